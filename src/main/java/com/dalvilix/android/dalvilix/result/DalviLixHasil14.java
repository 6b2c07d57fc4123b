package com.dalvilix.android.dalvilix.result;

import C.b_2;

import O2.G_2;
import O2.j_2;

import Q0.d;
import Q0.f_2;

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

import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import app.util.ConnectivityActivity;
import base.ProgressThread;
import app.util.UiHelper;

import d3.a_2;

import dialog.DialogOkListener;
import dialog.DialogViewListener;

import display.DisplayUtils;

import f3.c_2;
import f3.g;
import f3.h;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

import k3.m_2;

import listener.ViewClickListener;

import app.eltador.WorkUtils;

public class DalviLixHasil14 extends ConnectivityActivity
{

    public FrameLayout adContainer;
    public f_2 adView;

    public static final String[] storagePermissions = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static File outputDir;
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
    public ImageView photoView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_hasil14);
        // This first request uses code 1. onRequestPermissionsResult only handles code 1232
        // directly, so the answer to this request falls into its else branch. That branch checks
        // the permission again and either asks once more with code 1232 or builds the output
        // folder.
        if (B.c_2.a(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Jika izin belum diberikan, minta izin
            B.c_2.i(this, storagePermissions, 1);
        }

        adContainer = findViewById(R.id.ad_container);
        adView = new f_2(this);
        adView.setAdUnitId(getString(R.string.ad_unit_id_banner));
        // Adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0.0f ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(Q0.e_2.a(getApplicationContext(), adWidth));
        // The container is emptied before the banner is attached, so a second onCreate never
        // leaves two ad views stacked in it.
        adContainer.removeAllViews();
        d adRequest = new d(UiHelper.attachAdView(adContainer, adView));
        adView.a(adRequest);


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

        // This repeats the lookup a few lines above and returns the same view, so paragraphText
        // keeps the same value.
        paragraphText = findViewById(R.id.paragraphHasil14);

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
        // The export button and the menu item are two separate entry points. The button goes
        // through ViewClickListener with code 10, while the menu item calls exportPdf here in this
        // class.
        btnExport.setOnClickListener(new ViewClickListener(this, 10));

        Bundle extras = getIntent().getExtras();
        // Without extras, every text view keeps its layout default and photoView gets no bitmap.
        // exportPdf then reads those defaults. It also expects photoView to hold a BitmapDrawable,
        // so the photo step needs an image to be present.
        if (extras != null) {
            // Retrieve data from the Bundle
            String dataPeriode = extras.getString("periode");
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
            // The unit keys take an underscore before the number ("satuan_item_1"), but the name
            // and quantity keys do not ("nama_item1"). Whoever sends these extras must use exactly
            // this spelling. A key that does not match returns null, and setText(null) shows an
            // empty field.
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

            // A missing "imagebitmap" extra gives null, and setImageBitmap(null) leaves the view
            // without a drawable.
            Bitmap imageBitmap = (Bitmap) getIntent().getExtras().getParcelable("imagebitmap");
            // Set FotoCapture Image
            photoView.setImageBitmap(imageBitmap);

        }

        // Toolbar
        Toolbar toolbarTitle = (Toolbar) findViewById(R.id.toolbarDalviLix);
        setSupportActionBar(toolbarTitle);
        // The subtitle shows the folder name resource, the same string used to build the export
        // path.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.folder_location));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_export_surat_jalan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the PDF menu item is handled here; every other item goes to the superclass.
        if (id == R.id.exportPdfDalviLix) {
            try {
                exportPdf();
            } catch (FileNotFoundException e) {
                showExportSuccessDialog();
                throw new RuntimeException(e);
            }

            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    private static final int PICK_IMAGE_REQUEST = 1;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared with the storage permission request made in onCreate. They do
        // not clash, because activity results and permission results come through different
        // callbacks. The picked image only replaces the on-screen photo, and exportPdf later reads
        // it back from photoView.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && resultCode == RESULT_OK && data != null) {
            try {
                Uri imageUri = data.getData();
                // openInputStream throws FileNotFoundException when the Uri cannot be opened. In
                // that case the photo stays unchanged. decodeStream can also return null for data
                // it cannot decode, which clears the view.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                photoView.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivityHome already in the task and removes the
        // activities above it. The super call then finishes this screen.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1232 is the code used by the re-request in the else branch below. Only a grant under
        // that code creates the folder from this branch.
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From API 30 the folder is placed under the public Downloads directory. Older
                // versions put it directly under the external storage root. The sub-folder name
                // contains two spaces before "item", and the same name is used in exportPdf.
                if (Build.VERSION.SDK_INT >= 30) {
                    // outputDir is static, so every instance of this activity shares the last
                    // folder set here. exportPdf builds its own path and does not read this field.
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                            + getString(R.string.folder_location) + "/Surat jalan 14  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.folder_location)
                            + "/Surat jalan 14  item");
                }
                // mkdirs also creates any missing parent folders. Its boolean result is ignored,
                // so a failure only shows up later, when a file is written.
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        } else if (B.c_2.a(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            B.c_2.i(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                        + getString(R.string.folder_location) + "/Surat jalan 14  item");
            } else {
                outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.folder_location)
                        + "/Surat jalan 14  item");
            }
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
        }
    }

    /**
     * The dialog text names a fixed folder path for the user. It has to be kept in step with the
     * folder built in exportPdf by hand.
     */
    public final void showExportSuccessDialog() {
        J.g builder = new J.g(this);
        f.b_2 params = (f.b_2) builder.d;
        params.e = "Sukses to PDF!";
        params.c = 2131165371;
        params.g = "Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 14  item\n\nNOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan";
        // "Lihat" passes code 10 to DialogViewListener, and "OK" passes code 13 to
        // DialogOkListener. These codes pick the listener's action and must match what those
        // listeners expect.
        builder.i("Lihat", new DialogViewListener(this, 10));
        builder.j("OK", new DialogOkListener(13));
        builder.g().show();
    }

    // Empty 1x1 cell used as a spacer row
    public static c_2 createSpacerCell() {
        c_2 cell = new c_2(1, 1);
        h paragraph = new h("");
        cell.e.add(paragraph);
        cell.i(9, null);
        return cell;
    }

    /**
     * The PDF is built fully and closed before the progress dialog appears. The dialog and
     * ProgressThread (code 6) run only after the file is written. The dialog's color is looked up
     * at run time, and any exception from the build skips both of them.
     */
    public final void exportPdf() throws FileNotFoundException {
        //Create Pdf Container directory on Android main direktori
        String path =     Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/"
                + getString(R.string.folder_location);
        // The folder name must stay identical to the one in onRequestPermissionsResult and the
        // path shown in the success dialog, two spaces included.
        final File dir = new File(path, "Surat jalan 14  item");

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Each export gets a new file named with the current epoch milliseconds, for example
        // surat_jalan_14_item_1700000000000.pdf. Two exports in the same millisecond would pick
        // the same name.
        String pdfName = String.format("surat_jalan_14_item_%d.pdf", System.currentTimeMillis());
        File file = new File(dir, pdfName);
        G_2 writerPdfWriter = new G_2(file);
        j_2 pdfDocument = new j_2(writerPdfWriter);
        a_2 document = new a_2(pdfDocument);

        new F2.f_2(0, 0, 0);
        F2.f_2 orangeColor = new F2.f_2(255, 112, 67);
        F2.f_2 whiteColor = new F2.f_2(255, 255, 255);

        // Create the company header table
        float[] width = {600f};
        // The header table has a single 600-unit column, and the other full-width tables use the
        // same total. 40 + 380 + 90 + 90 = 600 for the item table, so its four columns line up
        // with the header. The number column takes 40/600 of the width and the name column
        // 380/600.
        f3.j_2 table = new f3.j_2(width);

        float defaultStiff = 4.5f;
        // Each border is built from the one before it: the default style feeds widthMIN, and that
        // feeds resizeWidth. Reordering these three blocks changes which style each border is
        // based on.
        R2.a_2 defaultWidth = new R2.a_2(defaultStiff);
        F2.f_2 defaultColor = F2.c_2.a;
        defaultWidth.b = defaultColor;
        g defaultStyle = new g(defaultWidth);

        R2.a_2 widthMIN = WorkUtils.createBorder(100f, defaultStyle, 5f, 1.5f);
        widthMIN.b = defaultColor;
        g childBorder = new g(widthMIN);

        R2.a_2 resizeWidth = WorkUtils.createBorder(100f, childBorder, 2f, 1f);
        resizeWidth.b = defaultColor;
        g innerBorder = new g(resizeWidth);

        UiHelper.createBorderStyle(100f, innerBorder, 5f);

        // headerTable500 gets no cells but is still added to the document, between the paragraph
        // table and the item table.
        f3.j_2 headerTable500 = new f3.j_2(new float[]{40f, 380f, 90f, 90f});
        // Item table
        f3.j_2 headerTableJlhItem = new f3.j_2(new float[]{40f, 380f, 90f, 90f});
        // Shipping table
        f3.j_2 headerTable600 = new f3.j_2(new float[]{100f, 100f, 100f});

        //Create Note table
        f3.j_2 headerTable1 = new f3.j_2(new float[]{600f});
        //Create keterangan table
        f3.j_2 headerTable2 = new f3.j_2(new float[]{600f});

        // Title table
        f3.j_2 headerTableSUMBER = new f3.j_2(new float[]{600f});

        // Date table
        f3.j_2 footerTable = new f3.j_2(new float[]{400f, 200f});
        // Recipient table
        f3.j_2 headerTable = new f3.j_2(new float[]{600f});
        // Paragraph table
        f3.j_2 footerTable2 = new f3.j_2(new float[]{600f});

        // Signature tables
        f3.j_2 innerTable1 = new f3.j_2(new float[]{300f, 200f});
        f3.j_2 innerTable2 = new f3.j_2(new float[]{300f, 200f});
        new f3.j_2(new float[]{300f, 200f});

        // Add cells for the header table

        c_2 cell = createSpacerCell();
        // The cast expects getText to return a String. Text with spans in it would fail the cast
        // with a ClassCastException, and the same holds for every (String) getText() cast below.
        h paragraph1 = new h((String) companyText.getText());
        paragraph1.i(70, m_2.CENTER);
        UiHelper.applyAll(paragraph1, 20f, defaultColor);

        cell.e.add(paragraph1);
        table.M(cell);


        c_2 cell1 = createSpacerCell();
        h paragraph22 = new h((String) businessText.getText());
        UiHelper.configureWithModel(paragraph22, 70, m_2.CENTER, 15f, defaultColor);
        cell1.e.add(paragraph22);
        table.M(cell1);

        c_2 cell3 = createSpacerCell();
        h paragraph3 = new h((String) contactText.getText());
        UiHelper.configureWithModel(paragraph3, 70, m_2.CENTER, 15f, defaultColor);
        cell3.e.add(paragraph3);
        table.M(cell3);

        c_2 cell4 = createSpacerCell();
        h paragraph4 = new h("SURAT JALAN");
        paragraph4.i(9, null);
        paragraph4.i(70, m_2.CENTER);
        UiHelper.applyAll(paragraph4, 12f, defaultColor);
        cell4.e.add(paragraph4);
        headerTableSUMBER.M(cell4);


        // This is a second call to currentTimeMillis, separate from the one in the file name. The
        // "Nomor" printed on the document can therefore be a few milliseconds later than the
        // number in the file name.
        long nomor = System.currentTimeMillis();
        c_2 cell5 = createSpacerCell();
        h paragraph5 = new h(String.format("Nomor:%d", nomor));
        paragraph5.i(70, m_2.CENTER);
        cell5.e.add(paragraph5);
        headerTableSUMBER.M(cell5);
        headerTableSUMBER.M(createSpacerCell());

        // Informasi
        c_2 cell6 = createSpacerCell();
        // The empty right-aligned first cell fills the 400-wide column, which pushes the date into
        // the 200-wide right column.
        B.m_2 paragraph6 = UiHelper.createWithSize("", 12f);
        paragraph6.i(70, m_2.RIGHT);
        cell6.e.add(paragraph6);
        footerTable.M(cell6);

        c_2 cell7 = new c_2(1, 1);
        StringBuilder greetingText2 = new StringBuilder("Di buat :  ");
        // The label "Di buat :  " is passed in together with the period view, so the printed line
        // begins with it.
        String dateText = UiHelper.readText(periodText, greetingText2);
        h paragraph7 = new h(dateText);

        UiHelper.configureWithModel(paragraph7, 70, m_2.CENTER, 12f, defaultColor);
        cell7.M(paragraph7);
        footerTable.M(cell7);

        footerTable.M(createSpacerCell());

        // To WHOM Tables
        headerTable.M(createSpacerCell());

        c_2 cellTO = createSpacerCell();
        StringBuilder kepadaUntukBus = new StringBuilder("Kepada :  ");
        String kepadaKepenING = UiHelper.readText(recipientText, kepadaUntukBus);
        h paragrafKepada = new h(kepadaKepenING);
        paragrafKepada.C(m_2.LEFT);
        paragrafKepada.A(12f);
        paragrafKepada.x();
        paragrafKepada.z(defaultColor);
        cellTO.M(paragrafKepada);
        headerTable.M(cellTO);
        headerTable.M(createSpacerCell());

        // Informasi
        footerTable2.M(createSpacerCell());
        c_2 cell9 = createSpacerCell();
        h paragraph8 = new h((String) paragraphText.getText());
        WorkUtils.applyProperties(paragraph8, m_2.LEFT, 15f, defaultColor);
        cell9.M(paragraph8);
        footerTable2.M(cell9);
        footerTable2.M(createSpacerCell());

        // Add cells for the item table header

        c_2 cellNOitem = new c_2(1, 1);
        h paragrafNOITEM = new h("No.");
        F2.f_2 headerTextColor = F2.c_2.b;
        paragrafNOITEM.z(headerTextColor);
        cellNOitem.M(paragrafNOITEM);
        cellNOitem.w(orangeColor);
        cellNOitem.C(m_2.CENTER);
        headerTableJlhItem.M(cellNOitem);
        //
        c_2 cellNAMABARANGitem = new c_2(1, 1);
        WorkUtils.addStyledElement("Nama barang", headerTextColor, cellNAMABARANGitem, orangeColor, m_2.CENTER);

        // The arguments 1 and 1 match the new c_2(1, 1) used for cells built directly, so every
        // cell in this table takes one grid slot.
        c_2 cellJLHITEM = UiHelper.addAndCreate(headerTableJlhItem, cellNAMABARANGitem, 1, 1);
        WorkUtils.addStyledElement("Jumlah", headerTextColor, cellJLHITEM, orangeColor, m_2.CENTER);

        c_2 cellSATUANITEM = UiHelper.addAndCreate(headerTableJlhItem, cellJLHITEM, 1, 1);
        WorkUtils.addStyledElement("Satuan", headerTextColor, cellSATUANITEM, orangeColor, m_2.CENTER);

        // Items
        c_2 noItem1 = UiHelper.addAndCreate(headerTableJlhItem, cellSATUANITEM, 1, 1);
        WorkUtils.addLabelElement("1", noItem1, whiteColor, m_2.CENTER);

        c_2 namaItem1 = UiHelper.addAndCreate(headerTableJlhItem, noItem1, 1, 1);
        UiHelper.configureNoMeasure(namaItem1, new h((String) itemName1.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem1 = UiHelper.addAndCreate(headerTableJlhItem, namaItem1, 1, 1);
        UiHelper.configureNoMeasure(jmlitem1, new h((String) quantityText1.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem1 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem1, 1, 1);
        UiHelper.configureNoMeasure(satuanitem1, new h((String) unitText1.getText()), whiteColor, m_2.CENTER);

        c_2 noItem2 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem1, 1, 1);
        WorkUtils.addLabelElement("2", noItem2, whiteColor, m_2.CENTER);

        c_2 namaItem2 = UiHelper.addAndCreate(headerTableJlhItem, noItem2, 1, 1);
        UiHelper.configureNoMeasure(namaItem2, new h((String) itemName2.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem2 = UiHelper.addAndCreate(headerTableJlhItem, namaItem2, 1, 1);
        UiHelper.configureNoMeasure(jmlitem2, new h((String) quantityText2.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem2 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem2, 1, 1);
        UiHelper.configureNoMeasure(satuanitem2, new h((String) unitText2.getText()), whiteColor, m_2.CENTER);


        c_2 noItem3 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem2, 1, 1);
        WorkUtils.addLabelElement("3", noItem3, whiteColor, m_2.CENTER);

        c_2 namaItem3 = UiHelper.addAndCreate(headerTableJlhItem, noItem3, 1, 1);
        UiHelper.configureNoMeasure(namaItem3, new h((String) itemName3.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem3 = UiHelper.addAndCreate(headerTableJlhItem, namaItem3, 1, 1);
        UiHelper.configureNoMeasure(jmlitem3, new h((String) quantityText3.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem3 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem3, 1, 1);
        UiHelper.configureNoMeasure(satuanitem3, new h((String) unitText3.getText()), whiteColor, m_2.CENTER);

        c_2 noItem4 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem3, 1, 1);
        WorkUtils.addLabelElement("4", noItem4, whiteColor, m_2.CENTER);

        c_2 namaItem4 = UiHelper.addAndCreate(headerTableJlhItem, noItem4, 1, 1);
        UiHelper.configureNoMeasure(namaItem4, new h((String) itemName4.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem4 = UiHelper.addAndCreate(headerTableJlhItem, namaItem4, 1, 1);
        UiHelper.configureNoMeasure(jmlitem4, new h((String) quantityText4.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem4 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem4, 1, 1);
        UiHelper.configureNoMeasure(satuanitem4, new h((String) unitText4.getText()), whiteColor, m_2.CENTER);

        c_2 noItem5 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem4, 1, 1);
        WorkUtils.addLabelElement("5", noItem5, whiteColor, m_2.CENTER);

        c_2 namaItem5 = UiHelper.addAndCreate(headerTableJlhItem, noItem5, 1, 1);
        UiHelper.configureNoMeasure(namaItem5, new h((String) itemName5.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem5 = UiHelper.addAndCreate(headerTableJlhItem, namaItem5, 1, 1);
        UiHelper.configureNoMeasure(jmlitem5, new h((String) quantityText5.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem5 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem5, 1, 1);
        UiHelper.configureNoMeasure(satuanitem5, new h((String) unitText5.getText()), whiteColor, m_2.CENTER);


        c_2 noItem6 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem5, 1, 1);
        WorkUtils.addLabelElement("6", noItem6, whiteColor, m_2.CENTER);

        c_2 namaItem6 = UiHelper.addAndCreate(headerTableJlhItem, noItem6, 1, 1);
        UiHelper.configureNoMeasure(namaItem6, new h((String) itemName6.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem6 = UiHelper.addAndCreate(headerTableJlhItem, namaItem6, 1, 1);
        UiHelper.configureNoMeasure(jmlitem6, new h((String) quantityText6.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem6 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem6, 1, 1);
        UiHelper.configureNoMeasure(satuanitem6, new h((String) unitText6.getText()), whiteColor, m_2.CENTER);

        c_2 noItem7 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem6, 1, 1);
        WorkUtils.addLabelElement("7", noItem7, whiteColor, m_2.CENTER);

        c_2 namaItem7 = UiHelper.addAndCreate(headerTableJlhItem, noItem7, 1, 1);
        UiHelper.configureNoMeasure(namaItem7, new h((String) itemName7.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem7 = UiHelper.addAndCreate(headerTableJlhItem, namaItem7, 1, 1);
        UiHelper.configureNoMeasure(jmlitem7, new h((String) quantityText7.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem7 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem7, 1, 1);
        UiHelper.configureNoMeasure(satuanitem7, new h((String) unitText7.getText()), whiteColor, m_2.CENTER);

        c_2 noItem8 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem7, 1, 1);
        WorkUtils.addLabelElement("8", noItem8, whiteColor, m_2.CENTER);

        c_2 namaItem8 = UiHelper.addAndCreate(headerTableJlhItem, noItem8, 1, 1);
        UiHelper.configureNoMeasure(namaItem8, new h((String) itemName8.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem8 = UiHelper.addAndCreate(headerTableJlhItem, namaItem8, 1, 1);
        UiHelper.configureNoMeasure(jmlitem8, new h((String) quantityText8.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem8 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem8, 1, 1);
        UiHelper.configureNoMeasure(satuanitem8, new h((String) unitText8.getText()), whiteColor, m_2.CENTER);


        c_2 noItem9 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem8, 1, 1);
        WorkUtils.addLabelElement("9", noItem9, whiteColor, m_2.CENTER);

        c_2 namaItem9 = UiHelper.addAndCreate(headerTableJlhItem, noItem9, 1, 1);
        UiHelper.configureNoMeasure(namaItem9, new h((String) itemName9.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem9 = UiHelper.addAndCreate(headerTableJlhItem, namaItem9, 1, 1);
        UiHelper.configureNoMeasure(jmlitem9, new h((String) quantityText9.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem9 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem9, 1, 1);
        UiHelper.configureNoMeasure(satuanitem9, new h((String) unitText9.getText()), whiteColor, m_2.CENTER);

        c_2 noItem10 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem9, 1, 1);
        WorkUtils.addLabelElement("10", noItem10, whiteColor, m_2.CENTER);

        c_2 namaItem10 = UiHelper.addAndCreate(headerTableJlhItem, noItem10, 1, 1);
        UiHelper.configureNoMeasure(namaItem10, new h((String) itemName10.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem10 = UiHelper.addAndCreate(headerTableJlhItem, namaItem10, 1, 1);
        UiHelper.configureNoMeasure(jmlitem10, new h((String) quantityText10.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem10 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem10, 1, 1);
        UiHelper.configureNoMeasure(satuanitem10, new h((String) unitText10.getText()), whiteColor, m_2.CENTER);

        c_2 noItem11 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem10, 1, 1);
        WorkUtils.addLabelElement("11", noItem11, whiteColor, m_2.CENTER);

        c_2 namaItem11 = UiHelper.addAndCreate(headerTableJlhItem, noItem11, 1, 1);
        UiHelper.configureNoMeasure(namaItem11, new h((String) itemName11.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem11 = UiHelper.addAndCreate(headerTableJlhItem, namaItem11, 1, 1);
        UiHelper.configureNoMeasure(jmlitem11, new h((String) quantityText11.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem11 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem11, 1, 1);
        UiHelper.configureNoMeasure(satuanitem11, new h((String) unitText11.getText()), whiteColor, m_2.CENTER);

        c_2 noItem12 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem11, 1, 1);
        WorkUtils.addLabelElement("12", noItem12, whiteColor, m_2.CENTER);

        c_2 namaItem12 = UiHelper.addAndCreate(headerTableJlhItem, noItem12, 1, 1);
        UiHelper.configureNoMeasure(namaItem12, new h((String) itemName12.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem12 = UiHelper.addAndCreate(headerTableJlhItem, namaItem12, 1, 1);
        UiHelper.configureNoMeasure(jmlitem12, new h((String) quantityText12.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem12 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem12, 1, 1);
        UiHelper.configureNoMeasure(satuanitem12, new h((String) unitText12.getText()), whiteColor, m_2.CENTER);

        c_2 noItem13 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem12, 1, 1);
        WorkUtils.addLabelElement("13", noItem13, whiteColor, m_2.CENTER);

        c_2 namaItem13 = UiHelper.addAndCreate(headerTableJlhItem, noItem13, 1, 1);
        UiHelper.configureNoMeasure(namaItem13, new h((String) itemName13.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem13 = UiHelper.addAndCreate(headerTableJlhItem, namaItem13, 1, 1);
        UiHelper.configureNoMeasure(jmlitem13, new h((String) quantityText13.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem13 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem13, 1, 1);
        UiHelper.configureNoMeasure(satuanitem13, new h((String) unitText13.getText()), whiteColor, m_2.CENTER);

        c_2 noItem14 = UiHelper.addAndCreate(headerTableJlhItem, satuanitem13, 1, 1);
        WorkUtils.addLabelElement("14", noItem14, whiteColor, m_2.CENTER);

        c_2 namaItem14 = UiHelper.addAndCreate(headerTableJlhItem, noItem14, 1, 1);
        UiHelper.configureNoMeasure(namaItem14, new h((String) itemName14.getText()), whiteColor, m_2.CENTER);

        c_2 jmlitem14 = UiHelper.addAndCreate(headerTableJlhItem, namaItem14, 1, 1);
        UiHelper.configureNoMeasure(jmlitem14, new h((String) quantityText14.getText()), whiteColor, m_2.CENTER);

        c_2 satuanitem14 = UiHelper.addAndCreate(headerTableJlhItem, jmlitem14, 1, 1);
        UiHelper.configureNoMeasure(satuanitem14, new h((String) unitText14.getText()), whiteColor, m_2.CENTER);

        // Note
        c_2 noteLabelCell = UiHelper.addAndCreate(headerTableJlhItem, satuanitem14, 1, 1);
        noteLabelCell.M(new h("Note:"));
        noteLabelCell.y();
        headerTable1.M(noteLabelCell);

        c_2 noteCell = new c_2(1, 1);
        noteCell.M(new h((String) paragraph22Text.getText()));
        noteCell.x();
        noteCell.B();
        noteCell.y();
        headerTable1.M(noteCell);
        headerTable1.M(createSpacerCell());

        // Pengiriman
        c_2 shippingLabelCell = new c_2(1, 1);
        shippingLabelCell.M(new h("PENGIRIMAN:"));
        shippingLabelCell.y();
        headerTable2.M(shippingLabelCell);

        c_2 cellKendaraan = new c_2(1, 1);
        WorkUtils.addStyledElement("Kendaraan", headerTextColor, cellKendaraan, orangeColor, m_2.CENTER);

        c_2 cellNoPolisi = UiHelper.addAndCreate(headerTable600, cellKendaraan, 1, 1);
        WorkUtils.addStyledElement("No. Polisi", headerTextColor, cellNoPolisi, orangeColor, m_2.CENTER);

        c_2 cellDriver = UiHelper.addAndCreate(headerTable600, cellNoPolisi, 1, 1);
        WorkUtils.addStyledElement("Driver", headerTextColor, cellDriver, orangeColor, m_2.CENTER);

        c_2 vehicleCell = UiHelper.addAndCreate(headerTable600, cellDriver, 1, 1);
        UiHelper.configureNoMeasure(vehicleCell, new h((String) vehicleText.getText()), whiteColor, m_2.CENTER);

        c_2 plateNumberCell = UiHelper.addAndCreate(headerTable600, vehicleCell, 1, 1);
        // Only the plate number cell uses configureValueCell; the other two value cells use
        // configureNoMeasure.
        UiHelper.configureValueCell(plateNumberCell, new h((String) plateNumberText.getText()), whiteColor, m_2.CENTER);

        c_2 driverCell = UiHelper.addAndCreate(headerTable600, plateNumberCell, 1, 1);
        UiHelper.configureNoMeasure(driverCell, new h((String) driverText.getText()), whiteColor, m_2.CENTER);
        // The driver cell is the last one in the chain, so nothing else passes it on, and it is
        // added here directly.
        headerTable600.M(driverCell);

        // Signature
        c_2 signatureSpacer = createSpacerCell();
        WorkUtils.addSizedText("", 12f, m_2.CENTER, signatureSpacer);
        innerTable1.M(signatureSpacer);

        c_2 adminCell = createSpacerCell();
        WorkUtils.addSizedText("Bag.Administrasi,", 12f, m_2.CENTER, adminCell);
        innerTable1.M(adminCell);
        innerTable1.M(createSpacerCell());

        c_2 nameSpacer = createSpacerCell();
        WorkUtils.addSizedText("", 12f, m_2.CENTER, nameSpacer);
        innerTable2.M(nameSpacer);

        c_2 nameCell = createSpacerCell();
        h paragraphNama = new h((String) nameText.getText());
        WorkUtils.applyProperties(paragraphNama, m_2.CENTER, 12f, defaultColor);
        nameCell.M(paragraphNama);
        innerTable2.M(nameCell);
        innerTable2.M(createSpacerCell());

        // Photo
        Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bitmap is compressed to PNG at quality 100. PNG is lossless, and the quality value
        // does not change the result for this format.
        f3.f_2 image = UiHelper.buildImage(UiHelper.compressBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, stream), document, table, defaultStyle, childBorder);

        // This block fixes the order on the page: title and number, date, recipient, paragraph,
        // the empty table, items, note, shipping, administration label, photo, then the signer's
        // name. Moving a call moves that section in the PDF.
        document.H(new h("\n"));
        document.H(headerTableSUMBER);
        document.H(footerTable);
        document.H(headerTable);
        document.H(new h("\n"));
        document.H(footerTable2);
        document.H(headerTable500);
        document.H(headerTableJlhItem);
        WorkUtils.addWithSpacing("\n", document, headerTable1, innerBorder, "\n");
        UiHelper.addBlocks(document, headerTable2, headerTable600, "\n", innerTable1);
        document.I(image);
        document.H(innerTable2);
        // The document must be closed for the file to be finished. Nothing is written to it after
        // this line.
        document.close();

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Convert to PDF...");
        dialog.setCanceledOnTouchOutside(false);
        Drawable drawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        drawable.setColorFilter(b_2.a(this, 2131034904), PorterDuff.Mode.SRC_IN);
        dialog.setIndeterminateDrawable(drawable);
        dialog.show();
        new ProgressThread(this, dialog, 6).start();
    }
}
