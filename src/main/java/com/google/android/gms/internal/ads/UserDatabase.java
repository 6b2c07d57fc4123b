package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's own database of local profiles (not part of the ads SDK; R8 moved it into this
 * package): table user(user_id, user_name, user_password), read and written by LoginActivity and
 * RegisterActivity.
 */
public class UserDatabase extends SQLiteOpenHelper {
    public UserDatabase(Context context, int version) {
        super(context, "user.db", null, version);
    }

    /**
     * What user_password holds for a password: its PBKDF2 hash in hex, never the password itself.
     * The salt is fixed, as the password alone finds its profile at login.
     */
    public static String hash(String password) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), "user.db".getBytes(StandardCharsets.UTF_8), 10000, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return String.format("%064x", new BigInteger(1, key));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user(user_id INTEGER PRIMARY KEY AUTOINCREMENT, user_name TEXT, user_password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS user");
        onCreate(db);
    }
}
