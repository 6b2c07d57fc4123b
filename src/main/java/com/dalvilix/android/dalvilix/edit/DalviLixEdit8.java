/*
 * Drives an editing form made of header inputs, eight item rows of name, quantity and unit, two
 * prefilled paragraphs, a photo slot and an anchored adaptive banner ad. onCreate builds it in a
 * fixed order: the dalvilix8 layout, the banner sized from the display, then view lookups,
 * FormFieldBinder wiring and three Edit8ClickListener instances that differ only by an int code.
 * onActivityResult decodes a returned image into photoView, and the back key leads to
 * MainActivityHome. The public view fields form the state any code holding this activity can
 * reach.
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

import app.edit.listeners.Edit8ClickListener;

import app.util.UiHelper;
import app.util.ConnectivityActivity;

public class DalviLixEdit8 extends ConnectivityActivity {

    public RelativeLayout adContainer;
    public AdView adView;
    public TextInputEditText dateText;public TextInputEditText companyText;public TextInputEditText contactAddressText;public TextInputEditText businessFieldText;
    /**
     * Row N is spread over itemNameNText from editText_itemN, itemQuantityNText from editTextN and
     * itemUnitNText from satuan_item_N, with N running from 1 to 8.
     */
    public TextInputEditText nameText;public TextInputEditText itemName1Text;public TextInputEditText itemName2Text;public TextInputEditText itemName3Text;
    public TextInputEditText itemName4Text;public TextInputEditText itemName5Text;public TextInputEditText itemName6Text;public TextInputEditText itemName7Text;
    public TextInputEditText itemName8Text;public TextInputEditText itemQuantity1Text;public TextInputEditText itemQuantity2Text;public TextInputEditText itemQuantity3Text;
    public TextInputEditText itemQuantity4Text;public TextInputEditText itemQuantity5Text;public TextInputEditText itemQuantity6Text;public TextInputEditText itemQuantity7Text;
    public TextInputEditText itemQuantity8Text;public TextInputEditText itemUnit1Text;public TextInputEditText itemUnit2Text;public TextInputEditText itemUnit3Text;
    public TextInputEditText itemUnit4Text;public TextInputEditText itemUnit5Text;public TextInputEditText itemUnit6Text;public TextInputEditText itemUnit7Text;
    /**
     * recipientText reads main_edittext; paragraph1Text and paragraph2Text are the message and
     * footer inputs that onCreate prefills.
     */
    public TextInputEditText itemUnit8Text;public TextInputEditText paragraph1Text;public TextInputEditText paragraph2Text;public TextInputEditText recipientText;
    /**
     * vehicleText, vehiclePlateText and driverNameText come from the autocomplete_driver,
     * autocomplete_vendor and autocomplete_committed_vendor views in that order.
     */
    public TextInputEditText vehicleText;public TextInputEditText vehiclePlateText;public TextInputEditText driverNameText;

    /**
     * photoView is looked up in onCreate and receives the bitmap decoded in onActivityResult.
     */
    public DatePickerDialog datePickerDialog;public ImageView photoView;

    /**
     * Only request code 1 returning -1, which equals Activity.RESULT_OK, is handled; every other
     * combination returns without any toast.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == -1) {
            // With resultCode already -1 from the outer test, this message shows only for a result
            // that carries no Intent.
            if (resultCode != -1 || intent == null) {
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                Uri data = intent.getData();
                // The content URI from the result is opened through the ContentResolver; a URI
                // that cannot be opened throws FileNotFoundException, caught below, and
                // undecodable data makes decodeStream return null.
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
     * Starts MainActivityHome with FLAG_ACTIVITY_CLEAR_TOP, so an instance already in the task has
     * the activities above it closed instead of a new copy landing on top; super.onBackPressed
     * then finishes this activity.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixEdit8.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * The layout must be set before any lookup, and the ad container must be cleared before the
     * new AdView is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dalvilix8);

        adContainer = findViewById(R.id.rl_container);

        adView = new AdView(DalviLixEdit8.this);
        adView.setAdUnitId(getString(R.string.real_banner_edit7_id));
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // Ad width in dp: the container width, or the screen width while the container is not laid out yet
        float width = adContainer.getWidth() == 0 ? outMetrics.widthPixels : adContainer.getWidth();
        // Converts pixels to dp, dropping the fraction: the container is still unmeasured here, so
        // a screen 1440 px wide at density 3.5 gives 1440 / 3.5 = 411.4, truncated to 411.
        int adWidth = (int) (width / density);
        // The banner needs its size before loadAd runs; the anchored adaptive size chooses a
        // height that fits this dp width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // removeAllViews leaves the container empty so the new banner becomes its only child.
        adContainer.removeAllViews();
        // attachAdView takes the container and the banner and returns the builder whose built
        // request is then loaded.
        final AdRequest.Builder tracker = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest listener = tracker.build();
        adView.loadAd(listener);


        photoView = findViewById(R.id.photo_view);

        final TextInputEditText imgButton = findViewById(R.id.photo_btn);
        // One listener class is used three times, each with its own int: 0 for photo_btn, 1 for
        // the button and 2 for dateText below.
        imgButton.setOnClickListener(new Edit8ClickListener(this, 0));

        Button button = findViewById(R.id.button);
        button.setOnClickListener(new Edit8ClickListener(this, 1));

        dateText = findViewById(R.id.name_edittext);


        companyText = findViewById(R.id.autocomplete_to);

        // Every header input but dateText and recipientText goes to its own FormFieldBinder
        // method, with this activity as first argument, right after it is found.
        FormFieldBinder.bindCompany(this, companyText);
        businessFieldText = findViewById(R.id.autocomplete_from);
        FormFieldBinder.bindBusinessField(this, businessFieldText);
        contactAddressText = findViewById(R.id.autocomplete_address);

        FormFieldBinder.bindContactAddress(this, contactAddressText);

        vehicleText = findViewById(R.id.autocomplete_driver);
        FormFieldBinder.bindVehicle( this, vehicleText);
        vehiclePlateText = findViewById(R.id.autocomplete_vendor);
        FormFieldBinder.bindLicensePlate( this, vehiclePlateText);
        driverNameText = findViewById(R.id.autocomplete_committed_vendor);
        FormFieldBinder.bindDriver( this, driverNameText);
        nameText = findViewById(R.id.autocomplete_carnumber);
        FormFieldBinder.bindName( this, nameText);

        paragraph1Text = findViewById(R.id.msg_edittext);
        // BufferType.EDITABLE stores the default wording as Editable text that the user can
        // change; onCreate writes it again whenever the activity is created.
        paragraph1Text.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE  );
        paragraph2Text = findViewById(R.id.footer_edittext);
        paragraph2Text.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE  );

        paragraph1Text = findViewById(R.id.msg_edittext);
        paragraph2Text = findViewById(R.id.footer_edittext);
        recipientText = findViewById(R.id.main_edittext);

        // Eight rows are wired here, matching the editText_item8, editText8 and satuan_item_8
        // lookups; adding a row means a new field and three lookups of its own.
        itemName1Text = findViewById(R.id.editText_item1);
        itemName2Text = findViewById(R.id.editText_item2);
        itemName3Text = findViewById(R.id.editText_item3);
        itemName4Text = findViewById(R.id.editText_item4);
        itemName5Text = findViewById(R.id.editText_item5);
        itemName6Text = findViewById(R.id.editText_item6);
        itemName7Text = findViewById(R.id.editText_item7);
        itemName8Text = findViewById(R.id.editText_item8);
        itemQuantity1Text = findViewById(R.id.editText1);
        itemQuantity2Text = findViewById(R.id.editText2);
        itemQuantity3Text = findViewById(R.id.editText3);
        itemQuantity4Text = findViewById(R.id.editText4);
        itemQuantity5Text = findViewById(R.id.editText5);
        itemQuantity6Text = findViewById(R.id.editText6);
        itemQuantity7Text = findViewById(R.id.editText7);
        itemQuantity8Text = findViewById(R.id.editText8);
        itemUnit1Text = findViewById(R.id.satuan_item_1);
        itemUnit2Text = findViewById(R.id.satuan_item_2);
        itemUnit3Text = findViewById(R.id.satuan_item_3);
        itemUnit4Text = findViewById(R.id.satuan_item_4);
        itemUnit5Text = findViewById(R.id.satuan_item_5);
        itemUnit6Text = findViewById(R.id.satuan_item_6);
        itemUnit7Text = findViewById(R.id.satuan_item_7);
        itemUnit8Text = findViewById(R.id.satuan_item_8);

        Calendar currentDate = Calendar.getInstance();

        UiHelper.getCalendarFields(currentDate, Calendar.YEAR, Calendar.MONTH, Calendar.DATE);

        dateText = findViewById(R.id.name_edittext);
        // Click code 2 is attached to name_edittext, the same view held in dateText.
        dateText.setOnClickListener(new Edit8ClickListener(this, 2));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar before getSupportActionBar() can return it for setting the title
        // and subtitle.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.app_name_contact));

    }

}
