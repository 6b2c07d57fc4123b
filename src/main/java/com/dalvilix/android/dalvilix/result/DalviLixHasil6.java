/*
 * An Android screen that shows a delivery letter with up to six goods rows, filled from the
 * starting intent's extras, and turns it into a PDF with iText when the save menu item is chosen.
 * onCreate looks up the views, copies the extras into them, loads a signature image from a file
 * path extra, asks for storage permission and loads a banner ad. Picking an image with request
 * code 1 comes back through onActivityResult and replaces the signature. saveAsPdf reads the
 * current view texts and the signature bitmap, lays out a stack of iText tables, writes a
 * timestamped file under Downloads/<app name>/Surat jalan 6  item, and then shows a progress
 * dialog handed to ResultRefreshTimer.
 */
package com.dalvilix.android.dalvilix.result;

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

import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.colors.ColorConstants;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;

import display.DisplayUtils;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.itextpdf.layout.properties.TextAlignment;


import androidx.core.app.ActivityCompat;
import com.itextpdf.layout.element.Paragraph;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.DismissDialogListener;
import app.eltador.ImagePickerClickListener;
import app.eltador.PdfOpenClickListener;
import app.eltador.WorkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

public class DalviLixHasil6 extends ConnectivityActivity {


    /**
     * Requested in onCreate with request code 1, so that result reaches the non-1232 branch of
     * onRequestPermissionsResult.
     */
    public static final   String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Assigned only in onRequestPermissionsResult, to a folder that depends on the SDK level and
     * is created if missing; saveAsPdf works from a local File of the same name.
     */
    public static File outputDir;

    /**
     * Text views looked up in onCreate and filled from the intent extras; saveAsPdf reads their
     * current text, so whatever they show at save time is what goes into the PDF.
     */
    public TextView alamat_kontak_tv, bidang_usaha_tv, nama_target_tv, perusahaan_tv, periode_tv;
    public TextView paragraf1_text_tv,paragraf2_text_tv;
    public TextView kendaraan_text_tv, nopol_text_tv, driver_text_tv;
    /**
     * Items 1 to 6 map to PDF rows 1 to 6; each row needs its name, quantity (jumlah) and unit
     * (satuan) view, because saveAsPdf reads all three for every row.
     */
    public TextView nama_item_text_tv1, satuan_text_tv1, jumlah_text_tv1;
    public TextView nama_item_text_tv2, satuan_text_tv2, jumlah_text_tv2;
    public TextView nama_item_text_tv3, satuan_text_tv3, jumlah_text_tv3;
    public TextView nama_item_text_tv4, satuan_text_tv4, jumlah_text_tv4;
    public TextView nama_item_text_tv5, satuan_text_tv5, jumlah_text_tv5;
    public TextView nama_item_text_tv6, satuan_text_tv6, jumlah_text_tv6;

    public TextView to_alamat_tv;
    /**
     * Signature view, set from the "imagebitmap" file extra or from a picked image; saveAsPdf
     * refuses to run unless it holds a BitmapDrawable with a non-null bitmap.
     */
    public ImageView ttd_imageview;
    /**
     * Container that onCreate clears and then fills with mAdView.
     */
    public FrameLayout adViewC6;
    public AdView mAdView;

    /** Function to save the PDF */
    public final void saveAsPdf() throws FileNotFoundException {
        // A null drawable also fails instanceof, so a view with no image stops here too; returning
        // before any File or PdfWriter is created means a refused save leaves no empty PDF behind.
        if (!(ttd_imageview.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) ttd_imageview.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Pilih tanda tangan terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        }
        String outputPath;
        // Base folder is the public Downloads directory plus the app name, so files land in
        // Downloads/<app name>/.
        outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +"/"+ getString(R.string.app_name);

        // The subfolder name holds two spaces between "6" and "item"; onRequestPermissionsResult
        // builds the same name, so the two must change together to point at one folder.
        File outputDir = new File(outputPath,"Surat jalan 6  item");
        // The mkdirs result is not checked; if the folder cannot be made, the PdfWriter
        // constructor below throws FileNotFoundException, which onOptionsItemSelected catches and
        // reports with a toast.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // Timestamp naming keeps saves apart: a clock value of 12345 gives
        // surat_jalan_6_item_12345.pdf, and two saves in the same millisecond would get the same
        // name.
        String name = String.format("surat_jalan_6_item_%d.pdf", System.currentTimeMillis());
        File file = new File(outputDir, name);

        // The writer opens the file right away, so from here on a failure has to clean the file
        // up, which the catch below does; the PdfDocument and layout Document wrap that writer in
        // this order.
        PdfWriter pdfWriter = new PdfWriter(file);
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);
        Document document = new Document(pdfDocument);
        // Everything between here and document.close() only builds the layout in memory and adds
        // it, so a RuntimeException anywhere in it goes through the cleanup in the catch.
        try {

        Color com = new DeviceRgb(0, 0, 0);
        // Fill color for the header cells of the goods and shipping tables; barbgwhite is the fill
        // for their value cells.
        Color barbg = new DeviceRgb(255, 112, 67);
        Color barbgwhite = new DeviceRgb(255, 255, 255);

        // One 600-point column, the same total width as the four-column goods table (40 + 380 + 90
        // + 90 = 600), so the stacked tables line up.
        float [] pointColumnWidth = {600F};
        Table table = new Table(pointColumnWidth);
        // Border chain: a 4.5-point black line wrapped as borderWhite feeds
        // WorkUtils.buildLayerBounds, and each result is wrapped again; borderWhite and border are
        // later passed to UiHelper.buildPipeline and borderCelNet goes out with the note table.
        SolidLine borderAll = new SolidLine(4.5f);
        borderAll.setColor(ColorConstants.BLACK);
        LineSeparator borderWhite = new LineSeparator(borderAll);
        SolidLine borderBot = WorkUtils.buildLayerBounds(100f, borderWhite, 5f, 1.5f);
        borderBot.setColor(ColorConstants.BLACK);
        LineSeparator border = new LineSeparator(borderBot);
        SolidLine borderceknet = WorkUtils.buildLayerBounds(100f, border, 2f, 1f);
        borderceknet.setColor(ColorConstants.BLACK);
        LineSeparator borderCelNet = new LineSeparator(borderceknet);
        UiHelper.applyWeightAndScale(100f, borderCelNet, 5f);

        /** tableitem 1 (quantity,bersatuan)*/
        float [] columnWidth3 = {40f, 380f, 90f, 90f};
        // Columns are No., Nama barang, Jumlah, Satuan; every row below adds exactly four cells in
        // that order, because iText fills cells left to right and a missing or extra cell would
        // shift later cells into the wrong columns.
        Table table_item = new Table(columnWidth3);
        /** tableitem 2 (quantity)*/
        float [] columnWidth3item = {40f, 380f, 90f, 90f};
        Table table_item2 = new Table(columnWidth3item);
        /** tableshipping (vehicle,pn,driver)*/
        float [] columnshipping3 = {100f, 100f, 100f};
        // Three equal 100-point columns: the first three cells form the header row (Kendaraan, No.
        // Polisi, Driver) and the next three hold the matching values.
        Table table_item_shipping = new Table(columnshipping3);

        //table untuk Note
        float [] pointColumnWidth2 = {600F};
        Table table_note = new Table(pointColumnWidth2);

        /** table untuk header tabel shipping*/
        float [] pointColumnWidth3 = {600F};
        Table table_watermark = new Table(pointColumnWidth3);

        /** table untuk judul dan nomor*/
        float [] pointColumnWidth4 = {600F};
        Table table_title = new Table(pointColumnWidth4);

        /** table untuk tanggal, print center kanan*/
        float [] pdatfColumnWidth = {400F, 200F};
        // Two columns split 400/200: an empty left cell pushes the "Di buat" date into the
        // right-hand 200-point column, and the third cell added starts a second row that serves as
        // spacing.
        Table table_subbody = new Table(pdatfColumnWidth);
        float [] pointColumnWidth5 = {600F};
        Table table_nama2 = new Table(pointColumnWidth5);
        float [] pointColumnWidth9 = {600F};
        Table table_nama = new Table(pointColumnWidth9);

        /** tabel signubag signucenter*/
        float [] pointColumnWidth6 = {300F, 200F};
        // Both tables use a 300/200 split with a blank left cell, so the administration label and
        // the name below the signature sit in the right-hand column.
        Table table_sign = new Table(pointColumnWidth6);
        float [] pointColumnWidth7 = {300F, 200F};
        Table table_name = new Table(pointColumnWidth7);
        float [] pointColumnWidth8 = {300F, 200F};
        Table table_ttd = new Table(pointColumnWidth8);



        /** judul tabel atas*/
        Cell cellHeader_1 = createPdfBlock();
        Paragraph p = new Paragraph(perusahaan_tv.getText().toString());
        // Property 70 is set with a TextAlignment value on this and most other paragraphs and
        // cells in this method; here the company name is centred and then styled at size 20 in
        // black by UiHelper.applyAll.
        p.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(p, 20, ColorConstants.BLACK);
        cellHeader_1.add(p);
        table.addCell(cellHeader_1);

        Cell cellHeader_2 = createPdfBlock();
        Paragraph p1 = new Paragraph(bidang_usaha_tv.getText().toString());
        // The business line and, below, the contact address use size 15 centred through
        // UiHelper.configureWithModel, one step smaller than the company name.
        UiHelper.configureWithModel(p1, 70, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        cellHeader_2.add(p1);
        table.addCell(cellHeader_2);

        Cell cellHeader_3 = createPdfBlock();
        Paragraph p2 = new Paragraph(alamat_kontak_tv.getText().toString());
        UiHelper.configureWithModel(p2, 70, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        cellHeader_3.add(p2);
        table.addCell(cellHeader_3);

        // spasi watermark & judul watermark
        Cell cellHeader_4 = createPdfBlock();
        Paragraph v = new Paragraph("SURAT JALAN");
        // The title paragraph gets property 9 set to null, the same property createPdfBlock sets
        // on its cells.
        v.setProperty(9, null);
        v.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(v, 12, ColorConstants.BLACK);
        cellHeader_4.add(v);
        table_title.addCell(cellHeader_4);

        Cell cellHeader_4_1 = createPdfBlock();
        // The letter number is the clock in milliseconds at this line, read separately from the
        // one in the file name, so the two can differ: a clock value of 12345 prints
        // "Nomor:12345".
        String nomor = String.format("Nomor:%d",System.currentTimeMillis());
        Paragraph params = new Paragraph(nomor);
        params.setProperty(70, TextAlignment.CENTER);
        cellHeader_4_1.add(params);
        table_title.addCell(cellHeader_4_1);
        // A blank cell from createPdfBlock works as a spacer row under the number; the same trick
        // separates the other sections.
        table_title.addCell(createPdfBlock());

        //spasi tanggal dan print center
        Cell cellHeader_5 = createPdfBlock();
        // Empty size-12 paragraph that only fills the left 400-point column.
        Paragraph nextAlignment = UiHelper.createWithSize("", 12);
        nextAlignment.setProperty(70, TextAlignment.RIGHT);
        cellHeader_5.add(nextAlignment);
        table_subbody.addCell(cellHeader_5);

        // Built directly rather than through createPdfBlock, so this cell does not get the
        // property 9 setting that the blank blocks carry.
        Cell cellHeader_6 = new Cell(1,1);
        StringBuilder buatbyy = new StringBuilder("Di buat :  ");
        // The date text is produced by UiHelper.readText from the periode view and the "Di buat :
        // " prefix builder.
        String subCtx = UiHelper.readText(periode_tv, buatbyy);
        Paragraph p3 = new Paragraph(subCtx);
        UiHelper.configureWithModel(p3, 70, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        cellHeader_6.add(p3);
        table_subbody.addCell(cellHeader_6);

        //spasi antara tanggal dan kepada
        Cell cellHeader_4_2 = createPdfBlock();
        table_subbody.addCell(cellHeader_4_2);

        //spasi kepada
        Cell cellHeader_7 = createPdfBlock();
        table_nama2.addCell(cellHeader_7);

        // The recipient line starts with the "Kepada :  " prefix and is styled inline (left, size
        // 12, bold, black) instead of through UiHelper.
        Cell cellHeader_8 = createPdfBlock();
        StringBuilder kepadaa = new StringBuilder("Kepada :  ");
        String setnama = UiHelper.readText(to_alamat_tv, kepadaa);
        Paragraph setParams = new Paragraph(setnama);
        setParams.setProperty(70, TextAlignment.LEFT);
        setParams.setFontSize(12);
        setParams.setBold();
        setParams.setFontColor(ColorConstants.BLACK);
        cellHeader_8.add(setParams);
        table_nama2.addCell(cellHeader_8);

        //spasi alamat dan nama
        Cell cellHeader_7_1 = createPdfBlock();
        table_nama2.addCell(cellHeader_7_1);

        //nama pengirim
        Cell cellHeader_9 = createPdfBlock();
        table_nama.addCell(cellHeader_9);

        Cell cellHeader_10 = createPdfBlock();
        // The first free-text paragraph from the extras goes in left-aligned at size 15, framed by
        // blank rows above and below.
        String nama = paragraf1_text_tv.getText().toString();
        Paragraph paragraph10 = new Paragraph(nama);
        UiHelper.configureWithModel(paragraph10, 70, TextAlignment.LEFT, 15, ColorConstants.BLACK);
        cellHeader_10.add(paragraph10);
        table_nama.addCell(cellHeader_10);

        //spasi nama pengirim dan table body
        Cell cellHeader_11 = createPdfBlock();
        table_nama.addCell(cellHeader_11);

        //table body
        Cell header_item_1 = new Cell(1,1);
        Paragraph h1 = new Paragraph("No.");
        h1.setFontColor(ColorConstants.WHITE);
        header_item_1.add(h1);
        header_item_1.setBackgroundColor(barbg);
        header_item_1.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(header_item_1);

        Cell header_item_2 = new Cell(1,1);
        Paragraph h2 = UiHelper.createWithFilter("Nama barang", ColorConstants.WHITE);
        header_item_2.add(h2);
        header_item_2.setBackgroundColor(barbg);
        header_item_2.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(header_item_2);

        Cell header_item_3 = new Cell(1,1);
        Paragraph h3 = UiHelper.createWithFilter("Jumlah", ColorConstants.WHITE);
        header_item_3.add(h3);
        header_item_3.setBackgroundColor(barbg);
        header_item_3.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(header_item_3);

        Cell header_item_4 = new Cell(1,1);
        Paragraph h4 = UiHelper.createWithFilter("Satuan", ColorConstants.WHITE);
        header_item_4.add(h4);
        header_item_4.setBackgroundColor(barbg);
        header_item_4.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(header_item_4);

        // isi item baris 1
        Cell cell_item_1 = new Cell(1,1);
        Paragraph p4 = new Paragraph("1");
        cell_item_1.add(p4);
        cell_item_1.setBackgroundColor(barbgwhite);
        cell_item_1.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_1);

        Cell cell_item_2 = new Cell(1,1);
        String namabarang1 = nama_item_text_tv1.getText().toString();
        Paragraph p5 = new Paragraph(namabarang1);
        cell_item_2.add(p5);
        cell_item_2.setBackgroundColor(barbgwhite);
        cell_item_2.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_2);

        Cell cell_item_3 = new Cell(1,1);
        String namajumlah1 = jumlah_text_tv1.getText().toString();
        Paragraph p6 = new Paragraph(namajumlah1);
        cell_item_3.add(p6);
        cell_item_3.setBackgroundColor(barbgwhite);
        cell_item_3.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_3);

        Cell cell_item_4 = new Cell(1,1);
        String namasatuan = satuan_text_tv1.getText().toString();
        Paragraph p7 = new Paragraph(namasatuan);
        cell_item_4.add(p7);
        cell_item_4.setBackgroundColor(barbgwhite);
        cell_item_4.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_4);

        // isi item baris 2
        Cell cell_item_1_2 = new Cell(1,1);
        Paragraph p4_2 = new Paragraph("2");
        cell_item_1_2.add(p4_2);
        cell_item_1_2.setBackgroundColor(barbgwhite);
        cell_item_1_2.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_1_2);

        Cell cell_item_2_2 = new Cell(1,1);
        String namabarang2 = nama_item_text_tv2.getText().toString();
        Paragraph p5_2 = new Paragraph(namabarang2);
        cell_item_2_2.add(p5_2);
        cell_item_2_2.setBackgroundColor(barbgwhite);
        cell_item_2_2.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_2_2);

        Cell cell_item_3_2 = new Cell(1,1);
        String jumlah2 = jumlah_text_tv2.getText().toString();
        Paragraph p6_2 = new Paragraph(jumlah2);
        cell_item_3_2.add(p6_2);
        cell_item_3_2.setBackgroundColor(barbgwhite);
        cell_item_3_2.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_3_2);

        Cell cell_item_4_2 = new Cell(1,1);
        String satuan2 = satuan_text_tv2.getText().toString();
        Paragraph p7_2 = new Paragraph(satuan2);
        cell_item_4_2.add(p7_2);
        cell_item_4_2.setBackgroundColor(barbgwhite);
        cell_item_4_2.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_4_2);

        // isi item baris 3
        Cell cell_item_1_3 = new Cell(1,1);
        Paragraph p4_3 = new Paragraph("3");
        cell_item_1_3.add(p4_3);
        cell_item_1_3.setBackgroundColor(barbgwhite);
        cell_item_1_3.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_1_3);

        Cell cell_item_2_3 = new Cell(1,1);
        String namabarang3 = nama_item_text_tv3.getText().toString();
        Paragraph p5_3 = new Paragraph(namabarang3);
        cell_item_2_3.add(p5_3);
        cell_item_2_3.setBackgroundColor(barbgwhite);
        cell_item_2_3.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_2_3);

        Cell cell_item_3_3 = new Cell(1,1);
        String jumlah3 = jumlah_text_tv3.getText().toString();
        Paragraph p6_3 = new Paragraph(jumlah3);
        cell_item_3_3.add(p6_3);
        cell_item_3_3.setBackgroundColor(barbgwhite);
        cell_item_3_3.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_3_3);

        Cell cell_item_4_3 = new Cell(1,1);
        String satuan3 = satuan_text_tv3.getText().toString();
        Paragraph p7_3 = new Paragraph(satuan3);
        cell_item_4_3.add(p7_3);
        cell_item_4_3.setBackgroundColor(barbgwhite);
        cell_item_4_3.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_4_3);

        // isi item baris 4
        Cell cell_item_1_4 = new Cell(1,1);
        Paragraph p4_4 = new Paragraph("4");
        cell_item_1_4.add(p4_4);
        cell_item_1_4.setBackgroundColor(barbgwhite);
        cell_item_1_4.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_1_4);

        Cell cell_item_2_4 = new Cell(1,1);
        String namabarang4 = nama_item_text_tv4.getText().toString();
        Paragraph p5_4 = new Paragraph(namabarang4);
        cell_item_2_4.add(p5_4);
        cell_item_2_4.setBackgroundColor(barbgwhite);
        cell_item_2_4.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_2_4);

        Cell cell_item_3_4 = new Cell(1,1);
        String jumlah4 = jumlah_text_tv4.getText().toString();
        Paragraph p6_4 = new Paragraph(jumlah4);
        cell_item_3_4.add(p6_4);
        cell_item_3_4.setBackgroundColor(barbgwhite);
        cell_item_3_4.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_3_4);

        Cell cell_item_4_4 = new Cell(1,1);
        String satuan4 = satuan_text_tv4.getText().toString();
        Paragraph p7_4 = new Paragraph(satuan4);
        cell_item_4_4.add(p7_4);
        cell_item_4_4.setBackgroundColor(barbgwhite);
        cell_item_4_4.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_4_4);


        // isi item baris 5
        Cell cell_item_1_5 = new Cell(1,1);
        Paragraph p4_5 = new Paragraph("5");
        cell_item_1_5.add(p4_5);
        cell_item_1_5.setBackgroundColor(barbgwhite);
        cell_item_1_5.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_1_5);

        Cell cell_item_2_5 = new Cell(1,1);
        String namabarang5 = nama_item_text_tv5.getText().toString();
        Paragraph p5_5 = new Paragraph(namabarang5);
        cell_item_2_5.add(p5_5);
        cell_item_2_5.setBackgroundColor(barbgwhite);
        cell_item_2_5.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_2_5);

        Cell cell_item_3_5 = new Cell(1,1);
        String jumlah5 = jumlah_text_tv5.getText().toString();
        Paragraph p6_5 = new Paragraph(jumlah5);
        cell_item_3_5.add(p6_5);
        cell_item_3_5.setBackgroundColor(barbgwhite);
        cell_item_3_5.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_3_5);

        Cell cell_item_4_5 = new Cell(1,1);
        String satuan5 = satuan_text_tv5.getText().toString();
        Paragraph p7_5 = new Paragraph(satuan5);
        cell_item_4_5.add(p7_5);
        cell_item_4_5.setBackgroundColor(barbgwhite);
        cell_item_4_5.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_4_5);

        // isi item baris 6
        Cell cell_item_1_6 = new Cell(1,1);
        Paragraph p4_6 = new Paragraph("6");
        cell_item_1_6.add(p4_6);
        cell_item_1_6.setBackgroundColor(barbgwhite);
        cell_item_1_6.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_1_6);

        Cell cell_item_2_6 = new Cell(1,1);
        String namabarang6 = nama_item_text_tv6.getText().toString();
        Paragraph p5_6 = new Paragraph(namabarang6);
        cell_item_2_6.add(p5_6);
        cell_item_2_6.setBackgroundColor(barbgwhite);
        cell_item_2_6.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_2_6);

        Cell cell_item_3_6 = new Cell(1,1);
        String jumlah6= jumlah_text_tv6.getText().toString();
        Paragraph p6_6 = new Paragraph(jumlah6);
        cell_item_3_6.add(p6_6);
        cell_item_3_6.setBackgroundColor(barbgwhite);
        cell_item_3_6.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_3_6);

        Cell cell_item_4_6 = new Cell(1,1);
        String satuan6 = satuan_text_tv6.getText().toString();
        Paragraph p7_6 = new Paragraph(satuan6);
        cell_item_4_6.add(p7_6);
        cell_item_4_6.setBackgroundColor(barbgwhite);
        cell_item_4_6.setProperty(70, TextAlignment.CENTER);
        table_item.addCell(cell_item_4_6);

        //note
        Cell cellnote_1 = new Cell(1,1);
        // Note section: a "Note:" label row, then the second free-text paragraph in bold italic,
        // then a blank spacer row before the shipping section.
        Paragraph p8 = new Paragraph("Note:");
        cellnote_1.add(p8);
        cellnote_1.setProperty(9, null);
        table_note.addCell(cellnote_1);

        Cell cellnote_2 = new Cell(1,1);
        String note = paragraf2_text_tv.getText().toString();
        Paragraph p9 = new Paragraph(note);
        cellnote_2.add(p9);
        cellnote_2.setBold();
        cellnote_2.setItalic();
        cellnote_2.setProperty(9, null);
        table_note.addCell(cellnote_2);

        //spasi antara table note dan table pengiriman
        Cell cellHeader_9_1 = createPdfBlock();
        table_note.addCell(cellHeader_9_1);

        // The "PENGIRIMAN:" label sits in its own single-column table so it can be added just
        // before the three-column shipping table.
        Cell cell_watermark1 = new Cell(1,1);
        Paragraph v1 = new Paragraph("PENGIRIMAN:");
        cell_watermark1.add(v1);
        cell_watermark1.setProperty(9, null);
        table_watermark.addCell(cell_watermark1);

        //table shipping vehicle shipping
        Cell cellshipping_9 = new Cell(1,1);
        Paragraph paragraph30 = UiHelper.createWithFilter("Kendaraan", ColorConstants.WHITE);
        cellshipping_9.add(paragraph30);
        cellshipping_9.setBackgroundColor(barbg);
        cellshipping_9.setProperty(70, TextAlignment.CENTER);
        table_item_shipping.addCell(cellshipping_9);

        Cell cellshipping_10 = new Cell(1,1);
        Paragraph paragraph31 = UiHelper.createWithFilter("No. Polisi", ColorConstants.WHITE);
        cellshipping_10.add(paragraph31);
        cellshipping_10.setBackgroundColor(barbg);
        cellshipping_10.setProperty(70, TextAlignment.CENTER);
        table_item_shipping.addCell(cellshipping_10);

        Cell cellshipping_11 = new Cell(1,1);
        Paragraph paragraph32 = UiHelper.createWithFilter("Driver", ColorConstants.WHITE);
        cellshipping_11.add(paragraph32);
        cellshipping_11.setBackgroundColor(barbg);
        cellshipping_11.setProperty(70, TextAlignment.CENTER);
        table_item_shipping.addCell(cellshipping_11);

        // Value row of the shipping table, one cell per header in the same order; only the plate
        // number cell is bold.
        Cell cellshipping_14 = new Cell(1,1);
        String vhcl = kendaraan_text_tv.getText().toString();
        Paragraph paragraph92 = new Paragraph(vhcl);
        cellshipping_14.add(paragraph92);
        cellshipping_14.setBackgroundColor(barbgwhite);
        cellshipping_14.setProperty(70, TextAlignment.CENTER);
        table_item_shipping.addCell(cellshipping_14);

        Cell cellshipping_15 = new Cell(1,1);
        String polisi2 = nopol_text_tv.getText().toString();
        Paragraph paragraph41 = new Paragraph(polisi2);
        cellshipping_15.add(paragraph41);
        cellshipping_15.setBackgroundColor(barbgwhite);
        cellshipping_15.setBold();
        cellshipping_15.setProperty(70, TextAlignment.CENTER);
        table_item_shipping.addCell(cellshipping_15);

        Cell cellshipping_16 = new Cell(1,1);
        String drv = driver_text_tv.getText().toString();
        Paragraph paragraph42 = new Paragraph(drv);
        cellshipping_16.add(paragraph42);
        cellshipping_16.setBackgroundColor(barbgwhite);
        cellshipping_16.setProperty(70, TextAlignment.CENTER);
        table_item_shipping.addCell(cellshipping_16);

        //tabel signubag signucenter
        Cell cellHeader_18 = createPdfBlock();
        // First row of the signature table: an empty centred paragraph on the left and the
        // "Bag.Administrasi," label on the right, then a blank cell that starts the next row.
        Paragraph param = UiHelper.createWithModel("", 12, 70, TextAlignment.CENTER);
        cellHeader_18.add(param);
        table_sign.addCell(cellHeader_18);

        Cell cellHeader_19 = createPdfBlock();
        Paragraph param1 = UiHelper.createWithModel("Bag.Administrasi,", 12,70, TextAlignment.CENTER);
        cellHeader_19.add(param1);
        table_sign.addCell(cellHeader_19);

        //spasi antara ttd dan nama
        Cell cellHeader_9_3 = createPdfBlock();
        table_sign.addCell(cellHeader_9_3);

        //table ttd
        Cell cellHeader_21 = createPdfBlock();
        Paragraph paragraph_ttd1 = UiHelper.createWithModel("",12,70, TextAlignment.CENTER);
        cellHeader_21.add(paragraph_ttd1);
        table_name.addCell(cellHeader_21);

        Cell cellHeader_22 = createPdfBlock();
        // Name printed under the signature image, centred at size 12 in the right-hand column of
        // table_name.
        String ttdnama = nama_target_tv.getText().toString();
        Paragraph paragraph_ttd2 = new Paragraph(ttdnama);
        UiHelper.configureWithModel(paragraph_ttd2, 70, TextAlignment.CENTER,12, ColorConstants.BLACK);
        cellHeader_22.add(paragraph_ttd2);
        table_name.addCell(cellHeader_22);

        //spasi antara nama dan ttd
        Cell cellHeader_23 = createPdfBlock();
        table_name.addCell(cellHeader_23);

// image stuff
        Drawable d = ttd_imageview.getDrawable();
        // The cast holds because saveAsPdf returns at its start unless the signature view holds a
        // BitmapDrawable with a bitmap.
        Bitmap bitmap = ((BitmapDrawable)d).getBitmap();
        // The signature bitmap is turned into PNG bytes at quality 100 by
        // UiHelper.compressToBytes, which writes through this stream; those bytes become the iText
        // image.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] byteArray = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
        // signature image, built with the document, the header table and the borders
        Image image = UiHelper.buildPipeline(byteArray, document, table, borderWhite, border);

        /** add content to document*/
        document.add(new Paragraph("\n"));
        document.add(table_title);
        document.add(table_subbody);
        document.add(table_nama2);
        document.add(new Paragraph("\n"));
        document.add(table_nama);
        document.add(table_item2);
        document.add(table_item);
        WorkUtils.addStringElements("\n", document, table_note, borderCelNet, "\n");
        UiHelper.addAllFields(document, table_watermark, table_item_shipping, "\n", table_sign);
        document.add(image);
        document.add(table_name);
        // Closing the document finishes the PDF; before this call the file on disk is not a
        // complete PDF.
        document.close();
        } catch (RuntimeException e) {
            try {
                pdfWriter.close();
            } catch (Exception ignored) {
            }
            file.delete();
            throw e;
        }

        // show progress dialog
        ProgressDialog effigy = new ProgressDialog(DalviLixHasil6.this);
        effigy.setMessage("Convert to PDF...");
        effigy.setCanceledOnTouchOutside(false);
        ProgressBar pb = new ProgressBar(DalviLixHasil6.this);
        // mutate() gives this drawable its own state, so the blue color filter does not carry over
        // to other progress bars that share the same drawable resource.
        Drawable drawable = pb.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(DalviLixHasil6.this, R.color.colorBlue), PorterDuff.Mode.SRC_IN);
        effigy.setIndeterminateDrawable(drawable);
        effigy.show();
        // The dialog is handed to ResultRefreshTimer together with this activity and the value 27.
        new ResultRefreshTimer(this, effigy, 27).start();

    }

    /**
     * Success dialog: its message names the folder as fixed text rather than the saved file's
     * name; "Lihat" gets a PdfOpenClickListener built with this activity and 1, and "OK" a
     * DismissDialogListener built with 4.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder uiCondition = new AlertDialog.Builder(this);
        uiCondition.setTitle("Sukses to PDF!");
        uiCondition.setIcon(R.drawable.baseline_done_24);
        uiCondition.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 6  item" + "\n\nNOTE:\n\n" +
                        "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                        "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        uiCondition.setPositiveButton("Lihat", new PdfOpenClickListener(this, 1));
        uiCondition.setNegativeButton("OK", new DismissDialogListener(4));

        uiCondition.create().show();
    }

    /**
     * Makes a one-by-one cell holding an empty paragraph with property 9 set to null; saveAsPdf
     * uses it both as a blank spacer row and as the base for many text cells. Being static, it
     * reads no activity state.
     */
    public static Cell createPdfBlock() {
        Cell pdfBlock = new Cell(1, 1);
        Paragraph ppp = new Paragraph("");
        pdfBlock.add(ppp);
        pdfBlock.setProperty(9, null);
        return pdfBlock;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(getContentResolver()
                            .openInputStream(imageUri));
                    ttd_imageview.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
            Intent intent = new Intent(this, MainActivityHome.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hasil_surat_jalan_6);

        // ask external storage permission
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asks for storage write permission with request code 1 when it is not yet granted.
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        /** ADS*/
        adViewC6 = findViewById(R.id.adContainerC6);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_c6));

        // ad width in dp: container width, or screen width while the container is not laid out
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float containerWidth = adViewC6.getWidth();
        int adWidth = (int) ((containerWidth == 0 ? outMetrics.widthPixels : containerWidth) / density);
        mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // The container is emptied first so only this AdView is in it; UiHelper.addChildView adds
        // the ad view and returns the request builder used to load the ad.
        adViewC6.removeAllViews();
        AdRequest.Builder helper = UiHelper.addChildView(adViewC6, mAdView);

        AdRequest listener = helper.build();
        mAdView.loadAd(listener);


        /** views*/
        paragraf1_text_tv = findViewById(R.id.paragraf1_text6);
        paragraf2_text_tv = findViewById(R.id.paragraf2_text6);
        to_alamat_tv = findViewById(R.id.tovalue6);
        perusahaan_tv = findViewById(R.id.nama_perusahaan_text6);
        periode_tv = findViewById(R.id.periode_text6);
        bidang_usaha_tv = findViewById(R.id.bid_usaha_text6);
        alamat_kontak_tv = findViewById(R.id.kontak_text6);
        nama_target_tv = findViewById(R.id.kepada_nama_text6);
        kendaraan_text_tv = findViewById(R.id.kendaraan_text6);
        nopol_text_tv = findViewById(R.id.nopol_text6);
        driver_text_tv = findViewById(R.id.driver_text6);
        paragraf1_text_tv = findViewById(R.id.paragraf1_text6);

        /** views nama barang 1-6*/
        nama_item_text_tv1 = findViewById(R.id.nama_item_text_60);
        nama_item_text_tv2 = findViewById(R.id.nama_item_text_61);
        nama_item_text_tv3 = findViewById(R.id.nama_item_text_62);
        nama_item_text_tv4 = findViewById(R.id.nama_item_text_63);
        nama_item_text_tv5 = findViewById(R.id.nama_item_text_64);
        nama_item_text_tv6 = findViewById(R.id.nama_item_text_65);

        /** views jumlah item*/
        jumlah_text_tv1 = findViewById(R.id.jumlah_item_text_60);
        jumlah_text_tv2 = findViewById(R.id.jumlah_item_text_61);
        jumlah_text_tv3 = findViewById(R.id.jumlah_item_text_62);
        jumlah_text_tv4 = findViewById(R.id.jumlah_item_text_63);
        jumlah_text_tv5 = findViewById(R.id.jumlah_item_text_64);
        jumlah_text_tv6 = findViewById(R.id.jumlah_item_text_65);

        /** views satuan item*/
        satuan_text_tv1 = findViewById(R.id.satuan_item_text_60);
        satuan_text_tv2 = findViewById(R.id.satuan_item_text_61);
        satuan_text_tv3 = findViewById(R.id.satuan_item_text_62);
        satuan_text_tv4 = findViewById(R.id.satuan_item_text_63);
        satuan_text_tv5 = findViewById(R.id.satuan_item_text_64);
        satuan_text_tv6 = findViewById(R.id.satuan_item_text_65);

        /** imageview dan pick gallery*/
        ttd_imageview = findViewById(R.id.disini_ttd_image6);
        TextView pilih_ttd = findViewById(R.id.pilih_ttd6); //pilih ttd button
        pilih_ttd.setOnClickListener(new ImagePickerClickListener(this, 1));

        // get bundle extras
        Bundle bundleDb = getIntent().getExtras();
        if (bundleDb != null) {
            periode_tv.setText(bundleDb.getString("periode"));
            perusahaan_tv.setText(bundleDb.getString("perusahaan"));
            bidang_usaha_tv.setText(bundleDb.getString("bidang_usaha"));
            alamat_kontak_tv.setText(bundleDb.getString("alamat_kontak"));
            nama_target_tv.setText(bundleDb.getString("nama"));
            paragraf1_text_tv.setText(bundleDb.getString("paragraf"));
            paragraf2_text_tv.setText(bundleDb.getString("paragraf22"));
            to_alamat_tv.setText(bundleDb.getString("kepada"));
            kendaraan_text_tv.setText(bundleDb.getString("kendaraan"));
            nopol_text_tv.setText(bundleDb.getString("nopol"));
            driver_text_tv.setText(bundleDb.getString("driver"));

            /** ambil data intent nama barang6*/
            nama_item_text_tv1.setText(bundleDb.getString("nama_item1"));
            nama_item_text_tv2.setText(bundleDb.getString("nama_item2"));
            nama_item_text_tv3.setText(bundleDb.getString("nama_item3"));
            nama_item_text_tv4.setText(bundleDb.getString("nama_item4"));
            nama_item_text_tv5.setText(bundleDb.getString("nama_item5"));
            nama_item_text_tv6.setText(bundleDb.getString("nama_item6"));

            /** ambil data intent jumlah item*/
            jumlah_text_tv1.setText(bundleDb.getString("jumlah_item1"));
            jumlah_text_tv2.setText(bundleDb.getString("jumlah_item2"));
            jumlah_text_tv3.setText(bundleDb.getString("jumlah_item3"));
            jumlah_text_tv4.setText(bundleDb.getString("jumlah_item4"));
            jumlah_text_tv5.setText(bundleDb.getString("jumlah_item5"));
            jumlah_text_tv6.setText(bundleDb.getString("jumlah_item6"));

            /** ambil data intent satuan item*/
            satuan_text_tv1.setText(bundleDb.getString("satuan_item_1"));
            satuan_text_tv2.setText(bundleDb.getString("satuan_item_2"));
            satuan_text_tv3.setText(bundleDb.getString("satuan_item_3"));
            satuan_text_tv4.setText(bundleDb.getString("satuan_item_4"));
            satuan_text_tv5.setText(bundleDb.getString("satuan_item_5"));
            satuan_text_tv6.setText(bundleDb.getString("satuan_item_6"));

            Bundle bundle = getIntent().getExtras();
            // The "imagebitmap" extra is read as a file path; if that file cannot be decoded,
            // decodeFile returns null and the user has to pick a signature before saveAsPdf will
            // run.
            Bitmap bitmap = BitmapFactory.decodeFile(bundle.getString("imagebitmap"));
            ttd_imageview.setImageBitmap(bitmap);
        }

        // Set Toolbar into View
        Toolbar toolbarc2 =  findViewById(R.id.toolbar6);
        setSupportActionBar(toolbarc2);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the result menu, which contains the action_save item handled below.
        getMenuInflater().inflate(R.menu.menuhasil, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
            // The save item runs saveAsPdf; a FileNotFoundException, for example when the output
            // file cannot be created, is logged and shown as a toast, and the item counts as
            // handled either way.
            if (item.getItemId() == R.id.action_save) {
            try {
                saveAsPdf();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal menyimpan PDF", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // handling permission request
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +"/"+ getString(R.string.app_name)+"/Surat jalan 6  item");
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                }
                else {
                    outputDir = new File(Environment.getExternalStorageDirectory() +"/"+ getString(R.string.app_name) +"/Surat jalan 6  item");
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                }
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +"/"+ getString(R.string.app_name)+"/Surat jalan 6  item");
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                }
                else {
                    outputDir = new File(Environment.getExternalStorageDirectory() +"/"+ getString(R.string.app_name) +"/Surat jalan 6  item");
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                }
            }
        }
    }

}
