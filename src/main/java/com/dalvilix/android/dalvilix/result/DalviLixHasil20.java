/*
 * Shows a document headed SURAT JALAN that arrives as intent extras, and turns it into a PDF. The
 * PDF holds a company header, a recipient block, a twenty-row item table, a PENGIRIMAN table, an
 * image and a signature name. onCreate binds every TextView and the preview image, loads a banner
 * ad and copies the extras into those views; an image picked later replaces the preview through
 * onActivityResult. The PDF menu item calls exportPdf, which reads the same views back, lays them
 * out as iText tables, writes the file under the public Downloads folder, then shows a progress
 * dialog and starts a timer. The view fields are the only state these steps share, so onCreate
 * must run before any export.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.element.Image;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import android.Manifest;
import android.annotation.SuppressLint;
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
import androidx.core.app.ActivityCompat;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import com.itextpdf.layout.Document;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import display.DisplayUtils;


import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;

import app.eltador.WorkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import com.itextpdf.layout.properties.TextAlignment;

import app.eltador.ImagePickerClickListener;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

/**
 * An activity whose public view fields act as the data model. onCreate writes the incoming extras
 * into these fields and exportPdf reads them back, so a new field must be bound in onCreate and
 * read in exportPdf to reach the PDF.
 */
public class DalviLixHasil20 extends ConnectivityActivity {

    /**
     * Banner ad container and view, both created and filled in onCreate; nothing else in the class
     * reads them after loadAd.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Static, so the value outlives this activity instance. It is assigned only in
     * onRequestPermissionsResult, while exportPdf resolves its target folder separately through
     * getOutputFolder.
     */
    public static File downloadDir;
    /**
     * The permission array passed to the request onCreate makes with request code 1 when write
     * access is not yet granted.
     */
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Free-text fields: paragrafText becomes the 15-pt body under the recipient, paragraf22Text
     * follows the Note: label, and kepadaText is combined with the "Kepada :  " label by
     * UiHelper.readText.
     */
    public TextView paragrafText ;
    public TextView paragraf22Text ;
    public TextView kepadaText ;

    /**
     * Company header and signature fields; perusahaanText, bidangUsahaText and alamatKontakText
     * become the three centred lines of mainTable, periodeText feeds the Di buat line, and
     * namaText is printed after the image.
     */
    public TextView perusahaanText;
    public TextView periodeText;
    public TextView bidangUsahaText;
    public TextView alamatKontakText;
    public TextView namaText;

    /**
     * Values for the second row of the three-column PENGIRIMAN table, read in this order: vehicle,
     * plate number, driver.
     */
    public TextView kendaraanText;
    public TextView nopolText;
    public TextView driverText;

    /**
     * Item names 1 to 20; itemName n fills the second column of row n+1 of the item table, below
     * the header row, and is filled from extra nama_item n.
     */
    public TextView itemName1 ;
    public TextView itemName2 ;
    public TextView itemName3 ;
    public TextView itemName4 ;
    public TextView itemName5 ;
    public TextView itemName6 ;
    public TextView itemName7 ;
    public TextView itemName8 ;
    public TextView itemName9 ;
    public TextView itemName10 ;
    public TextView itemName11 ;
    public TextView itemName12 ;
    public TextView itemName13 ;
    public TextView itemName14;
    public TextView itemName15 ;
    public TextView itemName16 ;
    public TextView itemName17 ;
    public TextView itemName18 ;
    public TextView itemName19 ;
    public TextView itemName20 ;

    /**
     * Quantities 1 to 20, printed in the third column of each item row and filled from extra
     * jumlah_item n.
     */
    public TextView jumlahItem1Text ;
    public TextView jumlahItem2Text ;
    public TextView jumlahItem3Text ;
    public TextView jumlahItem4Text ;
    public TextView jumlahItem5Text ;
    public TextView jumlahItem6Text ;
    public TextView jumlahItem7Text ;
    public TextView jumlahItem8Text ;
    public TextView jumlahItem9Text ;
    public TextView jumlahItem10Text ;
    public TextView jumlahItem11Text ;
    public TextView jumlahItem12Text ;
    public TextView jumlahItem13Text ;
    public TextView jumlahItem14Text ;
    public TextView jumlahItem15Text ;
    public TextView jumlahItem16Text ;
    public TextView jumlahItem17Text ;
    public TextView jumlahItem18Text ;
    public TextView jumlahItem19Text ;
    public TextView jumlahItem20Text ;

    /**
     * Units 1 to 20, printed in the fourth column of each item row. Their extra keys carry an
     * extra underscore, satuan_item_1, unlike the nama_item1 and jumlah_item1 keys, so a sender
     * must use that form.
     */
    public TextView satuanItem1Text ;
    public TextView satuanItem2Text ;
    public TextView satuanItem3Text ;
    public TextView satuanItem4Text ;
    public TextView satuanItem5Text ;
    public TextView satuanItem6Text ;
    public TextView satuanItem7Text ;
    public TextView satuanItem8Text ;
    public TextView satuanItem9Text ;
    public TextView satuanItem10Text ;
    public TextView satuanItem11Text ;
    public TextView satuanItem12Text ;
    public TextView satuanItem13Text ;
    public TextView satuanItem14Text ;
    public TextView satuanItem15Text ;
    public TextView satuanItem16Text ;
    public TextView satuanItem17Text ;
    public TextView satuanItem18Text ;
    public TextView satuanItem19Text ;
    public TextView satuanItem20Text ;

    /**
     * Source of the image embedded in the PDF. It is set from a file path in onCreate or from the
     * picker result in onActivityResult, and exportPdf requires it to hold a BitmapDrawable with a
     * non-null bitmap.
     */
    public ImageView previewImage;

    /**
     * Request code that onActivityResult matches before it reads a picked image; results carrying
     * any other code are ignored.
     */
    static final int REQ_CODE = 1;
    /**
     * Builds the whole PDF synchronously on the calling thread, then shows the progress dialog. It
     * throws FileNotFoundException when the output file cannot be opened, which
     * onOptionsItemSelected turns into a toast. Any RuntimeException while building closes the
     * document, deletes the partial file and is rethrown.
     */
    public final void exportPdf() throws FileNotFoundException {

        // instanceof is false for a null drawable, so an ImageView with no image at all fails here
        // just like one holding an empty BitmapDrawable. The check runs before the folder or file
        // is touched, so a refused export leaves nothing on disk.
        if (!(previewImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) previewImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }

        // Creates the folder if needed; if that creation fails, the PdfWriter below cannot open
        // its file and the method exits with FileNotFoundException.
        File mFile = getOutputFolder();

        // The current time in milliseconds makes the name: a clock value of 123456 gives
        // surat_jalan_20_item_123456.pdf. Two exports in the same millisecond would produce the
        // same name.
        @SuppressLint("DefaultLocale") String pdfName = String.format("surat_jalan_20_item_%d.pdf", System.currentTimeMillis());

        File outFile = new File(mFile, pdfName);

        // Opening the writer creates the file on disk. It sits outside the try below, so a failure
        // here leaves no document to close and propagates as the declared FileNotFoundException.
        PdfWriter pdfWriter = new PdfWriter(outFile);

        PdfDocument pdfDoc = new PdfDocument(pdfWriter);

        // Everything from here until the catch adds content to doc, and the catch removes the
        // half-written file if any step throws an unchecked exception.
        Document doc = new Document(pdfDoc);
        try {
        DeviceRgb black = new DeviceRgb(0,0,0);
        // RGB 255, 112, 67 is the fill behind every column header, both in the item table and in
        // the PENGIRIMAN table; white is the background passed for label and value cells.
        DeviceRgb veryDarkOrange = new DeviceRgb(255, 112, 67);
        DeviceRgb white = new DeviceRgb(255,255,255);

        // Single 600-wide column, so each of the three company lines added below becomes its own
        // row. This table never goes to doc.add directly; it reaches the document only through
        // UiHelper.buildPipeline.
        float[] mainTableWidth = {600};

        Table mainTable = new Table(mainTableWidth);

        // Frame lines are layered: a 4.5-wide black outer line, then inner and middle lines that
        // WorkUtils.buildLayerBounds derives from the separator before it, so these steps must
        // keep this order.
        SolidLine outerVERYThickLine = new SolidLine(4.5f);
        outerVERYThickLine.setColor(ColorConstants.BLACK);

        LineSeparator OUTERboxborder = new LineSeparator(outerVERYThickLine);
        SolidLine innerLine = WorkUtils.buildLayerBounds(100, OUTERboxborder, 5, 1.5f);
        innerLine.setColor(ColorConstants.BLACK);

        LineSeparator INNERboxborder = new LineSeparator(innerLine);
        SolidLine middleLine = WorkUtils.buildLayerBounds(100, INNERboxborder, 2, 1f);
        middleLine.setColor(ColorConstants.BLACK);

        LineSeparator MIDDLEboxborder = new LineSeparator(middleLine);
        // MIDDLEboxborder is configured here and used later by addStringElements between the note
        // table and the PENGIRIMAN block.
        UiHelper.applyWeightAndScale(100, MIDDLEboxborder, 5);

        // Four columns of 40 + 380 + 90 + 90 = 600, matching the 600 width of the single-column
        // tables, for the No., Nama barang, Jumlah and Satuan columns.
        float[] mask0 = {40,380,90,90};
        Table tableUtamaHead2 = new Table(mask0);
        float[] mask1 = {40,380,90,90};
        Table tableCobaPraktis = new Table(mask1);
        // Three equal columns totalling 300, half the main width, so the PENGIRIMAN table is
        // narrower than the blocks above it.
        float[] mask2 = {100,100,100};
        Table tableUtamaFoot1 = new Table(mask2);
        float[] mask3 = {600};
        Table tableUtamaHead0 = new Table(mask3);
        float[] mask4 = {600};
        Table tableUtamaFoot0 = new Table(mask4);
        float[] mask5 = {600};


        Table tableTambahan = new Table(mask5);
        // Two columns of 400 and 200; the empty date cell and the Di buat cell share the first
        // row, and the third, blank cell wraps onto a second row.
        Table tableTambahan1 = new Table(new float[]{400, 200});
        float[] mask9 = {600};
        float[] mask10 = {600};

        Table tableUtamaFoot3 = new Table(mask9);
        Table tableUtamaFoot4 = new Table(mask10);
        // Two-column 300/200 layouts for the signature block: left cell empty, right cell holding
        // the text, then a blank cell that starts a second row.
        Table tableLayoutFooterVertical = new Table(new float[]{300, 200});
        Table tableLayoutFooterVertical2 = new Table(new float[]{300, 200});
        Table tableLayoutFooterVertical3 = new Table(new float[]{300, 200});

        // createBlankCell already holds an empty paragraph, so the company name becomes a second
        // paragraph in the same cell, at 20 pt, bold and centred.
        Cell cellImageTambahan0 = createBlankCell();
        // getText is cast to String, so the view must hold plain String text; styled text would
        // raise ClassCastException, which the catch below handles by closing and deleting the
        // file. The same rule applies to every cast read in this method.
        String perusahaanTextString = (String) perusahaanText.getText();
        Paragraph compName = new Paragraph(perusahaanTextString);
        compName.setTextAlignment(TextAlignment.CENTER);
        compName.setFontSize(20);
        compName.setFontColor(ColorConstants.BLACK);
        compName.setBold();

        cellImageTambahan0.add(compName);

        mainTable.addCell(cellImageTambahan0);

        Cell cellImageTambahan1 = createBlankCell();

        // The line of business and the address lines go through applyProperties with the same
        // centre, 15 pt and black settings, unlike the company name, which is styled inline.
        String bidangUsahaTextString = (String) bidangUsahaText.getText();
        Paragraph xProfileBuss = new Paragraph(bidangUsahaTextString);
        WorkUtils.applyProperties(xProfileBuss, TextAlignment.CENTER, 15, ColorConstants.BLACK);

        cellImageTambahan1.add(xProfileBuss);

        mainTable.addCell(cellImageTambahan1);

        Cell cellImageTambahan3 = createBlankCell();

        String alamatKontakTextString = (String) alamatKontakText.getText();
        Paragraph xProfileQuote = new Paragraph(alamatKontakTextString);
        WorkUtils.applyProperties(xProfileQuote, TextAlignment.CENTER, 15, ColorConstants.BLACK);

        cellImageTambahan3.add(xProfileQuote);

        mainTable.addCell(cellImageTambahan3);

        //===========================================================================================================

        Cell cellTambahan0TambahanUtama = createBlankCell();

        // Fixed heading of the document, 12 pt bold and centred, the first of three rows in the
        // single-column tableUtamaHead0.
        Paragraph dalviLixUtamaHead = new Paragraph("SURAT JALAN");
        dalviLixUtamaHead.setBorder(Border.NO_BORDER);
        dalviLixUtamaHead.setTextAlignment(TextAlignment.CENTER);
        dalviLixUtamaHead.setFontSize(12);
        dalviLixUtamaHead.setFontColor(ColorConstants.BLACK);
        dalviLixUtamaHead.setBold();
        cellTambahan0TambahanUtama.add(dalviLixUtamaHead);

        tableUtamaHead0.addCell(cellTambahan0TambahanUtama);

        Cell cellTambahan0TambahanUtama1 = createBlankCell();

        // A second currentTimeMillis call, so the printed number can be a few milliseconds later
        // than the number in the file name. With a clock value of 123456 it reads Nomor:123456.
        String nomorText = String.format("Nomor:%d", System.currentTimeMillis());
        Paragraph xProfileUtama = new Paragraph(nomorText);
        xProfileUtama.setTextAlignment(TextAlignment.CENTER);
        cellTambahan0TambahanUtama1.add(xProfileUtama);

        tableUtamaHead0.addCell(cellTambahan0TambahanUtama1);
        // Trailing blank cell: with one column it adds a third, empty row under the number, as
        // spacing before the date block.
        tableUtamaHead0.addCell(createBlankCell());

        //===========================================================================================================

        Cell cellTambahan1TambahanUtama0 = createBlankCell();

        // The date text is always empty, so the right-aligned first cell of tableTambahan1 prints
        // only an empty 12-pt paragraph.
        String tanggalSuratText = "";
        Paragraph xProfileUtamaa = UiHelper.createWithSize(tanggalSuratText, 12);
        xProfileUtamaa.setTextAlignment(TextAlignment.RIGHT);
        cellTambahan1TambahanUtama0.add(xProfileUtamaa);

        tableTambahan1.addCell(cellTambahan1TambahanUtama0);

        // Built with new Cell(1, 1) rather than createBlankCell, so this cell carries neither the
        // empty paragraph nor the property change made there.
        Cell cellTambahan1TambahanUtama01 = new Cell(1, 1);

        String diBuatTxt = "Di buat :  ";
        // readText receives the periode view and a builder seeded with the label, and its returned
        // string becomes the whole paragraph text.
        diBuatTxt = UiHelper.readText(periodeText, new StringBuilder(diBuatTxt));
        Paragraph xProfileUtamaaa = new Paragraph(diBuatTxt);
        WorkUtils.applyProperties(xProfileUtamaaa, TextAlignment.CENTER, 12, ColorConstants.BLACK);

        cellTambahan1TambahanUtama01.add(xProfileUtamaaa);

        tableTambahan1.addCell(cellTambahan1TambahanUtama01);

        tableTambahan1.addCell(createBlankCell());

        //===========================================================================================================

        Cell cellCellTambahan1TambahanUtamaa0 = createBlankCell();
        // tableTambahan has a single column, so its blank cell, the Kepada cell and a second blank
        // cell stack as three rows.
        tableTambahan.addCell(cellCellTambahan1TambahanUtamaa0);


        Cell cellTambahan1TambahanUtama2 = createBlankCell();

        String kepadaXp = "Kepada :  ";
        // Same readText pattern as Di buat, with the recipient view and the "Kepada :  " label;
        // the result is then left-aligned, 12 pt and bold.
        kepadaXp = UiHelper.readText(kepadaText, new StringBuilder(kepadaXp));
        String kepadaXpString = kepadaXp;
        Paragraph xProfileUtamaKepada = new Paragraph(kepadaXpString);
        xProfileUtamaKepada.setTextAlignment(TextAlignment.LEFT);
        xProfileUtamaKepada.setFontSize(12);
        xProfileUtamaKepada.setBold();
        xProfileUtamaKepada.setFontColor(ColorConstants.BLACK);

        cellTambahan1TambahanUtama2.add(xProfileUtamaKepada);

        tableTambahan.addCell(cellTambahan1TambahanUtama2);

        tableTambahan.addCell(createBlankCell());

        Cell cellCellTambahan1TambahanUtamaa1 = createBlankCell();
        // tableUtamaFoot0 repeats the blank, content, blank stacking, with the paragraf text as a
        // 15-pt left-aligned body.
        tableUtamaFoot0.addCell(cellCellTambahan1TambahanUtamaa1);


        Cell cellTambahan1TambahanUtama3 = createBlankCell();

        String paragrafCreateTxt = (String) paragrafText.getText();
        Paragraph xProfileUtamaQuotesFinal = new Paragraph(paragrafCreateTxt);
        WorkUtils.applyProperties(xProfileUtamaQuotesFinal, TextAlignment.LEFT, 15, ColorConstants.BLACK);

        cellTambahan1TambahanUtama3.add(xProfileUtamaQuotesFinal);

        tableUtamaFoot0.addCell(cellTambahan1TambahanUtama3);

        tableUtamaFoot0.addCell(createBlankCell());

        // The No. header cell is built inline and added straight to tableCobaPraktis at the next
        // add; the three other header cells are handled by the helper chain below.
        Cell cellCellTambahan0TambahanUtamaHeadaa = new Cell(1, 1);

        Paragraph paragraphHeadaa = new Paragraph("No.");
        paragraphHeadaa.setFontColor(ColorConstants.WHITE);

        cellCellTambahan0TambahanUtamaHeadaa.add(paragraphHeadaa);

        cellCellTambahan0TambahanUtamaHeadaa.setBackgroundColor(veryDarkOrange);
        cellCellTambahan0TambahanUtamaHeadaa.setTextAlignment(TextAlignment.CENTER);

        tableCobaPraktis.addCell(cellCellTambahan0TambahanUtamaHeadaa);

        Cell cellCellTambahan0TambahanUtamaHead0 = new Cell( 1,1);

        // White Nama barang text on the orange fill, centred; the same helper styles the Jumlah
        // and Satuan headers.
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, cellCellTambahan0TambahanUtamaHead0, veryDarkOrange, TextAlignment.CENTER);

        // Chain pattern: each call receives tableCobaPraktis and the cell just filled, and returns
        // the cell to fill next. Apart from the No. cell, the item table's cells reach it only
        // through these calls, so the order of the calls fixes the order of the cells. With four
        // columns, the No. cell and the three headers make row one.
        Cell cellCellTambahan0TambahanUtamaHead1 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead0, 1, 1);

        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE, cellCellTambahan0TambahanUtamaHead1, veryDarkOrange, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead4 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead1, 1, 1);

        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE, cellCellTambahan0TambahanUtamaHead4, veryDarkOrange, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead5 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead4, 1, 1);

        // From here each item takes four consecutive cells: label, name, quantity, unit. Item n
        // uses Head(4n+1) to Head(4n+4); for n = 1 that is Head5 to Head8, and for n = 20 it is
        // Head81 to Head84.
        WorkUtils.addLabelElement("1", cellCellTambahan0TambahanUtamaHead5, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead6 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead5, 1, 1);

        // Name, quantity and unit values all go through configureNoMeasure with a white background
        // and centred text; an empty view still produces a cell, so all 20 rows always print.
        String cobaItem1Text = (String) itemName1.getText();
        Paragraph xProfileUtamaQuotess = new Paragraph(cobaItem1Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead6, xProfileUtamaQuotess, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead7 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead6, 1, 1);

        String jumlahItem1Txt = (String) jumlahItem1Text.getText();
        Paragraph xProfileUtamaQuotessFor2 = new Paragraph(jumlahItem1Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead7, xProfileUtamaQuotessFor2, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead8 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead7, 1, 1);

        String satuanItem1Txt = (String) satuanItem1Text.getText();
        Paragraph xProfileUtamaQuotessFor3 = new Paragraph(satuanItem1Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead8, xProfileUtamaQuotessFor3, white, TextAlignment.CENTER);

        // Row label 2 opens the third table row, because the four cells of item 1 filled the
        // second row exactly.
        Cell cellCellTambahan0TambahanUtamaHead9 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead8, 1, 1);

        WorkUtils.addLabelElement("2", cellCellTambahan0TambahanUtamaHead9, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead10 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead9, 1, 1);

        String cobaItem2Text = (String) itemName2.getText();
        Paragraph xProfileUtamaQuotess2 = new Paragraph(cobaItem2Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead10, xProfileUtamaQuotess2, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead11 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead10, 1, 1);

        String jumlahItem2Txt = (String) jumlahItem2Text.getText();
        Paragraph xProfileUtamaQuotessFor5 = new Paragraph(jumlahItem2Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead11, xProfileUtamaQuotessFor5, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead12 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead11, 1, 1);

        String satuanItem2Txt = (String) satuanItem2Text.getText();
        Paragraph xProfileUtamaQuotessFor6 = new Paragraph(satuanItem2Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead12, xProfileUtamaQuotessFor6, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead13 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead12, 1, 1);

        WorkUtils.addLabelElement("3", cellCellTambahan0TambahanUtamaHead13, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead14 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead13, 1, 1);

        String cobaItem3Text = (String) itemName3.getText();
        Paragraph xProfileUtamaQuotess3 = new Paragraph(cobaItem3Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead14, xProfileUtamaQuotess3, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead15 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead14, 1, 1);

        String jumlahItem3Txt = (String) jumlahItem3Text.getText();
        Paragraph xProfileUtamaQuotessFor8 = new Paragraph(jumlahItem3Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead15, xProfileUtamaQuotessFor8, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead16 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead15, 1, 1);

        String satuanItem3Txt = (String) satuanItem3Text.getText();
        Paragraph xProfileUtamaQuotessFor9 = new Paragraph(satuanItem3Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead16, xProfileUtamaQuotessFor9, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead17 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead16, 1, 1);

        WorkUtils.addLabelElement("4", cellCellTambahan0TambahanUtamaHead17, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead18 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead17, 1, 1);

        String cobaItem4Text = (String) itemName4.getText();
        Paragraph xProfileUtamaQuotess4 = new Paragraph(cobaItem4Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead18, xProfileUtamaQuotess4, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead19 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead18, 1, 1);

        String jumlahItem4Txt = (String) jumlahItem4Text.getText();
        Paragraph xProfileUtamaQuotessFor11 = new Paragraph(jumlahItem4Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead19, xProfileUtamaQuotessFor11, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead20 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead19, 1, 1);

        String satuanItem4Txt = (String) satuanItem4Text.getText();
        Paragraph xProfileUtamaQuotessFor12 = new Paragraph(satuanItem4Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead20, xProfileUtamaQuotessFor12, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead21 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead20, 1, 1);

        WorkUtils.addLabelElement("5", cellCellTambahan0TambahanUtamaHead21, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead22 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead21, 1, 1);

        String cobaItem5Text = (String) itemName5.getText();
        Paragraph xProfileUtamaQuotess5 = new Paragraph(cobaItem5Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead22, xProfileUtamaQuotess5, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead23 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead22, 1, 1);

        String jumlahItem5Txt = (String) jumlahItem5Text.getText();
        Paragraph xProfileUtamaQuotessFor14 = new Paragraph(jumlahItem5Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead23, xProfileUtamaQuotessFor14, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead24 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead23, 1, 1);

        String satuanItem5Txt = (String) satuanItem5Text.getText();
        Paragraph xProfileUtamaQuotessFor15 = new Paragraph(satuanItem5Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead24, xProfileUtamaQuotessFor15, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead25 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead24, 1, 1);

        WorkUtils.addLabelElement("6", cellCellTambahan0TambahanUtamaHead25, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead26 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead25, 1, 1);

        String cobaItem6Text = (String) itemName6.getText();
        Paragraph xProfileUtamaQuotess6 = new Paragraph(cobaItem6Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead26, xProfileUtamaQuotess6, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead27 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead26, 1, 1);

        String jumlahItem6Txt = (String) jumlahItem6Text.getText();
        Paragraph xProfileUtamaQuotessFor17 = new Paragraph(jumlahItem6Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead27, xProfileUtamaQuotessFor17, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead28 = UiHelper.addAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead27, 1, 1);

        String satuanItem6Txt = (String) satuanItem6Text.getText();
        Paragraph xProfileUtamaQuotessFor18 = new Paragraph(satuanItem6Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead28, xProfileUtamaQuotessFor18, white, TextAlignment.CENTER);

        // From item 7 on, the chain uses WorkUtils.addChildAndCreate, which takes no span
        // arguments; the cells it returns are filled the same way as before.
        Cell cellCellTambahan0TambahanUtamaHead29 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead28);

        WorkUtils.addLabelElement("7", cellCellTambahan0TambahanUtamaHead29, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead30 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead29);

        String cobaItem7Text = (String) itemName7.getText();
        Paragraph xProfileUtamaQuotess7 = new Paragraph(cobaItem7Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead30, xProfileUtamaQuotess7, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead31 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead30);

        String jumlahItem7Txt = (String) jumlahItem7Text.getText();
        Paragraph xProfileUtamaQuotessFor20 = new Paragraph(jumlahItem7Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead31, xProfileUtamaQuotessFor20, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead32 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead31);

        String satuanItem7Txt = (String) satuanItem7Text.getText();
        Paragraph xProfileUtamaQuotessFor21 = new Paragraph(satuanItem7Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead32, xProfileUtamaQuotessFor21, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead33 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead32);

        WorkUtils.addLabelElement("8", cellCellTambahan0TambahanUtamaHead33, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead34 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead33);

        String cobaItem8Text = (String) itemName8.getText();
        Paragraph xProfileUtamaQuotess8 = new Paragraph(cobaItem8Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead34, xProfileUtamaQuotess8, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead35 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead34);

        String jumlahItem8Txt = (String) jumlahItem8Text.getText();
        Paragraph xProfileUtamaQuotessFor23 = new Paragraph(jumlahItem8Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead35, xProfileUtamaQuotessFor23, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead36 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead35);

        String satuanItem8Txt = (String) satuanItem8Text.getText();
        Paragraph xProfileUtamaQuotessFor24 = new Paragraph(satuanItem8Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead36, xProfileUtamaQuotessFor24, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead37 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead36);

        WorkUtils.addLabelElement("9", cellCellTambahan0TambahanUtamaHead37, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead38 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead37);

        String cobaItem9Text = (String) itemName9.getText();
        Paragraph xProfileUtamaQuotess9 = new Paragraph(cobaItem9Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead38, xProfileUtamaQuotess9, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead39 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead38);

        String jumlahItem9Txt = (String) jumlahItem9Text.getText();
        Paragraph xProfileUtamaQuotessFor26 = new Paragraph(jumlahItem9Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead39, xProfileUtamaQuotessFor26, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead40 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead39);

        String satuanItem9Txt = (String) satuanItem9Text.getText();
        Paragraph xProfileUtamaQuotessFor27 = new Paragraph(satuanItem9Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead40, xProfileUtamaQuotessFor27, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead41 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead40);

        // Two-digit labels go through the same addLabelElement call; the 40-wide first column is
        // the only place they are printed.
        WorkUtils.addLabelElement("10", cellCellTambahan0TambahanUtamaHead41, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead42 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead41);

        String cobaItem10Text = (String) itemName10.getText();
        Paragraph xProfileUtamaQuotess10 = new Paragraph(cobaItem10Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead42, xProfileUtamaQuotess10, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead43 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead42);

        String jumlahItem10Txt = (String) jumlahItem10Text.getText();
        Paragraph xProfileUtamaQuotessFor29 = new Paragraph(jumlahItem10Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead43, xProfileUtamaQuotessFor29, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead44 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead43);

        String satuanItem10Txt = (String) satuanItem10Text.getText();
        Paragraph xProfileUtamaQuotessFor30 = new Paragraph(satuanItem10Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead44, xProfileUtamaQuotessFor30, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead45 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead44);

        WorkUtils.addLabelElement("11", cellCellTambahan0TambahanUtamaHead45, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead46 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead45);

        String cobaItem11Text = (String) itemName11.getText();
        Paragraph xProfileUtamaQuotess11 = new Paragraph(cobaItem11Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead46, xProfileUtamaQuotess11, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead47 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead46);

        String jumlahItem11Txt = (String) jumlahItem11Text.getText();
        Paragraph xProfileUtamaQuotessFor32 = new Paragraph(jumlahItem11Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead47, xProfileUtamaQuotessFor32, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead48 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead47);

        String satuanItem11Txt = (String) satuanItem11Text.getText();
        Paragraph xProfileUtamaQuotessFor33 = new Paragraph(satuanItem11Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead48, xProfileUtamaQuotessFor33, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead49 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead48);

        WorkUtils.addLabelElement("12", cellCellTambahan0TambahanUtamaHead49, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead50 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead49);

        String cobaItem12Text = (String) itemName12.getText();
        Paragraph xProfileUtamaQuotess12 = new Paragraph(cobaItem12Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead50, xProfileUtamaQuotess12, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead51 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead50);

        String jumlahItem12Txt = (String) jumlahItem12Text.getText();
        Paragraph xProfileUtamaQuotessFor35 = new Paragraph(jumlahItem12Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead51, xProfileUtamaQuotessFor35, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead52 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead51);

        String satuanItem12Txt = (String) satuanItem12Text.getText();
        Paragraph xProfileUtamaQuotessFor36 = new Paragraph(satuanItem12Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead52, xProfileUtamaQuotessFor36, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead53 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead52);

        WorkUtils.addLabelElement("13", cellCellTambahan0TambahanUtamaHead53, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead54 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead53);

        String cobaItem13Text = (String) itemName13.getText();
        Paragraph xProfileUtamaQuotess13 = new Paragraph(cobaItem13Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead54, xProfileUtamaQuotess13, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead55 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead54);

        String jumlahItem13Txt = (String) jumlahItem13Text.getText();
        Paragraph xProfileUtamaQuotessFor38 = new Paragraph(jumlahItem13Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead55, xProfileUtamaQuotessFor38, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead56 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead55);

        String satuanItem13Txt = (String) satuanItem13Text.getText();
        Paragraph xProfileUtamaQuotessFor39 = new Paragraph(satuanItem13Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead56, xProfileUtamaQuotessFor39, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead57 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead56);

        WorkUtils.addLabelElement("14", cellCellTambahan0TambahanUtamaHead57, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead58 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead57);

        String cobaItem14Text = (String) itemName14.getText();
        Paragraph xProfileUtamaQuotess14 = new Paragraph(cobaItem14Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead58, xProfileUtamaQuotess14, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead59 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead58);

        String jumlahItem14Txt = (String) jumlahItem14Text.getText();
        Paragraph xProfileUtamaQuotessFor41 = new Paragraph(jumlahItem14Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead59, xProfileUtamaQuotessFor41, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead60 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead59);

        String satuanItem14Txt = (String) satuanItem14Text.getText();
        Paragraph xProfileUtamaQuotessFor42 = new Paragraph(satuanItem14Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead60, xProfileUtamaQuotessFor42, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead61 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead60);

        WorkUtils.addLabelElement("15", cellCellTambahan0TambahanUtamaHead61, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead62 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead61);

        String cobaItem15Text = (String) itemName15.getText();
        Paragraph xProfileUtamaQuotess15 = new Paragraph(cobaItem15Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead62, xProfileUtamaQuotess15, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead63 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead62);

        String jumlahItem15Txt = (String) jumlahItem15Text.getText();
        Paragraph xProfileUtamaQuotessFor44 = new Paragraph(jumlahItem15Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead63, xProfileUtamaQuotessFor44, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead64 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead63);

        String satuanItem15Txt = (String) satuanItem15Text.getText();
        Paragraph xProfileUtamaQuotessFor45 = new Paragraph(satuanItem15Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead64, xProfileUtamaQuotessFor45, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead65 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead64);

        WorkUtils.addLabelElement("16", cellCellTambahan0TambahanUtamaHead65, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead66 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead65);

        String cobaItem16Text = (String) itemName16.getText();
        Paragraph xProfileUtamaQuotess16 = new Paragraph(cobaItem16Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead66, xProfileUtamaQuotess16, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead67 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead66);

        String jumlahItem16Txt = (String) jumlahItem16Text.getText();
        Paragraph xProfileUtamaQuotessFor47 = new Paragraph(jumlahItem16Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead67, xProfileUtamaQuotessFor47, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead68 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead67);

        String satuanItem16Txt = (String) satuanItem16Text.getText();
        Paragraph xProfileUtamaQuotessFor48 = new Paragraph(satuanItem16Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead68, xProfileUtamaQuotessFor48, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead69 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead68);

        WorkUtils.addLabelElement("17", cellCellTambahan0TambahanUtamaHead69, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead70 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead69);

        String cobaItem17Text = (String) itemName17.getText();
        Paragraph xProfileUtamaQuotess17 = new Paragraph(cobaItem17Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead70, xProfileUtamaQuotess17, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead71 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead70);

        String jumlahItem17Txt = (String) jumlahItem17Text.getText();
        Paragraph xProfileUtamaQuotessFor50 = new Paragraph(jumlahItem17Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead71, xProfileUtamaQuotessFor50, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead72 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead71);

        String satuanItem17Txt = (String) satuanItem17Text.getText();
        Paragraph xProfileUtamaQuotessFor51 = new Paragraph(satuanItem17Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead72, xProfileUtamaQuotessFor51, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead73 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead72);

        WorkUtils.addLabelElement("18", cellCellTambahan0TambahanUtamaHead73, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead74 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead73);

        String cobaItem18Text = (String) itemName18.getText();
        Paragraph xProfileUtamaQuotess18 = new Paragraph(cobaItem18Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead74, xProfileUtamaQuotess18, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead75 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead74);

        String jumlahItem18Txt = (String) jumlahItem18Text.getText();
        Paragraph xProfileUtamaQuotessFor53 = new Paragraph(jumlahItem18Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead75, xProfileUtamaQuotessFor53, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead76 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead75);

        String satuanItem18Txt = (String) satuanItem18Text.getText();
        Paragraph xProfileUtamaQuotessFor54 = new Paragraph(satuanItem18Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead76, xProfileUtamaQuotessFor54, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead77 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead76);

        WorkUtils.addLabelElement("19", cellCellTambahan0TambahanUtamaHead77, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead78 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead77);

        String cobaItem19Text = (String) itemName19.getText();
        Paragraph xProfileUtamaQuotess19 = new Paragraph(cobaItem19Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead78, xProfileUtamaQuotess19, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead79 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead78);

        String jumlahItem19Txt = (String) jumlahItem19Text.getText();
        Paragraph xProfileUtamaQuotessFor56 = new Paragraph(jumlahItem19Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead79, xProfileUtamaQuotessFor56, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead80 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead79);

        String satuanItem19Txt = (String) satuanItem19Text.getText();
        Paragraph xProfileUtamaQuotessFor57 = new Paragraph(satuanItem19Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead80, xProfileUtamaQuotessFor57, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead81 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead80);

        // Label 20 opens the last item row; 4 header cells plus 20 × 4 item cells give 84 cells,
        // or 21 rows of four.
        WorkUtils.addLabelElement("20", cellCellTambahan0TambahanUtamaHead81, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead82 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead81);

        String cobaItem20Text = (String) itemName20.getText();
        Paragraph xProfileUtamaQuotess20 = new Paragraph(cobaItem20Text);
        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead82, xProfileUtamaQuotess20, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead83 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead82);

        String jumlahItem20Txt = (String) jumlahItem20Text.getText();
        Paragraph xProfileUtamaQuotessFor59 = new Paragraph(jumlahItem20Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead83, xProfileUtamaQuotessFor59, white, TextAlignment.CENTER);

        Cell cellCellTambahan0TambahanUtamaHead84 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead83);

        String satuanItem20Txt = (String) satuanItem20Text.getText();
        Paragraph xProfileUtamaQuotessFor60 = new Paragraph(satuanItem20Txt);

        UiHelper.configureNoMeasure(cellCellTambahan0TambahanUtamaHead84, xProfileUtamaQuotessFor60, white, TextAlignment.CENTER);

        // Head84, the last unit cell, is handed to the helper here like every earlier filled cell.
        // The returned Head85 is not filled with item content but passed on to addNamedElement for
        // the note block.
        Cell cellCellTambahan0TambahanUtamaHead85 = WorkUtils.addChildAndCreate(tableCobaPraktis, cellCellTambahan0TambahanUtamaHead84);

        //===========================================================================================================

        Cell cellTambahan1TambahanUtama4 = WorkUtils.addNamedElement("Note:", cellCellTambahan0TambahanUtamaHead85, tableUtamaFoot3, cellCellTambahan0TambahanUtamaHead85);

        // The note text joins the cell returned by addNamedElement after the Note: label, and the
        // whole cell is bold, italic and borderless.
        String paragraf22CreateTxt = (String) paragraf22Text.getText();
        Paragraph xProfileUtamaNotesFinal = new Paragraph(paragraf22CreateTxt);

        cellTambahan1TambahanUtama4.add(xProfileUtamaNotesFinal);
        cellTambahan1TambahanUtama4.setBold();
        cellTambahan1TambahanUtama4.setItalic();
        cellTambahan1TambahanUtama4.setBorder(Border.NO_BORDER);

        // tableUtamaFoot3 gets the note cell and a blank, so with its single 600 column they form
        // two rows.
        tableUtamaFoot3.addCell(cellTambahan1TambahanUtama4);

        tableUtamaFoot3.addCell(createBlankCell());

        //===========================================================================================================

        Cell cellTambahan1TambahanUtama5 = new Cell();

        // A fresh new Cell() seeds the PENGIRIMAN label in tableUtamaFoot4; the returned cell
        // becomes the first orange header cell, Kendaraan, of tableUtamaFoot1.
        Cell cellTambahan1TambahanUtama6 = WorkUtils.addNamedElement("PENGIRIMAN:", cellTambahan1TambahanUtama5, tableUtamaFoot4, cellTambahan1TambahanUtama5);
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, cellTambahan1TambahanUtama6, veryDarkOrange, TextAlignment.CENTER);

        // Same chain pattern on tableUtamaFoot1: three header cells, then three value cells, which
        // its three columns arrange as two rows.
        Cell cellTambahan1TambahanUtama16 = WorkUtils.addChildAndCreate(tableUtamaFoot1, cellTambahan1TambahanUtama6);
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, cellTambahan1TambahanUtama16, veryDarkOrange, TextAlignment.CENTER);

        Cell cellTambahan1TambahanUtama7 = WorkUtils.addChildAndCreate(tableUtamaFoot1, cellTambahan1TambahanUtama16);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, cellTambahan1TambahanUtama7, veryDarkOrange, TextAlignment.CENTER);

        Cell cellTambahan1TambahanUtamaAll0 = WorkUtils.addChildAndCreate(tableUtamaFoot1, cellTambahan1TambahanUtama7);

        String kendaraanTextString = (String) kendaraanText.getText();
        Paragraph xProfileUtamaKepadaQuotes = new Paragraph(kendaraanTextString);
        UiHelper.configureNoMeasure(cellTambahan1TambahanUtamaAll0, xProfileUtamaKepadaQuotes, white, TextAlignment.CENTER);

        Cell cellTambahan1TambahanUtamaAll1 = WorkUtils.addChildAndCreate(tableUtamaFoot1, cellTambahan1TambahanUtamaAll0);

        String nopolTextString = (String) nopolText.getText();
        Paragraph xProfileUtamaKepadaQuotes2 = new Paragraph(nopolTextString);
        // The plate number is the only value cell configured through configureRequest; the vehicle
        // and driver cells use configureNoMeasure.
        UiHelper.configureRequest(cellTambahan1TambahanUtamaAll1, xProfileUtamaKepadaQuotes2, white, TextAlignment.CENTER);

        Cell cellTambahan1TambahanUtamaAll2 = WorkUtils.addChildAndCreate(tableUtamaFoot1, cellTambahan1TambahanUtamaAll1);

        String driverTextString = (String) driverText.getText();
        Paragraph xProfileUtamaKepadaQuotes3 = new Paragraph(driverTextString);
        UiHelper.configureNoMeasure(cellTambahan1TambahanUtamaAll2, xProfileUtamaKepadaQuotes3, white, TextAlignment.CENTER);

        // The driver cell is the last in the chain, so no later helper call receives it and it is
        // added to tableUtamaFoot1 directly.
        tableUtamaFoot1.addCell(cellTambahan1TambahanUtamaAll2);

        //===========================================================================================================

        Cell cellTambahan0TambahanUtama72 = createBlankCell();

        // The left 300-wide cell holds an empty 12-pt text, which pushes Bag.Administrasi, into
        // the right 200-wide column.
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, cellTambahan0TambahanUtama72);

        tableLayoutFooterVertical.addCell(cellTambahan0TambahanUtama72);

        Cell cellTambahan0TambahanUtama77 = createBlankCell();

        WorkUtils.addTextElement("Bag.Administrasi,", 12, TextAlignment.CENTER, cellTambahan0TambahanUtama77);

        tableLayoutFooterVertical.addCell(cellTambahan0TambahanUtama77);

        tableLayoutFooterVertical.addCell(createBlankCell());

        //===========================================================================================================

        Cell cellTambahan0TambahanUtama7 = createBlankCell();

        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, cellTambahan0TambahanUtama7);

        tableLayoutFooterVertical2.addCell(cellTambahan0TambahanUtama7);

        Cell cellTambahan0TambahanUtama71 = createBlankCell();

        // The signature name sits in the right column of a second 300/200 table, so it lines up
        // under Bag.Administrasi, with the image placed between the two tables.
        String namaTxt = (String) namaText.getText();
        Paragraph xProfileUtamaQuotesFinal1 = new Paragraph(namaTxt);
        WorkUtils.applyProperties(xProfileUtamaQuotesFinal1, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        cellTambahan0TambahanUtama71.add(xProfileUtamaQuotesFinal1);

        tableLayoutFooterVertical2.addCell(cellTambahan0TambahanUtama71);

        tableLayoutFooterVertical2.addCell(createBlankCell());

        //===========================================================================================================
        Bitmap bitmap = ((BitmapDrawable)previewImage.getDrawable()).getBitmap();
        // The preview bitmap was checked at the top of the method, so getBitmap here is non-null;
        // it is encoded as PNG bytes for UiHelper.buildPipeline.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] imageByte = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
        // Receives the image bytes, the document, the company header table and the outer and inner
        // separators, and returns the Image that is added near the end. It runs before the doc.add
        // sequence below, so anything it writes into doc comes before that content.
        Image infoImage = UiHelper.buildPipeline(imageByte, doc, mainTable, OUTERboxborder, INNERboxborder);

        // Order of adds is the page order: spacing, heading and number, date and Di buat,
        // recipient, spacing, body, item tables, then the note, PENGIRIMAN block, footer, image
        // and name. Reordering these calls reorders the PDF.
        doc.add(new Paragraph("\n"));
        doc.add(tableUtamaHead0);
        doc.add(tableTambahan1);
        doc.add(tableTambahan);
        doc.add(new Paragraph("\n"));
        doc.add(tableUtamaFoot0);
        // tableUtamaHead2 shares the four-column widths of the item table and is placed directly
        // above it.
        doc.add(tableUtamaHead2);
        doc.add(tableCobaPraktis);
        // The note table goes between two newline strings, together with the middle separator
        // configured earlier.
        WorkUtils.addStringElements("\n", doc, tableUtamaFoot3, MIDDLEboxborder, "\n");
        // Adds the PENGIRIMAN label table, the vehicle/plate/driver table, a newline and the
        // Bag.Administrasi, footer, in the argument order the helper uses.
        UiHelper.addAllFields(doc, tableUtamaFoot4, tableUtamaFoot1, "\n", tableLayoutFooterVertical);
        // The image goes between the Bag.Administrasi, row and the name row, so the name prints
        // below it.
        doc.add(infoImage);
        doc.add(tableLayoutFooterVertical2);
        } catch (RuntimeException e) {
            try {
                // Closing may itself throw on a half-built document; that error is dropped so the
                // original exception is the one rethrown.
                doc.close();
            } catch (RuntimeException ignored) {
            }
            // Deleting the partial file means a failed export leaves no broken PDF in the output
            // folder; the return value of delete is not checked.
            outFile.delete();
            throw e;
        }

        // Closing the Document also closes the PdfDocument and its writer, which finishes the
        // file; until then the PDF on disk is incomplete.
        doc.close();
        // The dialog appears only after the file is fully written, so it follows a finished export
        // rather than covering the writing itself.
        final ProgressDialog progressDialog = new ProgressDialog( this );
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside( false );
        ProgressBar progressBar = new ProgressBar(this);
        // mutate gives this drawable its own state, so the colour filter does not tint other
        // progress bars that share the same drawable resource.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ActivityCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();

        // The timer receives the activity and the dialog, so whatever runs after it can reach
        // both.
        ResultRefreshTimer downloadTimer = new ResultRefreshTimer(this, progressDialog, 13);
        downloadTimer.start();
    }

    /**
     * Builds Downloads/<app_ string>/Surat jalan 20 item on shared external storage, creating it
     * on first use, and returns it whether or not creation succeeded.
     */
    public final File getOutputFolder() {

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_), "Surat jalan 20 item");

        // The mkdirs result is not checked; a folder that cannot be created shows up later as
        // FileNotFoundException from PdfWriter.
        if (!dir.exists())
            dir.mkdirs();

        return dir;
    }

    /**
     * Spacer and base cell used throughout exportPdf. Its 1 × 1 span means each such cell takes
     * exactly one column slot, which the row counts in exportPdf rely on; callers may add further
     * paragraphs after the empty one.
     */
    public static Cell createBlankCell() {

        Cell cell = new Cell(1, 1);

        // Empty spacer cell with property 9 cleared
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        cell.setProperty(9, null);

        return cell;
    }

    /**
     * Success dialog with the file location and usage notes; the Lihat button is handled by
     * PdfOpenClickListener with this activity, and OK by DismissDialogListener.
     */
    public final void showResultDialog() {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // set title and icon
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.colorfull_icon);

        // set message
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 20 item\n\nNOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");

        // set buttons
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 17));
        builder.setNegativeButton("OK", new DismissDialogListener(20));

        builder.create().show(); //show alert dialog

    }

    /**
     * Handles the image picker result: only request code REQ_CODE with RESULT_OK and non-null data
     * replaces the preview; a cancelled pick keeps the previous image.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQ_CODE) {
            if(resultCode == RESULT_OK && resultCode == RESULT_OK) {
                if(data != null) {
                    try {
                        // If the stream cannot be decoded, decodeStream returns null, and
                        // setImageBitmap(null) leaves a BitmapDrawable with a null bitmap, which
                        // is why exportPdf checks getBitmap() as well as the drawable type.
                        Uri imageUri = data.getData();
                        InputStream imageStream = getContentResolver().openInputStream(imageUri);
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        previewImage.setImageBitmap(selectedImage);
                    } catch (FileNotFoundException e) {
                        // An unreadable URI only prints the stack trace, and the preview keeps its
                        // previous image.
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * The setup order matters: layout, permission request, ad, view binding, then the extras,
     * because the extras are written into views that must already be bound.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_trial_result20items);

        // Asks for write access with request code 1 only when it is not yet granted; the result
        // arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(
                DalviLixHasil20.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    DalviLixHasil20.this,
                    storagePermissions,
                    1);
        }
        // Prepare the ad container.
        adContainer = findViewById(R.id.ad_view_container);

        // Initialize a new AdView.
        adView = new AdView(this);
        // The ad unit id comes from a string resource; the size must be set before loadAd below.
        adView.setAdUnitId(getString(R.string.ads_inline));

        // Banner width in dp: the container width, or the screen width before layout
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // In onCreate the container has not been laid out, so getWidth is normally 0 and the
        // screen width is used. For example, 1080 pixels at density 2.75 gives 392.7, truncated to
        // a 392 dp banner.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = metrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Clearing the container first keeps a single AdView in it; addChildView returns the
        // builder from which the request is built.
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = UiHelper.addChildView(adContainer, adView);

        AdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);

        // Bind views
        perusahaanText = findViewById(R.id.tvDataPerusahaan);
        periodeText = findViewById(R.id.tvDataPeriode);
        bidangUsahaText = findViewById(R.id.tvDataBidang_usaha);
        alamatKontakText = findViewById(R.id.tvDataAlamat_kontak);
        namaText = findViewById(R.id.tvDataNama);
        kendaraanText = findViewById(R.id.tvDataKendaraan);
        nopolText = findViewById(R.id.tvDataNopol);
        driverText = findViewById(R.id.tvDataDriver);

        kepadaText = findViewById(R.id.tvDataKepada);
        paragrafText = findViewById(R.id.tvDataParagraf);
        paragraf22Text = findViewById(R.id.tvDataParagraf22);

        itemName1 = findViewById(R.id.create_nama_item1);
        itemName2 = findViewById(R.id.create_nama_item2);
        itemName3 = findViewById(R.id.create_nama_item3);
        itemName4 = findViewById(R.id.create_nama_item4);
        itemName5 = findViewById(R.id.create_nama_item5);
        itemName6 = findViewById(R.id.create_nama_item6);
        itemName7 = findViewById(R.id.create_nama_item7);
        itemName8 = findViewById(R.id.create_nama_item8);
        itemName9 = findViewById(R.id.create_nama_item9);
        itemName10 = findViewById(R.id.create_nama_item10);
        itemName11 = findViewById(R.id.create_nama_item11);
        itemName12 = findViewById(R.id.create_nama_item12);
        itemName13 = findViewById(R.id.create_nama_item13);
        itemName14 = findViewById(R.id.create_nama_item14);
        itemName15 = findViewById(R.id.create_nama_item15);
        itemName16 = findViewById(R.id.create_nama_item16);
        itemName17 = findViewById(R.id.create_nama_item17);
        itemName18 = findViewById(R.id.create_nama_item18);
        itemName19 = findViewById(R.id.create_nama_item19);
        itemName20 = findViewById(R.id.create_nama_item20);

        jumlahItem1Text = findViewById(R.id.create_jumlah_item1);
        jumlahItem2Text = findViewById(R.id.create_jumlah_item2);
        jumlahItem3Text = findViewById(R.id.create_jumlah_item3);
        jumlahItem4Text = findViewById(R.id.create_jumlah_item4);
        jumlahItem5Text = findViewById(R.id.create_jumlah_item5);
        jumlahItem6Text = findViewById(R.id.create_jumlah_item6);
        jumlahItem7Text = findViewById(R.id.create_jumlah_item7);
        jumlahItem8Text = findViewById(R.id.create_jumlah_item8);
        jumlahItem9Text = findViewById(R.id.create_jumlah_item9);
        jumlahItem10Text = findViewById(R.id.create_jumlah_item10);
        jumlahItem11Text = findViewById(R.id.create_jumlah_item11);
        jumlahItem12Text = findViewById(R.id.create_jumlah_item12);
        jumlahItem13Text = findViewById(R.id.create_jumlah_item13);
        jumlahItem14Text = findViewById(R.id.create_jumlah_item14);
        jumlahItem15Text = findViewById(R.id.create_jumlah_item15);
        jumlahItem16Text = findViewById(R.id.create_jumlah_item16);
        jumlahItem17Text = findViewById(R.id.create_jumlah_item17);
        jumlahItem18Text = findViewById(R.id.create_jumlah_item18);
        jumlahItem19Text = findViewById(R.id.create_jumlah_item19);
        jumlahItem20Text = findViewById(R.id.create_jumlah_item20);

        satuanItem1Text = findViewById(R.id.create_satuan_item1);
        satuanItem2Text = findViewById(R.id.create_satuan_item2);
        satuanItem3Text = findViewById(R.id.create_satuan_item3);
        satuanItem4Text = findViewById(R.id.create_satuan_item4);
        satuanItem5Text = findViewById(R.id.create_satuan_item5);
        satuanItem6Text = findViewById(R.id.create_satuan_item6);
        satuanItem7Text = findViewById(R.id.create_satuan_item7);
        satuanItem8Text = findViewById(R.id.create_satuan_item8);
        satuanItem9Text = findViewById(R.id.create_satuan_item9);
        satuanItem10Text = findViewById(R.id.create_satuan_item10);
        satuanItem11Text = findViewById(R.id.create_satuan_item11);
        satuanItem12Text = findViewById(R.id.create_satuan_item12);
        satuanItem13Text = findViewById(R.id.create_satuan_item13);
        satuanItem14Text = findViewById(R.id.create_satuan_item14);
        satuanItem15Text = findViewById(R.id.create_satuan_item15);
        satuanItem16Text = findViewById(R.id.create_satuan_item16);
        satuanItem17Text = findViewById(R.id.create_satuan_item17);
        satuanItem18Text = findViewById(R.id.create_satuan_item18);
        satuanItem19Text = findViewById(R.id.create_satuan_item19);
        satuanItem20Text = findViewById(R.id.create_satuan_item20);

        previewImage = findViewById(R.id.add_image_preview);

        TextView uploadBtn = findViewById(R.id.btnUpload);
        // The upload button starts the picker through ImagePickerClickListener; a chosen image
        // comes back through onActivityResult.
        uploadBtn.setOnClickListener( new ImagePickerClickListener(this, 17));

        //---------------------------------------------------------------------------
        Bundle bundle = getIntent().getExtras();

        // Without extras, the views keep their layout text and no preview image is set, so
        // exportPdf refuses to export until an image is picked.
        if (bundle != null) {

            // Bundle.getString returns null for an absent key, and TextView treats null as empty
            // text, so missing fields print as empty cells rather than failing.
            periodeText.setText(bundle.getString("periode"));
            perusahaanText.setText(bundle.getString("perusahaan"));
            bidangUsahaText.setText(bundle.getString("bidang_usaha"));
            alamatKontakText.setText(bundle.getString("alamat_kontak"));
            namaText.setText(bundle.getString("nama"));

            paragrafText.setText(bundle.getString("paragraf"));
            paragraf22Text.setText(bundle.getString("paragraf22"));
            kepadaText.setText(bundle.getString("kepada"));

            kendaraanText.setText(bundle.getString("kendaraan"));
            nopolText.setText(bundle.getString("nopol"));
            driverText.setText(bundle.getString("driver"));

            itemName1.setText (bundle.getString ("nama_item1"));
            itemName2.setText (bundle.getString ("nama_item2"));
            itemName3.setText (bundle.getString ("nama_item3"));
            itemName4.setText (bundle.getString ("nama_item4"));
            itemName5.setText (bundle.getString ("nama_item5"));
            itemName6.setText (bundle.getString ("nama_item6"));
            itemName7.setText (bundle.getString ("nama_item7"));
            itemName8.setText (bundle.getString ("nama_item8"));
            itemName9.setText (bundle.getString ("nama_item9"));
            itemName10.setText (bundle.getString ("nama_item10"));
            itemName11.setText (bundle.getString ("nama_item11"));
            itemName12.setText (bundle.getString ("nama_item12"));
            itemName13.setText (bundle.getString ("nama_item13"));
            itemName14.setText (bundle.getString ("nama_item14"));
            itemName15.setText (bundle.getString ("nama_item15"));
            itemName16.setText (bundle.getString ("nama_item16"));
            itemName17.setText (bundle.getString ("nama_item17"));
            itemName18.setText (bundle.getString ("nama_item18"));
            itemName19.setText (bundle.getString ("nama_item19"));
            itemName20.setText (bundle.getString ("nama_item20"));

            jumlahItem1Text.setText(bundle.getString("jumlah_item1"));
            jumlahItem2Text.setText(bundle.getString("jumlah_item2"));
            jumlahItem3Text.setText(bundle.getString("jumlah_item3"));
            jumlahItem4Text.setText(bundle.getString("jumlah_item4"));
            jumlahItem5Text.setText(bundle.getString("jumlah_item5"));
            jumlahItem6Text.setText(bundle.getString("jumlah_item6"));
            jumlahItem7Text.setText(bundle.getString("jumlah_item7"));
            jumlahItem8Text.setText(bundle.getString("jumlah_item8"));
            jumlahItem9Text.setText(bundle.getString("jumlah_item9"));
            jumlahItem10Text.setText(bundle.getString("jumlah_item10"));
            jumlahItem11Text.setText(bundle.getString("jumlah_item11"));
            jumlahItem12Text.setText(bundle.getString("jumlah_item12"));
            jumlahItem13Text.setText(bundle.getString("jumlah_item13"));
            jumlahItem14Text.setText(bundle.getString("jumlah_item14"));
            jumlahItem15Text.setText(bundle.getString("jumlah_item15"));
            jumlahItem16Text.setText(bundle.getString("jumlah_item16"));
            jumlahItem17Text.setText(bundle.getString("jumlah_item17"));
            jumlahItem18Text.setText(bundle.getString("jumlah_item18"));
            jumlahItem19Text.setText(bundle.getString("jumlah_item19"));
            jumlahItem20Text.setText(bundle.getString("jumlah_item20"));

            // Unit keys use the satuan_item_n form, with an underscore before the number.
            satuanItem1Text.setText(bundle.getString("satuan_item_1"));
            satuanItem2Text.setText(bundle.getString("satuan_item_2"));
            satuanItem3Text.setText(bundle.getString("satuan_item_3"));
            satuanItem4Text.setText(bundle.getString("satuan_item_4"));
            satuanItem5Text.setText(bundle.getString("satuan_item_5"));
            satuanItem6Text.setText(bundle.getString("satuan_item_6"));
            satuanItem7Text.setText(bundle.getString("satuan_item_7"));
            satuanItem8Text.setText(bundle.getString("satuan_item_8"));
            satuanItem9Text.setText(bundle.getString("satuan_item_9"));
            satuanItem10Text.setText(bundle.getString("satuan_item_10"));
            satuanItem11Text.setText(bundle.getString("satuan_item_11"));
            satuanItem12Text.setText(bundle.getString("satuan_item_12"));
            satuanItem13Text.setText(bundle.getString("satuan_item_13"));
            satuanItem14Text.setText(bundle.getString("satuan_item_14"));
            satuanItem15Text.setText(bundle.getString("satuan_item_15"));
            satuanItem16Text.setText(bundle.getString("satuan_item_16"));
            satuanItem17Text.setText(bundle.getString("satuan_item_17"));
            satuanItem18Text.setText(bundle.getString("satuan_item_18"));
            satuanItem19Text.setText(bundle.getString("satuan_item_19"));
            satuanItem20Text.setText(bundle.getString("satuan_item_20"));

            // The extra imagebitmap is a file path, not a bitmap; if decodeFile yields null, the
            // preview has no usable bitmap and exportPdf refuses until an image is picked.
            Bitmap image = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            previewImage.setImageBitmap(image);

        }

        Toolbar toolbar = findViewById( R.id.toolbar );
        // The toolbar must be set before the two getSupportActionBar() calls, which set the title and subtitle.
        setSupportActionBar(toolbar);
        // Title and subtitle are set only after setSupportActionBar, since getSupportActionBar
        // needs the toolbar installed first.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle( getString( R.string.app_ ) );
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu from R.menu.resul supplies the resultPdf item handled in onOptionsItemSelected.
        getMenuInflater().inflate( R.menu.resul, menu );
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Only resultPdf is handled here; every other item goes to the superclass and returns its
        // answer.
        switch(item.getItemId()) {
            // A FileNotFoundException from the export shows a failure message instead of the
            // dialog.
            case R.id.resultPdf:
                try {
                    // Runs the export on the UI thread; an unchecked exception rethrown by
                    // exportPdf is not caught here and leaves this method.
                    exportPdf();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Gagal membuat file PDF", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached only after the resultPdf case, marking the item as handled whether the export
        // succeeded or not.
        return true;
    }

    /**
     * CLEAR_TOP finishes any activities stacked above an existing MainActivityHome, and
     * super.onBackPressed then finishes this one, so back always lands on the home screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent=new Intent(this,MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }


    /**
     * Handles both the grant path and re-requests; only request code 1232 is treated as a result
     * to act on.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // A grant under code 1232 builds the output folder at once; a denial under 1232 does
        // nothing further.
        if (requestCode == 1232) { if (grantResults.length > 0 && grantResults[0]
                == PackageManager.PERMISSION_GRANTED) {
            // From Android R on, the folder goes under the public Downloads directory, the same
            // place getOutputFolder uses; below R it goes under the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                downloadDir = new File(Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_)+"/Surat jalan 20 item");
            } else {
                downloadDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_)+"/Surat jalan 20 item");
            }
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
        }
        } else {
            // Every other request code, including the 1 sent from onCreate, lands here: it asks
            // again under code 1232 if access is still missing, or builds the folder if it was
            // granted.
            if (ActivityCompat.checkSelfPermission(
                    DalviLixHasil20.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        DalviLixHasil20.this,
                        new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE },
                        1232);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    downloadDir = new File(Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_)+"/Surat jalan 20 item");
                } else {
                    downloadDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_)+"/Surat jalan 20 item");
                }
                // The same mkdirs step as the 1232 branch, with its result likewise unchecked.
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }
            }
        }
    }
}
