/*
 * Selects one of three actions for a DalviLixEdit28 button click by its mode. Mode 0 picks an
 * image, and 1 copies seven inputs into FormFieldSetter and then runs validateForm. Every other
 * mode opens a date picker set to TodayDate.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit28;

/**
 * Click handler for the DalviLixEdit28 screen; mode picks the action.
 */
public final class DalviLixEdit28Listener implements View.OnClickListener  {
  public final int mode;
  public final DalviLixEdit28 edit;

  public DalviLixEdit28Listener(DalviLixEdit28 edit, int mode) {
    this.mode = mode;
    this.edit = edit;
  }

  @Override
  public final void onClick(View a_view) {
    switch (mode) {
      case 0:
        Intent openGaleryIntent =
            UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
        // The picked image is delivered to edit's onActivityResult with request code 1.
        edit.startActivityForResult(openGaleryIntent, 1);
        break;
      case 1:
        // Name, vehicle and plate are read from personName, vehicleName and plateNumber here; the
        // copies always come before validateForm.
        FormFieldSetter.setCompany(edit, edit.companyName.getText().toString());
        FormFieldSetter.setBusinessField(
            edit, edit.businessField.getText().toString());
        FormFieldSetter.setContactAddress(
            edit, edit.contactAddress.getText().toString());
        FormFieldSetter.setName(edit, edit.personName.getText().toString());
        FormFieldSetter.setVehicle(edit, edit.vehicleName.getText().toString());
        FormFieldSetter.setPoliceNumber(
            edit, edit.plateNumber.getText().toString());
        FormFieldSetter.setDriver(edit, edit.driverName.getText().toString());
        edit.validateForm();
        break;
      default:
        // Modes other than 0 and 1 fall through to the date picker; this class uses 20 for the
        // callback.
        DatePickerCallback dateSetListener = new DatePickerCallback(this, 20);
        int year = TodayDate.year;
        int month = TodayDate.month;
        int day = TodayDate.dayOfMonth;
        // DatePickerDialog expects a zero-based month, so TodayDate.month must be 0 to 11.
        DatePickerDialog dialog = new DatePickerDialog(edit, dateSetListener, year, month, day);
        edit.datePicker = dialog;
        edit.datePicker.show();
    }
  }

}
