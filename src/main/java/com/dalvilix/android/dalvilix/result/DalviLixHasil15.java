/*
 * Shows a filled-in delivery letter with fifteen item rows and exports it as a PDF using iText.
 * onCreate binds the views, loads a banner ad and copies the caller's intent extras into the
 * views, including a signature image path. exportPdf later reads the text back out of those same
 * views, so whatever the screen holds is what the PDF prints. The PDF goes into a fixed folder
 * under Downloads whose name is also built in onRequestPermissionsResult and showSuccessDialog, so
 * those strings must stay in step. Export starts from a button or an action-bar item, and an
 * export that fails or stops early deletes its half-written file.
 */
package com.dalvilix.android.dalvilix.result;

import static com.itextpdf.layout.properties.TextAlignment.CENTER;
import static com.itextpdf.layout.properties.TextAlignment.LEFT;
import static com.itextpdf.layout.properties.TextAlignment.RIGHT;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.widget.Toast;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import display.DisplayUtils;
import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;
import app.eltador.WorkUtils;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.itextpdf.layout.borders.Border;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Every override below is declared final, so a subclass cannot replace the lifecycle, permission,
 * menu or back handling defined here.
 */
public class DalviLixHasil15 extends ConnectivityActivity {


    /**
     * Banner view built in code in onCreate. adContainer is the layout slot it goes into, and it
     * is emptied first so the banner is the only child.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Requested in onCreate with request code 1. onRequestPermissionsResult sends that code to its
     * else branch, which may ask again with 1232.
     */
    public static final String[] STORAGE_PERMISSIONS = {

            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    /**
     * First body paragraph, shown on screen and copied into the PDF below the recipient line at 15
     * pt.
     */
    public TextView paragraph1;

    /**
     * Recipient line. exportPdf prefixes it with "Kepada :" and prints it bold and left-aligned.
     */
    public TextView recipient;
    /**
     * Fifteen item-name views, one per PDF row. Row n of the item table reads itemName n, quantity
     * n and unit n, so the numbering must match across the three groups.
     */
    public TextView itemName1;
    public TextView itemName2;
    public TextView itemName3;
    public TextView itemName4;
    public TextView itemName5;
    public TextView itemName6;
    public TextView itemName7;
    public TextView itemName8;
    public TextView itemName9;
    public TextView itemName10;
    public TextView itemName11;
    public TextView itemName12;
    public TextView itemName13;
    public TextView itemName14;
    public TextView itemName15;

    /**
     * Quantities are shown and exported as plain text. Nothing here parses them as numbers, so any
     * string from the extras, empty or not, passes into the PDF unchanged.
     */
    public TextView quantity1;
    public TextView quantity2;
    public TextView quantity3;
    public TextView quantity4;
    public TextView quantity5;
    public TextView quantity6;
    public TextView quantity7;
    public TextView quantity8;
    public TextView quantity9;
    public TextView quantity10;
    public TextView quantity11;
    public TextView quantity12;
    public TextView quantity13;
    public TextView quantity14;
    public TextView quantity15;
    /**
     * Unit views. Their layout ids follow a different naming scheme from the name and quantity
     * views, so each unit's row is fixed only by which id onCreate assigns to which field.
     */
    public TextView unit1,unit2,unit3,unit4,unit5,unit6,unit7,unit8,unit9,unit10,unit11,unit12,unit13,unit14,unit15;
    /**
     * Second paragraph. exportPdf places it in the Note table under the "Note:" heading, bold and
     * italic.
     */
    public TextView paragraph2;
    /**
     * Company name, business field and contact address form the centred title block of the PDF.
     * senderName is printed in the right-hand column below the signature image.
     */
    public TextView companyName, businessField, contactAddress,  senderName;
    /**
     * period feeds the "Di buat" date cell. vehicle, vehiclePlate and driverName fill the data row
     * of the three-column vehicle table.
     */
    public TextView vehicle,vehiclePlate,driverName,period;


    /**
     * Signature image. It is filled from the "imagebitmap" extra in onCreate or from
     * onActivityResult, and exportPdf takes its bitmap from this view, not from the extra.
     */
    public ImageView photoView;


    /**
     * Request code that onActivityResult accepts for an image result. A result with any other code
     * is ignored there.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    /**
     * Static, so it is shared across instances and outlives the activity. It is set only in
     * onRequestPermissionsResult, while exportPdf gets its folder from getOutputFolder instead.
     */
    public static File outputDirectory;




    /**
     * Loads the chosen image into photoView so the next export uses it as the signature.
     * decodeStream returns null when the data cannot be decoded, which leaves photoView with no
     * bitmap. A later export treats that the same as no image and stops without writing a PDF.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE  && resultCode == Activity.RESULT_OK && resultCode == RESULT_OK && data != null) {
            try {
                // Dapatkan URI dari gambar yang dipilih
                Uri imageUri = data.getData();

                // Muat gambar ke bitmap
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));

                // Tampilkan gambar di ImageView
                photoView.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                // If the stream cannot be opened, only the stack trace is logged. setImageBitmap
                // is never reached, so the previously shown image stays and will still be
                // exported.
                e.printStackTrace();
            }
        }
    }



    /**
     * The order here matters. setContentView must run before any findViewById. The views must be
     * bound before the extras block writes into them and before the click listener can reach
     * exportPdf, which reads every one of these fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_surat_jalan_result15);


        // Asks with request code 1. The answer arrives later in onRequestPermissionsResult, and
        // the screen finishes loading whatever the user decides.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 1);
        }


        adContainer = findViewById(R.id.adContainer15);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.surat_jalan_banner_admob_id));
        // Lebar banner adaptif dari lebar container, atau lebar layar jika container belum diukur
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The adaptive size call takes a width in dp, so the pixel width is divided by density.
        // For example, a 1080 px wide screen at density 2.75 gives 1080 / 2.75 = 392.7, which the
        // int cast truncates to 392 dp.
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Emptied before adding so the container holds only this banner.
        adContainer.removeAllViews();
        // The request builder comes back from UiHelper.addChildView, which receives the container
        // and the banner. The ad is requested only after that call, on the built request.
        AdRequest.Builder adRequestBuilder = UiHelper.addChildView(adContainer, adView);
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);



        paragraph1 = findViewById(R.id.paragraph13);
        paragraph2 = findViewById(R.id.textView89);
        companyName = findViewById(R.id.perusahaan13);
        period = findViewById(R.id.periode13);
        businessField = findViewById(R.id.bidang_usaha13);
        contactAddress = findViewById(R.id.alamat_kontak13);
        senderName = findViewById(R.id.nama13);
        vehicle = findViewById(R.id.kendaraan13);
        vehiclePlate = findViewById(R.id.nopol13);
        driverName = findViewById(R.id.driver13);



        recipient = findViewById(R.id.kepada13);
        paragraph1 = findViewById(R.id.paragraph13);




        itemName1 = findViewById(R.id.nama_item113);
        itemName2 = findViewById(R.id.nama_item213);
        itemName3 = findViewById(R.id.nama_item313);
        itemName4 = findViewById(R.id.nama_item413);
        itemName5 = findViewById(R.id.nama_item513);
        itemName6 = findViewById(R.id.nama_item613);
        itemName7 = findViewById(R.id.nama_item713);
        itemName8 = findViewById(R.id.nama_item813);
        itemName9 = findViewById(R.id.nama_item913);
        itemName10 = findViewById(R.id.nama_item1013);
        itemName11 = findViewById(R.id.nama_item1113);
        itemName12 = findViewById(R.id.nama_item1213);
        itemName13 = findViewById(R.id.nama_item1313);
        itemName14 = findViewById(R.id.nama_item1413);
        itemName15 = findViewById(R.id.nama_item1513);


        quantity1 = findViewById(R.id.jumlah_item113);
        quantity2 = findViewById(R.id.jumlah_item213);
        quantity3 = findViewById(R.id.jumlah_item313);
        quantity4 = findViewById(R.id.jumlah_item413);
        quantity5 = findViewById(R.id.jumlah_item513);
        quantity6 = findViewById(R.id.jumlah_item613);
        quantity7 = findViewById(R.id.jumlah_item713);
        quantity8 = findViewById(R.id.jumlah_item813);
        quantity9 = findViewById(R.id.jumlah_item913);
        quantity10 = findViewById(R.id.jumlah_item1013);
        quantity11 = findViewById(R.id.jumlah_item1113);
        quantity12 = findViewById(R.id.jumlah_item1213);
        quantity13 = findViewById(R.id.jumlah_item1313);
        quantity14 = findViewById(R.id.jumlah_item1413);
        quantity15 = findViewById(R.id.jumlah_item1513);


        unit1 = findViewById(R.id.satuan_item_zero1);
        unit2 = findViewById(R.id.satuan_item_zerotwo1);
        unit3 = findViewById(R.id.satuan_item_zerothree1);
        unit4 = findViewById(R.id.satuan_item_zerofour1);
        unit5 = findViewById(R.id.satuan_item_zerofive1);
        unit6 = findViewById(R.id.satuan_item_zerosix1);
        unit7 = findViewById(R.id.satuan_item_zeroseven1);
        unit8 = findViewById(R.id.satuan_item_zeroeight1);
        unit9 = findViewById(R.id.satuan_item_zeronine1);
        unit10 = findViewById(R.id.satuan_item_1e);
        unit11 = findViewById(R.id.satuan_item_2a);
        unit12 = findViewById(R.id.satuan_item_3b);
        unit13 = findViewById(R.id.satuan_item_4c);
        unit14 = findViewById(R.id.satuan_item_5d);
        unit15 = findViewById(R.id.satuan_item_6e);




        // The same view is used for display here and as the export's signature source, so
        // replacing its image changes what the next PDF contains.
        photoView = findViewById(R.id.ttd13);

        // A TextView serves as the export button. The listener runs on the main thread, so the
        // whole PDF is built while the UI waits.
        TextView buatPdf = findViewById(R.id.lihat_pdf_result13);
        // A FileNotFoundException from the export is caught here and reported with a short
        // message.
        buatPdf.setOnClickListener(v -> {
            try {
                exportPdf();
            } catch (FileNotFoundException e) {
                // Tangani pengecualian di sini jika diperlukan
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
            }
        });

        // With no extras, every view keeps its layout text and photoView keeps its layout image,
        // and an export prints exactly those.
        Bundle dataDariDalviLixForm = getIntent().getExtras();
        if (dataDariDalviLixForm != null) {
            // Each extra key maps to one view. Bundle.getString returns null for a key that was
            // never put.
            period.setText(dataDariDalviLixForm.getString("periode"));
            companyName.setText(dataDariDalviLixForm.getString("perusahaan"));
            businessField.setText(dataDariDalviLixForm.getString("bidang_usaha"));
            contactAddress.setText(dataDariDalviLixForm.getString("alamat_kontak"));
            senderName.setText(dataDariDalviLixForm.getString("nama"));
            paragraph1.setText(dataDariDalviLixForm.getString("paragraf"));
            paragraph2.setText(dataDariDalviLixForm.getString("paragraf22"));


            recipient.setText(dataDariDalviLixForm.getString("kepada"));
            vehicle.setText(dataDariDalviLixForm.getString("kendaraan"));
            vehiclePlate.setText(dataDariDalviLixForm.getString("nopol"));
            driverName.setText(dataDariDalviLixForm.getString("driver"));
            // Item keys are numbered 1 to 15 with no layout suffix. Row 7, for example, reads
            // "nama_item7", "jumlah_item7" and "satuan_item_7"; the unit keys carry an extra
            // underscore before the number.
            itemName1.setText(dataDariDalviLixForm.getString("nama_item1"));
            itemName2.setText(dataDariDalviLixForm.getString("nama_item2"));
            itemName3.setText(dataDariDalviLixForm.getString("nama_item3"));
            itemName4.setText(dataDariDalviLixForm.getString("nama_item4"));
            itemName5.setText(dataDariDalviLixForm.getString("nama_item5"));
            itemName6.setText(dataDariDalviLixForm.getString("nama_item6"));
            itemName7.setText(dataDariDalviLixForm.getString("nama_item7"));
            itemName8.setText(dataDariDalviLixForm.getString("nama_item8"));
            itemName9.setText(dataDariDalviLixForm.getString("nama_item9"));
            itemName10.setText(dataDariDalviLixForm.getString("nama_item10"));
            itemName11.setText(dataDariDalviLixForm.getString("nama_item11"));
            itemName12.setText(dataDariDalviLixForm.getString("nama_item12"));
            itemName13.setText(dataDariDalviLixForm.getString("nama_item13"));
            itemName14.setText(dataDariDalviLixForm.getString("nama_item14"));
            itemName15.setText(dataDariDalviLixForm.getString("nama_item15"));

            quantity1.setText(dataDariDalviLixForm.getString("jumlah_item1"));
            quantity2.setText(dataDariDalviLixForm.getString("jumlah_item2"));
            quantity3.setText(dataDariDalviLixForm.getString("jumlah_item3"));
            quantity4.setText(dataDariDalviLixForm.getString("jumlah_item4"));
            quantity5.setText(dataDariDalviLixForm.getString("jumlah_item5"));
            quantity6.setText(dataDariDalviLixForm.getString("jumlah_item6"));
            quantity7.setText(dataDariDalviLixForm.getString("jumlah_item7"));
            quantity8.setText(dataDariDalviLixForm.getString("jumlah_item8"));
            quantity9.setText(dataDariDalviLixForm.getString("jumlah_item9"));
            quantity10.setText(dataDariDalviLixForm.getString("jumlah_item10"));
            quantity11.setText(dataDariDalviLixForm.getString("jumlah_item11"));
            quantity12.setText(dataDariDalviLixForm.getString("jumlah_item12"));
            quantity13.setText(dataDariDalviLixForm.getString("jumlah_item13"));
            quantity14.setText(dataDariDalviLixForm.getString("jumlah_item14"));
            quantity15.setText(dataDariDalviLixForm.getString("jumlah_item15"));

            unit1.setText(dataDariDalviLixForm.getString("satuan_item_1"));
            unit2.setText(dataDariDalviLixForm.getString("satuan_item_2"));
            unit3.setText(dataDariDalviLixForm.getString("satuan_item_3"));
            unit4.setText(dataDariDalviLixForm.getString("satuan_item_4"));
            unit5.setText(dataDariDalviLixForm.getString("satuan_item_5"));
            unit6.setText(dataDariDalviLixForm.getString("satuan_item_6"));
            unit7.setText(dataDariDalviLixForm.getString("satuan_item_7"));
            unit8.setText(dataDariDalviLixForm.getString("satuan_item_8"));
            unit9.setText(dataDariDalviLixForm.getString("satuan_item_9"));
            unit10.setText(dataDariDalviLixForm.getString("satuan_item_10"));
            unit11.setText(dataDariDalviLixForm.getString("satuan_item_11"));
            unit12.setText(dataDariDalviLixForm.getString("satuan_item_12"));
            unit13.setText(dataDariDalviLixForm.getString("satuan_item_13"));
            unit14.setText(dataDariDalviLixForm.getString("satuan_item_14"));
            unit15.setText(dataDariDalviLixForm.getString("satuan_item_15"));


            // Dapatkan bitmap gambar dari Intent
            Bitmap photoBitmap = BitmapFactory.decodeFile(getIntent().getExtras().getString("imagebitmap"));
            // "imagebitmap" carries a file path, and decodeFile reads the image from disk. If the
            // file cannot be decoded, decodeFile returns null, photoView ends up with no bitmap,
            // and a later export stops at the signature check.
            photoView.setImageBitmap(photoBitmap);
        }

        // Making this toolbar the support action bar is what puts the onCreateOptionsMenu items in
        // it. getSupportActionBar returns the bar only after setSupportActionBar has run, so the
        // title calls must come after it.
        Toolbar toolbar = findViewById(R.id.home_pdf13);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        // The subtitle shows the same save_folder_name resource that names the parent of the
        // output folder.
        getSupportActionBar().setSubtitle(getString(R.string.save_folder_name));
    }

    // Metode yang akan dipanggil setelah pengguna memberikan atau menolak izin
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Two request codes meet here: 1 from onCreate and 1232 from the retry below. Trace:
        // onCreate asks with 1. If that is refused, the code-1 answer falls to the else branch,
        // finds the permission still missing and asks again with 1232. If that is refused too,
        // nothing further happens. When the permission is held under either code, outputDirectory
        // is set and created.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1232) {
            // Izin diberikan
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Izin telah diberikan
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From Android 11 (R) on, the folder is placed under the public Downloads
                    // directory. The folder name must match getOutputFolder and showSuccessDialog
                    // character for character, including the double space in "Surat jalan 15
                    // item".
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.save_folder_name) + "/Surat jalan 15  item");
                    if (!outputDirectory.exists()) {
                        // mkdirs also creates the save_folder_name parent when it is missing. Its
                        // boolean result is not checked, so a failed creation goes unnoticed here.
                        outputDirectory.mkdirs();
                    }
                }else {
                    // Izin sudah diberikan, dapatkan direktori output
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.save_folder_name) + "/Surat jalan 15  item");
                    // Below Android 11 the path sits under the external storage root rather than
                    // Downloads. On those versions outputDirectory and getOutputFolder therefore
                    // name different places.
                    if (!outputDirectory.exists()) {
                        outputDirectory.mkdirs();
                    }
                }


            }
        } else {
            // Kode permintaan lain: minta izin jika belum diberikan
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The retry uses 1232, so its answer takes the first branch and cannot lead to yet
                // another request.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
                // Izin sudah diberikan
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Same folder construction as in the code-1232 branch. This method builds the
                    // path four times, and any change must be made in all of them and in the other
                    // methods that repeat it.
                    outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.save_folder_name) + "/Surat jalan 15  item");
                    if (!outputDirectory.exists()) {
                        outputDirectory.mkdirs();
                    }
                }else {
                    // Izin sudah diberikan, dapatkan direktori output
                    outputDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.save_folder_name) + "/Surat jalan 15  item");
                    if (!outputDirectory.exists()) {
                        outputDirectory.mkdirs();
                    }

                }
            }

        }
    }



    /** ActionBar Menu */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu XML resource.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.drawer_view, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /** ActionBar Menu Item Select Listener */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only create_pdf is handled. The method returns true even when the export fails or stops
        // for a missing signature, so the click is reported as consumed in every case.
        if (item.getItemId() == R.id.create_pdf) {
            try {
                exportPdf();
            } catch (FileNotFoundException e) {
                // The menu path and the button path in onCreate both report the failure with a
                // short message.
                e.printStackTrace();
                Toast.makeText(this, "Gagal membuat PDF", Toast.LENGTH_LONG).show();
            }
            return true;
        }

        // Every other item goes to the superclass unchanged.
        return super.onOptionsItemSelected(item);

    }



    /**
     * Builds the blank cell used throughout exportPdf, both as an empty spacer row and as a holder
     * that callers fill with a paragraph. Because it is static and takes no arguments, it reads no
     * activity state, and each call returns a new cell.
     */
    public static Cell newBlankElement() {
        Cell cell = new Cell(1, 1);
        cell.add(new Paragraph(""));
        // Properti 9 dikosongkan (sel tanpa border)
        cell.setProperty(9, null);

        return cell;
    }



    // Metode untuk mendapatkan folder penyimpanan PDF
    public final File getOutputFolder() {
        // Resolves under the public Downloads folder on every Android version, unlike
        // outputDirectory. The two-argument File constructor joins parent and child with a
        // separator, giving Downloads/<save_folder_name>/Surat jalan 15  item.
        File outputFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.save_folder_name), "Surat jalan 15  item");
            // The path is returned even if mkdirs fails. PdfWriter then throws
            // FileNotFoundException when opening the file, and both export callers catch it and
            // show "Gagal membuat PDF".
            if (!outputFolder.exists()){
                outputFolder.mkdirs();
            }
            return outputFolder;
    }

    // Metode untuk menampilkan notifikasi
    public final void showSuccessDialog() {
        // Two-button dialog. "Lihat" tries to open the output folder in another app, and "OK" only
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(DalviLixHasil15.this);
        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.drawable.done_420px);
        // The location in this message is fixed text, not derived from getOutputFolder, so a
        // change to the folder path has to be repeated here by hand.
        String message = "Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 15  item" +
                        "\n\nNOTE:" +
                        "\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" +
                        "\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan";
        builder.setMessage(message);
               builder.setPositiveButton("Lihat", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both branches build the same Downloads path, so the version check does
                        // not change which folder is requested.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Uri.parse on a bare path gives a URI with no scheme. The
                            // "resource/folder" type matches only apps that declare it.
                            Uri selectedUri = Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                    + "/" + getString(R.string.save_folder_name) + "/Surat jalan 15  item");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(selectedUri, "resource/folder");
                            // resolveActivityInfo returns null when no installed app accepts the
                            // intent. The tap then does nothing, which avoids the
                            // ActivityNotFoundException that startActivity would throw.
                            if (intent.resolveActivityInfo(getPackageManager(), 0) != null) {
                                startActivity(intent);
                            } else {
                                // if you reach this place, it means there is no any file
                                // explorer app installed on your device
                            }
                        } else {
                            // On older versions the path is the same Downloads folder that the
                            // export writes to.
                            Uri path = Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.save_folder_name) + "/Surat jalan 15  item");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(path, "resource/folder");
                            if (intent.resolveActivityInfo(getPackageManager(), 0) != null) {
                                startActivity(intent);
                            } else {
                                // if you reach this place, it means there is no any file
                                // explorer app installed on your device
                            }

                        }

                    }
                });
               // AlertDialog buttons close the dialog by default, so "Lihat" also closes it; the
               // explicit dismiss here just makes that plain for "OK".
               builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // create builds the dialog from the builder, and show must run on the main thread, which
        // holds when called from this activity's UI callbacks.
        builder.create().show();
    }


    /**
     * Builds and writes the whole PDF synchronously, then shows a progress dialog. Every value
     * comes from the views' current text, not from the intent extras, so changes to the views
     * after onCreate appear in the output. A FileNotFoundException from opening the file reaches
     * the caller; any other exception also propagates, after the finally block has removed the
     * partial file.
     */
    public final void exportPdf() throws FileNotFoundException {


        // The name embeds System.currentTimeMillis(), so exports in different milliseconds never
        // overwrite each other. For example, a reading of 123456 gives
        // surat_jalan_15_item_123456.pdf inside the folder from getOutputFolder.
        File pdfFile = new File(getOutputFolder(), String.format("surat_jalan_15_item_%d.pdf", System.currentTimeMillis()));
        // The writer opens the file at once, so the file exists on disk from here on. That is why
        // the finally block deletes it when the export does not reach the end.
        PdfWriter writer = new PdfWriter(pdfFile);
        // Set to true only after document.close succeeds. The finally block uses it to tell a
        // finished file from an abandoned one.
        boolean written = false;
        try {
        // Document wraps pdfDocument, and closing the Document at the end also closes the
        // PdfDocument and its writer, so only one close is needed on the success path.
        PdfDocument pdfDocument = new PdfDocument(writer);
        Document document = new Document(pdfDocument);

        new DeviceRgb(0, 0, 0);
        // Fill colour for the header cells of the item and vehicle tables, paired with white
        // header text.
        DeviceRgb orangeGreen = new DeviceRgb(255, 112, 67);
        // Passed with every row label and data cell of the item and vehicle tables.
        DeviceRgb white = new DeviceRgb(255, 255, 255);


        // -------------------------------------- Membuat Table konten utama -----------------------------------//
        Table mainTable = new Table(new float[]{600});

        // Membuat Garis pemisah
        SolidLine lineOne = new SolidLine(4.5f);
        // One colour for all text and separator lines. Changing baseColor recolours the title
        // block, body text and separators together.
        DeviceRgb baseColor = ColorConstants.BLACK;
        lineOne.setColor(baseColor);
        LineSeparator separatorOne = new LineSeparator(lineOne);
        // Each later line comes from WorkUtils.buildLayerBounds, which is given the separator
        // built just before it. The three separators must therefore be made in this order.
        SolidLine lineTwo = WorkUtils.buildLayerBounds(100.0f, separatorOne, 5.0f, 1.5f);
        lineTwo.setColor(baseColor);
        LineSeparator separatorTwo = new LineSeparator(lineTwo);
        SolidLine lineThree = WorkUtils.buildLayerBounds(100.0f, separatorTwo, 2.0f, 1.0f);
        lineThree.setColor(baseColor);
        LineSeparator separatorThree = new LineSeparator(lineThree);
        // separatorThree is prepared here but only passed on later, together with the Note table,
        // so it appears after the item list.
        UiHelper.applyWeightAndScale(100.0f, separatorThree, 5.0f);
        // ------------- End of Membuat Garis Pemisah ------------------------ //

        // Membuat Judul Form PDF
        Cell judulForm = newBlankElement();
        // Company name is the largest text in the file, 20 pt bold and centred. It goes into
        // mainTable, which is handed to buildPipeline below rather than added to the document
        // directly.
        Paragraph hasilCompanyName = new Paragraph(companyName.getText().toString());
        hasilCompanyName.setTextAlignment(CENTER);
        hasilCompanyName.setFontSize(20f);
        hasilCompanyName.setFontColor(baseColor);
        hasilCompanyName.setBold();
        judulForm.add(hasilCompanyName);
        mainTable.addCell(judulForm);
        // End of judul form if

        // Membuat hasil kolom cell bidang usaha
        Cell hasilBidangUsaha = newBlankElement();
        Paragraph hasilbidang_usaha = new Paragraph(businessField.getText().toString());
        // WorkUtils.applyProperties receives alignment, size and colour. The business field and
        // address lines use 15 pt, smaller than the 20 pt name above them.
        WorkUtils.applyProperties(hasilbidang_usaha, CENTER, 15f, baseColor);
        hasilBidangUsaha.add(hasilbidang_usaha);
        mainTable.addCell(hasilBidangUsaha);


        // Membuat hasil kolom cell alamat kontak
        Cell hasilcontactAddress = newBlankElement();
        Paragraph hasilalamat_kontak = new Paragraph(contactAddress.getText().toString());
        WorkUtils.applyProperties(hasilalamat_kontak, CENTER, 15f, baseColor);
        hasilcontactAddress.add(hasilalamat_kontak);
        mainTable.addCell(hasilcontactAddress);

        // End of kolom cell alamat kontak


        // ---------------------------- Membuat Judul Surat Jalan, Nomor dan Tanggal PDF --------------------//
        // Establish the column settings for the tables
        float[] columnWidth = {600}; // Setting the table size
        // A one-column table 600 wide, the same width as mainTable, holding the title, the number
        // and a closing blank row.
        Table informationTable = new Table(columnWidth);

        // Membuat table cell judul
        Cell titleCell = newBlankElement();
        // Title Text
        Paragraph title = new Paragraph("SURAT JALAN");
        title.setBorder(Border.NO_BORDER);
        title.setTextAlignment(CENTER);
        title.setFontSize(12f);
        title.setFontColor(baseColor);
        title.setBold();
        // End of Title Text
        titleCell.add(title);
        informationTable.addCell(titleCell);
        // Selesai membuat judul Surat jalan

        // -----------------Membuat Nomor --------------------------- //
        Cell nomorDalviLix = newBlankElement();
        // The document number comes from a second currentTimeMillis call. It can therefore differ
        // from the number in the file name by the time spent between the two calls.
        String numberFormatZeroLeading = String.format("Nomor:%d", System.currentTimeMillis());
        Paragraph numberPdf = new Paragraph(numberFormatZeroLeading);
        numberPdf.setTextAlignment(CENTER);
        nomorDalviLix.add(numberPdf);
        informationTable.addCell(nomorDalviLix);
        // Selesai Membuat Nomor
        //--------------------------------------------------------------//

        //Select No Border On Table Cell
        Cell noBorderOnCell = newBlankElement();
        // A blank row closes the title block before the date row.
        informationTable.addCell(noBorderOnCell);
        // End of borderless cell
        // -----Selesai Membuat Judul Surat Jalan

        // -------------------Hasil Cell Hari Tanggal----------------------//
        Table dateTableCell = new Table(new float[]{400, 200});

        // Two columns of 400 + 200 = 600. The empty right-aligned cell on the left pushes the
        // creation date into the right-hand 200 column.
        Cell noCell = newBlankElement();
        Paragraph noDiBuat = UiHelper.createWithSize("", 12f);
        noDiBuat.setTextAlignment(RIGHT);
        noCell.add(noDiBuat);
        dateTableCell.addCell(noCell);

        // Built with new Cell instead of newBlankElement, so property 9 is not cleared on this
        // cell, unlike its neighbours.
        Cell dateCell = new Cell(1, 1);
        // The period text follows the "Di buat :" label. An empty period leaves only the label in
        // the cell.
        Paragraph diBuat = new Paragraph("Di buat :  " + period.getText().toString());
        WorkUtils.applyProperties(diBuat, CENTER, 12f, baseColor);
        dateCell.add(diBuat);
        dateTableCell.addCell(dateCell);

        // A third cell in a two-column table wraps to a new row, leaving that row's second column
        // empty and adding space below the date.
        noBorderOnCell = newBlankElement();
        dateTableCell.addCell(noBorderOnCell);
        // End of hasil hari tanggal Cell

        // -----------Hasil Cell Kepada ------------------//
        Table cellKepada = new Table(new float[]{600});

        // Blank rows above and below the recipient line give it vertical space in its one-column
        // table.
        noBorderOnCell = newBlankElement();
        cellKepada.addCell(noBorderOnCell);

        Cell kepadaCell = newBlankElement();
        // The recipient is left-aligned and bold, unlike the centred header lines above it.
        Paragraph hasilKepada = new Paragraph("Kepada :  " + recipient.getText().toString());
        hasilKepada.setTextAlignment(LEFT);
        hasilKepada.setFontSize(12f);
        hasilKepada.setBold();
        hasilKepada.setFontColor(baseColor);
        kepadaCell.add(hasilKepada);
        cellKepada.addCell(kepadaCell);

        noBorderOnCell = newBlankElement();
        cellKepada.addCell(noBorderOnCell);
        // --------End Of Hasil Kepada cell-----------------//

        // --------Hasil cell paragraf ---------------//
        Table paragrafCell = new Table(new float[]{600});

        noBorderOnCell = newBlankElement();
        paragrafCell.addCell(noBorderOnCell);

        Cell paragraf1 = newBlankElement();
        // Body paragraph at 15 pt, left-aligned. Long text wraps inside the 600 column, and blank
        // rows frame it above and below.
        Paragraph hasilParagraf1 = new Paragraph(this.paragraph1.getText().toString());
        WorkUtils.applyProperties(hasilParagraf1, LEFT, 15f, baseColor);
        paragraf1.add(hasilParagraf1);
        paragrafCell.addCell(paragraf1);

        noBorderOnCell = newBlankElement();
        paragrafCell.addCell(noBorderOnCell);



        //---------------------------------------------- Membuat Tabel Header -----------------------------------------//
        // Create table and set column width
        Table tableHeader = new Table(new float[]{40f, 380f, 90f, 90f});



        // The four-column item table has widths 40 + 380 + 90 + 90 = 600, matching the one-column
        // tables. iText fills cells left to right and wraps after every four, so one header row
        // plus fifteen item rows means sixty-four cells, added in exactly this order.
        Cell tableHeaderCell1 = new Cell(1, 1);
        Paragraph headerZero = new Paragraph("No.");
        DeviceRgb headerFontColor = ColorConstants.WHITE;
        headerZero.setFontColor(headerFontColor);
        tableHeaderCell1.add(headerZero);
        // The first header cell is styled inline. The other three header cells go through
        // WorkUtils.addStyledElement with the same text colour, background and alignment.
        tableHeaderCell1.setBackgroundColor(orangeGreen);
        tableHeaderCell1.setTextAlignment(CENTER);
        tableHeader.addCell(tableHeaderCell1);

        // Menyalin hasil
        Cell tableHeaderCell2 = new Cell(1, 1);
        WorkUtils.addStyledElement("Nama barang", headerFontColor, tableHeaderCell2, orangeGreen, CENTER);
        // From here each filled cell is passed to UiHelper.addAndCreate, and work continues on the
        // cell it returns. Each step hands a fresh cell to the next, so skipping or swapping a
        // step shifts every later cell by one column.
        Cell rowOneCellOne = UiHelper.addAndCreate(tableHeader, tableHeaderCell2, 1, 1);

        WorkUtils.addStyledElement("Jumlah", headerFontColor, rowOneCellOne, orangeGreen, CENTER);
        Cell rowOneCellTwo = UiHelper.addAndCreate(tableHeader, rowOneCellOne, 1, 1);

        WorkUtils.addStyledElement("Satuan", headerFontColor, rowOneCellTwo, orangeGreen, CENTER);
        Cell rowOneCellThree = UiHelper.addAndCreate(tableHeader, rowOneCellTwo, 1, 1);


        // Membuat kolom
        //--------------------------------- baris nama 1 ---------------------------------------//
        WorkUtils.addLabelElement("1", rowOneCellThree, white, CENTER);
        // Row 1: the number label fills column 1 through addLabelElement, then name, quantity and
        // unit fill columns 2 to 4 from itemName1, quantity1 and unit1.
        Cell rowOneCellOneI = UiHelper.addAndCreate(tableHeader, rowOneCellThree, 1, 1);

        // configureNoMeasure receives a paragraph of the view's current text. An empty view still
        // produces a cell, so the row keeps its four columns.
        UiHelper.configureNoMeasure(rowOneCellOneI, new Paragraph(itemName1.getText().toString()), white, CENTER);
        Cell rowOneCellThreeI = UiHelper.addAndCreate(tableHeader, rowOneCellOneI, 1, 1);

        UiHelper.configureNoMeasure(rowOneCellThreeI, new Paragraph(quantity1.getText().toString()), white, CENTER);
        Cell rowOneCellFiveI = UiHelper.addAndCreate(tableHeader, rowOneCellThreeI, 1, 1);

        UiHelper.configureNoMeasure(rowOneCellFiveI, new Paragraph(unit1.getText().toString()), white, CENTER);
        Cell rowOneCellSevenI = UiHelper.addAndCreate(tableHeader, rowOneCellFiveI, 1, 1);

        //--------------------------------- Selesai baris item 1 --------------------------------------//
        //--------------------------------- baris nama item 2 ---------------------------------------//
        WorkUtils.addLabelElement("2", rowOneCellSevenI, white, CENTER);
        // Rows 2 to 15 repeat row 1 exactly, changing only the label and the three views read.
        // Every row is printed, even when all three of its views are empty.
        Cell rowTwoCellTwo = UiHelper.addAndCreate(tableHeader, rowOneCellSevenI, 1, 1);

        UiHelper.configureNoMeasure(rowTwoCellTwo, new Paragraph(itemName2.getText().toString()), white, CENTER);
        Cell rowTwoCellThree = UiHelper.addAndCreate(tableHeader, rowTwoCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowTwoCellThree, new Paragraph(quantity2.getText().toString()), white, CENTER);
        Cell rowTwoCellFour = UiHelper.addAndCreate(tableHeader, rowTwoCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowTwoCellFour, new Paragraph(unit2.getText().toString()), white, CENTER);
        Cell rowTwoCellFive = UiHelper.addAndCreate(tableHeader, rowTwoCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 2 ------------------------//

        //--------------------------------- baris nama item 3 ------------------------//
        WorkUtils.addLabelElement("3", rowTwoCellFive, white, CENTER);
        Cell rowThreeCellTwo = UiHelper.addAndCreate(tableHeader, rowTwoCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowThreeCellTwo, new Paragraph(itemName3.getText().toString()), white, CENTER);
        Cell rowThreeCellThree = UiHelper.addAndCreate(tableHeader, rowThreeCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowThreeCellThree, new Paragraph(quantity3.getText().toString()), white, CENTER);
        Cell rowThreeCellFour = UiHelper.addAndCreate(tableHeader, rowThreeCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowThreeCellFour, new Paragraph(unit3.getText().toString()), white, CENTER);
        Cell rowThreeCellFive = UiHelper.addAndCreate(tableHeader, rowThreeCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 3 ------------------------//

        //--------------------------------- baris nama item 4 ------------------------//
        WorkUtils.addLabelElement("4", rowThreeCellFive, white, CENTER);
        Cell rowFourCellTwo = UiHelper.addAndCreate(tableHeader, rowThreeCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowFourCellTwo, new Paragraph(itemName4.getText().toString()), white, CENTER);
        Cell rowFourCellThree = UiHelper.addAndCreate(tableHeader, rowFourCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowFourCellThree, new Paragraph(quantity4.getText().toString()), white, CENTER);
        Cell rowFourCellFour = UiHelper.addAndCreate(tableHeader, rowFourCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowFourCellFour, new Paragraph(unit4.getText().toString()), white, CENTER);
        Cell rowFourCellFive = UiHelper.addAndCreate(tableHeader, rowFourCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 4 ------------------------//

        //--------------------------------- baris nama item 5 ------------------------//
        WorkUtils.addLabelElement("5", rowFourCellFive, white, CENTER);
        Cell rowFiveCellTwo = UiHelper.addAndCreate(tableHeader, rowFourCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowFiveCellTwo, new Paragraph(itemName5.getText().toString()), white, CENTER);
        Cell rowFiveCellThree = UiHelper.addAndCreate(tableHeader, rowFiveCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowFiveCellThree, new Paragraph(quantity5.getText().toString()), white, CENTER);
        Cell rowFiveCellFour = UiHelper.addAndCreate(tableHeader, rowFiveCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowFiveCellFour, new Paragraph(unit5.getText().toString()), white, CENTER);
        Cell rowFiveCellFive = UiHelper.addAndCreate(tableHeader, rowFiveCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 5 ------------------------//

        //--------------------------------- baris nama item 6 ------------------------//
        WorkUtils.addLabelElement("6", rowFiveCellFive, white, CENTER);
        Cell rowSixCellTwo = UiHelper.addAndCreate(tableHeader, rowFiveCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowSixCellTwo, new Paragraph(itemName6.getText().toString()), white, CENTER);
        Cell rowSixCellThree = UiHelper.addAndCreate(tableHeader, rowSixCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowSixCellThree, new Paragraph(quantity6.getText().toString()), white, CENTER);
        Cell rowSixCellFour = UiHelper.addAndCreate(tableHeader, rowSixCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowSixCellFour, new Paragraph(unit6.getText().toString()), white, CENTER);
        Cell rowSixCellFive = UiHelper.addAndCreate(tableHeader, rowSixCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 6 ------------------------//

        //--------------------------------- baris nama item 7 ------------------------//
        WorkUtils.addLabelElement("7", rowSixCellFive, white, CENTER);
        Cell rowSevenCellTwo = UiHelper.addAndCreate(tableHeader, rowSixCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowSevenCellTwo, new Paragraph(itemName7.getText().toString()), white, CENTER);
        Cell rowSevenCellThree = UiHelper.addAndCreate(tableHeader, rowSevenCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowSevenCellThree, new Paragraph(quantity7.getText().toString()), white, CENTER);
        Cell rowSevenCellFour = UiHelper.addAndCreate(tableHeader, rowSevenCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowSevenCellFour, new Paragraph(unit7.getText().toString()), white, CENTER);
        Cell rowSevenCellFive = UiHelper.addAndCreate(tableHeader, rowSevenCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 7 ------------------------//

        //--------------------------------- baris nama item 8 ------------------------//
        WorkUtils.addLabelElement("8", rowSevenCellFive, white, CENTER);
        Cell rowEightCellTwo = UiHelper.addAndCreate(tableHeader, rowSevenCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowEightCellTwo, new Paragraph(itemName8.getText().toString()), white, CENTER);
        Cell rowEightCellThree = UiHelper.addAndCreate(tableHeader, rowEightCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowEightCellThree, new Paragraph(quantity8.getText().toString()), white, CENTER);
        Cell rowEightCellFour = UiHelper.addAndCreate(tableHeader, rowEightCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowEightCellFour, new Paragraph(unit8.getText().toString()), white, CENTER);
        Cell rowEightCellFive = UiHelper.addAndCreate(tableHeader, rowEightCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 8 ------------------------//

        //--------------------------------- baris nama item 9 ------------------------//
        WorkUtils.addLabelElement("9", rowEightCellFive, white, CENTER);
        Cell rowNineCellTwo = UiHelper.addAndCreate(tableHeader, rowEightCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowNineCellTwo, new Paragraph(itemName9.getText().toString()), white, CENTER);
        Cell rowNineCellThree = UiHelper.addAndCreate(tableHeader, rowNineCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowNineCellThree, new Paragraph(quantity9.getText().toString()), white, CENTER);
        Cell rowNineCellFour = UiHelper.addAndCreate(tableHeader, rowNineCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowNineCellFour, new Paragraph(unit9.getText().toString()), white, CENTER);
        Cell rowNineCellFive = UiHelper.addAndCreate(tableHeader, rowNineCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 9 ------------------------//

        //--------------------------------- baris nama item 10 ------------------------//
        WorkUtils.addLabelElement("10", rowNineCellFive, white, CENTER);
        Cell rowTenCellTwo = UiHelper.addAndCreate(tableHeader, rowNineCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowTenCellTwo, new Paragraph(itemName10.getText().toString()), white, CENTER);
        Cell rowTenCellThree = UiHelper.addAndCreate(tableHeader, rowTenCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowTenCellThree, new Paragraph(quantity10.getText().toString()), white, CENTER);
        Cell rowTenCellFour = UiHelper.addAndCreate(tableHeader, rowTenCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowTenCellFour, new Paragraph(unit10.getText().toString()), white, CENTER);
        Cell rowTenCellFive = UiHelper.addAndCreate(tableHeader, rowTenCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 10 ------------------------//

        //--------------------------------- baris nama item 11 ------------------------//
        WorkUtils.addLabelElement("11", rowTenCellFive, white, CENTER);
        // The row-11 variable names break the pattern of the others, but the flow is the same:
        // each cell is the one returned by the step before.
        Cell rowOneCellTenTwo = UiHelper.addAndCreate(tableHeader, rowTenCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowOneCellTenTwo, new Paragraph(itemName11.getText().toString()), white, CENTER);
        Cell rowOneCellTenThree = UiHelper.addAndCreate(tableHeader, rowOneCellTenTwo, 1, 1);

        UiHelper.configureNoMeasure(rowOneCellTenThree, new Paragraph(quantity11.getText().toString()), white, CENTER);
        Cell rowOneCellTenFour = UiHelper.addAndCreate(tableHeader, rowOneCellTenThree, 1, 1);

        UiHelper.configureNoMeasure(rowOneCellTenFour, new Paragraph(unit11.getText().toString()), white, CENTER);
        Cell rowOneCellTenFive = UiHelper.addAndCreate(tableHeader, rowOneCellTenFour, 1, 1);
        //--------------------------------- Selesai baris nama item 11 ------------------------//

        //--------------------------------- baris nama item 12 ------------------------//
        WorkUtils.addLabelElement("12", rowOneCellTenFive, white, CENTER);
        Cell rowTwelveCellTwo = UiHelper.addAndCreate(tableHeader, rowOneCellTenFive, 1, 1);

        UiHelper.configureNoMeasure(rowTwelveCellTwo, new Paragraph(itemName12.getText().toString()), white, CENTER);
        Cell rowTwelveCellThree = UiHelper.addAndCreate(tableHeader, rowTwelveCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowTwelveCellThree, new Paragraph(quantity12.getText().toString()), white, CENTER);
        Cell rowTwelveCellFour = UiHelper.addAndCreate(tableHeader, rowTwelveCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowTwelveCellFour, new Paragraph(unit12.getText().toString()), white, CENTER);
        Cell rowTwelveCellFive = UiHelper.addAndCreate(tableHeader, rowTwelveCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 12 ------------------------//

        //--------------------------------- baris nama item 13 ------------------------//
        WorkUtils.addLabelElement("13", rowTwelveCellFive, white, CENTER);
        Cell rowThirteenCellTwo = UiHelper.addAndCreate(tableHeader, rowTwelveCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowThirteenCellTwo, new Paragraph(itemName13.getText().toString()), white, CENTER);
        Cell rowThirteenCellThree = UiHelper.addAndCreate(tableHeader, rowThirteenCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowThirteenCellThree, new Paragraph(quantity13.getText().toString()), white, CENTER);
        Cell rowThirteenCellFour = UiHelper.addAndCreate(tableHeader, rowThirteenCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowThirteenCellFour, new Paragraph(unit13.getText().toString()), white, CENTER);
        Cell rowThirteenCellFive = UiHelper.addAndCreate(tableHeader, rowThirteenCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 13 ------------------------//

        //--------------------------------- baris nama item 14 ------------------------//
        WorkUtils.addLabelElement("14", rowThirteenCellFive, white, CENTER);
        Cell rowFourteenCellTwo = UiHelper.addAndCreate(tableHeader, rowThirteenCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowFourteenCellTwo, new Paragraph(itemName14.getText().toString()), white, CENTER);
        Cell rowFourteenCellThree = UiHelper.addAndCreate(tableHeader, rowFourteenCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowFourteenCellThree, new Paragraph(quantity14.getText().toString()), white, CENTER);
        Cell rowFourteenCellFour = UiHelper.addAndCreate(tableHeader, rowFourteenCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowFourteenCellFour, new Paragraph(unit14.getText().toString()), white, CENTER);
        Cell rowFourteenCellFive = UiHelper.addAndCreate(tableHeader, rowFourteenCellFour, 1, 1);
        //--------------------------------- Selesai baris nama item 14 ------------------------//

        //--------------------------------- baris nama item 15 ------------------------//
        WorkUtils.addLabelElement("15", rowFourteenCellFive, white, CENTER);
        Cell rowFifteenCellTwo = UiHelper.addAndCreate(tableHeader, rowFourteenCellFive, 1, 1);

        UiHelper.configureNoMeasure(rowFifteenCellTwo, new Paragraph(itemName15.getText().toString()), white, CENTER);
        Cell rowFifteenCellThree = UiHelper.addAndCreate(tableHeader, rowFifteenCellTwo, 1, 1);

        UiHelper.configureNoMeasure(rowFifteenCellThree, new Paragraph(quantity15.getText().toString()), white, CENTER);
        Cell rowFifteenCellFour = UiHelper.addAndCreate(tableHeader, rowFifteenCellThree, 1, 1);

        UiHelper.configureNoMeasure(rowFifteenCellFour, new Paragraph(unit15.getText().toString()), white, CENTER);
        // The cell returned after the last unit is never filled as part of the item table. It is
        // reused below as the "Note:" heading.
        Cell rowFifteenCellFive = UiHelper.addAndCreate(tableHeader, rowFifteenCellFour, 1, 1);

        //--------------------------------- Selesai baris nama item 15 ------------------------//



        // ------------------------------------- Membuat table note ------------------------------------//
        // Create tableNote and set the column width
        Table tableNote = new Table(new float[]{600});

        // Sel baru dari tabel header dipakai untuk judul Note
        rowFifteenCellFive.add(new Paragraph("Note:"));
        // The border is removed so the heading sits bare in the Note table, like the note text
        // below it.
        rowFifteenCellFive.setBorder(Border.NO_BORDER);
        tableNote.addCell(rowFifteenCellFive);

        // Make cellNoteTwo
        Cell cellNoteTwo = new Cell(1, 1);
        // paragraph2 text goes under the heading, bold and italic, in a borderless cell.
        cellNoteTwo.add(new Paragraph(this.paragraph2.getText().toString()));
        cellNoteTwo.setBold();
        cellNoteTwo.setItalic();
        cellNoteTwo.setBorder(Border.NO_BORDER);
        tableNote.addCell(cellNoteTwo);

        // A blank row after the note separates it from what follows.
        tableNote.addCell(newBlankElement());
        // End of Membuat tableNote


        // Spacing
        Table tableSpacingTwo = new Table(new float[]{40f, 380f, 90f, 90f});
        // End of Spacing


        // ----------------------- Membuat Table Pengiriman ------------------ //
        Table tablePengiriman = new Table(new float[]{600});
        // A borderless "PENGIRIMAN:" heading placed above the vehicle table.
        Cell cellPengiriman = new Cell(1, 1);
        cellPengiriman.add(new Paragraph("PENGIRIMAN:"));
        cellPengiriman.setBorder(Border.NO_BORDER);
        tablePengiriman.addCell(cellPengiriman);
        // End of cell pengiriman

        // Membuat table Kendaraan Pengiriman
        Table tableKendaraan = new Table(new float[]{100, 100, 100});
        // Three columns of 100 each: a header row of Kendaraan, No. Polisi and Driver, then one
        // data row, chained through addAndCreate like the item table.
        Cell cellKendaraanPengiriman = new Cell(1, 1);
        WorkUtils.addStyledElement("Kendaraan", headerFontColor, cellKendaraanPengiriman, orangeGreen, CENTER);
        Cell tablePengirimanCellOneRow = UiHelper.addAndCreate(tableKendaraan, cellKendaraanPengiriman, 1, 1);

        WorkUtils.addStyledElement("No. Polisi", headerFontColor, tablePengirimanCellOneRow, orangeGreen, CENTER);
        Cell tablePengirimanCellTwoRow = UiHelper.addAndCreate(tableKendaraan, tablePengirimanCellOneRow, 1, 1);

        WorkUtils.addStyledElement("Driver", headerFontColor, tablePengirimanCellTwoRow, orangeGreen, CENTER);
        Cell tablePengirimanCellThreeRow = UiHelper.addAndCreate(tableKendaraan, tablePengirimanCellTwoRow, 1, 1);

        // Cell hasil Kendaran, nomor polisi dan driver
        UiHelper.configureNoMeasure(tablePengirimanCellThreeRow, new Paragraph(this.vehicle.getText().toString()), white, CENTER);
        Cell tablePengirimanCellPlatRow = UiHelper.addAndCreate(tableKendaraan, tablePengirimanCellThreeRow, 1, 1);

        // The plate cell goes through configureRequest while its neighbours use
        // configureNoMeasure; both calls take the same argument list.
        UiHelper.configureRequest(tablePengirimanCellPlatRow, new Paragraph(this.vehiclePlate.getText().toString()), white, CENTER);
        Cell tablePengirimanCellDriverRow = UiHelper.addAndCreate(tableKendaraan, tablePengirimanCellPlatRow, 1, 1);

        UiHelper.configureNoMeasure(tablePengirimanCellDriverRow, new Paragraph(this.driverName.getText().toString()), white, CENTER);
        // The driver cell is added with addCell rather than addAndCreate because no cell follows
        // it in this table.
        tableKendaraan.addCell(tablePengirimanCellDriverRow);
        // End of making cell pengiriman


        // Membuat table Pengambilan Barang
        Table tablePenerimaan = new Table(new float[]{300, 200});
        // Make empty cell Pengambilan
        Cell takeItemCell = newBlankElement();
        // In a 300 + 200 table, the empty left cell moves "Bag.Administrasi," into the right
        // column.
        WorkUtils.addTextElement("", 12f, CENTER, takeItemCell); // Text isi barang
        tablePenerimaan.addCell(takeItemCell);
        // End of cell Pengambilan barang

        // Membuat cell checked by
        Cell checkedByCell = newBlankElement();
        WorkUtils.addTextElement("Bag.Administrasi,", 12f,CENTER, checkedByCell);
        tablePenerimaan.addCell(checkedByCell);
        // End of checked by cell

        // Make tabel cell final
        noBorderOnCell = newBlankElement();
        // A third cell opens a second row, as in the date table, adding space before the
        // signature.
        tablePenerimaan.addCell(noBorderOnCell);
        // End of table penerimaan cell


        // Membuat cell Pengirim
        Table pengirimTable = new Table(new float[]{300, 200});
        new Table(new float[]{300, 200});

        // Same layout as tablePenerimaan: an empty left cell places the sender name in the right
        // 200 column, directly below the signature image.
        Cell tablePengirimCell = newBlankElement();
        WorkUtils.addTextElement("", 12f, CENTER, tablePengirimCell);
        pengirimTable.addCell(tablePengirimCell);
        // End of cell Pengirim

        // Membuat table kedua
        Cell logistikCell = newBlankElement();
        Paragraph nameLogistic = new Paragraph(this.senderName.getText().toString());
        WorkUtils.applyProperties(nameLogistic, CENTER, 12f, baseColor);
        logistikCell.add(nameLogistic);
        pengirimTable.addCell(logistikCell);
        // End of table kedua

        // Membuat jarak table Pengirim
        noBorderOnCell = newBlankElement();
        pengirimTable.addCell(noBorderOnCell);
        // End of Membuat jarak table pengirim

        // ---------------Membuat gambar ttd ------------------//
        Drawable drawable = photoView.getDrawable();
        // Requires photoView to hold a BitmapDrawable. That is the case after onCreate with an
        // "imagebitmap" extra, or after a picked image loads. If no image was ever set, the
        // export stops with a message and the unfinished file is removed.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            Toast.makeText(this, "Gambar tanda tangan belum dipilih", Toast.LENGTH_LONG).show();
            // This return skips everything after the finally block, so no progress dialog appears
            // and the written flag stays false.
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compressed as PNG. Android ignores the quality value for PNG, so the 100 makes no
        // difference and the signature is stored without loss.
        byte[] byteArray = UiHelper.compressToBytes(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
        // buildPipeline receives the image bytes plus the document, mainTable and the first two
        // separators. In this method those three objects reach the PDF only through this call, and
        // the Image it returns is added after the delivery tables.
        Image imageTTD = UiHelper.buildPipeline(byteArray, document, mainTable, separatorOne, separatorTwo);

        // Membuat hasil semua inputan
        document.add(new Paragraph("\n"));
        document.add(informationTable);
        document.add(dateTableCell);
        document.add(cellKepada);
        document.add(new Paragraph("\n"));
        document.add(paragrafCell);
        document.add(tableSpacingTwo);
        document.add(tableHeader);
        // addStringElements gets the Note table and separatorThree between two line breaks.
        // addAllFields then takes the delivery heading, the vehicle table, a line break and the
        // receiving table.
        WorkUtils.addStringElements("\n", document, tableNote, separatorThree, "\n");
        UiHelper.addAllFields(document, tablePengiriman, tableKendaraan, "\n",  tablePenerimaan);
        document.add(imageTTD);
        document.add(pengirimTable);
        // close finishes the layout and writes the file. Until it returns, the file on disk is
        // incomplete.
        document.close();
        written = true;
        } finally {
            // Runs when an exception is thrown or when the missing-signature return leaves the try
            // early. The writer is closed quietly so an error of its own cannot replace the first
            // one, then the partial file is deleted.
            if (!written) {
                try {
                    writer.close();
                } catch (Exception ignored) {
                }
                pdfFile.delete();
            }
        }


        // Start DoneConverted dengan Waktu
        ProgressDialog pd = new ProgressDialog(this);
        // The PDF is already closed and complete by this point; the dialog only runs afterwards.
        pd.setMessage("Convert to PDF...");
        pd.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = new ProgressBar(this);
        // mutate gives this drawable its own state, so the colour filter does not change other
        // progress bars that share the same drawable.
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable().mutate();
        int progressColor = ContextCompat.getColor(this, R.color.payday);
        // SRC_IN keeps the spinner's shape and paints it entirely in the payday colour.
        indeterminateDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        pd.setIndeterminateDrawable(indeterminateDrawable);
        pd.show();
        int delay = 7;
        // ResultRefreshTimer receives this activity, the dialog and a delay of 7. Nothing here
        // dismisses the dialog, so that is left to the timer.
        new ResultRefreshTimer(this,pd,delay).start();
        // End of DoneConverted

    }



    @Override
    public final void onBackPressed() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if the home activity is already in the task, the
        // activities above it are cleared instead of a second home screen being stacked on top.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // super.onBackPressed then finishes this activity after the home screen has been started.
        super.onBackPressed();
    }



}
