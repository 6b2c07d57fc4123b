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

import C1.j_2;

import Q0.d;
import Q0.e_2;
import Q0.f_2;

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

import forms.FormFieldBinder;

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
            noteInput,
            introTextView,
            footerTextView,
            signerInput,
            driverInput,
            phoneInput,
            orderNumberInput,
            itemInput,
            itemInput2,
            itemInput3,
            itemInput4,
            itemInput5,
            itemInput6,
            itemInput7,
            itemInput8,
            itemInput9,
            itemInput10,
            quantityInput,
            quantityInput2,
            quantityInput3,
            quantityInput4,
            quantityInput5,
            quantityInput6,
            quantityInput7,
            quantityInput8,
            quantityInput9,
            quantityInput10,
            unitInput,
            unitInput2,
            unitInput3,
            unitInput4,
            unitInput5,
            unitInput6,
            unitInput7,
            unitInput8,
            unitInput9,
            unitInput10;
    /**
     * adContainer receives adView in onCreate after its existing children are removed.
     */
    public RelativeLayout adContainer;
    public f_2 adView;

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
        adView = new f_2(this);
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
        adView.setAdSize(e_2.a(getApplicationContext(), adWidth));
        adContainer.removeAllViews();//remove all views, to make adaptive banner appears
        // The size and unit id are already set when the builder from attachAdView is wrapped in a
        // d and sent to adView.a.
        j_2 adRequestBuilder = DisplayUtils.attachAdView(adContainer, adView);
        final d adRequest = new d(adRequestBuilder);
        adView.a(adRequest);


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
        FormFieldBinder.bindRecipient(DalviLixEdit10.this,recipientInput);

        //cityInput input Edit text
        cityInput = findViewById(R.id.cityInput);
        FormFieldBinder.bindCity(DalviLixEdit10.this, cityInput);

        //addressInput Edit text
        addressInput = findViewById(R.id.addressInput);
        FormFieldBinder.bindAddress(DalviLixEdit10.this, addressInput);


        //noteInput Edit text
        noteInput = findViewById(R.id.noteInput);
        FormFieldBinder.bindNote(DalviLixEdit10.this,noteInput);

        //signerInput Edit text
        signerInput= findViewById(R.id.signerInput);
        FormFieldBinder.bindSigner(DalviLixEdit10.this,signerInput);

        //driverInput Edit text
        driverInput= findViewById(R.id.driverInput);
        FormFieldBinder.bindDriver(DalviLixEdit10.this,driverInput);

        //phoneInput Edit text
        phoneInput= findViewById(R.id.phoneInput);
        FormFieldBinder.bindPhone(DalviLixEdit10.this,phoneInput);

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
        orderNumberInput = findViewById(R.id.orderNumberInput);
        //All Items Edit text

        itemInput = findViewById(R.id.itemInput);

        itemInput2= findViewById(R.id.itemInput2);
        itemInput3= findViewById(R.id.itemInput3);
        itemInput4= findViewById(R.id.itemInput4);
        itemInput5= findViewById(R.id.itemInput5);
        itemInput6= findViewById(R.id.itemInput6);
        itemInput7= findViewById(R.id.itemInput7);
        itemInput8= findViewById(R.id.itemInput8);
        itemInput9= findViewById(R.id.itemInput9);
        itemInput10= findViewById(R.id.itemInput10);
        // quantityInput to quantityInput10 hold rows 1 to 10 in the same order as the item fields
        // above.
        quantityInput= findViewById(R.id.quantityInput);
        quantityInput2= findViewById(R.id.quantityInput2);
        quantityInput3= findViewById(R.id.quantityInput3);
        quantityInput4= findViewById(R.id.quantityInput4);
        quantityInput5= findViewById(R.id.quantityInput5);

        quantityInput6= findViewById(R.id.quantityInput6);
        quantityInput7= findViewById(R.id.quantityInput7);
        quantityInput8= findViewById(R.id.quantityInput8);
        quantityInput9= findViewById(R.id.quantityInput9);
        quantityInput10= findViewById(R.id.quantityInput10);
        // unitInput to unitInput10 complete rows 1 to 10. Row n is itemInputN, quantityInputN and
        // unitInputN, and row 1 has no suffix.
        unitInput= findViewById(R.id.unitInput);
        unitInput2= findViewById(R.id.unitInput2);
        unitInput3= findViewById(R.id.unitInput3);
        unitInput4= findViewById(R.id.unitInput4);
        unitInput5= findViewById(R.id.unitInput5);
        unitInput6= findViewById(R.id.unitInput6);
        unitInput7= findViewById(R.id.unitInput7);
        unitInput8= findViewById(R.id.unitInput8);
        unitInput9= findViewById(R.id.unitInput9);
        unitInput10= findViewById(R.id.unitInput10);


        UiHelper.getCalendarFields(Calendar.getInstance(), 1, 2, 5);
        dateInput = findViewById(R.id.dateInput);
        // The date field gets its listener last, with code 2, after every other view is in place.
        dateInput.setOnClickListener(new FormClickListener(this, 2));


        Toolbar toolbar = findViewById(R.id.toolbar);
        N(toolbar);
        F().A("Edit");
        F().z(this.getString(R.string.app_name));

    }

}
