package app.util;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.cc;
import com.dalvilix.android.MainActivityHome;

import alert.ConfirmationDialog;

import advert.AdHandle;

import diagnostics.ErrorLog;

/**
 * Confirm button: notifies the loaded ad if there is one, then proceeds and closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;
    public final MainActivityHome home;

    public ConfirmClickListener(MainActivityHome mainActivityHome, ConfirmationDialog confirmationDialog) {
        this.home = mainActivityHome;
        this.dialog = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivityHome mainActivityHome = this.home;
        AdHandle adHandle = mainActivityHome.adHandle;
        if (adHandle != null) {
            try {
                ((cc) adHandle).a.w();
            } catch (RemoteException e) {
                // Ad call failures are logged and ignored so proceeding still happens.
                ErrorLog.error("", e);
            }
        }
        MainActivityHome.proceed(mainActivityHome);
        this.dialog.cancel();
    }
}
