/*
 * Lists every PDF known to the media store, newest first, with an ad view and a version line above
 * it. onCreate runs the whole setup once per launch: it checks read and write storage permission,
 * sets the toolbar and version text, sizes and loads the ad view, then fills a PdfAdapter with the
 * paths from listPdfFiles. If no paths are found, the list is replaced by an empty-state view. The
 * options menu opens one of two info dialogs. Back always starts MainActivityHome before this
 * activity finishes.
 */
package com.dalvilix.android.pdf;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.MobileAds;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import app.eltador.DismissDialogListener;

import display.DisplayUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;

import pdflist.InitListener;
import pdflist.PdfAdapter;

public class PDFActivity extends AppCompatActivity {

    /**
     * Each array holds a single permission name, so read and write are requested separately, each
     * with its own request code.
     */
    public static final String[] readStoragePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
    };
    public static final String[] writeStoragePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    /**
     * recyclerView shows the PDF paths, and emptyView takes its place only when the query finds
     * none. Both are set in onCreate.
     */
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * adContainer hosts adView. Its children are cleared in onCreate before adView is attached.
     */
    public RelativeLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.pdf_list_activity);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionRead = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both results are compared with PERMISSION_GRANTED. A missing read permission goes out
        // with code 1, together with write when that is missing too; a missing write permission
        // alone goes out with code 2. A permission that is already granted leads to no request.
        if (permissionRead != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permission != PackageManager.PERMISSION_GRANTED
                    ? new String[]{readStoragePermissions[0], writeStoragePermissions[0]} : readStoragePermissions, 1);
        } else if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, writeStoragePermissions, 2);//menyimpan file pdf ke penyimpanan
        }


        InitListener initListener = new InitListener();
        MobileAds.initialize(this, initListener);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        // The version line is the app_version string, a space, then the Android release. For
        // example, "1.4" on Android "13" shows "1.4 13".
        String Versi = this.getString(R.string.app_version) + " " + Build.VERSION.RELEASE;

        TextView txtVersion = findViewById(R.id.txt_version);
        txtVersion.setText(Versi);


        //advertisment
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.latest_surat_admob));
        // banner width in dp: the container's width, or the screen width while it is not laid out
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // During onCreate the container has not been laid out yet, so getWidth normally returns 0
        // and the screen width in pixels is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Example: 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();//remove all views, to make adaptive banner appears
        // The size and ad unit id are set before this point. The builder returned by attachAdView
        // is built into an AdRequest and passed to adView.loadAd last.
        AdRequest.Builder adRequestBuilder = DisplayUtils.attachAdView(adContainer, adView);
        final AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);


        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.pdf_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The paths reach the adapter in query order, newest first. The context and the list are
        // assigned directly to the adapter's fields before setAdapter attaches it.
        ArrayList<String> pdfFiles = listPdfFiles();
        PdfAdapter pdfAdapter = new PdfAdapter();
        pdfAdapter.context = this;
        pdfAdapter.pdfFiles = pdfFiles;
        recyclerView.setAdapter(pdfAdapter);

        // When the list is empty, the RecyclerView is set to GONE so it takes no space, and
        // emptyView is shown. Otherwise both keep the visibility given in the layout.
        if (listPdfFiles().isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PdfAdapter pdfAdapter = (PdfAdapter) recyclerView.getAdapter();
            pdfAdapter.pdfFiles = listPdfFiles();
            pdfAdapter.notifyDataSetChanged();
            boolean empty = pdfAdapter.pdfFiles.isEmpty();
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Queries the external Files collection for rows whose MIME type matches the one mapped from
     * the "pdf" extension. It returns their DATA column, sorted by DATE_ADDED descending. A null
     * cursor or no matching rows gives an empty list, so callers never receive null.
     */
    public final ArrayList<String> listPdfFiles() {
        ContentResolver contentResolver = getContentResolver();

        Uri collection;
        collection = MediaStore.Files.getContentUri("external");

        String[] projection = {
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME
        };

        // The MIME type is looked up from the extension instead of written out, and it is bound
        // through the ? placeholder in the selection.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");

        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        String[] selectionArgs = {mimeType};

        // Larger DATE_ADDED values come first, which matches the "newest file first" note in the
        // directory dialog.
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        Cursor cursor = contentResolver.query(
                collection,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        ArrayList<String> pdfFiles = new ArrayList<>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if DATA is not in the cursor; it is there because
                // the projection requests it.
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                pdfFiles.add(filePath);
            }
            // The cursor is closed only after every row has been copied into the list.
            cursor.close();
        }

        return pdfFiles;
    }

    @Override
    public final void onBackPressed() {
        Intent i = new Intent(this, MainActivityHome.class);
        // With CLEAR_TOP, if a MainActivityHome is already in the task, the activities above it
        // are cleared. super.onBackPressed then finishes this activity.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Adds the dirPDF and infoAndroid items handled in onOptionsItemSelected, then takes its
        // return value from the superclass.
        getMenuInflater().inflate(R.menu.pdf_info_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // The message gives the app's PDF folder, Download followed by the app name. It also
        // explains that the newest file is listed first and that the trash and share icons delete
        // and share a file.
        if (itemId == R.id.dirPDF) {
            String judul = "DIRECTORY PDF";
            String pesan ="\nLokasi PDF Aplikasi Surat " + this.getString(R.string.app_name) + " :\n\n" +
                    "Penyimpanan Internal/Download/" + this.getString(R.string.app_name) + "\n\n" +
                    "Petunjuk List PDF:\n\n" +
                    "-File terbaru adalah urutan pertama\n\n"+
                    "-Ikon tong sampah untuk menghapus file\n\n"+
                    "-Ikon Share untuk membagikan file";

            AlertDialog.Builder builderInfo = new AlertDialog.Builder(this);
            // The title and message are set on builderInfo. The OK button gets a DialogButtonListener with code 6.
            builderInfo.setTitle(judul);
            builderInfo.setMessage(pesan);
            builderInfo.setNegativeButton("OK ", new DismissDialogListener(6));

            builderInfo.create().show();

            // Returning true consumes the selection, so the superclass never sees it.
            return true;
        }
        else if(itemId == R.id.infoAndroid){

            // The heading shows the running Android release. The message warns that on Android 12
            // and lower the newest PDFs may not appear in the list. The OK listener here uses code
            // 7 instead of 6.
            String versiAndroid = "Versi Android Anda : " + Build.VERSION.RELEASE;
            String Pesan ="Jika perangkat terdeteksi sebagai app versi 12 ke bawah,"+
                    "list PDF terbaru mungkin tidak akan muncul.\n\n"+
                    "Agar optimal untuk menjalankan aplikasi ini sebaiknya upgrade perangkat Anda\n\n"+
                    "Abaikan pesan ini jika perangkat anda Android versi 13 ke atas";

            AlertDialog.Builder builderInfo = new AlertDialog.Builder(this);
            builderInfo.setTitle(versiAndroid);
            builderInfo.setMessage(Pesan);
            builderInfo.setNegativeButton("OK ", new DismissDialogListener(7));

            builderInfo.create().show();
            return true;
        }

        // Any other menu item falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
