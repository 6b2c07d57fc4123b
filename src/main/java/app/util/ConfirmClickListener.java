package app.util;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.dalvilix.android.MainActivityHome;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel button: destroys the loaded ad if there is one, asks for a new one and closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivityHome home;

    public ConfirmClickListener(MainActivityHome mainActivityHome, AlertDialog confirmationDialog) {
        this.home = mainActivityHome;
        this.dialog = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivityHome mainActivityHome = this.home;
        NativeAd adHandle = mainActivityHome.nativeAd;
        if (adHandle != null) {
            adHandle.destroy();
        }
        MainActivityHome.loadNativeAd(mainActivityHome);
        this.dialog.cancel();
    }
}
