/*
 * Gathers a form of eleven header fields, 26 rows of item name, quantity and unit, and one photo,
 * and passes them to the DalviLixHasil26 screen. onCreate loads the layout, starts an adaptive
 * banner ad, fills every public view field, hands the header fields to FormFieldBinder and
 * registers DalviLixEdit26Listener with action codes on the form button, photo button and period
 * field. validateInputs marks each empty field, and only when none is empty does it call
 * openResultScreen. openResultScreen copies all text into intent extras and saves the photo as
 * rendered to a cache file whose path goes with the intent. onActivityResult fills photoView from
 * a picked image, and the back key opens MainActivityHome. The view fields are shared state
 * written in onCreate, so validateInputs and openResultScreen can only work after onCreate has
 * finished.
 */
package com.dalvilix.android.dalvilix.edit;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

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

import app.edit.listeners.DalviLixEdit26Listener;
import app.util.ConnectivityActivity;
import app.util.UiHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;
import com.dalvilix.android.dalvilix.result.DalviLixHasil26;

import display.DisplayUtils;

import java.io.FileNotFoundException;

import form.FormFieldBinder;

/**
 * Every view field is public and stays null until onCreate assigns it, so any method that reads a
 * field before then gets null.
 */
public class DalviLixEdit26 extends ConnectivityActivity {
    /**
     * Assigned in onCreate from R.id.imageView. onActivityResult shows the picked image here, and
     * openResultScreen later reads back what this view renders.
     */
    public ImageView photoView;
    public DatePickerDialog datePicker;
    /**
     * Holds the banner. onCreate empties it, uses its width to size the ad when it has one, and
     * passes it with adView to DisplayUtils.attachAdView.
     */
    public RelativeLayout adContainer;
    /**
     * Built in code in onCreate rather than found in the layout, with its ad unit id read from the
     * admob_ads_banner1 string resource.
     */
    public AdView adView;

    /* UI Edit Texts */
    public TextInputEditText period,companyName,contactAddress,businessField,recipient,note,paragraph,vehicle,
            licensePlate,driverName,personName;
    /**
     * Item names for rows 1 to 26. Each one is bound in onCreate to the view with the same
     * numbered id, so every numbered id must exist in dalvilix_edit_items_26 or the field stays
     * null.
     */
    public TextInputEditText itemName1,itemName2,itemName3,itemName4,itemName5,itemName6,itemName7,itemName8,
            itemName9,itemName10,itemName11,itemName12,itemName13,itemName14, itemName15,itemName16,itemName17,itemName18,
            itemName19,itemName20, itemName21,itemName22,itemName23,itemName24,itemName25,itemName26;
    /**
     * Quantities for rows 1 to 26, held as text. Nothing in this class parses them: validateInputs
     * tests them only against the empty string, and openResultScreen sends them under the
     * jumlah_item keys.
     */
    public TextInputEditText quantity1,quantity2,quantity3,quantity4,quantity5,quantity6,quantity7,quantity8,quantity9,
            quantity10,quantity11,quantity12,quantity13,quantity14, quantity15,quantity16,quantity17,quantity18,quantity19,
            quantity20,quantity21,quantity22,quantity23,quantity24,quantity25,quantity26;
    /**
     * Units for rows 1 to 26. When one is empty, validateInputs gives it the error text
     * Pcs/Ltr/Kg.
     */
    public TextInputEditText unit1,unit2,unit3,unit4,unit5,unit6,unit7,unit8,unit9,unit10,unit11,unit12,unit13,unit14,
            unit15,unit16,unit17,unit18,unit19,unit20,unit21,unit22,unit23,unit24,unit25,unit26;

    /**
     * Runs every check to the end instead of stopping at the first failure, so one tap marks all
     * empty fields together. A field that passes has its error cleared, which removes any mark
     * left by an earlier tap once the user has filled it in.
     */
    public final void validateInputs() {
        // One flag covers all eleven header fields. It is set when any of them is empty and is
        // never cleared inside this method.
        boolean validationError = false;
        // Each row field gets its own flag: validationErrori for names, validationErrorq for
        // quantities and validationErrorOnes for units. That makes 1 + 3 × 26 = 79 flags, and all
        // of them must appear in the test before openResultScreen. A new row therefore needs three
        // flags, three checks and three terms in that test.
        boolean validationErrori1 = false;
        boolean validationErrori2 = false;
        boolean validationErrori3 = false;
        boolean validationErrori4 = false;
        boolean validationErrori5 = false;
        boolean validationErrori6 = false;
        boolean validationErrori7 = false;
        boolean validationErrori8 = false;
        boolean validationErrori9 = false;
        boolean validationErrori10 = false;
        boolean validationErrori11 = false;
        boolean validationErrori12 = false;
        boolean validationErrori13 = false;
        boolean validationErrori14 = false;
        boolean validationErrori15 = false;
        boolean validationErrori16 = false;
        boolean validationErrori17 = false;
        boolean validationErrori18 = false;
        boolean validationErrori19 = false;
        boolean validationErrori20 = false;
        boolean validationErrori21 = false;
        boolean validationErrori22 = false;
        boolean validationErrori23 = false;
        boolean validationErrori24 = false;
        boolean validationErrori25 = false;
        boolean validationErrori26 = false;
        // Quantity flags for rows 1 to 26. Each is set only by the quantity check with the same
        // number.
        boolean validationErrorq1 = false;
        boolean validationErrorq2 = false;
        boolean validationErrorq3 = false;
        boolean validationErrorq4 = false;
        boolean validationErrorq5 = false;
        boolean validationErrorq6 = false;
        boolean validationErrorq7 = false;
        boolean validationErrorq8 = false;
        boolean validationErrorq9 = false;
        boolean validationErrorq10 = false;
        boolean validationErrorq11 = false;
        boolean validationErrorq12 = false;
        boolean validationErrorq13 = false;
        boolean validationErrorq14 = false;
        boolean validationErrorq15 = false;
        boolean validationErrorq16 = false;
        boolean validationErrorq17 = false;
        boolean validationErrorq18 = false;
        boolean validationErrorq19 = false;
        boolean validationErrorq20 = false;
        boolean validationErrorq21 = false;
        boolean validationErrorq22 = false;
        boolean validationErrorq23 = false;
        boolean validationErrorq24 = false;
        boolean validationErrorq25 = false;
        boolean validationErrorq26 = false;
        // Unit flags for rows 1 to 26. Each is set only by the unit check with the same number.
        boolean validationErrorOnes1 = false;
        boolean validationErrorOnes2 = false;
        boolean validationErrorOnes3 = false;
        boolean validationErrorOnes4 = false;
        boolean validationErrorOnes5 = false;
        boolean validationErrorOnes6 = false;
        boolean validationErrorOnes7 = false;
        boolean validationErrorOnes8 = false;
        boolean validationErrorOnes9 = false;
        boolean validationErrorOnes10 = false;
        boolean validationErrorOnes11 = false;
        boolean validationErrorOnes12 = false;
        boolean validationErrorOnes13 = false;
        boolean validationErrorOnes14 = false;
        boolean validationErrorOnes15 = false;
        boolean validationErrorOnes16 = false;
        boolean validationErrorOnes17 = false;
        boolean validationErrorOnes18 = false;
        boolean validationErrorOnes19 = false;
        boolean validationErrorOnes20 = false;
        boolean validationErrorOnes21 = false;
        boolean validationErrorOnes22 = false;
        boolean validationErrorOnes23 = false;
        boolean validationErrorOnes24 = false;
        boolean validationErrorOnes25 = false;
        boolean validationErrorOnes26 = false;

        // An empty period shows a long Toast instead of an inline error, unlike every other field
        // here. The else branch still clears any inline error on the period field.
        if (UiHelper.textEquals(period, "")) {
            validationError = true;
            Toast.makeText(this, "Isi tanggal", Toast.LENGTH_LONG).show();
            period.requestFocus();
        } else {
            period.setError(null);
        }

        // Header checks run in the order contact address, company name, business field, person
        // name, paragraph, note, recipient, vehicle, license plate and driver. Each failure calls
        // requestFocus, so a later empty field takes focus from an earlier one.
        if (UiHelper.textEquals(contactAddress, "")) {
            validationError = true;
            contactAddress.setError("Isi kontak usaha/perusahaan");
            contactAddress.requestFocus();
        } else {
            contactAddress.setError(null);
        }

        if (UiHelper.textEquals(companyName, "")) {
            validationError = true;
            companyName.setError("Isi nama usaha/perusahaan");
            companyName.requestFocus();
        } else {
            companyName.setError(null);
        }

        if (UiHelper.textEquals(businessField, "")) {
            validationError = true;
            businessField.setError("Isi bidang usaha");
            businessField.requestFocus();
        } else {
            businessField.setError(null);
        }

        // Person name uses the generic message Harus di isi rather than a message naming the
        // field.
        if (UiHelper.textEquals(personName, "")) {
            validationError = true;
            personName.setError("Harus di isi");
            personName.requestFocus();
        } else {
            personName.setError(null);
        }

        // onCreate presets the paragraph and the note with fixed text, so these two checks fail
        // only when the user has erased that text.
        if (UiHelper.textEquals(paragraph, "")) {
            validationError = true;
            paragraph.setError("Isi Paragraf");
            paragraph.requestFocus();
        } else {
            paragraph.setError(null);
        }

        if (UiHelper.textEquals(note, "")) {
            validationError = true;
            note.setError("Isi catatan");
            note.requestFocus();
        } else {
            note.setError(null);
        }

        // Recipient is the only header field that onCreate neither presets nor passes to
        // FormFieldBinder.
        if (UiHelper.textEquals(recipient, "")) {
            validationError = true;
            recipient.setError("Isi penerima");
            recipient.requestFocus();
        } else {
            recipient.setError(null);
        }

        if (UiHelper.textEquals(vehicle, "")) {
            validationError = true;
            vehicle.setError("Isi kendaraan");
            vehicle.requestFocus();
        } else {
            vehicle.setError(null);
        }

        if (UiHelper.textEquals(licensePlate, "")) {
            validationError = true;
            licensePlate.setError("Isi nomor polisi");
            licensePlate.requestFocus();
        } else {
            licensePlate.setError(null);
        }

        // The last header check. The row checks come after it, so any empty row field takes focus
        // from an empty header field.
        if (UiHelper.textEquals(driverName, "")) {
            validationError = true;
            driverName.setError("Isi Driver");
            driverName.requestFocus();
        } else {
            driverName.setError(null);
        }

        // Row 1 name. Every row is required, so a form with fewer than 26 real items cannot reach
        // openResultScreen until each unused row also holds some text.
        if (UiHelper.textEquals(itemName1, "")) {
            validationErrori1 = true;
            itemName1.setError("Isi nama barang");
            itemName1.requestFocus();
        } else {
            itemName1.setError(null);
        }
        if (UiHelper.textEquals(itemName2, "")) {
            validationErrori2 = true;
            itemName2.setError("Isi nama barang");
            itemName2.requestFocus();
        } else {
            itemName2.setError(null);
        }
        if (UiHelper.textEquals(itemName3, "")) {
            validationErrori3 = true;
            itemName3.setError("Isi nama barang");
            itemName3.requestFocus();
        } else {
            itemName3.setError(null);
        }
        if (UiHelper.textEquals(itemName4, "")) {
            validationErrori4 = true;
            itemName4.setError("Isi nama barang");
            itemName4.requestFocus();
        } else {
            itemName4.setError(null);
        }
        if (UiHelper.textEquals(itemName5, "")) {
            validationErrori5 = true;
            itemName5.setError("Isi nama barang");
            itemName5.requestFocus();
        } else {
            itemName5.setError(null);
        }
        if (UiHelper.textEquals(itemName6, "")) {
            validationErrori6 = true;
            itemName6.setError("Isi nama barang");
            itemName6.requestFocus();
        } else {
            itemName6.setError(null);
        }
        if (UiHelper.textEquals(itemName7, "")) {
            validationErrori7 = true;
            itemName7.setError("Isi nama barang");
            itemName7.requestFocus();
        } else {
            itemName7.setError(null);
        }
        if (UiHelper.textEquals(itemName8, "")) {
            validationErrori8 = true;
            itemName8.setError("Isi nama barang");
            itemName8.requestFocus();
        } else {
            itemName8.setError(null);
        }
        if (UiHelper.textEquals(itemName9, "")) {
            validationErrori9 = true;
            itemName9.setError("Isi nama barang");
            itemName9.requestFocus();
        } else {
            itemName9.setError(null);
        }
        // Rows 10 to 26 repeat the shape of rows 1 to 9. In every block the checked field, the
        // flag, the error call and the focus call must all name the same row, or one field goes
        // unchecked while another is checked twice.
        if (UiHelper.textEquals(itemName10, "")) {
            validationErrori10 = true;
            itemName10.setError("Isi nama barang");
            itemName10.requestFocus();
        } else {
            itemName10.setError(null);
        }
        if (UiHelper.textEquals(itemName11, "")) {
            validationErrori11 = true;
            itemName11.setError("Isi nama barang");
            itemName11.requestFocus();
        } else {
            itemName11.setError(null);
        }
        if (UiHelper.textEquals(itemName12, "")) {
            validationErrori12 = true;
            itemName12.setError("Isi nama barang");
            itemName12.requestFocus();
        } else {
            itemName12.setError(null);
        }
        if (UiHelper.textEquals(itemName13, "")) {
            validationErrori13 = true;
            itemName13.setError("Isi nama barang");
            itemName13.requestFocus();
        } else {
            itemName13.setError(null);
        }
        if (UiHelper.textEquals(itemName14, "")) {
            validationErrori14 = true;
            itemName14.setError("Isi nama barang");
            itemName14.requestFocus();
        } else {
            itemName14.setError(null);
        }
        if (UiHelper.textEquals(itemName15, "")) {
            validationErrori15 = true;
            itemName15.setError("Isi nama barang");
            itemName15.requestFocus();
        } else {
            itemName15.setError(null);
        }
        if (UiHelper.textEquals(itemName16, "")) {
            validationErrori16 = true;
            itemName16.setError("Isi nama barang");
            itemName16.requestFocus();
        } else {
            itemName16.setError(null);
        }
        if (UiHelper.textEquals(itemName17, "")) {
            validationErrori17 = true;
            itemName17.setError("Isi nama barang");
            itemName17.requestFocus();
        } else {
            itemName17.setError(null);
        }
        if (UiHelper.textEquals(itemName18, "")) {
            validationErrori18 = true;
            itemName18.setError("Isi nama barang");
            itemName18.requestFocus();
        } else {
            itemName18.setError(null);
        }
        if (UiHelper.textEquals(itemName19, "")) {
            validationErrori19 = true;
            itemName19.setError("Isi nama barang");
            itemName19.requestFocus();
        } else {
            itemName19.setError(null);
        }
        if (UiHelper.textEquals(itemName20, "")) {
            validationErrori20 = true;
            itemName20.setError("Isi nama barang");
            itemName20.requestFocus();
        } else {
            itemName20.setError(null);
        }
        if (UiHelper.textEquals(itemName21, "")) {
            validationErrori21 = true;
            itemName21.setError("Isi nama barang");
            itemName21.requestFocus();
        } else {
            itemName21.setError(null);
        }
        if (UiHelper.textEquals(itemName22, "")) {
            validationErrori22 = true;
            itemName22.setError("Isi nama barang");
            itemName22.requestFocus();
        } else {
            itemName22.setError(null);
        }
        if (UiHelper.textEquals(itemName23, "")) {
            validationErrori23 = true;
            itemName23.setError("Isi nama barang");
            itemName23.requestFocus();
        } else {
            itemName23.setError(null);
        }
        if (UiHelper.textEquals(itemName24, "")) {
            validationErrori24 = true;
            itemName24.setError("Isi nama barang");
            itemName24.requestFocus();
        } else {
            itemName24.setError(null);
        }
        if (UiHelper.textEquals(itemName25, "")) {
            validationErrori25 = true;
            itemName25.setError("Isi nama barang");
            itemName25.requestFocus();
        } else {
            itemName25.setError(null);
        }
        // The last name check. The quantity checks follow, so an empty quantity takes focus from
        // any empty name.
        if (UiHelper.textEquals(itemName26, "")) {
            validationErrori26 = true;
            itemName26.setError("Isi nama barang");
            itemName26.requestFocus();
        } else {
            itemName26.setError(null);
        }
        // Quantity checks mirror the name checks and use the message Isi jumlah barang. Only
        // emptiness is tested, so the value itself is never checked here.
        if (UiHelper.textEquals(quantity1, "")) {
            validationErrorq1 = true;
            quantity1.setError("Isi jumlah barang");
            quantity1.requestFocus();
        } else {
            quantity1.setError(null);
        }
        if (UiHelper.textEquals(quantity2, "")) {
            validationErrorq2 = true;
            quantity2.setError("Isi jumlah barang");
            quantity2.requestFocus();
        } else {
            quantity2.setError(null);
        }
        if (UiHelper.textEquals(quantity3, "")) {
            validationErrorq3 = true;
            quantity3.setError("Isi jumlah barang");
            quantity3.requestFocus();
        } else {
            quantity3.setError(null);
        }
        if (UiHelper.textEquals(quantity4, "")) {
            validationErrorq4 = true;
            quantity4.setError("Isi jumlah barang");
            quantity4.requestFocus();
        } else {
            quantity4.setError(null);
        }
        if (UiHelper.textEquals(quantity5, "")) {
            validationErrorq5 = true;
            quantity5.setError("Isi jumlah barang");
            quantity5.requestFocus();
        } else {
            quantity5.setError(null);
        }
        if (UiHelper.textEquals(quantity6, "")) {
            validationErrorq6 = true;
            quantity6.setError("Isi jumlah barang");
            quantity6.requestFocus();
        } else {
            quantity6.setError(null);
        }
        if (UiHelper.textEquals(quantity7, "")) {
            validationErrorq7 = true;
            quantity7.setError("Isi jumlah barang");
            quantity7.requestFocus();
        } else {
            quantity7.setError(null);
        }
        if (UiHelper.textEquals(quantity8, "")) {
            validationErrorq8 = true;
            quantity8.setError("Isi jumlah barang");
            quantity8.requestFocus();
        } else {
            quantity8.setError(null);
        }
        if (UiHelper.textEquals(quantity9, "")) {
            validationErrorq9 = true;
            quantity9.setError("Isi jumlah barang");
            quantity9.requestFocus();
        } else {
            quantity9.setError(null);
        }
        // As with every block, quantity10 is the field tested, the flag set, the error target and
        // the focus target. A copied block has to change all four together.
        if (UiHelper.textEquals(quantity10, "")) {
            validationErrorq10 = true;
            quantity10.setError("Isi jumlah barang");
            quantity10.requestFocus();
        } else {
            quantity10.setError(null);
        }
        if (UiHelper.textEquals(quantity11, "")) {
            validationErrorq11 = true;
            quantity11.setError("Isi jumlah barang");
            quantity11.requestFocus();
        } else {
            quantity11.setError(null);
        }
        if (UiHelper.textEquals(quantity12, "")) {
            validationErrorq12 = true;
            quantity12.setError("Isi jumlah barang");
            quantity12.requestFocus();
        } else {
            quantity12.setError(null);
        }
        if (UiHelper.textEquals(quantity13, "")) {
            validationErrorq13 = true;
            quantity13.setError("Isi jumlah barang");
            quantity13.requestFocus();
        } else {
            quantity13.setError(null);
        }
        if (UiHelper.textEquals(quantity14, "")) {
            validationErrorq14 = true;
            quantity14.setError("Isi jumlah barang");
            quantity14.requestFocus();
        } else {
            quantity14.setError(null);
        }
        if (UiHelper.textEquals(quantity15, "")) {
            validationErrorq15 = true;
            quantity15.setError("Isi jumlah barang");
            quantity15.requestFocus();
        } else {
            quantity15.setError(null);
        }
        if (UiHelper.textEquals(quantity16, "")) {
            validationErrorq16 = true;
            quantity16.setError("Isi jumlah barang");
            quantity16.requestFocus();
        } else {
            quantity16.setError(null);
        }
        if (UiHelper.textEquals(quantity17, "")) {
            validationErrorq17 = true;
            quantity17.setError("Isi jumlah barang");
            quantity17.requestFocus();
        } else {
            quantity17.setError(null);
        }
        if (UiHelper.textEquals(quantity18, "")) {
            validationErrorq18 = true;
            quantity18.setError("Isi jumlah barang");
            quantity18.requestFocus();
        } else {
            quantity18.setError(null);
        }
        if (UiHelper.textEquals(quantity19, "")) {
            validationErrorq19 = true;
            quantity19.setError("Isi jumlah barang");
            quantity19.requestFocus();
        } else {
            quantity19.setError(null);
        }
        if (UiHelper.textEquals(quantity20, "")) {
            validationErrorq20 = true;
            quantity20.setError("Isi jumlah barang");
            quantity20.requestFocus();
        } else {
            quantity20.setError(null);
        }
        if (UiHelper.textEquals(quantity21, "")) {
            validationErrorq21 = true;
            quantity21.setError("Isi jumlah barang");
            quantity21.requestFocus();
        } else {
            quantity21.setError(null);
        }
        if (UiHelper.textEquals(quantity22, "")) {
            validationErrorq22 = true;
            quantity22.setError("Isi jumlah barang");
            quantity22.requestFocus();
        } else {
            quantity22.setError(null);
        }
        if (UiHelper.textEquals(quantity23, "")) {
            validationErrorq23 = true;
            quantity23.setError("Isi jumlah barang");
            quantity23.requestFocus();
        } else {
            quantity23.setError(null);
        }
        if (UiHelper.textEquals(quantity24, "")) {
            validationErrorq24 = true;
            quantity24.setError("Isi jumlah barang");
            quantity24.requestFocus();
        } else {
            quantity24.setError(null);
        }
        if (UiHelper.textEquals(quantity25, "")) {
            validationErrorq25 = true;
            quantity25.setError("Isi jumlah barang");
            quantity25.requestFocus();
        } else {
            quantity25.setError(null);
        }
        if (UiHelper.textEquals(quantity26, "")) {
            validationErrorq26 = true;
            quantity26.setError("Isi jumlah barang");
            quantity26.requestFocus();
        } else {
            quantity26.setError(null);
        }
        // Unit checks use Pcs/Ltr/Kg as the error text, which shows the user the kind of value
        // expected. Any text that is not empty still passes.
        if (UiHelper.textEquals(unit1, "")) {
            validationErrorOnes1 = true;
            unit1.setError("Pcs/Ltr/Kg");
            unit1.requestFocus();
        } else {
            unit1.setError(null);
        }
        if (UiHelper.textEquals(unit2, "")) {
            validationErrorOnes2 = true;
            unit2.setError("Pcs/Ltr/Kg");
            unit2.requestFocus();
        } else {
            unit2.setError(null);
        }
        if (UiHelper.textEquals(unit3, "")) {
            validationErrorOnes3 = true;
            unit3.setError("Pcs/Ltr/Kg");
            unit3.requestFocus();
        } else {
            unit3.setError(null);
        }
        if (UiHelper.textEquals(unit4, "")) {
            validationErrorOnes4 = true;
            unit4.setError("Pcs/Ltr/Kg");
            unit4.requestFocus();
        } else {
            unit4.setError(null);
        }
        if (UiHelper.textEquals(unit5, "")) {
            validationErrorOnes5 = true;
            unit5.setError("Pcs/Ltr/Kg");
            unit5.requestFocus();
        } else {
            unit5.setError(null);
        }
        if (UiHelper.textEquals(unit6, "")) {
            validationErrorOnes6 = true;
            unit6.setError("Pcs/Ltr/Kg");
            unit6.requestFocus();
        } else {
            unit6.setError(null);
        }
        if (UiHelper.textEquals(unit7, "")) {
            validationErrorOnes7 = true;
            unit7.setError("Pcs/Ltr/Kg");
            unit7.requestFocus();
        } else {
            unit7.setError(null);
        }
        if (UiHelper.textEquals(unit8, "")) {
            validationErrorOnes8 = true;
            unit8.setError("Pcs/Ltr/Kg");
            unit8.requestFocus();
        } else {
            unit8.setError(null);
        }
        if (UiHelper.textEquals(unit9, "")) {
            validationErrorOnes9 = true;
            unit9.setError("Pcs/Ltr/Kg");
            unit9.requestFocus();
        } else {
            unit9.setError(null);
        }
        // Units 10 to 26 follow the same pattern. Each must set its own validationErrorOnes flag
        // for the final test to block on it.
        if (UiHelper.textEquals(unit10, "")) {
            validationErrorOnes10 = true;
            unit10.setError("Pcs/Ltr/Kg");
            unit10.requestFocus();
        } else {
            unit10.setError(null);
        }
        if (UiHelper.textEquals(unit11, "")) {
            validationErrorOnes11 = true;
            unit11.setError("Pcs/Ltr/Kg");
            unit11.requestFocus();
        } else {
            unit11.setError(null);
        }
        if (UiHelper.textEquals(unit12, "")) {
            validationErrorOnes12 = true;
            unit12.setError("Pcs/Ltr/Kg");
            unit12.requestFocus();
        } else {
            unit12.setError(null);
        }
        if (UiHelper.textEquals(unit13, "")) {
            validationErrorOnes13 = true;
            unit13.setError("Pcs/Ltr/Kg");
            unit13.requestFocus();
        } else {
            unit13.setError(null);
        }
        if (UiHelper.textEquals(unit14, "")) {
            validationErrorOnes14 = true;
            unit14.setError("Pcs/Ltr/Kg");
            unit14.requestFocus();
        } else {
            unit14.setError(null);
        }
        if (UiHelper.textEquals(unit15, "")) {
            validationErrorOnes15 = true;
            unit15.setError("Pcs/Ltr/Kg");
            unit15.requestFocus();
        } else {
            unit15.setError(null);
        }
        if (UiHelper.textEquals(unit16, "")) {
            validationErrorOnes16 = true;
            unit16.setError("Pcs/Ltr/Kg");
            unit16.requestFocus();
        } else {
            unit16.setError(null);
        }
        if (UiHelper.textEquals(unit17, "")) {
            validationErrorOnes17 = true;
            unit17.setError("Pcs/Ltr/Kg");
            unit17.requestFocus();
        } else {
            unit17.setError(null);
        }
        if (UiHelper.textEquals(unit18, "")) {
            validationErrorOnes18 = true;
            unit18.setError("Pcs/Ltr/Kg");
            unit18.requestFocus();
        } else {
            unit18.setError(null);
        }
        if (UiHelper.textEquals(unit19, "")) {
            validationErrorOnes19 = true;
            unit19.setError("Pcs/Ltr/Kg");
            unit19.requestFocus();
        } else {
            unit19.setError(null);
        }
        if (UiHelper.textEquals(unit20, "")) {
            validationErrorOnes20 = true;
            unit20.setError("Pcs/Ltr/Kg");
            unit20.requestFocus();
        } else {
            unit20.setError(null);
        }
        if (UiHelper.textEquals(unit21, "")) {
            validationErrorOnes21 = true;
            unit21.setError("Pcs/Ltr/Kg");
            unit21.requestFocus();
        } else {
            unit21.setError(null);
        }
        if (UiHelper.textEquals(unit22, "")) {
            validationErrorOnes22 = true;
            unit22.setError("Pcs/Ltr/Kg");
            unit22.requestFocus();
        } else {
            unit22.setError(null);
        }
        if (UiHelper.textEquals(unit23, "")) {
            validationErrorOnes23 = true;
            unit23.setError("Pcs/Ltr/Kg");
            unit23.requestFocus();
        } else {
            unit23.setError(null);
        }
        if (UiHelper.textEquals(unit24, "")) {
            validationErrorOnes24 = true;
            unit24.setError("Pcs/Ltr/Kg");
            unit24.requestFocus();
        } else {
            unit24.setError(null);
        }
        if (UiHelper.textEquals(unit25, "")) {
            validationErrorOnes25 = true;
            unit25.setError("Pcs/Ltr/Kg");
            unit25.requestFocus();
        } else {
            unit25.setError(null);
        }
        // The last check in the method. If unit26 is empty, it makes the last requestFocus call
        // and keeps focus, whatever else is empty.
        if (UiHelper.textEquals(unit26, "")) {
            validationErrorOnes26 = true;
            unit26.setError("Pcs/Ltr/Kg");
            unit26.requestFocus();
        } else {
            unit26.setError(null);
        }
        // Passes only when all 79 flags are false, that is, when every field checked above was
        // non-empty. Each flag is set by exactly one check, so leaving a flag out of this
        // expression would let its field stay empty and still open the result screen.
        if (!validationError && !validationErrori1 && !validationErrori2 && !validationErrori3 && !validationErrori4 && !validationErrori5 && !validationErrori6
                && !validationErrori7 && !validationErrori8 && !validationErrori9 && !validationErrori10 && !validationErrori11 && !validationErrori12 && !validationErrori13
                && !validationErrori14 && !validationErrori15 && !validationErrori16 && !validationErrori17 && !validationErrori18 && !validationErrori19 && !validationErrori20
                && !validationErrori21 && !validationErrori22 && !validationErrori23 && !validationErrori24 && !validationErrori25 && !validationErrori26
                && !validationErrorq1 && !validationErrorq2 && !validationErrorq3 && !validationErrorq4 && !validationErrorq5 && !validationErrorq6 && !validationErrorq7
                && !validationErrorq8 && !validationErrorq9 && !validationErrorq10 && !validationErrorq11 && !validationErrorq12 && !validationErrorq13 && !validationErrorq14
                && !validationErrorq15 && !validationErrorq16 && !validationErrorq17 && !validationErrorq18 && !validationErrorq19 && !validationErrorq20 && !validationErrorq21
                && !validationErrorq22 && !validationErrorq23 && !validationErrorq24 && !validationErrorq25 && !validationErrorq26
                && !validationErrorOnes1 && !validationErrorOnes2 && !validationErrorOnes3 && !validationErrorOnes4 && !validationErrorOnes5 && !validationErrorOnes6 && !validationErrorOnes7
                && !validationErrorOnes8 && !validationErrorOnes9 && !validationErrorOnes10 && !validationErrorOnes11 && !validationErrorOnes12 && !validationErrorOnes13 && !validationErrorOnes14
                && !validationErrorOnes15 && !validationErrorOnes16 && !validationErrorOnes17 && !validationErrorOnes18 && !validationErrorOnes19 && !validationErrorOnes20 && !validationErrorOnes21
                && !validationErrorOnes22 && !validationErrorOnes23 && !validationErrorOnes24 && !validationErrorOnes25 && !validationErrorOnes26) {
            // This is the only call to openResultScreen in this class. It reads the fields again
            // rather than receiving the values that were checked above.
            openResultScreen();
        }
    }

    /**
     * Acts only on request code 1 with resultCode -1, which is Activity.RESULT_OK. A cancelled
     * pick or any other request code passes through without effect, so whatever starts the image
     * picker must use request code 1 for the photo to arrive here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == -1) {
            // resultCode is already -1 here, so only a null data intent takes this branch. It
            // shows a toast and leaves photoView unchanged.
            if (resultCode != -1 || data == null) {
                Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // getData holds the content Uri of the chosen image.
                Uri imageUri = data.getData();
                // openInputStream throws FileNotFoundException when the Uri cannot be opened, and
                // the catch below handles that. decodeStream returns null for data it cannot
                // decode, and setImageBitmap(null) then empties photoView.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                this.photoView.getHeight();
                // Shows the full decoded bitmap. openResultScreen does not send this bitmap; it
                // sends the view's rendered copy.
                this.photoView.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Copies every header and row field into an intent for DalviLixHasil26 and starts it. It is
     * called only after validateInputs has found no empty field. The extra keys form the contract
     * with the result screen, so renaming a key here changes what that screen receives.
     */
    public final void openResultScreen() {
        // All the extras below are added to this one intent before startActivity.
        Intent intent = new Intent(this, DalviLixHasil26.class);
        // With CLEAR_TOP, if a DalviLixHasil26 instance is already in the task, the activities
        // above it are cleared instead of another copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Header extras. Each putTextExtra call takes the field, the intent and the key, in that
        // order. The result screen reads these keys.
        UiHelper.putTextExtra(period, intent, "periode");
        UiHelper.putTextExtra(companyName, intent, "perusahaan");
        UiHelper.putTextExtra(businessField, intent, "bidang_usaha");
        UiHelper.putTextExtra(contactAddress, intent, "alamat_kontak");
        UiHelper.putTextExtra(personName, intent, "nama");
        UiHelper.putTextExtra(paragraph, intent, "paragraf");
        // The note field is sent under the key paragraf22, not under a key named after the field.
        UiHelper.putTextExtra(note, intent, "paragraf22");
        UiHelper.putTextExtra(recipient, intent, "kepada");
        UiHelper.putTextExtra(vehicle, intent, "kendaraan");
        UiHelper.putTextExtra(licensePlate, intent, "nopol");
        UiHelper.putTextExtra(driverName, intent, "driver");

        // Row names go under nama_item1 to nama_item26, with no separator before the number.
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
        // Quantities go under jumlah_item1 to jumlah_item26, also with no separator before the
        // number.
        UiHelper.putTextExtra(quantity1, intent, "jumlah_item1");
        UiHelper.putTextExtra(quantity2, intent, "jumlah_item2");
        UiHelper.putTextExtra(quantity3, intent, "jumlah_item3");
        UiHelper.putTextExtra(quantity4, intent, "jumlah_item4");
        UiHelper.putTextExtra(quantity5, intent, "jumlah_item5");
        UiHelper.putTextExtra(quantity6, intent, "jumlah_item6");
        UiHelper.putTextExtra(quantity7, intent, "jumlah_item7");
        UiHelper.putTextExtra(quantity8, intent, "jumlah_item8");
        UiHelper.putTextExtra(quantity9, intent, "jumlah_item9");
        UiHelper.putTextExtra(quantity10, intent, "jumlah_item10");
        UiHelper.putTextExtra(quantity11, intent, "jumlah_item11");
        UiHelper.putTextExtra(quantity12, intent, "jumlah_item12");
        UiHelper.putTextExtra(quantity13, intent, "jumlah_item13");
        UiHelper.putTextExtra(quantity14, intent, "jumlah_item14");
        UiHelper.putTextExtra(quantity15, intent, "jumlah_item15");
        UiHelper.putTextExtra(quantity16, intent, "jumlah_item16");
        UiHelper.putTextExtra(quantity17, intent, "jumlah_item17");
        UiHelper.putTextExtra(quantity18, intent, "jumlah_item18");
        UiHelper.putTextExtra(quantity19, intent, "jumlah_item19");
        UiHelper.putTextExtra(quantity20, intent, "jumlah_item20");
        UiHelper.putTextExtra(quantity21, intent, "jumlah_item21");
        UiHelper.putTextExtra(quantity22, intent, "jumlah_item22");
        UiHelper.putTextExtra(quantity23, intent, "jumlah_item23");
        UiHelper.putTextExtra(quantity24, intent, "jumlah_item24");
        UiHelper.putTextExtra(quantity25, intent, "jumlah_item25");
        UiHelper.putTextExtra(quantity26, intent, "jumlah_item26");
        // Unit keys differ from the other rows: satuan_item_1 to satuan_item_26 have an underscore
        // before the number. Any code that builds these keys in a loop has to handle this family
        // on its own.
        UiHelper.putTextExtra(unit1, intent, "satuan_item_1");
        UiHelper.putTextExtra(unit2, intent, "satuan_item_2");
        UiHelper.putTextExtra(unit3, intent, "satuan_item_3");
        UiHelper.putTextExtra(unit4, intent, "satuan_item_4");
        UiHelper.putTextExtra(unit5, intent, "satuan_item_5");
        UiHelper.putTextExtra(unit6, intent, "satuan_item_6");
        UiHelper.putTextExtra(unit7, intent, "satuan_item_7");
        UiHelper.putTextExtra(unit8, intent, "satuan_item_8");
        UiHelper.putTextExtra(unit9, intent, "satuan_item_9");
        UiHelper.putTextExtra(unit10, intent, "satuan_item_10");
        UiHelper.putTextExtra(unit11, intent, "satuan_item_11");
        UiHelper.putTextExtra(unit12, intent, "satuan_item_12");
        UiHelper.putTextExtra(unit13, intent, "satuan_item_13");
        UiHelper.putTextExtra(unit14, intent, "satuan_item_14");
        UiHelper.putTextExtra(unit15, intent, "satuan_item_15");
        UiHelper.putTextExtra(unit16, intent, "satuan_item_16");
        UiHelper.putTextExtra(unit17, intent, "satuan_item_17");
        UiHelper.putTextExtra(unit18, intent, "satuan_item_18");
        UiHelper.putTextExtra(unit19, intent, "satuan_item_19");
        UiHelper.putTextExtra(unit20, intent, "satuan_item_20");
        UiHelper.putTextExtra(unit21, intent, "satuan_item_21");
        UiHelper.putTextExtra(unit22, intent, "satuan_item_22");
        UiHelper.putTextExtra(unit23, intent, "satuan_item_23");
        UiHelper.putTextExtra(unit24, intent, "satuan_item_24");
        UiHelper.putTextExtra(unit25, intent, "satuan_item_25");
        UiHelper.putTextExtra(unit26, intent, "satuan_item_26");

        // buildDrawingCache renders the view into a bitmap. The image sent is therefore the photo
        // as displayed at the view's current size, or whatever the view shows when no image was
        // picked.
        photoView.buildDrawingCache();
        Bitmap bmap = photoView.getDrawingCache();
        // A separate Bundle carries the path. putExtras merges it into the intent's extras
        // alongside the text values already added.
        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, bmap));
        intent.putExtras(extras);
        // This method does not call finish. When no DalviLixHasil26 is already in the task, this
        // form stays beneath the result screen with its entries.
        startActivity(intent);
    }

    /**
     * Replaces plain back navigation. MainActivityHome starts with CLEAR_TOP, so if a home
     * instance is already in the task, the activities above it, this one included, are cleared and
     * that instance comes forward.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Home is requested first, before the inherited back handling runs in super.onBackPressed.
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * Builds the screen in this order: layout, banner ad, photo view and button listeners, field
     * lookups with their binders, preset texts, period listener, then toolbar. validateInputs and
     * openResultScreen read the fields assigned here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below looks up ids in dalvilix_edit_items_26. An id that is missing
        // there returns null, and the first call made on that field throws NullPointerException.
        setContentView(R.layout.dalvilix_edit_items_26);
        this.adContainer = findViewById(R.id.adContainer);
        // The AdMob SDK requires the ad size to be set before loadAd, which is why setAdSize comes
        // before the load below.
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.admob_ads_banner1));

        // A local alias for the same AdView, typed as BaseAdView. Setting the size through it sets
        // the size of the field's view.
        BaseAdView adView =this.adView;
        Display display = getWindowManager().getDefaultDisplay();
        // DisplayUtils.getMetrics supplies the pixel width and the density used to size the
        // banner.
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
        float density = outMetrics.density;
        // falls back to the screen width while the container is not laid out yet
        float adWidthPixels = this.adContainer.getWidth();
        // onCreate runs before the first layout pass, so getWidth is normally still 0 here and the
        // screen width is used.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp by dividing by density and truncating. For example, 1080 px at
        // density 2.75 gives 392.7, which the cast turns into 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The anchored adaptive size takes that dp width and chooses a banner height for the
        // current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Emptied first so the container holds only the banner attached next.
        this.adContainer.removeAllViews();
        // The builder returned by DisplayUtils.attachAdView is built into the request passed to
        // loadAd.
        AdRequest.Builder container = DisplayUtils.attachAdView(this.adContainer, this.adView);
        AdRequest listener1 = container.build();
        // loadAd works asynchronously, so the form is usable before any ad arrives.
        this.adView.loadAd(listener1);


        // The shared DalviLixEdit26Listener takes an action code: 0 for the form button, 1 for
        // the photo button and 2 for the period field. The codes must match what that listener
        // dispatches on.
        this.photoView = findViewById(R.id.imageView);
        ((TextInputEditText) findViewById(R.id.button)).setOnClickListener(new DalviLixEdit26Listener(this, 0));
        ((Button) findViewById(R.id.photoButton)).setOnClickListener(new DalviLixEdit26Listener(this, 1));
        // Period gets no FormFieldBinder call. Its only hook is the click listener with action
        // code 2, registered near the end of this method.
        period = findViewById(R.id.period);
        companyName = findViewById(R.id.compName);
        // Each binder call receives this activity and the view found just before it. The lookup
        // must stay ahead of the call, or the binder gets null.
        FormFieldBinder.bindCompany(this, companyName);
        businessField = findViewById(R.id.businessField);
        FormFieldBinder.bindBusinessField(this, businessField);
        contactAddress = findViewById(R.id.contactAddress);
        FormFieldBinder.bindContactAddress(this, contactAddress);
        vehicle = findViewById(R.id.vehicleName);
        FormFieldBinder.bindVehicle(this, vehicle);
        licensePlate = findViewById(R.id.licensePlate);
        FormFieldBinder.bindLicensePlate(this, licensePlate);
        driverName = findViewById(R.id.driverName);
        FormFieldBinder.bindDriver(this, driverName);
        personName = findViewById(R.id.personContact);
        FormFieldBinder.bindName(this, personName);
        paragraph = findViewById(R.id.textParagraph);
        // BufferType.EDITABLE lets the user edit the preset wording in place. The text set here is
        // what gets sent unless the user changes it.
        paragraph.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        note = findViewById(R.id.noteParagraph);
        // The note also starts with fixed text. openResultScreen sends it under the key
        // paragraf22.
        note.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);
        paragraph = findViewById(R.id.textParagraph);
        note = findViewById(R.id.noteParagraph);
        // Recipient is found by the userName id, not by an id named after the field.
        recipient = findViewById(R.id.userName);

        // Row names use the ids itemName1 to itemName26, matching the field names one to one.
        itemName1 = findViewById(R.id.itemName1);
        itemName2 = findViewById(R.id.itemName2);
        itemName3 = findViewById(R.id.itemName3);
        itemName4 = findViewById(R.id.itemName4);
        itemName5 = findViewById(R.id.itemName5);
        itemName6 = findViewById(R.id.itemName6);
        itemName7 = findViewById(R.id.itemName7);
        itemName8 = findViewById(R.id.itemName8);
        itemName9 = findViewById(R.id.itemName9);
        itemName10 = findViewById(R.id.itemName10);
        itemName11 = findViewById(R.id.itemName11);
        itemName12 = findViewById(R.id.itemName12);
        itemName13 = findViewById(R.id.itemName13);
        itemName14 = findViewById(R.id.itemName14);
        itemName15 = findViewById(R.id.itemName15);
        itemName16 = findViewById(R.id.itemName16);
        itemName17 = findViewById(R.id.itemName17);
        itemName18 = findViewById(R.id.itemName18);
        itemName19 = findViewById(R.id.itemName19);
        itemName20 = findViewById(R.id.itemName20);
        itemName21 = findViewById(R.id.itemName21);
        itemName22 = findViewById(R.id.itemName22);
        itemName23 = findViewById(R.id.itemName23);
        itemName24 = findViewById(R.id.itemName24);
        itemName25 = findViewById(R.id.itemName25);
        itemName26 = findViewById(R.id.itemName26);

        // Quantities use the ids quantity1 to quantity26.
        quantity1 = findViewById(R.id.quantity1);
        quantity2 = findViewById(R.id.quantity2);
        quantity3 = findViewById(R.id.quantity3);
        quantity4 = findViewById(R.id.quantity4);
        quantity5 = findViewById(R.id.quantity5);
        quantity6 = findViewById(R.id.quantity6);
        quantity7 = findViewById(R.id.quantity7);
        quantity8 = findViewById(R.id.quantity8);
        quantity9 = findViewById(R.id.quantity9);
        quantity10 = findViewById(R.id.quantity10);
        quantity11 = findViewById(R.id.quantity11);
        quantity12 = findViewById(R.id.quantity12);
        quantity13 = findViewById(R.id.quantity13);
        quantity14 = findViewById(R.id.quantity14);
        quantity15 = findViewById(R.id.quantity15);
        quantity16 = findViewById(R.id.quantity16);
        quantity17 = findViewById(R.id.quantity17);
        quantity18 = findViewById(R.id.quantity18);
        quantity19 = findViewById(R.id.quantity19);
        quantity20 = findViewById(R.id.quantity20);
        quantity21 = findViewById(R.id.quantity21);
        quantity22 = findViewById(R.id.quantity22);
        quantity23 = findViewById(R.id.quantity23);
        quantity24 = findViewById(R.id.quantity24);
        quantity25 = findViewById(R.id.quantity25);
        quantity26 = findViewById(R.id.quantity26);


        // Units use the ids unit1 to unit26. This completes the 78 row fields that validateInputs
        // checks.
        unit1 = findViewById(R.id.unit1);
        unit2 = findViewById(R.id.unit2);
        unit3 = findViewById(R.id.unit3);
        unit4 = findViewById(R.id.unit4);
        unit5 = findViewById(R.id.unit5);
        unit6 = findViewById(R.id.unit6);
        unit7 = findViewById(R.id.unit7);
        unit8 = findViewById(R.id.unit8);
        unit9 = findViewById(R.id.unit9);
        unit10 = findViewById(R.id.unit10);
        unit11 = findViewById(R.id.unit11);
        unit12 = findViewById(R.id.unit12);
        unit13 = findViewById(R.id.unit13);
        unit14 = findViewById(R.id.unit14);
        unit15 = findViewById(R.id.unit15);
        unit16 = findViewById(R.id.unit16);
        unit17 = findViewById(R.id.unit17);
        unit18 = findViewById(R.id.unit18);
        unit19 = findViewById(R.id.unit19);
        unit20 = findViewById(R.id.unit20);
        unit21 = findViewById(R.id.unit21);
        unit22 = findViewById(R.id.unit22);
        unit23 = findViewById(R.id.unit23);
        unit24 = findViewById(R.id.unit24);
        unit25 = findViewById(R.id.unit25);
        unit26 = findViewById(R.id.unit26);


        UiHelper.getCalendarFields(Calendar.getInstance(), 1, 2, 5);
        (period = findViewById(R.id.period)).setOnClickListener(new DalviLixEdit26Listener(this, 2));
        // The toolbar becomes the action bar. getSupportActionBar returns that bar only after
        // setSupportActionBar, so the title calls have to come after it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");
        // The subtitle is the app_name string resource, shown under the title Edit.
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
    }
}
