/*
 * Runs a data-entry screen for a document with header fields, a photo and 24 rows of item name,
 * quantity and unit, and hands the entered values to DalviLixHasil24. onCreate inflates the
 * layout, loads an adaptive banner ad, looks up every input, prefills the two paragraph fields and
 * attaches DalviLixEdit24Listener instances, each built with this activity and a small code.
 * validateInputs marks each empty field and calls openResultActivity only when none is empty.
 * openResultActivity copies every field's text into Intent extras, along with a cache-file path
 * for a snapshot of photoView. onActivityResult fills photoView from a picked image, and Back
 * starts MainActivityHome.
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
import android.view.Display;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;
import com.dalvilix.android.dalvilix.result.DalviLixHasil24;

import java.io.FileNotFoundException;
import java.io.InputStream;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import form.FormFieldBinder;

import app.edit.listeners.DalviLixEdit24Listener;

import display.DisplayUtils;

/**
 * An activity that holds one TextInputEditText per form value, including 72 item-row fields, and
 * keeps them in public fields. The same instance is passed to each DalviLixEdit24Listener it
 * creates. The fields are filled in onCreate, so the validation and extra-copying methods must not
 * run before onCreate has finished.
 */
public class DalviLixEdit24 extends ConnectivityActivity {
    /**
     * Built in code in onCreate rather than taken from the layout, then placed inside adContainer.
     * Its size comes from getAdSize, which reads adContainer, so adContainer must be assigned
     * before the size is set.
     */
    public AdView adView;
    /**
     * Passed to FormFieldBinder.bindCompany right after lookup. Checked for emptiness in
     * validateInputs, with the result kept in namaCheck, and sent as the "perusahaan" extra.
     */
    public TextInputEditText companyName;
    /**
     * Passed to FormFieldBinder.bindBusinessField. Its check result is bidangCheck, and it is sent
     * as "bidang_usaha".
     */
    public TextInputEditText businessField;
    /**
     * Passed to FormFieldBinder.bindContactAddress. Its emptiness result is stored in
     * perusahaanCheck, and it is sent as "alamat_kontak".
     */
    public TextInputEditText contactAddress;

    /**
     * Clicks go to the DalviLixEdit24Listener built with code 2. An empty value is reported with a
     * Toast instead of an inline error, and the text is sent as the "periode" extra.
     */
    public TextInputEditText dateInput;


    /**
     * Passed to FormFieldBinder.bindName. Its emptiness result is stored in alamatCheck, and it is
     * sent under "nama".
     */
    public TextInputEditText nameInput;

    /**
     * Prefilled with default text in onCreate, so it passes the emptiness check unless the user
     * clears it. Sent as "paragraf".
     */
    public TextInputEditText paragraphText;
    /**
     * Also prefilled in onCreate. Its check result is paragraf2Check, and it is sent under the key
     * "paragraf22".
     */
    public TextInputEditText noteText;

    /**
     * Receives the picked image in onActivityResult. openResultActivity captures what the view
     * currently draws, not the decoded source bitmap, so the sent image has the view's on-screen
     * size and scaling.
     */
    public ImageView photoView;

    /**
     * Checked into kepadaCheck and sent as "kepada". It has no FormFieldBinder call, unlike the
     * company, vehicle and driver fields.
     */
    public TextInputEditText recipientName;

    /**
     * Passed to FormFieldBinder.bindVehicle. Checked into kendaraanCheck and sent as "kendaraan".
     */
    public TextInputEditText vehicleName;

    /**
     * Passed to FormFieldBinder.bindLicensePlate. Checked into nopolCheck and sent as "nopol".
     */
    public TextInputEditText policeNumber;

    /**
     * Passed to FormFieldBinder.bindDriver. Checked into driverCheck and sent as "driver".
     */
    public TextInputEditText driverName;

    /**
     * Item row N is itemNameN, itemQuantityN and itemUnitN, found by the ids edt_N, edt_qtyN and
     * edt_uN and sent as nama_itemN, jumlah_itemN and satuan_item_N. Adding or removing a row
     * means changing the fields, onCreate, validateInputs and openResultActivity together, or a
     * row will be missing from one of them.
     */
    public TextInputEditText itemName1;
    public TextInputEditText itemName2;
    public TextInputEditText itemName3;
    public TextInputEditText itemName4;
    public TextInputEditText itemName5;
    public TextInputEditText itemName6;
    public TextInputEditText itemName7;
    public TextInputEditText itemName8;
    public TextInputEditText itemName9;
    public TextInputEditText itemName10;
    public TextInputEditText itemName11;
    public TextInputEditText itemName12;
    public TextInputEditText itemName13;
    public TextInputEditText itemName14;
    public TextInputEditText itemName15;
    public TextInputEditText itemName16;
    public TextInputEditText itemName17;
    public TextInputEditText itemName18;
    public TextInputEditText itemName19;
    public TextInputEditText itemName20;
    public TextInputEditText itemName21;
    public TextInputEditText itemName22;
    public TextInputEditText itemName23;
    public TextInputEditText itemName24;

    /**
     * Unit text per row. Its extra key puts an underscore before the number, as in satuan_item_1,
     * unlike nama_item1 and jumlah_item1, so the receiving side must use that exact spelling.
     */
    public TextInputEditText itemUnit1;
    public TextInputEditText itemUnit2;
    public TextInputEditText itemUnit3;
    public TextInputEditText itemUnit4;
    public TextInputEditText itemUnit5;
    public TextInputEditText itemUnit6;
    public TextInputEditText itemUnit7;
    public TextInputEditText itemUnit8;
    public TextInputEditText itemUnit9;
    public TextInputEditText itemUnit10;
    public TextInputEditText itemUnit11;
    public TextInputEditText itemUnit12;
    public TextInputEditText itemUnit13;
    public TextInputEditText itemUnit14;
    public TextInputEditText itemUnit15;
    public TextInputEditText itemUnit16;
    public TextInputEditText itemUnit17;
    public TextInputEditText itemUnit18;
    public TextInputEditText itemUnit19;
    public TextInputEditText itemUnit20;
    public TextInputEditText itemUnit21;
    public TextInputEditText itemUnit22;
    public TextInputEditText itemUnit23;
    public TextInputEditText itemUnit24;

    /**
     * Quantity per row, kept as text. validateInputs only rejects an empty value, and
     * openResultActivity passes the raw text, so no number parsing or range check happens in this
     * class.
     */
    public TextInputEditText itemQuantity1;
    public TextInputEditText itemQuantity2;
    public TextInputEditText itemQuantity3;
    public TextInputEditText itemQuantity4;
    public TextInputEditText itemQuantity5;
    public TextInputEditText itemQuantity6;
    public TextInputEditText itemQuantity7;
    public TextInputEditText itemQuantity8;
    public TextInputEditText itemQuantity9;
    public TextInputEditText itemQuantity10;
    public TextInputEditText itemQuantity11;
    public TextInputEditText itemQuantity12;
    public TextInputEditText itemQuantity13;
    public TextInputEditText itemQuantity14;
    public TextInputEditText itemQuantity15;
    public TextInputEditText itemQuantity16;
    public TextInputEditText itemQuantity17;
    public TextInputEditText itemQuantity18;
    public TextInputEditText itemQuantity19;
    public TextInputEditText itemQuantity20;
    public TextInputEditText itemQuantity21;
    public TextInputEditText itemQuantity22;
    public TextInputEditText itemQuantity23;
    public TextInputEditText itemQuantity24;
    /**
     * Holds the banner ad. getAdSize reads its width, which is 0 before the first layout pass, and
     * then falls back to the screen width.
     */
    public RelativeLayout adContainer;

    public DatePickerDialog datePicker;

    /**
     * Validate the form inputs
     */
    public final void validateInputs() {
        // Each flag becomes true when its field is empty and false when it has text. namaCheck
        // tracks companyName, alamatCheck tracks nameInput, perusahaanCheck tracks contactAddress
        // and paragraf2Check tracks noteText. Every flag read in the final condition is assigned
        // on each path that reaches it, which the compiler's definite-assignment rule requires.
        Boolean dateCheck, perusahaanCheck, bidangCheck, alamatCheck, namaCheck, paragrafCheck, paragraf2Check, kepadaCheck, kendaraanCheck, nopolCheck, driverCheck, itemCheck1, itemCheck2, itemCheck3, itemCheck4, itemCheck5, itemCheck6, itemCheck7, itemCheck8, itemCheck9, itemCheck10, itemCheck11, itemCheck12, itemCheck13, itemCheck14, itemCheck15, itemCheck16, itemCheck17, itemCheck18, itemCheck19, itemCheck20, itemCheck21, itemCheck22, itemCheck23, itemCheck24, jumlahCheck1, jumlahCheck2, jumlahCheck3, jumlahCheck4, jumlahCheck5, jumlahCheck6, jumlahCheck7, jumlahCheck8, jumlahCheck9, jumlahCheck10, jumlahCheck11, jumlahCheck12, jumlahCheck13, jumlahCheck14, jumlahCheck15, jumlahCheck16, jumlahCheck17, jumlahCheck18, jumlahCheck19, jumlahCheck20, jumlahCheck21, jumlahCheck22, jumlahCheck23, jumlahCheck24, satuanCheck1, satuanCheck2, satuanCheck3, satuanCheck4, satuanCheck5, satuanCheck6, satuanCheck7, satuanCheck8, satuanCheck9, satuanCheck10, satuanCheck11, satuanCheck12, satuanCheck13, satuanCheck14, satuanCheck15, satuanCheck16, satuanCheck17, satuanCheck18, satuanCheck19, satuanCheck20, satuanCheck21, satuanCheck22, satuanCheck23, satuanCheck24;
        // Check if date is empty
        if (UiHelper.textEquals(dateInput, "")) {
            // The date is the only field that reports its error through a long Toast; the other
            // fields use setError on the field itself.
            Toast.makeText(DalviLixEdit24.this, "Isi tanggal", Toast.LENGTH_LONG).show();
            // Every failing check calls requestFocus, so the last empty field in check order keeps
            // the focus. For example, with only dateInput and itemName3 empty, the Toast appears
            // and focus ends on itemName3.
            dateInput.requestFocus();
            dateCheck = true;
        } else {
            // Clearing the error on a filled field removes a message left by an earlier failed run
            // of this method.
            dateInput.setError(null);
            dateCheck = false;
        }

// Check if contact is empty
        if (UiHelper.textEquals(contactAddress, "")) {
            // contactAddress is checked before companyName and businessField. The order only
            // decides which empty field ends up focused, not whether navigation happens.
            contactAddress.setError("Isi kontak usaha/perusahaan");
            contactAddress.requestFocus();
            perusahaanCheck = true;
        } else {
            contactAddress.setError(null);
            perusahaanCheck = false;
        }

// Check if company name is empty
        if (UiHelper.textEquals(companyName, "")) {
            // The company-name result goes into namaCheck, not perusahaanCheck.
            companyName.setError("Isi nama usaha/perusahaan");
            companyName.requestFocus();
            namaCheck = true;
        } else {
            companyName.setError(null);
            namaCheck = false;
        }

        if (UiHelper.textEquals(businessField, "")) {
            // Like every inline error, this message stays on the field until a later run finds the
            // field filled and calls setError(null).
            businessField.setError("Isi bidang usaha");
            businessField.requestFocus();
            bidangCheck = true;
        } else {
            businessField.setError(null);
            bidangCheck = false;
        }

        if (UiHelper.textEquals(nameInput, "")) {
            // Result stored in alamatCheck.
            nameInput.setError("Harus di isi");
            nameInput.requestFocus();
            alamatCheck = true;
        } else {
            nameInput.setError(null);
            alamatCheck = false;
        }

        if (UiHelper.textEquals(paragraphText, "")) {
            // With the default text from onCreate this branch is only taken after the user deletes
            // the whole paragraph.
            paragraphText.setError("Isi Paragraf");
            paragraphText.requestFocus();
            paragrafCheck = true;
        } else {
            paragraphText.setError(null);
            paragrafCheck = false;
        }

        if (UiHelper.textEquals(noteText, "")) {
            // The same holds for the prefilled note. Its flag is paragraf2Check.
            noteText.setError("Isi catatan");
            noteText.requestFocus();
            paragraf2Check = true;
        } else {
            noteText.setError(null);
            paragraf2Check = false;
        }

        if (UiHelper.textEquals(recipientName, "")) {
            // Each header check runs whatever the earlier results were, so several header errors
            // can show at once.
            recipientName.setError("Isi penerima");
            recipientName.requestFocus();
            kepadaCheck = true;
        } else {
            recipientName.setError(null);
            kepadaCheck = false;
        }

        if (UiHelper.textEquals(vehicleName, "")) {
            // The vehicle, plate and driver checks follow the same set-error, focus and flag
            // pattern as the fields above.
            vehicleName.setError("Isi kendaraan");
            vehicleName.requestFocus();
            kendaraanCheck = true;
        } else {
            vehicleName.setError(null);
            kendaraanCheck = false;
        }

        if (UiHelper.textEquals(policeNumber, "")) {
            policeNumber.setError("Isi nomor polisi");
            policeNumber.requestFocus();
            nopolCheck = true;
        } else {
            policeNumber.setError(null);
            nopolCheck = false;
        }

        if (UiHelper.textEquals(driverName, "")) {
            // The driver check is the last header field before the item rows.
            driverName.setError("Isi Driver");
            driverName.requestFocus();
            driverCheck = true;
        } else {
            driverName.setError(null);
            driverCheck = false;
        }

        // All 24 item-name checks run even after one fails, so every empty name is marked in a
        // single pass rather than one per tap.
        if (UiHelper.textEquals(itemName1, "")) {
            // The same message is used for every row, so the highlighted field, not the text,
            // shows which row is empty.
            itemName1.setError("Isi nama barang");
            itemName1.requestFocus();
            itemCheck1 = true;
        } else {
            itemName1.setError(null);
            itemCheck1 = false;
        }

        if (UiHelper.textEquals(itemName2, "")) {
            itemName2.setError("Isi nama barang");
            itemName2.requestFocus();
            itemCheck2 = true;
        } else {
            itemName2.setError(null);
            itemCheck2 = false;
        }

        // Rows are checked in ascending order, which makes the highest-numbered empty name the
        // focus holder when no later group runs.
        if (UiHelper.textEquals(itemName3, "")) {
            itemName3.setError("Isi nama barang");
            itemName3.requestFocus();
            itemCheck3 = true;
        } else {
            itemName3.setError(null);
            itemCheck3 = false;
        }

        if (UiHelper.textEquals(itemName4, "")) {
            itemName4.setError("Isi nama barang");
            itemName4.requestFocus();
            itemCheck4 = true;
        } else {
            itemName4.setError(null);
            itemCheck4 = false;
        }

        if (UiHelper.textEquals(itemName5, "")) {
            itemName5.setError("Isi nama barang");
            itemName5.requestFocus();
            itemCheck5 = true;
        } else {
            itemName5.setError(null);
            itemCheck5 = false;
        }

        if (UiHelper.textEquals(itemName6, "")) {
            itemName6.setError("Isi nama barang");
            itemName6.requestFocus();
            itemCheck6 = true;
        } else {
            itemName6.setError(null);
            itemCheck6 = false;
        }

        if (UiHelper.textEquals(itemName7, "")) {
            itemName7.setError("Isi nama barang");
            itemName7.requestFocus();
            itemCheck7 = true;
        } else {
            itemName7.setError(null);
            itemCheck7 = false;
        }

        if (UiHelper.textEquals(itemName8, "")) {
            itemName8.setError("Isi nama barang");
            itemName8.requestFocus();
            itemCheck8 = true;
        } else {
            itemName8.setError(null);
            itemCheck8 = false;
        }

        if (UiHelper.textEquals(itemName9, "")) {
            itemName9.setError("Isi nama barang");
            itemName9.requestFocus();
            itemCheck9 = true;
        } else {
            itemName9.setError(null);
            itemCheck9 = false;
        }

        if (UiHelper.textEquals(itemName10, "")) {
            itemName10.setError("Isi nama barang");
            itemName10.requestFocus();
            itemCheck10 = true;
        } else {
            itemName10.setError(null);
            itemCheck10 = false;
        }

        if (UiHelper.textEquals(itemName11, "")) {
            itemName11.setError("Isi nama barang");
            itemName11.requestFocus();
            itemCheck11 = true;
        } else {
            itemName11.setError(null);
            itemCheck11 = false;
        }

        if (UiHelper.textEquals(itemName12, "")) {
            itemName12.setError("Isi nama barang");
            itemName12.requestFocus();
            itemCheck12 = true;
        } else {
            itemName12.setError(null);
            itemCheck12 = false;
        }

        if (UiHelper.textEquals(itemName13, "")) {
            itemName13.setError("Isi nama barang");
            itemName13.requestFocus();
            itemCheck13 = true;
        } else {
            itemName13.setError(null);
            itemCheck13 = false;
        }

        if (UiHelper.textEquals(itemName14, "")) {
            itemName14.setError("Isi nama barang");
            itemName14.requestFocus();
            itemCheck14 = true;
        } else {
            itemName14.setError(null);
            itemCheck14 = false;
        }

        if (UiHelper.textEquals(itemName15, "")) {
            itemName15.setError("Isi nama barang");
            itemName15.requestFocus();
            itemCheck15 = true;
        } else {
            itemName15.setError(null);
            itemCheck15 = false;
        }

        if (UiHelper.textEquals(itemName16, "")) {
            itemName16.setError("Isi nama barang");
            itemName16.requestFocus();
            itemCheck16 = true;
        } else {
            itemName16.setError(null);
            itemCheck16 = false;
        }

        if (UiHelper.textEquals(itemName17, "")) {
            itemName17.setError("Isi nama barang");
            itemName17.requestFocus();
            itemCheck17 = true;
        } else {
            itemName17.setError(null);
            itemCheck17 = false;
        }

        if (UiHelper.textEquals(itemName18, "")) {
            itemName18.setError("Isi nama barang");
            itemName18.requestFocus();
            itemCheck18 = true;
        } else {
            itemName18.setError(null);
            itemCheck18 = false;
        }

        if (UiHelper.textEquals(itemName19, "")) {
            itemName19.setError("Isi nama barang");
            itemName19.requestFocus();
            itemCheck19 = true;
        } else {
            itemName19.setError(null);
            itemCheck19 = false;
        }

        if (UiHelper.textEquals(itemName20, "")) {
            itemName20.setError("Isi nama barang");
            itemName20.requestFocus();
            itemCheck20 = true;
        } else {
            itemName20.setError(null);
            itemCheck20 = false;
        }

        if (UiHelper.textEquals(itemName21, "")) {
            itemName21.setError("Isi nama barang");
            itemName21.requestFocus();
            itemCheck21 = true;
        } else {
            itemName21.setError(null);
            itemCheck21 = false;
        }

        if (UiHelper.textEquals(itemName22, "")) {
            itemName22.setError("Isi nama barang");
            itemName22.requestFocus();
            itemCheck22 = true;
        } else {
            itemName22.setError(null);
            itemCheck22 = false;
        }

        if (UiHelper.textEquals(itemName23, "")) {
            itemName23.setError("Isi nama barang");
            itemName23.requestFocus();
            itemCheck23 = true;
        } else {
            itemName23.setError(null);
            itemCheck23 = false;
        }

        // This is the last name row, and its result alone decides the early return below.
        if (UiHelper.textEquals(itemName24, "")) {
            itemName24.setError("Isi nama barang");
            itemName24.requestFocus();
            itemCheck24 = true;
        } else {
            itemName24.setError(null);
            itemCheck24 = false;
        }

        // An empty last item name stops here, before quantities and units are checked
        if (itemCheck24) {
            // On this path openResultActivity is not called. Errors already set on header and name
            // fields stay visible, and quantity and unit fields keep whatever error state they
            // had.
            return;
        }

        // Only emptiness is tested in this code. Any non-empty text passes, whether or not it
        // reads as a number.
        if (UiHelper.textEquals(itemQuantity1, "")) {
            itemQuantity1.setError("Isi jumlah barang");
            itemQuantity1.requestFocus();
            // Quantity failures also call requestFocus, so after this group runs, focus moves past
            // any name or header field that failed earlier.
            jumlahCheck1 = true;
        } else {
            itemQuantity1.setError(null);
            jumlahCheck1 = false;
        }

        if (UiHelper.textEquals(itemQuantity2, "")) {
            itemQuantity2.setError("Isi jumlah barang");
            itemQuantity2.requestFocus();
            jumlahCheck2 = true;
        } else {
            itemQuantity2.setError(null);
            jumlahCheck2 = false;
        }

        if (UiHelper.textEquals(itemQuantity3, "")) {
            itemQuantity3.setError("Isi jumlah barang");
            itemQuantity3.requestFocus();
            jumlahCheck3 = true;
        } else {
            itemQuantity3.setError(null);
            jumlahCheck3 = false;
        }

        if (UiHelper.textEquals(itemQuantity4, "")) {
            itemQuantity4.setError("Isi jumlah barang");
            itemQuantity4.requestFocus();
            jumlahCheck4 = true;
        } else {
            itemQuantity4.setError(null);
            jumlahCheck4 = false;
        }

        if (UiHelper.textEquals(itemQuantity5, "")) {
            itemQuantity5.setError("Isi jumlah barang");
            itemQuantity5.requestFocus();
            jumlahCheck5 = true;
        } else {
            itemQuantity5.setError(null);
            jumlahCheck5 = false;
        }

        if (UiHelper.textEquals(itemQuantity6, "")) {
            itemQuantity6.setError("Isi jumlah barang");
            itemQuantity6.requestFocus();
            jumlahCheck6 = true;
        } else {
            itemQuantity6.setError(null);
            jumlahCheck6 = false;
        }

        if (UiHelper.textEquals(itemQuantity7, "")) {
            itemQuantity7.setError("Isi jumlah barang");
            itemQuantity7.requestFocus();
            jumlahCheck7 = true;
        } else {
            itemQuantity7.setError(null);
            jumlahCheck7 = false;
        }

        if (UiHelper.textEquals(itemQuantity8, "")) {
            itemQuantity8.setError("Isi jumlah barang");
            itemQuantity8.requestFocus();
            jumlahCheck8 = true;
        } else {
            itemQuantity8.setError(null);
            jumlahCheck8 = false;
        }

        if (UiHelper.textEquals(itemQuantity9, "")) {
            itemQuantity9.setError("Isi jumlah barang");
            itemQuantity9.requestFocus();
            jumlahCheck9 = true;
        } else {
            itemQuantity9.setError(null);
            jumlahCheck9 = false;
        }

        if (UiHelper.textEquals(itemQuantity10, "")) {
            itemQuantity10.setError("Isi jumlah barang");
            itemQuantity10.requestFocus();
            jumlahCheck10 = true;
        } else {
            itemQuantity10.setError(null);
            jumlahCheck10 = false;
        }

        if (UiHelper.textEquals(itemQuantity11, "")) {
            itemQuantity11.setError("Isi jumlah barang");
            itemQuantity11.requestFocus();
            jumlahCheck11 = true;
        } else {
            itemQuantity11.setError(null);
            jumlahCheck11 = false;
        }

        if (UiHelper.textEquals(itemQuantity12, "")) {
            itemQuantity12.setError("Isi jumlah barang");
            itemQuantity12.requestFocus();
            jumlahCheck12 = true;
        } else {
            itemQuantity12.setError(null);
            jumlahCheck12 = false;
        }

        if (UiHelper.textEquals(itemQuantity13, "")) {
            itemQuantity13.setError("Isi jumlah barang");
            itemQuantity13.requestFocus();
            jumlahCheck13 = true;
        } else {
            itemQuantity13.setError(null);
            jumlahCheck13 = false;
        }

        if (UiHelper.textEquals(itemQuantity14, "")) {
            itemQuantity14.setError("Isi jumlah barang");
            itemQuantity14.requestFocus();
            jumlahCheck14 = true;
        } else {
            itemQuantity14.setError(null);
            jumlahCheck14 = false;
        }

        if (UiHelper.textEquals(itemQuantity15, "")) {
            itemQuantity15.setError("Isi jumlah barang");
            itemQuantity15.requestFocus();
            jumlahCheck15 = true;
        } else {
            itemQuantity15.setError(null);
            jumlahCheck15 = false;
        }

        if (UiHelper.textEquals(itemQuantity16, "")) {
            itemQuantity16.setError("Isi jumlah barang");
            itemQuantity16.requestFocus();
            jumlahCheck16 = true;
        } else {
            itemQuantity16.setError(null);
            jumlahCheck16 = false;
        }

        if (UiHelper.textEquals(itemQuantity17, "")) {
            itemQuantity17.setError("Isi jumlah barang");
            itemQuantity17.requestFocus();
            jumlahCheck17 = true;
        } else {
            itemQuantity17.setError(null);
            jumlahCheck17 = false;
        }

        if (UiHelper.textEquals(itemQuantity18, "")) {
            itemQuantity18.setError("Isi jumlah barang");
            itemQuantity18.requestFocus();
            jumlahCheck18 = true;
        } else {
            itemQuantity18.setError(null);
            jumlahCheck18 = false;
        }

        if (UiHelper.textEquals(itemQuantity19, "")) {
            itemQuantity19.setError("Isi jumlah barang");
            itemQuantity19.requestFocus();
            jumlahCheck19 = true;
        } else {
            itemQuantity19.setError(null);
            jumlahCheck19 = false;
        }

        if (UiHelper.textEquals(itemQuantity20, "")) {
            itemQuantity20.setError("Isi jumlah barang");
            itemQuantity20.requestFocus();
            jumlahCheck20 = true;
        } else {
            itemQuantity20.setError(null);
            jumlahCheck20 = false;
        }

        if (UiHelper.textEquals(itemQuantity21, "")) {
            itemQuantity21.setError("Isi jumlah barang");
            itemQuantity21.requestFocus();
            jumlahCheck21 = true;
        } else {
            itemQuantity21.setError(null);
            jumlahCheck21 = false;
        }

        if (UiHelper.textEquals(itemQuantity22, "")) {
            itemQuantity22.setError("Isi jumlah barang");
            itemQuantity22.requestFocus();
            jumlahCheck22 = true;
        } else {
            itemQuantity22.setError(null);
            jumlahCheck22 = false;
        }

        if (UiHelper.textEquals(itemQuantity23, "")) {
            itemQuantity23.setError("Isi jumlah barang");
            itemQuantity23.requestFocus();
            jumlahCheck23 = true;
        } else {
            itemQuantity23.setError(null);
            jumlahCheck23 = false;
        }

        if (UiHelper.textEquals(itemQuantity24, "")) {
            itemQuantity24.setError("Isi jumlah barang");
            itemQuantity24.requestFocus();
            jumlahCheck24 = true;
        } else {
            itemQuantity24.setError(null);
            jumlahCheck24 = false;
        }

        // Units are checked after all quantities. When any unit is empty, focus ends on the last
        // empty unit field, whatever failed before.
        if (UiHelper.textEquals(itemUnit1, "")) {
            // The error text is a sample list of units rather than a sentence.
            itemUnit1.setError("Pcs/Ltr/Kg");
            itemUnit1.requestFocus();
            satuanCheck1 = true;
        } else {
            itemUnit1.setError(null);
            satuanCheck1 = false;
        }

        if (UiHelper.textEquals(itemUnit2, "")) {
            itemUnit2.setError("Pcs/Ltr/Kg");
            itemUnit2.requestFocus();
            satuanCheck2 = true;
        } else {
            itemUnit2.setError(null);
            satuanCheck2 = false;
        }

        if (UiHelper.textEquals(itemUnit3, "")) {
            itemUnit3.setError("Pcs/Ltr/Kg");
            itemUnit3.requestFocus();
            satuanCheck3 = true;
        } else {
            itemUnit3.setError(null);
            satuanCheck3 = false;
        }

        if (UiHelper.textEquals(itemUnit4, "")) {
            itemUnit4.setError("Pcs/Ltr/Kg");
            itemUnit4.requestFocus();
            satuanCheck4 = true;
        } else {
            itemUnit4.setError(null);
            satuanCheck4 = false;
        }

        if (UiHelper.textEquals(itemUnit5, "")) {
            itemUnit5.setError("Pcs/Ltr/Kg");
            itemUnit5.requestFocus();
            satuanCheck5 = true;
        } else {
            itemUnit5.setError(null);
            satuanCheck5 = false;
        }

        if (UiHelper.textEquals(itemUnit6, "")) {
            itemUnit6.setError("Pcs/Ltr/Kg");
            itemUnit6.requestFocus();
            satuanCheck6 = true;
        } else {
            itemUnit6.setError(null);
            satuanCheck6 = false;
        }

        if (UiHelper.textEquals(itemUnit7, "")) {
            itemUnit7.setError("Pcs/Ltr/Kg");
            itemUnit7.requestFocus();
            satuanCheck7 = true;
        } else {
            itemUnit7.setError(null);
            satuanCheck7 = false;
        }

        if (UiHelper.textEquals(itemUnit8, "")) {
            itemUnit8.setError("Pcs/Ltr/Kg");
            itemUnit8.requestFocus();
            satuanCheck8 = true;
        } else {
            itemUnit8.setError(null);
            satuanCheck8 = false;
        }

        if (UiHelper.textEquals(itemUnit9, "")) {
            itemUnit9.setError("Pcs/Ltr/Kg");
            itemUnit9.requestFocus();
            satuanCheck9 = true;
        } else {
            itemUnit9.setError(null);
            satuanCheck9 = false;
        }

        if (UiHelper.textEquals(itemUnit10, "")) {
            itemUnit10.setError("Pcs/Ltr/Kg");
            itemUnit10.requestFocus();
            satuanCheck10 = true;
        } else {
            itemUnit10.setError(null);
            satuanCheck10 = false;
        }

        if (UiHelper.textEquals(itemUnit11, "")) {
            itemUnit11.setError("Pcs/Ltr/Kg");
            itemUnit11.requestFocus();
            satuanCheck11 = true;
        } else {
            itemUnit11.setError(null);
            satuanCheck11 = false;
        }

        if (UiHelper.textEquals(itemUnit12, "")) {
            itemUnit12.setError("Pcs/Ltr/Kg");
            itemUnit12.requestFocus();
            satuanCheck12 = true;
        } else {
            itemUnit12.setError(null);
            satuanCheck12 = false;
        }

        if (UiHelper.textEquals(itemUnit13, "")) {
            itemUnit13.setError("Pcs/Ltr/Kg");
            itemUnit13.requestFocus();
            satuanCheck13 = true;
        } else {
            itemUnit13.setError(null);
            satuanCheck13 = false;
        }

        if (UiHelper.textEquals(itemUnit14, "")) {
            itemUnit14.setError("Pcs/Ltr/Kg");
            itemUnit14.requestFocus();
            satuanCheck14 = true;
        } else {
            itemUnit14.setError(null);
            satuanCheck14 = false;
        }

        if (UiHelper.textEquals(itemUnit15, "")) {
            itemUnit15.setError("Pcs/Ltr/Kg");
            itemUnit15.requestFocus();
            satuanCheck15 = true;
        } else {
            itemUnit15.setError(null);
            satuanCheck15 = false;
        }

        if (UiHelper.textEquals(itemUnit16, "")) {
            itemUnit16.setError("Pcs/Ltr/Kg");
            itemUnit16.requestFocus();
            satuanCheck16 = true;
        } else {
            itemUnit16.setError(null);
            satuanCheck16 = false;
        }

        if (UiHelper.textEquals(itemUnit17, "")) {
            itemUnit17.setError("Pcs/Ltr/Kg");
            itemUnit17.requestFocus();
            satuanCheck17 = true;
        } else {
            itemUnit17.setError(null);
            satuanCheck17 = false;
        }

        if (UiHelper.textEquals(itemUnit18, "")) {
            itemUnit18.setError("Pcs/Ltr/Kg");
            itemUnit18.requestFocus();
            satuanCheck18 = true;
        } else {
            itemUnit18.setError(null);
            satuanCheck18 = false;
        }

        if (UiHelper.textEquals(itemUnit19, "")) {
            itemUnit19.setError("Pcs/Ltr/Kg");
            itemUnit19.requestFocus();
            satuanCheck19 = true;
        } else {
            itemUnit19.setError(null);
            satuanCheck19 = false;
        }

        if (UiHelper.textEquals(itemUnit20, "")) {
            itemUnit20.setError("Pcs/Ltr/Kg");
            itemUnit20.requestFocus();
            satuanCheck20 = true;
        } else {
            itemUnit20.setError(null);
            satuanCheck20 = false;
        }

        if (UiHelper.textEquals(itemUnit21, "")) {
            itemUnit21.setError("Pcs/Ltr/Kg");
            itemUnit21.requestFocus();
            satuanCheck21 = true;
        } else {
            itemUnit21.setError(null);
            satuanCheck21 = false;
        }

        if (UiHelper.textEquals(itemUnit22, "")) {
            itemUnit22.setError("Pcs/Ltr/Kg");
            itemUnit22.requestFocus();
            satuanCheck22 = true;
        } else {
            itemUnit22.setError(null);
            satuanCheck22 = false;
        }

        if (UiHelper.textEquals(itemUnit23, "")) {
            itemUnit23.setError("Pcs/Ltr/Kg");
            itemUnit23.requestFocus();
            satuanCheck23 = true;
        } else {
            itemUnit23.setError(null);
            satuanCheck23 = false;
        }

        if (UiHelper.textEquals(itemUnit24, "")) {
            itemUnit24.setError("Pcs/Ltr/Kg");
            itemUnit24.requestFocus();
            // After this last check every one of the 83 flags has a value: 11 header flags plus 24
            // each for names, quantities and units.
            satuanCheck24 = true;
        } else {
            itemUnit24.setError(null);
            satuanCheck24 = false;
        }

        // Navigation needs all 83 flags to be false, so a single empty field blocks it. The method
        // returns void and gives its caller no result; the only feedback is the Toast, the field
        // errors and the focus.
        if (!dateCheck && !namaCheck && !bidangCheck && !perusahaanCheck && !alamatCheck && !paragrafCheck && !paragraf2Check && !kepadaCheck && !kendaraanCheck && !nopolCheck && !driverCheck && !itemCheck1 && !itemCheck2 && !itemCheck3 && !itemCheck4 && !itemCheck5 && !itemCheck6 && !itemCheck7 && !itemCheck8 && !itemCheck9 && !itemCheck10 && !itemCheck11 && !itemCheck12 && !itemCheck13 && !itemCheck14 && !itemCheck15 && !itemCheck16 && !itemCheck17 && !itemCheck18 && !itemCheck19 && !itemCheck20 && !itemCheck21 && !itemCheck22 && !itemCheck23 && !itemCheck24 && !jumlahCheck1 && !jumlahCheck2 && !jumlahCheck3 && !jumlahCheck4 && !jumlahCheck5 && !jumlahCheck6 && !jumlahCheck7 && !jumlahCheck8 && !jumlahCheck9 && !jumlahCheck10 && !jumlahCheck11 && !jumlahCheck12 && !jumlahCheck13 && !jumlahCheck14 && !jumlahCheck15 && !jumlahCheck16 && !jumlahCheck17 && !jumlahCheck18 && !jumlahCheck19 && !jumlahCheck20 && !jumlahCheck21 && !jumlahCheck22 && !jumlahCheck23 && !jumlahCheck24 && !satuanCheck1 && !satuanCheck2 && !satuanCheck3 && !satuanCheck4 && !satuanCheck5 && !satuanCheck6 && !satuanCheck7 && !satuanCheck8 && !satuanCheck9 && !satuanCheck10 && !satuanCheck11 && !satuanCheck12 && !satuanCheck13 && !satuanCheck14 && !satuanCheck15 && !satuanCheck16 && !satuanCheck17 && !satuanCheck18 && !satuanCheck19 && !satuanCheck20 && !satuanCheck21 && !satuanCheck22 && !satuanCheck23 && !satuanCheck24) {

            openResultActivity();

        }

    }

    /**
     * Start Activity hasil surat jalan
     */
    public final void openResultActivity() {
        // Builds the Intent from the current field values without checking them again. Called from
        // validateInputs after all checks pass, so any other caller skips validation.
        Intent hasil = new Intent(DalviLixEdit24.this, DalviLixHasil24.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a DalviLixHasil24 is already in this task, the
        // activities above it are cleared instead of stacking another result screen on top.
        hasil.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // UiHelper.putTextExtra copies a field's text into the Intent under the given key. The
        // receiving screen finds each value only under these exact strings, so renaming a key here
        // needs the same change where it is read.
        UiHelper.putTextExtra(dateInput, hasil, "periode");
        UiHelper.putTextExtra(companyName, hasil, "perusahaan");
        UiHelper.putTextExtra(businessField, hasil, "bidang_usaha");
        UiHelper.putTextExtra(contactAddress, hasil, "alamat_kontak");
        UiHelper.putTextExtra(nameInput, hasil, "nama");
        UiHelper.putTextExtra(paragraphText, hasil, "paragraf");
        // The note text goes under "paragraf22", not "paragraf2".
        UiHelper.putTextExtra(noteText, hasil, "paragraf22");
        UiHelper.putTextExtra(recipientName, hasil, "kepada");
        UiHelper.putTextExtra(vehicleName, hasil, "kendaraan");
        UiHelper.putTextExtra(policeNumber, hasil, "nopol");
        UiHelper.putTextExtra(driverName, hasil, "driver");
        // Item names use the pattern nama_itemN with no separator before the number.
        UiHelper.putTextExtra(itemName1, hasil, "nama_item1");
        UiHelper.putTextExtra(itemName2, hasil, "nama_item2");
        UiHelper.putTextExtra(itemName3, hasil, "nama_item3");
        UiHelper.putTextExtra(itemName4, hasil, "nama_item4");
        UiHelper.putTextExtra(itemName5, hasil, "nama_item5");
        UiHelper.putTextExtra(itemName6, hasil, "nama_item6");
        UiHelper.putTextExtra(itemName7, hasil, "nama_item7");
        UiHelper.putTextExtra(itemName8, hasil, "nama_item8");
        UiHelper.putTextExtra(itemName9, hasil, "nama_item9");
        UiHelper.putTextExtra(itemName10, hasil, "nama_item10");
        UiHelper.putTextExtra(itemName11, hasil, "nama_item11");
        UiHelper.putTextExtra(itemName12, hasil, "nama_item12");
        UiHelper.putTextExtra(itemName13, hasil, "nama_item13");
        UiHelper.putTextExtra(itemName14, hasil, "nama_item14");
        UiHelper.putTextExtra(itemName15, hasil, "nama_item15");
        UiHelper.putTextExtra(itemName16, hasil, "nama_item16");
        UiHelper.putTextExtra(itemName17, hasil, "nama_item17");
        UiHelper.putTextExtra(itemName18, hasil, "nama_item18");
        UiHelper.putTextExtra(itemName19, hasil, "nama_item19");
        UiHelper.putTextExtra(itemName20, hasil, "nama_item20");
        UiHelper.putTextExtra(itemName21, hasil, "nama_item21");
        UiHelper.putTextExtra(itemName22, hasil, "nama_item22");
        UiHelper.putTextExtra(itemName23, hasil, "nama_item23");
        UiHelper.putTextExtra(itemName24, hasil, "nama_item24");
        // Quantities use jumlah_itemN, with the same numbering as the names.
        UiHelper.putTextExtra(itemQuantity1, hasil, "jumlah_item1");
        UiHelper.putTextExtra(itemQuantity2, hasil, "jumlah_item2");
        UiHelper.putTextExtra(itemQuantity3, hasil, "jumlah_item3");
        UiHelper.putTextExtra(itemQuantity4, hasil, "jumlah_item4");
        UiHelper.putTextExtra(itemQuantity5, hasil, "jumlah_item5");
        UiHelper.putTextExtra(itemQuantity6, hasil, "jumlah_item6");
        UiHelper.putTextExtra(itemQuantity7, hasil, "jumlah_item7");
        UiHelper.putTextExtra(itemQuantity8, hasil, "jumlah_item8");
        UiHelper.putTextExtra(itemQuantity9, hasil, "jumlah_item9");
        UiHelper.putTextExtra(itemQuantity10, hasil, "jumlah_item10");
        UiHelper.putTextExtra(itemQuantity11, hasil, "jumlah_item11");
        UiHelper.putTextExtra(itemQuantity12, hasil, "jumlah_item12");
        UiHelper.putTextExtra(itemQuantity13, hasil, "jumlah_item13");
        UiHelper.putTextExtra(itemQuantity14, hasil, "jumlah_item14");
        UiHelper.putTextExtra(itemQuantity15, hasil, "jumlah_item15");
        UiHelper.putTextExtra(itemQuantity16, hasil, "jumlah_item16");
        UiHelper.putTextExtra(itemQuantity17, hasil, "jumlah_item17");
        UiHelper.putTextExtra(itemQuantity18, hasil, "jumlah_item18");
        UiHelper.putTextExtra(itemQuantity19, hasil, "jumlah_item19");
        UiHelper.putTextExtra(itemQuantity20, hasil, "jumlah_item20");
        UiHelper.putTextExtra(itemQuantity21, hasil, "jumlah_item21");
        UiHelper.putTextExtra(itemQuantity22, hasil, "jumlah_item22");
        UiHelper.putTextExtra(itemQuantity23, hasil, "jumlah_item23");
        UiHelper.putTextExtra(itemQuantity24, hasil, "jumlah_item24");
        // Unit keys carry an underscore before the number, which differs from the two groups
        // above.
        UiHelper.putTextExtra(itemUnit1, hasil, "satuan_item_1");
        UiHelper.putTextExtra(itemUnit2, hasil, "satuan_item_2");
        UiHelper.putTextExtra(itemUnit3, hasil, "satuan_item_3");
        UiHelper.putTextExtra(itemUnit4, hasil, "satuan_item_4");
        UiHelper.putTextExtra(itemUnit5, hasil, "satuan_item_5");
        UiHelper.putTextExtra(itemUnit6, hasil, "satuan_item_6");
        UiHelper.putTextExtra(itemUnit7, hasil, "satuan_item_7");
        UiHelper.putTextExtra(itemUnit8, hasil, "satuan_item_8");
        UiHelper.putTextExtra(itemUnit9, hasil, "satuan_item_9");
        UiHelper.putTextExtra(itemUnit10, hasil, "satuan_item_10");
        UiHelper.putTextExtra(itemUnit11, hasil, "satuan_item_11");
        UiHelper.putTextExtra(itemUnit12, hasil, "satuan_item_12");
        UiHelper.putTextExtra(itemUnit13, hasil, "satuan_item_13");
        UiHelper.putTextExtra(itemUnit14, hasil, "satuan_item_14");
        UiHelper.putTextExtra(itemUnit15, hasil, "satuan_item_15");
        UiHelper.putTextExtra(itemUnit16, hasil, "satuan_item_16");
        UiHelper.putTextExtra(itemUnit17, hasil, "satuan_item_17");
        UiHelper.putTextExtra(itemUnit18, hasil, "satuan_item_18");
        UiHelper.putTextExtra(itemUnit19, hasil, "satuan_item_19");
        UiHelper.putTextExtra(itemUnit20, hasil, "satuan_item_20");
        UiHelper.putTextExtra(itemUnit21, hasil, "satuan_item_21");
        UiHelper.putTextExtra(itemUnit22, hasil, "satuan_item_22");
        UiHelper.putTextExtra(itemUnit23, hasil, "satuan_item_23");
        UiHelper.putTextExtra(itemUnit24, hasil, "satuan_item_24");
        // buildDrawingCache renders the ImageView as it currently appears into a bitmap, which
        // getDrawingCache then returns. The bitmap therefore has the view's size rather than the
        // picked image's resolution, and without a picked image it holds whatever the view shows
        // by default.
        photoView.buildDrawingCache();
        Bitmap bmap = photoView.getDrawingCache();
        // A separate Bundle carries the image path.
        Bundle extras2 = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras2.putString("imagebitmap", UiHelper.saveToCache(this, bmap));
        // putExtras adds these entries to the extras already set by the text copies above, without
        // replacing them.
        hasil.putExtras(extras2);
        // This activity is not finished here, so Back from the result screen returns to the
        // filled-in form.
        startActivity(hasil);
    }

    /**
     * onActivityResult method works when an image is picked
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first, so results meant for the base classes are still
        // delivered.
        super.onActivityResult(requestCode, resultCode, data);
        //Result code is RESULT_OK only if the user selects an Image
        final int GALLERY_CODE = 1;
        // A cancelled or failed pick does nothing, with no Toast. Only RESULT_OK goes on to the
        // request-code switch.
        if (resultCode == RESULT_OK) {
            // Only request code 1 is handled; results for any other request code are ignored.
            switch (requestCode) {
                case GALLERY_CODE:
                    // A successful result with no Intent data shows the "haven't picked" Toast
                    // instead of touching photoView.
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            // The picked item arrives as a Uri in the result Intent's data.
                            final Uri imageUri = data.getData();
                            // openInputStream resolves the Uri through the ContentResolver and
                            // throws FileNotFoundException when it cannot be opened, which the
                            // catch below turns into a Toast.
                            final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                            // BitmapFactory.decodeStream decodes the whole image at its stored
                            // size and returns null when the data is not an image it can decode.
                            final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                            int width = photoView.getHeight();
                            // Replaces any earlier picture. The view scales the bitmap according
                            // to its layout attributes, and that scaled result is what
                            // openResultActivity later captures.
                            photoView.setImageBitmap(selectedImage);

                        } catch (FileNotFoundException e) {
                            // On failure photoView keeps its previous image, and the user sees a
                            // Toast as well as the logged stack trace.
                            e.printStackTrace();
                            Toast.makeText(DalviLixEdit24.this, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // In case the user has not picked a image, show the following Toast
                        Toast.makeText(DalviLixEdit24.this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                    }

                    // Ends the only case, so nothing else runs for request code 1.
                    break;

            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back always leads to MainActivityHome rather than to whichever activity opened this
        // form.
        Intent start_home = new Intent(this, MainActivityHome.class);
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivityHome in the task the target, with
        // the activities above it cleared, so repeated Back presses do not pile up home screens.
        start_home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(start_home);
        // The superclass call finishes this activity after home has been started, so the form's
        // entries are not kept.
        super.onBackPressed();
    }

    /**
     * Initialize Activity
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run before setContentView and the view lookups.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout; calling one before this line would find
        // nothing.
        setContentView(R.layout.activity_surat_jalan_edit24);
        // adContainer is assigned before getAdSize runs, because getAdSize reads its width.
        adContainer = findViewById(R.id.adview2);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.main_banner_unit_id));
        // During onCreate nothing has been laid out, so adContainer.getWidth() returns 0 and
        // getAdSize uses the full screen width.
        adView.setAdSize(getAdSize());
        // Removing existing child views leaves the new banner as the only view
        // DisplayUtils.attachAdView places in the container.
        adContainer.removeAllViews();
        // DisplayUtils.attachAdView returns an AdRequest.Builder, which is built and used to start
        // the ad load on the next lines.
        AdRequest.Builder helper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest request = helper.build();
        adView.loadAd(request);
        // photoView is looked up before any listener is attached, so it is already set when
        // onActivityResult or openResultActivity reads it.
        photoView = findViewById(R.id.photoImageView);
        Button txtPhoto = findViewById(R.id.btn_photo);
        // The Button btn_photo gets a DalviLixEdit24Listener built with code 1, and each listener
        // receives this activity so it can reach the public fields.
        txtPhoto.setOnClickListener(new DalviLixEdit24Listener(this, 1));
        TextInputEditText txtPreview = findViewById(R.id.txtPreview);
        // The txtPreview field gets a listener built with code 0. It is a local variable, not a
        // field, so it is not validated or sent.
        txtPreview.setOnClickListener(new DalviLixEdit24Listener(this, 0));

        dateInput = findViewById(R.id.edt_date);
        companyName = findViewById(R.id.edt_company_name);
        // Each FormFieldBinder call runs right after its field is found, so the binder always
        // receives a field that has already been looked up.
        FormFieldBinder.bindCompany(this, companyName);
        businessField = findViewById(R.id.edt_business_field);
        FormFieldBinder.bindBusinessField(this, businessField);
        contactAddress = findViewById(R.id.edt_contact_address);
        FormFieldBinder.bindContactAddress(this, contactAddress);
        vehicleName = findViewById(R.id.edt_vehicle);
        FormFieldBinder.bindVehicle(this, vehicleName);
        policeNumber = findViewById(R.id.edt_police);
        FormFieldBinder.bindLicensePlate(this, policeNumber);
        driverName = findViewById(R.id.edt_driver);
        FormFieldBinder.bindDriver(this, driverName);
        nameInput = findViewById(R.id.edt_name);
        FormFieldBinder.bindName(this, nameInput);

        paragraphText = findViewById(R.id.editText);
        // BufferType.EDITABLE keeps the default paragraph editable. Because the field starts
        // filled, its emptiness check passes unless the user clears it.
        paragraphText.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        noteText = findViewById(R.id.editText2);
        // The default note is also editable and counts as filled text for validation.
        noteText.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);
        paragraphText = findViewById(R.id.editText);
        noteText = findViewById(R.id.editText2);
        recipientName = findViewById(R.id.edt_recipient);

        // Item names use the ids edt_1 to edt_24, matching the numbers in the field names.
        itemName1 = findViewById(R.id.edt_1);
        itemName2 = findViewById(R.id.edt_2);
        itemName3 = findViewById(R.id.edt_3);
        itemName4 = findViewById(R.id.edt_4);
        itemName5 = findViewById(R.id.edt_5);
        itemName6 = findViewById(R.id.edt_6);
        itemName7 = findViewById(R.id.edt_7);
        itemName8 = findViewById(R.id.edt_8);
        itemName9 = findViewById(R.id.edt_9);
        itemName10 = findViewById(R.id.edt_10);
        itemName11 = findViewById(R.id.edt_11);
        itemName12 = findViewById(R.id.edt_12);
        itemName13 = findViewById(R.id.edt_13);
        itemName14 = findViewById(R.id.edt_14);
        itemName15 = findViewById(R.id.edt_15);
        itemName16 = findViewById(R.id.edt_16);
        itemName17 = findViewById(R.id.edt_17);
        itemName18 = findViewById(R.id.edt_18);
        itemName19 = findViewById(R.id.edt_19);
        itemName20 = findViewById(R.id.edt_20);
        itemName21 = findViewById(R.id.edt_21);
        itemName22 = findViewById(R.id.edt_22);
        itemName23 = findViewById(R.id.edt_23);
        itemName24 = findViewById(R.id.edt_24);

        // Quantity ids follow edt_qtyN for rows 1 to 24.
        itemQuantity1 = findViewById(R.id.edt_qty1);
        itemQuantity2 = findViewById(R.id.edt_qty2);
        itemQuantity3 = findViewById(R.id.edt_qty3);
        itemQuantity4 = findViewById(R.id.edt_qty4);
        itemQuantity5 = findViewById(R.id.edt_qty5);
        itemQuantity6 = findViewById(R.id.edt_qty6);
        itemQuantity7 = findViewById(R.id.edt_qty7);
        itemQuantity8 = findViewById(R.id.edt_qty8);
        itemQuantity9 = findViewById(R.id.edt_qty9);
        itemQuantity10 = findViewById(R.id.edt_qty10);
        itemQuantity11 = findViewById(R.id.edt_qty11);
        itemQuantity12 = findViewById(R.id.edt_qty12);
        itemQuantity13 = findViewById(R.id.edt_qty13);
        itemQuantity14 = findViewById(R.id.edt_qty14);
        itemQuantity15 = findViewById(R.id.edt_qty15);
        itemQuantity16 = findViewById(R.id.edt_qty16);
        itemQuantity17 = findViewById(R.id.edt_qty17);
        itemQuantity18 = findViewById(R.id.edt_qty18);
        itemQuantity19 = findViewById(R.id.edt_qty19);
        itemQuantity20 = findViewById(R.id.edt_qty20);
        itemQuantity21 = findViewById(R.id.edt_qty21);
        itemQuantity22 = findViewById(R.id.edt_qty22);
        itemQuantity23 = findViewById(R.id.edt_qty23);
        itemQuantity24 = findViewById(R.id.edt_qty24);

        // Unit ids follow edt_uN for rows 1 to 24.
        itemUnit1 = findViewById(R.id.edt_u1);
        itemUnit2 = findViewById(R.id.edt_u2);
        itemUnit3 = findViewById(R.id.edt_u3);
        itemUnit4 = findViewById(R.id.edt_u4);
        itemUnit5 = findViewById(R.id.edt_u5);
        itemUnit6 = findViewById(R.id.edt_u6);
        itemUnit7 = findViewById(R.id.edt_u7);
        itemUnit8 = findViewById(R.id.edt_u8);
        itemUnit9 = findViewById(R.id.edt_u9);
        itemUnit10 = findViewById(R.id.edt_u10);
        itemUnit11 = findViewById(R.id.edt_u11);
        itemUnit12 = findViewById(R.id.edt_u12);
        itemUnit13 = findViewById(R.id.edt_u13);
        itemUnit14 = findViewById(R.id.edt_u14);
        itemUnit15 = findViewById(R.id.edt_u15);
        itemUnit16 = findViewById(R.id.edt_u16);
        itemUnit17 = findViewById(R.id.edt_u17);
        itemUnit18 = findViewById(R.id.edt_u18);
        itemUnit19 = findViewById(R.id.edt_u19);
        itemUnit20 = findViewById(R.id.edt_u20);
        itemUnit21 = findViewById(R.id.edt_u21);
        itemUnit22 = findViewById(R.id.edt_u22);
        itemUnit23 = findViewById(R.id.edt_u23);
        itemUnit24 = findViewById(R.id.edt_u24);

        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        dateInput = findViewById(R.id.edt_date);
        // Clicks on the date field go to the listener built with code 2. The field is given no
        // starting value here, so it stays empty until something sets it, and validation blocks
        // navigation until then.
        dateInput.setOnClickListener(new DalviLixEdit24Listener(this, 2));
        Toolbar toolbar = findViewById(R.id.tb_surat);
        // setSupportActionBar must run before getSupportActionBar so that the title and subtitle
        // below are set on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        // The subtitle comes from the app_name string resource.
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }

    /**
     * Define Ad Size Adaptive Banner
     */
    private AdSize getAdSize() {
        //Determine the screen width (less decorations) to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        // DisplayUtils.getDisplayMetrics supplies the density and the full pixel width of the
        // default display.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
        float density = outMetrics.density;
        // The container's own width is preferred. It is 0 before layout, which is always the case
        // when onCreate calls this method.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            // The fallback uses the full screen width in pixels.
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels are converted to density-independent units and truncated. For example, 1080 px at
        // density 2.75 gives 392.7, which the cast cuts to 392.
        int adWidth = (int) (adWidthPixels / density);
        //Get Adaptive ad size and return for setting on adView
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
    }

}
