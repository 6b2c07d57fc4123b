/*
 * An Android activity that shows a three-item delivery note built from intent extras and exports
 * it as a PDF with iText. onCreate asks for write-storage permission, loads an adaptive banner ad,
 * binds the text views and fills them from the extras, and decodes the preview image from a file
 * path extra. Choosing the convert menu item runs exportPdf. It reads whatever text the views and
 * the preview hold at that moment, lays them out as a stack of iText tables and separators, and
 * writes a timestamped file under Downloads. It then shows a progress dialog that it hands to
 * ResultRefreshTimer. A picture chosen later arrives through onActivityResult and replaces the
 * preview, so the next export embeds it, while permission results set the static pdfDirectory or
 * ask again.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import app.eltador.ImagePickerClickListener;

import app.eltador.PdfOpenClickListener;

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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.DismissDialogListener;
import app.eltador.WorkUtils;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import display.DisplayUtils;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import com.itextpdf.layout.properties.TextAlignment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * The layout is fixed at exactly three item rows: exportPdf reads three name, three quantity and
 * three unit views and numbers the rows 1 to 3 with literal strings, so adding a row means new
 * views, extras and four new cells.
 */
public class DalviLixHasil3 extends ConnectivityActivity {

    /**
     * Static, so it is shared by every instance of the activity; it is assigned only in
     * onRequestPermissionsResult once write permission is granted, and exportPdf builds its own
     * path instead of reading it.
     */
    public static File pdfDirectory;

    /**
     * Requested with request code 1 from onCreate when write permission is not yet granted.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Bound in onCreate, filled from the intent extras there, and read again by exportPdf, which
     * casts each getText() result to String when building its cells.
     */
    public TextView periodeText, companyText, businessFieldText, contactAddressText, nameText, itemName1Text, itemName2Text, itemName3Text, unit1Text, unit2Text, unit3Text, quantity1Text, quantity2Text, quantity3Text, paragraphText, paragraph2Text, recipientText, vehicleText, policeNumberText, driverText;

    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Its drawable is both the export precondition, since exportPdf refuses to run without a
     * bitmap here, and the source of the image embedded in the PDF.
     */
    public ImageView photoImage;

    /**
     * This builds a one-row, one-column cell with an empty paragraph. Most cells below start from
     * it, so they all get the same setProperty(9, null) setting.
     */
    public static Cell createBlankCell() {
        // Each call returns a new Cell, so no blank cell is ever shared between two tables or two
        // rows.
        Cell cell = new Cell(1, 1);
        Paragraph emptyParagraph = new Paragraph("");
        cell.add(emptyParagraph);
        cell.setProperty(9, null);
        return cell;
    }

    /**
     * The file is opened by PdfWriter before any layout work, so a path that cannot be created
     * throws FileNotFoundException to the caller, and onOptionsItemSelected turns it into a toast.
     */
    public final void exportPdf() throws FileNotFoundException {
        // A null drawable fails the instanceof test as well, so both a missing drawable and a
        // BitmapDrawable without a bitmap end here with a toast and no file.
        if (!(photoImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        // With an app name of X the folder becomes Downloads/X/Surat jalan 3  item, with two
        // spaces before "item", matching the folder name built in onRequestPermissionsResult.
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
        File file = new File(directoryPath, "Surat jalan 3  item");
        String pdfFileName;

        // mkdirs also creates the app-named parent folder when it does not exist yet.
        if (!file.exists()) file.mkdirs();
        // The millisecond timestamp gives each export its own file, so for example 12345 yields
        // surat_jalan_3_item_12345.pdf, and earlier exports are never overwritten.
        pdfFileName = String.format("surat_jalan_3_item_%d.pdf", System.currentTimeMillis());
        File pdfFile = new File(file, pdfFileName);
        // Writer, PdfDocument and layout Document are chained in this order, and the layout
        // Document must be closed at the end for the file to be complete.
        PdfWriter pdfWriter = new PdfWriter(pdfFile);
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);
        Document document = new Document(pdfDocument);

        new DeviceRgb(0, 0, 0);
        // mildOrange fills every header cell of the item and shipping tables, while white fills
        // their value cells.
        DeviceRgb mildOrange = new DeviceRgb(255, 112, 67);
        DeviceRgb white = new DeviceRgb(255, 255, 255);

        float[] columnWidths7 = {600.0f};
        // A single 600-wide column, so each of the three cells added below takes a full row:
        // company, business field and address.
        Table table7 = new Table(columnWidths7);

        // The first separator is a 4.5-wide black solid line. The next two are each built by
        // WorkUtils.buildLayerBounds from the separator before them, so these three steps must
        // stay in this order.
        SolidLine borderStyle1 = new SolidLine(4.5f);
        DeviceRgb black = ColorConstants.BLACK;
        borderStyle1.setColor(black); // Warna border hitam
        LineSeparator noneBorder = new LineSeparator(borderStyle1);

        SolidLine borderStyle3 = WorkUtils.buildLayerBounds(100.0F, noneBorder, 5.0F, 1.5F);
        borderStyle3.setColor(black); // Warna border hitam
        LineSeparator none = new LineSeparator(borderStyle3);

        SolidLine dottedBorderStyle = WorkUtils.buildLayerBounds(100.0F, none, 2.0F, 1.0F);
        dottedBorderStyle.setColor(black); // Warna border hitam
        LineSeparator dottedBorder = new LineSeparator(dottedBorderStyle);
        // Only the dotted separator gets this extra helper call before it is handed to
        // WorkUtils.addStringElements near the end.
        UiHelper.applyWeightAndScale(100, dottedBorder, 5f);

        // Membuat tabel tanpa garis
        float[] columnWidths = {40, 380, 90, 90};
        Table contentTableNoBorder = new Table(columnWidths);
        float[] columnWidths4 = {40, 380, 90, 90};
        // Four columns of 40, 380, 90 and 90 are filled row by row: the first four cells are the
        // headers, then each item adds number, name, quantity and unit, giving 16 cells in 4 rows,
        // so adding cells out of order shifts values into the wrong column.
        Table contentTable1 = new Table(columnWidths4);
        float[] columnWidths5 = {100, 100, 100};
        // Three equal columns are filled by a header row of vehicle, plate number and driver,
        // followed by one row holding the three values.
        Table contentTable5 = new Table(columnWidths5);

        float[] columnWidths15 = {600};
        Table noteTable = new Table(columnWidths15);

        float[] columnWidths14 = {600};
        Table shippingTitleTable = new Table(columnWidths14);

        float[] columnWidths8 = {600};
        Table dobel8 = new Table(columnWidths8);

        float[] columnWidths9 = {400, 200};
        // Three cells into two columns of 400 and 200: an empty right-aligned cell, then the
        // creation-date cell in the narrow right column, then a blank cell that starts a second
        // row.
        Table tabelTanpaBorder4 = new Table(columnWidths9);

        float[] columnWidths10 = {600};
        Table table10 = new Table(columnWidths10);

        float[] columnWidths11 = {600};
        Table recipientTable = new Table(columnWidths11);

        float[] columnWidths12 = {300, 200};
        // table12 and table13 both use columns of 300 and 200. The empty left cell pushes
        // "Bag.Administrasi," and later the name into the right column, and the photo is added
        // between the two tables.
        Table table12 = new Table(columnWidths12);

        float[] columnWidths13 = {300, 200};
        Table table13 = new Table(columnWidths13);

        new Table(new float[]{300, 200});

        // Membuat paragraf dengan teks dari activity
        Cell cell1 = createBlankCell();
        // The company name comes first and is the only header line styled through
        // UiHelper.applyAll at size 20. The business field and the address below use
        // configureWithModel at size 15.
        String companyTextContent = (String) this.companyText.getText();
        Paragraph paragraph1 = new Paragraph(companyTextContent);
        paragraph1.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(paragraph1, 20, black);
        cell1.add(paragraph1);
        table7.addCell(cell1);

        Cell cell2 = createBlankCell();
        String bidangUsahaText = (String) businessFieldText.getText();
        Paragraph paragraph2 = new Paragraph(bidangUsahaText);
        UiHelper.configureWithModel(paragraph2, 70, TextAlignment.CENTER, 15, black);
        cell2.add(paragraph2);
        table7.addCell(cell2);

        //alamat perusahaan
        Cell cer = createBlankCell();
        String alamatText = (String) contactAddressText.getText();
        Paragraph paragraph3 = new Paragraph(alamatText);
        UiHelper.configureWithModel(paragraph3, 70, TextAlignment.CENTER, 15, black);
        cer.add(paragraph3);
        table7.addCell(cer);

        Cell cer10 = createBlankCell();
        // The title paragraph sets property 9 to null on itself as well as on its cell, unlike the
        // other header paragraphs.
        Paragraph paragraph10 = new Paragraph("SURAT JALAN");
        paragraph10.setProperty(9, null);
        paragraph10.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(paragraph10, 12, black);
        cer10.add(paragraph10);
        dobel8.addCell(cer10);

        //tambah num
        Cell cerN = createBlankCell();
        // This timestamp comes from its own currentTimeMillis call, separate from the file name,
        // so the printed number can differ by a few milliseconds from the one in the file name; a
        // value of 12346 prints "Nomor:12346".
        String nomorSurat = String.format("Nomor:%d", System.currentTimeMillis());
        Paragraph paragraph20 = new Paragraph(nomorSurat);
        paragraph20.setProperty(70, TextAlignment.CENTER);
        cerN.add(paragraph20);
        dobel8.addCell(cerN);

        Cell cerbg = createBlankCell();
        dobel8.addCell(cerbg);

        Cell cor = createBlankCell();
        Paragraph paragraph5 = UiHelper.createWithSize("", 12);
        paragraph5.setProperty(70, TextAlignment.RIGHT);
        cor.add(paragraph5);
        tabelTanpaBorder4.addCell(cor);

        // This cell is created directly instead of through createBlankCell, so it does not get the
        // setProperty(9, null) setting the other header cells have.
        Cell cer2 = new Cell(1, 1);
        StringBuilder createdBuilder = new StringBuilder("Di buat :  ");
        // The "Di buat :  " prefix builder and the periode view go to UiHelper.appendText, and its
        // returned string becomes the date paragraph.
        String paragraph6Text = UiHelper.appendText(this.periodeText, createdBuilder);
        Paragraph paragraph6 = new Paragraph(paragraph6Text);
        UiHelper.configureWithModel(paragraph6, 70, TextAlignment.CENTER, 12, black);
        cer2.add(paragraph6);
        tabelTanpaBorder4.addCell(cer2);

        Cell cor3 = createBlankCell();
        tabelTanpaBorder4.addCell(cor3);

        Cell cor8 = createBlankCell();
        table10.addCell(cor8);

        //kepada
        Cell cor9 = createBlankCell();
        StringBuilder recipientBuilder = new StringBuilder("Kepada :  ");
        String kepadatext = UiHelper.appendText(this.recipientText, recipientBuilder);
        Paragraph kepada = new Paragraph(kepadatext);
        // The recipient line is styled inline instead of through UiHelper: left aligned, size 12,
        // bold, black.
        kepada.setProperty(70, TextAlignment.LEFT);
        kepada.setFontSize(12);
        kepada.setBold();
        kepada.setFontColor(black);
        cor9.add(kepada);
        table10.addCell(cor9);

        Cell cor4 = createBlankCell();
        table10.addCell(cor4);

        Cell kor2 = createBlankCell();
        recipientTable.addCell(kor2);

        Cell cercd = createBlankCell();
        // The free text paragraph fills the middle row of recipientTable, between two blank cells,
        // left aligned at size 15.
        String par1 = (String) this.paragraphText.getText();
        Paragraph hasil = new Paragraph(par1);
        UiHelper.configureWithModel(hasil, 70, TextAlignment.LEFT, 15, black);
        cercd.add(hasil);
        recipientTable.addCell(cercd);

        Cell cp2 = createBlankCell();
        recipientTable.addCell(cp2);

        //new table content :
        Cell ceracd2 = new Cell(1, 1);
        // The "No." header sets its white font colour directly, while the other three headers pass
        // white to UiHelper.createWithFilter, and all four get the orange background and centering
        // on the cell.
        Paragraph paragraph22 = new Paragraph("No.");
        paragraph22.setFontColor(ColorConstants.WHITE);
        ceracd2.add(paragraph22);
        ceracd2.setBackgroundColor(mildOrange);
        ceracd2.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(ceracd2);

        Cell cerac = new Cell(1, 1);
        Paragraph paragraph23 = UiHelper.createWithFilter("Nama barang", ColorConstants.WHITE);
        cerac.add(paragraph23);
        cerac.setBackgroundColor(mildOrange);
        cerac.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(cerac);

        Cell ceracd = new Cell(1, 1);
        Paragraph paragraph24 = UiHelper.createWithFilter("Jumlah", ColorConstants.WHITE);
        ceracd.add(paragraph24);
        ceracd.setBackgroundColor(mildOrange);
        ceracd.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(ceracd);

        Cell cercd3 = new Cell(1, 1);
        Paragraph paragraph25 = UiHelper.createWithFilter("Satuan", ColorConstants.WHITE);
        cercd3.add(paragraph25);
        cercd3.setBackgroundColor(mildOrange);
        cercd3.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(cercd3);

        Cell ceracd4 = new Cell(1, 1);
        // Row numbers are literal strings, not counted, so they stay 1, 2 and 3 even when an
        // item's name or quantity is empty.
        Paragraph paragraph26 = new Paragraph("1");
        ceracd4.add(paragraph26);
        ceracd4.setBackgroundColor(white);
        ceracd4.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(ceracd4);

        Cell cercd6 = new Cell(1, 1);
        // Item one's name, quantity and unit come from the views filled by the nama_item1,
        // jumlah_item1 and satuan_item_1 extras, and items two and three follow the same pattern
        // with their own views.
        String namaItem1Text = (String) this.itemName1Text.getText();
        Paragraph paragraph27t = new Paragraph(namaItem1Text);
        cercd6.add(paragraph27t);
        cercd6.setBackgroundColor(white);
        cercd6.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(cercd6);

        Cell cerd4 = new Cell(1, 1);
        String jumlahItem1Text = (String) this.quantity1Text.getText();
        Paragraph paragraph28 = new Paragraph(jumlahItem1Text);
        cerd4.add(paragraph28);
        cerd4.setBackgroundColor(white);
        cerd4.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(cerd4);

        Cell ca5 = new Cell(1, 1);
        String satuanItem1Text = (String) this.unit1Text.getText();
        Paragraph paragraph29 = new Paragraph(satuanItem1Text);
        ca5.add(paragraph29);
        ca5.setBackgroundColor(white);
        ca5.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(ca5);

        Cell cer3 = new Cell(1, 1);
        Paragraph paragraph30 = new Paragraph("2");
        cer3.add(paragraph30);
        cer3.setBackgroundColor(white);
        cer3.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(cer3);

        Cell cer5 = new Cell(1, 1);
        String namaItem2Text = (String) this.itemName2Text.getText();
        Paragraph paragraph31 = new Paragraph(namaItem2Text);
        cer5.add(paragraph31);
        cer5.setBackgroundColor(white);
        cer5.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(cer5);

        Cell cec05 = new Cell(1, 1);
        String jumlahItem2Text = (String) this.quantity2Text.getText();
        Paragraph paragraph32 = new Paragraph(jumlahItem2Text);
        cec05.add(paragraph32);
        cec05.setBackgroundColor(white);
        cec05.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(cec05);

        Cell c5 = new Cell(1, 1);
        String satuanItem2Text = (String) this.unit2Text.getText();
        Paragraph paragraph33 = new Paragraph(satuanItem2Text);
        c5.add(paragraph33);
        c5.setBackgroundColor(white);
        c5.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(c5);

        Cell c = new Cell(1, 1);
        Paragraph paragraph34 = new Paragraph("3");
        c.add(paragraph34);
        c.setBackgroundColor(white);
        c.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(c);

        Cell c6 = new Cell(1, 1);
        String namaItem3Text = (String) this.itemName3Text.getText();
        Paragraph paragraph35 = new Paragraph(namaItem3Text);
        c6.add(paragraph35);
        c6.setBackgroundColor(white);
        c6.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(c6);

        Cell cecd09 = new Cell(1, 1);
        String jumlahItem3Text = (String) this.quantity3Text.getText();
        Paragraph paragraph36 = new Paragraph(jumlahItem3Text);
        cecd09.add(paragraph36);
        cecd09.setBackgroundColor(white);
        cecd09.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(cecd09);

        Cell cd5 = new Cell(1, 1);
        String satuanItem3Text = (String) this.unit3Text.getText();
        Paragraph paragraph37 = new Paragraph(satuanItem3Text);
        cd5.add(paragraph37);
        cd5.setBackgroundColor(white);
        cd5.setProperty(70, TextAlignment.CENTER);
        contentTable1.addCell(cd5);

        // The note label and the note body skip createBlankCell but apply setProperty(9, null) themselves,
        // matching the blank cells.
        Cell cell00 = new Cell(1, 1);
        Paragraph paragraph271 = new Paragraph("Note:");
        cell00.add(paragraph271);
        cell00.setProperty(9, null);
        noteTable.addCell(cell00);

        Cell cell302 = new Cell(1, 1);
        // The note body is the paragraph2Text view, which onCreate fills from the paragraf22
        // extra.
        String paragraph272Text = (String) this.paragraph2Text.getText();
        Paragraph paragraph273 = new Paragraph(paragraph272Text);
        cell302.add(paragraph273);
        // Only the note body gets setBold() and setItalic(). The label above it does not.
        cell302.setBold();
        cell302.setItalic();
        cell302.setProperty(9, null);
        noteTable.addCell(cell302);

        Cell cell376 = createBlankCell();
        noteTable.addCell(cell376);

        Cell cer41 = new Cell(1, 1);
        // The "PENGIRIMAN:" title sits alone in a one-column table placed just before the
        // three-column shipping table.
        Paragraph paragraph41 = new Paragraph("PENGIRIMAN:");
        cer41.add(paragraph41);
        cer41.setProperty(9, null);
        shippingTitleTable.addCell(cer41);

        Cell c1p47 = new Cell(1, 1);
        Paragraph paragraph48 = UiHelper.createWithFilter("Kendaraan", ColorConstants.WHITE);
        c1p47.add(paragraph48);
        c1p47.setBackgroundColor(mildOrange);
        c1p47.setProperty(70, TextAlignment.CENTER);
        contentTable5.addCell(c1p47);

        Cell ceracd22 = new Cell(1, 1);
        Paragraph paragraph49 = UiHelper.createWithFilter("No. Polisi", ColorConstants.WHITE);
        ceracd22.add(paragraph49);
        ceracd22.setBackgroundColor(mildOrange);
        ceracd22.setProperty(70, TextAlignment.CENTER);
        contentTable5.addCell(ceracd22);

        Cell c1p4 = new Cell(1, 1);
        Paragraph paragraph50 = UiHelper.createWithFilter("Driver", ColorConstants.WHITE);
        c1p4.add(paragraph50);
        c1p4.setBackgroundColor(mildOrange);
        c1p4.setProperty(70, TextAlignment.CENTER);
        contentTable5.addCell(c1p4);

        Cell c1p47a = new Cell(1, 1);
        // Vehicle, plate number and driver fill the second row of contentTable5 in the same
        // left-to-right order as their headers.
        String kendaraanTextValue = (String) this.vehicleText.getText();
        Paragraph paragraphkend = new Paragraph(kendaraanTextValue);
        c1p47a.add(paragraphkend);
        c1p47a.setBackgroundColor(white);
        c1p47a.setProperty(70, TextAlignment.CENTER);
        contentTable5.addCell(c1p47a);

        Cell c1p4a = new Cell(1, 1);
        String noPolisiTextValue = (String) this.policeNumberText.getText();
        Paragraph paragraphnop = new Paragraph(noPolisiTextValue);
        c1p4a.add(paragraphnop);
        c1p4a.setBackgroundColor(white);
        // Of the value cells in the shipping table, only the plate-number cell calls setBold().
        c1p4a.setBold();
        c1p4a.setProperty(70, TextAlignment.CENTER);
        contentTable5.addCell(c1p4a);

        Cell c1p4ad = new Cell(1, 1);
        String driverTextValue = (String) this.driverText.getText();
        Paragraph paragraphdriv = new Paragraph(driverTextValue);
        c1p4ad.add(paragraphdriv);
        c1p4ad.setBackgroundColor(white);
        c1p4ad.setProperty(70, TextAlignment.CENTER);
        contentTable5.addCell(c1p4ad);

        Cell oVer = createBlankCell();
        // The empty paragraph gives the left signature cell the same size and alignment as the
        // right one while it stays blank.
        Paragraph paragraph333 = UiHelper.createWithModel("", 12, 70, TextAlignment.CENTER);
        oVer.add(paragraph333);
        table12.addCell(oVer);

        Cell pVer = createBlankCell();
        Paragraph paragraph334 = UiHelper.createWithModel("Bag.Administrasi,", 12, 70, TextAlignment.CENTER);
        pVer.add(paragraph334);
        table12.addCell(pVer);

        Cell oiVer = createBlankCell();
        table12.addCell(oiVer);

        Cell aVer = createBlankCell();
        Paragraph paragraph3333 = UiHelper.createWithModel("", 12, 70, TextAlignment.CENTER);
        aVer.add(paragraph3333);
        table13.addCell(aVer);

        Cell iVer = createBlankCell();
        // The name printed under the image is the nameText view, filled from the nama extra.
        String textFieldEValue = (String) this.nameText.getText();
        Paragraph paragraphTextE = new Paragraph(textFieldEValue);
        UiHelper.configureWithModel(paragraphTextE, 70, TextAlignment.CENTER, 12, black);
        iVer.add(paragraphTextE);
        table13.addCell(iVer);

        Cell uVer = createBlankCell();
        table13.addCell(uVer);

        // The cast holds because exportPdf returns at its start unless the preview holds a
        // BitmapDrawable with a bitmap.
        Bitmap photoBitmap = ((BitmapDrawable) photoImage.getDrawable()).getBitmap();
        // The stream and the bitmap go to UiHelper.compressToBytes with PNG format and quality
        // 100, and its returned bytes are the image data used below.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] photoByteArray = UiHelper.compressToBytes(photoBitmap, Bitmap.CompressFormat.PNG, 100, stream);
        // buildPipeline receives the document, the header table and the first two separators along
        // with the image bytes. The Image it returns is added only later, between the signature
        // title table and the name table.
        Image pdfImage = UiHelper.buildPipeline(photoByteArray, document, table7, noneBorder, none);

        // Elements appear on the page in the order they are added, so this sequence fixes the page
        // layout from title down to the signature name.
        document.add(new Paragraph("\n"));
        document.add(dobel8);
        document.add(tabelTanpaBorder4);
        document.add(table10);
        document.add(new Paragraph("\n"));
        document.add(recipientTable);
        document.add(contentTableNoBorder);
        document.add(contentTable1);
        // The note table and the dotted separator go through this helper together with the two
        // newline strings, and the shipping title, shipping table and signature title table go
        // through UiHelper.addAllFields next.
        WorkUtils.addStringElements("\n", document, noteTable, dottedBorder, "\n");
        UiHelper.addAllFields(document, shippingTitleTable, contentTable5, "\n", table12);
        document.add(pdfImage);
        document.add(table13);
        // Closing finishes and writes the file; nothing can be added to the document after this
        // point.
        document.close();

        // The dialog is created only after the file has been fully written and closed, and touches
        // outside it do not cancel it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = new ProgressBar(this);
        // mutate() gives this drawable its own state, so the blue2 tint does not change other
        // progress bars that share the same drawable.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.blue2), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();

        // The timer is given the open progress dialog and the value 23, and it is started last,
        // after the dialog is visible.
        new ResultRefreshTimer(this, progressDialog, 23).start();
    }

    /**
     * The message text is fixed and does not read the real output path. "Lihat" hands control to
     * PdfOpenClickListener with this activity and 27, while "OK" uses DismissDialogListener with
     * 0.
     */
    public final void showPdfSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.checklist);
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 3  item" + "\n\n"
                + "NOTE:" + "\n\n"
                + "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" + "\n\n"
                + "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 27));
        builder.setNegativeButton("OK", new DismissDialogListener(0));
        builder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; a cancelled pick or null data leaves the
        // current preview as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        Uri selectedImageUri = data.getData();
                        // If the URI cannot be opened, the FileNotFoundException is caught and the
                        // old preview stays. If the stream cannot be decoded, the preview gets a
                        // null bitmap and the next export stops at its guard.
                        InputStream inputStream = getContentResolver().openInputStream(selectedImageUri);
                        Bitmap selectedImageBitmap = BitmapFactory.decodeStream(inputStream);
                        photoImage.setImageBitmap(selectedImageBitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP brings back an existing home activity instead of stacking a new one on top of
        // it, and super.onBackPressed then finishes this activity.
        Intent i = new Intent(this, MainActivityHome.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result3);

        // The result of this request arrives with code 1, so onRequestPermissionsResult handles it
        // in its final branches, not in the 1232 branch.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 1);
        }

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_surat_jalan_3_id));
        BaseAdView baseAdView = adView;
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Example: with the container still at width 0, a 1080-pixel-wide screen and density 2.75,
        // the width becomes 1080 / 2.75 = 392.7, truncated to 392 dp for the adaptive banner.
        float containerWidth = adContainer.getWidth();
        // Falls back to the screen width while the container has not been laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        baseAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing first leaves the banner as the only child; UiHelper.addChildView then returns
        // the AdRequest builder used for loading.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = UiHelper.addChildView(adContainer, adView);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        paragraphText = findViewById(R.id.paragraph_s3);
        paragraph2Text = findViewById(R.id.paragraph_2_s3);
        recipientText = findViewById(R.id.recipient_s3);
        companyText = findViewById(R.id.company_s3);
        periodeText = findViewById(R.id.periode_text_s3);
        businessFieldText = findViewById(R.id.business_field_text_s3);
        contactAddressText = findViewById(R.id.contact_address_s3);
        nameText = findViewById(R.id.rolls_name_s3);
        vehicleText = findViewById(R.id.vehicle_s3);
        policeNumberText = findViewById(R.id.police_num_s3);
        driverText = findViewById(R.id.rolls_alamat_s3);
        paragraphText = findViewById(R.id.paragraph_s3);
        itemName1Text = findViewById(R.id.item_name_s3);
        itemName2Text = findViewById(R.id.item_name_1_s3);
        itemName3Text = findViewById(R.id.item_name_3_s3);
        quantity1Text = findViewById(R.id.quantity_1_s3);
        quantity2Text = findViewById(R.id.quantity_2_s3);
        quantity3Text = findViewById(R.id.quantity_3_s3);
        unit1Text = findViewById(R.id.unit_1_s3);
        unit2Text = findViewById(R.id.unit_2_s3);
        unit3Text = findViewById(R.id.unit_3_s3);
        photoImage = findViewById(R.id.preview_edit_3);

        // The image button starts picking through ImagePickerClickListener with this activity and
        // 27, and a picked image is applied in onActivityResult.
        TextView takeImageButton = findViewById(R.id.results_imbutton_3);
        takeImageButton.setOnClickListener(new ImagePickerClickListener(this, 27));

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // A key that is missing from the extras makes getString return null, and TextView.setText
        // shows null as empty text, so that part of the PDF comes out blank.
        if (extras != null) {
            periodeText.setText(extras.getString("periode"));
            companyText.setText(extras.getString("perusahaan"));
            businessFieldText.setText(extras.getString("bidang_usaha"));
            contactAddressText.setText(extras.getString("alamat_kontak"));
            nameText.setText(extras.getString("nama"));
            paragraphText.setText(extras.getString("paragraf"));
            paragraph2Text.setText(extras.getString("paragraf22"));
            recipientText.setText(extras.getString("kepada"));
            vehicleText.setText(extras.getString("kendaraan"));
            policeNumberText.setText(extras.getString("nopol"));
            driverText.setText(extras.getString("driver"));
            itemName1Text.setText(extras.getString("nama_item1"));
            itemName2Text.setText(extras.getString("nama_item2"));
            itemName3Text.setText(extras.getString("nama_item3"));
            quantity1Text.setText(extras.getString("jumlah_item1"));
            quantity2Text.setText(extras.getString("jumlah_item2"));
            quantity3Text.setText(extras.getString("jumlah_item3"));
            unit1Text.setText(extras.getString("satuan_item_1"));
            unit2Text.setText(extras.getString("satuan_item_2"));
            unit3Text.setText(extras.getString("satuan_item_3"));
            // The preview comes from the "imagebitmap" extra. If that extra is absent, the view
            // gets a null bitmap and exporting asks for an image instead.
            Bitmap receivedBitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            photoImage.setImageBitmap(receivedBitmap);
        }
        Toolbar toolbar = findViewById(R.id.toolbar4);
        setSupportActionBar(toolbar);
        // getSupportActionBar is read right after setSupportActionBar, which is what makes it
        // return the toolbar set here.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The inflated menu holds the convert item that onOptionsItemSelected routes to exportPdf.
        menuInflater.inflate(R.menu.results_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Convert always reports the item as handled, whether the export succeeded, stopped for a
        // missing image, or failed to open the file.
        switch (item.getItemId()) {
            case R.id.convert:
                try {
                    exportPdf();
                    return true;
                } catch (FileNotFoundException e) {
                    // A file that cannot be created is logged and reported, and no dialog is shown.
                    e.printStackTrace();
                    Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                    return true;
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1232 comes from the repeat request below: a grant creates the folder, and a second
        // denial ends here with nothing more done.
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On API 30 and up the folder is under the public Downloads directory; below that
                // it sits directly under the external storage root, both ending in the app name
                // and "Surat jalan 3  item".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    pdfDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                            getString(R.string.app_name) + "/Surat jalan 3  item");
                } else {
                    pdfDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 3  item");
                }

                if (!pdfDirectory.exists()) pdfDirectory.mkdirs();
            }
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pdfDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                        getString(R.string.app_name) + "/Surat jalan 3  item");
            } else {
                pdfDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 3  item");
            }

            if (!pdfDirectory.exists()) pdfDirectory.mkdirs();
        }
    }
}
