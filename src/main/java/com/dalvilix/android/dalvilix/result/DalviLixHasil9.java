/*
 * Turns delivery-note data passed in through the launching Intent into an on-screen preview, then
 * into a PDF file with a header, a title and number, recipient and opening text, a nine-row item
 * table, a note, a shipping table, signature blocks and a picked image. onCreate fills the public
 * TextView fields from Intent extras, and exportPdf later reads those same fields back with
 * getText(), so the views act as the only shared state between display and export. The image
 * travels the same way: onCreate or onActivityResult sets it on gambarView, and exportPdf refuses
 * to run until that view holds a bitmap. Storage permission is requested in onCreate, and the
 * answer drives onRequestPermissionsResult, which may ask a second time with a different request
 * code. The options menu is the only shown entry point for export.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;


import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import com.itextpdf.layout.Document;

import display.DisplayUtils;


import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

import com.itextpdf.layout.properties.TextAlignment;

import app.eltador.CountdownDismissTimer;
import app.eltador.DismissDialogListener;
import app.eltador.ImagePickerClickListener;
import app.eltador.WorkUtils;
import app.eltador.PdfOpenClickListener;

/**
 * Activity for the nine-item delivery note; every value it prints is pulled from its own views at
 * export time, so text changed on screen after onCreate ends up in the PDF.
 */
public class DalviLixHasil9 extends ConnectivityActivity  {

    /**
     * Header, recipient, vehicle and free-text views; onCreate writes them from extras, and
     * exportPdf reads them back as the PDF source.
     */
    public TextView periode, perusahaan, bidangUsaha, alamatKontak, nama, paragraf, paragraf22, kendaraan, nopol, driver, kepada;
    /**
     * Holds the picture placed in the PDF; exportPdf requires its drawable to be a BitmapDrawable
     * with a non-null bitmap.
     */
    public ImageView gambarView;

    /**
     * Name, quantity and unit views for item rows 1 to 9; index n of each group feeds row n of the
     * PDF item table.
     */
    public TextView namaItem1, namaItem2, namaItem3, namaItem4, namaItem5, namaItem6, namaItem7, namaItem8, namaItem9;
    public TextView jumlahItem1, jumlahItem2, jumlahItem3, jumlahItem4, jumlahItem5, jumlahItem6, jumlahItem7, jumlahItem8, jumlahItem9;
    public TextView satuanItem1, satuanItem2, satuanItem3, satuanItem4, satuanItem5, satuanItem6, satuanItem7, satuanItem8, satuanItem9;

    /**
     * Set only in onRequestPermissionsResult after the permission is granted; it is static, so its
     * value is shared across instances of this activity.
     */
    public static File outputDir;
    /**
     * Index 0 is the permission both onCreate and onRequestPermissionsResult check for.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    //AdMob
    public FrameLayout adContainer;
    /**
     * Created in onCreate with an adaptive anchored banner size computed from the container or
     * screen width.
     */
    public AdView adView;

    // Sel satu kolom berisi paragraf kosong, tanpa border
    public static Cell createSpacerRow() {
        // Header, title, signature and spacer cells all start here; any text added later comes
        // after the empty paragraph in the same cell, and an otherwise empty one just fills a
        // single column slot in a table.
        Cell cell = new Cell(1, 1);
        Paragraph kosong = new Paragraph("");
        cell.add(kosong);
        cell.setProperty(9, null);
        return cell;
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP removes activities above an existing home instance from the stack instead of
        // stacking another one on top.
        Intent backHome=new Intent(this, MainActivityHome.class);
        backHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(backHome);
        // Calling super after startActivity finishes this activity, so the user lands on the home
        // screen rather than the previous form.
        super.onBackPressed();
    }

    /**
     * Sets up the layout, the permission request, the banner and the views, then copies every
     * extra into its view; the order matters because the views must be found before setText is
     * called on them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surat_jalan_hasil_9);

        //Izin penyimpanan
        if (ActivityCompat.checkSelfPermission(this, storagePermissions[0]) != 0) {
            // Request code 1 is not 1232, so the result lands in the else branch of
            // onRequestPermissionsResult, which checks the permission again. A value of 0 is
            // PackageManager.PERMISSION_GRANTED.
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        //AdMob
        adContainer = findViewById(R.id.ad_container_view);
        // The ad view is built in code and put into the container, so the layout only has to
        // supply ad_container_view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_unit_id));
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // During onCreate the container has not been laid out yet, so getWidth() normally returns
        // 0 here.
        float adWidthPixels = adContainer.getWidth();
        // lebar container belum terukur -> pakai lebar layar
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        // The helper receives the container and the ad view and returns the builder whose request
        // is loaded on the next two lines.
        AdRequest.Builder requestBuilder = UiHelper.addChildView(adContainer, adView);
        AdRequest request = requestBuilder.build();
        adView.loadAd(request);

        paragraf = findViewById(R.id.paragraf);
        paragraf22 = findViewById(R.id.paragraf22);
        kepada = findViewById(R.id.kepada);
        perusahaan = findViewById(R.id.perusahaan);
        periode = findViewById(R.id.periode);
        bidangUsaha = findViewById(R.id.bidang_usaha);
        alamatKontak = findViewById(R.id.alamat_kontak);
        nama = findViewById(R.id.nama);
        kendaraan = findViewById(R.id.kendaraan);
        nopol = findViewById(R.id.nopol);
        driver = findViewById(R.id.driver);

        paragraf = findViewById(R.id.paragraf);

        // Each item view is looked up by its own id; rows 1 to 9 must exist in
        // activity_surat_jalan_hasil_9, or findViewById returns null and the setText calls below
        // fail.
        namaItem1 = findViewById(R.id.nama_item1);
        namaItem2 = findViewById(R.id.nama_item2);
        namaItem3 = findViewById(R.id.nama_item3);
        namaItem4 = findViewById(R.id.nama_item4);
        namaItem5 = findViewById(R.id.nama_item5);
        namaItem6 = findViewById(R.id.nama_item6);
        namaItem7 = findViewById(R.id.nama_item7);
        namaItem8 = findViewById(R.id.nama_item8);
        namaItem9 = findViewById(R.id.nama_item9);

        jumlahItem1 = findViewById(R.id.jumlah_item1);
        jumlahItem2 = findViewById(R.id.jumlah_item2);
        jumlahItem3 = findViewById(R.id.jumlah_item3);
        jumlahItem4 = findViewById(R.id.jumlah_item4);
        jumlahItem5 = findViewById(R.id.jumlah_item5);
        jumlahItem6 = findViewById(R.id.jumlah_item6);
        jumlahItem7 = findViewById(R.id.jumlah_item7);
        jumlahItem8 = findViewById(R.id.jumlah_item8);
        jumlahItem9 = findViewById(R.id.jumlah_item9);

        satuanItem1 = findViewById(R.id.satuan_item1);
        satuanItem2 = findViewById(R.id.satuan_item2);
        satuanItem3 = findViewById(R.id.satuan_item3);
        satuanItem4 = findViewById(R.id.satuan_item4);
        satuanItem5 = findViewById(R.id.satuan_item5);
        satuanItem6 = findViewById(R.id.satuan_item6);
        satuanItem7 = findViewById(R.id.satuan_item7);
        satuanItem8 = findViewById(R.id.satuan_item8);
        satuanItem9 = findViewById(R.id.satuan_item9);


        gambarView = findViewById(R.id.imageView);

        //buttonku
        TextView btnPickImage = (TextView) findViewById(R.id.button);
        btnPickImage.setOnClickListener(new ImagePickerClickListener(this, 4));

        // Without extras, the views keep their layout defaults and no image is loaded, so
        // exportPdf would stop at its missing-image check unless one is picked.
        Bundle terima = getIntent().getExtras();
        if (terima != null) {
            String nRentang = terima.getString("periode");
            periode.setText(nRentang);

            String nPerusahaan = terima.getString("perusahaan");
            perusahaan.setText(nPerusahaan);

            String nBidangUsaha = terima.getString("bidang_usaha");
            bidangUsaha.setText(nBidangUsaha);

            String nAlamatDanKontak = terima.getString("alamat_kontak");
            alamatKontak.setText(nAlamatDanKontak);

            String nNama = terima.getString("nama");
            nama.setText(nNama);

            String nParagraf = terima.getString("paragraf");
            paragraf.setText(nParagraf);

            String nParagraf22 = terima.getString("paragraf22");
            paragraf22.setText(nParagraf22);

            String nKepada = terima.getString("kepada");
            kepada.setText(nKepada);

            String nKendaraan = terima.getString("kendaraan");
            kendaraan.setText(nKendaraan);

            String nNopol = terima.getString("nopol");
            nopol.setText(nNopol);

            String nDriver = terima.getString("driver");
            driver.setText(nDriver);

            // Name and quantity keys have no underscore before the digit ("nama_item1",
            // "jumlah_item1"), so the sending screen must use exactly these spellings.
            String nNamaItem1 = terima.getString("nama_item1");
            namaItem1.setText(nNamaItem1);
            String nNamaItem2 = terima.getString("nama_item2");
            namaItem2.setText(nNamaItem2);
            String nNamaItem3 = terima.getString("nama_item3");
            namaItem3.setText(nNamaItem3);
            String nNamaItem4 = terima.getString("nama_item4");
            namaItem4.setText(nNamaItem4);
            String nNamaItem5 = terima.getString("nama_item5");
            namaItem5.setText(nNamaItem5);
            String nNamaItem6 = terima.getString("nama_item6");
            namaItem6.setText(nNamaItem6);
            String nNamaItem7 = terima.getString("nama_item7");
            namaItem7.setText(nNamaItem7);
            String nNamaItem8 = terima.getString("nama_item8");
            namaItem8.setText(nNamaItem8);
            String nNamaItem9 = terima.getString("nama_item9");
            namaItem9.setText(nNamaItem9);

            String nJumlahItem1 = terima.getString("jumlah_item1");
            jumlahItem1.setText(nJumlahItem1);
            String nJumlahItem2 = terima.getString("jumlah_item2");
            jumlahItem2.setText(nJumlahItem2);
            String nJumlahItem3 = terima.getString("jumlah_item3");
            jumlahItem3.setText(nJumlahItem3);
            String nJumlahItem4 = terima.getString("jumlah_item4");
            jumlahItem4.setText(nJumlahItem4);
            String nJumlahItem5 = terima.getString("jumlah_item5");
            jumlahItem5.setText(nJumlahItem5);
            String nJumlahItem6 = terima.getString("jumlah_item6");
            jumlahItem6.setText(nJumlahItem6);
            String nJumlahItem7 = terima.getString("jumlah_item7");
            jumlahItem7.setText(nJumlahItem7);
            String nJumlahItem8 = terima.getString("jumlah_item8");
            jumlahItem8.setText(nJumlahItem8);
            String nJumlahItem9 = terima.getString("jumlah_item9");
            jumlahItem9.setText(nJumlahItem9);

            // Unit keys, unlike the name and quantity keys, put an underscore before the digit
            // ("satuan_item_1"); a sender using the other pattern leaves these views empty.
            String nSatuanItem1 = terima.getString("satuan_item_1");
            satuanItem1.setText(nSatuanItem1);
            String nSatuanItem2 = terima.getString("satuan_item_2");
            satuanItem2.setText(nSatuanItem2);
            String nSatuanItem3 = terima.getString("satuan_item_3");
            satuanItem3.setText(nSatuanItem3);
            String nSatuanItem4 = terima.getString("satuan_item_4");
            satuanItem4.setText(nSatuanItem4);
            String nSatuanItem5 = terima.getString("satuan_item_5");
            satuanItem5.setText(nSatuanItem5);
            String nSatuanItem6 = terima.getString("satuan_item_6");
            satuanItem6.setText(nSatuanItem6);
            String nSatuanItem7 = terima.getString("satuan_item_7");
            satuanItem7.setText(nSatuanItem7);
            String nSatuanItem8 = terima.getString("satuan_item_8");
            satuanItem8.setText(nSatuanItem8);
            String nSatuanItem9 = terima.getString("satuan_item_9");
            satuanItem9.setText(nSatuanItem9);

            //image view gambar nya
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            gambarView.setImageBitmap(bitmap);

        }
        //actionbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The toolbar must be installed as the action bar first; only then does
        // getSupportActionBar() return the bar whose title and subtitle are set below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.date_pdf));
    }

    //ImageView
    static final int REQUEST_IMAGE_GET = 1;


    //Save PDF
    public final void exportPdf() throws FileNotFoundException {
        // The guard covers both a view with no BitmapDrawable and a BitmapDrawable with no bitmap;
        // later, the cast on gambarView.getDrawable() depends on this check having passed.
        if (!(gambarView.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) gambarView.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        // Buat path (lokasi) untuk save PDF
        String folderPath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+getString(R.string.date_pdf));
        // The target folder is Downloads/<date_pdf string>/"Surat jalan 9  item", with two spaces
        // before "item"; the same string resource is also the toolbar subtitle.
        File file = new File(folderPath, "Surat jalan 9  item");

        // buat folder baru kalau belum ada
        if (!file.exists()) {
            // The result of mkdirs is not checked; if the folder still does not exist, the
            // PdfWriter constructor below throws FileNotFoundException, and the menu handler turns
            // that into a toast.
            file.mkdirs();
        }

        // Konfigurasi nama file PDF
        String tanggalDanWaktu = String.format("surat_jalan_9_item_%d.pdf", System.currentTimeMillis());
        // The timestamp in milliseconds keeps file names distinct across exports; a clock value of
        // 123456 gives "surat_jalan_9_item_123456.pdf".
        File outputFile = new File(file, tanggalDanWaktu);
        // The writer is created before the try block, so a failure to open the file leaves nothing
        // to close or delete and goes straight to the caller as FileNotFoundException.
        PdfWriter pdfWriter = new PdfWriter(outputFile); //save ke path dan nama file diatas
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);
        Document document = new Document(pdfDocument);
        // All layout and writing happen inside this block; only RuntimeException is caught, which
        // covers iText layout and IO wrapper exceptions thrown during add and close.
        try {

        new DeviceRgb(0, 0, 0);
        // Orange fills the header cells of the item and vehicle tables, and white fills the data
        // cells; black text comes from ColorConstants below.
        DeviceRgb Oren = new DeviceRgb(255, 112, 67);
        DeviceRgb Putih = new DeviceRgb(255, 255, 255);
        //inisiasi pengelompokkan item (group)
        float[] headerArray = { 600f };
        // Single 600-point column: each addCell starts a new row, giving company, business field
        // and address as three stacked centered lines.
        Table headerTable = new Table(headerArray);

        // garis pemisah
        SolidLine garisTebal = new SolidLine(4.5f);
        DeviceRgb Hitam = ColorConstants.BLACK;
        garisTebal.setColor(Hitam);
        // The first separator is a 4.5-point black solid line; each later line is built by a
        // WorkUtils helper that receives the previous separator.
        LineSeparator pemisah1 = new LineSeparator(garisTebal);
        // The middle and thin lines are obtained the same way, each from the separator before it,
        // so the three separators must be built in this order.
        SolidLine garisTengah = WorkUtils.buildLayerBounds(100f, pemisah1, 5f, 1.5f);
        garisTengah.setColor(Hitam);
        LineSeparator pemisah2 = new LineSeparator(garisTengah);
        SolidLine garisTipis = WorkUtils.buildLayerBounds(100f, pemisah2, 2f, 1f);
        garisTipis.setColor(Hitam);
        LineSeparator pemisah3 = new LineSeparator(garisTipis);
        // pemisah3 is the separator added around the note table later through
        // WorkUtils.addStringElements.
        UiHelper.applyWeightAndScale(100f, pemisah3, 5f);

        // row APM
        { Cell apmCell;
            Paragraph apmPara;

            // Baris 1: Perusahaan
            apmCell = createSpacerRow();
            // Font sizes step down from 20 for the company name to 15 for the two lines under it.
            String perusahaanText = (String) perusahaan.getText();
            apmPara = new Paragraph(perusahaanText).setTextAlignment(TextAlignment.CENTER).setFontSize(20).setFontColor(Hitam); // Ubah ukuran dan warna teks di sini
            apmCell.add(apmPara);
            headerTable.addCell(apmCell);

            // Baris 2: Bidang Usaha
            apmCell = createSpacerRow();
            String bidangUsahaText = (String) bidangUsaha.getText();
            apmPara = new Paragraph(bidangUsahaText).setTextAlignment(TextAlignment.CENTER).setFontSize(15).setFontColor(Hitam); // Ubah ukuran dan warna teks di sini
            apmCell.add(apmPara);
            headerTable.addCell(apmCell);

            // Baris 3: Alamat Kontak
            apmCell = createSpacerRow();
            String alamatKontakText = (String) alamatKontak.getText();
            apmPara = new Paragraph(alamatKontakText).setTextAlignment(TextAlignment.CENTER).setFontSize(15).setFontColor(Hitam); // Ubah ukuran dan warna teks di sini
            apmCell.add(apmPara);
            headerTable.addCell(apmCell);
        }

        //Judul
        float[] judulArray = { 600f };
        // Title table: "SURAT JALAN", then the number, then a spacer row that gives space before
        // the date row.
        Table judulTabel = new Table(judulArray);
        { Cell apmCell; Paragraph apmPara;
            // Teks "SURAT JALAN"
            apmCell = createSpacerRow();
            apmPara = new Paragraph("SURAT JALAN");
            apmPara.setProperty(9, null);
            apmPara.setTextAlignment(TextAlignment.CENTER).setFontSize(12).setFontColor(Hitam);
            apmCell.add(apmPara);
            judulTabel.addCell(apmCell);

            // Nomor surat
            apmCell = createSpacerRow();
            // The number is a second System.currentTimeMillis() call, made after the file name was
            // built, so it can be a few milliseconds larger than the number in the file name.
            String nomor = String.format("Nomor:%d", System.currentTimeMillis());
            apmPara = new Paragraph(nomor);
            apmPara.setTextAlignment(TextAlignment.CENTER);
            apmCell.add(apmPara);
            judulTabel.addCell(apmCell);
        }
        // This extra spacer is the third row of judulTabel and only adds vertical space.
        judulTabel.addCell(createSpacerRow());

        //Kepala Surat
        float[] kepalaArray = { 400f, 200f };
        // Two columns of 400 and 200 points: an empty right-aligned cell pushes the creation date
        // into the narrower right column.
        Table kepalaTabel = new Table(kepalaArray);
        // row APM
        { Cell apmCell; Paragraph apmPara;
            // Sel kosong rata kanan
            apmCell = createSpacerRow();
            apmPara = UiHelper.createWithSize("", 12);
            apmPara.setTextAlignment(TextAlignment.RIGHT);
            apmCell.add(apmPara);
            kepalaTabel.addCell(apmCell);
            // Tanggal dibuat
            apmCell = new Cell(1, 1);
            // This cell is a plain new Cell rather than createSpacerRow, so it does not get the
            // setProperty(9, null) call the other header cells get.
            String dgnNotePeriode= "Di buat :  " + periode.getText().toString();
            apmPara = new Paragraph(dgnNotePeriode);
            apmPara.setTextAlignment(TextAlignment.CENTER).setFontSize(12).setFontColor(Hitam);
            apmCell.add(apmPara);
            // The spacer added after this is the third cell in a two-column table, so it opens a
            // new row and fills only its first column.
            kepalaTabel.addCell(apmCell);
        }
            // Setelah tabel ditambahkan, tambahkan spasi sebelum memasukkan tabel ke dokumen PDF utama
            kepalaTabel.addCell(createSpacerRow());

            //Kepada
            float[] kepadaArray = { 600f };
            // The recipient table opens with a spacer row, then a bold, left-aligned "Kepada :"
            // line, then another spacer.
            Table kepadaTabel = new Table(kepadaArray);
            // row APM
            { Cell apmCell; Paragraph apmPara;
            // Leading spacer: a blank row is placed above the recipient line.
            kepadaTabel.addCell(createSpacerRow());
            // Penerima
            apmCell = createSpacerRow();
            String keupada = "Kepada :  " + kepada.getText().toString();
            apmPara = new Paragraph(keupada);
            apmPara.setTextAlignment(TextAlignment.LEFT).setFontSize(12);
            apmPara.setBold(); //membuat huruf bold
            apmPara.setFontColor(Hitam);
            apmCell.add(apmPara);
            kepadaTabel.addCell(apmCell);
        }
        // Setelah tabel ditambahkan, tambahkan spasi sebelum memasukkan tabel ke dokumen PDF utama
        kepadaTabel.addCell(createSpacerRow());

            //Nama
            float[] namaArray = { 600f };
            // The opening paragraph from the "paragraf" view is set at size 15, larger than the
            // 12-point recipient and date lines.
            Table namaTabel = new Table(namaArray);
            // row APM
            { Cell apmCell; Paragraph apmPara;
            namaTabel.addCell(createSpacerRow());
            // Paragraf pembuka
            apmCell = createSpacerRow();
            // The text is read from the view, not from the extras, so it matches what the preview
            // currently shows.
            String namenol = (String) paragraf.getText();
            apmPara = new Paragraph(namenol);
            apmPara.setTextAlignment(TextAlignment.LEFT).setFontSize(15);
            apmPara.setFontColor(Hitam);
            apmCell.add(apmPara);
            namaTabel.addCell(apmCell);
        }
        // Setelah tabel ditambahkan, tambahkan spasi sebelum memasukkan tabel ke dokumen PDF utama
        namaTabel.addCell(createSpacerRow());

    //Tabel Kosong
            float[] columnWidths = { 40f, 380f, 90f, 90f };
            // Four columns that match the item table's widths (40, 380, 90, 90), and it is added
            // to the document just before the item table.
            Table kosongTable = new Table(columnWidths);

    //Tabel Item Layer 1

        float[] anggotaArray = {40f, 380f, 90f, 90f };
        // Item table: four columns per row, so cells fill rows left to right in groups of four.
        // One header row plus nine item rows makes 40 addCell calls; dropping or reordering one
        // shifts every later value into the wrong column.
        Table tabelTopBot = new Table(anggotaArray);

        //Tabel Pengirim Layer 2
        //Column Width Bagian Table Layer 2
        float[] apm2Array = { 100f, 100f, 100f };
        // Three 100-point columns: the first three cells added form the header row (vehicle,
        // plate, driver) and the next three form the value row.
        Table table2 = new Table(apm2Array);

        // White text on the orange header cells of both the item table and the vehicle table.
        DeviceRgb TeksPutih = ColorConstants.WHITE;
        {
            // Row Nomor, nama, jumlah dan satuan
            Cell presensiCell1;
            Cell presensiCell2;
            Cell presensiCell3;
            Cell presensiCell4;
            Cell presensiCell5;
            Cell presensiCell6;
            Cell presensiCell7;
            Cell presensiCell8;
            Cell presensiCell9;
            Cell presensiCell10;
            Cell presensiCell11;
            Cell presensiCell12;
            Paragraph presensiPara;
            Paragraph presensiPara2;

            // Presensi Cell 1: Header 1
            presensiCell1 = new Cell(1, 1);
            // Header row: "No.", "Nama barang", "Jumlah", "Satuan", each white on orange and
            // centered, making up the first four cells of tabelTopBot.
            presensiPara = new Paragraph("No.");
            presensiPara.setFontColor(TeksPutih);
            presensiCell1.add(presensiPara);
            presensiCell1.setBackgroundColor(Oren);
            presensiCell1.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell1);

            // 2
            presensiCell2 = new Cell(1, 1);
            // The helper receives the label and the white color and returns the paragraph placed
            // in the header cell.
            presensiPara = UiHelper.createWithFilter("Nama barang", TeksPutih);
            presensiCell2.add(presensiPara);
            presensiCell2.setBackgroundColor(Oren);
            presensiCell2.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell2);

            // 3
            presensiCell3 = new Cell(1, 1);
            presensiPara = UiHelper.createWithFilter("Jumlah", TeksPutih);
            presensiCell3.add(presensiPara);
            presensiCell3.setBackgroundColor(Oren);
            presensiCell3.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell3);

            // 4
            presensiCell11 = new Cell(1, 1);
            presensiPara = UiHelper.createWithFilter("Satuan", TeksPutih);
            presensiCell11.add(presensiPara);
            presensiCell11.setBackgroundColor(Oren);
            presensiCell11.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell11);

            // nomor 1
            // Presensi Cell 5: TEXT LIST
            presensiCell1 = new Cell(1, 1);
            // The first data row starts here; each row is a literal row number followed by name,
            // quantity and unit from the matching item views, all on white.
            presensiPara = new Paragraph("1");
            presensiCell1.add(presensiPara);
            presensiCell1.setBackgroundColor(Putih);
            presensiCell1.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell1);

            // 2
            presensiCell2 = new Cell(1, 1);
            // The cell variables are reused from row to row, but each gets a new Cell before use,
            // so no cell is added to the table twice.
            String an = (String) namaItem1.getText();
            presensiPara = new Paragraph(an);
            presensiCell2.add(presensiPara);
            presensiCell2.setBackgroundColor(Putih);
            presensiCell2.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell2);

            // 3
            presensiCell3 = new Cell(1, 1);
            String ak = (String) jumlahItem1.getText();
            presensiPara = new Paragraph(ak);
            presensiCell3.add(presensiPara);
            presensiCell3.setBackgroundColor(Putih);
            presensiCell3.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell3);

            // 4
            presensiCell4 = new Cell(1, 1);
            String as = (String) satuanItem1.getText();
            presensiPara = new Paragraph(as);
            presensiCell4.add(presensiPara);
            presensiCell4.setBackgroundColor(Putih);
            presensiCell4.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell4);

            //nomor 2
            presensiCell5 = new Cell(1, 1);
            presensiPara = new Paragraph("2");
            presensiCell5.add(presensiPara);
            presensiCell5.setBackgroundColor(Putih);
            presensiCell5.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell5);

            // 2
            presensiCell6 = new Cell(1, 1);
            String a2 = (String) namaItem2.getText();
            presensiPara = new Paragraph(a2);
            presensiCell6.add(presensiPara);
            presensiCell6.setBackgroundColor(Putih);
            presensiCell6.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell6);

            // 3
            presensiCell7 = new Cell(1, 1);
            String a3 = (String) jumlahItem2.getText();
            presensiPara2 = new Paragraph(a3);
            presensiCell7.add(presensiPara2);
            presensiCell7.setBackgroundColor(Putih);
            presensiCell7.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell7);

            // 4
            presensiCell8 = new Cell(1, 1);
            String as2 = (String) satuanItem2.getText();
            presensiPara = new Paragraph(as2);
            presensiCell8.add(presensiPara);
            presensiCell8.setBackgroundColor(Putih);
            presensiCell8.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell8);

            // nomor 3
            // memberikan nomor di cell
            presensiCell9 = new Cell(1, 1);
            presensiPara = new Paragraph("3");
            presensiCell9.add(presensiPara);
            presensiCell9.setBackgroundColor(Putih);
            presensiCell9.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell9);

            // 2
            presensiCell10 = new Cell(1, 1);
            String a4 = (String) namaItem3.getText();
            presensiPara = new Paragraph(a4);
            presensiCell10.add(presensiPara);
            presensiCell10.setBackgroundColor(Putih);
            presensiCell10.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell10);

            // 3

            presensiCell11 = new Cell(1, 1);
            String a5 = (String) jumlahItem3.getText();
            presensiPara2 = new Paragraph(a5);
            presensiCell11.add(presensiPara2);
            presensiCell11.setBackgroundColor(Putih);
            presensiCell11.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell11);

            // 4
            presensiCell12 = new Cell(1, 1);
            String as3 = (String) satuanItem3.getText();
            presensiPara = new Paragraph(as3);
            presensiCell12.add(presensiPara);
            presensiCell12.setBackgroundColor(Putih);
            presensiCell12.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell12);

            //nomor 4 dan seterusnya
            // memberikan nomor di cell
            presensiCell1 = new Cell(1, 1);
            presensiPara = new Paragraph("4");
            presensiCell1.add(presensiPara);
            presensiCell1.setBackgroundColor(Putih);
            presensiCell1.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell1);

            // 2
            presensiCell2 = new Cell(1, 1);
            String a6 = (String) namaItem4.getText();
            presensiPara = new Paragraph(a6);
            presensiCell2.add(presensiPara);
            presensiCell2.setBackgroundColor(Putih);
            presensiCell2.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell2);

            // 3

            presensiCell3 = new Cell(1, 1);
            String a7 = (String) jumlahItem4.getText();
            presensiPara2 = new Paragraph(a7);
            presensiCell3.add(presensiPara2);
            presensiCell3.setBackgroundColor(Putih);
            presensiCell3.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell3);

            // 4
            presensiCell4 = new Cell(1, 1);
            String as4 = (String) satuanItem4.getText();
            presensiPara = new Paragraph(as4);
            presensiCell4.add(presensiPara);
            presensiCell4.setBackgroundColor(Putih);
            presensiCell4.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell4);

            //nomor 5 dan seterusnya
            // memberikan nomor di cell
            presensiCell5 = new Cell(1, 1);
            presensiPara = new Paragraph("5");
            presensiCell5.add(presensiPara);
            presensiCell5.setBackgroundColor(Putih);
            presensiCell5.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell5);

            // 2
            presensiCell6 = new Cell(1, 1);
            String a8 = (String) namaItem5.getText();
            presensiPara = new Paragraph(a8);
            presensiCell6.add(presensiPara);
            presensiCell6.setBackgroundColor(Putih);
            presensiCell6.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell6);

            // 3

            presensiCell7 = new Cell(1, 1);
            String a9 = (String) jumlahItem5.getText();
            presensiPara2 = new Paragraph(a9);
            presensiCell7.add(presensiPara2);
            presensiCell7.setBackgroundColor(Putih);
            presensiCell7.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell7);

            // 4

            presensiCell8 = new Cell(1, 1);
            String as5 = (String) satuanItem5.getText();
            presensiPara = new Paragraph(as5);
            presensiCell8.add(presensiPara);
            presensiCell8.setBackgroundColor(Putih);
            presensiCell8.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell8);

            //nomor 6 dan seterusnya
            // memberikan nomor di cell
            presensiCell9 = new Cell(1, 1);
            presensiPara = new Paragraph("6");
            presensiCell9.add(presensiPara);
            presensiCell9.setBackgroundColor(Putih);
            presensiCell9.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell9);

            // 2
            presensiCell10 = new Cell(1, 1);
            String a10 = (String) namaItem6.getText();
            presensiPara = new Paragraph(a10);
            presensiCell10.add(presensiPara);
            presensiCell10.setBackgroundColor(Putih);
            presensiCell10.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell10);

            // 3
            presensiCell11 = new Cell(1, 1);
            String a11 = (String) jumlahItem6.getText();
            presensiPara2 = new Paragraph(a11);
            presensiCell11.add(presensiPara2);
            presensiCell11.setBackgroundColor(Putih);
            presensiCell11.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell11);

            // 4
            presensiCell12 = new Cell(1, 1);
            String as6 = (String) satuanItem6.getText();
            presensiPara = new Paragraph(as6);
            presensiCell12.add(presensiPara);
            presensiCell12.setBackgroundColor(Putih);
            presensiCell12.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell12);

            //nomor 7 dan seterusnya
            // memberikan nomor di cell
            presensiCell1 = new Cell(1, 1);
            presensiPara = new Paragraph("7");
            presensiCell1.add(presensiPara);
            presensiCell1.setBackgroundColor(Putih);
            presensiCell1.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell1);

            // 2
            presensiCell2 = new Cell(1, 1);
            String a12 = (String) namaItem7.getText();
            presensiPara = new Paragraph(a12);
            presensiCell2.add(presensiPara);
            presensiCell2.setBackgroundColor(Putih);
            presensiCell2.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell2);

            // 3
            presensiCell3 = new Cell(1, 1);
            String a13 = (String) jumlahItem7.getText();
            presensiPara2 = new Paragraph(a13);
            presensiCell3.add(presensiPara2);
            presensiCell3.setBackgroundColor(Putih);
            presensiCell3.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell3);

            // 4
            presensiCell4 = new Cell(1, 1);
            String a14 = (String) satuanItem7.getText();
            presensiPara = new Paragraph(a14);
            presensiCell4.add(presensiPara);
            presensiCell4.setBackgroundColor(Putih);
            presensiCell4.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell4);

            //nomor 8 dan seterusnya
            // memberikan nomor di cell
            presensiCell5 = new Cell(1, 1);
            presensiPara = new Paragraph("8");
            presensiCell5.add(presensiPara);
            presensiCell5.setBackgroundColor(Putih);
            presensiCell5.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell5);

            // 2
            presensiCell6 = new Cell(1, 1);
            String a15 = (String) namaItem8.getText();
            presensiPara = new Paragraph(a15);
            presensiCell6.add(presensiPara);
            presensiCell6.setBackgroundColor(Putih);
            presensiCell6.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell6);

            // 3
            presensiCell7 = new Cell(1, 1);
            String a16 = (String) jumlahItem8.getText();
            presensiPara2 = new Paragraph(a16);
            presensiCell7.add(presensiPara2);
            presensiCell7.setBackgroundColor(Putih);
            presensiCell7.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell7);

            // 4
            presensiCell8 = new Cell(1, 1);
            String a17 = (String) satuanItem8.getText();
            presensiPara = new Paragraph(a17);
            presensiCell8.add(presensiPara);
            presensiCell8.setBackgroundColor(Putih);
            presensiCell8.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell8);

            //nomor 9 dan seterusnya
            // memberikan nomor di cell
            presensiCell9 = new Cell(1, 1);
            presensiPara = new Paragraph("9");
            presensiCell9.add(presensiPara);
            presensiCell9.setBackgroundColor(Putih);
            presensiCell9.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell9);

            // 2
            presensiCell10 = new Cell(1, 1);
            String a18 = (String) namaItem9.getText();
            presensiPara = new Paragraph(a18);
            presensiCell10.add(presensiPara);
            presensiCell10.setBackgroundColor(Putih);
            presensiCell10.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell10);

            // 3
            presensiCell11 = new Cell(1, 1);
            String a19 = (String) jumlahItem9.getText();
            presensiPara2 = new Paragraph(a19);
            presensiCell11.add(presensiPara2);
            presensiCell11.setBackgroundColor(Putih);
            presensiCell11.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell11);

            // 4
            presensiCell12 = new Cell(1, 1);
            String a20 = (String) satuanItem9.getText();
            presensiPara = new Paragraph(a20);
            presensiCell12.add(presensiPara);
            presensiCell12.setBackgroundColor(Putih);
            presensiCell12.setTextAlignment(TextAlignment.CENTER);
            tabelTopBot.addCell(presensiCell12);
        }

    //Note
            float[] noteArray = { 600f };
            // Note table: a plain "Note:" label, then the paragraf22 text in bold italic, then a
            // spacer row.
            Table noteTable = new Table(noteArray);
            // row APM
            { Cell apmCell; Paragraph apmPara;
            // Add NOTE start
            apmCell = new Cell(1, 1);
            // Both note cells are built with new Cell and then have property 9 set to null by
            // hand, the same call createSpacerRow makes.
            apmPara = new Paragraph("Note:");
            apmCell.add(apmPara);
            apmCell.setProperty(9, null);
            noteTable.addCell(apmCell);
            // Add NOTE
            apmCell = new Cell(1, 1);
            // The note text comes from the paragraf22 view, which onCreate filled from the
            // "paragraf22" extra.
            String note = (String) paragraf22.getText();
            apmPara = new Paragraph(note);
            apmCell.add(apmPara);
            // Bold and italic are set on the cell, so they apply to its paragraph as well.
            apmCell.setBold();
            apmCell.setItalic();
            apmCell.setProperty(9, null);
            noteTable.addCell(apmCell);
            // Add Spasi antar NOTE
            noteTable.addCell(createSpacerRow());
        }

     //TabelPengiriman
            float[] pengirimanArray = { 600f };
            // One-row heading table holding just the "PENGIRIMAN:" label; it is later passed to
            // UiHelper.addAllFields along with table2.
            Table pengirimanTable = new Table(pengirimanArray);
            // row APM
            { Cell apmCell;
            // Add SIGN PENGIRIM start
            apmCell = new Cell(1, 1);
            Paragraph apmPara = new Paragraph("PENGIRIMAN:");
            apmCell.add(apmPara);
            apmCell.setProperty(9, null);
            pengirimanTable.addCell(apmCell);
        }
        // row Kendaraan
            { Cell apmCell2; Paragraph apmPara2;
            // tambahkan kendaraan
            apmCell2 = new Cell(1, 1);
            // Styled header cells for vehicle, plate and driver are created in a chain: each
            // UiHelper.addAndCreate call receives table2 and the previous cell and returns the
            // cell used next.
            WorkUtils.addStyledElement("Kendaraan", TeksPutih, apmCell2, Oren, TextAlignment.CENTER);
            // Each step of the chain takes the cell built before it, so the order of these calls
            // decides the column order of the three headers and three values.
            Cell cellGelap2 = UiHelper.addAndCreate(table2, apmCell2, 1, 1);
            WorkUtils.addStyledElement("No. Polisi", TeksPutih, cellGelap2, Oren, TextAlignment.CENTER);
            Cell cellbawah= UiHelper.addAndCreate(table2, cellGelap2, 1, 1);
            WorkUtils.addStyledElement("Driver", TeksPutih, cellbawah, Oren, TextAlignment.CENTER);
            //ke Samping inputan
            Cell cellKe= UiHelper.addAndCreate(table2, cellbawah, 1, 1);

            // The vehicle, plate and driver values fill the second row in that order, under the
            // matching headers.
            String kendaraanpdf = (String) kendaraan.getText();
            apmPara2 = new Paragraph(kendaraanpdf);
            UiHelper.configureNoMeasure(cellKe, apmPara2, Putih, TextAlignment.CENTER);
            Cell cellKeDua= UiHelper.addAndCreate(table2, cellKe, 1, 1);

            String nopolpdf = (String) nopol.getText();
            apmPara2 = new Paragraph(nopolpdf);
            // The plate cell goes through configureRequest, while the vehicle and driver cells go
            // through configureNoMeasure; both receive the cell, paragraph, white background and
            // center alignment.
            UiHelper.configureRequest(cellKeDua, apmPara2, Putih, TextAlignment.CENTER);
            Cell cellKeTiga= UiHelper.addAndCreate(table2, cellKeDua, 1, 1);

            String driverpdf = (String) driver.getText();
            apmPara2 = new Paragraph(driverpdf);
            UiHelper.configureNoMeasure(cellKeTiga, apmPara2, Putih, TextAlignment.CENTER);
            // The last cell in the chain is added to table2 directly, because there is no later
            // addAndCreate call to receive it.
            table2.addCell(cellKeTiga);
        }

     //Signed Table
            float[] signedArray1 = { 300f, 200f};
            // Two columns of 300 and 200 points: an empty first cell pushes the
            // "Bag.Administrasi," label into the right column, and a spacer starts the next row.
            Table signedTable1 = new Table(signedArray1);
            // row APM
            { Cell apmCell;
            // The empty text element in the left column only holds the position, so the label
            // lands on the right.
            apmCell = createSpacerRow();
            WorkUtils.addTextElement("", 12, TextAlignment.CENTER, apmCell);
            signedTable1.addCell(apmCell);
            // tambah Pengirim
            apmCell = createSpacerRow();
            String bagPengirim= "Bag.Administrasi,";
            WorkUtils.addTextElement(bagPengirim, 12, TextAlignment.CENTER, apmCell);
            signedTable1.addCell(apmCell);
            signedTable1.addCell(createSpacerRow());
        }
            //Signed Table
            float[] signedArray2 = { 300f, 200f};
            // Same 300/200 layout as signedTable1, with the signer's name in the right column
            // under the label.
            Table signedTable2 = new Table(signedArray2);
            { Cell apmCell;
            apmCell = createSpacerRow();
            WorkUtils.addTextElement("", 12, TextAlignment.CENTER, apmCell);
            signedTable2.addCell(apmCell);
            // tambah PENGIRIM 1
            apmCell = createSpacerRow();
            // The name comes from the "nama" view and is centered at size 12 in black through
            // WorkUtils.applyProperties.
            String namaP= (String) nama.getText();
            Paragraph apmPara = new Paragraph(namaP);
            WorkUtils.applyProperties(apmPara, TextAlignment.CENTER, 12, Hitam);
            apmCell.add(apmPara);
            signedTable2.addCell(apmCell);
            signedTable2.addCell(createSpacerRow());
        }
            //Signed Table
            float[] signedArray3 = { 300f, 200f};
            new Table(signedArray3);


        // Konversi gambar dari ImageView menjadi Bitmap
        BitmapDrawable drawable = (BitmapDrawable) gambarView.getDrawable();
        // This cast relies on the BitmapDrawable check at the top of exportPdf; the bitmap is the
        // one currently shown, whether it came from the extra or from the picker.
        Bitmap gambarBitmap = drawable.getBitmap();

        // Konversi Bitmap menjadi byte array
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Bitmap.compress ignores the quality value for PNG, so 100 has no effect. The compressed
        // bytes, the document, the header table and the first two separators go to
        // UiHelper.buildPipeline, which returns the image added after the signature label.
        Image imageFoto = UiHelper.buildPipeline(UiHelper.compressToBytes(gambarBitmap, Bitmap.CompressFormat.PNG, 100, stream), document, headerTable, pemisah1, pemisah2);

        //Tambahkan table ke document atau file pdf tadi
        document.add(new Paragraph("\n"));
        document.add(judulTabel);
        document.add(kepalaTabel);
        document.add(kepadaTabel);
        document.add(new Paragraph("\n"));
        document.add(namaTabel);
        document.add(kosongTable);
        document.add(tabelTopBot);
        // The note table and the thin separator go through the helper along with two newline
        // strings and the document.
        WorkUtils.addStringElements("\n", document, noteTable, pemisah3, "\n");
        // Shipping heading, vehicle table, a newline string and the administration label table go
        // through the helper together.
        UiHelper.addAllFields(document, pengirimanTable, table2, "\n", signedTable1);
        //Tambah Gambar Foto
        document.add(imageFoto);
        // The image is added after the helper call that receives signedTable1 and before
        // signedTable2, so it sits between the administration label and the signer's name.
        document.add(signedTable2);
        // Tutup document
        document.close();
        } catch (RuntimeException e) {
            try {
                // Closing the writer releases the file handle before the delete; any exception
                // from this close is swallowed so the original exception is the one rethrown.
                pdfWriter.close();
            } catch (Exception ignored) {
            }
            // A partly written PDF is removed, so a failed export leaves no broken file in the
            // folder.
            outputFile.delete();
            // The exception is rethrown unchanged, and onOptionsItemSelected does not catch
            // RuntimeException.
            throw e;
        }


        //progress dialog
        ProgressDialog awal = new ProgressDialog(DalviLixHasil9.this);
        // The progress dialog only appears after document.close() has returned, so the file is
        // already complete when it shows.
        awal.setMessage("Convert to PDF...");

        // Drawable progress dengan warna solid
        Drawable progressDrawable = new ProgressBar(DalviLixHasil9.this).getIndeterminateDrawable().mutate();
        // mutate() gives this drawable its own state, so the colorPrimary tint does not change the
        // indeterminate drawable used by other progress bars; SRC_IN keeps the shape and replaces
        // its color.
        progressDrawable.setColorFilter(ContextCompat.getColor(DalviLixHasil9.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // The tinted drawable replaces the dialog's default spinner, and touches outside the
        // dialog do not cancel it.
        awal.setIndeterminateDrawable(progressDrawable);
        awal.setCanceledOnTouchOutside(false);
        awal.show();
        // The timer receives this activity, the dialog and 0; the dialog stays open until
        // something dismisses it.
        new CountdownDismissTimer(this, awal, 0).start();
    }

    // Fungsi untuk menampilkan dialog sukses ekspor PDF
    public final void showExportSuccessDialog() {
        // Success dialog with two buttons: "Lihat" goes to PdfOpenClickListener with this activity
        // and 4, and "OK" goes to DismissDialogListener with 7.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.ic_baseline_check_circle_24);
        // The location shown is fixed text and is not built from the folder path that exportPdf
        // computes.
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 9  item\n\n" +
                "NOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi " +
                "PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(DalviLixHasil9.this, 4));
        builder.setNegativeButton("OK", new DismissDialogListener(7));
        builder.create().show();
    }


    /**
     * Request code 1232 handles the answer to the second request; any other code, including the 1
     * used in onCreate, re-checks the permission and asks again with 1232 if it is still missing.
     * If it is granted either way, the output folder is prepared.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1232) {
            // Android delivers empty result arrays when a request is interrupted, so the length
            // check avoids reading index 0 of an empty array.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Izin diberikan, siapkan folder penyimpanan
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 (Build.VERSION_CODES.R) and above, the folder goes under public
                    // Downloads; below that, it goes under the external storage root. Both paths
                    // end in <date_pdf>/"Surat jalan 9  item".
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.date_pdf)+"/Surat jalan 9  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.date_pdf)+"/Surat jalan 9  item");
                }
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        } else {
            // Reached from the request made in onCreate: if the user denied it, the request is
            // repeated once with code 1232, and a denial of that second request leaves outputDir
            // unset.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.date_pdf)+"/Surat jalan 9  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.date_pdf)+"/Surat jalan 9  item");
                }
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        }
    }

    /**
     * Receives the picker's result and replaces the image shown, which is the bitmap exportPdf
     * embeds.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK is handled; any other code or a cancelled pick leaves
        // the current image in place.
        if(requestCode == REQUEST_IMAGE_GET && resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK){
                if (data != null){
                    try{
                        Uri uri = data.getData();
                        // The stream comes from the content resolver for the returned Uri; if
                        // decoding fails, decodeStream returns null and exportPdf's null-bitmap
                        // check stops the next export.
                        Bitmap bp = BitmapFactory.decodeStream(
                                getContentResolver().openInputStream(uri)
                        );
                        // A missing file only prints a stack trace, and the previously shown image
                        // stays.
                        gambarView.setImageBitmap(bp);

                    }catch (FileNotFoundException e){
                        e.printStackTrace();
                    }
                }
            }

        }
    }



    //MENU OPSI
    @Override
    public final boolean onCreateOptionsMenu(Menu menu){
        // menu_baru supplies item1, the export action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_baru, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A switch on resource ids triggers this lint warning, so it is suppressed here.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only item1 is handled here and consumed by returning true; every other item falls
        // through to the superclass.
        switch (item.getItemId()){
            case R.id.item1:
                // On FileNotFoundException a short failure message is shown.
                try {
                    // A missing image returns from exportPdf early with its own toast, so this
                    // toast appears only when the file itself cannot be opened for writing.
                    exportPdf();
                } catch (FileNotFoundException e) {
                    Toast.makeText(this, "Gagal membuat file PDF", Toast.LENGTH_SHORT).show();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
