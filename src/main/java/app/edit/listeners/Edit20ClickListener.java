/*
 * Handles taps on the edit screen by running one of three actions, chosen by the mode given at
 * construction: launching an image picker, saving and validating the form, or opening a date
 * picker. The listener keeps the activity and reads its public views directly at click time, so
 * those views must exist before any click arrives. In the form action, seven header values are
 * first written through FormFieldSetter. Then every required field is tested for emptiness in a
 * fixed order, and each failure marks its field and takes focus. Control passes to the activity's
 * openResultPage only when no test failed.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit20;

/**
 * Click handler shared by several views of the edit screen; the constant passed at construction
 * picks the action, so each view gets its own instance rather than switching on the clicked view.
 */
public final class Edit20ClickListener implements View.OnClickListener {

    /**
     * Screen whose views this listener reads and writes. It is public and final, so any code
     * holding the listener can read it, including the date callback built in the default branch,
     * and it cannot be reassigned after construction.
     */
    public final DalviLixEdit20 activity;
    /**
     * Action selector read on every click. It is final, so one instance always performs the same
     * action, and a view that needs a different action needs a separate listener. It is a plain
     * int rather than an enum, so the compiler cannot reject an unexpected value.
     */
    public final int mode;

    /**
     * Stores both arguments without checks. A null activity is not caught here and would only fail
     * at the first click, because every branch of onClick uses it.
     */
    public Edit20ClickListener(DalviLixEdit20 activity, int mode) {
        // The mode is fixed for the life of the listener: 0 opens the image picker, 1 saves and
        // validates the form, and any other value opens the date picker.
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The clicked view v is never consulted. Which view was tapped matters only through which
     * listener instance it was given. Click callbacks run on the UI thread, so the dialogs, toasts
     * and field errors below are created directly.
     */
    @Override
    public final void onClick(View v) {

        // 0 picks an image, 1 validates and submits the form, anything else opens the date picker
        switch (mode) {

            case 0:
                // Opens a picker for any image type. Request code 1 is how the activity tells this
                // result apart from other results when it comes back.
                Intent intent2 = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                // startActivityForResult returns at once. The chosen image arrives later in the
                // activity's onActivityResult, not here, so nothing after this call can use the
                // selection.
                activity.startActivityForResult(intent2, 1);
                // Without this break, control would fall into case 1 and save and validate the
                // form on every image pick.
                break;

            // The braces give the many flag variables their own scope, so their names cannot clash
            // with locals in the other cases.
            case 1: {
                // These seven values are saved before validation, so they are kept even when the
                // form is rejected and the result page is not opened. Moving the saves below the
                // final check would change that.
                FormFieldSetter.setCompany(activity, activity.company.getText().toString());
                FormFieldSetter.setBusinessField(activity, activity.businessField.getText().toString());
                FormFieldSetter.setContactAddress(activity, activity.contactAddress.getText().toString());
                // View and setter names do not always match: personName goes to setName,
                // licensePlate to setPoliceNumber and driverName to setDriver. A rename on either
                // side must keep these pairings.
                FormFieldSetter.setName(activity, activity.personName.getText().toString());
                FormFieldSetter.setVehicle(activity, activity.vehicle.getText().toString());
                FormFieldSetter.setPoliceNumber(activity, activity.licensePlate.getText().toString());
                // This is the last save. Fields such as period, introText, closingText, recipient
                // and all sixty item fields are checked below but are not written through
                // FormFieldSetter in this method.
                FormFieldSetter.setDriver(activity, activity.driverName.getText().toString());

                // One flag per checked field, all starting false. A flag becomes true only in its
                // field's empty branch, and the final check reads them all together.
                Boolean date = false;
                // The flags are boxed Boolean objects, each starting as a non-null false. The
                // final test relies on that when it unboxes every one of them with the ||
                // operator.
                Boolean introText = false;
                Boolean closingText = false;
                Boolean recipient = false;
                Boolean contactAddress = false;
                Boolean businessField = false;
                Boolean company = false;
                Boolean personName = false;
                Boolean vehicle = false;
                Boolean licensePlate = false;
                Boolean driverName = false;
                // Item-name flags, one per row from 1 to 20, each tied to the view with the same
                // number.
                Boolean itemName1 = false;
                Boolean itemName2 = false;
                Boolean itemName3 = false;
                Boolean itemName4 = false;
                Boolean itemName5 = false;
                Boolean itemName6 = false;
                Boolean itemName7 = false;
                Boolean itemName8 = false;
                Boolean itemName9 = false;
                Boolean itemName10 = false;
                Boolean itemName11 = false;
                Boolean itemName12 = false;
                Boolean itemName13 = false;
                Boolean itemName14 = false;
                Boolean itemName15 = false;
                Boolean itemName16 = false;
                Boolean itemName17 = false;
                Boolean itemName18 = false;
                Boolean itemName19 = false;
                Boolean itemName20 = false;
                // Quantity flags follow the same 1 to 20 numbering as the names, so flag N always
                // pairs with row N.
                Boolean itemQuantity1 = false;
                Boolean itemQuantity2 = false;
                Boolean itemQuantity3 = false;
                Boolean itemQuantity4 = false;
                Boolean itemQuantity5 = false;
                Boolean itemQuantity6 = false;
                Boolean itemQuantity7 = false;
                Boolean itemQuantity8 = false;
                Boolean itemQuantity9 = false;
                Boolean itemQuantity10 = false;
                Boolean itemQuantity11 = false;
                Boolean itemQuantity12 = false;
                Boolean itemQuantity13 = false;
                Boolean itemQuantity14 = false;
                Boolean itemQuantity15 = false;
                Boolean itemQuantity16 = false;
                Boolean itemQuantity17 = false;
                Boolean itemQuantity18 = false;
                Boolean itemQuantity19 = false;
                Boolean itemQuantity20 = false;
                // Unit flags complete the sixty item flags. Together with the eleven header flags,
                // that makes seventy-one values that the final test combines.
                Boolean itemUnit1 = false;
                Boolean itemUnit2 = false;
                Boolean itemUnit3 = false;
                Boolean itemUnit4 = false;
                Boolean itemUnit5 = false;
                Boolean itemUnit6 = false;
                Boolean itemUnit7 = false;
                Boolean itemUnit8 = false;
                Boolean itemUnit9 = false;
                Boolean itemUnit10 = false;
                Boolean itemUnit11 = false;
                Boolean itemUnit12 = false;
                Boolean itemUnit13 = false;
                Boolean itemUnit14 = false;
                Boolean itemUnit15 = false;
                Boolean itemUnit16 = false;
                Boolean itemUnit17 = false;
                Boolean itemUnit18 = false;
                Boolean itemUnit19 = false;
                Boolean itemUnit20 = false;

                // Every check runs even after an earlier one fails, so all empty fields show their
                // errors in one pass. Because each failure calls requestFocus, focus ends on the
                // last empty field in this order, not the first one on screen.
                if (UiHelper.textEquals(activity.period, "")) {
                    // The date field reports a missing value with a toast instead of setError like
                    // the others. The else branch still clears any error left on it.
                    Toast makeText1 = Toast.makeText(activity, "Isi tanggal", Toast.LENGTH_LONG);
                    // The toast is not attached to the date view, so that view gets no error
                    // marker of its own. LENGTH_LONG keeps the message visible longer than
                    // LENGTH_SHORT would.
                    makeText1.show();
                    date = true;
                    // The date is checked first, so this focus request survives only when every
                    // later field is filled. For example, with the date and itemUnit5 both empty,
                    // focus ends on itemUnit5 while the date toast still shows.
                    activity.period.requestFocus();
                } else {
                    // Clearing the error on a filled field removes a marker left by an earlier
                    // failed attempt. Without it, fixed fields would keep showing their old error.
                    activity.period.setError(null);
                }

                // The check order decides which empty field keeps focus, since each later
                // requestFocus overrides an earlier one. Reordering these blocks changes where the
                // cursor lands after a failed submit.
                if (UiHelper.textEquals(activity.contactAddress, "")) {
                    // contactAddress is checked before company and businessField, although it was
                    // saved after them above. The save order and the check order are independent,
                    // so reordering one does not require reordering the other.
                    activity.contactAddress.setError("Isi kontak usaha/perusahaan");
                    contactAddress = true;
                    activity.contactAddress.requestFocus();
                } else {
                    activity.contactAddress.setError(null);
                }

                // This check reads the same company view that setCompany read above. The value
                // stored a moment earlier and the text tested here therefore come from one view in
                // one click.
                if (UiHelper.textEquals(activity.company, "")) {
                    activity.company.setError("Isi nama usaha/perusahaan");
                    company = true;
                    activity.company.requestFocus();
                } else {
                    activity.company.setError(null);
                }

                // Every check from here on has the same shape: test, set the error text, raise the
                // flag, request focus. A filled field takes the else branch, which only clears its
                // marker.
                if (UiHelper.textEquals(activity.businessField, "")) {
                    activity.businessField.setError("Isi bidang usaha");
                    businessField = true;
                    activity.businessField.requestFocus();
                } else {
                    activity.businessField.setError(null);
                }

                // personName's error text is more general than the others, so the message alone
                // does not say which field is missing. The marker's position on screen does.
                if (UiHelper.textEquals(activity.personName, "")) {
                    activity.personName.setError("Harus di isi");
                    personName = true;
                    activity.personName.requestFocus();
                } else {
                    activity.personName.setError(null);
                }

                // introText, closingText and recipient are checked between personName and vehicle.
                // If one of them is empty, focus still moves on to any empty vehicle, plate,
                // driver or item field that follows.
                if (UiHelper.textEquals(activity.introText, "")) {
                    activity.introText.setError("Isi Paragraf");
                    introText = true;
                    activity.introText.requestFocus();
                } else {
                    activity.introText.setError(null);
                }

                // Error messages are text written in the code rather than string resources.
                // Changing a message means editing it at each check, and the item messages repeat
                // twenty times each.
                if (UiHelper.textEquals(activity.closingText, "")) {
                    activity.closingText.setError("Isi catatan");
                    closingText = true;
                    activity.closingText.requestFocus();
                } else {
                    activity.closingText.setError(null);
                }

                if (UiHelper.textEquals(activity.recipient, "")) {
                    activity.recipient.setError("Isi penerima");
                    recipient = true;
                    activity.recipient.requestFocus();
                } else {
                    activity.recipient.setError(null);
                }

                // The vehicle, licensePlate and driverName checks match the last three saves
                // above, in the same order.
                if (UiHelper.textEquals(activity.vehicle, "")) {
                    activity.vehicle.setError("Isi kendaraan");
                    vehicle = true;
                    activity.vehicle.requestFocus();
                } else {
                    activity.vehicle.setError(null);
                }

                // licensePlate is stored through setPoliceNumber above, but its flag and error use
                // the view's own name. Search for both names when changing this field.
                if (UiHelper.textEquals(activity.licensePlate, "")) {
                    activity.licensePlate.setError("Isi nomor polisi");
                    licensePlate = true;
                    activity.licensePlate.requestFocus();
                } else {
                    activity.licensePlate.setError(null);
                }

                // driverName closes the header checks. Any empty item field after it will take
                // focus away from it.
                if (UiHelper.textEquals(activity.driverName, "")) {
                    activity.driverName.setError("Isi Driver");
                    driverName = true;
                    activity.driverName.requestFocus();
                } else {
                    activity.driverName.setError(null);
                }

                // All twenty item rows are required: each row's name, quantity and unit must be
                // non-empty, so a list with fewer than twenty items cannot be submitted.
                if (UiHelper.textEquals(activity.itemName1, "")) {
                    // All twenty name rows share one error text, so every empty row shows the same
                    // message and the user must rely on where the marker appears.
                    activity.itemName1.setError("Isi nama barang");
                    itemName1 = true;
                    activity.itemName1.requestFocus();
                } else {
                    activity.itemName1.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName2, "")) {
                    activity.itemName2.setError("Isi nama barang");
                    itemName2 = true;
                    activity.itemName2.requestFocus();
                } else {
                    activity.itemName2.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName3, "")) {
                    activity.itemName3.setError("Isi nama barang");
                    itemName3 = true;
                    activity.itemName3.requestFocus();
                } else {
                    activity.itemName3.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName4, "")) {
                    activity.itemName4.setError("Isi nama barang");
                    itemName4 = true;
                    activity.itemName4.requestFocus();
                } else {
                    activity.itemName4.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName5, "")) {
                    activity.itemName5.setError("Isi nama barang");
                    itemName5 = true;
                    activity.itemName5.requestFocus();
                } else {
                    activity.itemName5.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName6, "")) {
                    activity.itemName6.setError("Isi nama barang");
                    itemName6 = true;
                    activity.itemName6.requestFocus();
                } else {
                    activity.itemName6.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName7, "")) {
                    activity.itemName7.setError("Isi nama barang");
                    itemName7 = true;
                    activity.itemName7.requestFocus();
                } else {
                    activity.itemName7.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName8, "")) {
                    activity.itemName8.setError("Isi nama barang");
                    itemName8 = true;
                    activity.itemName8.requestFocus();
                } else {
                    activity.itemName8.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName9, "")) {
                    activity.itemName9.setError("Isi nama barang");
                    itemName9 = true;
                    activity.itemName9.requestFocus();
                } else {
                    activity.itemName9.setError(null);
                }

                // The rows are handled by separate blocks rather than a loop. Adding a
                // twenty-first row needs a new view, a new flag, a new block here and a new term
                // in the final test.
                if (UiHelper.textEquals(activity.itemName10, "")) {
                    activity.itemName10.setError("Isi nama barang");
                    itemName10 = true;
                    activity.itemName10.requestFocus();
                } else {
                    activity.itemName10.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName11, "")) {
                    activity.itemName11.setError("Isi nama barang");
                    itemName11 = true;
                    activity.itemName11.requestFocus();
                } else {
                    activity.itemName11.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName12, "")) {
                    activity.itemName12.setError("Isi nama barang");
                    itemName12 = true;
                    activity.itemName12.requestFocus();
                } else {
                    activity.itemName12.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName13, "")) {
                    activity.itemName13.setError("Isi nama barang");
                    itemName13 = true;
                    activity.itemName13.requestFocus();
                } else {
                    activity.itemName13.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName14, "")) {
                    activity.itemName14.setError("Isi nama barang");
                    itemName14 = true;
                    activity.itemName14.requestFocus();
                } else {
                    activity.itemName14.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName15, "")) {
                    activity.itemName15.setError("Isi nama barang");
                    itemName15 = true;
                    activity.itemName15.requestFocus();
                } else {
                    activity.itemName15.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName16, "")) {
                    activity.itemName16.setError("Isi nama barang");
                    itemName16 = true;
                    activity.itemName16.requestFocus();
                } else {
                    activity.itemName16.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName17, "")) {
                    activity.itemName17.setError("Isi nama barang");
                    itemName17 = true;
                    activity.itemName17.requestFocus();
                } else {
                    activity.itemName17.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName18, "")) {
                    activity.itemName18.setError("Isi nama barang");
                    itemName18 = true;
                    activity.itemName18.requestFocus();
                } else {
                    activity.itemName18.setError(null);
                }

                if (UiHelper.textEquals(activity.itemName19, "")) {
                    activity.itemName19.setError("Isi nama barang");
                    itemName19 = true;
                    activity.itemName19.requestFocus();
                } else {
                    activity.itemName19.setError(null);
                }

                // This is the last name check. If only names are empty, focus lands on the
                // highest-numbered empty row: with rows 4 and 17 empty, focus ends on 17.
                if (UiHelper.textEquals(activity.itemName20, "")) {
                    activity.itemName20.setError("Isi nama barang");
                    itemName20 = true;
                    activity.itemName20.requestFocus();
                } else {
                    activity.itemName20.setError(null);
                }

                // Quantities are checked only for emptiness. Any non-empty text passes, whether or
                // not it parses as a number.
                if (UiHelper.textEquals(activity.itemQuantity1, "")) {
                    // Quantity checks start after all twenty names, so an empty quantity always
                    // wins focus over any empty name or header field.
                    activity.itemQuantity1.setError("Isi jumlah barang");
                    itemQuantity1 = true;
                    activity.itemQuantity1.requestFocus();
                } else {
                    activity.itemQuantity1.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity2, "")) {
                    activity.itemQuantity2.setError("Isi jumlah barang");
                    itemQuantity2 = true;
                    activity.itemQuantity2.requestFocus();
                } else {
                    activity.itemQuantity2.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity3, "")) {
                    activity.itemQuantity3.setError("Isi jumlah barang");
                    itemQuantity3 = true;
                    activity.itemQuantity3.requestFocus();
                } else {
                    activity.itemQuantity3.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity4, "")) {
                    activity.itemQuantity4.setError("Isi jumlah barang");
                    itemQuantity4 = true;
                    activity.itemQuantity4.requestFocus();
                } else {
                    activity.itemQuantity4.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity5, "")) {
                    activity.itemQuantity5.setError("Isi jumlah barang");
                    itemQuantity5 = true;
                    activity.itemQuantity5.requestFocus();
                } else {
                    activity.itemQuantity5.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity6, "")) {
                    activity.itemQuantity6.setError("Isi jumlah barang");
                    itemQuantity6 = true;
                    activity.itemQuantity6.requestFocus();
                } else {
                    activity.itemQuantity6.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity7, "")) {
                    activity.itemQuantity7.setError("Isi jumlah barang");
                    itemQuantity7 = true;
                    activity.itemQuantity7.requestFocus();
                } else {
                    activity.itemQuantity7.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity8, "")) {
                    activity.itemQuantity8.setError("Isi jumlah barang");
                    itemQuantity8 = true;
                    activity.itemQuantity8.requestFocus();
                } else {
                    activity.itemQuantity8.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity9, "")) {
                    activity.itemQuantity9.setError("Isi jumlah barang");
                    itemQuantity9 = true;
                    activity.itemQuantity9.requestFocus();
                } else {
                    activity.itemQuantity9.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity10, "")) {
                    activity.itemQuantity10.setError("Isi jumlah barang");
                    itemQuantity10 = true;
                    activity.itemQuantity10.requestFocus();
                } else {
                    activity.itemQuantity10.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity11, "")) {
                    activity.itemQuantity11.setError("Isi jumlah barang");
                    itemQuantity11 = true;
                    activity.itemQuantity11.requestFocus();
                } else {
                    activity.itemQuantity11.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity12, "")) {
                    activity.itemQuantity12.setError("Isi jumlah barang");
                    itemQuantity12 = true;
                    activity.itemQuantity12.requestFocus();
                } else {
                    activity.itemQuantity12.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity13, "")) {
                    activity.itemQuantity13.setError("Isi jumlah barang");
                    itemQuantity13 = true;
                    activity.itemQuantity13.requestFocus();
                } else {
                    activity.itemQuantity13.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity14, "")) {
                    activity.itemQuantity14.setError("Isi jumlah barang");
                    itemQuantity14 = true;
                    activity.itemQuantity14.requestFocus();
                } else {
                    activity.itemQuantity14.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity15, "")) {
                    activity.itemQuantity15.setError("Isi jumlah barang");
                    itemQuantity15 = true;
                    activity.itemQuantity15.requestFocus();
                } else {
                    activity.itemQuantity15.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity16, "")) {
                    activity.itemQuantity16.setError("Isi jumlah barang");
                    itemQuantity16 = true;
                    activity.itemQuantity16.requestFocus();
                } else {
                    activity.itemQuantity16.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity17, "")) {
                    activity.itemQuantity17.setError("Isi jumlah barang");
                    itemQuantity17 = true;
                    activity.itemQuantity17.requestFocus();
                } else {
                    activity.itemQuantity17.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity18, "")) {
                    activity.itemQuantity18.setError("Isi jumlah barang");
                    itemQuantity18 = true;
                    activity.itemQuantity18.requestFocus();
                } else {
                    activity.itemQuantity18.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity19, "")) {
                    activity.itemQuantity19.setError("Isi jumlah barang");
                    itemQuantity19 = true;
                    activity.itemQuantity19.requestFocus();
                } else {
                    activity.itemQuantity19.setError(null);
                }

                if (UiHelper.textEquals(activity.itemQuantity20, "")) {
                    activity.itemQuantity20.setError("Isi jumlah barang");
                    itemQuantity20 = true;
                    activity.itemQuantity20.requestFocus();
                } else {
                    activity.itemQuantity20.setError(null);
                }

                // The unit error text lists example units, but any non-empty value is accepted;
                // the listed units are not enforced here.
                if (UiHelper.textEquals(activity.itemUnit1, "")) {
                    // Units are checked last of all. Whenever any unit is empty, the final focus
                    // goes to the highest-numbered empty unit, whatever else failed earlier.
                    activity.itemUnit1.setError("Pcs/Ltr/Kg");
                    itemUnit1 = true;
                    activity.itemUnit1.requestFocus();
                } else {
                    activity.itemUnit1.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit2, "")) {
                    activity.itemUnit2.setError("Pcs/Ltr/Kg");
                    itemUnit2 = true;
                    activity.itemUnit2.requestFocus();
                } else {
                    activity.itemUnit2.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit3, "")) {
                    activity.itemUnit3.setError("Pcs/Ltr/Kg");
                    itemUnit3 = true;
                    activity.itemUnit3.requestFocus();
                } else {
                    activity.itemUnit3.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit4, "")) {
                    activity.itemUnit4.setError("Pcs/Ltr/Kg");
                    itemUnit4 = true;
                    activity.itemUnit4.requestFocus();
                } else {
                    activity.itemUnit4.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit5, "")) {
                    activity.itemUnit5.setError("Pcs/Ltr/Kg");
                    itemUnit5 = true;
                    activity.itemUnit5.requestFocus();
                } else {
                    activity.itemUnit5.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit6, "")) {
                    activity.itemUnit6.setError("Pcs/Ltr/Kg");
                    itemUnit6 = true;
                    activity.itemUnit6.requestFocus();
                } else {
                    activity.itemUnit6.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit7, "")) {
                    activity.itemUnit7.setError("Pcs/Ltr/Kg");
                    itemUnit7 = true;
                    activity.itemUnit7.requestFocus();
                } else {
                    activity.itemUnit7.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit8, "")) {
                    activity.itemUnit8.setError("Pcs/Ltr/Kg");
                    itemUnit8 = true;
                    activity.itemUnit8.requestFocus();
                } else {
                    activity.itemUnit8.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit9, "")) {
                    activity.itemUnit9.setError("Pcs/Ltr/Kg");
                    itemUnit9 = true;
                    activity.itemUnit9.requestFocus();
                } else {
                    activity.itemUnit9.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit10, "")) {
                    activity.itemUnit10.setError("Pcs/Ltr/Kg");
                    itemUnit10 = true;
                    activity.itemUnit10.requestFocus();
                } else {
                    activity.itemUnit10.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit11, "")) {
                    activity.itemUnit11.setError("Pcs/Ltr/Kg");
                    itemUnit11 = true;
                    activity.itemUnit11.requestFocus();
                } else {
                    activity.itemUnit11.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit12, "")) {
                    activity.itemUnit12.setError("Pcs/Ltr/Kg");
                    itemUnit12 = true;
                    activity.itemUnit12.requestFocus();
                } else {
                    activity.itemUnit12.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit13, "")) {
                    activity.itemUnit13.setError("Pcs/Ltr/Kg");
                    itemUnit13 = true;
                    activity.itemUnit13.requestFocus();
                } else {
                    activity.itemUnit13.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit14, "")) {
                    activity.itemUnit14.setError("Pcs/Ltr/Kg");
                    itemUnit14 = true;
                    activity.itemUnit14.requestFocus();
                } else {
                    activity.itemUnit14.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit15, "")) {
                    activity.itemUnit15.setError("Pcs/Ltr/Kg");
                    itemUnit15 = true;
                    activity.itemUnit15.requestFocus();
                } else {
                    activity.itemUnit15.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit16, "")) {
                    activity.itemUnit16.setError("Pcs/Ltr/Kg");
                    itemUnit16 = true;
                    activity.itemUnit16.requestFocus();
                } else {
                    activity.itemUnit16.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit17, "")) {
                    activity.itemUnit17.setError("Pcs/Ltr/Kg");
                    itemUnit17 = true;
                    activity.itemUnit17.requestFocus();
                } else {
                    activity.itemUnit17.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit18, "")) {
                    activity.itemUnit18.setError("Pcs/Ltr/Kg");
                    itemUnit18 = true;
                    activity.itemUnit18.requestFocus();
                } else {
                    activity.itemUnit18.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit19, "")) {
                    activity.itemUnit19.setError("Pcs/Ltr/Kg");
                    itemUnit19 = true;
                    activity.itemUnit19.requestFocus();
                } else {
                    activity.itemUnit19.setError(null);
                }

                if (UiHelper.textEquals(activity.itemUnit20, "")) {
                    // itemUnit20 is the very last check. If it is empty, it ends with focus no
                    // matter which other fields also failed.
                    activity.itemUnit20.setError("Pcs/Ltr/Kg");
                    itemUnit20 = true;
                    activity.itemUnit20.requestFocus();
                } else {
                    activity.itemUnit20.setError(null);
                }
                // Submission runs only when every flag is still false, so a single empty field
                // anywhere blocks the result page. A new required field must get its own flag here
                // too, or it is checked and marked but never blocks submission.
                if (!(date || introText || closingText || recipient || company || businessField || contactAddress || personName || vehicle || licensePlate || driverName || itemName1 || itemName2 || itemName3 || itemName4 || itemName5 || itemName6 || itemName7 || itemName8 || itemName9 || itemName10 || itemName11 || itemName12 || itemName13 || itemName14 || itemName15 || itemName16 || itemName17 || itemName18 || itemName19 || itemName20 || itemQuantity1 || itemQuantity2 || itemQuantity3 || itemQuantity4 || itemQuantity5 || itemQuantity6 || itemQuantity7 || itemQuantity8 || itemQuantity9 || itemQuantity10 || itemQuantity11 || itemQuantity12 || itemQuantity13 || itemQuantity14 || itemQuantity15 || itemQuantity16 || itemQuantity17 || itemQuantity18 || itemQuantity19 || itemQuantity20 || itemUnit1 || itemUnit2 || itemUnit3 || itemUnit4 || itemUnit5 || itemUnit6 || itemUnit7 || itemUnit8 || itemUnit9 || itemUnit10 || itemUnit11 || itemUnit12 || itemUnit13 || itemUnit14 || itemUnit15 || itemUnit16 || itemUnit17 || itemUnit18 || itemUnit19 || itemUnit20))
                    activity.openResultPage();

                // The break is reached whether or not the form passed. A rejected form just leaves
                // the screen showing its markers, plus the toast when the date was empty.
                break;
            }

            // Reached for every mode other than 0 and 1, including negative values, so an
            // unexpected constant opens the date picker rather than doing nothing.
            default: {
                // The date picker is stored on the activity, so the latest dialog replaces any
                // earlier reference. The number 12 is passed to the callback as given and is not
                // interpreted here.
                DatePickerCallback fromDatePickerCallback = new DatePickerCallback(this, 12);
                // The dialog opens on the values held in TodayDate, read as year, month and day
                // fields when the click happens. Whatever month convention that class uses goes
                // straight to the dialog.
                activity.datePicker = new DatePickerDialog(this.activity, fromDatePickerCallback, TodayDate.year, TodayDate.month, TodayDate.dayOfMonth);
                // show() displays the dialog without blocking. The chosen date comes back later
                // through the callback, after onClick has returned, and each tap builds and shows
                // a fresh dialog.
                activity.datePicker.show();
            }
        }
    }
}
