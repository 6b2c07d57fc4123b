/*
 * Routes each checked radio button of RadioButtonActivity to a delayed launch of a DalviLixEdit
 * screen. A call to onCheckedChanged first picks a block of five ids by mode, then compares
 * checkedId against that block only. On a match it builds a progress dialog, tints its spinner and
 * shows it, then hands it with an index from 0 to 4 to the timer of that block. The timer holds
 * this listener as owner and reads its activity field when the countdown ends, launching the
 * screen and closing the dialog, so the listener itself keeps no state between calls.
 */
package app.util;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import com.dalvilix.android.R;
import com.dalvilix.android.RadioButtonActivity;

import androidx.core.content.ContextCompat;

/**
 * RadioGroup.OnCheckedChangeListener for RadioButtonActivity.
 *
 * [mode] selects which group of five radio buttons is handled (0–4,
 * anything else is the last group). Each checked button shows a tinted
 * progress dialog and starts the timer that opens the matching
 * DalviLixEdit screen.
 */
public final class RadioEditListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Picks the block of five buttons and the timer class: 0 uses EditLaunchTimer1To5, 1 uses 6To10, 2
     * uses 11To15, 3 uses 16To20, 4 uses EditLaunchTimer21To25, and any other value uses
     * EditLaunchTimer26To30.
     */
    public final int mode;
    /**
     * Context for every dialog, drawable and color lookup in this class. EditLaunchTimer1To5
     * through EditLaunchTimer16To20 call startActivity on it in onFinish, so it must not be null
     * while such a timer is running.
     */
    public final RadioButtonActivity activity;

    /**
     * Stores both values with no range check; a mode such as 7 or -1 is accepted and later handled
     * by the switch's default block.
     */
    public RadioEditListener(RadioButtonActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * RadioGroup calls this with the id of the newly checked button; group itself is never read.
     * An id outside the current block, or -1 when the group's check is cleared, matches no branch
     * and the call does nothing. Each match makes a new dialog and a new timer, and nothing here
     * cancels earlier ones, so checking two buttons quickly leaves two dialogs and two pending
     * launches.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Final local alias of the activity field, passed as the Context to UiHelper and to
        // ContextCompat in every branch.
        final RadioButtonActivity act = activity;
        // mode is final, so one listener instance answers to a single block of five ids for its
        // whole life; for example, mode 1 only reacts to rb_a6 through rb_a10.
        switch (mode) {
            case 0: {
                // The checks form an else-if chain on distinct ids, so at most one branch runs per
                // call.
                if (checkedId == R.id.rb1) {
                    // Each branch builds its own dialog with the same message and the same false
                    // argument, passed straight through to UiHelper.createProgressDialog.
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    // ContextCompat.getColor resolves progress_bar_color against act, and
                    // PorterDuff SRC_IN keeps the drawable's alpha shape while painting every
                    // visible pixel in that one color.
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    // The tinted drawable becomes the spinner of the indeterminate progress view,
                    // and it is in place before show() first draws the dialog.
                    dialog.setIndeterminateDrawable(drawable);
                    // show() comes before the timer starts, so the dialog is already up when the
                    // timer's onFinish calls dismiss on it.
                    dialog.show();
                    // Index 0 in EditLaunchTimer1To5 opens DalviLixEdit1. Each index in this block
                    // maps to the screen of the same position.
                    new EditLaunchTimer1To5(this, dialog, 0).start();
                }
                else if (checkedId == R.id.rb2) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // Like rb1, rb2 uses the three-argument constructor, so DalviLixEdit2 opens
                    // 1200 ms after this start() call.
                    new EditLaunchTimer1To5(this, dialog, 1).start();
                }
                else if (checkedId == R.id.rb3) {
                    // From rb3 on, this block calls the four-argument constructor, which passes
                    // 3000 ms to CountDownTimer. So in mode 0, rb1 and rb2 wait 1200 ms while rb3,
                    // rb4 and rb5 wait 3000 ms before their screen opens.
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    (new EditLaunchTimer1To5(this, dialog, 2, false)).start();
                }
                else if (checkedId == R.id.rb4) {
                    // Index 3 is the last explicit case in EditLaunchTimer1To5 and opens
                    // DalviLixEdit4 after 3000 ms.
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    (new EditLaunchTimer1To5(this, dialog, 3, false)).start();
                }
                else if (checkedId == R.id.rb5) {
                    // Index 4 has no case of its own in the timer; it falls to the default branch,
                    // which opens DalviLixEdit5 after 3000 ms.
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    (new EditLaunchTimer1To5(this, dialog, 4, false)).start();
                }
                // Ends the call once block 0 has been checked, whether or not an id matched; ids
                // of the other blocks are never compared in mode 0.
                break;
            }
            // Indexes 0 to 4 here map to DalviLixEdit6 to DalviLixEdit10, each after 3000 ms.
            case 1: {
                // Block 1 repeats block 0's dialog setup exactly; only the ids and the timer class
                // differ.
                if (checkedId == R.id.rb_a6) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // After this line the local dialog variable goes out of scope; the timer keeps
                    // the reference and is the one that dismisses it.
                    new EditLaunchTimer6To10(this, dialog, 0).start();
                }
                else if (checkedId == R.id.rb_a7) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // rb_a7 passes index 1, which is case 1 of EditLaunchTimer6To10.
                    new EditLaunchTimer6To10(this, dialog, 1).start();
                }
                else if (checkedId == R.id.rb_a8) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer6To10(this, dialog, 2).start();
                }
                else if (checkedId == R.id.rb_a9) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer6To10(this, dialog, 3).start();
                }
                else if (checkedId == R.id.rb_a10) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // Index 4 reaches EditLaunchTimer6To10's default branch, the one that opens
                    // DalviLixEdit10.
                    new EditLaunchTimer6To10(this, dialog, 4).start();
                }
                break;
            }
            // Indexes 0 to 4 here map to DalviLixEdit11 to DalviLixEdit15, each after 3000 ms.
            case 2: {
                // Only rb_b11 to rb_b15 are compared in mode 2; an rb_a id checked under this
                // listener is ignored.
                if (checkedId == R.id.rb_b11) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // Trace for rb_b11: the dialog shows now, and about 3000 ms later the timer
                    // starts DalviLixEdit11 with FLAG_ACTIVITY_CLEAR_TOP and then dismisses this
                    // dialog.
                    new EditLaunchTimer11To15(this, dialog, 0).start();
                }
                else if (checkedId == R.id.rb_b12) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer11To15(this, dialog, 1).start();
                }
                else if (checkedId == R.id.rb_b13) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // Index 2 selects case 2 of EditLaunchTimer11To15, which targets
                    // DalviLixEdit13.
                    new EditLaunchTimer11To15(this, dialog, 2).start();
                }
                else if (checkedId == R.id.rb_b14) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer11To15(this, dialog, 3).start();
                }
                else if (checkedId == R.id.rb_b15) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // Index 4 goes to the timer's default branch and so to DalviLixEdit15.
                    new EditLaunchTimer11To15(this, dialog, 4).start();
                }
                break;
            }
            // Indexes 0 to 4 here map to DalviLixEdit16 to DalviLixEdit20, each after 3000 ms.
            case 3: {
                // Block 3 compares only the rb_c ids, in the same order as the screens they open.
                if (checkedId == R.id.rb_c16) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // Each start() here returns at once; the 3000 ms wait runs on the timer's
                    // handler, so this callback never blocks the UI thread.
                    new EditLaunchTimer16To20(this, dialog, 0).start();
                }
                else if (checkedId == R.id.rb_c17) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer16To20(this, dialog, 1).start();
                }
                else if (checkedId == R.id.rb_c18) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // rb_c18 passes index 2, the timer's case 2, which opens DalviLixEdit18.
                    new EditLaunchTimer16To20(this, dialog, 2).start();
                }
                else if (checkedId == R.id.rb_c19) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer16To20(this, dialog, 3).start();
                }
                else if (checkedId == R.id.rb_c20) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // Index 4 reaches EditLaunchTimer16To20's default branch, DalviLixEdit20.
                    new EditLaunchTimer16To20(this, dialog, 4).start();
                }
                break;
            }
            // The same dialog setup as the other blocks, but the delay and target screens come
            // from EditLaunchTimer21To25.
            case 4: {
                // Block 4 keeps the same check-then-show order; only rb_d21 to rb_d25 are
                // compared.
                if (checkedId == R.id.rb_d21) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // EditLaunchTimer21To25 gets the same three arguments as the other timers:
                    // this listener, the showing dialog and an index, here 0.
                    new EditLaunchTimer21To25(this, dialog, 0).start();
                }
                else if (checkedId == R.id.rb_d22) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer21To25(this, dialog, 1).start();
                }
                else if (checkedId == R.id.rb_d23) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer21To25(this, dialog, 2).start();
                }
                else if (checkedId == R.id.rb_d24) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer21To25(this, dialog, 3).start();
                }
                else if (checkedId == R.id.rb_d25) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // Index 4 is the highest value this block passes.
                    new EditLaunchTimer21To25(this, dialog, 4).start();
                }
                break;
            }
            default: {
                // Reached for every mode outside 0 to 4; for example, a listener built with mode 5
                // or -1 only reacts to rb_e26 through rb_e30.
                if (checkedId == R.id.rb_e26) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // EditLaunchTimer26To30 is built with the same argument order as the other
                    // timer classes, here index 0 for rb_e26.
                    new EditLaunchTimer26To30(this, dialog, 0).start();
                }
                else if (checkedId == R.id.rb_e27) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer26To30(this, dialog, 1).start();
                }
                else if (checkedId == R.id.rb_e28) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer26To30(this, dialog, 2).start();
                }
                else if (checkedId == R.id.rb_e29) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    new EditLaunchTimer26To30(this, dialog, 3).start();
                }
                else if (checkedId == R.id.rb_e30) {
                    ProgressDialog dialog = UiHelper.createProgressDialog(act, "menyiapkan kolom...", false);
                    Drawable drawable = UiHelper.createProgressDrawable(act);
                    drawable.setColorFilter(ContextCompat.getColor(act, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
                    dialog.setIndeterminateDrawable(drawable);
                    dialog.show();
                    // Across all six blocks the index passed is always one of 0 to 4, so in
                    // EditLaunchTimer1To5 through EditLaunchTimer16To20 the default branch is
                    // reached only through index 4.
                    new EditLaunchTimer26To30(this, dialog, 4).start();
                }
                break;
            }
        }
    }

}
