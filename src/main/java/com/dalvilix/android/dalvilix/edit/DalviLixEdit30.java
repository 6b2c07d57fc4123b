/*
 * Presents an editable form of eleven header fields, thirty numbered item rows of name, quantity
 * and unit, and a picked photo, then passes every value on to DalviLixHasil30. onCreate inflates
 * R.layout.dalvilix3, looks up all views into fields, loads a banner ad, and wires three clicks:
 * the photo field starts an image picker, the date field opens a date dialog, and the next button
 * calls validateForm. validateForm checks all 101 text fields in one pass and calls
 * openResultScreen only when none is empty; that method copies each field into an Intent extra and
 * saves the photo view's pixels to a cache file. The picker's answer arrives in onActivityResult,
 * which shows the image in photoImage, where openResultScreen later reads it. The fields stay null
 * until onCreate assigns them, so the validation and result methods depend on running after it.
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
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;
import com.dalvilix.android.dalvilix.result.DalviLixHasil30;

import display.DisplayUtils;

import java.io.FileNotFoundException;

import app.util.UiHelper;
import app.util.ConnectivityActivity;

/**
 * All form data lives in the views themselves, and the activity copies none of it into its own
 * state. Whatever text a field holds at the moment the next button is tapped is what validateForm
 * checks and openResultScreen sends. The photo is the only value held outside a text field, and it
 * stays inside photoImage until openResultScreen renders that view to a bitmap.
 */
public class DalviLixEdit30 extends ConnectivityActivity {
    /**
     * Eleven header inputs plus thirty item rows, each row split across itemNameN, itemQuantityN
     * and itemUnitN with N from 1 to 30. All are null until onCreate looks them up, and every
     * method below uses them without a null check. validateForm and openResultScreen are reachable
     * only through the next button, whose clicks arrive after onCreate has finished all the
     * lookups.
     */
    public TextInputEditText date, company , businessField , contactAddress ,
            driver , personName , vehicle , licensePlate , recipient ,
            noteParagraph ,paragraph ,itemName1,itemQuantity1,itemUnit1,itemName2,itemQuantity2
            ,itemUnit2,itemName3,itemQuantity3,itemUnit3,itemName4, itemName5, itemName6, itemName7, itemName8, itemName9, itemName10,
            itemQuantity4, itemQuantity5, itemQuantity6, itemQuantity7, itemQuantity8, itemQuantity9, itemQuantity10, itemUnit4, itemUnit5,
            itemUnit6, itemUnit7, itemUnit8, itemUnit9, itemUnit10,  itemName11, itemName12, itemName13, itemName14, itemName15,
            itemQuantity11, itemQuantity12, itemQuantity13, itemQuantity14, itemQuantity15,  itemUnit11, itemUnit12,
            itemUnit13,itemUnit14,itemUnit15 ,itemName16, itemName17, itemName18, itemName19, itemName20,
            itemQuantity16, itemQuantity17, itemQuantity18, itemQuantity19, itemQuantity20,  itemUnit16, itemUnit17,
            itemUnit18,itemUnit19,itemUnit20, itemName21, itemName22, itemName23, itemName24, itemName25,
            itemQuantity21, itemQuantity22, itemQuantity23, itemQuantity24, itemQuantity25,  itemUnit21, itemUnit22,
            itemUnit23,itemUnit24,itemUnit25, itemName26, itemName27, itemName28, itemName29, itemName30,
            itemQuantity26, itemQuantity27, itemQuantity28, itemQuantity29, itemQuantity30,  itemUnit26, itemUnit27,
            itemUnit28,itemUnit29,itemUnit30;

    /**
     * Holds the most recent date dialog. Each tap on the date field builds a new one and
     * overwrites this reference, so an older dialog is never reused.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Shows the image chosen in the picker. openResultScreen renders this view rather than the
     * decoded source bitmap, so the picture sent on is the one at the view's displayed size.
     */
    public ImageView photoImage;
    /**
     * Layout container for the banner. onCreate reads its width to size the ad and empties it
     * before attaching adView.
     */
    public RelativeLayout adContainer;
    /**
     * Banner built in code instead of in the layout. Its unit id and size are set in onCreate
     * before loadAd is called.
     */
    public AdView adView;

    public final void validateForm (){
        // Boxed Boolean locals, one per checked field. Each flag is assigned in both branches of
        // its if, so the compiler accepts them in the closing condition. A flag added here without
        // an assignment on both paths would not compile.
        Boolean dateEmpty, companyEmpty, businessFieldEmpty, contactAddressEmpty, driverEmpty, personNameEmpty, vehicleEmpty, licensePlateEmpty,
                recipientEmpty, noteParagraphEmpty, paragraphEmpty,itemName1Empty,itemQuantity1Empty,itemUnit1Empty,itemName2Empty,itemQuantity2Empty
                ,itemUnit2Empty,itemName3Empty,itemQuantity3Empty,itemUnit3Empty,itemName4Empty, itemName5Empty, itemName6Empty, itemName7Empty, itemName8Empty, itemName9Empty, itemName10Empty,
                itemQuantity4Empty, itemQuantity5Empty, itemQuantity6Empty, itemQuantity7Empty, itemQuantity8Empty, itemQuantity9Empty, itemQuantity10Empty, itemUnit4Empty, itemUnit5Empty,
                        itemUnit6Empty, itemUnit7Empty, itemUnit8Empty, itemUnit9Empty, itemUnit10Empty,  itemName11Empty, itemName12Empty, itemName13Empty, itemName14Empty, itemName15Empty,
                itemQuantity11Empty, itemQuantity12Empty, itemQuantity13Empty, itemQuantity14Empty, itemQuantity15Empty,  itemUnit11Empty, itemUnit12Empty,
                        itemUnit13Empty,itemUnit14Empty,itemUnit15Empty ,itemName16Empty, itemName17Empty, itemName18Empty, itemName19Empty, itemName20Empty,
                itemQuantity16Empty, itemQuantity17Empty, itemQuantity18Empty, itemQuantity19Empty, itemQuantity20Empty,  itemUnit16Empty, itemUnit17Empty,
                        itemUnit18Empty,itemUnit19Empty,itemUnit20Empty, itemName21Empty, itemName22Empty, itemName23Empty, itemName24Empty, itemName25Empty,
                itemQuantity21Empty, itemQuantity22Empty, itemQuantity23Empty, itemQuantity24Empty, itemQuantity25Empty,  itemUnit21Empty, itemUnit22Empty,
                        itemUnit23Empty,itemUnit24Empty,itemUnit25Empty, itemName26Empty, itemName27Empty, itemName28Empty, itemName29Empty, itemName30Empty,
                itemQuantity26Empty, itemQuantity27Empty, itemQuantity28Empty, itemQuantity29Empty, itemQuantity30Empty,  itemUnit26Empty, itemUnit27Empty,
                        itemUnit28Empty,itemUnit29Empty,itemUnit30Empty;


        // The date is the one field reported through a long toast rather than an inline setError
        // message, though it still requests focus. On this path its error marker is left as it
        // was, while the else branch clears it.
        if (UiHelper.textEquals(this.date,"")) {
            Toast.makeText(DalviLixEdit30.this, "Isi tanggal",Toast.LENGTH_LONG).show();
            this.date.requestFocus();
            dateEmpty = true;
        } else {
            // Clearing the error here removes any marker left from an earlier failed tap once the
            // field has been filled. The same setError(null) in every other else branch does this
            // for the rest of the fields.
            this.date.setError(null);
            dateEmpty = false;
        }
        // Each empty field calls requestFocus, and each later call moves focus again. Focus
        // therefore ends on the last empty field in checking order: date, contactAddress, company,
        // businessField, personName, paragraph, noteParagraph, recipient, vehicle, licensePlate,
        // driver, then all names, all quantities and all units. With company and itemUnit5 both
        // empty, the cursor lands on itemUnit5, while company only shows its error.
        if (UiHelper.textEquals(contactAddress,"")) {
            contactAddress.setError("Isi kontak usaha/perusahaan");
            contactAddress.requestFocus();
            contactAddressEmpty = true;
        } else {
            contactAddress.setError(null);
            contactAddressEmpty = false;
        }
        // The company checked here is the same view that onCreate passed to
        // FormFieldBinder.bindCompany, and openResultScreen sends its text under "perusahaan".
        if (UiHelper.textEquals(company,"")) {
            company.setError("Isi nama usaha/perusahaan");
            company.requestFocus();
            companyEmpty = true;
        } else {
            company.setError(null);
            companyEmpty = false;
        }

        // businessField was also handed to FormFieldBinder in onCreate, and its text is sent under
        // "bidang_usaha".
        if (UiHelper.textEquals(businessField,"")) {
            businessField.setError("Isi bidang usaha");
            businessField.requestFocus();
            businessFieldEmpty = true;
        } else {
            businessField.setError(null);
            businessFieldEmpty = false;
        }

        // personName uses the generic message "Harus di isi" instead of a field-specific one, and
        // its text travels under the key "nama".
        if (UiHelper.textEquals(personName,"")) {
            personName.setError("Harus di isi");
            personName.requestFocus();
            personNameEmpty = true;
        } else {
            personName.setError(null);
            personNameEmpty = false;
        }

        // paragraph and noteParagraph start with default sentences set in onCreate, so these two
        // checks only fail when the user has erased that text.
        if (UiHelper.textEquals(paragraph,"")) {
            paragraph.setError("Isi Paragraf");
            paragraph.requestFocus();
            paragraphEmpty = true;
        } else {
            paragraph.setError(null);
            paragraphEmpty = false;
        }


        // The note text goes out under "paragraf22", a key unrelated to the field's name, so a
        // rename on either side has to be matched by hand on the result screen.
        if (UiHelper.textEquals(noteParagraph,"")) {
            noteParagraph.setError("Isi catatan");
            noteParagraph.requestFocus();
            noteParagraphEmpty = true;
        } else {
            noteParagraph.setError(null);
            noteParagraphEmpty = false;
        }

        // recipient gets no FormFieldBinder call in onCreate, unlike most header fields, and its
        // text is sent as "kepada".
        if (UiHelper.textEquals(recipient,"")) {
            recipient.setError("Isi penerima");
            recipient.requestFocus();
            recipientEmpty = true;
        } else {
            recipient.setError(null);
            recipientEmpty = false;
        }

        if (UiHelper.textEquals(vehicle,"")) {
            vehicle.setError("Isi kendaraan");
            vehicle.requestFocus();
            vehicleEmpty = true;
        } else {
            vehicle.setError(null);
            vehicleEmpty = false;
        }

        // licensePlate is sent under "nopol". The check tests only for empty text and applies no
        // plate format.
        if (UiHelper.textEquals(licensePlate,"")) {
            licensePlate.setError("Isi nomor polisi");
            licensePlate.requestFocus();
            licensePlateEmpty = true;
        } else {
            licensePlate.setError(null);
            licensePlateEmpty = false;
        }

        if (UiHelper.textEquals(driver,"")) {
            driver.setError("Isi Driver");
            driver.requestFocus();
            driverEmpty = true;
        } else {
            driver.setError(null);
            driverEmpty = false;
        }

        // Every item row is mandatory. Names 1 to 30 are checked one after another, and any empty
        // one keeps the closing condition false. A form with only three items filled leaves names
        // 4 to 30 empty, which marks 27 name errors, plus as many quantity and unit errors, and
        // the result screen does not open until every row has text.
        if (UiHelper.textEquals(itemName1,"")) {
            itemName1.setError("Isi nama barang");
            itemName1.requestFocus();
            itemName1Empty = true;
        } else {
            itemName1.setError(null);
            itemName1Empty = false;
        }

        if (UiHelper.textEquals(itemName2,"")) {
            itemName2.setError("Isi nama barang");
            itemName2.requestFocus();
            itemName2Empty = true;
        } else {
            itemName2.setError(null);
            itemName2Empty = false;
        }

        if (UiHelper.textEquals(itemName3,"")) {
            itemName3.setError("Isi nama barang");
            itemName3.requestFocus();
            itemName3Empty = true;
        } else {
            itemName3.setError(null);
            itemName3Empty = false;
        }

        if (UiHelper.textEquals(itemName4,"")) {
            itemName4.setError("Isi nama barang");
            itemName4.requestFocus();
            itemName4Empty = true;
        } else {
            itemName4.setError(null);
            itemName4Empty = false;
        }

        if (UiHelper.textEquals(itemName5,"")) {
            itemName5.setError("Isi nama barang");
            itemName5.requestFocus();
            itemName5Empty = true;
        } else {
            itemName5.setError(null);
            itemName5Empty = false;
        }

        if (UiHelper.textEquals(itemName6,"")) {
            itemName6.setError("Isi nama barang");
            itemName6.requestFocus();
            itemName6Empty = true;
        } else {
            itemName6.setError(null);
            itemName6Empty = false;
        }

        if (UiHelper.textEquals(itemName7,"")) {
            itemName7.setError("Isi nama barang");
            itemName7.requestFocus();
            itemName7Empty = true;
        } else {
            itemName7.setError(null);
            itemName7Empty = false;
        }

        if (UiHelper.textEquals(itemName8,"")) {
            itemName8.setError("Isi nama barang");
            itemName8.requestFocus();
            itemName8Empty = true;
        } else {
            itemName8.setError(null);
            itemName8Empty = false;
        }

        if (UiHelper.textEquals(itemName9,"")) {
            itemName9.setError("Isi nama barang");
            itemName9.requestFocus();
            itemName9Empty = true;
        } else {
            itemName9.setError(null);
            itemName9Empty = false;
        }

        if (UiHelper.textEquals(itemName10,"")) {
            itemName10.setError("Isi nama barang");
            itemName10.requestFocus();
            itemName10Empty = true;
        } else {
            itemName10.setError(null);
            itemName10Empty = false;
        }

        if (UiHelper.textEquals(itemName11,"")) {
            itemName11.setError("Isi nama barang");
            itemName11.requestFocus();
            itemName11Empty = true;
        } else {
            itemName11.setError(null);
            itemName11Empty = false;
        }

        if (UiHelper.textEquals(itemName12,"")) {
            itemName12.setError("Isi nama barang");
            itemName12.requestFocus();
            itemName12Empty = true;
        } else {
            itemName12.setError(null);
            itemName12Empty = false;
        }

        if (UiHelper.textEquals(itemName13,"")) {
            itemName13.setError("Isi nama barang");
            itemName13.requestFocus();
            itemName13Empty = true;
        } else {
            itemName13.setError(null);
            itemName13Empty = false;
        }

        if (UiHelper.textEquals(itemName14,"")) {
            itemName14.setError("Isi nama barang");
            itemName14.requestFocus();
            itemName14Empty = true;
        } else {
            itemName14.setError(null);
            itemName14Empty = false;
        }

        if (UiHelper.textEquals(itemName15,"")) {
            itemName15.setError("Isi nama barang");
            itemName15.requestFocus();
            itemName15Empty = true;
        } else {
            itemName15.setError(null);
            itemName15Empty = false;
        }

        if (UiHelper.textEquals(itemName16,"")) {
            itemName16.setError("Isi nama barang");
            itemName16.requestFocus();
            itemName16Empty = true;
        } else {
            itemName16.setError(null);
            itemName16Empty = false;
        }

        if (UiHelper.textEquals(itemName17,"")) {
            itemName17.setError("Isi nama barang");
            itemName17.requestFocus();
            itemName17Empty = true;
        } else {
            itemName17.setError(null);
            itemName17Empty = false;
        }

        if (UiHelper.textEquals(itemName18,"")) {
            itemName18.setError("Isi nama barang");
            itemName18.requestFocus();
            itemName18Empty = true;
        } else {
            itemName18.setError(null);
            itemName18Empty = false;
        }

        if (UiHelper.textEquals(itemName19,"")) {
            itemName19.setError("Isi nama barang");
            itemName19.requestFocus();
            itemName19Empty = true;
        } else {
            itemName19.setError(null);
            itemName19Empty = false;
        }

        if (UiHelper.textEquals(itemName20,"")) {
            itemName20.setError("Isi nama barang");
            itemName20.requestFocus();
            itemName20Empty = true;
        } else {
            itemName20.setError(null);
            itemName20Empty = false;
        }

        if (UiHelper.textEquals(itemName21,"")) {
            itemName21.setError("Isi nama barang");
            itemName21.requestFocus();
            itemName21Empty = true;
        } else {
            itemName21.setError(null);
            itemName21Empty = false;
        }

        if (UiHelper.textEquals(itemName22,"")) {
            itemName22.setError("Isi nama barang");
            itemName22.requestFocus();
            itemName22Empty = true;
        } else {
            itemName22.setError(null);
            itemName22Empty = false;
        }

        if (UiHelper.textEquals(itemName23,"")) {
            itemName23.setError("Isi nama barang");
            itemName23.requestFocus();
            itemName23Empty = true;
        } else {
            itemName23.setError(null);
            itemName23Empty = false;
        }

        if (UiHelper.textEquals(itemName24,"")) {
            itemName24.setError("Isi nama barang");
            itemName24.requestFocus();
            itemName24Empty = true;
        } else {
            itemName24.setError(null);
            itemName24Empty = false;
        }

        if (UiHelper.textEquals(itemName25,"")) {
            itemName25.setError("Isi nama barang");
            itemName25.requestFocus();
            itemName25Empty = true;
        } else {
            itemName25.setError(null);
            itemName25Empty = false;
        }

        if (UiHelper.textEquals(itemName26,"")) {
            itemName26.setError("Isi nama barang");
            itemName26.requestFocus();
            itemName26Empty = true;
        } else {
            itemName26.setError(null);
            itemName26Empty = false;
        }

        if (UiHelper.textEquals(itemName27,"")) {
            itemName27.setError("Isi nama barang");
            itemName27.requestFocus();
            itemName27Empty = true;
        } else {
            itemName27.setError(null);
            itemName27Empty = false;
        }

        if (UiHelper.textEquals(itemName28,"")) {
            itemName28.setError("Isi nama barang");
            itemName28.requestFocus();
            itemName28Empty = true;
        } else {
            itemName28.setError(null);
            itemName28Empty = false;
        }

        if (UiHelper.textEquals(itemName29,"")) {
            itemName29.setError("Isi nama barang");
            itemName29.requestFocus();
            itemName29Empty = true;
        } else {
            itemName29.setError(null);
            itemName29Empty = false;
        }

        // itemName30 closes the name checks, and quantities and then units follow. Because the
        // last requestFocus wins, any empty quantity or unit takes focus over an empty name.
        if (UiHelper.textEquals(itemName30,"")) {
            itemName30.setError("Isi nama barang");
            itemName30.requestFocus();
            itemName30Empty = true;
        } else {
            itemName30.setError(null);
            itemName30Empty = false;
        }

        // Quantities are tested the same way as names: only the comparison with an empty string
        // decides. No number parsing happens here, so any non-empty text in a quantity field
        // passes this method and is sent on as text.
        if (UiHelper.textEquals(itemQuantity1,"")) {
            itemQuantity1.setError("Isi jumlah barang");
            itemQuantity1.requestFocus();
            itemQuantity1Empty = true;
        } else {
            itemQuantity1.setError(null);
            itemQuantity1Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity2,"")) {
            itemQuantity2.setError("Isi jumlah barang");
            itemQuantity2.requestFocus();
            itemQuantity2Empty = true;
        } else {
            itemQuantity2.setError(null);
            itemQuantity2Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity3,"")) {
            itemQuantity3.setError("Isi jumlah barang");
            itemQuantity3.requestFocus();
            itemQuantity3Empty = true;
        } else {
            itemQuantity3.setError(null);
            itemQuantity3Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity4,"")) {
            itemQuantity4.setError("Isi jumlah barang");
            itemQuantity4.requestFocus();
            itemQuantity4Empty = true;
        } else {
            itemQuantity4.setError(null);
            itemQuantity4Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity5,"")) {
            itemQuantity5.setError("Isi jumlah barang");
            itemQuantity5.requestFocus();
            itemQuantity5Empty = true;
        } else {
            itemQuantity5.setError(null);
            itemQuantity5Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity6,"")) {
            itemQuantity6.setError("Isi jumlah barang");
            itemQuantity6.requestFocus();
            itemQuantity6Empty = true;
        } else {
            itemQuantity6.setError(null);
            itemQuantity6Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity7,"")) {
            itemQuantity7.setError("Isi jumlah barang");
            itemQuantity7.requestFocus();
            itemQuantity7Empty = true;
        } else {
            itemQuantity7.setError(null);
            itemQuantity7Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity8,"")) {
            itemQuantity8.setError("Isi jumlah barang");
            itemQuantity8.requestFocus();
            itemQuantity8Empty = true;
        } else {
            itemQuantity8.setError(null);
            itemQuantity8Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity9,"")) {
            itemQuantity9.setError("Isi jumlah barang");
            itemQuantity9.requestFocus();
            itemQuantity9Empty = true;
        } else {
            itemQuantity9.setError(null);
            itemQuantity9Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity10,"")) {
            itemQuantity10.setError("Isi jumlah barang");
            itemQuantity10.requestFocus();
            itemQuantity10Empty = true;
        } else {
            itemQuantity10.setError(null);
            itemQuantity10Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity11,"")) {
            itemQuantity11.setError("Isi jumlah barang");
            itemQuantity11.requestFocus();
            itemQuantity11Empty = true;
        } else {
            itemQuantity11.setError(null);
            itemQuantity11Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity12,"")) {
            itemQuantity12.setError("Isi jumlah barang");
            itemQuantity12.requestFocus();
            itemQuantity12Empty = true;
        } else {
            itemQuantity12.setError(null);
            itemQuantity12Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity13,"")) {
            itemQuantity13.setError("Isi jumlah barang");
            itemQuantity13.requestFocus();
            itemQuantity13Empty = true;
        } else {
            itemQuantity13.setError(null);
            itemQuantity13Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity14,"")) {
            itemQuantity14.setError("Isi jumlah barang");
            itemQuantity14.requestFocus();
            itemQuantity14Empty = true;
        } else {
            itemQuantity14.setError(null);
            itemQuantity14Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity15,"")) {
            itemQuantity15.setError("Isi jumlah barang");
            itemQuantity15.requestFocus();
            itemQuantity15Empty = true;
        } else {
            itemQuantity15.setError(null);
            itemQuantity15Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity16,"")) {
            itemQuantity16.setError("Isi jumlah barang");
            itemQuantity16.requestFocus();
            itemQuantity16Empty = true;
        } else {
            itemQuantity16.setError(null);
            itemQuantity16Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity17,"")) {
            itemQuantity17.setError("Isi jumlah barang");
            itemQuantity17.requestFocus();
            itemQuantity17Empty = true;
        } else {
            itemQuantity17.setError(null);
            itemQuantity17Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity18,"")) {
            itemQuantity18.setError("Isi jumlah barang");
            itemQuantity18.requestFocus();
            itemQuantity18Empty = true;
        } else {
            itemQuantity18.setError(null);
            itemQuantity18Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity19,"")) {
            itemQuantity19.setError("Isi jumlah barang");
            itemQuantity19.requestFocus();
            itemQuantity19Empty = true;
        } else {
            itemQuantity19.setError(null);
            itemQuantity19Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity20,"")) {
            itemQuantity20.setError("Isi jumlah barang");
            itemQuantity20.requestFocus();
            itemQuantity20Empty = true;
        } else {
            itemQuantity20.setError(null);
            itemQuantity20Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity21,"")) {
            itemQuantity21.setError("Isi jumlah barang");
            itemQuantity21.requestFocus();
            itemQuantity21Empty = true;
        } else {
            itemQuantity21.setError(null);
            itemQuantity21Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity22,"")) {
            itemQuantity22.setError("Isi jumlah barang");
            itemQuantity22.requestFocus();
            itemQuantity22Empty = true;
        } else {
            itemQuantity22.setError(null);
            itemQuantity22Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity23,"")) {
            itemQuantity23.setError("Isi jumlah barang");
            itemQuantity23.requestFocus();
            itemQuantity23Empty = true;
        } else {
            itemQuantity23.setError(null);
            itemQuantity23Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity24,"")) {
            itemQuantity24.setError("Isi jumlah barang");
            itemQuantity24.requestFocus();
            itemQuantity24Empty = true;
        } else {
            itemQuantity24.setError(null);
            itemQuantity24Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity25,"")) {
            itemQuantity25.setError("Isi jumlah barang");
            itemQuantity25.requestFocus();
            itemQuantity25Empty = true;
        } else {
            itemQuantity25.setError(null);
            itemQuantity25Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity26,"")) {
            itemQuantity26.setError("Isi jumlah barang");
            itemQuantity26.requestFocus();
            itemQuantity26Empty = true;
        } else {
            itemQuantity26.setError(null);
            itemQuantity26Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity27,"")) {
            itemQuantity27.setError("Isi jumlah barang");
            itemQuantity27.requestFocus();
            itemQuantity27Empty = true;
        } else {
            itemQuantity27.setError(null);
            itemQuantity27Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity28,"")) {
            itemQuantity28.setError("Isi jumlah barang");
            itemQuantity28.requestFocus();
            itemQuantity28Empty = true;
        } else {
            itemQuantity28.setError(null);
            itemQuantity28Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity29,"")) {
            itemQuantity29.setError("Isi jumlah barang");
            itemQuantity29.requestFocus();
            itemQuantity29Empty = true;
        } else {
            itemQuantity29.setError(null);
            itemQuantity29Empty = false;
        }

        if (UiHelper.textEquals(itemQuantity30,"")) {
            itemQuantity30.setError("Isi jumlah barang");
            itemQuantity30.requestFocus();
            itemQuantity30Empty = true;
        } else {
            itemQuantity30.setError(null);
            itemQuantity30Empty = false;
        }

        // For units the error text is the list "Pcs/Ltr/Kg", shown as a hint, yet any non-empty
        // text passes. The value is never compared with those three words.
        if (UiHelper.textEquals(itemUnit1,"")) {
            itemUnit1.setError("Pcs/Ltr/Kg");
            itemUnit1.requestFocus();
            itemUnit1Empty = true;
        } else {
            itemUnit1.setError(null);
            itemUnit1Empty = false;
        }

        if (UiHelper.textEquals(itemUnit2,"")) {
            itemUnit2.setError("Pcs/Ltr/Kg");
            itemUnit2.requestFocus();
            itemUnit2Empty = true;
        } else {
            itemUnit2.setError(null);
            itemUnit2Empty = false;
        }

        if (UiHelper.textEquals(itemUnit3,"")) {
            itemUnit3.setError("Pcs/Ltr/Kg");
            itemUnit3.requestFocus();
            itemUnit3Empty = true;
        } else {
            itemUnit3.setError(null);
            itemUnit3Empty = false;
        }

        if (UiHelper.textEquals(itemUnit4,"")) {
            itemUnit4.setError("Pcs/Ltr/Kg");
            itemUnit4.requestFocus();
            itemUnit4Empty = true;
        } else {
            itemUnit4.setError(null);
            itemUnit4Empty = false;
        }

        if (UiHelper.textEquals(itemUnit5,"")) {
            itemUnit5.setError("Pcs/Ltr/Kg");
            itemUnit5.requestFocus();
            itemUnit5Empty = true;
        } else {
            itemUnit5.setError(null);
            itemUnit5Empty = false;
        }

        if (UiHelper.textEquals(itemUnit6,"")) {
            itemUnit6.setError("Pcs/Ltr/Kg");
            itemUnit6.requestFocus();
            itemUnit6Empty = true;
        } else {
            itemUnit6.setError(null);
            itemUnit6Empty = false;
        }

        if (UiHelper.textEquals(itemUnit7,"")) {
            itemUnit7.setError("Pcs/Ltr/Kg");
            itemUnit7.requestFocus();
            itemUnit7Empty = true;
        } else {
            itemUnit7.setError(null);
            itemUnit7Empty = false;
        }

        if (UiHelper.textEquals(itemUnit8,"")) {
            itemUnit8.setError("Pcs/Ltr/Kg");
            itemUnit8.requestFocus();
            itemUnit8Empty = true;
        } else {
            itemUnit8.setError(null);
            itemUnit8Empty = false;
        }

        if (UiHelper.textEquals(itemUnit9,"")) {
            itemUnit9.setError("Pcs/Ltr/Kg");
            itemUnit9.requestFocus();
            itemUnit9Empty = true;
        } else {
            itemUnit9.setError(null);
            itemUnit9Empty = false;
        }

        if (UiHelper.textEquals(itemUnit10,"")) {
            itemUnit10.setError("Pcs/Ltr/Kg");
            itemUnit10.requestFocus();
            itemUnit10Empty = true;
        } else {
            itemUnit10.setError(null);
            itemUnit10Empty = false;
        }

        if (UiHelper.textEquals(itemUnit11,"")) {
            itemUnit11.setError("Pcs/Ltr/Kg");
            itemUnit11.requestFocus();
            itemUnit11Empty = true;
        } else {
            itemUnit11.setError(null);
            itemUnit11Empty = false;
        }

        if (UiHelper.textEquals(itemUnit12,"")) {
            itemUnit12.setError("Pcs/Ltr/Kg");
            itemUnit12.requestFocus();
            itemUnit12Empty = true;
        } else {
            itemUnit12.setError(null);
            itemUnit12Empty = false;
        }

        if (UiHelper.textEquals(itemUnit13,"")) {
            itemUnit13.setError("Pcs/Ltr/Kg");
            itemUnit13.requestFocus();
            itemUnit13Empty = true;
        } else {
            itemUnit13.setError(null);
            itemUnit13Empty = false;
        }

        if (UiHelper.textEquals(itemUnit14,"")) {
            itemUnit14.setError("Pcs/Ltr/Kg");
            itemUnit14.requestFocus();
            itemUnit14Empty = true;
        } else {
            itemUnit14.setError(null);
            itemUnit14Empty = false;
        }

        if (UiHelper.textEquals(itemUnit15,"")) {
            itemUnit15.setError("Pcs/Ltr/Kg");
            itemUnit15.requestFocus();
            itemUnit15Empty = true;
        } else {
            itemUnit15.setError(null);
            itemUnit15Empty = false;
        }

        if (UiHelper.textEquals(itemUnit16,"")) {
            itemUnit16.setError("Pcs/Ltr/Kg");
            itemUnit16.requestFocus();
            itemUnit16Empty = true;
        } else {
            itemUnit16.setError(null);
            itemUnit16Empty = false;
        }

        if (UiHelper.textEquals(itemUnit17,"")) {
            itemUnit17.setError("Pcs/Ltr/Kg");
            itemUnit17.requestFocus();
            itemUnit17Empty = true;
        } else {
            itemUnit17.setError(null);
            itemUnit17Empty = false;
        }

        if (UiHelper.textEquals(itemUnit18,"")) {
            itemUnit18.setError("Pcs/Ltr/Kg");
            itemUnit18.requestFocus();
            itemUnit18Empty = true;
        } else {
            itemUnit18.setError(null);
            itemUnit18Empty = false;
        }

        if (UiHelper.textEquals(itemUnit19,"")) {
            itemUnit19.setError("Pcs/Ltr/Kg");
            itemUnit19.requestFocus();
            itemUnit19Empty = true;
        } else {
            itemUnit19.setError(null);
            itemUnit19Empty = false;
        }

        if (UiHelper.textEquals(itemUnit20,"")) {
            itemUnit20.setError("Pcs/Ltr/Kg");
            itemUnit20.requestFocus();
            itemUnit20Empty = true;
        } else {
            itemUnit20.setError(null);
            itemUnit20Empty = false;
        }

        if (UiHelper.textEquals(itemUnit21,"")) {
            itemUnit21.setError("Pcs/Ltr/Kg");
            itemUnit21.requestFocus();
            itemUnit21Empty = true;
        } else {
            itemUnit21.setError(null);
            itemUnit21Empty = false;
        }

        if (UiHelper.textEquals(itemUnit22,"")) {
            itemUnit22.setError("Pcs/Ltr/Kg");
            itemUnit22.requestFocus();
            itemUnit22Empty = true;
        } else {
            itemUnit22.setError(null);
            itemUnit22Empty = false;
        }

        if (UiHelper.textEquals(itemUnit23,"")) {
            itemUnit23.setError("Pcs/Ltr/Kg");
            itemUnit23.requestFocus();
            itemUnit23Empty = true;
        } else {
            itemUnit23.setError(null);
            itemUnit23Empty = false;
        }

        if (UiHelper.textEquals(itemUnit24,"")) {
            itemUnit24.setError("Pcs/Ltr/Kg");
            itemUnit24.requestFocus();
            itemUnit24Empty = true;
        } else {
            itemUnit24.setError(null);
            itemUnit24Empty = false;
        }

        if (UiHelper.textEquals(itemUnit25,"")) {
            itemUnit25.setError("Pcs/Ltr/Kg");
            itemUnit25.requestFocus();
            itemUnit25Empty = true;
        } else {
            itemUnit25.setError(null);
            itemUnit25Empty = false;
        }

        if (UiHelper.textEquals(itemUnit26,"")) {
            itemUnit26.setError("Pcs/Ltr/Kg");
            itemUnit26.requestFocus();
            itemUnit26Empty = true;
        } else {
            itemUnit26.setError(null);
            itemUnit26Empty = false;
        }

        if (UiHelper.textEquals(itemUnit27,"")) {
            itemUnit27.setError("Pcs/Ltr/Kg");
            itemUnit27.requestFocus();
            itemUnit27Empty = true;
        } else {
            itemUnit27.setError(null);
            itemUnit27Empty = false;
        }

        if (UiHelper.textEquals(itemUnit28,"")) {
            itemUnit28.setError("Pcs/Ltr/Kg");
            itemUnit28.requestFocus();
            itemUnit28Empty = true;
        } else {
            itemUnit28.setError(null);
            itemUnit28Empty = false;
        }

        if (UiHelper.textEquals(itemUnit29,"")) {
            itemUnit29.setError("Pcs/Ltr/Kg");
            itemUnit29.requestFocus();
            itemUnit29Empty = true;
        } else {
            itemUnit29.setError(null);
            itemUnit29Empty = false;
        }

        // As the very last check, an empty itemUnit30 always ends up holding focus, whatever else
        // is empty.
        if (UiHelper.textEquals(itemUnit30,"")) {
            itemUnit30.setError("Pcs/Ltr/Kg");
            itemUnit30.requestFocus();
            itemUnit30Empty = true;
        } else {
            itemUnit30.setError(null);
            itemUnit30Empty = false;
        }


        // All 101 flags joined with && decide whether the screen changes. With everything filled
        // except itemQuantity12, that flag is true, the whole condition is false, and the method
        // ends with itemQuantity12 marked and no screen change. A field added to the form needs
        // its flag here, or an empty value for it would pass straight through.
        if (!dateEmpty&& !companyEmpty && !businessFieldEmpty && !contactAddressEmpty&&!personNameEmpty&&!paragraphEmpty&&!noteParagraphEmpty&&!recipientEmpty&&!vehicleEmpty&&!licensePlateEmpty&&
                !driverEmpty&&!itemName1Empty&&!itemName2Empty&&!itemName3Empty&&!itemName4Empty&&!itemName5Empty&&!itemName6Empty&&!itemName7Empty&&!itemName8Empty&&!itemName9Empty&&!itemName10Empty&&
                !itemName11Empty&&!itemName12Empty&&!itemName13Empty&&!itemName14Empty&&!itemName15Empty&&
                !itemName16Empty&& !itemName17Empty&& !itemName18Empty&& !itemName19Empty&& !itemName20Empty&&
                !itemName21Empty&&!itemName22Empty&&!itemName23Empty&&!itemName24Empty&&!itemName25Empty&&
                !itemName26Empty&&!itemName27Empty&&!itemName28Empty&&!itemName29Empty&&!itemName30Empty&&
                !itemQuantity1Empty&&!itemQuantity2Empty&&!itemQuantity3Empty&&!itemQuantity4Empty&&!itemQuantity5Empty&&!itemQuantity6Empty&&!itemQuantity7Empty&&!itemQuantity8Empty&&!itemQuantity9Empty&&!itemQuantity10Empty&&
                !itemQuantity11Empty&&!itemQuantity12Empty&&!itemQuantity13Empty&&!itemQuantity14Empty&&!itemQuantity15Empty&&
                !itemQuantity16Empty&& !itemQuantity17Empty&& !itemQuantity18Empty&& !itemQuantity19Empty&& !itemQuantity20Empty&&
                !itemQuantity21Empty&&!itemQuantity22Empty&&!itemQuantity23Empty&&!itemQuantity24Empty&&!itemQuantity25Empty&&
                !itemQuantity26Empty&&!itemQuantity27Empty&&!itemQuantity28Empty&&!itemQuantity29Empty&&!itemQuantity30Empty&&
                !itemUnit1Empty&&!itemUnit2Empty&&!itemUnit3Empty&&!itemUnit4Empty&&!itemUnit5Empty&&!itemUnit6Empty&&!itemUnit7Empty&&!itemUnit8Empty&&!itemUnit9Empty&&!itemUnit10Empty&&
                !itemUnit11Empty&&!itemUnit12Empty&&!itemUnit13Empty&&!itemUnit14Empty&&!itemUnit15Empty&&
                !itemUnit16Empty&& !itemUnit17Empty&& !itemUnit18Empty&& !itemUnit19Empty&& !itemUnit20Empty&&
                !itemUnit21Empty&&!itemUnit22Empty&&!itemUnit23Empty&&!itemUnit24Empty&&!itemUnit25Empty&&
                !itemUnit26Empty&&!itemUnit27Empty&&!itemUnit28Empty&&!itemUnit29Empty&&!itemUnit30Empty){


            // The only call to openResultScreen in this class. Reaching it means every checked
            // text field was non-empty at the moment of the tap.
            openResultScreen();
        }

    }
    /**
     * Sends every field to DalviLixHasil30 as a string extra. The keys must match what that
     * screen reads. Names and quantities use "nama_item1" and "jumlah_item1", but units carry an
     * extra underscore, as in "satuan_item_1". A key written in the other pattern reaches the
     * result screen as a missing extra.
     */
    public final void openResultScreen () {
        // The result screen is named explicitly, and all data rides on this one Intent, so
        // DalviLixHasil30 receives nothing beyond what the extras below carry.
        Intent i = new Intent(this, DalviLixHasil30.class);
        // FLAG_ACTIVITY_CLEAR_TOP is a static Intent constant, read here through the instance. If
        // a DalviLixHasil30 is already in this task, Android closes the activities above it rather
        // than adding another copy on top of them.
        i.setFlags(i.FLAG_ACTIVITY_CLEAR_TOP);
        // The date goes under "periode" as the text the picker wrote, in day-month-year order
        // without zero padding.
        UiHelper.putTextExtra(date, i, "periode");
        UiHelper.putTextExtra(company, i, "perusahaan");
        UiHelper.putTextExtra(businessField, i, "bidang_usaha");
        UiHelper.putTextExtra(contactAddress, i, "alamat_kontak");
        UiHelper.putTextExtra(personName, i, "nama");
        UiHelper.putTextExtra(paragraph, i, "paragraf");
        UiHelper.putTextExtra(noteParagraph, i, "paragraf22");
        UiHelper.putTextExtra(recipient, i, "kepada");
        UiHelper.putTextExtra(vehicle, i, "kendaraan");
        UiHelper.putTextExtra(licensePlate, i, "nopol");
        UiHelper.putTextExtra(driver, i, "driver");
        // Names 1 to 30 map to "nama_item" plus the row number. The order of these calls does not
        // matter, because extras are looked up by key.
        UiHelper.putTextExtra(itemName1,i, "nama_item1");
        UiHelper.putTextExtra(itemName2, i, "nama_item2");
        UiHelper.putTextExtra(itemName3, i, "nama_item3");
        UiHelper.putTextExtra(itemName4, i, "nama_item4");
        UiHelper.putTextExtra(itemName5, i, "nama_item5");
        UiHelper.putTextExtra(itemName6, i, "nama_item6");
        UiHelper.putTextExtra(itemName7, i, "nama_item7");
        UiHelper.putTextExtra(itemName8, i, "nama_item8");
        UiHelper.putTextExtra(itemName9, i, "nama_item9");
        UiHelper.putTextExtra(itemName10, i, "nama_item10");
        UiHelper.putTextExtra(itemName11, i, "nama_item11");
        UiHelper.putTextExtra(itemName12, i, "nama_item12");
        UiHelper.putTextExtra(itemName13, i, "nama_item13");
        UiHelper.putTextExtra(itemName14, i, "nama_item14");
        UiHelper.putTextExtra(itemName15, i, "nama_item15");
        UiHelper.putTextExtra(itemName16, i, "nama_item16");
        UiHelper.putTextExtra(itemName17, i, "nama_item17");
        UiHelper.putTextExtra(itemName18, i, "nama_item18");
        UiHelper.putTextExtra(itemName19, i, "nama_item19");
        UiHelper.putTextExtra(itemName20, i, "nama_item20");
        UiHelper.putTextExtra(itemName21, i, "nama_item21");
        UiHelper.putTextExtra(itemName22, i, "nama_item22");
        UiHelper.putTextExtra(itemName23, i, "nama_item23");
        UiHelper.putTextExtra(itemName24, i, "nama_item24");
        UiHelper.putTextExtra(itemName25, i, "nama_item25");
        UiHelper.putTextExtra(itemName26, i, "nama_item26");
        UiHelper.putTextExtra(itemName27, i, "nama_item27");
        UiHelper.putTextExtra(itemName28, i, "nama_item28");
        UiHelper.putTextExtra(itemName29, i, "nama_item29");
        UiHelper.putTextExtra(itemName30, i, "nama_item30");
        // Quantities use "jumlah_item" plus the row number and are passed as text, exactly as
        // typed.
        UiHelper.putTextExtra(itemQuantity1,i, "jumlah_item1");
        UiHelper.putTextExtra(itemQuantity2, i, "jumlah_item2");
        UiHelper.putTextExtra(itemQuantity3, i, "jumlah_item3");
        UiHelper.putTextExtra(itemQuantity4, i, "jumlah_item4");
        UiHelper.putTextExtra(itemQuantity5, i, "jumlah_item5");
        UiHelper.putTextExtra(itemQuantity6, i, "jumlah_item6");
        UiHelper.putTextExtra(itemQuantity7, i, "jumlah_item7");
        UiHelper.putTextExtra(itemQuantity8, i, "jumlah_item8");
        UiHelper.putTextExtra(itemQuantity9, i, "jumlah_item9");
        UiHelper.putTextExtra(itemQuantity10, i, "jumlah_item10");
        UiHelper.putTextExtra(itemQuantity11, i, "jumlah_item11");
        UiHelper.putTextExtra(itemQuantity12, i, "jumlah_item12");
        UiHelper.putTextExtra(itemQuantity13, i, "jumlah_item13");
        UiHelper.putTextExtra(itemQuantity14, i, "jumlah_item14");
        UiHelper.putTextExtra(itemQuantity15, i, "jumlah_item15");
        UiHelper.putTextExtra(itemQuantity16, i, "jumlah_item16");
        UiHelper.putTextExtra(itemQuantity17, i, "jumlah_item17");
        UiHelper.putTextExtra(itemQuantity18, i, "jumlah_item18");
        UiHelper.putTextExtra(itemQuantity19, i, "jumlah_item19");
        UiHelper.putTextExtra(itemQuantity20, i, "jumlah_item20");
        UiHelper.putTextExtra(itemQuantity21, i, "jumlah_item21");
        UiHelper.putTextExtra(itemQuantity22, i, "jumlah_item22");
        UiHelper.putTextExtra(itemQuantity23, i, "jumlah_item23");
        UiHelper.putTextExtra(itemQuantity24, i, "jumlah_item24");
        UiHelper.putTextExtra(itemQuantity25, i, "jumlah_item25");
        UiHelper.putTextExtra(itemQuantity26, i, "jumlah_item26");
        UiHelper.putTextExtra(itemQuantity27, i, "jumlah_item27");
        UiHelper.putTextExtra(itemQuantity28, i, "jumlah_item28");
        UiHelper.putTextExtra(itemQuantity29, i, "jumlah_item29");
        UiHelper.putTextExtra(itemQuantity30, i, "jumlah_item30");
        UiHelper.putTextExtra(itemUnit1,i, "satuan_item_1");
        UiHelper.putTextExtra(itemUnit2, i, "satuan_item_2");
        UiHelper.putTextExtra(itemUnit3, i, "satuan_item_3");
        UiHelper.putTextExtra(itemUnit4, i, "satuan_item_4");
        UiHelper.putTextExtra(itemUnit5, i, "satuan_item_5");
        UiHelper.putTextExtra(itemUnit6, i, "satuan_item_6");
        UiHelper.putTextExtra(itemUnit7, i, "satuan_item_7");
        UiHelper.putTextExtra(itemUnit8, i, "satuan_item_8");
        UiHelper.putTextExtra(itemUnit9, i, "satuan_item_9");
        UiHelper.putTextExtra(itemUnit10, i, "satuan_item_10");
        UiHelper.putTextExtra(itemUnit11, i, "satuan_item_11");
        UiHelper.putTextExtra(itemUnit12, i, "satuan_item_12");
        UiHelper.putTextExtra(itemUnit13, i, "satuan_item_13");
        UiHelper.putTextExtra(itemUnit14, i, "satuan_item_14");
        UiHelper.putTextExtra(itemUnit15, i, "satuan_item_15");
        UiHelper.putTextExtra(itemUnit16, i, "satuan_item_16");
        UiHelper.putTextExtra(itemUnit17, i, "satuan_item_17");
        UiHelper.putTextExtra(itemUnit18, i, "satuan_item_18");
        UiHelper.putTextExtra(itemUnit19, i, "satuan_item_19");
        UiHelper.putTextExtra(itemUnit20, i, "satuan_item_20");
        UiHelper.putTextExtra(itemUnit21, i, "satuan_item_21");
        UiHelper.putTextExtra(itemUnit22, i, "satuan_item_22");
        UiHelper.putTextExtra(itemUnit23, i, "satuan_item_23");
        UiHelper.putTextExtra(itemUnit24, i, "satuan_item_24");
        UiHelper.putTextExtra(itemUnit25, i, "satuan_item_25");
        UiHelper.putTextExtra(itemUnit26, i, "satuan_item_26");
        UiHelper.putTextExtra(itemUnit27, i, "satuan_item_27");
        UiHelper.putTextExtra(itemUnit28, i, "satuan_item_28");
        UiHelper.putTextExtra(itemUnit29, i, "satuan_item_29");
        UiHelper.putTextExtra(itemUnit30, i, "satuan_item_30");
        // buildDrawingCache renders the ImageView as it currently appears. The captured bitmap
        // therefore has the view's on-screen size and shows whatever the view holds at that
        // moment.
        photoImage.buildDrawingCache();
        Bitmap bmap = photoImage.getDrawingCache();
        // A separate Bundle carries the photo path. putExtras merges it into the Intent next to
        // the text extras rather than replacing them.
        Bundle extras = new Bundle();
        // Only the path of a cache file holding the bitmap goes under "imagebitmap", as the pixels
        // themselves could pass the size limit on data sent between activities.
        extras.putString("imagebitmap", UiHelper.saveToCache(this, bmap));
        i.putExtras(extras);
        // This activity is not finished here, so it stays in the task beneath the result screen
        // with its fields as filled.
        startActivity(i);}
    /**
     * Receives the answer from the image picker started in onCreate. A decode is attempted only
     * for request code 1 with RESULT_OK and a non-null Intent. A cancelled picker falls through
     * both ifs and changes nothing, so the photo shown stays as it was.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only code 1, the one the photo picker uses, is handled; any other request code is
        // ignored after the super call.
        if (requestCode == 1) {

            if (resultCode == RESULT_OK) {

                // The Intent can be null even on success, so getData is read only after this
                // check.
                if (resultCode == RESULT_OK && intent != null) {
                    try {
                        // The picker returns a content URI in getData, which is read through the
                        // ContentResolver, so no file path is needed.
                        Uri pickedImage = intent.getData();
                        // decodeStream yields null when the bytes are not a decodable image.
                        // setImageBitmap(null) then clears the view, so an unreadable pick blanks
                        // the photo instead of raising an error.
                        Bitmap img = BitmapFactory.decodeStream(getContentResolver().openInputStream(pickedImage));

                        photoImage.getHeight();
                        photoImage.setImageBitmap(img);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();


                    }


                } else {
                    // Reached only with RESULT_OK and a null Intent, because the outer check has
                    // already ruled out other result codes.
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                }


            }
        }
    }
    /**
     * Back always starts MainActivityHome with CLEAR_TOP, which removes activities above an
     * existing home screen, and then passes to super.onBackPressed, whose default handling
     * finishes this activity. Typed values are not saved anywhere before leaving.
     */
    @Override
    public final void onBackPressed() {
        Intent i;
        i = new Intent(this, MainActivityHome.class);
        i.setFlags(i.FLAG_ACTIVITY_CLEAR_TOP);
        // Home is started before super.onBackPressed, so the new screen has already been requested
        // when this one closes.
        startActivity(i);

        super.onBackPressed();
    }
    /**
     * Builds the whole screen once: layout, banner, listeners, view lookups, default texts, date
     * picker and toolbar. Listeners registered before the later lookups still see the assigned
     * fields, because clicks are only delivered after onCreate returns.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before every findViewById below; without it each lookup would
        // return null.
        setContentView(R.layout.dalvilix3);
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        adView = new AdView(this);
        // The unit id comes from the R.string.admob_app_id resource and is set before loadAd, as
        // the AdView needs it before any request.
        adView.setAdUnitId(getString(R.string.admob_app_id));
        // Banner width in dp: the container width, or the screen width while the container is not laid out yet
        DisplayMetrics outMetrics = DisplayUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        // In onCreate the container has not been measured yet, so getWidth normally returns 0 and
        // the screen width from the display metrics is used instead.
        float adWidthPixels = adContainer.getWidth();
        // Pixels become dp by dividing by density and truncating. A screen 1080 pixels wide at
        // density 2.75 gives 392.7, which the cast turns into 392 dp.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        // The anchored adaptive size is chosen for the current orientation only, and the ads
        // library picks its height for this width.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
        // Emptying the container first leaves the new AdView as its only banner.
        adContainer.removeAllViews();
        // attachAdView places adView in the container and returns the request builder. The builder
        // is built and passed to loadAd in the next two lines.
        AdRequest.Builder adHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adListener = adHelper.build();
        // loadAd comes after setAdUnitId and setAdSize, both of which the AdView needs before a
        // request.
        adView.loadAd(adListener);
        // photoImage is assigned here so that onActivityResult and openResultScreen can use it;
        // both run only after onCreate returns.
        photoImage = (ImageView) findViewById(R.id.photoImage);
        // The photo field is a text input used as a button. Tapping it opens a content picker for
        // images, and the result comes back in onActivityResult with code 1.
        TextInputEditText  attachphoto = (TextInputEditText) findViewById(R.id.attachimage);
        attachphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntent.setType("image/*");
                // Request code 1 is the value onActivityResult tests. Changing one without the
                // other leaves picked images unused.
                startActivityForResult(galleryIntent, 1);
            }

        });
        // The next button is the only path into validateForm, and through it to openResultScreen.
        Button button = (Button) findViewById(R.id.nextstep);
        button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Every tap revalidates all fields. Nothing is remembered from an earlier tap
                // apart from the error markers already on the views.
                validateForm ();
            }

        });
        date = (TextInputEditText) findViewById(R.id.date);
        company = (TextInputEditText) findViewById(R.id.company);
        // Each FormFieldBinder call receives the field right after lookup. The field must exist in
        // R.layout.dalvilix3, otherwise the lookup yields null before it reaches the binder.
        FormFieldBinder.bindCompany(this, company);
        businessField = (TextInputEditText) findViewById(R.id.businessField);
        FormFieldBinder.bindBusinessField(this, businessField);
        // contactAddress, vehicle, licensePlate, driver and personName are each bound right after
        // lookup, like company and businessField. Date, paragraph, noteParagraph and recipient are
        // not bound.
        contactAddress = (TextInputEditText) findViewById(R.id.contactAddress);
        FormFieldBinder.bindContactAddress(this, contactAddress);
        vehicle = (TextInputEditText) findViewById(R.id.vehicle);
        FormFieldBinder.bindVehicle(this, vehicle);
        licensePlate = (TextInputEditText) findViewById(R.id.licensePlate);
        FormFieldBinder.bindLicensePlate(this, licensePlate);
        driver = (TextInputEditText) findViewById(R.id.driver);
        FormFieldBinder.bindDriver(this, driver);
        personName = (TextInputEditText) findViewById(R.id.personName);
        FormFieldBinder.bindName(this, personName);
        paragraph = (TextInputEditText) findViewById(R.id.paragraph);
        // The default text is set with BufferType.EDITABLE so the user can change it. Because of
        // these defaults, the two paragraphs pass validation unless they are emptied.
        paragraph.setText("Bersama ini kami kirimkan barang dan mohon di cek ulang dengan rincian barang sebagai berikut :", TextView.BufferType.EDITABLE);
        noteParagraph = (TextInputEditText) findViewById(R.id.noteParagraph);
        noteParagraph.setText("Segera konfirmasi ke bagian PPIC kami apabila ada ketidaksesuaian barang.Kontak Nickname : 08XX XXX XXX", TextView.BufferType.EDITABLE);
        // These lookups return the same views found just above, so the default texts stay in
        // place.
        paragraph = (TextInputEditText) findViewById(R.id.paragraph);
        noteParagraph = (TextInputEditText) findViewById(R.id.noteParagraph);
        // recipient is only looked up here; it gets neither a binder call nor a default text.
        recipient = (TextInputEditText) findViewById(R.id.recipient);
        // All 30 names, quantities and units must exist in R.layout.dalvilix3. validateForm and
        // openResultScreen call methods on every one of them, so a missing id fails there.
        itemName1 = (TextInputEditText) findViewById(R.id.itemName1);
        itemName2= (TextInputEditText) findViewById(R.id.itemName2);
        itemName3 = (TextInputEditText) findViewById(R.id.itemName3);
        itemName4 = (TextInputEditText) findViewById(R.id.itemName4);
        itemName5 = (TextInputEditText) findViewById(R.id.itemName5);
        itemName6 = (TextInputEditText) findViewById(R.id.itemName6);
        itemName7 = (TextInputEditText) findViewById(R.id.itemName7);
        itemName8 = (TextInputEditText) findViewById(R.id.itemName8);
        itemName9 = (TextInputEditText) findViewById(R.id.itemName9);
        itemName10 = (TextInputEditText) findViewById(R.id.itemName10);
        itemName11 = (TextInputEditText) findViewById(R.id.itemName11);
        itemName12 = (TextInputEditText) findViewById(R.id.itemName12);
        itemName13 = (TextInputEditText) findViewById(R.id.itemName13);
        itemName14 = (TextInputEditText) findViewById(R.id.itemName14);
        itemName15 = (TextInputEditText) findViewById(R.id.itemName15);
        itemName16 = (TextInputEditText) findViewById(R.id.itemName16);
        itemName17 = (TextInputEditText) findViewById(R.id.itemName17);
        itemName18 = (TextInputEditText) findViewById(R.id.itemName18);
        itemName19 = (TextInputEditText) findViewById(R.id.itemName19);
        itemName20 = (TextInputEditText) findViewById(R.id.itemName20);
        itemName21 = (TextInputEditText) findViewById(R.id.itemName21);
        itemName22 = (TextInputEditText) findViewById(R.id.itemName22);
        itemName23 = (TextInputEditText) findViewById(R.id.itemName23);
        itemName24 = (TextInputEditText) findViewById(R.id.itemName24);
        itemName25 = (TextInputEditText) findViewById(R.id.itemName25);
        itemName26 = (TextInputEditText) findViewById(R.id.itemName26);
        itemName27 = (TextInputEditText) findViewById(R.id.itemName27);
        itemName28 = (TextInputEditText) findViewById(R.id.itemName28);
        itemName29 = (TextInputEditText) findViewById(R.id.itemName29);
        itemName30 = (TextInputEditText) findViewById(R.id.itemName30);
        itemQuantity1 = (TextInputEditText) findViewById(R.id.itemQuantity1);
        itemQuantity2= (TextInputEditText) findViewById(R.id.itemQuantity2);
        itemQuantity3 = (TextInputEditText) findViewById(R.id.itemQuantity3);
        itemQuantity4 = (TextInputEditText) findViewById(R.id.itemQuantity4);
        itemQuantity5 = (TextInputEditText) findViewById(R.id.itemQuantity5);
        itemQuantity6 = (TextInputEditText) findViewById(R.id.itemQuantity6);
        itemQuantity7 = (TextInputEditText) findViewById(R.id.itemQuantity7);
        itemQuantity8 = (TextInputEditText) findViewById(R.id.itemQuantity8);
        itemQuantity9 = (TextInputEditText) findViewById(R.id.itemQuantity9);
        itemQuantity10 = (TextInputEditText) findViewById(R.id.itemQuantity10);
        itemQuantity11 = (TextInputEditText) findViewById(R.id.itemQuantity11);
        itemQuantity12 = (TextInputEditText) findViewById(R.id.itemQuantity12);
        itemQuantity13 = (TextInputEditText) findViewById(R.id.itemQuantity13);
        itemQuantity14 = (TextInputEditText) findViewById(R.id.itemQuantity14);
        itemQuantity15 = (TextInputEditText) findViewById(R.id.itemQuantity15);
        itemQuantity16 = (TextInputEditText) findViewById(R.id.itemQuantity16);
        itemQuantity17 = (TextInputEditText) findViewById(R.id.itemQuantity17);
        itemQuantity18 = (TextInputEditText) findViewById(R.id.itemQuantity18);
        itemQuantity19 = (TextInputEditText) findViewById(R.id.itemQuantity19);
        itemQuantity20 = (TextInputEditText) findViewById(R.id.itemQuantity20);
        itemQuantity21 = (TextInputEditText) findViewById(R.id.itemQuantity21);
        itemQuantity22 = (TextInputEditText) findViewById(R.id.itemQuantity22);
        itemQuantity23 = (TextInputEditText) findViewById(R.id.itemQuantity23);
        itemQuantity24= (TextInputEditText) findViewById(R.id.itemQuantity24);
        itemQuantity25 = (TextInputEditText) findViewById(R.id.itemQuantity25);
        itemQuantity26 = (TextInputEditText) findViewById(R.id.itemQuantity26);
        itemQuantity27 = (TextInputEditText) findViewById(R.id.itemQuantity27);
        itemQuantity28 = (TextInputEditText) findViewById(R.id.itemQuantity28);
        itemQuantity29 = (TextInputEditText) findViewById(R.id.itemQuantity29);
        itemQuantity30 = (TextInputEditText) findViewById(R.id.itemQuantity30);
        itemUnit1 = (TextInputEditText) findViewById(R.id.itemUnit1);
        itemUnit2= (TextInputEditText) findViewById(R.id.itemUnit2);
        itemUnit3 = (TextInputEditText) findViewById(R.id.itemUnit3);
        itemUnit4 = (TextInputEditText) findViewById(R.id.itemUnit4);
        itemUnit5 = (TextInputEditText) findViewById(R.id.itemUnit5);
        itemUnit6 = (TextInputEditText) findViewById(R.id.itemUnit6);
        itemUnit7 = (TextInputEditText) findViewById(R.id.itemUnit7);
        itemUnit8 = (TextInputEditText) findViewById(R.id.itemUnit8);
        itemUnit9 = (TextInputEditText) findViewById(R.id.itemUnit9);
        itemUnit10 = (TextInputEditText) findViewById(R.id.itemUnit10);
        itemUnit11 = (TextInputEditText) findViewById(R.id.itemUnit11);
        itemUnit12 = (TextInputEditText) findViewById(R.id.itemUnit12);
        itemUnit13 = (TextInputEditText) findViewById(R.id.itemUnit13);
        itemUnit14 = (TextInputEditText) findViewById(R.id.itemUnit14);
        itemUnit15 = (TextInputEditText) findViewById(R.id.itemUnit15);
        itemUnit16 = (TextInputEditText) findViewById(R.id.itemUnit16);
        itemUnit17 = (TextInputEditText) findViewById(R.id.itemUnit17);
        itemUnit18 = (TextInputEditText) findViewById(R.id.itemUnit18);
        itemUnit19 = (TextInputEditText) findViewById(R.id.itemUnit19);
        itemUnit20= (TextInputEditText) findViewById(R.id.itemUnit20);
        itemUnit21 = (TextInputEditText) findViewById(R.id.itemUnit21);
        itemUnit22 = (TextInputEditText) findViewById(R.id.itemUnit22);
        itemUnit23 = (TextInputEditText) findViewById(R.id.itemUnit23);
        itemUnit24 = (TextInputEditText) findViewById(R.id.itemUnit24);
        itemUnit25 = (TextInputEditText) findViewById(R.id.itemUnit25);
        itemUnit26 = (TextInputEditText) findViewById(R.id.itemUnit26);
        itemUnit27 = (TextInputEditText) findViewById(R.id.itemUnit27);
        itemUnit28 = (TextInputEditText) findViewById(R.id.itemUnit28);
        itemUnit29 = (TextInputEditText) findViewById(R.id.itemUnit29);
        itemUnit30 = (TextInputEditText) findViewById(R.id.itemUnit30);


        // android.icu.util.Calendar reads today's date once, when onCreate runs. The three values
        // are final so the anonymous listener below can capture them.
        final Calendar c = Calendar.getInstance();
        final int mYear = c.get(Calendar.YEAR);
        final  int mMonth = c.get (Calendar.MONTH);
        final  int mDay = c.get(Calendar.DAY_OF_MONTH);
        // The dialog always opens on the day onCreate ran, not on a date chosen earlier, because
        // mYear, mMonth and mDay never change.
        date = (TextInputEditText) findViewById(R.id.date);
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A fresh dialog is built on each tap and stored in datePickerDialog before it is
                // shown.
                datePickerDialog = new DatePickerDialog(DalviLixEdit30.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1. Day 7 with monthOfYear 0
                        // becomes "7-1-" followed by the year. No zero padding is added, so the
                        // text length varies from one date to another.
                        date.setText(dayOfMonth + "-" + (monthOfYear+1) + "-" + year);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // The toolbar from the layout becomes the action bar, so getSupportActionBar below returns
        // it and the title and subtitle apply to it.
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is the fixed word "Edit", and the subtitle is read from the R.string.ads
        // resource.
        getSupportActionBar().setTitle("Edit");
        getSupportActionBar().setSubtitle(getString(R.string.ads));

    }






}
