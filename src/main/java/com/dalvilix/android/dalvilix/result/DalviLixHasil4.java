/*
 * Shows a four-item delivery note and exports it as a PDF with iText. onCreate binds the TextViews
 * and the ImageView, fills them from Intent extras, loads a banner ad and asks for storage write
 * permission. onActivityResult replaces the photo with an image the user picked. The export menu
 * action calls exportPdf, which reads only the on-screen views, lays them out as tables in
 * Downloads/<app_name>/"Surat jalan 4  item", then shows a progress dialog handed to a
 * ResultRefreshTimer. showSuccessDialog builds the dialog that reports the file location and
 * offers to open it.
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


import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import app.eltador.ImagePickerClickListener;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;
import com.itextpdf.layout.element.Paragraph;

import androidx.appcompat.app.AlertDialog;

import display.DisplayUtils;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import app.eltador.PdfOpenClickListener;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.itextpdf.layout.properties.TextAlignment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.DismissDialogListener;
import app.eltador.WorkUtils;

public class DalviLixHasil4 extends ConnectivityActivity {
    /**
     * Each of these views is bound in onCreate and filled from the Intent bundle. exportPdf reads
     * back their current text, so the PDF shows whatever the views hold at export time.
     */
    public TextView recipientText, companyText, periodText, businessFieldText, contactAddressText, nameText, vehicleText,
            vehicleNumberPlateText, driverText, paragraph1Text, paragraph2Text,
            itemName1Text, itemName2Text, itemName3Text, itemName4Text, quantity1Text, quantity2Text, quantity3Text, quantity4Text,unit1Text, unit2Text, unit3Text, unit4Text;
    /**
     * The container is emptied in onCreate before the banner is attached through
     * DisplayUtils.attachAdView.
     */
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Requested in onCreate with request code 1; the answer arrives in onRequestPermissionsResult,
     * which handles code 1 in its else branch.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Holds the photo placed in the PDF; it is set from the Intent extra in onCreate and replaced
     * in onActivityResult.
     */
    public ImageView photoView;
    /**
     * Static, so it is shared by every instance of this activity. It is assigned only in
     * onRequestPermissionsResult; exportPdf builds its own folder path and does not read this
     * field.
     */
    public static File outputDir;


    /**
     * Throws FileNotFoundException only from the PdfWriter constructor, which runs before the try
     * block; onOptionsItemSelected catches it and shows a toast.
     */
    public final void exportPdf() throws FileNotFoundException {
        // Two cases stop the export: no drawable or a drawable that is not a BitmapDrawable, and a
        // BitmapDrawable without a bitmap, which is what ImageView.setImageBitmap(null) leaves
        // behind when decoding failed in onCreate or onActivityResult.
        if (!(photoView.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoView.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }

        // Appending the File to a String uses its path, giving Downloads/<app_name> on shared
        // storage.
        String pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);

        // The folder name has two spaces before "item" and must stay identical to the folder built
        // in onRequestPermissionsResult. If mkdirs fails, the folder is missing and the PdfWriter
        // constructor throws FileNotFoundException.
        File myDir = new File(pdfPath, "Surat jalan 4  item");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }


        // Membuat nama file PDF dengan menggunakan timestamp agar unik
        String fileName = String.format("surat_jalan_4_item_%d.pdf", System.currentTimeMillis());
        // With a clock reading of 12345 ms the file is surat_jalan_4_item_12345.pdf, so two
        // exports only clash if they start in the same millisecond.
        File file = new File(myDir, fileName);


        // Membuat objek PdfWriter untuk menulis ke file PDF
        PdfWriter writer = new PdfWriter(file);
        // The writer is created outside the try so the catch block can still close it and delete
        // the half-written file.
        try {

        // Membuat objek PdfDocument untuk mengelola struktur PDF
        PdfDocument pdf = new PdfDocument(writer);

        // Membuat objek Document untuk menambahkan konten ke PDF
        Document document = new Document(pdf);

        new DeviceRgb(0, 0, 0);
        // Used as the background of the header rows in the item table and the shipping table,
        // whose labels are white.
        DeviceRgb signatureColor = new DeviceRgb(255, 112, 67);

        // Background for every data cell in the item and shipping tables.
        DeviceRgb white = new DeviceRgb(255, 255, 255);

        // Header table: company, business field and contact
        float[] columnWidthsMYH = {600f};
        // With a single column, each addCell starts a new row: company name, business field, then
        // contact line.
        Table myhHeaderTable = new Table(columnWidthsMYH);

        // Each later separator is built by WorkUtils.buildLayerBounds from the one before it, so
        // this chain must be built in this order. MYhBorder and MYhBorder2 go to
        // UiHelper.buildPipeline, and MYhBorder3 goes to WorkUtils.addStringElements.
        SolidLine MYhBorderTable = new SolidLine(4.5f);
        DeviceRgb headerColor = ColorConstants.BLACK;
        MYhBorderTable.setColor(headerColor);
        LineSeparator MYhBorder = new LineSeparator(MYhBorderTable);

        SolidLine MYhBorderTable2 = WorkUtils.buildLayerBounds(100, MYhBorder, 5, 1.5f);
        MYhBorderTable2.setColor(headerColor);
        LineSeparator MYhBorder2 = new LineSeparator(MYhBorderTable2);


        SolidLine MYhBorderTable3 = WorkUtils.buildLayerBounds(100, MYhBorder2, 2, 1f);
        MYhBorderTable3.setColor(headerColor);
        LineSeparator MYhBorder3 = new LineSeparator(MYhBorderTable3);

        UiHelper.applyWeightAndScale(100, MYhBorder3, 5);


        // Empty item table
        float[] columnWidthsEmpyItem = {40f, 380f, 90f, 90f};
        // Same column widths as the item table below; it gets no cells before it is added to the
        // document.
        Table emptyItemTable = new Table(columnWidthsEmpyItem);

        // Item table
        float[] columnWidthsItem42 = {40f, 380f, 90f, 90f};
        // Widths 40 + 380 + 90 + 90 add up to 600, the same total as the single-column tables.
        // With four columns, every fifth addCell wraps to a new row.
        Table itemTable = new Table(columnWidthsItem42);

        // Shipping table: vehicle, number plate and driver
        float[] columnWidthsMYHhtable2 = {100f, 100f, 100f};
        // Three columns, filled with three header cells and then three value cells, giving two
        // rows.
        Table MYHtable2 = new Table(columnWidthsMYHhtable2);

        // Note table
        float[] columnWidthsOtherInformation = {600f};
        Table otherInformation = new Table(columnWidthsOtherInformation);

        // Shipping title table
        float[] columnWidthsShippingTitle = {600f};
        Table shippingTitleTable = new Table(columnWidthsShippingTitle);

        // Table untuk judul dan nomor surat jalan
        float[] columnWidthsSoNumber = {600f}; // Only one column
        // Receives the title, the number and a spacer, one row each.
        Table soNumber = new Table(columnWidthsSoNumber);

        // Table untuk tanggal pembuatan
        float[] columnWidthsPeriod = {400f, 200f};
        // Two columns: an empty left cell pushes the creation date into the 200-wide right column,
        // and the spacer added after it wraps to a second row.
        Table periodTable = new Table(columnWidthsPeriod);


        // Table untuk penerima
        float[] columnWidthsConsigneeNotify = {600f};
        // Rows are spacer, "Kepada" line, spacer.
        Table consigneeNote = new Table(columnWidthsConsigneeNotify);

        // Table untuk paragraf
        float[] columnWidthsDescription = {600f};
        // Rows are spacer, first paragraph text, empty cell.
        Table descriptionItem = new Table(columnWidthsDescription);

        // Signature table
        Table signatureTable = new Table(new float[]{300f, 200f});

        // Name table
        Table nameTable = new Table(new float[]{300f, 200f});

        new Table(new float[]{300f, 200f});

        // ----------------- ini mesti di buat variable nya utk membat row kolum pd tabel ----------------//
        Cell headerForm1, headerCompany, headerField,
                headerContact, headerCompany2, headerRecipient, headerPhoto,
                descriptionItem2, descriptionItem3,
                consigneeName,
                footerItem2, footerItem3, footerItem4,
                footerItem11, footerItem12, footerItem13, footerItem14,
                subGenerated, noted2;

        // ----------------- HEADER ----------------- //
        headerCompany = createSpacerRow();
        // The cast requires getText() to return a String. Any other CharSequence throws
        // ClassCastException, which the catch below handles by closing the writer, deleting the
        // file and rethrowing. The same applies to every getText cast in this method.
        String headerCompanyString = (String) companyText.getText();
        Paragraph headerCompanyString2 = new Paragraph(headerCompanyString);
        headerCompanyString2.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(headerCompanyString2, 20, headerColor);
        headerCompany.add(headerCompanyString2);
        // Most filled cells in this method start from createSpacerRow, so they hold its empty
        // paragraph before the real one.
        myhHeaderTable.addCell(headerCompany);

        // Baris 2 : Business field
        headerField = createSpacerRow();
        String headerFieldString = (String) businessFieldText.getText();
        Paragraph paragraphHeaderField = new Paragraph(headerFieldString);
        UiHelper.configureWithModel(paragraphHeaderField,70, TextAlignment.CENTER, 15, headerColor);
        headerField.add(paragraphHeaderField);
        myhHeaderTable.addCell(headerField);

        // Baris 3 : Contact information
        headerContact = createSpacerRow();
        String val = (String) contactAddressText.getText();
        Paragraph headerContactString2 = new Paragraph(val);
        UiHelper.configureWithModel(headerContactString2,70, TextAlignment.CENTER, 15, headerColor);
        headerContact.add(headerContactString2);
        myhHeaderTable.addCell(headerContact);

        // Title cell
        headerCompany2 = createSpacerRow();
        Paragraph headerTitle = new Paragraph("SURAT JALAN");
        headerTitle.setProperty(9, null);
        headerTitle.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(headerTitle, 12, headerColor);
        headerCompany2.add(headerTitle);
        soNumber.addCell(headerCompany2); // Add cell to the table

        // Number cell
        headerRecipient = createSpacerRow();
        // This is a second clock reading, separate from the one in the file name, so the printed
        // number can be a few milliseconds off the file name's number. A reading of 12345 prints
        // "Nomor:12345".
        long numberEpoch = System.currentTimeMillis();
        String headerRecipeintString = String.format("Nomor:%d", numberEpoch);
        Paragraph headerRecipeintString2 = new Paragraph(headerRecipeintString);
        headerRecipeintString2.setProperty(70, TextAlignment.CENTER);
        headerRecipient.add(headerRecipeintString2);
        soNumber.addCell(headerRecipient); // Add cell to the table

        soNumber.addCell(createSpacerRow());


        // Empty cell beside the creation date
        headerPhoto = createSpacerRow();

        // An empty right-aligned paragraph only fills the left column of periodTable.
        String headerPhotoString = "";
        Paragraph headerPhotoString2 = UiHelper.createWithSize(headerPhotoString,12);
        headerPhotoString2.setProperty(70, TextAlignment.RIGHT);
        headerPhoto.add(headerPhotoString2);
        periodTable.addCell(headerPhoto); // Add cell to the table

        // Creation date
        headerForm1 = new Cell(1, 1);
        // UiHelper.readText is given the view and the "Di buat :  " prefix; its returned string is
        // the date line.
        StringBuilder headerTotalPage1 = new StringBuilder("Di buat :  ");
        String headerTotalPage22 = UiHelper.readText(periodText, headerTotalPage1);
        Paragraph headerTotalPageString3 = new Paragraph(headerTotalPage22);
        UiHelper.configureWithModel(headerTotalPageString3, 70, TextAlignment.CENTER, 12, headerColor);
        headerForm1.add(headerTotalPageString3);
        periodTable.addCell(headerForm1);

        periodTable.addCell(createSpacerRow());

        //------ penerima ----------//
        consigneeNote.addCell(createSpacerRow());
        // Buat sel untuk bagian Consignee
        consigneeName = createSpacerRow();
        // Same readText pattern as the date line, with the "Kepada :  " prefix and the recipient
        // view.
        StringBuilder headerConsigneeNameString1 = new StringBuilder("Kepada :  ");
        String headerConsigneeNameString2 = UiHelper.readText(recipientText, headerConsigneeNameString1);
        Paragraph headerConsigneeString2 = new Paragraph(headerConsigneeNameString2);
        headerConsigneeString2.setProperty(70, TextAlignment.LEFT);
        headerConsigneeString2.setFontSize(12);
        headerConsigneeString2.setBold();
        headerConsigneeString2.setFontColor(headerColor);
        consigneeName.add(headerConsigneeString2);
        consigneeNote.addCell(consigneeName); // Tambahkan sel ke tabel

        consigneeNote.addCell(createSpacerRow());
        // --------- Paragraf ---------------- //
        descriptionItem.addCell(createSpacerRow());
        descriptionItem2 = createSpacerRow();
        String paragraf = (String) paragraph1Text.getText();
        Paragraph paragraf2 = new Paragraph(paragraf);
        UiHelper.configureWithModel(paragraf2, 70, TextAlignment.LEFT, 15, headerColor);
        descriptionItem2.add(paragraf2);
        descriptionItem.addCell(descriptionItem2);

        descriptionItem3 = createSpacerRow();
        descriptionItem.addCell(descriptionItem3);

        // ----------------- TABEL DESCRIPSI ITEM 4 ----------------//
        footerItem11 = new Cell(1, 1);
        String descripi = "No.";
        Paragraph descriptionHeading1 = new Paragraph(descripi);
        descriptionHeading1.setFontColor(ColorConstants.WHITE);
        footerItem11.add(descriptionHeading1);
        footerItem11.setBackgroundColor(signatureColor);
        footerItem11.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem11); // Add cell to the table

        footerItem12 = new Cell(1, 1);
        Paragraph descriptionHeading2 = UiHelper.createWithFilter("Nama barang", ColorConstants.WHITE);
        footerItem12.add(descriptionHeading2);
        footerItem12.setBackgroundColor(signatureColor);
        footerItem12.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem12); // Add cell to the table

        footerItem13 = new Cell(1, 1);
        Paragraph descriptionHeading3 = UiHelper.createWithFilter("Jumlah", ColorConstants.WHITE);
        footerItem13.add(descriptionHeading3);
        footerItem13.setBackgroundColor(signatureColor);
        footerItem13.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem13); // Add cell to the table

        footerItem14 = new Cell(1, 1);
        Paragraph descriptionHeading4 = UiHelper.createWithFilter("Satuan", ColorConstants.WHITE);
        footerItem14.add(descriptionHeading4);
        footerItem14.setBackgroundColor(signatureColor);
        footerItem14.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem14); // Add cell to the table

        // The Cell variables are reused, and their names do not match the columns. Only the
        // addCell order places a value: number, item name, quantity, unit, then the row wraps.
        footerItem11 = new Cell(1, 1);
        Paragraph descriptionHeading11 = new Paragraph("1");
        footerItem11.add(descriptionHeading11);
        footerItem11.setBackgroundColor(white);
        footerItem11.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem11); // Add cell to the table

        footerItem12 = new Cell(1, 1);
        String itemName = (String) itemName1Text.getText();
        Paragraph descriptionHeading12 = new Paragraph(itemName);
        footerItem12.add(descriptionHeading12);
        footerItem12.setBackgroundColor(white);
        footerItem12.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem12); // Add cell to the table

        footerItem13 = new Cell(1, 1);
        String quantity = (String) quantity1Text.getText();
        Paragraph descriptionHeading13 = new Paragraph(quantity);
        footerItem13.add(descriptionHeading13);
        footerItem13.setBackgroundColor(white);
        footerItem13.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem13); // Add cell to the table

        footerItem14 = new Cell(1, 1);
        String unit = (String) unit1Text.getText();
        Paragraph descriptionHeading14 = new Paragraph(unit);
        footerItem14.add(descriptionHeading14);
        footerItem14.setBackgroundColor(white);
        footerItem14.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem14); // Add cell to the table


        //Item 2
        footerItem12 = new Cell(1, 1);
        String descripi2 = "2";
        Paragraph descriptionHeading2_2 = new Paragraph(descripi2);
        footerItem12.add(descriptionHeading2_2);
        footerItem12.setBackgroundColor(white);
        footerItem12.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem12); // Add cell to the table

        footerItem13 = new Cell(1, 1);
        String itemName2 = (String) itemName2Text.getText();
        Paragraph descriptionHeading12_2 = new Paragraph(itemName2);
        footerItem13.add(descriptionHeading12_2);
        footerItem13.setBackgroundColor(white);
        footerItem13.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem13); // Add cell to the table

        footerItem14 = new Cell(1, 1);
        String quantity2 = (String) quantity2Text.getText();
        Paragraph descriptionHeading13_2 = new Paragraph(quantity2);
        footerItem14.add(descriptionHeading13_2);
        footerItem14.setBackgroundColor(white);
        footerItem14.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem14); // Add cell to the table

        // footerItem11 holds the unit here, so it lands in the fourth column of row 2.
        footerItem11 = new Cell(1, 1);
        String unit2 = (String) unit2Text.getText();
        Paragraph footerItem112 = new Paragraph(unit2);
        footerItem11.add(footerItem112);
        footerItem11.setBackgroundColor(white);
        footerItem11.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem11); // Add cell to the table

        //Item 3
        footerItem12 = new Cell(1, 1);
        String descripi3 = "3";
        Paragraph descriptionHeading2_3 = new Paragraph(descripi3);
        footerItem12.add(descriptionHeading2_3);
        footerItem12.setBackgroundColor(white);
        footerItem12.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem12); // Add cell to the table

        footerItem13 = new Cell(1, 1);
        String itemName3 = (String) itemName3Text.getText();
        Paragraph descriptionHeading12_3 = new Paragraph(itemName3);
        footerItem13.add(descriptionHeading12_3);
        footerItem13.setBackgroundColor(white);
        footerItem13.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem13); // Add cell to the table

        footerItem14 = new Cell(1, 1);
        String quantity3 = (String) quantity3Text.getText();
        Paragraph descriptionHeading13_3 = new Paragraph(quantity3);
        footerItem14.add(descriptionHeading13_3);
        footerItem14.setBackgroundColor(white);
        footerItem14.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem14); // Add cell to the table

        footerItem11 = new Cell(1, 1);
        String unit3 = (String) unit3Text.getText();
        Paragraph footerItem113 = new Paragraph(unit3);
        footerItem11.add(footerItem113);
        footerItem11.setBackgroundColor(white);
        footerItem11.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem11); // Add cell to the table

        //Item 4
        footerItem12 = new Cell(1, 1);
        String descripi4 = "4";
        Paragraph descriptionHeading2_4 = new Paragraph(descripi4);
        footerItem12.add(descriptionHeading2_4);
        footerItem12.setBackgroundColor(white);
        footerItem12.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem12); // Add cell to the table

        footerItem13 = new Cell(1, 1);
        String itemName4 = (String) itemName4Text.getText();
        Paragraph descriptionHeading12_4 = new Paragraph(itemName4);
        footerItem13.add(descriptionHeading12_4);
        footerItem13.setBackgroundColor(white);
        footerItem13.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem13); // Add cell to the table

        footerItem14 = new Cell(1, 1);
        String quantity4 = (String) quantity4Text.getText();
        Paragraph descriptionHeading13_4 = new Paragraph(quantity4);
        footerItem14.add(descriptionHeading13_4);
        footerItem14.setBackgroundColor(white);
        footerItem14.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem14); // Add cell to the table

        footerItem11 = new Cell(1, 1);
        String unit4 = (String) unit4Text.getText();
        Paragraph footerItem114 = new Paragraph(unit4);
        footerItem11.add(footerItem114);
        footerItem11.setBackgroundColor(white);
        footerItem11.setProperty(70, TextAlignment.CENTER);
        itemTable.addCell(footerItem11); // Add cell to the table


        // Note
        subGenerated = new Cell(1, 1);
        Paragraph paragraphGenerated = new Paragraph("Note:");
        subGenerated.add(paragraphGenerated);
        subGenerated.setProperty(9, null);
        otherInformation.addCell(subGenerated);


        noted2 = new Cell(1, 1);
        String noteText2 = (String) paragraph2Text.getText();
        Paragraph noteText23 = new Paragraph(noteText2);
        noted2.add(noteText23);
        noted2.setBold();
        noted2.setItalic();
        noted2.setProperty(9, null);
        otherInformation.addCell(noted2);



        otherInformation.addCell(createSpacerRow());

        // A separate one-column table holds the "PENGIRIMAN:" title, placed just before the
        // shipping table by UiHelper.addAllFields.
        subGenerated = new Cell(1, 1);
        Paragraph paragraphGenerated2 = new Paragraph("PENGIRIMAN:");
        subGenerated.add(paragraphGenerated2);
        subGenerated.setProperty(9, null);
        shippingTitleTable.addCell(subGenerated);

        // Shipping header (kolom 1)
        footerItem2 = new Cell(1, 1);
        String car = "Kendaraan";
        Paragraph carSize = UiHelper.createWithFilter(car, ColorConstants.WHITE);
        footerItem2.add(carSize);
        footerItem2.setBackgroundColor(signatureColor);
        footerItem2.setProperty(70, TextAlignment.CENTER);
        MYHtable2.addCell(footerItem2);

        // Kolom 2
        footerItem3 = new Cell(1, 1);
        String agents = "No. Polisi";
        Paragraph carierA = UiHelper.createWithFilter(agents, ColorConstants.WHITE);
        footerItem3.add(carierA);
        footerItem3.setBackgroundColor(signatureColor);
        footerItem3.setProperty(70, TextAlignment.CENTER);
        MYHtable2.addCell(footerItem3);

        // Kolom 3
        footerItem4 = new Cell(1, 1);
        String invoiceNoigital = "Driver";
        Paragraph invoiceNo = UiHelper.createWithFilter(invoiceNoigital, ColorConstants.WHITE);
        footerItem4.add(invoiceNo);
        footerItem4.setBackgroundColor(signatureColor);
        footerItem4.setProperty(70, TextAlignment.CENTER);
        MYHtable2.addCell(footerItem4);

        // Vehicle
        footerItem2 = new Cell(1, 1);
        String valueCar = (String) vehicleText.getText();
        Paragraph carSize2 = new Paragraph(valueCar);
        footerItem2.add(carSize2);
        footerItem2.setBackgroundColor(white);
        footerItem2.setProperty(70, TextAlignment.CENTER);
        MYHtable2.addCell(footerItem2);

        // Number plate
        footerItem3 = new Cell(1, 1);
        String createNumber = (String) vehicleNumberPlateText.getText();
        Paragraph carierCreate = new Paragraph(createNumber);
        footerItem3.add(carierCreate);
        footerItem3.setBackgroundColor(white);
        // Only the number plate value is made bold in this row.
        footerItem3.setBold();
        footerItem3.setProperty(70, TextAlignment.CENTER);
        MYHtable2.addCell(footerItem3);

        // Driver
        footerItem4 = new Cell(1, 1);
        String sendDate = (String) driverText.getText();
        Paragraph invoiceNoParagraph = new Paragraph(sendDate);
        footerItem4.add(invoiceNoParagraph);
        footerItem4.setBackgroundColor(white);
        footerItem4.setProperty(70, TextAlignment.CENTER);
        MYHtable2.addCell(footerItem4);

        // Signature fields
        Cell shipmentCell = createSpacerRow();
        Paragraph shipmentParagraph = UiHelper.createWithModel("", 12, 70, TextAlignment.CENTER);
        shipmentCell.add(shipmentParagraph);
        signatureTable.addCell(shipmentCell);

        Cell receipeCell = createSpacerRow();
        Paragraph receipeParagraph = UiHelper.createWithModel("Bag.Administrasi,", 12, 70, TextAlignment.CENTER);
        receipeCell.add(receipeParagraph);
        signatureTable.addCell(receipeCell);

        signatureTable.addCell(createSpacerRow());

        // Name fields
        Cell nameCell1 = createSpacerRow();
        Paragraph nameParagraph1 = UiHelper.createWithModel("", 12, 70, TextAlignment.CENTER);
        nameCell1.add(nameParagraph1);
        nameTable.addCell(nameCell1);

        Cell nameCell2 = createSpacerRow();
        String uPutrName = (String) nameText.getText();
        Paragraph nameParagraph2 = new Paragraph(uPutrName);
        UiHelper.configureWithModel(nameParagraph2, 70, TextAlignment.CENTER, 12, headerColor);
        nameCell2.add(nameParagraph2);
        nameTable.addCell(nameCell2);

        nameTable.addCell(createSpacerRow());

        // Photo, compressed to PNG; the header table goes into the document here
        BitmapDrawable drawable = (BitmapDrawable) photoView.getDrawable();
        Bitmap photoBitmap = drawable.getBitmap();
        ByteArrayOutputStream photoStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output. The returned Image
        // is added only after the signature table, which puts the photo between the signature
        // label and the name.
        Image qrCode = UiHelper.buildPipeline(UiHelper.compressToBytes(photoBitmap, Bitmap.CompressFormat.PNG, 100, photoStream), document, myhHeaderTable, MYhBorder, MYhBorder2);


        //========------------------ Adding the table to the document ========//
        document.add(new Paragraph("\n"));
        document.add(soNumber);
        document.add(periodTable);
        // Record Konsigine table to the document
        document.add(consigneeNote);
        document.add(new Paragraph("\n"));
        document.add(descriptionItem);
        //empty item table
        document.add(emptyItemTable);
        //show item table
        document.add(itemTable);

        String innovationNote = "\n";
        // WorkUtils.addStringElements receives the note table, the third separator and the newline
        // strings. The note block is placed after the item table.
        WorkUtils.addStringElements(innovationNote, document, otherInformation, MYhBorder3, "\n");

        // The shipping title, shipping table and signature table are added together here, ahead of
        // the photo.
        UiHelper.addAllFields(document, shippingTitleTable, MYHtable2, "\n", signatureTable);

        // Add photo image
        document.add(qrCode);
        document.add(nameTable);



        // Close the document
        document.close();
        } catch (RuntimeException e) {
            // The writer is closed before the delete so the file handle is released. Any error
            // while closing is swallowed so the original exception is the one rethrown.
            try {
                writer.close();
            } catch (Exception ignored) {
            }
            file.delete();
            throw e;
        }

        // Reached only after the PDF has been written. The dialog ignores outside touches, so only
        // code such as the timer below dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(DalviLixHasil4.this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false); // Disallow touch outside

        ProgressBar progressBar = new ProgressBar(DalviLixHasil4.this);
        // mutate gives this drawable its own state, so the colour filter does not tint other
        // progress bars sharing the same drawable.
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable().mutate();
        indeterminateDrawable.setColorFilter(ContextCompat.getColor(DalviLixHasil4.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(indeterminateDrawable);

        progressDialog.show();

        // The timer gets the activity and the dialog to manage after the export, along with the
        // value 25.
        ResultRefreshTimer refreshTimer = new ResultRefreshTimer(DalviLixHasil4.this, progressDialog, 25);
        refreshTimer.start();
    }

    /**
     * Positive button "Lihat" is handled by PdfOpenClickListener with the activity and 29.
     * Negative button "OK" uses DismissDialogListener(2).
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!"); // Dialog title
        builder.setIcon(R.drawable.thumbs_up); // Dialog icon

        // Message shown inside the dialog
        builder.setMessage(
                "Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 4  item\n\n" +
                        "NOTE:\n\n" +
                        "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                        "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");

        // Positive button
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 29));

        // Negative button
        builder.setNegativeButton("OK", new DismissDialogListener(2));

        // Create and display the dialog
        builder.create().show();
    }

    /**
     * Builds a 1x1 cell holding an empty paragraph and sets the property keyed 9 to null. It is
     * used both as an empty spacer row and as the starting cell that later receives a paragraph.
     */
    public static Cell createSpacerRow() {
        Cell cell = new Cell(1, 1); // Cell spanning one column and one row
        Paragraph tableText = new Paragraph("");
        cell.add(tableText);
        cell.setProperty(9, null);
        return cell;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // resultCode is tested again here, but the only new condition is the null check on
            // data.
            if (resultCode == RESULT_OK && data != null) {
                try {

                    // If the image cannot be opened, openInputStream throws FileNotFoundException.
                    // It is caught below, and the previous photo stays in place.
                    Uri selectedImageUri = data.getData();

                    // Get the bitmap
                    InputStream inputStream = getContentResolver().openInputStream(selectedImageUri);
                    // decodeStream returns null for data that is not an image. The ImageView is
                    // then cleared, and the export asks for an image instead of running.
                    Bitmap bitImages = BitmapFactory.decodeStream(inputStream);

                    // Set the photoView bitmap
                    photoView.setImageBitmap(bitImages);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP brings back an existing home activity and clears the activities above it.
        // super.onBackPressed then finishes this one.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surat_jalan_hasil4);

        // When the permission is missing, the request uses code 1. onRequestPermissionsResult
        // sends code 1 to its else branch, which asks again with 1232 if the permission is still
        // denied.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        // AdMob banner
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_banner_id));

        // Banner width in dp: the container width, or the screen width before layout
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Before layout the container width is 0, so the screen width is used. A 1080-pixel screen
        // at density 2.75 gives 392.7, which the int cast cuts to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Emptying the container first avoids a second banner view when attachAdView adds this
        // one.
        adContainer.removeAllViews();

        // Setup ad container and ad view
        AdRequest.Builder adRequestBuilder = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        paragraph1Text = (TextView) findViewById(R.id.paragph);
        paragraph2Text = (TextView) findViewById(R.id.paragph22);

        recipientText = (TextView) findViewById(R.id.headerRecipeint);
        companyText = (TextView) findViewById(R.id.headerCompany);
        periodText = (TextView) findViewById(R.id.userPutr);
        businessFieldText = (TextView) findViewById(R.id.headerField);
        contactAddressText = (TextView) findViewById(R.id.headerContact);

        nameText = (TextView) findViewById(R.id.userTutor);
        vehicleText = (TextView) findViewById(R.id.userPutrName);
        vehicleNumberPlateText = (TextView) findViewById(R.id.headerPhoto);
        driverText = (TextView) findViewById(R.id.headerForm);

        // paragraph1Text is bound twice to the same id; the second lookup returns the same view.
        paragraph1Text = (TextView) findViewById(R.id.paragph);

        // New text container for 4 items
        itemName1Text = (TextView) findViewById(R.id.footerItem12);
        itemName2Text = (TextView) findViewById(R.id.footerItem13);
        itemName3Text = (TextView) findViewById(R.id.footerItem14);
        itemName4Text = (TextView) findViewById(R.id.footerItem15);

        quantity1Text = (TextView) findViewById(R.id.footerItem22Des);
        quantity2Text = (TextView) findViewById(R.id.footerItem23Des);
        quantity3Text = (TextView) findViewById(R.id.footerItem24Des);
        quantity4Text = (TextView) findViewById(R.id.footerItem25Des);

        unit1Text = (TextView) findViewById(R.id.footerItem19Des);
        unit2Text = (TextView) findViewById(R.id.footerItem110Des);
        unit3Text = (TextView) findViewById(R.id.footerItem111Des);
        unit4Text = (TextView) findViewById(R.id.footerItem112Des);



        // photo
        photoView = (ImageView) findViewById(R.id.bg_png2);

        TextView btnLength = (TextView) findViewById(R.id.btnConvert2);
        // ImagePickerClickListener is given the activity and 29. Picked images come back through
        // onActivityResult, which only accepts request code 1.
        btnLength.setOnClickListener(new ImagePickerClickListener(this, 29));


        // Ambil data dari Intent
        Bundle bundle = getIntent().getExtras();
        // Without extras, every view keeps its layout text and the photo stays unset, so exportPdf
        // stops with its toast until an image is picked.
        if (bundle != null) {

            // tampilkan data as brg
            periodText.setText(bundle.getString("periode"));
            companyText.setText(bundle.getString("perusahaan"));
            businessFieldText.setText(bundle.getString("bidang_usaha"));
            contactAddressText.setText(bundle.getString("alamat_kontak"));
            nameText.setText(bundle.getString("nama"));

            paragraph1Text.setText(bundle.getString("paragraf"));
            paragraph2Text.setText(bundle.getString("paragraf22"));

            recipientText.setText(bundle.getString("kepada"));
            vehicleText.setText(bundle.getString("kendaraan"));
            vehicleNumberPlateText.setText(bundle.getString("nopol"));
            driverText.setText(bundle.getString("driver"));

            itemName1Text.setText(bundle.getString("nama_item1"));
            itemName2Text.setText(bundle.getString("nama_item2"));
            itemName3Text.setText(bundle.getString("nama_item3"));
            itemName4Text.setText(bundle.getString("nama_item4"));

            quantity1Text.setText(bundle.getString("jumlah_item1"));
            quantity2Text.setText(bundle.getString("jumlah_item2"));
            quantity3Text.setText(bundle.getString("jumlah_item3"));
            quantity4Text.setText(bundle.getString("jumlah_item4"));

            unit1Text.setText(bundle.getString("satuan_item_1"));
            unit2Text.setText(bundle.getString("satuan_item_2"));
            unit3Text.setText(bundle.getString("satuan_item_3"));
            unit4Text.setText(bundle.getString("satuan_item_4"));

            // The extra is a file path, not a bitmap. If decoding fails, photoView receives a null
            // bitmap, which exportPdf treats as no image.
            Bitmap capturedBitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            photoView.setImageBitmap(capturedBitmap);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar4);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_export, menu);
        // The inflated menu supplies action_export, which onOptionsItemSelected handles.
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_export:
                // Only FileNotFoundException is caught here. A RuntimeException from exportPdf,
                // which is rethrown after its file is deleted, still propagates.
                try {
                    exportPdf();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                }
                // Returning true marks the export item as handled even when the export failed.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1232 is the code this method uses for its own second request. The code 1 request from
        // onCreate lands in the else branch.
        if (requestCode == 1232) { // Match the request code used in requestPermissions()
            // Check if permission was granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // From Android R on, the folder is placed under the public Downloads directory.
                // Older versions use the storage root. Both use the same "<app_name>/Surat jalan 4
                // item" subpath.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name)+"/Surat jalan 4  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+"/Surat jalan 4  item");
                }
                // mkdirs also creates the missing parent folders, such as the app_name folder.
                if(!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        } else {
            // Any other request code, including 1, rechecks the permission. If it is still denied,
            // it asks once more with 1232. If it is granted, it sets up outputDir the same way as
            // the granted 1232 case.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1232);
            } else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name)+"/Surat jalan 4  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+"/Surat jalan 4  item");
                }
                if(!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        }
    }
}
