/*
 * Handles clicks for one edit screen by routing on an integer action that is fixed when the
 * listener is built. Action 0 launches the system image picker with request code 1 and leaves the
 * result to the activity. Action 1 copies seven text fields into the form through FormFieldSetter.
 * It then checks 65 fields for empty text, flags each empty one with an inline error or, for the
 * date, a Toast, and calls sendToResult on the activity only when no flag is raised. Any other
 * action builds a DatePickerDialog from the static TodayDate values with a DatePickerCallback
 * bound to this listener, stores it in the activity's datePickerDialog field and shows it. All
 * state lives on the activity, which the listener reads and writes directly through its views and
 * fields.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit18;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;

/**
 * Click handler shared by several views of the edit screen. The action code picks the behaviour,
 * so one class serves the image picker, the save button and the date field.
 */
public final class Edit18ClickListener implements View.OnClickListener {
    // 0: pick an image, 1: save and validate the form, other: pick a date
    public final int action;
    /**
     * Held as a public final reference, so it cannot be swapped after construction. Every branch
     * below reaches the screen's views, the datePickerDialog slot and sendToResult through this
     * one reference, and it is also the launcher for the image pick and the context for the date
     * dialog.
     */
    public final DalviLixEdit18 activity;

    /**
     * The activity is held for the life of the listener. Every branch reads or writes its fields
     * directly, so the listener must belong to that same activity instance.
     */
    public Edit18ClickListener(DalviLixEdit18 activity, int action) {
        // No range check is made on the action: any int is stored. onClick routes 0 and 1 to their
        // own cases, and every other value, negative ones included, opens the date picker, so an
        // action of 2, 5 or -1 behaves the same way.
        this.action = action;
        // Both fields are final, so the branch a listener takes is fixed for its whole life. To
        // make a view behave differently it needs a new listener, since this one cannot be
        // changed.
        this.activity = activity;
    }

    /**
     * The branch is picked only by the stored action, never by which view was clicked, so
     * attaching one instance to two views makes both do the same thing.
     */
    @Override
    public final void onClick(View view) {
        // Each case returns on its own, so no branch runs on into the next one.
        switch (this.action) {
            // Action 0 builds a typed pick intent and hands it to the activity. None of the
            // screen's text fields are read or changed in this branch.
            case 0:
                {
                    // Opens the system picker limited to image MIME types. The chosen image
                    // arrives later in the activity's result callback, not here.
                    Intent intent = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                    // Request code 1 is what the activity's result handling must match to tell
                    // this pick apart from any other request it starts. If the two numbers drift
                    // apart, the picked image is silently ignored.
                    this.activity.startActivityForResult(intent, 1);
                    // Nothing waits for the picker here. onClick ends right after the launch, and
                    // if the user backs out of the picker no further code in this listener runs.
                    return;
                }
            // Action 1 runs three stages in order: copy some field texts, check 65 fields for
            // emptiness, then send only if all 65 flags are false. All of it runs synchronously
            // inside this one click.
            case 1:
                {
                    // The field values are copied into the form before any check runs. So a failed
                    // validation still leaves the latest typed text stored; only sending is held
                    // back.
                    DalviLixEdit18 edit = this.activity;
                    // Only seven of the typed fields are passed to FormFieldSetter here: company,
                    // business field, contact address, recipient name, vehicle, licence plate and
                    // driver. The date, both paragraphs, the addressee and all 18 item rows are
                    // checked below but are not handed to any setter in this listener.
                    FormFieldSetter.setCompany(edit, edit.company.getText().toString());
                    FormFieldSetter.setBusinessField(edit, edit.businessField.getText().toString());
                    FormFieldSetter.setContactAddress(edit, edit.contactAddress.getText().toString());
                    // The recipientName view feeds setName, and two lines below licensePlate feeds
                    // setPoliceNumber, so view and setter names differ. Keep these pairings intact
                    // when renaming either side.
                    FormFieldSetter.setName(edit, edit.recipientName.getText().toString());
                    FormFieldSetter.setVehicle(edit, edit.vehicle.getText().toString());
                    FormFieldSetter.setPoliceNumber(edit, edit.licensePlate.getText().toString());
                    // Each value is the field's current text turned into a String at click time.
                    // These calls run before and regardless of the checks, so an empty field is
                    // still passed on, as an empty string.
                    FormFieldSetter.setDriver(edit, edit.driver.getText().toString());

                    // Every field is checked so that each empty one gets marked; the form is sent only when none is empty.
                    boolean dateMissing;
                    // The date field shows a long Toast instead of an inline error when empty. The
                    // Toast is shown on every click while the date stays empty, even when other
                    // fields are also empty.
                    if (UiHelper.textEquals(edit.period, "")) {
                        // A duration of 1 is Toast.LENGTH_LONG.
                        Toast.makeText(edit, "Isi tanggal", 1).show();
                        // Every empty field below also calls requestFocus, and each call moves
                        // focus to its own field, so focus ends on the last empty field in check
                        // order. For example, with the date and the driver both empty, the Toast
                        // still shows but the driver field holds focus at the end.
                        edit.period.requestFocus();
                        // Each flag is assigned in both branches of its check. That is what lets
                        // the combined condition near the end read all 65 of them as definitely
                        // assigned.
                        dateMissing = true;
                    } else {
                        // Clears any error left on this field by an earlier click. Without it a
                        // stale marker would stay after the user fills the date.
                        edit.period.setError(null);
                        // The date flag does not depend on any other field. A filled date lowers
                        // it even when other fields are still missing, and an empty date raises it
                        // even when everything else is filled.
                        dateMissing = false;
                    }
                    // From here on each field follows one pattern. If it is empty, it gets an
                    // error message, takes focus and raises its flag; if it is filled, its error
                    // is cleared and its flag lowered.
                    boolean contactMissing;
                    // The contact address is checked before the company name, so when both are
                    // empty the company field ends up holding focus.
                    if (UiHelper.textEquals(edit.contactAddress, "")) {
                        // Inline errors stay on the field until the next click clears them in the
                        // else branch. Typing alone does not remove them here.
                        edit.contactAddress.setError("Isi kontak usaha/perusahaan");
                        edit.contactAddress.requestFocus();
                        contactMissing = true;
                    } else {
                        // On a repeat click this clears the contact address marker that an earlier
                        // click set while the field was empty, as long as it is now filled.
                        edit.contactAddress.setError(null);
                        contactMissing = false;
                    }
                    boolean companyMissing;
                    // Company is checked third, after the date and the contact address, even
                    // though it is the first field copied into the form above. The check order,
                    // not the copy order, decides where focus lands.
                    if (UiHelper.textEquals(edit.company, "")) {
                        edit.company.setError("Isi nama usaha/perusahaan");
                        edit.company.requestFocus();
                        companyMissing = true;
                    } else {
                        edit.company.setError(null);
                        companyMissing = false;
                    }
                    boolean businessMissing;
                    // When company, business field and recipient name are all empty, three markers
                    // appear at once. Focus moves through company, then business field, then
                    // recipient name, and stops there unless a later field is also empty.
                    if (UiHelper.textEquals(edit.businessField, "")) {
                        edit.businessField.setError("Isi bidang usaha");
                        edit.businessField.requestFocus();
                        businessMissing = true;
                    } else {
                        edit.businessField.setError(null);
                        businessMissing = false;
                    }
                    boolean recipientMissing;
                    if (UiHelper.textEquals(edit.recipientName, "")) {
                        edit.recipientName.setError("Harus di isi");
                        edit.recipientName.requestFocus();
                        recipientMissing = true;
                    } else {
                        edit.recipientName.setError(null);
                        recipientMissing = false;
                    }
                    boolean paragraphMissing;
                    // Both paragraph fields are required like any other field. An empty note
                    // blocks sending just as an empty name does.
                    if (UiHelper.textEquals(edit.paragraph1, "")) {
                        // paragraph1 and paragraph2 carry separate flags, paragraphMissing and
                        // noteMissing, so either one being empty is enough to block sending.
                        edit.paragraph1.setError("Isi Paragraf");
                        edit.paragraph1.requestFocus();
                        paragraphMissing = true;
                    } else {
                        edit.paragraph1.setError(null);
                        paragraphMissing = false;
                    }
                    boolean noteMissing;
                    if (UiHelper.textEquals(edit.paragraph2, "")) {
                        edit.paragraph2.setError("Isi catatan");
                        edit.paragraph2.requestFocus();
                        noteMissing = true;
                    } else {
                        edit.paragraph2.setError(null);
                        noteMissing = false;
                    }
                    boolean addresseeMissing;
                    // The addressee is checked here but, like both paragraphs, is not passed to
                    // any setter in this branch.
                    if (UiHelper.textEquals(edit.addressee, "")) {
                        edit.addressee.setError("Isi penerima");
                        edit.addressee.requestFocus();
                        addresseeMissing = true;
                    } else {
                        edit.addressee.setError(null);
                        addresseeMissing = false;
                    }
                    boolean vehicleMissing;
                    // Vehicle, plate and driver are the last three header checks. They come after
                    // the descriptive fields and before the 54 item-row checks.
                    if (UiHelper.textEquals(edit.vehicle, "")) {
                        edit.vehicle.setError("Isi kendaraan");
                        edit.vehicle.requestFocus();
                        vehicleMissing = true;
                    } else {
                        edit.vehicle.setError(null);
                        vehicleMissing = false;
                    }
                    boolean plateMissing;
                    if (UiHelper.textEquals(edit.licensePlate, "")) {
                        edit.licensePlate.setError("Isi nomor polisi");
                        edit.licensePlate.requestFocus();
                        plateMissing = true;
                    } else {
                        edit.licensePlate.setError(null);
                        plateMissing = false;
                    }
                    boolean driverMissing;
                    // Driver is the last header field checked. If it is empty and every item field
                    // is filled, it is the field that keeps focus after the click.
                    if (UiHelper.textEquals(edit.driver, "")) {
                        edit.driver.setError("Isi Driver");
                        edit.driver.requestFocus();
                        driverMissing = true;
                    } else {
                        edit.driver.setError(null);
                        driverMissing = false;
                    }
                    boolean nameMissing1;
                    // All 18 item rows are required in full. There is no notion of an unused row,
                    // so a delivery with fewer items still needs every name, amount and unit field
                    // filled.
                    if (UiHelper.textEquals(edit.namaItem1, "")) {
                        // All item name fields share the same message. The marker on the field
                        // itself tells the user which row is meant.
                        edit.namaItem1.setError("Isi nama barang");
                        edit.namaItem1.requestFocus();
                        nameMissing1 = true;
                    } else {
                        edit.namaItem1.setError(null);
                        nameMissing1 = false;
                    }
                    boolean nameMissing2;
                    // Item fields are checked column by column, all 18 names first, then all 18
                    // amounts, then all 18 units, not row by row. So with the row 2 name and the
                    // row 1 unit both empty, focus ends on satuanItem1, because units are checked
                    // last.
                    if (UiHelper.textEquals(edit.namaItem2, "")) {
                        edit.namaItem2.setError("Isi nama barang");
                        edit.namaItem2.requestFocus();
                        nameMissing2 = true;
                    } else {
                        edit.namaItem2.setError(null);
                        nameMissing2 = false;
                    }
                    boolean nameMissing3;
                    if (UiHelper.textEquals(edit.namaItem3, "")) {
                        edit.namaItem3.setError("Isi nama barang");
                        edit.namaItem3.requestFocus();
                        nameMissing3 = true;
                    } else {
                        edit.namaItem3.setError(null);
                        nameMissing3 = false;
                    }
                    boolean nameMissing4;
                    if (UiHelper.textEquals(edit.namaItem4, "")) {
                        edit.namaItem4.setError("Isi nama barang");
                        edit.namaItem4.requestFocus();
                        nameMissing4 = true;
                    } else {
                        edit.namaItem4.setError(null);
                        nameMissing4 = false;
                    }
                    boolean nameMissing5;
                    if (UiHelper.textEquals(edit.namaItem5, "")) {
                        edit.namaItem5.setError("Isi nama barang");
                        edit.namaItem5.requestFocus();
                        nameMissing5 = true;
                    } else {
                        edit.namaItem5.setError(null);
                        nameMissing5 = false;
                    }
                    boolean nameMissing6;
                    if (UiHelper.textEquals(edit.namaItem6, "")) {
                        edit.namaItem6.setError("Isi nama barang");
                        edit.namaItem6.requestFocus();
                        nameMissing6 = true;
                    } else {
                        edit.namaItem6.setError(null);
                        nameMissing6 = false;
                    }
                    boolean nameMissing7;
                    if (UiHelper.textEquals(edit.namaItem7, "")) {
                        edit.namaItem7.setError("Isi nama barang");
                        edit.namaItem7.requestFocus();
                        nameMissing7 = true;
                    } else {
                        edit.namaItem7.setError(null);
                        nameMissing7 = false;
                    }
                    boolean nameMissing8;
                    if (UiHelper.textEquals(edit.namaItem8, "")) {
                        edit.namaItem8.setError("Isi nama barang");
                        edit.namaItem8.requestFocus();
                        nameMissing8 = true;
                    } else {
                        edit.namaItem8.setError(null);
                        nameMissing8 = false;
                    }
                    boolean nameMissing9;
                    if (UiHelper.textEquals(edit.namaItem9, "")) {
                        edit.namaItem9.setError("Isi nama barang");
                        edit.namaItem9.requestFocus();
                        nameMissing9 = true;
                    } else {
                        edit.namaItem9.setError(null);
                        nameMissing9 = false;
                    }
                    boolean nameMissing10;
                    if (UiHelper.textEquals(edit.namaItem10, "")) {
                        edit.namaItem10.setError("Isi nama barang");
                        edit.namaItem10.requestFocus();
                        nameMissing10 = true;
                    } else {
                        edit.namaItem10.setError(null);
                        nameMissing10 = false;
                    }
                    boolean nameMissing11;
                    if (UiHelper.textEquals(edit.namaItem11, "")) {
                        edit.namaItem11.setError("Isi nama barang");
                        edit.namaItem11.requestFocus();
                        nameMissing11 = true;
                    } else {
                        edit.namaItem11.setError(null);
                        nameMissing11 = false;
                    }
                    boolean nameMissing12;
                    if (UiHelper.textEquals(edit.namaItem12, "")) {
                        edit.namaItem12.setError("Isi nama barang");
                        edit.namaItem12.requestFocus();
                        nameMissing12 = true;
                    } else {
                        edit.namaItem12.setError(null);
                        nameMissing12 = false;
                    }
                    boolean nameMissing13;
                    if (UiHelper.textEquals(edit.namaItem13, "")) {
                        edit.namaItem13.setError("Isi nama barang");
                        edit.namaItem13.requestFocus();
                        nameMissing13 = true;
                    } else {
                        edit.namaItem13.setError(null);
                        nameMissing13 = false;
                    }
                    boolean nameMissing14;
                    if (UiHelper.textEquals(edit.namaItem14, "")) {
                        edit.namaItem14.setError("Isi nama barang");
                        edit.namaItem14.requestFocus();
                        nameMissing14 = true;
                    } else {
                        edit.namaItem14.setError(null);
                        nameMissing14 = false;
                    }
                    boolean nameMissing15;
                    if (UiHelper.textEquals(edit.namaItem15, "")) {
                        edit.namaItem15.setError("Isi nama barang");
                        edit.namaItem15.requestFocus();
                        nameMissing15 = true;
                    } else {
                        edit.namaItem15.setError(null);
                        nameMissing15 = false;
                    }
                    boolean nameMissing16;
                    if (UiHelper.textEquals(edit.namaItem16, "")) {
                        edit.namaItem16.setError("Isi nama barang");
                        edit.namaItem16.requestFocus();
                        nameMissing16 = true;
                    } else {
                        edit.namaItem16.setError(null);
                        nameMissing16 = false;
                    }
                    boolean nameMissing17;
                    if (UiHelper.textEquals(edit.namaItem17, "")) {
                        edit.namaItem17.setError("Isi nama barang");
                        edit.namaItem17.requestFocus();
                        nameMissing17 = true;
                    } else {
                        edit.namaItem17.setError(null);
                        nameMissing17 = false;
                    }
                    boolean nameMissing18;
                    // Last name check. nameMissing18 is the 29th of the 65 flags: 11 header flags
                    // plus 18 name flags.
                    if (UiHelper.textEquals(edit.namaItem18, "")) {
                        edit.namaItem18.setError("Isi nama barang");
                        edit.namaItem18.requestFocus();
                        nameMissing18 = true;
                    } else {
                        edit.namaItem18.setError(null);
                        nameMissing18 = false;
                    }
                    // Amount checks start here. Like the names, each of the 18 amount fields is
                    // checked whether or not an earlier one failed, so one click can raise up to
                    // 18 amount markers at once.
                    boolean amountMissing1;
                    // The amount is only checked for being empty. Its content is not parsed here,
                    // so any non-empty text passes.
                    if (UiHelper.textEquals(edit.jumlahItem1, "")) {
                        edit.jumlahItem1.setError("Isi jumlah barang");
                        edit.jumlahItem1.requestFocus();
                        amountMissing1 = true;
                    } else {
                        edit.jumlahItem1.setError(null);
                        amountMissing1 = false;
                    }
                    boolean amountMissing2;
                    if (UiHelper.textEquals(edit.jumlahItem2, "")) {
                        edit.jumlahItem2.setError("Isi jumlah barang");
                        edit.jumlahItem2.requestFocus();
                        amountMissing2 = true;
                    } else {
                        edit.jumlahItem2.setError(null);
                        amountMissing2 = false;
                    }
                    boolean amountMissing3;
                    if (UiHelper.textEquals(edit.jumlahItem3, "")) {
                        edit.jumlahItem3.setError("Isi jumlah barang");
                        edit.jumlahItem3.requestFocus();
                        amountMissing3 = true;
                    } else {
                        edit.jumlahItem3.setError(null);
                        amountMissing3 = false;
                    }
                    boolean amountMissing4;
                    if (UiHelper.textEquals(edit.jumlahItem4, "")) {
                        edit.jumlahItem4.setError("Isi jumlah barang");
                        edit.jumlahItem4.requestFocus();
                        amountMissing4 = true;
                    } else {
                        edit.jumlahItem4.setError(null);
                        amountMissing4 = false;
                    }
                    boolean amountMissing5;
                    if (UiHelper.textEquals(edit.jumlahItem5, "")) {
                        edit.jumlahItem5.setError("Isi jumlah barang");
                        edit.jumlahItem5.requestFocus();
                        amountMissing5 = true;
                    } else {
                        edit.jumlahItem5.setError(null);
                        amountMissing5 = false;
                    }
                    boolean amountMissing6;
                    if (UiHelper.textEquals(edit.jumlahItem6, "")) {
                        edit.jumlahItem6.setError("Isi jumlah barang");
                        edit.jumlahItem6.requestFocus();
                        amountMissing6 = true;
                    } else {
                        edit.jumlahItem6.setError(null);
                        amountMissing6 = false;
                    }
                    boolean amountMissing7;
                    if (UiHelper.textEquals(edit.jumlahItem7, "")) {
                        edit.jumlahItem7.setError("Isi jumlah barang");
                        edit.jumlahItem7.requestFocus();
                        amountMissing7 = true;
                    } else {
                        edit.jumlahItem7.setError(null);
                        amountMissing7 = false;
                    }
                    boolean amountMissing8;
                    if (UiHelper.textEquals(edit.jumlahItem8, "")) {
                        edit.jumlahItem8.setError("Isi jumlah barang");
                        edit.jumlahItem8.requestFocus();
                        amountMissing8 = true;
                    } else {
                        edit.jumlahItem8.setError(null);
                        amountMissing8 = false;
                    }
                    boolean amountMissing9;
                    if (UiHelper.textEquals(edit.jumlahItem9, "")) {
                        edit.jumlahItem9.setError("Isi jumlah barang");
                        edit.jumlahItem9.requestFocus();
                        amountMissing9 = true;
                    } else {
                        edit.jumlahItem9.setError(null);
                        amountMissing9 = false;
                    }
                    boolean amountMissing10;
                    if (UiHelper.textEquals(edit.jumlahItem10, "")) {
                        edit.jumlahItem10.setError("Isi jumlah barang");
                        edit.jumlahItem10.requestFocus();
                        amountMissing10 = true;
                    } else {
                        edit.jumlahItem10.setError(null);
                        amountMissing10 = false;
                    }
                    boolean amountMissing11;
                    if (UiHelper.textEquals(edit.jumlahItem11, "")) {
                        edit.jumlahItem11.setError("Isi jumlah barang");
                        edit.jumlahItem11.requestFocus();
                        amountMissing11 = true;
                    } else {
                        edit.jumlahItem11.setError(null);
                        amountMissing11 = false;
                    }
                    boolean amountMissing12;
                    if (UiHelper.textEquals(edit.jumlahItem12, "")) {
                        edit.jumlahItem12.setError("Isi jumlah barang");
                        edit.jumlahItem12.requestFocus();
                        amountMissing12 = true;
                    } else {
                        edit.jumlahItem12.setError(null);
                        amountMissing12 = false;
                    }
                    boolean amountMissing13;
                    if (UiHelper.textEquals(edit.jumlahItem13, "")) {
                        edit.jumlahItem13.setError("Isi jumlah barang");
                        edit.jumlahItem13.requestFocus();
                        amountMissing13 = true;
                    } else {
                        edit.jumlahItem13.setError(null);
                        amountMissing13 = false;
                    }
                    boolean amountMissing14;
                    if (UiHelper.textEquals(edit.jumlahItem14, "")) {
                        edit.jumlahItem14.setError("Isi jumlah barang");
                        edit.jumlahItem14.requestFocus();
                        amountMissing14 = true;
                    } else {
                        edit.jumlahItem14.setError(null);
                        amountMissing14 = false;
                    }
                    boolean amountMissing15;
                    if (UiHelper.textEquals(edit.jumlahItem15, "")) {
                        edit.jumlahItem15.setError("Isi jumlah barang");
                        edit.jumlahItem15.requestFocus();
                        amountMissing15 = true;
                    } else {
                        edit.jumlahItem15.setError(null);
                        amountMissing15 = false;
                    }
                    boolean amountMissing16;
                    if (UiHelper.textEquals(edit.jumlahItem16, "")) {
                        edit.jumlahItem16.setError("Isi jumlah barang");
                        edit.jumlahItem16.requestFocus();
                        amountMissing16 = true;
                    } else {
                        edit.jumlahItem16.setError(null);
                        amountMissing16 = false;
                    }
                    boolean amountMissing17;
                    if (UiHelper.textEquals(edit.jumlahItem17, "")) {
                        edit.jumlahItem17.setError("Isi jumlah barang");
                        edit.jumlahItem17.requestFocus();
                        amountMissing17 = true;
                    } else {
                        edit.jumlahItem17.setError(null);
                        amountMissing17 = false;
                    }
                    boolean amountMissing18;
                    // jumlahItem18 sets the 47th flag (11 + 18 + 18). A form with every field
                    // filled except this one still fails the final condition, and nothing is sent.
                    if (UiHelper.textEquals(edit.jumlahItem18, "")) {
                        edit.jumlahItem18.setError("Isi jumlah barang");
                        edit.jumlahItem18.requestFocus();
                        amountMissing18 = true;
                    } else {
                        edit.jumlahItem18.setError(null);
                        amountMissing18 = false;
                    }
                    // Unit checks are the final group, so any empty unit field outranks every
                    // earlier empty field for focus.
                    boolean unitMissing1;
                    // The unit error text lists example units as a hint rather than as a rule. Any
                    // non-empty text is accepted.
                    if (UiHelper.textEquals(edit.satuanItem1, "")) {
                        edit.satuanItem1.setError("Pcs/Ltr/Kg");
                        edit.satuanItem1.requestFocus();
                        unitMissing1 = true;
                    } else {
                        edit.satuanItem1.setError(null);
                        unitMissing1 = false;
                    }
                    boolean unitMissing2;
                    if (UiHelper.textEquals(edit.satuanItem2, "")) {
                        edit.satuanItem2.setError("Pcs/Ltr/Kg");
                        edit.satuanItem2.requestFocus();
                        unitMissing2 = true;
                    } else {
                        edit.satuanItem2.setError(null);
                        unitMissing2 = false;
                    }
                    boolean unitMissing3;
                    if (UiHelper.textEquals(edit.satuanItem3, "")) {
                        edit.satuanItem3.setError("Pcs/Ltr/Kg");
                        edit.satuanItem3.requestFocus();
                        unitMissing3 = true;
                    } else {
                        edit.satuanItem3.setError(null);
                        unitMissing3 = false;
                    }
                    boolean unitMissing4;
                    if (UiHelper.textEquals(edit.satuanItem4, "")) {
                        edit.satuanItem4.setError("Pcs/Ltr/Kg");
                        edit.satuanItem4.requestFocus();
                        unitMissing4 = true;
                    } else {
                        edit.satuanItem4.setError(null);
                        unitMissing4 = false;
                    }
                    boolean unitMissing5;
                    if (UiHelper.textEquals(edit.satuanItem5, "")) {
                        edit.satuanItem5.setError("Pcs/Ltr/Kg");
                        edit.satuanItem5.requestFocus();
                        unitMissing5 = true;
                    } else {
                        edit.satuanItem5.setError(null);
                        unitMissing5 = false;
                    }
                    boolean unitMissing6;
                    if (UiHelper.textEquals(edit.satuanItem6, "")) {
                        edit.satuanItem6.setError("Pcs/Ltr/Kg");
                        edit.satuanItem6.requestFocus();
                        unitMissing6 = true;
                    } else {
                        edit.satuanItem6.setError(null);
                        unitMissing6 = false;
                    }
                    boolean unitMissing7;
                    if (UiHelper.textEquals(edit.satuanItem7, "")) {
                        edit.satuanItem7.setError("Pcs/Ltr/Kg");
                        edit.satuanItem7.requestFocus();
                        unitMissing7 = true;
                    } else {
                        edit.satuanItem7.setError(null);
                        unitMissing7 = false;
                    }
                    boolean unitMissing8;
                    if (UiHelper.textEquals(edit.satuanItem8, "")) {
                        edit.satuanItem8.setError("Pcs/Ltr/Kg");
                        edit.satuanItem8.requestFocus();
                        unitMissing8 = true;
                    } else {
                        edit.satuanItem8.setError(null);
                        unitMissing8 = false;
                    }
                    boolean unitMissing9;
                    if (UiHelper.textEquals(edit.satuanItem9, "")) {
                        edit.satuanItem9.setError("Pcs/Ltr/Kg");
                        edit.satuanItem9.requestFocus();
                        unitMissing9 = true;
                    } else {
                        edit.satuanItem9.setError(null);
                        unitMissing9 = false;
                    }
                    boolean unitMissing10;
                    if (UiHelper.textEquals(edit.satuanItem10, "")) {
                        edit.satuanItem10.setError("Pcs/Ltr/Kg");
                        edit.satuanItem10.requestFocus();
                        unitMissing10 = true;
                    } else {
                        edit.satuanItem10.setError(null);
                        unitMissing10 = false;
                    }
                    boolean unitMissing11;
                    if (UiHelper.textEquals(edit.satuanItem11, "")) {
                        edit.satuanItem11.setError("Pcs/Ltr/Kg");
                        edit.satuanItem11.requestFocus();
                        unitMissing11 = true;
                    } else {
                        edit.satuanItem11.setError(null);
                        unitMissing11 = false;
                    }
                    boolean unitMissing12;
                    if (UiHelper.textEquals(edit.satuanItem12, "")) {
                        edit.satuanItem12.setError("Pcs/Ltr/Kg");
                        edit.satuanItem12.requestFocus();
                        unitMissing12 = true;
                    } else {
                        edit.satuanItem12.setError(null);
                        unitMissing12 = false;
                    }
                    boolean unitMissing13;
                    if (UiHelper.textEquals(edit.satuanItem13, "")) {
                        edit.satuanItem13.setError("Pcs/Ltr/Kg");
                        edit.satuanItem13.requestFocus();
                        unitMissing13 = true;
                    } else {
                        edit.satuanItem13.setError(null);
                        unitMissing13 = false;
                    }
                    boolean unitMissing14;
                    if (UiHelper.textEquals(edit.satuanItem14, "")) {
                        edit.satuanItem14.setError("Pcs/Ltr/Kg");
                        edit.satuanItem14.requestFocus();
                        unitMissing14 = true;
                    } else {
                        edit.satuanItem14.setError(null);
                        unitMissing14 = false;
                    }
                    boolean unitMissing15;
                    if (UiHelper.textEquals(edit.satuanItem15, "")) {
                        edit.satuanItem15.setError("Pcs/Ltr/Kg");
                        edit.satuanItem15.requestFocus();
                        unitMissing15 = true;
                    } else {
                        edit.satuanItem15.setError(null);
                        unitMissing15 = false;
                    }
                    boolean unitMissing16;
                    if (UiHelper.textEquals(edit.satuanItem16, "")) {
                        edit.satuanItem16.setError("Pcs/Ltr/Kg");
                        edit.satuanItem16.requestFocus();
                        unitMissing16 = true;
                    } else {
                        edit.satuanItem16.setError(null);
                        unitMissing16 = false;
                    }
                    boolean unitMissing17;
                    if (UiHelper.textEquals(edit.satuanItem17, "")) {
                        edit.satuanItem17.setError("Pcs/Ltr/Kg");
                        edit.satuanItem17.requestFocus();
                        unitMissing17 = true;
                    } else {
                        edit.satuanItem17.setError(null);
                        unitMissing17 = false;
                    }
                    boolean unitMissing18;
                    // satuanItem18 is the last of all 65 fields checked, so when it is empty it
                    // always ends up with focus, whatever else is missing.
                    if (UiHelper.textEquals(edit.satuanItem18, "")) {
                        edit.satuanItem18.setError("Pcs/Ltr/Kg");
                        edit.satuanItem18.requestFocus();
                        unitMissing18 = true;
                    } else {
                        edit.satuanItem18.setError(null);
                        unitMissing18 = false;
                    }
                    // Sending happens only when every flag is false. A new required field needs
                    // both its check block above and its flag added here. Otherwise it is either
                    // not validated or not enforced.
                    if (!dateMissing && !companyMissing && !businessMissing && !contactMissing && !recipientMissing
                            && !paragraphMissing && !noteMissing && !addresseeMissing && !vehicleMissing
                            && !plateMissing && !driverMissing
                            && !nameMissing1 && !nameMissing2 && !nameMissing3 && !nameMissing4 && !nameMissing5
                            && !nameMissing6 && !nameMissing7 && !nameMissing8 && !nameMissing9 && !nameMissing10
                            && !nameMissing11 && !nameMissing12 && !nameMissing13 && !nameMissing14
                            && !nameMissing15 && !nameMissing16 && !nameMissing17 && !nameMissing18
                            && !amountMissing1 && !amountMissing2 && !amountMissing3 && !amountMissing4
                            && !amountMissing5 && !amountMissing6 && !amountMissing7 && !amountMissing8
                            && !amountMissing9 && !amountMissing10 && !amountMissing11 && !amountMissing12
                            && !amountMissing13 && !amountMissing14 && !amountMissing15 && !amountMissing16
                            && !amountMissing17 && !amountMissing18
                            && !unitMissing1 && !unitMissing2 && !unitMissing3 && !unitMissing4 && !unitMissing5
                            && !unitMissing6 && !unitMissing7 && !unitMissing8 && !unitMissing9 && !unitMissing10
                            && !unitMissing11 && !unitMissing12 && !unitMissing13 && !unitMissing14
                            && !unitMissing15 && !unitMissing16 && !unitMissing17 && !unitMissing18) {
                        // Reached at most once per click and only after all fields pass. When any
                        // field is missing, the click just marks the errors and returns.
                        edit.sendToResult();
                    }
                    // This return is reached whether or not sending happened. After a failed pass,
                    // the fields that were empty keep their markers and the flags are discarded,
                    // so the next click recomputes all of them from the current texts.
                    return;
                }
            // Every action value other than 0 and 1 lands here and opens a date picker dialog.
            default:
                {
                    // A fresh callback is created each time the dialog opens, bound to this
                    // listener.
                    DatePickerCallback listener = new DatePickerCallback(this, 9);
                    // The dialog opens on the values held in TodayDate. DatePickerDialog takes a
                    // zero-based month, so the month value must already be in 0 to 11 form. For
                    // example, March must be passed as 2.
                    int year = TodayDate.year;
                    // The three TodayDate values are static and are read again on each click. The
                    // dialog therefore opens on whatever they hold at that moment, not on a date
                    // kept by this listener.
                    int month = TodayDate.month;
                    // dayOfMonth is passed as the one-based day that DatePickerDialog expects,
                    // unlike the zero-based month on the line above.
                    int dayOfMonth = TodayDate.dayOfMonth;
                    // edit and target both read this.activity, so the dialog's context and the
                    // activity that stores the dialog are the same instance.
                    DalviLixEdit18 edit = this.activity;
                    // This constructor takes the context, the date-set callback and the initial
                    // year, month and day in that order. The dialog is only built here and is not
                    // yet visible.
                    DatePickerDialog dialog = new DatePickerDialog(edit, listener, year, month, dayOfMonth);
                    DalviLixEdit18 target = this.activity;
                    // The dialog is stored on the activity before it is shown, so the activity
                    // keeps a reference to the dialog that is currently open. Each click replaces
                    // the stored dialog with a new one.
                    target.datePickerDialog = dialog;
                    // Showing through the stored field instead of the local variable is equivalent
                    // here, because the assignment just above made them the same object.
                    target.datePickerDialog.show();
                    // show does not block, so the click ends here at once. A chosen date reaches
                    // the code only later, through the callback created above.
                    return;
                }
        }
    }
}
