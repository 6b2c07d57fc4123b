/*
 * Shows a one-item "Surat Jalan" document filled from the launching Intent's extras and exports it
 * as a PDF under Downloads. onCreate binds the TextViews and the logo ImageView, copies each extra
 * into them and loads an adaptive banner ad. The logo can be replaced through the picker, whose
 * result onActivityResult decodes into the same ImageView. The export menu item runs createPdf,
 * which reads the TextViews and the logo bitmap back, lays them into iText tables and writes the
 * file. Storage permission is requested at start, and onRequestPermissionsResult fills the static
 * outputDir folder once permission is held.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.eltador.PdfOpenClickListener;
import app.eltador.DismissDialogListener;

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
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import com.itextpdf.layout.properties.TextAlignment;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import display.DisplayUtils;

import app.eltador.ImagePickerClickListener;

import app.eltador.WorkUtils;

/**
 * The form's TextViews and logo are public fields that createPdf reads at export time, so whatever
 * text is on screen when the menu item is pressed is what lands in the PDF.
 */
public class DalviLixHasil1 extends ConnectivityActivity {
    /**
     * Static, so it is shared by all instances; it is set only in onRequestPermissionsResult, to
     * <app_name>/Surat Jalan 1 item under Downloads on Android 11 and later, or under the external
     * storage root before that.
     */
    public static File outputDir;
    public FrameLayout adContainer;
    public AdView adView;
    public TextView textPeriode;
    public TextView textPerusahaan;
    public TextView textBidangUsaha;
    public TextView textAlamatKontak;
    public TextView textNama;
    public TextView textNamaItem1;
    public TextView textSatuanItem1;
    public TextView textJumlahItem1;
    public TextView textParagraf;
    public TextView textParagraf2;
    public TextView textKepada;
    public TextView textKendaraan;
    public TextView textNopol;
    public TextView textDriver;
    public ImageView imageView;

    // Spacer cell: one empty paragraph, no border.
    public static Cell emptyCell() {
        // Used both as a blank filler row and as the start of most text cells, which then add
        // their text paragraph after this empty one.
        Cell cell = new Cell(1, 1);
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        cell.setProperty(9, null);
        return cell;
    }

    /**
     * Builds the whole PDF in one pass on the calling thread. It checks for the logo, creates the
     * folder and file, fills each table from the TextViews, adds the tables in a fixed order,
     * closes the document and then shows a progress dialog. A FileNotFoundException from opening
     * the file goes to the caller.
     */
    public final void createPdf() throws FileNotFoundException {
        Drawable shown = this.imageView.getDrawable();
        // Export needs a logo bitmap because it is embedded in the page. With no BitmapDrawable,
        // or one without a bitmap, the user gets a toast and nothing is written, not even the
        // folder.
        if (!(shown instanceof BitmapDrawable) || ((BitmapDrawable) shown).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        // The target folder is Downloads/<app_name>/Surat Jalan 1 item, built here on its own and
        // not taken from outputDir; mkdirs also creates the <app_name> level when it is missing.
        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
        File file = new File(filepath, "Surat Jalan 1 item");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The millisecond clock makes each export's name distinct. For example, a clock value of
        // 123456789 gives surat_jalan_1_item_123456789.pdf.
        File pdfFile = new File(file, String.format("surat_jalan_1_item_%d.pdf", Long.valueOf(System.currentTimeMillis())));
        // Opening the writer creates the file, so this is where FileNotFoundException can arise,
        // before any layout work is done.
        PdfWriter writer = new PdfWriter(pdfFile);
        PdfDocument pdfDocument = new PdfDocument(writer);
        Document document = new Document(pdfDocument);
        new DeviceRgb(0, 0, 0);
        // Header cells use white text on an orange (255, 112, 67) background, and data cells use a
        // white background.
        DeviceRgb headerTextColor = ColorConstants.WHITE;
        DeviceRgb headerBackground = new DeviceRgb(255, 112, 67);
        DeviceRgb cellBackground = new DeviceRgb(255, 255, 255);
        Cell cell;
        Cell cell1;
        Cell cell2;
        // Single 600-wide column, so each added cell becomes its own row: company name, business
        // field, then address.
        Table headerTable = new Table(new float[]{600.0f});
        SolidLine headerLine = new SolidLine(4.5f);
        headerLine.setColor(ColorConstants.BLACK);
        LineSeparator headerSeparator = new LineSeparator(headerLine);
        // The header separator is passed into the call that yields the middle line, and the middle
        // separator into the call that yields the note line. Each returned line is set to black
        // before it is wrapped in its own separator.
        SolidLine middleLine = WorkUtils.buildLayerBounds(100.0f, headerSeparator, 5.0f, 1.5f);
        middleLine.setColor(ColorConstants.BLACK);
        LineSeparator middleSeparator = new LineSeparator(middleLine);
        SolidLine noteLine = WorkUtils.buildLayerBounds(100.0f, middleSeparator, 2.0f, 1.0f);
        noteLine.setColor(ColorConstants.BLACK);
        LineSeparator noteSeparator = new LineSeparator(noteLine);
        UiHelper.applyWeightAndScale(100.0f, noteSeparator, 5.0f);
        // The four widths 40+380+90+90 add up to 600, the same total as the single-column tables.
        // They hold number, item name, quantity and unit.
        Table emptyItemTable = new Table(new float[]{40.0f, 380.0f, 90.0f, 90.0f});
        Table itemTable = new Table(new float[]{40.0f, 380.0f, 90.0f, 90.0f});
        // Three 100-wide columns (300 in all) for vehicle, plate number and driver.
        Table deliveryTable = new Table(new float[]{100.0f, 100.0f, 100.0f});
        Table noteTable = new Table(new float[]{600.0f});
        Table deliveryTitleTable = new Table(new float[]{600.0f});
        Table titleTable = new Table(new float[]{600.0f});
        // The widths 400+200 also add up to 600. The two signature tables below use 300+200,
        // putting their text in the narrower right column.
        Table dateTable = new Table(new float[]{400.0f, 200.0f});
        Table recipientTable = new Table(new float[]{600.0f});
        Table paragraphTable = new Table(new float[]{600.0f});
        Table adminSignTable = new Table(new float[]{300.0f, 200.0f});
        Table nameSignTable = new Table(new float[]{300.0f, 200.0f});
        new Table(new float[]{300.0f, 200.0f});
        cell = emptyCell();
        // The company name goes into the first header row at 20pt, centred, larger than the 15pt
        // business field and address rows that follow.
        Paragraph dt = new Paragraph((String) this.textPerusahaan.getText());
        dt.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(dt, 20.0f, ColorConstants.BLACK);
        cell.add(dt);
        headerTable.addCell(cell);
        cell1 = emptyCell();
        Paragraph dt2 = new Paragraph((String) this.textBidangUsaha.getText());
        UiHelper.configureWithModel(dt2, 70, TextAlignment.CENTER, 15.0f, ColorConstants.BLACK);
        cell1.add(dt2);
        headerTable.addCell(cell1);
        cell2 = emptyCell();
        Paragraph dt3 = new Paragraph((String) this.textAlamatKontak.getText());
        UiHelper.configureWithModel(dt3, 70, TextAlignment.CENTER, 15.0f, ColorConstants.BLACK);
        cell2.add(dt3);
        headerTable.addCell(cell2);
        Cell cell3 = emptyCell();
        // Title row is "SURAT JALAN" at 12pt, followed by the number row and a blank row in the
        // same single-column table.
        Paragraph paragraph = new Paragraph("SURAT JALAN");
        paragraph.setProperty(9, null);
        paragraph.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(paragraph, 12.0f, ColorConstants.BLACK);
        cell3.add(paragraph);
        titleTable.addCell(cell3);
        cell = emptyCell();
        // The number is a fresh millisecond reading, e.g. "Nomor:123456789". It is read separately
        // from the clock call used for the file name.
        Paragraph dt5 = new Paragraph(String.format("Nomor:%d", Long.valueOf(System.currentTimeMillis())));
        dt5.setProperty(70, TextAlignment.CENTER);
        cell.add(dt5);
        titleTable.addCell(cell);
        titleTable.addCell(emptyCell());
        cell2 = emptyCell();
        // The left column of the date row holds an empty 12pt paragraph, so the creation text sits
        // in the 200-wide right column. The third cell added to this table opens a second row.
        Paragraph dt6 = UiHelper.createWithSize("", 12.0f);
        dt6.setProperty(70, TextAlignment.RIGHT);
        cell2.add(dt6);
        dateTable.addCell(cell2);
        // Unlike the spacer cells, this cell is created plainly and does not clear property 9.
        cell2 = new Cell(1, 1);
        // UiHelper.appendText receives the period TextView and a builder already holding the "Di
        // buat :  " label, and its result becomes the paragraph text.
        Paragraph dt7 = new Paragraph(UiHelper.appendText(this.textPeriode, new StringBuilder("Di buat :  ")));
        UiHelper.configureWithModel(dt7, 70, TextAlignment.CENTER, 12.0f, ColorConstants.BLACK);
        cell2.add(dt7);
        dateTable.addCell(cell2);
        dateTable.addCell(emptyCell());
        // Blank row, then the bold 12pt left-aligned "Kepada :  " line built from textKepada, then
        // another blank row.
        recipientTable.addCell(emptyCell());
        cell2 = emptyCell();
        Paragraph dt8 = new Paragraph(UiHelper.appendText(this.textKepada, new StringBuilder("Kepada :  ")));
        dt8.setProperty(70, TextAlignment.LEFT);
        dt8.setFontSize(12.0f);
        dt8.setBold();
        dt8.setFontColor(ColorConstants.BLACK);
        cell2.add(dt8);
        recipientTable.addCell(cell2);
        recipientTable.addCell(emptyCell());
        // Same blank, text, blank pattern, with the first body paragraph at 15pt and left-aligned.
        paragraphTable.addCell(emptyCell());
        cell2 = emptyCell();
        Paragraph dt9 = new Paragraph((String) this.textParagraf.getText());
        UiHelper.configureWithModel(dt9, 70, TextAlignment.LEFT, 15.0f, ColorConstants.BLACK);
        cell2.add(dt9);
        paragraphTable.addCell(cell2);
        paragraphTable.addCell(emptyCell());
        // Cells fill the four columns left to right. These four complete the header row, and the
        // next four form the only data row, so the order must stay No., Nama barang, Jumlah,
        // Satuan in both rows.
        cell3 = new Cell(1, 1);
        Paragraph dt10 = new Paragraph("No.");
        dt10.setFontColor(headerTextColor);
        cell3.add(dt10);
        cell3.setBackgroundColor(headerBackground);
        cell3.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(cell3);
        Cell cell4 = new Cell(1, 1);
        Paragraph dt11 = UiHelper.createWithFilter("Nama barang", headerTextColor);
        cell4.add(dt11);
        cell4.setBackgroundColor(headerBackground);
        cell4.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(cell4);
        cell4 = new Cell(1, 1);
        Paragraph dt12 = UiHelper.createWithFilter("Jumlah", headerTextColor);
        cell4.add(dt12);
        cell4.setBackgroundColor(headerBackground);
        cell4.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(cell4);
        cell4 = new Cell(1, 1);
        Paragraph dt13 = UiHelper.createWithFilter("Satuan", headerTextColor);
        cell4.add(dt13);
        cell4.setBackgroundColor(headerBackground);
        cell4.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(cell4);
        cell4 = new Cell(1, 1);
        // The row number is fixed at "1" because this document carries exactly one item.
        cell4.add(new Paragraph("1"));
        cell4.setBackgroundColor(cellBackground);
        cell4.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(cell4);
        cell4 = new Cell(1, 1);
        Paragraph dt14 = new Paragraph((String) this.textNamaItem1.getText());
        cell4.add(dt14);
        cell4.setBackgroundColor(cellBackground);
        cell4.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(cell4);
        cell4 = new Cell(1, 1);
        Paragraph dt15 = new Paragraph((String) this.textJumlahItem1.getText());
        cell4.add(dt15);
        cell4.setBackgroundColor(cellBackground);
        cell4.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(cell4);
        cell4 = new Cell(1, 1);
        Paragraph dt16 = new Paragraph((String) this.textSatuanItem1.getText());
        cell4.add(dt16);
        cell4.setBackgroundColor(cellBackground);
        cell4.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(cell4);
        // Note block: a "Note:" label row, then the second paragraph in bold italic, then a blank
        // row. Both text cells clear property 9, as emptyCell does.
        cell4 = new Cell(1, 1);
        cell4.add(new Paragraph("Note:"));
        cell4.setProperty(9, null);
        noteTable.addCell(cell4);
        cell4 = new Cell(1, 1);
        Paragraph dt17 = new Paragraph((String) this.textParagraf2.getText());
        cell4.add(dt17);
        cell4.setBold();
        cell4.setItalic();
        cell4.setProperty(9, null);
        noteTable.addCell(cell4);
        noteTable.addCell(emptyCell());
        // "PENGIRIMAN:" heads the delivery section in its own single-column table, above the
        // three-column delivery table.
        cell3 = new Cell(1, 1);
        Paragraph dt18 = new Paragraph("PENGIRIMAN:");
        cell3.add(dt18);
        cell3.setProperty(9, null);
        deliveryTitleTable.addCell(cell3);
        cell3 = new Cell(1, 1);
        Paragraph dt19 = UiHelper.createWithFilter("Kendaraan", headerTextColor);
        cell3.add(dt19);
        cell3.setBackgroundColor(headerBackground);
        cell3.setProperty(70, TextAlignment.CENTER);
        deliveryTable.addCell(cell3);
        cell3 = new Cell(1, 1);
        Paragraph dt20 = UiHelper.createWithFilter("No. Polisi", headerTextColor);
        cell3.add(dt20);
        cell3.setBackgroundColor(headerBackground);
        cell3.setProperty(70, TextAlignment.CENTER);
        deliveryTable.addCell(cell3);
        cell3 = new Cell(1, 1);
        Paragraph dt21 = UiHelper.createWithFilter("Driver", headerTextColor);
        cell3.add(dt21);
        cell3.setBackgroundColor(headerBackground);
        cell3.setProperty(70, TextAlignment.CENTER);
        deliveryTable.addCell(cell3);
        // Second row of the delivery table: vehicle, plate number (bold) and driver, in the same
        // order as the header cells above.
        cell3 = new Cell(1, 1);
        Paragraph dt22 = new Paragraph((String) this.textKendaraan.getText());
        cell3.add(dt22);
        cell3.setBackgroundColor(cellBackground);
        cell3.setProperty(70, TextAlignment.CENTER);
        deliveryTable.addCell(cell3);
        cell3 = new Cell(1, 1);
        Paragraph dt23 = new Paragraph((String) this.textNopol.getText());
        cell3.add(dt23);
        cell3.setBackgroundColor(cellBackground);
        cell3.setBold();
        cell3.setProperty(70, TextAlignment.CENTER);
        deliveryTable.addCell(cell3);
        cell3 = new Cell(1, 1);
        Paragraph dt24 = new Paragraph((String) this.textDriver.getText());
        cell3.add(dt24);
        cell3.setBackgroundColor(cellBackground);
        cell3.setProperty(70, TextAlignment.CENTER);
        deliveryTable.addCell(cell3);
        // Left 300-wide cell is an empty 12pt paragraph, so "Bag.Administrasi," sits on the right.
        // The trailing spacer opens a new row.
        cell = emptyCell();
        Paragraph dt25 = UiHelper.createWithModel("", 12.0f, 70, TextAlignment.CENTER);
        cell.add(dt25);
        adminSignTable.addCell(cell);
        cell = emptyCell();
        Paragraph dt26 = UiHelper.createWithModel("Bag.Administrasi,", 12.0f, 70, TextAlignment.CENTER);
        cell.add(dt26);
        adminSignTable.addCell(cell);
        adminSignTable.addCell(emptyCell());
        cell = emptyCell();
        Paragraph dt27 = UiHelper.createWithModel("", 12.0f, 70, TextAlignment.CENTER);
        cell.add(dt27);
        nameSignTable.addCell(cell);
        cell = emptyCell();
        // The name row follows the same layout, so the name appears under the administration label
        // in the right column.
        Paragraph dt28 = new Paragraph((String) this.textNama.getText());
        UiHelper.configureWithModel(dt28, 70, TextAlignment.CENTER, 12.0f, ColorConstants.BLACK);
        cell.add(dt28);
        nameSignTable.addCell(cell);
        nameSignTable.addCell(emptyCell());
        // The guard at the top makes this cast and a non-null bitmap certain.
        Bitmap bitmap = ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        // The logo is compressed as PNG into the byte stream; the quality value 100 has no effect
        // because PNG is lossless. The result goes to UiHelper.buildPipeline together with the
        // document, header table and first two separators, and the Image it returns is added near
        // the end.
        Image image = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, bytestream), document, headerTable, headerSeparator, middleSeparator);
        // The order of adds fixes the page order: title, date, recipient, body paragraph, the item
        // tables, note, delivery and administration label, then the picture, then the name. This
        // places the image between the two signature lines.
        document.add(new Paragraph("\n"));
        document.add(titleTable);
        document.add(dateTable);
        document.add(recipientTable);
        document.add(new Paragraph("\n"));
        document.add(paragraphTable);
        document.add(emptyItemTable);
        document.add(itemTable);
        WorkUtils.addStringElements("\n", document, noteTable, noteSeparator, "\n");
        UiHelper.addAllFields(document, deliveryTitleTable, deliveryTable, "\n", adminSignTable);
        document.add(image);
        document.add(nameSignTable);
        // Closing finishes and writes the file; nothing may be added to the document after this.
        document.close();
        // The progress dialog appears only after the file is complete, and closing it is left to
        // the ResultRefreshTimer started with it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = new ProgressBar(this);
        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // progress bars that share the same drawable.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        new ResultRefreshTimer(this, progressDialog, 1).start();
    }

    /**
     * Reports a finished export with two buttons. "Lihat" hands the click to PdfOpenClickListener
     * with this activity, and "OK" goes to DismissDialogListener.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.ic_success);
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 1 item\n\nNOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 5));
        builder.setNegativeButton("OK", new DismissDialogListener(8));
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_hasil1);
        // The request uses code 1, so its result lands in the default branch of
        // onRequestPermissionsResult rather than the 1232 case.
        boolean cek = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (cek) {
            ActivityCompat.requestPermissions(this, storagePermissions,
                    1);
        }
        this.adContainer = (FrameLayout) findViewById(R.id.adContainer);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.admob_banner_adaptive_id));
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Views are not laid out yet during onCreate, so the width is normally 0 and the screen
        // width is used instead. For example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp
        // for the adaptive banner.
        float containerWidth = this.adContainer.getWidth();
        int adWidth = (int) ((containerWidth == 0.0f ? metrics.widthPixels : containerWidth) / density);
        this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first means only the new AdView is attached.
        this.adContainer.removeAllViews();
        AdRequest adRequest = DisplayUtils.attachAdView(this.adContainer, this.adView).build();
        this.adView.loadAd(adRequest);
        this.textParagraf = (TextView) findViewById(R.id.hasil_paragraf);
        this.textParagraf2 = (TextView) findViewById(R.id.hasil_paragraf22);
        this.textKepada = (TextView) findViewById(R.id.hasil_kepada);
        this.textPerusahaan = (TextView) findViewById(R.id.perusahaan);
        this.textPeriode = (TextView) findViewById(R.id.periode);
        this.textBidangUsaha = (TextView) findViewById(R.id.bidang_usaha);
        this.textAlamatKontak = (TextView) findViewById(R.id.hasil_alamat_kontak);
        this.textNama = (TextView) findViewById(R.id.nama);
        this.textKendaraan = (TextView) findViewById(R.id.hasil_kendaraan);
        this.textNopol = (TextView) findViewById(R.id.hasil_nopol);
        this.textDriver = (TextView) findViewById(R.id.hasil_driver);
        this.textParagraf = (TextView) findViewById(R.id.hasil_paragraf);
        this.textNamaItem1 = (TextView) findViewById(R.id.hasil_nama_item1);
        this.textJumlahItem1 = (TextView) findViewById(R.id.hasil_jumlah_item1);
        this.textSatuanItem1 = (TextView) findViewById(R.id.hasil_satuan_item1);
        // This ImageView is also the source of the PDF image; the add-logo button below opens the
        // image picker to replace it.
        this.imageView = (ImageView) findViewById(R.id.hasil_img_logo);
        ((TextView) findViewById(R.id.btn_add_logo)).setOnClickListener(new ImagePickerClickListener(this, 5));
        // Each extra is copied into its matching TextView. A missing key yields null from
        // getString, which TextView shows as empty text, so that field becomes a blank cell in the
        // PDF.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String period = extras.getString("periode");
            this.textPeriode.setText(period);
            String perusahaan = extras.getString("perusahaan");
            this.textPerusahaan.setText(perusahaan);
            String bidangUsaha = extras.getString("bidang_usaha");
            this.textBidangUsaha.setText(bidangUsaha);
            String kontak = extras.getString("alamat_kontak");
            this.textAlamatKontak.setText(kontak);
            String nama = extras.getString("nama");
            this.textNama.setText(nama);
            String paragraf = extras.getString("paragraf");
            this.textParagraf.setText(paragraf);
            String paragraf2 = extras.getString("paragraf22");
            this.textParagraf2.setText(paragraf2);
            String kepada = extras.getString("kepada");
            this.textKepada.setText(kepada);
            String kendaraan = extras.getString("kendaraan");
            this.textKendaraan.setText(kendaraan);
            String nopol = extras.getString("nopol");
            this.textNopol.setText(nopol);
            String driver = extras.getString("driver");
            this.textDriver.setText(driver);
            String namaItem1 = extras.getString("nama_item1");
            this.textNamaItem1.setText(namaItem1);
            String jumlahItem1 = extras.getString("jumlah_item1");
            this.textJumlahItem1.setText(jumlahItem1);
            String satuanItem1 = extras.getString("satuan_item_1");
            this.textSatuanItem1.setText(satuanItem1);
            // The header image is decoded from the file named in the same extras bundle.
            Bitmap icon = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            // decodeFile returns null for a missing path or an undecodable file. That clears the
            // logo, and createPdf then refuses to export until a picture is picked.
            this.imageView.setImageBitmap(icon);
        }

        // The toolbar title is fixed to "Home", with the app name as subtitle.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data replaces the logo; any other result
        // leaves the ImageView unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        Uri imageUri = data.getData();
                        // openInputStream throws FileNotFoundException when the URI cannot be
                        // opened. That is caught here, and the old logo stays.
                        InputStream imageStream = getContentResolver().openInputStream(imageUri);
                        // decodeStream returns null for data it cannot decode, which clears the
                        // logo and blocks export until another image is chosen.
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        imageView.setImageBitmap(selectedImage);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the export_pdf item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_hasil1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Export failures from opening the file end in a long toast instead of a crash.
        if (id == R.id.export_pdf) {
            try {
                createPdf();
            } catch (FileNotFoundException e) {
                // When the file cannot be created, the user is told the export failed.
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
            }
            // The item is reported as handled even when createPdf returned early for a missing
            // logo.
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP brings an existing MainActivityHome forward and drops activities above it;
        // super.onBackPressed then finishes this activity.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * The only permission requested, used by both the onCreate request and the 1232 request below.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1232 is the answer to the request made in the default branch, and any other code,
        // including 1 from onCreate, goes to default.
        switch (requestCode) {
            case 1232: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On Android 11 and later the folder goes under public Downloads; on older
                    // versions it goes directly under the external storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //--> android 11
                        outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat Jalan 1 item");
                    } else {
                        outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat Jalan 1 item");
                    }
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }

                }
                break;
            }
            default:
                // Checks the permission again. If it is still missing, a second request is made
                // with code 1232, whose answer comes back to the case above. If it is held,
                // outputDir is prepared right away.
                final int REQUEST_EXTERNAL_STORAGE = 1232;
                // do we have storage permission?
                int permission22 = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission22 != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, storagePermissions, REQUEST_EXTERNAL_STORAGE);
                } else {
                    // Same path choice and folder creation as the 1232 case, reached when
                    // permission was already held.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //--> android 11
                        outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat Jalan 1 item");
                    } else {
                        outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat Jalan 1 item");
                    }
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();

                    }
                }
                break;
        }

    }
}
