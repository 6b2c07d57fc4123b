/*
 * After a fixed delay, replaces a caller's progress dialog with a completion dialog: either the
 * signature-saved alert or a dialog on one of the result screens. The constructor used sets both
 * the delay and the action: the SignatureSaveListener one waits 1.5 s and always takes action 0,
 * while the ConnectivityActivity one waits 1 s and takes the action code from the caller. onFinish
 * switches on that code, casts the stored object to the matching type and calls its dialog method.
 * Callers show the progress dialog themselves and then call start().
 */
package app.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;

import listener.DialogOkListener;


import com.dalvilix.android.R;
import com.dalvilix.android.SignatureActivity;
import com.dalvilix.android.dalvilix.result.DalviLixHasil1;
import com.dalvilix.android.dalvilix.result.DalviLixHasil10;
import com.dalvilix.android.dalvilix.result.DalviLixHasil11;
import com.dalvilix.android.dalvilix.result.DalviLixHasil12;
import com.dalvilix.android.dalvilix.result.DalviLixHasil13;
import com.dalvilix.android.dalvilix.result.DalviLixHasil14;
import com.dalvilix.android.dalvilix.result.DalviLixHasil15;
import com.dalvilix.android.dalvilix.result.DalviLixHasil16;
import com.dalvilix.android.dalvilix.result.DalviLixHasil17;
import com.dalvilix.android.dalvilix.result.DalviLixHasil18;
import com.dalvilix.android.dalvilix.result.DalviLixHasil19;
import com.dalvilix.android.dalvilix.result.DalviLixHasil2;
import com.dalvilix.android.dalvilix.result.DalviLixHasil20;
import com.dalvilix.android.dalvilix.result.DalviLixHasil21;
import com.dalvilix.android.dalvilix.result.DalviLixHasil22;
import com.dalvilix.android.dalvilix.result.DalviLixHasil23;
import com.dalvilix.android.dalvilix.result.DalviLixHasil24;
import com.dalvilix.android.dalvilix.result.DalviLixHasil25;
import com.dalvilix.android.dalvilix.result.DalviLixHasil26;
import com.dalvilix.android.dalvilix.result.DalviLixHasil27;
import com.dalvilix.android.dalvilix.result.DalviLixHasil28;
import com.dalvilix.android.dalvilix.result.DalviLixHasil29;
import com.dalvilix.android.dalvilix.result.DalviLixHasil3;
import com.dalvilix.android.dalvilix.result.DalviLixHasil30;
import com.dalvilix.android.dalvilix.result.DalviLixHasil4;
import com.dalvilix.android.dalvilix.result.DalviLixHasil5;
import com.dalvilix.android.dalvilix.result.DalviLixHasil6;
import com.dalvilix.android.dalvilix.result.DalviLixHasil7;

public final class ResultRefreshTimer extends CountDownTimer {
    /**
     * Chooses the onFinish branch: 0 is the signature alert, 1 to 27 each name one result screen,
     * and any other value goes to DalviLixHasil7.
     */
    public final int action;
    /**
     * Typed as Object because the two constructors store different types; onFinish casts it
     * according to action, so the two fields must agree.
     */
    public final Object activity;
    /**
     * Dismissed only after the completion dialog has been shown; branches that throw leave it
     * open.
     */
    public final ProgressDialog dialog;

    /**
     * Used by SignatureSaveListener after it has written the PNG; action is always 0 here, so
     * onFinish shows the signature alert.
     */
    public ResultRefreshTimer(SignatureSaveListener signatureSaveListener, ProgressDialog progressDialog) {
        // Equal duration and interval mean the work happens once, in onFinish, 1500 ms after
        // start().
        super(1500, 1500);
        this.action = 0;
        this.activity = signatureSaveListener;
        this.dialog = progressDialog;
    }

    @Override
    public final void onFinish() {
        Object obj = this.activity;
        Dialog progressDialog = this.dialog;
        // The action code must match the class of the object passed in. Codes 1 to 27 are cast to
        // one specific result screen each, and any other code to DalviLixHasil7. A mismatched
        // cast throws ClassCastException, which the catch blocks absorb.
        switch (this.action) {
            // Unlike every other branch, this one has no try, so an exception thrown while casting
            // or building the alert propagates out of onFinish.
            case 0:
                SignatureSaveListener signatureSaveListener = (SignatureSaveListener) obj;
                // The listener's SignatureActivity is the Context, so the alert is attached to the
                // signature screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(signatureSaveListener.activity);
                builder.setIcon(R.drawable.ic_baseline_check_24);
                builder.setTitle("Sukses membuat tanda tangan!");
                StringBuilder sb = new StringBuilder();
                // The location shown is fixed text plus the app_name string resource and the
                // folder Tanda tangan; it is display text only and is not read from the directory
                // the file was actually written to.
                sb.append("Cantumkan kembali tanda tangan di halaman Preview\n\nTanda tangan tersimpan di peyimpanan internal/pictures/");
                SignatureActivity signatureActivity = signatureSaveListener.activity;
                sb.append(signatureActivity.getString(R.string.app_name));
                sb.append("/Tanda tangan\n\nBisa di lihat di Galeri foto album terkini");
                builder.setMessage(sb.toString());
                // The OK handler receives this timer and the code 3; its behaviour is defined in
                // DialogOkListener.
                builder.setPositiveButton("OK", new DialogOkListener(this, 3));
                // The alert is shown before the progress dialog is dismissed, so the progress
                // dialog disappears only once the alert is up.
                builder.create().show();
                progressDialog.dismiss();
                return;
            // Each numbered branch casts, calls the screen's own dialog method and then dismisses
            // the progress dialog; if the cast or the call throws, the exception is swallowed and
            // the progress dialog stays showing.
            case 1:
                try {
                    ((DalviLixHasil1) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e) {
                    return;
                }
            // Codes follow the text order of the class names, not their numbers: 1 is Hasil1, 2 is
            // Hasil10, 11 is Hasil19, 12 is Hasil2, 23 is Hasil3, 24 is Hasil30 and 25 is Hasil4.
            case 2:
                try {
                    ((DalviLixHasil10) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e2) {
                    return;
                }
            // The method name varies by screen: Hasil11 and Hasil3 use showPdfSuccessDialog, while
            // Hasil12, Hasil14, Hasil2 and Hasil7 use showExportSuccessDialog, so renaming a
            // screen's method means editing its branch here.
            case 3:
                try {
                    ((DalviLixHasil11) obj).showPdfSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e3) {
                    return;
                }
            case 4:
                try {
                    ((DalviLixHasil12) obj).showExportSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e4) {
                    return;
                }
            case 5:
                try {
                    ((DalviLixHasil13) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e5) {
                    return;
                }
            case 6:
                try {
                    ((DalviLixHasil14) obj).showExportSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e6) {
                    return;
                }
            case 7:
                try {
                    ((DalviLixHasil15) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e7) {
                    return;
                }
            case 8:
                try {
                    ((DalviLixHasil16) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e8) {
                    return;
                }
            case 9:
                try {
                    ((DalviLixHasil17) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e9) {
                    return;
                }
            case 10:
                try {
                    ((DalviLixHasil18) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e10) {
                    return;
                }
            case 11:
                try {
                    ((DalviLixHasil19) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e11) {
                    return;
                }
            case 12:
                try {
                    ((DalviLixHasil2) obj).showExportSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e12) {
                    return;
                }
            // Code 13 is the only branch that calls showResultDialog, on DalviLixHasil20.
            case 13:
                try {
                    ((DalviLixHasil20) obj).showResultDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e13) {
                    return;
                }
            case 14:
                try {
                    ((DalviLixHasil21) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e14) {
                    return;
                }
            case 15:
                try {
                    ((DalviLixHasil22) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e15) {
                    return;
                }
            case 16:
                try {
                    ((DalviLixHasil23) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e16) {
                    return;
                }
            case 17:
                try {
                    ((DalviLixHasil24) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e17) {
                    return;
                }
            case 18:
                try {
                    ((DalviLixHasil25) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e18) {
                    return;
                }
            case 19:
                try {
                    ((DalviLixHasil26) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e19) {
                    return;
                }
            case 20:
                try {
                    ((DalviLixHasil27) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e20) {
                    return;
                }
            case 21:
                try {
                    ((DalviLixHasil28) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e21) {
                    return;
                }
            case 22:
                try {
                    ((DalviLixHasil29) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e22) {
                    return;
                }
            case 23:
                try {
                    ((DalviLixHasil3) obj).showPdfSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e23) {
                    return;
                }
            case 24:
                try {
                    ((DalviLixHasil30) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e24) {
                    return;
                }
            case 25:
                try {
                    ((DalviLixHasil4) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e25) {
                    return;
                }
            // Code 26 calls showExportSuccess, a name no other branch uses.
            case 26:
                try {
                    ((DalviLixHasil5) obj).showExportSuccess();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e26) {
                    return;
                }
            case 27:
                try {
                    ((DalviLixHasil6) obj).showSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e27) {
                    return;
                }
            // Only codes outside 0 to 27 reach here, for example 28 or -1, so any caller passing
            // such a code must be a DalviLixHasil7.
            default:
                try {
                    ((DalviLixHasil7) obj).showExportSuccessDialog();
                    progressDialog.dismiss();
                    return;
                } catch (Exception e28) {
                    return;
                }
        }
    }

    /**
     * No per-tick work; the timer exists only for its onFinish.
     */
    @Override
    public final void onTick(long j) {
        int i = this.action;
    }

    /**
     * Takes the action code from the caller, so the object must be a ConnectivityActivity and also
     * the class its code casts to; for example, a DalviLixHasil20 must pass 13. With action 0, the
     * object would instead be cast to SignatureSaveListener in the branch that has no try.
     */
    public ResultRefreshTimer(ConnectivityActivity connectivityActivity, ProgressDialog progressDialog, int action) {
        // A 1000 ms delay, shorter than the 1500 ms of the signature constructor.
        super(1000, 1000);
        this.action = action;
        this.activity = connectivityActivity;
        this.dialog = progressDialog;
    }
}
