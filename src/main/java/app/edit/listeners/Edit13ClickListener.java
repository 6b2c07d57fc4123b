/*
 * Handles the clicks on the DalviLixEdit13 form screen, and the int kind given to the constructor
 * picks one of three actions. Kind 0 opens a system picker for an image. Kind 1 passes seven
 * inputs to FormFieldSetter, checks that all fifty text inputs are filled, and only then packs
 * their text and a cached snapshot of the photo view into an Intent for DalviLixHasil13. Any other
 * kind opens a date picker that starts on TodayDate's day. Every action reads and writes the views
 * held by the single activity given to the constructor, so that activity must have its inputs
 * bound before any click arrives.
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
import com.dalvilix.android.dalvilix.edit.DalviLixEdit13;
import com.dalvilix.android.dalvilix.result.DalviLixHasil13;

/**
 * One instance is built for each button, and each holds a fixed kind, so several listeners can
 * share one activity and do different jobs with no state between them beyond the activity's own
 * views and its datePickerDialog field.
 */
public final class Edit13ClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 picks an image, 1 validates and submits, and any other
     * value, negative ones included, falls to the date picker branch.
     */
    public final int kind;
    /**
     * The activity whose inputs, photo view and date dialog field every branch reads or writes;
     * nothing here checks it for null, so a null edit fails on the first click.
     */
    public final DalviLixEdit13 edit;

    /**
     * Stores both values as final fields, so a listener's action and target never change after it
     * is built.
     */
    public Edit13ClickListener(DalviLixEdit13 edit, int kind) {
        this.kind = kind;
        this.edit = edit;
    }

    /**
     * Runs on the UI thread for each click; the View argument is not read, so the action depends
     * only on kind and not on which view was tapped.
     */
    @Override
    public final void onClick(View v) {
        // The switch is on kind alone, and each case ends in break, so exactly one action runs per
        // click.
        switch (kind) {
            case 0:
                Intent i = UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
                // Request code 1 comes back with the picker's result, so the activity's result
                // handling can tell this pick apart from any other request it makes.
                edit.startActivityForResult(i, 1);
                break;

            // The braces give this case its own scope, so the local edit and the fifty flags below
            // do not clash with names in the other cases.
            case 1: {
                DalviLixEdit13 edit = this.edit;
                // These seven setter calls run before any emptiness check, so FormFieldSetter
                // receives the current text even when validation below then rejects the form;
                // empty inputs are passed on as empty strings.
                FormFieldSetter.setCompany(edit, edit.companyInput.getText().toString());
                FormFieldSetter.setBusinessField(edit, edit.businessFieldInput.getText().toString());
                FormFieldSetter.setContactAddress(edit, edit.contactAddressInput.getText().toString());
                FormFieldSetter.setName(edit, edit.nameInput.getText().toString());
                FormFieldSetter.setVehicle(edit, edit.vehicleInput.getText().toString());
                FormFieldSetter.setPoliceNumber(edit, edit.licensePlateInput.getText().toString());
                FormFieldSetter.setDriver(edit, edit.driverInput.getText().toString());

                // Every field is checked; each empty one is flagged and takes the focus.
                Boolean empty;
                // A field counts as empty when UiHelper.textEquals reports its text equal to the
                // empty string; each check below repeats this test on a different input.
                if (UiHelper.textEquals(edit.periodInput, "")) {
                    // The period field is the only one flagged by a long Toast (duration 1 is
                    // Toast.LENGTH_LONG) instead of an inline error, and it shows the message "Isi
                    // tanggal".
                    Toast.makeText(edit, "Isi tanggal", 1).show();
                    edit.periodInput.requestFocus();
                    empty = true;
                } else {
                    // Clearing the error on a filled field removes a marker left by an earlier
                    // click, so after each click the markers shown match the current contents.
                    edit.periodInput.setError(null);
                    empty = false;
                }

                Boolean empty2;
                // The contact address is checked before the company and business field, although
                // it was set third above; the check order matters only for which empty field ends
                // up holding the focus.
                if (UiHelper.textEquals(edit.contactAddressInput, "")) {
                    edit.contactAddressInput.setError("Isi kontak usaha/perusahaan");
                    edit.contactAddressInput.requestFocus();
                    empty2 = true;
                } else {
                    edit.contactAddressInput.setError(null);
                    empty2 = false;
                }

                Boolean empty3;
                // Each empty field calls requestFocus in turn, so focus lands on the last empty
                // field in check order. For example, with only the company and driver inputs
                // empty, both show an error but the driver input keeps the focus.
                if (UiHelper.textEquals(edit.companyInput, "")) {
                    edit.companyInput.setError("Isi nama usaha/perusahaan");
                    edit.companyInput.requestFocus();
                    empty3 = true;
                } else {
                    edit.companyInput.setError(null);
                    empty3 = false;
                }

                Boolean empty4;
                if (UiHelper.textEquals(edit.businessFieldInput, "")) {
                    edit.businessFieldInput.setError("Isi bidang usaha");
                    edit.businessFieldInput.requestFocus();
                    empty4 = true;
                } else {
                    edit.businessFieldInput.setError(null);
                    empty4 = false;
                }

                Boolean empty5;
                // The name input carries the generic message "Harus di isi" where the other fields
                // name what is missing.
                if (UiHelper.textEquals(edit.nameInput, "")) {
                    edit.nameInput.setError("Harus di isi");
                    edit.nameInput.requestFocus();
                    empty5 = true;
                } else {
                    edit.nameInput.setError(null);
                    empty5 = false;
                }

                Boolean empty6;
                // The first paragraph and the note that follows are both required; an empty one
                // blocks submission just as an empty item line does.
                if (UiHelper.textEquals(edit.paragraph1Input, "")) {
                    edit.paragraph1Input.setError("Isi Paragraf");
                    edit.paragraph1Input.requestFocus();
                    empty6 = true;
                } else {
                    edit.paragraph1Input.setError(null);
                    empty6 = false;
                }

                Boolean empty7;
                if (UiHelper.textEquals(edit.paragraph2Input, "")) {
                    edit.paragraph2Input.setError("Isi catatan");
                    edit.paragraph2Input.requestFocus();
                    empty7 = true;
                } else {
                    edit.paragraph2Input.setError(null);
                    empty7 = false;
                }

                Boolean empty8;
                // The addressee is checked after the two paragraphs and before the vehicle, which
                // places it in the middle of the focus order.
                if (UiHelper.textEquals(edit.addresseeInput, "")) {
                    edit.addresseeInput.setError("Isi penerima");
                    edit.addresseeInput.requestFocus();
                    empty8 = true;
                } else {
                    edit.addresseeInput.setError(null);
                    empty8 = false;
                }

                Boolean empty9;
                // The vehicle, plate and driver inputs checked here are the same three passed to
                // FormFieldSetter above, so they are set first and validated only afterwards.
                if (UiHelper.textEquals(edit.vehicleInput, "")) {
                    edit.vehicleInput.setError("Isi kendaraan");
                    edit.vehicleInput.requestFocus();
                    empty9 = true;
                } else {
                    edit.vehicleInput.setError(null);
                    empty9 = false;
                }

                Boolean empty10;
                if (UiHelper.textEquals(edit.licensePlateInput, "")) {
                    edit.licensePlateInput.setError("Isi nomor polisi");
                    edit.licensePlateInput.requestFocus();
                    empty10 = true;
                } else {
                    edit.licensePlateInput.setError(null);
                    empty10 = false;
                }

                Boolean empty11;
                if (UiHelper.textEquals(edit.driverInput, "")) {
                    edit.driverInput.setError("Isi Driver");
                    edit.driverInput.requestFocus();
                    empty11 = true;
                } else {
                    edit.driverInput.setError(null);
                    empty11 = false;
                }

                Boolean empty12;
                // The thirteen item name inputs follow, and each must be filled; there is no
                // optional line, so a form with fewer items cannot be sent until every slot holds
                // text.
                if (UiHelper.textEquals(edit.itemName1Input, "")) {
                    edit.itemName1Input.setError("Isi nama barang");
                    edit.itemName1Input.requestFocus();
                    empty12 = true;
                } else {
                    edit.itemName1Input.setError(null);
                    empty12 = false;
                }

                Boolean empty13;
                if (UiHelper.textEquals(edit.itemName2Input, "")) {
                    edit.itemName2Input.setError("Isi nama barang");
                    edit.itemName2Input.requestFocus();
                    empty13 = true;
                } else {
                    edit.itemName2Input.setError(null);
                    empty13 = false;
                }

                Boolean empty14;
                if (UiHelper.textEquals(edit.itemName3Input, "")) {
                    edit.itemName3Input.setError("Isi nama barang");
                    edit.itemName3Input.requestFocus();
                    empty14 = true;
                } else {
                    edit.itemName3Input.setError(null);
                    empty14 = false;
                }

                Boolean empty15;
                if (UiHelper.textEquals(edit.itemName4Input, "")) {
                    edit.itemName4Input.setError("Isi nama barang");
                    edit.itemName4Input.requestFocus();
                    empty15 = true;
                } else {
                    edit.itemName4Input.setError(null);
                    empty15 = false;
                }

                Boolean empty16;
                if (UiHelper.textEquals(edit.itemName5Input, "")) {
                    edit.itemName5Input.setError("Isi nama barang");
                    edit.itemName5Input.requestFocus();
                    empty16 = true;
                } else {
                    edit.itemName5Input.setError(null);
                    empty16 = false;
                }

                Boolean empty17;
                if (UiHelper.textEquals(edit.itemName6Input, "")) {
                    edit.itemName6Input.setError("Isi nama barang");
                    edit.itemName6Input.requestFocus();
                    empty17 = true;
                } else {
                    edit.itemName6Input.setError(null);
                    empty17 = false;
                }

                Boolean empty18;
                if (UiHelper.textEquals(edit.itemName7Input, "")) {
                    edit.itemName7Input.setError("Isi nama barang");
                    edit.itemName7Input.requestFocus();
                    empty18 = true;
                } else {
                    edit.itemName7Input.setError(null);
                    empty18 = false;
                }

                Boolean empty19;
                if (UiHelper.textEquals(edit.itemName8Input, "")) {
                    edit.itemName8Input.setError("Isi nama barang");
                    edit.itemName8Input.requestFocus();
                    empty19 = true;
                } else {
                    edit.itemName8Input.setError(null);
                    empty19 = false;
                }

                Boolean empty20;
                if (UiHelper.textEquals(edit.itemName9Input, "")) {
                    edit.itemName9Input.setError("Isi nama barang");
                    edit.itemName9Input.requestFocus();
                    empty20 = true;
                } else {
                    edit.itemName9Input.setError(null);
                    empty20 = false;
                }

                Boolean empty21;
                if (UiHelper.textEquals(edit.itemName10Input, "")) {
                    edit.itemName10Input.setError("Isi nama barang");
                    edit.itemName10Input.requestFocus();
                    empty21 = true;
                } else {
                    edit.itemName10Input.setError(null);
                    empty21 = false;
                }

                Boolean empty22;
                if (UiHelper.textEquals(edit.itemName11Input, "")) {
                    edit.itemName11Input.setError("Isi nama barang");
                    edit.itemName11Input.requestFocus();
                    empty22 = true;
                } else {
                    edit.itemName11Input.setError(null);
                    empty22 = false;
                }

                Boolean empty23;
                if (UiHelper.textEquals(edit.itemName12Input, "")) {
                    edit.itemName12Input.setError("Isi nama barang");
                    edit.itemName12Input.requestFocus();
                    empty23 = true;
                } else {
                    edit.itemName12Input.setError(null);
                    empty23 = false;
                }

                Boolean empty24;
                if (UiHelper.textEquals(edit.itemName13Input, "")) {
                    edit.itemName13Input.setError("Isi nama barang");
                    edit.itemName13Input.requestFocus();
                    empty24 = true;
                } else {
                    edit.itemName13Input.setError(null);
                    empty24 = false;
                }

                Boolean empty25;
                // The thirteen quantity inputs are checked only for emptiness; any non-empty text,
                // numeric or not, passes and is sent as a string.
                if (UiHelper.textEquals(edit.itemQuantity1Input, "")) {
                    edit.itemQuantity1Input.setError("Isi jumlah barang");
                    edit.itemQuantity1Input.requestFocus();
                    empty25 = true;
                } else {
                    edit.itemQuantity1Input.setError(null);
                    empty25 = false;
                }

                Boolean empty26;
                if (UiHelper.textEquals(edit.itemQuantity2Input, "")) {
                    edit.itemQuantity2Input.setError("Isi jumlah barang");
                    edit.itemQuantity2Input.requestFocus();
                    empty26 = true;
                } else {
                    edit.itemQuantity2Input.setError(null);
                    empty26 = false;
                }

                Boolean empty27;
                if (UiHelper.textEquals(edit.itemQuantity3Input, "")) {
                    edit.itemQuantity3Input.setError("Isi jumlah barang");
                    edit.itemQuantity3Input.requestFocus();
                    empty27 = true;
                } else {
                    edit.itemQuantity3Input.setError(null);
                    empty27 = false;
                }

                Boolean empty28;
                if (UiHelper.textEquals(edit.itemQuantity4Input, "")) {
                    edit.itemQuantity4Input.setError("Isi jumlah barang");
                    edit.itemQuantity4Input.requestFocus();
                    empty28 = true;
                } else {
                    edit.itemQuantity4Input.setError(null);
                    empty28 = false;
                }

                Boolean empty29;
                if (UiHelper.textEquals(edit.itemQuantity5Input, "")) {
                    edit.itemQuantity5Input.setError("Isi jumlah barang");
                    edit.itemQuantity5Input.requestFocus();
                    empty29 = true;
                } else {
                    edit.itemQuantity5Input.setError(null);
                    empty29 = false;
                }

                Boolean empty30;
                if (UiHelper.textEquals(edit.itemQuantity6Input, "")) {
                    edit.itemQuantity6Input.setError("Isi jumlah barang");
                    edit.itemQuantity6Input.requestFocus();
                    empty30 = true;
                } else {
                    edit.itemQuantity6Input.setError(null);
                    empty30 = false;
                }

                Boolean empty31;
                if (UiHelper.textEquals(edit.itemQuantity7Input, "")) {
                    edit.itemQuantity7Input.setError("Isi jumlah barang");
                    edit.itemQuantity7Input.requestFocus();
                    empty31 = true;
                } else {
                    edit.itemQuantity7Input.setError(null);
                    empty31 = false;
                }

                Boolean empty32;
                if (UiHelper.textEquals(edit.itemQuantity8Input, "")) {
                    edit.itemQuantity8Input.setError("Isi jumlah barang");
                    edit.itemQuantity8Input.requestFocus();
                    empty32 = true;
                } else {
                    edit.itemQuantity8Input.setError(null);
                    empty32 = false;
                }

                Boolean empty33;
                if (UiHelper.textEquals(edit.itemQuantity9Input, "")) {
                    edit.itemQuantity9Input.setError("Isi jumlah barang");
                    edit.itemQuantity9Input.requestFocus();
                    empty33 = true;
                } else {
                    edit.itemQuantity9Input.setError(null);
                    empty33 = false;
                }

                Boolean empty34;
                if (UiHelper.textEquals(edit.itemQuantity10Input, "")) {
                    edit.itemQuantity10Input.setError("Isi jumlah barang");
                    edit.itemQuantity10Input.requestFocus();
                    empty34 = true;
                } else {
                    edit.itemQuantity10Input.setError(null);
                    empty34 = false;
                }

                Boolean empty35;
                if (UiHelper.textEquals(edit.itemQuantity11Input, "")) {
                    edit.itemQuantity11Input.setError("Isi jumlah barang");
                    edit.itemQuantity11Input.requestFocus();
                    empty35 = true;
                } else {
                    edit.itemQuantity11Input.setError(null);
                    empty35 = false;
                }

                Boolean empty36;
                if (UiHelper.textEquals(edit.itemQuantity12Input, "")) {
                    edit.itemQuantity12Input.setError("Isi jumlah barang");
                    edit.itemQuantity12Input.requestFocus();
                    empty36 = true;
                } else {
                    edit.itemQuantity12Input.setError(null);
                    empty36 = false;
                }

                Boolean empty37;
                if (UiHelper.textEquals(edit.itemQuantity13Input, "")) {
                    edit.itemQuantity13Input.setError("Isi jumlah barang");
                    edit.itemQuantity13Input.requestFocus();
                    empty37 = true;
                } else {
                    edit.itemQuantity13Input.setError(null);
                    empty37 = false;
                }

                Boolean empty38;
                // The thirteen unit inputs all use "Pcs/Ltr/Kg" as their error text, which lists
                // example units; any non-empty text is accepted.
                if (UiHelper.textEquals(edit.itemUnit1Input, "")) {
                    edit.itemUnit1Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit1Input.requestFocus();
                    empty38 = true;
                } else {
                    edit.itemUnit1Input.setError(null);
                    empty38 = false;
                }

                Boolean empty39;
                if (UiHelper.textEquals(edit.itemUnit2Input, "")) {
                    edit.itemUnit2Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit2Input.requestFocus();
                    empty39 = true;
                } else {
                    edit.itemUnit2Input.setError(null);
                    empty39 = false;
                }

                Boolean empty40;
                if (UiHelper.textEquals(edit.itemUnit3Input, "")) {
                    edit.itemUnit3Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit3Input.requestFocus();
                    empty40 = true;
                } else {
                    edit.itemUnit3Input.setError(null);
                    empty40 = false;
                }

                Boolean empty41;
                if (UiHelper.textEquals(edit.itemUnit4Input, "")) {
                    edit.itemUnit4Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit4Input.requestFocus();
                    empty41 = true;
                } else {
                    edit.itemUnit4Input.setError(null);
                    empty41 = false;
                }

                Boolean empty42;
                if (UiHelper.textEquals(edit.itemUnit5Input, "")) {
                    edit.itemUnit5Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit5Input.requestFocus();
                    empty42 = true;
                } else {
                    edit.itemUnit5Input.setError(null);
                    empty42 = false;
                }

                Boolean empty43;
                if (UiHelper.textEquals(edit.itemUnit6Input, "")) {
                    edit.itemUnit6Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit6Input.requestFocus();
                    empty43 = true;
                } else {
                    edit.itemUnit6Input.setError(null);
                    empty43 = false;
                }

                Boolean empty44;
                if (UiHelper.textEquals(edit.itemUnit7Input, "")) {
                    edit.itemUnit7Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit7Input.requestFocus();
                    empty44 = true;
                } else {
                    edit.itemUnit7Input.setError(null);
                    empty44 = false;
                }

                Boolean empty45;
                if (UiHelper.textEquals(edit.itemUnit8Input, "")) {
                    edit.itemUnit8Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit8Input.requestFocus();
                    empty45 = true;
                } else {
                    edit.itemUnit8Input.setError(null);
                    empty45 = false;
                }

                Boolean empty46;
                if (UiHelper.textEquals(edit.itemUnit9Input, "")) {
                    edit.itemUnit9Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit9Input.requestFocus();
                    empty46 = true;
                } else {
                    edit.itemUnit9Input.setError(null);
                    empty46 = false;
                }

                Boolean empty47;
                if (UiHelper.textEquals(edit.itemUnit10Input, "")) {
                    edit.itemUnit10Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit10Input.requestFocus();
                    empty47 = true;
                } else {
                    edit.itemUnit10Input.setError(null);
                    empty47 = false;
                }

                Boolean empty48;
                if (UiHelper.textEquals(edit.itemUnit11Input, "")) {
                    edit.itemUnit11Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit11Input.requestFocus();
                    empty48 = true;
                } else {
                    edit.itemUnit11Input.setError(null);
                    empty48 = false;
                }

                Boolean empty49;
                if (UiHelper.textEquals(edit.itemUnit12Input, "")) {
                    edit.itemUnit12Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit12Input.requestFocus();
                    empty49 = true;
                } else {
                    edit.itemUnit12Input.setError(null);
                    empty49 = false;
                }

                Boolean empty50;
                // The last unit input is checked last, so when it is empty it always ends up
                // holding the focus, whatever else is empty.
                if (UiHelper.textEquals(edit.itemUnit13Input, "")) {
                    edit.itemUnit13Input.setError("Pcs/Ltr/Kg");
                    edit.itemUnit13Input.requestFocus();
                    empty50 = true;
                } else {
                    edit.itemUnit13Input.setError(null);
                    empty50 = false;
                }

                // All fifty checks above have already run, so every empty field shows its marker
                // at once; this test only decides whether to go on. It needs all fifty flags
                // false, and one empty field out of fifty blocks the whole submission. The Boolean
                // flags are unboxed here, and their order in the condition does not change the
                // outcome.
                if (!empty && !empty3 && !empty4 && !empty2 && !empty5 && !empty6 && !empty7 && !empty8 && !empty9
                        && !empty10 && !empty11 && !empty12 && !empty13 && !empty14 && !empty15 && !empty16 && !empty17
                        && !empty18 && !empty19 && !empty20 && !empty21 && !empty22 && !empty23 && !empty24 && !empty25
                        && !empty26 && !empty27 && !empty28 && !empty29 && !empty30 && !empty31 && !empty32 && !empty33
                        && !empty34 && !empty35 && !empty36 && !empty37 && !empty38 && !empty39 && !empty40 && !empty41
                        && !empty42 && !empty43 && !empty44 && !empty45 && !empty46 && !empty47 && !empty48 && !empty49
                        && !empty50) {

                    // The explicit Intent names DalviLixHasil13 as its target and is built only
                    // after validation passes, so that screen never gets an empty field from this
                    // path.
                    Intent intent = new Intent(edit, DalviLixHasil13.class);
                    // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an
                    // existing DalviLixHasil13 in the task and bring that instance forward,
                    // instead of stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Each input's text is put under a string key. The receiving screen must read
                    // exactly these keys, so renaming one here without doing the same there loses
                    // that value.
                    UiHelper.putTextExtra(edit.periodInput, intent, "periode");
                    UiHelper.putTextExtra(edit.companyInput, intent, "perusahaan");
                    UiHelper.putTextExtra(edit.businessFieldInput, intent, "bidang_usaha");
                    UiHelper.putTextExtra(edit.contactAddressInput, intent, "alamat_kontak");
                    UiHelper.putTextExtra(edit.nameInput, intent, "nama");
                    UiHelper.putTextExtra(edit.paragraph1Input, intent, "paragraf");
                    // The second paragraph goes under "paragraf22" while the first uses
                    // "paragraf"; the keys are kept as written because the reader looks them up by
                    // those exact strings.
                    UiHelper.putTextExtra(edit.paragraph2Input, intent, "paragraf22");
                    UiHelper.putTextExtra(edit.addresseeInput, intent, "kepada");
                    UiHelper.putTextExtra(edit.vehicleInput, intent, "kendaraan");
                    UiHelper.putTextExtra(edit.licensePlateInput, intent, "nopol");
                    UiHelper.putTextExtra(edit.driverInput, intent, "driver");
                    // Item names go under "nama_item" plus the slot number with no separator, for
                    // slots 1 to 13.
                    UiHelper.putTextExtra(edit.itemName1Input, intent, "nama_item1");
                    UiHelper.putTextExtra(edit.itemName2Input, intent, "nama_item2");
                    UiHelper.putTextExtra(edit.itemName3Input, intent, "nama_item3");
                    UiHelper.putTextExtra(edit.itemName4Input, intent, "nama_item4");
                    UiHelper.putTextExtra(edit.itemName5Input, intent, "nama_item5");
                    UiHelper.putTextExtra(edit.itemName6Input, intent, "nama_item6");
                    UiHelper.putTextExtra(edit.itemName7Input, intent, "nama_item7");
                    UiHelper.putTextExtra(edit.itemName8Input, intent, "nama_item8");
                    UiHelper.putTextExtra(edit.itemName9Input, intent, "nama_item9");
                    UiHelper.putTextExtra(edit.itemName10Input, intent, "nama_item10");
                    UiHelper.putTextExtra(edit.itemName11Input, intent, "nama_item11");
                    UiHelper.putTextExtra(edit.itemName12Input, intent, "nama_item12");
                    UiHelper.putTextExtra(edit.itemName13Input, intent, "nama_item13");
                    // Quantities follow the same pattern as the names, "jumlah_item" plus the slot
                    // number 1 to 13, so the name, quantity and unit in a slot share an index.
                    UiHelper.putTextExtra(edit.itemQuantity1Input, intent, "jumlah_item1");
                    UiHelper.putTextExtra(edit.itemQuantity2Input, intent, "jumlah_item2");
                    UiHelper.putTextExtra(edit.itemQuantity3Input, intent, "jumlah_item3");
                    UiHelper.putTextExtra(edit.itemQuantity4Input, intent, "jumlah_item4");
                    UiHelper.putTextExtra(edit.itemQuantity5Input, intent, "jumlah_item5");
                    UiHelper.putTextExtra(edit.itemQuantity6Input, intent, "jumlah_item6");
                    UiHelper.putTextExtra(edit.itemQuantity7Input, intent, "jumlah_item7");
                    UiHelper.putTextExtra(edit.itemQuantity8Input, intent, "jumlah_item8");
                    UiHelper.putTextExtra(edit.itemQuantity9Input, intent, "jumlah_item9");
                    UiHelper.putTextExtra(edit.itemQuantity10Input, intent, "jumlah_item10");
                    UiHelper.putTextExtra(edit.itemQuantity11Input, intent, "jumlah_item11");
                    UiHelper.putTextExtra(edit.itemQuantity12Input, intent, "jumlah_item12");
                    UiHelper.putTextExtra(edit.itemQuantity13Input, intent, "jumlah_item13");
                    // Unit keys differ from the name and quantity keys: they put an underscore
                    // before the number ("satuan_item_1"), and any code reading them must keep
                    // that form.
                    UiHelper.putTextExtra(edit.itemUnit1Input, intent, "satuan_item_1");
                    UiHelper.putTextExtra(edit.itemUnit2Input, intent, "satuan_item_2");
                    UiHelper.putTextExtra(edit.itemUnit3Input, intent, "satuan_item_3");
                    UiHelper.putTextExtra(edit.itemUnit4Input, intent, "satuan_item_4");
                    UiHelper.putTextExtra(edit.itemUnit5Input, intent, "satuan_item_5");
                    UiHelper.putTextExtra(edit.itemUnit6Input, intent, "satuan_item_6");
                    UiHelper.putTextExtra(edit.itemUnit7Input, intent, "satuan_item_7");
                    UiHelper.putTextExtra(edit.itemUnit8Input, intent, "satuan_item_8");
                    UiHelper.putTextExtra(edit.itemUnit9Input, intent, "satuan_item_9");
                    UiHelper.putTextExtra(edit.itemUnit10Input, intent, "satuan_item_10");
                    UiHelper.putTextExtra(edit.itemUnit11Input, intent, "satuan_item_11");
                    UiHelper.putTextExtra(edit.itemUnit12Input, intent, "satuan_item_12");
                    UiHelper.putTextExtra(edit.itemUnit13Input, intent, "satuan_item_13");

                    // The shown image is handed over as a bitmap snapshot of its view.
                    edit.photoView.buildDrawingCache();
                    // The bitmap is the photo view's rendered content as last drawn by
                    // buildDrawingCache, so it shows what is on screen, including a picked image,
                    // rather than the source file.
                    Bitmap drawingCache = edit.photoView.getDrawingCache();
                    // The cache path goes into its own Bundle, which putExtras then merges into
                    // the intent's existing extras, next to the fifty text values.
                    Bundle bundle2 = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    bundle2.putString("imagebitmap", UiHelper.saveToCache(edit, drawingCache));
                    // putExtras copies the bundle's entries into the intent, so "imagebitmap" sits
                    // beside the text keys and the receiver reads all of them from one set of
                    // extras.
                    intent.putExtras(bundle2);
                    // The result screen starts only when every field is filled; otherwise the
                    // click ends with the error markers shown and nothing launched.
                    edit.startActivity(intent);
                }
                // This break sits outside the validation block, so the case ends the same way
                // whether or not the form was sent.
                break;
            }

            // Every kind other than 0 or 1 comes here, so a listener built with an unexpected kind
            // still opens the date picker rather than doing nothing.
            default:
                // The callback is given this listener and the number 4, and it receives the date
                // the user picks; what it does with the date is decided by DatePickerCallback.
                DatePickerCallback callback = new DatePickerCallback(this, 4);
                // The dialog is stored on the activity, replacing any earlier one, so the activity
                // keeps a reference to the last dialog opened. DatePickerDialog takes a zero-based
                // month, so TodayDate.month must follow that range for the right month to show
                // first.
                edit.datePickerDialog = new DatePickerDialog(edit, callback, TodayDate.year, TodayDate.month, TodayDate.dayOfMonth);
                // show displays the dialog without waiting for it to close; the picked date
                // arrives later through the callback, after onClick has already returned.
                edit.datePickerDialog.show();
                break;
        }
    }
}
