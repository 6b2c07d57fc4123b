/*
 * Collects a form of eleven header fields (date, company, vehicle, driver, recipient and so on)
 * and 23 item rows, each row a name, a quantity and a unit field, plus a photo. onCreate looks up
 * every field, presets two text blocks, loads a banner ad and hands clicks to
 * DalviLixEdit23Listener objects built with action codes 0, 1 and 2. validateForm requires all 80
 * text fields to be non-empty and only then calls openResultScreen, which copies each field's text
 * into an Intent under a fixed key, stores the photo through UiHelper.saveToCache and starts
 * DalviLixHasil23. onActivityResult shows the image returned for request code 1, and onBackPressed
 * goes to MainActivityHome. The public view fields are shared state, so onCreate must assign them
 * before any other method runs.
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
import com.dalvilix.android.dalvilix.result.DalviLixHasil23;

import display.DisplayUtils;

import java.io.FileNotFoundException;

import app.util.UiHelper;
import app.util.ConnectivityActivity;

import app.edit.listeners.DalviLixEdit23Listener;

import form.FormFieldBinder;

/**
 * A screen built on ConnectivityActivity whose state is only the view fields below. Every method
 * other than onCreate reads them, so each must be assigned in onCreate before a click, a result or
 * a back press can reach this code.
 */
public class DalviLixEdit23 extends ConnectivityActivity {

    /**
     * Declared public but never assigned by this class, so any dialog it holds comes from code
     * outside it.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * The eleven header inputs, each found by id in onCreate. Being public, they can be read and
     * written by any class holding this activity, such as the listeners constructed with it.
     */
    public TextInputEditText dateInput, companyInput, businessFieldInput, contactAddressInput,
            vehicleInput, policeNumberInput, nameInput, driverInput, paragraphInput,
            recipientInput, noteInput;
    /**
     * Item name inputs for rows 1 to 23. Index n here, in the quantity group and in the unit group
     * together form row n, and every row is required by validateForm, so none can be left blank.
     */
    public TextInputEditText itemName1Input, itemName2Input, itemName3Input,
            itemName4Input, itemName5Input, itemName6Input,
            itemName7Input, itemName8Input, itemName9Input,
            itemName10Input, itemName11Input, itemName12Input,
            itemName13Input, itemName14Input, itemName15Input,
            itemName16Input, itemName17Input, itemName18Input,
            itemName19Input, itemName20Input, itemName21Input,
            itemName22Input, itemName23Input;

    /**
     * Item quantity inputs for rows 1 to 23. They are validated only as non-empty text and passed
     * on as text, so no number format is checked here.
     */
    public TextInputEditText itemQuantity1Input, itemQuantity2Input, itemQuantity3Input,
            itemQuantity4Input, itemQuantity5Input, itemQuantity6Input,
            itemQuantity7Input, itemQuantity8Input, itemQuantity9Input,
            itemQuantity10Input, itemQuantity11Input, itemQuantity12Input,
            itemQuantity13Input, itemQuantity14Input, itemQuantity15Input,
            itemQuantity16Input, itemQuantity17Input, itemQuantity18Input,
            itemQuantity19Input, itemQuantity20Input, itemQuantity21Input,
            itemQuantity22Input, itemQuantity23Input;

    /**
     * Item unit inputs for rows 1 to 23. An empty one gets the hint text listing example units as
     * its error message.
     */
    public TextInputEditText itemUnit1Input, itemUnit2Input, itemUnit3Input,
            itemUnit4Input, itemUnit5Input, itemUnit6Input,
            itemUnit7Input, itemUnit8Input, itemUnit9Input,
            itemUnit10Input, itemUnit11Input, itemUnit12Input,
            itemUnit13Input, itemUnit14Input, itemUnit15Input,
            itemUnit16Input, itemUnit17Input, itemUnit18Input,
            itemUnit19Input, itemUnit20Input, itemUnit21Input,
            itemUnit22Input, itemUnit23Input;

    /**
     * Holds the banner; onCreate clears it before the AdView is attached.
     */
    public RelativeLayout adContainer;
    /**
     * Built in code rather than taken from the layout, so it exists only after onCreate has run.
     */
    public AdView adView;
    /**
     * Shows the picked photo. openResultScreen reads its drawing cache, so it must be assigned in
     * onCreate first.
     */
    public ImageView photoImageView;


    /**
     * Checks all 80 text fields for emptiness through UiHelper.textEquals(field, ""), and every
     * check runs even after one fails, so the user sees every blank field marked at once. Each
     * passing field has its error cleared, which removes a mark left by an earlier attempt. Only
     * when all flags stay false does it move on to openResultScreen; otherwise it returns with
     * nothing else changed.
     */
    public final void validateForm() {
        // One flag per header field, all starting false. They are boxed Booleans, but each is
        // always given a value, so the later negations never unbox null.
        Boolean errorDate = false, errorCompany = false, errorBusinessField = false,
                errorContactAddress = false, errorVehicle = false, errorPoliceNumber = false,
                errorName = false, errorDriver = false, errorParagraph = false,
                errorRecipient = false, errorNote = false;

        // The date is the one field reported by a toast instead of an inline error, yet a filled
        // date still clears any error. For example, with only the date blank, the toast shows and
        // errorDate alone blocks the screen change.
        if (UiHelper.textEquals(dateInput, "")) {
            Toast.makeText(this, "Isi tanggal", Toast.LENGTH_LONG).show();
            // Every failing check calls requestFocus, and each call moves focus, so focus ends on
            // the last empty field in this check order, not the first. With the date and driver
            // both blank, focus ends on the driver field.
            dateInput.requestFocus();
            errorDate = true;
        } else {
            dateInput.setError(null);
        }

        // Contact address is checked before company and business field. This order only decides
        // which blank field keeps the focus; it does not change which errors are shown.
        if (UiHelper.textEquals(contactAddressInput, "")) {
            contactAddressInput.setError("Isi kontak usaha/perusahaan");
            contactAddressInput.requestFocus();
            errorContactAddress = true;
        } else {
            contactAddressInput.setError(null);
        }

        if (UiHelper.textEquals(companyInput, "")) {
            companyInput.setError("Isi nama usaha/perusahaan");
            companyInput.requestFocus();
            errorCompany = true;
        } else {
            companyInput.setError(null);
        }

        if (UiHelper.textEquals(businessFieldInput, "")) {
            businessFieldInput.setError("Isi bidang usaha");
            businessFieldInput.requestFocus();
            errorBusinessField = true;
        } else {
            businessFieldInput.setError(null);
        }

        if (UiHelper.textEquals(nameInput, "")) {
            nameInput.setError("Harus di isi");
            nameInput.requestFocus();
            errorName = true;
        } else {
            nameInput.setError(null);
        }

        // The paragraph and the note start with preset text from onCreate, so these two checks
        // fail only if the user has cleared that text.
        if (UiHelper.textEquals(paragraphInput, "")) {
            paragraphInput.setError("Isi Paragraf");
            paragraphInput.requestFocus();
            errorParagraph = true;
        } else {
            paragraphInput.setError(null);
        }

        if (UiHelper.textEquals(noteInput, "")) {
            noteInput.setError("Isi catatan");
            noteInput.requestFocus();
            errorNote = true;
        } else {
            noteInput.setError(null);
        }

        if (UiHelper.textEquals(recipientInput, "")) {
            recipientInput.setError("Isi penerima");
            recipientInput.requestFocus();
            errorRecipient = true;
        } else {
            recipientInput.setError(null);
        }

        if (UiHelper.textEquals(vehicleInput, "")) {
            vehicleInput.setError("Isi kendaraan");
            vehicleInput.requestFocus();
            errorVehicle = true;
        } else {
            vehicleInput.setError(null);
        }

        if (UiHelper.textEquals(policeNumberInput, "")) {
            policeNumberInput.setError("Isi nomor polisi");
            policeNumberInput.requestFocus();
            errorPoliceNumber = true;
        } else {
            policeNumberInput.setError(null);
        }

        // The driver is the last header check, so a blank driver field holds the focus unless an
        // item field below is also blank.
        if (UiHelper.textEquals(driverInput, "")) {
            driverInput.setError("Isi Driver");
            driverInput.requestFocus();
            errorDriver = true;
        } else {
            driverInput.setError(null);
        }

        // One flag per item name row. All 23 are required; no row can be left empty to mean an
        // unused line.
        Boolean errorItemName1 = false, errorItemName2 = false, errorItemName3 = false,
                errorItemName4 = false, errorItemName5 = false, errorItemName6 = false,
                errorItemName7 = false, errorItemName8 = false, errorItemName9 = false,
                errorItemName10 = false, errorItemName11 = false, errorItemName12 = false,
                errorItemName13 = false, errorItemName14 = false, errorItemName15 = false,
                errorItemName16 = false, errorItemName17 = false, errorItemName18 = false,
                errorItemName19 = false, errorItemName20 = false, errorItemName21 = false,
                errorItemName22 = false, errorItemName23 = false;

        // Item rows are checked in the order all names, then all quantities, then all units, so a
        // blank unit in any row takes focus away from a blank name in an earlier row.
        if (UiHelper.textEquals(itemName1Input, "")) {
            itemName1Input.setError("Isi nama barang");
            itemName1Input.requestFocus();
            errorItemName1 = true;
        } else {
            itemName1Input.setError(null);
        }

        if (UiHelper.textEquals(itemName2Input, "")) {
            itemName2Input.setError("Isi nama barang");
            itemName2Input.requestFocus();
            errorItemName2 = true;
        } else {
            itemName2Input.setError(null);
        }

        if (UiHelper.textEquals(itemName3Input, "")) {
            itemName3Input.setError("Isi nama barang");
            itemName3Input.requestFocus();
            errorItemName3 = true;
        } else {
            itemName3Input.setError(null);
        }

        if (UiHelper.textEquals(itemName4Input, "")) {
            itemName4Input.setError("Isi nama barang");
            itemName4Input.requestFocus();
            errorItemName4 = true;
        } else {
            itemName4Input.setError(null);
        }

        if (UiHelper.textEquals(itemName5Input, "")) {
            itemName5Input.setError("Isi nama barang");
            itemName5Input.requestFocus();
            errorItemName5 = true;
        } else {
            itemName5Input.setError(null);
        }

        if (UiHelper.textEquals(itemName6Input, "")) {
            itemName6Input.setError("Isi nama barang");
            itemName6Input.requestFocus();
            errorItemName6 = true;
        } else {
            itemName6Input.setError(null);
        }

        if (UiHelper.textEquals(itemName7Input, "")) {
            itemName7Input.setError("Isi nama barang");
            itemName7Input.requestFocus();
            errorItemName7 = true;
        } else {
            itemName7Input.setError(null);
        }

        if (UiHelper.textEquals(itemName8Input, "")) {
            itemName8Input.setError("Isi nama barang");
            itemName8Input.requestFocus();
            errorItemName8 = true;
        } else {
            itemName8Input.setError(null);
        }

        if (UiHelper.textEquals(itemName9Input, "")) {
            itemName9Input.setError("Isi nama barang");
            itemName9Input.requestFocus();
            errorItemName9 = true;
        } else {
            itemName9Input.setError(null);
        }

        if (UiHelper.textEquals(itemName10Input, "")) {
            itemName10Input.setError("Isi nama barang");
            itemName10Input.requestFocus();
            errorItemName10 = true;
        } else {
            itemName10Input.setError(null);
        }

        if (UiHelper.textEquals(itemName11Input, "")) {
            itemName11Input.setError("Isi nama barang");
            itemName11Input.requestFocus();
            errorItemName11 = true;
        } else {
            itemName11Input.setError(null);
        }

        if (UiHelper.textEquals(itemName12Input, "")) {
            itemName12Input.setError("Isi nama barang");
            itemName12Input.requestFocus();
            errorItemName12 = true;
        } else {
            itemName12Input.setError(null);
        }

        if (UiHelper.textEquals(itemName13Input, "")) {
            itemName13Input.setError("Isi nama barang");
            itemName13Input.requestFocus();
            errorItemName13 = true;
        } else {
            itemName13Input.setError(null);
        }

        if (UiHelper.textEquals(itemName14Input, "")) {
            itemName14Input.setError("Isi nama barang");
            itemName14Input.requestFocus();
            errorItemName14 = true;
        } else {
            itemName14Input.setError(null);
        }

        if (UiHelper.textEquals(itemName15Input, "")) {
            itemName15Input.setError("Isi nama barang");
            itemName15Input.requestFocus();
            errorItemName15 = true;
        } else {
            itemName15Input.setError(null);
        }

        if (UiHelper.textEquals(itemName16Input, "")) {
            itemName16Input.setError("Isi nama barang");
            itemName16Input.requestFocus();
            errorItemName16 = true;
        } else {
            itemName16Input.setError(null);
        }

        if (UiHelper.textEquals(itemName17Input, "")) {
            itemName17Input.setError("Isi nama barang");
            itemName17Input.requestFocus();
            errorItemName17 = true;
        } else {
            itemName17Input.setError(null);
        }

        if (UiHelper.textEquals(itemName18Input, "")) {
            itemName18Input.setError("Isi nama barang");
            itemName18Input.requestFocus();
            errorItemName18 = true;
        } else {
            itemName18Input.setError(null);
        }

        if (UiHelper.textEquals(itemName19Input, "")) {
            itemName19Input.setError("Isi nama barang");
            itemName19Input.requestFocus();
            errorItemName19 = true;
        } else {
            itemName19Input.setError(null);
        }

        if (UiHelper.textEquals(itemName20Input, "")) {
            itemName20Input.setError("Isi nama barang");
            itemName20Input.requestFocus();
            errorItemName20 = true;
        } else {
            itemName20Input.setError(null);
        }

        if (UiHelper.textEquals(itemName21Input, "")) {
            itemName21Input.setError("Isi nama barang");
            itemName21Input.requestFocus();
            errorItemName21 = true;
        } else {
            itemName21Input.setError(null);
        }

        if (UiHelper.textEquals(itemName22Input, "")) {
            itemName22Input.setError("Isi nama barang");
            itemName22Input.requestFocus();
            errorItemName22 = true;
        } else {
            itemName22Input.setError(null);
        }

        // The last name check; after it the quantity checks can still move focus further down.
        if (UiHelper.textEquals(itemName23Input, "")) {
            itemName23Input.setError("Isi nama barang");
            itemName23Input.requestFocus();
            errorItemName23 = true;
        } else {
            itemName23Input.setError(null);
        }

        // One flag per quantity row, set the same way as the name flags.
        Boolean errorItemQuantity1 = false, errorItemQuantity2 = false, errorItemQuantity3 = false,
                errorItemQuantity4 = false, errorItemQuantity5 = false, errorItemQuantity6 = false,
                errorItemQuantity7 = false, errorItemQuantity8 = false, errorItemQuantity9 = false,
                errorItemQuantity10 = false, errorItemQuantity11 = false, errorItemQuantity12 = false,
                errorItemQuantity13 = false, errorItemQuantity14 = false, errorItemQuantity15 = false,
                errorItemQuantity16 = false, errorItemQuantity17 = false, errorItemQuantity18 = false,
                errorItemQuantity19 = false, errorItemQuantity20 = false, errorItemQuantity21 = false,
                errorItemQuantity22 = false, errorItemQuantity23 = false;


        // Only emptiness is tested, so text such as "abc" or "0" passes as a quantity.
        if (UiHelper.textEquals(itemQuantity1Input, "")) {
            itemQuantity1Input.setError("Isi jumlah barang");
            itemQuantity1Input.requestFocus();
            errorItemQuantity1 = true;
        } else {
            itemQuantity1Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity2Input, "")) {
            itemQuantity2Input.setError("Isi jumlah barang");
            itemQuantity2Input.requestFocus();
            errorItemQuantity2 = true;
        } else {
            itemQuantity2Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity3Input, "")) {
            itemQuantity3Input.setError("Isi jumlah barang");
            itemQuantity3Input.requestFocus();
            errorItemQuantity3 = true;
        } else {
            itemQuantity3Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity4Input, "")) {
            itemQuantity4Input.setError("Isi jumlah barang");
            itemQuantity4Input.requestFocus();
            errorItemQuantity4 = true;
        } else {
            itemQuantity4Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity5Input, "")) {
            itemQuantity5Input.setError("Isi jumlah barang");
            itemQuantity5Input.requestFocus();
            errorItemQuantity5 = true;
        } else {
            itemQuantity5Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity6Input, "")) {
            itemQuantity6Input.setError("Isi jumlah barang");
            itemQuantity6Input.requestFocus();
            errorItemQuantity6 = true;
        } else {
            itemQuantity6Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity7Input, "")) {
            itemQuantity7Input.setError("Isi jumlah barang");
            itemQuantity7Input.requestFocus();
            errorItemQuantity7 = true;
        } else {
            itemQuantity7Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity8Input, "")) {
            itemQuantity8Input.setError("Isi jumlah barang");
            itemQuantity8Input.requestFocus();
            errorItemQuantity8 = true;
        } else {
            itemQuantity8Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity9Input, "")) {
            itemQuantity9Input.setError("Isi jumlah barang");
            itemQuantity9Input.requestFocus();
            errorItemQuantity9 = true;
        } else {
            itemQuantity9Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity10Input, "")) {
            itemQuantity10Input.setError("Isi jumlah barang");
            itemQuantity10Input.requestFocus();
            errorItemQuantity10 = true;
        } else {
            itemQuantity10Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity11Input, "")) {
            itemQuantity11Input.setError("Isi jumlah barang");
            itemQuantity11Input.requestFocus();
            errorItemQuantity11 = true;
        } else {
            itemQuantity11Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity12Input, "")) {
            itemQuantity12Input.setError("Isi jumlah barang");
            itemQuantity12Input.requestFocus();
            errorItemQuantity12 = true;
        } else {
            itemQuantity12Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity13Input, "")) {
            itemQuantity13Input.setError("Isi jumlah barang");
            itemQuantity13Input.requestFocus();
            errorItemQuantity13 = true;
        } else {
            itemQuantity13Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity14Input, "")) {
            itemQuantity14Input.setError("Isi jumlah barang");
            itemQuantity14Input.requestFocus();
            errorItemQuantity14 = true;
        } else {
            itemQuantity14Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity15Input, "")) {
            itemQuantity15Input.setError("Isi jumlah barang");
            itemQuantity15Input.requestFocus();
            errorItemQuantity15 = true;
        } else {
            itemQuantity15Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity16Input, "")) {
            itemQuantity16Input.setError("Isi jumlah barang");
            itemQuantity16Input.requestFocus();
            errorItemQuantity16 = true;
        } else {
            itemQuantity16Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity17Input, "")) {
            itemQuantity17Input.setError("Isi jumlah barang");
            itemQuantity17Input.requestFocus();
            errorItemQuantity17 = true;
        } else {
            itemQuantity17Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity18Input, "")) {
            itemQuantity18Input.setError("Isi jumlah barang");
            itemQuantity18Input.requestFocus();
            errorItemQuantity18 = true;
        } else {
            itemQuantity18Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity19Input, "")) {
            itemQuantity19Input.setError("Isi jumlah barang");
            itemQuantity19Input.requestFocus();
            errorItemQuantity19 = true;
        } else {
            itemQuantity19Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity20Input, "")) {
            itemQuantity20Input.setError("Isi jumlah barang");
            itemQuantity20Input.requestFocus();
            errorItemQuantity20 = true;
        } else {
            itemQuantity20Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity21Input, "")) {
            itemQuantity21Input.setError("Isi jumlah barang");
            itemQuantity21Input.requestFocus();
            errorItemQuantity21 = true;
        } else {
            itemQuantity21Input.setError(null);
        }

        if (UiHelper.textEquals(itemQuantity22Input, "")) {
            itemQuantity22Input.setError("Isi jumlah barang");
            itemQuantity22Input.requestFocus();
            errorItemQuantity22 = true;
        } else {
            itemQuantity22Input.setError(null);
        }

        // The last quantity row; a blank here keeps focus unless some unit field is blank as well.
        if (UiHelper.textEquals(itemQuantity23Input, "")) {
            itemQuantity23Input.setError("Isi jumlah barang");
            itemQuantity23Input.requestFocus();
            errorItemQuantity23 = true;
        } else {
            itemQuantity23Input.setError(null);
        }

        // One flag per unit row. These are checked last, so a blank unit field always ends up with
        // the focus.
        Boolean errorItemUnit1 = false, errorItemUnit2 = false, errorItemUnit3 = false,
                errorItemUnit4 = false, errorItemUnit5 = false, errorItemUnit6 = false,
                errorItemUnit7 = false, errorItemUnit8 = false, errorItemUnit9 = false,
                errorItemUnit10 = false, errorItemUnit11 = false, errorItemUnit12 = false,
                errorItemUnit13 = false, errorItemUnit14 = false, errorItemUnit15 = false,
                errorItemUnit16 = false, errorItemUnit17 = false, errorItemUnit18 = false,
                errorItemUnit19 = false, errorItemUnit20 = false, errorItemUnit21 = false,
                errorItemUnit22 = false, errorItemUnit23 = false;

        // The error text is the hint listing example units rather than a sentence, shown the same
        // way as the other inline errors.
        if (UiHelper.textEquals(itemUnit1Input, "")) {
            itemUnit1Input.setError("Pcs/Ltr/Kg");
            itemUnit1Input.requestFocus();
            errorItemUnit1 = true;
        } else {
            itemUnit1Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit2Input, "")) {
            itemUnit2Input.setError("Pcs/Ltr/Kg");
            itemUnit2Input.requestFocus();
            errorItemUnit2 = true;
        } else {
            itemUnit2Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit3Input, "")) {
            itemUnit3Input.setError("Pcs/Ltr/Kg");
            itemUnit3Input.requestFocus();
            errorItemUnit3 = true;
        } else {
            itemUnit3Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit4Input, "")) {
            itemUnit4Input.setError("Pcs/Ltr/Kg");
            itemUnit4Input.requestFocus();
            errorItemUnit4 = true;
        } else {
            itemUnit4Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit5Input, "")) {
            itemUnit5Input.setError("Pcs/Ltr/Kg");
            itemUnit5Input.requestFocus();
            errorItemUnit5 = true;
        } else {
            itemUnit5Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit6Input, "")) {
            itemUnit6Input.setError("Pcs/Ltr/Kg");
            itemUnit6Input.requestFocus();
            errorItemUnit6 = true;
        } else {
            itemUnit6Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit7Input, "")) {
            itemUnit7Input.setError("Pcs/Ltr/Kg");
            itemUnit7Input.requestFocus();
            errorItemUnit7 = true;
        } else {
            itemUnit7Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit8Input, "")) {
            itemUnit8Input.setError("Pcs/Ltr/Kg");
            itemUnit8Input.requestFocus();
            errorItemUnit8 = true;
        } else {
            itemUnit8Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit9Input, "")) {
            itemUnit9Input.setError("Pcs/Ltr/Kg");
            itemUnit9Input.requestFocus();
            errorItemUnit9 = true;
        } else {
            itemUnit9Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit10Input, "")) {
            itemUnit10Input.setError("Pcs/Ltr/Kg");
            itemUnit10Input.requestFocus();
            errorItemUnit10 = true;
        } else {
            itemUnit10Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit11Input, "")) {
            itemUnit11Input.setError("Pcs/Ltr/Kg");
            itemUnit11Input.requestFocus();
            errorItemUnit11 = true;
        } else {
            itemUnit11Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit12Input, "")) {
            itemUnit12Input.setError("Pcs/Ltr/Kg");
            itemUnit12Input.requestFocus();
            errorItemUnit12 = true;
        } else {
            itemUnit12Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit13Input, "")) {
            itemUnit13Input.setError("Pcs/Ltr/Kg");
            itemUnit13Input.requestFocus();
            errorItemUnit13 = true;
        } else {
            itemUnit13Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit14Input, "")) {
            itemUnit14Input.setError("Pcs/Ltr/Kg");
            itemUnit14Input.requestFocus();
            errorItemUnit14 = true;
        } else {
            itemUnit14Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit15Input, "")) {
            itemUnit15Input.setError("Pcs/Ltr/Kg");
            itemUnit15Input.requestFocus();
            errorItemUnit15 = true;
        } else {
            itemUnit15Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit16Input, "")) {
            itemUnit16Input.setError("Pcs/Ltr/Kg");
            itemUnit16Input.requestFocus();
            errorItemUnit16 = true;
        } else {
            itemUnit16Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit17Input, "")) {
            itemUnit17Input.setError("Pcs/Ltr/Kg");
            itemUnit17Input.requestFocus();
            errorItemUnit17 = true;
        } else {
            itemUnit17Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit18Input, "")) {
            itemUnit18Input.setError("Pcs/Ltr/Kg");
            itemUnit18Input.requestFocus();
            errorItemUnit18 = true;
        } else {
            itemUnit18Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit19Input, "")) {
            itemUnit19Input.setError("Pcs/Ltr/Kg");
            itemUnit19Input.requestFocus();
            errorItemUnit19 = true;
        } else {
            itemUnit19Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit20Input, "")) {
            itemUnit20Input.setError("Pcs/Ltr/Kg");
            itemUnit20Input.requestFocus();
            errorItemUnit20 = true;
        } else {
            itemUnit20Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit21Input, "")) {
            itemUnit21Input.setError("Pcs/Ltr/Kg");
            itemUnit21Input.requestFocus();
            errorItemUnit21 = true;
        } else {
            itemUnit21Input.setError(null);
        }

        if (UiHelper.textEquals(itemUnit22Input, "")) {
            itemUnit22Input.setError("Pcs/Ltr/Kg");
            itemUnit22Input.requestFocus();
            errorItemUnit22 = true;
        } else {
            itemUnit22Input.setError(null);
        }

        // The last field checked overall, so if it is blank it is where focus rests.
        if (UiHelper.textEquals(itemUnit23Input, "")) {
            itemUnit23Input.setError("Pcs/Ltr/Kg");
            itemUnit23Input.requestFocus();
            errorItemUnit23 = true;
        } else {
            itemUnit23Input.setError(null);
        }

        // A single conjunction over all 80 flags. Any field added to the form needs its own flag
        // here as well as its own check above, or a blank value in it would not block
        // openResultScreen.
        if (!errorDate && !errorCompany && !errorBusinessField && !errorContactAddress && !errorName &&
                !errorParagraph && !errorNote && !errorRecipient && !errorVehicle && !errorPoliceNumber
                && !errorDriver &&

                !errorItemName1 && !errorItemName2 && !errorItemName3 &&!errorItemName4
                && !errorItemName5 && !errorItemName6 &&!errorItemName7 && !errorItemName8
                && !errorItemName9 && !errorItemName10 &&!errorItemName11 && !errorItemName12
                && !errorItemName13 && !errorItemName14 &&!errorItemName15 && !errorItemName16
                && !errorItemName17 && !errorItemName18 &&!errorItemName19 && !errorItemName20
                && !errorItemName21 && !errorItemName22 && !errorItemName23 &&

                !errorItemQuantity1 && !errorItemQuantity2 && !errorItemQuantity3 &&!errorItemQuantity4
                && !errorItemQuantity5 && !errorItemQuantity6 &&!errorItemQuantity7 && !errorItemQuantity8
                && !errorItemQuantity9 && !errorItemQuantity10 &&!errorItemQuantity11 && !errorItemQuantity12
                && !errorItemQuantity13 && !errorItemQuantity14 &&!errorItemQuantity15 && !errorItemQuantity16
                && !errorItemQuantity17 && !errorItemQuantity18 &&!errorItemQuantity19 && !errorItemQuantity20
                && !errorItemQuantity21 && !errorItemQuantity22 && !errorItemQuantity23 &&

                !errorItemUnit1 && !errorItemUnit2 && !errorItemUnit3 &&!errorItemUnit4
                && !errorItemUnit5 && !errorItemUnit6 &&!errorItemUnit7 && !errorItemUnit8
                && !errorItemUnit9 && !errorItemUnit10 &&!errorItemUnit11 && !errorItemUnit12
                && !errorItemUnit13 && !errorItemUnit14 &&!errorItemUnit15 && !errorItemUnit16
                && !errorItemUnit17 && !errorItemUnit18 &&!errorItemUnit19 && !errorItemUnit20
                && !errorItemUnit21 && !errorItemUnit22 && !errorItemUnit23) {
            // Reached only with all 80 fields filled; otherwise the method returns and the marked
            // fields stay as they are.
            openResultScreen();
        }
    }
    /**
     * Packs the form into an Intent for DalviLixHasil23 and starts it. The keys used here are the
     * whole contract with that screen, so renaming one here without the reader there would lose
     * that value. It assumes every field and photoImageView were set in onCreate.
     */
    public final void openResultScreen() {
        // The target is DalviLixHasil23, the screen that shows the filled form.
        final Intent intent = new Intent(DalviLixEdit23.this, DalviLixHasil23.class);

        // FLAG_ACTIVITY_CLEAR_TOP means that if DalviLixHasil23 is already in the task, the
        // activities above it are closed and that instance gets the new data instead of a second
        // copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The date goes under "periode". Each UiHelper.putTextExtra call takes the field's text
        // and stores it in the Intent under the given key.
        UiHelper.putTextExtra(dateInput, intent, "periode");
        UiHelper.putTextExtra(companyInput, intent, "perusahaan");
        UiHelper.putTextExtra(businessFieldInput, intent, "bidang_usaha");
        UiHelper.putTextExtra(contactAddressInput, intent, "alamat_kontak");
        UiHelper.putTextExtra(nameInput, intent, "nama");
        UiHelper.putTextExtra(paragraphInput, intent, "paragraf");
        // The note is stored under "paragraf22", not under a key named after the note, so the
        // receiving screen must read it with that key.
        UiHelper.putTextExtra(noteInput, intent, "paragraf22");
        UiHelper.putTextExtra(recipientInput, intent, "kepada");
        UiHelper.putTextExtra(vehicleInput, intent, "kendaraan");
        UiHelper.putTextExtra(policeNumberInput, intent, "nopol");
        UiHelper.putTextExtra(driverInput, intent, "driver");

        // Item names use keys "nama_item1" to "nama_item23", with no underscore before the number.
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
        UiHelper.putTextExtra(itemName15Input, intent, "nama_item15");
        UiHelper.putTextExtra(itemName16Input, intent, "nama_item16");
        UiHelper.putTextExtra(itemName17Input, intent, "nama_item17");
        UiHelper.putTextExtra(itemName18Input, intent, "nama_item18");
        UiHelper.putTextExtra(itemName19Input, intent, "nama_item19");
        UiHelper.putTextExtra(itemName20Input, intent, "nama_item20");
        UiHelper.putTextExtra(itemName21Input, intent, "nama_item21");
        UiHelper.putTextExtra(itemName22Input, intent, "nama_item22");
        UiHelper.putTextExtra(itemName23Input, intent, "nama_item23");

        // Quantities use keys "jumlah_item1" to "jumlah_item23", numbered the same way as the
        // names.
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
        UiHelper.putTextExtra(itemQuantity15Input, intent, "jumlah_item15");
        UiHelper.putTextExtra(itemQuantity16Input, intent, "jumlah_item16");
        UiHelper.putTextExtra(itemQuantity17Input, intent, "jumlah_item17");
        UiHelper.putTextExtra(itemQuantity18Input, intent, "jumlah_item18");
        UiHelper.putTextExtra(itemQuantity19Input, intent, "jumlah_item19");
        UiHelper.putTextExtra(itemQuantity20Input, intent, "jumlah_item20");
        UiHelper.putTextExtra(itemQuantity21Input, intent, "jumlah_item21");
        UiHelper.putTextExtra(itemQuantity22Input, intent, "jumlah_item22");
        UiHelper.putTextExtra(itemQuantity23Input, intent, "jumlah_item23");

        // Unit keys put an underscore before the number, "satuan_item_1" to "satuan_item_23",
        // unlike the name and quantity keys, so code that builds these keys in a loop needs a
        // separate pattern for units.
        UiHelper.putTextExtra(itemUnit1Input, intent, "satuan_item_1");
        UiHelper.putTextExtra(itemUnit2Input, intent, "satuan_item_2");
        UiHelper.putTextExtra(itemUnit3Input, intent, "satuan_item_3");
        UiHelper.putTextExtra(itemUnit4Input, intent, "satuan_item_4");
        UiHelper.putTextExtra(itemUnit5Input, intent, "satuan_item_5");
        UiHelper.putTextExtra(itemUnit6Input, intent, "satuan_item_6");
        UiHelper.putTextExtra(itemUnit7Input, intent, "satuan_item_7");
        UiHelper.putTextExtra(itemUnit8Input, intent, "satuan_item_8");
        UiHelper.putTextExtra(itemUnit9Input, intent, "satuan_item_9");
        UiHelper.putTextExtra(itemUnit10Input, intent, "satuan_item_10");
        UiHelper.putTextExtra(itemUnit11Input, intent, "satuan_item_11");
        UiHelper.putTextExtra(itemUnit12Input, intent, "satuan_item_12");
        UiHelper.putTextExtra(itemUnit13Input, intent, "satuan_item_13");
        UiHelper.putTextExtra(itemUnit14Input, intent, "satuan_item_14");
        UiHelper.putTextExtra(itemUnit15Input, intent, "satuan_item_15");
        UiHelper.putTextExtra(itemUnit16Input, intent, "satuan_item_16");
        UiHelper.putTextExtra(itemUnit17Input, intent, "satuan_item_17");
        UiHelper.putTextExtra(itemUnit18Input, intent, "satuan_item_18");
        UiHelper.putTextExtra(itemUnit19Input, intent, "satuan_item_19");
        UiHelper.putTextExtra(itemUnit20Input, intent, "satuan_item_20");
        UiHelper.putTextExtra(itemUnit21Input, intent, "satuan_item_21");
        UiHelper.putTextExtra(itemUnit22Input, intent, "satuan_item_22");
        UiHelper.putTextExtra(itemUnit23Input, intent, "satuan_item_23");

        // The drawing cache gives a Bitmap of what the view currently shows, at its laid-out size,
        // rather than the image at the resolution it was decoded.
        photoImageView.buildDrawingCache();
        // Whatever the view shows is captured, so even with no photo picked a bitmap of the empty
        // view is taken and saved.
        Bitmap bm = photoImageView.getDrawingCache();

        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, bm));

        // putExtras merges the bundle into the Intent, next to the text extras already added.
        intent.putExtras(extras);
        // This activity is not finished here, so it stays below the result screen and the user can
        // come back to edit.
        startActivity(intent);
    }


    /**
     * Handles an image choice coming back under request code 1, the code the image pick must be
     * started with for its result to reach this branch. Results with any other code, or not
     * RESULT_OK, are passed only to the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick gives RESULT_CANCELED and is ignored here, with no message.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The outer test already requires RESULT_OK, so the else branch below runs only when
            // the pick reports success but returns no Intent.
            if (resultCode == RESULT_OK && data != null) {
                try {
                    // The picked image arrives as a content URI, read through the ContentResolver
                    // and not as a file path.
                    Uri selectedImage = data.getData();
                    // BitmapFactory.decodeStream returns null for data it cannot decode, and
                    // setImageBitmap(null) then leaves the view empty without a message; only a
                    // URI that cannot be opened throws FileNotFoundException.
                    Bitmap selectedImageBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage));
                    photoImageView.getHeight();
                    // The image replaces whatever the view showed before, and it is this image
                    // that openResultScreen later captures.
                    photoImageView.setImageBitmap(selectedImageBitmap);
                } catch (FileNotFoundException e) {
                    // A URI that cannot be opened leaves the previous image in place and shows a
                    // toast instead.
                    e.printStackTrace();
                    Toast.makeText(DalviLixEdit23.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } else {
                // Success with a null Intent gives no URI to read, so the user is told no image
                // was picked.
                Toast.makeText(DalviLixEdit23.this, "You haven't picked Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends the user to MainActivityHome instead of just closing this screen.
     */
    @Override
    public final void onBackPressed() {
        // CLEAR_TOP closes any activities above an existing MainActivityHome in the task, so
        // pressing back returns to that instance rather than stacking a new home screen on top.
        Intent intent = new Intent(DalviLixEdit23.this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The superclass call finishes this activity after the home screen has been started, so
        // the form's entries are lost.
        super.onBackPressed();
    }

    /**
     * Sets up the screen: layout, banner ad, click listeners and all field lookups, then the
     * toolbar. The field lookups must run here because every other method reads those fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first so the activity is initialised before setContentView and the view
        // lookups.
        super.onCreate(savedInstanceState);

        // Every findViewById below searches this layout, so an id missing from it yields a null
        // field and a failure the first time that field is used.
        setContentView(R.layout.activity_edit_surat_jalan_23_item);

        // Banner ad sized to the container width (screen width if not yet laid out)
        adContainer = findViewById(R.id.ad_container);
        // The AdView is created in code and later attached to adContainer.
        adView = new AdView(this);
        // The ad unit id is read from a string resource, so it can change without touching this
        // code.
        adView.setAdUnitId(getString(R.string.admob_banner_dalvilix_hasil));
        // Works out the banner width in dp. During onCreate the container has not been laid out,
        // so getWidth usually returns 0 and the screen width is used instead. For example, 1080
        // pixels at density 2.75 gives 392.7, truncated by the cast to 392 dp.
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        int adWidth = (int) ((adWidthPixels == 0f ? outMetrics.widthPixels : adWidthPixels) / density);
        // Asks the SDK for an anchored adaptive banner size for that width in the current
        // orientation; the ad size must be set before loadAd.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Clears the container so that, if anything is already in it, only the new AdView remains.
        adContainer.removeAllViews();
        // DisplayUtils.attachAdView receives the container and the AdView and returns the
        // AdRequest builder that is used for the request.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adEventListener = adContainerHelper.build();
        // Loading starts at once; the ad arrives after onCreate has returned.
        adView.loadAd(adEventListener);

        // Assigned before the listeners are built, so nothing reached through them finds
        // photoImageView unset.
        photoImageView = findViewById(R.id.image_view);
        // Both this input and the button get a DalviLixEdit23Listener for this activity, told
        // apart only by the integer code, 0 here and 1 for the button.
        TextInputEditText btnCari = findViewById(R.id.cardImageEdit_23);
        btnCari.setOnClickListener(new DalviLixEdit23Listener(this, 0));
        Button btnSelect = findViewById(R.id.btn_cari);
        btnSelect.setOnClickListener(new DalviLixEdit23Listener(this, 1));

        // The date field is looked up here and again further down, where it gets its click
        // listener.
        dateInput = findViewById(R.id.textDate);
        // Each FormFieldBinder call gets the field after the assignment inside its argument has
        // stored it, so the public field is set before the binder sees it.
        FormFieldBinder.bindCompany(this, companyInput = findViewById(R.id.text_Company));
        FormFieldBinder.bindBusinessField(this, businessFieldInput = findViewById(R.id.text_BusinessField));
        FormFieldBinder.bindContactAddress(this, contactAddressInput = findViewById(R.id.text_ContactAddress));
        FormFieldBinder.bindVehicle(this, vehicleInput = findViewById(R.id.text_Vehicle));
        FormFieldBinder.bindLicensePlate(this, policeNumberInput = findViewById(R.id.text_policeNumber));
        FormFieldBinder.bindDriver(this, driverInput = findViewById(R.id.text_Driver));
        FormFieldBinder.bindName(this, nameInput = findViewById(R.id.text_DalviLixName));
        paragraphInput = findViewById(R.id.text_Paragraph);
        // Preset text is set as editable, so the user can change it, and the paragraph already
        // passes the emptiness check in validateForm.
        paragraphInput.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        noteInput = findViewById(R.id.text_Note);
        // The three literals are joined without spaces, so the sentence and the contact label sit
        // directly next to each other in the preset note.
        noteInput.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang." +
                "Kontak Nickname : " +
                "08XX XXX XXX", TextView.BufferType.EDITABLE);
        paragraphInput = findViewById(R.id.text_Paragraph);
        noteInput = findViewById(R.id.text_Note);
        // The recipient has no preset text and no binder call, so it starts empty and must be
        // typed in.
        recipientInput = findViewById(R.id.text_Recipient);

        // Each item name field is looked up by id; row n here matches the quantity and unit fields
        // with the same n below.
        itemName1Input = findViewById(R.id.text_itemName1);
        itemName2Input = findViewById(R.id.text_itemName2);
        itemName3Input = findViewById(R.id.text_itemName3);
        itemName4Input = findViewById(R.id.text_itemName4);
        itemName5Input = findViewById(R.id.text_itemName5);
        itemName6Input = findViewById(R.id.text_itemName6);
        itemName7Input = findViewById(R.id.text_itemName7);
        itemName8Input = findViewById(R.id.text_itemName8);
        itemName9Input = findViewById(R.id.text_itemName9);
        itemName10Input = findViewById(R.id.text_itemName10);
        itemName11Input = findViewById(R.id.text_itemName11);
        itemName12Input = findViewById(R.id.text_itemName12);
        itemName13Input = findViewById(R.id.text_itemName13);
        itemName14Input = findViewById(R.id.text_itemName14);
        itemName15Input = findViewById(R.id.text_itemName15);
        itemName16Input = findViewById(R.id.text_itemName16);
        itemName17Input = findViewById(R.id.text_itemName17);
        itemName18Input = findViewById(R.id.text_itemName18);
        itemName19Input = findViewById(R.id.text_itemName19);
        itemName20Input = findViewById(R.id.text_itemName20);
        itemName21Input = findViewById(R.id.text_itemName21);
        itemName22Input = findViewById(R.id.text_itemName22);
        itemName23Input = findViewById(R.id.text_itemName23);

        // Quantity fields for rows 1 to 23, found by id in the same row order as the names.
        itemQuantity1Input = findViewById(R.id.text_Quantity1);
        itemQuantity2Input = findViewById(R.id.text_Quantity2);
        itemQuantity3Input = findViewById(R.id.text_Quantity3);
        itemQuantity4Input = findViewById(R.id.text_Quantity4);
        itemQuantity5Input = findViewById(R.id.text_Quantity5);
        itemQuantity6Input = findViewById(R.id.text_Quantity6);
        itemQuantity7Input = findViewById(R.id.text_Quantity7);
        itemQuantity8Input = findViewById(R.id.text_Quantity8);
        itemQuantity9Input = findViewById(R.id.text_Quantity9);
        itemQuantity10Input = findViewById(R.id.text_Quantity10);
        itemQuantity11Input = findViewById(R.id.text_Quantity11);
        itemQuantity12Input = findViewById(R.id.text_Quantity12);
        itemQuantity13Input = findViewById(R.id.text_Quantity13);
        itemQuantity14Input = findViewById(R.id.text_Quantity14);
        itemQuantity15Input = findViewById(R.id.text_Quantity15);
        itemQuantity16Input = findViewById(R.id.text_Quantity16);
        itemQuantity17Input = findViewById(R.id.text_Quantity17);
        itemQuantity18Input = findViewById(R.id.text_Quantity18);
        itemQuantity19Input = findViewById(R.id.text_Quantity19);
        itemQuantity20Input = findViewById(R.id.text_Quantity20);
        itemQuantity21Input = findViewById(R.id.text_Quantity21);
        itemQuantity22Input = findViewById(R.id.text_Quantity22);
        itemQuantity23Input = findViewById(R.id.text_Quantity23);

        // Unit fields for rows 1 to 23. After this, all 80 inputs that validateForm and
        // openResultScreen read have been assigned.
        itemUnit1Input = findViewById(R.id.text_Unit1);
        itemUnit2Input = findViewById(R.id.text_Unit2);
        itemUnit3Input = findViewById(R.id.text_Unit3);
        itemUnit4Input = findViewById(R.id.text_Unit4);
        itemUnit5Input = findViewById(R.id.text_Unit5);
        itemUnit6Input = findViewById(R.id.text_Unit6);
        itemUnit7Input = findViewById(R.id.text_Unit7);
        itemUnit8Input = findViewById(R.id.text_Unit8);
        itemUnit9Input = findViewById(R.id.text_Unit9);
        itemUnit10Input = findViewById(R.id.text_Unit10);
        itemUnit11Input = findViewById(R.id.text_Unit11);
        itemUnit12Input = findViewById(R.id.text_Unit12);
        itemUnit13Input = findViewById(R.id.text_Unit13);
        itemUnit14Input = findViewById(R.id.text_Unit14);
        itemUnit15Input = findViewById(R.id.text_Unit15);
        itemUnit16Input = findViewById(R.id.text_Unit16);
        itemUnit17Input = findViewById(R.id.text_Unit17);
        itemUnit18Input = findViewById(R.id.text_Unit18);
        itemUnit19Input = findViewById(R.id.text_Unit19);
        itemUnit20Input = findViewById(R.id.text_Unit20);
        itemUnit21Input = findViewById(R.id.text_Unit21);
        itemUnit22Input = findViewById(R.id.text_Unit22);
        itemUnit23Input = findViewById(R.id.text_Unit23);

        UiHelper.getCalendarFields(Calendar.getInstance(),
                Calendar.YEAR,
                Calendar.MONTH,
                Calendar.DAY_OF_MONTH);
        dateInput = findViewById(R.id.textDate);
        // Tapping the date field is handled by the listener with code 2.
        dateInput.setOnClickListener(new DalviLixEdit23Listener(this, 2));

        // Toolbar as action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar. getSupportActionBar returns null until this has run,
        // so the two lines below depend on it coming first.
        setSupportActionBar(toolbar);
        // The title is a fixed word, and the app name from resources is shown as the subtitle.
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }
}
