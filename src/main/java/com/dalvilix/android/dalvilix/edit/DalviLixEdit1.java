/*
 * Presents an editing form with a photo slot, a date field, contact and address fields, one
 * item/quantity/unit row, and preset intro and footer texts, along with an ad view sized to the
 * screen. onCreate looks up every view into a public field. The recipient, city, address, note,
 * signer, driver and phone fields are also passed to FormFieldBinder. The photo-pick field, the
 * clear-photo button and the date field each get an Edit1ClickListener, with codes 0, 1 and 2.
 * onActivityResult puts a picked image into photoView, and Back starts MainActivityHome before
 * this activity finishes.
 */
package com.dalvilix.android.dalvilix.edit;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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

import form.FormFieldBinder;

import java.io.FileNotFoundException;
import java.io.InputStream;

import app.edit.listeners.Edit1ClickListener;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

public class DalviLixEdit1 extends ConnectivityActivity {


    public DatePickerDialog datePickerDialog;
    /**
     * These fields are public and stay null until onCreate has looked them up. Each
     * Edit1ClickListener receives this activity and can reach them from there.
     */
    public ImageView photoView;
    public TextInputEditText
            dateInput,
            orderNumberInput,
            recipientInput,
            cityInput,
            addressInput,
            noteInput,
            itemInput,
            quantityInput,
            unitInput,
            introTextView,
            footerTextView,
            signerInput,
            driverInput,
            phoneInput;


    public RelativeLayout adContainer;
    public AdView adView;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // image from gallery
        if (requestCode == 1&& resultCode == RESULT_OK) {

            if (resultCode == RESULT_OK && data != null) {
                try {
                    final Uri imageUri = data.getData();
                    // openInputStream throws FileNotFoundException when the URI cannot be opened,
                    // and that lands in the catch and shows a toast. decodeStream returns null for
                    // data it cannot decode, and setImageBitmap then leaves the photo empty.
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    photoView.getHeight();
                    photoView.setImageBitmap(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(DalviLixEdit1.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(DalviLixEdit1.this, "You haven't picked Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed(){
        Intent i = new Intent(DalviLixEdit1.this, MainActivityHome.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TOP clears any activities above an existing MainActivityHome in the task.
        // super.onBackPressed then finishes this form.
        startActivity(i);
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_form1);

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.latest_surat_admob));
        // banner width in dp: the container's width, or the screen width while it is not laid out
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // The container has not been measured during onCreate, so getWidth normally returns 0 and
        // the screen width is used. For example, 720 px at density 2.0 gives 360 dp.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();//remove all views, to make adaptive banner appears
        // The ad size and unit id are set first. The builder from attachAdView is then wrapped in
        // a d and passed to adView.a.
        AdRequest.Builder adRequestBuilder = DisplayUtils.attachAdView(adContainer, adView);
        final AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        photoView = findViewById(R.id.photoView);

        TextInputEditText pickButton = findViewById(R.id.pickPhoto);
        // All three Edit1ClickListener instances receive this activity and differ only by code: 0
        // for the pick field, 1 for the clear button and 2 for the date field.
        pickButton.setOnClickListener(new Edit1ClickListener(this, 0));

        //clearPhoto button
        Button clearPhotoButton = findViewById(R.id.clearPhoto);
        clearPhotoButton.setOnClickListener(new Edit1ClickListener(this, 1));


    //dateInput
        dateInput = findViewById(R.id.dateInput);
    ///orderNumberInput Edit text
        orderNumberInput = findViewById(R.id.orderNumberInput);

        //recipientInput Edit text
        recipientInput = findViewById(R.id.recipientInput);
        // Each FormFieldBinder call receives this activity and one field. The date, order number
        // and item row fields are only looked up, not bound.
        FormFieldBinder.bindCompany(DalviLixEdit1.this,recipientInput);

        //cityInput input Edit text
        cityInput = findViewById(R.id.cityInput);
        FormFieldBinder.bindBusinessField(DalviLixEdit1.this, cityInput);

        //addressInput Edit text
        addressInput = findViewById(R.id.addressInput);
        FormFieldBinder.bindContactAddress(DalviLixEdit1.this, addressInput);


        //noteInput Edit text
        noteInput = findViewById(R.id.noteInput);
        FormFieldBinder.bindVehicle(DalviLixEdit1.this,noteInput);

        //signerInput Edit text
        signerInput= findViewById(R.id.signerInput);
        FormFieldBinder.bindLicensePlate(DalviLixEdit1.this,signerInput);

        //driverInput Edit text
        driverInput= findViewById(R.id.driverInput);
        FormFieldBinder.bindDriver(DalviLixEdit1.this,driverInput);

        //phoneInput Edit text
        phoneInput= findViewById(R.id.phoneInput);
        FormFieldBinder.bindName(DalviLixEdit1.this,phoneInput);

        //introTextView
        introTextView = findViewById(R.id.introTextView);
        // BufferType.EDITABLE keeps the preset sentence editable, so the user can change it on the
        // form.
        introTextView.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        //itemInput Edit text
        itemInput= findViewById(R.id.itemInput);

        //quantityInput Edit text
        quantityInput= findViewById(R.id.quantityInput);

        //unitInput Edit text
        unitInput= findViewById(R.id.unitInput);


        //footerTextView
        footerTextView = findViewById(R.id.footerTextView);
        // The footer is preset as editable text, the same way as the intro, and is built from two
        // concatenated literals.
        footerTextView.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang." +
                "Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        UiHelper.getCalendarFields(Calendar.getInstance(), 1, 2, 5);


        dateInput = findViewById(R.id.dateInput);


        // The date field gets its listener last, after all other views are looked up. It uses code
        // 2.
        dateInput.setOnClickListener(new Edit1ClickListener(this, 2));


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(this.getString(R.string.app_name));

    }

}
