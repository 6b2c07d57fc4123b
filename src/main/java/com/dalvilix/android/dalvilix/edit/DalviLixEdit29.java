/*
 * Collects a header, a date, a logo image and 29 item rows, where row N pairs namaItemN,
 * jumlahItemN and satuanItemN, and hands them to DalviLixHasil29. onCreate builds the banner ad,
 * finds every input and attaches DalviLixEdit29Listener instances by action code. An image
 * returned to onActivityResult under request code 1 is shown in photoView. validateForm runs every
 * per-field empty check and calls openResultPage only when none of them reported an empty field.
 * openResultPage copies each field's text into intent extras under fixed keys and writes the logo
 * to a cache file, sending only that file's path. Back navigation starts MainActivityHome rather
 * than simply returning to the previous screen.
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
import com.dalvilix.android.dalvilix.result.DalviLixHasil29;

import form.FormFieldBinder;

import app.edit.listeners.DalviLixEdit29Listener;

import display.DisplayUtils;

import java.io.FileNotFoundException;

import app.util.UiHelper;
import app.util.ConnectivityActivity;

/**
 * Edit form for a delivery note with a fixed 29 item rows, each with a name (nama), quantity
 * (jumlah) and unit (satuan) field, plus header fields, a logo image and a date. It validates
 * every field and passes all values to DalviLixHasil29.
 */
public class DalviLixEdit29 extends ConnectivityActivity {

    /**
     * Every widget here is assigned in onCreate and then read by the validators and by
     * openResultPage. The numbered names form 29 rows: index N of nama, jumlah and satuan
     * describes the same item, and each index maps to its own extra key in openResultPage.
     */
    public TextInputEditText perusahaan, alamatKontak, driver,
            bidangUsaha, kendaraan, nomorPolisi,periode,
            namaItem1, namaItem2, namaItem3, namaItem4, namaItem5, namaItem6, namaItem7,
            namaItem8, namaItem9, namaItem10, namaItem11, namaItem12,namaItem13, namaItem14,
            namaItem15, namaItem16, namaItem17, namaItem18, namaItem19,namaItem20, namaItem21, namaItem22,
            namaItem23, namaItem24, namaItem25, namaItem26, namaItem27,namaItem28, namaItem29,
            jumlahItem1, jumlahItem2, jumlahItem3, jumlahItem4, jumlahItem5, jumlahItem6, jumlahItem7,
            jumlahItem8, jumlahItem9, jumlahItem10, jumlahItem11, jumlahItem12,jumlahItem13, jumlahItem14,
            jumlahItem15, jumlahItem16, jumlahItem17, jumlahItem18, jumlahItem19,jumlahItem20, jumlahItem21, jumlahItem22,
            jumlahItem23, jumlahItem24, jumlahItem25, jumlahItem26, jumlahItem27,jumlahItem28, jumlahItem29,
            satuanItem1, satuanItem2, satuanItem3, satuanItem4, satuanItem5, satuanItem6, satuanItem7,
            satuanItem8, satuanItem9, satuanItem10, satuanItem11, satuanItem12,satuanItem13, satuanItem14,
            satuanItem15, satuanItem16, satuanItem17, satuanItem18, satuanItem19,satuanItem20, satuanItem21, satuanItem22,
            satuanItem23, satuanItem24, satuanItem25, satuanItem26, satuanItem27,satuanItem28, satuanItem29,
            namaPengirim, paragraf, catatan, penerima;

    /**
     * Shows the logo chosen through onActivityResult. openResultPage does not read the picked file
     * again; it captures whatever this view currently renders.
     */
    public ImageView photoView;

    /**
     * Host layout for the banner; onCreate empties it before adView is attached, so it ends up
     * holding only that ad.
     */
    public RelativeLayout adContainer;

    /**
     * Created in code rather than inflated from the layout, so its unit id and size must be set
     * here before loadAd runs.
     */
    public AdView adView;

    public DatePickerDialog datePicker;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the shared dalvilix_form_9 layout. Every findViewById call below depends on
        // that layout holding the matching ids; an id it lacks yields a null field.
        setContentView(R.layout.dalvilix_form_9);

        adContainer = findViewById(R.id.baseAdView);
        // Built with the activity as its context and placed into adContainer further down, not
        // declared in XML.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_unit_id));
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Read during onCreate, before the first layout pass, so this is normally 0 and the screen
        // width is used instead.
        float containerWidth = adContainer.getWidth();
        // falls back to the screen width while the container is not laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // Example: widthPixels 1080 at density 2.75 gives 1080 / 2.75 = 392.7, and the int cast
        // leaves 392 dp. AdSize then picks an anchored adaptive banner height for that width in
        // the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears the container first so that adView is the only child after attachAdView runs.
        adContainer.removeAllViews();
        // DisplayUtils.attachAdView places adView into the container and returns the builder from
        // which the ad request is built.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer,adView);
        AdRequest adEventListener = adContainerHelper.build();
        // Runs last because the unit id and ad size must both already be set on adView when loadAd
        // is called.
        adView.loadAd(adEventListener);

        photoView = findViewById(R.id.photo_view);

        // The logo input is a text field used as a click target: tapping it triggers listener
        // action 0 instead of text entry.
        TextInputEditText addPhoto = findViewById(R.id.insert_logo);
        // The second constructor argument tells DalviLixEdit29Listener which action to run: 0
        // here, 1 for the show-logo button and 2 for the date field. These codes must stay in step
        // with that listener.
        addPhoto.setOnClickListener(new DalviLixEdit29Listener(this, 0));
        Button buttonShow = findViewById(R.id.show_logo);
        buttonShow.setOnClickListener(new DalviLixEdit29Listener(this, 1));

        // periode is looked up again further down, where it also receives its click listener.
        periode = findViewById(R.id.pilih_tanggal);
        perusahaan = findViewById(R.id.perusahaan_edt);
        // Each FormFieldBinder call comes right after its findViewById, since it is handed the
        // field that was just found.
        FormFieldBinder.bindCompany(this, perusahaan);

        bidangUsaha = findViewById(R.id.bidang_usaha_edt);
        FormFieldBinder.bindBusinessField(this, bidangUsaha);
        alamatKontak = findViewById(R.id.alamat_kontak_edt);
        FormFieldBinder.bindContactAddress(this, alamatKontak);
        kendaraan = findViewById(R.id.no_kendaraan_edt);
        FormFieldBinder.bindVehicle(this, kendaraan);
        nomorPolisi = findViewById(R.id.nomor_polisi_edt);
        FormFieldBinder.bindLicensePlate(this, nomorPolisi);
        driver = findViewById(R.id.driver_edt);
        FormFieldBinder.bindDriver(this, driver);
        namaPengirim = findViewById(R.id.nama_pengirim_edt);
        FormFieldBinder.bindName(this, namaPengirim);

        //Paragraf 1
        paragraf = findViewById(R.id.paragraf_edt);
        // Prefilled as editable text, so validateParagraf passes unless the user clears the
        // paragraph.
        paragraf.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        catatan = findViewById(R.id.catatan_edt);
        // Prefilled the same way, so validateCatatan passes unless the user deletes this note.
        catatan.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang."+
                "Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        paragraf = findViewById(R.id.paragraf_edt);
        catatan = findViewById(R.id.catatan_edt);
        // Unlike paragraf and catatan, penerima gets no text here, so it stays empty and blocks
        // validateForm until the user fills it.
        penerima = findViewById(R.id.penerima_edt);
        // The 29 name fields are looked up in row order. A missing nama_itemN id leaves that field
        // null, and the validator for that row then calls setError on it.
        namaItem1 = findViewById(R.id.nama_item1);
        namaItem2 = findViewById(R.id.nama_item2);
        namaItem3 = findViewById(R.id.nama_item3);
        namaItem4 = findViewById(R.id.nama_item4);
        namaItem5 = findViewById(R.id.nama_item5);
        namaItem6 = findViewById(R.id.nama_item6);
        namaItem7 = findViewById(R.id.nama_item7);
        namaItem8 = findViewById(R.id.nama_item8);
        namaItem9 = findViewById(R.id.nama_item9);
        namaItem10 = findViewById(R.id.nama_item10);
        namaItem11 = findViewById(R.id.nama_item11);
        namaItem12 = findViewById(R.id.nama_item12);
        namaItem13 = findViewById(R.id.nama_item13);
        namaItem14 = findViewById(R.id.nama_item14);
        namaItem15 = findViewById(R.id.nama_item15);
        namaItem16 = findViewById(R.id.nama_item16);
        namaItem17 = findViewById(R.id.nama_item17);
        namaItem18 = findViewById(R.id.nama_item18);
        namaItem19 = findViewById(R.id.nama_item19);
        namaItem20 = findViewById(R.id.nama_item20);
        namaItem21 = findViewById(R.id.nama_item21);
        namaItem22 = findViewById(R.id.nama_item22);
        namaItem23 = findViewById(R.id.nama_item23);
        namaItem24 = findViewById(R.id.nama_item24);
        namaItem25 = findViewById(R.id.nama_item25);
        namaItem26 = findViewById(R.id.nama_item26);
        namaItem27 = findViewById(R.id.nama_item27);
        namaItem28 = findViewById(R.id.nama_item28);
        namaItem29 = findViewById(R.id.nama_item29);
        // Quantity fields for rows 1 to 29. Each sits at the same index as the name field it
        // belongs to.
        jumlahItem1 = findViewById(R.id.jumlah_item1);
        jumlahItem2 = findViewById(R.id.jumlah_item2);
        jumlahItem3 = findViewById(R.id.jumlah_item3);
        jumlahItem4 = findViewById(R.id.jumlah_item4);
        jumlahItem5 = findViewById(R.id.jumlah_item5);
        jumlahItem6 = findViewById(R.id.jumlah_item6);
        jumlahItem7 = findViewById(R.id.jumlah_item7);
        jumlahItem8 = findViewById(R.id.jumlah_item8);
        jumlahItem9 = findViewById(R.id.jumlah_item9);
        jumlahItem10 = findViewById(R.id.jumlah_item10);
        jumlahItem11 = findViewById(R.id.jumlah_item11);
        jumlahItem12 = findViewById(R.id.jumlah_item12);
        jumlahItem13 = findViewById(R.id.jumlah_item13);
        jumlahItem14 = findViewById(R.id.jumlah_item14);
        jumlahItem15 = findViewById(R.id.jumlah_item15);
        jumlahItem16 = findViewById(R.id.jumlah_item16);
        jumlahItem17 = findViewById(R.id.jumlah_item17);
        jumlahItem18 = findViewById(R.id.jumlah_item18);
        jumlahItem19 = findViewById(R.id.jumlah_item19);
        jumlahItem20 = findViewById(R.id.jumlah_item20);
        jumlahItem21 = findViewById(R.id.jumlah_item21);
        jumlahItem22 = findViewById(R.id.jumlah_item22);
        jumlahItem23 = findViewById(R.id.jumlah_item23);
        jumlahItem24 = findViewById(R.id.jumlah_item24);
        jumlahItem25 = findViewById(R.id.jumlah_item25);
        jumlahItem26 = findViewById(R.id.jumlah_item26);
        jumlahItem27 = findViewById(R.id.jumlah_item27);
        jumlahItem28 = findViewById(R.id.jumlah_item28);
        jumlahItem29 = findViewById(R.id.jumlah_item29);
        // Unit fields for rows 1 to 29. Their ids use no underscore before the number, while their
        // extra keys in openResultPage do.
        satuanItem1 = findViewById(R.id.satuan_item1);
        satuanItem2 = findViewById(R.id.satuan_item2);
        satuanItem3 = findViewById(R.id.satuan_item3);
        satuanItem4 = findViewById(R.id.satuan_item4);
        satuanItem5 = findViewById(R.id.satuan_item5);
        satuanItem6 = findViewById(R.id.satuan_item6);
        satuanItem7 = findViewById(R.id.satuan_item7);
        satuanItem8 = findViewById(R.id.satuan_item8);
        satuanItem9 = findViewById(R.id.satuan_item9);
        satuanItem10 = findViewById(R.id.satuan_item10);
        satuanItem11 = findViewById(R.id.satuan_item11);
        satuanItem12 = findViewById(R.id.satuan_item12);
        satuanItem13 = findViewById(R.id.satuan_item13);
        satuanItem14 = findViewById(R.id.satuan_item14);
        satuanItem15 = findViewById(R.id.satuan_item15);
        satuanItem16 = findViewById(R.id.satuan_item16);
        satuanItem17 = findViewById(R.id.satuan_item17);
        satuanItem18 = findViewById(R.id.satuan_item18);
        satuanItem19 = findViewById(R.id.satuan_item19);
        satuanItem20 = findViewById(R.id.satuan_item20);
        satuanItem21 = findViewById(R.id.satuan_item21);
        satuanItem22 = findViewById(R.id.satuan_item22);
        satuanItem23 = findViewById(R.id.satuan_item23);
        satuanItem24 = findViewById(R.id.satuan_item24);
        satuanItem25 = findViewById(R.id.satuan_item25);
        satuanItem26 = findViewById(R.id.satuan_item26);
        satuanItem27 = findViewById(R.id.satuan_item27);
        satuanItem28 = findViewById(R.id.satuan_item28);
        satuanItem29 = findViewById(R.id.satuan_item29);

        //calendar
        UiHelper.getCalendarFields(Calendar.getInstance(), Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);

        // The date field is read as plain text by validateTanggal and openResultPage. Neither
        // applies any date format check to it.
        periode = findViewById(R.id.pilih_tanggal);
        periode.setOnClickListener(new DalviLixEdit29Listener(this, 2));

        final Toolbar toolbar =  findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar. The getSupportActionBar() calls below depend on this order,
        // because before this call they would not be acting on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.sub_title_nama_app));
    }

    /**
     * Checks that no form field is empty and opens the result page if so
     */
    public void validateForm() {

        // Each validator returns true when its field is empty, so true here means an error, not a
        // pass.
        boolean error;
        error = validateTanggal();

        // Uses |= rather than ||, so every validator runs even after an earlier one fails. Each
        // empty field gets its own error mark in a single submit. Each one also calls
        // requestFocus, so the last empty field checked ends up focused. For example, if namaItem3
        // and satuanItem5 are both empty, both are marked and focus rests on satuanItem5.
        error |= validatePerusahaan();
        error |= validateBidangUsaha();
        error |= validateAlamatKontak();
        error |= validateNamaPengirim();
        error |= validateParagraf();
        error |= validateCatatan();

        error |= validatePenerima();
        error |= validateKendaraan();
        error |= validateNomorPolisi();
        error |= validateDriver();
        // Name, quantity and unit checks run column by column, all 29 names first, so focus
        // settles on a unit field whenever any unit is empty.
        error |= validateNamaItem1();
        error |= validateNamaItem2();
        error |= validateNamaItem3();
        error |= validateNamaItem4();
        error |= validateNamaItem5();
        error |= validateNamaItem6();
        error |= validateNamaItem7();
        error |= validateNamaItem8();
        error |= validateNamaItem9();
        error |= validateNamaItem10();
        error |= validateNamaItem11();
        error |= validateNamaItem12();
        error |= validateNamaItem13();
        error |= validateNamaItem14();
        error |= validateNamaItem15();
        error |= validateNamaItem16();
        error |= validateNamaItem17();
        error |= validateNamaItem18();
        error |= validateNamaItem19();
        error |= validateNamaItem20();
        error |= validateNamaItem21();
        error |= validateNamaItem22();
        error |= validateNamaItem23();
        error |= validateNamaItem24();
        error |= validateNamaItem25();
        error |= validateNamaItem26();
        error |= validateNamaItem27();
        error |= validateNamaItem28();
        error |= validateNamaItem29();
        error |= validateJumlahItem1();
        error |= validateJumlahItem2();
        error |= validateJumlahItem3();
        error |= validateJumlahItem4();
        error |= validateJumlahItem5();
        error |= validateJumlahItem6();
        error |= validateJumlahItem7();
        error |= validateJumlahItem8();
        error |= validateJumlahItem9();
        error |= validateJumlahItem10();
        error |= validateJumlahItem11();
        error |= validateJumlahItem12();
        error |= validateJumlahItem13();
        error |= validateJumlahItem14();
        error |= validateJumlahItem15();
        error |= validateJumlahItem16();
        error |= validateJumlahItem17();
        error |= validateJumlahItem18();
        error |= validateJumlahItem19();
        error |= validateJumlahItem20();
        error |= validateJumlahItem21();
        error |= validateJumlahItem22();
        error |= validateJumlahItem23();
        error |= validateJumlahItem24();
        error |= validateJumlahItem25();
        error |= validateJumlahItem26();
        error |= validateJumlahItem27();
        error |= validateJumlahItem28();
        error |= validateJumlahItem29();
        error |= validateSatuanItem1();
        error |= validateSatuanItem2();
        error |= validateSatuanItem3();
        error |= validateSatuanItem4();
        error |= validateSatuanItem5();
        error |= validateSatuanItem6();
        error |= validateSatuanItem7();
        error |= validateSatuanItem8();
        error |= validateSatuanItem9();
        error |= validateSatuanItem10();
        error |= validateSatuanItem11();
        error |= validateSatuanItem12();
        error |= validateSatuanItem13();
        error |= validateSatuanItem14();
        error |= validateSatuanItem15();
        error |= validateSatuanItem16();
        error |= validateSatuanItem17();
        error |= validateSatuanItem18();
        error |= validateSatuanItem19();
        error |= validateSatuanItem20();
        error |= validateSatuanItem21();
        error |= validateSatuanItem22();
        error |= validateSatuanItem23();
        error |= validateSatuanItem24();
        error |= validateSatuanItem25();
        error |= validateSatuanItem26();
        error |= validateSatuanItem27();
        error |= validateSatuanItem28();
        error |= validateSatuanItem29();

        // Reached with error false only when all 99 checks returned false. A single empty field
        // keeps the user on this screen.
        if (!error) {
            openResultPage();
        }
    }

    /**
     * Reports an empty date with a Toast instead of setError. A filled date still clears any
     * earlier error mark on the field.
     */
    private boolean validateTanggal() {
        if (UiHelper.textEquals(periode, "")) {
            Toast.makeText(DalviLixEdit29.this, "Isi tanggal", Toast.LENGTH_LONG).show();
            periode.requestFocus();
            return true;
        } else {
            periode.setError(null);
            return false;
        }
    }

    /**
     * Checks the alamatKontak field and puts the company-contact message on it.
     * validateBidangUsaha checks perusahaan and validateAlamatKontak checks bidangUsaha, so
     * together the three cover all three header fields.
     */
    private boolean validatePerusahaan() {
        if (UiHelper.textEquals(alamatKontak, "")) {
            alamatKontak.setError("Isi kontak usaha/perusahaan");
            alamatKontak.requestFocus();
            return true;
        } else {
            alamatKontak.setError(null);
            return false;
        }
    }

    /**
     * Checks perusahaan and marks it with the company-name message when empty.
     */
    private boolean validateBidangUsaha() {
        if (UiHelper.textEquals(perusahaan, "")) {
            perusahaan.setError("Isi nama usaha/perusahaan");
            perusahaan.requestFocus();
            return true;
        } else {
            perusahaan.setError(null);
            return false;
        }
    }

    /**
     * Checks bidangUsaha and marks it with the line-of-business message when empty.
     */
    private boolean validateAlamatKontak() {
        if (UiHelper.textEquals(bidangUsaha, "")) {
            bidangUsaha.setError("Isi bidang usaha");
            bidangUsaha.requestFocus();
            return true;
        } else {
            bidangUsaha.setError(null);
            return false;
        }
    }

    /**
     * Sender name check. The value later travels under the extra key "nama".
     */
    private boolean validateNamaPengirim() {
        if (UiHelper.textEquals(namaPengirim, "")) {
            namaPengirim.setError("Harus di isi");
            namaPengirim.requestFocus();
            return true;
        } else {
            namaPengirim.setError(null);
            return false;
        }
    }

    /**
     * Passes as long as the prefilled paragraph text from onCreate has not been cleared.
     */
    private boolean validateParagraf() {
        if (UiHelper.textEquals(paragraf, "")) {
            paragraf.setError("Isi Paragraf");
            paragraf.requestFocus();
            return true;
        } else {
            paragraf.setError(null);
            return false;
        }
    }

    /**
     * Checks catatan, whose text openResultPage sends under the key "paragraf22".
     */
    private boolean validateCatatan() {
        if (UiHelper.textEquals(catatan, "")) {
            catatan.setError("Isi catatan");
            catatan.requestFocus();
            return true;
        } else {
            catatan.setError(null);
            return false;
        }
    }

    /**
     * Recipient check. Its value travels under the key "kepada".
     */
    private boolean validatePenerima() {
        if (UiHelper.textEquals(penerima, "")) {
            penerima.setError("Isi penerima");
            penerima.requestFocus();
            return true;
        } else {
            penerima.setError(null);
            return false;
        }
    }

    /**
     * Vehicle check. Its value travels under the key "kendaraan".
     */
    private boolean validateKendaraan() {
        if (UiHelper.textEquals(kendaraan, "")) {
            kendaraan.setError("Isi kendaraan");
            kendaraan.requestFocus();
            return true;
        } else {
            kendaraan.setError(null);
            return false;
        }
    }

    /**
     * Plate number check. Its value travels under the key "nopol".
     */
    private boolean validateNomorPolisi() {
        if (UiHelper.textEquals(nomorPolisi, "")) {
            nomorPolisi.setError("Isi nomor polisi");
            nomorPolisi.requestFocus();
            return true;
        } else {
            nomorPolisi.setError(null);
            return false;
        }
    }

    /**
     * Driver check, the last header validator before the 29 item rows.
     */
    private boolean validateDriver() {
        if (UiHelper.textEquals(driver, "")) {
            driver.setError("Isi Driver");
            driver.requestFocus();
            return true;
        } else {
            driver.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 1. Like every row validator it only tests for empty text, and the error
     * message is the same for all rows, so only the marked field shows which row is empty. Its
     * value goes out as "nama_item1".
     */
    private boolean validateNamaItem1() {
        if (UiHelper.textEquals(namaItem1, "")) {
            namaItem1.setError("Isi nama barang");
            namaItem1.requestFocus();
            return true;
        } else {
            namaItem1.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 2, sent as "nama_item2".
     */
    private boolean validateNamaItem2() {
        if (UiHelper.textEquals(namaItem2, "")) {
            namaItem2.setError("Isi nama barang");
            namaItem2.requestFocus();
            return true;
        } else {
            namaItem2.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 3, sent as "nama_item3".
     */
    private boolean validateNamaItem3() {
        if (UiHelper.textEquals(namaItem3, "")) {
            namaItem3.setError("Isi nama barang");
            namaItem3.requestFocus();
            return true;
        } else {
            namaItem3.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 4, sent as "nama_item4".
     */
    private boolean validateNamaItem4() {
        if (UiHelper.textEquals(namaItem4, "")) {
            namaItem4.setError("Isi nama barang");
            namaItem4.requestFocus();
            return true;
        } else {
            namaItem4.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 5, sent as "nama_item5".
     */
    private boolean validateNamaItem5() {
        if (UiHelper.textEquals(namaItem5, "")) {
            namaItem5.setError("Isi nama barang");
            namaItem5.requestFocus();
            return true;
        } else {
            namaItem5.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 6, sent as "nama_item6".
     */
    private boolean validateNamaItem6() {
        if (UiHelper.textEquals(namaItem6, "")) {
            namaItem6.setError("Isi nama barang");
            namaItem6.requestFocus();
            return true;
        } else {
            namaItem6.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 7, sent as "nama_item7".
     */
    private boolean validateNamaItem7() {
        if (UiHelper.textEquals(namaItem7, "")) {
            namaItem7.setError("Isi nama barang");
            namaItem7.requestFocus();
            return true;
        } else {
            namaItem7.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 8, sent as "nama_item8".
     */
    private boolean validateNamaItem8() {
        if (UiHelper.textEquals(namaItem8, "")) {
            namaItem8.setError("Isi nama barang");
            namaItem8.requestFocus();
            return true;
        } else {
            namaItem8.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 9, sent as "nama_item9".
     */
    private boolean validateNamaItem9() {
        if (UiHelper.textEquals(namaItem9, "")) {
            namaItem9.setError("Isi nama barang");
            namaItem9.requestFocus();
            return true;
        } else {
            namaItem9.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 10, sent as "nama_item10".
     */
    private boolean validateNamaItem10() {
        if (UiHelper.textEquals(namaItem10, "")) {
            namaItem10.setError("Isi nama barang");
            namaItem10.requestFocus();
            return true;
        } else {
            namaItem10.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 11, sent as "nama_item11".
     */
    private boolean validateNamaItem11() {
        if (UiHelper.textEquals(namaItem11, "")) {
            namaItem11.setError("Isi nama barang");
            namaItem11.requestFocus();
            return true;
        } else {
            namaItem11.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 12, sent as "nama_item12".
     */
    private boolean validateNamaItem12() {
        if (UiHelper.textEquals(namaItem12, "")) {
            namaItem12.setError("Isi nama barang");
            namaItem12.requestFocus();
            return true;
        } else {
            namaItem12.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 13, sent as "nama_item13".
     */
    private boolean validateNamaItem13() {
        if (UiHelper.textEquals(namaItem13, "")) {
            namaItem13.setError("Isi nama barang");
            namaItem13.requestFocus();
            return true;
        } else {
            namaItem13.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 14, sent as "nama_item14".
     */
    private boolean validateNamaItem14() {
        if (UiHelper.textEquals(namaItem14, "")) {
            namaItem14.setError("Isi nama barang");
            namaItem14.requestFocus();
            return true;
        } else {
            namaItem14.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 15, sent as "nama_item15".
     */
    private boolean validateNamaItem15() {
        if (UiHelper.textEquals(namaItem15, "")) {
            namaItem15.setError("Isi nama barang");
            namaItem15.requestFocus();
            return true;
        } else {
            namaItem15.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 16, sent as "nama_item16".
     */
    private boolean validateNamaItem16() {
        if (UiHelper.textEquals(namaItem16, "")) {
            namaItem16.setError("Isi nama barang");
            namaItem16.requestFocus();
            return true;
        } else {
            namaItem16.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 17, sent as "nama_item17".
     */
    private boolean validateNamaItem17() {
        if (UiHelper.textEquals(namaItem17, "")) {
            namaItem17.setError("Isi nama barang");
            namaItem17.requestFocus();
            return true;
        } else {
            namaItem17.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 18, sent as "nama_item18".
     */
    private boolean validateNamaItem18() {
        if (UiHelper.textEquals(namaItem18, "")) {
            namaItem18.setError("Isi nama barang");
            namaItem18.requestFocus();
            return true;
        } else {
            namaItem18.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 19, sent as "nama_item19".
     */
    private boolean validateNamaItem19() {
        if (UiHelper.textEquals(namaItem19, "")) {
            namaItem19.setError("Isi nama barang");
            namaItem19.requestFocus();
            return true;
        } else {
            namaItem19.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 20, sent as "nama_item20".
     */
    private boolean validateNamaItem20() {
        if (UiHelper.textEquals(namaItem20, "")) {
            namaItem20.setError("Isi nama barang");
            namaItem20.requestFocus();
            return true;
        } else {
            namaItem20.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 21, sent as "nama_item21".
     */
    private boolean validateNamaItem21() {
        if (UiHelper.textEquals(namaItem21, "")) {
            namaItem21.setError("Isi nama barang");
            namaItem21.requestFocus();
            return true;
        } else {
            namaItem21.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 22, sent as "nama_item22".
     */
    private boolean validateNamaItem22() {
        if (UiHelper.textEquals(namaItem22, "")) {
            namaItem22.setError("Isi nama barang");
            namaItem22.requestFocus();
            return true;
        } else {
            namaItem22.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 23, sent as "nama_item23".
     */
    private boolean validateNamaItem23() {
        if (UiHelper.textEquals(namaItem23, "")) {
            namaItem23.setError("Isi nama barang");
            namaItem23.requestFocus();
            return true;
        } else {
            namaItem23.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 24, sent as "nama_item24".
     */
    private boolean validateNamaItem24() {
        if (UiHelper.textEquals(namaItem24, "")) {
            namaItem24.setError("Isi nama barang");
            namaItem24.requestFocus();
            return true;
        } else {
            namaItem24.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 25, sent as "nama_item25".
     */
    private boolean validateNamaItem25() {
        if (UiHelper.textEquals(namaItem25, "")) {
            namaItem25.setError("Isi nama barang");
            namaItem25.requestFocus();
            return true;
        } else {
            namaItem25.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 26, sent as "nama_item26".
     */
    private boolean validateNamaItem26() {
        if (UiHelper.textEquals(namaItem26, "")) {
            namaItem26.setError("Isi nama barang");
            namaItem26.requestFocus();
            return true;
        } else {
            namaItem26.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 27, sent as "nama_item27".
     */
    private boolean validateNamaItem27() {
        if (UiHelper.textEquals(namaItem27, "")) {
            namaItem27.setError("Isi nama barang");
            namaItem27.requestFocus();
            return true;
        } else {
            namaItem27.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 28, sent as "nama_item28".
     */
    private boolean validateNamaItem28() {
        if (UiHelper.textEquals(namaItem28, "")) {
            namaItem28.setError("Isi nama barang");
            namaItem28.requestFocus();
            return true;
        } else {
            namaItem28.setError(null);
            return false;
        }
    }

    /**
     * Name check for row 29, the last row. It is sent as "nama_item29".
     */
    private boolean validateNamaItem29() {
        if (UiHelper.textEquals(namaItem29, "")) {
            namaItem29.setError("Isi nama barang");
            namaItem29.requestFocus();
            return true;
        } else {
            namaItem29.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 1. It only tests for empty and never parses the text, so a value like
     * "abc" passes and is sent unchanged as "jumlah_item1".
     */
    private boolean validateJumlahItem1() {
        if (UiHelper.textEquals(jumlahItem1, "")) {
            jumlahItem1.setError("Isi jumlah barang");
            jumlahItem1.requestFocus();
            return true;
        } else {
            jumlahItem1.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 2, sent as "jumlah_item2".
     */
    private boolean validateJumlahItem2() {
        if (UiHelper.textEquals(jumlahItem2, "")) {
            jumlahItem2.setError("Isi jumlah barang");
            jumlahItem2.requestFocus();
            return true;
        } else {
            jumlahItem2.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 3, sent as "jumlah_item3".
     */
    private boolean validateJumlahItem3() {
        if (UiHelper.textEquals(jumlahItem3, "")) {
            jumlahItem3.setError("Isi jumlah barang");
            jumlahItem3.requestFocus();
            return true;
        } else {
            jumlahItem3.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 4, sent as "jumlah_item4".
     */
    private boolean validateJumlahItem4() {
        if (UiHelper.textEquals(jumlahItem4, "")) {
            jumlahItem4.setError("Isi jumlah barang");
            jumlahItem4.requestFocus();
            return true;
        } else {
            jumlahItem4.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 5, sent as "jumlah_item5".
     */
    private boolean validateJumlahItem5() {
        if (UiHelper.textEquals(jumlahItem5, "")) {
            jumlahItem5.setError("Isi jumlah barang");
            jumlahItem5.requestFocus();
            return true;
        } else {
            jumlahItem5.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 6, sent as "jumlah_item6".
     */
    private boolean validateJumlahItem6() {
        if (UiHelper.textEquals(jumlahItem6, "")) {
            jumlahItem6.setError("Isi jumlah barang");
            jumlahItem6.requestFocus();
            return true;
        } else {
            jumlahItem6.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 7, sent as "jumlah_item7".
     */
    private boolean validateJumlahItem7() {
        if (UiHelper.textEquals(jumlahItem7, "")) {
            jumlahItem7.setError("Isi jumlah barang");
            jumlahItem7.requestFocus();
            return true;
        } else {
            jumlahItem7.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 8, sent as "jumlah_item8".
     */
    private boolean validateJumlahItem8() {
        if (UiHelper.textEquals(jumlahItem8, "")) {
            jumlahItem8.setError("Isi jumlah barang");
            jumlahItem8.requestFocus();
            return true;
        } else {
            jumlahItem8.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 9, sent as "jumlah_item9".
     */
    private boolean validateJumlahItem9() {
        if (UiHelper.textEquals(jumlahItem9, "")) {
            jumlahItem9.setError("Isi jumlah barang");
            jumlahItem9.requestFocus();
            return true;
        } else {
            jumlahItem9.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 10, sent as "jumlah_item10".
     */
    private boolean validateJumlahItem10() {
        if (UiHelper.textEquals(jumlahItem10, "")) {
            jumlahItem10.setError("Isi jumlah barang");
            jumlahItem10.requestFocus();
            return true;
        } else {
            jumlahItem10.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 11, sent as "jumlah_item11".
     */
    private boolean validateJumlahItem11() {
        if (UiHelper.textEquals(jumlahItem11, "")) {
            jumlahItem11.setError("Isi jumlah barang");
            jumlahItem11.requestFocus();
            return true;
        } else {
            jumlahItem11.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 12, sent as "jumlah_item12".
     */
    private boolean validateJumlahItem12() {
        if (UiHelper.textEquals(jumlahItem12, "")) {
            jumlahItem12.setError("Isi jumlah barang");
            jumlahItem12.requestFocus();
            return true;
        } else {
            jumlahItem12.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 13, sent as "jumlah_item13".
     */
    private boolean validateJumlahItem13() {
        if (UiHelper.textEquals(jumlahItem13, "")) {
            jumlahItem13.setError("Isi jumlah barang");
            jumlahItem13.requestFocus();
            return true;
        } else {
            jumlahItem13.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 14, sent as "jumlah_item14".
     */
    private boolean validateJumlahItem14() {
        if (UiHelper.textEquals(jumlahItem14, "")) {
            jumlahItem14.setError("Isi jumlah barang");
            jumlahItem14.requestFocus();
            return true;
        } else {
            jumlahItem14.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 15, sent as "jumlah_item15".
     */
    private boolean validateJumlahItem15() {
        if (UiHelper.textEquals(jumlahItem15, "")) {
            jumlahItem15.setError("Isi jumlah barang");
            jumlahItem15.requestFocus();
            return true;
        } else {
            jumlahItem15.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 16, sent as "jumlah_item16".
     */
    private boolean validateJumlahItem16() {
        if (UiHelper.textEquals(jumlahItem16, "")) {
            jumlahItem16.setError("Isi jumlah barang");
            jumlahItem16.requestFocus();
            return true;
        } else {
            jumlahItem16.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 17, sent as "jumlah_item17".
     */
    private boolean validateJumlahItem17() {
        if (UiHelper.textEquals(jumlahItem17, "")) {
            jumlahItem17.setError("Isi jumlah barang");
            jumlahItem17.requestFocus();
            return true;
        } else {
            jumlahItem17.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 18, sent as "jumlah_item18".
     */
    private boolean validateJumlahItem18() {
        if (UiHelper.textEquals(jumlahItem18, "")) {
            jumlahItem18.setError("Isi jumlah barang");
            jumlahItem18.requestFocus();
            return true;
        } else {
            jumlahItem18.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 19, sent as "jumlah_item19".
     */
    private boolean validateJumlahItem19() {
        if (UiHelper.textEquals(jumlahItem19, "")) {
            jumlahItem19.setError("Isi jumlah barang");
            jumlahItem19.requestFocus();
            return true;
        } else {
            jumlahItem19.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 20, sent as "jumlah_item20".
     */
    private boolean validateJumlahItem20() {
        if (UiHelper.textEquals(jumlahItem20, "")) {
            jumlahItem20.setError("Isi jumlah barang");
            jumlahItem20.requestFocus();
            return true;
        } else {
            jumlahItem20.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 21, sent as "jumlah_item21".
     */
    private boolean validateJumlahItem21() {
        if (UiHelper.textEquals(jumlahItem21, "")) {
            jumlahItem21.setError("Isi jumlah barang");
            jumlahItem21.requestFocus();
            return true;
        } else {
            jumlahItem21.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 22, sent as "jumlah_item22".
     */
    private boolean validateJumlahItem22() {
        if (UiHelper.textEquals(jumlahItem22, "")) {
            jumlahItem22.setError("Isi jumlah barang");
            jumlahItem22.requestFocus();
            return true;
        } else {
            jumlahItem22.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 23, sent as "jumlah_item23".
     */
    private boolean validateJumlahItem23() {
        if (UiHelper.textEquals(jumlahItem23, "")) {
            jumlahItem23.setError("Isi jumlah barang");
            jumlahItem23.requestFocus();
            return true;
        } else {
            jumlahItem23.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 24, sent as "jumlah_item24".
     */
    private boolean validateJumlahItem24() {
        if (UiHelper.textEquals(jumlahItem24, "")) {
            jumlahItem24.setError("Isi jumlah barang");
            jumlahItem24.requestFocus();
            return true;
        } else {
            jumlahItem24.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 25, sent as "jumlah_item25".
     */
    private boolean validateJumlahItem25() {
        if (UiHelper.textEquals(jumlahItem25, "")) {
            jumlahItem25.setError("Isi jumlah barang");
            jumlahItem25.requestFocus();
            return true;
        } else {
            jumlahItem25.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 26, sent as "jumlah_item26".
     */
    private boolean validateJumlahItem26() {
        if (UiHelper.textEquals(jumlahItem26, "")) {
            jumlahItem26.setError("Isi jumlah barang");
            jumlahItem26.requestFocus();
            return true;
        } else {
            jumlahItem26.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 27, sent as "jumlah_item27".
     */
    private boolean validateJumlahItem27() {
        if (UiHelper.textEquals(jumlahItem27, "")) {
            jumlahItem27.setError("Isi jumlah barang");
            jumlahItem27.requestFocus();
            return true;
        } else {
            jumlahItem27.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 28, sent as "jumlah_item28".
     */
    private boolean validateJumlahItem28() {
        if (UiHelper.textEquals(jumlahItem28, "")) {
            jumlahItem28.setError("Isi jumlah barang");
            jumlahItem28.requestFocus();
            return true;
        } else {
            jumlahItem28.setError(null);
            return false;
        }
    }

    /**
     * Quantity check for row 29, sent as "jumlah_item29".
     */
    private boolean validateJumlahItem29() {
        if (UiHelper.textEquals(jumlahItem29, "")) {
            jumlahItem29.setError("Isi jumlah barang");
            jumlahItem29.requestFocus();
            return true;
        } else {
            jumlahItem29.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 1. The error text lists example units, but only emptiness is tested, so
     * any other unit such as "Box" passes. The value is sent as "satuan_item_1".
     */
    private boolean validateSatuanItem1() {
        if (UiHelper.textEquals(satuanItem1, "")) {
            satuanItem1.setError("Pcs/Ltr/Kg");
            satuanItem1.requestFocus();
            return true;
        } else {
            satuanItem1.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 2, sent as "satuan_item_2".
     */
    private boolean validateSatuanItem2() {
        if (UiHelper.textEquals(satuanItem2, "")) {
            satuanItem2.setError("Pcs/Ltr/Kg");
            satuanItem2.requestFocus();
            return true;
        } else {
            satuanItem2.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 3, sent as "satuan_item_3".
     */
    private boolean validateSatuanItem3() {
        if (UiHelper.textEquals(satuanItem3, "")) {
            satuanItem3.setError("Pcs/Ltr/Kg");
            satuanItem3.requestFocus();
            return true;
        } else {
            satuanItem3.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 4, sent as "satuan_item_4".
     */
    private boolean validateSatuanItem4() {
        if (UiHelper.textEquals(satuanItem4, "")) {
            satuanItem4.setError("Pcs/Ltr/Kg");
            satuanItem4.requestFocus();
            return true;
        } else {
            satuanItem4.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 5, sent as "satuan_item_5".
     */
    private boolean validateSatuanItem5() {
        if (UiHelper.textEquals(satuanItem5, "")) {
            satuanItem5.setError("Pcs/Ltr/Kg");
            satuanItem5.requestFocus();
            return true;
        } else {
            satuanItem5.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 6, sent as "satuan_item_6".
     */
    private boolean validateSatuanItem6() {
        if (UiHelper.textEquals(satuanItem6, "")) {
            satuanItem6.setError("Pcs/Ltr/Kg");
            satuanItem6.requestFocus();
            return true;
        } else {
            satuanItem6.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 7, sent as "satuan_item_7".
     */
    private boolean validateSatuanItem7() {
        if (UiHelper.textEquals(satuanItem7, "")) {
            satuanItem7.setError("Pcs/Ltr/Kg");
            satuanItem7.requestFocus();
            return true;
        } else {
            satuanItem7.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 8, sent as "satuan_item_8".
     */
    private boolean validateSatuanItem8() {
        if (UiHelper.textEquals(satuanItem8, "")) {
            satuanItem8.setError("Pcs/Ltr/Kg");
            satuanItem8.requestFocus();
            return true;
        } else {
            satuanItem8.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 9, sent as "satuan_item_9".
     */
    private boolean validateSatuanItem9() {
        if (UiHelper.textEquals(satuanItem9, "")) {
            satuanItem9.setError("Pcs/Ltr/Kg");
            satuanItem9.requestFocus();
            return true;
        } else {
            satuanItem9.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 10, sent as "satuan_item_10".
     */
    private boolean validateSatuanItem10() {
        if (UiHelper.textEquals(satuanItem10, "")) {
            satuanItem10.setError("Pcs/Ltr/Kg");
            satuanItem10.requestFocus();
            return true;
        } else {
            satuanItem10.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 11, sent as "satuan_item_11".
     */
    private boolean validateSatuanItem11() {
        if (UiHelper.textEquals(satuanItem11, "")) {
            satuanItem11.setError("Pcs/Ltr/Kg");
            satuanItem11.requestFocus();
            return true;
        } else {
            satuanItem11.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 12, sent as "satuan_item_12".
     */
    private boolean validateSatuanItem12() {
        if (UiHelper.textEquals(satuanItem12, "")) {
            satuanItem12.setError("Pcs/Ltr/Kg");
            satuanItem12.requestFocus();
            return true;
        } else {
            satuanItem12.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 13, sent as "satuan_item_13".
     */
    private boolean validateSatuanItem13() {
        if (UiHelper.textEquals(satuanItem13, "")) {
            satuanItem13.setError("Pcs/Ltr/Kg");
            satuanItem13.requestFocus();
            return true;
        } else {
            satuanItem13.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 14, sent as "satuan_item_14".
     */
    private boolean validateSatuanItem14() {
        if (UiHelper.textEquals(satuanItem14, "")) {
            satuanItem14.setError("Pcs/Ltr/Kg");
            satuanItem14.requestFocus();
            return true;
        } else {
            satuanItem14.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 15, sent as "satuan_item_15".
     */
    private boolean validateSatuanItem15() {
        if (UiHelper.textEquals(satuanItem15, "")) {
            satuanItem15.setError("Pcs/Ltr/Kg");
            satuanItem15.requestFocus();
            return true;
        } else {
            satuanItem15.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 16, sent as "satuan_item_16".
     */
    private boolean validateSatuanItem16() {
        if (UiHelper.textEquals(satuanItem16, "")) {
            satuanItem16.setError("Pcs/Ltr/Kg");
            satuanItem16.requestFocus();
            return true;
        } else {
            satuanItem16.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 17, sent as "satuan_item_17".
     */
    private boolean validateSatuanItem17() {
        if (UiHelper.textEquals(satuanItem17, "")) {
            satuanItem17.setError("Pcs/Ltr/Kg");
            satuanItem17.requestFocus();
            return true;
        } else {
            satuanItem17.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 18, sent as "satuan_item_18".
     */
    private boolean validateSatuanItem18() {
        if (UiHelper.textEquals(satuanItem18, "")) {
            satuanItem18.setError("Pcs/Ltr/Kg");
            satuanItem18.requestFocus();
            return true;
        } else {
            satuanItem18.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 19, sent as "satuan_item_19".
     */
    private boolean validateSatuanItem19() {
        if (UiHelper.textEquals(satuanItem19, "")) {
            satuanItem19.setError("Pcs/Ltr/Kg");
            satuanItem19.requestFocus();
            return true;
        } else {
            satuanItem19.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 20, sent as "satuan_item_20".
     */
    private boolean validateSatuanItem20() {
        if (UiHelper.textEquals(satuanItem20, "")) {
            satuanItem20.setError("Pcs/Ltr/Kg");
            satuanItem20.requestFocus();
            return true;
        } else {
            satuanItem20.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 21, sent as "satuan_item_21".
     */
    private boolean validateSatuanItem21() {
        if (UiHelper.textEquals(satuanItem21, "")) {
            satuanItem21.setError("Pcs/Ltr/Kg");
            satuanItem21.requestFocus();
            return true;
        } else {
            satuanItem21.setError(null);
            return false;
        }
    }
    /**
     * Unit check for row 22, sent as "satuan_item_22".
     */
    private boolean validateSatuanItem22() {
        if (UiHelper.textEquals(satuanItem22, "")) {
            satuanItem22.setError("Pcs/Ltr/Kg");
            satuanItem22.requestFocus();
            return true;
        } else {
            satuanItem22.setError(null);
            return false;
        }
    }

    /**
     * Unit check for row 23, sent as "satuan_item_23".
     */
    private boolean validateSatuanItem23() {
        if (UiHelper.textEquals(satuanItem23, "")) {
            satuanItem23.setError("Pcs/Ltr/Kg");
            satuanItem23.requestFocus();
            return true;
        } else {
            satuanItem23.setError(null);
            return false;
        }

    }

    /**
     * Unit check for row 24, sent as "satuan_item_24".
     */
    private boolean validateSatuanItem24() {
        if (UiHelper.textEquals(satuanItem24, "")) {
            satuanItem24.setError("Pcs/Ltr/Kg");
            satuanItem24.requestFocus();
            return true;
        } else {
            satuanItem24.setError(null);
            return false;
        }

    }

    /**
     * Unit check for row 25, sent as "satuan_item_25".
     */
    private boolean validateSatuanItem25() {
        if (UiHelper.textEquals(satuanItem25, "")) {
            satuanItem25.setError("Pcs/Ltr/Kg");
            satuanItem25.requestFocus();
            return true;
        } else {
            satuanItem25.setError(null);
            return false;
        }

    }

    /**
     * Unit check for row 26, sent as "satuan_item_26".
     */
    private boolean validateSatuanItem26() {
        if (UiHelper.textEquals(satuanItem26, "")) {
            satuanItem26.setError("Pcs/Ltr/Kg");
            satuanItem26.requestFocus();
            return true;
        } else {
            satuanItem26.setError(null);
            return false;
        }

    }

    /**
     * Unit check for row 27, sent as "satuan_item_27".
     */
    private boolean validateSatuanItem27() {
        if (UiHelper.textEquals(satuanItem27, "")) {
            satuanItem27.setError("Pcs/Ltr/Kg");
            satuanItem27.requestFocus();
            return true;
        } else {
            satuanItem27.setError(null);
            return false;
        }

    }

    /**
     * Unit check for row 28, sent as "satuan_item_28".
     */
    private boolean validateSatuanItem28() {
        if (UiHelper.textEquals(satuanItem28, "")) {
            satuanItem28.setError("Pcs/Ltr/Kg");
            satuanItem28.requestFocus();
            return true;
        } else {
            satuanItem28.setError(null);
            return false;
        }

    }

    /**
     * Unit check for row 29. It is the last validator that validateForm calls, so when this unit
     * is empty it takes focus.
     */
    private boolean validateSatuanItem29() {
        if (UiHelper.textEquals(satuanItem29, "")) {
            satuanItem29.setError("Pcs/Ltr/Kg");
            satuanItem29.requestFocus();
            return true;
        } else {
            satuanItem29.setError(null);
            return false;
        }

    }

    /**
     * Packs every field into the intent for DalviLixHasil29 under string keys. Those keys are
     * the only link to the result page, so each one must match what that activity reads, character
     * for character.
     */
    public void openResultPage() {
        // Explicitly targets DalviLixHasil29, so the extras below are read only by that activity.
        final Intent intent = new Intent(DalviLixEdit29.this, DalviLixHasil29.class);
        // FLAG_ACTIVITY_CLEAR_TOP: if a DalviLixHasil29 is already in the task, the activities
        // above it are cleared instead of another copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The date goes out under "periode". Each putTextExtra call takes the field's current
        // text, after validateForm has already required it to be non-empty.
        UiHelper.putTextExtra(periode, intent, "periode");

        UiHelper.putTextExtra(perusahaan, intent, "perusahaan");
        UiHelper.putTextExtra(bidangUsaha, intent, "bidang_usaha");
        UiHelper.putTextExtra(alamatKontak, intent, "alamat_kontak");

        // Several keys differ from the field names. namaPengirim goes as "nama", catatan as
        // "paragraf22", penerima as "kepada" and nomorPolisi as "nopol", so renaming a field must
        // leave its key untouched.
        UiHelper.putTextExtra(namaPengirim, intent, "nama");
        UiHelper.putTextExtra(paragraf, intent, "paragraf");
        UiHelper.putTextExtra(catatan, intent, "paragraf22");
        UiHelper.putTextExtra(penerima, intent, "kepada");
        UiHelper.putTextExtra(kendaraan, intent, "kendaraan");
        UiHelper.putTextExtra(nomorPolisi, intent, "nopol");
        UiHelper.putTextExtra(driver, intent, "driver");

        // Name and quantity keys put the row number straight after "item", as in "nama_item7" and
        // "jumlah_item7".
        UiHelper.putTextExtra(namaItem1, intent, "nama_item1");
        UiHelper.putTextExtra(namaItem2, intent, "nama_item2");
        UiHelper.putTextExtra(namaItem3, intent, "nama_item3");
        UiHelper.putTextExtra(namaItem4, intent, "nama_item4");
        UiHelper.putTextExtra(namaItem5, intent, "nama_item5");
        UiHelper.putTextExtra(namaItem6, intent, "nama_item6");
        UiHelper.putTextExtra(namaItem7, intent, "nama_item7");
        UiHelper.putTextExtra(namaItem8, intent, "nama_item8");
        UiHelper.putTextExtra(namaItem9, intent, "nama_item9");
        UiHelper.putTextExtra(namaItem10, intent, "nama_item10");
        UiHelper.putTextExtra(namaItem11, intent, "nama_item11");
        UiHelper.putTextExtra(namaItem12, intent, "nama_item12");
        UiHelper.putTextExtra(namaItem13, intent, "nama_item13");
        UiHelper.putTextExtra(namaItem14, intent, "nama_item14");
        UiHelper.putTextExtra(namaItem15, intent, "nama_item15");
        UiHelper.putTextExtra(namaItem16, intent, "nama_item16");
        UiHelper.putTextExtra(namaItem17, intent, "nama_item17");
        UiHelper.putTextExtra(namaItem18, intent, "nama_item18");
        UiHelper.putTextExtra(namaItem19, intent, "nama_item19");
        UiHelper.putTextExtra(namaItem20, intent, "nama_item20");
        UiHelper.putTextExtra(namaItem21, intent, "nama_item21");
        UiHelper.putTextExtra(namaItem22, intent, "nama_item22");
        UiHelper.putTextExtra(namaItem23, intent, "nama_item23");
        UiHelper.putTextExtra(namaItem24, intent, "nama_item24");
        UiHelper.putTextExtra(namaItem25, intent, "nama_item25");
        UiHelper.putTextExtra(namaItem26, intent, "nama_item26");
        UiHelper.putTextExtra(namaItem27, intent, "nama_item27");
        UiHelper.putTextExtra(namaItem28, intent, "nama_item28");
        UiHelper.putTextExtra(namaItem29, intent, "nama_item29");

        UiHelper.putTextExtra(jumlahItem1, intent, "jumlah_item1");
        UiHelper.putTextExtra(jumlahItem2, intent, "jumlah_item2");
        UiHelper.putTextExtra(jumlahItem3, intent, "jumlah_item3");
        UiHelper.putTextExtra(jumlahItem4, intent, "jumlah_item4");
        UiHelper.putTextExtra(jumlahItem5, intent, "jumlah_item5");
        UiHelper.putTextExtra(jumlahItem6, intent, "jumlah_item6");
        UiHelper.putTextExtra(jumlahItem7, intent, "jumlah_item7");
        UiHelper.putTextExtra(jumlahItem8, intent, "jumlah_item8");
        UiHelper.putTextExtra(jumlahItem9, intent, "jumlah_item9");
        UiHelper.putTextExtra(jumlahItem10, intent, "jumlah_item10");
        UiHelper.putTextExtra(jumlahItem11, intent, "jumlah_item11");
        UiHelper.putTextExtra(jumlahItem12, intent, "jumlah_item12");
        UiHelper.putTextExtra(jumlahItem13, intent, "jumlah_item13");
        UiHelper.putTextExtra(jumlahItem14, intent, "jumlah_item14");
        UiHelper.putTextExtra(jumlahItem15, intent, "jumlah_item15");
        UiHelper.putTextExtra(jumlahItem16, intent, "jumlah_item16");
        UiHelper.putTextExtra(jumlahItem17, intent, "jumlah_item17");
        UiHelper.putTextExtra(jumlahItem18, intent, "jumlah_item18");
        UiHelper.putTextExtra(jumlahItem19, intent, "jumlah_item19");
        UiHelper.putTextExtra(jumlahItem20, intent, "jumlah_item20");
        UiHelper.putTextExtra(jumlahItem21, intent, "jumlah_item21");
        UiHelper.putTextExtra(jumlahItem22, intent, "jumlah_item22");
        UiHelper.putTextExtra(jumlahItem23, intent, "jumlah_item23");
        UiHelper.putTextExtra(jumlahItem24, intent, "jumlah_item24");
        UiHelper.putTextExtra(jumlahItem25, intent, "jumlah_item25");
        UiHelper.putTextExtra(jumlahItem26, intent, "jumlah_item26");
        UiHelper.putTextExtra(jumlahItem27, intent, "jumlah_item27");
        UiHelper.putTextExtra(jumlahItem28, intent, "jumlah_item28");
        UiHelper.putTextExtra(jumlahItem29, intent, "jumlah_item29");

        // Unit keys add an underscore before the number. Row 7's unit goes out as "satuan_item_7",
        // not "satuan_item7", which is what the receiving side must read.
        UiHelper.putTextExtra(satuanItem1, intent, "satuan_item_1");
        UiHelper.putTextExtra(satuanItem2, intent, "satuan_item_2");
        UiHelper.putTextExtra(satuanItem3, intent, "satuan_item_3");
        UiHelper.putTextExtra(satuanItem4, intent, "satuan_item_4");
        UiHelper.putTextExtra(satuanItem5, intent, "satuan_item_5");
        UiHelper.putTextExtra(satuanItem6, intent, "satuan_item_6");
        UiHelper.putTextExtra(satuanItem7, intent, "satuan_item_7");
        UiHelper.putTextExtra(satuanItem8, intent, "satuan_item_8");
        UiHelper.putTextExtra(satuanItem9, intent, "satuan_item_9");
        UiHelper.putTextExtra(satuanItem10, intent, "satuan_item_10");
        UiHelper.putTextExtra(satuanItem11, intent, "satuan_item_11");
        UiHelper.putTextExtra(satuanItem12, intent, "satuan_item_12");
        UiHelper.putTextExtra(satuanItem13, intent, "satuan_item_13");
        UiHelper.putTextExtra(satuanItem14, intent, "satuan_item_14");
        UiHelper.putTextExtra(satuanItem15, intent, "satuan_item_15");
        UiHelper.putTextExtra(satuanItem16, intent, "satuan_item_16");
        UiHelper.putTextExtra(satuanItem17, intent, "satuan_item_17");
        UiHelper.putTextExtra(satuanItem18, intent, "satuan_item_18");
        UiHelper.putTextExtra(satuanItem19, intent, "satuan_item_19");
        UiHelper.putTextExtra(satuanItem20, intent, "satuan_item_20");
        UiHelper.putTextExtra(satuanItem21, intent, "satuan_item_21");
        UiHelper.putTextExtra(satuanItem22, intent, "satuan_item_22");
        UiHelper.putTextExtra(satuanItem23, intent, "satuan_item_23");
        UiHelper.putTextExtra(satuanItem24, intent, "satuan_item_24");
        UiHelper.putTextExtra(satuanItem25, intent, "satuan_item_25");
        UiHelper.putTextExtra(satuanItem26, intent, "satuan_item_26");
        UiHelper.putTextExtra(satuanItem27, intent, "satuan_item_27");
        UiHelper.putTextExtra(satuanItem28, intent, "satuan_item_28");
        UiHelper.putTextExtra(satuanItem29, intent, "satuan_item_29");

        // The drawing cache captures the view as rendered, at its on-screen size and scaling,
        // rather than the full-size image that was picked.
        photoView.buildDrawingCache();
        Bitmap bitmap = photoView.getDrawingCache();

        // A separate Bundle merged in with putExtras. The image path is added alongside the text
        // extras that are already on the intent.
        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, bitmap));
        intent.putExtras(extras);

        // Starts the result screen without finishing this one, so the form keeps its input behind
        // it.
        startActivity(intent);

    }

    @Override
    public void onActivityResult(int req, int resultcode, Intent data) {
        super.onActivityResult(req, resultcode, data);
        // Only request code 1 with RESULT_OK is handled. Any other request code or result,
        // including a cancelled pick, returns here without a message.
        if (req == 1 && resultcode == RESULT_OK) {
            // The outer check already requires RESULT_OK, so the else branch below runs only when
            // data is null.
            if (resultcode == RESULT_OK && data != null) {

                try {
                    final Uri choosenimage = data.getData();

                    // openInputStream throws FileNotFoundException when the returned uri cannot be
                    // opened, which the catch turns into a Toast. decodeStream returns null for
                    // content it cannot decode.
                    Bitmap ss1 = BitmapFactory
                            .decodeStream(getContentResolver().openInputStream(
                                    choosenimage));

                    photoView.getHeight();

                    // Replaces the previous logo. A null bitmap from a failed decode leaves the
                    // view with no image.
                    photoView.setImageBitmap(ss1);

                } catch (final FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }

            else {
                // Shown only for a RESULT_OK reply that carries no Intent.
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Kembali ke halaman utama
     */
    @Override
    public void onBackPressed() {
        // Starts the home screen before super.onBackPressed finishes this activity. With
        // FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing MainActivityHome in the task
        // are removed.
        final Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Called after startActivity, so the home screen is already being launched when this form
        // closes.
        super.onBackPressed();
    }
}
