/*
 * Dispatches clicks on DalviLixEdit24 buttons by the final mode field. A mode of 0 starts an image
 * pick, and 1 pushes seven input values into FormFieldSetter and calls validateInputs. Every other
 * value shows a date picker opened on TodayDate's date.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit24;

/**
 * Click handler for the DalviLixEdit24 screen; mode picks the action, as in the other edit
 * listeners.
 */
public final class DalviLixEdit24Listener implements View.OnClickListener  {
  public final int mode;
  public final DalviLixEdit24 edit;

  public DalviLixEdit24Listener(DalviLixEdit24 edit, int mode) {
    this.mode = mode;
    this.edit = edit;
  }

  @Override
  public final void onClick(View a_view) {
    switch (mode) {
      case 0:
        Intent openGaleryIntent =
            UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
        // Request code 1 is what edit's onActivityResult receives along with the picked image.
        edit.startActivityForResult(openGaleryIntent, 1);
        break;
      case 1:
        // The copies run in a fixed order and always finish before validateInputs; an empty input
        // is passed as an empty string.
        FormFieldSetter.setCompany(edit, edit.companyName.getText().toString());
        FormFieldSetter.setBusinessField(
            edit, edit.businessField.getText().toString());
        FormFieldSetter.setContactAddress(
            edit, edit.contactAddress.getText().toString());
        FormFieldSetter.setName(edit, edit.nameInput.getText().toString());
        FormFieldSetter.setVehicle(edit, edit.vehicleName.getText().toString());
        FormFieldSetter.setPoliceNumber(
            edit, edit.policeNumber.getText().toString());
        FormFieldSetter.setDriver(edit, edit.driverName.getText().toString());
        edit.validateInputs();
        break;
      default:
        DatePickerCallback dateSetListener = new DatePickerCallback(this, 16);
        int year = TodayDate.year;
        int month = TodayDate.month;
        int day = TodayDate.dayOfMonth;
        // DatePickerDialog counts months from zero, so TodayDate.month must lie in 0 to 11 for the
        // dialog to open on today; the dialog is kept on edit's datePicker field before it is
        // shown.
        DatePickerDialog dialog = new DatePickerDialog(edit, dateSetListener, year, month, day);
        edit.datePicker = dialog;
        edit.datePicker.show();
    }
  }

}
