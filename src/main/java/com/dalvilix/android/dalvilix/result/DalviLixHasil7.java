/*
 * Displays a letter-style document titled SURAT JALAN, filled from intent extras, lets the user
 * attach a photo, and writes the whole page to a PDF in the public Downloads folder using iText.
 * onCreate binds every TextView, loads an adaptive banner ad, copies each extra into its view and
 * decodes an optional image path into the photo view; onActivityResult can later replace that
 * photo. The export menu item calls exportPdf, which reads the text back out of the same views, so
 * the views are the only state passed from display to export. exportPdf does nothing until a
 * bitmap is shown, then writes one timestamped file and shows a progress dialog handed to
 * ResultRefreshTimer.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.content.ContextCompat;

import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;

import com.itextpdf.layout.properties.TextAlignment;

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
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.ads.AdRequest;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Table;

import display.DisplayUtils;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.DismissDialogListener;
import app.eltador.ImagePickerClickListener;
import app.eltador.PdfOpenClickListener;
import app.eltador.WorkUtils;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Activity for the seven-item variant; its fields are bound in onCreate and read back in
 * exportPdf, so exportPdf must only run after onCreate has finished.
 */
public class DalviLixHasil7 extends ConnectivityActivity {

    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them. It is set only in onRequestPermissionsResult, and its folder is created there.
     * exportPdf builds its own folder path and does not read this field.
     */
    public static File outputDir;

    // Permissions requested on start
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Header and letter text views. onCreate fills each one from the intent extra of the matching
     * key, and exportPdf casts each getText() result to String to build the PDF paragraphs.
     */
    public TextView periodeView, perusahaanView, bidangUsahaView, alamatKontakView, namaView;
    /**
     * Item names for the seven table rows; row n of the PDF item table reads namaItemnView,
     * jumlahItemnView and satuanItemnView.
     */
    public TextView namaItem1View, namaItem2View, namaItem3View, namaItem4View, namaItem5View, namaItem6View, namaItem7View;
    public TextView satuanItem1View, satuanItem2View, satuanItem3View, satuanItem4View, satuanItem5View, satuanItem6View, satuanItem7View;
    public TextView jumlahItem1View, jumlahItem2View, jumlahItem3View, jumlahItem4View, jumlahItem5View, jumlahItem6View, jumlahItem7View;
    public TextView paragrafView, paragraf22View, kepadaView, kendaraanView, nopolView, driverView;
    /**
     * Holds the banner; onCreate empties this container before the AdView is added, so it holds at
     * most the one ad.
     */
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Source of the photo for the PDF; exportPdf requires its drawable to be a BitmapDrawable with
     * a non-null bitmap.
     */
    public ImageView photoView;

    // Spacer cell holding an empty paragraph
    public static Cell emptyCell() {
        // Builds a one-row, one-column cell that already holds an empty paragraph. Callers use it
        // either as a spacer or as a base and then add their own paragraph, which follows the
        // empty one.
        Cell cell = new Cell(1, 1);
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        // Property 9 is set to null on every cell made here; cells built directly with new Cell(1,
        // 1) do not get this unless they set it themselves.
        cell.setProperty(9, null);
        return cell;
    }

    /**
     * Opens MainActivityHome with FLAG_ACTIVITY_CLEAR_TOP before the default back handling
     * finishes this activity. If MainActivityHome is already in the task, the activities above it
     * are cleared instead of a second copy being stacked.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this,
                MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        this.startActivity(intent);
        // Called after startActivity so the new activity is already requested when this one
        // finishes.
        super.onBackPressed();
    }

    /**
     * Inflates menu_buat, which holds the action_to_pdf item handled in onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_buat, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Handles only action_to_pdf and passes every other item to the superclass. The item counts as
     * consumed both when exportPdf returns and when it throws FileNotFoundException.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_to_pdf) {
            try {

                // The only checked exception exportPdf declares comes from opening the PdfWriter;
                // a RuntimeException during layout is rethrown by exportPdf and is not caught
                // here.
                exportPdf();
                return true;
            } catch (FileNotFoundException e) {

                // The trace goes to the log and the user only sees the short toast; no file is
                // left behind because the writer was never opened.
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat file PDF", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Order matters here: the layout must be set before any findViewById, and the extras are
     * copied only after every view field is bound, since each setText call goes through those
     * fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_7);
        // request storage permission if not granted yet

        if (ContextCompat.checkSelfPermission(DalviLixHasil7.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is handled by the else branch of onRequestPermissionsResult, which
            // either fills outputDir or asks again under code 1232.
            ActivityCompat.requestPermissions(DalviLixHasil7.this, storagePermissions, 1);
        }
        adContainer = findViewById(R.id.adContainer);
        // The ad unit id and ad size are both set before loadAd, as AdView requires.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.iklan_omzet));
        AdView adViewBase = adView;
        // banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidth = adContainer.getWidth();
        // Converts pixels to dp for the adaptive banner. Before layout the container width is 0,
        // so the screen width is used: with widthPixels 1080 and density 2.75, 1080 / 2.75 =
        // 392.7, truncated by the cast to 392 dp.
        int adWidthDp = (int) ((adWidth == 0.0f ? metrics.widthPixels : adWidth) / density);
        // The adaptive anchored size is chosen from the dp width and the current orientation, so
        // the banner height follows from that width.
        adViewBase.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getApplicationContext(), adWidthDp));
        // Clears the container so only the newly built AdView remains in it.
        this.adContainer.removeAllViews();
        // UiHelper.addChildView returns the AdRequest.Builder that the request is built from, so
        // the AdView is placed in the container before the ad is loaded.
        AdRequest.Builder requestSource = UiHelper.addChildView(adContainer, this.adView);
        AdRequest request = requestSource.build();
        this.adView.loadAd(request);
        //Result text value find here
        paragrafView = findViewById(R.id.paragraf_txst);
        paragraf22View = findViewById(R.id.paragraf_txst_22);
        kepadaView = findViewById(R.id.kepada_txst);
        perusahaanView = findViewById(R.id.perusahaan_txst);
        periodeView = findViewById(R.id.periode_txst);
        bidangUsahaView = findViewById(R.id.bidang_txst);
        alamatKontakView = findViewById(R.id.alamat_txst);
        namaView = findViewById(R.id.nama_txst);
        kendaraanView = findViewById(R.id.kendaraan_txst);
        nopolView = findViewById(R.id.nopol_txst);
        driverView = findViewById(R.id.driver_txst);
        paragrafView = findViewById(R.id.paragraf_txst);

        // item layout
        namaItem1View = findViewById(R.id.nama_item_1);
        namaItem2View = findViewById(R.id.nama_item_2);
        namaItem3View = findViewById(R.id.nama_item_3);
        namaItem4View = findViewById(R.id.nama_item_4);
        namaItem5View = findViewById(R.id.nama_item_5);
        namaItem6View = findViewById(R.id.nama_item_6);
        namaItem7View = findViewById(R.id.nama_item_7);



        jumlahItem1View = findViewById(R.id.jumlah_item_1);
        jumlahItem2View = findViewById(R.id.jumlah_item_2);
        jumlahItem3View = findViewById(R.id.jumlah_item_3);
        jumlahItem4View = findViewById(R.id.jumlah_item_4);
        jumlahItem5View = findViewById(R.id.jumlah_item_5);
        jumlahItem6View = findViewById(R.id.jumlah_item_6);
        jumlahItem7View = findViewById(R.id.jumlah_item_7);



        satuanItem1View = findViewById(R.id.item_1);
        satuanItem2View = findViewById(R.id.item_2);
        satuanItem3View = findViewById(R.id.item_3);
        satuanItem4View = findViewById(R.id.item_4);
        satuanItem5View = findViewById(R.id.item_5);
        satuanItem6View = findViewById(R.id.item_6);
        satuanItem7View = findViewById(R.id.item_7);




        // The photo view starts with whatever the layout gives it; exportPdf refuses to export
        // until a bitmap has been set here or in onActivityResult.
        photoView = findViewById(R.id.photo_iv);

        TextView photo_track = findViewById(R.id.photo_track);

        // Taps on the photo_track view open the image picker through ImagePickerClickListener with
        // argument 2.
        photo_track.setOnClickListener(new ImagePickerClickListener(this, 2));

        // Without extras every text view keeps its layout text and no photo is decoded.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // A missing key yields null, which TextView shows as empty text; exportPdf then reads
            // that empty string back, so the matching PDF cell is blank.
            periodeView.setText(extras.getString("periode"));
            perusahaanView.setText(extras.getString("perusahaan"));
            bidangUsahaView.setText(extras.getString("bidang_usaha"));
            alamatKontakView.setText(extras.getString("alamat_kontak"));
            namaView.setText(extras.getString("nama"));
            paragrafView.setText(extras.getString("paragraf"));
            paragraf22View.setText(extras.getString("paragraf22"));
            kepadaView.setText(extras.getString("kepada"));
            kendaraanView.setText(extras.getString("kendaraan"));
            nopolView.setText(extras.getString("nopol"));
            driverView.setText(extras.getString("driver"));
            namaItem1View.setText(extras.getString("nama_item1"));
            namaItem2View.setText(extras.getString("nama_item2"));
            namaItem3View.setText(extras.getString("nama_item3"));
            namaItem4View.setText(extras.getString("nama_item4"));
            namaItem5View.setText(extras.getString("nama_item5"));
            namaItem6View.setText(extras.getString("nama_item6"));
            namaItem7View.setText(extras.getString("nama_item7"));
            jumlahItem1View.setText(extras.getString("jumlah_item1"));
            jumlahItem2View.setText(extras.getString("jumlah_item2"));
            jumlahItem3View.setText(extras.getString("jumlah_item3"));
            jumlahItem4View.setText(extras.getString("jumlah_item4"));
            jumlahItem5View.setText(extras.getString("jumlah_item5"));
            jumlahItem6View.setText(extras.getString("jumlah_item6"));
            jumlahItem7View.setText(extras.getString("jumlah_item7"));

            satuanItem1View.setText(extras.getString("satuan_item_1"));
            satuanItem2View.setText(extras.getString("satuan_item_2"));
            satuanItem3View.setText(extras.getString("satuan_item_3"));
            satuanItem4View.setText(extras.getString("satuan_item_4"));
            satuanItem5View.setText(extras.getString("satuan_item_5"));
            satuanItem6View.setText(extras.getString("satuan_item_6"));
            satuanItem7View.setText(extras.getString("satuan_item_7"));


            // The extra holds a file path. BitmapFactory.decodeFile returns null when the path
            // cannot be decoded, and the check in exportPdf covers both a missing drawable and a
            // BitmapDrawable whose bitmap is null.
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            photoView.setImageBitmap(bitmap);

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be set as the action bar before getSupportActionBar() is used for the title and subtitle
        // below.
        setSupportActionBar(toolbar);

        // getSupportActionBar() refers to the toolbar set just above; calling it before
        // setSupportActionBar would not use this toolbar.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

    }

    /**
     * Replaces the photo with the image the user picked. Any result other than request code 1 with
     * RESULT_OK is ignored and the current photo is kept.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (requestCode == 1 && resultCode == RESULT_OK) {

                // A null intent means no image was returned, so the photo stays as it is.
                if (data != null) {
                    try {
                        Uri selectedImage = data.getData();
                        // A FileNotFoundException from opening the content URI is only logged,
                        // leaving the previous photo in place.
                        InputStream imageStream = getContentResolver().openInputStream(selectedImage);
                        Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                        photoView.setImageBitmap(bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }


    /**
     * Two request codes arrive here. Code 1232 only fills outputDir when the first result is
     * granted. Any other code, such as 1 from onCreate, re-checks the permission: if it is still
     * missing it asks again under 1232, otherwise it fills outputDir. So a user who denies twice
     * is asked twice and then no more.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From API 30 (Build.VERSION_CODES.R) the folder is placed under the public
                // Downloads directory; older versions use the root of external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/" + "Surat jalan 7  item");
                } else {

                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + "Surat jalan 7  item");
                }

                // mkdirs creates any missing parent folders as well; its boolean result is not
                // checked.
                if (!outputDir.exists()) {
                    outputDir.mkdirs(); // create the folder if it doesn't exist
                }
            }
        } else {
            // Reached for code 1 and any code other than 1232, so the permission state is read
            // again instead of trusting grantResults.
            if (ContextCompat.checkSelfPermission(DalviLixHasil7.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Re-asks with code 1232, whose branch never asks again, so the request cannot
                // repeat without end.
                ActivityCompat.requestPermissions(DalviLixHasil7.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
                // Same path choice as the 1232 branch, reached when the permission is already
                // granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/" + "Surat jalan 7  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + "Surat jalan 7  item");
                }
                if (!outputDir.exists()) {
                    outputDir.mkdirs(); // create the folder if it doesn't exist
                }
            }
        }
    }


    /**
     * Builds the whole PDF in one pass: checks for a photo, makes the folder, opens a writer on a
     * new file, fills a set of tables from the views, adds them in a fixed order and closes the
     * document. Only after a successful write does it show the progress dialog.
     * FileNotFoundException from opening the writer propagates to the caller; a RuntimeException
     * while building deletes the partial file and is rethrown.
     */
    public final void exportPdf() throws FileNotFoundException {

        Drawable photo = photoView.getDrawable();
        // Returns before any folder or file is created, so a missing photo leaves nothing on disk.
        if (!(photo instanceof BitmapDrawable) || ((BitmapDrawable) photo).getBitmap() == null) {
            Toast.makeText(this, "Pilih foto terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        }

        // folder inside the public Download directory
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);

        // The folder sits under Downloads/<app_name> on every API level, whatever outputDir holds.
        File dest = new File(path, "Surat jalan 7  item");

        // Check if the folder exists
        if (!dest.exists()) {
            // Create the folder if it doesn't exist
            dest.mkdirs();
        }
        // file name with the current time in ms
        String pdfFileName = String.format("surat_jalan_7_item_%d.pdf", System.currentTimeMillis());

        // create a file with the specified folder path and file name
        File file = new File(dest, pdfFileName);

        // Opened outside the try block, so a FileNotFoundException here skips the cleanup below;
        // there is no file to delete in that case.
        PdfWriter writer = new PdfWriter(file);
        // Only RuntimeException is caught; the cleanup closes the writer, records any close error
        // as suppressed, deletes the partial file and rethrows the original error.
        try {

        // Document wraps the PdfDocument, which wraps the writer; closing the Document at the end
        // closes all three and finishes the file.
        PdfDocument pdfDocument = new PdfDocument(writer);

        Document document = new Document(pdfDocument);

        new DeviceRgb(0, 0, 0);
        // red fills the header cells of the item and shipping tables; white fills their body
        // cells.
        DeviceRgb red = new DeviceRgb(255, 112, 67);
        DeviceRgb white = new DeviceRgb(255, 255, 255);
        // A single 600-wide column. Most other tables here also add up to 600 (40+380+90+90 and
        // 400+200), so their edges line up across the page.
        float[] x1 = {600};
        Table table1 = new Table(x1);
        // The first separator is 4.5 wide and black; the next two are derived from the one before
        // through WorkUtils.buildLayerBounds and then recoloured black as well.
        SolidLine line1 = new SolidLine(4.5f);
        DeviceRgb baseColor = ColorConstants.BLACK;
        line1.setColor(baseColor);
        LineSeparator border1 = new LineSeparator(line1);
        SolidLine line2 = WorkUtils.buildLayerBounds(100, border1, 5, 1.5f);
        line2.setColor(baseColor);
        LineSeparator border2 = new LineSeparator(line2);
        SolidLine line3 = WorkUtils.buildLayerBounds(100, border2, 2, 1);
        line3.setColor(baseColor);
        LineSeparator border5 = new LineSeparator(line3);

        UiHelper.applyWeightAndScale(100, border5, 5);
        // Column widths are No., name, quantity and unit. Four columns means every four cells
        // added form one row, so the cells below must be added in exactly this order.
        Table rightTable25 = new Table(new float[]{40, 380, 90, 90});
        Table rightTable2 = new Table(new float[]{40, 380, 90, 90});
        Table rightTable4444 = new Table(new float[]{100, 100, 100});
        Table rightTable3 = new Table(new float[]{600});
        Table rightTable22 = new Table(new float[]{600});
        Table titleTable = new Table(new float[]{600});
        Table rightTable5 = new Table(new float[]{400, 200});
        Table rightTable6 = new Table(new float[]{600});
        Table paragraphTable = new Table(new float[]{600});
        Table rightTable7 = new Table(new float[]{300, 200});
        Table rightTable8 = new Table(new float[]{300, 200});
        new Table(new float[]{300, 200});

        // The company name becomes the 20-pt first row of table1; table1 is later passed to
        // UiHelper.buildPipeline, not added to the document directly.
        Cell cel1 = emptyCell();
        // The cast assumes getText() returns a String; any other CharSequence would throw
        // ClassCastException, which goes through the catch below and removes the file.
        final String perusahaanView1 = (String) this.perusahaanView.getText();
        Paragraph perusahaan_key1 = new Paragraph(perusahaanView1);
        TextAlignment center = TextAlignment.CENTER;
        // Property 70 is given the CENTER TextAlignment value, and the same key is used with LEFT
        // or RIGHT for the other alignments in this method.
        perusahaan_key1.setProperty(70, center);
        UiHelper.applyAll(perusahaan_key1, 20.0f, baseColor);
        cel1.add(perusahaan_key1);

        table1.addCell(cel1);

        Cell cel3 = emptyCell();
        final String D1 = (String) this.bidangUsahaView.getText();
        Paragraph bidang_usaha_key1 = new Paragraph(D1);
        // The business field and address rows below the company name use 15 pt centered text in
        // baseColor.
        UiHelper.configureWithModel(bidang_usaha_key1, 70, center, 15.0f, baseColor);
        cel3.add(bidang_usaha_key1);

        table1.addCell(cel3);

        Cell cel5 = emptyCell();
        final String E1 = (String) this.alamatKontakView.getText();
        Paragraph alamat_kontak_key1 = new Paragraph(E1);
        UiHelper.configureWithModel(alamat_kontak_key1, 70, center, 15.0f, baseColor);
        cel5.add(alamat_kontak_key1);

        table1.addCell(cel5);

        Cell cel7 = emptyCell();
        // Fixed 12-pt heading, centered, with property 9 also cleared on the paragraph itself.
        Paragraph nama_key1 = new Paragraph("SURAT JALAN");
        nama_key1.setProperty(9, null);
        nama_key1.setProperty(70, center);
        UiHelper.applyAll(nama_key1, 12.0f, baseColor);
        cel7.add(nama_key1);

        titleTable.addCell(cel7);


        Cell cell77 = emptyCell();
        // The number is the current time in milliseconds, read again here rather than reused from
        // the file name, so the two values can differ by a few milliseconds; for 12345 the line
        // reads "Nomor:12345".
        final String sdfs = String.format("Nomor:%d", System.currentTimeMillis());
        Paragraph ij = new Paragraph(sdfs);
        ij.setProperty(70, center);
        cell77.add(ij);

        titleTable.addCell(cell77);
        // A spacer cell as the third row of the one-column title table.
        titleTable.addCell(emptyCell());


        Cell cex = emptyCell();
        Paragraph sdsd = UiHelper.createWithSize("", 12.0f);
        sdsd.setProperty(70, TextAlignment.RIGHT);
        cex.add(sdsd);

        // The left 400-wide column gets an empty right-aligned paragraph, which pushes the date
        // text into the right 200-wide column.
        rightTable5.addCell(cex);


        // Built with new Cell instead of emptyCell(), so unlike its neighbours it does not clear
        // property 9. UiHelper.appendText builds the text from the "Di buat :  " prefix and the
        // period view.
        Cell ce6 = new Cell(1, 1);
        final StringBuilder kpPData = new StringBuilder("Di buat :  ");
        final String jiki = UiHelper.appendText(this.periodeView, kpPData);
        Paragraph ky23 = new Paragraph(jiki);
        UiHelper.configureWithModel(ky23, 70, center, 12.0f, baseColor);
        ce6.add(ky23);

        rightTable5.addCell(ce6);
        // With two columns, this third cell starts a second row that holds only a spacer.
        rightTable5.addCell(emptyCell());


        // make second row for kepada for
        rightTable6.addCell(emptyCell());

        Cell use1 = emptyCell();
        final StringBuilder kpdfdPData2 = new StringBuilder("Kepada :  ");
        final String kikp4Data2 = UiHelper.appendText(this.kepadaView, kpdfdPData2);
        // The recipient line is "Kepada :  " followed by the recipient text, set left-aligned,
        // bold and 12 pt.
        Paragraph kizk2b = new Paragraph(kikp4Data2);
        TextAlignment left = TextAlignment.LEFT;
        kizk2b.setProperty(70, left);
        kizk2b.setFontSize(12.0f);
        kizk2b.setBold();
        kizk2b.setFontColor(baseColor);
        use1.add(kizk2b);

        // rightTable6 has one column, so spacer, recipient and spacer each take their own row.
        rightTable6.addCell(use1);
        rightTable6.addCell(emptyCell());


        // The body paragraph table follows the same spacer, content, spacer layout in one column,
        // with the text at 15 pt left-aligned.
        paragraphTable.addCell(emptyCell());

        Cell use1c = emptyCell();
        final String keipdfdPData2 = (String) this.paragrafView.getText();
        Paragraph keipdfdPData2c = new Paragraph(keipdfdPData2);
        UiHelper.configureWithModel(keipdfdPData2c, 70, left, 15.0f, baseColor);

        use1c.add(keipdfdPData2c);

        paragraphTable.addCell(use1c);

        paragraphTable.addCell(emptyCell());



        // item table header
        Cell c1a = new Cell(1, 1);
        // Header row: four white-text cells on the red background, in the same order as the column
        // widths.
        Paragraph no_rangka_key2 = new Paragraph("No.");
        DeviceRgb shy3 = ColorConstants.WHITE;
        no_rangka_key2.setFontColor(shy3);
        c1a.add(no_rangka_key2);
        c1a.setBackgroundColor(red);
        c1a.setProperty(70, center);

        // First header cell; with the three that follow it completes row one of the four-column
        // table.
        rightTable2.addCell(c1a);

        Cell c2 = new Cell(1, 1);
        Paragraph no_rangka_key3 = UiHelper.createWithFilter("Nama barang", shy3);
        c2.add(no_rangka_key3);
        c2.setBackgroundColor(red);
        c2.setProperty(70, center);

        rightTable2.addCell(c2);

        // Jumlah
        Cell c3 = new Cell(1, 1);
        Paragraph no_rangka_key4 = UiHelper.createWithFilter("Jumlah", shy3);
        c3.add(no_rangka_key4);
        c3.setBackgroundColor(red);
        c3.setProperty(70, center);
        rightTable2.addCell(c3);

        Cell d5b3 = new Cell(1, 1);
        Paragraph no_rangka_key43 = UiHelper.createWithFilter("Satuan", shy3);
        d5b3.add(no_rangka_key43);
        d5b3.setBackgroundColor(red);
        d5b3.setProperty(70, center);
        rightTable2.addCell(d5b3);


        // one
        Cell rtt5x = new Cell(1, 1);
        // Each of the seven rows repeats the same four steps: a fixed row number, then the name,
        // quantity and unit read from that row's three views, all centered on white. Skipping or
        // reordering one cell would shift every later cell into the wrong column.
        Paragraph okx = new Paragraph("1");
        rtt5x.add(okx);
        rtt5x.setBackgroundColor(white);
        rtt5x.setProperty(70, center);
        rightTable2.addCell(rtt5x);

        Cell raus = new Cell(1, 1);
        // Row one reads namaItem1View; rows two to seven read the view of the same number.
        final String keiko4Data = (String) this.namaItem1View.getText();
        Paragraph gafjk = new Paragraph(keiko4Data);
        raus.add(gafjk);
        raus.setBackgroundColor(white);
        raus.setProperty(70, center);
        rightTable2.addCell(raus);


        Cell raus3 = new Cell(1, 1);
        final String ja = (String) this.jumlahItem1View.getText();
        Paragraph swxo = new Paragraph(ja);
        raus3.add(swxo);
        raus3.setBackgroundColor(white);
        raus3.setProperty(70, center);
        rightTable2.addCell(raus3);


        Cell raus2 = new Cell(1, 1);
        final String ko1 = (String) this.satuanItem1View.getText();
        Paragraph koka = new Paragraph(ko1);
        raus2.add(koka);
        raus2.setBackgroundColor(white);
        raus2.setProperty(70, center);
        rightTable2.addCell(raus2);

        // two
        Cell rtt5x2 = new Cell(1, 1);
        // Row two; the same pattern continues down to row seven with the matching item views.
        Paragraph cuk = new Paragraph("2");
        rtt5x2.add(cuk);
        rtt5x2.setBackgroundColor(white);
        rtt5x2.setProperty(70, center);
        rightTable2.addCell(rtt5x2);

        Cell raus2b3 = new Cell(1, 1);
        final String keiko4Data2 = (String) this.namaItem2View.getText();
        Paragraph gafjk2 = new Paragraph(keiko4Data2);
        raus2b3.add(gafjk2);
        raus2b3.setBackgroundColor(white);
        raus2b3.setProperty(70, center);
        rightTable2.addCell(raus2b3);


        Cell rauswxx3 = new Cell(1, 1);
        final String ja2 = (String) this.jumlahItem2View.getText();
        Paragraph swxo2 = new Paragraph(ja2);
        rauswxx3.add(swxo2);
        rauswxx3.setBackgroundColor(white);
        rauswxx3.setProperty(70, center);
        rightTable2.addCell(rauswxx3);


        Cell raus224 = new Cell(1, 1);
        final String ko12 = (String) this.satuanItem2View.getText();
        Paragraph koka2 = new Paragraph(ko12);
        raus224.add(koka2);
        raus224.setBackgroundColor(white);
        raus224.setProperty(70, center);
        rightTable2.addCell(raus224);

        // three
        Cell rtt5x3 = new Cell(1, 1);
        Paragraph cukqw22 = new Paragraph("3");
        rtt5x3.add(cukqw22);
        rtt5x3.setBackgroundColor(white);
        rtt5x3.setProperty(70, center);
        rightTable2.addCell(rtt5x3);

        Cell raus3b3 = new Cell(1, 1);
        final String keiko4Data23 = (String) this.namaItem3View.getText();
        Paragraph gafjk3 = new Paragraph(keiko4Data23);
        raus3b3.add(gafjk3);
        raus3b3.setBackgroundColor(white);
        raus3b3.setProperty(70, center);
        rightTable2.addCell(raus3b3);


        Cell rauswxx3x3 = new Cell(1, 1);
        final String ja22 = (String) this.jumlahItem3View.getText();
        Paragraph swxo23 = new Paragraph(ja22);
        rauswxx3x3.add(swxo23);
        rauswxx3x3.setBackgroundColor(white);
        rauswxx3x3.setProperty(70, center);
        rightTable2.addCell(rauswxx3x3);


        Cell raus2qqq24 = new Cell(1, 1);
        final String ko122 = (String) this.satuanItem3View.getText();
        Paragraph koka22 = new Paragraph(ko122);
        raus2qqq24.add(koka22);
        raus2qqq24.setBackgroundColor(white);
        raus2qqq24.setProperty(70, center);
        rightTable2.addCell(raus2qqq24);

        // four
        Cell rtt5x4 = new Cell(1, 1);
        Paragraph ckfkfkf = new Paragraph("4");
        rtt5x4.add(ckfkfkf);
        rtt5x4.setBackgroundColor(white);
        rtt5x4.setProperty(70, center);
        rightTable2.addCell(rtt5x4);

        Cell raus4b3 = new Cell(1, 1);
        final String keiko4Data4 = (String) this.namaItem4View.getText();
        Paragraph gafjk4 = new Paragraph(keiko4Data4);
        raus4b3.add(gafjk4);
        raus4b3.setBackgroundColor(white);
        raus4b3.setProperty(70, center);
        rightTable2.addCell(raus4b3);


        Cell d4 = new Cell(1, 1);
        final String ja224 = (String) this.jumlahItem4View.getText();
        Paragraph swxooo = new Paragraph(ja224);
        d4.add(swxooo);
        d4.setBackgroundColor(white);
        d4.setProperty(70, center);
        rightTable2.addCell(d4);


        Cell raus2qqq2445 = new Cell(1, 1);
        final String ko422 = (String) this.satuanItem4View.getText();
        Paragraph koka223 = new Paragraph(ko422);
        raus2qqq2445.add(koka223);
        raus2qqq2445.setBackgroundColor(white);
        raus2qqq2445.setProperty(70, center);
        rightTable2.addCell(raus2qqq2445);


        // five
        Cell rtt5x5 = new Cell(1, 1);
        Paragraph skooxk = new Paragraph("5");
        rtt5x5.add(skooxk);
        rtt5x5.setBackgroundColor(white);
        rtt5x5.setProperty(70, center);
        rightTable2.addCell(rtt5x5);

        Cell raus5b3 = new Cell(1, 1);
        final String keiko4Data5 = (String) this.namaItem5View.getText();
        Paragraph gafjk5 = new Paragraph(keiko4Data5);
        raus5b3.add(gafjk5);
        raus5b3.setBackgroundColor(white);
        raus5b3.setProperty(70, center);
        rightTable2.addCell(raus5b3);


        Cell de5b = new Cell(1, 1);
        final String ja225 = (String) this.jumlahItem5View.getText();
        Paragraph swxooo5 = new Paragraph(ja225);
        de5b.add(swxooo5);
        de5b.setBackgroundColor(white);
        de5b.setProperty(70, center);
        rightTable2.addCell(de5b);


        Cell raus2qqq2446 = new Cell(1, 1);
        final String ko423 = (String) this.satuanItem5View.getText();
        Paragraph koka25 = new Paragraph(ko423);
        raus2qqq2446.add(koka25);
        raus2qqq2446.setBackgroundColor(white);
        raus2qqq2446.setProperty(70, center);
        rightTable2.addCell(raus2qqq2446);


        // six
        Cell rtt5x6 = new Cell(1, 1);
        Paragraph cqhu = new Paragraph("6");
        rtt5x6.add(cqhu);
        rtt5x6.setBackgroundColor(white);
        rtt5x6.setProperty(70, center);
        rightTable2.addCell(rtt5x6);

        Cell ledde = new Cell(1, 1);
        final String keiko4Data6 = (String) this.namaItem6View.getText();
        Paragraph gafjk6 = new Paragraph(keiko4Data6);
        ledde.add(gafjk6);
        ledde.setBackgroundColor(white);
        ledde.setProperty(70, center);
        rightTable2.addCell(ledde);


        Cell zo = new Cell(1, 1);
        final String ja226 = (String) this.jumlahItem6View.getText();
        Paragraph swxooo6 = new Paragraph(ja226);
        zo.add(swxooo6);
        zo.setBackgroundColor(white);
        zo.setProperty(70, center);
        rightTable2.addCell(zo);


        Cell zo6 = new Cell(1, 1);
        final String ko424 = (String) this.satuanItem6View.getText();
        Paragraph koka26 = new Paragraph(ko424);
        zo6.add(koka26);
        zo6.setBackgroundColor(white);
        zo6.setProperty(70, center);
        rightTable2.addCell(zo6);


        // seven
        Cell rtt5x7 = new Cell(1, 1);
        Paragraph aj = new Paragraph("7");
        rtt5x7.add(aj);
        rtt5x7.setBackgroundColor(white);
        rtt5x7.setProperty(70, center);
        rightTable2.addCell(rtt5x7);

        Cell rtt5x7x = new Cell(1, 1);
        final String keiko4Data7 = (String) this.namaItem7View.getText();
        Paragraph ozod = new Paragraph(keiko4Data7);
        rtt5x7x.add(ozod);
        rtt5x7x.setBackgroundColor(white);
        rtt5x7x.setProperty(70, center);
        rightTable2.addCell(rtt5x7x);


        Cell rtt6449 = new Cell(1, 1);
        final String ja2277 = (String) this.jumlahItem7View.getText();
        Paragraph swxooo7 = new Paragraph(ja2277);
        rtt6449.add(swxooo7);
        rtt6449.setBackgroundColor(white);
        rtt6449.setProperty(70, center);
        rightTable2.addCell(rtt6449);


        Cell rtt65510 = new Cell(1, 1);
        final String ko4257 = (String) this.satuanItem7View.getText();
        Paragraph koka257 = new Paragraph(ko4257);
        rtt65510.add(koka257);
        rtt65510.setBackgroundColor(white);
        rtt65510.setProperty(70, center);
        rightTable2.addCell(rtt65510);

        // The note block is one column of three rows: the "Note:" label, the note text and a
        // spacer.
        Cell c3x = new Cell(1, 1);
        Paragraph okt5 = new Paragraph("Note:");
        c3x.add(okt5);
        c3x.setProperty(9, null);
        rightTable3.addCell(c3x);


        Cell f8 = new Cell(1, 1);
        // The note text comes from paragraf22View; a missing extra leaves this cell empty.
        final String perusahaanView0 = (String) this.paragraf22View.getText();
        Paragraph pig7 = new Paragraph(perusahaanView0);
        f8.add(pig7);
        // The note cell gets the extra setBold() and setItalic() styling. The "Note:" label above it does not.
        f8.setBold();
        f8.setItalic();
        f8.setProperty(9, null);
        rightTable3.addCell(f8);

        rightTable3.addCell(emptyCell());

        // header
        Cell c32 = new Cell(1, 1);
        // Heading for the shipping section, alone in its one-column table, with property 9 cleared
        // like the note cells.
        final String sw = "PENGIRIMAN:";
        Paragraph svh = new Paragraph(sw);
        c32.add(svh);
        c32.setProperty(9, null);
        rightTable22.addCell(c32);

        // shipping table header
        Cell cLX = new Cell(1, 1);
        // The shipping table has three 100-wide columns: a red header row of vehicle, plate and
        // driver, then one white row read from kendaraanView, nopolView and driverView in that
        // order.
        Paragraph a2 = UiHelper.createWithFilter("Kendaraan", shy3);
        cLX.add(a2);
        cLX.setBackgroundColor(red);
        cLX.setProperty(70, center);
        rightTable4444.addCell(cLX);

        Cell d3 = new Cell(1, 1);
        Paragraph a3 = UiHelper.createWithFilter("No. Polisi", shy3);
        d3.add(a3);
        d3.setBackgroundColor(red);
        d3.setProperty(70, center);
        rightTable4444.addCell(d3);

        Cell a1a = new Cell(1, 1);
        Paragraph kq = UiHelper.createWithFilter("Driver", shy3);
        a1a.add(kq);
        a1a.setBackgroundColor(red);
        a1a.setProperty(70, center);
        rightTable4444.addCell(a1a);


        // The body row's cells must match the header order, since three cells fill one row.
        Cell signature13x = new Cell(1, 1);
        final String e0_2_ = (String) this.kendaraanView.getText();
        Paragraph pigsx = new Paragraph(e0_2_);
        signature13x.add(pigsx);
        signature13x.setBackgroundColor(white);
        signature13x.setProperty(70, center);
        rightTable4444.addCell(signature13x);

        Cell signature11 = new Cell(1, 1);
        final String f0_3 = (String) this.nopolView.getText();
        Paragraph a4 = new Paragraph(f0_3);
        signature11.add(a4);
        signature11.setBackgroundColor(white);
        // Only the plate number cell gets setBold(). The other two shipping cells are styled the same as
        // each other.
        signature11.setBold();
        signature11.setProperty(70, center);
        rightTable4444.addCell(signature11);

        Cell signature12 = new Cell(1, 1);
        final String g0_4 = (String) this.driverView.getText();
        Paragraph a5 = new Paragraph(g0_4);
        signature12.add(a5);
        signature12.setBackgroundColor(white);
        signature12.setProperty(70, center);
        rightTable4444.addCell(signature12);


        // admin signature
        Cell signaturefc = emptyCell();
        // Signature block: rightTable7 puts an empty cell on the left and the "Bag.Administrasi,"
        // label on the right, then starts a spacer row.
        Paragraph signf = UiHelper.createWithModel("", 12.0f, 70, center);
        signaturefc.add(signf);

        rightTable7.addCell(signaturefc);


        Cell cg = emptyCell();
        Paragraph kqx1 = UiHelper.createWithModel("Bag.Administrasi,", 12.0f, 70, center);
        cg.add(kqx1);
        rightTable7.addCell(cg);

        // The third cell of the two-column table starts a new row holding only a spacer.
        rightTable7.addCell(emptyCell());

        Cell caa = emptyCell();
        Paragraph mjk99 = new Paragraph("");
        mjk99.setFontSize(12.0f);
        mjk99.setProperty(70, center);
        caa.add(mjk99);
        rightTable8.addCell(caa);


        Cell cll = emptyCell();
        // rightTable8 repeats the layout of rightTable7, so the name from namaView lines up under
        // the label in the right column.
        final String goga = (String) this.namaView.getText();
        Paragraph hd = new Paragraph(goga);
        UiHelper.configureWithModel(hd, 70, center, 12.0f, baseColor);
        cll.add(hd);
        rightTable8.addCell(cll);

        rightTable8.addCell(emptyCell());


        // selected photo
        Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

        // The bitmap is encoded as PNG at quality 100. PNG is lossless, so the quality value does
        // not change the output; the stream then holds the bytes passed to iText.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] byteArray = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
        // UiHelper.buildPipeline receives the PNG bytes, the document, table1 and the first two
        // separators, and returns the Image that is added near the end of the page.
        Image image = UiHelper.buildPipeline(byteArray, document, table1, border1, border2);

        // Direct adds in page order: a blank line, the title, the date, the recipient, another
        // blank line, the body paragraph, rightTable25, then the item table.
        document.add(new Paragraph("\n"));
        document.add(titleTable);
        document.add(rightTable5);
        document.add(rightTable6);
        document.add(new Paragraph("\n"));
        document.add(paragraphTable);
        document.add(rightTable25);
        document.add(rightTable2);
        // The note block and the third separator go through WorkUtils.addStringElements, and the
        // shipping and signature tables through UiHelper.addAllFields, so the order of these two
        // calls sets their order on the page.
        WorkUtils.addStringElements("\n", document, rightTable3, border5, "\n");
        UiHelper.addAllFields(document, rightTable22, rightTable4444, "\n", rightTable7);
        // The photo is added after the signature label tables and before the name table.
        document.add(image);
        document.add(rightTable8);

        // important to close pdf
        document.close();
        } catch (RuntimeException e) {
            // Runs only for a RuntimeException thrown while building or closing the document.
            try {
                writer.close();
            } catch (IOException closeError) {
                e.addSuppressed(closeError);
            }
            // Deleting the partial file means a failed export leaves nothing half-written in the
            // folder.
            file.delete();
            throw e;
        }

        // Reached only after the document closed without error, so the dialog appears only for a
        // finished file.
        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);
        // # Custom Progressbar color
        ProgressBar progressBar = new ProgressBar(this);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        // mutate() gives this drawable its own state, so the grey filter set next does not change
        // other progress bars that share the same drawable.
        drawable = drawable.mutate();
        final int color = ContextCompat.getColor(this, R.color.grey);
        // SRC_IN replaces the drawable's colour with grey while keeping its shape.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        // The dialog is shown here and handed to ResultRefreshTimer together with this activity
        // and the value 28.
        progressDialog.show();
        // Initialize the countdown timer
        ResultRefreshTimer countDownTimer = new ResultRefreshTimer(this, progressDialog, 28);
        // Start the countdown timer
        countDownTimer.start();

    }


    /**
     * Builds a success dialog whose message gives the save location and two usage notes.
     */
    public final void showExportSuccessDialog(){

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Sukses to PDF!");
        alert.setIcon(R.drawable.ic_success);
        alert.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 7  item\n\nNOTE:\n\n" +
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        // "Lihat" opens the result through PdfOpenClickListener with this activity and argument 2.
        alert.setPositiveButton("Lihat", new PdfOpenClickListener(this, 2));
        // "OK" is handled by DismissDialogListener with argument 5.
        alert.setNegativeButton("OK", new DismissDialogListener(5));

        // create() must come before show(); the builder alone does not display anything.
        alert.create().show();
    }

}
