/*
 * Handles clicks on the edit form, with one listener per button and the action code passed at
 * construction choosing the branch. Action 0 opens the system image picker, and the pick comes
 * back to the form under request code 1. Action 1 first stores seven field values through
 * FormFieldSetter and then checks seventeen text fields for emptiness. Only when none is empty
 * does it start DalviLixHasil2, passing every field's text and the path of a cached copy of the
 * preview image. Any other code shows a date dialog seeded from TodayDate, whose callback gets
 * this listener and the value 11.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit2;
import com.dalvilix.android.dalvilix.result.DalviLixHasil2;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;

/**
 * One class serves several buttons, so the int given to the constructor is the only thing that
 * tells their clicks apart.
 */
public final class EditFormClickListener implements View.OnClickListener {
    /**
     * The activity whose views are read and whose error marks, focus and datePicker field are
     * changed; it is also the Context for toasts, intents and the dialog.
     */
    public final DalviLixEdit2 form;
    /**
     * Fixed for the listener's life: 0 picks an image, 1 validates and submits, and every other
     * value opens the date dialog.
     */
    public final int action;

    public EditFormClickListener(DalviLixEdit2 form, int action) {
        this.action = action;
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        // The action is read on every click, but since it is final each listener always takes the
        // same branch.
        switch (this.action) {
            case 0 : {
                final Intent emptyGallery = UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
                // Started for a result, so the chosen image comes back through the form's
                // onActivityResult with request code 1.
                form.startActivityForResult(emptyGallery, 1);
            }
            break;

            case 1 : {
                // These setters run before any check, so the stored values change even when the
                // submit below is refused because some field is empty.
                FormFieldSetter.setCompany(form, form.perusahaan.getText().toString());
                FormFieldSetter.setBusinessField(form, form.bidangUsaha.getText().toString());
                FormFieldSetter.setContactAddress(form, form.alamatKontak.getText().toString());
                FormFieldSetter.setName(form, form.nama.getText().toString());

                FormFieldSetter.setVehicle(form, form.vehicle.getText().toString());
                FormFieldSetter.setPoliceNumber(form, form.nopol.getText().toString());
                FormFieldSetter.setDriver(form, form.driver.getText().toString());

                // The checks do not stop at the first failure, so every empty field is marked in
                // one click. Each failure calls requestFocus, so focus ends on the last empty
                // field checked. For example, if nama and driver are both empty, driver keeps the
                // focus.
                Boolean cancel1;
                // Unlike the other fields, an empty period is reported by a long toast and not by
                // an inline error. The else branch still clears any error left on the field.
                if (UiHelper.textEquals(form.periode, "")) {
                    Toast.makeText(form, "Isi tanggal", Toast.LENGTH_LONG).show();
                    form.periode.requestFocus();
                    cancel1 = true;
                } else {
                    // Clearing the error on each passing field removes marks left by an earlier
                    // failed click once the user has filled that field in.
                    form.periode.setError(null);
                    cancel1 = false;
                }

                Boolean cancel2;
                if (UiHelper.textEquals(form.alamatKontak, "")) {
                    form.alamatKontak.setError("Isi kontak usaha/perusahaan");
                    form.alamatKontak.requestFocus();
                    cancel2 = true;
                } else {
                    form.alamatKontak.setError(null);
                    cancel2 = false;
                }

                Boolean cancel3;
                if (UiHelper.textEquals(form.perusahaan, "")) {
                    form.perusahaan.setError("Isi nama usaha/perusahaan");
                    form.perusahaan.requestFocus();
                    cancel3 = true;
                } else {
                    form.perusahaan.setError(null);
                    cancel3 = false;
                }

                Boolean cancel4;
                if (UiHelper.textEquals(form.bidangUsaha, "")) {
                    form.bidangUsaha.setError("Isi bidang usaha");
                    form.bidangUsaha.requestFocus();
                    cancel4 = true;
                } else {
                    form.bidangUsaha.setError(null);
                    cancel4 = false;
                }

                Boolean cancel5;
                if (UiHelper.textEquals(form.nama, "")) {
                    form.nama.setError("Harus di isi");
                    form.nama.requestFocus();
                    cancel5 = true;
                } else {
                    form.nama.setError(null);
                    cancel5 = false;
                }

                Boolean cancel6;
                if (UiHelper.textEquals(form.paragraf, "")) {
                    form.paragraf.setError("Isi Paragraf");
                    form.paragraf.requestFocus();
                    cancel6 = true;
                } else {
                    form.paragraf.setError(null);
                    cancel6 = false;
                }

                Boolean cancel7;
                if (UiHelper.textEquals(form.paragraf22, "")) {
                    form.paragraf22.setError("Isi catatan");
                    form.paragraf22.requestFocus();
                    cancel7 = true;
                } else {
                    form.paragraf22.setError(null);
                    cancel7 = false;
                }

                Boolean cancel8;
                if (UiHelper.textEquals(form.kepada, "")) {
                    form.kepada.setError("Isi penerima");
                    form.kepada.requestFocus();
                    cancel8 = true;
                } else {
                    form.kepada.setError(null);
                    cancel8 = false;
                }

                Boolean cancel9;
                if (UiHelper.textEquals(form.vehicle, "")) {
                    form.vehicle.setError("Isi kendaraan");
                    form.vehicle.requestFocus();
                    cancel9 = true;
                } else {
                    form.vehicle.setError(null);
                    cancel9 = false;
                }

                Boolean cancel10;
                if (UiHelper.textEquals(form.nopol, "")) {
                    form.nopol.setError("Isi nomor polisi");
                    form.nopol.requestFocus();
                    cancel10 = true;
                } else {
                    form.nopol.setError(null);
                    cancel10 = false;
                }

                Boolean cancel11;
                if (UiHelper.textEquals(form.driver, "")) {
                    form.driver.setError("Isi Driver");
                    form.driver.requestFocus();
                    cancel11 = true;
                } else {
                    form.driver.setError(null);
                    cancel11 = false;
                }

                Boolean cancel12;
                if (UiHelper.textEquals(form.namaItem1, "")) {
                    form.namaItem1.setError("Isi nama barang");
                    form.namaItem1.requestFocus();
                    cancel12 = true;
                } else {
                    form.namaItem1.setError(null);
                    cancel12 = false;
                }

                Boolean cancel13;
                if (UiHelper.textEquals(form.namaItem2, "")) {
                    form.namaItem2.setError("Isi nama barang");
                    form.namaItem2.requestFocus();
                    cancel13 = true;
                } else {
                    form.namaItem2.setError(null);
                    cancel13 = false;
                }

                Boolean cancel14;
                if (UiHelper.textEquals(form.jumlahItem1, "")) {
                    form.jumlahItem1.setError("Isi jumlah barang");
                    form.jumlahItem1.requestFocus();
                    cancel14 = true;
                } else {
                    form.jumlahItem1.setError(null);
                    cancel14 = false;
                }

                Boolean cancel15;
                if (UiHelper.textEquals(form.jumlahItem2, "")) {
                    form.jumlahItem2.setError("Isi jumlah barang");
                    form.jumlahItem2.requestFocus();
                    cancel15 = true;
                } else {
                    form.jumlahItem2.setError(null);
                    cancel15 = false;
                }

                Boolean cancel16;
                if (UiHelper.textEquals(form.satuanItem1, "")) {
                    // For the unit fields the error text is a list of example units rather than a
                    // sentence.
                    form.satuanItem1.setError("Pcs/Ltr/Kg");
                    form.satuanItem1.requestFocus();
                    cancel16 = true;
                } else {
                    form.satuanItem1.setError(null);
                    cancel16 = false;
                }

                Boolean cancel17;
                if (UiHelper.textEquals(form.satuanItem2, "")) {
                    form.satuanItem2.setError("Pcs/Ltr/Kg");
                    form.satuanItem2.requestFocus();
                    cancel17 = true;
                } else {
                    form.satuanItem2.setError(null);
                    cancel17 = false;
                }

                // Every flag has already been computed, so the order of this OR does not matter.
                // If any flag is true the empty statement runs and the click only leaves the error
                // marks. Only when all seventeen are false does the else branch build and start
                // the result screen.
                if (cancel1
                    || cancel3
                    || cancel4
                    || cancel2
                    || cancel5
                    || cancel6
                    || cancel7
                    || cancel8
                    || cancel9
                    || cancel10
                    || cancel11
                    || cancel12
                    || cancel13
                    || cancel14
                    || cancel15
                    || cancel16
                    || cancel17)
                    ;
                else {
                    // Each field's text goes under its own extra key. Some keys differ from the
                    // field names: vehicle is sent as kendaraan, and the unit fields as
                    // satuan_item_1 and satuan_item_2. A receiver must use these exact strings.
                    Intent intent = new Intent(form, DalviLixHasil2.class);
                    intent.setFlags(67108864);
                    // The period is sent even though it is not among the values stored through
                    // FormFieldSetter above.
                    UiHelper.putTextExtra(form.periode, intent, "periode");
                    UiHelper.putTextExtra(form.perusahaan, intent, "perusahaan");
                    UiHelper.putTextExtra(form.bidangUsaha, intent, "bidang_usaha");
                    UiHelper.putTextExtra(form.alamatKontak, intent, "alamat_kontak");
                    UiHelper.putTextExtra(form.nama, intent, "nama");

                    UiHelper.putTextExtra(form.paragraf, intent, "paragraf");
                    UiHelper.putTextExtra(form.paragraf22, intent, "paragraf22");
                    UiHelper.putTextExtra(form.kepada, intent, "kepada");

                    UiHelper.putTextExtra(form.vehicle, intent, "kendaraan");
                    UiHelper.putTextExtra(form.nopol, intent, "nopol");
                    UiHelper.putTextExtra(form.driver, intent, "driver");

                    UiHelper.putTextExtra(form.namaItem1, intent, "nama_item1");
                    UiHelper.putTextExtra(form.namaItem2, intent, "nama_item2");

                    UiHelper.putTextExtra(form.jumlahItem1, intent, "jumlah_item1");
                    UiHelper.putTextExtra(form.jumlahItem2, intent, "jumlah_item2");

                    UiHelper.putTextExtra(form.satuanItem1, intent, "satuan_item_1");
                    UiHelper.putTextExtra(form.satuanItem2, intent, "satuan_item_2");

                    // The cache must be built before it is read, so the bitmap is a snapshot of
                    // the preview as drawn. Its size follows the view on screen, not the picked
                    // file.
                    form.imagePreview.buildDrawingCache();
                    Bitmap bitmap = form.imagePreview.getDrawingCache();

                    Bundle extras = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    extras.putString("imagebitmap", UiHelper.saveToCache(form, bitmap));
                    // putExtras adds the bundle's entry to the text extras already on the intent
                    // instead of replacing them.
                    intent.putExtras(extras);

                    // Started with startActivity and not for a result, so the result screen
                    // returns nothing to this listener.
                    form.startActivity(intent);
                }
            }
            break;

            // Any action other than 0 and 1 lands here, including negative values.
            default : {
                // The callback is given this listener, which exposes form as a public field,
                // together with the code 11.
                DatePickerDialog.OnDateSetListener dateWas = new DatePickerCallback(this, 11);

                // TodayDate's static fields set the dialog's first selection. DatePickerDialog
                // counts months from 0, so month must already be in the range 0 to 11.
                int year = TodayDate.year;
                int month = TodayDate.month;
                int day = TodayDate.dayOfMonth;

                // Each click stores a new dialog in form.datePicker, replacing the earlier
                // reference instead of reusing it.
                form.datePicker = new DatePickerDialog(form, dateWas, year, month, day);
                form.datePicker.show();
            }
        }
    }
}
