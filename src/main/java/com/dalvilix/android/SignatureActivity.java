/*
 * Signature capture screen under an adaptive banner. It shows an instruction dialog, asks for
 * external storage write permission if it is missing, and wires a SignaturePad with clear and save
 * buttons. Unlike the other screens it never locks orientation, and the dialog's advice about
 * holding the phone upright or sideways relies on that. getSignatureDirectory builds a folder path
 * under the shared Pictures directory.
 */
package com.dalvilix.android;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.github.gcacace.signaturepad.views.SignaturePad;

import com.google.android.material.datepicker.AppCallbacks;

import display.DisplayUtils;

import java.io.File;

import app.eltador.DismissDialogListener;
import app.util.ConnectivityActivity;
import app.util.SignatureSaveListener;

public class SignatureActivity extends ConnectivityActivity {

    public SignaturePad signaturePad;
    public Button clearButton;
    public Button saveButton;

    public RelativeLayout adContainer;
    public AdView adView;

    public static final String[] storagePermissions =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);

        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.admob_banner_adaptive_id));

        // Set the adaptive ad size from the container width, or the screen width before layout
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Dynamically add the ad view to the container
        adContainer.removeAllViews();

        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adRequest = adContainerHelper.build();
        adView.loadAd(adRequest);

        AlertDialog.Builder builder = new AlertDialog.Builder(SignatureActivity.this);
        // The icon and the two-point message are set on the builder before the dialog is created. The message says an upright phone gives a vertical signature and
        // a tilted one gives a horizontal signature.
        builder.setIcon(R.mipmap.ic_exit_ke1);
        builder.setMessage("Buat tanda tangan ditengah\n" +
                "\n" +
                "1.Jika posisi HP tegak,maka hasil tanda tangan berupa vertikal\n"+
                "\n" +
                "2.Jika posisi HP miring,maka hasil tanda tangan berupa horizontal");
        builder.setNegativeButton("OK", new DismissDialogListener(2));
        builder.create().show();

        // The request is made only when the check does not return PERMISSION_GRANTED. Request code
        // 1 is the value onRequestPermissionsResult switches on.
        int permissionStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        signaturePad = findViewById(R.id.signature_pad);
        // The pad and both buttons are stored in fields. The two SignatureSaveListener instances
        // differ only by index: 0 for clear and 1 for save.
        signaturePad.setOnSignedListener(new AppCallbacks(this));
        clearButton = findViewById(R.id.clear_button);
        saveButton = findViewById(R.id.save_button);
        clearButton.setOnClickListener(new SignatureSaveListener(this, 0));
        saveButton.setOnClickListener(new SignatureSaveListener(this, 1));

    }

    public final File getSignatureDirectory() {

        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String appName = getString(R.string.app_hike);
        // The path is Pictures, then the app_hike string, then Tanda tangan; mkdirs also creates
        // the middle folder if it is absent. The File is returned whether or not mkdirs succeeded,
        // so callers must not assume the folder exists.
        File fileDir = new File(root +"/"+ appName,"Tanda tangan");
        if(!fileDir.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return fileDir;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:

                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                break;
        }
    }

}
