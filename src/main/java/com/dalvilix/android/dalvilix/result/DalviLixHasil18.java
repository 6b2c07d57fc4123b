/*
 * Shows a form of up to 18 item rows received as Intent extras and, on a menu action, renders the
 * same data into a PDF under the public Downloads folder. onCreate binds the TextViews, loads an
 * adaptive banner ad, copies each extra into its view and decodes an image. After that the views
 * are the data source: createPdf reads text and bitmap back from them, and onActivityResult can
 * replace the image. Storage permission is requested in onCreate and answered in
 * onRequestPermissionsResult. createPdf closes the file before it shows a progress dialog handed
 * to ResultRefreshTimer.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.Manifest;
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
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.Image;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;
import display.DisplayUtils;
import app.eltador.ImagePickerClickListener;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;
import app.eltador.WorkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

import com.itextpdf.layout.properties.TextAlignment;

import app.util.ConnectivityActivity;

/**
 * Activity built on ConnectivityActivity. Its public view fields are set once in onCreate and read
 * again by createPdf, so any field added for the PDF must be bound in onCreate before createPdf
 * can use it.
 */
public class DalviLixHasil18 extends ConnectivityActivity {
    /**
     * Set by onRequestPermissionsResult once the write permission is held. It is static, so every
     * instance of this activity shares it; createPdf builds its folder through
     * getOutputDirectory().
     */
    public static File outputDirectory;
    /**
     * Header, note, delivery and footer fields of the form. Each is filled in onCreate from the
     * extra with the matching key and later read by createPdf into a PDF paragraph or cell.
     */
    public TextView name,paragraph,recipient,paragraph2,company,period,businessField,contactAddress,vehicle,policeNumber,driver;
    /**
     * Per-row fields for the 18 items. The digit in each name matches the row number printed in
     * the first PDF column, so itemName3, quantity3 and unit3 together form row 3.
     */
    public TextView itemName1,itemName2,itemName3,itemName4,itemName5,itemName6,itemName7,itemName8,itemName9;
    public TextView itemName10,itemName11,itemName12,itemName13,itemName14,itemName15,itemName16,itemName17,itemName18;
    public TextView quantity1,quantity2,quantity3,quantity4,quantity5,quantity6,quantity7,quantity8,quantity9,quantity10;
    public TextView quantity11,quantity12,quantity13,quantity14,quantity15,quantity16,quantity17,quantity18;
    public TextView unit1,unit2,unit3,unit4,unit5,unit6,unit7,unit8,unit9,unit10;
    public TextView unit11,unit12,unit13,unit14,unit15,unit16,unit17,unit18;
    /**
     * Holds the image that goes into the PDF; createPdf returns early while this view has no
     * bitmap.
     */
    public ImageView previewImage;
    /**
     * Read by getAdWidth, so it must be bound before onCreate calls that method.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Passed to requestPermissions in onCreate with request code 1.
     */
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surat_jalan18_hasil);
        // The request is asynchronous, so onCreate carries on at once and the user's answer
        // arrives later in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        // A new AdView is created in code and placed into the container from the layout; the ad
        // unit id comes from a string resource.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Computed before the first layout pass, so the container width read inside getAdWidth is
        // normally still 0 and the screen width is used instead.
        int adWidth = getAdWidth();
        // The anchored adaptive banner size takes a width in dp, which is why getAdWidth divides
        // pixels by density.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears earlier children so the new AdView is the only view left in the container.
        adContainer.removeAllViews();
        // The helper receives the container and the AdView and returns the request builder; the
        // request is built and loaded right after, so the ad starts loading during onCreate.
        AdRequest.Builder requestBuilder = UiHelper.addChildView(adContainer, adView);
        AdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);

        // Each lookup searches the layout set above; setContentView must run first, or every
        // findViewById here returns null.
        paragraph = findViewById(R.id.hasil_paragraf);
        paragraph2 = findViewById(R.id.paragraf2_nama);
        recipient = findViewById(R.id.kepada_nama);
        company = findViewById(R.id.perusahaan_nama);
        period = findViewById(R.id.periode_nama);
        businessField = findViewById(R.id.bidang_usaha);
        contactAddress = findViewById(R.id.alamat_kontak_nama);
        name = findViewById(R.id.nama);
        vehicle = findViewById(R.id.hasil_kendaraan);
        policeNumber = findViewById(R.id.hasil_nopol);
        driver = findViewById(R.id.hasil_driver);
        paragraph = findViewById(R.id.hasil_paragraf);
        itemName1 = findViewById(R.id.hasil_nama_item1);
        itemName2 = findViewById(R.id.hasil_nama_item2);
        itemName3 = findViewById(R.id.hasil_nama_item3);
        itemName4 = findViewById(R.id.hasil_nama_item4);
        itemName5 = findViewById(R.id.hasil_nama_item5);
        itemName6 = findViewById(R.id.hasil_nama_item6);
        itemName7 = findViewById(R.id.hasil_nama_item7);
        itemName8 = findViewById(R.id.hasil_nama_item8);
        itemName9 = findViewById(R.id.hasil_nama_item9);
        itemName10 = findViewById(R.id.hasil_nama_item10);
        itemName11 = findViewById(R.id.hasil_nama_item11);
        itemName12 = findViewById(R.id.hasil_nama_item12);
        itemName13 = findViewById(R.id.hasil_nama_item13);
        itemName14 = findViewById(R.id.hasil_nama_item14);
        itemName15 = findViewById(R.id.hasil_nama_item15);
        itemName16 = findViewById(R.id.hasil_nama_item16);
        itemName17 = findViewById(R.id.hasil_nama_item17);
        itemName18 = findViewById(R.id.hasil_nama_item18);
        quantity1 = findViewById(R.id.hasil_jumlah_item1);
        quantity2 = findViewById(R.id.hasil_jumlah_item2);
        quantity3 = findViewById(R.id.hasil_jumlah_item3);
        quantity4 = findViewById(R.id.hasil_jumlah_item4);
        quantity5 = findViewById(R.id.hasil_jumlah_item5);
        quantity6 = findViewById(R.id.hasil_jumlah_item6);
        quantity7 = findViewById(R.id.hasil_jumlah_item7);
        quantity8 = findViewById(R.id.hasil_jumlah_item8);
        quantity9 = findViewById(R.id.hasil_jumlah_item9);
        quantity10 = findViewById(R.id.hasil_jumlah_item10);
        quantity11 = findViewById(R.id.hasil_jumlah_item11);
        quantity12 = findViewById(R.id.hasil_jumlah_item12);
        quantity13 = findViewById(R.id.hasil_jumlah_item13);
        quantity14 = findViewById(R.id.hasil_jumlah_item14);
        quantity15 = findViewById(R.id.hasil_jumlah_item15);
        quantity16 = findViewById(R.id.hasil_jumlah_item16);
        quantity17 = findViewById(R.id.hasil_jumlah_item17);
        quantity18 = findViewById(R.id.hasil_jumlah_item18);
        unit1 = findViewById(R.id.hasil_satuan_item1);
        unit2 = findViewById(R.id.hasil_satuan_item2);
        unit3 = findViewById(R.id.hasil_satuan_item3);
        unit4 = findViewById(R.id.hasil_satuan_item4);
        unit5 = findViewById(R.id.hasil_satuan_item5);
        unit6 = findViewById(R.id.hasil_satuan_item6);
        unit7 = findViewById(R.id.hasil_satuan_item7);
        unit8 = findViewById(R.id.hasil_satuan_item8);
        unit9 = findViewById(R.id.hasil_satuan_item9);
        unit10 = findViewById(R.id.hasil_satuan_item10);
        unit11 = findViewById(R.id.hasil_satuan_item11);
        unit12 = findViewById(R.id.hasil_satuan_item12);
        unit13 = findViewById(R.id.hasil_satuan_item13);
        unit14 = findViewById(R.id.hasil_satuan_item14);
        unit15 = findViewById(R.id.hasil_satuan_item15);
        unit16 = findViewById(R.id.hasil_satuan_item16);
        unit17 = findViewById(R.id.hasil_satuan_item17);
        unit18 = findViewById(R.id.hasil_satuan_item18);
        // Starts empty unless the extras name a decodable image file; onActivityResult may replace
        // the image later.
        previewImage = findViewById(R.id.hasil_img_logo);
        TextView backToFormButton = findViewById(R.id.button_back);
        backToFormButton.setOnClickListener(new ImagePickerClickListener(DalviLixHasil18.this, 14));

        // Menangkap Intent
        Bundle tangkap = getIntent().getExtras();
        if (tangkap != null) {
            // A key missing from the bundle gives null, and TextView.setText(null) shows empty
            // text, so absent fields appear blank instead of failing.
            period.setText(tangkap.getString("periode"));
            company.setText(tangkap.getString("perusahaan"));
            businessField.setText(tangkap.getString("bidang_usaha"));
            contactAddress.setText(tangkap.getString("alamat_kontak"));
            name.setText(tangkap.getString("nama"));
            paragraph.setText(tangkap.getString("paragraf"));
            paragraph2.setText(tangkap.getString("paragraf22"));
            recipient.setText(tangkap.getString("kepada"));
            vehicle.setText(tangkap.getString("kendaraan"));
            policeNumber.setText(tangkap.getString("nopol"));
            driver.setText(tangkap.getString("driver"));
            // Item keys have the form nama_itemN and quantity keys jumlah_itemN, with no
            // underscore before the number, while the unit keys below use satuan_item_N. The
            // sending screen must use exactly these spellings.
            itemName1.setText(tangkap.getString("nama_item1"));
            itemName2.setText(tangkap.getString("nama_item2"));
            itemName3.setText(tangkap.getString("nama_item3"));
            itemName4.setText(tangkap.getString("nama_item4"));
            itemName5.setText(tangkap.getString("nama_item5"));
            itemName6.setText(tangkap.getString("nama_item6"));
            itemName7.setText(tangkap.getString("nama_item7"));
            itemName8.setText(tangkap.getString("nama_item8"));
            itemName9.setText(tangkap.getString("nama_item9"));
            itemName10.setText(tangkap.getString("nama_item10"));
            itemName11.setText(tangkap.getString("nama_item11"));
            itemName12.setText(tangkap.getString("nama_item12"));
            itemName13.setText(tangkap.getString("nama_item13"));
            itemName14.setText(tangkap.getString("nama_item14"));
            itemName15.setText(tangkap.getString("nama_item15"));
            itemName16.setText(tangkap.getString("nama_item16"));
            itemName17.setText(tangkap.getString("nama_item17"));
            itemName18.setText(tangkap.getString("nama_item18"));
            quantity1.setText(tangkap.getString("jumlah_item1"));
            quantity2.setText(tangkap.getString("jumlah_item2"));
            quantity3.setText(tangkap.getString("jumlah_item3"));
            quantity4.setText(tangkap.getString("jumlah_item4"));
            quantity5.setText(tangkap.getString("jumlah_item5"));
            quantity6.setText(tangkap.getString("jumlah_item6"));
            quantity7.setText(tangkap.getString("jumlah_item7"));
            quantity8.setText(tangkap.getString("jumlah_item8"));
            quantity9.setText(tangkap.getString("jumlah_item9"));
            quantity10.setText(tangkap.getString("jumlah_item10"));
            quantity11.setText(tangkap.getString("jumlah_item11"));
            quantity12.setText(tangkap.getString("jumlah_item12"));
            quantity13.setText(tangkap.getString("jumlah_item13"));
            quantity14.setText(tangkap.getString("jumlah_item14"));
            quantity15.setText(tangkap.getString("jumlah_item15"));
            quantity16.setText(tangkap.getString("jumlah_item16"));
            quantity17.setText(tangkap.getString("jumlah_item17"));
            quantity18.setText(tangkap.getString("jumlah_item18"));
            unit1.setText(tangkap.getString("satuan_item_1"));
            unit2.setText(tangkap.getString("satuan_item_2"));
            unit3.setText(tangkap.getString("satuan_item_3"));
            unit4.setText(tangkap.getString("satuan_item_4"));
            unit5.setText(tangkap.getString("satuan_item_5"));
            unit6.setText(tangkap.getString("satuan_item_6"));
            unit7.setText(tangkap.getString("satuan_item_7"));
            unit8.setText(tangkap.getString("satuan_item_8"));
            unit9.setText(tangkap.getString("satuan_item_9"));
            unit10.setText(tangkap.getString("satuan_item_10"));
            unit11.setText(tangkap.getString("satuan_item_11"));
            unit12.setText(tangkap.getString("satuan_item_12"));
            unit13.setText(tangkap.getString("satuan_item_13"));
            unit14.setText(tangkap.getString("satuan_item_14"));
            unit15.setText(tangkap.getString("satuan_item_15"));
            unit16.setText(tangkap.getString("satuan_item_16"));
            unit17.setText(tangkap.getString("satuan_item_17"));
            unit18.setText(tangkap.getString("satuan_item_18"));
            // The picture is decoded from the file named in the extras. A missing "imagebitmap"
            // entry gives null, which leaves the image view empty, and createPdf then has no bitmap
            // to read.
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            previewImage.setImageBitmap(bitmap);


        }

        // Buat Toolbar
        Toolbar toolbar = findViewById(R.id.tool_bar);
        // The toolbar must be set as the support action bar before the calls to getSupportActionBar() that set its
        // titles.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    // Lebar iklan dalam dp: lebar container, atau lebar layar bila container belum diukur
    private int getAdWidth(){
        // Returns the ad width in dp. Screen and container widths are both in pixels and are
        // divided by the same display density.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Example: a 1080-pixel-wide display at density 2.75 gives 1080 / 2.75 = 392.7, which the
        // cast truncates to 392.
        int adWidth = (int) (widthPixels / density);
        float viewMeasuredWidthAds = adContainer.getWidth();
        // getWidth() is 0 until the container has been laid out, which is the case when onCreate
        // calls this method. Once measured, a 1000-pixel container at density 2.75 gives 363.
        if(viewMeasuredWidthAds != 0){
            adWidth = (int) (viewMeasuredWidthAds/density);
        }
        return adWidth;
    }

    @Override
    public final void onBackPressed() {
        // Goes back to MainActivityHome. With FLAG_ACTIVITY_CLEAR_TOP, if that activity is already
        // in the task, the activities above it are closed.
        Intent intent =
                new Intent(DalviLixHasil18.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // super.onBackPressed() finishes this activity after the Intent for the home screen has
        // been sent.
        super.onBackPressed();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Items from this menu reach onOptionsItemSelected, where try_again_item starts createPdf.
        inflater.inflate(R.menu.menu , menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds the path from the public Downloads directory, the app_name string and a fixed folder
     * name. It creates any missing folders along the way and returns the File in either case.
     */
    public final File getOutputDirectory() {
        // Tentukan direktori file di penyimpanan internal
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +  "/" + getString(R.string.app_name), "Surat jalan 18 item");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * Shows an AppCompat alert with the save location and usage notes. The positive button's
     * listener receives only this activity and a number, not the file createPdf just wrote.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.ic_check_box_green_24dp);
        String message = "Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 18 item\n\n" +
                "NOTE:\n\n" +
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan";
        builder.setMessage(message);
        builder.setPositiveButton("Lihat" , new PdfOpenClickListener(DalviLixHasil18.this,14));

        builder.setNegativeButton("OK", new DismissDialogListener(17));

        builder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 1 with RESULT_OK and non-null data; any other result leaves
        // the current image unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        Uri selectedImage = data.getData();
                        // The picked URI is opened through the ContentResolver. If decodeStream
                        // cannot read an image it returns null, so the view ends up without a
                        // bitmap and createPdf refuses until a later pick succeeds.
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage));
                        previewImage.setImageBitmap(bitmap);
                    } catch (FileNotFoundException e) {
                        // A URI that cannot be opened is only logged, and the earlier image stays
                        // in place.
                        e.printStackTrace();
                    }
                }
            }
        }
    }



    // Membuat sel kosong
    public static Cell build1CellPerLine() {
        // Returns a one-row, one-column cell holding an empty paragraph. Added on its own it works
        // as a blank spacer row; other callers first add their own paragraph to it and then place
        // it.
        Cell cell = new Cell(1, 1);
        Paragraph emptyParagraph = new Paragraph("");
        cell.add(emptyParagraph);
        cell.setProperty(9, null);
        return cell;
    }

    public final void createPdf() throws FileNotFoundException {
        // Stops before any file is created when no bitmap is present. The instanceof test covers
        // an empty view or a drawable of another type; the second test covers a BitmapDrawable
        // that holds no bitmap.
        if (!(previewImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) previewImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        // getOutputDirectory() runs on every export, so a folder deleted between exports is
        // created again.
        File outputDir = getOutputDirectory();

        // The name carries the current time in milliseconds, for example
        // surat_jalan_18_item_1234567890123.pdf, so exports made in different milliseconds go to
        // separate files instead of overwriting each other.
        String fileName = String.format("surat_jalan_18_item_%d.pdf", System.currentTimeMillis());
        File file = new File(outputDir, fileName);

        // PdfWriter opens the file here, outside the try, so a FileNotFoundException it throws
        // goes straight to the caller and leaves no partial file to remove.
        PdfWriter writer = new PdfWriter(file);
        PdfDocument pdfDocument = new PdfDocument(writer);
        Document document = new Document(pdfDocument);
        // Becomes true only after the normal close; the finally block uses it to tell a finished
        // export from an exception thrown while the content was being built.
        boolean pdfWritten = false;
        try {

        // Membuat tabel dengan 1 kolom dengan lebar kolom tertentu
        new DeviceRgb(0, 0, 0);
        // RGB 255,112,67 fills the header cells of the item and delivery tables, and white is
        // passed as the background of the data cells.
        DeviceRgb jingga = new DeviceRgb(255,112,67);
        DeviceRgb white = new DeviceRgb(255,255,255);
        // Top one-column table; it receives the centered company, business-field and
        // contact-address lines.
        float[] columnWidths = {600};
        Table table = new Table(columnWidths);
        SolidLine borderStyle = new SolidLine(4.5f);
        borderStyle.setColor(ColorConstants.BLACK);
        LineSeparator pipeline = new LineSeparator(borderStyle);
        // The separators are chained: each later SolidLine comes from a helper that also receives
        // the previous LineSeparator, so they must be built in this order. pipeline and pipeline1
        // go to the image builder, and pipeline2 goes to the note block.
        SolidLine borderStyle1 = WorkUtils.buildLayerBounds(100, pipeline, 5, 1.5f);
        borderStyle1.setColor(ColorConstants.BLACK);
        LineSeparator pipeline1 = new LineSeparator(borderStyle1);
        SolidLine borderStyle2 = WorkUtils.buildLayerBounds(100, pipeline1, 2, 1);
        borderStyle2.setColor(ColorConstants.BLACK);
        LineSeparator pipeline2 = new LineSeparator(borderStyle2);
        UiHelper.applyWeightAndScale(100, pipeline2, 5);

        // Membuat tabel header dengan 4 kolom dengan lebar kolom tertentu
        float[] headerColumnWidths = {40,380,90,90};
        Table headerTable = new Table(headerColumnWidths);

        // Membuat tabel item dengan 4 kolom dengan lebar kolom tertentu
        float[] itemColumnWidths = {40,380,90,90};
        // Four columns of 40 + 380 + 90 + 90 = 600 units, the same total as the 600-unit
        // one-column tables.
        Table itemTable = new Table(itemColumnWidths);

        // Membuat tabel detail dengan 3 kolom dengan lebar kolom tertentu
        float[] detailColumnWidths = {100, 100, 100};
        // Three equal columns hold the delivery header row and, beneath it, the vehicle, police
        // number and driver values.
        Table detailTable = new Table(detailColumnWidths);

        // Membuat tabel note dengan lebar kolom tertentu
        float[] noteColumnWidths = {600};
        Table noteTable = new Table(noteColumnWidths);

        // Membuat tabel pengiriman dengan lebar kolom tertentu
        float[] deliveryColumnWidths = {600};
        Table deliveryTable = new Table(deliveryColumnWidths);

        // Membuat tabel lain dengan lebar kolom tertentu
        float[] neoColumnWidths = {600};
        Table neoTable = new Table(neoColumnWidths);

        // Membuat tabel lain dengan lebar kolom tertentu
        float[] mediaColumnWidths = {400,200};
        // Cells fill left to right, so the first cell of each row takes the 400-wide column and
        // the next one takes the 200-wide column.
        Table mediaTable = new Table(mediaColumnWidths);

        // Membuat tabel lain dengan lebar kolom tertentu
        float[] permisColumnWidths = {600};
        Table permisTable = new Table(permisColumnWidths);

        // Membuat tabel lain dengan lebar kolom tertentu
        float[] pColumnWidths = {600};
        Table pTable = new Table(pColumnWidths);

        // Membuat tabel tanda tangan dengan 2 kolom dengan lebar kolom tertentu
        float[] signatureColumnWidths = {300,200};
        // The signature and footer tables share the 300/200 split, so the label in the signature
        // table's right column sits above the name in the footer table's right column.
        Table signatureTable = new Table(signatureColumnWidths);

        // Membuat tabel footer dengan lebar kolom tertentu
        float[] footerColumnWidths = {300,200};
        Table footerTable = new Table(footerColumnWidths);

        // Membuat tabel lain dengan lebar kolom tertentu
        float[] colColumnWidths = {300,200};
        Table colTable = new Table(colColumnWidths);

        // Membuat satu sel per baris
        Cell cell = build1CellPerLine();

        // Menyesuaikan konten baris 1
        String line1 = (String) company.getText();
        // This local named paragraph hides the paragraph field for the rest of the method. The
        // cast on the line above requires getText() to return a String rather than another
        // CharSequence type.
        Paragraph paragraph = new Paragraph(line1);
        paragraph.setTextAlignment(TextAlignment.CENTER);
        paragraph.setFontSize(20);
        paragraph.setFontColor(ColorConstants.BLACK);
        paragraph.setBold();
        cell.add(paragraph);
        table.addCell(cell);

        // Membuat satu sel per baris
        Cell cell1 = build1CellPerLine();

        // Menyesuaikan konten baris 2
        String line2 = (String) businessField.getText();
        // This local paragraph2 likewise hides the note TextView field, which is why the note text
        // is read later through this.paragraph2.
        Paragraph paragraph2 = new Paragraph(line2);
        WorkUtils.applyProperties(paragraph2, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        cell1.add(paragraph2);
        table.addCell(cell1);

        // Membuat satu sel per baris
        Cell cell2 = build1CellPerLine();

        // Menyesuaikan konten baris 3
        String line3 = (String) contactAddress.getText();
        Paragraph paragraph3 = new Paragraph(line3);
        WorkUtils.applyProperties(paragraph3, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        cell2.add(paragraph3);
        table.addCell(cell2);

        // Membuat satu sel per baris
        Cell cell3 = build1CellPerLine();
        String line4 = "SURAT JALAN";
        Paragraph paragraph4 = new Paragraph(line4);
        paragraph4.setBorder(Border.NO_BORDER);
        paragraph4.setTextAlignment(TextAlignment.CENTER);
        paragraph4.setFontSize(12);
        paragraph4.setFontColor(ColorConstants.BLACK);
        paragraph4.setBold();
        cell3.add(paragraph4);
        // neoTable stacks three one-column rows: the fixed title, the number line and a blank
        // spacer.
        neoTable.addCell(cell3);

        // Membuat satu sel per baris
        Cell cell4 = build1CellPerLine();

        // Menyesuaikan konten baris 4
        String line5 = String.format("Nomor:%d", System.currentTimeMillis());
        // The number comes from a second currentTimeMillis call, so it can differ slightly from
        // the value in the file name; 1234567890123 would print as Nomor:1234567890123.
        Paragraph paragraph5 = new Paragraph(line5);
        paragraph5.setTextAlignment(TextAlignment.CENTER);
        cell4.add(paragraph5);
        neoTable.addCell(cell4);
        neoTable.addCell(build1CellPerLine());


        // Membuat satu sel per baris
        Cell cell5 = build1CellPerLine();

        // Menyesuaikan konten baris 5
        String line6 = "";
        // mediaTable row one: this empty right-aligned cell takes the 400-wide column and the
        // period cell takes the 200-wide one. The spacer added after them starts a second row.
        Paragraph paragraph6 = UiHelper.createWithSize(line6,12);
        paragraph6.setTextAlignment(TextAlignment.RIGHT);
        cell5.add(paragraph6);
        mediaTable.addCell(cell5);

        // Membuat sel pertama
        Cell cell6 = new Cell(1, 1);

        // Menyesuaikan konten sel pertama
        String line7 = "Di buat :  " + period.getText().toString();
        // cell6 is made with new Cell rather than build1CellPerLine, so it holds only this
        // paragraph, without the leading empty one.
        Paragraph paragraph7 = new Paragraph(line7);
        WorkUtils.applyProperties(paragraph7, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        cell6.add(paragraph7);

        // Menambahkan sel-sel ke dalam tabel
        mediaTable.addCell(cell6);
        mediaTable.addCell(build1CellPerLine());

        // permisTable and pTable each wrap a single line of text between two spacer rows.
        permisTable.addCell(build1CellPerLine());

        // Membuat satu sel per baris
        Cell cell8 = build1CellPerLine();
        String line8 = "Kepada :  " + recipient.getText().toString();
        Paragraph paragraphRecipient = new Paragraph(line8);
        paragraphRecipient.setTextAlignment(TextAlignment.LEFT);
        paragraphRecipient.setFontSize(12);
        paragraphRecipient.setBold();
        paragraphRecipient.setFontColor(ColorConstants.BLACK);
        cell8.add(paragraphRecipient);
        permisTable.addCell(cell8);
        permisTable.addCell(build1CellPerLine());

        pTable.addCell(build1CellPerLine());
        Cell cellp = build1CellPerLine();
        // this.paragraph is the TextView field; the bare name here would mean the local Paragraph
        // created for the company line.
        String linep = (String) this.paragraph.getText();
        Paragraph paragraphp = new Paragraph(linep);
        WorkUtils.applyProperties(paragraphp, TextAlignment.LEFT, 15, ColorConstants.BLACK);
        cellp.add(paragraphp);
        pTable.addCell(cellp);
        pTable.addCell(build1CellPerLine());

        // Mengatur konfigurasi header tabel
        Cell headerCell = new Cell(1, 1);
        // Header row of itemTable, in column order: No., Nama barang, Jumlah, Satuan.
        Paragraph headerParagraph1 = new Paragraph("No.");
        headerParagraph1.setFontColor(ColorConstants.WHITE);
        headerCell.add(headerParagraph1);
        headerCell.setBackgroundColor(jingga);
        headerCell.setTextAlignment(TextAlignment.CENTER);
        itemTable.addCell(headerCell);

        Cell headerCell2 = new Cell(1, 1);
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, headerCell2, jingga, TextAlignment.CENTER);
        // From here on, each filled cell is passed to the next helper call together with
        // itemTable, and the cell returned is the one filled next. itemTable.addCell is not called
        // for these cells in this method, so reordering the calls changes which column a value
        // lands in.
        Cell headerCell3 = UiHelper.addAndCreate(itemTable, headerCell2, 1, 1);
        WorkUtils.addStyledElement("Jumlah", ColorConstants.BLACK, headerCell3, jingga, TextAlignment.CENTER);
        Cell headerCell4 = UiHelper.addAndCreate(itemTable, headerCell3, 1, 1);
        WorkUtils.addStyledElement("Satuan", ColorConstants.BLACK, headerCell4, jingga, TextAlignment.CENTER);

        // Cells go in row by row across four columns, so each item takes number, name, quantity
        // and unit in that order. With the header that makes 4 + 18 × 4 = 76 cells, or 19 rows,
        // and item 1 starts the second row.
        Cell itemCell1 = UiHelper.addAndCreate(itemTable, headerCell4, 1, 1);
        WorkUtils.addLabelElement("1", itemCell1, white, TextAlignment.CENTER);
        Cell itemCell2 = UiHelper.addAndCreate(itemTable, itemCell1, 1, 1);
        UiHelper.configureNoMeasure(itemCell2, new Paragraph((String) itemName1.getText()), white, TextAlignment.CENTER);
        Cell itemCell3 = UiHelper.addAndCreate(itemTable, itemCell2, 1, 1);
        UiHelper.configureNoMeasure(itemCell3, new Paragraph((String) quantity1.getText()), white, TextAlignment.CENTER);
        Cell itemCell4 = UiHelper.addAndCreate(itemTable, itemCell3, 1, 1);
        UiHelper.configureNoMeasure(itemCell4, new Paragraph((String) unit1.getText()), white, TextAlignment.CENTER);

        Cell itemCell5 = UiHelper.addAndCreate(itemTable, itemCell4, 1, 1);
        WorkUtils.addLabelElement("2", itemCell5, white, TextAlignment.CENTER);
        Cell itemCell6 = UiHelper.addAndCreate(itemTable, itemCell5, 1, 1);
        UiHelper.configureNoMeasure(itemCell6, new Paragraph((String) itemName2.getText()), white, TextAlignment.CENTER);
        Cell itemCell7 = UiHelper.addAndCreate(itemTable, itemCell6, 1, 1);
        UiHelper.configureNoMeasure(itemCell7, new Paragraph((String) quantity2.getText()), white, TextAlignment.CENTER);
        Cell itemCell8 = UiHelper.addAndCreate(itemTable, itemCell7, 1, 1);
        UiHelper.configureNoMeasure(itemCell8, new Paragraph((String) unit2.getText()), white, TextAlignment.CENTER);

        Cell itemCell9 = UiHelper.addAndCreate(itemTable, itemCell8, 1, 1);
        WorkUtils.addLabelElement("3", itemCell9, white, TextAlignment.CENTER);
        Cell itemCell10 = UiHelper.addAndCreate(itemTable, itemCell9, 1, 1);
        UiHelper.configureNoMeasure(itemCell10, new Paragraph((String) itemName3.getText()), white, TextAlignment.CENTER);
        Cell itemCell11 = UiHelper.addAndCreate(itemTable, itemCell10, 1, 1);
        UiHelper.configureNoMeasure(itemCell11, new Paragraph((String) quantity3.getText()), white, TextAlignment.CENTER);
        Cell itemCell12 = UiHelper.addAndCreate(itemTable, itemCell11, 1, 1);
        UiHelper.configureNoMeasure(itemCell12, new Paragraph((String) unit3.getText()), white, TextAlignment.CENTER);

        Cell itemCell13 = UiHelper.addAndCreate(itemTable, itemCell12, 1, 1);
        WorkUtils.addLabelElement("4", itemCell13, white, TextAlignment.CENTER);
        Cell itemCell14 = UiHelper.addAndCreate(itemTable, itemCell13, 1, 1);
        UiHelper.configureNoMeasure(itemCell14, new Paragraph((String) itemName4.getText()), white, TextAlignment.CENTER);
        Cell itemCell15 = UiHelper.addAndCreate(itemTable, itemCell14, 1, 1);
        UiHelper.configureNoMeasure(itemCell15, new Paragraph((String) quantity4.getText()), white, TextAlignment.CENTER);
        Cell itemCell16 = UiHelper.addAndCreate(itemTable, itemCell15, 1, 1);
        UiHelper.configureNoMeasure(itemCell16, new Paragraph((String) unit4.getText()), white, TextAlignment.CENTER);

        Cell itemCell17 = UiHelper.addAndCreate(itemTable, itemCell16, 1, 1);
        WorkUtils.addLabelElement("5", itemCell17, white, TextAlignment.CENTER);
        Cell itemCell18 = UiHelper.addAndCreate(itemTable, itemCell17, 1, 1);
        UiHelper.configureNoMeasure(itemCell18, new Paragraph((String) itemName5.getText()), white, TextAlignment.CENTER);
        Cell itemCell19 = UiHelper.addAndCreate(itemTable, itemCell18, 1, 1);
        UiHelper.configureNoMeasure(itemCell19, new Paragraph((String) quantity5.getText()), white, TextAlignment.CENTER);
        Cell itemCell20 = UiHelper.addAndCreate(itemTable, itemCell19, 1, 1);
        UiHelper.configureNoMeasure(itemCell20, new Paragraph((String) unit5.getText()), white, TextAlignment.CENTER);

        Cell itemCell21 = UiHelper.addAndCreate(itemTable, itemCell20, 1, 1);
        WorkUtils.addLabelElement("6", itemCell21, white, TextAlignment.CENTER);
        Cell itemCell22 = UiHelper.addAndCreate(itemTable, itemCell21, 1, 1);
        UiHelper.configureNoMeasure(itemCell22, new Paragraph((String) itemName6.getText()), white, TextAlignment.CENTER);
        Cell itemCell23 = UiHelper.addAndCreate(itemTable, itemCell22, 1, 1);
        UiHelper.configureNoMeasure(itemCell23, new Paragraph((String) quantity6.getText()), white, TextAlignment.CENTER);
        Cell itemCell24 = UiHelper.addAndCreate(itemTable, itemCell23, 1, 1);
        UiHelper.configureNoMeasure(itemCell24, new Paragraph((String) unit6.getText()), white, TextAlignment.CENTER);

        Cell itemCell25 = UiHelper.addAndCreate(itemTable, itemCell24, 1, 1);
        WorkUtils.addLabelElement("7", itemCell25, white, TextAlignment.CENTER);
        Cell itemCell26 = UiHelper.addAndCreate(itemTable, itemCell25, 1, 1);
        UiHelper.configureNoMeasure(itemCell26, new Paragraph((String) itemName7.getText()), white, TextAlignment.CENTER);
        Cell itemCell27 = UiHelper.addAndCreate(itemTable, itemCell26, 1, 1);
        UiHelper.configureNoMeasure(itemCell27, new Paragraph((String) quantity7.getText()), white, TextAlignment.CENTER);
        Cell itemCell28 = UiHelper.addAndCreate(itemTable, itemCell27, 1, 1);
        UiHelper.configureNoMeasure(itemCell28, new Paragraph((String) unit7.getText()), white, TextAlignment.CENTER);

        Cell itemCell29 = UiHelper.addAndCreate(itemTable, itemCell28, 1, 1);
        WorkUtils.addLabelElement("8", itemCell29, white, TextAlignment.CENTER);
        Cell itemCell30 = UiHelper.addAndCreate(itemTable, itemCell29, 1, 1);
        UiHelper.configureNoMeasure(itemCell30, new Paragraph((String) itemName8.getText()), white, TextAlignment.CENTER);
        Cell itemCell31 = UiHelper.addAndCreate(itemTable, itemCell30, 1, 1);
        UiHelper.configureNoMeasure(itemCell31, new Paragraph((String) quantity8.getText()), white, TextAlignment.CENTER);
        Cell itemCell32 = UiHelper.addAndCreate(itemTable, itemCell31, 1, 1);
        UiHelper.configureNoMeasure(itemCell32, new Paragraph((String) unit8.getText()), white, TextAlignment.CENTER);

        Cell itemCell33 = UiHelper.addAndCreate(itemTable, itemCell32, 1, 1);
        WorkUtils.addLabelElement("9", itemCell33, white, TextAlignment.CENTER);
        Cell itemCell34 = UiHelper.addAndCreate(itemTable, itemCell33, 1, 1);
        UiHelper.configureNoMeasure(itemCell34, new Paragraph((String) itemName9.getText()), white, TextAlignment.CENTER);
        Cell itemCell35 = UiHelper.addAndCreate(itemTable, itemCell34, 1, 1);
        UiHelper.configureNoMeasure(itemCell35, new Paragraph((String) quantity9.getText()), white, TextAlignment.CENTER);
        Cell itemCell36 = UiHelper.addAndCreate(itemTable, itemCell35, 1, 1);
        UiHelper.configureNoMeasure(itemCell36, new Paragraph((String) unit9.getText()), white, TextAlignment.CENTER);

        Cell itemCell37 = UiHelper.addAndCreate(itemTable, itemCell36, 1, 1);
        WorkUtils.addLabelElement("10", itemCell37, white, TextAlignment.CENTER);
        Cell itemCell38 = UiHelper.addAndCreate(itemTable, itemCell37, 1, 1);
        UiHelper.configureNoMeasure(itemCell38, new Paragraph((String) itemName10.getText()), white, TextAlignment.CENTER);
        Cell itemCell39 = UiHelper.addAndCreate(itemTable, itemCell38, 1, 1);
        UiHelper.configureNoMeasure(itemCell39, new Paragraph((String) quantity10.getText()), white, TextAlignment.CENTER);
        Cell itemCell40 = UiHelper.addAndCreate(itemTable, itemCell39, 1, 1);
        UiHelper.configureNoMeasure(itemCell40, new Paragraph((String) unit10.getText()), white, TextAlignment.CENTER);

        Cell itemCell41 = UiHelper.addAndCreate(itemTable, itemCell40, 1, 1);
        WorkUtils.addLabelElement("11", itemCell41, white, TextAlignment.CENTER);
        Cell itemCell42 = UiHelper.addAndCreate(itemTable, itemCell41, 1, 1);
        UiHelper.configureNoMeasure(itemCell42, new Paragraph((String) itemName11.getText()), white, TextAlignment.CENTER);
        Cell itemCell43 = UiHelper.addAndCreate(itemTable, itemCell42, 1, 1);
        UiHelper.configureNoMeasure(itemCell43, new Paragraph((String) quantity11.getText()), white, TextAlignment.CENTER);
        Cell itemCell44 = UiHelper.addAndCreate(itemTable, itemCell43, 1, 1);
        UiHelper.configureNoMeasure(itemCell44, new Paragraph((String) unit11.getText()), white, TextAlignment.CENTER);

        Cell itemCell45 = UiHelper.addAndCreate(itemTable, itemCell44, 1, 1);
        WorkUtils.addLabelElement("12", itemCell45, white, TextAlignment.CENTER);
        Cell itemCell46 = UiHelper.addAndCreate(itemTable, itemCell45, 1, 1);
        UiHelper.configureNoMeasure(itemCell46, new Paragraph((String) itemName12.getText()), white, TextAlignment.CENTER);
        Cell itemCell47 = UiHelper.addAndCreate(itemTable, itemCell46, 1, 1);
        UiHelper.configureNoMeasure(itemCell47, new Paragraph((String) quantity12.getText()), white, TextAlignment.CENTER);
        Cell itemCell48 = UiHelper.addAndCreate(itemTable, itemCell47, 1, 1);
        UiHelper.configureNoMeasure(itemCell48, new Paragraph((String) unit12.getText()), white, TextAlignment.CENTER);

        Cell itemCell49 = UiHelper.addAndCreate(itemTable, itemCell48, 1, 1);
        WorkUtils.addLabelElement("13", itemCell49, white, TextAlignment.CENTER);
        Cell itemCell50 = UiHelper.addAndCreate(itemTable, itemCell49, 1, 1);
        UiHelper.configureNoMeasure(itemCell50, new Paragraph((String) itemName13.getText()), white, TextAlignment.CENTER);
        Cell itemCell51 = UiHelper.addAndCreate(itemTable, itemCell50, 1, 1);
        UiHelper.configureNoMeasure(itemCell51, new Paragraph((String) quantity13.getText()), white, TextAlignment.CENTER);
        Cell itemCell52 = UiHelper.addAndCreate(itemTable, itemCell51, 1, 1);
        UiHelper.configureNoMeasure(itemCell52, new Paragraph((String) unit13.getText()), white, TextAlignment.CENTER);

        Cell itemCell53 = UiHelper.addAndCreate(itemTable, itemCell52, 1, 1);
        WorkUtils.addLabelElement("14", itemCell53, white, TextAlignment.CENTER);
        Cell itemCell54 = UiHelper.addAndCreate(itemTable, itemCell53, 1, 1);
        UiHelper.configureNoMeasure(itemCell54, new Paragraph((String) itemName14.getText()), white, TextAlignment.CENTER);
        Cell itemCell55 = UiHelper.addAndCreate(itemTable, itemCell54, 1, 1);
        UiHelper.configureNoMeasure(itemCell55, new Paragraph((String) quantity14.getText()), white, TextAlignment.CENTER);
        Cell itemCell56 = UiHelper.addAndCreate(itemTable, itemCell55, 1, 1);
        UiHelper.configureNoMeasure(itemCell56, new Paragraph((String) unit14.getText()), white, TextAlignment.CENTER);

        Cell itemCell57 = UiHelper.addAndCreate(itemTable, itemCell56, 1, 1);
        WorkUtils.addLabelElement("15", itemCell57, white, TextAlignment.CENTER);
        Cell itemCell58 = UiHelper.addAndCreate(itemTable, itemCell57, 1, 1);
        UiHelper.configureNoMeasure(itemCell58, new Paragraph((String) itemName15.getText()), white, TextAlignment.CENTER);
        Cell itemCell59 = UiHelper.addAndCreate(itemTable, itemCell58, 1, 1);
        UiHelper.configureNoMeasure(itemCell59, new Paragraph((String) quantity15.getText()), white, TextAlignment.CENTER);
        Cell itemCell60 = UiHelper.addAndCreate(itemTable, itemCell59, 1, 1);
        UiHelper.configureNoMeasure(itemCell60, new Paragraph((String) unit15.getText()), white, TextAlignment.CENTER);

        Cell itemCell61 = UiHelper.addAndCreate(itemTable, itemCell60, 1, 1);
        WorkUtils.addLabelElement("16", itemCell61, white, TextAlignment.CENTER);
        Cell itemCell62 = UiHelper.addAndCreate(itemTable, itemCell61, 1, 1);
        UiHelper.configureNoMeasure(itemCell62, new Paragraph((String) itemName16.getText()), white, TextAlignment.CENTER);
        Cell itemCell63 = UiHelper.addAndCreate(itemTable, itemCell62, 1, 1);
        UiHelper.configureNoMeasure(itemCell63, new Paragraph((String) quantity16.getText()), white, TextAlignment.CENTER);
        Cell itemCell64 = UiHelper.addAndCreate(itemTable, itemCell63, 1, 1);
        UiHelper.configureNoMeasure(itemCell64, new Paragraph((String) unit16.getText()), white, TextAlignment.CENTER);

        Cell itemCell65 = UiHelper.addAndCreate(itemTable, itemCell64, 1, 1);
        WorkUtils.addLabelElement("17", itemCell65, white, TextAlignment.CENTER);
        Cell itemCell66 = UiHelper.addAndCreate(itemTable, itemCell65, 1, 1);
        UiHelper.configureNoMeasure(itemCell66, new Paragraph((String) itemName17.getText()), white, TextAlignment.CENTER);
        Cell itemCell67 = UiHelper.addAndCreate(itemTable, itemCell66, 1, 1);
        UiHelper.configureNoMeasure(itemCell67, new Paragraph((String) quantity17.getText()), white, TextAlignment.CENTER);
        Cell itemCell68 = UiHelper.addAndCreate(itemTable, itemCell67, 1, 1);
        UiHelper.configureNoMeasure(itemCell68, new Paragraph((String) unit17.getText()), white, TextAlignment.CENTER);

        Cell itemCell69 = UiHelper.addAndCreate(itemTable, itemCell68, 1, 1);
        WorkUtils.addLabelElement("18", itemCell69, white, TextAlignment.CENTER);
        Cell itemCell70 = UiHelper.addAndCreate(itemTable, itemCell69, 1, 1);
        UiHelper.configureNoMeasure(itemCell70, new Paragraph((String) itemName18.getText()), white, TextAlignment.CENTER);
        // For the last cells the chain switches to WorkUtils.addChildAndCreate, which takes the
        // table and the previous cell but no row or column spans.
        Cell itemCell71 = WorkUtils.addChildAndCreate(itemTable, itemCell70);
        UiHelper.configureNoMeasure(itemCell71, new Paragraph((String) quantity18.getText()), white, TextAlignment.CENTER);
        Cell itemCell72 = WorkUtils.addChildAndCreate(itemTable, itemCell71);
        UiHelper.configureNoMeasure(itemCell72, new Paragraph((String) unit18.getText()), white, TextAlignment.CENTER);

        // itemCell73 follows the unit cell of row 18. It is passed to addNamedElement together
        // with noteTable, and the cell that call returns receives the note text.
        Cell itemCell73 = WorkUtils.addChildAndCreate(itemTable, itemCell72);

        // Menyesuaikan konten note
        Cell noteCell = WorkUtils.addNamedElement("Note:", itemCell73, noteTable, itemCell73);

        // this.paragraph2 is the note TextView; the plain name would mean the local Paragraph made
        // for the business-field line.
        String noteText = (String) this.paragraph2.getText();
        Paragraph noteParagraph = new Paragraph(noteText);
        noteCell.add(noteParagraph);
        // Bold, italic and no border are applied to the whole note cell, after its text has been
        // added.
        noteCell.setBold();
        noteCell.setItalic();
        noteCell.setBorder(Border.NO_BORDER);
        noteTable.addCell(noteCell);
        // The spacer adds a blank row below the note.
        noteTable.addCell(build1CellPerLine());

        // deliveryCell and deliveryTable go to addNamedElement with the PENGIRIMAN: label. The
        // cell returned gets the first coloured header, Kendaraan, and starts the detailTable
        // chain.
        Cell deliveryCell = new Cell();
        Cell deliveryHeaderCell = WorkUtils.addNamedElement("PENGIRIMAN:", deliveryCell, deliveryTable, deliveryCell);
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, deliveryHeaderCell, jingga, TextAlignment.CENTER);
        Cell deliveryHeaderCell2 = WorkUtils.addChildAndCreate(detailTable, deliveryHeaderCell);
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, deliveryHeaderCell2, jingga, TextAlignment.CENTER);
        Cell deliveryHeaderCell3 = WorkUtils.addChildAndCreate(detailTable, deliveryHeaderCell2);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, deliveryHeaderCell3, jingga, TextAlignment.CENTER);

        // detailTable receives six cells across its three columns: the three headers form row one,
        // and vehicle, police number and driver form row two.
        Cell deliveryCell2 = WorkUtils.addChildAndCreate(detailTable, deliveryHeaderCell3);
        UiHelper.configureNoMeasure(deliveryCell2, new Paragraph((String) vehicle.getText()), white, TextAlignment.CENTER);
        Cell deliveryCell3 = WorkUtils.addChildAndCreate(detailTable, deliveryCell2);
        UiHelper.configureRequest(deliveryCell3, new Paragraph((String) policeNumber.getText()), white, TextAlignment.CENTER);
        Cell deliveryCell4 = WorkUtils.addChildAndCreate(detailTable, deliveryCell3);
        UiHelper.configureNoMeasure(deliveryCell4, new Paragraph((String) driver.getText()), white, TextAlignment.CENTER);
        // The driver cell is the last in the chain, so it is added to detailTable explicitly here.
        detailTable.addCell(deliveryCell4);

        // signatureTable gets an empty left cell, then the label in the right column, then a
        // spacer that starts a second row.
        Cell rekCell = build1CellPerLine();
        String ttd1 = "";
        WorkUtils.addTextElement(ttd1,12,TextAlignment.CENTER,rekCell);
        signatureTable.addCell(rekCell);

        Cell rekCell2 = build1CellPerLine();
        String ttd2 = "Bag.Administrasi,";
        WorkUtils.addTextElement(ttd2,12,TextAlignment.CENTER,rekCell2);
        signatureTable.addCell(rekCell2);
        signatureTable.addCell(build1CellPerLine());

        // footerTable mirrors that layout: an empty left cell, then the text of the name TextView
        // in the right column, then a spacer.
        Cell footerCell1 = build1CellPerLine();
        String footerText2 = "";
        WorkUtils.addTextElement(footerText2,12,TextAlignment.CENTER,footerCell1);
        footerTable.addCell(footerCell1);

        Cell footerCell2 = build1CellPerLine();
        String footerText = (String) name.getText();
        Paragraph footerParagraph = new Paragraph(footerText);
        WorkUtils.applyProperties(footerParagraph, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        footerCell2.add(footerParagraph);
        footerTable.addCell(footerCell2);
        footerTable.addCell(build1CellPerLine());

        // The image view's drawable is a BitmapDrawable with a bitmap; createPdf returns at its
        // start otherwise.
        BitmapDrawable drawable = (BitmapDrawable) previewImage.getDrawable();
        Bitmap bitmap = drawable.getBitmap();

        // Buffer that receives the compressed bitmap bytes.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 does not change the output. The
                // bytes, the document, the top table and the first two separators go to
                // buildPipeline, which returns the Image added further down.
                Image image = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, outputStream), document, table, pipeline, pipeline1);
                // Menambahkan konten ke dalam dokumen PDF
                document.add(new Paragraph("\n"));
                // Document lays elements out in the order they are added, so each later add
                // appears below the earlier ones on the page.
                document.add(neoTable);
                document.add(mediaTable);
                document.add(permisTable);
                document.add(new Paragraph("\n"));
                document.add(pTable);
                document.add(headerTable);
                document.add(itemTable);
                WorkUtils.addStringElements("\n", document, noteTable, pipeline2, "\n");
                UiHelper.addAllFields(document,deliveryTable, detailTable, "\n", signatureTable);
                // The image is added after the signature block and before footerTable, so it
                // appears above the name printed in the footer.
                document.add(image);
                document.add(footerTable);





        // Menutup dokumen PDF
        document.close();
        // close() finishes the layout and writes the file; the export counts as written only if
        // close returns normally.
        pdfWritten = true;
        } finally {
            // On an exception inside the try, the document is closed with runtime errors ignored
            // so the writer lets go of the file. The partial PDF is then deleted, and the original
            // exception still reaches the caller.
            if (!pdfWritten) {
                try {
                    document.close();
                } catch (RuntimeException ignored) {
                }
                // Removes the partial file so a failed export leaves nothing behind in the output
                // folder.
                file.delete();
            }
        }

        // Menampilkan progress dialog
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The progress dialog appears only after the PDF is already on disk; it does not track the
        // writing itself.
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = new ProgressBar(this);
        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // progress bars that share the same resource.
        Drawable drawable2 = progressBar.getIndeterminateDrawable().mutate();
        drawable2.setColorFilter(ContextCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable2);
        progressDialog.show();

        // Membuat objek ResultRefreshTimer
        ResultRefreshTimer resultRefreshTimer = new ResultRefreshTimer(this, progressDialog, 10);
        // The timer receives this activity, the dialog and 10, and starts at once; this method
        // does not dismiss the dialog itself.
        resultRefreshTimer.start();
}
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 1232 the folder is set only when the permission was granted. Any other
        // code, such as 1 from onCreate, re-checks the permission and either asks again under 1232
        // or sets the folder right away.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From API 30 (VERSION_CODES.R) the folder sits under public Downloads, then the
                // app name, then the fixed folder name. Below that level it sits under the
                // external storage root, then the app name, then the same folder name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +  "/" + getString(R.string.app_name), "Surat jalan 18 item");
                } else {
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+ "/Surat jalan 18 item");
                }

                // mkdirs also creates any missing parent folders on the path.
                if (!outputDirectory.exists()) {
                    outputDirectory.mkdirs();
                }
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +  "/" + getString(R.string.app_name), "Surat jalan 18 item");
                } else {
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+ "/Surat jalan 18 item");
                }

                if (!outputDirectory.exists()) {
                    outputDirectory.mkdirs();
                }
            }
        }
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        // Only try_again_item is handled here; any other item falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.try_again_item:
                try {
                    // Returns true even when no PDF was written, because createPdf reports a
                    // missing image itself with a toast.
                    createPdf();
                    return true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Reached when PdfWriter cannot open the target file, for example when the
                    // folder could not be created or storage access is refused. Other exceptions
                    // from createPdf are not caught here.
                    Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                    return true;
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
