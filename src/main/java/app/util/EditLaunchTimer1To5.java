/*
 * Gives RadioEditListener's mode 0 buttons a wait before one of the first five DalviLixEdit
 * screens opens, while the listener's progress dialog stays on screen. The listener builds one
 * timer per checked button with index 0 to 4 and calls start(). onFinish then launches the screen
 * chosen by index from the listener's activity and dismisses that dialog. The constructor the
 * listener picks sets the delay: rb1 and rb2 use the three-argument one, and rb3 to rb5 use the
 * four-argument one.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit1;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit2;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit3;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit4;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit5;

/**
 * Timer yang setelah selesai membuka DalviLixEdit1–5 sesuai [index]
 * lalu menutup dialog.
 *
 * Konstruktor tanpa flag → 1200 ms
 * Konstruktor dengan flag boolean → 3000 ms
 */
public final class EditLaunchTimer1To5 extends CountDownTimer {
    /**
     * Position inside the five-screen block: 0 opens DalviLixEdit1, 3 opens DalviLixEdit4. Any
     * other value, negative included, falls to the default branch and opens DalviLixEdit5.
     */
    public final int index;
    /**
     * Only its activity is read, as the Intent context and as the caller of startActivity.
     */
    public final RadioEditListener owner;
    public final ProgressDialog dialog;

    public EditLaunchTimer1To5(RadioEditListener owner, ProgressDialog dialog, int index) {
        // The interval equals the total, so the 1200 ms countdown is used as one delay, not a run
        // of ticks.
        super(1200, 1200);
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
    }

    public EditLaunchTimer1To5(RadioEditListener owner, ProgressDialog dialog, int index,
                    boolean slowTimer) {
        // Sets the same three fields as the other constructor. Only the duration passed to super
        // differs: 3000 ms instead of 1200 ms.
        super(3000, 3000);
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long l) {
        switch (index) {
            case 0: hold(l); break;
            case 1: skip(l); break;
            case 2: delay(l); break;
            case 3: pause(l); break;
            default: resume(l); break;
        }
    }

    @Override
    public void onFinish() {
        Intent intent;
        switch (index) {
            case 0:
                intent = new Intent(owner.activity, DalviLixEdit1.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes any screens above an existing DalviLixEdit1 in
                // the task and brings it to the top instead of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                // Dismissed after startActivity, so the spinner stays visible for the whole wait.
                dialog.dismiss();
                break;
            case 1:
                intent = new Intent(owner.activity, DalviLixEdit2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                dialog.dismiss();
                break;
            case 2:
                intent = new Intent(owner.activity, DalviLixEdit3.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                dialog.dismiss();
                break;
            case 3:
                intent = new Intent(owner.activity, DalviLixEdit4.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                dialog.dismiss();
                break;
            default:
                intent = new Intent(owner.activity, DalviLixEdit5.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.activity.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }

    private void pause(long l) {}

    private void resume(long l) {}

    private void skip(long l) {}

    private void hold(long l) {}

    private void delay(long l) {}
}
