/*
 * Robolectric test of CloseActivity. It checks that the info text lists the Build model,
 * manufacturer and hardware values, and that each click on the scroll button alternately shows and
 * hides the footer.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    @Test
    public void showsBuildValuesAndTogglesFooter() {
        CloseActivity activity = Robolectric.buildActivity(CloseActivity.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.textView68)).getText().toString();
        // The model and manufacturer lines each end with a newline, while hardware is the last
        // line, so it is matched with endsWith and no trailing newline.
        assertTrue(text, text.contains("Model : " + Build.MODEL + "\n"));
        assertTrue(text, text.contains("Manufacturer : " + Build.MANUFACTURER + "\n"));
        assertTrue(text, text.endsWith("Hardware : " + Build.HARDWARE));

        View scrollButton = activity.findViewById(R.id.scrollButton);
        scrollButton.performClick();
        // Idling the main looper for a second lets any work posted by the click run before
        // visibility, height and rotation are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.footerView.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, activity.footerView.getLayoutParams().height);
        // A rotation of 180 after the first click and 0 after the second shows that the button
        // flips with each toggle.
        assertEquals(180f, scrollButton.getRotation(), 0f);

        scrollButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.footerView.getVisibility());
        assertEquals(0f, scrollButton.getRotation(), 0f);
    }
}
