package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit25;

/**
 * Click handler for the DalviLixEdit25 screen; mode picks the action.
 */
public final class DalviLixEdit25Listener implements View.OnClickListener {
  public final int mode;
  public final DalviLixEdit25 edit;

  public DalviLixEdit25Listener(DalviLixEdit25 edit, int mode) {
    this.mode = mode;
    this.edit = edit;
  }

  @Override
  public final void onClick(View a_view) {
    // Mode 0 opens the gallery, mode 1 stores and validates the form, and any other value opens
    // the date picker.
    switch (mode) {
      case 0:
        Intent openGaleryIntent =
            UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
        // Request code 1 must match what the activity's onActivityResult expects.
        edit.startActivityForResult(openGaleryIntent, 1);
        break;
      case 1:
        // The values are saved before validateForm, so they persist whether or not the form
        // passes.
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
        edit.validateForm();
        break;
      default:
        // The numeric argument is screen-specific and is passed through unchanged.
        DateSetListener dateSetListener = new DateSetListener(this, 17);
        int year = TodayDate.year;
        int month = TodayDate.month;
        int day = TodayDate.day;
        // The dialog opens on TodayDate and is kept on the activity so that it can be reached
        // later.
        DatePickerDialog dialog = new DatePickerDialog(edit, dateSetListener, year, month, day);
        edit.datePickerDialog = dialog;
        edit.datePickerDialog.show();
    }
  }

}
