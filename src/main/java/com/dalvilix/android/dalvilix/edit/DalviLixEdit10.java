/*
 * Presents an editing form with up to ten item rows, each made of item, quantity and unit fields,
 * plus a photo slot, a date field, contact and address fields, and preset intro and footer texts.
 * An ad view sized to the screen sits above them. onCreate sets up the ad first and then looks up
 * every view into a public field. The recipient, city, address, note, signer, driver and phone
 * fields are also passed to FormFieldBinder. The photo-pick field, clear-photo button and date
 * field each get a FormClickListener, with codes 0, 1 and 2. A picked image arrives in
 * onActivityResult, and Back starts MainActivityHome before this activity finishes.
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
import java.io.InputStream;

import app.edit.listeners.FormClickListener;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

public class DalviLixEdit10 extends ConnectivityActivity {
    public DatePickerDialog datePicker;
    public ImageView photoView;
    /**
     * Row 1 uses the unsuffixed names itemInput, quantityInput and unitInput, and rows 2 to 10 add
     * the row number. All fields are public and stay null until onCreate looks them up, so code
     * holding this activity, such as a FormClickListener, can reach them afterwards.
     */
    public TextInputEditText
            dateInput,
            recipientInput,
            cityInput,
            addressInput,
            extraInput2,
            introTextView,
            footerTextView,
            extraInput3,
            extraInput4,
            phoneInput,
            extraInput1,
            itemInput,
            quantityInput,
            unitInput,
            weightInput,
            volumeInput,
            priceInput,
            discountInput,
            taxInput,
            totalInput,
            item10Input,
            signerInput,
            driverInput,
            plateInput,
            receiptInput,
            orderNumberInput,
            invoiceInput,
            poNumberInput,
            referenceInput,
            remarkInput,
            departmentInput,
            shipmentInput,
            packagingInput,
            containerInput,
            sealInput,
            weightNoteInput,
            lengthInput,
            widthInput,
            heightInput,
            condition1Input,
            condition2Input;
    /**
     * adContainer receives adView in onCreate after its existing children are removed.
     */
    public RelativeLayout adContainer;
    public AdView adView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // image from gallery
        if (requestCode == 1&& resultCode == RESULT_OK) {

            if (resultCode == RESULT_OK && data != null) {
                try {
                    final Uri imageUri = data.getData();
                    // A URI that cannot be opened throws FileNotFoundException, which is caught
                    // and reported with a toast. If decodeStream cannot decode the data it returns
                    // null, and setImageBitmap then shows no image.
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    photoView.getHeight();
                    photoView.setImageBitmap(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(DalviLixEdit10.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(DalviLixEdit10.this, "You haven't picked Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed(){
        Intent i = new Intent(DalviLixEdit10.this, MainActivityHome.class);
        // CLEAR_TOP clears the activities above an existing MainActivityHome in the task.
        // super.onBackPressed then finishes this form.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_form10);

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.latest_surat_admob));
        // banner width in dp: the container's width, or the screen width while it is not laid out
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // During onCreate the container usually has no width yet, so the screen width is used. For
        // example, 1440 px at density 3.5 gives 411.4, which the int cast cuts to 411 dp.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        adContainer.removeAllViews();//remove all views, to make adaptive banner appears
        // The size and unit id are already set when the builder from attachAdView is wrapped in a
        // d and sent to adView.a.
        AdRequest.Builder adRequestBuilder = DisplayUtils.attachAdView(adContainer, adView);
        final AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);


        photoView = findViewById(R.id.photoView);
        //pickButton
        TextInputEditText pickButton = findViewById(R.id.pickPhoto);
        // Both FormClickListener instances here receive this activity. Code 0 belongs to the pick
        // field, code 1 to the clear button, and code 2 to the date field.
        pickButton.setOnClickListener(new FormClickListener(this, 0));

        //clearPhoto button
        Button clearPhotoButton = findViewById(R.id.clearPhoto);
        clearPhotoButton.setOnClickListener(new FormClickListener(this, 1));


        //dateInput
        dateInput = findViewById(R.id.dateInput);

        //recipientInput Edit text
        recipientInput = findViewById(R.id.recipientInput);
        // Each binder call takes this activity and one field. Only these seven fields go through
        // FormFieldBinder; the date, order number and all thirty item row fields are only looked
        // up.
        FormFieldBinder.bindCompany(DalviLixEdit10.this,recipientInput);

        //cityInput input Edit text
        cityInput = findViewById(R.id.cityInput);
        FormFieldBinder.bindBusinessField(DalviLixEdit10.this, cityInput);

        //addressInput Edit text
        addressInput = findViewById(R.id.addressInput);
        FormFieldBinder.bindContactAddress(DalviLixEdit10.this, addressInput);


        //noteInput Edit text
        extraInput2 = findViewById(R.id.noteInput);
        FormFieldBinder.bindVehicle(DalviLixEdit10.this,extraInput2);

        //signerInput Edit text
        extraInput3= findViewById(R.id.signerInput);
        FormFieldBinder.bindLicensePlate(DalviLixEdit10.this,extraInput3);

        //driverInput Edit text
        extraInput4= findViewById(R.id.driverInput);
        FormFieldBinder.bindDriver(DalviLixEdit10.this,extraInput4);

        //phoneInput Edit text
        phoneInput= findViewById(R.id.phoneInput);
        FormFieldBinder.bindName(DalviLixEdit10.this,phoneInput);

        //introTextView
        introTextView = findViewById(R.id.introTextView);
        // BufferType.EDITABLE leaves the preset sentence editable, so the user can reword it on
        // the form.
        introTextView.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);


        //footerTextView
        footerTextView = findViewById(R.id.footerTextView);
        // The footer is preset as editable text from two concatenated literals, in the same way as
        // the intro.
        footerTextView.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang." +
                "Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        introTextView = findViewById(R.id.introTextView);
        footerTextView=findViewById(R.id.footerTextView);

        // The order number is looked up without a binder, like the date and the item row fields.
        extraInput1 = findViewById(R.id.orderNumberInput);
        //All Items Edit text

        itemInput = findViewById(R.id.itemInput);

        quantityInput= findViewById(R.id.itemInput2);
        unitInput= findViewById(R.id.itemInput3);
        weightInput= findViewById(R.id.itemInput4);
        volumeInput= findViewById(R.id.itemInput5);
        priceInput= findViewById(R.id.itemInput6);
        discountInput= findViewById(R.id.itemInput7);
        taxInput= findViewById(R.id.itemInput8);
        totalInput= findViewById(R.id.itemInput9);
        item10Input= findViewById(R.id.itemInput10);
        // signerInput to departmentInput hold rows 1 to 10 in the same order as the item fields
        // above.
        signerInput= findViewById(R.id.quantityInput);
        driverInput= findViewById(R.id.quantityInput2);
        plateInput= findViewById(R.id.quantityInput3);
        receiptInput= findViewById(R.id.quantityInput4);
        orderNumberInput= findViewById(R.id.quantityInput5);

        invoiceInput= findViewById(R.id.quantityInput6);
        poNumberInput= findViewById(R.id.quantityInput7);
        referenceInput= findViewById(R.id.quantityInput8);
        remarkInput= findViewById(R.id.quantityInput9);
        departmentInput= findViewById(R.id.quantityInput10);
        // shipmentInput to condition2Input complete rows 1 to 10. Row n is itemInputN, quantityInputN and
        // unitInputN, and row 1 has no suffix.
        shipmentInput= findViewById(R.id.unitInput);
        packagingInput= findViewById(R.id.unitInput2);
        containerInput= findViewById(R.id.unitInput3);
        sealInput= findViewById(R.id.unitInput4);
        weightNoteInput= findViewById(R.id.unitInput5);
        lengthInput= findViewById(R.id.unitInput6);
        widthInput= findViewById(R.id.unitInput7);
        heightInput= findViewById(R.id.unitInput8);
        condition1Input= findViewById(R.id.unitInput9);
        condition2Input= findViewById(R.id.unitInput10);


        UiHelper.getCalendarFields(Calendar.getInstance(), 1, 2, 5);
        dateInput = findViewById(R.id.dateInput);
        // The date field gets its listener last, with code 2, after every other view is in place.
        dateInput.setOnClickListener(new FormClickListener(this, 2));


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(this.getString(R.string.app_name));

    }

}
