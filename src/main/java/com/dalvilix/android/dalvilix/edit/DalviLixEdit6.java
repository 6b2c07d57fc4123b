/*
 * Drives the pdf_edit_6 form screen, the widest of these variants. It holds the fifth variant's
 * fields plus item tax, gross and netto. onCreate first sets the layout, then builds and loads an
 * anchored adaptive banner from the container or screen width. After that it looks up every text
 * field into public fields and passes the sender, contact, driver and vehicle fields to
 * FormFieldBinder. It also presets the intro and footer text and gives Edit6ClickListener
 * instances action codes 0, 1 and 2. An image returned for request code 1 is decoded into the
 * photo view, and the back button opens MainActivityHome before the screen finishes.
 */
package com.dalvilix.android.dalvilix.edit;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.app.DatePickerDialog;
import android.content.ContentResolver;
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

import form.FormFieldBinder;

import app.edit.listeners.Edit6ClickListener;
import app.util.ConnectivityActivity;

import display.DisplayUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Edit screen for layout pdf_edit_6. It adds item netto, gross and tax to the fifth variant's
 * fields and uses Edit6ClickListener for its clicks.
 */
public class DalviLixEdit6 extends ConnectivityActivity {

    /**
     * photo receives the bitmap decoded in onActivityResult, while the ad fields hold the
     * container and banner built in onCreate.
     */
    public ImageView photo;
    public RelativeLayout adContainer;
    public AdView adView;

    public DatePickerDialog datePicker;
    public TextInputEditText dateInput;
    public TextInputEditText senderNameInput;
    public TextInputEditText senderAddressInput;
    public TextInputEditText senderPhoneInput;
    public TextInputEditText driverNameInput;
    public TextInputEditText vehicleInput;
    public TextInputEditText recipientNameInput;
    public TextInputEditText recipientAddressInput;
    public TextInputEditText itemCodeInput;
    public TextInputEditText itemNameInput;
    public TextInputEditText itemQuantityInput;
    public TextInputEditText itemUnitInput;
    public TextInputEditText itemNoteInput;
    public TextInputEditText itemWeightInput;
    public TextInputEditText itemSizeInput;
    /**
     * itemVolumeInput is assigned the view with id item_category in onCreate.
     */
    public TextInputEditText itemVolumeInput;
    public TextInputEditText itemBatchInput;
    public TextInputEditText itemRemarkInput;
    public TextInputEditText introText;
    public TextInputEditText footerText;
    public TextInputEditText tableHeaderText;
    /**
     * The views senderPhone2 and recepientPhone are assigned here and passed to
     * FormFieldBinder.bindVehicle and bindLicensePlate.
     */
    public TextInputEditText senderContactInput;
    public TextInputEditText receiverContactInput;
    /**
     * Together with the next five fields, these are looked up from item_total, item_price,
     * item_discount, item_netto, item_gross and item_tax.
     */
    public TextInputEditText itemTotalInput;
    public TextInputEditText itemPriceInput;
    public TextInputEditText itemDiscountInput;
    public TextInputEditText itemNetInput;
    public TextInputEditText itemGrossInput;
    public TextInputEditText itemTaxInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pdf_edit_6 layout must be in place before the lookups below, or they return null.
        setContentView(R.layout.pdf_edit_6);

        // Ads
        adContainer = findViewById(R.id.ads_container);

        // Get ad unit id from string resource
        adView = new AdView(this);
        String adUnitId = getString(R.string.banner_ad_unit_id);

        // The ad unit id from resources is set before the request is loaded.
        adView.setAdUnitId(adUnitId);

        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;

        // getWidth reports pixels, and the fallback below uses the screen width in pixels as well.
        float adWidthPixels = adContainer.getWidth();

        // The container has no width before layout, so fall back to the screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The dp width is pixels over density, truncated. For example, 1440 px at density 3.5
        // gives 411.4, which becomes 411.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK returns the anchored banner size for that dp width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Removing existing children first means attachAdView adds the AdView to an empty
        // container.
        adContainer.removeAllViews();
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);

        AdRequest adEventListener = adContainerHelper.build();

        // The request built from the returned builder is what loadAd uses.
        adView.loadAd(adEventListener);

        photo = (ImageView) findViewById(R.id.photo);

        TextInputEditText imeditText = findViewById(R.id.LinearLayoutBarang);

        // The second argument selects the listener's action
        imeditText.setOnClickListener(new Edit6ClickListener(this, 0));

        Button btnSelectImage = (Button) findViewById(R.id.image_picker);
        // The image picker button gets action code 1, matching the only request code
        // onActivityResult handles.
        btnSelectImage.setOnClickListener(new Edit6ClickListener(this, 1));

        dateInput = findViewById(R.id.date);
        senderNameInput = findViewById(R.id.senderName);
        // Each field is looked up just before it is passed, with the activity, to its
        // FormFieldBinder method.
        FormFieldBinder.bindCompany(this, senderNameInput);
        senderPhoneInput = findViewById(R.id.senderPhone);
        FormFieldBinder.bindBusinessField(this, senderPhoneInput);
        senderAddressInput = findViewById(R.id.senderAddress);
        FormFieldBinder.bindContactAddress(this, senderAddressInput);

        senderContactInput = findViewById(R.id.senderPhone2);
        FormFieldBinder.bindVehicle(this, senderContactInput);

        receiverContactInput = findViewById(R.id.recepientPhone);
        FormFieldBinder.bindLicensePlate(this, receiverContactInput);

        driverNameInput = findViewById(R.id.driverName);
        FormFieldBinder.bindDriver(this, driverNameInput);

        vehicleInput = findViewById(R.id.vehicle);
        FormFieldBinder.bindName(this, vehicleInput);

        introText = findViewById(R.id.intro);
        ((TextInputEditText) findViewById(R.id.intro)).setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        footerText = findViewById(R.id.footer);
        ((TextInputEditText) findViewById(R.id.footer)).setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        // The intro and footer are reassigned to the same views as above, and tableHeaderText is
        // set here.
        introText = findViewById(R.id.intro);
        footerText = findViewById(R.id.footer);
        tableHeaderText = findViewById(R.id.tableHeader);

        recipientNameInput = findViewById(R.id.recepientName);
        recipientAddressInput = findViewById(R.id.recepientAddress);

        itemCodeInput = findViewById(R.id.item_code);
        itemNameInput = findViewById(R.id.item_name);
        itemQuantityInput = findViewById(R.id.item_quantity);
        itemUnitInput = findViewById(R.id.item_unit);
        itemNoteInput = findViewById(R.id.item_note);
        itemWeightInput = findViewById(R.id.item_weight);
        itemSizeInput = findViewById(R.id.item_size);
        itemVolumeInput = findViewById(R.id.item_category);
        itemBatchInput = findViewById(R.id.item_batch);
        itemRemarkInput = findViewById(R.id.item_remark);
        itemTotalInput = findViewById(R.id.item_total);
        itemPriceInput = findViewById(R.id.item_price);
        itemDiscountInput = findViewById(R.id.item_discount);
        // The tax, gross and netto views must exist in pdf_edit_6 for these fields to be non-null.
        itemTaxInput = findViewById(R.id.item_tax);
        itemGrossInput = findViewById(R.id.item_gross);
        itemNetInput = findViewById(R.id.item_netto);

        // Calendar.MONTH counts from 0, so December reads as 11.
        Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);

        dateInput = (TextInputEditText) findViewById(R.id.date);

        // Action code 2 goes to the date field.
        dateInput.setOnClickListener(new Edit6ClickListener(this, 2));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar is installed before getSupportActionBar() is used, since getSupportActionBar() sets the title and subtitle.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        // A fixed title, with a subtitle drawn from the back string resource.
        getSupportActionBar().setSubtitle(getString(R.string.back));

    }


    /**
     * Returns to the home screen, clearing the activities above it.
     */
    @Override
    public final void onBackPressed() {
        Intent returnIntent = new Intent(this, MainActivityHome.class);
        returnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(returnIntent);
        // The home activity is launched with CLEAR_TOP, then the default back behaviour finishes
        // this screen.
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because RESULT_OK is already required here, the inner else branch, with its toast, is
        // reached only when data is null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                if (resultCode == RESULT_OK && data != null) {

                    final Uri imageUri = data.getData();
                    ContentResolver contentResolver = getContentResolver();
                    // If the URI cannot be opened, the FileNotFoundException is caught below,
                    // logged, and shown as a toast.
                    InputStream inputStream = contentResolver.openInputStream(imageUri);

                    // Data that does not decode gives a null bitmap, and setting it clears the
                    // photo view.
                    Bitmap selectedImage = BitmapFactory.decodeStream(inputStream);
                    int d = photo.getHeight();
                    photo.setImageBitmap(selectedImage);
                } else {
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }


}
