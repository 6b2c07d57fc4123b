/*
 * Shows the device's build properties, each with a localized label, in a scrolling screen locked
 * to portrait. onCreate does all the work. It assembles the text into one TextView and keeps the
 * scroll view and footer in fields. It then gives the copy and scroll buttons ToggleClickListener
 * instances that differ only in their index argument.
 */
package com.dalvilix.android;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ToggleClickListener;

public class CloseActivity extends AppCompatActivity {

    public NestedScrollView scrollView;

    public View footerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mintaakses1);

        // Each line is a string resource label, a space and one Build value, with newlines between
        // lines. The last entry has no trailing newline, so the text does not end with a blank
        // line.
        String deviceInfo = getString(R.string.serial) + " " + Build.SERIAL + "\n" +
                getString(R.string.model) + " " + Build.MODEL + "\n" +
                getString(R.string.id) + " " + Build.ID + "\n" +
                getString(R.string.manufacturer) + " " + Build.MANUFACTURER + "\n" +
                getString(R.string.brand) + " " + Build.BRAND + "\n" +
                getString(R.string.type) + " " + Build.TYPE + "\n" +
                getString(R.string.user) + " " + Build.USER + "\n" +
                getString(R.string.base) + " " + Build.VERSION_CODES.BASE + "\n" +
                getString(R.string.incremental) + " " + Build.VERSION.INCREMENTAL + "\n" +
                getString(R.string.sdk) + " " + Build.VERSION.SDK + "\n" +
                getString(R.string.board) + " " + Build.BOARD + "\n" +
                getString(R.string.host) + " " + Build.HOST + "\n" +
                getString(R.string.finger_print) + " " + Build.FINGERPRINT + "\n" +
                getString(R.string.version_code) + " " + Build.VERSION.RELEASE + "\n" +
                getString(R.string.hardware) + " " + Build.HARDWARE;

        TextView detailHarga = findViewById(R.id.textView68);
        detailHarga.setText(deviceInfo);

        // Kept in fields, unlike the other views, so they stay reachable after onCreate returns.
        scrollView = findViewById(R.id.scrollView);
        footerView = findViewById(R.id.footerView);

        ImageButton scrollButton = findViewById(R.id.scrollButton);
        // Index 1 here and index 0 on the copy button are the only difference between the two
        // listeners.
        scrollButton.setOnClickListener(new ToggleClickListener(this, 1));

        //Portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Button copyButton = findViewById(R.id.buttonCopy);
        copyButton.setOnClickListener(new ToggleClickListener(this, 0));

    }


}
