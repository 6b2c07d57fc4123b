/*
 * Handles taps on the DalviLixEdit4 form, with each listener instance fixed to one role by its
 * mode. In the submit role it first copies seven inputs into the activity through FormFieldSetter.
 * It then checks twenty-three inputs for empty text and marks each empty one. Only when none is
 * empty does it build an Intent for DalviLixHasil4 carrying every input's text plus the path of a
 * cached image. The image role starts a picker whose result returns to the activity under request
 * code 1, and the remaining role opens a DatePickerDialog that the activity keeps in its
 * datePicker field.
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
import com.dalvilix.android.dalvilix.edit.DalviLixEdit4;
import com.dalvilix.android.dalvilix.result.DalviLixHasil4;

/**
 * Click-listener for the edit form. Mode 0 picks an image, mode 1 validates the form and opens
 * the result screen, any other mode shows the date picker.
 */
public final class Edit4ClickListener implements View.OnClickListener {

    /**
     * Screen whose views every branch reads and writes, and which launches the picker, the result
     * screen or the date dialog.
     */
    public final DalviLixEdit4 activity;
    /**
     * Chooses the branch in onClick and is final, so one listener keeps one role for its whole
     * life; 0 and 1 are the only fixed cases, and every other value, negative ones included, falls
     * through to the date picker.
     */
    public final int mode;

    /**
     * Stores both arguments unchanged; no check is made on mode, since any value maps to some
     * branch.
     */
    public Edit4ClickListener(DalviLixEdit4 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // Only the value of mode picks the branch; the clicked View v is never inspected, so the
        // same listener behaves the same whatever view it is attached to.
        switch (mode) {
            case 0:
                Intent pickIntent = UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
                // Request code 1 is how the activity's onActivityResult can tell this pick apart
                // from other results it receives.
                activity.startActivityForResult(pickIntent, 1);
                break;
            case 1:
                DalviLixEdit4 edit = activity;
                // These setters run before any validation, so the activity receives these seven
                // values even when fields are empty and the screen is not left; the pairing of
                // setter to input is as written here, not inferred from names.
                FormFieldSetter.setCompany(edit, edit.senderNameInput.getText().toString());
                FormFieldSetter.setBusinessField(edit, edit.senderPhoneInput.getText().toString());
                FormFieldSetter.setContactAddress(edit, edit.senderAddressInput.getText().toString());
                FormFieldSetter.setName(edit, edit.vehicleInput.getText().toString());
                FormFieldSetter.setVehicle(edit, edit.senderContactInput.getText().toString());
                FormFieldSetter.setPoliceNumber(edit, edit.receiverContactInput.getText().toString());
                FormFieldSetter.setDriver(edit, edit.driverNameInput.getText().toString());


                // A field counts as missing when UiHelper.textEquals reports its text equals the
                // empty string. The date gets a long Toast and focus rather than an inline error,
                // and its else branch clears any error already set on dateInput.
                Boolean dateEmpty = UiHelper.textEquals(edit.dateInput, "");
                if (dateEmpty){
                    Toast.makeText(edit, "Isi tanggal", Toast.LENGTH_LONG).show();
                    edit.dateInput.requestFocus();
                }
                else {
                    edit.dateInput.setError(null);
                }
                // This one message variable is reassigned for the next three checks, so each
                // setError call uses the text assigned just before it.
                String message = "Isi kontak usaha/perusahaan";
                // No check returns early, so every empty field gets its error in one pass. Because
                // each requestFocus moves focus again, focus ends on the last empty field in this
                // sequence: with dateInput and itemRemarkInput both empty, the Toast shows but
                // focus lands on itemRemarkInput.
                Boolean senderAddressEmpty = UiHelper.textEquals(edit.senderAddressInput, "");
                if (senderAddressEmpty){
                    edit.senderAddressInput.setError(message);
                    edit.senderAddressInput.requestFocus();
                }
                else {
                    edit.senderAddressInput.setError(null);
                }
                message = "Isi nama usaha/perusahaan";
                Boolean senderNameEmpty = UiHelper.textEquals(edit.senderNameInput, "");
                if (senderNameEmpty){
                    edit.senderNameInput.setError(message);
                    edit.senderNameInput.requestFocus();
                }
                else {
                    edit.senderNameInput.setError(null);
                }
                message = "Isi bidang usaha";
                Boolean senderPhoneEmpty = UiHelper.textEquals(edit.senderPhoneInput, "");
                if (senderPhoneEmpty) {
                    edit.senderPhoneInput.setError(message);
                    edit.senderPhoneInput.requestFocus();
                }
                else {
                    edit.senderPhoneInput.setError(null);
                }

                // From here each check holds its own message variable, but the pattern is the
                // same: set the error and take focus when empty, otherwise clear a stale error so
                // a field fixed since the last tap no longer shows one.
                String vehicleMessage = "Harus di isi";
                Boolean vehicleEmpty = UiHelper.textEquals(edit.vehicleInput, "");
                if (vehicleEmpty){
                    edit.vehicleInput.setError(vehicleMessage);
                    edit.vehicleInput.requestFocus();
                }
                else {
                    edit.vehicleInput.setError(null);
                }

                // introText, footerText and tableHeaderText are checked exactly like the inputs
                // and are sent later under their own keys.
                String introMessage = "Isi Paragraf";
                Boolean introEmpty = UiHelper.textEquals(edit.introText, "");
                if (introEmpty){
                    edit.introText.setError(introMessage);
                    edit.introText.requestFocus();
                }
                else {
                    edit.introText.setError(null);
                }

                String footerMessage = "Isi catatan";
                Boolean footerEmpty = UiHelper.textEquals(edit.footerText, "");
                if (footerEmpty){

                    edit.footerText.setError(footerMessage);
                    edit.footerText.requestFocus();
                }
                else {
                    edit.footerText.setError(null);
                }
                String tableHeaderMessage = "Isi penerima";
                Boolean tableHeaderEmpty = UiHelper.textEquals(edit.tableHeaderText, "");
                if (tableHeaderEmpty){

                    edit.tableHeaderText.setError(tableHeaderMessage);
                    edit.tableHeaderText.requestFocus();
                }
                else {
                    edit.tableHeaderText.setError(null);
                }

                String senderContactMessage = "Isi kendaraan";
                Boolean senderContactEmpty = UiHelper.textEquals(edit.senderContactInput, "");
                if (senderContactEmpty){
                    edit.senderContactInput.setError(senderContactMessage);
                    edit.senderContactInput.requestFocus();
                }
                else {
                    edit.senderContactInput.setError(null);
                }

                String receiverContactMessage = "Isi nomor polisi";
                Boolean receiverContactEmpty = UiHelper.textEquals(edit.receiverContactInput, "");
                if (receiverContactEmpty){
                    edit.receiverContactInput.setError(receiverContactMessage);
                    edit.receiverContactInput.requestFocus();
                }
                else {
                    edit.receiverContactInput.setError(null);
                }

                String driverNameMessage = "Isi Driver";
                Boolean driverNameEmpty = UiHelper.textEquals(edit.driverNameInput, "");
                if (driverNameEmpty){
                    edit.driverNameInput.setError(driverNameMessage);
                    edit.driverNameInput.requestFocus();
                }
                else {
                    edit.driverNameInput.setError(null);
                }

                // Several of the following checks share the same message text; only the field that
                // receives setError differs.
                String recipientNameMessage = "Isi nama barang";
                Boolean recipientNameEmpty = UiHelper.textEquals(edit.recipientNameInput, "");
                if (recipientNameEmpty){
                    edit.recipientNameInput.setError(recipientNameMessage);
                    edit.recipientNameInput.requestFocus();
                }
                else {
                    edit.recipientNameInput.setError(null);
                }

                String recipientAddressMessage = "Isi nama barang";
                Boolean recipientAddressEmpty = UiHelper.textEquals(edit.recipientAddressInput, "");
                if (recipientAddressEmpty){
                    edit.recipientAddressInput.setError(recipientAddressMessage);
                    edit.recipientAddressInput.requestFocus();
                }
                else {
                    edit.recipientAddressInput.setError(null);
                }

                String itemCodeMessage = "Isi nama barang";
                Boolean itemCodeEmpty = UiHelper.textEquals(edit.itemCodeInput, "");
                if (itemCodeEmpty){
                    edit.itemCodeInput.setError(itemCodeMessage);
                    edit.itemCodeInput.requestFocus();
                }
                else {
                    edit.itemCodeInput.setError(null);
                }

                String itemNameMessage = "Isi nama barang";
                Boolean itemNameEmpty = UiHelper.textEquals(edit.itemNameInput, "");
                if (itemNameEmpty){
                    edit.itemNameInput.setError(itemNameMessage);
                    edit.itemNameInput.requestFocus();
                }
                else {
                    edit.itemNameInput.setError(null);
                }

                String itemQuantityMessage = "Isi jumlah barang";
                Boolean itemQuantityEmpty = UiHelper.textEquals(edit.itemQuantityInput, "");
                if (itemQuantityEmpty){
                    edit.itemQuantityInput.setError(itemQuantityMessage);
                    edit.itemQuantityInput.requestFocus();
                }
                else {
                    edit.itemQuantityInput.setError(null);
                }

                String itemUnitMessage = "Isi jumlah barang";
                Boolean itemUnitEmpty = UiHelper.textEquals(edit.itemUnitInput, "");
                if (itemUnitEmpty){
                    edit.itemUnitInput.setError(itemUnitMessage);
                    edit.itemUnitInput.requestFocus();
                }
                else {
                    edit.itemUnitInput.setError(null);
                }

                String itemNoteMessage = "Isi jumlah barang";
                Boolean itemNoteEmpty = UiHelper.textEquals(edit.itemNoteInput, "");
                if (itemNoteEmpty){
                    edit.itemNoteInput.setError(itemNoteMessage);
                    edit.itemNoteInput.requestFocus();
                }
                else {
                    edit.itemNoteInput.setError(null);
                }

                String itemWeightMessage = "Isi jumlah barang";
                Boolean itemWeightEmpty = UiHelper.textEquals(edit.itemWeightInput, "");
                if (itemWeightEmpty){
                    edit.itemWeightInput.setError(itemWeightMessage);
                    edit.itemWeightInput.requestFocus();
                }
                else {
                    edit.itemWeightInput.setError(null);
                }

                // The last four checks share one message string, applied to each empty field in
                // turn.
                String itemSizeMessage = "Pcs/Ltr/Kg";
                Boolean itemSizeEmpty = UiHelper.textEquals(edit.itemSizeInput, "");
                if (itemSizeEmpty){
                    edit.itemSizeInput.setError(itemSizeMessage);
                    edit.itemSizeInput.requestFocus();
                }
                else {
                    edit.itemSizeInput.setError(null);
                }

                String itemLengthMessage = "Pcs/Ltr/Kg";
                Boolean itemLengthEmpty = UiHelper.textEquals(edit.itemLengthInput, "");
                if (itemLengthEmpty){
                    edit.itemLengthInput.setError(itemLengthMessage);
                    edit.itemLengthInput.requestFocus();
                }
                else {
                    edit.itemLengthInput.setError(null);
                }

                String itemBatchMessage = "Pcs/Ltr/Kg";
                Boolean itemBatchEmpty = UiHelper.textEquals(edit.itemBatchInput, "");
                if (itemBatchEmpty){
                    edit.itemBatchInput.setError(itemBatchMessage);
                    edit.itemBatchInput.requestFocus();
                }
                else {
                    edit.itemBatchInput.setError(null);
                }

                String itemRemarkMessage = "Pcs/Ltr/Kg";
                Boolean itemRemarkEmpty = UiHelper.textEquals(edit.itemRemarkInput, "");
                if (itemRemarkEmpty){
                    edit.itemRemarkInput.setError(itemRemarkMessage);
                    edit.itemRemarkInput.requestFocus();
                }
                else {
                    edit.itemRemarkInput.setError(null);
                }




                // Each Boolean is unboxed for the OR, which stops at the first true value; the
                // results are already computed, so this decides only whether to navigate. If any
                // field is empty the branch does nothing, leaving the errors on screen and the
                // user on the form; with only itemRemarkInput empty, the condition is true and no
                // Intent is built.
                if  (dateEmpty ||senderAddressEmpty ||senderNameEmpty ||senderPhoneEmpty ||vehicleEmpty ||introEmpty ||footerEmpty ||tableHeaderEmpty ||senderContactEmpty ||receiverContactEmpty ||driverNameEmpty ||recipientNameEmpty ||recipientAddressEmpty ||itemCodeEmpty ||itemNameEmpty ||itemQuantityEmpty ||itemUnitEmpty ||itemNoteEmpty ||itemWeightEmpty ||itemSizeEmpty || itemLengthEmpty || itemBatchEmpty || itemRemarkEmpty){


                }else{
                    // Reached only when all twenty-three checks passed, so none of the extras
                    // below is empty text.
                    Intent resultIntent = new Intent(edit, DalviLixHasil4.class);
                    // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an
                    // existing DalviLixHasil4 in the task and bring that instance forward, instead
                    // of stacking another copy.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                    // Each call stores one view's text under the given key; the receiving screen
                    // finds a value only by that key, and the keys do not always echo the view
                    // names (vehicleInput goes under "nama"), so go by the key when changing
                    // either side.
                    UiHelper.putTextExtra(edit.dateInput, resultIntent, "periode");
                    UiHelper.putTextExtra(edit.senderNameInput, resultIntent, "perusahaan");
                    UiHelper.putTextExtra(edit.senderPhoneInput, resultIntent, "bidang_usaha");
                    UiHelper.putTextExtra(edit.senderAddressInput, resultIntent, "alamat_kontak");
                    UiHelper.putTextExtra(edit.vehicleInput, resultIntent, "nama");
                    UiHelper.putTextExtra(edit.introText, resultIntent, "paragraf");
                    UiHelper.putTextExtra(edit.footerText, resultIntent, "paragraf22");
                    UiHelper.putTextExtra(edit.tableHeaderText, resultIntent, "kepada");
                    UiHelper.putTextExtra(edit.senderContactInput, resultIntent, "kendaraan");
                    UiHelper.putTextExtra(edit.receiverContactInput, resultIntent, "nopol");
                    UiHelper.putTextExtra(edit.driverNameInput, resultIntent, "driver");
                    UiHelper.putTextExtra(edit.recipientNameInput, resultIntent, "nama_item1");
                    UiHelper.putTextExtra(edit.recipientAddressInput, resultIntent, "nama_item2");
                    UiHelper.putTextExtra(edit.itemCodeInput, resultIntent, "nama_item3");
                    UiHelper.putTextExtra(edit.itemNameInput, resultIntent, "nama_item4");
                    UiHelper.putTextExtra(edit.itemQuantityInput, resultIntent, "jumlah_item1");
                    UiHelper.putTextExtra(edit.itemUnitInput, resultIntent, "jumlah_item2");
                    UiHelper.putTextExtra(edit.itemNoteInput, resultIntent, "jumlah_item3");
                    UiHelper.putTextExtra(edit.itemWeightInput, resultIntent, "jumlah_item4");
                    UiHelper.putTextExtra(edit.itemSizeInput, resultIntent, "satuan_item_1");
                    UiHelper.putTextExtra(edit.itemLengthInput, resultIntent, "satuan_item_2");
                    UiHelper.putTextExtra(edit.itemBatchInput, resultIntent, "satuan_item_3");
                    UiHelper.putTextExtra(edit.itemRemarkInput, resultIntent, "satuan_item_4");


                    // The drawing cache is built first so getDrawingCache returns a bitmap of what
                    // the photo view currently shows, whether it holds a picked image or not.
                    edit.photo.buildDrawingCache();
                    Bitmap bmap = edit.photo.getDrawingCache();
                    // A separate Bundle is used so the cache path can be merged into the Intent in
                    // a single putExtras call.
                    Bundle bundle = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    bundle.putString("imagebitmap", UiHelper.saveToCache(edit, bmap));
                    // putExtras merges the bundle into the extras already on the Intent, so
                    // "imagebitmap" sits beside the twenty-three text extras rather than replacing
                    // them.
                    resultIntent.putExtras(bundle);

                    // Started only from the else branch, so a failed validation never leaves the
                    // form.
                    edit.startActivity(resultIntent);
                }

                break;
            default:
                // Builds the callback that DatePickerDialog invokes when the user sets a date,
                // passing this listener and the value 24 as given.
                DatePickerCallback callback = new DatePickerCallback(this, 24);

                // DatePickerDialog takes a zero-based month (0 is January), so TodayDate.month
                // must be in 0..11 for the dialog to open on the intended month; all three values
                // are read at click time from TodayDate's static fields.
                int year = TodayDate.year;
                int month = TodayDate.month;
                int day = TodayDate.dayOfMonth;

                DatePickerDialog dpd = new DatePickerDialog(activity, callback, year, month, day);
                // Stored on the activity before showing, so the activity holds the dialog that is
                // currently open; each tap creates a new dialog and replaces the previous
                // reference.
                activity.datePicker = dpd;

                activity.datePicker.show();
                break;
        }
    }
}
