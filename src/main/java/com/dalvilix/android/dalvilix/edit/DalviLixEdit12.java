/*
 * Backs an edit form whose setup all happens in onCreate. The layout is inflated and the banner
 * set up before any other view lookup. The public fields are then filled, several are handed to
 * FormFieldBinder with the activity, and two texts are preset. Edit12ClickListener is registered
 * with an action code on the photo field, the photo button and the date field. A picked image goes
 * through onActivityResult, handleResultCode and handleDecodeStream into photoView, with a toast
 * on failure. Pressing back returns to MainActivityHome rather than only popping this screen.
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

import display.DisplayUtils;

import java.io.FileNotFoundException;

import app.edit.listeners.Edit12ClickListener;
import app.util.ConnectivityActivity;
import form.FormFieldBinder;

/**
 * Edit screen for the form with 36 item fields, a photo picker and an adaptive banner ad. Views
 * are looked up once in onCreate and kept in public fields so Edit12ClickListener can read
 * them.
 */
public class DalviLixEdit12 extends ConnectivityActivity {

    /**
     * Never assigned in this class, so it stays null unless other code sets it.
     */
    public DatePickerDialog datePicker;
    public TextInputEditText dateField;
    public TextInputEditText recipientField, addressField, phoneField, noteField, signatureField1, signatureField2, signatureField3;
    public TextInputEditText introText, closingText, footerField;
    /**
     * Each of the 36 fields is looked up in onCreate by the id carrying its own number. The ids
     * for 14, 15 and 17 use the shorter item_N_textedit form.
     */
    public TextInputEditText itemField1, itemField2, itemField3, itemField4, itemField5, itemField6, itemField7, itemField8, itemField9, itemField10,
            itemField11, itemField12, itemField13, itemField14, itemField15, itemField16, itemField17, itemField18, itemField19, itemField20,
            itemField21, itemField22, itemField23, itemField24, itemField25, itemField26, itemField27, itemField28, itemField29, itemField30,
            itemField31, itemField32, itemField33, itemField34, itemField35, itemField36;
    public RelativeLayout adContainer;
    /**
     * Created in code rather than inflated, then placed inside adContainer by
     * initializeDalviLixBanner.
     */
    public AdView bannerAdView;
    /**
     * Shows the image picked through onActivityResult; it is looked up in onCreate after the
     * banner setup.
     */
    public ImageView photoView;

    @Override
    public final void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings forward an instance of MainActivityHome already in the
        // task and removes the activities above it, instead of stacking a new copy on this screen.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The default back handling runs after the start call and finishes this activity.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_edit_12);
        // Must follow setContentView because it looks up ad_container in the inflated layout.
        // Before the first layout pass the container usually reports width 0, which the banner
        // code handles.
        initializeDalviLixBanner();

        photoView = findViewById(R.id.photo_view);

        TextInputEditText addPhoto = findViewById(R.id.add_photo_view_textedit);
        // The integer tells Edit12ClickListener which action to run. This form uses 0 for the
        // photo text field, 1 for the photo button and 2 for the date field. Keep these codes in
        // step with the listener.
        addPhoto.setOnClickListener(new Edit12ClickListener(this, 0));

        Button addPhotoButton = findViewById(R.id.add_photo_button);
        addPhotoButton.setOnClickListener(new Edit12ClickListener(this, 1));


        // Initialize  Surat jalan fields
        dateField = findViewById(R.id.date_textedit);
        recipientField = findViewById(R.id.recepient_textedit);
        // Each lookup is followed by its FormFieldBinder call with the activity and that field, so
        // the view must be found first. Binder names differ from field names; for example,
        // phoneField goes to bindBusinessField.
        FormFieldBinder.bindCompany(this,recipientField);
        phoneField = findViewById(R.id.phone_textedit);
        FormFieldBinder.bindBusinessField(this,phoneField);
        addressField = findViewById(R.id.address_textedit);
        FormFieldBinder.bindContactAddress(this,addressField);
        signatureField1 = findViewById(R.id.signature_1_textedit);
        FormFieldBinder.bindVehicle(this,signatureField1);
        signatureField2 = findViewById(R.id.signature_2_textedit);
        FormFieldBinder.bindLicensePlate(this,signatureField2);
        signatureField3 = findViewById(R.id.signature_3_textedit);
        FormFieldBinder.bindDriver(this,signatureField3);
        signatureField1 = findViewById(R.id.signature_1_textedit);
        FormFieldBinder.bindVehicle(this,signatureField1);
        signatureField2 = findViewById(R.id.signature_2_textedit);
        FormFieldBinder.bindLicensePlate(this,signatureField2);
        signatureField3 = findViewById(R.id.signature_3_textedit);
        FormFieldBinder.bindDriver(this,signatureField3);
        noteField = findViewById(R.id.notes_textedit);
        FormFieldBinder.bindName(this,noteField);
        introText = findViewById(R.id.intro_text_textedit);
        // BufferType.EDITABLE stores the preset text as an editable buffer, so the user can change
        // it in place.
        introText.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :",
                TextView.BufferType.EDITABLE);

        closingText = findViewById(R.id.closing_textedit);
        closingText.setText(
                "Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX",
                TextView.BufferType.EDITABLE);
        // Looking the same ids up again returns the same views, so the preset text is kept.
        introText = findViewById(R.id.intro_text_textedit);
        closingText = findViewById(R.id.closing_textedit);
        footerField = findViewById(R.id.footer_textedit);


        // Initialize Items fields
        itemField1 = findViewById(R.id.item_field_1_textedit);
        itemField2 = findViewById(R.id.item_field_2_textedit);
        itemField3 = findViewById(R.id.item_field_3_textedit);
        itemField4 = findViewById(R.id.item_field_4_textedit);
        itemField5 = findViewById(R.id.item_field_5_textedit);
        itemField6 = findViewById(R.id.item_field_6_textedit);
        itemField7 = findViewById(R.id.item_field_7_textedit);
        itemField8 = findViewById(R.id.item_field_8_textedit);
        itemField9 = findViewById(R.id.item_field_9_textedit);
        itemField10 = findViewById(R.id.item_field_10_textedit);
        itemField11 = findViewById(R.id.item_field_11_textedit);
        itemField12 = findViewById(R.id.item_field_12_textedit);
        itemField13 = findViewById(R.id.item_field_13_textedit);
        itemField14 = findViewById(R.id.item_14_textedit);
        itemField15 = findViewById(R.id.item_15_textedit);
        itemField16 = findViewById(R.id.item_field_16_textedit);
        itemField17 = findViewById(R.id.item_17_textedit);
        itemField18 = findViewById(R.id.item_field_18_textedit);
        itemField19 = findViewById(R.id.item_field_19_textedit);
        itemField20 = findViewById(R.id.item_field_20_textedit);
        itemField21 = findViewById(R.id.item_field_21_textedit);
        itemField22 = findViewById(R.id.item_field_22_textedit);
        itemField23 = findViewById(R.id.item_field_23_textedit);
        itemField24 = findViewById(R.id.item_field_24_textedit);
        itemField25 = findViewById(R.id.item_field_25_textedit);
        itemField26 = findViewById(R.id.item_field_26_textedit);
        itemField27 = findViewById(R.id.item_field_27_textedit);
        itemField28 = findViewById(R.id.item_field_28_textedit);
        itemField29 = findViewById(R.id.item_field_29_textedit);
        itemField30 = findViewById(R.id.item_field_30_textedit);
        itemField31 = findViewById(R.id.item_field_31_textedit);
        itemField32 = findViewById(R.id.item_field_32_textedit);
        itemField33 = findViewById(R.id.item_field_33_textedit);
        itemField34 = findViewById(R.id.item_field_34_textedit);
        itemField35 = findViewById(R.id.item_field_35_textedit);
        itemField36 = findViewById(R.id.item_field_36_textedit);

        // Get current date
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);


        dateField = findViewById(R.id.date_textedit);
        // Set up date picker
        dateField.setOnClickListener(new Edit12ClickListener(this, 2));


        // setSupportActionBar must come first. Until it runs, getSupportActionBar() can return
        // null under a theme without an action bar, and the title calls would throw.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        // The title is fixed text, while the subtitle comes from the app_name string resource.
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reaches handleResultCode. Cancelled picks and other
        // request codes go only to the superclass, so no toast is shown for them.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            handleResultCode(resultCode, data);
        }
    }

    private void handleResultCode(int resultCode, Intent data) {
        // Null data leads to the not-picked toast without decoding. A FileNotFoundException from
        // opening the URI is printed and reported by toast, leaving the previous image in place.
        if (resultCode == RESULT_OK && data != null) {
            try {
                handleDecodeStream(data);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(DalviLixEdit12.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(DalviLixEdit12.this, "You haven't picked Image", Toast.LENGTH_LONG).show();
        }
    }

    private void handleDecodeStream(Intent data) throws FileNotFoundException {
        // The content URI is opened through the content resolver and decoded at full size with no
        // sampling options. decodeStream returns null for undecodable data, and
        // setImageBitmap(null) then clears the view.
        Uri returnFromGalleryUri = data.getData();
        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(returnFromGalleryUri));
        photoView.getHeight();
        photoView.setImageBitmap(bitmap);
    }

    /**
     * Creates the banner in code, sizes it to the available width in dp and starts its load.
     */
    private void initializeDalviLixBanner() {
        adContainer = findViewById(R.id.ad_container);

        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.A_banner_ad_unit_id));

        // Get the AdSize according to the device width.
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // A non-zero container width wins. From onCreate it is usually 0, so the full display
        // width is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) adWidthPixels = widthPixels;

        // Pixels over density give dp, truncated toward zero: 720 px at density 2.0 gives 360 dp,
        // and 1080 px at 2.75 gives 392.7, so 392.
        int adWidth = (int) (adWidthPixels / density);

        // Requests an anchored adaptive size for the current orientation at that width; the ads
        // SDK decides the height.
        bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Emptying the container first leaves only the new AdView inside it after the attach call.
        adContainer.removeAllViews();

        // Attach the ad view to the container.
        AdRequest.Builder containerHelper = DisplayUtils.attachAdView(adContainer, bannerAdView);

        // The request is built from the builder that attachAdView returns, after the view is
        // already in the container.
        AdRequest adListener = containerHelper.build();

        // loadAd runs asynchronously. With no ad listener set here, load success or failure is not
        // reported back to this activity.
        bannerAdView.loadAd(adListener);

    }
}
