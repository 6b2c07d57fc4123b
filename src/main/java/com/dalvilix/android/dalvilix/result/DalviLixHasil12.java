/*
 * Shows a filled-in delivery note (surat jalan) with twelve item rows and can write the same
 * content to a PDF under the public Downloads folder. onCreate binds the TextViews, fills them
 * from the launching Intent's extras and loads a bottom adaptive banner. exportPdf later reads its
 * text back from those same views, so the views are the only state carrying data from the screen
 * into the PDF. Storage permission is requested in onCreate, and onRequestPermissionsResult may
 * ask a second time under its own request code and create an output folder. After the PDF is
 * closed, a progress dialog is shown and passed to ResultRefreshTimer.
 */
package com.dalvilix.android.dalvilix.result;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.SolidBorder;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.properties.Property;
import com.itextpdf.layout.properties.TextAlignment;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.eltador.PdfOpenClickListener;

/**
 * Activity behind the twelve-item result screen. The download button and the action_buat menu
 * entry both run exportPdf. The "Lihat" button in the dialog opens the PDF list.
 */
public class DalviLixHasil12 extends ConnectivityActivity {
    ////ELEMENT LABEL ATAS
    public TextView perusahaanText, bidangUsahaText, alamatKontakText, kepadaText;
    //TEXTVIEW COPY BODY
    public TextView paragrafText, paragraf22Text, namaText, periodeText;
    /**
     * Vehicle, driver and plate number views; exportPdf prints them in the second row of the
     * three-column shipping table.
     */
    public TextView kendaraanText, driverText, nopolText;
    //ELEMENT JUMLAH DAN SATUAN ITEM
    public TextView jumlahItem1Text,jumlahItem2Text, jumlahItem3Text, jumlahItem4Text, jumlahItem5Text, jumlahItem6Text, jumlahItem7Text,
            jumlahItem8Text, jumlahItem9Text, jumlahItem10Text, jumlahItem11Text, jumlahItem12Text;
    /**
     * Unit views for rows 1 to 12. Each row in the PDF is built from the name, quantity and unit
     * views that share its number, so the three groups must stay index-aligned.
     */
    public TextView satuanItem1Text,satuanItem2Text, satuanItem3Text, satuanItem4Text, satuanItem5Text, satuanItem6Text, satuanItem7Text,
            satuanItem8Text, satuanItem9Text, satuanItem10Text, satuanItem11Text, satuanItem12Text;
    //ELEMENT NAMA ITEM SEMUANYA
    public TextView namaItem1Text,namaItem2Text, namaItem3Text, namaItem4Text, namaItem5Text, namaItem6Text, namaItem7Text,
            namaItem8Text, namaItem9Text, namaItem10Text, namaItem11Text, namaItem12Text;

    /**
     * Picture shown on screen and embedded in the PDF between the two signature tables. It is set
     * from the "imagebitmap" extra or from onActivityResult. exportPdf casts its drawable to
     * BitmapDrawable, so a bitmap must be set before export.
     */
    public ImageView previewImage;
    //PERMISSION TULIS KE STORAGE
    public static final String[] awalstoragePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //FOLDER OUTPUT PDF
    public static File outputDir;
    // kode request izin tulis ke storage
    private final int NOUGAT_PERMISSON_REQUEST_CODE = 1232;
    ///IKLAN BANNER
    public AdView adView;
    public FrameLayout adContainer;



    /**
     * CLEAR_TOP brings an existing home activity forward and finishes the activities above it in
     * the task. The call to super then finishes this screen as well, so going back always lands on
     * home.
     */
    @Override
    public final void onBackPressed()
    {
        Intent i = new Intent(DalviLixHasil12.this, MainActivityHome.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below; findViewById returns null for a missing
        // id, and the first setText or setOnClickListener on it would throw.
        setContentView(R.layout.dalvilix_cetak4);

        //cek permission tulis ke storage
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // The request is asynchronous, so onCreate carries on building the screen while the
            // system prompt is open. Request code 1 routes the answer to the branch of
            // onRequestPermissionsResult that can ask a second time.
            ActivityCompat.requestPermissions(DalviLixHasil12.this, awalstoragePermissions, 1);
        }
        //IKLAN BAWAH//////////////////////////////////////////////////////////////////////
        adContainer = findViewById(R.id.adViewContainer);
        // The ad unit id comes from a string resource and must be set before loadAd is called.
        adView =  new AdView(this);
        adView.setAdUnitId(getString(R.string.hasilcetak_banner));

        // Lebar banner adaptif mengikuti lebar container (atau lebar layar bila belum terukur)
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // During onCreate the container has not been measured yet, so getWidth normally returns 0
        // here and the next branch falls back to the full screen width.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Worked example: widthPixels 1080 with density 2.75 gives 392.7, which the int cast
        // truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The height is chosen by the ad library for the current orientation at that width; after
        // rotation, onCreate runs again and computes it anew.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Clearing first keeps exactly one AdView in the container, even if the layout placed
        // children there.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the banner fills in when the request completes, and nothing here
        // waits for it.
        adView.loadAd(adRequest);
        //AKHIR IKLAN BAWAH///////////////////////////////////////////////////////////////


        /// INISIASI
        //paragraf
        paragrafText = findViewById(R.id.paragraf);
        paragraf22Text = findViewById(R.id.paragraf22);
        kepadaText = findViewById(R.id.kepada);
        perusahaanText = findViewById(R.id.perusahaan);
        periodeText = findViewById(R.id.periode);
        bidangUsahaText = findViewById(R.id.bidangUsaha);
        alamatKontakText = findViewById(R.id.alamatKontak);
        namaText = findViewById(R.id.nama);
        kendaraanText = findViewById(R.id.kendaraan);
        nopolText = findViewById(R.id.nopol);
        driverText = findViewById(R.id.driver);
        paragrafText = findViewById(R.id.paragraf);
        //element nama item
        namaItem1Text = findViewById(R.id.namaItem1);
        namaItem2Text = findViewById(R.id.namaItem2);
        namaItem3Text = findViewById(R.id.namaItem3);
        namaItem4Text = findViewById(R.id.namaItem4);
        namaItem5Text = findViewById(R.id.namaItem5);
        namaItem6Text = findViewById(R.id.namaItem6);
        namaItem7Text = findViewById(R.id.namaItem7);
        namaItem8Text = findViewById(R.id.namaItem8);
        namaItem9Text = findViewById(R.id.namaItem9);
        namaItem10Text = findViewById(R.id.namaItem10);
        namaItem11Text = findViewById(R.id.namaItem11);
        namaItem12Text = findViewById(R.id.namaItem12);
        //element jumlah item
        jumlahItem1Text = findViewById(R.id.jumlahItem1);
        jumlahItem2Text = findViewById(R.id.jumlahItem2);
        jumlahItem3Text = findViewById(R.id.jumlahItem3);
        jumlahItem4Text = findViewById(R.id.jumlahItem4);
        jumlahItem5Text= findViewById(R.id.jumlahItem5);
        jumlahItem6Text = findViewById(R.id.jumlahItem6);
        jumlahItem7Text = findViewById(R.id.jumlahItem7);
        jumlahItem8Text = findViewById(R.id.jumlahItem8);
        jumlahItem9Text = findViewById(R.id.jumlahItem9);
        jumlahItem10Text= findViewById(R.id.jumlahItem10);
        jumlahItem11Text = findViewById(R.id.jumlahItem11);
        jumlahItem12Text = findViewById(R.id.jumlahItem12);
        //element satuan item
        satuanItem1Text = findViewById(R.id.satuanItem1);
        satuanItem2Text = findViewById(R.id.satuanItem2);
        satuanItem3Text = findViewById(R.id.satuanItem3);
        satuanItem4Text = findViewById(R.id.satuanItem4);
        satuanItem5Text = findViewById(R.id.satuanItem5);
        satuanItem6Text = findViewById(R.id.satuanItem6);
        satuanItem7Text = findViewById(R.id.satuanItem7);
        satuanItem8Text = findViewById(R.id.satuanItem8);
        satuanItem9Text = findViewById(R.id.satuanItem9);
        satuanItem10Text = findViewById(R.id.satuanItem10);
        satuanItem11Text = findViewById(R.id.satuanItem11);
        satuanItem12Text = findViewById(R.id.satuanItem12);
        // element gambar
        previewImage = findViewById(R.id.previewImage);

        ///////////////////////////////element button baru
        TextView download = findViewById(R.id.downloads_button);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exportPdf declares FileNotFoundException, which comes from PdfWriter when the
                // target file cannot be opened, for example when the folder could not be created.
                try {
                    exportPdf();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(DalviLixHasil12.this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                }
            }
        });

        // data dari halaman input
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A key that is absent makes getString return null, which setText shows as empty text.
            periodeText.setText(extras.getString("periode"));
            perusahaanText.setText(extras.getString("perusahaan"));
            bidangUsahaText.setText(extras.getString("bidang_usaha"));
            alamatKontakText.setText(extras.getString("alamat_kontak"));
            namaText.setText(extras.getString("nama"));
            paragrafText.setText(extras.getString("paragraf"));
            paragraf22Text.setText(extras.getString("paragraf22"));
            kepadaText.setText(extras.getString("kepada"));
            kendaraanText.setText(extras.getString("kendaraan"));
            nopolText.setText(extras.getString("nopol"));
            driverText.setText(extras.getString("driver"));
            // Name and quantity keys put the number straight after "item" ("nama_item1",
            // "jumlah_item1"), while unit keys add an underscore ("satuan_item_1"). The sending
            // screen must use exactly these spellings or the fields stay empty.
            namaItem1Text.setText(extras.getString("nama_item1"));
            namaItem2Text.setText(extras.getString("nama_item2"));
            namaItem3Text.setText(extras.getString("nama_item3"));
            namaItem4Text.setText(extras.getString("nama_item4"));
            namaItem5Text.setText(extras.getString("nama_item5"));
            namaItem6Text.setText(extras.getString("nama_item6"));
            namaItem7Text.setText(extras.getString("nama_item7"));
            namaItem8Text.setText(extras.getString("nama_item8"));
            namaItem9Text.setText(extras.getString("nama_item9"));
            namaItem10Text.setText(extras.getString("nama_item10"));
            namaItem11Text.setText(extras.getString("nama_item11"));
            namaItem12Text.setText(extras.getString("nama_item12"));
            jumlahItem1Text.setText(extras.getString("jumlah_item1"));
            jumlahItem2Text.setText(extras.getString("jumlah_item2"));
            jumlahItem3Text.setText(extras.getString("jumlah_item3"));
            jumlahItem4Text.setText(extras.getString("jumlah_item4"));
            jumlahItem5Text.setText(extras.getString("jumlah_item5"));
            jumlahItem6Text.setText(extras.getString("jumlah_item6"));
            jumlahItem7Text.setText(extras.getString("jumlah_item7"));
            jumlahItem8Text.setText(extras.getString("jumlah_item8"));
            jumlahItem9Text.setText(extras.getString("jumlah_item9"));
            jumlahItem10Text.setText(extras.getString("jumlah_item10"));
            jumlahItem11Text.setText(extras.getString("jumlah_item11"));
            jumlahItem12Text.setText(extras.getString("jumlah_item12"));
            satuanItem1Text.setText(extras.getString("satuan_item_1"));
            satuanItem2Text.setText(extras.getString("satuan_item_2"));
            satuanItem3Text.setText(extras.getString("satuan_item_3"));
            satuanItem4Text.setText(extras.getString("satuan_item_4"));
            satuanItem5Text.setText(extras.getString("satuan_item_5"));
            satuanItem6Text.setText(extras.getString("satuan_item_6"));
            satuanItem7Text.setText(extras.getString("satuan_item_7"));
            satuanItem8Text.setText(extras.getString("satuan_item_8"));
            satuanItem9Text.setText(extras.getString("satuan_item_9"));
            satuanItem10Text.setText(extras.getString("satuan_item_10"));
            satuanItem11Text.setText(extras.getString("satuan_item_11"));
            satuanItem12Text.setText(extras.getString("satuan_item_12"));
            // The picture is decoded from the file named in the Intent. If the key is missing,
            // decodeFile gives null and setImageBitmap(null) leaves the preview without a bitmap,
            // which the cast in exportPdf depends on.
            Bitmap parcelable = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            previewImage.setImageBitmap(parcelable);
        }

        // Requires a Toolbar with id toolbar in the layout; otherwise getSupportActionBar returns
        // null and the next call throws.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setSubtitle("Home");
        getSupportActionBar().setTitle(getString(R.string.app_name));
    }
    //AKHIR onCreate


    public final void exportPdf() throws FileNotFoundException {
        if (!(previewImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) previewImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        // Resulting folder: public Downloads, then a folder named by the app_name string, then
        // "Surat jalan 12  item" (with two spaces). It is the same whatever the Android version,
        // unlike outputDir.
        String pdfpath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
        File dir = new File(pdfpath, "Surat jalan 12  item");
        if (!dir.exists()) {
            // The return value of mkdirs is not checked; if the folder is still missing, the
            // PdfWriter constructor below throws FileNotFoundException out of this method.
            dir.mkdirs();
        }
        // A millisecond timestamp makes each export a new file; for example, 1700000000000 gives
        // surat_jalan_12_item_1700000000000.pdf.
        String fileName = String.format("surat_jalan_12_item_%d.pdf", System.currentTimeMillis());
        File file = new File(dir, fileName);

        // The writer opens the file here. Content is only complete once document.close runs at the
        // end, so an exception in between closes the document and removes the partial file.
        PdfWriter writer = new PdfWriter(file);
        PdfDocument pdf = new PdfDocument(writer);
        Document document = new Document(pdf);
        try {

        // Inisialisasi jenis warna
        DeviceRgb black = new DeviceRgb(0, 0, 0);
        // Used as the background of every header cell in the item and shipping tables, under white
        // text.
        DeviceRgb orange = new DeviceRgb(255, 112, 67);
        // Background of every data cell in the item and shipping tables.
        DeviceRgb white = new DeviceRgb(255, 255, 255);

        //CETAK KOP
        float col7[] = { 600f };
        com.itextpdf.layout.element.Table tittleabove = new com.itextpdf.layout.element.Table(col7);

        /////GARIS PEMBATAS KOP DAN NOTE/////////////////////////////////////////////////////
        SolidLine garis1 = new SolidLine(4.5f);
        garis1.setColor(ColorConstants.BLACK);
        LineSeparator pembatas1 = new LineSeparator(garis1);
        pembatas1.setWidth(100);
        pembatas1.setMarginTop(5);

        SolidLine garis2 = new SolidLine(1.5f);
        garis2.setColor(ColorConstants.BLACK);
        LineSeparator pembatas2 = new LineSeparator(garis2);
        pembatas2.setWidth(100);
        pembatas2.setMarginTop(2);

        SolidLine garis3 = new SolidLine(1.0f);
        garis3.setColor(ColorConstants.BLACK);
        LineSeparator pembatas3 = new LineSeparator(garis3);
        pembatas3.setWidth(100);
        pembatas3.setMarginTop(5);


        // TABEL KOSONG SELEBAR TABEL ITEM
        float col3[] = {40f, 380f ,90f, 90f};
        com.itextpdf.layout.element.Table TableKosong = new com.itextpdf.layout.element.Table(col3);

        // ORIGINAL ITEM TABLE
        float col[] = {40f, 380f ,90f, 90f};
        com.itextpdf.layout.element.Table TableItem = new com.itextpdf.layout.element.Table(col);

        // ORIGINAL TABEL ITEM
        float col20[] = {100f, 100f ,100f };
        com.itextpdf.layout.element.Table TableItem20 = new com.itextpdf.layout.element.Table(col20);

        //MENYAMAKAN UKURAN ANTARA COPY BODY DAN TABEL ITEM
        float col4[] = { 600f };
        com.itextpdf.layout.element.Table Note = new com.itextpdf.layout.element.Table(col4);

        //CETAK PENGIRIMAN
        float col5[] = { 600f };
        // Holds only the "PENGIRIMAN:" label printed above TableItem20.
        com.itextpdf.layout.element.Table kerahbawah = new com.itextpdf.layout.element.Table(col5);


        //LABEL NOMOR DAN TANGGAL
        float col10[] = { 600f };
        // Cells stack one per row: the title, the number line, then a spacer.
        com.itextpdf.layout.element.Table cetaknomor = new com.itextpdf.layout.element.Table(col10);


        //LABEL ATAS (AUTO MENTEREKEN)
        float col6[] = { 400f, 200f };
        com.itextpdf.layout.element.Table date = new com.itextpdf.layout.element.Table(col6);


        //BOX KEPADA
        float col8[] = { 600f };
        com.itextpdf.layout.element.Table kepadadiatas = new com.itextpdf.layout.element.Table(col8);


        //COPY BODY
        float col9[] = { 600f };
        com.itextpdf.layout.element.Table namaPerusahaan = new com.itextpdf.layout.element.Table(col9);


        //PERBANDINGAN TANDA TANGAN DAN DARI
        float col11[] = { 300f, 200f };
        com.itextpdf.layout.element.Table lefttabel = new com.itextpdf.layout.element.Table(col11);
        com.itextpdf.layout.element.Table righttabel = new com.itextpdf.layout.element.Table(col11);
        com.itextpdf.layout.element.Table tabelkiosk3 = new com.itextpdf.layout.element.Table(col11);


        //TEXT PILIHAN KATEGORI (TABEL KOP)
        Cell katetorcel = CreateCetakSpasi();

        // getText returns a CharSequence; this cast holds only while the view stores a plain
        // String. The other fields that use toString work for any CharSequence.
        String getnamaperusahaan = (String) perusahaanText.getText();
        com.itextpdf.layout.element.Paragraph namaperusahaan = new com.itextpdf.layout.element.Paragraph(getnamaperusahaan);
        // Alignment is set as a property on the paragraph itself, so it applies no matter how the
        // cell is aligned.
        namaperusahaan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        namaperusahaan.setFontSize(20);
        namaperusahaan.setBold();
        namaperusahaan.setFontColor(ColorConstants.BLACK);
        katetorcel.add(namaperusahaan);
        // With one column, each addCell starts a new row, so name, business line and address stack
        // in that order.
        tittleabove.addCell(katetorcel);



        Cell katetorcel1 = CreateCetakSpasi();

        String getnamabidangusaha = (String) bidangUsahaText.getText();
        com.itextpdf.layout.element.Paragraph namabidangusaha = new com.itextpdf.layout.element.Paragraph(getnamabidangusaha);
        namabidangusaha.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        namabidangusaha.setFontSize(15);
        namabidangusaha.setFontColor(ColorConstants.BLACK);
        katetorcel1.add(namabidangusaha);
        tittleabove.addCell(katetorcel1);


        Cell katetorcel2 = CreateCetakSpasi();

        String getalamatkontak = (String) alamatKontakText.getText();
        com.itextpdf.layout.element.Paragraph alamatkontak = new com.itextpdf.layout.element.Paragraph(getalamatkontak);
        alamatkontak.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        alamatkontak.setFontSize(15);
        alamatkontak.setFontColor(ColorConstants.BLACK);
        katetorcel2.add(alamatkontak);
        tittleabove.addCell(katetorcel2);


        //TEXT SURAT JALAN
        Cell katetor2cel = CreateCetakSpasi();
        // Fixed heading text; setBorder(null) here removes the paragraph's own border, while the
        // cell's border is already removed by CreateCetakSpasi.
        com.itextpdf.layout.element.Paragraph SuratJumlan = new com.itextpdf.layout.element.Paragraph("SURAT JALAN");
        SuratJumlan.setBorder(null);
        SuratJumlan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        SuratJumlan.setFontSize(12);
        SuratJumlan.setBold();
        SuratJumlan.setFontColor(ColorConstants.BLACK);
        katetor2cel.add(SuratJumlan);
        cetaknomor.addCell(katetor2cel);

        Cell cell20 = CreateCetakSpasi();
        // The document number is taken from a second clock read, so it can differ by a few
        // milliseconds from the timestamp in the file name.
        long currentTime = System.currentTimeMillis();
        String nomorsurat = String.format("Nomor:%d", currentTime);
        Paragraph isinomor = new Paragraph(nomorsurat);
        isinomor.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        cell20.add(isinomor);
        cetaknomor.addCell(cell20);

        cetaknomor.addCell(CreateCetakSpasi());


        //////////////// LABEL DI BUAT DI , PENGIRIMAN KEPADA

        //LABEL DIBUAT (AUTO MENGIKUTI FORMAT 2/5)
        Cell cell23 = CreateCetakSpasi();
        // Empty right-aligned paragraph that only fills the left 400-point column, so the date
        // lands on the right.
        Paragraph tanggal = new Paragraph("");
        tanggal.setFontSize(12);
        tanggal.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.RIGHT);
        cell23.add(tanggal);
        date.addCell(cell23);

        // Built as a plain Cell rather than with CreateCetakSpasi, so unlike its neighbours it
        // keeps the default border.
        Cell cell24 = new Cell(1, 1);
        String createdate = periodeText.getText().toString();
        // Example: periode "01-02" prints as "Di buat :  01-02", with two spaces after the colon.
        String getfullstring = "Di buat :  "+ "" +createdate;
        com.itextpdf.layout.element.Paragraph brand = new com.itextpdf.layout.element.Paragraph(getfullstring);
        brand.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        brand.setFontSize(12);
        brand.setFontColor(ColorConstants.BLACK);
        cell24.add(brand);
        date.addCell(cell24);

        date.addCell(CreateCetakSpasi());


        // Spacer, recipient line and spacer, one per row, give padding above and below the bold
        // "Kepada" line.
        kepadadiatas.addCell(CreateCetakSpasi());

        Cell cell21 = CreateCetakSpasi();
        String getpengirimankepada = kepadaText.getText().toString();
        String getpengirimankepada2 = "Kepada :  "+ "" +getpengirimankepada;
        com.itextpdf.layout.element.Paragraph pengiriman = new com.itextpdf.layout.element.Paragraph(getpengirimankepada2);
        pengiriman.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.LEFT);
        pengiriman.setFontSize(12);
        pengiriman.setBold();
        pengiriman.setFontColor(ColorConstants.BLACK);
        cell21.add(pengiriman);
        kepadadiatas.addCell(cell21);

        kepadadiatas.addCell(CreateCetakSpasi());


        //COPY BODY
        namaPerusahaan.addCell(CreateCetakSpasi());

        Cell c30 = CreateCetakSpasi();
        String getparagraf = (String) paragrafText.getText();
        com.itextpdf.layout.element.Paragraph isiparagraf = new com.itextpdf.layout.element.Paragraph(getparagraf);
        isiparagraf.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.LEFT);
        isiparagraf.setFontSize(15);
        isiparagraf.setFontColor(ColorConstants.BLACK);
        c30.add(isiparagraf);
        namaPerusahaan.addCell(c30);

        namaPerusahaan.addCell(CreateCetakSpasi());


        //ISI ORIGINAL TABLE ITEM
        Cell cellp1 = new Cell(1, 1);
        Paragraph p1 = new Paragraph("No.");
        p1.setFontColor(ColorConstants.WHITE);
        cellp1.add(p1);
        cellp1.setBackgroundColor(orange);
        cellp1.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellp1);

        Cell cellp2 = new Cell(1, 1);
        Paragraph p2 = new Paragraph("Nama barang");
        p2.setFontColor(ColorConstants.WHITE);
        cellp2.add(p2);
        cellp2.setBackgroundColor(orange);
        cellp2.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellp2);

        Cell cellp3 = new Cell(1, 1);
        Paragraph p3 = new Paragraph("Jumlah");
        p3.setFontColor(ColorConstants.WHITE);
        cellp3.add(p3);
        cellp3.setBackgroundColor(orange);
        cellp3.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellp3);

        Cell cellp4 = new Cell(1, 1);
        Paragraph p4 = new Paragraph("Satuan");
        p4.setFontColor(ColorConstants.WHITE);
        cellp4.add(p4);
        cellp4.setBackgroundColor(orange);
        cellp4.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellp4);


        //////////////////////////////////////////////////////////////////////

        // NAMA ITEM, JUMLAH, SATUAN

        Cell cellitem1 = new Cell(1, 1);
        // The row number is a fixed label; each row is printed even when its name, quantity and
        // unit are empty, so the table always has twelve body rows.
        Paragraph item1 = new Paragraph("1");
        cellitem1.add(item1);
        cellitem1.setBackgroundColor(white);
        cellitem1.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem1);

        Cell cellitem2 = new Cell(1, 1);
        // Row data is read from the views at export time, so text changed on screen after onCreate
        // is what gets printed.
        String getnamaitem1 = (String) namaItem1Text.getText();
        Paragraph item2 = new Paragraph(getnamaitem1);
        cellitem2.add(item2);
        cellitem2.setBackgroundColor(white);
        cellitem2.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem2);

        Cell cellitem3 = new Cell(1, 1);
        String getjumlahitem1 = (String) jumlahItem1Text.getText();
        Paragraph item3 = new Paragraph(getjumlahitem1);
        cellitem3.add(item3);
        cellitem3.setBackgroundColor(white);
        cellitem3.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem3);

        Cell cellitem4 = new Cell(1, 1);
        String getsatuanitem1 = (String) satuanItem1Text.getText();
        Paragraph item4 = new Paragraph(getsatuanitem1);
        cellitem4.add(item4);
        cellitem4.setBackgroundColor(white);
        cellitem4.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem4);


        /////////
        // NAMA ITEM, JUMLAH, SATUAN

        Cell cellitemm1 = new Cell(1, 1);
        Paragraph itemm1 = new Paragraph("2");
        cellitemm1.add(itemm1);
        cellitemm1.setBackgroundColor(white);
        cellitemm1.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitemm1);

        Cell cellitemm2 = new Cell(1, 1);
        String getnamaitemm1 = (String) namaItem2Text.getText();
        Paragraph itemm2 = new Paragraph(getnamaitemm1);
        cellitemm2.add(itemm2);
        cellitemm2.setBackgroundColor(white);
        cellitemm2.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitemm2);

        Cell cellitemm3 = new Cell(1, 1);
        String getjumlahitemm1 = (String) jumlahItem2Text.getText();
        Paragraph itemm3 = new Paragraph(getjumlahitemm1);
        cellitemm3.add(itemm3);
        cellitemm3.setBackgroundColor(white);
        cellitemm3.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitemm3);

        Cell cellitemm4 = new Cell(1, 1);
        String getsatuanitemm1 = (String) satuanItem2Text.getText();
        Paragraph itemm4 = new Paragraph(getsatuanitemm1);
        cellitemm4.add(itemm4);
        cellitemm4.setBackgroundColor(white);
        cellitemm4.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitemm4);


        ////////////////////////////////
        // NAMA ITEM, JUMLAH, SATUAN

        Cell cellitemmm1 = new Cell(1, 1);
        Paragraph itemmm1 = new Paragraph("3");
        cellitemmm1.add(itemmm1);
        cellitemmm1.setBackgroundColor(white);
        cellitemmm1.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitemmm1);

        Cell cellitemmm2 = new Cell(1, 1);
        String getnamaitemmm1 = (String) namaItem3Text.getText();
        Paragraph itemmm2 = new Paragraph(getnamaitemmm1);
        cellitemmm2.add(itemmm2);
        cellitemmm2.setBackgroundColor(white);
        cellitemmm2.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitemmm2);

        Cell cellitemmm3 = new Cell(1, 1);
        String getjumlahitemmm1 = (String) jumlahItem3Text.getText();
        Paragraph itemmm3 = new Paragraph(getjumlahitemmm1);
        cellitemmm3.add(itemmm3);
        cellitemmm3.setBackgroundColor(white);
        cellitemmm3.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitemmm3);

        Cell cellitemmm4 = new Cell(1, 1);
        String getsatuanitemmm1 = (String) satuanItem3Text.getText();
        Paragraph itemmm4 = new Paragraph(getsatuanitemmm1);
        cellitemmm4.add(itemmm4);
        cellitemmm4.setBackgroundColor(white);
        cellitemmm4.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitemmm4);

        /////item 4 ///////////////////////////////////////////////////////////////////////////
        Cell cellitem4no = new Cell(1, 1);
        // From row four onward the cells are built inline with the same white background and
        // centred text as rows one to three, so all rows look the same.
        cellitem4no.add(new Paragraph("4"));
        cellitem4no.setBackgroundColor(white);
        cellitem4no.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem4no);

        Cell cellitem4nama = new Cell(1, 1);
        String getnamaitem4 = (String) namaItem4Text.getText();
        cellitem4nama.add(new Paragraph(getnamaitem4));
        cellitem4nama.setBackgroundColor(white);
        cellitem4nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem4nama);

        Cell cellitem4jumlah = new Cell(1, 1);
        String getjumlahitem4 = (String) jumlahItem4Text.getText();
        cellitem4jumlah.add(new Paragraph(getjumlahitem4));
        cellitem4jumlah.setBackgroundColor(white);
        cellitem4jumlah.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem4jumlah);

        Cell cellitem4satuan = new Cell(1, 1);
        String getsatuanitem4 = (String) satuanItem4Text.getText();
        cellitem4satuan.add(new Paragraph(getsatuanitem4));
        cellitem4satuan.setBackgroundColor(white);
        cellitem4satuan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem4satuan);
        ////////////////////////////////////

        /////item 5 ///////////////////////////////////////////////////////////////////////////
        Cell cellitem5no = new Cell(1, 1);
        cellitem5no.add(new Paragraph("5"));
        cellitem5no.setBackgroundColor(white);
        cellitem5no.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem5no);

        Cell cellitem5nama = new Cell(1, 1);
        String getnamaitem5 = (String) namaItem5Text.getText();
        cellitem5nama.add(new Paragraph(getnamaitem5));
        cellitem5nama.setBackgroundColor(white);
        cellitem5nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem5nama);

        Cell cellitem5jumlah = new Cell(1, 1);
        String getjumlahitem5 = (String) jumlahItem5Text.getText();
        cellitem5jumlah.add(new Paragraph(getjumlahitem5));
        cellitem5jumlah.setBackgroundColor(white);
        cellitem5jumlah.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem5jumlah);

        Cell cellitem5satuan = new Cell(1, 1);
        String getsatuanitem5 = (String) satuanItem5Text.getText();
        cellitem5satuan.add(new Paragraph(getsatuanitem5));
        cellitem5satuan.setBackgroundColor(white);
        cellitem5satuan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem5satuan);
        ////////////////////////////////////

        /////item 6 ///////////////////////////////////////////////////////////////////////////
        Cell cellitem6no = new Cell(1, 1);
        cellitem6no.add(new Paragraph("6"));
        cellitem6no.setBackgroundColor(white);
        cellitem6no.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem6no);

        Cell cellitem6nama = new Cell(1, 1);
        String getnamaitem6 = (String) namaItem6Text.getText();
        cellitem6nama.add(new Paragraph(getnamaitem6));
        cellitem6nama.setBackgroundColor(white);
        cellitem6nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem6nama);

        Cell cellitem6jumlah = new Cell(1, 1);
        String getjumlahitem6 = (String) jumlahItem6Text.getText();
        cellitem6jumlah.add(new Paragraph(getjumlahitem6));
        cellitem6jumlah.setBackgroundColor(white);
        cellitem6jumlah.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem6jumlah);

        Cell cellitem6satuan = new Cell(1, 1);
        String getsatuanitem6 = (String) satuanItem6Text.getText();
        cellitem6satuan.add(new Paragraph(getsatuanitem6));
        cellitem6satuan.setBackgroundColor(white);
        cellitem6satuan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem6satuan);
        ////////////////////////////////////

        /////item 7 ///////////////////////////////////////////////////////////////////////////
        Cell cellitem7no = new Cell(1, 1);
        cellitem7no.add(new Paragraph("7"));
        cellitem7no.setBackgroundColor(white);
        cellitem7no.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem7no);

        Cell cellitem7nama = new Cell(1, 1);
        String getnamaitem7 = (String) namaItem7Text.getText();
        cellitem7nama.add(new Paragraph(getnamaitem7));
        cellitem7nama.setBackgroundColor(white);
        cellitem7nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem7nama);

        Cell cellitem7jumlah = new Cell(1, 1);
        String getjumlahitem7 = (String) jumlahItem7Text.getText();
        cellitem7jumlah.add(new Paragraph(getjumlahitem7));
        cellitem7jumlah.setBackgroundColor(white);
        cellitem7jumlah.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem7jumlah);

        Cell cellitem7satuan = new Cell(1, 1);
        String getsatuanitem7 = (String) satuanItem7Text.getText();
        cellitem7satuan.add(new Paragraph(getsatuanitem7));
        cellitem7satuan.setBackgroundColor(white);
        cellitem7satuan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem7satuan);
        ////////////////////////////////////

        /////item 8 ///////////////////////////////////////////////////////////////////////////
        Cell cellitem8no = new Cell(1, 1);
        cellitem8no.add(new Paragraph("8"));
        cellitem8no.setBackgroundColor(white);
        cellitem8no.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem8no);

        Cell cellitem8nama = new Cell(1, 1);
        String getnamaitem8 = (String) namaItem8Text.getText();
        cellitem8nama.add(new Paragraph(getnamaitem8));
        cellitem8nama.setBackgroundColor(white);
        cellitem8nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem8nama);

        Cell cellitem8jumlah = new Cell(1, 1);
        String getjumlahitem8 = (String) jumlahItem8Text.getText();
        cellitem8jumlah.add(new Paragraph(getjumlahitem8));
        cellitem8jumlah.setBackgroundColor(white);
        cellitem8jumlah.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem8jumlah);

        Cell cellitem8satuan = new Cell(1, 1);
        String getsatuanitem8 = (String) satuanItem8Text.getText();
        cellitem8satuan.add(new Paragraph(getsatuanitem8));
        cellitem8satuan.setBackgroundColor(white);
        cellitem8satuan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem8satuan);
        ////////////////////////////////////

        /////item 9 ///////////////////////////////////////////////////////////////////////////
        Cell cellitem9no = new Cell(1, 1);
        cellitem9no.add(new Paragraph("9"));
        cellitem9no.setBackgroundColor(white);
        cellitem9no.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem9no);

        Cell cellitem9nama = new Cell(1, 1);
        String getnamaitem9 = (String) namaItem9Text.getText();
        cellitem9nama.add(new Paragraph(getnamaitem9));
        cellitem9nama.setBackgroundColor(white);
        cellitem9nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem9nama);

        Cell cellitem9jumlah = new Cell(1, 1);
        String getjumlahitem9 = (String) jumlahItem9Text.getText();
        cellitem9jumlah.add(new Paragraph(getjumlahitem9));
        cellitem9jumlah.setBackgroundColor(white);
        cellitem9jumlah.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem9jumlah);

        Cell cellitem9satuan = new Cell(1, 1);
        String getsatuanitem9 = (String) satuanItem9Text.getText();
        cellitem9satuan.add(new Paragraph(getsatuanitem9));
        cellitem9satuan.setBackgroundColor(white);
        cellitem9satuan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem9satuan);
        ////////////////////////////////////

        /////item 10 ///////////////////////////////////////////////////////////////////////////
        Cell cellitem10no = new Cell(1, 1);
        cellitem10no.add(new Paragraph("10"));
        cellitem10no.setBackgroundColor(white);
        cellitem10no.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem10no);

        Cell cellitem10nama = new Cell(1, 1);
        String getnamaitem10 = (String) namaItem10Text.getText();
        cellitem10nama.add(new Paragraph(getnamaitem10));
        cellitem10nama.setBackgroundColor(white);
        cellitem10nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem10nama);

        Cell cellitem10jumlah = new Cell(1, 1);
        String getjumlahitem10 = (String) jumlahItem10Text.getText();
        cellitem10jumlah.add(new Paragraph(getjumlahitem10));
        cellitem10jumlah.setBackgroundColor(white);
        cellitem10jumlah.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem10jumlah);

        Cell cellitem10satuan = new Cell(1, 1);
        String getsatuanitem10 = (String) satuanItem10Text.getText();
        cellitem10satuan.add(new Paragraph(getsatuanitem10));
        cellitem10satuan.setBackgroundColor(white);
        cellitem10satuan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem10satuan);
        ////////////////////////////////////

        /////item 11 ///////////////////////////////////////////////////////////////////////////
        Cell cellitem11no = new Cell(1, 1);
        cellitem11no.add(new Paragraph("11"));
        cellitem11no.setBackgroundColor(white);
        cellitem11no.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem11no);

        Cell cellitem11nama = new Cell(1, 1);
        String getnamaitem11 = (String) namaItem11Text.getText();
        cellitem11nama.add(new Paragraph(getnamaitem11));
        cellitem11nama.setBackgroundColor(white);
        cellitem11nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem11nama);

        Cell cellitem11jumlah = new Cell(1, 1);
        String getjumlahitem11 = (String) jumlahItem11Text.getText();
        cellitem11jumlah.add(new Paragraph(getjumlahitem11));
        cellitem11jumlah.setBackgroundColor(white);
        cellitem11jumlah.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem11jumlah);

        Cell cellitem11satuan = new Cell(1, 1);
        String getsatuanitem11 = (String) satuanItem11Text.getText();
        cellitem11satuan.add(new Paragraph(getsatuanitem11));
        cellitem11satuan.setBackgroundColor(white);
        cellitem11satuan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem11satuan);
        ////////////////////////////////////

        /////item 12 ///////////////////////////////////////////////////////////////////////////
        Cell cellitem12no = new Cell(1, 1);
        cellitem12no.add(new Paragraph("12"));
        cellitem12no.setBackgroundColor(white);
        cellitem12no.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem12no);

        Cell cellitem12nama = new Cell(1, 1);
        String getnamaitem12 = (String) namaItem12Text.getText();
        cellitem12nama.add(new Paragraph(getnamaitem12));
        cellitem12nama.setBackgroundColor(white);
        cellitem12nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem12nama);

        Cell cellitem12jumlah = new Cell(1, 1);
        String getjumlahitem12 = (String) jumlahItem12Text.getText();
        cellitem12jumlah.add(new Paragraph(getjumlahitem12));
        cellitem12jumlah.setBackgroundColor(white);
        cellitem12jumlah.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem12jumlah);

        Cell cellitem12satuan = new Cell(1, 1);
        String getsatuanitem12 = (String) satuanItem12Text.getText();
        cellitem12satuan.add(new Paragraph(getsatuanitem12));
        cellitem12satuan.setBackgroundColor(white);
        cellitem12satuan.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem.addCell(cellitem12satuan);
        ////////////////////////////////////


        //////CETAK TABLE NOTE/////////////////////////////////////////////////////////////////////
        Cell noteNOTE = new Cell(1, 1);
        String getNoteNOTE= "Note:";
        com.itextpdf.layout.element.Paragraph NoteNOTE = new com.itextpdf.layout.element.Paragraph(getNoteNOTE);
        noteNOTE.add(NoteNOTE);
        noteNOTE.setBorder(null);
        Note.addCell(noteNOTE);


        Cell note = new Cell(1, 1);
        String getnote = (String) paragraf22Text.getText();
        com.itextpdf.layout.element.Paragraph textnote = new com.itextpdf.layout.element.Paragraph(getnote);
        note.add(textnote);
        // Bold and italic are set on the cell, so every paragraph inside it inherits them.
        note.setBold();
        note.setItalic();
        note.setBorder(null);
        Note.addCell(note);

        Note.addCell(CreateCetakSpasi());
        /////////////////////////////////////////////////////////////////

        /////////judul untuk table pengiriman
        Cell pengirimanLabel = new Cell(1, 1);
        // Label cell with its border removed, so only the text shows above the shipping table.
        Paragraph tittlepengiriman = new Paragraph("PENGIRIMAN:");
        pengirimanLabel.add(tittlepengiriman);
        pengirimanLabel.setBorder(null);
        kerahbawah.addCell(pengirimanLabel);

        // Table kendaraan etc

        Cell cell33 = new Cell(1, 1);
        // Header cells use the same orange-and-white style as the item table header.
        String getkendaraan = "Kendaraan";
        Paragraph isikendaraan = new Paragraph(getkendaraan);
        isikendaraan.setFontColor(ColorConstants.WHITE);
        cell33.add(isikendaraan);
        cell33.setBackgroundColor(orange);
        cell33.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem20.addCell(cell33);

        Cell cell34 = new Cell(1, 1);
        String getnopol = "No. Polisi";
        Paragraph isinopol = new Paragraph(getnopol);
        isinopol.setFontColor(ColorConstants.WHITE);
        cell34.add(isinopol);
        cell34.setBackgroundColor(orange);
        cell34.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem20.addCell(cell34);

        Cell cell35 = new Cell(1, 1);
        String getdriver = "Driver";
        Paragraph isidriver = new Paragraph(getdriver);
        isidriver.setFontColor(ColorConstants.WHITE);
        cell35.add(isidriver);
        cell35.setBackgroundColor(orange);
        cell35.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem20.addCell(cell35);


        Cell cll12 = new Cell(1, 1);
        // The second row of TableItem20 holds the values in the same column order as the headers:
        // vehicle, plate, driver.
        String getisikendaraan = (String) kendaraanText.getText();
        Paragraph isi4kendaraan = new Paragraph(getisikendaraan);
        cll12.add(isi4kendaraan);
        cll12.setBackgroundColor(white);
        cll12.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem20.addCell(cll12);


        Cell cll = new Cell(1, 1);
        String getisinopol = (String) nopolText.getText();
        Paragraph isi4nopol = new Paragraph(getisinopol);
        // The plate number is printed rotated by PI/24 radians, which is 7.5 degrees.
        isi4nopol.setRotationAngle(Math.PI / 24);
        cll.add(isi4nopol);
        cll.setBackgroundColor(white);
        cll.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem20.addCell(cll);


        Cell cll1 = new Cell(1, 1);
        String getisidriver = (String) driverText.getText();
        Paragraph isi4driver = new Paragraph(getisidriver);
        cll1.add(isi4driver);
        cll1.setBackgroundColor(white);
        cll1.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        TableItem20.addCell(cll1);


        ///////////// tanda tangan
        Cell cell = CreateCetakSpasi();
        String getnamaatas = "";
        Paragraph biar = new Paragraph(getnamaatas);
        biar.setFontSize(12);
        biar.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        cell.add(biar);
        cell.setTextAlignment(TextAlignment.CENTER);
        lefttabel.addCell(cell);


        // tanda tangan kiri
        Cell botumbotum  = CreateCetakSpasi();
        // Fixed role label printed above the signature space, with the picture added between the
        // two signature tables.
        String asgmen = "Bag.Administrasi,";
        Paragraph yanajat = new Paragraph(asgmen);
        yanajat.setFontSize(12);
        yanajat.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        botumbotum.add(yanajat);
        botumbotum.setTextAlignment(TextAlignment.CENTER);
        lefttabel.addCell(botumbotum);

        lefttabel.addCell(CreateCetakSpasi());


        ////////////// NAMA PENANDA TANGAN
        Cell cell2 = CreateCetakSpasi();
        String getnama = "";
        Paragraph nama = new Paragraph(getnama);
        nama.setFontSize(12);
        nama.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        cell2.add(nama);
        cell2.setTextAlignment(TextAlignment.CENTER);
        righttabel.addCell(cell2);

        Cell cell8 = CreateCetakSpasi();
        // The signer's name from the nama extra, printed in the right column of righttabel.
        String namakitres = (String) namaText.getText();
        Paragraph nmpbqs = new Paragraph(namakitres);
        nmpbqs.setProperty(Property.TEXT_ALIGNMENT, TextAlignment.CENTER);
        // The bottom border of 1.1 points under the name acts as the signature line.
        nmpbqs.setBorderBottom(new SolidBorder(ColorConstants.BLACK, (float) 1.1));
        nmpbqs.setFontSize(12);
        nmpbqs.setFontColor(ColorConstants.BLACK);
        cell8.add(nmpbqs);
        righttabel.addCell(cell8);

        righttabel.addCell(CreateCetakSpasi());
        /////////////////////////////////////////////////////////////////////////////////////////////////////////


        BitmapDrawable bdrawable = (BitmapDrawable) previewImage.getDrawable();
        Bitmap bmp = bdrawable.getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; the bytes are then parsed by
        // ImageDataFactory into an iText image.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bitData = stream.toByteArray();
        ImageData data = ImageDataFactory.create(bitData);
        com.itextpdf.layout.element.Image fotoBktiiii = new com.itextpdf.layout.element.Image(data);


        ////susun dokumen
        document.add(tittleabove);
        document.add(pembatas1);
        document.add(pembatas2);

        // A paragraph holding only a newline adds a blank line of vertical space between sections.
        document.add(new Paragraph("\n"));
        document.add(cetaknomor);
        document.add(date);
        document.add(kepadadiatas);

        document.add(new Paragraph("\n"));
        document.add(namaPerusahaan);

        document.add(TableKosong);
        document.add(TableItem);
        document.add(new Paragraph("\n"));
        document.add(Note);
        document.add(pembatas3);
        document.add(new Paragraph("\n"));

        document.add(kerahbawah);
        document.add(TableItem20);

        document.add(new Paragraph("\n"));
        document.add(lefttabel);  ////  tanda tangan
        // The image is added at its natural size between the label table and the name table, so it
        // sits where the signature goes.
        document.add(fotoBktiiii);
        document.add(righttabel);

        /////////// akhir
        document.close();
        } catch (RuntimeException e) {
            try {
                document.close();
            } catch (RuntimeException ignored) {
            }
            file.delete();
            throw e;
        }

        ///////////////////
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = new ProgressBar(this);
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        // mutate gives this drawable its own state, so tinting it yellow does not change other
        // progress bars that share the same drawable.
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.yellow), android.graphics.PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        new ResultRefreshTimer(DalviLixHasil12.this,progressDialog, 4).start();


    }


    // sel berisi paragraf kosong tanpa border, dipakai sebagai spasi
    public static Cell CreateCetakSpasi(){
        Cell spaasi1 = new Cell(1, 1);
        Paragraph spsi1 = new Paragraph("");
        spaasi1.add(spsi1);
        spaasi1.setBorder(null);
        return spaasi1;
    }


    /**
     * Builds and shows a dialog with the output location and notes about opening the PDF. It is
     * shown by ResultRefreshTimer once exportPdf has written the file.
     */
    public final void showExportSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Sukses to PDF!")
                .setIcon(R.drawable.app_splashsaja)
                .setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 12  item" + "\n\n" + "NOTE:" + "\n\n" +
                        "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" +"\n\n"+
                        "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan")

                // Opens the PDF list, as "Lihat" does on the other result screens.
                .setNeutralButton("Lihat", new PdfOpenClickListener(this, 8))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The OK button only closes the dialog.
                        dialogInterface.dismiss();
                    }
                });

        builder.show();
    }


    /**
     * Handles both storage requests. Code 1 from onCreate, or any code other than 1232, re-checks
     * the permission and asks again with 1232 if it is still missing, or creates outputDir if it
     * was granted. Code 1232 creates outputDir only on a grant, so after two denials no further
     * prompt follows.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The decision is based on a fresh checkSelfPermission call rather than on grantResults,
        // so a grant made by any route leads straight to folder creation.
        if (requestCode != NOUGAT_PERMISSON_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(DalviLixHasil12.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(DalviLixHasil12.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, NOUGAT_PERMISSON_REQUEST_CODE);
            }
            else {
                // On SDK 30 and above the folder goes under public Downloads; below 30 it goes
                // under the external storage root. Both paths end in "Surat jalan 12  item".
                if (Build.VERSION.SDK_INT >=30) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 12  item");
                }
                else
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 12  item");
                // mkdirs creates any missing parent folders too; its result is not checked.
                if (!outputDir.exists())// cek kalo folder exists atau ngak
                    outputDir.mkdirs();//kalo ngak ada maka buat folder
            }
        }
        else {
            // An empty grantResults array, which can occur when the request is interrupted, is
            // treated as a denial, and nothing is created.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Permission granted for writing to storage
                //Creating a folder for storing pdf file

                if (Build.VERSION.SDK_INT >=30) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 12  item");
                }
                else
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 12  item");
                if (!outputDir.exists())// cek kalo folder exists atau ngak
                    outputDir.mkdirs();//kalo ngak ada maka buat folder
            }
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the hasilcetak_options menu into the toolbar; action_buat in that menu is
        // handled in onOptionsItemSelected.
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.hasilcetak_options,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only action_buat is handled here; any other id falls through to the superclass handler.
        int itemId = menuItem.getItemId();
        switch (itemId) {
            case R.id.action_buat:
                try {
                    // Same export path as the download button, including the same handling of
                    // FileNotFoundException.
                    exportPdf();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(DalviLixHasil12.this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                }
                // Returning true marks the menu click as consumed, so the superclass never sees
                // it.
                return true;


        }
        return super.onOptionsItemSelected(menuItem);
    }

    // gambar pilihan pengguna dijadikan pratinjau
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        Uri imageUri = data.getData();

                        InputStream inputStream = getContentResolver().openInputStream(imageUri);
                        // decodeStream returns null when the data is not a decodable image; the
                        // preview is then set to null.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                        previewImage.setImageBitmap(bitmap);

                    } catch (FileNotFoundException e) {
                        // If the URI cannot be opened, the stack trace is logged and the preview
                        // keeps its previous bitmap.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
