/*
 * Activity that shows an editable form with thirteen item rows, each row made of a name, a
 * quantity and a unit field, along with header fields, two prefilled paragraphs, a header photo
 * and an adaptive banner ad. onCreate inflates the layout, loads the ad, looks up every input into
 * the public fields and gives Edit13ClickListener an action code for each of three views: 0 for
 * the form button, 1 for the gallery button and 2 for the period field. The fields are public, and
 * the listener and FormFieldBinder both receive this activity, so code outside the class can read
 * or change them. An image result under request code 1 replaces the header photo, and Back leads
 * to MainActivityHome.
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

import app.edit.listeners.Edit13ClickListener;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import display.DisplayUtils;

import java.io.FileNotFoundException;

public class DalviLixEdit13 extends ConnectivityActivity {
    public DatePickerDialog datePickerDialog;

    /**
     * Holds the banner; onCreate empties it, and DisplayUtils.attachAdView is handed it together
     * with adView.
     */
    public RelativeLayout idIklan;
    /**
     * Created in code in onCreate, so its unit id and size are set there before loadAd, which
     * needs both.
     */
    public AdView adView;

    public TextInputEditText addresseeInput;

    public TextInputEditText businessFieldInput;

    public TextInputEditText companyInput;

    public TextInputEditText contactAddressInput;

    public TextInputEditText driverInput;

    /**
     * Rows 1 to 13 of the item table; the name, quantity and unit fields with the same number form
     * one row and are looked up from the ids itemNameN, itemQuantityN and itemUnitN.
     */
    public TextInputEditText itemName1Input;
    public TextInputEditText itemName2Input;
    public TextInputEditText itemName3Input;
    public TextInputEditText itemName4Input;
    public TextInputEditText itemName5Input;
    public TextInputEditText itemName6Input;
    public TextInputEditText itemName7Input;
    public TextInputEditText itemName8Input;
    public TextInputEditText itemName9Input;
    public TextInputEditText itemName10Input;
    public TextInputEditText itemName11Input;
    public TextInputEditText itemName12Input;
    public TextInputEditText itemName13Input;

    public TextInputEditText itemQuantity1Input;
    public TextInputEditText itemQuantity2Input;
    public TextInputEditText itemQuantity3Input;
    public TextInputEditText itemQuantity4Input;
    public TextInputEditText itemQuantity5Input;
    public TextInputEditText itemQuantity6Input;
    public TextInputEditText itemQuantity7Input;
    public TextInputEditText itemQuantity8Input;
    public TextInputEditText itemQuantity9Input;
    public TextInputEditText itemQuantity10Input;
    public TextInputEditText itemQuantity11Input;
    public TextInputEditText itemQuantity12Input;
    public TextInputEditText itemQuantity13Input;

    public TextInputEditText itemUnit1Input;
    public TextInputEditText itemUnit2Input;
    public TextInputEditText itemUnit3Input;
    public TextInputEditText itemUnit4Input;
    public TextInputEditText itemUnit5Input;
    public TextInputEditText itemUnit6Input;
    public TextInputEditText itemUnit7Input;
    public TextInputEditText itemUnit8Input;
    public TextInputEditText itemUnit9Input;
    public TextInputEditText itemUnit10Input;
    public TextInputEditText itemUnit11Input;
    public TextInputEditText itemUnit12Input;
    public TextInputEditText itemUnit13Input;

    public TextInputEditText licensePlateInput;

    public TextInputEditText nameInput;

    public TextInputEditText paragraph1Input;

    public TextInputEditText paragraph2Input;

    /**
     * Header photo; onActivityResult replaces its image with the picked one.
     */
    public ImageView photoView;

    public TextInputEditText periodInput;

    public TextInputEditText vehicleInput;

    /**
     * Handling the Intent from Gallery; changing the content of ImageView with photo, based on its intent
     *
     * @param requestCode int from parent
     * @param resultCode  int from parent
     * @param data        Intent from parent
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first keeps any result handling that ConnectivityActivity and its parents
        // provide.
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK goes on; a cancelled pick or any other request code
        // returns silently and leaves the photo as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            if (resultCode == RESULT_OK) {
                // A null Intent gets a toast instead of reaching getData.
                if (data != null) {
                    try {
                        Uri imageUri = data.getData();
                        // openInputStream throws FileNotFoundException when the URI cannot be
                        // opened, and the catch below turns that into a log line and a toast;
                        // decodeStream returns null for data it cannot decode.
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        int bitmapHeightDimension = photoView.getHeight();

                        photoView.setImageBitmap(bitmap);
                    } catch (FileNotFoundException e) {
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
        // With CLEAR_TOP, if MainActivityHome is already in the task, the activities above it are
        // closed and it comes to the top, rather than a new copy being pushed above this screen.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The default handling then finishes this activity too.
        super.onBackPressed();
    }

    /**
     * Method called when activity started, it read all the activity layout XMLs
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, which would return null
        // without it.
        setContentView(R.layout.activity_surat_jalan_edit13);


        idIklan = findViewById(R.id.idIklan);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_unit_id));


        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Dividing pixels by density gives the width in dp that the adaptive size takes; for
        // example, 1080 px at density 2.625 gives 411.43, which is truncated to 411 dp.
        float density = outMetrics.density;
        float adWidthPixels = idIklan.getWidth();
        // Before layout the container has no width yet, so the screen width is used instead.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Removes whatever the container already holds, so only the new ad view is left in it.
        idIklan.removeAllViews();

        // Step 5 - Start loading the ad in the background.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(idIklan, adView);
        // attachAdView returns the builder from which the request for the load is built.
        AdRequest adEventListener = adContainerHelper.build();
        // Loading runs asynchronously, so the rest of onCreate does not wait for the ad.
        adView.loadAd(adEventListener);

        photoView = findViewById(R.id.imageGambarKop);


        // The view under btnisiForm is cast to TextInputEditText, so the layout must declare that
        // type for this id or the cast throws ClassCastException.
        TextInputEditText btnform = (TextInputEditText)findViewById(R.id.btnisiForm);
        // Edit13ClickListener gets this activity and an action code: 0 here, 1 for the gallery
        // button and 2 for the period field; what each code does is decided inside the listener.
        btnform.setOnClickListener(new Edit13ClickListener(this,0));
        Button btngaleri = (Button)findViewById(R.id.btnambilgambar);
        btngaleri.setOnClickListener(new Edit13ClickListener(this,1));
        periodInput =findViewById(R.id.periodeInput);

        companyInput = findViewById(R.id.companyInput);
        // Each FormFieldBinder call is given the activity and one header field; what it puts into
        // or attaches to the field is decided in FormFieldBinder.
        FormFieldBinder.bindCompany(this, companyInput);

        businessFieldInput = findViewById(R.id.businessFieldInput);
        FormFieldBinder.bindBusinessField(this, businessFieldInput);

        contactAddressInput = findViewById(R.id.contactInput);
        FormFieldBinder.bindContactAddress(this, contactAddressInput);

        vehicleInput = findViewById(R.id.vehicleInput);
        FormFieldBinder.bindVehicle(this, vehicleInput);

        licensePlateInput = findViewById(R.id.licensePlateInput);
        FormFieldBinder.bindLicensePlate(this, licensePlateInput);

        driverInput = findViewById(R.id.driverInput);
        FormFieldBinder.bindDriver(this, driverInput);

        nameInput = findViewById(R.id.nameInput);
        FormFieldBinder.bindName(this, nameInput);

        paragraph1Input = findViewById(R.id.paragraph1Input);
        // Prefilled with default text that stays editable, so the user can overwrite it.
        paragraph1Input.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        paragraph2Input = findViewById(R.id.paragraph2Input);
        paragraph2Input.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);


        paragraph1Input = findViewById(R.id.paragraph1Input);

        paragraph2Input = findViewById(R.id.paragraph2Input);

        // Unlike the header fields above, the addressee field gets no FormFieldBinder call.
        addresseeInput = findViewById(R.id.addresseeInput);

        // Each id must resolve to a TextInputEditText or a subtype of it, because the assignment
        // casts the result and throws ClassCastException otherwise.
        itemName1Input = findViewById(R.id.itemName1);
        itemName2Input = findViewById(R.id.itemName2);
        itemName3Input = findViewById(R.id.itemName3);
        itemName4Input = findViewById(R.id.itemName4);
        itemName5Input = findViewById(R.id.itemName5);
        itemName6Input = findViewById(R.id.itemName6);
        itemName7Input = findViewById(R.id.itemName7);
        itemName8Input = findViewById(R.id.itemName8);
        itemName9Input = findViewById(R.id.itemName9);
        itemName10Input = findViewById(R.id.itemName10);
        itemName11Input = findViewById(R.id.itemName11);
        itemName12Input = findViewById(R.id.itemName12);
        itemName13Input = findViewById(R.id.itemName13);

        itemQuantity1Input = findViewById(R.id.itemQuantity1);
        itemQuantity2Input = findViewById(R.id.itemQuantity2);
        itemQuantity3Input = findViewById(R.id.itemQuantity3);
        itemQuantity4Input = findViewById(R.id.itemQuantity4);
        itemQuantity5Input = findViewById(R.id.itemQuantity5);
        itemQuantity6Input = findViewById(R.id.itemQuantity6);
        itemQuantity7Input = findViewById(R.id.itemQuantity7);
        itemQuantity8Input = findViewById(R.id.itemQuantity8);
        itemQuantity9Input = findViewById(R.id.itemQuantity9);
        itemQuantity10Input = findViewById(R.id.itemQuantity10);
        itemQuantity11Input = findViewById(R.id.itemQuantity11);
        itemQuantity12Input = findViewById(R.id.itemQuantity12);
        itemQuantity13Input = findViewById(R.id.itemQuantity13);

        itemUnit1Input = findViewById(R.id.itemUnit1);
        itemUnit2Input = findViewById(R.id.itemUnit2);
        itemUnit3Input = findViewById(R.id.itemUnit3);
        itemUnit4Input = findViewById(R.id.itemUnit4);
        itemUnit5Input = findViewById(R.id.itemUnit5);
        itemUnit6Input = findViewById(R.id.itemUnit6);
        itemUnit7Input = findViewById(R.id.itemUnit7);
        itemUnit8Input = findViewById(R.id.itemUnit8);
        itemUnit9Input = findViewById(R.id.itemUnit9);
        itemUnit10Input = findViewById(R.id.itemUnit10);
        itemUnit11Input = findViewById(R.id.itemUnit11);
        itemUnit12Input = findViewById(R.id.itemUnit12);
        itemUnit13Input = findViewById(R.id.itemUnit13);

        // android.icu.util.Calendar exists only from API level 24, so this line needs at least
        // that level to run.
        final Calendar newCalendar = Calendar.getInstance();
        UiHelper.getCalendarFields(newCalendar, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);

        periodInput = findViewById(R.id.periodeInput);
        // Action 2 of Edit13ClickListener handles taps on the period field.
        periodInput.setOnClickListener(new Edit13ClickListener(this,2));

        // Menyiapkan Toolbar
        androidx.appcompat.widget.Toolbar DalviLixToolbar = findViewById(R.id.suratjalanedit12_toolbar);
        // The toolbar becomes the action bar first, so getSupportActionBar below returns it when
        // the title and subtitle are set.
        setSupportActionBar(DalviLixToolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.toolbar_tagline));
    }

}
