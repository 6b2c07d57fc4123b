/*
 * Shows a form of header fields, up to 24 item rows, shipping details and a photo, and exports
 * that form as a PDF file in a Downloads subfolder. onCreate binds every view and copies the
 * launching intent's string extras and bitmap into them. From then on the views are the only data
 * source: exportPdf reads all text and the photo back from them rather than from the intent. The
 * to_pdf menu item runs exportPdf, which builds the f3.j_2 blocks, chains their cells through
 * WorkUtils and UiHelper helpers, hands the blocks to doc in a fixed order, closes it and shows a
 * progress dialog. Storage permission is requested at creation and settled in
 * onRequestPermissionsResult, and an image returned to onActivityResult with request code 1
 * replaces the photo that the export embeds.
 */
package com.dalvilix.android.dalvilix.result;

import O2.G_2;
import O2.j_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;

import app.eltador.ImagePickerClickListener;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import display.DisplayUtils;

import d3.a_2;


import f3.c_2;
import f3.g;
import f3.h;

import k3.m_2;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.WorkUtils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Extends ConnectivityActivity, and every overridden lifecycle method here calls its super first
 * except onBackPressed, which starts the home screen before calling super. All view fields below
 * are public and are assigned once in onCreate, so any other code reading them before onCreate
 * runs sees null.
 */
public class DalviLixHasil24 extends ConnectivityActivity {

    /**
     * Static, so it is shared by every instance and outlives any one of them. It is assigned only
     * in onRequestPermissionsResult, once the write permission is known to be granted, and then
     * holds the folder that was created there. exportPdf does not read it and gets its folder from
     * getOutputDir instead.
     */
    public static File outputDir;

    /**
     * Header views. onCreate fills them from the extras periode, perusahaan, bidang_usaha,
     * alamat_kontak, nama, paragraf, paragraf22, kepada, kendaraan, nopol and driver. exportPdf
     * reads their text back: paragraph2View feeds the Note block, namaView feeds the signer line,
     * and vehicle, police number and driver feed the shipping table.
     */
    public TextView paragraph1View;
    public TextView paragraph2View;
    public TextView kepadaView;
    public TextView companyView;
    public TextView periodeView;
    public TextView businessFieldView;
    public TextView contactAddressView;
    public TextView namaView;
    public TextView vehicleView;
    public TextView policeNumberView;
    public TextView driverView;
    /**
     * Item row N of the PDF reads itemNameViewN, itemQuantityViewN and itemUnitViewN together. The
     * three sets must therefore stay the same length, and adding a row means adding a field, a
     * findViewById, a bundle read and a chained block in exportPdf for each set.
     */
    public TextView itemNameView1;
    public TextView itemNameView2;
    public TextView itemNameView3;
    public TextView itemNameView4;
    public TextView itemNameView5;
    public TextView itemNameView6;
    public TextView itemNameView7;
    public TextView itemNameView8;
    public TextView itemNameView9;
    public TextView itemNameView10;
    public TextView itemNameView11;
    public TextView itemNameView12;
    public TextView itemNameView13;
    public TextView itemNameView14;
    public TextView itemNameView15;
    public TextView itemNameView16;
    public TextView itemNameView17;
    public TextView itemNameView18;
    public TextView itemNameView19;
    public TextView itemNameView20;
    public TextView itemNameView21;
    public TextView itemNameView22;
    public TextView itemNameView23;
    public TextView itemNameView24;
    /**
     * Filled from the extras jumlah_item1 through jumlah_item24, whose keys have no underscore
     * before the number, the same as the name keys.
     */
    public TextView itemQuantityView1;
    public TextView itemQuantityView2;
    public TextView itemQuantityView3;
    public TextView itemQuantityView4;
    public TextView itemQuantityView5;
    public TextView itemQuantityView6;
    public TextView itemQuantityView7;
    public TextView itemQuantityView8;
    public TextView itemQuantityView9;
    public TextView itemQuantityView10;
    public TextView itemQuantityView11;
    public TextView itemQuantityView12;
    public TextView itemQuantityView13;
    public TextView itemQuantityView14;
    public TextView itemQuantityView15;
    public TextView itemQuantityView16;
    public TextView itemQuantityView17;
    public TextView itemQuantityView18;
    public TextView itemQuantityView19;
    public TextView itemQuantityView20;
    public TextView itemQuantityView21;
    public TextView itemQuantityView22;
    public TextView itemQuantityView23;
    public TextView itemQuantityView24;
    /**
     * Filled from the extras satuan_item_1 through satuan_item_24. Unlike the name and quantity
     * keys, these keys have an underscore before the number, so a sender that writes satuan_item1
     * leaves the unit column blank.
     */
    public TextView itemUnitView1;
    public TextView itemUnitView2;
    public TextView itemUnitView3;
    public TextView itemUnitView4;
    public TextView itemUnitView5;
    public TextView itemUnitView6;
    public TextView itemUnitView7;
    public TextView itemUnitView8;
    public TextView itemUnitView9;
    public TextView itemUnitView10;
    public TextView itemUnitView11;
    public TextView itemUnitView12;
    public TextView itemUnitView13;
    public TextView itemUnitView14;
    public TextView itemUnitView15;
    public TextView itemUnitView16;
    public TextView itemUnitView17;
    public TextView itemUnitView18;
    public TextView itemUnitView19;
    public TextView itemUnitView20;
    public TextView itemUnitView21;
    public TextView itemUnitView22;
    public TextView itemUnitView23;
    public TextView itemUnitView24;
    /**
     * The image that exportPdf embeds in the PDF. It is set from the imagebitmap extra in onCreate
     * or from a picked image in onActivityResult. exportPdf requires its drawable to be a
     * BitmapDrawable.
     */
    public ImageView photoView;
    /**
     * Created in onCreate and placed inside adContainer, which is the layout view whose id is
     * adView.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Requested with code 1 in onCreate. The result for code 1 lands in the else branch of
     * onRequestPermissionsResult, which checks the permission again.
     */
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Order matters here: setContentView must run before any findViewById, and every field must be
     * bound before the extras block writes into it, otherwise the setText calls would hit null
     * fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surat_jalan_hasil24);

        // Asks only when the current state differs from PERMISSION_GRANTED, so on a later launch
        // where the permission is already held, no request and no callback happen.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        // inside ads
        adContainer = findViewById(R.id.adView);
        // The ad unit id comes from the banner_inside string resource, and the size set below
        // depends on the screen metrics read next.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_inside));
        BaseAdView adViewBase = adView;
        DisplayMetrics display = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float density = display.density;
        // In onCreate the container has not been laid out yet, so its width is normally 0, and the
        // fallback uses the full display width instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            DisplayMetrics displayMetrics = display;
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Converts pixels to density-independent units and truncates. For example, a 1080 px
        // display with density 2.625 gives 1080 / 2.625 = 411.43, which is cast to 411.
        int adWidth = (int) (adWidthPixels / density);
        adViewBase.setAdSize(AdSize.a(getApplicationContext(), adWidth));

        // Clears any child views first, so the container holds only the adView added next even if
        // it already had children.
        adContainer.removeAllViews();
        // The C1.j_2 returned from placing adView inside adContainer is the only argument given to
        // the d listener that is then registered on adView.
        AdRequest.Builder adContainerHelper = UiHelper.addChildView(adContainer, adView);
        AdRequest adEventListener = new AdRequest(adContainerHelper);
        adView.a(adEventListener);

        // cast widget
        paragraph1View = (TextView) findViewById(R.id.paragraf_1);
        paragraph2View = (TextView) findViewById(R.id.paragraf_2);
        kepadaView = (TextView) findViewById(R.id.kepada);
        companyView = (TextView) findViewById(R.id.perusahaan);
        periodeView = (TextView) findViewById(R.id.periode);
        businessFieldView = (TextView) findViewById(R.id.bidang_usaha);
        contactAddressView = (TextView) findViewById(R.id.contact_alamat);
        namaView = (TextView) findViewById(R.id.name);
        vehicleView = (TextView) findViewById(R.id.kendaraan);
        policeNumberView = (TextView) findViewById(R.id.nopol);
        driverView = (TextView) findViewById(R.id.driver);
        paragraph1View = (TextView) findViewById(R.id.paragraf_1);

        //item name
        itemNameView1 = (TextView) findViewById(R.id.nama_item_1);
        itemNameView2 = (TextView) findViewById(R.id.nama_item_2);
        itemNameView3 = (TextView) findViewById(R.id.nama_item_3);
        itemNameView4 = (TextView) findViewById(R.id.nama_item_4);
        itemNameView5 = (TextView) findViewById(R.id.nama_item_5);
        itemNameView6 = (TextView) findViewById(R.id.nama_item_6);
        itemNameView7 = (TextView) findViewById(R.id.nama_item_7);
        itemNameView8 = (TextView) findViewById(R.id.nama_item_8);
        itemNameView9 = (TextView) findViewById(R.id.nama_item_9);
        itemNameView10 = (TextView) findViewById(R.id.nama_item_10);
        itemNameView11 = (TextView) findViewById(R.id.nama_item_11);
        itemNameView12 = (TextView) findViewById(R.id.nama_item_12);
        itemNameView13 = (TextView) findViewById(R.id.nama_item_13);
        itemNameView14 = (TextView) findViewById(R.id.nama_item_14);
        itemNameView15 = (TextView) findViewById(R.id.nama_item_15);
        itemNameView16 = (TextView) findViewById(R.id.nama_item_16);
        itemNameView17 = (TextView) findViewById(R.id.nama_item_17);
        itemNameView18 = (TextView) findViewById(R.id.nama_item_18);
        itemNameView19 = (TextView) findViewById(R.id.nama_item_19);
        itemNameView20 = (TextView) findViewById(R.id.nama_item_20);
        itemNameView21 = (TextView) findViewById(R.id.nama_item_21);
        itemNameView22 = (TextView) findViewById(R.id.nama_item_22);
        itemNameView23 = (TextView) findViewById(R.id.nama_item_23);
        itemNameView24 = (TextView) findViewById(R.id.nama_item_24);

        //item quantity
        itemQuantityView1 = (TextView) findViewById(R.id.jumlah_item_1);
        itemQuantityView2 = (TextView) findViewById(R.id.jumlah_item_2);
        itemQuantityView3 = (TextView) findViewById(R.id.jumlah_item_3);
        itemQuantityView4 = (TextView) findViewById(R.id.jumlah_item_4);
        itemQuantityView5 = (TextView) findViewById(R.id.jumlah_item_5);
        itemQuantityView6 = (TextView) findViewById(R.id.jumlah_item_6);
        itemQuantityView7 = (TextView) findViewById(R.id.jumlah_item_7);
        itemQuantityView8 = (TextView) findViewById(R.id.jumlah_item_8);
        itemQuantityView9 = (TextView) findViewById(R.id.jumlah_item_9);
        itemQuantityView10 = (TextView) findViewById(R.id.jumlah_item_10);
        itemQuantityView11 = (TextView) findViewById(R.id.jumlah_item_11);
        itemQuantityView12 = (TextView) findViewById(R.id.jumlah_item_12);
        itemQuantityView13 = (TextView) findViewById(R.id.jumlah_item_13);
        itemQuantityView14 = (TextView) findViewById(R.id.jumlah_item_14);
        itemQuantityView15 = (TextView) findViewById(R.id.jumlah_item_15);
        itemQuantityView16 = (TextView) findViewById(R.id.jumlah_item_16);
        itemQuantityView17 = (TextView) findViewById(R.id.jumlah_item_17);
        itemQuantityView18 = (TextView) findViewById(R.id.jumlah_item_18);
        itemQuantityView19 = (TextView) findViewById(R.id.jumlah_item_19);
        itemQuantityView20 = (TextView) findViewById(R.id.jumlah_item_20);
        itemQuantityView21 = (TextView) findViewById(R.id.jumlah_item_21);
        itemQuantityView22 = (TextView) findViewById(R.id.jumlah_item_22);
        itemQuantityView23 = (TextView) findViewById(R.id.jumlah_item_23);
        itemQuantityView24 = (TextView) findViewById(R.id.jumlah_item_24);

        //item unit
        itemUnitView1 = (TextView) findViewById(R.id.satuan_item_1);
        itemUnitView2 = (TextView) findViewById(R.id.satuan_item_2);
        itemUnitView3 = (TextView) findViewById(R.id.satuan_item_3);
        itemUnitView4 = (TextView) findViewById(R.id.satuan_item_4);
        itemUnitView5 = (TextView) findViewById(R.id.satuan_item_5);
        itemUnitView6 = (TextView) findViewById(R.id.satuan_item_6);
        itemUnitView7 = (TextView) findViewById(R.id.satuan_item_7);
        itemUnitView8 = (TextView) findViewById(R.id.satuan_item_8);
        itemUnitView9 = (TextView) findViewById(R.id.satuan_item_9);
        itemUnitView10 = (TextView) findViewById(R.id.satuan_item_10);
        itemUnitView11 = (TextView) findViewById(R.id.satuan_item_11);
        itemUnitView12 = (TextView) findViewById(R.id.satuan_item_12);
        itemUnitView13 = (TextView) findViewById(R.id.satuan_item_13);
        itemUnitView14 = (TextView) findViewById(R.id.satuan_item_14);
        itemUnitView15 = (TextView) findViewById(R.id.satuan_item_15);
        itemUnitView16 = (TextView) findViewById(R.id.satuan_item_16);
        itemUnitView17 = (TextView) findViewById(R.id.satuan_item_17);
        itemUnitView18 = (TextView) findViewById(R.id.satuan_item_18);
        itemUnitView19 = (TextView) findViewById(R.id.satuan_item_19);
        itemUnitView20 = (TextView) findViewById(R.id.satuan_item_20);
        itemUnitView21 = (TextView) findViewById(R.id.satuan_item_21);
        itemUnitView22 = (TextView) findViewById(R.id.satuan_item_22);
        itemUnitView23 = (TextView) findViewById(R.id.satuan_item_23);
        itemUnitView24 = (TextView) findViewById(R.id.satuan_item_24);

        // Until the extras block or onActivityResult replaces it, photoView shows whatever
        // drawable the layout gives it.
        photoView = (ImageView) findViewById(R.id.photo);

        TextView advertisemenBtn = (TextView) findViewById(R.id.text_advertisement);
        // The 21 selects the behaviour inside ClickListener, whose code is not part of this class.
        advertisemenBtn.setOnClickListener(new ImagePickerClickListener(this, 21));

        // tangkap value textview
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            periodeView.setText(bundle.getString("periode"));
            companyView.setText(bundle.getString("perusahaan"));
            businessFieldView.setText(bundle.getString("bidang_usaha"));
            contactAddressView.setText(bundle.getString("alamat_kontak"));
            namaView.setText(bundle.getString("nama"));
            paragraph1View.setText(bundle.getString("paragraf"));
            paragraph2View.setText(bundle.getString("paragraf22"));
            kepadaView.setText(bundle.getString("kepada"));
            vehicleView.setText(bundle.getString("kendaraan"));
            policeNumberView.setText(bundle.getString("nopol"));
            driverView.setText(bundle.getString("driver"));

            // A missing key returns null from getString, and TextView.setText(null) shows an empty
            // string, so unfilled rows appear in the PDF as blank cells rather than failing.
            itemNameView1.setText(bundle.getString("nama_item1"));
            itemNameView2.setText(bundle.getString("nama_item2"));
            itemNameView3.setText(bundle.getString("nama_item3"));
            itemNameView4.setText(bundle.getString("nama_item4"));
            itemNameView5.setText(bundle.getString("nama_item5"));
            itemNameView6.setText(bundle.getString("nama_item6"));
            itemNameView7.setText(bundle.getString("nama_item7"));
            itemNameView8.setText(bundle.getString("nama_item8"));
            itemNameView9.setText(bundle.getString("nama_item9"));
            itemNameView10.setText(bundle.getString("nama_item10"));
            itemNameView11.setText(bundle.getString("nama_item11"));
            itemNameView12.setText(bundle.getString("nama_item12"));
            itemNameView13.setText(bundle.getString("nama_item13"));
            itemNameView14.setText(bundle.getString("nama_item14"));
            itemNameView15.setText(bundle.getString("nama_item15"));
            itemNameView16.setText(bundle.getString("nama_item16"));
            itemNameView17.setText(bundle.getString("nama_item17"));
            itemNameView18.setText(bundle.getString("nama_item18"));
            itemNameView19.setText(bundle.getString("nama_item19"));
            itemNameView20.setText(bundle.getString("nama_item20"));
            itemNameView21.setText(bundle.getString("nama_item21"));
            itemNameView22.setText(bundle.getString("nama_item22"));
            itemNameView23.setText(bundle.getString("nama_item23"));
            itemNameView24.setText(bundle.getString("nama_item24"));

            itemQuantityView1.setText(bundle.getString("jumlah_item1"));
            itemQuantityView2.setText(bundle.getString("jumlah_item2"));
            itemQuantityView3.setText(bundle.getString("jumlah_item3"));
            itemQuantityView4.setText(bundle.getString("jumlah_item4"));
            itemQuantityView5.setText(bundle.getString("jumlah_item5"));
            itemQuantityView6.setText(bundle.getString("jumlah_item6"));
            itemQuantityView7.setText(bundle.getString("jumlah_item7"));
            itemQuantityView8.setText(bundle.getString("jumlah_item8"));
            itemQuantityView9.setText(bundle.getString("jumlah_item9"));
            itemQuantityView10.setText(bundle.getString("jumlah_item10"));
            itemQuantityView11.setText(bundle.getString("jumlah_item11"));
            itemQuantityView12.setText(bundle.getString("jumlah_item12"));
            itemQuantityView13.setText(bundle.getString("jumlah_item13"));
            itemQuantityView14.setText(bundle.getString("jumlah_item14"));
            itemQuantityView15.setText(bundle.getString("jumlah_item15"));
            itemQuantityView16.setText(bundle.getString("jumlah_item16"));
            itemQuantityView17.setText(bundle.getString("jumlah_item17"));
            itemQuantityView18.setText(bundle.getString("jumlah_item18"));
            itemQuantityView19.setText(bundle.getString("jumlah_item19"));
            itemQuantityView20.setText(bundle.getString("jumlah_item20"));
            itemQuantityView21.setText(bundle.getString("jumlah_item21"));
            itemQuantityView22.setText(bundle.getString("jumlah_item22"));
            itemQuantityView23.setText(bundle.getString("jumlah_item23"));
            itemQuantityView24.setText(bundle.getString("jumlah_item24"));


            // Note the key form satuan_item_N here, compared with nama_itemN and jumlah_itemN
            // above.
            itemUnitView1.setText(bundle.getString("satuan_item_1"));
            itemUnitView2.setText(bundle.getString("satuan_item_2"));
            itemUnitView3.setText(bundle.getString("satuan_item_3"));
            itemUnitView4.setText(bundle.getString("satuan_item_4"));
            itemUnitView5.setText(bundle.getString("satuan_item_5"));
            itemUnitView6.setText(bundle.getString("satuan_item_6"));
            itemUnitView7.setText(bundle.getString("satuan_item_7"));
            itemUnitView8.setText(bundle.getString("satuan_item_8"));
            itemUnitView9.setText(bundle.getString("satuan_item_9"));
            itemUnitView10.setText(bundle.getString("satuan_item_10"));
            itemUnitView11.setText(bundle.getString("satuan_item_11"));
            itemUnitView12.setText(bundle.getString("satuan_item_12"));
            itemUnitView13.setText(bundle.getString("satuan_item_13"));
            itemUnitView14.setText(bundle.getString("satuan_item_14"));
            itemUnitView15.setText(bundle.getString("satuan_item_15"));
            itemUnitView16.setText(bundle.getString("satuan_item_16"));
            itemUnitView17.setText(bundle.getString("satuan_item_17"));
            itemUnitView18.setText(bundle.getString("satuan_item_18"));
            itemUnitView19.setText(bundle.getString("satuan_item_19"));
            itemUnitView20.setText(bundle.getString("satuan_item_20"));
            itemUnitView21.setText(bundle.getString("satuan_item_21"));
            itemUnitView22.setText(bundle.getString("satuan_item_22"));
            itemUnitView23.setText(bundle.getString("satuan_item_23"));
            itemUnitView24.setText(bundle.getString("satuan_item_24"));

            // When no imagebitmap extra exists, null is passed and the ImageView ends up without a
            // drawable. exportPdf cannot read it until onActivityResult supplies an image.
            Bitmap bitmap = (Bitmap) getIntent().getExtras().getParcelable("imagebitmap");
            photoView.setImageBitmap(bitmap);

        }

        Toolbar toolbars = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbars);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    /**
     * Returns Downloads/<app_name>/Surat jalan 24 item, creating it on demand. The exists check
     * makes repeated calls cheap. mkdirs reports failure only through its return value, and that
     * value is not read, so callers get the path either way.
     */
    public final File getOutputDir() {
        File baseDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/" + this.getString(R.string.app_name));
        File directory = new File(baseDir, "Surat jalan 24 item");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    // sel berisi paragraf kosong
    public static c_2 createBlankParagraph() {
        c_2 cell = new c_2(1, 1);
        h emptyParagraph = new h("");
        cell.e.add(emptyParagraph);
        cell.i(9, null);
        return cell;
    }

    /**
     * Builds the whole PDF from the current view contents, writes it to a new timestamped file in
     * getOutputDir, closes the document, then shows a progress dialog that is handed to
     * ResultRefreshTimer. The only checked exception it declares is FileNotFoundException, which
     * reaches onOptionsItemSelected.
     */
    public final void exportPdf() throws FileNotFoundException {
        File directory = getOutputDir();

        // Each call makes a new file name, so exports never overwrite each other. For example, a
        // clock value of 123456 gives surat_jalan_24_item_123456.pdf.
        String fileName = String.format("surat_jalan_24_item_%d.pdf", System.currentTimeMillis());
        File finalFile = new File(directory, fileName);
        // writer, pdfDoc and doc wrap one another in this order, and only doc receives content
        // below.
        G_2 writer = new G_2(finalFile);

        // Membuat objek PdfDocument yang akan digunakan untuk menulis file PDF
        j_2 pdfDoc = new j_2(writer);

        // Membuat objek Document yang merepresentasikan dokumen PDF yang akan dibuat
        a_2 doc = new a_2(pdfDoc);

        new F2.f_2(0, 0, 0); // Warna hitam
        // The 255,112,67 value is passed to every header cell of the item and shipping tables. The
        // 255,255,255 value, despite its name, is what the numbered rows and data cells receive.
        F2.f_2 headerBackgroundColor = new F2.f_2(255, 112, 67); // Warna oranye
        F2.f_2 headerTextColor = new F2.f_2(255, 255, 255); // Warna putih


        // table utama pada page
        float[] fullWidth = {600f};
        // A single value of 600, the same total that the four item-table values add up to (40 +
        // 380 + 90 + 90).
        f3.j_2 mainTable = new f3.j_2(fullWidth);


        // atur garis pemisah tebal
        R2.a_2 borderPemisahTebal = new R2.a_2(4.5f);
        F2.f_2 textColor = F2.c_2.a;
        borderPemisahTebal.a(textColor);
        g pemisahTebalm = new g(borderPemisahTebal);
        pemisahTebalm.L(k3.o_2.a(100.0F));
        pemisahTebalm.K(5f);

        // atur garis pemisah tipis
        R2.a_2 orenTipis = new R2.a_2(1.5f);
        orenTipis.a(textColor);
        g borderOrenTipis = new g(orenTipis);
        borderOrenTipis.L(k3.o_2.a(100.0F));
        borderOrenTipis.K(2f);

        // atur garis pemisah tipis untuk note
        R2.a_2 hitamTipis = new R2.a_2(1f);
        hitamTipis.a(textColor);
        g hitamTipisB = new g(hitamTipis);
        // Receives the same 100.0F and 5f values that pemisahTebalm gets through its L and K calls
        // above, but passed through the helper instead.
        UiHelper.applySeparatorSize(100.0F, hitamTipisB, 5f);


        // table item kedua (kosong)
        f3.j_2 itemTable2 = new f3.j_2(new float[]{40, 380f, 90f, 90f});

        //table item, entitas
        f3.j_2 itemTable = new f3.j_2(new float[]{40, 380f, 90f, 90f});

        //table pengiriman
        f3.j_2 ketTableItem = new f3.j_2(new float[]{100f, 100f, 100f});

        //table note
        f3.j_2 noteTable = new f3.j_2(new float[]{600f});

        //table judul pengiriman
        f3.j_2 shippingTable = new f3.j_2(new float[]{600f});

        // title
        f3.j_2 sizeJudul = new f3.j_2(new float[]{600f});

        // Receives three cells: the empty right-aligned date cell, the Di buat period cell and a
        // blank cell.
        f3.j_2 dateTable = new f3.j_2(new float[]{400f, 200f});

        // kepada
        f3.j_2 skepada = new f3.j_2(new float[]{600f});

        // title
        f3.j_2 sjudul2 = new f3.j_2(new float[]{600f});

        // Paired with RoadItem, which is built from an equal array. signatureItem holds the label
        // row and RoadItem holds the signer name; documentImage is placed between them.
        float[] signatureItemWeight = {300f, 200f};
        f3.j_2 signatureItem = new f3.j_2(signatureItemWeight);

        // bawah tanda tangan
        float[] signatureItemWeightW = {300f, 200f};
        f3.j_2 RoadItem = new f3.j_2(signatureItemWeightW);

        new f3.j_2(new float[]{300f, 200f});

        // table title name company
        c_2 cell00 = createBlankParagraph();
        String stringText = (String) companyView.getText();
        h paragraph = new h(stringText);
        paragraph.C(m_2.CENTER);
        paragraph.A(20.0F);
        paragraph.z(textColor);
        paragraph.x();
        cell00.M(paragraph);
        mainTable.M(cell00);

        // table bidang usaha
        c_2 cell01 = createBlankParagraph();
        String stringText1 = (String) businessFieldView.getText();
        h paragraph2 = new h(stringText1);
        WorkUtils.applyProperties(paragraph2, m_2.CENTER, 15.0F, textColor);
        cell01.M(paragraph2);
        mainTable.M(cell01);

        // table alamat kontak
        c_2 cell10 = createBlankParagraph();
        String stringText10 = (String) contactAddressView.getText();
        h paragraph3 = new h(stringText10);
        WorkUtils.applyProperties(paragraph3, m_2.CENTER, 15.0F, textColor);
        cell10.M(paragraph3);
        mainTable.M(cell10);

        // judul surat jalan
        c_2 cellJudul3 = createBlankParagraph();
        // Fixed title text. Unlike the header cells, it is not read from any view.
        h sjpr2 = new h("SURAT JALAN");
        sjpr2.y();
        sjpr2.C(m_2.CENTER);
        sjpr2.A(12.0F);
        sjpr2.z(textColor);
        sjpr2.x();
        cellJudul3.M(sjpr2);
        sizeJudul.M(cellJudul3);

        //nomor
        c_2 cellEs11 = createBlankParagraph();
        // Uses its own currentTimeMillis call, separate from the file name's, so the two numbers
        // need not match. For example, the file ..._1000.pdf could print Nomor:1003.
        String str = String.format("Nomor:%d", System.currentTimeMillis());
        h nomorSize = new h(str);
        nomorSize.C(m_2.CENTER);
        cellEs11.M(nomorSize);
        sizeJudul.M(cellEs11);

        //kosong
        c_2 kosongSatue0 = createBlankParagraph();
        sizeJudul.M(kosongSatue0);

        //tanggal
        c_2 tanggalSize = createBlankParagraph();
        // The date cell is filled with an empty string at 12.0F, right-aligned, so it keeps its
        // place in dateTable without showing text.
        String teks = "";
        h str114 = UiHelper.createWithSize(teks, 12.0F);
        str114.C(m_2.RIGHT);
        tanggalSize.M(str114);
        dateTable.M(tanggalSize);

        //periode
        c_2 periodeSize = new c_2();
        // The label and the view text are joined through UiHelper.appendViewText. A periode value
        // of Jan therefore prints as Di buat :  Jan, with both spaces of the label kept.
        StringBuilder periodeBuilder = new StringBuilder("Di buat :  ");
        String teks2 = UiHelper.appendViewText(periodeView, periodeBuilder);
        h str2 = new h(teks2);
        WorkUtils.applyProperties(str2, m_2.CENTER, 12.0F, textColor);
        periodeSize.M(str2);
        dateTable.M(periodeSize);

        //kosong
        c_2 periodeSize2 = createBlankParagraph();
        dateTable.M(periodeSize2);

        // kosong
        c_2 kosong = createBlankParagraph();
        skepada.M(kosong);

        //kepada
        c_2 cellKepada = createBlankParagraph();
        // Same label-plus-view joining as the period line, but left-aligned and without going
        // through applyProperties.
        StringBuilder kepadaBuilder = new StringBuilder("Kepada :  ");
        String teks3 = UiHelper.appendViewText(kepadaView, kepadaBuilder);
        h str3 = new h(teks3);
        str3.C(m_2.LEFT);
        str3.A(12.0F);
        str3.x();
        str3.z(textColor);
        cellKepada.M(str3);
        skepada.M(cellKepada);

        //kosong
        c_2 kosong2 = createBlankParagraph();
        skepada.M(kosong2);

        //kosong
        c_2 ksg = createBlankParagraph();
        sjudul2.M(ksg);

        //paragraf
        c_2 PrgpSurat = createBlankParagraph();
        // The main paragraph text sits between two blank cells in sjudul2, which doc receives
        // right after skepada and a newline.
        String stringPrgf = (String) paragraph1View.getText();
        h pPrg = new h(stringPrgf);
        WorkUtils.applyProperties(pPrg, m_2.LEFT, 15.0F, textColor);
        PrgpSurat.M(pPrg);
        sjudul2.M(PrgpSurat);

        //kosong
        c_2 ksgn = createBlankParagraph();
        sjudul2.M(ksgn);



        // header itemTable no
        c_2 cellno = new c_2();
        h pnomer = new h("No.");
        F2.f_2 headerColor = F2.c_2.b;
        pnomer.z(headerColor);
        cellno.M(pnomer);
        cellno.w(headerBackgroundColor);
        cellno.C(m_2.CENTER);
        itemTable.M(cellno);

        // header itemTable nama barang
        c_2 cellitem = new c_2();
        // From here on each cell is filled, then given to WorkUtils.addChildAndCreate together
        // with itemTable, and the call returns the next cell to fill. Reordering these calls
        // reorders the columns.
        WorkUtils.addStyledElement("Nama barang", headerColor, cellitem, headerBackgroundColor, m_2.CENTER);

        // header itemTable jumlah
        c_2 cellQty = WorkUtils.addChildAndCreate(itemTable, cellitem);
        WorkUtils.addStyledElement("Jumlah", headerColor, cellQty, headerBackgroundColor, m_2.CENTER);

        // header itemTable satuan
        c_2 cellStn = WorkUtils.addChildAndCreate(itemTable, cellQty);
        WorkUtils.addStyledElement("Satuan", headerColor, cellStn, headerBackgroundColor, m_2.CENTER);

        // isi itemTable no, nama barang, jumlah, satuan
        // 1
        c_2 cellNoI1 = WorkUtils.addChildAndCreate(itemTable, cellStn);
        WorkUtils.addBackgroundText("1", cellNoI1, headerTextColor, m_2.CENTER);
        c_2 cellItemI1 = WorkUtils.addChildAndCreate(itemTable, cellNoI1);
        UiHelper.configureNoMeasure(cellItemI1, new h((String) itemNameView1.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI1 = WorkUtils.addChildAndCreate(itemTable, cellItemI1);
        UiHelper.configureNoMeasure(cellQtyI1, new h((String) itemQuantityView1.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI1 = WorkUtils.addChildAndCreate(itemTable, cellQtyI1);
        UiHelper.configureNoMeasure(cellUnitI1, new h((String) itemUnitView1.getText()), headerTextColor, m_2.CENTER);

        // 2
        c_2 cellNoI2 = WorkUtils.addChildAndCreate(itemTable, cellUnitI1);
        WorkUtils.addBackgroundText("2", cellNoI2, headerTextColor, m_2.CENTER);
        c_2 cellItemI2 = WorkUtils.addChildAndCreate(itemTable, cellNoI2);
        UiHelper.configureNoMeasure(cellItemI2, new h((String) itemNameView2.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI2 = WorkUtils.addChildAndCreate(itemTable, cellItemI2);
        UiHelper.configureNoMeasure(cellQtyI2, new h((String) itemQuantityView2.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI2 = WorkUtils.addChildAndCreate(itemTable, cellQtyI2);
        UiHelper.configureNoMeasure(cellUnitI2, new h((String) itemUnitView2.getText()), headerTextColor, m_2.CENTER);

        // 3
        c_2 cellNoI3 = WorkUtils.addChildAndCreate(itemTable, cellUnitI2);
        WorkUtils.addBackgroundText("3", cellNoI3, headerTextColor, m_2.CENTER);
        c_2 cellItemI3 = WorkUtils.addChildAndCreate(itemTable, cellNoI3);
        UiHelper.configureNoMeasure(cellItemI3, new h((String) itemNameView3.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI3 = WorkUtils.addChildAndCreate(itemTable, cellItemI3);
        UiHelper.configureNoMeasure(cellQtyI3, new h((String) itemQuantityView3.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI3 = WorkUtils.addChildAndCreate(itemTable, cellQtyI3);
        UiHelper.configureNoMeasure(cellUnitI3, new h((String) itemUnitView3.getText()), headerTextColor, m_2.CENTER);

        // 4
        c_2 cellNoI4 = WorkUtils.addChildAndCreate(itemTable, cellUnitI3);
        WorkUtils.addBackgroundText("4", cellNoI4, headerTextColor, m_2.CENTER);
        c_2 cellItemI4 = WorkUtils.addChildAndCreate(itemTable, cellNoI4);
        UiHelper.configureNoMeasure(cellItemI4, new h((String) itemNameView4.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI4 = WorkUtils.addChildAndCreate(itemTable, cellItemI4);
        UiHelper.configureNoMeasure(cellQtyI4, new h((String) itemQuantityView4.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI4 = WorkUtils.addChildAndCreate(itemTable, cellQtyI4);
        UiHelper.configureNoMeasure(cellUnitI4, new h((String) itemUnitView4.getText()), headerTextColor, m_2.CENTER);

        // 5
        c_2 cellNoI5 = WorkUtils.addChildAndCreate(itemTable, cellUnitI4);
        WorkUtils.addBackgroundText("5", cellNoI5, headerTextColor, m_2.CENTER);
        c_2 cellItemI5 = WorkUtils.addChildAndCreate(itemTable, cellNoI5);
        UiHelper.configureNoMeasure(cellItemI5, new h((String) itemNameView5.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI5 = WorkUtils.addChildAndCreate(itemTable, cellItemI5);
        UiHelper.configureNoMeasure(cellQtyI5, new h((String) itemQuantityView5.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI5 = WorkUtils.addChildAndCreate(itemTable, cellQtyI5);
        UiHelper.configureNoMeasure(cellUnitI5, new h((String) itemUnitView5.getText()), headerTextColor, m_2.CENTER);

        // 6
        c_2 cellNoI6 = WorkUtils.addChildAndCreate(itemTable, cellUnitI5);
        WorkUtils.addBackgroundText("6", cellNoI6, headerTextColor, m_2.CENTER);
        c_2 cellItemI6 = WorkUtils.addChildAndCreate(itemTable, cellNoI6);
        UiHelper.configureNoMeasure(cellItemI6, new h((String) itemNameView6.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI6 = WorkUtils.addChildAndCreate(itemTable, cellItemI6);
        UiHelper.configureNoMeasure(cellQtyI6, new h((String) itemQuantityView6.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI6 = WorkUtils.addChildAndCreate(itemTable, cellQtyI6);
        UiHelper.configureNoMeasure(cellUnitI6, new h((String) itemUnitView6.getText()), headerTextColor, m_2.CENTER);

        // 7
        c_2 cellNoI7 = WorkUtils.addChildAndCreate(itemTable, cellUnitI6);
        WorkUtils.addBackgroundText("7", cellNoI7, headerTextColor, m_2.CENTER);
        c_2 cellItemI7 = WorkUtils.addChildAndCreate(itemTable, cellNoI7);
        UiHelper.configureNoMeasure(cellItemI7, new h((String) itemNameView7.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI7 = WorkUtils.addChildAndCreate(itemTable, cellItemI7);
        UiHelper.configureNoMeasure(cellQtyI7, new h((String) itemQuantityView7.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI7 = WorkUtils.addChildAndCreate(itemTable, cellQtyI7);
        UiHelper.configureNoMeasure(cellUnitI7, new h((String) itemUnitView7.getText()), headerTextColor, m_2.CENTER);

        // 8
        c_2 cellNoI8 = WorkUtils.addChildAndCreate(itemTable, cellUnitI7);
        WorkUtils.addBackgroundText("8", cellNoI8, headerTextColor, m_2.CENTER);
        c_2 cellItemI8 = WorkUtils.addChildAndCreate(itemTable, cellNoI8);
        UiHelper.configureNoMeasure(cellItemI8, new h((String) itemNameView8.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI8 = WorkUtils.addChildAndCreate(itemTable, cellItemI8);
        UiHelper.configureNoMeasure(cellQtyI8, new h((String) itemQuantityView8.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI8 = WorkUtils.addChildAndCreate(itemTable, cellQtyI8);
        UiHelper.configureNoMeasure(cellUnitI8, new h((String) itemUnitView8.getText()), headerTextColor, m_2.CENTER);

        // 9
        c_2 cellNoI9 = WorkUtils.addChildAndCreate(itemTable, cellUnitI8);
        WorkUtils.addBackgroundText("9", cellNoI9, headerTextColor, m_2.CENTER);
        c_2 cellItemI9 = WorkUtils.addChildAndCreate(itemTable, cellNoI9);
        UiHelper.configureNoMeasure(cellItemI9, new h((String) itemNameView9.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI9 = WorkUtils.addChildAndCreate(itemTable, cellItemI9);
        UiHelper.configureNoMeasure(cellQtyI9, new h((String) itemQuantityView9.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI9 = WorkUtils.addChildAndCreate(itemTable, cellQtyI9);
        UiHelper.configureNoMeasure(cellUnitI9, new h((String) itemUnitView9.getText()), headerTextColor, m_2.CENTER);

        // 10
        c_2 cellNoI10 = WorkUtils.addChildAndCreate(itemTable, cellUnitI9);
        WorkUtils.addBackgroundText("10", cellNoI10, headerTextColor, m_2.CENTER);
        c_2 cellItemI10 = WorkUtils.addChildAndCreate(itemTable, cellNoI10);
        UiHelper.configureNoMeasure(cellItemI10, new h((String) itemNameView10.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI10 = WorkUtils.addChildAndCreate(itemTable, cellItemI10);
        UiHelper.configureNoMeasure(cellQtyI10, new h((String) itemQuantityView10.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI10 = WorkUtils.addChildAndCreate(itemTable, cellQtyI10);
        UiHelper.configureNoMeasure(cellUnitI10, new h((String) itemUnitView10.getText()), headerTextColor, m_2.CENTER);

        // 11
        c_2 cellNoI11 = WorkUtils.addChildAndCreate(itemTable, cellUnitI10);
        WorkUtils.addBackgroundText("11", cellNoI11, headerTextColor, m_2.CENTER);
        c_2 cellItemI11 = WorkUtils.addChildAndCreate(itemTable, cellNoI11);
        UiHelper.configureNoMeasure(cellItemI11, new h((String) itemNameView11.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI11 = WorkUtils.addChildAndCreate(itemTable, cellItemI11);
        UiHelper.configureNoMeasure(cellQtyI11, new h((String) itemQuantityView11.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI11 = WorkUtils.addChildAndCreate(itemTable, cellQtyI11);
        UiHelper.configureNoMeasure(cellUnitI11, new h((String) itemUnitView11.getText()), headerTextColor, m_2.CENTER);

        // 12
        c_2 cellNoI12 = WorkUtils.addChildAndCreate(itemTable, cellUnitI11);
        WorkUtils.addBackgroundText("12", cellNoI12, headerTextColor, m_2.CENTER);
        c_2 cellItemI12 = WorkUtils.addChildAndCreate(itemTable, cellNoI12);
        UiHelper.configureNoMeasure(cellItemI12, new h((String) itemNameView12.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI12 = WorkUtils.addChildAndCreate(itemTable, cellItemI12);
        UiHelper.configureNoMeasure(cellQtyI12, new h((String) itemQuantityView12.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI12 = WorkUtils.addChildAndCreate(itemTable, cellQtyI12);
        UiHelper.configureNoMeasure(cellUnitI12, new h((String) itemUnitView12.getText()), headerTextColor, m_2.CENTER);

        // 13
        c_2 cellNoI13 = WorkUtils.addChildAndCreate(itemTable, cellUnitI12);
        WorkUtils.addBackgroundText("13", cellNoI13, headerTextColor, m_2.CENTER);
        c_2 cellItemI13 = WorkUtils.addChildAndCreate(itemTable, cellNoI13);
        UiHelper.configureNoMeasure(cellItemI13, new h((String) itemNameView13.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI13 = WorkUtils.addChildAndCreate(itemTable, cellItemI13);
        UiHelper.configureNoMeasure(cellQtyI13, new h((String) itemQuantityView13.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI13 = WorkUtils.addChildAndCreate(itemTable, cellQtyI13);
        UiHelper.configureNoMeasure(cellUnitI13, new h((String) itemUnitView13.getText()), headerTextColor, m_2.CENTER);

        // 14
        c_2 cellNoI14 = WorkUtils.addChildAndCreate(itemTable, cellUnitI13);
        WorkUtils.addBackgroundText("14", cellNoI14, headerTextColor, m_2.CENTER);
        c_2 cellItemI14 = WorkUtils.addChildAndCreate(itemTable, cellNoI14);
        UiHelper.configureNoMeasure(cellItemI14, new h((String) itemNameView14.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI14 = WorkUtils.addChildAndCreate(itemTable, cellItemI14);
        UiHelper.configureNoMeasure(cellQtyI14, new h((String) itemQuantityView14.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI14 = WorkUtils.addChildAndCreate(itemTable, cellQtyI14);
        UiHelper.configureNoMeasure(cellUnitI14, new h((String) itemUnitView14.getText()), headerTextColor, m_2.CENTER);

        // 15
        c_2 cellNoI15 = WorkUtils.addChildAndCreate(itemTable, cellUnitI14);
        WorkUtils.addBackgroundText("15", cellNoI15, headerTextColor, m_2.CENTER);
        c_2 cellItemI15 = WorkUtils.addChildAndCreate(itemTable, cellNoI15);
        UiHelper.configureNoMeasure(cellItemI15, new h((String) itemNameView15.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI15 = WorkUtils.addChildAndCreate(itemTable, cellItemI15);
        UiHelper.configureNoMeasure(cellQtyI15, new h((String) itemQuantityView15.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI15 = WorkUtils.addChildAndCreate(itemTable, cellQtyI15);
        UiHelper.configureNoMeasure(cellUnitI15, new h((String) itemUnitView15.getText()), headerTextColor, m_2.CENTER);

        // 16
        c_2 cellNoI16 = WorkUtils.addChildAndCreate(itemTable, cellUnitI15);
        WorkUtils.addBackgroundText("16", cellNoI16, headerTextColor, m_2.CENTER);
        c_2 cellItemI16 = WorkUtils.addChildAndCreate(itemTable, cellNoI16);
        UiHelper.configureNoMeasure(cellItemI16, new h((String) itemNameView16.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI16 = WorkUtils.addChildAndCreate(itemTable, cellItemI16);
        UiHelper.configureNoMeasure(cellQtyI16, new h((String) itemQuantityView16.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI16 = WorkUtils.addChildAndCreate(itemTable, cellQtyI16);
        UiHelper.configureNoMeasure(cellUnitI16, new h((String) itemUnitView16.getText()), headerTextColor, m_2.CENTER);

        // 17
        c_2 cellNoI17 = WorkUtils.addChildAndCreate(itemTable, cellUnitI16);
        WorkUtils.addBackgroundText("17", cellNoI17, headerTextColor, m_2.CENTER);
        c_2 cellItemI17 = WorkUtils.addChildAndCreate(itemTable, cellNoI17);
        UiHelper.configureNoMeasure(cellItemI17, new h((String) itemNameView17.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI17 = WorkUtils.addChildAndCreate(itemTable, cellItemI17);
        UiHelper.configureNoMeasure(cellQtyI17, new h((String) itemQuantityView17.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI17 = WorkUtils.addChildAndCreate(itemTable, cellQtyI17);
        UiHelper.configureNoMeasure(cellUnitI17, new h((String) itemUnitView17.getText()), headerTextColor, m_2.CENTER);

        // 18
        c_2 cellNoI18 = WorkUtils.addChildAndCreate(itemTable, cellUnitI17);
        WorkUtils.addBackgroundText("18", cellNoI18, headerTextColor, m_2.CENTER);
        c_2 cellItemI18 = WorkUtils.addChildAndCreate(itemTable, cellNoI18);
        UiHelper.configureNoMeasure(cellItemI18, new h((String) itemNameView18.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI18 = WorkUtils.addChildAndCreate(itemTable, cellItemI18);
        UiHelper.configureNoMeasure(cellQtyI18, new h((String) itemQuantityView18.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI18 = WorkUtils.addChildAndCreate(itemTable, cellQtyI18);
        UiHelper.configureNoMeasure(cellUnitI18, new h((String) itemUnitView18.getText()), headerTextColor, m_2.CENTER);

        // 19
        c_2 cellNoI19 = WorkUtils.addChildAndCreate(itemTable, cellUnitI18);
        WorkUtils.addBackgroundText("19", cellNoI19, headerTextColor, m_2.CENTER);
        c_2 cellItemI19 = WorkUtils.addChildAndCreate(itemTable, cellNoI19);
        UiHelper.configureNoMeasure(cellItemI19, new h((String) itemNameView19.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI19 = WorkUtils.addChildAndCreate(itemTable, cellItemI19);
        UiHelper.configureNoMeasure(cellQtyI19, new h((String) itemQuantityView19.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI19 = WorkUtils.addChildAndCreate(itemTable, cellQtyI19);
        UiHelper.configureNoMeasure(cellUnitI19, new h((String) itemUnitView19.getText()), headerTextColor, m_2.CENTER);

        // 20
        c_2 cellNoI20 = WorkUtils.addChildAndCreate(itemTable, cellUnitI19);
        WorkUtils.addBackgroundText("20", cellNoI20, headerTextColor, m_2.CENTER);
        c_2 cellItemI20 = WorkUtils.addChildAndCreate(itemTable, cellNoI20);
        UiHelper.configureNoMeasure(cellItemI20, new h((String) itemNameView20.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI20 = WorkUtils.addChildAndCreate(itemTable, cellItemI20);
        UiHelper.configureNoMeasure(cellQtyI20, new h((String) itemQuantityView20.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI20 = WorkUtils.addChildAndCreate(itemTable, cellQtyI20);
        UiHelper.configureNoMeasure(cellUnitI20, new h((String) itemUnitView20.getText()), headerTextColor, m_2.CENTER);

        // 21
        c_2 cellNoI21 = WorkUtils.addChildAndCreate(itemTable, cellUnitI20);
        WorkUtils.addBackgroundText("21", cellNoI21, headerTextColor, m_2.CENTER);
        c_2 cellItemI21 = WorkUtils.addChildAndCreate(itemTable, cellNoI21);
        UiHelper.configureNoMeasure(cellItemI21, new h((String) itemNameView21.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI21 = WorkUtils.addChildAndCreate(itemTable, cellItemI21);
        UiHelper.configureNoMeasure(cellQtyI21, new h((String) itemQuantityView21.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI21 = WorkUtils.addChildAndCreate(itemTable, cellQtyI21);
        UiHelper.configureNoMeasure(cellUnitI21, new h((String) itemUnitView21.getText()), headerTextColor, m_2.CENTER);

        // 22
        c_2 cellNoI22 = WorkUtils.addChildAndCreate(itemTable, cellUnitI21);
        WorkUtils.addBackgroundText("22", cellNoI22, headerTextColor, m_2.CENTER);
        c_2 cellItemI22 = WorkUtils.addChildAndCreate(itemTable, cellNoI22);
        UiHelper.configureNoMeasure(cellItemI22, new h((String) itemNameView22.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI22 = WorkUtils.addChildAndCreate(itemTable, cellItemI22);
        UiHelper.configureNoMeasure(cellQtyI22, new h((String) itemQuantityView22.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI22 = WorkUtils.addChildAndCreate(itemTable, cellQtyI22);
        UiHelper.configureNoMeasure(cellUnitI22, new h((String) itemUnitView22.getText()), headerTextColor, m_2.CENTER);

        // 23
        c_2 cellNoI23 = WorkUtils.addChildAndCreate(itemTable, cellUnitI22);
        WorkUtils.addBackgroundText("23", cellNoI23, headerTextColor, m_2.CENTER);
        c_2 cellItemI23 = WorkUtils.addChildAndCreate(itemTable, cellNoI23);
        UiHelper.configureNoMeasure(cellItemI23, new h((String) itemNameView23.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI23 = WorkUtils.addChildAndCreate(itemTable, cellItemI23);
        UiHelper.configureNoMeasure(cellQtyI23, new h((String) itemQuantityView23.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI23 = WorkUtils.addChildAndCreate(itemTable, cellQtyI23);
        UiHelper.configureNoMeasure(cellUnitI23, new h((String) itemUnitView23.getText()), headerTextColor, m_2.CENTER);

        // 24
        c_2 cellNoI24 = WorkUtils.addChildAndCreate(itemTable, cellUnitI23);
        WorkUtils.addBackgroundText("24", cellNoI24, headerTextColor, m_2.CENTER);
        c_2 cellItemI24 = WorkUtils.addChildAndCreate(itemTable, cellNoI24);
        UiHelper.configureNoMeasure(cellItemI24, new h((String) itemNameView24.getText()), headerTextColor, m_2.CENTER);
        c_2 cellQtyI24 = WorkUtils.addChildAndCreate(itemTable, cellItemI24);
        UiHelper.configureNoMeasure(cellQtyI24, new h((String) itemQuantityView24.getText()), headerTextColor, m_2.CENTER);
        c_2 cellUnitI24 = WorkUtils.addChildAndCreate(itemTable, cellQtyI24);
        UiHelper.configureNoMeasure(cellUnitI24, new h((String) itemUnitView24.getText()), headerTextColor, m_2.CENTER);
        // The cell returned after row 24 does not become part of a row; it is handed to the note
        // block as its starting cell.
        c_2 cellNote = WorkUtils.addChildAndCreate(itemTable, cellUnitI24);

        // note
        c_2 cellNamaItem = WorkUtils.addNamedElement("Note:", cellNote, noteTable, cellNote);
        // The note body is the paragraf22 extra, held in paragraph2View.
        cellNamaItem.M(new h((String) paragraph2View.getText()));
        cellNamaItem.x();
        cellNamaItem.B();
        cellNamaItem.y();
        // noteTable.M is called directly because no further chained call follows that would add
        // this cell.
        noteTable.M(cellNamaItem);

        //kosong
        c_2 tRow0 = createBlankParagraph();
        noteTable.M(tRow0);

        // Pengiriman
        c_2 pengirimanSize = new c_2();
        // The returned cell receives the first header text, Kendaraan, so the shipping header
        // chain starts from the PENGIRIMAN: label call.
        c_2 pengirimanSatue00 = WorkUtils.addNamedElement("PENGIRIMAN:", pengirimanSize, shippingTable, pengirimanSize);

        // header table kendaraan
        WorkUtils.addStyledElement("Kendaraan", headerColor, pengirimanSatue00, headerBackgroundColor, m_2.CENTER);
        // Same chaining as the item table, but into ketTableItem: three header cells, then three
        // data cells.
        c_2 cellTable1 = WorkUtils.addChildAndCreate(ketTableItem, pengirimanSatue00);

        // header table nomor polisi
        WorkUtils.addStyledElement("No. Polisi", headerColor, cellTable1, headerBackgroundColor, m_2.CENTER);
        c_2 cellnpolisi = WorkUtils.addChildAndCreate(ketTableItem, cellTable1);

        // header table driver
        String stringDriver = "Driver";
        WorkUtils.addStyledElement(stringDriver, headerColor, cellnpolisi, headerBackgroundColor, m_2.CENTER);
        c_2 cellDriver3 = WorkUtils.addChildAndCreate(ketTableItem, cellnpolisi);

        // data kendaraan
        UiHelper.configureNoMeasure(cellDriver3, new h((String) vehicleView.getText()), headerTextColor, m_2.CENTER);
        c_2 cellITable1 = WorkUtils.addChildAndCreate(ketTableItem, cellDriver3);

        // data nomor polisi
        UiHelper.configureRequest(cellITable1, new h((String) policeNumberView.getText()), headerTextColor, m_2.CENTER);
        c_2 cellInpolisi124 = WorkUtils.addChildAndCreate(ketTableItem, cellITable1);

        // data driver
        UiHelper.configureNoMeasure(cellInpolisi124, new h((String) driverView.getText()), headerTextColor, m_2.CENTER);
        // The driver cell is the end of the chain, so it is added with ketTableItem.M directly;
        // otherwise it would be left out of the table.
        ketTableItem.M(cellInpolisi124);

        //kolom tanda tangan pada item row
        //kosong
        c_2 cellItmTanda = createBlankParagraph();
        String txtItmTnd = "";
        WorkUtils.addTextElement(txtItmTnd, 12.0F, m_2.CENTER, cellItmTanda);
        signatureItem.M(cellItmTanda);

        //hormat kami
        c_2 cellTanda = createBlankParagraph();
        String txtTanda = "Bag.Administrasi,";
        WorkUtils.addTextElement(txtTanda, 12.0F, m_2.CENTER, cellTanda);
        signatureItem.M(cellTanda);

        //kosong item
        c_2 cellCol2Row3 = createBlankParagraph();
        signatureItem.M(cellCol2Row3);

        //kosong
        c_2 cellItmTandaImg = createBlankParagraph();
        String txtItmTandaImg = "";
        WorkUtils.addTextElement(txtItmTandaImg, 12.0F, m_2.CENTER, cellItmTandaImg);
        RoadItem.M(cellItmTandaImg);

        //nama penanda tangan
        c_2 cellTandaImg = createBlankParagraph();
        String txtTandaImg = (String) namaView.getText();
        h pTandaImg = new h(txtTandaImg);
        WorkUtils.applyProperties(pTandaImg, m_2.CENTER, 12.0F, textColor);
        cellTandaImg.M(pTandaImg);
        RoadItem.M(cellTandaImg);

        //kosong item
        c_2 cellCol2Row3Img = createBlankParagraph();
        RoadItem.M(cellCol2Row3Img);

        // menambah image pada pdf
        // Mendapatkan bitmap dari ImageView

        Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

        // Membuat objek ByteArrayOutputStream untuk menyimpan gambar dalam format byte array
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Mengompres bitmap ke dalam objek ByteArrayOutputStream
        f3.f_2 documentImage = UiHelper.buildPipeline(
                UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream),
                doc, mainTable, pemisahTebalm, borderOrenTipis);

        // Menambahkan elemen dokumen ke dokumen
        doc.H(new h("\n")); // Membuat spasi kosong
        doc.H(sizeJudul);
        doc.H(dateTable);
        doc.H(skepada);
        doc.H(new h("\n"));
        doc.H(sjudul2);
        // itemTable2 goes in directly before itemTable, taking the same four values.
        doc.H(itemTable2);
        doc.H(itemTable);
        // The note block is framed by newlines and the thin hitamTipisB separator.
        WorkUtils.addStringElements("\n", doc, noteTable, hitamTipisB, "\n");
        // Shipping title, shipping table, a newline and the signature label row go in through this
        // single helper call.
        UiHelper.addAllFields(doc, shippingTable, ketTableItem, "\n", signatureItem);
        // documentImage, built from the PNG bytes, is added with doc.I rather than doc.H, between
        // the signature label and the signer name.
        doc.I(documentImage);
        doc.H(RoadItem);

        // Must run after the last addition; the progress dialog and timer below start only after
        // close returns.
        doc.close();

        // The dialog cannot be dismissed by touching outside it. The dialog is then handed to
        // ResultRefreshTimer with the value 17, and the timer is started.
        ProgressDialog converter = new ProgressDialog(this);
        converter.setMessage("Convert to PDF...");
        converter.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = new ProgressBar(this);
        // mutate gives this drawable its own state, so the colour filter from B.c_2.b does not
        // change other progress bars that share the same drawable.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ActivityCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        converter.setIndeterminateDrawable(drawable);
        converter.show();
        (new ResultRefreshTimer(this, converter, 17)).start();
    }

    /**
     * Builds the two-button dialog through J.g and shows it at once. In this class, it is called
     * only from the FileNotFoundException branch of onOptionsItemSelected.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle("Sukses to PDF!");
        ab.setIcon(R.drawable.cloud_download_ic);
        ab.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 24 item\n\nNOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        ab.setPositiveButton("Lihat", new PdfOpenClickListener(this, 21));
        ab.setNegativeButton("OK", new DismissDialogListener(24));
        ab.create().show();
    }

    /**
     * Starts MainActivityHome before super finishes this screen, so the user lands on home instead
     * of on whatever screen opened this one.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixHasil24.this, MainActivityHome.class);
        // CLEAR_TOP closes any activities that sit above an existing MainActivityHome in the task
        // instead of stacking a new copy on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        super.onBackPressed();
    }

    /**
     * Inflates menu_hasil, which provides the to_pdf item handled below.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_hasil, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only to_pdf is handled here; every other id goes to super. A successful export returns true
     * so that the event is consumed.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_pdf) {
            try {
                exportPdf();
                return true;
            } catch (FileNotFoundException e) {
                showSuccessDialog();
                throw new RuntimeException(e);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The second request made from onRequestPermissionsResult uses this code, so its result comes
     * back to the first branch of that method.
     */
    private static final int PERMISSION_REQUEST_CODE = 1232;


    /**
     * Traced flow: onCreate asks with code 1, the answer arrives here with 1 and takes the else
     * branch. That branch asks again with 1232 if the permission is still missing, or creates the
     * folder if it is held. A later answer with 1232 creates the folder only when it was granted.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Android delivers empty arrays when the request is cancelled, so the length check
            // comes before reading grantResults[0].
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                File baseDir = null;
                // From API level R onward, the folder is Downloads/<app_name>/Surat jalan 24 item;
                // below R it is <external storage root>/<app_name>/Surat jalan 24 item.
                // getOutputDir always uses the Downloads form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    baseDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                            + this.getString(R.string.app_name) + "/Surat jalan 24 item");
                } else {
                    baseDir = new File(Environment.getExternalStorageDirectory() + "/"
                            + this.getString(R.string.app_name) + "/Surat jalan 24 item");
                }
                outputDir = baseDir;
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        } else {
            // Reached for every request code other than 1232, including code 1 from onCreate. The
            // permission is checked again rather than relying on grantResults.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, PERMISSION_REQUEST_CODE);
            } else {
                // Same folder choice as the granted branch above, so both routes leave outputDir
                // set to the same path.
                File baseDir = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    baseDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                            + this.getString(R.string.app_name) + "/Surat jalan 24 item");
                } else {
                    baseDir = new File(Environment.getExternalStorageDirectory() + "/"
                            + this.getString(R.string.app_name) + "/Surat jalan 24 item");
                }
                outputDir = baseDir;
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        }
    }

    /**
     * Receives the result of an image request made with code 1. The new image replaces photoView's
     * content, which the next exportPdf embeds.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold: code 1, RESULT_OK and non-null data. A cancelled pick leaves
        // the current photo unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK && data != null) {
            try {
                Uri imageUri = data.getData();
                // openInputStream throws FileNotFoundException when the Uri cannot be opened. If
                // the stream cannot be decoded, decodeStream returns null and the ImageView is
                // left without a bitmap.
                Bitmap imageBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                photoView.setImageBitmap(imageBitmap);
            } catch (FileNotFoundException e) {
                // On failure, only the stack trace is printed, and photoView keeps its previous
                // image.
                e.printStackTrace();
            }
        }
    }
}
