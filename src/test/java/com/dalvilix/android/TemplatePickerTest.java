/*
 * Checks all 30 template options on one RadioButtonActivity: checking option n shows a dialog, and
 * after 3.1 s of looper time the activity has started the form class named DalviLixEdit followed
 * by n and closed the dialog.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TemplatePickerTest {
    /**
     * Position n - 1 holds option n; the loop relies on this order when it builds the expected
     * class name from n.
     */
    private static final int[] OPTIONS = {
            R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5,
            R.id.rb_a6, R.id.rb_a7, R.id.rb_a8, R.id.rb_a9, R.id.rb_a10,
            R.id.rb_b11, R.id.rb_b12, R.id.rb_b13, R.id.rb_b14, R.id.rb_b15,
            R.id.rb_c16, R.id.rb_c17, R.id.rb_c18, R.id.rb_c19, R.id.rb_c20,
            R.id.rb_d21, R.id.rb_d22, R.id.rb_d23, R.id.rb_d24, R.id.rb_d25,
            R.id.rb_e26, R.id.rb_e27, R.id.rb_e28, R.id.rb_e29, R.id.rb_e30};

    @Test
    public void eachOptionOpensItsFormAndDismissesTheDialog() {
        RadioButtonActivity activity = Robolectric.buildActivity(RadioButtonActivity.class).setup().get();
        for (int n = 1; n <= 30; n++) {
            // Finds option n, then checks it through its parent group so the group's change
            // listener runs, as a tap would.
            RadioButton option = activity.findViewById(OPTIONS[n - 1]);
            ((RadioGroup) option.getParent()).check(option.getId());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            // 3100 ms covers the delay before the form starts; for n = 7 the expected class is
            // DalviLixEdit7.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.dalvilix.android.dalvilix.edit.DalviLixEdit" + n, next.getComponent().getClassName());
            assertFalse(dialog.isShowing());
        }
    }
}
