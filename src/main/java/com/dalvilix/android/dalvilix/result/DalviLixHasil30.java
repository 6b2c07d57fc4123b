/*
 * Shows a filled-in goods document with up to thirty item rows (name, quantity, unit) plus
 * vehicle, police number and driver, and writes it out as a PDF file when the menu action runs.
 * onCreate binds every TextView, copies the launching Intent's extras into them, sets up an
 * adaptive banner ad, checks write-storage permission and requests an in-app review.
 * generatePdf reads the text back out of those same views and the bitmap in itemImage, lays it
 * into fixed-width tables, writes a file under a folder in public Downloads and shows a progress
 * dialog. The bound views are the only state the two steps share, so generatePdf relies on
 * onCreate having run first.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.app.ActivityCompat;


import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.colors.ColorConstants;

import androidx.appcompat.app.AlertDialog;


import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;


import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;
import app.eltador.DismissDialogListener;
import app.eltador.WorkUtils;

import callbacks.FailureListener;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.material.datepicker.ReviewCompleteListener;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import display.DisplayUtils;

import com.itextpdf.layout.Document;

import app.eltador.PdfOpenClickListener;


import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;

import app.eltador.ImagePickerClickListener;




/**
 * Extends ConnectivityActivity; the fields below are views bound in onCreate, ad and review
 * state, and the output folder set after the storage permission result.
 */
public class DalviLixHasil30 extends ConnectivityActivity {

    /**
     * Body text of the document; generatePdf puts it in the middle row of bagian04, between two
     * empty rows.
     */
    public TextView paragraph;
    /**
     * companyName, businessField and contactAddress become the three rows of rootTable; period
     * goes into bagian02, recipient into bagian03, personName into bagian05, and vehicle,
     * policeNumber and driverName into the value row of tablePengiriman.
     */
    public TextView recipient,period,companyName,businessField,contactAddress,personName,vehicle,policeNumber,driverName;
    /**
     * Filled from the "imagebitmap" extra in onCreate or by onActivityResult. generatePdf casts
     * its drawable to BitmapDrawable, so whatever is set here has to be a bitmap for the PDF step
     * to work.
     */
    public ImageView itemImage;

    /**
     * Each triple N is bound to item_nameN, item_qtyN and item_unitN in onCreate, filled from the
     * matching extras and read back by block N of generatePdf into row N of tableItem. Adding a
     * row means touching all three places.
     */
    public TextView itemName1,itemQty1,itemUnit1;
    public TextView itemName2,itemQty2,itemUnit2;
    public TextView itemName3,itemQty3,itemUnit3;
    public TextView itemName4,itemQty4,itemUnit4;
    public TextView itemName5,itemQty5,itemUnit5;
    public TextView itemName6,itemQty6,itemUnit6;
    public TextView itemName7,itemQty7,itemUnit7;
    public TextView itemName8,itemQty8,itemUnit8;
    public TextView itemName9,itemQty9,itemUnit9;
    public TextView itemName10,itemQty10,itemUnit10;
    public TextView itemName11,itemQty11,itemUnit11;
    public TextView itemName12,itemQty12,itemUnit12;
    public TextView itemName13,itemQty13,itemUnit13;
    public TextView itemName14,itemQty14,itemUnit14;
    public TextView itemName15,itemQty15,itemUnit15;
    public TextView itemName16,itemQty16,itemUnit16;
    public TextView itemName17,itemQty17,itemUnit17;
    public TextView itemName18,itemQty18,itemUnit18;
    public TextView itemName19,itemQty19,itemUnit19;
    public TextView itemName20,itemQty20,itemUnit20;
    public TextView itemName21,itemQty21,itemUnit21;
    public TextView itemName22,itemQty22,itemUnit22;
    public TextView itemName23,itemQty23,itemUnit23;
    public TextView itemName24,itemQty24,itemUnit24;
    public TextView itemName25,itemQty25,itemUnit25;
    public TextView itemName26,itemQty26,itemUnit26;
    public TextView itemName27,itemQty27,itemUnit27;
    public TextView itemName28,itemQty28,itemUnit28;
    public TextView itemName29,itemQty29,itemUnit29;
    public TextView itemName30,itemQty30,itemUnit30;
    /**
     * Note text; generatePdf places it after the "Note:" label in tablePengirimanCollumn2.
     */
    public TextView paragraph2;

    /**
     * The layout's FrameLayout with id adView; onCreate empties it and puts the code-built adView
     * inside.
     */
    public FrameLayout adContainer;

    /**
     * Created in code rather than inflated, so its unit id and size are set in onCreate before it
     * is attached.
     */
    public AdView adView;

    /**
     * The Play review manager created in onCreate; ReviewCompleteListener launches its flow.
     */
    public ReviewManager reviewManager;


    //permission code
    private static final int STORAGE_REQUEST_CODE = 1232;
    //array of permission
    public static final String[] storiragePermissions ={Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Static, so every instance of this activity shares it; it is assigned only in
     * onRequestPermissionsResult once write permission is granted.
     */
    public static File outputDir;



    /**
     * Builds a one-by-one Cell holding an empty Paragraph and passes 9 and null to its i method.
     * Used both as a filler row in the single-column tables and as the starting cell for most text
     * rows, which then get their real Paragraph through add.
     */
    public static Cell createEmptyCell() {
        Cell cell = new Cell(1, 1);
        Paragraph emptyPara = new Paragraph("");
        cell.add(emptyPara);
        // Every cell from this helper gets the same setProperty(9, null) call; cells made with a bare new
        // Cell(), like the period cell in bagian02, do not.
        cell.setProperty(9, null);
        return cell;
    }

    /**
     * Builds the whole PDF in one pass: reads every bound TextView and itemImage, turns each
     * section into its own Table, hands the sections to document in page order, closes it and then
     * shows a progress dialog handed to ResultRefreshTimer. It declares FileNotFoundException;
     * onOptionsItemSelected is its caller in this file.
     */
    public final void generatePdf() throws FileNotFoundException {
        if (!(itemImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) itemImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }

        // getOutputDir creates the folder when it is missing, so the file below has an existing
        // parent to be written into.
        File pdfDir = getOutputDir();

        // Tentukan nama file PDF
        String fileName = String.format("surat_jalan_30_item_%d.pdf", System.currentTimeMillis());
        // Gabungkan direktori dan nama file untuk mendapatkan jalur lengkap
        File pdfFile = new File(pdfDir, fileName);

        // pdfFile's name carries the current time in milliseconds, for example 12345 gives
        // surat_jalan_30_item_12345.pdf, so each run writes a new file instead of replacing the
        // previous one unless two runs fall in the same millisecond.
        PdfWriter pdfWriter = new PdfWriter(pdfFile);
        try {
        // The writer, PdfDocument and Document form one chain on pdfFile; only document is used
        // from here on, and its close near the end is the last call made on it.
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);

        Document document = new Document(pdfDocument);

        // Mendefinisikan warna-warna yang akan digunakan
        new DeviceRgb(0, 0, 0);
        // rowWarna fills every column-heading cell in tableItem and tablePengiriman; normalWarna
        // (white) fills every data cell.
        Color rowWarna = new DeviceRgb(255, 112, 67);
        Color normalWarna = new DeviceRgb(255, 255, 255);

        // Membuat tabel utama dengan satu kolom
        Table rootTable = new Table(new float[]{600});

        // Three borders of falling weight, 4.5, 1.5 and 1, all in borderRootColor. The two heavier
        // ones are handed with rootTable to buildPipeline; the lightest goes with the note table
        // to addStringElements.
        SolidLine rlineStyle = new SolidLine(4.5f);
        // borderRootColor also colours most header and body paragraphs below, so changing it
        // changes both borders and text.
        Color borderRootColor = ColorConstants.BLACK;
        rlineStyle.setColor(borderRootColor);
        LineSeparator megaTebalBorder = new LineSeparator(rlineStyle);
        megaTebalBorder.setWidth(UnitValue.createPercentValue(100f));
        megaTebalBorder.setMarginTop(5f);

        SolidLine rlineStyle2 = new SolidLine(1.5f);
        rlineStyle2.setColor(borderRootColor);
        LineSeparator tebalBorder = new LineSeparator(rlineStyle2);
        tebalBorder.setWidth(UnitValue.createPercentValue(100f));
        tebalBorder.setMarginTop(2f);

        SolidLine rlineStyle3 = new SolidLine(1f);
        rlineStyle3.setColor(borderRootColor);
        LineSeparator googleBorder2 = new LineSeparator(rlineStyle3);
        // Receives the same 100 and 5 that megaTebalBorder gets through its L and K calls;
        // tebalBorder gets 100 and 2.
        UiHelper.applyWeightAndScale(100f, googleBorder2, 5f);

        // Both item tables use widths 40 + 380 + 90 + 90 = 600, matching the 600 of rootTable and
        // the single-column sections. tableItem1 gets no cells and is handed to document just
        // before tableItem.
        Table tableItem1 = new Table(new float[]{40, 380, 90, 90});

        // Receives 4 heading cells plus 4 cells for each of 30 items, 124 cells in all, which in
        // four columns is one heading row and 30 item rows.
        Table tableItem = new Table(new float[]{40, 380, 90, 90});

        // Three equal columns: a heading row (Kendaraan, No. Polisi, Driver) and one value row,
        // six cells in total.
        Table tablePengiriman = new Table(new float[]{100, 100, 100});

        // tabel catatan
        Table tablePengirimanCollumn2 = new Table(new float[]{600});

        // tabel judul pengiriman
        Table bagian7 = new Table(new float[]{600});

        // judul dan nomor surat
        Table bagian01 = new Table(new float[]{600});

        // tanggal dibuat
        Table bagian02 = new Table(new float[]{400, 200});

        // penerima
        Table bagian03 = new Table(new float[]{600});

        // isi paragraf
        Table bagian04 = new Table(new float[]{600});

        // tanda tangan
        Table tableSignature = new Table(new float[]{300, 200});

        // nama penanda tangan
        Table bagian05 = new Table(new float[]{300, 200});

        new Table(new float[]{300, 200});

        // Kop surat: nama perusahaan, bidang usaha dan alamat
        Cell cellNamaPerusahaan11FFFF11 = createEmptyCell();
        // The company name, business field and contact address each get their own cell, so
        // rootTable ends up with three single-column rows in that order.
        String namaPerusahaan11 = (String) companyName.getText();
        Paragraph namaPerusahaanPara111 = new Paragraph(namaPerusahaan11);
        namaPerusahaanPara111.setTextAlignment(TextAlignment.CENTER);
        // This line gets 20 and its own C, A, z and x calls, where the next two lines pass 15f
        // through applyProperties together with the alignment and colour.
        namaPerusahaanPara111.setFontSize(20);
        namaPerusahaanPara111.setFontColor(borderRootColor);
        namaPerusahaanPara111.setBold();
        cellNamaPerusahaan11FFFF11.add(namaPerusahaanPara111);
        rootTable.addCell(cellNamaPerusahaan11FFFF11);

        Cell cellBidangUsaha12FFFF12 = createEmptyCell();
        String bidangUsaha12 = (String) businessField.getText();
        Paragraph bidangUsahaParagraph12 = new Paragraph(bidangUsaha12);
        // applyProperties takes alignment, number and colour in one call; the same helper is used
        // for contactAddress, the body text, the period and the signer's name.
        WorkUtils.applyProperties(bidangUsahaParagraph12, TextAlignment.CENTER, 15f, borderRootColor);
        cellBidangUsaha12FFFF12.add(bidangUsahaParagraph12);
        rootTable.addCell(cellBidangUsaha12FFFF12);

        Cell cellAlamatKontak13FFFF13 = createEmptyCell();
        String alamatKontak13 = (String) contactAddress.getText();
        Paragraph alamatKontakParagraph13 = new Paragraph(alamatKontak13);
        WorkUtils.applyProperties(alamatKontakParagraph13, TextAlignment.CENTER, 15f, borderRootColor);
        cellAlamatKontak13FFFF13.add(alamatKontakParagraph13);
        rootTable.addCell(cellAlamatKontak13FFFF13);

        //                           bagian 01

        Cell cellBagian1Bagian00Bagian0111 = createEmptyCell();
        // Title row of bagian01; it loses its border before the alignment, the 12, the colour and setBold(), a
        // call the company name line does not make.
        Paragraph namaTtdPara11 = new Paragraph("SURAT JALAN");
        namaTtdPara11.setBorder(Border.NO_BORDER);
        namaTtdPara11.setTextAlignment(TextAlignment.CENTER);
        namaTtdPara11.setFontSize(12);
        namaTtdPara11.setFontColor(borderRootColor);
        namaTtdPara11.setBold();
        cellBagian1Bagian00Bagian0111.add(namaTtdPara11);
        bagian01.addCell(cellBagian1Bagian00Bagian0111);

        Cell cellBagian2Bagian01112 = createEmptyCell();
        // A second currentTimeMillis read, separate from the one in the file name, so the number
        // after "Nomor:" can be a few milliseconds later than the one in the file name, e.g. file
        // 12345 and Nomor:12350.
        String nomor11 = String.format("Nomor:%d", System.currentTimeMillis());
        Paragraph NomorPara11 = new Paragraph(nomor11);
        NomorPara11.setTextAlignment(TextAlignment.CENTER);
        cellBagian2Bagian01112.add(NomorPara11);
        bagian01.addCell(cellBagian2Bagian01112);

        // Third cell of the one-column bagian01, giving an empty row under the number.
        bagian01.addCell(createEmptyCell());


        // bagian02 has two columns (400 and 200). This empty, right-aligned cell fills the 400
        // column, the period cell fills the 200 column, and the third cell added starts a second
        // row.
        Cell cellDibuat110ii = createEmptyCell();
        Paragraph para0000 = UiHelper.createWithSize("", 12f);
        para0000.setTextAlignment(TextAlignment.RIGHT);
        cellDibuat110ii.add(para0000);
        bagian02.addCell(cellDibuat110ii);

        // Built with a bare new Cell() instead of createEmptyCell, so this cell has no empty
        // paragraph ahead of the period text and no setProperty(9, null) call.
        Cell cellDibuat111ii = new Cell();
        StringBuilder stringBuilder11 = new StringBuilder("Di buat :  ");
        // The prefix "Di buat :  " goes in as the StringBuilder together with the period view; the
        // string readText returns is what the paragraph shows.
        String periode11 = UiHelper.readText(period, stringBuilder11);
        Paragraph periodePara11 = new Paragraph(periode11);
        WorkUtils.applyProperties(periodePara11, TextAlignment.CENTER, 12f, borderRootColor);
        cellDibuat111ii.add(periodePara11);
        bagian02.addCell(cellDibuat111ii);

        bagian02.addCell(createEmptyCell());

        // bagian03 is one column: an empty row, the recipient line, then another empty row.
        bagian03.addCell(createEmptyCell());
        Cell cellKepada33 = createEmptyCell();
        StringBuilder stringBuilder33 = new StringBuilder("Kepada :  ");
        // Same prefix pattern as the period line, here with "Kepada :  " and the recipient view.
        String kepadaSiapa33 = UiHelper.readText(recipient, stringBuilder33);
        Paragraph kepadaSiapaPara33 = new Paragraph(kepadaSiapa33);
        kepadaSiapaPara33.setTextAlignment(TextAlignment.LEFT);
        kepadaSiapaPara33.setFontSize(12);
        kepadaSiapaPara33.setBold();
        kepadaSiapaPara33.setFontColor(borderRootColor);
        cellKepada33.add(kepadaSiapaPara33);
        bagian03.addCell(cellKepada33);
        bagian03.addCell(createEmptyCell());

        // bagian04 repeats the empty, text, empty pattern around the body paragraph.
        bagian04.addCell(createEmptyCell());
        Cell cellParagraph44 = createEmptyCell();
        String pesan44 = (String) paragraph.getText();
        Paragraph pesan44ParaParagraph44 = new Paragraph(pesan44);
        WorkUtils.applyProperties(pesan44ParaParagraph44, TextAlignment.LEFT, 15f, borderRootColor);
        cellParagraph44.add(pesan44ParaParagraph44);
        bagian04.addCell(cellParagraph44);
        bagian04.addCell(createEmptyCell());

        // Judul kolom tabel barang
        Cell cellNo00 = new Cell();
        // Heading text uses ColorConstants.WHITE; this first heading cell goes into tableItem directly
        // with M, while the other headings reach it through addChildAndCreate.
        Paragraph noLabelPara00 = new Paragraph("No.");
        noLabelPara00.setFontColor(ColorConstants.WHITE);
        cellNo00.add(noLabelPara00);
        cellNo00.setBackgroundColor(rowWarna);
        cellNo00.setTextAlignment(TextAlignment.CENTER);
        tableItem.addCell(cellNo00);

        Cell cellNamaBarang00 = new Cell();
        // Each heading cell is styled and then handed with tableItem to addChildAndCreate, which
        // returns the cell for the next column; the order of these calls is the column order No.,
        // name, quantity, unit.
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, cellNamaBarang00, rowWarna, TextAlignment.CENTER);
        Cell cellJumlah00 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang00);
        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE, cellJumlah00, rowWarna, TextAlignment.CENTER);
        Cell cellSatuan00 = WorkUtils.addChildAndCreate(tableItem, cellJumlah00);
        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE, cellSatuan00, rowWarna, TextAlignment.CENTER);

        //                     1
        Cell cellNo001 = WorkUtils.addChildAndCreate(tableItem, cellSatuan00);
        // The row number is a fixed string, not counted, so moving or inserting a row block means
        // editing these labels by hand.
        WorkUtils.addLabelElement("1", cellNo001, normalWarna, TextAlignment.CENTER);

        //                 Nama Barang
        Cell cellNamaBarang01 = WorkUtils.addChildAndCreate(tableItem, cellNo001);
        // Row text comes straight from the bound TextView, so it is whatever onCreate placed there
        // from the extras; a missing extra gives an empty-looking row rather than a skipped one.
        String namaBarang01 = (String) itemName1.getText();
        Paragraph namaBarangPara01 = new Paragraph(namaBarang01);
        // All data cells in the item rows go through configureNoMeasure with the white fill and
        // centred alignment.
        UiHelper.configureNoMeasure(cellNamaBarang01, namaBarangPara01, normalWarna, TextAlignment.CENTER);

        // Each cell is obtained from the one before it, so a row's name cell is handed to
        // tableItem only when its quantity cell is requested.
        Cell cellJumlah01 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang01);
        String jumlah01 = (String) itemQty1.getText();
        Paragraph jumlahPara01 = new Paragraph(jumlah01);
        UiHelper.configureNoMeasure(cellJumlah01, jumlahPara01, normalWarna, TextAlignment.CENTER);

        // The unit cell of a row is handed over only when the next row's number cell is requested,
        // which is why row 2 starts from cellSatuan01.
        Cell cellSatuan01 = WorkUtils.addChildAndCreate(tableItem, cellJumlah01);
        String satuan01 = (String) itemUnit1.getText();
        Paragraph satuanPara01 = new Paragraph(satuan01);
        UiHelper.configureNoMeasure(cellSatuan01, satuanPara01, normalWarna, TextAlignment.CENTER);

//            =================================================

        Cell cellNo002 = WorkUtils.addChildAndCreate(tableItem, cellSatuan01);
        // Row 2 follows exactly the same steps as row 1 with itemName2, itemQty2 and itemUnit2;
        // rows 3 to 30 repeat it again with their own numbered views.
        WorkUtils.addLabelElement("2", cellNo002, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang02 = WorkUtils.addChildAndCreate(tableItem, cellNo002);
        String namaBarang02 = (String) itemName2.getText();
        Paragraph namaBarangPara02 = new Paragraph(namaBarang02);
        UiHelper.configureNoMeasure(cellNamaBarang02, namaBarangPara02, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah02 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang02);
        String jumlah02 = (String) itemQty2.getText();
        Paragraph jumlahPara02 = new Paragraph(jumlah02);
        UiHelper.configureNoMeasure(cellJumlah02, jumlahPara02, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan02 = WorkUtils.addChildAndCreate(tableItem, cellJumlah02);
        String satuan02 = (String) itemUnit2.getText();
        Paragraph satuanPara02 = new Paragraph(satuan02);
        UiHelper.configureNoMeasure(cellSatuan02, satuanPara02, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo031 = WorkUtils.addChildAndCreate(tableItem, cellSatuan02);
        WorkUtils.addLabelElement("3", cellNo031, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang03 = WorkUtils.addChildAndCreate(tableItem, cellNo031);
        String namaBarang03 = (String) itemName3.getText();
        Paragraph namaBarangPara03 = new Paragraph(namaBarang03);
        UiHelper.configureNoMeasure(cellNamaBarang03, namaBarangPara03, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah03 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang03);
        String jumlah03 = (String) itemQty3.getText();
        Paragraph jumlahPara03 = new Paragraph(jumlah03);
        UiHelper.configureNoMeasure(cellJumlah03, jumlahPara03, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan03 = WorkUtils.addChildAndCreate(tableItem, cellJumlah03);
        String satuan03 = (String) itemUnit3.getText();
        Paragraph satuanPara03 = new Paragraph(satuan03);
        UiHelper.configureNoMeasure(cellSatuan03, satuanPara03, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo041 = WorkUtils.addChildAndCreate(tableItem, cellSatuan03);
        WorkUtils.addLabelElement("4", cellNo041, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang04 = WorkUtils.addChildAndCreate(tableItem, cellNo041);
        String namaBarang04 = (String) itemName4.getText();
        Paragraph namaBarangPara04 = new Paragraph(namaBarang04);
        UiHelper.configureNoMeasure(cellNamaBarang04, namaBarangPara04, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah04 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang04);
        String jumlah04 = (String) itemQty4.getText();
        Paragraph jumlahPara04 = new Paragraph(jumlah04);
        UiHelper.configureNoMeasure(cellJumlah04, jumlahPara04, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan04 = WorkUtils.addChildAndCreate(tableItem, cellJumlah04);
        String satuan04 = (String) itemUnit4.getText();
        Paragraph satuanPara04 = new Paragraph(satuan04);
        UiHelper.configureNoMeasure(cellSatuan04, satuanPara04, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo051 = WorkUtils.addChildAndCreate(tableItem, cellSatuan04);
        WorkUtils.addLabelElement("5", cellNo051, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang05 = WorkUtils.addChildAndCreate(tableItem, cellNo051);
        String namaBarang05 = (String) itemName5.getText();
        Paragraph namaBarangPara05 = new Paragraph(namaBarang05);
        UiHelper.configureNoMeasure(cellNamaBarang05, namaBarangPara05, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah05 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang05);
        String jumlah05 = (String) itemQty5.getText();
        Paragraph jumlahPara05 = new Paragraph(jumlah05);
        UiHelper.configureNoMeasure(cellJumlah05, jumlahPara05, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan05 = WorkUtils.addChildAndCreate(tableItem, cellJumlah05);
        String satuan05 = (String) itemUnit5.getText();
        Paragraph satuanPara05 = new Paragraph(satuan05);
        UiHelper.configureNoMeasure(cellSatuan05, satuanPara05, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo061 = WorkUtils.addChildAndCreate(tableItem, cellSatuan05);
        WorkUtils.addLabelElement("6", cellNo061, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang06 = WorkUtils.addChildAndCreate(tableItem, cellNo061);
        String namaBarang06 = (String) itemName6.getText();
        Paragraph namaBarangPara06 = new Paragraph(namaBarang06);
        UiHelper.configureNoMeasure(cellNamaBarang06, namaBarangPara06, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah06 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang06);
        String jumlah06 = (String) itemQty6.getText();
        Paragraph jumlahPara06 = new Paragraph(jumlah06);
        UiHelper.configureNoMeasure(cellJumlah06, jumlahPara06, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan06 = WorkUtils.addChildAndCreate(tableItem, cellJumlah06);
        String satuan06 = (String) itemUnit6.getText();
        Paragraph satuanPara06 = new Paragraph(satuan06);
        UiHelper.configureNoMeasure(cellSatuan06, satuanPara06, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo071 = WorkUtils.addChildAndCreate(tableItem, cellSatuan06);
        WorkUtils.addLabelElement("7", cellNo071, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang07 = WorkUtils.addChildAndCreate(tableItem, cellNo071);
        String namaBarang07 = (String) itemName7.getText();
        Paragraph namaBarangPara07 = new Paragraph(namaBarang07);
        UiHelper.configureNoMeasure(cellNamaBarang07, namaBarangPara07, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah07 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang07);
        String jumlah07 = (String) itemQty7.getText();
        Paragraph jumlahPara07 = new Paragraph(jumlah07);
        UiHelper.configureNoMeasure(cellJumlah07, jumlahPara07, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan07 = WorkUtils.addChildAndCreate(tableItem, cellJumlah07);
        String satuan07 = (String) itemUnit7.getText();
        Paragraph satuanPara07 = new Paragraph(satuan07);
        UiHelper.configureNoMeasure(cellSatuan07, satuanPara07, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo081 = WorkUtils.addChildAndCreate(tableItem, cellSatuan07);
        WorkUtils.addLabelElement("8", cellNo081, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang08 = WorkUtils.addChildAndCreate(tableItem, cellNo081);
        String namaBarang08 = (String) itemName8.getText();
        Paragraph namaBarangPara08 = new Paragraph(namaBarang08);
        UiHelper.configureNoMeasure(cellNamaBarang08, namaBarangPara08, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah08 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang08);
        String jumlah08 = (String) itemQty8.getText();
        Paragraph jumlahPara08 = new Paragraph(jumlah08);
        UiHelper.configureNoMeasure(cellJumlah08, jumlahPara08, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan08 = WorkUtils.addChildAndCreate(tableItem, cellJumlah08);
        String satuan08 = (String) itemUnit8.getText();
        Paragraph satuanPara08 = new Paragraph(satuan08);
        UiHelper.configureNoMeasure(cellSatuan08, satuanPara08, normalWarna, TextAlignment.CENTER);

//           ============================
        Cell cellNo091 = WorkUtils.addChildAndCreate(tableItem, cellSatuan08);
        WorkUtils.addLabelElement("9", cellNo091, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang09 = WorkUtils.addChildAndCreate(tableItem, cellNo091);
        String namaBarang09 = (String) itemName9.getText();
        Paragraph namaBarangPara09 = new Paragraph(namaBarang09);
        UiHelper.configureNoMeasure(cellNamaBarang09, namaBarangPara09, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah09 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang09);
        String jumlah09 = (String) itemQty9.getText();
        Paragraph jumlahPara09 = new Paragraph(jumlah09);
        UiHelper.configureNoMeasure(cellJumlah09, jumlahPara09, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan09 = WorkUtils.addChildAndCreate(tableItem, cellJumlah09);
        String satuan09 = (String) itemUnit9.getText();
        Paragraph satuanPara09 = new Paragraph(satuan09);
        UiHelper.configureNoMeasure(cellSatuan09, satuanPara09, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo101 = WorkUtils.addChildAndCreate(tableItem, cellSatuan09);
        // From row 10 on, the label has two digits but still sits in the 40-wide number column.
        WorkUtils.addLabelElement("10", cellNo101, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang10 = WorkUtils.addChildAndCreate(tableItem, cellNo101);
        String namaBarang10 = (String) itemName10.getText();
        Paragraph namaBarangPara10 = new Paragraph(namaBarang10);
        UiHelper.configureNoMeasure(cellNamaBarang10, namaBarangPara10, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah10 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang10);
        String jumlah10 = (String) itemQty10.getText();
        Paragraph jumlahPara10 = new Paragraph(jumlah10);
        UiHelper.configureNoMeasure(cellJumlah10, jumlahPara10, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan10 = WorkUtils.addChildAndCreate(tableItem, cellJumlah10);
        String satuan10 = (String) itemUnit10.getText();
        Paragraph satuanPara10 = new Paragraph(satuan10);
        UiHelper.configureNoMeasure(cellSatuan10, satuanPara10, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo111 = WorkUtils.addChildAndCreate(tableItem, cellSatuan10);
        WorkUtils.addLabelElement("11", cellNo111, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang11 = WorkUtils.addChildAndCreate(tableItem, cellNo111);
        String namaBarang11 = (String) itemName11.getText();
        Paragraph namaBarangPara11 = new Paragraph(namaBarang11);
        UiHelper.configureNoMeasure(cellNamaBarang11, namaBarangPara11, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah11 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang11);
        String jumlah11 = (String) itemQty11.getText();
        Paragraph jumlahPara11 = new Paragraph(jumlah11);
        UiHelper.configureNoMeasure(cellJumlah11, jumlahPara11, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan11 = WorkUtils.addChildAndCreate(tableItem, cellJumlah11);
        String satuan11 = (String) itemUnit11.getText();
        Paragraph satuanPara11 = new Paragraph(satuan11);
        UiHelper.configureNoMeasure(cellSatuan11, satuanPara11, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo121 = WorkUtils.addChildAndCreate(tableItem, cellSatuan11);
        WorkUtils.addLabelElement("12", cellNo121, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang12 = WorkUtils.addChildAndCreate(tableItem, cellNo121);
        String namaBarang12 = (String) itemName12.getText();
        Paragraph namaBarangPara12 = new Paragraph(namaBarang12);
        UiHelper.configureNoMeasure(cellNamaBarang12, namaBarangPara12, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah12 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang12);
        String jumlah12 = (String) itemQty12.getText();
        Paragraph jumlahPara12 = new Paragraph(jumlah12);
        UiHelper.configureNoMeasure(cellJumlah12, jumlahPara12, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan12 = WorkUtils.addChildAndCreate(tableItem, cellJumlah12);
        String satuan12 = (String) itemUnit12.getText();
        Paragraph satuanPara12 = new Paragraph(satuan12);
        UiHelper.configureNoMeasure(cellSatuan12, satuanPara12, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo131 = WorkUtils.addChildAndCreate(tableItem, cellSatuan12);
        WorkUtils.addLabelElement("13", cellNo131, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang13 = WorkUtils.addChildAndCreate(tableItem, cellNo131);
        String namaBarang13 = (String) itemName13.getText();
        Paragraph namaBarangPara13 = new Paragraph(namaBarang13);
        UiHelper.configureNoMeasure(cellNamaBarang13, namaBarangPara13, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah13 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang13);
        String jumlah13 = (String) itemQty13.getText();
        Paragraph jumlahPara13 = new Paragraph(jumlah13);
        UiHelper.configureNoMeasure(cellJumlah13, jumlahPara13, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan13 = WorkUtils.addChildAndCreate(tableItem, cellJumlah13);
        String satuan13 = (String) itemUnit13.getText();
        Paragraph satuanPara13 = new Paragraph(satuan13);
        UiHelper.configureNoMeasure(cellSatuan13, satuanPara13, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo141 = WorkUtils.addChildAndCreate(tableItem, cellSatuan13);
        WorkUtils.addLabelElement("14", cellNo141, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang14 = WorkUtils.addChildAndCreate(tableItem, cellNo141);
        String namaBarang14 = (String) itemName14.getText();
        Paragraph namaBarangPara14 = new Paragraph(namaBarang14);
        UiHelper.configureNoMeasure(cellNamaBarang14, namaBarangPara14, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah14 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang14);
        String jumlah14 = (String) itemQty14.getText();
        Paragraph jumlahPara14 = new Paragraph(jumlah14);
        UiHelper.configureNoMeasure(cellJumlah14, jumlahPara14, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan14 = WorkUtils.addChildAndCreate(tableItem, cellJumlah14);
        String satuan14 = (String) itemUnit14.getText();
        Paragraph satuanPara14 = new Paragraph(satuan14);
        UiHelper.configureNoMeasure(cellSatuan14, satuanPara14, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo151 = WorkUtils.addChildAndCreate(tableItem, cellSatuan14);
        WorkUtils.addLabelElement("15", cellNo151, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang15 = WorkUtils.addChildAndCreate(tableItem, cellNo151);
        String namaBarang15 = (String) itemName15.getText();
        Paragraph namaBarangPara15 = new Paragraph(namaBarang15);
        UiHelper.configureNoMeasure(cellNamaBarang15, namaBarangPara15, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah15 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang15);
        String jumlah15 = (String) itemQty15.getText();
        Paragraph jumlahPara15 = new Paragraph(jumlah15);
        UiHelper.configureNoMeasure(cellJumlah15, jumlahPara15, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan15 = WorkUtils.addChildAndCreate(tableItem, cellJumlah15);
        String satuan15 = (String) itemUnit15.getText();
        Paragraph satuanPara15 = new Paragraph(satuan15);
        UiHelper.configureNoMeasure(cellSatuan15, satuanPara15, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo161 = WorkUtils.addChildAndCreate(tableItem, cellSatuan15);
        WorkUtils.addLabelElement("16", cellNo161, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang16 = WorkUtils.addChildAndCreate(tableItem, cellNo161);
        String namaBarang16 = (String) itemName16.getText();
        Paragraph namaBarangPara16 = new Paragraph(namaBarang16);
        UiHelper.configureNoMeasure(cellNamaBarang16, namaBarangPara16, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah16 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang16);
        String jumlah16 = (String) itemQty16.getText();
        Paragraph jumlahPara16 = new Paragraph(jumlah16);
        UiHelper.configureNoMeasure(cellJumlah16, jumlahPara16, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan16 = WorkUtils.addChildAndCreate(tableItem, cellJumlah16);
        String satuan16 = (String) itemUnit16.getText();
        Paragraph satuanPara16 = new Paragraph(satuan16);
        UiHelper.configureNoMeasure(cellSatuan16, satuanPara16, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo171 = WorkUtils.addChildAndCreate(tableItem, cellSatuan16);
        WorkUtils.addLabelElement("17", cellNo171, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang17 = WorkUtils.addChildAndCreate(tableItem, cellNo171);
        String namaBarang17 = (String) itemName17.getText();
        Paragraph namaBarangPara17 = new Paragraph(namaBarang17);
        UiHelper.configureNoMeasure(cellNamaBarang17, namaBarangPara17, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah17 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang17);
        String jumlah17 = (String) itemQty17.getText();
        Paragraph jumlahPara17 = new Paragraph(jumlah17);
        UiHelper.configureNoMeasure(cellJumlah17, jumlahPara17, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan17 = WorkUtils.addChildAndCreate(tableItem, cellJumlah17);
        String satuan17 = (String) itemUnit17.getText();
        Paragraph satuanPara17 = new Paragraph(satuan17);
        UiHelper.configureNoMeasure(cellSatuan17, satuanPara17, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo181 = WorkUtils.addChildAndCreate(tableItem, cellSatuan17);
        WorkUtils.addLabelElement("18", cellNo181, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang18 = WorkUtils.addChildAndCreate(tableItem, cellNo181);
        String namaBarang18 = (String) itemName18.getText();
        Paragraph namaBarangPara18 = new Paragraph(namaBarang18);
        UiHelper.configureNoMeasure(cellNamaBarang18, namaBarangPara18, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah18 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang18);
        String jumlah18 = (String) itemQty18.getText();
        Paragraph jumlahPara18 = new Paragraph(jumlah18);
        UiHelper.configureNoMeasure(cellJumlah18, jumlahPara18, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan18 = WorkUtils.addChildAndCreate(tableItem, cellJumlah18);
        String satuan18 = (String) itemUnit18.getText();
        Paragraph satuanPara18 = new Paragraph(satuan18);
        UiHelper.configureNoMeasure(cellSatuan18, satuanPara18, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo191 = WorkUtils.addChildAndCreate(tableItem, cellSatuan18);
        WorkUtils.addLabelElement("19", cellNo191, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang19 = WorkUtils.addChildAndCreate(tableItem, cellNo191);
        String namaBarang19 = (String) itemName19.getText();
        Paragraph namaBarangPara19 = new Paragraph(namaBarang19);
        UiHelper.configureNoMeasure(cellNamaBarang19, namaBarangPara19, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah19 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang19);
        String jumlah19 = (String) itemQty19.getText();
        Paragraph jumlahPara19 = new Paragraph(jumlah19);
        UiHelper.configureNoMeasure(cellJumlah19, jumlahPara19, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan19 = WorkUtils.addChildAndCreate(tableItem, cellJumlah19);
        String satuan19 = (String) itemUnit19.getText();
        Paragraph satuanPara19 = new Paragraph(satuan19);
        UiHelper.configureNoMeasure(cellSatuan19, satuanPara19, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo201 = WorkUtils.addChildAndCreate(tableItem, cellSatuan19);
        WorkUtils.addLabelElement("20", cellNo201, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang20 = WorkUtils.addChildAndCreate(tableItem, cellNo201);
        String namaBarang20 = (String) itemName20.getText();
        Paragraph namaBarangPara20 = new Paragraph(namaBarang20);
        UiHelper.configureNoMeasure(cellNamaBarang20, namaBarangPara20, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah20 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang20);
        String jumlah20 = (String) itemQty20.getText();
        Paragraph jumlahPara20 = new Paragraph(jumlah20);
        UiHelper.configureNoMeasure(cellJumlah20, jumlahPara20, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan20 = WorkUtils.addChildAndCreate(tableItem, cellJumlah20);
        String satuan20 = (String) itemUnit20.getText();
        Paragraph satuanPara20 = new Paragraph(satuan20);
        UiHelper.configureNoMeasure(cellSatuan20, satuanPara20, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo211 = WorkUtils.addChildAndCreate(tableItem, cellSatuan20);
        WorkUtils.addLabelElement("21", cellNo211, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang21 = WorkUtils.addChildAndCreate(tableItem, cellNo211);
        String namaBarang21 = (String) itemName21.getText();
        Paragraph namaBarangPara21 = new Paragraph(namaBarang21);
        UiHelper.configureNoMeasure(cellNamaBarang21, namaBarangPara21, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah21 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang21);
        String jumlah21 = (String) itemQty21.getText();
        Paragraph jumlahPara21 = new Paragraph(jumlah21);
        UiHelper.configureNoMeasure(cellJumlah21, jumlahPara21, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan21 = WorkUtils.addChildAndCreate(tableItem, cellJumlah21);
        String satuan21 = (String) itemUnit21.getText();
        Paragraph satuanPara21 = new Paragraph(satuan21);
        UiHelper.configureNoMeasure(cellSatuan21, satuanPara21, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo221 = WorkUtils.addChildAndCreate(tableItem, cellSatuan21);
        WorkUtils.addLabelElement("22", cellNo221, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang22 = WorkUtils.addChildAndCreate(tableItem, cellNo221);
        String namaBarang22 = (String) itemName22.getText();
        Paragraph namaBarangPara22 = new Paragraph(namaBarang22);
        UiHelper.configureNoMeasure(cellNamaBarang22, namaBarangPara22, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah22 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang22);
        String jumlah22 = (String) itemQty22.getText();
        Paragraph jumlahPara22 = new Paragraph(jumlah22);
        UiHelper.configureNoMeasure(cellJumlah22, jumlahPara22, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan22 = WorkUtils.addChildAndCreate(tableItem, cellJumlah22);
        String satuan22 = (String) itemUnit22.getText();
        Paragraph satuanPara22 = new Paragraph(satuan22);
        UiHelper.configureNoMeasure(cellSatuan22, satuanPara22, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo231 = WorkUtils.addChildAndCreate(tableItem, cellSatuan22);
        WorkUtils.addLabelElement("23", cellNo231, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang23 = WorkUtils.addChildAndCreate(tableItem, cellNo231);
        String namaBarang23 = (String) itemName23.getText();
        Paragraph namaBarangPara23 = new Paragraph(namaBarang23);
        UiHelper.configureNoMeasure(cellNamaBarang23, namaBarangPara23, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah23 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang23);
        String jumlah23 = (String) itemQty23.getText();
        Paragraph jumlahPara23 = new Paragraph(jumlah23);
        UiHelper.configureNoMeasure(cellJumlah23, jumlahPara23, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan23 = WorkUtils.addChildAndCreate(tableItem, cellJumlah23);
        String satuan23 = (String) itemUnit23.getText();
        Paragraph satuanPara23 = new Paragraph(satuan23);
        UiHelper.configureNoMeasure(cellSatuan23, satuanPara23, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo241 = WorkUtils.addChildAndCreate(tableItem, cellSatuan23);
        WorkUtils.addLabelElement("24", cellNo241, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang24 = WorkUtils.addChildAndCreate(tableItem, cellNo241);
        String namaBarang24 = (String) itemName24.getText();
        Paragraph namaBarangPara24 = new Paragraph(namaBarang24);
        UiHelper.configureNoMeasure(cellNamaBarang24, namaBarangPara24, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah24 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang24);
        String jumlah24 = (String) itemQty24.getText();
        Paragraph jumlahPara24 = new Paragraph(jumlah24);
        UiHelper.configureNoMeasure(cellJumlah24, jumlahPara24, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan24 = WorkUtils.addChildAndCreate(tableItem, cellJumlah24);
        String satuan24 = (String) itemUnit24.getText();
        Paragraph satuanPara24 = new Paragraph(satuan24);
        UiHelper.configureNoMeasure(cellSatuan24, satuanPara24, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo251 = WorkUtils.addChildAndCreate(tableItem, cellSatuan24);
        WorkUtils.addLabelElement("25", cellNo251, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang25 = WorkUtils.addChildAndCreate(tableItem, cellNo251);
        String namaBarang25 = (String) itemName25.getText();
        Paragraph namaBarangPara25 = new Paragraph(namaBarang25);
        UiHelper.configureNoMeasure(cellNamaBarang25, namaBarangPara25, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah25 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang25);
        String jumlah25 = (String) itemQty25.getText();
        Paragraph jumlahPara25 = new Paragraph(jumlah25);
        UiHelper.configureNoMeasure(cellJumlah25, jumlahPara25, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan25 = WorkUtils.addChildAndCreate(tableItem, cellJumlah25);
        String satuan25 = (String) itemUnit25.getText();
        Paragraph satuanPara25 = new Paragraph(satuan25);
        UiHelper.configureNoMeasure(cellSatuan25, satuanPara25, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo261 = WorkUtils.addChildAndCreate(tableItem, cellSatuan25);
        WorkUtils.addLabelElement("26", cellNo261, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang26 = WorkUtils.addChildAndCreate(tableItem, cellNo261);
        String namaBarang26 = (String) itemName26.getText();
        Paragraph namaBarangPara26 = new Paragraph(namaBarang26);
        UiHelper.configureNoMeasure(cellNamaBarang26, namaBarangPara26, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah26 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang26);
        String jumlah26 = (String) itemQty26.getText();
        Paragraph jumlahPara26 = new Paragraph(jumlah26);
        UiHelper.configureNoMeasure(cellJumlah26, jumlahPara26, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan26 = WorkUtils.addChildAndCreate(tableItem, cellJumlah26);
        String satuan26 = (String) itemUnit26.getText();
        Paragraph satuanPara26 = new Paragraph(satuan26);
        UiHelper.configureNoMeasure(cellSatuan26, satuanPara26, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo271 = WorkUtils.addChildAndCreate(tableItem, cellSatuan26);
        WorkUtils.addLabelElement("27", cellNo271, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang27 = WorkUtils.addChildAndCreate(tableItem, cellNo271);
        String namaBarang27 = (String) itemName27.getText();
        Paragraph namaBarangPara27 = new Paragraph(namaBarang27);
        UiHelper.configureNoMeasure(cellNamaBarang27, namaBarangPara27, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah27 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang27);
        String jumlah27 = (String) itemQty27.getText();
        Paragraph jumlahPara27 = new Paragraph(jumlah27);
        UiHelper.configureNoMeasure(cellJumlah27, jumlahPara27, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan27 = WorkUtils.addChildAndCreate(tableItem, cellJumlah27);
        String satuan27 = (String) itemUnit27.getText();
        Paragraph satuanPara27 = new Paragraph(satuan27);
        UiHelper.configureNoMeasure(cellSatuan27, satuanPara27, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo281 = WorkUtils.addChildAndCreate(tableItem, cellSatuan27);
        WorkUtils.addLabelElement("28", cellNo281, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang28 = WorkUtils.addChildAndCreate(tableItem, cellNo281);
        String namaBarang28 = (String) itemName28.getText();
        Paragraph namaBarangPara28 = new Paragraph(namaBarang28);
        UiHelper.configureNoMeasure(cellNamaBarang28, namaBarangPara28, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah28 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang28);
        String jumlah28 = (String) itemQty28.getText();
        Paragraph jumlahPara28 = new Paragraph(jumlah28);
        UiHelper.configureNoMeasure(cellJumlah28, jumlahPara28, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan28 = WorkUtils.addChildAndCreate(tableItem, cellJumlah28);
        String satuan28 = (String) itemUnit28.getText();
        Paragraph satuanPara28 = new Paragraph(satuan28);
        UiHelper.configureNoMeasure(cellSatuan28, satuanPara28, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo291 = WorkUtils.addChildAndCreate(tableItem, cellSatuan28);
        WorkUtils.addLabelElement("29", cellNo291, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang29 = WorkUtils.addChildAndCreate(tableItem, cellNo291);
        String namaBarang29 = (String) itemName29.getText();
        Paragraph namaBarangPara29 = new Paragraph(namaBarang29);
        UiHelper.configureNoMeasure(cellNamaBarang29, namaBarangPara29, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah29 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang29);
        String jumlah29 = (String) itemQty29.getText();
        Paragraph jumlahPara29 = new Paragraph(jumlah29);
        UiHelper.configureNoMeasure(cellJumlah29, jumlahPara29, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan29 = WorkUtils.addChildAndCreate(tableItem, cellJumlah29);
        String satuan29 = (String) itemUnit29.getText();
        Paragraph satuanPara29 = new Paragraph(satuan29);
        UiHelper.configureNoMeasure(cellSatuan29, satuanPara29, normalWarna, TextAlignment.CENTER);

//            ============================
        Cell cellNo301 = WorkUtils.addChildAndCreate(tableItem, cellSatuan29);
        // Last item row; its unit cell cellSatuan30 is handed to tableItem only by the
        // addChildAndCreate call that opens the note section.
        WorkUtils.addLabelElement("30", cellNo301, normalWarna, TextAlignment.CENTER);
        //                 Nama Barang
        Cell cellNamaBarang30 = WorkUtils.addChildAndCreate(tableItem, cellNo301);
        String namaBarang30 = (String) itemName30.getText();
        Paragraph namaBarangPara30 = new Paragraph(namaBarang30);
        UiHelper.configureNoMeasure(cellNamaBarang30, namaBarangPara30, normalWarna, TextAlignment.CENTER);

        Cell cellJumlah30 = WorkUtils.addChildAndCreate(tableItem, cellNamaBarang30);
        String jumlah30 = (String) itemQty30.getText();
        Paragraph jumlahPara30 = new Paragraph(jumlah30);
        UiHelper.configureNoMeasure(cellJumlah30, jumlahPara30, normalWarna, TextAlignment.CENTER);

        Cell cellSatuan30 = WorkUtils.addChildAndCreate(tableItem, cellJumlah30);
        String satuan30 = (String) itemUnit30.getText();
        Paragraph satuanPara30 = new Paragraph(satuan30);
        UiHelper.configureNoMeasure(cellSatuan30, satuanPara30, normalWarna, TextAlignment.CENTER);

//             catatan
        Cell cellCatatanLabel = WorkUtils.addChildAndCreate(tableItem, cellSatuan30);
        Cell cellItemCatatan = WorkUtils.addNamedElement("Note:", cellCatatanLabel, tablePengirimanCollumn2, cellCatatanLabel);
        // paragraph2's text follows the label, then the cell gets setBold(), setItalic() and no border before going
        // into tablePengirimanCollumn2.
        String catatanString = (String) paragraph2.getText();
        cellItemCatatan.add(new Paragraph(catatanString));
        cellItemCatatan.setBold();
        cellItemCatatan.setItalic();
        cellItemCatatan.setBorder(Border.NO_BORDER);
        tablePengirimanCollumn2.addCell(cellItemCatatan);
        // An empty row closes the note table.
        tablePengirimanCollumn2.addCell(createEmptyCell());

        //                  Pengiriman
        Cell cellItemKirim = new Cell();
        // Puts the "PENGIRIMAN:" heading into bagian7 and returns the cell used as the first
        // column heading of tablePengiriman.
        Cell cellItemKendaraan = WorkUtils.addNamedElement("PENGIRIMAN:", cellItemKirim, bagian7, cellItemKirim);

        // Delivery headings follow the same styled, hand-over pattern as the item headings, with
        // rowWarna and ColorConstants.WHITE.
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, cellItemKendaraan, rowWarna, TextAlignment.CENTER);
        Cell cellItemNopol = WorkUtils.addChildAndCreate(tablePengiriman, cellItemKendaraan);
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, cellItemNopol, rowWarna, TextAlignment.CENTER);
        Cell cellItemDriver = WorkUtils.addChildAndCreate(tablePengiriman, cellItemNopol);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, cellItemDriver, rowWarna, TextAlignment.CENTER);

        // Value row, in the same column order as the headings: vehicle, police number, driver.
        Cell cellVehicle = WorkUtils.addChildAndCreate(tablePengiriman, cellItemDriver);
        String vehicleNamePengiriman = (String) vehicle.getText();
        Paragraph VehiclePengirimanPara = new Paragraph(vehicleNamePengiriman);
        UiHelper.configureNoMeasure(cellVehicle, VehiclePengirimanPara, normalWarna, TextAlignment.CENTER);

        Cell cellPoliceNumber = WorkUtils.addChildAndCreate(tablePengiriman, cellVehicle);
        String nopolPengiriman = (String) policeNumber.getText();
        Paragraph nopolPengirimanPara = new Paragraph(nopolPengiriman);
        // The police number is the only delivery value cell built through configureRequest instead
        // of configureNoMeasure.
        UiHelper.configureRequest(cellPoliceNumber, nopolPengirimanPara, normalWarna, TextAlignment.CENTER);

        Cell cellDriverName = WorkUtils.addChildAndCreate(tablePengiriman, cellPoliceNumber);
        String driverNamePengiriman = (String) driverName.getText();
        Paragraph driverNamePengirimanPara = new Paragraph(driverNamePengiriman);
        UiHelper.configureNoMeasure(cellDriverName, driverNamePengirimanPara, normalWarna, TextAlignment.CENTER);

        // The driver cell is the last of the table and no next cell is requested after it, so it
        // goes in with M directly.
        tablePengiriman.addCell(cellDriverName);

//            =========================================  TTD
        Cell cellTtd331 = createEmptyCell();
        // tableSignature has two columns (300 and 200): this empty text fills the left,
        // "Bag.Administrasi," the right, and the empty cell after it begins a second row.
        WorkUtils.addTextElement("", 12f, TextAlignment.CENTER, cellTtd331);
        tableSignature.addCell(cellTtd331);

        Cell cellTtd331Dua = createEmptyCell();
        WorkUtils.addTextElement("Bag.Administrasi,", 12f, TextAlignment.CENTER, cellTtd331Dua);
        tableSignature.addCell(cellTtd331Dua);
        tableSignature.addCell(createEmptyCell());

        // bagian05 mirrors tableSignature: empty left cell, then the signer's name in the 200
        // column, so the name sits under "Bag.Administrasi,".
        Cell cellTtd332 = createEmptyCell();
        WorkUtils.addTextElement("", 12f, TextAlignment.CENTER, cellTtd332);
        bagian05.addCell(cellTtd332);

//            ========================
        Cell cellCatatan22 = createEmptyCell();
        // personName carries the "nama" extra from onCreate.
        String catatan2 = (String) personName.getText();
        Paragraph catatanPara2 = new Paragraph(catatan2);
        WorkUtils.applyProperties(catatanPara2, TextAlignment.CENTER, 12f, borderRootColor);
        cellCatatan22.add(catatanPara2);
        bagian05.addCell(cellCatatan22);

        // Third cell of bagian05, starting a second row as in tableSignature.
        bagian05.addCell(createEmptyCell());


//            =========================================

        Bitmap bitmap = ((BitmapDrawable) itemImage.getDrawable()).getBitmap();
        // Receives the PNG bytes of the bitmap taken from itemImage.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value of 100 does not change the pixels; the returned
        // bytes are what buildPipeline turns into the Image.
        byte[] compressedBytes = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);

        // buildPipeline gets the bytes, document, rootTable and the two heavier borders, and its
        // returned Image is handed to document later, after the signature table.
        Image imageitum = UiHelper.buildPipeline(compressedBytes, document, rootTable, megaTebalBorder, tebalBorder);

        // Menambahkan elemen-elemen ke dalam document
        document.add(new Paragraph("\n"));

        // The calls on document from here on follow the page order top to bottom: blank line,
        // title and number, creation period, recipient, blank line, body, the item tables, note,
        // delivery, signature, image, signer's name.
        document.add(bagian01);

        document.add(bagian02);

        document.add(bagian03);

        document.add(new Paragraph("\n"));

        document.add(bagian04);

        // tableItem1 has no cells and comes right before the filled tableItem.
        document.add(tableItem1);

        document.add(tableItem);

        // The note table sits between two newline strings, and googleBorder2 is passed along with
        // it.
        WorkUtils.addStringElements("\n", document, tablePengirimanCollumn2, googleBorder2, "\n");

        // Passes the delivery heading, delivery table, a newline and the signature table together,
        // keeping the delivery section above the signature block.
        UiHelper.addAllFields(document, bagian7, tablePengiriman, "\n", tableSignature);

        // The image goes between the "Bag.Administrasi," row and the signer's name in bagian05.
        document.add(imageitum);

        document.add(bagian05);

        // Last call on document; the progress dialog below is created only after close returns.
        document.close();
        } catch (RuntimeException e) {
            try {
                pdfWriter.close();
            } catch (IOException ignored) {
            }
            pdfFile.delete();
            throw e;
        }

        // Cannot be dismissed by touching outside it, so it stays until something else closes it.
        ProgressDialog progressDialog = new ProgressDialog(DalviLixHasil30.this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);

        // Tint the progress indicator
        ProgressBar progressBar = new ProgressBar(DalviLixHasil30.this);
        // mutate gives this drawable its own state, so the colour filter below does not reach
        // other progress bars that share the same drawable.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        // SRC_IN keeps the spinner's shape and replaces its colour with the one ContextCompat.b
        // returns for this activity.
        drawable.setColorFilter(ActivityCompat.getColor(DalviLixHasil30.this, R.color.progress_bar_color),
                PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);

        progressDialog.show();

        // The timer receives the activity, the dialog and 24 and is started at once; generatePdf
        // returns without waiting for it.
        ResultRefreshTimer counter = new ResultRefreshTimer(DalviLixHasil30.this, progressDialog, 24);
        counter.start();
    }

    /**
     * Returns Downloads/<app_name>/Surat jalan 30 item, with app_name read from resources, for
     * example Downloads/MyApp/Surat jalan 30 item.
     */
    public final File getOutputDir () {
        File dir;

        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name), "Surat jalan 30 item");

        // mkdirs also creates the app_name folder when it is missing; on later calls the folder
        // already exists and this step is skipped.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Builds and shows a two-button AlertBuilder dialog.
     */
    public final void showSuccessDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.baseline_cloud_done_24);
        // The folder path shown here is a fixed string, not built from getOutputDir, so if the
        // output folder changes this text has to be edited separately.
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 30 item\n\n"+
                "NOTE:\n\n" +
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        // "Lihat" gets DialogOkListener with this activity and 28, the same 28 given to the
        // ClickListener bound in onCreate; "OK" gets DismissDialogListener with 1.
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 28));
        builder.setNegativeButton("OK",new DismissDialogListener(1));
        builder.create().show();
    }

    /**
     * Takes an image picked from another activity and shows it in itemImage, which generatePdf
     * later reads for the PDF image.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK is handled; any other code or a cancelled result
        // leaves itemImage unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The inner check adds the data != null condition, which guards the getData call
            // below.
            if (resultCode == RESULT_OK && data != null) {
                Uri selectedImage = data.getData();

                // Get the bitmap from the Uri
                Bitmap bitmap;
                try {
                    // openInputStream throws FileNotFoundException when the Uri cannot be opened;
                    // that is caught below, logged with its stack trace and the current image
                    // stays.
                    bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage));
                    // Set the selected image to the ImageView
                    itemImage.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Goes to MainActivityHome instead of simply returning to whichever screen opened this one.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivityHome.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivityHome in the task is brought
        // forward and the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        // Called after startActivity, so this activity still finishes once the home screen has
        // been started.
        super.onBackPressed();

    }
    /**
     * Binds the views, fills them from the Intent extras, attaches the banner ad, checks storage
     * permission and requests an in-app review; every later method depends on the
     * fields set here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_hasil_30);

        // When the check result is not PERMISSION_GRANTED, storiragePermissions and code 1 go to
        // ContextCompat.i; a result with code 1 reaches the else branch of
        // onRequestPermissionsResult, not its STORAGE_REQUEST_CODE branch.
        if(ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,storiragePermissions ,1);
        }
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);

        // The ad unit id comes from the app_ads string resource.
        adView.setAdUnitId(getString(R.string.app_ads));

        // Lebar iklan adaptif diambil dari lebar container, atau lebar layar bila belum diukur
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // During onCreate the container has usually not been laid out, so getWidth returns 0 and
        // the screen width is used. Example: widthPixels 1080 at density 2.75 gives 1080 / 2.75 =
        // 392.7, cast to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0f ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Replace ad container with new ad view.
        adContainer.removeAllViews();
        // The container was emptied on the line above, so after this call adView is its only
        // child; the returned helper is handed to the AdEventListener attached to adView.
        AdRequest.Builder adContainerHelper = UiHelper.addChildView(adContainer,adView);

        AdRequest listener = adContainerHelper.build();
        adView.loadAd(listener);


        // All these bindings must happen before the extras block below and before generatePdf,
        // which read and write the same fields.
        paragraph = findViewById(R.id.paragraph);

        paragraph2 = findViewById(R.id.paragraph2);

        recipient = findViewById(R.id.recipient);
        companyName = findViewById(R.id.company_name);
        period = findViewById(R.id.period);
        businessField = findViewById(R.id.business_field);
        contactAddress = findViewById(R.id.contact_address);
        personName = findViewById(R.id.person_name);
        vehicle = findViewById(R.id.vehicle);
        policeNumber = findViewById(R.id.police_number);
        driverName = findViewById(R.id.driver_name);
        paragraph = findViewById(R.id.paragraph);

        // Layout ids follow item_nameN, item_qtyN and item_unitN for N from 1 to 30.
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
        itemName20 = findViewById(R.id.item_name20);
        itemName21 = findViewById(R.id.item_name21);
        itemName22 = findViewById(R.id.item_name22);
        itemName23 = findViewById(R.id.item_name23);
        itemName24 = findViewById(R.id.item_name24);
        itemName25 = findViewById(R.id.item_name25);
        itemName26 = findViewById(R.id.item_name26);
        itemName27 = findViewById(R.id.item_name27);
        itemName28 = findViewById(R.id.item_name28);
        itemName29 = findViewById(R.id.item_name29);
        itemName30 = findViewById(R.id.item_name30);

        itemQty1 = findViewById(R.id.item_qty1);
        itemQty2 = findViewById(R.id.item_qty2);
        itemQty3 = findViewById(R.id.item_qty3);
        itemQty4 = findViewById(R.id.item_qty4);
        itemQty5 = findViewById(R.id.item_qty5);
        itemQty6 = findViewById(R.id.item_qty6);
        itemQty7 = findViewById(R.id.item_qty7);
        itemQty8 = findViewById(R.id.item_qty8);
        itemQty9 = findViewById(R.id.item_qty9);
        itemQty10 = findViewById(R.id.item_qty10);
        itemQty11 = findViewById(R.id.item_qty11);
        itemQty12 = findViewById(R.id.item_qty12);
        itemQty13 = findViewById(R.id.item_qty13);
        itemQty14 = findViewById(R.id.item_qty14);
        itemQty15 = findViewById(R.id.item_qty15);
        itemQty16 = findViewById(R.id.item_qty16);
        itemQty17 = findViewById(R.id.item_qty17);
        itemQty18 = findViewById(R.id.item_qty18);
        itemQty19 = findViewById(R.id.item_qty19);
        itemQty20 = findViewById(R.id.item_qty20);
        itemQty21 = findViewById(R.id.item_qty21);
        itemQty22 = findViewById(R.id.item_qty22);
        itemQty23 = findViewById(R.id.item_qty23);
        itemQty24 = findViewById(R.id.item_qty24);
        itemQty25 = findViewById(R.id.item_qty25);
        itemQty26 = findViewById(R.id.item_qty26);
        itemQty27 = findViewById(R.id.item_qty27);
        itemQty28 = findViewById(R.id.item_qty28);
        itemQty29 = findViewById(R.id.item_qty29);
        itemQty30 = findViewById(R.id.item_qty30);

        itemUnit1 = findViewById(R.id.item_unit1);
        itemUnit2 = findViewById(R.id.item_unit2);
        itemUnit3 = findViewById(R.id.item_unit3);
        itemUnit4 = findViewById(R.id.item_unit4);
        itemUnit5 = findViewById(R.id.item_unit5);
        itemUnit6 = findViewById(R.id.item_unit6);
        itemUnit7 = findViewById(R.id.item_unit7);
        itemUnit8= findViewById(R.id.item_unit8);
        itemUnit9 = findViewById(R.id.item_unit9);
        itemUnit10 = findViewById(R.id.item_unit10);
        itemUnit11 = findViewById(R.id.item_unit11);
        itemUnit12 = findViewById(R.id.item_unit12);
        itemUnit13 = findViewById(R.id.item_unit13);
        itemUnit14 = findViewById(R.id.item_unit14);
        itemUnit15 = findViewById(R.id.item_unit15);
        itemUnit16 = findViewById(R.id.item_unit16);
        itemUnit17 = findViewById(R.id.item_unit17);
        itemUnit18 = findViewById(R.id.item_unit18);
        itemUnit19 = findViewById(R.id.item_unit19);
        itemUnit20 = findViewById(R.id.item_unit20);
        itemUnit21 = findViewById(R.id.item_unit21);
        itemUnit22 = findViewById(R.id.item_unit22);
        itemUnit23= findViewById(R.id.item_unit23);
        itemUnit24 = findViewById(R.id.item_unit24);
        itemUnit25 = findViewById(R.id.item_unit25);
        itemUnit26 = findViewById(R.id.item_unit26);
        itemUnit27 = findViewById(R.id.item_unit27);
        itemUnit28 = findViewById(R.id.item_unit28);
        itemUnit29= findViewById(R.id.item_unit29);
        itemUnit30 = findViewById(R.id.item_unit30);

        itemImage = findViewById(R.id.image_view);

        // The click listener gets this activity and 28, the same code passed to DialogOkListener
        // in showSuccessDialog.
        TextView fragmentSatu = findViewById(R.id.fragment_satu);
        fragmentSatu.setOnClickListener(new ImagePickerClickListener(this, 28));


//        kemudahan supaya tidak menulis ulang ketika print lagi
        // Mendapatkan Bundle
        Bundle extras = getIntent().getExtras();


        // Without extras every view keeps its layout text and itemImage keeps its layout drawable.
        if (extras != null) {
            period.setText(extras.getString("periode"));
            companyName.setText(extras.getString("perusahaan"));
            businessField.setText(extras.getString("bidang_usaha"));
            contactAddress.setText(extras.getString("alamat_kontak"));
            // getString returns null for a missing key, so the sender must use exactly these key
            // names.
            String namaClient = extras.getString("nama");
            personName.setText(namaClient);

            // The body text comes from "paragraf" and the note text from "paragraf22".
            paragraph.setText(extras.getString("paragraf"));
            paragraph2.setText(extras.getString("paragraf22"));

            recipient.setText(extras.getString("kepada"));
            vehicle.setText(extras.getString("kendaraan"));
            policeNumber.setText(extras.getString("nopol"));
            driverName.setText(extras.getString("driver"));


            // Name keys are nama_item1 to nama_item30 with no underscore before the number.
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
            itemName29.setText(extras.getString("nama_item29"));
            itemName30.setText(extras.getString("nama_item30"));

            // Quantity keys are jumlah_item1 to jumlah_item30, also with no underscore before the
            // number.
            itemQty1.setText(extras.getString("jumlah_item1"));
            itemQty2.setText(extras.getString("jumlah_item2"));
            itemQty3.setText(extras.getString("jumlah_item3"));
            itemQty4.setText(extras.getString("jumlah_item4"));
            itemQty5.setText(extras.getString("jumlah_item5"));
            itemQty6.setText(extras.getString("jumlah_item6"));
            itemQty7.setText(extras.getString("jumlah_item7"));
            itemQty8.setText(extras.getString("jumlah_item8"));
            itemQty9.setText(extras.getString("jumlah_item9"));
            itemQty10.setText(extras.getString("jumlah_item10"));
            itemQty11.setText(extras.getString("jumlah_item11"));
            itemQty12.setText(extras.getString("jumlah_item12"));
            itemQty13.setText(extras.getString("jumlah_item13"));
            itemQty14.setText(extras.getString("jumlah_item14"));
            itemQty15.setText(extras.getString("jumlah_item15"));
            itemQty16.setText(extras.getString("jumlah_item16"));
            itemQty17.setText(extras.getString("jumlah_item17"));
            itemQty18.setText(extras.getString("jumlah_item18"));
            itemQty19.setText(extras.getString("jumlah_item19"));
            itemQty20.setText(extras.getString("jumlah_item20"));
            itemQty21.setText(extras.getString("jumlah_item21"));
            itemQty22.setText(extras.getString("jumlah_item22"));
            itemQty23.setText(extras.getString("jumlah_item23"));
            itemQty24.setText(extras.getString("jumlah_item24"));
            itemQty25.setText(extras.getString("jumlah_item25"));
            itemQty26.setText(extras.getString("jumlah_item26"));
            itemQty27.setText(extras.getString("jumlah_item27"));
            itemQty28.setText(extras.getString("jumlah_item28"));
            itemQty29.setText(extras.getString("jumlah_item29"));
            itemQty30.setText(extras.getString("jumlah_item30"));

            // Unit keys differ from the name and quantity keys: they have an underscore before the
            // number, satuan_item_1 to satuan_item_30.
            itemUnit1.setText(extras.getString("satuan_item_1"));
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
            itemUnit29.setText(extras.getString("satuan_item_29"));
            itemUnit30.setText(extras.getString("satuan_item_30"));

            Bundle getbundle = getIntent().getExtras();

            // The image is decoded from the file named under "imagebitmap", read from a second
            // getExtras call on the same Intent.
            Bitmap parcelable = BitmapFactory.decodeFile(getbundle.getString("imagebitmap"));
            itemImage.setImageBitmap(parcelable);

        }


        // Inisialisasi widget Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Mengatur Toolbar sebagai pengganti Action Bar
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

        // Falls back to the activity itself when the application context is null.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }

        // Meminta alur ulasan dalam aplikasi (in-app review)
        reviewManager = ReviewManagerFactory.create(context);
        reviewManager.requestReviewFlow()
                .addOnCompleteListener(new ReviewCompleteListener(this))
                .addOnFailureListener(new FailureListener(15));

    }

    /**
     * Adds the top_home_menu items, including the add_more_template entry handled below.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_home_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only add_more_template is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.add_more_template){
            try {
                generatePdf();

                return true;

            } catch (FileNotFoundException e) {
                // On FileNotFoundException the error is logged and a short failure message is
                // shown.
                Log.e("DalviLixHasil30", "PDF gagal dibuat", e);
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                return true;

            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sets outputDir once write permission is granted for STORAGE_REQUEST_CODE; a result for any
     * other code, such as the 1 used in onCreate, asks again with STORAGE_REQUEST_CODE or sets
     * outputDir straight away if already granted.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_REQUEST_CODE ){
            // An empty grantResults array, as when the request is interrupted, or a denial leaves
            // outputDir as it was.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Izin telah diberikan, siapkan folder keluaran
                if (Build.VERSION.SDK_INT >= 30) {
                    // On SDK 30 and above the folder is Downloads/<app_name>/Surat jalan 30 item,
                    // the same path getOutputDir builds.
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name), "Surat jalan 30 item");
                }else {
                    // Below SDK 30 the folder sits at the external storage root instead, e.g. on
                    // SDK 29 it is <external root>/<app_name>/Surat jalan 30 item.
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name), "Surat jalan 30 item");
                }
                // Memastikan direktori sudah ada atau membuatnya jika belum ada
                if (!outputDir.exists()) {
                    // mkdirs also creates the missing app_name parent.
                    outputDir.mkdirs();
                }


            }
        }else {
            // If still not granted, the new request below uses STORAGE_REQUEST_CODE, so its result
            // comes back through the first branch of this method.
            if(ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} ,STORAGE_REQUEST_CODE);
            }else {
                // Izin telah diberikan, siapkan folder keluaran
                if (Build.VERSION.SDK_INT >= 30) {
                    // Same two paths and SDK 30 split as in the first branch, for when permission
                    // was already granted.
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name), "Surat jalan 30 item");
                }else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name), "Surat jalan 30 item");
                }
                // Memastikan direktori sudah ada atau membuatnya jika belum ada
                if (!outputDir.exists()) {
                    // As above, the folder and any missing parent are created only when absent.
                    outputDir.mkdirs();
                }
            }
        }

    }


}
