/*
 * Runs a form screen. onCreate inflates the layout, loads an adaptive banner ad, looks up every
 * header, item and photo view into public fields, and gives three views an Edit20ClickListener,
 * each with its own integer code. onActivityResult decodes a picked image into photoView.
 * openResultPage then reads the same fields, copies each text under a fixed extra key, caches the
 * photo through UiHelper and starts the result activity. Both methods read fields that onCreate
 * assigns, so they only work once onCreate has run.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;
import com.dalvilix.android.dalvilix.result.DalviLixHasil20;

import display.DisplayUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

import app.edit.listeners.Edit20ClickListener;
import app.util.ConnectivityActivity;
import app.util.UiHelper;

import form.FormFieldBinder;

/**
 * Form screen with header fields, twenty item rows of name, quantity and unit, and a photo. It
 * passes every value to DalviLixHasil20 as intent extras.
 */
public class DalviLixEdit20 extends ConnectivityActivity {
    public DatePickerDialog datePicker;
    /**
     * Header fields assigned in onCreate. openResultPage sends each one's text under its own extra
     * key, for example company as perusahaan and licensePlate as nopol.
     */
    public TextInputEditText company;
    public TextInputEditText businessField;
    public TextInputEditText contactAddress;
    public TextInputEditText personName;
    public TextInputEditText introText;
    public TextInputEditText closingText;
    public TextInputEditText recipient;
    public TextInputEditText vehicle;
    public TextInputEditText licensePlate;
    public TextInputEditText driverName;
    /**
     * Looked up twice in onCreate, both times from R.id.periodEdit. The second lookup is the one
     * given listener code 2, and its text is sent as periode.
     */
    public TextInputEditText period;
    /**
     * The image shown here is the one openResultPage caches and passes on, so it must be set
     * before that method runs. onActivityResult fills it from a picked image.
     */
    public ImageView photoView;
    /**
     * Holds the banner. onCreate clears it before attaching adView, so only one banner sits in it.
     */
    public RelativeLayout adContainer;
    public AdView adView;

    /**
     * Quantity fields for rows 1 to 20. Field N goes out under jumlah_itemN, so row 7 sends
     * jumlah_item7.
     */
    public TextInputEditText itemQuantity1,
    itemQuantity2,
    itemQuantity3,
    itemQuantity4,
    itemQuantity5,
    itemQuantity6,
    itemQuantity7,
    itemQuantity8,
    itemQuantity9,
    itemQuantity10,
    itemQuantity11,
    itemQuantity12,
    itemQuantity13,
    itemQuantity14,
    itemQuantity15,
    itemQuantity16,
    itemQuantity17,
    itemQuantity18,
    itemQuantity19,
    itemQuantity20;

    /**
     * Name fields for rows 1 to 20. Field N goes out under nama_itemN, so row 7 sends nama_item7.
     */
    public TextInputEditText itemName1,
    itemName2,
    itemName3,
    itemName4,
    itemName5,
    itemName6,
    itemName7,
    itemName8,
    itemName9,
    itemName10,
    itemName11,
    itemName12,
    itemName13,
    itemName14,
    itemName15,
    itemName16,
    itemName17,
    itemName18,
    itemName19,
    itemName20;

    /**
     * Unit fields for rows 1 to 20. Unlike names and quantities, the key has an underscore before
     * the number: row 7 sends satuan_item_7, not satuan_item7. The receiving screen must use
     * exactly these keys.
     */
    public TextInputEditText itemUnit1,
    itemUnit2,
    itemUnit3,
    itemUnit4,
    itemUnit5,
    itemUnit6,
    itemUnit7,
    itemUnit8,
    itemUnit9,
    itemUnit10,
    itemUnit11,
    itemUnit12,
    itemUnit13,
    itemUnit14,
    itemUnit15,
    itemUnit16,
    itemUnit17,
    itemUnit18,
    itemUnit19,
    itemUnit20;

    /**
     * Gathers every form value into one intent and starts DalviLixHasil20. Each value is copied
     * with UiHelper.putTextExtra from a field that onCreate assigned.
     */
    public final void openResultPage() {
        Intent intent = new Intent(this, DalviLixHasil20.class);
        // With CLEAR_TOP, an existing DalviLixHasil20 in the task is brought forward and
        // everything above it is finished, instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Header keys are fixed strings. The intro paragraph goes as paragraf and the closing one
        // as paragraf22.
        UiHelper.putTextExtra(period, intent, "periode");
        UiHelper.putTextExtra(company, intent, "perusahaan");
        UiHelper.putTextExtra(businessField, intent, "bidang_usaha");
        UiHelper.putTextExtra(contactAddress, intent, "alamat_kontak");
        UiHelper.putTextExtra(personName, intent, "nama");
        UiHelper.putTextExtra(introText, intent, "paragraf");
        UiHelper.putTextExtra(closingText, intent, "paragraf22");
        UiHelper.putTextExtra(recipient, intent, "kepada");
        UiHelper.putTextExtra(vehicle, intent, "kendaraan");
        UiHelper.putTextExtra(licensePlate, intent, "nopol");
        UiHelper.putTextExtra(driverName, intent, "driver");
        // The twenty name rows, then the quantity rows, then the unit rows. Each block keeps the
        // row number in its key, so row 12 of the form becomes nama_item12, jumlah_item12 and
        // satuan_item_12.
        UiHelper.putTextExtra(itemName1, intent, "nama_item1");
        UiHelper.putTextExtra(itemName2, intent, "nama_item2");
        UiHelper.putTextExtra(itemName3, intent, "nama_item3");
        UiHelper.putTextExtra(itemName4, intent, "nama_item4");
        UiHelper.putTextExtra(itemName5, intent, "nama_item5");
        UiHelper.putTextExtra(itemName6, intent, "nama_item6");
        UiHelper.putTextExtra(itemName7, intent, "nama_item7");
        UiHelper.putTextExtra(itemName8, intent, "nama_item8");
        UiHelper.putTextExtra(itemName9, intent, "nama_item9");
        UiHelper.putTextExtra(itemName10, intent, "nama_item10");
        UiHelper.putTextExtra(itemName11, intent, "nama_item11");
        UiHelper.putTextExtra(itemName12, intent, "nama_item12");
        UiHelper.putTextExtra(itemName13, intent, "nama_item13");
        UiHelper.putTextExtra(itemName14, intent, "nama_item14");
        UiHelper.putTextExtra(itemName15, intent, "nama_item15");
        UiHelper.putTextExtra(itemName16, intent, "nama_item16");
        UiHelper.putTextExtra(itemName17, intent, "nama_item17");
        UiHelper.putTextExtra(itemName18, intent, "nama_item18");
        UiHelper.putTextExtra(itemName19, intent, "nama_item19");
        UiHelper.putTextExtra(itemName20, intent, "nama_item20");
        UiHelper.putTextExtra(itemQuantity1, intent, "jumlah_item1");
        UiHelper.putTextExtra(itemQuantity2, intent, "jumlah_item2");
        UiHelper.putTextExtra(itemQuantity3, intent, "jumlah_item3");
        UiHelper.putTextExtra(itemQuantity4, intent, "jumlah_item4");
        UiHelper.putTextExtra(itemQuantity5, intent, "jumlah_item5");
        UiHelper.putTextExtra(itemQuantity6, intent, "jumlah_item6");
        UiHelper.putTextExtra(itemQuantity7, intent, "jumlah_item7");
        UiHelper.putTextExtra(itemQuantity8, intent, "jumlah_item8");
        UiHelper.putTextExtra(itemQuantity9, intent, "jumlah_item9");
        UiHelper.putTextExtra(itemQuantity10, intent, "jumlah_item10");
        UiHelper.putTextExtra(itemQuantity11, intent, "jumlah_item11");
        UiHelper.putTextExtra(itemQuantity12, intent, "jumlah_item12");
        UiHelper.putTextExtra(itemQuantity13, intent, "jumlah_item13");
        UiHelper.putTextExtra(itemQuantity14, intent, "jumlah_item14");
        UiHelper.putTextExtra(itemQuantity15, intent, "jumlah_item15");
        UiHelper.putTextExtra(itemQuantity16, intent, "jumlah_item16");
        UiHelper.putTextExtra(itemQuantity17, intent, "jumlah_item17");
        UiHelper.putTextExtra(itemQuantity18, intent, "jumlah_item18");
        UiHelper.putTextExtra(itemQuantity19, intent, "jumlah_item19");
        UiHelper.putTextExtra(itemQuantity20, intent, "jumlah_item20");
        UiHelper.putTextExtra(itemUnit1, intent, "satuan_item_1");
        UiHelper.putTextExtra(itemUnit2, intent, "satuan_item_2");
        UiHelper.putTextExtra(itemUnit3, intent, "satuan_item_3");
        UiHelper.putTextExtra(itemUnit4, intent, "satuan_item_4");
        UiHelper.putTextExtra(itemUnit5, intent, "satuan_item_5");
        UiHelper.putTextExtra(itemUnit6, intent, "satuan_item_6");
        UiHelper.putTextExtra(itemUnit7, intent, "satuan_item_7");
        UiHelper.putTextExtra(itemUnit8, intent, "satuan_item_8");
        UiHelper.putTextExtra(itemUnit9, intent, "satuan_item_9");
        UiHelper.putTextExtra(itemUnit10, intent, "satuan_item_10");
        UiHelper.putTextExtra(itemUnit11, intent, "satuan_item_11");
        UiHelper.putTextExtra(itemUnit12, intent, "satuan_item_12");
        UiHelper.putTextExtra(itemUnit13, intent, "satuan_item_13");
        UiHelper.putTextExtra(itemUnit14, intent, "satuan_item_14");
        UiHelper.putTextExtra(itemUnit15, intent, "satuan_item_15");
        UiHelper.putTextExtra(itemUnit16, intent, "satuan_item_16");
        UiHelper.putTextExtra(itemUnit17, intent, "satuan_item_17");
        UiHelper.putTextExtra(itemUnit18, intent, "satuan_item_18");
        UiHelper.putTextExtra(itemUnit19, intent, "satuan_item_19");
        UiHelper.putTextExtra(itemUnit20, intent, "satuan_item_20");

        // The drawing cache must be built before getDrawingCache is called, so these two lines
        // must stay in this order. The bitmap is the view as currently drawn, not the original
        // picked file.
        this.photoView.buildDrawingCache();
        Bitmap bitmap = this.photoView.getDrawingCache();
        Bundle extras = new Bundle();
        // The intent carries the string that UiHelper.saveToCache returns, not the bitmap itself.
        // It is stored under imagebitmap.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, bitmap));
        // putExtras adds this bundle to the extras already on the intent, so the text values set
        // above are kept.
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Handles the photo pick. Only request code 1 with resultCode -1 (Activity.RESULT_OK) is acted
     * on; any other result is ignored without a message.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == -1) {
            if (resultCode == -1 && data != null) {
                try {
                    // The returned Uri is resolved through the content resolver, and the stream is
                    // decoded with BitmapFactory before being shown in photoView.
                    Uri selectedimage = data.getData();
                    InputStream imageStream = this.getContentResolver().openInputStream(selectedimage);
                    Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    this.photoView.getHeight();
                    this.photoView.setImageBitmap(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } else {
                // Because the outer check already requires resultCode -1, this branch runs only
                // when data is null.
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Starts MainActivityHome with CLEAR_TOP, so an existing home instance is reused and the
     * activities above it are finished. Then it lets the default back handling finish this screen.
     * The new activity is started first, before this one is finished.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * Sets up the screen in a fixed order: ad banner, photo view, click listeners, header fields,
     * default paragraphs, item rows, period listener, toolbar.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_surat_20);

        adContainer = findViewById(R.id.ad_container);
        adView = new AdView(this);
        String adUnitId = getString(R.string.ad_unit_surat_jalan_result_page_20);
        adView.setAdUnitId(adUnitId);

        // Size the banner to the container width, or to the screen width while the container has no width yet.
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // During onCreate the container has not been laid out yet, so its width is normally 0 and
        // the screen width is used. For example, widthPixels 1080 at density 2.75 gives (int)(1080
        // / 2.75) = 392 dp.
        float containerWidth = adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();
        // DisplayUtils.attachAdView puts adView into the cleared container and returns the request
        // builder used to load the ad.
        AdRequest.Builder requestBuilder = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);

        // Must be assigned before the listeners below can lead to openResultPage or a photo
        // result, since both read this field.
        photoView = findViewById(R.id.photoView);

        ((TextInputEditText) findViewById(R.id.fotoButton_20))
                .setOnClickListener(new Edit20ClickListener(this, 0));

        ((Button) findViewById(R.id.buildButton_20))
                .setOnClickListener(new Edit20ClickListener(this, 1));

        period = (TextInputEditText) findViewById(R.id.periodEdit);
        // Each field is stored in its member field inside the call, before the FormFieldBinder
        // method receives it. openResultPage later reads those same view instances.
        FormFieldBinder.bindCompany(this, company = (TextInputEditText) findViewById(R.id.companyAddress));
        FormFieldBinder.bindBusinessField(this, businessField = (TextInputEditText) findViewById(R.id.businessField));
        FormFieldBinder.bindContactAddress(
                this, contactAddress = (TextInputEditText) findViewById(R.id.contactAddress));
        FormFieldBinder.bindVehicle(this, vehicle = (TextInputEditText) findViewById(R.id.vehicle));
        FormFieldBinder.bindLicensePlate(
                this, licensePlate = (TextInputEditText) findViewById(R.id.licensePlate));
        FormFieldBinder.bindDriver(this, driverName = (TextInputEditText) findViewById(R.id.driverName));
        FormFieldBinder.bindName(
                this, personName = (TextInputEditText) findViewById(R.id.personName));

        // Pre-fills the intro paragraph as editable text. The user can change it, and whatever it
        // holds at build time is sent as paragraf.
        introText = findViewById(R.id.introText);
        introText.setText(
                "Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang"
                        + " sebagai berikut :",
                TextView.BufferType.EDITABLE);
        // Pre-fills the closing paragraph the same way. Its final text is sent as paragraf22.
        closingText = findViewById(R.id.closingText);
        closingText.setText(
                "Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang."
                        + "Kontak Nickname : 08XX XXX XXX",
                TextView.BufferType.EDITABLE);

        introText = findViewById(R.id.introText);
        closingText = findViewById(R.id.closingText);
        // The recipient is looked up without a binder call, and its text is sent as kepada.
        recipient = findViewById(R.id.recipient);
        // Row views are looked up by their layout ids, field_name_N, field_quantity_N and
        // field_unit_N. Each id's number must match the field's number, or values land under the
        // wrong row key.
        itemName1 = findViewById(R.id.field_name_1);
        itemName2 = findViewById(R.id.field_name_2);
        itemName3 = findViewById(R.id.field_name_3);
        itemName4 = findViewById(R.id.field_name_4);
        itemName5 = findViewById(R.id.field_name_5);
        itemName6 = findViewById(R.id.field_name_6);
        itemName7 = findViewById(R.id.field_name_7);
        itemName8 = findViewById(R.id.field_name_8);
        itemName9 = findViewById(R.id.field_name_9);
        itemName10 = findViewById(R.id.field_name_10);
        itemName11 = findViewById(R.id.field_name_11);
        itemName12 = findViewById(R.id.field_name_12);
        itemName13 = findViewById(R.id.field_name_13);
        itemName14 = findViewById(R.id.field_name_14);
        itemName15 = findViewById(R.id.field_name_15);
        itemName16 = findViewById(R.id.field_name_16);
        itemName17 = findViewById(R.id.field_name_17);
        itemName18 = findViewById(R.id.field_name_18);
        itemName19 = findViewById(R.id.field_name_19);
        itemName20 = findViewById(R.id.field_name_20);
        itemQuantity1 = findViewById(R.id.field_quantity_1);
        itemQuantity2 = findViewById(R.id.field_quantity_2);
        itemQuantity3 = findViewById(R.id.field_quantity_3);
        itemQuantity4 = findViewById(R.id.field_quantity_4);
        itemQuantity5 = findViewById(R.id.field_quantity_5);
        itemQuantity6 = findViewById(R.id.field_quantity_6);
        itemQuantity7 = findViewById(R.id.field_quantity_7);
        itemQuantity8 = findViewById(R.id.field_quantity_8);
        itemQuantity9 = findViewById(R.id.field_quantity_9);
        itemQuantity10 = findViewById(R.id.field_quantity_10);
        itemQuantity11 = findViewById(R.id.field_quantity_11);
        itemQuantity12 = findViewById(R.id.field_quantity_12);
        itemQuantity13 = findViewById(R.id.field_quantity_13);
        itemQuantity14 = findViewById(R.id.field_quantity_14);
        itemQuantity15 = findViewById(R.id.field_quantity_15);
        itemQuantity16 = findViewById(R.id.field_quantity_16);
        itemQuantity17 = findViewById(R.id.field_quantity_17);
        itemQuantity18 = findViewById(R.id.field_quantity_18);
        itemQuantity19 = findViewById(R.id.field_quantity_19);
        itemQuantity20 = findViewById(R.id.field_quantity_20);
        itemUnit1 = findViewById(R.id.field_unit_1);
        itemUnit2 = findViewById(R.id.field_unit_2);
        itemUnit3 = findViewById(R.id.field_unit_3);
        itemUnit4 = findViewById(R.id.field_unit_4);
        itemUnit5 = findViewById(R.id.field_unit_5);
        itemUnit6 = findViewById(R.id.field_unit_6);
        itemUnit7 = findViewById(R.id.field_unit_7);
        itemUnit8 = findViewById(R.id.field_unit_8);
        itemUnit9 = findViewById(R.id.field_unit_9);
        itemUnit10 = findViewById(R.id.field_unit_10);
        itemUnit11 = findViewById(R.id.field_unit_11);
        itemUnit12 = findViewById(R.id.field_unit_12);
        itemUnit13 = findViewById(R.id.field_unit_13);
        itemUnit14 = findViewById(R.id.field_unit_14);
        itemUnit15 = findViewById(R.id.field_unit_15);
        itemUnit16 = findViewById(R.id.field_unit_16);
        itemUnit17 = findViewById(R.id.field_unit_17);
        itemUnit18 = findViewById(R.id.field_unit_18);
        itemUnit19 = findViewById(R.id.field_unit_19);
        itemUnit20 = findViewById(R.id.field_unit_20);

        // Reads year, month and day of month from the current date.
        UiHelper.getCalendarFields(Calendar.getInstance(), 1, 2, 5);
        period = (TextInputEditText) findViewById(R.id.periodEdit);
        // Code 2 marks the period field for the shared listener. Its text is read again in
        // openResultPage as periode.
        period.setOnClickListener(new Edit20ClickListener(this, 2));

        // The toolbar becomes the support action bar before getSupportActionBar is called. Without
        // that, the next lines would have no action bar to set a title on.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Edit");
        getSupportActionBar().setSubtitle(this.getString(R.string.ad_unit_surat_jalan_create_page));
    }
}
