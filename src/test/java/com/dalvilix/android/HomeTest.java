/*
 * Drives the home screen under Robolectric: each test builds MainActivityHome through its full
 * start-up, clicks views or presses back, and checks the activity it started or the dialog it
 * showed. The menu cards are matched by position to the screens they must start, and the settings
 * card to a dialog titled with the device's Android release. Back opens a dialog whose cancel
 * button closes it without finishing home; when a native ad was delivered beforehand, that dialog
 * also shows the ad view and cancel destroys the ad.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit1;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit2;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit3;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit4;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit5;
import com.dalvilix.android.pdf.PDFActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.datepicker.AppCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Runs create, start, resume and visible, then drains the main looper so work the activity
     * posted during start-up has run before the test looks at it.
     */
    private MainActivityHome home() {
        MainActivityHome home = Robolectric.buildActivity(MainActivityHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void cardsOpenTheirScreensAndSettingsShowsTheVersion() {
        MainActivityHome home = home();
        int[] cards = {R.id.home_invoice_menu, R.id.home_sj_menu, R.id.home_kuita_menu, R.id.home_po_menu,
                R.id.home_cek_menu, R.id.home_spp_menu, R.id.home_bon_menu, R.id.home_obs_menu};
        Class<?>[] targets = {DalviLixEdit1.class, DalviLixEdit2.class, DalviLixEdit3.class, DalviLixEdit4.class,
                DalviLixEdit5.class, RadioButtonActivity.class, PDFActivity.class, SignatureActivity.class};
        // cards[i] must start targets[i]; each getNextStartedActivity call takes one recorded
        // start, so a click that starts nothing makes the next line fail on a null intent.
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(targets[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        home.findViewById(R.id.home_setting_menu).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Versi Android Anda : " + Build.VERSION.RELEASE, title.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backShowsExitDialogAndCancelKeepsHome() {
        MainActivityHome home = home();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Keluar aplikasi?", ((TextView) dialog.findViewById(R.id.pesan_dua)).getText().toString());
        // With no ad delivered, the ad view stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.my_template).getVisibility());

        dialog.findViewById(R.id.batal_but).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void loadedNativeAdShowsInExitDialogAndCancelDestroysIt() {
        MainActivityHome home = home();
        // A one-element array lets the anonymous subclass record the destroy call in a variable it
        // captures.
        boolean[] destroyed = {false};
        new AppCallbacks(home).onNativeAdLoaded(new NativeAd() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        });
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.my_template).getVisibility());

        dialog.findViewById(R.id.batal_but).performClick();
        // The cancel click alone destroys the ad and closes the dialog; unlike the test above, no
        // looper drain comes before these checks.
        assertTrue(destroyed[0]);
        assertFalse(dialog.isShowing());
    }
}
