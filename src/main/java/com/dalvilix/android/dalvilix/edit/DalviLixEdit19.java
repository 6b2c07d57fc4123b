/*
 * Builds a data-entry form with header fields, two editable paragraphs, an image preview and
 * nineteen rows of item name, quantity and unit, then hands the entered text to DalviLixHasil19.
 * onCreate inflates the layout, loads an adaptive banner and looks up every view into the public
 * fields below. It also wires the two buttons and the period field to Edit19ClickListener with
 * codes 0, 1 and 2. onActivityResult decodes a picked image into the preview, and openResultPage
 * copies each field's text plus a cached copy of the preview into an intent, so it only works once
 * onCreate has filled the fields.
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
import com.dalvilix.android.dalvilix.result.DalviLixHasil19;

import display.DisplayUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import app.edit.listeners.Edit19ClickListener;

import form.FormFieldBinder;

public class DalviLixEdit19 extends ConnectivityActivity {
    /**
     * Period field; looked up in onCreate, given a click listener with code 2, and sent to the
     * result page under the key "periode".
     */
    public TextInputEditText periode;

    /**
     * Holds the banner built in onCreate; it is emptied before the banner goes in, so the banner
     * is its only child.
     */
    public RelativeLayout adContainer;
    public AdView adView;

    /**
     * Shows the picked image; openResultPage renders whatever it displays at that moment into a
     * bitmap, so an empty preview sends an empty picture.
     */
    public ImageView imagePreview;
    public DatePickerDialog datePicker;

    /**
     * Header fields; all but kepada are passed to a FormFieldBinder method right after lookup, and
     * each one's text is copied into the result intent.
     */
    public TextInputEditText perusahaan,bidangUsaha,alamatKontak, kepada,kendaraan, nopol,driver, nama;


    /**
     * Nineteen rows kept as three parallel sets: namaItemN, jumlahItemN and satuanItemN with the
     * same N form one row, matching layout ids field_nama_item_N, field_jumlah_N and
     * field_satuan_N.
     */
    public TextInputEditText
    namaItem1,namaItem2,namaItem3,namaItem4,namaItem5,namaItem6,namaItem7,namaItem8,namaItem9,
    namaItem10,namaItem11,namaItem12,namaItem13,namaItem14,namaItem15,namaItem16,namaItem17,namaItem18,namaItem19;

    public TextInputEditText
    jumlahItem1,jumlahItem2,jumlahItem3,jumlahItem4,jumlahItem5,jumlahItem6,jumlahItem7,jumlahItem8,jumlahItem9,
    jumlahItem10,jumlahItem11,jumlahItem12,jumlahItem13,jumlahItem14,jumlahItem15,jumlahItem16,jumlahItem17,jumlahItem18,jumlahItem19;

    public TextInputEditText
    satuanItem1,satuanItem2,satuanItem3,satuanItem4,satuanItem5,satuanItem6,satuanItem7,satuanItem8,satuanItem9,
    satuanItem10,satuanItem11,satuanItem12,satuanItem13,satuanItem14,satuanItem15,satuanItem16,satuanItem17,satuanItem18,satuanItem19;


    /**
     * Two free-text paragraphs that onCreate pre-fills with default text the user can change.
     */
    public TextInputEditText paragraf,paragraf22;



    /**
     * Collects the form into an intent for DalviLixHasil19 and starts it. Each field is read
     * directly, so onCreate must have run first, and every extra key here has to match the key the
     * result page reads.
     */
    public final void openResultPage() {
        Intent i = new Intent(this, DalviLixHasil19.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a DalviLixHasil19 is already in the task, the
        // activities above it are cleared and it comes back to the front for this intent, rather
        // than another copy being stacked on top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        UiHelper.putTextExtra(periode, i, "periode");
        UiHelper.putTextExtra(perusahaan, i, "perusahaan");
        UiHelper.putTextExtra(bidangUsaha, i, "bidang_usaha");
        UiHelper.putTextExtra(alamatKontak, i, "alamat_kontak");
        UiHelper.putTextExtra(nama, i, "nama");
        UiHelper.putTextExtra(paragraf, i, "paragraf");
        UiHelper.putTextExtra(paragraf22, i, "paragraf22");
        UiHelper.putTextExtra(kepada, i, "kepada");
        UiHelper.putTextExtra(kendaraan, i, "kendaraan");
        UiHelper.putTextExtra(nopol, i, "nopol");
        UiHelper.putTextExtra(driver, i, "driver");

        // Item names go out as nama_item1 to nama_item19, with no underscore before the row
        // number.
        UiHelper.putTextExtra(namaItem1, i, "nama_item1");
        UiHelper.putTextExtra(namaItem2, i, "nama_item2");
        UiHelper.putTextExtra(namaItem3, i, "nama_item3");
        UiHelper.putTextExtra(namaItem4, i, "nama_item4");
        UiHelper.putTextExtra(namaItem5, i, "nama_item5");
        UiHelper.putTextExtra(namaItem6, i, "nama_item6");
        UiHelper.putTextExtra(namaItem7, i, "nama_item7");
        UiHelper.putTextExtra(namaItem8, i, "nama_item8");
        UiHelper.putTextExtra(namaItem9, i, "nama_item9");
        UiHelper.putTextExtra(namaItem10, i, "nama_item10");

        UiHelper.putTextExtra(namaItem11, i, "nama_item11");
        UiHelper.putTextExtra(namaItem12, i, "nama_item12");
        UiHelper.putTextExtra(namaItem13, i, "nama_item13");
        UiHelper.putTextExtra(namaItem14, i, "nama_item14");
        UiHelper.putTextExtra(namaItem15, i, "nama_item15");
        UiHelper.putTextExtra(namaItem16, i, "nama_item16");
        UiHelper.putTextExtra(namaItem17, i, "nama_item17");
        UiHelper.putTextExtra(namaItem18, i, "nama_item18");
        UiHelper.putTextExtra(namaItem19, i, "nama_item19");


        UiHelper.putTextExtra(jumlahItem1, i, "jumlah_item1");
        UiHelper.putTextExtra(jumlahItem2, i, "jumlah_item2");
        UiHelper.putTextExtra(jumlahItem3, i, "jumlah_item3");
        UiHelper.putTextExtra(jumlahItem4, i, "jumlah_item4");
        UiHelper.putTextExtra(jumlahItem5, i, "jumlah_item5");
        UiHelper.putTextExtra(jumlahItem6, i, "jumlah_item6");
        UiHelper.putTextExtra(jumlahItem7, i, "jumlah_item7");
        UiHelper.putTextExtra(jumlahItem8, i, "jumlah_item8");
        UiHelper.putTextExtra(jumlahItem9, i, "jumlah_item9");
        UiHelper.putTextExtra(jumlahItem10, i, "jumlah_item10");
        UiHelper.putTextExtra(jumlahItem11, i, "jumlah_item11");
        UiHelper.putTextExtra(jumlahItem12, i, "jumlah_item12");
        UiHelper.putTextExtra(jumlahItem13, i, "jumlah_item13");
        UiHelper.putTextExtra(jumlahItem14, i, "jumlah_item14");
        UiHelper.putTextExtra(jumlahItem15, i, "jumlah_item15");
        UiHelper.putTextExtra(jumlahItem16, i, "jumlah_item16");
        UiHelper.putTextExtra(jumlahItem17, i, "jumlah_item17");
        UiHelper.putTextExtra(jumlahItem18, i, "jumlah_item18");
        UiHelper.putTextExtra(jumlahItem19, i, "jumlah_item19");

        // Unit keys have a different shape from the other two sets: satuan_item_1 has an
        // underscore before the number, while names and quantities use nama_item1 and
        // jumlah_item1.
        UiHelper.putTextExtra(satuanItem1, i, "satuan_item_1");
        UiHelper.putTextExtra(satuanItem2, i, "satuan_item_2");
        UiHelper.putTextExtra(satuanItem3, i, "satuan_item_3");
        UiHelper.putTextExtra(satuanItem4, i, "satuan_item_4");
        UiHelper.putTextExtra(satuanItem5, i, "satuan_item_5");
        UiHelper.putTextExtra(satuanItem6, i, "satuan_item_6");
        UiHelper.putTextExtra(satuanItem7, i, "satuan_item_7");
        UiHelper.putTextExtra(satuanItem8, i, "satuan_item_8");
        UiHelper.putTextExtra(satuanItem9, i, "satuan_item_9");
        UiHelper.putTextExtra(satuanItem10, i, "satuan_item_10");
        UiHelper.putTextExtra(satuanItem11, i, "satuan_item_11");
        UiHelper.putTextExtra(satuanItem12, i, "satuan_item_12");
        UiHelper.putTextExtra(satuanItem13, i, "satuan_item_13");
        UiHelper.putTextExtra(satuanItem14, i, "satuan_item_14");
        UiHelper.putTextExtra(satuanItem15, i, "satuan_item_15");
        UiHelper.putTextExtra(satuanItem16, i, "satuan_item_16");
        UiHelper.putTextExtra(satuanItem17, i, "satuan_item_17");
        UiHelper.putTextExtra(satuanItem18, i, "satuan_item_18");
        UiHelper.putTextExtra(satuanItem19, i, "satuan_item_19");


        //image
        imagePreview.buildDrawingCache();
        // buildDrawingCache above renders the view into a cached bitmap, which getDrawingCache
        // returns; it is the preview as drawn, at the view's size and scaling, not the originally
        // picked file.
        Bitmap image= imagePreview.getDrawingCache();
        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, image));
        // The bundle's entry is merged into the intent's existing extras, so "imagebitmap" travels
        // alongside the text fields.
        i.putExtras(extras);


        startActivity(i);
    } //end openResultPage

    /**
     * The steps run in a fixed order: the layout is inflated first, since each findViewById below
     * searches it, then come the banner, the preview and buttons, the text fields and finally the
     * toolbar.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_surat_jalan_edit_form_19);

        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_unit_id_banner));
        // banner width in dp: container width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // In onCreate the container has not been measured, so getWidth is 0 here; a 1080 px wide
        // screen at density 2.625 then gives 1080 / 2.625 = 411.4, cut by the cast to 411 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing first leaves the new banner as the container's only child.
        adContainer.removeAllViews();
        // The builder returned by DisplayUtils.attachAdView becomes the request the banner loads.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adEventListener = adContainerHelper.build();
        adView.loadAd(adEventListener);

        // The preview is looked up here, before a pick result or openResultPage needs it.
        imagePreview = findViewById(R.id.image_preview_add);
        // Both buttons and the period field share Edit19ClickListener; each gets this activity and
        // its own integer code, 0 and 1 here and 2 on the period field.
        findViewById(R.id.tombol_pilih_image).setOnClickListener(new Edit19ClickListener(this, 0));
        findViewById(R.id.tombol_mulai_hitung).setOnClickListener(new Edit19ClickListener(this, 1));
        periode = findViewById(R.id.field_periode);

        perusahaan = findViewById(R.id.field_perusahaan);
        // Each header field is handed to FormFieldBinder just after lookup; the same pattern
        // repeats for the next six fields.
        FormFieldBinder.bindCompany(this, perusahaan);

        bidangUsaha = findViewById(R.id.field_bidang_usaha);
        FormFieldBinder.bindBusinessField(this, bidangUsaha);

        alamatKontak = findViewById(R.id.field_alamat_kontak);
        FormFieldBinder.bindContactAddress(this, alamatKontak);

        kendaraan = findViewById(R.id.field_kendaraan);
        FormFieldBinder.bindVehicle(this, kendaraan);

        nopol = findViewById(R.id.field_nopol);
        FormFieldBinder.bindLicensePlate(this, nopol);

        driver = findViewById(R.id.field_driver);
        FormFieldBinder.bindDriver(this, driver);

        nama = findViewById(R.id.field_nama);
        FormFieldBinder.bindName(this, nama);






        // Both paragraphs start with default text set as BufferType.EDITABLE, so the user can edit
        // it in place.
        paragraf  = (TextInputEditText)findViewById(R.id.field_paragraf);
        ((TextInputEditText)findViewById(R.id.field_paragraf)).setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :",TextView.BufferType.EDITABLE);
        paragraf22  = (TextInputEditText)findViewById(R.id.field_paragraf22);
        ((TextInputEditText)findViewById(R.id.field_paragraf22)).setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX",TextView.BufferType.EDITABLE);
        paragraf  = (TextInputEditText)findViewById(R.id.field_paragraf);
        paragraf22  = (TextInputEditText)findViewById(R.id.field_paragraf22);
        // kepada is only looked up; unlike the header fields above, it gets no binder call.
        kepada = findViewById(R.id.field_pada);


        // Row views are found by id suffix 1 to 19; findViewById returns null for an id not in
        // this layout, and openResultPage reads every one of these fields.
        namaItem1 = findViewById(R.id.field_nama_item_1);
        namaItem2= findViewById(R.id.field_nama_item_2);
        namaItem3= findViewById(R.id.field_nama_item_3);
        namaItem4= findViewById(R.id.field_nama_item_4);
        namaItem5= findViewById(R.id.field_nama_item_5);
        namaItem6= findViewById(R.id.field_nama_item_6);
        namaItem7= findViewById(R.id.field_nama_item_7);
        namaItem8= findViewById(R.id.field_nama_item_8);
        namaItem9= findViewById(R.id.field_nama_item_9);

        namaItem10 =  findViewById(R.id.field_nama_item_10);
        namaItem11=  findViewById(R.id.field_nama_item_11);
        namaItem12=  findViewById(R.id.field_nama_item_12);
        namaItem13=  findViewById(R.id.field_nama_item_13);
        namaItem14= findViewById(R.id.field_nama_item_14);
        namaItem15= findViewById(R.id.field_nama_item_15);
        namaItem16= findViewById(R.id.field_nama_item_16);
        namaItem17= findViewById(R.id.field_nama_item_17);
        namaItem18= findViewById(R.id.field_nama_item_18);
        namaItem19= findViewById(R.id.field_nama_item_19);

        jumlahItem1 = findViewById(R.id.field_jumlah_1);
        jumlahItem2= findViewById(R.id.field_jumlah_2);
        jumlahItem3 = findViewById(R.id.field_jumlah_3);
        jumlahItem4= findViewById(R.id.field_jumlah_4);
        jumlahItem5= findViewById(R.id.field_jumlah_5);
        jumlahItem6= findViewById(R.id.field_jumlah_6);
        jumlahItem7= findViewById(R.id.field_jumlah_7);
        jumlahItem8= findViewById(R.id.field_jumlah_8);
        jumlahItem9 = findViewById(R.id.field_jumlah_9);
        jumlahItem10= findViewById(R.id.field_jumlah_10);
        jumlahItem11= findViewById(R.id.field_jumlah_11);
        jumlahItem12 = findViewById(R.id.field_jumlah_12);
        jumlahItem13= findViewById(R.id.field_jumlah_13);
        jumlahItem14= findViewById(R.id.field_jumlah_14);
        jumlahItem15= findViewById(R.id.field_jumlah_15);
        jumlahItem16= findViewById(R.id.field_jumlah_16);
        jumlahItem17= findViewById(R.id.field_jumlah_17);
        jumlahItem18= findViewById(R.id.field_jumlah_18);
        jumlahItem19 = findViewById(R.id.field_jumlah_19);

        satuanItem1 = findViewById(R.id.field_satuan_1);
        satuanItem2= findViewById(R.id.field_satuan_2);
        satuanItem3= findViewById(R.id.field_satuan_3);
        satuanItem4= findViewById(R.id.field_satuan_4);
        satuanItem5= findViewById(R.id.field_satuan_5);
        satuanItem6= findViewById(R.id.field_satuan_6);
        satuanItem7= findViewById(R.id.field_satuan_7);
        satuanItem8= findViewById(R.id.field_satuan_8);
        satuanItem9= findViewById(R.id.field_satuan_9);
        satuanItem10= findViewById(R.id.field_satuan_10);
        satuanItem11= findViewById(R.id.field_satuan_11);
        satuanItem12= findViewById(R.id.field_satuan_12);
        satuanItem13= findViewById(R.id.field_satuan_13);
        satuanItem14= findViewById(R.id.field_satuan_14);
        satuanItem15= findViewById(R.id.field_satuan_15);
        satuanItem16= findViewById(R.id.field_satuan_16);
        satuanItem17= findViewById(R.id.field_satuan_17);
        satuanItem18= findViewById(R.id.field_satuan_18);
        satuanItem19= findViewById(R.id.field_satuan_19);


        Calendar calendar = Calendar.getInstance();
        UiHelper.getCalendarFields(calendar, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);
        periode  = (TextInputEditText) findViewById(R.id.field_periode);
        // Taps on the period field go to the shared listener with code 2.
        periode.setOnClickListener(new Edit19ClickListener(this, 2));

        // setSupportActionBar must run before getSupportActionBar, which then returns the bar
        // backed by this toolbar; the title is fixed text and the subtitle is the app name.
        Toolbar toolbar = findViewById(R.id.toolbar_component);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    } //end onCreate

    /**
     * Starts MainActivityHome with FLAG_ACTIVITY_CLEAR_TOP, so a home screen already in the task
     * has everything above it cleared, then lets the default back handling finish this screen.
     */
    @Override
    public final void onBackPressed() {
        Intent i = new Intent(this, MainActivityHome.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    } //end onBackPressed

    /**
     * Handles only request code 1 with RESULT_OK: the returned URI is opened through the content
     * resolver and decoded into the preview. BitmapFactory.decodeStream returns null for data it
     * cannot decode, which leaves the preview blank.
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
                    // openInputStream throws FileNotFoundException when the URI cannot be opened;
                    // the trace is logged, a generic message is shown, and the preview keeps its
                    // previous image.
                    e.printStackTrace();
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } else {
                // Because the outer check already requires RESULT_OK, this branch runs only when
                // data is null; any other result code shows no message at all.
                Toast.makeText(this, "You haven't picked Image",
                        Toast.LENGTH_LONG).show();
            }
    } //end onActivityResult
} //end section
