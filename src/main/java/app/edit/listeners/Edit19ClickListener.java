/*
 * Handles taps for a screen with 19 item rows, choosing one of three behaviours from the action
 * number fixed at construction. Action 0 opens a system picker for images and leaves the result to
 * the activity under request code 1. Action 1 copies seven header inputs into the form through
 * FormFieldSetter, then checks 68 inputs for emptiness. It marks each empty input and opens the
 * result page only when none was empty. Any other action opens a date picker seeded from TodayDate
 * and stores that dialog on the activity, so the activity and this listener share the dialog
 * reference.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit19;
import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;

/**
 * One instance reacts to one kind of tap. The branch depends on action alone, so the View passed
 * to onClick is never read and the listener can be attached to any view.
 */
public final class Edit19ClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 picks an image, 1 validates and continues, and every other
     * value, negative ones included, shows the date picker.
     */
    public final int action;
    /**
     * Screen whose input fields are read and marked and whose methods are called. It is also the
     * Context for the Toast and the date dialog.
     */
    public final DalviLixEdit19 activity;

    /**
     * Both values are stored as given in final fields, so a listener's behaviour cannot change
     * after it is attached.
     */
    public Edit19ClickListener(DalviLixEdit19 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Android calls this on the main thread for every tap on a view this listener is attached to,
     * so all the widget reads and error marks below happen on the UI thread as the widgets
     * require.
     */
    @Override
    public final void onClick(View v) {
        // Each case ends in a return or at the end of the method, so no branch falls through into
        // the next.
        switch (action) {
            case 0: {
                Intent intent = UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
                // The chosen image is not handled here. Android delivers it to the activity's
                // onActivityResult with request code 1, so this number must match what the
                // activity checks for.
                activity.startActivityForResult(intent, 1);
                // Returning here keeps the image pick from running on into the validation case.
                return;
            }
            case 1: {
                // Local alias for the activity, used by the long run of field reads below. Both
                // names refer to the same object.
                DalviLixEdit19 edit = activity;
                // store the header fields, then check every input for emptiness
                FormFieldSetter.setCompany(edit, edit.perusahaan.getText().toString());
                // Storing happens before any check, so these seven values reach the form even when
                // validation below fails. The periode, paragraf, paragraf22 and kepada fields and
                // the item rows are only checked here, not passed to FormFieldSetter.
                FormFieldSetter.setBusinessField(edit, edit.bidangUsaha.getText().toString());
                FormFieldSetter.setContactAddress(edit, edit.alamatKontak.getText().toString());
                FormFieldSetter.setName(edit, edit.nama.getText().toString());
                FormFieldSetter.setVehicle(edit, edit.kendaraan.getText().toString());
                FormFieldSetter.setPoliceNumber(edit, edit.nopol.getText().toString());
                FormFieldSetter.setDriver(edit, edit.driver.getText().toString());
                // One flag per checked input: 11 header fields plus name, quantity and unit for
                // each of 19 rows, 68 in all. Each flag is assigned in both branches of its check.
                // So all of them are definitely assigned and non-null when they are unboxed in the
                // final condition.
                Boolean errorPeriode, errorPerusahaan, errorBidangUsaha, errorAlamatKontak, errorNama, errorParagraf, errorParagraf2, errorKepada, errorKendaraan, errorNopol, errorDriver,
                        errorBarang1, errorBarang2, errorBarang3, errorBarang4, errorBarang5, errorBarang6, errorBarang7, errorBarang8, errorBarang9, errorBarang10, errorBarang11, errorBarang12,
                        errorBarang13, errorBarang14, errorBarang15, errorBarang16, errorBarang17, errorBarang18, errorBarang19, errorJml1, errorJml2, errorJml3, errorJml4, errorJml5, errorJml6,
                        errorJml7, errorJml8, errorJml9, errorJml10, errorJml11, errorJml12, errorJml13, errorJml14, errorJml15, errorJml16, errorJml17, errorJml18, errorJml19, errorKat1, errorKat2,
                        errorKat3, errorKat4, errorKat5, errorKat6, errorKat7, errorKat8, errorKat9, errorKat10, errorKat11, errorKat12, errorKat13, errorKat14, errorKat15, errorKat16, errorKat17, errorKat18,
                        errorKat19;

                // Unlike every other check, an empty period shows a long Toast rather than an
                // inline error. The else branch still clears any error marker left on the field.
                if (UiHelper.textEquals(edit.periode, "")) {
                    Toast.makeText(edit, "Isi tanggal", Toast.LENGTH_LONG).show();
                    // Every failing check calls requestFocus, and a later call moves focus again.
                    // Focus therefore normally ends on the last empty field in check order. For
                    // example, with periode and driver both empty and everything else filled, the
                    // cursor lands on driver.
                    edit.periode.requestFocus();
                    errorPeriode = true;
                } else {
                    // Clearing the error in the valid branch removes a marker left by an earlier
                    // failed tap, so a field the user has filled stops showing its error on the
                    // next attempt.
                    edit.periode.setError(null);
                    errorPeriode = false;
                }

                // The header checks run in a different order from the storing above, with
                // alamatKontak before perusahaan. The order only decides which empty field ends up
                // focused.
                if (UiHelper.textEquals(edit.alamatKontak, "")) {
                    edit.alamatKontak.setError("Isi kontak usaha/perusahaan");
                    edit.alamatKontak.requestFocus();
                    errorAlamatKontak = true;
                } else {
                    edit.alamatKontak.setError(null);
                    errorAlamatKontak = false;
                }

                // perusahaan is both stored above and required here. The stored value does not
                // depend on this check passing.
                if (UiHelper.textEquals(edit.perusahaan, "")) {
                    edit.perusahaan.setError("Isi nama usaha/perusahaan");
                    edit.perusahaan.requestFocus();
                    errorPerusahaan = true;
                } else {
                    edit.perusahaan.setError(null);
                    errorPerusahaan = false;
                }

                if (UiHelper.textEquals(edit.bidangUsaha, "")) {
                    edit.bidangUsaha.setError("Isi bidang usaha");
                    edit.bidangUsaha.requestFocus();
                    errorBidangUsaha = true;
                } else {
                    edit.bidangUsaha.setError(null);
                    errorBidangUsaha = false;
                }

                if (UiHelper.textEquals(edit.nama, "")) {
                    edit.nama.setError("Harus di isi");
                    edit.nama.requestFocus();
                    errorNama = true;
                } else {
                    edit.nama.setError(null);
                    errorNama = false;
                }

                // paragraf and paragraf22 are required here even though they are not passed to
                // FormFieldSetter above.
                if (UiHelper.textEquals(edit.paragraf, "")) {
                    edit.paragraf.setError("Isi Paragraf");
                    edit.paragraf.requestFocus();
                    errorParagraf = true;
                } else {
                    edit.paragraf.setError(null);
                    errorParagraf = false;
                }

                if (UiHelper.textEquals(edit.paragraf22, "")) {
                    edit.paragraf22.setError("Isi catatan");
                    edit.paragraf22.requestFocus();
                    errorParagraf2 = true;
                } else {
                    edit.paragraf22.setError(null);
                    errorParagraf2 = false;
                }

                // kepada is required in the same way and is likewise not stored above.
                if (UiHelper.textEquals(edit.kepada, "")) {
                    edit.kepada.setError("Isi penerima");
                    edit.kepada.requestFocus();
                    errorKepada = true;
                } else {
                    edit.kepada.setError(null);
                    errorKepada = false;
                }

                if (UiHelper.textEquals(edit.kendaraan, "")) {
                    edit.kendaraan.setError("Isi kendaraan");
                    edit.kendaraan.requestFocus();
                    errorKendaraan = true;
                } else {
                    edit.kendaraan.setError(null);
                    errorKendaraan = false;
                }

                if (UiHelper.textEquals(edit.nopol, "")) {
                    edit.nopol.setError("Isi nomor polisi");
                    edit.nopol.requestFocus();
                    errorNopol = true;
                } else {
                    edit.nopol.setError(null);
                    errorNopol = false;
                }

                // driver is the last header check. When it is empty it takes focus from every
                // header field before it, unless an item field checked later is also empty.
                if (UiHelper.textEquals(edit.driver, "")) {
                    edit.driver.setError("Isi Driver");
                    edit.driver.requestFocus();
                    errorDriver = true;
                } else {
                    edit.driver.setError(null);
                    errorDriver = false;
                }

                // Item rows 1 to 19 each need a name. Every row is checked, so the result page
                // cannot open while any of the 19 rows has an empty name.
                if (UiHelper.textEquals(edit.namaItem1, "")) {
                    edit.namaItem1.setError("Isi nama barang");
                    edit.namaItem1.requestFocus();
                    errorBarang1 = true;
                } else {
                    edit.namaItem1.setError(null);
                    errorBarang1 = false;
                }

                if (UiHelper.textEquals(edit.namaItem2, "")) {
                    edit.namaItem2.setError("Isi nama barang");
                    edit.namaItem2.requestFocus();
                    errorBarang2 = true;
                } else {
                    edit.namaItem2.setError(null);
                    errorBarang2 = false;
                }

                if (UiHelper.textEquals(edit.namaItem3, "")) {
                    edit.namaItem3.setError("Isi nama barang");
                    edit.namaItem3.requestFocus();
                    errorBarang3 = true;
                } else {
                    edit.namaItem3.setError(null);
                    errorBarang3 = false;
                }

                if (UiHelper.textEquals(edit.namaItem4, "")) {
                    edit.namaItem4.setError("Isi nama barang");
                    edit.namaItem4.requestFocus();
                    errorBarang4 = true;
                } else {
                    edit.namaItem4.setError(null);
                    errorBarang4 = false;
                }

                if (UiHelper.textEquals(edit.namaItem5, "")) {
                    edit.namaItem5.setError("Isi nama barang");
                    edit.namaItem5.requestFocus();
                    errorBarang5 = true;
                } else {
                    edit.namaItem5.setError(null);
                    errorBarang5 = false;
                }

                if (UiHelper.textEquals(edit.namaItem6, "")) {
                    edit.namaItem6.setError("Isi nama barang");
                    edit.namaItem6.requestFocus();
                    errorBarang6 = true;
                } else {
                    edit.namaItem6.setError(null);
                    errorBarang6 = false;
                }

                if (UiHelper.textEquals(edit.namaItem7, "")) {
                    edit.namaItem7.setError("Isi nama barang");
                    edit.namaItem7.requestFocus();
                    errorBarang7 = true;
                } else {
                    edit.namaItem7.setError(null);
                    errorBarang7 = false;
                }

                if (UiHelper.textEquals(edit.namaItem8, "")) {
                    edit.namaItem8.setError("Isi nama barang");
                    edit.namaItem8.requestFocus();
                    errorBarang8 = true;
                } else {
                    edit.namaItem8.setError(null);
                    errorBarang8 = false;
                }

                if (UiHelper.textEquals(edit.namaItem9, "")) {
                    edit.namaItem9.setError("Isi nama barang");
                    edit.namaItem9.requestFocus();
                    errorBarang9 = true;
                } else {
                    edit.namaItem9.setError(null);
                    errorBarang9 = false;
                }

                // Row checks repeat the same logic up to row 19. A change to a message or rule has
                // to be made in each copy to keep the rows consistent.
                if (UiHelper.textEquals(edit.namaItem10, "")) {
                    edit.namaItem10.setError("Isi nama barang");
                    edit.namaItem10.requestFocus();
                    errorBarang10 = true;
                } else {
                    edit.namaItem10.setError(null);
                    errorBarang10 = false;
                }

                if (UiHelper.textEquals(edit.namaItem11, "")) {
                    edit.namaItem11.setError("Isi nama barang");
                    edit.namaItem11.requestFocus();
                    errorBarang11 = true;
                } else {
                    edit.namaItem11.setError(null);
                    errorBarang11 = false;
                }

                if (UiHelper.textEquals(edit.namaItem12, "")) {
                    edit.namaItem12.setError("Isi nama barang");
                    edit.namaItem12.requestFocus();
                    errorBarang12 = true;
                } else {
                    edit.namaItem12.setError(null);
                    errorBarang12 = false;
                }

                if (UiHelper.textEquals(edit.namaItem13, "")) {
                    edit.namaItem13.setError("Isi nama barang");
                    edit.namaItem13.requestFocus();
                    errorBarang13 = true;
                } else {
                    edit.namaItem13.setError(null);
                    errorBarang13 = false;
                }

                if (UiHelper.textEquals(edit.namaItem14, "")) {
                    edit.namaItem14.setError("Isi nama barang");
                    edit.namaItem14.requestFocus();
                    errorBarang14 = true;
                } else {
                    edit.namaItem14.setError(null);
                    errorBarang14 = false;
                }

                if (UiHelper.textEquals(edit.namaItem15, "")) {
                    edit.namaItem15.setError("Isi nama barang");
                    edit.namaItem15.requestFocus();
                    errorBarang15 = true;
                } else {
                    edit.namaItem15.setError(null);
                    errorBarang15 = false;
                }

                if (UiHelper.textEquals(edit.namaItem16, "")) {
                    edit.namaItem16.setError("Isi nama barang");
                    edit.namaItem16.requestFocus();
                    errorBarang16 = true;
                } else {
                    edit.namaItem16.setError(null);
                    errorBarang16 = false;
                }

                if (UiHelper.textEquals(edit.namaItem17, "")) {
                    edit.namaItem17.setError("Isi nama barang");
                    edit.namaItem17.requestFocus();
                    errorBarang17 = true;
                } else {
                    edit.namaItem17.setError(null);
                    errorBarang17 = false;
                }

                if (UiHelper.textEquals(edit.namaItem18, "")) {
                    edit.namaItem18.setError("Isi nama barang");
                    edit.namaItem18.requestFocus();
                    errorBarang18 = true;
                } else {
                    edit.namaItem18.setError(null);
                    errorBarang18 = false;
                }

                if (UiHelper.textEquals(edit.namaItem19, "")) {
                    edit.namaItem19.setError("Isi nama barang");
                    edit.namaItem19.requestFocus();
                    errorBarang19 = true;
                } else {
                    edit.namaItem19.setError(null);
                    errorBarang19 = false;
                }

                // Quantities are checked only for emptiness. Any non-empty text, including text
                // that is not a number, passes here.
                if (UiHelper.textEquals(edit.jumlahItem1, "")) {
                    edit.jumlahItem1.setError("Isi jumlah barang");
                    edit.jumlahItem1.requestFocus();
                    errorJml1 = true;
                } else {
                    edit.jumlahItem1.setError(null);
                    errorJml1 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem2, "")) {
                    edit.jumlahItem2.setError("Isi jumlah barang");
                    edit.jumlahItem2.requestFocus();
                    errorJml2 = true;
                } else {
                    edit.jumlahItem2.setError(null);
                    errorJml2 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem3, "")) {
                    edit.jumlahItem3.setError("Isi jumlah barang");
                    edit.jumlahItem3.requestFocus();
                    errorJml3 = true;
                } else {
                    edit.jumlahItem3.setError(null);
                    errorJml3 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem4, "")) {
                    edit.jumlahItem4.setError("Isi jumlah barang");
                    edit.jumlahItem4.requestFocus();
                    errorJml4 = true;
                } else {
                    edit.jumlahItem4.setError(null);
                    errorJml4 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem5, "")) {
                    edit.jumlahItem5.setError("Isi jumlah barang");
                    edit.jumlahItem5.requestFocus();
                    errorJml5 = true;
                } else {
                    edit.jumlahItem5.setError(null);
                    errorJml5 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem6, "")) {
                    edit.jumlahItem6.setError("Isi jumlah barang");
                    edit.jumlahItem6.requestFocus();
                    errorJml6 = true;
                } else {
                    edit.jumlahItem6.setError(null);
                    errorJml6 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem7, "")) {
                    edit.jumlahItem7.setError("Isi jumlah barang");
                    edit.jumlahItem7.requestFocus();
                    errorJml7 = true;
                } else {
                    edit.jumlahItem7.setError(null);
                    errorJml7 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem8, "")) {
                    edit.jumlahItem8.setError("Isi jumlah barang");
                    edit.jumlahItem8.requestFocus();
                    errorJml8 = true;
                } else {
                    edit.jumlahItem8.setError(null);
                    errorJml8 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem9, "")) {
                    edit.jumlahItem9.setError("Isi jumlah barang");
                    edit.jumlahItem9.requestFocus();
                    errorJml9 = true;
                } else {
                    edit.jumlahItem9.setError(null);
                    errorJml9 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem10, "")) {
                    edit.jumlahItem10.setError("Isi jumlah barang");
                    edit.jumlahItem10.requestFocus();
                    errorJml10 = true;
                } else {
                    edit.jumlahItem10.setError(null);
                    errorJml10 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem11, "")) {
                    edit.jumlahItem11.setError("Isi jumlah barang");
                    edit.jumlahItem11.requestFocus();
                    errorJml11 = true;
                } else {
                    edit.jumlahItem11.setError(null);
                    errorJml11 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem12, "")) {
                    edit.jumlahItem12.setError("Isi jumlah barang");
                    edit.jumlahItem12.requestFocus();
                    errorJml12 = true;
                } else {
                    edit.jumlahItem12.setError(null);
                    errorJml12 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem13, "")) {
                    edit.jumlahItem13.setError("Isi jumlah barang");
                    edit.jumlahItem13.requestFocus();
                    errorJml13 = true;
                } else {
                    edit.jumlahItem13.setError(null);
                    errorJml13 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem14, "")) {
                    edit.jumlahItem14.setError("Isi jumlah barang");
                    edit.jumlahItem14.requestFocus();
                    errorJml14 = true;
                } else {
                    edit.jumlahItem14.setError(null);
                    errorJml14 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem15, "")) {
                    edit.jumlahItem15.setError("Isi jumlah barang");
                    edit.jumlahItem15.requestFocus();
                    errorJml15 = true;
                } else {
                    edit.jumlahItem15.setError(null);
                    errorJml15 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem16, "")) {
                    edit.jumlahItem16.setError("Isi jumlah barang");
                    edit.jumlahItem16.requestFocus();
                    errorJml16 = true;
                } else {
                    edit.jumlahItem16.setError(null);
                    errorJml16 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem17, "")) {
                    edit.jumlahItem17.setError("Isi jumlah barang");
                    edit.jumlahItem17.requestFocus();
                    errorJml17 = true;
                } else {
                    edit.jumlahItem17.setError(null);
                    errorJml17 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem18, "")) {
                    edit.jumlahItem18.setError("Isi jumlah barang");
                    edit.jumlahItem18.requestFocus();
                    errorJml18 = true;
                } else {
                    edit.jumlahItem18.setError(null);
                    errorJml18 = false;
                }
                if (UiHelper.textEquals(edit.jumlahItem19, "")) {
                    edit.jumlahItem19.setError("Isi jumlah barang");
                    edit.jumlahItem19.requestFocus();
                    errorJml19 = true;
                } else {
                    edit.jumlahItem19.setError(null);
                    errorJml19 = false;
                }
                // Unit fields are also checked only for emptiness. The error text shows example
                // units but does not limit the value, so any non-empty text is accepted.
                if (UiHelper.textEquals(edit.satuanItem1, "")) {
                    edit.satuanItem1.setError("Pcs/Ltr/Kg");
                    edit.satuanItem1.requestFocus();
                    errorKat1 = true;
                } else {
                    edit.satuanItem1.setError(null);
                    errorKat1 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem2, "")) {
                    edit.satuanItem2.setError("Pcs/Ltr/Kg");
                    edit.satuanItem2.requestFocus();
                    errorKat2 = true;
                } else {
                    edit.satuanItem2.setError(null);
                    errorKat2 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem3, "")) {
                    edit.satuanItem3.setError("Pcs/Ltr/Kg");
                    edit.satuanItem3.requestFocus();
                    errorKat3 = true;
                } else {
                    edit.satuanItem3.setError(null);
                    errorKat3 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem4, "")) {
                    edit.satuanItem4.setError("Pcs/Ltr/Kg");
                    edit.satuanItem4.requestFocus();
                    errorKat4 = true;
                } else {
                    edit.satuanItem4.setError(null);
                    errorKat4 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem5, "")) {
                    edit.satuanItem5.setError("Pcs/Ltr/Kg");
                    edit.satuanItem5.requestFocus();
                    errorKat5 = true;
                } else {
                    edit.satuanItem5.setError(null);
                    errorKat5 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem6, "")) {
                    edit.satuanItem6.setError("Pcs/Ltr/Kg");
                    edit.satuanItem6.requestFocus();
                    errorKat6 = true;
                } else {
                    edit.satuanItem6.setError(null);
                    errorKat6 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem7, "")) {
                    edit.satuanItem7.setError("Pcs/Ltr/Kg");
                    edit.satuanItem7.requestFocus();
                    errorKat7 = true;
                } else {
                    edit.satuanItem7.setError(null);
                    errorKat7 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem8, "")) {
                    edit.satuanItem8.setError("Pcs/Ltr/Kg");
                    edit.satuanItem8.requestFocus();
                    errorKat8 = true;
                } else {
                    edit.satuanItem8.setError(null);
                    errorKat8 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem9, "")) {
                    edit.satuanItem9.setError("Pcs/Ltr/Kg");
                    edit.satuanItem9.requestFocus();
                    errorKat9 = true;
                } else {
                    edit.satuanItem9.setError(null);
                    errorKat9 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem10, "")) {
                    edit.satuanItem10.setError("Pcs/Ltr/Kg");
                    edit.satuanItem10.requestFocus();
                    errorKat10 = true;
                } else {
                    edit.satuanItem10.setError(null);
                    errorKat10 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem11, "")) {
                    edit.satuanItem11.setError("Pcs/Ltr/Kg");
                    edit.satuanItem11.requestFocus();
                    errorKat11 = true;
                } else {
                    edit.satuanItem11.setError(null);
                    errorKat11 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem12, "")) {
                    edit.satuanItem12.setError("Pcs/Ltr/Kg");
                    edit.satuanItem12.requestFocus();
                    errorKat12 = true;
                } else {
                    edit.satuanItem12.setError(null);
                    errorKat12 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem13, "")) {
                    edit.satuanItem13.setError("Pcs/Ltr/Kg");
                    edit.satuanItem13.requestFocus();
                    errorKat13 = true;
                } else {
                    edit.satuanItem13.setError(null);
                    errorKat13 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem14, "")) {
                    edit.satuanItem14.setError("Pcs/Ltr/Kg");
                    edit.satuanItem14.requestFocus();
                    errorKat14 = true;
                } else {
                    edit.satuanItem14.setError(null);
                    errorKat14 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem15, "")) {
                    edit.satuanItem15.setError("Pcs/Ltr/Kg");
                    edit.satuanItem15.requestFocus();
                    errorKat15 = true;
                } else {
                    edit.satuanItem15.setError(null);
                    errorKat15 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem16, "")) {
                    edit.satuanItem16.setError("Pcs/Ltr/Kg");
                    edit.satuanItem16.requestFocus();
                    errorKat16 = true;
                } else {
                    edit.satuanItem16.setError(null);
                    errorKat16 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem17, "")) {
                    edit.satuanItem17.setError("Pcs/Ltr/Kg");
                    edit.satuanItem17.requestFocus();
                    errorKat17 = true;
                } else {
                    edit.satuanItem17.setError(null);
                    errorKat17 = false;
                }

                if (UiHelper.textEquals(edit.satuanItem18, "")) {
                    edit.satuanItem18.setError("Pcs/Ltr/Kg");
                    edit.satuanItem18.requestFocus();
                    errorKat18 = true;
                } else {
                    edit.satuanItem18.setError(null);
                    errorKat18 = false;
                }

                // satuanItem19 is the final check of all 68. When it is empty it normally ends up
                // holding focus, whatever failed before it.
                if (UiHelper.textEquals(edit.satuanItem19, "")) {
                    edit.satuanItem19.setError("Pcs/Ltr/Kg");
                    edit.satuanItem19.requestFocus();
                    errorKat19 = true;
                } else {
                    edit.satuanItem19.setError(null);
                    errorKat19 = false;
                }

                // All 68 checks run before this test instead of stopping at the first failure, so
                // a single tap marks every empty field at once. The result page opens only when
                // every flag is false.
                if (!errorPeriode && !errorPerusahaan && !errorBidangUsaha && !errorAlamatKontak &&
                        !errorNama && !errorParagraf && !errorParagraf2 && !errorKepada && !errorKendaraan &&
                        !errorNopol && !errorDriver && !errorBarang1 && !errorBarang2 && !errorBarang3 &&
                        !errorBarang4 && !errorBarang5 && !errorBarang6 && !errorBarang7 && !errorBarang8 &&
                        !errorBarang9 && !errorBarang10 && !errorBarang11 && !errorBarang12 && !errorBarang13 && !errorBarang14 &&
                        !errorBarang15 && !errorBarang16 && !errorBarang17 && !errorBarang18 && !errorBarang19 && !errorJml1 && !errorJml2 &&
                        !errorJml3 && !errorJml4 && !errorJml5 && !errorJml6 && !errorJml7 && !errorJml8 && !errorJml9 && !errorJml10 &&
                        !errorJml11 && !errorJml12 && !errorJml13 && !errorJml14 && !errorJml15 && !errorJml16 && !errorJml17 &&
                        !errorJml18 && !errorJml19 && !errorKat1 && !errorKat2 && !errorKat3 && !errorKat4 && !errorKat5 &&
                        !errorKat6 && !errorKat7 && !errorKat8 && !errorKat9 && !errorKat10 && !errorKat11 && !errorKat12 &&
                        !errorKat13 && !errorKat14 && !errorKat15 && !errorKat16 && !errorKat17 && !errorKat18 && !errorKat19) {
                    // Reached only when no checked input is empty. What happens next is decided by
                    // the activity's openResultPage.
                    activity.openResultPage();
                } return;
            }
            // Any action other than 0 and 1 lands here, so an unexpected action value opens the
            // date picker rather than doing nothing.
            default: // date picker
                // The callback receives this listener and the number 10. The picked date is
                // handled there, not in this class.
                DatePickerCallback listener = new DatePickerCallback(this, 10);
                // The dialog opens on the date held in TodayDate. DatePickerDialog takes a
                // zero-based month, so TodayDate.month must be 0 to 11 for the intended month to
                // show.
                int year = TodayDate.year,
                        month = TodayDate.month,
                        dayOfMonth = TodayDate.dayOfMonth;

                DalviLixEdit19 edit = activity;
                // The activity is passed as the dialog's Context, so the dialog is shown over that
                // screen.
                DatePickerDialog dateDialog = new DatePickerDialog(edit, listener, year, month, dayOfMonth);

                // Storing the dialog on the activity lets that class reach it after this method
                // returns. Each tap builds a new dialog and replaces the stored reference.
                edit.datePicker = dateDialog;
                // show() returns at once. The chosen date arrives later through the callback, not
                // as a result of this call.
                edit.datePicker.show();
        }
    }
}
