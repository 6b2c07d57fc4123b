/*
 * Shows a form of header fields, up to 24 item rows, shipping details and a photo, and exports
 * that form as a PDF file in a Downloads subfolder. onCreate binds every view and copies the
 * launching intent's string extras and bitmap into them. From then on the views are the only data
 * source: exportPdf reads all text and the photo back from them rather than from the intent. The
 * to_pdf menu item runs exportPdf, which builds the Table blocks, chains their cells through
 * WorkUtils and UiHelper helpers, hands the blocks to doc in a fixed order, closes it and shows a
 * progress dialog. Storage permission is requested at creation and settled in
 * onRequestPermissionsResult, and an image returned to onActivityResult with request code 1
 * replaces the photo that the export embeds.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.element.Image;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.layout.properties.UnitValue;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;

import app.eltador.ImagePickerClickListener;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import display.DisplayUtils;

import com.itextpdf.layout.Document;


import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;

import com.itextpdf.layout.properties.TextAlignment;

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
import android.widget.Toast;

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
        adViewBase.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Clears any child views first, so the container holds only the adView added next even if
        // it already had children.
        adContainer.removeAllViews();
        // The AdRequest.Builder returned from placing adView inside adContainer builds the request
        // that adView then loads.
        AdRequest.Builder adContainerHelper = UiHelper.addChildView(adContainer, adView);
        AdRequest adEventListener = adContainerHelper.build();
        adView.loadAd(adEventListener);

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
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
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
    public static Cell createBlankParagraph() {
        Cell cell = new Cell(1, 1);
        Paragraph emptyParagraph = new Paragraph("");
        cell.add(emptyParagraph);
        cell.setProperty(9, null);
        return cell;
    }

    /**
     * Builds the whole PDF from the current view contents, writes it to a new timestamped file in
     * getOutputDir, closes the document, then shows a progress dialog that is handed to
     * ResultRefreshTimer. The only checked exception it declares is FileNotFoundException, which
     * reaches onOptionsItemSelected.
     */
    public final void exportPdf() throws FileNotFoundException {
        Drawable photo = photoView.getDrawable();
        if (!(photo instanceof BitmapDrawable) || ((BitmapDrawable) photo).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        File directory = getOutputDir();

        // Each call makes a new file name, so exports never overwrite each other. For example, a
        // clock value of 123456 gives surat_jalan_24_item_123456.pdf.
        String fileName = String.format("surat_jalan_24_item_%d.pdf", System.currentTimeMillis());
        File finalFile = new File(directory, fileName);
        // writer, pdfDoc and doc wrap one another in this order, and only doc receives content
        // below.
        PdfWriter writer = new PdfWriter(finalFile);
        try {

        // Membuat objek PdfDocument yang akan digunakan untuk menulis file PDF
        PdfDocument pdfDoc = new PdfDocument(writer);

        // Membuat objek Document yang merepresentasikan dokumen PDF yang akan dibuat
        Document doc = new Document(pdfDoc);

        new DeviceRgb(0, 0, 0); // Warna hitam
        // The 255,112,67 value is passed to every header cell of the item and shipping tables. The
        // 255,255,255 value, despite its name, is what the numbered rows and data cells receive.
        DeviceRgb headerBackgroundColor = new DeviceRgb(255, 112, 67); // Warna oranye
        DeviceRgb headerTextColor = new DeviceRgb(255, 255, 255); // Warna putih


        // table utama pada page
        float[] fullWidth = {600f};
        // A single value of 600, the same total that the four item-table values add up to (40 +
        // 380 + 90 + 90).
        Table mainTable = new Table(fullWidth);


        // atur garis pemisah tebal
        SolidLine borderPemisahTebal = new SolidLine(4.5f);
        DeviceRgb textColor = ColorConstants.BLACK;
        borderPemisahTebal.setColor(textColor);
        LineSeparator pemisahTebalm = new LineSeparator(borderPemisahTebal);
        pemisahTebalm.setWidth(UnitValue.createPercentValue(100.0F));
        pemisahTebalm.setMarginTop(5f);

        // atur garis pemisah tipis
        SolidLine orenTipis = new SolidLine(1.5f);
        orenTipis.setColor(textColor);
        LineSeparator borderOrenTipis = new LineSeparator(orenTipis);
        borderOrenTipis.setWidth(UnitValue.createPercentValue(100.0F));
        borderOrenTipis.setMarginTop(2f);

        // atur garis pemisah tipis untuk note
        SolidLine hitamTipis = new SolidLine(1f);
        hitamTipis.setColor(textColor);
        LineSeparator hitamTipisB = new LineSeparator(hitamTipis);
        // Receives the same 100.0F and 5f values that pemisahTebalm gets through its L and K calls
        // above, but passed through the helper instead.
        UiHelper.applyWeightAndScale(100.0F, hitamTipisB, 5f);


        // table item kedua (kosong)
        Table itemTable2 = new Table(new float[]{40, 380f, 90f, 90f});

        //table item, entitas
        Table itemTable = new Table(new float[]{40, 380f, 90f, 90f});

        //table pengiriman
        Table ketTableItem = new Table(new float[]{100f, 100f, 100f});

        //table note
        Table noteTable = new Table(new float[]{600f});

        //table judul pengiriman
        Table shippingTable = new Table(new float[]{600f});

        // title
        Table sizeJudul = new Table(new float[]{600f});

        // Receives three cells: the empty right-aligned date cell, the Di buat period cell and a
        // blank cell.
        Table dateTable = new Table(new float[]{400f, 200f});

        // kepada
        Table skepada = new Table(new float[]{600f});

        // title
        Table sjudul2 = new Table(new float[]{600f});

        // Paired with RoadItem, which is built from an equal array. signatureItem holds the label
        // row and RoadItem holds the signer name; documentImage is placed between them.
        float[] signatureItemWeight = {300f, 200f};
        Table signatureItem = new Table(signatureItemWeight);

        // bawah tanda tangan
        float[] signatureItemWeightW = {300f, 200f};
        Table RoadItem = new Table(signatureItemWeightW);

        new Table(new float[]{300f, 200f});

        // table title name company
        Cell cell00 = createBlankParagraph();
        String stringText = (String) companyView.getText();
        Paragraph paragraph = new Paragraph(stringText);
        paragraph.setTextAlignment(TextAlignment.CENTER);
        paragraph.setFontSize(20.0F);
        paragraph.setFontColor(textColor);
        paragraph.setBold();
        cell00.add(paragraph);
        mainTable.addCell(cell00);

        // table bidang usaha
        Cell cell01 = createBlankParagraph();
        String stringText1 = (String) businessFieldView.getText();
        Paragraph paragraph2 = new Paragraph(stringText1);
        WorkUtils.applyProperties(paragraph2, TextAlignment.CENTER, 15.0F, textColor);
        cell01.add(paragraph2);
        mainTable.addCell(cell01);

        // table alamat kontak
        Cell cell10 = createBlankParagraph();
        String stringText10 = (String) contactAddressView.getText();
        Paragraph paragraph3 = new Paragraph(stringText10);
        WorkUtils.applyProperties(paragraph3, TextAlignment.CENTER, 15.0F, textColor);
        cell10.add(paragraph3);
        mainTable.addCell(cell10);

        // judul surat jalan
        Cell cellJudul3 = createBlankParagraph();
        // Fixed title text. Unlike the header cells, it is not read from any view.
        Paragraph sjpr2 = new Paragraph("SURAT JALAN");
        sjpr2.setBorder(Border.NO_BORDER);
        sjpr2.setTextAlignment(TextAlignment.CENTER);
        sjpr2.setFontSize(12.0F);
        sjpr2.setFontColor(textColor);
        sjpr2.setBold();
        cellJudul3.add(sjpr2);
        sizeJudul.addCell(cellJudul3);

        //nomor
        Cell cellEs11 = createBlankParagraph();
        // Uses its own currentTimeMillis call, separate from the file name's, so the two numbers
        // need not match. For example, the file ..._1000.pdf could print Nomor:1003.
        String str = String.format("Nomor:%d", System.currentTimeMillis());
        Paragraph nomorSize = new Paragraph(str);
        nomorSize.setTextAlignment(TextAlignment.CENTER);
        cellEs11.add(nomorSize);
        sizeJudul.addCell(cellEs11);

        //kosong
        Cell kosongSatue0 = createBlankParagraph();
        sizeJudul.addCell(kosongSatue0);

        //tanggal
        Cell tanggalSize = createBlankParagraph();
        // The date cell is filled with an empty string at 12.0F, right-aligned, so it keeps its
        // place in dateTable without showing text.
        String teks = "";
        Paragraph str114 = UiHelper.createWithSize(teks, 12.0F);
        str114.setTextAlignment(TextAlignment.RIGHT);
        tanggalSize.add(str114);
        dateTable.addCell(tanggalSize);

        //periode
        Cell periodeSize = new Cell();
        // The label and the view text are joined through UiHelper.appendViewText. A periode value
        // of Jan therefore prints as Di buat :  Jan, with both spaces of the label kept.
        StringBuilder periodeBuilder = new StringBuilder("Di buat :  ");
        String teks2 = UiHelper.readText(periodeView, periodeBuilder);
        Paragraph str2 = new Paragraph(teks2);
        WorkUtils.applyProperties(str2, TextAlignment.CENTER, 12.0F, textColor);
        periodeSize.add(str2);
        dateTable.addCell(periodeSize);

        //kosong
        Cell periodeSize2 = createBlankParagraph();
        dateTable.addCell(periodeSize2);

        // kosong
        Cell kosong = createBlankParagraph();
        skepada.addCell(kosong);

        //kepada
        Cell cellKepada = createBlankParagraph();
        // Same label-plus-view joining as the period line, but left-aligned and without going
        // through applyProperties.
        StringBuilder kepadaBuilder = new StringBuilder("Kepada :  ");
        String teks3 = UiHelper.readText(kepadaView, kepadaBuilder);
        Paragraph str3 = new Paragraph(teks3);
        str3.setTextAlignment(TextAlignment.LEFT);
        str3.setFontSize(12.0F);
        str3.setBold();
        str3.setFontColor(textColor);
        cellKepada.add(str3);
        skepada.addCell(cellKepada);

        //kosong
        Cell kosong2 = createBlankParagraph();
        skepada.addCell(kosong2);

        //kosong
        Cell ksg = createBlankParagraph();
        sjudul2.addCell(ksg);

        //paragraf
        Cell PrgpSurat = createBlankParagraph();
        // The main paragraph text sits between two blank cells in sjudul2, which doc receives
        // right after skepada and a newline.
        String stringPrgf = (String) paragraph1View.getText();
        Paragraph pPrg = new Paragraph(stringPrgf);
        WorkUtils.applyProperties(pPrg, TextAlignment.LEFT, 15.0F, textColor);
        PrgpSurat.add(pPrg);
        sjudul2.addCell(PrgpSurat);

        //kosong
        Cell ksgn = createBlankParagraph();
        sjudul2.addCell(ksgn);



        // header itemTable no
        Cell cellno = new Cell();
        Paragraph pnomer = new Paragraph("No.");
        DeviceRgb headerColor = ColorConstants.WHITE;
        pnomer.setFontColor(headerColor);
        cellno.add(pnomer);
        cellno.setBackgroundColor(headerBackgroundColor);
        cellno.setTextAlignment(TextAlignment.CENTER);
        itemTable.addCell(cellno);

        // header itemTable nama barang
        Cell cellitem = new Cell();
        // From here on each cell is filled, then given to WorkUtils.addChildAndCreate together
        // with itemTable, and the call returns the next cell to fill. Reordering these calls
        // reorders the columns.
        WorkUtils.addStyledElement("Nama barang", headerColor, cellitem, headerBackgroundColor, TextAlignment.CENTER);

        // header itemTable jumlah
        Cell cellQty = WorkUtils.addChildAndCreate(itemTable, cellitem);
        WorkUtils.addStyledElement("Jumlah", headerColor, cellQty, headerBackgroundColor, TextAlignment.CENTER);

        // header itemTable satuan
        Cell cellStn = WorkUtils.addChildAndCreate(itemTable, cellQty);
        WorkUtils.addStyledElement("Satuan", headerColor, cellStn, headerBackgroundColor, TextAlignment.CENTER);

        // isi itemTable no, nama barang, jumlah, satuan
        // 1
        Cell cellNoI1 = WorkUtils.addChildAndCreate(itemTable, cellStn);
        WorkUtils.addLabelElement("1", cellNoI1, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI1 = WorkUtils.addChildAndCreate(itemTable, cellNoI1);
        UiHelper.configureNoMeasure(cellItemI1, new Paragraph((String) itemNameView1.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI1 = WorkUtils.addChildAndCreate(itemTable, cellItemI1);
        UiHelper.configureNoMeasure(cellQtyI1, new Paragraph((String) itemQuantityView1.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI1 = WorkUtils.addChildAndCreate(itemTable, cellQtyI1);
        UiHelper.configureNoMeasure(cellUnitI1, new Paragraph((String) itemUnitView1.getText()), headerTextColor, TextAlignment.CENTER);

        // 2
        Cell cellNoI2 = WorkUtils.addChildAndCreate(itemTable, cellUnitI1);
        WorkUtils.addLabelElement("2", cellNoI2, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI2 = WorkUtils.addChildAndCreate(itemTable, cellNoI2);
        UiHelper.configureNoMeasure(cellItemI2, new Paragraph((String) itemNameView2.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI2 = WorkUtils.addChildAndCreate(itemTable, cellItemI2);
        UiHelper.configureNoMeasure(cellQtyI2, new Paragraph((String) itemQuantityView2.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI2 = WorkUtils.addChildAndCreate(itemTable, cellQtyI2);
        UiHelper.configureNoMeasure(cellUnitI2, new Paragraph((String) itemUnitView2.getText()), headerTextColor, TextAlignment.CENTER);

        // 3
        Cell cellNoI3 = WorkUtils.addChildAndCreate(itemTable, cellUnitI2);
        WorkUtils.addLabelElement("3", cellNoI3, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI3 = WorkUtils.addChildAndCreate(itemTable, cellNoI3);
        UiHelper.configureNoMeasure(cellItemI3, new Paragraph((String) itemNameView3.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI3 = WorkUtils.addChildAndCreate(itemTable, cellItemI3);
        UiHelper.configureNoMeasure(cellQtyI3, new Paragraph((String) itemQuantityView3.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI3 = WorkUtils.addChildAndCreate(itemTable, cellQtyI3);
        UiHelper.configureNoMeasure(cellUnitI3, new Paragraph((String) itemUnitView3.getText()), headerTextColor, TextAlignment.CENTER);

        // 4
        Cell cellNoI4 = WorkUtils.addChildAndCreate(itemTable, cellUnitI3);
        WorkUtils.addLabelElement("4", cellNoI4, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI4 = WorkUtils.addChildAndCreate(itemTable, cellNoI4);
        UiHelper.configureNoMeasure(cellItemI4, new Paragraph((String) itemNameView4.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI4 = WorkUtils.addChildAndCreate(itemTable, cellItemI4);
        UiHelper.configureNoMeasure(cellQtyI4, new Paragraph((String) itemQuantityView4.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI4 = WorkUtils.addChildAndCreate(itemTable, cellQtyI4);
        UiHelper.configureNoMeasure(cellUnitI4, new Paragraph((String) itemUnitView4.getText()), headerTextColor, TextAlignment.CENTER);

        // 5
        Cell cellNoI5 = WorkUtils.addChildAndCreate(itemTable, cellUnitI4);
        WorkUtils.addLabelElement("5", cellNoI5, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI5 = WorkUtils.addChildAndCreate(itemTable, cellNoI5);
        UiHelper.configureNoMeasure(cellItemI5, new Paragraph((String) itemNameView5.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI5 = WorkUtils.addChildAndCreate(itemTable, cellItemI5);
        UiHelper.configureNoMeasure(cellQtyI5, new Paragraph((String) itemQuantityView5.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI5 = WorkUtils.addChildAndCreate(itemTable, cellQtyI5);
        UiHelper.configureNoMeasure(cellUnitI5, new Paragraph((String) itemUnitView5.getText()), headerTextColor, TextAlignment.CENTER);

        // 6
        Cell cellNoI6 = WorkUtils.addChildAndCreate(itemTable, cellUnitI5);
        WorkUtils.addLabelElement("6", cellNoI6, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI6 = WorkUtils.addChildAndCreate(itemTable, cellNoI6);
        UiHelper.configureNoMeasure(cellItemI6, new Paragraph((String) itemNameView6.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI6 = WorkUtils.addChildAndCreate(itemTable, cellItemI6);
        UiHelper.configureNoMeasure(cellQtyI6, new Paragraph((String) itemQuantityView6.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI6 = WorkUtils.addChildAndCreate(itemTable, cellQtyI6);
        UiHelper.configureNoMeasure(cellUnitI6, new Paragraph((String) itemUnitView6.getText()), headerTextColor, TextAlignment.CENTER);

        // 7
        Cell cellNoI7 = WorkUtils.addChildAndCreate(itemTable, cellUnitI6);
        WorkUtils.addLabelElement("7", cellNoI7, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI7 = WorkUtils.addChildAndCreate(itemTable, cellNoI7);
        UiHelper.configureNoMeasure(cellItemI7, new Paragraph((String) itemNameView7.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI7 = WorkUtils.addChildAndCreate(itemTable, cellItemI7);
        UiHelper.configureNoMeasure(cellQtyI7, new Paragraph((String) itemQuantityView7.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI7 = WorkUtils.addChildAndCreate(itemTable, cellQtyI7);
        UiHelper.configureNoMeasure(cellUnitI7, new Paragraph((String) itemUnitView7.getText()), headerTextColor, TextAlignment.CENTER);

        // 8
        Cell cellNoI8 = WorkUtils.addChildAndCreate(itemTable, cellUnitI7);
        WorkUtils.addLabelElement("8", cellNoI8, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI8 = WorkUtils.addChildAndCreate(itemTable, cellNoI8);
        UiHelper.configureNoMeasure(cellItemI8, new Paragraph((String) itemNameView8.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI8 = WorkUtils.addChildAndCreate(itemTable, cellItemI8);
        UiHelper.configureNoMeasure(cellQtyI8, new Paragraph((String) itemQuantityView8.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI8 = WorkUtils.addChildAndCreate(itemTable, cellQtyI8);
        UiHelper.configureNoMeasure(cellUnitI8, new Paragraph((String) itemUnitView8.getText()), headerTextColor, TextAlignment.CENTER);

        // 9
        Cell cellNoI9 = WorkUtils.addChildAndCreate(itemTable, cellUnitI8);
        WorkUtils.addLabelElement("9", cellNoI9, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI9 = WorkUtils.addChildAndCreate(itemTable, cellNoI9);
        UiHelper.configureNoMeasure(cellItemI9, new Paragraph((String) itemNameView9.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI9 = WorkUtils.addChildAndCreate(itemTable, cellItemI9);
        UiHelper.configureNoMeasure(cellQtyI9, new Paragraph((String) itemQuantityView9.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI9 = WorkUtils.addChildAndCreate(itemTable, cellQtyI9);
        UiHelper.configureNoMeasure(cellUnitI9, new Paragraph((String) itemUnitView9.getText()), headerTextColor, TextAlignment.CENTER);

        // 10
        Cell cellNoI10 = WorkUtils.addChildAndCreate(itemTable, cellUnitI9);
        WorkUtils.addLabelElement("10", cellNoI10, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI10 = WorkUtils.addChildAndCreate(itemTable, cellNoI10);
        UiHelper.configureNoMeasure(cellItemI10, new Paragraph((String) itemNameView10.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI10 = WorkUtils.addChildAndCreate(itemTable, cellItemI10);
        UiHelper.configureNoMeasure(cellQtyI10, new Paragraph((String) itemQuantityView10.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI10 = WorkUtils.addChildAndCreate(itemTable, cellQtyI10);
        UiHelper.configureNoMeasure(cellUnitI10, new Paragraph((String) itemUnitView10.getText()), headerTextColor, TextAlignment.CENTER);

        // 11
        Cell cellNoI11 = WorkUtils.addChildAndCreate(itemTable, cellUnitI10);
        WorkUtils.addLabelElement("11", cellNoI11, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI11 = WorkUtils.addChildAndCreate(itemTable, cellNoI11);
        UiHelper.configureNoMeasure(cellItemI11, new Paragraph((String) itemNameView11.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI11 = WorkUtils.addChildAndCreate(itemTable, cellItemI11);
        UiHelper.configureNoMeasure(cellQtyI11, new Paragraph((String) itemQuantityView11.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI11 = WorkUtils.addChildAndCreate(itemTable, cellQtyI11);
        UiHelper.configureNoMeasure(cellUnitI11, new Paragraph((String) itemUnitView11.getText()), headerTextColor, TextAlignment.CENTER);

        // 12
        Cell cellNoI12 = WorkUtils.addChildAndCreate(itemTable, cellUnitI11);
        WorkUtils.addLabelElement("12", cellNoI12, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI12 = WorkUtils.addChildAndCreate(itemTable, cellNoI12);
        UiHelper.configureNoMeasure(cellItemI12, new Paragraph((String) itemNameView12.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI12 = WorkUtils.addChildAndCreate(itemTable, cellItemI12);
        UiHelper.configureNoMeasure(cellQtyI12, new Paragraph((String) itemQuantityView12.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI12 = WorkUtils.addChildAndCreate(itemTable, cellQtyI12);
        UiHelper.configureNoMeasure(cellUnitI12, new Paragraph((String) itemUnitView12.getText()), headerTextColor, TextAlignment.CENTER);

        // 13
        Cell cellNoI13 = WorkUtils.addChildAndCreate(itemTable, cellUnitI12);
        WorkUtils.addLabelElement("13", cellNoI13, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI13 = WorkUtils.addChildAndCreate(itemTable, cellNoI13);
        UiHelper.configureNoMeasure(cellItemI13, new Paragraph((String) itemNameView13.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI13 = WorkUtils.addChildAndCreate(itemTable, cellItemI13);
        UiHelper.configureNoMeasure(cellQtyI13, new Paragraph((String) itemQuantityView13.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI13 = WorkUtils.addChildAndCreate(itemTable, cellQtyI13);
        UiHelper.configureNoMeasure(cellUnitI13, new Paragraph((String) itemUnitView13.getText()), headerTextColor, TextAlignment.CENTER);

        // 14
        Cell cellNoI14 = WorkUtils.addChildAndCreate(itemTable, cellUnitI13);
        WorkUtils.addLabelElement("14", cellNoI14, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI14 = WorkUtils.addChildAndCreate(itemTable, cellNoI14);
        UiHelper.configureNoMeasure(cellItemI14, new Paragraph((String) itemNameView14.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI14 = WorkUtils.addChildAndCreate(itemTable, cellItemI14);
        UiHelper.configureNoMeasure(cellQtyI14, new Paragraph((String) itemQuantityView14.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI14 = WorkUtils.addChildAndCreate(itemTable, cellQtyI14);
        UiHelper.configureNoMeasure(cellUnitI14, new Paragraph((String) itemUnitView14.getText()), headerTextColor, TextAlignment.CENTER);

        // 15
        Cell cellNoI15 = WorkUtils.addChildAndCreate(itemTable, cellUnitI14);
        WorkUtils.addLabelElement("15", cellNoI15, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI15 = WorkUtils.addChildAndCreate(itemTable, cellNoI15);
        UiHelper.configureNoMeasure(cellItemI15, new Paragraph((String) itemNameView15.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI15 = WorkUtils.addChildAndCreate(itemTable, cellItemI15);
        UiHelper.configureNoMeasure(cellQtyI15, new Paragraph((String) itemQuantityView15.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI15 = WorkUtils.addChildAndCreate(itemTable, cellQtyI15);
        UiHelper.configureNoMeasure(cellUnitI15, new Paragraph((String) itemUnitView15.getText()), headerTextColor, TextAlignment.CENTER);

        // 16
        Cell cellNoI16 = WorkUtils.addChildAndCreate(itemTable, cellUnitI15);
        WorkUtils.addLabelElement("16", cellNoI16, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI16 = WorkUtils.addChildAndCreate(itemTable, cellNoI16);
        UiHelper.configureNoMeasure(cellItemI16, new Paragraph((String) itemNameView16.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI16 = WorkUtils.addChildAndCreate(itemTable, cellItemI16);
        UiHelper.configureNoMeasure(cellQtyI16, new Paragraph((String) itemQuantityView16.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI16 = WorkUtils.addChildAndCreate(itemTable, cellQtyI16);
        UiHelper.configureNoMeasure(cellUnitI16, new Paragraph((String) itemUnitView16.getText()), headerTextColor, TextAlignment.CENTER);

        // 17
        Cell cellNoI17 = WorkUtils.addChildAndCreate(itemTable, cellUnitI16);
        WorkUtils.addLabelElement("17", cellNoI17, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI17 = WorkUtils.addChildAndCreate(itemTable, cellNoI17);
        UiHelper.configureNoMeasure(cellItemI17, new Paragraph((String) itemNameView17.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI17 = WorkUtils.addChildAndCreate(itemTable, cellItemI17);
        UiHelper.configureNoMeasure(cellQtyI17, new Paragraph((String) itemQuantityView17.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI17 = WorkUtils.addChildAndCreate(itemTable, cellQtyI17);
        UiHelper.configureNoMeasure(cellUnitI17, new Paragraph((String) itemUnitView17.getText()), headerTextColor, TextAlignment.CENTER);

        // 18
        Cell cellNoI18 = WorkUtils.addChildAndCreate(itemTable, cellUnitI17);
        WorkUtils.addLabelElement("18", cellNoI18, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI18 = WorkUtils.addChildAndCreate(itemTable, cellNoI18);
        UiHelper.configureNoMeasure(cellItemI18, new Paragraph((String) itemNameView18.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI18 = WorkUtils.addChildAndCreate(itemTable, cellItemI18);
        UiHelper.configureNoMeasure(cellQtyI18, new Paragraph((String) itemQuantityView18.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI18 = WorkUtils.addChildAndCreate(itemTable, cellQtyI18);
        UiHelper.configureNoMeasure(cellUnitI18, new Paragraph((String) itemUnitView18.getText()), headerTextColor, TextAlignment.CENTER);

        // 19
        Cell cellNoI19 = WorkUtils.addChildAndCreate(itemTable, cellUnitI18);
        WorkUtils.addLabelElement("19", cellNoI19, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI19 = WorkUtils.addChildAndCreate(itemTable, cellNoI19);
        UiHelper.configureNoMeasure(cellItemI19, new Paragraph((String) itemNameView19.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI19 = WorkUtils.addChildAndCreate(itemTable, cellItemI19);
        UiHelper.configureNoMeasure(cellQtyI19, new Paragraph((String) itemQuantityView19.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI19 = WorkUtils.addChildAndCreate(itemTable, cellQtyI19);
        UiHelper.configureNoMeasure(cellUnitI19, new Paragraph((String) itemUnitView19.getText()), headerTextColor, TextAlignment.CENTER);

        // 20
        Cell cellNoI20 = WorkUtils.addChildAndCreate(itemTable, cellUnitI19);
        WorkUtils.addLabelElement("20", cellNoI20, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI20 = WorkUtils.addChildAndCreate(itemTable, cellNoI20);
        UiHelper.configureNoMeasure(cellItemI20, new Paragraph((String) itemNameView20.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI20 = WorkUtils.addChildAndCreate(itemTable, cellItemI20);
        UiHelper.configureNoMeasure(cellQtyI20, new Paragraph((String) itemQuantityView20.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI20 = WorkUtils.addChildAndCreate(itemTable, cellQtyI20);
        UiHelper.configureNoMeasure(cellUnitI20, new Paragraph((String) itemUnitView20.getText()), headerTextColor, TextAlignment.CENTER);

        // 21
        Cell cellNoI21 = WorkUtils.addChildAndCreate(itemTable, cellUnitI20);
        WorkUtils.addLabelElement("21", cellNoI21, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI21 = WorkUtils.addChildAndCreate(itemTable, cellNoI21);
        UiHelper.configureNoMeasure(cellItemI21, new Paragraph((String) itemNameView21.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI21 = WorkUtils.addChildAndCreate(itemTable, cellItemI21);
        UiHelper.configureNoMeasure(cellQtyI21, new Paragraph((String) itemQuantityView21.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI21 = WorkUtils.addChildAndCreate(itemTable, cellQtyI21);
        UiHelper.configureNoMeasure(cellUnitI21, new Paragraph((String) itemUnitView21.getText()), headerTextColor, TextAlignment.CENTER);

        // 22
        Cell cellNoI22 = WorkUtils.addChildAndCreate(itemTable, cellUnitI21);
        WorkUtils.addLabelElement("22", cellNoI22, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI22 = WorkUtils.addChildAndCreate(itemTable, cellNoI22);
        UiHelper.configureNoMeasure(cellItemI22, new Paragraph((String) itemNameView22.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI22 = WorkUtils.addChildAndCreate(itemTable, cellItemI22);
        UiHelper.configureNoMeasure(cellQtyI22, new Paragraph((String) itemQuantityView22.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI22 = WorkUtils.addChildAndCreate(itemTable, cellQtyI22);
        UiHelper.configureNoMeasure(cellUnitI22, new Paragraph((String) itemUnitView22.getText()), headerTextColor, TextAlignment.CENTER);

        // 23
        Cell cellNoI23 = WorkUtils.addChildAndCreate(itemTable, cellUnitI22);
        WorkUtils.addLabelElement("23", cellNoI23, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI23 = WorkUtils.addChildAndCreate(itemTable, cellNoI23);
        UiHelper.configureNoMeasure(cellItemI23, new Paragraph((String) itemNameView23.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI23 = WorkUtils.addChildAndCreate(itemTable, cellItemI23);
        UiHelper.configureNoMeasure(cellQtyI23, new Paragraph((String) itemQuantityView23.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI23 = WorkUtils.addChildAndCreate(itemTable, cellQtyI23);
        UiHelper.configureNoMeasure(cellUnitI23, new Paragraph((String) itemUnitView23.getText()), headerTextColor, TextAlignment.CENTER);

        // 24
        Cell cellNoI24 = WorkUtils.addChildAndCreate(itemTable, cellUnitI23);
        WorkUtils.addLabelElement("24", cellNoI24, headerTextColor, TextAlignment.CENTER);
        Cell cellItemI24 = WorkUtils.addChildAndCreate(itemTable, cellNoI24);
        UiHelper.configureNoMeasure(cellItemI24, new Paragraph((String) itemNameView24.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellQtyI24 = WorkUtils.addChildAndCreate(itemTable, cellItemI24);
        UiHelper.configureNoMeasure(cellQtyI24, new Paragraph((String) itemQuantityView24.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellUnitI24 = WorkUtils.addChildAndCreate(itemTable, cellQtyI24);
        UiHelper.configureNoMeasure(cellUnitI24, new Paragraph((String) itemUnitView24.getText()), headerTextColor, TextAlignment.CENTER);
        // The cell returned after row 24 does not become part of a row; it is handed to the note
        // block as its starting cell.
        Cell cellNote = WorkUtils.addChildAndCreate(itemTable, cellUnitI24);

        // note
        Cell cellNamaItem = WorkUtils.addNamedElement("Note:", cellNote, noteTable, cellNote);
        // The note body is the paragraf22 extra, held in paragraph2View.
        cellNamaItem.add(new Paragraph((String) paragraph2View.getText()));
        cellNamaItem.setBold();
        cellNamaItem.setItalic();
        cellNamaItem.setBorder(Border.NO_BORDER);
        // noteTable.M is called directly because no further chained call follows that would add
        // this cell.
        noteTable.addCell(cellNamaItem);

        //kosong
        Cell tRow0 = createBlankParagraph();
        noteTable.addCell(tRow0);

        // Pengiriman
        Cell pengirimanSize = new Cell();
        // The returned cell receives the first header text, Kendaraan, so the shipping header
        // chain starts from the PENGIRIMAN: label call.
        Cell pengirimanSatue00 = WorkUtils.addNamedElement("PENGIRIMAN:", pengirimanSize, shippingTable, pengirimanSize);

        // header table kendaraan
        WorkUtils.addStyledElement("Kendaraan", headerColor, pengirimanSatue00, headerBackgroundColor, TextAlignment.CENTER);
        // Same chaining as the item table, but into ketTableItem: three header cells, then three
        // data cells.
        Cell cellTable1 = WorkUtils.addChildAndCreate(ketTableItem, pengirimanSatue00);

        // header table nomor polisi
        WorkUtils.addStyledElement("No. Polisi", headerColor, cellTable1, headerBackgroundColor, TextAlignment.CENTER);
        Cell cellnpolisi = WorkUtils.addChildAndCreate(ketTableItem, cellTable1);

        // header table driver
        String stringDriver = "Driver";
        WorkUtils.addStyledElement(stringDriver, headerColor, cellnpolisi, headerBackgroundColor, TextAlignment.CENTER);
        Cell cellDriver3 = WorkUtils.addChildAndCreate(ketTableItem, cellnpolisi);

        // data kendaraan
        UiHelper.configureNoMeasure(cellDriver3, new Paragraph((String) vehicleView.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellITable1 = WorkUtils.addChildAndCreate(ketTableItem, cellDriver3);

        // data nomor polisi
        UiHelper.configureRequest(cellITable1, new Paragraph((String) policeNumberView.getText()), headerTextColor, TextAlignment.CENTER);
        Cell cellInpolisi124 = WorkUtils.addChildAndCreate(ketTableItem, cellITable1);

        // data driver
        UiHelper.configureNoMeasure(cellInpolisi124, new Paragraph((String) driverView.getText()), headerTextColor, TextAlignment.CENTER);
        // The driver cell is the end of the chain, so it is added with ketTableItem.M directly;
        // otherwise it would be left out of the table.
        ketTableItem.addCell(cellInpolisi124);

        //kolom tanda tangan pada item row
        //kosong
        Cell cellItmTanda = createBlankParagraph();
        String txtItmTnd = "";
        WorkUtils.addTextElement(txtItmTnd, 12.0F, TextAlignment.CENTER, cellItmTanda);
        signatureItem.addCell(cellItmTanda);

        //hormat kami
        Cell cellTanda = createBlankParagraph();
        String txtTanda = "Bag.Administrasi,";
        WorkUtils.addTextElement(txtTanda, 12.0F, TextAlignment.CENTER, cellTanda);
        signatureItem.addCell(cellTanda);

        //kosong item
        Cell cellCol2Row3 = createBlankParagraph();
        signatureItem.addCell(cellCol2Row3);

        //kosong
        Cell cellItmTandaImg = createBlankParagraph();
        String txtItmTandaImg = "";
        WorkUtils.addTextElement(txtItmTandaImg, 12.0F, TextAlignment.CENTER, cellItmTandaImg);
        RoadItem.addCell(cellItmTandaImg);

        //nama penanda tangan
        Cell cellTandaImg = createBlankParagraph();
        String txtTandaImg = (String) namaView.getText();
        Paragraph pTandaImg = new Paragraph(txtTandaImg);
        WorkUtils.applyProperties(pTandaImg, TextAlignment.CENTER, 12.0F, textColor);
        cellTandaImg.add(pTandaImg);
        RoadItem.addCell(cellTandaImg);

        //kosong item
        Cell cellCol2Row3Img = createBlankParagraph();
        RoadItem.addCell(cellCol2Row3Img);

        // menambah image pada pdf
        // Mendapatkan bitmap dari ImageView

        Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

        // Membuat objek ByteArrayOutputStream untuk menyimpan gambar dalam format byte array
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Mengompres bitmap ke dalam objek ByteArrayOutputStream
        Image documentImage = UiHelper.buildPipeline(
                UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream),
                doc, mainTable, pemisahTebalm, borderOrenTipis);

        // Menambahkan elemen dokumen ke dokumen
        doc.add(new Paragraph("\n")); // Membuat spasi kosong
        doc.add(sizeJudul);
        doc.add(dateTable);
        doc.add(skepada);
        doc.add(new Paragraph("\n"));
        doc.add(sjudul2);
        // itemTable2 goes in directly before itemTable, taking the same four values.
        doc.add(itemTable2);
        doc.add(itemTable);
        // The note block is framed by newlines and the thin hitamTipisB separator.
        WorkUtils.addStringElements("\n", doc, noteTable, hitamTipisB, "\n");
        // Shipping title, shipping table, a newline and the signature label row go in through this
        // single helper call.
        UiHelper.addAllFields(doc, shippingTable, ketTableItem, "\n", signatureItem);
        // documentImage, built from the PNG bytes, is added with doc.I rather than doc.H, between
        // the signature label and the signer name.
        doc.add(documentImage);
        doc.add(RoadItem);

        // Must run after the last addition; the progress dialog and timer below start only after
        // close returns.
        doc.close();
        } catch (RuntimeException e) {
            try {
                writer.close();
            } catch (Exception ignored) {
            }
            finalFile.delete();
            throw e;
        }

        // The dialog cannot be dismissed by touching outside it. The dialog is then handed to
        // ResultRefreshTimer with the value 17, and the timer is started.
        ProgressDialog converter = new ProgressDialog(this);
        converter.setMessage("Convert to PDF...");
        converter.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = new ProgressBar(this);
        // mutate gives this drawable its own state, so the colour filter from ActivityCompat.getColor does not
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
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat file PDF", Toast.LENGTH_SHORT).show();
                return true;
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
