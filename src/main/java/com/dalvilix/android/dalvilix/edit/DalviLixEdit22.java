/*
 * Drives a fill-in form for a delivery note with twenty-two item rows. onCreate inflates the
 * layout, sizes and loads an adaptive banner, stores each input view in a public field, passes
 * several of them to FormFieldBinder, presets both paragraph texts and attaches
 * Edit22ClickListener with modes 0, 1 and 2 to the logo field, send button and period field.
 * onActivityResult decodes a returned image into imageView, and openResult copies the text fields
 * plus a cached copy of that image into an intent for DalviLixHasil22. The fields stay null until
 * onCreate has run, so openResult and onActivityResult depend on it having run first.
 */
package com.dalvilix.android.dalvilix.edit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import form.FormFieldBinder;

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
import com.dalvilix.android.dalvilix.result.DalviLixHasil22;

import display.DisplayUtils;

import java.io.FileNotFoundException;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import app.edit.listeners.Edit22ClickListener;

/**
 * Edit form for a delivery note with twenty-two item rows, each row made of a name, a quantity and
 * a unit field. The values typed here are handed to DalviLixHasil22 through intent extras.
 */
public class DalviLixEdit22 extends ConnectivityActivity {

    public DatePickerDialog datePicker;
    /**
     * Set in onCreate from R.id.img_logo, replaced by onActivityResult with the decoded image, and
     * rendered back to a bitmap by openResult; both of those dereference it, so they need onCreate
     * to have stored it.
     */
    public ImageView imageView;
    /**
     * onCreate fills each field from the view whose ID equals the extra key openResult later
     * writes it under, e.g. itemQuantity7 comes from R.id.jumlah_item7 and is sent as
     * "jumlah_item7", so adding a row means a field, a lookup and a putText call with the same
     * number.
     */
    public TextInputEditText periodField, companyField, businessFieldField, contactAddressField, nameField,
            paragraphField, paragraph22Field, recipientField, itemName1, itemName2, itemName3, itemName4, itemName5,
            itemName6, itemName7, itemName8, itemName9, itemName10, itemName11, itemName12, itemName13, itemName14,
            itemName15, itemName16, itemName17, itemName18, itemName19, itemName20, itemName21, itemName22,
            itemQuantity1, itemQuantity2, itemQuantity3, itemQuantity4, itemQuantity5, itemQuantity6,
            itemQuantity7, itemQuantity8, itemQuantity9, itemQuantity10, itemQuantity11, itemQuantity12,
            itemQuantity13, itemQuantity14, itemQuantity15, itemQuantity16, itemQuantity17, itemQuantity18,
            itemQuantity19, itemQuantity20, itemQuantity21, itemQuantity22, itemUnit1, itemUnit2, itemUnit3,
            itemUnit4, itemUnit5, itemUnit6, itemUnit7, itemUnit8, itemUnit9, itemUnit10, itemUnit11, itemUnit12,
            itemUnit13, itemUnit14, itemUnit15, itemUnit16, itemUnit17, itemUnit18, itemUnit19, itemUnit20,
            itemUnit21, itemUnit22, vehicleField, platNumberField, driverField;

    // ADS
    public AdView adView;
    /**
     * Slot for the banner in the layout; onCreate empties it and hands it, together with adView,
     * to DisplayUtils.attachAdView.
     */
    public RelativeLayout adContainer;

    /**
     * The extra keys are the contract with DalviLixHasil22, so a key renamed here has to be
     * renamed there too. The name and quantity keys have no separator before the row number
     * ("nama_item1"), while the unit keys do ("satuan_item_1"), so keys cannot be built from a
     * single pattern without changing one side.
     */
    public final void openResult() { /* opens the result page with the form values */
        // An explicit intent naming DalviLixHasil22, so only that activity receives the extras
        // written below.
        Intent intent = new Intent(DalviLixEdit22.this, DalviLixHasil22.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing DalviLixHasil22 in the task instead of
        // stacking another copy on top of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        /* passing the text string to result page via intent */
        UiHelper.putText(periodField, intent, "periode");
        // Extras live in a keyed bundle, so the order of these calls does not matter, but writing
        // the same key twice keeps only the last value.
        UiHelper.putText(companyField, intent, "perusahaan");
        UiHelper.putText(businessFieldField, intent, "bidang_usaha");
        UiHelper.putText(contactAddressField, intent, "alamat_kontak");
        UiHelper.putText(nameField, intent, "nama");
        UiHelper.putText(paragraphField, intent, "paragraf");
        // Carries the closing paragraph preset in onCreate, or the user's edited text, since the
        // preset is set as editable.
        UiHelper.putText(paragraph22Field, intent, "paragraf22");
        UiHelper.putText(recipientField, intent, "kepada");
        UiHelper.putText(vehicleField, intent, "kendaraan");
        UiHelper.putText(platNumberField, intent, "nopol");
        UiHelper.putText(driverField, intent, "driver");

        // Name rows 1 to 22; the number in each key matches the field and the R.id looked up in
        // onCreate, so row 5 reads itemName5, which came from R.id.nama_item5, and is stored under
        // "nama_item5".
        UiHelper.putText(itemName1, intent, "nama_item1");
        UiHelper.putText(itemName2, intent, "nama_item2");
        UiHelper.putText(itemName3, intent, "nama_item3");
        UiHelper.putText(itemName4, intent, "nama_item4");
        UiHelper.putText(itemName5, intent, "nama_item5");
        UiHelper.putText(itemName6, intent, "nama_item6");
        UiHelper.putText(itemName7, intent, "nama_item7");
        UiHelper.putText(itemName8, intent, "nama_item8");
        UiHelper.putText(itemName9, intent, "nama_item9");
        UiHelper.putText(itemName10, intent, "nama_item10");
        UiHelper.putText(itemName11, intent, "nama_item11");
        UiHelper.putText(itemName12, intent, "nama_item12");
        UiHelper.putText(itemName13, intent, "nama_item13");
        UiHelper.putText(itemName14, intent, "nama_item14");
        UiHelper.putText(itemName15, intent, "nama_item15");
        UiHelper.putText(itemName16, intent, "nama_item16");
        UiHelper.putText(itemName17, intent, "nama_item17");
        UiHelper.putText(itemName18, intent, "nama_item18");
        UiHelper.putText(itemName19, intent, "nama_item19");
        UiHelper.putText(itemName20, intent, "nama_item20");
        UiHelper.putText(itemName21, intent, "nama_item21");
        UiHelper.putText(itemName22, intent, "nama_item22");

        // Quantity rows use the same numbering as the name rows, so index N here and in the name
        // block describes one item row of the note.
        UiHelper.putText(itemQuantity1, intent, "jumlah_item1");
        UiHelper.putText(itemQuantity2, intent, "jumlah_item2");
        UiHelper.putText(itemQuantity3, intent, "jumlah_item3");
        UiHelper.putText(itemQuantity4, intent, "jumlah_item4");
        UiHelper.putText(itemQuantity5, intent, "jumlah_item5");
        UiHelper.putText(itemQuantity6, intent, "jumlah_item6");
        UiHelper.putText(itemQuantity7, intent, "jumlah_item7");
        UiHelper.putText(itemQuantity8, intent, "jumlah_item8");
        UiHelper.putText(itemQuantity9, intent, "jumlah_item9");
        UiHelper.putText(itemQuantity10, intent, "jumlah_item10");
        UiHelper.putText(itemQuantity11, intent, "jumlah_item11");
        UiHelper.putText(itemQuantity12, intent, "jumlah_item12");
        UiHelper.putText(itemQuantity13, intent, "jumlah_item13");
        UiHelper.putText(itemQuantity14, intent, "jumlah_item14");
        UiHelper.putText(itemQuantity15, intent, "jumlah_item15");
        UiHelper.putText(itemQuantity16, intent, "jumlah_item16");
        UiHelper.putText(itemQuantity17, intent, "jumlah_item17");
        UiHelper.putText(itemQuantity18, intent, "jumlah_item18");
        UiHelper.putText(itemQuantity19, intent, "jumlah_item19");
        UiHelper.putText(itemQuantity20, intent, "jumlah_item20");
        UiHelper.putText(itemQuantity21, intent, "jumlah_item21");
        UiHelper.putText(itemQuantity22, intent, "jumlah_item22");

        // Unit rows complete each item row: itemUnitN pairs with itemNameN and itemQuantityN by
        // number, and each key equals the R.id.satuan_item_N it was read from.
        UiHelper.putText(itemUnit1, intent, "satuan_item_1");
        UiHelper.putText(itemUnit2, intent, "satuan_item_2");
        UiHelper.putText(itemUnit3, intent, "satuan_item_3");
        UiHelper.putText(itemUnit4, intent, "satuan_item_4");
        UiHelper.putText(itemUnit5, intent, "satuan_item_5");
        UiHelper.putText(itemUnit6, intent, "satuan_item_6");
        UiHelper.putText(itemUnit7, intent, "satuan_item_7");
        UiHelper.putText(itemUnit8, intent, "satuan_item_8");
        UiHelper.putText(itemUnit9, intent, "satuan_item_9");
        UiHelper.putText(itemUnit10, intent, "satuan_item_10");
        UiHelper.putText(itemUnit11, intent, "satuan_item_11");
        UiHelper.putText(itemUnit12, intent, "satuan_item_12");
        UiHelper.putText(itemUnit13, intent, "satuan_item_13");
        UiHelper.putText(itemUnit14, intent, "satuan_item_14");
        UiHelper.putText(itemUnit15, intent, "satuan_item_15");
        UiHelper.putText(itemUnit16, intent, "satuan_item_16");
        UiHelper.putText(itemUnit17, intent, "satuan_item_17");
        UiHelper.putText(itemUnit18, intent, "satuan_item_18");
        UiHelper.putText(itemUnit19, intent, "satuan_item_19");
        UiHelper.putText(itemUnit20, intent, "satuan_item_20");
        UiHelper.putText(itemUnit21, intent, "satuan_item_21");
        UiHelper.putText(itemUnit22, intent, "satuan_item_22");

        // Building the cache first makes getDrawingCache on the next line return the view as
        // currently drawn, so the bitmap shows the picked logo, or whatever the layout displays if
        // none was picked.
        imageView.buildDrawingCache();
        Bitmap imagebitmap = imageView.getDrawingCache();

        // Only the path of a cache file holding the bitmap travels in the intent's extras bundle,
        // as the pixels could pass the intent's transaction size limit.
        Bundle extras = new Bundle();
        extras.putString("imagebitmap", UiHelper.saveToCache(this, imagebitmap));
        // putExtras merges this bundle into the extras already written by putText, so the image
        // path sits beside the text keys instead of replacing them.
        intent.putExtras(extras);

        /* opening the surat jalan result page */
        startActivity(intent);
    }

    /**
     * Handles only results for request code 1 that came back with RESULT_OK; any other result goes
     * to super and nothing else. The returned content URI is opened through the ContentResolver,
     * decoded and shown in imageView.
     */
    @Override
    public final void onActivityResult(int RequestCode, int ResultCode, Intent data) {
        super.onActivityResult(RequestCode, ResultCode, data);
        // A cancelled pick comes back as RESULT_CANCELED, fails this test and leaves imageView as
        // it was.
        if (RequestCode == 1 && ResultCode == RESULT_OK) {
            Uri uri;
            if (ResultCode == RESULT_OK) {
                // A successful result that carries no Intent gets the "haven't picked" toast
                // instead of a decode attempt.
                if (data != null) {
                    try {
                        uri = data.getData();
                        // decodeStream returns null when the bytes are not a decodable image, and
                        // the view then shows no image instead of the call throwing.
                        Bitmap bmp = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                        int height = imageView.getHeight();
                        imageView.setImageBitmap(bmp);
                    } catch (FileNotFoundException e) {
                        // openInputStream throws FileNotFoundException when the URI cannot be
                        // opened; the trace is printed, a toast is shown, and imageView keeps its
                        // previous image.
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Back leads to MainActivityHome: the home intent is started first, then super finishes this
     * form. With FLAG_ACTIVITY_CLEAR_TOP, a home instance already in the task is brought forward
     * with the activities above it closed, rather than a second home being stacked on top.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixEdit22.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * setContentView has to run before every findViewById below, or the lookups return null. The
     * banner is set up first, then the views are bound and their listeners attached, and the
     * toolbar is installed last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_edit22);

        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        // The ad unit ID has to be set before loadAd is called further down.
        adView.setAdUnitId(getString(R.string.admob_banner_adaptive_id));

        // The adaptive banner size call takes a width in dp, so the density from these metrics is
        // needed to convert from pixels.
        DisplayMetrics display = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = display.density;
        // During onCreate the container has not been laid out yet, so getWidth normally returns 0
        // and the full screen width is used instead.
        float widthPix = adContainer.getWidth();
        if(widthPix == 0) {
            widthPix = display.widthPixels;
        }
        // Pixels to dp, truncated by the cast: a 1080 px wide screen at density 2.75 gives 392.7,
        // so the banner is requested 392 dp wide.
        int adWidth = (int) (widthPix / density);
        // The SDK picks the banner height for this width and the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // ADS loader
        adContainer.removeAllViews();
        // The container was emptied just above, so after attachAdView it holds only this banner;
        // attachAdView returns a request builder, and the variable named listener below holds the
        // AdRequest built from it.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest listener = adContainerHelper.build();
        // loadAd starts the request and returns without waiting for it, so binding the form fields
        // below is not held up by the ad.
        adView.loadAd(listener);

        // Picked image view
        imageView = findViewById(R.id.img_logo);

        // Click handlers
        ((TextInputEditText) findViewById(R.id.logo)).setOnClickListener(new Edit22ClickListener(this, 0));
        ((Button) findViewById(R.id.kirim)).setOnClickListener(new Edit22ClickListener(this, 1));

        /* text form field editing */
        periodField = (TextInputEditText) findViewById(R.id.periode);
        companyField = (TextInputEditText) findViewById(R.id.perusahaan);
        // Only company, business field, contact address, vehicle, plate, driver and name go
        // through FormFieldBinder; period, recipient, the paragraphs and the item rows are plain
        // lookups.
        FormFieldBinder.bindCompany(this, companyField);

        businessFieldField = (TextInputEditText) findViewById(R.id.bidang_usaha);
        FormFieldBinder.bindBusinessField(this, businessFieldField);

        contactAddressField = (TextInputEditText) findViewById(R.id.alamat_kontak);
        FormFieldBinder.bindContactAddress(this, contactAddressField);

        vehicleField = (TextInputEditText) findViewById(R.id.kendaraan);
        FormFieldBinder.bindVehicle(this, vehicleField);

        platNumberField = (TextInputEditText) findViewById(R.id.nopol);
        FormFieldBinder.bindLicensePlate(this, platNumberField);

        driverField = (TextInputEditText) findViewById(R.id.driver);
        FormFieldBinder.bindDriver(this, driverField);

        nameField = (TextInputEditText) findViewById(R.id.nama);
        FormFieldBinder.bindName(this, nameField);

        // Paragraph field
        paragraphField = (TextInputEditText) findViewById(R.id.paragraf);
        ((TextInputEditText) findViewById(R.id.paragraf)).setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        // Paragraph 22 field
        paragraph22Field = (TextInputEditText) findViewById(R.id.paragraf22);
        ((TextInputEditText) findViewById(R.id.paragraf22)).setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        // Looks up the same two views again, so the fields still refer to the views that now hold
        // the preset wording.
        paragraphField = (TextInputEditText) findViewById(R.id.paragraf);
        paragraph22Field = (TextInputEditText) findViewById(R.id.paragraf22);

        recipientField = (TextInputEditText) findViewById(R.id.kepada);

        // Item rows are looked up in the order openResult writes them, and each field number
        // equals the number in its R.id, which keeps the two methods aligned row by row.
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
        itemName22 = (TextInputEditText) findViewById(R.id.nama_item22);

        // Quantity views for rows 1 to 22, numbered like the name views above.
        itemQuantity1 = (TextInputEditText) findViewById(R.id.jumlah_item1);
        itemQuantity2 = (TextInputEditText) findViewById(R.id.jumlah_item2);
        itemQuantity3 = (TextInputEditText) findViewById(R.id.jumlah_item3);
        itemQuantity4 = (TextInputEditText) findViewById(R.id.jumlah_item4);
        itemQuantity5 = (TextInputEditText) findViewById(R.id.jumlah_item5);
        itemQuantity6 = (TextInputEditText) findViewById(R.id.jumlah_item6);
        itemQuantity7 = (TextInputEditText) findViewById(R.id.jumlah_item7);
        itemQuantity8 = (TextInputEditText) findViewById(R.id.jumlah_item8);
        itemQuantity9 = (TextInputEditText) findViewById(R.id.jumlah_item9);
        itemQuantity10 = (TextInputEditText) findViewById(R.id.jumlah_item10);
        itemQuantity11 = (TextInputEditText) findViewById(R.id.jumlah_item11);
        itemQuantity12 = (TextInputEditText) findViewById(R.id.jumlah_item12);
        itemQuantity13 = (TextInputEditText) findViewById(R.id.jumlah_item13);
        itemQuantity14 = (TextInputEditText) findViewById(R.id.jumlah_item14);
        itemQuantity15 = (TextInputEditText) findViewById(R.id.jumlah_item15);
        itemQuantity16 = (TextInputEditText) findViewById(R.id.jumlah_item16);
        itemQuantity17 = (TextInputEditText) findViewById(R.id.jumlah_item17);
        itemQuantity18 = (TextInputEditText) findViewById(R.id.jumlah_item18);
        itemQuantity19 = (TextInputEditText) findViewById(R.id.jumlah_item19);
        itemQuantity20 = (TextInputEditText) findViewById(R.id.jumlah_item20);
        itemQuantity21 = (TextInputEditText) findViewById(R.id.jumlah_item21);
        itemQuantity22 = (TextInputEditText) findViewById(R.id.jumlah_item22);

        // Unit views for rows 1 to 22; their IDs carry an underscore before the number, unlike the
        // name and quantity IDs.
        itemUnit1 = (TextInputEditText) findViewById(R.id.satuan_item_1);
        itemUnit2 = (TextInputEditText) findViewById(R.id.satuan_item_2);
        itemUnit3 = (TextInputEditText) findViewById(R.id.satuan_item_3);
        itemUnit4 = (TextInputEditText) findViewById(R.id.satuan_item_4);
        itemUnit5 = (TextInputEditText) findViewById(R.id.satuan_item_5);
        itemUnit6 = (TextInputEditText) findViewById(R.id.satuan_item_6);
        itemUnit7 = (TextInputEditText) findViewById(R.id.satuan_item_7);
        itemUnit8 = (TextInputEditText) findViewById(R.id.satuan_item_8);
        itemUnit9 = (TextInputEditText) findViewById(R.id.satuan_item_9);
        itemUnit10 = (TextInputEditText) findViewById(R.id.satuan_item_10);
        itemUnit11 = (TextInputEditText) findViewById(R.id.satuan_item_11);
        itemUnit12 = (TextInputEditText) findViewById(R.id.satuan_item_12);
        itemUnit13 = (TextInputEditText) findViewById(R.id.satuan_item_13);
        itemUnit14 = (TextInputEditText) findViewById(R.id.satuan_item_14);
        itemUnit15 = (TextInputEditText) findViewById(R.id.satuan_item_15);
        itemUnit16 = (TextInputEditText) findViewById(R.id.satuan_item_16);
        itemUnit17 = (TextInputEditText) findViewById(R.id.satuan_item_17);
        itemUnit18 = (TextInputEditText) findViewById(R.id.satuan_item_18);
        itemUnit19 = (TextInputEditText) findViewById(R.id.satuan_item_19);
        itemUnit20 = (TextInputEditText) findViewById(R.id.satuan_item_20);
        itemUnit21 = (TextInputEditText) findViewById(R.id.satuan_item_21);
        itemUnit22 = (TextInputEditText) findViewById(R.id.satuan_item_22);

        // Date field
        Calendar calendar1 = Calendar.getInstance();

        // Calendar.getInstance above yields the current date and time in the default time zone;
        // its YEAR, MONTH and DATE field constants are handed to UiHelper.getCalendarFields.
        UiHelper.getCalendarFields(calendar1, Calendar.YEAR, Calendar.MONTH, Calendar.DATE);
        periodField = (TextInputEditText) findViewById(R.id.periode);
        // The logo field got mode 0 and the send button mode 1; all three views share
        // Edit22ClickListener and differ only in that integer.
        periodField.setOnClickListener(new Edit22ClickListener(this, 2));

        // Setting toolbar
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // setSupportActionBar and getSupportActionBar are methods of the superclass. The toolbar title is set to "Edit" and the
        // subtitle comes from a string resource.
        getSupportActionBar().setTitle("Edit");
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran first;
        // called before that, it returns null.
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }


}
