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

import app.edit.listeners.Edit9ClickListener;

import app.util.g;
import app.util.o_2;

/**
 * Edit screen for a delivery note with nine item rows; each row has an item field, a text field
 * and an extra field.
 */
public class DalviLixEdit9 extends o_2 {

    public RelativeLayout adContainer;
    public f_2 adView;
    public TextInputEditText nameInput;public TextInputEditText toInput;public TextInputEditText addressInput;public TextInputEditText fromInput;
    public TextInputEditText carNumberInput;public TextInputEditText itemInput1;public TextInputEditText itemInput2;public TextInputEditText itemInput3;
    public TextInputEditText itemInput4;public TextInputEditText itemInput5;public TextInputEditText itemInput6;public TextInputEditText itemInput7;
    public TextInputEditText itemInput8;public TextInputEditText itemInput9;public TextInputEditText textInput1;public TextInputEditText textInput2;
    public TextInputEditText textInput3;public TextInputEditText textInput4;public TextInputEditText textInput5;public TextInputEditText textInput6;
    public TextInputEditText textInput7;public TextInputEditText textInput8;public TextInputEditText textInput9;public TextInputEditText extraInput1;
    public TextInputEditText extraInput2;public TextInputEditText extraInput3;public TextInputEditText extraInput4;public TextInputEditText extraInput5;
    public TextInputEditText extraInput6;public TextInputEditText extraInput7;public TextInputEditText extraInput8;public TextInputEditText extraInput9;
    public TextInputEditText headerText;public TextInputEditText footerText;public TextInputEditText mainText;public TextInputEditText driverInput;
    public TextInputEditText vendorInput;public TextInputEditText committedVendorInput;

    public DatePickerDialog datePickerDialog;public ImageView photoView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK (-1) is processed; any other result is dropped
        // without feedback.
        if (requestCode == 1 && resultCode == -1) {
            // Past the outer check, only a null intent reaches this toast.
            if (resultCode != -1 || intent == null) {
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                Uri data = intent.getData();
                // A URI the content resolver cannot open throws FileNotFoundException and shows
                // the generic error toast.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data));
                photoView.getHeight();
                photoView.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP returns to an existing home instance and finishes the screens above it.
        Intent intent = new Intent(DalviLixEdit9.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dalvilix9);

        adContainer = findViewById(R.id.rl_container);

        adView = new f_2(DalviLixEdit9.this);
        // This screen also uses the ad unit string named for the seven-row screen.
        adView.setAdUnitId(getString(R.string.real_banner_edit7_id));
        DisplayMetrics outMetrics = a_2.k(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // Ad width in dp: the container width, or the screen width while the container is not laid out yet
        float width = adContainer.getWidth() == 0 ? outMetrics.widthPixels : adContainer.getWidth();
        // Pixels are turned into dp for the adaptive size, e.g. 1440 px at density 3.5 gives 411
        // dp.
        int adWidth = (int) (width / density);
        adView.setAdSize(e_2.a(getApplicationContext(), adWidth));
        // The container is cleared before attaching so the ad is the only view inside it.
        adContainer.removeAllViews();
        final j_2 tracker = a_2.h(adContainer, adView);
        d listener = new d(tracker);
        adView.a(listener);


        photoView = findViewById(R.id.photo_view);

        final TextInputEditText imgButton = findViewById(R.id.photo_btn);
        // One listener class serves all clicks here; 0 is the photo field, 1 the button and 2 the
        // name field.
        imgButton.setOnClickListener(new Edit9ClickListener(this, 0));

        Button button = findViewById(R.id.button);
        button.setOnClickListener(new Edit9ClickListener(this, 1));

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
        // The header and footer are reset to their default texts on every create.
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
        itemInput8 = findViewById(R.id.editText_item8);
        itemInput9 = findViewById(R.id.editText_item9);
        textInput1 = findViewById(R.id.editText1);
        textInput2 = findViewById(R.id.editText2);
        textInput3 = findViewById(R.id.editText3);
        textInput4 = findViewById(R.id.editText4);
        textInput5 = findViewById(R.id.editText5);
        textInput6 = findViewById(R.id.editText6);
        textInput7 = findViewById(R.id.editText7);
        textInput8 = findViewById(R.id.editText8);
        textInput9 = findViewById(R.id.editText9);
        // The extra fields use raw numeric ids, which only resolve while the generated ids stay
        // unchanged.
        extraInput1 = findViewById(2131230985);
        extraInput2 = findViewById(2131230996);
        extraInput3 = findViewById(2131231007);
        extraInput4 = findViewById(2131231009);
        extraInput5 = findViewById(2131231010);
        extraInput6 = findViewById(2131231011);
        extraInput7 = findViewById(2131231012);
        extraInput8 = findViewById(2131231013);
        extraInput9 = findViewById(2131231014);

        Calendar currentDate = Calendar.getInstance();

        // The calendar field constants are passed here, not the current date's values.
        g.u(currentDate, Calendar.YEAR, Calendar.MONTH, Calendar.DATE);

        nameInput = findViewById(R.id.name_edittext);
        nameInput.setOnClickListener(new Edit9ClickListener(this, 2));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is set as the action bar first so F() returns it for the title and subtitle.
        N(toolbar);
        F().A("Edit");
        F().z(getString(R.string.app_name_contact));

    }

}
