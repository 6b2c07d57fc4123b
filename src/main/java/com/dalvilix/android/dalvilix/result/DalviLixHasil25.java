/*
 * Shows a 25-row delivery-note form filled from intent extras, lets the user attach an image, and
 * exports everything as a PDF with iText. onCreate binds every TextView, loads a banner ad, copies
 * the extras into the views and decodes the preview image, and onActivityResult can later replace
 * that image with a picked one. exportPdf reads the current text of the views, builds a set of
 * iText tables in memory, adds them to one Document in a fixed order and closes it. It then shows
 * a progress dialog whose timing is left to ResultRefreshTimer. Without a preview bitmap the
 * export stops before any file is opened, and the permission callback fills the static
 * outputDirectory.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import app.eltador.ImagePickerClickListener;

import androidx.core.app.ActivityCompat;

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
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;
import app.eltador.WorkUtils;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.colors.ColorConstants;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Everything the export needs lives in the view references below, so exportPdf must only run after
 * onCreate has bound them; otherwise the first getText call throws NullPointerException.
 */
public class DalviLixHasil25 extends ConnectivityActivity {

    /**
     * exportPdf reads each of these views at export time, so text changed on screen after onCreate
     * shows up in the PDF. Item n of the table always uses namaItemN, jumlahItemN and satuanItemN
     * together as one row, in that column order.
     */
    public TextView nama, perusahaan, paragraf, paragraf22, kepada, periode, bidangUsaha,
            alamatKontak, kendaraan, nopol, driver,
            namaItem1, namaItem2, namaItem3, namaItem4, namaItem5, namaItem6, namaItem7, namaItem8,
            namaItem9, namaItem10, namaItem11, namaItem12, namaItem13, namaItem14, namaItem15, namaItem16,
            namaItem17, namaItem18, namaItem19, namaItem20, namaItem21, namaItem22, namaItem23, namaItem24,
            namaItem25, jumlahItem1, jumlahItem2, jumlahItem3, jumlahItem4, jumlahItem5, jumlahItem6,
            jumlahItem7, jumlahItem8, jumlahItem9, jumlahItem10, jumlahItem11, jumlahItem12, jumlahItem13,
            jumlahItem14, jumlahItem15, jumlahItem16, jumlahItem17, jumlahItem18, jumlahItem19, jumlahItem20,
            jumlahItem21, jumlahItem22, jumlahItem23, jumlahItem24, jumlahItem25, satuanItem1,
            satuanItem2, satuanItem3, satuanItem4, satuanItem5, satuanItem6, satuanItem7, satuanItem8,
            satuanItem9, satuanItem10, satuanItem11, satuanItem12, satuanItem13, satuanItem14, satuanItem15,
            satuanItem16, satuanItem17, satuanItem18, satuanItem19, satuanItem20, satuanItem21, satuanItem22,
            satuanItem23, satuanItem24, satuanItem25;
    /**
     * Holds both the image shown on screen and the one written into the PDF; exportPdf requires
     * its drawable to be a BitmapDrawable with a non-null bitmap.
     */
    public ImageView imagePreview;
    /**
     * Static, so it is shared by every instance of this activity within the process; in this class
     * it is assigned only in onRequestPermissionsResult.
     */
    public static File outputDirectory;
    /**
     * Both ad fields are set in onCreate: the AdView is built in code and handed to DisplayUtils
     * together with this container.
     */
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Requested with request code 1 in onCreate; that result reaches onRequestPermissionsResult,
     * which handles codes other than 1232 in its later branches.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    // Fungsi Export PDF
    public final void exportPdf() throws FileNotFoundException {
        // Checked first so that a missing or non-bitmap drawable ends the export with a toast
        // before any folder, file or writer is created; the cast at the image step further down
        // relies on this check.
        Drawable previewDrawable = imagePreview.getDrawable();
        if (!(previewDrawable instanceof BitmapDrawable)
                || ((BitmapDrawable) previewDrawable).getBitmap() == null) {
            // Because this return comes before getOutputFolder, a rejected export creates no
            // folder and no file.
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        // Creates the folder when it is missing; if it cannot be made, the PdfWriter constructor
        // below throws FileNotFoundException, which onOptionsItemSelected turns into a failure
        // toast.
        File outputDir = getOutputFolder();
        // The millisecond timestamp keeps file names distinct between exports; for a clock reading
        // of 123 the name is surat_jalan_25_item_123.pdf.
        String pdfLocation = String.format("surat_jalan_25_item_%d.pdf",
                System.currentTimeMillis());
        // pdfFile is kept in a variable so the failure path below can delete exactly this file.
        File pdfFile = new File(outputDir, pdfLocation);
        // Opened outside the try, so a FileNotFoundException here leaves exportPdf with nothing to
        // clean up; from this point on the file exists on disk.
        PdfWriter writer = new PdfWriter(pdfFile);
        // Only RuntimeException is caught: on any failure while building or closing, the writer is
        // closed and the partial file deleted before the exception is rethrown, so the progress
        // dialog is not shown for a failed export.
        try {
        // PdfDocument and Document wrap the writer; closing the Document at the end also closes
        // the PdfDocument and the writer.
        PdfDocument pdfDocument = new PdfDocument(writer);
        // Every table and paragraph built below exists only in memory until the document.add calls
        // near the end, so the order in which tables are built does not set their order on the
        // page.
        Document document = new Document(pdfDocument);

        // Setup Warna
        Color colorBlack = new DeviceRgb(0,0,0);
        // Background colour for the header cells of the item and shipping tables, whose text is
        // white; colorWhite is the background of every data cell.
        Color colorCell = new DeviceRgb(255,112,67);
        Color colorWhite = new DeviceRgb(255,255,255);

        // Header
        Table header1 = new Table(new float[]{600});

        // Setup garis pemisah
        SolidLine line1 = new SolidLine(4.5f);
        // Two full-width rules, 4.5 and 1.5 points thick, with top margins of 5 and 2 points; both
        // are passed with header1 to UiHelper.buildPipeline.
        line1.setColor(ColorConstants.BLACK);
        LineSeparator separator1 = new LineSeparator(line1);
        separator1.setWidth(UnitValue.createPercentValue(100f));
        separator1.setMarginTop(5f);
        SolidLine line2 = new SolidLine(1.5f);
        line2.setColor(ColorConstants.BLACK);
        LineSeparator separator2 = new LineSeparator(line2);
        separator2.setWidth(UnitValue.createPercentValue(100f));
        separator2.setMarginTop(2f);
        SolidLine line3 = new SolidLine(1f);
        line3.setColor(ColorConstants.BLACK);
        LineSeparator separator3 = new LineSeparator(line3);
        // separator3 is set up through UiHelper instead of the direct setters above, and is later
        // passed together with the note table to WorkUtils.addStringElements.
        UiHelper.applyWeightAndScale(100f, separator3, 5f);

        // Tabel Detail
        Table tabelKosong = new Table(new float[]{40,380,90,90});
        // Column widths 40, 380, 90 and 90 add up to 600, the same width as the one-column tables,
        // and map to number, name, quantity and unit. iText fills cells left to right and starts a
        // new row after every fourth, so each item must contribute exactly four cells or all later
        // values shift columns.
        Table detailBarang = new Table(new float[]{40,380,90,90});
        // Three equal columns for vehicle, plate number and driver: one header row followed by one
        // value row.
        Table dalviLix = new Table(new float[]{100,100,100});
        Table catatan = new Table(new float[]{600});
        Table header3 = new Table(new float[]{600});
        Table header2 = new Table(new float[]{600});
        // The 400/200 split puts the creation date in the narrow right column: an empty cell fills
        // the left column first, and the trailing blank cell starts a new row as spacing.
        Table lastTable = new Table(new float[]{400,200});
        Table kepadaTable = new Table(new float[]{600});
        Table detailBarang22 = new Table(new float[]{600});
        // Both signature tables use the same layout as lastTable: an empty left cell, the text in
        // the 200-wide right column, then a blank cell that starts a spacing row.
        Table penerimaPemohon = new Table(new float[]{300,200});
        Table penerimaDriver = new Table(new float[]{300, 200});

        Table ttd = new Table(new float[]{300,200});

        // C. Header 1
        Cell cellHeader = newBlankRow();
        // Company name from the perusahaan view, centred, 20 pt, bold and black.
        Paragraph headerTxt = null;
        headerTxt = new Paragraph(perusahaan.getText().toString());
        headerTxt.setTextAlignment(TextAlignment.CENTER);
        headerTxt.setFontSize(20f);
        headerTxt.setFontColor(ColorConstants.BLACK);
        headerTxt.setBold();
        cellHeader.add(headerTxt);
        // header1 has one column, so each addCell starts a new row: name, then business line, then
        // address.
        header1.addCell(cellHeader);

        // D. Header 2
        Cell cellHeaderBidangUsaha = newBlankRow();
        // WorkUtils.applyProperties receives the alignment, size and colour used here, 15 pt for
        // both the business line and the address rows.
        Paragraph header2Paragraph = new Paragraph(bidangUsaha.getText().toString());
        WorkUtils.applyProperties(header2Paragraph, TextAlignment.CENTER, 15f, ColorConstants.BLACK);
        cellHeaderBidangUsaha.add(header2Paragraph);
        header1.addCell(cellHeaderBidangUsaha);
        // E. Header 3
        Cell cellHeaderAlamatKontak = newBlankRow();
        Paragraph header3Paragraph = new Paragraph(alamatKontak.getText().toString());
        WorkUtils.applyProperties(header3Paragraph, TextAlignment.CENTER, 15f, ColorConstants.BLACK);
        cellHeaderAlamatKontak.add(header3Paragraph);
        header1.addCell(cellHeaderAlamatKontak);

        // D. Judul Surat Jalan
        Cell cellJudulDalviLix = newBlankRow();
        // Fixed document title; it is styled inline as 12 pt bold, centred, with no border.
        Paragraph headerDalviLix = new Paragraph("SURAT JALAN");
        headerDalviLix.setBorder(Border.NO_BORDER);
        headerDalviLix.setTextAlignment(TextAlignment.CENTER);
        headerDalviLix.setFontSize(12F);
        headerDalviLix.setFontColor(ColorConstants.BLACK);
        headerDalviLix.setBold();
        cellJudulDalviLix.add(headerDalviLix);
        // header2 holds three rows: the title, the number and a blank spacer.
        header2.addCell(cellJudulDalviLix);

        // E. No Format
        Cell cellNoFormat = newBlankRow();
        Paragraph headerNoFormat = null;
        // The number comes from a fresh System.currentTimeMillis call, separate from the one in
        // the file name, so the two can differ by the milliseconds spent in between. For a reading
        // of 123 the cell shows Nomor:123, with no space after the colon.
        headerNoFormat = new Paragraph(String.format("Nomor:%d",
                System.currentTimeMillis()));
        headerNoFormat.setTextAlignment(TextAlignment.CENTER);
        cellNoFormat.add(headerNoFormat);
        header2.addCell(cellNoFormat);
        header2.addCell(newBlankRow());

        // F. Tanggal
        Cell cellTtgl1 = newBlankRow();
        Paragraph headerTanggal1 = null;
        // An empty paragraph that only holds the left column of lastTable open, so the date lands
        // on the right.
        headerTanggal1 = UiHelper.createWithSize("", 12f);
        headerTanggal1.setTextAlignment(TextAlignment.RIGHT);
        cellTtgl1.add(headerTanggal1);
        lastTable.addCell(cellTtgl1);

        Cell cellTtgl2 = new Cell();
        // String.concat keeps both spaces after the colon; periode holds whatever text the intent
        // extra or the layout left in that view.
        Paragraph headerTanggal2 = new Paragraph("Di buat :  "
                .concat(periode.getText().toString()));
        WorkUtils.applyProperties(headerTanggal2, TextAlignment.CENTER, 12f, ColorConstants.BLACK);
        cellTtgl2.add(headerTanggal2);
        lastTable.addCell(cellTtgl2);
        // The third cell starts a new row in the two-column table, leaving blank space below the
        // date.
        lastTable.addCell(newBlankRow());

        // G. Kepada
        kepadaTable.addCell(newBlankRow());
        // The recipient line sits between blank rows above and below, so kepadaTable always has
        // three rows; it is 12 pt, bold and left-aligned.
        Cell cellKepada1 = newBlankRow();
        Paragraph kepadaTxt1 = null;
        kepadaTxt1 = new Paragraph("Kepada :  ".concat(kepada.getText().toString()));
        kepadaTxt1.setTextAlignment(TextAlignment.LEFT);
        kepadaTxt1.setFontSize(12f);
        kepadaTxt1.setBold();
        kepadaTxt1.setFontColor(ColorConstants.BLACK);
        cellKepada1.add(kepadaTxt1);
        kepadaTable.addCell(cellKepada1);
        kepadaTable.addCell(newBlankRow());

        // detailBarang22 holds the free paragraph text in 15 pt, left-aligned, between two blank
        // rows; it is added to the page before the item table.
        detailBarang22.addCell(newBlankRow());
        Cell cellParagraf = newBlankRow();
        String paragraph = paragraf.getText().toString();
        Paragraph headerParagraph2 = new Paragraph(paragraph);
        WorkUtils.applyProperties(headerParagraph2, TextAlignment.LEFT, 15F, ColorConstants.BLACK);
        cellParagraf.add(headerParagraph2);
        detailBarang22.addCell(cellParagraf);
        detailBarang22.addCell(newBlankRow());

        //Header Tabel Detail barang
        Cell cellNo = new Cell();
        // The No. header is styled by hand; the other three header cells go through
        // WorkUtils.addStyledElement with the same white text, colorCell background and centring.
        Paragraph nomer = new Paragraph("No.");
        nomer.setFontColor(ColorConstants.WHITE);
        cellNo.add(nomer);
        cellNo.setBackgroundColor(colorCell);
        cellNo.setTextAlignment(TextAlignment.CENTER);
        detailBarang.addCell(cellNo);

        Cell cellNama = new Cell();
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, cellNama, colorCell, TextAlignment.CENTER);
        // This is the pattern for both data tables: addChildAndCreate receives the table and the
        // cell just filled and returns the next empty cell, which the following call fills. The
        // variables cellItem, cellNama, cellJumlah and celSatuan are reused in this rotation, so
        // each one always holds the cell of its own column in the current row.
        Cell cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE, cellJumlah, colorCell, TextAlignment.CENTER);
        Cell celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        // Satuan is the fourth header cell and completes the header row.
        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE, celSatuan, colorCell, TextAlignment.CENTER);

        // Cell item
        Cell cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);
        // Row 1 starts here. Every row is the same four steps: the row number as a label, then the
        // name, quantity and unit read from that row's three views, each centred on white.
        // Swapping any two steps moves every later value into the wrong column.
        WorkUtils.addLabelElement("1", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        // An empty view yields an empty cell rather than a skipped one, so all 25 rows always
        // appear, even when only a few items were entered.
        Paragraph namaItemBr = new Paragraph(namaItem1.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        // Quantities are copied as text, not parsed, so any content, including non-numeric text,
        // is printed exactly as typed.
        Paragraph Jumlah = new Paragraph(jumlahItem1.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan = new Paragraph(satuanItem1.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        // Row 2; rows 3 to 25 repeat this block with the next number and the next set of views.
        // Adding or removing a row means adding or removing a whole four-step block.
        WorkUtils.addLabelElement("2", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr2 = new Paragraph(namaItem2.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr2, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah2 = new Paragraph(jumlahItem2.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah2, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan2 = new Paragraph(satuanItem2.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan2, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("3", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr3 = new Paragraph(namaItem3.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr3, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah3 = new Paragraph(jumlahItem3.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah3, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan3 = new Paragraph(satuanItem3.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan3, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("4", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr4 = new Paragraph(namaItem4.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr4, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah4 = new Paragraph(jumlahItem4.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah4, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan4 = new Paragraph(satuanItem4.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan4, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("5", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr5 = new Paragraph(namaItem5.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr5, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah5 = new Paragraph(jumlahItem5.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah5, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan5 = new Paragraph(satuanItem5.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan5, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("6", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr6 = new Paragraph(namaItem6.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr6, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah6 = new Paragraph(jumlahItem6.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah6, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan6 = new Paragraph(satuanItem6.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan6, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("7", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr7 = new Paragraph(namaItem7.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr7, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah7 = new Paragraph(jumlahItem7.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah7, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan7 = new Paragraph(satuanItem7.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan7, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("8", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr8 = new Paragraph(namaItem8.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr8, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah8 = new Paragraph(jumlahItem8.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah8, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan8 = new Paragraph(satuanItem8.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan8, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("9", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr9 = new Paragraph(namaItem9.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr9, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah9 = new Paragraph(jumlahItem9.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah9, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan9 = new Paragraph(satuanItem9.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan9, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        // From row 10 on the labels have two digits; they are plain strings, centred in the
        // 40-wide number column.
        WorkUtils.addLabelElement("10", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr10 = new Paragraph(namaItem10.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr10, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah10 = new Paragraph(jumlahItem10.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah10, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan10 = new Paragraph(satuanItem10.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan10, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("11", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr11 = new Paragraph(namaItem11.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr11, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah11 = new Paragraph(jumlahItem11.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah11, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan11 = new Paragraph(satuanItem11.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan11, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("12", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr12 = new Paragraph(namaItem12.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr12, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah12 = new Paragraph(jumlahItem12.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah12, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan12 = new Paragraph(satuanItem12.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan12, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("13", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr13 = new Paragraph(namaItem13.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr13, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah13 = new Paragraph(jumlahItem13.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah13, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan13 = new Paragraph(satuanItem13.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan13, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("14", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr14 = new Paragraph(namaItem14.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr14, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah14 = new Paragraph(jumlahItem14.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah14, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan14 = new Paragraph(satuanItem14.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan14, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("15", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr15 = new Paragraph(namaItem15.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr15, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah15 = new Paragraph(jumlahItem15.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah15, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan15 = new Paragraph(satuanItem15.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan15, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("16", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr16 = new Paragraph(namaItem16.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr16, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah16 = new Paragraph(jumlahItem16.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah16, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan16 = new Paragraph(satuanItem16.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan16, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("17", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr17 = new Paragraph(namaItem17.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr17, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah17 = new Paragraph(jumlahItem17.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah17, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan17 = new Paragraph(satuanItem17.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan17, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("18", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr18 = new Paragraph(namaItem18.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr18, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah18 = new Paragraph(jumlahItem18.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah18, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan18 = new Paragraph(satuanItem18.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan18, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("19", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr19 = new Paragraph(namaItem19.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr19, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah19 = new Paragraph(jumlahItem19.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah19, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan19 = new Paragraph(satuanItem19.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan19, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("20", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr20 = new Paragraph(namaItem20.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr20, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah20 = new Paragraph(jumlahItem20.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah20, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan20 = new Paragraph(satuanItem20.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan20, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("21", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr21 = new Paragraph(namaItem21.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr21, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah21 = new Paragraph(jumlahItem21.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah21, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan21 = new Paragraph(satuanItem21.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan21, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("22", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr22 = new Paragraph(namaItem22.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr22, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah22 = new Paragraph(jumlahItem22.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah22, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan22 = new Paragraph(satuanItem22.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan22, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("23", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr23 = new Paragraph(namaItem23.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr23, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah23 = new Paragraph(jumlahItem23.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah23, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan23 = new Paragraph(satuanItem23.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan23, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        WorkUtils.addLabelElement("24", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr24 = new Paragraph(namaItem24.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr24, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah24 = new Paragraph(jumlahItem24.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah24, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan24 = new Paragraph(satuanItem24.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan24, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        // Row 25, the last one: after its unit cell the rotation still returns one more empty cell
        // in cellItem, which is used for the note below rather than as a row number.
        WorkUtils.addLabelElement("25", cellItem, colorWhite, TextAlignment.CENTER);
        cellNama = WorkUtils.addChildAndCreate(detailBarang, cellItem);

        Paragraph namaItemBr25 = new Paragraph(namaItem25.getText().toString());
        UiHelper.configureNoMeasure(cellNama, namaItemBr25, colorWhite, TextAlignment.CENTER);
        cellJumlah = WorkUtils.addChildAndCreate(detailBarang, cellNama);

        Paragraph Jumlah25 = new Paragraph(jumlahItem25.getText().toString());
        UiHelper.configureNoMeasure(cellJumlah, Jumlah25, colorWhite, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(detailBarang, cellJumlah);

        Paragraph Satuan25 = new Paragraph(satuanItem25.getText().toString());
        UiHelper.configureNoMeasure(celSatuan, Satuan25, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(detailBarang, celSatuan);

        // The cell left over from the item table goes to WorkUtils.addNamedElement together with
        // the Note: label and catatan; the returned cell receives the paragraf22 text and is made
        // bold, italic and borderless before being added to catatan.
        Cell cellNote = WorkUtils.addNamedElement("Note:", cellItem, catatan, cellItem);
        Paragraph noteNIP = new Paragraph(paragraf22.getText().toString());
        cellNote.add(noteNIP);
        cellNote.setBold();
        cellNote.setItalic();
        cellNote.setBorder(Border.NO_BORDER);
        catatan.addCell(cellNote);
        // A blank row follows the note as spacing before the shipping block.
        catatan.addCell(newBlankRow());

        //Tabel DalviLix
        cellNama = new Cell();
        // cellNama is replaced by a new Cell first, so nothing from the item table carries over;
        // addNamedElement receives the PENGIRIMAN: label and header3 and returns the cell that
        // becomes the first shipping header.
        cellNama = WorkUtils.addNamedElement("PENGIRIMAN:", cellNama, header3, cellNama);
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, cellNama, colorCell, TextAlignment.CENTER);
        // Same rotation as the item table, but over three columns: the Kendaraan, No. Polisi and
        // Driver headers, then the three values in the next row.
        cellJumlah = WorkUtils.addChildAndCreate(dalviLix, cellNama);
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, cellJumlah, colorCell, TextAlignment.CENTER);
        celSatuan = WorkUtils.addChildAndCreate(dalviLix, cellJumlah);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, celSatuan, colorCell, TextAlignment.CENTER);
        // The cell returned after the Driver header is the first value cell, which the vehicle
        // text fills.
        cellItem = WorkUtils.addChildAndCreate(dalviLix, celSatuan);

        Paragraph Kendaraan = new Paragraph(kendaraan.getText().toString());
        UiHelper.configureNoMeasure(cellItem, Kendaraan, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(dalviLix, cellItem);

        Paragraph Nopol = new Paragraph(nopol.getText().toString());
        UiHelper.configureRequest(cellItem, Nopol, colorWhite, TextAlignment.CENTER);
        cellItem = WorkUtils.addChildAndCreate(dalviLix, cellItem);

        Paragraph Driver = new Paragraph(driver.getText().toString());
        UiHelper.configureNoMeasure(cellItem, Driver, colorWhite, TextAlignment.CENTER);
        // The driver cell is the last one, so it is added directly with addCell and no further
        // cell is requested.
        dalviLix.addCell(cellItem);

        // N. TTD
        Cell cellTtd ;
        // Signature blocks: penerimaPemohon gets an empty left cell, the fixed administration
        // label on the right, and a blank spacer. penerimaDriver below follows the same layout,
        // with the nama text in place of the label.
        cellTtd = newBlankRow();
        WorkUtils.addTextElement("", 12f, TextAlignment.CENTER, cellTtd);
        penerimaPemohon.addCell(cellTtd);
        cellTtd = newBlankRow();
        WorkUtils.addTextElement("Bag.Administrasi,", 12f, TextAlignment.CENTER, cellTtd);
        penerimaPemohon.addCell(cellTtd);

        penerimaPemohon.addCell(newBlankRow());
        cellTtd = newBlankRow();
        WorkUtils.addTextElement("", 12f, TextAlignment.CENTER, cellTtd);
        penerimaDriver.addCell(cellTtd);
        cellTtd = newBlankRow();
        Paragraph namaParagraph = new Paragraph(nama.getText().toString());
        WorkUtils.applyProperties(namaParagraph, TextAlignment.CENTER, 12F, ColorConstants.BLACK);
        // The signature name is the nama view's text, 12 pt, centred, black.
        cellTtd.add(namaParagraph);
        penerimaDriver.addCell(cellTtd);
        penerimaDriver.addCell(newBlankRow());

        // B. Image
        Bitmap bitmap = ((BitmapDrawable) imagePreview.getDrawable()).getBitmap();
        // The bitmap comes from the same preview drawable that was checked at the start of
        // exportPdf, so the cast matches that check; it is encoded as PNG in memory, and since PNG
        // is lossless the quality value 100 does not change the output.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] byteArray = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
        // buildPipeline receives the image bytes, the document, header1 and the first two
        // separators, and returns an Image. That image is not added here but later, after the
        // shipping and administration blocks and just before penerimaDriver.
        Image headerImage = UiHelper.buildPipeline(byteArray, document, header1, separator1, separator2);
        // From here on the add calls set the page order: a spacer, the title and number, the date,
        // the recipient, another spacer, the free text, the four-column tables, the items, then
        // the note and shipping blocks.
        document.add(new Paragraph("\n"));
        document.add(header2);
        document.add(lastTable);
        document.add(kepadaTable);

        // I. Detail Barang 22
        document.add(new Paragraph("\n"));
        // The free text is placed after the recipient block and before the item table.
        document.add(detailBarang22);

        // H. Detail Barang
        document.add(tabelKosong);
        // The item table follows, with its header row and all 25 rows.
        document.add(detailBarang);

        // J. Catatan
        WorkUtils.addStringElements("\n", document, catatan, separator3, "\n");

        // K. Table Surat Jalan
        UiHelper.addAllFields(document, header3, dalviLix, "\n", penerimaPemohon);

        // L, TTD
        document.add(headerImage);
        // penerimaDriver is the last element added, so the nama signature closes the page content.
        document.add(penerimaDriver);
        // Closing the document writes the finished PDF and closes the writer and file; only when
        // this returns does exportPdf reach the progress dialog.
        document.close();
        } catch (RuntimeException e) {
            try {
                // The writer is closed here because document.close may not have run; a failure to
                // close is only printed, so the original exception rethrown below is the one the
                // caller sees.
                writer.close();
            } catch (Exception closeError) {
                closeError.printStackTrace();
            }
            // Removes the partial file so a failed export leaves nothing in the folder; the
            // boolean result of delete is not checked.
            pdfFile.delete();
            throw e;
        }

        // This runs only after the file is complete and closed; the dialog and its timer are the
        // only success feedback this method gives.
        progressDialog();
    }

    /**
     * Shared builder for every spacer and for the header cells that later receive content. It is
     * static, so it can be called without an instance.
     */
    public static Cell newBlankRow() {
        // Cell(1,1) spans one row and one column and holds an empty paragraph.
        Cell cellBlankRow = new Cell(1,1);
        cellBlankRow.add(new Paragraph(""));
        // property 9 cleared (no border)
        cellBlankRow.setProperty(9, null);
        return cellBlankRow;
    }

    /**
     * Builds Downloads/<app name>/Surat jalan 25 item on public external storage and creates any
     * missing parents with mkdirs; the mkdirs result is not checked, so a failure only shows up
     * when a file is opened there. It runs on every export, so a folder deleted between exports is
     * created again.
     */
    public final File getOutputFolder() {
        File outFolder = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + "/"
                        + getString(R.string.app_name),
                "Surat jalan 25 item");
        if (!outFolder.exists()) {
            outFolder.mkdirs();
        }
        return outFolder;
    }

    /**
     * Shows a dialog that outside touches cannot dismiss, then hands it to ResultRefreshTimer
     * together with the value 18; closing the dialog is left to that timer.
     */
    private void progressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(DalviLixHasil25.this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);
        // mutate gives this drawable its own state, so the colour filter applied below does not
        // tint other progress bars that share the same stock drawable.
        Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        int secondaryColor = ActivityCompat.getColor(DalviLixHasil25.this, R.color.progress_bar_color);
        progressDrawable.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);
        progressDialog.show();

        // start is called right after show, so the timer always works on a dialog that is already
        // visible.
        ResultRefreshTimer timerTask = new ResultRefreshTimer(this, progressDialog, 18);
        timerTask.start();
    }

    /**
     * Builds a two-button alert: Lihat hands control to PdfOpenClickListener, OK to
     * DismissDialogListener. The location in the message is fixed text, not taken from
     * getOutputFolder, so renaming the folder means editing this string too.
     */
    public final void showSuccessDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DalviLixHasil25.this);
        alertDialogBuilder.setTitle("Sukses to PDF!");
        alertDialogBuilder.setIcon(R.drawable.baseline_task_alt_24);
        alertDialogBuilder.setMessage("Lokasi file : Peyimpanan internal/" +
                "Download/Surat Jalan/Surat Jalan 25 item\n\nNOTE:\n\n" +
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        alertDialogBuilder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 22));
        alertDialogBuilder.setNegativeButton("OK", new DismissDialogListener(25));
        alertDialogBuilder.create().show();
    }

    //Ambil choose image
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1 with RESULT_OK and non-null data replaces the preview; any other
        // result leaves the current image untouched.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1){
            if(resultCode==RESULT_OK){
                if(resultCode==RESULT_OK){
                    if(data!=null){
                        try{
                            Uri uri = data.getData();
                            ContentResolver cr = this.getContentResolver();
                            // decodeStream returns null for content it cannot decode, which clears
                            // the preview and makes the next export stop at its image check; a Uri
                            // that cannot be opened only prints the stack trace and keeps the old
                            // image.
                            Bitmap mapImage = BitmapFactory.decodeStream(cr.openInputStream(uri));
                            imagePreview.setImageBitmap(mapImage);
                        }catch (FileNotFoundException e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP brings an existing MainActivityHome to the front and removes any activities
        // above it; super.onBackPressed then finishes this activity as usual.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.view_detail_surat_jalan_25);

        // Asks for write access with request code 1 when it is not yet granted; the outcome
        // arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        // The unit id must be set before loadAd below; the ads SDK does not allow it to change
        // once set.
        adView.setAdUnitId(getString(R.string.admob_banner_key));

        // Set the adaptive ad size to the ad view.
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // During onCreate the container has not been laid out, so getWidth normally returns 0 and
        // the screen width is used instead. For example, 1080 pixels at density 2.75 gives 392.7,
        // truncated to an adaptive banner width of 392 dp.
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0f ? metrics.widthPixels : adWidthPixels) / density);
        // The adaptive size depends on the current orientation; a rotation that recreates the
        // activity runs onCreate again and computes it anew.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        // Any child views are cleared before DisplayUtils.attachAdView receives the container and
        // the new AdView; the request builder it returns is then built and loaded.
        AdRequest.Builder adResult = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adAdListener = adResult.build();
        // loadAd runs on every onCreate, including recreation, each time with a newly built
        // request.
        adView.loadAd(adAdListener);

        paragraf = findViewById(R.id.kepadaItem);
        paragraf22 = findViewById(R.id.kepadaItem22);
        kepada = findViewById(R.id.kepadaPerush);
        perusahaan = findViewById(R.id.perush);
        periode = findViewById(R.id.dibuat);
        bidangUsaha = findViewById(R.id.bidangUsahaPerush);
        alamatKontak = findViewById(R.id.perushAlamat);
        nama = findViewById(R.id.nama);
        kendaraan = findViewById(R.id.kendaraan);
        nopol = findViewById(R.id.nopol);
        driver = findViewById(R.id.driver);

        paragraf = findViewById(R.id.kepadaItem);
        // 25 Item
        namaItem1 = findViewById(R.id.tempatnamaItem1);
        namaItem2 = findViewById(R.id.namaItem2);
        namaItem3 = findViewById(R.id.namaItem3);
        namaItem4 = findViewById(R.id.namaItem4);
        namaItem5 = findViewById(R.id.namaItem5);
        namaItem6 = findViewById(R.id.namaItem6);
        namaItem7 = findViewById(R.id.namaItem7);
        namaItem8 = findViewById(R.id.namaItem8);
        namaItem9 = findViewById(R.id.namaItem9);

        namaItem10 = findViewById(R.id.namaItem10);
        namaItem11 = findViewById(R.id.namaItem11);
        namaItem12 = findViewById(R.id.namaItem12);
        namaItem13 = findViewById(R.id.namaItem13);
        namaItem14 = findViewById(R.id.namaItem14);
        namaItem15 = findViewById(R.id.namaItem15);
        namaItem16 = findViewById(R.id.namaItem16);
        namaItem17 = findViewById(R.id.namaItem17);
        namaItem18 = findViewById(R.id.namaItem18);
        namaItem19 = findViewById(R.id.namaItem19);

        namaItem20 = findViewById(R.id.namaItem20);
        namaItem21 = findViewById(R.id.namaItem21);
        namaItem22 = findViewById(R.id.namaItem22);
        namaItem23 = findViewById(R.id.namaItem23);
        namaItem24 = findViewById(R.id.namaItem24);
        namaItem25 = findViewById(R.id.namaItem25);

        jumlahItem1 = findViewById(R.id.tempatJumlahItem1);
        jumlahItem2 = findViewById(R.id.isiJmlItem2);
        jumlahItem3 = findViewById(R.id.isiJmlItem3);
        jumlahItem4 = findViewById(R.id.isiJmlItem4);
        jumlahItem5 = findViewById(R.id.isiJmlItem5);
        jumlahItem6 = findViewById(R.id.isiJmlItem6);
        jumlahItem7 = findViewById(R.id.isiJmlItem7);
        jumlahItem8 = findViewById(R.id.isiJmlItem8);
        jumlahItem9 = findViewById(R.id.isiJmlItem9);

        jumlahItem10 = findViewById(R.id.isiJmlItem10);
        jumlahItem11 = findViewById(R.id.isiJmlItem11);
        jumlahItem12 = findViewById(R.id.isiJmlItem12);
        jumlahItem13 = findViewById(R.id.isiJmlItem13);
        jumlahItem14 = findViewById(R.id.isiJmlItem14);
        jumlahItem15 = findViewById(R.id.isiJmlItem15);
        jumlahItem16 = findViewById(R.id.isiJmlItem16);
        jumlahItem17 = findViewById(R.id.isiJmlItem17);
        jumlahItem18 = findViewById(R.id.isiJmlItem18);
        jumlahItem19 = findViewById(R.id.isiJmlItem19);

        jumlahItem20 = findViewById(R.id.isiJmlItem20);
        jumlahItem21 = findViewById(R.id.isiJmlItem21);
        jumlahItem22 = findViewById(R.id.isiJmlItem22);
        jumlahItem23 = findViewById(R.id.isiJmlItem23);
        jumlahItem24 = findViewById(R.id.isiJmlItem24);
        jumlahItem25 = findViewById(R.id.isiJmlItem25);

        satuanItem1 = findViewById(R.id.tempatSatuanItem1);
        satuanItem2 = findViewById(R.id.isiSatuanItem2);
        satuanItem3 = findViewById(R.id.isiSatuanItem3);
        satuanItem4 = findViewById(R.id.isiSatuanItem4);
        satuanItem5 = findViewById(R.id.isiSatuanItem5);
        satuanItem6 = findViewById(R.id.isiSatuanItem6);
        satuanItem7 = findViewById(R.id.isiSatuanItem7);
        satuanItem8 = findViewById(R.id.isiSatuanItem8);
        satuanItem9 = findViewById(R.id.isiSatuanItem9);

        satuanItem10 = findViewById(R.id.isiSatuanItem10);
        satuanItem11 = findViewById(R.id.isiSatuanItem11);
        satuanItem12 = findViewById(R.id.isiSatuanItem12);
        satuanItem13 = findViewById(R.id.isiSatuanItem13);
        satuanItem14 = findViewById(R.id.isiSatuanItem14);
        satuanItem15 = findViewById(R.id.isiSatuanItem15);
        satuanItem16 = findViewById(R.id.isiSatuanItem16);
        satuanItem17 = findViewById(R.id.isiSatuanItem17);
        satuanItem18 = findViewById(R.id.isiSatuanItem18);
        satuanItem19 = findViewById(R.id.isiSatuanItem19);

        satuanItem20 = findViewById(R.id.isiSatuanItem20);
        satuanItem21 = findViewById(R.id.isiSatuanItem21);
        satuanItem22 = findViewById(R.id.isiSatuanItem22);
        satuanItem23 = findViewById(R.id.isiSatuanItem23);
        satuanItem24 = findViewById(R.id.isiSatuanItem24);
        satuanItem25 = findViewById(R.id.isiSatuanItem25);

        // The preview starts with whatever the layout gives it and is replaced by the extras image
        // further down when extras exist.
        imagePreview = findViewById(R.id.tempatImagepreview);
        TextView btnBack = findViewById(R.id.btnKembali);
        // The listener receives this activity and the value 22; a picked image comes back through
        // onActivityResult, which only acts on request code 1.
        btnBack.setOnClickListener(new ImagePickerClickListener(this, 22));

        Bundle extras = getIntent().getExtras();
        // With no extras, every field keeps its layout default and the preview stays empty.
        // Exporting in that state then stops before any file is written.
        if (extras != null) {
            // Each key must match what the sending screen writes; a missing key gives null, which
            // setText shows as empty text, so that field prints as an empty cell in the PDF.
            periode.setText(extras.getString("periode"));
            perusahaan.setText(extras.getString("perusahaan"));
            bidangUsaha.setText(extras.getString("bidang_usaha"));
            alamatKontak.setText(extras.getString("alamat_kontak"));
            nama.setText(extras.getString("nama"));
            paragraf.setText(extras.getString("paragraf"));
            paragraf22.setText(extras.getString("paragraf22"));
            kepada.setText(extras.getString("kepada"));
            kendaraan.setText(extras.getString("kendaraan"));
            nopol.setText(extras.getString("nopol"));
            driver.setText(extras.getString("driver"));
            //25 ITEM
            namaItem1.setText(extras.getString("nama_item1"));
            namaItem2.setText(extras.getString("nama_item2"));
            namaItem3.setText(extras.getString("nama_item3"));
            namaItem4.setText(extras.getString("nama_item4"));
            namaItem5.setText(extras.getString("nama_item5"));
            namaItem6.setText(extras.getString("nama_item6"));
            namaItem7.setText(extras.getString("nama_item7"));
            namaItem8.setText(extras.getString("nama_item8"));
            namaItem9.setText(extras.getString("nama_item9"));

            namaItem10.setText(extras.getString("nama_item10"));
            namaItem11.setText(extras.getString("nama_item11"));
            namaItem12.setText(extras.getString("nama_item12"));
            namaItem13.setText(extras.getString("nama_item13"));
            namaItem14.setText(extras.getString("nama_item14"));
            namaItem15.setText(extras.getString("nama_item15"));
            namaItem16.setText(extras.getString("nama_item16"));
            namaItem17.setText(extras.getString("nama_item17"));
            namaItem18.setText(extras.getString("nama_item18"));
            namaItem19.setText(extras.getString("nama_item19"));

            namaItem20.setText(extras.getString("nama_item20"));
            namaItem21.setText(extras.getString("nama_item21"));
            namaItem22.setText(extras.getString("nama_item22"));
            namaItem23.setText(extras.getString("nama_item23"));
            namaItem24.setText(extras.getString("nama_item24"));
            namaItem25.setText(extras.getString("nama_item25"));

            jumlahItem1.setText(extras.getString("jumlah_item1"));
            jumlahItem2.setText(extras.getString("jumlah_item2"));
            jumlahItem3.setText(extras.getString("jumlah_item3"));
            jumlahItem4.setText(extras.getString("jumlah_item4"));
            jumlahItem5.setText(extras.getString("jumlah_item5"));
            jumlahItem6.setText(extras.getString("jumlah_item6"));
            jumlahItem7.setText(extras.getString("jumlah_item7"));
            jumlahItem8.setText(extras.getString("jumlah_item8"));
            jumlahItem9.setText(extras.getString("jumlah_item9"));

            jumlahItem10.setText(extras.getString("jumlah_item10"));
            jumlahItem11.setText(extras.getString("jumlah_item11"));
            jumlahItem12.setText(extras.getString("jumlah_item12"));
            jumlahItem13.setText(extras.getString("jumlah_item13"));
            jumlahItem14.setText(extras.getString("jumlah_item14"));
            jumlahItem15.setText(extras.getString("jumlah_item15"));
            jumlahItem16.setText(extras.getString("jumlah_item16"));
            jumlahItem17.setText(extras.getString("jumlah_item17"));
            jumlahItem18.setText(extras.getString("jumlah_item18"));
            jumlahItem19.setText(extras.getString("jumlah_item19"));

            jumlahItem20.setText(extras.getString("jumlah_item20"));
            jumlahItem21.setText(extras.getString("jumlah_item21"));
            jumlahItem22.setText(extras.getString("jumlah_item22"));
            jumlahItem23.setText(extras.getString("jumlah_item23"));
            jumlahItem24.setText(extras.getString("jumlah_item24"));
            jumlahItem25.setText(extras.getString("jumlah_item25"));

            // Unit keys have an underscore before the number (satuan_item_1), unlike nama_item1
            // and jumlah_item1, so the sender must use exactly that form.
            satuanItem1.setText(extras.getString("satuan_item_1"));
            satuanItem2.setText(extras.getString("satuan_item_2"));
            satuanItem3.setText(extras.getString("satuan_item_3"));
            satuanItem4.setText(extras.getString("satuan_item_4"));
            satuanItem5.setText(extras.getString("satuan_item_5"));
            satuanItem6.setText(extras.getString("satuan_item_6"));
            satuanItem7.setText(extras.getString("satuan_item_7"));
            satuanItem8.setText(extras.getString("satuan_item_8"));
            satuanItem9.setText(extras.getString("satuan_item_9"));

            satuanItem10.setText(extras.getString("satuan_item_10"));
            satuanItem11.setText(extras.getString("satuan_item_11"));
            satuanItem12.setText(extras.getString("satuan_item_12"));
            satuanItem13.setText(extras.getString("satuan_item_13"));
            satuanItem14.setText(extras.getString("satuan_item_14"));
            satuanItem15.setText(extras.getString("satuan_item_15"));
            satuanItem16.setText(extras.getString("satuan_item_16"));
            satuanItem17.setText(extras.getString("satuan_item_17"));
            satuanItem18.setText(extras.getString("satuan_item_18"));
            satuanItem19.setText(extras.getString("satuan_item_19"));


            satuanItem20.setText(extras.getString("satuan_item_20"));
            satuanItem21.setText(extras.getString("satuan_item_21"));
            satuanItem22.setText(extras.getString("satuan_item_22"));
            satuanItem23.setText(extras.getString("satuan_item_23"));
            satuanItem24.setText(extras.getString("satuan_item_24"));
            satuanItem25.setText(extras.getString("satuan_item_25"));


            // The preview bitmap is decoded from the file named under "imagebitmap". If it is
            // absent, the preview is cleared.
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            imagePreview.setImageBitmap(bitmap);
        }
        Toolbar toolbar = findViewById(R.id.toolbar_page_detail);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu resource file.
        getMenuInflater().inflate(R.menu.export_bar, menu);
        // Inflates export_bar, whose export_to_pdf item is handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // FileNotFoundException covers a folder or file that could not be opened and ends in a
        // failure toast; RuntimeExceptions rethrown by exportPdf are not caught here.
        if (id == R.id.export_to_pdf) {
            try {
                exportPdf();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat file PDF", Toast.LENGTH_SHORT).show();
            }
            // True is returned whether the export finished, stopped at the image check or failed,
            // so the tap always counts as handled.
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 1232 take this branch; results with any other code,
        // including code 1 from onCreate, go to the checks below.
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From Android 11 (API level R) on, the folder goes under the public Downloads
                // directory; on older versions it goes directly under the external storage root.
                // Either way the path ends in <app name>/Surat jalan 25 item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDirectory = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                    + "/"
                                    + getString(R.string.app_name)
                                    + "/Surat jalan 25 item");
                } else {
                    outputDirectory = new File(Environment.getExternalStorageDirectory()
                            + "/"
                            + getString(R.string.app_name)
                            + "/Surat jalan 25 item");
                }
                // Created only when missing; mkdirs also creates the app-name parent when needed.
                if (!outputDirectory.exists()) {
                    outputDirectory.mkdirs();
                }
            }
        } else if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Asks again with 1232, so the next result takes the first branch and builds the
            // folder if permission is granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
        } else {
            // Permission is already granted for a result with another request code, so the same
            // path choice as above is made without asking again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputDirectory = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/"
                                + getString(R.string.app_name)
                                + "/Surat jalan 25 item");
            } else {
                outputDirectory = new File(Environment.getExternalStorageDirectory()
                        + "/"
                        + getString(R.string.app_name)
                        + "/Surat jalan 25 item");
            }
            if (!outputDirectory.exists()) {
                outputDirectory.mkdirs();
            }
        }
    }
}
