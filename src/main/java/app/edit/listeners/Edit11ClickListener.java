/*
 * Handles clicks on one form screen, with the integer given at construction choosing one of three
 * actions. Mode 0 asks the system for an image to pick. Mode 1 checks that every text field on the
 * screen is filled and, only when all of them are, opens the result screen with all texts and the
 * shown image. Every other mode opens a date picker that starts at the date held in TodayDate. All
 * three paths read from or write to the screen object the listener was built with, and the date
 * picker is kept on that screen in its datePicker field.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.form.FormFieldSetter;
import app.util.UiHelper;
import app.util.TodayDate;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit11;
import com.dalvilix.android.dalvilix.result.DalviLixHasil11;

/**
 * The only state is the two final fields, so one instance can serve repeated clicks. Each click
 * reads the screen's views again rather than reusing anything from an earlier click.
 */
public final class Edit11ClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. 0 picks an image and 1 validates and submits. Any other
     * value, negatives included, falls through to the date picker.
     */
    public final int mode;
    /**
     * The screen whose views are read and changed on every click. The listener keeps a reference
     * to it for as long as the listener is kept.
     */
    public final DalviLixEdit11 screen;

    /**
     * Arguments come screen first, then mode. Both are stored as given with no range check,
     * because an unexpected mode simply takes the default branch.
     */
    public Edit11ClickListener(DalviLixEdit11 edit, int i) {
        this.mode = i;
        this.screen = edit;
    }

    @Override
    public final void onClick(View v) {
        // Declared ahead of the switch, but it is only assigned and used inside mode 1, and only
        // after every check has passed.
        Intent startActivity;
        switch (this.mode) {
            case 0:
                Intent intent = UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
                // Request code 1 is handed back to the screen with the picked image. This lets the
                // screen tell this result apart from any other request it starts.
                this.screen.startActivityForResult(intent, 1);
                return;
            case 1:
                // Seven field values are passed to FormFieldSetter before any check below runs, so
                // they are passed on even when an empty field later stops the submit. The pairing
                // goes by these calls as written: for example, phoneField's text goes to
                // setBusinessField and signatureField2's text goes to setPoliceNumber.
                FormFieldSetter.setCompany(this.screen, screen.recipientField.getText().toString());
                FormFieldSetter.setBusinessField(this.screen, screen.phoneField.getText().toString());
                FormFieldSetter.setContactAddress(this.screen, screen.addressField.getText().toString());
                FormFieldSetter.setName(this.screen, screen.noteField.getText().toString());
                FormFieldSetter.setVehicle(this.screen, screen.signatureField1.getText().toString());
                FormFieldSetter.setPoliceNumber(this.screen, screen.signatureField2.getText().toString());
                FormFieldSetter.setDriver(this.screen, screen.signatureField3.getText().toString());
                // Each flag is true when its field was left empty
                Boolean dateMissing;
                // The date check is the only one that reports through a Toast, with duration
                // argument 1, instead of an inline error marker. Its else branch still clears any
                // marker with setError(null), the same as the other fields.
                if (UiHelper.textEquals(this.screen.dateField, "")) {
                    Toast.makeText(this.screen, "Isi tanggal", 1).show();
                    // Every failing check calls requestFocus, not just the first one, so focus
                    // ends on the last empty field in check order. For example, with the date
                    // field and itemField33 both empty, itemField33 ends up focused.
                    this.screen.dateField.requestFocus();
                    dateMissing = true;
                }
                else
                {
                    // Clearing the marker on a filled field removes an error left by an earlier
                    // failed click. After this click, only fields that are still empty stay
                    // marked.
                    this.screen.dateField.setError(null);
                    dateMissing = false;
                }
                Boolean addressMissing;
                // The checks don't stop at the first empty field. All 44 run on each click, so
                // every empty field is marked at once. The order here (date, address, recipient,
                // phone) differs from the order in the final condition, which only affects which
                // field keeps focus.
                if (UiHelper.textEquals(this.screen.addressField, "")) {
                    this.screen.addressField.setError("Isi kontak usaha/perusahaan");
                    this.screen.addressField.requestFocus();
                    addressMissing = true;
                }
                else
                {
                    this.screen.addressField.setError(null);
                    addressMissing = false;
                }
                Boolean recipientMissing;
                if (UiHelper.textEquals(this.screen.recipientField, "")) {
                    this.screen.recipientField.setError("Isi nama usaha/perusahaan");
                    this.screen.recipientField.requestFocus();
                    recipientMissing = true;
                }
                else
                {
                    this.screen.recipientField.setError(null);
                    recipientMissing = false;
                }
                Boolean phoneMissing;
                if (UiHelper.textEquals(this.screen.phoneField, "")) {
                    this.screen.phoneField.setError("Isi bidang usaha");
                    this.screen.phoneField.requestFocus();
                    phoneMissing = true;
                }
                else
                {
                    this.screen.phoneField.setError(null);
                    phoneMissing = false;
                }
                Boolean noteMissing;
                if (UiHelper.textEquals(this.screen.noteField, "")) {
                    this.screen.noteField.setError("Harus di isi");
                    this.screen.noteField.requestFocus();
                    noteMissing = true;
                }
                else
                {
                    this.screen.noteField.setError(null);
                    noteMissing = false;
                }
                // The two paragraph fields are checked the same way as the one-line fields.
                // Failing means the same textEquals test against "" that every other check uses.
                Boolean introMissing;
                if (UiHelper.textEquals(this.screen.introText, "")) {
                    this.screen.introText.setError("Isi Paragraf");
                    this.screen.introText.requestFocus();
                    introMissing = true;
                }
                else
                {
                    this.screen.introText.setError(null);
                    introMissing = false;
                }
                Boolean closingMissing;
                if (UiHelper.textEquals(this.screen.closingText, "")) {
                    this.screen.closingText.setError("Isi catatan");
                    this.screen.closingText.requestFocus();
                    closingMissing = true;
                }
                else
                {
                    this.screen.closingText.setError(null);
                    closingMissing = false;
                }
                Boolean footerMissing;
                // Only seven fields go to FormFieldSetter above. footerField, like the date, the
                // two paragraph fields and all 33 item fields, is checked here and sent as an
                // extra but not passed to a setter.
                if (UiHelper.textEquals(this.screen.footerField, "")) {
                    this.screen.footerField.setError("Isi penerima");
                    this.screen.footerField.requestFocus();
                    footerMissing = true;
                }
                else
                {
                    this.screen.footerField.setError(null);
                    footerMissing = false;
                }
                Boolean signature1Missing;
                // The three signature fields were passed to setVehicle, setPoliceNumber and
                // setDriver above. They must also be filled, and they are sent below as kendaraan,
                // nopol and driver.
                if (UiHelper.textEquals(this.screen.signatureField1, "")) {
                    this.screen.signatureField1.setError("Isi kendaraan");
                    this.screen.signatureField1.requestFocus();
                    signature1Missing = true;
                }
                else
                {
                    this.screen.signatureField1.setError(null);
                    signature1Missing = false;
                }
                Boolean signature2Missing;
                if (UiHelper.textEquals(this.screen.signatureField2, "")) {
                    this.screen.signatureField2.setError("Isi nomor polisi");
                    this.screen.signatureField2.requestFocus();
                    signature2Missing = true;
                }
                else
                {
                    this.screen.signatureField2.setError(null);
                    signature2Missing = false;
                }
                Boolean signature3Missing;
                if (UiHelper.textEquals(this.screen.signatureField3, "")) {
                    this.screen.signatureField3.setError("Isi Driver");
                    this.screen.signatureField3.requestFocus();
                    signature3Missing = true;
                }
                else
                {
                    this.screen.signatureField3.setError(null);
                    signature3Missing = false;
                }
                Boolean item1Missing;
                // The item fields form three runs of eleven. itemField1 to itemField11 share one
                // message, itemField12 to itemField22 share another, and itemField23 to
                // itemField33 show a unit hint. These runs match the nama_item, jumlah_item and
                // satuan_item_ keys below.
                if (UiHelper.textEquals(this.screen.itemField1, "")) {
                    this.screen.itemField1.setError("Isi nama barang");
                    this.screen.itemField1.requestFocus();
                    item1Missing = true;
                }
                else
                {
                    this.screen.itemField1.setError(null);
                    item1Missing = false;
                }
                Boolean item2Missing;
                if (UiHelper.textEquals(this.screen.itemField2, "")) {
                    this.screen.itemField2.setError("Isi nama barang");
                    this.screen.itemField2.requestFocus();
                    item2Missing = true;
                }
                else
                {
                    this.screen.itemField2.setError(null);
                    item2Missing = false;
                }
                Boolean item3Missing;
                if (UiHelper.textEquals(this.screen.itemField3, "")) {
                    this.screen.itemField3.setError("Isi nama barang");
                    this.screen.itemField3.requestFocus();
                    item3Missing = true;
                }
                else
                {
                    this.screen.itemField3.setError(null);
                    item3Missing = false;
                }
                Boolean item4Missing;
                if (UiHelper.textEquals(this.screen.itemField4, "")) {
                    this.screen.itemField4.setError("Isi nama barang");
                    this.screen.itemField4.requestFocus();
                    item4Missing = true;
                }
                else
                {
                    this.screen.itemField4.setError(null);
                    item4Missing = false;
                }
                Boolean item5Missing;
                if (UiHelper.textEquals(this.screen.itemField5, "")) {
                    this.screen.itemField5.setError("Isi nama barang");
                    this.screen.itemField5.requestFocus();
                    item5Missing = true;
                }
                else
                {
                    this.screen.itemField5.setError(null);
                    item5Missing = false;
                }
                Boolean item6Missing;
                if (UiHelper.textEquals(this.screen.itemField6, "")) {
                    this.screen.itemField6.setError("Isi nama barang");
                    this.screen.itemField6.requestFocus();
                    item6Missing = true;
                }
                else
                {
                    this.screen.itemField6.setError(null);
                    item6Missing = false;
                }
                Boolean item7Missing;
                if (UiHelper.textEquals(this.screen.itemField7, "")) {
                    this.screen.itemField7.setError("Isi nama barang");
                    this.screen.itemField7.requestFocus();
                    item7Missing = true;
                }
                else
                {
                    this.screen.itemField7.setError(null);
                    item7Missing = false;
                }
                Boolean item8Missing;
                if (UiHelper.textEquals(this.screen.itemField8, "")) {
                    this.screen.itemField8.setError("Isi nama barang");
                    this.screen.itemField8.requestFocus();
                    item8Missing = true;
                }
                else
                {
                    this.screen.itemField8.setError(null);
                    item8Missing = false;
                }
                Boolean item9Missing;
                if (UiHelper.textEquals(this.screen.itemField9, "")) {
                    this.screen.itemField9.setError("Isi nama barang");
                    this.screen.itemField9.requestFocus();
                    item9Missing = true;
                }
                else
                {
                    this.screen.itemField9.setError(null);
                    item9Missing = false;
                }
                Boolean item10Missing;
                if (UiHelper.textEquals(this.screen.itemField10, "")) {
                    this.screen.itemField10.setError("Isi nama barang");
                    this.screen.itemField10.requestFocus();
                    item10Missing = true;
                }
                else
                {
                    this.screen.itemField10.setError(null);
                    item10Missing = false;
                }
                Boolean item11Missing;
                if (UiHelper.textEquals(this.screen.itemField11, "")) {
                    this.screen.itemField11.setError("Isi nama barang");
                    this.screen.itemField11.requestFocus();
                    item11Missing = true;
                }
                else
                {
                    this.screen.itemField11.setError(null);
                    item11Missing = false;
                }
                Boolean item12Missing;
                // This is the first field of the second run. itemField12 is sent as jumlah_item1,
                // so its key number is the field number minus 11; for example, itemField15 becomes
                // jumlah_item4.
                if (UiHelper.textEquals(this.screen.itemField12, "")) {
                    this.screen.itemField12.setError("Isi jumlah barang");
                    this.screen.itemField12.requestFocus();
                    item12Missing = true;
                }
                else
                {
                    this.screen.itemField12.setError(null);
                    item12Missing = false;
                }
                Boolean item13Missing;
                if (UiHelper.textEquals(this.screen.itemField13, "")) {
                    this.screen.itemField13.setError("Isi jumlah barang");
                    this.screen.itemField13.requestFocus();
                    item13Missing = true;
                }
                else
                {
                    this.screen.itemField13.setError(null);
                    item13Missing = false;
                }
                Boolean item14Missing;
                if (UiHelper.textEquals(this.screen.itemField14, "")) {
                    this.screen.itemField14.setError("Isi jumlah barang");
                    this.screen.itemField14.requestFocus();
                    item14Missing = true;
                }
                else
                {
                    this.screen.itemField14.setError(null);
                    item14Missing = false;
                }
                Boolean item15Missing;
                if (UiHelper.textEquals(this.screen.itemField15, "")) {
                    this.screen.itemField15.setError("Isi jumlah barang");
                    this.screen.itemField15.requestFocus();
                    item15Missing = true;
                }
                else
                {
                    this.screen.itemField15.setError(null);
                    item15Missing = false;
                }
                Boolean item16Missing;
                if (UiHelper.textEquals(this.screen.itemField16, "")) {
                    this.screen.itemField16.setError("Isi jumlah barang");
                    this.screen.itemField16.requestFocus();
                    item16Missing = true;
                }
                else
                {
                    this.screen.itemField16.setError(null);
                    item16Missing = false;
                }
                Boolean item17Missing;
                if (UiHelper.textEquals(this.screen.itemField17, "")) {
                    this.screen.itemField17.setError("Isi jumlah barang");
                    this.screen.itemField17.requestFocus();
                    item17Missing = true;
                }
                else
                {
                    this.screen.itemField17.setError(null);
                    item17Missing = false;
                }
                Boolean item18Missing;
                if (UiHelper.textEquals(this.screen.itemField18, "")) {
                    this.screen.itemField18.setError("Isi jumlah barang");
                    this.screen.itemField18.requestFocus();
                    item18Missing = true;
                }
                else
                {
                    this.screen.itemField18.setError(null);
                    item18Missing = false;
                }
                Boolean item19Missing;
                if (UiHelper.textEquals(this.screen.itemField19, "")) {
                    this.screen.itemField19.setError("Isi jumlah barang");
                    this.screen.itemField19.requestFocus();
                    item19Missing = true;
                }
                else
                {
                    this.screen.itemField19.setError(null);
                    item19Missing = false;
                }
                Boolean item20Missing;
                if (UiHelper.textEquals(this.screen.itemField20, "")) {
                    this.screen.itemField20.setError("Isi jumlah barang");
                    this.screen.itemField20.requestFocus();
                    item20Missing = true;
                }
                else
                {
                    this.screen.itemField20.setError(null);
                    item20Missing = false;
                }
                Boolean item21Missing;
                if (UiHelper.textEquals(this.screen.itemField21, "")) {
                    this.screen.itemField21.setError("Isi jumlah barang");
                    this.screen.itemField21.requestFocus();
                    item21Missing = true;
                }
                else
                {
                    this.screen.itemField21.setError(null);
                    item21Missing = false;
                }
                Boolean item22Missing;
                if (UiHelper.textEquals(this.screen.itemField22, "")) {
                    this.screen.itemField22.setError("Isi jumlah barang");
                    this.screen.itemField22.requestFocus();
                    item22Missing = true;
                }
                else
                {
                    this.screen.itemField22.setError(null);
                    item22Missing = false;
                }
                Boolean item23Missing;
                if (UiHelper.textEquals(this.screen.itemField23, "")) {
                    // The third run begins here. itemField23 is sent as satuan_item_1, so its key
                    // number is the field number minus 22; for example, itemField27 becomes
                    // satuan_item_5.
                    this.screen.itemField23.setError("Pcs/Ltr/Kg");
                    this.screen.itemField23.requestFocus();
                    item23Missing = true;
                }
                else
                {
                    this.screen.itemField23.setError(null);
                    item23Missing = false;
                }
                Boolean item24Missing;
                if (UiHelper.textEquals(this.screen.itemField24, "")) {
                    this.screen.itemField24.setError("Pcs/Ltr/Kg");
                    this.screen.itemField24.requestFocus();
                    item24Missing = true;
                }
                else
                {
                    this.screen.itemField24.setError(null);
                    item24Missing = false;
                }
                Boolean item25Missing;
                if (UiHelper.textEquals(this.screen.itemField25, "")) {
                    this.screen.itemField25.setError("Pcs/Ltr/Kg");
                    this.screen.itemField25.requestFocus();
                    item25Missing = true;
                }
                else
                {
                    this.screen.itemField25.setError(null);
                    item25Missing = false;
                }
                Boolean item26Missing;
                if (UiHelper.textEquals(this.screen.itemField26, "")) {
                    this.screen.itemField26.setError("Pcs/Ltr/Kg");
                    this.screen.itemField26.requestFocus();
                    item26Missing = true;
                }
                else
                {
                    this.screen.itemField26.setError(null);
                    item26Missing = false;
                }
                Boolean item27Missing;
                if (UiHelper.textEquals(this.screen.itemField27, "")) {
                    this.screen.itemField27.setError("Pcs/Ltr/Kg");
                    this.screen.itemField27.requestFocus();
                    item27Missing = true;
                }
                else
                {
                    this.screen.itemField27.setError(null);
                    item27Missing = false;
                }
                Boolean item28Missing;
                if (UiHelper.textEquals(this.screen.itemField28, "")) {
                    this.screen.itemField28.setError("Pcs/Ltr/Kg");
                    this.screen.itemField28.requestFocus();
                    item28Missing = true;
                }
                else
                {
                    this.screen.itemField28.setError(null);
                    item28Missing = false;
                }
                Boolean item29Missing;
                if (UiHelper.textEquals(this.screen.itemField29, "")) {
                    this.screen.itemField29.setError("Pcs/Ltr/Kg");
                    this.screen.itemField29.requestFocus();
                    item29Missing = true;
                }
                else
                {
                    this.screen.itemField29.setError(null);
                    item29Missing = false;
                }
                Boolean item30Missing;
                if (UiHelper.textEquals(this.screen.itemField30, "")) {
                    this.screen.itemField30.setError("Pcs/Ltr/Kg");
                    this.screen.itemField30.requestFocus();
                    item30Missing = true;
                }
                else
                {
                    this.screen.itemField30.setError(null);
                    item30Missing = false;
                }
                Boolean item31Missing;
                if (UiHelper.textEquals(this.screen.itemField31, "")) {
                    this.screen.itemField31.setError("Pcs/Ltr/Kg");
                    this.screen.itemField31.requestFocus();
                    item31Missing = true;
                }
                else
                {
                    this.screen.itemField31.setError(null);
                    item31Missing = false;
                }
                Boolean item32Missing;
                if (UiHelper.textEquals(this.screen.itemField32, "")) {
                    this.screen.itemField32.setError("Pcs/Ltr/Kg");
                    this.screen.itemField32.requestFocus();
                    item32Missing = true;
                }
                else
                {
                    this.screen.itemField32.setError(null);
                    item32Missing = false;
                }
                Boolean item33Missing;
                if (UiHelper.textEquals(this.screen.itemField33, "")) {
                    this.screen.itemField33.setError("Pcs/Ltr/Kg");
                    this.screen.itemField33.requestFocus();
                    item33Missing = true;
                }
                else
                {
                    this.screen.itemField33.setError(null);
                    item33Missing = false;
                }
                // Submits only when all 44 flags are false. A single empty field, such as only
                // itemField30, makes this false, and the branch ends at the plain return below
                // with the markers showing. The flags are boxed Booleans that are unboxed here,
                // and both branches of every check assign a value, so none is null.
                if (!dateMissing && !recipientMissing && !phoneMissing && !addressMissing && !noteMissing && !introMissing && !closingMissing && !footerMissing && !signature1Missing && !signature2Missing && !signature3Missing && !item1Missing && !item2Missing && !item3Missing && !item4Missing && !item5Missing && !item6Missing && !item7Missing && !item8Missing && !item9Missing && !item10Missing && !item11Missing && !item12Missing && !item13Missing && !item14Missing && !item15Missing && !item16Missing && !item17Missing && !item18Missing && !item19Missing && !item20Missing && !item21Missing && !item22Missing && !item23Missing && !item24Missing && !item25Missing && !item26Missing && !item27Missing && !item28Missing && !item29Missing && !item30Missing && !item31Missing && !item32Missing && !item33Missing) {
                    // This intent is built only after every check has passed, so each text extra
                    // put below comes from a field whose text passed the non-empty test.
                    startActivity = new Intent(this.screen, DalviLixHasil11.class);
                    // setFlags replaces any flags already on the intent with this one value
                    // instead of adding to them.
                    startActivity.setFlags(67108864);
                    // Each call pairs one field with one key string. A key changed here has to be
                    // changed wherever these extras are read, or that value is read under the old
                    // name.
                    UiHelper.putTextExtra(this.screen.dateField, startActivity, "periode");
                    UiHelper.putTextExtra(this.screen.recipientField, startActivity, "perusahaan");
                    UiHelper.putTextExtra(this.screen.phoneField, startActivity, "bidang_usaha");
                    UiHelper.putTextExtra(this.screen.addressField, startActivity, "alamat_kontak");
                    UiHelper.putTextExtra(this.screen.noteField, startActivity, "nama");
                    UiHelper.putTextExtra(this.screen.introText, startActivity, "paragraf");
                    UiHelper.putTextExtra(this.screen.closingText, startActivity, "paragraf22");
                    UiHelper.putTextExtra(this.screen.footerField, startActivity, "kepada");
                    UiHelper.putTextExtra(this.screen.signatureField1, startActivity, "kendaraan");
                    UiHelper.putTextExtra(this.screen.signatureField2, startActivity, "nopol");
                    UiHelper.putTextExtra(this.screen.signatureField3, startActivity, "driver");
                    // Field numbers 1 to 11 map one to one onto nama_item1 to nama_item11.
                    UiHelper.putTextExtra(this.screen.itemField1, startActivity, "nama_item1");
                    UiHelper.putTextExtra(this.screen.itemField2, startActivity, "nama_item2");
                    UiHelper.putTextExtra(this.screen.itemField3, startActivity, "nama_item3");
                    UiHelper.putTextExtra(this.screen.itemField4, startActivity, "nama_item4");
                    UiHelper.putTextExtra(this.screen.itemField5, startActivity, "nama_item5");
                    UiHelper.putTextExtra(this.screen.itemField6, startActivity, "nama_item6");
                    UiHelper.putTextExtra(this.screen.itemField7, startActivity, "nama_item7");
                    UiHelper.putTextExtra(this.screen.itemField8, startActivity, "nama_item8");
                    UiHelper.putTextExtra(this.screen.itemField9, startActivity, "nama_item9");
                    UiHelper.putTextExtra(this.screen.itemField10, startActivity, "nama_item10");
                    UiHelper.putTextExtra(this.screen.itemField11, startActivity, "nama_item11");
                    // itemField12 to itemField22 start the count again at jumlah_item1, so the key
                    // number differs from the field number by 11.
                    UiHelper.putTextExtra(this.screen.itemField12, startActivity, "jumlah_item1");
                    UiHelper.putTextExtra(this.screen.itemField13, startActivity, "jumlah_item2");
                    UiHelper.putTextExtra(this.screen.itemField14, startActivity, "jumlah_item3");
                    UiHelper.putTextExtra(this.screen.itemField15, startActivity, "jumlah_item4");
                    UiHelper.putTextExtra(this.screen.itemField16, startActivity, "jumlah_item5");
                    UiHelper.putTextExtra(this.screen.itemField17, startActivity, "jumlah_item6");
                    UiHelper.putTextExtra(this.screen.itemField18, startActivity, "jumlah_item7");
                    UiHelper.putTextExtra(this.screen.itemField19, startActivity, "jumlah_item8");
                    UiHelper.putTextExtra(this.screen.itemField20, startActivity, "jumlah_item9");
                    UiHelper.putTextExtra(this.screen.itemField21, startActivity, "jumlah_item10");
                    UiHelper.putTextExtra(this.screen.itemField22, startActivity, "jumlah_item11");
                    // The unit keys have an underscore before the number (satuan_item_1), unlike
                    // nama_item1 and jumlah_item1. Copying the pattern from the lines above would
                    // give a different key.
                    UiHelper.putTextExtra(this.screen.itemField23, startActivity, "satuan_item_1");
                    UiHelper.putTextExtra(this.screen.itemField24, startActivity, "satuan_item_2");
                    UiHelper.putTextExtra(this.screen.itemField25, startActivity, "satuan_item_3");
                    UiHelper.putTextExtra(this.screen.itemField26, startActivity, "satuan_item_4");
                    UiHelper.putTextExtra(this.screen.itemField27, startActivity, "satuan_item_5");
                    UiHelper.putTextExtra(this.screen.itemField28, startActivity, "satuan_item_6");
                    UiHelper.putTextExtra(this.screen.itemField29, startActivity, "satuan_item_7");
                    UiHelper.putTextExtra(this.screen.itemField30, startActivity, "satuan_item_8");
                    UiHelper.putTextExtra(this.screen.itemField31, startActivity, "satuan_item_9");
                    UiHelper.putTextExtra(this.screen.itemField32, startActivity, "satuan_item_10");
                    UiHelper.putTextExtra(this.screen.itemField33, startActivity, "satuan_item_11");
                    // Pass the shown image along as a bitmap
                    this.screen.photoView.buildDrawingCache();
                    // The bitmap is read from photoView's drawing cache right after the cache is
                    // built. It therefore reflects what the view shows at the moment of submit,
                    // whether that is a picked image or whatever the view held before.
                    Bitmap bitmap = this.screen.photoView.getDrawingCache();
                    Bundle extras = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    extras.putString("imagebitmap", UiHelper.saveToCache(this.screen, bitmap));
                    // putExtras adds the bundle's single entry to the intent alongside the text
                    // extras already put, so the image path travels with them.
                    startActivity.putExtras(extras);
                    // The screen starts the result activity itself. Nothing comes back to this
                    // listener, and the return that follows ends the click.
                    this.screen.startActivity(startActivity);
                    return;
                }
                // This is reached when at least one field is empty. No intent is built, and the
                // screen keeps the markers and focus that the checks above set.
                return;
            // Any mode other than 0 or 1 lands here. A new dialog is built on every click instead
            // of reusing an earlier one.
            default:
                // A new callback is created on each click, holding this listener and the value 2.
                // The dialog calls it when the user confirms a date.
                DatePickerCallback listener = new DatePickerCallback(this, 2);
                // The starting date is read from TodayDate's static fields as they stand at the
                // time of the click. DatePickerDialog takes a zero-based month (0 for January), so
                // TodayDate.month must use that range for the right month to show.
                int year = TodayDate.year;
                int month = TodayDate.month;
                int day = TodayDate.dayOfMonth;
                DalviLixEdit11 context = this.screen;
                // Storing the dialog on the screen replaces any dialog kept there before. The
                // screen's datePicker field thus refers to the dialog this listener opened last.
                this.screen.datePicker = new DatePickerDialog(context, listener, year, month, day);

                // show() returns right away. The chosen date reaches the callback later, not this
                // method, which ends here.
                this.screen.datePicker.show();
        }
    }
}
