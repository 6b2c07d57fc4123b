/*
 * Builds a PDF titled SURAT JALAN from values passed in as intent extras: a company header, a
 * date, a recipient, a body paragraph, a 29-row item table, a note, a delivery table, a signature
 * block, a picture and a name. onCreate binds every TextView, copies the extras into them, loads a
 * banner ad and puts the passed picture into photoView. The try_again_item menu entry calls
 * exportPdf, which reads the text back out of the same views, lays it into iText tables and adds
 * them to the document in a fixed order before closing the file. After the file is closed it shows
 * a progress dialog driven by ResultRefreshTimer. photoView is state shared by onCreate,
 * onActivityResult and exportPdf, and export stops with a toast while it holds no bitmap.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import androidx.core.app.ActivityCompat;
import com.itextpdf.layout.element.Table;
import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.properties.UnitValue;
import com.itextpdf.layout.element.Image;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import com.itextpdf.layout.Document;

import androidx.appcompat.app.AlertDialog;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import com.itextpdf.layout.properties.TextAlignment;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.WorkUtils;

/**
 * The activity keeps all entered values only in its TextViews and rebuilds the PDF from them on
 * each export, so the views are both the screen and the data source.
 */
public class DalviLixHasil29 extends ConnectivityActivity {
    /**
     * One TextView per header field, plus item fields in triples (Nama, Jumlah, Satuan) numbered 1
     * to 29. onCreate binds each one to a layout id and fills it from the extras, and exportPdf
     * reads it back with getText. A new field therefore needs a findViewById, a setText from the
     * bundle and a Paragraph in exportPdf before it reaches the PDF.
     */
    public TextView textPeriode, textBidangUsaha, textPerusahaan, textAlamatKontak, textNama, textJumlahItem29, textParagraf, textParagraf22, textKepada,
        textKendaraan, textNopol, textDriver, textSatuanItem1, textNamaItem1, textJumlahItem1, textSatuanItem10,
        textNamaItem10, textJumlahItem10, textSatuanItem2, textNamaItem2, textJumlahItem2, textSatuanItem3, textNamaItem3, textJumlahItem3, textSatuanItem4,
        textNamaItem4, textJumlahItem4, textSatuanItem5, textNamaItem5, textJumlahItem5, textSatuanItem6, textNamaItem6, textJumlahItem6, textSatuanItem7,
        textNamaItem7, textJumlahItem7, textSatuanItem8, textNamaItem8, textJumlahItem8, textSatuanItem9, textNamaItem9, textJumlahItem9, textSatuanItem11,
        textNamaItem11, textJumlahItem11, textSatuanItem12, textNamaItem12, textJumlahItem12, textSatuanItem13, textNamaItem13, textJumlahItem13, textSatuanItem14,
        textNamaItem14, textJumlahItem14, textSatuanItem15, textNamaItem15, textJumlahItem15, textSatuanItem16, textNamaItem16, textJumlahItem16, textSatuanItem17,
        textNamaItem17, textJumlahItem17, textSatuanItem18, textNamaItem18, textJumlahItem18, textSatuanItem19, textNamaItem19, textJumlahItem19, textSatuanItem20,
        textNamaItem20, textJumlahItem20, textSatuanItem21, textNamaItem21, textJumlahItem21, textSatuanItem22, textNamaItem22, textJumlahItem22, textSatuanItem23,
        textNamaItem23, textJumlahItem23, textSatuanItem24, textNamaItem24, textJumlahItem24, textSatuanItem25, textNamaItem25, textJumlahItem25, textSatuanItem26,
        textNamaItem26, textJumlahItem26, textSatuanItem27, textNamaItem27, textJumlahItem27, textSatuanItem28, textNamaItem28, textJumlahItem28, textSatuanItem29,
        textNamaItem29;

    /**
     * The permission list that onCreate passes to requestPermissions under request code 1232. Its
     * single entry is the same permission that onRequestPermissionsResult checks again for any
     * other request code.
     */
    public static final String[] storagePermissions = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Holds the picture that is printed in the PDF. It is set from the imagebitmap extra in
     * onCreate or from a gallery result in onActivityResult. exportPdf reads its drawable as a
     * BitmapDrawable and returns early when it holds none.
     */
    public ImageView photoView;

    /**
     * Static, so every instance of this activity in the process shares it. It is assigned only in
     * onRequestPermissionsResult, while exportPdf gets its folder through getPdfFolder into a
     * local of the same name.
     */
    public static File pdfFolder;

    /**
     * The banner view is created in onCreate and placed inside adContainer. getAdSize reads
     * adContainer's width, so adContainer must be bound before the size is computed.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Builds and shows a two-button dialog about a finished PDF. Lihat launches an
     * ACTION_GET_CONTENT intent aimed at the output folder with the application/pdf type, and OK
     * only dismisses the dialog.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.baseline_check_green_24);
        // The save location in the message is fixed text. It is not built from getPdfFolder, so it
        // has to be edited by hand whenever the folder path or creator_name changes.
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 29 item\n\n" +
                "NOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" +
                "\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        // Lihat hands the request to whatever installed app accepts the intent. The activity gets
        // no result back because startActivity is used, not startActivityForResult.
        builder.setPositiveButton("Lihat", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Rebuilds the same Downloads/creator_name/Surat jalan 29 item path that
                // getPdfFolder returns. If either string changes, change both so the button points
                // at the folder the files are written to.
                File sddPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.creator_name) + "/" + "Surat jalan 29 item");
                // String.valueOf on a File gives its path, and Uri.parse on a plain absolute path
                // yields a Uri without a scheme that holds the path string as is.
                Uri selecedUri = Uri.parse(String.valueOf(sddPath));
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setDataAndType(selecedUri, "application/pdf");
                startActivity(intent);
            }
        });
        // OK has no side effect beyond closing the dialog; the PDF stays in the folder.
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // create turns the builder's settings into one dialog, and show puts it on this activity's
        // window right away.
        builder.create().show();
    }


    /**
     * Resolves Downloads/creator_name/Surat jalan 29 item and creates every missing level with
     * mkdirs. The result of mkdirs is not checked. A folder that cannot be created surfaces later,
     * when the PdfWriter opens a file inside it and throws FileNotFoundException, which
     * onOptionsItemSelected turns into the Gagal membuat PDF toast.
     */
    public final File getPdfFolder() {
        File sddPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.creator_name), "Surat jalan 29 item");
        // exists is checked first, so a folder left by an earlier export is reused and its older
        // PDFs stay in place next to the new one.
        if (!sddPath.exists()) {
            sddPath.mkdirs(); // Create the folder if it doesn't exist
        }
        // Returns the File whether it existed before or was just created; the caller does not
        // learn which.
        return sddPath;
    }

    // Sel kosong 1x1 yang dipakai sebagai baris pengisi
    public static Cell createEmptyCell() {
        // Rowspan 1 and colspan 1, so the cell fills exactly one column slot, and in a
        // multi-column table each call advances the fill position by one.
        Cell cell = new Cell(1, 1);
        // The empty paragraph is the cell's first child. Callers that add a titled paragraph, such
        // as the company name, place it after this empty one inside the same cell.
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        // Sets property id 9 of the cell to null. Cells made with new Cell() further down, such as
        // titleCell9 and titleCell15, skip this step.
        cell.setProperty(9, null);
        // Each call returns a new Cell, so every filler slot and every titled cell built on one is
        // its own instance.
        return cell;
    }

    /**
     * Writes the PDF on the calling thread. The steps are: check the picture, open a timestamped
     * file, build every table, add them to the document in page order, close it, and only then
     * start the progress dialog. A FileNotFoundException from opening the file goes to the caller.
     * A RuntimeException while building deletes the partial file and is rethrown.
     */
    public final void exportPdf() throws FileNotFoundException {
        // Export needs a BitmapDrawable with a non-null bitmap in photoView. Any other drawable,
        // or none at all, shows the toast and returns before any file is opened, so no empty PDF
        // is created.
        if (!(photoView.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoView.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        // Buat folder penyimpanan PDF jika belum ada
        File pdfFolder = getPdfFolder();
        // The millisecond timestamp gives each export a new file instead of overwriting the last
        // one. For a clock reading of 12345 the name is surat_jalan_29_item_12345.pdf. Two exports
        // within the same millisecond would get the same name.
        String pdfName = String.format("surat_jalan_29_item_%d.pdf", System.currentTimeMillis());
        File pdfFile = new File(pdfFolder, pdfName);

        // Membuat writer PDF
        PdfWriter pdfWriter = new PdfWriter(pdfFile);
        // Everything up to document.close runs inside this try, so a RuntimeException can close
        // the writer and delete the half-written file. The PdfWriter constructor sits above the
        // try, and its FileNotFoundException goes to the caller through the throws clause.
        try {

        // Membuat dokumen PDF
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);

        // Membuat dokumen layout
        Document document = new Document(pdfDocument);

        new DeviceRgb(0, 0, 0);
        // The orange background for the header cells of the item table and the delivery table.
        Color ORANGE = new DeviceRgb(255, 112, 67);
        // PUTIH is passed to every label and value cell helper in the item and delivery tables.
        Color PUTIH = new DeviceRgb(255, 255, 255);


        // A single 600-point column, so parentTable stacks the company name, business line and
        // contact lines one per row.
        float[] columnWidth = {600.0F};
        Table parentTable, childTable, childTable2, childTable3, childTable4, childTable5, childTable6, childTable7, childTable8, childTable9, ttdTable, picTable;

        // parentTable is never passed to document.add in this method. It, the heavy rule and the
        // medium rule are handed only to UiHelper.buildPipeline, together with the document.
        parentTable = new Table(columnWidth);
        //membuat border
        SolidLine garisTebal = new SolidLine(4.5F);
        // Black is used for the three rules and for most of the text; only the header cells switch
        // to HEADER_TEXT_COLOR.
        Color TEXT_COLOR = ColorConstants.BLACK;
        garisTebal.setColor(TEXT_COLOR);
        // The 4.5-point rule is the heaviest of the three. Like bottomBorderBlack, it goes only to
        // buildPipeline.
        LineSeparator bottomBorder = new LineSeparator(garisTebal);
        // The width is given as 100 percent of the available area, so the rule spans the content
        // width whatever the page margins are.
        bottomBorder.setWidth(UnitValue.createPercentValue(100.0F));
        bottomBorder.setMarginTop(5.0F);

        // A medium 1.5-point black rule, set up in the same three steps as the heavy one.
        SolidLine garisBlack = new SolidLine(1.5F);
        garisBlack.setColor(TEXT_COLOR);
        LineSeparator bottomBorderBlack = new LineSeparator(garisBlack);
        bottomBorderBlack.setWidth(UnitValue.createPercentValue(100.0F));
        // It has 2 points of top margin, against 5 on the heavy rule.
        bottomBorderBlack.setMarginTop(2.0F);

        // A thin 1-point rule, passed later to addStringElements together with the note table.
        SolidLine garisBlackTipis = new SolidLine(1.0F);
        garisBlackTipis.setColor(TEXT_COLOR);
        LineSeparator bottomBorderBlackTipis = new LineSeparator(garisBlackTipis);
        // UiHelper.applyWeightAndScale receives 100 and 5, the same numbers the two rules above
        // receive as percent width and top margin.
        UiHelper.applyWeightAndScale(100.0F, bottomBorderBlackTipis, 5.0F);

        // Item table widths: No. 40, Nama barang 380, Jumlah 90, Satuan 90. They add up to 600,
        // the same total as parentTable's single column.
        float[] columnWidth2 = {40f, 380f, 90f, 90f};
        // Equal to columnWidth2 but a separate array. childTable3, which holds the header and the
        // 29 item rows, is built from this one.
        float[] columnWidth3 = {40f, 380f, 90f, 90f};
        // Three equal 100-point columns for the Kendaraan, No. Polisi and Driver table, 300 points
        // in all.
        float[] columnWidth4 = {100f, 100f, 100f};
        // Each single-column table below gets its own 600-point array.
        float[] columnWidth5 = {600f};
        float[] columnWidth6 = {600f};
        float[] columnWidth7 = {600f};
        // 400 plus 200. The date lands in the 200-point right column because an empty cell fills
        // the left column first.
        float[] columnWidth8 = {400f, 200f};
        float[] columnWidth9 = {600f};
        float[] columnWidth10 = {600f};
        // ttdTable and picTable both use 300 plus 200, so the signature label and the name each
        // sit in the right-hand column.
        float[] columnWidth11 = {300f, 200f};
        float[] columnWidth12 = {300f, 200f};
        float[] columnWidth13 = {300f, 200f};

        // All tables are created here and filled further down. Their order on the page comes from
        // the document.add calls near the end, not from the order of creation.
        childTable2 = new Table(columnWidth2);
        childTable3 = new Table(columnWidth3);
        childTable4 = new Table(columnWidth4);
        // childTable6 takes columnWidth5 and childTable5 takes columnWidth7. The names do not
        // follow the numbers, but all these arrays are single 600-point columns.
        childTable6 = new Table(columnWidth5);
        childTable7 = new Table(columnWidth6);
        childTable5 = new Table(columnWidth7);
        childTable8 = new Table(columnWidth8);
        childTable9 = new Table(columnWidth9);
        childTable = new Table(columnWidth10);
        ttdTable = new Table(columnWidth11);
        picTable = new Table(columnWidth12);
        new Table(columnWidth13);

        // The company name cell is 20 points, bold, centred and black, the largest text in the
        // PDF.
        Cell titleCell2 = createEmptyCell();
        // getText returns a CharSequence, and the cast to String throws ClassCastException if a
        // view holds some other CharSequence. That is a RuntimeException, so the catch below would
        // delete the partial file. The same holds for every cast like this further down.
        Paragraph titleParagraph2 = new Paragraph((String) textPerusahaan.getText());
        // One CENTER value is reused for every centred paragraph and cell below.
        TextAlignment center = TextAlignment.CENTER;
        titleParagraph2.setTextAlignment(center);
        titleParagraph2.setFontSize(20.0F);
        titleParagraph2.setFontColor(TEXT_COLOR);
        // Bold at 20 points sets the company line apart from the 15-point lines that follow.
        titleParagraph2.setBold();
        titleCell2.add(titleParagraph2);

        parentTable.addCell(titleCell2);

        Cell titleCell3 = createEmptyCell();
        // The business line and contact lines go through WorkUtils.applyProperties at 15 points,
        // centred and black, instead of setting each property by hand.
        Paragraph titleParagraph3 = new Paragraph((String) textBidangUsaha.getText());
        WorkUtils.applyProperties(titleParagraph3, center, 15.0F, TEXT_COLOR);
        titleCell3.add(titleParagraph3);
        parentTable.addCell(titleCell3);

        Cell titleCell4 = createEmptyCell();
        Paragraph titleParagraph4 = new Paragraph((String) textAlamatKontak.getText());
        WorkUtils.applyProperties(titleParagraph4, center, 15.0F, TEXT_COLOR);
        titleCell4.add(titleParagraph4);
        parentTable.addCell(titleCell4);

        //table titlte SURAT JALAN
        Cell titleCell5 = createEmptyCell();
        // The fixed heading text. childTable5 has one column, so the heading, the number and a
        // blank take one row each.
        Paragraph titleParagraph5 = new Paragraph("SURAT JALAN");
        titleParagraph5.setBorder(Border.NO_BORDER);
        titleParagraph5.setTextAlignment(center);
        // At 12 points, smaller than the 15-point company lines above it.
        titleParagraph5.setFontSize(12.0F);
        titleParagraph5.setFontColor(TEXT_COLOR);
        titleParagraph5.setBold();
        titleCell5.add(titleParagraph5);
        childTable5.addCell(titleCell5);

        Cell titleCell6 = createEmptyCell();
        // The number comes from its own System.currentTimeMillis read, separate from the one in
        // the file name, so the two can differ. A reading of 12346 gives the text Nomor:12346.
        Paragraph titleParagraph6 = new Paragraph(String.format("Nomor:%d", System.currentTimeMillis()));
        titleParagraph6.setTextAlignment(center);
        titleCell6.add(titleParagraph6);
        childTable5.addCell(titleCell6);

        // A blank third row closes the heading block before childTable8.
        childTable5.addCell(createEmptyCell());

        Cell titleCell8 = createEmptyCell();
        // UiHelper.createWithSize makes a 12-point paragraph with empty text. Right alignment on
        // empty text only holds the left slot of childTable8.
        Paragraph titleParagraph8 = UiHelper.createWithSize("", 12.0F);
        titleParagraph8.setTextAlignment(TextAlignment.RIGHT);
        titleCell8.add(titleParagraph8);
        childTable8.addCell(titleCell8); //ini berpengaruh untuk menmpatkan tanggal paling kanan paling atas

        // Built with new Cell() rather than createEmptyCell, so this cell skips the property
        // change that createEmptyCell applies.
        Cell titleCell9 = new Cell();
        // UiHelper.readText combines the Di buat prefix with textPeriode. A new StringBuilder is
        // passed on every export, so the prefix does not pile up between runs.
        Paragraph titleParagraph9 = new Paragraph(UiHelper.readText(textPeriode, new StringBuilder("Di buat :  ")));
        WorkUtils.applyProperties(titleParagraph9, center, 12.0F, TEXT_COLOR);
        titleCell9.add(titleParagraph9);
        childTable8.addCell(titleCell9);
        // In a two-column table the third cell starts a second row, so the layout is empty | date
        // on row one and a lone blank on row two.
        childTable8.addCell(createEmptyCell());

        // childTable9 has one column, so the leading blank, the Kepada line and the trailing blank
        // fill three rows.
        childTable9.addCell(createEmptyCell());

        Cell titleCell11 = createEmptyCell();
        // The same readText pattern as the date line, with the Kepada prefix, at 12 points, bold
        // and left-aligned.
        Paragraph titleParagraph11 = new Paragraph(UiHelper.readText(textKepada, new StringBuilder("Kepada :  ")));
        // LEFT is used only for the Kepada line and the body paragraph; everything else is centred
        // or right-aligned.
        TextAlignment left = TextAlignment.LEFT;
        titleParagraph11.setTextAlignment(left);
        titleParagraph11.setFontSize(12.0F);
        titleParagraph11.setBold();
        titleParagraph11.setFontColor(TEXT_COLOR);
        titleCell11.add(titleParagraph11);
        childTable9.addCell(titleCell11);
        childTable9.addCell(createEmptyCell());

        //Kolom Kosong
        childTable.addCell(createEmptyCell());

        Cell titleCell13 = createEmptyCell();
        Paragraph titleParagraph13 = new Paragraph((String) textParagraf.getText());
        // The body text from textParagraf is left-aligned at 15 points and sits between two blank
        // rows of childTable.
        WorkUtils.applyProperties(titleParagraph13, left, 15.0F, TEXT_COLOR);
        titleCell13.add(titleParagraph13);
        childTable.addCell(titleCell13);
        childTable.addCell(createEmptyCell());

        //tabel garis untuk deskripsi tabel bawah
        Cell titleCell15 = new Cell();
        // The first header cell is filled by hand. The other three headers go through
        // WorkUtils.addStyledElement with the same white text, orange fill and centring.
        Paragraph titleParagraph15 = new Paragraph("No.");
        // White header text stands out against the orange background set on each header cell.
        Color HEADER_TEXT_COLOR = ColorConstants.WHITE;
        titleParagraph15.setFontColor(HEADER_TEXT_COLOR);
        titleCell15.add(titleParagraph15);
        titleCell15.setBackgroundColor(ORANGE);
        titleCell15.setTextAlignment(center);
        // The No. header is added with addCell directly. The cells after it are passed on through
        // WorkUtils.addChildAndCreate.
        childTable3.addCell(titleCell15);

        Cell titleCell16 = new Cell();
        // From here on, childTable3 is built as a chain. Each cell is filled, then passed with the
        // table to addChildAndCreate, whose return value is the cell for the next slot.
        WorkUtils.addStyledElement("Nama barang", HEADER_TEXT_COLOR, titleCell16, ORANGE, center);
        // Cells fill the four columns left to right. The four headers make row one, and cells five
        // to eight make item row 1.
        Cell titleCell17 = WorkUtils.addChildAndCreate(childTable3, titleCell16);
        WorkUtils.addStyledElement("Jumlah", HEADER_TEXT_COLOR, titleCell17, ORANGE, center);
        Cell titleCell18 = WorkUtils.addChildAndCreate(childTable3, titleCell17);
        // Satuan is the fourth header. The cell returned after it starts item row 1 in the No.
        // column.
        WorkUtils.addStyledElement("Satuan", HEADER_TEXT_COLOR, titleCell18, ORANGE, center);

        // Item row 1 is the label 1 followed by name, quantity and unit from textNamaItem1,
        // textJumlahItem1 and textSatuanItem1. Every later row repeats these four steps with its
        // own number and views.
        Cell titleCell19 = WorkUtils.addChildAndCreate(childTable3, titleCell18);
        // Row numbers are literal strings, not a counter. Moving a row means changing the label
        // together with the three views it is paired with.
        WorkUtils.addLabelElement("1", titleCell19, PUTIH, center);
        Cell titleCell20 = WorkUtils.addChildAndCreate(childTable3, titleCell19);
        // An item left empty still produces its cells, so the table always prints 29 numbered
        // rows, whether or not all of them hold text.
        UiHelper.configureNoMeasure(titleCell20, new Paragraph((String) textNamaItem1.getText()), PUTIH, center);
        Cell titleCell21 = WorkUtils.addChildAndCreate(childTable3, titleCell20);
        UiHelper.configureNoMeasure(titleCell21, new Paragraph((String) textJumlahItem1.getText()), PUTIH, center);
        Cell titleCell22 = WorkUtils.addChildAndCreate(childTable3, titleCell21);
        UiHelper.configureNoMeasure(titleCell22, new Paragraph((String) textSatuanItem1.getText()), PUTIH, center);

        // Row 2 fills cells 9 to 12, after 4 header cells and the 4 cells of row 1.
        Cell titleCell23 = WorkUtils.addChildAndCreate(childTable3, titleCell22);
        WorkUtils.addLabelElement("2", titleCell23, PUTIH, center);
        Cell titleCell24 = WorkUtils.addChildAndCreate(childTable3, titleCell23);
        UiHelper.configureNoMeasure(titleCell24, new Paragraph((String) textNamaItem2.getText()), PUTIH, center);
        Cell titleCell25 = WorkUtils.addChildAndCreate(childTable3, titleCell24);
        UiHelper.configureNoMeasure(titleCell25, new Paragraph((String) textJumlahItem2.getText()), PUTIH, center);
        Cell titleCell26 = WorkUtils.addChildAndCreate(childTable3, titleCell25);
        UiHelper.configureNoMeasure(titleCell26, new Paragraph((String) textSatuanItem2.getText()), PUTIH, center);

        Cell titleCell27 = WorkUtils.addChildAndCreate(childTable3, titleCell26);
        WorkUtils.addLabelElement("3", titleCell27, PUTIH, center);
        Cell titleCell28 = WorkUtils.addChildAndCreate(childTable3, titleCell27);
        UiHelper.configureNoMeasure(titleCell28, new Paragraph((String) textNamaItem3.getText()), PUTIH, center);
        Cell titleCell29 = WorkUtils.addChildAndCreate(childTable3, titleCell28);
        UiHelper.configureNoMeasure(titleCell29, new Paragraph((String) textJumlahItem3.getText()), PUTIH, center);
        Cell titleCell30 = WorkUtils.addChildAndCreate(childTable3, titleCell29);
        UiHelper.configureNoMeasure(titleCell30, new Paragraph((String) textSatuanItem3.getText()), PUTIH, center);

        // No item 4
        Cell titleCell31 = WorkUtils.addChildAndCreate(childTable3, titleCell30);
        WorkUtils.addLabelElement("4", titleCell31, PUTIH, center);
        // Nama item 4
        Cell titleCell32 = WorkUtils.addChildAndCreate(childTable3, titleCell31);
        UiHelper.configureNoMeasure(titleCell32, new Paragraph((String) textNamaItem4.getText()), PUTIH, center);
        // jumlah item 4
        Cell titleCell33 = WorkUtils.addChildAndCreate(childTable3, titleCell32);
        UiHelper.configureNoMeasure(titleCell33, new Paragraph((String) textJumlahItem4.getText()), PUTIH, center);
        // satuan item 4
        Cell titleCell34 = WorkUtils.addChildAndCreate(childTable3, titleCell33);
        UiHelper.configureNoMeasure(titleCell34, new Paragraph((String) textSatuanItem4.getText()), PUTIH, center);

        // No item 5
        Cell titleCell35 = WorkUtils.addChildAndCreate(childTable3, titleCell34);
        WorkUtils.addLabelElement("5", titleCell35, PUTIH, center);
        // Nama item 5
        Cell titleCell36 = WorkUtils.addChildAndCreate(childTable3, titleCell35);
        UiHelper.configureNoMeasure(titleCell36, new Paragraph((String) textNamaItem5.getText()), PUTIH, center);
        // Jumlah item 5
        Cell titleCell37 = WorkUtils.addChildAndCreate(childTable3, titleCell36);
        UiHelper.configureNoMeasure(titleCell37, new Paragraph((String) textJumlahItem5.getText()), PUTIH, center);
        // Satuan item 5
        Cell titleCell38 = WorkUtils.addChildAndCreate(childTable3, titleCell37);
        UiHelper.configureNoMeasure(titleCell38, new Paragraph((String) textSatuanItem5.getText()), PUTIH, center);

        // No item 6
        Cell titleCell39 = WorkUtils.addChildAndCreate(childTable3, titleCell38);
        WorkUtils.addLabelElement("6", titleCell39, PUTIH, center);
        // Nama item 6
        Cell titleCell40 = WorkUtils.addChildAndCreate(childTable3, titleCell39);
        UiHelper.configureNoMeasure(titleCell40, new Paragraph((String) textNamaItem6.getText()), PUTIH, center);
        // jumlah item 6
        Cell titleCell41 = WorkUtils.addChildAndCreate(childTable3, titleCell40);
        UiHelper.configureNoMeasure(titleCell41, new Paragraph((String) textJumlahItem6.getText()), PUTIH, center);
        // satuan item 6
        Cell titleCell42 = WorkUtils.addChildAndCreate(childTable3, titleCell41);
        UiHelper.configureNoMeasure(titleCell42, new Paragraph((String) textSatuanItem6.getText()), PUTIH, center);

        // No item 7
        Cell titleCell43 = WorkUtils.addChildAndCreate(childTable3, titleCell42);
        WorkUtils.addLabelElement("7", titleCell43, PUTIH, center);
        // Nama item 7
        Cell titleCell44 = WorkUtils.addChildAndCreate(childTable3, titleCell43);
        UiHelper.configureNoMeasure(titleCell44, new Paragraph((String) textNamaItem7.getText()), PUTIH, center);
        // Jumlah item 7
        Cell titleCell45 = WorkUtils.addChildAndCreate(childTable3, titleCell44);
        UiHelper.configureNoMeasure(titleCell45, new Paragraph((String) textJumlahItem7.getText()), PUTIH, center);
        // Satuan item 7
        Cell titleCell46 = WorkUtils.addChildAndCreate(childTable3, titleCell45);
        UiHelper.configureNoMeasure(titleCell46, new Paragraph((String) textSatuanItem7.getText()), PUTIH, center);

        // No item 8
        Cell titleCell47 = WorkUtils.addChildAndCreate(childTable3, titleCell46);
        WorkUtils.addLabelElement("8", titleCell47, PUTIH, center);
        // Nama item 8
        Cell titleCell48 = WorkUtils.addChildAndCreate(childTable3, titleCell47);
        UiHelper.configureNoMeasure(titleCell48, new Paragraph((String) textNamaItem8.getText()), PUTIH, center);
        // jumlah item 8
        Cell titleCell49 = WorkUtils.addChildAndCreate(childTable3, titleCell48);
        UiHelper.configureNoMeasure(titleCell49, new Paragraph((String) textJumlahItem8.getText()), PUTIH, center);
        // satuan item 8
        Cell titleCell50 = WorkUtils.addChildAndCreate(childTable3, titleCell49);
        UiHelper.configureNoMeasure(titleCell50, new Paragraph((String) textSatuanItem8.getText()), PUTIH, center);

        // No item 9
        Cell titleCell51 = WorkUtils.addChildAndCreate(childTable3, titleCell50);
        WorkUtils.addLabelElement("9", titleCell51, PUTIH, center);
        // Nama item 9
        Cell titleCell52 = WorkUtils.addChildAndCreate(childTable3, titleCell51);
        UiHelper.configureNoMeasure(titleCell52, new Paragraph((String) textNamaItem9.getText()), PUTIH, center);
        // Jumlah item 9
        Cell titleCell53 = WorkUtils.addChildAndCreate(childTable3, titleCell52);
        UiHelper.configureNoMeasure(titleCell53, new Paragraph((String) textJumlahItem9.getText()), PUTIH, center);
        // Satuan item 9
        Cell titleCell54 = WorkUtils.addChildAndCreate(childTable3, titleCell53);
        UiHelper.configureNoMeasure(titleCell54, new Paragraph((String) textSatuanItem9.getText()), PUTIH, center);

        // No item 10
        Cell titleCell55 = WorkUtils.addChildAndCreate(childTable3, titleCell54);
        WorkUtils.addLabelElement("10", titleCell55, PUTIH, center);
        // Nama item 10
        Cell titleCell56 = WorkUtils.addChildAndCreate(childTable3, titleCell55);
        UiHelper.configureNoMeasure(titleCell56, new Paragraph((String) textNamaItem10.getText()), PUTIH, center);
        // jumlah item 10
        Cell titleCell57 = WorkUtils.addChildAndCreate(childTable3, titleCell56);
        UiHelper.configureNoMeasure(titleCell57, new Paragraph((String) textJumlahItem10.getText()), PUTIH, center);
        // satuan item 10
        Cell titleCell58 = WorkUtils.addChildAndCreate(childTable3, titleCell57);
        UiHelper.configureNoMeasure(titleCell58, new Paragraph((String) textSatuanItem10.getText()), PUTIH, center);

        // No item 11
        Cell titleCell59 = WorkUtils.addChildAndCreate(childTable3, titleCell58);
        WorkUtils.addLabelElement("11", titleCell59, PUTIH, center);
        // Nama item 11
        Cell titleCell60 = WorkUtils.addChildAndCreate(childTable3, titleCell59);
        UiHelper.configureNoMeasure(titleCell60, new Paragraph((String) textNamaItem11.getText()), PUTIH, center);
        // Jumlah item 11
        Cell titleCell61 = WorkUtils.addChildAndCreate(childTable3, titleCell60);
        UiHelper.configureNoMeasure(titleCell61, new Paragraph((String) textJumlahItem11.getText()), PUTIH, center);
        // Satuan item 11
        Cell titleCell62 = WorkUtils.addChildAndCreate(childTable3, titleCell61);
        UiHelper.configureNoMeasure(titleCell62, new Paragraph((String) textSatuanItem11.getText()), PUTIH, center);

        // No item 12
        Cell titleCell63 = WorkUtils.addChildAndCreate(childTable3, titleCell62);
        WorkUtils.addLabelElement("12", titleCell63, PUTIH, center);
        // Nama item 12
        Cell titleCell64 = WorkUtils.addChildAndCreate(childTable3, titleCell63);
        UiHelper.configureNoMeasure(titleCell64, new Paragraph((String) textNamaItem12.getText()), PUTIH, center);
        // jumlah item 12
        Cell titleCell65 = WorkUtils.addChildAndCreate(childTable3, titleCell64);
        UiHelper.configureNoMeasure(titleCell65, new Paragraph((String) textJumlahItem12.getText()), PUTIH, center);
        // satuan item 12
        Cell titleCell66 = WorkUtils.addChildAndCreate(childTable3, titleCell65);
        UiHelper.configureNoMeasure(titleCell66, new Paragraph((String) textSatuanItem12.getText()), PUTIH, center);

        // No item 13
        Cell titleCell67 = WorkUtils.addChildAndCreate(childTable3, titleCell66);
        WorkUtils.addLabelElement("13", titleCell67, PUTIH, center);
        // Nama item 13
        Cell titleCell68 = WorkUtils.addChildAndCreate(childTable3, titleCell67);
        UiHelper.configureNoMeasure(titleCell68, new Paragraph((String) textNamaItem13.getText()), PUTIH, center);
        // Jumlah item 13
        Cell titleCell69 = WorkUtils.addChildAndCreate(childTable3, titleCell68);
        UiHelper.configureNoMeasure(titleCell69, new Paragraph((String) textJumlahItem13.getText()), PUTIH, center);
        // Satuan item 13
        Cell titleCell70 = WorkUtils.addChildAndCreate(childTable3, titleCell69);
        UiHelper.configureNoMeasure(titleCell70, new Paragraph((String) textSatuanItem13.getText()), PUTIH, center);

        // No item 14
        Cell titleCell71 = WorkUtils.addChildAndCreate(childTable3, titleCell70);
        WorkUtils.addLabelElement("14", titleCell71, PUTIH, center);
        // Nama item 14
        Cell titleCell72 = WorkUtils.addChildAndCreate(childTable3, titleCell71);
        UiHelper.configureNoMeasure(titleCell72, new Paragraph((String) textNamaItem14.getText()), PUTIH, center);
        // jumlah item 14
        Cell titleCell73 = WorkUtils.addChildAndCreate(childTable3, titleCell72);
        UiHelper.configureNoMeasure(titleCell73, new Paragraph((String) textJumlahItem14.getText()), PUTIH, center);
        // satuan item 14
        Cell titleCell74 = WorkUtils.addChildAndCreate(childTable3, titleCell73);
        UiHelper.configureNoMeasure(titleCell74, new Paragraph((String) textSatuanItem14.getText()), PUTIH, center);

        // No item 15
        Cell noItem15Cell = WorkUtils.addChildAndCreate(childTable3, titleCell74);
        // From row 15 on, the variables are named per column (noItem, namaItem, jumlahItem,
        // satuanItem) instead of numbered titleCells. The chain works the same way, with
        // titleCell74 from row 14 feeding noItem15Cell.
        WorkUtils.addLabelElement("15", noItem15Cell, PUTIH, center);
        // Nama item 15
        Cell namaItem15Cell = WorkUtils.addChildAndCreate(childTable3, noItem15Cell);
        UiHelper.configureNoMeasure(namaItem15Cell, new Paragraph((String) textNamaItem15.getText()), PUTIH, center);
        // Jumlah item 15
        Cell jumlahItem15Cell = WorkUtils.addChildAndCreate(childTable3, namaItem15Cell);
        UiHelper.configureNoMeasure(jumlahItem15Cell, new Paragraph((String) textJumlahItem15.getText()), PUTIH, center);
        // Satuan item 15
        Cell satuanItem15Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem15Cell);
        UiHelper.configureNoMeasure(satuanItem15Cell, new Paragraph((String) textSatuanItem15.getText()), PUTIH, center);

        // No item 16
        Cell noItem16Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem15Cell);
        WorkUtils.addLabelElement("16", noItem16Cell, PUTIH, center);
        // Nama item 16
        Cell namaItem16Cell = WorkUtils.addChildAndCreate(childTable3, noItem16Cell);
        UiHelper.configureNoMeasure(namaItem16Cell, new Paragraph((String) textNamaItem16.getText()), PUTIH, center);
        // Jumlah item 16
        Cell jumlahItem16Cell = WorkUtils.addChildAndCreate(childTable3, namaItem16Cell);
        UiHelper.configureNoMeasure(jumlahItem16Cell, new Paragraph((String) textJumlahItem16.getText()), PUTIH, center);
        // Satuan item 16
        Cell satuanItem16Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem16Cell);
        UiHelper.configureNoMeasure(satuanItem16Cell, new Paragraph((String) textSatuanItem16.getText()), PUTIH, center);

        // No item 17
        Cell noItem17Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem16Cell);
        WorkUtils.addLabelElement("17", noItem17Cell, PUTIH, center);
        // Nama item 17
        Cell namaItem17Cell = WorkUtils.addChildAndCreate(childTable3, noItem17Cell);
        UiHelper.configureNoMeasure(namaItem17Cell, new Paragraph((String) textNamaItem17.getText()), PUTIH, center);
        // Jumlah item 17
        Cell jumlahItem17Cell = WorkUtils.addChildAndCreate(childTable3, namaItem17Cell);
        UiHelper.configureNoMeasure(jumlahItem17Cell, new Paragraph((String) textJumlahItem17.getText()), PUTIH, center);
        // Satuan item 17
        Cell satuanItem17Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem17Cell);
        UiHelper.configureNoMeasure(satuanItem17Cell, new Paragraph((String) textSatuanItem17.getText()), PUTIH, center);

        // No item 18
        Cell noItem18Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem17Cell);
        WorkUtils.addLabelElement("18", noItem18Cell, PUTIH, center);
        // Nama item 18
        Cell namaItem18Cell = WorkUtils.addChildAndCreate(childTable3, noItem18Cell);
        UiHelper.configureNoMeasure(namaItem18Cell, new Paragraph((String) textNamaItem18.getText()), PUTIH, center);
        // Jumlah item 18
        Cell jumlahItem18Cell = WorkUtils.addChildAndCreate(childTable3, namaItem18Cell);
        UiHelper.configureNoMeasure(jumlahItem18Cell, new Paragraph((String) textJumlahItem18.getText()), PUTIH, center);
        // Satuan item 18
        Cell satuanItem18Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem18Cell);
        UiHelper.configureNoMeasure(satuanItem18Cell, new Paragraph((String) textSatuanItem18.getText()), PUTIH, center);

        // No item 19
        Cell noItem19Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem18Cell);
        WorkUtils.addLabelElement("19", noItem19Cell, PUTIH, center);
        // Nama item 19
        Cell namaItem19Cell = WorkUtils.addChildAndCreate(childTable3, noItem19Cell);
        UiHelper.configureNoMeasure(namaItem19Cell, new Paragraph((String) textNamaItem19.getText()), PUTIH, center);
        // Jumlah item 19
        Cell jumlahItem19Cell = WorkUtils.addChildAndCreate(childTable3, namaItem19Cell);
        UiHelper.configureNoMeasure(jumlahItem19Cell, new Paragraph((String) textJumlahItem19.getText()), PUTIH, center);
        // Satuan item 19
        Cell satuanItem19Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem19Cell);
        UiHelper.configureNoMeasure(satuanItem19Cell, new Paragraph((String) textSatuanItem19.getText()), PUTIH, center);

        // No item 20
        Cell noItem20Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem19Cell);
        WorkUtils.addLabelElement("20", noItem20Cell, PUTIH, center);
        // Nama item 20
        Cell namaItem20Cell = WorkUtils.addChildAndCreate(childTable3, noItem20Cell);
        UiHelper.configureNoMeasure(namaItem20Cell, new Paragraph((String) textNamaItem20.getText()), PUTIH, center);
        // Jumlah item 20
        Cell jumlahItem20Cell = WorkUtils.addChildAndCreate(childTable3, namaItem20Cell);
        UiHelper.configureNoMeasure(jumlahItem20Cell, new Paragraph((String) textJumlahItem20.getText()), PUTIH, center);
        // Satuan item 20
        Cell satuanItem20Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem20Cell);
        UiHelper.configureNoMeasure(satuanItem20Cell, new Paragraph((String) textSatuanItem20.getText()), PUTIH, center);

        // No item 21
        Cell noItem21Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem20Cell);
        WorkUtils.addLabelElement("21", noItem21Cell, PUTIH, center);
        // Nama item 21
        Cell namaItem21Cell = WorkUtils.addChildAndCreate(childTable3, noItem21Cell);
        UiHelper.configureNoMeasure(namaItem21Cell, new Paragraph((String) textNamaItem21.getText()), PUTIH, center);
        // Jumlah item 21
        Cell jumlahItem21Cell = WorkUtils.addChildAndCreate(childTable3, namaItem21Cell);
        UiHelper.configureNoMeasure(jumlahItem21Cell, new Paragraph((String) textJumlahItem21.getText()), PUTIH, center);
        // Satuan item 21
        Cell satuanItem21Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem21Cell);
        UiHelper.configureNoMeasure(satuanItem21Cell, new Paragraph((String) textSatuanItem21.getText()), PUTIH, center);

        // No item 22
        Cell noItem22Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem21Cell);
        WorkUtils.addLabelElement("22", noItem22Cell, PUTIH, center);
        // Nama item 22
        Cell namaItem22Cell = WorkUtils.addChildAndCreate(childTable3, noItem22Cell);
        UiHelper.configureNoMeasure(namaItem22Cell, new Paragraph((String) textNamaItem22.getText()), PUTIH, center);
        // Jumlah item 22
        Cell jumlahItem22Cell = WorkUtils.addChildAndCreate(childTable3, namaItem22Cell);
        UiHelper.configureNoMeasure(jumlahItem22Cell, new Paragraph((String) textJumlahItem22.getText()), PUTIH, center);
        // Satuan item 22
        Cell satuanItem22Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem22Cell);
        UiHelper.configureNoMeasure(satuanItem22Cell, new Paragraph((String) textSatuanItem22.getText()), PUTIH, center);

        // No item 23
        Cell noItem23Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem22Cell);
        WorkUtils.addLabelElement("23", noItem23Cell, PUTIH, center);
        // Nama item 23
        Cell namaItem23Cell = WorkUtils.addChildAndCreate(childTable3, noItem23Cell);
        UiHelper.configureNoMeasure(namaItem23Cell, new Paragraph((String) textNamaItem23.getText()), PUTIH, center);
        // Jumlah item 23
        Cell jumlahItem23Cell = WorkUtils.addChildAndCreate(childTable3, namaItem23Cell);
        UiHelper.configureNoMeasure(jumlahItem23Cell, new Paragraph((String) textJumlahItem23.getText()), PUTIH, center);
        // Satuan item 23
        Cell satuanItem23Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem23Cell);
        UiHelper.configureNoMeasure(satuanItem23Cell, new Paragraph((String) textSatuanItem23.getText()), PUTIH, center);

        // No item 24
        Cell noItem24Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem23Cell);
        WorkUtils.addLabelElement("24", noItem24Cell, PUTIH, center);
        // Nama item 24
        Cell namaItem24Cell = WorkUtils.addChildAndCreate(childTable3, noItem24Cell);
        UiHelper.configureNoMeasure(namaItem24Cell, new Paragraph((String) textNamaItem24.getText()), PUTIH, center);
        // Jumlah item 24
        Cell jumlahItem24Cell = WorkUtils.addChildAndCreate(childTable3, namaItem24Cell);
        UiHelper.configureNoMeasure(jumlahItem24Cell, new Paragraph((String) textJumlahItem24.getText()), PUTIH, center);
        // Satuan item 24
        Cell satuanItem24Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem24Cell);
        UiHelper.configureNoMeasure(satuanItem24Cell, new Paragraph((String) textSatuanItem24.getText()), PUTIH, center);

        // No item 25
        Cell noItem25Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem24Cell);
        WorkUtils.addLabelElement("25", noItem25Cell, PUTIH, center);
        // Nama item 25
        Cell namaItem25Cell = WorkUtils.addChildAndCreate(childTable3, noItem25Cell);
        UiHelper.configureNoMeasure(namaItem25Cell, new Paragraph((String) textNamaItem25.getText()), PUTIH, center);
        // Jumlah item 25
        Cell jumlahItem25Cell = WorkUtils.addChildAndCreate(childTable3, namaItem25Cell);
        UiHelper.configureNoMeasure(jumlahItem25Cell, new Paragraph((String) textJumlahItem25.getText()), PUTIH, center);
        // Satuan item 25
        Cell satuanItem25Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem25Cell);
        UiHelper.configureNoMeasure(satuanItem25Cell, new Paragraph((String) textSatuanItem25.getText()), PUTIH, center);

        // No item 26
        Cell noItem26Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem25Cell);
        WorkUtils.addLabelElement("26", noItem26Cell, PUTIH, center);
        // Nama item 26
        Cell namaItem26Cell = WorkUtils.addChildAndCreate(childTable3, noItem26Cell);
        UiHelper.configureNoMeasure(namaItem26Cell, new Paragraph((String) textNamaItem26.getText()), PUTIH, center);
        // Jumlah item 26
        Cell jumlahItem26Cell = WorkUtils.addChildAndCreate(childTable3, namaItem26Cell);
        UiHelper.configureNoMeasure(jumlahItem26Cell, new Paragraph((String) textJumlahItem26.getText()), PUTIH, center);
        // Satuan item 26
        Cell satuanItem26Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem26Cell);
        UiHelper.configureNoMeasure(satuanItem26Cell, new Paragraph((String) textSatuanItem26.getText()), PUTIH, center);

        // No item 27
        Cell noItem27Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem26Cell);
        WorkUtils.addLabelElement("27", noItem27Cell, PUTIH, center);
        // Nama item 27
        Cell namaItem27Cell = WorkUtils.addChildAndCreate(childTable3, noItem27Cell);
        UiHelper.configureNoMeasure(namaItem27Cell, new Paragraph((String) textNamaItem27.getText()), PUTIH, center);
        // Jumlah item 27
        Cell jumlahItem27Cell = WorkUtils.addChildAndCreate(childTable3, namaItem27Cell);
        UiHelper.configureNoMeasure(jumlahItem27Cell, new Paragraph((String) textJumlahItem27.getText()), PUTIH, center);
        // Satuan item 27
        Cell satuanItem27Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem27Cell);
        UiHelper.configureNoMeasure(satuanItem27Cell, new Paragraph((String) textSatuanItem27.getText()), PUTIH, center);

        // No item 28
        Cell noItem28Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem27Cell);
        WorkUtils.addLabelElement("28", noItem28Cell, PUTIH, center);
        // Nama item 28
        Cell namaItem28Cell = WorkUtils.addChildAndCreate(childTable3, noItem28Cell);
        UiHelper.configureNoMeasure(namaItem28Cell, new Paragraph((String) textNamaItem28.getText()), PUTIH, center);
        // Jumlah item 28
        Cell jumlahItem28Cell = WorkUtils.addChildAndCreate(childTable3, namaItem28Cell);
        UiHelper.configureNoMeasure(jumlahItem28Cell, new Paragraph((String) textJumlahItem28.getText()), PUTIH, center);
        // Satuan item 28
        Cell satuanItem28Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem28Cell);
        UiHelper.configureNoMeasure(satuanItem28Cell, new Paragraph((String) textSatuanItem28.getText()), PUTIH, center);


        // No item 29
        Cell noItem29Cell = WorkUtils.addChildAndCreate(childTable3, satuanItem28Cell);
        // Row 29 is the last. It takes cells 117 to 120 of childTable3, since 4 header cells plus
        // 28 earlier rows of 4 come to 116.
        WorkUtils.addLabelElement("29", noItem29Cell, PUTIH, center);
        // Nama item 29
        Cell namaItem29Cell = WorkUtils.addChildAndCreate(childTable3, noItem29Cell);
        UiHelper.configureNoMeasure(namaItem29Cell, new Paragraph((String) textNamaItem29.getText()), PUTIH, center);
        // Jumlah item 29
        Cell jumlahItem29Cell = WorkUtils.addChildAndCreate(childTable3, namaItem29Cell);
        UiHelper.configureNoMeasure(jumlahItem29Cell, new Paragraph((String) textJumlahItem29.getText()), PUTIH, center);
        // Satuan item 29
        Cell satuanItem29Cell = WorkUtils.addChildAndCreate(childTable3, jumlahItem29Cell);
        // This unit cell is still passed into the chain below, and the cell returned from that
        // call is where the note section starts.
        UiHelper.configureNoMeasure(satuanItem29Cell, new Paragraph((String) textSatuanItem29.getText()), PUTIH, center);

        //NOTE SECTION
        Cell notee = WorkUtils.addChildAndCreate(childTable3, satuanItem29Cell);
        // addNamedElement receives the Note: label, the cell returned from the item chain (passed
        // twice) and childTable6. It returns notee2, which gets the paragraf22 text and is added
        // to childTable6 here.
        Cell notee2 = WorkUtils.addNamedElement("Note:", notee, childTable6, notee);
        notee2.add(new Paragraph((String) textParagraf22.getText()));
        // Bold and italic set on the cell carry down to the paragraphs it holds. With no border,
        // the note reads as free text under the item table.
        notee2.setBold();
        notee2.setItalic();
        notee2.setBorder(Border.NO_BORDER);
        childTable6.addCell(notee2);
        // A blank row follows the note. childTable6 is later passed to addStringElements together
        // with the thin rule and two newline strings.
        childTable6.addCell(createEmptyCell());

        //PENGIRIMAN
        Cell sj = new Cell();
        // addNamedElement with PENGIRIMAN: and childTable7 returns the cell that becomes the first
        // header of the delivery table.
        Cell titleCell81 = WorkUtils.addNamedElement("PENGIRIMAN:", sj, childTable7, sj);

        //head tabel pengiriman
        WorkUtils.addStyledElement("Kendaraan", HEADER_TEXT_COLOR, titleCell81, ORANGE, center);
        // The same chain pattern as the item table, on childTable4's three columns. Kendaraan, No.
        // Polisi and Driver make row one, and the three values make row two.
        Cell titleCell82 = WorkUtils.addChildAndCreate(childTable4, titleCell81);
        WorkUtils.addStyledElement("No. Polisi", HEADER_TEXT_COLOR, titleCell82, ORANGE, center);
        Cell titleCell83 = WorkUtils.addChildAndCreate(childTable4, titleCell82);
        WorkUtils.addStyledElement("Driver", HEADER_TEXT_COLOR, titleCell83, ORANGE, center);

        Cell titleCell84 = WorkUtils.addChildAndCreate(childTable4, titleCell83);
        UiHelper.configureNoMeasure(titleCell84, new Paragraph((String) textKendaraan.getText()), PUTIH, center);
        Cell titleCell85 = WorkUtils.addChildAndCreate(childTable4, titleCell84);
        // The number plate goes through UiHelper.configureRequest while its neighbours use
        // configureNoMeasure. Both take the cell, paragraph, PUTIH and centring in the same order.
        UiHelper.configureRequest(titleCell85, new Paragraph((String) textNopol.getText()), PUTIH, center);
        Cell titleCell86 = WorkUtils.addChildAndCreate(childTable4, titleCell85);
        UiHelper.configureNoMeasure(titleCell86, new Paragraph((String) textDriver.getText()), PUTIH, center);
        // No addChildAndCreate call follows the Driver value, so it goes into childTable4 through
        // addCell.
        childTable4.addCell(titleCell86);

        //Kolom Kosong
        Cell emptyCell2 = createEmptyCell();
        // Empty 12-point text in the left 300-point column pushes the signature label into the
        // right column.
        WorkUtils.addTextElement("", 12.0F, center, emptyCell2);
        ttdTable.addCell(emptyCell2);


        // Request sign
        Cell titleCell87 = createEmptyCell();
        // The signature label sits in the right column of ttdTable's first row.
        WorkUtils.addTextElement("Bag.Administrasi,", 12.0F, center, titleCell87);
        ttdTable.addCell(titleCell87);

        // The third cell starts row two of the two-column ttdTable.
        ttdTable.addCell(createEmptyCell());


        // Kolom Kosong
        Cell emptyCell4 = createEmptyCell();
        // picTable repeats ttdTable's layout: a blank left cell, then a content cell on the right,
        // then a blank that starts row two.
        WorkUtils.addTextElement("", 12.0F, center, emptyCell4);
        picTable.addCell(emptyCell4);

        //Nama, Hp :
        Cell titleCell88 = createEmptyCell();
        // The name from textNama, centred at 12 points, goes in picTable's right column.
        Paragraph titleParagraph88 = new Paragraph((String) textNama.getText());
        WorkUtils.applyProperties(titleParagraph88, center, 12.0F, TEXT_COLOR);
        titleCell88.add(titleParagraph88);
        picTable.addCell(titleCell88);

        // Kolom Kosong
        picTable.addCell(createEmptyCell());

        // photoView holds a BitmapDrawable with a bitmap by now, from the intent extra in onCreate
        // or from the gallery pick; exportPdf returns at its start otherwise.
        Bitmap bitmap2 = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

        // Mengkonversi gambar bitmap menjadi byte array dengan kompresi
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Membuat cell image
        Image image11 = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap2, Bitmap.CompressFormat.PNG, 100, stream), document, parentTable, bottomBorder, bottomBorderBlack);

        // Added after buildPipeline has returned, so anything that call adds to the document comes
        // before this blank line.
        document.add(new Paragraph("\n"));
        // The heading block, date block and recipient block are added in that order, one table
        // each.
        document.add(childTable5);
        document.add(childTable8);
        document.add(childTable9);
        // A blank line separates the recipient from the body paragraph.
        document.add(new Paragraph("\n"));
        document.add(childTable);
        // childTable2 goes in right before the item rows and shares their column widths.
        document.add(childTable2);
        // A long item name wraps inside its 380-point column and makes that row taller, while the
        // No., Jumlah and Satuan cells in the same row stretch with it.
        document.add(childTable3); //deskripsi barang
        // The note table and the thin rule go to WorkUtils.addStringElements, with a newline
        // string on each side.
        WorkUtils.addStringElements("\n", document, childTable6, bottomBorderBlackTipis, "\n");
        // The delivery label table, the delivery values and the signature table go through
        // UiHelper.addAllFields together with a newline string.
        UiHelper.addAllFields(document, childTable7, childTable4, "\n", ttdTable);
        // The image is added here, between the other elements, so it sits between the signature
        // row and the name row.
        document.add(image11);
        // The name table comes last, after the image.
        document.add(picTable);
        // close lays out and flushes what is left, closes the PdfDocument and with it the
        // PdfWriter. Until this returns, the file on disk is incomplete.
        document.close();
        } catch (RuntimeException e) {
            // Closing the writer releases the file handle before the delete. A failure in close is
            // swallowed so that e, not the close error, is the one rethrown.
            try {
                pdfWriter.close();
            } catch (Exception ignored) {
            }
            // Removes the partial PDF after a failure. The boolean result of delete is not
            // checked.
            pdfFile.delete();
            // Rethrows the original exception. onOptionsItemSelected catches only
            // FileNotFoundException, so a RuntimeException passes through it.
            throw e;
        }

        // Membuat progress
        ProgressDialog progressDialog = new ProgressDialog(DalviLixHasil29.this);
        // The dialog appears only after document.close has returned, so the file is already
        // complete while the dialog shows.
        progressDialog.setMessage("Convert to PDF...");
        // Touches outside the dialog do not dismiss it. The back key still can, since
        // setCancelable is left at its default.
        progressDialog.setCanceledOnTouchOutside(false);

        // Warna indikator progress
        ProgressBar progressBar = new ProgressBar(this);
        // mutate gives this drawable its own state, so the colour filter does not tint other
        // progress bars that share the same drawable state.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        // SRC_IN keeps the indicator's shape and paints it in progress_bar_color.
        drawable.setColorFilter(ActivityCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();

        // ResultRefreshTimer receives this activity, the dialog and 22, and start is called right
        // after the dialog has been shown.
        ResultRefreshTimer timer = new ResultRefreshTimer(DalviLixHasil29.this, progressDialog, 22);
        timer.start();
    }


    /**
     * Acts only on request code 1 with RESULT_OK. Any other result leaves the current picture in
     * photoView.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Periksa hasil dari pemilihan gambar dari galeri
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Ambil URI dari gambar yang dipilih
                Uri selectedImageUri = data.getData();

                // If the resolver cannot open the Uri, the FileNotFoundException is only logged
                // and photoView keeps its earlier image. decodeStream returns null for data it
                // cannot decode, and exportPdf's guard then answers with the Gambar belum dipilih
                // toast.
                try {
                    // Buka gambar sebagai InputStream
                    InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);

                    // Dekode InputStream menjadi Bitmap
                    Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);

                    // Atur bitmap ke dalam ImageView
                    photoView.setImageBitmap(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Handles the storage answer for request code 1232. When the permission is granted, it picks
     * the folder path by SDK level and creates the folder. When it is denied, nothing is created
     * here, and getPdfFolder still tries mkdirs at export time.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // If request is cancelled, the result arrays are empty.
        if (requestCode == 1232) {
            // Only the first result is checked; storagePermissions holds a single entry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Izin diberikan, Anda dapat menjalankan kode untuk membuat folder
                String folderName = getString(R.string.creator_name);
                // Android 11 and up use the Downloads tree, the same one getPdfFolder uses. Older
                // versions place the creator_name folder at the external storage root instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Akses penyimpanan internal untuk versi Android 11 ke atas
                    pdfFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderName + "/" + "Surat jalan 29 item");
                } else {
                    // Akses penyimpanan eksternal untuk versi Android di bawah 11
                    pdfFolder = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/" + "Surat jalan 29 item");
                }
                // mkdirs creates every missing level, and its result is not checked. The static
                // field holds the path whether or not the folder now exists.
                if (!pdfFolder.exists()) {
                    pdfFolder.mkdirs(); // Buat folder jika belum ada
                }
            }
        } else {
            // Meminta izin WRITE_EXTERNAL_STORAGE jika belum diberikan
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // For any other request code, the permission is checked again. If it is still
                // missing, it is requested under 1232, so the answer comes back into the branch
                // above.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
                // Izin diberikan, Anda dapat menjalankan kode untuk membuat folder
                String folderName = getString(R.string.creator_name);
                // The same SDK split and folder creation as the granted branch above, reached when
                // the permission is already held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Akses penyimpanan internal untuk versi Android 11 ke atas
                    pdfFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderName + "/" + "Surat jalan 29 item");
                } else {
                    // Akses penyimpanan eksternal untuk versi Android di bawah 11
                    pdfFolder = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/" + "Surat jalan 29 item");
                }
                if (!pdfFolder.exists()) {
                    pdfFolder.mkdirs(); // Buat folder jika belum ada
                }
            }
        }
    }
    /**
     * Opens MainActivityHome and then finishes this activity through super.onBackPressed.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivityHome.class);
        // Jika Anda ingin MainActivity kedua Anda tidak tersimpan dalam tumpukan Aktivitas
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With CLEAR_TOP, if MainActivityHome is already in the task, the activities above it are
        // removed instead of a new copy being stacked on top.
        startActivity(intent);
        // Called after startActivity, so the home launch is already queued when this activity
        // finishes.
        super.onBackPressed();
    }
    /**
     * Order matters here. The layout is set before any findViewById, adContainer is bound before
     * getAdSize reads it, and every TextView is bound before the extras are copied in.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surat_jalan_hasil29);

        // Asks for storage write permission with request code 1232. The answer arrives in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asks only when the permission is not yet granted. The answer arrives later in
            // onRequestPermissionsResult, and onCreate carries on without waiting for it.
            ActivityCompat.requestPermissions(this, storagePermissions, 1232);
        }

        // Create a new banner ad view.
        adContainer = findViewById(R.id.adContainer);
        // A new AdView is made each time onCreate runs, and its unit id and size are set before
        // loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // At this point in onCreate the container has not been laid out yet, so its width reads 0
        // and getAdSize falls back to the screen width.
        adView.setAdSize(getAdSize());
        // Clear existing views from the adContainer
        adContainer.removeAllViews();
        // Add the adView to the adContainer
        AdRequest.Builder adRequestBuilder = UiHelper.addChildView(adContainer, adView);
        // The request is built from the builder that UiHelper.addChildView returns, and loadAd
        // starts loading. The ad appears later, after the request completes.
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        //insialisasi name id
        textParagraf = findViewById(R.id.textparagraf);
        textParagraf22 = findViewById(R.id.textparagraf22);
        textKepada = findViewById(R.id.textkepada);
        textPerusahaan = findViewById(R.id.textperusahaan);
        textPeriode = findViewById(R.id.textperiode);
        textBidangUsaha = findViewById(R.id.textbidangusaha);
        textAlamatKontak = findViewById(R.id.textalamatkontak);
        textNama = findViewById(R.id.textnama);
        textKendaraan = findViewById(R.id.textkendaraan);
        textNopol = findViewById(R.id.textnopol);
        textDriver = findViewById(R.id.textdriver);
        textParagraf = findViewById(R.id.textparagraf);

        
        // Item views are bound in three blocks of 29 (names, quantities, units), using the same
        // numbers the PDF rows print.
        textNamaItem1 = findViewById(R.id.textnamaitem1);
        textNamaItem2 = findViewById(R.id.textnamaitem2);
        textNamaItem3 = findViewById(R.id.textnamaitem3);
        textNamaItem4 = findViewById(R.id.textnamaitem4);
        textNamaItem5 = findViewById(R.id.textnamaitem5);
        textNamaItem6 = findViewById(R.id.textnamaitem6);
        textNamaItem7 = findViewById(R.id.textnamaitem7);
        textNamaItem8 = findViewById(R.id.textnamaitem8);
        textNamaItem9 = findViewById(R.id.textnamaitem9);
        textNamaItem10 = findViewById(R.id.textnamaitem10);
        textNamaItem11 = findViewById(R.id.textnamaitem11);
        textNamaItem12 = findViewById(R.id.textnamaitem12);
        textNamaItem13 = findViewById(R.id.textnamaitem13);
        textNamaItem14 = findViewById(R.id.textnamaitem14);
        textNamaItem15 = findViewById(R.id.textnamaitem15);
        textNamaItem16 = findViewById(R.id.textnamaitem16);
        textNamaItem17 = findViewById(R.id.textnamaitem17);
        textNamaItem18 = findViewById(R.id.textnamaitem18);
        textNamaItem19 = findViewById(R.id.textnamaitem19);
        textNamaItem20 = findViewById(R.id.textnamaitem20);
        textNamaItem21 = findViewById(R.id.textnamaitem21);
        textNamaItem22 = findViewById(R.id.textnamaitem22);
        textNamaItem23 = findViewById(R.id.textnamaitem23);
        textNamaItem24 = findViewById(R.id.textnamaitem24);
        textNamaItem25 = findViewById(R.id.textnamaitem25);
        textNamaItem26 = findViewById(R.id.textnamaitem26);
        textNamaItem27 = findViewById(R.id.textnamaitem27);
        textNamaItem28 = findViewById(R.id.textnamaitem28);
        textNamaItem29 = findViewById(R.id.textnamaitem29);

        // Quantity views for rows 1 to 29; exportPdf places each one in the Jumlah column of its
        // row.
        textJumlahItem1 = findViewById(R.id.textjumlahitem1);
        textJumlahItem2 = findViewById(R.id.textjumlahitem2);
        textJumlahItem3 = findViewById(R.id.textjumlahitem3);
        textJumlahItem4 = findViewById(R.id.textjumlahitem4);
        textJumlahItem5 = findViewById(R.id.textjumlahitem5);
        textJumlahItem6 = findViewById(R.id.textjumlahitem6);
        textJumlahItem7 = findViewById(R.id.textjumlahitem7);
        textJumlahItem8 = findViewById(R.id.textjumlahitem8);
        textJumlahItem9 = findViewById(R.id.textjumlahitem9);
        textJumlahItem10 = findViewById(R.id.textjumlahitem10);
        textJumlahItem11 = findViewById(R.id.textjumlahitem11);
        textJumlahItem12 = findViewById(R.id.textjumlahitem12);
        textJumlahItem13 = findViewById(R.id.textjumlahitem13);
        textJumlahItem14 = findViewById(R.id.textjumlahitem14);
        textJumlahItem15 = findViewById(R.id.textjumlahitem15);
        textJumlahItem16 = findViewById(R.id.textjumlahitem16);
        textJumlahItem17 = findViewById(R.id.textjumlahitem17);
        textJumlahItem18 = findViewById(R.id.textjumlahitem18);
        textJumlahItem19 = findViewById(R.id.textjumlahitem19);
        textJumlahItem20 = findViewById(R.id.textjumlahitem20);
        textJumlahItem21 = findViewById(R.id.textjumlahitem21);
        textJumlahItem22 = findViewById(R.id.textjumlahitem22);
        textJumlahItem23 = findViewById(R.id.textjumlahitem23);
        textJumlahItem24 = findViewById(R.id.textjumlahitem24);
        textJumlahItem25 = findViewById(R.id.textjumlahitem25);
        textJumlahItem26 = findViewById(R.id.textjumlahitem26);
        textJumlahItem27 = findViewById(R.id.textjumlahitem27);
        textJumlahItem28 = findViewById(R.id.textjumlahitem28);
        textJumlahItem29 = findViewById(R.id.textjumlahitem29);

        // Unit views for rows 1 to 29; exportPdf places each one in the Satuan column of its row.
        textSatuanItem1 = findViewById(R.id.textsatuanitem1);
        textSatuanItem2 = findViewById(R.id.textsatuanitem2);
        textSatuanItem3 = findViewById(R.id.textsatuanitem3);
        textSatuanItem4 = findViewById(R.id.textsatuanitem4);
        textSatuanItem5 = findViewById(R.id.textsatuanitem5);
        textSatuanItem6 = findViewById(R.id.textsatuanitem6);
        textSatuanItem7 = findViewById(R.id.textsatuanitem7);
        textSatuanItem8 = findViewById(R.id.textsatuanitem8);
        textSatuanItem9 = findViewById(R.id.textsatuanitem9);
        textSatuanItem10 = findViewById(R.id.textsatuanitem10);
        textSatuanItem11 = findViewById(R.id.textsatuanitem11);
        textSatuanItem12 = findViewById(R.id.textsatuanitem12);
        textSatuanItem13 = findViewById(R.id.textsatuanitem13);
        textSatuanItem14 = findViewById(R.id.textsatuanitem14);
        textSatuanItem15 = findViewById(R.id.textsatuanitem15);
        textSatuanItem16 = findViewById(R.id.textsatuanitem16);
        textSatuanItem17 = findViewById(R.id.textsatuanitem17);
        textSatuanItem18 = findViewById(R.id.textsatuanitem18);
        textSatuanItem19 = findViewById(R.id.textsatuanitem19);
        textSatuanItem20 = findViewById(R.id.textsatuanitem20);
        textSatuanItem21 = findViewById(R.id.textsatuanitem21);
        textSatuanItem22 = findViewById(R.id.textsatuanitem22);
        textSatuanItem23 = findViewById(R.id.textsatuanitem23);
        textSatuanItem24 = findViewById(R.id.textsatuanitem24);
        textSatuanItem25 = findViewById(R.id.textsatuanitem25);
        textSatuanItem26 = findViewById(R.id.textsatuanitem26);
        textSatuanItem27 = findViewById(R.id.textsatuanitem27);
        textSatuanItem28 = findViewById(R.id.textsatuanitem28);
        textSatuanItem29 = findViewById(R.id.textsatuanitem29);

        // photoView is bound before the extras block, which may set its bitmap.
        photoView = findViewById(R.id.photoview);

        //tombol back
        TextView buttonScanResult = findViewById(R.id.buttonhasil);
        // The buttonhasil view starts MainActivityHome with no flags and does not finish this
        // activity, unlike onBackPressed.
        buttonScanResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DalviLixHasil29.this, MainActivityHome.class);
                startActivity(intent);
            }
        });

        // When the activity starts without extras, every view keeps its layout text and photoView
        // keeps its layout image.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, and TextView.setText(null) shows
            // empty text. A single missing field therefore leaves its view blank instead of
            // failing. periode becomes the Di buat line.
            textPeriode.setText(bundle.getString("periode"));
            // perusahaan becomes the 20-point company heading. bidang_usaha and alamat_kontak
            // become the two 15-point lines under it.
            textPerusahaan.setText(bundle.getString("perusahaan"));
            textBidangUsaha.setText(bundle.getString("bidang_usaha"));
            textAlamatKontak.setText(bundle.getString("alamat_kontak"));
            // nama is printed in picTable, which is added right after the picture.
            textNama.setText(bundle.getString("nama"));
            textParagraf.setText(bundle.getString("paragraf"));
            // paragraf22 becomes the note text under the item table, and kepada becomes the
            // recipient line.
            textParagraf22.setText(bundle.getString("paragraf22"));
            textKepada.setText(bundle.getString("kepada"));
            // kendaraan, nopol and driver fill the three value cells of the delivery table.
            textKendaraan.setText(bundle.getString("kendaraan"));
            textNopol.setText(bundle.getString("nopol"));
            textDriver.setText(bundle.getString("driver"));

            // Name keys have no underscore before the number (nama_item1 to nama_item29). The
            // sender must use exactly these keys.
            textNamaItem1.setText(bundle.getString("nama_item1"));
            textNamaItem2.setText(bundle.getString("nama_item2"));
            textNamaItem3.setText(bundle.getString("nama_item3"));
            textNamaItem4.setText(bundle.getString("nama_item4"));
            textNamaItem5.setText(bundle.getString("nama_item5"));
            textNamaItem6.setText(bundle.getString("nama_item6"));
            textNamaItem7.setText(bundle.getString("nama_item7"));
            textNamaItem8.setText(bundle.getString("nama_item8"));
            textNamaItem9.setText(bundle.getString("nama_item9"));
            textNamaItem10.setText(bundle.getString("nama_item10"));
            textNamaItem11.setText(bundle.getString("nama_item11"));
            textNamaItem12.setText(bundle.getString("nama_item12"));
            textNamaItem13.setText(bundle.getString("nama_item13"));
            textNamaItem14.setText(bundle.getString("nama_item14"));
            textNamaItem15.setText(bundle.getString("nama_item15"));
            textNamaItem16.setText(bundle.getString("nama_item16"));
            textNamaItem17.setText(bundle.getString("nama_item17"));
            textNamaItem18.setText(bundle.getString("nama_item18"));
            textNamaItem19.setText(bundle.getString("nama_item19"));
            textNamaItem20.setText(bundle.getString("nama_item20"));
            textNamaItem21.setText(bundle.getString("nama_item21"));
            textNamaItem22.setText(bundle.getString("nama_item22"));
            textNamaItem23.setText(bundle.getString("nama_item23"));
            textNamaItem24.setText(bundle.getString("nama_item24"));
            textNamaItem25.setText(bundle.getString("nama_item25"));
            textNamaItem26.setText(bundle.getString("nama_item26"));
            textNamaItem27.setText(bundle.getString("nama_item27"));
            textNamaItem28.setText(bundle.getString("nama_item28"));
            textNamaItem29.setText(bundle.getString("nama_item29"));

            // Quantity keys follow the same form, jumlah_item1 to jumlah_item29.
            textJumlahItem1.setText(bundle.getString("jumlah_item1"));
            textJumlahItem2.setText(bundle.getString("jumlah_item2"));
            textJumlahItem3.setText(bundle.getString("jumlah_item3"));
            textJumlahItem4.setText(bundle.getString("jumlah_item4"));
            textJumlahItem5.setText(bundle.getString("jumlah_item5"));
            textJumlahItem6.setText(bundle.getString("jumlah_item6"));
            textJumlahItem7.setText(bundle.getString("jumlah_item7"));
            textJumlahItem8.setText(bundle.getString("jumlah_item8"));
            textJumlahItem9.setText(bundle.getString("jumlah_item9"));
            textJumlahItem10.setText(bundle.getString("jumlah_item10"));
            textJumlahItem11.setText(bundle.getString("jumlah_item11"));
            textJumlahItem12.setText(bundle.getString("jumlah_item12"));
            textJumlahItem13.setText(bundle.getString("jumlah_item13"));
            textJumlahItem14.setText(bundle.getString("jumlah_item14"));
            textJumlahItem15.setText(bundle.getString("jumlah_item15"));
            textJumlahItem16.setText(bundle.getString("jumlah_item16"));
            textJumlahItem17.setText(bundle.getString("jumlah_item17"));
            textJumlahItem18.setText(bundle.getString("jumlah_item18"));
            textJumlahItem19.setText(bundle.getString("jumlah_item19"));
            textJumlahItem20.setText(bundle.getString("jumlah_item20"));
            textJumlahItem21.setText(bundle.getString("jumlah_item21"));
            textJumlahItem22.setText(bundle.getString("jumlah_item22"));
            textJumlahItem23.setText(bundle.getString("jumlah_item23"));
            textJumlahItem24.setText(bundle.getString("jumlah_item24"));
            textJumlahItem25.setText(bundle.getString("jumlah_item25"));
            textJumlahItem26.setText(bundle.getString("jumlah_item26"));
            textJumlahItem27.setText(bundle.getString("jumlah_item27"));
            textJumlahItem28.setText(bundle.getString("jumlah_item28"));
            textJumlahItem29.setText(bundle.getString("jumlah_item29"));

            // Unit keys differ: they carry an underscore before the number, satuan_item_1 to
            // satuan_item_29. A sender using the nama or jumlah pattern would leave every unit
            // blank.
            textSatuanItem1.setText(bundle.getString("satuan_item_1"));
            textSatuanItem2.setText(bundle.getString("satuan_item_2"));
            textSatuanItem3.setText(bundle.getString("satuan_item_3"));
            textSatuanItem4.setText(bundle.getString("satuan_item_4"));
            textSatuanItem5.setText(bundle.getString("satuan_item_5"));
            textSatuanItem6.setText(bundle.getString("satuan_item_6"));
            textSatuanItem7.setText(bundle.getString("satuan_item_7"));
            textSatuanItem8.setText(bundle.getString("satuan_item_8"));
            textSatuanItem9.setText(bundle.getString("satuan_item_9"));
            textSatuanItem10.setText(bundle.getString("satuan_item_10"));
            textSatuanItem11.setText(bundle.getString("satuan_item_11"));
            textSatuanItem12.setText(bundle.getString("satuan_item_12"));
            textSatuanItem13.setText(bundle.getString("satuan_item_13"));
            textSatuanItem14.setText(bundle.getString("satuan_item_14"));
            textSatuanItem15.setText(bundle.getString("satuan_item_15"));
            textSatuanItem16.setText(bundle.getString("satuan_item_16"));
            textSatuanItem17.setText(bundle.getString("satuan_item_17"));
            textSatuanItem18.setText(bundle.getString("satuan_item_18"));
            textSatuanItem19.setText(bundle.getString("satuan_item_19"));
            textSatuanItem20.setText(bundle.getString("satuan_item_20"));

            textSatuanItem21.setText(bundle.getString("satuan_item_21"));
            textSatuanItem22.setText(bundle.getString("satuan_item_22"));
            textSatuanItem23.setText(bundle.getString("satuan_item_23"));
            textSatuanItem24.setText(bundle.getString("satuan_item_24"));
            textSatuanItem25.setText(bundle.getString("satuan_item_25"));
            textSatuanItem26.setText(bundle.getString("satuan_item_26"));
            textSatuanItem27.setText(bundle.getString("satuan_item_27"));
            textSatuanItem28.setText(bundle.getString("satuan_item_28"));
            textSatuanItem29.setText(bundle.getString("satuan_item_29"));

            // decodeFile returns null when the extra is missing, and setImageBitmap(null) then
            // leaves the view empty. Export needs a bitmap here or from a later gallery pick.
            Bitmap bit = BitmapFactory.decodeFile(this.getIntent().getExtras().getString("imagebitmap"));
            // Atur gambar bitmap ke dalam ImageView
            photoView.setImageBitmap(bit);
        }
        // setSupportActionBar needs the toolbar from the layout. getSupportActionBar returns the
        // bar created from it, so the title and subtitle must be set after this call.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The title is Home, and the subtitle below it is the creator_name string.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.creator_name));
    }

    /**
     * Inflates R.menu.menu, whose try_again_item entry is what starts the export in
     * onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returns the super result, which is true for an activity, so the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Only try_again_item is handled here and returns true to end the event. Every other item
     * falls through to the super method.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.try_again_item) {
            // The export runs only from this menu item. A FileNotFoundException from writing the
            // file is reported to the user with a short message.
            try {
                // Runs on the UI thread, and the PDF is fully built and closed before this call
                // returns.
                exportPdf();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    // menampilkan ukuran banner ads
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // getDefaultDisplay and getMetrics fill outMetrics with the display size in pixels and its
        // density.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The number of pixels per density-independent pixel, for example 2.0 on a 320 dpi screen.
        float density = outMetrics.density;
        // Use the container width, or the screen width while the container has no width yet
        float adViewWidth = adContainer.getWidth();
        // Zero means the container has not been laid out yet, which is the case when onCreate
        // calls this before the first layout pass.
        if (adViewWidth == 0) {
            // Worked example: widthPixels 1080 with density 2.75 gives 1080 / 2.75 = 392.7. The
            // int cast truncates that to 392 dp, the width passed to the anchored adaptive size
            // call.
            adViewWidth = outMetrics.widthPixels;
        }

        // Calculate the scaled width based on the current device's screen density.
        int adWidth = (int) (adViewWidth / density);

        // Determine the optimal ad height for the calculated width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
    }
}
