/*
 * Handles the buttons of the DalviLixEdit9 screen, a nine-row item form, through one listener
 * whose mode, fixed at construction, selects the action: 0 starts an image pick, 1 validates and
 * submits, and any other value opens a date picker. Submitting saves seven header texts through
 * FormFieldSetter, then checks thirty-eight fields for empty text: eleven header fields plus a
 * name, quantity and unit for each of nine rows. Each empty field gets an inline error, or a toast
 * for the date, and takes focus. Only when every check passes are the texts and the photo view's
 * image packed into an intent that opens DalviLixHasil9, with the one-row screen's keys extended
 * by row suffixes 2 to 9.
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

import com.dalvilix.android.dalvilix.edit.DalviLixEdit9;
import com.dalvilix.android.dalvilix.result.DalviLixHasil9;

/**
 * Holds no state besides its two final fields, so each instance keeps one action and one screen
 * for as long as it is attached.
 */
public final class Edit9ClickListener implements View.OnClickListener {
    /**
     * 0 picks an image, 1 submits, and any other value, negative ones included, falls through to
     * the date picker.
     */
    public final int mode;
    /**
     * Screen whose inputs are read and whose datePickerDialog field is set; every branch works
     * through this reference.
     */
    public final DalviLixEdit9 editActivity;

    public Edit9ClickListener(DalviLixEdit9 editActivity, int mode) {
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
                this.editActivity.startActivityForResult(i, 1);
                break;
            case 1:
                // The seven saves run before validation, so they happen on every submit tap, even
                // one that fails a check and starts nothing. Only header inputs are saved here; no
                // item, quantity, unit, date or paragraph text goes through FormFieldSetter.
                FormFieldSetter.setCompany(this.editActivity, this.editActivity.companyInput.getText().toString());
                FormFieldSetter.setBusinessField(this.editActivity, this.editActivity.businessFieldInput.getText().toString());
                FormFieldSetter.setContactAddress(this.editActivity, this.editActivity.contactAddressInput.getText().toString());
                FormFieldSetter.setName(this.editActivity, this.editActivity.nameInput.getText().toString());
                FormFieldSetter.setVehicle(this.editActivity, this.editActivity.vehicleInput.getText().toString());
                FormFieldSetter.setPoliceNumber(this.editActivity, this.editActivity.plateInput.getText().toString());
                FormFieldSetter.setDriver(this.editActivity, this.editActivity.driverInput.getText().toString());
                // The date alone is reported with a long toast instead of an inline error, though
                // it still takes focus; a filled date has any inline error on it cleared.
                Boolean dateRequired = UiHelper.textEquals(this.editActivity.dateInput, "");
                if (dateRequired) {
                    Toast.makeText(this.editActivity, "Isi tanggal", Toast.LENGTH_LONG).show();
                    this.editActivity.dateInput.requestFocus();
                } else {
                    this.editActivity.dateInput.setError(null);
                }
                // The flag names do not follow the fields they test: phoneRequired tests
                // contactAddressInput, addressRequired tests companyInput, cityRequired tests
                // businessFieldInput and recipientRequired tests nameInput. The final condition
                // reads all of them, so only the pairing of flag and field decides the result.
                Boolean phoneRequired = UiHelper.textEquals(this.editActivity.contactAddressInput, "");
                if (phoneRequired) {
                    this.editActivity.contactAddressInput.setError("Isi kontak usaha/perusahaan");
                    this.editActivity.contactAddressInput.requestFocus();
                } else {
                    this.editActivity.contactAddressInput.setError(null);
                }
                // Each check sets an error and requests focus when its field is empty and clears
                // the error otherwise, so an error from an earlier tap disappears once the field
                // is filled.
                Boolean addressRequired = UiHelper.textEquals(this.editActivity.companyInput, "");
                if (addressRequired) {
                    this.editActivity.companyInput.setError("Isi nama usaha/perusahaan");
                    this.editActivity.companyInput.requestFocus();
                } else {
                    this.editActivity.companyInput.setError(null);
                }
                Boolean cityRequired = UiHelper.textEquals(this.editActivity.businessFieldInput, "");
                if (cityRequired) {
                    this.editActivity.businessFieldInput.setError("Isi bidang usaha");
                    this.editActivity.businessFieldInput.requestFocus();
                } else {
                    this.editActivity.businessFieldInput.setError(null);
                }
                // nameInput gets the generic message "Harus di isi" rather than a field-specific
                // one; its value is saved through setName and sent under "nama".
                Boolean recipientRequired = UiHelper.textEquals(this.editActivity.nameInput, "");
                if (recipientRequired) {
                    this.editActivity.nameInput.setError("Harus di isi");
                    this.editActivity.nameInput.requestFocus();
                } else {
                    this.editActivity.nameInput.setError(null);
                }
                // paragraphInput and paragraph2Input are sent as "paragraf" and "paragraf22", and
                // both must hold text like the other header fields.
                Boolean introRequired = UiHelper.textEquals(this.editActivity.paragraphInput, "");
                if (introRequired) {
                    this.editActivity.paragraphInput.setError("Isi Paragraf");
                    this.editActivity.paragraphInput.requestFocus();
                } else {
                    this.editActivity.paragraphInput.setError(null);
                }
                Boolean footerRequired = UiHelper.textEquals(this.editActivity.paragraph2Input, "");
                if (footerRequired) {
                    this.editActivity.paragraph2Input.setError("Isi catatan");
                    this.editActivity.paragraph2Input.requestFocus();
                } else {
                    this.editActivity.paragraph2Input.setError(null);
                }
                // recipientNameInput is sent under "kepada", while nameInput goes under "nama";
                // the two are checked separately and either one empty blocks the submit.
                Boolean recipientNameRequired = UiHelper.textEquals(this.editActivity.recipientNameInput, "");
                if (recipientNameRequired) {
                    this.editActivity.recipientNameInput.setError("Isi penerima");
                    this.editActivity.recipientNameInput.requestFocus();
                } else {
                    this.editActivity.recipientNameInput.setError(null);
                }
                // vehicleInput and plateInput are saved earlier and required here, so a tap with
                // either empty still updates FormFieldSetter before it stops.
                Boolean vehicleRequired = UiHelper.textEquals(this.editActivity.vehicleInput, "");
                if (vehicleRequired) {
                    this.editActivity.vehicleInput.setError("Isi kendaraan");
                    this.editActivity.vehicleInput.requestFocus();
                } else {
                    this.editActivity.vehicleInput.setError(null);
                }
                // plateInput is both saved through setPoliceNumber and sent under "nopol", so the
                // two stay in step.
                Boolean plateRequired = UiHelper.textEquals(this.editActivity.plateInput, "");
                if (plateRequired) {
                    this.editActivity.plateInput.setError("Isi nomor polisi");
                    this.editActivity.plateInput.requestFocus();
                } else {
                    this.editActivity.plateInput.setError(null);
                }
                // driverInput is the last header field checked; every check after it belongs to
                // the nine item rows.
                Boolean driverRequired = UiHelper.textEquals(this.editActivity.driverInput, "");
                if (driverRequired) {
                    this.editActivity.driverInput.setError("Isi Driver");
                    this.editActivity.driverInput.requestFocus();
                } else {
                    this.editActivity.driverInput.setError(null);
                }
                // Rows 1 to 9 are all required: a form with only three goods still fails until
                // every name, quantity and unit in rows 4 to 9 holds text. The checks go by
                // column, first all nine names, then all nine quantities, then all nine units.
                Boolean itemName1Required = UiHelper.textEquals(this.editActivity.itemName1Input, "");
                if (itemName1Required) {
                    this.editActivity.itemName1Input.setError("Isi nama barang");
                    this.editActivity.itemName1Input.requestFocus();
                } else {
                    this.editActivity.itemName1Input.setError(null);
                }
                Boolean itemName2Required = UiHelper.textEquals(this.editActivity.itemName2Input, "");
                if (itemName2Required) {
                    this.editActivity.itemName2Input.setError("Isi nama barang");
                    this.editActivity.itemName2Input.requestFocus();
                } else {
                    this.editActivity.itemName2Input.setError(null);
                }
                Boolean itemName3Required = UiHelper.textEquals(this.editActivity.itemName3Input, "");
                if (itemName3Required) {
                    this.editActivity.itemName3Input.setError("Isi nama barang");
                    this.editActivity.itemName3Input.requestFocus();
                } else {
                    this.editActivity.itemName3Input.setError(null);
                }
                Boolean itemName4Required = UiHelper.textEquals(this.editActivity.itemName4Input, "");
                if (itemName4Required) {
                    this.editActivity.itemName4Input.setError("Isi nama barang");
                    this.editActivity.itemName4Input.requestFocus();
                } else {
                    this.editActivity.itemName4Input.setError(null);
                }
                Boolean itemName5Required = UiHelper.textEquals(this.editActivity.itemName5Input, "");
                if (itemName5Required) {
                    this.editActivity.itemName5Input.setError("Isi nama barang");
                    this.editActivity.itemName5Input.requestFocus();
                } else {
                    this.editActivity.itemName5Input.setError(null);
                }
                Boolean itemName6Required = UiHelper.textEquals(this.editActivity.itemName6Input, "");
                if (itemName6Required) {
                    this.editActivity.itemName6Input.setError("Isi nama barang");
                    this.editActivity.itemName6Input.requestFocus();
                } else {
                    this.editActivity.itemName6Input.setError(null);
                }
                Boolean itemName7Required = UiHelper.textEquals(this.editActivity.itemName7Input, "");
                if (itemName7Required) {
                    this.editActivity.itemName7Input.setError("Isi nama barang");
                    this.editActivity.itemName7Input.requestFocus();
                } else {
                    this.editActivity.itemName7Input.setError(null);
                }
                Boolean itemName8Required = UiHelper.textEquals(this.editActivity.itemName8Input, "");
                if (itemName8Required) {
                    this.editActivity.itemName8Input.setError("Isi nama barang");
                    this.editActivity.itemName8Input.requestFocus();
                } else {
                    this.editActivity.itemName8Input.setError(null);
                }
                Boolean itemName9Required = UiHelper.textEquals(this.editActivity.itemName9Input, "");
                if (itemName9Required) {
                    this.editActivity.itemName9Input.setError("Isi nama barang");
                    this.editActivity.itemName9Input.requestFocus();
                } else {
                    this.editActivity.itemName9Input.setError(null);
                }
                // Since each empty field takes focus in turn, the last empty one in check order
                // keeps it; with itemName2Input and quantity1Input both empty, both show errors
                // and focus ends on quantity1Input, because the quantity column is checked after
                // the name column.
                Boolean quantity1Required = UiHelper.textEquals(this.editActivity.quantity1Input, "");
                if (quantity1Required) {
                    this.editActivity.quantity1Input.setError("Isi jumlah barang");
                    this.editActivity.quantity1Input.requestFocus();
                } else {
                    this.editActivity.quantity1Input.setError(null);
                }
                Boolean quantity2Required = UiHelper.textEquals(this.editActivity.quantity2Input, "");
                if (quantity2Required) {
                    this.editActivity.quantity2Input.setError("Isi jumlah barang");
                    this.editActivity.quantity2Input.requestFocus();
                } else {
                    this.editActivity.quantity2Input.setError(null);
                }
                Boolean quantity3Required = UiHelper.textEquals(this.editActivity.quantity3Input, "");
                if (quantity3Required) {
                    this.editActivity.quantity3Input.setError("Isi jumlah barang");
                    this.editActivity.quantity3Input.requestFocus();
                } else {
                    this.editActivity.quantity3Input.setError(null);
                }
                Boolean quantity4Required = UiHelper.textEquals(this.editActivity.quantity4Input, "");
                if (quantity4Required) {
                    this.editActivity.quantity4Input.setError("Isi jumlah barang");
                    this.editActivity.quantity4Input.requestFocus();
                } else {
                    this.editActivity.quantity4Input.setError(null);
                }
                Boolean quantity5Required = UiHelper.textEquals(this.editActivity.quantity5Input, "");
                if (quantity5Required) {
                    this.editActivity.quantity5Input.setError("Isi jumlah barang");
                    this.editActivity.quantity5Input.requestFocus();
                } else {
                    this.editActivity.quantity5Input.setError(null);
                }
                Boolean quantity6Required = UiHelper.textEquals(this.editActivity.quantity6Input, "");
                if (quantity6Required) {
                    this.editActivity.quantity6Input.setError("Isi jumlah barang");
                    this.editActivity.quantity6Input.requestFocus();
                } else {
                    this.editActivity.quantity6Input.setError(null);
                }
                Boolean quantity7Required = UiHelper.textEquals(this.editActivity.quantity7Input, "");
                if (quantity7Required) {
                    this.editActivity.quantity7Input.setError("Isi jumlah barang");
                    this.editActivity.quantity7Input.requestFocus();
                } else {
                    this.editActivity.quantity7Input.setError(null);
                }
                Boolean quantity8Required = UiHelper.textEquals(this.editActivity.quantity8Input, "");
                if (quantity8Required) {
                    this.editActivity.quantity8Input.setError("Isi jumlah barang");
                    this.editActivity.quantity8Input.requestFocus();
                } else {
                    this.editActivity.quantity8Input.setError(null);
                }
                Boolean quantity9Required = UiHelper.textEquals(this.editActivity.quantity9Input, "");
                if (quantity9Required) {
                    this.editActivity.quantity9Input.setError("Isi jumlah barang");
                    this.editActivity.quantity9Input.requestFocus();
                } else {
                    this.editActivity.quantity9Input.setError(null);
                }
                // Unit checks run last, so whenever any unit field is empty, an empty unit field
                // ends up holding focus over every empty field checked earlier; with unit4Input
                // and unit7Input both empty, focus stays on unit7Input.
                Boolean unit1Required = UiHelper.textEquals(this.editActivity.unit1Input, "");
                if (unit1Required) {
                    this.editActivity.unit1Input.setError("Pcs/Ltr/Kg");
                    this.editActivity.unit1Input.requestFocus();
                } else {
                    this.editActivity.unit1Input.setError(null);
                }
                Boolean unit2Required = UiHelper.textEquals(this.editActivity.unit2Input, "");
                if (unit2Required) {
                    this.editActivity.unit2Input.setError("Pcs/Ltr/Kg");
                    this.editActivity.unit2Input.requestFocus();
                } else {
                    this.editActivity.unit2Input.setError(null);
                }
                Boolean unit3Required = UiHelper.textEquals(this.editActivity.unit3Input, "");
                if (unit3Required) {
                    this.editActivity.unit3Input.setError("Pcs/Ltr/Kg");
                    this.editActivity.unit3Input.requestFocus();
                } else {
                    this.editActivity.unit3Input.setError(null);
                }
                Boolean unit4Required = UiHelper.textEquals(this.editActivity.unit4Input, "");
                if (unit4Required) {
                    this.editActivity.unit4Input.setError("Pcs/Ltr/Kg");
                    this.editActivity.unit4Input.requestFocus();
                } else {
                    this.editActivity.unit4Input.setError(null);
                }
                Boolean unit5Required = UiHelper.textEquals(this.editActivity.unit5Input, "");
                if (unit5Required) {
                    this.editActivity.unit5Input.setError("Pcs/Ltr/Kg");
                    this.editActivity.unit5Input.requestFocus();
                } else {
                    this.editActivity.unit5Input.setError(null);
                }
                Boolean unit6Required = UiHelper.textEquals(this.editActivity.unit6Input, "");
                if (unit6Required) {
                    this.editActivity.unit6Input.setError("Pcs/Ltr/Kg");
                    this.editActivity.unit6Input.requestFocus();
                } else {
                    this.editActivity.unit6Input.setError(null);
                }
                Boolean unit7Required = UiHelper.textEquals(this.editActivity.unit7Input, "");
                if (unit7Required) {
                    this.editActivity.unit7Input.setError("Pcs/Ltr/Kg");
                    this.editActivity.unit7Input.requestFocus();
                } else {
                    this.editActivity.unit7Input.setError(null);
                }
                Boolean unit8Required = UiHelper.textEquals(this.editActivity.unit8Input, "");
                if (unit8Required) {
                    this.editActivity.unit8Input.setError("Pcs/Ltr/Kg");
                    this.editActivity.unit8Input.requestFocus();
                } else {
                    this.editActivity.unit8Input.setError(null);
                }

                Boolean unit9Required = UiHelper.textEquals(this.editActivity.unit9Input, "");
                if (unit9Required) {
                    this.editActivity.unit9Input.setError("Pcs/Ltr/Kg");
                    this.editActivity.unit9Input.requestFocus();
                } else {
                    this.editActivity.unit9Input.setError(null);
                }

                // All thirty-eight flags must be false, eleven for the header and twenty-seven for
                // the rows; a single empty field leaves the screen as it is, with its message
                // shown, and starts no activity.
                if (!dateRequired && !cityRequired && !addressRequired && !phoneRequired && !recipientRequired && !introRequired && !footerRequired && !recipientNameRequired && !vehicleRequired && !plateRequired && !driverRequired && !itemName1Required && !itemName2Required && !itemName3Required && !itemName4Required && !itemName5Required && !itemName6Required && !itemName7Required && !itemName8Required && !itemName9Required && !quantity1Required && !quantity2Required && !quantity3Required && !quantity4Required && !quantity5Required && !quantity6Required && !quantity7Required && !quantity8Required && !quantity9Required && !unit1Required && !unit2Required && !unit3Required && !unit4Required && !unit5Required && !unit6Required && !unit7Required && !unit8Required && !unit9Required) {
                    // DalviLixHasil9 is the result screen paired with this edit screen. It reads
                    // the extras added below.
                    Intent intent = new Intent(this.editActivity, DalviLixHasil9.class);
                    // FLAG_ACTIVITY_CLEAR_TOP
                    intent.setFlags(67108864);
                    // The header fields use the same keys as the one-row edit screen.
                    UiHelper.putTextExtra(this.editActivity.dateInput, intent, "periode");
                    UiHelper.putTextExtra(this.editActivity.companyInput, intent, "perusahaan");
                    UiHelper.putTextExtra(this.editActivity.businessFieldInput, intent, "bidang_usaha");
                    UiHelper.putTextExtra(this.editActivity.contactAddressInput, intent, "alamat_kontak");
                    UiHelper.putTextExtra(this.editActivity.nameInput, intent, "nama");
                    UiHelper.putTextExtra(this.editActivity.paragraphInput, intent, "paragraf");
                    UiHelper.putTextExtra(this.editActivity.paragraph2Input, intent, "paragraf22");
                    UiHelper.putTextExtra(this.editActivity.recipientNameInput, intent, "kepada");
                    UiHelper.putTextExtra(this.editActivity.vehicleInput, intent, "kendaraan");
                    UiHelper.putTextExtra(this.editActivity.plateInput, intent, "nopol");
                    UiHelper.putTextExtra(this.editActivity.driverInput, intent, "driver");
                    // Row fields are keyed by column and row number: row 3 sends "nama_item3",
                    // "jumlah_item3" and "satuan_item_3", and only the unit key has an underscore
                    // before the digit.
                    UiHelper.putTextExtra(this.editActivity.itemName1Input, intent, "nama_item1");
                    UiHelper.putTextExtra(this.editActivity.itemName2Input, intent, "nama_item2");
                    UiHelper.putTextExtra(this.editActivity.itemName3Input, intent, "nama_item3");
                    UiHelper.putTextExtra(this.editActivity.itemName4Input, intent, "nama_item4");
                    UiHelper.putTextExtra(this.editActivity.itemName5Input, intent, "nama_item5");
                    UiHelper.putTextExtra(this.editActivity.itemName6Input, intent, "nama_item6");
                    UiHelper.putTextExtra(this.editActivity.itemName7Input, intent, "nama_item7");
                    UiHelper.putTextExtra(this.editActivity.itemName8Input, intent, "nama_item8");
                    UiHelper.putTextExtra(this.editActivity.itemName9Input, intent, "nama_item9");
                    UiHelper.putTextExtra(this.editActivity.quantity1Input, intent, "jumlah_item1");
                    UiHelper.putTextExtra(this.editActivity.quantity2Input, intent, "jumlah_item2");
                    UiHelper.putTextExtra(this.editActivity.quantity3Input, intent, "jumlah_item3");
                    UiHelper.putTextExtra(this.editActivity.quantity4Input, intent, "jumlah_item4");
                    UiHelper.putTextExtra(this.editActivity.quantity5Input, intent, "jumlah_item5");
                    UiHelper.putTextExtra(this.editActivity.quantity6Input, intent, "jumlah_item6");
                    UiHelper.putTextExtra(this.editActivity.quantity7Input, intent, "jumlah_item7");
                    UiHelper.putTextExtra(this.editActivity.quantity8Input, intent, "jumlah_item8");
                    UiHelper.putTextExtra(this.editActivity.quantity9Input, intent, "jumlah_item9");
                    UiHelper.putTextExtra(this.editActivity.unit1Input, intent, "satuan_item_1");
                    UiHelper.putTextExtra(this.editActivity.unit2Input, intent, "satuan_item_2");
                    UiHelper.putTextExtra(this.editActivity.unit3Input, intent, "satuan_item_3");
                    UiHelper.putTextExtra(this.editActivity.unit4Input, intent, "satuan_item_4");
                    UiHelper.putTextExtra(this.editActivity.unit5Input, intent, "satuan_item_5");
                    UiHelper.putTextExtra(this.editActivity.unit6Input, intent, "satuan_item_6");
                    UiHelper.putTextExtra(this.editActivity.unit7Input, intent, "satuan_item_7");
                    UiHelper.putTextExtra(this.editActivity.unit8Input, intent, "satuan_item_8");
                    UiHelper.putTextExtra(this.editActivity.unit9Input, intent, "satuan_item_9");
                    // buildDrawingCache comes first because getDrawingCache builds the cache by
                    // itself only when drawing caching is enabled on the view.
                    this.editActivity.photoView.buildDrawingCache();
                    // The bitmap is the view's rendering at its current size, not the image file
                    // that was picked.
                    Bitmap image = this.editActivity.photoView.getDrawingCache();
                    Bundle extras = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    extras.putString("imagebitmap", UiHelper.saveToCache(this.editActivity, image));
                    // putExtras merges this bundle into the extras already on the intent, so the
                    // text entries set above are kept.
                    intent.putExtras(extras);
                    // The result screen is started only inside this branch, so a failed check
                    // never opens it.
                    this.editActivity.startActivity(intent);
                }
                break;
            default:
                // Reached for every mode other than 0 and 1. The callback gets this listener and
                // the value 29, where the one-row screen passes 0.
                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerCallback(this, 29);
                // The picker opens on TodayDate's date; the dialog takes the month as 0 to 11, and
                // TodayDate.month goes in unchanged.
                int year = TodayDate.year;
                int month = TodayDate.month;
                int day = TodayDate.dayOfMonth;

                DatePickerDialog datePickerDialog = new DatePickerDialog(editActivity, dateSetListener, year, month, day);
                // A new dialog is made on each tap and replaces the activity's reference before
                // show(), so the field points at the picker opened last.
                this.editActivity.datePickerDialog = datePickerDialog;
                this.editActivity.datePickerDialog.show();
                break;
        }
    }
}
