/*
 * Routes clicks for one DalviLixEdit16-style edit screen, here a DalviLixEdit15, with the int
 * given at construction choosing what a click does. Mode 0 launches a picker for an image and
 * hands the result back to the screen under request code 1. Mode 1 copies seven text inputs into
 * the screen through FormFieldSetter, then checks fifty-six inputs for emptiness and calls
 * edit.sendDataToResult() only when none is empty. Every other value opens a date picker seeded
 * from TodayDate. The handler holds only the mode and the screen reference; all form state lives
 * on the screen object.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit15;

/**
 * One instance is bound to one screen and one behaviour, and both fields are final, so a handler
 * never changes what it does after construction; the screen can register several handlers with
 * different modes.
 */
public final class Edit15ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are handled explicitly, and any other value, negative
     * ones included, falls through to the date picker.
     */
    public final int mode;
    /**
     * Screen that supplies the input views, receives the stored values and the picked image, and
     * keeps the current date dialog; it is also passed as the Context for the toast and the
     * dialog, so it must still be usable as one when a click arrives.
     */
    public final DalviLixEdit15 edit;

    /**
     * The arguments are stored without any checks.
     */
    public Edit15ClickHandler(DalviLixEdit15 edit, int mode) {
        this.mode = mode;
        this.edit = edit;
    }

    @Override
    public final void onClick(View view) {
        // Arrow-form switch: each branch runs on its own with no fall-through, so no break is
        // needed between cases.
        switch (mode) {
            // Pick an image from the gallery
            case 0 -> {
                Intent select_img = UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
                // The chosen image is delivered to the screen's onActivityResult with request code
                // 1, so that callback has to test for 1 to recognise this result; changing the
                // number here means changing it there as well.
                edit.startActivityForResult(select_img, 1);
            }
            // Store the form fields, then submit only when every field is filled
            case 1 -> {
                // The seven values are copied into the screen before any check runs, so they are
                // passed on even when validation fails and nothing is submitted; a click with
                // empty inputs hands empty strings to these setters.
                FormFieldSetter.setCompany(edit, edit.company.getText().toString());
                FormFieldSetter.setBusinessField(edit, edit.businessField.getText().toString());
                FormFieldSetter.setContactAddress(edit, edit.contactAddress.getText().toString());
                FormFieldSetter.setName(edit, edit.name.getText().toString());
                FormFieldSetter.setVehicle(edit, edit.vehicle.getText().toString());
                // The licence plate input is passed to setPoliceNumber; the period, recipient,
                // both paragraphs and all item rows are checked below but are not copied through
                // FormFieldSetter in this branch.
                FormFieldSetter.setPoliceNumber(edit, edit.licensePlate.getText().toString());
                FormFieldSetter.setDriver(edit, edit.driver.getText().toString());

                // Every check below follows one pattern: an empty input gets a message and focus
                // and sets its flag to true, while a filled input has any earlier error removed
                // and sets its flag to false. Both branches assign, so no Boolean flag is ever
                // null when the final condition unboxes it.
                Boolean err_period;
                // The period is the only input reported with a toast instead of an inline error,
                // so this check never sets an error marker on it; it only clears one when the
                // input is filled.
                if (UiHelper.textEquals(edit.period, "")) {
                    // One long toast is shown per click for the period, however many other inputs
                    // are also empty.
                    Toast.makeText(edit, "Isi tanggal", Toast.LENGTH_LONG).show();
                    // requestFocus is called on every empty input in check order, so the last
                    // empty input that accepts focus keeps it; with the period and the driver both
                    // empty, the driver input ends up focused, not the date.
                    edit.period.requestFocus();
                    err_period = true;
                } else {
                    // Clearing with null removes the marker left by an earlier failed click, so an
                    // input the user has since filled stops showing its old message.
                    edit.period.setError(null);
                    err_period = false;
                }

                Boolean err_contact_address;
                // Contact address is checked second, although it is stored third and combined
                // fourth below; only the check order matters here, because it decides which empty
                // input keeps focus.
                if (UiHelper.textEquals(edit.contactAddress, "")) {
                    edit.contactAddress.setError("Isi kontak usaha/perusahaan");
                    edit.contactAddress.requestFocus();
                    err_contact_address = true;
                } else {
                    edit.contactAddress.setError(null);
                    err_contact_address = false;
                }

                Boolean err_company;
                // Company is checked after contact address, so when both are empty the company
                // input keeps focus.
                if (UiHelper.textEquals(edit.company, "")) {
                    edit.company.setError("Isi nama usaha/perusahaan");
                    edit.company.requestFocus();
                    err_company = true;
                } else {
                    edit.company.setError(null);
                    err_company = false;
                }

                Boolean err_business_field;
                if (UiHelper.textEquals(edit.businessField, "")) {
                    edit.businessField.setError("Isi bidang usaha");
                    edit.businessField.requestFocus();
                    err_business_field = true;
                } else {
                    edit.businessField.setError(null);
                    err_business_field = false;
                }

                // The name input gets a generic required message rather than one naming the input.
                Boolean err_name;
                if (UiHelper.textEquals(edit.name, "")) {
                    edit.name.setError("Harus di isi");
                    edit.name.requestFocus();
                    err_name = true;
                } else {
                    edit.name.setError(null);
                    err_name = false;
                }

                // The two paragraph inputs and the recipient are required before submission even
                // though this branch does not copy them through FormFieldSetter.
                Boolean err_paragraph_1;
                if (UiHelper.textEquals(edit.paragraph1, "")) {
                    edit.paragraph1.setError("Isi Paragraf");
                    edit.paragraph1.requestFocus();
                    err_paragraph_1 = true;
                } else {
                    edit.paragraph1.setError(null);
                    err_paragraph_1 = false;
                }

                Boolean err_paragraph_2;
                if (UiHelper.textEquals(edit.paragraph2, "")) {
                    edit.paragraph2.setError("Isi catatan");
                    edit.paragraph2.requestFocus();
                    err_paragraph_2 = true;
                } else {
                    edit.paragraph2.setError(null);
                    err_paragraph_2 = false;
                }

                Boolean err_recipient;
                if (UiHelper.textEquals(edit.recipient, "")) {
                    edit.recipient.setError("Isi penerima");
                    edit.recipient.requestFocus();
                    err_recipient = true;
                } else {
                    edit.recipient.setError(null);
                    err_recipient = false;
                }

                // Vehicle, plate and driver were already stored above, so an empty one has been
                // passed on as an empty string by the time its error marker appears.
                Boolean err_vehicle;
                if (UiHelper.textEquals(edit.vehicle, "")) {
                    edit.vehicle.setError("Isi kendaraan");
                    edit.vehicle.requestFocus();
                    err_vehicle = true;
                } else {
                    edit.vehicle.setError(null);
                    err_vehicle = false;
                }

                Boolean err_license_plate;
                if (UiHelper.textEquals(edit.licensePlate, "")) {
                    edit.licensePlate.setError("Isi nomor polisi");
                    edit.licensePlate.requestFocus();
                    err_license_plate = true;
                } else {
                    edit.licensePlate.setError(null);
                    err_license_plate = false;
                }

                Boolean err_driver;
                if (UiHelper.textEquals(edit.driver, "")) {
                    edit.driver.setError("Isi Driver");
                    edit.driver.requestFocus();
                    err_driver = true;
                } else {
                    edit.driver.setError(null);
                    err_driver = false;
                }

                // Fifteen item rows follow, each with a name, a quantity and a unit input, and all
                // forty-five inputs are required; a form with only three rows filled in cannot be
                // submitted until the other twelve rows also hold some text.
                Boolean err_item_name1;
                if (UiHelper.textEquals(edit.itemName1, "")) {
                    edit.itemName1.setError("Isi nama barang");
                    edit.itemName1.requestFocus();
                    err_item_name1 = true;
                } else {
                    edit.itemName1.setError(null);
                    err_item_name1 = false;
                }

                Boolean err_item_name2;
                if (UiHelper.textEquals(edit.itemName2, "")) {
                    edit.itemName2.setError("Isi nama barang");
                    edit.itemName2.requestFocus();
                    err_item_name2 = true;
                } else {
                    edit.itemName2.setError(null);
                    err_item_name2 = false;
                }

                Boolean err_item_name3;
                if (UiHelper.textEquals(edit.itemName3, "")) {
                    edit.itemName3.setError("Isi nama barang");
                    edit.itemName3.requestFocus();
                    err_item_name3 = true;
                } else {
                    edit.itemName3.setError(null);
                    err_item_name3 = false;
                }

                Boolean err_item_name4;
                if (UiHelper.textEquals(edit.itemName4, "")) {
                    edit.itemName4.setError("Isi nama barang");
                    edit.itemName4.requestFocus();
                    err_item_name4 = true;
                } else {
                    edit.itemName4.setError(null);
                    err_item_name4 = false;
                }

                Boolean err_item_name5;
                if (UiHelper.textEquals(edit.itemName5, "")) {
                    edit.itemName5.setError("Isi nama barang");
                    edit.itemName5.requestFocus();
                    err_item_name5 = true;
                } else {
                    edit.itemName5.setError(null);
                    err_item_name5 = false;
                }

                Boolean err_item_name6;
                if (UiHelper.textEquals(edit.itemName6, "")) {
                    edit.itemName6.setError("Isi nama barang");
                    edit.itemName6.requestFocus();
                    err_item_name6 = true;
                } else {
                    edit.itemName6.setError(null);
                    err_item_name6 = false;
                }

                Boolean err_item_name7;
                if (UiHelper.textEquals(edit.itemName7, "")) {
                    edit.itemName7.setError("Isi nama barang");
                    edit.itemName7.requestFocus();
                    err_item_name7 = true;
                } else {
                    edit.itemName7.setError(null);
                    err_item_name7 = false;
                }

                Boolean err_item_name8;
                if (UiHelper.textEquals(edit.itemName8, "")) {
                    edit.itemName8.setError("Isi nama barang");
                    edit.itemName8.requestFocus();
                    err_item_name8 = true;
                } else {
                    edit.itemName8.setError(null);
                    err_item_name8 = false;
                }

                Boolean err_item_name9;
                if (UiHelper.textEquals(edit.itemName9, "")) {
                    edit.itemName9.setError("Isi nama barang");
                    edit.itemName9.requestFocus();
                    err_item_name9 = true;
                } else {
                    edit.itemName9.setError(null);
                    err_item_name9 = false;
                }

                Boolean err_item_name10;
                if (UiHelper.textEquals(edit.itemName10, "")) {
                    edit.itemName10.setError("Isi nama barang");
                    edit.itemName10.requestFocus();
                    err_item_name10 = true;
                } else {
                    edit.itemName10.setError(null);
                    err_item_name10 = false;
                }

                Boolean err_item_name11;
                if (UiHelper.textEquals(edit.itemName11, "")) {
                    edit.itemName11.setError("Isi nama barang");
                    edit.itemName11.requestFocus();
                    err_item_name11 = true;
                } else {
                    edit.itemName11.setError(null);
                    err_item_name11 = false;
                }

                Boolean err_item_name12;
                if (UiHelper.textEquals(edit.itemName12, "")) {
                    edit.itemName12.setError("Isi nama barang");
                    edit.itemName12.requestFocus();
                    err_item_name12 = true;
                } else {
                    edit.itemName12.setError(null);
                    err_item_name12 = false;
                }

                Boolean err_item_name13;
                if (UiHelper.textEquals(edit.itemName13, "")) {
                    edit.itemName13.setError("Isi nama barang");
                    edit.itemName13.requestFocus();
                    err_item_name13 = true;
                } else {
                    edit.itemName13.setError(null);
                    err_item_name13 = false;
                }

                Boolean err_item_name14;
                if (UiHelper.textEquals(edit.itemName14, "")) {
                    edit.itemName14.setError("Isi nama barang");
                    edit.itemName14.requestFocus();
                    err_item_name14 = true;
                } else {
                    edit.itemName14.setError(null);
                    err_item_name14 = false;
                }

                Boolean err_item_name15;
                if (UiHelper.textEquals(edit.itemName15, "")) {
                    edit.itemName15.setError("Isi nama barang");
                    edit.itemName15.requestFocus();
                    err_item_name15 = true;
                } else {
                    edit.itemName15.setError(null);
                    err_item_name15 = false;
                }

                // Quantities only need to differ from the empty string under UiHelper.textEquals;
                // this branch does no numeric parsing, so any non-empty text passes here.
                Boolean err_item_quantity1;
                if (UiHelper.textEquals(edit.itemQuantity1, "")) {
                    edit.itemQuantity1.setError("Isi jumlah barang");
                    edit.itemQuantity1.requestFocus();
                    err_item_quantity1 = true;
                } else {
                    edit.itemQuantity1.setError(null);
                    err_item_quantity1 = false;
                }

                Boolean err_item_quantity2;
                if (UiHelper.textEquals(edit.itemQuantity2, "")) {
                    edit.itemQuantity2.setError("Isi jumlah barang");
                    edit.itemQuantity2.requestFocus();
                    err_item_quantity2 = true;
                } else {
                    edit.itemQuantity2.setError(null);
                    err_item_quantity2 = false;
                }

                Boolean err_item_quantity3;
                if (UiHelper.textEquals(edit.itemQuantity3, "")) {
                    edit.itemQuantity3.setError("Isi jumlah barang");
                    edit.itemQuantity3.requestFocus();
                    err_item_quantity3 = true;
                } else {
                    edit.itemQuantity3.setError(null);
                    err_item_quantity3 = false;
                }

                Boolean err_item_quantity4;
                if (UiHelper.textEquals(edit.itemQuantity4, "")) {
                    edit.itemQuantity4.setError("Isi jumlah barang");
                    edit.itemQuantity4.requestFocus();
                    err_item_quantity4 = true;
                } else {
                    edit.itemQuantity4.setError(null);
                    err_item_quantity4 = false;
                }

                Boolean err_item_quantity5;
                if (UiHelper.textEquals(edit.itemQuantity5, "")) {
                    edit.itemQuantity5.setError("Isi jumlah barang");
                    edit.itemQuantity5.requestFocus();
                    err_item_quantity5 = true;
                } else {
                    edit.itemQuantity5.setError(null);
                    err_item_quantity5 = false;
                }

                Boolean err_item_quantity6;
                if (UiHelper.textEquals(edit.itemQuantity6, "")) {
                    edit.itemQuantity6.setError("Isi jumlah barang");
                    edit.itemQuantity6.requestFocus();
                    err_item_quantity6 = true;
                } else {
                    edit.itemQuantity6.setError(null);
                    err_item_quantity6 = false;
                }

                Boolean err_item_quantity7;
                if (UiHelper.textEquals(edit.itemQuantity7, "")) {
                    edit.itemQuantity7.setError("Isi jumlah barang");
                    edit.itemQuantity7.requestFocus();
                    err_item_quantity7 = true;
                } else {
                    edit.itemQuantity7.setError(null);
                    err_item_quantity7 = false;
                }

                Boolean err_item_quantity8;
                if (UiHelper.textEquals(edit.itemQuantity8, "")) {
                    edit.itemQuantity8.setError("Isi jumlah barang");
                    edit.itemQuantity8.requestFocus();
                    err_item_quantity8 = true;
                } else {
                    edit.itemQuantity8.setError(null);
                    err_item_quantity8 = false;
                }

                Boolean err_item_quantity9;
                if (UiHelper.textEquals(edit.itemQuantity9, "")) {
                    edit.itemQuantity9.setError("Isi jumlah barang");
                    edit.itemQuantity9.requestFocus();
                    err_item_quantity9 = true;
                } else {
                    edit.itemQuantity9.setError(null);
                    err_item_quantity9 = false;
                }

                Boolean err_item_quantity10;
                if (UiHelper.textEquals(edit.itemQuantity10, "")) {
                    edit.itemQuantity10.setError("Isi jumlah barang");
                    edit.itemQuantity10.requestFocus();
                    err_item_quantity10 = true;
                } else {
                    edit.itemQuantity10.setError(null);
                    err_item_quantity10 = false;
                }

                Boolean err_item_quantity11;
                if (UiHelper.textEquals(edit.itemQuantity11, "")) {
                    edit.itemQuantity11.setError("Isi jumlah barang");
                    edit.itemQuantity11.requestFocus();
                    err_item_quantity11 = true;
                } else {
                    edit.itemQuantity11.setError(null);
                    err_item_quantity11 = false;
                }

                Boolean err_item_quantity12;
                if (UiHelper.textEquals(edit.itemQuantity12, "")) {
                    edit.itemQuantity12.setError("Isi jumlah barang");
                    edit.itemQuantity12.requestFocus();
                    err_item_quantity12 = true;
                } else {
                    edit.itemQuantity12.setError(null);
                    err_item_quantity12 = false;
                }

                Boolean err_item_quantity13;
                if (UiHelper.textEquals(edit.itemQuantity13, "")) {
                    edit.itemQuantity13.setError("Isi jumlah barang");
                    edit.itemQuantity13.requestFocus();
                    err_item_quantity13 = true;
                } else {
                    edit.itemQuantity13.setError(null);
                    err_item_quantity13 = false;
                }

                Boolean err_item_quantity14;
                if (UiHelper.textEquals(edit.itemQuantity14, "")) {
                    edit.itemQuantity14.setError("Isi jumlah barang");
                    edit.itemQuantity14.requestFocus();
                    err_item_quantity14 = true;
                } else {
                    edit.itemQuantity14.setError(null);
                    err_item_quantity14 = false;
                }

                // This is the last quantity check; the unit checks run after it, so in any row an
                // empty unit input takes focus over an empty quantity input.
                Boolean err_item_quantity15;
                if (UiHelper.textEquals(edit.itemQuantity15, "")) {
                    edit.itemQuantity15.setError("Isi jumlah barang");
                    edit.itemQuantity15.requestFocus();
                    err_item_quantity15 = true;
                } else {
                    edit.itemQuantity15.setError(null);
                    err_item_quantity15 = false;
                }

                // All fifteen unit checks use the same message, so the text alone does not say
                // which row failed; the row is shown by which input carries the marker.
                Boolean err_item_unit1;
                if (UiHelper.textEquals(edit.itemUnit1, "")) {
                    edit.itemUnit1.setError("Pcs/Ltr/Kg");
                    edit.itemUnit1.requestFocus();
                    err_item_unit1 = true;
                } else {
                    edit.itemUnit1.setError(null);
                    err_item_unit1 = false;
                }

                Boolean err_item_unit2;
                if (UiHelper.textEquals(edit.itemUnit2, "")) {
                    edit.itemUnit2.setError("Pcs/Ltr/Kg");
                    edit.itemUnit2.requestFocus();
                    err_item_unit2 = true;
                } else {
                    edit.itemUnit2.setError(null);
                    err_item_unit2 = false;
                }

                Boolean err_item_unit3;
                if (UiHelper.textEquals(edit.itemUnit3, "")) {
                    edit.itemUnit3.setError("Pcs/Ltr/Kg");
                    edit.itemUnit3.requestFocus();
                    err_item_unit3 = true;
                } else {
                    edit.itemUnit3.setError(null);
                    err_item_unit3 = false;
                }

                Boolean err_item_unit4;
                if (UiHelper.textEquals(edit.itemUnit4, "")) {
                    edit.itemUnit4.setError("Pcs/Ltr/Kg");
                    edit.itemUnit4.requestFocus();
                    err_item_unit4 = true;
                } else {
                    edit.itemUnit4.setError(null);
                    err_item_unit4 = false;
                }

                Boolean err_item_unit5;
                if (UiHelper.textEquals(edit.itemUnit5, "")) {
                    edit.itemUnit5.setError("Pcs/Ltr/Kg");
                    edit.itemUnit5.requestFocus();
                    err_item_unit5 = true;
                } else {
                    edit.itemUnit5.setError(null);
                    err_item_unit5 = false;
                }

                Boolean err_item_unit6;
                if (UiHelper.textEquals(edit.itemUnit6, "")) {
                    edit.itemUnit6.setError("Pcs/Ltr/Kg");
                    edit.itemUnit6.requestFocus();
                    err_item_unit6 = true;
                } else {
                    edit.itemUnit6.setError(null);
                    err_item_unit6 = false;
                }

                Boolean err_item_unit7;
                if (UiHelper.textEquals(edit.itemUnit7, "")) {
                    edit.itemUnit7.setError("Pcs/Ltr/Kg");
                    edit.itemUnit7.requestFocus();
                    err_item_unit7 = true;
                } else {
                    edit.itemUnit7.setError(null);
                    err_item_unit7 = false;
                }

                Boolean err_item_unit8;
                if (UiHelper.textEquals(edit.itemUnit8, "")) {
                    edit.itemUnit8.setError("Pcs/Ltr/Kg");
                    edit.itemUnit8.requestFocus();
                    err_item_unit8 = true;
                } else {
                    edit.itemUnit8.setError(null);
                    err_item_unit8 = false;
                }

                Boolean err_item_unit9;
                if (UiHelper.textEquals(edit.itemUnit9, "")) {
                    edit.itemUnit9.setError("Pcs/Ltr/Kg");
                    edit.itemUnit9.requestFocus();
                    err_item_unit9 = true;
                } else {
                    edit.itemUnit9.setError(null);
                    err_item_unit9 = false;
                }

                Boolean err_item_unit10;
                if (UiHelper.textEquals(edit.itemUnit10, "")) {
                    edit.itemUnit10.setError("Pcs/Ltr/Kg");
                    edit.itemUnit10.requestFocus();
                    err_item_unit10 = true;
                } else {
                    edit.itemUnit10.setError(null);
                    err_item_unit10 = false;
                }

                Boolean err_item_unit11;
                if (UiHelper.textEquals(edit.itemUnit11, "")) {
                    edit.itemUnit11.setError("Pcs/Ltr/Kg");
                    edit.itemUnit11.requestFocus();
                    err_item_unit11 = true;
                } else {
                    edit.itemUnit11.setError(null);
                    err_item_unit11 = false;
                }

                Boolean err_item_unit12;
                if (UiHelper.textEquals(edit.itemUnit12, "")) {
                    edit.itemUnit12.setError("Pcs/Ltr/Kg");
                    edit.itemUnit12.requestFocus();
                    err_item_unit12 = true;
                } else {
                    edit.itemUnit12.setError(null);
                    err_item_unit12 = false;
                }

                Boolean err_item_unit13;
                if (UiHelper.textEquals(edit.itemUnit13, "")) {
                    edit.itemUnit13.setError("Pcs/Ltr/Kg");
                    edit.itemUnit13.requestFocus();
                    err_item_unit13 = true;
                } else {
                    edit.itemUnit13.setError(null);
                    err_item_unit13 = false;
                }

                Boolean err_item_unit14;
                if (UiHelper.textEquals(edit.itemUnit14, "")) {
                    edit.itemUnit14.setError("Pcs/Ltr/Kg");
                    edit.itemUnit14.requestFocus();
                    err_item_unit14 = true;
                } else {
                    edit.itemUnit14.setError(null);
                    err_item_unit14 = false;
                }

                // The fifteenth unit check reads the satuanItem15 view, and its flag joins the
                // other unit flags in the final condition; renaming that view means updating all
                // three uses here.
                Boolean err_item_unit15;
                if (UiHelper.textEquals(edit.satuanItem15, "")) {
                    edit.satuanItem15.setError("Pcs/Ltr/Kg");
                    edit.satuanItem15.requestFocus();
                    err_item_unit15 = true;
                } else {
                    edit.satuanItem15.setError(null);
                    err_item_unit15 = false;
                }
                // Submission requires all fifty-six flags to be false. The order of the terms
                // differs from the check order but cannot change the result, and every check has
                // already run, so all markers are current before this decision. Example: with only
                // itemQuantity7 empty, err_item_quantity7 is true, the condition is false and
                // sendDataToResult is skipped, leaving the marker on that input.
                if (!err_period &&
                        !err_company &&
                        !err_business_field &&
                        !err_contact_address &&
                        !err_name &&
                        !err_paragraph_1 &&
                        !err_paragraph_2 &&
                        !err_recipient &&
                        !err_vehicle &&
                        !err_license_plate &&
                        !err_driver &&
                        !err_item_name1 &&
                        !err_item_name2 &&
                        !err_item_name3 &&
                        !err_item_name4 &&
                        !err_item_name5 &&
                        !err_item_name6 &&
                        !err_item_name7 &&
                        !err_item_name8 &&
                        !err_item_name9 &&
                        !err_item_name10 &&
                        !err_item_name11 &&
                        !err_item_name12 &&
                        !err_item_name13 &&
                        !err_item_name14 &&
                        !err_item_name15 &&
                        !err_item_quantity1 &&
                        !err_item_quantity2 &&
                        !err_item_quantity3 &&
                        !err_item_quantity4 &&
                        !err_item_quantity5 &&
                        !err_item_quantity6 &&
                        !err_item_quantity7 &&
                        !err_item_quantity8 &&
                        !err_item_quantity9 &&
                        !err_item_quantity10 &&
                        !err_item_quantity11 &&
                        !err_item_quantity12 &&
                        !err_item_quantity13 &&
                        !err_item_quantity14 &&
                        !err_item_quantity15 &&
                        !err_item_unit1 &&
                        !err_item_unit2 &&
                        !err_item_unit3 &&
                        !err_item_unit4 &&
                        !err_item_unit5 &&
                        !err_item_unit6 &&
                        !err_item_unit7 &&
                        !err_item_unit8 &&
                        !err_item_unit9 &&
                        !err_item_unit10 &&
                        !err_item_unit11 &&
                        !err_item_unit12 &&
                        !err_item_unit13 &&
                        !err_item_unit14 &&
                        !err_item_unit15
                ) edit.sendDataToResult();
            }
            // Show the date picker
            default -> {
                // The callback is given this handler, which exposes the screen through the public
                // edit field, together with the constant 6.
                DatePickerCallback callback = new DatePickerCallback(this, 6);
                // TodayDate is read at click time, so the dialog opens on whatever date it holds
                // then. DatePickerDialog takes a zero-based month (0 for January), so
                // TodayDate.month has to follow that convention for the dialog to open on the
                // right month.
                int year = TodayDate.year;
                int month = TodayDate.month;
                int day = TodayDate.dayOfMonth;
                // The dialog is kept on the screen so it can still be reached after this method
                // returns; each click creates a new dialog and replaces the previous reference,
                // and this branch does not dismiss the old one.
                edit.datePickerDialog = new DatePickerDialog(edit, callback, year, month, day);
                // show() returns at once; the chosen date arrives later through the callback, not
                // in this method.
                edit.datePickerDialog.show();
            }
        }
    }
}
