/*
 * Handles clicks on the DalviLixEdit7 form screen, taking its branch from the action code fixed at
 * construction rather than from the clicked view. Code 0 opens a system image picker whose result
 * goes back to the edit activity. Code 1 copies several fields through FormFieldSetter and checks
 * that every required text field is non-empty. Only when all of them pass does it pack the texts
 * and a cached snapshot of the photo into an intent that opens DalviLixHasil7. Any other code
 * opens a date picker. All state lives in the shared edit activity, whose views this listener
 * reads and marks directly.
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

import com.dalvilix.android.dalvilix.edit.DalviLixEdit7;
import com.dalvilix.android.dalvilix.result.DalviLixHasil7;

/**
 * One instance is attached per button, each with its own action code, and all instances share the
 * same edit activity, so none of them keeps form state of its own.
 */
public final class Edit7ClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 picks an image, 1 validates and submits, and every other value
     * opens the date picker.
     */
    public final int action;
    /**
     * The activity whose views are read, marked with errors and used as the Context for intents,
     * toasts and the dialog.
     */
    public final DalviLixEdit7 edit;

    /**
     * The argument order (activity first, code second) differs from the field order.
     */
    public Edit7ClickListener(final DalviLixEdit7 editInstance, final int id) {
        this.action = id;
        this.edit = editInstance;
    }

    /**
     * The whichButton parameter plays no part in choosing the branch, so two buttons given the
     * same id behave identically.
     */
    @Override
    public final void onClick(final View whichButton) {
        switch (action) {
            case 0:
                // Let the user pick an image
                final Intent localIntent = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                // Because startActivityForResult is called on the activity, the picked image is
                // delivered to the edit activity's result callback, tagged with request code 1,
                // and not to this listener.
                edit.startActivityForResult(localIntent, 1);
                break;
            case 1:
                // These seven setter calls run on every press, before any validation, so they
                // receive the raw text even when a field is empty and the form is then rejected;
                // paragraf, kepada, periode and the item fields are not passed to them.
                FormFieldSetter.setCompany(this.edit, edit.perusahaanView.getText().toString());
                FormFieldSetter.setBusinessField(this.edit,  edit.bidangUsahaView.getText().toString());
                FormFieldSetter.setContactAddress(this.edit,  edit.alamatKontakView.getText().toString());
                FormFieldSetter.setName(this.edit,  edit.namaView.getText().toString());
                FormFieldSetter.setVehicle(this.edit,  edit.kendaraanView.getText().toString());
                FormFieldSetter.setPoliceNumber(this.edit,  edit.nopolView.getText().toString());
                FormFieldSetter.setDriver(this.edit,  edit.driverView.getText().toString());
                // The date is the only check that reports through a Toast (length 1,
                // Toast.LENGTH_LONG) rather than an inline error; when it is filled, any error
                // left on the view is cleared.
                final Boolean tanggal = UiHelper.textEquals(edit.periodeView, "");
                if (tanggal) {
                    Toast.makeText(edit, "Isi tanggal", 1).show();
                    edit.periodeView.requestFocus();
                } else {
                    edit.periodeView.setError(null);
                }
                // Every check from here on follows one pattern: if the field is empty, set an
                // error and request focus; otherwise clear the error so a corrected field loses
                // its old mark. Because each empty field requests focus in turn, focus ends on the
                // last empty one in this check order. For example, if both perusahaan and driver
                // are empty, driver ends up focused.
                final Boolean alamat_kontak = UiHelper.textEquals(edit.alamatKontakView, "");
                if (alamat_kontak) {
                    edit.alamatKontakView.setError("Isi kontak usaha/perusahaan");
                    edit.alamatKontakView.requestFocus();
                } else {
                    edit.alamatKontakView.setError(null);
                }
                // The check order (contact before company) differs from the setter order above,
                // and only this order decides where focus lands.
                final Boolean perusahaan = UiHelper.textEquals(edit.perusahaanView, "");
                if (perusahaan) {
                    edit.perusahaanView.setError("Isi nama usaha/perusahaan");
                    edit.perusahaanView.requestFocus();
                } else {
                    edit.perusahaanView.setError(null);
                }

                final Boolean bidangusaha = UiHelper.textEquals(edit.bidangUsahaView, "");
                if (bidangusaha) {
                    edit.bidangUsahaView.setError("Isi bidang usaha");
                    edit.bidangUsahaView.requestFocus();
                } else {
                    edit.bidangUsahaView.setError(null);
                }
                final Boolean nama = UiHelper.textEquals(edit.namaView, "");
                if (nama) {
                    edit.namaView.setError("Harus di isi");
                    edit.namaView.requestFocus();
                } else {
                    edit.namaView.setError(null);
                }
                // The error text shown for paragraf22 refers to a note, so the view's name and its
                // on-screen meaning differ; keep the extra key "paragraf22" unchanged.
                final Boolean paragraf = UiHelper.textEquals(edit.paragrafView, "");
                if (paragraf) {
                    edit.paragrafView.setError("Isi Paragraf");
                    edit.paragrafView.requestFocus();
                } else {
                    edit.paragrafView.setError(null);
                }
                final Boolean paragraf22 = UiHelper.textEquals(edit.paragraf22View, "");
                if (paragraf22) {
                    edit.paragraf22View.setError("Isi catatan");
                    edit.paragraf22View.requestFocus();
                } else {
                    edit.paragraf22View.setError(null);
                }
                final Boolean kepada = UiHelper.textEquals(edit.kepadaView, "");
                if (kepada) {
                    edit.kepadaView.setError("Isi penerima");
                    edit.kepadaView.requestFocus();
                } else {
                    edit.kepadaView.setError(null);
                }
                final Boolean kendaraan = UiHelper.textEquals(edit.kendaraanView, "");
                if (kendaraan) {
                    edit.kendaraanView.setError("Isi kendaraan");
                    edit.kendaraanView.requestFocus();
                } else {
                    edit.kendaraanView.setError(null);
                }
                final Boolean nopol = UiHelper.textEquals(edit.nopolView, "");
                if (nopol) {
                    edit.nopolView.setError("Isi nomor polisi");
                    edit.nopolView.requestFocus();
                } else {
                    edit.nopolView.setError(null);
                }
                final Boolean driver = UiHelper.textEquals(edit.driverView, "");
                if (driver) {
                    edit.driverView.setError("Isi Driver");
                    edit.driverView.requestFocus();
                } else {
                    edit.driverView.setError(null);
                }
                // All seven item rows are required: a form with fewer items is rejected until
                // every name, quantity and unit field holds text.
                final Boolean item1 = UiHelper.textEquals(edit.namaItem1View, "");
                if (item1) {
                    edit.namaItem1View.setError("Isi nama barang");
                    edit.namaItem1View.requestFocus();
                } else {
                    edit.namaItem1View.setError(null);
                }
                final Boolean item2 = UiHelper.textEquals(edit.namaItem2View, "");
                if (item2) {
                    edit.namaItem2View.setError("Isi nama barang");
                    edit.namaItem2View.requestFocus();
                } else {
                    edit.namaItem2View.setError(null);
                }
                final Boolean item3 = UiHelper.textEquals(edit.namaItem3View, "");
                if (item3) {
                    edit.namaItem3View.setError("Isi nama barang");
                    edit.namaItem3View.requestFocus();
                } else {
                    edit.namaItem3View.setError(null);
                }
                final Boolean item4 = UiHelper.textEquals(edit.namaItem4View, "");
                if (item4) {
                    edit.namaItem4View.setError("Isi nama barang");
                    edit.namaItem4View.requestFocus();
                } else {
                    edit.namaItem4View.setError(null);
                }
                final Boolean item5 = UiHelper.textEquals(edit.namaItem5View, "");
                if (item5) {
                    edit.namaItem5View.setError("Isi nama barang");
                    edit.namaItem5View.requestFocus();
                } else {
                    edit.namaItem5View.setError(null);
                }
                final Boolean item6 = UiHelper.textEquals(edit.namaItem6View, "");
                if (item6) {
                    edit.namaItem6View.setError("Isi nama barang");
                    edit.namaItem6View.requestFocus();
                } else {
                    edit.namaItem6View.setError(null);
                }
                final Boolean item7 = UiHelper.textEquals(edit.namaItem7View, "");
                if (item7) {
                    edit.namaItem7View.setError("Isi nama barang");
                    edit.namaItem7View.requestFocus();
                } else {
                    edit.namaItem7View.setError(null);
                }

                // Quantities are only checked for emptiness here, so any non-empty text passes
                // this step whether or not it is numeric.
                final Boolean jumlahitem1 = UiHelper.textEquals(edit.jumlahItem1View, "");
                if (jumlahitem1) {
                    edit.jumlahItem1View.setError("Isi jumlah barang");
                    edit.jumlahItem1View.requestFocus();
                } else {
                    edit.jumlahItem1View.setError(null);
                }
                final Boolean jumlahitem2 = UiHelper.textEquals(edit.jumlahItem2View, "");
                if (jumlahitem2) {
                    edit.jumlahItem2View.setError("Isi jumlah barang");
                    edit.jumlahItem2View.requestFocus();
                } else {
                    edit.jumlahItem2View.setError(null);
                }
                final Boolean jumlahitem3 = UiHelper.textEquals(edit.jumlahItem3View, "");
                if (jumlahitem3) {
                    edit.jumlahItem3View.setError("Isi jumlah barang");
                    edit.jumlahItem3View.requestFocus();
                } else {
                    edit.jumlahItem3View.setError(null);
                }
                final Boolean jumlahitem4 = UiHelper.textEquals(edit.jumlahItem4View, "");
                if (jumlahitem4) {
                    edit.jumlahItem4View.setError("Isi jumlah barang");
                    edit.jumlahItem4View.requestFocus();
                } else {
                    edit.jumlahItem4View.setError(null);
                }
                final Boolean jumlahitem5 = UiHelper.textEquals(edit.jumlahItem5View, "");
                if (jumlahitem5) {
                    edit.jumlahItem5View.setError("Isi jumlah barang");
                    edit.jumlahItem5View.requestFocus();
                } else {
                    edit.jumlahItem5View.setError(null);
                }
                final Boolean jumlahitem6 = UiHelper.textEquals(edit.jumlahItem6View, "");
                if (jumlahitem6) {
                    edit.jumlahItem6View.setError("Isi jumlah barang");
                    edit.jumlahItem6View.requestFocus();
                } else {
                    edit.jumlahItem6View.setError(null);
                }
                final Boolean jumlahitem7 = UiHelper.textEquals(edit.jumlahItem7View, "");
                if (jumlahitem7) {
                    edit.jumlahItem7View.setError("Isi jumlah barang");
                    edit.jumlahItem7View.requestFocus();
                } else {
                    edit.jumlahItem7View.setError(null);
                }

                // The unit error text gives sample units rather than an instruction, and it is the
                // same for all seven rows.
                final Boolean satuanitem1 = UiHelper.textEquals(edit.satuanItem1View, "");
                if (satuanitem1) {
                    edit.satuanItem1View.setError("Pcs/Ltr/Kg");
                    edit.satuanItem1View.requestFocus();
                } else {
                    edit.satuanItem1View.setError(null);
                }
                final Boolean satuanitem2 = UiHelper.textEquals(edit.satuanItem2View, "");
                if (satuanitem2) {
                    edit.satuanItem2View.setError("Pcs/Ltr/Kg");
                    edit.satuanItem2View.requestFocus();
                } else {
                    edit.satuanItem2View.setError(null);
                }
                final Boolean satuanitem3 = UiHelper.textEquals(edit.satuanItem3View, "");
                if (satuanitem3) {
                    edit.satuanItem3View.setError("Pcs/Ltr/Kg");
                    edit.satuanItem3View.requestFocus();
                } else {
                    edit.satuanItem3View.setError(null);
                }
                final Boolean satuanitem4 = UiHelper.textEquals(edit.satuanItem4View, "");
                if (satuanitem4) {
                    edit.satuanItem4View.setError("Pcs/Ltr/Kg");
                    edit.satuanItem4View.requestFocus();
                } else {
                    edit.satuanItem4View.setError(null);
                }
                final Boolean satuanitem5 = UiHelper.textEquals(edit.satuanItem5View, "");
                if (satuanitem5) {
                    edit.satuanItem5View.setError("Pcs/Ltr/Kg");
                    edit.satuanItem5View.requestFocus();
                } else {
                    edit.satuanItem5View.setError(null);
                }
                final Boolean satuanitem6 = UiHelper.textEquals(edit.satuanItem6View, "");
                if (satuanitem6) {
                    edit.satuanItem6View.setError("Pcs/Ltr/Kg");
                    edit.satuanItem6View.requestFocus();
                } else {
                    edit.satuanItem6View.setError(null);
                }
                final Boolean satuanitem7 = UiHelper.textEquals(edit.satuanItem7View, "");
                if (satuanitem7) {
                    edit.satuanItem7View.setError("Pcs/Ltr/Kg");
                    edit.satuanItem7View.requestFocus();
                } else {
                    edit.satuanItem7View.setError(null);
                }
                // Submission needs all 32 flags to be false: 11 header fields plus 7 names, 7
                // quantities and 7 units. If any flag is true, nothing launches and the user stays
                // on the form with the marks set above. A new required field needs both a check
                // above and a term in this condition.
                if (!tanggal && !perusahaan && !bidangusaha && !alamat_kontak && !nama && !paragraf && !paragraf22 && !kepada &&  !kendaraan &&  !nopol &&  !driver &&  !item1 &&  !item2 &&  !item3 && !item4 &&  !item5 &&  !item6 && !item7&&  !jumlahitem1 &&  !jumlahitem2 &&  !jumlahitem3 && !jumlahitem4 && !jumlahitem5 &&  !jumlahitem6 && !jumlahitem7 && !satuanitem1 &&  !satuanitem2 &&  !satuanitem3 &&  !satuanitem4 &&  !satuanitem5 &&  !satuanitem6 &&  !satuanitem7) {
                    // An explicit intent to the result screen built from the edit activity; the
                    // texts are copied as extras, so later edits on this screen do not change what
                    // was sent.
                    final Intent local10 = new Intent(this.edit, DalviLixHasil7.class);
                    // FLAG_ACTIVITY_CLEAR_TOP
                    local10.setFlags(67108864);
                    // These extra keys are read back by DalviLixHasil7 and must match exactly;
                    // the unit keys use an underscore before the digit ("satuan_item_1") while
                    // name and quantity keys do not ("nama_item1").
                    UiHelper.putTextExtra(edit.periodeView, local10, "periode");
                    UiHelper.putTextExtra(edit.perusahaanView, local10, "perusahaan");
                    UiHelper.putTextExtra(edit.bidangUsahaView, local10, "bidang_usaha");
                    UiHelper.putTextExtra(edit.alamatKontakView, local10, "alamat_kontak");
                    UiHelper.putTextExtra(edit.namaView, local10, "nama");
                    UiHelper.putTextExtra(edit.paragrafView, local10, "paragraf");
                    UiHelper.putTextExtra(edit.paragraf22View, local10, "paragraf22");
                    UiHelper.putTextExtra(edit.kepadaView, local10, "kepada");
                    UiHelper.putTextExtra(edit.kendaraanView, local10, "kendaraan");
                    UiHelper.putTextExtra(edit.nopolView, local10, "nopol");
                    UiHelper.putTextExtra(edit.driverView, local10, "driver");

                    UiHelper.putTextExtra(edit.namaItem1View, local10, "nama_item1");
                    UiHelper.putTextExtra(edit.namaItem2View, local10, "nama_item2");
                    UiHelper.putTextExtra(edit.namaItem3View, local10, "nama_item3");
                    UiHelper.putTextExtra(edit.namaItem4View, local10, "nama_item4");
                    UiHelper.putTextExtra(edit.namaItem5View, local10, "nama_item5");
                    UiHelper.putTextExtra(edit.namaItem6View, local10, "nama_item6");
                    UiHelper.putTextExtra(edit.namaItem7View, local10, "nama_item7");

                    UiHelper.putTextExtra(edit.jumlahItem1View, local10, "jumlah_item1");
                    UiHelper.putTextExtra(edit.jumlahItem2View, local10, "jumlah_item2");
                    UiHelper.putTextExtra(edit.jumlahItem3View, local10, "jumlah_item3");
                    UiHelper.putTextExtra(edit.jumlahItem4View, local10, "jumlah_item4");
                    UiHelper.putTextExtra(edit.jumlahItem5View, local10, "jumlah_item5");
                    UiHelper.putTextExtra(edit.jumlahItem6View, local10, "jumlah_item6");
                    UiHelper.putTextExtra(edit.jumlahItem7View, local10, "jumlah_item7");

                    UiHelper.putTextExtra(edit.satuanItem1View, local10, "satuan_item_1");
                    UiHelper.putTextExtra(edit.satuanItem2View, local10, "satuan_item_2");
                    UiHelper.putTextExtra(edit.satuanItem3View, local10, "satuan_item_3");
                    UiHelper.putTextExtra(edit.satuanItem4View, local10, "satuan_item_4");
                    UiHelper.putTextExtra(edit.satuanItem5View, local10, "satuan_item_5");
                    UiHelper.putTextExtra(edit.satuanItem6View, local10, "satuan_item_6");
                    UiHelper.putTextExtra(edit.satuanItem7View, local10, "satuan_item_7");


                    // buildDrawingCache must come before getDrawingCache so the bitmap reflects
                    // what photoView currently draws, whether that is a picked image or whatever
                    // the view already shows.
                    edit.photoView.buildDrawingCache();
                    Bitmap image = edit.photoView.getDrawingCache();
                    final Bundle extras = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    extras.putString("imagebitmap", UiHelper.saveToCache(edit, image));
                    // putExtras merges this bundle into the extras already on the intent, so the
                    // text extras added above are kept alongside the cached-image path.
                    local10.putExtras(extras);
                    // Started with startActivity rather than startActivityForResult, so the result
                    // screen returns no result to this form.
                    edit.startActivity(local10);
                }
                break;
            default:
                // Catches every action other than 0 and 1. Each press builds a new dialog and
                // stores it on the activity, replacing any earlier reference. The dialog opens at
                // the date held in TodayDate's static fields, and its callback gets this listener
                // together with the code 27.
                this.edit.datePickerDialog = new DatePickerDialog(edit, new DatePickerCallback(this, 27), TodayDate.year, TodayDate.month, TodayDate.dayOfMonth);
                // The dialog is shown through the activity's stored field, so the object shown is
                // the same one the activity can later reach.
                edit.datePickerDialog.show();
                break;
        }
    }
}
