/*
 * Handles clicks on the edit screen, and the action number fixed at construction picks one of
 * three behaviours. Action 0 opens an image picker whose result returns to the activity under
 * request code 1. Action 1 passes several inputs to FormFieldSetter, checks every text input for
 * emptiness and, only if none is empty, launches the result activity with all the texts and a
 * cached copy of the photo. Any other value opens a date picker seeded from TodayDate. All state
 * read or written lives on the activity passed in, and the listener itself holds only that
 * activity and the action.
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

import com.dalvilix.android.dalvilix.edit.DalviLixEdit5;
import com.dalvilix.android.dalvilix.result.DalviLixHasil5;

/**
 * Click listener for the DalviLixEdit5 screen.
 * The integer {@code action} selects the behaviour.
 */
public final class EditActivityClickListener implements View.OnClickListener {

    // ── state ─────────────────────────────────────────────────────────────────
    public final DalviLixEdit5 activity;
    /**
     * Read on every click to choose a branch. Only 0 and 1 have their own branches, and every
     * other number falls to the date picker.
     */
    public final int action;

    // ── construction ──────────────────────────────────────────────────────────

    public EditActivityClickListener(DalviLixEdit5 activity, int action) {
        // Neither argument is checked, so a null activity fails only when a click first
        // dereferences it.
        this.action = action;
        this.activity = activity;
    }

    // ── View.OnClickListener ──────────────────────────────────────────────────

    @Override
    public void onClick(View view) {
        // Because action is final, a given listener instance always takes the same branch on every
        // click.
        switch (action) {

            case 0: { // Image picker
                Intent intent = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                // This call returns at once, and the chosen image arrives later in the activity's
                // onActivityResult with request code 1, so this number and that handler must stay
                // in step.
                activity.startActivityForResult(intent, 1);
                break;
            }

            case 1: { // Save fields, validate & show result
                // Short alias for the activity. Every read and write below goes to its fields, so
                // the listener keeps no form values of its own.
                DalviLixEdit5 a = activity;

                // These seven setter calls run before any check, so they happen on every click of
                // this action, even when a field turns out empty and no result screen opens. The
                // pairing follows the code as written, for example setName receives vehicleInput's
                // text.
                FormFieldSetter.setCompany(a, a.senderNameInput.getText().toString());
                FormFieldSetter.setBusinessField(a, a.senderPhoneInput.getText().toString());
                FormFieldSetter.setContactAddress(a, a.senderAddressInput.getText().toString());
                FormFieldSetter.setName(a, a.vehicleInput.getText().toString());
                FormFieldSetter.setVehicle(a, a.senderContactInput.getText().toString());
                FormFieldSetter.setPoliceNumber(a, a.receiverContactInput.getText().toString());
                FormFieldSetter.setDriver(a, a.driverNameInput.getText().toString());

                // Validate each field — show error on empty
                Boolean hasError = false;

                // The checks run one after another without stopping at the first failure, so every
                // empty field is flagged on the same click. The date input alone reports through a
                // Toast instead of setError, but its else branch still clears any error set on it.
                if (UiHelper.textEquals(a.dateInput, "")) {
                    Toast.makeText(a, "Isi tanggal", Toast.LENGTH_LONG).show();
                    a.dateInput.requestFocus();
                    // Once set to true, hasError stays true, because later passing fields only
                    // clear their own errors and never reset the flag.
                    hasError = true;
                } else a.dateInput.setError(null);

                // Each requestFocus moves focus, so after all checks focus rests on the last empty
                // field in this order. For example, with senderNameInput and driverNameInput both
                // empty, both show errors and focus ends on driverNameInput because it is checked
                // later.
                if (UiHelper.textEquals(a.senderAddressInput, "")) {
                    a.senderAddressInput.setError("Isi kontak usaha/perusahaan");
                    a.senderAddressInput.requestFocus();
                    hasError = true;
                } else a.senderAddressInput.setError(null);

                if (UiHelper.textEquals(a.senderNameInput, "")) {
                    a.senderNameInput.setError("Isi nama usaha/perusahaan");
                    a.senderNameInput.requestFocus();
                    hasError = true;
                } else a.senderNameInput.setError(null);

                if (UiHelper.textEquals(a.senderPhoneInput, "")) {
                    a.senderPhoneInput.setError("Isi bidang usaha");
                    a.senderPhoneInput.requestFocus();
                    hasError = true;
                } else a.senderPhoneInput.setError(null);

                if (UiHelper.textEquals(a.vehicleInput, "")) {
                    a.vehicleInput.setError("Harus di isi");
                    a.vehicleInput.requestFocus();
                    hasError = true;
                } else a.vehicleInput.setError(null);

                // The same pattern repeats for each remaining input: empty text sets a message and
                // takes focus, and non-empty text clears an error left from an earlier click.
                if (UiHelper.textEquals(a.introText, "")) {
                    a.introText.setError("Isi Paragraf");
                    a.introText.requestFocus();
                    hasError = true;
                } else a.introText.setError(null);

                if (UiHelper.textEquals(a.footerText, "")) {
                    a.footerText.setError("Isi catatan");
                    a.footerText.requestFocus();
                    hasError = true;
                } else a.footerText.setError(null);

                if (UiHelper.textEquals(a.tableHeaderText, "")) {
                    a.tableHeaderText.setError("Isi penerima");
                    a.tableHeaderText.requestFocus();
                    hasError = true;
                } else a.tableHeaderText.setError(null);

                if (UiHelper.textEquals(a.senderContactInput, "")) {
                    a.senderContactInput.setError("Isi kendaraan");
                    a.senderContactInput.requestFocus();
                    hasError = true;
                } else a.senderContactInput.setError(null);

                // receiverContactInput was passed to setPoliceNumber above and travels under
                // "nopol" below, so renaming the field in one place does not change the other
                // uses.
                if (UiHelper.textEquals(a.receiverContactInput, "")) {
                    a.receiverContactInput.setError("Isi nomor polisi");
                    a.receiverContactInput.requestFocus();
                    hasError = true;
                } else a.receiverContactInput.setError(null);

                if (UiHelper.textEquals(a.driverNameInput, "")) {
                    a.driverNameInput.setError("Isi Driver");
                    a.driverNameInput.requestFocus();
                    hasError = true;
                } else a.driverNameInput.setError(null);

                if (UiHelper.textEquals(a.recipientNameInput, "")) {
                    a.recipientNameInput.setError("Isi nama barang");
                    a.recipientNameInput.requestFocus();
                    hasError = true;
                } else a.recipientNameInput.setError(null);

                if (UiHelper.textEquals(a.recipientAddressInput, "")) {
                    a.recipientAddressInput.setError("Isi nama barang");
                    a.recipientAddressInput.requestFocus();
                    hasError = true;
                } else a.recipientAddressInput.setError(null);

                if (UiHelper.textEquals(a.itemCodeInput, "")) {
                    a.itemCodeInput.setError("Isi nama barang");
                    a.itemCodeInput.requestFocus();
                    hasError = true;
                } else a.itemCodeInput.setError(null);

                if (UiHelper.textEquals(a.itemNameInput, "")) {
                    a.itemNameInput.setError("Isi nama barang");
                    a.itemNameInput.requestFocus();
                    hasError = true;
                } else a.itemNameInput.setError(null);

                if (UiHelper.textEquals(a.itemQuantityInput, "")) {
                    a.itemQuantityInput.setError("Isi nama barang");
                    a.itemQuantityInput.requestFocus();
                    hasError = true;
                } else a.itemQuantityInput.setError(null);

                if (UiHelper.textEquals(a.itemUnitInput, "")) {
                    a.itemUnitInput.setError("Isi jumlah barang");
                    a.itemUnitInput.requestFocus();
                    hasError = true;
                } else a.itemUnitInput.setError(null);

                if (UiHelper.textEquals(a.itemNoteInput, "")) {
                    a.itemNoteInput.setError("Isi jumlah barang");
                    a.itemNoteInput.requestFocus();
                    hasError = true;
                } else a.itemNoteInput.setError(null);

                if (UiHelper.textEquals(a.itemWeightInput, "")) {
                    a.itemWeightInput.setError("Isi jumlah barang");
                    a.itemWeightInput.requestFocus();
                    hasError = true;
                } else a.itemWeightInput.setError(null);

                if (UiHelper.textEquals(a.itemSizeInput, "")) {
                    a.itemSizeInput.setError("Isi jumlah barang");
                    a.itemSizeInput.requestFocus();
                    hasError = true;
                } else a.itemSizeInput.setError(null);

                if (UiHelper.textEquals(a.itemQuantity5Input, "")) {
                    a.itemQuantity5Input.setError("Isi jumlah barang");
                    a.itemQuantity5Input.requestFocus();
                    hasError = true;
                } else a.itemQuantity5Input.setError(null);

                // From here on, the same error text is set on each empty input, so several fields
                // can show identical messages at once.
                if (UiHelper.textEquals(a.itemBatchInput, "")) {
                    a.itemBatchInput.setError("Pcs/Ltr/Kg");
                    a.itemBatchInput.requestFocus();
                    hasError = true;
                } else a.itemBatchInput.setError(null);

                if (UiHelper.textEquals(a.itemRemarkInput, "")) {
                    a.itemRemarkInput.setError("Pcs/Ltr/Kg");
                    a.itemRemarkInput.requestFocus();
                    hasError = true;
                } else a.itemRemarkInput.setError(null);

                if (UiHelper.textEquals(a.itemTotalInput, "")) {
                    a.itemTotalInput.setError("Pcs/Ltr/Kg");
                    a.itemTotalInput.requestFocus();
                    hasError = true;
                } else a.itemTotalInput.setError(null);

                if (UiHelper.textEquals(a.itemPriceInput, "")) {
                    a.itemPriceInput.setError("Pcs/Ltr/Kg");
                    a.itemPriceInput.requestFocus();
                    hasError = true;
                } else a.itemPriceInput.setError(null);

                // This is the last check, so if itemDiscountInput is empty it takes focus whatever
                // else failed above.
                if (UiHelper.textEquals(a.itemDiscountInput, "")) {
                    a.itemDiscountInput.setError("Pcs/Ltr/Kg");
                    a.itemDiscountInput.requestFocus();
                    hasError = true;
                } else a.itemDiscountInput.setError(null);

                // Navigation happens only when every check passed. Otherwise the click ends with
                // the setter calls done, the errors shown and focus moved.
                if (!hasError) {
                    Intent resultIntent = new Intent(a, DalviLixHasil5.class);
                    // If DalviLixHasil5 is already in the task, the activities above it are
                    // cleared. The existing instance is reused instead of stacking another result
                    // screen.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // These extra names are what DalviLixHasil5 receives. Renaming a key here
                    // changes what it finds under that name. The keys do not follow the field
                    // names, for example vehicleInput goes under "nama".
                    UiHelper.putTextExtra(a.dateInput, resultIntent, "periode");
                    // Each extra takes the input's current text under the given key. These are the
                    // same inputs just compared against the empty string, so the result screen
                    // gets no empty text from them on this path.
                    UiHelper.putTextExtra(a.senderNameInput, resultIntent, "perusahaan");
                    UiHelper.putTextExtra(a.senderPhoneInput, resultIntent, "bidang_usaha");
                    UiHelper.putTextExtra(a.senderAddressInput, resultIntent, "alamat_kontak");
                    UiHelper.putTextExtra(a.vehicleInput, resultIntent, "nama");
                    UiHelper.putTextExtra(a.introText, resultIntent, "paragraf");
                    UiHelper.putTextExtra(a.footerText, resultIntent, "paragraf22");
                    UiHelper.putTextExtra(a.tableHeaderText, resultIntent, "kepada");
                    UiHelper.putTextExtra(a.senderContactInput, resultIntent, "kendaraan");
                    UiHelper.putTextExtra(a.receiverContactInput, resultIntent, "nopol");
                    UiHelper.putTextExtra(a.driverNameInput, resultIntent, "driver");
                    UiHelper.putTextExtra(a.recipientNameInput, resultIntent, "nama_item1");
                    UiHelper.putTextExtra(a.recipientAddressInput, resultIntent, "nama_item2");
                    UiHelper.putTextExtra(a.itemCodeInput, resultIntent, "nama_item3");
                    UiHelper.putTextExtra(a.itemNameInput, resultIntent, "nama_item4");
                    UiHelper.putTextExtra(a.itemQuantityInput, resultIntent, "nama_item5");
                    UiHelper.putTextExtra(a.itemUnitInput, resultIntent, "jumlah_item1");
                    UiHelper.putTextExtra(a.itemNoteInput, resultIntent, "jumlah_item2");
                    UiHelper.putTextExtra(a.itemWeightInput, resultIntent, "jumlah_item3");
                    UiHelper.putTextExtra(a.itemSizeInput, resultIntent, "jumlah_item4");
                    UiHelper.putTextExtra(a.itemQuantity5Input, resultIntent, "jumlah_item5");
                    UiHelper.putTextExtra(a.itemBatchInput, resultIntent, "satuan_item_1");
                    UiHelper.putTextExtra(a.itemRemarkInput, resultIntent, "satuan_item_2");
                    UiHelper.putTextExtra(a.itemTotalInput, resultIntent, "satuan_item_3");
                    UiHelper.putTextExtra(a.itemPriceInput, resultIntent, "satuan_item_4");
                    UiHelper.putTextExtra(a.itemDiscountInput, resultIntent, "satuan_item_5");

                    // buildDrawingCache is called before getDrawingCache so that the bitmap
                    // reflects what the photo view currently draws.
                    a.photo.buildDrawingCache();
                    Bitmap bitmap = a.photo.getDrawingCache();
                    Bundle bundle = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    bundle.putString("imagebitmap", UiHelper.saveToCache(a, bitmap));
                    // putExtras merges the bundle into the intent alongside the text extras
                    // already set, so the receiver reads "imagebitmap" the same way as the other
                    // keys.
                    resultIntent.putExtras(bundle);

                    // Started with the CLEAR_TOP flag set above. No result is requested, so
                    // nothing comes back to this listener.
                    a.startActivity(resultIntent);
                }
                break;
            }

            // Every action other than 0 and 1 lands here, so a negative or unexpected number opens
            // the date picker instead of failing.
            default: { // Date picker
                // The picker opens on the date held in TodayDate's static fields. The chosen date
                // goes to a DatePickerCallback built from this listener and the number 25.
                DatePickerDialog picker = new DatePickerDialog(
                        activity,
                        new DatePickerCallback(this, 25),
                        TodayDate.year,
                        TodayDate.month,
                        TodayDate.dayOfMonth
                );
                // The dialog is stored on the activity and then shown through that field, so the
                // activity keeps a reference to the latest dialog. Each click creates and stores a
                // new one.
                activity.datePicker = picker;
                activity.datePicker.show();
                break;
            }
        }
    }
}
