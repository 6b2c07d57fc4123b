package com.dalvilix.android.dalvilix.edit;

import C1.j_2;

import Q0.d;
import Q0.e_2;
import Q0.f_2;

import android.app.DatePickerDialog;
import android.content.ContentResolver;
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

import form.FormFieldBinder;

import app.edit.listeners.EditClickListener6;
import app.util.ConnectivityActivity;

import util.DisplayUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Edit screen for layout pdf_edit_4, which holds the delivery note's sender, driver, recipient and
 * item fields, a photo and a banner ad. The fields are public, so code outside this class can read
 * them.
 */
public class DalviLixEdit4 extends ConnectivityActivity {

    public ImageView photo;
    public RelativeLayout adContainer;
    public f_2 adView;

    public DatePickerDialog datePicker;
    public TextInputEditText date;
    public TextInputEditText senderName;
    public TextInputEditText senderAddress;
    public TextInputEditText senderPhone;
    public TextInputEditText driverName;
    public TextInputEditText vehicle;
    public TextInputEditText recepientName;
    public TextInputEditText recepientAddress;
    public TextInputEditText itemCode;
    public TextInputEditText itemName;
    public TextInputEditText itemQuantity;
    public TextInputEditText itemUnit;
    public TextInputEditText itemNote;
    public TextInputEditText itemWeight;
    public TextInputEditText itemSize;
    public TextInputEditText itemCategory;
    public TextInputEditText itemBatch;
    public TextInputEditText itemRemark;
    public TextInputEditText intro;
    public TextInputEditText footer;
    public TextInputEditText tableHeader;
    public TextInputEditText senderPhone2;
    public TextInputEditText recepientPhone;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_edit_4);


        // Ads
        adContainer = findViewById(R.id.ads_container);

        // Get ad unit id from string resource
        adView = new f_2(this);
        String adUnitId = getString(R.string.banner_ad_unit_id);

        adView.setAdUnitId(adUnitId);

        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;

        // Read during onCreate, before layout has run, so this is normally 0 and the fallback
        // below applies.
        float adWidthPixels = adContainer.getWidth();

        // The container has no width before layout, so fall back to the screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units for the ad size. For example, 1080 px at
        // density 2.75 gives 392, and the cast drops the fraction.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(e_2.a(getApplicationContext(), adWidth));
        // Clears anything already in the container so only the new ad view is attached.
        adContainer.removeAllViews();
        j_2 adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);

        d adEventListener = new d(adContainerHelper);

        // The listener is registered after the ad view has been attached through the helper it
        // wraps.
        adView.a(adEventListener);

        photo = (ImageView) findViewById(R.id.photo);

        TextInputEditText imeditText = findViewById(R.id.LinearLayoutBarang);

        // The second argument selects the listener's action
        imeditText.setOnClickListener(new EditClickListener6(this, 0));

        Button btnSelectImage = (Button) findViewById(R.id.image_picker);
        btnSelectImage.setOnClickListener(new EditClickListener6(this, 1));

        date = findViewById(R.id.date);
        senderName = findViewById(R.id.senderName);
        FormFieldBinder.bindSenderName(this, senderName);
        senderPhone = findViewById(R.id.senderPhone);
        FormFieldBinder.bindSenderPhone(this, senderPhone);
        senderAddress = findViewById(R.id.senderAddress);
        FormFieldBinder.bindSenderAddress(this, senderAddress);

        senderPhone2 = findViewById(R.id.senderPhone2);
        FormFieldBinder.bindSenderPhone2(this, senderPhone2);

        recepientPhone = findViewById(R.id.recepientPhone);
        FormFieldBinder.bindRecepientPhone(this, recepientPhone);

        driverName = findViewById(R.id.driverName);
        FormFieldBinder.bindDriverName(this, driverName);

        vehicle = findViewById(R.id.vehicle);
        FormFieldBinder.bindVehicle(this, vehicle);

        // These overwrite whatever text the layout gives intro and footer each time the screen is
        // created, so a restored instance also gets the defaults again.
        intro = findViewById(R.id.intro);
        ((TextInputEditText) findViewById(R.id.intro)).setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        footer = findViewById(R.id.footer);
        ((TextInputEditText) findViewById(R.id.footer)).setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        // These repeat the lookups above and return the same views.
        intro = findViewById(R.id.intro);
        footer = findViewById(R.id.footer);
        tableHeader = findViewById(R.id.tableHeader);

        recepientName = findViewById(R.id.recepientName);
        recepientAddress = findViewById(R.id.recepientAddress);

        itemCode = findViewById(R.id.item_code);
        itemName = findViewById(R.id.item_name);
        itemQuantity = findViewById(R.id.item_quantity);
        itemUnit = findViewById(R.id.item_unit);
        itemNote = findViewById(R.id.item_note);
        itemWeight = findViewById(R.id.item_weight);
        itemSize = findViewById(R.id.item_size);
        itemCategory = findViewById(R.id.item_category);
        itemBatch = findViewById(R.id.item_batch);
        itemRemark = findViewById(R.id.item_remark);

        // The day, month and year are read here but not used in this method. Calendar.MONTH is
        // zero-based.
        Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);

        date = (TextInputEditText) findViewById(R.id.date);

        date.setOnClickListener(new EditClickListener6(this, 2));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar has to be installed before F() is used to set the title and subtitle.
        N(toolbar);
        F().A("Edit");
        F().z(getString(R.string.back));

    }


    /**
     * Returns to the home screen, clearing the activities above it.
     */
    @Override
    public final void onBackPressed() {
        // CLEAR_TOP reuses an existing home activity in the task and removes the activities above
        // it. The super call afterwards still finishes this screen.
        Intent returnIntent = new Intent(this, MainActivityHome.class);
        returnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(returnIntent);
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one this method treats as an image pick. Other codes and cancelled
        // results are ignored, so the "haven't picked" toast below only shows when data is null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                if (resultCode == RESULT_OK && data != null) {

                    final Uri imageUri = data.getData();
                    ContentResolver contentResolver = getContentResolver();
                    // Throws FileNotFoundException if the URI cannot be opened, and the catch
                    // below turns that into a toast. The stream is not closed here.
                    InputStream inputStream = contentResolver.openInputStream(imageUri);

                    // Decodes at full resolution, and returns null if the content is not an image.
                    Bitmap selectedImage = BitmapFactory.decodeStream(inputStream);
                    int d = photo.getHeight();
                    photo.setImageBitmap(selectedImage);
                } else {
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }


}
