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

import d0.a_2;

import forms.FormFieldBinder;

import java.io.FileNotFoundException;

import app.edit.listeners.EditClickListener;

import app.util.g;
import app.util.o_2;

/**
 * Edit screen for a delivery note with seven item rows; each row has an item field, a text field
 * and an extra field.
 */
public class DalviLixEdit7 extends o_2 {

    public RelativeLayout adContainer;
    public f_2 adView;
    public TextInputEditText nameInput;public TextInputEditText toInput;public TextInputEditText addressInput;public TextInputEditText fromInput;
    public TextInputEditText carNumberInput;public TextInputEditText itemInput1;public TextInputEditText itemInput2;public TextInputEditText itemInput3;
    public TextInputEditText itemInput4;public TextInputEditText itemInput5;public TextInputEditText itemInput6;public TextInputEditText itemInput7;
    public TextInputEditText textInput1;public TextInputEditText textInput2;public TextInputEditText textInput3;public TextInputEditText textInput4;
    public TextInputEditText textInput5;public TextInputEditText textInput6;public TextInputEditText textInput7;public TextInputEditText extraInput1;
    public TextInputEditText extraInput2;public TextInputEditText extraInput3;public TextInputEditText extraInput4;public TextInputEditText extraInput5;
    public TextInputEditText extraInput6;public TextInputEditText extraInput7;public TextInputEditText headerText;public TextInputEditText footerText;
    public TextInputEditText mainText;public TextInputEditText driverInput;public TextInputEditText vendorInput;public TextInputEditText committedVendorInput;

    public DatePickerDialog datePickerDialog;public ImageView photoView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a result with request code 1 and RESULT_OK (-1) is handled; a cancelled pick or any
        // other request code falls through silently.
        if (requestCode == 1 && resultCode == -1) {
            // Past the outer check only a null intent can trigger this toast, so it fires when the
            // picker returns OK with no data.
            if (resultCode != -1 || intent == null) {
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                Uri data = intent.getData();
                // The stream is opened from the content URI the picker returned; if the provider
                // cannot open it, FileNotFoundException sends control to the catch below.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data));
                photoView.getHeight();
                // The decoded bitmap is shown at full size, so a very large photo costs its full
                // memory here.
                photoView.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP brings an existing home activity to the front and finishes everything above
        // it, so back never leaves a stack of edit screens.
        Intent intent = new Intent(DalviLixEdit7.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing this activity after starting home keeps it from staying on the back stack.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below; a missing id gives a null field and a
        // crash on first use.
        setContentView(R.layout.dalvilix7);

        adContainer = findViewById(R.id.rl_container);

        adView = new f_2(DalviLixEdit7.this);
        adView.setAdUnitId(getString(R.string.real_banner_edit7_id));
        DisplayMetrics outMetrics = a_2.k(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // Ad width in dp: the container width, or the screen width while the container is not laid out yet
        float width = adContainer.getWidth() == 0 ? outMetrics.widthPixels : adContainer.getWidth();
        // Pixels are divided by density to get dp, e.g. 1080 px at density 2.75 gives 392 dp,
        // truncated.
        int adWidth = (int) (width / density);
        adView.setAdSize(e_2.a(getApplicationContext(), adWidth));
        // Clearing the container first keeps only the view added next inside it.
        adContainer.removeAllViews();
        final j_2 tracker = a_2.h(adContainer, adView);
        d listener = new d(tracker);
        adView.a(listener);


        photoView = findViewById(R.id.photo_view);

        final TextInputEditText imgButton = findViewById(R.id.photo_btn);
        // The same listener class serves all three clicks; the second argument tells it which
        // action to run: 0 photo, 1 button, 2 name field.
        imgButton.setOnClickListener(new EditClickListener(this, 0));

        Button button = findViewById(R.id.button);
        button.setOnClickListener(new EditClickListener(this, 1));

        nameInput = findViewById(R.id.name_edittext);


        toInput = findViewById(R.id.autocomplete_to);

        FormFieldBinder.bindToField(this, toInput);
        fromInput = findViewById(R.id.autocomplete_from);
        FormFieldBinder.bindFromField(this, fromInput);
        addressInput = findViewById(R.id.autocomplete_address);

        FormFieldBinder.bindAddressField(this, addressInput);

        driverInput = findViewById(R.id.autocomplete_driver);
        FormFieldBinder.bindDriverField( this, driverInput);
        vendorInput = findViewById(R.id.autocomplete_vendor);
        FormFieldBinder.bindVendorField( this, vendorInput);
        committedVendorInput = findViewById(R.id.autocomplete_committed_vendor);
        FormFieldBinder.bindCommittedVendorField( this, committedVendorInput);
        carNumberInput = findViewById(R.id.autocomplete_carnumber);
        FormFieldBinder.bindCarNumberField( this, carNumberInput);

        headerText = findViewById(R.id.msg_edittext);
        // The header and footer get default texts on every create, replacing anything typed before
        // a recreate.
        headerText.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE  );
        footerText = findViewById(R.id.footer_edittext);
        footerText.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE  );

        headerText = findViewById(R.id.msg_edittext);
        footerText = findViewById(R.id.footer_edittext);
        mainText = findViewById(R.id.main_edittext);

        itemInput1 = findViewById(R.id.editText_item1);
        itemInput2 = findViewById(R.id.editText_item2);
        itemInput3 = findViewById(R.id.editText_item3);
        itemInput4 = findViewById(R.id.editText_item4);
        itemInput5 = findViewById(R.id.editText_item5);
        itemInput6 = findViewById(R.id.editText_item6);
        itemInput7 = findViewById(R.id.editText_item7);
        textInput1 = findViewById(R.id.editText1);
        textInput2 = findViewById(R.id.editText2);
        textInput3 = findViewById(R.id.editText3);
        textInput4 = findViewById(R.id.editText4);
        textInput5 = findViewById(R.id.editText5);
        textInput6 = findViewById(R.id.editText6);
        textInput7 = findViewById(R.id.editText7);
        // These extra fields are looked up by raw resource ids, so they only match while the
        // generated ids keep these values.
        extraInput1 = findViewById(2131230985);
        extraInput2 = findViewById(2131230996);
        extraInput3 = findViewById(2131231007);
        extraInput4 = findViewById(2131231009);
        extraInput5 = findViewById(2131231010);
        extraInput6 = findViewById(2131231011);
        extraInput7 = findViewById(2131231012);

        Calendar currentDate = Calendar.getInstance();

        // Only calendar field constants are passed here, not their values from currentDate.
        g.u(currentDate, Calendar.YEAR, Calendar.MONTH, Calendar.DATE);

        nameInput = findViewById(R.id.name_edittext);
        nameInput.setOnClickListener(new EditClickListener(this, 2));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed before F() can give the action bar whose title and
        // subtitle are set next.
        N(toolbar);
        F().A("Edit");
        F().z(getString(R.string.app_name_contact));

    }

}
