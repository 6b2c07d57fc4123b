/*
 * Shows a delivery-note result screen and exports it as a PDF. onCreate fills the text views and
 * the image view from the intent extras and loads an adaptive banner ad. Choosing the PDF menu
 * item runs exportPdf, which reads the current view contents back, builds iText tables and writes
 * a timestamped file under Downloads/<app name>/Surat jalan 2  item. It then shows a progress
 * dialog and hands it to ResultRefreshTimer. Storage permission is requested from onCreate, and
 * onRequestPermissionsResult may set the shared static outputDir.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.app.ActivityCompat;
import com.itextpdf.layout.element.Paragraph;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.colors.ColorConstants;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import app.eltador.ImagePickerClickListener;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.WorkUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import display.DisplayUtils;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

import androidx.appcompat.app.AlertDialog;

import com.itextpdf.layout.properties.TextAlignment;

/**
 * Activity whose views act as both the display and the data source for the PDF. Whatever the views
 * hold when the menu item is chosen is what gets exported, including an image picked later through
 * onActivityResult.
 */
public class DalviLixHasil2 extends ConnectivityActivity {
    /**
     * Banner created in onCreate and placed inside adContainer; it is kept as a field so it lives
     * as long as the activity.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Filled from the intent extras in onCreate and read back in exportPdf by casting getText() to
     * String; each view maps to one cell or paragraph of the PDF.
     */
    public TextView nameView, companyView, businessFieldView, periodeView,contactAddressView,
            item1NameView, quantity1View,unit1View,quantity2View,unit2View,
            item2NameView;
    public TextView paragraphView,paragraph2View, recipientView,
            vehicleView, plateNumberView, driverView;

    /**
     * The only image source for the export; exportPdf refuses to write a file unless this holds a
     * BitmapDrawable with a non-null bitmap.
     */
    public ImageView photoView;

    /**
     * Permission set that onCreate requests with request code 1 when write access is not yet
     * granted.
     */
    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    /**
     * Static, so it is shared by every instance of this activity; only onRequestPermissionsResult
     * assigns it, choosing the path by SDK level.
     */
    public static File outputDir;
    /**
     * Requests storage permission first, then sets up the ad, binds the views and copies the
     * extras into them, and finally installs the toolbar. The permission request is asynchronous,
     * so the rest of setup runs before the user answers.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surat_jalan_hasil2);

        // The answer arrives in onRequestPermissionsResult with request code 1, which that method
        // handles in its fallback branch.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,1);
        }

        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_ad_banner));

        // Display metrics supply the pixel width and density that are used to size the adaptive
        // banner in dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);

        float density = outMetrics.density;

        // In onCreate the container has not been laid out yet, so getWidth normally returns 0 and
        // the full screen width is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp for the ad size API; for example, 1080 px at density 2.625 gives
        // 411.43, and the int cast truncates that to 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears any earlier children so only the new banner sits in the container.
        adContainer.removeAllViews();
        // The helper attaches the ad view to the container and returns the request builder that is
        // built and loaded below.
        AdRequest.Builder adHelper = UiHelper.addChildView(adContainer, adView);

        AdRequest list = adHelper.build();

        adView.loadAd(list);

        paragraphView = findViewById(R.id.paragraphView);
        paragraph2View = findViewById(R.id.paragraph2View);
        recipientView = findViewById(R.id.recipientView);

        companyView = findViewById(R.id.companyView);
        periodeView = findViewById(R.id.dateView);
        businessFieldView = findViewById(R.id.businessFieldView);
        contactAddressView = findViewById(R.id.contactAddressView);

        nameView = findViewById(R.id.nameView);
        vehicleView = findViewById(R.id.vehicleView);
        plateNumberView = findViewById(R.id.plateNumberView);
        driverView = findViewById(R.id.driverView);

        paragraphView = findViewById(R.id.paragraphView);
        item1NameView = findViewById(R.id.item1NameView);
        item2NameView = findViewById(R.id.item2NameView);
        quantity1View = findViewById(R.id.quantity1View);
        quantity2View = findViewById(R.id.quantity2View);
        unit1View = findViewById(R.id.unit1View);
        unit2View = findViewById(R.id.unit2View);

        photoView = findViewById(R.id.imageView);

        TextView backView = findViewById(R.id.backView);
        backView.setOnClickListener(new ImagePickerClickListener(this, 16));


        // When there are no extras, every view keeps its layout default, and the export then uses
        // that default text and whatever drawable the layout gives the image view.
        Bundle bundle = getIntent().getExtras();

        if (bundle!=null){
            // A missing key makes getString return null, and TextView shows null as empty text, so
            // absent fields come out blank in the PDF too.
            periodeView.setText(bundle.getString("periode"));
            companyView.setText(bundle.getString("perusahaan"));

            businessFieldView.setText(bundle.getString("bidang_usaha"));
            contactAddressView.setText(bundle.getString("alamat_kontak"));
            nameView.setText(bundle.getString("nama"));

            paragraphView.setText(bundle.getString("paragraf"));
            paragraph2View.setText(bundle.getString("paragraf22"));
            recipientView.setText(bundle.getString("kepada"));
            vehicleView.setText(bundle.getString("kendaraan"));

            plateNumberView.setText(bundle.getString("nopol"));
            driverView.setText(bundle.getString("driver"));

            item1NameView.setText(bundle.getString("nama_item1"));
            item2NameView.setText(bundle.getString("nama_item2"));
            quantity1View.setText(bundle.getString("jumlah_item1"));
            quantity2View.setText(bundle.getString("jumlah_item2"));
            unit1View.setText(bundle.getString("satuan_item_1"));
            unit2View.setText(bundle.getString("satuan_item_2"));


            // The "imagebitmap" extra holds a file path; decodeFile returns null when it cannot
            // decode the file, which leaves the image view empty and makes exportPdf stop with "No
            // image to export".
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            photoView.setImageBitmap( bitmap );

        }

        Toolbar toolbar =  findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar is used, or the title calls
        // would have no action bar to work on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }



    @Override
    public final void onBackPressed() {
        // CLEAR_TOP brings an existing home activity to the front and removes the activities above
        // it; super.onBackPressed then finishes this screen.
        Intent i = new Intent(DalviLixHasil2.this, MainActivityHome.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the result menu, whose action_pdf item starts the export in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.resultmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only FileNotFoundException is caught, which covers both a missing image and a file that
        // cannot be opened for writing; it becomes a toast and the item still counts as handled.
        // Other exceptions from the PDF library propagate.
        if (item.getItemId() == R.id.action_pdf){
            try {
                exportPdf();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent _data) {
        super.onActivityResult(requestCode, resultCode, _data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (resultCode == Activity.RESULT_OK) {
                    if (_data != null) {
                        try {
                            Uri selectedImage = _data.getData();
                            // decodeStream returns null for data it cannot decode, which clears
                            // the ImageView. exportPdf then reports that it cannot export.
                            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage));
                            photoView.setImageBitmap(bitmap);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the output directory and file name, checks the image before any file is opened,
     * then builds all the tables, adds them to the document in a fixed top-to-bottom order and
     * closes it. Only after that does it start the progress dialog and timer. It throws
     * FileNotFoundException when there is no exportable image or when the file cannot be created.
     */
    public final void exportPdf() throws FileNotFoundException {
        // Builds its own path under the public Downloads directory and does not read outputDir.
        String pathToMyAttachedFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
        File file = new File(pathToMyAttachedFile, "Surat jalan 2  item");


        if (!file.exists()) {
            // mkdirs also creates the missing app-name parent directory.
            file.mkdirs();
        }

        // Uses the current epoch milliseconds as the file name suffix; for example, 123456789
        // gives surat_jalan_2_item_123456789.pdf.
        String timestamp = String.format("surat_jalan_2_item_%d.pdf", System.currentTimeMillis());

        File myFile = new File(file, timestamp);
        Drawable photo = photoView.getDrawable();
        // Runs before PdfWriter is created, so a missing image ends the export without leaving an
        // empty PDF file behind.
        if (!(photo instanceof BitmapDrawable) || ((BitmapDrawable) photo).getBitmap() == null) {
            throw new FileNotFoundException("No image to export");
        }
        // Opening the writer creates the file on disk; FileNotFoundException from here goes to the
        // same toast in onOptionsItemSelected.
        PdfWriter pdfWriter = new PdfWriter(myFile);
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);
        Document document = new Document(pdfDocument);

        Color colorStrokeHeader = new DeviceRgb(0, 0, 0);
        // Orange fill for the header rows of the item table and the vehicle table, which show
        // white text on top of it.
        Color colorStrokeTableHeader = new DeviceRgb(255, 112, 67);
        Color background = new DeviceRgb(255, 255, 255);
        Color colorStroke = ColorConstants.BLACK;

        // A single 600-unit column for the company, business field and address lines; each cell
        // added becomes its own row.
        float[]pointColumn={600f};
        Table table = new Table(pointColumn);

        // Create Table layer bounds
        SolidLine lineStyle1 = new SolidLine(4.5f);
        lineStyle1.setColor(colorStroke);
        // fistLine and secondLine are passed to UiHelper.buildPipeline together with the header
        // table, and thirdLine is passed to WorkUtils.addStringElements with the note table.
        LineSeparator fistLine = new LineSeparator(lineStyle1);

        SolidLine lineStyle = WorkUtils.buildLayerBounds(100f, fistLine, 5f, 1.5f);
        lineStyle.setColor(colorStroke);
        LineSeparator secondLine = new LineSeparator(lineStyle);

        SolidLine lineStyle22 = WorkUtils.buildLayerBounds(100f, secondLine, 2f, 1f);
        lineStyle22.setColor(colorStroke);
        LineSeparator thirdLine = new LineSeparator(lineStyle22);

        UiHelper.applyWeightAndScale(100f, thirdLine, 5f);


        // The weights 40 + 380 + 90 + 90 add up to 600, the same total as the single-column
        // tables, so these tables line up in relative width with the rest.
        float[]table3Weight={40f,380f,90f,90f};
        Table table3Inside = new Table(table3Weight);// Table layer bounds

        float[]table5Weight={40f,380f,90f,90f};
        Table table5Inside = new Table(table5Weight);// Table layer bounds

        // Three equal columns for the vehicle, plate and driver, with three header cells followed
        // by three value cells, giving two rows.
        float[]table6Weight={100f,100f,100f};
        Table tableVehicle = new Table(table6Weight);// Table layer bounds


        float[]tableNote={600f};
        Table tableNote1 = new Table(tableNote);// Table layer bounds

        float[]tableShipping={600f};
        Table tableShipping1 = new Table(tableShipping);// Table layer bounds

        float[]tablePekerjaan={600f};
        Table table2Mid = new Table(tablePekerjaan);// Table layer bounds

        // A two-column 400/200 row; it receives three cells, so the third cell wraps onto a second
        // row as a blank spacer.
        float[]baris4Weight={400f,200f};
        Table rowDate = new Table(baris4Weight);// Table layer bounds

        float[]baris5Weight={600f};
        // One column with three cells gives three stacked rows: a blank, the recipient line and
        // another blank.
        Table rowTo = new Table(baris5Weight);// Table layer bounds

        float[]baris1Weight={600f};
        Table rowItem = new Table(baris1Weight);// Table layer bounds

        float[]baris2Weight={300f,200f};
        Table rowApprover = new Table(baris2Weight);// Table layer bounds
        Table rowPengrim = new Table(new float[]{300f,200f});// Table layer bounds

        float[]baris3Weight={300f,200f};
        Table rowOperator = new Table(baris3Weight);// Table layer bounds


        // createEmptyCell already holds an empty paragraph, so the company paragraph is added
        // after it in the same cell.
        Cell inCell = createEmptyCell();

        String companyViewString = (String) companyView.getText();
        Paragraph namaPerusahaan =new Paragraph(companyViewString);
        // Property 70 is set with TextAlignment values throughout, here centring the company name.
        namaPerusahaan.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(namaPerusahaan, 20f, colorStroke);
        inCell. add(namaPerusahaan);

        table.addCell(inCell);

        Cell inCell4 = createEmptyCell();
        String businessFieldViewString = (String) businessFieldView.getText();
        Paragraph namaBidangUsaha =new Paragraph(businessFieldViewString);
        UiHelper.configureWithModel(namaBidangUsaha, 70, TextAlignment.CENTER, 15f, colorStroke);
        inCell4. add(namaBidangUsaha);

        table.addCell(inCell4);

        Cell inCell5 = createEmptyCell();
        String contactAddressViewString = (String) contactAddressView.getText();
        Paragraph alamatKontak =new Paragraph(contactAddressViewString);
        UiHelper.configureWithModel(alamatKontak, 70, TextAlignment.CENTER, 15f, colorStroke);
        inCell5. add(alamatKontak);

        table.addCell(inCell5);

        Cell inCell2 = createEmptyCell();
        // Fixed document title; it gets the same property-9 clearing that createEmptyCell gives
        // its cells.
        Paragraph dalviLix =new Paragraph("SURAT JALAN");
        dalviLix.setProperty(9, null);
        dalviLix.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(dalviLix, 12f, colorStroke);
        inCell2.add(dalviLix);
        table2Mid.addCell(inCell2);

        Cell inCell6 = createEmptyCell();
        // The number comes from a separate currentTimeMillis call, so it can differ from the
        // millisecond value in the file name.
        String alamatHeader = String.format("Nomor:%d", System.currentTimeMillis());
        Paragraph alamat = new Paragraph(alamatHeader);
        alamat.setProperty(70, TextAlignment.CENTER);
        inCell6.add(alamat);
        table2Mid.addCell(inCell6);

        table2Mid.addCell(createEmptyCell());


        Cell inCell3 = createEmptyCell();
        // The empty right-aligned paragraph only fills the wide left column so the date sits in
        // the narrower right column.
        Paragraph tempat = UiHelper.createWithSize("", 12f);
        tempat.setProperty(70, TextAlignment.RIGHT);
        inCell3.add(tempat);
        rowDate.addCell(inCell3);
        // A plain Cell rather than createEmptyCell, so property 9 is not cleared on this one.
        Cell inCell003 = new Cell(1,1);
        String periodeViewString = (String) periodeView.getText();
        // Prefixes the period text; a period of "Jan 2" becomes "Di buat :  Jan 2".
        StringBuilder dateInHeader002 = new StringBuilder();
        dateInHeader002.append("Di buat :  ");
        dateInHeader002.append(periodeViewString);
        Paragraph rencanaMulai =new Paragraph(dateInHeader002.toString());
        UiHelper.configureWithModel(rencanaMulai, 70, TextAlignment.CENTER, 12f, colorStroke);
        inCell003. add(rencanaMulai);

        rowDate.addCell(inCell003);
        rowDate.addCell(createEmptyCell());


        rowTo.addCell(createEmptyCell());

        Cell inCellRow002 = createEmptyCell();
        String recipientViewString = (String) recipientView.getText();
        StringBuilder dateInHeader004 = new StringBuilder();
        dateInHeader004.append("Kepada :  ");
        dateInHeader004.append(recipientViewString);
        Paragraph rencanaSelesai002 = new Paragraph(dateInHeader004.toString());
        rencanaSelesai002.setProperty(70, TextAlignment.LEFT);
        rencanaSelesai002.setFontSize(12f);
        rencanaSelesai002.setBold();
        rencanaSelesai002.setFontColor(colorStroke);
        inCellRow002.add(rencanaSelesai002);
        rowTo.addCell(inCellRow002);
        rowTo.addCell(createEmptyCell());

        rowItem.addCell(createEmptyCell());

        Cell inCellRow = createEmptyCell();
        // The first paragraph text shown in the middle row of a three-row block, between two blank
        // cells.
        String paragraphViewString = (String) paragraphView.getText();
        Paragraph preface =new Paragraph(paragraphViewString);
        UiHelper.configureWithModel(preface, 70, TextAlignment.LEFT, 15f, colorStroke);
        inCellRow. add(preface);
        rowItem.addCell(inCellRow);

        rowItem.addCell(createEmptyCell());


        //Baris 3 PekerjaanItem

        //Baris Item Pekerjaan
        Cell rowColumn = new Cell(1,1);
        // The four header cells fill the first row of the four-column item table; the two item
        // rows below add eight more cells, for twelve cells in three rows.
        Paragraph tanggalPekerjaan = new Paragraph("No.");
        tanggalPekerjaan.setFontColor(ColorConstants.WHITE);
        rowColumn.add(tanggalPekerjaan);
        rowColumn.setBackgroundColor(colorStrokeTableHeader);
        rowColumn.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn);

        Cell rowColumn2 = new Cell(1,1);
        Paragraph uraianPekerjaan = UiHelper.createWithFilter("Nama barang", ColorConstants.WHITE);
        rowColumn2.add(uraianPekerjaan);
        rowColumn2.setBackgroundColor(colorStrokeTableHeader);
        rowColumn2.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn2);


        Cell rowColumn3 = new Cell(1,1);
        Paragraph hasilAkhir= UiHelper.createWithFilter("Jumlah", ColorConstants.WHITE);
        rowColumn3.add(hasilAkhir);
        rowColumn3.setBackgroundColor(colorStrokeTableHeader);
        rowColumn3.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn3);

        Cell rowColumn6 = new Cell(1,1);
        Paragraph paragraf3 = UiHelper.createWithFilter("Satuan", ColorConstants.WHITE);
        rowColumn6.add(paragraf3);
        rowColumn6.setBackgroundColor(colorStrokeTableHeader);
        rowColumn6.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn6);

        //2nd row
        Cell rowColumn4 = new Cell(1, 1);
        // Row numbers are fixed literals, because this layout always holds exactly two item rows.
        Paragraph noView = new Paragraph("1");
        rowColumn4.add(noView);
        rowColumn4.setBackgroundColor(background);
        rowColumn4.setProperty(70, TextAlignment.CENTER);
        table5Inside.addCell(rowColumn4);

        Cell rowColumn5 = new Cell(1, 1);
        // Item 1 name, quantity and unit come straight from their views, so blank views give blank
        // cells rather than a missing row.
        String item1NameViewString = (String) item1NameView.getText();
        Paragraph pasal = new Paragraph(item1NameViewString);
        rowColumn5.add(pasal);
        rowColumn5.setBackgroundColor(background);
        rowColumn5.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn5);


        Cell rowColumn15 = new Cell(1,1);
        String jumlahItem1ViewString = (String) quantity1View.getText();
        Paragraph hasil = new Paragraph(jumlahItem1ViewString);
        rowColumn15.add(hasil);
        rowColumn15.setBackgroundColor(background);
        rowColumn15.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn15);


        Cell rowColumn16 = new Cell(1,1);
        String satuanItem1ViewString = (String) unit1View.getText();
        Paragraph paragrap = new Paragraph(satuanItem1ViewString);
        rowColumn16.add(paragrap);
        rowColumn16.setBackgroundColor(background);
        rowColumn16.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn16);

        //3rd row
        Cell rowColumn4Row2 = new Cell(1, 1);
        // Second item row, built exactly like the first from the item 2 views.
        Paragraph noView2 = new Paragraph("2");
        rowColumn4Row2.add(noView2);
        rowColumn4Row2.setBackgroundColor(background);
        rowColumn4Row2.setProperty(70, TextAlignment.CENTER);
        table5Inside.addCell(rowColumn4Row2);

        Cell rowColumn5Row2 = new Cell(1, 1);
        String item2NameViewString = (String) item2NameView.getText();
        Paragraph pasal2 = new Paragraph(item2NameViewString);
        rowColumn5Row2.add(pasal2);
        rowColumn5Row2.setBackgroundColor(background);
        rowColumn5Row2.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn5Row2);


        Cell rowColumn17 = new Cell(1,1);
        String jumlahItem2ViewString = (String) quantity2View.getText();
        Paragraph hasil2 = new Paragraph(jumlahItem2ViewString);
        rowColumn17.add(hasil2);
        rowColumn17.setBackgroundColor(background);
        rowColumn17.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn17);


        Cell rowColumn18 = new Cell(1,1);
        String satuanItem2ViewString = (String) unit2View.getText();
        Paragraph paragrap2 = new Paragraph(satuanItem2ViewString);
        rowColumn18.add(paragrap2);
        rowColumn18.setBackgroundColor(background);
        rowColumn18.setProperty(70,TextAlignment.CENTER);
        table5Inside.addCell(rowColumn18);

        //Note Column
        Cell inCellRowNote = new Cell(1,1);
        // Note block: a label, the second paragraph in bold italic, then a blank cell, stacked in
        // one column.
        Paragraph note = new Paragraph("Note:");
        inCellRowNote.add(note);
        inCellRowNote.setProperty(9, null);
        tableNote1.addCell(inCellRowNote);

        Cell inCellRowNote2 = new Cell(1,1);
        String paragraphView2 =(String) paragraph2View.getText();
        Paragraph note2 = new Paragraph(paragraphView2);
        inCellRowNote2.add(note2);
        inCellRowNote2.setBold();
        inCellRowNote2.setItalic();
        inCellRowNote2.setProperty(9, null);
        tableNote1.addCell(inCellRowNote2);

        tableNote1.addCell(createEmptyCell());


        Cell inCellRow3 = new Cell(1,1);
        // Section label that sits above the vehicle table, which is added right after it in the
        // document.
        Paragraph shipping = new Paragraph("PENGIRIMAN:");
        inCellRow3.add(shipping);
        inCellRow3.setProperty(9, null);
        tableShipping1.addCell(inCellRow3);


        Cell tableVehicleAttribute = new Cell(1,1);
        Paragraph vehicleAttributePhrase = UiHelper.createWithFilter("Kendaraan", ColorConstants.WHITE);
        tableVehicleAttribute.add(vehicleAttributePhrase);
        tableVehicleAttribute.setBackgroundColor(colorStrokeTableHeader);
        tableVehicleAttribute.setProperty(70,TextAlignment.CENTER);
        tableVehicle.addCell(tableVehicleAttribute);

        Cell tableRegistrationNumber = new Cell(1,1);
        Paragraph registrationNumberPhrase = UiHelper.createWithFilter("No. Polisi", ColorConstants.WHITE);
        tableRegistrationNumber.add(registrationNumberPhrase);
        tableRegistrationNumber.setBackgroundColor(colorStrokeTableHeader);
        tableRegistrationNumber.setProperty(70,TextAlignment.CENTER);
        tableVehicle.addCell(tableRegistrationNumber);

        Cell tableDriver = new Cell(1,1);
        Paragraph driverPhrase = UiHelper.createWithFilter("Driver", ColorConstants.WHITE);
        tableDriver.add(driverPhrase);
        tableDriver.setBackgroundColor(colorStrokeTableHeader);
        tableDriver.setProperty(70,TextAlignment.CENTER);
        tableVehicle.addCell(tableDriver);


        // Value row of the vehicle table; only the plate number is set in bold.
        Cell tableVehicleNamePhrase = new Cell(1,1);
        String vehicleViewString = (String) vehicleView.getText();
        Paragraph vehicleName24 = new Paragraph(vehicleViewString);
        tableVehicleNamePhrase.add(vehicleName24);
        tableVehicleNamePhrase.setBackgroundColor(background);
        tableVehicleNamePhrase.setProperty(70,TextAlignment.CENTER);
        tableVehicle.addCell(tableVehicleNamePhrase);

        Cell tableRegistrationNumberPhrase = new Cell(1,1);
        String plateNumberViewString = (String) plateNumberView.getText();
        Paragraph vehiclePlate = new Paragraph(plateNumberViewString);
        tableRegistrationNumberPhrase.add(vehiclePlate);
        tableRegistrationNumberPhrase.setBackgroundColor(background);
        tableRegistrationNumberPhrase.setBold();
        tableRegistrationNumberPhrase.setProperty(70,TextAlignment.CENTER);
        tableVehicle.addCell(tableRegistrationNumberPhrase);

        Cell tableDriverNamePhrase = new Cell(1,1);
        String driverViewString = (String) driverView.getText();
        Paragraph driverName = new Paragraph(driverViewString);
        tableDriverNamePhrase.add(driverName);
        tableDriverNamePhrase.setBackgroundColor(background);
        tableDriverNamePhrase.setProperty(70,TextAlignment.CENTER);
        tableVehicle.addCell(tableDriverNamePhrase);





        // Data Admin
        Cell inCellRow6 = createEmptyCell();
        Paragraph emptyParagraph = UiHelper.createWithModel("", 12f, 70, TextAlignment.CENTER);
        inCellRow6.add(emptyParagraph);
        rowApprover.addCell(inCellRow6);

        Cell inCellRow22 = createEmptyCell();
        Paragraph admin = UiHelper.createWithModel("Bag.Administrasi,", 12f, 70, TextAlignment.CENTER);
        inCellRow22.add(admin);
        rowApprover.addCell(inCellRow22);
        rowApprover.addCell(createEmptyCell());


        // Same layout as the approver row, but the second cell shows the name from nameView; it is
        // added after the image so the name appears below it.
        Cell inCellRow3232 = createEmptyCell();
        Paragraph emptyParagraph2 = UiHelper.createWithModel("", 12f, 70, TextAlignment.CENTER);
        inCellRow3232.add(emptyParagraph2);
        rowPengrim.addCell(inCellRow3232);

        Cell inCellRow32 = createEmptyCell();
        String operatorViewString = (String) nameView.getText();
        Paragraph operatorAddress = new Paragraph(operatorViewString);
        UiHelper.configureWithModel(operatorAddress, 70, TextAlignment.CENTER, 12f, colorStroke);
        inCellRow32.add(operatorAddress);
        rowPengrim.addCell(inCellRow32);
        rowPengrim.addCell(createEmptyCell());

        // Requires the ImageView to hold a BitmapDrawable. The check before the writer is opened
        // makes sure it holds one with a bitmap.
        Bitmap bitmap = ((BitmapDrawable)photoView.getDrawable()).getBitmap();

        // PNG is lossless, so the quality value 100 has no effect on the encoded bytes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        // The helper gets the PNG bytes along with the document, the header table and the first
        // two separators, and returns the Image that is added near the end, just above the name
        // row.
        Image image = UiHelper.buildPipeline(byteArray, document,table,fistLine,secondLine);
        // The order of these add calls sets the vertical order of the sections on the page.
        document.add(new Paragraph("\n"));

        document.add(table2Mid);
        document.add(rowDate);
        document.add(rowTo);
        document.add(new Paragraph("\n"));
        document.add(rowItem);
        document.add(table3Inside);
        document.add(table5Inside);
        // The helpers add the note table, the third separator, the shipping label, the vehicle
        // table and the approver row, with the given line breaks.
        WorkUtils.addStringElements("\n", document, tableNote1, thirdLine, "\n");
        UiHelper.addAllFields(document, tableShipping1, tableVehicle, "\n", rowApprover);
        document.add(image);
        document.add(rowPengrim);

        // Closing flushes and finishes the file; it has to happen before anything tries to open
        // the PDF.
        document.close();

        // ResultRefreshTimer's action code for this screen's success dialog.
        int action = 12;
        // Shown only after the file has been written, so it covers the delay managed by
        // ResultRefreshTimer and not the PDF writing itself.
        ProgressDialog progressDialog = new ProgressDialog(DalviLixHasil2.this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);

        ProgressBar progressBar = new ProgressBar(DalviLixHasil2.this);
        // mutate gives this drawable its own state, so the yellow tint does not spread to other
        // progress bars that share the same drawable.
        Drawable mdrawable = progressBar.getIndeterminateDrawable().mutate();
        mdrawable.setColorFilter(ContextCompat.getColor(DalviLixHasil2.this,R.color.yellow), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(mdrawable);

        progressDialog.show();

        // The timer receives the dialog and the action code, so closing the dialog and any later
        // step are up to the timer.
        new ResultRefreshTimer(DalviLixHasil2.this,progressDialog,action).start();

    }

    /**
     * Builds the success alert with a fixed message about where the file is and how to open and
     * print it. "Lihat" uses PdfOpenClickListener and "OK" uses DismissDialogListener.
     */
    public final void showExportSuccessDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(DalviLixHasil2.this);
        alertBuilder.setTitle("Sukses to PDF!");
        alertBuilder.setIcon(R.drawable.ic_awesome);
        alertBuilder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 2  item" + "\n" + "\n" + "NOTE:" + "\n" + "\n" +
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" + "\n" + "\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        alertBuilder.setPositiveButton("Lihat", new PdfOpenClickListener(DalviLixHasil2.this,16));


        alertBuilder.setNegativeButton("OK", new DismissDialogListener(19));

        Dialog  alertDialog = alertBuilder.create();

        alertDialog.show();
    }
    /**
     * Shared helper for blank spacer rows and for cells that get content added later; because it
     * is static, it does not depend on activity state.
     */
    public static Cell createEmptyCell(){
        // single cell holding an empty paragraph, with property 9 cleared
        Cell cell = new Cell(1, 1);
        Paragraph par = new Paragraph("");
        cell.add(par);
        cell.setProperty(9, null);
        return cell;
    }

    /**
     * Code 1232 sets outputDir only when permission is granted. Any other code, such as the 1 sent
     * from onCreate, re-checks the permission: if it is still missing it asks again with 1232,
     * otherwise it sets outputDir. For example, a denial of the first prompt leads to a second
     * prompt, and a denial of that second prompt does nothing more.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 1232)  {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 and later the directory sits under the public Downloads
                    // folder; older versions put it directly under the external storage root.
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                            getString(R.string.app_name) + "/" + "Surat jalan 2  item");
                }
                else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+ "/" + "Surat jalan 2  item");
                }
                // Creates the directory and its missing parents as soon as permission is
                // confirmed.
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        }
        else{
            // Reached for any request code other than 1232, so the permission state is checked
            // again before asking.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Permission has not been granted, request it from the user
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1232);
            }else{
                // Same SDK-based path choice as the granted branch above, used when permission is
                // already held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                            getString(R.string.app_name) + "/" + "Surat jalan 2  item");
                }
                else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)  + "/" + "Surat jalan 2  item");
                }
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        }
    }
}
