/*
 * Creates a local profile from a name and a password. Once both fields pass the validator, it
 * stores the trimmed name and the hash of the trimmed password as a new row in the user table,
 * then starts LoginActivity and finishes itself. The helper, validator and currentUser are built
 * once in onCreate and reused on every click, so currentUser is overwritten each time.
 */
package com.dalvilix.android.formlogin;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.emoji2.text.InputValidator;

import com.google.android.gms.internal.ads.UserDatabase;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvilix.android.R;

import androidx.appcompat.app.AppCompatActivity;

import model.UserModel;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    public final RegisterActivity self = this;
    public TextInputLayout nameLayout, passwordLayout;
    public TextInputEditText nameEditText, passwordEditText;
    public UserDatabase databaseHelper;
    /**
     * One model reused for every click; only its name and password are set here.
     */
    public UserModel currentUser;
    public InputValidator inputValidator;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register);
        ((AppCompatActivity) self).getWindow().getDecorView().setSystemUiVisibility(8192);

        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        nameLayout = findViewById(R.id.textInputLayoutName);
        passwordLayout = findViewById(R.id.textInputLayoutPassword);
        nameEditText = findViewById(R.id.textInputEditTextName);
        passwordEditText = findViewById(R.id.textInputEditTextPassword);
        Button appCompatButtonRegister = findViewById(R.id.appCompatButtonRegister);

        appCompatButtonRegister.setOnClickListener(self);

        inputValidator = new InputValidator( self, false);
        databaseHelper = new UserDatabase(self, 1);
        currentUser = new UserModel();

        RegisterActivity.this.getWindow().setFlags(512, 512);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.appCompatButtonRegister) {
            // Both fields must be accepted; because of &&, the password field is checked only
            // after the name passes.
            if (inputValidator.isFilled(nameEditText, nameLayout, "nama profil/password tidak valid") && inputValidator.isFilled(passwordEditText, passwordLayout, "nama profil/password tidak valid")) {
                currentUser.name = nameEditText.getText().toString().trim();
                // Trimmed just as LoginActivity trims the entered text, so surrounding spaces do
                // not change the hash that a later login compares.
                currentUser.password = passwordEditText.getText().toString().trim();
                SQLiteOpenHelper databaseHelper1 = databaseHelper;
                UserModel userModel1 = currentUser;
                SQLiteDatabase sQLiteDatabase = databaseHelper1.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("user_name", userModel1.name);
                // The table gets only the hash from UserDatabase.hash, which LoginActivity also
                // applies to the entered text; the plain password stays only in currentUser.
                contentValues.put("user_password", UserDatabase.hash(userModel1.password));
                sQLiteDatabase.insert("user", null, contentValues);
                sQLiteDatabase.close();
                // Fields are emptied before leaving, so the form is blank if this instance is
                // shown again.
                nameEditText.setText(null);
                passwordEditText.setText(null);
                // finish() below removes this form from the back stack, so going back from
                // LoginActivity does not return to it.
                startActivity(new Intent(self, LoginActivity.class));
                Toast toast = Toast.makeText(self, "profil sukses di buat. silahkan masukkan password", 1);
                toast.setGravity(17, 0, 0);
                toast.show();
                finish();
            }
        }
    }
}
