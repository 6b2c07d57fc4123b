/*
 * Runs the click action for a DalviLixEdit29 button, chosen by mode. Mode 0 opens an image picker,
 * and 1 passes seven inputs to FormFieldSetter before validateForm. Any other mode displays a date
 * picker starting from TodayDate.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit29;

/**
 * Click handler for the DalviLixEdit29 screen; mode picks the action.
 */
public final class DalviLixEdit29Listener implements View.OnClickListener  {
  public final int mode;
  public final DalviLixEdit29 edit;

  public DalviLixEdit29Listener(DalviLixEdit29 edit, int mode) {
    this.mode = mode;
    this.edit = edit;
  }

  @Override
  public final void onClick(View a_view) {
    switch (mode) {
      case 0:
        Intent openGaleryIntent =
            UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
        // edit's onActivityResult receives the chosen image under request code 1.
        edit.startActivityForResult(openGaleryIntent, 1);
        break;
      case 1:
        // The name comes from namaPengirim and the police number from nomorPolisi; all seven
        // copies come before validateForm.
        FormFieldSetter.setCompany(edit, edit.perusahaan.getText().toString());
        FormFieldSetter.setBusinessField(
            edit, edit.bidangUsaha.getText().toString());
        FormFieldSetter.setContactAddress(
            edit, edit.alamatKontak.getText().toString());
        FormFieldSetter.setName(edit, edit.namaPengirim.getText().toString());
        FormFieldSetter.setVehicle(edit, edit.kendaraan.getText().toString());
        FormFieldSetter.setPoliceNumber(
            edit, edit.nomorPolisi.getText().toString());
        FormFieldSetter.setDriver(edit, edit.driver.getText().toString());
        edit.validateForm();
        break;
      default:
        // All other modes open the date picker, and this class passes 21 to the callback.
        DatePickerCallback dateSetListener = new DatePickerCallback(this, 21);
        int year = TodayDate.year;
        int month = TodayDate.month;
        int day = TodayDate.dayOfMonth;
        // DatePickerDialog expects a zero-based month, so TodayDate.month must lie in 0 to 11.
        DatePickerDialog dialog = new DatePickerDialog(edit, dateSetListener, year, month, day);
        edit.datePicker = dialog;
        edit.datePicker.show();
    }
  }

}
