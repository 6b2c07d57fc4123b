/*
 * Routes button clicks from the edit activity to one of three actions, chosen by an integer mode
 * fixed at construction: launching a system image picker, validating the form and then opening a
 * preview, or showing a date picker. The handler keeps a reference to the activity and reads and
 * writes that activity's public views and fields directly, so those views must exist before any
 * click arrives. The preview path first pushes seven text values into the activity through
 * FormFieldSetter. It then runs sixty-two emptiness checks in a fixed order, each setting or
 * clearing its own error marker, and calls openPreview only when none of them failed. The date
 * path builds a new dialog on every click and stores it in the activity's datePicker field.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit17;

/**
 * Click listener used for multiple buttons throughout Edit17.
 * The behavior is selected by mode:
 *   mode 0 = pick an image
 *   mode 1 = validate the form, then open the preview
 *   default = date picker
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Activity whose views, fields, dialog slot and startActivityForResult are used by every
     * action; the handler keeps no per-click state, so one instance can serve several buttons.
     */
    public final DalviLixEdit17 edit;
    /**
     * Selects the action in onClick: 0 and 1 each have their own action, and every other value,
     * for example 2 or -1, falls through to the date picker.
     */
    public final int mode;

    /**
     * Stores both values once and checks neither; a null activity only fails later, when a click
     * dereferences it.
     */
    public ClickHandler(DalviLixEdit17 edit, int mode) {
        this.edit = edit;
        this.mode = mode;
    }

    /**
     * Android calls this for each click on a view this listener is registered with; the clicked
     * view is ignored, so the action depends on mode alone.
     */
    @Override
    public final void onClick(View view) {
        // Each case ends with break, so exactly one action runs per click.
        switch (mode) {
            case 0:
                openImagePicker();
                break;
            case 1:
                handlePreview();
                break;
            default:
                openDatePicker();
                break;
        }
    }

    private void openImagePicker() {
        Intent intent = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
        // Request code 1 comes back to the activity's onActivityResult together with the chosen
        // image, so changing it means changing the code that matches it there.
        edit.startActivityForResult(intent, 1);
    }

    /**
     * Runs in three stages: copy, validate, then open. Because the copy happens before any check,
     * the seven values are handed to the activity even when validation later blocks the preview. A
     * second press copies them again.
     */
    private void handlePreview() {
        // Copy the current field values into the activity on every preview press
        FormFieldSetter.setCompany(edit, edit.perusahaan.getText().toString());
        // Each setter receives the activity and a String taken with toString at the moment of the
        // press, so edits made in the view afterwards reach the setters only on the next press.
        FormFieldSetter.setBusinessField(edit, edit.businessField.getText().toString());
        FormFieldSetter.setContactAddress(edit, edit.contactAddress.getText().toString());
        FormFieldSetter.setName(edit, edit.recipientName.getText().toString());
        FormFieldSetter.setVehicle(edit, edit.vehicle.getText().toString());
        FormFieldSetter.setPoliceNumber(edit, edit.licensePlate.getText().toString());
        // Driver text is passed to setDriver before it is validated below, so an empty string can
        // be handed over here and the preview is still refused afterwards.
        FormFieldSetter.setDriver(edit, edit.driver.getText().toString());

        // Validation chain: each check validates one field and sets flag to true if empty.
        // The preview opens only if ALL flags remain false.

        Boolean flagPeriode;
        // The date field alone reports emptiness with a Toast instead of an inline error; duration
        // 1 is Toast.LENGTH_LONG. Its else branch still clears any inline error on the field.
        if (UiHelper.textEquals(edit.periode, "")) {
            Toast.makeText(edit, "Isi tanggal", 1).show();
            // Every failing check requests focus, so focus ends on the last empty field in check
            // order. For example, with periode and driver both empty, the Toast appears but the
            // cursor lands on driver.
            edit.periode.requestFocus();
            // These boxed Boolean flags are unboxed in the final condition; every branch assigns
            // one, so none is ever null there.
            flagPeriode = Boolean.TRUE;
        }
        else { edit.periode.setError(null); flagPeriode = Boolean.FALSE; }

        // Contact address is checked before company name, although the setters above copy company
        // first; only this check order decides which field keeps focus.
        Boolean flagContactAddress;
        if (UiHelper.textEquals(edit.contactAddress, "")) {
            // The message appears as the view's inline error and stays until a later press finds
            // the field filled and clears it with setError(null).
            edit.contactAddress.setError("Isi kontak usaha/perusahaan");
            edit.contactAddress.requestFocus();
            flagContactAddress = Boolean.TRUE;
        }
        else { edit.contactAddress.setError(null); flagContactAddress = Boolean.FALSE; }

        // Checks do not stop at the first failure: all sixty-two run on every press, so every
        // empty field is marked at once rather than one per press.
        Boolean flagPerusahaan;
        if (UiHelper.textEquals(edit.perusahaan, "")) {
            edit.perusahaan.setError("Isi nama usaha/perusahaan");
            edit.perusahaan.requestFocus();
            flagPerusahaan = Boolean.TRUE;
        }
        else { edit.perusahaan.setError(null); flagPerusahaan = Boolean.FALSE; }

        Boolean flagBusinessField;
        if (UiHelper.textEquals(edit.businessField, "")) {
            edit.businessField.setError("Isi bidang usaha");
            edit.businessField.requestFocus();
            flagBusinessField = Boolean.TRUE;
        }
        else { edit.businessField.setError(null); flagBusinessField = Boolean.FALSE; }

        Boolean flagRecipientName;
        if (UiHelper.textEquals(edit.recipientName, "")) {
            edit.recipientName.setError("Harus di isi");
            edit.recipientName.requestFocus();
            flagRecipientName = Boolean.TRUE;
        }
        else { edit.recipientName.setError(null); flagRecipientName = Boolean.FALSE; }

        // paragraph1 and paragraph2 are required here, but neither is passed to any
        // FormFieldSetter call in this method.
        Boolean flagParagraph1;
        if (UiHelper.textEquals(edit.paragraph1, "")) {
            edit.paragraph1.setError("Isi Paragraf");
            edit.paragraph1.requestFocus();
            flagParagraph1 = Boolean.TRUE;
        }
        else { edit.paragraph1.setError(null); flagParagraph1 = Boolean.FALSE; }

        Boolean flagParagraph2;
        if (UiHelper.textEquals(edit.paragraph2, "")) {
            edit.paragraph2.setError("Isi catatan");
            edit.paragraph2.requestFocus();
            flagParagraph2 = Boolean.TRUE;
        }
        else { edit.paragraph2.setError(null); flagParagraph2 = Boolean.FALSE; }

        // recipient and recipientName are two separate views, and both must be non-empty.
        Boolean flagRecipient;
        if (UiHelper.textEquals(edit.recipient, "")) {
            edit.recipient.setError("Isi penerima");
            edit.recipient.requestFocus();
            flagRecipient = Boolean.TRUE;
        }
        else { edit.recipient.setError(null); flagRecipient = Boolean.FALSE; }

        Boolean flagVehicle;
        if (UiHelper.textEquals(edit.vehicle, "")) {
            edit.vehicle.setError("Isi kendaraan");
            edit.vehicle.requestFocus();
            flagVehicle = Boolean.TRUE;
        }
        else { edit.vehicle.setError(null); flagVehicle = Boolean.FALSE; }

        // licensePlate is the view whose text went to setPoliceNumber above.
        Boolean flagLicensePlate;
        if (UiHelper.textEquals(edit.licensePlate, "")) {
            edit.licensePlate.setError("Isi nomor polisi");
            edit.licensePlate.requestFocus();
            flagLicensePlate = Boolean.TRUE;
        }
        else { edit.licensePlate.setError(null); flagLicensePlate = Boolean.FALSE; }

        Boolean flagDriver;
        if (UiHelper.textEquals(edit.driver, "")) {
            edit.driver.setError("Isi Driver");
            edit.driver.requestFocus();
            flagDriver = Boolean.TRUE;
        }
        else { edit.driver.setError(null); flagDriver = Boolean.FALSE; }

        // Item rows are checked in three passes: names 1 to 17, then quantities 1 to 17, then
        // units 1 to 17. For example, with itemName3 and itemUnit2 empty, both get errors and
        // focus ends on itemUnit2. All seventeen rows must be filled; one blank row blocks the
        // preview just as a missing header field does.
        Boolean flagItemName1;
        if (UiHelper.textEquals(edit.itemName1, "")) {
            edit.itemName1.setError("Isi nama barang");
            edit.itemName1.requestFocus();
            flagItemName1 = Boolean.TRUE;
        }
        else { edit.itemName1.setError(null); flagItemName1 = Boolean.FALSE; }

        Boolean flagItemName2;
        if (UiHelper.textEquals(edit.itemName2, "")) {
            edit.itemName2.setError("Isi nama barang");
            edit.itemName2.requestFocus();
            flagItemName2 = Boolean.TRUE;
        }
        else { edit.itemName2.setError(null); flagItemName2 = Boolean.FALSE; }

        Boolean flagItemName3;
        if (UiHelper.textEquals(edit.itemName3, "")) {
            edit.itemName3.setError("Isi nama barang");
            edit.itemName3.requestFocus();
            flagItemName3 = Boolean.TRUE;
        }
        else { edit.itemName3.setError(null); flagItemName3 = Boolean.FALSE; }

        Boolean flagItemName4;
        if (UiHelper.textEquals(edit.itemName4, "")) {
            edit.itemName4.setError("Isi nama barang");
            edit.itemName4.requestFocus();
            flagItemName4 = Boolean.TRUE;
        }
        else { edit.itemName4.setError(null); flagItemName4 = Boolean.FALSE; }

        Boolean flagItemName5;
        if (UiHelper.textEquals(edit.itemName5, "")) {
            edit.itemName5.setError("Isi nama barang");
            edit.itemName5.requestFocus();
            flagItemName5 = Boolean.TRUE;
        }
        else { edit.itemName5.setError(null); flagItemName5 = Boolean.FALSE; }

        Boolean flagItemName6;
        if (UiHelper.textEquals(edit.itemName6, "")) {
            edit.itemName6.setError("Isi nama barang");
            edit.itemName6.requestFocus();
            flagItemName6 = Boolean.TRUE;
        }
        else { edit.itemName6.setError(null); flagItemName6 = Boolean.FALSE; }

        Boolean flagItemName7;
        if (UiHelper.textEquals(edit.itemName7, "")) {
            edit.itemName7.setError("Isi nama barang");
            edit.itemName7.requestFocus();
            flagItemName7 = Boolean.TRUE;
        }
        else { edit.itemName7.setError(null); flagItemName7 = Boolean.FALSE; }

        Boolean flagItemName8;
        if (UiHelper.textEquals(edit.itemName8, "")) {
            edit.itemName8.setError("Isi nama barang");
            edit.itemName8.requestFocus();
            flagItemName8 = Boolean.TRUE;
        }
        else { edit.itemName8.setError(null); flagItemName8 = Boolean.FALSE; }

        Boolean flagItemName9;
        if (UiHelper.textEquals(edit.itemName9, "")) {
            edit.itemName9.setError("Isi nama barang");
            edit.itemName9.requestFocus();
            flagItemName9 = Boolean.TRUE;
        }
        else { edit.itemName9.setError(null); flagItemName9 = Boolean.FALSE; }

        Boolean flagItemName10;
        if (UiHelper.textEquals(edit.itemName10, "")) {
            edit.itemName10.setError("Isi nama barang");
            edit.itemName10.requestFocus();
            flagItemName10 = Boolean.TRUE;
        }
        else { edit.itemName10.setError(null); flagItemName10 = Boolean.FALSE; }

        Boolean flagItemName11;
        if (UiHelper.textEquals(edit.itemName11, "")) {
            edit.itemName11.setError("Isi nama barang");
            edit.itemName11.requestFocus();
            flagItemName11 = Boolean.TRUE;
        }
        else { edit.itemName11.setError(null); flagItemName11 = Boolean.FALSE; }

        Boolean flagItemName12;
        if (UiHelper.textEquals(edit.itemName12, "")) {
            edit.itemName12.setError("Isi nama barang");
            edit.itemName12.requestFocus();
            flagItemName12 = Boolean.TRUE;
        }
        else { edit.itemName12.setError(null); flagItemName12 = Boolean.FALSE; }

        Boolean flagItemName13;
        if (UiHelper.textEquals(edit.itemName13, "")) {
            edit.itemName13.setError("Isi nama barang");
            edit.itemName13.requestFocus();
            flagItemName13 = Boolean.TRUE;
        }
        else { edit.itemName13.setError(null); flagItemName13 = Boolean.FALSE; }

        Boolean flagItemName14;
        if (UiHelper.textEquals(edit.itemName14, "")) {
            edit.itemName14.setError("Isi nama barang");
            edit.itemName14.requestFocus();
            flagItemName14 = Boolean.TRUE;
        }
        else { edit.itemName14.setError(null); flagItemName14 = Boolean.FALSE; }

        Boolean flagItemName15;
        if (UiHelper.textEquals(edit.itemName15, "")) {
            edit.itemName15.setError("Isi nama barang");
            edit.itemName15.requestFocus();
            flagItemName15 = Boolean.TRUE;
        }
        else { edit.itemName15.setError(null); flagItemName15 = Boolean.FALSE; }

        Boolean flagItemName16;
        if (UiHelper.textEquals(edit.itemName16, "")) {
            edit.itemName16.setError("Isi nama barang");
            edit.itemName16.requestFocus();
            flagItemName16 = Boolean.TRUE;
        }
        else { edit.itemName16.setError(null); flagItemName16 = Boolean.FALSE; }

        Boolean flagItemName17;
        if (UiHelper.textEquals(edit.itemName17, "")) {
            edit.itemName17.setError("Isi nama barang");
            edit.itemName17.requestFocus();
            flagItemName17 = Boolean.TRUE;
        }
        else { edit.itemName17.setError(null); flagItemName17 = Boolean.FALSE; }

        // Only emptiness is tested; the text is not parsed as a number in this method, so any
        // non-empty entry passes.
        Boolean flagItemQuantity1;
        if (UiHelper.textEquals(edit.itemQuantity1, "")) {
            edit.itemQuantity1.setError("Isi jumlah barang");
            edit.itemQuantity1.requestFocus();
            flagItemQuantity1 = Boolean.TRUE;
        }
        else { edit.itemQuantity1.setError(null); flagItemQuantity1 = Boolean.FALSE; }

        Boolean flagItemQuantity2;
        if (UiHelper.textEquals(edit.itemQuantity2, "")) {
            edit.itemQuantity2.setError("Isi jumlah barang");
            edit.itemQuantity2.requestFocus();
            flagItemQuantity2 = Boolean.TRUE;
        }
        else { edit.itemQuantity2.setError(null); flagItemQuantity2 = Boolean.FALSE; }

        Boolean flagItemQuantity3;
        if (UiHelper.textEquals(edit.itemQuantity3, "")) {
            edit.itemQuantity3.setError("Isi jumlah barang");
            edit.itemQuantity3.requestFocus();
            flagItemQuantity3 = Boolean.TRUE;
        }
        else { edit.itemQuantity3.setError(null); flagItemQuantity3 = Boolean.FALSE; }

        Boolean flagItemQuantity4;
        if (UiHelper.textEquals(edit.itemQuantity4, "")) {
            edit.itemQuantity4.setError("Isi jumlah barang");
            edit.itemQuantity4.requestFocus();
            flagItemQuantity4 = Boolean.TRUE;
        }
        else { edit.itemQuantity4.setError(null); flagItemQuantity4 = Boolean.FALSE; }

        Boolean flagItemQuantity5;
        if (UiHelper.textEquals(edit.itemQuantity5, "")) {
            edit.itemQuantity5.setError("Isi jumlah barang");
            edit.itemQuantity5.requestFocus();
            flagItemQuantity5 = Boolean.TRUE;
        }
        else { edit.itemQuantity5.setError(null); flagItemQuantity5 = Boolean.FALSE; }

        Boolean flagItemQuantity6;
        if (UiHelper.textEquals(edit.itemQuantity6, "")) {
            edit.itemQuantity6.setError("Isi jumlah barang");
            edit.itemQuantity6.requestFocus();
            flagItemQuantity6 = Boolean.TRUE;
        }
        else { edit.itemQuantity6.setError(null); flagItemQuantity6 = Boolean.FALSE; }

        Boolean flagItemQuantity7;
        if (UiHelper.textEquals(edit.itemQuantity7, "")) {
            edit.itemQuantity7.setError("Isi jumlah barang");
            edit.itemQuantity7.requestFocus();
            flagItemQuantity7 = Boolean.TRUE;
        }
        else { edit.itemQuantity7.setError(null); flagItemQuantity7 = Boolean.FALSE; }

        Boolean flagItemQuantity8;
        if (UiHelper.textEquals(edit.itemQuantity8, "")) {
            edit.itemQuantity8.setError("Isi jumlah barang");
            edit.itemQuantity8.requestFocus();
            flagItemQuantity8 = Boolean.TRUE;
        }
        else { edit.itemQuantity8.setError(null); flagItemQuantity8 = Boolean.FALSE; }

        Boolean flagItemQuantity9;
        if (UiHelper.textEquals(edit.itemQuantity9, "")) {
            edit.itemQuantity9.setError("Isi jumlah barang");
            edit.itemQuantity9.requestFocus();
            flagItemQuantity9 = Boolean.TRUE;
        }
        else { edit.itemQuantity9.setError(null); flagItemQuantity9 = Boolean.FALSE; }

        Boolean flagItemQuantity10;
        if (UiHelper.textEquals(edit.itemQuantity10, "")) {
            edit.itemQuantity10.setError("Isi jumlah barang");
            edit.itemQuantity10.requestFocus();
            flagItemQuantity10 = Boolean.TRUE;
        }
        else { edit.itemQuantity10.setError(null); flagItemQuantity10 = Boolean.FALSE; }

        Boolean flagItemQuantity11;
        if (UiHelper.textEquals(edit.itemQuantity11, "")) {
            edit.itemQuantity11.setError("Isi jumlah barang");
            edit.itemQuantity11.requestFocus();
            flagItemQuantity11 = Boolean.TRUE;
        }
        else { edit.itemQuantity11.setError(null); flagItemQuantity11 = Boolean.FALSE; }

        Boolean flagItemQuantity12;
        if (UiHelper.textEquals(edit.itemQuantity12, "")) {
            edit.itemQuantity12.setError("Isi jumlah barang");
            edit.itemQuantity12.requestFocus();
            flagItemQuantity12 = Boolean.TRUE;
        }
        else { edit.itemQuantity12.setError(null); flagItemQuantity12 = Boolean.FALSE; }

        Boolean flagItemQuantity13;
        if (UiHelper.textEquals(edit.itemQuantity13, "")) {
            edit.itemQuantity13.setError("Isi jumlah barang");
            edit.itemQuantity13.requestFocus();
            flagItemQuantity13 = Boolean.TRUE;
        }
        else { edit.itemQuantity13.setError(null); flagItemQuantity13 = Boolean.FALSE; }

        Boolean flagItemQuantity14;
        if (UiHelper.textEquals(edit.itemQuantity14, "")) {
            edit.itemQuantity14.setError("Isi jumlah barang");
            edit.itemQuantity14.requestFocus();
            flagItemQuantity14 = Boolean.TRUE;
        }
        else { edit.itemQuantity14.setError(null); flagItemQuantity14 = Boolean.FALSE; }

        Boolean flagItemQuantity15;
        if (UiHelper.textEquals(edit.itemQuantity15, "")) {
            edit.itemQuantity15.setError("Isi jumlah barang");
            edit.itemQuantity15.requestFocus();
            flagItemQuantity15 = Boolean.TRUE;
        }
        else { edit.itemQuantity15.setError(null); flagItemQuantity15 = Boolean.FALSE; }

        Boolean flagItemQuantity16;
        if (UiHelper.textEquals(edit.itemQuantity16, "")) {
            edit.itemQuantity16.setError("Isi jumlah barang");
            edit.itemQuantity16.requestFocus();
            flagItemQuantity16 = Boolean.TRUE;
        }
        else { edit.itemQuantity16.setError(null); flagItemQuantity16 = Boolean.FALSE; }

        Boolean flagItemQuantity17;
        if (UiHelper.textEquals(edit.itemQuantity17, "")) {
            edit.itemQuantity17.setError("Isi jumlah barang");
            edit.itemQuantity17.requestFocus();
            flagItemQuantity17 = Boolean.TRUE;
        }
        else { edit.itemQuantity17.setError(null); flagItemQuantity17 = Boolean.FALSE; }

        // The same error message, which lists sample units, is used for all seventeen unit fields.
        Boolean flagItemUnit1;
        if (UiHelper.textEquals(edit.itemUnit1, "")) {
            edit.itemUnit1.setError("Pcs/Ltr/Kg");
            edit.itemUnit1.requestFocus();
            flagItemUnit1 = Boolean.TRUE;
        }
        else { edit.itemUnit1.setError(null); flagItemUnit1 = Boolean.FALSE; }

        Boolean flagItemUnit2;
        if (UiHelper.textEquals(edit.itemUnit2, "")) {
            edit.itemUnit2.setError("Pcs/Ltr/Kg");
            edit.itemUnit2.requestFocus();
            flagItemUnit2 = Boolean.TRUE;
        }
        else { edit.itemUnit2.setError(null); flagItemUnit2 = Boolean.FALSE; }

        Boolean flagItemUnit3;
        if (UiHelper.textEquals(edit.itemUnit3, "")) {
            edit.itemUnit3.setError("Pcs/Ltr/Kg");
            edit.itemUnit3.requestFocus();
            flagItemUnit3 = Boolean.TRUE;
        }
        else { edit.itemUnit3.setError(null); flagItemUnit3 = Boolean.FALSE; }

        Boolean flagItemUnit4;
        if (UiHelper.textEquals(edit.itemUnit4, "")) {
            edit.itemUnit4.setError("Pcs/Ltr/Kg");
            edit.itemUnit4.requestFocus();
            flagItemUnit4 = Boolean.TRUE;
        }
        else { edit.itemUnit4.setError(null); flagItemUnit4 = Boolean.FALSE; }

        Boolean flagItemUnit5;
        if (UiHelper.textEquals(edit.itemUnit5, "")) {
            edit.itemUnit5.setError("Pcs/Ltr/Kg");
            edit.itemUnit5.requestFocus();
            flagItemUnit5 = Boolean.TRUE;
        }
        else { edit.itemUnit5.setError(null); flagItemUnit5 = Boolean.FALSE; }

        Boolean flagItemUnit6;
        if (UiHelper.textEquals(edit.itemUnit6, "")) {
            edit.itemUnit6.setError("Pcs/Ltr/Kg");
            edit.itemUnit6.requestFocus();
            flagItemUnit6 = Boolean.TRUE;
        }
        else { edit.itemUnit6.setError(null); flagItemUnit6 = Boolean.FALSE; }

        Boolean flagItemUnit7;
        if (UiHelper.textEquals(edit.itemUnit7, "")) {
            edit.itemUnit7.setError("Pcs/Ltr/Kg");
            edit.itemUnit7.requestFocus();
            flagItemUnit7 = Boolean.TRUE;
        }
        else { edit.itemUnit7.setError(null); flagItemUnit7 = Boolean.FALSE; }

        Boolean flagItemUnit8;
        if (UiHelper.textEquals(edit.itemUnit8, "")) {
            edit.itemUnit8.setError("Pcs/Ltr/Kg");
            edit.itemUnit8.requestFocus();
            flagItemUnit8 = Boolean.TRUE;
        }
        else { edit.itemUnit8.setError(null); flagItemUnit8 = Boolean.FALSE; }

        Boolean flagItemUnit9;
        if (UiHelper.textEquals(edit.itemUnit9, "")) {
            edit.itemUnit9.setError("Pcs/Ltr/Kg");
            edit.itemUnit9.requestFocus();
            flagItemUnit9 = Boolean.TRUE;
        }
        else { edit.itemUnit9.setError(null); flagItemUnit9 = Boolean.FALSE; }

        Boolean flagItemUnit10;
        if (UiHelper.textEquals(edit.itemUnit10, "")) {
            edit.itemUnit10.setError("Pcs/Ltr/Kg");
            edit.itemUnit10.requestFocus();
            flagItemUnit10 = Boolean.TRUE;
        }
        else { edit.itemUnit10.setError(null); flagItemUnit10 = Boolean.FALSE; }

        Boolean flagItemUnit11;
        if (UiHelper.textEquals(edit.itemUnit11, "")) {
            edit.itemUnit11.setError("Pcs/Ltr/Kg");
            edit.itemUnit11.requestFocus();
            flagItemUnit11 = Boolean.TRUE;
        }
        else { edit.itemUnit11.setError(null); flagItemUnit11 = Boolean.FALSE; }

        Boolean flagItemUnit12;
        if (UiHelper.textEquals(edit.itemUnit12, "")) {
            edit.itemUnit12.setError("Pcs/Ltr/Kg");
            edit.itemUnit12.requestFocus();
            flagItemUnit12 = Boolean.TRUE;
        }
        else { edit.itemUnit12.setError(null); flagItemUnit12 = Boolean.FALSE; }

        Boolean flagItemUnit13;
        if (UiHelper.textEquals(edit.itemUnit13, "")) {
            edit.itemUnit13.setError("Pcs/Ltr/Kg");
            edit.itemUnit13.requestFocus();
            flagItemUnit13 = Boolean.TRUE;
        }
        else { edit.itemUnit13.setError(null); flagItemUnit13 = Boolean.FALSE; }

        Boolean flagItemUnit14;
        if (UiHelper.textEquals(edit.itemUnit14, "")) {
            edit.itemUnit14.setError("Pcs/Ltr/Kg");
            edit.itemUnit14.requestFocus();
            flagItemUnit14 = Boolean.TRUE;
        }
        else { edit.itemUnit14.setError(null); flagItemUnit14 = Boolean.FALSE; }

        Boolean flagItemUnit15;
        if (UiHelper.textEquals(edit.itemUnit15, "")) {
            edit.itemUnit15.setError("Pcs/Ltr/Kg");
            edit.itemUnit15.requestFocus();
            flagItemUnit15 = Boolean.TRUE;
        }
        else { edit.itemUnit15.setError(null); flagItemUnit15 = Boolean.FALSE; }

        Boolean flagItemUnit16;
        if (UiHelper.textEquals(edit.itemUnit16, "")) {
            edit.itemUnit16.setError("Pcs/Ltr/Kg");
            edit.itemUnit16.requestFocus();
            flagItemUnit16 = Boolean.TRUE;
        }
        else { edit.itemUnit16.setError(null); flagItemUnit16 = Boolean.FALSE; }

        // Last check in the order, so when itemUnit17 is empty it holds focus after the press,
        // whatever else failed.
        Boolean flagItemUnit17;
        if (UiHelper.textEquals(edit.itemUnit17, "")) {
            edit.itemUnit17.setError("Pcs/Ltr/Kg");
            edit.itemUnit17.requestFocus();
            flagItemUnit17 = Boolean.TRUE;
        }
        else { edit.itemUnit17.setError(null); flagItemUnit17 = Boolean.FALSE; }

        // All flags false -> open preview
        if (!flagPeriode && !flagPerusahaan && !flagBusinessField && !flagContactAddress &&
                !flagRecipientName && !flagParagraph1 && !flagParagraph2 && !flagRecipient &&
                !flagVehicle && !flagLicensePlate && !flagDriver && !flagItemName1 && !flagItemName2 &&
                !flagItemName3 && !flagItemName4 && !flagItemName5 && !flagItemName6 && !flagItemName7 &&
                !flagItemName8 && !flagItemName9 && !flagItemName10 && !flagItemName11 && !flagItemName12 &&
                !flagItemName13 && !flagItemName14 && !flagItemName15 && !flagItemName16 && !flagItemName17 &&
                !flagItemQuantity1 && !flagItemQuantity2 && !flagItemQuantity3 && !flagItemQuantity4 && !flagItemQuantity5 &&
                !flagItemQuantity6 && !flagItemQuantity7 && !flagItemQuantity8 && !flagItemQuantity9 && !flagItemQuantity10 &&
                !flagItemQuantity11 && !flagItemQuantity12 && !flagItemQuantity13 && !flagItemQuantity14 && !flagItemQuantity15 &&
                !flagItemQuantity16 && !flagItemQuantity17 && !flagItemUnit1 && !flagItemUnit2 && !flagItemUnit3 &&
                !flagItemUnit4 && !flagItemUnit5 && !flagItemUnit6 && !flagItemUnit7 && !flagItemUnit8 && !flagItemUnit9 &&
                !flagItemUnit10 && !flagItemUnit11 && !flagItemUnit12 && !flagItemUnit13 && !flagItemUnit14 && !flagItemUnit15 &&
                !flagItemUnit16 && !flagItemUnit17) {
            // Reached only when all sixty-two flags are false. The && chain short-circuits, but
            // every check already ran above, so no error marking is skipped. A new field needs
            // both its own check block and a term in the condition; without the term it gets
            // marked but does not block the preview.
            edit.openPreview();
        }
    }

    /**
     * Each click builds a fresh dialog and stores it in the activity's datePicker field before
     * showing it, replacing any earlier reference.
     */
    private void openDatePicker() {
        // The callback receives this handler and the value 8; the picked date goes to that
        // callback and is not handled in this class.
        DatePickerCallback dateListener = new DatePickerCallback(this, 8);
        // The initial selection comes from TodayDate's static year, month and dayOfMonth, passed
        // unchanged; DatePickerDialog reads month as zero-based, with 0 for January.
        edit.datePicker = new DatePickerDialog(edit, dateListener, TodayDate.year, TodayDate.month, TodayDate.dayOfMonth);
        // show() returns at once: onClick finishes while the dialog stays open, and the chosen
        // date arrives later through the callback.
        edit.datePicker.show();
    }
}
