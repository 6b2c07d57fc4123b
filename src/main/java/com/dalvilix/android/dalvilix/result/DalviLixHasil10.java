/*
 * Shows a delivery note with up to ten item rows and writes it as a PDF into the public Downloads
 * folder. onCreate binds the views, loads a banner ad and copies the launching Intent's extras
 * into the text views and the photo. Those views are the only state that exportPdf reads, so the
 * PDF carries whatever the screen currently holds. Choosing the PDF menu item runs exportPdf,
 * which needs a bitmap in photoImage, adds iText tables in a fixed top-to-bottom order, closes the
 * document and then starts a ResultRefreshTimer with a progress dialog. onActivityResult swaps in
 * a newly picked photo, and the permission callback requests storage write access and prepares the
 * static output folder.
 */
package com.dalvilix.android.dalvilix.result;

import app.eltador.ImagePickerClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AlertDialog;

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

import androidx.appcompat.widget.Toolbar;


import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;
import com.itextpdf.kernel.colors.DeviceRgb;


import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import display.DisplayUtils;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import com.itextpdf.layout.Document;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.itextpdf.layout.properties.TextAlignment;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.WorkUtils;

/**
 * Every view field below stays null until onCreate assigns it through findViewById, so exportPdf
 * and the menu callbacks depend on onCreate having completed first.
 */
public class DalviLixHasil10 extends ConnectivityActivity {

    /**
     * Container for the banner; onCreate empties it before adding adView, so it holds only this
     * one ad.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * First letterhead line, printed centred at size 20 above the address lines.
     */
    public TextView companyText;
    /**
     * Third letterhead line, printed centred at size 15 below the business field.
     */
    public TextView contactAddressText;
    public TextView vehicleText;
    /**
     * Shown in the middle column of the three-column vehicle table, between the vehicle and the
     * driver.
     */
    public TextView policeNumberText;
    /**
     * Second letterhead line, printed centred at size 15.
     */
    public TextView businessFieldText;
    /**
     * Printed centred at size 12 as the middle row of the marketing signature table.
     */
    public TextView nameText;
    public TextView driverText;
    /**
     * Opening body text, printed left-aligned at size 15 between two spacer rows in tableA.
     */
    public TextView paragraphText1;
    /**
     * Note text, printed bold and italic in a borderless cell right after the "Note:" label.
     */
    public TextView paragraphText2;
    /**
     * Its text follows the "Kepada :  " label on the bold recipient line.
     */
    public TextView recipientText;
    /**
     * Its text follows the "Di buat :  " label in the right-hand column of the date row.
     */
    public TextView periodText;

    /**
     * Unit column of the item table; itemUnitN fills row N and receives the extra "satuan_item_N".
     */
    public TextView itemUnit1;
    public TextView itemUnit2;
    public TextView itemUnit3;
    public TextView itemUnit4;
    public TextView itemUnit5;
    public TextView itemUnit6;
    public TextView itemUnit7;
    public TextView itemUnit8;
    public TextView itemUnit9;
    public TextView itemUnit10;


    /**
     * Quantity column of the item table; itemQtyN fills row N and receives the extra
     * "jumlah_itemN".
     */
    public TextView itemQty1;
    public TextView itemQty2;
    public TextView itemQty3;
    public TextView itemQty4;
    public TextView itemQty5;
    public TextView itemQty6;
    public TextView itemQty7;
    public TextView itemQty8;
    public TextView itemQty9;
    public TextView itemQty10;
    /**
     * Name column of the item table; itemNameN fills row N and receives the extra "nama_itemN".
     */
    public TextView itemName1;
    public TextView itemName2;
    public TextView itemName3;
    public TextView itemName4;
    public TextView itemName5;
    public TextView itemName6;

    public TextView itemName7;
    public TextView itemName8;
    public TextView itemName9;
    public TextView itemName10;

    /**
     * exportPdf refuses to run unless this view holds a BitmapDrawable with a non-null bitmap;
     * onCreate and onActivityResult are the two places that set its image.
     */
    public ImageView photoImage;

    /**
     * Passed to the permission request that onCreate makes with request code 1.
     */
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Static, so one value is shared by every instance of this activity; only
     * onRequestPermissionsResult assigns it, while exportPdf builds its own folder path
     * separately.
     */
    public static File outputDir;

    /**
     * Produces a one-by-one cell holding an empty paragraph, with property 9 cleared to null. It
     * serves both as a blank spacer row and as the starting point for content cells, which then
     * get a real paragraph added after the empty one.
     */
    public static Cell createSpacerRow() {
        Cell cell1 = new Cell(1, 1);
        Paragraph paragraph1 = new Paragraph("");
        cell1.add(paragraph1);
        cell1.setProperty(9, null);
        return cell1;
    }

    /**
     * Builds and writes the PDF in one pass. The FileNotFoundException comes from opening the
     * output file, which happens before the try block, so the caller handles it and no partial
     * file remains. Any RuntimeException raised while the layout is built is cleaned up inside and
     * then rethrown.
     */
    public final void exportPdf() throws FileNotFoundException {
        // The second check catches a BitmapDrawable that holds no bitmap, for example after a
        // failed decode that passed null to setImageBitmap.
        if (!(photoImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoImage.getDrawable()).getBitmap() == null) {
            // Returning here matters, because the image step near the end casts the drawable and
            // encodes its bitmap, and it has no way to handle a missing picture.
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }

        // The folder ends up as Downloads/<app_name>/Surat jalan 10  item, with two spaces before
        // "item". onRequestPermissionsResult uses the same literal, so a rename must change both
        // places.
        String name = "/" + getString(R.string.app_name);
        String outpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + name;
        final File path = new File(outpath, "Surat jalan 10  item");
        // The mkdirs result is ignored; if the folder cannot be created, opening the file in the
        // PdfWriter constructor fails with the declared FileNotFoundException instead.
        if (!path.exists()) {
            //noinspection ResultOfMethodCallIgnored
            path.mkdirs();
        }


        // The millisecond clock makes each export a new file: a timestamp of 1700000000000 gives
        // surat_jalan_10_item_1700000000000.pdf, so an earlier export is never overwritten unless
        // two exports fall in the same millisecond.
        long timeStamp = System.currentTimeMillis();
        final String fileName = String.format("surat_jalan_10_item_%d.pdf", timeStamp);
        final File pdfFile = new File(path, fileName);

        // From here on the file exists on disk, which is why the catch block below deletes it when
        // the layout fails.
        PdfWriter pdfWriter = new PdfWriter(pdfFile);
        final PdfDocument pdfDocument = new PdfDocument(pdfWriter);
        final Document document = new Document(pdfDocument);
        // Only RuntimeException is caught, so any failure while adding cells or closing the
        // document goes through the cleanup below.
        try {

        // colorHeader fills the header cells behind white text, and colorCellBody (white) fills
        // every body cell.
        final Color colorBlack = new DeviceRgb(0, 0, 0);
        final Color colorHeader = new DeviceRgb(255, 112, 67);
        final Color colorCellBody = new DeviceRgb(255, 255, 255);


        // Letterhead table with one 600-unit column. It is never added to the document directly;
        // it reaches the document only through buildPipeline near the end.
        final Table tableKop = new Table(new float[]{600});
        // The three borders are layered: the 4.5-thick black line becomes borderKop,
        // buildLayerBounds derives roundedLineKop from borderKop, and dottedLineKop is derived
        // from roundedBorderKop. Each one depends on the one before it, so this order has to stay.
        final SolidLine lineKop = new SolidLine(4.5f);
        lineKop.setColor(ColorConstants.BLACK);
        final LineSeparator borderKop = new LineSeparator(lineKop);
        final SolidLine roundedLineKop = WorkUtils.buildLayerBounds(100, borderKop, 5, 1.5f);
        roundedLineKop.setColor(ColorConstants.BLACK);
        final LineSeparator roundedBorderKop = new LineSeparator(roundedLineKop);
        final SolidLine dottedLineKop = WorkUtils.buildLayerBounds(100, roundedBorderKop, 2, 1);
        dottedLineKop.setColor(ColorConstants.BLACK);
        final LineSeparator dottedBorderKop = new LineSeparator(dottedLineKop);
        // Only the dotted border gets this weight and scale call; it is the one later passed to
        // addStringElements around the note table.
        UiHelper.applyWeightAndScale(100, dottedBorderKop, 5);

        // The four widths add up to 40+380+90+90 = 600, the same as the single-column tables, so
        // the edges of the item grid line up with the blocks above and below it.
        final Table tableSpace = new Table(new float[]{40, 380, 90, 90});
        final Table tableItemHeader = new Table(new float[]{40, 380, 90, 90});

        // tableX holds the title and number, tableY the date row (400+200 = 600), tableZ the
        // recipient and tableA the opening paragraph.
        final Table tableX = new Table(new float[]{600});
        final Table tableY = new Table(new float[]{400, 200});
        final Table tableZ = new Table(new float[]{600});
        final Table tableA = new Table(new float[]{600});

        final Table tableKeterangan = new Table(new float[]{600});

        final Table tablePengiriman = new Table(new float[]{600});
        // Three equal 100-unit columns: the first row holds the labels and the second row holds
        // the vehicle, police number and driver values.
        final Table tableVehicle = new Table(new float[]{100f, 100f, 100f});

        final Table tableFooter = new Table(new float[]{300, 200});
        // Both signature tables use a 300+200 split, so every third cell added to them starts a
        // new row.
        final Table tableMarketingSignature = new Table(new float[]{300, 200});
        final Table tableDistributorSignature = new Table(new float[]{300, 200});


        // The letterhead cells start from createSpacerRow, so they get its property change and its
        // empty first paragraph before the text is added.
        final Cell cellKopHeader = createSpacerRow();
        Paragraph paragraphKopHeader = new Paragraph((String) companyText.getText());
        paragraphKopHeader.setProperty(70, TextAlignment.CENTER); //horizontal alignment
        UiHelper.applyAll(paragraphKopHeader, 20, ColorConstants.BLACK);
        cellKopHeader.add(paragraphKopHeader);
        tableKop.addCell(cellKopHeader);


        final Cell cellKopAddress = createSpacerRow();
        // configureWithModel bundles property 70 with the alignment, the size and the colour that
        // the heading above sets one by one.
        Paragraph paragraphKopAddress = new Paragraph((String) businessFieldText.getText());
        UiHelper.configureWithModel(paragraphKopAddress, 70, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        cellKopAddress.add(paragraphKopAddress);
        tableKop.addCell(cellKopAddress);

        final Cell cellKopAddress1 = createSpacerRow();
        Paragraph paragraphKopAddress1 = new Paragraph((String) contactAddressText.getText());
        UiHelper.configureWithModel(paragraphKopAddress1, 70, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        cellKopAddress1.add(paragraphKopAddress1);
        tableKop.addCell(cellKopAddress1);

        final Cell cellSJ = createSpacerRow();
        // The title paragraph clears property 9 just as createSpacerRow does for the cell around
        // it, then it is centred at size 12.
        Paragraph paragraphSJ = new Paragraph("SURAT JALAN");
        paragraphSJ.setProperty(9, null);
        paragraphSJ.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(paragraphSJ, 12, ColorConstants.BLACK);
        cellSJ.add(paragraphSJ);
        tableX.addCell(cellSJ);

        final Cell cellNomer = createSpacerRow();
        // This is a second clock read, separate from the one used in the file name, so the printed
        // number can be a few milliseconds later than the name: 1700000000003 against
        // 1700000000000, for example.
        Paragraph paragraphNomer = new Paragraph(String.format("Nomor:%d", System.currentTimeMillis()));
        paragraphNomer.setProperty(70, TextAlignment.CENTER);
        cellNomer.add(paragraphNomer);
        tableX.addCell(cellNomer);

        // A blank row closes tableX, leaving a gap before the date row.
        tableX.addCell(createSpacerRow());

        // The date row pairs an empty right-aligned cell in the 400 column with the creation label
        // in the 200 column, which pushes the label to the right edge.
        final Cell cellDate = createSpacerRow();
        paragraphNomer = UiHelper.createWithSize("", 12);
        paragraphNomer.setProperty(70, TextAlignment.RIGHT);
        cellDate.add(paragraphNomer);
        tableY.addCell(cellDate);

        final Cell cellDate1 = new Cell(1, 1);
        // readText is given the period view and a builder that already holds the label, and the
        // string it returns is printed as one paragraph.
        String period = UiHelper.readText(periodText, new StringBuilder().append("Di buat :  "));
        Paragraph paragraph1 = new Paragraph(period);
        UiHelper.configureWithModel(paragraph1, 70, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        cellDate1.add(paragraph1);
        tableY.addCell(cellDate1);


        // A single spacer in the two-column tableY starts a second row, which adds space below the
        // date.
        tableY.addCell(createSpacerRow());
        tableZ.addCell(createSpacerRow());
        final Cell cellTo = createSpacerRow();

        // The recipient label is built the same way as the period label, then styled inline as
        // bold, black and left-aligned at size 12.
        String to = UiHelper.readText(recipientText, new StringBuilder().append("Kepada :  "));
        paragraphNomer = new Paragraph(to);
        paragraphNomer.setProperty(70, TextAlignment.LEFT);
        paragraphNomer.setFontSize(12);
        paragraphNomer.setBold();
        paragraphNomer.setFontColor(ColorConstants.BLACK);
        cellTo.add(paragraphNomer);
        tableZ.addCell(cellTo);


        tableZ.addCell(createSpacerRow());
        tableA.addCell(createSpacerRow());
        // tableA is a spacer, then the opening paragraph, then a spacer, so the body text gets a
        // blank row on each side.
        final Cell cellParagraf1 = createSpacerRow();
        Paragraph paragraphNomerParagraph1 = new Paragraph((String) paragraphText1.getText());
        UiHelper.configureWithModel(paragraphNomerParagraph1, 70, TextAlignment.LEFT, 15, ColorConstants.BLACK);
        cellParagraf1.add(paragraphNomerParagraph1);
        tableA.addCell(cellParagraf1);
        tableA.addCell(createSpacerRow());


        // The header row is four cells in colorHeader with white text, one per column of the
        // 600-wide grid.
        final Cell cellItemHeader1 = new Cell(1, 1);
        final Paragraph paragraphItemHeader1 = new Paragraph("No.");
        paragraphItemHeader1.setFontColor(ColorConstants.WHITE);
        cellItemHeader1.add(paragraphItemHeader1);
        cellItemHeader1.setBackgroundColor(colorHeader);
        cellItemHeader1.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader1);

        final Cell cellItemHeader2 = new Cell(1, 1);
        final Paragraph paragrapItemHeader2 = UiHelper.createWithFilter("Nama barang", ColorConstants.WHITE);
        cellItemHeader2.add(paragrapItemHeader2);
        cellItemHeader2.setBackgroundColor(colorHeader);
        cellItemHeader2.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader2);


        final Cell cellItemHeader3 = new Cell(1, 1);
        final Paragraph paragrapItemHeader3 = UiHelper.createWithFilter("Jumlah", ColorConstants.WHITE);
        cellItemHeader3.add(paragrapItemHeader3);
        cellItemHeader3.setBackgroundColor(colorHeader);
        cellItemHeader3.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader3);

        final Cell cellItemHeader4 = new Cell(1, 1);
        final Paragraph paragrapItemHeader4 = UiHelper.createWithFilter("Satuan", ColorConstants.WHITE);
        cellItemHeader4.add(paragrapItemHeader4);
        cellItemHeader4.setBackgroundColor(colorHeader);
        cellItemHeader4.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader4);


        // Each item row adds four cells in the order number, name, quantity, unit; the table fills
        // its columns left to right, so changing this order would shift values into the wrong
        // columns. Rows 1 to 7 are built inline like this.
        final Cell cellItemHeader5 = new Cell(1, 1);
        final Paragraph paragraphNumber1 = new Paragraph("1");
        cellItemHeader5.add(paragraphNumber1);
        cellItemHeader5.setBackgroundColor(colorCellBody);
        cellItemHeader5.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader5);

        final Cell cellItemHeader6 = new Cell(1, 1);

        // Row N always reads itemNameN, itemQtyN and itemUnitN, so an empty view still produces a
        // blank cell and the grid keeps all ten rows.
        String name1 = (String) itemName1.getText();
        Paragraph paragraphItem1 = new Paragraph(name1);
        cellItemHeader6.add(paragraphItem1);
        cellItemHeader6.setBackgroundColor(colorCellBody);
        cellItemHeader6.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader6);

        final Cell cellItemHeader7 = new Cell(1, 1);
        final Paragraph paragraphItem11 = new Paragraph((String) itemQty1.getText());
        cellItemHeader7.add(paragraphItem11);
        cellItemHeader7.setBackgroundColor(colorCellBody);
        cellItemHeader7.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader7);

        final Cell cellItemHeader8 = new Cell(1, 1);

        String unit1 = (String) itemUnit1.getText();
        final Paragraph paragraphItem2 = new Paragraph(unit1);
        cellItemHeader8.add(paragraphItem2);
        cellItemHeader8.setBackgroundColor(colorCellBody);
        cellItemHeader8.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader8);


        // NOTE -> Item Tabel
        final Cell cellItemHeader12 = new Cell(1, 1);
        final Paragraph paragraphNumber12 = new Paragraph("2");
        cellItemHeader12.add(paragraphNumber12);
        cellItemHeader12.setBackgroundColor(colorCellBody);
        cellItemHeader12.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader12);

        final Cell cellItemHeader13 = new Cell(1, 1);

        String name2 = (String) itemName2.getText();
        Paragraph paragraphItem12 = new Paragraph(name2);
        cellItemHeader13.add(paragraphItem12);
        cellItemHeader13.setBackgroundColor(colorCellBody);
        cellItemHeader13.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader13);

        final Cell cellItemHeader14 = new Cell(1, 1);
        final Paragraph paragraphItem14 = new Paragraph((String) itemQty2.getText());
        cellItemHeader14.add(paragraphItem14);
        cellItemHeader14.setBackgroundColor(colorCellBody);
        cellItemHeader14.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader14);

        final Cell cellItemHeader15 = new Cell(1, 1);

        String unit2 = (String) itemUnit2.getText();
        final Paragraph paragraphItem15 = new Paragraph(unit2);
        cellItemHeader15.add(paragraphItem15);
        cellItemHeader15.setBackgroundColor(colorCellBody);
        cellItemHeader15.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader15);

        // NOTE -> Item Tabel
        final Cell cellItemHeader16 = new Cell(1, 1);
        final Paragraph paragraphNumber16 = new Paragraph("3");
        cellItemHeader16.add(paragraphNumber16);
        cellItemHeader16.setBackgroundColor(colorCellBody);
        cellItemHeader16.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader16);

        final Cell cellItemHeader17 = new Cell(1, 1);

        String name3 = (String) itemName3.getText();
        Paragraph paragraphItem16 = new Paragraph(name3);
        cellItemHeader17.add(paragraphItem16);
        cellItemHeader17.setBackgroundColor(colorCellBody);
        cellItemHeader17.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader17);


        final Cell cellItemHeader18 = new Cell(1, 1);
        final Paragraph paragraphItem18 = new Paragraph((String) itemQty3.getText());
        cellItemHeader18.add(paragraphItem18);
        cellItemHeader18.setBackgroundColor(colorCellBody);
        cellItemHeader18.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader18);

        final Cell cellItemHeader19 = new Cell(1, 1);

        String unit3 = (String) itemUnit3.getText();
        final Paragraph paragraphItem19 = new Paragraph(unit3);
        cellItemHeader19.add(paragraphItem19);
        cellItemHeader19.setBackgroundColor(colorCellBody);
        cellItemHeader19.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader19);


        // NOTE -> Item Tabel
        final Cell cellItemHeader20 = new Cell(1, 1);
        final Paragraph paragraphNumber20 = new Paragraph("4");
        cellItemHeader20.add(paragraphNumber20);
        cellItemHeader20.setBackgroundColor(colorCellBody);
        cellItemHeader20.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader20);

        final Cell cellItemHeader21 = new Cell(1, 1);

        String name4 = (String) itemName4.getText();
        Paragraph paragraphItem20 = new Paragraph(name4);
        cellItemHeader21.add(paragraphItem20);
        cellItemHeader21.setBackgroundColor(colorCellBody);
        cellItemHeader21.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader21);


        final Cell cellItemHeader22 = new Cell(1, 1);
        final Paragraph paragraphItem22 = new Paragraph((String) itemQty4.getText());
        cellItemHeader22.add(paragraphItem22);
        cellItemHeader22.setBackgroundColor(colorCellBody);
        cellItemHeader22.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader22);

        final Cell cellItemHeader23 = new Cell(1, 1);

        String unit4 = (String) itemUnit4.getText();
        final Paragraph paragraphItem23 = new Paragraph(unit4);
        cellItemHeader23.add(paragraphItem23);
        cellItemHeader23.setBackgroundColor(colorCellBody);
        cellItemHeader23.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader23);

        // NOTE -> Item Tabel
        final Cell cellItemHeader24 = new Cell(1, 1);
        final Paragraph paragraphNumber24 = new Paragraph("5");
        cellItemHeader24.add(paragraphNumber24);
        cellItemHeader24.setBackgroundColor(colorCellBody);
        cellItemHeader24.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader24);

        final Cell cellItemHeader25 = new Cell(1, 1);

        String name5 = (String) itemName5.getText();
        Paragraph paragraphItem24 = new Paragraph(name5);
        cellItemHeader25.add(paragraphItem24);
        cellItemHeader25.setBackgroundColor(colorCellBody);
        cellItemHeader25.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader25);


        final Cell cellItemHeader26 = new Cell(1, 1);
        final Paragraph paragraphItem26 = new Paragraph((String) itemQty5.getText());
        cellItemHeader26.add(paragraphItem26);
        cellItemHeader26.setBackgroundColor(colorCellBody);
        cellItemHeader26.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader26);

        final Cell cellItemHeader27 = new Cell(1, 1);

        String unit5 = (String) itemUnit5.getText();
        final Paragraph paragraphItem27 = new Paragraph(unit5);
        cellItemHeader27.add(paragraphItem27);
        cellItemHeader27.setBackgroundColor(colorCellBody);
        cellItemHeader27.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader27);

        // NOTE -> Item Tabel
        final Cell cellItemHeader28 = new Cell(1, 1);
        final Paragraph paragraphNumber28 = new Paragraph("6");
        cellItemHeader28.add(paragraphNumber28);
        cellItemHeader28.setBackgroundColor(colorCellBody);
        cellItemHeader28.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader28);

        final Cell cellItemHeader29 = new Cell(1, 1);

        String name6 = (String) itemName6.getText();
        Paragraph paragraphItem28 = new Paragraph(name6);
        cellItemHeader29.add(paragraphItem28);
        cellItemHeader29.setBackgroundColor(colorCellBody);
        cellItemHeader29.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader29);


        final Cell cellItemHeader30 = new Cell(1, 1);
        final Paragraph paragraphItem30 = new Paragraph((String) itemQty6.getText());
        cellItemHeader30.add(paragraphItem30);
        cellItemHeader30.setBackgroundColor(colorCellBody);
        cellItemHeader30.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader30);

        final Cell cellItemHeader31 = new Cell(1, 1);

        String unit6 = (String) itemUnit6.getText();
        final Paragraph paragraphItem31 = new Paragraph(unit6);
        cellItemHeader31.add(paragraphItem31);
        cellItemHeader31.setBackgroundColor(colorCellBody);
        cellItemHeader31.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader31);

        // NOTE -> Item Tabel
        final Cell cellItemHeader32 = new Cell(1, 1);
        final Paragraph paragraphNumber32 = new Paragraph("7");
        cellItemHeader32.add(paragraphNumber32);
        cellItemHeader32.setBackgroundColor(colorCellBody);
        cellItemHeader32.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader32);

        final Cell cellItemHeader33 = new Cell(1, 1);

        String name7 = (String) itemName7.getText();
        Paragraph paragraphItem32 = new Paragraph(name7);
        cellItemHeader33.add(paragraphItem32);
        cellItemHeader33.setBackgroundColor(colorCellBody);
        cellItemHeader33.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader33);


        final Cell cellItemHeader34 = new Cell(1, 1);
        final Paragraph paragraphItem34 = new Paragraph((String) itemQty7.getText());
        cellItemHeader34.add(paragraphItem34);
        cellItemHeader34.setBackgroundColor(colorCellBody);
        cellItemHeader34.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader34);

        final Cell cellItemHeader35 = new Cell(1, 1);

        String unit7 = (String) itemUnit7.getText();
        final Paragraph paragraphItem35 = new Paragraph(unit7);
        cellItemHeader35.add(paragraphItem35);
        cellItemHeader35.setBackgroundColor(colorCellBody);
        cellItemHeader35.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader35);

        // NOTE -> Item Tabel
        final Cell cellItemHeader36 = new Cell(1, 1);
        final Paragraph paragraphNumber36 = new Paragraph("8");
        cellItemHeader36.add(paragraphNumber36);
        cellItemHeader36.setBackgroundColor(colorCellBody);
        cellItemHeader36.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader36);

        final Cell cellItemHeader37 = new Cell(1, 1);

        String name8 = (String) itemName8.getText();
        Paragraph paragraphItem36 = new Paragraph(name8);
        cellItemHeader37.add(paragraphItem36);
        cellItemHeader37.setBackgroundColor(colorCellBody);
        cellItemHeader37.setProperty(70, TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader37);


        final Cell cellItemHeader38 = new Cell(1, 1);
        final Paragraph paragraphItem38 = new Paragraph((String) itemQty8.getText());
        // From row 8 on, fillCell sets the paragraph, background and alignment in one call. These
        // cells are never given to tableItemHeader.addCell here; each one is passed with the table
        // to addAndCreate, and the cell that call returns is the next one to fill.
        UiHelper.fillCell(cellItemHeader38, paragraphItem38, colorCellBody, TextAlignment.CENTER);

        final Cell cellItemHeader39 = UiHelper.addAndCreate(tableItemHeader, cellItemHeader38, 1, 1);

        String unit8 = (String) itemUnit8.getText();
        final Paragraph paragraphItem39 = new Paragraph(unit8);
        UiHelper.fillCell(cellItemHeader39, paragraphItem39, colorCellBody, TextAlignment.CENTER);

        // NOTE -> Item Tabel
        final Cell cellItemHeader40 = UiHelper.addAndCreate(tableItemHeader, cellItemHeader39, 1, 1);
        // fillTextCell writes the row number "9" into the cell that the previous addAndCreate
        // returned.
        WorkUtils.fillTextCell("9", cellItemHeader40, colorCellBody, TextAlignment.CENTER);

        final Cell cellItemHeader41 = UiHelper.addAndCreate(tableItemHeader, cellItemHeader40, 1, 1);

        String name9 = (String) itemName9.getText();
        Paragraph paragraphItem40 = new Paragraph(name9);
        UiHelper.fillCell(cellItemHeader41, paragraphItem40, colorCellBody, TextAlignment.CENTER);


        final Cell cellItemHeader42 = UiHelper.addAndCreate(tableItemHeader, cellItemHeader41, 1, 1);
        final Paragraph paragraphItem42 = new Paragraph((String) itemQty9.getText());
        UiHelper.fillCell(cellItemHeader42, paragraphItem42, colorCellBody, TextAlignment.CENTER);

        final Cell cellItemHeader43 = UiHelper.addAndCreate(tableItemHeader, cellItemHeader42, 1, 1);

        String unit9 = (String) itemUnit9.getText();
        final Paragraph paragraphItem43 = new Paragraph(unit9);
        UiHelper.fillCell(cellItemHeader43, paragraphItem43, colorCellBody, TextAlignment.CENTER);


        // NOTE -> Item Tabel
        final Cell cellItemHeader44 = UiHelper.addAndCreate(tableItemHeader, cellItemHeader43, 1, 1);
        // Row 10 takes its number the same way; the chain of addAndCreate calls continues through
        // its name and quantity.
        WorkUtils.fillTextCell("10", cellItemHeader44, colorCellBody, TextAlignment.CENTER);

        final Cell cellItemHeader45 = UiHelper.addAndCreate(tableItemHeader, cellItemHeader44, 1, 1);

        String name10 = (String) itemName10.getText();
        Paragraph paragraphItem44 = new Paragraph(name10);
        UiHelper.fillCell(cellItemHeader45, paragraphItem44, colorCellBody, TextAlignment.CENTER);


        final Cell cellItemHeader46 = UiHelper.addAndCreate(tableItemHeader, cellItemHeader45, 1, 1);
        final Paragraph paragraphItem46 = new Paragraph((String) itemQty10.getText());
        UiHelper.fillCell(cellItemHeader46, paragraphItem46, colorCellBody, TextAlignment.CENTER);

        final Cell cellItemHeader47 = UiHelper.addAndCreate(tableItemHeader, cellItemHeader46, 1, 1);

        String unit10 = (String) itemUnit10.getText();
        final Paragraph paragraphItem47 = new Paragraph(unit10);
        // The last unit cell ends the chain: it is filled inline and added with addCell, and it is
        // aligned with setTextAlignment instead of property 70.
        cellItemHeader47.add(paragraphItem47);
        cellItemHeader47.setBackgroundColor(colorCellBody);
        cellItemHeader47.setTextAlignment(TextAlignment.CENTER);
        tableItemHeader.addCell(cellItemHeader47);


        // The note block has three rows: a borderless "Note:" label, the bold italic note text and
        // a closing spacer.
        final Cell cellItemHeader6c = new Cell(1, 1);
        cellItemHeader6c.add(new Paragraph("Note:"));
        cellItemHeader6c.setBorder(Border.NO_BORDER);
        tableKeterangan.addCell(cellItemHeader6c);

        final Cell cellItemHeader7c = new Cell(1, 1);

        String paragraf2 = (String) paragraphText2.getText();
        final Paragraph paragraphTitleDetail2 = new Paragraph(paragraf2);
        cellItemHeader7c.add(paragraphTitleDetail2);
        cellItemHeader7c.setBold();
        cellItemHeader7c.setItalic();
        cellItemHeader7c.setBorder(Border.NO_BORDER);
        tableKeterangan.addCell(cellItemHeader7c);

        final Cell cellItemHeader38cc = createSpacerRow();
        tableKeterangan.addCell(cellItemHeader38cc);


        // A borderless shipping label sits above the vehicle table in its own one-column table.
        final Cell cellItemHeader68c = new Cell(1, 1);
        cellItemHeader68c.add(new Paragraph("PENGIRIMAN:"));
        cellItemHeader68c.setBorder(Border.NO_BORDER);
        tablePengiriman.addCell(cellItemHeader68c);

        final Cell cellItemHeader48c = new Cell(1, 1);
        // The three header cells of the vehicle table are styled by addStyledElement with white
        // text on colorHeader, and each is passed to addAndCreate together with tableVehicle to
        // get the next cell.
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, cellItemHeader48c, colorHeader, TextAlignment.CENTER);
        final Cell cellItemHeader49c = UiHelper.addAndCreate(tableVehicle, cellItemHeader48c, 1, 1);
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, cellItemHeader49c, colorHeader, TextAlignment.CENTER);
        final Cell cellItemHeader50c = UiHelper.addAndCreate(tableVehicle, cellItemHeader49c, 1, 1);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, cellItemHeader50c, colorHeader, TextAlignment.CENTER);
        final Cell cellItemHeader54c = UiHelper.addAndCreate(tableVehicle, cellItemHeader50c, 1, 1);

        String vehicle = (String) vehicleText.getText();
        final Paragraph paragraphItem54c = new Paragraph(vehicle);
        UiHelper.fillCell(cellItemHeader54c, paragraphItem54c, colorCellBody, TextAlignment.CENTER);


        final Cell cellItemHeader55c = UiHelper.addAndCreate(tableVehicle, cellItemHeader54c, 1, 1);
        String numberPolice = (String) policeNumberText.getText();
        final Paragraph paragraphItem55c = new Paragraph(numberPolice);
        // The police number cell goes through configureRequest, while its neighbours use fillCell,
        // with the same colour and alignment arguments.
        UiHelper.configureRequest(cellItemHeader55c, paragraphItem55c, colorCellBody, TextAlignment.CENTER);


        final Cell cellItemHeader56c = UiHelper.addAndCreate(tableVehicle, cellItemHeader55c, 1, 1);

        String driver = (String) driverText.getText();
        final Paragraph paragraphItem56c = new Paragraph(driver);
        UiHelper.fillCell(cellItemHeader56c, paragraphItem56c, colorCellBody, TextAlignment.CENTER);
        // The driver cell is the last in this chain and is added with addCell directly, just as
        // the last unit cell is.
        tableVehicle.addCell(cellItemHeader56c);


        // The distributor table gets three cells in its 300+200 layout: an empty text cell, the
        // administration label and a spacer.
        final Cell cellDistributor = createSpacerRow();
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, cellDistributor);
        tableDistributorSignature.addCell(cellDistributor);

        final Cell cellDistributor1 = createSpacerRow();
        WorkUtils.addTextElement("Bag.Administrasi,", 12, TextAlignment.CENTER, cellDistributor1);
        tableDistributorSignature.addCell(cellDistributor1);


        final Cell cellDistributor11 = createSpacerRow();

        tableDistributorSignature.addCell(cellDistributor11);


        // The marketing table also gets three cells: an empty text cell, the signer's name and a
        // spacer.
        final Cell cellIndDistributor1 = createSpacerRow();

        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, cellIndDistributor1);


        tableMarketingSignature.addCell(cellIndDistributor1);


        final Cell cellDis1 = createSpacerRow();

        Paragraph paragraphName = new Paragraph((String) nameText.getText());
        // applyProperties centres the name and sets it at size 12 in black.
        WorkUtils.applyProperties(paragraphName, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        cellDis1.add(paragraphName);


        tableMarketingSignature.addCell(cellDis1);

        tableMarketingSignature.addCell(createSpacerRow());

        // Take an image
        Bitmap bitmap = ((BitmapDrawable) photoImage.getDrawable()).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The photo is encoded as PNG into an in-memory byte array; no image file is written for
        // it.
        byte[] byteArray = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);

        // buildPipeline receives the photo bytes, the document, the letterhead table and the two
        // outer borders. This is the only place those three layout pieces are handed on, and the
        // Image it returns is added after the signature blocks.
        final Image img = UiHelper.buildPipeline(byteArray, document, tableKop, borderKop, roundedBorderKop);

        // The order of the add calls sets the order on the page: gap, title, date, recipient, gap,
        // opening paragraph, item grid, then the note, shipping, signature and image blocks.
        document.add(new Paragraph("\n")); // Untuk membuat jarak antara item
        document.add(tableX);
        document.add(tableY);
        document.add(tableZ);
        document.add(new Paragraph("\n"));
        document.add(tableA);
        document.add(tableSpace);
        document.add(tableItemHeader);
        // The note table and the dotted border are passed between two newline strings, which set
        // them apart from the grid above and the shipping block below.
        WorkUtils.addStringElements("\n", document, tableKeterangan, dottedBorderKop, "\n");
        UiHelper.addAllFields(document, tablePengiriman, tableVehicle, "\n", tableDistributorSignature);
        document.add(img);
        document.add(tableMarketingSignature);


        // The PDF is complete only after close; if anything above throws, this call is skipped and
        // the catch block releases the file instead.
        document.close();
        } catch (RuntimeException e) {
            // An unfinished build releases the writer and removes the incomplete file.
            try {
                // The writer is closed first so that the handle is released before the file is
                // deleted; an IOException here is ignored so that the original exception still
                // propagates.
                pdfWriter.close();
            } catch (IOException ignored) {
            }
            //noinspection ResultOfMethodCallIgnored
            pdfFile.delete();
            // The exception is rethrown, and onOptionsItemSelected catches only
            // FileNotFoundException, so a layout failure travels past it.
            throw e;
        }


        // The progress dialog is created only after a successful close, so a failed build never
        // shows it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);
        // mutate gives this dialog its own copy of the spinner drawable, so the colour filter does
        // not tint other progress bars that share the same drawable state.
        final Drawable indeterminateDrawable = new ProgressBar(DalviLixHasil10.this).getIndeterminateDrawable().mutate();
        indeterminateDrawable.setColorFilter(ContextCompat.getColor(DalviLixHasil10.this, R.color.darker), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(indeterminateDrawable);
        progressDialog.show();

        // The dialog, this activity and the value 2 are handed to a ResultRefreshTimer, which is
        // started; exportPdf returns without waiting for it.
        final ResultRefreshTimer resultRefreshTimer = new ResultRefreshTimer(this, progressDialog, 2);
        resultRefreshTimer.start();
    }


    /**
     * Shows the success alert with the save location and two usage notes. The "Lihat" button uses
     * PdfOpenClickListener with argument 6, and OK uses DismissDialogListener with argument 9.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(DalviLixHasil10.this);
        builder2.setTitle("Sukses to PDF!");
        builder2.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 10  item" + "\n\nNOTE:" +
                "\n\n" + "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" +
                "\n\n" + "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");

        builder2.setIcon(R.drawable.vd_success);
        builder2.setNeutralButton("Lihat", new PdfOpenClickListener(DalviLixHasil10.this, 6));


        builder2.setPositiveButton("OK", new DismissDialogListener(9));
        builder2.create().show();

    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing home screen in the task;
     * super.onBackPressed then finishes this activity as usual.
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
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.result_surat_jalan10);


        // The request uses code 1, so its answer reaches the else branches of
        // onRequestPermissionsResult, not the 1232 branch.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // This early, before the first layout pass, getWidth returns 0, so the fallback below
        // normally applies.
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container has no width yet
        if (adWidthPixels == 0f) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Converts pixels to dp for the adaptive size: a 1080-pixel screen at density 2.75 gives
        // 392.7, which the int cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first leaves only this banner inside it.
        adContainer.removeAllViews();
        // addChildView is given the container and the banner and returns the AdRequest.Builder
        // that is built and loaded next.
        AdRequest.Builder adContainerHelper = UiHelper.addChildView(adContainer, adView);

        AdRequest adListener = adContainerHelper.build();

        adView.loadAd(adListener);

        paragraphText1 = findViewById(R.id.result_text_surat_jalan_paragraph_1);
        paragraphText2 = findViewById(R.id.result_text_surat_jalan_paragraph_2);
        recipientText = findViewById(R.id.result_text_surat_jalan_recipient);
        companyText = findViewById(R.id.result_text_surat_jalan_company);
        periodText = findViewById(R.id.result_text_surat_jalan_period);
        businessFieldText = findViewById(R.id.result_text_surat_jalan_business_field);
        contactAddressText = findViewById(R.id.result_text_surat_jalan_contact_address);
        nameText = findViewById(R.id.result_text_surat_jalan_name);
        vehicleText = findViewById(R.id.result_text_surat_jalan_vehicle);
        policeNumberText = findViewById(R.id.result_text_surat_jalan_police_number);
        driverText = findViewById(R.id.result_text_surat_jalan_driver);
        paragraphText1 = findViewById(R.id.result_text_surat_jalan_paragraph_1);

        // Each name view is looked up by its own id; row N of the PDF always reads itemNameN,
        // whichever id it was bound to.
        itemName1 = findViewById(R.id.result_item_surat_jalan_name_try);
        itemName2 = findViewById(R.id.result_item_surat_jalan_name_try1);
        itemName3 = findViewById(R.id.result_item_surat_jalan_name_try2);
        itemName4 = findViewById(R.id.result_item_surat_jalan_name_try4);
        itemName5 = findViewById(R.id.result_item_surat_jalan_name_try5);
        itemName6 = findViewById(R.id.result_item_surat_jalan_name_try6);
        itemName7 = findViewById(R.id.result_item_surat_jalan_name_try7);
        itemName8 = findViewById(R.id.result_item_surat_jalan_name_try8);
        itemName9 = findViewById(R.id.result_item_surat_jalan_name_try9);
        itemName10 = findViewById(R.id.result_item_surat_jalan_name_try3);

        // JUMLAH
        itemQty1 = findViewById(R.id.result_item_surat_jalan_amount_1);
        itemQty2 = findViewById(R.id.result_item_surat_jalan_amount_2);
        itemQty3 = findViewById(R.id.result_item_surat_jalan_amount_3);
        itemQty4 = findViewById(R.id.result_item_surat_jalan_amount_4);
        itemQty5 = findViewById(R.id.result_item_surat_jalan_amount_5);
        itemQty6 = findViewById(R.id.result_item_surat_jalan_amount_6);
        itemQty7 = findViewById(R.id.result_item_surat_jalan_amount_7);
        itemQty8 = findViewById(R.id.result_item_surat_jalan_amount_8);
        itemQty9 = findViewById(R.id.result_item_surat_jalan_amount_9);
        itemQty10 = findViewById(R.id.result_item_surat_jalan_amount_10);

        // SATUAN
        itemUnit1 = findViewById(R.id.result_item_surat_jalan_unit_1);
        itemUnit2 = findViewById(R.id.result_item_surat_jalan_unit_2);
        itemUnit3 = findViewById(R.id.result_item_surat_jalan_unit_3);
        itemUnit4 = findViewById(R.id.result_item_surat_jalan_unit_4);
        itemUnit5 = findViewById(R.id.result_item_surat_jalan_unit_5);
        itemUnit6 = findViewById(R.id.result_item_surat_jalan_unit_6);
        itemUnit7 = findViewById(R.id.result_item_surat_jalan_unit_7);
        itemUnit8 = findViewById(R.id.result_item_surat_jalan_unit_8);
        itemUnit9 = findViewById(R.id.result_item_surat_jalan_unit_9);
        itemUnit10 = findViewById(R.id.result_item_surat_jalan_unit_10);

        photoImage = findViewById(R.id.result_photo_surat_jalan);

        //Back to previous screen
        TextView backToPrevious = findViewById(R.id.back_previous);
        // The view labelled as a back control gets an ImagePickerClickListener built with this
        // activity and the argument 6.
        backToPrevious.setOnClickListener(new ImagePickerClickListener(DalviLixHasil10.this, 6));


        // With no extras at all, every view keeps its layout text and the photo stays unset, so
        // exportPdf stops at its toast.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            // Each extra is read by its key; a missing key gives null, and TextView.setText(null)
            // shows empty text, so the matching PDF cell comes out blank.
            periodText.setText(bundle.getString("periode"));
            companyText.setText(bundle.getString("perusahaan"));
            businessFieldText.setText(bundle.getString("bidang_usaha"));
            contactAddressText.setText(bundle.getString("alamat_kontak"));
            nameText.setText(bundle.getString("nama"));
            paragraphText1.setText(bundle.getString("paragraf"));
            paragraphText2.setText(bundle.getString("paragraf22"));
            recipientText.setText(bundle.getString("kepada"));
            vehicleText.setText(bundle.getString("kendaraan"));
            policeNumberText.setText(bundle.getString("nopol"));
            driverText.setText(bundle.getString("driver"));


            itemName1.setText(bundle.getString("nama_item1"));
            itemName2.setText(bundle.getString("nama_item2"));
            itemName3.setText(bundle.getString("nama_item3"));
            itemName4.setText(bundle.getString("nama_item4"));
            itemName5.setText(bundle.getString("nama_item5"));
            itemName6.setText(bundle.getString("nama_item6"));
            itemName7.setText(bundle.getString("nama_item7"));
            itemName8.setText(bundle.getString("nama_item8"));
            itemName9.setText(bundle.getString("nama_item9"));
            itemName10.setText(bundle.getString("nama_item10"));

            itemQty1.setText(bundle.getString("jumlah_item1"));
            itemQty2.setText(bundle.getString("jumlah_item2"));
            itemQty3.setText(bundle.getString("jumlah_item3"));
            itemQty4.setText(bundle.getString("jumlah_item4"));
            itemQty5.setText(bundle.getString("jumlah_item5"));
            itemQty6.setText(bundle.getString("jumlah_item6"));
            itemQty7.setText(bundle.getString("jumlah_item7"));
            itemQty8.setText(bundle.getString("jumlah_item8"));
            itemQty9.setText(bundle.getString("jumlah_item9"));
            itemQty10.setText(bundle.getString("jumlah_item10"));

            itemUnit1.setText(bundle.getString("satuan_item_1"));
            itemUnit2.setText(bundle.getString("satuan_item_2"));
            itemUnit3.setText(bundle.getString("satuan_item_3"));
            itemUnit4.setText(bundle.getString("satuan_item_4"));
            itemUnit5.setText(bundle.getString("satuan_item_5"));
            itemUnit6.setText(bundle.getString("satuan_item_6"));
            itemUnit7.setText(bundle.getString("satuan_item_7"));
            itemUnit8.setText(bundle.getString("satuan_item_8"));
            itemUnit9.setText(bundle.getString("satuan_item_9"));
            itemUnit10.setText(bundle.getString("satuan_item_10"));


            // The photo is decoded from the file named under "imagebitmap". If it is absent,
            // photoImage gets a null bitmap and the PDF export asks for an image instead.
            Bitmap bm = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));

            // A failed decode passes null here, which leaves photoImage without a usable bitmap.
            photoImage.setImageBitmap(bm);


        }

        // setSupportActionBar must run before the two getSupportActionBar calls, which rely on the
        // toolbar being installed.
        setSupportActionBar((Toolbar) findViewById(R.id.result_surat_jalan_toolbar));
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }


    /**
     * Inflates the toolbar menu.
     *
     * @param menu the options menu
     * @return the result of the superclass call
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Exports the document to PDF when the PDF item of the toolbar menu is clicked.
     *
     * @param item the clicked menu item
     * @return true when the PDF item was handled
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.clickPdf) {
            try {
                exportPdf();


            } catch (FileNotFoundException e) {
                // The output file could not be opened, so the user is told the export failed.
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
            }

            // True is returned even when the export failed, so the menu event counts as handled
            // either way.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only request code 1 with RESULT_OK and non-null data replaces the photo; every other result
     * leaves the current image in place.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (resultCode == RESULT_OK) {
                        if (imageReturnedIntent != null) {
                            try {
                                final Uri imageUri = imageReturnedIntent.getData();
                                // openInputStream throws FileNotFoundException when the Uri cannot
                                // be opened; the catch below then only logs it, and the old photo
                                // stays.
                                final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                                // decodeStream returns null for data it cannot decode, and
                                // exportPdf then asks for an image again.
                                final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                                photoImage.setImageBitmap(selectedImage);


                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1232 is the answer to the follow-up request made below. For any other code, such as
        // the 1 used in onCreate, the permission is checked again: if it is still missing, a
        // follow-up request is made with 1232; if it is granted, the folder is prepared right
        // away.
        if (requestCode == 1232) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From Android R on, the folder goes under public Downloads; below R it goes under
                // the root of external storage. Both paths end in <app_name>/Surat jalan 10  item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + "/" + getString(R.string.app_name) + "/" + "Surat jalan 10  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)
                            + "/" + "Surat jalan 10  item");
                }
                // mkdirs runs only after a grant, and its result is ignored, so outputDir can name
                // a folder that does not exist yet.
                if (!outputDir.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    outputDir.mkdirs();
                }
            }
        } else if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1232
            );
        } else {
            // The permission is already granted on this path, so the folder is built for the
            // current Android version without asking again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/" + "Surat jalan 10  item");
            } else {
                outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + "Surat jalan 10  item");

            }
            if (!outputDir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                outputDir.mkdirs();
            }
        }

    }

}
