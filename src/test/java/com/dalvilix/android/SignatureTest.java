/*
 * Draws one stroke on the signature pad, saves it and then clears it, with real graphics so the
 * saved PNG holds actual pixels. touch feeds synthetic motion events straight to the pad. The save
 * writes a file under the public Pictures folder and opens a success dialog whose positive button
 * finishes the activity.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {
    private static void touch(SignatureActivity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and meta state is 0; the pad gets the event directly
        // rather than through the window.
        activity.signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void drawSaveAndClear() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        // Once the looper drains, the pad has been laid out, so its width and height are the sizes
        // the saved image must match.
        shadowOf(Looper.getMainLooper()).idle();
        int width = activity.signaturePad.getWidth();
        int height = activity.signaturePad.getHeight();
        touch(activity, MotionEvent.ACTION_DOWN, 20, 20);
        for (int i = 1; i <= 10; i++) {
            // Advances the clock so each move carries a later time than the one before.
            SystemClock.sleep(20);
            touch(activity, MotionEvent.ACTION_MOVE, 20 + 20 * i, 20 + 10 * i);
        }
        touch(activity, MotionEvent.ACTION_UP, 220, 120);
        assertFalse(activity.signaturePad.isEmpty());

        activity.saveButton.performClick();
        // Two seconds of looper time let the save finish and its dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Surat Jalan/Tanda tangan");
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("Signature_\\d+\\.png"));
        byte[] bytes = Files.readAllBytes(files[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(width, png.getWidth());
        assertEquals(height, png.getHeight());
        assertEquals(Color.WHITE, png.getPixel(width - 1, height - 1));
        // Move i = 5 passes through (20 + 100, 20 + 50) = (120, 70), so this pixel lies on the
        // stroke, while the bottom-right corner, far from it, stays white.
        assertTrue(png.getPixel(120, 70) != Color.WHITE);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sukses membuat tanda tangan!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // Clearing works while the success dialog is still showing.
        activity.clearButton.performClick();
        assertTrue(activity.signaturePad.isEmpty());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
