/*
 * Shows a filled-in document titled SURAT JALAN, with eight item rows, a note, vehicle and driver
 * details and a photo, and exports the same content to a PDF. onCreate binds every TextView and
 * copies the launching intent's extras into them, and onActivityResult can replace the photo with
 * a picked image. The save menu action then reads the text back from those same views, so the PDF
 * always prints what the screen currently shows, not the raw extras. The PDF is built as a series
 * of iText tables added in a fixed order, written under Downloads, and followed by a short
 * progress dialog. The back button returns to MainActivityHome, and the permission callbacks may
 * set the shared static outputDir.
 */
package com.dalvilix.android.dalvilix.result;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.properties.TextAlignment;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import app.eltador.CountdownDismissTimer;
import app.eltador.DismissDialogListener;
import app.eltador.ImagePickerClickListener;
import app.eltador.PdfOpenClickListener;
import app.eltador.WorkUtils;

import display.DisplayUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Screen activity built on ConnectivityActivity. Its TextView fields are the only data source for
 * saveDalviLixPdf, which reads every value from them when the save action runs.
 */
public class DalviLixHasil8 extends ConnectivityActivity {
    /**
     * Bound once in onCreate and filled from extras there. The digit in each item field name
     * matches the row number printed in the PDF, so itemName3Text, itemQuantity3Text and
     * itemUnit3Text all land in row 3.
     */
    public TextView companyText, periodeText,businessFieldText,contactAddressText
            ,recipientNameText,paragraph1Text,recipientText
            , itemName1Text,itemName2Text,itemName3Text,itemName4Text
            ,itemName5Text,itemName6Text,itemName7Text,itemName8Text
            , itemQuantity1Text,itemQuantity2Text,itemQuantity3Text,itemQuantity4Text
            ,itemQuantity5Text,itemQuantity6Text,itemQuantity7Text,itemQuantity8Text
            , itemUnit1Text,itemUnit2Text,itemUnit3Text,itemUnit4Text
            ,itemUnit5Text,itemUnit6Text,itemUnit7Text,itemUnit8Text
            ,vehicleText,driverNameText,vehiclePlateText
            ,paragraph2Text;

    /**
     * Created anew on each onCreate and placed inside adContainer. Its size must be set before
     * loadAd is called.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Holds the photo that the PDF embeds. Its drawable starts from the intent's bitmap extra and
     * may later be replaced by a picked image.
     */
    public ImageView photoView;

    /**
     * Static, so one value is shared by every instance of this activity. Only
     * onRequestPermissionsResult assigns it.
     */
    public static File outputDir;

    /**
     * The single permission this screen asks for. onCreate requests it with request code 1, and
     * onRequestPermissionsResult may ask again with request code 1232.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstance) {
        // setContentView must run before any findViewById below; otherwise every lookup returns
        // null.
        super.onCreate(savedInstance);

        setContentView(R.layout.template_hasil_8);

        // The request is asynchronous, so onCreate carries on without waiting. The answer arrives
        // in onRequestPermissionsResult with request code 1, which takes that method's else
        // branch.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        }

        adContainer =findViewById(R.id.ads_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_id));
        // adaptive banner width in dp: container width, or the screen width while the container is not laid out yet
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Worked example: before layout getWidth returns 0, so on a 1080 px wide screen with
        // density 2.75 the width is 1080 / 2.75 = 392.7, and the int cast truncates it to 392 dp.
        // A laid-out 720 px container at density 2.0 gives 360 dp.
        int adWidth = (int) ((adWidthPixels == 0.0f ? metrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Empties the container before the banner goes in, so it never ends up holding stale
        // children next to the new AdView.
        adContainer.removeAllViews();
        AdRequest.Builder adRequestBuilder = UiHelper.addChildView(adContainer, adView);
        // The builder returned by addChildView is built as-is, so the request carries no options
        // set in this class.
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        paragraph1Text = findViewById(R.id.paragraph_text);
        paragraph2Text = findViewById(R.id.nope);
        recipientText = findViewById(R.id.recipient_text);

        companyText = findViewById(R.id.company_text);
        periodeText = findViewById(R.id.periode_text);
        businessFieldText = findViewById(R.id.business_field_text);
        contactAddressText = findViewById(R.id.contact_address_text);
        recipientNameText = findViewById(R.id.recipient_name_text);
        vehicleText = findViewById(R.id.kendaraan_text);
        vehiclePlateText = findViewById(R.id.nopol_text);
        driverNameText = findViewById(R.id.driver_name_text);

        // Same lookup as a few lines above; the field ends up bound to R.id.paragraph_text either
        // way.
        paragraph1Text = findViewById(R.id.paragraph_text);

        itemName1Text = findViewById(R.id.item_name_text);
        itemName2Text = findViewById(R.id.item_name_text2);
        itemName3Text = findViewById(R.id.item_name_text3);
        itemName4Text = findViewById(R.id.item_name_text4);
        itemName5Text = findViewById(R.id.item_name_text5);
        itemName6Text = findViewById(R.id.item_name_text6);
        itemName7Text = findViewById(R.id.item_name_text7);
        itemName8Text = findViewById(R.id.item_name_text8);

        itemQuantity1Text = findViewById(R.id.quantity_text);
        itemQuantity2Text = findViewById(R.id.quantity_text2);
        itemQuantity3Text = findViewById(R.id.quantity_text3);
        itemQuantity4Text = findViewById(R.id.quantity_text4);
        itemQuantity5Text = findViewById(R.id.quantity_text5);
        itemQuantity6Text = findViewById(R.id.quantity_text6);
        itemQuantity7Text = findViewById(R.id.quantity_text7);
        itemQuantity8Text = findViewById(R.id.quantity_text8);

        itemUnit1Text = findViewById(R.id.unit_text);
        itemUnit2Text = findViewById(R.id.unit_text2);
        itemUnit3Text = findViewById(R.id.unit_text3);
        itemUnit4Text = findViewById(R.id.unit_text4);
        itemUnit5Text = findViewById(R.id.unit_text5);
        itemUnit6Text = findViewById(R.id.unit_text6);
        itemUnit7Text = findViewById(R.id.unit_text7);
        itemUnit8Text = findViewById(R.id.unit_text8);

        photoView = findViewById(R.id.templated_image_con);
        TextView selectPhotoButton = findViewById(R.id.image_picker_text_con);

        // A tap goes to ImagePickerClickListener. onActivityResult below only replaces the photo
        // for request code 1 with RESULT_OK.
        selectPhotoButton.setOnClickListener(new ImagePickerClickListener(this, 3));

        Bundle extras = getIntent().getExtras();

        // With no extras at all, every view keeps the text and image from the layout. A missing
        // key makes getString return null, and setText(null) leaves that view empty.
        if (extras !=null){
            periodeText.setText(extras.getString("periode"));
            companyText.setText(extras.getString("perusahaan"));
            businessFieldText.setText(extras.getString("bidang_usaha"));
            contactAddressText.setText(extras.getString("alamat_kontak"));
            recipientNameText.setText(extras.getString("nama"));

            paragraph1Text.setText(extras.getString("paragraf"));
            // The paragraph2Text view, bound to R.id.nope, is filled from key "paragraf22". The
            // PDF prints it under the "Note:" label.
            paragraph2Text.setText(extras.getString("paragraf22"));

            recipientText.setText(extras.getString("kepada"));

            vehicleText.setText(extras.getString("kendaraan"));
            vehiclePlateText.setText(extras.getString("nopol"));
            driverNameText.setText(extras.getString("driver"));

            itemName1Text.setText(extras.getString("nama_item1"));
            itemName2Text.setText(extras.getString("nama_item2"));
            itemName3Text.setText(extras.getString("nama_item3"));
            itemName4Text.setText(extras.getString("nama_item4"));
            itemName5Text.setText(extras.getString("nama_item5"));
            itemName6Text.setText(extras.getString("nama_item6"));
            itemName7Text.setText(extras.getString("nama_item7"));
            itemName8Text.setText(extras.getString("nama_item8"));

            itemQuantity1Text.setText(extras.getString("jumlah_item1"));
            itemQuantity2Text.setText(extras.getString("jumlah_item2"));
            itemQuantity3Text.setText(extras.getString("jumlah_item3"));
            itemQuantity4Text.setText(extras.getString("jumlah_item4"));
            itemQuantity5Text.setText(extras.getString("jumlah_item5"));
            itemQuantity6Text.setText(extras.getString("jumlah_item6"));
            itemQuantity7Text.setText(extras.getString("jumlah_item7"));
            itemQuantity8Text.setText(extras.getString("jumlah_item8"));

            // Unit keys put an underscore before the digit (satuan_item_1), while name and
            // quantity keys do not (nama_item1, jumlah_item1). The sending screen must use each
            // spelling exactly, or that cell stays empty.
            itemUnit1Text.setText(extras.getString("satuan_item_1"));
            itemUnit2Text.setText(extras.getString("satuan_item_2"));
            itemUnit3Text.setText(extras.getString("satuan_item_3"));
            itemUnit4Text.setText(extras.getString("satuan_item_4"));
            itemUnit5Text.setText(extras.getString("satuan_item_5"));
            itemUnit6Text.setText(extras.getString("satuan_item_6"));
            itemUnit7Text.setText(extras.getString("satuan_item_7"));
            itemUnit8Text.setText(extras.getString("satuan_item_8"));

            // The bitmap is decoded from the file named in the extras. If the key is absent, null
            // is set and the view shows no image.
            Bitmap photoEdit = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            photoView.setImageBitmap(photoEdit);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_hasil_template);
        // The toolbar must be installed as the support action bar first; otherwise
        // getSupportActionBar below would return null.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 1 is handled; every other request code or a
        // cancel leaves the photo unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (requestCode == 1 && resultCode == RESULT_OK && resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        // The URI comes from the returned intent and is opened through the
                        // ContentResolver. decodeStream decodes at full size and returns null for
                        // unreadable data, which clears the view. A FileNotFoundException is only
                        // logged, and the previous photo stays.
                        Uri imageUri = data.getData();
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
    public void onBackPressed() {
        // CLEAR_TOP finishes any activities above an existing MainActivityHome in the task instead
        // of stacking a second copy. super.onBackPressed then finishes this screen.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The receipt_option menu supplies the action_save item that onOptionsItemSelected
        // handles.
        getMenuInflater().inflate(R.menu.receipt_option, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemID = item.getItemId();

        // Only the save action is handled here; every other item falls through to the superclass.
        if (itemID == R.id.action_save) {

            try {
                // Returning true marks the click as consumed once the PDF has been written.
                saveDalviLixPdf();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the output path, opens the writer, and assembles all tables from the current view
     * text. It adds them to the document in a fixed order, closes it, then shows a progress
     * dialog. The FileNotFoundException comes from PdfWriter when the target file cannot be
     * created.
     */
    public void saveDalviLixPdf() throws FileNotFoundException {
        if (!(photoView.getDrawable() instanceof BitmapDrawable)
                || ((BitmapDrawable) photoView.getDrawable()).getBitmap() == null) {
            Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
            return;
        }

        // Resolves to Downloads/<app_name>/Surat jalan 8  item. The folder name, including its
        // double space, matches the Android 11+ path in onRequestPermissionsResult.
        String Directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                + getString(R.string.app_name);
        File dir = new File(Directory, "Surat jalan 8  item");

        // mkdirs creates the app folder and the subfolder together. Its boolean result is not
        // checked, so a failed creation only shows up when PdfWriter tries to open the file.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The millisecond timestamp keeps file names distinct between saves. For example,
        // 123456789 gives surat_jalan_8_item_123456789.pdf.
        String fileName = String.format("surat_jalan_8_item_%d.pdf", System.currentTimeMillis());
        File outFile = new File(dir, fileName);

        // The writer opens the file immediately. The content is only complete once document.close
        // runs at the end of this method.
        PdfWriter writer = new PdfWriter(outFile);

        PdfDocument pdfDocument = new PdfDocument(writer);
        Document document = new Document(pdfDocument);
        try {

        DeviceRgb blackColor = new DeviceRgb(0, 0, 0);
        // Orange (255, 112, 67) fills the header cells, which carry white text. grayHeadColor is
        // (255, 255, 255), so the body cells that use it get a white fill.
        DeviceRgb orangeColor = new DeviceRgb(255, 112, 67);
        DeviceRgb grayHeadColor = new DeviceRgb(255, 255, 255);

        // A single-column table that stacks the company name, business field and contact address
        // in three borderless rows.
        float[] width = {600f,};
        Table outerTableCon = new Table(width);

        // separator lines: two below the header, one after the note
        SolidLine headerLine = new SolidLine(4.5f);
        headerLine.setColor(ColorConstants.BLACK);
        LineSeparator headerSeparator = new LineSeparator(headerLine);
        SolidLine headerLine2 = WorkUtils.buildLayerBounds(100f, headerSeparator, 5f, 1.5f);
        headerLine2.setColor(ColorConstants.BLACK);
        LineSeparator headerSeparator2 = new LineSeparator(headerLine2);
        // Each separator line after the first is derived by WorkUtils from the separator built
        // just before it, so these calls must keep this order.
        SolidLine noteLine = WorkUtils.buildLayerBounds(100f, headerSeparator2, 2f, 1f);
        noteLine.setColor(ColorConstants.BLACK);
        LineSeparator noteSeparator = new LineSeparator(noteLine);
        UiHelper.applyWeightAndScale(100f, noteSeparator, 5f);

        // The four columns hold number, item name, quantity and unit. They sum to 40 + 380 + 90 +
        // 90 = 600, the same total as the single-column tables, so the table edges line up.
        float[] wildthcolumn = {40f, 380f, 90f, 90f};
        Table tableItem = new Table(wildthcolumn);

        float[] colWidthTableFooter = {40f, 380f, 90f, 90f};
        Table tableSurat = new Table(colWidthTableFooter);

        // Three equal columns for vehicle, plate and driver, 300 in total.
        float[] vechileColum = {100f, 100f, 100f};

        Table tableShipping = new Table(vechileColum);

        float[] satu = {600f,};
        Table tableNote = new Table(satu);

        float[] dua = {600f,};
        Table tablePengiriman = new Table(dua);

        float[] tiga = {600f,};
        Table topTable = new Table(tiga);

        // Two columns, 400 and 200. Cells fill left to right, so the first cell added takes the
        // wide column.
        float[] empat = {400f, 200f,};
        Table topTable2 = new Table(empat);

        float[] lima = {600f,};
        Table toTable = new Table(lima);

        float[] enam = {600f,};
        Table toTable2 = new Table(enam);

        float[] tujuh = {300f, 200f,};
        // Both signature tables use 300/200 columns: a blank left cell pushes each label into the
        // narrower right column.
        Table signatureTablePengirim = new Table(tujuh);

        float[] delapan = {300f, 200f,};
        Table signatureTablePenerima = new Table(delapan);

        float[] sembilan = {300f, 200f,};
        Table signatureTablePengirim2 = new Table(sembilan);

        // newRow provides a borderless cell. The company name is centred and set at 20 pt black by
        // applyAll.
        Cell companyCell = newRow();
        Paragraph companyParagraph = new Paragraph((String) companyText.getText());
        companyParagraph.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(companyParagraph, 20.0f, ColorConstants.BLACK);
        companyCell.add(companyParagraph);
        outerTableCon.addCell(companyCell);

        // Business field and contact address share one style: centred, 15 pt, black.
        Cell businessFieldCell = newRow();
        Paragraph businessFieldParagraph = new Paragraph((String) businessFieldText.getText());
        UiHelper.configureWithModel(businessFieldParagraph, 70, TextAlignment.CENTER, 15.0f, ColorConstants.BLACK);
        businessFieldCell.add(businessFieldParagraph);
        outerTableCon.addCell(businessFieldCell);

        Cell contactAddressCell = newRow();
        Paragraph contactAddressParagraph = new Paragraph((String) contactAddressText.getText());
        UiHelper.configureWithModel(contactAddressParagraph, 70, TextAlignment.CENTER, 15.0f, ColorConstants.BLACK);
        contactAddressCell.add(contactAddressParagraph);
        outerTableCon.addCell(contactAddressCell);

        Cell learnCell = newRow();
        Paragraph title = new Paragraph("SURAT JALAN");
        // Clears the title's border before centring it and styling it at 12 pt.
        title.setProperty(9, null);
        title.setProperty(70, TextAlignment.CENTER);
        UiHelper.applyAll(title, 12.0f, ColorConstants.BLACK);
        learnCell.add(title);
        topTable.addCell(learnCell);

        Cell nomorCell = newRow();

        // Calls currentTimeMillis separately from the file name, so the printed number and the
        // file name's number may differ by a few milliseconds.
        @SuppressLint("DefaultLocale") Paragraph nomorElement = new Paragraph(String.format("Nomor:%d",System.currentTimeMillis()));
        nomorElement.setProperty(70, TextAlignment.CENTER);
        nomorCell.add(nomorElement);
        topTable.addCell(nomorCell);

        // A blank borderless row that spaces the title block from what follows.
        topTable.addCell(newRow());

        // This empty right-aligned paragraph fills the 400-wide column, so the periode label lands
        // in the 200-wide column. The third cell added starts a second row.
        Cell rightCell = newRow();
        Paragraph rightElement = UiHelper.createWithSize("", 12.0f);
        rightElement.setProperty(70, TextAlignment.RIGHT);
        rightCell.add(rightElement);
        topTable2.addCell(rightCell);

        // Built with new Cell rather than newRow, so it keeps iText's default cell border.
        Cell periodeCell = new Cell(1, 1);
        // The "Di buat :  " prefix is combined with the periode view's text by appendText, and the
        // result becomes the cell's paragraph.
        StringBuilder opening = new StringBuilder("Di buat :  ");
        String periodeLabel = UiHelper.appendText(periodeText, opening);
        Paragraph periodeElement = new Paragraph(periodeLabel);
        UiHelper.configureWithModel(periodeElement, 70, TextAlignment.CENTER, 12.0f, ColorConstants.BLACK);
        periodeCell.add(periodeElement);
        topTable2.addCell(periodeCell);

        topTable2.addCell(newRow());


        // toTable is a blank row, the bold recipient line, and another blank row.
        toTable.addCell(newRow());

        Cell toCell = newRow();
        StringBuilder opening2 = new StringBuilder("Kepada :  ");
        String recipientLabel = UiHelper.appendText(recipientText, opening2);
        Paragraph toElement = new Paragraph(recipientLabel);
        // Left-aligned, bold, 12 pt and black, set directly on the paragraph rather than through
        // UiHelper.
        toElement.setProperty(70, TextAlignment.LEFT);
        toElement.setFontSize(12.0f);
        toElement.setBold();
        toElement.setFontColor(ColorConstants.BLACK);
        toCell.add(toElement);
        toTable.addCell(toCell);

        toTable.addCell(newRow());


        toTable2.addCell(newRow());

        Cell toCompanyCell = newRow();
        // The opening paragraph text, left-aligned at 15 pt, sits between two blank rows of
        // toTable2.
        Paragraph toCompanyParagraph = new Paragraph((String) paragraph1Text.getText());
        UiHelper.configureWithModel(toCompanyParagraph, 70, TextAlignment.LEFT, 15.0f, ColorConstants.BLACK);
        toCompanyCell.add(toCompanyParagraph);
        toTable2.addCell(toCompanyCell);

        toTable2.addCell(newRow());

        // Header row of the item table. Cells fill row by row, four per row, so adding or removing
        // a single cell shifts every later value into the wrong column.
        Cell table1Name1Nomer = new Cell(1, 1);
        Paragraph numberTabel1Item1 = new Paragraph("No.");
        numberTabel1Item1.setFontColor(ColorConstants.WHITE);
        table1Name1Nomer.add(numberTabel1Item1);
        table1Name1Nomer.setBackgroundColor(orangeColor);
        table1Name1Nomer.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Name1Nomer);

        Cell table1Name2Name = new Cell(1, 1);
        Paragraph itemNameTabel1Item2 = UiHelper.createWithFilter("Nama barang", ColorConstants.WHITE);
        table1Name2Name.add(itemNameTabel1Item2);
        table1Name2Name.setBackgroundColor(orangeColor);
        table1Name2Name.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Name2Name);

        Cell table1Name3Quantity = new Cell(1, 1);
        Paragraph quantityTableItem3 = UiHelper.createWithFilter("Jumlah", ColorConstants.WHITE);
        table1Name3Quantity.add(quantityTableItem3);
        table1Name3Quantity.setBackgroundColor(orangeColor);
        table1Name3Quantity.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Name3Quantity);

        Cell table1Name4satuan = new Cell(1, 1);
        Paragraph unitItem4 = UiHelper.createWithFilter("Satuan", ColorConstants.WHITE);
        table1Name4satuan.add(unitItem4);
        table1Name4satuan.setBackgroundColor(orangeColor);
        table1Name4satuan.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Name4satuan);

        // Each item row adds four cells in order: number, name, quantity, unit. Row numbers are
        // fixed strings, so all eight rows print even when their text is empty.
        Cell table1Numer = new Cell(1, 1);
        Paragraph numberItem = new Paragraph("1");
        table1Numer.add(numberItem);
        table1Numer.setBackgroundColor(grayHeadColor);
        table1Numer.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Numer);

        Cell table1Name1 = new Cell(1, 1);
        Paragraph itemName1 = new Paragraph((String) itemName1Text.getText());
        table1Name1.add(itemName1);
        table1Name1.setBackgroundColor(grayHeadColor);
        table1Name1.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Name1);

        Cell table1quantity1 = new Cell(1, 1);
        Paragraph itemQuantity1 = new Paragraph((String) itemQuantity1Text.getText());
        table1quantity1.add(itemQuantity1);
        table1quantity1.setBackgroundColor(grayHeadColor);
        table1quantity1.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1quantity1);

        Cell table1Unit1 = new Cell(1, 1);
        Paragraph itemUnit1 = new Paragraph((String) itemUnit1Text.getText());
        table1Unit1.add(itemUnit1);
        table1Unit1.setBackgroundColor(grayHeadColor);
        table1Unit1.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Unit1);

        Cell table1Number2 = new Cell(1, 1);
        Paragraph itemNumber2 = new Paragraph("2");
        table1Number2.add(itemNumber2);
        table1Number2.setBackgroundColor(grayHeadColor);
        table1Number2.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Number2);

        Cell table2Name2 = new Cell(1, 1);
        Paragraph itemName2 = new Paragraph((String) itemName2Text.getText());
        table2Name2.add(itemName2);
        table2Name2.setBackgroundColor(grayHeadColor);
        table2Name2.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table2Name2);

        Cell table2Quantity2 = new Cell(1, 1);
        Paragraph itemQuantity2 = new Paragraph((String) itemQuantity2Text.getText());
        table2Quantity2.add(itemQuantity2);
        table2Quantity2.setBackgroundColor(grayHeadColor);
        table2Quantity2.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table2Quantity2);

        Cell table2Unit2 = new Cell(1, 1);
        Paragraph itemUnit2 = new Paragraph((String) itemUnit2Text.getText());
        table2Unit2.add(itemUnit2);
        table2Unit2.setBackgroundColor(grayHeadColor);
        table2Unit2.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table2Unit2);

        // Row 3 takes "3", itemName3Text, itemQuantity3Text and itemUnit3Text, the same pattern as
        // every other row.
        Cell table1Number3 = new Cell(1, 1);
        Paragraph itemNumber3 = new Paragraph("3");
        table1Number3.add(itemNumber3);
        table1Number3.setBackgroundColor(grayHeadColor);
        table1Number3.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Number3);

        Cell table3Name3 = new Cell(1, 1);
        Paragraph itemName3 = new Paragraph((String) itemName3Text.getText());
        table3Name3.add(itemName3);
        table3Name3.setBackgroundColor(grayHeadColor);
        table3Name3.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table3Name3);

        Cell table3Quantity3 = new Cell(1, 1);
        Paragraph itemQuantity3 = new Paragraph((String) itemQuantity3Text.getText());
        table3Quantity3.add(itemQuantity3);
        table3Quantity3.setBackgroundColor(grayHeadColor);
        table3Quantity3.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table3Quantity3);

        Cell table3Unit3 = new Cell(1, 1);
        Paragraph itemUnit3 = new Paragraph((String) itemUnit3Text.getText());
        table3Unit3.add(itemUnit3);
        table3Unit3.setBackgroundColor(grayHeadColor);
        table3Unit3.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table3Unit3);

        Cell table1Number4 = new Cell(1, 1);
        Paragraph itemNumber4 = new Paragraph("4");
        table1Number4.add(itemNumber4);
        table1Number4.setBackgroundColor(grayHeadColor);
        table1Number4.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Number4);

        Cell table4Name4 = new Cell(1, 1);
        Paragraph itemName4 = new Paragraph((String) itemName4Text.getText());
        table4Name4.add(itemName4);
        table4Name4.setBackgroundColor(grayHeadColor);
        table4Name4.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table4Name4);

        Cell table4Quantity4 = new Cell(1, 1);
        Paragraph itemQuantity4 = new Paragraph((String) itemQuantity4Text.getText());
        table4Quantity4.add(itemQuantity4);
        table4Quantity4.setBackgroundColor(grayHeadColor);
        table4Quantity4.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table4Quantity4);

        Cell table4Unit4 = new Cell(1, 1);
        Paragraph itemUnit4 = new Paragraph((String) itemUnit4Text.getText());
        table4Unit4.add(itemUnit4);
        table4Unit4.setBackgroundColor(grayHeadColor);
        table4Unit4.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table4Unit4);

        Cell table1Number5 = new Cell(1, 1);
        Paragraph itemNumber5 = new Paragraph("5");
        table1Number5.add(itemNumber5);
        table1Number5.setBackgroundColor(grayHeadColor);
        table1Number5.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Number5);

        Cell table5Name5 = new Cell(1, 1);
        Paragraph itemName5 = new Paragraph((String) itemName5Text.getText());
        table5Name5.add(itemName5);
        table5Name5.setBackgroundColor(grayHeadColor);
        table5Name5.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table5Name5);

        Cell table5Quantity5 = new Cell(1, 1);
        Paragraph itemQuantity5 = new Paragraph((String) itemQuantity5Text.getText());
        table5Quantity5.add(itemQuantity5);
        table5Quantity5.setBackgroundColor(grayHeadColor);
        table5Quantity5.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table5Quantity5);

        Cell table5Unit5 = new Cell(1, 1);
        Paragraph itemUnit5 = new Paragraph((String) itemUnit5Text.getText());
        table5Unit5.add(itemUnit5);
        table5Unit5.setBackgroundColor(grayHeadColor);
        table5Unit5.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table5Unit5);

        Cell table1Number6 = new Cell(1, 1);
        Paragraph itemNumber6 = new Paragraph("6");
        table1Number6.add(itemNumber6);
        table1Number6.setBackgroundColor(grayHeadColor);
        table1Number6.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Number6);

        Cell table6Name6 = new Cell(1, 1);
        Paragraph itemName6 = new Paragraph((String) itemName6Text.getText());
        table6Name6.add(itemName6);
        table6Name6.setBackgroundColor(grayHeadColor);
        table6Name6.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table6Name6);

        Cell table6Quantity6 = new Cell(1, 1);
        Paragraph itemQuantity6 = new Paragraph((String) itemQuantity6Text.getText());
        table6Quantity6.add(itemQuantity6);
        table6Quantity6.setBackgroundColor(grayHeadColor);
        table6Quantity6.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table6Quantity6);

        Cell table6Unit6 = new Cell(1, 1);
        Paragraph itemUnit6 = new Paragraph((String) itemUnit6Text.getText());
        table6Unit6.add(itemUnit6);
        table6Unit6.setBackgroundColor(grayHeadColor);
        table6Unit6.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table6Unit6);

        Cell table1Number7 = new Cell(1, 1);
        Paragraph itemNumber7 = new Paragraph(("7"));
        table1Number7.add(itemNumber7);
        table1Number7.setBackgroundColor(grayHeadColor);
        table1Number7.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Number7);

        Cell table7Name7 = new Cell(1, 1);
        Paragraph itemName7 = new Paragraph((String) itemName7Text.getText());
        table7Name7.add(itemName7);
        table7Name7.setBackgroundColor(grayHeadColor);
        table7Name7.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table7Name7);

        Cell table7Quantity7 = new Cell(1, 1);
        Paragraph itemQuantity7 = new Paragraph((String) itemQuantity7Text.getText());
        table7Quantity7.add(itemQuantity7);
        table7Quantity7.setBackgroundColor(grayHeadColor);
        table7Quantity7.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table7Quantity7);

        Cell table7Unit7Name = new Cell(1, 1);
        Paragraph itemUnit7 = new Paragraph((String) itemUnit7Text.getText());
        table7Unit7Name.add(itemUnit7);
        table7Unit7Name.setBackgroundColor(grayHeadColor);
        table7Unit7Name.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table7Unit7Name);

        // Last item row. After it, tableItem holds 4 header cells plus 8 × 4 body cells, 36 in
        // total.
        Cell table1Number8 = new Cell(1, 1);
        Paragraph itemNumber8 = new Paragraph("8");
        table1Number8.add(itemNumber8);
        table1Number8.setBackgroundColor(grayHeadColor);
        table1Number8.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table1Number8);

        Cell table8Name8 = new Cell(1, 1);
        Paragraph itemName8 = new Paragraph((String) itemName8Text.getText());
        table8Name8.add(itemName8);
        table8Name8.setBackgroundColor(grayHeadColor);
        table8Name8.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table8Name8);

        Cell table8Quantity8 = new Cell(1, 1);
        Paragraph itemQuantity8 = new Paragraph((String) itemQuantity8Text.getText());
        table8Quantity8.add(itemQuantity8);
        table8Quantity8.setBackgroundColor(grayHeadColor);
        table8Quantity8.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table8Quantity8);

        Cell table8Unit8 = new Cell(1, 1);
        Paragraph itemUnit8 = new Paragraph((String) itemUnit8Text.getText());
        table8Unit8.add(itemUnit8);
        table8Unit8.setBackgroundColor(grayHeadColor);
        table8Unit8.setProperty(70, TextAlignment.CENTER);
        tableItem.addCell(table8Unit8);

        //START ---TABEL FOOTER surat---

        //START GENERAL ATAS
        Cell Notecells = new Cell(1, 1);
        // tableNote is one column: the borderless "Note:" label, then the note text, then a blank
        // row.
        Paragraph Nota = new Paragraph("Note:");
        Notecells.add(Nota);
        Notecells.setProperty(9, null);
        tableNote.addCell(Notecells);

        Cell note1Paragraph = new Cell(1, 1);

        // Text from paragraph2Text, printed bold and italic with no border.
        Paragraph note1 = new Paragraph((String) paragraph2Text.getText());
        note1Paragraph.add(note1);
        note1Paragraph.setBold();
        note1Paragraph.setItalic();
        note1Paragraph.setProperty(9, null);
        tableNote.addCell(note1Paragraph);

        tableNote.addCell(newRow());

        //END GENERAL ATAS

        //START TABEL BAWAH KOLOM DETAIL PENGIRIMAN
        Cell table2Kolom1 = new Cell(1, 1);
        // A borderless "PENGIRIMAN:" label in its own one-column table, ahead of the three-column
        // shipping table.
        Paragraph ket = new Paragraph("PENGIRIMAN:");
        table2Kolom1.add(ket);
        table2Kolom1.setProperty(9, null);
        tablePengiriman.addCell(table2Kolom1);

        // Shipping header cells use the same orange fill and white text as the item header. Three
        // cells fill one row, and the three value cells form the next.
        Cell cellKendaraanHeader1 = new Cell(1, 1);
        Paragraph kendaraanHeader1 = UiHelper.createWithFilter("Kendaraan", ColorConstants.WHITE);
        cellKendaraanHeader1.add(kendaraanHeader1);
        cellKendaraanHeader1.setBackgroundColor(orangeColor);
        cellKendaraanHeader1.setProperty(70, TextAlignment.CENTER);
        tableShipping.addCell(cellKendaraanHeader1);

        Cell cellNopolHeader2 = new Cell(1, 1);
        Paragraph nopolHeader2 = UiHelper.createWithFilter("No. Polisi", ColorConstants.WHITE);
        cellNopolHeader2.add(nopolHeader2);
        cellNopolHeader2.setBackgroundColor(orangeColor);
        cellNopolHeader2.setProperty(70, TextAlignment.CENTER);
        tableShipping.addCell(cellNopolHeader2);

        Cell cellDriverHeader3 = new Cell(1, 1);
        Paragraph driverHeader3 = UiHelper.createWithFilter("Driver", ColorConstants.WHITE);
        cellDriverHeader3.add(driverHeader3);
        cellDriverHeader3.setBackgroundColor(orangeColor);
        cellDriverHeader3.setProperty(70, TextAlignment.CENTER);
        tableShipping.addCell(cellDriverHeader3);

        Cell cellKendaraan1 = new Cell(1, 1);
        Paragraph kendaraan1 = new Paragraph((String) vehicleText.getText());
        cellKendaraan1.add(kendaraan1);
        cellKendaraan1.setBackgroundColor(grayHeadColor);
        cellKendaraan1.setProperty(70, TextAlignment.CENTER);
        tableShipping.addCell(cellKendaraan1);

        Cell cellNopol2 = new Cell(1, 1);
        Paragraph nopol2 = new Paragraph((String) vehiclePlateText.getText());
        cellNopol2.add(nopol2);
        cellNopol2.setBackgroundColor(grayHeadColor);
        // Only the plate number is bold among the shipping values.
        cellNopol2.setBold();
        cellNopol2.setProperty(70, TextAlignment.CENTER);
        tableShipping.addCell(cellNopol2);

        Cell cellDriver3 = new Cell(1, 1);
        Paragraph driver3 = new Paragraph((String) driverNameText.getText());
        cellDriver3.add(driver3);
        cellDriver3.setBackgroundColor(grayHeadColor);
        cellDriver3.setProperty(70, TextAlignment.CENTER);
        tableShipping.addCell(cellDriver3);
        //END TABEL BAWAH KOLOM DETAIL PENGIRIMAN

        //START kolom tanda tangan
        Cell cellSignaturePengirim = newRow();
        Paragraph signaturePengirim = UiHelper.createWithModel("", 12.0f, 70, TextAlignment.CENTER);
        cellSignaturePengirim.add(signaturePengirim);
        signatureTablePengirim.addCell(cellSignaturePengirim);

        Cell cellSignaturePengirim2 = newRow();
        Paragraph signaturePengirim2 = UiHelper.createWithModel("Bag.Administrasi,", 12.0f, 70, TextAlignment.CENTER);
        cellSignaturePengirim2.add(signaturePengirim2);
        signatureTablePengirim.addCell(cellSignaturePengirim2);

        signatureTablePengirim.addCell(newRow());

        Cell cellSignaturePenerima = newRow();
        Paragraph signaturePenerima = UiHelper.createWithModel("", 12.0f, 70, TextAlignment.CENTER);
        cellSignaturePenerima.add(signaturePenerima);
        signatureTablePenerima.addCell(cellSignaturePenerima);

        Cell cellSignaturePenerima2 = newRow();
        // The receiver block puts the recipient name from recipientNameText in the right column,
        // centred at 12 pt.
        Paragraph signaturePenerima2 = new Paragraph((String) recipientNameText.getText());
        UiHelper.configureWithModel(signaturePenerima2, 70, TextAlignment.CENTER, 12.0f, ColorConstants.BLACK);
        cellSignaturePenerima2.add(signaturePenerima2);
        signatureTablePenerima.addCell(cellSignaturePenerima2);

        signatureTablePenerima.addCell(newRow());

        // The photo view must hold a BitmapDrawable here, from the intent extra or a picked image.
        // PNG compression is lossless, so the quality value of 100 has no effect on the output.
        Bitmap screenshotBitmap1 = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // This runs before the document.add calls below, so anything createImageWithHeader writes
        // into the document comes before the title table. The returned image is added further
        // down.
        Image image = UiHelper.buildPipeline(UiHelper.compressToBytes(screenshotBitmap1, Bitmap.CompressFormat.PNG, 100, stream), document, outerTableCon, headerSeparator, headerSeparator2);

        //add table to the document
        document.add(new Paragraph("\n"));
        // Page order: a blank line, the title and number, the date row, the recipient, a blank
        // line, the opening paragraph, tableSurat, then the item table.
        document.add(topTable);
        document.add(topTable2);
        document.add(toTable);
        document.add(new Paragraph("\n"));
        document.add(toTable2);
        document.add(tableSurat);
        document.add(tableItem);

        // Passes a line break, the note table, the note separator and another line break, in that
        // order.
        WorkUtils.addStringElements("\n", document, tableNote, noteSeparator, "\n");

        //TABEL KENDARAAN & DRIVER
        UiHelper.addAllFields(document, tablePengiriman, tableShipping, "\n", signatureTablePengirim);

        // The photo goes after the sender signature table has been passed on, and before the
        // receiver's signature table.
        document.add(image);

        document.add(signatureTablePenerima);

        //close the document
        document.close();
        } catch (RuntimeException e) {
            try {
                document.close();
            } catch (RuntimeException ignored) {
            }
            try {
                writer.close();
            } catch (Exception ignored) {
            }
            outFile.delete();
            throw e;
        }

        // Show Progress Dialog
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);

        // Set the color of the progress bar
        ProgressBar progressBar = new ProgressBar(this);
        // mutate gives this drawable its own state, so the colour filter does not tint other
        // progress bars that share the same drawable.
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);

        progressDialog.show();

        // The dialog is shown first, and the timer object receives it together with the value 1.
        new CountdownDismissTimer(this, progressDialog, 1).start();
    }

    /**
     * The success dialog offers "Lihat", handled by PdfOpenClickListener, and "OK", handled by
     * DismissDialogListener, with the app's large icon.
     */
    public void showPdfSuccessDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Sukses to PDF!");
        dialog.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 8  item\n\n" +
                "NOTE:\n\n" +
                "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
                "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");

        dialog.setPositiveButton("Lihat", new PdfOpenClickListener(this, 3));

        dialog.setNegativeButton("OK", new DismissDialogListener(6));

        dialog.setIcon(R.drawable.icon_large);
        dialog.create().show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On Android 11 and above the folder sits under Downloads/<app_name>. Below that
                // it sits directly under the external storage root, as <root>/<app_name>/Surat
                // jalan 8  item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // For Android 11 (R) and above
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 8  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 8  item");
                }

                // mkdirs creates any missing parent folders as well; its result is ignored.
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        } else {
            // Reached for any request code other than 1232, including code 1 from onCreate. It
            // checks the current permission state itself rather than reading grantResults.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // For Android 11 (R) and above
                    outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 8  item");
                } else {
                    outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 8  item");
                }

                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
            }
        }
    }

    // iText property ids used in this class: 9 = border (null removes it), 70 = text alignment
    public static Cell newRow () {
        // A one-row, one-column blank cell. It serves as a spacer row in single-column tables and
        // as a filler that pushes the next cell into the following column in two-column tables.
        Cell cell = new Cell(1,1);
        Paragraph paragraph = new Paragraph("");
        cell.add(paragraph);
        cell.setProperty(9, null);
        return cell;
    }
}
