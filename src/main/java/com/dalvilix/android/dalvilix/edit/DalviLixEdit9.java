/*
 * Runs an editing form with header inputs, nine item rows of name, quantity and unit, two
 * prefilled paragraphs, a photo slot and an anchored adaptive banner ad. onCreate sets things up
 * in order: the dalvilix9 layout, a banner sized from the display, then view lookups,
 * FormFieldBinder wiring and three Edit9ClickListener instances that differ only by an int code.
 * Images returned to onActivityResult are decoded into photoView, and the back key leads to
 * MainActivityHome. The public view fields are the state shared with any code holding this
 * activity.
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

import form.FormFieldBinder;

import java.io.FileNotFoundException;

import app.edit.listeners.Edit9ClickListener;

import app.util.UiHelper;
import app.util.ConnectivityActivity;

public class DalviLixEdit9 extends ConnectivityActivity {

    public RelativeLayout adContainer;
    public AdView adView;
    public TextInputEditText dateInput;public TextInputEditText companyInput;public TextInputEditText contactAddressInput;public TextInputEditText businessFieldInput;
    /**
     * Row N spans three fields with the same number, itemNameNInput from editText_itemN,
     * quantityNInput from editTextN and unitNInput from satuan_item_N, for N from 1 to 9.
     */
    public TextInputEditText nameInput;public TextInputEditText itemName1Input;public TextInputEditText itemName2Input;public TextInputEditText itemName3Input;
    public TextInputEditText itemName4Input;public TextInputEditText itemName5Input;public TextInputEditText itemName6Input;public TextInputEditText itemName7Input;
    public TextInputEditText itemName8Input;public TextInputEditText itemName9Input;public TextInputEditText quantity1Input;public TextInputEditText quantity2Input;
    public TextInputEditText quantity3Input;public TextInputEditText quantity4Input;public TextInputEditText quantity5Input;public TextInputEditText quantity6Input;
    public TextInputEditText quantity7Input;public TextInputEditText quantity8Input;public TextInputEditText quantity9Input;public TextInputEditText unit1Input;
    public TextInputEditText unit2Input;public TextInputEditText unit3Input;public TextInputEditText unit4Input;public TextInputEditText unit5Input;
    public TextInputEditText unit6Input;public TextInputEditText unit7Input;public TextInputEditText unit8Input;public TextInputEditText unit9Input;
    /**
     * recipientNameInput reads main_edittext; paragraphInput and paragraph2Input hold the message
     * and footer that onCreate prefills.
     */
    public TextInputEditText paragraphInput;public TextInputEditText paragraph2Input;public TextInputEditText recipientNameInput;public TextInputEditText vehicleInput;
    /**
     * vehicleInput, plateInput and driverInput are taken from the autocomplete_driver,
     * autocomplete_vendor and autocomplete_committed_vendor views.
     */
    public TextInputEditText plateInput;public TextInputEditText driverInput;

    /**
     * photoView is found in onCreate and later shows the bitmap decoded in onActivityResult.
     */
    public DatePickerDialog datePickerDialog;public ImageView photoView;

    /**
     * Handles request code 1 only when it returns -1, the value of Activity.RESULT_OK; any other
     * pair leaves the method without a message.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == -1) {
            // The outer test already fixed resultCode at -1, so this toast appears only when the
            // result has no Intent.
            if (resultCode != -1 || intent == null) {
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                Uri data = intent.getData();
                // The result's URI is read through the ContentResolver; if it cannot be opened
                // FileNotFoundException reaches the catch, and if the bytes are not a decodable
                // image decodeStream returns null.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data));
                photoView.getHeight();
                photoView.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes whatever sits above an existing MainActivityHome in the task
     * rather than adding another home screen on top; super.onBackPressed then finishes this
     * activity.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixEdit9.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * setContentView comes first because every later findViewById searches that layout, and the ad
     * container is cleared before the banner is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dalvilix9);

        adContainer = findViewById(R.id.rl_container);

        adView = new AdView(DalviLixEdit9.this);
        adView.setAdUnitId(getString(R.string.real_banner_edit7_id));
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // Ad width in dp: the container width, or the screen width while the container is not laid out yet
        float width = adContainer.getWidth() == 0 ? outMetrics.widthPixels : adContainer.getWidth();
        // Turns pixels into dp, truncating the fraction: the container has no width yet during
        // onCreate, so a 720 px screen at density 2.0 gives 720 / 2.0 = 360 dp, and at density
        // 2.25 gives 320.
        int adWidth = (int) (width / density);
        // The size is fixed before loadAd; the anchored adaptive call picks a banner height that
        // suits this dp width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // After removeAllViews the new banner is the container's only child.
        adContainer.removeAllViews();
        // attachAdView receives the container and the banner and returns the builder whose request
        // is built and loaded next.
        final AdRequest.Builder tracker = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest listener = tracker.build();
        adView.loadAd(listener);


        photoView = findViewById(R.id.photo_view);

        final TextInputEditText imgButton = findViewById(R.id.photo_btn);
        // The same listener class serves three views, separated by the int: 0 for photo_btn, 1 for
        // the button and 2 for dateInput further down.
        imgButton.setOnClickListener(new Edit9ClickListener(this, 0));

        Button button = findViewById(R.id.button);
        button.setOnClickListener(new Edit9ClickListener(this, 1));

        dateInput = findViewById(R.id.name_edittext);


        companyInput = findViewById(R.id.autocomplete_to);

        // Each header input except dateInput and recipientNameInput is handed with this activity
        // to its own FormFieldBinder method right after lookup.
        FormFieldBinder.bindCompany(this, companyInput);
        businessFieldInput = findViewById(R.id.autocomplete_from);
        FormFieldBinder.bindBusinessField(this, businessFieldInput);
        contactAddressInput = findViewById(R.id.autocomplete_address);

        FormFieldBinder.bindContactAddress(this, contactAddressInput);

        vehicleInput = findViewById(R.id.autocomplete_driver);
        FormFieldBinder.bindVehicle( this, vehicleInput);
        plateInput = findViewById(R.id.autocomplete_vendor);
        FormFieldBinder.bindLicensePlate( this, plateInput);
        driverInput = findViewById(R.id.autocomplete_committed_vendor);
        FormFieldBinder.bindDriver( this, driverInput);
        nameInput = findViewById(R.id.autocomplete_carnumber);
        FormFieldBinder.bindName( this, nameInput);

        paragraphInput = findViewById(R.id.msg_edittext);
        // BufferType.EDITABLE keeps the default message as Editable text the user can edit;
        // onCreate sets it anew each time the activity is created.
        paragraphInput.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE  );
        paragraph2Input = findViewById(R.id.footer_edittext);
        // The footer gets its default text in the same way and stays editable.
        paragraph2Input.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE  );

        paragraphInput = findViewById(R.id.msg_edittext);
        paragraph2Input = findViewById(R.id.footer_edittext);
        recipientNameInput = findViewById(R.id.main_edittext);

        // Nine rows are wired, up to editText_item9, editText9 and satuan_item_9; a further row in
        // the layout needs a new field and three lookups here.
        itemName1Input = findViewById(R.id.editText_item1);
        itemName2Input = findViewById(R.id.editText_item2);
        itemName3Input = findViewById(R.id.editText_item3);
        itemName4Input = findViewById(R.id.editText_item4);
        itemName5Input = findViewById(R.id.editText_item5);
        itemName6Input = findViewById(R.id.editText_item6);
        itemName7Input = findViewById(R.id.editText_item7);
        itemName8Input = findViewById(R.id.editText_item8);
        itemName9Input = findViewById(R.id.editText_item9);
        quantity1Input = findViewById(R.id.editText1);
        quantity2Input = findViewById(R.id.editText2);
        quantity3Input = findViewById(R.id.editText3);
        quantity4Input = findViewById(R.id.editText4);
        quantity5Input = findViewById(R.id.editText5);
        quantity6Input = findViewById(R.id.editText6);
        quantity7Input = findViewById(R.id.editText7);
        quantity8Input = findViewById(R.id.editText8);
        quantity9Input = findViewById(R.id.editText9);
        unit1Input = findViewById(R.id.satuan_item_1);
        unit2Input = findViewById(R.id.satuan_item_2);
        unit3Input = findViewById(R.id.satuan_item_3);
        unit4Input = findViewById(R.id.satuan_item_4);
        unit5Input = findViewById(R.id.satuan_item_5);
        unit6Input = findViewById(R.id.satuan_item_6);
        unit7Input = findViewById(R.id.satuan_item_7);
        unit8Input = findViewById(R.id.satuan_item_8);
        unit9Input = findViewById(R.id.satuan_item_9);

        Calendar currentDate = Calendar.getInstance();

        UiHelper.getCalendarFields(currentDate, Calendar.YEAR, Calendar.MONTH, Calendar.DATE);

        dateInput = findViewById(R.id.name_edittext);
        // Code 2 is attached to name_edittext, the same view already stored in dateInput.
        dateInput.setOnClickListener(new Edit9ClickListener(this, 2));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is set as the action bar first so getSupportActionBar() returns it for the title and subtitle.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.app_name_contact));

    }

}
