/*
 * Backs an Android screen where the user fills in header fields, up to 17 item rows and a photo,
 * and sends them on to a preview activity. onCreate inflates the layout, loads an adaptive banner
 * ad, looks up every input view into the public fields, binds the header fields through
 * FormFieldBinder and fills two editable default paragraphs. onActivityResult shows a picked image
 * in photoView, and openPreview later reads all fields and a snapshot of that view into an Intent.
 * The view fields are only set in onCreate, so openPreview depends on onCreate having run.
 * Pressing back goes to the home screen.
 */
package com.dalvilix.android.dalvilix.edit;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;
import com.dalvilix.android.dalvilix.result.DalviLixHasil17;

import display.DisplayUtils;

import java.io.FileNotFoundException;

import app.util.UiHelper;
import app.util.ConnectivityActivity;
import app.edit.listeners.ClickHandler;
import form.FormFieldBinder;

/**
 * Edit form for a delivery note with 17 item rows, each with a name, a quantity and a unit. Its
 * contents are handed to DalviLixHasil17 for preview.
 */
public class DalviLixEdit17 extends ConnectivityActivity {

    /**
     * Row N of the item table is itemNameN, itemQuantityN and itemUnitN. Each is looked up by the
     * matching R.id in onCreate and stays null until then.
     */
    public TextInputEditText recipient, itemName1, itemName2, itemName3, itemName4, itemName5, itemName6, itemName7, itemName8, itemName9, itemName10, itemName11, itemName12, itemName13, itemName14, itemName15, itemName16, itemName17;
    public TextInputEditText itemQuantity1, itemQuantity2, itemQuantity3, itemQuantity4, itemQuantity5, itemQuantity6, itemQuantity7, itemQuantity8, itemQuantity9, itemQuantity10, itemQuantity11, itemQuantity12, itemQuantity13, itemQuantity14, itemQuantity15, itemQuantity16, itemQuantity17;
    public TextInputEditText itemUnit1, itemUnit2, itemUnit3, itemUnit4, itemUnit5, itemUnit6, itemUnit7, itemUnit8, itemUnit9, itemUnit10, itemUnit11, itemUnit12, itemUnit13, itemUnit14, itemUnit15, itemUnit16, itemUnit17;

    /**
     * Each of these is passed to FormFieldBinder right after its lookup in onCreate. periode and
     * recipient are looked up but never bound.
     */
    public TextInputEditText perusahaan, businessField, contactAddress, vehicle, licensePlate, driver, recipientName;
    public TextInputEditText paragraph1, paragraph2;
    /**
     * Opens nothing by itself: onCreate gives it a ClickHandler with number 2, and openPreview
     * sends its current text under "periode".
     */
    public TextInputEditText periode;
    public DatePickerDialog datePicker;
    /**
     * Shows the image picked in onActivityResult. openPreview captures what this view currently
     * draws, not the decoded file.
     */
    public ImageView photoView;

    /**
     * Created in code in onCreate and placed into adContainer, which is emptied first.
     */
    public AdView adView;
    public RelativeLayout adContainer;

    /**
     * Copies every form field into an Intent under fixed string keys and opens the preview. The
     * keys must stay exactly in step with what DalviLixHasil17 reads. They are not uniform:
     * units use "satuan_item_N" with an underscore before the number, quantities use
     * "jumlah_itemN" without one, and the second paragraph goes under "paragraf22". Renaming any
     * key on one side only makes that value arrive missing in the preview.
     */
    public final void openPreview() {
        Intent intent = new Intent(this, DalviLixHasil17.class);
        // If a preview activity already sits in this task, the activities above it are closed
        // instead of another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        UiHelper.putTextExtra(periode, intent, "periode");
        UiHelper.putTextExtra(perusahaan, intent, "perusahaan");
        UiHelper.putTextExtra(businessField, intent, "bidang_usaha");
        UiHelper.putTextExtra(contactAddress, intent, "alamat_kontak");
        UiHelper.putTextExtra(recipientName, intent, "nama");
        UiHelper.putTextExtra(paragraph1, intent, "paragraf");
        UiHelper.putTextExtra(paragraph2, intent, "paragraf22");
        UiHelper.putTextExtra(recipient, intent, "kepada");
        UiHelper.putTextExtra(vehicle, intent, "kendaraan");
        UiHelper.putTextExtra(licensePlate, intent, "nopol");
        UiHelper.putTextExtra(driver, intent, "driver");
        UiHelper.putTextExtra(itemName1, intent, "nama_item1");
        UiHelper.putTextExtra(itemName2, intent, "nama_item2");
        UiHelper.putTextExtra(itemName3, intent, "nama_item3");
        UiHelper.putTextExtra(itemName4, intent, "nama_item4");
        UiHelper.putTextExtra(itemName5, intent, "nama_item5");
        UiHelper.putTextExtra(itemName6, intent, "nama_item6");
        UiHelper.putTextExtra(itemName7, intent, "nama_item7");
        UiHelper.putTextExtra(itemName8, intent, "nama_item8");
        UiHelper.putTextExtra(itemName9, intent, "nama_item9");
        UiHelper.putTextExtra(itemName10, intent, "nama_item10");
        UiHelper.putTextExtra(itemName11, intent, "nama_item11");
        UiHelper.putTextExtra(itemName12, intent, "nama_item12");
        UiHelper.putTextExtra(itemName13, intent, "nama_item13");
        UiHelper.putTextExtra(itemName14, intent, "nama_item14");
        UiHelper.putTextExtra(itemName15, intent, "nama_item15");
        UiHelper.putTextExtra(itemName16, intent, "nama_item16");
        UiHelper.putTextExtra(itemName17, intent, "nama_item17");
        UiHelper.putTextExtra(itemQuantity1, intent, "jumlah_item1");
        UiHelper.putTextExtra(itemQuantity2, intent, "jumlah_item2");
        UiHelper.putTextExtra(itemQuantity3, intent, "jumlah_item3");
        UiHelper.putTextExtra(itemQuantity4, intent, "jumlah_item4");
        UiHelper.putTextExtra(itemQuantity5, intent, "jumlah_item5");
        UiHelper.putTextExtra(itemQuantity6, intent, "jumlah_item6");
        UiHelper.putTextExtra(itemQuantity7, intent, "jumlah_item7");
        UiHelper.putTextExtra(itemQuantity8, intent, "jumlah_item8");
        UiHelper.putTextExtra(itemQuantity9, intent, "jumlah_item9");
        UiHelper.putTextExtra(itemQuantity10, intent, "jumlah_item10");
        UiHelper.putTextExtra(itemQuantity11, intent, "jumlah_item11");
        UiHelper.putTextExtra(itemQuantity12, intent, "jumlah_item12");
        UiHelper.putTextExtra(itemQuantity13, intent, "jumlah_item13");
        UiHelper.putTextExtra(itemQuantity14, intent, "jumlah_item14");
        UiHelper.putTextExtra(itemQuantity15, intent, "jumlah_item15");
        UiHelper.putTextExtra(itemQuantity16, intent, "jumlah_item16");
        UiHelper.putTextExtra(itemQuantity17, intent, "jumlah_item17");
        UiHelper.putTextExtra(itemUnit1, intent, "satuan_item_1");
        UiHelper.putTextExtra(itemUnit2, intent, "satuan_item_2");
        UiHelper.putTextExtra(itemUnit3, intent, "satuan_item_3");
        UiHelper.putTextExtra(itemUnit4, intent, "satuan_item_4");
        UiHelper.putTextExtra(itemUnit5, intent, "satuan_item_5");
        UiHelper.putTextExtra(itemUnit6, intent, "satuan_item_6");
        UiHelper.putTextExtra(itemUnit7, intent, "satuan_item_7");
        UiHelper.putTextExtra(itemUnit8, intent, "satuan_item_8");
        UiHelper.putTextExtra(itemUnit9, intent, "satuan_item_9");
        UiHelper.putTextExtra(itemUnit10, intent, "satuan_item_10");
        UiHelper.putTextExtra(itemUnit11, intent, "satuan_item_11");
        UiHelper.putTextExtra(itemUnit12, intent, "satuan_item_12");
        UiHelper.putTextExtra(itemUnit13, intent, "satuan_item_13");
        UiHelper.putTextExtra(itemUnit14, intent, "satuan_item_14");
        UiHelper.putTextExtra(itemUnit15, intent, "satuan_item_15");
        UiHelper.putTextExtra(itemUnit16, intent, "satuan_item_16");
        UiHelper.putTextExtra(itemUnit17, intent, "satuan_item_17");
        // The drawing cache holds the view as rendered, at its on-screen size. So the preview gets
        // a scaled snapshot of whatever photoView shows, including the layout's own image when
        // nothing was picked.
        photoView.buildDrawingCache();
        Bitmap bitmap = photoView.getDrawingCache();
        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, bitmap));
        // Adds the image path next to the text extras already on the Intent, so DalviLixHasil17
        // reads all of them from the same extras.
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 is handled here. Any other result only reaches super.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK && intent != null) {
                try {
                    Uri imageuri = intent.getData();
                    // decodeStream returns null for data it cannot decode, and
                    // setImageBitmap(null) then clears the view. The image is decoded at its full
                    // resolution.
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageuri));
                    int width = photoView.getHeight();
                    photoView.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(DalviLixEdit17.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } else {
                // The outer test already requires RESULT_OK, so this toast appears only when the
                // result is OK but carries no Intent.
                Toast.makeText(DalviLixEdit17.this, "You haven't picked Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The home screen is started with CLEAR_TOP, so an existing home instance below this one
        // is reused and everything above it is closed. super.onBackPressed then finishes this
        // activity as usual.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.dalvilix17);

        adContainer = findViewById(R.id.container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_home_footer));
        BaseAdView adViewBase = adView;
        DisplayMetrics metrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // onCreate runs before the first layout pass, so getWidth() normally returns 0 here and
        // the screen-width branch below is the one usually taken.
        float containerWidth = adContainer.getWidth();
        // Banner width in dp; uses the screen width while the container is not laid out yet
        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // For example, with widthPixels 1080 and density 2.75, adWidth is (int) 392.7 = 392 dp.
        // The SDK then picks an anchored adaptive banner height for that width in the current
        // orientation.
        adViewBase.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Emptying the container first leaves the new banner as its only child, even if the layout
        // placed something there.
        adContainer.removeAllViews();
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest listener = adContainerHelper.build();
        // The request is built from the builder that DisplayUtils returns after attaching the
        // banner, so loading starts only once the banner is in the container.
        adView.loadAd(listener);

        photoView = findViewById(R.id.foto);
        final TextInputEditText isi = findViewById(R.id.isi);
        // Each ClickHandler receives only this activity and a number. The number is what sets this
        // one apart from the handlers on the button (1) and on periode (2).
        isi.setOnClickListener(new ClickHandler(this, 0));
        final Button button = findViewById(R.id.button);
        button.setOnClickListener(new ClickHandler(this, 1));

        periode = findViewById(R.id.periode);
        perusahaan = findViewById(R.id.perusahaan);
        // Each header field is looked up before it is bound, so FormFieldBinder always gets the
        // view itself and never null.
        FormFieldBinder.bindCompany(this, perusahaan);
        businessField = findViewById(R.id.bidang);
        FormFieldBinder.bindBusinessField(this, businessField);
        contactAddress = findViewById(R.id.alamat_kontak);
        FormFieldBinder.bindContactAddress(this, contactAddress);
        vehicle = findViewById(R.id.kendaraan);
        FormFieldBinder.bindVehicle(this, vehicle);
        licensePlate = findViewById(R.id.nopol);
        FormFieldBinder.bindLicensePlate(this, licensePlate);
        driver = findViewById(R.id.driver);
        FormFieldBinder.bindDriver(this, driver);
        recipientName = findViewById(R.id.nama);
        FormFieldBinder.bindName(this, recipientName);

        paragraph1 = findViewById(R.id.paragraf);
        // BufferType.EDITABLE keeps the preset wording editable. openPreview sends whatever text
        // the field holds at that moment, so user edits replace this default.
        paragraph1.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        paragraph2 = findViewById(R.id.paragraf2);
        paragraph2.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);
        paragraph1 = findViewById(R.id.paragraf);
        paragraph2 = findViewById(R.id.paragraf2);
        recipient = findViewById(R.id.kepada);

        // Item view ids follow the same pattern as the Intent keys in openPreview, including the
        // underscore in satuan_item_N. The header ids do not: paragraf2 is sent as "paragraf22"
        // and bidang as "bidang_usaha".
        itemName1 = findViewById(R.id.nama_item1);
        itemName2 = findViewById(R.id.nama_item2);
        itemName3 = findViewById(R.id.nama_item3);
        itemName4 = findViewById(R.id.nama_item4);
        itemName5 = findViewById(R.id.nama_item5);
        itemName6 = findViewById(R.id.nama_item6);
        itemName7 = findViewById(R.id.nama_item7);
        itemName8 = findViewById(R.id.nama_item8);
        itemName9 = findViewById(R.id.nama_item9);

        itemName10 = findViewById(R.id.nama_item10);
        itemName11 = findViewById(R.id.nama_item11);
        itemName12 = findViewById(R.id.nama_item12);
        itemName13 = findViewById(R.id.nama_item13);
        itemName14 = findViewById(R.id.nama_item14);
        itemName15 = findViewById(R.id.nama_item15);
        itemName16 = findViewById(R.id.nama_item16);
        itemName17 = findViewById(R.id.nama_item17);

        itemQuantity1 = findViewById(R.id.jumlah_item1);
        itemQuantity2 = findViewById(R.id.jumlah_item2);

        itemQuantity3 = findViewById(R.id.jumlah_item3);
        itemQuantity4 = findViewById(R.id.jumlah_item4);
        itemQuantity5 = findViewById(R.id.jumlah_item5);
        itemQuantity6 = findViewById(R.id.jumlah_item6);
        itemQuantity7 = findViewById(R.id.jumlah_item7);
        itemQuantity8 = findViewById(R.id.jumlah_item8);
        itemQuantity9 = findViewById(R.id.jumlah_item9);
        itemQuantity10 = findViewById(R.id.jumlah_item10);

        itemQuantity11 = findViewById(R.id.jumlah_item11);
        itemQuantity12 = findViewById(R.id.jumlah_item12);
        itemQuantity13 = findViewById(R.id.jumlah_item13);
        itemQuantity14 = findViewById(R.id.jumlah_item14);
        itemQuantity15 = findViewById(R.id.jumlah_item15);
        itemQuantity16 = findViewById(R.id.jumlah_item16);
        itemQuantity17 = findViewById(R.id.jumlah_item17);

        itemUnit1 = findViewById(R.id.satuan_item_1);
        itemUnit2 = findViewById(R.id.satuan_item_2);
        itemUnit3 = findViewById(R.id.satuan_item_3);
        itemUnit4 = findViewById(R.id.satuan_item_4);
        itemUnit5 = findViewById(R.id.satuan_item_5);
        itemUnit6 = findViewById(R.id.satuan_item_6);
        itemUnit7 = findViewById(R.id.satuan_item_7);
        itemUnit8 = findViewById(R.id.satuan_item_8);
        itemUnit9 = findViewById(R.id.satuan_item_9);
        itemUnit10 = findViewById(R.id.satuan_item_10);
        itemUnit11 = findViewById(R.id.satuan_item_11);
        itemUnit12 = findViewById(R.id.satuan_item_12);
        itemUnit13 = findViewById(R.id.satuan_item_13);
        itemUnit14 = findViewById(R.id.satuan_item_14);
        itemUnit15 = findViewById(R.id.satuan_item_15);
        itemUnit16 = findViewById(R.id.satuan_item_16);
        itemUnit17 = findViewById(R.id.satuan_item_17);

        final Calendar calendar = Calendar.getInstance();
        final int day = (calendar.get(Calendar.DAY_OF_MONTH));
        int month = (calendar.get(Calendar.MONTH));
        int year = (calendar.get(Calendar.YEAR));

        periode = findViewById(R.id.periode);
        // This click handler is the only setup periode gets. Its text reaches the preview only
        // through openPreview.
        periode.setOnClickListener(new ClickHandler(this, 2));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to become the support action bar first. Otherwise getSupportActionBar
        // below would return the theme's bar, or null under a theme without one.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.subtitlepreview));
    }
}
