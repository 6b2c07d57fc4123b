/*
 * Handles clicks on the edit screen's views, with the constructor's mode deciding which action
 * every click runs. Mode 0 starts an image pick whose answer returns to the activity under request
 * code 1. Mode 1 copies seven header fields into the activity through FormFieldSetter. It then
 * compares the date, ten header fields and all 22 rows of item name, quantity and unit against the
 * empty string, and opens the result only if none is empty. Every other mode builds a
 * DatePickerDialog from the static TodayDate values and stores it on the activity. The listener
 * holds no state beyond its two final fields, so every effect lands on the activity, its views or
 * the dialog.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.form.FormFieldSetter;
import app.util.UiHelper;
import app.util.TodayDate;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit22;

/**
 * Kelas ini bertugas menjadi onClickListener untuk kelas DalviLixEdit22:
 * memilih gambar, memvalidasi isian form, atau memilih tanggal.
 */
public final class Edit22ClickListener implements View.OnClickListener
{
    /**
     * Activity whose fields are read and written; the listener keeps it for its lifetime and never
     * replaces it.
     */
    public final DalviLixEdit22 edit;
    /**
     * Chooses the action in onClick: 0 starts the image picker, 1 validates the form and opens the
     * result, and any other value opens the date picker.
     */
    public final int mode;
    /**
     * Takes the activity and the mode as given, with no checks. A null activity goes unnoticed
     * until the first click reads one of its fields or calls one of its methods. The mode is fixed
     * for the life of the listener, so a view that needs a different action needs a separate
     * listener instance.
     */
    public Edit22ClickListener(DalviLixEdit22 edit, int mode)
    {
        // Both fields are final, so Java requires each to be assigned exactly once in the
        // constructor. Their order has no effect because neither assignment reads the other.
        this.mode = mode;
        // The same activity also serves as the Context for the Toast and the DatePickerDialog
        // built in onClick. It is also the object that receives startActivityForResult and
        // openResult.
        this.edit = edit;
    }
    /**
     * Runs on every click of the bound view. Each call depends only on mode and the current field
     * contents, so a repeated click repeats the whole action.
     */
    @Override
    public final void onClick(View view)
    {
        // The view argument is never read, so one listener can be attached to several views and
        // each will run the same action. Only mode selects the branch: 0 and 1 are matched
        // exactly, and every other int, negatives included, takes the default branch.
        switch (mode)
        {
            // Mode 0 runs no validation and copies no field values; it only hands control to
            // another app through an Intent.
            case 0: //image
                Intent imageIntent = UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
                // Request code 1 is how the activity tells this result apart from others. It must
                // match the code checked in the activity's result handling.
                edit.startActivityForResult(imageIntent, 1);
                // Return instead of break so that control never falls through into the validation
                // case.
                return;
            // Mode 1 runs three phases in a fixed order: copy seven values into the activity, run
            // every emptiness check with no early exit, then open the result only if all checks
            // passed. Because no check stops the sequence, one click marks every empty field at
            // once rather than one per click.
            case 1: //result
                // These seven values are copied into the activity before any check runs. They are
                // written even when validation then fails and the result is not opened.
                FormFieldSetter.setCompany(edit, edit.companyField.getText().toString());
                // getText returns the field's live Editable, and toString takes an immutable
                // String snapshot. Edits the user makes after this click therefore do not change
                // the value already handed to the setter.
                FormFieldSetter.setBusinessField(edit, edit.businessFieldField.getText().toString());
                FormFieldSetter.setContactAddress(edit, edit.contactAddressField.getText().toString());
                FormFieldSetter.setName(edit, edit.nameField.getText().toString());
                FormFieldSetter.setVehicle(edit, edit.vehicleField.getText().toString());
                // The plate field feeds the police-number setter, so the view name and the setter
                // name differ. Renaming either side must keep this pairing intact.
                FormFieldSetter.setPoliceNumber(edit, edit.platNumberField.getText().toString());
                // Only these seven fields are copied. The date, paragraph, note, recipient and all
                // item rows are checked below but never passed to FormFieldSetter in this method.
                FormFieldSetter.setDriver(edit, edit.driverField.getText().toString());

                // Each flag is true when its field is empty and false when it has text, so true
                // means the field failed. Every branch below assigns its flag, so none is left
                // null when the OR test unboxes them.
                Boolean validDate, validCompanyName, validBusinessField, validContactAddress, validName, validParagraph, validParagraph22, validRecipient;
                // The flags use the boxed Boolean type, so each true or false literal below is
                // autoboxed. The final test uses ||, which stops at the first true flag, so once
                // any field has failed the flags after it are not read.
                Boolean validVehicle, validPlatNumber, validDriver, validItemName1, validItemName2, validItemName3, validItemName4, validItemName5;
                Boolean validItemName6, validItemName7, validItemName8, validItemName9, validItemName10, validItemName11, validItemName12, validItemName13;
                Boolean validItemName14, validItemName15, validItemName16, validItemName17, validItemName18, validItemName19, validItemName20, validItemName21;
                Boolean validItemName22, validItemQuantity1, validItemQuantity2, validItemQuantity3, validItemQuantity4, validItemQuantity5, validItemQuantity6, validItemQuantity7;
                Boolean validItemQuantity8, validItemQuantity9, validItemQuantity10, validItemQuantity11, validItemQuantity12, validItemQuantity13, validItemQuantity14, validItemQuantity15;
                Boolean validItemQuantity16, validItemQuantity17, validItemQuantity18, validItemQuantity19, validItemQuantity20, validItemQuantity21, validItemQuantity22, validItemUnit1;
                Boolean validItemUnit2, validItemUnit3, validItemUnit4, validItemUnit5, validItemUnit6, validItemUnit7, validItemUnit8, validItemUnit9;
                Boolean validItemUnit10, validItemUnit11, validItemUnit12, validItemUnit13, validItemUnit14, validItemUnit15, validItemUnit16, validItemUnit17;
                // Every one of these locals is read in the final test. Java's definite-assignment
                // rule therefore requires every path to assign each flag. A new flag that one
                // branch forgets to set fails to compile instead of running with a missing value.
                Boolean validItemUnit18, validItemUnit19, validItemUnit20, validItemUnit21, validItemUnit22;

                // The date field shows a Toast rather than an inline error. It is checked first,
                // so any later empty field takes the focus away from it.
                if (UiHelper.textEquals(edit.periodField, "")) {
                    // The Toast uses the activity as its Context and appears on every click that
                    // finds the date empty, so clicking again without picking a date shows it
                    // again. This branch puts no inline error mark on the date field.
                    Toast.makeText(edit, "Isi tanggal", Toast.LENGTH_LONG).show();
                    // requestFocus runs for every empty field in turn, so focus ends on the last
                    // empty field in check order. If a unit field is empty, focus lands on the
                    // lowest-listed empty unit, not on the first problem on screen.
                    edit.periodField.requestFocus(); validDate = true;
                } else { edit.periodField.setError(null); validDate = false; }

                // Contact address is checked before company name. With both empty, focus ends on
                // the company field.
                if (UiHelper.textEquals(edit.contactAddressField, "")) {
                    // setError attaches the message to the field. Within this method the mark is
                    // removed only by the else branch, on a later click that finds the field
                    // filled.
                    edit.contactAddressField.setError("Isi kontak usaha/perusahaan");
                    // Worked trace: with only the contact field empty, its flag becomes true and
                    // focus goes here. No later check calls requestFocus, so focus stays on this
                    // field and openResult is skipped.
                    edit.contactAddressField.requestFocus(); validContactAddress = true;
                } else { edit.contactAddressField.setError(null); validContactAddress = false; }

                // Company is copied before contact address above but checked after it here. Copy
                // order and check order are independent, and only the check order affects where
                // the focus ends.
                if (UiHelper.textEquals(edit.companyField, "")) {
                    // Error texts are string literals written inline in each block rather than
                    // shared values. Changing a message's wording means editing every block that
                    // uses it.
                    edit.companyField.setError("Isi nama usaha/perusahaan");
                    edit.companyField.requestFocus(); validCompanyName = true;
                } else { edit.companyField.setError(null); validCompanyName = false; }

                // Business field is the last of the company checks. From here on, any later empty
                // field takes the focus away from these three.
                if (UiHelper.textEquals(edit.businessFieldField, "")) {
                    // Marks are applied as each check runs rather than collected and applied at
                    // the end. The marks left after a click therefore always match the flags
                    // computed during that same click.
                    edit.businessFieldField.setError("Isi bidang usaha");
                    edit.businessFieldField.requestFocus(); validBusinessField = true;
                } else { edit.businessFieldField.setError(null); validBusinessField = false; }
                
                // Name, paragraph, note, recipient, vehicle, plate and driver are all required.
                // None of them may be left blank for the result to open.
                if (UiHelper.textEquals(edit.nameField, "")) {
                    // An empty name sets its flag. Like every other flag, that one flag alone is
                    // enough to block the result.
                    edit.nameField.setError("Harus di isi");
                    edit.nameField.requestFocus(); validName = true;
                } else { edit.nameField.setError(null); validName = false; }

                // The check is for an exactly empty string only. A field holding just spaces
                // counts as filled and passes.
                if (UiHelper.textEquals(edit.paragraphField, "")) {
                    // paragraphField and paragraph22Field are separate fields with separate flags,
                    // so filling one does not satisfy the other.
                    edit.paragraphField.setError("Isi Paragraf");
                    edit.paragraphField.requestFocus(); validParagraph = true;
                } else { edit.paragraphField.setError(null); validParagraph = false; }

                if (UiHelper.textEquals(edit.paragraph22Field, "")) {
                    edit.paragraph22Field.setError("Isi catatan");
                    edit.paragraph22Field.requestFocus(); validParagraph22 = true;
                } else { edit.paragraph22Field.setError(null); validParagraph22 = false; }

                if (UiHelper.textEquals(edit.recipientField, "")) {
                    // Worked trace: with recipient and driver empty and everything else filled,
                    // recipient gets its mark and the focus first. Driver then gets its mark and
                    // takes the focus. Both flags are true, so openResult does not run.
                    edit.recipientField.setError("Isi penerima");
                    edit.recipientField.requestFocus(); validRecipient = true;
                } else { edit.recipientField.setError(null); validRecipient = false; }

                if (UiHelper.textEquals(edit.vehicleField, "")) {
                    edit.vehicleField.setError("Isi kendaraan");
                    edit.vehicleField.requestFocus(); validVehicle = true;
                } else { edit.vehicleField.setError(null); validVehicle = false; }

                if (UiHelper.textEquals(edit.platNumberField, "")) {
                    edit.platNumberField.setError("Isi nomor polisi");
                    edit.platNumberField.requestFocus(); validPlatNumber = true;
                } else { edit.platNumberField.setError(null); validPlatNumber = false; }

                // Driver is the last header check; every check after it works through the item
                // columns.
                if (UiHelper.textEquals(edit.driverField, "")) {
                    edit.driverField.setError("Isi Driver");
                    edit.driverField.requestFocus(); validDriver = true;
                } else { edit.driverField.setError(null); validDriver = false; }

                // All 22 item name rows are required, not only the ones in use. A form with a
                // single item cannot pass until every row has a name.
                if (UiHelper.textEquals(edit.itemName1, "")) {
                    // Each item block uses one field in three places (the test, the error and the
                    // focus) and writes the flag with the same number. The field number and flag
                    // number must match for the right row to be marked and the right flag to
                    // decide the outcome.
                    edit.itemName1.setError("Isi nama barang");
                    edit.itemName1.requestFocus(); validItemName1 = true;
                } else { edit.itemName1.setError(null); validItemName1 = false; }
                // Worked trace: with names 3 and 7 empty and all else filled, name 3 takes the
                // focus and then name 7 takes it. Both show the same message and both flags are
                // true. The click ends with focus on name 7 and the result not opened.
                if (UiHelper.textEquals(edit.itemName2, "")) {
                    edit.itemName2.setError("Isi nama barang");
                    edit.itemName2.requestFocus(); validItemName2 = true;
                } else { edit.itemName2.setError(null); validItemName2 = false; }
                if (UiHelper.textEquals(edit.itemName3, "")) {
                    edit.itemName3.setError("Isi nama barang");
                    edit.itemName3.requestFocus(); validItemName3 = true;
                } else { edit.itemName3.setError(null); validItemName3 = false; }
                if (UiHelper.textEquals(edit.itemName4, "")) {
                    edit.itemName4.setError("Isi nama barang");
                    edit.itemName4.requestFocus(); validItemName4 = true;
                } else { edit.itemName4.setError(null); validItemName4 = false; }
                if (UiHelper.textEquals(edit.itemName5, "")) {
                    edit.itemName5.setError("Isi nama barang");
                    edit.itemName5.requestFocus(); validItemName5 = true;
                } else { edit.itemName5.setError(null); validItemName5 = false; }
                if (UiHelper.textEquals(edit.itemName6, "")) {
                    edit.itemName6.setError("Isi nama barang");
                    edit.itemName6.requestFocus(); validItemName6 = true;
                } else { edit.itemName6.setError(null); validItemName6 = false; }
                if (UiHelper.textEquals(edit.itemName7, "")) {
                    edit.itemName7.setError("Isi nama barang");
                    edit.itemName7.requestFocus(); validItemName7 = true;
                } else { edit.itemName7.setError(null); validItemName7 = false; }
                if (UiHelper.textEquals(edit.itemName8, "")) {
                    edit.itemName8.setError("Isi nama barang");
                    edit.itemName8.requestFocus(); validItemName8 = true;
                } else { edit.itemName8.setError(null); validItemName8 = false; }
                if (UiHelper.textEquals(edit.itemName9, "")) {
                    edit.itemName9.setError("Isi nama barang");
                    edit.itemName9.requestFocus(); validItemName9 = true;
                } else { edit.itemName9.setError(null); validItemName9 = false; }
                // Rows 10 to 22 follow the same shape. The message is identical for every row, so
                // the field's position is the only clue to which row is empty.
                if (UiHelper.textEquals(edit.itemName10, "")) {
                    edit.itemName10.setError("Isi nama barang");
                    edit.itemName10.requestFocus(); validItemName10 = true;
                } else { edit.itemName10.setError(null); validItemName10 = false; }
                if (UiHelper.textEquals(edit.itemName11, "")) {
                    edit.itemName11.setError("Isi nama barang");
                    edit.itemName11.requestFocus(); validItemName11 = true;
                } else { edit.itemName11.setError(null); validItemName11 = false; }
                if (UiHelper.textEquals(edit.itemName12, "")) {
                    edit.itemName12.setError("Isi nama barang");
                    edit.itemName12.requestFocus(); validItemName12 = true;
                } else { edit.itemName12.setError(null); validItemName12 = false; }
                if (UiHelper.textEquals(edit.itemName13, "")) {
                    edit.itemName13.setError("Isi nama barang");
                    edit.itemName13.requestFocus(); validItemName13 = true;
                } else { edit.itemName13.setError(null); validItemName13 = false; }
                if (UiHelper.textEquals(edit.itemName14, "")) {
                    edit.itemName14.setError("Isi nama barang");
                    edit.itemName14.requestFocus(); validItemName14 = true;
                } else { edit.itemName14.setError(null); validItemName14 = false; }
                if (UiHelper.textEquals(edit.itemName15, "")) {
                    edit.itemName15.setError("Isi nama barang");
                    edit.itemName15.requestFocus(); validItemName15 = true;
                } else { edit.itemName15.setError(null); validItemName15 = false; }
                if (UiHelper.textEquals(edit.itemName16, "")) {
                    edit.itemName16.setError("Isi nama barang");
                    edit.itemName16.requestFocus(); validItemName16 = true;
                } else { edit.itemName16.setError(null); validItemName16 = false; }
                if (UiHelper.textEquals(edit.itemName17, "")) {
                    edit.itemName17.setError("Isi nama barang");
                    edit.itemName17.requestFocus(); validItemName17 = true;
                } else { edit.itemName17.setError(null); validItemName17 = false; }
                if (UiHelper.textEquals(edit.itemName18, "")) {
                    edit.itemName18.setError("Isi nama barang");
                    edit.itemName18.requestFocus(); validItemName18 = true;
                } else { edit.itemName18.setError(null); validItemName18 = false; }
                if (UiHelper.textEquals(edit.itemName19, "")) {
                    edit.itemName19.setError("Isi nama barang");
                    edit.itemName19.requestFocus(); validItemName19 = true;
                } else { edit.itemName19.setError(null); validItemName19 = false; }
                if (UiHelper.textEquals(edit.itemName20, "")) {
                    edit.itemName20.setError("Isi nama barang");
                    edit.itemName20.requestFocus(); validItemName20 = true;
                } else { edit.itemName20.setError(null); validItemName20 = false; }
                if (UiHelper.textEquals(edit.itemName21, "")) {
                    edit.itemName21.setError("Isi nama barang");
                    edit.itemName21.requestFocus(); validItemName21 = true;
                } else { edit.itemName21.setError(null); validItemName21 = false; }
                // Last name check. If item name 22 is the only empty field in the whole form, it
                // alone blocks the result and keeps the focus.
                if (UiHelper.textEquals(edit.itemName22, "")) {
                    edit.itemName22.setError("Isi nama barang");
                    edit.itemName22.requestFocus(); validItemName22 = true;
                } else { edit.itemName22.setError(null); validItemName22 = false; }

                // All 22 quantities must be non-empty. The text is not parsed here, so any
                // non-empty input passes, including non-numeric text or zero.
                if (UiHelper.textEquals(edit.itemQuantity1, "")) {
                    // Checks go column by column: all names, then all quantities, then all units.
                    // With name 5 and quantity 2 empty, focus ends on quantity 2, because the
                    // whole name column is checked before the quantity column starts.
                    edit.itemQuantity1.setError("Isi jumlah barang");
                    edit.itemQuantity1.requestFocus(); validItemQuantity1 = true;
                } else { edit.itemQuantity1.setError(null); validItemQuantity1 = false; }

                if (UiHelper.textEquals(edit.itemQuantity2, "")) {
                    edit.itemQuantity2.setError("Isi jumlah barang");
                    edit.itemQuantity2.requestFocus(); validItemQuantity2 = true;
                } else { edit.itemQuantity2.setError(null); validItemQuantity2 = false; }
                // No check here looks across a row. A quantity is required even when its row's
                // name is filled, and each field is judged on its own.
                if (UiHelper.textEquals(edit.itemQuantity3, "")) {
                    edit.itemQuantity3.setError("Isi jumlah barang");
                    edit.itemQuantity3.requestFocus(); validItemQuantity3 = true;
                } else { edit.itemQuantity3.setError(null); validItemQuantity3 = false; }
                if (UiHelper.textEquals(edit.itemQuantity4, "")) {
                    edit.itemQuantity4.setError("Isi jumlah barang");
                    edit.itemQuantity4.requestFocus(); validItemQuantity4 = true;
                } else { edit.itemQuantity4.setError(null); validItemQuantity4 = false; }
                if (UiHelper.textEquals(edit.itemQuantity5, "")) {
                    edit.itemQuantity5.setError("Isi jumlah barang");
                    edit.itemQuantity5.requestFocus(); validItemQuantity5 = true;
                } else { edit.itemQuantity5.setError(null); validItemQuantity5 = false; }
                if (UiHelper.textEquals(edit.itemQuantity6, "")) {
                    edit.itemQuantity6.setError("Isi jumlah barang");
                    edit.itemQuantity6.requestFocus(); validItemQuantity6 = true;
                } else { edit.itemQuantity6.setError(null); validItemQuantity6 = false; }
                if (UiHelper.textEquals(edit.itemQuantity7, "")) {
                    edit.itemQuantity7.setError("Isi jumlah barang");
                    edit.itemQuantity7.requestFocus(); validItemQuantity7 = true;
                } else { edit.itemQuantity7.setError(null); validItemQuantity7 = false; }
                if (UiHelper.textEquals(edit.itemQuantity8, "")) {
                    edit.itemQuantity8.setError("Isi jumlah barang");
                    edit.itemQuantity8.requestFocus(); validItemQuantity8 = true;
                } else { edit.itemQuantity8.setError(null); validItemQuantity8 = false; }
                if (UiHelper.textEquals(edit.itemQuantity9, "")) {
                    edit.itemQuantity9.setError("Isi jumlah barang");
                    edit.itemQuantity9.requestFocus(); validItemQuantity9 = true;
                } else { edit.itemQuantity9.setError(null); validItemQuantity9 = false; }
                if (UiHelper.textEquals(edit.itemQuantity10, "")) {
                    edit.itemQuantity10.setError("Isi jumlah barang");
                    edit.itemQuantity10.requestFocus(); validItemQuantity10 = true;
                } else { edit.itemQuantity10.setError(null); validItemQuantity10 = false; }
                if (UiHelper.textEquals(edit.itemQuantity11, "")) {
                    edit.itemQuantity11.setError("Isi jumlah barang");
                    edit.itemQuantity11.requestFocus(); validItemQuantity11 = true;
                } else { edit.itemQuantity11.setError(null); validItemQuantity11 = false; }
                if (UiHelper.textEquals(edit.itemQuantity12, "")) {
                    edit.itemQuantity12.setError("Isi jumlah barang");
                    edit.itemQuantity12.requestFocus(); validItemQuantity12 = true;
                } else { edit.itemQuantity12.setError(null); validItemQuantity12 = false; }
                if (UiHelper.textEquals(edit.itemQuantity13, "")) {
                    edit.itemQuantity13.setError("Isi jumlah barang");
                    edit.itemQuantity13.requestFocus(); validItemQuantity13 = true;
                } else { edit.itemQuantity13.setError(null); validItemQuantity13 = false; }
                if (UiHelper.textEquals(edit.itemQuantity14, "")) {
                    edit.itemQuantity14.setError("Isi jumlah barang");
                    edit.itemQuantity14.requestFocus(); validItemQuantity14 = true;
                } else { edit.itemQuantity14.setError(null); validItemQuantity14 = false; }
                if (UiHelper.textEquals(edit.itemQuantity15, "")) {
                    edit.itemQuantity15.setError("Isi jumlah barang");
                    edit.itemQuantity15.requestFocus(); validItemQuantity15 = true;
                } else { edit.itemQuantity15.setError(null); validItemQuantity15 = false; }
                if (UiHelper.textEquals(edit.itemQuantity16, "")) {
                    edit.itemQuantity16.setError("Isi jumlah barang");
                    edit.itemQuantity16.requestFocus(); validItemQuantity16 = true;
                } else { edit.itemQuantity16.setError(null); validItemQuantity16 = false; }
                if (UiHelper.textEquals(edit.itemQuantity17, "")) {
                    edit.itemQuantity17.setError("Isi jumlah barang");
                    edit.itemQuantity17.requestFocus(); validItemQuantity17 = true;
                } else { edit.itemQuantity17.setError(null); validItemQuantity17 = false; }
                if (UiHelper.textEquals(edit.itemQuantity18, "")) {
                    edit.itemQuantity18.setError("Isi jumlah barang");
                    edit.itemQuantity18.requestFocus(); validItemQuantity18 = true;
                } else { edit.itemQuantity18.setError(null); validItemQuantity18 = false; }
                if (UiHelper.textEquals(edit.itemQuantity19, "")) {
                    edit.itemQuantity19.setError("Isi jumlah barang");
                    edit.itemQuantity19.requestFocus(); validItemQuantity19 = true;
                } else { edit.itemQuantity19.setError(null); validItemQuantity19 = false; }
                if (UiHelper.textEquals(edit.itemQuantity20, "")) {
                    edit.itemQuantity20.setError("Isi jumlah barang");
                    edit.itemQuantity20.requestFocus(); validItemQuantity20 = true;
                } else { edit.itemQuantity20.setError(null); validItemQuantity20 = false; }
                if (UiHelper.textEquals(edit.itemQuantity21, "")) {
                    edit.itemQuantity21.setError("Isi jumlah barang");
                    edit.itemQuantity21.requestFocus(); validItemQuantity21 = true;
                } else { edit.itemQuantity21.setError(null); validItemQuantity21 = false; }
                // Last quantity check; after it, only unit fields can still take the focus.
                if (UiHelper.textEquals(edit.itemQuantity22, "")) {
                    edit.itemQuantity22.setError("Isi jumlah barang");
                    edit.itemQuantity22.requestFocus(); validItemQuantity22 = true;
                } else { edit.itemQuantity22.setError(null); validItemQuantity22 = false; }

                // Each unit needs some text. The hint "Pcs/Ltr/Kg" is only the error message; any
                // non-empty value is accepted, not just those three.
                if (UiHelper.textEquals(edit.itemUnit1, "")) {
                    edit.itemUnit1.setError("Pcs/Ltr/Kg");
                    edit.itemUnit1.requestFocus(); validItemUnit1 = true;
                } else { edit.itemUnit1.setError(null); validItemUnit1 = false; }
                if (UiHelper.textEquals(edit.itemUnit2, "")) {
                    edit.itemUnit2.setError("Pcs/Ltr/Kg");
                    edit.itemUnit2.requestFocus(); validItemUnit2 = true;
                } else { edit.itemUnit2.setError(null); validItemUnit2 = false; }
                if (UiHelper.textEquals(edit.itemUnit3, "")) {
                    edit.itemUnit3.setError("Pcs/Ltr/Kg");
                    edit.itemUnit3.requestFocus(); validItemUnit3 = true;
                } else { edit.itemUnit3.setError(null); validItemUnit3 = false; }
                if (UiHelper.textEquals(edit.itemUnit4, "")) {
                    edit.itemUnit4.setError("Pcs/Ltr/Kg");
                    edit.itemUnit4.requestFocus(); validItemUnit4 = true;
                } else { edit.itemUnit4.setError(null); validItemUnit4 = false; }
                if (UiHelper.textEquals(edit.itemUnit5, "")) {
                    edit.itemUnit5.setError("Pcs/Ltr/Kg");
                    edit.itemUnit5.requestFocus(); validItemUnit5 = true;
                } else { edit.itemUnit5.setError(null); validItemUnit5 = false; }
                if (UiHelper.textEquals(edit.itemUnit6, "")) {
                    edit.itemUnit6.setError("Pcs/Ltr/Kg");
                    edit.itemUnit6.requestFocus(); validItemUnit6 = true;
                } else { edit.itemUnit6.setError(null); validItemUnit6 = false; }
                if (UiHelper.textEquals(edit.itemUnit7, "")) {
                    edit.itemUnit7.setError("Pcs/Ltr/Kg");
                    edit.itemUnit7.requestFocus(); validItemUnit7 = true;
                } else { edit.itemUnit7.setError(null); validItemUnit7 = false; }
                if (UiHelper.textEquals(edit.itemUnit8, "")) {
                    edit.itemUnit8.setError("Pcs/Ltr/Kg");
                    edit.itemUnit8.requestFocus(); validItemUnit8 = true;
                } else { edit.itemUnit8.setError(null); validItemUnit8 = false; }
                if (UiHelper.textEquals(edit.itemUnit9, "")) {
                    edit.itemUnit9.setError("Pcs/Ltr/Kg");
                    edit.itemUnit9.requestFocus(); validItemUnit9 = true;
                } else { edit.itemUnit9.setError(null); validItemUnit9 = false; }
                if (UiHelper.textEquals(edit.itemUnit10, "")) {
                    edit.itemUnit10.setError("Pcs/Ltr/Kg");
                    edit.itemUnit10.requestFocus(); validItemUnit10 = true;
                } else { edit.itemUnit10.setError(null); validItemUnit10 = false; }
                if (UiHelper.textEquals(edit.itemUnit11, "")) {
                    edit.itemUnit11.setError("Pcs/Ltr/Kg");
                    edit.itemUnit11.requestFocus(); validItemUnit11 = true;
                } else { edit.itemUnit11.setError(null); validItemUnit11 = false; }
                if (UiHelper.textEquals(edit.itemUnit12, "")) {
                    edit.itemUnit12.setError("Pcs/Ltr/Kg");
                    edit.itemUnit12.requestFocus(); validItemUnit12 = true;
                } else { edit.itemUnit12.setError(null); validItemUnit12 = false; }
                if (UiHelper.textEquals(edit.itemUnit13, "")) {
                    edit.itemUnit13.setError("Pcs/Ltr/Kg");
                    edit.itemUnit13.requestFocus(); validItemUnit13 = true;
                } else { edit.itemUnit13.setError(null); validItemUnit13 = false; }
                if (UiHelper.textEquals(edit.itemUnit14, "")) {
                    edit.itemUnit14.setError("Pcs/Ltr/Kg");
                    edit.itemUnit14.requestFocus(); validItemUnit14 = true;
                } else { edit.itemUnit14.setError(null); validItemUnit14 = false; }
                if (UiHelper.textEquals(edit.itemUnit15, "")) {
                    edit.itemUnit15.setError("Pcs/Ltr/Kg");
                    edit.itemUnit15.requestFocus(); validItemUnit15 = true;
                } else { edit.itemUnit15.setError(null); validItemUnit15 = false; }
                if (UiHelper.textEquals(edit.itemUnit16, "")) {
                    edit.itemUnit16.setError("Pcs/Ltr/Kg");
                    edit.itemUnit16.requestFocus(); validItemUnit16 = true;
                } else { edit.itemUnit16.setError(null); validItemUnit16 = false; }
                if (UiHelper.textEquals(edit.itemUnit17, "")) {
                    edit.itemUnit17.setError("Pcs/Ltr/Kg");
                    edit.itemUnit17.requestFocus(); validItemUnit17 = true;
                } else { edit.itemUnit17.setError(null); validItemUnit17 = false; }
                if (UiHelper.textEquals(edit.itemUnit18, "")) {
                    edit.itemUnit18.setError("Pcs/Ltr/Kg");
                    edit.itemUnit18.requestFocus(); validItemUnit18 = true;
                } else { edit.itemUnit18.setError(null); validItemUnit18 = false; }
                if (UiHelper.textEquals(edit.itemUnit19, "")) {
                    edit.itemUnit19.setError("Pcs/Ltr/Kg");
                    edit.itemUnit19.requestFocus(); validItemUnit19 = true;
                } else { edit.itemUnit19.setError(null); validItemUnit19 = false; }
                if (UiHelper.textEquals(edit.itemUnit20, "")) {
                    edit.itemUnit20.setError("Pcs/Ltr/Kg");
                    edit.itemUnit20.requestFocus(); validItemUnit20 = true;
                } else { edit.itemUnit20.setError(null); validItemUnit20 = false; }
                if (UiHelper.textEquals(edit.itemUnit21, "")) {
                    edit.itemUnit21.setError("Pcs/Ltr/Kg");
                    edit.itemUnit21.requestFocus(); validItemUnit21 = true;
                } else { edit.itemUnit21.setError(null); validItemUnit21 = false; }
                // Last check of the whole method. When unit 22 is empty it always keeps the focus,
                // because no requestFocus call follows it.
                if (UiHelper.textEquals(edit.itemUnit22, "")) {
                    edit.itemUnit22.setError("Pcs/Ltr/Kg");
                    edit.itemUnit22.requestFocus(); validItemUnit22 = true;
                } else { edit.itemUnit22.setError(null); validItemUnit22 = false; }

                // The result opens only when every flag is false, meaning no checked field is
                // empty. Adding a field means adding its check above and its flag here; a flag
                // left out of this test never blocks the result.
                if (!(validDate || validCompanyName || validBusinessField || validContactAddress || validName || validParagraph || validParagraph22 || validRecipient
                || validVehicle || validPlatNumber || validDriver || validItemName1 || validItemName2 || validItemName3 || validItemName4 || validItemName5 ||
                validItemName6 || validItemName7 || validItemName8 || validItemName9 || validItemName10 || validItemName11 || validItemName12 || validItemName13 ||
                validItemName14 || validItemName15 || validItemName16 || validItemName17 || validItemName18 || validItemName19 || validItemName20 || validItemName21 ||
                validItemName22 || validItemQuantity1 || validItemQuantity2 || validItemQuantity3 || validItemQuantity4 || validItemQuantity5 || validItemQuantity6 || validItemQuantity7 ||
                validItemQuantity8 || validItemQuantity9 || validItemQuantity10 || validItemQuantity11 || validItemQuantity12 || validItemQuantity13 || validItemQuantity14 || validItemQuantity15 ||
                validItemQuantity16 || validItemQuantity17 || validItemQuantity18 || validItemQuantity19 || validItemQuantity20 || validItemQuantity21 || validItemQuantity22 || validItemUnit1 ||
                validItemUnit2 || validItemUnit3 || validItemUnit4 || validItemUnit5 || validItemUnit6 || validItemUnit7 || validItemUnit8 || validItemUnit9 ||
                validItemUnit10 || validItemUnit11 || validItemUnit12 || validItemUnit13 || validItemUnit14 || validItemUnit15 || validItemUnit16 || validItemUnit17 ||
                validItemUnit18 || validItemUnit19 || validItemUnit20 || validItemUnit21 || validItemUnit22)){
                    // Reached only after all 73 checks pass: date, the ten header and contact
                    // fields, and 22 each of name, quantity and unit.
                    edit.openResult();
                }
                // No navigation happens on failure. The user stays on the form with the error
                // marks and focus set above.
                return;
            // Any mode other than 0 or 1 lands here. An unexpected mode value opens the date
            // picker rather than doing nothing.
            default: //date
                // The callback gets this listener and the value 14. What it does with the picked
                // date is decided there, not here.
                DatePickerCallback callback = new DatePickerCallback(this, 14);
                // The dialog opens on the values held in TodayDate, so the starting day is
                // whatever those fields contain when the click happens.
                int year  = TodayDate.year;
                // DatePickerDialog takes a zero-based month, 0 to 11. TodayDate.month must follow
                // that scale, or the dialog opens one month off.
                int month = TodayDate.month;
                // Day counts from 1 while the month counts from 0, so the first day of the first
                // month is passed as month 0, day 1. All three values are read once here, so later
                // changes to TodayDate do not move a dialog that is already built.
                int day   = TodayDate.dayOfMonth;
                // The dialog is stored on the activity, replacing any earlier one, so the activity
                // can reach the dialog currently on screen.
                edit.datePicker = new DatePickerDialog(edit, callback, year, month, day);
                // show returns at once, before the user picks anything. The chosen date reaches
                // the callback later, after onClick has already finished. Each click builds and
                // shows a fresh dialog.
                edit.datePicker.show();
        }
    }
}
