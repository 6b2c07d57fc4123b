/*
 * Base screen that forces the light theme on creation and receives connectivity-change broadcasts
 * only between onStart and onStop.
 */
package app.util;

import listener.ConnectivityReceiver;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public abstract class ConnectivityActivity extends AppCompatActivity {
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(2);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getApplicationContext();
    }

    /**
     * onStart and onStop are final, so each registration stays matched by one unregistration;
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    @Override
    public final void onStart() {
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(this.connectivityReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterReceiver(this.connectivityReceiver);
    }
}
