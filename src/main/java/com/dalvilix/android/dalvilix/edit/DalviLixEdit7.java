/*
 * Runs an editing form with header inputs, seven item rows of name, amount and unit fields, two
 * prefilled paragraphs, a photo slot and an anchored adaptive banner ad. onCreate sets it up in
 * one pass: layout, then ad, then view lookups, FormFieldBinder wiring and three
 * Edit7ClickListener instances that differ only by an int code. An image result comes back through
 * onActivityResult into photoView, and the back key leads to MainActivityHome. The public view
 * fields are the state shared with code that is handed this activity.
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

import app.edit.listeners.Edit7ClickListener;

import app.util.UiHelper;
import app.util.ConnectivityActivity;

public class DalviLixEdit7 extends ConnectivityActivity {

    public RelativeLayout adContainer;
    public AdView adView;
    public TextInputEditText periodeView;public TextInputEditText perusahaanView;public TextInputEditText alamatKontakView;public TextInputEditText bidangUsahaView;
    /**
     * Item row N uses three fields with the same number, namaItemN from editText_itemN,
     * jumlahItemN from editTextN and satuanItemN from satuan_item_N, for N from 1 to 7.
     */
    public TextInputEditText namaView;public TextInputEditText namaItem1View;public TextInputEditText namaItem2View;public TextInputEditText namaItem3View;
    public TextInputEditText namaItem4View;public TextInputEditText namaItem5View;public TextInputEditText namaItem6View;public TextInputEditText namaItem7View;
    public TextInputEditText jumlahItem1View;public TextInputEditText jumlahItem2View;public TextInputEditText jumlahItem3View;public TextInputEditText jumlahItem4View;
    public TextInputEditText jumlahItem5View;public TextInputEditText jumlahItem6View;public TextInputEditText jumlahItem7View;public TextInputEditText satuanItem1View;
    public TextInputEditText satuanItem2View;public TextInputEditText satuanItem3View;public TextInputEditText satuanItem4View;public TextInputEditText satuanItem5View;
    public TextInputEditText satuanItem6View;public TextInputEditText satuanItem7View;public TextInputEditText paragrafView;public TextInputEditText paragraf22View;
    /**
     * kepadaView reads main_edittext, while kendaraanView, nopolView and driverView take the
     * autocomplete_driver, autocomplete_vendor and autocomplete_committed_vendor views.
     */
    public TextInputEditText kepadaView;public TextInputEditText kendaraanView;public TextInputEditText nopolView;public TextInputEditText driverView;

    /**
     * photoView is found in onCreate and later shows the bitmap decoded in onActivityResult.
     */
    public DatePickerDialog datePickerDialog;public ImageView photoView;

    /**
     * Acts only on request code 1 with result -1, the value of Activity.RESULT_OK; other requests
     * and cancelled picks end here with no message.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == -1) {
            // Inside the outer branch resultCode is already -1, so this toast shows only when no
            // Intent came back.
            if (resultCode != -1 || intent == null) {
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                Uri data = intent.getData();
                // openInputStream throws FileNotFoundException when the URI cannot be opened,
                // which the catch turns into a toast; decodeStream returns null when the data is
                // not a decodable image.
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
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivityHome in the task
     * rather than stacking a new one on top; super.onBackPressed then finishes this screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(DalviLixEdit7.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * setContentView has to come first, since every findViewById below looks in that layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dalvilix7);

        adContainer = findViewById(R.id.rl_container);

        adView = new AdView(DalviLixEdit7.this);
        adView.setAdUnitId(getString(R.string.real_banner_edit7_id));
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // Ad width in dp: the container width, or the screen width while the container is not laid out yet
        float width = adContainer.getWidth() == 0 ? outMetrics.widthPixels : adContainer.getWidth();
        // Pixels become dp and the cast truncates: in onCreate the container is not yet measured,
        // so with a 1080 px wide screen at density 2.75 this is 1080 / 2.75 = 392.7, giving 392.
        int adWidth = (int) (width / density);
        // The size is set before loadAd; the adaptive call picks the banner height for that dp
        // width in the current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Emptying the container first leaves the new banner as its only child.
        adContainer.removeAllViews();
        final AdRequest.Builder tracker = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest listener = tracker.build();
        adView.loadAd(listener);


        photoView = findViewById(R.id.photo_view);

        final TextInputEditText imgButton = findViewById(R.id.photo_btn);
        // The int tells the shared listener class which view it serves: 0 for photo_btn, 1 for the
        // button, 2 for periodeView further down.
        imgButton.setOnClickListener(new Edit7ClickListener(this, 0));

        Button button = findViewById(R.id.button);
        button.setOnClickListener(new Edit7ClickListener(this, 1));

        periodeView = findViewById(R.id.name_edittext);


        perusahaanView = findViewById(R.id.autocomplete_to);

        // Each header input is passed with this activity to its own FormFieldBinder method right
        // after lookup; periodeView and kepadaView get none.
        FormFieldBinder.bindCompany(this, perusahaanView);
        bidangUsahaView = findViewById(R.id.autocomplete_from);
        FormFieldBinder.bindBusinessField(this, bidangUsahaView);
        alamatKontakView = findViewById(R.id.autocomplete_address);

        FormFieldBinder.bindContactAddress(this, alamatKontakView);

        kendaraanView = findViewById(R.id.autocomplete_driver);
        FormFieldBinder.bindVehicle( this, kendaraanView);
        nopolView = findViewById(R.id.autocomplete_vendor);
        FormFieldBinder.bindLicensePlate( this, nopolView);
        driverView = findViewById(R.id.autocomplete_committed_vendor);
        FormFieldBinder.bindDriver( this, driverView);
        namaView = findViewById(R.id.autocomplete_carnumber);
        FormFieldBinder.bindName( this, namaView);

        paragrafView = findViewById(R.id.msg_edittext);
        // BufferType.EDITABLE keeps the default message as Editable text the user can change; it
        // is set again each time onCreate runs.
        paragrafView.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE  );
        paragraf22View = findViewById(R.id.footer_edittext);
        paragraf22View.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE  );

        paragrafView = findViewById(R.id.msg_edittext);
        paragraf22View = findViewById(R.id.footer_edittext);
        kepadaView = findViewById(R.id.main_edittext);

        // Only seven rows are wired, so a row added to the dalvilix7 layout needs its own field
        // and lookup here.
        namaItem1View = findViewById(R.id.editText_item1);
        namaItem2View = findViewById(R.id.editText_item2);
        namaItem3View = findViewById(R.id.editText_item3);
        namaItem4View = findViewById(R.id.editText_item4);
        namaItem5View = findViewById(R.id.editText_item5);
        namaItem6View = findViewById(R.id.editText_item6);
        namaItem7View = findViewById(R.id.editText_item7);
        jumlahItem1View = findViewById(R.id.editText1);
        jumlahItem2View = findViewById(R.id.editText2);
        jumlahItem3View = findViewById(R.id.editText3);
        jumlahItem4View = findViewById(R.id.editText4);
        jumlahItem5View = findViewById(R.id.editText5);
        jumlahItem6View = findViewById(R.id.editText6);
        jumlahItem7View = findViewById(R.id.editText7);
        satuanItem1View = findViewById(R.id.satuan_item_1);
        satuanItem2View = findViewById(R.id.satuan_item_2);
        satuanItem3View = findViewById(R.id.satuan_item_3);
        satuanItem4View = findViewById(R.id.satuan_item_4);
        satuanItem5View = findViewById(R.id.satuan_item_5);
        satuanItem6View = findViewById(R.id.satuan_item_6);
        satuanItem7View = findViewById(R.id.satuan_item_7);

        Calendar currentDate = Calendar.getInstance();

        UiHelper.getCalendarFields(currentDate, Calendar.YEAR, Calendar.MONTH, Calendar.DATE);

        periodeView = findViewById(R.id.name_edittext);
        // Code 2 goes on the name_edittext view, the same one assigned to periodeView earlier.
        periodeView.setOnClickListener(new Edit7ClickListener(this, 2));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed before getSupportActionBar() can give the action bar whose title and
        // subtitle are set next.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.app_name_contact));

    }

}
