/*
 * Drives the buttons of the DalviLixEdit1 screen through one listener whose mode, fixed at
 * construction, selects the action: 0 starts an image pick, 1 validates and submits the form, and
 * any other value opens a date picker. Submitting first hands seven input texts to
 * FormFieldSetter, then checks fourteen fields for empty text, marking each empty one and moving
 * focus to it. Only when none is empty are the texts and a cached copy of the photo view's image
 * packed into an intent that opens DalviLixHasil1. The listener reads and writes the activity's
 * view fields and its datePickerDialog field directly, so they must exist before any click
 * arrives.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit1;
import com.dalvilix.android.dalvilix.result.DalviLixHasil1;

/**
 * Holds no state beyond its two final fields, so a listener's action and target screen are fixed
 * once it is built.
 */
public final class Edit1ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 picks an image, 1 submits, and every other value, negative
     * ones included, opens the date picker.
     */
    public final int mode;
    /**
     * Screen whose input views are read and whose datePickerDialog field is replaced; the listener
     * keeps a strong reference to it.
     */
    public final DalviLixEdit1 editActivity;

    public Edit1ClickListener(DalviLixEdit1 editActivity, int mode) {
        this.mode = mode;
        this.editActivity = editActivity;
    }
    
    @Override
    public final void onClick(View view) {
        // The mode alone decides the branch on every tap; the clicked view passed in is never
        // read.
        switch (mode) {
            case 0:
                Intent i = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                // Request code 1 has to match the code that DalviLixEdit1's onActivityResult
                // checks for.
                this.editActivity.startActivityForResult(i, 1);
                break;
            case 1:
                // These seven saves run before any check, so the values are stored even when a
                // check below fails and nothing is submitted. Each input goes to the setter that
                // matches the extra key it is sent under later, e.g. cityInput to setBusinessField
                // and "bidang_usaha".
                FormFieldSetter.setCompany(this.editActivity, this.editActivity.recipientInput.getText().toString());
                FormFieldSetter.setBusinessField(this.editActivity, this.editActivity.cityInput.getText().toString());
                FormFieldSetter.setContactAddress(this.editActivity, this.editActivity.addressInput.getText().toString());
                FormFieldSetter.setName(this.editActivity, this.editActivity.phoneInput.getText().toString());
                FormFieldSetter.setVehicle(this.editActivity, this.editActivity.noteInput.getText().toString());
                FormFieldSetter.setPoliceNumber(this.editActivity, this.editActivity.signerInput.getText().toString());
                FormFieldSetter.setDriver(this.editActivity, this.editActivity.driverInput.getText().toString());
                // The date is reported with a long toast rather than an inline error, though it
                // still takes focus; when it is filled, any inline error on it is cleared.
                Boolean dateRequired = UiHelper.textEquals(this.editActivity.dateInput, "");
                if (dateRequired) {
                    Toast.makeText(this.editActivity, "Isi tanggal", Toast.LENGTH_LONG).show();
                    this.editActivity.dateInput.requestFocus();
                } else {
                    this.editActivity.dateInput.setError(null);
                }
                // Every check below follows one pattern: an empty field gets an error message and
                // focus, and a filled one has any error left from an earlier tap cleared. Because
                // each empty field takes focus in turn, the last empty one in this order keeps it;
                // with addressInput and unitInput both empty, both show errors and focus ends on
                // unitInput.
                Boolean addressRequired = UiHelper.textEquals(this.editActivity.addressInput, "");
                if (addressRequired) {
                    this.editActivity.addressInput.setError("Isi kontak usaha/perusahaan");
                    this.editActivity.addressInput.requestFocus();
                } else {
                    this.editActivity.addressInput.setError(null);
                }
                Boolean recipientRequired = UiHelper.textEquals(this.editActivity.recipientInput, "");
                if (recipientRequired) {
                    this.editActivity.recipientInput.setError("Isi nama usaha/perusahaan");
                    this.editActivity.recipientInput.requestFocus();
                } else {
                    this.editActivity.recipientInput.setError(null);
                }
                Boolean cityRequired = UiHelper.textEquals(this.editActivity.cityInput, "");
                if (cityRequired) {
                    this.editActivity.cityInput.setError("Isi bidang usaha");
                    this.editActivity.cityInput.requestFocus();
                } else {
                    this.editActivity.cityInput.setError(null);
                }
                Boolean phoneRequired = UiHelper.textEquals(this.editActivity.phoneInput, "");
                if (phoneRequired) {
                    this.editActivity.phoneInput.setError("Harus di isi");
                    this.editActivity.phoneInput.requestFocus();
                } else {
                    this.editActivity.phoneInput.setError(null);
                }
                // introTextView and footerTextView are checked the same way; setError is declared
                // on TextView and requestFocus on View, so the check works for any TextView.
                Boolean introRequired = UiHelper.textEquals(this.editActivity.introTextView, "");
                if (introRequired) {
                    this.editActivity.introTextView.setError("Isi Paragraf");
                    this.editActivity.introTextView.requestFocus();
                } else {
                    this.editActivity.introTextView.setError(null);
                }
                Boolean footerRequired = UiHelper.textEquals(this.editActivity.footerTextView, "");
                if (footerRequired) {
                    this.editActivity.footerTextView.setError("Isi catatan");
                    this.editActivity.footerTextView.requestFocus();
                } else {
                    this.editActivity.footerTextView.setError(null);
                }
                Boolean orderNumberRequired = UiHelper.textEquals(this.editActivity.orderNumberInput, "");
                if (orderNumberRequired) {
                    this.editActivity.orderNumberInput.setError("Isi penerima");
                    this.editActivity.orderNumberInput.requestFocus();
                } else {
                    this.editActivity.orderNumberInput.setError(null);
                }
                Boolean noteRequired = UiHelper.textEquals(this.editActivity.noteInput, "");
                if (noteRequired) {
                    this.editActivity.noteInput.setError("Isi kendaraan");
                    this.editActivity.noteInput.requestFocus();
                } else {
                    this.editActivity.noteInput.setError(null);
                }
                Boolean signerRequired = UiHelper.textEquals(this.editActivity.signerInput, "");
                if (signerRequired) {
                    this.editActivity.signerInput.setError("Isi nomor polisi");
                    this.editActivity.signerInput.requestFocus();
                } else {
                    this.editActivity.signerInput.setError(null);
                }
                Boolean driverRequired = UiHelper.textEquals(this.editActivity.driverInput, "");
                if (driverRequired) {
                    this.editActivity.driverInput.setError("Isi Driver");
                    this.editActivity.driverInput.requestFocus();
                } else {
                    this.editActivity.driverInput.setError(null);
                }
                // This form has a single item row, so item, quantity and unit each have one check
                // and one extra with suffix 1.
                Boolean itemRequired = UiHelper.textEquals(this.editActivity.itemInput, "");
                if (itemRequired) {
                    this.editActivity.itemInput.setError("Isi nama barang");
                    this.editActivity.itemInput.requestFocus();
                } else {
                    this.editActivity.itemInput.setError(null);
                }
                Boolean quantityRequired = UiHelper.textEquals(this.editActivity.quantityInput, "");
                if (quantityRequired) {
                    this.editActivity.quantityInput.setError("Isi jumlah barang");
                    this.editActivity.quantityInput.requestFocus();
                } else {
                    this.editActivity.quantityInput.setError(null);
                }
                Boolean unitRequired = UiHelper.textEquals(this.editActivity.unitInput, "");
                if (unitRequired) {
                    this.editActivity.unitInput.setError("Pcs/Ltr/Kg");
                    this.editActivity.unitInput.requestFocus();
                } else {
                    this.editActivity.unitInput.setError(null);
                }
                // All fourteen flags must be false; if any is true the method ends here, leaving
                // the messages on screen and starting nothing.
                if (!dateRequired && !recipientRequired && !cityRequired && !addressRequired && !phoneRequired && !introRequired && !footerRequired && !orderNumberRequired && !noteRequired && !signerRequired && !driverRequired && !itemRequired && !quantityRequired && !unitRequired) {
                    Intent intent = new Intent(this.editActivity, DalviLixHasil1.class);
                    // FLAG_ACTIVITY_CLEAR_TOP
                    intent.setFlags(67108864);
                    UiHelper.putTextExtra(this.editActivity.dateInput, intent, "periode");
                    // The fields are mapped to the shared extra keys by position, not by name. For
                    // example, recipientInput goes under "perusahaan" and phoneInput under "nama".
                    // The keys must match what DalviLixHasil1 reads.
                    UiHelper.putTextExtra(this.editActivity.recipientInput, intent, "perusahaan");
                    UiHelper.putTextExtra(this.editActivity.cityInput, intent, "bidang_usaha");
                    UiHelper.putTextExtra(this.editActivity.addressInput, intent, "alamat_kontak");
                    UiHelper.putTextExtra(this.editActivity.phoneInput, intent, "nama");
                    UiHelper.putTextExtra(this.editActivity.introTextView, intent, "paragraf");
                    UiHelper.putTextExtra(this.editActivity.footerTextView, intent, "paragraf22");
                    UiHelper.putTextExtra(this.editActivity.orderNumberInput, intent, "kepada");
                    UiHelper.putTextExtra(this.editActivity.noteInput, intent, "kendaraan");
                    UiHelper.putTextExtra(this.editActivity.signerInput, intent, "nopol");
                    UiHelper.putTextExtra(this.editActivity.driverInput, intent, "driver");
                    UiHelper.putTextExtra(this.editActivity.itemInput, intent, "nama_item1");
                    UiHelper.putTextExtra(this.editActivity.quantityInput, intent, "jumlah_item1");
                    // The unit key puts an underscore before the row number, unlike the item and
                    // quantity keys, so "satuan_item_1" must be read with that exact spelling.
                    UiHelper.putTextExtra(this.editActivity.unitInput, intent, "satuan_item_1");
                    // The photo is captured from the view's drawing cache. The result is null if
                    // the view has not been laid out; a bitmap goes on as a cache file's path, as
                    // its pixels could pass the Binder transaction limit.
                    this.editActivity.photoView.buildDrawingCache();
                    Bitmap image = this.editActivity.photoView.getDrawingCache();
                    Bundle extras = new Bundle();
                    // saveToCache receives the activity as context and the bitmap; its returned
                    // string goes under "imagebitmap" in a separate bundle that is merged into the
                    // intent's extras.
                    extras.putString("imagebitmap", UiHelper.saveToCache(this.editActivity, image));
                    intent.putExtras(extras);
                    this.editActivity.startActivity(intent);
                }
                break;
            default:
                // Reached for every mode other than 0 and 1. The callback receives this listener
                // and the value 0, while the Edit9 listener passes 29, so the two screens hand the
                // callback different values.
                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerCallback(this, 0);
                // The picker opens on the date held by TodayDate; DatePickerDialog takes the month
                // as 0 for January through 11 for December, and TodayDate.month is passed in
                // unchanged.
                int year = TodayDate.year;
                int month = TodayDate.month;
                int day = TodayDate.dayOfMonth;

                DatePickerDialog datePickerDialog = new DatePickerDialog(editActivity, dateSetListener, year, month, day);
                // Each tap builds a new dialog and replaces the activity's reference before
                // showing it, so the field always points at the most recently opened picker.
                this.editActivity.datePickerDialog = datePickerDialog;
                this.editActivity.datePickerDialog.show();
                break;
        }
    }
}
