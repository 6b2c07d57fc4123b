/*
 * Turns a click on a DalviLixEdit23 button into one of three actions, chosen by the mode fixed at
 * construction. Mode 0 opens an image picker. Mode 1 copies seven text inputs into FormFieldSetter
 * and then runs the screen's validateForm. Any other mode opens a date picker set to TodayDate.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit23;

/**
 * Click handler for the DalviLixEdit23 screen; one instance per button, and mode picks which
 * action that button runs.
 */
public final class DalviLixEdit23Listener implements View.OnClickListener {
  public final int mode;
  public final DalviLixEdit23 edit;

  public DalviLixEdit23Listener(DalviLixEdit23 edit, int mode) {
    this.mode = mode;
    this.edit = edit;
  }

  @Override
  public final void onClick(View a_view) {
    switch (mode) {
      case 0:
        Intent openGaleryIntent =
            UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
        // The chosen image comes back to edit's onActivityResult under request code 1, so that
        // method must check for the same code.
        edit.startActivityForResult(openGaleryIntent, 1);
        break;
      case 1:
        // All seven copies finish before validateForm runs, whatever it then decides.
        FormFieldSetter.setCompany(edit, edit.companyInput.getText().toString());
        FormFieldSetter.setBusinessField(
            edit, edit.businessFieldInput.getText().toString());
        FormFieldSetter.setContactAddress(
            edit, edit.contactAddressInput.getText().toString());
        FormFieldSetter.setName(edit, edit.nameInput.getText().toString());
        FormFieldSetter.setVehicle(edit, edit.vehicleInput.getText().toString());
        FormFieldSetter.setPoliceNumber(
            edit, edit.policeNumberInput.getText().toString());
        FormFieldSetter.setDriver(edit, edit.driverInput.getText().toString());
        edit.validateForm();
        break;
      default:
        // Every mode except 0 and 1 lands here, such as 2 or -1; this class passes 15 to the
        // callback.
        DatePickerCallback dateSetListener = new DatePickerCallback(this, 15);
        int year = TodayDate.year;
        int month = TodayDate.month;
        int day = TodayDate.dayOfMonth;
        DatePickerDialog dialog = new DatePickerDialog(edit, dateSetListener, year, month, day);
        edit.datePickerDialog = dialog;
        edit.datePickerDialog.show();
    }
  }
}
