/*
 * Turns a checked button from RadioEditListener's mode 2 block into a delayed screen change. The
 * listener shows a progress dialog, builds this timer with an index from 0 to 4 and calls start().
 * When the countdown ends, onFinish picks the target by index and starts it from the listener's
 * activity, which is reached through owner at that moment rather than stored here.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit11;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit12;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit13;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit14;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit15;

/**
 * Waits 3000 ms, then opens DalviLixEdit11 to DalviLixEdit15 by index and closes the dialog
 * the listener showed.
 */
public final class EditLaunchTimer11To15 extends CountDownTimer {
    /**
     * 0 opens DalviLixEdit11 and 3 opens DalviLixEdit14. Any other value, negative included,
     * opens DalviLixEdit15.
     */
    public final int index;
    /**
     * Only its activity is read, both as the Intent's package context and as the object that calls
     * startActivity.
     */
    public final RadioEditListener owner;
    public final ProgressDialog dialog;

    public EditLaunchTimer11To15(RadioEditListener owner, ProgressDialog dialog, int index) {
        // Total time and tick interval are both 3000 ms, so the countdown works as a single delay
        // rather than a stream of ticks.
        super(3000, 3000);
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long l) {
        switch (index) {
            case 0:  hold(l);  break;
            case 1:  skip(l);  break;
            case 2:  delay(l); break;
            case 3:  pause(l); break;
            default: resume(l); break;
        }
    }

    @Override
    public void onFinish() {
        Intent intent;
        switch (index) {
            case 0:
                intent = new Intent(owner.activity, DalviLixEdit11.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if DalviLixEdit11 is already in the task, the
                // screens above it are closed and it comes to the top instead of a second copy
                // being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                // Dismissed after startActivity, so the spinner stays up for the whole wait.
                dialog.dismiss();
                break;
            case 1:
                intent = new Intent(owner.activity, DalviLixEdit12.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                dialog.dismiss();
                break;
            case 2:
                intent = new Intent(owner.activity, DalviLixEdit13.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                dialog.dismiss();
                break;
            case 3:
                intent = new Intent(owner.activity, DalviLixEdit14.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                dialog.dismiss();
                break;
            default:
                intent = new Intent(owner.activity, DalviLixEdit15.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }

    private void pause(long l) { }

    private void resume(long l) { }

    private void skip(long l) { }

    private void hold(long l) { }

    private void delay(long l) {}

}
