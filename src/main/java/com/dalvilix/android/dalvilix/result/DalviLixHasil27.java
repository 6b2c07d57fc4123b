/*
 * Shows a delivery-note form for up to 27 items, filled from the launching Intent's string extras,
 * and exports it as a PDF built with iText into a folder under the public Downloads directory.
 * onCreate asks for storage permission, loads an adaptive banner ad, binds every TextView and
 * copies each extra into it, and a picked image that comes back through onActivityResult replaces
 * the photo. Choosing the pdf menu item calls generatePdf. It refuses to run until photoView holds
 * a bitmap, then reads the text back out of the views, lays it out in iText tables, and writes and
 * closes the file. Only after that does it show a progress dialog handed to ResultRefreshTimer.
 * The views are the only state shared between loading and export, so the PDF holds whatever the
 * screen shows at the moment of export.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import androidx.core.app.ActivityCompat;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.properties.UnitValue;
import com.itextpdf.layout.element.Image;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import com.itextpdf.layout.Document;

import androidx.appcompat.app.AlertDialog;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import com.itextpdf.layout.properties.TextAlignment;

import app.eltador.ImagePickerClickListener;
import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;
import display.DisplayUtils;
import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;
import app.eltador.WorkUtils;

/**
 * Extends ConnectivityActivity, so super.onCreate runs that class's setup before this layout is
 * set. Every lifecycle and menu override here is final, so subclasses cannot change the load,
 * export or permission flow.
 */
public class DalviLixHasil27 extends ConnectivityActivity {

    /**
     * One view per form field. Item rows are numbered 1 to 27, and for each number n the name,
     * quantity and unit views are looked up as tv_item_name n, tv_item_qty n and tv_item_unit n.
     * They are filled from the extras nama_item n, jumlah_item n and satuan_item_ n, and they
     * become row n of the PDF item table. Adding or removing a row touches all four places.
     */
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

    /**
     * Holds the photo shown on screen. Its BitmapDrawable bitmap is both the precondition checked
     * at the top of generatePdf and the image encoded into the PDF, so anything that sets a
     * different drawable type here blocks the export.
     */
    public ImageView photoView;
    /**
     * Emptied and then given adView in onCreate; its measured width, when it has one, decides the
     * banner width.
     */
    public FrameLayout adContainer;
    /**
     * Created in code rather than from the layout, so its ad unit id and size must both be set
     * before loadAd is called.
     */
    public AdView adView;
    /**
     * Static, so one value is shared by every instance of this activity. It is assigned only in
     * onRequestPermissionsResult, to a path that depends on the SDK level.
     */
    public static File outputFolder;
    /**
     * The permission array sent with request code 1 from onCreate.
     */
    public static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Builds a one-row, one-column cell holding an empty paragraph. generatePdf uses it both for
     * spacer rows and as the base for header, title, recipient, body and signature cells that get
     * their text added afterwards. A change here therefore reaches every cell built from it, but
     * not the item and shipping grid cells, which come from new Cell() and the WorkUtils chain.
     */
    public static Cell createBlankLine() {
        Cell cell = new Cell(1, 1);
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        cell.setProperty(9, null);
        return cell;
    }

    /**
     * Order matters here. setContentView must run before any findViewById, and all views must be
     * bound before the extras are copied into them. The toolbar is set up last, so
     * getSupportActionBar returns the bar backed by that toolbar.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dalvilix_hasil_27);

        // Asks for write access each time the activity is created while it is still not granted.
        // The answer arrives in onRequestPermissionsResult with request code 1, which takes that
        // method's else branch.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, storagePermissions,1);
        }

        adContainer = findViewById(R.id.ad_container);
        adView = new AdView(this);
        // The ad unit id is read from the string resource admob_banner_android.
        adView.setAdUnitId(getString(R.string.admob_banner_android));

        // Banner width in dp, using the screen width while the container is not laid out yet
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // During onCreate the container has not been laid out, so getWidth is 0 and the screen
        // width is used instead. For example, 1080 px at density 2.75 gives 392.7, which the int
        // cast truncates to 392 dp. A nonzero measured width is divided by the same density.
        int adWidth = (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density);
        // The anchored adaptive size is computed for the orientation current at this moment, from
        // the application context and the dp width above. The Mobile Ads SDK picks the banner
        // height that goes with that width.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));


        // Clear existing views before adding a new one
        adContainer.removeAllViews();

        // DisplayUtils.attachAdView receives the emptied container and the new AdView and returns
        // the request builder. The request is built and loaded only after the view has been passed
        // in, so the load targets a view that is already placed.
        AdRequest.Builder c = DisplayUtils.attachAdView(adContainer, this.adView);
        AdRequest adConfig = c.build();
        this.adView.loadAd(adConfig);

        // Each id must exist in activity_dalvilix_hasil_27. Otherwise findViewById returns null
        // and the setText calls below throw NullPointerException.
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


        // The 27 name, quantity and unit lookups follow one pattern. Adding a row means adding a
        // view id, a field, an extras key and a matching four-cell block in generatePdf, all with
        // the same number.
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


        // generatePdf reads this same view back, so the exported photo is whatever was last set
        // here or in onActivityResult.
        photoView = findViewById(R.id.image_uplout_Hasil);


        TextView ubah = (TextView) findViewById(R.id.ubah);

        // The listener receives this activity and the number 24. A chosen image is applied to
        // photoView in onActivityResult.
        ubah.setOnClickListener(new ImagePickerClickListener(this,24));

        // Without extras, every text view keeps its layout text and photoView keeps whatever the
        // layout gave it. generatePdf checks the photo again at export time.
        Bundle extras = getIntent().getExtras();

        if (extras != null){

            // A missing key makes getString return null, and TextView shows null as empty text.
            // Absent fields therefore come out blank on screen and in the PDF instead of failing.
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

            // Name and quantity keys have no underscore before the number (nama_item1,
            // jumlah_item1), but unit keys do (satuan_item_1). The sending screen must use these
            // exact spellings, or the unit column stays blank.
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

            // Quantities are read and printed as plain strings and never parsed as numbers, so
            // whatever text the sender puts under jumlah_itemN appears as it is, and an empty
            // value causes no error.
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

            // The photo is decoded from the file named under "imagebitmap". If it is absent the
            // view gets a null bitmap, and generatePdf asks for an image instead of exporting.
            Bitmap photoBitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            photoView.setImageBitmap(photoBitmap);

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above. The title is fixed to Home and the subtitle to the app name.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

    }

    /**
     * Starts the home activity with FLAG_ACTIVITY_CLEAR_TOP, so an existing home instance in this
     * task comes forward and the activities above it close. The default back handling then
     * finishes this one. Starting home first means it is launched before this activity goes away.
     */
    @Override
    public final void onBackPressed() {

        Intent intent = new Intent(this, MainActivityHome.class);;
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        super.onBackPressed();

    }

    /**
     * Inflates element_menu. Taps on its items arrive in onOptionsItemSelected, and the superclass
     * result decides whether the menu is displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu  menu){
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.element_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the pdf id is handled here, and it is consumed with true whether the export succeeded,
     * failed or was refused for lack of a photo. Any other id is passed to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch(item.getItemId()){
            case R.id.pdf:
                try {
                    // A missing output file is logged and reported.
                    generatePdf();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                }
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the UI thread, because it reads TextViews and shows Toasts and dialogs. The whole
     * document is built and written before the progress dialog appears, so the screen waits on the
     * full 27-row layout and the PNG encoding.
     */
    public final void generatePdf() throws FileNotFoundException {
        // Export needs a real bitmap. A missing drawable, a drawable of another type, or a
        // BitmapDrawable whose bitmap is null all stop here with a short toast, before any folder
        // or file is created. The BitmapDrawable cast near the end of the method relies on this
        // check.
        if (!(photoView.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoView.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }



        /* Create folder if it not exist */
        File directory = getPdfFolder() ;

        // The file name carries the current time in milliseconds; for example, 123456 gives
        // surat_jalan_27_item_123456.pdf. Exports made in different milliseconds therefore get
        // separate files in the same folder.
        File file = new File(directory, String.format("surat_jalan_27_item_%d.pdf", System.currentTimeMillis()));
        // Opening the writer creates the file. If the folder could not be made, this throws
        // FileNotFoundException before the try block, so no document exists to close and
        // onOptionsItemSelected shows its failure toast.
        PdfWriter writer = new PdfWriter(file);
        PdfDocument pdf = new PdfDocument(writer);
        // document wraps pdf, which wraps writer. Closing document in the finally block closes all
        // three and completes the file on disk.
        Document document = new Document(pdf);
        // Any unchecked exception during layout still reaches finally, so the file is closed. The
        // exception then propagates past onOptionsItemSelected, whose catch handles only
        // FileNotFoundException.
        try {

        /* Colors */
        Color black = new DeviceRgb(0,0,0);
        // The fill colour for the header cells of the item and shipping grids, whose labels are
        // white. white below is the colour argument passed to every data-cell helper.
        Color theme = new DeviceRgb(255,112,67);
        Color white = new DeviceRgb(255,255,255);

        /* Header */
        float colsHead[] = { 600 };
        // A single 600-wide column, so the company name, the business field and the address each
        // take a full row, stacked in that order.
        Table tableHead = new Table(colsHead);

        /* Document setting */
        SolidLine current = new SolidLine(4.5f);
        // The heaviest rule is 4.5 pt thick, spans the full width and has a 5 pt top margin. It
        // and the 1.5 pt rule below reach the document only through UiHelper.buildPipeline,
        // together with tableHead.
        current.setColor(ColorConstants.BLACK);
        LineSeparator solidBordered = new LineSeparator(current);
        solidBordered.setWidth(UnitValue.createPercentValue(100));
        solidBordered.setMarginTop(5);

        /* Description Border */
        SolidLine aktif = new SolidLine(1.5f);
        aktif.setColor(ColorConstants.BLACK);
        LineSeparator bordered = new LineSeparator(aktif);
        bordered.setWidth(UnitValue.createPercentValue(100));
        bordered.setMarginTop(2);

        // A solid 1 pt black line, not a dotted one. applyWeightAndScale receives 100 and 5 for
        // it, and the line is placed between the note table and the following newline by
        // WorkUtils.addStringElements.
        SolidLine transparent = new SolidLine(1);
        transparent.setColor(ColorConstants.BLACK);
        LineSeparator dotted = new LineSeparator(transparent);
        UiHelper.applyWeightAndScale(100,dotted,5);

        /* Data Information */
        float itemHead[] = {40,380,90,90};
        // Four columns in the order No., Nama barang, Jumlah, Satuan. The name column gets 380 of
        // the 600 units and the others 40, 90 and 90. Every item block below must produce exactly
        // four cells, or every later row shifts by one column.
        float itemColumn2[] = {40,380,90,90};
        // Three equal columns for the shipping grid. The Kendaraan, No. Polisi and Driver labels
        // fill the first row and the three matching values fill the second.
        float itemColumn3[] = {100,100,100};
        float itemColumn4[] = {600};
        float itemColumn5 [] ={600};
        Table tableItemHead = new Table(itemHead);
        Table tableItem = new Table(itemColumn2);
        Table tableShippingHead = new Table(itemColumn3);
        Table tableNoteHead = new Table(itemColumn4) ;
        Table tableCourierHead = new Table(itemColumn5) ;
        Table tableTitle = new Table(new float[]{600});
        // Two columns, 400 and 200 wide: an empty cell on the left and the creation-period cell on
        // the right.
        Table tableDate = new Table(new float[]{400,200});
        Table tableHeadInfo = new Table(new float[]{600});

        /* Content Information */
        Table tableInfo = new Table(new float[]{600});
        // The two signature tables share the 300/200 split, so the Bag.Administrasi label and the
        // sender name line up in the right-hand column even though they sit in separate tables.
        Table tableFoot = new Table(new float[]{300,200});
        Table tableLastFoot = new Table(new float[]{300,200});
        Table tableBottomFoot = new Table(new float[]{300,200});

        /* Apply Header Template */
        Cell celways = createBlankLine();
        // The company name is printed in 20 pt bold and centred. The business field and address
        // after it use 15 pt through WorkUtils.applyProperties.
        String company = companyName.getText().toString();
        Paragraph paragraph = new Paragraph(company);
        paragraph.setTextAlignment(TextAlignment.CENTER);
        paragraph.setFontSize(20);
        paragraph.setFontColor(ColorConstants.BLACK);
        paragraph.setBold();
        celways.add(paragraph);
        tableHead.addCell(celways);

        Cell ride = createBlankLine();
        String fields = businessField.getText().toString();
        Paragraph paragraph4 = new Paragraph(fields);
        WorkUtils.applyProperties(paragraph4, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        ride.add(paragraph4);
        tableHead.addCell(ride);

        Cell slot = createBlankLine();
        String address = contactAddress.getText().toString();
        Paragraph paragraph5 = new Paragraph(address);
        WorkUtils.applyProperties(paragraph5, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        slot.add(paragraph5);
        tableHead.addCell(slot);

        /* Label Section */
        Cell letter = createBlankLine();
        Paragraph paragraphHead = new Paragraph("SURAT JALAN");
        // The border is cleared on the heading paragraph, while the cell around it comes from
        // createBlankLine.
        paragraphHead.setBorder(Border.NO_BORDER);
        paragraphHead.setTextAlignment(TextAlignment.CENTER);
        paragraphHead.setFontSize(12);
        paragraphHead.setFontColor(ColorConstants.BLACK);
        paragraphHead.setBold();

        letter.add(paragraphHead);
        tableTitle.addCell(letter);

        Cell number = createBlankLine();
        // The document number is a fresh currentTimeMillis reading; for example, 987654 prints as
        // Nomor:987654. It is read separately from the file name, so the two numbers can differ by
        // a few milliseconds.
        String no = String.format("Nomor:%d", System.currentTimeMillis()) ;
        Paragraph paragraphNo = new Paragraph(no);
        paragraphNo.setTextAlignment(TextAlignment.CENTER);
        number.add(paragraphNo);
        tableTitle.addCell(number);

        // A blank third row separates the title block from the date table.
        tableTitle.addCell(createBlankLine());

        /* Date Information */
        Cell blankLine = createBlankLine();
        // The left cell of the date row holds only an empty 12 pt paragraph, which puts the period
        // text in the 200-wide right column.
        Paragraph ticketLabelParagraph = UiHelper.createWithSize("", 12);
        ticketLabelParagraph.setTextAlignment(TextAlignment.RIGHT);
        blankLine.add(ticketLabelParagraph);
        tableDate.addCell(blankLine);

        // This cell is a plain new Cell() rather than createBlankLine, so the setup in that helper
        // is not applied to it.
        Cell ticketNumReF = new Cell();
        // A period text X prints as "Di buat :  X", with two spaces after the colon. X is whatever
        // the periode extra put on screen.
        String ticketNo = "Di buat :  " + periodLabel.getText().toString();
        Paragraph ticketNumParagraph = new Paragraph(ticketNo);
        WorkUtils.applyProperties(ticketNumParagraph, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        ticketNumReF.add(ticketNumParagraph);
        tableDate.addCell(ticketNumReF);

        // A third cell in a two-column table starts a second row that holds only this blank.
        Cell ticketNumRoy = createBlankLine();
        tableDate.addCell(ticketNumRoy);

        tableHeadInfo.addCell(createBlankLine()); //satu baris kosong

        /* Recipient Information */
        Cell durationLabel = createBlankLine();
        // The recipient line is bold, 12 pt and left aligned, prefixed with "Kepada :  " and taken
        // from the kepada extra.
        String duration = "Kepada :  " + recipientLabel.getText().toString();
        Paragraph durationParagraph = new Paragraph(duration);
        durationParagraph.setTextAlignment(TextAlignment.LEFT);
        durationParagraph.setFontSize(12);
        durationParagraph.setBold();
        durationParagraph.setFontColor(ColorConstants.BLACK);
        durationLabel.add(durationParagraph);
        tableHeadInfo.addCell(durationLabel);

        tableHeadInfo.addCell(createBlankLine());

        /* Paragraph Information */
        tableInfo.addCell(createBlankLine());

        Cell niskat = createBlankLine();
        String nik = paragraphText.getText().toString();
        Paragraph niketter = new Paragraph(nik);
        WorkUtils.applyProperties(niketter, TextAlignment.LEFT, 15, ColorConstants.BLACK);
        niskat.add(niketter);
        tableInfo.addCell(niskat);

        tableInfo.addCell(createBlankLine());

        /* Item Header */
        Cell noss = new Cell();

        // The header cell for the No. column is built by hand with white text on the theme fill.
        // The other three headers use WorkUtils.addStyledElement with the same colours and
        // centring.
        Paragraph cno = new Paragraph("No.") ;
        cno.setFontColor(ColorConstants.WHITE);
        noss.add(cno);

        noss.setBackgroundColor(theme);
        noss.setTextAlignment(TextAlignment.CENTER);
        tableItem.addCell(noss);
        Cell gui = new Cell() ;
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE,gui,theme, TextAlignment.CENTER);

        // From here the item grid is built as a chain. Each WorkUtils.addChildAndCreate call gets
        // tableItem and the cell just filled, and returns the next cell to fill. The calls follow
        // the column order left to right, row by row, so inserting or dropping one step shifts
        // every later cell.
        Cell currency = WorkUtils.addChildAndCreate(tableItem, gui);
        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE,currency,theme, TextAlignment.CENTER);

        Cell totalPrice = WorkUtils.addChildAndCreate(tableItem, currency);
        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE,totalPrice,theme, TextAlignment.CENTER);

        /* Item List */
        Cell countS = WorkUtils.addChildAndCreate(tableItem, totalPrice);
        // Row 1 starts with a fixed number label. The name, quantity and unit come from the
        // on-screen views as they are at export time, all centred.
        WorkUtils.addLabelElement("1", countS, white, TextAlignment.CENTER);

        Cell nameService = WorkUtils.addChildAndCreate(tableItem, countS);
        // The text is taken with getText().toString(), so an empty view gives an empty cell, never
        // null.
        UiHelper.configureNoMeasure(nameService,new Paragraph(itemName1.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthService = WorkUtils.addChildAndCreate(tableItem, nameService);
        UiHelper.configureNoMeasure(LengthService,new Paragraph(itemQty1.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceService = WorkUtils.addChildAndCreate(tableItem, LengthService);
        UiHelper.configureNoMeasure(PriceService,new Paragraph(itemUnit1.getText().toString()),white, TextAlignment.CENTER);



        // Every later row repeats the same four steps with the next literal row number and the
        // next set of item views. Only those labels and fields change from block to block.
        Cell countSS = WorkUtils.addChildAndCreate(tableItem, PriceService);
        WorkUtils.addLabelElement("2", countSS, white, TextAlignment.CENTER);

        Cell nameServiceS = WorkUtils.addChildAndCreate(tableItem, countSS);
        UiHelper.configureNoMeasure(nameServiceS,new Paragraph(itemName2.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthServices = WorkUtils.addChildAndCreate(tableItem, nameServiceS);
        UiHelper.configureNoMeasure(LengthServices,new Paragraph(itemQty2.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceServices = WorkUtils.addChildAndCreate(tableItem, LengthServices);
        UiHelper.configureNoMeasure(PriceServices,new Paragraph(itemUnit2.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSs = WorkUtils.addChildAndCreate(tableItem, PriceServices);
        WorkUtils.addLabelElement("3", countSSs, white, TextAlignment.CENTER);

        Cell nameServiceSs = WorkUtils.addChildAndCreate(tableItem, countSSs);
        UiHelper.configureNoMeasure(nameServiceSs,new Paragraph(itemName3.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthServicess = WorkUtils.addChildAndCreate(tableItem, nameServiceSs);
        UiHelper.configureNoMeasure(LengthServicess,new Paragraph(itemQty3.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceServicess = WorkUtils.addChildAndCreate(tableItem, LengthServicess);
        UiHelper.configureNoMeasure(PriceServicess,new Paragraph(itemUnit3.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSs = WorkUtils.addChildAndCreate(tableItem, PriceServicess);
        WorkUtils.addLabelElement("4", countSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSs = WorkUtils.addChildAndCreate(tableItem, countSSSs);
        UiHelper.configureNoMeasure(nameServiceSSs,new Paragraph(itemName4.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSs = WorkUtils.addChildAndCreate(tableItem, nameServiceSSs);
        UiHelper.configureNoMeasure(LengthSSSs,new Paragraph(itemQty4.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSs = WorkUtils.addChildAndCreate(tableItem, LengthSSSs);
        UiHelper.configureNoMeasure(PriceSSSs,new Paragraph(itemUnit4.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSs);
        WorkUtils.addLabelElement("5", countSSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSs,new Paragraph(itemName5.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSs = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSs);
        UiHelper.configureNoMeasure(LengthSSSSs,new Paragraph(itemQty5.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSS = WorkUtils.addChildAndCreate(tableItem, LengthSSSSs);
        UiHelper.configureNoMeasure(PriceSSSSS,new Paragraph(itemUnit5.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSS);
        WorkUtils.addLabelElement("6", countSSSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSs,new Paragraph(itemName6.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSss = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSss,new Paragraph(itemQty6.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSs = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSss);
        UiHelper.configureNoMeasure(PriceSSSSSs,new Paragraph(itemUnit6.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSs);
        WorkUtils.addLabelElement("7", countSSSSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSs,new Paragraph(itemName7.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSS7s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSS7s,new Paragraph(itemQty7.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSS7s = WorkUtils.addChildAndCreate(tableItem, LengthSSSS7s);
        UiHelper.configureNoMeasure(PriceSSSSS7s,new Paragraph(itemUnit7.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSS7s);
        WorkUtils.addLabelElement("8", countSSSSSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSs,new Paragraph(itemName8.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS8s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS8s,new Paragraph(itemQty8.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS8s);
        UiHelper.configureNoMeasure(PriceSSSSSSSs,new Paragraph(itemUnit8.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSSs);
        WorkUtils.addLabelElement("9", countSSSSSSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSs,new Paragraph(itemName9.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSSS9s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSSS9s,new Paragraph(itemQty9.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSSS9s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSSS9s);
        UiHelper.configureNoMeasure(PriceSSSSSSSS9s,new Paragraph(itemUnit9.getText().toString()),white, TextAlignment.CENTER);




        // Row labels are plain strings, so two-digit numbers such as 10 need no padding or
        // formatting.
        Cell countSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSSS9s);
        WorkUtils.addLabelElement("10", countSSSSSSSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSs,new Paragraph(itemName10.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS10s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS10s,new Paragraph(itemQty10.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS10s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS10s);
        UiHelper.configureNoMeasure(PriceSSSSSSS10s,new Paragraph(itemUnit10.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS10s);
        WorkUtils.addLabelElement("11", countSSSSSSSSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSs,new Paragraph(itemName11.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS11s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS11s,new Paragraph(itemQty11.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS11s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS11s);
        UiHelper.configureNoMeasure(PriceSSSSSSS11s,new Paragraph(itemUnit11.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS11s);
        WorkUtils.addLabelElement("12", countSSSSSSSSSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSs,new Paragraph(itemName12.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS12s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS12s,new Paragraph(itemQty12.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS12s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS12s);
        UiHelper.configureNoMeasure(PriceSSSSSSS12s,new Paragraph(itemUnit12.getText().toString()),white, TextAlignment.CENTER);



        Cell countSSSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS12s);
        WorkUtils.addLabelElement("13", countSSSSSSSSSSSSs, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs,new Paragraph(itemName13.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS13s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs);
        UiHelper.configureNoMeasure(LengthSSSSSSS13s,new Paragraph(itemQty13.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS13s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS13s);
        UiHelper.configureNoMeasure(PriceSSSSSSS13s,new Paragraph(itemUnit13.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSSSSSs14 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS13s);
        WorkUtils.addLabelElement("14", countSSSSSSSSSSSSs14, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs14 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs14);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs14,new Paragraph(itemName14.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS14s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs14);
        UiHelper.configureNoMeasure(LengthSSSSSSS14s,new Paragraph(itemQty14.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS14s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS14s);
        UiHelper.configureNoMeasure(PriceSSSSSSS14s,new Paragraph(itemUnit14.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSSSSSs15 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS14s);
        WorkUtils.addLabelElement("15", countSSSSSSSSSSSSs15, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs15 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs15);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs15,new Paragraph(itemName15.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS15s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs15);
        UiHelper.configureNoMeasure(LengthSSSSSSS15s,new Paragraph(itemQty15.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS15s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS15s);
        UiHelper.configureNoMeasure(PriceSSSSSSS15s,new Paragraph(itemUnit15.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSSSSSs16 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS15s);
        WorkUtils.addLabelElement("16", countSSSSSSSSSSSSs16, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs16 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs16);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs16,new Paragraph(itemName16.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS16s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs16);
        UiHelper.configureNoMeasure(LengthSSSSSSS16s,new Paragraph(itemQty16.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS16s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS16s);
        UiHelper.configureNoMeasure(PriceSSSSSSS16s,new Paragraph(itemUnit16.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSSSSSs17 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS16s);
        WorkUtils.addLabelElement("17", countSSSSSSSSSSSSs17, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs17 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs17);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs17,new Paragraph(itemName17.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS17s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs17);
        UiHelper.configureNoMeasure(LengthSSSSSSS17s,new Paragraph(itemQty17.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS17s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS17s);
        UiHelper.configureNoMeasure(PriceSSSSSSS17s,new Paragraph(itemUnit17.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSSSSSs18 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS17s);
        WorkUtils.addLabelElement("18", countSSSSSSSSSSSSs18, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs18 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs18);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs18,new Paragraph(itemName18.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS18s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs18);
        UiHelper.configureNoMeasure(LengthSSSSSSS18s,new Paragraph(itemQty18.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS18s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS18s);
        UiHelper.configureNoMeasure(PriceSSSSSSS18s,new Paragraph(itemUnit18.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSSSSSs19 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS18s);
        WorkUtils.addLabelElement("19", countSSSSSSSSSSSSs19, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs19 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs19);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs19,new Paragraph(itemName19.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS19s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs19);
        UiHelper.configureNoMeasure(LengthSSSSSSS19s,new Paragraph(itemQty19.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS19s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS19s);
        UiHelper.configureNoMeasure(PriceSSSSSSS19s,new Paragraph(itemUnit19.getText().toString()),white, TextAlignment.CENTER);




        Cell countSSSSSSSSSSSSs20 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS19s);
        WorkUtils.addLabelElement("20", countSSSSSSSSSSSSs20, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs20 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs20);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs20,new Paragraph(itemName20.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS20s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs20);
        UiHelper.configureNoMeasure(LengthSSSSSSS20s,new Paragraph(itemQty20.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS20s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS20s);
        UiHelper.configureNoMeasure(PriceSSSSSSS20s,new Paragraph(itemUnit20.getText().toString()),white, TextAlignment.CENTER);


        // Rows 21 to 27 follow the same chain. Each view field they read must have been bound in
        // onCreate, or getText here throws NullPointerException.
        Cell countSSSSSSSSSSSSs21 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS20s);
        WorkUtils.addLabelElement("21", countSSSSSSSSSSSSs21, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs21 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs21);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs21,new Paragraph(itemName21.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS21s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs21);
        UiHelper.configureNoMeasure(LengthSSSSSSS21s,new Paragraph(itemQty21.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS21s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS21s);
        UiHelper.configureNoMeasure(PriceSSSSSSS21s,new Paragraph(itemUnit21.getText().toString()),white, TextAlignment.CENTER);


        Cell countSSSSSSSSSSSSs22 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS21s);
        WorkUtils.addLabelElement("22", countSSSSSSSSSSSSs22, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs22 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs22);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs22,new Paragraph(itemName22.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS22s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs22);
        UiHelper.configureNoMeasure(LengthSSSSSSS22s,new Paragraph(itemQty22.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS22s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS22s);
        UiHelper.configureNoMeasure(PriceSSSSSSS22s,new Paragraph(itemUnit22.getText().toString()),white, TextAlignment.CENTER);

        Cell countSSSSSSSSSSSSs23 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS22s);
        WorkUtils.addLabelElement("23", countSSSSSSSSSSSSs23, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs23 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs23);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs23,new Paragraph(itemName23.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS23s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs23);
        UiHelper.configureNoMeasure(LengthSSSSSSS23s,new Paragraph(itemQty23.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS23s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS23s);
        UiHelper.configureNoMeasure(PriceSSSSSSS23s,new Paragraph(itemUnit23.getText().toString()),white, TextAlignment.CENTER);


        Cell countSSSSSSSSSSSSs24 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS23s);
        WorkUtils.addLabelElement("24", countSSSSSSSSSSSSs24, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs24 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs24);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs24,new Paragraph(itemName24.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS24s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs24);
        UiHelper.configureNoMeasure(LengthSSSSSSS24s,new Paragraph(itemQty24.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS24s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS24s);
        UiHelper.configureNoMeasure(PriceSSSSSSS24s,new Paragraph(itemUnit24.getText().toString()),white, TextAlignment.CENTER);

        Cell countSSSSSSSSSSSSs25 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS24s);
        WorkUtils.addLabelElement("25", countSSSSSSSSSSSSs25, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs25 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs25);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs25,new Paragraph(itemName25.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS25s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs25);
        UiHelper.configureNoMeasure(LengthSSSSSSS25s,new Paragraph(itemQty25.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS25s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS25s);
        UiHelper.configureNoMeasure(PriceSSSSSSS25s,new Paragraph(itemUnit25.getText().toString()),white, TextAlignment.CENTER);


        Cell countSSSSSSSSSSSSs26 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS25s);
        WorkUtils.addLabelElement("26", countSSSSSSSSSSSSs26, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs26 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs26);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs26,new Paragraph(itemName26.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS26s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs26);
        UiHelper.configureNoMeasure(LengthSSSSSSS26s,new Paragraph(itemQty26.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS26s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS26s);
        UiHelper.configureNoMeasure(PriceSSSSSSS26s,new Paragraph(itemUnit26.getText().toString()),white, TextAlignment.CENTER);

        // Row 27 is the last one. With four header cells and four cells per row, the grid holds 4
        // + 27 × 4 = 112 cells in 28 rows, and its final cell is handed on to the note section.
        Cell countSSSSSSSSSSSSs27 = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS26s);
        WorkUtils.addLabelElement("27", countSSSSSSSSSSSSs27, white, TextAlignment.CENTER);

        Cell nameServiceSSSSSSSSSSSSs27 = WorkUtils.addChildAndCreate(tableItem, countSSSSSSSSSSSSs27);
        UiHelper.configureNoMeasure(nameServiceSSSSSSSSSSSSs27,new Paragraph(itemName27.getText().toString()),white, TextAlignment.CENTER);

        Cell LengthSSSSSSS27s = WorkUtils.addChildAndCreate(tableItem, nameServiceSSSSSSSSSSSSs27);
        UiHelper.configureNoMeasure(LengthSSSSSSS27s,new Paragraph(itemQty27.getText().toString()),white, TextAlignment.CENTER);

        Cell PriceSSSSSSS27s = WorkUtils.addChildAndCreate(tableItem, LengthSSSSSSS27s);
        UiHelper.configureNoMeasure(PriceSSSSSSS27s,new Paragraph(itemUnit27.getText().toString()),white, TextAlignment.CENTER);





        /* Note */

        Cell niN = WorkUtils.addChildAndCreate(tableItem, PriceSSSSSSS27s);
        // The last item cell is passed on. addNamedElement receives the "Note:" label, that cell
        // twice and tableNoteHead. The cell it returns then gets the paragraf22 text, bold italic
        // style and no border before being added to tableNoteHead.
        Cell Noeter = WorkUtils.addNamedElement("Note:" , niN, tableNoteHead, niN);
        String financial = paragraphText2.getText().toString();
        Noeter.add(new Paragraph(financial));
        Noeter.setBold();
        Noeter.setItalic();
        Noeter.setBorder(Border.NO_BORDER);
        tableNoteHead.addCell(Noeter);

        // A blank row closes the note table.
        tableNoteHead.addCell(createBlankLine());

        /* Shipping Section */
        Cell courier = new Cell();

        // addNamedElement receives the "PENGIRIMAN:" label, a fresh cell and tableCourierHead. The
        // cell it returns is styled as the Kendaraan header, the first cell of the three-column
        // shipping grid.
        Cell labCou = WorkUtils.addNamedElement("PENGIRIMAN:", courier, tableCourierHead, courier);
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE,labCou,theme, TextAlignment.CENTER);

        Cell vehicle = WorkUtils.addChildAndCreate(tableShippingHead, labCou);
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE,vehicle,theme, TextAlignment.CENTER);

        Cell planeS = WorkUtils.addChildAndCreate(tableShippingHead, vehicle);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE,planeS,theme, TextAlignment.CENTER);

        Cell upS = WorkUtils.addChildAndCreate(tableShippingHead, planeS);
        // The second row holds the vehicle name, police number and driver, in the same column
        // order as the labels above.
        UiHelper.configureNoMeasure(upS,new Paragraph(vehicleName.getText().toString()),white, TextAlignment.CENTER);

        Cell etd = WorkUtils.addChildAndCreate(tableShippingHead, upS);
        // The police number goes through UiHelper.configureRequest, while the vehicle and driver
        // values use configureNoMeasure.
        UiHelper.configureRequest(etd,new Paragraph(policeNumber.getText().toString()),white, TextAlignment.CENTER);

        Cell etb = WorkUtils.addChildAndCreate(tableShippingHead, etd);
        UiHelper.configureNoMeasure(etb,new Paragraph(driverName.getText().toString()),white, TextAlignment.CENTER);
        tableShippingHead.addCell(etb);

        /* Signature Last Layout */
        Cell bta = createBlankLine();
        // Signature block: an empty left cell, then "Bag.Administrasi," on the right, then a
        // blank. The sender name sits in tableBottomFoot, which is added after the image, so the
        // image falls between the label and the name.
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, bta);
        tableFoot.addCell(bta);

        Cell coo = createBlankLine();
        WorkUtils.addTextElement("Bag.Administrasi,", 12, TextAlignment.CENTER, coo);
        tableFoot.addCell(coo);

        tableFoot.addCell(createBlankLine());

        Cell nothing = createBlankLine();
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, nothing);
        tableBottomFoot.addCell(nothing);

        Cell admin = createBlankLine();
        // The sender name comes from the nama extra shown on screen.
        String administrator = senderName.getText().toString();
        Paragraph paragraph3 = new Paragraph(administrator);
        WorkUtils.applyProperties(paragraph3, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        admin.add(paragraph3);
        tableBottomFoot.addCell(admin);

        tableBottomFoot.addCell(createBlankLine());

        /* Convert ImageView bitmap to a PDF image */
        Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        // The bitmap read on the line above is the one checked at the start of this method. The
        // stream is handed to UiHelper.compressToBytes together with it.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(); //creating a byte array output stream
        // PNG ignores the quality argument 100, so the photo is stored lossless at full resolution
        // and the PDF grows with its pixel count. tableHead and the two heavier rules are not
        // added to the document anywhere else in this method; they are passed here with the
        // document and the image bytes, and the returned image is added near the end.
        Image image = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream),document,tableHead,solidBordered,bordered);

        /* Add Document */
        document.add(new Paragraph("\n"));
        document.add(tableTitle);
        document.add(tableDate);
        document.add(tableHeadInfo);
        document.add(new Paragraph("\n"));
        document.add(tableInfo);
        document.add(tableItemHead);
        document.add(tableItem);
        // Passes a newline, the note table, the 1 pt line and another newline, in that order, to
        // WorkUtils.addStringElements.
        WorkUtils.addStringElements("\n",document,tableNoteHead,dotted,"\n");
        // The courier and shipping tables, a newline and the signature label table go to
        // UiHelper.addAllFields together with the document.
        UiHelper.addAllFields(document,tableCourierHead, tableShippingHead,"\n",tableFoot);
        document.add(image);
        document.add(tableBottomFoot);
        } finally {
            // Closing writes out the remaining content and finishes the PDF. Nothing can be added
            // to the document after this point.
            document.close();
        }

        // The dialog opens only after the file is closed, so it does not track write progress.
        // ResultRefreshTimer receives this activity, the dialog and 20, and is started at once.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);

        ProgressBar progressBar = new ProgressBar(this);
        // mutate gives this drawable its own state, so the colour filter does not change other
        // progress bars that share the same drawable.
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        int progressColor = ActivityCompat.getColor(this, R.color.progress_bar_color);
        // SRC_IN paints the drawable's visible pixels in progress_bar_color and keeps its shape.
        progressDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);

        progressDialog.show();

        ResultRefreshTimer customCountDownTimer = new ResultRefreshTimer(this, progressDialog,20);
        customCountDownTimer.start();
    }

    /**
     * Builds Download/<app_name>/Surat jalan 27 item under public external storage and creates any
     * missing parent folders. If mkdirs cannot create it, the path is still returned, and the
     * failure surfaces as FileNotFoundException when PdfWriter opens the file.
     */
    @NonNull
    public final File getPdfFolder() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name),"Surat jalan 27 item");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * Builds an alert with a "Lihat" button bound to PdfOpenClickListener with this activity and
     * 24, and an "OK" button bound to DismissDialogListener with 27. The message text is fixed and
     * written in Indonesian.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.openpdf);
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 27 item\n\n"
                +"NOTE:\n\n" +
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");

        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this,24) );

        builder.setNegativeButton("OK", new DismissDialogListener(27));

        builder.create().show();
    }


    /**
     * Replaces the photo with an image chosen elsewhere. Only request code 1 with RESULT_OK and
     * non-null data reaches the decode. The stream is decoded at full size on the UI thread, and
     * content that is not an image gives a null bitmap, which generatePdf then rejects.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        Uri imageUri = data.getData();
                        InputStream imageStream = getContentResolver().openInputStream(imageUri);
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        photoView.setImageBitmap(selectedImage);
                    } catch (FileNotFoundException e) {
                        // A URI that cannot be opened is only logged, and the previous photo stays
                        // in place.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Handles two request codes. An answer to 1232 sets outputFolder only when it is granted. Any
     * other code, such as 1 from onCreate, rechecks the permission: if it is still missing it asks
     * again with 1232, otherwise it sets outputFolder at once. For example, a denial of the
     * onCreate request leads to one more request with 1232, and denying that one leaves
     * outputFolder unchanged.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1232) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From API 30 (R) on, the folder goes under public Downloads, the same place
                // getPdfFolder uses. Below that it goes under the external storage root, so on
                // those devices outputFolder and getPdfFolder name different folders.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    outputFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 27 item");
                } else {
                    outputFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 27 item");
                }
                // Created only if it is missing. The same two steps are repeated in the else
                // branch.
                if (!outputFolder.exists()) {
                    outputFolder.mkdirs();
                }
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Asking again with 1232 sends the next answer into the first branch, which never
                // asks again, so each denial leads to at most one repeat request.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1232);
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
