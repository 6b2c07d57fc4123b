/*
 * Runs a delivery note edit screen with header fields and 21 item rows, each row having a name, a
 * quantity and a unit. onCreate first inflates the layout and loads an adaptive banner ad. It then
 * looks up every input, prefills both paragraphs and attaches Edit21ClickListener instances with
 * the mode numbers 0, 1 and 2. openResultPreview reads the same fields into Intent extras, writes
 * the photo's drawing cache to a cache file and starts DalviLixHasil21 with that file's path.
 * onActivityResult shows an image returned under request code 1 in photoView, and a back press
 * starts MainActivityHome before this screen closes.
 */
package com.dalvilix.android.dalvilix.edit;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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
import com.dalvilix.android.dalvilix.result.DalviLixHasil21;

import form.FormFieldBinder;

import display.DisplayUtils;

import app.edit.listeners.Edit21ClickListener;
import app.util.ConnectivityActivity;
import app.util.UiHelper;

import java.io.FileNotFoundException;

/**
 * Edit form for a delivery note with 21 item rows, each with a name, a quantity and a unit. It
 * hands every field to DalviLixHasil21 as Intent extras.
 */
public class DalviLixEdit21 extends ConnectivityActivity {

    /**
     * No code in this class assigns or reads this field; it is public and starts out null.
     */
    public DatePickerDialog datePickerDialog;

    /**
     * Looked up from the layout in onCreate; it is emptied before adView is attached, so it only
     * holds the banner.
     */
    public RelativeLayout adContainer;
    /**
     * Created in code rather than inflated, so its ad unit id and size are set in onCreate before
     * the ad is requested.
     */
    public AdView adView;
    /**
     * Holds the picked image; openResultPreview sends whatever this view currently draws, so the
     * preview follows the view and not the original file.
     */
    public ImageView photoView;

    /**
     * onActivityResult acts only on results that come back with this code, so an image pick must
     * be started with 1 for its image to reach photoView.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Must only run after onCreate, because every field it reads is null until findViewById
     * assigns it. The extra keys are the contract with DalviLixHasil21, so renaming one here
     * breaks that screen silently.
     */
    public final void openResultPreview() {
        Intent result = new Intent(this, DalviLixHasil21.class);
        // With CLEAR_TOP, an existing DalviLixHasil21 in the task is brought forward, and
        // anything above it is finished. This keeps repeated previews from stacking up.
        result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each call pairs one view with one extra key, and every key is distinct, so the calls can
        // run in any order without one overwriting another.
        UiHelper.putTextExtra(periodDate, result, "periode");
        UiHelper.putTextExtra(company, result, "perusahaan");
        UiHelper.putTextExtra(businessField, result, "bidang_usaha");
        UiHelper.putTextExtra(contactAddress, result, "alamat_kontak");
        UiHelper.putTextExtra(recipientName, result, "nama");
        UiHelper.putTextExtra(paragraph1, result, "paragraf");
        UiHelper.putTextExtra(paragraph2, result, "paragraf22");
        UiHelper.putTextExtra(addressee, result, "kepada");
        UiHelper.putTextExtra(vehicle, result, "kendaraan");
        UiHelper.putTextExtra(plateNumber, result, "nopol");
        UiHelper.putTextExtra(driver, result, "driver");

        // Rows are numbered 1 to 21, and row n is the triple nama_item n, jumlah_item n and
        // satuan_item_n across the three blocks below.
        UiHelper.putTextExtra(itemName1, result, "nama_item1");
        UiHelper.putTextExtra(itemName2, result, "nama_item2");
        UiHelper.putTextExtra(itemName3, result, "nama_item3");
        UiHelper.putTextExtra(itemName4, result, "nama_item4");
        UiHelper.putTextExtra(itemName5, result, "nama_item5");
        UiHelper.putTextExtra(itemName6, result, "nama_item6");
        UiHelper.putTextExtra(itemName7, result, "nama_item7");
        UiHelper.putTextExtra(itemName8, result, "nama_item8");
        UiHelper.putTextExtra(itemName9, result, "nama_item9");
        UiHelper.putTextExtra(itemName10, result, "nama_item10");
        UiHelper.putTextExtra(itemName11, result, "nama_item11");
        UiHelper.putTextExtra(itemName12, result, "nama_item12");
        UiHelper.putTextExtra(itemName13, result, "nama_item13");
        UiHelper.putTextExtra(itemName14, result, "nama_item14");
        UiHelper.putTextExtra(itemName15, result, "nama_item15");
        UiHelper.putTextExtra(itemName16, result, "nama_item16");
        UiHelper.putTextExtra(itemName17, result, "nama_item17");
        UiHelper.putTextExtra(itemName18, result, "nama_item18");
        UiHelper.putTextExtra(itemName19, result, "nama_item19");
        UiHelper.putTextExtra(itemName20, result, "nama_item20");
        UiHelper.putTextExtra(itemName21, result, "nama_item21");

        UiHelper.putTextExtra(quantity1, result, "jumlah_item1");
        UiHelper.putTextExtra(quantity2, result, "jumlah_item2");
        UiHelper.putTextExtra(quantity3, result, "jumlah_item3");
        UiHelper.putTextExtra(quantity4, result, "jumlah_item4");
        UiHelper.putTextExtra(quantity5, result, "jumlah_item5");
        UiHelper.putTextExtra(quantity6, result, "jumlah_item6");
        UiHelper.putTextExtra(quantity7, result, "jumlah_item7");
        UiHelper.putTextExtra(quantity8, result, "jumlah_item8");
        UiHelper.putTextExtra(quantity9, result, "jumlah_item9");
        UiHelper.putTextExtra(quantity10, result, "jumlah_item10");
        UiHelper.putTextExtra(quantity11, result, "jumlah_item11");
        UiHelper.putTextExtra(quantity12, result, "jumlah_item12");
        UiHelper.putTextExtra(quantity13, result, "jumlah_item13");
        UiHelper.putTextExtra(quantity14, result, "jumlah_item14");
        UiHelper.putTextExtra(quantity15, result, "jumlah_item15");
        UiHelper.putTextExtra(quantity16, result, "jumlah_item16");
        UiHelper.putTextExtra(quantity17, result, "jumlah_item17");
        UiHelper.putTextExtra(quantity18, result, "jumlah_item18");
        UiHelper.putTextExtra(quantity19, result, "jumlah_item19");
        UiHelper.putTextExtra(quantity20, result, "jumlah_item20");
        UiHelper.putTextExtra(quantity21, result, "jumlah_item21");

        // Unit keys put an underscore before the number, as in satuan_item_1, while name and
        // quantity keys do not, as in nama_item1; code that builds these keys in a loop must keep
        // both forms.
        UiHelper.putTextExtra(unitItem1, result, "satuan_item_1");
        UiHelper.putTextExtra(unitItem2, result, "satuan_item_2");
        UiHelper.putTextExtra(unitItem3, result, "satuan_item_3");
        UiHelper.putTextExtra(unitItem4, result, "satuan_item_4");
        UiHelper.putTextExtra(unitItem5, result, "satuan_item_5");
        UiHelper.putTextExtra(unitItem6, result, "satuan_item_6");
        UiHelper.putTextExtra(unitItem7, result, "satuan_item_7");
        UiHelper.putTextExtra(unitItem8, result, "satuan_item_8");
        UiHelper.putTextExtra(unitItem9, result, "satuan_item_9");
        UiHelper.putTextExtra(unitItem10, result, "satuan_item_10");
        UiHelper.putTextExtra(unitItem11, result, "satuan_item_11");
        UiHelper.putTextExtra(unitItem12, result, "satuan_item_12");
        UiHelper.putTextExtra(unitItem13, result, "satuan_item_13");
        UiHelper.putTextExtra(unitItem14, result, "satuan_item_14");
        UiHelper.putTextExtra(unitItem15, result, "satuan_item_15");
        UiHelper.putTextExtra(unitItem16, result, "satuan_item_16");
        UiHelper.putTextExtra(unitItem17, result, "satuan_item_17");
        UiHelper.putTextExtra(unitItem18, result, "satuan_item_18");
        UiHelper.putTextExtra(unitItem19, result, "satuan_item_19");
        UiHelper.putTextExtra(unitItem20, result, "satuan_item_20");
        UiHelper.putTextExtra(unitItem21, result, "satuan_item_21");

        // buildDrawingCache renders the view as it is currently laid out and scaled, and
        // getDrawingCache then hands back that rendering.
        photoView.buildDrawingCache();
        Bitmap bitmap = photoView.getDrawingCache();
        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, bitmap));
        // putExtras merges the bundle into the intent's existing extras, so the text extras added
        // above are kept alongside "imagebitmap".
        result.putExtras(extras);
        // Started without expecting a result, so this form stays in the task beneath the preview
        // and keeps its entered values.
        startActivity(result);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Calling super first lets the base class handle the result before the request code is
        // checked here.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                // The outer check already requires RESULT_OK, so the else branch runs only when
                // data is null; a cancelled pick reaches neither branch and shows no message.
                if (resultCode == RESULT_OK && data != null) {
                    Uri pickedImage = data.getData();
                    Bitmap bitmap;
                    try {
                        // openInputStream throws FileNotFoundException when the returned Uri
                        // cannot be opened; decodeStream returns null for data it cannot decode,
                        // and that null is passed to setImageBitmap.
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(pickedImage));
                        photoView.getHeight();
                        photoView.setImageBitmap(bitmap);

                    } catch (FileNotFoundException e) {
                        // On failure photoView keeps the image it had before, so a later preview
                        // still sends that earlier picture.
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    @Override
    public final void onBackPressed() {
        // With CLEAR_TOP, an existing MainActivityHome in the task is brought forward and every
        // activity above it is finished.
        Intent home = new Intent(this, MainActivityHome.class);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        // super then finishes this activity, so the edit form is not left in the back stack after
        // returning home.
        super.onBackPressed();
    }

    /**
     * These header views are null until onCreate looks them up, and each maps to exactly one extra
     * key in openResultPreview.
     */
    public TextInputEditText periodDate;
    public TextInputEditText company;
    public TextInputEditText businessField;
    public TextInputEditText contactAddress;
    public TextInputEditText recipientName;
    public TextInputEditText paragraph1;
    public TextInputEditText paragraph2;
    public TextInputEditText addressee;
    public TextInputEditText vehicle;
    public TextInputEditText plateNumber;
    public TextInputEditText driver;

    /**
     * Item views for rows 1 to 21 are found by the ids nama_item1 to nama_item21 in onCreate.
     */
    public TextInputEditText itemName1;
    public TextInputEditText itemName2;
    public TextInputEditText itemName3;
    public TextInputEditText itemName4;
    public TextInputEditText itemName5;
    public TextInputEditText itemName6;
    public TextInputEditText itemName7;
    public TextInputEditText itemName8;
    public TextInputEditText itemName9;
    public TextInputEditText itemName10;
    public TextInputEditText itemName11;
    public TextInputEditText itemName12;
    public TextInputEditText itemName13;
    public TextInputEditText itemName14;
    public TextInputEditText itemName15;
    public TextInputEditText itemName16;
    public TextInputEditText itemName17;
    public TextInputEditText itemName18;
    public TextInputEditText itemName19;
    public TextInputEditText itemName20;
    public TextInputEditText itemName21;

    /**
     * The quantities are held as text inputs and sent as their text; this class does no number
     * parsing.
     */
    public TextInputEditText quantity1;
    public TextInputEditText quantity2;
    public TextInputEditText quantity3;
    public TextInputEditText quantity4;
    public TextInputEditText quantity5;
    public TextInputEditText quantity6;
    public TextInputEditText quantity7;
    public TextInputEditText quantity8;
    public TextInputEditText quantity9;
    public TextInputEditText quantity10;
    public TextInputEditText quantity11;
    public TextInputEditText quantity12;
    public TextInputEditText quantity13;
    public TextInputEditText quantity14;
    public TextInputEditText quantity15;
    public TextInputEditText quantity16;
    public TextInputEditText quantity17;
    public TextInputEditText quantity18;
    public TextInputEditText quantity19;
    public TextInputEditText quantity20;
    public TextInputEditText quantity21;

    /**
     * The unit views use the ids satuan_item1 to satuan_item21, without the underscore that the
     * extra keys carry.
     */
    public TextInputEditText unitItem1;
    public TextInputEditText unitItem2;
    public TextInputEditText unitItem3;
    public TextInputEditText unitItem4;
    public TextInputEditText unitItem5;
    public TextInputEditText unitItem6;
    public TextInputEditText unitItem7;
    public TextInputEditText unitItem8;
    public TextInputEditText unitItem9;
    public TextInputEditText unitItem10;
    public TextInputEditText unitItem11;
    public TextInputEditText unitItem12;
    public TextInputEditText unitItem13;
    public TextInputEditText unitItem14;
    public TextInputEditText unitItem15;
    public TextInputEditText unitItem16;
    public TextInputEditText unitItem17;
    public TextInputEditText unitItem18;
    public TextInputEditText unitItem19;
    public TextInputEditText unitItem20;
    public TextInputEditText unitItem21;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being inflated first; calling one before
        // this line returns null.
        setContentView(R.layout.activity_edit_surat_jalan_legal_2);

        adContainer = (RelativeLayout) findViewById(R.id.banner);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_edit));

        // Banner width in dp; uses the screen width while the container is not laid out yet
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // During onCreate the container has not been measured yet, so getWidth is usually 0 at
        // this point.
        float adWidthPixels = adContainer.getWidth();
        // Converts pixels to dp and falls back to the screen width when the container reports 0;
        // for example, 1080 px at a density of 2.75 gives 392.7, which the int cast truncates to
        // 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        // The adaptive banner height is picked from this dp width and the current orientation,
        // which is why the width must be found before the size is set.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears the container so the newly built adView is its only child.
        adContainer.removeAllViews();
        // attachAdView places adView in the container and returns a request builder; the ad is
        // only requested once that builder is built and passed to loadAd.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adEventListener = adContainerHelper.build();
        adView.loadAd(adEventListener);

        photoView = (ImageView) findViewById(R.id.imageView);

        TextInputEditText selecImage = (TextInputEditText) findViewById(R.id.input_photo);
        // Each listener receives this activity and a mode number: 0 for the photo input, 1 for the
        // save button and 2 for the period date field set further down.
        selecImage.setOnClickListener(new Edit21ClickListener(this, 0));

        Button select = (Button) findViewById(R.id.bt_save);
        select.setOnClickListener(new Edit21ClickListener(this, 1));

        //MASUKKAN SEMUA INPUTAN
        periodDate = (TextInputEditText) findViewById(R.id.tanggal_periode);

        company = (TextInputEditText) findViewById(R.id.nama_perusahaan);
        // Each bind call runs straight after its lookup, so it is handed the view rather than the
        // null the field held before.
        FormFieldBinder.bindCompany(this, company);

        businessField = (TextInputEditText) findViewById(R.id.bidang_usaha);
        FormFieldBinder.bindBusinessField(this, businessField);

        contactAddress = (TextInputEditText) findViewById(R.id.alamat_kontak);
        FormFieldBinder.bindContactAddress(this, contactAddress);

        vehicle = (TextInputEditText) findViewById(R.id.kendaraan);
        FormFieldBinder.bindVehicle(this, vehicle);

        plateNumber = (TextInputEditText) findViewById(R.id.no_polisi);
        FormFieldBinder.bindLicensePlate(this, plateNumber);

        driver = (TextInputEditText) findViewById(R.id.driver);
        FormFieldBinder.bindDriver(this, driver);

        recipientName = (TextInputEditText) findViewById(R.id.nama);
        FormFieldBinder.bindName(this, recipientName);

        paragraph1 = (TextInputEditText) findViewById(R.id.paragraf1);
        // BufferType.EDITABLE keeps the prefilled text editable, so the user can change it before
        // previewing.
        paragraph1.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        paragraph2 = (TextInputEditText) findViewById(R.id.paragraf2);
        paragraph2.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        // findViewById returns the same view objects again, so these assignments leave the text
        // set just above in place.
        paragraph1 = (TextInputEditText) findViewById(R.id.paragraf1);
        paragraph2 = (TextInputEditText) findViewById(R.id.paragraf2);
        // The addressee gets no FormFieldBinder call, so it starts with whatever the layout gives
        // it.
        addressee = (TextInputEditText) findViewById(R.id.kepada1);

        // Each row's three ids share the same number, for example nama_item7, jumlah_item7 and
        // satuan_item7 for row 7.
        itemName1 = (TextInputEditText) findViewById(R.id.nama_item1);
        itemName2 = (TextInputEditText) findViewById(R.id.nama_item2);
        itemName3 = (TextInputEditText) findViewById(R.id.nama_item3);
        itemName4 = (TextInputEditText) findViewById(R.id.nama_item4);
        itemName5 = (TextInputEditText) findViewById(R.id.nama_item5);
        itemName6 = (TextInputEditText) findViewById(R.id.nama_item6);
        itemName7 = (TextInputEditText) findViewById(R.id.nama_item7);
        itemName8 = (TextInputEditText) findViewById(R.id.nama_item8);
        itemName9 = (TextInputEditText) findViewById(R.id.nama_item9);
        itemName10 = (TextInputEditText) findViewById(R.id.nama_item10);
        itemName11 = (TextInputEditText) findViewById(R.id.nama_item11);
        itemName12 = (TextInputEditText) findViewById(R.id.nama_item12);
        itemName13 = (TextInputEditText) findViewById(R.id.nama_item13);
        itemName14 = (TextInputEditText) findViewById(R.id.nama_item14);
        itemName15 = (TextInputEditText) findViewById(R.id.nama_item15);
        itemName16 = (TextInputEditText) findViewById(R.id.nama_item16);
        itemName17 = (TextInputEditText) findViewById(R.id.nama_item17);
        itemName18 = (TextInputEditText) findViewById(R.id.nama_item18);
        itemName19 = (TextInputEditText) findViewById(R.id.nama_item19);
        itemName20 = (TextInputEditText) findViewById(R.id.nama_item20);
        itemName21 = (TextInputEditText) findViewById(R.id.nama_item21);

        quantity1 = (TextInputEditText) findViewById(R.id.jumlah_item1);
        quantity2 = (TextInputEditText) findViewById(R.id.jumlah_item2);
        quantity3 = (TextInputEditText) findViewById(R.id.jumlah_item3);
        quantity4 = (TextInputEditText) findViewById(R.id.jumlah_item4);
        quantity5 = (TextInputEditText) findViewById(R.id.jumlah_item5);
        quantity6 = (TextInputEditText) findViewById(R.id.jumlah_item6);
        quantity7 = (TextInputEditText) findViewById(R.id.jumlah_item7);
        quantity8 = (TextInputEditText) findViewById(R.id.jumlah_item8);
        quantity9 = (TextInputEditText) findViewById(R.id.jumlah_item9);
        quantity10 = (TextInputEditText) findViewById(R.id.jumlah_item10);
        quantity11 = (TextInputEditText) findViewById(R.id.jumlah_item11);
        quantity12 = (TextInputEditText) findViewById(R.id.jumlah_item12);
        quantity13 = (TextInputEditText) findViewById(R.id.jumlah_item13);
        quantity14 = (TextInputEditText) findViewById(R.id.jumlah_item14);
        quantity15 = (TextInputEditText) findViewById(R.id.jumlah_item15);
        quantity16 = (TextInputEditText) findViewById(R.id.jumlah_item16);
        quantity17 = (TextInputEditText) findViewById(R.id.jumlah_item17);
        quantity18 = (TextInputEditText) findViewById(R.id.jumlah_item18);
        quantity19 = (TextInputEditText) findViewById(R.id.jumlah_item19);
        quantity20 = (TextInputEditText) findViewById(R.id.jumlah_item20);
        quantity21 = (TextInputEditText) findViewById(R.id.jumlah_item21);

        unitItem1 = (TextInputEditText) findViewById(R.id.satuan_item1);
        unitItem2 = (TextInputEditText) findViewById(R.id.satuan_item2);
        unitItem3 = (TextInputEditText) findViewById(R.id.satuan_item3);
        unitItem4 = (TextInputEditText) findViewById(R.id.satuan_item4);
        unitItem5 = (TextInputEditText) findViewById(R.id.satuan_item5);
        unitItem6 = (TextInputEditText) findViewById(R.id.satuan_item6);
        unitItem7 = (TextInputEditText) findViewById(R.id.satuan_item7);
        unitItem8 = (TextInputEditText) findViewById(R.id.satuan_item8);
        unitItem9 = (TextInputEditText) findViewById(R.id.satuan_item9);
        unitItem10 = (TextInputEditText) findViewById(R.id.satuan_item10);
        unitItem11 = (TextInputEditText) findViewById(R.id.satuan_item11);
        unitItem12 = (TextInputEditText) findViewById(R.id.satuan_item12);
        unitItem13 = (TextInputEditText) findViewById(R.id.satuan_item13);
        unitItem14 = (TextInputEditText) findViewById(R.id.satuan_item14);
        unitItem15 = (TextInputEditText) findViewById(R.id.satuan_item15);
        unitItem16 = (TextInputEditText) findViewById(R.id.satuan_item16);
        unitItem17 = (TextInputEditText) findViewById(R.id.satuan_item17);
        unitItem18 = (TextInputEditText) findViewById(R.id.satuan_item18);
        unitItem19 = (TextInputEditText) findViewById(R.id.satuan_item19);
        unitItem20 = (TextInputEditText) findViewById(R.id.satuan_item20);
        unitItem21 = (TextInputEditText) findViewById(R.id.satuan_item21);

        UiHelper.getCalendarFields(Calendar.getInstance(), Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);

        periodDate = (TextInputEditText) findViewById(R.id.tanggal_periode);
        // Mode 2 is attached here to the same view looked up earlier, since findViewById returns
        // one object per id.
        periodDate.setOnClickListener(new Edit21ClickListener(this, 2));

        // The toolbar must be set as the action bar first; otherwise getSupportActionBar returns
        // null and the setTitle call throws.
        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.subtitle));

    }
}
