/*
 * main runs the start test through JUnitCore so the Robolectric runner builds the app environment;
 * it then exits with status 0 on success, or 1 after printing each failure's trace. The test
 * chains screens through one intent variable: each pass builds the activity from that intent,
 * prints and draws it, then waits for the next start request, which becomes the next intent. The
 * fixed qualifiers give every run the same 360 × 640 dp screen at xhdpi.
 */
package com.dalvilix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.internal.ads.UserDatabase;

import mediastore.MediaStoreProvider;

/**
 * The app's start (not a test): runs the app in its host, Robolectric. It launches the manifest's
 * launcher activity and lets the main looper and clock run; for each screen reached it prints the
 * activity's class and the texts it shows (and those of a dialog it opens) and writes
 * target/screens/N-Activity.png. It stops when no screen opens another within 10 s of app time.
 * With -Dstart.password=X the run starts as a returning user whose saved profile password is X
 * (saved where LoginActivity saves it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a provider under the "media" authority so screens that query that authority
        // find one.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        if (System.getProperty("start.password") != null) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("password",
                    UserDatabase.hash(System.getProperty("start.password"))).apply();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity the package manager resolves for a MAIN/LAUNCHER intent in this
        // package; if none resolves, get(0) throws.
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Holds the last dialog printed, so a dialog still showing from an earlier screen is not
        // printed again under the next one.
        Dialog shown = null;
        for (int n = 1; intent != null; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent gives the new activity the extras the previous screen put on it.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog != shown) {
                shown = dialog;
                System.out.println("   dialog:");
                print(dialog.getWindow().getDecorView());
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's current pixel size; createBitmap throws if either
            // dimension is 0.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // With n = 3 and a LoginActivity, this gives target/screens/3-LoginActivity.png.
            File png = new File(dir, n + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screen: " + png);
            intent = null;
            // Advances one second at a time and stops as soon as a start request appears; ten
            // empty seconds leave intent null, which ends the outer loop.
            for (int second = 0; second < 10 && intent == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void print(View view) {
        // isShown is false if this view or any ancestor is not visible, so hidden branches are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field prints its hint instead; newlines become " / " so each view prints on
            // one line.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("   " + text.toString().replace("\n", " / "));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
