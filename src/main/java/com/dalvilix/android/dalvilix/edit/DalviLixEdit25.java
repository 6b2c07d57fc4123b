/*
 * Runs a delivery-note edit screen with 25 item rows, where each row is a name, quantity and unit
 * field, beside header fields such as perusahaan, penerima, kendaraan, nopol, driver and periode.
 * onCreate must run first: it inflates the layout, binds every field to its view and loads an
 * adaptive banner ad. It also hands click handling for the image picker, the upload button and the
 * date field to DalviLixEdit25Listener objects built with this activity. validateForm marks each
 * empty field and calls openResult only when none is empty, and openResult packs every field's
 * text plus a cached snapshot of the preview image into an Intent that starts DalviLixHasil25.
 * onActivityResult fills the preview from a picked image, and onBackPressed returns to
 * MainActivityHome.
 */
package com.dalvilix.android.dalvilix.edit;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.annotation.SuppressLint;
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
import com.dalvilix.android.dalvilix.result.DalviLixHasil25;

import display.DisplayUtils;

import form.FormFieldBinder;

import app.edit.listeners.DalviLixEdit25Listener;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Edit screen for a delivery note with exactly 25 item rows. It collects header data and item
 * rows, plus an optional picked image, checks that every field is filled, and forwards everything
 * to DalviLixHasil25 as Intent extras.
 */
public class DalviLixEdit25 extends ConnectivityActivity {
    /**
     * Request code checked by onActivityResult. A picker result is handled only when it arrives
     * with this code, value 1, together with RESULT_OK, so whatever starts the picker for this
     * screen has to use the same code or its result is ignored.
     */
    private static final int PICK_IMAGE = 1;
    /**
     * Preview image view shared by two methods: onActivityResult puts the picked bitmap here, and
     * openResult snapshots whatever it currently draws. The image sent onward is therefore the
     * last one shown, or whatever the view shows from the layout if nothing was picked.
     */
    public ImageView fotoPreview;
    /**
     * Public like the view fields, so code that holds a reference to this activity can read or set
     * it.
     */
    public android.app.DatePickerDialog datePicker;
    /**
     * Form fields, all looked up in onCreate and read again by validateForm and openResult, so
     * calling either of those before onCreate would hit null fields. Item rows are numbered 1 to
     * 25, and the three fields of one row share the number: namaItem7, jumlahItem7 and satuanItem7
     * form row 7 and travel to the result screen under keys ending in 7.
     */
    public TextInputEditText paragraf, catatan,
            perusahaan,bidangUsaha,alamatKontak,nama,
            periode,
            namaItem1,namaItem10,namaItem11,namaItem12,namaItem13,namaItem14,namaItem15,namaItem16,namaItem17,namaItem18,namaItem19,namaItem2,namaItem20,namaItem21,namaItem22,namaItem23,namaItem24,namaItem25,namaItem3,namaItem4,namaItem5,namaItem6,namaItem7,namaItem8,namaItem9,
            jumlahItem1,jumlahItem10,jumlahItem11,jumlahItem12,jumlahItem13,jumlahItem14,jumlahItem15,jumlahItem16,jumlahItem17,jumlahItem18,jumlahItem19,jumlahItem2,jumlahItem20,jumlahItem21,jumlahItem22,jumlahItem23,jumlahItem24,jumlahItem25,jumlahItem3,jumlahItem4,jumlahItem5,jumlahItem6,jumlahItem7,jumlahItem8,jumlahItem9,
    satuanItem1,satuanItem10,satuanItem11,satuanItem12,satuanItem13,satuanItem14,satuanItem15,satuanItem16,satuanItem17,satuanItem18,satuanItem19,satuanItem2,satuanItem20,satuanItem21,satuanItem22,satuanItem23,satuanItem24,satuanItem25,satuanItem3,satuanItem4,satuanItem5,satuanItem6,satuanItem7,satuanItem8,satuanItem9,
            penerima,kendaraan,nopol,driver;
    /**
     * Banner created in code in onCreate rather than taken from the layout, then placed inside
     * adContainer.
     */
    public AdView adView;
    /**
     * Layout slot that holds the banner; its width decides the ad size once the container has been
     * measured.
     */
    public RelativeLayout adContainer;

    /**
     * SetTextI18n is suppressed because onCreate writes hard-coded text into the paragraph and
     * note fields.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then setContentView, and only then any findViewById, since
        // every lookup below searches the inflated surat_jalan25_edit_frame layout. A lookup made
        // before the layout is set returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan25_edit_frame);

        adContainer = findViewById(R.id.bannerContainer);

        // Create an ad view
        adView = new AdView(this);
        // The ad unit id and the ad size both have to be set before loadAd is called further down;
        // the AdView cannot load a request without them.
        adView.setAdUnitId(getString(R.string.ad_unit_id));

        // Calculate the optimal ad size for the current orientation.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Density converts pixels to density-independent units, because the adaptive banner size
        // call takes its width in dp.
        float density = outMetrics.density;
        // During onCreate the container has not been measured yet, so getWidth normally returns 0
        // and the screen width is used instead. Example: a screen 1080 pixels wide at density 2.75
        // with an unmeasured container gives (int)(1080 / 2.75) = (int) 392.7 = 392 dp.
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container has no width yet
        int adWidth = (int) ((adWidthPixels == 0f ? outMetrics.widthPixels : adWidthPixels) / density);
        // Set the adView's size.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Clear out old ad views and start ad requests.
        adContainer.removeAllViews();
        // After removeAllViews, the container holds nothing but the banner that
        // DisplayUtils.attachAdView adds. That call returns the request builder that is built and
        // loaded next.
        AdRequest.Builder requestBuilder = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adRequest = requestBuilder.build();
        // loadAd works asynchronously and the banner fills in later, so the rest of onCreate does
        // not wait for the network.
        adView.loadAd(adRequest);


        // Menampilkan preview gambar (foto template)
        fotoPreview = findViewById(R.id.fotoBarang);

        // Each of the three DalviLixEdit25Listener instances in onCreate receives this activity
        // and a distinct integer: 0 here, 1 for the upload button and 2 for the date field. One
        // listener class serves three views and tells them apart by that number.
        TextInputEditText pilihFoto = findViewById(R.id.pilih_gambar);
        pilihFoto.setOnClickListener(new DalviLixEdit25Listener(this, 0));

        Button uploadImage = findViewById(R.id.upload_gambar);
        // Mode 1 of the shared listener, attached to the upload button.
        uploadImage.setOnClickListener(new DalviLixEdit25Listener(this, 1));

        // periode is the same periode1 view that receives the date listener further down.
        // validateForm treats it apart from the other fields, showing a Toast instead of an inline
        // error.
        periode = findViewById(R.id.periode1);

        // Formulir untuk data header surat jalan
        perusahaan = findViewById(R.id.nama_perusahaan1);
        // Each header field goes to its own FormFieldBinder method right after lookup, together
        // with this activity, so the binder always gets a field that already exists in the
        // inflated layout.
        FormFieldBinder.bindCompany(this, perusahaan);

        bidangUsaha = findViewById(R.id.bidang_usaha1);
        FormFieldBinder.bindBusinessField(this, bidangUsaha);

        alamatKontak = findViewById(R.id.kontak_perusahaan);
        FormFieldBinder.bindContactAddress(this, alamatKontak);

        kendaraan = findViewById(R.id.kendaraan);
        FormFieldBinder.bindVehicle(this, kendaraan);

        nopol = findViewById(R.id.nopol);
        FormFieldBinder.bindLicensePlate(this, nopol);

        driver = findViewById(R.id.driver);
        FormFieldBinder.bindDriver(this, driver);

        nama = findViewById(R.id.namaPerusahaan);
        FormFieldBinder.bindName(this, nama);
       paragraf = findViewById(R.id.paragraftext1);
        TextInputEditText paragrafteks = findViewById(R.id.paragraftext1);
        // The opening paragraph is pre-filled as editable text, so its check in validateForm
        // passes unless the user clears the field. BufferType.EDITABLE keeps the inserted text
        // editable in place.
        paragrafteks.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        catatan=findViewById(R.id.catatans);

        TextInputEditText catatanteks = findViewById(R.id.catatans);
        // The closing note also gets a default text, built by concatenation. It is sent onward
        // under the key paragraf22, not under a key named after catatan.
        catatanteks.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang."+"Kontak Nickname : " +"08XX XXX XXX", TextView.BufferType.EDITABLE);

        paragraf = findViewById(R.id.paragraftext1);
        catatan = findViewById(R.id.catatans);
        // penerima is passed on under the key kepada, matching the view id it is looked up by.
        penerima = findViewById(R.id.kepada);

        // Item lookups follow the ids namaitemN, jumlahitemN and satuanitemN for N from 1 to 25. A
        // row missing from the layout would leave its field null, and validateForm would then
        // throw, because both branches of every check call a method on the field.
        namaItem1 = findViewById(R.id.namaitem1);
        namaItem2 = findViewById(R.id.namaitem2);
        namaItem3 = findViewById(R.id.namaitem3);
        namaItem4 = findViewById(R.id.namaitem4);
        namaItem5 = findViewById(R.id.namaitem5);
        namaItem6 = findViewById(R.id.namaitem6);
        namaItem7 = findViewById(R.id.namaitem7);
        namaItem8 = findViewById(R.id.namaitem8);
        namaItem9 = findViewById(R.id.namaitem9);
        namaItem10 = findViewById(R.id.namaitem10);
        namaItem11 = findViewById(R.id.namaitem11);
        namaItem12 = findViewById(R.id.namaitem12);
        namaItem13 = findViewById(R.id.namaitem13);
        namaItem14 = findViewById(R.id.namaitem14);
        namaItem15 = findViewById(R.id.namaitem15);
        namaItem16 = findViewById(R.id.namaitem16);
        namaItem17 = findViewById(R.id.namaitem17);
        namaItem18 = findViewById(R.id.namaitem18);
        namaItem19 = findViewById(R.id.namaitem19);
        namaItem20 = findViewById(R.id.namaitem20);
        namaItem21 = findViewById(R.id.namaitem21);
        namaItem22 = findViewById(R.id.namaitem22);
        namaItem23 = findViewById(R.id.namaitem23);
        namaItem24 = findViewById(R.id.namaitem24);
        namaItem25 = findViewById(R.id.namaitem25);

        jumlahItem1 = findViewById(R.id.jumlahitem1);
        jumlahItem2 = findViewById(R.id.jumlahitem2);
        jumlahItem3 = findViewById(R.id.jumlahitem3);
        jumlahItem4 = findViewById(R.id.jumlahitem4);
        jumlahItem5 = findViewById(R.id.jumlahitem5);
        jumlahItem6 = findViewById(R.id.jumlahitem6);
        jumlahItem7 = findViewById(R.id.jumlahitem7);
        jumlahItem8 = findViewById(R.id.jumlahitem8);
        jumlahItem9 = findViewById(R.id.jumlahitem9);
        jumlahItem10 = findViewById(R.id.jumlahitem10);
        jumlahItem11 = findViewById(R.id.jumlahitem11);
        jumlahItem12 = findViewById(R.id.jumlahitem12);
        jumlahItem13 = findViewById(R.id.jumlahitem13);
        jumlahItem14 = findViewById(R.id.jumlahitem14);
        jumlahItem15 = findViewById(R.id.jumlahitem15);
        jumlahItem16 = findViewById(R.id.jumlahitem16);
        jumlahItem17 = findViewById(R.id.jumlahitem17);
        jumlahItem18 = findViewById(R.id.jumlahitem18);
        jumlahItem19 = findViewById(R.id.jumlahitem19);
        jumlahItem20 = findViewById(R.id.jumlahitem20);
        jumlahItem21 = findViewById(R.id.jumlahitem21);
        jumlahItem22 = findViewById(R.id.jumlahitem22);
        jumlahItem23 = findViewById(R.id.jumlahitem23);
        jumlahItem24 = findViewById(R.id.jumlahitem24);
        jumlahItem25 = findViewById(R.id.jumlahitem25);

        satuanItem1 = findViewById(R.id.satuanitem1);
        satuanItem2 = findViewById(R.id.satuanitem2);
        satuanItem3 = findViewById(R.id.satuanitem3);
        satuanItem4 = findViewById(R.id.satuanitem4);
        satuanItem5 = findViewById(R.id.satuanitem5);
        satuanItem6 = findViewById(R.id.satuanitem6);
        satuanItem7 = findViewById(R.id.satuanitem7);
        satuanItem8 = findViewById(R.id.satuanitem8);
        satuanItem9 = findViewById(R.id.satuanitem9);
        satuanItem10 = findViewById(R.id.satuanitem10);
        satuanItem11 = findViewById(R.id.satuanitem11);
        satuanItem12 = findViewById(R.id.satuanitem12);
        satuanItem13 = findViewById(R.id.satuanitem13);
        satuanItem14 = findViewById(R.id.satuanitem14);
        satuanItem15 = findViewById(R.id.satuanitem15);
        satuanItem16 = findViewById(R.id.satuanitem16);
        satuanItem17 = findViewById(R.id.satuanitem17);
        satuanItem18 = findViewById(R.id.satuanitem18);
        satuanItem19 = findViewById(R.id.satuanitem19);
        satuanItem20 = findViewById(R.id.satuanitem20);
        satuanItem21 = findViewById(R.id.satuanitem21);
        satuanItem22 = findViewById(R.id.satuanitem22);
        satuanItem23 = findViewById(R.id.satuanitem23);
        satuanItem24 = findViewById(R.id.satuanitem24);
        satuanItem25 = findViewById(R.id.satuanitem25);
        UiHelper.getCalendarFields(Calendar.getInstance(), Calendar.YEAR, Calendar.MONTH, Calendar.DATE);

        // dp_text points at the same periode1 view as periode. Clicking it goes to the shared
        // listener with mode 2.
        TextInputEditText dp_text = findViewById(R.id.periode1);
        dp_text.setOnClickListener(new DalviLixEdit25Listener(this, 2));

        Toolbar tb = findViewById(R.id.toolbar);
        // setSupportActionBar must come first, because getSupportActionBar returns null until a
        // toolbar or action bar is set; the inspection suppression below covers that possible
        // null.
        setSupportActionBar(tb);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.title_product));

    }

/**
 * Checks the fields in a fixed order: header fields, then all 25 names, all 25 quantities and all
 * 25 units. Every check runs, with no early return, so all empty fields get marked at once and any
 * filled field has an earlier error cleared. Each empty field also requests focus, so the last
 * empty one in that order keeps it: with namaItem3 and satuanItem7 both empty, satuanItem7 ends up
 * focused. openResult is called only when no field is empty.
 */
public final void validateForm() {
    // cancel2 starts false, and any empty field sets it true. Nothing sets it back, so a single
    // empty field among all of them is enough to stop openResult.
    Boolean cancel2 = false;

    // For the date field an empty value shows a long Toast rather than an inline error, so the
    // field itself carries no error mark. A filled value still clears any error set on it.
    if (UiHelper.textEquals(periode, "")) {
        Toast.makeText(this, "Isi tanggal",Toast.LENGTH_LONG).show();
        periode.requestFocus();
        cancel2 = true; }
    else {
        periode.setError(null);
    }

    // The remaining checks share one shape. Empty text sets an inline error message and requests
    // focus; filled text calls setError(null), so an error from an earlier attempt disappears once
    // the field is corrected and submitted again.
    if (UiHelper.textEquals(alamatKontak, "")) {
        alamatKontak.setError("Isi kontak usaha/perusahaan");
        alamatKontak.requestFocus();
        cancel2 = true; }
    else {
        alamatKontak.setError(null);
    }

    if (UiHelper.textEquals(perusahaan, "")) {
        perusahaan.setError("Isi nama usaha/perusahaan");
        perusahaan.requestFocus();
        cancel2 = true; }
    else {
        perusahaan.setError(null);
    }

    if (UiHelper.textEquals(bidangUsaha, "")) {
        bidangUsaha.setError("Isi bidang usaha");
        bidangUsaha.requestFocus();
        cancel2 = true; }
    else {
        bidangUsaha.setError(null);
    }

    if (UiHelper.textEquals(nama, "")) {
        nama.setError("Harus di isi");
        nama.requestFocus();
        cancel2 = true; }
    else {
        nama.setError(null);
    }
    if (UiHelper.textEquals(paragraf, "")) {
        paragraf.setError("Isi Paragraf");
        paragraf.requestFocus();
        cancel2 = true; }
    else {
        paragraf.setError(null);
    }
    if (UiHelper.textEquals(catatan, "")) {
        catatan.setError("Isi catatan");
        catatan.requestFocus();
        cancel2 = true; }
    else {
        catatan.setError(null);
    }
    if (UiHelper.textEquals(penerima, "")) {
        penerima.setError("Isi penerima");
        penerima.requestFocus();
        cancel2 = true; }
    else {
        penerima.setError(null);
    }

    if (UiHelper.textEquals(kendaraan, "")) {
        kendaraan.setError("Isi kendaraan");
        kendaraan.requestFocus();
        cancel2 = true; }
    else {
        kendaraan.setError(null);
    }

    if (UiHelper.textEquals(nopol, "")) {
        nopol.setError("Isi nomor polisi");
        nopol.requestFocus();
        cancel2 = true; }
    else {
        nopol.setError(null);
    }

    if (UiHelper.textEquals(driver, "")) {
        driver.setError("Isi Driver");
        driver.requestFocus();
        cancel2 = true; }
    else {
        driver.setError(null);
    }

    // The name checks for rows 1 to 25 all use the same message, so the user can tell which row
    // failed only from the error mark on that field.
    if (UiHelper.textEquals(namaItem1, "")) {
        namaItem1.setError("Isi nama barang");
        namaItem1.requestFocus();
        cancel2 = true; }
    else {
        namaItem1.setError(null);
    }
    if (UiHelper.textEquals(namaItem2, "")) {
        namaItem2.setError("Isi nama barang");
        namaItem2.requestFocus();
        cancel2 = true; }
    else {
        namaItem2.setError(null);
    }
    if (UiHelper.textEquals(namaItem3, "")) {
        namaItem3.setError("Isi nama barang");
        namaItem3.requestFocus();
        cancel2 = true; }
    else {
        namaItem3.setError(null);
    }
    if (UiHelper.textEquals(namaItem4, "")) {
        namaItem4.setError("Isi nama barang");
        namaItem4.requestFocus();
        cancel2 = true; }
    else {
        namaItem4.setError(null);
    }
    if (UiHelper.textEquals(namaItem5, "")) {
        namaItem5.setError("Isi nama barang");
        namaItem5.requestFocus();
        cancel2 = true; }
    else {
        namaItem5.setError(null);
    }
    if (UiHelper.textEquals(namaItem6, "")) {
        namaItem6.setError("Isi nama barang");
        namaItem6.requestFocus();
        cancel2 = true; }
    else {
        namaItem6.setError(null);
    }
    if (UiHelper.textEquals(namaItem7, "")) {
        namaItem7.setError("Isi nama barang");
        namaItem7.requestFocus();
        cancel2 = true; }
    else {
        namaItem7.setError(null);
    }
    if (UiHelper.textEquals(namaItem8, "")) {
        namaItem8.setError("Isi nama barang");
        namaItem8.requestFocus();
        cancel2 = true; }
    else {
        namaItem8.setError(null);
    }
    if (UiHelper.textEquals(namaItem9, "")) {
        namaItem9.setError("Isi nama barang");
        namaItem9.requestFocus();
        cancel2 = true; }
    else {
        namaItem9.setError(null);
    }
    if (UiHelper.textEquals(namaItem10, "")) {
        namaItem10.setError("Isi nama barang");
        namaItem10.requestFocus();
        cancel2 = true; }
    else {
        namaItem10.setError(null);
    }
    if (UiHelper.textEquals(namaItem11, "")) {
        namaItem11.setError("Isi nama barang");
        namaItem11.requestFocus();
        cancel2 = true; }
    else {
        namaItem11.setError(null);
    }
    if (UiHelper.textEquals(namaItem12, "")) {
        namaItem12.setError("Isi nama barang");
        namaItem12.requestFocus();
        cancel2 = true; }
    else {
        namaItem12.setError(null);
    }
    if (UiHelper.textEquals(namaItem13, "")) {
        namaItem13.setError("Isi nama barang");
        namaItem13.requestFocus();
        cancel2 = true; }
    else {
        namaItem13.setError(null);
    }
    if (UiHelper.textEquals(namaItem14, "")) {
        namaItem14.setError("Isi nama barang");
        namaItem14.requestFocus();
        cancel2 = true; }
    else {
        namaItem14.setError(null);
    }
    if (UiHelper.textEquals(namaItem15, "")) {
        namaItem15.setError("Isi nama barang");
        namaItem15.requestFocus();
        cancel2 = true; }
    else {
        namaItem15.setError(null);
    }
    if (UiHelper.textEquals(namaItem16, "")) {
        namaItem16.setError("Isi nama barang");
        namaItem16.requestFocus();
        cancel2 = true; }
    else {
        namaItem16.setError(null);
    }
    if (UiHelper.textEquals(namaItem17, "")) {
        namaItem17.setError("Isi nama barang");
        namaItem17.requestFocus();
        cancel2 = true; }
    else {
        namaItem17.setError(null);
    }
    if (UiHelper.textEquals(namaItem18, "")) {
        namaItem18.setError("Isi nama barang");
        namaItem18.requestFocus();
        cancel2 = true; }
    else {
        namaItem18.setError(null);
    }
    if (UiHelper.textEquals(namaItem19, "")) {
        namaItem19.setError("Isi nama barang");
        namaItem19.requestFocus();
        cancel2 = true; }
    else {
        namaItem19.setError(null);
    }
    if (UiHelper.textEquals(namaItem20, "")) {
        namaItem20.setError("Isi nama barang");
        namaItem20.requestFocus();
        cancel2 = true; }
    else {
        namaItem20.setError(null);
    }
    if (UiHelper.textEquals(namaItem21, "")) {
        namaItem21.setError("Isi nama barang");
        namaItem21.requestFocus();
        cancel2 = true; }
    else {
        namaItem21.setError(null);
    }
    if (UiHelper.textEquals(namaItem22, "")) {
        namaItem22.setError("Isi nama barang");
        namaItem22.requestFocus();
        cancel2 = true; }
    else {
        namaItem22.setError(null);
    }
    if (UiHelper.textEquals(namaItem23, "")) {
        namaItem23.setError("Isi nama barang");
        namaItem23.requestFocus();
        cancel2 = true; }
    else {
        namaItem23.setError(null);
    }
    if (UiHelper.textEquals(namaItem24, "")) {
        namaItem24.setError("Isi nama barang");
        namaItem24.requestFocus();
        cancel2 = true; }
    else {
        namaItem24.setError(null);
    }
    if (UiHelper.textEquals(namaItem25, "")) {
        namaItem25.setError("Isi nama barang");
        namaItem25.requestFocus();
        cancel2 = true; }
    else {
        namaItem25.setError(null);
    }
    // The quantity checks only compare against the empty string; no check here looks at whether
    // the quantity is numeric or positive.
    if (UiHelper.textEquals(jumlahItem1, "")) {
        jumlahItem1.setError("Isi jumlah barang");
        jumlahItem1.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem1.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem2, "")) {
        jumlahItem2.setError("Isi jumlah barang");
        jumlahItem2.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem2.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem3, "")) {
        jumlahItem3.setError("Isi jumlah barang");
        jumlahItem3.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem3.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem4, "")) {
        jumlahItem4.setError("Isi jumlah barang");
        jumlahItem4.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem4.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem5, "")) {
        jumlahItem5.setError("Isi jumlah barang");
        jumlahItem5.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem5.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem6, "")) {
        jumlahItem6.setError("Isi jumlah barang");
        jumlahItem6.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem6.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem7, "")) {
        jumlahItem7.setError("Isi jumlah barang");
        jumlahItem7.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem7.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem8, "")) {
        jumlahItem8.setError("Isi jumlah barang");
        jumlahItem8.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem8.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem9, "")) {
        jumlahItem9.setError("Isi jumlah barang");
        jumlahItem9.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem9.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem10, "")) {
        jumlahItem10.setError("Isi jumlah barang");
        jumlahItem10.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem10.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem11, "")) {
        jumlahItem11.setError("Isi jumlah barang");
        jumlahItem11.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem11.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem12, "")) {
        jumlahItem12.setError("Isi jumlah barang");
        jumlahItem12.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem12.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem13, "")) {
        jumlahItem13.setError("Isi jumlah barang");
        jumlahItem13.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem13.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem14, "")) {
        jumlahItem14.setError("Isi jumlah barang");
        jumlahItem14.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem14.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem15, "")) {
        jumlahItem15.setError("Isi jumlah barang");
        jumlahItem15.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem15.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem16, "")) {
        jumlahItem16.setError("Isi jumlah barang");
        jumlahItem16.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem16.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem17, "")) {
        jumlahItem17.setError("Isi jumlah barang");
        jumlahItem17.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem17.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem18, "")) {
        jumlahItem18.setError("Isi jumlah barang");
        jumlahItem18.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem18.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem19, "")) {
        jumlahItem19.setError("Isi jumlah barang");
        jumlahItem19.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem19.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem20, "")) {
        jumlahItem20.setError("Isi jumlah barang");
        jumlahItem20.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem20.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem21, "")) {
        jumlahItem21.setError("Isi jumlah barang");
        jumlahItem21.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem21.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem22, "")) {
        jumlahItem22.setError("Isi jumlah barang");
        jumlahItem22.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem22.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem23, "")) {
        jumlahItem23.setError("Isi jumlah barang");
        jumlahItem23.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem23.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem24, "")) {
        jumlahItem24.setError("Isi jumlah barang");
        jumlahItem24.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem24.setError(null);
    }
    if (UiHelper.textEquals(jumlahItem25, "")) {
        jumlahItem25.setError("Isi jumlah barang");
        jumlahItem25.requestFocus();
        cancel2 = true; }
    else {
        jumlahItem25.setError(null);
    }
    // For units the error text itself lists sample values, Pcs/Ltr/Kg, as a hint. No check
    // restricts the entry to those values.
    if (UiHelper.textEquals(satuanItem1, "")) {
        satuanItem1.setError("Pcs/Ltr/Kg");
        satuanItem1.requestFocus();
        cancel2 = true; }
    else {
        satuanItem1.setError(null);
    }
    if (UiHelper.textEquals(satuanItem2, "")) {
        satuanItem2.setError("Pcs/Ltr/Kg");
        satuanItem2.requestFocus();
        cancel2 = true; }
    else {
        satuanItem2.setError(null);
    }
    if (UiHelper.textEquals(satuanItem3, "")) {
        satuanItem3.setError("Pcs/Ltr/Kg");
        satuanItem3.requestFocus();
        cancel2 = true; }
    else {
        satuanItem3.setError(null);
    }
    if (UiHelper.textEquals(satuanItem4, "")) {
        satuanItem4.setError("Pcs/Ltr/Kg");
        satuanItem4.requestFocus();
        cancel2 = true; }
    else {
        satuanItem4.setError(null);
    }
    if (UiHelper.textEquals(satuanItem5, "")) {
        satuanItem5.setError("Pcs/Ltr/Kg");
        satuanItem5.requestFocus();
        cancel2 = true; }
    else {
        satuanItem5.setError(null);
    }
    if (UiHelper.textEquals(satuanItem6, "")) {
        satuanItem6.setError("Pcs/Ltr/Kg");
        satuanItem6.requestFocus();
        cancel2 = true; }
    else {
        satuanItem6.setError(null);
    }
    if (UiHelper.textEquals(satuanItem7, "")) {
        satuanItem7.setError("Pcs/Ltr/Kg");
        satuanItem7.requestFocus();
        cancel2 = true; }
    else {
        satuanItem7.setError(null);
    }
    if (UiHelper.textEquals(satuanItem8, "")) {
        satuanItem8.setError("Pcs/Ltr/Kg");
        satuanItem8.requestFocus();
        cancel2 = true; }
    else {
        satuanItem8.setError(null);
    }
    if (UiHelper.textEquals(satuanItem9, "")) {
        satuanItem9.setError("Pcs/Ltr/Kg");
        satuanItem9.requestFocus();
        cancel2 = true; }
    else {
        satuanItem9.setError(null);
    }
    if (UiHelper.textEquals(satuanItem10, "")) {
        satuanItem10.setError("Pcs/Ltr/Kg");
        satuanItem10.requestFocus();
        cancel2 = true; }
    else {
        satuanItem10.setError(null);
    }
    if (UiHelper.textEquals(satuanItem11, "")) {
        satuanItem11.setError("Pcs/Ltr/Kg");
        satuanItem11.requestFocus();
        cancel2 = true; }
    else {
        satuanItem11.setError(null);
    }
    if (UiHelper.textEquals(satuanItem12, "")) {
        satuanItem12.setError("Pcs/Ltr/Kg");
        satuanItem12.requestFocus();
        cancel2 = true; }
    else {
        satuanItem12.setError(null);
    }
    if (UiHelper.textEquals(satuanItem13, "")) {
        satuanItem13.setError("Pcs/Ltr/Kg");
        satuanItem13.requestFocus();
        cancel2 = true; }
    else {
        satuanItem13.setError(null);
    }
    if (UiHelper.textEquals(satuanItem14, "")) {
        satuanItem14.setError("Pcs/Ltr/Kg");
        satuanItem14.requestFocus();
        cancel2 = true; }
    else {
        satuanItem14.setError(null);
    }
    if (UiHelper.textEquals(satuanItem15, "")) {
        satuanItem15.setError("Pcs/Ltr/Kg");
        satuanItem15.requestFocus();
        cancel2 = true; }
    else {
        satuanItem15.setError(null);
    }
    if (UiHelper.textEquals(satuanItem16, "")) {
        satuanItem16.setError("Pcs/Ltr/Kg");
        satuanItem16.requestFocus();
        cancel2 = true; }
    else {
        satuanItem16.setError(null);
    }
    if (UiHelper.textEquals(satuanItem17, "")) {
        satuanItem17.setError("Pcs/Ltr/Kg");
        satuanItem17.requestFocus();
        cancel2 = true; }
    else {
        satuanItem17.setError(null);
    }
    if (UiHelper.textEquals(satuanItem18, "")) {
        satuanItem18.setError("Pcs/Ltr/Kg");
        satuanItem18.requestFocus();
        cancel2 = true; }
    else {
        satuanItem18.setError(null);
    }
    if (UiHelper.textEquals(satuanItem19, "")) {
        satuanItem19.setError("Pcs/Ltr/Kg");
        satuanItem19.requestFocus();
        cancel2 = true; }
    else {
        satuanItem19.setError(null);
    }
    if (UiHelper.textEquals(satuanItem20, "")) {
        satuanItem20.setError("Pcs/Ltr/Kg");
        satuanItem20.requestFocus();
        cancel2 = true; }
    else {
        satuanItem20.setError(null);
    }
    if (UiHelper.textEquals(satuanItem21, "")) {
        satuanItem21.setError("Pcs/Ltr/Kg");
        satuanItem21.requestFocus();
        cancel2 = true; }
    else {
        satuanItem21.setError(null);
    }
    if (UiHelper.textEquals(satuanItem22, "")) {
        satuanItem22.setError("Pcs/Ltr/Kg");
        satuanItem22.requestFocus();
        cancel2 = true; }
    else {
        satuanItem22.setError(null);
    }
    if (UiHelper.textEquals(satuanItem23, "")) {
        satuanItem23.setError("Pcs/Ltr/Kg");
        satuanItem23.requestFocus();
        cancel2 = true; }
    else {
        satuanItem23.setError(null);
    }
    if (UiHelper.textEquals(satuanItem24, "")) {
        satuanItem24.setError("Pcs/Ltr/Kg");
        satuanItem24.requestFocus();
        cancel2 = true; }
    else {
        satuanItem24.setError(null);
    }
    if (UiHelper.textEquals(satuanItem25, "")) {
        satuanItem25.setError("Pcs/Ltr/Kg");
        satuanItem25.requestFocus();
        cancel2 = true; }
    else {
        satuanItem25.setError(null);
    }
    // Every operand is the same !cancel2, so the whole condition is true exactly when cancel2
    // stayed false, meaning no field was empty.
    if (!cancel2&& !cancel2 && !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2

            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            && !cancel2&& !cancel2&& !cancel2&& !cancel2&& !cancel2
            &&!cancel2&&!cancel2) {
        // Within this class openResult is reached only from here, after every field has passed. It
        // reads the fields again itself rather than receiving the values.
        openResult();

    }
}

    /**
     * Builds the Intent for DalviLixHasil25 in three steps: it copies each field's text under a
     * fixed key, adds the cached preview path and then starts the activity. The keys form a
     * contract with the result screen, which has to read exactly these names.
     */
    public final void openResult() {
        Intent buka_hasil = new Intent(this, DalviLixHasil25.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a DalviLixHasil25 instance is already in the task,
        // the activities above it are removed and that instance is brought forward instead of
        // stacking another copy on top.
        buka_hasil.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The header keys do not all mirror the field names: catatan goes out as paragraf22 and
        // penerima as kepada. Renaming a field here therefore needs no change on the receiving
        // side, but changing a key string does.
        UiHelper.putTextExtra(periode, buka_hasil, "periode");
        UiHelper.putTextExtra(perusahaan, buka_hasil, "perusahaan");
        UiHelper.putTextExtra(bidangUsaha, buka_hasil, "bidang_usaha");
        UiHelper.putTextExtra(alamatKontak, buka_hasil, "alamat_kontak");
        UiHelper.putTextExtra(nama, buka_hasil, "nama");
        UiHelper.putTextExtra(paragraf, buka_hasil, "paragraf");
        UiHelper.putTextExtra(catatan, buka_hasil, "paragraf22");
        UiHelper.putTextExtra(penerima, buka_hasil, "kepada");
        UiHelper.putTextExtra(kendaraan, buka_hasil, "kendaraan");
        UiHelper.putTextExtra(nopol, buka_hasil, "nopol");
        UiHelper.putTextExtra(driver, buka_hasil, "driver");

        // Name and quantity keys join the row number straight on, as nama_item1 and jumlah_item1.
        UiHelper.putTextExtra(namaItem1,buka_hasil,"nama_item1");
        UiHelper.putTextExtra(namaItem2,buka_hasil,"nama_item2");
        UiHelper.putTextExtra(namaItem3,buka_hasil,"nama_item3");
        UiHelper.putTextExtra(namaItem4,buka_hasil,"nama_item4");
        UiHelper.putTextExtra(namaItem5,buka_hasil,"nama_item5");
        UiHelper.putTextExtra(namaItem6,buka_hasil,"nama_item6");
        UiHelper.putTextExtra(namaItem7,buka_hasil,"nama_item7");
        UiHelper.putTextExtra(namaItem8,buka_hasil,"nama_item8");
        UiHelper.putTextExtra(namaItem9,buka_hasil,"nama_item9");
        UiHelper.putTextExtra(namaItem10,buka_hasil,"nama_item10");
        UiHelper.putTextExtra(namaItem11,buka_hasil,"nama_item11");
        UiHelper.putTextExtra(namaItem12,buka_hasil,"nama_item12");
        UiHelper.putTextExtra(namaItem13,buka_hasil,"nama_item13");
        UiHelper.putTextExtra(namaItem14,buka_hasil,"nama_item14");
        UiHelper.putTextExtra(namaItem15,buka_hasil,"nama_item15");
        UiHelper.putTextExtra(namaItem16,buka_hasil,"nama_item16");
        UiHelper.putTextExtra(namaItem17,buka_hasil,"nama_item17");
        UiHelper.putTextExtra(namaItem18,buka_hasil,"nama_item18");
        UiHelper.putTextExtra(namaItem19,buka_hasil,"nama_item19");
        UiHelper.putTextExtra(namaItem20,buka_hasil,"nama_item20");
        UiHelper.putTextExtra(namaItem21,buka_hasil,"nama_item21");
        UiHelper.putTextExtra(namaItem22,buka_hasil,"nama_item22");
        UiHelper.putTextExtra(namaItem23,buka_hasil,"nama_item23");
        UiHelper.putTextExtra(namaItem24,buka_hasil,"nama_item24");
        UiHelper.putTextExtra(namaItem25,buka_hasil,"nama_item25");

        UiHelper.putTextExtra(jumlahItem1,buka_hasil,"jumlah_item1");
        UiHelper.putTextExtra(jumlahItem2,buka_hasil,"jumlah_item2");
        UiHelper.putTextExtra(jumlahItem3,buka_hasil,"jumlah_item3");
        UiHelper.putTextExtra(jumlahItem4,buka_hasil,"jumlah_item4");
        UiHelper.putTextExtra(jumlahItem5,buka_hasil,"jumlah_item5");
        UiHelper.putTextExtra(jumlahItem6,buka_hasil,"jumlah_item6");
        UiHelper.putTextExtra(jumlahItem7,buka_hasil,"jumlah_item7");
        UiHelper.putTextExtra(jumlahItem8,buka_hasil,"jumlah_item8");
        UiHelper.putTextExtra(jumlahItem9,buka_hasil,"jumlah_item9");
        UiHelper.putTextExtra(jumlahItem10,buka_hasil,"jumlah_item10");
        UiHelper.putTextExtra(jumlahItem11,buka_hasil,"jumlah_item11");
        UiHelper.putTextExtra(jumlahItem12,buka_hasil,"jumlah_item12");
        UiHelper.putTextExtra(jumlahItem13,buka_hasil,"jumlah_item13");
        UiHelper.putTextExtra(jumlahItem14,buka_hasil,"jumlah_item14");
        UiHelper.putTextExtra(jumlahItem15,buka_hasil,"jumlah_item15");
        UiHelper.putTextExtra(jumlahItem16,buka_hasil,"jumlah_item16");
        UiHelper.putTextExtra(jumlahItem17,buka_hasil,"jumlah_item17");
        UiHelper.putTextExtra(jumlahItem18,buka_hasil,"jumlah_item18");
        UiHelper.putTextExtra(jumlahItem19,buka_hasil,"jumlah_item19");
        UiHelper.putTextExtra(jumlahItem20,buka_hasil,"jumlah_item20");
        UiHelper.putTextExtra(jumlahItem21,buka_hasil,"jumlah_item21");
        UiHelper.putTextExtra(jumlahItem22,buka_hasil,"jumlah_item22");
        UiHelper.putTextExtra(jumlahItem23,buka_hasil,"jumlah_item23");
        UiHelper.putTextExtra(jumlahItem24,buka_hasil,"jumlah_item24");
        UiHelper.putTextExtra(jumlahItem25,buka_hasil,"jumlah_item25");

        // Unit keys put an underscore before the number, as satuan_item_1, unlike the name and
        // quantity keys, and the result screen has to use this form.
        UiHelper.putTextExtra(satuanItem1,buka_hasil,"satuan_item_1");
        UiHelper.putTextExtra(satuanItem2,buka_hasil,"satuan_item_2");
        UiHelper.putTextExtra(satuanItem3,buka_hasil,"satuan_item_3");
        UiHelper.putTextExtra(satuanItem4,buka_hasil,"satuan_item_4");
        UiHelper.putTextExtra(satuanItem5,buka_hasil,"satuan_item_5");
        UiHelper.putTextExtra(satuanItem6,buka_hasil,"satuan_item_6");
        UiHelper.putTextExtra(satuanItem7,buka_hasil,"satuan_item_7");
        UiHelper.putTextExtra(satuanItem8,buka_hasil,"satuan_item_8");
        UiHelper.putTextExtra(satuanItem9,buka_hasil,"satuan_item_9");
        UiHelper.putTextExtra(satuanItem10,buka_hasil,"satuan_item_10");
        UiHelper.putTextExtra(satuanItem11,buka_hasil,"satuan_item_11");
        UiHelper.putTextExtra(satuanItem12,buka_hasil,"satuan_item_12");
        UiHelper.putTextExtra(satuanItem13,buka_hasil,"satuan_item_13");
        UiHelper.putTextExtra(satuanItem14,buka_hasil,"satuan_item_14");
        UiHelper.putTextExtra(satuanItem15,buka_hasil,"satuan_item_15");
        UiHelper.putTextExtra(satuanItem16,buka_hasil,"satuan_item_16");
        UiHelper.putTextExtra(satuanItem17,buka_hasil,"satuan_item_17");
        UiHelper.putTextExtra(satuanItem18,buka_hasil,"satuan_item_18");
        UiHelper.putTextExtra(satuanItem19,buka_hasil,"satuan_item_19");
        UiHelper.putTextExtra(satuanItem20,buka_hasil,"satuan_item_20");
        UiHelper.putTextExtra(satuanItem21,buka_hasil,"satuan_item_21");
        UiHelper.putTextExtra(satuanItem22,buka_hasil,"satuan_item_22");
        UiHelper.putTextExtra(satuanItem23,buka_hasil,"satuan_item_23");
        UiHelper.putTextExtra(satuanItem24,buka_hasil,"satuan_item_24");
        UiHelper.putTextExtra(satuanItem25,buka_hasil,"satuan_item_25");

        // The drawing cache renders the preview as it currently looks. The bitmap taken next is
        // the view-sized picture, not the full-size decoded file.
        fotoPreview.buildDrawingCache();
        Bitmap image = fotoPreview.getDrawingCache();

        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, image));

        // putExtras adds the bundle's entries to the extras already written by the putTextExtra
        // calls rather than replacing them.
        buka_hasil.putExtras(extras);

        startActivity(buka_hasil);

    }


    /**
     * Handles only results that carry PICK_IMAGE and RESULT_OK. Anything else, such as a cancelled
     * pick returning RESULT_CANCELED, is ignored without a message.
     */
    @Override
    public final void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == PICK_IMAGE
                && resultCode == RESULT_OK) {
            // The outer test already requires RESULT_OK, so the else branch below runs only when
            // the result came back with null data.
            if (resultCode == RESULT_OK
                    && null != data) {

                try {
                    // The image is read through the content resolver from the returned URI, which
                    // handles content URIs as well as file URIs.
                    Uri selectedImage = data.getData();
                    InputStream imageStream = getContentResolver().openInputStream(selectedImage);
                    // decodeStream returns null when the stream holds no decodable image, and the
                    // preview is then set to null and left blank, with no error raised.
                    Bitmap yourSelectedImage = BitmapFactory.decodeStream(imageStream);
                    int dimensionPixelSize = fotoPreview.getHeight();

                    fotoPreview.setImageBitmap(yourSelectedImage);
                }
                catch (FileNotFoundException e) {
                    // Only a file that cannot be opened is caught here. The user gets a generic
                    // message, and the preview keeps its previous image because setImageBitmap is
                    // never reached.
                    e.printStackTrace();
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                }

            } else {

                Toast.makeText(this, "You haven't picked Image",Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Back goes to MainActivityHome rather than simply to the previous screen. With CLEAR_TOP,
     * activities above an existing home instance are removed and that instance is brought forward.
     * super.onBackPressed then runs the default handling, which finishes this edit screen, so the
     * values entered in it are not kept.
     */
    @Override
    public final void onBackPressed() {
        Intent kembali = new Intent(this, MainActivityHome.class);
        kembali.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(kembali);

        super.onBackPressed();
    }
}
