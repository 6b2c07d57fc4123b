/*
 * Shows a delivery note ("SURAT JALAN") with 17 item rows whose texts arrive as Intent extras,
 * lets the user pick a logo image, and exports the whole note to a PDF with iText. onCreate binds
 * every TextView field, fills the fields from the extras and loads a banner ad. Those fields and
 * photoImage are the state that savePdf later reads, so savePdf can only work after onCreate has
 * run. The logo comes either from the "imagebitmap" extra or from onActivityResult, and savePdf
 * writes nothing until photoImage holds a bitmap. Saving starts from the options menu and writes
 * into getOutputFolder, then a progress dialog is handed to ResultRefreshTimer; the storage
 * permission asked for at creation is answered in onRequestPermissionsResult, which prepares an
 * output folder.
 */
package com.dalvilix.android.dalvilix.result;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.properties.TextAlignment;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import app.eltador.ImagePickerClickListener;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import app.eltador.WorkUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Every override and public instance method here is declared final, so a subclass can add members
 * but cannot replace how results, menus, permissions or saving are handled.
 */
public class DalviLixHasil17 extends ConnectivityActivity {


    /**
     * Header, addressee and transport fields. onCreate binds each one to its view and fills it
     * from the Intent extras, and savePdf copies its text into the PDF. They are null until
     * onCreate has bound them, so savePdf must not run before that.
     */
    public TextView company;
    public TextView businessField;
    public TextView contactAddress;
    public TextView addressee;
    /**
     * paragraph holds the body text from the extra "paragraf", which savePdf puts in table4.
     * paragraph2 holds the extra "paragraf22" and becomes the bold italic note text in table8, not
     * a second body paragraph.
     */
    public TextView paragraph;
    public TextView paragraph2;
    public TextView senderName;
    public TextView period;
    public TextView vehicle;
    public TextView policeNumber;
    public TextView driver;
    /**
     * The item fields form three parallel sets indexed 1 to 17: name, unit and, further down,
     * quantity. Index n of each set fills row n of the PDF item table, so the sets must stay the
     * same size. Adding an 18th item needs a field in each set, a findViewById binding, an extra
     * key and four more cells in savePdf.
     */
    public TextView itemName1;
    public TextView itemUnit1;
    public TextView itemName2;
    public TextView itemUnit2;
    public TextView itemName3;
    public TextView itemUnit3;
    public TextView itemName4;
    public TextView itemUnit4;
    public TextView itemName5;
    public TextView itemUnit5;
    public TextView itemName6;
    public TextView itemUnit6;
    public TextView itemName7;
    public TextView itemUnit7;
    public TextView itemName8;
    public TextView itemUnit8;
    public TextView itemName9;
    public TextView itemUnit9;
    public TextView itemName10;
    public TextView itemUnit10;
    public TextView itemName11;
    public TextView itemUnit11;
    public TextView itemName12;
    public TextView itemUnit12;
    public TextView itemName13;
    public TextView itemUnit13;
    public TextView itemName14;
    public TextView itemUnit14;
    public TextView itemName15;
    public TextView itemUnit15;
    public TextView itemName16;
    public TextView itemUnit16;
    public TextView itemName17;
    public TextView itemUnit17;
    /**
     * Quantities are read and written as text. Nothing here parses or adds them up, so any string
     * the sender puts in the extra goes into the PDF unchanged.
     */
    public TextView itemQuantity1;
    public TextView itemQuantity2;
    public TextView itemQuantity3;
    public TextView itemQuantity4;
    public TextView itemQuantity5;
    public TextView itemQuantity6;
    public TextView itemQuantity7;
    public TextView itemQuantity8;
    public TextView itemQuantity9;
    public TextView itemQuantity10;
    public TextView itemQuantity11;
    public TextView itemQuantity12;
    public TextView itemQuantity13;
    public TextView itemQuantity14;
    public TextView itemQuantity15;
    public TextView itemQuantity16;
    public TextView itemQuantity17;
    /**
     * The logo view. Its drawable is the only source of the image that savePdf embeds. It is set
     * either from the "imagebitmap" path in onCreate or from a picked image in onActivityResult.
     */
    public ImageView photoImage;

    /**
     * adContainer receives the adaptive banner that onCreate builds in code. adView is created
     * with new AdView, not inflated from the layout.
     */
    public FrameLayout adContainer;
    public AdView adView;
    //Request code for the storage permission
    protected static final int REQUEST = 1232;


    //A String array to store all the permissions our app requires
    public static final String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Static, so a folder chosen by one instance stays visible to every instance of this activity
     * in the same process. On Android 11 and above it names the same folder that getOutputFolder
     * returns; below that it sits under the external storage root instead of under Downloads.
     */
    public static File outputFile;

    /**
     * Handles the image picker's answer. Results with any other request code, and cancelled picks,
     * reach only super, so the image already shown stays in place.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the image picker request code. The inner check repeats the RESULT_OK test and
        // adds the null check on data, because a picker can return OK without an Intent.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (resultCode == Activity.RESULT_OK && data != null) {

                try {
                    final Uri imageUri = data.getData();
                    // openInputStream can also return null for some providers, and decodeStream
                    // then returns null, which leaves the image view empty. With that empty state
                    // savePdf asks for an image. The stream is never closed here.
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    // The decoded bitmap is shown at full size. savePdf later encodes this same
                    // bitmap as PNG into the PDF, so the picture on screen is the one that gets
                    // embedded.
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    photoImage.setImageBitmap(selectedImage);

                } catch (FileNotFoundException e) {
                    // When the Uri cannot be opened, only a stack trace is printed and the earlier
                    // image remains. A failed pick therefore leaves a previously chosen logo
                    // usable for saving.
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public final void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP means that, if MainActivityHome is already in the task, the
        // activities above it are removed rather than a second home screen being stacked on top.
        // super.onBackPressed then finishes this activity. The start comes first so that the home
        // screen is already requested when this one closes.
        Intent main = new Intent(this, MainActivityHome.class);
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(main);

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout is set and the views are bound before the extras are read.
        // Moving the restore block above the findViewById calls would call setText on null fields.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_surat_jalan_hasil17);

        // The request does not block. onCreate keeps building the screen while the system dialog
        // shows, and the answer arrives later in onRequestPermissionsResult. When the permission
        // is already held, no request is made and that callback does not run, so outputFile is not
        // set on this path.
        if (ActivityCompat.checkSelfPermission(DalviLixHasil17.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // This request uses REQUEST, so onRequestPermissionsResult reads the answer from
            // grantResults.
            ActivityCompat.requestPermissions(DalviLixHasil17.this,
                    permission,
                    REQUEST);
        }

        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_home_footer));

        // Adaptive banner width in dp, falling back to the screen width before layout
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Worked example: before layout getWidth() returns 0, so on a 1080-pixel-wide screen with
        // density 2.625 the width becomes 1080 / 2.625 = 411.4, which the cast turns into 411 dp.
        // That dp width then selects the anchored adaptive banner size for the current
        // orientation.
        int adWidth = (int) ((adWidthPixels == 0f ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clearing the container first removes anything the layout placed there, so the container
        // holds only this one AdView.
        adContainer.removeAllViews();
        adContainer.addView(adView);


        AdRequest adRequest = new AdRequest.Builder().build();
        // The request carries no extra options, and loading starts at once during onCreate, before
        // any of the form views are bound.
        adView.loadAd(adRequest);

        //Memanggil xml yang cocok
        paragraph = findViewById(R.id.paragraph1);
        // paragraph2 is bound to R.id.paragraph2. It is filled from the extra "paragraf22" and
        // later serves as the note text in the PDF.
        paragraph2 = findViewById(R.id.paragraph2);
        addressee = findViewById(R.id.addressee);
        company = findViewById(R.id.company);
        period = findViewById(R.id.period);
        businessField = findViewById(R.id.business_field);
        contactAddress = findViewById(R.id.contact_address);
        senderName = findViewById(R.id.sender_name);
        vehicle = findViewById(R.id.vehicle);
        policeNumber = findViewById(R.id.police_number);
        driver = findViewById(R.id.driver);
        paragraph = findViewById(R.id.paragraph1);

        //Pendefinisian untuk nama item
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

        //Pendefinisian untuk jumlah item
        itemQuantity1 = findViewById(R.id.item_quantity1);
        itemQuantity2 = findViewById(R.id.item_quantity2);
        itemQuantity3 = findViewById(R.id.item_quantity3);
        itemQuantity4 = findViewById(R.id.item_quantity4);
        itemQuantity5 = findViewById(R.id.item_quantity5);
        itemQuantity6 = findViewById(R.id.item_quantity6);
        itemQuantity7 = findViewById(R.id.item_quantity7);
        itemQuantity8 = findViewById(R.id.item_quantity8);
        itemQuantity9 = findViewById(R.id.item_quantity9);
        itemQuantity10 = findViewById(R.id.item_quantity10);
        itemQuantity11 = findViewById(R.id.item_quantity11);
        itemQuantity12 = findViewById(R.id.item_quantity12);
        itemQuantity13 = findViewById(R.id.item_quantity13);
        itemQuantity14 = findViewById(R.id.item_quantity14);
        itemQuantity15 = findViewById(R.id.item_quantity15);
        itemQuantity16 = findViewById(R.id.item_quantity16);
        itemQuantity17 = findViewById(R.id.item_quantity17);

        //Pendefinisian unutk satuan item
        itemUnit1 = findViewById(R.id.item_unit1);
        itemUnit2 = findViewById(R.id.item_unit2);
        itemUnit3 = findViewById(R.id.item_unit3);
        itemUnit4 = findViewById(R.id.item_unit4);
        itemUnit5 = findViewById(R.id.item_unit5);
        itemUnit6 = findViewById(R.id.item_unit6);
        itemUnit7 = findViewById(R.id.item_unit7);
        itemUnit8 = findViewById(R.id.item_unit8);
        itemUnit9 = findViewById(R.id.item_unit9);
        itemUnit10 = findViewById(R.id.item_unit10);
        itemUnit11 = findViewById(R.id.item_unit11);
        itemUnit12 = findViewById(R.id.item_unit12);
        itemUnit13 = findViewById(R.id.item_unit13);
        itemUnit14 = findViewById(R.id.item_unit14);
        itemUnit15 = findViewById(R.id.item_unit15);
        itemUnit16 = findViewById(R.id.item_unit16);
        itemUnit17 = findViewById(R.id.item_unit17);


        // photoImage must be bound before the restore block, because that block may give it a
        // bitmap from the "imagebitmap" path.
        photoImage = findViewById(R.id.photoImageView);

        final TextView addLogo = findViewById(R.id.text_add_logo);
        // Tapping the add-logo text opens the picker through ImagePickerClickListener. The chosen
        // image comes back through onActivityResult, which acts only on request code 1.
        addLogo.setOnClickListener(new ImagePickerClickListener(this, 13));

        // getExtras returns null when the Intent carries no extras. In that case no field is
        // filled, each view keeps the text from the layout, and the logo stays as the layout sets
        // it, so savePdf asks for a logo until one is picked.
        Bundle restoreBundle = getIntent().getExtras();
        if (restoreBundle != null) {
            // Each key must match the key the sending screen used. An absent key makes getString
            // return null, and setText(null) shows empty text, so a misspelled key quietly blanks
            // its field both on screen and in the PDF.
            period.setText(restoreBundle.getString("periode"));
            company.setText(restoreBundle.getString("perusahaan"));
            businessField.setText(restoreBundle.getString("bidang_usaha"));
            contactAddress.setText(restoreBundle.getString("alamat_kontak"));
            senderName.setText(restoreBundle.getString("nama"));
            paragraph.setText(restoreBundle.getString("paragraf"));
            // The key is "paragraf22", not "paragraf2", and the sender must use this exact
            // spelling.
            paragraph2.setText(restoreBundle.getString("paragraf22"));
            addressee.setText(restoreBundle.getString("kepada"));
            vehicle.setText(restoreBundle.getString("kendaraan"));
            policeNumber.setText(restoreBundle.getString("nopol"));
            driver.setText(restoreBundle.getString("driver"));

            // Name keys follow the form "nama_itemN" with no underscore before the number; for
            // example "nama_item5" fills itemName5.
            itemName1.setText(restoreBundle.getString("nama_item1"));
            itemName2.setText(restoreBundle.getString("nama_item2"));
            itemName3.setText(restoreBundle.getString("nama_item3"));
            itemName4.setText(restoreBundle.getString("nama_item4"));
            itemName5.setText(restoreBundle.getString("nama_item5"));
            itemName6.setText(restoreBundle.getString("nama_item6"));
            itemName7.setText(restoreBundle.getString("nama_item7"));
            itemName8.setText(restoreBundle.getString("nama_item8"));
            itemName9.setText(restoreBundle.getString("nama_item9"));
            itemName10.setText(restoreBundle.getString("nama_item10"));
            itemName11.setText(restoreBundle.getString("nama_item11"));
            itemName12.setText(restoreBundle.getString("nama_item12"));
            itemName13.setText(restoreBundle.getString("nama_item13"));
            itemName14.setText(restoreBundle.getString("nama_item14"));
            itemName15.setText(restoreBundle.getString("nama_item15"));
            itemName16.setText(restoreBundle.getString("nama_item16"));
            itemName17.setText(restoreBundle.getString("nama_item17"));

            // Quantity keys follow "jumlah_itemN"; for example "jumlah_item12" fills
            // itemQuantity12.
            itemQuantity1.setText(restoreBundle.getString("jumlah_item1"));
            itemQuantity2.setText(restoreBundle.getString("jumlah_item2"));
            itemQuantity3.setText(restoreBundle.getString("jumlah_item3"));
            itemQuantity4.setText(restoreBundle.getString("jumlah_item4"));
            itemQuantity5.setText(restoreBundle.getString("jumlah_item5"));
            itemQuantity6.setText(restoreBundle.getString("jumlah_item6"));
            itemQuantity7.setText(restoreBundle.getString("jumlah_item7"));
            itemQuantity8.setText(restoreBundle.getString("jumlah_item8"));
            itemQuantity9.setText(restoreBundle.getString("jumlah_item9"));
            itemQuantity10.setText(restoreBundle.getString("jumlah_item10"));
            itemQuantity11.setText(restoreBundle.getString("jumlah_item11"));
            itemQuantity12.setText(restoreBundle.getString("jumlah_item12"));
            itemQuantity13.setText(restoreBundle.getString("jumlah_item13"));
            itemQuantity14.setText(restoreBundle.getString("jumlah_item14"));
            itemQuantity15.setText(restoreBundle.getString("jumlah_item15"));
            itemQuantity16.setText(restoreBundle.getString("jumlah_item16"));
            itemQuantity17.setText(restoreBundle.getString("jumlah_item17"));


            // Unit keys differ from the other two sets by an underscore before the number.
            // "satuan_item_3" fills itemUnit3, while a sender using "satuan_item3" would leave
            // that unit blank.
            itemUnit1.setText(restoreBundle.getString("satuan_item_1"));
            itemUnit2.setText(restoreBundle.getString("satuan_item_2"));
            itemUnit3.setText(restoreBundle.getString("satuan_item_3"));
            itemUnit4.setText(restoreBundle.getString("satuan_item_4"));
            itemUnit5.setText(restoreBundle.getString("satuan_item_5"));
            itemUnit6.setText(restoreBundle.getString("satuan_item_6"));
            itemUnit7.setText(restoreBundle.getString("satuan_item_7"));
            itemUnit8.setText(restoreBundle.getString("satuan_item_8"));
            itemUnit9.setText(restoreBundle.getString("satuan_item_9"));
            itemUnit10.setText(restoreBundle.getString("satuan_item_10"));
            itemUnit11.setText(restoreBundle.getString("satuan_item_11"));
            itemUnit12.setText(restoreBundle.getString("satuan_item_12"));
            itemUnit13.setText(restoreBundle.getString("satuan_item_13"));
            itemUnit14.setText(restoreBundle.getString("satuan_item_14"));
            itemUnit15.setText(restoreBundle.getString("satuan_item_15"));
            itemUnit16.setText(restoreBundle.getString("satuan_item_16"));
            itemUnit17.setText(restoreBundle.getString("satuan_item_17"));


            // getExtras() is read again instead of reusing restoreBundle. If "imagebitmap" is
            // absent, the image view is cleared, and saving later asks for a logo first.
            Bitmap bmp = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            // A path that exists but cannot be decoded also makes decodeFile return null. The logo
            // check at the start of savePdf then rejects the save in the same way it does for a
            // missing extra.
            photoImage.setImageBitmap(bmp);
        }
        Toolbar toolbar = findViewById(R.id.appbar_home);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null at this point because setSupportActionBar has just been
        // given the toolbar.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // menu_simpan_pdf supplies item_simpan_pdf, the only item that onOptionsItemSelected
        // handles itself; every other item goes to super.
        inflater.inflate(R.menu.menu_simpan_pdf, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.item_simpan_pdf) {

            // Both the success path and the failure path return true, so the tap counts as handled
            // either way. A FileNotFoundException, for example when the output folder could not be
            // created and the PdfWriter cannot open the file, only shows a toast. Other exceptions
            // from savePdf are not caught here and leave this method.
            try {
                savePdf();
                return true;
            } catch (final FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal menyimpan PDF", Toast.LENGTH_SHORT).show();
                return true;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a borderless 1×1 cell that holds one empty paragraph. It serves two purposes: as a
     * blank spacer row in single-column tables, and as the starting cell for most text cells in
     * savePdf, which inherit its missing border and leading empty paragraph.
     */
    public static Cell newSpacerRow() {
        Cell cell = new Cell(1, 1);
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        cell.setBorder(Border.NO_BORDER);
        return cell;
    }

    /**
     * Checks the logo, opens a timestamped file, builds about a dozen tables, adds them to the
     * document in a fixed top-to-bottom order, then closes the document and shows a progress
     * dialog. If anything fails inside the try block, the finally block closes the document and
     * deletes the partial file. The progress dialog appears only after the file is complete.
     */
    public final void savePdf() throws FileNotFoundException {
        // The first test fails when the view has no drawable or has a drawable that is not a
        // bitmap. The second test catches a BitmapDrawable without a bitmap, which
        // setImageBitmap(null) can leave behind after a failed decode. Either case shows the "add
        // a logo first" toast and returns before any folder or file is touched.
        if (!(photoImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Tambahkan logo terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        }
        // The folder is only requested after the logo check passes, so a rejected save leaves
        // nothing on disk.
        final File dest = getOutputFolder();
        // The name uses the current time in milliseconds. A clock reading of 12345 gives
        // "surat_jalan_17_item_12345.pdf", so two saves in the same millisecond would target the
        // same name.
        String fileName = String.format("surat_jalan_17_item_%d.pdf", System.currentTimeMillis());
        File file = new File(dest, fileName);

        // The writer opens the file before the try block starts. If opening throws
        // FileNotFoundException, no file exists to delete, the finally block never runs, and the
        // exception goes to onOptionsItemSelected.
        PdfWriter writer = new PdfWriter(file);
        PdfDocument pdf = new PdfDocument(writer);
        Document document = new Document(pdf);
        // completed becomes true only after document.close() returns. Any exception while building
        // the tables, or during close itself, therefore sends the finally block into its cleanup
        // branch.
        boolean completed = false;
        try {

        Color black = new DeviceRgb(0,0,0);
        // orange (RGB 255, 112, 67) is the background of the column header cells. white is passed
        // as the background of every item and vehicle value cell.
        Color orange = new DeviceRgb(255, 112, 67);
        Color white = new DeviceRgb(255, 255, 255);
        //Tabel utama
        final Table mainTable = new Table(new float[]{600});
        //Untuk pen-design tabel mainTable
        SolidLine linear = new SolidLine(4.5f);
        linear.setColor(ColorConstants.BLACK);
        LineSeparator solidWhiteBorder = new LineSeparator(linear);

        SolidLine linear1 = WorkUtils.buildLayerBounds(100, solidWhiteBorder, 5f, 1.5f);
        linear1.setColor(ColorConstants.BLACK);
        LineSeparator dashedWhiteBorder = new LineSeparator(linear1);

        SolidLine linear2 = WorkUtils.buildLayerBounds(100, dashedWhiteBorder, 2f, 1f);
        linear2.setColor(ColorConstants.BLACK);
        LineSeparator solidBorder = new LineSeparator(linear2);

        // solidBorder is passed through UiHelper.applyWeightAndScale here, before
        // WorkUtils.addStringElements places it after table8.
        UiHelper.applyWeightAndScale(100, solidBorder, 5f);

        // The column widths 40, 380, 90 and 90 add up to 600, the same width as the single-column
        // tables, so the item grid lines up with them. headerTable shares these widths and is
        // added to the document just before table.
        Table headerTable = new Table(new float[]{40, 380, 90, 90});
        Table table = new Table(new float[]{40, 380, 90, 90});
        // table7 has three equal columns. Its first row holds the labels Kendaraan, No. Polisi and
        // Driver, and its second row holds the matching vehicle, police number and driver values.
        Table table7 = new Table(new float[]{100, 100, 100});
        Table table8 = new Table(new float[]{600});
        Table table9 = new Table(new float[]{600});

        Table table1 = new Table(new float[]{600});
        // table2 splits 400 and 200. The blank header4 cell takes the wide left column, so the
        // creation date lands in the narrow right column.
        Table table2 = new Table(new float[]{400, 200});
        Table table3 = new Table(new float[]{600});
        Table table4 = new Table(new float[]{600});
        // table5 and table6 use 300 and 200, so their second cell (the administration label and
        // the sender name) sits in the right column.
        Table table5 = new Table(new float[]{300, 200});
        Table table6 = new Table(new float[]{300, 200});
        Table table10 = new Table(new float[]{300, 200});

        //Menambahkan isi mainTable
        //Menambahkan nama_perusahaan
        final Cell cell1 = newSpacerRow();
        // The company name is the largest text in the PDF: centered, 20 points, bold and black.
        // Its cell comes from newSpacerRow, so it has no border.
        String company1 = (String) company.getText();
        Paragraph paragraph1;
        paragraph1 = new Paragraph(company1);
        paragraph1.setTextAlignment(TextAlignment.CENTER);
        paragraph1.setFontSize(20f);
        paragraph1.setFontColor(ColorConstants.BLACK);
        paragraph1.setBold();
        cell1.add(paragraph1);
        mainTable.addCell(cell1);
        //Menambahkan Bidang usaha
        Cell cell2 = newSpacerRow();
        // The business field and the contact/address line below it share one style, centered
        // 15-point black, set through WorkUtils.applyProperties.
        String business = (String) businessField.getText();
        Paragraph paragraph2;
        paragraph2 = new Paragraph(business);
        WorkUtils.applyProperties(paragraph2, TextAlignment.CENTER, 15f, ColorConstants.BLACK);
        cell2.add(paragraph2);
        mainTable.addCell(cell2);
        //Menambahkan kontak & alamat
        Cell cell5 = newSpacerRow();
        String kontak = (String) contactAddress.getText();
        Paragraph paragraph5;
        paragraph5 = new Paragraph(kontak);
        WorkUtils.applyProperties(paragraph5, TextAlignment.CENTER, 15f, ColorConstants.BLACK);
        cell5.add(paragraph5);
        mainTable.addCell(cell5);

        //Para 2 keterangan
        Cell header3 = newSpacerRow();
        Paragraph paragraphHeader3;
        // The fixed title sits in table1 and gets its own borderless cell, centered 12-point bold.
        paragraphHeader3 = new Paragraph("SURAT JALAN");
        paragraphHeader3.setBorder(Border.NO_BORDER);
        paragraphHeader3.setTextAlignment(TextAlignment.CENTER);
        paragraphHeader3.setFontSize(12f);
        paragraphHeader3.setFontColor(ColorConstants.BLACK);
        paragraphHeader3.setBold();
        header3.add(paragraphHeader3);
        table1.addCell(header3);

        //menambahkan nomor
        Cell nomor = newSpacerRow();
        // This reads the clock separately from the file name, so the number printed after "Nomor:"
        // can differ from the one in the file name by the time spent in between.
        String inputNomor = String.format("Nomor:%d", System.currentTimeMillis());
        Paragraph paragraphNomor = new Paragraph(inputNomor);
        paragraphNomor.setTextAlignment(TextAlignment.CENTER);
        nomor.add(paragraphNomor);
        table1.addCell(nomor);

        //menambahkan spacer row
        table1.addCell(newSpacerRow());

        //Para 2 keterangan lanjutan
        Cell header4 = newSpacerRow();
        String inputTanggal = "";
        Paragraph paragraphHeader4;
        // header4 holds a right-aligned 12-point paragraph made from inputTanggal. It is the left
        // cell of table2's first row, beside the date cell.
        paragraphHeader4 = UiHelper.createWithSize(inputTanggal, 12f);
        paragraphHeader4.setTextAlignment(TextAlignment.RIGHT);
        header4.add(paragraphHeader4);
        table2.addCell(header4);

        // Unlike the other text cells, this one is made with new Cell instead of newSpacerRow, so
        // it keeps the default cell border and the creation date appears boxed.
        Cell peroidPembuatan = new Cell(1, 1);
        // The line text comes from UiHelper.readText, which is given the period view and a builder
        // that starts with the prefix "Di buat :  ".
        String inputPeroidPembuatan = UiHelper.readText(period, new StringBuilder("Di buat :  "));
        Paragraph paragraphDibuat;
        paragraphDibuat = new Paragraph(inputPeroidPembuatan);
        WorkUtils.applyProperties(paragraphDibuat, TextAlignment.CENTER, 12f, ColorConstants.BLACK);
        peroidPembuatan.add(paragraphDibuat);

        table2.addCell(peroidPembuatan);

        // table2 has two columns, so this third cell starts a second row and fills only its left
        // column.
        table2.addCell(newSpacerRow());
        table3.addCell(newSpacerRow());
        // The addressee line is set left-aligned, 12 points and bold, between two spacer rows in
        // table3.
        final Cell para3 = newSpacerRow();
        String kepada = UiHelper.readText(addressee, new StringBuilder("Kepada :  "));
        Paragraph para1kepada;
        para1kepada = new Paragraph(kepada);
        para1kepada.setTextAlignment(TextAlignment.LEFT);
        para1kepada.setFontSize(12f);
        para1kepada.setBold();
        para1kepada.setFontColor(ColorConstants.BLACK);
        para3.add(para1kepada);
        table3.addCell(para3);
        table3.addCell(newSpacerRow());

        //Para 3 keterangan pada tabel mainTable
        table4.addCell(newSpacerRow());
        Cell addresseeName = newSpacerRow();
        // addresseeName holds the body text from paragraph, that is the "paragraf" extra, at 15
        // points and left-aligned, not the addressee name.
        String input5Pem = (String) paragraph.getText();
        Paragraph paragraphInPenerima;
        paragraphInPenerima = new Paragraph(input5Pem);
        WorkUtils.applyProperties(paragraphInPenerima, TextAlignment.LEFT, 15f, ColorConstants.BLACK);
        addresseeName.add(paragraphInPenerima);
        table4.addCell(addresseeName);

        table4.addCell(newSpacerRow());

        // The first of the four orange header cells. It is built inline, while the other three use
        // WorkUtils.addStyledElement, but all four give white text on orange in the center.
        final Cell cellHeaderT = new Cell(1, 1);
        Paragraph celHead1 = new Paragraph("No.");
        celHead1.setFontColor(ColorConstants.WHITE);
        cellHeaderT.add(celHead1);
        cellHeaderT.setBackgroundColor(orange);
        cellHeaderT.setTextAlignment(TextAlignment.CENTER);
        table.addCell(cellHeaderT);

        //Untuk Nama Barangnya
        final Cell celHead2 = new Cell(1, 1);
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, celHead2, orange, TextAlignment.CENTER);
        // The return value of addAndCreate is ignored for the item table. Each cell is made fresh
        // with new Cell before the call.
        UiHelper.addAndCreate(table, celHead2, 1, 1);

        //untuk jumlahnya
        final Cell celHead3 = new Cell(1, 1);
        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE, celHead3, orange, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, celHead3, 1, 1);

        //untuk satuannya
        final Cell celHead6 = new Cell(1, 1);
        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE, celHead6, orange, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, celHead6, 1, 1);

//DaftaraBarang nomor 1
        final Cell headCell1 = new Cell(1, 1);
        // Row 1 starts with the label "1". Each row is added as label, name, quantity and unit in
        // that order, so the four columns fill from left to right.
        WorkUtils.addLabelElement("1", headCell1, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell1, 1, 1);

        //untuk item 1
        final Cell headCell2 = new Cell(1, 1);
        // Row n reads itemInput(2n-1) for the name, itemInput(2n) for the quantity and itemInSn
        // for the unit. For row 5 that is itemInput9, itemInput10 and itemInS5.
        String itemInput1 = (String) itemName1.getText();
        Paragraph itemParagraf1 = new Paragraph(itemInput1);
        UiHelper.configureNoMeasure(headCell2, itemParagraf1, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell2, 1, 1);

        //untuk quantity 1
        final Cell headCell3 = new Cell(1, 1);
        String itemInput2 = (String) itemQuantity1.getText();
        Paragraph itemParagraf2 = new Paragraph(itemInput2);
        UiHelper.configureNoMeasure(headCell3, itemParagraf2, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell3, 1, 1);

        //untuk Satuan_1
        final Cell headCell7 = new Cell(1, 1);
        String itemInS1 = (String) itemUnit1.getText();
        Paragraph itemParagrafS1 = new Paragraph(itemInS1);
        UiHelper.configureNoMeasure(headCell7, itemParagrafS1, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell7, 1, 1);


//DaftaraBarang nomor  2
        final Cell headCell4 = new Cell(1, 1);
        // The cell names of row 2 break the pattern: its unit cell is headCell8, and row 1's is
        // headCell7. From row 3 on, row n uses headCell(4n-3) to headCell(4n).
        WorkUtils.addLabelElement("2", headCell4, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell4, 1, 1);

        //untuk item 2
        final Cell headCell5 = new Cell(1, 1);
        String itemInput3 = (String) itemName2.getText();
        Paragraph itemParagraf3 = new Paragraph(itemInput3);
        UiHelper.configureNoMeasure(headCell5, itemParagraf3, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell5, 1, 1);

        //untuk quantity 2
        final Cell headCell6 = new Cell(1, 1);
        String itemInput4 = (String) itemQuantity2.getText();
        Paragraph itemParagraf4 = new Paragraph(itemInput4);
        UiHelper.configureNoMeasure(headCell6, itemParagraf4, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell6, 1, 1);

        //untuk satuan 2
        final Cell headCell8 = new Cell(1, 1);
        String itemInS2 = (String) itemUnit2.getText();
        Paragraph itemParagrafS2 = new Paragraph(itemInS2);
        UiHelper.configureNoMeasure(headCell8, itemParagrafS2, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell8, 1, 1);


//DaftaraBarang nomor  3
        final Cell headCell9 = new Cell(1, 1);
        // Row 3 starts the regular naming: 4 × 3 - 3 = 9, so headCell9 to headCell12.
        WorkUtils.addLabelElement("3", headCell9, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell9, 1, 1);

        //untuk item 3
        final Cell headCell10 = new Cell(1, 1);
        String itemInput5 = (String) itemName3.getText();
        Paragraph itemParagraf5 = new Paragraph(itemInput5);
        UiHelper.configureNoMeasure(headCell10, itemParagraf5, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell10, 1, 1);

        //untuk quantity 3
        final Cell headCell11 = new Cell(1, 1);
        String itemInput6 = (String) itemQuantity3.getText();
        Paragraph itemParagraf6 = new Paragraph(itemInput6);
        UiHelper.configureNoMeasure(headCell11, itemParagraf6, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell11, 1, 1);

        //untuk satuan 3
        final Cell headCell12 = new Cell(1, 1);
        String itemInS3 = (String) itemUnit3.getText();
        Paragraph itemParagrafS3 = new Paragraph(itemInS3);
        UiHelper.configureNoMeasure(headCell12, itemParagrafS3, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell12, 1, 1);

//DaftaraBarang nomor  4
        final Cell headCell13 = new Cell(1, 1);
        WorkUtils.addLabelElement("4", headCell13, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell13, 1, 1);

        //untuk item 4

        final Cell headCell14 = new Cell(1, 1);
        String itemInput7 = (String) itemName4.getText();
        Paragraph itemParagraf7 = new Paragraph(itemInput7);
        UiHelper.configureNoMeasure(headCell14, itemParagraf7, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell14, 1, 1);

        //untuk quantity 4
        final Cell headCell15 = new Cell(1, 1);
        String itemInput8 = (String) itemQuantity4.getText();
        Paragraph itemParagraf8 = new Paragraph(itemInput8);
        UiHelper.configureNoMeasure(headCell15, itemParagraf8, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell15, 1, 1);

        //untuk satuan 4
        final Cell headCell16 = new Cell(1, 1);
        String itemInS4 = (String) itemUnit4.getText();
        Paragraph itemParagrafS4 = new Paragraph(itemInS4);
        UiHelper.configureNoMeasure(headCell16, itemParagrafS4, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell16, 1, 1);

//DaftaraBarang nomor  5
        final Cell headCell17 = new Cell(1, 1);
        WorkUtils.addLabelElement("5", headCell17, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell17, 1, 1);

        //Untuk item 5
        final Cell headCell18 = new Cell(1, 1);
        String itemInput9 = (String) itemName5.getText();
        Paragraph itemParagraf9 = new Paragraph(itemInput9);
        UiHelper.configureNoMeasure(headCell18, itemParagraf9, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell18, 1, 1);

        //untuk quantity 5
        final Cell headCell19 = new Cell(1, 1);
        String itemInput10 = (String) itemQuantity5.getText();
        Paragraph itemParagraf10 = new Paragraph(itemInput10);
        UiHelper.configureNoMeasure(headCell19, itemParagraf10, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell19, 1, 1);
        //untuk itemSatuan 5
        final Cell headCell20 = new Cell(1, 1);
        String itemInS5 = (String) itemUnit5.getText();
        Paragraph itemParagrafS5 = new Paragraph(itemInS5);
        UiHelper.configureNoMeasure(headCell20, itemParagrafS5, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell20, 1, 1);

//DaftaraBarang nomor  6
        final Cell headCell21 = new Cell(1, 1);
        // Row 6 follows the same four-cell order as the rows before it. Its name cell headCell22
        // reads itemName6 through itemInput11.
        WorkUtils.addLabelElement("6", headCell21, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell21, 1, 1);

        final Cell headCell22 = new Cell(1, 1);
        String itemInput11 = (String) itemName6.getText();
        Paragraph itemParagraf11 = new Paragraph(itemInput11);
        UiHelper.configureNoMeasure(headCell22, itemParagraf11, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell22, 1, 1);

        //untuk quantity 6
        final Cell headCell23 = new Cell(1, 1);
        String itemInput12 = (String) itemQuantity6.getText();
        Paragraph itemParagraf12 = new Paragraph(itemInput12);
        UiHelper.configureNoMeasure(headCell23, itemParagraf12, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell23, 1, 1);

        //untuk satuan 6
        final Cell headCell24 = new Cell(1, 1);
        String itemInS6 = (String) itemUnit6.getText();
        Paragraph itemParagrafS6 = new Paragraph(itemInS6);
        UiHelper.configureNoMeasure(headCell24, itemParagrafS6, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell24, 1, 1);


//DaftaraBarang nomor  7
        final Cell headCell25 = new Cell(1, 1);
        WorkUtils.addLabelElement("7", headCell25, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell25, 1, 1);

        final Cell headCell26 = new Cell(1, 1);
        String itemInput13 = (String) itemName7.getText();
        Paragraph itemParagraf13 = new Paragraph(itemInput13);
        UiHelper.configureNoMeasure(headCell26, itemParagraf13, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell26, 1, 1);

        //untuk quantity 7
        final Cell headCell27 = new Cell(1, 1);
        String itemInput14 = (String) itemQuantity7.getText();
        Paragraph itemParagraf14 = new Paragraph(itemInput14);
        UiHelper.configureNoMeasure(headCell27, itemParagraf14, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell27, 1, 1);

        //untuk satuan 7
        final Cell headCell28 = new Cell(1, 1);
        String itemInS7 = (String) itemUnit7.getText();
        Paragraph itemParagrafS7 = new Paragraph(itemInS7);
        UiHelper.configureNoMeasure(headCell28, itemParagrafS7, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell28, 1, 1);

//DaftaraBarang nomor  8
        final Cell headCell29 = new Cell(1, 1);
        WorkUtils.addLabelElement("8", headCell29, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell29, 1, 1);

        //untuk item 8
        final Cell headCell30 = new Cell(1, 1);
        String itemInput15 = (String) itemName8.getText();
        Paragraph itemParagraf15 = new Paragraph(itemInput15);
        UiHelper.configureNoMeasure(headCell30, itemParagraf15, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell30, 1, 1);

        //untuk quantity 8
        final Cell headCell31 = new Cell(1, 1);
        String itemInput16 = (String) itemQuantity8.getText();
        Paragraph itemParagraf16 = new Paragraph(itemInput16);
        UiHelper.configureNoMeasure(headCell31, itemParagraf16, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell31, 1, 1);

        //untuk satuan 8
        final Cell headCell32 = new Cell(1, 1);
        String itemInS8 = (String) itemUnit8.getText();
        Paragraph itemParagrafS8 = new Paragraph(itemInS8);
        UiHelper.configureNoMeasure(headCell32, itemParagrafS8, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell32, 1, 1);

//DaftaraBarang nomor  9
        final Cell headCell33 = new Cell(1, 1);
        WorkUtils.addLabelElement("9", headCell33, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell33, 1, 1);

        //untuk item 9
        final Cell headCell34 = new Cell(1, 1);
        String itemInput17 = (String) itemName9.getText();
        Paragraph itemParagraf17 = new Paragraph(itemInput17);
        UiHelper.configureNoMeasure(headCell34, itemParagraf17, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell34, 1, 1);

        //untuk quantity 9
        final Cell headCell35 = new Cell(1, 1);
        String itemInput18 = (String) itemQuantity9.getText();
        Paragraph itemParagraf18 = new Paragraph(itemInput18);
        UiHelper.configureNoMeasure(headCell35, itemParagraf18, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell35, 1, 1);
        //untuk satuan 9
        final Cell headCell36 = new Cell(1, 1);
        String itemInS9 = (String) itemUnit9.getText();
        Paragraph itemParagrafS9 = new Paragraph(itemInS9);
        UiHelper.configureNoMeasure(headCell36, itemParagrafS9, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell36, 1, 1);

//DaftaraBarang nomor  10
        final Cell headCell37 = new Cell(1, 1);
        // Row 10 as a check of the pattern: 4 × 10 - 3 = 37, so headCell37 to headCell40, with the
        // label "10" and the name from itemInput19.
        WorkUtils.addLabelElement("10", headCell37, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell37, 1, 1);

        //untuk item 10
        final Cell headCell38 = new Cell(1, 1);
        String itemInput19 = (String) itemName10.getText();
        Paragraph itemParagraf19 = new Paragraph(itemInput19);
        UiHelper.configureNoMeasure(headCell38, itemParagraf19, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell38, 1, 1);

        //untuk quantity 10
        final Cell headCell39 = new Cell(1, 1);
        String itemInput20 = (String) itemQuantity10.getText();
        Paragraph itemParagraf20 = new Paragraph(itemInput20);
        UiHelper.configureNoMeasure(headCell39, itemParagraf20, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell39, 1, 1);

        //untuk satuan 10
        final Cell headCell40 = new Cell(1, 1);
        String itemInS10 = (String) itemUnit10.getText();
        Paragraph itemParagrafS10 = new Paragraph(itemInS10);
        UiHelper.configureNoMeasure(headCell40, itemParagrafS10, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell40, 1, 1);

//DaftaraBarang nomor  11
        final Cell headCell41 = new Cell(1, 1);
        WorkUtils.addLabelElement("11", headCell41, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell41, 1, 1);

        //untuk item 11
        final Cell headCell42 = new Cell(1, 1);
        String itemInput21 = (String) itemName11.getText();
        Paragraph itemParagraf21 = new Paragraph(itemInput21);
        UiHelper.configureNoMeasure(headCell42, itemParagraf21, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell42, 1, 1);

        //untuk quantity 11
        final Cell headCell43 = new Cell(1, 1);
        String itemInput22 = (String) itemQuantity11.getText();
        Paragraph itemParagraf22 = new Paragraph(itemInput22);
        UiHelper.configureNoMeasure(headCell43, itemParagraf22, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell43, 1, 1);
        //untuk satuan 11
        final Cell headCell44 = new Cell(1, 1);
        String itemInS11 = (String) itemUnit11.getText();
        Paragraph itemParagrafS11 = new Paragraph(itemInS11);
        UiHelper.configureNoMeasure(headCell44, itemParagrafS11, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell44, 1, 1);

//DaftaraBarang nomor  12
        final Cell headCell45 = new Cell(1, 1);
        WorkUtils.addLabelElement("12", headCell45, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell45, 1, 1);

        //untuk item 12
        final Cell headCell46 = new Cell(1, 1);
        String itemInput23 = (String) itemName12.getText();
        Paragraph itemParagraf23 = new Paragraph(itemInput23);
        UiHelper.configureNoMeasure(headCell46, itemParagraf23, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell46, 1, 1);

        //untuk quantity 12
        final Cell headCell47 = new Cell(1, 1);
        String itemInput24 = (String) itemQuantity12.getText();
        Paragraph itemParagraf24 = new Paragraph(itemInput24);
        UiHelper.configureNoMeasure(headCell47, itemParagraf24, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell47, 1, 1);

        //untuk satuan 12
        final Cell headCell48 = new Cell(1, 1);
        String itemInS12 = (String) itemUnit12.getText();
        Paragraph itemParagrafS12 = new Paragraph(itemInS12);
        UiHelper.configureNoMeasure(headCell48, itemParagrafS12, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell48, 1, 1);

//DaftaraBarang nomor  13
        final Cell headCell49 = new Cell(1, 1);
        // Row 13 uses headCell49 to headCell52, with the name from itemInput25 and the quantity
        // from itemInput26.
        WorkUtils.addLabelElement("13", headCell49, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell49, 1, 1);

        //untuk item 13
        final Cell headCell50 = new Cell(1, 1);
        String itemInput25 = (String) itemName13.getText();
        Paragraph itemParagraf25 = new Paragraph(itemInput25);
        UiHelper.configureNoMeasure(headCell50, itemParagraf25, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell50, 1, 1);

        //untuk quantity 13
        final Cell headCell51 = new Cell(1, 1);
        String itemInput26 = (String) itemQuantity13.getText();
        Paragraph itemParagraf26 = new Paragraph(itemInput26);
        UiHelper.configureNoMeasure(headCell51, itemParagraf26, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell51, 1, 1);

        //untuk satuan 13
        final Cell headCell52 = new Cell(1, 1);
        String itemInS13 = (String) itemUnit13.getText();
        Paragraph itemParagrafS13 = new Paragraph(itemInS13);
        UiHelper.configureNoMeasure(headCell52, itemParagrafS13, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell52, 1, 1);

//DaftaraBarang nomor  14
        final Cell headCell53 = new Cell(1, 1);
        WorkUtils.addLabelElement("14", headCell53, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell53, 1, 1);

        //untuk item 14
        final Cell headCell54 = new Cell(1, 1);
        String itemInput27 = (String) itemName14.getText();
        Paragraph itemParagraf27 = new Paragraph(itemInput27);
        UiHelper.configureNoMeasure(headCell54, itemParagraf27, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell54, 1, 1);

        //untuk quantity 14
        final Cell headCell55 = new Cell(1, 1);
        String itemInput28 = (String) itemQuantity14.getText();
        Paragraph itemParagraf28 = new Paragraph(itemInput28);
        UiHelper.configureNoMeasure(headCell55, itemParagraf28, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell55, 1, 1);

        //untuk satuan 14
        final Cell headCell56 = new Cell(1, 1);
        String itemInS14 = (String) itemUnit14.getText();
        Paragraph itemParagrafS14 = new Paragraph(itemInS14);
        UiHelper.configureNoMeasure(headCell56, itemParagrafS14, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell56, 1, 1);

//DaftaraBarang nomor  15
        final Cell headCell57 = new Cell(1, 1);
        WorkUtils.addLabelElement("15", headCell57, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell57, 1, 1);

        //untuk item 15
        final Cell headCell58 = new Cell(1, 1);
        String itemInput29 = (String) itemName15.getText();
        Paragraph itemParagraf29 = new Paragraph(itemInput29);
        UiHelper.configureNoMeasure(headCell58, itemParagraf29, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell58, 1, 1);

        //untuk quantity 15
        final Cell headCell59 = new Cell(1, 1);
        String itemInput30 = (String) itemQuantity15.getText();
        Paragraph itemParagraf30 = new Paragraph(itemInput30);
        UiHelper.configureNoMeasure(headCell59, itemParagraf30, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell59, 1, 1);

        //untuk satuan 15
        final Cell headCell60 = new Cell(1, 1);
        String itemInS15 = (String) itemUnit15.getText();
        Paragraph itemParagrafS15 = new Paragraph(itemInS15);
        UiHelper.configureNoMeasure(headCell60, itemParagrafS15, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell60, 1, 1);

//DaftaraBarang nomor  16
        final Cell headCell61 = new Cell(1, 1);
        WorkUtils.addLabelElement("16", headCell61, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell61, 1, 1);

        //untuk item 16
        final Cell headCell62 = new Cell(1, 1);
        String itemInput31 = (String) itemName16.getText();
        Paragraph itemParagraf31 = new Paragraph(itemInput31);
        UiHelper.configureNoMeasure(headCell62, itemParagraf31, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell62, 1, 1);

        //untuk quantity 16
        final Cell headCell63 = new Cell(1, 1);
        String itemInput32 = (String) itemQuantity16.getText();
        Paragraph itemParagraf32 = new Paragraph(itemInput32);
        UiHelper.configureNoMeasure(headCell63, itemParagraf32, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell63, 1, 1);
        //untuk satuan 16
        final Cell headCell64 = new Cell(1, 1);
        String itemInS16 = (String) itemUnit16.getText();
        Paragraph itemParagrafS16 = new Paragraph(itemInS16);
        UiHelper.configureNoMeasure(headCell64, itemParagrafS16, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell64, 1, 1);

//DaftaraBarang nomor  17
        final Cell headCell65 = new Cell(1, 1);
        // Row 17 is the last. 72 cells in all, 4 header cells plus 17 × 4 item cells, fill 18 rows
        // of the four-column table, and every row appears even when its fields are empty.
        WorkUtils.addLabelElement("17", headCell65, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell65, 1, 1);

        //untuk item 17
        final Cell headCell66 = new Cell(1, 1);
        String itemInput33 = (String) itemName17.getText();
        Paragraph itemParagraf33 = new Paragraph(itemInput33);
        UiHelper.configureNoMeasure(headCell66, itemParagraf33, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell66, 1, 1);

        //untuk quantity 17
        final Cell headCell67 = new Cell(1, 1);
        String itemInput34 = (String) itemQuantity17.getText();
        Paragraph itemParagraf34 = new Paragraph(itemInput34);
        UiHelper.configureNoMeasure(headCell67, itemParagraf34, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell67, 1, 1);
        //untuk satuan 17
        final Cell headCell68 = new Cell(1, 1);
        String itemInS17 = (String) itemUnit17.getText();
        Paragraph itemParagrafS17 = new Paragraph(itemInS17);
        UiHelper.configureNoMeasure(headCell68, itemParagrafS17, white, TextAlignment.CENTER);
        UiHelper.addAndCreate(table, headCell68, 1, 1);

        //Untuk isi nama add_note
        final Cell cellNoteP = new Cell(1, 1);
        // table8 is a one-column block: the plain "Note:" label, then the note text, then a spacer
        // row.
        cellNoteP.add(new Paragraph("Note:"));
        cellNoteP.setBorder(Border.NO_BORDER);
        table8.addCell(cellNoteP);

        //Untuk isi nama add_note
        final Cell cellNoteA = new Cell(1, 1);

        // The note text is paragraph2, the "paragraf22" extra, set bold and italic on the cell
        // without a border.
        final String add_note = (String) this.paragraph2.getText();
        cellNoteA.add(new Paragraph(add_note));

        cellNoteA.setBold();
        cellNoteA.setItalic();
        cellNoteA.setBorder(Border.NO_BORDER);
        table8.addCell(cellNoteA);

        //menambahkan spacer row
        table8.addCell(newSpacerRow());


        //Menginput nama Kendaraan pada tabel table7
        final Cell cellPengiriman = new Cell(1, 1);
        // The "PENGIRIMAN:" label goes in its own one-column table9, which is passed to
        // UiHelper.addAllFields ahead of table7.
        cellPengiriman.add(new Paragraph("PENGIRIMAN:"));
        cellPengiriman.setBorder(Border.NO_BORDER);
        table9.addCell(cellPengiriman);
        //Menginput nama Kendaraan pada tabel table7
        final Cell cellKendaraan = new Cell(1, 1);
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, cellKendaraan, orange, TextAlignment.CENTER);
        // In table7, each addAndCreate call receives the cell that was just styled, and its return
        // value becomes the next cell to style. The six cells therefore chain in order: three
        // labels, then vehicle, police number and driver.
        final Cell cellNopol = UiHelper.addAndCreate(table7, cellKendaraan, 1, 1);
        WorkUtils.addStyledElement("No. Polisi" , ColorConstants.WHITE, cellNopol, orange, TextAlignment.CENTER);
        final Cell cellNama = UiHelper.addAndCreate(table7, cellNopol, 1, 1);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, cellNama, orange, TextAlignment.CENTER);

        //Untuk isi nama Kendaraan
        final Cell cellKendaraanM = UiHelper.addAndCreate(table7, cellNama, 1, 1);
        String incellKendaraan = (String) vehicle.getText();
        Paragraph paragraphKendaraan = new Paragraph(incellKendaraan);
        UiHelper.configureNoMeasure(cellKendaraanM, paragraphKendaraan, white, TextAlignment.CENTER);
        //Untuk isi nama Nopol
        final Cell cellNopolSM = UiHelper.addAndCreate(table7, cellKendaraanM, 1, 1);
        String incellNopolS = (String) policeNumber.getText();
        Paragraph paragraphNopol = new Paragraph(incellNopolS);
        UiHelper.configureRequest(cellNopolSM, paragraphNopol, white, TextAlignment.CENTER);
        //Untuk isi nama Driver
        final Cell cellNamaSM = UiHelper.addAndCreate(table7, cellNopolSM, 1, 1);
        String incellNamaS = (String) driver.getText();
        Paragraph paragraphNama = new Paragraph(incellNamaS);
        UiHelper.configureNoMeasure(cellNamaSM, paragraphNama, white, TextAlignment.CENTER);
        // The driver cell is passed to table7.addCell here, because no later addAndCreate call
        // receives it.
        table7.addCell(cellNamaSM);

        // table5's first row pairs a blank 12-point cell on the left with the "Bag.Administrasi,"
        // label on the right, followed by a spacer row.
        final Cell cellD = newSpacerRow();
        String inDriver = "";
        Paragraph paragraphD;
        paragraphD = UiHelper.createWithSize(inDriver, 12f);
        paragraphD.setTextAlignment(TextAlignment.CENTER);
        cellD.add(paragraphD);
        table5.addCell(cellD);

        final Cell cellMName1 = newSpacerRow();
        String inNamaPenyimpan = "Bag.Administrasi,";
        Paragraph paragraphMName1;
        paragraphMName1 = UiHelper.createWithSize(inNamaPenyimpan, 12f);
        paragraphMName1.setTextAlignment(TextAlignment.CENTER);
        cellMName1.add(paragraphMName1);
        table5.addCell(cellMName1);
        table5.addCell(newSpacerRow());

        //Menambahkan nama pada tabel table6
        final Cell cellE = newSpacerRow();
        String nilaiE = "";
        Paragraph paragraphE;
        paragraphE = UiHelper.createWithSize(nilaiE, 12f);
        paragraphE.setTextAlignment(TextAlignment.CENTER);
        cellE.add(paragraphE);
        table6.addCell(cellE);


        //Menambahkan nama pada tabel table6
        final Cell cellMName2 = newSpacerRow();
        // The sender name goes in the right column of table6, centered at 12 points. table6 is
        // added after the logo image, so the name appears below it.
        String name = (String) senderName.getText();
        Paragraph paragraphMName2;
        paragraphMName2 = new Paragraph(name);
        WorkUtils.applyProperties(paragraphMName2, TextAlignment.CENTER, 12f, ColorConstants.BLACK);
        cellMName2.add(paragraphMName2);
        table6.addCell(cellMName2);
        table6.addCell(newSpacerRow());

        //menambahkan image
        Drawable drawable = photoImage.getDrawable();
        // The cast relies on the check at the start of savePdf, which returns early unless the
        // image view holds a BitmapDrawable with a bitmap.
        Bitmap bmp = ((BitmapDrawable)drawable).getBitmap();
        // The stream passed in collects the PNG bytes, and compressToBytes hands back the byte
        // array that buildPipeline turns into the iText image.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output. The full bitmap
        // is encoded at its own size.
        byte[] bitmapData = UiHelper.compressToBytes(bmp, Bitmap.CompressFormat.PNG, 100, stream);
        // buildPipeline receives the image bytes, the document, mainTable and both separators. Its
        // returned Image is added to the document further down, after the transport block.
        final Image image = UiHelper.buildPipeline(bitmapData, document, mainTable, solidWhiteBorder, dashedWhiteBorder);
        //Implementasi untuk Menambahkan isi tabel ke dalam Document
        document.add(new Paragraph( "\n"));
        document.add(table1);
        document.add(table2);
        document.add(table3);
        document.add(new Paragraph( "\n"));
        document.add(table4);
        document.add(headerTable);
        document.add(table);
        // The note block goes through WorkUtils.addStringElements with "\n" strings on both sides
        // and solidBorder. The block after it goes through UiHelper.addAllFields with table9,
        // table7, "\n" and table5.
        WorkUtils.addStringElements("\n", document, table8, solidBorder, "\n");
        UiHelper.addAllFields(document, table9, table7, "\n", table5);
        document.add(image);
        document.add(table6);
        // Closing the document finishes and writes the PDF. Until this returns, the file on disk
        // is incomplete.
        document.close();
        completed = true;
        } finally {
            if (!completed) {
                try {
                    // This second close runs only on the failure path. It releases the open file
                    // so that the delete below can remove it; any RuntimeException it throws is
                    // dropped.
                    document.close();
                } catch (RuntimeException ignored) {
                    // the earlier exception is the one reported
                }
                // The delete result is not checked, so a partial file could remain if deletion
                // fails. The exception that caused the failure still propagates after this block.
                file.delete();
            }
        }

        // The dialog is shown only after the PDF has been written successfully; a failed save
        // never reaches this point.
        ProgressDialog pdialog = new ProgressDialog(DalviLixHasil17.this);
        pdialog.setMessage("Convert to PDF...");
        pdialog.setCanceledOnTouchOutside(false);

        // mutate() gives this drawable its own state, so the accent color filter does not tint
        // other progress bars that share the same drawable.
        Drawable progressBar = new ProgressBar(this).getIndeterminateDrawable().mutate();
        progressBar.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        pdialog.setIndeterminateDrawable(progressBar);

        pdialog.show();
        // The dialog is passed to ResultRefreshTimer with this activity and the value 9. Nothing
        // else in savePdf closes the dialog.
        new ResultRefreshTimer(this, pdialog, 9).start();
    }

    /**
     * Returns Downloads/<app name>/Surat jalan 17 item on every Android version, with the app name
     * taken from R.string.app_name.
     */
    public final File getOutputFolder() {

        final File dir;
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name),
                "Surat jalan 17 item");

        // mkdirs also creates the missing parent folders. Its result is not checked; if creation
        // fails, the later new PdfWriter throws FileNotFoundException, which onOptionsItemSelected
        // reports with a toast.
        if (!dir.exists()) {
            //Creating a new folder
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Builds a dialog that reports where the PDF was saved and explains that it must be opened and
     * printed with a PDF viewer app.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder dialog1 = new AlertDialog.Builder(DalviLixHasil17.this);
        dialog1.setTitle("Sukses to PDF!");

        dialog1.setIcon(R.drawable.ic_pdf_logo_siluet);

        dialog1.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 17 item" +
                "\n\nNOTE:" + "\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" +
                "\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");

        // "Lihat" opens the PDF through PdfOpenClickListener, and "OK" goes to
        // DismissDialogListener.
        dialog1.setPositiveButton("Lihat", new PdfOpenClickListener(this, 13));
        dialog1.setNegativeButton("OK", new DismissDialogListener(16));
        dialog1.create().show();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs after the dialog that onCreate opens, or after the request made below. It chooses
        // an output folder by Android version and creates the folder when the permission is held.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST) {
            // An empty grantResults array, which can happen when the request is interrupted, is
            // treated the same as a denial: nothing happens, and no new request is made for this
            // code.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On Android 11 and above the folder sits under Downloads, the same path
                // getOutputFolder returns. On older versions it sits directly under the external
                // storage root, followed by the app name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 and above
                    outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) +
                            "/Surat jalan 17 item");
                } else {
                    outputFile = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) +
                            "/Surat jalan 17 item");
                }
                if (!outputFile.exists()) {
                    //Creating a new folder
                    outputFile.mkdirs();
                }
            }
        } else if (ActivityCompat.checkSelfPermission(DalviLixHasil17.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Reached only for request codes other than REQUEST. When the permission is still
            // missing, it asks again with REQUEST, so the answer comes back through the first
            // branch.
            ActivityCompat.requestPermissions(DalviLixHasil17.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST);
        } else {

            // Reached for another request code when the permission is already held. It repeats the
            // version-based folder choice and creation of the first branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11 and above
                outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) +
                        "/Surat jalan 17 item");
            } else {
                outputFile = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) +
                        "/Surat jalan 17 item");
            }
            if (!outputFile.exists()) {
                //Creating a new folder
                outputFile.mkdirs();
            }
        }
    }

}
