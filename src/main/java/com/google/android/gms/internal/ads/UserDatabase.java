package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database of local profiles (not part of the ads SDK; R8 moved it into this
 * package): table user(user_id, user_name, user_password), read and written by LoginActivity and
 * RegisterActivity.
 */
public class UserDatabase extends SQLiteOpenHelper {
    public UserDatabase(Context context, int version) {
        super(context, "user.db", null, version);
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
