/*
 * Waits three seconds, then opens one of five edit screens chosen by index and dismisses the
 * progress dialog the caller has already shown. The RadioEditListener passed in supplies, through
 * its activity field, the Context that builds the Intent and starts it, so the caller only needs
 * to call start().
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit21;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit22;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit23;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit24;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit25;

public final class EditLaunchTimer21To25 extends CountDownTimer {
    public final RadioEditListener activity;
    public final ProgressDialog dialog;
    /**
     * Selects the target edit screen in onFinish and is never changed after construction.
     */
    public final int index;

    public EditLaunchTimer21To25(RadioEditListener radioEditListener, ProgressDialog progressDialog, int i) {
        // Duration and interval are both 3000 ms, so onFinish runs once, three seconds after
        // start().
        super(3000, 3000);
        this.index = i;
        this.activity = radioEditListener;
        this.dialog = progressDialog;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Index 0 to 3 open DalviLixEdit21 to DalviLixEdit24, and every other value, including
        // negatives and 4 or more, opens DalviLixEdit25; for example, index 2 opens
        // DalviLixEdit23.
        switch (this.index) {
            case 0:
                RadioEditListener radioEditListener = this.activity;
                Intent intent = new Intent(radioEditListener.activity, DalviLixEdit21.class);
                intent.setFlags(67108864);
                // Each branch starts the screen before dismissing, so the progress dialog stays up
                // until the launch has been requested.
                radioEditListener.activity.startActivity(intent);
                this.dialog.dismiss();
                return;
            case 1:
                RadioEditListener radioEditListener2 = this.activity;
                Intent intent2 = new Intent(radioEditListener2.activity, DalviLixEdit22.class);
                intent2.setFlags(67108864);
                radioEditListener2.activity.startActivity(intent2);
                this.dialog.dismiss();
                return;
            case 2:
                RadioEditListener radioEditListener3 = this.activity;
                Intent intent3 = new Intent(radioEditListener3.activity, DalviLixEdit23.class);
                intent3.setFlags(67108864);
                radioEditListener3.activity.startActivity(intent3);
                this.dialog.dismiss();
                return;
            case 3:
                RadioEditListener radioEditListener4 = this.activity;
                Intent intent4 = new Intent(radioEditListener4.activity, DalviLixEdit24.class);
                intent4.setFlags(67108864);
                radioEditListener4.activity.startActivity(intent4);
                this.dialog.dismiss();
                return;
            default:
                RadioEditListener radioEditListener5 = this.activity;
                Intent intent5 = new Intent(radioEditListener5.activity, DalviLixEdit25.class);
                intent5.setFlags(67108864);
                radioEditListener5.activity.startActivity(intent5);
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Ticks do nothing, so only the final callback matters.
     */
    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        int i = this.index;
    }
}
