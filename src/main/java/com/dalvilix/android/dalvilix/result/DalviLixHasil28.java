/*
 * Shows a delivery note (surat jalan) with 28 item rows, filled from intent extras, and turns it
 * into a PDF built with iText layout tables. onCreate asks for storage write permission and sets
 * up a banner ad. It then copies the header texts, 28 name/quantity/unit triples and an image file
 * path from the extras into views. The PDF menu item calls exportPdf. exportPdf reads those views
 * back, lays them out top to bottom in a fixed add order, and writes a file named from the current
 * milliseconds under Downloads. It then shows a progress dialog driven by a timer. The preview
 * image gates the export and can be swapped through onActivityResult with request code 1.
 * Permission results create the output folder.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import android.Manifest;
import android.annotation.TargetApi;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import com.itextpdf.layout.Document;


import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Table;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.colors.ColorConstants;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import androidx.core.app.ActivityCompat;


import androidx.appcompat.app.AlertDialog;

import display.DisplayUtils;

import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;

import app.eltador.ImagePickerClickListener;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.WorkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Each lifecycle and menu override below also calls the superclass version, so whatever
 * ConnectivityActivity does in those callbacks still runs. Keep those super calls when editing.
 */
public class DalviLixHasil28 extends ConnectivityActivity {

    /**
     * Header, recipient, note and delivery fields, plus the first of three parallel sets of 28
     * item views. Item N's name, quantity and unit live in itemNameN, itemQuantityN and itemUnitN.
     * onCreate fills them from intent extras and exportPdf reads them back, so the screen text is
     * exactly what reaches the PDF.
     */
    public TextView company, businessField, contactAddress, period, recipient, name, vehicle, licensePlate, driver, paragraph1, paragraph2, itemName1, itemName2, itemName3, itemName4, itemName5, itemName6, itemName7, itemName8, itemName9, itemName10, itemName11, itemName12, itemName13, itemName14, itemName15, itemName16, itemName17, itemName18, itemName19, itemName20, itemName21, itemName22, itemName23, itemName24, itemName25, itemName26, itemName27, itemName28;
    /**
     * Quantity views, indexed like the name views. They hold text as passed in the extras; nothing
     * in this class parses them as numbers, so 10 and 10.0 print exactly as given.
     */
    public TextView itemQuantity1, itemQuantity2, itemQuantity3, itemQuantity4, itemQuantity5, itemQuantity6, itemQuantity7, itemQuantity8, itemQuantity9, itemQuantity10, itemQuantity11, itemQuantity12, itemQuantity13, itemQuantity14, itemQuantity15, itemQuantity16, itemQuantity17, itemQuantity18, itemQuantity19, itemQuantity20, itemQuantity21, itemQuantity22, itemQuantity23, itemQuantity24, itemQuantity25, itemQuantity26, itemQuantity27, itemQuantity28;
    /**
     * Unit views. Their extras keys put an underscore before the number (satuan_item_1), unlike
     * the nama_item1 and jumlah_item1 keys used for names and quantities.
     */
    public TextView itemUnit1, itemUnit2, itemUnit3, itemUnit4, itemUnit5, itemUnit6, itemUnit7, itemUnit8, itemUnit9, itemUnit10, itemUnit11, itemUnit12, itemUnit13, itemUnit14, itemUnit15, itemUnit16, itemUnit17, itemUnit18, itemUnit19, itemUnit20, itemUnit21, itemUnit22, itemUnit23, itemUnit24, itemUnit25, itemUnit26, itemUnit27, itemUnit28;

    /**
     * Both the gate and the source for the exported image. exportPdf stops unless this view's
     * drawable is a BitmapDrawable with a non-null bitmap, then compresses that same bitmap into
     * the PDF. It is set from the intent in onCreate and replaced by onActivityResult.
     */
    public ImageView previewImage;

    /**
     * Banner created in code in onCreate rather than inflated. Its ad unit ID and size are set
     * before loadAd is called.
     */
    public AdView adView;

    /**
     * Static, so it is shared by every instance of this activity. Only onRequestPermissionsResult
     * assigns it; exportPdf gets its folder from getOutputDirectory instead.
     */
    public static File outputDir;

    /**
     * Passed to requestPermissions in onCreate together with request code 1.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Holder for the banner. onCreate empties it before attaching adView, and its width, or the
     * screen width as fallback, decides the adaptive ad size.
     */
    public FrameLayout adContainer;

    // Single cell holding an empty paragraph, with property 9 cleared
    public static Cell createBlankParagraph() {
        // Cell(1, 1) spans one row and one column. Most header, spacer and signature cells in
        // exportPdf start here, so their paragraphs are appended after this empty one. A change to
        // this factory alters spacing throughout the document.
        Cell cell = new Cell(1, 1);
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        cell.setProperty(9, null);
        return cell;
    }

    @TargetApi(Build.VERSION_CODES.R)
    public void exportPdf() throws FileNotFoundException {
        // instanceof is false for a null drawable, so an empty preview and a non-bitmap drawable
        // both end here. The second test covers a BitmapDrawable whose bitmap is null. Returning
        // before getOutputDirectory means no folder is created and no file is opened.
        if (!(previewImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) previewImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }

        // This local hides the static field of the same name. The folder is resolved again on each
        // export, and created if absent.
        File outputDir = getOutputDirectory();

        // The name comes from wall-clock milliseconds, e.g. surat_jalan_28_item_<millis>.pdf.
        // Exports a millisecond or more apart therefore get distinct names instead of replacing an
        // earlier file.
        String pdfFileName = String.format("surat_jalan_28_item_%d.pdf", System.currentTimeMillis());

        File pdfFile = new File(outputDir, pdfFileName);

        // Opening the writer on the file is where FileNotFoundException can arise, for example
        // when the folder could not be created. The exception leaves this method and is reported
        // by onOptionsItemSelected.
        PdfWriter pdfWriter = new PdfWriter(pdfFile);

        PdfDocument pdfDocument = new PdfDocument(pdfWriter);

        // The layout Document places elements in the order they are added. The add calls near the
        // end of this method therefore fix the top-to-bottom order of the page, and close
        // completes the file.
        Document document = new Document(pdfDocument);

        Color black = new DeviceRgb(0, 0, 0);
        // Orange-red fill for the header cells of the items and delivery tables; putih is the
        // white background given to their data cells.
        Color warna = new DeviceRgb(255, 112, 67);
        Color putih = new DeviceRgb(255, 255, 255);

        // Single-column tables use width 600, which equals the items table's 40 + 380 + 90 + 90.
        // Stacked sections therefore share one total width.
        float[] perusahaan = {600F};
        Table table10 = new Table(perusahaan);

        // Three rule weights are built here. The 4.5 and 1.5 lines become the two separators
        // handed to buildPipeline with the company table. The 1-point line becomes tabelBatas,
        // added right after the note table.
        SolidLine line1= new SolidLine(4.5f);
        line1.setColor(ColorConstants.BLACK);

        LineSeparator borderPerusahaan = new LineSeparator(line1);
        borderPerusahaan.setWidth(UnitValue.createPercentValue(100));
        // The heavy separator gets a 5-point top margin, the thinner one below only 2, so the
        // first rule sits further from what precedes it.
        borderPerusahaan.setMarginTop(5f);

        SolidLine line2= new SolidLine(1.5f);
        line2.setColor(ColorConstants.BLACK);
        LineSeparator border = new LineSeparator(line2);
        border.setWidth(UnitValue.createPercentValue(100));
        border.setMarginTop(2f);

        SolidLine line3= new SolidLine(1);
        line3.setColor(ColorConstants.BLACK);
        LineSeparator tabelBatas = new LineSeparator(line3);
        // Configured through UiHelper.applyWeightAndScale with 100 and 5, instead of the explicit
        // width and margin setters used for the two separators above.
        UiHelper.applyWeightAndScale(100, tabelBatas, 5);

        Table info = new Table(new float[]{40F, 380F, 90F, 90F});
        // items has four columns, so every four cells form one row. That gives a header row and
        // then 28 item rows, 116 cells in all.
        Table items = new Table(new float[]{40F, 380F, 90F, 90F});
        // Three equal columns for vehicle, plate and driver: one header row and one data row.
        Table pengiriman = new Table(new float[]{100F, 100F, 100F});
        float[] note = {600F};
        Table table15 = new Table(note);

        float[] textPengiriman = {600F};
        // One-column table that receives the PENGIRIMAN: label through addNamedElement further
        // down.
        Table pengriman = new Table(textPengiriman);

        float[] tabel20 = {600F};
        // One-column table holding the SURAT JALAN title, the number line and a spacer.
        Table tabl = new Table(tabel20);

        // Two columns of 400 and 200. The three cells added below fill the first row and start a
        // second, which puts the dated line in the right-hand column.
        Table periodeTb = new Table(new float[]{400F, 200F});

        float[] textKepada = {600F};
        // One-column recipient block: spacer, Kepada line, spacer.
        Table tabkepada = new Table(textKepada);

        float[] parapgraph = {600F};
        // One-column block for the opening paragraph, framed by blank cells.
        Table tabel25 = new Table(parapgraph);

        // Two-column signature tables. A blank cell comes first in each, which pushes the admin
        // title and the name into the right-hand 200-wide column.
        Table tabel26 = new Table(new float[]{300F, 200F});
        Table table27 = new Table(new float[]{300F, 200F});
        Table table28 = new Table(new float[]{300F, 200F});

        Cell cell = createBlankParagraph();
        // getText returns a CharSequence and is cast to String here and at every later read in
        // this method. The values come from setText with string extras in onCreate.
        String perusahaan1 = (String) company.getText();
        Paragraph paragraph = new Paragraph(perusahaan1);
        // Shared centre alignment used for most paragraphs and cells. Only the recipient line and
        // the opening paragraph are left-aligned, and the empty placeholder in the period table is
        // right-aligned.
        TextAlignment alignment = TextAlignment.CENTER;
        paragraph.setTextAlignment(alignment);
        // Company name at 20 points and bold, larger than the 15-point business field and address
        // lines that follow.
        paragraph.setFontSize(20);
        paragraph.setFontColor(ColorConstants.BLACK);
        paragraph.setBold();
        cell.add(paragraph);
        // The three company lines stack as three rows of table10, which is passed to buildPipeline
        // later rather than added here.
        table10.addCell(cell);

        Cell cell2 = createBlankParagraph();
        String businessText = (String) businessField.getText();
        Paragraph paragraph1 = new Paragraph(businessText);
        // Gets centre alignment, 15 points and black through WorkUtils.applyProperties, instead of
        // the individual setters used for the company name.
        WorkUtils.applyProperties(paragraph1, alignment, 15, ColorConstants.BLACK);
        cell2.add(paragraph1);
        table10.addCell(cell2);


        Cell cell3 = createBlankParagraph();
        String alamatKontak = (String) contactAddress.getText();
        Paragraph paragraph3 = new Paragraph(alamatKontak);
        WorkUtils.applyProperties(paragraph3, alignment, 15, ColorConstants.BLACK);
        cell3.add(paragraph3);
        table10.addCell(cell3);


        Cell cellJudul = createBlankParagraph();
        // The title text is fixed; only the number line beneath it changes per export.
        String judul = "SURAT JALAN";
        Paragraph titleParagraph = new Paragraph(judul);
        titleParagraph.setBorder(Border.NO_BORDER);
        titleParagraph.setTextAlignment(alignment);
        titleParagraph.setFontSize(12);
        titleParagraph.setFontColor(ColorConstants.BLACK);
        titleParagraph.setBold();
        cellJudul.add(titleParagraph);
        tabl.addCell(cellJudul);

        Cell cellJudul2 = createBlankParagraph();

        String title = "Nomor:";
        // A second currentTimeMillis read, separate from the one in the file name. The printed
        // number can differ from the name by the milliseconds spent building the tables above.
        long timestamp = System.currentTimeMillis();
        // title is joined into the format pattern, giving Nomor:%d. A timestamp of 12345 would
        // print Nomor:12345, with no space after the colon.
        String nomorSurat = String.format(title + "%d", timestamp);
        Paragraph pargraph2 = new Paragraph(nomorSurat);
        pargraph2.setTextAlignment(alignment);
        cellJudul2.add(pargraph2);
        tabl.addCell(cellJudul2);
        Cell cell3Pengriman = createBlankParagraph();
        // A blank cell after the number adds a spacing row before the period table.
        tabl.addCell(cell3Pengriman);

        Cell cellPeriode = createBlankParagraph();
        String kosong = "";
        Paragraph kosong1 = UiHelper.createWithSize(kosong, 12);
        // The empty paragraph fills the 400-wide left column so that the dated line falls into the
        // right-hand column.
        kosong1.setTextAlignment(TextAlignment.RIGHT);
        cellPeriode.add(kosong1);
        periodeTb.addCell(cellPeriode);

        //Tanggal(Periode)

        Cell cellPeriode2 = new Cell();
        // Unlike most cells here, cellPeriode2 is a plain Cell, not one from createBlankParagraph.
        // The builder starts with the label Di buat : and is passed with the period view to
        // readText; the returned string becomes the paragraph.
        StringBuilder sb = new StringBuilder("Di buat :  ");
        String period1 = UiHelper.readText(period, sb);
        Paragraph pargraph3 = new Paragraph(period1);
        WorkUtils.applyProperties(pargraph3, alignment, 12, ColorConstants.BLACK);
        cellPeriode2.add(pargraph3);
        periodeTb.addCell(cellPeriode2);
        Cell cell1Periode = createBlankParagraph();
        // This is the third cell of a two-column table, so it opens a second row that holds only
        // spacing.
        periodeTb.addCell(cell1Periode);

        //Kepada

        Cell celltable20 = createBlankParagraph();
        // The recipient line is framed by this blank cell and the one after it, making three rows
        // in a one-column table.
        tabkepada.addCell(celltable20);

        Cell cellKepada = createBlankParagraph();
        // Same label-then-readText pattern as the period line, here with the label Kepada :.
        StringBuilder sbKepada = new StringBuilder("Kepada :  ");
        String kepada = UiHelper.readText(recipient, sbKepada);
        Paragraph kepadaParagraph = new Paragraph(kepada);
        // Left-aligned and bold, unlike the centred header lines above.
        kepadaParagraph.setTextAlignment(TextAlignment.LEFT);
        kepadaParagraph.setFontSize(12);
        kepadaParagraph.setBold();
        kepadaParagraph.setFontColor(ColorConstants.BLACK);
        cellKepada.add(kepadaParagraph);
        tabkepada.addCell(cellKepada);

        Cell celltable2 = createBlankParagraph();
        tabkepada.addCell(celltable2);

        Cell cellkepada1 = createBlankParagraph();
        tabel25.addCell(cellkepada1);

        Cell cellParagraph1 = createBlankParagraph();
        // this is required because the local Paragraph named paragraph1 declared earlier in this
        // method would otherwise hide the TextView field.
        String p1 = (String) this.paragraph1.getText();
        Paragraph paragraphParagraph1 = new Paragraph(p1);
        // The opening text is left-aligned at 15 points, the same size as the business field and
        // address.
        WorkUtils.applyProperties(paragraphParagraph1, TextAlignment.LEFT, 15, ColorConstants.BLACK);
        cellParagraph1.add(paragraphParagraph1);
        tabel25.addCell(cellParagraph1);

        Cell cell1Paragraf2 = createBlankParagraph();
        tabel25.addCell(cell1Paragraf2);

        //Tabel Items
        Cell cellNo = new Cell();
        // The first header cell is built inline with white text on the warna fill. The remaining
        // three headers go through addStyledElement with the same colours and alignment.
        Paragraph no = new Paragraph("No.");
        no.setFontColor(ColorConstants.WHITE);
        cellNo.add(no);
        cellNo.setBackgroundColor(warna);
        cellNo.setTextAlignment(alignment);
        items.addCell(cellNo);

        Cell item = new Cell();
        // From here the item cells form one chain. Each cell is filled, then passed with the items
        // table to addChildAndCreate, whose returned cell is the next one to fill. Reordering or
        // dropping a call shifts every later cell by one column.
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, item, warna, alignment);
        Cell item1 = WorkUtils.addChildAndCreate(items, item);
        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE, item1, warna, alignment);
        Cell item2 = WorkUtils.addChildAndCreate(items, item1);
        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE, item2, warna, alignment);
        // item3 is the first cell after the four headers and receives the row 1 number.
        Cell item3 = WorkUtils.addChildAndCreate(items, item2);

        //No 1
        WorkUtils.addLabelElement("1", item3, putih, alignment);
        // Row 1 serves as the template for all 28. The number label comes first. Then the name,
        // quantity and unit are each wrapped in a Paragraph and passed to configureNoMeasure with
        // the white background and centre alignment.
        Cell item4 = WorkUtils.addChildAndCreate(items, item3);
        String namaitem = (String) itemName1.getText();
        Paragraph parItem = new Paragraph(namaitem);
        // The paragraph carries the raw view text. An empty view still produces a cell, so every
        // row appears in the PDF even when its fields are blank.
        UiHelper.configureNoMeasure(item4, parItem, putih, alignment);
        Cell item5 = WorkUtils.addChildAndCreate(items, item4);
        String jumlahItem = (String) itemQuantity1.getText();
        Paragraph jmllhitem = new Paragraph(jumlahItem);
        UiHelper.configureNoMeasure(item5, jmllhitem, putih, alignment);
        Cell item6 = WorkUtils.addChildAndCreate(items, item5);
        String satuanItem = (String) itemUnit1.getText();
        Paragraph satuanitem = new Paragraph(satuanItem);
        UiHelper.configureNoMeasure(item6, satuanitem, putih, alignment);

        //No 2
        Cell itemRw2 = WorkUtils.addChildAndCreate(items, item6);
        // Row 2 starts from the cell returned after row 1's unit cell, item6. From here on, row N
        // uses itemRw(4N-6) to itemRw(4N-3); for row 2 that is itemRw2 to itemRw5.
        WorkUtils.addLabelElement("2", itemRw2, putih, alignment);
        Cell itemRw3 = WorkUtils.addChildAndCreate(items, itemRw2);
        String namaItemRw2 = (String) itemName2.getText();
        Paragraph parItemRw2 = new Paragraph(namaItemRw2);
        UiHelper.configureNoMeasure(itemRw3, parItemRw2, putih, alignment);
        Cell itemRw4 = WorkUtils.addChildAndCreate(items, itemRw3);
        String jumlahItemRw2 = (String) itemQuantity2.getText();
        Paragraph jmllhitemRw2 = new Paragraph(jumlahItemRw2);
        UiHelper.configureNoMeasure(itemRw4, jmllhitemRw2, putih, alignment);
        Cell itemRw5 = WorkUtils.addChildAndCreate(items, itemRw4);
        String satuanItemRw2 = (String) itemUnit2.getText();
        Paragraph satuanitemRw2 = new Paragraph(satuanItemRw2);
        UiHelper.configureNoMeasure(itemRw5, satuanitemRw2, putih, alignment);

        //No 3
        Cell itemRw6 = WorkUtils.addChildAndCreate(items, itemRw5);
        WorkUtils.addLabelElement("3", itemRw6, putih, alignment);
        Cell itemRw7 = WorkUtils.addChildAndCreate(items, itemRw6);
        String namaItemRw3 = (String) itemName3.getText();
        Paragraph parItemRw3 = new Paragraph(namaItemRw3);
        UiHelper.configureNoMeasure(itemRw7, parItemRw3, putih, alignment);
        Cell itemRw8 = WorkUtils.addChildAndCreate(items, itemRw7);
        String jumlahItemRw3 = (String) itemQuantity3.getText();
        Paragraph jmllhitemRw3 = new Paragraph(jumlahItemRw3);
        UiHelper.configureNoMeasure(itemRw8, jmllhitemRw3, putih, alignment);
        Cell itemRw9 = WorkUtils.addChildAndCreate(items, itemRw8);
        String satuanItemRw3 = (String) itemUnit3.getText();
        Paragraph satuanitemRw3 = new Paragraph(satuanItemRw3);
        UiHelper.configureNoMeasure(itemRw9, satuanitemRw3, putih, alignment);

        //No 4
        Cell itemRw10 = WorkUtils.addChildAndCreate(items, itemRw9);
        // Counting the headers as cells 1 to 4, row N's number cell is cell 4N + 1. Row 4
        // therefore occupies cells 17 to 20.
        WorkUtils.addLabelElement("4", itemRw10, putih, alignment);
        Cell itemRw11 = WorkUtils.addChildAndCreate(items, itemRw10);
        String namaItemRw4 = (String) itemName4.getText();
        Paragraph parItemRw4 = new Paragraph(namaItemRw4);
        UiHelper.configureNoMeasure(itemRw11, parItemRw4, putih, alignment);
        Cell itemRw12 = WorkUtils.addChildAndCreate(items, itemRw11);
        String jumlahItemRw4 = (String) itemQuantity4.getText();
        Paragraph jmllhitemRw4 = new Paragraph(jumlahItemRw4);
        UiHelper.configureNoMeasure(itemRw12, jmllhitemRw4, putih, alignment);
        Cell itemRw13 = WorkUtils.addChildAndCreate(items, itemRw12);
        String satuanItemRw4 = (String) itemUnit4.getText();
        Paragraph satuanitemRw4 = new Paragraph(satuanItemRw4);
        UiHelper.configureNoMeasure(itemRw13, satuanitemRw4, putih, alignment);

        //No 5
        Cell itemRw14 = WorkUtils.addChildAndCreate(items, itemRw13);
        WorkUtils.addLabelElement("5", itemRw14, putih, alignment);
        Cell itemRw15 = WorkUtils.addChildAndCreate(items, itemRw14);
        String namaItemRw5 = (String) itemName5.getText();
        Paragraph parItemRw5 = new Paragraph(namaItemRw5);
        UiHelper.configureNoMeasure(itemRw15, parItemRw5, putih, alignment);
        Cell itemRw16 = WorkUtils.addChildAndCreate(items, itemRw15);
        String jumlahItemRw5 = (String) itemQuantity5.getText();
        Paragraph jmllhitemRw5 = new Paragraph(jumlahItemRw5);
        UiHelper.configureNoMeasure(itemRw16, jmllhitemRw5, putih, alignment);
        Cell itemRw17 = WorkUtils.addChildAndCreate(items, itemRw16);
        String satuanItemRw5 = (String) itemUnit5.getText();
        Paragraph satuanitemRw5 = new Paragraph(satuanItemRw5);
        UiHelper.configureNoMeasure(itemRw17, satuanitemRw5, putih, alignment);

        //No 6
        Cell itemRw18 = WorkUtils.addChildAndCreate(items, itemRw17);
        // Each row reads only its own numbered views. Row 6 uses itemName6, itemQuantity6 and
        // itemUnit6, and its cells are itemRw18 to itemRw21 by the 4N-6 rule.
        WorkUtils.addLabelElement("6", itemRw18, putih, alignment);
        Cell itemRw19 = WorkUtils.addChildAndCreate(items, itemRw18);
        String namaItemRw6 = (String) itemName6.getText();
        Paragraph parItemRw6 = new Paragraph(namaItemRw6);
        UiHelper.configureNoMeasure(itemRw19, parItemRw6, putih, alignment);
        Cell itemRw20 = WorkUtils.addChildAndCreate(items, itemRw19);
        String jumlahItemRw6 = (String) itemQuantity6.getText();
        Paragraph jmllhitemRw6 = new Paragraph(jumlahItemRw6);
        UiHelper.configureNoMeasure(itemRw20, jmllhitemRw6, putih, alignment);
        Cell itemRw21 = WorkUtils.addChildAndCreate(items, itemRw20);
        String satuanItemRw6 = (String) itemUnit6.getText();
        Paragraph satuanitemRw6 = new Paragraph(satuanItemRw6);
        UiHelper.configureNoMeasure(itemRw21, satuanitemRw6, putih, alignment);

        //No 7
        Cell itemRw22 = WorkUtils.addChildAndCreate(items, itemRw21);
        WorkUtils.addLabelElement("7", itemRw22, putih, alignment);
        Cell itemRw23 = WorkUtils.addChildAndCreate(items, itemRw22);
        String namaItemRw7 = (String) itemName7.getText();
        Paragraph parItemRw7 = new Paragraph(namaItemRw7);
        UiHelper.configureNoMeasure(itemRw23, parItemRw7, putih, alignment);
        Cell itemRw24 = WorkUtils.addChildAndCreate(items, itemRw23);
        String jumlahItemRw7 = (String) itemQuantity7.getText();
        Paragraph jmllhitemRw7 = new Paragraph(jumlahItemRw7);
        UiHelper.configureNoMeasure(itemRw24, jmllhitemRw7, putih, alignment);
        Cell itemRw25 = WorkUtils.addChildAndCreate(items, itemRw24);
        String satuanItemRw7 = (String) itemUnit7.getText();
        Paragraph satuanitemRw7 = new Paragraph(satuanItemRw7);
        UiHelper.configureNoMeasure(itemRw25, satuanitemRw7, putih, alignment);

        //No 8
        Cell itemRw26 = WorkUtils.addChildAndCreate(items, itemRw25);
        WorkUtils.addLabelElement("8", itemRw26, putih, alignment);
        Cell itemRw27 = WorkUtils.addChildAndCreate(items, itemRw26);
        String namaItemRw8 = (String) itemName8.getText();
        Paragraph parItemRw8 = new Paragraph(namaItemRw8);
        UiHelper.configureNoMeasure(itemRw27, parItemRw8, putih, alignment);
        Cell itemRw28 = WorkUtils.addChildAndCreate(items, itemRw27);
        String jumlahItemRw8 = (String) itemQuantity8.getText();
        Paragraph jmllhitemRw8 = new Paragraph(jumlahItemRw8);
        UiHelper.configureNoMeasure(itemRw28, jmllhitemRw8, putih, alignment);
        Cell itemRw29 = WorkUtils.addChildAndCreate(items, itemRw28);
        String satuanItemRw8 = (String) itemUnit8.getText();
        Paragraph satuanitemRw8 = new Paragraph(satuanItemRw8);
        UiHelper.configureNoMeasure(itemRw29, satuanitemRw8, putih, alignment);

        //No 9
        Cell itemRw30 = WorkUtils.addChildAndCreate(items, itemRw29);
        WorkUtils.addLabelElement("9", itemRw30, putih, alignment);
        Cell itemRw31 = WorkUtils.addChildAndCreate(items, itemRw30);
        String namaItemRw9 = (String) itemName9.getText();
        Paragraph parItemRw9 = new Paragraph(namaItemRw9);
        UiHelper.configureNoMeasure(itemRw31, parItemRw9, putih, alignment);
        Cell itemRw32 = WorkUtils.addChildAndCreate(items, itemRw31);
        String jumlahItemRw9 = (String) itemQuantity9.getText();
        Paragraph jmllhitemRw9 = new Paragraph(jumlahItemRw9);
        UiHelper.configureNoMeasure(itemRw32, jmllhitemRw9, putih, alignment);
        Cell itemRw33 = WorkUtils.addChildAndCreate(items, itemRw32);
        String satuanItemRw9 = (String) itemUnit9.getText();
        Paragraph satuanitemRw9 = new Paragraph(satuanItemRw9);
        UiHelper.configureNoMeasure(itemRw33, satuanitemRw9, putih, alignment);

        //No 10
        Cell itemRw34 = WorkUtils.addChildAndCreate(items, itemRw33);
        // After this row, the 4 header cells plus 10 rows of 4 give 44 cells in the chain.
        WorkUtils.addLabelElement("10", itemRw34, putih, alignment);
        Cell itemRw35 = WorkUtils.addChildAndCreate(items, itemRw34);
        String namaItemRw10 = (String) itemName10.getText();
        Paragraph parItemRw10 = new Paragraph(namaItemRw10);
        UiHelper.configureNoMeasure(itemRw35, parItemRw10, putih, alignment);
        Cell itemRw36 = WorkUtils.addChildAndCreate(items, itemRw35);
        String jumlahItemRw10 = (String) itemQuantity10.getText();
        Paragraph jmllhitemRw10 = new Paragraph(jumlahItemRw10);
        UiHelper.configureNoMeasure(itemRw36, jmllhitemRw10, putih, alignment);
        Cell itemRw37 = WorkUtils.addChildAndCreate(items, itemRw36);
        String satuanItemRw10 = (String) itemUnit10.getText();
        Paragraph satuanitemRw10 = new Paragraph(satuanItemRw10);
        UiHelper.configureNoMeasure(itemRw37, satuanitemRw10, putih, alignment);

        //No 11
        Cell itemRw38 = WorkUtils.addChildAndCreate(items, itemRw37);
        WorkUtils.addLabelElement("11", itemRw38, putih, alignment);
        Cell itemRw39 = WorkUtils.addChildAndCreate(items, itemRw38);
        String namaItemRw11 = (String) itemName11.getText();
        Paragraph parItemRw11 = new Paragraph(namaItemRw11);
        UiHelper.configureNoMeasure(itemRw39, parItemRw11, putih, alignment);
        Cell itemRw40 = WorkUtils.addChildAndCreate(items, itemRw39);
        String jumlahItemRw11 = (String) itemQuantity11.getText();
        Paragraph jmllhitemRw11 = new Paragraph(jumlahItemRw11);
        UiHelper.configureNoMeasure(itemRw40, jmllhitemRw11, putih, alignment);
        Cell itemRw41 = WorkUtils.addChildAndCreate(items, itemRw40);
        String satuanItemRw11 = (String) itemUnit11.getText();
        Paragraph satuanitemRw11 = new Paragraph(satuanItemRw11);
        UiHelper.configureNoMeasure(itemRw41, satuanitemRw11, putih, alignment);

        //No 12
        Cell itemRw42 = WorkUtils.addChildAndCreate(items, itemRw41);
        WorkUtils.addLabelElement("12", itemRw42, putih, alignment);
        Cell itemRw43 = WorkUtils.addChildAndCreate(items, itemRw42);
        String namaItemRw12 = (String) itemName12.getText();
        Paragraph parItemRw12 = new Paragraph(namaItemRw12);
        UiHelper.configureNoMeasure(itemRw43, parItemRw12, putih, alignment);
        Cell itemRw44 = WorkUtils.addChildAndCreate(items, itemRw43);
        String jumlahItemRw12 = (String) itemQuantity12.getText();
        Paragraph jmllhitemRw12 = new Paragraph(jumlahItemRw12);
        UiHelper.configureNoMeasure(itemRw44, jmllhitemRw12, putih, alignment);
        Cell itemRw45 = WorkUtils.addChildAndCreate(items, itemRw44);
        String satuanItemRw12 = (String) itemUnit12.getText();
        Paragraph satuanitemRw12 = new Paragraph(satuanItemRw12);
        UiHelper.configureNoMeasure(itemRw45, satuanitemRw12, putih, alignment);

        //No 13
        Cell itemRw46 = WorkUtils.addChildAndCreate(items, itemRw45);
        WorkUtils.addLabelElement("13", itemRw46, putih, alignment);
        Cell itemRw47 = WorkUtils.addChildAndCreate(items, itemRw46);
        String namaItemRw13 = (String) itemName13.getText();
        Paragraph parItemRw13 = new Paragraph(namaItemRw13);
        UiHelper.configureNoMeasure(itemRw47, parItemRw13, putih, alignment);
        Cell itemRw48 = WorkUtils.addChildAndCreate(items, itemRw47);
        String jumlahItemRw13 = (String) itemQuantity13.getText();
        Paragraph jmllhitemRw13 = new Paragraph(jumlahItemRw13);
        UiHelper.configureNoMeasure(itemRw48, jmllhitemRw13, putih, alignment);
        Cell itemRw49 = WorkUtils.addChildAndCreate(items, itemRw48);
        String satuanItemRw13 = (String) itemUnit13.getText();
        Paragraph satuanitemRw13 = new Paragraph(satuanItemRw13);
        UiHelper.configureNoMeasure(itemRw49, satuanitemRw13, putih, alignment);

        //No 14
        Cell itemRw50 = WorkUtils.addChildAndCreate(items, itemRw49);
        // With row 14 complete, half the items are laid out: 4 + 14 × 4 = 60 cells.
        WorkUtils.addLabelElement("14", itemRw50, putih, alignment);
        Cell itemRw51 = WorkUtils.addChildAndCreate(items, itemRw50);
        String namaItemRw14 = (String) itemName14.getText();
        Paragraph parItemRw14 = new Paragraph(namaItemRw14);
        UiHelper.configureNoMeasure(itemRw51, parItemRw14, putih, alignment);
        Cell itemRw52 = WorkUtils.addChildAndCreate(items, itemRw51);
        String jumlahItemRw14 = (String) itemQuantity14.getText();
        Paragraph jmllhitemRw14 = new Paragraph(jumlahItemRw14);
        UiHelper.configureNoMeasure(itemRw52, jmllhitemRw14, putih, alignment);
        Cell itemRw53 = WorkUtils.addChildAndCreate(items, itemRw52);
        String satuanItemRw14 = (String) itemUnit14.getText();
        Paragraph satuanitemRw14 = new Paragraph(satuanItemRw14);
        UiHelper.configureNoMeasure(itemRw53, satuanitemRw14, putih, alignment);

        //No 15
        Cell itemRw54 = WorkUtils.addChildAndCreate(items, itemRw53);
        // Row labels are literal strings, not taken from a counter. If rows are inserted, the
        // printed numbers must be kept in step by hand.
        WorkUtils.addLabelElement("15", itemRw54, putih, alignment);
        Cell itemRw55 = WorkUtils.addChildAndCreate(items, itemRw54);
        String namaItemRw15 = (String) itemName15.getText();
        Paragraph parItemRw15 = new Paragraph(namaItemRw15);
        UiHelper.configureNoMeasure(itemRw55, parItemRw15, putih, alignment);
        Cell itemRw56 = WorkUtils.addChildAndCreate(items, itemRw55);
        String jumlahItemRw15 = (String) itemQuantity15.getText();
        Paragraph jmllhitemRw15 = new Paragraph(jumlahItemRw15);
        UiHelper.configureNoMeasure(itemRw56, jmllhitemRw15, putih, alignment);
        Cell itemRw57 = WorkUtils.addChildAndCreate(items, itemRw56);
        String satuanItemRw15 = (String) itemUnit15.getText();
        Paragraph satuanitemRw15 = new Paragraph(satuanItemRw15);
        UiHelper.configureNoMeasure(itemRw57, satuanitemRw15, putih, alignment);

        //No 16
        Cell itemRw58 = WorkUtils.addChildAndCreate(items, itemRw57);
        WorkUtils.addLabelElement("16", itemRw58, putih, alignment);
        Cell itemRw59 = WorkUtils.addChildAndCreate(items, itemRw58);
        String namaItemRw16 = (String) itemName16.getText();
        Paragraph parItemRw16 = new Paragraph(namaItemRw16);
        UiHelper.configureNoMeasure(itemRw59, parItemRw16, putih, alignment);
        Cell itemRw60 = WorkUtils.addChildAndCreate(items, itemRw59);
        String jumlahItemRw16 = (String) itemQuantity16.getText();
        Paragraph jmllhitemRw16 = new Paragraph(jumlahItemRw16);
        UiHelper.configureNoMeasure(itemRw60, jmllhitemRw16, putih, alignment);
        Cell itemRw61 = WorkUtils.addChildAndCreate(items, itemRw60);
        String satuanItemRw16 = (String) itemUnit16.getText();
        Paragraph satuanitemRw16 = new Paragraph(satuanItemRw16);
        UiHelper.configureNoMeasure(itemRw61, satuanitemRw16, putih, alignment);

        //No 17
        Cell itemRw62 = WorkUtils.addChildAndCreate(items, itemRw61);
        WorkUtils.addLabelElement("17", itemRw62, putih, alignment);
        Cell itemRw63 = WorkUtils.addChildAndCreate(items, itemRw62);
        String namaItemRw17 = (String) itemName17.getText();
        Paragraph parItemRw17 = new Paragraph(namaItemRw17);
        UiHelper.configureNoMeasure(itemRw63, parItemRw17, putih, alignment);
        Cell itemRw64 = WorkUtils.addChildAndCreate(items, itemRw63);
        String jumlahItemRw17 = (String) itemQuantity17.getText();
        Paragraph jmllhitemRw17 = new Paragraph(jumlahItemRw17);
        UiHelper.configureNoMeasure(itemRw64, jmllhitemRw17, putih, alignment);
        Cell itemRw65 = WorkUtils.addChildAndCreate(items, itemRw64);
        String satuanItemRw17 = (String) itemUnit17.getText();
        Paragraph satuanitemRw17 = new Paragraph(satuanItemRw17);
        UiHelper.configureNoMeasure(itemRw65, satuanitemRw17, putih, alignment);

        //No 18
        Cell itemRw66 = WorkUtils.addChildAndCreate(items, itemRw65);
        WorkUtils.addLabelElement("18", itemRw66, putih, alignment);
        Cell itemRw67 = WorkUtils.addChildAndCreate(items, itemRw66);
        String namaItemRw18 = (String) itemName18.getText();
        Paragraph parItemRw18 = new Paragraph(namaItemRw18);
        UiHelper.configureNoMeasure(itemRw67, parItemRw18, putih, alignment);
        Cell itemRw68 = WorkUtils.addChildAndCreate(items, itemRw67);
        String jumlahItemRw18 = (String) itemQuantity18.getText();
        Paragraph jmllhitemRw18 = new Paragraph(jumlahItemRw18);
        UiHelper.configureNoMeasure(itemRw68, jmllhitemRw18, putih, alignment);
        Cell itemRw69 = WorkUtils.addChildAndCreate(items, itemRw68);
        String satuanItemRw18 = (String) itemUnit18.getText();
        Paragraph satuanitemRw18 = new Paragraph(satuanItemRw18);
        UiHelper.configureNoMeasure(itemRw69, satuanitemRw18, putih, alignment);

        //No 19
        Cell itemRw70 = WorkUtils.addChildAndCreate(items, itemRw69);
        WorkUtils.addLabelElement("19", itemRw70, putih, alignment);
        Cell itemRw71 = WorkUtils.addChildAndCreate(items, itemRw70);
        String namaItemRw19 = (String) itemName19.getText();
        Paragraph parItemRw19 = new Paragraph(namaItemRw19);
        UiHelper.configureNoMeasure(itemRw71, parItemRw19, putih, alignment);
        Cell itemRw72 = WorkUtils.addChildAndCreate(items, itemRw71);
        String jumlahItemRw19 = (String) itemQuantity19.getText();
        Paragraph jmllhitemRw19 = new Paragraph(jumlahItemRw19);
        UiHelper.configureNoMeasure(itemRw72, jmllhitemRw19, putih, alignment);
        Cell itemRw73 = WorkUtils.addChildAndCreate(items, itemRw72);
        String satuanItemRw19 = (String) itemUnit19.getText();
        Paragraph satuanitemRw19 = new Paragraph(satuanItemRw19);
        UiHelper.configureNoMeasure(itemRw73, satuanitemRw19, putih, alignment);

        //No 20
        Cell itemRw74 = WorkUtils.addChildAndCreate(items, itemRw73);
        // Data cells all use putih and the shared centre alignment, so item names are centred
        // within the 380-wide column as well.
        WorkUtils.addLabelElement("20", itemRw74, putih, alignment);
        Cell itemRw75 = WorkUtils.addChildAndCreate(items, itemRw74);
        String namaItemRw20 = (String) itemName20.getText();
        Paragraph parItemRw20 = new Paragraph(namaItemRw20);
        UiHelper.configureNoMeasure(itemRw75, parItemRw20, putih, alignment);
        Cell itemRw76 = WorkUtils.addChildAndCreate(items, itemRw75);
        String jumlahItemRw20 = (String) itemQuantity20.getText();
        Paragraph jmllhitemRw20 = new Paragraph(jumlahItemRw20);
        UiHelper.configureNoMeasure(itemRw76, jmllhitemRw20, putih, alignment);
        Cell itemRw77 = WorkUtils.addChildAndCreate(items, itemRw76);
        String satuanItemRw20 = (String) itemUnit20.getText();
        Paragraph satuanitemRw20 = new Paragraph(satuanItemRw20);
        UiHelper.configureNoMeasure(itemRw77, satuanitemRw20, putih, alignment);

        //No 21
        Cell itemRw78 = WorkUtils.addChildAndCreate(items, itemRw77);
        WorkUtils.addLabelElement("21", itemRw78, putih, alignment);
        Cell itemRw79 = WorkUtils.addChildAndCreate(items, itemRw78);
        String namaItemRw21 = (String) itemName21.getText();
        Paragraph parItemRw21 = new Paragraph(namaItemRw21);
        UiHelper.configureNoMeasure(itemRw79, parItemRw21, putih, alignment);
        Cell itemRw80 = WorkUtils.addChildAndCreate(items, itemRw79);
        String jumlahItemRw21 = (String) itemQuantity21.getText();
        Paragraph jmllhitemRw21 = new Paragraph(jumlahItemRw21);
        UiHelper.configureNoMeasure(itemRw80, jmllhitemRw21, putih, alignment);
        Cell itemRw81 = WorkUtils.addChildAndCreate(items, itemRw80);
        String satuanItemRw21 = (String) itemUnit21.getText();
        Paragraph satuanitemRw21 = new Paragraph(satuanItemRw21);
        UiHelper.configureNoMeasure(itemRw81, satuanitemRw21, putih, alignment);

        //No 22
        Cell itemRw82 = WorkUtils.addChildAndCreate(items, itemRw81);
        WorkUtils.addLabelElement("22", itemRw82, putih, alignment);
        Cell itemRw83 = WorkUtils.addChildAndCreate(items, itemRw82);
        String namaItemRw22 = (String) itemName22.getText();
        Paragraph parItemRw22 = new Paragraph(namaItemRw22);
        UiHelper.configureNoMeasure(itemRw83, parItemRw22, putih, alignment);
        Cell itemRw84 = WorkUtils.addChildAndCreate(items, itemRw83);
        String jumlahItemRw22 = (String) itemQuantity22.getText();
        Paragraph jmllhitemRw22 = new Paragraph(jumlahItemRw22);
        UiHelper.configureNoMeasure(itemRw84, jmllhitemRw22, putih, alignment);
        Cell itemRw85 = WorkUtils.addChildAndCreate(items, itemRw84);
        String satuanItemRw22 = (String) itemUnit22.getText();
        Paragraph satuanitemRw22 = new Paragraph(satuanItemRw22);
        UiHelper.configureNoMeasure(itemRw85, satuanitemRw22, putih, alignment);

        //No 23
        Cell itemRw86 = WorkUtils.addChildAndCreate(items, itemRw85);
        WorkUtils.addLabelElement("23", itemRw86, putih, alignment);
        Cell itemRw87 = WorkUtils.addChildAndCreate(items, itemRw86);
        String namaItemRw23 = (String) itemName23.getText();
        Paragraph parItemRw23 = new Paragraph(namaItemRw23);
        UiHelper.configureNoMeasure(itemRw87, parItemRw23, putih, alignment);
        Cell itemRw88 = WorkUtils.addChildAndCreate(items, itemRw87);
        String jumlahItemRw23 = (String) itemQuantity23.getText();
        Paragraph jmllhitemRw23 = new Paragraph(jumlahItemRw23);
        UiHelper.configureNoMeasure(itemRw88, jmllhitemRw23, putih, alignment);
        Cell itemRw89 = WorkUtils.addChildAndCreate(items, itemRw88);
        String satuanItemRw23 = (String) itemUnit23.getText();
        Paragraph satuanitemRw23 = new Paragraph(satuanItemRw23);
        UiHelper.configureNoMeasure(itemRw89, satuanitemRw23, putih, alignment);

        //No 24
        Cell itemRw90 = WorkUtils.addChildAndCreate(items, itemRw89);
        // If the table runs past the page, iText continues it on the next page. The header row was
        // added as an ordinary row, so it is not repeated there.
        WorkUtils.addLabelElement("24", itemRw90, putih, alignment);
        Cell itemRw91 = WorkUtils.addChildAndCreate(items, itemRw90);
        String namaItemRw24 = (String) itemName24.getText();
        Paragraph parItemRw24 = new Paragraph(namaItemRw24);
        UiHelper.configureNoMeasure(itemRw91, parItemRw24, putih, alignment);
        Cell itemRw92 = WorkUtils.addChildAndCreate(items, itemRw91);
        String jumlahItemRw24 = (String) itemQuantity24.getText();
        Paragraph jmllhitemRw24 = new Paragraph(jumlahItemRw24);
        UiHelper.configureNoMeasure(itemRw92, jmllhitemRw24, putih, alignment);
        Cell itemRw93 = WorkUtils.addChildAndCreate(items, itemRw92);
        String satuanItemRw24 = (String) itemUnit24.getText();
        Paragraph satuanitemRw24 = new Paragraph(satuanItemRw24);
        UiHelper.configureNoMeasure(itemRw93, satuanitemRw24, putih, alignment);

        //No 25
        Cell itemRw94 = WorkUtils.addChildAndCreate(items, itemRw93);
        WorkUtils.addLabelElement("25", itemRw94, putih, alignment);
        Cell itemRw95 = WorkUtils.addChildAndCreate(items, itemRw94);
        String namaItemRw25 = (String) itemName25.getText();
        Paragraph parItemRw25 = new Paragraph(namaItemRw25);
        UiHelper.configureNoMeasure(itemRw95, parItemRw25, putih, alignment);
        Cell itemRw96 = WorkUtils.addChildAndCreate(items, itemRw95);
        String jumlahItemRw25 = (String) itemQuantity25.getText();
        Paragraph jmllhitemRw25 = new Paragraph(jumlahItemRw25);
        UiHelper.configureNoMeasure(itemRw96, jmllhitemRw25, putih, alignment);
        Cell itemRw97 = WorkUtils.addChildAndCreate(items, itemRw96);
        String satuanItemRw25 = (String) itemUnit25.getText();
        Paragraph satuanitemRw25 = new Paragraph(satuanItemRw25);
        UiHelper.configureNoMeasure(itemRw97, satuanitemRw25, putih, alignment);

        //No 26
        Cell itemRw98 = WorkUtils.addChildAndCreate(items, itemRw97);
        WorkUtils.addLabelElement("26", itemRw98, putih, alignment);
        Cell itemRw99 = WorkUtils.addChildAndCreate(items, itemRw98);
        String namaItemRw26 = (String) itemName26.getText();
        Paragraph parItemRw26 = new Paragraph(namaItemRw26);
        UiHelper.configureNoMeasure(itemRw99, parItemRw26, putih, alignment);
        Cell itemRw100 = WorkUtils.addChildAndCreate(items, itemRw99);
        String jumlahItemRw26 = (String) itemQuantity26.getText();
        Paragraph jmllhitemRw26 = new Paragraph(jumlahItemRw26);
        UiHelper.configureNoMeasure(itemRw100, jmllhitemRw26, putih, alignment);
        Cell itemRw101 = WorkUtils.addChildAndCreate(items, itemRw100);
        String satuanItemRw26 = (String) itemUnit26.getText();
        Paragraph satuanitemRw26 = new Paragraph(satuanItemRw26);
        UiHelper.configureNoMeasure(itemRw101, satuanitemRw26, putih, alignment);

        //No 27
        Cell itemRw102 = WorkUtils.addChildAndCreate(items, itemRw101);
        WorkUtils.addLabelElement("27", itemRw102, putih, alignment);
        Cell itemRw103 = WorkUtils.addChildAndCreate(items, itemRw102);
        String namaItemRw27 = (String) itemName27.getText();
        Paragraph parItemRw27 = new Paragraph(namaItemRw27);
        UiHelper.configureNoMeasure(itemRw103, parItemRw27, putih, alignment);
        Cell itemRw104 = WorkUtils.addChildAndCreate(items, itemRw103);
        String jumlahItemRw27 = (String) itemQuantity27.getText();
        Paragraph jmllhitemRw27 = new Paragraph(jumlahItemRw27);
        UiHelper.configureNoMeasure(itemRw104, jmllhitemRw27, putih, alignment);
        Cell itemRw105 = WorkUtils.addChildAndCreate(items, itemRw104);
        String satuanItemRw27 = (String) itemUnit27.getText();
        Paragraph satuanitemRw27 = new Paragraph(satuanItemRw27);
        UiHelper.configureNoMeasure(itemRw105, satuanitemRw27, putih, alignment);

        //No 28
        Cell itemRw106 = WorkUtils.addChildAndCreate(items, itemRw105);
        // Last item row. Its unit cell, itemRw109, ends the item chain and feeds the note step
        // below: 4 + 28 × 4 = 116 cells.
        WorkUtils.addLabelElement("28", itemRw106, putih, alignment);
        Cell itemRw107 = WorkUtils.addChildAndCreate(items, itemRw106);
        String namaItemRw28 = (String) itemName28.getText();
        Paragraph parItemRw28 = new Paragraph(namaItemRw28);
        UiHelper.configureNoMeasure(itemRw107, parItemRw28, putih, alignment);
        Cell itemRw108 = WorkUtils.addChildAndCreate(items, itemRw107);
        String jumlahItemRw28 = (String) itemQuantity28.getText();
        Paragraph jmllhitemRw28 = new Paragraph(jumlahItemRw28);
        UiHelper.configureNoMeasure(itemRw108, jmllhitemRw28, putih, alignment);
        Cell itemRw109 = WorkUtils.addChildAndCreate(items, itemRw108);
        String satuanItemRw28 = (String) itemUnit28.getText();
        Paragraph satuanitemRw28 = new Paragraph(satuanItemRw28);
        UiHelper.configureNoMeasure(itemRw109, satuanitemRw28, putih, alignment);

        //Note:
        Cell itemRw110 = WorkUtils.addChildAndCreate(items, itemRw109);
        // itemRw110 is the cell returned after row 28's unit cell. It is passed twice to
        // addNamedElement together with table15, and the returned cell is the one that receives
        // the note text.
        Cell cellNote = WorkUtils.addNamedElement("Note:", itemRw110, table15, itemRw110);
        // The note text comes from paragraph2 and is appended after whatever addNamedElement
        // placed in cellNote.
        String note1 = (String) paragraph2.getText();
        Paragraph paragraph12 = new Paragraph(note1);
        cellNote.add(paragraph12);
        // Bold, italic and no border are set on the whole note cell rather than on the paragraph.
        cellNote.setBold();
        cellNote.setItalic();
        cellNote.setBorder(Border.NO_BORDER);
        table15.addCell(cellNote);
        Cell cell1Note = createBlankParagraph();
        // Trailing blank row under the note.
        table15.addCell(cell1Note);

        //PENGIRIMAN:
        Cell cellPengiriman = new Cell();
        // Same chaining as the item table. addNamedElement gets the PENGIRIMAN: label,
        // cellPengiriman and the one-column pengriman table. It returns kirim, which becomes the
        // first header cell of the three-column pengiriman table.
        Cell kirim = WorkUtils.addNamedElement("PENGIRIMAN:", cellPengiriman, pengriman, cellPengiriman);

        // Header tabel pengiriman
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, kirim, warna, alignment);

        Cell kirim1 = WorkUtils.addChildAndCreate(pengiriman, kirim);
        // Header cells Kendaraan, No. Polisi and Driver use the warna fill with white text,
        // matching the item table's header.
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, kirim1, warna, alignment);

        Cell kirim2 = WorkUtils.addChildAndCreate(pengiriman, kirim1);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, kirim2, warna, alignment);

        // Isi tabel pengiriman
        Cell kirim3 = WorkUtils.addChildAndCreate(pengiriman, kirim2);
        String dataKendaraan = (String) vehicle.getText();
        // Vehicle value, the first data cell, beneath Kendaraan.
        UiHelper.configureNoMeasure(kirim3, new Paragraph(dataKendaraan), putih, alignment);

        Cell kirim4 = WorkUtils.addChildAndCreate(pengiriman, kirim3);
        String dataNopol = (String) licensePlate.getText();
        // The plate cell goes through configureRequest, while the vehicle and driver cells use
        // configureNoMeasure. A styling change to the data row must therefore touch both helpers.
        UiHelper.configureRequest(kirim4, new Paragraph(dataNopol), putih, alignment);

        Cell kirim5 = WorkUtils.addChildAndCreate(pengiriman, kirim4);
        String namaDriver = (String) driver.getText();
        UiHelper.configureNoMeasure(kirim5, new Paragraph(namaDriver), putih, alignment);

        // The chain ends with kirim5, which is handed to the table directly here.
        pengiriman.addCell(kirim5);

        //Tabel 26 kosong
        Cell tabltanda = createBlankParagraph();
        String textKosong = "";
        float fontSize = 12;
        // addTextElement gets an empty string at 12 points and this blank cell, filling the left
        // column of the signature row.
        WorkUtils.addTextElement(textKosong, fontSize, alignment, tabltanda);
        tabel26.addCell(tabltanda);

        //Tabel 26 Title
        Cell tabltanda1 = createBlankParagraph();
        String titleAdmin = "Bag.Administrasi,";
        float fontSize1 = 12;
        // The admin title lands in the right-hand column because a blank cell precedes it.
        WorkUtils.addTextElement(titleAdmin, fontSize1, alignment, tabltanda1);
        tabel26.addCell(tabltanda1);

        Cell tbalasd2 = createBlankParagraph();
        // This is the third cell of a two-column table, so it starts a new row that holds only
        // spacing.
        tabel26.addCell(tbalasd2);

        //Tabel 27 kosong
        Cell tble28 = createBlankParagraph();
        float fontsz = 12;
        String txt = "";
        // The left column of the name table stays blank, as in tabel26, so the name falls under
        // the admin title.
        WorkUtils.addTextElement(txt, fontsz, alignment, tble28);
        table27.addCell(tble28);

        //Nama
        Cell nama = createBlankParagraph();
        String nmapj = (String) name.getText();
        Paragraph par = new Paragraph(nmapj);
        float fond = 12;
        // The name is centred at 12 points like the admin title, keeping the two lines aligned in
        // the same column.
        WorkUtils.applyProperties(par, alignment, fond,ColorConstants.BLACK);
        nama.add(par);
        table27.addCell(nama);

        Cell nama1 = createBlankParagraph();
        table27.addCell(nama1);

        //Section bawahlogo
        Bitmap bitmap = ((BitmapDrawable) previewImage.getDrawable()).getBitmap();

        // The stream collects compressed bytes. compressToBytes receives it with the bitmap, PNG
        // and quality 100; Android ignores quality for lossless PNG. buildPipeline then gets those
        // bytes, the document, the company table and both rule separators, and returns the Image
        // placed later above the name.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        //Section Geader Surat + Logo
        Image iml = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream), document, table10, borderPerusahaan, border);

        // Menambahkan konten dokumen
        document.add(new Paragraph("\n"));
        // From here the add order is the page order: blank line, title and number, period,
        // recipient, blank line, opening paragraph, info, then the items table.
        document.add(tabl);
        document.add(periodeTb);
        document.add(tabkepada);
        document.add(new Paragraph("\n"));
        document.add(tabel25);
        document.add(info);
        document.add(items);
        // Next come a blank line, the note table, tabelBatas and another blank line through
        // addStringElements. addAllFields then adds the delivery label table, the delivery table,
        // a blank line and the admin title. The image and finally the name table follow.
        WorkUtils.addStringElements("\n", document, table15,tabelBatas,"\n");
        UiHelper.addAllFields(document, pengriman, pengiriman, "\n", tabel26);
        document.add(iml);
        document.add(table27);

        // Closing the document also closes the PDF document and its writer, so the file is
        // complete on disk before the dialog appears. Nothing may be added after this call.
        document.close();

        // The progress dialog is shown only after the file is written. ResultRefreshTimer receives
        // the activity, the dialog and 21, and is started at once.
        ProgressDialog progressDialog = new ProgressDialog(this);

        // Mengatur pesan teks dan properti dialog
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);

        // Mengubah warna animasi menggunakan filter warna
        ProgressBar progressBar = new ProgressBar(this);
        // The ProgressBar exists only to supply its indeterminate drawable. mutate gives that
        // drawable its own state, so the colour filter does not tint other progress bars sharing
        // the same drawable resource.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ActivityCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);

        // Menampilkan progress dialog
        progressDialog.show();
        ResultRefreshTimer timer = new ResultRefreshTimer(this, progressDialog,21);
        timer.start();
    }



    public File getOutputDirectory() {

        // The folder path is the public Downloads directory, then the app name string, then Surat
        // jalan 28 item.
        String folderName = getString(R.string.app_name);

        File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderName, "Surat jalan 28 item");
        // mkdirs creates any missing parent folders. Its boolean result is not checked, so a
        // failure surfaces only when PdfWriter cannot open the file.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        return outputDir;
    }


    public void showSuccessDialog() {
        // Success dialog with a fixed title, an icon, the location and viewing notes, and two
        // buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(DalviLixHasil28.this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.sukses);
        // The location in this message is literal text, not built from getOutputDirectory; it has
        // to be kept in step with that path by hand.
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 28 item\n\nNOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        // Lihat is the negative button and opens through PdfOpenClickListener with this activity
        // and 25. OK dismisses through DismissDialogListener with 28.
        builder.setNegativeButton("Lihat",new PdfOpenClickListener(DalviLixHasil28.this,25));
        builder.setPositiveButton("OK",new DismissDialogListener(28));
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resulCode, Intent data) {
        super.onActivityResult(requestCode, resulCode, data);

        // Only request code 1 with RESULT_OK and non-null data replaces the image. A cancelled
        // pick leaves the current preview in place.
        if (requestCode == 1 && resulCode == RESULT_OK
                && resulCode == RESULT_OK && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap = null;
            try {
                // openInputStream throws FileNotFoundException for a URI it cannot open, which is
                // caught below. If the content is not a decodable image, decodeStream returns null
                // and the preview is cleared, so exportPdf will ask for an image again.
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                previewImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(DalviLixHasil28.this, MainActivityHome.class);
        // CLEAR_TOP brings back an existing MainActivityHome in the task and removes the
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // super runs after startActivity and finishes this activity.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.surat_jalan_hasil_activity28);

        // Asks for write access when it is not yet granted, with request code 1; the answer
        // arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        // 28 item
        adContainer = findViewById(R.id.adTampilan28);

        adView = new AdView(DalviLixHasil28.this);
        adView.setAdUnitId(getString(R.string.iklan_id_banner));

        //Determine the screen width (less decorations) to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        // DisplayUtils.getMetrics supplies the metrics; their density converts pixels to dp for
        // the ad width.
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);

        float density = outMetrics.density;

        // During onCreate the container has not been laid out yet, so getWidth returns 0 and the
        // screen-width fallback below applies.
        float adWidthPixels = adContainer.getWidth();

        if(adWidthPixels == 0){
            adWidthPixels = outMetrics.widthPixels;
        }

        // The pixel width divided by density gives dp, truncated by the int cast. For example,
        // 1080 px at density 2.75 is 392.7, which becomes 392.
        int adWidth = (int) (adWidthPixels / density);

        //Set the width of the adView to adWidth DP units
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Any earlier child is removed before the new adView is attached, so the container holds a
        // single banner.
        adContainer.removeAllViews();
        // attachAdView gets the container and the adView and returns a request builder. Building
        // and loading that request starts the ad fetch.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adEventListener = adContainerHelper.build();
        adView.loadAd(adEventListener);

        // The views must be looked up before the extras block, which writes into them.
        paragraph1 = findViewById(R.id.paragraf_1);
        paragraph2 = findViewById(R.id.paragraf_2);
        recipient = findViewById(R.id.kepada);
        company = findViewById(R.id.perusahaan);
        period = findViewById(R.id.periode);
        businessField = findViewById(R.id.bidangUsaha);
        contactAddress = findViewById(R.id.alamatKntak);
        name = findViewById(R.id.namaPenerima);
        vehicle = findViewById(R.id.kendaraan);
        licensePlate = findViewById(R.id.nopol);
        driver = findViewById(R.id.driver);
        paragraph1 = findViewById(R.id.paragraf_1);

        itemName1 = findViewById(R.id.name1);
        itemName2 = findViewById(R.id.name2);
        itemName3 = findViewById(R.id.name3);
        itemName4 = findViewById(R.id.name4);
        itemName5 = findViewById(R.id.name5);
        itemName6 = findViewById(R.id.name6);
        itemName7 = findViewById(R.id.name7);
        itemName8 = findViewById(R.id.name8);
        itemName9 = findViewById(R.id.name9);
        itemName10 = findViewById(R.id.name10);
        itemName11 = findViewById(R.id.name11);
        itemName12 = findViewById(R.id.name12);
        itemName13 = findViewById(R.id.name13);
        itemName14 = findViewById(R.id.name14);
        itemName15 = findViewById(R.id.name15);
        itemName16 = findViewById(R.id.name16);
        itemName17 = findViewById(R.id.name17);
        itemName18 = findViewById(R.id.name18);
        itemName19 = findViewById(R.id.name19);
        itemName20 = findViewById(R.id.name20);
        itemName21 = findViewById(R.id.name21);
        itemName22 = findViewById(R.id.name22);
        itemName23 = findViewById(R.id.name23);
        itemName24 = findViewById(R.id.name24);
        itemName25 = findViewById(R.id.name25);
        itemName26 = findViewById(R.id.name26);
        itemName27 = findViewById(R.id.name27);
        itemName28 = findViewById(R.id.name28);

        itemQuantity1 = findViewById(R.id.quantity1);
        itemQuantity2 = findViewById(R.id.quantity2);
        itemQuantity3 = findViewById(R.id.quantity3);
        itemQuantity4 = findViewById(R.id.quantity4);
        itemQuantity5 = findViewById(R.id.quantity5);
        itemQuantity6 = findViewById(R.id.quantity6);
        itemQuantity7 = findViewById(R.id.quantity7);
        itemQuantity8 = findViewById(R.id.quantity8);
        itemQuantity9 = findViewById(R.id.quantity9);
        itemQuantity10 = findViewById(R.id.quantity10);
        itemQuantity11 = findViewById(R.id.quantity11);
        itemQuantity12 = findViewById(R.id.quantity12);
        itemQuantity13 = findViewById(R.id.quantity13);
        itemQuantity14 = findViewById(R.id.quantity14);
        itemQuantity15 = findViewById(R.id.quantity15);
        itemQuantity16 = findViewById(R.id.quantity16);
        itemQuantity17 = findViewById(R.id.quantity17);
        itemQuantity18 = findViewById(R.id.quantity18);
        itemQuantity19 = findViewById(R.id.quantity19);
        itemQuantity20 = findViewById(R.id.quantity20);
        itemQuantity21 = findViewById(R.id.quantity21);
        itemQuantity22 = findViewById(R.id.quantity22);
        itemQuantity23 = findViewById(R.id.quantity23);
        itemQuantity24 = findViewById(R.id.quantity24);
        itemQuantity25 = findViewById(R.id.quantity25);
        itemQuantity26 = findViewById(R.id.quantity26);
        itemQuantity27 = findViewById(R.id.quantity27);
        itemQuantity28 = findViewById(R.id.quantity28);

        itemUnit1 = findViewById(R.id.unit1);
        itemUnit2 = findViewById(R.id.unit2);
        itemUnit3 = findViewById(R.id.unit3);
        itemUnit4 = findViewById(R.id.unit4);
        itemUnit5 = findViewById(R.id.unit5);
        itemUnit6 = findViewById(R.id.unit6);
        itemUnit7 = findViewById(R.id.unit7);
        itemUnit8 = findViewById(R.id.unit8);
        itemUnit9 = findViewById(R.id.unit9);
        itemUnit10 = findViewById(R.id.unit10);
        itemUnit11 = findViewById(R.id.unit11);
        itemUnit12 = findViewById(R.id.unit12);
        itemUnit13 = findViewById(R.id.unit13);
        itemUnit14 = findViewById(R.id.unit14);
        itemUnit15 = findViewById(R.id.unit15);
        itemUnit16 = findViewById(R.id.unit16);
        itemUnit17 = findViewById(R.id.unit17);
        itemUnit18 = findViewById(R.id.unit18);
        itemUnit19 = findViewById(R.id.unit19);
        itemUnit20 = findViewById(R.id.unit20);
        itemUnit21 = findViewById(R.id.unit21);
        itemUnit22 = findViewById(R.id.unit22);
        itemUnit23 = findViewById(R.id.unit23);
        itemUnit24 = findViewById(R.id.unit24);
        itemUnit25 = findViewById(R.id.unit25);
        itemUnit26 = findViewById(R.id.unit26);
        itemUnit27 = findViewById(R.id.unit27);
        itemUnit28 = findViewById(R.id.unit28);

        previewImage = findViewById(R.id.imgPreview);
        TextView historyView;
        historyView = findViewById(R.id.lihatRiwayat);
        // Tapping this view starts an image pick through ImagePickerClickListener with this
        // activity and 25. The chosen image returns through onActivityResult.
        historyView.setOnClickListener(new ImagePickerClickListener(this, 25));

        // With no extras, the views keep their layout content and no image is decoded, so
        // exportPdf will stop at its image check until one is picked.
        Bundle extras = getIntent().getExtras();
        // 28 item
        if (extras != null) {
            // A key missing from the extras yields null, and TextView shows null as empty text, so
            // an absent field prints as a blank cell.
            period.setText(extras.getString("periode"));
            company.setText(extras.getString("perusahaan"));
            businessField.setText(extras.getString("bidang_usaha"));
            contactAddress.setText(extras.getString("alamat_kontak"));
            name.setText(extras.getString("nama"));
            paragraph1.setText(extras.getString("paragraf"));
            paragraph2.setText(extras.getString("paragraf22"));
            recipient.setText(extras.getString("kepada"));
            vehicle.setText(extras.getString("kendaraan"));
            licensePlate.setText(extras.getString("nopol"));
            driver.setText(extras.getString("driver"));

            // Keys nama_item1 to nama_item28 map one-to-one onto itemName1 to itemName28. A key
            // spelled differently by the sending screen leaves that row's name blank.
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
            itemName17.setText(extras.getString("nama_item17"));
            itemName18.setText(extras.getString("nama_item18"));
            itemName19.setText(extras.getString("nama_item19"));
            itemName20.setText(extras.getString("nama_item20"));
            itemName21.setText(extras.getString("nama_item21"));
            itemName22.setText(extras.getString("nama_item22"));
            itemName23.setText(extras.getString("nama_item23"));
            itemName24.setText(extras.getString("nama_item24"));
            itemName25.setText(extras.getString("nama_item25"));
            itemName26.setText(extras.getString("nama_item26"));
            itemName27.setText(extras.getString("nama_item27"));
            itemName28.setText(extras.getString("nama_item28"));
            // 28 item
            itemQuantity1.setText(extras.getString("jumlah_item1"));
            // Quantity keys follow the pattern jumlah_itemN with no underscore before N.
            itemQuantity2.setText(extras.getString("jumlah_item2"));
            itemQuantity3.setText(extras.getString("jumlah_item3"));
            itemQuantity4.setText(extras.getString("jumlah_item4"));
            itemQuantity5.setText(extras.getString("jumlah_item5"));
            itemQuantity6.setText(extras.getString("jumlah_item6"));
            itemQuantity7.setText(extras.getString("jumlah_item7"));
            itemQuantity8.setText(extras.getString("jumlah_item8"));
            itemQuantity9.setText(extras.getString("jumlah_item9"));
            itemQuantity10.setText(extras.getString("jumlah_item10"));
            itemQuantity11.setText(extras.getString("jumlah_item11"));
            itemQuantity12.setText(extras.getString("jumlah_item12"));
            itemQuantity13.setText(extras.getString("jumlah_item13"));
            itemQuantity14.setText(extras.getString("jumlah_item14"));
            itemQuantity15.setText(extras.getString("jumlah_item15"));
            itemQuantity16.setText(extras.getString("jumlah_item16"));
            itemQuantity17.setText(extras.getString("jumlah_item17"));
            itemQuantity18.setText(extras.getString("jumlah_item18"));
            itemQuantity19.setText(extras.getString("jumlah_item19"));
            itemQuantity20.setText(extras.getString("jumlah_item20"));
            itemQuantity21.setText(extras.getString("jumlah_item21"));
            itemQuantity22.setText(extras.getString("jumlah_item22"));
            itemQuantity23.setText(extras.getString("jumlah_item23"));
            itemQuantity24.setText(extras.getString("jumlah_item24"));
            itemQuantity25.setText(extras.getString("jumlah_item25"));
            itemQuantity26.setText(extras.getString("jumlah_item26"));
            itemQuantity27.setText(extras.getString("jumlah_item27"));
            itemQuantity28.setText(extras.getString("jumlah_item28"));
            // 28 item
            itemUnit1.setText(extras.getString("satuan_item_1"));
            // Unit keys are written satuan_item_N with an underscore. A mismatch with the sender's
            // keys would leave units blank without any error.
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
            itemUnit17.setText(extras.getString("satuan_item_17"));
            itemUnit18.setText(extras.getString("satuan_item_18"));
            itemUnit19.setText(extras.getString("satuan_item_19"));
            itemUnit20.setText(extras.getString("satuan_item_20"));
            itemUnit21.setText(extras.getString("satuan_item_21"));
            itemUnit22.setText(extras.getString("satuan_item_22"));
            itemUnit23.setText(extras.getString("satuan_item_23"));
            itemUnit24.setText(extras.getString("satuan_item_24"));
            itemUnit25.setText(extras.getString("satuan_item_25"));
            itemUnit26.setText(extras.getString("satuan_item_26"));
            itemUnit27.setText(extras.getString("satuan_item_27"));
            itemUnit28.setText(extras.getString("satuan_item_28"));

            // The image is decoded from the file named in the extras. A null value leaves the
            // preview empty, which makes exportPdf ask for an image instead of exporting.
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            previewImage.setImageBitmap(bitmap);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run first; after it, getSupportActionBar returns the
        // toolbar-backed bar that receives the title and the app-name subtitle.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The pdfexport menu supplies the item with id pdf that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.pdfexport, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // A FileNotFoundException from exportPdf is reported to the user with a short message.
        if (id == R.id.pdf) {
            try {
                exportPdf();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
            }
            // Returns true whether or not the export succeeded, so the click counts as handled
            // either way.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1232 takes this branch. The request made in onCreate uses code 1, so its
        // answer falls through to the checks below.
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On API level R and later, the folder goes under public Downloads. Earlier
                // versions use the external storage root. Both paths end in the app name and Surat
                // jalan 28 item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 28 item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 28 item");
                }

                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        } else if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // For any other request code, a still-denied permission is asked for again, now with
            // 1232, so that answer returns to the first branch.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
        } else {
            // Permission is already granted for a code other than 1232: the same folder choice and
            // creation as in the granted branch above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 28 item");
            } else {
                outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 28 item");
            }

            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
        }
    }
}
