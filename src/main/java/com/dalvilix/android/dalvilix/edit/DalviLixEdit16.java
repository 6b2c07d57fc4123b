/*
 * Presents a fillable form with eleven header text fields, sixteen rows of item name, quantity and
 * unit, an image view and an adaptive banner ad. onCreate inflates the layout, stores every view
 * in a public field, starts the ad request and wires three click targets to Edit16ClickHandler.
 * validateForm takes the activity, marks every empty field, and only when all are filled calls
 * openResultActivity. openResultActivity copies each field's text into an Intent extra for
 * DalviLixHasil16, plus a cached snapshot of the image view. onActivityResult puts a picked image
 * into that view.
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
import com.dalvilix.android.dalvilix.result.DalviLixHasil16;

import display.DisplayUtils;

import form.FormFieldBinder;

import java.io.FileNotFoundException;
import java.io.InputStream;

import app.edit.listeners.Edit16ClickHandler;

import app.util.ConnectivityActivity;

import app.util.UiHelper;

/**
 * Every view reference is a public field filled in onCreate. The static validateForm and the click
 * handlers reach the form only through these fields, so none of that code may run before onCreate
 * has assigned them; an unassigned field would still be null when its check runs.
 */
public class DalviLixEdit16 extends ConnectivityActivity {

    /**
     * Built in code in onCreate rather than found in the layout, then handed to
     * DisplayUtils.attachAdView together with adContainer.
     */
    public AdView adView;
    /**
     * The form's picture. onActivityResult replaces its bitmap with the picked image, and
     * openResultActivity snapshots whatever the view currently draws, so the picked image only
     * reaches the result screen if it was set before submitting.
     */
    public ImageView photoView;
    /**
     * Holder for the banner. Its measured width, or the screen width when it has none yet, sets
     * the ad width in onCreate.
     */
    public RelativeLayout adContainer;

    /**
     * Header fields. validateForm requires each one to be non-empty, and openResultActivity sends
     * each one as a single string extra.
     */
    public TextInputEditText dateInput;
    public TextInputEditText companyInput;
    public TextInputEditText businessFieldInput;
    public TextInputEditText contactAddressInput;
    public TextInputEditText vehicleInput;
    public TextInputEditText plateNumberInput;
    public TextInputEditText driverInput;
    public TextInputEditText nameInput;
    public TextInputEditText paragraphInput;
    public TextInputEditText noteInput;
    public TextInputEditText recipientInput;
    /**
     * One name field per item row. Row N here pairs with quantity N and unit N below, and each
     * travels to the result screen under the key nama_itemN.
     */
    public TextInputEditText itemName1Input, itemName2Input, itemName3Input, itemName4Input, itemName5Input, itemName6Input, itemName7Input, itemName8Input, itemName9Input, itemName10Input, itemName11Input, itemName12Input, itemName13Input, itemName14Input, itemName15Input, itemName16Input;
    /**
     * Quantity fields for rows 1 to 16. validateForm only checks that they are non-empty, so the
     * text is never parsed as a number in this class.
     */
    public TextInputEditText itemQuantity1Input, itemQuantity2Input, itemQuantity3Input, itemQuantity4Input, itemQuantity5Input, itemQuantity6Input, itemQuantity7Input, itemQuantity8Input, itemQuantity9Input, itemQuantity10Input, itemQuantity11Input, itemQuantity12Input, itemQuantity13Input, itemQuantity14Input, itemQuantity15Input, itemQuantity16Input;
    /**
     * Unit fields. Rows 13 to 16 use the unitItem prefix, while rows 1 to 12 use itemUnit; their
     * layout ids and extra keys follow the itemUnit pattern for every row.
     */
    public TextInputEditText itemUnit1Input, itemUnit2Input, itemUnit3Input, itemUnit4Input, itemUnit5Input, itemUnit6Input, itemUnit7Input, itemUnit8Input, itemUnit9Input, itemUnit10Input, itemUnit11Input, itemUnit12Input, unitItem13Input, unitItem14Input, unitItem15Input, unitItem16Input;

    public DatePickerDialog datePickerDialog;

    /**
     * Checks all 59 fields in one pass without stopping at the first gap, so every empty field
     * gets its marker at the same time. That is 11 header fields and 16 rows of three item fields.
     * The result activity opens only when every check passes; otherwise the method returns and the
     * user sees the markers.
     */
    public static void validateForm(final DalviLixEdit16 activity) {
        // Each flag is final and is assigned exactly once, in one branch or the other of its own
        // if. Adding a form field therefore takes a new flag here, a new check below and a new
        // term in the final condition.
        final Boolean dateInvalid, contactAddressInvalid, companyInvalid, businessFieldInvalid,
                nameInvalid,paragraphInvalid, noteInvalid, recipientInvalid, vehicleInvalid, plateNumberInvalid, driverInvalid,
                itemName1Invalid, itemName2Invalid, itemName3Invalid, itemName4Invalid, itemName5Invalid, itemName6Invalid, itemName7Invalid, itemName8Invalid, itemName9Invalid, itemName10Invalid, itemName11Invalid, itemName12Invalid, itemName13Invalid, itemName14Invalid, itemName15Invalid, itemName16Invalid,
                itemQuantity1Invalid, itemQuantity2Invalid, itemQuantity3Invalid, itemQuantity4Invalid, itemQuantity5Invalid, itemQuantity6Invalid, itemQuantity7Invalid, itemQuantity8Invalid, itemQuantity9Invalid, itemQuantity10Invalid, itemQuantity11Invalid, itemQuantity12Invalid, itemQuantity13Invalid, itemQuantity14Invalid, itemQuantity15Invalid, itemQuantity16Invalid,
                itemUnit1Invalid, itemUnit2Invalid, itemUnit3Invalid, itemUnit4Invalid, itemUnit5Invalid, itemUnit6Invalid, itemUnit7Invalid, itemUnit8Invalid, itemUnit9Invalid, itemUnit10Invalid, itemUnit11Invalid, itemUnit12Invalid, unitItem13Invalid, unitItem14Invalid, unitItem15Invalid, unitItem16Invalid;

        // The date field reports its gap with a Toast instead of an inline error message; the else
        // branch still clears any error left on the field.
        if (UiHelper.textEquals(activity.dateInput, "")) {
            dateInvalid = true;
            Toast.makeText(activity, "Isi tanggal", Toast.LENGTH_LONG).show();
            // Each failing check calls requestFocus, so focus moves with every failure and finally
            // rests on the last empty field in check order. For example, if the date and item name
            // 3 are both empty, the Toast mentions the date but the cursor ends in item name 3.
            activity.dateInput.requestFocus();
        } else {
            dateInvalid = false;
            activity.dateInput.setError(null);
        }

        // The contact field is checked before company and business field, even though onCreate
        // binds them in the other order. Check order only decides which empty field keeps focus.
        if (UiHelper.textEquals(activity.contactAddressInput, "")) {
            contactAddressInvalid = true;
            activity.contactAddressInput.setError("Isi kontak usaha/perusahaan");
            activity.contactAddressInput.requestFocus();
        } else {
            contactAddressInvalid = false;
            activity.contactAddressInput.setError(null);
        }

        if (UiHelper.textEquals(activity.companyInput, "")) {
            companyInvalid = true;
            activity.companyInput.setError("Isi nama usaha/perusahaan");
            activity.companyInput.requestFocus();
        } else {
            companyInvalid = false;
            activity.companyInput.setError(null);
        }

        if (UiHelper.textEquals(activity.businessFieldInput, "")) {
            businessFieldInvalid = true;
            activity.businessFieldInput.setError("Isi bidang usaha");
            activity.businessFieldInput.requestFocus();
        } else {
            businessFieldInvalid = false;
            activity.businessFieldInput.setError(null);
        }

        // The name field gets a generic message rather than one naming the field.
        if (UiHelper.textEquals(activity.nameInput, "")) {
            nameInvalid = true;
            activity.nameInput.setError("Harus di isi");
            activity.nameInput.requestFocus();
        } else {
            nameInvalid = false;
            activity.nameInput.setError(null);
        }

        // Paragraph and note start with default text from onCreate, so these two checks fail only
        // if the user has deleted that text.
        if (UiHelper.textEquals(activity.paragraphInput, "")) {
            paragraphInvalid = true;
            activity.paragraphInput.setError("Isi Paragraf");
            activity.paragraphInput.requestFocus();
        } else {
            paragraphInvalid = false;
            activity.paragraphInput.setError(null);
        }

        if (UiHelper.textEquals(activity.noteInput, "")) {
            noteInvalid = true;
            activity.noteInput.setError("Isi catatan");
            activity.noteInput.requestFocus();
        } else {
            noteInvalid = false;
            activity.noteInput.setError(null);
        }

        if (UiHelper.textEquals(activity.recipientInput, "")) {
            recipientInvalid = true;
            activity.recipientInput.setError("Isi penerima");
            activity.recipientInput.requestFocus();
        } else {
            recipientInvalid = false;
            activity.recipientInput.setError(null);
        }

        // Vehicle, plate number and driver are each required on their own, so one filled without
        // the others still blocks the form.
        if (UiHelper.textEquals(activity.vehicleInput, "")) {
            vehicleInvalid = true;
            activity.vehicleInput.setError("Isi kendaraan");
            activity.vehicleInput.requestFocus();
        } else {
            vehicleInvalid = false;
            activity.vehicleInput.setError(null);
        }

        if (UiHelper.textEquals(activity.plateNumberInput, "")) {
            plateNumberInvalid = true;
            activity.plateNumberInput.setError("Isi nomor polisi");
            activity.plateNumberInput.requestFocus();
        } else {
            plateNumberInvalid = false;
            activity.plateNumberInput.setError(null);
        }

        if (UiHelper.textEquals(activity.driverInput, "")) {
            driverInvalid = true;
            activity.driverInput.setError("Isi Driver");
            activity.driverInput.requestFocus();
        } else {
            driverInvalid = false;
            activity.driverInput.setError(null);
        }

        // Every item row is mandatory. Nothing here treats a row as unused, so all sixteen names,
        // quantities and units must be filled before the form can proceed.
        if (UiHelper.textEquals(activity.itemName1Input, "")) {
            itemName1Invalid = true;
            activity.itemName1Input.setError("Isi nama barang");
            activity.itemName1Input.requestFocus();
        } else {
            itemName1Invalid = false;
            activity.itemName1Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName2Input, "")) {
            itemName2Invalid = true;
            activity.itemName2Input.setError("Isi nama barang");
            activity.itemName2Input.requestFocus();
        } else {
            itemName2Invalid = false;
            activity.itemName2Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName3Input, "")) {
            itemName3Invalid = true;
            activity.itemName3Input.setError("Isi nama barang");
            activity.itemName3Input.requestFocus();
        } else {
            itemName3Invalid = false;
            activity.itemName3Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName4Input, "")) {
            itemName4Invalid = true;
            activity.itemName4Input.setError("Isi nama barang");
            activity.itemName4Input.requestFocus();
        } else {
            itemName4Invalid = false;
            activity.itemName4Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName5Input, "")) {
            itemName5Invalid = true;
            activity.itemName5Input.setError("Isi nama barang");
            activity.itemName5Input.requestFocus();
        } else {
            itemName5Invalid = false;
            activity.itemName5Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName6Input, "")) {
            itemName6Invalid = true;
            activity.itemName6Input.setError("Isi nama barang");
            activity.itemName6Input.requestFocus();
        } else {
            itemName6Invalid = false;
            activity.itemName6Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName7Input, "")) {
            itemName7Invalid = true;
            activity.itemName7Input.setError("Isi nama barang");
            activity.itemName7Input.requestFocus();
        } else {
            itemName7Invalid = false;
            activity.itemName7Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName8Input, "")) {
            itemName8Invalid = true;
            activity.itemName8Input.setError("Isi nama barang");
            activity.itemName8Input.requestFocus();
        } else {
            itemName8Invalid = false;
            activity.itemName8Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName9Input, "")) {
            itemName9Invalid = true;
            activity.itemName9Input.setError("Isi nama barang");
            activity.itemName9Input.requestFocus();
        } else {
            itemName9Invalid = false;
            activity.itemName9Input.setError(null);
        }

        // Rows 10 to 16 repeat the same check; only the field and flag change with the row number.
        if (UiHelper.textEquals(activity.itemName10Input, "")) {
            itemName10Invalid = true;
            activity.itemName10Input.setError("Isi nama barang");
            activity.itemName10Input.requestFocus();
        } else {
            itemName10Invalid = false;
            activity.itemName10Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName11Input, "")) {
            itemName11Invalid = true;
            activity.itemName11Input.setError("Isi nama barang");
            activity.itemName11Input.requestFocus();
        } else {
            itemName11Invalid = false;
            activity.itemName11Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName12Input, "")) {
            itemName12Invalid = true;
            activity.itemName12Input.setError("Isi nama barang");
            activity.itemName12Input.requestFocus();
        } else {
            itemName12Invalid = false;
            activity.itemName12Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName13Input, "")) {
            itemName13Invalid = true;
            activity.itemName13Input.setError("Isi nama barang");
            activity.itemName13Input.requestFocus();
        } else {
            itemName13Invalid = false;
            activity.itemName13Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName14Input, "")) {
            itemName14Invalid = true;
            activity.itemName14Input.setError("Isi nama barang");
            activity.itemName14Input.requestFocus();
        } else {
            itemName14Invalid = false;
            activity.itemName14Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName15Input, "")) {
            itemName15Invalid = true;
            activity.itemName15Input.setError("Isi nama barang");
            activity.itemName15Input.requestFocus();
        } else {
            itemName15Invalid = false;
            activity.itemName15Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemName16Input, "")) {
            itemName16Invalid = true;
            activity.itemName16Input.setError("Isi nama barang");
            activity.itemName16Input.requestFocus();
        } else {
            itemName16Invalid = false;
            activity.itemName16Input.setError(null);
        }

        // Quantity checks test only for emptiness, so text such as "abc" passes and reaches the
        // result screen unchanged.
        if (UiHelper.textEquals(activity.itemQuantity1Input, "")) {
            itemQuantity1Invalid = true;
            activity.itemQuantity1Input.setError("Isi jumlah barang");
            activity.itemQuantity1Input.requestFocus();
        } else {
            itemQuantity1Invalid = false;
            activity.itemQuantity1Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity2Input, "")) {
            itemQuantity2Invalid = true;
            activity.itemQuantity2Input.setError("Isi jumlah barang");
            activity.itemQuantity2Input.requestFocus();
        } else {
            itemQuantity2Invalid = false;
            activity.itemQuantity2Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity3Input, "")) {
            itemQuantity3Invalid = true;
            activity.itemQuantity3Input.setError("Isi jumlah barang");
            activity.itemQuantity3Input.requestFocus();
        } else {
            itemQuantity3Invalid = false;
            activity.itemQuantity3Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity4Input, "")) {
            itemQuantity4Invalid = true;
            activity.itemQuantity4Input.setError("Isi jumlah barang");
            activity.itemQuantity4Input.requestFocus();
        } else {
            itemQuantity4Invalid = false;
            activity.itemQuantity4Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity5Input, "")) {
            itemQuantity5Invalid = true;
            activity.itemQuantity5Input.setError("Isi jumlah barang");
            activity.itemQuantity5Input.requestFocus();
        } else {
            itemQuantity5Invalid = false;
            activity.itemQuantity5Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity6Input, "")) {
            itemQuantity6Invalid = true;
            activity.itemQuantity6Input.setError("Isi jumlah barang");
            activity.itemQuantity6Input.requestFocus();
        } else {
            itemQuantity6Invalid = false;
            activity.itemQuantity6Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity7Input, "")) {
            itemQuantity7Invalid = true;
            activity.itemQuantity7Input.setError("Isi jumlah barang");
            activity.itemQuantity7Input.requestFocus();
        } else {
            itemQuantity7Invalid = false;
            activity.itemQuantity7Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity8Input, "")) {
            itemQuantity8Invalid = true;
            activity.itemQuantity8Input.setError("Isi jumlah barang");
            activity.itemQuantity8Input.requestFocus();
        } else {
            itemQuantity8Invalid = false;
            activity.itemQuantity8Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity9Input, "")) {
            itemQuantity9Invalid = true;
            activity.itemQuantity9Input.setError("Isi jumlah barang");
            activity.itemQuantity9Input.requestFocus();
        } else {
            itemQuantity9Invalid = false;
            activity.itemQuantity9Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity10Input, "")) {
            itemQuantity10Invalid = true;
            activity.itemQuantity10Input.setError("Isi jumlah barang");
            activity.itemQuantity10Input.requestFocus();
        } else {
            itemQuantity10Invalid = false;
            activity.itemQuantity10Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity11Input, "")) {
            itemQuantity11Invalid = true;
            activity.itemQuantity11Input.setError("Isi jumlah barang");
            activity.itemQuantity11Input.requestFocus();
        } else {
            itemQuantity11Invalid = false;
            activity.itemQuantity11Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity12Input, "")) {
            itemQuantity12Invalid = true;
            activity.itemQuantity12Input.setError("Isi jumlah barang");
            activity.itemQuantity12Input.requestFocus();
        } else {
            itemQuantity12Invalid = false;
            activity.itemQuantity12Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity13Input, "")) {
            itemQuantity13Invalid = true;
            activity.itemQuantity13Input.setError("Isi jumlah barang");
            activity.itemQuantity13Input.requestFocus();
        } else {
            itemQuantity13Invalid = false;
            activity.itemQuantity13Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity14Input, "")) {
            itemQuantity14Invalid = true;
            activity.itemQuantity14Input.setError("Isi jumlah barang");
            activity.itemQuantity14Input.requestFocus();
        } else {
            itemQuantity14Invalid = false;
            activity.itemQuantity14Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity15Input, "")) {
            itemQuantity15Invalid = true;
            activity.itemQuantity15Input.setError("Isi jumlah barang");
            activity.itemQuantity15Input.requestFocus();
        } else {
            itemQuantity15Invalid = false;
            activity.itemQuantity15Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemQuantity16Input, "")) {
            itemQuantity16Invalid = true;
            activity.itemQuantity16Input.setError("Isi jumlah barang");
            activity.itemQuantity16Input.requestFocus();
        } else {
            itemQuantity16Invalid = false;
            activity.itemQuantity16Input.setError(null);
        }

        // The unit error shows the example units "Pcs/Ltr/Kg" as its message instead of a
        // sentence.
        if (UiHelper.textEquals(activity.itemUnit1Input, "")) {
            itemUnit1Invalid = true;
            activity.itemUnit1Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit1Input.requestFocus();
        } else {
            itemUnit1Invalid = false;
            activity.itemUnit1Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit2Input, "")) {
            itemUnit2Invalid = true;
            activity.itemUnit2Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit2Input.requestFocus();
        } else {
            itemUnit2Invalid = false;
            activity.itemUnit2Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit3Input, "")) {
            itemUnit3Invalid = true;
            activity.itemUnit3Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit3Input.requestFocus();
        } else {
            itemUnit3Invalid = false;
            activity.itemUnit3Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit4Input, "")) {
            itemUnit4Invalid = true;
            activity.itemUnit4Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit4Input.requestFocus();
        } else {
            itemUnit4Invalid = false;
            activity.itemUnit4Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit5Input, "")) {
            itemUnit5Invalid = true;
            activity.itemUnit5Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit5Input.requestFocus();
        } else {
            itemUnit5Invalid = false;
            activity.itemUnit5Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit6Input, "")) {
            itemUnit6Invalid = true;
            activity.itemUnit6Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit6Input.requestFocus();
        } else {
            itemUnit6Invalid = false;
            activity.itemUnit6Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit7Input, "")) {
            itemUnit7Invalid = true;
            activity.itemUnit7Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit7Input.requestFocus();
        } else {
            itemUnit7Invalid = false;
            activity.itemUnit7Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit8Input, "")) {
            itemUnit8Invalid = true;
            activity.itemUnit8Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit8Input.requestFocus();
        } else {
            itemUnit8Invalid = false;
            activity.itemUnit8Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit9Input, "")) {
            itemUnit9Invalid = true;
            activity.itemUnit9Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit9Input.requestFocus();
        } else {
            itemUnit9Invalid = false;
            activity.itemUnit9Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit10Input, "")) {
            itemUnit10Invalid = true;
            activity.itemUnit10Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit10Input.requestFocus();
        } else {
            itemUnit10Invalid = false;
            activity.itemUnit10Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit11Input, "")) {
            itemUnit11Invalid = true;
            activity.itemUnit11Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit11Input.requestFocus();
        } else {
            itemUnit11Invalid = false;
            activity.itemUnit11Input.setError(null);
        }

        if (UiHelper.textEquals(activity.itemUnit12Input, "")) {
            itemUnit12Invalid = true;
            activity.itemUnit12Input.setError("Pcs/Ltr/Kg");
            activity.itemUnit12Input.requestFocus();
        } else {
            itemUnit12Invalid = false;
            activity.itemUnit12Input.setError(null);
        }

        // Rows 13 to 16 are checked through the unitItem fields, which hold the views with layout
        // ids itemUnit13Input to itemUnit16Input.
        if (UiHelper.textEquals(activity.unitItem13Input, "")) {
            unitItem13Invalid = true;
            activity.unitItem13Input.setError("Pcs/Ltr/Kg");
            activity.unitItem13Input.requestFocus();
        } else {
            unitItem13Invalid = false;
            activity.unitItem13Input.setError(null);
        }

        if (UiHelper.textEquals(activity.unitItem14Input, "")) {
            unitItem14Invalid = true;
            activity.unitItem14Input.setError("Pcs/Ltr/Kg");
            activity.unitItem14Input.requestFocus();
        } else {
            unitItem14Invalid = false;
            activity.unitItem14Input.setError(null);
        }

        if (UiHelper.textEquals(activity.unitItem15Input, "")) {
            unitItem15Invalid = true;
            activity.unitItem15Input.setError("Pcs/Ltr/Kg");
            activity.unitItem15Input.requestFocus();
        } else {
            unitItem15Invalid = false;
            activity.unitItem15Input.setError(null);
        }

        // Units are checked last, so when any unit field is empty, focus ends in the
        // highest-numbered empty unit field.
        if (UiHelper.textEquals(activity.unitItem16Input, "")) {
            unitItem16Invalid = true;
            activity.unitItem16Input.setError("Pcs/Ltr/Kg");
            activity.unitItem16Input.requestFocus();
        } else {
            unitItem16Invalid = false;
            activity.unitItem16Input.setError(null);
        }

        // All 59 flags must be false for the form to proceed. The boxed flags unbox safely here
        // because every one of them was assigned above.
        if (!dateInvalid && !companyInvalid && !businessFieldInvalid && !contactAddressInvalid && !nameInvalid && !paragraphInvalid && !noteInvalid && !recipientInvalid && !vehicleInvalid && !plateNumberInvalid && !driverInvalid &&
                !itemName1Invalid && !itemName2Invalid && !itemName3Invalid && !itemName4Invalid && !itemName5Invalid && !itemName6Invalid && !itemName7Invalid && !itemName8Invalid && !itemName9Invalid && !itemName10Invalid && !itemName11Invalid && !itemName12Invalid && !itemName13Invalid && !itemName14Invalid && !itemName15Invalid && !itemName16Invalid &&
                !itemQuantity1Invalid && !itemQuantity2Invalid && !itemQuantity3Invalid && !itemQuantity4Invalid && !itemQuantity5Invalid && !itemQuantity6Invalid && !itemQuantity7Invalid && !itemQuantity8Invalid && !itemQuantity9Invalid && !itemQuantity10Invalid && !itemQuantity11Invalid && !itemQuantity12Invalid && !itemQuantity13Invalid && !itemQuantity14Invalid && !itemQuantity15Invalid && !itemQuantity16Invalid &&
                !itemUnit1Invalid && !itemUnit2Invalid && !itemUnit3Invalid && !itemUnit4Invalid && !itemUnit5Invalid && !itemUnit6Invalid && !itemUnit7Invalid && !itemUnit8Invalid && !itemUnit9Invalid && !itemUnit10Invalid && !itemUnit11Invalid && !itemUnit12Invalid && !unitItem13Invalid && !unitItem14Invalid && !unitItem15Invalid && !unitItem16Invalid)
            activity.openResultActivity();
    }

    /**
     * Copies each form field into an Intent as a string extra, attaches the image snapshot and
     * starts the result screen. It performs no checks itself; in this class it is called only from
     * validateForm after every field passes.
     */
    public final void openResultActivity() {
        final Intent intent;
        intent = new Intent(this, DalviLixHasil16.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing DalviLixHasil16 instance in the task and
        // drops the activities above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The receiving activity finds each value only under these exact keys, so renaming a key
        // here changes what it gets under the old name. The date goes under "periode" and the note
        // field under "paragraf22".
        UiHelper.putTextExtra(dateInput, intent, "periode");
        UiHelper.putTextExtra(companyInput, intent, "perusahaan");
        UiHelper.putTextExtra(businessFieldInput, intent, "bidang_usaha");
        UiHelper.putTextExtra(contactAddressInput, intent, "alamat_kontak");
        UiHelper.putTextExtra(nameInput, intent, "nama");
        UiHelper.putTextExtra(paragraphInput, intent, "paragraf");
        UiHelper.putTextExtra(noteInput, intent, "paragraf22");
        UiHelper.putTextExtra(recipientInput, intent, "kepada");
        UiHelper.putTextExtra(vehicleInput, intent, "kendaraan");
        UiHelper.putTextExtra(plateNumberInput, intent, "nopol");
        UiHelper.putTextExtra(driverInput, intent, "driver");

        // Name keys append the row number directly, as in nama_item1 to nama_item16.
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

        // Quantity keys follow the same pattern, jumlah_item1 to jumlah_item16.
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

        // Unit keys put an underscore before the row number, as in satuan_item_1, unlike the name
        // and quantity keys. Code that builds these keys in a loop must keep both patterns.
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
        UiHelper.putTextExtra(unitItem13Input, intent, "satuan_item_13");
        UiHelper.putTextExtra(unitItem14Input, intent, "satuan_item_14");
        UiHelper.putTextExtra(unitItem15Input, intent, "satuan_item_15");
        UiHelper.putTextExtra(unitItem16Input, intent, "satuan_item_16");

        // Takes a bitmap of the image view as it is currently drawn, writes it to a cache file and
        // sends the file's path under "imagebitmap", so its pixels stay out of the Intent's extras.
        photoView.buildDrawingCache();
        // The bitmap reflects the view's current size and content, so it includes an image picked
        // through onActivityResult if one was set.
        final Bitmap image = photoView.getDrawingCache();
        // A separate Bundle merged in with putExtras adds the image key alongside the text extras
        // already on the Intent.
        final Bundle extras = new Bundle();
        extras.putString("imagebitmap", UiHelper.saveToCache(this, image));
        intent.putExtras(extras);

        // Starts the result screen. This activity is not finished here, so it stays in the task
        // beneath.
        startActivity(intent);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on results with request code 1 and RESULT_OK. Any other result, such as a
        // cancelled pick, is ignored without a message.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The outer test already requires RESULT_OK, so the else branch below runs only when
            // the returned Intent is null.
            if (resultCode == RESULT_OK && intent != null) {
                try {
                    final Uri imageUri = intent.getData();
                    // openInputStream throws FileNotFoundException when the Uri cannot be opened,
                    // and the catch turns that into a Toast.
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    // decodeStream returns null for data it cannot decode; setImageBitmap(null)
                    // then leaves the view without an image. With no options, the bitmap is
                    // decoded at full resolution.
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    photoView.getHeight();
                    photoView.setImageBitmap(selectedImage);
                } catch (final FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        final Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // super.onBackPressed finishes this activity after the home screen has been requested, so
        // the form is not left behind in the stack.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_jalan_edit16);

        adContainer = findViewById(R.id.adContainer);
        // The ad unit id comes from a string resource, so changing it needs no code change.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_als16));
        // Ad width in dp; the screen width is used while the container has no width yet
        final DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        final float density = metrics.density;
        final float containerWidth = adContainer.getWidth();
        // Example: a 1080-pixel-wide screen at density 2.75 gives 1080 / 2.75 = 392.7, which the
        // int cast truncates to 392 dp. If the container already measured 1000 px at density 2.5,
        // the result would be 400 dp.
        final int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
        // Asks for an anchored adaptive banner for the current orientation at that width; the SDK
        // chooses the height.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Clears anything the layout placed in the container before attachAdView receives it
        // together with the new AdView.
        adContainer.removeAllViews();
        final AdRequest.Builder requestBuilder = DisplayUtils.attachAdView(adContainer,
                adView);
        final AdRequest request = requestBuilder.build();
        // Loads the ad with the request built from the returned builder.
        adView.loadAd(request);

        // Stored here for onActivityResult and openResultActivity. The next two lines wire the
        // select field and the result button to Edit16ClickHandler with codes 0 and 1, and the
        // date field gets code 2 further down. All three handlers receive this activity, so the
        // integer alone tells the click targets apart.
        photoView = findViewById(R.id.imageView);

        ((TextInputEditText) findViewById(R.id.select)).setOnClickListener(new Edit16ClickHandler(DalviLixEdit16.this, 0));

        ((Button) findViewById(R.id.buttonResult)).setOnClickListener(new Edit16ClickHandler(DalviLixEdit16.this, 1));

        dateInput = findViewById(R.id.dateInput);

        // Java evaluates the assignment inside the argument before the call, so the field already
        // holds the found view when the binder runs.
        FormFieldBinder.bindCompany(this, companyInput = findViewById(R.id.nameOfCompanyInput));

        FormFieldBinder.bindBusinessField(this, businessFieldInput = findViewById(R.id.businessFieldInput));

        FormFieldBinder.bindContactAddress(this, contactAddressInput = findViewById(R.id.addressContactInput));

        FormFieldBinder.bindVehicle(this, vehicleInput = findViewById(R.id.vehicleInput));

        FormFieldBinder.bindLicensePlate(this, plateNumberInput = findViewById(R.id.policeNumberInput));

        FormFieldBinder.bindDriver(this, driverInput = findViewById(R.id.driverInput));

        FormFieldBinder.bindName(this, nameInput = findViewById(R.id.nameInput));

        paragraphInput = findViewById(R.id.paragraphInput);
        // Prefills an editable default paragraph, which means this field passes validateForm
        // unless the user clears it.
        paragraphInput.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);

        noteInput = findViewById(R.id.note);
        // Prefills an editable default note, so it too passes validation unless emptied.
        noteInput.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);

        paragraphInput = findViewById(R.id.paragraphInput);
        noteInput = findViewById(R.id.note);
        // The recipient field gets no binder and no default text here.
        recipientInput = findViewById(R.id.recipientInput);
        // Item lookups. The layout ids match the field names, except that units 13 to 16 are
        // stored in unitItem fields.
        itemName1Input = findViewById(R.id.itemName1Input);
        itemName2Input = findViewById(R.id.itemName2Input);
        itemName3Input = findViewById(R.id.itemName3Input);
        itemName4Input = findViewById(R.id.itemName4Input);
        itemName5Input = findViewById(R.id.itemName5Input);
        itemName6Input = findViewById(R.id.itemName6Input);
        itemName7Input = findViewById(R.id.itemName7Input);
        itemName8Input = findViewById(R.id.itemName8Input);
        itemName9Input = findViewById(R.id.itemName9Input);
        itemName10Input = findViewById(R.id.itemName10Input);
        itemName11Input = findViewById(R.id.itemName11Input);
        itemName12Input = findViewById(R.id.itemName12Input);
        itemName13Input = findViewById(R.id.itemName13Input);
        itemName14Input = findViewById(R.id.itemName14Input);
        itemName15Input = findViewById(R.id.itemName15Input);
        itemName16Input = findViewById(R.id.itemName16Input);
        itemQuantity1Input = findViewById(R.id.itemQuantity1Input);
        itemQuantity2Input = findViewById(R.id.itemQuantity2Input);
        itemQuantity3Input = findViewById(R.id.itemQuantity3Input);
        itemQuantity4Input = findViewById(R.id.itemQuantity4Input);
        itemQuantity5Input = findViewById(R.id.itemQuantity5Input);
        itemQuantity6Input = findViewById(R.id.itemQuantity6Input);
        itemQuantity7Input = findViewById(R.id.itemQuantity7Input);
        itemQuantity8Input = findViewById(R.id.itemQuantity8Input);
        itemQuantity9Input = findViewById(R.id.itemQuantity9Input);
        itemQuantity10Input = findViewById(R.id.itemQuantity10Input);
        itemQuantity11Input = findViewById(R.id.itemQuantity11Input);
        itemQuantity12Input = findViewById(R.id.itemQuantity12Input);
        itemQuantity13Input = findViewById(R.id.itemQuantity13Input);
        itemQuantity14Input = findViewById(R.id.itemQuantity14Input);
        itemQuantity15Input = findViewById(R.id.itemQuantity15Input);
        itemQuantity16Input = findViewById(R.id.itemQuantity16Input);

        // Unit lookups for rows 1 to 12 use itemUnit fields, matching their ids.
        itemUnit1Input = findViewById(R.id.itemUnit1Input);
        itemUnit2Input = findViewById(R.id.itemUnit2Input);
        itemUnit3Input = findViewById(R.id.itemUnit3Input);
        itemUnit4Input = findViewById(R.id.itemUnit4Input);
        itemUnit5Input = findViewById(R.id.itemUnit5Input);
        itemUnit6Input = findViewById(R.id.itemUnit6Input);
        itemUnit7Input = findViewById(R.id.itemUnit7Input);
        itemUnit8Input = findViewById(R.id.itemUnit8Input);
        itemUnit9Input = findViewById(R.id.itemUnit9Input);
        itemUnit10Input = findViewById(R.id.itemUnit10Input);
        itemUnit11Input = findViewById(R.id.itemUnit11Input);
        itemUnit12Input = findViewById(R.id.itemUnit12Input);
        unitItem13Input = findViewById(R.id.itemUnit13Input);
        unitItem14Input = findViewById(R.id.itemUnit14Input);
        unitItem15Input = findViewById(R.id.itemUnit15Input);
        unitItem16Input = findViewById(R.id.itemUnit16Input);

        // Reads year, month and day of month from the current date
        UiHelper.getCalendarFields(Calendar.getInstance(), Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH);
        dateInput = findViewById(R.id.dateInput);

        // Clicking the date field goes to the handler with code 2; the field's text is what
        // validateForm checks and sends as "periode".
        dateInput.setOnClickListener(new Edit16ClickHandler(DalviLixEdit16.this, 2));

        final Toolbar toolbar = findViewById(R.id.editToolbar);
        // Installs the layout's toolbar as the action bar.
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the previous line, so the title and
        // subtitle calls must come after setSupportActionBar.
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.titlesurat));
    }
}
