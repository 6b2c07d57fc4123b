/*
 * Displays a filled-in form and exports its content as a PDF built with iText. The form's header,
 * recipient, body text, 22 numbered item rows, vehicle details, note and picture all arrive as
 * Intent extras. onCreate binds every view, loads an adaptive banner and copies the extras into
 * the views; onActivityResult can later swap the preview picture. The PDF menu action runs
 * exportPdf, which reads text and bitmap back out of those views, so the views are the only data
 * shared between display and export and must be bound before any export. The permission callback
 * separately fills the static outputDirectory.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;
import app.eltador.WorkUtils;

import androidx.core.app.ActivityCompat;


import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.colors.DeviceRgb;

import androidx.appcompat.app.AlertDialog;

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
import com.itextpdf.layout.properties.UnitValue;

import app.eltador.ImagePickerClickListener;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

/**
 * Holds no form data of its own beyond view references: whatever the TextViews and the ImageView
 * contain when exportPdf runs is what the PDF shows, whether it came from the Intent or from a
 * later image pick.
 */
public class DalviLixHasil22 extends ConnectivityActivity {

    /**
     * Created in code in onCreate rather than inflated, then placed inside adContainer; its ad
     * size depends on the container width measured there.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Header and body text views; each is filled from one string extra in onCreate and read back
     * by exportPdf, which casts getText() to String.
     */
    public TextView companyView;
    public TextView businessFieldView;
    public TextView contactAddressView;
    public TextView periodeView;
    public TextView senderNameView;
    public TextView recipientView;

    /**
     * Item views come in triples sharing an index N: item_nameN, item_quantityN and item_unitN in
     * the layout, extras nama_itemN, jumlah_itemN and satuan_item_N, and row N of the PDF item
     * table. Indices run 1 to 22 with no gaps, so adding or removing a row means changing all of
     * these places together.
     */
    public TextView itemNameView1;

    public TextView itemQuantityView1;

    public TextView itemUnitView1;
    public TextView itemNameView2;

    public TextView itemQuantityView2;

    public TextView itemUnitView2;
    public TextView itemNameView3;

    public TextView itemQuantityView3;

    public TextView itemUnitView3;
    public TextView itemNameView4;

    public TextView itemQuantityView4;

    public TextView itemUnitView4;
    public TextView itemNameView5;

    public TextView itemQuantityView5;

    public TextView itemUnitView5;
    public TextView itemNameView6;

    public TextView itemQuantityView6;

    public TextView itemUnitView6;
    public TextView itemNameView7;

    public TextView itemQuantityView7;

    public TextView itemUnitView7;
    public TextView itemNameView8;

    public TextView itemQuantityView8;

    public TextView itemUnitView8;
    public TextView itemNameView9;

    public TextView itemQuantityView9;

    public TextView itemUnitView9;
    public TextView itemNameView10;

    public TextView itemQuantityView10;

    public TextView itemUnitView10;
    public TextView itemNameView11;

    public TextView itemQuantityView11;

    public TextView itemUnitView11;
    public TextView itemNameView12;

    public TextView itemQuantityView12;

    public TextView itemUnitView12;
    public TextView itemNameView13;

    public TextView itemQuantityView13;

    public TextView itemUnitView13;
    public TextView itemNameView14;

    public TextView itemQuantityView14;

    public TextView itemUnitView14;
    public TextView itemNameView15;

    public TextView itemQuantityView15;

    public TextView itemUnitView15;
    public TextView itemNameView16;

    public TextView itemQuantityView16;

    public TextView itemUnitView16;
    public TextView itemNameView17;

    public TextView itemQuantityView17;

    public TextView itemUnitView17;
    public TextView itemNameView18;

    public TextView itemQuantityView18;


    public TextView itemUnitView18;

    public TextView itemNameView19;


    public TextView itemUnitView19;

    public TextView itemQuantityView19;


    public TextView itemNameView20;


    public TextView itemUnitView20;

    public TextView itemQuantityView20;

    public TextView itemNameView21;


    public TextView itemUnitView21;

    public TextView itemQuantityView21;

    public TextView itemNameView22;


    public TextView itemUnitView22;

    public TextView itemQuantityView22;

    /**
     * Feed the three value cells under the Kendaraan, No. Polisi and Driver headings, in that
     * left-to-right order.
     */
    public TextView vehicleView;
    public TextView policeNumberView;
    public TextView driverView;
    /**
     * paragraphView holds the body text placed above the item table; paragraph22View holds the
     * note text placed after it under the "Note:" label.
     */
    public TextView paragraphView;
    public TextView paragraph22View;
    /**
     * Source of the picture embedded in the PDF; exportPdf stops with a toast unless it holds a
     * BitmapDrawable with a non-null bitmap.
     */
    public ImageView previewImage;

    /**
     * Requested in onCreate with request code 1 when not yet granted; the answer arrives in the
     * non-1232 branch of onRequestPermissionsResult.
     */
    public static final String[] storagePermissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Static, so one value is shared by every instance of this activity; it is set only in
     * onRequestPermissionsResult, while exportPdf computes its own target folder through
     * getPdfFolder.
     */
    public static File outputDirectory;


    /**
     * Replaces the preview picture with the image behind the returned content URI. Only request
     * code 1 with RESULT_OK and a non-null Intent is acted on; any other result goes only to
     * super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 && resultCode == RESULT_OK) {
            if(resultCode == RESULT_OK) {
                if(data != null) {
                    try {
                        Uri imUri = data.getData();
                        // The stream is decoded directly. BitmapFactory returns null for content
                        // it cannot decode, and that null bitmap still goes to the preview, where
                        // exportPdf's bitmap check catches it.
                        InputStream is = getContentResolver().openInputStream(imUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(is);

                        previewImage.setImageBitmap(bitmap);

                    } catch(FileNotFoundException e) {
                        // A URI that can no longer be opened is only logged, and the preview keeps
                        // its previous picture.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sends the user to MainActivityHome instead of plain back navigation. FLAG_ACTIVITY_CLEAR_TOP
     * clears the activities above an existing MainActivityHome in the task, and
     * super.onBackPressed then finishes this activity, so it is not left behind the home screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixHasil22.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * Order matters here: setContentView must run before any findViewById, and every view field
     * must be bound before the extras are copied, since each setText call dereferences its field.
     * findViewById returns null for an id that surat_jalan_hasil_22 lacks, which would make the
     * matching setText throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_hasil_22);

        // Asks for storage write access with request code 1 only when it is not already granted;
        // the activity keeps starting while the prompt is up, so nothing below waits for the
        // answer.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }


        // The container must exist in surat_jalan_hasil_22; its width is read a few lines below to
        // size the banner.
        adContainer = findViewById(R.id.adContainer);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.how_to_use_banner_ad_unit_id));

        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // In onCreate the container has not been laid out yet, so getWidth() is normally 0 and the
        // screen width is used.
        float containerWidth = adContainer.getWidth();
        // fall back to the screen width while the container is not laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // The adaptive size takes a width in dp: with widthPixels 1080 and density 2.75, adWidth =
        // (int)(1080 / 2.75) = 392, because the cast truncates 392.7.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Empties the container before UiHelper.addChildView receives it together with the AdView;
        // that helper returns the AdRequest.Builder whose build() result drives the load.
        adContainer.removeAllViews();

        AdRequest.Builder adContainerHelper = UiHelper.addChildView(adContainer, adView);

        AdRequest adListener = adContainerHelper.build();

        // Runs after the unit id and the size are set; AdView.loadAd needs both to be set first.
        adView.loadAd(adListener);

        // Binding all 66 item views follows (22 names, 22 quantities, 22 units); the three blocks
        // do not depend on one another but must all finish before the extras block below.
        itemNameView1= findViewById(R.id.item_name1);
        itemNameView2= findViewById(R.id.item_name2);
        itemNameView3= findViewById(R.id.item_name3);
        itemNameView4= findViewById(R.id.item_name4);
        itemNameView5= findViewById(R.id.item_name5);
        itemNameView6= findViewById(R.id.item_name6);
        itemNameView7= findViewById(R.id.item_name7);
        itemNameView8= findViewById(R.id.item_name8);
        itemNameView9= findViewById(R.id.item_name9);
        itemNameView10= findViewById(R.id.item_name10);
        itemNameView11= findViewById(R.id.item_name11);
        itemNameView12= findViewById(R.id.item_name12);
        itemNameView13= findViewById(R.id.item_name13);
        itemNameView14= findViewById(R.id.item_name14);
        itemNameView15= findViewById(R.id.item_name15);
        itemNameView16= findViewById(R.id.item_name16);
        itemNameView17= findViewById(R.id.item_name17);
        itemNameView18= findViewById(R.id.item_name18);
        itemNameView19= findViewById(R.id.item_name19);
        itemNameView20= findViewById(R.id.item_name20);
        itemNameView21= findViewById(R.id.item_name21);
        itemNameView22= findViewById(R.id.item_name22);

        itemQuantityView1= findViewById(R.id.item_quantity1);
        itemQuantityView2= findViewById(R.id.item_quantity2);
        itemQuantityView3= findViewById(R.id.item_quantity3);
        itemQuantityView4= findViewById(R.id.item_quantity4);
        itemQuantityView5= findViewById(R.id.item_quantity5);
        itemQuantityView6= findViewById(R.id.item_quantity6);
        itemQuantityView7= findViewById(R.id.item_quantity7);
        itemQuantityView8= findViewById(R.id.item_quantity8);
        itemQuantityView9= findViewById(R.id.item_quantity9);
        itemQuantityView10= findViewById(R.id.item_quantity10);
        itemQuantityView11= findViewById(R.id.item_quantity11);
        itemQuantityView12= findViewById(R.id.item_quantity12);
        itemQuantityView13= findViewById(R.id.item_quantity13);
        itemQuantityView14= findViewById(R.id.item_quantity14);
        itemQuantityView15= findViewById(R.id.item_quantity15);
        itemQuantityView16= findViewById(R.id.item_quantity16);
        itemQuantityView17= findViewById(R.id.item_quantity17);
        itemQuantityView18= findViewById(R.id.item_quantity18);
        itemQuantityView19= findViewById(R.id.item_quantity19);
        itemQuantityView20= findViewById(R.id.item_quantity20);
        itemQuantityView21= findViewById(R.id.item_quantity21);
        itemQuantityView22= findViewById(R.id.item_quantity22);

        itemUnitView1= findViewById(R.id.item_unit1);
        itemUnitView2= findViewById(R.id.item_unit2);
        itemUnitView3= findViewById(R.id.item_unit3);
        itemUnitView4= findViewById(R.id.item_unit4);
        itemUnitView5= findViewById(R.id.item_unit5);
        itemUnitView6= findViewById(R.id.item_unit6);
        itemUnitView7= findViewById(R.id.item_unit7);
        itemUnitView8= findViewById(R.id.item_unit8);
        itemUnitView9= findViewById(R.id.item_unit9);
        itemUnitView10= findViewById(R.id.item_unit10);
        itemUnitView11= findViewById(R.id.item_unit11);
        itemUnitView12= findViewById(R.id.item_unit12);
        itemUnitView13= findViewById(R.id.item_unit13);
        itemUnitView14= findViewById(R.id.item_unit14);
        itemUnitView15= findViewById(R.id.item_unit15);
        itemUnitView16= findViewById(R.id.item_unit16);
        itemUnitView17= findViewById(R.id.item_unit17);
        itemUnitView18= findViewById(R.id.item_unit18);
        itemUnitView19= findViewById(R.id.item_unit19);
        itemUnitView20= findViewById(R.id.item_unit20);
        itemUnitView21= findViewById(R.id.item_unit21);
        itemUnitView22= findViewById(R.id.item_unit22);

        paragraphView= findViewById(R.id.paragraph);
        paragraph22View= findViewById(R.id.paragraph_22);
        recipientView= findViewById(R.id.recipient_view);
        companyView= findViewById(R.id.company_view);
        periodeView= findViewById(R.id.periode_view);
        businessFieldView= findViewById(R.id.business_field_view);
        contactAddressView= findViewById(R.id.contact_address_view);
        senderNameView= findViewById(R.id.sender_name_view);

        vehicleView= findViewById(R.id.vehicle_view);
        policeNumberView= findViewById(R.id.police_number_view);
        driverView= findViewById(R.id.driver_view);
        paragraphView= findViewById(R.id.paragraph);

        // The preview view is bound before the extras block because it receives the decoded
        // picture there.
        previewImage = findViewById(R.id.preview_view);
        TextView confirmButton = findViewById(R.id.confirm_button);

        confirmButton.setOnClickListener(new ImagePickerClickListener(this, 19));

        Bundle extras = getIntent().getExtras();

        // Without extras every view keeps its text from the layout and the preview keeps the
        // layout's picture, if any; whether export can proceed then depends on that picture
        // passing exportPdf's bitmap check.
        if(extras != null) {

            // Keys must match the sender's spelling exactly. A missing key makes getString return
            // null, and TextView.setText shows null as empty text, so a missing field becomes a
            // blank line or cell in the PDF rather than an error.
            periodeView.setText(extras.getString("periode"));
            companyView.setText(extras.getString("perusahaan"));
            businessFieldView.setText(extras.getString("bidang_usaha"));
            contactAddressView.setText(extras.getString("alamat_kontak"));
            senderNameView.setText(extras.getString("nama"));
            paragraphView.setText(extras.getString("paragraf"));
            paragraph22View.setText(extras.getString("paragraf22"));
            recipientView.setText(extras.getString("kepada"));

            vehicleView.setText(extras.getString("kendaraan"));
            policeNumberView.setText(extras.getString("nopol"));
            driverView.setText(extras.getString("driver"));

            itemNameView1.setText(extras.getString("nama_item1"));
            itemNameView2.setText(extras.getString("nama_item2"));
            itemNameView3.setText(extras.getString("nama_item3"));
            itemNameView4.setText(extras.getString("nama_item4"));
            itemNameView5.setText(extras.getString("nama_item5"));
            itemNameView6.setText(extras.getString("nama_item6"));
            itemNameView7.setText(extras.getString("nama_item7"));
            itemNameView8.setText(extras.getString("nama_item8"));
            itemNameView9.setText(extras.getString("nama_item9"));
            itemNameView10.setText(extras.getString("nama_item10"));
            itemNameView11.setText(extras.getString("nama_item11"));
            itemNameView12.setText(extras.getString("nama_item12"));
            itemNameView13.setText(extras.getString("nama_item13"));
            itemNameView14.setText(extras.getString("nama_item14"));
            itemNameView15.setText(extras.getString("nama_item15"));
            itemNameView16.setText(extras.getString("nama_item16"));
            itemNameView17.setText(extras.getString("nama_item17"));
            itemNameView18.setText(extras.getString("nama_item18"));
            itemNameView19.setText(extras.getString("nama_item19"));
            itemNameView20.setText(extras.getString("nama_item20"));
            itemNameView21.setText(extras.getString("nama_item21"));
            itemNameView22.setText(extras.getString("nama_item22"));

            itemQuantityView1.setText(extras.getString("jumlah_item1"));
            itemQuantityView2.setText(extras.getString("jumlah_item2"));
            itemQuantityView3.setText(extras.getString("jumlah_item3"));
            itemQuantityView4.setText(extras.getString("jumlah_item4"));
            itemQuantityView5.setText(extras.getString("jumlah_item5"));
            itemQuantityView6.setText(extras.getString("jumlah_item6"));
            itemQuantityView7.setText(extras.getString("jumlah_item7"));
            itemQuantityView8.setText(extras.getString("jumlah_item8"));
            itemQuantityView9.setText(extras.getString("jumlah_item9"));
            itemQuantityView10.setText(extras.getString("jumlah_item10"));
            itemQuantityView11.setText(extras.getString("jumlah_item11"));
            itemQuantityView12.setText(extras.getString("jumlah_item12"));
            itemQuantityView13.setText(extras.getString("jumlah_item13"));
            itemQuantityView14.setText(extras.getString("jumlah_item14"));
            itemQuantityView15.setText(extras.getString("jumlah_item15"));
            itemQuantityView16.setText(extras.getString("jumlah_item16"));
            itemQuantityView17.setText(extras.getString("jumlah_item17"));
            itemQuantityView18.setText(extras.getString("jumlah_item18"));
            itemQuantityView19.setText(extras.getString("jumlah_item19"));
            itemQuantityView20.setText(extras.getString("jumlah_item20"));
            itemQuantityView21.setText(extras.getString("jumlah_item21"));
            itemQuantityView22.setText(extras.getString("jumlah_item22"));

            // Unit keys put an underscore before the number (satuan_item_1), unlike nama_item1 and
            // jumlah_item1; a sender using the other pattern would leave every unit cell blank.
            itemUnitView1.setText(extras.getString("satuan_item_1"));
            itemUnitView2.setText(extras.getString("satuan_item_2"));
            itemUnitView3.setText(extras.getString("satuan_item_3"));
            itemUnitView4.setText(extras.getString("satuan_item_4"));
            itemUnitView5.setText(extras.getString("satuan_item_5"));
            itemUnitView6.setText(extras.getString("satuan_item_6"));
            itemUnitView7.setText(extras.getString("satuan_item_7"));
            itemUnitView8.setText(extras.getString("satuan_item_8"));
            itemUnitView9.setText(extras.getString("satuan_item_9"));
            itemUnitView10.setText(extras.getString("satuan_item_10"));
            itemUnitView11.setText(extras.getString("satuan_item_11"));
            itemUnitView12.setText(extras.getString("satuan_item_12"));
            itemUnitView13.setText(extras.getString("satuan_item_13"));
            itemUnitView14.setText(extras.getString("satuan_item_14"));
            itemUnitView15.setText(extras.getString("satuan_item_15"));
            itemUnitView16.setText(extras.getString("satuan_item_16"));
            itemUnitView17.setText(extras.getString("satuan_item_17"));
            itemUnitView18.setText(extras.getString("satuan_item_18"));
            itemUnitView19.setText(extras.getString("satuan_item_19"));
            itemUnitView20.setText(extras.getString("satuan_item_20"));
            itemUnitView21.setText(extras.getString("satuan_item_21"));
            itemUnitView22.setText(extras.getString("satuan_item_22"));

            // The picture arrives as a file path, not as bitmap data in the Intent. decodeFile
            // returns null when the path cannot be decoded, and the null bitmap then fails
            // exportPdf's check until another image is picked.
            Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            previewImage.setImageBitmap(bitmap);
        }

        // setSupportActionBar must run before getSupportActionBar, which returns null until an
        // action bar is installed.
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // menu_hasil supplies the action_pdf item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_hasil, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A FileNotFoundException from the export is logged, and the menu item still counts as
     * handled.
     */
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Only action_pdf is handled here; every other item is passed to the superclass.
            case R.id.action_pdf:
                try {
                    exportPdf();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Reached when the file cannot be opened, for example because getPdfFolder
                    // could not create its directory, since PdfWriter reports that as
                    // FileNotFoundException. RuntimeExceptions rethrown by exportPdf are not
                    // caught here.
                    Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                }
                return true;
            default:

                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds and writes the PDF in one pass on the calling thread. It checks the preview bitmap,
     * opens a timestamped file in getPdfFolder, builds iText tables from the current view text and
     * adds them to the document in page order. It then closes the document and only afterwards
     * shows the progress dialog. A FileNotFoundException from opening the writer propagates to the
     * caller; any RuntimeException during building closes the document, deletes the partial file
     * and is rethrown.
     */
    public final void exportPdf() throws FileNotFoundException {
        // The second test covers a BitmapDrawable that exists but carries no bitmap, as after a
        // failed decode; the toast takes the place of the export.
        if (!(previewImage.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) previewImage.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }
        File pdfFolder = getPdfFolder();
        // The name embeds the current time in milliseconds: at 123456 it would be
        // surat_jalan_22_item_123456.pdf.
        String fileName = String.format("surat_jalan_22_item_%d.pdf", System.currentTimeMillis());
        File pdfFile = new File(pdfFolder, fileName);
        // Opened outside the try: if PdfWriter cannot create the file there is no document to
        // close yet, and the FileNotFoundException goes straight to onOptionsItemSelected.
        PdfWriter writer = new PdfWriter(pdfFile);
        PdfDocument pdfDocument = new PdfDocument(writer);
        Document document = new Document(pdfDocument);
        try {
        Color blackColor = new DeviceRgb(0, 0, 0);
        Color orangeColor = new DeviceRgb(255, 112, 67);
        Color whiteColor = new DeviceRgb(255, 255, 255);
        // The single-column tables are 600 wide, the same total as the four-column item table (40
        // + 380 + 90 + 90 = 600) and the two-column madeOnTable (400 + 200 = 600), so their edges
        // line up.
        float[] columnWidth = {600};

        Table mainTable = new Table(columnWidth);
        // Three line styles of decreasing thickness, 4.5, 1.5 and 1.0. bottomBorder and signBorder
        // later go to UiHelper.buildPipeline, and dotBorder goes to WorkUtils.addStringElements
        // with the note table.
        SolidLine lineStyle = new SolidLine(4.5f);
        lineStyle.setColor(ColorConstants.BLACK);
        LineSeparator bottomBorder = new LineSeparator(lineStyle);
        bottomBorder.setWidth(UnitValue.createPercentValue(100f));
        bottomBorder.setMarginTop(5);

        SolidLine lineStyle2 = new SolidLine(1.5f);
        lineStyle2.setColor(ColorConstants.BLACK);
        LineSeparator signBorder = new LineSeparator(lineStyle2);
        signBorder.setWidth(UnitValue.createPercentValue(100F));
        signBorder.setMarginTop(2);

        SolidLine dotStyle = new SolidLine(1.0f);
        dotStyle.setColor(ColorConstants.BLACK);
        LineSeparator dotBorder = new LineSeparator(dotStyle);
        // The dotted separator is sized through UiHelper.applyWeightAndScale with 100 and 5,
        // instead of the direct width and top-margin calls used on the two solid separators.
        UiHelper.applyWeightAndScale(100F, dotBorder, 5F);

        float[] headerItemTableChild = {40,380,90,90};
        Table headerTableItem = new Table(headerItemTableChild);

        float[] itemTableChild = {40,380,90,90};
        Table itemTable = new Table(itemTableChild);

        // Three equal columns for the vehicle block, which receives one heading row and one value
        // row, six cells in all.
        float[] senderTableChild = {100,100,100};
        Table senderTable = new Table(senderTableChild);

        float[] note22Table = {600};
        Table note22 = new Table(note22Table);

        float[] senderFirstColumn = {600};
        Table senderFirstTable = new Table(senderFirstColumn);

        float[] headerDocumentCol = {600};
        Table headerReportTable = new Table(headerDocumentCol);


        float[] madeOnTableColumnWidth = {400, 200};
        Table madeOnTable = new Table(madeOnTableColumnWidth);


        float[] toTableColumnWidth = {600};
        Table toTable = new Table(toTableColumnWidth);

        float[] startingParagraphTableColumn = {600};
        Table startingParagraphTable = new Table(startingParagraphTableColumn);
        // Both footer tables are 300 + 200 = 500 wide, narrower than the 600-wide tables above.
        float[] footerTableColumn = {300, 200};
        Table footerTableLeft = new Table(footerTableColumn);
        Table footerTableRight = new Table(new float[]{300, 200});
        Table footerCenterTable = new Table(new float[]{300, 200});




        // Header
        Cell companyInfoCell = newEmptyParagraph();
        // Header text is read back from the views at export time, so it matches what the screen
        // shows.
        String companyName = (String) companyView.getText();

        Paragraph companyParagraph = new Paragraph(companyName);
        companyParagraph.setTextAlignment(TextAlignment.CENTER);
        companyParagraph.setFontSize(20);
        companyParagraph.setFontColor(ColorConstants.BLACK);
        companyParagraph.setBold();
        companyInfoCell.add(companyParagraph);
        // The company, business field and address cells go into mainTable. mainTable is never
        // passed to document.add in this method; it is handed to UiHelper.buildPipeline below
        // together with the two solid separators.
        mainTable.addCell(companyInfoCell);

        Cell businessFieldCell = newEmptyParagraph();
        String businessField = (String) businessFieldView.getText();
        Paragraph businessParagraph = new Paragraph(businessField);
        WorkUtils.applyProperties(businessParagraph, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        businessFieldCell.add(businessParagraph);
        mainTable.addCell(businessFieldCell);

        Cell addressCell = newEmptyParagraph();
        String address = (String) contactAddressView.getText();
        Paragraph addressParagraph = new Paragraph(address);
        WorkUtils.applyProperties(addressParagraph, TextAlignment.CENTER, 15, ColorConstants.BLACK);
        addressCell.add(addressParagraph);
        mainTable.addCell(addressCell);

        // The title cell starts headerReportTable, the first table added directly to the document
        // after the leading blank paragraph.
        Cell deliveryCell = newEmptyParagraph();
        Paragraph deliveryParagraph = new Paragraph("SURAT JALAN");
        deliveryParagraph.setBorder(Border.NO_BORDER);
        deliveryParagraph.setTextAlignment(TextAlignment.CENTER);
        deliveryParagraph.setFontSize(12);
        deliveryParagraph.setFontColor(ColorConstants.BLACK);
        deliveryParagraph.setBold();
        deliveryCell.add(deliveryParagraph);
        headerReportTable.addCell(deliveryCell);

        // Nomor cell
        Cell nomorCell = newEmptyParagraph();
        // A second System.currentTimeMillis() call, separate from the one in the file name, so the
        // printed number can differ from the name by the milliseconds that passed in between, for
        // example Nomor:123460 beside surat_jalan_22_item_123456.pdf.
        String nomorText = String.format("Nomor:%d", System.currentTimeMillis());
        Paragraph nomorParagraph = new Paragraph(nomorText);
        nomorParagraph.setTextAlignment(TextAlignment.CENTER);
        nomorCell.add(nomorParagraph);
        headerReportTable.addCell(nomorCell);

        // Empty third row that spaces the title block from madeOnTable.
        Cell dokumenCell = newEmptyParagraph();
        headerReportTable.addCell(dokumenCell);

        // madeOnTable has two columns but receives three cells: the empty right-aligned paragraph
        // and the creation text fill the first row, and the spacer below starts a second row.
        Cell revisiCell = newEmptyParagraph();
        Paragraph revisiParagraph = UiHelper.createWithSize("", 12);
        revisiParagraph.setTextAlignment(TextAlignment.RIGHT);
        revisiCell.add(revisiParagraph);
        madeOnTable.addCell(revisiCell);

        Cell prepareCell = new Cell();
        // UiHelper.readText receives the periode view and a builder already holding the "Di buat :
        // " label; the String it returns becomes the centered paragraph.
        String prepareText = UiHelper.readText(periodeView, new StringBuilder("Di buat :  "));
        Paragraph prepareParagraph = new Paragraph(prepareText);
        WorkUtils.applyProperties(prepareParagraph, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        prepareCell.add(prepareParagraph);
        madeOnTable.addCell(prepareCell);

        Cell prepareSenderCell2 = newEmptyParagraph();
        madeOnTable.addCell(prepareSenderCell2);

        // toTable stacks three single-column rows: a spacer, a bold left-aligned recipient line
        // built from the "Kepada :  " label and recipientView, and another spacer.
        Cell senderCell = newEmptyParagraph();
        toTable.addCell(senderCell);


        Cell toCell = newEmptyParagraph();
        String toText = UiHelper.readText(recipientView, new StringBuilder("Kepada :  "));
        Paragraph toParagraph = new Paragraph(toText);
        toParagraph.setTextAlignment(TextAlignment.LEFT);
        toParagraph.setFontSize(12);
        toParagraph.setBold();
        toParagraph.setFontColor(ColorConstants.BLACK);
        toCell.add(toParagraph);
        toTable.addCell(toCell);

        Cell toCell2 = newEmptyParagraph();
        toTable.addCell(toCell2);


        // Dokumen paragraph
        Cell leadingParagraphCell = newEmptyParagraph();
        // The body paragraph sits between two spacer rows in its own single-column table, which is
        // added to the document after a blank line.
        startingParagraphTable.addCell(leadingParagraphCell);

        Cell dokumenParagraphCell = newEmptyParagraph();
        String dokumenParagraphCellText = (String) paragraphView.getText();
        Paragraph dokumenParagraphText = new Paragraph(dokumenParagraphCellText);
        WorkUtils.applyProperties(dokumenParagraphText, TextAlignment.LEFT, 15, ColorConstants.BLACK);
        dokumenParagraphCell.add(dokumenParagraphText);
        startingParagraphTable.addCell(dokumenParagraphCell);

        Cell dokumenParagraphCell2 = newEmptyParagraph();
        startingParagraphTable.addCell(dokumenParagraphCell2);

        // Table headers
        Cell noHeaderCell = new Cell();
        // Header cells use the orange fill with white text; the No. cell is styled inline, and the
        // other three go through WorkUtils.addStyledElement.
        Paragraph noHeaderParagraph = new Paragraph("No.");
        noHeaderParagraph.setFontColor(ColorConstants.WHITE);
        noHeaderCell.add(noHeaderParagraph);
        noHeaderCell.setBackgroundColor(orangeColor);
        noHeaderCell.setTextAlignment(TextAlignment.CENTER);
        itemTable.addCell(noHeaderCell);

        Cell cellb = new Cell();
        WorkUtils.addStyledElement("Nama barang", ColorConstants.WHITE, cellb, orangeColor, TextAlignment.CENTER);
        // From here on cells are chained: each filled cell goes to WorkUtils.addChildAndCreate
        // with itemTable, and the Cell it returns is the next one filled. Because itemTable has
        // four columns, the sequence must stay No., name, quantity, unit in every row.
        cellb = WorkUtils.addChildAndCreate(itemTable, cellb);
        WorkUtils.addStyledElement("Jumlah", ColorConstants.WHITE, cellb, orangeColor, TextAlignment.CENTER);
        cellb = WorkUtils.addChildAndCreate(itemTable, cellb);
        WorkUtils.addStyledElement("Satuan", ColorConstants.WHITE, cellb, orangeColor, TextAlignment.CENTER);

        // Rows 1 to 22 follow the same four-step pattern: a number label, then name, quantity and
        // unit read from the views, all on the white background. With the four headings that is 4
        // + 22 × 4 = 92 cells, or 23 table rows. Blank item views still go through the same calls.
        Cell cella = WorkUtils.addChildAndCreate(itemTable, cellb);
        WorkUtils.addLabelElement("1", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView1.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView1.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView1.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("2", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView2.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView2.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView2.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("3", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView3.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView3.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView3.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("4", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView4.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView4.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView4.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("5", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView5.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView5.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView5.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("6", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView6.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView6.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView6.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("7", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView7.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView7.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView7.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("8", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView8.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView8.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView8.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("9", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView9.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView9.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView9.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("10", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView10.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView10.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView10.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("11", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView11.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView11.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView11.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("12", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView12.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView12.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView12.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("13", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView13.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView13.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView13.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("14", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView14.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView14.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView14.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("15", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView15.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView15.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView15.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("16", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView16.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView16.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView16.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("17", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView17.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView17.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView17.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("18", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView18.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView18.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView18.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("19", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView19.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView19.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView19.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("20", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView20.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView20.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView20.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("21", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView21.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView21.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView21.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        WorkUtils.addLabelElement("22", cella, whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemNameView22.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemQuantityView22.getText()), whiteColor, TextAlignment.CENTER);
        cella = WorkUtils.addChildAndCreate(itemTable, cella);
        UiHelper.configureNoMeasure(cella, new Paragraph((String) itemUnitView22.getText()), whiteColor, TextAlignment.CENTER);
        // One more chained call after row 22's unit cell; the Cell it returns is not filled for
        // itemTable but is reused as the note cell below.
        cella = WorkUtils.addChildAndCreate(itemTable, cella);

        Cell note22Cell = cella;
        // addNamedElement receives the "Note:" label, the reused cell twice and the note22 table.
        // It returns the cell that then gets the paragraph22View text, bold and italic styling and
        // no border before it is added to note22.
        Cell note22Text1 = WorkUtils.addNamedElement("Note:", note22Cell, note22, note22Cell);
        String note22Text = (String) paragraph22View.getText();
        Paragraph note22Struk = new Paragraph(note22Text);
        note22Text1.add(note22Struk);
        note22Text1.setBold();
        note22Text1.setItalic();
        note22Text1.setBorder(Border.NO_BORDER);
        note22.addCell(note22Text1);

        Cell docCell = newEmptyParagraph();
        // Spacer row under the note.
        note22.addCell(docCell);

        Cell replyCell = new Cell();
        // The same chaining drives the vehicle block: addNamedElement receives the "PENGIRIMAN:"
        // label, replyCell and senderFirstTable, and the Cell it returns starts senderTable's
        // three orange headings.
        Cell replyText = WorkUtils.addNamedElement("PENGIRIMAN:", replyCell, senderFirstTable,replyCell);
        WorkUtils.addStyledElement("Kendaraan", ColorConstants.WHITE, replyText,orangeColor, TextAlignment.CENTER);
        replyText = WorkUtils.addChildAndCreate(senderTable, replyText);
        WorkUtils.addStyledElement("No. Polisi", ColorConstants.WHITE, replyText,orangeColor, TextAlignment.CENTER);
        replyText = WorkUtils.addChildAndCreate(senderTable, replyText);
        WorkUtils.addStyledElement("Driver", ColorConstants.WHITE, replyText,orangeColor, TextAlignment.CENTER);
        replyText = WorkUtils.addChildAndCreate(senderTable, replyText);

        // Value row in heading order: vehicle, police number, driver. The police number goes
        // through UiHelper.configureRequest, while the other two use configureNoMeasure.
        UiHelper.configureNoMeasure(replyText, new Paragraph((String) vehicleView.getText()), whiteColor, TextAlignment.CENTER);
        replyText = WorkUtils.addChildAndCreate(senderTable, replyText);
        UiHelper.configureRequest(replyText, new Paragraph((String) policeNumberView.getText()), whiteColor, TextAlignment.CENTER);
        replyText = WorkUtils.addChildAndCreate(senderTable, replyText);
        UiHelper.configureNoMeasure(replyText, new Paragraph((String) driverView.getText()), whiteColor, TextAlignment.CENTER);
        // The driver cell is added with senderTable.addCell rather than the chaining helper, which
        // ends the chain; with three headings and three values senderTable holds six cells, two
        // rows of three.
        senderTable.addCell(replyText);

        Cell scanCell = newEmptyParagraph();
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, scanCell);
        // footerTableLeft gets three cells across its two columns: an empty text cell and the
        // "Bag.Administrasi," label fill the first row, and a spacer starts a second row.
        footerTableLeft.addCell(scanCell);

        Cell adminCell = newEmptyParagraph();
        WorkUtils.addTextElement("Bag.Administrasi,", 12, TextAlignment.CENTER, adminCell);
        footerTableLeft.addCell(adminCell);

        Cell adminCell32 = newEmptyParagraph();
        footerTableLeft.addCell(adminCell32);

        Cell replyScanCell = newEmptyParagraph();
        WorkUtils.addTextElement("", 12, TextAlignment.CENTER, replyScanCell);
        // footerTableRight mirrors the left one with an empty text cell, the sender name and a
        // spacer; it is added after the picture, so the name follows the image on the page.
        footerTableRight.addCell(replyScanCell);


        Cell nameSign = newEmptyParagraph();
        String nameSignText = (String) senderNameView.getText();
        Paragraph sign = new Paragraph(nameSignText);
        WorkUtils.applyProperties(sign, TextAlignment.CENTER, 12, ColorConstants.BLACK);
        nameSign.add(sign);
        footerTableRight.addCell(nameSign);

        Cell nameSign2 = newEmptyParagraph();
        footerTableRight.addCell(nameSign2);

        // Requires the preview to hold a BitmapDrawable with a bitmap. exportPdf returns early
        // when it does not, before any file is created.
        Bitmap cap = ((BitmapDrawable)previewImage.getDrawable()).getBitmap();
        // The bitmap is re-encoded as PNG into memory; PNG is lossless, so Bitmap.compress ignores
        // the quality value 100.
        byte[] imageByteArrayOutputStream = UiHelper.compressToBytes(cap, Bitmap.CompressFormat.PNG, 100, new ByteArrayOutputStream());
        // UiHelper.buildPipeline gets the PNG bytes, the document, mainTable and the two solid
        // separators, and returns the Image that is added later between the left and right
        // footers.
        Image signImage = UiHelper.buildPipeline(imageByteArrayOutputStream, document, mainTable, bottomBorder, signBorder);

        // Content is added in page order from top to bottom, so moving a line here moves that
        // block in the PDF; the newline paragraphs act as vertical gaps.
        document.add(new Paragraph("\n"));

        document.add(headerReportTable);
        document.add(madeOnTable);
        document.add(toTable);
        document.add(new Paragraph("\n"));
        document.add(startingParagraphTable);
        document.add(headerTableItem);
        document.add(itemTable);
        // The note table and the dotted separator go through WorkUtils.addStringElements with
        // newline strings on both sides; the vehicle tables and the left footer go through
        // UiHelper.addAllFields.
        WorkUtils.addStringElements("\n", document, note22, dotBorder, "\n");
        UiHelper.addAllFields(document, senderFirstTable,senderTable,"\n",footerTableLeft);
        document.add(signImage);
        document.add(footerTableRight);
        // Closing writes out the file and ends the document; nothing can be added after this
        // point.
        document.close();
        } catch (RuntimeException e) {
            try {
                document.close();
            } catch (RuntimeException closeError) {
                e.addSuppressed(closeError);
            }
            pdfFile.delete();
            throw e;
        }

        // Shown only after a successful write. ResultRefreshTimer receives the activity, this
        // dialog and 15 and is started immediately; touching outside the dialog does not dismiss
        // it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");

        progressDialog.setCanceledOnTouchOutside(false);

        // Set the indeterminate drawable
        ProgressBar progressBar = new ProgressBar(this);
        // mutate() gives this drawable its own state, so the color filter tints only this dialog's
        // spinner and not other users of the same drawable; the tint comes from
        // R.color.progress_bar_color with SRC_IN.
        Drawable mDrawable = progressBar.getIndeterminateDrawable().mutate();
        mDrawable.setColorFilter(ActivityCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(mDrawable);

        progressDialog.show();

        new ResultRefreshTimer(this, progressDialog, 15).start();

    }

    // spacer cell holding an empty paragraph
    public static Cell newEmptyParagraph() {
        // Serves both as a pure spacer row and as the starting cell for most content cells above,
        // which then receive their paragraph through add; Cell(1, 1) spans one row and one column.
        Cell emptyStringCell = new Cell(1,1);
        Paragraph emptyParagraph = new Paragraph("");
        emptyStringCell.add(emptyParagraph);
        emptyStringCell.setProperty(9, null);
        return emptyStringCell;
    }

    /**
     * Builds Download/<app_name>/Surat jalan 22 item under public external storage and creates any
     * missing levels with mkdirs. If the folder cannot be created, the new PdfWriter in exportPdf
     * cannot open its file, and the FileNotFoundException path in onOptionsItemSelected shows the
     * toast.
     */
    public final File getPdfFolder() {
        // Get the folder where the PDF file will be saved
        File documentsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name));
        File pdfFolder = new File(documentsFolder, "Surat jalan 22 item");
        if (!pdfFolder.exists()) {
            pdfFolder.mkdirs();
        }
        return pdfFolder;
    }

    /**
     * Shows a result dialog with a PDF icon and a fixed message about the file location and about
     * opening and printing the file through a PDF app.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.ic_baseline_picture_as_pdf_24);
        builder.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 22 item\n\nNOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
        // "Lihat" runs a PdfOpenClickListener built with this activity and 19; "OK" runs a
        // DismissDialogListener built with 22.
        builder.setPositiveButton("Lihat", new PdfOpenClickListener(this, 19));
        builder.setNegativeButton("OK", new DismissDialogListener(22));

        builder.create().show();
    }

    /**
     * Works as a two-step permission flow. The code-1 answer to onCreate's request, like any code
     * other than 1232, lands in the else branch, which asks again with 1232 if write access is
     * still missing and otherwise sets up outputDirectory. A 1232 answer sets up the directory
     * only when the first grant result is a grant; a denial changes nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From Build.VERSION_CODES.R on, the folder goes under the public Downloads
                // directory; below that it goes directly under the external storage root. Both
                // paths end in <app_name>/Surat jalan 22 item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 22 item");

                } else {
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 22 item");
                }
                // mkdirs creates every missing level; an existing folder is left as it is.
                if (!outputDirectory.exists()) {
                    outputDirectory.mkdirs();
                }
            }
        } else {
            // Rechecks the live permission state instead of reading grantResults, so this branch
            // behaves the same even when grantResults is empty.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
                // Same path choice as the 1232 branch, so both routes leave outputDirectory
                // pointing at the same folder on a given device.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 22 item");

                } else {
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 22 item");
                }
                if (!outputDirectory.exists()) {
                    outputDirectory.mkdirs();
                }
            }

        }
    }

}
