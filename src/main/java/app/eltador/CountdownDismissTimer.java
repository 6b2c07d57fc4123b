/*
 * A one-shot timer that waits about one second and then shows a success dialog on the host screen.
 * When it finishes, it dismisses the progress dialog it was given. The mode chooses which host
 * type and which dialog method are used. A failure while showing the dialog is only logged, and
 * the progress dialog is dismissed on both the success path and the failure path.
 */
package app.eltador;

import android.app.ProgressDialog;
import android.os.CountDownTimer;
import android.util.Log;

import com.dalvilix.android.dalvilix.result.DalviLixHasil8;
import com.dalvilix.android.dalvilix.result.DalviLixHasil9;

import app.util.ConnectivityActivity;

public final class CountdownDismissTimer extends CountDownTimer {
    public final ProgressDialog dialog;
    public final ConnectivityActivity host;
    /**
     * 0 selects the DalviLixHasil9 export path; any other value selects the DalviLixHasil8 PDF
     * path.
     */
    public final int mode;

    /**
     * Like any CountDownTimer, nothing happens until the caller calls start().
     */
    public CountdownDismissTimer(ConnectivityActivity host, ProgressDialog dialog, int i) {
        // A total of 1000 ms with a 1000 ms interval, so onFinish runs roughly one second after
        // start().
        super(1000L, 1000L);
        this.mode = i;
        this.host = host;
        this.dialog = dialog;
    }

    private final void emptyTickHandler(long millis) {
    }

    private final void emptyTickFallback(long millis) {
    }

    @Override
    public final void onFinish() {
        ProgressDialog progressDialog = this.dialog;
        ConnectivityActivity connectivityActivity = this.host;
        // Mode 0 expects a DalviLixHasil9 host; every other mode expects DalviLixHasil8.
        switch (this.mode) {
            case 0:
                try {
                    ((DalviLixHasil9) connectivityActivity).showExportSuccessDialog();
                    String[] permissions = DalviLixHasil9.storagePermissions;
                    progressDialog.dismiss();
                    return;
                } catch (Exception e) {
                    Log.w("CountdownDismissTimer", "Could not show export success dialog", e);
                    progressDialog.dismiss();
                    return;
                }
            default:
                try {
                    ((DalviLixHasil8) connectivityActivity).showPdfSuccessDialog();
                    String[] permissions2 = DalviLixHasil8.storagePermissions;
                    progressDialog.dismiss();
                    return;
                } catch (Exception e2) {
                    Log.w("CountdownDismissTimer", "Could not show PDF success dialog", e2);
                    progressDialog.dismiss();
                    return;
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int mode = this.mode;
    }
}
