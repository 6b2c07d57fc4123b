/*
 * Routes clicks for a DalviLixEdit16 screen in three ways selected by the constructor's mode. Mode
 * 0 picks an image under request code 1. Mode 1 copies seven inputs through FormFieldSetter,
 * calling the screen's static validateForm before and after. Any other mode opens a date picker
 * seeded from TodayDate, with the constant 7 for its callback.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit16;

public final class Edit16ClickHandler implements View.OnClickListener {
    public final int mode;
    public final DalviLixEdit16 edit;

    public Edit16ClickHandler(DalviLixEdit16 edit, int mode) {
        this.mode = mode;
        this.edit = edit;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Pick an image from the gallery
            case 0 -> {
                Intent select_img = UiHelper.createTypedIntent(Intent.ACTION_PICK, "image/*");
                edit.startActivityForResult(select_img, 1);
            }
            // Validate the form and store its fields
            case 1 -> {
                // validateForm runs once before and once after the seven values are stored; this
                // branch never calls sendDataToResult itself.
                DalviLixEdit16.validateForm(edit);
                FormFieldSetter.setCompany(edit, edit.companyInput.getText().toString());
                FormFieldSetter.setBusinessField(edit, edit.businessFieldInput.getText().toString());
                FormFieldSetter.setContactAddress(edit, edit.contactAddressInput.getText().toString());
                FormFieldSetter.setName(edit, edit.nameInput.getText().toString());
                FormFieldSetter.setVehicle(edit, edit.vehicleInput.getText().toString());
                FormFieldSetter.setPoliceNumber(edit, edit.plateNumberInput.getText().toString());
                FormFieldSetter.setDriver(edit, edit.driverInput.getText().toString());
                DalviLixEdit16.validateForm(edit);
            }
            // Show the date picker
            default -> {
                // Each click builds a new callback and dialog and replaces the previous reference
                // on the screen.
                DatePickerCallback callback = new DatePickerCallback(this, 7);
                int year = TodayDate.year;
                int month = TodayDate.month;
                int day = TodayDate.dayOfMonth;
                edit.datePickerDialog = new DatePickerDialog(edit, callback, year, month, day);
                edit.datePickerDialog.show();
            }
        }
    }
}
