package com.dalvilix.android.dalvilix.result;

import C.b_2;

import O2.G_2;
import O2.j_2;

import Q0.e_2;
import Q0.f_2;

import d3.a_2;

import f3.c_2;
import f3.g;
import f3.h;

import k3.m_2;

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

import androidx.appcompat.widget.Toolbar;

import app.display.DisplayUtils;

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
import java.io.InputStream;

/**
 * Result screen for a delivery note with exactly seven item rows. It fills its views from intent
 * extras and can export them as a PDF into a folder under the public Download directory.
 */
public class DalviLixHasil7 extends ConnectivityActivity {

    public static File outputDir;

    // Permissions requested on start
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public TextView periodeView, perusahaanView, bidangUsahaView, alamatKontakView, namaView;
    public TextView namaItem1View, namaItem2View, namaItem3View, namaItem4View, namaItem5View, namaItem6View, namaItem7View;
    public TextView satuanItem1View, satuanItem2View, satuanItem3View, satuanItem4View, satuanItem5View, satuanItem6View, satuanItem7View;
    public TextView jumlahItem1View, jumlahItem2View, jumlahItem3View, jumlahItem4View, jumlahItem5View, jumlahItem6View, jumlahItem7View;
    public TextView paragrafView, paragraf22View, kepadaView, kendaraanView, nopolView, driverView;
    public FrameLayout adContainer;
    public f_2 adView;
    public ImageView photoView;

    // Spacer cell holding an empty paragraph
    public static c_2 emptyCell() {
        c_2 cell = new c_2(1, 1);
        h paragraph = new h("");
        cell.e.add(paragraph);
        cell.i(9, null);
        return cell;
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this,
                MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        this.startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_buat, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Only the export item is handled here. Other items go to the default handling.
        if (item.getItemId() == R.id.action_to_pdf) {
            try {

                exportPdf();
                return true;
            } catch (FileNotFoundException e) {

                showExportSuccessDialog();
                throw new RuntimeException(e);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_hasil_7);
        // request storage permission if not granted yet

        if (B.c_2.a(DalviLixHasil7.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            B.c_2.i(DalviLixHasil7.this, storagePermissions, 1);
        }
        adContainer = findViewById(R.id.adContainer);
        adView = new f_2(this);
        adView.setAdUnitId(getString(R.string.iklan_omzet));
        Q0.h adViewBase = adView;
        // banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidth = adContainer.getWidth();
        // Before the first layout pass getWidth() returns 0, which is always the case in onCreate,
        // so the screen width is used instead. For example, 1080 px at density 2.75 gives a 392 dp
        // wide adaptive banner.
        int adWidthDp = (int) ((adWidth == 0.0f ? metrics.widthPixels : adWidth) / density);
        adViewBase.setAdSize(e_2.a(this.getApplicationContext(), adWidthDp));
        // Any previous child is removed first, so the container holds only this banner before the
        // ad request is made.
        this.adContainer.removeAllViews();
        C1.j_2 requestSource = UiHelper.addChildView(adContainer, this.adView);
        Q0.d request = new Q0.d(requestSource);
        this.adView.a(request);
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




        photoView = findViewById(R.id.photo_iv);

        TextView photo_track = findViewById(R.id.photo_track);

        photo_track.setOnClickListener(new ImagePickerClickListener(this, 2));

        Bundle extras = getIntent().getExtras();
        // A missing key gives null, and setText(null) shows an empty field. With no extras at all,
        // every field stays at its layout default.
        if (extras != null) {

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


            // A missing bitmap extra is null, which clears the image view. An export made
            // afterwards then has no drawable to read.
            Bitmap bitmap = getIntent().getExtras().getParcelable("imagebitmap");
            photoView.setImageBitmap(bitmap);

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be set as the action bar before F() is used for the title and subtitle
        // below.
        N(toolbar);

        F().A("Home");
        F().z(getString(R.string.app_name));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for code 1 loads an image. A cancelled pick or null data leaves
        // the current photo as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (requestCode == 1 && resultCode == RESULT_OK) {

                if (data != null) {
                    try {
                        Uri selectedImage = data.getData();
                        // A URI that cannot be opened is only logged, and the previous photo stays
                        // in place.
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


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1232 is the follow-up request made below. On grant it picks the output folder,
        // which depends on the platform level. An empty grantResults, as when the dialog is
        // interrupted, is treated like a denial and leaves outputDir unchanged.
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From Android 11 (API 30) on, the folder goes under the public Downloads
                // directory. Before that, it goes straight under the storage root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/" + "Surat jalan 7  item");
                } else {

                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + "Surat jalan 7  item");
                }

                // mkdirs also creates the app-name parent folder when it is missing.
                if (!outputDir.exists()) {
                    outputDir.mkdirs(); // create the folder if it doesn't exist
                }
            }
        } else {
            if (B.c_2.a(DalviLixHasil7.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                B.c_2.i(DalviLixHasil7.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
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
     * Builds the whole document in memory, writes it to a new file, then shows a progress dialog.
     * The folder path is built here again and does not read outputDir, so export does not depend
     * on the permission callback having run.
     */
    public final void exportPdf() throws FileNotFoundException {

        // folder inside the public Download directory
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);

        // The folder name has two spaces before "item". Any path shown to users or opened later
        // must use the same spelling.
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

        // Creating the writer opens the file. If the folder could not be created, it throws
        // FileNotFoundException, which goes to the caller.
        G_2 writer = new G_2(file);

        j_2 pdfDocument = new j_2(writer);

        a_2 document = new a_2(pdfDocument);

        new F2.f_2(0, 0, 0);
        F2.f_2 red = new F2.f_2(255, 112, 67);
        F2.f_2 white = new F2.f_2(255, 255, 255);
        float[] x1 = {600};
        f3.j_2 table1 = new f3.j_2(x1);
        R2.a_2 line1 = new R2.a_2(4.5f);
        F2.f_2 baseColor = F2.c_2.a;
        line1.b = baseColor;
        g border1 = new g(line1);
        R2.a_2 line2 = WorkUtils.createNextLine(100, border1, 5, 1.5f);
        line2.b = baseColor;
        g border2 = new g(line2);
        R2.a_2 line3 = WorkUtils.createNextLine(100, border2, 2, 1);
        line3.b = baseColor;
        g border5 = new g(line3);

        UiHelper.applyWeightAndScale(100, border5, 5);
        // The four-column tables are 40 + 380 + 90 + 90 = 600 wide, the same total as the
        // single-column 600 tables, so the item grid lines up with the header blocks.
        f3.j_2 rightTable25 = new f3.j_2(new float[]{40, 380, 90, 90});
        f3.j_2 rightTable2 = new f3.j_2(new float[]{40, 380, 90, 90});
        f3.j_2 rightTable4444 = new f3.j_2(new float[]{100, 100, 100});
        f3.j_2 rightTable3 = new f3.j_2(new float[]{600});
        f3.j_2 rightTable22 = new f3.j_2(new float[]{600});
        f3.j_2 titleTable = new f3.j_2(new float[]{600});
        f3.j_2 rightTable5 = new f3.j_2(new float[]{400, 200});
        f3.j_2 rightTable6 = new f3.j_2(new float[]{600});
        f3.j_2 paragraphTable = new f3.j_2(new float[]{600});
        f3.j_2 rightTable7 = new f3.j_2(new float[]{300, 200});
        f3.j_2 rightTable8 = new f3.j_2(new float[]{300, 200});
        // This table is built and then dropped. Only rightTable7 and rightTable8 hold the
        // signature blocks.
        new f3.j_2(new float[]{300, 200});

        c_2 cel1 = emptyCell();
        // Each cast assumes getText() returns a String. That holds for text set from plain
        // strings, as onCreate does.
        final String perusahaanView1 = (String) this.perusahaanView.getText();
        h perusahaan_key1 = new h(perusahaanView1);
        m_2 center = m_2.CENTER;
        perusahaan_key1.i(70, center);
        UiHelper.applyAll(perusahaan_key1, 20.0f, baseColor);
        cel1.e.add(perusahaan_key1);

        table1.M(cel1);

        c_2 cel3 = emptyCell();
        final String D1 = (String) this.bidangUsahaView.getText();
        h bidang_usaha_key1 = new h(D1);
        UiHelper.configureWithModel(bidang_usaha_key1, 70, center, 15.0f, baseColor);
        cel3.e.add(bidang_usaha_key1);

        table1.M(cel3);

        c_2 cel5 = emptyCell();
        final String E1 = (String) this.alamatKontakView.getText();
        h alamat_kontak_key1 = new h(E1);
        UiHelper.configureWithModel(alamat_kontak_key1, 70, center, 15.0f, baseColor);
        cel5.e.add(alamat_kontak_key1);

        table1.M(cel5);

        c_2 cel7 = emptyCell();
        h nama_key1 = new h("SURAT JALAN");
        nama_key1.i(9, null);
        nama_key1.i(70, center);
        UiHelper.applyAll(nama_key1, 12.0f, baseColor);
        cel7.e.add(nama_key1);

        titleTable.M(cel7);


        c_2 cell77 = emptyCell();
        // This calls currentTimeMillis separately from the file name, so the printed number can
        // differ from the one in the file name by a few milliseconds.
        final String sdfs = String.format("Nomor:%d", System.currentTimeMillis());
        B.m_2 ij = new h(sdfs);
        ij.i(70, center);
        cell77.e.add(ij);

        titleTable.M(cell77);
        titleTable.M(emptyCell());


        c_2 cex = emptyCell();
        B.m_2 sdsd = UiHelper.createWithFontSize("", 12.0f);
        sdsd.i(70, m_2.RIGHT);
        cex.e.add(sdsd);

        rightTable5.M(cex);


        c_2 ce6 = new c_2(1, 1);
        final StringBuilder kpPData = new StringBuilder("Di buat :  ");
        final String jiki = UiHelper.appendText(this.periodeView, kpPData);
        h ky23 = new h(jiki);
        UiHelper.configureWithModel(ky23, 70, center, 12.0f, baseColor);
        ce6.e.add(ky23);

        rightTable5.M(ce6);
        // rightTable5 has two columns (400 + 200). These three cells fill the first row and start
        // a second one.
        rightTable5.M(emptyCell());


        // make second row for kepada for
        rightTable6.M(emptyCell());

        c_2 use1 = emptyCell();
        final StringBuilder kpdfdPData2 = new StringBuilder("Kepada :  ");
        final String kikp4Data2 = UiHelper.appendText(this.kepadaView, kpdfdPData2);
        B.m_2 kizk2b = new h(kikp4Data2);
        m_2 left = m_2.LEFT;
        kizk2b.i(70, left);
        kizk2b.A(12.0f);
        kizk2b.x();
        kizk2b.z(baseColor);
        use1.e.add(kizk2b);

        rightTable6.M(use1);
        rightTable6.M(emptyCell());


        paragraphTable.M(emptyCell());

        c_2 use1c = emptyCell();
        final String keipdfdPData2 = (String) this.paragrafView.getText();
        h keipdfdPData2c = new h(keipdfdPData2);
        UiHelper.configureWithModel(keipdfdPData2c, 70, left, 15.0f, baseColor);

        use1c.e.add(keipdfdPData2c);

        paragraphTable.M(use1c);

        paragraphTable.M(emptyCell());



        // item table header
        c_2 c1a = new c_2(1, 1);
        B.m_2 no_rangka_key2 = new h("No.");
        F2.f_2 shy3 = F2.c_2.b;
        no_rangka_key2.z(shy3);
        c1a.e.add(no_rangka_key2);
        c1a.w(red);
        c1a.i(70, center);

        rightTable2.M(c1a);

        c_2 c2 = new c_2(1, 1);
        h no_rangka_key3 = UiHelper.createWithFilter("Nama barang", shy3);
        c2.e.add(no_rangka_key3);
        c2.w(red);
        c2.i(70, center);

        rightTable2.M(c2);

        // Jumlah
        c_2 c3 = new c_2(1, 1);
        h no_rangka_key4 = UiHelper.createWithFilter("Jumlah", shy3);
        c3.e.add(no_rangka_key4);
        c3.w(red);
        c3.i(70, center);
        rightTable2.M(c3);

        c_2 d5b3 = new c_2(1, 1);
        h no_rangka_key43 = UiHelper.createWithFilter("Satuan", shy3);
        d5b3.e.add(no_rangka_key43);
        d5b3.w(red);
        d5b3.i(70, center);
        rightTable2.M(d5b3);


        // one
        c_2 rtt5x = new c_2(1, 1);
        h okx = new h("1");
        rtt5x.e.add(okx);
        rtt5x.w(white);
        rtt5x.i(70, center);
        rightTable2.M(rtt5x);

        c_2 raus = new c_2(1, 1);
        final String keiko4Data = (String) this.namaItem1View.getText();
        h gafjk = new h(keiko4Data);
        raus.e.add(gafjk);
        raus.w(white);
        raus.i(70, center);
        rightTable2.M(raus);


        c_2 raus3 = new c_2(1, 1);
        final String ja = (String) this.jumlahItem1View.getText();
        h swxo = new h(ja);
        raus3.e.add(swxo);
        raus3.w(white);
        raus3.i(70, center);
        rightTable2.M(raus3);


        c_2 raus2 = new c_2(1, 1);
        final String ko1 = (String) this.satuanItem1View.getText();
        h koka = new h(ko1);
        raus2.e.add(koka);
        raus2.w(white);
        raus2.i(70, center);
        rightTable2.M(raus2);

        // two
        c_2 rtt5x2 = new c_2(1, 1);
        h cuk = new h("2");
        rtt5x2.e.add(cuk);
        rtt5x2.w(white);
        rtt5x2.i(70, center);
        rightTable2.M(rtt5x2);

        c_2 raus2b3 = new c_2(1, 1);
        final String keiko4Data2 = (String) this.namaItem2View.getText();
        h gafjk2 = new h(keiko4Data2);
        raus2b3.e.add(gafjk2);
        raus2b3.w(white);
        raus2b3.i(70, center);
        rightTable2.M(raus2b3);


        c_2 rauswxx3 = new c_2(1, 1);
        final String ja2 = (String) this.jumlahItem2View.getText();
        h swxo2 = new h(ja2);
        rauswxx3.e.add(swxo2);
        rauswxx3.w(white);
        rauswxx3.i(70, center);
        rightTable2.M(rauswxx3);


        c_2 raus224 = new c_2(1, 1);
        final String ko12 = (String) this.satuanItem2View.getText();
        h koka2 = new h(ko12);
        raus224.e.add(koka2);
        raus224.w(white);
        raus224.i(70, center);
        rightTable2.M(raus224);

        // three
        c_2 rtt5x3 = new c_2(1, 1);
        h cukqw22 = new h("3");
        rtt5x3.e.add(cukqw22);
        rtt5x3.w(white);
        rtt5x3.i(70, center);
        rightTable2.M(rtt5x3);

        c_2 raus3b3 = new c_2(1, 1);
        final String keiko4Data23 = (String) this.namaItem3View.getText();
        h gafjk3 = new h(keiko4Data23);
        raus3b3.e.add(gafjk3);
        raus3b3.w(white);
        raus3b3.i(70, center);
        rightTable2.M(raus3b3);


        c_2 rauswxx3x3 = new c_2(1, 1);
        final String ja22 = (String) this.jumlahItem3View.getText();
        h swxo23 = new h(ja22);
        rauswxx3x3.e.add(swxo23);
        rauswxx3x3.w(white);
        rauswxx3x3.i(70, center);
        rightTable2.M(rauswxx3x3);


        c_2 raus2qqq24 = new c_2(1, 1);
        final String ko122 = (String) this.satuanItem3View.getText();
        h koka22 = new h(ko122);
        raus2qqq24.e.add(koka22);
        raus2qqq24.w(white);
        raus2qqq24.i(70, center);
        rightTable2.M(raus2qqq24);

        // four
        c_2 rtt5x4 = new c_2(1, 1);
        h ckfkfkf = new h("4");
        rtt5x4.e.add(ckfkfkf);
        rtt5x4.w(white);
        rtt5x4.i(70, center);
        rightTable2.M(rtt5x4);

        c_2 raus4b3 = new c_2(1, 1);
        final String keiko4Data4 = (String) this.namaItem4View.getText();
        h gafjk4 = new h(keiko4Data4);
        raus4b3.e.add(gafjk4);
        raus4b3.w(white);
        raus4b3.i(70, center);
        rightTable2.M(raus4b3);


        c_2 d4 = new c_2(1, 1);
        final String ja224 = (String) this.jumlahItem4View.getText();
        h swxooo = new h(ja224);
        d4.e.add(swxooo);
        d4.w(white);
        d4.i(70, center);
        rightTable2.M(d4);


        c_2 raus2qqq2445 = new c_2(1, 1);
        final String ko422 = (String) this.satuanItem4View.getText();
        h koka223 = new h(ko422);
        raus2qqq2445.e.add(koka223);
        raus2qqq2445.w(white);
        raus2qqq2445.i(70, center);
        rightTable2.M(raus2qqq2445);


        // five
        c_2 rtt5x5 = new c_2(1, 1);
        h skooxk = new h("5");
        rtt5x5.e.add(skooxk);
        rtt5x5.w(white);
        rtt5x5.i(70, center);
        rightTable2.M(rtt5x5);

        c_2 raus5b3 = new c_2(1, 1);
        final String keiko4Data5 = (String) this.namaItem5View.getText();
        h gafjk5 = new h(keiko4Data5);
        raus5b3.e.add(gafjk5);
        raus5b3.w(white);
        raus5b3.i(70, center);
        rightTable2.M(raus5b3);


        c_2 de5b = new c_2(1, 1);
        final String ja225 = (String) this.jumlahItem5View.getText();
        h swxooo5 = new h(ja225);
        de5b.e.add(swxooo5);
        de5b.w(white);
        de5b.i(70, center);
        rightTable2.M(de5b);


        c_2 raus2qqq2446 = new c_2(1, 1);
        final String ko423 = (String) this.satuanItem5View.getText();
        h koka25 = new h(ko423);
        raus2qqq2446.e.add(koka25);
        raus2qqq2446.w(white);
        raus2qqq2446.i(70, center);
        rightTable2.M(raus2qqq2446);


        // six
        c_2 rtt5x6 = new c_2(1, 1);
        h cqhu = new h("6");
        rtt5x6.e.add(cqhu);
        rtt5x6.w(white);
        rtt5x6.i(70, center);
        rightTable2.M(rtt5x6);

        c_2 ledde = new c_2(1, 1);
        final String keiko4Data6 = (String) this.namaItem6View.getText();
        h gafjk6 = new h(keiko4Data6);
        ledde.e.add(gafjk6);
        ledde.w(white);
        ledde.i(70, center);
        rightTable2.M(ledde);


        c_2 zo = new c_2(1, 1);
        final String ja226 = (String) this.jumlahItem6View.getText();
        h swxooo6 = new h(ja226);
        zo.e.add(swxooo6);
        zo.w(white);
        zo.i(70, center);
        rightTable2.M(zo);


        c_2 zo6 = new c_2(1, 1);
        final String ko424 = (String) this.satuanItem6View.getText();
        h koka26 = new h(ko424);
        zo6.e.add(koka26);
        zo6.w(white);
        zo6.i(70, center);
        rightTable2.M(zo6);


        // seven
        c_2 rtt5x7 = new c_2(1, 1);
        h aj = new h("7");
        rtt5x7.e.add(aj);
        rtt5x7.w(white);
        rtt5x7.i(70, center);
        rightTable2.M(rtt5x7);

        c_2 rtt5x7x = new c_2(1, 1);
        final String keiko4Data7 = (String) this.namaItem7View.getText();
        h ozod = new h(keiko4Data7);
        rtt5x7x.e.add(ozod);
        rtt5x7x.w(white);
        rtt5x7x.i(70, center);
        rightTable2.M(rtt5x7x);


        c_2 rtt6449 = new c_2(1, 1);
        final String ja2277 = (String) this.jumlahItem7View.getText();
        h swxooo7 = new h(ja2277);
        rtt6449.e.add(swxooo7);
        rtt6449.w(white);
        rtt6449.i(70, center);
        rightTable2.M(rtt6449);


        c_2 rtt65510 = new c_2(1, 1);
        final String ko4257 = (String) this.satuanItem7View.getText();
        h koka257 = new h(ko4257);
        rtt65510.e.add(koka257);
        rtt65510.w(white);
        rtt65510.i(70, center);
        rightTable2.M(rtt65510);

        c_2 c3x = new c_2(1, 1);
        h okt5 = new h("Note:");
        c3x.e.add(okt5);
        c3x.i(9, null);
        rightTable3.M(c3x);


        c_2 f8 = new c_2(1, 1);
        final String perusahaanView0 = (String) this.paragraf22View.getText();
        h pig7 = new h(perusahaanView0);
        f8.e.add(pig7);
        // The note cell gets the extra x() and B() styling. The "Note:" label above it does not.
        f8.x();
        f8.B();
        f8.i(9, null);
        rightTable3.M(f8);

        rightTable3.M(emptyCell());

        // header
        c_2 c32 = new c_2(1, 1);
        final String sw = "PENGIRIMAN:";
        h svh = new h(sw);
        c32.e.add(svh);
        c32.i(9, null);
        rightTable22.M(c32);

        // shipping table header
        c_2 cLX = new c_2(1, 1);
        h a2 = UiHelper.createWithFilter("Kendaraan", shy3);
        cLX.e.add(a2);
        cLX.w(red);
        cLX.i(70, center);
        rightTable4444.M(cLX);

        c_2 d3 = new c_2(1, 1);
        h a3 = UiHelper.createWithFilter("No. Polisi", shy3);
        d3.e.add(a3);
        d3.w(red);
        d3.i(70, center);
        rightTable4444.M(d3);

        c_2 a1a = new c_2(1, 1);
        h kq = UiHelper.createWithFilter("Driver", shy3);
        a1a.e.add(kq);
        a1a.w(red);
        a1a.i(70, center);
        rightTable4444.M(a1a);


        c_2 signature13x = new c_2(1, 1);
        final String e0_2_ = (String) this.kendaraanView.getText();
        h pigsx = new h(e0_2_);
        signature13x.e.add(pigsx);
        signature13x.w(white);
        signature13x.i(70, center);
        rightTable4444.M(signature13x);

        c_2 signature11 = new c_2(1, 1);
        final String f0_3 = (String) this.nopolView.getText();
        h a4 = new h(f0_3);
        signature11.e.add(a4);
        signature11.w(white);
        // Only the plate number cell gets x(). The other two shipping cells are styled the same as
        // each other.
        signature11.x();
        signature11.i(70, center);
        rightTable4444.M(signature11);

        c_2 signature12 = new c_2(1, 1);
        final String g0_4 = (String) this.driverView.getText();
        h a5 = new h(g0_4);
        signature12.e.add(a5);
        signature12.w(white);
        signature12.i(70, center);
        rightTable4444.M(signature12);


        // admin signature
        c_2 signaturefc = emptyCell();
        h signf = UiHelper.createWithModel("", 12.0f, 70, center);
        signaturefc.e.add(signf);

        rightTable7.M(signaturefc);


        c_2 cg = emptyCell();
        h kqx1 = UiHelper.createWithModel("Bag.Administrasi,", 12.0f, 70, center);
        cg.e.add(kqx1);
        rightTable7.M(cg);

        rightTable7.M(emptyCell());

        c_2 caa = emptyCell();
        B.m_2 mjk99 = new h("");
        mjk99.A(12.0f);
        mjk99.i(70, center);
        caa.e.add(mjk99);
        rightTable8.M(caa);


        c_2 cll = emptyCell();
        final String goga = (String) this.namaView.getText();
        h hd = new h(goga);
        UiHelper.configureWithModel(hd, 70, center, 12.0f, baseColor);
        cll.e.add(hd);
        rightTable8.M(cll);

        rightTable8.M(emptyCell());


        // selected photo
        Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on size. The bytes are then
        // embedded into the document along with the header table and its borders.
        byte[] byteArray = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
        f3.f_2 image = UiHelper.buildPipeline(byteArray, document, table1, border1, border2);

        // The order of these calls sets the top-to-bottom order on the page. The "\n" paragraphs
        // add vertical gaps between blocks.
        document.H(new h("\n"));
        document.H(titleTable);
        document.H(rightTable5);
        document.H(rightTable6);
        document.H(new h("\n"));
        document.H(paragraphTable);
        document.H(rightTable25);
        document.H(rightTable2);
        WorkUtils.addStringElements("\n", document, rightTable3, border5, "\n");
        UiHelper.addAllFields(document, rightTable22, rightTable4444, "\n", rightTable7);
        // The photo goes below the admin signature block and above the name in rightTable8, so it
        // sits in the signature area.
        document.I(image);
        document.H(rightTable8);

        // important to close pdf
        document.close();

        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);
        // # Custom Progressbar color
        ProgressBar progressBar = new ProgressBar(this);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        // mutate() gives this drawable its own state, so the grey tint does not change other
        // progress bars that share the same drawable.
        drawable = drawable.mutate();
        final int color = b_2.a(this, R.color.grey);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        // Initialize the countdown timer
        ResultRefreshTimer countDownTimer = new ResultRefreshTimer(this, progressDialog, 28);
        // Start the countdown timer
        countDownTimer.start();

    }


    /**
     * Builds a dialog with a fixed message about the file location. "Lihat" opens the PDF through
     * PdfOpenClickListener, and "OK" closes the dialog.
     */
    public final void showExportSuccessDialog(){

        J.g alert = new J.g(this);
        f.b_2 params = (f.b_2) alert.d;
        params.e = "Sukses to PDF!";
        params.c = 2131165371;
        params.g = "Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 7  item\n\nNOTE:\n\n" +
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan";
        // The 2 passed here is the same value given to ImagePickerClickListener in onCreate.
        alert.i("Lihat", new PdfOpenClickListener(this, 2));
        alert.j("OK", new DismissDialogListener(5));

        alert.g().show();
    }

}
