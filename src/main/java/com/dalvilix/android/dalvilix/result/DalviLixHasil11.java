/*
 * Shows a document form whose values arrive as Intent extras (header fields, eleven item rows of
 * name, quantity and unit, vehicle data and a photo file path) and turns the screen into a PDF
 * when the toolbar menu item is chosen. onCreate loads an adaptive banner ad, binds every TextView
 * and fills it from the extras. exportPdf later reads the text back from those same views, so the
 * views are the only state shared between the two steps. exportPdf builds iText tables cell by
 * cell, adds them to one Document in a fixed order, writes a timestamped file under Downloads and
 * then shows a progress dialog that it hands to ResultRefreshTimer. Storage permission is
 * requested in two steps, first with code 1 and then with code 1232, and the callback sets the
 * static downloadDir.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.app.ActivityCompat;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.colors.DeviceRgb;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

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
import app.eltador.WorkUtils;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import display.DisplayUtils;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import com.itextpdf.layout.properties.TextAlignment;

/**
 * Every overridden lifecycle and menu method is final, so a subclass cannot change how the screen
 * is filled or how the PDF is produced.
 */
public class DalviLixHasil11 extends ConnectivityActivity {

    public FrameLayout adContainer;
    public AdView adView;
    /**
     * The only image source for exportPdf. It is set either from the file path in the extras or
     * from a picked image in onActivityResult, and exportPdf refuses to run while it holds no
     * bitmap.
     */
    public ImageView photoView;
    /**
     * Requested with request code 1 in onCreate. That code reaches the default branch of
     * onRequestPermissionsResult, which can ask again with code 1232.
     */
    public static final String[] storagePermissions = new String[]
            {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Static, so it is shared by every instance of this activity. It stays null until
     * onRequestPermissionsResult assigns it, and exportPdf builds its own folder path instead of
     * reading this field.
     */
    public static File downloadDir;

    /**
     * Each view is filled from the extra with the same key as its id and read back by exportPdf
     * through getText cast to String. Item views numbered 1 to 11 feed item-table rows 1 to 11.
     */
    public TextView periodeView,
            companyView,
            fieldView,
            contactAddressView,
            namaView,
            itemNameView1,itemNameView2,itemNameView3,itemNameView4,itemNameView5,itemNameView6,itemNameView7,itemNameView8,itemNameView9,itemNameView10,itemNameView11,
            itemQuantityView1,itemQuantityView2,itemQuantityView3,itemQuantityView4,itemQuantityView5,itemQuantityView6,itemQuantityView7,itemQuantityView8,itemQuantityView9,itemQuantityView10,itemQuantityView11,
            itemUnitView1,itemUnitView2,itemUnitView3,itemUnitView4,itemUnitView5,itemUnitView6,itemUnitView7,itemUnitView8,itemUnitView9,itemUnitView10,itemUnitView11,
            kepadaView,
            paragraphView,
            paragraph22View,
            kendaraanView,
            nopolView,
            driverView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id that is looked up below. findViewById returns null for
        // an absent id, and the setText calls that follow would then throw.
        setContentView(R.layout.surat_jalan_hasil_11_item);

        // The result of this request arrives at onRequestPermissionsResult with code 1, which is
        // handled by its default branch rather than the 1232 case.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        // The AdView is created in code rather than inflated, so its unit id and size must be set
        // before loadAd is called.
        adView = new AdView(this);

        String admobId = getString(R.string.admob_id);
        adView.setAdUnitId(admobId);
        // adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Before the first layout pass the container reports width 0, so the screen width is used
        // instead. Example: widthPixels 1080 and density 2.75 give 392.7, and the int cast
        // truncates that to 392 dp.
        int adWidth = (int) ((adWidthPixels == 0f ? metrics.widthPixels : adWidthPixels) / density);
        // The SDK picks the banner height for the current orientation from this dp width. A
        // rotation recreates the activity and recomputes the width.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first ensures it holds only this AdView and no banner left over
        // from an earlier layout state.
        adContainer.removeAllViews();
        AdRequest.Builder helper = UiHelper.addChildView(adContainer, adView);
        // The request comes from the builder that addChildView returns after it places the AdView
        // in the container. loadAd fetches the ad asynchronously and does not block onCreate.
        AdRequest listener = helper.build();
        adView.loadAd(listener);

        // The view ids match the extra keys read further down, so renaming an id also means
        // renaming the key in the sending screen.
        paragraphView = (TextView) findViewById(R.id.paragraf);
        paragraph22View = (TextView) findViewById(R.id.paragraf22);
        kepadaView = (TextView) findViewById(R.id.kepada);
        companyView = (TextView) findViewById(R.id.perusahaan);
        periodeView = (TextView) findViewById(R.id.periode);
        fieldView = (TextView) findViewById(R.id.bidang_usaha);
        contactAddressView = (TextView) findViewById(R.id.alamat_kontak);
        namaView = (TextView) findViewById(R.id.nama);
        kendaraanView = (TextView) findViewById(R.id.kendaraan);
        nopolView = (TextView) findViewById(R.id.nopol);
        driverView = (TextView) findViewById(R.id.driver);

        // Binds the same id as the earlier paragraphView lookup, so the field still refers to the
        // same view.
        paragraphView = (TextView) findViewById(R.id.paragraf);
        itemNameView1 = (TextView) findViewById(R.id.nama_item1);
        itemNameView2 = (TextView) findViewById(R.id.nama_item2);
        itemNameView3 = (TextView) findViewById(R.id.nama_item3);
        itemNameView4 = (TextView) findViewById(R.id.nama_item4);
        itemNameView5 = (TextView) findViewById(R.id.nama_item5);
        itemNameView6 = (TextView) findViewById(R.id.nama_item6);
        itemNameView7 = (TextView) findViewById(R.id.nama_item7);
        itemNameView8 = (TextView) findViewById(R.id.nama_item8);
        itemNameView9 = (TextView) findViewById(R.id.nama_item9);
        itemNameView10 = (TextView) findViewById(R.id.nama_item10);
        itemNameView11 = (TextView) findViewById(R.id.nama_item11);

        itemQuantityView1 = (TextView) findViewById(R.id.jumlah_item1);
        itemQuantityView2 = (TextView) findViewById(R.id.jumlah_item2);
        itemQuantityView3 = (TextView) findViewById(R.id.jumlah_item3);
        itemQuantityView4 = (TextView) findViewById(R.id.jumlah_item4);
        itemQuantityView5 = (TextView) findViewById(R.id.jumlah_item5);
        itemQuantityView6 = (TextView) findViewById(R.id.jumlah_item6);
        itemQuantityView7 = (TextView) findViewById(R.id.jumlah_item7);
        itemQuantityView8 = (TextView) findViewById(R.id.jumlah_item8);
        itemQuantityView9 = (TextView) findViewById(R.id.jumlah_item9);
        itemQuantityView10 = (TextView) findViewById(R.id.jumlah_item10);
        itemQuantityView11 = (TextView) findViewById(R.id.jumlah_item11);

        // Unit ids and keys put an underscore before the digit (satuan_item_1), unlike the name
        // and quantity keys (nama_item1). The sender must use exactly these spellings.
        itemUnitView1 = (TextView) findViewById(R.id.satuan_item_1);
        itemUnitView2 = (TextView) findViewById(R.id.satuan_item_2);
        itemUnitView3 = (TextView) findViewById(R.id.satuan_item_3);
        itemUnitView4 = (TextView) findViewById(R.id.satuan_item_4);
        itemUnitView5 = (TextView) findViewById(R.id.satuan_item_5);
        itemUnitView6 = (TextView) findViewById(R.id.satuan_item_6);
        itemUnitView7 = (TextView) findViewById(R.id.satuan_item_7);
        itemUnitView8 = (TextView) findViewById(R.id.satuan_item_8);
        itemUnitView9 = (TextView) findViewById(R.id.satuan_item_9);
        itemUnitView10 = (TextView) findViewById(R.id.satuan_item_10);
        itemUnitView11 = (TextView) findViewById(R.id.satuan_item_11);

        photoView = (ImageView) findViewById(R.id.photoView);


        // Opens the home screen with no intent flags and without finishing this activity, unlike
        // onBackPressed, which adds FLAG_ACTIVITY_CLEAR_TOP and lets super finish this screen.
        TextView btn_kembali = (TextView) findViewById(R.id.btnKembali);
        btn_kembali.setOnClickListener(view -> {
            Intent kembali = new Intent(this, MainActivityHome.class);
            startActivity(kembali);
        });


        // Without extras, every view keeps its layout text and the photo stays as laid out. The
        // bitmap check in exportPdf then decides whether a PDF can be made.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // Bundle.getString returns null for an absent key, and TextView.setText(null) shows
            // empty text. A missing field therefore appears as a blank cell in the PDF.
            periodeView.setText(extra.getString("periode"));
            companyView.setText(extra.getString("perusahaan"));
            fieldView.setText(extra.getString("bidang_usaha"));
            contactAddressView.setText(extra.getString("alamat_kontak"));
            namaView.setText(extra.getString("nama"));
            paragraphView.setText(extra.getString("paragraf"));
            paragraph22View.setText(extra.getString("paragraf22"));
            kepadaView.setText(extra.getString("kepada"));
            kendaraanView.setText(extra.getString("kendaraan"));
            nopolView.setText(extra.getString("nopol"));
            driverView.setText(extra.getString("driver"));

            itemNameView1.setText(extra.getString("nama_item1"));
            itemNameView2.setText(extra.getString("nama_item2"));
            itemNameView3.setText(extra.getString("nama_item3"));
            itemNameView4.setText(extra.getString("nama_item4"));
            itemNameView5.setText(extra.getString("nama_item5"));
            itemNameView6.setText(extra.getString("nama_item6"));
            itemNameView7.setText(extra.getString("nama_item7"));
            itemNameView8.setText(extra.getString("nama_item8"));
            itemNameView9.setText(extra.getString("nama_item9"));
            itemNameView10.setText(extra.getString("nama_item10"));
            itemNameView11.setText(extra.getString("nama_item11"));

            itemQuantityView1.setText(extra.getString("jumlah_item1"));
            itemQuantityView2.setText(extra.getString("jumlah_item2"));
            itemQuantityView3.setText(extra.getString("jumlah_item3"));
            itemQuantityView4.setText(extra.getString("jumlah_item4"));
            itemQuantityView5.setText(extra.getString("jumlah_item5"));
            itemQuantityView6.setText(extra.getString("jumlah_item6"));
            itemQuantityView7.setText(extra.getString("jumlah_item7"));
            itemQuantityView8.setText(extra.getString("jumlah_item8"));
            itemQuantityView9.setText(extra.getString("jumlah_item9"));
            itemQuantityView10.setText(extra.getString("jumlah_item10"));
            itemQuantityView11.setText(extra.getString("jumlah_item11"));

            itemUnitView1.setText(extra.getString("satuan_item_1"));
            itemUnitView2.setText(extra.getString("satuan_item_2"));
            itemUnitView3.setText(extra.getString("satuan_item_3"));
            itemUnitView4.setText(extra.getString("satuan_item_4"));
            itemUnitView5.setText(extra.getString("satuan_item_5"));
            itemUnitView6.setText(extra.getString("satuan_item_6"));
            itemUnitView7.setText(extra.getString("satuan_item_7"));
            itemUnitView8.setText(extra.getString("satuan_item_8"));
            itemUnitView9.setText(extra.getString("satuan_item_9"));
            itemUnitView10.setText(extra.getString("satuan_item_10"));
            itemUnitView11.setText(extra.getString("satuan_item_11"));

            // The photo is decoded from the file named under "imagebitmap". exportPdf later reads
            // it back from photoView as a BitmapDrawable, so the PDF needs this image, or one
            // picked through onActivityResult.
            Bitmap receivedBitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            photoView.setImageBitmap(receivedBitmap);

        }


        Toolbar toolbar = findViewById(R.id.toolbar_send6);
        // The toolbar has to become the action bar before getSupportActionBar is used and before
        // the options menu is inflated into it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds convertPdf10, the only item this activity handles itself.
        getMenuInflater().inflate(R.menu.menu_pdf_send6, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the convert item is consumed here. Every other item, including the home arrow, goes
        // to the superclass.
        if (item.getItemId() == R.id.convertPdf10) {
            try {
                // PdfWriter throws FileNotFoundException when the target file cannot be created,
                // for example when write access to Downloads is missing. The exception passes
                // through exportPdf to this catch.
                exportPdf();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                // Returns true after showing the error toast so the click counts as handled and
                // does not reach the superclass.
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * Reads every bound view, lays the values out as iText tables, writes the PDF and shows a
     * progress dialog. Precondition: photoView must hold a BitmapDrawable with a non-null bitmap.
     * All work runs on the calling (UI) thread.
     */
    public final void exportPdf() throws FileNotFoundException {
        // The check runs before any folder or file is created, so a missing image leaves nothing
        // on disk. The cast at logo further down depends on this check having passed.
        if (!(photoView.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoView.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }

        // Example result: <Downloads>/<app_name>/Surat jalan 11  item, with two spaces before
        // "item". On Android 11 and later, onRequestPermissionsResult builds the same path for
        // downloadDir, so the spelling must stay identical in both places.
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+ getString(R.string.app_name) ;
        File folderPath = new File(folder,"Surat jalan 11  item");
        if (!folderPath.exists()) {
            // The mkdirs result is ignored. If the folder cannot be made, the PdfWriter below
            // fails with FileNotFoundException, which the menu handler reports.
            folderPath.mkdirs();
        }
// timestamp-based name for every PDF file
        String pdfName = String.format("surat_jalan_11_item_%d.pdf",System.currentTimeMillis());
        File pdfFile = new File(folderPath,pdfName);
        // Writer, PdfDocument and layout Document are chained. Only document.close at the end
        // finishes and flushes the file, so an exception between here and close leaves a partial
        // file.
        PdfWriter writer = new PdfWriter(pdfFile);
        PdfDocument pdfDocument = new PdfDocument(writer);
        Document document = new Document(pdfDocument);


        // Orange is the background of the header cells in the item and vehicle tables, and white
        // is the background of their body cells.
        Color blackColor = new DeviceRgb(0, 0, 0);
        Color orangeColor = new DeviceRgb(255, 112, 67);
        Color whiteColor = new DeviceRgb(255, 255, 255);

        // A single 600-wide column holding the company name, business field and contact address.
        // It is passed to buildPipeline together with the document and is not added to the
        // document directly in this method.
        float[] ColumnWidths2 = {600f};
        Table companywraptable = new Table(ColumnWidths2);
        // A 4.5-wide solid black line. The two separators after it are each derived by
        // WorkUtils.buildLayerBounds from the separator built just before, so the order of these
        // three steps decides each one's input.
        SolidLine disLine2 = new SolidLine(4.5f);


        disLine2.setColor(ColorConstants.BLACK);
        LineSeparator wrapAllBorder = new LineSeparator(disLine2);

        SolidLine disLine3 = WorkUtils.buildLayerBounds(100f, wrapAllBorder, 5f, 1.5f);
        disLine3.setColor(ColorConstants.BLACK);
        LineSeparator outerBorder = new LineSeparator(disLine3);

        SolidLine disLine4 = WorkUtils.buildLayerBounds(100f, outerBorder, 2f, 1f);
        disLine4.setColor(ColorConstants.BLACK);
        LineSeparator innerbodyBorder = new LineSeparator(disLine4);

        // Applied to the innermost separator before it is later added after the note block.
        UiHelper.applyWeightAndScale(100f, innerbodyBorder, 5f);


        // Four columns (40 + 380 + 90 + 90 = 600) match the width of the single-column tables.
        // Cells fill left to right, so every row needs exactly four addCell calls in the order
        // number, name, quantity, unit. Four header cells plus 11 × 4 body cells make 48 cells, or
        // 12 rows.
        float[] ColumnWidths4 = {40, 380, 90,90};
        Table tableitem = new Table(ColumnWidths4);

        float[] ColumnWidths5 = {40, 380, 90,90};
        // Uses the same widths as the item table. No cells are added to it in this method, and it
        // is still added to the document just before tableitem.
        Table tablesign = new Table(ColumnWidths5);

        // Three columns that receive three header cells and then three value cells, giving two
        // rows. The value cells must follow the same order: kendaraan, nopol, driver.
        float[] ColumnWidths6 = {100,100,100};
        Table tablecar = new Table(ColumnWidths6);



        float[] tableFooter2 = {600f};
        // Each single-column table puts every added cell on its own row, so the order of addCell
        // calls is the top-to-bottom order on the page.
        Table tableTitle2 = new Table(tableFooter2);
        float[] tableFooters = {600f};
        Table tableTitle = new Table(tableFooters);



        float[] tableFooter = {600f};
        Table tableTitle3 = new Table(tableFooter);

        float[] tableFooter3 = {600f};
        Table tableTitle4 = new Table(tableFooter3);

        // Two columns 400 and 200 wide. Three cells go in: the first two share row one, and the
        // third starts a second row alone.
        float[] tableFooter5 = {400,200};
        Table tableTitle6 = new Table(tableFooter5);

        float[] tableFooter6 = {600f};
        Table tableTitle7 = new Table(tableFooter6);

        // Both footer tables use the 300/200 widths, so their left cells stay blank and their
        // right cells line up. The name in tableTitlefooter therefore sits under
        // "Bag.Administrasi," from tableTitlefooter2.
        float[] tableFooter8 = {300,200};
        Table tableTitlefooter2 = new Table(tableFooter8);
        Table tableTitlefooter = new Table(tableFooter8);

        float[] ColumnWidths3 = {300,200};
        Table footbottomFooter = new Table(ColumnWidths3);




        // Company block: three centred rows in sizes 20, 15 and 15, taken from the company, field
        // and contact-address views.
        Cell cell38;
        {
            cell38 = newBlankRow();

            String company = (String) companyView.getText();
            Paragraph companyParagraph = new Paragraph(company);
            companyParagraph.setProperty(70, TextAlignment.CENTER);
            companyParagraph.setFontSize(20f);
            companyParagraph.setFontColor(ColorConstants.BLACK);
            // The cell from newBlankRow already holds an empty paragraph, so the company text is
            // added after it in the same cell.
            cell38.add(companyParagraph);
            companywraptable.addCell(cell38);
        }
        Cell cell39;
        {
            cell39 = newBlankRow();

            String field = (String) fieldView.getText();
            Paragraph fieldParagraph = new Paragraph(field);
            fieldParagraph.setProperty(70, TextAlignment.CENTER);
            fieldParagraph.setFontSize(15f);
            fieldParagraph.setFontColor(ColorConstants.BLACK);
            cell39.add(fieldParagraph);
            companywraptable.addCell(cell39);
        }
        Cell cell40;
        {
            cell40 = newBlankRow();

            String contactAddress = (String) contactAddressView.getText();
            Paragraph contactAddressParagraph = new Paragraph(contactAddress);
            contactAddressParagraph.setProperty(70, TextAlignment.CENTER);
            contactAddressParagraph.setFontSize(15f);
            contactAddressParagraph.setFontColor(ColorConstants.BLACK);
            cell40.add(contactAddressParagraph);
            companywraptable.addCell(cell40);
        }

        // The fixed document title, set at 12 points and centred as the first row of tableTitle.
        Cell cellFooter3;
        {
            cellFooter3 = newBlankRow();
            Paragraph footerno = new Paragraph("SURAT JALAN");
            footerno.setProperty(9, null);
            footerno.setProperty(70,TextAlignment.CENTER);
            footerno.setFontSize(12f);
            footerno.setFontColor(ColorConstants.BLACK);
            cellFooter3.add(footerno);
            tableTitle.addCell(cellFooter3);

        }

        Cell cell;
        {

            cell = newBlankRow();
            // A separate clock read from the one used in the file name, so the printed number can
            // differ from the number in pdfName by the time elapsed in between.
            long timestamp = System.currentTimeMillis();
            String old = String.format("Nomor:%d",timestamp);
            Paragraph oldParaph = new Paragraph(old);
            oldParaph.setProperty(70, TextAlignment.CENTER);
            cell.add(oldParaph);
            tableTitle.addCell(cell);
        }
        // An empty spacer row under the number line.
        Cell cell3;
        {
            cell3 = newBlankRow();
            tableTitle.addCell(cell3);
        }
        Cell cell131;
        {
            // The empty text makes the 400-wide left column of tableTitle6 blank, which pushes the
            // date into the 200-wide right column.
            cell131 = newBlankRow();
            String pecommah = "";
            Paragraph recom4 = UiHelper.createWithSize(pecommah, 12f);
            recom4.setProperty(70, TextAlignment.RIGHT);

            cell131.add(recom4);
            tableTitle6.addCell(cell131);

        }
        Cell cellbody3;
        {

            // Built with the plain Cell constructor rather than newBlankRow, so it keeps the
            // default cell settings that newBlankRow changes.
            cellbody3 = new Cell(1, 1);
            // The "Di buat :  " prefix and periodeView are handed to appendText, which produces
            // the text of the date line.
            String periode = UiHelper.appendText(periodeView, new StringBuilder("Di buat :  "));
            Paragraph periodeParagraph = new Paragraph(periode);

            periodeParagraph.setProperty(70, TextAlignment.CENTER);
            periodeParagraph.setFontSize(12f);
            periodeParagraph.setFontColor(ColorConstants.BLACK);
            cellbody3.add(periodeParagraph);
            tableTitle6.addCell(cellbody3);

        }


        Cell cell66;
        {
            // The third cell of a two-column table, so it sits alone on the second row as bottom
            // spacing.
            cell66 = newBlankRow();
            tableTitle6.addCell(cell66);
        }
        Cell cell6;
        {
            // tableTitle2 holds a blank row, the bold left-aligned "Kepada :  " line built from
            // kepadaView, and another blank row.
            cell6 = newBlankRow();
            tableTitle2.addCell(cell6);

        }
        Cell cellbody4;
        {
            cellbody4 = newBlankRow();
            String kepada = UiHelper.appendText(kepadaView, new StringBuilder("Kepada :  "));

            Paragraph kepadaParagraph = new Paragraph(kepada);
            kepadaParagraph.setProperty(70, TextAlignment.LEFT);
            kepadaParagraph.setFontSize(12f);
            kepadaParagraph.setBold();
            kepadaParagraph.setFontColor(ColorConstants.BLACK);
            cellbody4.add(kepadaParagraph);
            tableTitle2.addCell(cellbody4);

        }


        Cell cell8;
        {
            cell8 = newBlankRow();
            tableTitle2.addCell(cell8);
        }
        Cell kepadaa;
        {
            // tableTitle7 surrounds the main body text with a blank row above and below.
            kepadaa = newBlankRow();
            tableTitle7.addCell(kepadaa);
        }
        Cell cellbody5;
        {
            cellbody5 = newBlankRow();
            // The body text is set at 15 points and left-aligned, larger than the 12-point header
            // lines.
            String paragraf = (String) paragraphView.getText();
            Paragraph paragrafParagraph = new Paragraph(paragraf);
            paragrafParagraph.setProperty(70, TextAlignment.LEFT);
            paragrafParagraph.setFontSize(15f);
            paragrafParagraph.setFontColor(ColorConstants.BLACK);
            cellbody5.add(paragrafParagraph);
            tableTitle7.addCell(cellbody5);
        }

        Cell cellspasi;
        {
            cellspasi = newBlankRow();
            tableTitle7.addCell(cellspasi);
        }
        
        
        Cell cellWrap11;
        {
            // Header row of the item table. All four header cells use an orange background with
            // white text. This one sets the colour directly, while the other three build their
            // paragraphs through UiHelper.createWithFilter.
            cellWrap11 = new Cell(1, 1);
            Paragraph element11 = new Paragraph("No.");
            element11.setFontColor(ColorConstants.WHITE);
            cellWrap11.add(element11);
            cellWrap11.setBackgroundColor(orangeColor);
            cellWrap11.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap11);
        }
        Cell cellWrap12;
        {
            cellWrap12 = new Cell(1, 1);
            Paragraph element12 = UiHelper.createWithFilter("Nama barang", ColorConstants.WHITE
            );
            cellWrap12.add(element12);
            cellWrap12.setBackgroundColor(orangeColor);
            cellWrap12.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap12);
        }
        Cell cellWrap13;
        {
            cellWrap13 = new Cell(1, 1);
            Paragraph element13 = UiHelper.createWithFilter("Jumlah", ColorConstants.WHITE
            );
            cellWrap13.add(element13);
            cellWrap13.setBackgroundColor(orangeColor);
            cellWrap13.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap13);
        }
        Cell cellWrap14;
        {
            cellWrap14 = new Cell(1, 1);
            Paragraph element14 = UiHelper.createWithFilter("Satuan",
                    ColorConstants.WHITE
            );
            cellWrap14.add(element14);
            cellWrap14.setBackgroundColor(orangeColor);
            cellWrap14.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap14);
        }

        Cell cellWrap52;
        {
            cellWrap52 = new Cell(1, 1);
            // Row numbers are fixed literals, not computed, so a row whose item views are empty
            // still prints its number.
            Paragraph elementWrap52 = new Paragraph("1");
            cellWrap52.add(elementWrap52);
            cellWrap52.setBackgroundColor(whiteColor);
            cellWrap52.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap52);
        }
        Cell cellWrap53;
        {
            cellWrap53 = new Cell(1, 1);

            String item14 =  (String) itemNameView1.getText();
            Paragraph elementWrap53 = new Paragraph(item14);
            cellWrap53.add(elementWrap53);
            cellWrap53.setBackgroundColor(whiteColor);
            cellWrap53.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap53);
        }
        Cell cellWrap54;
        {
            cellWrap54 = new Cell(1, 1);

            String item14 =  (String) itemQuantityView1.getText();
            Paragraph elementWrap54 = new Paragraph(item14);

            cellWrap54.add(elementWrap54);
            cellWrap54.setBackgroundColor(whiteColor);
            cellWrap54.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap54);
        }
        Cell cellWrap55;
        {
            cellWrap55 = new Cell(1, 1);

            String item14 =  (String) itemUnitView1.getText();
            Paragraph elementWrap55 = new Paragraph(item14);

            cellWrap55.add(elementWrap55);
            cellWrap55.setBackgroundColor(whiteColor);
            cellWrap55.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap55);
        }

        // Row 2 uses the same four-cell pattern. Variable names do not follow row numbers (row 2
        // is cellWrap15 to cellWrap18), so find a row by its number paragraph when editing it.
        Cell cellWrap15;
        {
            cellWrap15 = new Cell(1, 1);
            Paragraph elementWrap15 = new Paragraph("2");
            cellWrap15.add(elementWrap15);
            cellWrap15.setBackgroundColor(whiteColor);
            cellWrap15.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap15);
        }
        Cell cellWrap16;
        {
            cellWrap16 = new Cell(1, 1);

            String item15 =  (String) itemNameView2.getText();
            Paragraph elementWrap16 = new Paragraph(item15);
            cellWrap16.add(elementWrap16);
            cellWrap16.setBackgroundColor(whiteColor);
            cellWrap16.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap16);
        }
        Cell cellWrap17;
        {
            cellWrap17 = new Cell(1, 1);

            String item15 =  (String) itemQuantityView2.getText();
            Paragraph elementWrap17 = new Paragraph(item15);
            cellWrap17.add(elementWrap17);
            cellWrap17.setBackgroundColor(whiteColor);
            cellWrap17.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap17);
        }
        Cell cellWrap18;
        {
            cellWrap18 = new Cell(1, 1);

            String item15 =  (String) itemUnitView2.getText();
            Paragraph elementWrap18 = new Paragraph(item15);
            cellWrap18.add(elementWrap18);
            cellWrap18.setBackgroundColor(whiteColor);
            cellWrap18.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap18);
        }

        // Row 3 reads the third set of item views. Each row differs from the others only in its
        // number literal and its three view fields.
        Cell cellWrap21;
        {
            cellWrap21 = new Cell(1, 1);
            Paragraph elementWrap21 = new Paragraph("3");
            cellWrap21.add(elementWrap21);
            cellWrap21.setBackgroundColor(whiteColor);
            cellWrap21.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap21);
        }
        Cell cellWrap22;
        {
            cellWrap22 = new Cell(1, 1);

            String item16 =  (String) itemNameView3.getText();
            Paragraph elementWrap22 = new Paragraph(item16);
            cellWrap22.add(elementWrap22);
            cellWrap22.setBackgroundColor(whiteColor);
            cellWrap22.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap22);
        }
        Cell cellWrap23;
        {
            cellWrap23 = new Cell(1, 1);

            String item16 =  (String) itemQuantityView3.getText();
            Paragraph elementWrap23 = new Paragraph(item16);
            cellWrap23.add(elementWrap23);
            cellWrap23.setBackgroundColor(whiteColor);
            cellWrap23.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap23);
        }
        Cell cellWrap24;
        {
            cellWrap24 = new Cell(1, 1);

            String item16 =  (String) itemUnitView3.getText();
            Paragraph elementWrap24 = new Paragraph(item16);
            cellWrap24.add(elementWrap24);
            cellWrap24.setBackgroundColor(whiteColor);
            cellWrap24.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap24);
        }

        Cell cellWrap25;
        {
            cellWrap25 = new Cell(1, 1);
            Paragraph elementWrap25 = new Paragraph("4");
            cellWrap25.add(elementWrap25);
            cellWrap25.setBackgroundColor(whiteColor);
            cellWrap25.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap25);
        }
        Cell cellWrap26;
        {
            cellWrap26 = new Cell(1, 1);

            String item17 =  (String) itemNameView4.getText();
            Paragraph elementWrap26 = new Paragraph(item17);
            cellWrap26.add(elementWrap26);
            cellWrap26.setBackgroundColor(whiteColor);
            cellWrap26.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap26);
        }
        Cell cellWrap27;
        {
            cellWrap27 = new Cell(1, 1);

            String item17 =  (String) itemQuantityView4.getText();
            Paragraph elementWrap27 = new Paragraph(item17);
            cellWrap27.add(elementWrap27);
            cellWrap27.setBackgroundColor(whiteColor);
            cellWrap27.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap27);
        }
        Cell cellWrap28;
        {
            cellWrap28 = new Cell(1, 1);

            String item17 =  (String) itemUnitView4.getText();
            Paragraph elementWrap28 = new Paragraph(item17);
            cellWrap28.add(elementWrap28);
            cellWrap28.setBackgroundColor(whiteColor);
            cellWrap28.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap28);
        }

        // Row 5 follows the same four-cell pattern, reading the fifth set of item views.
        Cell cellWrap31;
        {
            cellWrap31 = new Cell(1, 1);
            Paragraph elementWrap31 = new Paragraph("5");
            cellWrap31.add(elementWrap31);
            cellWrap31.setBackgroundColor(whiteColor);
            cellWrap31.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap31);
        }
        Cell cellWrap32;
        {
            cellWrap32 = new Cell(1, 1);

            String item18 =  (String) itemNameView5.getText();
            Paragraph elementWrap32 = new Paragraph(item18);
            cellWrap32.add(elementWrap32);
            cellWrap32.setBackgroundColor(whiteColor);
            cellWrap32.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap32);
        }
        Cell cellWrap33;
        {
            cellWrap33 = new Cell(1, 1);

            String item18 =  (String) itemQuantityView5.getText();
            Paragraph elementWrap33 = new Paragraph(item18);
            cellWrap33.add(elementWrap33);
            cellWrap33.setBackgroundColor(whiteColor);
            cellWrap33.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap33);
        }
        Cell cellWrap34;
        {
            cellWrap34 = new Cell(1, 1);

            String item18 =  (String) itemUnitView5.getText();
            Paragraph elementWrap34 = new Paragraph(item18);
            cellWrap34.add(elementWrap34);
            cellWrap34.setBackgroundColor(whiteColor);
            cellWrap34.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap34);
        }

        Cell cellWrap35;
        {
            cellWrap35 = new Cell(1, 1);
            Paragraph elementWrap35 = new Paragraph("6");
            cellWrap35.add(elementWrap35);
            cellWrap35.setBackgroundColor(whiteColor);
            cellWrap35.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap35);
        }
        Cell cellWrap36;
        {
            cellWrap36 = new Cell(1, 1);

            String item19 =  (String) itemNameView6.getText();
            Paragraph elementWrap36 = new Paragraph(item19);
            cellWrap36.add(elementWrap36);
            cellWrap36.setBackgroundColor(whiteColor);
            cellWrap36.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap36);
        }
        Cell cellWrap37;
        {
            cellWrap37 = new Cell(1, 1);

            String item19 =  (String) itemQuantityView6.getText();
            Paragraph elementWrap37 = new Paragraph(item19);
            cellWrap37.add(elementWrap37);
            cellWrap37.setBackgroundColor(whiteColor);
            cellWrap37.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap37);
        }
        Cell cellWrap38;
        {
            cellWrap38 = new Cell(1, 1);

            String item19 =  (String) itemUnitView6.getText();
            Paragraph elementWrap38 = new Paragraph(item19);
            cellWrap38.add(elementWrap38);
            cellWrap38.setBackgroundColor(whiteColor);
            cellWrap38.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap38);
        }

        Cell cellWrap41;
        {
            cellWrap41 = new Cell(1, 1);
            Paragraph elementWrap41 = new Paragraph("7");
            cellWrap41.add(elementWrap41);
            cellWrap41.setBackgroundColor(whiteColor);
            cellWrap41.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap41);
        }
        Cell cellWrap42;
        {
            cellWrap42 = new Cell(1, 1);

            String item20 =  (String) itemNameView7.getText();
            Paragraph elementWrap42 = new Paragraph(item20);
            cellWrap42.add(elementWrap42);
            cellWrap42.setBackgroundColor(whiteColor);
            cellWrap42.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap42);
        }
        Cell cellWrap43;
        {
            cellWrap43 = new Cell(1, 1);

            String item20 =  (String) itemQuantityView7.getText();
            Paragraph elementWrap43 = new Paragraph(item20);
            cellWrap43.add(elementWrap43);
            cellWrap43.setBackgroundColor(whiteColor);
            cellWrap43.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap43);
        }
        Cell cellWrap44;
        {
            cellWrap44 = new Cell(1, 1);

            String item20 =  (String) itemUnitView7.getText();
            Paragraph elementWrap44 = new Paragraph(item20);
            cellWrap44.add(elementWrap44);
            cellWrap44.setBackgroundColor(whiteColor);
            cellWrap44.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap44);
        }

        // Row 8 reads the eighth set of item views.
        Cell cellWrap45;
        {
            cellWrap45 = new Cell(1, 1);
            Paragraph elementWrap45 = new Paragraph("8");
            cellWrap45.add(elementWrap45);
            cellWrap45.setBackgroundColor(whiteColor);
            cellWrap45.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap45);
        }
        Cell cellWrap46;
        {
            cellWrap46 = new Cell(1, 1);

            String item21 =  (String) itemNameView8.getText();
            Paragraph elementWrap46 = new Paragraph(item21);
            cellWrap46.add(elementWrap46);
            cellWrap46.setBackgroundColor(whiteColor);
            cellWrap46.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap46);
        }
        Cell cellWrap47;
        {
            cellWrap47 = new Cell(1, 1);

            String item21 =  (String) itemQuantityView8.getText();
            Paragraph elementWrap47 = new Paragraph(item21);
            cellWrap47.add(elementWrap47);
            cellWrap47.setBackgroundColor(whiteColor);
            cellWrap47.setTextAlignment(TextAlignment.CENTER);
            tableitem.addCell(cellWrap47);
        }
        Cell cellWrap48;
        {
            cellWrap48 = new Cell(1, 1);

            String item21 =  (String) itemUnitView8.getText();
            Paragraph elementWrap48 = new Paragraph(item21);
            cellWrap48.add(elementWrap48);
            cellWrap48.setBackgroundColor(whiteColor);
            cellWrap48.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap48);
        }

        // Row 9's later cells carry an n suffix because cellWrap52 to cellWrap55 are already
        // declared for row 1 in this method.
        Cell cellWrap51;
        {
            cellWrap51 = new Cell(1, 1);
            Paragraph elementWrap51 = new Paragraph("9");
            cellWrap51.add(elementWrap51);
            cellWrap51.setBackgroundColor(whiteColor);
            cellWrap51.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap51);
        }
        Cell cellWrap52n;
        {
            cellWrap52n = new Cell(1, 1);

            String item22 =  (String) itemNameView9.getText();
            Paragraph elementWrap52n = new Paragraph(item22);
            cellWrap52n.add(elementWrap52n);
            cellWrap52n.setBackgroundColor(whiteColor);
            cellWrap52n.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap52n);
        }
        Cell cellWrap53n;
        {
            cellWrap53n = new Cell(1, 1);

            String item22 =  (String) itemQuantityView9.getText();
            Paragraph elementWrap53n = new Paragraph(item22);
            cellWrap53n.add(elementWrap53n);
            cellWrap53n.setBackgroundColor(whiteColor);
            cellWrap53n.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap53n);
        }
        Cell cellWrap54n;
        {
            cellWrap54n = new Cell(1, 1);

            String item22 =  (String) itemUnitView9.getText();
            Paragraph elementWrap54n = new Paragraph(item22);
            cellWrap54n.add(elementWrap54n);
            cellWrap54n.setBackgroundColor(whiteColor);
            cellWrap54n.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap54n);
        }

        Cell cellWrap55n;
        {
            cellWrap55n = new Cell(1, 1);
            Paragraph elementWrap55n = new Paragraph("10");
            cellWrap55n.add(elementWrap55n);
            cellWrap55n.setBackgroundColor(whiteColor);
            cellWrap55n.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap55n);
        }
        Cell cellWrap56;
        {
            cellWrap56 = new Cell(1, 1);

            String item23 =  (String) itemNameView10.getText();
            Paragraph elementWrap56 = new Paragraph(item23);
            cellWrap56.add(elementWrap56);
            cellWrap56.setBackgroundColor(whiteColor);
            cellWrap56.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap56);
        }
        Cell cellWrap57;
        {
            cellWrap57 = new Cell(1, 1);

            String item23 =  (String) itemQuantityView10.getText();
            Paragraph elementWrap57 = new Paragraph(item23);
            cellWrap57.add(elementWrap57);
            cellWrap57.setBackgroundColor(whiteColor);
            cellWrap57.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap57);
        }
        Cell cellWrap58;
        {
            cellWrap58 = new Cell(1, 1);

            String item23 =  (String) itemUnitView10.getText();
            Paragraph elementWrap58 = new Paragraph(item23);
            cellWrap58.add(elementWrap58);
            cellWrap58.setBackgroundColor(whiteColor);
            cellWrap58.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap58);
        }

        // Row 11 adds the last four of the 48 cells, completing the final row of the item table.
        Cell cellWrap61;
        {
            cellWrap61 = new Cell(1, 1);
            Paragraph elementWrap61 = new Paragraph("11");
            cellWrap61.add(elementWrap61);
            cellWrap61.setBackgroundColor(whiteColor);
            cellWrap61.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap61);
        }
        Cell cellWrap62;
        {
            cellWrap62 = new Cell(1, 1);

            String item24 =  (String) itemNameView11.getText();
            Paragraph elementWrap62 = new Paragraph(item24);
            cellWrap62.add(elementWrap62);
            cellWrap62.setBackgroundColor(whiteColor);
            cellWrap62.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap62);
        }
        Cell cellWrap63;
        {
            cellWrap63 = new Cell(1, 1);

            String item24 =  (String) itemQuantityView11.getText();
            Paragraph elementWrap63 = new Paragraph(item24);
            cellWrap63.add(elementWrap63);
            cellWrap63.setBackgroundColor(whiteColor);
            cellWrap63.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap63);
        }
        Cell cellWrap64;
        {
            cellWrap64 = new Cell(1, 1);

            String item24 =  (String) itemUnitView11.getText();
            Paragraph elementWrap64 = new Paragraph(item24);
            cellWrap64.add(elementWrap64);
            cellWrap64.setBackgroundColor(whiteColor);
            cellWrap64.setProperty(70, TextAlignment.CENTER);
            tableitem.addCell(cellWrap64);
        }


        // Note block: borderless cells holding "Note:", then the bold italic text from
        // paragraph22View, then a blank row.
        Cell cellTable3;{
            cellTable3 = new Cell(1, 1);
            Paragraph element12 = new Paragraph("Note:");
            cellTable3.add(element12);
            cellTable3.setBorder(Border.NO_BORDER);
            tableTitle3.addCell(cellTable3);}
        Cell cellTable4;{
            cellTable4 = new Cell(1, 1);
            String item14 =  (String) paragraph22View.getText();
            Paragraph elementWrap53 = new Paragraph(item14);

            cellTable4.add(elementWrap53);
            cellTable4.setBold();
            cellTable4.setItalic();
            cellTable4.setBorder(Border.NO_BORDER);
            tableTitle3.addCell(cellTable4);
        }

        Cell cellTable5;
        {
            cellTable5 = newBlankRow();
            tableTitle3.addCell(cellTable5);
        }

        Cell cellTablesig1;
        {
            cellTablesig1 = new Cell(1, 1);
            // tableTitle4 holds only this borderless label and is passed to addAllFields ahead of
            // the vehicle table.
            Paragraph element12 = new Paragraph("PENGIRIMAN:");
            cellTablesig1.add(element12);
            cellTablesig1.setBorder(Border.NO_BORDER);
            tableTitle4.addCell(cellTablesig1);
        }

        Cell cellTablesig3;
        {
            cellTablesig3 = new Cell(1, 1);
            // The three vehicle header cells are filled by fillHeaderCell with white text on the
            // orange background, centred, matching the item-table headers.
            WorkUtils.fillHeaderCell("Kendaraan",
                    ColorConstants.WHITE
                    , cellTablesig3, orangeColor,TextAlignment.CENTER);
            tablecar.addCell(cellTablesig3);
        }
        Cell cellTablesig4;
        {
            cellTablesig4 = new Cell(1, 1);
            WorkUtils.fillHeaderCell("No. Polisi",
                    ColorConstants.WHITE
                    , cellTablesig4, orangeColor,TextAlignment.CENTER);
            tablecar.addCell(cellTablesig4);
        }
        Cell cellTablesig5;
        {
            cellTablesig5 = new Cell(1, 1);
            WorkUtils.fillHeaderCell("Driver",
                    ColorConstants.WHITE
                    , cellTablesig5, orangeColor,TextAlignment.CENTER);
            tablecar.addCell(cellTablesig5);
        }


        // The kendaraan and driver cells go through configureNoMeasure, while the nopol cell uses
        // configureRequest. Keep each one's helper when editing, since the two helpers are
        // separate code.
        Cell cellTablesig7=new Cell(1,1);{
            String kendaraan = (String) kendaraanView.getText();
            UiHelper.configureNoMeasure(cellTablesig7, new Paragraph(kendaraan), whiteColor, TextAlignment.CENTER);
            tablecar.addCell(cellTablesig7);
        }

        Cell cellTablesig8=new Cell(1,1);{
            String nopol = (String) nopolView.getText();
            UiHelper.configureRequest(cellTablesig8, new Paragraph(nopol), whiteColor, TextAlignment.CENTER);
            tablecar.addCell(cellTablesig8);
        }
        Cell cellTablesig9=new Cell(1,1);{
            String driver = (String) driverView.getText();
            UiHelper.configureNoMeasure(cellTablesig9, new Paragraph(driver), whiteColor, TextAlignment.CENTER);
            tablecar.addCell(cellTablesig9);
        }

        Cell cellfootbottom2;
        {
            cellfootbottom2 = newBlankRow();
            // An empty text element keeps the 300-wide left column blank, so the label lands in
            // the right column.
            WorkUtils.addTextElement("",12f,TextAlignment.CENTER,cellfootbottom2);

            tableTitlefooter2.addCell(cellfootbottom2);
        }
        Cell cellfootbottom3;
        {
            cellfootbottom3 = newBlankRow();
            // A fixed label placed above the signer's name, which tableTitlefooter prints in the
            // same right-hand column.
            String samrule = "Bag.Administrasi,";
            WorkUtils.addTextElement(samrule,12f,TextAlignment.CENTER,cellfootbottom3);
            tableTitlefooter2.addCell(cellfootbottom3);
        }
        Cell cellfootbottom4;
        {
            cellfootbottom4 = newBlankRow();
            // The third cell of a two-column table, so it opens a second row on its own as bottom
            // spacing.
            tableTitlefooter2.addCell(cellfootbottom4);
        }

        Cell cellfootbottom;
        {
            cellfootbottom = newBlankRow();
            WorkUtils.addTextElement("",12f,TextAlignment.CENTER,cellfootbottom);

            tableTitlefooter.addCell(cellfootbottom);
        }
        Cell cellfootbottom1;
        {
            cellfootbottom1 = newBlankRow();
            // The signer's name comes from namaView and is centred at 12 points in black through
            // applyProperties.
            String recom5 = (String) namaView.getText();
            Paragraph recom6 = new Paragraph(recom5);
            WorkUtils.applyProperties(recom6,TextAlignment.CENTER,12f,ColorConstants.BLACK);
            cellfootbottom1.add(recom6);
            tableTitlefooter.addCell(cellfootbottom1);
        }
        Cell cellfootbottom5;
        {
            cellfootbottom5 = newBlankRow();
            tableTitlefooter.addCell(cellfootbottom5);
        }

        // The cast depends on the check at the start of exportPdf, which confirmed that the
        // drawable is a BitmapDrawable holding a bitmap.
        BitmapDrawable logo = (BitmapDrawable) photoView.getDrawable();
        Bitmap bitmap = logo.getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value does not reduce the image. The encoded bytes go
        // through baos.
        byte[] ImageBytes6 = UiHelper.compressToBytes(bitmap,  Bitmap.CompressFormat.PNG, 100, baos);
        // The image bytes, the document, the company table and the two outer separators are passed
        // together to buildPipeline, and the Image it returns is added near the end.
        Image image2 = UiHelper.buildPipeline(ImageBytes6, document, companywraptable, wrapAllBorder, outerBorder);



        // The order of these calls is the order on the page: blank line, title and number, date
        // row, recipient, blank line, body text, the empty tablesign, items, the note block with
        // its separators, the shipping label with the vehicle table and footer label, the image,
        // and the signer's name.
        document.add(new Paragraph("\n"));
        document.add(tableTitle);
        document.add(tableTitle6);
        document.add(tableTitle2);
        document.add(new Paragraph("\n"));
        document.add(tableTitle7);
        document.add(tablesign);
        document.add(tableitem);
        // The note table and the inner separator go in between newline strings, so the block is
        // padded above and below.
        WorkUtils.addStringElements("\n",document,tableTitle3,innerbodyBorder,"\n");
        UiHelper.addAllFields(document,tableTitle4,tablecar,"\n",tableTitlefooter2);
        document.add(image2);


        document.add(tableTitlefooter);
        // Closing finishes the PDF and the writer under it. Nothing can be added to the document
        // after this, and the progress dialog below appears only once the file is fully written.
        document.close();
        ProgressDialog convertdialog = new ProgressDialog(this);
        convertdialog.setMessage("Convert to PDF...");
        convertdialog.setCanceledOnTouchOutside(false);

        ProgressBar progressBar = new ProgressBar(this);
        // mutate gives this spinner its own drawable state, so the colour filter does not tint
        // other progress bars that share the same drawable.
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(this,R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        convertdialog.setIndeterminateDrawable(progressDrawable);

        convertdialog.show();

        // The dialog is handed to ResultRefreshTimer with the value 3, and that timer takes over
        // what happens to the dialog next.
        new ResultRefreshTimer(this,convertdialog,3).start();

    }

    /**
     * Builds a two-button alert with a fixed message about where the file is saved and how to open
     * and print it. "Lihat" uses PdfOpenClickListener and "OK" uses DismissDialogListener, each
     * built with its own int argument.
     */
    public final void showPdfSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.waktumac);
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 11  item\n\nNOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        builder.setNegativeButton("Lihat", new PdfOpenClickListener(this, 7));
        builder.setPositiveButton("OK", new DismissDialogListener(10));
        builder.create().show();
    }

    /**
     * Returns a one-by-one cell holding an empty paragraph. It serves both as a spacer row and as
     * the starting point for cells that get text added afterwards, in which case the empty
     * paragraph comes first.
     */
    public static Cell newBlankRow() {
        Cell cell = new Cell(1, 1);
        Paragraph paragraph = new Paragraph("");

        cell.add(paragraph);
        cell.setProperty(9, null);
        return cell;
    }

    @Override
    public final void onActivityResult (int requestcode, int resultCode, Intent data){
        super.onActivityResult(requestcode, resultCode, data);

        // RESULT_OK is -1, so only a successful result for request code 1 replaces the photo. The
        // inner RESULT_OK test repeats that condition.
        if (requestcode == 1 && resultCode == -1) {

            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        Uri image = data.getData();
                        InputStream inputStram = getContentResolver().openInputStream(image);
                        // decodeStream returns null for data that is not an image. The view then
                        // has no bitmap, and exportPdf reports that no image was chosen.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStram);
                        photoView.setImageBitmap(bitmap);

                    } catch (FileNotFoundException e) {
                        // A missing stream is only printed. The previous photo stays in place and
                        // no message is shown to the user.
                        e.printStackTrace();
                    }
                }
            }
        }}

    @Override
    public final void onBackPressed() {
        Intent kembali = new Intent(this, MainActivityHome.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing home activity in the task is brought forward
        // and the activities above it are cleared. The super call then finishes this screen.
        kembali.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(kembali);
        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Trace: onCreate asks with code 1, which lands in default. If the permission is still
        // missing, default asks again with 1232. A grant then reaches the 1232 case, while a
        // second denial ends the chain with downloadDir still null.
        switch (requestCode) {
            case 1232:
                // The folder is created only when the first result is a grant. An empty
                // grantResults array, which a cancelled request can produce, is skipped.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On Android 11 and later the folder is placed under public Downloads. Below
                    // that it sits under the storage root, which is not the Downloads path that
                    // exportPdf writes to.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+ "/" + getString(R.string.app_name) + "/Surat jalan 11  item");
                    } else {
                        downloadDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 11  item");
                    }
                    if (!downloadDir.exists()) {
                        // The mkdirs result is ignored, so downloadDir can point to a folder that
                        // does not exist.
                        downloadDir.mkdirs();
                    }
                }
                break;

            // Handles code 1 from onCreate and any other code. If the permission is already
            // granted, it sets up the folder at once instead of asking again.
            default:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 11  item");
                    } else {
                        downloadDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 11  item");
                    }
                    if (!downloadDir.exists()) {
                        downloadDir.mkdirs();
                    }
                }
                break;
        }
    }

}
