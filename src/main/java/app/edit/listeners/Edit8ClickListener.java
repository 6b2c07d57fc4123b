/*
 * Handles clicks on the DalviLixEdit8 form screen. The action number given at construction decides
 * which of three jobs a click does. Action 0 opens the system image picker and leaves the answer
 * to the activity under request code 1. Action 1 hands seven header texts to FormFieldSetter and
 * checks thirty-five text fields for emptiness; only when none is empty does it send every field,
 * plus the path of a cached snapshot of the photo view, to the DalviLixHasil8 screen. Any other
 * value opens a date picker whose dialog is kept on the activity.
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
import com.dalvilix.android.dalvilix.edit.DalviLixEdit8;
import com.dalvilix.android.dalvilix.result.DalviLixHasil8;

/**
 * Each instance is tied to one activity and one fixed action, so the same class can serve
 * different buttons by being built with different action values.
 */
public final class Edit8ClickListener implements View.OnClickListener {
    /**
     * The screen whose views are read and marked on each click; being final, it cannot be swapped
     * after construction.
     */
    public final DalviLixEdit8 activity;
    /**
     * Chooses the branch in onClick: 0 picks an image, 1 validates and submits, and every other
     * number, negatives included, falls to the date picker.
     */
    public final int action;

    /**
     * Stores both values with no checks, so a null activity only shows up as an exception when a
     * click dereferences it.
     */
    public Edit8ClickListener(DalviLixEdit8 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Since action never changes after construction, a given listener takes the same branch on
        // every click.
        switch (this.action) {
            // Pick an image from the gallery
            case 0: {
                Intent intent;
                intent = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                // Request code 1 is what the activity's result handling has to match to know the
                // answer came from this picker, so the two must change together.
                activity.startActivityForResult(intent, 1);
            } break;

            // Store the header fields, validate the form and open the result screen
            case 1: {
                // This local and the numbered aliases below all hold the same this.activity
                // reference, so which one a block reads its view from makes no difference.
                final DalviLixEdit8 activity = this.activity;
                // The thirty-five flags are final and set exactly once in each if/else branch, so
                // the compiler's definite-assignment check proves every one is set before the
                // combined test below; adding a field means adding a flag, a check block, a term
                // in that test and an extra.
                final Boolean itemUnit8Empty;
                final Boolean itemUnit7Empty;
                final Boolean itemUnit6Empty;
                final Boolean itemUnit5Empty;
                final Boolean itemUnit4Empty;
                final Boolean itemUnit3Empty;
                final Boolean itemUnit2Empty;
                final Boolean itemUnit1Empty;
                final Boolean itemQuantity8Empty;
                final Boolean itemQuantity7Empty;
                final Boolean itemQuantity6Empty;
                final Boolean itemQuantity5Empty;
                final Boolean itemQuantity4Empty;
                final Boolean itemQuantity3Empty;
                final Boolean itemQuantity2Empty;
                final Boolean itemQuantity1Empty;
                final Boolean itemName8Empty;
                final Boolean itemName7Empty;
                final Boolean itemName6Empty;
                final Boolean itemName5Empty;
                final Boolean itemName4Empty;
                final Boolean itemName3Empty;
                final Boolean itemName2Empty;
                final Boolean itemName1Empty;
                final Boolean driverNameEmpty;
                final Boolean vehiclePlateEmpty;
                final Boolean vehicleEmpty;
                final Boolean recipientEmpty;
                final Boolean paragraph2Empty;
                final Boolean paragraph1Empty;
                final Boolean nameEmpty;
                final Boolean contactAddressEmpty;
                final Boolean businessFieldEmpty;
                final Boolean companyEmpty;
                final Boolean dateEmpty;
                // These seven calls run before any check, so the header texts reach
                // FormFieldSetter even on a click that then fails validation; date, paragraphs,
                // recipient and item fields are not passed here.
                FormFieldSetter.setCompany(activity, activity.companyText.getText().toString());
                FormFieldSetter.setBusinessField(activity, activity.businessFieldText.getText().toString());
                FormFieldSetter.setContactAddress(activity, activity.contactAddressText.getText().toString());
                FormFieldSetter.setName(activity, activity.nameText.getText().toString());
                FormFieldSetter.setVehicle(activity, activity.vehicleText.getText().toString());
                // The plate view's text goes to setPoliceNumber, so the two names refer to the
                // same value.
                FormFieldSetter.setPoliceNumber(activity, activity.vehiclePlateText.getText().toString());
                FormFieldSetter.setDriver(activity, activity.driverNameText.getText().toString());

                final DalviLixEdit8 activity2 = this.activity;
                // The date is the only field reported with a Toast instead of setError, so the
                // user gets a message but no error mark on the view itself.
                if(UiHelper.textEquals(activity2.dateText, "")){
                    Toast.makeText(activity, "Isi tanggal", Toast.LENGTH_LONG).show();
                    // Every empty field calls requestFocus in turn, so focus ends on the last
                    // empty field in check order. Example: with company and itemName3 both empty,
                    // company takes focus first, then itemName3 takes it, and the user lands on
                    // itemName3 with both error marks showing.
                    activity.dateText.requestFocus();
                    dateEmpty = true;
                }
                else {
                    // When filled, the date view's error is still cleared, which removes any mark
                    // set on it elsewhere.
                    activity.dateText.setError(null);
                    dateEmpty = false;
                }

                final DalviLixEdit8 activity3 = this.activity;
                // Contact address is checked before company although company is stored first
                // above; the order of these blocks only decides which empty field ends up focused,
                // not which errors appear.
                if(UiHelper.textEquals(activity3.contactAddressText, "")){
                    activity.contactAddressText.setError("Isi kontak usaha/perusahaan");
                    activity.contactAddressText.requestFocus();
                    contactAddressEmpty = true;
                }
                else {
                    // Clearing the error on each filled field means a field fixed since an earlier
                    // click no longer shows its old mark.
                    activity.contactAddressText.setError(null);
                    contactAddressEmpty = false;
                }

                final DalviLixEdit8 activity4 = this.activity;
                if(UiHelper.textEquals(activity4.companyText, "")){
                    activity.companyText.setError("Isi nama usaha/perusahaan");
                    activity.companyText.requestFocus();
                    companyEmpty = true;
                }
                else {
                    activity.companyText.setError(null);
                    companyEmpty = false;
                }
                final DalviLixEdit8 activity5 = this.activity;
                if(UiHelper.textEquals(activity5.businessFieldText, "")){
                    activity.businessFieldText.setError("Isi bidang usaha");
                    activity.businessFieldText.requestFocus();
                    businessFieldEmpty = true;
                }
                else {
                    activity.businessFieldText.setError(null);
                    businessFieldEmpty = false;
                }
                final DalviLixEdit8 activity6 = this.activity;
                if(UiHelper.textEquals(activity6.nameText, "")){
                    activity.nameText.setError("Harus di isi");
                    activity.nameText.requestFocus();
                    nameEmpty = true;
                }
                else {
                    activity.nameText.setError(null);
                    nameEmpty = false;
                }
                final DalviLixEdit8 activity7 = this.activity;
                // Both paragraph fields and the recipient are checked here but were not passed to
                // FormFieldSetter above; they only leave this screen as intent extras.
                if(UiHelper.textEquals(activity7.paragraph1Text, "")){
                    activity.paragraph1Text.setError("Isi Paragraf");
                    activity.paragraph1Text.requestFocus();
                    paragraph1Empty = true;
                }
                else {
                    activity.paragraph1Text.setError(null);
                    paragraph1Empty = false;
                }
                final DalviLixEdit8 activity8 = this.activity;
                if(UiHelper.textEquals(activity8.paragraph2Text, "")){
                    activity.paragraph2Text.setError("Isi catatan");
                    activity.paragraph2Text.requestFocus();
                    paragraph2Empty = true;
                }
                else {
                    activity.paragraph2Text.setError(null);
                    paragraph2Empty = false;
                }
                final DalviLixEdit8 activity9 = this.activity;
                if(UiHelper.textEquals(activity9.recipientText, "")){
                    activity.recipientText.setError("Isi penerima");
                    activity.recipientText.requestFocus();
                    recipientEmpty = true;
                }
                else {
                    activity.recipientText.setError(null);
                    recipientEmpty = false;
                }
                final DalviLixEdit8 activity10 = this.activity;
                if(UiHelper.textEquals(activity10.vehicleText, "")){
                    activity.vehicleText.setError("Isi kendaraan");
                    activity.vehicleText.requestFocus();
                    vehicleEmpty = true;
                }
                else {
                    activity.vehicleText.setError(null);
                    vehicleEmpty = false;
                }
                final DalviLixEdit8 activity11 = this.activity;
                if(UiHelper.textEquals(activity11.vehiclePlateText, "")){
                    activity.vehiclePlateText.setError("Isi nomor polisi");
                    activity.vehiclePlateText.requestFocus();
                    vehiclePlateEmpty = true;
                }
                else {
                    activity.vehiclePlateText.setError(null);
                    vehiclePlateEmpty = false;
                }
                final DalviLixEdit8 activity12 = this.activity;
                if(UiHelper.textEquals(activity12.driverNameText, "")){
                    activity.driverNameText.setError("Isi Driver");
                    activity.driverNameText.requestFocus();
                    driverNameEmpty = true;
                }
                else {
                    activity.driverNameText.setError(null);
                    driverNameEmpty = false;
                }

                final DalviLixEdit8 activity13 = this.activity;
                // The eight item rows are checked by column: all names, then all quantities, then
                // all units. An empty unit in any row therefore takes focus from an empty name in
                // any row. In these blocks setError runs before the flag and requestFocus, unlike
                // the header blocks, with the same outcome.
                if(UiHelper.textEquals(activity13.itemName1Text, "")) {
                    activity.itemName1Text.setError("Isi nama barang");
                    itemName1Empty = true;
                    activity.itemName1Text.requestFocus();
                } else {
                    activity.itemName1Text.setError(null);
                    itemName1Empty = false;
                }
                final DalviLixEdit8 activity14 = this.activity;
                if(UiHelper.textEquals(activity14.itemName2Text, "")) {
                    activity.itemName2Text.setError("Isi nama barang");
                    itemName2Empty = true;
                    activity.itemName2Text.requestFocus();
                } else {
                    activity.itemName2Text.setError(null);
                    itemName2Empty = false;
                }
                final DalviLixEdit8 activity15 = this.activity;
                if(UiHelper.textEquals(activity15.itemName3Text, "")) {
                    activity.itemName3Text.setError("Isi nama barang");
                    itemName3Empty = true;
                    activity.itemName3Text.requestFocus();
                } else {
                    activity.itemName3Text.setError(null);
                    itemName3Empty = false;
                }
                final DalviLixEdit8 activity16 = this.activity;
                if(UiHelper.textEquals(activity16.itemName4Text, "")) {
                    activity.itemName4Text.setError("Isi nama barang");
                    itemName4Empty = true;
                    activity.itemName4Text.requestFocus();
                } else {
                    activity.itemName4Text.setError(null);
                    itemName4Empty = false;
                }
                final DalviLixEdit8 activity17 = this.activity;
                if(UiHelper.textEquals(activity17.itemName5Text, "")) {
                    activity.itemName5Text.setError("Isi nama barang");
                    itemName5Empty = true;
                    activity.itemName5Text.requestFocus();
                } else {
                    activity.itemName5Text.setError(null);
                    itemName5Empty = false;
                }
                final DalviLixEdit8 activity18 = this.activity;
                if(UiHelper.textEquals(activity18.itemName6Text, "")) {
                    activity.itemName6Text.setError("Isi nama barang");
                    itemName6Empty = true;
                    activity.itemName6Text.requestFocus();
                } else {
                    activity.itemName6Text.setError(null);
                    itemName6Empty = false;
                }
                final DalviLixEdit8 activity19 = this.activity;
                if(UiHelper.textEquals(activity19.itemName7Text, "")) {
                    activity.itemName7Text.setError("Isi nama barang");
                    itemName7Empty = true;
                    activity.itemName7Text.requestFocus();
                } else {
                    activity.itemName7Text.setError(null);
                    itemName7Empty = false;
                }
                final DalviLixEdit8 activity20 = this.activity;
                if(UiHelper.textEquals(activity20.itemName8Text, "")) {
                    activity.itemName8Text.setError("Isi nama barang");
                    itemName8Empty = true;
                    activity.itemName8Text.requestFocus();
                } else {
                    activity.itemName8Text.setError(null);
                    itemName8Empty = false;
                }
                final DalviLixEdit8 activity21 = this.activity;
                // Quantities are only tested for emptiness; any non-empty text, numeric or not,
                // passes and is sent on as text.
                if(UiHelper.textEquals(activity21.itemQuantity1Text, "")) {
                    activity.itemQuantity1Text.setError("Isi jumlah barang");
                    itemQuantity1Empty = true;
                    activity.itemQuantity1Text.requestFocus();
                } else {
                    activity.itemQuantity1Text.setError(null);
                    itemQuantity1Empty = false;
                }
                final DalviLixEdit8 activity22 = this.activity;
                if(UiHelper.textEquals(activity22.itemQuantity2Text, "")) {
                    activity.itemQuantity2Text.setError("Isi jumlah barang");
                    itemQuantity2Empty = true;
                    activity.itemQuantity2Text.requestFocus();
                } else {
                    activity.itemQuantity2Text.setError(null);
                    itemQuantity2Empty = false;
                }
                final DalviLixEdit8 activity23 = this.activity;
                if(UiHelper.textEquals(activity23.itemQuantity3Text, "")) {
                    activity.itemQuantity3Text.setError("Isi jumlah barang");
                    itemQuantity3Empty = true;
                    activity.itemQuantity3Text.requestFocus();
                } else {
                    activity.itemQuantity3Text.setError(null);
                    itemQuantity3Empty = false;
                }
                final DalviLixEdit8 activity24 = this.activity;
                if(UiHelper.textEquals(activity24.itemQuantity4Text, "")) {
                    activity.itemQuantity4Text.setError("Isi jumlah barang");
                    itemQuantity4Empty = true;
                    activity.itemQuantity4Text.requestFocus();
                } else {
                    activity.itemQuantity4Text.setError(null);
                    itemQuantity4Empty = false;
                }
                final DalviLixEdit8 activity25 = this.activity;
                if(UiHelper.textEquals(activity25.itemQuantity5Text, "")) {
                    activity.itemQuantity5Text.setError("Isi jumlah barang");
                    itemQuantity5Empty = true;
                    activity.itemQuantity5Text.requestFocus();
                } else {
                    activity.itemQuantity5Text.setError(null);
                    itemQuantity5Empty = false;
                }
                final DalviLixEdit8 activity26 = this.activity;
                if(UiHelper.textEquals(activity26.itemQuantity6Text, "")) {
                    activity.itemQuantity6Text.setError("Isi jumlah barang");
                    itemQuantity6Empty = true;
                    activity.itemQuantity6Text.requestFocus();
                } else {
                    activity.itemQuantity6Text.setError(null);
                    itemQuantity6Empty = false;
                }
                final DalviLixEdit8 activity27 = this.activity;
                if(UiHelper.textEquals(activity27.itemQuantity7Text, "")) {
                    activity.itemQuantity7Text.setError("Isi jumlah barang");
                    itemQuantity7Empty = true;
                    activity.itemQuantity7Text.requestFocus();
                } else {
                    activity.itemQuantity7Text.setError(null);
                    itemQuantity7Empty = false;
                }
                final DalviLixEdit8 activity28 = this.activity;
                if(UiHelper.textEquals(activity28.itemQuantity8Text, "")) {
                    activity.itemQuantity8Text.setError("Isi jumlah barang");
                    itemQuantity8Empty = true;
                    activity.itemQuantity8Text.requestFocus();
                } else {
                    activity.itemQuantity8Text.setError(null);
                    itemQuantity8Empty = false;
                }
                final DalviLixEdit8 activity29 = this.activity;
                // Unlike the other item messages, the unit message is a list of sample units
                // rather than a request to fill the field.
                if(UiHelper.textEquals(activity29.itemUnit1Text, "")) {
                    activity.itemUnit1Text.setError("Pcs/Ltr/Kg");
                    itemUnit1Empty = true;
                    activity.itemUnit1Text.requestFocus();
                } else {
                    activity.itemUnit1Text.setError(null);
                    itemUnit1Empty = false;
                }
                final DalviLixEdit8 activity30 = this.activity;
                if(UiHelper.textEquals(activity30.itemUnit2Text, "")) {
                    activity.itemUnit2Text.setError("Pcs/Ltr/Kg");
                    itemUnit2Empty = true;
                    activity.itemUnit2Text.requestFocus();
                } else {
                    activity.itemUnit2Text.setError(null);
                    itemUnit2Empty = false;
                }
                final DalviLixEdit8 activity31 = this.activity;
                if(UiHelper.textEquals(activity31.itemUnit3Text, "")) {
                    activity.itemUnit3Text.setError("Pcs/Ltr/Kg");
                    itemUnit3Empty = true;
                    activity.itemUnit3Text.requestFocus();
                } else {
                    activity.itemUnit3Text.setError(null);
                    itemUnit3Empty = false;
                }
                final DalviLixEdit8 activity32 = this.activity;
                if(UiHelper.textEquals(activity32.itemUnit4Text, "")) {
                    activity.itemUnit4Text.setError("Pcs/Ltr/Kg");
                    itemUnit4Empty = true;
                    activity.itemUnit4Text.requestFocus();
                } else {
                    activity.itemUnit4Text.setError(null);
                    itemUnit4Empty = false;
                }
                final DalviLixEdit8 activity33 = this.activity;
                if(UiHelper.textEquals(activity33.itemUnit5Text, "")) {
                    activity.itemUnit5Text.setError("Pcs/Ltr/Kg");
                    itemUnit5Empty = true;
                    activity.itemUnit5Text.requestFocus();
                } else {
                    activity.itemUnit5Text.setError(null);
                    itemUnit5Empty = false;
                }
                final DalviLixEdit8 activity34 = this.activity;
                if(UiHelper.textEquals(activity34.itemUnit6Text, "")) {
                    activity.itemUnit6Text.setError("Pcs/Ltr/Kg");
                    itemUnit6Empty = true;
                    activity.itemUnit6Text.requestFocus();
                } else {
                    activity.itemUnit6Text.setError(null);
                    itemUnit6Empty = false;
                }
                final DalviLixEdit8 activity35 = this.activity;
                if(UiHelper.textEquals(activity35.itemUnit7Text, "")) {
                    activity.itemUnit7Text.setError("Pcs/Ltr/Kg");
                    itemUnit7Empty = true;
                    activity.itemUnit7Text.requestFocus();
                } else {
                    activity.itemUnit7Text.setError(null);
                    itemUnit7Empty = false;
                }
                final DalviLixEdit8 activity36 = this.activity;
                // This is the last check, so when itemUnit8 is empty it always holds focus after
                // the click, whatever else is empty.
                if(UiHelper.textEquals(activity36.itemUnit8Text, "")) {
                    activity.itemUnit8Text.setError("Pcs/Ltr/Kg");
                    itemUnit8Empty = true;
                    activity.itemUnit8Text.requestFocus();
                } else {
                    activity.itemUnit8Text.setError(null);
                    itemUnit8Empty = false;
                }

                // Every check has already run before this test, so all error marks appear at once
                // instead of stopping at the first. The next screen opens only when all 35 flags
                // are false; a single empty field leaves the user on this form with nothing sent.
                if(!dateEmpty && !companyEmpty && !businessFieldEmpty && !contactAddressEmpty && !nameEmpty && !paragraph1Empty && !paragraph2Empty && !recipientEmpty && !vehicleEmpty && !vehiclePlateEmpty && !driverNameEmpty && !itemName1Empty && !itemName2Empty && !itemName3Empty && !itemName4Empty && !itemName5Empty && !itemName6Empty && !itemName7Empty && !itemName8Empty && !itemQuantity1Empty && !itemQuantity2Empty && !itemQuantity3Empty && !itemQuantity4Empty && !itemQuantity5Empty && !itemQuantity6Empty && !itemQuantity7Empty && !itemQuantity8Empty && !itemUnit1Empty && !itemUnit2Empty && !itemUnit3Empty && !itemUnit4Empty && !itemUnit5Empty && !itemUnit6Empty && !itemUnit7Empty && !itemUnit8Empty){
                    // An explicit intent naming the result screen's class, so no other app can
                    // receive the form data.
                    Intent intent = new Intent(activity,DalviLixHasil8.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if a DalviLixHasil8 is already in the task's
                    // back stack, the activities above it are closed and the result screen comes
                    // to the top with this intent instead of a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // Each text goes under a fixed key that the result screen must read with
                    // exactly the same spelling. The date goes under periode, and the keys mix
                    // styles, as nama_item1 beside satuan_item_1 and paragraf22, so they must be
                    // kept as they stand.
                    UiHelper.putTextExtra(activity.dateText, intent, "periode");
                    UiHelper.putTextExtra(activity.companyText, intent, "perusahaan");
                    UiHelper.putTextExtra(activity.businessFieldText, intent, "bidang_usaha");
                    UiHelper.putTextExtra(activity.contactAddressText, intent, "alamat_kontak");
                    UiHelper.putTextExtra(activity.nameText, intent, "nama");
                    UiHelper.putTextExtra(activity.paragraph1Text, intent, "paragraf");
                    UiHelper.putTextExtra(activity.paragraph2Text, intent, "paragraf22");
                    UiHelper.putTextExtra(activity.recipientText, intent, "kepada");
                    UiHelper.putTextExtra(activity.vehicleText, intent, "kendaraan");
                    UiHelper.putTextExtra(activity.vehiclePlateText, intent, "nopol");
                    UiHelper.putTextExtra(activity.driverNameText, intent, "driver");
                    // Names, quantities and units travel as twenty-four separate keys numbered 1
                    // to 8 per column, matching the eight rows validated above.
                    UiHelper.putTextExtra(activity.itemName1Text, intent, "nama_item1");
                    UiHelper.putTextExtra(activity.itemName2Text, intent, "nama_item2");
                    UiHelper.putTextExtra(activity.itemName3Text, intent, "nama_item3");
                    UiHelper.putTextExtra(activity.itemName4Text, intent, "nama_item4");
                    UiHelper.putTextExtra(activity.itemName5Text, intent, "nama_item5");
                    UiHelper.putTextExtra(activity.itemName6Text, intent, "nama_item6");
                    UiHelper.putTextExtra(activity.itemName7Text, intent, "nama_item7");
                    UiHelper.putTextExtra(activity.itemName8Text, intent, "nama_item8");
                    UiHelper.putTextExtra(activity.itemQuantity1Text, intent, "jumlah_item1");
                    UiHelper.putTextExtra(activity.itemQuantity2Text, intent, "jumlah_item2");
                    UiHelper.putTextExtra(activity.itemQuantity3Text, intent, "jumlah_item3");
                    UiHelper.putTextExtra(activity.itemQuantity4Text, intent, "jumlah_item4");
                    UiHelper.putTextExtra(activity.itemQuantity5Text, intent, "jumlah_item5");
                    UiHelper.putTextExtra(activity.itemQuantity6Text, intent, "jumlah_item6");
                    UiHelper.putTextExtra(activity.itemQuantity7Text, intent, "jumlah_item7");
                    UiHelper.putTextExtra(activity.itemQuantity8Text, intent, "jumlah_item8");
                    UiHelper.putTextExtra(activity.itemUnit1Text, intent, "satuan_item_1");
                    UiHelper.putTextExtra(activity.itemUnit2Text, intent, "satuan_item_2");
                    UiHelper.putTextExtra(activity.itemUnit3Text, intent, "satuan_item_3");
                    UiHelper.putTextExtra(activity.itemUnit4Text, intent, "satuan_item_4");
                    UiHelper.putTextExtra(activity.itemUnit5Text, intent, "satuan_item_5");
                    UiHelper.putTextExtra(activity.itemUnit6Text, intent, "satuan_item_6");
                    UiHelper.putTextExtra(activity.itemUnit7Text, intent, "satuan_item_7");
                    UiHelper.putTextExtra(activity.itemUnit8Text, intent, "satuan_item_8");

                    // Rendering photoView into its drawing cache lets getDrawingCache return a
                    // bitmap of whatever the view currently shows.
                    activity.photoView.buildDrawingCache();
                    // If the view cannot be drawn into a cache, getDrawingCache gives null, and
                    // that null is what gets passed to saveToCache below.
                    Bitmap bitmap = activity.photoView.getDrawingCache();

                    // A separate Bundle carries the image path so it can be merged into the intent
                    // in one step after the text extras.
                    Bundle extras2 = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    extras2.putString("imagebitmap", UiHelper.saveToCache(activity, bitmap));
                    // putExtras merges this bundle into the extras already on the intent, so the
                    // text fields stay alongside the image path.
                    intent.putExtras(extras2);
                    // This activity is not finished here, so it stays below the result screen in
                    // the back stack with the entered values still in its views.
                    activity.startActivity(intent);

                }
            } break;

            // Show the date picker initialised with the stored date
            default: {
                // The callback is built with this listener and the value 28, and it is what
                // receives the date the user sets.
                final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerCallback(this, 28);

                DalviLixEdit8 activity = this.activity;
                // A new dialog is made on every click and stored in the activity's
                // datePickerDialog field, replacing any earlier reference. DatePickerDialog takes
                // a zero-based month, so TodayDate.month must hold 0 for January through 11 for
                // December for the right month to appear.
                activity.datePickerDialog = new DatePickerDialog(this.activity, onDateSetListener, TodayDate.year, TodayDate.month, TodayDate.dayOfMonth);
                // show returns at once, and the chosen date arrives later through the callback,
                // not here.
                activity.datePickerDialog.show();
            }
        }
    }
}
