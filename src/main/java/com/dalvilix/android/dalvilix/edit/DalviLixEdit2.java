/*
 * Sets up a shorter edit form with the same header fields, two editable paragraphs, an image
 * preview and two rows of item name, quantity and unit. onCreate inflates the layout, loads an
 * adaptive banner and looks up each view into the public fields below. It wires the two buttons
 * and the period field to EditFormClickListener with codes 0, 1 and 2. onActivityResult decodes a
 * picked image into the preview, and back navigation returns to MainActivityHome.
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
import java.io.InputStream;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import app.edit.listeners.EditFormClickListener;

import form.FormFieldBinder;

public class DalviLixEdit2 extends ConnectivityActivity {
    public TextInputEditText periode;

    public RelativeLayout adContainer;
    public AdView adView;

    public ImageView imagePreview;
    public DatePickerDialog datePicker;

    /**
     * Header fields; the vehicle field is found through the layout id field_kendaraan, and all but
     * kepada are passed to FormFieldBinder after lookup.
     */
    public TextInputEditText perusahaan,bidangUsaha,alamatKontak, kepada,vehicle, nopol,driver, nama;
    /**
     * Two rows only: namaItemN, jumlahItemN and satuanItemN with the same N form one row.
     */
    public TextInputEditText
    namaItem1,namaItem2;
    public TextInputEditText
    jumlahItem1,jumlahItem2;
    public TextInputEditText

    satuanItem1,satuanItem2;

    public TextInputEditText paragraf,paragraf22;



    /**
     * The layout is inflated first, since each findViewById below searches it; the banner, the
     * preview and buttons, the fields and the toolbar follow.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_surat_jalan_edit_form_2);

        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_unit_id_banner));
        // banner width in dp: container width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The container is not measured yet in onCreate, so the screen width is used: 720 px at
        // density 2.0 gives 360 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing first leaves the new banner as the container's only child.
        adContainer.removeAllViews();
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adEventListener = adContainerHelper.build();
        adView.loadAd(adEventListener);

        imagePreview = findViewById(R.id.image_preview_add);
        // Both buttons and the period field share EditFormClickListener, each given this activity
        // and its own code, 0 and 1 here and 2 on the period field.
        findViewById(R.id.tombol_pilih_image).setOnClickListener(new EditFormClickListener(this, 0));
        findViewById(R.id.tombol_mulai_hitung).setOnClickListener(new EditFormClickListener(this, 1));
        periode = findViewById(R.id.field_periode);

        perusahaan = findViewById(R.id.field_perusahaan);
        FormFieldBinder.bindCompany(this, perusahaan);

        bidangUsaha = findViewById(R.id.field_bidang_usaha);
        FormFieldBinder.bindBusinessField(this, bidangUsaha);

        alamatKontak = findViewById(R.id.field_alamat_kontak);
        FormFieldBinder.bindContactAddress(this, alamatKontak);

        vehicle = findViewById(R.id.field_kendaraan);
        FormFieldBinder.bindVehicle(this, vehicle);

        nopol = findViewById(R.id.field_nopol);
        FormFieldBinder.bindLicensePlate(this, nopol);

        driver = findViewById(R.id.field_driver);
        FormFieldBinder.bindDriver(this, driver);

        nama = findViewById(R.id.field_nama);
        FormFieldBinder.bindName(this, nama);






        // Both paragraphs start with default text set as BufferType.EDITABLE, so the user can edit
        // it.
        paragraf  = (TextInputEditText)findViewById(R.id.field_paragraf);
        ((TextInputEditText)findViewById(R.id.field_paragraf)).setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :",TextView.BufferType.EDITABLE);
        paragraf22  = (TextInputEditText)findViewById(R.id.field_paragraf22);
        ((TextInputEditText)findViewById(R.id.field_paragraf22)).setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX",TextView.BufferType.EDITABLE);
        paragraf  = (TextInputEditText)findViewById(R.id.field_paragraf);
        paragraf22  = (TextInputEditText)findViewById(R.id.field_paragraf22);
        // kepada is only looked up, with no binder call.
        kepada = findViewById(R.id.field_pada);


        namaItem1 = findViewById(R.id.field_nama_item_1);
        namaItem2= findViewById(R.id.field_nama_item_2);


        jumlahItem1 = findViewById(R.id.field_jumlah_1);
        jumlahItem2= findViewById(R.id.field_jumlah_2);



        satuanItem1 = findViewById(R.id.field_satuan_1);
        satuanItem2= findViewById(R.id.field_satuan_2);



        Calendar calendar = Calendar.getInstance();
        UiHelper.getCalendarFields(calendar, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);
        periode  = (TextInputEditText) findViewById(R.id.field_periode);
        periode.setOnClickListener(new EditFormClickListener(this, 2));

        // setSupportActionBar must run before getSupportActionBar, which returns the bar backed by
        // this toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar_component);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    } //end onCreate

    /**
     * Starts MainActivityHome with FLAG_ACTIVITY_CLEAR_TOP, clearing any screens above an existing
     * home instance, then lets default back handling finish this screen.
     */
    @Override
    public final void onBackPressed() {
        Intent i = new Intent(this, MainActivityHome.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    } //end onBackPressed

    /**
     * Handles only request code 1 with RESULT_OK, decoding the returned URI into the preview;
     * decodeStream yields null for undecodable data, which blanks the preview.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK)
            if (resultCode == RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                InputStream inputStream;
                try {
                    inputStream = getContentResolver().openInputStream(imageUri);
                    Bitmap image = BitmapFactory.decodeStream(inputStream);
                    int heightOfImage = imagePreview.getHeight();
                    imagePreview.setImageBitmap(image);

                } catch (FileNotFoundException e) {
                    // An unopenable URI is logged and reported with a generic message, and the
                    // preview keeps its previous image.
                    e.printStackTrace();
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } else {
                // Given the outer RESULT_OK check, this runs only when data is null; any other
                // result code shows no message.
                Toast.makeText(this, "You haven't picked Image",
                        Toast.LENGTH_LONG).show();
            }
    } //end onActivityResult
} //end section
