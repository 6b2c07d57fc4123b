/*
 * Shows a filled-in delivery note with fourteen item rows and exports it as a PDF built with
 * iText. onCreate asks for storage write permission and loads an adaptive banner ad. It then binds
 * the TextView and ImageView fields and copies the launching intent's string extras and decoded
 * photo into them. Those views are the only data source for exportPdf, so whatever is on screen,
 * including a photo replaced through onActivityResult, is what gets written. The export menu item
 * calls exportPdf, which stacks tables into a timestamped file under the public Downloads folder
 * and then shows a progress dialog passed to ResultRefreshTimer. onRequestPermissionsResult asks
 * again under its own request code and fills the static outputDir once permission is held.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import com.itextpdf.layout.Document;

import androidx.appcompat.app.AlertDialog;
import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import display.DisplayUtils;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import com.itextpdf.layout.properties.TextAlignment;

import app.eltador.ImagePickerClickListener;

import app.eltador.WorkUtils;

public class DalviLixHasil14 extends ConnectivityActivity
{

    /**
     * Holder in the layout for the banner; onCreate clears it before the newly created AdView is
     * attached.
     */
    public FrameLayout adContainer;
    /**
     * Created anew in every onCreate; its unit id and ad size are both set before loadAd is
     * called, which the AdView requires.
     */
    public AdView adView;

    /**
     * Asked for in onCreate under request code 1; if it is still missing when that answer arrives,
     * onRequestPermissionsResult asks again under 1232.
     */
    public static final String[] storagePermissions = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Static, so one value is shared by every instance of this activity for as long as the process
     * lives. Only onRequestPermissionsResult assigns it; exportPdf builds its own target folder
     * from similar parts instead of reading this field.
     */
    public static File outputDir;
    /**
     * Each view is bound once in onCreate and has two roles: it shows the value passed in the
     * intent, and exportPdf reads it back as the text for the PDF. Every read there casts
     * getText() to String, so these views are expected to hold plain String text. The numbers 1 to
     * 14 match the fourteen rows of the PDF item table.
     */
    public TextView

            companyText,
            periodText,
            businessText,
            contactText,
            recipientText,
            nameText,
            paragraphText,
            paragraph22Text,

            itemName1,
            itemName2,
            itemName3,
            itemName4,
            itemName5,
            itemName6,
            itemName7,
            itemName8,
            itemName9,
            itemName10,
            itemName11,
            itemName12,
            itemName13,
            itemName14,

            unitText1,
            unitText2,
            unitText3,
            unitText4,
            unitText5,
            unitText6,
            unitText7,
            unitText8,
            unitText9,
            unitText10,
            unitText11,
            unitText12,
            unitText13,
            unitText14,
            vehicleText,
            plateNumberText,
            driverText,

            quantityText1,
            quantityText2,
            quantityText3,
            quantityText4,
            quantityText5,
            quantityText6,
            quantityText7,
            quantityText8,
            quantityText9,
            quantityText10,
            quantityText11,
            quantityText12,
            quantityText13,
            quantityText14;
    /**
     * Holds the photo placed in the PDF; filled from the "imagebitmap" extra in onCreate and
     * replaced by onActivityResult.
     */
    public ImageView photoView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // setContentView must run before any findViewById below, otherwise every lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_hasil14);
        // The answer arrives in onRequestPermissionsResult with request code 1, which takes its
        // else-if path there. onCreate does not wait for it and goes on building the screen.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Jika izin belum diberikan, minta izin
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        adContainer = findViewById(R.id.ad_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_unit_id_banner));
        // Adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Worked example: in onCreate the container usually still reports width 0, so a
        // 1080-pixel-wide screen at density 2.625 gives 1080 / 2.625 = 411.43, and the int cast
        // truncates that to 411 dp.
        int adWidth = (int) ((adWidthPixels == 0.0f ? outMetrics.widthPixels : adWidthPixels) / density);
        // The returned size keeps the given width and chooses a banner height for the current
        // orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();
        // The request returned by build() is the one handed to loadAd on the next line.
        AdRequest adRequest = UiHelper.addChildView(adContainer, adView).build();
        adView.loadAd(adRequest);


        // paragraph22Text has its own id and later supplies the Note section of the PDF, while
        // paragraphText supplies the paragraph under the recipient line.
        paragraphText = findViewById(R.id.paragraphHasil14);
        paragraph22Text = findViewById(R.id.paragraphHasil22);
        recipientText = findViewById(R.id.kepadaHasil14);
        companyText = findViewById(R.id.perusahaanHasil14);
        periodText = findViewById(R.id.periodeHasil14);
        businessText = findViewById(R.id.bidangUsahaHasil14);
        contactText = findViewById(R.id.alamatKontakHasil14);
        nameText = findViewById(R.id.namaHasil14);
        vehicleText = findViewById(R.id.kendaraanHasil14);
        plateNumberText = findViewById(R.id.plateNumberHasil14);
        driverText = findViewById(R.id.driverHasil14);

        paragraphText = findViewById(R.id.paragraphHasil14);

        // Item ids repeat the item number twice; for example, item 10 is namaBarangITEM1010.
        // Quantity and unit ids below follow the same pattern.
        itemName1 = findViewById(R.id.namaBarangITEM11);
        itemName2 = findViewById(R.id.namaBarangITEM22);
        itemName3 = findViewById(R.id.namaBarangITEM33);
        itemName4 = findViewById(R.id.namaBarangITEM44);
        itemName5 = findViewById(R.id.namaBarangITEM55);
        itemName6 = findViewById(R.id.namaBarangITEM66);
        itemName7 = findViewById(R.id.namaBarangITEM77);
        itemName8 = findViewById(R.id.namaBarangITEM88);
        itemName9 = findViewById(R.id.namaBarangITEM99);
        itemName10 = findViewById(R.id.namaBarangITEM1010);
        itemName11 = findViewById(R.id.namaBarangITEM1111);
        itemName12 = findViewById(R.id.namaBarangITEM1212);
        itemName13 = findViewById(R.id.namaBarangITEM1313);
        itemName14 = findViewById(R.id.namaBarangITEM1414);


        // Quantity views; exportPdf places each one in the third column of its item row.
        quantityText1 = findViewById(R.id.jmlBarangITEM11);
        quantityText2 = findViewById(R.id.jmlBarangITEM22);
        quantityText3 = findViewById(R.id.jmlBarangITEM33);
        quantityText4 = findViewById(R.id.jmlBarangITEM44);
        quantityText5 = findViewById(R.id.jmlBarangITEM55);
        quantityText6 = findViewById(R.id.jmlBarangITEM66);
        quantityText7 = findViewById(R.id.jmlBarangITEM77);
        quantityText8 = findViewById(R.id.jmlBarangITEM88);
        quantityText9 = findViewById(R.id.jmlBarangITEM99);
        quantityText10 = findViewById(R.id.jmlBarangITEM1010);
        quantityText11 = findViewById(R.id.jmlBarangITEM1111);
        quantityText12 = findViewById(R.id.jmlBarangITEM1212);
        quantityText13 = findViewById(R.id.jmlBarangITEM1313);
        quantityText14 = findViewById(R.id.jmlBarangITEM1414);

        // Unit views; exportPdf places each one in the fourth column of its item row.
        unitText1 = findViewById(R.id.satuanBarangITEM11);
        unitText2 = findViewById(R.id.satuanBarangITEM22);
        unitText3 = findViewById(R.id.satuanBarangITEM33);
        unitText4 = findViewById(R.id.satuanBarangITEM44);
        unitText5 = findViewById(R.id.satuanBarangITEM55);
        unitText6 = findViewById(R.id.satuanBarangITEM66);
        unitText7 = findViewById(R.id.satuanBarangITEM77);
        unitText8 = findViewById(R.id.satuanBarangITEM88);
        unitText9 = findViewById(R.id.satuanBarangITEM99);
        unitText10 = findViewById(R.id.satuanBarangITEM1010);
        unitText11 = findViewById(R.id.satuanBarangITEM1111);
        unitText12 = findViewById(R.id.satuanBarangITEM1212);
        unitText13 = findViewById(R.id.satuanBarangITEM1313);
        unitText14 = findViewById(R.id.satuanBarangITEM1414);

        photoView = findViewById(R.id.photoMadeHasil14);

        TextView btnExport = (TextView) findViewById(R.id.btnExportDalviLix);
        btnExport.setOnClickListener(new ImagePickerClickListener(this, 10));

        Bundle extras = getIntent().getExtras();
        // Without extras, every text view keeps its layout default and photoView gets no bitmap.
        // exportPdf then reads those defaults. Without a BitmapDrawable in photoView, it uses an
        // empty bitmap for the photo step.
        if (extras != null) {
            // Retrieve data from the Bundle
            String dataPeriode = extras.getString("periode");
            // getString returns null for a missing key, and setText(null) shows empty text, so any
            // absent extra becomes an empty field in the PDF.
            String dataPerusahaan = extras.getString("perusahaan");
            String dataBidangUsaha = extras.getString("bidang_usaha");
            String dataAddrKontak = extras.getString("alamat_kontak");
            String dataNama = extras.getString("nama");
            String paragrafText = extras.getString("paragraf");
            String paragrafText22 = extras.getString("paragraf22");
            String dataKepada = extras.getString("kepada");
            String dataKendaraan = extras.getString("kendaraan");
            String dataNoPol = extras.getString("nopol");
            String dataDriver = extras.getString("driver");
            // Name keys are nama_itemN and quantity keys are jumlah_itemN, but unit keys further
            // down carry an extra underscore, for example satuan_item_3. A caller using another
            // spelling gets empty cells.
            String namaItem1 = extras.getString("nama_item1");
            String namaItem2 = extras.getString("nama_item2");
            String namaItem3 = extras.getString("nama_item3");
            String namaItem4 = extras.getString("nama_item4");
            String namaItem5 = extras.getString("nama_item5");
            String namaItem6 = extras.getString("nama_item6");
            String namaItem7 = extras.getString("nama_item7");
            String namaItem8 = extras.getString("nama_item8");
            String namaItem9 = extras.getString("nama_item9");
            String namaItem10 = extras.getString("nama_item10");
            String namaItem11 = extras.getString("nama_item11");
            String namaItem12 = extras.getString("nama_item12");
            String namaItem13 = extras.getString("nama_item13");
            String namaItem14 = extras.getString("nama_item14");
            String jumlahITEM1 = extras.getString("jumlah_item1");
            String jumlahITEM2 = extras.getString("jumlah_item2");
            String jumlahITEM3 = extras.getString("jumlah_item3");
            String jumlahITEM4 = extras.getString("jumlah_item4");
            String jumlahITEM5 = extras.getString("jumlah_item5");
            String jumlahITEM6 = extras.getString("jumlah_item6");
            String jumlahITEM7 = extras.getString("jumlah_item7");
            String jumlahITEM8 = extras.getString("jumlah_item8");
            String jumlahITEM9 = extras.getString("jumlah_item9");
            String jumlahITEM10 = extras.getString("jumlah_item10");
            String jumlahITEM11 = extras.getString("jumlah_item11");
            String jumlahITEM12 = extras.getString("jumlah_item12");
            String jumlahITEM13 = extras.getString("jumlah_item13");
            String jumlahITEM14 = extras.getString("jumlah_item14");
            String satuan1 = extras.getString("satuan_item_1");
            String satuan2 = extras.getString("satuan_item_2");
            String satuan3 = extras.getString("satuan_item_3");
            String satuan4 = extras.getString("satuan_item_4");
            String satuan5 = extras.getString("satuan_item_5");
            String satuan6 = extras.getString("satuan_item_6");
            String satuan7 = extras.getString("satuan_item_7");
            String satuan8 = extras.getString("satuan_item_8");
            String satuan9 = extras.getString("satuan_item_9");
            String satuan10 = extras.getString("satuan_item_10");
            String satuan11 = extras.getString("satuan_item_11");
            String satuan12 = extras.getString("satuan_item_12");
            String satuan13 = extras.getString("satuan_item_13");
            String satuan14 = extras.getString("satuan_item_14");
            // Order here does not matter: each view is set independently, and nothing reads them
            // until exportPdf runs.
            periodText.setText(dataPeriode);
            companyText.setText(dataPerusahaan);
            businessText.setText(dataBidangUsaha);
            contactText.setText(dataAddrKontak);
            nameText.setText(dataNama);
            paragraphText.setText(paragrafText);
            paragraph22Text.setText(paragrafText22);
            recipientText.setText(dataKepada);
            vehicleText.setText(dataKendaraan);
            plateNumberText.setText(dataNoPol);
            driverText.setText(dataDriver);
            itemName1.setText(namaItem1);
            itemName2.setText(namaItem2);
            itemName3.setText(namaItem3);
            itemName4.setText(namaItem4);
            itemName5.setText(namaItem5);
            itemName6.setText(namaItem6);
            itemName7.setText(namaItem7);
            itemName8.setText(namaItem8);
            itemName9.setText(namaItem9);
            itemName10.setText(namaItem10);
            itemName11.setText(namaItem11);
            itemName12.setText(namaItem12);
            itemName13.setText(namaItem13);
            itemName14.setText(namaItem14);
            quantityText1.setText(jumlahITEM1);
            quantityText2.setText(jumlahITEM2);
            quantityText3.setText(jumlahITEM3);
            quantityText4.setText(jumlahITEM4);
            quantityText5.setText(jumlahITEM5);
            quantityText6.setText(jumlahITEM6);
            quantityText7.setText(jumlahITEM7);
            quantityText8.setText(jumlahITEM8);
            quantityText9.setText(jumlahITEM9);
            quantityText10.setText(jumlahITEM10);
            quantityText11.setText(jumlahITEM11);
            quantityText12.setText(jumlahITEM12);
            quantityText13.setText(jumlahITEM13);
            quantityText14.setText(jumlahITEM14);
            unitText1.setText(satuan1);
            unitText2.setText(satuan2);
            unitText3.setText(satuan3);
            unitText4.setText(satuan4);
            unitText5.setText(satuan5);
            unitText6.setText(satuan6);
            unitText7.setText(satuan7);
            unitText8.setText(satuan8);
            unitText9.setText(satuan9);
            unitText10.setText(satuan10);
            unitText11.setText(satuan11);
            unitText12.setText(satuan12);
            unitText13.setText(satuan13);
            unitText14.setText(satuan14);

            // The extra holds a file path, not a bitmap: decodeFile reads and decodes that file.
            // If the file can't be read or decoded, the result is null and the view stays without
            // an image. exportPdf then uses a 1x1 bitmap for the photo step.
            Bitmap imageBitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            // Set FotoCapture Image
            photoView.setImageBitmap(imageBitmap);

        }

        // Toolbar
        Toolbar toolbarTitle = (Toolbar) findViewById(R.id.toolbarDalviLix);
        // setSupportActionBar must come first; before it, getSupportActionBar returns null and the
        // title calls below would fail.
        setSupportActionBar(toolbarTitle);
        getSupportActionBar().setTitle("Home");
        // The subtitle shows the folder_location string, the same resource exportPdf uses to name
        // its parent folder.
        getSupportActionBar().setSubtitle(getString(R.string.folder_location));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The inflated menu contains exportPdfDalviLix, the only item onOptionsItemSelected
        // handles itself.
        inflater.inflate(R.menu.menu_export_surat_jalan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.exportPdfDalviLix) {
            try {
                // exportPdf throws FileNotFoundException when PdfWriter can't open the target
                // file, for example when the folder could not be created. The user then sees a
                // toast and no progress dialog. RuntimeExceptions are not caught here and pass on
                // to the caller.
                exportPdf();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
            }

            // Returning true marks the event as consumed, so the superclass never sees the export
            // item.
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Shares the value 1 with the permission request in onCreate without clashing, because
     * activity results and permission results arrive through different callbacks.
     */
    private static final int PICK_IMAGE_REQUEST = 1;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries an Intent is used; a cancelled picker leaves the
        // current photo in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && resultCode == RESULT_OK && data != null) {
            try {
                Uri imageUri = data.getData();
                // decodeStream returns null for data it can't decode; setImageBitmap(null) then
                // clears the photo, and exportPdf falls back to its 1x1 bitmap.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                photoView.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                // A URI that can't be opened is only logged, and the previous photo stays.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivityHome.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if the home activity is already in the task, the
        // activities above it are finished instead of another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Called after startActivity, so this activity also finishes by the default back handling.
        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1232 is the code this method uses for its own second request. Any other code, including
        // the 1 sent from onCreate, goes to the else-if and else branches. A denial under 1232
        // does nothing, so each onCreate leads to at most two prompts from this class.
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From API 30 the folder is created under the public Downloads directory; older
                // versions put it directly under the root of external storage. For example, on API
                // 29 it becomes <external root>/<folder_location>/Surat jalan 14  item.
                if (Build.VERSION.SDK_INT >= 30) {
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                            + getString(R.string.folder_location) + "/Surat jalan 14  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.folder_location)
                            + "/Surat jalan 14  item");
                }
                if (!outputDir.exists()) {
                    // mkdirs also creates any missing parents, such as the folder_location folder.
                    outputDir.mkdirs();
                }
            }
        } else if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
        } else {
            // Permission is already held, so the same folder setup as the granted branch runs
            // right away.
            if (Build.VERSION.SDK_INT >= 30) {
                outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                        + getString(R.string.folder_location) + "/Surat jalan 14  item");
            } else {
                // The folder name has two spaces before "item"; exportPdf and the success dialog
                // text use the same spelling, so they must be changed together.
                outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.folder_location)
                        + "/Surat jalan 14  item");
            }
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
        }
    }

    public final void showExportSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.ic_success);
        // The message names a fixed location; it does not read outputDir or the file that
        // exportPdf actually wrote.
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 14  item\n\nNOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        // "Lihat" is handled by PdfOpenClickListener, which receives this activity and the value
        // 10; "OK" is handled by DismissDialogListener.
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 10));
        builder.setNegativeButton("OK", new DismissDialogListener(13));
        builder.create().show();
    }

    // Empty 1x1 cell used as a spacer row
    public static Cell createSpacerCell() {
        // Returns a new Cell on every call, so one instance is never added to two tables.
        // exportPdf also uses it as the starting cell for many content cells before adding
        // paragraphs to it.
        Cell cell = new Cell(1, 1);
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        cell.setProperty(9, null);
        return cell;
    }

    public final void exportPdf() throws FileNotFoundException {
        //Create Pdf Container directory on Android main direktori
        String path =     Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/"
                + getString(R.string.folder_location);
        // The path always uses the public Downloads directory, whatever the API level. This
        // differs from outputDir in onRequestPermissionsResult, which uses the storage root below
        // API 30.
        final File dir = new File(path, "Surat jalan 14  item");

        if (!dir.exists()) {
            // If the folder still doesn't exist after this, new PdfWriter below throws
            // FileNotFoundException.
            dir.mkdirs();
        }

        // Example: at the millisecond value 123456789 the file is named
        // surat_jalan_14_item_123456789.pdf, so each export creates a new file instead of
        // overwriting an earlier one.
        String pdfName = String.format("surat_jalan_14_item_%d.pdf", System.currentTimeMillis());
        File file = new File(dir, pdfName);
        // Opens the file right away. A FileNotFoundException here leaves the method before the try
        // block, so no cleanup runs and no dialog is shown.
        PdfWriter writerPdfWriter = new PdfWriter(file);
        PdfDocument pdfDocument = new PdfDocument(writerPdfWriter);
        // Closing this Document later also closes pdfDocument and its writer, which finishes the
        // file.
        Document document = new Document(pdfDocument);
        // Everything from here to the last document.add builds content; a RuntimeException
        // anywhere in it goes to the catch block at the end.
        try {

        new DeviceRgb(0, 0, 0);
        // The orange RGB (255, 112, 67) is the background of the item and shipping header cells,
        // whose text is white.
        DeviceRgb orangeColor = new DeviceRgb(255, 112, 67);
        DeviceRgb whiteColor = new DeviceRgb(255, 255, 255);

        // Create the company header table
        float[] width = {600f};
        // A single 600-point column holding the company name, business and contact lines. It is
        // never added to document here; instead it is passed, with the photo bytes, to
        // UiHelper.buildPipeline.
        Table table = new Table(width);

        float defaultStiff = 4.5f;
        SolidLine defaultWidth = new SolidLine(defaultStiff);
        DeviceRgb defaultColor = ColorConstants.BLACK;
        defaultWidth.setColor(defaultColor);
        // The 4.5-point black line is wrapped in a separator. That separator and the two derived
        // below are not added directly; they are handed to the helper calls further down.
        LineSeparator defaultStyle = new LineSeparator(defaultWidth);

        // Each derived line is built from the previous separator, so defaultStyle, childBorder and
        // innerBorder have to be created in this order.
        SolidLine widthMIN = WorkUtils.buildLayerBounds(100f, defaultStyle, 5f, 1.5f);
        widthMIN.setColor(defaultColor);
        LineSeparator childBorder = new LineSeparator(widthMIN);

        SolidLine resizeWidth = WorkUtils.buildLayerBounds(100f, childBorder, 2f, 1f);
        resizeWidth.setColor(defaultColor);
        LineSeparator innerBorder = new LineSeparator(resizeWidth);

        UiHelper.applyWeightAndScale(100f, innerBorder, 5f);

        // Four columns of 40 + 380 + 90 + 90 = 600 points, the same total as the single-column 600
        // tables, so the grids line up. The item table gets four headers plus 14 rows of four
        // cells, 60 cells in all, which fills exactly 15 rows. The shipping table is 3 × 100 = 300
        // points. The date table, at 400 + 200, gets three cells, so its spacer starts a second
        // row.
        Table headerTable500 = new Table(new float[]{40f, 380f, 90f, 90f});
        // Item table
        Table headerTableJlhItem = new Table(new float[]{40f, 380f, 90f, 90f});
        // Shipping table
        Table headerTable600 = new Table(new float[]{100f, 100f, 100f});

        //Create Note table
        Table headerTable1 = new Table(new float[]{600f});
        //Create keterangan table
        Table headerTable2 = new Table(new float[]{600f});

        // Title table
        Table headerTableSUMBER = new Table(new float[]{600f});

        // Date table
        Table footerTable = new Table(new float[]{400f, 200f});
        // Recipient table
        Table headerTable = new Table(new float[]{600f});
        // Paragraph table
        Table footerTable2 = new Table(new float[]{600f});

        // Signature tables
        Table innerTable1 = new Table(new float[]{300f, 200f});
        // Signature tables are 300 + 200 = 500 points wide. Each gets three cells, so the third, a
        // spacer, starts a second row.
        Table innerTable2 = new Table(new float[]{300f, 200f});
        new Table(new float[]{300f, 200f});

        // Add cells for the header table

        Cell cell = createSpacerCell();
        // Each getText() read is cast to String. A view holding another CharSequence type would
        // throw ClassCastException here or at any similar read below, and the catch block then
        // deletes the file.
        Paragraph paragraph1 = new Paragraph((String) companyText.getText());
        paragraph1.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(paragraph1, 20f, defaultColor);

        cell.add(paragraph1);
        table.addCell(cell);


        Cell cell1 = createSpacerCell();
        Paragraph paragraph22 = new Paragraph((String) businessText.getText());
        // The business and contact lines get 15 point text, with the same property key 70 and
        // CENTER that paragraph1 sets directly.
        UiHelper.configureWithModel(paragraph22, 70, TextAlignment.CENTER, 15f, defaultColor);
        cell1.add(paragraph22);
        table.addCell(cell1);

        Cell cell3 = createSpacerCell();
        Paragraph paragraph3 = new Paragraph((String) contactText.getText());
        UiHelper.configureWithModel(paragraph3, 70, TextAlignment.CENTER, 15f, defaultColor);
        cell3.add(paragraph3);
        table.addCell(cell3);

        Cell cell4 = createSpacerCell();
        // The fixed title goes into headerTableSUMBER, the first table added to document after the
        // leading blank line.
        Paragraph paragraph4 = new Paragraph("SURAT JALAN");
        paragraph4.setProperty(9, null);
        paragraph4.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(paragraph4, 12f, defaultColor);
        cell4.add(paragraph4);
        headerTableSUMBER.addCell(cell4);


        // The document number reads the clock separately from the file name, so the two can differ
        // slightly; for example, Nomor:123456790 can appear in surat_jalan_14_item_123456789.pdf.
        long nomor = System.currentTimeMillis();
        Cell cell5 = createSpacerCell();
        Paragraph paragraph5 = new Paragraph(String.format("Nomor:%d", nomor));
        paragraph5.setProperty(70, TextAlignment.CENTER);
        cell5.add(paragraph5);
        headerTableSUMBER.addCell(cell5);
        // The spacer becomes a third, blank row of this single-column table.
        headerTableSUMBER.addCell(createSpacerCell());

        // Informasi
        Cell cell6 = createSpacerCell();
        // The empty first cell fills the 400-point column, so the date sits in the 200-point
        // column on the right.
        Paragraph paragraph6 = UiHelper.createWithSize("", 12f);
        paragraph6.setProperty(70, TextAlignment.RIGHT);
        cell6.add(paragraph6);
        footerTable.addCell(cell6);

        Cell cell7 = new Cell(1, 1);
        StringBuilder greetingText2 = new StringBuilder("Di buat :  ");
        // readText receives periodText and a builder already holding "Di buat :  "; the string it
        // returns becomes the date line.
        String dateText = UiHelper.readText(periodText, greetingText2);
        Paragraph paragraph7 = new Paragraph(dateText);

        UiHelper.configureWithModel(paragraph7, 70, TextAlignment.CENTER, 12f, defaultColor);
        cell7.add(paragraph7);
        footerTable.addCell(cell7);

        footerTable.addCell(createSpacerCell());

        // To WHOM Tables
        headerTable.addCell(createSpacerCell());

        Cell cellTO = createSpacerCell();
        StringBuilder kepadaUntukBus = new StringBuilder("Kepada :  ");
        String kepadaKepenING = UiHelper.readText(recipientText, kepadaUntukBus);
        Paragraph paragrafKepada = new Paragraph(kepadaKepenING);
        // Styled through iText setters directly rather than a helper: left-aligned, 12 point,
        // bold, black.
        paragrafKepada.setTextAlignment(TextAlignment.LEFT);
        paragrafKepada.setFontSize(12f);
        paragrafKepada.setBold();
        paragrafKepada.setFontColor(defaultColor);
        cellTO.add(paragrafKepada);
        headerTable.addCell(cellTO);
        headerTable.addCell(createSpacerCell());

        // Informasi
        footerTable2.addCell(createSpacerCell());
        // footerTable2 holds a spacer, this 15 point left-aligned paragraph and another spacer,
        // one per row of its single column.
        Cell cell9 = createSpacerCell();
        Paragraph paragraph8 = new Paragraph((String) paragraphText.getText());
        WorkUtils.applyProperties(paragraph8, TextAlignment.LEFT, 15f, defaultColor);
        cell9.add(paragraph8);
        footerTable2.addCell(cell9);
        footerTable2.addCell(createSpacerCell());

        // Add cells for the item table header

        Cell cellNOitem = new Cell(1, 1);
        // The first header cell is built by hand as white "No." on orange, centred. The other
        // headers get the same colours through WorkUtils.addStyledElement.
        Paragraph paragrafNOITEM = new Paragraph("No.");
        DeviceRgb headerTextColor = ColorConstants.WHITE;
        paragrafNOITEM.setFontColor(headerTextColor);
        cellNOitem.add(paragrafNOITEM);
        cellNOitem.setBackgroundColor(orangeColor);
        cellNOitem.setTextAlignment(TextAlignment.CENTER);
        headerTableJlhItem.addCell(cellNOitem);
        //
        Cell cellNAMABARANGitem = new Cell(1, 1);
        // Sets up the "Nama barang" header cell, which is then passed into the first addAndCreate
        // call on the item table.
        WorkUtils.addStyledElement("Nama barang", headerTextColor, cellNAMABARANGitem, orangeColor, TextAlignment.CENTER);

        // The arguments 1 and 1 match the new Cell(1, 1) used for cells built directly, so every
        // cell in this table takes one grid slot.
        Cell cellJLHITEM = UiHelper.addAndCreate(headerTableJlhItem, cellNAMABARANGitem, 1, 1);
        WorkUtils.addStyledElement("Jumlah", headerTextColor, cellJLHITEM, orangeColor, TextAlignment.CENTER);

        Cell cellSATUANITEM = UiHelper.addAndCreate(headerTableJlhItem, cellJLHITEM, 1, 1);
        WorkUtils.addStyledElement("Satuan", headerTextColor, cellSATUANITEM, orangeColor, TextAlignment.CENTER);

        // Items
        Cell noItem1 = UiHelper.addAndCreate(headerTableJlhItem, cellSATUANITEM, 1, 1);
        // Each item row has four cells: a fixed row number, then the name, quantity and unit from
        // the views with the same number. Each call receives the cell built just before it, so
        // these calls form one chain that must stay in this order.
        WorkUtils.addLabelElement("1", noItem1, whiteColor, TextAlignment.CENTER);

        Cell namaItem1 = UiHelper.addAndCreate(headerTableJlhItem, noItem1, 1, 1);
        // Rows 2 to 14 repeat this pattern; only the label and the view numbers change.
        UiHelper.configureNoMeasure(namaItem1, new Paragraph((String) itemName1.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem1 = UiHelper.addAndCreate(headerTableJlhItem, namaItem1, 1, 1);
        UiHelper.configureNoMeasure(jmlitem1, new Paragraph((String) quantityText1.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem1 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem1, 1, 1);
        UiHelper.configureNoMeasure(satuanitem1, new Paragraph((String) unitText1.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem2 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem1, 1, 1);
        WorkUtils.addLabelElement("2", noItem2, whiteColor, TextAlignment.CENTER);

        Cell namaItem2 = UiHelper.addAndCreate(headerTableJlhItem, noItem2, 1, 1);
        UiHelper.configureNoMeasure(namaItem2, new Paragraph((String) itemName2.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem2 = UiHelper.addAndCreate(headerTableJlhItem, namaItem2, 1, 1);
        UiHelper.configureNoMeasure(jmlitem2, new Paragraph((String) quantityText2.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem2 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem2, 1, 1);
        UiHelper.configureNoMeasure(satuanitem2, new Paragraph((String) unitText2.getText()), whiteColor, TextAlignment.CENTER);


        Cell noItem3 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem2, 1, 1);
        WorkUtils.addLabelElement("3", noItem3, whiteColor, TextAlignment.CENTER);

        Cell namaItem3 = UiHelper.addAndCreate(headerTableJlhItem, noItem3, 1, 1);
        UiHelper.configureNoMeasure(namaItem3, new Paragraph((String) itemName3.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem3 = UiHelper.addAndCreate(headerTableJlhItem, namaItem3, 1, 1);
        UiHelper.configureNoMeasure(jmlitem3, new Paragraph((String) quantityText3.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem3 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem3, 1, 1);
        UiHelper.configureNoMeasure(satuanitem3, new Paragraph((String) unitText3.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem4 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem3, 1, 1);
        WorkUtils.addLabelElement("4", noItem4, whiteColor, TextAlignment.CENTER);

        Cell namaItem4 = UiHelper.addAndCreate(headerTableJlhItem, noItem4, 1, 1);
        UiHelper.configureNoMeasure(namaItem4, new Paragraph((String) itemName4.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem4 = UiHelper.addAndCreate(headerTableJlhItem, namaItem4, 1, 1);
        UiHelper.configureNoMeasure(jmlitem4, new Paragraph((String) quantityText4.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem4 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem4, 1, 1);
        UiHelper.configureNoMeasure(satuanitem4, new Paragraph((String) unitText4.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem5 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem4, 1, 1);
        WorkUtils.addLabelElement("5", noItem5, whiteColor, TextAlignment.CENTER);

        Cell namaItem5 = UiHelper.addAndCreate(headerTableJlhItem, noItem5, 1, 1);
        UiHelper.configureNoMeasure(namaItem5, new Paragraph((String) itemName5.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem5 = UiHelper.addAndCreate(headerTableJlhItem, namaItem5, 1, 1);
        UiHelper.configureNoMeasure(jmlitem5, new Paragraph((String) quantityText5.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem5 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem5, 1, 1);
        UiHelper.configureNoMeasure(satuanitem5, new Paragraph((String) unitText5.getText()), whiteColor, TextAlignment.CENTER);


        Cell noItem6 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem5, 1, 1);
        WorkUtils.addLabelElement("6", noItem6, whiteColor, TextAlignment.CENTER);

        Cell namaItem6 = UiHelper.addAndCreate(headerTableJlhItem, noItem6, 1, 1);
        UiHelper.configureNoMeasure(namaItem6, new Paragraph((String) itemName6.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem6 = UiHelper.addAndCreate(headerTableJlhItem, namaItem6, 1, 1);
        UiHelper.configureNoMeasure(jmlitem6, new Paragraph((String) quantityText6.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem6 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem6, 1, 1);
        UiHelper.configureNoMeasure(satuanitem6, new Paragraph((String) unitText6.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem7 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem6, 1, 1);
        WorkUtils.addLabelElement("7", noItem7, whiteColor, TextAlignment.CENTER);

        Cell namaItem7 = UiHelper.addAndCreate(headerTableJlhItem, noItem7, 1, 1);
        UiHelper.configureNoMeasure(namaItem7, new Paragraph((String) itemName7.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem7 = UiHelper.addAndCreate(headerTableJlhItem, namaItem7, 1, 1);
        UiHelper.configureNoMeasure(jmlitem7, new Paragraph((String) quantityText7.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem7 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem7, 1, 1);
        UiHelper.configureNoMeasure(satuanitem7, new Paragraph((String) unitText7.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem8 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem7, 1, 1);
        WorkUtils.addLabelElement("8", noItem8, whiteColor, TextAlignment.CENTER);

        Cell namaItem8 = UiHelper.addAndCreate(headerTableJlhItem, noItem8, 1, 1);
        UiHelper.configureNoMeasure(namaItem8, new Paragraph((String) itemName8.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem8 = UiHelper.addAndCreate(headerTableJlhItem, namaItem8, 1, 1);
        UiHelper.configureNoMeasure(jmlitem8, new Paragraph((String) quantityText8.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem8 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem8, 1, 1);
        UiHelper.configureNoMeasure(satuanitem8, new Paragraph((String) unitText8.getText()), whiteColor, TextAlignment.CENTER);


        Cell noItem9 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem8, 1, 1);
        WorkUtils.addLabelElement("9", noItem9, whiteColor, TextAlignment.CENTER);

        Cell namaItem9 = UiHelper.addAndCreate(headerTableJlhItem, noItem9, 1, 1);
        UiHelper.configureNoMeasure(namaItem9, new Paragraph((String) itemName9.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem9 = UiHelper.addAndCreate(headerTableJlhItem, namaItem9, 1, 1);
        UiHelper.configureNoMeasure(jmlitem9, new Paragraph((String) quantityText9.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem9 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem9, 1, 1);
        UiHelper.configureNoMeasure(satuanitem9, new Paragraph((String) unitText9.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem10 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem9, 1, 1);
        WorkUtils.addLabelElement("10", noItem10, whiteColor, TextAlignment.CENTER);

        Cell namaItem10 = UiHelper.addAndCreate(headerTableJlhItem, noItem10, 1, 1);
        UiHelper.configureNoMeasure(namaItem10, new Paragraph((String) itemName10.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem10 = UiHelper.addAndCreate(headerTableJlhItem, namaItem10, 1, 1);
        UiHelper.configureNoMeasure(jmlitem10, new Paragraph((String) quantityText10.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem10 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem10, 1, 1);
        UiHelper.configureNoMeasure(satuanitem10, new Paragraph((String) unitText10.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem11 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem10, 1, 1);
        WorkUtils.addLabelElement("11", noItem11, whiteColor, TextAlignment.CENTER);

        Cell namaItem11 = UiHelper.addAndCreate(headerTableJlhItem, noItem11, 1, 1);
        UiHelper.configureNoMeasure(namaItem11, new Paragraph((String) itemName11.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem11 = UiHelper.addAndCreate(headerTableJlhItem, namaItem11, 1, 1);
        UiHelper.configureNoMeasure(jmlitem11, new Paragraph((String) quantityText11.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem11 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem11, 1, 1);
        UiHelper.configureNoMeasure(satuanitem11, new Paragraph((String) unitText11.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem12 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem11, 1, 1);
        WorkUtils.addLabelElement("12", noItem12, whiteColor, TextAlignment.CENTER);

        Cell namaItem12 = UiHelper.addAndCreate(headerTableJlhItem, noItem12, 1, 1);
        UiHelper.configureNoMeasure(namaItem12, new Paragraph((String) itemName12.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem12 = UiHelper.addAndCreate(headerTableJlhItem, namaItem12, 1, 1);
        UiHelper.configureNoMeasure(jmlitem12, new Paragraph((String) quantityText12.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem12 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem12, 1, 1);
        UiHelper.configureNoMeasure(satuanitem12, new Paragraph((String) unitText12.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem13 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem12, 1, 1);
        WorkUtils.addLabelElement("13", noItem13, whiteColor, TextAlignment.CENTER);

        Cell namaItem13 = UiHelper.addAndCreate(headerTableJlhItem, noItem13, 1, 1);
        UiHelper.configureNoMeasure(namaItem13, new Paragraph((String) itemName13.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem13 = UiHelper.addAndCreate(headerTableJlhItem, namaItem13, 1, 1);
        UiHelper.configureNoMeasure(jmlitem13, new Paragraph((String) quantityText13.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem13 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem13, 1, 1);
        UiHelper.configureNoMeasure(satuanitem13, new Paragraph((String) unitText13.getText()), whiteColor, TextAlignment.CENTER);

        Cell noItem14 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem13, 1, 1);
        // Row 14 is the last. Its unit cell is passed into the next addAndCreate, whose returned
        // cell becomes the Note label.
        WorkUtils.addLabelElement("14", noItem14, whiteColor, TextAlignment.CENTER);

        Cell namaItem14 = UiHelper.addAndCreate(headerTableJlhItem, noItem14, 1, 1);
        UiHelper.configureNoMeasure(namaItem14, new Paragraph((String) itemName14.getText()), whiteColor, TextAlignment.CENTER);

        Cell jmlitem14 = UiHelper.addAndCreate(headerTableJlhItem, namaItem14, 1, 1);
        UiHelper.configureNoMeasure(jmlitem14, new Paragraph((String) quantityText14.getText()), whiteColor, TextAlignment.CENTER);

        Cell satuanitem14 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem14, 1, 1);
        UiHelper.configureNoMeasure(satuanitem14, new Paragraph((String) unitText14.getText()), whiteColor, TextAlignment.CENTER);

        // Note
        Cell noteLabelCell = UiHelper.addAndCreate(headerTableJlhItem, satuanitem14, 1, 1);
        // noteLabelCell comes from the item table's chain but is added to headerTable1. That table
        // holds the Note label, the paragraph22 text and a spacer as three rows.
        noteLabelCell.add(new Paragraph("Note:"));
        noteLabelCell.setBorder(Border.NO_BORDER);
        headerTable1.addCell(noteLabelCell);

        Cell noteCell = new Cell(1, 1);
        // The note text is bold and italic with no border.
        noteCell.add(new Paragraph((String) paragraph22Text.getText()));
        noteCell.setBold();
        noteCell.setItalic();
        noteCell.setBorder(Border.NO_BORDER);
        headerTable1.addCell(noteCell);
        headerTable1.addCell(createSpacerCell());

        // Pengiriman
        Cell shippingLabelCell = new Cell(1, 1);
        // headerTable2 holds only this PENGIRIMAN label; the shipping grid follows in
        // headerTable600.
        shippingLabelCell.add(new Paragraph("PENGIRIMAN:"));
        shippingLabelCell.setBorder(Border.NO_BORDER);
        headerTable2.addCell(shippingLabelCell);

        Cell cellKendaraan = new Cell(1, 1);
        // cellKendaraan starts the shipping chain: three orange headers, then the vehicle, plate
        // number and driver values from the views.
        WorkUtils.addStyledElement("Kendaraan", headerTextColor, cellKendaraan, orangeColor, TextAlignment.CENTER);

        Cell cellNoPolisi = UiHelper.addAndCreate(headerTable600, cellKendaraan, 1, 1);
        WorkUtils.addStyledElement("No. Polisi", headerTextColor, cellNoPolisi, orangeColor, TextAlignment.CENTER);

        Cell cellDriver = UiHelper.addAndCreate(headerTable600, cellNoPolisi, 1, 1);
        WorkUtils.addStyledElement("Driver", headerTextColor, cellDriver, orangeColor, TextAlignment.CENTER);

        Cell vehicleCell = UiHelper.addAndCreate(headerTable600, cellDriver, 1, 1);
        UiHelper.configureNoMeasure(vehicleCell, new Paragraph((String) vehicleText.getText()), whiteColor, TextAlignment.CENTER);

        Cell plateNumberCell = UiHelper.addAndCreate(headerTable600, vehicleCell, 1, 1);
        UiHelper.configureRequest(plateNumberCell, new Paragraph((String) plateNumberText.getText()), whiteColor, TextAlignment.CENTER);

        Cell driverCell = UiHelper.addAndCreate(headerTable600, plateNumberCell, 1, 1);
        UiHelper.configureNoMeasure(driverCell, new Paragraph((String) driverText.getText()), whiteColor, TextAlignment.CENTER);
        // driverCell ends the chain and no later call receives it, so it is added to
        // headerTable600 here directly.
        headerTable600.addCell(driverCell);

        // Signature
        Cell signatureSpacer = createSpacerCell();
        // innerTable1 holds an empty left cell, "Bag.Administrasi," and a spacer. innerTable2
        // repeats this layout with the name from nameText. The photo is added between the two
        // tables.
        WorkUtils.addTextElement("", 12f, TextAlignment.CENTER, signatureSpacer);
        innerTable1.addCell(signatureSpacer);

        Cell adminCell = createSpacerCell();
        WorkUtils.addTextElement("Bag.Administrasi,", 12f, TextAlignment.CENTER, adminCell);
        innerTable1.addCell(adminCell);
        innerTable1.addCell(createSpacerCell());

        Cell nameSpacer = createSpacerCell();
        WorkUtils.addTextElement("", 12f, TextAlignment.CENTER, nameSpacer);
        innerTable2.addCell(nameSpacer);

        Cell nameCell = createSpacerCell();
        Paragraph paragraphNama = new Paragraph((String) nameText.getText());
        WorkUtils.applyProperties(paragraphNama, TextAlignment.CENTER, 12f, defaultColor);
        nameCell.add(paragraphNama);
        innerTable2.addCell(nameCell);
        innerTable2.addCell(createSpacerCell());

        // Photo
        Drawable photo = photoView.getDrawable();
        // The view's bitmap is used only when it holds a BitmapDrawable with a non-null bitmap.
        // Otherwise, for example with no photo extra or after a failed decode, a 1x1 ARGB_8888
        // bitmap is used so the photo step always has a bitmap to compress.
        Bitmap bitmap = photo instanceof BitmapDrawable && ((BitmapDrawable) photo).getBitmap() != null
                ? ((BitmapDrawable) photo).getBitmap() : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value 100. The compressed bytes,
        // document, header table and two separators go to buildPipeline, and the Image it returns
        // is added just before innerTable2.
        Image image = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream), document, table, defaultStyle, childBorder);

        // The add order is the page order from the top: blank line, title and number, date,
        // recipient, blank line, paragraph, headerTable500, the item grid, then note, shipping,
        // signature label, photo and name.
        document.add(new Paragraph("\n"));
        document.add(headerTableSUMBER);
        document.add(footerTable);
        document.add(headerTable);
        document.add(new Paragraph("\n"));
        document.add(footerTable2);
        document.add(headerTable500);
        document.add(headerTableJlhItem);
        // addStringElements receives the note table and innerBorder between two line breaks;
        // addAllFields then receives the shipping tables, a break and innerTable1.
        WorkUtils.addStringElements("\n", document, headerTable1, innerBorder, "\n");
        UiHelper.addAllFields(document, headerTable2, headerTable600, "\n", innerTable1);
        document.add(image);
        document.add(innerTable2);
        } catch (RuntimeException e) {
            try {
                // After a RuntimeException the writer is closed and the partial file deleted
                // before rethrowing, so the folder isn't left with an incomplete PDF. An
                // IOException from close is ignored because the file is removed anyway.
                writerPdfWriter.close();
            } catch (IOException ignored) {
            }
            file.delete();
            // Rethrown unchanged; onOptionsItemSelected catches only FileNotFoundException, so
            // this exception keeps propagating.
            throw e;
        }
        // Runs only when no exception was thrown above; closing flushes and closes pdfDocument and
        // the writer, and only then is the file complete.
        document.close();

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Convert to PDF...");
        // The dialog is shown only after the file has been written, and touching outside it does
        // not close it.
        dialog.setCanceledOnTouchOutside(false);
        // mutate() gives this spinner drawable its own state, so the colour filter doesn't change
        // other ProgressBars that share the same drawable.
        Drawable drawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        dialog.setIndeterminateDrawable(drawable);
        dialog.show();
        // The timer receives this activity, the dialog and the value 6.
        new ResultRefreshTimer(this, dialog, 6).start();
    }
}
