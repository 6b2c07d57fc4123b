/*
 * Lets a user sign in with only a password by hashing the entry and looking it up in the local
 * user table, and also leads to registration and a help dialog. onCreate shows a terms dialog
 * until this activity first pauses, binds the views and opens the home screen at once if an
 * earlier login saved a password hash. A successful login saves that hash and the matching profile
 * name in the default shared preferences, which is what the onCreate shortcut reads, then opens
 * the home screen. The pref field links onCreate, which reads the first-launch flag, and onPause,
 * which writes it.
 */
package com.dalvilix.android.formlogin;

import androidx.appcompat.app.AlertDialog;

import app.eltador.DismissDialogListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.emoji2.text.InputValidator;

import com.google.android.gms.internal.ads.UserDatabase;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import model.UserModel;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Reference to this activity, used below as the Context and as the click listener.
     */
    public final LoginActivity self = this;
    /**
     * Named preferences file opened in onCreate; here it carries only the first-launch flag, so
     * onPause relies on onCreate having assigned it.
     */
    public SharedPreferences pref;
    public TextInputLayout passwordLayout;
    public TextInputEditText passwordEditText;
    public Button loginButton;
    public TextView registerLink, newProfileHelp;
    /**
     * Built once in onCreate with version argument 1; each login click opens and closes its own
     * database handles from it.
     */
    public UserDatabase databaseHelper;
    public InputValidator inputValidator;


    @Override
    public final void onBackPressed() {
        // Default back handling runs first, then the home screen is started with CLEAR_TOP, so an
        // existing home instance in the task is reused and anything above it is cleared.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        pref = getSharedPreferences("com.daftarhargasembako.android", MODE_PRIVATE);
        // first launch: show the profile terms
        if (pref.getInt("loginfirstnewprofilnotabarangapp", 1) == 1)
        {
            // The flag defaults to 1, so the dialog shows on a fresh install and on every creation
            // until onPause stores 2; this editor is applied with no change.
            SharedPreferences.Editor editor = pref.edit();
            AlertDialog.Builder termsBuilder = new AlertDialog.Builder(this);
            termsBuilder.setTitle("Ketentuan ubah profil:");
            termsBuilder.setMessage("\n1.Wajib memuat ID Baru\n\n2.Jika ingin merubah/membuat Profil baru, reset profil terlebih dahulu kemudian buat ID baru\n\n3.Data profil tidak di simpan online dan harus Register ulang di perangkat lain\n\n4.Dengan membaca point-point di atas,anda setuju atas semua ketentuan aplikasi kami");
            termsBuilder.setCancelable(true);
            termsBuilder.setPositiveButton("OK", new DismissDialogListener(3));
            termsBuilder.create().show();
            editor.apply();
        }
        ((AppCompatActivity) self).getWindow().getDecorView().setSystemUiVisibility(8192);

        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        passwordLayout = findViewById(R.id.textInputLayoutPassword);
        passwordEditText = findViewById(R.id.textInputEditTextPassword);
        loginButton = findViewById(R.id.appCompatButtonLogin);
        registerLink = findViewById(R.id.textViewLinkRegister);
        newProfileHelp = findViewById(R.id.textViewNewProfileHelp);

        /* Login Autcomplete Using SharedPreferences:*/
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // A non-null value is the password hash saved by an earlier successful login, so its
        // presence means the user is treated as already signed in.
        String ps = sp.getString("password", null);
        if(ps!=null){
            // The home screen is started but onCreate keeps running, so the listeners and helpers
            // below are still set up for this activity.
            Intent intent = new Intent(self, MainActivityHome.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        loginButton.setOnClickListener(self);
        registerLink.setOnClickListener(self);
        newProfileHelp.setOnClickListener(self);


        databaseHelper = new UserDatabase(self, 1);
        inputValidator = new InputValidator(self, false);

        LoginActivity.this.getWindow().setFlags(512, 512);
    }

    @Override
    public final void onPause(){
        super.onPause();
        SharedPreferences.Editor editor = pref.edit();
        // The first pause of any kind stores 2, so from the next creation on, the terms dialog no
        // longer appears.
        editor.putInt("loginfirstnewprofilnotabarangapp",2);
        editor.apply();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.appCompatButtonLogin: {
                // Nothing happens unless the validator accepts the password field; the message is
                // handed to it together with the layout.
                if (inputValidator.isFilled(passwordEditText, passwordLayout, "password tidak valid")) {
                    String s1 = passwordEditText.getText().toString().trim();
                    // The trimmed entry is hashed with the same call RegisterActivity uses when it
                    // stores a password, so equal text yields a matching stored value.
                    String stored = UserDatabase.hash(s1);
                    SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                    // The password is the only credential: any row whose stored hash equals this
                    // one lets the login through.
                    Cursor cursor = writableDatabase.query("user", new String[]{"user_id"}, "user_password = ?", new String[]{stored}, null, null, null);
                    int count = cursor.getCount();
                    cursor.close();
                    writableDatabase.close();
                    // With no matching row the click ends here and the typed text stays in the
                    // field.
                    if (count > 0) {
                        ArrayList<UserModel> users = new ArrayList<>();
                        SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
                        // Loads every user ordered by name so the loop below can pick the profile
                        // name for this hash; if two profiles share a password, the alphabetically
                        // first name wins.
                        Cursor userCursor = readableDatabase.query("user", new String[]{"user_id", "user_name", "user_password"}, null, null, null, null, "user_name ASC");
                        if (userCursor.moveToFirst()) {
                            do {
                                UserModel user = new UserModel();
                                Integer.parseInt(userCursor.getString(userCursor.getColumnIndex("user_id")));
                                user.name = userCursor.getString(userCursor.getColumnIndex("user_name"));
                                user.password = userCursor.getString(userCursor.getColumnIndex("user_password"));
                                users.add(user);
                            } while (userCursor.moveToNext());
                        }
                        userCursor.close();
                        readableDatabase.close();
                        // profile name stored with the entered password
                        String email = "userSQliteModelList";
                        for (UserModel user : users) {
                            if (user.password.equals(stored)) {
                                email = user.name;
                                break;
                            }
                        }
                        /* Login Autcomplete Using SharedPreferences:*/
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                        // These two values are what onCreate and later screens read; the saved
                        // password is the hash, not the typed text.
                        editor.putString("password", stored);
                        editor.apply();
                        SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
                        editor2.putString("name", email);
                        editor2.apply();
                        Intent intent = new Intent(self, MainActivityHome.class);
                        // The extra carries the trimmed typed text itself, not the hash or the
                        // profile name.
                        intent.putExtra("EMAIL", passwordEditText.getText().toString().trim());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // Cleared after the home screen is started, so the password does not
                        // remain if the user returns here.
                        passwordEditText.setText(null);
                    }
                }
                break;
            }
            case R.id.textViewNewProfileHelp: {
                // Explains how passwords relate to profiles; it has no effect on stored data.
                AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);
                helpBuilder.setIcon(R.drawable.appicon);
                helpBuilder.setMessage("*Jika tidak ada password, buat ID baru\n\n* Jika membuat profil baru,sebaiknya gunakan password yang berbeda\n\n*Jika memasukkan password yang sama dengan sebelumnnya, profil tidak akan berubah");
                helpBuilder.setPositiveButton("OK", new DismissDialogListener(4));
                helpBuilder.create().show();
                break;
            }
            case R.id.textViewLinkRegister: {
                // Opens the registration form, which stores a new profile and then comes back to
                // this screen.
                Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
        }
    }
}
