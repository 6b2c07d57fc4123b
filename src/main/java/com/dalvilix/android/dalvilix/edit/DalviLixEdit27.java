/*
 * Shows a form with eleven header fields, 27 item rows of name, quantity and unit, and an image
 * view, then hands every filled value to DalviLixHasil27. onCreate inflates the layout, loads an
 * adaptive banner ad, binds each view to a public field and attaches DalviLixEdit27Listener
 * instances to the image picker field, the image button and the period field. validateInput checks
 * all 92 text fields in one pass and calls openResult only when none is empty. openResult copies
 * each field's text into an Intent extra under a fixed key, snapshots the image view into a cache
 * file and starts the result screen. onActivityResult fills the image view from a gallery pick, so
 * that pick must finish before openResult for the chosen picture to be carried along; every view
 * field stays null until onCreate has run.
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
import com.dalvilix.android.dalvilix.result.DalviLixHasil27;

import form.FormFieldBinder;

import display.DisplayUtils;

import java.io.FileNotFoundException;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import app.edit.listeners.DalviLixEdit27Listener;

public class DalviLixEdit27 extends ConnectivityActivity {
    /**
     * Request code that onActivityResult compares against; a result arriving with any other code
     * is ignored there, so whatever starts the gallery pick must pass this same value.
     */
    private static final int GALLERY_REQUEST = 1;
    /**
     * Holds the banner; onCreate clears it and then hands it to DisplayUtils.attachAdView together
     * with adView.
     */
    public RelativeLayout adContainer;
    /**
     * Banner built in code rather than in the layout, so its unit id and size are set before the
     * ad request is loaded.
     */
    public AdView adView;
    /**
     * Form inputs assigned in onCreate. Items are three parallel sets of 27: row n is namaItemN,
     * jumlahItemN and satuanItemN, and validateInput and openResult both treat every row as
     * required and send it under keys ending in n. Adding or removing a row means changing these
     * fields, onCreate, both methods and the layout ids together.
     */
    public TextInputEditText periode, perusahaan, catatan, paragraf, alamatKontak, bidangUsaha, nama, kepada, namaItem1, namaItem2, namaItem3, namaItem4,
            namaItem5, namaItem6, namaItem7, namaItem8, namaItem9, namaItem10, namaItem11, namaItem12, namaItem13, namaItem14, namaItem15,
            namaItem16, namaItem17, namaItem18, namaItem19, namaItem20, namaItem21, namaItem22, namaItem23, namaItem24, namaItem25, namaItem26, namaItem27,
            jumlahItem1, jumlahItem2, jumlahItem3, jumlahItem4, jumlahItem5, jumlahItem6, jumlahItem7, jumlahItem8, jumlahItem9, jumlahItem10, jumlahItem11, jumlahItem12,
            jumlahItem13, jumlahItem14, jumlahItem15, jumlahItem16, jumlahItem17, jumlahItem18, jumlahItem19, jumlahItem20, jumlahItem21, jumlahItem22,
            jumlahItem23, jumlahItem24, jumlahItem25, jumlahItem26, jumlahItem27, satuanItem1, satuanItem2, satuanItem3, satuanItem4, satuanItem5,
            satuanItem6, satuanItem7, satuanItem8, satuanItem9, satuanItem10, satuanItem11, satuanItem12,
            satuanItem13, satuanItem14, satuanItem15, satuanItem16, satuanItem17, satuanItem18, satuanItem19, satuanItem20, satuanItem21,
            satuanItem22, satuanItem23, satuanItem24, satuanItem25, satuanItem26, satuanItem27, kendaraan, nopol, driver; //Views
    public DatePickerDialog datePickerDialog;
    /**
     * Image shown to the user; onActivityResult sets its bitmap and openResult captures whatever
     * it currently draws.
     */
    public ImageView gambarBarang;

    @Override
    public final void onBackPressed() {
        // Brings MainActivityHome forward with FLAG_ACTIVITY_CLEAR_TOP, which closes the
        // activities stacked above an existing MainActivityHome in the task instead of piling a
        // new one on top.
        Intent menuIntent = new Intent(DalviLixEdit27.this, MainActivityHome.class);
        menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        (DalviLixEdit27.this).startActivity(menuIntent);
        // Default back handling then finishes this activity, so the typed form input is dropped.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before any view work; setContentView then inflates the layout so every
        // findViewById below can resolve, since before it each lookup would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surat_jalan_isi27);

        // Setup Banner Ads
        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        // The unit id comes from a string resource, so switching ad units needs only a resource
        // change.
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Ad width follows the container, or the screen while the container is not measured yet
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Density converts pixels into the density-independent width that the adaptive size call
        // expects.
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // In onCreate the container has not been through layout yet, so getWidth normally returns
        // 0 and the screen width is used. Example: widthPixels 1080 and density 2.75 give 1080 /
        // 2.75 = 392.7, and the int cast drops the fraction to 392.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        // Asks the ads SDK for an anchored banner size for the current orientation at that width;
        // the height is picked by the SDK, not here.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing first makes the container hold only the banner attached on the next line.
        adContainer.removeAllViews();
        // Hands the container and banner to DisplayUtils.attachAdView, which returns the
        // AdRequest.Builder that the next two lines build and load.
        AdRequest.Builder containerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest listener = containerHelper.build();
        // Loading runs asynchronously, so the rest of onCreate does not wait for the ad.
        adView.loadAd(listener);
        //inisialisasi picker image
        gambarBarang = findViewById(R.id.picker_image1);
        // The picker is a text input used as a tap target; it, the button below and the period
        // field all get the same listener class, told apart only by the integer passed with this
        // activity (0 here, 1 for the button, 2 for the period field).
        TextInputEditText btnPicker = findViewById(R.id.picker_image);
        btnPicker.setOnClickListener(new DalviLixEdit27Listener(this, 0));
        //Event trigger btnPilihGambar
        Button btnPilihGambar = findViewById(R.id.btnPilihGambar1);
        // Code 1 selects the button's case in DalviLixEdit27Listener; keep these integers in step
        // with that class when adding triggers.
        btnPilihGambar.setOnClickListener(new DalviLixEdit27Listener(this, 1));
        //penginisialisasian form isian
        periode = findViewById(R.id.editTextPeriode);
        // Each of the next six fields is passed with this activity to its own FormFieldBinder
        // method; periode, paragraf, catatan and kepada are passed to none.
        perusahaan = findViewById(R.id.editTextPerusahaan);
        FormFieldBinder.bindCompany(this, perusahaan);
        bidangUsaha = findViewById(R.id.editTextBidangUsaha);
        FormFieldBinder.bindBusinessField(this, bidangUsaha);
        alamatKontak = findViewById(R.id.editTextAlamatKontak);
        FormFieldBinder.bindContactAddress(this, alamatKontak);
        kendaraan = findViewById(R.id.editTextKendaraan);
        FormFieldBinder.bindVehicle(this, kendaraan);
        nopol = findViewById(R.id.editTextNoPol);
        FormFieldBinder.bindLicensePlate(this, nopol);
        driver = findViewById(R.id.editTextDriver);
        FormFieldBinder.bindDriver(this, driver);
        nama = findViewById(R.id.editTextNama);
        FormFieldBinder.bindName(this, nama);
        paragraf = findViewById(R.id.editTextParagraf1);
        // Preset text is set with BufferType.EDITABLE so the user can change it; validateInput
        // still rejects the field if the user clears it.
        paragraf.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        catatan = findViewById(R.id.editTextCatatan);
        // The note field is likewise prefilled, editable and required by validateInput.
        catatan.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);
        // Looking these two views up again returns the same objects, so the preset text set above
        // stays in place.
        paragraf = findViewById(R.id.editTextParagraf1);
        catatan = findViewById(R.id.editTextCatatan);
        // kepada gets neither preset text nor a binder here, yet validateInput requires it to be
        // filled.
        kepada = findViewById(R.id.editTextKepada);

        //Nama Item
        namaItem1 = findViewById(R.id.editTextNamaItem1);
        // Name fields map layout ids editTextNamaItem1 to editTextNamaItem27 onto fields with the
        // same index; an id missing from the layout would leave its field null.
        namaItem2 = findViewById(R.id.editTextNamaItem2);
        namaItem3 = findViewById(R.id.editTextNamaItem3);
        namaItem4 = findViewById(R.id.editTextNamaItem4);
        namaItem5 = findViewById(R.id.editTextNamaItem5);
        namaItem6 = findViewById(R.id.editTextNamaItem6);
        namaItem7 = findViewById(R.id.editTextNamaItem7);
        namaItem8 = findViewById(R.id.editTextNamaItem8);
        namaItem9 = findViewById(R.id.editTextNamaItem9);
        namaItem10 = findViewById(R.id.editTextNamaItem10);
        namaItem11 = findViewById(R.id.editTextNamaItem11);
        namaItem12 = findViewById(R.id.editTextNamaItem12);
        namaItem13 = findViewById(R.id.editTextNamaItem13);
        namaItem14 = findViewById(R.id.editTextNamaItem14);
        namaItem15 = findViewById(R.id.editTextNamaItem15);
        namaItem16 = findViewById(R.id.editTextNamaItem16);
        namaItem17 = findViewById(R.id.editTextNamaItem17);
        namaItem18 = findViewById(R.id.editTextNamaItem18);
        namaItem19 = findViewById(R.id.editTextNamaItem19);
        namaItem20 = findViewById(R.id.editTextNamaItem20);
        namaItem21 = findViewById(R.id.editTextNamaItem21);
        namaItem22 = findViewById(R.id.editTextNamaItem22);
        namaItem23 = findViewById(R.id.editTextNamaItem23);
        namaItem24 = findViewById(R.id.editTextNamaItem24);
        namaItem25 = findViewById(R.id.editTextNamaItem25);
        namaItem26 = findViewById(R.id.editTextNamaItem26);
        namaItem27 = findViewById(R.id.editTextNamaItem27);
        //Jumlah Item
        jumlahItem1 = findViewById(R.id.editTextJumlahItem1);
        // Quantities are bound the same way and kept as text; neither validateInput nor openResult
        // parses them as numbers.
        jumlahItem2 = findViewById(R.id.editTextJumlahItem2);
        jumlahItem3 = findViewById(R.id.editTextJumlahItem3);
        jumlahItem4 = findViewById(R.id.editTextJumlahItem4);
        jumlahItem5 = findViewById(R.id.editTextJumlahItem5);
        jumlahItem6 = findViewById(R.id.editTextJumlahItem6);
        jumlahItem7 = findViewById(R.id.editTextJumlahItem7);
        jumlahItem8 = findViewById(R.id.editTextJumlahItem8);
        jumlahItem9 = findViewById(R.id.editTextJumlahItem9);
        jumlahItem10 = findViewById(R.id.editTextJumlahItem10);
        jumlahItem11 = findViewById(R.id.editTextJumlahItem11);
        jumlahItem12 = findViewById(R.id.editTextJumlahItem12);
        jumlahItem13 = findViewById(R.id.editTextJumlahItem13);
        jumlahItem14 = findViewById(R.id.editTextJumlahItem14);
        jumlahItem15 = findViewById(R.id.editTextJumlahItem15);
        jumlahItem16 = findViewById(R.id.editTextJumlahItem16);
        jumlahItem17 = findViewById(R.id.editTextJumlahItem17);
        jumlahItem18 = findViewById(R.id.editTextJumlahItem18);
        jumlahItem19 = findViewById(R.id.editTextJumlahItem19);
        jumlahItem20 = findViewById(R.id.editTextJumlahItem20);
        jumlahItem21 = findViewById(R.id.editTextJumlahItem21);
        jumlahItem22 = findViewById(R.id.editTextJumlahItem22);
        jumlahItem23 = findViewById(R.id.editTextJumlahItem23);
        jumlahItem24 = findViewById(R.id.editTextJumlahItem24);
        jumlahItem25 = findViewById(R.id.editTextJumlahItem25);
        jumlahItem26 = findViewById(R.id.editTextJumlahItem26);
        jumlahItem27 = findViewById(R.id.editTextJumlahItem27);
        //Satuan Item
        satuanItem1 = findViewById(R.id.editTextSatuanItem1);
        // Unit fields come from ids editTextSatuanItem1 to editTextSatuanItem27, matching the
        // index of the name and quantity in the same row.
        satuanItem2 = findViewById(R.id.editTextSatuanItem2);
        satuanItem3 = findViewById(R.id.editTextSatuanItem3);
        satuanItem4 = findViewById(R.id.editTextSatuanItem4);
        satuanItem5 = findViewById(R.id.editTextSatuanItem5);
        satuanItem6 = findViewById(R.id.editTextSatuanItem6);
        satuanItem7 = findViewById(R.id.editTextSatuanItem7);
        satuanItem8 = findViewById(R.id.editTextSatuanItem8);
        satuanItem9 = findViewById(R.id.editTextSatuanItem9);
        satuanItem10 = findViewById(R.id.editTextSatuanItem10);
        satuanItem11 = findViewById(R.id.editTextSatuanItem11);
        satuanItem12 = findViewById(R.id.editTextSatuanItem12);
        satuanItem13 = findViewById(R.id.editTextSatuanItem13);
        satuanItem14 = findViewById(R.id.editTextSatuanItem14);
        satuanItem15 = findViewById(R.id.editTextSatuanItem15);
        satuanItem16 = findViewById(R.id.editTextSatuanItem16);
        satuanItem17 = findViewById(R.id.editTextSatuanItem17);
        satuanItem18 = findViewById(R.id.editTextSatuanItem18);
        satuanItem19 = findViewById(R.id.editTextSatuanItem19);
        satuanItem20 = findViewById(R.id.editTextSatuanItem20);
        satuanItem21 = findViewById(R.id.editTextSatuanItem21);
        satuanItem22 = findViewById(R.id.editTextSatuanItem22);
        satuanItem23 = findViewById(R.id.editTextSatuanItem23);
        satuanItem24 = findViewById(R.id.editTextSatuanItem24);
        satuanItem25 = findViewById(R.id.editTextSatuanItem25);
        satuanItem26 = findViewById(R.id.editTextSatuanItem26);
        satuanItem27 = findViewById(R.id.editTextSatuanItem27);
        //calendar DatePicker
        Calendar newCalendar = Calendar.getInstance();
        int tahun = newCalendar.get(1);
        int bulan = newCalendar.get(2);
        int hari = newCalendar.get(5);
        //Calendar untuk datePicker
        periode = findViewById(R.id.editTextPeriode);
        // Tapping the period field goes to listener case 2; the lookup just above returns the same
        // view bound at the start of the form setup.
        periode.setOnClickListener(new DalviLixEdit27Listener(this, 2));
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must come first, because before it getSupportActionBar returns null
        // and the title calls would throw.
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle("Edit");
        // The title is fixed text while the subtitle comes from a string resource.
        getSupportActionBar().setSubtitle(getString(R.string.sub_title_bar));
    }

    /**
     * Checks every required field in a fixed order without stopping at the first gap, so all
     * missing fields show their error at once. Each failing field also calls requestFocus, so
     * focus ends on the last failing field in check order: with nama and jumlahItem5 both empty,
     * focus lands on jumlahItem5, because quantities are checked after the header and the names.
     */
    public final void validateInput() {
        // Starts false and is only ever set to true, so a later filled field cannot undo an
        // earlier failure within the same call.
        Boolean cancel = false;
        //EditText Periode
        if (UiHelper.textEquals(periode, "")) {
            // The period field reports through a Toast instead of setError, so its message
            // disappears with the toast; the else branch still clears any inline error it carries.
            Toast.makeText(DalviLixEdit27.this, "Isi tanggal", Toast.LENGTH_LONG).show();
            periode.requestFocus();
            cancel = true;
        } else {
            // Clearing on success removes an error left by an earlier failed attempt; every field
            // below follows the same pattern.
            periode.setError(null);
        }
        //EditText Alamat Kontak
        if (UiHelper.textEquals(alamatKontak, "")) {
            // Header order is period, contact address, company, business field, name, paragraph,
            // note, recipient, vehicle, plate and driver; this order, not the screen layout,
            // decides which failing field keeps focus.
            alamatKontak.setError("Isi kontak usaha/perusahaan");
            alamatKontak.requestFocus();
            cancel = true;
        } else {
            alamatKontak.setError(null);
        }
        //EditText Perusahaan
        if (UiHelper.textEquals(perusahaan, "")) {
            perusahaan.setError("Isi nama usaha/perusahaan");
            perusahaan.requestFocus();
            cancel = true;
        } else {
            perusahaan.setError(null);
        }
        if (UiHelper.textEquals(bidangUsaha, "")) {
            bidangUsaha.setError("Isi bidang usaha");
            bidangUsaha.requestFocus();
            cancel = true;
        } else {
            bidangUsaha.setError(null);
        }
        //EditText Nama
        if (UiHelper.textEquals(nama, "")) {
            nama.setError("Harus di isi");
            nama.requestFocus();
            cancel = true;
        } else {
            nama.setError(null);
        }
        //EditText Paragraf 1
        if (UiHelper.textEquals(paragraf, "")) {
            // Fails when the user has cleared the preset text set in onCreate.
            paragraf.setError("Isi Paragraf");
            paragraf.requestFocus();
            cancel = true;
        } else {
            paragraf.setError(null);
        }
        if (UiHelper.textEquals(catatan, "")) {
            catatan.setError("Isi catatan");
            catatan.requestFocus();
            cancel = true;
        } else {
            catatan.setError(null);
        }

        if (UiHelper.textEquals(kepada, "")) {
            kepada.setError("Isi penerima");
            kepada.requestFocus();
            cancel = true;
        } else {
            kepada.setError(null);
        }
        // Vehicle, plate and driver are all required, each with its own message.
        if (UiHelper.textEquals(kendaraan, "")) {
            kendaraan.setError("Isi kendaraan");
            kendaraan.requestFocus();
            cancel = true;
        } else {
            kendaraan.setError(null);
        }
        if (UiHelper.textEquals(nopol, "")) {
            nopol.setError("Isi nomor polisi");
            nopol.requestFocus();
            cancel = true;
        } else {
            nopol.setError(null);
        }
        if (UiHelper.textEquals(driver, "")) {
            driver.setError("Isi Driver");
            driver.requestFocus();
            cancel = true;
        } else {
            driver.setError(null);
        }

        //Validasi Form
        if (UiHelper.textEquals(namaItem1, "")) {
            // Item rows are checked by column, all 27 names first, then all quantities, then all
            // units, rather than row by row; every row is required, so a form with fewer than 27
            // items filled cannot pass.
            namaItem1.setError("Isi nama barang");
            namaItem1.requestFocus();
            cancel = true;
        } else {
            namaItem1.setError(null);
        }
        if (UiHelper.textEquals(namaItem2, "")) {
            namaItem2.setError("Isi nama barang");
            namaItem2.requestFocus();
            cancel = true;
        } else {
            namaItem2.setError(null);
        }
        if (UiHelper.textEquals(namaItem3, "")) {
            namaItem3.setError("Isi nama barang");
            namaItem3.requestFocus();
            cancel = true;
        } else {
            namaItem3.setError(null);
        }
        if (UiHelper.textEquals(namaItem4, "")) {
            namaItem4.setError("Isi nama barang");
            namaItem4.requestFocus();
            cancel = true;
        } else {
            namaItem4.setError(null);
        }
        if (UiHelper.textEquals(namaItem5, "")) {
            namaItem5.setError("Isi nama barang");
            namaItem5.requestFocus();
            cancel = true;
        } else {
            namaItem5.setError(null);
        }
        if (UiHelper.textEquals(namaItem6, "")) {
            namaItem6.setError("Isi nama barang");
            namaItem6.requestFocus();
            cancel = true;
        } else {
            namaItem6.setError(null);
        }
        if (UiHelper.textEquals(namaItem7, "")) {
            namaItem7.setError("Isi nama barang");
            namaItem7.requestFocus();
            cancel = true;
        } else {
            namaItem7.setError(null);
        }
        if (UiHelper.textEquals(namaItem8, "")) {
            namaItem8.setError("Isi nama barang");
            namaItem8.requestFocus();
            cancel = true;
        } else {
            namaItem8.setError(null);
        }
        if (UiHelper.textEquals(namaItem9, "")) {
            namaItem9.setError("Isi nama barang");
            namaItem9.requestFocus();
            cancel = true;
        } else {
            namaItem9.setError(null);
        }
        if (UiHelper.textEquals(namaItem10, "")) {
            namaItem10.setError("Isi nama barang");
            namaItem10.requestFocus();
            cancel = true;
        } else {
            namaItem10.setError(null);
        }
        if (UiHelper.textEquals(namaItem11, "")) {
            namaItem11.setError("Isi nama barang");
            namaItem11.requestFocus();
            cancel = true;
        } else {
            namaItem11.setError(null);
        }
        if (UiHelper.textEquals(namaItem12, "")) {
            namaItem12.setError("Isi nama barang");
            namaItem12.requestFocus();
            cancel = true;
        } else {
            namaItem12.setError(null);
        }
        if (UiHelper.textEquals(namaItem13, "")) {
            namaItem13.setError("Isi nama barang");
            namaItem13.requestFocus();
            cancel = true;
        } else {
            namaItem13.setError(null);
        }
        if (UiHelper.textEquals(namaItem14, "")) {
            namaItem14.setError("Isi nama barang");
            namaItem14.requestFocus();
            cancel = true;
        } else {
            namaItem14.setError(null);
        }
        if (UiHelper.textEquals(namaItem15, "")) {
            namaItem15.setError("Isi nama barang");
            namaItem15.requestFocus();
            cancel = true;
        } else {
            namaItem15.setError(null);
        }
        if (UiHelper.textEquals(namaItem16, "")) {
            namaItem16.setError("Isi nama barang");
            namaItem16.requestFocus();
            cancel = true;
        } else {
            namaItem16.setError(null);
        }
        if (UiHelper.textEquals(namaItem17, "")) {
            namaItem17.setError("Isi nama barang");
            namaItem17.requestFocus();
            cancel = true;
        } else {
            namaItem17.setError(null);
        }
        if (UiHelper.textEquals(namaItem18, "")) {
            namaItem18.setError("Isi nama barang");
            namaItem18.requestFocus();
            cancel = true;
        } else {
            namaItem18.setError(null);
        }
        if (UiHelper.textEquals(namaItem19, "")) {
            namaItem19.setError("Isi nama barang");
            namaItem19.requestFocus();
            cancel = true;
        } else {
            namaItem19.setError(null);
        }

        if (UiHelper.textEquals(namaItem20, "")) {
            namaItem20.setError("Isi nama barang");
            namaItem20.requestFocus();
            cancel = true;
        } else {
            namaItem20.setError(null);
        }
        if (UiHelper.textEquals(namaItem21, "")) {
            namaItem21.setError("Isi nama barang");
            namaItem21.requestFocus();
            cancel = true;
        } else {
            namaItem21.setError(null);
        }
        if (UiHelper.textEquals(namaItem22, "")) {
            namaItem22.setError("Isi nama barang");
            namaItem22.requestFocus();
            cancel = true;
        } else {
            namaItem22.setError(null);
        }
        if (UiHelper.textEquals(namaItem23, "")) {
            namaItem23.setError("Isi nama barang");
            namaItem23.requestFocus();
            cancel = true;
        } else {
            namaItem23.setError(null);
        }
        if (UiHelper.textEquals(namaItem24, "")) {
            namaItem24.setError("Isi nama barang");
            namaItem24.requestFocus();
            cancel = true;
        } else {
            namaItem24.setError(null);
        }
        if (UiHelper.textEquals(namaItem25, "")) {
            namaItem25.setError("Isi nama barang");
            namaItem25.requestFocus();
            cancel = true;
        } else {
            namaItem25.setError(null);
        }
        if (UiHelper.textEquals(namaItem26, "")) {
            namaItem26.setError("Isi nama barang");
            namaItem26.requestFocus();
            cancel = true;
        } else {
            namaItem26.setError(null);
        }
        if (UiHelper.textEquals(namaItem27, "")) {
            // Last name check; any failing quantity or unit below takes focus away from a failing
            // name.
            namaItem27.setError("Isi nama barang");
            namaItem27.requestFocus();
            cancel = true;
        } else {
            namaItem27.setError(null);
        }
        //Jumlah
        if (UiHelper.textEquals(jumlahItem1, "")) {
            // Only emptiness is checked for quantities; any non-empty text passes and is sent
            // exactly as typed.
            jumlahItem1.setError("Isi jumlah barang");
            jumlahItem1.requestFocus();
            cancel = true;
        } else {
            jumlahItem1.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem2, "")) {
            jumlahItem2.setError("Isi jumlah barang");
            jumlahItem2.requestFocus();
            cancel = true;
        } else {
            jumlahItem2.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem3, "")) {
            jumlahItem3.setError("Isi jumlah barang");
            jumlahItem3.requestFocus();
            cancel = true;
        } else {
            jumlahItem3.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem4, "")) {
            jumlahItem4.setError("Isi jumlah barang");
            jumlahItem4.requestFocus();
            cancel = true;
        } else {
            jumlahItem4.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem5, "")) {
            jumlahItem5.setError("Isi jumlah barang");
            jumlahItem5.requestFocus();
            cancel = true;
        } else {
            jumlahItem5.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem6, "")) {
            jumlahItem6.setError("Isi jumlah barang");
            jumlahItem6.requestFocus();
            cancel = true;
        } else {
            jumlahItem6.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem7, "")) {
            jumlahItem7.setError("Isi jumlah barang");
            jumlahItem7.requestFocus();
            cancel = true;
        } else {
            jumlahItem7.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem8, "")) {
            jumlahItem8.setError("Isi jumlah barang");
            jumlahItem8.requestFocus();
            cancel = true;
        } else {
            jumlahItem8.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem9, "")) {
            jumlahItem9.setError("Isi jumlah barang");
            jumlahItem9.requestFocus();
            cancel = true;
        } else {
            jumlahItem9.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem10, "")) {
            jumlahItem10.setError("Isi jumlah barang");
            jumlahItem10.requestFocus();
            cancel = true;
        } else {
            jumlahItem10.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem11, "")) {
            jumlahItem11.setError("Isi jumlah barang");
            jumlahItem11.requestFocus();
            cancel = true;
        } else {
            jumlahItem11.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem12, "")) {
            jumlahItem12.setError("Isi jumlah barang");
            jumlahItem12.requestFocus();
            cancel = true;
        } else {
            jumlahItem12.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem13, "")) {
            jumlahItem13.setError("Isi jumlah barang");
            jumlahItem13.requestFocus();
            cancel = true;
        } else {
            jumlahItem13.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem14, "")) {
            jumlahItem14.setError("Isi jumlah barang");
            jumlahItem14.requestFocus();
            cancel = true;
        } else {
            jumlahItem14.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem15, "")) {
            jumlahItem15.setError("Isi jumlah barang");
            jumlahItem15.requestFocus();
            cancel = true;
        } else {
            jumlahItem15.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem16, "")) {
            jumlahItem16.setError("Isi jumlah barang");
            jumlahItem16.requestFocus();
            cancel = true;
        } else {
            jumlahItem16.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem17, "")) {
            jumlahItem17.setError("Isi jumlah barang");
            jumlahItem17.requestFocus();
            cancel = true;
        } else {
            jumlahItem17.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem18, "")) {
            jumlahItem18.setError("Isi jumlah barang");
            jumlahItem18.requestFocus();
            cancel = true;
        } else {
            jumlahItem18.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem19, "")) {
            jumlahItem19.setError("Isi jumlah barang");
            jumlahItem19.requestFocus();
            cancel = true;
        } else {
            jumlahItem19.setError(null);
        }

        if (UiHelper.textEquals(jumlahItem20, "")) {
            jumlahItem20.setError("Isi jumlah barang");
            jumlahItem20.requestFocus();
            cancel = true;
        } else {
            jumlahItem20.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem21, "")) {
            jumlahItem21.setError("Isi jumlah barang");
            jumlahItem21.requestFocus();
            cancel = true;
        } else {
            jumlahItem21.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem22, "")) {
            jumlahItem22.setError("Isi jumlah barang");
            jumlahItem22.requestFocus();
            cancel = true;
        } else {
            jumlahItem22.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem23, "")) {
            jumlahItem23.setError("Isi jumlah barang");
            jumlahItem23.requestFocus();
            cancel = true;
        } else {
            jumlahItem23.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem24, "")) {
            jumlahItem24.setError("Isi jumlah barang");
            jumlahItem24.requestFocus();
            cancel = true;
        } else {
            jumlahItem24.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem25, "")) {
            jumlahItem25.setError("Isi jumlah barang");
            jumlahItem25.requestFocus();
            cancel = true;
        } else {
            jumlahItem25.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem26, "")) {
            jumlahItem26.setError("Isi jumlah barang");
            jumlahItem26.requestFocus();
            cancel = true;
        } else {
            jumlahItem26.setError(null);
        }
        if (UiHelper.textEquals(jumlahItem27, "")) {
            jumlahItem27.setError("Isi jumlah barang");
            jumlahItem27.requestFocus();
            cancel = true;
        } else {
            jumlahItem27.setError(null);
        }
        //Satuan
        if (UiHelper.textEquals(satuanItem1, "")) {
            // The error text Pcs/Ltr/Kg doubles as a hint of sample units; nothing here limits the
            // unit to those three.
            satuanItem1.setError("Pcs/Ltr/Kg");
            satuanItem1.requestFocus();
            cancel = true;
        } else {
            satuanItem1.setError(null);
        }
        if (UiHelper.textEquals(satuanItem2, "")) {
            satuanItem2.setError("Pcs/Ltr/Kg");
            satuanItem2.requestFocus();
            cancel = true;
        } else {
            satuanItem2.setError(null);
        }
        if (UiHelper.textEquals(satuanItem3, "")) {
            satuanItem3.setError("Pcs/Ltr/Kg");
            satuanItem3.requestFocus();
            cancel = true;
        } else {
            satuanItem3.setError(null);
        }
        if (UiHelper.textEquals(satuanItem4, "")) {
            satuanItem4.setError("Pcs/Ltr/Kg");
            satuanItem4.requestFocus();
            cancel = true;
        } else {
            satuanItem4.setError(null);
        }
        if (UiHelper.textEquals(satuanItem5, "")) {
            satuanItem5.setError("Pcs/Ltr/Kg");
            satuanItem5.requestFocus();
            cancel = true;
        } else {
            satuanItem5.setError(null);
        }
        if (UiHelper.textEquals(satuanItem6, "")) {
            satuanItem6.setError("Pcs/Ltr/Kg");
            satuanItem6.requestFocus();
            cancel = true;
        } else {
            satuanItem6.setError(null);
        }
        if (UiHelper.textEquals(satuanItem7, "")) {
            satuanItem7.setError("Pcs/Ltr/Kg");
            satuanItem7.requestFocus();
            cancel = true;
        } else {
            satuanItem7.setError(null);
        }
        if (UiHelper.textEquals(satuanItem8, "")) {
            satuanItem8.setError("Pcs/Ltr/Kg");
            satuanItem8.requestFocus();
            cancel = true;
        } else {
            satuanItem8.setError(null);
        }
        if (UiHelper.textEquals(satuanItem9, "")) {
            satuanItem9.setError("Pcs/Ltr/Kg");
            satuanItem9.requestFocus();
            cancel = true;
        } else {
            satuanItem9.setError(null);
        }
        if (UiHelper.textEquals(satuanItem10, "")) {
            satuanItem10.setError("Pcs/Ltr/Kg");
            satuanItem10.requestFocus();
            cancel = true;
        } else {
            satuanItem10.setError(null);
        }
        if (UiHelper.textEquals(satuanItem11, "")) {
            satuanItem11.setError("Pcs/Ltr/Kg");
            satuanItem11.requestFocus();
            cancel = true;
        } else {
            satuanItem11.setError(null);
        }
        if (UiHelper.textEquals(satuanItem12, "")) {
            satuanItem12.setError("Pcs/Ltr/Kg");
            satuanItem12.requestFocus();
            cancel = true;
        } else {
            satuanItem12.setError(null);
        }
        if (UiHelper.textEquals(satuanItem13, "")) {
            satuanItem13.setError("Pcs/Ltr/Kg");
            satuanItem13.requestFocus();
            cancel = true;
        } else {
            satuanItem13.setError(null);
        }
        if (UiHelper.textEquals(satuanItem14, "")) {
            satuanItem14.setError("Pcs/Ltr/Kg");
            satuanItem14.requestFocus();
            cancel = true;
        } else {
            satuanItem14.setError(null);
        }
        if (UiHelper.textEquals(satuanItem15, "")) {
            satuanItem15.setError("Pcs/Ltr/Kg");
            satuanItem15.requestFocus();
            cancel = true;
        } else {
            satuanItem15.setError(null);
        }
        if (UiHelper.textEquals(satuanItem16, "")) {
            satuanItem16.setError("Pcs/Ltr/Kg");
            satuanItem16.requestFocus();
            cancel = true;
        } else {
            satuanItem16.setError(null);
        }
        if (UiHelper.textEquals(satuanItem17, "")) {
            satuanItem17.setError("Pcs/Ltr/Kg");
            satuanItem17.requestFocus();
            cancel = true;
        } else {
            satuanItem17.setError(null);
        }
        if (UiHelper.textEquals(satuanItem18, "")) {
            satuanItem18.setError("Pcs/Ltr/Kg");
            satuanItem18.requestFocus();
            cancel = true;
        } else {
            satuanItem18.setError(null);
        }
        if (UiHelper.textEquals(satuanItem19, "")) {
            satuanItem19.setError("Pcs/Ltr/Kg");
            satuanItem19.requestFocus();
            cancel = true;
        } else {
            satuanItem19.setError(null);
        }

        if (UiHelper.textEquals(satuanItem20, "")) {
            satuanItem20.setError("Pcs/Ltr/Kg");
            satuanItem20.requestFocus();
            cancel = true;
        } else {
            satuanItem20.setError(null);
        }
        if (UiHelper.textEquals(satuanItem21, "")) {
            satuanItem21.setError("Pcs/Ltr/Kg");
            satuanItem21.requestFocus();
            cancel = true;
        } else {
            satuanItem21.setError(null);
        }
        if (UiHelper.textEquals(satuanItem22, "")) {
            satuanItem22.setError("Pcs/Ltr/Kg");
            satuanItem22.requestFocus();
            cancel = true;
        } else {
            satuanItem22.setError(null);
        }
        if (UiHelper.textEquals(satuanItem23, "")) {
            satuanItem23.setError("Pcs/Ltr/Kg");
            satuanItem23.requestFocus();
            cancel = true;
        } else {
            satuanItem23.setError(null);
        }
        if (UiHelper.textEquals(satuanItem24, "")) {
            satuanItem24.setError("Pcs/Ltr/Kg");
            satuanItem24.requestFocus();
            cancel = true;
        } else {
            satuanItem24.setError(null);
        }
        if (UiHelper.textEquals(satuanItem25, "")) {
            satuanItem25.setError("Pcs/Ltr/Kg");
            satuanItem25.requestFocus();
            cancel = true;
        } else {
            satuanItem25.setError(null);
        }
        if (UiHelper.textEquals(satuanItem26, "")) {
            satuanItem26.setError("Pcs/Ltr/Kg");
            satuanItem26.requestFocus();
            cancel = true;
        } else {
            satuanItem26.setError(null);
        }
        if (UiHelper.textEquals(satuanItem27, "")) {
            // Units are checked last, so an empty unit always takes focus over an empty header,
            // name or quantity field.
            satuanItem27.setError("Pcs/Ltr/Kg");
            satuanItem27.requestFocus();
            cancel = true;
        } else {
            satuanItem27.setError(null);
        }

        // Only when all 92 checks passed does the form move on; otherwise the user stays here with
        // the errors shown.
        if (!cancel) {
            openResult();
        }
    }

    // Data akan ditampilkan di screen Data
    public final void openResult() {
        // Copies every form value into an Intent for DalviLixHasil27 and starts it; it does no
        // checking of its own and sends whatever text each field holds.
        Intent screenResult = new Intent(DalviLixEdit27.this, DalviLixHasil27.class);
        screenResult.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// Menghentikan Activity diatasnya
        // UiHelper.putTextExtra takes the view, the intent and the key; these keys are the
        // contract with the result screen, so renaming one here needs the same change where it is
        // read.
        UiHelper.putTextExtra(periode, screenResult, "periode"); //Result periode
        UiHelper.putTextExtra(perusahaan, screenResult, "perusahaan");
        UiHelper.putTextExtra(bidangUsaha, screenResult, "bidang_usaha");
        UiHelper.putTextExtra(alamatKontak, screenResult, "alamat_kontak");
        UiHelper.putTextExtra(nama, screenResult, "nama");
        UiHelper.putTextExtra(paragraf, screenResult, "paragraf");
        // The note field travels under the key paragraf22, not under a key named after catatan.
        UiHelper.putTextExtra(catatan, screenResult, "paragraf22");
        UiHelper.putTextExtra(kepada, screenResult, "kepada");
        UiHelper.putTextExtra(kendaraan, screenResult, "kendaraan");
        UiHelper.putTextExtra(nopol, screenResult, "nopol");
        UiHelper.putTextExtra(driver, screenResult, "driver");

        //Nama Item
        UiHelper.putTextExtra(namaItem1, screenResult, "nama_item1");
        // Name keys run from nama_item1 to nama_item27, with no underscore before the number.
        UiHelper.putTextExtra(namaItem2, screenResult, "nama_item2");
        UiHelper.putTextExtra(namaItem3, screenResult, "nama_item3");
        UiHelper.putTextExtra(namaItem4, screenResult, "nama_item4");
        UiHelper.putTextExtra(namaItem5, screenResult, "nama_item5");
        UiHelper.putTextExtra(namaItem6, screenResult, "nama_item6");
        UiHelper.putTextExtra(namaItem7, screenResult, "nama_item7");
        UiHelper.putTextExtra(namaItem8, screenResult, "nama_item8");
        UiHelper.putTextExtra(namaItem9, screenResult, "nama_item9");
        UiHelper.putTextExtra(namaItem10, screenResult, "nama_item10");
        UiHelper.putTextExtra(namaItem11, screenResult, "nama_item11");
        UiHelper.putTextExtra(namaItem12, screenResult, "nama_item12");
        UiHelper.putTextExtra(namaItem13, screenResult, "nama_item13");
        UiHelper.putTextExtra(namaItem14, screenResult, "nama_item14");
        UiHelper.putTextExtra(namaItem15, screenResult, "nama_item15");
        UiHelper.putTextExtra(namaItem16, screenResult, "nama_item16");
        UiHelper.putTextExtra(namaItem17, screenResult, "nama_item17");
        UiHelper.putTextExtra(namaItem18, screenResult, "nama_item18");
        UiHelper.putTextExtra(namaItem19, screenResult, "nama_item19");
        UiHelper.putTextExtra(namaItem20, screenResult, "nama_item20");
        UiHelper.putTextExtra(namaItem21, screenResult, "nama_item21");
        UiHelper.putTextExtra(namaItem22, screenResult, "nama_item22");
        UiHelper.putTextExtra(namaItem23, screenResult, "nama_item23");
        UiHelper.putTextExtra(namaItem24, screenResult, "nama_item24");
        UiHelper.putTextExtra(namaItem25, screenResult, "nama_item25");
        UiHelper.putTextExtra(namaItem26, screenResult, "nama_item26");
        UiHelper.putTextExtra(namaItem27, screenResult, "nama_item27");

        //Jumlah item
        UiHelper.putTextExtra(jumlahItem1, screenResult, "jumlah_item1");
        // Quantity keys run from jumlah_item1 to jumlah_item27, again with the number attached
        // directly.
        UiHelper.putTextExtra(jumlahItem2, screenResult, "jumlah_item2");
        UiHelper.putTextExtra(jumlahItem3, screenResult, "jumlah_item3");
        UiHelper.putTextExtra(jumlahItem4, screenResult, "jumlah_item4");
        UiHelper.putTextExtra(jumlahItem5, screenResult, "jumlah_item5");
        UiHelper.putTextExtra(jumlahItem6, screenResult, "jumlah_item6");
        UiHelper.putTextExtra(jumlahItem7, screenResult, "jumlah_item7");
        UiHelper.putTextExtra(jumlahItem8, screenResult, "jumlah_item8");
        UiHelper.putTextExtra(jumlahItem9, screenResult, "jumlah_item9");
        UiHelper.putTextExtra(jumlahItem10, screenResult, "jumlah_item10");
        UiHelper.putTextExtra(jumlahItem11, screenResult, "jumlah_item11");
        UiHelper.putTextExtra(jumlahItem12, screenResult, "jumlah_item12");
        UiHelper.putTextExtra(jumlahItem13, screenResult, "jumlah_item13");
        UiHelper.putTextExtra(jumlahItem14, screenResult, "jumlah_item14");
        UiHelper.putTextExtra(jumlahItem15, screenResult, "jumlah_item15");
        UiHelper.putTextExtra(jumlahItem16, screenResult, "jumlah_item16");
        UiHelper.putTextExtra(jumlahItem17, screenResult, "jumlah_item17");
        UiHelper.putTextExtra(jumlahItem18, screenResult, "jumlah_item18");
        UiHelper.putTextExtra(jumlahItem19, screenResult, "jumlah_item19");
        UiHelper.putTextExtra(jumlahItem20, screenResult, "jumlah_item20");
        UiHelper.putTextExtra(jumlahItem21, screenResult, "jumlah_item21");
        UiHelper.putTextExtra(jumlahItem22, screenResult, "jumlah_item22");
        UiHelper.putTextExtra(jumlahItem23, screenResult, "jumlah_item23");
        UiHelper.putTextExtra(jumlahItem24, screenResult, "jumlah_item24");
        UiHelper.putTextExtra(jumlahItem25, screenResult, "jumlah_item25");
        UiHelper.putTextExtra(jumlahItem26, screenResult, "jumlah_item26");
        UiHelper.putTextExtra(jumlahItem27, screenResult, "jumlah_item27");

        //Satuan item
        UiHelper.putTextExtra(satuanItem1, screenResult, "satuan_item_1");
        // Unit keys differ in form: satuan_item_1 to satuan_item_27 put an underscore before the
        // number, so copying the name or quantity pattern here would produce different keys.
        UiHelper.putTextExtra(satuanItem2, screenResult, "satuan_item_2");
        UiHelper.putTextExtra(satuanItem3, screenResult, "satuan_item_3");
        UiHelper.putTextExtra(satuanItem4, screenResult, "satuan_item_4");
        UiHelper.putTextExtra(satuanItem5, screenResult, "satuan_item_5");
        UiHelper.putTextExtra(satuanItem6, screenResult, "satuan_item_6");
        UiHelper.putTextExtra(satuanItem7, screenResult, "satuan_item_7");
        UiHelper.putTextExtra(satuanItem8, screenResult, "satuan_item_8");
        UiHelper.putTextExtra(satuanItem9, screenResult, "satuan_item_9");
        UiHelper.putTextExtra(satuanItem10, screenResult, "satuan_item_10");
        UiHelper.putTextExtra(satuanItem11, screenResult, "satuan_item_11");
        UiHelper.putTextExtra(satuanItem12, screenResult, "satuan_item_12");
        UiHelper.putTextExtra(satuanItem13, screenResult, "satuan_item_13");
        UiHelper.putTextExtra(satuanItem14, screenResult, "satuan_item_14");
        UiHelper.putTextExtra(satuanItem15, screenResult, "satuan_item_15");
        UiHelper.putTextExtra(satuanItem16, screenResult, "satuan_item_16");
        UiHelper.putTextExtra(satuanItem17, screenResult, "satuan_item_17");
        UiHelper.putTextExtra(satuanItem18, screenResult, "satuan_item_18");
        UiHelper.putTextExtra(satuanItem19, screenResult, "satuan_item_19");
        UiHelper.putTextExtra(satuanItem20, screenResult, "satuan_item_20");
        UiHelper.putTextExtra(satuanItem21, screenResult, "satuan_item_21");
        UiHelper.putTextExtra(satuanItem22, screenResult, "satuan_item_22");
        UiHelper.putTextExtra(satuanItem23, screenResult, "satuan_item_23");
        UiHelper.putTextExtra(satuanItem24, screenResult, "satuan_item_24");
        UiHelper.putTextExtra(satuanItem25, screenResult, "satuan_item_25");
        UiHelper.putTextExtra(satuanItem26, screenResult, "satuan_item_26");
        UiHelper.putTextExtra(satuanItem27, screenResult, "satuan_item_27");

        // Builds the view's drawing cache so getDrawingCache returns a bitmap of what gambarBarang
        // currently shows, including any gallery image set by onActivityResult.
        gambarBarang.buildDrawingCache();
        Bitmap bitmapdrawing;
        // The snapshot has the view's drawn size, not the picked image's own resolution.
        bitmapdrawing = gambarBarang.getDrawingCache();
        // These extras go in a separate Bundle and are merged by putExtras beside the text extras
        // already on the intent.
        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(DalviLixEdit27.this, bitmapdrawing));
        screenResult.putExtras(extras);
        //start activity
        (DalviLixEdit27.this).startActivity(screenResult);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful result with request code GALLERY_REQUEST; a cancelled pick or
        // any other request code returns without a message.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GALLERY_REQUEST) {
            if (resultCode == RESULT_OK) {
                // A successful result without data shows a toast and leaves the current image
                // unchanged.
                if (data != null) {
                    try {
                        Uri uriPic = data.getData();
                        // openInputStream throws FileNotFoundException when the URI cannot be
                        // opened, handled below; decodeStream returns null when the stream is not
                        // a decodable image, and that value is passed on to the view.
                        Bitmap bmp = BitmapFactory.decodeStream(getContentResolver().openInputStream(uriPic));
                        int img_h = gambarBarang.getHeight();
                        // The bitmap replaces the view's content; openResult later snapshots it
                        // from the view, not from this local bitmap.
                        gambarBarang.setImageBitmap(bmp);
                    } catch (FileNotFoundException e) {
                        // On failure the image view keeps its previous content and the user sees
                        // only a generic message.
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                } else
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
            }
        }
    }

}
