/*
 * Drives a fill-in form for a delivery note with three item rows, shaped like the twenty-two-row
 * edit form. onCreate inflates surat_jalan_edit3, sizes and loads an adaptive banner, stores the
 * input views in public fields, runs several of them through FormFieldBinder, presets both
 * paragraphs and attaches DalviLixEdit3Listener with modes 0, 1 and 2 to the logo field, send
 * button and period field. onActivityResult decodes a returned image into imageView, and back
 * navigation returns to MainActivityHome. The fields are null until onCreate has run.
 */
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
import com.dalvilix.android.R;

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
    /**
     * Filled in onCreate from R.id.img_logo; onActivityResult dereferences it, so a result has to
     * arrive after onCreate.
     */
    public ImageView imageView;
    /**
     * Each field is read from the view with the matching ID in onCreate; rows 1 to 3 hold item
     * name, quantity and unit.
     */
    public TextInputEditText periodField, companyTextView, businessTextView, contactAddressTextView, nameTextView,
            paragraphTextView, paragraph22TextView, recipientTextView, nameItemTextView1, nameItemTextView2, nameItemTextView3, quantityItemTextView1,
            quantityItemTextView2, quantityItemTextView3, quantityUnitItemTextView1, quantityUnitItemTextView2, quantityUnitItemTextView3,
            vehicleTextView, policeNumberTextView, driverTextView;

    // ADS
    public AdView adView;
    public RelativeLayout adContainer;

    @Override
    public final void onActivityResult(int RequestCode, int ResultCode, Intent data) {
        super.onActivityResult(RequestCode, ResultCode, data);
        // Only request code 1 with RESULT_OK is handled; a cancelled pick or any other code goes
        // to super and leaves the image unchanged.
        if (RequestCode == 1 && ResultCode == RESULT_OK) {
            Uri uri;
            if (ResultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        uri = data.getData();
                        // decodeStream returns null for bytes that are not a decodable image, and
                        // the view then shows no image.
                        Bitmap bmp = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                        int height = imageView.getHeight();
                        imageView.setImageBitmap(bmp);
                    } catch (FileNotFoundException e) {
                        // Reached when openInputStream cannot open the URI; the trace is printed,
                        // a toast is shown, and the previous image stays.
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Starts MainActivityHome with FLAG_ACTIVITY_CLEAR_TOP before super finishes this form, so an
     * existing home instance comes forward instead of a new one being stacked.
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
        // Must come before every findViewById below, or the lookups return null.
        setContentView(R.layout.surat_jalan_edit3);

        // ADS
        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_adaptive_id));

        DisplayMetrics display = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = display.density;
        float widthPix = adContainer.getWidth();
        // The container is not laid out yet during onCreate, so its width is usually 0 and the
        // screen width is used.
        if(widthPix == 0) {
            widthPix = display.widthPixels;
        }
        // Pixels to dp, truncated: 720 px at density 2.0 gives 360 dp.
        int adWidth = (int) (widthPix / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // ADS loader
        adContainer.removeAllViews();
        // The container was just emptied, so it ends up holding only this banner; the variable
        // named listener holds the built AdRequest.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest listener = adContainerHelper.build();
        adView.loadAd(listener);

        // Picked image view
        imageView = findViewById(R.id.img_logo);

        // Click handlers
        ((TextInputEditText) findViewById(R.id.logo)).setOnClickListener(new DalviLixEdit3Listener(this, 0));
        ((Button) findViewById(R.id.kirim)).setOnClickListener(new DalviLixEdit3Listener(this, 1));

        /* text form field editing */
        periodField = (TextInputEditText) findViewById(R.id.periode);
        companyTextView = (TextInputEditText) findViewById(R.id.perusahaan);
        // As in the larger form, only company, business, address, vehicle, plate, driver and name
        // are passed to FormFieldBinder.
        FormFieldBinder.bindCompany(this, companyTextView);

        businessTextView = (TextInputEditText) findViewById(R.id.bidang_usaha);
        FormFieldBinder.bindBusinessField(this, businessTextView);

        contactAddressTextView = (TextInputEditText) findViewById(R.id.alamat_kontak);
        FormFieldBinder.bindContactAddress(this, contactAddressTextView);

        vehicleTextView = (TextInputEditText) findViewById(R.id.kendaraan);
        FormFieldBinder.bindVehicle(this, vehicleTextView);

        policeNumberTextView = (TextInputEditText) findViewById(R.id.nopol);
        FormFieldBinder.bindLicensePlate(this, policeNumberTextView);

        driverTextView = (TextInputEditText) findViewById(R.id.driver);
        FormFieldBinder.bindDriver(this, driverTextView);

        nameTextView = (TextInputEditText) findViewById(R.id.nama);
        FormFieldBinder.bindName(this, nameTextView);

        // Paragraph field
        paragraphTextView = (TextInputEditText) findViewById(R.id.paragraf);
        ((TextInputEditText) findViewById(R.id.paragraf)).setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        // Paragraph 22 field
        paragraph22TextView = (TextInputEditText) findViewById(R.id.paragraf22);
        ((TextInputEditText) findViewById(R.id.paragraf22)).setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        // Looks up the same two views again, so the fields still point at the views holding the
        // preset text.
        paragraphTextView = (TextInputEditText) findViewById(R.id.paragraf);
        paragraph22TextView = (TextInputEditText) findViewById(R.id.paragraf22);

        recipientTextView = (TextInputEditText) findViewById(R.id.kepada);

        // Row IDs match those used by DalviLixEdit22 for rows 1 to 3, so both layouts are
        // expected to share these view IDs.
        nameItemTextView1 = (TextInputEditText) findViewById(R.id.nama_item1);
        nameItemTextView2 = (TextInputEditText) findViewById(R.id.nama_item2);
        nameItemTextView3 = (TextInputEditText) findViewById(R.id.nama_item3);

        quantityItemTextView1 = (TextInputEditText) findViewById(R.id.jumlah_item1);
        quantityItemTextView2 = (TextInputEditText) findViewById(R.id.jumlah_item2);
        quantityItemTextView3 = (TextInputEditText) findViewById(R.id.jumlah_item3);

        quantityUnitItemTextView1 = (TextInputEditText) findViewById(R.id.satuan_item_1);
        quantityUnitItemTextView2 = (TextInputEditText) findViewById(R.id.satuan_item_2);
        quantityUnitItemTextView3 = (TextInputEditText) findViewById(R.id.satuan_item_3);

        // Date field
        Calendar calendar1 = Calendar.getInstance();

        // Hands the current-time Calendar and its YEAR, MONTH and DATE constants to
        // UiHelper.getCalendarFields.
        UiHelper.getCalendarFields(calendar1, Calendar.YEAR, Calendar.MONTH, Calendar.DATE);
        periodField = (TextInputEditText) findViewById(R.id.periode);
        // Mode 2 on the period field, after modes 0 and 1 on the logo field and send button; the
        // three views share one listener class and differ only in that integer.
        periodField.setOnClickListener(new DalviLixEdit3Listener(this, 2));

        // Setting toolbar
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }
}
