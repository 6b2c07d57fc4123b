package com.dalvilix.android.dalvilix.result;

import O2.G_2;

import Q0.d;
import Q0.f_2;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import d3.a_2;

import f.b_2;

import f3.c_2;
import f3.g;
import f3.h;
import f3.j_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import k3.m_2;

import clicks.ButtonClickListener;
import dialogs.DialogDismissListener;
import dialogs.DialogOkListener;
import display.DisplayUtils;
import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;
import app.eltador.WorkUtils;

public class DalviLixHasil27 extends ConnectivityActivity {

    public TextView paragraphText, paragraphText2, recipientLabel, companyName, periodLabel, businessField,
    contactAddress, senderName, vehicleName, policeNumber, driverName,
    itemName1, itemName2, itemName3, itemName4, itemName5,
    itemName6, itemName7, itemName8, itemName9, itemName10,
    itemName11, itemName12, itemName13, itemName14, itemName15, itemName16,
    itemName17, itemName18, itemName19, itemName20, itemName21,
    itemName22, itemName23, itemName24, itemName25, itemName26, itemName27,

    itemUnit1, itemUnit2, itemUnit3, itemUnit4, itemUnit5,
    itemUnit6, itemUnit7, itemUnit8, itemUnit9, itemUnit10,
    itemUnit11, itemUnit12, itemUnit13, itemUnit14, itemUnit15, itemUnit16,
    itemUnit17, itemUnit18, itemUnit19, itemUnit20,
    itemUnit21, itemUnit22, itemUnit23, itemUnit24, itemUnit25,
    itemUnit26, itemUnit27,

    itemQty1, itemQty2, itemQty3, itemQty4, itemQty5,
    itemQty6, itemQty7, itemQty8, itemQty9, itemQty10,
    itemQty11, itemQty12, itemQty13, itemQty14, itemQty15, itemQty16,
    itemQty17, itemQty18, itemQty19, itemQty20,
    itemQty21, itemQty22, itemQty23, itemQty24, itemQty25,
    itemQty26, itemQty27;

    public ImageView photoView;
    public FrameLayout adContainer;
    public f_2 adView;
    public static File outputFolder;
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static c_2 createBlankLine() {
        c_2 cell = new c_2(1, 1);
        h paragraph = new h("");
        cell.e.add(paragraph);
        cell.i(9, null);
        return cell;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dalvilix_hasil_27);

        // The request code 1 used here is not 1232, so its result is handled by the else branch of
        // onRequestPermissionsResult.
        if (B.c_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED){
            B.c_2.i(this, storagePermissions,1);
        }

        adContainer = findViewById(R.id.ad_container);
        adView = new f_2(this);
        adView.setAdUnitId(getString(R.string.admob_banner_android));

        // Banner width in dp, using the screen width while the container is not laid out yet
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Falls back to the full screen width because the container can still report a width of 0
        // this early. The pixel width is divided by density to get the dp width for the adaptive
        // banner; 1080 px at density 2.75 gives 392 dp after the int cast truncates.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(Q0.e_2.a(getApplicationContext(), adWidth));


        // Clear existing views before adding a new one
        adContainer.removeAllViews();

        C1.j_2 c = UiHelper.addAdView(adContainer, this.adView);
        d adConfig = new d(c);
        this.adView.a(adConfig);

        paragraphText2 = findViewById(R.id.tv_hasil_paragraf2);
        paragraphText = findViewById(R.id.tv_hasil_paragraf);
        recipientLabel = findViewById(R.id.tv_hasil_Kepada);
        companyName = findViewById(R.id.tv_hasil_perusahaan);
        periodLabel = findViewById(R.id.tv_hasil_periode);
        businessField = findViewById(R.id.tv_hasil_bidang_usaha);
        contactAddress = findViewById(R.id.tv_hasil_alamat_kontak);
        senderName = findViewById(R.id.tv_hasil_dari);
        vehicleName = findViewById(R.id.tv_hasil_kendaraan);
        policeNumber = findViewById(R.id.tv_hasil_nopol);
        driverName = findViewById(R.id.tv_hasil_driver);
        paragraphText = findViewById(R.id.tv_hasil_paragraf);


        itemName1 = findViewById(R.id.tv_item_name1);
        itemName2 = findViewById(R.id.tv_item_name2);
        itemName3 = findViewById(R.id.tv_item_name3);
        itemName4 = findViewById(R.id.tv_item_name4);
        itemName5 = findViewById(R.id.tv_item_name5);
        itemName6 = findViewById(R.id.tv_item_name6);
        itemName7 = findViewById(R.id.tv_item_name7);
        itemName8 = findViewById(R.id.tv_item_name8);
        itemName9 = findViewById(R.id.tv_item_name9);
        itemName10 = findViewById(R.id.tv_item_name10);
        itemName11 = findViewById(R.id.tv_item_name11);
        itemName12 = findViewById(R.id.tv_item_name12);
        itemName13 = findViewById(R.id.tv_item_name13);
        itemName14= findViewById(R.id.tv_item_name14);
        itemName15 = findViewById(R.id.tv_item_name15);
        itemName16 = findViewById(R.id.tv_item_name16);
        itemName17 = findViewById(R.id.tv_item_name17);
        itemName18 = findViewById(R.id.tv_item_name18);
        itemName19 = findViewById(R.id.tv_item_name19);
        itemName20 = findViewById(R.id.tv_item_name20);
        itemName21 = findViewById(R.id.tv_item_name21);
        itemName22 = findViewById(R.id.tv_item_name22);
        itemName23 = findViewById(R.id.tv_item_name23);
        itemName24 = findViewById(R.id.tv_item_name24);
        itemName25 = findViewById(R.id.tv_item_name25);
        itemName26 = findViewById(R.id.tv_item_name26);
        itemName27 = findViewById(R.id.tv_item_name27);

        itemQty1 = findViewById(R.id.tv_item_qty1);
        itemQty2 = findViewById(R.id.tv_item_qty2);
        itemQty3 = findViewById(R.id.tv_item_qty3);
        itemQty4 = findViewById(R.id.tv_item_qty4);
        itemQty5 = findViewById(R.id.tv_item_qty5);
        itemQty6 = findViewById(R.id.tv_item_qty6);
        itemQty7 = findViewById(R.id.tv_item_qty7);
        itemQty8 = findViewById(R.id.tv_item_qty8);
        itemQty9 = findViewById(R.id.tv_item_qty9);
        itemQty10 = findViewById(R.id.tv_item_qty10);
        itemQty11 = findViewById(R.id.tv_item_qty11);
        itemQty12 = findViewById(R.id.tv_item_qty12);
        itemQty13 = findViewById(R.id.tv_item_qty13);
        itemQty14 = findViewById(R.id.tv_item_qty14);
        itemQty15 = findViewById(R.id.tv_item_qty15);
        itemQty16 = findViewById(R.id.tv_item_qty16);
        itemQty17 = findViewById(R.id.tv_item_qty17);
        itemQty18 = findViewById(R.id.tv_item_qty18);
        itemQty19 = findViewById(R.id.tv_item_qty19);
        itemQty20 = findViewById(R.id.tv_item_qty20);
        itemQty21 = findViewById(R.id.tv_item_qty21);
        itemQty22 = findViewById(R.id.tv_item_qty22);
        itemQty23 = findViewById(R.id.tv_item_qty23);
        itemQty24 = findViewById(R.id.tv_item_qty24);
        itemQty25 = findViewById(R.id.tv_item_qty25);
        itemQty26 = findViewById(R.id.tv_item_qty26);
        itemQty27 = findViewById(R.id.tv_item_qty27);

        itemUnit1 = findViewById(R.id.tv_item_unit1);
        itemUnit2 = findViewById(R.id.tv_item_unit2);
        itemUnit3 = findViewById(R.id.tv_item_unit3);
        itemUnit4 = findViewById(R.id.tv_item_unit4);
        itemUnit5 = findViewById(R.id.tv_item_unit5);
        itemUnit6 = findViewById(R.id.tv_item_unit6);
        itemUnit7 = findViewById(R.id.tv_item_unit7);
        itemUnit8 = findViewById(R.id.tv_item_unit8);
        itemUnit9 = findViewById(R.id.tv_item_unit9);
        itemUnit10 = findViewById(R.id.tv_item_unit10);
        itemUnit11 = findViewById(R.id.tv_item_unit11);
        itemUnit12 = findViewById(R.id.tv_item_unit12);
        itemUnit13 = findViewById(R.id.tv_item_unit13);
        itemUnit14 = findViewById(R.id.tv_item_unit14);
        itemUnit15 = findViewById(R.id.tv_item_unit15);
        itemUnit16 = findViewById(R.id.tv_item_unit16);
        itemUnit17 = findViewById(R.id.tv_item_unit17);
        itemUnit18 = findViewById(R.id.tv_item_unit18);
        itemUnit19 = findViewById(R.id.tv_item_unit19);
        itemUnit20 = findViewById(R.id.tv_item_unit20);
        itemUnit21 = findViewById(R.id.tv_item_unit21);
        itemUnit22 = findViewById(R.id.tv_item_unit22);
        itemUnit23 = findViewById(R.id.tv_item_unit23);
        itemUnit24 = findViewById(R.id.tv_item_unit24);
        itemUnit25 = findViewById(R.id.tv_item_unit25);
        itemUnit26 = findViewById(R.id.tv_item_unit26);
        itemUnit27 = findViewById(R.id.tv_item_unit27);


        photoView = findViewById(R.id.image_uplout_Hasil);


        // The click listener is built with the value 24, the same value the "Lihat" action in
        // showSuccessDialog is built with.
        TextView ubah = (TextView) findViewById(R.id.ubah);

        ubah.setOnClickListener(new ButtonClickListener(this,24));

        Bundle extras = getIntent().getExtras();

        // Without extras every field keeps its layout text and no photo is set. The PDF export
        // then reads whatever the views hold.
        if (extras != null){

            // A missing key makes getString return null, and a TextView shows null text as empty.
            // An absent item therefore prints as a blank row in the PDF rather than failing.
            periodLabel.setText(extras.getString("periode"));
            companyName.setText(extras.getString("perusahaan"));
            businessField.setText(extras.getString("bidang_usaha"));
            contactAddress.setText(extras.getString("alamat_kontak"));
            senderName.setText(extras.getString("nama"));
            paragraphText.setText(extras.getString("paragraf"));
            paragraphText2.setText(extras.getString("paragraf22"));
            recipientLabel.setText(extras.getString("kepada"));
            vehicleName.setText(extras.getString("kendaraan"));
            policeNumber.setText(extras.getString("nopol"));
            driverName.setText(extras.getString("driver"));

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

            // Unit keys carry an underscore before the number ("satuan_item_1"), unlike the name
            // and quantity keys. Senders must use exactly these spellings.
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

            // The photo arrives as a Parcelable Bitmap under "imagebitmap". If it is absent the
            // view gets a null bitmap, and the later BitmapDrawable cast in generatePdf depends on
            // what the view holds.
            Bitmap photoBitmap = getIntent().getExtras().getParcelable("imagebitmap");
            photoView.setImageBitmap(photoBitmap);

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        N(toolbar);
        F().A("Home");
        F().z(getString(R.string.app_name));

    }

    @Override
    public final void onBackPressed() {

        // CLEAR_TOP brings an existing home activity to the front and drops the activities above
        // it. The super call then finishes this screen as usual.
        Intent intent = new Intent(this, MainActivityHome.class);;
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        super.onBackPressed();

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu  menu){
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.element_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch(item.getItemId()){
            case R.id.pdf:
                try {
                    // The dialog is shown before the exception is rethrown, so a missing output
                    // file still raises a RuntimeException after the dialog call.
                    generatePdf();
                } catch (FileNotFoundException e) {
                    showSuccessDialog() ;
                    throw new RuntimeException(e);
                }
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the 27-item delivery note as a PDF from the current text of the views. The document
     * is closed before the progress dialog appears, so the file is fully written by the time the
     * dialog shows.
     */
    public final void generatePdf() throws FileNotFoundException {



        /* Create folder if it not exist */
        File directory = getPdfFolder() ;

        // The millisecond timestamp makes each export a new file, so earlier exports are not
        // overwritten.
        File file = new File(directory, String.format("surat_jalan_27_item_%d.pdf", System.currentTimeMillis()));
        G_2 writer = new G_2(file);
        O2.j_2 pdf = new O2.j_2(writer);
        a_2 document = new a_2(pdf);

        /* Colors */
        F2.f_2 black = new F2.f_2(0,0,0);
        F2.f_2 theme = new F2.f_2(255,112,67);
        F2.f_2 white = new F2.f_2(255,255,255);

        /* Header */
        float colsHead[] = { 600 };
        j_2 tableHead = new j_2(colsHead);

        /* Document setting */
        R2.a_2 current = new R2.a_2(4.5f);
        current.a(F2.c_2.a);
        g solidBordered = new g(current);
        solidBordered.L(k3.o_2.a(100));
        solidBordered.K(5);

        /* Description Border */
        R2.a_2 aktif = new R2.a_2(1.5f);
        aktif.a(F2.c_2.a);
        g bordered = new g(aktif);
        bordered.L(k3.o_2.a(100));
        bordered.K(2);

        R2.a_2 transparent = new R2.a_2(1);
        transparent.a(F2.c_2.a);
        g dotted = new g(transparent);
        UiHelper.applyWeightAndScale(100,dotted,5);

        /* Data Information */
        float itemHead[] = {40,380,90,90};
        float itemColumn2[] = {40,380,90,90};
        // The three 100-wide columns hold Kendaraan, No. Polisi and Driver. The labels fill the
        // first row and the values fill the second.
        float itemColumn3[] = {100,100,100};
        float itemColumn4[] = {600};
        float itemColumn5 [] ={600};
        j_2 tableItemHead = new j_2(itemHead);
        j_2 tableItem = new j_2(itemColumn2);
        j_2 tableShippingHead = new j_2(itemColumn3);
        j_2 tableNoteHead = new j_2(itemColumn4) ;
        j_2 tableCourierHead = new j_2(itemColumn5) ;
        j_2 tableTitle = new j_2(new float[]{600});
        // Two columns of 400 and 200. The three cells added below fill the first row and start the
        // second.
        j_2 tableDate = new j_2(new float[]{400,200});
        j_2 tableHeadInfo = new j_2(new float[]{600});

        /* Content Information */
        j_2 tableInfo = new j_2(new float[]{600});
        j_2 tableFoot = new j_2(new float[]{300,200});
        j_2 tableLastFoot = new j_2(new float[]{300,200});
        j_2 tableBottomFoot = new j_2(new float[]{300,200});

        /* Apply Header Template */
        c_2 celways = createBlankLine();
        String company = companyName.getText().toString();
        h paragraph = new h(company);
        paragraph.C(m_2.CENTER);
        paragraph.A(20);
        paragraph.z(F2.c_2.a);
        paragraph.x();
        celways.M(paragraph);
        tableHead.M(celways);

        c_2 ride = createBlankLine();
        String fields = businessField.getText().toString();
        h paragraph4 = new h(fields);
        WorkUtils.applyProperties(paragraph4, m_2.CENTER, 15, F2.c_2.a);
        ride.M(paragraph4);
        tableHead.M(ride);

        c_2 slot = createBlankLine();
        String address = contactAddress.getText().toString();
        h paragraph5 = new h(address);
        WorkUtils.applyProperties(paragraph5, m_2.CENTER, 15, F2.c_2.a);
        slot.M(paragraph5);
        tableHead.M(slot);

        /* Label Section */
        c_2 letter = createBlankLine();
        h paragraphHead = new h("SURAT JALAN");
        paragraphHead.y();
        paragraphHead.C(m_2.CENTER);
        paragraphHead.A(12);
        paragraphHead.z(F2.c_2.a);
        paragraphHead.x();

        letter.M(paragraphHead);
        tableTitle.M(letter);

        c_2 number = createBlankLine();
        // Read from the clock separately from the file name, so this number can differ from the
        // one in the file name by a few milliseconds.
        String no = String.format("Nomor:%d", System.currentTimeMillis()) ;
        h paragraphNo = new h(no);
        paragraphNo.C(m_2.CENTER);
        number.M(paragraphNo);
        tableTitle.M(number);

        tableTitle.M(createBlankLine());

        /* Date Information */
        c_2 blankLine = createBlankLine();
        h ticketLabelParagraph = UiHelper.createWithSize("", 12);
        ticketLabelParagraph.C(m_2.RIGHT);
        blankLine.M(ticketLabelParagraph);
        tableDate.M(blankLine);

        c_2 ticketNumReF = new c_2();
        String ticketNo = "Di buat :  " + periodLabel.getText().toString();
        h ticketNumParagraph = new h(ticketNo);
        WorkUtils.applyProperties(ticketNumParagraph, m_2.CENTER, 12, F2.c_2.a);
        ticketNumReF.M(ticketNumParagraph);
        tableDate.M(ticketNumReF);

        c_2 ticketNumRoy = createBlankLine();
        tableDate.M(ticketNumRoy);

        tableHeadInfo.M(createBlankLine()); //satu baris kosong

        /* Recipient Information */
        c_2 durationLabel = createBlankLine();
        String duration = "Kepada :  " + recipientLabel.getText().toString();
        h durationParagraph = new h(duration);
        durationParagraph.C(m_2.LEFT);
        durationParagraph.A(12);
        durationParagraph.x();
        durationParagraph.z(F2.c_2.a);
        durationLabel.M(durationParagraph);
        tableHeadInfo.M(durationLabel);

        tableHeadInfo.M(createBlankLine());

        /* Paragraph Information */
        tableInfo.M(createBlankLine());

        c_2 niskat = createBlankLine();
        String nik = paragraphText.getText().toString();
        h niketter = new h(nik);
        WorkUtils.applyProperties(niketter, m_2.LEFT, 15, F2.c_2.a);
        niskat.M(niketter);
        tableInfo.M(niskat);

        tableInfo.M(createBlankLine());

        /* Item Header */
        c_2 noss = new c_2();

        h cno = new h("No.") ;
        cno.z(F2.c_2.b);
        noss.M(cno);

        noss.w(theme);
        noss.C(m_2.CENTER);
        tableItem.M(noss);
        c_2 gui = new c_2() ;
        WorkUtils.addStyledElement("Nama barang", F2.c_2.b,gui,theme, m_2.CENTER);

        // Each addChildAndCreate call is passed the previous cell. Cells must therefore be created
        // strictly in column order: number, name, quantity, unit. Reordering them shifts values
        // into the wrong columns.
        c_2 currency = WorkUtils.addChildAndCreate(tableItem, gui);
        WorkUtils.addStyledElement("Jumlah", F2.c_2.b,currency,theme, m_2.CENTER);

        c_2 totalPrice = WorkUtils.addChildAndCreate(tableItem, currency);
        WorkUtils.addStyledElement("Satuan", F2.c_2.b,totalPrice,theme, m_2.CENTER);

        /* Item List */
        c_2 countS = WorkUtils.addChildAndCreate(tableItem, totalPrice);
        WorkUtils.addLabelElement("1", countS, white, m_2.CENTER);

        c_2 nameService = WorkUtils.addChildAndCreate(tableItem, countS);
        UiHelper.configureNoMeasure(nameService,new h(itemName1.getText().toString()),white, m_2.CENTER);

        c_2 LengthService = WorkUtils.addChildAndCreate(tableItem, nameService);
        UiHelper.configureNoMeasure(LengthService,new h(itemQty1.getText().toString()),white, m_2.CENTER);

        c_2 PriceService = WorkUtils.addChildAndCreate(tableItem, LengthService);
        UiHelper.configureNoMeasure(PriceService,new h(itemUnit1.getText().toString()),white, m_2.CENTER);



        c_2 countSS = WorkUtils.addChildAndCreate(tableItem, PriceService);
        WorkUtils.addLabelElement("2", countSS, white, m_2.CENTER);

        c_2 nameServiceS = WorkUtils.addChildAndCreate(tableItem, countSS);
        UiHelper.configureNoMeasure(nameServiceS,new h(itemName2.getText().toString()),white, m_2.CENTER);

        c_2 LengthServices = WorkUtils.addChildAndCreate(tableItem, nameServiceS);
        UiHelper.configureNoMeasure(LengthServices,new h(itemQty2.getText().toString()),white, m_2.CENTER);

        c_2 PriceServices = WorkUtils.addChildAndCreate(tableItem, LengthServices);
        UiHelper.configureNoMeasure(PriceServices,new h(itemUnit2.getText().toString()),white, m_2.CENTER);




        c_2 countSSs = WorkUtils.addChildAndCreate(tableItem, PriceServices);
        WorkUtils.addLabelElement("3", countSSs, white, m_2.CENTER);

        c_2 nameServiceSs = WorkUtils.addChildAndCreate(tableItem, countSSs);
        UiHelper.configureNoMeasure(nameServiceSs,new h(itemName3.getText().toString()),white, m_2.CENTER);

        c_2 LengthServicess = WorkUtils.addChildAndCreate(tableItem, nameServiceSs);
        UiHelper.configureNoMeasure(LengthServicess,new h(itemQty3.getText().toString()),white, m_2.CENTER);

        c_2 PriceServicess = WorkUtils.addChildAndCreate(tableItem, LengthServicess);
        UiHelper.configureNoMeasure(PriceServicess,new h(itemUnit3.getText().toString()),white, m_2.CENTER);




        c_2 countSSSs = WorkUtils.addChildAndCreate(tableItem, PriceServicess);
        WorkUtils.addLabelElement("4", countSSSs, white, m_2.CENTER);

        c_2 nameServiceSSs = WorkUtils.addChildAndCreate(tableItem, countSSSs);
        UiHelper.configureNoMeasure(nameServiceSSs,new h(itemName4.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSs = WorkUtils.addChildAndCreate(tableItem, nameServiceSSs);
        UiHelper.configureNoMeasure(LengthSSSs,new h(itemQty4.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSs = WorkUtils.addChildAndCreate(tableItem, LengthSSSs);
        UiHelper.configureNoMeasure(PriceSSSs,new h(itemUnit4.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSs);
        WorkUtils.addLabelElement("5", countSSSSs, white, m_2.CENTER);

        c_2 nameServiceSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSs,new h(itemName5.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSs = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSs);
        UiHelper.configureNoMeasure(LengthSSSSs,new h(itemQty5.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSS = WorkUtils.addChildAndCreate(tableItem, LengthSSSSs);
        UiHelper.configureNoMeasure(PriceSSSSS,new h(itemUnit5.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSS);
        WorkUtils.addLabelElement("6", countSSSSSs, white, m_2.CENTER);

        c_2 nameServiceSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSs,new h(itemName6.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSss = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSss,new h(itemQty6.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSs = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSss);
        UiHelper.configureNoMeasure(PriceSSSSSs,new h(itemUnit6.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSs);
        WorkUtils.addLabelElement("7", countSSSSSSs, white, m_2.CENTER);

        c_2 nameServiceSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSs,new h(itemName7.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSS7s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSS7s,new h(itemQty7.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSS7s = WorkUtils.addChildAndCreate(tableItem, LengthSSSS7s);
        UiHelper.configureNoMeasure(PriceSSSSS7s,new h(itemUnit7.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSS7s);
        WorkUtils.addLabelElement("8", countSSSSSSSs, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSs,new h(itemName8.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS8s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS8s,new h(itemQty8.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS8s);
        UiHelper.configureNoMeasure(PriceSSSSSSSs,new h(itemUnit8.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSSs);
        WorkUtils.addLabelElement("9", countSSSSSSSSs, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSs,new h(itemName9.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSSS9s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSSS9s,new h(itemQty9.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSSS9s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSSS9s);
        UiHelper.configureNoMeasure(PriceSSSSSSSS9s,new h(itemUnit9.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSSS9s);
        WorkUtils.addLabelElement("10", countSSSSSSSSSs, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSs,new h(itemName10.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS10s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS10s,new h(itemQty10.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS10s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS10s);
        UiHelper.configureNoMeasure(PriceSSSSSSS10s,new h(itemUnit10.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS10s);
        WorkUtils.addLabelElement("11", countSSSSSSSSSSs, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSs,new h(itemName11.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS11s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS11s,new h(itemQty11.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS11s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS11s);
        UiHelper.configureNoMeasure(PriceSSSSSSS11s,new h(itemUnit11.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS11s);
        WorkUtils.addLabelElement("12", countSSSSSSSSSSSs, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSs,new h(itemName12.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS12s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS12s,new h(itemQty12.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS12s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS12s);
        UiHelper.configureNoMeasure(PriceSSSSSSS12s,new h(itemUnit12.getText().toString()),white, m_2.CENTER);



        c_2 countSSSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS12s);
        WorkUtils.addLabelElement("13", countSSSSSSSSSSSSs, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs,new h(itemName13.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS13s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS13s,new h(itemQty13.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS13s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS13s);
        UiHelper.configureNoMeasure(PriceSSSSSSS13s,new h(itemUnit13.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSSSSs14 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS13s);
        WorkUtils.addLabelElement("14", countSSSSSSSSSSSSs14, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs14 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs14);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs14,new h(itemName14.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS14s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs14);
        UiHelper.configureNoMeasure(LengthSSSSSSS14s,new h(itemQty14.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS14s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS14s);
        UiHelper.configureNoMeasure(PriceSSSSSSS14s,new h(itemUnit14.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSSSSs15 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS14s);
        WorkUtils.addLabelElement("15", countSSSSSSSSSSSSs15, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs15 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs15);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs15,new h(itemName15.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS15s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs15);
        UiHelper.configureNoMeasure(LengthSSSSSSS15s,new h(itemQty15.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS15s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS15s);
        UiHelper.configureNoMeasure(PriceSSSSSSS15s,new h(itemUnit15.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSSSSs16 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS15s);
        WorkUtils.addLabelElement("16", countSSSSSSSSSSSSs16, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs16 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs16);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs16,new h(itemName16.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS16s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs16);
        UiHelper.configureNoMeasure(LengthSSSSSSS16s,new h(itemQty16.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS16s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS16s);
        UiHelper.configureNoMeasure(PriceSSSSSSS16s,new h(itemUnit16.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSSSSs17 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS16s);
        WorkUtils.addLabelElement("17", countSSSSSSSSSSSSs17, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs17 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs17);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs17,new h(itemName17.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS17s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs17);
        UiHelper.configureNoMeasure(LengthSSSSSSS17s,new h(itemQty17.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS17s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS17s);
        UiHelper.configureNoMeasure(PriceSSSSSSS17s,new h(itemUnit17.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSSSSs18 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS17s);
        WorkUtils.addLabelElement("18", countSSSSSSSSSSSSs18, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs18 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs18);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs18,new h(itemName18.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS18s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs18);
        UiHelper.configureNoMeasure(LengthSSSSSSS18s,new h(itemQty18.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS18s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS18s);
        UiHelper.configureNoMeasure(PriceSSSSSSS18s,new h(itemUnit18.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSSSSs19 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS18s);
        WorkUtils.addLabelElement("19", countSSSSSSSSSSSSs19, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs19 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs19);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs19,new h(itemName19.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS19s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs19);
        UiHelper.configureNoMeasure(LengthSSSSSSS19s,new h(itemQty19.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS19s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS19s);
        UiHelper.configureNoMeasure(PriceSSSSSSS19s,new h(itemUnit19.getText().toString()),white, m_2.CENTER);




        c_2 countSSSSSSSSSSSSs20 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS19s);
        WorkUtils.addLabelElement("20", countSSSSSSSSSSSSs20, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs20 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs20);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs20,new h(itemName20.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS20s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs20);
        UiHelper.configureNoMeasure(LengthSSSSSSS20s,new h(itemQty20.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS20s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS20s);
        UiHelper.configureNoMeasure(PriceSSSSSSS20s,new h(itemUnit20.getText().toString()),white, m_2.CENTER);


        c_2 countSSSSSSSSSSSSs21 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS20s);
        WorkUtils.addLabelElement("21", countSSSSSSSSSSSSs21, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs21 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs21);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs21,new h(itemName21.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS21s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs21);
        UiHelper.configureNoMeasure(LengthSSSSSSS21s,new h(itemQty21.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS21s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS21s);
        UiHelper.configureNoMeasure(PriceSSSSSSS21s,new h(itemUnit21.getText().toString()),white, m_2.CENTER);


        c_2 countSSSSSSSSSSSSs22 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS21s);
        WorkUtils.addLabelElement("22", countSSSSSSSSSSSSs22, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs22 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs22);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs22,new h(itemName22.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS22s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs22);
        UiHelper.configureNoMeasure(LengthSSSSSSS22s,new h(itemQty22.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS22s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS22s);
        UiHelper.configureNoMeasure(PriceSSSSSSS22s,new h(itemUnit22.getText().toString()),white, m_2.CENTER);

        c_2 countSSSSSSSSSSSSs23 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS22s);
        WorkUtils.addLabelElement("23", countSSSSSSSSSSSSs23, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs23 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs23);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs23,new h(itemName23.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS23s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs23);
        UiHelper.configureNoMeasure(LengthSSSSSSS23s,new h(itemQty23.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS23s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS23s);
        UiHelper.configureNoMeasure(PriceSSSSSSS23s,new h(itemUnit23.getText().toString()),white, m_2.CENTER);


        c_2 countSSSSSSSSSSSSs24 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS23s);
        WorkUtils.addLabelElement("24", countSSSSSSSSSSSSs24, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs24 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs24);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs24,new h(itemName24.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS24s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs24);
        UiHelper.configureNoMeasure(LengthSSSSSSS24s,new h(itemQty24.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS24s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS24s);
        UiHelper.configureNoMeasure(PriceSSSSSSS24s,new h(itemUnit24.getText().toString()),white, m_2.CENTER);

        c_2 countSSSSSSSSSSSSs25 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS24s);
        WorkUtils.addLabelElement("25", countSSSSSSSSSSSSs25, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs25 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs25);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs25,new h(itemName25.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS25s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs25);
        UiHelper.configureNoMeasure(LengthSSSSSSS25s,new h(itemQty25.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS25s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS25s);
        UiHelper.configureNoMeasure(PriceSSSSSSS25s,new h(itemUnit25.getText().toString()),white, m_2.CENTER);


        c_2 countSSSSSSSSSSSSs26 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS25s);
        WorkUtils.addLabelElement("26", countSSSSSSSSSSSSs26, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs26 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs26);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs26,new h(itemName26.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS26s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs26);
        UiHelper.configureNoMeasure(LengthSSSSSSS26s,new h(itemQty26.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS26s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS26s);
        UiHelper.configureNoMeasure(PriceSSSSSSS26s,new h(itemUnit26.getText().toString()),white, m_2.CENTER);

        c_2 countSSSSSSSSSSSSs27 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS26s);
        WorkUtils.addLabelElement("27", countSSSSSSSSSSSSs27, white, m_2.CENTER);

        c_2 nameServiceSSSSSSSSSSSSs27 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs27);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs27,new h(itemName27.getText().toString()),white, m_2.CENTER);

        c_2 LengthSSSSSSS27s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs27);
        UiHelper.configureNoMeasure(LengthSSSSSSS27s,new h(itemQty27.getText().toString()),white, m_2.CENTER);

        c_2 PriceSSSSSSS27s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS27s);
        UiHelper.configureNoMeasure(PriceSSSSSSS27s,new h(itemUnit27.getText().toString()),white, m_2.CENTER);





        /* Note */

        c_2 niN = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS27s);
        c_2 Noeter = WorkUtils.addNamedElement("Note:" , niN, tableNoteHead, niN);
        String financial = paragraphText2.getText().toString();
        Noeter.M(new h(financial));
        Noeter.x();
        Noeter.B();
        Noeter.y();
        tableNoteHead.M(Noeter);

        tableNoteHead.M(createBlankLine());

        /* Shipping Section */
        c_2 courier = new c_2();

        // The label cell starts the chain for the shipping table, and each following cell takes
        // its predecessor. Header labels come first, then the values in the same order: vehicle,
        // police number, driver.
        c_2 labCou = WorkUtils.addNamedElement("PENGIRIMAN:", courier, tableCourierHead, courier);
        WorkUtils.addStyledElement("Kendaraan", F2.c_2.b,labCou,theme, m_2.CENTER);

        c_2 vehicle = WorkUtils.addChildAndCreate(tableShippingHead, labCou);
        WorkUtils.addStyledElement("No. Polisi", F2.c_2.b,vehicle,theme, m_2.CENTER);

        c_2 planeS = WorkUtils.addChildAndCreate(tableShippingHead, vehicle);
        WorkUtils.addStyledElement("Driver", F2.c_2.b,planeS,theme, m_2.CENTER);

        c_2 upS = WorkUtils.addChildAndCreate(tableShippingHead, planeS);
        UiHelper.configureNoMeasure(upS,new h(vehicleName.getText().toString()),white, m_2.CENTER);

        c_2 etd = WorkUtils.addChildAndCreate(tableShippingHead, upS);
        UiHelper.configureRequest(etd,new h(policeNumber.getText().toString()),white, m_2.CENTER);

        c_2 etb = WorkUtils.addChildAndCreate(tableShippingHead, etd);
        UiHelper.configureNoMeasure(etb,new h(driverName.getText().toString()),white, m_2.CENTER);
        tableShippingHead.M(etb);

        /* Signature Last Layout */
        c_2 bta = createBlankLine();
        WorkUtils.addTextElement("", 12, m_2.CENTER, bta);
        tableFoot.M(bta);

        c_2 coo = createBlankLine();
        WorkUtils.addTextElement("Bag.Administrasi,", 12, m_2.CENTER, coo);
        tableFoot.M(coo);

        tableFoot.M(createBlankLine());

        c_2 nothing = createBlankLine();
        WorkUtils.addTextElement("", 12, m_2.CENTER, nothing);
        tableBottomFoot.M(nothing);

        c_2 admin = createBlankLine();
        String administrator = senderName.getText().toString();
        h paragraph3 = new h(administrator);
        WorkUtils.applyProperties(paragraph3, m_2.CENTER, 12, F2.c_2.a);
        admin.M(paragraph3);
        tableBottomFoot.M(admin);

        tableBottomFoot.M(createBlankLine());

        /* Convert ImageView bitmap to a PDF image */
        Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream(); //creating a byte array output stream
        // PNG is lossless; the quality value 100 does not change the PNG output.
        f3.f_2 image = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream),document,tableHead,solidBordered,bordered);

        /* Add Document */
        document.H(new h("\n"));
        document.H(tableTitle);
        document.H(tableDate);
        document.H(tableHeadInfo);
        document.H(new h("\n"));
        document.H(tableInfo);
        document.H(tableItemHead);
        document.H(tableItem);
        WorkUtils.addStringElements("\n",document,tableNoteHead,dotted,"\n");
        UiHelper.addAllFields(document,tableCourierHead, tableShippingHead,"\n",tableFoot);
        document.I(image);
        document.H(tableBottomFoot);
        document.close();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);

        ProgressBar progressBar = new ProgressBar(this);
        // mutate() gives this dialog its own drawable, so the colour filter does not tint other
        // progress bars that share the same drawable state.
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        int progressColor = B.c_2.b(this);
        progressDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);

        progressDialog.show();

        // The timer is created with the dialog and the value 20, and it is started only after the
        // dialog is shown.
        ResultRefreshTimer customCountDownTimer = new ResultRefreshTimer(this, progressDialog,20);
        customCountDownTimer.start();
    }

    @NonNull
    public final File getPdfFolder() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name),"Surat jalan 27 item");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * "Lihat" gets a listener built with 24, the same value as the edit button. "OK" gets a
     * dismiss listener built with 27.
     */
    public final void showSuccessDialog() {
        J.g builder = new J.g(this);
        b_2 params = (b_2) builder.d;
        params.e = "Sukses to PDF!";
        params.c = R.drawable.openpdf;
        params.g = "Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 27 item\n\n"
                +"NOTE:\n\n" +
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan";

        builder.i("Lihat", new DialogOkListener(this,24) );

        builder.j("OK", new DialogDismissListener(27));

        builder.g().show();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK replaces the photo. The inner RESULT_OK check repeats
        // the outer one.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        Uri imageUri = data.getData();
                        // A URI that cannot be opened is only logged, and the previous photo
                        // stays.
                        InputStream imageStream = getContentResolver().openInputStream(imageUri);
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        photoView.setImageBitmap(selectedImage);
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
        // 1232 is the code used by the re-request below. Any other code, including the 1 from
        // onCreate, goes to the else branch, which asks again if still denied.
        if (requestCode == 1232) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On Android 11 (R) and later the folder goes under public Downloads. Earlier
                // versions use the external storage root, so the path differs by version.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    outputFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 27 item");
                } else {
                    outputFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 27 item");
                }
                if (!outputFolder.exists()) {
                    outputFolder.mkdirs();
                }
            }
        } else {
            if (B.c_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                B.c_2.i(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1232);
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    outputFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 27 item");
                } else {
                    outputFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 27 item");
                }
                if (!outputFolder.exists()) {
                    outputFolder.mkdirs();
                }
            }
        }
    }
}
