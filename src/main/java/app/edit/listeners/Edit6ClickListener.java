/*
 * Handles a click on the DalviLixEdit6 screen in one of three ways, chosen by the action code
 * fixed at construction. One way opens an image picker and another opens a date dialog. The third
 * copies a few inputs through FormFieldSetter, then checks every required field for empty text.
 * Only when no field is empty does it pack each field's text and a cached copy of the photo into
 * an Intent for DalviLixHasil6. All state lives in the activity's public fields: the inputs, the
 * photo view and datePicker. This listener only reads and writes them and keeps nothing of its own
 * between clicks.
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
import com.dalvilix.android.dalvilix.edit.DalviLixEdit6;
import com.dalvilix.android.dalvilix.result.DalviLixHasil6;

/**
 * One instance serves one view, and its action value decides what every click on that view does.
 */
public final class Edit6ClickListener implements View.OnClickListener {

    /**
     * The screen whose input fields, photo view and datePicker field are read and written on each
     * click; it is also the Context for intents, toasts and dialogs.
     */
    public final DalviLixEdit6 activity;
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and any other value, negative
     * ones included, falls to the date picker.
     */
    public final int action;

    /**
     * Both values are final, so a listener never changes its behavior after it is attached.
     */
    public Edit6ClickListener(DalviLixEdit6 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0: pick an image, 1: validate the form and open the result, otherwise: pick a date
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intent gallery = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                activity.startActivityForResult(gallery, 1);
                break;
            case 1:
                // These setters run before any field is checked, so they are called even when
                // validation below cancels the launch. Note the pairings as written:
                // setBusinessField takes senderPhoneInput, setName takes vehicleInput, setVehicle
                // takes senderContactInput and setPoliceNumber takes receiverContactInput, and any
                // rename must keep them.
                FormFieldSetter.setCompany(activity, activity.senderNameInput.getText().toString());
                FormFieldSetter.setBusinessField(activity, activity.senderPhoneInput.getText().toString());
                FormFieldSetter.setContactAddress(activity, activity.senderAddressInput.getText().toString());
                FormFieldSetter.setName(activity, activity.vehicleInput.getText().toString());
                FormFieldSetter.setVehicle(activity, activity.senderContactInput.getText().toString());
                FormFieldSetter.setPoliceNumber(activity, activity.receiverContactInput.getText().toString());
                FormFieldSetter.setDriver(activity, activity.driverNameInput.getText().toString());

                // Every check below runs whether or not an earlier one failed, so one tap marks
                // all empty fields at once rather than one per tap; this flag only records that at
                // least one failed.
                Boolean cancel = false;
                // The date field reports emptiness with a long toast instead of an inline error.
                // It still has its error cleared when filled, and it still takes focus.
                if (UiHelper.textEquals(activity.dateInput, "")) {
                    Toast.makeText(activity, "Isi tanggal", Toast.LENGTH_LONG).show();
                    activity.dateInput.requestFocus();
                    cancel = true;
                } else {
                    activity.dateInput.setError(null);
                }
                // Each failing check calls requestFocus, so focus ends on the last empty field in
                // this order. For example, with both dateInput and itemNetInput empty, the toast
                // shows but the cursor lands on itemNetInput. Reordering the checks changes which
                // field the user sees first.
                if (UiHelper.textEquals(activity.senderAddressInput, "")) {
                    activity.senderAddressInput.setError("Isi kontak usaha/perusahaan");
                    activity.senderAddressInput.requestFocus();
                    cancel = true;
                } else {
                    activity.senderAddressInput.setError(null);
                }
                // The else branches clear errors left from an earlier tap, so a field the user has
                // since filled no longer shows a stale message.
                if (UiHelper.textEquals(activity.senderNameInput, "")) {
                    activity.senderNameInput.setError("Isi nama usaha/perusahaan");
                    activity.senderNameInput.requestFocus();
                    cancel = true;
                } else {
                    activity.senderNameInput.setError(null);
                }
                if (UiHelper.textEquals(activity.senderPhoneInput, "")) {
                    activity.senderPhoneInput.setError("Isi bidang usaha");
                    activity.senderPhoneInput.requestFocus();
                    cancel = true;
                } else {
                    activity.senderPhoneInput.setError(null);
                }
                if (UiHelper.textEquals(activity.vehicleInput, "")) {
                    activity.vehicleInput.setError("Harus di isi");
                    activity.vehicleInput.requestFocus();
                    cancel = true;
                } else {
                    activity.vehicleInput.setError(null);
                }
                if (UiHelper.textEquals(activity.introText, "")) {
                    activity.introText.setError("Isi Paragraf");
                    activity.introText.requestFocus();
                    cancel = true;
                } else {
                    activity.introText.setError(null);
                }
                if (UiHelper.textEquals(activity.footerText, "")) {
                    activity.footerText.setError("Isi catatan");
                    activity.footerText.requestFocus();
                    cancel = true;
                } else {
                    activity.footerText.setError(null);
                }
                if (UiHelper.textEquals(activity.tableHeaderText, "")) {
                    activity.tableHeaderText.setError("Isi penerima");
                    activity.tableHeaderText.requestFocus();
                    cancel = true;
                } else {
                    activity.tableHeaderText.setError(null);
                }
                if (UiHelper.textEquals(activity.senderContactInput, "")) {
                    activity.senderContactInput.setError("Isi kendaraan");
                    activity.senderContactInput.requestFocus();
                    cancel = true;
                } else {
                    activity.senderContactInput.setError(null);
                }
                if (UiHelper.textEquals(activity.receiverContactInput, "")) {
                    activity.receiverContactInput.setError("Isi nomor polisi");
                    activity.receiverContactInput.requestFocus();
                    cancel = true;
                } else {
                    activity.receiverContactInput.setError(null);
                }
                if (UiHelper.textEquals(activity.driverNameInput, "")) {
                    activity.driverNameInput.setError("Isi Driver");
                    activity.driverNameInput.requestFocus();
                    cancel = true;
                } else {
                    activity.driverNameInput.setError(null);
                }
                // From here the item fields share a few message texts, so the error icon's
                // position, not its wording, tells the user which of them is empty.
                if (UiHelper.textEquals(activity.recipientNameInput, "")) {
                    activity.recipientNameInput.setError("Isi nama barang");
                    activity.recipientNameInput.requestFocus();
                    cancel = true;
                } else {
                    activity.recipientNameInput.setError(null);
                }
                if (UiHelper.textEquals(activity.recipientAddressInput, "")) {
                    activity.recipientAddressInput.setError("Isi nama barang");
                    activity.recipientAddressInput.requestFocus();
                    cancel = true;
                } else {
                    activity.recipientAddressInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemCodeInput, "")) {
                    activity.itemCodeInput.setError("Isi nama barang");
                    activity.itemCodeInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemCodeInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemNameInput, "")) {
                    activity.itemNameInput.setError("Isi nama barang");
                    activity.itemNameInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemNameInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemQuantityInput, "")) {
                    activity.itemQuantityInput.setError("Isi nama barang");
                    activity.itemQuantityInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemQuantityInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemUnitInput, "")) {
                    activity.itemUnitInput.setError("Isi nama barang");
                    activity.itemUnitInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemUnitInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemNoteInput, "")) {
                    activity.itemNoteInput.setError("Isi jumlah barang");
                    activity.itemNoteInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemNoteInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemWeightInput, "")) {
                    activity.itemWeightInput.setError("Isi jumlah barang");
                    activity.itemWeightInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemWeightInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemSizeInput, "")) {
                    activity.itemSizeInput.setError("Isi jumlah barang");
                    activity.itemSizeInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemSizeInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemVolumeInput, "")) {
                    activity.itemVolumeInput.setError("Isi jumlah barang");
                    activity.itemVolumeInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemVolumeInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemBatchInput, "")) {
                    activity.itemBatchInput.setError("Isi jumlah barang");
                    activity.itemBatchInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemBatchInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemRemarkInput, "")) {
                    activity.itemRemarkInput.setError("Isi jumlah barang");
                    activity.itemRemarkInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemRemarkInput.setError(null);
                }
                // The quantity-unit fields carry the sample text "Pcs/Ltr/Kg" as their error
                // message rather than an instruction.
                if (UiHelper.textEquals(activity.itemTotalInput, "")) {
                    activity.itemTotalInput.setError("Pcs/Ltr/Kg");
                    activity.itemTotalInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemTotalInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemPriceInput, "")) {
                    activity.itemPriceInput.setError("Pcs/Ltr/Kg");
                    activity.itemPriceInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemPriceInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemDiscountInput, "")) {
                    activity.itemDiscountInput.setError("Pcs/Ltr/Kg");
                    activity.itemDiscountInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemDiscountInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemTaxInput, "")) {
                    activity.itemTaxInput.setError("Pcs/Ltr/Kg");
                    activity.itemTaxInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemTaxInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemGrossInput, "")) {
                    activity.itemGrossInput.setError("Pcs/Ltr/Kg");
                    activity.itemGrossInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemGrossInput.setError(null);
                }
                if (UiHelper.textEquals(activity.itemNetInput, "")) {
                    activity.itemNetInput.setError("Pcs/Ltr/Kg");
                    activity.itemNetInput.requestFocus();
                    cancel = true;
                } else {
                    activity.itemNetInput.setError(null);
                }

                // Reached with cancel still false only when none of the checks above found an
                // empty field; otherwise the user stays on this screen with the errors shown.
                if (!cancel) {
                    Intent intent = new Intent(activity, DalviLixHasil6.class);
                    // If a DalviLixHasil6 is already in the task, the activities above it are
                    // closed, so submitting again does not stack more result screens on the back
                    // stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Each field's text goes under a fixed string key, and the result screen must
                    // look up these same strings. A key renamed here alone would leave that value
                    // missing on the other side.
                    UiHelper.putTextExtra(activity.dateInput, intent, "periode");
                    UiHelper.putTextExtra(activity.senderNameInput, intent, "perusahaan");
                    UiHelper.putTextExtra(activity.senderPhoneInput, intent, "bidang_usaha");
                    UiHelper.putTextExtra(activity.senderAddressInput, intent, "alamat_kontak");
                    UiHelper.putTextExtra(activity.vehicleInput, intent, "nama");
                    UiHelper.putTextExtra(activity.introText, intent, "paragraf");
                    UiHelper.putTextExtra(activity.footerText, intent, "paragraf22");
                    UiHelper.putTextExtra(activity.tableHeaderText, intent, "kepada");
                    UiHelper.putTextExtra(activity.senderContactInput, intent, "kendaraan");
                    UiHelper.putTextExtra(activity.receiverContactInput, intent, "nopol");
                    UiHelper.putTextExtra(activity.driverNameInput, intent, "driver");
                    // The eighteen item fields fall into three groups of six: names, amounts and
                    // units. The unit keys use the form "satuan_item_N" with an underscore before
                    // the number, unlike the other two groups.
                    UiHelper.putTextExtra(activity.recipientNameInput, intent, "nama_item1");
                    UiHelper.putTextExtra(activity.recipientAddressInput, intent, "nama_item2");
                    UiHelper.putTextExtra(activity.itemCodeInput, intent, "nama_item3");
                    UiHelper.putTextExtra(activity.itemNameInput, intent, "nama_item4");
                    UiHelper.putTextExtra(activity.itemQuantityInput, intent, "nama_item5");
                    UiHelper.putTextExtra(activity.itemUnitInput, intent, "nama_item6");
                    UiHelper.putTextExtra(activity.itemNoteInput, intent, "jumlah_item1");
                    UiHelper.putTextExtra(activity.itemWeightInput, intent, "jumlah_item2");
                    UiHelper.putTextExtra(activity.itemSizeInput, intent, "jumlah_item3");
                    UiHelper.putTextExtra(activity.itemVolumeInput, intent, "jumlah_item4");
                    UiHelper.putTextExtra(activity.itemBatchInput, intent, "jumlah_item5");
                    UiHelper.putTextExtra(activity.itemRemarkInput, intent, "jumlah_item6");
                    UiHelper.putTextExtra(activity.itemTotalInput, intent, "satuan_item_1");
                    UiHelper.putTextExtra(activity.itemPriceInput, intent, "satuan_item_2");
                    UiHelper.putTextExtra(activity.itemDiscountInput, intent, "satuan_item_3");
                    UiHelper.putTextExtra(activity.itemTaxInput, intent, "satuan_item_4");
                    UiHelper.putTextExtra(activity.itemGrossInput, intent, "satuan_item_5");
                    UiHelper.putTextExtra(activity.itemNetInput, intent, "satuan_item_6");

                    // Building the drawing cache first makes getDrawingCache return a bitmap of
                    // the photo view as it is currently drawn, including an image picked through
                    // action 0.
                    activity.photo.buildDrawingCache();
                    Bitmap image = activity.photo.getDrawingCache();
                    Bundle extras = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    extras.putString("imagebitmap", UiHelper.saveToCache(activity, image));
                    // putExtras adds the path entry alongside the text extras already on the
                    // intent rather than replacing them.
                    intent.putExtras(extras);
                    activity.startActivity(intent);
                }

                break;
            default:
                // The callback is given this listener, which gives it a way back to the activity
                // when the user confirms a date.
                DatePickerDialog.OnDateSetListener datePicked = new DatePickerCallback(this, 26);
                // The dialog opens on the date held in TodayDate. Storing it in
                // activity.datePicker means each click replaces the reference to the previous
                // dialog.
                activity.datePicker = new DatePickerDialog(activity, datePicked, TodayDate.year, TodayDate.month, TodayDate.dayOfMonth);
                activity.datePicker.show();
        }
    }
}
