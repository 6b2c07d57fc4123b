package com.dalvilix.android.dalvilix.edit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import form.FormFieldBinder;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;

import display.DisplayUtils;

import java.io.FileNotFoundException;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import app.edit.listeners.DalviLixEdit3Listener;

/**
 * Edit form for a delivery note with three item rows. Unlike DalviLixEdit22, it has no method
 * here that sends the values to a result page.
 */
public class DalviLixEdit3 extends ConnectivityActivity {

    public DatePickerDialog datePickerDialog;
    public ImageView imageView;
    public TextInputEditText periodField, companyTextView, businessTextView, contactAddressTextView, nameTextView,
            paragraphTextView, paragraph22TextView, recipientTextView, nameItemTextView1, nameItemTextView2, nameItemTextView3, quantityItemTextView1,
            quantityItemTextView2, quantityItemTextView3, quantityUnitItemTextView1, quantityUnitItemTextView2, quantityUnitItemTextView3,
            vehicleTextView, policeNumberTextView, driverTextView;

    // ADS
    public AdView adView;
    public RelativeLayout adContainer;

    /**
     * Request code 1 is taken to be the image pick. Any other request code, or a result other than
     * RESULT_OK, leaves the current image unchanged.
     */
    @Override
    public final void onActivityResult(int RequestCode, int ResultCode, Intent data) {
        super.onActivityResult(RequestCode, ResultCode, data);
        if (RequestCode == 1 && ResultCode == RESULT_OK) {
            Uri uri;
            // This repeats the outer condition, so it is always true at this point.
            if (ResultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        uri = data.getData();
                        Bitmap bmp = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                        int height = imageView.getHeight();
                        imageView.setImageBitmap(bmp);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // When the stream cannot be opened, the previous image stays and the user
                        // sees a toast.
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }

                } else {
                    // Reached when the picker returns RESULT_OK without any data.
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Goes to MainActivityHome with CLEAR_TOP before the default back handling, so leaving the
     * form always returns home.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixEdit3.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below can only be found after the layout is inflated here.
        setContentView(2131427536);

        // ADS
        adContainer = findViewById(2131230794);
        adView = new AdView(this);
        adView.setAdUnitId(getString(2131755040));

        DisplayMetrics display = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = display.density;
        // The container has not been measured yet during onCreate, so a width of 0 falls back to
        // the screen width. For example, 1080 px at density 3.0 gives an ad width of 360.
        float widthPix = adContainer.getWidth();
        if(widthPix == 0) {
            widthPix = display.widthPixels;
        }
        int adWidth = (int) (widthPix / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // ADS loader
        adContainer.removeAllViews();
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest listener = new AdRequest(adContainerHelper);
        adView.loadAd(listener);

        // Picked image view
        imageView = findViewById(2131231094);

        // Click handlers
        ((TextInputEditText) findViewById(2131231034)).setOnClickListener(new DalviLixEdit3Listener(this, 0));
        ((Button) findViewById(2131231032)).setOnClickListener(new DalviLixEdit3Listener(this, 1));

        /* text form field editing */
        periodField = (TextInputEditText) findViewById(2131231025);
        companyTextView = (TextInputEditText) findViewById(2131231033);
        FormFieldBinder.bindCompany(this, companyTextView);

        businessTextView = (TextInputEditText) findViewById(2131231022);
        FormFieldBinder.bindBusinessField(this, businessTextView);

        contactAddressTextView = (TextInputEditText) findViewById(2131231021);
        FormFieldBinder.bindContactAddress(this, contactAddressTextView);

        vehicleTextView = (TextInputEditText) findViewById(2131231029);
        FormFieldBinder.bindVehicle(this, vehicleTextView);

        policeNumberTextView = (TextInputEditText) findViewById(2131231030);
        FormFieldBinder.bindLicensePlate(this, policeNumberTextView);

        driverTextView = (TextInputEditText) findViewById(2131231027);
        FormFieldBinder.bindDriver(this, driverTextView);

        nameTextView = (TextInputEditText) findViewById(2131231028);
        FormFieldBinder.bindName(this, nameTextView);

        // Paragraph field
        paragraphTextView = (TextInputEditText) findViewById(2131231016);
        ((TextInputEditText) findViewById(2131231016)).setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        // Paragraph 22 field
        paragraph22TextView = (TextInputEditText) findViewById(2131231017);
        ((TextInputEditText) findViewById(2131231017)).setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        // These repeat the lookups above and return the same views.
        paragraphTextView = (TextInputEditText) findViewById(2131231016);
        paragraph22TextView = (TextInputEditText) findViewById(2131231017);

        recipientTextView = (TextInputEditText) findViewById(2131231018);

        // Row IDs match those used by DalviLixEdit22 for rows 1 to 3, so both layouts are
        // expected to share these view IDs.
        nameItemTextView1 = (TextInputEditText) findViewById(2131230955);
        nameItemTextView2 = (TextInputEditText) findViewById(2131230966);
        nameItemTextView3 = (TextInputEditText) findViewById(2131230977);

        quantityItemTextView1 = (TextInputEditText) findViewById(2131230925);
        quantityItemTextView2 = (TextInputEditText) findViewById(2131230936);
        quantityItemTextView3 = (TextInputEditText) findViewById(2131230947);

        quantityUnitItemTextView1 = (TextInputEditText) findViewById(2131230985);
        quantityUnitItemTextView2 = (TextInputEditText) findViewById(2131230996);
        quantityUnitItemTextView3 = (TextInputEditText) findViewById(2131231007);

        // Date field
        Calendar calendar1 = Calendar.getInstance();

        // The current date is read here, while the period field's listener (code 2) handles
        // picking a date.
        UiHelper.getCalendarFields(calendar1, Calendar.YEAR, Calendar.MONTH, Calendar.DATE);
        periodField = (TextInputEditText) findViewById(2131231025);
        periodField.setOnClickListener(new DalviLixEdit3Listener(this, 2));

        // Setting toolbar
        setSupportActionBar((Toolbar) findViewById(2131231509));
        // Uses the superclass toolbar methods N and F, with the title "Edit" and a subtitle taken
        // from a string resource.
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(2131755038));
    }
}
