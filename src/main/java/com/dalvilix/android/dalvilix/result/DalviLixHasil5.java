/*
 * Android activity that shows a filled-in document form with five item rows and an image, and
 * turns it into a PDF with iText. onCreate binds every TextView field, fills them from intent
 * extras and decodes the starting image from a file path in the extras. onActivityResult replaces
 * that image with one the user picks. It also asks for write-storage permission and loads an
 * adaptive banner ad. When the export menu item is chosen, exportPdf reads the same TextView
 * fields and photoView, lays them out in tables and writes the file under Downloads. It then shows
 * a progress dialog handed to a ResultRefreshTimer. onCreate must have run before exportPdf,
 * because every field it reads is assigned there.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.app.ActivityCompat;
import com.itextpdf.layout.element.Paragraph;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;

import androidx.appcompat.app.AlertDialog;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import android.Manifest;
import android.app.Activity;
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

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.DismissDialogListener;
import app.eltador.ImagePickerClickListener;
import app.eltador.PdfOpenClickListener;
import app.eltador.WorkUtils;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import display.DisplayUtils;

import com.itextpdf.layout.Document;


import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.element.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import com.itextpdf.layout.properties.TextAlignment;

/**
 * The public view fields are assigned once in onCreate and read again in exportPdf. The PDF
 * therefore reflects whatever text and image the screen holds at the moment of export, not the
 * original extras.
 */
public class DalviLixHasil5 extends ConnectivityActivity {
    /**
     * Holds the image placed in the PDF. exportPdf refuses to run unless this view holds a
     * BitmapDrawable with a non-null bitmap.
     */
    public ImageView photoView;

    /**
     * Passed to requestPermissions in onCreate with request code 1. The permission handler in turn
     * requests the same permission again with request code 1232.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Container that receives the banner AdView in onCreate. Its width, with a screen-width
     * fallback, decides the ad size.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Filled from intent extras in onCreate and read back with getText in exportPdf. Each value
     * ends up in a specific table cell of the PDF.
     */
    public TextView namaText, kendaraanText, nopolText, driverText, perusahaanText, periodeText,bidangUsahaText,alamatKontakText;

    public TextView kepadaText, paragrafText,paragraf22Text,namaItem1Text, namaItem2Text,namaItem3Text,namaItem4Text,namaItem5Text;

    public TextView jumlahItem1Text,jumlahItem2Text,jumlahItem3Text,jumlahItem4Text,jumlahItem5Text ;

    public TextView satuanItem1Text, satuanItem2Text,satuanItem3Text, satuanItem4Text,satuanItem5Text;


    /**
     * Builds a fresh 1x1 cell holding an empty paragraph, with property 9 set to null. A new cell
     * is created on every call, so no spacer instance is shared between tables or rows. It is used
     * both as padding and as the base for cells that later receive real content.
     */
    public static Cell createSpacer() {
        Cell cellSpasi = new Cell(1, 1);
        Paragraph lSpasi = new Paragraph("");
        cellSpasi.add(lSpasi);
        cellSpasi.setProperty(9, null);

        return cellSpasi;
    }

    /**
     * Static, so one value is shared by all instances of this activity. It is assigned only in
     * onRequestPermissionsResult, and only after the write permission is seen as granted.
     */
    public static File outputDirectory;

    /**
     * Builds the whole PDF in one pass: check the image, create the output file, build every
     * table, add them to the document in a fixed order, then close the document. After that it
     * shows the progress dialog. A FileNotFoundException from creating the writer propagates to
     * onOptionsItemSelected before any cleanup is needed. RuntimeExceptions during layout delete
     * the partial file and are rethrown.
     */
    public final void exportPdf() throws FileNotFoundException {
        Drawable gambarAwal = photoView.getDrawable();
        // Runs before any file is created, so a missing image leaves nothing on disk and only
        // shows a short toast. A null drawable fails the instanceof test and is rejected the same
        // way.
        if (!(gambarAwal instanceof BitmapDrawable) || ((BitmapDrawable) gambarAwal).getBitmap() == null) {
            Toast.makeText(this, "Pilih gambar terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        }
        // The base directory is always the public Downloads folder plus the app_name string,
        // whatever the SDK level. The permission handler uses the external storage root instead
        // below Android R.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
        // The folder name contains two spaces. It matches the literal used in
        // onRequestPermissionsResult, and both must be kept in sync for files to land in the same
        // folder.
        File outputDirectory = new File(path, "Surat jalan 5  item");
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }
        // The millisecond clock keeps names distinct between exports. For example, a clock value
        // of 1234567 gives surat_jalan_5_item_1234567.pdf.
        String filename = String.format("surat_jalan_5_item_%d.pdf", System.currentTimeMillis());
        File outputFile = new File(outputDirectory, filename);
        // Opening the writer creates the file. If the directory could not be made or is not
        // writable, this throws FileNotFoundException out of the method before the try block, so
        // there is no partial file to remove.
        PdfWriter writer = new PdfWriter(outputFile);
        PdfDocument pdf = new PdfDocument(writer);
        Document document = new Document(pdf);
        // Everything from here to the last document.add is guarded. The catch below closes the
        // document and deletes the half-written file, so a layout failure does not leave a broken
        // PDF behind.
        try {

        DeviceRgb warna0 = new DeviceRgb(0, 0, 0);
        // warna1 (RGB 255,112,67) fills the column-header cells, which carry white text. warna
        // (RGB 255,255,255) fills the data cells beneath them.
        DeviceRgb warna1 = new DeviceRgb(255, 112, 67);
        DeviceRgb warna = new DeviceRgb(255, 255, 255);

        // iText Table widths are given in points, one entry per column. This single 600-point
        // column stacks the header paragraphs one per row.
        float[] pointColumnWidths = {600F};
        Table headertable = new Table(pointColumnWidths);


        // The 4.5-point SolidLine is the first separator. Each later separator is derived from the
        // previous LineSeparator through WorkUtils.buildLayerBounds, so these objects must be
        // built in this order.
        SolidLine borderheaderdocumentobj = new SolidLine(4.5f);

        borderheaderdocumentobj.setColor(ColorConstants.BLACK);
        LineSeparator borderstyleheaderdocument = new LineSeparator(borderheaderdocumentobj);

        SolidLine borderkotakobj = WorkUtils.buildLayerBounds(100f, borderstyleheaderdocument, 5f, 1.5f);
        borderkotakobj.setColor(ColorConstants.BLACK);
        LineSeparator borderkotaktipis = new LineSeparator(borderkotakobj);


        SolidLine borderbawahHeaderdocs = WorkUtils.buildLayerBounds(100f, borderkotaktipis, 2f, 1f);
        borderbawahHeaderdocs.setColor(ColorConstants.BLACK);
        LineSeparator borderkotaktipisbottom = new LineSeparator(borderbawahHeaderdocs);

        // Applied to the last separator before it is used in the note section added further down.
        UiHelper.applyWeightAndScale(100f, borderkotaktipisbottom, 5f);



        float[] AddColumnWidthsitemheder = {40F, 380F, 90F, 90f};
        Table itemheder = new Table(AddColumnWidthsitemheder);

        float[] rowColumnWidthstextdokumen = {40F, 380F, 90F, 90f};
        // Four columns matching the item grid. Cells fill row by row, so the 4 header cells plus 4
        // cells for each of the 5 items make exactly 6 full rows. Adding or dropping a single cell
        // shifts every later value into the wrong column.
        Table datatextdokumen = new Table(rowColumnWidthstextdokumen);

        float[] rowColumnWidthsbagtabel = {100F, 100F, 100F};
        // Three columns: the three shipment header cells form row one and the three values form
        // row two.
        Table datatextpengirimans = new Table(rowColumnWidthsbagtabel);


        float[] rowColumnWidthNote = {600F};
        Table titlenote = new Table(rowColumnWidthNote);

        float[] rowColumnWidthssuratkirim = {600F};
        Table suratpengirimantabel = new Table(rowColumnWidthssuratkirim);

        float[] rowColumnWidthsgoodreceipt = {600F};
        Table headersuratjalan = new Table(rowColumnWidthsgoodreceipt);

        float[] rowColumnWidthssuratjalantiga = {400F, 200F};
        // Two columns, filled with an empty right-aligned cell, the date cell and a spacer. The
        // third cell starts a second row that is left half filled.
        Table tanggalumum = new Table(rowColumnWidthssuratjalantiga);

        float[] rowColumnWidthIVankepada = {600F};
        Table ankepada = new Table(rowColumnWidthIVankepada);

        float[] rowColumnWidthsparagraf = {600F};
        Table paragraf = new Table(rowColumnWidthsparagraf);

        float[] rowColumnWidthstanggaldibuat = {300F, 200F};
        Table tanggalibi = new Table(rowColumnWidthstanggaldibuat);

        float[] rowColumnWidthsbagianatas = {300F, 200F};
        Table diketahuibagian = new Table(rowColumnWidthsbagianatas);

        float[] rowColumnWidthsbagianbawah = {300F, 200F};
        Table titikbagian = new Table(rowColumnWidthsbagianbawah);



        // The company name is the first of three rows in headertable, followed by the
        // business-field and address rows. headertable is not added to the document directly; it
        // is handed to UiHelper.buildPipeline later.
        Cell cellperusahaan = createSpacer();
        String stringperusahaan = (String) perusahaanText.getText();
        Paragraph lperusahaan = new Paragraph(stringperusahaan);
        // Property 70 carries the TextAlignment value. The same key is used with CENTER, LEFT or
        // RIGHT throughout this method.
        lperusahaan.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(lperusahaan, 20, ColorConstants.BLACK);

        cellperusahaan.add(lperusahaan);

        headertable.addCell(cellperusahaan);

        Cell cellbidangperusahaan = createSpacer();
        String stringbidangusaha = (String) bidangUsahaText.getText();
        Paragraph lbidangusaha = new Paragraph(stringbidangusaha);
        UiHelper.configureWithModel(lbidangusaha, 70, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        cellbidangperusahaan.add(lbidangusaha);

        headertable.addCell(cellbidangperusahaan);


        Cell celalamatperusahaan = createSpacer();
        String stringalamatkontakperusahaan = (String) alamatKontakText.getText();
        Paragraph lalamatperusahaan = new Paragraph(stringalamatkontakperusahaan);
        UiHelper.configureWithModel(lalamatperusahaan, 70, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        celalamatperusahaan.add(lalamatperusahaan);
        headertable.addCell(celalamatperusahaan);


        // Fixed heading row of headersuratjalan. It is followed by the number row and an empty
        // spacer row.
        Cell cellspasi3 = createSpacer();

        Paragraph lperiode = new Paragraph("SURAT JALAN");
        lperiode.setProperty(9, null);
        lperiode.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(lperiode, 12, ColorConstants.BLACK);

        cellspasi3.add(lperiode);
        headersuratjalan.addCell(cellspasi3);

        Cell  cellhederspasi = createSpacer();

        // The format string becomes "Nomor:%d". A clock value of 1234570 prints Nomor:1234570.
        // This is a separate clock read from the file name, so the two numbers can differ by a few
        // milliseconds.
        String nomorsuratjalans=String.format("Nomor:"+"%d",System.currentTimeMillis());

        Paragraph lteksnomors=new Paragraph(nomorsuratjalans);
        lteksnomors.setProperty(70, TextAlignment.CENTER);

        cellhederspasi.add(lteksnomors);
        headersuratjalan.addCell(cellhederspasi);

        Cell  cellspsi =createSpacer();
        headersuratjalan.addCell(cellspsi);

        Cell cellspasi55=createSpacer();

        Paragraph lspasi5 = UiHelper.createWithSize("", 12);
        lspasi5.setProperty(70, TextAlignment.RIGHT);
        cellspasi55.add(lspasi5);
        tanggalumum.addCell(cellspasi55);

        // Built with new Cell rather than createSpacer, so property 9 is not set to null on this
        // cell, unlike its neighbours.
        Cell celltanggalperiode = new Cell(1, 1);
        StringBuilder builderperiode = new StringBuilder("Di buat :  ");
        // readText receives the TextView and a builder already seeded with the label. Its returned
        // string becomes the date paragraph text.
        String stringtanggal = UiHelper.readText(periodeText, builderperiode);

        Paragraph ltanggal = new Paragraph(stringtanggal);
        UiHelper.configureWithModel(ltanggal, 70, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        celltanggalperiode.add(ltanggal);
        tanggalumum.addCell(celltanggalperiode);

        // The trailing spacers give tanggalumum and ankepada breathing room. ankepada ends up with
        // three one-column rows: spacer, recipient line, spacer.
        tanggalumum.addCell(createSpacer());
        ankepada.addCell(createSpacer());

        // The recipient line is styled directly on the Paragraph: left aligned, 12 point, bold,
        // black. This differs from the configureWithModel calls used elsewhere.
        Cell cellkepadab = createSpacer();
        StringBuilder builderKepadasuratjalan = new StringBuilder("Kepada :  ");
        String stringKepadasuratjalan = UiHelper.readText(kepadaText, builderKepadasuratjalan);

        Paragraph lkepadasuratjalan = new Paragraph(stringKepadasuratjalan);
        lkepadasuratjalan.setProperty(70, TextAlignment.LEFT);
        lkepadasuratjalan.setFontSize(12);
        lkepadasuratjalan.setBold();
        lkepadasuratjalan.setFontColor(ColorConstants.BLACK);

        cellkepadab.add(lkepadasuratjalan);
        ankepada.addCell(cellkepadab);
        ankepada.addCell(createSpacer());

        paragraf.addCell(createSpacer());

        Cell cellparagrafisi = createSpacer();
        String stringparagrafisixx = (String) paragrafText.getText();
        Paragraph lparagrafisi = new Paragraph(stringparagrafisixx);
        UiHelper.configureWithModel(lparagrafisi, 70, TextAlignment.LEFT, 15, ColorConstants.BLACK);
        cellparagrafisi.add(lparagrafisi);
        paragraf.addCell(cellparagrafisi);
        paragraf.addCell(createSpacer());

        // The first four cells of datatextdokumen are its header row: number, name, quantity and
        // unit. They use the warna1 fill and white text, and the alignment is set on the cell
        // instead of the paragraph.
        Cell cell112= new Cell(1,1);
        Paragraph lvno=new Paragraph("No.");
        lvno.setFontColor(ColorConstants.WHITE);

        cell112.add(lvno);
        cell112.setBackgroundColor(warna1);
        cell112.setProperty(70, TextAlignment.CENTER);

        datatextdokumen.addCell(cell112);
        Cell cell1amma = new Cell(1, 1);
        Paragraph lammc = UiHelper.createWithFilter("Nama barang", ColorConstants.WHITE);
        cell1amma.add(lammc);
        cell1amma.setBackgroundColor(warna1);
        cell1amma.setProperty(70, TextAlignment.CENTER);

        datatextdokumen.addCell(cell1amma);

        Cell cell123= new Cell(1,1);
        Paragraph ltitlejumlahs=UiHelper.createWithFilter("Jumlah", ColorConstants.WHITE);
        cell123.add(ltitlejumlahs);
        cell123.setBackgroundColor(warna1);
        cell123.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell123);

        Cell cell124= new Cell(1,1);
        Paragraph ltitlesatuan=UiHelper.createWithFilter("Satuan",ColorConstants.WHITE);
        cell124.add(ltitlesatuan);
        cell124.setBackgroundColor(warna1);
        cell124.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell124);



        // Item row 1. The row number is a fixed literal, and the next three cells take name,
        // quantity and unit from the matching TextViews. Rows 2 to 5 below repeat this exact
        // four-cell pattern with their own fields.
        Cell cell2ammic1 = new Cell(1, 1);

        Paragraph lammic1 = new Paragraph("1");
        cell2ammic1.add(lammic1);
        cell2ammic1.setBackgroundColor(warna);
        cell2ammic1.setProperty(70, TextAlignment.CENTER);

        datatextdokumen.addCell(cell2ammic1);

        Cell cell2amma = new Cell(1, 1);

         String stringitemno1 = (String) namaItem1Text.getText();
        Paragraph lammncs1 = new Paragraph(stringitemno1);
        cell2amma.add(lammncs1);
        cell2amma.setBackgroundColor(warna);
        cell2amma.setProperty(70, TextAlignment.CENTER);

        datatextdokumen.addCell(cell2amma);

        Cell cell32= new Cell(1,1);
        String stringjumlah1=(String) jumlahItem1Text.getText();
        Paragraph ljumlahs=new Paragraph(stringjumlah1);
        cell32.add(ljumlahs);
        cell32.setBackgroundColor(warna);
        cell32.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell32);

        Cell cell322= new Cell(1,1);
        String stringsatuan1=(String) satuanItem1Text.getText();
        Paragraph lsatuans=new Paragraph(stringsatuan1);
        cell322.add(lsatuans);
        cell322.setBackgroundColor(warna);
        cell322.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell322);


        Cell cell2ammic2 = new Cell(1, 1);

        Paragraph lammic2 = new Paragraph("2");
        cell2ammic2.add(lammic2);
        cell2ammic2.setBackgroundColor(warna);
        cell2ammic2.setProperty(70, TextAlignment.CENTER);

        datatextdokumen.addCell(cell2ammic2);

        Cell cell2ammc2 = new Cell(1, 1);
        String stringitemno2 = (String) namaItem2Text.getText();
        Paragraph lammncs2 = new Paragraph(stringitemno2);
        cell2ammc2.add(lammncs2);
        cell2ammc2.setBackgroundColor(warna);
        cell2ammc2.setProperty(70, TextAlignment.CENTER);

        datatextdokumen.addCell(cell2ammc2);

        Cell cell32jumlah= new Cell(1,1);
        String stringjumlah2=(String) jumlahItem2Text.getText();
        Paragraph ljumlahs2=new Paragraph(stringjumlah2);
        cell32jumlah.add(ljumlahs2);
        cell32jumlah.setBackgroundColor(warna);
        cell32jumlah.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell32jumlah);

        Cell cell322satuan=new Cell(1,1);
        String stringsatuan2=(String) satuanItem2Text.getText();
        Paragraph lsatuans2=new Paragraph(stringsatuan2);
        cell322satuan.add(lsatuans2);
        cell322satuan.setBackgroundColor(warna);
        cell322satuan.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell322satuan);


        Cell cell2ammic3 = new Cell(1, 1);
        Paragraph lammic3 = new Paragraph("3");
        cell2ammic3.add(lammic3);
        cell2ammic3.setBackgroundColor(warna);
        cell2ammic3.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell2ammic3);

        Cell cell2ammc3 = new Cell(1, 1);
        String stringitemno3 = (String) namaItem3Text.getText();
        Paragraph lammncs3 = new Paragraph(stringitemno3);
        cell2ammc3.add(lammncs3);
        cell2ammc3.setBackgroundColor(warna);
        cell2ammc3.setProperty(70, TextAlignment.CENTER);

        datatextdokumen.addCell(cell2ammc3);

        Cell cell32jumlah3= new Cell(1,1);
        String stringjumlah3=(String) jumlahItem3Text.getText();
        Paragraph ljumlahs3=new Paragraph(stringjumlah3);
        cell32jumlah3.add(ljumlahs3);
        cell32jumlah3.setBackgroundColor(warna);
        cell32jumlah3.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell32jumlah3);

        Cell cell322satuan3=new Cell(1,1);
        String stringsatuan3=(String) satuanItem3Text.getText();
        Paragraph lsatuans3=new Paragraph(stringsatuan3);
        cell322satuan3.add(lsatuans3);
        cell322satuan3.setBackgroundColor(warna);
        cell322satuan3.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell322satuan3);

        Cell cell2ammic4 = new Cell(1, 1);
        Paragraph lammic4 = new Paragraph("4");
        cell2ammic4.add(lammic4);
        cell2ammic4.setBackgroundColor(warna);
        cell2ammic4.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell2ammic4);

        Cell cell2ammc4 = new Cell(1, 1);
        String stringitemno4= (String) namaItem4Text.getText();
        Paragraph lammncs4 = new Paragraph(stringitemno4);
        cell2ammc4.add(lammncs4);
        cell2ammc4.setBackgroundColor(warna);
        cell2ammc4.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell2ammc4);

        Cell cell32jumlah4= new Cell(1,1);
        String stringjumlah4=(String) jumlahItem4Text.getText();
        Paragraph ljumlahs4=new Paragraph(stringjumlah4);
        cell32jumlah4.add(ljumlahs4);
        cell32jumlah4.setBackgroundColor(warna);
        cell32jumlah4.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell32jumlah4);

        Cell cell322satuan4=new Cell(1,1);
        String stringsatuan4=(String) satuanItem4Text.getText();
        Paragraph lsatuans4=new Paragraph(stringsatuan4);
        cell322satuan4.add(lsatuans4);
        cell322satuan4.setBackgroundColor(warna);
        cell322satuan4.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell322satuan4);


        // The last item row. After these four cells the item table holds 24 cells, which is 6
        // complete rows of 4.
        Cell cell2ammic5 = new Cell(1, 1);
        Paragraph lammic5 = new Paragraph("5");
        cell2ammic5.add(lammic5);
        cell2ammic5.setBackgroundColor(warna);
        cell2ammic5.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell2ammic5);

        Cell cell2ammc5 = new Cell(1, 1);
        String stringitemno5= (String) namaItem5Text.getText();
        Paragraph lammncs5 = new Paragraph(stringitemno5);
        cell2ammc5.add(lammncs5);
        cell2ammc5.setBackgroundColor(warna);
        cell2ammc5.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell2ammc5);

        Cell cell32jumlah5= new Cell(1,1);
        String stringjumlah5=(String) jumlahItem5Text.getText();
        Paragraph ljumlahs5=new Paragraph(stringjumlah5);
        cell32jumlah5.add(ljumlahs5);
        cell32jumlah5.setBackgroundColor(warna);
        cell32jumlah5.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell32jumlah5);

        Cell cell322satuan5=new Cell(1,1);
        String stringsatuan5=(String) satuanItem5Text.getText();
        Paragraph lsatuans5=new Paragraph(stringsatuan5);
        cell322satuan5.add(lsatuans5);
        cell322satuan5.setBackgroundColor(warna);
        cell322satuan5.setProperty(70, TextAlignment.CENTER);
        datatextdokumen.addCell(cell322satuan5);



        // titlenote is a one-column table. Its rows are the fixed note label, the note text from
        // paragraf22Text and a spacer.
        Cell cellnotenya = new Cell(1, 1);
        Paragraph lnotes = new Paragraph("Note:");
        cellnotenya.add(lnotes);
        cellnotenya.setProperty(9, null);


        titlenote.addCell(cellnotenya);

        Cell cellnote = new Cell(1, 1);
        String stringparagraf22 = (String) paragraf22Text.getText();
        Paragraph lparagraf22 = new Paragraph(stringparagraf22);
        cellnote.add(lparagraf22);


        // Bold and italic are set on the cell, so they apply to the paragraph it contains.
        cellnote.setBold();
        cellnote.setItalic();
        cellnote.setProperty(9, null);


        titlenote.addCell(cellnote);

        titlenote.addCell(createSpacer());

        // Heading row for the shipment section, kept in its own one-column table ahead of the
        // three-column data table.
        Cell cellsuratpengiriman = new Cell(1, 1);
        Paragraph lsuratpengirim = new Paragraph("PENGIRIMAN:");
        cellsuratpengiriman.add(lsuratpengirim);
        cellsuratpengiriman.setProperty(9, null);
        suratpengirimantabel.addCell(cellsuratpengiriman);
        //awal judul body surat pengiriman
        Cell cellkendarn = new Cell(1, 1);
        // First of three header cells for the shipment table. The labels must stay in the same
        // order as the value cells added after them: vehicle, plate, driver.
        Paragraph lkendmnl = UiHelper.createWithFilter("Kendaraan", ColorConstants.WHITE);
        cellkendarn.add(lkendmnl);
        cellkendarn.setBackgroundColor(warna1);
        cellkendarn.setProperty(70, TextAlignment.CENTER);
        datatextpengirimans.addCell(cellkendarn);

        Cell cellnopol= new Cell(1,1);
        Paragraph lttlenslp=UiHelper.createWithFilter("No. Polisi", ColorConstants.WHITE);
        cellnopol.add(lttlenslp);
        cellnopol.setBackgroundColor(warna1);
        cellnopol.setProperty(70, TextAlignment.CENTER);
        datatextpengirimans.addCell(cellnopol);

        Cell cellDrivernya= new Cell(1,1);
        Paragraph lttledriver=UiHelper.createWithFilter("Driver", ColorConstants.WHITE);
        cellDrivernya.add(lttledriver);
        cellDrivernya.setBackgroundColor(warna1);
        cellDrivernya.setProperty(70, TextAlignment.CENTER);
        datatextpengirimans.addCell(cellDrivernya);

        // First value row of the shipment table. It takes the vehicle, plate and driver text in
        // the same column order as the headers.
        Cell cellkendaraan = new Cell(1, 1);
        String stringkendaraan = (String) kendaraanText.getText();
        Paragraph lkendaraan = new Paragraph(stringkendaraan);

        cellkendaraan.add(lkendaraan);
        cellkendaraan.setBackgroundColor(warna);

        cellkendaraan.setProperty(70, TextAlignment.CENTER);
        datatextpengirimans.addCell(cellkendaraan);

        Cell cellnopolisi=new Cell(1,1);
        String stringnopol = (String) nopolText.getText();
        Paragraph lnopolisi=new Paragraph(stringnopol);

        cellnopolisi.add(lnopolisi);
        cellnopolisi.setBackgroundColor(warna);
        // Only the plate cell is bold among the three value cells.
        cellnopolisi.setBold();
        cellnopolisi.setProperty(70, TextAlignment.CENTER);
        datatextpengirimans.addCell(cellnopolisi);

        Cell cellnamadrivernya=new Cell(1,1);
        String stringnamadriver = (String) driverText.getText();
        Paragraph lnamadriver=new Paragraph(stringnamadriver);

        cellnamadrivernya.add(lnamadriver);
        cellnamadrivernya.setBackgroundColor(warna);
        cellnamadrivernya.setProperty(70, TextAlignment.CENTER);
        datatextpengirimans.addCell(cellnamadrivernya);

        // diketahuibagian and titikbagian both have 300/200 columns. The empty first cell of each
        // pushes the label or name into the right-hand column.
        Cell cellspasi1 = createSpacer();
        Paragraph lbag=UiHelper.createWithModel("", 12, 70, TextAlignment.CENTER);
        cellspasi1.add(lbag);
        diketahuibagian.addCell(cellspasi1);

        Cell cellspasi12x = createSpacer();
        Paragraph lbagadmins=UiHelper.createWithModel("Bag.Administrasi,", 12, 70, TextAlignment.CENTER);
        cellspasi12x.add(lbagadmins);
        diketahuibagian.addCell(cellspasi12x);

        diketahuibagian.addCell(createSpacer());

        Cell cellespasi2q = createSpacer();

        Paragraph lspasikolom = UiHelper.createWithModel("", 12, 70, TextAlignment.CENTER);
        cellespasi2q.add(lspasikolom);
        titikbagian.addCell(cellespasi2q);

        // The name from namaText sits in titikbagian, which is added after the image, so it
        // appears below it in the PDF.
        Cell cellnama = createSpacer();
        String stringtextnama = (String) namaText.getText();
        Paragraph lteksdasar = new Paragraph(stringtextnama);
        UiHelper.configureWithModel(lteksdasar, 70, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        cellnama.add(lteksdasar);
        titikbagian.addCell(cellnama);

        titikbagian.addCell(createSpacer());


        // The cast holds because exportPdf returns before opening the file unless photoView
        // holds a BitmapDrawable with a bitmap.
        Drawable drawable = photoView.getDrawable();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        ByteArrayOutputStream outputStream=new ByteArrayOutputStream();

        // Re-encodes the on-screen bitmap as PNG bytes for iText. The result depends on the
        // current photoView contents, including an image picked after onCreate.
        byte[] outputimagecompresss=UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG,100,outputStream);

        // Receives the image bytes, the open document, headertable and the first two separators,
        // and returns the Image added near the end of the page content.
        Image fotoprofilimage =  UiHelper.buildPipeline(outputimagecompresss,document,headertable,borderstyleheaderdocument,borderkotaktipis);


        // The order of these calls sets the vertical order in the PDF: a blank line, the heading
        // and number rows, date, recipient, another blank line, the body paragraph, the (empty)
        // itemheder table and the item grid.
        document.add(new Paragraph("\n"));
        document.add(headersuratjalan);
        document.add(tanggalumum);
        document.add(ankepada);
        document.add(new Paragraph("\n"));
        document.add(paragraf);
        document.add(itemheder);
        document.add(datatextdokumen);
        // The note table and the bottom separator go in here, wrapped by the two newline strings.
        WorkUtils.addStringElements("\n", document, titlenote, borderkotaktipisbottom, "\n");
        // Adds the shipment heading and data tables plus the first signature table, separated by
        // the newline string.
        UiHelper.addAllFields(document, suratpengirimantabel, datatextpengirimans, "\n", diketahuibagian);
        // The image comes after the shipment and signature-label tables and before the name row.
        document.add(fotoprofilimage);
        document.add(titikbagian);

        } catch (RuntimeException e) {
            // Closing can itself fail on a half-built document. That second failure is swallowed
            // so the original exception is the one rethrown.
            try {
                document.close();
            } catch (RuntimeException ignored) {
            }
            // Removes the incomplete file before rethrowing, so a failed export leaves no
            // unreadable PDF in the folder.
            outputFile.delete();
            throw e;
        }
        // Closing the iText Document finishes writing and closes the underlying PdfDocument and
        // writer. The file is only complete after this line.
        document.close();

        // Shown only after the PDF is fully written. setCanceledOnTouchOutside(false) keeps
        // outside taps from dismissing it.
        ProgressDialog lpengalihan = new ProgressDialog(this);
        lpengalihan.setMessage("Convert to PDF...");
        lpengalihan.setCanceledOnTouchOutside(false);


        ProgressBar progressBar = new ProgressBar(this);
       // mutate gives this drawable its own state. Tinting it with the colour filter then does not
       // change other progress bars that share the same drawable.
       Drawable circularProgressDrawable = progressBar.getIndeterminateDrawable().mutate();

       circularProgressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.orange), PorterDuff.Mode.SRC_IN);

        lpengalihan.setIndeterminateDrawable(circularProgressDrawable);
        lpengalihan.show();

      // The timer receives the activity and the dialog, and start is called right after the dialog
      // is shown.
      ResultRefreshTimer timer = new  ResultRefreshTimer(this,lpengalihan,26);
      timer.start();
    }


    /**
     * Builds an alert with a fixed message about the file location and how to open and print the
     * PDF. It offers two buttons handled by listener classes.
     */
    public final void showExportSuccess() {

        AlertDialog.Builder lhasilcetak = new AlertDialog.Builder(this);


        lhasilcetak.setTitle("Sukses to PDF!");
        lhasilcetak.setIcon(R.drawable.ic_alert);
        lhasilcetak.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 5 item"+"\n"+"\n"+"NOTE:"+"\n"+"\n"+
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP"+"\n"+"\n"+
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        // PdfOpenClickListener receives this activity and 0 for the positive button.
        // DismissDialogListener receives 3 for the negative button.
        lhasilcetak.setPositiveButton("Lihat", new PdfOpenClickListener(this,0));
        lhasilcetak.setNegativeButton("OK", new DismissDialogListener(3));
        lhasilcetak.create().show();


    }

    /**
     * Handles the result of picking an image. Only request code 1 with RESULT_OK and a non-null
     * Intent is processed; anything else leaves photoView as it was.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==1 && resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                if(data !=null){
                    try {
                        Uri selectedImage = data.getData();
                        InputStream imageStream = getContentResolver().openInputStream(selectedImage);
                        // decodeStream returns null for data it cannot decode. That null is set on
                        // photoView, and exportPdf then refuses to export until another image is
                        // chosen.
                        Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                        photoView.setImageBitmap(bitmap);
                    } catch (FileNotFoundException e) {
                        // If the content URI cannot be opened, the error is only logged and the
                        // previous image stays in place.
                        e.printStackTrace();
                    }

                }
            }
        }

    }

    /**
     * Starts the home activity with FLAG_ACTIVITY_CLEAR_TOP, so an existing home instance in the
     * task is brought forward with everything above it cleared. super.onBackPressed then finishes
     * this activity.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixHasil5.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * Sets up the screen in a fixed order: permission check, banner ad, view binding, filling from
     * extras, then the toolbar. setContentView must come first because every findViewById below
     * depends on the inflated layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_5_hasil);

        // Asks for write permission with request code 1. The answer arrives in
        // onRequestPermissionsResult, which treats any code other than 1232 by checking and
        // possibly asking again.
        int cekpermiss = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (cekpermiss != PackageManager.PERMISSION_GRANTED) {
            //permintaan

            ActivityCompat.requestPermissions( this, storagePermissions,1);
        }

        adContainer = findViewById(R.id.adContainer);

        // The ad unit id comes from a string resource and must be set before loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_iklan_convert));

        DisplayMetrics kerapatanFaktor = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float kerapatan = kerapatanFaktor.density;
        // The container has width 0 when it has not been laid out yet, which is normal this early
        // in onCreate. In that case the full screen width in pixels is used instead.
        float ruangluarmasih = adContainer.getWidth();

        if (ruangluarmasih == 0) {
            ruangluarmasih = kerapatanFaktor.widthPixels;

        }
        // Converts pixels to density-independent units by dividing by density, truncated to int.
        // For example, 1080 pixels at density 2.75 gives 392.7, which becomes 392.
        int lebaridlanlagi = (int) (ruangluarmasih / kerapatan);

        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), lebaridlanlagi));

        // Clearing first ensures the container ends up with just this AdView.
        // UiHelper.addChildView then returns the request builder used to load it.
        adContainer.removeAllViews();
        AdRequest.Builder buatwadahiklan = UiHelper.addChildView(adContainer, adView);

        AdRequest loncatanpindah = buatwadahiklan.build();

        adView.loadAd(loncatanpindah);


        // Every TextView that exportPdf reads is bound here. A missing id in the layout would
        // leave a null field and make exportPdf fail when it calls getText.
        paragrafText = findViewById(R.id.tv_period_4);
        paragraf22Text = findViewById(R.id.tv_paragraf22);
        kepadaText = findViewById(R.id.tv_tanggal_kepada);
        perusahaanText = findViewById(R.id.tv_nama_perusahaan);
        periodeText = findViewById(R.id.tv_tanggal_surat);
        bidangUsahaText = findViewById(R.id.tv_bidangu_saha);
        alamatKontakText = findViewById(R.id.tv_alamat_perusahaan);
        namaText = findViewById(R.id.tv_nama_p);
        kendaraanText = findViewById(R.id.tv_tanggalberlaku);
        nopolText = findViewById(R.id.tv_nomor_polisi);
        driverText = findViewById(R.id.tv_nama_driver);


        paragrafText = findViewById(R.id.tv_period_4);



        namaItem1Text = findViewById(R.id.tv_nama_item_1);
        namaItem2Text = findViewById(R.id.tv_nama_item_2);
        namaItem3Text = findViewById(R.id.tv_nama_item_3);
        namaItem4Text = findViewById(R.id.tv_nama_item_4);
        namaItem5Text = findViewById(R.id.tv_nama_item_5);



        jumlahItem1Text = findViewById(R.id.tv_jumlah_item1);
        jumlahItem2Text = findViewById(R.id.tv_jumlah_item2);
        jumlahItem3Text = findViewById(R.id.tv_jumlah_item3);
        jumlahItem4Text = findViewById(R.id.tv_jumlah_item4);
        jumlahItem5Text = findViewById(R.id.tv_jumlah_item5);


        satuanItem1Text = findViewById(R.id.tv_satuan_item_1);
        satuanItem2Text = findViewById(R.id.tv_satuan_item_2);
        satuanItem3Text = findViewById(R.id.tv_satuan_item_3);
        satuanItem4Text = findViewById(R.id.tv_satuan_item_4);
        satuanItem5Text = findViewById(R.id.tv_satuan_item_5);


        // photoView must be bound before the extras are applied, since the extras branch sets its
        // bitmap.
        photoView = findViewById(R.id.iv_photo_profile);

        TextView ambilImageBtn=findViewById(R.id.btn_pilih_foto_profil);
        // The listener receives this activity and 0. The picked image comes back through
        // onActivityResult.
        ambilImageBtn.setOnClickListener(new ImagePickerClickListener(this,0));


        // Without extras every field keeps its layout text and photoView gets no bitmap from here.
        // Export then needs an image picked first.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // getString returns null for any key absent from the extras. The extras keys must
            // match what the launching screen puts in, for example satuan_item_1 with an
            // underscore but jumlah_item1 without.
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
            namaItem1Text.setText(bundle.getString("nama_item1"));
            namaItem2Text.setText(bundle.getString("nama_item2"));
            namaItem3Text.setText(bundle.getString("nama_item3"));
            namaItem4Text.setText(bundle.getString("nama_item4"));
            namaItem5Text.setText(bundle.getString("nama_item5"));
            jumlahItem1Text.setText(bundle.getString("jumlah_item1"));
            jumlahItem2Text.setText(bundle.getString("jumlah_item2"));
            jumlahItem3Text.setText(bundle.getString("jumlah_item3"));
            jumlahItem4Text.setText(bundle.getString("jumlah_item4"));
            jumlahItem5Text.setText(bundle.getString("jumlah_item5"));
            satuanItem1Text.setText(bundle.getString("satuan_item_1"));
            satuanItem2Text.setText(bundle.getString("satuan_item_2"));
            satuanItem3Text.setText(bundle.getString("satuan_item_3"));
            satuanItem4Text.setText(bundle.getString("satuan_item_4"));
            satuanItem5Text.setText(bundle.getString("satuan_item_5"));

            // The bitmap is decoded from the file named in the intent's extras. If the key is
            // missing, null is set and photoView is left with no image until one is picked.
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            photoView.setImageBitmap(bitmap);
        }


        Toolbar toolbar = findViewById(R.id.toolbarsuratjalan);

        // Sets the toolbar as the action bar before getSupportActionBar() is called for its title and subtitle.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

    }


    /**
     * The inflated menu must contain the export_pdf item, because that is the only entry point to
     * exportPdf here.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menucuy, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for the export item whether or not the export succeeds, so the event is always
     * consumed. Other items fall through to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Any FileNotFoundException from exportPdf is reported to the user with a short message.
        if (itemId == R.id.export_pdf) {

            try {
                exportPdf();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_SHORT).show();
                return true;
            }

        } else {
            return super.onOptionsItemSelected(item);
        }


    }

    /**
     * Two request codes meet here. Code 1232 handles the grant directly. Any other code, including
     * the 1 from onCreate, re-checks the permission and either asks again with 1232 or, if already
     * granted, prepares the folder.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1232) {
            // An empty grantResults array means the request was interrupted, so nothing is
            // prepared in that case.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                // Initialize the outputDirectory
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From Android R the folder is placed under public Downloads. Below that it
                    // sits at the external storage root, so the two branches produce different
                    // paths.
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name)+"/"+"Surat jalan 5  item");
                } else {
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+"/"+"Surat jalan 5  item");
                }

                // Create the output directory if it doesn't exist
                if (!outputDirectory.exists()) {
                    outputDirectory.mkdirs();
                }
            }
        } else {
            // Reached for the code-1 result from onCreate. If the user still has not granted the
            // permission, the request is repeated with 1232 so the grant is handled in the branch
            // above.
            int cekpermiss = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (cekpermiss != PackageManager.PERMISSION_GRANTED) {
                //permintaan

                ActivityCompat.requestPermissions( this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},1232);
            }
            else{
                // Initialize the outputDirectory
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Same folder setup as the granted branch above. Both must use the same folder
                    // literal, with its two spaces, as exportPdf.
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name)+"/"+"Surat jalan 5  item");
                } else {
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name)+"/"+"Surat jalan 5  item");
                }

                // Create the output directory if it doesn't exist
                if (!outputDirectory.exists()) {
                    outputDirectory.mkdirs();
                }
            }
        }
    }

}
