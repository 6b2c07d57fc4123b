/*
 * Shows a sixteen-item delivery note ("SURAT JALAN") built from intent extras, lets the user
 * attach an image, and writes the note to a PDF with iText when a menu item is chosen. onCreate
 * binds every TextView and the ImageView, loads an adaptive banner ad and copies the extras into
 * the views; a tap on the prompt opens an image picker, and onActivityResult puts the chosen
 * picture into photoView. exportPdf then reads the text back out of those same views and the
 * bitmap out of photoView, lays them out as a series of tables, saves the file under a Downloads
 * subfolder and shows a progress dialog handed to a timer. The views are the only store shared
 * between the screen and the export, so onCreate has to run before exportPdf, and whatever a view
 * holds at that moment is what goes into the PDF. Storage permission is asked for on start, and
 * onRequestPermissionsResult builds the static output folder path.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdRequest;

import app.eltador.PdfOpenClickListener;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import androidx.appcompat.app.AlertDialog;
import app.eltador.DismissDialogListener;


import display.DisplayUtils;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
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

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import com.itextpdf.layout.properties.TextAlignment;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;
import app.eltador.WorkUtils;

/**
 * Every public view field below stays null until onCreate has run its findViewById calls, and
 * exportPdf dereferences them without checks, so the export only works on a fully created screen.
 */
public class DalviLixHasil16 extends ConnectivityActivity {


    /** @noinspection CanBeFinal */
    public TextView period;
    /** @noinspection CanBeFinal*/
    public TextView businessField, contactAddress, signerName;
    /** @noinspection CanBeFinal*/
    public TextView vehicle, policeNumber, driverName;
    /** @noinspection CanBeFinal*/
    public ImageView photoView;
    /** @noinspection CanBeFinal*/
    public TextView companyName, recipient, paragraph,paragraph2, itemName1, itemName2, itemName3,itemName4,itemName5,itemName6,itemName7,itemName8,
    itemName9,itemName10,itemName11,itemName12,itemName13,itemName14,itemName15,itemName16,
    itemQty1,itemQty2,itemQty3,itemQty4,itemQty5,itemQty6,itemQty7,itemQty8,itemQty9,itemQty10,itemQty11,itemQty12,itemQty13,itemQty14,itemQty15,itemQty16,
    itemUnit1,itemUnit2,itemUnit3,itemUnit4,itemUnit5,itemUnit6,itemUnit7,itemUnit8,itemUnit9,itemUnit10,itemUnit11,itemUnit12,itemUnit13,itemUnit14,itemUnit15,itemUnit16
            ;

    /**
     * The banner is built in code, and its size is set on it before it is placed in the container
     * and loaded.
     */
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Request code that onRequestPermissionsResult treats as the reply to a storage request;
     * onCreate's own request passes 1, so the reply to that first request is handled by the later
     * branches of that method.
     */
    private static final int STORAGE_CODE = 1232;

    //string variabel untuk local external storage
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    // action imagepick
    private static final int IMAGE_PICK_CODE=1;

    //folder output penyimpanan
    /** @noinspection CanBeFinal*/
    public static File outputDirectory;

    /**
     * Builds the screen in a fixed order: permission check, banner ad, view binding, picker
     * listener, then filling the views from the extras and setting up the toolbar. Filling must
     * come after binding, because each setText goes through a field that findViewById assigned.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById, since the views exist only once this layout is
        // inflated.
        setContentView(R.layout.layout_hasil_surat_jalan_16);

        //mengecek local storage
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            // Asks only when not yet granted; the reply arrives later in
            // onRequestPermissionsResult with request code 1, while onCreate carries on without
            // waiting.
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        adContainer = findViewById(R.id.adViewContainer);

        adView = new AdView(this);
        // The ad unit id must be set before loadAd; it is read from the ad_banner string resource.
        adView.setAdUnitId(getString(R.string.ad_banner));

        BaseAdView adViewBase = adView;
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Inside onCreate the container has not been laid out yet, so getWidth normally returns 0
        // and the full screen width in pixels is used instead.
        float width = adContainer.getWidth();
        if (width == 0) {
            width = widthPixels;
        }
        // Converts pixels to density-independent units, which the adaptive size call takes; for
        // example 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (width / density);
        // Asks the ads SDK for an anchored adaptive banner size that fits this width in the
        // current orientation.
        adViewBase.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        adContainer.removeAllViews();

        // The helper is given the container and the banner and hands back the builder whose
        // build() produces the request loaded below.
        AdRequest.Builder adRequestSource = UiHelper.addChildView(adContainer, adView);
        AdRequest adRequest = adRequestSource.build();

        // Loading runs asynchronously; the rest of onCreate does not wait for the ad.
        adView.loadAd(adRequest);

        // Ids map one to one onto the fields, except that paragraph is bound here and again
        // further down with the same id, so both lookups give the same view.
        paragraph = findViewById(R.id.paragraf2);
        paragraph2 = findViewById(R.id.paragraf22);
        recipient = findViewById(R.id.kepada);
        companyName = findViewById(R.id.schoolName);
        period = findViewById(R.id.periodeDalviLix);
        businessField = findViewById(R.id.tujuanSurat);
        contactAddress = findViewById(R.id.FoundDate);
        signerName = findViewById(R.id.namaAdmin);
        vehicle = findViewById(R.id.kendaraan);
        policeNumber = findViewById(R.id.noPolisi);
        driverName = findViewById(R.id.driverName);
        paragraph = findViewById(R.id.paragraf2);
        // Each of the sixteen item rows needs three views, name, quantity and unit, with ids
        // numbered in step with the fields; another row would need new layout ids, fields, extras
        // keys and PDF cells.
        itemName1 = findViewById(R.id.itemName1);
        itemName2 = findViewById(R.id.itemName2);
        itemName3 = findViewById(R.id.itemName3);
        itemName4 = findViewById(R.id.itemName4);
        itemName5 = findViewById(R.id.itemName5);
        itemName6 = findViewById(R.id.itemName6);
        itemName7 = findViewById(R.id.itemName7);
        itemName8 = findViewById(R.id.itemName8);
        itemName9 = findViewById(R.id.itemName9);

        itemName10 = findViewById(R.id.itemName10);
        itemName11 = findViewById(R.id.itemName11);
        itemName12 = findViewById(R.id.itemName12);
        itemName13 = findViewById(R.id.itemName13);
        itemName14 = findViewById(R.id.itemName14);
        itemName15 = findViewById(R.id.itemName15);
        itemName16 = findViewById(R.id.itemName16);


        itemQty1 = findViewById(R.id.itemQty1);
        itemQty2 = findViewById(R.id.itemQty2);
        itemQty3 = findViewById(R.id.itemQty3);
        itemQty4 = findViewById(R.id.itemQty4);
        itemQty5 = findViewById(R.id.itemQty5);
        itemQty6 = findViewById(R.id.itemQty6);
        itemQty7 = findViewById(R.id.itemQty7);
        itemQty8 = findViewById(R.id.itemQty8);
        itemQty9 = findViewById(R.id.itemQty9);

        itemQty10 = findViewById(R.id.itemQty10);
        itemQty11 = findViewById(R.id.itemQty11);
        itemQty12 = findViewById(R.id.itemQty12);
        itemQty13 = findViewById(R.id.itemQty13);
        itemQty14 = findViewById(R.id.itemQty14);
        itemQty15 = findViewById(R.id.itemQty15);
        itemQty16 = findViewById(R.id.itemQty16);

        itemUnit1 = findViewById(R.id.itemUnit1);
        itemUnit2 = findViewById(R.id.itemUnit2);
        itemUnit3 = findViewById(R.id.itemUnit3);
        itemUnit4 = findViewById(R.id.itemUnit4);
        itemUnit5 = findViewById(R.id.itemUnit5);
        itemUnit6 = findViewById(R.id.itemUnit6);
        itemUnit7 = findViewById(R.id.itemUnit7);
        itemUnit8 = findViewById(R.id.itemUnit8);
        itemUnit9 = findViewById(R.id.itemUnit9);
        itemUnit10 = findViewById(R.id.itemUnit10);
        itemUnit11 = findViewById(R.id.itemUnit11);
        itemUnit12 = findViewById(R.id.itemUnit12);
        itemUnit13 = findViewById(R.id.itemUnit13);
        itemUnit14 = findViewById(R.id.itemUnit14);
        itemUnit15 = findViewById(R.id.itemUnit15);
        itemUnit16 = findViewById(R.id.itemUnit16);

        photoView = findViewById(R.id.pickImageView);

        TextView tapHere2 = findViewById(R.id.tapHere);
        // Tapping the prompt opens a picker for any image type; the result comes back to
        // onActivityResult tagged with IMAGE_PICK_CODE, the only request code that handler acts
        // on.
        tapHere2.setOnClickListener(v -> {
            // intent untuk akses kamera atau galeri utk pilih gambar
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, IMAGE_PICK_CODE);
        });



        //get intent dari input activity
        Bundle extras = getIntent().getExtras();

        //null check
        if (extras != null) {
            // Each key must match what the sending screen put into the intent; a missing key makes
            // getString return null, which TextView shows as empty text, so the PDF later gets an
            // empty cell for it.
            period.setText(extras.getString("periode"));
            companyName.setText(extras.getString("perusahaan"));
            businessField.setText(extras.getString("bidang_usaha"));
            contactAddress.setText(extras.getString("alamat_kontak"));
            signerName.setText(extras.getString("nama"));
            paragraph.setText(extras.getString("paragraf"));
            paragraph2.setText(extras.getString("paragraf22"));
            recipient.setText(extras.getString("kepada"));
            vehicle.setText(extras.getString("kendaraan"));
            policeNumber.setText(extras.getString("nopol"));
            driverName.setText(extras.getString("driver"));
            itemName1.setText(extras.getString("nama_item1"));
            itemName2.setText(extras.getString("nama_item2"));
            itemName3.setText(extras.getString("nama_item3"));
            itemName4.setText(extras.getString("nama_item4"));
            itemName5.setText(extras.getString("nama_item5"));
            itemName6.setText(extras.getString("nama_item6"));
            itemName7.setText(extras.getString("nama_item7"));
            itemName8.setText(extras.getString("nama_item8"));
            itemName9.setText(extras.getString("nama_item9"));

            itemName10.setText(extras.getString("nama_item10"));
            itemName11.setText(extras.getString("nama_item11"));
            itemName12.setText(extras.getString("nama_item12"));
            itemName13.setText(extras.getString("nama_item13"));
            itemName14.setText(extras.getString("nama_item14"));
            itemName15.setText(extras.getString("nama_item15"));
            itemName16.setText(extras.getString("nama_item16"));
            itemQty1.setText(extras.getString("jumlah_item1"));
            itemQty2.setText(extras.getString("jumlah_item2"));
            itemQty3.setText(extras.getString("jumlah_item3"));
            itemQty4.setText(extras.getString("jumlah_item4"));
            itemQty5.setText(extras.getString("jumlah_item5"));
            itemQty6.setText(extras.getString("jumlah_item6"));
            itemQty7.setText(extras.getString("jumlah_item7"));
            itemQty8.setText(extras.getString("jumlah_item8"));
            itemQty9.setText(extras.getString("jumlah_item9"));
            itemQty10.setText(extras.getString("jumlah_item10"));
            itemQty11.setText(extras.getString("jumlah_item11"));
            itemQty12.setText(extras.getString("jumlah_item12"));
            itemQty13.setText(extras.getString("jumlah_item13"));
            itemQty14.setText(extras.getString("jumlah_item14"));
            itemQty15.setText(extras.getString("jumlah_item15"));
            itemQty16.setText(extras.getString("jumlah_item16"));
            // Unit keys carry an underscore before the number ("satuan_item_1") while name and
            // quantity keys do not ("nama_item1", "jumlah_item1"); a sender that spells them the
            // other way fills nothing here.
            itemUnit1.setText(extras.getString("satuan_item_1"));
            itemUnit2.setText(extras.getString("satuan_item_2"));
            itemUnit3.setText(extras.getString("satuan_item_3"));
            itemUnit4.setText(extras.getString("satuan_item_4"));
            itemUnit5.setText(extras.getString("satuan_item_5"));
            itemUnit6.setText(extras.getString("satuan_item_6"));
            itemUnit7.setText(extras.getString("satuan_item_7"));
            itemUnit8.setText(extras.getString("satuan_item_8"));
            itemUnit9.setText(extras.getString("satuan_item_9"));
            itemUnit10.setText(extras.getString("satuan_item_10"));
            itemUnit11.setText(extras.getString("satuan_item_11"));
            itemUnit12.setText(extras.getString("satuan_item_12"));
            itemUnit13.setText(extras.getString("satuan_item_13"));
            itemUnit14.setText(extras.getString("satuan_item_14"));
            itemUnit15.setText(extras.getString("satuan_item_15"));
            itemUnit16.setText(extras.getString("satuan_item_16"));


            // The extra holds a file path that is decoded here; when it can't be decoded,
            // photoView ends up with no usable bitmap, and exportPdf's guard then stops the export
            // until an image is picked.
            Bitmap bitmap2 = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            photoView.setImageBitmap(bitmap2);
        }
        // The toolbar becomes the action bar, which is where the options menu from
        // onCreateOptionsMenu appears; getSupportActionBar returns it only after this call.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //teks toolbar
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

    }
    /**
     * Inflates layout_hasil_menu, whose objekConvert item starts the export in
     * onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.layout_hasil_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the objekConvert item is handled here and reported as consumed by returning true; every
     * other id is passed to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // handel item clicks here
        int id = item.getItemId();

        //menu item click
        if (id == R.id.objekConvert) {
            // konversi teks ke pdf
            try {
                // Runs on the main thread, so the whole PDF is laid out and written before this
                // handler returns.
                exportPdf();
            } catch (FileNotFoundException e) {
                // The file could not be opened, so a failure message is shown instead of the
                // success dialog and the menu handler returns normally.
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();

            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }//onOptionsItemSelected

    /**
     * Works in three phases: a guard that stops when no image is attached, the layout and write
     * inside try/finally, and afterwards a progress dialog handed to a timer. A
     * FileNotFoundException from opening the output file reaches onOptionsItemSelected, which
     * shows a toast; unchecked exceptions from the layout propagate after the finally block has
     * run.
     */
    public final void exportPdf() throws FileNotFoundException {
        // A BitmapDrawable can still wrap a null bitmap, so both checks are made; passing this
        // guard is what makes the unchecked cast to BitmapDrawable further down valid.
        if (!(photoView.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoView.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            // Returning here creates neither the folder nor the file.
            return;
        }

        // folder penyimpanan
        File dir = getOutputDirectory();

        //membuat nama file dengan waktu saat ini
        String pdfname = "surat_jalan_16_item_%d.pdf";
        // The current time in milliseconds makes each export a new file, for example 123456789
        // gives surat_jalan_16_item_123456789.pdf; two exports within the same millisecond would
        // get the same name.
        String fileName = String.format(pdfname,System.currentTimeMillis());
        // Membuat objek File kemudian akan digunakan sebagai argumen dalam konstruktor PdfWriter
        File file = new File(dir, fileName);

        //membuat objek pdf writer
        PdfWriter pdfWriter = new PdfWriter(file);
        // Set only after document.close succeeds; the finally block reads it to close the writer
        // itself when anything before that point threw, so the file handle is not left open.
        boolean pdfClosed = false;
        // Everything from here to document.close builds the content; closing the Document also
        // closes the PdfDocument and its writer.
        try {

        //membuat document objek
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);

        //membuat warna dasar
        new DeviceRgb(0, 0, 0);
        // Orange fills the header cells of the item and shipping tables, white fills their data
        // cells, and black is used for text and the three image lines.
        DeviceRgb orange = new DeviceRgb(255, 112, 67);
        DeviceRgb white = new DeviceRgb(255,255,255);
        DeviceRgb black = ColorConstants.BLACK;

        //menambahkan objek dokumen
        Document document = new Document(pdfDocument);
        //table yang akan ditambahkan ke pdf

        //image table
        Table imageTable = new Table(new float[]{600f});
        //membuat garis pembatas di sekitar gambar
        SolidLine outerLine = new SolidLine(4.5f);
        // Three nested lines are built in order: the outer one 4.5 wide, then two through
        // WorkUtils.buildLayerBounds with 100, 5 and 1.5 and with 100, 2 and 1, each taking the
        // separator made before it; outerBorder and lineBorder go into the image step and
        // dashedBorder into the notes step further down.
        outerLine.setColor(black);
        LineSeparator outerBorder = new LineSeparator(outerLine);
        SolidLine middleLine = WorkUtils.buildLayerBounds(100f, outerBorder, 5f, 1.5f);
        middleLine.setColor(black);
        LineSeparator lineBorder = new LineSeparator(middleLine);
        SolidLine innerLine = WorkUtils.buildLayerBounds(100f, lineBorder, 2f, 1f);
        innerLine.setColor(black);
        LineSeparator dashedBorder = new LineSeparator(innerLine);
        UiHelper.applyWeightAndScale(100f, dashedBorder, 5f);

        // Each table gets one column per entry in its width array, given in points, and cells fill
        // left to right, wrapping to a new row after the last column.
        Table judulSuratTable = new Table(new float[]{600f});
        // Two columns of 400 and 200: the empty right-aligned cell goes left, the "Di buat" cell
        // right, and the trailing spacer starts a second row.
        Table tanggalSuratTable = new Table(new float[]{400f, 200f});
        Table menunjukkanSuratTable = new Table(new float[]{600f});
        Table menyatakanSuratTable = new Table(new float[]{600f});
        // Same four columns as the item table but no cells are ever added to it, so it goes into
        // the document empty.
        Table itemSpacerTable = new Table(new float[]{40f,380f, 90f, 90f});
        // Four columns for No., name, quantity and unit; one header row plus sixteen item rows
        // means 68 cells in all.
        Table itemSuratTable = new Table(new float[]{40f,380f, 90f, 90f});
        Table notesGanti = new Table(new float[]{600f});
        Table tableSuratTable = new Table(new float[]{600f});
        // Three columns: one header row of three orange cells and one data row for vehicle, police
        // number and driver.
        Table tableSuratTable2 = new Table(new float[]{100f, 100f, 100f});
        // Both signature tables have two columns; each receives three cells, so the first row
        // pairs an empty cell with the text and the spacer starts a second row.
        Table ttdTable2 = new Table(new float[]{300f, 200f});
        Table ttdTable3 = new Table(new float[]{300f, 200f});
        new Table(new float[]{300f, 200f});

        //membuat header top
        Cell topSuratSection1 = newSpacerRow();
        // The company name is the first header line, 20 pt bold and centred; imageTable is not
        // added to the document directly but is passed to UiHelper.buildPipeline together with the
        // document.
        Paragraph paragraphTop = new Paragraph((String) companyName.getText());
        paragraphTop.setTextAlignment(TextAlignment.CENTER);
        paragraphTop.setFontSize(20);
        paragraphTop.setFontColor(black);
        paragraphTop.setBold();
        topSuratSection1.add(paragraphTop);
        imageTable.addCell(topSuratSection1);

        //membuat header top
        Cell topSuratSection2 = newSpacerRow();
        Paragraph paragraphTop2 = new Paragraph((String) businessField.getText());
        // The business field and the contact address below it share one style, centred 15 pt
        // black, set through applyProperties.
        WorkUtils.applyProperties(paragraphTop2,TextAlignment.CENTER,15,black);
        topSuratSection2.add(paragraphTop2);
        imageTable.addCell(topSuratSection2);

        //membuat header top
        Cell topSuratSection3 = newSpacerRow();
        Paragraph paragraphTop3 = new Paragraph((String) contactAddress.getText());
        WorkUtils.applyProperties(paragraphTop3,TextAlignment.CENTER,15,black);
        topSuratSection3.add(paragraphTop3);
        imageTable.addCell(topSuratSection3);

        //membuat header judul surat
        Cell judulSuratSection = newSpacerRow();
        // The fixed title sits alone in the one-column title table, 12 pt bold and centred.
        Paragraph judulSurat = new Paragraph("SURAT JALAN");
        judulSurat.setBorder(Border.NO_BORDER);
        judulSurat.setTextAlignment(TextAlignment.CENTER);
        judulSurat.setFontSize(12);
        judulSurat.setFontColor(black);
        judulSurat.setBold();
        judulSuratSection.add(judulSurat);
        judulSuratTable.addCell(judulSuratSection);

        Cell nomorSuratSection = newSpacerRow();
        String nsjalan = "Nomor:%d";
        // This is a separate System.currentTimeMillis call from the one in the file name, so the
        // two numbers can differ by a few milliseconds, for example file 123456789 with
        // "Nomor:123456790".
        String nomorSurat = String.format(nsjalan,System.currentTimeMillis());
        Paragraph NSJusahan = new Paragraph(nomorSurat);
        NSJusahan.setTextAlignment(TextAlignment.CENTER);
        nomorSuratSection.add(NSJusahan);
        judulSuratTable.addCell(nomorSuratSection);

        // A spacer row separates the title block from the date table that follows.
        judulSuratTable.addCell(newSpacerRow());

        Cell tanggalSection = newSpacerRow();
        // The left date cell holds an empty 12 pt paragraph; the cell only pushes the "Di buat"
        // text into the right column.
        Paragraph tanggalAdded = UiHelper.createWithSize("", 12);
        tanggalAdded.setTextAlignment(TextAlignment.RIGHT);
        tanggalSection.add(tanggalAdded);
        tanggalSuratTable.addCell(tanggalSection);

        Cell tanggalSuratSection = new Cell(1, 1);
        StringBuilder periodes = new StringBuilder("Di buat :  ");
        // readText is given the period view and the builder already holding "Di buat :  ", and its
        // return value is the text of the right-hand cell.
        String periodeds = UiHelper.readText(period, periodes);
        Paragraph dibuat = new Paragraph(periodeds);
        WorkUtils.applyProperties(dibuat,TextAlignment.CENTER,12,black);
        tanggalSuratSection.add(dibuat);
        tanggalSuratTable.addCell(tanggalSuratSection);

        tanggalSuratTable.addCell(newSpacerRow());

        menunjukkanSuratTable.addCell(newSpacerRow());

        Cell menunjukkanSuratSection = newSpacerRow();
        StringBuilder kpd = new StringBuilder("Kepada :  ");
        // Same pattern for the recipient: the "Kepada :  " builder and the recipient view go into
        // readText, and the result is shown bold and left-aligned between two spacer rows.
        String kpds = UiHelper.readText(recipient, kpd);
        Paragraph kepada = new Paragraph(kpds);
        kepada.setTextAlignment(TextAlignment.LEFT);
        kepada.setFontSize(12);
        kepada.setBold();
        kepada.setFontColor(black);
        menunjukkanSuratSection.add(kepada);
        menunjukkanSuratTable.addCell(menunjukkanSuratSection);

        menunjukkanSuratTable.addCell(newSpacerRow());

        menyatakanSuratTable.addCell(newSpacerRow());

        Cell menyatakanSuratSection = newSpacerRow();
        // The main body text comes from the first paragraph view, left-aligned at 15 pt between
        // two spacer rows.
        Paragraph paragraf = new Paragraph((String) paragraph.getText());
        WorkUtils.applyProperties(paragraf,TextAlignment.LEFT,15,black);
        menyatakanSuratSection.add(paragraf);
        menyatakanSuratTable.addCell(menyatakanSuratSection);

        menyatakanSuratTable.addCell(newSpacerRow());



        // The "No." header cell is styled inline; the other three headers go through
        // addStyledElement with white text on orange.
        Cell itemSuratSection = new Cell(1, 1);
        Paragraph no = new Paragraph("No.");
        no.setFontColor(ColorConstants.WHITE);
        itemSuratSection.add(no);
        itemSuratSection.setBackgroundColor(orange);
        itemSuratSection.setTextAlignment(TextAlignment.CENTER);
        itemSuratTable.addCell(itemSuratSection);

        Cell itemSuratSection1 = new Cell(1, 1);
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, itemSuratSection1, orange, TextAlignment.CENTER);
        // From here on each cell is filled first and then handed to UiHelper.addAndCreate with its
        // table, which returns the next 1x1 cell to fill. The cells passed in are not added with
        // addCell anywhere else in this method, so the table contents depend on this chain staying
        // unbroken.
        Cell itemSuratSection2 = UiHelper.addAndCreate(itemSuratTable, itemSuratSection1, 1, 1);
        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE, itemSuratSection2, orange, TextAlignment.CENTER);
        Cell itemSuratSection3 = UiHelper.addAndCreate(itemSuratTable, itemSuratSection2, 1, 1);
        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE, itemSuratSection3, orange, TextAlignment.CENTER);
        // Each item row takes four steps in column order No., name, quantity, unit; by the
        // variable suffixes row n uses cells 4n to 4n+3, so row 1 uses cells 4 to 7, row 2 cells 8
        // to 11 and row 16 ends at ItemSuratSection67.
        Cell itemSuratSection4 = UiHelper.addAndCreate(itemSuratTable, itemSuratSection3, 1, 1);

        //1
        WorkUtils.addLabelElement("1",itemSuratSection4,white,TextAlignment.CENTER);
        // Row 1 data: name, quantity and unit paragraphs all go through configureNoMeasure with a
        // white background and centred text, and the same calls repeat for each of the later rows.
        Cell ItemSuratSection5 = UiHelper.addAndCreate(itemSuratTable, itemSuratSection4, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection5, new Paragraph((String) itemName1.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection6 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection5, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection6, new Paragraph((String) itemQty1.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection7 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection6, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection7, new Paragraph((String) itemUnit1.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection8 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection7, 1, 1);

        //baris 2
        //no
        WorkUtils.addLabelElement("2",ItemSuratSection8,white,TextAlignment.CENTER);
        Cell ItemSuratSection9 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection8, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection9, new Paragraph((String) itemName2.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection10 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection9, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection10, new Paragraph((String) itemQty2.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection11 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection10, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection11, new Paragraph((String) itemUnit2.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection12 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection11, 1, 1);

        //3
        //no
        WorkUtils.addLabelElement("3",ItemSuratSection12,white,TextAlignment.CENTER);
        Cell ItemSuratSection13 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection12, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection13, new Paragraph((String) itemName3.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection14 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection13, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection14, new Paragraph((String) itemQty3.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection15 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection14, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection15, new Paragraph((String) itemUnit3.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection16 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection15, 1, 1);

        //4
        //no
        WorkUtils.addLabelElement("4",ItemSuratSection16,white,TextAlignment.CENTER);
        Cell ItemSuratSection17 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection16, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection17, new Paragraph((String) itemName4.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection18 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection17, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection18, new Paragraph((String) itemQty4.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection19 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection18, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection19, new Paragraph((String) itemUnit4.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection20 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection19, 1, 1);

        //5
        //no
        WorkUtils.addLabelElement("5",ItemSuratSection20,white,TextAlignment.CENTER);
        Cell ItemSuratSection21 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection20, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection21, new Paragraph((String) itemName5.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection22 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection21, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection22, new Paragraph((String) itemQty5.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection23 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection22, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection23, new Paragraph((String) itemUnit5.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection24 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection23, 1, 1);

        //6
        //no
        WorkUtils.addLabelElement("6",ItemSuratSection24,white,TextAlignment.CENTER);
        Cell ItemSuratSection25 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection24, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection25, new Paragraph((String) itemName6.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection26 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection25, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection26, new Paragraph((String) itemQty6.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection27 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection26, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection27, new Paragraph((String) itemUnit6.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection28 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection27, 1, 1);

        //7
        //no
        WorkUtils.addLabelElement("7",ItemSuratSection28,white,TextAlignment.CENTER);
        Cell ItemSuratSection29 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection28, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection29, new Paragraph((String) itemName7.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection30 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection29, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection30, new Paragraph((String) itemQty7.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection31 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection30, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection31, new Paragraph((String) itemUnit7.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection32 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection31, 1, 1);

        //8
        //no
        WorkUtils.addLabelElement("8",ItemSuratSection32,white,TextAlignment.CENTER);
        Cell ItemSuratSection33 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection32, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection33, new Paragraph((String) itemName8.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection34 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection33, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection34, new Paragraph((String) itemQty8.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection35 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection34, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection35, new Paragraph((String) itemUnit8.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection36 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection35, 1, 1);

        //9
        //no
        WorkUtils.addLabelElement("9",ItemSuratSection36,white,TextAlignment.CENTER);
        Cell ItemSuratSection37 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection36, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection37, new Paragraph((String) itemName9.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection38 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection37, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection38, new Paragraph((String) itemQty9.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection39 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection38, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection39, new Paragraph((String) itemUnit9.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection40 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection39, 1, 1);

        //10
        //no
        WorkUtils.addLabelElement("10",ItemSuratSection40,white,TextAlignment.CENTER);
        Cell ItemSuratSection41 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection40, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection41, new Paragraph((String) itemName10.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection42 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection41, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection42, new Paragraph((String) itemQty10.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection43 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection42, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection43, new Paragraph((String) itemUnit10.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection44 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection43, 1, 1);

        //11
        //no
        WorkUtils.addLabelElement("11",ItemSuratSection44,white,TextAlignment.CENTER);
        Cell ItemSuratSection45 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection44, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection45, new Paragraph((String) itemName11.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection46 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection45, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection46, new Paragraph((String) itemQty11.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection47 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection46, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection47, new Paragraph((String) itemUnit11.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection48 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection47, 1, 1);

        //12
        //no
        WorkUtils.addLabelElement("12",ItemSuratSection48,white,TextAlignment.CENTER);
        Cell ItemSuratSection49 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection48, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection49, new Paragraph((String) itemName12.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection50 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection49, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection50, new Paragraph((String) itemQty12.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection51 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection50, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection51, new Paragraph((String) itemUnit12.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection52 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection51, 1, 1);

        //13
        //no
        WorkUtils.addLabelElement("13",ItemSuratSection52,white,TextAlignment.CENTER);
        Cell ItemSuratSection53 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection52, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection53, new Paragraph((String) itemName13.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection54 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection53, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection54, new Paragraph((String) itemQty13.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection55 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection54, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection55, new Paragraph((String) itemUnit13.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection56 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection55, 1, 1);

        //14
        //no
        WorkUtils.addLabelElement("14",ItemSuratSection56,white,TextAlignment.CENTER);
        Cell ItemSuratSection57 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection56, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection57, new Paragraph((String) itemName14.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection58 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection57, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection58, new Paragraph((String) itemQty14.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection59 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection58, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection59, new Paragraph((String) itemUnit14.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection60 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection59, 1, 1);

        //15
        //no
        WorkUtils.addLabelElement("15",ItemSuratSection60,white,TextAlignment.CENTER);
        Cell ItemSuratSection61 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection60, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection61, new Paragraph((String) itemName15.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection62 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection61, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection62, new Paragraph((String) itemQty15.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection63 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection62, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection63, new Paragraph((String) itemUnit15.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection64 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection63, 1, 1);

        //16
        //no
        WorkUtils.addLabelElement("16",ItemSuratSection64,white,TextAlignment.CENTER);
        // Row 16 is the last; the cell the chain returns after its unit cell is not filled with an
        // item.
        Cell ItemSuratSection65 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection64, 1, 1);
        //nama item
        UiHelper.configureNoMeasure(ItemSuratSection65, new Paragraph((String) itemName16.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection66 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection65, 1, 1);
        //qty
        UiHelper.configureNoMeasure(ItemSuratSection66, new Paragraph((String) itemQty16.getText()), white, TextAlignment.CENTER);
        Cell ItemSuratSection67 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection66, 1, 1);
        //satuan
        UiHelper.configureNoMeasure(ItemSuratSection67, new Paragraph((String) itemUnit16.getText()), white, TextAlignment.CENTER);

        // That leftover cell gets the "Note:" label and is added to notesGanti rather than
        // itemSuratTable; removing its border makes it read as plain text above the note.
        Cell notesGantiSection0 = UiHelper.addAndCreate(itemSuratTable, ItemSuratSection67, 1, 1);
        Paragraph notesd = new Paragraph("Note:");
        notesGantiSection0.add(notesd);
        notesGantiSection0.setBorder(Border.NO_BORDER);
        notesGanti.addCell(notesGantiSection0);

        //notes ganti
        Cell notesGantiSection = new Cell(1, 1);
        // The second paragraph view supplies the note body; bold and italic are set on the cell,
        // not on the paragraph.
        Paragraph notesdd = new Paragraph((String) paragraph2.getText());
        notesGantiSection.add(notesdd);
        notesGantiSection.setBold();
        notesGantiSection.setItalic();
        notesGantiSection.setBorder(Border.NO_BORDER);
        notesGanti.addCell(notesGantiSection);

        // A spacer row closes the notes table.
        notesGanti.addCell(newSpacerRow());

        //judul pengiriman
        Cell tablePengirimanSection0 = new Cell(1, 1);
        // The "PENGIRIMAN:" heading sits alone, borderless, in the one-column tableSuratTable.
        Paragraph notesdl = new Paragraph("PENGIRIMAN:");
        tablePengirimanSection0.add(notesdl);
        tablePengirimanSection0.setBorder(Border.NO_BORDER);
        tableSuratTable.addCell(tablePengirimanSection0);

        // The shipping table follows the same chain: three orange headers through
        // addStyledElement, then vehicle, police number and driver in the data row, each fill
        // followed by addAndCreate on tableSuratTable2.
        Cell tablePengirimanSection = new Cell(1, 1);
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, tablePengirimanSection, orange, TextAlignment.CENTER);
        Cell tablePengirimanSection1 = UiHelper.addAndCreate(tableSuratTable2, tablePengirimanSection, 1, 1);
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, tablePengirimanSection1, orange, TextAlignment.CENTER);
        Cell tablePengirimanSection2 = UiHelper.addAndCreate(tableSuratTable2, tablePengirimanSection1, 1, 1);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, tablePengirimanSection2, orange, TextAlignment.CENTER);
        Cell tablePengirimanSection3 = UiHelper.addAndCreate(tableSuratTable2, tablePengirimanSection2, 1, 1);

        //kolom data
        //kendaraan
        UiHelper.configureNoMeasure(tablePengirimanSection3, new Paragraph((String) vehicle.getText()), white, TextAlignment.CENTER);
        //no polisi
        Cell tablePengirimanSection4 = UiHelper.addAndCreate(tableSuratTable2, tablePengirimanSection3, 1, 1);
        // The police number cell is filled through configureRequest, while its neighbours use
        // configureNoMeasure.
        UiHelper.configureRequest(tablePengirimanSection4, new Paragraph((String) policeNumber.getText()), white, TextAlignment.CENTER);
        //driver
        Cell tablePengirimanSection5 = UiHelper.addAndCreate(tableSuratTable2, tablePengirimanSection4, 1, 1);
        UiHelper.configureNoMeasure(tablePengirimanSection5, new Paragraph((String) driverName.getText()), white, TextAlignment.CENTER);
        // The driver cell ends the chain, so it is added with addCell directly and no further cell
        // is created after it.
        tableSuratTable2.addCell(tablePengirimanSection5);

        // The admin signature table puts an empty 12 pt cell on the left, "Bag.Administrasi," on
        // the right, then a spacer row.
        Cell ttdTableBagianSection = newSpacerRow();
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, ttdTableBagianSection);
        ttdTable2.addCell(ttdTableBagianSection);

        Cell ttdTableBagianSection2 = newSpacerRow();
        WorkUtils.addTextElement("Bag.Administrasi,", 12, TextAlignment.CENTER, ttdTableBagianSection2);
        ttdTable2.addCell(ttdTableBagianSection2);

        ttdTable2.addCell(newSpacerRow());

        Cell ttdTableBagianSection3 = newSpacerRow();
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, ttdTableBagianSection3);
        ttdTable3.addCell(ttdTableBagianSection3);

        Cell ttdTableBagianSection4 = newSpacerRow();
        // The signer name sits in the right column of ttdTable3, which is added after the image so
        // the name appears below it.
        Paragraph paragraphdB= new Paragraph((String) signerName.getText());
        WorkUtils.applyProperties(paragraphdB,TextAlignment.CENTER,12,black);
        ttdTableBagianSection4.add(paragraphdB);
        ttdTable3.addCell(ttdTableBagianSection4);

        ttdTable3.addCell(newSpacerRow());

        //ubah gambar dari image view ke bitmap untuk ditambahkan ke document Pdf
        BitmapDrawable drawable = (BitmapDrawable) photoView.getDrawable();
        // The cast is valid because the guard at the start of exportPdf returned unless photoView
        // holds a BitmapDrawable with a bitmap. The bitmap is then compressed to PNG bytes; PNG is
        // lossless, so the quality argument of 100 has no effect on it.
        Bitmap bitmap = drawable.getBitmap();
        byte[] bitmapData;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        //kompres bitmap menjadi array byte
        bitmapData = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG,100,stream);
        //membuat objek gambar dari data byte
        Image img = UiHelper.buildPipeline(
                bitmapData, document,
                imageTable, outerBorder, lineBorder);
        //menambahkan elemen tabel ke dokumen


        document.add(new Paragraph("\n"));
        // The order of these adds is the order on the page: blank line, title and number, date,
        // recipient, blank line, body text, empty spacer table, items, notes, shipping and admin
        // label, image and finally the signer name.
        document.add(judulSuratTable);
        document.add(tanggalSuratTable);
        document.add(menunjukkanSuratTable);
        document.add(new Paragraph("\n"));
        document.add(menyatakanSuratTable);
        document.add(itemSpacerTable);
        document.add(itemSuratTable);
        // addStringElements gets the notes table and dashedBorder between two "\n" strings, and
        // addAllFields gets the heading table, the shipping table, "\n" and the admin label table;
        // where each lands in the document is decided by these two helpers.
        WorkUtils.addStringElements("\n", document, notesGanti, dashedBorder, "\n");
        UiHelper.addAllFields(document, tableSuratTable, tableSuratTable2, "\n", ttdTable2);
        // The image comes from buildPipeline, which also received the document, the header table
        // and two of the border separators; it is added after the admin label and before the
        // signer name.
        document.add(img);
        document.add(ttdTable3);
        // Closing finishes the file; pdfClosed is set right after, so the finally block skips a
        // second close.
        document.close();
        pdfClosed = true;
        } finally {
            // Errors from this close are ignored so they don't replace the exception that is
            // already on its way out.
            if (!pdfClosed) {
                try {
                    pdfWriter.close();
                } catch (Exception ignored) {
                }
            }
        }


        // Reached only when the PDF was written without an exception; the progress dialog is shown
        // after the file already exists.
        ProgressDialog progressDialog = new ProgressDialog(DalviLixHasil16.this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);

        //Menganti warna progressbar
        ProgressBar progressBar = new ProgressBar(DalviLixHasil16.this);
        // mutate gives this drawable its own state, so the colour filter tints only this dialog's
        // spinner and not other progress bars sharing the same drawable.
        Drawable drawable1 = progressBar.getIndeterminateDrawable().mutate();
        // The spinner is tinted with the app's primary colour using SRC_IN, which keeps the
        // spinner's shape and replaces its colour.
        int colorInt = ContextCompat.getColor(DalviLixHasil16.this, R.color.colorPrimary);
        drawable1.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable1);

        progressDialog.show();

        // The dialog is not closed by touches outside it, so it stays up until code closes it; the
        // timer is given this activity, the dialog and the value 8.
        ResultRefreshTimer resultRefreshTimer = new ResultRefreshTimer(this, progressDialog, 8);
        resultRefreshTimer.start();

    }//exportPdf

    // sel kosong sebagai spasi antar baris
    public static Cell newSpacerRow() {
        // A new 1x1 cell with an empty paragraph is made on each call, so each table slot gets its
        // own Cell object; these fill the gaps in the title, date, recipient, notes and signature
        // tables.
        Cell cell = new Cell(1, 1);
        Paragraph topSpace = new Paragraph("");
        cell.add(topSpace);
        cell.setProperty(9,null);
        return cell;
    }

    /**
     * The folder is the public Downloads directory, then the app name, then "Surat jalan 16  item"
     * with two spaces, created with all parents on first use. The local variable hides the static
     * field of the same name, so the path computed in onRequestPermissionsResult is not read here.
     */
    public final File getOutputDirectory() {
        File outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+ getString(R.string.app_name), "Surat jalan 16  item");
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs(); // Membuat direktori beserta seluruh folder yang ada di atasnya
        }
        return outputDirectory;
    }

    /**
     * Builds a success dialog with a "Lihat" button, whose listener gets this activity and 12, and
     * an "OK" button, whose listener gets 15.
     */
    public final void showSuccessDialog() {
            // pemberitahuan ke user untuk penyimpanan
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Sukses to PDF!");
            builder.setIcon(R.drawable.notification_button);
            // The storage location in this message is a fixed string; changing getOutputDirectory
            // does not change the text shown.
            builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 16  item\n\nNOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
            builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 12));
            builder.setNegativeButton("OK", new DismissDialogListener(15));

            builder.create().show();
    }//showDialog

    /**
     * Starts MainActivityHome with FLAG_ACTIVITY_CLEAR_TOP, so if an instance is already in the
     * task every activity above it is finished and it comes to the front; super then finishes this
     * screen as well.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixHasil16.this, MainActivityHome.class);
        //The clear top flag is used to return to a particular
        //existing instance of an activity:

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }
    /**
     * Handles three cases: a reply to STORAGE_CODE, any other code while permission is still
     * missing, which asks again with STORAGE_CODE so the next reply takes the first branch, and
     * any other code once granted. Both granted paths set the static outputDirectory and create
     * the folder.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array, as when the request is interrupted, or a denial leaves
        // outputDirectory untouched and asks nothing further.
        if (requestCode == STORAGE_CODE) {

            //check perizinan handel granted atau denied
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //check version sekarang ketentuan masing-masing device bisa berbeda antar satu device dan device lainnya
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API level R on, the folder is under the public Downloads directory; on
                    // older levels it is under the root of external storage, in both cases ending
                    // in the app name and "Surat jalan 16  item".
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+getString(R.string.app_name)+ "/Surat jalan 16  item");

                } else {
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+ "/Surat jalan 16  item");

                }

                //membuat folder
                if (!outputDirectory.exists()) {
                    // Parent folders are created too, so the app-name folder does not need to
                    // exist beforehand.
                    outputDirectory.mkdirs();
                }

            }//ifPermisionGranted


        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // meminta izin penyimpanan jika belum diberikan
            ActivityCompat.requestPermissions(DalviLixHasil16.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_CODE);
        } else {
            // Same path choice as the granted branch above, used when permission was already in
            // place on a reply with another request code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+getString(R.string.app_name)+ "/Surat jalan 16  item");

            } else {
                outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+ "/Surat jalan 16  item");

            }

            //membuat folder
            if (!outputDirectory.exists()) {
                outputDirectory.mkdirs();
            }
        }

    }//REQUEST_PERMISSION_RESULT

    /**
     * Only a result tagged IMAGE_PICK_CODE with RESULT_OK and non-null data is used; a cancelled
     * pick leaves the current image. The decoded bitmap replaces whatever photoView showed,
     * including an image from the extras, and that is what exportPdf embeds.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //check jika gambar di pick
        if(requestCode==IMAGE_PICK_CODE && resultCode == RESULT_OK){
            if(resultCode==RESULT_OK && data!=null){
                //uri gambar yang di pick
                Uri mImageUri = data.getData();
                try {
                    // Menggunakan content resolver untuk memuat gambar ke bitmap
                    ContentResolver resolver = getContentResolver();
                    // openInputStream throws FileNotFoundException when the content can't be
                    // opened; it is caught below and photoView keeps its earlier image.
                    InputStream inputStream = resolver.openInputStream(mImageUri);
                    // decodeStream returns null for data that is not a decodable image; photoView
                    // then has no usable bitmap and exportPdf stops at its guard with the "Gambar
                    // belum dipilih" toast.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                    // menset gambar ke image view
                    photoView.setImageBitmap(bitmap);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }


            }
        }



    }

}
