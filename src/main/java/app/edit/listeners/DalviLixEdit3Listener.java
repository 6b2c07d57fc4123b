/*
 * Handles the button clicks of the DalviLixEdit3 screen, choosing the action by the mode fixed at
 * construction. Mode 0 opens an image picker. Mode 1 copies seven inputs into FormFieldSetter and
 * then checks twenty fields for emptiness. Only if none is empty does it open DalviLixHasil3, with
 * every field's text and a cached logo path as extras. Any other mode opens a date picker set to
 * TodayDate. The listener keeps no state beyond mode and the screen, so each click works from the
 * fields' contents at that moment.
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
import com.dalvilix.android.dalvilix.edit.DalviLixEdit3;
import com.dalvilix.android.dalvilix.result.DalviLixHasil3;

/**
 * Click handler for the DalviLixEdit3 screen. Unlike the other edit listeners, it validates the
 * form itself and opens DalviLixHasil3 directly.
 */
public final class DalviLixEdit3Listener implements View.OnClickListener {
  public final int mode;
  /**
   * edit is read for every field and also serves as the Context for the Toast, both Intents and
   * the date dialog.
   */
  public final DalviLixEdit3 edit;

  public DalviLixEdit3Listener(DalviLixEdit3 edit, int mode) {
    this.mode = mode;
    this.edit = edit;
  }

  @Override
  public final void onClick(View a_view) {
    // mode is final, so an instance always runs the same branch, and a screen needs one instance
    // per action.
    switch (mode) {
      case 0:
        Intent openGaleryIntent =
            UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
        // As in the other edit listeners, the picked image returns to edit's onActivityResult
        // under request code 1; this listener never sees it.
        edit.startActivityForResult(openGaleryIntent, 1);
        break;
      case 1:
        // The seven copies run first and without condition, so FormFieldSetter gets the values
        // even when the checks below then block navigation. The other thirteen fields reach the
        // result screen only through the Intent extras.
        FormFieldSetter.setCompany(edit, edit.companyTextView.getText().toString());
        FormFieldSetter.setBusinessField(
            edit, edit.businessTextView.getText().toString());
        FormFieldSetter.setContactAddress(
            edit, edit.contactAddressTextView.getText().toString());
        FormFieldSetter.setName(edit, edit.nameTextView.getText().toString());
        FormFieldSetter.setVehicle(edit, edit.vehicleTextView.getText().toString());
        FormFieldSetter.setPoliceNumber(
            edit, edit.policeNumberTextView.getText().toString());
        FormFieldSetter.setDriver(edit, edit.driverTextView.getText().toString());
        // Every check below runs, with no early exit, so all empty fields are marked in one click.
        // Each empty field calls requestFocus, so focus ends on the last empty field in this
        // order: with company and driver both empty, the driver field keeps focus. The flags are
        // boxed Booleans, but every branch assigns one, so unboxing them in the final test never
        // meets null.
        Boolean dateEmpty;
        // An empty date is reported with a long Toast instead of an error marker on periodField;
        // the else branch still clears any error left on it.
        if (UiHelper.textEquals(edit.periodField, "")) {
          Toast.makeText(edit, "Isi tanggal",
              Toast.LENGTH_LONG).show();
          edit.periodField.requestFocus();
          dateEmpty = Boolean.TRUE;
        } else {
          edit.periodField.setError(null);
          dateEmpty = Boolean.FALSE;
        }
        Boolean contactAddressEmpty;
        // The checks that follow share this shape. An empty field gets an error message and focus.
        // Otherwise its error is cleared with null, so a message from an earlier click does not
        // stay after the user fills the field in.
        if (UiHelper.textEquals(edit.contactAddressTextView, "")) {
          edit.contactAddressTextView.setError(
              "Isi kontak usaha/perusahaan");
          edit.contactAddressTextView.requestFocus();
          contactAddressEmpty = Boolean.TRUE;
        } else {
          edit.contactAddressTextView.setError(null);
          contactAddressEmpty = Boolean.FALSE;
        }
        Boolean companyEmpty;
        if (UiHelper.textEquals(edit.companyTextView, "")) {
          edit.companyTextView.setError("Isi nama usaha/perusahaan");
          edit.companyTextView.requestFocus();
          companyEmpty = Boolean.TRUE;
        } else {
          edit.companyTextView.setError(null);
          companyEmpty = Boolean.FALSE;
        }
        Boolean businessFieldEmpty;
        if (UiHelper.textEquals(edit.businessTextView, "")) {
          edit.businessTextView.setError("Isi bidang usaha");
          edit.businessTextView.requestFocus();
          businessFieldEmpty = Boolean.TRUE;
        } else {
          edit.businessTextView.setError(null);
          businessFieldEmpty = Boolean.FALSE;
        }
        Boolean nameEmpty;
        if (UiHelper.textEquals(edit.nameTextView, "")) {
          edit.nameTextView.setError("Harus di isi");
          edit.nameTextView.requestFocus();
          nameEmpty = Boolean.TRUE;
        } else {
          edit.nameTextView.setError(null);
          nameEmpty = Boolean.FALSE;
        }
        Boolean paragraphEmpty;
        // The two paragraph fields and the recipient are checked here but never copied into
        // FormFieldSetter; they leave this screen only as extras.
        if (UiHelper.textEquals(edit.paragraphTextView, "")) {
          edit.paragraphTextView.setError("Isi Paragraf");
          edit.paragraphTextView.requestFocus();
          paragraphEmpty = Boolean.TRUE;
        } else {
          edit.paragraphTextView.setError(null);
          paragraphEmpty = Boolean.FALSE;
        }
        Boolean paragraph22Empty;
        if (UiHelper.textEquals(edit.paragraph22TextView, "")) {
          edit.paragraph22TextView.setError("Isi catatan");
          edit.paragraph22TextView.requestFocus();
          paragraph22Empty = Boolean.TRUE;
        } else {
          edit.paragraph22TextView.setError(null);
          paragraph22Empty = Boolean.FALSE;
        }
        Boolean recipientEmpty;
            if (UiHelper.textEquals(edit.recipientTextView, "")) {
          edit.recipientTextView.setError("Isi penerima");
          edit.recipientTextView.requestFocus();
          recipientEmpty = Boolean.TRUE;
        } else {
          edit.recipientTextView.setError(null);
          recipientEmpty = Boolean.FALSE;
        }
        Boolean vehicleEmpty;
        if (UiHelper.textEquals(edit.vehicleTextView, "")) {
          edit.vehicleTextView.setError("Isi kendaraan");
          edit.vehicleTextView.requestFocus();
          vehicleEmpty = Boolean.TRUE;
        } else {
          edit.vehicleTextView.setError(null);
          vehicleEmpty = Boolean.FALSE;
        }
        Boolean policeNumberEmpty;
        if (UiHelper.textEquals(edit.policeNumberTextView, "")) {
          edit.policeNumberTextView.setError("Isi nomor polisi");
          edit.policeNumberTextView.requestFocus();
          policeNumberEmpty = Boolean.TRUE;
        } else {
          edit.policeNumberTextView.setError(null);
          policeNumberEmpty = Boolean.FALSE;
        }
        Boolean driverEmpty;
        if (UiHelper.textEquals(edit.driverTextView, "")) {
          edit.driverTextView.setError("Isi Driver");
          edit.driverTextView.requestFocus();
          driverEmpty = Boolean.TRUE;
        } else {
          edit.driverTextView.setError(null);
          driverEmpty = Boolean.FALSE;
        }
        Boolean item1Empty;
        // The item rows are checked as all three names, then all three amounts, then all three
        // units; all nine must be filled, so leaving any cell of any row blank blocks navigation.
        if (UiHelper.textEquals(edit.nameItemTextView1, "")) {
          edit.nameItemTextView1.setError("Isi nama barang");
          edit.nameItemTextView1.requestFocus();
          item1Empty = Boolean.TRUE;
        } else {
          edit.nameItemTextView1.setError(null);
          item1Empty = Boolean.FALSE;
        }
        Boolean item2Empty;
        if (UiHelper.textEquals(edit.nameItemTextView2, "")) {
          edit.nameItemTextView2.setError("Isi nama barang");
          edit.nameItemTextView2.requestFocus();
          item2Empty = Boolean.TRUE;
        } else {
          edit.nameItemTextView2.setError(null);
          item2Empty = Boolean.FALSE;
        }
        Boolean item3Empty;
        if (UiHelper.textEquals(edit.nameItemTextView3, "")) {
          edit.nameItemTextView3.setError("Isi nama barang");
          edit.nameItemTextView3.requestFocus();
          item3Empty = Boolean.TRUE;
        } else {
          edit.nameItemTextView3.setError(null);
          item3Empty = Boolean.FALSE;
        }
        Boolean amount1Empty;
        if (UiHelper.textEquals(edit.quantityItemTextView1, "")) {
          edit.quantityItemTextView1.setError("Isi jumlah barang");
          edit.quantityItemTextView1.requestFocus();
          amount1Empty = Boolean.TRUE;
        } else {
          edit.quantityItemTextView1.setError(null);
          amount1Empty = Boolean.FALSE;
        }
        Boolean amount2Empty;
        if (UiHelper.textEquals(edit.quantityItemTextView2, "")) {
          edit.quantityItemTextView2.setError("Isi jumlah barang");
          edit.quantityItemTextView2.requestFocus();
          amount2Empty = Boolean.TRUE;
        } else {
          edit.quantityItemTextView2.setError(null);
          amount2Empty = Boolean.FALSE;
        }
        Boolean amount3Empty;
        if (UiHelper.textEquals(edit.quantityItemTextView3, "")) {
          edit.quantityItemTextView3.setError("Isi jumlah barang");
          edit.quantityItemTextView3.requestFocus();
          amount3Empty = Boolean.TRUE;
        } else {
          edit.quantityItemTextView3.setError(null);
          amount3Empty = Boolean.FALSE;
        }
        Boolean unit1Empty;
        if (UiHelper.textEquals(edit.quantityUnitItemTextView1, "")) {
          edit.quantityUnitItemTextView1.setError("Pcs/Ltr/Kg");
          edit.quantityUnitItemTextView1.requestFocus();
          unit1Empty = Boolean.TRUE;
        } else {
          edit.quantityUnitItemTextView1.setError(null);
          unit1Empty = Boolean.FALSE;
        }
        Boolean unit2Empty;
        if (UiHelper.textEquals(edit.quantityUnitItemTextView2, "")) {
          edit.quantityUnitItemTextView2.setError("Pcs/Ltr/Kg");
          edit.quantityUnitItemTextView2.requestFocus();
          unit2Empty = Boolean.TRUE;
        } else {
          edit.quantityUnitItemTextView2.setError(null);
          unit2Empty = Boolean.FALSE;
        }
        Boolean unit3Empty;
        if (UiHelper.textEquals(edit.quantityUnitItemTextView3, "")) {
          edit.quantityUnitItemTextView3.setError("Pcs/Ltr/Kg");
          edit.quantityUnitItemTextView3.requestFocus();
          unit3Empty = Boolean.TRUE;
        } else {
          edit.quantityUnitItemTextView3.setError(null);
          unit3Empty = Boolean.FALSE;
        }

        // final validation result
        if (!dateEmpty && !companyEmpty
            && !businessFieldEmpty && !contactAddressEmpty
            && !nameEmpty && !paragraphEmpty
            && !paragraph22Empty && !recipientEmpty
            && !vehicleEmpty && !policeNumberEmpty
            && !driverEmpty
            && !item1Empty && !item2Empty
            && !item3Empty && !amount1Empty
            && !amount2Empty && !amount3Empty
            && !unit1Empty && !unit2Empty
            && !unit3Empty) {

          // The flags are replaced outright. With CLEAR_TOP, if DalviLixHasil3 is already in the
          // task, the activities above it are finished rather than a second copy being stacked.
          Intent i_surat_jalan_handout = new Intent(edit, DalviLixHasil3.class);
          i_surat_jalan_handout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

          // The extra keys are the contract with DalviLixHasil3. Renaming any key here means
          // DalviLixHasil3 must read the new key too. The unit keys are spelled with an
          // underscore before the digit, unlike the name and amount keys.
          UiHelper.putTextExtra(edit.periodField, i_surat_jalan_handout,
              "periode");
          // These calls run only after all twenty checks have passed, so each source field was
          // non-empty when checked. There is one extra per checked field, twenty in all, before
          // the image path is added.
          UiHelper.putTextExtra(edit.companyTextView, i_surat_jalan_handout,
              "perusahaan");
          UiHelper.putTextExtra(edit.businessTextView, i_surat_jalan_handout,
              "bidang_usaha");
          UiHelper.putTextExtra(edit.contactAddressTextView, i_surat_jalan_handout,
              "alamat_kontak");
          UiHelper.putTextExtra(edit.nameTextView, i_surat_jalan_handout,
              "nama");
          UiHelper.putTextExtra(edit.paragraphTextView, i_surat_jalan_handout,
              "paragraf");
          UiHelper.putTextExtra(edit.paragraph22TextView, i_surat_jalan_handout,
              "paragraf22");
          UiHelper.putTextExtra(edit.recipientTextView, i_surat_jalan_handout,
              "kepada");
          UiHelper.putTextExtra(edit.vehicleTextView, i_surat_jalan_handout,
              "kendaraan");
          UiHelper.putTextExtra(edit.policeNumberTextView, i_surat_jalan_handout,
              "nopol");
          UiHelper.putTextExtra(edit.driverTextView, i_surat_jalan_handout,
              "driver");
          UiHelper.putTextExtra(edit.nameItemTextView1, i_surat_jalan_handout,
              "nama_item1");
          UiHelper.putTextExtra(edit.nameItemTextView2, i_surat_jalan_handout,
              "nama_item2");
          UiHelper.putTextExtra(edit.nameItemTextView3, i_surat_jalan_handout,
              "nama_item3");
          UiHelper.putTextExtra(edit.quantityItemTextView1, i_surat_jalan_handout,
              "jumlah_item1");
          UiHelper.putTextExtra(edit.quantityItemTextView2, i_surat_jalan_handout,
              "jumlah_item2");
          UiHelper.putTextExtra(edit.quantityItemTextView3, i_surat_jalan_handout,
              "jumlah_item3");
          UiHelper.putTextExtra(edit.quantityUnitItemTextView1, i_surat_jalan_handout,
              "satuan_item_1");
          UiHelper.putTextExtra(edit.quantityUnitItemTextView2, i_surat_jalan_handout,
              "satuan_item_2");
          UiHelper.putTextExtra(edit.quantityUnitItemTextView3, i_surat_jalan_handout,
              "satuan_item_3");

          // The logo is the image view's drawing-cache bitmap. It is written to a cache file and
          // only its path is sent under "imagebitmap", so a large logo stays out of the Intent.
          edit.imageView.buildDrawingCache();
          // The bitmap is read right after buildDrawingCache, so it reflects what imageView shows
          // at the moment of the click.
          Bitmap bmap = edit.imageView.getDrawingCache();
          // putExtras adds this Bundle's key alongside the twenty text extras already on the
          // Intent.
          Bundle extras = new Bundle();
          extras.putString("imagebitmap", UiHelper.saveToCache(edit, bmap));
          i_surat_jalan_handout.putExtras(extras);

          // Reached only when all twenty flags are false. On any empty field the click ends at the
          // break, and the screen changes only in its error markers, focus and, for the date, the
          // Toast.
          edit.startActivity(i_surat_jalan_handout);
        }
        break;
      default:
        // Every mode other than 0 and 1 opens the date picker; this listener passes 22 to the
        // callback, a number no other listener class in this package uses.
        DatePickerCallback dateSetListener = new DatePickerCallback(this, 22);
        int year = TodayDate.year;
        int month = TodayDate.month;
        int day = TodayDate.dayOfMonth;
        // DatePickerDialog takes a zero-based month, so TodayDate.month must be in 0 to 11 for the
        // dialog to open on today.
        DatePickerDialog dialog = new DatePickerDialog(edit, dateSetListener, year, month, day);
        // The dialog is stored on the screen before show, so edit holds a reference to the
        // instance on display.
        edit.datePickerDialog = dialog;
        edit.datePickerDialog.show();
    }
  }

}
