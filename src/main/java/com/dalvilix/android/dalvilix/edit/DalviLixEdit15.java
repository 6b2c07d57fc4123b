/*
 * An Android activity shows a long editable form and sends its contents, plus a picture, to
 * DalviLixHasil15. onCreate inflates the layout, loads an adaptive banner ad, looks up every input
 * view into public fields, and passes the header fields to FormFieldBinder. It also attaches
 * Edit15ClickHandler instances with codes 0, 1 and 2 to the image launcher, the image clear button
 * and the period field. sendDataToResult copies each field's text into an Intent under fixed
 * string keys and stores the rendered photo in a cache file whose path travels with the Intent.
 * onActivityResult handles request code 1 by decoding the returned image URI into photoImage.
 */
package com.dalvilix.android.dalvilix.edit;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.app.Activity;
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
import com.dalvilix.android.dalvilix.result.DalviLixHasil15;

import display.DisplayUtils;

import java.io.FileNotFoundException;

import app.edit.listeners.Edit15ClickHandler;
import app.util.ConnectivityActivity;
import app.util.UiHelper;
import form.FormFieldBinder;

public class DalviLixEdit15 extends ConnectivityActivity {

    public RelativeLayout adContainer;
    public AdView adView;

    public DatePickerDialog datePickerDialog;

    public ImageView photoImage;
    public TextInputEditText businessField, contactAddress, company, recipient, driver, licensePlate, vehicle, paragraph1, paragraph2, period, itemName1, itemName2, itemName3;
    public TextInputEditText itemName4, itemName5, itemName6, itemName7, itemName8, itemName9, itemName10, itemName11, itemName12, itemName13, itemName14, itemName15;
    public TextInputEditText itemQuantity1, itemQuantity2, itemQuantity3, itemQuantity4, itemQuantity5, itemQuantity6, itemQuantity7, itemQuantity8, itemQuantity9, itemQuantity10, itemQuantity11, itemQuantity12, itemQuantity13, itemQuantity14, itemQuantity15;
    /**
     * Rows 1 to 14 keep their unit field in itemUnit1 to itemUnit14, but row 15 uses satuanItem15,
     * which is bound to R.id.item_unit_15 in onCreate.
     */
    public TextInputEditText itemUnit1, itemUnit2, itemUnit3, itemUnit4, itemUnit5, itemUnit6, itemUnit7, itemUnit8, itemUnit9, itemUnit10, itemUnit11, itemUnit12, itemUnit13, itemUnit14, satuanItem15, name;

    @Override
    public final void onBackPressed() {

        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above MainActivityHome when
        // it is already in the task, instead of stacking a second copy on top.
        Intent intent01 = new Intent(this, MainActivityHome.class);
        intent01.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent01);

        // The super call then finishes this activity as a normal back press would, so the user
        // lands on the home screen rather than on the previous screen.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // All later findViewById lookups resolve against this layout, so this call must come
        // first, or the lookups return null.
        setContentView(R.layout.app_surat_jalan_edit_15);

        // Admob ad
        adContainer = findViewById(R.id.ad_container);
        adView = new AdView(this);
        // The ad unit id comes from a string resource, so it can change without touching this
        // code.
        adView.setAdUnitId(getString(R.string.home_banner_ad));
        BaseAdView adViewBase = adView;
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Despite its name, adWidthPixels holds the screen density in pixels per dp, and it is
        // used below to convert pixels to dp.
        float adWidthPixels = displayMetrics.density;

        // Ad width in dp, falling back to the screen width before the container is laid out
        float adWidth = (float)adContainer.getWidth();
        if (adWidth == 0.0F)
        {
            adWidth = (float)displayMetrics.widthPixels;
        }
        // Worked example: the container is not laid out yet, so its width is 0 and the screen
        // width is used. For 1080 px at density 2.75, 1080 / 2.75 = 392.7, which the cast
        // truncates to 392 dp.
        int adSize = (int)(adWidth / adWidthPixels);
        // The adaptive banner size takes its width in dp and must be set on the view before loadAd
        // is called.
        adViewBase.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adSize));
        // Any earlier child is cleared out of the container before the new ad view is handed to
        // DisplayUtils.attachAdView together with the container.
        adContainer.removeAllViews();
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adEventListener = adContainerHelper.build();
        AdView adView1 = adView;
        // The request is built from the builder that attachAdView returns, and loading starts at
        // once, during onCreate.
        adView1.loadAd(adEventListener);

        // photoImage receives the picked image in onActivityResult and is also the source of the
        // bitmap that sendDataToResult sends.
        photoImage = findViewById(R.id.photoImage);

        TextInputEditText image_launcher = findViewById(R.id.image_launcher);
        // The handler receives this activity and code 0. The same class serves the clear button
        // with code 1 and the period field with code 2.
        image_launcher.setOnClickListener(new Edit15ClickHandler(this, 0));

        Button image_clear = findViewById(R.id.image_clear);
        image_clear.setOnClickListener(new Edit15ClickHandler(this, 1));

        period = findViewById(R.id.period);
        company = findViewById(R.id.company);
        // Each header field is looked up first and then passed with this activity to its own
        // FormFieldBinder method.
        FormFieldBinder.bindCompany(this, company);
        businessField = findViewById(R.id.business_field);
        FormFieldBinder.bindBusinessField(this, businessField);
        contactAddress = findViewById(R.id.contact_address);
        FormFieldBinder.bindContactAddress(this, contactAddress);
        vehicle = findViewById(R.id.vehicle);
        FormFieldBinder.bindVehicle(this, vehicle);
        licensePlate = findViewById(R.id.license_plate);
        FormFieldBinder.bindLicensePlate(this, licensePlate);
        driver = findViewById(R.id.driver);
        FormFieldBinder.bindDriver(this, driver);
        name = findViewById(R.id.name);
        FormFieldBinder.bindName(this, name);
        paragraph1 = findViewById(R.id.paragraph1);
        // Both paragraphs start with preset text in an EDITABLE buffer, so the user can change it
        // before it is sent.
        paragraph1.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        paragraph2 = findViewById(R.id.paragraph2);
        paragraph2.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        paragraph1 = findViewById(R.id.paragraph1);
        paragraph2 = findViewById(R.id.paragraph2);
        recipient = findViewById(R.id.recipient);

        itemName1 = findViewById(R.id.item_name_1);
        itemName2 = findViewById(R.id.item_name_2);
        itemName3 = findViewById(R.id.item_name_3);

        itemName4 = findViewById(R.id.item_name_4);
        itemName5 = findViewById(R.id.item_name_5);
        itemName6 = findViewById(R.id.item_name_6);
        itemName7 = findViewById(R.id.item_name_7);
        itemName8 = findViewById(R.id.item_name_8);
        itemName9 = findViewById(R.id.item_name_9);

        itemName10 = findViewById(R.id.item_name_10);
        itemName11 = findViewById(R.id.item_name_11);
        itemName12 = findViewById(R.id.item_name_12);
        itemName13 = findViewById(R.id.item_name_13);
        itemName14 = findViewById(R.id.item_name_14);
        itemName15 = findViewById(R.id.item_name_15);

        itemQuantity1 = findViewById(R.id.item_quantity_1);
        itemQuantity2 = findViewById(R.id.item_quantity_2);
        itemQuantity3 = findViewById(R.id.item_quantity_3);
        itemQuantity4 = findViewById(R.id.item_quantity_4);
        itemQuantity5 = findViewById(R.id.item_quantity_5);
        itemQuantity6 = findViewById(R.id.item_quantity_6);
        itemQuantity7 = findViewById(R.id.item_quantity_7);
        itemQuantity8 = findViewById(R.id.item_quantity_8);
        itemQuantity9 = findViewById(R.id.item_quantity_9);
        itemQuantity10 = findViewById(R.id.item_quantity_10);
        itemQuantity11 = findViewById(R.id.item_quantity_11);
        itemQuantity12 = findViewById(R.id.item_quantity_12);
        itemQuantity13 = findViewById(R.id.item_quantity_13);
        itemQuantity14 = findViewById(R.id.item_quantity_14);
        itemQuantity15 = findViewById(R.id.item_quantity_15);

        itemUnit1 = findViewById(R.id.item_unit_1);
        itemUnit2 = findViewById(R.id.item_unit_2);
        itemUnit3 = findViewById(R.id.item_unit_3);
        itemUnit4 = findViewById(R.id.item_unit_4);
        itemUnit5 = findViewById(R.id.item_unit_5);
        itemUnit6 = findViewById(R.id.item_unit_6);
        itemUnit7 = findViewById(R.id.item_unit_7);
        itemUnit8 = findViewById(R.id.item_unit_8);
        itemUnit9 = findViewById(R.id.item_unit_9);
        itemUnit10 = findViewById(R.id.item_unit_10);
        itemUnit11 = findViewById(R.id.item_unit_11);
        itemUnit12 = findViewById(R.id.item_unit_12);
        itemUnit13 = findViewById(R.id.item_unit_13);
        itemUnit14 = findViewById(R.id.item_unit_14);
        satuanItem15 = findViewById(R.id.item_unit_15);

        // Pick Date
        UiHelper.getCalendarFields(Calendar.getInstance(), 1, 2, 5);
        period = findViewById(R.id.period);
        // A tap on the period field goes to Edit15ClickHandler with code 2.
        period.setOnClickListener(new Edit15ClickHandler(this, 2));

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // Once the toolbar is installed as the support action bar, getSupportActionBar returns it,
        // so setting the title and subtitle right after does not hit null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.edit_the_form));
    }

    /**
     * Builds the Intent for DalviLixHasil15 from the current field contents and starts it. The
     * extras are keyed by exact strings, and a receiver must read them with the same strings.
     */
    public final void sendDataToResult(){

        Intent homeIntent01 = new Intent(this, DalviLixHasil15.class);
        // With CLEAR_TOP, a DalviLixHasil15 already in the task has the activities above it
        // cleared when this Intent reaches it.
        homeIntent01.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        UiHelper.putTextExtra(period, homeIntent01, "periode");
        UiHelper.putTextExtra(company, homeIntent01, "perusahaan");
        UiHelper.putTextExtra(businessField, homeIntent01, "bidang_usaha");
        UiHelper.putTextExtra(contactAddress, homeIntent01, "alamat_kontak");
        UiHelper.putTextExtra(name, homeIntent01, "nama");
        UiHelper.putTextExtra(paragraph1, homeIntent01, "paragraf");
        // paragraph2 goes under the key "paragraf22", not "paragraf2".
        UiHelper.putTextExtra(paragraph2, homeIntent01, "paragraf22");
        UiHelper.putTextExtra(recipient, homeIntent01, "kepada");
        UiHelper.putTextExtra(vehicle, homeIntent01, "kendaraan");
        UiHelper.putTextExtra(licensePlate, homeIntent01, "nopol");
        UiHelper.putTextExtra(driver, homeIntent01, "driver");

        // Item names use keys "nama_item1" to "nama_item15" and quantities use "jumlah_item1" to
        // "jumlah_item15", with no underscore before the number. Units below use "satuan_item_1"
        // and so on, with an underscore.
        UiHelper.putTextExtra(itemName1, homeIntent01, "nama_item1");
        UiHelper.putTextExtra(itemName2, homeIntent01, "nama_item2");
        UiHelper.putTextExtra(itemName3, homeIntent01, "nama_item3");
        UiHelper.putTextExtra(itemName4, homeIntent01, "nama_item4");
        UiHelper.putTextExtra(itemName5, homeIntent01, "nama_item5");
        UiHelper.putTextExtra(itemName6, homeIntent01, "nama_item6");
        UiHelper.putTextExtra(itemName7, homeIntent01, "nama_item7");
        UiHelper.putTextExtra(itemName8, homeIntent01, "nama_item8");
        UiHelper.putTextExtra(itemName9, homeIntent01, "nama_item9");
        UiHelper.putTextExtra(itemName10, homeIntent01, "nama_item10");
        UiHelper.putTextExtra(itemName11, homeIntent01, "nama_item11");
        UiHelper.putTextExtra(itemName12, homeIntent01, "nama_item12");
        UiHelper.putTextExtra(itemName13, homeIntent01, "nama_item13");
        UiHelper.putTextExtra(itemName14, homeIntent01, "nama_item14");
        UiHelper.putTextExtra(itemName15, homeIntent01, "nama_item15");

        UiHelper.putTextExtra(itemQuantity1, homeIntent01, "jumlah_item1");
        UiHelper.putTextExtra(itemQuantity2, homeIntent01, "jumlah_item2");
        UiHelper.putTextExtra(itemQuantity3, homeIntent01, "jumlah_item3");
        UiHelper.putTextExtra(itemQuantity4, homeIntent01, "jumlah_item4");
        UiHelper.putTextExtra(itemQuantity5, homeIntent01, "jumlah_item5");
        UiHelper.putTextExtra(itemQuantity6, homeIntent01, "jumlah_item6");
        UiHelper.putTextExtra(itemQuantity7, homeIntent01, "jumlah_item7");
        UiHelper.putTextExtra(itemQuantity8, homeIntent01, "jumlah_item8");
        UiHelper.putTextExtra(itemQuantity9, homeIntent01, "jumlah_item9");
        UiHelper.putTextExtra(itemQuantity10, homeIntent01, "jumlah_item10");
        UiHelper.putTextExtra(itemQuantity11, homeIntent01, "jumlah_item11");
        UiHelper.putTextExtra(itemQuantity12, homeIntent01, "jumlah_item12");
        UiHelper.putTextExtra(itemQuantity13, homeIntent01, "jumlah_item13");
        UiHelper.putTextExtra(itemQuantity14, homeIntent01, "jumlah_item14");
        UiHelper.putTextExtra(itemQuantity15, homeIntent01, "jumlah_item15");

        UiHelper.putTextExtra(itemUnit1, homeIntent01, "satuan_item_1");
        UiHelper.putTextExtra(itemUnit2, homeIntent01, "satuan_item_2");
        UiHelper.putTextExtra(itemUnit3, homeIntent01, "satuan_item_3");
        UiHelper.putTextExtra(itemUnit4, homeIntent01, "satuan_item_4");
        UiHelper.putTextExtra(itemUnit5, homeIntent01, "satuan_item_5");
        UiHelper.putTextExtra(itemUnit6, homeIntent01, "satuan_item_6");
        UiHelper.putTextExtra(itemUnit7, homeIntent01, "satuan_item_7");
        UiHelper.putTextExtra(itemUnit8, homeIntent01, "satuan_item_8");
        UiHelper.putTextExtra(itemUnit9, homeIntent01, "satuan_item_9");
        UiHelper.putTextExtra(itemUnit10, homeIntent01, "satuan_item_10");
        UiHelper.putTextExtra(itemUnit11, homeIntent01, "satuan_item_11");
        UiHelper.putTextExtra(itemUnit12, homeIntent01, "satuan_item_12");
        UiHelper.putTextExtra(itemUnit13, homeIntent01, "satuan_item_13");
        UiHelper.putTextExtra(itemUnit14, homeIntent01, "satuan_item_14");
        UiHelper.putTextExtra(satuanItem15, homeIntent01, "satuan_item_15");

        photoImage.buildDrawingCache();
        // The drawing cache holds what the view currently renders at its own size, so the sent
        // bitmap is the displayed picture rather than the full-size decoded image.
        Bitmap bitmap = photoImage.getDrawingCache();

        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, bitmap));
        // putExtras merges the bundle's "imagebitmap" entry into the extras already set by
        // putTextExtra.
        homeIntent01.putExtras(extras);

        startActivity(homeIntent01);
    }

    /**
     * Only request code 1 with RESULT_OK is handled. Any other code or result returns after the
     * super call and changes nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            // The outer check already requires RESULT_OK, so the else branch and its toast run
            // only when data is null.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    Uri imageUri = data.getData();
                    // openInputStream throws FileNotFoundException if the URI cannot be opened,
                    // which lands in the catch below. decodeStream loads the whole image at full
                    // resolution.
                    Bitmap user_photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));

                    photoImage.getHeight();

                    // The decoded bitmap replaces whatever photoImage showed before, and
                    // sendDataToResult later renders it from this view.
                    photoImage.setImageBitmap(user_photo);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // On failure the stack trace is printed and a long toast is shown, and
                    // photoImage keeps its previous image.
                    Toast.makeText(DalviLixEdit15.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }

            }else {
                Toast.makeText(DalviLixEdit15.this, "You haven't picked Image",Toast.LENGTH_LONG).show();
            }
        }
    }
}
