/*
 * Shows a filled-in delivery note with up to 21 item rows and exports it as a PDF. onCreate binds
 * the layout views, loads a banner ad, and copies string extras from the launching Intent into the
 * TextViews, along with a bitmap decoded from a file path. The toolbar menu calls exportItemPdf,
 * which reads those same TextViews and the image view back out, lays them into iText tables and
 * writes a timestamped file under the public Downloads folder. The text views and photoView are
 * the only state shared between the screen and the export, so a PDF reflects whatever they hold at
 * that moment, including an image picked later through onActivityResult.
 */
package com.dalvilix.android.dalvilix.result;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.eltador.ImagePickerClickListener;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import androidx.core.app.ActivityCompat;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import display.DisplayUtils;

import com.itextpdf.layout.Document;


import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import com.itextpdf.layout.properties.TextAlignment;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

public class DalviLixHasil21 extends ConnectivityActivity {

  /**
   * Requested in onCreate with request code 1. onRequestPermissionsResult then either asks again
   * with code 1232 or creates the output folder, depending on whether the permission is still
   * missing.
   */
  public static final String[] storagePermissions = new String[]{WRITE_EXTERNAL_STORAGE};

  /**
   * Three parallel groups of 21: itemNameN, itemQuantityN and itemUnitN together form row N of the
   * item table. The same index must be kept in onCreate, where they are bound and filled from
   * extras, and in exportItemPdf, where they are read back; otherwise a row would mix fields from
   * different items.
   */
  public TextView paragraphText, paragraph22Text, recipientText, companyText, periodeText, businessFieldText, contactAddressText, nameText, vehicleText, plateNumberText, driverText, itemName1, itemName2, itemName3, itemName4, itemName5, itemName6, itemName7, itemName8, itemName9, itemName10, itemName11, itemName12, itemName13, itemName14, itemName15, itemName16, itemName17, itemName18, itemName19, itemName20, itemName21, itemQuantity1, itemQuantity2, itemQuantity3, itemQuantity4, itemQuantity5, itemQuantity6, itemQuantity7, itemQuantity8, itemQuantity9, itemQuantity10, itemQuantity11, itemQuantity12, itemQuantity13, itemQuantity14, itemQuantity15, itemQuantity16, itemQuantity17, itemQuantity18, itemQuantity19, itemQuantity20, itemQuantity21, itemUnit1, itemUnit2, itemUnit3, itemUnit4, itemUnit5, itemUnit6, itemUnit7, itemUnit8, itemUnit9, itemUnit10, itemUnit11, itemUnit12, itemUnit13, itemUnit14, itemUnit15, itemUnit16, itemUnit17, itemUnit18, itemUnit19, itemUnit20, itemUnit21;
  /**
   * Holds the image embedded in the PDF. It is set from the "imagebitmap" file path in onCreate or
   * replaced by a picked image in onActivityResult, and exportItemPdf refuses to run unless it
   * shows a BitmapDrawable with a bitmap.
   */
  public ImageView photoView;
  public FrameLayout adContainer;
  /**
   * Created anew on each onCreate and placed inside adContainer; its size depends on adContainer
   * already being assigned.
   */
  public AdView adView;
  // Export PDF
  public static File outputDirectory;

  /**
   * Starts MainActivityHome with FLAG_ACTIVITY_CLEAR_TOP, so an instance of it already in this
   * task is brought forward with the activities above it finished. The default back handling then
   * finishes this screen.
   */
  @Override
  public final void onBackPressed() {
    Intent intent = new Intent(this, MainActivityHome.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);

    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before any findViewById below, or every lookup returns null.
    setContentView(R.layout.activity_surat_jalan_hasil21);

    // Process For Permission
    if (ActivityCompat.checkSelfPermission(this,
            WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      // Code 1 here is answered in onRequestPermissionsResult by its else branch, which ignores
      // the grant array and re-checks the permission itself.
      ActivityCompat.requestPermissions(this, storagePermissions, 1);
    }

    adContainer = findViewById(R.id.ad_container);
    // getAdSize reads adContainer, so the container lookup on the line above must come first.
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
    adView.setAdSize(getAdSize());
    // Replace ad container with new ad view.
    adContainer.removeAllViews();
    // The container is emptied just before this call, so only the new ad view is placed in it. The
    // request is built from the builder that UiHelper.addChildView returns for the container and
    // ad view.
    AdRequest.Builder requestBuilder = UiHelper.addChildView(adContainer, adView);
    // Start loading the ad in the background.
    AdRequest adRequest = requestBuilder.build();
    adView.loadAd(adRequest);

    // Every lookup must finish before the extras block below, which calls setText on these views
    // without null checks. A view id missing from activity_surat_jalan_hasil21 would fail there
    // with a NullPointerException.
    paragraphText = findViewById(R.id.paragraph_text);
    paragraph22Text = findViewById(R.id.paragraph_22_text);
    recipientText = findViewById(R.id.recipient_text);
    companyText = findViewById(R.id.company_text);
    periodeText = findViewById(R.id.periode_text);
    businessFieldText = findViewById(R.id.business_field_text);
    contactAddressText = findViewById(R.id.contact_address_text);
    nameText = findViewById(R.id.name_text);
    vehicleText = findViewById(R.id.vehicle_text);
    plateNumberText = findViewById(R.id.plate_number_text);
    driverText = findViewById(R.id.driver_text);
    paragraphText = findViewById(R.id.paragraph_text);
    itemName1 = findViewById(R.id.item_name_1);
    itemName2 = findViewById(R.id.item_name_2);
    itemName3 = findViewById(R.id.item_name_3);
    itemName4 = findViewById(R.id.item_name_4);
    itemName5 = findViewById(R.id.item_name_5);
    itemName6 = findViewById(R.id.item_name_6);
    itemName7 = findViewById(R.id.item_name_7);
    itemName8 = findViewById(R.id.item_name_8);
    itemName9 = findViewById(R.id.item_name_9);
    itemName10 = findViewById(R.id.item_name_10);
    itemName11 = findViewById(R.id.item_name_11);
    itemName12 = findViewById(R.id.item_name_12);
    itemName13 = findViewById(R.id.item_name_13);
    itemName14 = findViewById(R.id.item_name_14);
    itemName15 = findViewById(R.id.item_name_15);
    itemName16 = findViewById(R.id.item_name_16);
    itemName17 = findViewById(R.id.item_name_17);
    itemName18 = findViewById(R.id.item_name_18);
    itemName19 = findViewById(R.id.item_name_19);
    itemName20 = findViewById(R.id.item_name_20);
    itemName21 = findViewById(R.id.item_name_21);
    itemQuantity1 = findViewById(R.id.item_quantity_1);
    itemQuantity2 = findViewById(R.id.item_quantity_2);
    itemQuantity3 = findViewById(R.id.item_quantity_3);
    itemQuantity4 = findViewById(R.id.item_quantity_4);
    itemQuantity5 = findViewById(R.id.item_quantity_5);
    itemQuantity6 = findViewById(R.id.item_quantity_6);
    itemQuantity7 = findViewById(R.id.item_quantity_7);
    itemQuantity8 = findViewById(R.id.item_quantity_8);
    itemQuantity9 = findViewById(R.id.item_quantity_9);
    itemQuantity10 = findViewById(R.id.item_quantity_10);
    itemQuantity11 = findViewById(R.id.item_quantity_11);
    itemQuantity12 = findViewById(R.id.item_quantity_12);
    itemQuantity13 = findViewById(R.id.item_quantity_13);
    itemQuantity14 = findViewById(R.id.item_quantity_14);
    itemQuantity15 = findViewById(R.id.item_quantity_15);
    itemQuantity16 = findViewById(R.id.item_quantity_16);
    itemQuantity17 = findViewById(R.id.item_quantity_17);
    itemQuantity18 = findViewById(R.id.item_quantity_18);
    itemQuantity19 = findViewById(R.id.item_quantity_19);
    itemQuantity20 = findViewById(R.id.item_quantity_20);
    itemQuantity21 = findViewById(R.id.item_quantity_21);
    itemUnit1 = findViewById(R.id.item_unit_1);
    itemUnit2 = findViewById(R.id.item_unit_2);
    itemUnit3 = findViewById(R.id.item_unit_3);
    itemUnit4 = findViewById(R.id.item_unit_4);
    itemUnit5 = findViewById(R.id.item_unit_5);
    itemUnit6 = findViewById(R.id.item_unit_6);
    itemUnit7 = findViewById(R.id.item_unit_7);
    itemUnit8 = findViewById(R.id.item_unit_8);
    itemUnit9 = findViewById(R.id.item_unit_9);
    itemUnit10 = findViewById(R.id.item_unit_10);
    itemUnit11 = findViewById(R.id.item_unit_11);
    itemUnit12 = findViewById(R.id.item_unit_12);
    itemUnit13 = findViewById(R.id.item_unit_13);
    itemUnit14 = findViewById(R.id.item_unit_14);
    itemUnit15 = findViewById(R.id.item_unit_15);
    itemUnit16 = findViewById(R.id.item_unit_16);
    itemUnit17 = findViewById(R.id.item_unit_17);
    itemUnit18 = findViewById(R.id.item_unit_18);
    itemUnit19 = findViewById(R.id.item_unit_19);
    itemUnit20 = findViewById(R.id.item_unit_20);
    itemUnit21 = findViewById(R.id.item_unit_21);
    photoView = findViewById(R.id.result_image_view);

    TextView backButton = findViewById(R.id.back_button);
    backButton.setOnClickListener(new ImagePickerClickListener(this, 18));

    Bundle extras = getIntent().getExtras();
    // Without extras, every view keeps whatever text the layout gave it and photoView stays empty,
    // so a later export stops at the missing-image check.
    if (extras != null) {
      // Keys must match those put by the launching screen. A missing key gives null from
      // getString, and TextView.setText shows null as empty text.
      periodeText.setText(extras.getString("periode"));
      companyText.setText(extras.getString("perusahaan"));
      businessFieldText.setText(extras.getString("bidang_usaha"));
      contactAddressText.setText(extras.getString("alamat_kontak"));
      nameText.setText(extras.getString("nama"));
      paragraphText.setText(extras.getString("paragraf"));
      paragraph22Text.setText(extras.getString("paragraf22"));
      recipientText.setText(extras.getString("kepada"));
      vehicleText.setText(extras.getString("kendaraan"));
      plateNumberText.setText(extras.getString("nopol"));
      driverText.setText(extras.getString("driver"));

      // Name and quantity keys carry the row number directly, with no separator, e.g. row 3 reads
      // nama_item3 and jumlah_item3.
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
      itemQuantity1.setText(extras.getString("jumlah_item1"));
      itemQuantity2.setText(extras.getString("jumlah_item2"));
      itemQuantity3.setText(extras.getString("jumlah_item3"));
      itemQuantity4.setText(extras.getString("jumlah_item4"));
      itemQuantity5.setText(extras.getString("jumlah_item5"));
      itemQuantity6.setText(extras.getString("jumlah_item6"));
      itemQuantity7.setText(extras.getString("jumlah_item7"));
      itemQuantity8.setText(extras.getString("jumlah_item8"));
      itemQuantity9.setText(extras.getString("jumlah_item9"));
      itemQuantity10.setText(extras.getString("jumlah_item10"));
      itemQuantity11.setText(extras.getString("jumlah_item11"));
      itemQuantity12.setText(extras.getString("jumlah_item12"));
      itemQuantity13.setText(extras.getString("jumlah_item13"));
      itemQuantity14.setText(extras.getString("jumlah_item14"));
      itemQuantity15.setText(extras.getString("jumlah_item15"));
      itemQuantity16.setText(extras.getString("jumlah_item16"));
      itemQuantity17.setText(extras.getString("jumlah_item17"));
      itemQuantity18.setText(extras.getString("jumlah_item18"));
      itemQuantity19.setText(extras.getString("jumlah_item19"));
      itemQuantity20.setText(extras.getString("jumlah_item20"));
      itemQuantity21.setText(extras.getString("jumlah_item21"));
      // Unit keys use a different form with an underscore before the number, e.g. row 3 reads
      // satuan_item_3. Renaming one key set does not rename the other.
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

      // A missing "imagebitmap" extra gives null, which leaves the image view without a bitmap.
      // The PDF export then returns without writing a file.
      Bitmap imageBitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
      photoView.setImageBitmap(imageBitmap);
    }

    // Toolbar Navigation
    Toolbar toolbar = findViewById(R.id.nav_toolbar);
    // getSupportActionBar only returns the toolbar's action bar after setSupportActionBar, so the
    // title calls below must stay after this line.
    setSupportActionBar(toolbar);

    getSupportActionBar().setTitle("Home");
    getSupportActionBar().setSubtitle(getString(R.string.app_name));
  }

  /**
   * Returns an adaptive banner size whose width is the container width converted from pixels to
   * density-independent pixels. It is called from onCreate before layout, so the container width
   * is 0 there and the full screen width is used instead. For example, widthPixels 1080 at density
   * 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp.
   */
  private AdSize getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);

    float density = outMetrics.density;

    // If the ad hasn't been laid out, default to the full screen width.
    float adWidthPixels = adContainer.getWidth();
    if (adWidthPixels == 0f) {
      adWidthPixels = outMetrics.widthPixels;
    }

    // The int cast truncates toward zero, so the requested width never rounds up past the measured
    // width.
    int adWidth = (int) (adWidthPixels / density);

    // Get adaptive ad size and return for setting on the ad view.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    // menu_surat_jalan supplies the menu_to_pdf item that onOptionsItemSelected handles; the
    // superclass result is still returned so its own items are kept.
    getMenuInflater().inflate(R.menu.menu_surat_jalan, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Only the PDF item is consumed here, and it returns true whether the export wrote a file,
    // stopped for a missing image or failed to open the file. Every other item, including toolbar
    // navigation, goes to the superclass.
    if (item.getItemId() == R.id.menu_to_pdf) {
      // Only FileNotFoundException is caught here. A RuntimeException rethrown by exportItemPdf
      // after deleting its file propagates out of this method.
      try {
        // If the PDF file cannot be opened, the user is told the export failed.
        exportItemPdf();
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
      }
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  /**
   * Two request codes reach here: 1 from onCreate and 1232 from the retry below. Either path ends
   * with outputDirectory set to the app's export folder once the write permission is held.
   */
  @Override
  public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // For code 1232, only a first grant result of PERMISSION_GRANTED creates the folder. An empty
    // or denied result ends the flow without asking again, so the user is asked at most twice per
    // onCreate.
    if (requestCode == 1232) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // From API 30 (R) the folder goes under the public Downloads directory; below that it goes
        // directly under the external storage root. Both paths end in <app_name>/Surat jalan 21
        // item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 21 item");
        } else {
          outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 21 item");
        }

        // mkdirs also creates missing parents, such as the app_name folder, in a single call.
        if (!outputDirectory.exists()) {
          outputDirectory.mkdirs();
        }
      }
    } else {
      // For any other code, such as 1 from onCreate, grantResults is not read. The current state
      // decides: still denied asks once more with 1232; granted goes straight to creating the
      // folder.
      if (ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 1232);
      } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name) + "/Surat jalan 21 item");
        } else {
          outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Surat jalan 21 item");
        }

        if (!outputDirectory.exists()) {
          outputDirectory.mkdirs();
        }
      }
    }
  }

  /**
   * Builds the whole PDF synchronously on the calling thread, then shows a progress dialog and
   * hands it to ResultRefreshTimer. A FileNotFoundException from creating the PdfWriter propagates
   * to onOptionsItemSelected before any table is built. A RuntimeException during layout removes
   * the partial file and is rethrown.
   */
  public final void exportItemPdf() throws FileNotFoundException {
    Drawable photo = photoView.getDrawable();
    // Guards the bitmap cast further down. A null drawable, a drawable of another type, or a
    // BitmapDrawable without a bitmap each stop here with a toast, before any file is created.
    if (!(photo instanceof BitmapDrawable) || ((BitmapDrawable) photo).getBitmap() == null) {
      Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
      return;
    }
    File folder = getOutputDirectory();
    // The millisecond clock gives repeat exports different names unless two fall in the same
    // millisecond, e.g. 123456 gives surat_jalan_21_item_123456.pdf inside the folder from
    // getOutputDirectory.
    String pdfName = String.format("surat_jalan_21_item_%d.pdf", System.currentTimeMillis());
    File openPdfFile = new File(folder, pdfName);
    PdfWriter writer = new PdfWriter(openPdfFile);
    PdfDocument pdf = new PdfDocument(writer);
    // Writer, PdfDocument and layout Document wrap one another in this order. Closing the Document
    // at the end closes the other two as well, which is what completes the file on disk.
    Document document = new Document(pdf);
    // Any RuntimeException between here and document.close() is handled by the catch below, which
    // closes the writer, deletes the half-written file and rethrows.
    try {
    new DeviceRgb(0, 0, 0);
    // Orange backs every header cell with white text, and white is the background of each data
    // cell in the item and shipping tables.
    DeviceRgb orange = new DeviceRgb(255, 112, 67);
    DeviceRgb white = new DeviceRgb(255, 255, 255);

    // A single 600-wide column, so each cell added to mainTable becomes its own row: company name,
    // business field, then address. mainTable reaches the document only through
    // UiHelper.buildPipeline.
    Table mainTable = new Table(new float[]{600f});
    // The 4.5-thick black line forms topSeparator. The two thinner separators wrap lines returned
    // by WorkUtils.buildLayerBounds, each recolored black after it returns.
    SolidLine lineDrawer = new SolidLine(4.5f);
    DeviceRgb textColor = ColorConstants.BLACK;
    lineDrawer.setColor(textColor);
    LineSeparator topSeparator = new LineSeparator(lineDrawer);
    SolidLine lineDrawer2 = app.eltador.WorkUtils.buildLayerBounds(100f, topSeparator, 5f, 1.5f);
    lineDrawer2.setColor(textColor);
    LineSeparator thinOutset = new LineSeparator(lineDrawer2);
    SolidLine lineDrawer3 = app.eltador.WorkUtils.buildLayerBounds(100f, thinOutset, 2f, 1f);
    lineDrawer3.setColor(textColor);
    LineSeparator thinOutset2 = new LineSeparator(lineDrawer3);
    // thinOutset2 is later handed with noteTable to WorkUtils.addStringElements, so it belongs to
    // the note section rather than the top of the page.
    UiHelper.applyWeightAndScale(100f, thinOutset2, 5f);

    // The four item columns sum to 40 + 380 + 90 + 90 = 600, the same total as the single-column
    // tables, so the item grid matches their width. Changing one width without the others breaks
    // that match.
    float knownCellWidth1 = 40f;
    float knownCellWidth2 = 380f;
    float knownCellWidth3 = 90f;
    float knownCellWidth4 = 90f;

    // The shipping table's three 100-wide columns total 300, half the width of the header and item
    // tables.
    float knownCellWidth21 = 100f;
    float knownCellWidth22 = 100f;
    float knownCellWidth23 = 100f;

    // itemTable is built as 4 header cells followed by 84 data cells: 21 rows of number, name,
    // quantity and unit.
    Table itemTable = new Table(new float[]{knownCellWidth1, knownCellWidth2, knownCellWidth3, knownCellWidth4});
    Table itemTable2 = new Table(new float[]{knownCellWidth1, knownCellWidth2, knownCellWidth3, knownCellWidth4});
    // Shipping
    Table pengirimanTable = new Table(new float[]{knownCellWidth21, knownCellWidth22, knownCellWidth23});

    Table headerTable = new Table(new float[]{600f});
    Table paragraphTable1 = new Table(new float[]{600f});

    Table noteTable = new Table(new float[]{600f});
    float knownCellWidth5 = 400f;
    float knownCellWidth6 = 200f;
    // Columns of 400 and 200 again total 600. The creation line goes in the narrow right column.
    Table creator2 = new Table(new float[]{knownCellWidth5, knownCellWidth6});

    Table recipient = new Table(new float[]{600f});
    Table shippingTitleTable = new Table(new float[]{600f});

    float knownCellWidth18 = 300f;
    float knownCellWidth19 = 200f;
    // pengirimanP and pengirimanP2 share the widths 300 and 200, so their middle cells (the
    // Bag.Administrasi label and the name) fall in the same column on the page.
    Table pengirimanP = new Table(new float[]{knownCellWidth18, knownCellWidth19});
    Table pengirimanP2 = new Table(new float[]{knownCellWidth18, knownCellWidth19});
    new Table(new float[]{knownCellWidth18, knownCellWidth19});

    // Company header
    Cell company = createEmptyCell();
    // The (String) cast on getText() expects the view to hold a plain String. Any other
    // CharSequence type raises ClassCastException, which the catch at the end turns into a deleted
    // file and a rethrow. Every TextView read below uses the same cast.
    Paragraph clientTitle = new Paragraph((String) companyText.getText());
    clientTitle.setTextAlignment(TextAlignment.CENTER);
    clientTitle.setFontSize(20f);
    clientTitle.setFontColor(textColor);
    clientTitle.setBold();
    company.add(clientTitle);
    mainTable.addCell(company);

    Cell line = createEmptyCell();
    // Business field and address use WorkUtils.applyProperties with centered 15-point black text,
    // while the company name above is set inline at 20 points and bold.
    Paragraph field = new Paragraph((String) businessFieldText.getText());
    app.eltador.WorkUtils.applyProperties(field, TextAlignment.CENTER, 15f, textColor);
    line.add(field);
    mainTable.addCell(line);

    Cell address = createEmptyCell();
    Paragraph addressText = new Paragraph((String) contactAddressText.getText());
    app.eltador.WorkUtils.applyProperties(addressText, TextAlignment.CENTER, 15f, textColor);
    address.add(addressText);
    mainTable.addCell(address);

    // Header Table
    Cell tableTextCell = createEmptyCell();
    Paragraph tableText = new Paragraph("SURAT JALAN");
    tableText.setBorder(Border.NO_BORDER);
    tableText.setTextAlignment(TextAlignment.CENTER);
    tableText.setFontSize(12f);
    tableText.setFontColor(textColor);
    tableText.setBold();
    tableTextCell.add(tableText);
    headerTable.addCell(tableTextCell);

    Cell tableTextCell2 = createEmptyCell();
    // This is a second clock read, separate from the one in the file name, so the two numbers can
    // differ by a few milliseconds. For example, file surat_jalan_21_item_123456.pdf may carry
    // Nomor:123457.
    Paragraph tableText2 = new Paragraph(String.format("Nomor:%d", System.currentTimeMillis()));
    tableText2.setTextAlignment(TextAlignment.CENTER);
    tableTextCell2.add(tableText2);
    headerTable.addCell(tableTextCell2);

    // The one-column header table gives three rows: title, number and a blank spacer.
    headerTable.addCell(createEmptyCell());

    // Day Table
    Cell creatorTableTextCell = createEmptyCell();
    // An empty right-aligned paragraph fills the 400-wide left column, pushing the creation line
    // into the right column.
    Paragraph creatorText = UiHelper.createWithSize("", 12f);
    creatorText.setTextAlignment(TextAlignment.RIGHT);
    creatorTableTextCell.add(creatorText);
    creator2.addCell(creatorTableTextCell);

    Cell creatorTableTextCell2 = new Cell(1, 1);
    // The line text is whatever UiHelper.readText returns for periodeText and the builder holding
    // the "Di buat :  " prefix.
    Paragraph creatorLine = new Paragraph(UiHelper.readText(periodeText, new StringBuilder("Di buat :  ")));
    app.eltador.WorkUtils.applyProperties(creatorLine, TextAlignment.CENTER, 12f, textColor);
    creatorTableTextCell2.add(creatorLine);
    creator2.addCell(creatorTableTextCell2);

    // A third cell in this two-column table starts a second row, leaving blank space below the
    // creation line.
    creator2.addCell(createEmptyCell());

    // Recipient Table
    recipient.addCell(createEmptyCell());

    Cell recipientTableTextCell = createEmptyCell();
    // The recipient line is built the same way as the creation line, with the "Kepada :  " prefix,
    // and is set bold and left-aligned between two blank rows.
    Paragraph recipientLine = new Paragraph(UiHelper.readText(recipientText, new StringBuilder("Kepada :  ")));
    recipientLine.setTextAlignment(TextAlignment.LEFT);
    recipientLine.setFontSize(12f);
    recipientLine.setBold();
    recipientLine.setFontColor(textColor);
    recipientTableTextCell.add(recipientLine);
    recipient.addCell(recipientTableTextCell);

    recipient.addCell(createEmptyCell());

    // Initial Table
    paragraphTable1.addCell(createEmptyCell());

    Cell nullCell5 = createEmptyCell();
    // The opening paragraph is left-aligned at 15 points, with a blank row above and below it in
    // its one-column table.
    Paragraph paragraph = new Paragraph((String) paragraphText.getText());
    app.eltador.WorkUtils.applyProperties(paragraph, TextAlignment.LEFT, 15f, textColor);
    nullCell5.add(paragraph);
    paragraphTable1.addCell(nullCell5);

    paragraphTable1.addCell(createEmptyCell());

    // Item Table
    Cell rowCell00 = new Cell(1, 1);
    // The No. header is built inline. The other three headers go through WorkUtils.fillHeaderCell
    // with the same white-on-orange centered style.
    Paragraph rowHeaderParagraph0 = new Paragraph("No.");
    DeviceRgb headerTextColor = ColorConstants.WHITE;
    rowHeaderParagraph0.setFontColor(headerTextColor);
    rowCell00.add(rowHeaderParagraph0);
    rowCell00.setBackgroundColor(orange);
    rowCell00.setTextAlignment(TextAlignment.CENTER);
    itemTable.addCell(rowCell00);

    Cell rowCell = new Cell(1, 1);
    app.eltador.WorkUtils.fillHeaderCell("Nama barang", headerTextColor, rowCell, orange, TextAlignment.CENTER);

    // From here on, each step passes the current cell and itemTable to a helper
    // (UiHelper.addAndCreate for the header, WorkUtils.addAndNewCell for the body) and fills the
    // cell it returns. Every cell is thus handed to exactly one later call, so inserting a column
    // means threading the new variable through this chain.
    Cell rowCell2 = UiHelper.addAndCreate(itemTable, rowCell, 1, 1);
    app.eltador.WorkUtils.fillHeaderCell("Jumlah", headerTextColor, rowCell2, orange, TextAlignment.CENTER);

    Cell rowCell3 = UiHelper.addAndCreate(itemTable, rowCell2, 1, 1);
    app.eltador.WorkUtils.fillHeaderCell("Satuan", headerTextColor, rowCell3, orange, TextAlignment.CENTER);

    Cell rowCell5 = UiHelper.addAndCreate(itemTable, rowCell3, 1, 1);
    // Row numbers are fixed strings "1" to "21". A row whose extras were missing still prints its
    // number, with whatever text its name, quantity and unit views hold.
    app.eltador.WorkUtils.fillTextCell("1", rowCell5, white, TextAlignment.CENTER);

    Cell rowCell6 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell5);
    // Data cells take name, quantity and unit from the views with the same index as the row
    // number, on a white background and centered.
    UiHelper.fillCell(rowCell6, new Paragraph((String) itemName1.getText()), white, TextAlignment.CENTER);

    Cell rowCell7 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell6);
    UiHelper.fillCell(rowCell7, new Paragraph((String) itemQuantity1.getText()), white, TextAlignment.CENTER);

    Cell rowCell8 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell7);
    UiHelper.fillCell(rowCell8, new Paragraph((String) itemUnit1.getText()), white, TextAlignment.CENTER);

    Cell rowCell9 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell8);
    app.eltador.WorkUtils.fillTextCell("2", rowCell9, white, TextAlignment.CENTER);

    Cell rowCell10 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell9);
    UiHelper.fillCell(rowCell10, new Paragraph((String) itemName2.getText()), white, TextAlignment.CENTER);

    Cell rowCell11 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell10);
    UiHelper.fillCell(rowCell11, new Paragraph((String) itemQuantity2.getText()), white, TextAlignment.CENTER);

    Cell rowCell12 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell11);
    UiHelper.fillCell(rowCell12, new Paragraph((String) itemUnit2.getText()), white, TextAlignment.CENTER);

    Cell rowCell13 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell12);
    app.eltador.WorkUtils.fillTextCell("3", rowCell13, white, TextAlignment.CENTER);

    Cell rowCell14 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell13);
    UiHelper.fillCell(rowCell14, new Paragraph((String) itemName3.getText()), white, TextAlignment.CENTER);

    Cell rowCell15 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell14);
    UiHelper.fillCell(rowCell15, new Paragraph((String) itemQuantity3.getText()), white, TextAlignment.CENTER);

    Cell rowCell16 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell15);
    UiHelper.fillCell(rowCell16, new Paragraph((String) itemUnit3.getText()), white, TextAlignment.CENTER);

    Cell rowCell17 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell16);
    app.eltador.WorkUtils.fillTextCell("4", rowCell17, white, TextAlignment.CENTER);

    Cell rowCell18 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell17);
    UiHelper.fillCell(rowCell18, new Paragraph((String) itemName4.getText()), white, TextAlignment.CENTER);

    Cell rowCell19 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell18);
    UiHelper.fillCell(rowCell19, new Paragraph((String) itemQuantity4.getText()), white, TextAlignment.CENTER);

    Cell rowCell20 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell19);
    UiHelper.fillCell(rowCell20, new Paragraph((String) itemUnit4.getText()), white, TextAlignment.CENTER);

    Cell rowCell21 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell20);
    app.eltador.WorkUtils.fillTextCell("5", rowCell21, white, TextAlignment.CENTER);

    Cell rowCell22 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell21);
    UiHelper.fillCell(rowCell22, new Paragraph((String) itemName5.getText()), white, TextAlignment.CENTER);

    Cell rowCell23 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell22);
    UiHelper.fillCell(rowCell23, new Paragraph((String) itemQuantity5.getText()), white, TextAlignment.CENTER);

    Cell rowCell24 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell23);
    UiHelper.fillCell(rowCell24, new Paragraph((String) itemUnit5.getText()), white, TextAlignment.CENTER);

    Cell rowCell25 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell24);
    app.eltador.WorkUtils.fillTextCell("6", rowCell25, white, TextAlignment.CENTER);

    Cell rowCell26 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell25);
    UiHelper.fillCell(rowCell26, new Paragraph((String) itemName6.getText()), white, TextAlignment.CENTER);

    Cell rowCell27 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell26);
    UiHelper.fillCell(rowCell27, new Paragraph((String) itemQuantity6.getText()), white, TextAlignment.CENTER);

    Cell rowCell28 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell27);
    UiHelper.fillCell(rowCell28, new Paragraph((String) itemUnit6.getText()), white, TextAlignment.CENTER);

    Cell rowCell29 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell28);
    app.eltador.WorkUtils.fillTextCell("7", rowCell29, white, TextAlignment.CENTER);

    Cell rowCell30 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell29);
    UiHelper.fillCell(rowCell30, new Paragraph((String) itemName7.getText()), white, TextAlignment.CENTER);

    Cell rowCell31 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell30);
    UiHelper.fillCell(rowCell31, new Paragraph((String) itemQuantity7.getText()), white, TextAlignment.CENTER);

    Cell rowCell32 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell31);
    UiHelper.fillCell(rowCell32, new Paragraph((String) itemUnit7.getText()), white, TextAlignment.CENTER);

    Cell rowCell33 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell32);
    app.eltador.WorkUtils.fillTextCell("8", rowCell33, white, TextAlignment.CENTER);

    Cell rowCell34 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell33);
    UiHelper.fillCell(rowCell34, new Paragraph((String) itemName8.getText()), white, TextAlignment.CENTER);

    Cell rowCell35 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell34);
    UiHelper.fillCell(rowCell35, new Paragraph((String) itemQuantity8.getText()), white, TextAlignment.CENTER);

    Cell rowCell36 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell35);
    UiHelper.fillCell(rowCell36, new Paragraph((String) itemUnit8.getText()), white, TextAlignment.CENTER);

    Cell rowCell37 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell36);
    app.eltador.WorkUtils.fillTextCell("9", rowCell37, white, TextAlignment.CENTER);

    Cell rowCell38 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell37);
    UiHelper.fillCell(rowCell38, new Paragraph((String) itemName9.getText()), white, TextAlignment.CENTER);

    Cell rowCell39 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell38);
    UiHelper.fillCell(rowCell39, new Paragraph((String) itemQuantity9.getText()), white, TextAlignment.CENTER);

    Cell rowCell40 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell39);
    UiHelper.fillCell(rowCell40, new Paragraph((String) itemUnit9.getText()), white, TextAlignment.CENTER);

    Cell rowCell41 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell40);
    app.eltador.WorkUtils.fillTextCell("10", rowCell41, white, TextAlignment.CENTER);

    Cell rowCell42 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell41);
    UiHelper.fillCell(rowCell42, new Paragraph((String) itemName10.getText()), white, TextAlignment.CENTER);

    Cell rowCell43 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell42);
    UiHelper.fillCell(rowCell43, new Paragraph((String) itemQuantity10.getText()), white, TextAlignment.CENTER);

    Cell rowCell44 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell43);
    UiHelper.fillCell(rowCell44, new Paragraph((String) itemUnit10.getText()), white, TextAlignment.CENTER);

    Cell rowCell45 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell44);
    app.eltador.WorkUtils.fillTextCell("11", rowCell45, white, TextAlignment.CENTER);

    Cell rowCell46 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell45);
    UiHelper.fillCell(rowCell46, new Paragraph((String) itemName11.getText()), white, TextAlignment.CENTER);

    Cell rowCell47 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell46);
    UiHelper.fillCell(rowCell47, new Paragraph((String) itemQuantity11.getText()), white, TextAlignment.CENTER);

    Cell rowCell48 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell47);
    UiHelper.fillCell(rowCell48, new Paragraph((String) itemUnit11.getText()), white, TextAlignment.CENTER);

    Cell rowCell49 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell48);
    app.eltador.WorkUtils.fillTextCell("12", rowCell49, white, TextAlignment.CENTER);

    Cell rowCell50 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell49);
    UiHelper.fillCell(rowCell50, new Paragraph((String) itemName12.getText()), white, TextAlignment.CENTER);

    Cell rowCell51 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell50);
    UiHelper.fillCell(rowCell51, new Paragraph((String) itemQuantity12.getText()), white, TextAlignment.CENTER);

    Cell rowCell52 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell51);
    UiHelper.fillCell(rowCell52, new Paragraph((String) itemUnit12.getText()), white, TextAlignment.CENTER);

    Cell rowCell53 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell52);
    app.eltador.WorkUtils.fillTextCell("13", rowCell53, white, TextAlignment.CENTER);

    Cell rowCell54 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell53);
    UiHelper.fillCell(rowCell54, new Paragraph((String) itemName13.getText()), white, TextAlignment.CENTER);

    Cell rowCell55 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell54);
    UiHelper.fillCell(rowCell55, new Paragraph((String) itemQuantity13.getText()), white, TextAlignment.CENTER);

    Cell rowCell56 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell55);
    UiHelper.fillCell(rowCell56, new Paragraph((String) itemUnit13.getText()), white, TextAlignment.CENTER);

    Cell rowCell57 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell56);
    app.eltador.WorkUtils.fillTextCell("14", rowCell57, white, TextAlignment.CENTER);

    Cell rowCell58 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell57);
    UiHelper.fillCell(rowCell58, new Paragraph((String) itemName14.getText()), white, TextAlignment.CENTER);

    Cell rowCell59 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell58);
    UiHelper.fillCell(rowCell59, new Paragraph((String) itemQuantity14.getText()), white, TextAlignment.CENTER);

    Cell rowCell60 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell59);
    UiHelper.fillCell(rowCell60, new Paragraph((String) itemUnit14.getText()), white, TextAlignment.CENTER);

    Cell rowCell61 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell60);
    app.eltador.WorkUtils.fillTextCell("15", rowCell61, white, TextAlignment.CENTER);

    Cell rowCell62 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell61);
    UiHelper.fillCell(rowCell62, new Paragraph((String) itemName15.getText()), white, TextAlignment.CENTER);

    Cell rowCell63 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell62);
    UiHelper.fillCell(rowCell63, new Paragraph((String) itemQuantity15.getText()), white, TextAlignment.CENTER);

    Cell rowCell64 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell63);
    UiHelper.fillCell(rowCell64, new Paragraph((String) itemUnit15.getText()), white, TextAlignment.CENTER);

    Cell rowCell65 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell64);
    app.eltador.WorkUtils.fillTextCell("16", rowCell65, white, TextAlignment.CENTER);

    Cell rowCell66 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell65);
    UiHelper.fillCell(rowCell66, new Paragraph((String) itemName16.getText()), white, TextAlignment.CENTER);

    Cell rowCell67 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell66);
    UiHelper.fillCell(rowCell67, new Paragraph((String) itemQuantity16.getText()), white, TextAlignment.CENTER);

    Cell rowCell68 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell67);
    UiHelper.fillCell(rowCell68, new Paragraph((String) itemUnit16.getText()), white, TextAlignment.CENTER);

    Cell rowCell69 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell68);
    app.eltador.WorkUtils.fillTextCell("17", rowCell69, white, TextAlignment.CENTER);

    Cell rowCell70 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell69);
    UiHelper.fillCell(rowCell70, new Paragraph((String) itemName17.getText()), white, TextAlignment.CENTER);

    Cell rowCell71 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell70);
    UiHelper.fillCell(rowCell71, new Paragraph((String) itemQuantity17.getText()), white, TextAlignment.CENTER);

    Cell rowCell72 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell71);
    UiHelper.fillCell(rowCell72, new Paragraph((String) itemUnit17.getText()), white, TextAlignment.CENTER);

    Cell rowCell73 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell72);
    app.eltador.WorkUtils.fillTextCell("18", rowCell73, white, TextAlignment.CENTER);

    Cell rowCell74 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell73);
    UiHelper.fillCell(rowCell74, new Paragraph((String) itemName18.getText()), white, TextAlignment.CENTER);

    Cell rowCell75 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell74);
    UiHelper.fillCell(rowCell75, new Paragraph((String) itemQuantity18.getText()), white, TextAlignment.CENTER);

    Cell rowCell76 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell75);
    UiHelper.fillCell(rowCell76, new Paragraph((String) itemUnit18.getText()), white, TextAlignment.CENTER);

    Cell rowCell77 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell76);
    app.eltador.WorkUtils.fillTextCell("19", rowCell77, white, TextAlignment.CENTER);

    Cell rowCell78 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell77);
    UiHelper.fillCell(rowCell78, new Paragraph((String) itemName19.getText()), white, TextAlignment.CENTER);

    Cell rowCell79 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell78);
    UiHelper.fillCell(rowCell79, new Paragraph((String) itemQuantity19.getText()), white, TextAlignment.CENTER);

    Cell rowCell80 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell79);
    UiHelper.fillCell(rowCell80, new Paragraph((String) itemUnit19.getText()), white, TextAlignment.CENTER);

    Cell rowCell81 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell80);
    app.eltador.WorkUtils.fillTextCell("20", rowCell81, white, TextAlignment.CENTER);

    Cell rowCell82 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell81);
    UiHelper.fillCell(rowCell82, new Paragraph((String) itemName20.getText()), white, TextAlignment.CENTER);

    Cell rowCell83 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell82);
    UiHelper.fillCell(rowCell83, new Paragraph((String) itemQuantity20.getText()), white, TextAlignment.CENTER);

    Cell rowCell84 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell83);
    UiHelper.fillCell(rowCell84, new Paragraph((String) itemUnit20.getText()), white, TextAlignment.CENTER);

    Cell rowCell85 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell84);
    app.eltador.WorkUtils.fillTextCell("21", rowCell85, white, TextAlignment.CENTER);

    Cell rowCell86 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell85);
    UiHelper.fillCell(rowCell86, new Paragraph((String) itemName21.getText()), white, TextAlignment.CENTER);

    Cell rowCell87 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell86);
    UiHelper.fillCell(rowCell87, new Paragraph((String) itemQuantity21.getText()), white, TextAlignment.CENTER);

    Cell rowCell88 = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell87);
    UiHelper.fillCell(rowCell88, new Paragraph((String) itemUnit21.getText()), white, TextAlignment.CENTER);

    // Note
    Cell nullxx = app.eltador.WorkUtils.addAndNewCell(itemTable, rowCell88);
    Cell note = app.eltador.WorkUtils.addNamedElement("Note:", nullxx, noteTable, nullxx);
    // The note text comes from paragraph22Text. The cell is bold, italic and borderless, and a
    // blank row follows it in noteTable.
    note.add(new Paragraph((String) paragraph22Text.getText()));
    note.setBold();
    note.setItalic();
    note.setBorder(Border.NO_BORDER);
    noteTable.addCell(note);
    noteTable.addCell(createEmptyCell());

    // Validasi
    Cell validasi = new Cell();
    // validasi goes with shippingTitleTable and the "PENGIRIMAN:" label to
    // WorkUtils.addNamedElement. The returned cell becomes the Kendaraan header, the first of
    // three headers above three value cells in pengirimanTable.
    Cell rowValidasiCell0 = app.eltador.WorkUtils.addNamedElement("PENGIRIMAN:", validasi, shippingTitleTable, validasi);
    app.eltador.WorkUtils.fillHeaderCell("Kendaraan", headerTextColor, rowValidasiCell0, orange, TextAlignment.CENTER);

    Cell rowValidasiCell1 = app.eltador.WorkUtils.addAndNewCell(pengirimanTable, rowValidasiCell0);
    app.eltador.WorkUtils.fillHeaderCell("No. Polisi", headerTextColor, rowValidasiCell1, orange, TextAlignment.CENTER);

    Cell rowValidasiCell2 = app.eltador.WorkUtils.addAndNewCell(pengirimanTable, rowValidasiCell1);
    app.eltador.WorkUtils.fillHeaderCell("Driver", headerTextColor, rowValidasiCell2, orange, TextAlignment.CENTER);

    Cell rowValidasiCell3 = app.eltador.WorkUtils.addAndNewCell(pengirimanTable, rowValidasiCell2);
    UiHelper.fillCell(rowValidasiCell3, new Paragraph((String) vehicleText.getText()), white, TextAlignment.CENTER);

    Cell rowValidasiCell4 = app.eltador.WorkUtils.addAndNewCell(pengirimanTable, rowValidasiCell3);
    // The plate number cell goes through UiHelper.configureRequest with the same argument pattern
    // that fillCell receives for the vehicle and driver cells.
    UiHelper.configureRequest(rowValidasiCell4, new Paragraph((String) plateNumberText.getText()), white, TextAlignment.CENTER);

    Cell rowValidasiCell5 = app.eltador.WorkUtils.addAndNewCell(pengirimanTable, rowValidasiCell4);
    UiHelper.fillCell(rowValidasiCell5, new Paragraph((String) driverText.getText()), white, TextAlignment.CENTER);

    // rowValidasiCell5 is not passed to any later helper, so it is added to the table explicitly
    // here to complete the value row.
    pengirimanTable.addCell(rowValidasiCell5);

    Cell nullCell7 = createEmptyCell();
    app.eltador.WorkUtils.addTextElement("", 12f, TextAlignment.CENTER, nullCell7);
    // An empty centered paragraph keeps the 300-wide left column as spacing, so the label sits in
    // the 200-wide column.
    pengirimanP.addCell(nullCell7);

    Cell validasiNameA = createEmptyCell();
    app.eltador.WorkUtils.addTextElement("Bag.Administrasi,", 12f, TextAlignment.CENTER, validasiNameA);
    pengirimanP.addCell(validasiNameA);

    pengirimanP.addCell(createEmptyCell());

    Cell nullCell8 = createEmptyCell();
    app.eltador.WorkUtils.addTextElement("", 12f, TextAlignment.CENTER, nullCell8);
    pengirimanP2.addCell(nullCell8);

    Cell validasiName = createEmptyCell();
    // The name typed on the previous screen goes in the same column as the Bag.Administrasi label,
    // centered at 12 points.
    Paragraph validasiText = new Paragraph((String) nameText.getText());
    app.eltador.WorkUtils.applyProperties(validasiText, TextAlignment.CENTER, 12f, textColor);
    validasiName.add(validasiText);
    pengirimanP2.addCell(validasiName);

    pengirimanP2.addCell(createEmptyCell());

    // This requires photoView to hold a BitmapDrawable with a bitmap, which the check at the top
    // of this method ensures.
    Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
    // Bitmap.compress ignores the quality value for PNG, so 100 here does not change the lossless
    // output written into this stream.
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // UiHelper.buildPipeline receives the PNG bytes, the document, mainTable and the two thicker
    // separators, and returns the Image added near the end. Because it runs before the adds below,
    // anything it puts into the document comes ahead of headerTable.
    Image image = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream), document, mainTable, topSeparator, thinOutset);

    // The Document places elements in the order they are added, so this sequence is the page
    // order: blank line, title and number, creation line, recipient, blank line, opening
    // paragraph, then the item tables.
    document.add(new Paragraph("\n"));
    document.add(headerTable);
    document.add(creator2);
    document.add(recipient);
    document.add(new Paragraph("\n"));
    document.add(paragraphTable1);
    document.add(itemTable2);
    document.add(itemTable);

    // Note Table
    app.eltador.WorkUtils.addStringElements("\n", document, noteTable, thinOutset2, "\n");
    // Pengiriman
    UiHelper.addAllFields(document, shippingTitleTable, pengirimanTable, "\n", pengirimanP);

    // Body
    document.add(image);
    // The name table goes last, after the image, so the image sits between the Bag.Administrasi
    // label and the name in the same column.
    document.add(pengirimanP2);

    // Close Document
    document.close();
    } catch (RuntimeException e) {
      // Closing the writer releases the file handle before the delete. An error during that close
      // is ignored so the original exception is what reaches the caller.
      try {
        writer.close();
      } catch (Exception ignored) {
      }
      openPdfFile.delete();
      throw e;
    }

    // Reached only after document.close() returned normally. The dialog is shown here and then
    // passed, with this activity and the value 14, to ResultRefreshTimer, which controls what
    // happens next.
    ProgressDialog progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Convert to PDF...");
    progressDialog.setCanceledOnTouchOutside(false);
    ProgressBar mProgressBar = new ProgressBar(this);
    // mutate() gives this drawable its own state, so the color filter tints only this indicator
    // and not other drawables loaded from the same resource.
    Drawable drawable = mProgressBar.getIndeterminateDrawable().mutate();
    drawable.setColorFilter(ActivityCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
    progressDialog.setIndeterminateDrawable(drawable);
    progressDialog.show(); // show progress dialog
    new ResultRefreshTimer(this, progressDialog, 14).start();
  }

  /**
   * Used by every export regardless of SDK level: the result is always Downloads/<app_name>/Surat
   * jalan 21 item, created with parents when absent. If the folder still does not exist, creating
   * the PdfWriter fails with FileNotFoundException, which ends up as the failure toast.
   */
  public final File getOutputDirectory() {
    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name), "Surat jalan 21 item");
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  /**
   * Builds a 1x1 cell with an empty paragraph. It serves as the blank rows and padding columns
   * throughout the header, creation, recipient, paragraph, note and signature tables.
   */
  public static Cell createEmptyCell() {
    Cell line = new Cell(1, 1);
    Paragraph lineParagraph = new Paragraph("");
    line.add(lineParagraph);
    // Empty spacer cell; property 9 is reset to null
    line.setProperty(9, null);
    return line;
  }

  /**
   * Builds a two-button dialog: Lihat is handled by PdfOpenClickListener with this activity and
   * 18, and OK by DismissDialogListener with 21. The location in its message is fixed text, not
   * read from getOutputDirectory, so moving the folder means editing both.
   */
  public final void showSuccessDialog() {
    AlertDialog.Builder builder1 = new AlertDialog.Builder(DalviLixHasil21.this);
    builder1.setTitle("Sukses to PDF!");
    builder1.setIcon(R.drawable.check);
    builder1.setMessage("Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 21 item\n\n" +
            "NOTE:\n\n" +
            "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n" +
            "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan");
    builder1.setPositiveButton("Lihat", new PdfOpenClickListener(this, 18));
    builder1.setNegativeButton("OK", new DismissDialogListener(21));
    builder1.create().show();
  }

  /**
   * Only request code 1 is handled, and only a RESULT_OK result with data replaces photoView's
   * image, which is what the next export embeds. decodeStream gives null for content it cannot
   * decode, which clears the image so the export's missing-image check applies. A URI that cannot
   * be opened is logged, and the previous image stays.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK && data != null) {
        try {
          Uri imageUri = data.getData();
          InputStream imageStream = getContentResolver().openInputStream(imageUri);
          Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
          // Show result image
          photoView.setImageBitmap(selectedImage);
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
