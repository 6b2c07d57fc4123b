package com.dalvilix.android.dalvilix.edit;

import adsupport.AdContainerHelper;

import ads.AdEventListener;
import ads.AdSizeFactory;
import ads.AdView;
import ads.AdViewBase;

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
    public TextInputEditText business_field, contact_address, company, recipient, driver, license_plate, vehicle, paragraph1, paragraph2, period, item_name_1, item_name_2, item_name_3;
    public TextInputEditText item_name_4, item_name_5, item_name_6, item_name_7, item_name_8, item_name_9, item_name_10, item_name_11, item_name_12, item_name_13, item_name_14, item_name_15;
    public TextInputEditText item_quantity_1, item_quantity_2, item_quantity_3, item_quantity_4, item_quantity_5, item_quantity_6, item_quantity_7, item_quantity_8, item_quantity_9, item_quantity_10, item_quantity_11, item_quantity_12, item_quantity_13, item_quantity_14, item_quantity_15;
    public TextInputEditText item_unit_1, item_unit_2, item_unit_3, item_unit_4, item_unit_5, item_unit_6, item_unit_7, item_unit_8, item_unit_9, item_unit_10, item_unit_11, item_unit_12, item_unit_13, item_unit_14, item_unit_15, name;

    @Override
    public final void onBackPressed() {

        // Returns to the home screen with CLEAR_TOP so the home activity already on the stack is
        // reused instead of stacked again.
        Intent intent01 = new Intent(this, MainActivityHome.class);
        intent01.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent01);

        // Calling super afterwards finishes this screen, so the edit form is not left behind the
        // home screen.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_surat_jalan_edit_15);

        // Admob ad
        adContainer = findViewById(R.id.ad_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.home_banner_ad));
        AdViewBase adViewBase = adView;
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Despite its name this holds the screen density (pixels per dp), not a width; it is the
        // divisor below.
        float adWidthPixels = displayMetrics.density;

        // Ad width in dp, falling back to the screen width before the container is laid out
        float adWidth = (float)adContainer.getWidth();
        // Before the first layout pass the container reports zero width, so the full screen width
        // stands in for it.
        if (adWidth == 0.0F)
        {
            adWidth = (float)displayMetrics.widthPixels;
        }
        // Divides pixels by density to get the width in dp, e.g. 1080 px at density 2.75 gives 392
        // dp; the cast truncates, so the ad is never wider than the space.
        int adSize = (int)(adWidth / adWidthPixels);
        adViewBase.setAdSize(AdSizeFactory.forWidth(getApplicationContext(), adSize));
        // Clears any earlier ad view so the container holds only the one created here.
        adContainer.removeAllViews();
        AdContainerHelper adContainerHelper = DisplayUtils.createContainerHelper(adContainer, adView);
        AdEventListener adEventListener = new AdEventListener(adContainerHelper);
        AdView adView1 = adView;
        adView1.setEventListener(adEventListener);

        photoImage = findViewById(R.id.photoImage);

        TextInputEditText image_launcher = findViewById(R.id.image_launcher);
        // The handler's action number selects the behaviour: 0 picks an image, 1 clears it, 2
        // opens the date picker for the period.
        image_launcher.setOnClickListener(new Edit15ClickHandler(this, 0));

        Button image_clear = findViewById(R.id.image_clear);
        image_clear.setOnClickListener(new Edit15ClickHandler(this, 1));

        period = findViewById(R.id.period);
        company = findViewById(R.id.company);
        // Each binder receives the activity and the field together, so the field must be looked up
        // before it is bound.
        FormFieldBinder.bindCompany(this, company);
        business_field = findViewById(R.id.business_field);
        FormFieldBinder.bindBusinessField(this, business_field);
        contact_address = findViewById(R.id.contact_address);
        FormFieldBinder.bindContactAddress(this, contact_address);
        vehicle = findViewById(R.id.vehicle);
        FormFieldBinder.bindVehicle(this, vehicle);
        license_plate = findViewById(R.id.license_plate);
        FormFieldBinder.bindLicensePlate(this, license_plate);
        driver = findViewById(R.id.driver);
        FormFieldBinder.bindDriver(this, driver);
        name = findViewById(R.id.name);
        FormFieldBinder.bindName(this, name);
        paragraph1 = findViewById(R.id.paragraph1);
        // The default wording is set as an editable buffer so the user can change it before it is
        // sent on.
        paragraph1.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        paragraph2 = findViewById(R.id.paragraph2);
        paragraph2.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        // These lookups repeat the ones just above and return the same views, leaving the preset
        // text in place.
        paragraph1 = findViewById(R.id.paragraph1);
        paragraph2 = findViewById(R.id.paragraph2);
        recipient = findViewById(R.id.recipient);

        item_name_1 = findViewById(R.id.item_name_1);
        item_name_2 = findViewById(R.id.item_name_2);
        item_name_3 = findViewById(R.id.item_name_3);

        item_name_4 = findViewById(R.id.item_name_4);
        item_name_5 = findViewById(R.id.item_name_5);
        item_name_6 = findViewById(R.id.item_name_6);
        item_name_7 = findViewById(R.id.item_name_7);
        item_name_8 = findViewById(R.id.item_name_8);
        item_name_9 = findViewById(R.id.item_name_9);

        item_name_10 = findViewById(R.id.item_name_10);
        item_name_11 = findViewById(R.id.item_name_11);
        item_name_12 = findViewById(R.id.item_name_12);
        item_name_13 = findViewById(R.id.item_name_13);
        item_name_14 = findViewById(R.id.item_name_14);
        item_name_15 = findViewById(R.id.item_name_15);

        item_quantity_1 = findViewById(R.id.item_quantity_1);
        item_quantity_2 = findViewById(R.id.item_quantity_2);
        item_quantity_3 = findViewById(R.id.item_quantity_3);
        item_quantity_4 = findViewById(R.id.item_quantity_4);
        item_quantity_5 = findViewById(R.id.item_quantity_5);
        item_quantity_6 = findViewById(R.id.item_quantity_6);
        item_quantity_7 = findViewById(R.id.item_quantity_7);
        item_quantity_8 = findViewById(R.id.item_quantity_8);
        item_quantity_9 = findViewById(R.id.item_quantity_9);
        item_quantity_10 = findViewById(R.id.item_quantity_10);
        item_quantity_11 = findViewById(R.id.item_quantity_11);
        item_quantity_12 = findViewById(R.id.item_quantity_12);
        item_quantity_13 = findViewById(R.id.item_quantity_13);
        item_quantity_14 = findViewById(R.id.item_quantity_14);
        item_quantity_15 = findViewById(R.id.item_quantity_15);

        item_unit_1 = findViewById(R.id.item_unit_1);
        item_unit_2 = findViewById(R.id.item_unit_2);
        item_unit_3 = findViewById(R.id.item_unit_3);
        item_unit_4 = findViewById(R.id.item_unit_4);
        item_unit_5 = findViewById(R.id.item_unit_5);
        item_unit_6 = findViewById(R.id.item_unit_6);
        item_unit_7 = findViewById(R.id.item_unit_7);
        item_unit_8 = findViewById(R.id.item_unit_8);
        item_unit_9 = findViewById(R.id.item_unit_9);
        item_unit_10 = findViewById(R.id.item_unit_10);
        item_unit_11 = findViewById(R.id.item_unit_11);
        item_unit_12 = findViewById(R.id.item_unit_12);
        item_unit_13 = findViewById(R.id.item_unit_13);
        item_unit_14 = findViewById(R.id.item_unit_14);
        item_unit_15 = findViewById(R.id.item_unit_15);

        // Pick Date
        UiHelper.configureWithModel(Calendar.getInstance(), 1, 2, 5);
        period = findViewById(R.id.period);
        period.setOnClickListener(new Edit15ClickHandler(this, 2));

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.edit_the_form));
    }

    /**
     * Collects every form field and the current image into one intent and opens the result screen;
     * empty fields are passed as they are, with no checks here.
     */
    public final void sendDataToResult(){

        Intent homeIntent01 = new Intent(this, DalviLixHasil15.class);
        homeIntent01.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each field is stored under a fixed extra key; the result screen must read the same keys,
        // so renaming one here alone loses that value.
        UiHelper.putTextExtra(period, homeIntent01, "periode");
        UiHelper.putTextExtra(company, homeIntent01, "perusahaan");
        UiHelper.putTextExtra(business_field, homeIntent01, "bidang_usaha");
        UiHelper.putTextExtra(contact_address, homeIntent01, "alamat_kontak");
        UiHelper.putTextExtra(name, homeIntent01, "nama");
        UiHelper.putTextExtra(paragraph1, homeIntent01, "paragraf");
        // The key for the second paragraph is "paragraf22", not a numbered sequence; keep it
        // exact.
        UiHelper.putTextExtra(paragraph2, homeIntent01, "paragraf22");
        UiHelper.putTextExtra(recipient, homeIntent01, "kepada");
        UiHelper.putTextExtra(vehicle, homeIntent01, "kendaraan");
        UiHelper.putTextExtra(license_plate, homeIntent01, "nopol");
        UiHelper.putTextExtra(driver, homeIntent01, "driver");

        UiHelper.putTextExtra(item_name_1, homeIntent01, "nama_item1");
        UiHelper.putTextExtra(item_name_2, homeIntent01, "nama_item2");
        UiHelper.putTextExtra(item_name_3, homeIntent01, "nama_item3");
        UiHelper.putTextExtra(item_name_4, homeIntent01, "nama_item4");
        UiHelper.putTextExtra(item_name_5, homeIntent01, "nama_item5");
        UiHelper.putTextExtra(item_name_6, homeIntent01, "nama_item6");
        UiHelper.putTextExtra(item_name_7, homeIntent01, "nama_item7");
        UiHelper.putTextExtra(item_name_8, homeIntent01, "nama_item8");
        UiHelper.putTextExtra(item_name_9, homeIntent01, "nama_item9");
        UiHelper.putTextExtra(item_name_10, homeIntent01, "nama_item10");
        UiHelper.putTextExtra(item_name_11, homeIntent01, "nama_item11");
        UiHelper.putTextExtra(item_name_12, homeIntent01, "nama_item12");
        UiHelper.putTextExtra(item_name_13, homeIntent01, "nama_item13");
        UiHelper.putTextExtra(item_name_14, homeIntent01, "nama_item14");
        UiHelper.putTextExtra(item_name_15, homeIntent01, "nama_item15");

        UiHelper.putTextExtra(item_quantity_1, homeIntent01, "jumlah_item1");
        UiHelper.putTextExtra(item_quantity_2, homeIntent01, "jumlah_item2");
        UiHelper.putTextExtra(item_quantity_3, homeIntent01, "jumlah_item3");
        UiHelper.putTextExtra(item_quantity_4, homeIntent01, "jumlah_item4");
        UiHelper.putTextExtra(item_quantity_5, homeIntent01, "jumlah_item5");
        UiHelper.putTextExtra(item_quantity_6, homeIntent01, "jumlah_item6");
        UiHelper.putTextExtra(item_quantity_7, homeIntent01, "jumlah_item7");
        UiHelper.putTextExtra(item_quantity_8, homeIntent01, "jumlah_item8");
        UiHelper.putTextExtra(item_quantity_9, homeIntent01, "jumlah_item9");
        UiHelper.putTextExtra(item_quantity_10, homeIntent01, "jumlah_item10");
        UiHelper.putTextExtra(item_quantity_11, homeIntent01, "jumlah_item11");
        UiHelper.putTextExtra(item_quantity_12, homeIntent01, "jumlah_item12");
        UiHelper.putTextExtra(item_quantity_13, homeIntent01, "jumlah_item13");
        UiHelper.putTextExtra(item_quantity_14, homeIntent01, "jumlah_item14");
        UiHelper.putTextExtra(item_quantity_15, homeIntent01, "jumlah_item15");

        // Unit keys use an underscore before the number ("satuan_item_1") while name and quantity
        // keys do not ("nama_item1"); the spellings must stay as they are.
        UiHelper.putTextExtra(item_unit_1, homeIntent01, "satuan_item_1");
        UiHelper.putTextExtra(item_unit_2, homeIntent01, "satuan_item_2");
        UiHelper.putTextExtra(item_unit_3, homeIntent01, "satuan_item_3");
        UiHelper.putTextExtra(item_unit_4, homeIntent01, "satuan_item_4");
        UiHelper.putTextExtra(item_unit_5, homeIntent01, "satuan_item_5");
        UiHelper.putTextExtra(item_unit_6, homeIntent01, "satuan_item_6");
        UiHelper.putTextExtra(item_unit_7, homeIntent01, "satuan_item_7");
        UiHelper.putTextExtra(item_unit_8, homeIntent01, "satuan_item_8");
        UiHelper.putTextExtra(item_unit_9, homeIntent01, "satuan_item_9");
        UiHelper.putTextExtra(item_unit_10, homeIntent01, "satuan_item_10");
        UiHelper.putTextExtra(item_unit_11, homeIntent01, "satuan_item_11");
        UiHelper.putTextExtra(item_unit_12, homeIntent01, "satuan_item_12");
        UiHelper.putTextExtra(item_unit_13, homeIntent01, "satuan_item_13");
        UiHelper.putTextExtra(item_unit_14, homeIntent01, "satuan_item_14");
        UiHelper.putTextExtra(item_unit_15, homeIntent01, "satuan_item_15");

        // The image is read back from the view's drawing cache, so what is sent is the bitmap as
        // drawn in the view, and an empty view yields whatever the cache holds for it.
        photoImage.buildDrawingCache();
        Bitmap bitmap = photoImage.getDrawingCache();

        Bundle extras = new Bundle();
        // The bitmap travels inside the intent, so a large picture adds directly to the size of
        // the data handed to the next activity.
        extras.putParcelable("imagebitmap", bitmap);
        homeIntent01.putExtras(extras);

        startActivity(homeIntent01);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled; results for any other request fall through untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    Uri imageUri = data.getData();
                    // Decodes the chosen picture at full size; a null result from decodeStream
                    // would leave the view cleared.
                    Bitmap user_photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));

                    photoImage.getHeight();

                    photoImage.setImageBitmap(user_photo);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(DalviLixEdit15.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }

            }else {
                // Reached only when the result is OK but carries no data, since the outer check
                // already required RESULT_OK.
                Toast.makeText(DalviLixEdit15.this, "You haven't picked Image",Toast.LENGTH_LONG).show();
            }
        }
    }
}
