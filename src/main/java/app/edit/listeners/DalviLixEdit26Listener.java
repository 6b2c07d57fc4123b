/*
 * Handles DalviLixEdit26 button clicks, with mode choosing the action. Mode 0 launches an image
 * picker, and 1 copies seven inputs into FormFieldSetter and then calls validateInputs. Any other
 * mode shows a date picker opened on TodayDate.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit26;

/**
 * Click handler for the DalviLixEdit26 screen; mode picks the action.
 */
public final class DalviLixEdit26Listener implements View.OnClickListener {
  public final int mode;
  public final DalviLixEdit26 edit;

  public DalviLixEdit26Listener(DalviLixEdit26 edit, int mode) {
    this.mode = mode;
    this.edit = edit;
  }

  @Override
  public final void onClick(View a_view) {
    switch (mode) {
      case 0:
        Intent openGaleryIntent =
            UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
        // edit's onActivityResult must match request code 1 to pick up the chosen image.
        edit.startActivityForResult(openGaleryIntent, 1);
        break;
      case 1:
        // Here the name comes from personName and the police number from licensePlate; all seven
        // copies come before validateInputs.
        FormFieldSetter.setCompany(edit, edit.companyName.getText().toString());
        FormFieldSetter.setBusinessField(
            edit, edit.businessField.getText().toString());
        FormFieldSetter.setContactAddress(
            edit, edit.contactAddress.getText().toString());
        FormFieldSetter.setName(edit, edit.personName.getText().toString());
        FormFieldSetter.setVehicle(edit, edit.vehicle.getText().toString());
        FormFieldSetter.setPoliceNumber(
            edit, edit.licensePlate.getText().toString());
        FormFieldSetter.setDriver(edit, edit.driverName.getText().toString());
        edit.validateInputs();
        break;
      default:
        // Every other mode, negatives included, opens the date picker; 18 is the number this class
        // hands to the callback.
        DatePickerCallback dateSetListener = new DatePickerCallback(this, 18);
        int year = TodayDate.year;
        int month = TodayDate.month;
        int day = TodayDate.dayOfMonth;
        // DatePickerDialog takes a zero-based month, so TodayDate.month must be 0 to 11.
        DatePickerDialog dialog = new DatePickerDialog(edit, dateSetListener, year, month, day);
        edit.datePicker = dialog;
        edit.datePicker.show();
    }
  }

}
