/*
 * Shows a delivery note built from intent extras: header fields, 26 item rows and shipping
 * details. On the convert menu action it renders the same data into a PDF under the public
 * Downloads folder. onCreate binds every TextView, loads the banner ad, requests storage
 * permission and copies the extras into the views. exportPdf later reads the text back out of
 * those views, so they must be bound and filled before export. A picked photo reaches photoImage
 * through onActivityResult and becomes the PDF header image; after the document closes, a progress
 * dialog is handed to ResultRefreshTimer.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import app.eltador.ImagePickerClickListener;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import com.itextpdf.kernel.colors.DeviceRgb;

import display.DisplayUtils;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import com.itextpdf.layout.properties.TextAlignment;

import com.itextpdf.layout.properties.UnitValue;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.WorkUtils;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

public class DalviLixHasil26 extends ConnectivityActivity {
    /**
     * Header, body and shipping text views. onCreate binds them and fills them from extras, and
     * exportPdf reads each one back through a (String) cast on getText().
     */
    public TextView paragraf , paragraf22 , kepada, perusahaan, periode , bidangUsaha ,
            alamatKontak, nama, kendaraan, nopol, driver;

    /**
     * Item names for rows 1 to 26, bound to ids nama_item1 to nama_item26 and filled from extras
     * with the same keys; exportPdf puts item N in the name column of PDF row N.
     */
    public TextView namaItem1, namaItem2, namaItem3,namaItem4,
            namaItem5,namaItem6,namaItem7,namaItem8,
            namaItem9,namaItem10,namaItem11,namaItem12,namaItem13
            ,namaItem14,namaItem15,namaItem16,
            namaItem17,namaItem18,namaItem19,namaItem20,namaItem21,namaItem22,
            namaItem23,namaItem24,namaItem25,namaItem26;

    /**
     * Units for rows 1 to 26. The view ids and the extra keys both use the satuan_item_N form,
     * with an underscore before the number, unlike the name keys. In the PDF they fill the fourth
     * column, in the cells named arrayPrice.
     */
    public TextView satuanItem1, satuanItem2, satuanItem3,satuanItem4,
            satuanItem5,satuanItem6,satuanItem7,satuanItem8,
            satuanItem9,satuanItem10,satuanItem11,satuanItem12,satuanItem13
            ,satuanItem14,satuanItem15,satuanItem16,
            satuanItem17,satuanItem18,satuanItem19,satuanItem20,satuanItem21,satuanItem22,
            satuanItem23,satuanItem24,satuanItem25,satuanItem26;

    /**
     * Quantities for rows 1 to 26. The view ids are jumlah_item_N but the extra keys are
     * jumlah_itemN without the last underscore, so a sender has to use the latter form. They fill
     * the third column of each PDF row.
     */
    public TextView jumlahItem1, jumlahItem2, jumlahItem3,jumlahItem4,
            jumlahItem5,jumlahItem6,jumlahItem7,jumlahItem8,
            jumlahItem9,jumlahItem10,jumlahItem11,jumlahItem12,jumlahItem13
            ,jumlahItem14,jumlahItem15,jumlahItem16,
            jumlahItem17,jumlahItem18,jumlahItem19,jumlahItem20,jumlahItem21,jumlahItem22,
            jumlahItem23,jumlahItem24,jumlahItem25,jumlahItem26;

    /**
     * Holds the photo that exportPdf embeds as the header image. exportPdf casts its drawable to
     * BitmapDrawable, so a bitmap must be set through setImageBitmap before export, as onCreate
     * and onActivityResult do.
     */
    public ImageView photoImage;
    /**
     * Layout slot for the banner; onCreate empties it and attaches adView through
     * UiHelper.attachAdView.
     */
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Passed with request code 1 in onCreate when write access is missing; the retry in
     * onRequestPermissionsResult builds its own array with code 1232.
     */
    public static final String[] permissionsRequired = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * In this class it is assigned only in onRequestPermissionsResult after write access is
     * granted. On API 30 and later it points to <Downloads>/<app_name>/Surat jalan 26 item, before
     * that to <external storage root>/<app_name>/Surat jalan 26 item. exportPdf resolves its
     * folder separately through getOutputFolder.
     */
    public static File outputDirectory;

    // creating an empty cell
    public static Cell createEmptyRow() {
        // Builds a one-by-one cell holding a single empty paragraph, then calls cell.setProperty(9, null).
        // Callers use the result either as a blank spacer row or as a base to which they add their
        // own paragraph after the empty one, so header, sign and footer lines all start from the
        // same cell setup.
        Cell cell = new Cell(1, 1);
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        cell.setProperty(9,null);

        return cell;
    }

    /**
     * Builds every table in memory first, then writes them into the document in one fixed
     * sequence, closes it and starts the progress dialog. Each call writes a new timestamped file.
     * Text is read from the bound views at call time, so the PDF shows whatever the views
     * currently hold. Only FileNotFoundException is declared, and onOptionsItemSelected catches
     * it.
     */
    public final void exportPdf() throws FileNotFoundException {
        if (!(photoImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Pilih foto terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        }
        File outputFolder = getOutputFolder();
        // The name carries the current time in milliseconds, so a clock value of 12345 gives
        // surat_jalan_26_item_12345.pdf. Two exports land in separate files unless they start in
        // the same millisecond.
        String pdfFileName = String.format("surat_jalan_26_item_%d.pdf", System.currentTimeMillis());
        File pdfFile = new File(outputFolder, pdfFileName);
        PdfWriter pdfWriter = new PdfWriter(pdfFile);
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);
        // The tables built below are handed to this document only at the end, in the order they
        // are meant to appear on the page.
        Document document = new Document(pdfDocument);
        try {

        //Colors
        new DeviceRgb(0, 0, 0);
        // The orange (255, 112, 67) is passed to every header cell helper and to tableNumber.w;
        // white is passed for every data cell of the item and shipping tables.
        DeviceRgb orangeColor = new DeviceRgb(255, 112, 67);
        DeviceRgb white = new DeviceRgb(255, 255, 255);

        //Frame and line separators

        float[] columnWidth_border = {600};
        // A single 600-wide column holding the company name, business line and address lines. It
        // is handed to UiHelper.addHeader together with the image and the first two separators
        // rather than added to the document directly.
        Table frame_border = new Table(columnWidth_border);

        // Three separators are built from SolidLine values of 4.5f, 1.5f and 1f, heaviest first. The
        // first two go to UiHelper.addHeader and the third goes to WorkUtils.addNoteSection.
        SolidLine third = new SolidLine(4.5f);
        third.setColor(ColorConstants.BLACK);
        final LineSeparator bundleBorder = new LineSeparator(third);
        // The third separator gets the same 100 and 5f pair through UiHelper.applySeparatorStyle,
        // while the second one uses 2f in place of 5f.
        bundleBorder.setWidth(UnitValue.createPercentValue(100));
        bundleBorder.setMarginTop(5f);

        SolidLine second = new SolidLine(1.5f);
        second.setColor(ColorConstants.BLACK);
        final LineSeparator bundleBorder2 = new LineSeparator(second);
        bundleBorder2.setWidth(UnitValue.createPercentValue(100));
        bundleBorder2.setMarginTop(2f);

        SolidLine secondframe3 = new SolidLine(1f);
        secondframe3.setColor(ColorConstants.BLACK);
        final LineSeparator bundleBorder3 = new LineSeparator(secondframe3);
        UiHelper.applyWeightAndScale(100f, bundleBorder3, 5f);

        // Column widths per table: header and item tables split 40+380+90+90 = 600 over No., name,
        // quantity and unit, matching the 600 single-column tables. The number line splits 400+200
        // = 600, shipping uses three 100 columns (300), and sign and footer use 300+200 = 500.
        // Changing a column count means changing how many cells that table receives below.
        float[] columnWidthsheader = {40,380,90,90};
        float[] columnWidthstable = {40,380,90,90};
        float[] columnWidthsshipping = {100,100,100};
        float[] columnWidthnote = {600};
        float[] columnWidthtitle = {600};
        float[] columnWidthtitle2 = {400,200};
        float[] columnWidthrecipient = {600};
        float[] columnWidthto = {600};
        float[] columnWidthsignature = {300,200};
        float[] columnWidthfooter = {300,200};
        float[] columnWidthImage = {300,200};

        new Table(columnWidthImage);
        Table table_header = new Table(columnWidthsheader);
        Table table_items = new Table(columnWidthstable);
        Table table_shipping = new Table(columnWidthsshipping);
        Table table_noteTitle = new Table(columnWidthnote);
        Table table_shippingTitle = new Table(columnWidthtitle);
        Table title = new Table(columnWidthtitle);
        Table text_number = new Table(columnWidthtitle2);
        Table table_to = new Table(columnWidthto);
        Table recipent = new Table(columnWidthrecipient);
        Table table_sign = new Table(columnWidthsignature);
        Table table_footer = new Table(columnWidthfooter);


        //Add 1 cell empty
        Cell cell_BnameCompany = createEmptyRow();
        //add paragraph to cell
        Paragraph bname_company = new Paragraph((String) perusahaan.getText());
        bname_company.setTextAlignment(TextAlignment.CENTER);
        bname_company.setFontSize(20);
        bname_company.setFontColor(ColorConstants.BLACK);
        bname_company.setBold();
        cell_BnameCompany.add(bname_company);
        frame_border.addCell(cell_BnameCompany);
        //Add 1 cell empty
        Cell cell_bidang_usaha = createEmptyRow();
        // The business line and the address line share size 15 and centring; the three frame lines
        // are added to frame_border top to bottom in this order.
        Paragraph bidang_usaha = new Paragraph((String) bidangUsaha.getText());
        WorkUtils.applyProperties(bidang_usaha , TextAlignment.CENTER , 15 , ColorConstants.BLACK);
        cell_bidang_usaha.add(bidang_usaha);
        frame_border.addCell(cell_bidang_usaha);
        //Add 1 cell empty
        Cell cell_alamat_kontak = createEmptyRow();
        Paragraph alamat_kontak = new Paragraph((String) alamatKontak.getText());
        WorkUtils.applyProperties(alamat_kontak , TextAlignment.CENTER , 15 , ColorConstants.BLACK);
        cell_alamat_kontak.add(alamat_kontak);
        frame_border.addCell(cell_alamat_kontak);
        // Create empty cell

        Cell cell5 = createEmptyRow();
        // Document title at size 12, centred, as the first cell of the single-column title table.
        Paragraph p2_Cell5 = new Paragraph("SURAT JALAN");
        p2_Cell5.setBorder(Border.NO_BORDER);
        p2_Cell5.setTextAlignment(TextAlignment.CENTER);
        p2_Cell5.setFontSize(12);
        p2_Cell5.setFontColor(ColorConstants.BLACK);
        p2_Cell5.setBold();
        cell5.add(p2_Cell5);
        title.addCell(cell5);
        //add 1 cell empty
        Cell cell6 = createEmptyRow();
        // The number reads the clock again, separately from the file name, so the two values can
        // differ by the milliseconds spent in between.
        Paragraph text_number2 = new Paragraph( "Nomor:" + String.format("%d", System.currentTimeMillis()));
        text_number2.setTextAlignment(TextAlignment.CENTER);
        cell6.add(text_number2);
        title.addCell(cell6);
        //add 1 cell empty
        Cell cell7 = createEmptyRow();
        // Blank cell after the number, leaving a gap before the next table.
        title.addCell(cell7);
        //add 1 cell empty
        Cell cell3 = createEmptyRow();
        // text_number receives three cells in order: an empty right-aligned paragraph from
        // UiHelper.createParagraph, the creation line, and a spacer.
        Paragraph text_date = UiHelper.createWithSize("", 12);
        text_date.setTextAlignment(TextAlignment.RIGHT);
        cell3.add(text_date);
        text_number.addCell(cell3);
        Cell cell2 = new Cell();
        // The prefix is "Di buat :" followed by two spaces, one from each literal. It goes to
        // UiHelper.appendText with the periode view, and the returned String becomes the creation
        // line, centred at 12.
        String a = "Di buat : " + " ";
        StringBuilder b = new StringBuilder(a);
        String c = UiHelper.appendText(periode, b);
        Paragraph period = new Paragraph(c);
        WorkUtils.applyProperties(period , TextAlignment.CENTER , 12.0f , ColorConstants.BLACK);
        cell2.add(period);
        text_number.addCell(cell2);
        //add 1 cell empty
        Cell cell4 = createEmptyRow();
        text_number.addCell(cell4);

        //add 1 cell empty
        Cell cell11 = createEmptyRow();
        table_to.addCell(cell11);

        //add 1 cell empty
        Cell cell25 = createEmptyRow();
        // Same pattern for the recipient: "Kepada :" plus one space goes to UiHelper.appendText
        // with the kepada view, and the result is left-aligned at 12.
        String to = "Kepada :" + " ";
        StringBuilder toText2 = new StringBuilder(to);
        String toText3 = UiHelper.appendText(kepada, toText2);
        Paragraph toText = new Paragraph(toText3);
        toText.setTextAlignment(TextAlignment.LEFT);
        toText.setFontSize(12.0f);
        toText.setBold();
        toText.setFontColor(ColorConstants.BLACK);
        cell25.add(toText);
        table_to.addCell(cell25);
        // An unnamed spacer closes the recipient table.
        table_to.addCell(createEmptyRow());

        //add 1 cell empty
        Cell cell23 = createEmptyRow();
        // The recipient table wraps the free text from paragraf between two spacer cells; that
        // text is left-aligned at 15.
        recipent.addCell(cell23);
        //add 1 cell empty
        Cell cell26 = createEmptyRow();
        Paragraph paragrafa = new Paragraph((String) paragraf.getText());
        WorkUtils.applyProperties(paragrafa , TextAlignment.LEFT , 15 , ColorConstants.BLACK);
        cell26.add(paragrafa);
        recipent.addCell(cell26);
        //add 1 cell empty
        Cell cell28 = createEmptyRow();
        recipent.addCell(cell28);

        //////////////////////////

        //table items//

        Cell tableNumber = new Cell();
        Paragraph tableNumber2 = new Paragraph("No.");
        tableNumber2.setFontColor(ColorConstants.WHITE);
        tableNumber.add(tableNumber2);
        tableNumber.setBackgroundColor(orangeColor);
        tableNumber.setTextAlignment(TextAlignment.CENTER);
        table_items.addCell(tableNumber);

        Cell tableNameItems = new Cell();
        // Header order is No., Nama barang, Jumlah, Satuan, matching the data order of number,
        // name, quantity and unit in every row below.
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, tableNameItems, orangeColor, TextAlignment.CENTER);

        Cell tableQty = WorkUtils.nextCell(table_items, tableNameItems);
        WorkUtils.addStyledElement("Jumlah",ColorConstants.WHITE , tableQty , orangeColor , TextAlignment.CENTER);

        Cell tableSatuan = WorkUtils.nextCell(table_items, tableQty);
        WorkUtils.addStyledElement("Satuan",ColorConstants.WHITE , tableSatuan , orangeColor , TextAlignment.CENTER);
        //////////////////////////

        Cell arrayNumber = WorkUtils.nextCell(table_items, tableSatuan);
        WorkUtils.addLabelElement("1", arrayNumber, white, TextAlignment.CENTER);
        Cell arrayItems = WorkUtils.nextCell(table_items, arrayNumber);
        UiHelper.configureNoMeasure(arrayItems, new Paragraph((String) namaItem1.getText()), white, TextAlignment.CENTER);
        Cell arrayQty = WorkUtils.nextCell(table_items, arrayItems);
        UiHelper.configureNoMeasure(arrayQty, new Paragraph((String) jumlahItem1.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice = WorkUtils.nextCell(table_items, arrayQty);
        UiHelper.configureNoMeasure(arrayPrice, new Paragraph((String) satuanItem1.getText()), white, TextAlignment.CENTER);
        ///////////////


        //Start ARRAY 2//

        Cell arrayNumber2 = WorkUtils.nextCell(table_items, arrayPrice);
        WorkUtils.addLabelElement("2", arrayNumber2, white, TextAlignment.CENTER);
        Cell arrayItems2 = WorkUtils.nextCell(table_items, arrayNumber2);
        UiHelper.configureNoMeasure(arrayItems2, new Paragraph((String) namaItem2.getText()), white, TextAlignment.CENTER);
        Cell arrayQty2 = WorkUtils.nextCell(table_items, arrayItems2);
        UiHelper.configureNoMeasure(arrayQty2, new Paragraph((String) jumlahItem2.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice2 = WorkUtils.nextCell(table_items, arrayQty2);
        UiHelper.configureNoMeasure(arrayPrice2, new Paragraph((String) satuanItem2.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 3//

        Cell arrayNumber3 = WorkUtils.nextCell(table_items, arrayPrice2);
        WorkUtils.addLabelElement("3", arrayNumber3, white, TextAlignment.CENTER);
        Cell arrayItems3 = WorkUtils.nextCell(table_items, arrayNumber3);
        UiHelper.configureNoMeasure(arrayItems3, new Paragraph((String) namaItem3.getText()), white, TextAlignment.CENTER);
        Cell arrayQty3 = WorkUtils.nextCell(table_items, arrayItems3);
        UiHelper.configureNoMeasure(arrayQty3, new Paragraph((String) jumlahItem3.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice3 = WorkUtils.nextCell(table_items, arrayQty3);
        UiHelper.configureNoMeasure(arrayPrice3, new Paragraph((String) satuanItem3.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 4//

        Cell arrayNumber4 = WorkUtils.nextCell(table_items, arrayPrice3);
        WorkUtils.addLabelElement("4", arrayNumber4, white, TextAlignment.CENTER);
        Cell arrayItems4 = WorkUtils.nextCell(table_items, arrayNumber4);
        UiHelper.configureNoMeasure(arrayItems4, new Paragraph((String) namaItem4.getText()), white, TextAlignment.CENTER);
        Cell arrayQty4 = WorkUtils.nextCell(table_items, arrayItems4);
        UiHelper.configureNoMeasure(arrayQty4, new Paragraph((String) jumlahItem4.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice4 = WorkUtils.nextCell(table_items, arrayQty4);
        UiHelper.configureNoMeasure(arrayPrice4, new Paragraph((String) satuanItem4.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 5//

        Cell arrayNumber5 = WorkUtils.nextCell(table_items, arrayPrice4);
        WorkUtils.addLabelElement("5", arrayNumber5, white, TextAlignment.CENTER);
        Cell arrayItems5 = WorkUtils.nextCell(table_items, arrayNumber5);
        UiHelper.configureNoMeasure(arrayItems5, new Paragraph((String) namaItem5.getText()), white, TextAlignment.CENTER);
        Cell arrayQty5 = WorkUtils.nextCell(table_items, arrayItems5);
        UiHelper.configureNoMeasure(arrayQty5, new Paragraph((String) jumlahItem5.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice5 = WorkUtils.nextCell(table_items, arrayQty5);
        UiHelper.configureNoMeasure(arrayPrice5, new Paragraph((String) satuanItem5.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 6//

        Cell arrayNumber6 = WorkUtils.nextCell(table_items, arrayPrice5);
        WorkUtils.addLabelElement("6", arrayNumber6, white, TextAlignment.CENTER);
        Cell arrayItems6 = WorkUtils.nextCell(table_items, arrayNumber6);
        UiHelper.configureNoMeasure(arrayItems6, new Paragraph((String) namaItem6.getText()), white, TextAlignment.CENTER);
        Cell arrayQty6 = WorkUtils.nextCell(table_items, arrayItems6);
        UiHelper.configureNoMeasure(arrayQty6, new Paragraph((String) jumlahItem6.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice6 = WorkUtils.nextCell(table_items, arrayQty6);
        UiHelper.configureNoMeasure(arrayPrice6, new Paragraph((String) satuanItem6.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 7//

        Cell arrayNumber7 = WorkUtils.nextCell(table_items, arrayPrice6);
        WorkUtils.addLabelElement("7", arrayNumber7, white, TextAlignment.CENTER);
        Cell arrayItems7 = WorkUtils.nextCell(table_items, arrayNumber7);
        UiHelper.configureNoMeasure(arrayItems7, new Paragraph((String) namaItem7.getText()), white, TextAlignment.CENTER);
        Cell arrayQty7 = WorkUtils.nextCell(table_items, arrayItems7);
        UiHelper.configureNoMeasure(arrayQty7, new Paragraph((String) jumlahItem7.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice7 = WorkUtils.nextCell(table_items, arrayQty7);
        UiHelper.configureNoMeasure(arrayPrice7, new Paragraph((String) satuanItem7.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 8//

        Cell arrayNumber8 = WorkUtils.nextCell(table_items, arrayPrice7);
        WorkUtils.addLabelElement("8", arrayNumber8, white, TextAlignment.CENTER);
        Cell arrayItems8 = WorkUtils.nextCell(table_items, arrayNumber8);
        UiHelper.configureNoMeasure(arrayItems8, new Paragraph((String) namaItem8.getText()), white, TextAlignment.CENTER);
        Cell arrayQty8 = WorkUtils.nextCell(table_items, arrayItems8);
        UiHelper.configureNoMeasure(arrayQty8, new Paragraph((String) jumlahItem8.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice8 = WorkUtils.nextCell(table_items, arrayQty8);
        UiHelper.configureNoMeasure(arrayPrice8, new Paragraph((String) satuanItem8.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 9//

        Cell arrayNumber9 = WorkUtils.nextCell(table_items, arrayPrice8);
        WorkUtils.addLabelElement("9", arrayNumber9, white, TextAlignment.CENTER);
        Cell arrayItems9 = WorkUtils.nextCell(table_items, arrayNumber9);
        UiHelper.configureNoMeasure(arrayItems9, new Paragraph((String) namaItem9.getText()), white, TextAlignment.CENTER);
        Cell arrayQty9 = WorkUtils.nextCell(table_items, arrayItems9);
        UiHelper.configureNoMeasure(arrayQty9, new Paragraph((String) jumlahItem9.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice9 = WorkUtils.nextCell(table_items, arrayQty9);
        UiHelper.configureNoMeasure(arrayPrice9, new Paragraph((String) satuanItem9.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 10//

        Cell arrayNumber10 = WorkUtils.nextCell(table_items, arrayPrice9);
        WorkUtils.addLabelElement("10", arrayNumber10, white, TextAlignment.CENTER);
        Cell arrayItems10 = WorkUtils.nextCell(table_items, arrayNumber10);
        UiHelper.configureNoMeasure(arrayItems10, new Paragraph((String) namaItem10.getText()), white, TextAlignment.CENTER);
        Cell arrayQty10 = WorkUtils.nextCell(table_items, arrayItems10);
        UiHelper.configureNoMeasure(arrayQty10, new Paragraph((String) jumlahItem10.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice10 = WorkUtils.nextCell(table_items, arrayQty10);
        UiHelper.configureNoMeasure(arrayPrice10, new Paragraph((String) satuanItem10.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 11//

        Cell arrayNumber11 = WorkUtils.nextCell(table_items, arrayPrice10);
        WorkUtils.addLabelElement("11", arrayNumber11, white, TextAlignment.CENTER);
        Cell arrayItems11 = WorkUtils.nextCell(table_items, arrayNumber11);
        UiHelper.configureNoMeasure(arrayItems11, new Paragraph((String) namaItem11.getText()), white, TextAlignment.CENTER);
        Cell arrayQty11 = WorkUtils.nextCell(table_items, arrayItems11);
        UiHelper.configureNoMeasure(arrayQty11, new Paragraph((String) jumlahItem11.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice11 = WorkUtils.nextCell(table_items, arrayQty11);
        UiHelper.configureNoMeasure(arrayPrice11, new Paragraph((String) satuanItem11.getText()), white, TextAlignment.CENTER);
        ///////////////
        //Start ARRAY 12//

        Cell arrayNumber12 = WorkUtils.nextCell(table_items, arrayPrice11);
        WorkUtils.addLabelElement("12", arrayNumber12, white, TextAlignment.CENTER);
        Cell arrayItems12 = WorkUtils.nextCell(table_items, arrayNumber12);
        UiHelper.configureNoMeasure(arrayItems12, new Paragraph((String) namaItem12.getText()), white, TextAlignment.CENTER);
        Cell arrayQty12 = WorkUtils.nextCell(table_items, arrayItems12);
        UiHelper.configureNoMeasure(arrayQty12, new Paragraph((String) jumlahItem12.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice12 = WorkUtils.nextCell(table_items, arrayQty12);
        UiHelper.configureNoMeasure(arrayPrice12, new Paragraph((String) satuanItem12.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 13//

        Cell arrayNumber13 = WorkUtils.nextCell(table_items, arrayPrice12);
        WorkUtils.addLabelElement("13", arrayNumber13, white, TextAlignment.CENTER);
        Cell arrayItems13 = WorkUtils.nextCell(table_items, arrayNumber13);
        UiHelper.configureNoMeasure(arrayItems13, new Paragraph((String) namaItem13.getText()), white, TextAlignment.CENTER);
        Cell arrayQty13 = WorkUtils.nextCell(table_items, arrayItems13);
        UiHelper.configureNoMeasure(arrayQty13, new Paragraph((String) jumlahItem13.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice13 = WorkUtils.nextCell(table_items, arrayQty13);
        UiHelper.configureNoMeasure(arrayPrice13, new Paragraph((String) satuanItem13.getText()), white, TextAlignment.CENTER);
        ///////////////
        //Start ARRAY 14//

        Cell arrayNumber14 = WorkUtils.nextCell(table_items, arrayPrice13);
        WorkUtils.addLabelElement("14", arrayNumber14, white, TextAlignment.CENTER);
        Cell arrayItems14 = WorkUtils.nextCell(table_items, arrayNumber14);
        UiHelper.configureNoMeasure(arrayItems14, new Paragraph((String) namaItem14.getText()), white, TextAlignment.CENTER);
        Cell arrayQty14 = WorkUtils.nextCell(table_items, arrayItems14);
        UiHelper.configureNoMeasure(arrayQty14, new Paragraph((String) jumlahItem14.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice14 = WorkUtils.nextCell(table_items, arrayQty14);
        UiHelper.configureNoMeasure(arrayPrice14, new Paragraph((String) satuanItem14.getText()), white, TextAlignment.CENTER);
        ///////////////
        //Start ARRAY 15//

        Cell arrayNumber15 = WorkUtils.nextCell(table_items, arrayPrice14);
        WorkUtils.addLabelElement("15", arrayNumber15, white, TextAlignment.CENTER);
        Cell arrayItems15 = WorkUtils.nextCell(table_items, arrayNumber15);
        UiHelper.configureNoMeasure(arrayItems15, new Paragraph((String) namaItem15.getText()), white, TextAlignment.CENTER);
        Cell arrayQty15 = WorkUtils.nextCell(table_items, arrayItems15);
        UiHelper.configureNoMeasure(arrayQty15, new Paragraph((String) jumlahItem15.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice15 = WorkUtils.nextCell(table_items, arrayQty15);
        UiHelper.configureNoMeasure(arrayPrice15, new Paragraph((String) satuanItem15.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 16//

        Cell arrayNumber16 = WorkUtils.nextCell(table_items, arrayPrice15);
        WorkUtils.addLabelElement("16", arrayNumber16, white, TextAlignment.CENTER);
        Cell arrayItems16 = WorkUtils.nextCell(table_items, arrayNumber16);
        UiHelper.configureNoMeasure(arrayItems16, new Paragraph((String) namaItem16.getText()), white, TextAlignment.CENTER);
        Cell arrayQty16 = WorkUtils.nextCell(table_items, arrayItems16);
        UiHelper.configureNoMeasure(arrayQty16, new Paragraph((String) jumlahItem16.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice16 = WorkUtils.nextCell(table_items, arrayQty16);
        UiHelper.configureNoMeasure(arrayPrice16, new Paragraph((String) satuanItem16.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 17//

        Cell arrayNumber17 = WorkUtils.nextCell(table_items, arrayPrice16);
        WorkUtils.addLabelElement("17", arrayNumber17, white, TextAlignment.CENTER);
        Cell arrayItems17 = WorkUtils.nextCell(table_items, arrayNumber17);
        UiHelper.configureNoMeasure(arrayItems17, new Paragraph((String) namaItem17.getText()), white, TextAlignment.CENTER);
        Cell arrayQty17 = WorkUtils.nextCell(table_items, arrayItems17);
        UiHelper.configureNoMeasure(arrayQty17, new Paragraph((String) jumlahItem17.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice17 = WorkUtils.nextCell(table_items, arrayQty17);
        UiHelper.configureNoMeasure(arrayPrice17, new Paragraph((String) satuanItem17.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 18//

        Cell arrayNumber18 = WorkUtils.nextCell(table_items, arrayPrice17);
        WorkUtils.addLabelElement("18", arrayNumber18, white, TextAlignment.CENTER);
        Cell arrayItems18 = WorkUtils.nextCell(table_items, arrayNumber18);
        UiHelper.configureNoMeasure(arrayItems18, new Paragraph((String) namaItem18.getText()), white, TextAlignment.CENTER);
        Cell arrayQty18 = WorkUtils.nextCell(table_items, arrayItems18);
        UiHelper.configureNoMeasure(arrayQty18, new Paragraph((String) jumlahItem18.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice18 = WorkUtils.nextCell(table_items, arrayQty18);
        UiHelper.configureNoMeasure(arrayPrice18, new Paragraph((String) satuanItem18.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 19//

        Cell arrayNumber19 = WorkUtils.nextCell(table_items, arrayPrice18);
        WorkUtils.addLabelElement("19", arrayNumber19, white, TextAlignment.CENTER);
        Cell arrayItems19 = WorkUtils.nextCell(table_items, arrayNumber19);
        UiHelper.configureNoMeasure(arrayItems19, new Paragraph((String) namaItem19.getText()), white, TextAlignment.CENTER);
        Cell arrayQty19 = WorkUtils.nextCell(table_items, arrayItems19);
        UiHelper.configureNoMeasure(arrayQty19, new Paragraph((String) jumlahItem19.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice19 = WorkUtils.nextCell(table_items, arrayQty19);
        UiHelper.configureNoMeasure(arrayPrice19, new Paragraph((String) satuanItem19.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 20//

        Cell arrayNumber20 = WorkUtils.nextCell(table_items, arrayPrice19);
        WorkUtils.addLabelElement("20", arrayNumber20, white, TextAlignment.CENTER);
        Cell arrayItems20 = WorkUtils.nextCell(table_items, arrayNumber20);
        UiHelper.configureNoMeasure(arrayItems20, new Paragraph((String) namaItem20.getText()), white, TextAlignment.CENTER);
        Cell arrayQty20 = WorkUtils.nextCell(table_items, arrayItems20);
        UiHelper.configureNoMeasure(arrayQty20, new Paragraph((String) jumlahItem20.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice20 = WorkUtils.nextCell(table_items, arrayQty20);
        UiHelper.configureNoMeasure(arrayPrice20, new Paragraph((String) satuanItem20.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 21//

        Cell arrayNumber21 = WorkUtils.nextCell(table_items, arrayPrice20);
        WorkUtils.addLabelElement("21", arrayNumber21, white, TextAlignment.CENTER);
        Cell arrayItems21 = WorkUtils.nextCell(table_items, arrayNumber21);
        UiHelper.configureNoMeasure(arrayItems21, new Paragraph((String) namaItem21.getText()), white, TextAlignment.CENTER);
        Cell arrayQty21 = WorkUtils.nextCell(table_items, arrayItems21);
        UiHelper.configureNoMeasure(arrayQty21, new Paragraph((String) jumlahItem21.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice21 = WorkUtils.nextCell(table_items, arrayQty21);
        UiHelper.configureNoMeasure(arrayPrice21, new Paragraph((String) satuanItem21.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 22//

        Cell arrayNumber22 = WorkUtils.nextCell(table_items, arrayPrice21);
        WorkUtils.addLabelElement("22", arrayNumber22, white, TextAlignment.CENTER);
        Cell arrayItems22 = WorkUtils.nextCell(table_items, arrayNumber22);
        UiHelper.configureNoMeasure(arrayItems22, new Paragraph((String) namaItem22.getText()), white, TextAlignment.CENTER);
        Cell arrayQty22 = WorkUtils.nextCell(table_items, arrayItems22);
        UiHelper.configureNoMeasure(arrayQty22, new Paragraph((String) jumlahItem22.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice22 = WorkUtils.nextCell(table_items, arrayQty22);
        UiHelper.configureNoMeasure(arrayPrice22, new Paragraph((String) satuanItem22.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 23//

        Cell arrayNumber23 = WorkUtils.nextCell(table_items, arrayPrice22);
        WorkUtils.addLabelElement("23", arrayNumber23, white, TextAlignment.CENTER);
        Cell arrayItems23 = WorkUtils.nextCell(table_items, arrayNumber23);
        UiHelper.configureNoMeasure(arrayItems23, new Paragraph((String) namaItem23.getText()), white, TextAlignment.CENTER);
        Cell arrayQty23 = WorkUtils.nextCell(table_items, arrayItems23);
        UiHelper.configureNoMeasure(arrayQty23, new Paragraph((String) jumlahItem23.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice23 = WorkUtils.nextCell(table_items, arrayQty23);
        UiHelper.configureNoMeasure(arrayPrice23, new Paragraph((String) satuanItem23.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 24//

        Cell arrayNumber24 = WorkUtils.nextCell(table_items, arrayPrice23);
        WorkUtils.addLabelElement("24", arrayNumber24, white, TextAlignment.CENTER);
        Cell arrayItems24 = WorkUtils.nextCell(table_items, arrayNumber24);
        UiHelper.configureNoMeasure(arrayItems24, new Paragraph((String) namaItem24.getText()), white, TextAlignment.CENTER);
        Cell arrayQty24 = WorkUtils.nextCell(table_items, arrayItems24);
        UiHelper.configureNoMeasure(arrayQty24, new Paragraph((String) jumlahItem24.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice24 = WorkUtils.nextCell(table_items, arrayQty24);
        UiHelper.configureNoMeasure(arrayPrice24, new Paragraph((String) satuanItem24.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 25//

        Cell arrayNumber25 = WorkUtils.nextCell(table_items, arrayPrice24);
        WorkUtils.addLabelElement("25", arrayNumber25, white, TextAlignment.CENTER);
        Cell arrayItems25 = WorkUtils.nextCell(table_items, arrayNumber25);
        UiHelper.configureNoMeasure(arrayItems25, new Paragraph((String) namaItem25.getText()), white, TextAlignment.CENTER);
        Cell arrayQty25 = WorkUtils.nextCell(table_items, arrayItems25);
        UiHelper.configureNoMeasure(arrayQty25, new Paragraph((String) jumlahItem25.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice25 = WorkUtils.nextCell(table_items, arrayQty25);
        UiHelper.configureNoMeasure(arrayPrice25, new Paragraph((String) satuanItem25.getText()), white, TextAlignment.CENTER);
        ///////////////

        //Start ARRAY 26//

        Cell arrayNumber26 = WorkUtils.nextCell(table_items, arrayPrice25);
        WorkUtils.addLabelElement("26", arrayNumber26, white, TextAlignment.CENTER);
        Cell arrayItems26 = WorkUtils.nextCell(table_items, arrayNumber26);
        UiHelper.configureNoMeasure(arrayItems26, new Paragraph((String) namaItem26.getText()), white, TextAlignment.CENTER);
        Cell arrayQty26 = WorkUtils.nextCell(table_items, arrayItems26);
        UiHelper.configureNoMeasure(arrayQty26, new Paragraph((String) jumlahItem26.getText()), white, TextAlignment.CENTER);
        Cell arrayPrice26 = WorkUtils.nextCell(table_items, arrayQty26);
        UiHelper.configureNoMeasure(arrayPrice26, new Paragraph((String) satuanItem26.getText()), white, TextAlignment.CENTER);
        ///////////////

        //////////////////////////

        // Start Note
        Cell rowNote = WorkUtils.nextCell(table_items, arrayPrice26);
        Cell cellNote = WorkUtils.addNamedElement("Note:", rowNote ,  table_noteTitle , rowNote);
        Paragraph paragraphnote = new Paragraph((String) this.paragraf22.getText());
        cellNote .add(paragraphnote);
        cellNote.setBold();
        cellNote .setItalic();
        cellNote.setBorder(Border.NO_BORDER);
        // The finished note cell and a spacer go into table_noteTitle, which
        // WorkUtils.addNoteSection later writes together with the third separator.
        table_noteTitle.addCell(cellNote);

        // Create empty cell
        Cell cellnote2 = createEmptyRow();
        table_noteTitle.addCell(cellnote2);

        //Start Shipping
        Cell shippingRow = new Cell();
        Cell cellShipping = WorkUtils.addNamedElement("PENGIRIMAN:", shippingRow , table_shippingTitle ,shippingRow);
        WorkUtils.addStyledElement("Kendaraan",ColorConstants.WHITE , cellShipping , orangeColor , TextAlignment.CENTER);
        // From here nextCell runs on table_shipping: three header cells, then the vehicle, plate
        // and driver value cells, matching the three 100-wide columns.
        Cell cellNopolTitle = WorkUtils.nextCell(table_shipping, cellShipping);
        WorkUtils.addStyledElement("No. Polisi",ColorConstants.WHITE , cellNopolTitle , orangeColor , TextAlignment.CENTER);
        Cell cellDriverTitle = WorkUtils.nextCell(table_shipping, cellNopolTitle);
        WorkUtils.addStyledElement("Driver",ColorConstants.WHITE , cellDriverTitle , orangeColor , TextAlignment.CENTER);

        Cell cellKen = WorkUtils.nextCell(table_shipping, cellDriverTitle);
        UiHelper.configureNoMeasure(cellKen, new Paragraph((String) kendaraan.getText()), white,  TextAlignment.CENTER);

        Cell cellPolice = WorkUtils.nextCell(table_shipping, cellKen);
        // The plate number alone goes through UiHelper.fillShippingCell; the vehicle and driver
        // values use UiHelper.fillCell.
        UiHelper.configureRequest(cellPolice, new Paragraph((String) nopol.getText()), white,  TextAlignment.CENTER);

        Cell cellDriver = WorkUtils.nextCell(table_shipping, cellPolice);
        UiHelper.configureNoMeasure(cellDriver, new Paragraph((String) driver.getText()), white,  TextAlignment.CENTER);

        table_shipping.addCell(cellDriver);

        //SIGN
        Cell sign2 = createEmptyRow();
        WorkUtils.addTextElement("", 12 , TextAlignment.CENTER , sign2);
        table_sign.addCell(sign2);

        Cell sign3 = createEmptyRow();
        WorkUtils.addTextElement("Bag.Administrasi,", 12 , TextAlignment.CENTER , sign3);
        table_sign.addCell(sign3);

        // Create empty row
        Cell signCell3 = createEmptyRow();
        table_sign.addCell(signCell3);

        //Sign Footer
        Cell footerNama2 = createEmptyRow();
        WorkUtils.addTextElement("", 12 , TextAlignment.CENTER , footerNama2);
        table_footer.addCell(footerNama2);

        Cell footerNama3 = createEmptyRow();
        Paragraph footerName = new Paragraph((String) nama.getText());
        WorkUtils.applyProperties(footerName , TextAlignment.CENTER , 12 , ColorConstants.BLACK);
        footerNama3.add(footerName);
        table_footer.addCell(footerNama3);

        table_footer.addCell(createEmptyRow());

        //Header image
        Bitmap bitmap = ((BitmapDrawable) photoImage.getDrawable()).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Image image = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream),
                document,
                frame_border,
                bundleBorder,
                bundleBorder2);
        // The write order fixes the page order: blank line, title, number and creation line,
        // recipient, blank line, paragraph, header table, item rows, then note, shipping and sign,
        // image, and footer.
        document.add(new Paragraph("\n"));
        document.add(title);
        document.add(text_number);
        document.add(table_to);
        document.add(new Paragraph("\n"));
        document.add(recipent);
        document.add(table_header);
        document.add(table_items);

        WorkUtils.addStringElements("\n",document,table_noteTitle,bundleBorder3,"\n");
        UiHelper.addAllFields(document, table_shippingTitle, table_shipping, "\n", table_sign);

        document.add(image);
        document.add(table_footer);
        } finally {
            // Closing finishes the file, so the progress dialog below appears only once the PDF has
            // already been written.
            document.close();
        }

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);
        // mutate() gives this dialog its own copy of the spinner drawable, so the colour filter
        // from ActivityCompat.getColor(this, R.color.progress_bar_color) does not tint other progress bars that share the same drawable state.
        Drawable progressDrawable = new ProgressBar(this)
                .getIndeterminateDrawable()
                .mutate();
        progressDrawable.setColorFilter(ActivityCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);
        progressDialog.show();
        // ResultRefreshTimer gets this activity, the dialog and 19, and is started at once;
        // because of setCanceledOnTouchOutside(false), touches outside the dialog do not dismiss
        // it.
        new ResultRefreshTimer(this, progressDialog, 19).start();

    }
    /**
     * Resolves <public Downloads>/<app_name>/Surat jalan 26 item and creates any missing parents
     * with mkdirs. The mkdirs result is not checked, so a folder that cannot be created is still
     * returned, and the failure shows only when exportPdf creates the file inside it. Unlike
     * onRequestPermissionsResult, it uses the Downloads path at every API level.
     */
    public final File getOutputFolder() {
        File outputFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name), "Surat jalan 26 item");
        if (!outputFolder.exists()) {
            outputFolder.mkdirs();
        }
        return outputFolder;

    }

    /**
     * Builds and shows the result dialog. Its message names a save location and gives two notes on
     * opening and printing the PDF with another app. The "Lihat" button gets
     * DialogOkListener(this, 23) and the "OK" button gets DialogButtonListener(26), and then
     * the created dialog is shown.
     */
    public final void showSuccessDialog(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Sukses to PDF!");
        alert.setIcon(R.drawable.ic_lock_open_white_24dp);
        alert.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 26 item" + "\n\n"  + "NOTE:" + "\n\n" + "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga "
                + "seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" + "\n\n" + "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan") ;
        alert.setPositiveButton("Lihat",new PdfOpenClickListener(this,23));
        alert.setNegativeButton("OK", new DismissDialogListener(26));

        alert.create().show();
    }
    /**
     * Reacts only to request code 1 with RESULT_OK and non-null data. The content URI is opened
     * through the ContentResolver and decoded into a bitmap that replaces photoImage, which
     * exportPdf then embeds. If the URI cannot be opened, the stack trace is printed and the
     * previous image stays.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri ImageUri = data.getData();
                        try {
                            Bitmap bmChild = BitmapFactory.decodeStream(getContentResolver().openInputStream(ImageUri));
                            photoImage.setImageBitmap(bmChild);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }


            }
        }

    }

    /**
     * Returns to MainActivityHome. FLAG_ACTIVITY_CLEAR_TOP brings an existing home instance in the
     * task forward and finishes the activities above it, and super.onBackPressed() then finishes
     * this screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * Setup runs in a set order. The layout comes first because every findViewById needs it; then
     * the permission check, the banner and view binding. Only after binding are the extras copied
     * into the views, and the toolbar comes last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_result_26);

        //Request permission to read/create files on external storage.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissionsRequired, 1);
        }
        /**-----Banner ad-----**/
        adContainer = findViewById(R.id.banner_container);
        this.adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_placement_id));
        // ad width in dp, taken from the screen width while the container has no width yet
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp for the ad size. For example, a container still 0 wide on a
        // 1080-pixel screen at density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
        adView.setAdSize(adSize);
        // The container is emptied so only the new ad view remains; the object returned by
        // UiHelper.attachAdView seeds the AdRequest passed to adView.a.
        adContainer.removeAllViews();
        AdRequest.Builder helper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adRequest = helper.build();
        adView.loadAd(adRequest);
        /**-----Connect to View XML-----**/
        paragraf = findViewById(R.id.paragraf);
        paragraf22 = findViewById(R.id.paragraf2);
        // kepada and periode supply the text that follows "Kepada :" and "Di buat :" in the PDF.
        kepada = findViewById(R.id.text_to);
        perusahaan = findViewById(R.id.bname_company);
        periode = findViewById(R.id.period);
        bidangUsaha = findViewById(R.id.bidang_usaha);
        alamatKontak = findViewById(R.id.alamatKontak);
        nama = findViewById(R.id.nama_footer);


        // Shipping values, printed in the three value cells of the PDF shipping table.
        kendaraan = findViewById(R.id.kendaraan);
        nopol = findViewById(R.id.nopol);
        driver = findViewById(R.id.driver);

        //items
        paragraf = findViewById(R.id.paragraf);
        //item 1
        namaItem1 = findViewById(R.id.nama_item1);
        //item 2
        namaItem2 = findViewById(R.id.nama_item2);
        //item 3
        namaItem3 = findViewById(R.id.nama_item3);
        //item 4
        namaItem4 = findViewById(R.id.nama_item4);
        //item 5
        namaItem5 = findViewById(R.id.nama_item5);
        //item 6
        namaItem6 = findViewById(R.id.nama_item6);
        //item 7
        namaItem7 = findViewById(R.id.nama_item7);
        //item 8
        namaItem8 = findViewById(R.id.nama_item8);
        //item 9
        namaItem9 = findViewById(R.id.nama_item9);
        //item 10
        namaItem10 = findViewById(R.id.nama_item10);
        //item 11
        namaItem11 = findViewById(R.id.nama_item11);
        //item 12
        namaItem12 = findViewById(R.id.nama_item12);
        //item 13
        namaItem13 = findViewById(R.id.nama_item13);
        //item 14
        namaItem14 = findViewById(R.id.nama_item14);
        //item 15
        namaItem15 = findViewById(R.id.nama_item15);
        //item 16
        namaItem16 = findViewById(R.id.nama_item16);
        //item 17
        namaItem17 = findViewById(R.id.nama_item17);
        //item 18
        namaItem18 = findViewById(R.id.nama_item18);
        //item 19
        namaItem19 = findViewById(R.id.nama_item19);
        //item 20
        namaItem20 = findViewById(R.id.nama_item20);
        //item 21
        namaItem21 = findViewById(R.id.nama_item21);
        //item 22
        namaItem22 = findViewById(R.id.nama_item22);
        //item 23
        namaItem23 = findViewById(R.id.nama_item23);
        //item 24
        namaItem24 = findViewById(R.id.nama_item24);
        //item 25
        namaItem25 = findViewById(R.id.nama_item25);
        //item 26
        namaItem26 = findViewById(R.id.nama_item26);


        //jumlah item
        //item 1
        jumlahItem1 = findViewById(R.id.jumlah_item_1);
        //item 2
        jumlahItem2 = findViewById(R.id.jumlah_item_2);
        //item 3
        jumlahItem3 = findViewById(R.id.jumlah_item_3);
        //item 4
        jumlahItem4 = findViewById(R.id.jumlah_item_4);
        //item 5
        jumlahItem5 = findViewById(R.id.jumlah_item_5);
        //item 6
        jumlahItem6 = findViewById(R.id.jumlah_item_6);
        //item 7
        jumlahItem7 = findViewById(R.id.jumlah_item_7);
        //item 8
        jumlahItem8 = findViewById(R.id.jumlah_item_8);
        //item 9
        jumlahItem9 = findViewById(R.id.jumlah_item_9);
        //item 10
        jumlahItem10 = findViewById(R.id.jumlah_item_10);
        //item 11
        jumlahItem11 = findViewById(R.id.jumlah_item_11);
        //item 12
        jumlahItem12 = findViewById(R.id.jumlah_item_12);
        //item 13
        jumlahItem13 = findViewById(R.id.jumlah_item_13);
        //item 14
        jumlahItem14 = findViewById(R.id.jumlah_item_14);
        //item 15
        jumlahItem15 = findViewById(R.id.jumlah_item_15);
        //item 16
        jumlahItem16 = findViewById(R.id.jumlah_item_16);
        //item 17
        jumlahItem17 = findViewById(R.id.jumlah_item_17);
        //item 18
        jumlahItem18 = findViewById(R.id.jumlah_item_18);
        //item 19
        jumlahItem19 = findViewById(R.id.jumlah_item_19);
        //item 20
        jumlahItem20 = findViewById(R.id.jumlah_item_20);
        //item 21
        jumlahItem21 = findViewById(R.id.jumlah_item_21);
        //item 22
        jumlahItem22 = findViewById(R.id.jumlah_item_22);
        //item 23
        jumlahItem23 = findViewById(R.id.jumlah_item_23);
        //item 24
        jumlahItem24 = findViewById(R.id.jumlah_item_24);
        //item 25
        jumlahItem25 = findViewById(R.id.jumlah_item_25);
        //item 26
        jumlahItem26 = findViewById(R.id.jumlah_item_26);

        //satuan item
        //item 1
        satuanItem1 = findViewById(R.id.satuan_item_1);
        //item 2
        satuanItem2 = findViewById(R.id.satuan_item_2);
        //item 3
        satuanItem3 = findViewById(R.id.satuan_item_3);
        //item 4
        satuanItem4 = findViewById(R.id.satuan_item_4);
        //item 5
        satuanItem5 = findViewById(R.id.satuan_item_5);
        //item 6
        satuanItem6 = findViewById(R.id.satuan_item_6);
        //item 7
        satuanItem7 = findViewById(R.id.satuan_item_7);
        //item 8
        satuanItem8 = findViewById(R.id.satuan_item_8);
        //item 9
        satuanItem9 = findViewById(R.id.satuan_item_9);
        //item 10
        satuanItem10 = findViewById(R.id.satuan_item_10);
        //item 11
        satuanItem11 = findViewById(R.id.satuan_item_11);
        //item 12
        satuanItem12 = findViewById(R.id.satuan_item_12);
        //item 13
        satuanItem13 = findViewById(R.id.satuan_item_13);
        //item 14
        satuanItem14 = findViewById(R.id.satuan_item_14);
        //item 15
        satuanItem15 = findViewById(R.id.satuan_item_15);
        //item 16
        satuanItem16 = findViewById(R.id.satuan_item_16);
        //item 17
        satuanItem17 = findViewById(R.id.satuan_item_17);
        //item 18
        satuanItem18 = findViewById(R.id.satuan_item_18);
        //item 19
        satuanItem19 = findViewById(R.id.satuan_item_19);
        //item 20
        satuanItem20 = findViewById(R.id.satuan_item_20);
        //item 21
        satuanItem21 = findViewById(R.id.satuan_item_21);
        //item 22
        satuanItem22 = findViewById(R.id.satuan_item_22);
        //item 23
        satuanItem23 = findViewById(R.id.satuan_item_23);
        //item 24
        satuanItem24 = findViewById(R.id.satuan_item_24);
        //item 25
        satuanItem25 = findViewById(R.id.satuan_item_25);
        //item 26
        satuanItem26 = findViewById(R.id.satuan_item_26);

        // By export time this view must hold a bitmap, taken from the imagebitmap extra or from a
        // picked photo.
        photoImage = findViewById(R.id.foto);

        final TextView take_photo = (TextView) findViewById(R.id.ambil_foto);
        // Tapping the ambil_foto text runs a ClickListener built with this activity and 23.
        take_photo.setOnClickListener(new ImagePickerClickListener(this,23));



        /**
         * Fetch Intent Data (Get putExtra)
         */
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, every view keeps the text from the layout and no image is set
        // here. Within the bundle, getString returns null for an absent key, and setText(null)
        // leaves that view empty.
        if(bundle != null) {
            // Key names do not always match the view ids: the keys bidang_usaha, alamat_kontak,
            // paragraf22 and kepada fill the views bound to bidang_usaha, alamatKontak, paragraf2
            // and text_to.
            periode.setText(bundle.getString("periode"));
            perusahaan.setText(bundle.getString("perusahaan"));
            bidangUsaha.setText(bundle.getString("bidang_usaha"));
            alamatKontak.setText(bundle.getString("alamat_kontak"));
            nama.setText(bundle.getString("nama"));
            paragraf.setText(bundle.getString("paragraf"));
            paragraf22.setText(bundle.getString("paragraf22"));
            kepada.setText(bundle.getString("kepada"));



            // The shipping keys kendaraan, nopol and driver match their view ids exactly.
            kendaraan.setText(bundle.getString("kendaraan"));
            nopol.setText(bundle.getString("nopol"));
            driver.setText(bundle.getString("driver"));

            //items
            //item 1
            namaItem1.setText(bundle.getString("nama_item1"));
            //item 2
            namaItem2.setText(bundle.getString("nama_item2"));
            //item 3
            namaItem3.setText(bundle.getString("nama_item3"));
            //item 4
            namaItem4.setText(bundle.getString("nama_item4"));
            //item 5
            namaItem5.setText(bundle.getString("nama_item5"));
            //item 6
            namaItem6.setText(bundle.getString("nama_item6"));
            //item 7
            namaItem7.setText(bundle.getString("nama_item7"));
            //item 8
            namaItem8.setText(bundle.getString("nama_item8"));
            //item 9
            namaItem9.setText(bundle.getString("nama_item9"));
            //item 10
            namaItem10.setText(bundle.getString("nama_item10"));
            //item 11
            namaItem11.setText(bundle.getString("nama_item11"));
            //item 12
            namaItem12.setText(bundle.getString("nama_item12"));
            //item 13
            namaItem13.setText(bundle.getString("nama_item13"));
            //item 14
            namaItem14.setText(bundle.getString("nama_item14"));
            //item 15
            namaItem15.setText(bundle.getString("nama_item15"));
            //item 16
            namaItem16.setText(bundle.getString("nama_item16"));
            //item 17
            namaItem17.setText(bundle.getString("nama_item17"));
            //item 18
            namaItem18.setText(bundle.getString("nama_item18"));
            //item 19
            namaItem19.setText(bundle.getString("nama_item19"));
            //item 20
            namaItem20.setText(bundle.getString("nama_item20"));
            //item 21
            namaItem21.setText(bundle.getString("nama_item21"));
            //item 22
            namaItem22.setText(bundle.getString("nama_item22"));
            //item 23
            namaItem23.setText(bundle.getString("nama_item23"));
            //item 24
            namaItem24.setText(bundle.getString("nama_item24"));
            //item 25
            namaItem25.setText(bundle.getString("nama_item25"));
            //item 26
            namaItem26.setText(bundle.getString("nama_item26"));

            //jumlah item
            jumlahItem1.setText(bundle.getString("jumlah_item1"));
            // These keys follow the jumlah_itemN form, while the matching views were bound from
            // ids of the jumlah_item_N form.
            jumlahItem2.setText(bundle.getString("jumlah_item2"));
            jumlahItem3.setText(bundle.getString("jumlah_item3"));
            jumlahItem4.setText(bundle.getString("jumlah_item4"));
            jumlahItem5.setText(bundle.getString("jumlah_item5"));
            jumlahItem6.setText(bundle.getString("jumlah_item6"));
            jumlahItem7.setText(bundle.getString("jumlah_item7"));
            jumlahItem8.setText(bundle.getString("jumlah_item8"));
            jumlahItem9.setText(bundle.getString("jumlah_item9"));
            jumlahItem10.setText(bundle.getString("jumlah_item10"));
            jumlahItem11.setText(bundle.getString("jumlah_item11"));
            jumlahItem12.setText(bundle.getString("jumlah_item12"));
            jumlahItem13.setText(bundle.getString("jumlah_item13"));
            jumlahItem14.setText(bundle.getString("jumlah_item14"));
            jumlahItem15.setText(bundle.getString("jumlah_item15"));
            jumlahItem16.setText(bundle.getString("jumlah_item16"));
            jumlahItem17.setText(bundle.getString("jumlah_item17"));
            jumlahItem18.setText(bundle.getString("jumlah_item18"));
            jumlahItem19.setText(bundle.getString("jumlah_item19"));
            jumlahItem20.setText(bundle.getString("jumlah_item20"));
            jumlahItem21.setText(bundle.getString("jumlah_item21"));
            jumlahItem22.setText(bundle.getString("jumlah_item22"));
            jumlahItem23.setText(bundle.getString("jumlah_item23"));
            jumlahItem24.setText(bundle.getString("jumlah_item24"));
            jumlahItem25.setText(bundle.getString("jumlah_item25"));
            jumlahItem26.setText(bundle.getString("jumlah_item26"));


            //Satuan item
            satuanItem1.setText(bundle.getString("satuan_item_1"));
            // These keys follow satuan_item_N, the same form as the view ids.
            satuanItem2.setText(bundle.getString("satuan_item_2"));
            satuanItem3.setText(bundle.getString("satuan_item_3"));
            satuanItem4.setText(bundle.getString("satuan_item_4"));
            satuanItem5.setText(bundle.getString("satuan_item_5"));
            satuanItem6.setText(bundle.getString("satuan_item_6"));
            satuanItem7.setText(bundle.getString("satuan_item_7"));
            satuanItem8.setText(bundle.getString("satuan_item_8"));
            satuanItem9.setText(bundle.getString("satuan_item_9"));
            satuanItem10.setText(bundle.getString("satuan_item_10"));
            satuanItem11.setText(bundle.getString("satuan_item_11"));
            satuanItem12.setText(bundle.getString("satuan_item_12"));
            satuanItem13.setText(bundle.getString("satuan_item_13"));
            satuanItem14.setText(bundle.getString("satuan_item_14"));
            satuanItem15.setText(bundle.getString("satuan_item_15"));
            satuanItem16.setText(bundle.getString("satuan_item_16"));
            satuanItem17.setText(bundle.getString("satuan_item_17"));
            satuanItem18.setText(bundle.getString("satuan_item_18"));
            satuanItem19.setText(bundle.getString("satuan_item_19"));
            satuanItem20.setText(bundle.getString("satuan_item_20"));
            satuanItem21.setText(bundle.getString("satuan_item_21"));
            satuanItem22.setText(bundle.getString("satuan_item_22"));
            satuanItem23.setText(bundle.getString("satuan_item_23"));
            satuanItem24.setText(bundle.getString("satuan_item_24"));
            satuanItem25.setText(bundle.getString("satuan_item_25"));
            satuanItem26.setText(bundle.getString("satuan_item_26"));


            // The same extras are fetched from the intent again, and the bitmap is decoded from the
            // file named under "imagebitmap". If it is absent, null is set and photoImage shows
            // nothing until a photo is picked.
            Bitmap mImage = BitmapFactory.decodeFile(this.getIntent().getExtras().getString("imagebitmap"));
            photoImage.setImageBitmap(mImage);

        }


        /**-----Actionbar Setting-----**/
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tool_barfaktur);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }


    /**
     * Inflates work_menu; onOptionsItemSelected reacts to its action_konversi item.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.work_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * action_konversi runs exportPdf and reports the item as handled. On FileNotFoundException,
     * showSuccessDialog is called and the exception is then rethrown wrapped in a
     * RuntimeException, which leaves this callback. All other items go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemClick = item.getItemId();
        if (itemClick == R.id.action_konversi){
            try {
                exportPdf();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_SHORT).show();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Three cases. Code 1232 with a grant sets outputDirectory and creates the folder; code 1232
     * without a grant does nothing. Any other code, such as 1 from onCreate, re-checks the
     * permission: if it is still missing, a new request with 1232 is made and its answer comes
     * back here; if it is already granted, the same folder is set up as in the first case.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1232) {
            // The length check covers an empty grantResults array, which Android delivers when the
            // request is interrupted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // VERSION_CODES.R is API 30. From there the folder is <public
                // Downloads>/<app_name>/Surat jalan 26 item; below it, the folder is <external
                // storage root>/<app_name>/Surat jalan 26 item. The mkdirs result is not checked.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name),
                            "Surat jalan 26 item");
                } else {
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name),
                            "Surat jalan 26 item");
                }
                if (!outputDirectory.exists()) {
                    outputDirectory.mkdirs();
                }
            }
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
        } else {

            // The same folder choice as in the granted 1232 case, repeated for a permission that
            // was already in place.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name),
                        "Surat jalan 26 item");
            } else {
                outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name),
                        "Surat jalan 26 item");
            }
            if (!outputDirectory.exists()) {
                outputDirectory.mkdirs();
            }
        }

    }

}
