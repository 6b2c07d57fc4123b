/*
 * Activity for the fourteen-row form that gathers the field values and the header photo and hands
 * them to the result screen. onCreate inflates the layout, sizes and loads a banner ad, looks up
 * every input into public fields and gives Edit14ClickListener an action code for each of three
 * views: 0 for the form button, 1 for the gallery button and 2 for the period field. An image
 * result under request code 1 sets the picked image on photoView. When sendFormToResult is called,
 * it reads each field into an Intent extra, has UiHelper.saveToCache write the photo's drawing
 * cache to a file, and starts DalviLixHasil14 with that file's path. Back leads to
 * MainActivityHome.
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

import app.edit.listeners.Edit14ClickListener;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;
import com.dalvilix.android.dalvilix.result.DalviLixHasil14;

import display.DisplayUtils;

import java.io.FileNotFoundException;

/**
 * Edit screen for a delivery note with fourteen item rows. It matches the thirteen-row screen,
 * plus sendFormToResult, which passes every field to DalviLixHasil14.
 */
public class DalviLixEdit14 extends ConnectivityActivity {
    public DatePickerDialog datePickerDialog;

    /**
     * Banner container; onCreate empties it before DisplayUtils.attachAdView places adView inside.
     */
    public RelativeLayout idIklan;
    /**
     * Built in code rather than taken from the layout, so onCreate sets its unit id and adaptive
     * size before loadAd.
     */
    public AdView adView;

    public TextInputEditText addresseeInput;

    public TextInputEditText businessFieldInput;

    public TextInputEditText companyInput;

    public TextInputEditText contactAddressInput;

    public TextInputEditText driverInput;

    /**
     * Item names for rows 1 to 14; sendFormToResult sends each one as nama_itemN, where N is the
     * row number.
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
    public TextInputEditText itemName14Input;

    /**
     * Quantities for rows 1 to 14, sent as jumlah_itemN.
     */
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
    public TextInputEditText itemQuantity14Input;

    /**
     * Units for rows 1 to 14, sent as satuan_item_N.
     */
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
    public TextInputEditText itemUnit14Input;

    public TextInputEditText licensePlateInput;

    public TextInputEditText nameInput;

    public TextInputEditText paragraph1Input;

    public TextInputEditText paragraph2Input;

    /**
     * Header photo: onActivityResult sets a picked image on it, and sendFormToResult saves its
     * drawing cache for the result screen.
     */
    public ImageView photoView;

    /**
     * Period field; taps on it go to action 2 of Edit14ClickListener, and its text is sent under
     * "periode".
     */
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
        // super runs first, so any result handling in ConnectivityActivity and its parents still
        // happens.
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than 1, and any result other than RESULT_OK such as a cancelled
        // pick, are ignored and the current photo stays.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            if (resultCode == RESULT_OK) {
                // A null Intent leads to a toast rather than a call to getData on null.
                if (data != null) {
                    try {
                        Uri imageUri = data.getData();
                        // If the URI cannot be opened, openInputStream throws
                        // FileNotFoundException, and the catch logs it and shows a toast;
                        // decodeStream yields null for data it cannot decode.
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        int bitmapHeightDimension = photoView.getHeight();

                        // Only the on-screen photo changes here; the image reaches the result
                        // screen later, when sendFormToResult copies the view's drawing cache.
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
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above MainActivityHome when it is already
        // in the task, so Back does not add another copy of the home screen.
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The default handling then finishes this activity as well.
        super.onBackPressed();
    }

    /**
     * Method called when activity started, it read all the activity layout XMLs
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView has to come first, because every findViewById below would return null
        // before the layout is set.
        setContentView(R.layout.activity_surat_jalan_edit14);


        idIklan = findViewById(R.id.idIklan);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_unit_id));

        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // The width in dp is pixels divided by density; at 720 px and density 2.0, for example,
        // the width is 360 dp, which is the value the adaptive size takes.
        float density = outMetrics.density;
        float adWidthPixels = idIklan.getWidth();
        // Before layout the container has no width yet, so the screen width is used instead.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Emptied so the container ends up holding only the ad view that is added next.
        idIklan.removeAllViews();

        // Step 5 - Start loading the ad in the background.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(idIklan, adView);
        // The builder returned by attachAdView supplies the request that loadAd uses.
        AdRequest adEventListener = adContainerHelper.build();
        // The ad loads asynchronously; onCreate carries on without waiting for it.
        adView.loadAd(adEventListener);

        photoView = findViewById(R.id.imageGambarKop);


        // btnisiForm is cast to TextInputEditText, so the layout must declare that type under this
        // id or a ClassCastException ends onCreate.
        TextInputEditText btnform = (TextInputEditText)findViewById(R.id.btnisiForm);
        // The listener runs action 0 for the form button, 1 for the gallery button and 2 for the
        // period field. Edit14ClickListener is presumably the one expected to call
        // sendFormToResult.
        btnform.setOnClickListener(new Edit14ClickListener(this,0));
        Button btngaleri = (Button)findViewById(R.id.btnambilgambar);
        // Action 1 of Edit14ClickListener handles the gallery button.
        btngaleri.setOnClickListener(new Edit14ClickListener(this,1));
        periodInput =findViewById(R.id.periodeInput);

        companyInput = findViewById(R.id.companyInput);
        // FormFieldBinder receives the activity and the field; what it fills in or attaches is
        // decided there.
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
        // Default text that the user may overwrite; sendFormToResult sends whatever the field
        // holds under "paragraf".
        paragraph1Input.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        paragraph2Input = findViewById(R.id.paragraph2Input);
        // Likewise editable; its text goes out under the key "paragraf22".
        paragraph2Input.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);


        paragraph1Input = findViewById(R.id.paragraph1Input);

        paragraph2Input = findViewById(R.id.paragraph2Input);

        // The addressee field gets no FormFieldBinder call, and its text is sent under "kepada".
        addresseeInput = findViewById(R.id.addresseeInput);

        companyInput = findViewById(R.id.companyInput);
        FormFieldBinder.bindCompany(this, companyInput);

        businessFieldInput = findViewById(R.id.businessFieldInput);
        FormFieldBinder.bindBusinessField(this, businessFieldInput);

        contactAddressInput = findViewById(R.id.contactInput);
        FormFieldBinder.bindContactAddress(this, contactAddressInput);

        periodInput =findViewById(R.id.periodeInput);
        // Every id must resolve to a TextInputEditText in activity_surat_jalan_edit14, because the
        // assignment casts the result and throws ClassCastException otherwise.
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
        itemName14Input = findViewById(R.id.itemName14);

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
        itemQuantity14Input = findViewById(R.id.itemQuantity14);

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
        itemUnit14Input = findViewById(R.id.itemUnit14);


        // android.icu.util.Calendar is available only from API level 24, which this screen
        // therefore needs.
        final Calendar newCalendar = Calendar.getInstance();
        UiHelper.getCalendarFields(newCalendar, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);


        periodInput = findViewById(R.id.periodeInput);
        // Action 2 of Edit14ClickListener handles taps on the period field.
        periodInput.setOnClickListener(new Edit14ClickListener(this,2));


        // Menyiapkan Toolbar
        androidx.appcompat.widget.Toolbar DalviLixToolbar = findViewById(R.id.suratjalanedit12_toolbar);
        // The toolbar is made the action bar before getSupportActionBar is used, so the title and
        // subtitle land on it.
        setSupportActionBar(DalviLixToolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.toolbar_tagline));
    }

    /**
     * Builds the result screen's Intent from every field. The extra keys are the contract with
     * DalviLixHasil14 and must match what it reads: names use "nama_itemN" and quantities use
     * "jumlah_itemN", while units use "satuan_item_N" with an underscore before the number.
     */
    public final void sendFormToResult() {
        // Membuat Intent
        Intent intent = new Intent(this, DalviLixHasil14.class);
        // CLEAR_TOP reuses an existing DalviLixHasil14 in the task, if there is one, instead of
        // stacking a second one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Mengambil Data dari View
        UiHelper.putTextExtra(periodInput, intent, "periode");
        // putTextExtra gets the field, the Intent and the key; the fields are assigned only in
        // onCreate, so this method must not run before onCreate has finished.
        UiHelper.putTextExtra(companyInput, intent, "perusahaan");
        UiHelper.putTextExtra(businessFieldInput, intent, "bidang_usaha");
        UiHelper.putTextExtra(contactAddressInput, intent, "alamat_kontak");

        UiHelper.putTextExtra(nameInput, intent, "nama");
        UiHelper.putTextExtra(paragraph1Input, intent, "paragraf");
        // The second paragraph travels under "paragraf22", not "paragraf2", and DalviLixHasil14
        // has to read that exact key.
        UiHelper.putTextExtra(paragraph2Input, intent, "paragraf22");
        UiHelper.putTextExtra(addresseeInput, intent, "kepada");
        UiHelper.putTextExtra(vehicleInput, intent, "kendaraan");
        UiHelper.putTextExtra(licensePlateInput, intent, "nopol");
        UiHelper.putTextExtra(driverInput, intent, "driver");

        // Fourteen name keys, one per row, from nama_item1 to nama_item14.
        UiHelper.putTextExtra(itemName1Input, intent, "nama_item1");
        UiHelper.putTextExtra(itemName2Input, intent, "nama_item2");
        UiHelper.putTextExtra(itemName3Input, intent, "nama_item3");
        UiHelper.putTextExtra(itemName4Input, intent, "nama_item4");
        UiHelper.putTextExtra(itemName5Input, intent, "nama_item5");
        UiHelper.putTextExtra(itemName6Input, intent, "nama_item6");
        UiHelper.putTextExtra(itemName7Input, intent, "nama_item7");
        UiHelper.putTextExtra(itemName8Input, intent, "nama_item8");
        UiHelper.putTextExtra(itemName9Input, intent, "nama_item9");
        UiHelper.putTextExtra(itemName10Input, intent, "nama_item10");
        UiHelper.putTextExtra(itemName11Input, intent, "nama_item11");
        UiHelper.putTextExtra(itemName12Input, intent, "nama_item12");
        UiHelper.putTextExtra(itemName13Input, intent, "nama_item13");
        UiHelper.putTextExtra(itemName14Input, intent, "nama_item14");

        // The quantity keys follow the same numbering as the name keys.
        UiHelper.putTextExtra(itemQuantity1Input, intent, "jumlah_item1");
        UiHelper.putTextExtra(itemQuantity2Input, intent, "jumlah_item2");
        UiHelper.putTextExtra(itemQuantity3Input, intent, "jumlah_item3");
        UiHelper.putTextExtra(itemQuantity4Input, intent, "jumlah_item4");
        UiHelper.putTextExtra(itemQuantity5Input, intent, "jumlah_item5");
        UiHelper.putTextExtra(itemQuantity6Input, intent, "jumlah_item6");
        UiHelper.putTextExtra(itemQuantity7Input, intent, "jumlah_item7");
        UiHelper.putTextExtra(itemQuantity8Input, intent, "jumlah_item8");
        UiHelper.putTextExtra(itemQuantity9Input, intent, "jumlah_item9");
        UiHelper.putTextExtra(itemQuantity10Input, intent, "jumlah_item10");
        UiHelper.putTextExtra(itemQuantity11Input, intent, "jumlah_item11");
        UiHelper.putTextExtra(itemQuantity12Input, intent, "jumlah_item12");
        UiHelper.putTextExtra(itemQuantity13Input, intent, "jumlah_item13");
        UiHelper.putTextExtra(itemQuantity14Input, intent, "jumlah_item14");

        UiHelper.putTextExtra(itemUnit1Input, intent, "satuan_item_1");
        UiHelper.putTextExtra(itemUnit2Input,intent,"satuan_item_2");
        UiHelper.putTextExtra(itemUnit3Input,intent,"satuan_item_3");
        UiHelper.putTextExtra(itemUnit4Input,intent,"satuan_item_4");
        UiHelper.putTextExtra(itemUnit5Input,intent,"satuan_item_5");
        UiHelper.putTextExtra(itemUnit6Input,intent,"satuan_item_6");
        UiHelper.putTextExtra(itemUnit7Input,intent,"satuan_item_7");
        UiHelper.putTextExtra(itemUnit8Input,intent,"satuan_item_8");
        UiHelper.putTextExtra(itemUnit9Input,intent,"satuan_item_9");
        // Row 10, for example, goes out as nama_item10, jumlah_item10 and satuan_item_10.
        UiHelper.putTextExtra(itemUnit10Input,intent,"satuan_item_10");
        UiHelper.putTextExtra(itemUnit11Input,intent,"satuan_item_11");
        UiHelper.putTextExtra(itemUnit12Input,intent,"satuan_item_12");
        UiHelper.putTextExtra(itemUnit13Input,intent,"satuan_item_13");
        UiHelper.putTextExtra(itemUnit14Input,intent,"satuan_item_14");

        // The drawing cache renders the view at its on-screen size, so the saved bitmap matches
        // what is shown rather than the full picked image.
        photoView.buildDrawingCache();
        // getDrawingCache can return null, for example when the view has zero width or height, and
        // that value is then passed to saveToCache.
        Bitmap bitmap = photoView.getDrawingCache();
        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, bitmap));
        // putExtras merges the bundle into the Intent, so "imagebitmap" sits beside the text
        // extras set above.
        intent.putExtras(extras);

        // Memindahkan Aktivitas
        startActivity(intent);
    }

}
