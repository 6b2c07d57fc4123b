/*
 * Walks through creating and using a profile. The first test registers a name and password, checks
 * the password is kept in the user table in a form other than the typed text, and logs in with it.
 * The login then saves that stored value and the name to default preferences, so a later
 * LoginActivity forwards straight to MainActivityHome. The second test checks that a missing name
 * on registration, or a missing or wrong password on login, leaves each screen open and starts
 * nothing; message and next read a dialog's text and the next started activity's class.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.dalvilix.android.formlogin.LoginActivity;
import com.dalvilix.android.formlogin.RegisterActivity;
import com.google.android.gms.internal.ads.UserDatabase;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Returns null when the activity started nothing, so tests can use assertNull for screens that
     * must stay open.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void registerThenLoginReachesHomeAndNextStartSkipsToHome() {
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = first.get();
        // A new LoginActivity opens this dialog at once, before any click.
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("Wajib memuat ID Baru"));
        login.findViewById(R.id.textViewNewProfileHelp).performClick();
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("*Jika tidak ada password, buat ID baru"));
        login.findViewById(R.id.textViewLinkRegister).performClick();
        assertEquals(RegisterActivity.class.getName(), next(login));
        first.pause().stop();

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.textInputEditTextName)).setText("Budi");
        ((TextView) register.findViewById(R.id.textInputEditTextPassword)).setText("rahasia");
        register.findViewById(R.id.appCompatButtonRegister).performClick();
        assertEquals(LoginActivity.class.getName(), next(register));
        assertEquals("profil sukses di buat. silahkan masukkan password", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        // Reads the user_password value straight from the database the register screen wrote to.
        String stored = DatabaseUtils.stringForQuery(new UserDatabase(register, 1).getReadableDatabase(),
                "SELECT user_password FROM user", null);
        // The stored value doubles as the failure message, so a failing run shows what was saved.
        assertFalse(stored, stored.contains("rahasia"));

        // the terms dialog showed on the first run only
        Dialog lastShown = ShadowDialog.getLatestDialog();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(lastShown == ShadowDialog.getLatestDialog());
        ((TextView) login.findViewById(R.id.textInputEditTextPassword)).setText("rahasia");
        login.findViewById(R.id.appCompatButtonLogin).performClick();
        assertEquals(MainActivityHome.class.getName(), next(login));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        // Login copies the value from the user table, not the typed text, into the "password"
        // preference.
        assertEquals(stored, prefs.getString("password", null));
        assertEquals("Budi", prefs.getString("name", null));

        // With "password" now in preferences, this launch forwards to home with no input.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivityHome.class.getName(), next(again));
    }

    @Test
    public void emptyOrWrongInputStays() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.textInputEditTextPassword)).setText("rahasia");
        // The name is left empty while a password is set, so the name field shows the error and
        // nothing starts.
        register.findViewById(R.id.appCompatButtonRegister).performClick();
        assertEquals("nama profil/password tidak valid",
                ((TextInputLayout) register.findViewById(R.id.textInputLayoutName)).getError());
        assertFalse(register.isFinishing());
        assertNull(next(register));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Clicked while the password field is still empty.
        login.findViewById(R.id.appCompatButtonLogin).performClick();
        assertEquals("password tidak valid",
                ((TextInputLayout) login.findViewById(R.id.textInputLayoutPassword)).getError());
        ((TextView) login.findViewById(R.id.textInputEditTextPassword)).setText("salah");
        // No profile was registered in this test, so a typed password matches nothing and no
        // screen starts.
        login.findViewById(R.id.appCompatButtonLogin).performClick();
        assertNull(next(login));
    }
}
