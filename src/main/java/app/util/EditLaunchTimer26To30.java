/*
 * Waits three seconds, then opens one of edit screens 26 to 30 and closes a progress dialog that
 * the caller is already showing. The caller builds it with its listener, the dialog and an index,
 * then starts it. When the timer ends, onFinish reads the index once, builds a CLEAR_TOP Intent
 * from the listener's activity, starts that screen and dismisses the dialog.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit26;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit27;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit28;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit29;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit30;

/**
 * Same as EditLaunchTimer21To25 but for edit screens 26 to 30: indexes 0 to 3 map to 26 to 29 and every
 * other value opens 30.
 */
public final class EditLaunchTimer26To30 extends CountDownTimer {
    /**
     * Not an activity itself: its activity field is both the Intent's context and the object that
     * calls startActivity.
     */
    public final RadioEditListener activity;
    /**
     * Shown before the timer starts, and dismissed only by onFinish, on every branch.
     */
    public final ProgressDialog dialog;
    /**
     * Chooses the target screen: 0 gives DalviLixEdit26 and 3 gives DalviLixEdit29, while 4, 9 or
     * -1 all reach the default branch and give DalviLixEdit30.
     */
    public final int index;

    public EditLaunchTimer26To30(RadioEditListener radioEditListener, ProgressDialog progressDialog, int i) {
        // Three-second single shot; with interval equal to total time onTick has no effect.
        super(3000, 3000);
        this.index = i;
        this.activity = radioEditListener;
        this.dialog = progressDialog;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.index) {
            case 0:
                RadioEditListener radioEditListener = this.activity;
                Intent intent = new Intent(radioEditListener.activity, DalviLixEdit26.class);
                // FLAG_ACTIVITY_CLEAR_TOP (67108864) reuses an existing instance of the target and
                // closes the screens above it.
                intent.setFlags(67108864);
                radioEditListener.activity.startActivity(intent);
                // Dismissed only after startActivity, so the spinner stays up until the new edit
                // screen has been requested.
                this.dialog.dismiss();
                return;
            case 1:
                RadioEditListener radioEditListener2 = this.activity;
                Intent intent2 = new Intent(radioEditListener2.activity, DalviLixEdit27.class);
                intent2.setFlags(67108864);
                radioEditListener2.activity.startActivity(intent2);
                this.dialog.dismiss();
                return;
            case 2:
                RadioEditListener radioEditListener3 = this.activity;
                Intent intent3 = new Intent(radioEditListener3.activity, DalviLixEdit28.class);
                intent3.setFlags(67108864);
                radioEditListener3.activity.startActivity(intent3);
                this.dialog.dismiss();
                return;
            case 3:
                RadioEditListener radioEditListener4 = this.activity;
                Intent intent4 = new Intent(radioEditListener4.activity, DalviLixEdit29.class);
                intent4.setFlags(67108864);
                radioEditListener4.activity.startActivity(intent4);
                this.dialog.dismiss();
                return;
            // Covers every index outside 0 to 3, so onFinish always opens some screen and always
            // closes the dialog.
            default:
                RadioEditListener radioEditListener5 = this.activity;
                Intent intent5 = new Intent(radioEditListener5.activity, DalviLixEdit30.class);
                intent5.setFlags(67108864);
                radioEditListener5.activity.startActivity(intent5);
                this.dialog.dismiss();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        int i = this.index;
    }
}
