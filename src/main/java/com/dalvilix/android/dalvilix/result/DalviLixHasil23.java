/*
 * Shows a filled-in delivery note with up to 23 item rows and turns the text currently in its
 * views into a PDF saved under the public Downloads folder. onCreate binds every TextView, copies
 * the matching intent extras into them and sets up the banner ad. Those TextViews are then the
 * only data source for createPdf, so createPdf must not run before onCreate has bound them.
 * Choosing the save menu item calls createPdf, which reads the views and the photo, lays them out
 * as a stack of tables, closes the document and only then shows a progress dialog handed to
 * ResultRefreshTimer. onActivityResult swaps the photo after an image pick, and the permission
 * callback fills the static outputDirectory.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import app.eltador.ImagePickerClickListener;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.colors.ColorConstants;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import androidx.appcompat.app.AlertDialog;


import com.itextpdf.layout.Document;

import display.DisplayUtils;


import androidx.core.app.ActivityCompat;

import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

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

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.WorkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Each public TextView field below is written by onCreate from the intent and read back by
 * createPdf. A new field therefore needs a view binding, an extras key and a PDF cell, all three.
 */
public class DalviLixHasil23 extends ConnectivityActivity {
    /**
     * Request code checked in onRequestPermissionsResult. The re-request in that method passes the
     * same value as the literal 1232, so both must change together.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1232;
    /**
     * Permission list passed by onCreate when write access to external storage is not yet granted.
     */
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Code that onActivityResult requires before treating a result as a picked image. onCreate
     * also uses it as the permission request code, so that first permission answer arrives with 1
     * and takes the non-1232 branches of onRequestPermissionsResult.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    /**
     * Static, so it is shared by every instance of this activity. Only onRequestPermissionsResult
     * assigns it, and there its path depends on the SDK level.
     */
    public static File outputDirectory;
    /**
     * Source of the picture placed in the PDF. createPdf casts its drawable to BitmapDrawable, so
     * it must hold a bitmap-backed drawable when saving; onCreate and onActivityResult set it
     * through setImageBitmap.
     */
    public ImageView photoImage;
    /**
     * Layout slot the ad view is placed into. Its measured width, if it has one yet, decides the
     * requested ad width in onCreate.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Opening paragraph. createPdf prints it at size 15, left-aligned, between two blank rows of
     * blankTable.
     */
    public TextView paragraphText1;
    /**
     * Creation period, printed after the prefix "Di buat :  " in the right-hand 200-wide cell of
     * dateTable.
     */
    public TextView periodText;
    /**
     * companyText, businessTypeText and contactAddressText become the three rows of the centered
     * header table, in that order; the company line uses size 20, the other two size 15.
     */
    public TextView companyText;
    public TextView businessTypeText;
    public TextView contactAddressText;
    /**
     * Name printed under the signature image in signatureNameTable, in the same right-hand column
     * as "Bag.Administrasi,".
     */
    public TextView nameText;
    /**
     * vehicleText, policeNumberText and driverText fill the value row of deliveryTable, under the
     * Kendaraan, No. Polisi and Driver headers.
     */
    public TextView vehicleText;
    /**
     * Printed after "Kepada :  " in the middle row of recipientTable.
     */
    public TextView recipientText;
    public TextView policeNumberText;
    public TextView driverText;
    /**
     * Text appended to the cell that starts with "Note:" in noteTable.
     */
    public TextView paragraphText2;
    /**
     * Each itemNameN, quantityItemN and unitItemN triple fills the name, quantity and unit columns
     * of row N of itemTable, after a cell holding the number N. There are exactly 23 triples, and
     * onCreate and createPdf address them one by one rather than in a loop, so changing the row
     * count means editing every block in both methods.
     */
    public TextView itemName1;
    public TextView quantityItem1;
    public TextView unitItem1;
    public TextView itemName2;
    public TextView quantityItem2;
    public TextView unitItem2;
    public TextView itemName3;
    public TextView quantityItem3;
    public TextView unitItem3;
    public TextView itemName4;
    public TextView quantityItem4;
    public TextView unitItem4;
    public TextView itemName5;
    public TextView quantityItem5;
    public TextView unitItem5;
    public TextView itemName6;
    public TextView quantityItem6;
    public TextView unitItem6;
    public TextView itemName7;
    public TextView quantityItem7;
    public TextView unitItem7;
    public TextView itemName8;
    public TextView quantityItem8;
    public TextView unitItem8;
    public TextView itemName9;
    public TextView quantityItem9;
    public TextView unitItem9;
    public TextView itemName10;
    public TextView quantityItem10;
    public TextView unitItem10;
    public TextView itemName11;
    public TextView quantityItem11;
    public TextView unitItem11;
    public TextView itemName12;
    public TextView quantityItem12;
    public TextView unitItem12;
    public TextView itemName13;
    public TextView quantityItem13;
    public TextView unitItem13;
    public TextView itemName14;
    public TextView quantityItem14;
    public TextView unitItem14;
    public TextView itemName15;
    public TextView quantityItem15;
    public TextView unitItem15;
    public TextView itemName16;
    public TextView quantityItem16;
    public TextView unitItem16;
    public TextView itemName17;
    public TextView quantityItem17;
    public TextView unitItem17;
    public TextView itemName18;
    public TextView quantityItem18;
    public TextView unitItem18;
    public TextView itemName19;
    public TextView quantityItem19;
    public TextView unitItem19;
    public TextView itemName20;
    public TextView quantityItem20;
    public TextView unitItem20;
    public TextView itemName21;
    public TextView quantityItem21;
    public TextView unitItem21;
    public TextView itemName22;
    public TextView quantityItem22;
    public TextView unitItem22;
    public TextView itemName23;
    public TextView quantityItem23;
    public TextView unitItem23;

    /*
        Membuat cell kosong tanpa border
     */
    public static Cell createBlankParagraph() {
        // Creates the cell used both as a spacer and as the base of most text cells. The empty
        // paragraph is put straight into childElements, so every cell made here already has one
        // child; callers that add text append it after that empty paragraph.
        Cell cell = new Cell(1, 1);
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        // 9 = properti border, null = tanpa border
        cell.setProperty(9, null);
        return cell;
    }

    public final void createPdf() throws FileNotFoundException {
        if (!(photoImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        // The filename is made unique by the current time in milliseconds. For a clock reading of
        // 12345 it becomes surat_jalan_23_item_12345.pdf, inside the folder returned by
        // getOutputFolder, which also creates that folder when it is missing.
        File outputFolder = getOutputFolder();
        String fileName = String.format("surat_jalan_23_item_%d.pdf", System.currentTimeMillis());
        File outputFile = new File(outputFolder, fileName);
        // Opening the output file here is where FileNotFoundException can arise. createPdf does
        // not catch it, so it reaches onOptionsItemSelected.
        PdfWriter writer = new PdfWriter(outputFile);
        try {
        PdfDocument documentPdf = new PdfDocument(writer);
        Document document3 = new Document(documentPdf);
        new DeviceRgb(0, 0, 0);
        // Orange is the background of every column header cell in the item and delivery tables;
        // white is passed for every data cell in those tables.
        DeviceRgb orangeColor = new DeviceRgb(255, 112, 67);
        DeviceRgb whiteColor = new DeviceRgb(255, 255, 255);
        // A single 600-wide column, so every cell added to thekmainTable becomes its own row. 600
        // is also the total the multi-column layouts add up to, such as 40 + 380 + 90 + 90 for the
        // item table.
        float[] columnHeaderWidth = {new Float(600)};
        Table thekmainTable = new Table(columnHeaderWidth);
        // Membuat border tebal
        SolidLine lineStyle = new SolidLine(4.5f);
        // One black color is shared by the three line styles and by the text of every styled
        // paragraph below.
        DeviceRgb blackColor = ColorConstants.BLACK;
        lineStyle.setColor(blackColor);
        LineSeparator borderTebal = new LineSeparator(lineStyle);
        // The thick and thin separators are sized explicitly to the full width of the page area.
        borderTebal.setWidth(UnitValue.createPercentValue(100));
        borderTebal.setMarginTop(5);
        // Membuat border tipis
        SolidLine lineStyleTipis = new SolidLine(1.5f);
        lineStyleTipis.setColor(blackColor);
        LineSeparator borderTipis = new LineSeparator(lineStyleTipis);
        borderTipis.setWidth(UnitValue.createPercentValue(100));
        borderTipis.setMarginTop(2);
        // Membuat border super tipis
        SolidLine lineStyleSuperTipis = new SolidLine(1f);
        lineStyleSuperTipis.setColor(blackColor);
        LineSeparator borderSuperTipis = new LineSeparator(lineStyleSuperTipis);
        // The super-thin separator is configured through UiHelper with 100f and 5 instead of
        // direct setter calls. It is only placed around the note table, by addStringElements.
        UiHelper.applyWeightAndScale(100f, borderSuperTipis, 5);

        /*
         * Buat element tabel dengan kolom, kolom, bagian, dan baris untukk dokumen
         */
        // Setup elemen tabel ndan header penulisan
        float[] columnHeaderWidths = {new Float(40), new Float(380), new Float(90), new Float(90)};
        // headerTable is given the same four widths as itemTable.
        Table headerTable = new Table(columnHeaderWidths);

        // Membuat kerangka item
        float[] columnItemWidth = {new Float(40), new Float(380), new Float(90), new Float(90)};
        // Four columns, so cells fill left to right and every fourth cell starts a new row: first
        // the header row No., Nama barang, Jumlah, Satuan, then one row per item, 24 rows in all.
        Table itemTable = new Table(columnItemWidth);


        // Membuat tabel pengiriman
        float[] columnDeliveryWidth = {new Float(100), new Float(100), new Float(100)};
        // Three equal columns, holding one header row and one value row for vehicle, police number
        // and driver.
        Table deliveryTable = new Table(columnDeliveryWidth);

        // Membuat table note
        float[] columnNoteWidth = {new Float(600)};
        Table noteTable = new Table(columnNoteWidth);

        // Membuat tabel header pengiriman
        float[] columnDeliveryHeaderWidth = {new Float(600)};
        Table deliveryHeaderTable = new Table(columnDeliveryHeaderWidth);

        // Membuat judul tabel table judul surat jalan
        float[] columnTitleWidth = {new Float(600)};
        Table titleTable = new Table(columnTitleWidth);

        // Membuat dan buat tabel nomor dan data pemberian
        float[] columnDateWidth = {new Float(400), new Float(200)};
        // 400 + 200 = 600, so the date row spans the same width as the single-column tables. The
        // empty right-aligned cell fills the left 400 and the period sits in the right 200.
        Table dateTable = new Table(columnDateWidth);

        // Buat tabel untuk diisi data kepada
        float[] columnRecipientWidth = {new Float(600)};
        Table recipientTable = new Table(columnRecipientWidth);

        // Membuat kerangka kosong pertama dan terakhir
        float[] columnBlankWidth = {new Float(600)};
        Table blankTable = new Table(columnBlankWidth);

        // Membuat table TTD
        float[] columnSignatureWidth = {new Float(300), new Float(200)};
        // Two columns totalling 500. Three cells go in, so the blank third cell opens a second
        // row: space, "Bag.Administrasi,", then the blank. signatureNameTable repeats this shape
        // so the name lines up under the label.
        Table signatureTable = new Table(columnSignatureWidth);

        // Membuat table nama TTD
        float[] columnSignatureNameWidth = {new Float(300), new Float(200)};
        Table signatureNameTable = new Table(columnSignatureNameWidth);

        float[] columnLicensePlateDriver = {new Float(300), new Float(200)};
        Table licensePlateDriverTable = new Table(columnLicensePlateDriver);


        /*
         * Tambahkan elemen cell ke tabelnya
         */
        // Membuat header merk usaha
        Cell itemCellHeader0 = createBlankParagraph();
        // getText() is cast to String, so a view holding any other CharSequence type would throw
        // ClassCastException here. The same cast is repeated for every text read in this method.
        Paragraph paragraph = new Paragraph((String) companyText.getText());
        paragraph.setTextAlignment(TextAlignment.CENTER);
        paragraph.setFontSize(20);
        paragraph.setFontColor(blackColor);
        paragraph.setBold();
        itemCellHeader0.add(paragraph);
        // The three header rows are collected in thekmainTable. That table is not added to
        // document3 with add(); it is passed to UiHelper.buildPipeline together with the thick and
        // thin separators.
        thekmainTable.addCell(itemCellHeader0);

        // Membuat judul bisnis
        Cell itemCellHeader1 = createBlankParagraph();
        Paragraph paragraph2 = new Paragraph((String) businessTypeText.getText());
        WorkUtils.applyProperties(paragraph2, TextAlignment.CENTER, 15, blackColor);
        itemCellHeader1.add(paragraph2);
        thekmainTable.addCell(itemCellHeader1);

        // Membuat item alamat & kontak
        Cell itemCellHeader2 = createBlankParagraph();
        Paragraph paragraph4 = new Paragraph((String) contactAddressText.getText());
        WorkUtils.applyProperties(paragraph4, TextAlignment.CENTER, 15, blackColor);
        itemCellHeader2.add(paragraph4);
        thekmainTable.addCell(itemCellHeader2);

        // Membuat judul cell
        Cell itemCellOuterSpace2 = createBlankParagraph();
        // titleTable gets three single-column rows: this title, the number line, then a blank
        // cell.
        Paragraph paragraph14 = new Paragraph("SURAT JALAN");
        paragraph14.setBorder(Border.NO_BORDER);
        paragraph14.setTextAlignment(TextAlignment.CENTER);
        paragraph14.setFontSize(12);
        paragraph14.setFontColor(blackColor);
        paragraph14.setBold();
        itemCellOuterSpace2.add(paragraph14);
        titleTable.addCell(itemCellOuterSpace2);


        // Membuat cell nomor
        Cell itemCellOuterSpace3 = createBlankParagraph();
        // The number uses its own System.currentTimeMillis call, separate from the one in the
        // filename. The two values can differ by the milliseconds spent between the calls, so the
        // printed number is not guaranteed to match the filename.
        Paragraph paragraph15 = new Paragraph(String.format("Nomor:%d", System.currentTimeMillis()));
        paragraph15.setTextAlignment(TextAlignment.CENTER); // Rata tengah
        itemCellOuterSpace3.add(paragraph15);
        titleTable.addCell(itemCellOuterSpace3);

        // Membuat cell kosong
        Cell blankCell3 = createBlankParagraph();
        titleTable.addCell(blankCell3); // Kosong paragraph

        // Membuat paragraf cell
        Cell itemCellDate = createBlankParagraph();
        // Left cell of dateTable: an empty right-aligned paragraph from UiHelper at size 12 that
        // only takes up the 400-wide column.
        Paragraph paragraph17 = UiHelper.createWithSize("", 12);
        paragraph17.setTextAlignment(TextAlignment.RIGHT);
        itemCellDate.add(paragraph17);
        dateTable.addCell(itemCellDate);

        // Membuat paragraf cell tanggal
        Cell itemCellPeriod = new Cell();
        StringBuilder strPeriod = new StringBuilder("Di buat :  ");
        // The label prefix and periodText both go to UiHelper.readText, whose result becomes the
        // paragraph text.
        Paragraph paragraph8 = new Paragraph(UiHelper.readText(periodText, strPeriod));
        WorkUtils.applyProperties(paragraph8, TextAlignment.CENTER, 12, blackColor);
        itemCellPeriod.add(paragraph8);
        dateTable.addCell(itemCellPeriod);

        // Buat elemen cell kosong sebelumnya
        Cell blankCell5 = createBlankParagraph();
        // A third cell in a two-column table begins a second row that holds only this blank.
        dateTable.addCell(blankCell5); // Kosong paragraph

        // Membuat cell kosong pertama
        Cell blankCell = createBlankParagraph();
        // recipientTable is one column of three rows: blank, the "Kepada" line, blank.
        recipientTable.addCell(blankCell);

        // Membuat paragraf cell nama perusha
        Cell itemCellOuterSpace = createBlankParagraph();
        StringBuilder strRecipient = new StringBuilder("Kepada :  ");
        Paragraph paragraph28 = new Paragraph(UiHelper.readText(recipientText, strRecipient));
        paragraph28.setTextAlignment(TextAlignment.LEFT);
        paragraph28.setFontSize(12);
        paragraph28.setBold();
        paragraph28.setFontColor(blackColor);
        itemCellOuterSpace.add(paragraph28);
        recipientTable.addCell(itemCellOuterSpace);

        // Membuat elemen cell kosong terakhir
        Cell blankCellLast = createBlankParagraph();
        recipientTable.addCell(blankCellLast); // Kosong paragraph

        // Buat elemen cell kosong pertama
        Cell blankCellFirst = createBlankParagraph();
        // blankTable frames the opening paragraph the same way: blank row, paragraphText1, blank
        // row.
        blankTable.addCell(blankCellFirst); // Kosong paragraph

        // Membuat cell paragraf pertama
        Cell itemCellPhrase = createBlankParagraph();
        Paragraph paragraph29 = new Paragraph((String) paragraphText1.getText());
        WorkUtils.applyProperties(paragraph29, TextAlignment.LEFT, 15, blackColor);
        itemCellPhrase.add(paragraph29);
        blankTable.addCell(itemCellPhrase);

        // Buat elemen cell kosong terakhir
        Cell blankCellLast21 = createBlankParagraph();
        blankTable.addCell(blankCellLast21); // Kosong paragraph

        // Membuat header No cell
        Cell itemCellOuterSpace5 = new Cell();
        Paragraph noParagraph = new Paragraph("No.");
        noParagraph.setFontColor(ColorConstants.WHITE);
        itemCellOuterSpace5.add(noParagraph);
        itemCellOuterSpace5.setBackgroundColor(orangeColor);
        itemCellOuterSpace5.setTextAlignment(TextAlignment.CENTER);
        itemTable.addCell(itemCellOuterSpace5);

        // Membuat header nama barang cell di project tersebut
        Cell itemCellOuterSpace6 = new Cell();
        // From here itemTable is filled as a chain: each cell returned by
        // WorkUtils.addChildAndCreate is filled and then passed to the next addChildAndCreate call
        // with itemTable. None of these cells is added with addCell directly, so reordering or
        // dropping a call shifts every later cell by one column.
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, itemCellOuterSpace6, orangeColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace7 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace6);

        // Membuat cell judul jumlah
        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE, itemCellOuterSpace7, orangeColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace8 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace7);

        // Membuat header table cell satuan
        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE, itemCellOuterSpace8, orangeColor, TextAlignment.CENTER);
        // The cell returned after "Satuan" goes in is the first data cell, which becomes the
        // number cell of item row 1.
        Cell itemCellHeader26 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace8);

        //Cell 1
        WorkUtils.addLabelElement("1", itemCellHeader26, whiteColor, TextAlignment.CENTER);
        // Row 1 has the number label "1" from addLabelElement, then the name, quantity and unit.
        // Each of those is read from its TextView and handed to UiHelper.configureNoMeasure with a
        // white background and centering.
        Cell itemCellOuterSpace12 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader26);
        UiHelper.configureNoMeasure(itemCellOuterSpace12, new Paragraph((String) itemName1.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace13 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace12);
        UiHelper.configureNoMeasure(itemCellOuterSpace13, new Paragraph((String) quantityItem1.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace14 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace13);
        UiHelper.configureNoMeasure(itemCellOuterSpace14, new Paragraph((String) unitItem1.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 2
        Cell itemCellHeader8 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace14);
        // Row N always begins with the cell returned after row N-1's unit cell; row 2 starts from
        // the cell that followed unitItem1.
        WorkUtils.addLabelElement("2", itemCellHeader8, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace15 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader8);
        UiHelper.configureNoMeasure(itemCellOuterSpace15, new Paragraph((String) itemName2.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace16 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace15);
        UiHelper.configureNoMeasure(itemCellOuterSpace16, new Paragraph((String) quantityItem2.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace17 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace16);
        UiHelper.configureNoMeasure(itemCellOuterSpace17, new Paragraph((String) unitItem2.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 3
        Cell itemCellHeader9 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace17);
        WorkUtils.addLabelElement("3", itemCellHeader9, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace18 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader9);
        UiHelper.configureNoMeasure(itemCellOuterSpace18, new Paragraph((String) itemName3.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace19 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace18);
        UiHelper.configureNoMeasure(itemCellOuterSpace19, new Paragraph((String) quantityItem3.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace20 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace19);
        UiHelper.configureNoMeasure(itemCellOuterSpace20, new Paragraph((String) unitItem3.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 4
        Cell itemCellHeader10 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace20);
        WorkUtils.addLabelElement("4", itemCellHeader10, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace21 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader10);
        UiHelper.configureNoMeasure(itemCellOuterSpace21, new Paragraph((String) itemName4.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace22 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace21);
        UiHelper.configureNoMeasure(itemCellOuterSpace22, new Paragraph((String) quantityItem4.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace23 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace22);
        UiHelper.configureNoMeasure(itemCellOuterSpace23, new Paragraph((String) unitItem4.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 5
        Cell itemCellHeader11 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace23);
        WorkUtils.addLabelElement("5", itemCellHeader11, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace24 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader11);
        UiHelper.configureNoMeasure(itemCellOuterSpace24, new Paragraph((String) itemName5.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace25 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace24);
        UiHelper.configureNoMeasure(itemCellOuterSpace25, new Paragraph((String) quantityItem5.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace26 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace25);
        UiHelper.configureNoMeasure(itemCellOuterSpace26, new Paragraph((String) unitItem5.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 6
        Cell itemCellHeader12 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace26);
        WorkUtils.addLabelElement("6", itemCellHeader12, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace27 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader12);
        UiHelper.configureNoMeasure(itemCellOuterSpace27, new Paragraph((String) itemName6.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace28 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace27);
        UiHelper.configureNoMeasure(itemCellOuterSpace28, new Paragraph((String) quantityItem6.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace29 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace28);
        UiHelper.configureNoMeasure(itemCellOuterSpace29, new Paragraph((String) unitItem6.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 7
        Cell itemCellHeader13 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace29);
        WorkUtils.addLabelElement("7", itemCellHeader13, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace30 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader13);
        UiHelper.configureNoMeasure(itemCellOuterSpace30, new Paragraph((String) itemName7.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace31 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace30);
        UiHelper.configureNoMeasure(itemCellOuterSpace31, new Paragraph((String) quantityItem7.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace32 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace31);
        UiHelper.configureNoMeasure(itemCellOuterSpace32, new Paragraph((String) unitItem7.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 8
        Cell itemCellHeader14 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace32);
        WorkUtils.addLabelElement("8", itemCellHeader14, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace33 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader14);
        UiHelper.configureNoMeasure(itemCellOuterSpace33, new Paragraph((String) itemName8.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace34 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace33);
        UiHelper.configureNoMeasure(itemCellOuterSpace34, new Paragraph((String) quantityItem8.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace35 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace34);
        UiHelper.configureNoMeasure(itemCellOuterSpace35, new Paragraph((String) unitItem8.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 9
        Cell itemCellHeader15 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace35);
        WorkUtils.addLabelElement("9", itemCellHeader15, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace36 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader15);
        UiHelper.configureNoMeasure(itemCellOuterSpace36, new Paragraph((String) itemName9.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace37 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace36);
        UiHelper.configureNoMeasure(itemCellOuterSpace37, new Paragraph((String) quantityItem9.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace38 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace37);
        UiHelper.configureNoMeasure(itemCellOuterSpace38, new Paragraph((String) unitItem9.getText()), whiteColor, TextAlignment.CENTER);
        //Cell 10
        Cell itemCellHeader16 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace38);
        // From row 10 on the label has two digits, still placed in the 40-wide first column.
        WorkUtils.addLabelElement("10", itemCellHeader16, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace39 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader16);
        UiHelper.configureNoMeasure(itemCellOuterSpace39, new Paragraph((String) itemName10.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace40 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace39);
        UiHelper.configureNoMeasure(itemCellOuterSpace40, new Paragraph((String) quantityItem10.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace41 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace40);
        UiHelper.configureNoMeasure(itemCellOuterSpace41, new Paragraph((String) unitItem10.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 11
        Cell itemCellHeader17 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace41);
        WorkUtils.addLabelElement("11", itemCellHeader17, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace42 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader17);
        UiHelper.configureNoMeasure(itemCellOuterSpace42, new Paragraph((String) itemName11.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace43 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace42);
        UiHelper.configureNoMeasure(itemCellOuterSpace43, new Paragraph((String) quantityItem11.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace44 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace43);
        UiHelper.configureNoMeasure(itemCellOuterSpace44, new Paragraph((String) unitItem11.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 12
        Cell itemCellHeader18 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace44);
        WorkUtils.addLabelElement("12", itemCellHeader18, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace45 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader18);
        UiHelper.configureNoMeasure(itemCellOuterSpace45, new Paragraph((String) itemName12.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace46 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace45);
        UiHelper.configureNoMeasure(itemCellOuterSpace46, new Paragraph((String) quantityItem12.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace47 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace46);
        UiHelper.configureNoMeasure(itemCellOuterSpace47, new Paragraph((String) unitItem12.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 13
        Cell itemCellHeader19 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace47);
        WorkUtils.addLabelElement("13", itemCellHeader19, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace48 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader19);
        UiHelper.configureNoMeasure(itemCellOuterSpace48, new Paragraph((String) itemName13.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace49 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace48);
        UiHelper.configureNoMeasure(itemCellOuterSpace49, new Paragraph((String) quantityItem13.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace50 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace49);
        UiHelper.configureNoMeasure(itemCellOuterSpace50, new Paragraph((String) unitItem13.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 14
        Cell itemCellHeader20 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace50);
        WorkUtils.addLabelElement("14", itemCellHeader20, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace51 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader20);
        UiHelper.configureNoMeasure(itemCellOuterSpace51, new Paragraph((String) itemName14.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace52 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace51);
        UiHelper.configureNoMeasure(itemCellOuterSpace52, new Paragraph((String) quantityItem14.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace53 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace52);
        UiHelper.configureNoMeasure(itemCellOuterSpace53, new Paragraph((String) unitItem14.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 15
        Cell itemCellHeader21 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace53);
        WorkUtils.addLabelElement("15", itemCellHeader21, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace54 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader21);
        UiHelper.configureNoMeasure(itemCellOuterSpace54, new Paragraph((String) itemName15.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace55 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace54);
        UiHelper.configureNoMeasure(itemCellOuterSpace55, new Paragraph((String) quantityItem15.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace56 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace55);
        UiHelper.configureNoMeasure(itemCellOuterSpace56, new Paragraph((String) unitItem15.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 16
        Cell itemCellHeader22 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace56);
        WorkUtils.addLabelElement("16", itemCellHeader22, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace57 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader22);
        UiHelper.configureNoMeasure(itemCellOuterSpace57, new Paragraph((String) itemName16.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace58 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace57);
        UiHelper.configureNoMeasure(itemCellOuterSpace58, new Paragraph((String) quantityItem16.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace59 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace58);
        UiHelper.configureNoMeasure(itemCellOuterSpace59, new Paragraph((String) unitItem16.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 17
        Cell itemCellHeader23 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace59);
        WorkUtils.addLabelElement("17", itemCellHeader23, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace60 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader23);
        UiHelper.configureNoMeasure(itemCellOuterSpace60, new Paragraph((String) itemName17.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace61 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace60);
        UiHelper.configureNoMeasure(itemCellOuterSpace61, new Paragraph((String) quantityItem17.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace62 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace61);
        UiHelper.configureNoMeasure(itemCellOuterSpace62, new Paragraph((String) unitItem17.getText()), whiteColor, TextAlignment.CENTER);
        //Cell 18
        Cell itemCellHeader24 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace62);
        WorkUtils.addLabelElement("18", itemCellHeader24, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace63 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader24);
        UiHelper.configureNoMeasure(itemCellOuterSpace63, new Paragraph((String) itemName18.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace64 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace63);
        UiHelper.configureNoMeasure(itemCellOuterSpace64, new Paragraph((String) quantityItem18.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace65 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace64);
        UiHelper.configureNoMeasure(itemCellOuterSpace65, new Paragraph((String) unitItem18.getText()), whiteColor, TextAlignment.CENTER);
        // CEll 19
        Cell itemCellHeader25 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace65);
        WorkUtils.addLabelElement("19", itemCellHeader25, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace66 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader25);
        UiHelper.configureNoMeasure(itemCellOuterSpace66, new Paragraph((String) itemName19.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace67 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace66);
        UiHelper.configureNoMeasure(itemCellOuterSpace67, new Paragraph((String) quantityItem19.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace68 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace67);
        UiHelper.configureNoMeasure(itemCellOuterSpace68, new Paragraph((String) unitItem19.getText()), whiteColor, TextAlignment.CENTER);
        // Cell 20
        Cell itemCellHeader27 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace68);
        WorkUtils.addLabelElement("20", itemCellHeader27, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace69 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader27);
        UiHelper.configureNoMeasure(itemCellOuterSpace69, new Paragraph((String) itemName20.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace70 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace69);
        UiHelper.configureNoMeasure(itemCellOuterSpace70, new Paragraph((String) quantityItem20.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace71 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace70);
        UiHelper.configureNoMeasure(itemCellOuterSpace71, new Paragraph((String) unitItem20.getText()), whiteColor, TextAlignment.CENTER);
        // CEll 21
        Cell itemCellHeader28 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace71);
        WorkUtils.addLabelElement("21", itemCellHeader28, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace72 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader28);
        UiHelper.configureNoMeasure(itemCellOuterSpace72, new Paragraph((String) itemName21.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace73 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace72);
        UiHelper.configureNoMeasure(itemCellOuterSpace73, new Paragraph((String) quantityItem21.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace74 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace73);
        UiHelper.configureNoMeasure(itemCellOuterSpace74, new Paragraph((String) unitItem21.getText()), whiteColor, TextAlignment.CENTER);
        // CEll 22
        Cell itemCellHeader29 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace74);
        WorkUtils.addLabelElement("22", itemCellHeader29, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace75 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader29);
        UiHelper.configureNoMeasure(itemCellOuterSpace75, new Paragraph((String) itemName22.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace76 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace75);
        UiHelper.configureNoMeasure(itemCellOuterSpace76, new Paragraph((String) quantityItem22.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace77 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace76);
        UiHelper.configureNoMeasure(itemCellOuterSpace77, new Paragraph((String) unitItem22.getText()), whiteColor, TextAlignment.CENTER);
        // CEll 23
        Cell itemCellHeader30 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace77);
        // Last item row. The unit cell of row 23 is handed to addChildAndCreate once more below,
        // and the cell returned there becomes the note.
        WorkUtils.addLabelElement("23", itemCellHeader30, whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace78 = WorkUtils.addChildAndCreate(itemTable, itemCellHeader30);
        UiHelper.configureNoMeasure(itemCellOuterSpace78, new Paragraph((String) itemName23.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace79 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace78);
        UiHelper.configureNoMeasure(itemCellOuterSpace79, new Paragraph((String) quantityItem23.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellOuterSpace80 = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace79);
        UiHelper.configureNoMeasure(itemCellOuterSpace80, new Paragraph((String) unitItem23.getText()), whiteColor, TextAlignment.CENTER);

        // Membuat cell note
        Cell itemCellNoteLabel = WorkUtils.addChildAndCreate(itemTable, itemCellOuterSpace80);
        // The cell that follows row 23's unit becomes the "Note:" cell. WorkUtils.addNamedElement
        // receives it twice, together with noteTable, and returns itemCellNote; paragraphText2 is
        // appended to that cell before it goes into noteTable.
        Cell itemCellNote = WorkUtils.addNamedElement("Note:", itemCellNoteLabel, noteTable, itemCellNoteLabel);
        itemCellNote.add(new Paragraph((String) paragraphText2.getText()));
        itemCellNote.setBold();
        itemCellNote.setItalic();
        itemCellNote.setBorder(Border.NO_BORDER);
        noteTable.addCell(itemCellNote);

        // add empty elements for table visualization
        Cell blankCell4 = createBlankParagraph();
        // Adds a blank row under the note in the single-column noteTable.
        noteTable.addCell(blankCell4);

        // Membuat cell pengiriman
        Cell itemCellSend = new Cell();
        Cell itemCellVehicleHeader = WorkUtils.addNamedElement("PENGIRIMAN:", itemCellSend, deliveryHeaderTable, itemCellSend);
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, itemCellVehicleHeader, orangeColor, TextAlignment.CENTER);

        // Membuat cell no. Polisi
        Cell itemCellPoliceNumber = WorkUtils.addChildAndCreate(deliveryTable, itemCellVehicleHeader);
        // Same chaining as the item table, now into deliveryTable: "Kendaraan" goes in, and the
        // returned cells become "No. Polisi" and then "Driver".
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, itemCellPoliceNumber, orangeColor, TextAlignment.CENTER);
        Cell itemCellDriver = WorkUtils.addChildAndCreate(deliveryTable, itemCellPoliceNumber);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, itemCellDriver, orangeColor, TextAlignment.CENTER);

        // Membuat cell data pengiriman
        Cell itemCellVehicle = WorkUtils.addChildAndCreate(deliveryTable, itemCellDriver);
        // Value row: vehicle, then police number, then driver, matching the three header columns
        // above them.
        UiHelper.configureNoMeasure(itemCellVehicle, new Paragraph((String) vehicleText.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellPoliceNumberValue = WorkUtils.addChildAndCreate(deliveryTable, itemCellVehicle);
        // The police number cell is set up with UiHelper.configureRequest, while its neighbours
        // use configureNoMeasure.
        UiHelper.configureRequest(itemCellPoliceNumberValue, new Paragraph((String) policeNumberText.getText()), whiteColor, TextAlignment.CENTER);
        Cell itemCellDriverValue = WorkUtils.addChildAndCreate(deliveryTable, itemCellPoliceNumberValue);
        UiHelper.configureNoMeasure(itemCellDriverValue, new Paragraph((String) driverText.getText()), whiteColor, TextAlignment.CENTER);
        // The driver value cell ends the chain, so no call hands it on with a successor; it is
        // added with addCell directly.
        deliveryTable.addCell(itemCellDriverValue);

        // Membuat cell space ttd 1
        Cell cell6 = createBlankParagraph();
        // Left signature cell: an empty size-12 centered paragraph that only holds the 300-wide
        // column.
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, cell6);
        signatureTable.addCell(cell6);

        // Membuat cell ttd admin
        Cell cell6a = createBlankParagraph();
        // Right column label. The photo added later appears between this table and the printed
        // name.
        WorkUtils.addTextElement("Bag.Administrasi,", 12, TextAlignment.CENTER, cell6a);
        signatureTable.addCell(cell6a);

        // Masukan table ttd admin
        signatureTable.addCell(createBlankParagraph());

        // Membuat cell space ttd by nama
        Cell cell7 = createBlankParagraph();
        // Same layout as the signature label row, so the printed name sits in the 200-wide right
        // column under "Bag.Administrasi,".
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, cell7);
        signatureNameTable.addCell(cell7);

        // Membuat cell ttd by nama
        Cell cell7a = createBlankParagraph();
        Paragraph nameParagraph = new Paragraph((String) nameText.getText());
        WorkUtils.applyProperties(nameParagraph, TextAlignment.CENTER, 12, blackColor);
        cell7a.add(nameParagraph);
        signatureNameTable.addCell(cell7a);

        // Masukan table ttd nama
        signatureNameTable.addCell(createBlankParagraph());

        /*
        Ubah gambar ke format PNG
         */
        Bitmap bitmap = ((BitmapDrawable) photoImage.getDrawable()).getBitmap();
        // Just above, the drawable is cast to BitmapDrawable. With no drawable set, that chain
        // throws NullPointerException, and a non-bitmap drawable throws ClassCastException; either
        // ends createPdf before document3 is closed.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the encoded bytes. The
        // stream collects the encoded photo, which buildPipeline receives as bytes.
        byte[] bitMapData = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
        // buildPipeline gets the photo bytes, the document, the header table and the thick and
        // thin separators, and returns an Image. That Image is held back and added only after
        // signatureTable, so the photo lands between the "Bag.Administrasi," label and the printed
        // name.
        Image adImage = UiHelper.buildPipeline(
                bitMapData,
                document3,
                thekmainTable,
                borderTebal,
                borderTipis);
        // Page order from here: blank line, title, date, recipient, blank line, opening paragraph,
        // headerTable, item table, note section, delivery header and table, signature label,
        // photo, name. Changing the order of these calls changes the order on the page.
        document3.add(new Paragraph("\n"));

        // Menambahkan table judul
        document3.add(titleTable);

        // Menambahkan table tanggal
        document3.add(dateTable);

        // Menambahkan table kepada
        document3.add(recipientTable);

        // Menambahkan baris kosong
        document3.add(new Paragraph("\n"));

        // Menambahkan table paragraf
        document3.add(blankTable);

        // Menambahkan table header
        document3.add(headerTable);

        // Menambahkan table item
        document3.add(itemTable);

        // add generated note-table contents to the recently created document
        WorkUtils.addStringElements("\n", document3, noteTable, borderSuperTipis, "\n");

        // menambahkan table pengiriman dan ttd ke dokumen
        UiHelper.addAllFields(
                document3,
                deliveryHeaderTable, deliveryTable,
                "\n",
                signatureTable
        );
        // Placed between signatureTable and signatureNameTable so the image sits above the name.
        // close() below is the last call on document3.
        document3.add(adImage);
        // menambahkan table nama dan ttd manual ke objek dokumen
        document3.add(signatureNameTable);
        // Mutup dokumen yang dibuat
        document3.close();
        } catch (RuntimeException e) {
            // Building stopped part way: the writer is closed and the incomplete file removed.
            try {
                writer.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            outputFile.delete();
            e.printStackTrace();
            return;
        }

        // Membuat progressDialog Konversi to pdf
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The PDF is built and closed on the calling thread before this dialog appears, so the
        // dialog does not cover the building itself. It is shown and then handed to
        // ResultRefreshTimer, together with this activity and 16.
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);

        // Mengubah warna progressbar
        ProgressBar progressBar = new ProgressBar(DalviLixHasil23.this);
        // mutate() gives this drawable its own state, so the color filter does not spread to other
        // progress bars sharing the same drawable resource.
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        // The tint comes from ActivityCompat for this activity and is applied with SRC_IN, which
        // keeps the spinner's shape and replaces its color.
        progressDrawable.setColorFilter(ActivityCompat.getColor(DalviLixHasil23.this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);

        // show progress dialog
        progressDialog.show();

        // jalankan proses lanjutan di thread terpisah
        new ResultRefreshTimer(DalviLixHasil23.this, progressDialog, 16).start();
    }

    /*
     * Mengembalikan folder output untuk menyimpan file pdf
     */
    public final File getOutputFolder() {
        // Always Downloads/<app_name>/Surat jalan 23 item under public external storage, whatever
        // the SDK level. mkdirs also creates the app-name parent folder.
        File outputFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name),
                "Surat jalan 23 item");
        // If mkdirs cannot create the folder it returns false and the folder is still returned.
        // PdfWriter then fails to open the file, and FileNotFoundException leaves createPdf.
        if (!outputFolder.exists()) {
            outputFolder.mkdirs();
        }
        return outputFolder;
    }

    /*
    Membuat alert dialog, yang menginfikan file data pdf
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title, icon and message are set on the builder's P parameters, cast to AlertParams,
        // before create() builds the dialog.
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.icon_success_selected);

        // Location or path to file Item data PDF
        String locationFileMessage = "Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 23 item";

        // Panduan singkat membuka dan mencetak data PDF
        String howToInfo = "NOTE:" + "\n\n" +
                "1.Hasil " + "Konversi" + " PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" + "\n\n" +
                "2.Cara " + "Print" + " file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan";

        // The location text is a fixed string, not derived from getOutputFolder, so renaming that
        // folder means editing this message too.
        builder.setMessage(locationFileMessage + "\n\n" + howToInfo);
        // "Lihat" is handled by DialogOkListener with this activity and 20, and "OK" by
        // DialogButtonListener with 23. create() followed by show() displays the dialog at once.
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 20));
        builder.setNegativeButton("OK", new DismissDialogListener(23));
        builder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the result handling of the parent classes still happens.
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 1 that carries an Intent is handled. Cancelled
        // picks and other request codes leave the current photo as it is.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && resultCode == RESULT_OK && data != null) {
            // The URI's stream is decoded into a full-size Bitmap. BitmapFactory.decodeStream
            // returns null for data it cannot decode, and that null is what setImageBitmap then
            // receives.
            try {
                // mendapatkan URI gambar yang dipilih
                Uri imageUri = data.getData();
                // mengonversi URI ke objek Bitmap
                Bitmap imageBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                // atur Bitmap sebagai gambar imageView
                photoImage.setImageBitmap(imageBitmap);
            } catch (FileNotFoundException e) {
                // openInputStream throws FileNotFoundException when the URI cannot be opened. The
                // stack trace is printed and the photo stays unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Returns to MainActivityHome. CLEAR_TOP finishes any activities above an existing
        // MainActivityHome in the task, and super.onBackPressed then finishes this one.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise every lookup returns
        // null.
        setContentView(R.layout.perusahaan_surat_jalan_hasil_23);
        // The permission is requested with PICK_IMAGE_REQUEST (1), so its answer reaches
        // onRequestPermissionsResult with requestCode 1, not 1232.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(DalviLixHasil23.this, storagePermissions, PICK_IMAGE_REQUEST);
        }
        // Iklan 1
        adContainer = findViewById(R.id.ad_container);
        // The ad view is created in code and added to adContainer, rather than taken from the
        // layout.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_bottom_results_id));
        // lebar iklan dalam dp, memakai lebar layar bila container belum diukur
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // During onCreate the container has normally not been laid out yet, so its width is 0 and
        // the screen width is used instead. For example, 1080 px at density 2.75 gives 1080 / 2.75
        // = 392.7, truncated by the int cast to 392 dp.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidth));
        // hapus semua view sebelum menambahkan AdView
        adContainer.removeAllViews();
        // Clearing the container first leaves the AdView as its only child. The helper returned by
        // UiHelper.addChildView is handed to the AdEventListener that is registered on the ad
        // view.
        final AdRequest.Builder adapters = UiHelper.addChildView(adContainer, adView);
        AdRequest adListener = adapters.build();
        adView.loadAd(adListener);

        // Nama di properti cell
        paragraphText1 = findViewById(R.id.paragraph_text_1);
        // Text views are bound here. The extras block below writes into them, and createPdf reads
        // them back.
        paragraphText2 = findViewById(R.id.paragraph_text_2);
        recipientText = findViewById(R.id.recipient_result);
        companyText = findViewById(R.id.company_name_result);
        periodText = findViewById(R.id.period_result);
        businessTypeText = findViewById(R.id.business_activity_result);
        contactAddressText = findViewById(R.id.address_kontak_result);
        nameText = findViewById(R.id.name_result);
        vehicleText = findViewById(R.id.vehicle_result);
        policeNumberText = findViewById(R.id.license_result);
        driverText = findViewById(R.id.driver_result);
        paragraphText1 = findViewById(R.id.paragraph_text_1);
        // item nama
        itemName1 = findViewById(R.id.item_name_1result);
        // itemNameN, quantityItemN and unitItemN are bound from ids that follow the patterns
        // item_name_Nresult, quantity_item_Nresult and unit_item_Nresult.
        itemName2 = findViewById(R.id.item_name_2result);
        itemName3 = findViewById(R.id.item_name_3result);
        itemName4 = findViewById(R.id.item_name_4result);
        itemName5 = findViewById(R.id.item_name_5result);
        itemName6 = findViewById(R.id.item_name_6result);
        itemName7 = findViewById(R.id.item_name_7result);
        itemName8 = findViewById(R.id.item_name_8result);
        itemName9 = findViewById(R.id.item_name_9result);
        itemName10 = findViewById(R.id.item_name_10result);
        itemName11 = findViewById(R.id.item_name_11result);
        itemName12 = findViewById(R.id.item_name_12result);
        itemName13 = findViewById(R.id.item_name_13result);
        itemName14 = findViewById(R.id.item_name_14result);
        itemName15 = findViewById(R.id.item_name_15result);
        itemName16 = findViewById(R.id.item_name_16result);
        itemName17 = findViewById(R.id.item_name_17result);
        itemName18 = findViewById(R.id.item_name_18result);
        itemName19 = findViewById(R.id.item_name_19result);
        itemName20 = findViewById(R.id.item_name_20result);
        itemName21 = findViewById(R.id.item_name_21result);
        itemName22 = findViewById(R.id.item_name_22result);
        itemName23 = findViewById(R.id.item_name_23result);
        // quantity item
        quantityItem1 = findViewById(R.id.quantity_item_1result);
        quantityItem2 = findViewById(R.id.quantity_item_2result);
        quantityItem3 = findViewById(R.id.quantity_item_3result);
        quantityItem4 = findViewById(R.id.quantity_item_4result);
        quantityItem5 = findViewById(R.id.quantity_item_5result);
        quantityItem6 = findViewById(R.id.quantity_item_6result);
        quantityItem7 = findViewById(R.id.quantity_item_7result);
        quantityItem8 = findViewById(R.id.quantity_item_8result);
        quantityItem9 = findViewById(R.id.quantity_item_9result);
        quantityItem10 = findViewById(R.id.quantity_item_10result);
        quantityItem11 = findViewById(R.id.quantity_item_11result);
        quantityItem12 = findViewById(R.id.quantity_item_12result);
        quantityItem13 = findViewById(R.id.quantity_item_13result);
        quantityItem14 = findViewById(R.id.quantity_item_14result);
        quantityItem15 = findViewById(R.id.quantity_item_15result);
        quantityItem16 = findViewById(R.id.quantity_item_16result);
        quantityItem17 = findViewById(R.id.quantity_item_17result);
        quantityItem18 = findViewById(R.id.quantity_item_18result);
        quantityItem19 = findViewById(R.id.quantity_item_19result);
        quantityItem20 = findViewById(R.id.quantity_item_20result);
        quantityItem21 = findViewById(R.id.quantity_item_21result);
        quantityItem22 = findViewById(R.id.quantity_item_22result);
        quantityItem23 = findViewById(R.id.quantity_item_23result);
        // unit item
        unitItem1 = findViewById(R.id.unit_item_1result);
        unitItem2 = findViewById(R.id.unit_item_2result);
        unitItem3 = findViewById(R.id.unit_item_3result);
        unitItem4 = findViewById(R.id.unit_item_4result);
        unitItem5 = findViewById(R.id.unit_item_5result);
        unitItem6 = findViewById(R.id.unit_item_6result);
        unitItem7 = findViewById(R.id.unit_item_7result);
        unitItem8 = findViewById(R.id.unit_item_8result);
        unitItem9 = findViewById(R.id.unit_item_9result);
        unitItem10 = findViewById(R.id.unit_item_10result);
        unitItem11 = findViewById(R.id.unit_item_11result);
        unitItem12 = findViewById(R.id.unit_item_12result);
        unitItem13 = findViewById(R.id.unit_item_13result);
        unitItem14 = findViewById(R.id.unit_item_14result);
        unitItem15 = findViewById(R.id.unit_item_15result);
        unitItem16 = findViewById(R.id.unit_item_16result);
        unitItem17 = findViewById(R.id.unit_item_17result);
        unitItem18 = findViewById(R.id.unit_item_18result);
        unitItem19 = findViewById(R.id.unit_item_19result);
        unitItem20 = findViewById(R.id.unit_item_20result);
        unitItem21 = findViewById(R.id.unit_item_21result);
        unitItem22 = findViewById(R.id.unit_item_22result);
        unitItem23 = findViewById(R.id.unit_item_23result);

        // imageView
        photoImage = findViewById(R.id.photo_image);
        // The button with id buttonPickImage, stored as saveDocument, gets a ClickListener built
        // with this activity and 20.
        TextView saveDocument = findViewById(R.id.buttonPickImage);
        saveDocument.setOnClickListener(new ImagePickerClickListener(this, 20));
        // menerima data dari halaman sebeluumnya
        Bundle extras = getIntent().getExtras();
        // Without extras, every view keeps its layout text and the photo is not set from the
        // intent. The "imagebitmap" extra is read only inside this branch.
        if (extras != null) {
            // Bundle.getString returns null for a missing key, and TextView.setText(null) shows
            // empty text, so a field the sender leaves out prints as empty in the PDF.
            periodText.setText(extras.getString("periode"));
            companyText.setText(extras.getString("perusahaan"));
            businessTypeText.setText(extras.getString("bidang_usaha"));
            contactAddressText.setText(extras.getString("alamat_kontak"));
            nameText.setText(extras.getString("nama"));
            paragraphText1.setText(extras.getString("paragraf"));
            paragraphText2.setText(extras.getString("paragraf22"));
            recipientText.setText(extras.getString("kepada"));
            vehicleText.setText(extras.getString("kendaraan"));
            policeNumberText.setText(extras.getString("nopol"));
            driverText.setText(extras.getString("driver"));
            // item name
            itemName1.setText(extras.getString("nama_item1"));
            // Item names use the keys nama_item1 to nama_item23, with no underscore before the
            // number.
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
            // item jumlah
            quantityItem1.setText(extras.getString("jumlah_item1"));
            // Quantities use the keys jumlah_item1 to jumlah_item23, also with no underscore
            // before the number.
            quantityItem2.setText(extras.getString("jumlah_item2"));
            quantityItem3.setText(extras.getString("jumlah_item3"));
            quantityItem4.setText(extras.getString("jumlah_item4"));
            quantityItem5.setText(extras.getString("jumlah_item5"));
            quantityItem6.setText(extras.getString("jumlah_item6"));
            quantityItem7.setText(extras.getString("jumlah_item7"));
            quantityItem8.setText(extras.getString("jumlah_item8"));
            quantityItem9.setText(extras.getString("jumlah_item9"));
            quantityItem10.setText(extras.getString("jumlah_item10"));
            quantityItem11.setText(extras.getString("jumlah_item11"));
            quantityItem12.setText(extras.getString("jumlah_item12"));
            quantityItem13.setText(extras.getString("jumlah_item13"));
            quantityItem14.setText(extras.getString("jumlah_item14"));
            quantityItem15.setText(extras.getString("jumlah_item15"));
            quantityItem16.setText(extras.getString("jumlah_item16"));
            quantityItem17.setText(extras.getString("jumlah_item17"));
            quantityItem18.setText(extras.getString("jumlah_item18"));
            quantityItem19.setText(extras.getString("jumlah_item19"));
            quantityItem20.setText(extras.getString("jumlah_item20"));
            quantityItem21.setText(extras.getString("jumlah_item21"));
            quantityItem22.setText(extras.getString("jumlah_item22"));
            quantityItem23.setText(extras.getString("jumlah_item23"));
            // item unit
            unitItem1.setText(extras.getString("satuan_item_1"));
            // Units use the keys satuan_item_1 to satuan_item_23, with an underscore before the
            // number, unlike the two groups above. A sender that uses the other spelling leaves
            // the unit column empty. After this block the photo comes from the "imagebitmap"
            // extra; if that key is missing, null is set on photoImage.
            unitItem2.setText(extras.getString("satuan_item_2"));
            unitItem3.setText(extras.getString("satuan_item_3"));
            unitItem4.setText(extras.getString("satuan_item_4"));
            unitItem5.setText(extras.getString("satuan_item_5"));
            unitItem6.setText(extras.getString("satuan_item_6"));
            unitItem7.setText(extras.getString("satuan_item_7"));
            unitItem8.setText(extras.getString("satuan_item_8"));
            unitItem9.setText(extras.getString("satuan_item_9"));
            unitItem10.setText(extras.getString("satuan_item_10"));
            unitItem11.setText(extras.getString("satuan_item_11"));
            unitItem12.setText(extras.getString("satuan_item_12"));
            unitItem13.setText(extras.getString("satuan_item_13"));
            unitItem14.setText(extras.getString("satuan_item_14"));
            unitItem15.setText(extras.getString("satuan_item_15"));
            unitItem16.setText(extras.getString("satuan_item_16"));
            unitItem17.setText(extras.getString("satuan_item_17"));
            unitItem18.setText(extras.getString("satuan_item_18"));
            unitItem19.setText(extras.getString("satuan_item_19"));
            unitItem20.setText(extras.getString("satuan_item_20"));
            unitItem21.setText(extras.getString("satuan_item_21"));
            unitItem22.setText(extras.getString("satuan_item_22"));
            unitItem23.setText(extras.getString("satuan_item_23"));

            // menangkap data objek bitmap dari intent
            Bitmap imageBitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            // atur gambar bitmap sebagai photoImage ImageView
            photoImage.setImageBitmap(imageBitmap);
        }

        // membuat toolbar
        Toolbar quotationToolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is what lets getSupportActionBar below return
        // it.
        setSupportActionBar(quotationToolbar);

        // Menu bar title and subTitle
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // aktifkan menu toolbar
        getMenuInflater().inflate(R.menu.menu_main_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here; every other item goes to super.
        if (item.getItemId() == R.id.button_save_pdf) {
            try {
                // createPdf writes the file synchronously and then hands over to the progress
                // dialog and ResultRefreshTimer. Returning true marks the item as consumed.
                createPdf();
                return true;
            } catch (FileNotFoundException e) {
                // On FileNotFoundException the user is told the export failed and the item is still
                // marked as consumed.
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Trace: onCreate asks with code 1, so the first answer lands in the else branches. If
        // access is still missing, the request is repeated with 1232. That answer comes back into
        // the first branch, which sets outputDirectory only when the first result is granted, so a
        // second denial ends the chain with no further request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // process the response for permission request.
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // check if the permission was granted or denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Storage permission granted. We can now save the file to the downloads folder.
                // untuk perangkat android 11
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 (R) and above, the folder sits under the public Downloads
                    // directory, the same path getOutputFolder uses.
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name),
                            "Surat jalan 23 item");
                } else {
                    // Below R, the folder is placed directly under the external storage root,
                    // which differs from the Downloads path that getOutputFolder uses for the PDF.
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name),
                            "Surat jalan 23 item");
                }
                // mkdirs also creates the app-name parent folder when it is missing.
                if (!outputDirectory.exists())
                    outputDirectory.mkdirs();

            }
        }
        // request code lain: periksa ulang izin penyimpanan
        else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The literal 1232 equals REQUEST_STORAGE_PERMISSION, so this request's answer is
            // handled by the first branch.
            ActivityCompat.requestPermissions(DalviLixHasil23.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
        } else {
            // Permission is already granted for some other request code, so the same SDK-dependent
            // folder choice as the first branch is applied right away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name),
                        "Surat jalan 23 item");
            } else {
                outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name),
                        "Surat jalan 23 item");
            }
            if (!outputDirectory.exists())
                outputDirectory.mkdirs();
        }
    }

}
