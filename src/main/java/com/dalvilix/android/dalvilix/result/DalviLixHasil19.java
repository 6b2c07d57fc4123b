/*
 * Shows a shipping form of up to 19 items (name, quantity, unit) with recipient, vehicle, plate
 * and driver details, and exports it as a PDF. onCreate binds the layout's text views, copies the
 * launching intent's extras into them and sets up a banner ad. onActivityResult can replace the
 * picture in imageView. The menu_to_pdf menu item runs exportPdf, which reads every text view and
 * the picture back, lays them out as tables in a file under the public Downloads folder, and then
 * shows a progress dialog handed to ResultRefreshTimer. The permission callbacks prepare an output
 * folder too, but exportPdf builds its own path through getOutputDirectory on each call.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdSize;

import app.eltador.ImagePickerClickListener;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import androidx.core.app.ActivityCompat;


import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import androidx.appcompat.app.AlertDialog;

import display.DisplayUtils;

import com.itextpdf.layout.Document;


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

import static com.itextpdf.layout.properties.TextAlignment.CENTER;
import static com.itextpdf.layout.properties.TextAlignment.LEFT;
import static com.itextpdf.layout.properties.TextAlignment.RIGHT;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.WorkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Activity whose state is the set of TextView fields below plus imageView. Every field is bound in
 * onCreate and read again in exportPdf, so exportPdf depends on onCreate having run first.
 */
public class DalviLixHasil19 extends ConnectivityActivity {

    /**
     * Header, shipping and item views declared in one interleaved group. Each is bound by id in
     * onCreate, and exportPdf reads its text with a (String) cast, which throws ClassCastException
     * if the view holds a CharSequence that is not a String.
     */
    public TextView
            quantityItem9,
            period,
            quantityItem10,
            company,
            quantityItem11,
            businessField,
            quantityItem12,
            contactAddress,
            quantityItem13,
            personName,
            quantityItem14,
            itemName1,
            quantityItem15,
            itemName2,
            quantityItem16,
            itemName3,
            quantityItem17,
            itemName4,
            quantityItem18,
            itemName5,
            quantityItem19,
            itemName6,
            paragraph,
            itemName7,
            paragraph22,
            itemName8,
            recipient,
            itemName9,
            vehicle,
            itemName10,
            vehicleNumber,
            itemName11,
            driver,
            itemName12;

    /**
     * Holds the banner. onCreate clears it and then passes it to UiHelper.addChildView together
     * with adView.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Source of the picture placed in the PDF. exportPdf casts its drawable to BitmapDrawable, so
     * the view must hold a bitmap-backed image when the export runs.
     */
    public ImageView imageView;

    /**
     * Item names 13 to 19. Together with itemName1 to itemName12 above, they fill the 19 name
     * cells of the item table.
     */
    public TextView
            itemName13,
            itemName14,
            itemName15,
            itemName16,
            itemName17,
            itemName18,
            itemName19;
    /**
     * Unit column for items 1 to 19, filled from the satuan_item_N extras. Those keys have an
     * underscore before the number, unlike nama_itemN and jumlah_itemN.
     */
    public TextView unitItem1;
    public TextView unitItem2;
    public TextView unitItem3;
    public TextView unitItem4;
    public TextView unitItem5;
    public TextView unitItem6;
    public TextView unitItem7;
    public TextView unitItem8;
    public TextView unitItem9;
    public TextView unitItem10;
    public TextView unitItem11;
    public TextView unitItem12;
    public TextView unitItem13;
    public TextView unitItem14;
    public TextView unitItem15;
    public TextView unitItem16;
    public TextView unitItem17;
    public TextView unitItem18;
    public TextView unitItem19;
    /**
     * Quantity views for items 1 to 8; items 9 to 19 are in the first field group. All of them
     * come from the jumlah_itemN extras.
     */
    public TextView quantityItem1;
    public TextView quantityItem2;
    public TextView quantityItem3;
    public TextView quantityItem4;
    public TextView quantityItem5;
    public TextView quantityItem6;
    public TextView quantityItem7;
    public TextView quantityItem8;

    /**
     * Single-entry array passed with request code 1 to the permission request in onCreate.
     */
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Static, so one value is shared by every instance of this activity. Only
     * onRequestPermissionsResult assigns it, after building a directory that matches the running
     * SDK level.
     */
    public static File outputDir;

    /**
     * Builds the whole PDF synchronously from the current view contents and closes it before the
     * progress dialog is shown, so the dialog appears only after the file is written.
     * FileNotFoundException is declared for the caller, and onOptionsItemSelected is the only
     * caller shown.
     */
    public final void exportPdf() throws FileNotFoundException {

        Drawable currentDrawable = imageView.getDrawable();
        if (!(currentDrawable instanceof BitmapDrawable) || ((BitmapDrawable) currentDrawable).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }

        // Resolved on every call, so a folder deleted since the last export is recreated before
        // the writer opens the file.
        File dir = getOutputDirectory();

        long time = System.currentTimeMillis();
        // The millisecond clock keeps file names apart: a time of 123456 gives
        // surat_jalan_19_item_123456.pdf. Two exports within the same millisecond would get the
        // same name.
        String fileName = String.format("surat_jalan_19_item_%d.pdf", time);

        File outFile = new File(dir, fileName);

        // Writer, PdfDocument and Document wrap one another in that order. All content goes
        // through document, and document.close() near the end is the last call made on it.
        PdfWriter writer = new PdfWriter(outFile);
        PdfDocument pdf = new PdfDocument(writer);

        Document document = new Document(pdf);
        try {

        new DeviceRgb(0, 0, 0);
        // black is ColorConstants.BLACK, the same constant written into each line style below. gold
        // fills the header cells of the item and shipping tables, and white goes to every data
        // cell.
        Color black = ColorConstants.BLACK;
        Color gold = new DeviceRgb(0xFF, 0x70, 0x43);
        Color white = new DeviceRgb(255, 255, 255);

        // 600 is the page-wide reference width. The item tables' columns 40+380+90+90 and the
        // information table's 400+200 both sum to 600, so they line up with the single-column
        // tables built from col.
        float col = 600f;
        float[] pointColumnWidths = {col};
        Table mainTable = new Table(pointColumnWidths);

        float width = 4.5f;

        // Three borders are derived in sequence: b1 from a 4.5 line, b2 from b1 with 1.5, and b3
        // from b2 with 1. b1 and b2 go to UiHelper.buildPipeline with mainTable, and b3 goes to
        // WorkUtils.addStringElements with noteTable.
        SolidLine ls = new SolidLine(width);

        // ColorConstants.BLACK is written into the style's b field before the Border wrapping the
        // style is created, and the same is done for ls2 and ls3.
        ls.setColor((ColorConstants.BLACK));

        LineSeparator b1 = new LineSeparator(ls);

        float width2 = 1.5f;

        // buildLayerBounds receives the previous border, so b2 depends on b1 and b3 depends on b2.
        // Reordering these blocks would change their inputs.
        SolidLine ls2 = WorkUtils.buildLayerBounds(100f, b1, 5f, width2);

        ls2.setColor((ColorConstants.BLACK));

        LineSeparator b2 = new LineSeparator(ls2);

        float width3 = 1f;
        SolidLine ls3 = WorkUtils.buildLayerBounds(100f, b2, 2f, width3);

        ls3.setColor((ColorConstants.BLACK));

        LineSeparator b3 = new LineSeparator(ls3);

        // No result is kept from this call. Only b3, which is passed in here, is used further
        // down.
        UiHelper.applyWeightAndScale(100f, b3, 5f);

        // Column sets: four columns for items; three for the shipping row (Kendaraan, No. Polisi,
        // Driver); two for the information, signature and footer rows; one column for everything
        // else.
        Table childTable = new Table(new float[]{40f, 380f, 90f, 90f});
        Table itemTable = new Table(new float[]{40f, 380f, 90f, 90f});
        Table recipientTable = new Table(new float[]{100f, 100f, 100f});
        Table noteTable = new Table(new float[]{col});
        Table shippingInfoTable = new Table(new float[]{col});
        Table headerTable = new Table(new float[]{col});
        Table informationTable = new Table(new float[]{400f, 200f});
        Table receiverTable = new Table(new float[]{col});
        Table tableReceiverName = new Table(new float[]{col});
        Table signature = new Table(new float[]{300f, 200f});
        Table headerFooter = new Table(new float[]{300f, 200f});
        Table headerFooter2 = new Table(new float[]{300f, 200f});

        // Company name is the first of three rows in mainTable. This row passes 20 to A, while the
        // business field and address rows pass 15 through applyProperties.
        Cell cellEmpty = createBlankCell();

        // In this method, paragraph names a local Paragraph and hides the field of the same name
        // from here on. That is why the receiver name below is read through this.paragraph.
        String text = (String) company.getText();

        Paragraph paragraph = new Paragraph(text);

        paragraph.setTextAlignment(CENTER);
        paragraph.setFontSize(20);
        paragraph.setFontColor(black);
        paragraph.setBold();

        cellEmpty.add(paragraph);

        mainTable.addCell(cellEmpty);

        Cell cell2 = createBlankCell();

        // Business field row, centred through applyProperties with 15 and black.
        String text1 = (String) businessField.getText();

        Paragraph paragraphBusinessField =
                new Paragraph(text1);
        WorkUtils.applyProperties(paragraphBusinessField, CENTER, 15f, black);

        cell2.add(paragraphBusinessField);

        mainTable.addCell(cell2);

        Cell cell3 = createBlankCell();
        // Contact address row, styled the same way as the business field row.
        String text2 = (String) contactAddress.getText();

        Paragraph paragraphContactAddress = new Paragraph(text2);

        WorkUtils.applyProperties(paragraphContactAddress, CENTER, 15f, black);

        cell3.add(paragraphContactAddress);
        mainTable.addCell(cell3);

        // Fixed title row of headerTable. It is followed by a Nomor row and a blank row.
        Cell dateHeader = createBlankCell();

        Paragraph paragraphDate = new Paragraph("SURAT JALAN");
        paragraphDate.setBorder(Border.NO_BORDER);
        paragraphDate.setTextAlignment(CENTER);
        paragraphDate.setFontSize(12);
        paragraphDate.setFontColor(black);
        paragraphDate.setBold();
        dateHeader.add(paragraphDate);
        headerTable.addCell(dateHeader);

        Cell cellNomor = createBlankCell();
        // Nomor reads the clock again instead of reusing time, so it can differ from the file name
        // by a few milliseconds. For example, time 123456 and time1 123458 give Nomor:123458 in a
        // file named surat_jalan_19_item_123456.pdf.
        long time1 = System.currentTimeMillis();

        String formatNomor = String.format("Nomor:%d", time1);

        Paragraph paragraphNomor = new Paragraph(formatNomor);

        paragraphNomor.setTextAlignment(CENTER);

        cellNomor.add(paragraphNomor);
        headerTable.addCell(cellNomor);

        // Blank third row that separates the title block from the information table.
        Cell cellEmpty3 = createBlankCell();

        headerTable.addCell(cellEmpty3);

        Cell cellDate =    createBlankCell();
        // periodDate is always empty, so the right-aligned first cell of informationTable carries
        // no text; the period itself goes into the second cell.
        String periodDate = "";
        Paragraph paragraphDate2 = UiHelper.createWithSize(periodDate, 12);
        paragraphDate2.setTextAlignment(RIGHT);

        cellDate.add(paragraphDate2);
        informationTable.addCell(cellDate);

        Cell cellPeriod = new Cell(1, 1);

        String formatPeriod = "Di buat :  ";
        StringBuilder sb1 = new StringBuilder(formatPeriod);

        // readText is given the period view and a builder seeded with the label "Di buat :  ". Its
        // returned string becomes the cell text.
        String text5 = UiHelper.readText(period, sb1);

        Paragraph paragraphPeriod = new Paragraph(text5);
        WorkUtils.applyProperties(paragraphPeriod, CENTER, 12f, black);

        cellPeriod.add(paragraphPeriod);

        informationTable.addCell(cellPeriod);

        // informationTable has two columns, so this blank cell starts its second row and leaves
        // the layout as label row plus spacer.
        Cell cellToIdentity = createBlankCell();

        informationTable.addCell(cellToIdentity);

        // receiverTable has one column, so the blank, recipient and blank cells stack vertically.
        Cell cellEmpty5 = createBlankCell();

        receiverTable.addCell(cellEmpty5);

        Cell cellTo = createBlankCell();

        String formatTo = "Kepada :  ";

        StringBuilder sb2 = new StringBuilder(formatTo);

        // Same readText pattern as the period cell, here with the recipient view and the label
        // "Kepada :  ".
        String text6 = UiHelper.readText(recipient, sb2);

        Paragraph paragraphRecipient = new Paragraph(text6);
        paragraphRecipient.setTextAlignment(LEFT);
        paragraphRecipient.setFontSize(12);
        paragraphRecipient.setBold();
        paragraphRecipient.setFontColor(black);
        cellTo.add(paragraphRecipient);
        receiverTable.addCell(cellTo);

        Cell cellEmpty6 = createBlankCell();

        receiverTable.addCell(cellEmpty6);

        // tableReceiverName also stacks a blank cell, the paragraph view's text (left, 15) and a
        // blank cell.
        Cell cellEmpty7 = createBlankCell();
        tableReceiverName.addCell(cellEmpty7);

        Cell receiverName = createBlankCell();

        // The this. prefix is required because the local Paragraph named paragraph hides the
        // field. Without it, getText would be called on the wrong object and would not compile.
        String text7 = (String) this.paragraph.getText();

        Paragraph paragraph1 = new Paragraph(text7);
        WorkUtils.applyProperties(paragraph1, LEFT, 15f, black);

        receiverName.add(paragraph1);
        tableReceiverName.addCell(receiverName);

        Cell cellEmpty8 = createBlankCell();
        tableReceiverName.addCell(cellEmpty8);
        // Header row of the item table. cellNo is styled here directly; the other three header
        // cells get the same ColorConstants.WHITE and gold pair through addStyledElement.
        Cell cellNo = new Cell(1, 1);

        Paragraph paragraphNo = new Paragraph("No.");
        paragraphNo.setFontColor(ColorConstants.WHITE);

        cellNo.add(paragraphNo);
        cellNo.setBackgroundColor(gold);
        cellNo.setTextAlignment(CENTER);
        itemTable.addCell(cellNo);
        Cell cellNameItem = new Cell(1, 1);
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, cellNameItem, gold, CENTER);
        // From here on, each new cell comes from a helper that receives itemTable and the cell
        // just filled; the returned cell is filled next. The chain must stay in column order: with
        // four columns the header takes cells 1 to 4 and item n takes cells 4n+1 to 4n+4, so item
        // 19 ends at cell 80.
        Cell cellInQuantity = UiHelper.addAndCreate(itemTable, cellNameItem, 1, 1);
        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE, cellInQuantity, gold, CENTER);
        Cell cellInUnit = UiHelper.addAndCreate(itemTable, cellInQuantity, 1, 1);
        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE, cellInUnit, gold, CENTER);
        Cell cellNumber1 = UiHelper.addAndCreate(itemTable, cellInUnit, 1, 1);
        // Row pattern repeated for items 1 to 19: a number label from addLabelElement, then name,
        // quantity and unit paragraphs through configureNoMeasure, all on white.
        WorkUtils.addLabelElement("1", cellNumber1, white, CENTER);
        Cell cellItemName1 = UiHelper.addAndCreate(itemTable, cellNumber1, 1, 1);

        // An empty view gives an empty paragraph, so an unused item slot still produces a full
        // four-cell row in the table.
        String text4 = (String) itemName1.getText();
        Paragraph paragraphName1 = new Paragraph(
                text4);
        UiHelper.configureNoMeasure(cellItemName1, paragraphName1, white, CENTER);

        Cell cellQuantity = UiHelper.addAndCreate(itemTable, cellItemName1, 1, 1);

        String text3 = (String) quantityItem1.getText();

        Paragraph paragraphQuantity1 = new Paragraph(text3);
        UiHelper.configureNoMeasure(cellQuantity, paragraphQuantity1, white, CENTER);

        Cell cellUnit1 = UiHelper.addAndCreate(itemTable, cellQuantity, 1, 1);

        String text9 = (String) unitItem1.getText();

        Paragraph paragraphUnit1 = new Paragraph(
                text9);

        UiHelper.configureNoMeasure(cellUnit1, paragraphUnit1, white, CENTER);

        Cell cellNumber2 = UiHelper.addAndCreate(itemTable, cellUnit1, 1, 1);
        WorkUtils.addLabelElement("2", cellNumber2, white, CENTER);

        Cell cellItemName2 = UiHelper.addAndCreate(itemTable, cellNumber2, 1, 1);

        String text8 = (String) itemName2.getText();

        Paragraph paragraphName2 = new Paragraph(text8);
        UiHelper.configureNoMeasure(cellItemName2, paragraphName2, white, CENTER);

        Cell cellQuantity2 = UiHelper.addAndCreate(itemTable, cellItemName2, 1, 1);
        String text11 = (String) quantityItem2.getText();
        Paragraph paragraphQuantity2 = new Paragraph(
                text11);
        UiHelper.configureNoMeasure(cellQuantity2, paragraphQuantity2, white, CENTER);

        // cell19 is the unit cell of item 2. Cell names from here on do not follow row numbers
        // (cell21, cell27, cell44, cell49, cell69), so use the paragraph names to tell which item
        // a cell belongs to.
        Cell cell19 = UiHelper.addAndCreate(itemTable, cellQuantity2, 1, 1);
        String text10 = (String) unitItem2.getText();

        Paragraph paragraphUnit2 = new Paragraph(
                text10);
        UiHelper.configureNoMeasure(cell19, paragraphUnit2, white, CENTER);

        Cell cellNumber3 = UiHelper.addAndCreate(itemTable, cell19, 1, 1);
        WorkUtils.addLabelElement("3", cellNumber3, white, CENTER);

        Cell cellItemName3 = UiHelper.addAndCreate(itemTable, cellNumber3, 1, 1);
        String text12 = (String) itemName3.getText();

        Paragraph paragraphName3 = new Paragraph(
                text12);
        UiHelper.configureNoMeasure(cellItemName3, paragraphName3, white, CENTER);

        Cell cellQuantity3 = UiHelper.addAndCreate(itemTable, cellItemName3, 1, 1);
        String text13 = (String) quantityItem3.getText();

        Paragraph paragraphQuantity3 = new Paragraph(
                text13);
        UiHelper.configureNoMeasure(cellQuantity3, paragraphQuantity3, white, CENTER);

        Cell cell21 = UiHelper.addAndCreate(itemTable, cellQuantity3, 1, 1);
        String text14 = (String) unitItem3.getText();

        Paragraph paragraphUnit3 = new Paragraph(
                text14);
        UiHelper.configureNoMeasure(cell21, paragraphUnit3, white, CENTER);

        Cell cellNumber4 = UiHelper.addAndCreate(itemTable, cell21, 1, 1);
        WorkUtils.addLabelElement("4", cellNumber4, white, CENTER);

        Cell cellItemName4 = UiHelper.addAndCreate(itemTable, cellNumber4, 1, 1);
        String text15 = (String) itemName4.getText();

        Paragraph paragraphName4 = new Paragraph(
                text15);
        UiHelper.configureNoMeasure(cellItemName4, paragraphName4, white, CENTER);
        Cell cellQuantity4 = UiHelper.addAndCreate(itemTable, cellItemName4, 1, 1);
        String text16 = (String) quantityItem4.getText();

        Paragraph paragraphQuantity4 = new Paragraph(
                text16);
        UiHelper.configureNoMeasure(cellQuantity4, paragraphQuantity4, white, CENTER);

        Cell cell27 = UiHelper.addAndCreate(itemTable, cellQuantity4, 1, 1);
        String text17 = (String) unitItem4.getText();
        Paragraph paragraphUnit4 = new Paragraph(
                text17);
        UiHelper.configureNoMeasure(cell27, paragraphUnit4, white, CENTER);

        Cell cellNumber5 = UiHelper.addAndCreate(itemTable, cell27, 1, 1);
        WorkUtils.addLabelElement("5", cellNumber5, white, CENTER);
        Cell cellName5 = UiHelper.addAndCreate(itemTable, cellNumber5, 1, 1);
        String text18 = (String) itemName5.getText();

        Paragraph paragraphItemName5 = new Paragraph(
                text18);
        UiHelper.configureNoMeasure(cellName5, paragraphItemName5,
                white, CENTER);
        Cell cellQuantity5 = UiHelper.addAndCreate(itemTable, cellName5, 1, 1);
        String text19 = (String) quantityItem5.getText();

        Paragraph paragraphQuantity5 = new Paragraph(
                text19);
        UiHelper.configureNoMeasure(cellQuantity5, paragraphQuantity5, white, CENTER);

        Cell cellUnit5 = UiHelper.addAndCreate(itemTable, cellQuantity5, 1, 1);
        String text20 = (String) unitItem5.getText();

        Paragraph paragraphUnit5 = new Paragraph(
                text20);
        UiHelper.configureNoMeasure(cellUnit5, paragraphUnit5, white, CENTER);

        Cell cellNumber6 = UiHelper.addAndCreate(itemTable, cellUnit5, 1, 1);
        WorkUtils.addLabelElement("6", cellNumber6, white, CENTER);
        Cell cellItemName6 = UiHelper.addAndCreate(itemTable, cellNumber6, 1, 1);
        String text21 = (String) itemName6.getText();
        Paragraph paragraph3 = new Paragraph(text21);
        UiHelper.configureNoMeasure(cellItemName6, paragraph3, white, CENTER);

        Cell cellQuantity6 = UiHelper.addAndCreate(itemTable, cellItemName6, 1, 1);
        String text22 = (String) quantityItem6.getText();
        Paragraph paragraphQuantity6 = new Paragraph(
                text22);
        UiHelper.configureNoMeasure(cellQuantity6, paragraphQuantity6, white, CENTER);

        Cell cellUnit6 = UiHelper.addAndCreate(itemTable, cellQuantity6, 1, 1);
        String text23 = (String) unitItem6.getText();
        Paragraph paragraphUnit6 = new Paragraph(
                text23);
        UiHelper.configureNoMeasure(cellUnit6, paragraphUnit6, white, CENTER);

        // cell44 holds the number label 7 and starts item 7's row.
        Cell cell44 = UiHelper.addAndCreate(itemTable, cellUnit6, 1, 1);
        WorkUtils.addLabelElement("7", cell44, white, CENTER);
        Cell cellItemName7 = UiHelper.addAndCreate(itemTable, cell44, 1, 1);
        String text24 = (String) itemName7.getText();
        Paragraph paragraphItemName7 = new Paragraph(
                text24);
        UiHelper.configureNoMeasure(cellItemName7, paragraphItemName7, white, CENTER);
        Cell cellQuantity7 = UiHelper.addAndCreate(itemTable, cellItemName7, 1, 1);
        String text25 = (String) quantityItem7.getText();
        Paragraph paragraphQuantity7 = new Paragraph(
                text25);
        UiHelper.configureNoMeasure(cellQuantity7, paragraphQuantity7, white, CENTER);
        Cell cellUnit7 = UiHelper.addAndCreate(itemTable, cellQuantity7, 1, 1);
        String text26 = (String) unitItem7.getText();
        Paragraph paragraph7 = new Paragraph(text26);
        UiHelper.configureNoMeasure(cellUnit7, paragraph7, white, CENTER);
        Cell cellNumber8 = UiHelper.addAndCreate(itemTable, cellUnit7, 1, 1);
        WorkUtils.addLabelElement("8", cellNumber8, white, CENTER);
        Cell cellItemName8 = UiHelper.addAndCreate(itemTable, cellNumber8, 1, 1);
        String text27 = (String) itemName8.getText();
        Paragraph paragraphItemName8 = new Paragraph(
                text27);
        UiHelper.configureNoMeasure(cellItemName8, paragraphItemName8, white, CENTER);
        Cell cellQuantity8 = UiHelper.addAndCreate(itemTable, cellItemName8, 1, 1);
        String text28 = (String) quantityItem8.getText();
        Paragraph paragraphQuantity8 = new Paragraph(
                text28);
        UiHelper.configureNoMeasure(cellQuantity8, paragraphQuantity8, white, CENTER);

        Cell cellUnit8 = UiHelper.addAndCreate(itemTable, cellQuantity8, 1, 1);
        String text29 = (String) unitItem8.getText();
        Paragraph paragraphUnit8 = new Paragraph(
                text29);

        UiHelper.configureNoMeasure(cellUnit8, paragraphUnit8, white, CENTER);

        Cell cellNumber9 = UiHelper.addAndCreate(itemTable, cellUnit8, 1, 1);
        WorkUtils.addLabelElement("9", cellNumber9, white, CENTER);

        Cell cellItemName9 = UiHelper.addAndCreate(itemTable, cellNumber9, 1, 1);

        String text30 = (String) itemName9.getText();
        Paragraph paragraphItemName9 = new Paragraph(
                text30);
        UiHelper.configureNoMeasure(cellItemName9, paragraphItemName9, white, CENTER);
        Cell cellQuantity9 = UiHelper.addAndCreate(itemTable, cellItemName9, 1, 1);
        String text31 = (String) quantityItem9.getText();
        Paragraph paragraphQuantity9 = new Paragraph(
                text31);

        UiHelper.configureNoMeasure(cellQuantity9, paragraphQuantity9, white, CENTER);

        Cell cellUnit9 = UiHelper.addAndCreate(itemTable, cellQuantity9, 1, 1);
        String text32 = (String) unitItem9.getText();
        Paragraph paragraphUnit9 = new Paragraph(
                text32);
        UiHelper.configureNoMeasure(cellUnit9, paragraphUnit9, white, CENTER);
        Cell cellItemNumber10 = UiHelper.addAndCreate(itemTable, cellUnit9, 1, 1);
        WorkUtils.addLabelElement("10", cellItemNumber10, white, CENTER);
        Cell cellItemName10 = UiHelper.addAndCreate(itemTable, cellItemNumber10, 1, 1);
        String text33 = (String) itemName10.getText();

        Paragraph paragraphItemName10 = new Paragraph(
                text33);
        UiHelper.configureNoMeasure(cellItemName10, paragraphItemName10, white, CENTER);
        Cell cellQuantity10 = UiHelper.addAndCreate(itemTable, cellItemName10, 1, 1);
        String text34 = (String) quantityItem10.getText();

        Paragraph paragraphQuantity10 = new Paragraph(
                text34);
        UiHelper.configureNoMeasure(cellQuantity10, paragraphQuantity10, white, CENTER);

        Cell cellUnit10 = UiHelper.addAndCreate(itemTable, cellQuantity10, 1, 1);
        String text35 = (String) unitItem10.getText();

        Paragraph paragraphUnit10 = new Paragraph(
                text35);

        UiHelper.configureNoMeasure(cellUnit10, paragraphUnit10, white, CENTER);

        // cell69 holds the number label 11 and starts item 11's row; cell49 further down is that
        // row's unit cell.
        Cell cell69 = UiHelper.addAndCreate(itemTable, cellUnit10, 1, 1);
        WorkUtils.addLabelElement("11", cell69, white, CENTER);

        Cell cellItemName11 = UiHelper.addAndCreate(itemTable, cell69, 1, 1);

        String text36 = (String) itemName11.getText();

        Paragraph paragraphItemName11 = new Paragraph(
                text36);
        UiHelper.configureNoMeasure(cellItemName11, paragraphItemName11, white, CENTER);

        Cell cellQuantity11 = UiHelper.addAndCreate(itemTable, cellItemName11, 1, 1);

        String text37 = (String) quantityItem11.getText();

        Paragraph paragraphQuantity11 = new Paragraph(
                text37);
        UiHelper.configureNoMeasure(cellQuantity11, paragraphQuantity11, white, CENTER);
        Cell cell49 = UiHelper.addAndCreate(itemTable, cellQuantity11, 1, 1);

        String text38 = (String) unitItem11.getText();
        Paragraph paragraphItemUnit11 = new Paragraph(
                text38);
        UiHelper.configureNoMeasure(cell49, paragraphItemUnit11, white, CENTER);

        Cell cellNumberItem12 = UiHelper.addAndCreate(itemTable, cell49, 1, 1);
        WorkUtils.addLabelElement("12", cellNumberItem12, white, CENTER);
        Cell cellNameItem12 = UiHelper.addAndCreate(itemTable, cellNumberItem12, 1, 1);
        String text39 = (String) itemName12.getText();
        Paragraph paragraphItemName12 = new Paragraph(
                text39);
        UiHelper.configureNoMeasure(cellNameItem12, paragraphItemName12, white, CENTER);
        Cell cellQuantity12 = UiHelper.addAndCreate(itemTable, cellNameItem12, 1, 1);

        String text40 = (String) quantityItem12.getText();

        Paragraph paragraphQuantity12 = new Paragraph(
                text40);

        UiHelper.configureNoMeasure(cellQuantity12, paragraphQuantity12, white, CENTER);

        // From item 12's unit cell on, the chain uses WorkUtils.addChildAndCreate(itemTable,
        // previous) without the 1, 1 arguments. The rows keep the same four-cell pattern.
        Cell cellUnit12 = WorkUtils.addChildAndCreate(itemTable, cellQuantity12);
        String text41 = (String) unitItem12.getText();
        Paragraph paragraphItemUnit12 = new Paragraph(
               text41);
        UiHelper.configureNoMeasure(cellUnit12, paragraphItemUnit12, white, CENTER);

        // cellUnit13 holds the number label of item 13, and cellUnit13item2 is that row's unit
        // cell.
        Cell cellUnit13 = WorkUtils.addChildAndCreate(itemTable, cellUnit12);
        WorkUtils.addLabelElement("13", cellUnit13, white, CENTER);
        Cell cellName13 = WorkUtils.addChildAndCreate(itemTable, cellUnit13);
        String text42 = (String) itemName13.getText();
        Paragraph paragraphItemName13 = new Paragraph(
                text42);
        UiHelper.configureNoMeasure(cellName13, paragraphItemName13, white, CENTER);

        Cell cellQuantity13 = WorkUtils.addChildAndCreate(itemTable, cellName13);
        String text43 = (String) quantityItem13.getText();
        Paragraph paragraphQuantity13 = new Paragraph(
                text43);
        UiHelper.configureNoMeasure(cellQuantity13, paragraphQuantity13, white, CENTER);

        Cell cellUnit13item2 = WorkUtils.addChildAndCreate(itemTable, cellQuantity13);
        String text44 = (String) unitItem13.getText();
        Paragraph paragraphItemUnit13 = new Paragraph(
                text44);
        UiHelper.configureNoMeasure(cellUnit13item2, paragraphItemUnit13, white, CENTER);

        Cell cellNameItemNumber14 = WorkUtils.addChildAndCreate(itemTable, cellUnit13item2);
        WorkUtils.addLabelElement("14", cellNameItemNumber14, white, CENTER);
        Cell cellName14 = WorkUtils.addChildAndCreate(itemTable, cellNameItemNumber14);
        String text45 = (String) itemName14.getText();
        Paragraph paragraphItemName14 = new Paragraph(
                text45);
        UiHelper.configureNoMeasure(cellName14, paragraphItemName14, white, CENTER);

        Cell cellQuantity14 = WorkUtils.addChildAndCreate(itemTable, cellName14);

        String text46 = (String) quantityItem14.getText();

        Paragraph paragraphQuantity14 = new Paragraph(
                text46);

        UiHelper.configureNoMeasure(cellQuantity14, paragraphQuantity14, white, CENTER);

        Cell cellUnit14 = WorkUtils.addChildAndCreate(itemTable, cellQuantity14);

        String text47 = (String) unitItem14.getText();
        Paragraph paragraphItemUnit14 = new Paragraph(
           text47);
        UiHelper.configureNoMeasure(cellUnit14, paragraphItemUnit14, white, CENTER);

        Cell cellItemNumber15 = WorkUtils.addChildAndCreate(itemTable, cellUnit14);
        WorkUtils.addLabelElement("15", cellItemNumber15, white, CENTER);
        Cell cellName15 = WorkUtils.addChildAndCreate(itemTable, cellItemNumber15);
        String text48 = (String) itemName15.getText();

        Paragraph paragraphItemName15 = new Paragraph(
                text48);
        UiHelper.configureNoMeasure(cellName15, paragraphItemName15, white, CENTER);

        Cell cellQuantity15 = WorkUtils.addChildAndCreate(itemTable, cellName15);
        String text49 = (String) quantityItem15.getText();
        Paragraph paragraphQuantity15 = new Paragraph(
                text49);
        UiHelper.configureNoMeasure(cellQuantity15, paragraphQuantity15, white, CENTER);

        Cell cellUnit15 = WorkUtils.addChildAndCreate(itemTable, cellQuantity15);
        String text50 = (String) unitItem15.getText();

        Paragraph paragraphItemUnit15 = new Paragraph(
                text50);

        UiHelper.configureNoMeasure(cellUnit15, paragraphItemUnit15, white, CENTER);
        Cell cellItemNumber16 = WorkUtils.addChildAndCreate(itemTable, cellUnit15);
        WorkUtils.addLabelElement("16", cellItemNumber16, white, CENTER);
        Cell cellName16 = WorkUtils.addChildAndCreate(itemTable, cellItemNumber16);
        String text51 = (String) itemName16.getText();
        Paragraph paragraphItemName16 = new Paragraph(
                text51);
        UiHelper.configureNoMeasure(cellName16, paragraphItemName16, white, CENTER);
        Cell cellQuantity16 = WorkUtils.addChildAndCreate(itemTable, cellName16);
        String text52 = (String) quantityItem16.getText();

        Paragraph paragraphQuantity16 = new Paragraph(
                text52);

        UiHelper.configureNoMeasure(cellQuantity16, paragraphQuantity16, white, CENTER);

        Cell cellUnit16 = WorkUtils.addChildAndCreate(itemTable, cellQuantity16);
        String text53 = (String) unitItem16.getText();
        Paragraph paragraphItemUnit16 = new Paragraph(
                text53);
        UiHelper.configureNoMeasure(cellUnit16, paragraphItemUnit16, white, CENTER);

        Cell cellItemNumber17 = WorkUtils.addChildAndCreate(itemTable, cellUnit16);
        WorkUtils.addLabelElement("17", cellItemNumber17, white, CENTER);
        Cell cellName17 = WorkUtils.addChildAndCreate(itemTable, cellItemNumber17);
        String text54 = (String) itemName17.getText();
        Paragraph paragraphItemName17 = new Paragraph(
                text54);
        UiHelper.configureNoMeasure(cellName17, paragraphItemName17, white, CENTER);

        Cell cellQuantity17 = WorkUtils.addChildAndCreate(itemTable, cellName17);

        String text55 = (String) quantityItem17.getText();

        Paragraph paragraphQuantity17 = new Paragraph(
                text55);

        UiHelper.configureNoMeasure(cellQuantity17, paragraphQuantity17, white, CENTER);

        Cell cellUnit17 = WorkUtils.addChildAndCreate(itemTable, cellQuantity17);

        String text56 = (String) unitItem17.getText();
        Paragraph paragraphItemUnit17 = new Paragraph(text56);
        UiHelper.configureNoMeasure(cellUnit17, paragraphItemUnit17, white, CENTER);
        Cell cellItemNumber18 = WorkUtils.addChildAndCreate(itemTable, cellUnit17);
        WorkUtils.addLabelElement("18", cellItemNumber18, white, CENTER);
        Cell cellName18 = WorkUtils.addChildAndCreate(itemTable, cellItemNumber18);

        String text57 = (String) itemName18.getText();

        Paragraph paragraphItemName18 = new Paragraph(
                text57);

        UiHelper.configureNoMeasure(cellName18, paragraphItemName18, white, CENTER);

        Cell cellQuantity18 = WorkUtils.addChildAndCreate(itemTable, cellName18);

        String text58 = (String) quantityItem18.getText();

        Paragraph paragraphQuantity18 = new Paragraph(
                text58);

        UiHelper.configureNoMeasure(cellQuantity18, paragraphQuantity18, white, CENTER);

        Cell cellUnit18 = WorkUtils.addChildAndCreate(itemTable, cellQuantity18);
        String text59 = (String) unitItem18.getText();

        Paragraph paragraphItemUnit18 = new Paragraph(
                text59);

        UiHelper.configureNoMeasure(cellUnit18, paragraphItemUnit18, white, CENTER);

        Cell cellItemNumber19 = WorkUtils.addChildAndCreate(itemTable, cellUnit18);

        WorkUtils.addLabelElement("19", cellItemNumber19, white, CENTER);

        Cell cellName19 = WorkUtils.addChildAndCreate(itemTable, cellItemNumber19);

       String text60 = (String) itemName19.getText();

        Paragraph paragraphItemName19 = new Paragraph(
               text60);
        UiHelper.configureNoMeasure(cellName19, paragraphItemName19, white, CENTER);
        Cell cellQuantity19 = WorkUtils.addChildAndCreate(itemTable, cellName19);
        String text61 = (String) quantityItem19.getText();

        Paragraph paragraphQuantity19 = new Paragraph(
                text61);

        UiHelper.configureNoMeasure(cellQuantity19, paragraphQuantity19, white, CENTER);

        Cell cellUnit19 = WorkUtils.addChildAndCreate(itemTable, cellQuantity19);

        String text62 = (String) unitItem19.getText();

        Paragraph paragraphItemUnit19 = new Paragraph(
                text62);
        UiHelper.configureNoMeasure(cellUnit19, paragraphItemUnit19, white, CENTER);

        // The helper call after item 19's unit cell returns cellNote, the last link taken from
        // itemTable. addNamedElement then receives the "Note:" label, noteTable and cellNote, and
        // returns cellNote0, which takes the paragraph22 text.
        Cell cellNote = WorkUtils.addChildAndCreate(itemTable, cellUnit19);
        Cell cellNote0 = WorkUtils.addNamedElement("Note:", cellNote, noteTable, cellNote);

        String text64 = (String) paragraph22.getText();

        Paragraph paragraph4 = new Paragraph(text64);

        cellNote0.add(paragraph4);
        cellNote0.setBold();
        cellNote0.setItalic();
        cellNote0.setBorder(Border.NO_BORDER);
        // noteTable has one column, so the note and the blank cell after it stack vertically.
        noteTable.addCell(cellNote0);

        Cell cellEmptyNote = createBlankCell();
        noteTable.addCell(cellEmptyNote);

        // Shipping section. addNamedElement returns cellShipping for the Kendaraan header, and the
        // chain then moves to recipientTable. Its three columns hold the headers Kendaraan, No.
        // Polisi and Driver, with the vehicle, plate and driver texts below them.
        Cell cellShippingInfo = new Cell();

        Cell cellShipping = WorkUtils.addNamedElement("PENGIRIMAN:", cellShippingInfo, shippingInfoTable, cellShippingInfo);

        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, cellShipping, gold, CENTER);

        Cell cellVehicleNumber = WorkUtils.addChildAndCreate(recipientTable, cellShipping);

        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, cellVehicleNumber, gold, CENTER);
        Cell cellDriver = WorkUtils.addChildAndCreate(recipientTable, cellVehicleNumber);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, cellDriver, gold, CENTER);
        Cell cellName20 = WorkUtils.addChildAndCreate(recipientTable, cellDriver);

        String text65 = (String) vehicle.getText();

        Paragraph paragraph2 = new Paragraph(text65);

        UiHelper.configureNoMeasure(cellName20, paragraph2, white, CENTER);
        Cell cellVehicle2 = WorkUtils.addChildAndCreate(recipientTable, cellName20);
        String text66 = (String) vehicleNumber.getText();
        Paragraph paragraphPoliceNumber = new Paragraph(text66);
        // The plate number cell uses configureRequest, while every other data cell in this method
        // uses configureNoMeasure.
        UiHelper.configureRequest(cellVehicle2, paragraphPoliceNumber, white, CENTER);
        Cell cellDriver2 = WorkUtils.addChildAndCreate(recipientTable, cellVehicle2);
        String text63 = (String) driver.getText();
        Paragraph paragraphDriver = new Paragraph(text63);
        UiHelper.configureNoMeasure(cellDriver2, paragraphDriver, white, CENTER);

        // cellDriver2 is the last cell of the chain, so no helper call receives it; it is given to
        // recipientTable here directly.
        recipientTable.addCell(cellDriver2);

        // signature has two columns: an empty text cell on the left and "Bag.Administrasi," on the
        // right, then a blank cell that opens a second row.
        Cell cellEmpty9 = createBlankCell();

        WorkUtils.addTextElement("", 12f, CENTER, cellEmpty9);

        signature.addCell(cellEmpty9);

        Cell cellSignature = createBlankCell();

        WorkUtils.addTextElement("Bag.Administrasi,", 12f, CENTER, cellSignature);
        signature.addCell(cellSignature);
        Cell cellEmpty10 = createBlankCell();
        signature.addCell(cellEmpty10);
        // headerFooter mirrors the signature table: an empty left cell, personName under the
        // administration label, then a blank cell.
        Cell footerCell1 = createBlankCell();
        WorkUtils.addTextElement("", 12f, CENTER, footerCell1);
        headerFooter.addCell(footerCell1);
        Cell footerCell2 = createBlankCell();

        String text67 = (String) personName.getText();
        Paragraph paragraphPeriod6 = new Paragraph(text67);
        WorkUtils.applyProperties(paragraphPeriod6, CENTER, 12f, black);
        footerCell2.add(paragraphPeriod6);

        headerFooter.addCell(footerCell2);
        headerFooter.addCell(createBlankCell());

        // Requires a BitmapDrawable with a bitmap in imageView; exportPdf returns at its start
        // when the view has none.
        Drawable drawable = imageView.getDrawable();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
         ByteArrayOutputStream source = new ByteArrayOutputStream();
        // compressToBytes receives the bitmap, PNG, 100 and the stream, and returns the bytes that
        // buildPipeline combines with document, mainTable, b1 and b2 into the Image used near the
        // end.
        byte[] byteArray = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, source);

        Image image = UiHelper.buildPipeline(byteArray, document, mainTable, b1, b2);
        // The order of these calls is the order of the sections: spacer, title, information,
        // receiver, spacer, name, the two item tables, the note block with b3, the shipping and
        // signature tables, the image and finally the footer with personName.
        document.add(new Paragraph("\n"));
        document.add(headerTable);
        document.add(informationTable);
        document.add(receiverTable);
        document.add(new Paragraph("\n"));
        document.add(tableReceiverName);
        document.add(childTable);
        document.add(itemTable);
        WorkUtils.addStringElements("\n", document, noteTable, b3, "\n");
        UiHelper.addAllFields(document, shippingInfoTable, recipientTable, "\n", signature);
        document.add(image);
       document.add(headerFooter);
        } catch (RuntimeException e) {
            try {
                document.close();
            } catch (RuntimeException ignored) {
                // The original failure is rethrown below.
            }
            outFile.delete();
            throw e;
        }

        // Nothing is added to document after this point, and the progress dialog below starts only
        // once the file is complete.
        document.close();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");
        // setCanceledOnTouchOutside(false) stops a tap outside the dialog from closing it. The
        // dialog is then handed to ResultRefreshTimer with 11, and the timer is started right
        // after show.
        progressDialog.setCanceledOnTouchOutside(false);

        ProgressBar progressBar = new ProgressBar(this);

        // mutate() gives this progress bar its own drawable state, so the colour filter does not
        // tint the indeterminate drawable shared with other progress bars.
        Drawable mutate = progressBar.getIndeterminateDrawable().mutate();

        // The int from ActivityCompat.getColor(this, R.color.progress_bar_color) becomes the SRC_IN filter colour, which tints only
        // the drawable's non-transparent pixels.
        int color = ActivityCompat.getColor(this, R.color.progress_bar_color);
        mutate.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        progressDialog.setIndeterminateDrawable(mutate);

        progressDialog.show();

        ResultRefreshTimer timer = new ResultRefreshTimer(this, progressDialog, 11);

        timer.start();
    }


    /**
     * Returns Downloads/<app_name>/Surat jalan 19 item on public external storage, creating the
     * folder and any missing parents when it is absent; an existing folder is returned as is.
     * Unlike the permission callback, this path does not change with the SDK level.
     */
    public final File getOutputDirectory() {
        // The app_name string resource becomes the middle folder, so changing that resource moves
        // where exports are written.
        String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
        String relativePath = "Surat jalan 19 item";

        File dir = new File(downloadsPath, relativePath);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Builds an alert by writing into the AlertParams held in builder.d. The fields e, c and g
     * receive the title text, the success icon and the note text. The "Lihat" button gets
     * DialogOkListener(this, 15) and "OK" gets DialogButtonListener(18).
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.ic_success);
        // Message made of a location line and two numbered notes, each separated by a blank line.
        String notePdfFormat = "Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 19 item" + "\n\n" + "NOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" + "\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan";
        builder.setMessage(notePdfFormat);
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 15));

        builder.setNegativeButton("OK", new DismissDialogListener(18));

        // The dialog returned by create() is shown right away; nothing keeps a reference to it.
        builder.create().show();
    }

    /**
     * Shared by every blank and labelled cell in exportPdf. Each call gives a new 1x1 cell, so no
     * cell object is reused between tables. The empty paragraph is added to the cell and then
     * setProperty(9, null) is applied; callers add their own paragraph afterwards.
     */
    public static Cell createBlankCell() {
        Cell cellEmpty1 = new Cell(1, 1);
        Paragraph paragraph5 = new Paragraph(
                "");
        cellEmpty1.add(paragraph5);
        cellEmpty1.setProperty(9, null);
        return cellEmpty1;
    }

    /**
     * Handles request code 1 only. With RESULT_OK and non-null data, the returned Uri is opened
     * through the content resolver and decoded into imageView, replacing the picture that
     * exportPdf will embed. If the Uri cannot be opened, the stack trace is printed and the
     * previous picture stays. decodeStream returns null for data it cannot decode, and that null
     * is passed to setImageBitmap as is.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            final Uri imageUri = data.getData();
                            final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                            final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                            imageView.setImageBitmap(selectedImage); // Set this photo to image view.
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts MainActivityHome with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing home
     * instance in the task are closed. super.onBackPressed then closes this activity.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below, and the views must be bound
        // before the extras are copied into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_surat_jalan19);

        // The result of ActivityCompat.a is compared with PERMISSION_GRANTED. When it differs, the
        // request goes out with code 1, and its answer reaches the else branch of
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Meminta izin akses ke penyimpanan eksternal
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 1);
        }

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The banner is created in code, with the banner_id string as its ad unit.
        adView.setAdUnitId(getString(R.string.banner_id));

        BaseAdView baseAdView = adView;
        // Ad width in dp: the container width, or the screen width before the container is laid out
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // At this point the container is usually not laid out yet, so getWidth returns 0 and the
        // screen width is used. For example, 1080 px at density 2.75 gives 392, because the int
        // cast drops the fraction of 392.7; a laid-out 1000 px container at density 2.5 gives 400.
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        baseAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing first leaves the container holding only this adView, even if the layout had
        // placed other views in it.
        adContainer.removeAllViews();

        AdRequest.Builder containerHelper = UiHelper.addChildView(adContainer, adView);

        // The listener is built around the helper that addChildView returned for this container.
        AdRequest listener = containerHelper.build();
        adView.loadAd(listener);
        // Layout ids mix Indonesian and English names (kendaraan, nopol, jumlah_itemN), while the
        // fields use English names.
        imageView = findViewById(R.id.image);
        paragraph = findViewById(R.id.paragraph);
        paragraph22 = findViewById(R.id.paragraph_22);
        recipient = findViewById(R.id.recipients);
        company = findViewById(R.id.company);
        period = findViewById(R.id.period);
        businessField = findViewById(R.id.business_field);
        contactAddress = findViewById(R.id.contact_address);
        personName = findViewById(R.id.person_name);
        vehicle = findViewById(R.id.kendaraan);
        vehicleNumber = findViewById(R.id.nopol);
        driver = findViewById(R.id.driver);
        paragraph = findViewById(R.id.paragraph);
        itemName1 = findViewById(R.id.item_name1);
        itemName2 = findViewById(R.id.item_name2);
        itemName3 = findViewById(R.id.item_name3);
        itemName4 = findViewById(R.id.item_name4);
        itemName5 = findViewById(R.id.item_name5);
        itemName6 = findViewById(R.id.item_name6);
        itemName7 = findViewById(R.id.item_name7);
        itemName8 = findViewById(R.id.item_name8);
        itemName9 = findViewById(R.id.item_name9);
        itemName10 = findViewById(R.id.item_name10);
        itemName11 = findViewById(R.id.item_name11);
        itemName12 = findViewById(R.id.item_name12);
        itemName13 = findViewById(R.id.item_name13);
        itemName14 = findViewById(R.id.item_name14);
        itemName15 = findViewById(R.id.item_name15);
        itemName16 = findViewById(R.id.item_name16);
        itemName17 = findViewById(R.id.item_name17);
        itemName18 = findViewById(R.id.item_name18);
        itemName19 = findViewById(R.id.item_name19);
        quantityItem1 = findViewById(R.id.jumlah_item1);
        quantityItem2 = findViewById(R.id.jumlah_item2);
        quantityItem3 = findViewById(R.id.jumlah_item3);
        quantityItem4 = findViewById(R.id.jumlah_item4);
        quantityItem5 = findViewById(R.id.jumlah_item5);
        quantityItem6 = findViewById(R.id.jumlah_item6);
        quantityItem7 = findViewById(R.id.jumlah_item7);
        quantityItem8 = findViewById(R.id.jumlah_item8);
        quantityItem9 = findViewById(R.id.jumlah_item9);
        quantityItem10 = findViewById(R.id.jumlah_item10);
        quantityItem11 = findViewById(R.id.jumlah_item11);
        quantityItem12 = findViewById(R.id.jumlah_item12);
        quantityItem13 = findViewById(R.id.jumlah_item13);
        quantityItem14 = findViewById(R.id.jumlah_item14);
        quantityItem15 = findViewById(R.id.jumlah_item15);
        quantityItem16 = findViewById(R.id.jumlah_item16);
        quantityItem17 = findViewById(R.id.jumlah_item17);
        quantityItem18 = findViewById(R.id.jumlah_item18);
        quantityItem19 = findViewById(R.id.jumlah_item19);
        unitItem1 = findViewById(R.id.unit_item1);
        unitItem2 = findViewById(R.id.unit_item2);
        unitItem3 = findViewById(R.id.unit_item3);
        unitItem4 = findViewById(R.id.unit_item4);
        unitItem5 = findViewById(R.id.unit_item5);
        unitItem6 = findViewById(R.id.unit_item6);
        unitItem7 = findViewById(R.id.unit_item7);
        unitItem8 = findViewById(R.id.unit_item8);
        unitItem9 = findViewById(R.id.unit_item9);
        unitItem10 = findViewById(R.id.unit_item10);
        unitItem11 = findViewById(R.id.unit_item11);
        unitItem12 = findViewById(R.id.unit_item12);
        unitItem13 = findViewById(R.id.unit_item13);
        unitItem14 = findViewById(R.id.unit_item14);
        unitItem15 = findViewById(R.id.unit_item15);
        unitItem16 = findViewById(R.id.unit_item16);
        unitItem17 = findViewById(R.id.unit_item17);
        unitItem18 = findViewById(R.id.unit_item18);
        unitItem19 = findViewById(R.id.unit_item19);

        TextView textView = findViewById(R.id.btn_add_photo);
        // The photo button's tap handler gets this activity and 15.
        textView.setOnClickListener(new ImagePickerClickListener(this, 15));

        Bundle extras = getIntent().getExtras(); // untuk seluruh data sebagai objek Bundle
        // Without extras, every view keeps its layout text and imageView keeps its layout
        // drawable. A missing key makes getString return null, which setText shows as empty text.
        if (extras != null) {
            period.setText(extras.getString("periode")); // Membaca isi Bundle
            company.setText(extras.getString("perusahaan"));
            businessField.setText(extras.getString("bidang_usaha"));
            contactAddress.setText(extras.getString("alamat_kontak"));
            personName.setText(extras.getString("nama"));
            paragraph.setText(extras.getString("paragraf"));
            paragraph22.setText(extras.getString("paragraf22"));
            recipient.setText(extras.getString("kepada"));
            vehicle.setText(extras.getString("kendaraan"));
            vehicleNumber.setText(extras.getString("nopol"));
            driver.setText(extras.getString("driver"));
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
            quantityItem1.setText(extras.getString("jumlah_item1"));
            quantityItem2.setText(extras.getString("jumlah_item2"));
            quantityItem3.setText(extras.getString("jumlah_item3"));
            quantityItem4.setText(extras.getString("jumlah_item4"));
            quantityItem5.setText(extras.getString("jumlah_item5"));
            quantityItem6.setText(extras.getString("jumlah_item6"));
            quantityItem7.setText(extras.getString("jumlah_item7"));
            quantityItem8.setText(extras.getString(
                    "jumlah_item8"));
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
            unitItem1.setText(extras.getString("satuan_item_1"));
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
            // Reads the same Bundle again. The bitmap under "imagebitmap" becomes imageView's
            // content and is embedded by exportPdf unless onActivityResult replaces it first.
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            imageView.setImageBitmap(bitmap);
        }

        // Replace the default action bar with a Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which then gets "Home" as its title and the app name
        // as its subtitle.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_surat_jalan, whose menu_to_pdf item is routed to exportPdf by
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_surat_jalan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Returning true marks the item as handled; any other item falls through to the
        // superclass.
        if (id == R.id.menu_to_pdf) {
            try {
                exportPdf();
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
        // Two paths build the same folder. Code 1232 with a granted first result builds it
        // directly, and code 1232 with a denial does nothing. Any other code, such as 1 from
        // onCreate, checks the permission again and either builds the folder or asks once more
        // with 1232.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String downloadsPath;
                String relativePath;
                // From API 30 (R) on, the folder sits under the public Downloads directory,
                // matching getOutputDirectory. Below that it goes under the external storage root
                // as <root>/<app_name>/Surat jalan 19 item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
                    relativePath = "Surat jalan 19 item";
                } else {
                    // For earlier versions, use getExternalStorageDirectory()
                    downloadsPath = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name);
                    relativePath = "Surat jalan 19 item";
                }

                File dir = new File(downloadsPath, relativePath);


                // Buat direktori output
                outputDir = dir;
                // mkdirs also creates the <app_name> parent when it is missing; an existing folder
                // is left as is.
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }

        } else {
            // This check happens after the answer to the code 1 request has arrived, so a grant
            // given in that dialog leads straight to folder creation here.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                String downloadsPath;
                String relativePath;
                // Same SDK split as the first branch, giving the same path for the same device.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
                    relativePath = "Surat jalan 19 item";
                } else {
                    // For earlier versions, use getExternalStorageDirectory()
                    downloadsPath = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name);
                    relativePath = "Surat jalan 19 item";
                }

                File dir = new File(downloadsPath, relativePath);

                // Buat direktori output
                outputDir = dir;
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            } else {
                // The repeated request uses 1232, so its answer goes to the first branch, which
                // does nothing on denial. The user is therefore asked at most twice for each code
                // 1 request from onCreate.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            }

        }

    }
}
