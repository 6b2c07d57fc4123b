/*
 * Shows a delivery note with up to thirteen item rows, filled from Intent extras, and turns it
 * into a PDF built with iText. onCreate fills the TextView fields and the ImageView from the
 * extras, requests storage permission and loads an adaptive banner ad. The download menu item
 * calls exportPdf, which reads those same views back, lays out a set of iText tables and writes
 * them to a timestamped file under Downloads. After the file is closed, exportPdf shows a progress
 * dialog and hands it to ResultRefreshTimer. The views must be bound in onCreate before any
 * export, and onActivityResult can swap the image in between.
 */
package com.dalvilix.android.dalvilix.result;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.Document;

import app.eltador.DismissDialogListener;
import app.eltador.PdfOpenClickListener;

import androidx.appcompat.app.AlertDialog;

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

import app.eltador.WorkUtils;

import app.eltador.ImagePickerClickListener;

import app.util.UiHelper;
import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;

public class DalviLixHasil13 extends ConnectivityActivity
{
  /**
   * Passed with the progress dialog to ResultRefreshTimer at the end of each successful export.
   */
  private static final int INTERVAL_WAKTU=5;
  /**
   * Serves as the request code for the storage permission request in onCreate, and is also the
   * code onActivityResult matches before it accepts a picked image.
   */
  private static final int REQUEST_CAMERA=1;
  /**
   * exportPdf needs this view's drawable to be a BitmapDrawable with a non-null bitmap; otherwise
   * it shows a toast and writes no file.
   */
  public ImageView idfoto;
  /**
   * Filled from extras in onCreate and read back in exportPdf through a cast of getText() to
   * String. If getText() ever returns a non-String CharSequence, the ClassCastException reaches
   * exportPdf's catch block, which removes the partial file.
   */
  public TextView idparagraf1,idparagraf2,idkepada,
  idperusahaan,idperiode,idbidang_usaha,idalamat_kontak,
  idnama,idkendaraan,idnopol,iddriver,
  idnama_barang1,idjumlah_barang1,idsatuan_barang1,
  idnama_barang2,idjumlah_barang2,idsatuan_barang2,
  idnama_barang3,idjumlah_barang3,idsatuan_barang3,
  idnama_barang4,idjumlah_barang4,idsatuan_barang4,
  idnama_barang5,idjumlah_barang5,idsatuan_barang5,
  idnama_barang6,idjumlah_barang6,idsatuan_barang6,
  idnama_barang7,idjumlah_barang7,idsatuan_barang7,
  idnama_barang8,idjumlah_barang8,idsatuan_barang8,
  idnama_barang9,idjumlah_barang9,idsatuan_barang9,
  idnama_barang10,idjumlah_barang10,idsatuan_barang10,
  idnama_barang11,idjumlah_barang11,idsatuan_barang11,
  idnama_barang12,idjumlah_barang12,idsatuan_barang12,
  idnama_barang13,idjumlah_barang13,idsatuan_barang13;
  /**
   * The permission array that onCreate requests when write access has not been granted.
   */
  public static final String[] grantedperm = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
  /**
   * Static, so one value is shared by every instance of this activity. Only
   * onRequestPermissionsResult assigns it; exportPdf builds its own directory and does not read
   * it.
   */
  public static File outputFileDirectory;
  public AdView mAdView1;
  public FrameLayout adContainerView1;
  @Override
  public final boolean onCreateOptionsMenu(Menu menuOption)
  {
    // The inflated menu provides the menu_download item that onOptionsItemSelected turns into an
    // export.
    getMenuInflater().inflate(R.menu.menuutama, menuOption);
    return super.onCreateOptionsMenu(menuOption);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout has to be set before any findViewById call below, or every lookup returns null.
    setContentView(R.layout.surat_jalan_13barang_edit_hasil);
    // The result comes back with code 1, which onRequestPermissionsResult sends to its default
    // branch. If the permission is still missing there, it asks again with code 1232; if it has
    // been granted, it creates the output directory.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this,grantedperm, REQUEST_CAMERA);
    }
    // This must be assigned before loadBanner1 runs, because loadBanner1 clears this container and
    // getAdSize reads its width.
    adContainerView1 = findViewById(R.id.ad_view_container);

    // Step 1 - Create an AdView and set the ad unit ID on it.
    mAdView1 = new AdView(this);
    // The ad unit ID has to be set before loadBanner1 calls loadAd.
    mAdView1.setAdUnitId(getString(R.string.ad_unit_id1));
    loadBanner1();
    
    // Binds every view that exportPdf later reads. A view id missing from the layout leaves its
    // field null, which fails later in setText or in the export.
    idparagraf1=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_paragraf1);
    idparagraf2=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_paragraf2);
    idkepada=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_kepada);
    idperusahaan=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_perusahaan);
    idperiode=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextViewperiode);
    idbidang_usaha=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_bidang_usaha);
    idalamat_kontak=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_alamat_kontak);
    idnama=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama);
    idkendaraan=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_kendaraan);
    idnopol=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nopol);
    iddriver=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_driver);
    idparagraf1=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_paragraf1);
    idnama_barang1=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang1);
    idnama_barang2=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang2);
    idnama_barang3=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang3);
    idnama_barang4=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang4);
    idnama_barang5=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang5);
    idnama_barang6=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang6);
    idnama_barang7=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang7);
    idnama_barang8=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang8);
    idnama_barang9=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang9);
    idnama_barang10=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang10);
    idnama_barang11=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang11);
    idnama_barang12=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang12);
    idnama_barang13=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_nama_barang13);
    idjumlah_barang1=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang1);
    idjumlah_barang2=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang2);
    idjumlah_barang3=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang3);
    idjumlah_barang4=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang4);
    idjumlah_barang5=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang5);
    idjumlah_barang6=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang6);
    idjumlah_barang7=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang7);
    idjumlah_barang8=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang8);
    idjumlah_barang9=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang9);
    idjumlah_barang10=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang10);
    idjumlah_barang11=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang11);
    idjumlah_barang12=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang12);
    idjumlah_barang13=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_jumlah_barang13);
    idsatuan_barang1=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang1);
    idsatuan_barang2=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang2);
    idsatuan_barang3=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang3);
    idsatuan_barang4=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang4);
    idsatuan_barang5=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang5);
    idsatuan_barang6=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang6);
    idsatuan_barang7=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang7);
    idsatuan_barang8=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang8);
    idsatuan_barang9=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang9);
    idsatuan_barang10=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang10);
    idsatuan_barang11=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang11);
    idsatuan_barang12=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang12);
    idsatuan_barang13=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilTextView_satuan_barang13);
    idfoto = (ImageView)findViewById(R.id.imageView1);
    TextView go_back=(TextView)findViewById(R.id.surat_jalan_13barang_edit_hasilbackTextViewgo);
    // Clicking the back text view opens an image picker through ImagePickerClickListener.
    go_back.setOnClickListener(new ImagePickerClickListener(this,9));
    Bundle extras = getIntent().getExtras();
    // Without extras nothing is copied, so each view keeps whatever the layout gave it.
    if(extras!=null)
    {
      // Bundle.getString returns null for a missing key, and TextView shows null text as empty, so
      // a missing field prints as a blank cell.
      idperiode.setText(extras.getString("periode"));
      idperusahaan.setText(extras.getString("perusahaan"));
      idbidang_usaha.setText(extras.getString("bidang_usaha"));
      idalamat_kontak.setText(extras.getString("alamat_kontak"));
      idnama.setText(extras.getString("nama"));
      idparagraf1.setText(extras.getString("paragraf"));
      idparagraf2.setText(extras.getString("paragraf22"));
      idkepada.setText(extras.getString("kepada"));
      idkendaraan.setText(extras.getString("kendaraan"));
      idnopol.setText(extras.getString("nopol"));
      iddriver.setText(extras.getString("driver"));
      idnama_barang1.setText(extras.getString("nama_item1"));
      idnama_barang2.setText(extras.getString("nama_item2"));
      idnama_barang3.setText(extras.getString("nama_item3"));
      idnama_barang4.setText(extras.getString("nama_item4"));
      idnama_barang5.setText(extras.getString("nama_item5"));
      idnama_barang6.setText(extras.getString("nama_item6"));
      idnama_barang7.setText(extras.getString("nama_item7"));
      idnama_barang8.setText(extras.getString("nama_item8"));
      idnama_barang9.setText(extras.getString("nama_item9"));
      idnama_barang10.setText(extras.getString("nama_item10"));
      idnama_barang11.setText(extras.getString("nama_item11"));
      idnama_barang12.setText(extras.getString("nama_item12"));
      idnama_barang13.setText(extras.getString("nama_item13"));
      idjumlah_barang1.setText(extras.getString("jumlah_item1"));
      idjumlah_barang2.setText(extras.getString("jumlah_item2"));
      idjumlah_barang3.setText(extras.getString("jumlah_item3"));
      idjumlah_barang4.setText(extras.getString("jumlah_item4"));
      idjumlah_barang5.setText(extras.getString("jumlah_item5"));
      idjumlah_barang6.setText(extras.getString("jumlah_item6"));
      idjumlah_barang7.setText(extras.getString("jumlah_item7"));
      idjumlah_barang8.setText(extras.getString("jumlah_item8"));
      idjumlah_barang9.setText(extras.getString("jumlah_item9"));
      idjumlah_barang10.setText(extras.getString("jumlah_item10"));
      idjumlah_barang11.setText(extras.getString("jumlah_item11"));
      idjumlah_barang12.setText(extras.getString("jumlah_item12"));
      idjumlah_barang13.setText(extras.getString("jumlah_item13"));

      // The unit keys have an underscore before the number ("satuan_item_1"), unlike the
      // "nama_itemN" and "jumlah_itemN" keys, so the sender has to use exactly this form.
      idsatuan_barang1.setText(extras.getString("satuan_item_1"));
      idsatuan_barang2.setText(extras.getString("satuan_item_2"));
      idsatuan_barang3.setText(extras.getString("satuan_item_3"));
      idsatuan_barang4.setText(extras.getString("satuan_item_4"));
      idsatuan_barang5.setText(extras.getString("satuan_item_5"));
      idsatuan_barang6.setText(extras.getString("satuan_item_6"));
      idsatuan_barang7.setText(extras.getString("satuan_item_7"));
      idsatuan_barang8.setText(extras.getString("satuan_item_8"));
      idsatuan_barang9.setText(extras.getString("satuan_item_9"));
      idsatuan_barang10.setText(extras.getString("satuan_item_10"));
      idsatuan_barang11.setText(extras.getString("satuan_item_11"));
      idsatuan_barang12.setText(extras.getString("satuan_item_12"));
      idsatuan_barang13.setText(extras.getString("satuan_item_13"));
      Intent i = this.getIntent();
      // The extra holds a file path, not bitmap data. If the file cannot be decoded, decodeFile
      // returns null, the view is left with no bitmap, and exportPdf later stops at its guard.
      Bitmap bitmap = BitmapFactory.decodeFile(i.getExtras().getString("imagebitmap"));
      idfoto.setImageBitmap(bitmap);
    }
    // set toolbar
    Toolbar toolbarActionbar = (Toolbar) findViewById(R.id.mainToolbar);
    // setSupportActionBar has to run before getSupportActionBar, or the two calls below get no
    // action bar.
    setSupportActionBar(toolbarActionbar);
    getSupportActionBar().setTitle("Home");
    getSupportActionBar().setSubtitle(getString(R.string.folder_name));
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results that carry REQUEST_CAMERA, RESULT_OK and a non-null Intent replace the image;
    // any other result leaves the current picture as it is.
    if (requestCode == REQUEST_CAMERA) {
      if (resultCode == RESULT_OK) {
        if (resultCode == RESULT_OK) {
          if (data != null) {
            try {
              Uri selectedImage = data.getData();
              // A URI that cannot be opened throws FileNotFoundException, which is logged, and the
              // previous image stays. A stream that does not decode gives a null bitmap, which
              // clears the view.
              InputStream imageStream = getContentResolver().openInputStream(selectedImage);
              Bitmap selectedImageBitmap = BitmapFactory.decodeStream(imageStream);
              idfoto.setImageBitmap(selectedImageBitmap);
            } catch (FileNotFoundException e) {
              e.printStackTrace();
            }
          }
        }
      }
    }
  }
  @Override
  public final void onBackPressed()
  {
    // CLEAR_TOP brings back an existing MainActivityHome instance instead of stacking a new one,
    // and super.onBackPressed then finishes this activity.
    Intent start = new Intent(this,MainActivityHome.class);
    start.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(start);
    super.onBackPressed();
  }

  /**
   * Makes a one-row, one-column cell holding an empty paragraph. exportPdf uses it both for blank
   * spacer rows and as the starting cell that later receives real content.
   */
  public static Cell createSpacer() {
    Cell cell = new Cell(1, 1);
    Paragraph spacer = new Paragraph("");
    cell.add(spacer);
    cell.setProperty(9, null);
    return cell;
  }

  /**
   * Builds the whole PDF on the calling thread. The FileNotFoundException from opening the output
   * file is thrown before the try block and goes to onOptionsItemSelected. Any RuntimeException or
   * Error during layout closes the document, deletes the partial file and is rethrown. Only after
   * the document has been closed does the progress dialog start.
   */
  public final void exportPdf() throws FileNotFoundException {
    // instanceof is false for a null drawable, so this single check covers both a missing image
    // and a non-bitmap drawable.
    if (!(idfoto.getDrawable() instanceof BitmapDrawable) || ((BitmapDrawable) idfoto.getDrawable()).getBitmap() == null) {
      Toast.makeText(this, "Gambar belum dipilih", Toast.LENGTH_SHORT).show();
      return;
    }
    String templateName = getString(R.string.folder_name);
    // The final folder is Downloads/<folder_name>/Surat jalan 13  item, with two spaces before
    // "item". That is the same path onRequestPermissionsResult builds on newer Android versions.
    String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + templateName;
    File directory = new File(downloadPath, "Surat jalan 13  item");
    // The result of mkdirs is not checked. If the folder cannot be made, the PdfWriter below
    // throws FileNotFoundException.
    if (!directory.exists()) {
      directory.mkdirs();
    }

    // The name comes from the current time in milliseconds, for example 1234567890123 gives
    // surat_jalan_13_item_1234567890123.pdf, so two exports rarely collide.
    String fileName = String.format("surat_jalan_13_item_%d.pdf", System.currentTimeMillis());
    File outputFile = new File(directory, fileName);

    // The writer, the PdfDocument and the Document are opened before the try, so a failure in
    // these three lines deletes no file.
    PdfWriter writer = new PdfWriter(outputFile);
    PdfDocument pdf = new PdfDocument(writer);
    Document document = new Document(pdf);
    try {

    // define variable color
    DeviceRgb color_black = new DeviceRgb(0, 0, 0);
    DeviceRgb color_orange = new DeviceRgb(255, 112, 67);
    DeviceRgb color_white = new DeviceRgb(255, 255, 255);
    DeviceRgb black = ColorConstants.BLACK;
    DeviceRgb white = ColorConstants.WHITE;

    // A 600-point single column. The item table's widths 40+380+90+90 and node_info's 400+200 also
    // add up to 600, so these tables line up.
    float col = 600f;
    float columnWidth[] = {col};
    Table table = new Table(columnWidth);
    // The separators are chained: border_profile feeds into radiusLine, and border_radius feeds
    // into layerBounds. border_profile and border_radius go to buildPipeline with the image, and
    // table_border goes into the note section.
    SolidLine profileLine = new SolidLine(4.5f);
    profileLine.setColor(black);
    LineSeparator border_profile = new LineSeparator(profileLine);
    SolidLine radiusLine = WorkUtils.buildLayerBounds(100f, border_profile, 5f, 1.5f);
    radiusLine.setColor(black);
    LineSeparator border_radius = new LineSeparator(radiusLine);
    SolidLine layerBounds = WorkUtils.buildLayerBounds(100f, border_radius, 2f, 1f);
    layerBounds.setColor(black);
    LineSeparator table_border = new LineSeparator(layerBounds);
    UiHelper.applyWeightAndScale(100f, table_border, 5f);

    Table node_1 = new Table(new float[]{40f, 380f, 90f, 90f});
    Table col_barang = new Table(new float[]{40f, 380f, 90f, 90f});
    // Three equal columns: the first three cells added form the header row (Kendaraan, No. Polisi,
    // Driver), and the next three form the value row.
    Table table_print = new Table(new float[]{100f, 100f, 100f});
    Table table_note = new Table(new float[]{col});
    Table table_kirim = new Table(new float[]{col});
    Table konversi = new Table(new float[]{col});
    Table node_info = new Table(new float[]{400f, 200f});
    Table value_barang = new Table(new float[]{col});
    Table value_barang1 = new Table(new float[]{col});
    Table table_ttd = new Table(new float[]{300f, 200f});
    Table table_sj = new Table(new float[]{300f, 200f});
    Table table_sj1 = new Table(new float[]{300f, 200f});

    TextAlignment center = TextAlignment.CENTER;

    // The company name, line of business and address fill the single-column table. That table is
    // not added to the document directly; it is only passed to buildPipeline along with the image.
    Cell cell1 = createSpacer();
    String perusahaan = (String) idperusahaan.getText();
    Paragraph perusahaanCell = new Paragraph(perusahaan);
    perusahaanCell.setProperty(70, center);
    UiHelper.applyAll(perusahaanCell, 20f, black);
    cell1.add(perusahaanCell);
    table.addCell(cell1);


    Cell cell2 = createSpacer();
    String bidang_usaha = (String) idbidang_usaha.getText();
    Paragraph bidangUsahaCell = new Paragraph(bidang_usaha);
    UiHelper.configureWithModel(bidangUsahaCell, 70, center, 15f, black);
    cell2.add(bidangUsahaCell);
    table.addCell(cell2);

    Cell cell3 = createSpacer();
    String alamat_kontak = (String) idalamat_kontak.getText();
    Paragraph alamatKontakCell = new Paragraph(alamat_kontak);
    UiHelper.configureWithModel(alamatKontakCell, 70, center, 15f, black);
    cell3.add(alamatKontakCell);
    table.addCell(cell3);

    Cell cell4 = createSpacer();
    Paragraph header = new Paragraph("SURAT JALAN");
    header.setProperty(9, null);
    header.setProperty(70, center);
    UiHelper.applyAll(header, 12f, black);
    cell4.add(header);
    konversi.addCell(cell4);

    Cell cell5 = createSpacer();
    // This calls currentTimeMillis a second time, so the printed number can differ by a few
    // milliseconds from the one in the file name.
    String no = String.format("Nomor:%d", System.currentTimeMillis());
    Paragraph nomor = new Paragraph(no);
    nomor.setProperty(70, center);
    cell5.add(nomor);
    konversi.addCell(cell5);

    Cell cell6 = createSpacer();
    konversi.addCell(cell6);

    Cell cell7 = createSpacer();
    Paragraph cdCell = UiHelper.createWithSize("", 12f);
    cdCell.setProperty(70, TextAlignment.RIGHT);
    cell7.add(cdCell);
    node_info.addCell(cell7);


    // This cell is built directly instead of through createSpacer, so it does not get the property
    // that createSpacer sets.
    Cell cell8 = new Cell(1, 1);
    StringBuilder builder = new StringBuilder("Di buat :  ");
    String periode = UiHelper.readText(idperiode, builder);
    Paragraph periodeCell = new Paragraph(periode);
    UiHelper.configureWithModel(periodeCell, 70, center, 12f, black);
    cell8.add(periodeCell);
    node_info.addCell(cell8);

    Cell cell_p3 = createSpacer();
    node_info.addCell(cell_p3);

    Cell cellll = createSpacer();
    value_barang.addCell(cellll);

    Cell cell10 = createSpacer();
    StringBuilder builder1 = new StringBuilder("Kepada :  ");
    String ket_kepada = UiHelper.readText(idkepada, builder1);
    Paragraph nama_kepada = new Paragraph(ket_kepada);
    TextAlignment left = TextAlignment.LEFT;
    nama_kepada.setProperty(70, left);
    nama_kepada.setFontSize(12f);
    nama_kepada.setBold();
    nama_kepada.setFontColor(black);
    cell10.add(nama_kepada);
    value_barang.addCell(cell10);

    Cell cell10_p = createSpacer();
    value_barang.addCell(cell10_p);

    Cell cell11_p = createSpacer();
    value_barang1.addCell(cell11_p);

    Cell cell11 = createSpacer();
    String p1 = (String) idparagraf1.getText();
    Paragraph number_barang_1 = new Paragraph(p1);
    UiHelper.configureWithModel(number_barang_1, 70, left, 15f, black);
    cell11.add(number_barang_1);
    value_barang1.addCell(cell11);

    Cell cell11_p3 = createSpacer();
    value_barang1.addCell(cell11_p3);

    // iText fills col_barang from left to right, so these four orange cells form the header row.
    // Their order has to match the 40/380/90/90 widths: number, name, quantity, unit.
    Cell cell12 = new Cell(1, 1);
    Paragraph number_barang = new Paragraph("No.");
    number_barang.setFontColor(white);
    cell12.add(number_barang);
    cell12.setBackgroundColor(color_orange);
    cell12.setProperty(70, center);
    col_barang.addCell(cell12);

    Cell cell13 = new Cell(1, 1);
    Paragraph nama_barang = UiHelper.createWithFilter("Nama barang", white);
    cell13.add(nama_barang);
    cell13.setBackgroundColor(color_orange);
    cell13.setProperty(70, center);
    col_barang.addCell(cell13);

    Cell cellS2 = new Cell(1, 1);
    Paragraph jumlah_barang_1 = UiHelper.createWithFilter("Jumlah", white);
    cellS2.add(jumlah_barang_1);
    cellS2.setBackgroundColor(color_orange);
    cellS2.setProperty(70, center);
    col_barang.addCell(cellS2);

    Cell celSb2 = new Cell(1, 1);
    Paragraph satuan_1 = UiHelper.createWithFilter("Satuan", white);
    celSb2.add(satuan_1);
    celSb2.setBackgroundColor(color_orange);
    celSb2.setProperty(70, center);
    col_barang.addCell(celSb2);

    // Row 1 is built out in full here. The loop below builds rows 2 to 13.
    Cell isinomor = new Cell(1, 1);
    number_barang = new Paragraph("1");
    isinomor.add(number_barang);
    isinomor.setBackgroundColor(color_white);
    isinomor.setProperty(70, center);
    col_barang.addCell(isinomor);

    Cell isinama = new Cell(1, 1);
    String nilai2 = (String) idnama_barang1.getText();
    nama_barang = new Paragraph(nilai2);
    isinama.add(nama_barang);
    isinama.setBackgroundColor(color_white);
    isinama.setProperty(70, center);
    col_barang.addCell(isinama);

    Cell isihasil = new Cell(1, 1);
    String jumlah3 = (String) idjumlah_barang1.getText();
    jumlah_barang_1 = new Paragraph(jumlah3);
    isihasil.add(jumlah_barang_1);
    isihasil.setBackgroundColor(color_white);
    isihasil.setProperty(70, center);
    col_barang.addCell(isihasil);

    Cell issatuan = new Cell(1, 1);
    String satuan4 = (String) idsatuan_barang1.getText();
    // issatuan is configured here but not added. It goes to the first addAndCreate call below,
    // which starts the chain of cells.
    UiHelper.configureNoMeasure(issatuan, new Paragraph(satuan4), color_white, center);

    // rows 2 to 13: number, name, quantity and unit, each cell added before the next one is filled
    TextView[] namaViews = {idnama_barang2, idnama_barang3, idnama_barang4, idnama_barang5, idnama_barang6, idnama_barang7,
      idnama_barang8, idnama_barang9, idnama_barang10, idnama_barang11, idnama_barang12, idnama_barang13};
    TextView[] jumlahViews = {idjumlah_barang2, idjumlah_barang3, idjumlah_barang4, idjumlah_barang5, idjumlah_barang6, idjumlah_barang7,
      idjumlah_barang8, idjumlah_barang9, idjumlah_barang10, idjumlah_barang11, idjumlah_barang12, idjumlah_barang13};
    TextView[] satuanViews = {idsatuan_barang2, idsatuan_barang3, idsatuan_barang4, idsatuan_barang5, idsatuan_barang6, idsatuan_barang7,
      idsatuan_barang8, idsatuan_barang9, idsatuan_barang10, idsatuan_barang11, idsatuan_barang12, idsatuan_barang13};
    // Each addAndCreate call takes the finished cell and returns a new one to fill next, so every
    // row uses four calls. After the last pass, current is a fresh cell that is not in col_barang,
    // and it becomes the "Note:" cell.
    Cell current = UiHelper.addAndCreate(col_barang, issatuan, 1, 1);
    // a runs from 2 to 13, which is twelve passes, and a - 2 runs from 0 to 11, which matches the
    // twelve entries in each view array. For example, a=2 prints "2" and reads idnama_barang2 from
    // namaViews[0]. Adding a row means changing both the bound and all three arrays.
    for(int a=2;a<14;a++)
    {
      WorkUtils.addLabelElement(String.valueOf(a), current, color_white, center);
      current = UiHelper.addAndCreate(col_barang, current, 1, 1);
      String nama = (String) namaViews[a - 2].getText();
      UiHelper.configureNoMeasure(current, new Paragraph(nama), color_white, center);
      current = UiHelper.addAndCreate(col_barang, current, 1, 1);
      String jumlah = (String) jumlahViews[a - 2].getText();
      UiHelper.configureNoMeasure(current, new Paragraph(jumlah), color_white, center);
      current = UiHelper.addAndCreate(col_barang, current, 1, 1);
      String satuan = (String) satuanViews[a - 2].getText();
      UiHelper.configureNoMeasure(current, new Paragraph(satuan), color_white, center);
      current = UiHelper.addAndCreate(col_barang, current, 1, 1);
    }

    // This reuses the leftover cell from the loop, so the note heading depends on the loop's last
    // addAndCreate call.
    Paragraph notex = new Paragraph("Note:");
    current.add(notex);
    current.setBorder(Border.NO_BORDER);
    table_note.addCell(current);

    Cell cell4_jsa = new Cell(1, 1);
    String p2 = (String) idparagraf2.getText();
    Paragraph paragraf = new Paragraph(p2);
    cell4_jsa.add(paragraf);
    cell4_jsa.setBold();
    cell4_jsa.setItalic();
    cell4_jsa.setBorder(Border.NO_BORDER);
    table_note.addCell(cell4_jsa);

    Cell cell5_jsa = createSpacer();
    table_note.addCell(cell5_jsa);

    Cell cell3_jsa1 = new Cell(1, 1);
    Paragraph konx = new Paragraph("PENGIRIMAN:");
    cell3_jsa1.add(konx);
    cell3_jsa1.setBorder(Border.NO_BORDER);
    table_kirim.addCell(cell3_jsa1);


    Cell cell_ven = new Cell(1, 1);
    WorkUtils.addStyledElement("Kendaraan", white, cell_ven, color_orange, center);
    // The same chaining as in the item table: each call takes the cell just styled and returns the
    // next one for table_print.
    Cell cell_kil = UiHelper.addAndCreate(table_print, cell_ven, 1, 1);
    WorkUtils.addStyledElement("No. Polisi", white, cell_kil, color_orange, center);
    Cell cell_dri = UiHelper.addAndCreate(table_print, cell_kil, 1, 1);
    WorkUtils.addStyledElement("Driver", white, cell_dri, color_orange, center);

    Cell ft_kdn = UiHelper.addAndCreate(table_print, cell_dri, 1, 1);
    String vensl1 = (String) idkendaraan.getText();
    UiHelper.configureNoMeasure(ft_kdn, new Paragraph(vensl1), color_white, center);

    Cell ft_nopol = UiHelper.addAndCreate(table_print, ft_kdn, 1, 1);
    String kil1 = (String) idnopol.getText();
    UiHelper.configureRequest(ft_nopol, new Paragraph(kil1), color_white, center);

    Cell ft_dri = UiHelper.addAndCreate(table_print, ft_nopol, 1, 1);
    String driv1 = (String) iddriver.getText();
    UiHelper.configureNoMeasure(ft_dri, new Paragraph(driv1), color_white, center);
    // No later addAndCreate call picks up the last value cell, so it is added here directly.
    table_print.addCell(ft_dri);

    // table_sj has two columns, so its three cells wrap: an empty cell and "Bag.Administrasi,"
    // form the first row, and a spacer starts the second. table_sj1 below uses the same pattern,
    // with the name from idnama in the right-hand column.
    Cell cell_null1 = createSpacer();
    WorkUtils.addTextElement("", 12f, center, cell_null1);
    table_sj.addCell(cell_null1);

    Cell cell_null2 = createSpacer();
    WorkUtils.addTextElement("Bag.Administrasi,", 12f, center, cell_null2);
    table_sj.addCell(cell_null2);

    Cell cell_null3 = createSpacer();
    table_sj.addCell(cell_null3);

    Cell cell_null12 = createSpacer();
    WorkUtils.addTextElement("", 12f, center, cell_null12);
    table_sj1.addCell(cell_null12);

    Cell cell_null22 = createSpacer();
    String nama_isi = (String) idnama.getText();
    Paragraph duax = new Paragraph(nama_isi);
    WorkUtils.applyProperties(duax, center, 12f, black);
    cell_null22.add(duax);
    table_sj1.addCell(cell_null22);

    Cell cell_null32 = createSpacer();
    table_sj1.addCell(cell_null32);

    //foto
    BitmapDrawable drawable = (BitmapDrawable)idfoto.getDrawable();
    Bitmap bitmap = drawable.getBitmap();
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value of 100 has no effect on the output.
    byte[] bitmapData = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
    Image imgfoto = UiHelper.buildPipeline(bitmapData, document, table, border_profile, border_radius);

    // The order of these add calls sets the order on the page: title block, date row, recipient,
    // opening paragraph, item table, then the note, shipping and signature sections, and finally
    // the image and the name line.
    document.add(new Paragraph("\n"));
    document.add(konversi);
    document.add(node_info);
    document.add(value_barang);
    document.add(new Paragraph("\n"));
    document.add(value_barang1);
    document.add(node_1);
    document.add(col_barang);

    WorkUtils.addStringElements("\n", document, table_note, table_border, "\n");
    UiHelper.addAllFields(document, table_kirim, table_print, "\n", table_sj);
    document.add(imgfoto);
    document.add(table_sj1);
    // Closing the document writes the PDF to disk and closes the writer. The progress dialog below
    // is reached only after this call returns.
    document.close();
    } catch (RuntimeException | Error e) {
      try {
        document.close();
      } catch (RuntimeException ignored) {
      }
      outputFile.delete();
      throw e;
    }

    final ProgressDialog pDialog = new ProgressDialog(DalviLixHasil13.this);
    pDialog.setMessage("Convert to PDF...");
    pDialog.setCanceledOnTouchOutside(false);

    ProgressBar progressBar = new ProgressBar(DalviLixHasil13.this);
    // mutate gives this drawable its own state, so the purple tint does not affect other users of
    // the same drawable.
    Drawable drawable1 = progressBar.getIndeterminateDrawable().mutate();
    drawable1.setColorFilter(ContextCompat.getColor(DalviLixHasil13.this, R.color.purple_500), PorterDuff.Mode.SRC_IN);
    pDialog.setIndeterminateDrawable(drawable1);

    pDialog.show();
    // The dialog is not dismissed here; it is left to ResultRefreshTimer along with
    // INTERVAL_WAKTU.
    ResultRefreshTimer mTimer = new ResultRefreshTimer(DalviLixHasil13.this, pDialog, INTERVAL_WAKTU);
    mTimer.start();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
    // Code 1232 comes only from the second request in the default branch. Any other code,
    // including the 1 that onCreate sends, re-checks the permission and either asks again with
    // 1232 or builds the folder straight away.
    switch (requestCode) {
      case 1232:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // From Android R onward the folder goes under the public Downloads directory, the same
          // place exportPdf writes to. Older versions use a folder at the root of external storage
          // instead.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DalviLixHasil13.outputFileDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +"/"+ getString(R.string.folder_name), "Surat jalan 13  item");
            if (!DalviLixHasil13.outputFileDirectory.exists())
            {
              DalviLixHasil13.outputFileDirectory.mkdirs();
            }
          } else {
            DalviLixHasil13.outputFileDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.folder_name), "Surat jalan 13  item");
            if (!DalviLixHasil13.outputFileDirectory.exists())
            {
              DalviLixHasil13.outputFileDirectory.mkdirs();
            }
          }

        }
        break;
      default:
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(this,new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
        } else {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DalviLixHasil13.outputFileDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +"/"+ getString(R.string.folder_name), "Surat jalan 13  item");
            if (!DalviLixHasil13.outputFileDirectory.exists())
            {
              DalviLixHasil13.outputFileDirectory.mkdirs();
            }
          } else {
            DalviLixHasil13.outputFileDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.folder_name), "Surat jalan 13  item");
            if (!DalviLixHasil13.outputFileDirectory.exists())
            {
              DalviLixHasil13.outputFileDirectory.mkdirs();
            }
          }
        }
    }
  }

  // Show dialog if PDF saved
  public final void showSuccessDialog()
  {
    AlertDialog.Builder alert = new AlertDialog.Builder(this);
    alert.setTitle("Sukses to PDF!");
    alert.setIcon(R.drawable.ic_baseline_done_24);
    String message = "Lokasi file : " + "Peyimpanan internal/Download/Surat Jalan/Surat Jalan 13  item\n\n"
    + "NOTE:\n\n"
    + "1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP\n\n"
    + "2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan";
    alert.setMessage(message);
    alert.setPositiveButton("Lihat", new PdfOpenClickListener(DalviLixHasil13.this,9));
    alert.setNegativeButton("OK", new DismissDialogListener(12));
    alert.create().show();
  }
  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    // Only menu_download is handled here; every other item goes to the superclass. A
    // RuntimeException from exportPdf is not caught here and escapes from this method.
    switch (item.getItemId()) {
      case R.id.menu_download:
        try {
          exportPdf();
          return true;
        } catch (FileNotFoundException e) {
          e.printStackTrace();
          // The toast is shown when the output file cannot be opened, for example when the folder
          // could not be created.
          Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
          return true;
        }
      default:
        return super.onOptionsItemSelected(item);
    }
  }
  /**
   * Puts the ad view back into an empty container on each call, so the container never holds more
   * than one banner.
   */
  private void loadBanner1() {
    AdSize adSize = getAdSize();
    mAdView1.setAdSize(adSize);

    // Replace ad container with new ad view.
    adContainerView1.removeAllViews();
    AdRequest.Builder adRequestBuilder = UiHelper.addChildView(adContainerView1, mAdView1);

    // Start loading the ad in the background.
    AdRequest adRequest = adRequestBuilder.build();
    mAdView1.loadAd(adRequest);

  }

  private AdSize getAdSize() {
    // Step 2 - Determine the screen width (less decorations) to use for the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;

    // loadBanner1 runs inside onCreate, before layout, so this width is normally still 0 at that
    // point.
    float adWidthPixels = adContainerView1.getWidth();

    // If the ad hasn't been laid out, default to the full screen width.
    if (adWidthPixels == 0) {
      adWidthPixels = outMetrics.widthPixels;
    }

    // Converts pixels to dp, because the adaptive size takes a width in dp. For example, a
    // 1080-pixel screen at density 2.75 gives 392 after the cast drops the fraction.
    int adWidth = (int) (adWidthPixels / density);

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
  }


}
