/*
 * Builds a form screen for a delivery note: it sizes and loads an adaptive banner ad, looks up the
 * header fields and the 18 item rows, and routes clicks to Edit18ClickListener. A picked image
 * comes back through onActivityResult and is shown in imageView. sendToResult then reads every
 * field, snapshots what imageView currently draws, and starts DalviLixHasil18 with the text extras
 * plus the string UiHelper.saveToCache returns for that snapshot. All view fields are assigned
 * only in onCreate, so sendToResult and anything else that reads them must run after onCreate has
 * finished. Pressing back returns to MainActivityHome instead of simply popping this screen.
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

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;
import com.dalvilix.android.dalvilix.result.DalviLixHasil18;

import app.edit.listeners.Edit18ClickListener;
import app.util.ConnectivityActivity;
import app.util.UiHelper;

import display.DisplayUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Edit screen for a delivery note with 18 item rows (name, quantity, unit). Every field is read
 * back in sendToResult and handed to DalviLixHasil18, so adding or removing a row means changing
 * the field list, the lookups in onCreate and the extras in sendToResult together.
 */
public class DalviLixEdit18 extends ConnectivityActivity {
    /**
     * Holds the picked picture; sendToResult sends whatever this view draws at that moment,
     * whether or not an image was picked.
     */
    public ImageView imageView;
    public DatePickerDialog datePickerDialog;
    public AdView adView;
    public RelativeLayout adContainer;
    /**
     * Every field here is assigned in onCreate from the layout, and sendToResult reads each one
     * under its own extra key, so a field added here needs both a lookup and a putTextExtra call.
     */
    public TextInputEditText company, businessField, contactAddress, recipientName, paragraph1, paragraph2, period,
            addressee, vehicle, licensePlate, driver,
            namaItem1, namaItem2, namaItem3, namaItem4,
            namaItem5, namaItem6, namaItem7, namaItem8, namaItem9,
            namaItem10, namaItem11, namaItem12, namaItem13,
            namaItem14, namaItem15, namaItem16, namaItem17, namaItem18,
            jumlahItem1, jumlahItem2, jumlahItem3, jumlahItem4,
            jumlahItem5, jumlahItem6, jumlahItem7, jumlahItem8, jumlahItem9,
            jumlahItem10, jumlahItem11, jumlahItem12, jumlahItem13,
            jumlahItem14, jumlahItem15, jumlahItem16, jumlahItem17, jumlahItem18,
            satuanItem1, satuanItem2, satuanItem3, satuanItem4,
            satuanItem5, satuanItem6, satuanItem7, satuanItem8, satuanItem9,
            satuanItem10, satuanItem11, satuanItem12, satuanItem13,
            satuanItem14, satuanItem15, satuanItem16, satuanItem17, satuanItem18;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if MainActivityHome is already in the task, the
     * activities above it are finished and that instance is brought forward rather than a second
     * copy being stacked; super.onBackPressed then finishes this screen as usual.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixEdit18.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_surat_jalan_edit18);

        // Gather the ad container from the layout
        adContainer = (RelativeLayout) findViewById(R.id.ad_container);

        // Create an ad.
        adView = new AdView(this);
        // The unit id comes from a string resource and is set before loadAd, which needs it to
        // request an ad.
        adView.setAdUnitId(getString(R.string.BANNER_GENERAL_UNIT_ID));

        // Determine the adSize based on the AdContainer's width.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Before layout the container has no width yet, so the screen width is used.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp for the ad size call; for example, a 1080 px wide screen at
        // density 2.75 gives 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Set the adSize for the AdView.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Empties the container first so the AdView attached next is its only child.
        adContainer.removeAllViews();

        // Gather the event listener.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        // Despite its name, adEventListener is the AdRequest built from the builder that
        // attachAdView returned, and it is what loadAd takes.
        AdRequest adEventListener = adContainerHelper.build();

        // Register the event listener.
        adView.loadAd(adEventListener);

        imageView = findViewById(R.id.editImageDalviLix);
        // The send control is a TextInputEditText used as a clickable field rather than a Button,
        // so it is typed as such in this lookup.
        TextInputEditText button_send = findViewById(R.id.button_addItem);

        // One listener class serves several controls, and the int tells them apart: 0 is the send
        // field, 1 the add-image button, 2 the period field. Keep these numbers in step with
        // Edit18ClickListener and with the request code checked in onActivityResult.
        button_send.setOnClickListener(new Edit18ClickListener(this, 0));

        Button addImage = findViewById(R.id.button_addImage);
        addImage.setOnClickListener(new Edit18ClickListener(this, 1));

        //create form items

        period = findViewById(R.id.editTextPeriodTitle);
        company = findViewById(R.id.editTextCompany);
        // Each binder call comes right after its field's lookup, so FormFieldBinder receives the
        // view from this layout before the user can type into it.
        FormFieldBinder.bindCompany(this, company);
        businessField = findViewById(R.id.editTextBusinessField);
        FormFieldBinder.bindBusinessField(this, businessField);
        contactAddress = findViewById(R.id.editTextAddress);
        FormFieldBinder.bindContactAddress(this, contactAddress);
        vehicle = findViewById(R.id.editTextVehicle);
        FormFieldBinder.bindVehicle(this, vehicle);
        licensePlate = findViewById(R.id.editTextLicensePlate);
        FormFieldBinder.bindLicensePlate(this, licensePlate);
        driver = findViewById(R.id.editTextDriver);
        FormFieldBinder.bindDriver(this, driver);
        recipientName = findViewById(R.id.editTextFormName);
        FormFieldBinder.bindName(this, recipientName);

        paragraph1 = findViewById(R.id.editTextParagraph1);
        // EDITABLE keeps the default text editable by the user; unless it is changed, this text is
        // what sendToResult sends under "paragraf".
        paragraph1.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        paragraph2 = findViewById(R.id.editTextParagraph2);
        // The two string pieces are joined with no space or newline between them, and the result
        // becomes the default for the "paragraf22" extra.
        paragraph2.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang."
                +"Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);
        paragraph1 = findViewById(R.id.editTextParagraph1);
        paragraph2 = findViewById(R.id.editTextParagraph2);
        addressee = findViewById(R.id.editTextForm);
        // Name fields use ids namaItem1 to namaItem18 and map to extras nama_item1 to nama_item18
        // in sendToResult.
        namaItem1 = findViewById(R.id.namaItem1);
        namaItem2 = findViewById(R.id.namaItem2);
        namaItem3 = findViewById(R.id.namaItem3);
        namaItem4 = findViewById(R.id.namaItem4);
        namaItem5 = findViewById(R.id.namaItem5);
        namaItem6 = findViewById(R.id.namaItem6);
        namaItem7 = findViewById(R.id.namaItem7);
        namaItem8 = findViewById(R.id.namaItem8);
        namaItem9 = findViewById(R.id.namaItem9);
        namaItem10 = findViewById(R.id.namaItem10);
        namaItem11 = findViewById(R.id.namaItem11);
        namaItem12 = findViewById(R.id.namaItem12);
        namaItem13 = findViewById(R.id.namaItem13);
        namaItem14 = findViewById(R.id.namaItem14);
        namaItem15 = findViewById(R.id.namaItem15);
        namaItem16 = findViewById(R.id.namaItem16);
        namaItem17 = findViewById(R.id.namaItem17);
        namaItem18 = findViewById(R.id.namaItem18);
        // The quantity ids don't follow one pattern: row 1 is R.id.jumlah with no number, and rows
        // 2 to 18 are R.id.jumlah2 to R.id.jumlah18.
        jumlahItem1 = findViewById(R.id.jumlah);
        jumlahItem2 = findViewById(R.id.jumlah2);
        jumlahItem3 = findViewById(R.id.jumlah3);
        jumlahItem4 = findViewById(R.id.jumlah4);
        jumlahItem5 = findViewById(R.id.jumlah5);
        jumlahItem6 = findViewById(R.id.jumlah6);
        jumlahItem7 = findViewById(R.id.jumlah7);
        jumlahItem8 = findViewById(R.id.jumlah8);
        jumlahItem9 = findViewById(R.id.jumlah9);
        jumlahItem10 = findViewById(R.id.jumlah10);
        jumlahItem11 = findViewById(R.id.jumlah11);
        jumlahItem12 = findViewById(R.id.jumlah12);
        jumlahItem13 = findViewById(R.id.jumlah13);
        jumlahItem14 = findViewById(R.id.jumlah14);
        jumlahItem15 = findViewById(R.id.jumlah15);
        jumlahItem16 = findViewById(R.id.jumlah16);
        jumlahItem17 = findViewById(R.id.jumlah17);
        jumlahItem18 = findViewById(R.id.jumlah18);
        // Unit fields map to the underscored keys satuan_item_1 to satuan_item_18 in sendToResult.
        satuanItem1 = findViewById(R.id.satuanItem1);
        satuanItem2 = findViewById(R.id.satuanItem2);
        satuanItem3 = findViewById(R.id.satuanItem3);
        satuanItem4 = findViewById(R.id.satuanItem4);
        satuanItem5 = findViewById(R.id.satuanItem5);
        satuanItem6 = findViewById(R.id.satuanItem6);
        satuanItem7 = findViewById(R.id.satuanItem7);
        satuanItem8 = findViewById(R.id.satuanItem8);
        satuanItem9 = findViewById(R.id.satuanItem9);
        satuanItem10 = findViewById(R.id.satuanItem10);
        satuanItem11 = findViewById(R.id.satuanItem11);
        satuanItem12 = findViewById(R.id.satuanItem12);
        satuanItem13 = findViewById(R.id.satuanItem13);
        satuanItem14 = findViewById(R.id.satuanItem14);
        satuanItem15 = findViewById(R.id.satuanItem15);
        satuanItem16 = findViewById(R.id.satuanItem16);
        satuanItem17 = findViewById(R.id.satuanItem17);
        satuanItem18 = findViewById(R.id.satuanItem18);

        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);   //for getting current date
        int currentMonth = calendar.get(Calendar.MONTH);    //for getting current month
        int currentYear = calendar.get(Calendar.YEAR);      //for getting current year

        period = findViewById(R.id.editTextPeriodTitle);
        // The period field only opens a listener action on click; its text is read later by
        // sendToResult under "periode".
        period.setOnClickListener(new Edit18ClickListener(this, 2));

        //activate the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);

        // getSupportActionBar is called only after setSupportActionBar installs this toolbar as
        // the action bar, so the title and subtitle set next land on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        // The subtitle comes from a string resource while the title is a literal, so only the
        // subtitle follows resource localisation.
        getSupportActionBar().setSubtitle(getString(R.string.text_surat_jalan_title));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets the base class and any fragments see the result before this
        // screen handles it.
        super.onActivityResult(requestCode, resultCode, data);

        // Only the image-pick request that returned RESULT_OK is handled here; any other result
        // reaches this method and is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK){

            if(resultCode == RESULT_OK && data != null){
                try{
                    // getData is the content URI of the chosen image, and openInputStream throws
                    // FileNotFoundException when it can't be opened, which the catch below
                    // reports.
                    Uri imageURI = data.getData();
                    InputStream inputStream = getContentResolver().openInputStream(imageURI);
                    // BitmapFactory.decodeStream returns null when the data is not a decodable
                    // image, and setImageBitmap(null) then leaves the view empty.
                    Bitmap bitmapImage = BitmapFactory.decodeStream(inputStream);
                    int dimension = imageView.getHeight();
                    imageView.setImageBitmap(bitmapImage);

                } catch (FileNotFoundException e){
                    e.printStackTrace();
                    // On failure the toast is the only feedback, and imageView keeps whatever it
                    // showed before.
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
            else{
                Toast.makeText(this, "You haven't picked Image",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Copies each field's text into the intent under a fixed key, then starts the result screen.
     * The keys are the contract with DalviLixHasil18 and must stay as they are. Unit keys carry
     * an underscore before the number ("satuan_item_1"), while name and quantity keys do not
     * ("nama_item1", "jumlah_item1"). The paragraph fields go out as "paragraf" and "paragraf22".
     */
    public final void sendToResult(){
        // With CLEAR_TOP, an existing DalviLixHasil18 in the task is brought forward with the
        // activities above it finished, instead of a new copy being stacked.
        Intent intent =  new Intent(DalviLixEdit18.this, DalviLixHasil18.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Each call copies one view's text into the intent under the given key, and
        // DalviLixHasil18 reads the values back by these same keys.
        UiHelper.putTextExtra(period, intent,"periode");
        UiHelper.putTextExtra(company, intent, "perusahaan");
        UiHelper.putTextExtra(businessField, intent, "bidang_usaha");
        UiHelper.putTextExtra(contactAddress, intent, "alamat_kontak");
        UiHelper.putTextExtra(recipientName, intent, "nama");
        UiHelper.putTextExtra(paragraph1, intent, "paragraf");
        UiHelper.putTextExtra(paragraph2, intent, "paragraf22");
        UiHelper.putTextExtra(addressee, intent, "kepada");
        UiHelper.putTextExtra(vehicle, intent, "kendaraan");
        UiHelper.putTextExtra(licensePlate, intent, "nopol");
        UiHelper.putTextExtra(driver, intent, "driver");
        UiHelper.putTextExtra(namaItem1, intent, "nama_item1");
        UiHelper.putTextExtra(namaItem2, intent, "nama_item2");
        UiHelper.putTextExtra(namaItem3, intent, "nama_item3");
        UiHelper.putTextExtra(namaItem4, intent, "nama_item4");
        UiHelper.putTextExtra(namaItem5, intent, "nama_item5");
        UiHelper.putTextExtra(namaItem6, intent, "nama_item6");
        UiHelper.putTextExtra(namaItem7, intent, "nama_item7");
        UiHelper.putTextExtra(namaItem8, intent, "nama_item8");
        UiHelper.putTextExtra(namaItem9, intent, "nama_item9");
        UiHelper.putTextExtra(namaItem10, intent, "nama_item10");
        UiHelper.putTextExtra(namaItem11, intent, "nama_item11");
        UiHelper.putTextExtra(namaItem12, intent, "nama_item12");
        UiHelper.putTextExtra(namaItem13, intent, "nama_item13");
        UiHelper.putTextExtra(namaItem14, intent, "nama_item14");
        UiHelper.putTextExtra(namaItem15, intent, "nama_item15");
        UiHelper.putTextExtra(namaItem16, intent, "nama_item16");
        UiHelper.putTextExtra(namaItem17, intent, "nama_item17");
        UiHelper.putTextExtra(namaItem18, intent, "nama_item18");

        // Quantity keys use no underscore before the number, for example jumlah_item7, matching
        // the name keys rather than the unit keys.
        UiHelper.putTextExtra(jumlahItem1, intent, "jumlah_item1");
        UiHelper.putTextExtra(jumlahItem2, intent, "jumlah_item2");
        UiHelper.putTextExtra(jumlahItem3, intent, "jumlah_item3");
        UiHelper.putTextExtra(jumlahItem4, intent, "jumlah_item4");
        UiHelper.putTextExtra(jumlahItem5, intent, "jumlah_item5");
        UiHelper.putTextExtra(jumlahItem6, intent, "jumlah_item6");
        UiHelper.putTextExtra(jumlahItem7, intent, "jumlah_item7");
        UiHelper.putTextExtra(jumlahItem8, intent, "jumlah_item8");
        UiHelper.putTextExtra(jumlahItem9, intent, "jumlah_item9");
        UiHelper.putTextExtra(jumlahItem10, intent, "jumlah_item10");
        UiHelper.putTextExtra(jumlahItem11, intent, "jumlah_item11");
        UiHelper.putTextExtra(jumlahItem12, intent, "jumlah_item12");
        UiHelper.putTextExtra(jumlahItem13, intent, "jumlah_item13");
        UiHelper.putTextExtra(jumlahItem14, intent, "jumlah_item14");
        UiHelper.putTextExtra(jumlahItem15, intent, "jumlah_item15");
        UiHelper.putTextExtra(jumlahItem16, intent, "jumlah_item16");
        UiHelper.putTextExtra(jumlahItem17, intent, "jumlah_item17");
        UiHelper.putTextExtra(jumlahItem18, intent, "jumlah_item18");

        // Unit keys carry the extra underscore, for example satuan_item_7, so a key built by the
        // name pattern would not match here.
        UiHelper.putTextExtra(satuanItem1, intent, "satuan_item_1");
        UiHelper.putTextExtra(satuanItem2, intent, "satuan_item_2");
        UiHelper.putTextExtra(satuanItem3, intent, "satuan_item_3");
        UiHelper.putTextExtra(satuanItem4, intent, "satuan_item_4");
        UiHelper.putTextExtra(satuanItem5, intent, "satuan_item_5");
        UiHelper.putTextExtra(satuanItem6, intent, "satuan_item_6");
        UiHelper.putTextExtra(satuanItem7, intent, "satuan_item_7");
        UiHelper.putTextExtra(satuanItem8, intent, "satuan_item_8");
        UiHelper.putTextExtra(satuanItem9, intent, "satuan_item_9");
        UiHelper.putTextExtra(satuanItem10, intent, "satuan_item_10");
        UiHelper.putTextExtra(satuanItem11, intent, "satuan_item_11");
        UiHelper.putTextExtra(satuanItem12, intent, "satuan_item_12");
        UiHelper.putTextExtra(satuanItem13, intent, "satuan_item_13");
        UiHelper.putTextExtra(satuanItem14, intent, "satuan_item_14");
        UiHelper.putTextExtra(satuanItem15, intent, "satuan_item_15");
        UiHelper.putTextExtra(satuanItem16, intent, "satuan_item_16");
        UiHelper.putTextExtra(satuanItem17, intent, "satuan_item_17");
        UiHelper.putTextExtra(satuanItem18, intent, "satuan_item_18");

        //preview image into bitmap first
        imageView.buildDrawingCache();
        // The drawing cache is the view rendered at its on-screen size, so the result screen gets
        // that scaled preview, not the original file the user picked.
        Bitmap photo = imageView.getDrawingCache();
        Bundle bundle = new Bundle();
        // Only the string returned by saveToCache goes into the extras, so the bitmap itself is
        // not carried inside the intent; the result screen reads it under "imagebitmap".
        bundle.putString("imagebitmap", UiHelper.saveToCache(this, photo));
        // putExtras merges this bundle into the intent next to the text extras set above, so one
        // intent carries both.
        intent.putExtras(bundle);

        // This screen is not finished here, so going back from the result screen returns to the
        // filled-in form.
        startActivity(intent);
    }

}
