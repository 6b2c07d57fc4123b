/*
 * Drives a form screen: a header of company, contact, person, recipient, vehicle, plate and driver
 * fields, a date field, two prefilled text blocks, and 28 item rows of name, quantity and unit,
 * plus a picked photo and a banner ad. onCreate inflates the layout, loads the banner, looks up
 * every field and attaches DalviLixEdit28Listener instances with codes 0, 1 and 2. validateForm
 * marks each empty field and calls openResultPage only when none is empty. openResultPage copies
 * all text and a cached copy of the photo into an intent for DalviLixHasil28. onActivityResult
 * puts a picked image into photoView, and back leads to MainActivityHome.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;
import com.dalvilix.android.dalvilix.result.DalviLixHasil28;

import display.DisplayUtils;

import form.FormFieldBinder;

import app.util.ConnectivityActivity;
import app.util.UiHelper;

import app.edit.listeners.DalviLixEdit28Listener;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Screen class for the 28-row form. It holds every input view in public fields that onCreate fills
 * by id, so validateForm and openResultPage read them only after onCreate has run. Its superclass
 * ConnectivityActivity is part of this program, and nothing here depends on what it adds.
 */
public class DalviLixEdit28 extends ConnectivityActivity {

    /**
     * Banner created in onCreate, sized from the screen width, and added to adContainer.
     */
    public AdView adView;

    /**
     * Every form input. The eleven header fields come first. Then come three parallel groups of
     * 28, in which row n is itemNamen, itemQtyn and itemUnitn. The same index n is used in
     * validateForm's checks and in the "nama_itemn", "jumlah_itemn" and "satuan_item_n" extra
     * keys.
     */
    public TextInputEditText dateField, companyName, businessField, contactAddress, personName, paragraphText, noteText, recipientName, vehicleName, plateNumber, driverName, itemName1, itemName2, itemName3, itemName4, itemName5, itemName6, itemName7, itemName8, itemName9, itemName10, itemName11, itemName12, itemName13, itemName14, itemName15, itemName16, itemName17, itemName18, itemName19, itemName20, itemName21, itemName22, itemName23, itemName24, itemName25, itemName26, itemName27, itemName28, itemQty1, itemQty2, itemQty3, itemQty4, itemQty5, itemQty6, itemQty7, itemQty8, itemQty9, itemQty10, itemQty11, itemQty12, itemQty13, itemQty14, itemQty15, itemQty16, itemQty17, itemQty18, itemQty19, itemQty20, itemQty21, itemQty22, itemQty23, itemQty24, itemQty25, itemQty26, itemQty27, itemQty28, itemUnit1, itemUnit2, itemUnit3, itemUnit4, itemUnit5, itemUnit6, itemUnit7, itemUnit8, itemUnit9, itemUnit10, itemUnit11, itemUnit12, itemUnit13, itemUnit14, itemUnit15, itemUnit16, itemUnit17, itemUnit18, itemUnit19, itemUnit20, itemUnit21, itemUnit22, itemUnit23, itemUnit24, itemUnit25, itemUnit26, itemUnit27, itemUnit28;
    public DatePickerDialog datePicker;
    /**
     * Layout holder for the banner. In onCreate its width is read to size the banner before it is
     * cleared and the banner is attached.
     */
    public RelativeLayout adContainer;
    /**
     * Shows the image picked in onActivityResult. openResultPage captures whatever it currently
     * draws, so without a pick it passes on the layout's own content for this view.
     */
    public ImageView photoView;


    /**
     * Checks every field for empty text in a fixed order. It marks each empty one and clears the
     * mark on each filled one, so a second call removes errors that the user has fixed. Every
     * check runs even after one fails, so all empty fields get flagged at once. The result page
     * opens only if no check failed. Nothing is returned, so callers learn the outcome only from
     * the screen changing or not.
     */
    public final void validateForm() {
        // One flag per check, 95 in all, each assigned in both branches of its if. That means
        // every flag has a value by the time the final condition unboxes them, and none can be
        // null there.
        Boolean error1, error2, error3, error4, error5, error6, error7, error8, error9, error10, error11;
        Boolean itemerror1, itemerror2, itemerror3, itemerror4, itemerror5, itemerror6, itemerror7, itemerror8, itemerror9, itemerror10, itemerror11, itemerror12, itemerror13, itemerror14, itemerror15, itemerror16, itemerror17, itemerror18, itemerror19, itemerror20, itemerror21, itemerror22, itemerror23, itemerror24, itemerror25, itemerror26, itemerror27, itemerror28,
                itemqty1, itemqty2, itemqty3, itemqty4, itemqty5, itemqty6, itemqty7, itemqty8, itemqty9, itemqty10, itemqty11, itemqty12, itemqty13, itemqty14, itemqty15, itemqty16, itemqty17, itemqty18, itemqty19, itemqty20, itemqty21, itemqty22, itemqty23, itemqty24, itemqty25, itemqty26, itemqty27, itemqty28,
                unit1, unit2, unit3, unit4, unit5, unit6, unit7, unit8, unit9, unit10, unit11, unit12, unit13, unit14, unit15,
                unit16, unit17, unit18, unit19, unit20, unit21, unit22, unit23, unit24, unit25, unit26, unit27, unit28;

        // The date is reported with a long toast rather than an inline error, so an empty date
        // shows a message outside the field while the other checks still run and mark their own
        // fields.
        if (UiHelper.textEquals(dateField, "")) {
            Toast.makeText(this, "Isi tanggal", Toast.LENGTH_LONG).show();
            dateField.requestFocus();
            error1 = true;
        } else {
            // Clears any inline error on the date field once it has text, even though the empty
            // branch above never sets one.
            dateField.setError(null);
            error1 = false;
        }

        // Contact is checked before company name. Since each failing check takes focus, this order
        // decides which empty field ends up focused, as the later one wins.
        if (UiHelper.textEquals(contactAddress, "")) {
            contactAddress.setError("Isi kontak usaha/perusahaan");
            contactAddress.requestFocus();
            error2 = true;
        } else {
            contactAddress.setError(null);
            error2 = false;
        }

        // Like every check here, an empty field sets an inline error, takes focus and sets its
        // flag. A filled field has its error cleared and its flag set to false.
        if (UiHelper.textEquals(companyName, "")) {
            companyName.setError("Isi nama usaha/perusahaan");
            companyName.requestFocus();
            error3 = true;
        } else {
            companyName.setError(null);
            error3 = false;
        }

        if (UiHelper.textEquals(businessField, "")) {
            businessField.setError("Isi bidang usaha");
            businessField.requestFocus();
            error4 = true;
        } else {
            businessField.setError(null);
            error4 = false;
        }

        // This check uses a generic "must be filled" message, while the other header checks name
        // the missing item.
        if (UiHelper.textEquals(personName, "")) {
            personName.setError("Harus di isi");
            personName.requestFocus();
            error5 = true;
        } else {
            personName.setError(null);
            error5 = false;
        }

        // onCreate prefills this field, so this check fails only if the user has erased the
        // default paragraph.
        if (UiHelper.textEquals(paragraphText, "")) {
            paragraphText.setError("Isi Paragraf");
            paragraphText.requestFocus();
            error6 = true;
        } else {
            paragraphText.setError(null);
            error6 = false;
        }

        // noteText is also prefilled in onCreate, so it counts as empty only after the user clears
        // it.
        if (UiHelper.textEquals(noteText, "")) {
            noteText.setError("Isi catatan");
            noteText.requestFocus();
            error7 = true;
        } else {
            noteText.setError(null);
            error7 = false;
        }

        if (UiHelper.textEquals(recipientName, "")) {
            recipientName.setError("Isi penerima");
            recipientName.requestFocus();
            error8 = true;
        } else {
            recipientName.setError(null);
            error8 = false;
        }

        if (UiHelper.textEquals(vehicleName, "")) {
            vehicleName.setError("Isi kendaraan");
            vehicleName.requestFocus();
            error9 = true;
        } else {
            vehicleName.setError(null);
            error9 = false;
        }

        if (UiHelper.textEquals(plateNumber, "")) {
            plateNumber.setError("Isi nomor polisi");
            plateNumber.requestFocus();
            error10 = true;
        } else {
            plateNumber.setError(null);
            error10 = false;
        }

        // Last header check. If every item field is filled, an empty driver field is the one left
        // holding focus.
        if (UiHelper.textEquals(driverName, "")) {
            driverName.setError("Isi Driver");
            driverName.requestFocus();
            error11 = true;
        } else {
            driverName.setError(null);
            error11 = false;
        }

        // The 28 item-name checks run from row 1 to row 28 with the same message. With rows 2 and
        // 9 empty and nothing later empty, both get errors and focus settles on row 9's name.
        if (UiHelper.textEquals(itemName1, "")) {
            itemName1.setError("Isi nama barang");
            itemName1.requestFocus();
            itemerror1 = true;
        } else {
            itemName1.setError(null);
            itemerror1 = false;
        }

        // Each row is checked on its own, so a partly filled list fails. Every one of the 28 rows
        // must have a name, quantity and unit before the result page opens.
        if (UiHelper.textEquals(itemName2, "")) {
            itemName2.setError("Isi nama barang");
            itemName2.requestFocus();
            itemerror2 = true;
        } else {
            itemName2.setError(null);
            itemerror2 = false;
        }

        if (UiHelper.textEquals(itemName3, "")) {
            itemName3.setError("Isi nama barang");
            itemName3.requestFocus();
            itemerror3 = true;
        } else {
            itemName3.setError(null);
            itemerror3 = false;
        }

        if (UiHelper.textEquals(itemName4, "")) {
            itemName4.setError("Isi nama barang");
            itemName4.requestFocus();
            itemerror4 = true;
        } else {
            itemName4.setError(null);
            itemerror4 = false;
        }

        if (UiHelper.textEquals(itemName5, "")) {
            itemName5.setError("Isi nama barang");
            itemName5.requestFocus();
            itemerror5 = true;
        } else {
            itemName5.setError(null);
            itemerror5 = false;
        }

        if (UiHelper.textEquals(itemName6, "")) {
            itemName6.setError("Isi nama barang");
            itemName6.requestFocus();
            itemerror6 = true;
        } else {
            itemName6.setError(null);
            itemerror6 = false;
        }

        if (UiHelper.textEquals(itemName7, "")) {
            itemName7.setError("Isi nama barang");
            itemName7.requestFocus();
            itemerror7 = true;
        } else {
            itemName7.setError(null);
            itemerror7 = false;
        }

        if (UiHelper.textEquals(itemName8, "")) {
            itemName8.setError("Isi nama barang");
            itemName8.requestFocus();
            itemerror8 = true;
        } else {
            itemName8.setError(null);
            itemerror8 = false;
        }

        if (UiHelper.textEquals(itemName9, "")) {
            itemName9.setError("Isi nama barang");
            itemName9.requestFocus();
            itemerror9 = true;
        } else {
            itemName9.setError(null);
            itemerror9 = false;
        }

        if (UiHelper.textEquals(itemName10, "")) {
            itemName10.setError("Isi nama barang");
            itemName10.requestFocus();
            itemerror10 = true;
        } else {
            itemName10.setError(null);
            itemerror10 = false;
        }

        if (UiHelper.textEquals(itemName11, "")) {
            itemName11.setError("Isi nama barang");
            itemName11.requestFocus();
            itemerror11 = true;
        } else {
            itemName11.setError(null);
            itemerror11 = false;
        }

        if (UiHelper.textEquals(itemName12, "")) {
            itemName12.setError("Isi nama barang");
            itemName12.requestFocus();
            itemerror12 = true;
        } else {
            itemName12.setError(null);
            itemerror12 = false;
        }

        if (UiHelper.textEquals(itemName13, "")) {
            itemName13.setError("Isi nama barang");
            itemName13.requestFocus();
            itemerror13 = true;
        } else {
            itemName13.setError(null);
            itemerror13 = false;
        }

        if (UiHelper.textEquals(itemName14, "")) {
            itemName14.setError("Isi nama barang");
            itemName14.requestFocus();
            itemerror14 = true;
        } else {
            itemName14.setError(null);
            itemerror14 = false;
        }

        if (UiHelper.textEquals(itemName15, "")) {
            itemName15.setError("Isi nama barang");
            itemName15.requestFocus();
            itemerror15 = true;
        } else {
            itemName15.setError(null);
            itemerror15 = false;
        }

        if (UiHelper.textEquals(itemName16, "")) {
            itemName16.setError("Isi nama barang");
            itemName16.requestFocus();
            itemerror16 = true;
        } else {
            itemName16.setError(null);
            itemerror16 = false;
        }

        if (UiHelper.textEquals(itemName17, "")) {
            itemName17.setError("Isi nama barang");
            itemName17.requestFocus();
            itemerror17 = true;
        } else {
            itemName17.setError(null);
            itemerror17 = false;
        }

        if (UiHelper.textEquals(itemName18, "")) {
            itemName18.setError("Isi nama barang");
            itemName18.requestFocus();
            itemerror18 = true;
        } else {
            itemName18.setError(null);
            itemerror18 = false;
        }

        if (UiHelper.textEquals(itemName19, "")) {
            itemName19.setError("Isi nama barang");
            itemName19.requestFocus();
            itemerror19 = true;
        } else {
            itemName19.setError(null);
            itemerror19 = false;
        }

        if (UiHelper.textEquals(itemName20, "")) {
            itemName20.setError("Isi nama barang");
            itemName20.requestFocus();
            itemerror20 = true;
        } else {
            itemName20.setError(null);
            itemerror20 = false;
        }

        if (UiHelper.textEquals(itemName21, "")) {
            itemName21.setError("Isi nama barang");
            itemName21.requestFocus();
            itemerror21 = true;
        } else {
            itemName21.setError(null);
            itemerror21 = false;
        }

        if (UiHelper.textEquals(itemName22, "")) {
            itemName22.setError("Isi nama barang");
            itemName22.requestFocus();
            itemerror22 = true;
        } else {
            itemName22.setError(null);
            itemerror22 = false;
        }

        if (UiHelper.textEquals(itemName23, "")) {
            itemName23.setError("Isi nama barang");
            itemName23.requestFocus();
            itemerror23 = true;
        } else {
            itemName23.setError(null);
            itemerror23 = false;
        }

        if (UiHelper.textEquals(itemName24, "")) {
            itemName24.setError("Isi nama barang");
            itemName24.requestFocus();
            itemerror24 = true;
        } else {
            itemName24.setError(null);
            itemerror24 = false;
        }

        if (UiHelper.textEquals(itemName25, "")) {
            itemName25.setError("Isi nama barang");
            itemName25.requestFocus();
            itemerror25 = true;
        } else {
            itemName25.setError(null);
            itemerror25 = false;
        }

        if (UiHelper.textEquals(itemName26, "")) {
            itemName26.setError("Isi nama barang");
            itemName26.requestFocus();
            itemerror26 = true;
        } else {
            itemName26.setError(null);
            itemerror26 = false;
        }

        if (UiHelper.textEquals(itemName27, "")) {
            itemName27.setError("Isi nama barang");
            itemName27.requestFocus();
            itemerror27 = true;
        } else {
            itemName27.setError(null);
            itemerror27 = false;
        }

        // After the last name check, focus can still move to any empty quantity or unit field,
        // because those are checked afterwards.
        if (UiHelper.textEquals(itemName28, "")) {
            itemName28.setError("Isi nama barang");
            itemName28.requestFocus();
            itemerror28 = true;
        } else {
            itemName28.setError(null);
            itemerror28 = false;
        }
        // Quantity checks test only for empty text. Nothing here parses the value, so any
        // non-empty text passes, whatever it contains.
        if (UiHelper.textEquals(itemQty1, "")) {
            itemQty1.setError("Isi jumlah barang");
            itemQty1.requestFocus();
            itemqty1 = true;
        } else {
            itemQty1.setError(null);
            itemqty1 = false;
        }

        if (UiHelper.textEquals(itemQty2, "")) {
            itemQty2.setError("Isi jumlah barang");
            itemQty2.requestFocus();
            itemqty2 = true;
        } else {
            itemQty2.setError(null);
            itemqty2 = false;
        }

        if (UiHelper.textEquals(itemQty3, "")) {
            itemQty3.setError("Isi jumlah barang");
            itemQty3.requestFocus();
            itemqty3 = true;
        } else {
            itemQty3.setError(null);
            itemqty3 = false;
        }

        if (UiHelper.textEquals(itemQty4, "")) {
            itemQty4.setError("Isi jumlah barang");
            itemQty4.requestFocus();
            itemqty4 = true;
        } else {
            itemQty4.setError(null);
            itemqty4 = false;
        }

        if (UiHelper.textEquals(itemQty5, "")) {
            itemQty5.setError("Isi jumlah barang");
            itemQty5.requestFocus();
            itemqty5 = true;
        } else {
            itemQty5.setError(null);
            itemqty5 = false;
        }

        if (UiHelper.textEquals(itemQty6, "")) {
            itemQty6.setError("Isi jumlah barang");
            itemQty6.requestFocus();
            itemqty6 = true;
        } else {
            itemQty6.setError(null);
            itemqty6 = false;
        }

        if (UiHelper.textEquals(itemQty7, "")) {
            itemQty7.setError("Isi jumlah barang");
            itemQty7.requestFocus();
            itemqty7 = true;
        } else {
            itemQty7.setError(null);
            itemqty7 = false;
        }

        if (UiHelper.textEquals(itemQty8, "")) {
            itemQty8.setError("Isi jumlah barang");
            itemQty8.requestFocus();
            itemqty8 = true;
        } else {
            itemQty8.setError(null);
            itemqty8 = false;
        }

        if (UiHelper.textEquals(itemQty9, "")) {
            itemQty9.setError("Isi jumlah barang");
            itemQty9.requestFocus();
            itemqty9 = true;
        } else {
            itemQty9.setError(null);
            itemqty9 = false;
        }

        if (UiHelper.textEquals(itemQty10, "")) {
            itemQty10.setError("Isi jumlah barang");
            itemQty10.requestFocus();
            itemqty10 = true;
        } else {
            itemQty10.setError(null);
            itemqty10 = false;
        }

        if (UiHelper.textEquals(itemQty11, "")) {
            itemQty11.setError("Isi jumlah barang");
            itemQty11.requestFocus();
            itemqty11 = true;
        } else {
            itemQty11.setError(null);
            itemqty11 = false;
        }

        if (UiHelper.textEquals(itemQty12, "")) {
            itemQty12.setError("Isi jumlah barang");
            itemQty12.requestFocus();
            itemqty12 = true;
        } else {
            itemQty12.setError(null);
            itemqty12 = false;
        }

        if (UiHelper.textEquals(itemQty13, "")) {
            itemQty13.setError("Isi jumlah barang");
            itemQty13.requestFocus();
            itemqty13 = true;
        } else {
            itemQty13.setError(null);
            itemqty13 = false;
        }

        if (UiHelper.textEquals(itemQty14, "")) {
            itemQty14.setError("Isi jumlah barang");
            itemQty14.requestFocus();
            itemqty14 = true;
        } else {
            itemQty14.setError(null);
            itemqty14 = false;
        }

        if (UiHelper.textEquals(itemQty15, "")) {
            itemQty15.setError("Isi jumlah barang");
            itemQty15.requestFocus();
            itemqty15 = true;
        } else {
            itemQty15.setError(null);
            itemqty15 = false;
        }

        if (UiHelper.textEquals(itemQty16, "")) {
            itemQty16.setError("Isi jumlah barang");
            itemQty16.requestFocus();
            itemqty16 = true;
        } else {
            itemQty16.setError(null);
            itemqty16 = false;
        }

        if (UiHelper.textEquals(itemQty17, "")) {
            itemQty17.setError("Isi jumlah barang");
            itemQty17.requestFocus();
            itemqty17 = true;
        } else {
            itemQty17.setError(null);
            itemqty17 = false;
        }

        if (UiHelper.textEquals(itemQty18, "")) {
            itemQty18.setError("Isi jumlah barang");
            itemQty18.requestFocus();
            itemqty18 = true;
        } else {
            itemQty18.setError(null);
            itemqty18 = false;
        }

        if (UiHelper.textEquals(itemQty19, "")) {
            itemQty19.setError("Isi jumlah barang");
            itemQty19.requestFocus();
            itemqty19 = true;
        } else {
            itemQty19.setError(null);
            itemqty19 = false;
        }

        if (UiHelper.textEquals(itemQty20, "")) {
            itemQty20.setError("Isi jumlah barang");
            itemQty20.requestFocus();
            itemqty20 = true;
        } else {
            itemQty20.setError(null);
            itemqty20 = false;
        }

        if (UiHelper.textEquals(itemQty21, "")) {
            itemQty21.setError("Isi jumlah barang");
            itemQty21.requestFocus();
            itemqty21 = true;
        } else {
            itemQty21.setError(null);
            itemqty21 = false;
        }

        if (UiHelper.textEquals(itemQty22, "")) {
            itemQty22.setError("Isi jumlah barang");
            itemQty22.requestFocus();
            itemqty22 = true;
        } else {
            itemQty22.setError(null);
            itemqty22 = false;
        }

        if (UiHelper.textEquals(itemQty23, "")) {
            itemQty23.setError("Isi jumlah barang");
            itemQty23.requestFocus();
            itemqty23 = true;
        } else {
            itemQty23.setError(null);
            itemqty23 = false;
        }

        if (UiHelper.textEquals(itemQty24, "")) {
            itemQty24.setError("Isi jumlah barang");
            itemQty24.requestFocus();
            itemqty24 = true;
        } else {
            itemQty24.setError(null);
            itemqty24 = false;
        }

        if (UiHelper.textEquals(itemQty25, "")) {
            itemQty25.setError("Isi jumlah barang");
            itemQty25.requestFocus();
            itemqty25 = true;
        } else {
            itemQty25.setError(null);
            itemqty25 = false;
        }

        if (UiHelper.textEquals(itemQty26, "")) {
            itemQty26.setError("Isi jumlah barang");
            itemQty26.requestFocus();
            itemqty26 = true;
        } else {
            itemQty26.setError(null);
            itemqty26 = false;
        }

        if (UiHelper.textEquals(itemQty27, "")) {
            itemQty27.setError("Isi jumlah barang");
            itemQty27.requestFocus();
            itemqty27 = true;
        } else {
            itemQty27.setError(null);
            itemqty27 = false;
        }

        // Last quantity check. An empty unit in any row still takes focus from here.
        if (UiHelper.textEquals(itemQty28, "")) {
            itemQty28.setError("Isi jumlah barang");
            itemQty28.requestFocus();
            itemqty28 = true;
        } else {
            itemQty28.setError(null);
            itemqty28 = false;
        }
        // Unit checks come last. Their error text shows sample unit spellings as a hint, and no
        // value is compared against those samples.
        if (UiHelper.textEquals(itemUnit1, "")) {
            itemUnit1.setError("Pcs/Ltr/Kg");
            itemUnit1.requestFocus();
            unit1 = true;
        } else {
            itemUnit1.setError(null);
            unit1 = false;
        }

        if (UiHelper.textEquals(itemUnit2, "")) {
            itemUnit2.setError("Pcs/Ltr/Kg");
            itemUnit2.requestFocus();
            unit2 = true;
        } else {
            itemUnit2.setError(null);
            unit2 = false;
        }

        if (UiHelper.textEquals(itemUnit3, "")) {
            itemUnit3.setError("Pcs/Ltr/Kg");
            itemUnit3.requestFocus();
            unit3 = true;
        } else {
            itemUnit3.setError(null);
            unit3 = false;
        }

        if (UiHelper.textEquals(itemUnit4, "")) {
            itemUnit4.setError("Pcs/Ltr/Kg");
            itemUnit4.requestFocus();
            unit4 = true;
        } else {
            itemUnit4.setError(null);
            unit4 = false;
        }

        if (UiHelper.textEquals(itemUnit5, "")) {
            itemUnit5.setError("Pcs/Ltr/Kg");
            itemUnit5.requestFocus();
            unit5 = true;
        } else {
            itemUnit5.setError(null);
            unit5 = false;
        }

        if (UiHelper.textEquals(itemUnit6, "")) {
            itemUnit6.setError("Pcs/Ltr/Kg");
            itemUnit6.requestFocus();
            unit6 = true;
        } else {
            itemUnit6.setError(null);
            unit6 = false;
        }

        if (UiHelper.textEquals(itemUnit7, "")) {
            itemUnit7.setError("Pcs/Ltr/Kg");
            itemUnit7.requestFocus();
            unit7 = true;
        } else {
            itemUnit7.setError(null);
            unit7 = false;
        }

        if (UiHelper.textEquals(itemUnit8, "")) {
            itemUnit8.setError("Pcs/Ltr/Kg");
            itemUnit8.requestFocus();
            unit8 = true;
        } else {
            itemUnit8.setError(null);
            unit8 = false;
        }

        if (UiHelper.textEquals(itemUnit9, "")) {
            itemUnit9.setError("Pcs/Ltr/Kg");
            itemUnit9.requestFocus();
            unit9 = true;
        } else {
            itemUnit9.setError(null);
            unit9 = false;
        }

        if (UiHelper.textEquals(itemUnit10, "")) {
            itemUnit10.setError("Pcs/Ltr/Kg");
            itemUnit10.requestFocus();
            unit10 = true;
        } else {
            itemUnit10.setError(null);
            unit10 = false;
        }

        if (UiHelper.textEquals(itemUnit11, "")) {
            itemUnit11.setError("Pcs/Ltr/Kg");
            itemUnit11.requestFocus();
            unit11 = true;
        } else {
            itemUnit11.setError(null);
            unit11 = false;
        }

        if (UiHelper.textEquals(itemUnit12, "")) {
            itemUnit12.setError("Pcs/Ltr/Kg");
            itemUnit12.requestFocus();
            unit12 = true;
        } else {
            itemUnit12.setError(null);
            unit12 = false;
        }

        if (UiHelper.textEquals(itemUnit13, "")) {
            itemUnit13.setError("Pcs/Ltr/Kg");
            itemUnit13.requestFocus();
            unit13 = true;
        } else {
            itemUnit13.setError(null);
            unit13 = false;
        }

        if (UiHelper.textEquals(itemUnit14, "")) {
            itemUnit14.setError("Pcs/Ltr/Kg");
            itemUnit14.requestFocus();
            unit14 = true;
        } else {
            itemUnit14.setError(null);
            unit14 = false;
        }

        if (UiHelper.textEquals(itemUnit15, "")) {
            itemUnit15.setError("Pcs/Ltr/Kg");
            itemUnit15.requestFocus();
            unit15 = true;
        } else {
            itemUnit15.setError(null);
            unit15 = false;
        }

        if (UiHelper.textEquals(itemUnit16, "")) {
            itemUnit16.setError("Pcs/Ltr/Kg");
            itemUnit16.requestFocus();
            unit16 = true;
        } else {
            itemUnit16.setError(null);
            unit16 = false;
        }
        if (UiHelper.textEquals(itemUnit17, "")) {
            itemUnit17.setError("Pcs/Ltr/Kg");
            itemUnit17.requestFocus();
            unit17 = true;
        } else {
            itemUnit17.setError(null);
            unit17 = false;
        }

        if (UiHelper.textEquals(itemUnit18, "")) {
            itemUnit18.setError("Pcs/Ltr/Kg");
            itemUnit18.requestFocus();
            unit18 = true;
        } else {
            itemUnit18.setError(null);
            unit18 = false;
        }

        if (UiHelper.textEquals(itemUnit19, "")) {
            itemUnit19.setError("Pcs/Ltr/Kg");
            itemUnit19.requestFocus();
            unit19 = true;
        } else {
            itemUnit19.setError(null);
            unit19 = false;
        }

        if (UiHelper.textEquals(itemUnit20, "")) {
            itemUnit20.setError("Pcs/Ltr/Kg");
            itemUnit20.requestFocus();
            unit20 = true;
        } else {
            itemUnit20.setError(null);
            unit20 = false;
        }

        if (UiHelper.textEquals(itemUnit21, "")) {
            itemUnit21.setError("Pcs/Ltr/Kg");
            itemUnit21.requestFocus();
            unit21 = true;
        } else {
            itemUnit21.setError(null);
            unit21 = false;
        }

        if (UiHelper.textEquals(itemUnit22, "")) {
            itemUnit22.setError("Pcs/Ltr/Kg");
            itemUnit22.requestFocus();
            unit22 = true;
        } else {
            itemUnit22.setError(null);
            unit22 = false;
        }

        if (UiHelper.textEquals(itemUnit23, "")) {
            itemUnit23.setError("Pcs/Ltr/Kg");
            itemUnit23.requestFocus();
            unit23 = true;
        } else {
            itemUnit23.setError(null);
            unit23 = false;
        }

        if (UiHelper.textEquals(itemUnit24, "")) {
            itemUnit24.setError("Pcs/Ltr/Kg");
            itemUnit24.requestFocus();
            unit24 = true;
        } else {
            itemUnit24.setError(null);
            unit24 = false;
        }

        if (UiHelper.textEquals(itemUnit25, "")) {
            itemUnit25.setError("Pcs/Ltr/Kg");
            itemUnit25.requestFocus();
            unit25 = true;
        } else {
            itemUnit25.setError(null);
            unit25 = false;
        }

        if (UiHelper.textEquals(itemUnit26, "")) {
            itemUnit26.setError("Pcs/Ltr/Kg");
            itemUnit26.requestFocus();
            unit26 = true;
        } else {
            itemUnit26.setError(null);
            unit26 = false;
        }

        if (UiHelper.textEquals(itemUnit27, "")) {
            itemUnit27.setError("Pcs/Ltr/Kg");
            itemUnit27.requestFocus();
            unit27 = true;
        } else {
            itemUnit27.setError(null);
            unit27 = false;
        }

        // This is the final check in the method. If row 28's unit is empty, it keeps focus no
        // matter which earlier fields also failed.
        if (UiHelper.textEquals(itemUnit28, "")) {
            itemUnit28.setError("Pcs/Ltr/Kg");
            itemUnit28.requestFocus();
            unit28 = true;
        } else {
            itemUnit28.setError(null);
            unit28 = false;
        }

        // Opens the result page only when all 95 flags are false. For example, if only noteText is
        // empty, its flag alone makes the OR true, so the negation is false and the screen stays
        // put with the error shown.
        if (!(error1 || error2 || error3 || error4 || error5 || error6 || error7 || error8 || error9 ||
                error10 || error11 || itemerror1 || itemerror2 || itemerror3 || itemerror4 || itemerror5 || itemerror6 ||
                itemerror7 || itemerror8 || itemerror9 || itemerror10 || itemerror11 || itemerror12 || itemerror13 || itemerror14
                || itemerror15 || itemerror16 || itemerror17 || itemerror18 || itemerror19 || itemerror20 || itemerror21
                || itemerror22 || itemerror23 || itemerror24 || itemerror25 || itemerror26 || itemerror27 || itemerror28
                || itemqty1 || itemqty2 || itemqty3 || itemqty4 || itemqty5 || itemqty6 || itemqty7 || itemqty8 || itemqty9 ||
                itemqty10 || itemqty11 || itemqty12 || itemqty13 || itemqty14 || itemqty15 || itemqty16 || itemqty17 || itemqty18
                || itemqty19 || itemqty20 || itemqty21 || itemqty22 || itemqty23 || itemqty24 || itemqty25 || itemqty26 || itemqty27
                || itemqty28 || unit1 || unit2 || unit3 || unit4 || unit5 || unit6 || unit7 || unit8 || unit9 || unit10 || unit11
                || unit12 || unit13 || unit14 || unit15 || unit16 || unit17 || unit18 || unit19 || unit20
                || unit21 || unit22 || unit23 || unit24 || unit25 || unit26 || unit27 || unit28)) {
            // Reached only with every field non-empty, so the result screen never gets an empty
            // value for a required key from this path.
            openResultPage();
        }
    }

        /**
         * Packs every field into an intent for DalviLixHasil28. The extra keys are a contract
         * with that screen, and renaming one here without changing it there loses that value. Unit
         * keys carry an underscore before the number ("satuan_item_1"), while name and quantity
         * keys do not ("nama_item1"). The date goes under "periode", and the note text goes under
         * "paragraf22".
         */
        public final void openResultPage() {
            // Explicit intent naming DalviLixHasil28 directly, so the target is fixed at compile
            // time.
            Intent intent = new Intent(DalviLixEdit28.this, DalviLixHasil28.class);
            // CLEAR_TOP makes Android remove the activities above an existing DalviLixHasil28 in
            // this task and reuse its place in the back stack, rather than stacking a second copy
            // on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Each putTextExtra call pairs one field with its key. The calls write distinct keys,
            // so their order makes no difference to what the result screen receives.
            UiHelper.putTextExtra(dateField, intent, "periode");
            UiHelper.putTextExtra(companyName, intent, "perusahaan");
            UiHelper.putTextExtra(businessField, intent, "bidang_usaha");
            UiHelper.putTextExtra(contactAddress, intent, "alamat_kontak");
            UiHelper.putTextExtra(personName, intent, "nama");
            UiHelper.putTextExtra(paragraphText, intent, "paragraf");
            UiHelper.putTextExtra(noteText, intent, "paragraf22");
            UiHelper.putTextExtra(recipientName, intent, "kepada");
            UiHelper.putTextExtra(vehicleName, intent, "kendaraan");
            UiHelper.putTextExtra(plateNumber, intent, "nopol");
            UiHelper.putTextExtra(driverName, intent, "driver");
            // Item keys are built from the row index, not the view id. Row 1's name, for example,
            // comes from view edit_pengirim5 but travels as "nama_item1".
            UiHelper.putTextExtra(itemName1, intent, "nama_item1");
            UiHelper.putTextExtra(itemName2, intent, "nama_item2");
            UiHelper.putTextExtra(itemName3, intent, "nama_item3");
            UiHelper.putTextExtra(itemName4, intent, "nama_item4");
            UiHelper.putTextExtra(itemName5, intent, "nama_item5");
            UiHelper.putTextExtra(itemName6, intent, "nama_item6");
            UiHelper.putTextExtra(itemName7, intent, "nama_item7");
            UiHelper.putTextExtra(itemName8, intent, "nama_item8");
            UiHelper.putTextExtra(itemName9, intent, "nama_item9");
            UiHelper.putTextExtra(itemName10, intent, "nama_item10");
            UiHelper.putTextExtra(itemName11, intent, "nama_item11");
            UiHelper.putTextExtra(itemName12, intent, "nama_item12");
            UiHelper.putTextExtra(itemName13, intent, "nama_item13");
            UiHelper.putTextExtra(itemName14, intent, "nama_item14");
            UiHelper.putTextExtra(itemName15, intent, "nama_item15");
            UiHelper.putTextExtra(itemName16, intent, "nama_item16");
            UiHelper.putTextExtra(itemName17, intent, "nama_item17");
            UiHelper.putTextExtra(itemName18, intent, "nama_item18");
            UiHelper.putTextExtra(itemName19, intent, "nama_item19");
            UiHelper.putTextExtra(itemName20, intent, "nama_item20");
            UiHelper.putTextExtra(itemName21, intent, "nama_item21");
            UiHelper.putTextExtra(itemName22, intent, "nama_item22");
            UiHelper.putTextExtra(itemName23, intent, "nama_item23");
            UiHelper.putTextExtra(itemName24, intent, "nama_item24");
            UiHelper.putTextExtra(itemName25, intent, "nama_item25");
            UiHelper.putTextExtra(itemName26, intent, "nama_item26");
            UiHelper.putTextExtra(itemName27, intent, "nama_item27");
            UiHelper.putTextExtra(itemName28, intent, "nama_item28");
            // Quantity keys follow the name keys' pattern with no underscore before the number,
            // for example "jumlah_item28" for row 28.
            UiHelper.putTextExtra(itemQty1, intent, "jumlah_item1");
            UiHelper.putTextExtra(itemQty2, intent, "jumlah_item2");
            UiHelper.putTextExtra(itemQty3, intent, "jumlah_item3");
            UiHelper.putTextExtra(itemQty4, intent, "jumlah_item4");
            UiHelper.putTextExtra(itemQty5, intent, "jumlah_item5");
            UiHelper.putTextExtra(itemQty6, intent, "jumlah_item6");
            UiHelper.putTextExtra(itemQty7, intent, "jumlah_item7");
            UiHelper.putTextExtra(itemQty8, intent, "jumlah_item8");
            UiHelper.putTextExtra(itemQty9, intent, "jumlah_item9");
            UiHelper.putTextExtra(itemQty10, intent, "jumlah_item10");
            UiHelper.putTextExtra(itemQty11, intent, "jumlah_item11");
            UiHelper.putTextExtra(itemQty12, intent, "jumlah_item12");
            UiHelper.putTextExtra(itemQty13, intent, "jumlah_item13");
            UiHelper.putTextExtra(itemQty14, intent, "jumlah_item14");
            UiHelper.putTextExtra(itemQty15, intent, "jumlah_item15");
            UiHelper.putTextExtra(itemQty16, intent, "jumlah_item16");
            UiHelper.putTextExtra(itemQty17, intent, "jumlah_item17");
            UiHelper.putTextExtra(itemQty18, intent, "jumlah_item18");
            UiHelper.putTextExtra(itemQty19, intent, "jumlah_item19");
            UiHelper.putTextExtra(itemQty20, intent, "jumlah_item20");
            UiHelper.putTextExtra(itemQty21, intent, "jumlah_item21");
            UiHelper.putTextExtra(itemQty22, intent, "jumlah_item22");
            UiHelper.putTextExtra(itemQty23, intent, "jumlah_item23");
            UiHelper.putTextExtra(itemQty24, intent, "jumlah_item24");
            UiHelper.putTextExtra(itemQty25, intent, "jumlah_item25");
            UiHelper.putTextExtra(itemQty26, intent, "jumlah_item26");
            UiHelper.putTextExtra(itemQty27, intent, "jumlah_item27");
            UiHelper.putTextExtra(itemQty28, intent, "jumlah_item28");
            UiHelper.putTextExtra(itemUnit1, intent, "satuan_item_1");
            UiHelper.putTextExtra(itemUnit2, intent, "satuan_item_2");
            UiHelper.putTextExtra(itemUnit3, intent, "satuan_item_3");
            UiHelper.putTextExtra(itemUnit4, intent, "satuan_item_4");
            UiHelper.putTextExtra(itemUnit5, intent, "satuan_item_5");
            UiHelper.putTextExtra(itemUnit6, intent, "satuan_item_6");
            UiHelper.putTextExtra(itemUnit7, intent, "satuan_item_7");
            UiHelper.putTextExtra(itemUnit8, intent, "satuan_item_8");
            UiHelper.putTextExtra(itemUnit9, intent, "satuan_item_9");
            UiHelper.putTextExtra(itemUnit10, intent, "satuan_item_10");
            UiHelper.putTextExtra(itemUnit11, intent, "satuan_item_11");
            UiHelper.putTextExtra(itemUnit12, intent, "satuan_item_12");
            UiHelper.putTextExtra(itemUnit13, intent, "satuan_item_13");
            UiHelper.putTextExtra(itemUnit14, intent, "satuan_item_14");
            UiHelper.putTextExtra(itemUnit15, intent, "satuan_item_15");
            UiHelper.putTextExtra(itemUnit16, intent, "satuan_item_16");
            UiHelper.putTextExtra(itemUnit17, intent, "satuan_item_17");
            UiHelper.putTextExtra(itemUnit18, intent, "satuan_item_18");
            UiHelper.putTextExtra(itemUnit19, intent, "satuan_item_19");
            UiHelper.putTextExtra(itemUnit20, intent, "satuan_item_20");
            UiHelper.putTextExtra(itemUnit21, intent, "satuan_item_21");
            UiHelper.putTextExtra(itemUnit22, intent, "satuan_item_22");
            UiHelper.putTextExtra(itemUnit23, intent, "satuan_item_23");
            UiHelper.putTextExtra(itemUnit24, intent, "satuan_item_24");
            UiHelper.putTextExtra(itemUnit25, intent, "satuan_item_25");
            UiHelper.putTextExtra(itemUnit26, intent, "satuan_item_26");
            UiHelper.putTextExtra(itemUnit27, intent, "satuan_item_27");
            UiHelper.putTextExtra(itemUnit28, intent, "satuan_item_28");



            // Renders photoView into its drawing cache and takes that bitmap. It holds what the
            // view shows at its current size, not the original decoded image.
            photoView.buildDrawingCache();
            Bitmap bitmap = photoView.getDrawingCache();
            // A separate Bundle carries the image path. Its entry is merged into the intent
            // alongside the text extras added above.
            Bundle extras = new Bundle();
            // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the
            // pixels themselves could pass the size limit on data sent between activities.
            extras.putString("imagebitmap", UiHelper.saveToCache(this, bitmap));
            // putExtras adds the bundle's entry to the extras already on the intent, without
            // replacing the text values set earlier.
            intent.putExtras(extras);

            // This method does not finish this activity, so the form stays below the result screen
            // in the back stack.
            startActivity(intent);
        }

        /**
         * Handles the image picker's reply. Only request code 1 with RESULT_OK is acted on. If
         * data is null it shows a toast, and otherwise it decodes the returned URI into a bitmap
         * for photoView. Any other request code, or a cancelled pick, returns without showing
         * anything.
         */
        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Calling super first keeps the base class's result dispatch working, for example for
            // fragments attached to this activity.
            super.onActivityResult(requestCode, resultCode, data);

            // Request code 1 must match the code used when the picker was launched from this
            // screen's listener. A reply under any other code is ignored here.
            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    // Having checked resultCode above, this test really separates a reply that
                    // carries data from one that does not, for which the toast in the else branch
                    // is shown.
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            final Uri imageUri = data.getData();
                            // The content resolver opens whatever the URI points to.
                            // FileNotFoundException is thrown when it cannot be opened, and the
                            // catch below turns that into a toast.
                            final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                            // decodeStream returns null when the stream cannot be decoded as an
                            // image. In that case setImageBitmap(null) below leaves the view
                            // empty, and no error is reported.
                            final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                            int getContentHeight = photoView.getHeight();
                            // The decoded image is shown as is. openResultPage later captures it
                            // from the view's drawing cache.
                            photoView.setImageBitmap(selectedImage);
                        } catch (FileNotFoundException e) {
                            // Prints the trace to the log, and the toast then tells the user in
                            // general terms that the pick failed.
                            e.printStackTrace();
                            Toast.makeText(DalviLixEdit28.this, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
                    }
                    else {
                        // Reached when the picker returned RESULT_OK but no intent data.
                        Toast.makeText(DalviLixEdit28.this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        /**
         * Back on this form goes to the home screen rather than only to the previous activity.
         * Entries typed on the form are not carried anywhere by this path.
         */
        @Override
        public final void onBackPressed() {
            // CLEAR_TOP means that if MainActivityHome is already in this task, the activities
            // above it are removed and it comes back to the top.
            Intent intent = new Intent(DalviLixEdit28.this, MainActivityHome.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // The default back handling runs after the home screen has been launched, so the
            // launch is queued before this activity goes through its own back handling.
            super.onBackPressed();
        }

        /**
         * Sets up the screen in a fixed order. The layout is inflated first so that findViewById
         * works, then the banner is sized and loaded. Listeners are attached, every field is
         * looked up, and the toolbar is installed. Clicks are delivered on the main thread only
         * after onCreate returns, so listeners set before the item fields are assigned still see
         * them filled.
         */
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Every findViewById below depends on this layout holding the ids used, and a missing
            // id would leave its field null.
            setContentView(R.layout.suratjalankhusus28);

            adContainer = findViewById(R.id.ad_container);
            // The banner is built in code rather than from the layout, so its size can be chosen
            // from the screen width before loading.
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.setbanner));

            // Density converts pixels to dp for the adaptive banner size below.
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float density = metrics.density;
            // During onCreate the container has not been laid out yet, so its width is normally 0
            // and the full screen width in pixels is used instead.
            float widthPixels =
                    adContainer.getWidth() == 0
                            ? metrics.widthPixels
                            : adContainer.getWidth();
            // Pixels divided by density gives the dp width, truncated by the int cast. With 1080
            // pixels at density 2.625, 1080 / 2.625 is about 411.4, so the width becomes 411.
            int adWidth = (int) (widthPixels / density);
            // Adaptive anchored size for the current orientation at the computed dp width. The
            // height is chosen by the ads library.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
            // Clear the container before attaching the banner.
            adContainer.removeAllViews();
            // attachAdView receives the emptied container and the banner, and returns the request
            // builder used to load the banner.
            AdRequest.Builder helper = DisplayUtils.attachAdView(adContainer, adView);
            AdRequest listener = helper.build();
            // Loading starts here, after the ad unit id and size have been set on the banner,
            // which loadAd expects.
            adView.loadAd(listener);

            // photoView must be assigned before the picker reply arrives or openResultPage runs,
            // as both use it.
            photoView = findViewById(R.id.photo);

            // A text input view serves as the gallery click target, so it is cast to
            // TextInputEditText rather than looked up as a button.
            TextInputEditText gallery_btn = (TextInputEditText) findViewById(R.id.hello);
            Button result_btn = (Button) findViewById(R.id.btn_result);

            // Code 0 ties this listener instance to the gallery field's click.
            gallery_btn.setOnClickListener(new DalviLixEdit28Listener(this, 0));

           // Code 1 ties this listener instance to the result button.
           result_btn.setOnClickListener(new DalviLixEdit28Listener(this, 1));

            // The date field is looked up here, then again further down, where its click listener
            // is attached.
            dateField = (TextInputEditText) findViewById(R.id.entry_date);
            companyName = (TextInputEditText) findViewById(R.id.edit_company_name);
            // Seven header fields get a FormFieldBinder call right after their lookup.
            // recipientName, the two text blocks and the item fields get none.
            FormFieldBinder.bindCompany(this, companyName);
            businessField = (TextInputEditText) findViewById(R.id.edit_text2);
            FormFieldBinder.bindBusinessField(this, businessField);
            contactAddress = (TextInputEditText) findViewById(R.id.edit_cname);
            FormFieldBinder.bindContactAddress(this, contactAddress);
            vehicleName = (TextInputEditText) findViewById(R.id.edti_vinvo);
            FormFieldBinder.bindVehicle(this, vehicleName);
            plateNumber = (TextInputEditText) findViewById(R.id.edit_company_phone2);
            FormFieldBinder.bindLicensePlate(this, plateNumber);
            driverName = (TextInputEditText) findViewById(R.id.edit_attachment2);
            FormFieldBinder.bindDriver(this, driverName);
            personName = (TextInputEditText) findViewById(R.id.edit_text);
            FormFieldBinder.bindName(this, personName);

            // The paragraph starts with a default text, stored as editable so the user can change
            // it in place.
            paragraphText = findViewById(R.id.edit_text_1);
            paragraphText.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :",
                    TextView.BufferType.EDITABLE);
            // The note also starts filled, so it passes validateForm unless cleared.
            noteText = findViewById(R.id.edit_text_22);
            noteText.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX",
                    TextView.BufferType.EDITABLE);
            // These look up the same two ids again, so both fields keep referring to the views
            // just filled above.
            paragraphText = findViewById(R.id.edit_text_1);
            noteText = findViewById(R.id.edit_text_22);
            recipientName = (TextInputEditText) findViewById(R.id.edit_pengirim);
            // Row order comes from this mapping, not from the id suffixes. A name, quantity and
            // unit of one row mostly share a suffix, for example "aa" for row 2. Row 1's unit id
            // (edit_btolby) and row 26's name id (edit__pengirims) are spelled differently.
            itemName1 = (TextInputEditText) findViewById(R.id.edit_pengirim5);
            itemName2 = (TextInputEditText) findViewById(R.id.edit_pengirimaa);
            itemName3 = (TextInputEditText) findViewById(R.id.edit_pengirimbb);
            itemName4 = (TextInputEditText) findViewById(R.id.edit_pengirimf);
            itemName5 = (TextInputEditText) findViewById(R.id.edit_pengirimg);
            itemName6 = (TextInputEditText) findViewById(R.id.edit_pengirimh);
            itemName7 = (TextInputEditText) findViewById(R.id.edit_pengirimi);
            itemName8 = (TextInputEditText) findViewById(R.id.edit_pengirimj);
            itemName9 = (TextInputEditText) findViewById(R.id.edit_pengirimk);
            // Row 10 uses suffix 6, and rows 11 to 19 continue with 7 to 15. Rows 20 to 28 then
            // use the letters m to u.
            itemName10 = (TextInputEditText) findViewById(R.id.edit_pengirim6);

            itemName11 = (TextInputEditText) findViewById(R.id.edit_pengirim7);
            itemName12 = (TextInputEditText) findViewById(R.id.edit_pengirim8);
            itemName13 = (TextInputEditText) findViewById(R.id.edit_pengirim9);
            itemName14 = (TextInputEditText) findViewById(R.id.edit_pengirim10);
            itemName15 = (TextInputEditText) findViewById(R.id.edit_pengirim11);
            itemName16 = (TextInputEditText) findViewById(R.id.edit_pengirim12);
            itemName17 = (TextInputEditText) findViewById(R.id.edit_pengirim13);
            itemName18 = (TextInputEditText) findViewById(R.id.edit_pengirim14);
            itemName19 = (TextInputEditText) findViewById(R.id.edit_pengirim15);
            itemName20 = (TextInputEditText) findViewById(R.id.edit_pengirimm);
            itemName21 = (TextInputEditText) findViewById(R.id.edit_pengirimn);
            itemName22 = (TextInputEditText) findViewById(R.id.edit_pengirimo);
            itemName23 = (TextInputEditText) findViewById(R.id.edit_pengirimp);
            itemName24 = (TextInputEditText) findViewById(R.id.edit_pengirimq);
            itemName25 = (TextInputEditText) findViewById(R.id.edit_pengirimr);
            itemName26 = (TextInputEditText) findViewById(R.id.edit__pengirims);
            itemName27 = (TextInputEditText) findViewById(R.id.edit_pengirimt);
            itemName28 = (TextInputEditText) findViewById(R.id.edit_pengirimu);
            // Quantity ids repeat the name ids' suffixes row by row, so row n's quantity sits
            // beside row n's name in the mapping.
            itemQty1 = (TextInputEditText) findViewById(R.id.edit_jumlah5);
            itemQty2 = (TextInputEditText) findViewById(R.id.edit_jumlahaa);
            itemQty3 = (TextInputEditText) findViewById(R.id.edit_jumlahbb);
            itemQty4 = (TextInputEditText) findViewById(R.id.edit_jumlahf);
            itemQty5 = (TextInputEditText) findViewById(R.id.edit_jumlahg);
            itemQty6 = (TextInputEditText) findViewById(R.id.edit_jumlahh);
            itemQty7 = (TextInputEditText) findViewById(R.id.edit_jumlahi);
            itemQty8 = (TextInputEditText) findViewById(R.id.edit_jumlahj);
            itemQty9 = (TextInputEditText) findViewById(R.id.edit_jumlahk);
            itemQty10 = (TextInputEditText) findViewById(R.id.edit_jumlah6);

            itemQty11 = (TextInputEditText) findViewById(R.id.edit_jumlah7);
            itemQty12 = (TextInputEditText) findViewById(R.id.edit_jumlah8);
            itemQty13 = (TextInputEditText) findViewById(R.id.edit_jumlah9);
            itemQty14 = (TextInputEditText) findViewById(R.id.edit_jumlah10);
            itemQty15 = (TextInputEditText) findViewById(R.id.edit_jumlah11);
            itemQty16 = (TextInputEditText) findViewById(R.id.edit_jumlah12);
            itemQty17 = (TextInputEditText) findViewById(R.id.edit_jumlah13);
            itemQty18 = (TextInputEditText) findViewById(R.id.edit_jumlah14);
            itemQty19 = (TextInputEditText) findViewById(R.id.edit_jumlah15);
            itemQty20 = (TextInputEditText) findViewById(R.id.edit_jumlahm);
            itemQty21 = (TextInputEditText) findViewById(R.id.edit_jumlahn);
            itemQty22 = (TextInputEditText) findViewById(R.id.edit_jumlaho);
            itemQty23 = (TextInputEditText) findViewById(R.id.edit_jumlahp);
            itemQty24 = (TextInputEditText) findViewById(R.id.edit_jumlahq);
            itemQty25 = (TextInputEditText) findViewById(R.id.edit_jumlahr);
            itemQty26 = (TextInputEditText) findViewById(R.id.edit_jumlahs);
            itemQty27 = (TextInputEditText) findViewById(R.id.edit_jumlaht);
            itemQty28 = (TextInputEditText) findViewById(R.id.edit_jumlahu);
            // Unit ids follow the same suffix order from row 2 onward. Row 1's unit id has no
            // suffix.
            itemUnit1 = (TextInputEditText) findViewById(R.id.edit_btolby);
            itemUnit2 = (TextInputEditText) findViewById(R.id.edit_btolbyaa);
            itemUnit3 = (TextInputEditText) findViewById(R.id.edit_btolbybb);
            itemUnit4 = (TextInputEditText) findViewById(R.id.edit_btolbyf);
            itemUnit5 = (TextInputEditText) findViewById(R.id.edit_btolbyg);
            itemUnit6 = (TextInputEditText) findViewById(R.id.edit_btolbyh);
            itemUnit7 = (TextInputEditText) findViewById(R.id.edit_btolbyi);
            itemUnit8 = (TextInputEditText) findViewById(R.id.edit_btolbyj);
            itemUnit9 = (TextInputEditText) findViewById(R.id.edit_btolbyk);
            itemUnit10 = (TextInputEditText) findViewById(R.id.edit_btolby6);

            itemUnit11 = (TextInputEditText) findViewById(R.id.edit_btolby7);
            itemUnit12 = (TextInputEditText) findViewById(R.id.edit_btolby8);
            itemUnit13 = (TextInputEditText) findViewById(R.id.edit_btolby9);
            itemUnit14 = (TextInputEditText) findViewById(R.id.edit_btolby10);
            itemUnit15 = (TextInputEditText) findViewById(R.id.edit_btolby11);
            itemUnit16 = (TextInputEditText) findViewById(R.id.edit_btolby12);
            itemUnit17 = (TextInputEditText) findViewById(R.id.edit_btolby13);
            itemUnit18 = (TextInputEditText) findViewById(R.id.edit_btolby14);
            itemUnit19 = (TextInputEditText) findViewById(R.id.edit_btolby15);
            itemUnit20 = (TextInputEditText) findViewById(R.id.edit_btolbym);
            itemUnit21 = (TextInputEditText) findViewById(R.id.edit_btolbyn);
            itemUnit22 = (TextInputEditText) findViewById(R.id.edit_btolbyo);
            itemUnit23 = (TextInputEditText) findViewById(R.id.edit_btolbyp);
            itemUnit24 = (TextInputEditText) findViewById(R.id.edit_btolbyq);
            itemUnit25 = (TextInputEditText) findViewById(R.id.edit_btolbyr);
            itemUnit26 = (TextInputEditText) findViewById(R.id.edit_btolbys);
            itemUnit27 = (TextInputEditText) findViewById(R.id.edit_btolbyt);
            itemUnit28 = (TextInputEditText) findViewById(R.id.edit_btolbyu);

            // android.icu.util.Calendar is available from API level 24, so this line requires that
            // level.
            Calendar calendar = Calendar.getInstance();
            // Year, month and day-of-month constants are passed to UiHelper with the current
            // calendar, and the returned value is not stored here.
            UiHelper.getCalendarFields(calendar, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);

            dateField = (TextInputEditText) findViewById(R.id.entry_date);
            // Code 2 ties this listener instance to a tap on the date field.
            dateField.setOnClickListener(new DalviLixEdit28Listener(this, 2));

            // setSupportActionBar must run before getSupportActionBar, which returns the action
            // bar backed by this toolbar.
            Toolbar toolbar = findViewById(R.id.edit_tool_bar);
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            // The title is fixed text, and the subtitle comes from the app_ver string resource.
            ab.setTitle("Edit");
            ab.setSubtitle(getString(R.string.app_ver));

        }








}
