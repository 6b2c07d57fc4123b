package com.dalvilix.android.dalvilix.edit;

import Q0.AdEventListener;
import Q0.AdSizeFactory;
import Q0.AdView;

import C1.AdContainerHelper;

import W3.FormFieldBinder;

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

import d0.DisplayUtils;

import java.io.FileNotFoundException;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import app.edit.listeners.DalviLixEdit3Listener;

/**
 * Edit form for a delivery note with three item rows. Unlike DalviLixEdit22, it has no method
 * here that sends the values to a result page.
 */
public class DalviLixEdit3 extends ConnectivityActivity {

    public DatePickerDialog datePicker;
    public ImageView imageView;
    public TextInputEditText periodField, companyField, businessFieldField, contactAddressField, nameField,
            paragraphField, paragraph22Field, recipientField, itemName1, itemName2, itemName3, itemQuantity1,
            itemQuantity2, itemQuantity3, itemUnit1, itemUnit2, itemUnit3,
            vehicleField, platNumberField, driverField;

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
        adView.setAdSize(AdSizeFactory.forWidth(getApplicationContext(), adWidth));

        // ADS loader
        adContainer.removeAllViews();
        AdContainerHelper adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdEventListener listener = new AdEventListener(adContainerHelper);
        adView.loadAd(listener);

        // Picked image view
        imageView = findViewById(2131231094);

        // Click handlers
        ((TextInputEditText) findViewById(2131231034)).setOnClickListener(new DalviLixEdit3Listener(this, 0));
        ((Button) findViewById(2131231032)).setOnClickListener(new DalviLixEdit3Listener(this, 1));

        /* text form field editing */
        periodField = (TextInputEditText) findViewById(2131231025);
        companyField = (TextInputEditText) findViewById(2131231033);
        FormFieldBinder.bindCompany(this, companyField);

        businessFieldField = (TextInputEditText) findViewById(2131231022);
        FormFieldBinder.bindBusinessField(this, businessFieldField);

        contactAddressField = (TextInputEditText) findViewById(2131231021);
        FormFieldBinder.bindContactAddress(this, contactAddressField);

        vehicleField = (TextInputEditText) findViewById(2131231029);
        FormFieldBinder.bindVehicle(this, vehicleField);

        platNumberField = (TextInputEditText) findViewById(2131231030);
        FormFieldBinder.bindPlateNumber(this, platNumberField);

        driverField = (TextInputEditText) findViewById(2131231027);
        FormFieldBinder.bindDriver(this, driverField);

        nameField = (TextInputEditText) findViewById(2131231028);
        FormFieldBinder.bindName(this, nameField);

        // Paragraph field
        paragraphField = (TextInputEditText) findViewById(2131231016);
        ((TextInputEditText) findViewById(2131231016)).setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        // Paragraph 22 field
        paragraph22Field = (TextInputEditText) findViewById(2131231017);
        ((TextInputEditText) findViewById(2131231017)).setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        // These repeat the lookups above and return the same views.
        paragraphField = (TextInputEditText) findViewById(2131231016);
        paragraph22Field = (TextInputEditText) findViewById(2131231017);

        recipientField = (TextInputEditText) findViewById(2131231018);

        // Row IDs match those used by DalviLixEdit22 for rows 1 to 3, so both layouts are
        // expected to share these view IDs.
        itemName1 = (TextInputEditText) findViewById(2131230955);
        itemName2 = (TextInputEditText) findViewById(2131230966);
        itemName3 = (TextInputEditText) findViewById(2131230977);

        itemQuantity1 = (TextInputEditText) findViewById(2131230925);
        itemQuantity2 = (TextInputEditText) findViewById(2131230936);
        itemQuantity3 = (TextInputEditText) findViewById(2131230947);

        itemUnit1 = (TextInputEditText) findViewById(2131230985);
        itemUnit2 = (TextInputEditText) findViewById(2131230996);
        itemUnit3 = (TextInputEditText) findViewById(2131231007);

        // Date field
        Calendar calendar1 = Calendar.getInstance();

        // The current date is read here, while the period field's listener (code 2) handles
        // picking a date.
        UiHelper.readDate(calendar1, Calendar.YEAR, Calendar.MONTH, Calendar.DATE);
        periodField = (TextInputEditText) findViewById(2131231025);
        periodField.setOnClickListener(new DalviLixEdit3Listener(this, 2));

        // Setting toolbar
        N((Toolbar) findViewById(2131231509));
        // Uses the superclass toolbar methods N and F, with the title "Edit" and a subtitle taken
        // from a string resource.
        F().A("Edit");
        F().z(getString(2131755038));
    }
}
