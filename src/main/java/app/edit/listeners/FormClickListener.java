/*
 * Handles taps on views of the edit activity, choosing one of three actions from an integer fixed
 * at construction. The gallery action sends a pick intent, whose result comes back to the activity
 * under request code 1. The submit action first copies seven inputs into the activity through
 * FormFieldSetter. It then checks 41 text fields for emptiness and marks each empty one with an
 * error. Only when none is empty does it pack every field's text, plus the cache path of the photo
 * bitmap, into extras for DalviLixHasil10, while the date action builds a DatePickerDialog preset
 * from TodayDate and stores it on the activity.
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

import com.dalvilix.android.dalvilix.edit.DalviLixEdit10;
import com.dalvilix.android.dalvilix.result.DalviLixHasil10;

/**
 * Click handler shared by several views of DalviLixEdit10. The action code passed at
 * construction picks the behaviour: 0 opens the gallery, 1 validates the form and opens the result
 * screen, and any other value opens the date picker.
 */
public final class FormClickListener implements View.OnClickListener {
    /**
     * The activity whose views are read and written on every click; it is also the context for
     * toasts, intents and dialogs, and the one that starts the gallery pick and the result screen.
     */
    public final DalviLixEdit10 activity;
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other int, negatives
     * included, falls to the date picker. It is fixed for the listener's lifetime, so one instance
     * serves one role and each button needs its own instance.
     */
    public final int action;

    /**
     * Stores both arguments without checks; a null activity is not caught here and only fails once
     * a click reaches the first access to it.
     */
    public FormClickListener(DalviLixEdit10 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs on the thread that delivers view clicks, the main thread on Android, and every step
     * below runs synchronously on that thread, including the call to UiHelper.saveToCache on the
     * submit path.
     */
    @Override
    public final void onClick(View view) {
        // Arrow-form cases never fall through, so exactly one branch runs per click.
        switch(this.action) {
            // Pick an image from the gallery
            case 0 -> {
                Intent intent = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                // The chosen image reaches the activity's onActivityResult with request code 1, so
                // that callback must test for the same code to pick it up.
                this.activity.startActivityForResult(intent, 1);
            }
            // Save the header fields, validate every input and open the result screen
            case 1 -> {

                // These setter calls run before any validation, so the activity receives the
                // current text even when the checks below refuse to open the result screen.
                // recipientInput feeds setCompany, cityInput setBusinessField, addressInput
                // setContactAddress and phoneInput setName; the same inputs are later sent under
                // "perusahaan", "bidang_usaha", "alamat_kontak" and "nama".
                FormFieldSetter.setCompany(activity, activity.recipientInput.getText().toString());
                FormFieldSetter.setBusinessField(activity, activity.cityInput.getText().toString());
                FormFieldSetter.setContactAddress(activity, activity.addressInput.getText().toString());
                FormFieldSetter.setName(activity, activity.phoneInput.getText().toString());
                // Extra inputs 2 to 4 go to vehicle, police number and driver. extraInput1 has no
                // setter call here, so it reaches the result screen only through its "kepada"
                // extra.
                FormFieldSetter.setVehicle(activity, activity.extraInput2.getText().toString());
                FormFieldSetter.setPoliceNumber(activity, activity.extraInput3.getText().toString());
                FormFieldSetter.setDriver(activity, activity.extraInput4.getText().toString());
                // One flag per checked field, 41 in all, each true when its field was empty. Every
                // flag is assigned in both branches of its if, so none is still null when the
                // combined test below unboxes them.
                Boolean checkdate;
                Boolean cekpengusaha;
                Boolean cekbidang;
                Boolean cekprediksi;
                Boolean ceknotel;
                Boolean cekpara;
                Boolean cekcatatan;
                Boolean cekekspedisi;
                Boolean cekkendaraan;
                Boolean ceknopol;
                Boolean cekdriver;
                Boolean cekitem1;
                Boolean cekitem2;
                Boolean cekitem3;
                Boolean cekitem4;
                Boolean cekitem5;
                Boolean cekitem6;
                Boolean cekitem7;
                Boolean cekitem8;
                Boolean cekitem9;
                Boolean cekitem10;
                Boolean cekqua1;
                Boolean cekqua2;
                Boolean cekqua3;
                Boolean cekqua4;
                Boolean cekqua5;
                Boolean cekqua6;
                Boolean cekqua7;
                Boolean cekqua8;
                Boolean cekqua9;
                Boolean cekqua10;
                Boolean cunint1;
                Boolean cunint2;
                Boolean cunint3;
                Boolean cunint4;
                Boolean cunint5;
                Boolean cunint6;
                Boolean cunint7;
                Boolean cunint8;
                Boolean cunint9;
                Boolean cunint10;
                // No check returns early, so one tap marks every empty field at once. Each empty
                // field also calls requestFocus, so focus ends on the last empty field in this
                // order: with dateInput and extraInput4 both empty, focus lands on extraInput4.
                // Whether whitespace-only text counts as empty is decided inside
                // UiHelper.textEquals, not here.
                if (UiHelper.textEquals(activity.dateInput, "")) {
                    // Unlike every other field, the date reports a missing value with a toast
                    // rather than an inline error, yet its else branch still clears any error set
                    // on the view.
                    Toast.makeText(activity, "Isi tanggal", 1).show();
                    activity.dateInput.requestFocus();
                    checkdate = true;
                } else {
                    // Clearing with null removes an error left over from an earlier failed tap, so
                    // a field the user has since filled stops showing its message.
                    activity.dateInput.setError(null);
                    checkdate = false;
                }
                if (UiHelper.textEquals(activity.addressInput, "")) {
                    activity.addressInput.setError("Isi kontak usaha/perusahaan");
                    activity.addressInput.requestFocus();
                    cekpengusaha = true;
                } else {
                    activity.addressInput.setError(null);
                    cekpengusaha = false;
                }
                if (UiHelper.textEquals(activity.recipientInput, "")) {
                    activity.recipientInput.setError("Isi nama usaha/perusahaan");
                    activity.recipientInput.requestFocus();
                    cekbidang = true;
                } else {
                    activity.recipientInput.setError(null);
                    cekbidang = false;
                }
                if (UiHelper.textEquals(activity.cityInput, "")) {
                    activity.cityInput.setError("Isi bidang usaha");
                    activity.cityInput.requestFocus();
                    cekprediksi = true;
                } else {
                    activity.cityInput.setError(null);
                    cekprediksi = false;
                }
            // Same pattern as above: phoneInput is required and its text is sent under "nama".
            if (UiHelper.textEquals(activity.phoneInput, "")) {
                    activity.phoneInput.setError("Harus di isi");
                    activity.phoneInput.requestFocus();
                    ceknotel= true;
                } else {
                    activity.phoneInput.setError(null);
                    ceknotel = false;
                }
            // The intro and footer text views are checked like the inputs; their text goes out as
            // "paragraf" and "paragraf22".
            if (UiHelper.textEquals(activity.introTextView, "")) {
                    activity.introTextView.setError("Isi Paragraf");
                    activity.introTextView.requestFocus();
                    cekpara= true;
                } else {
                    activity.introTextView.setError(null);
                    cekpara = false;
                }
            if (UiHelper.textEquals(activity.footerTextView, "")) {
                    activity.footerTextView.setError("Isi catatan");
                    activity.footerTextView.requestFocus();
                    cekcatatan= true;
                } else {
                    activity.footerTextView.setError(null);
                    cekcatatan = false;
                }
            // extraInput1 is required even though no setter receives it above; it is sent as
            // "kepada".
            if (UiHelper.textEquals(activity.extraInput1, "")) {
                    activity.extraInput1.setError("Isi penerima");
                    activity.extraInput1.requestFocus();
                    cekekspedisi= true;
                } else {
                    activity.extraInput1.setError(null);
                    cekekspedisi = false;
                }
            if (UiHelper.textEquals(activity.extraInput2, "")) {
                    activity.extraInput2.setError("Isi kendaraan");
                    activity.extraInput2.requestFocus();
                    cekkendaraan= true;
                } else {
                    activity.extraInput2.setError(null);
                    cekkendaraan = false;
                }
            if (UiHelper.textEquals(activity.extraInput3, "")) {
                    activity.extraInput3.setError("Isi nomor polisi");
                    activity.extraInput3.requestFocus();
                    ceknopol= true;
                } else {
                    activity.extraInput3.setError(null);
                    ceknopol = false;
                }
            if (UiHelper.textEquals(activity.extraInput4, "")) {
                    activity.extraInput4.setError("Isi Driver");
                    activity.extraInput4.requestFocus();
                    cekdriver= true;
                } else {
                    activity.extraInput4.setError(null);
                    cekdriver = false;
                }
            // Ten item-name fields follow, flagged cekitem1 to cekitem10; their texts go out as
            // "nama_item1" to "nama_item10" in this same order.
            if (UiHelper.textEquals(activity.itemInput, "")) {
                    activity.itemInput.setError("Isi nama barang");
                    activity.itemInput.requestFocus();
                    cekitem1= true;
                } else {
                    activity.itemInput.setError(null);
                    cekitem1 = false;
                }

            // quantityInput is checked under cekitem2 and sent as "nama_item2", so in the result
            // screen it fills the second item name.
            if (UiHelper.textEquals(activity.quantityInput, "")) {
                    activity.quantityInput.setError("Isi nama barang");
                    activity.quantityInput.requestFocus();
                    cekitem2= true;
                } else {
                    activity.quantityInput.setError(null);
                    cekitem2 = false;
                }

                if (UiHelper.textEquals(activity.unitInput, "")) {
                    activity.unitInput.setError("Isi nama barang");
                    activity.unitInput.requestFocus();
                    cekitem3= true;
                } else {
                    activity.unitInput.setError(null);
                    cekitem3 = false;
                }
                if (UiHelper.textEquals(activity.weightInput, "")) {
                    activity.weightInput.setError("Isi nama barang");
                    activity.weightInput.requestFocus();
                    cekitem4= true;
                } else {
                    activity.weightInput.setError(null);
                    cekitem4 = false;
                }
                if (UiHelper.textEquals(activity.volumeInput, "")) {
                    activity.volumeInput.setError("Isi nama barang");
                    activity.volumeInput.requestFocus();
                    cekitem5= true;
                } else {
                    activity.volumeInput.setError(null);
                    cekitem5 = false;
                }
                 if (UiHelper.textEquals(activity.priceInput, "")) {
                    activity.priceInput.setError("Isi nama barang");
                    activity.priceInput.requestFocus();
                    cekitem6= true;
                } else {
                    activity.priceInput.setError(null);
                    cekitem6 = false;
                }if (UiHelper.textEquals(activity.discountInput, "")) {
                    activity.discountInput.setError("Isi nama barang");
                    activity.discountInput.requestFocus();
                    cekitem7= true;
                } else {
                    activity.discountInput.setError(null);
                    cekitem7 = false;
                }if (UiHelper.textEquals(activity.taxInput, "")) {
                    activity.taxInput.setError("Isi nama barang");
                    activity.taxInput.requestFocus();
                    cekitem8= true;
                } else {
                    activity.taxInput.setError(null);
                    cekitem8 = false;
                }if (UiHelper.textEquals(activity.totalInput, "")) {
                    activity.totalInput.setError("Isi nama barang");
                    activity.totalInput.requestFocus();
                    cekitem9= true;
                } else {
                    activity.totalInput.setError(null);
                    cekitem9 = false;
                }if (UiHelper.textEquals(activity.item10Input, "")) {
                    activity.item10Input.setError("Isi nama barang");
                    activity.item10Input.requestFocus();
                    cekitem10= true;
                } else {
                    activity.item10Input.setError(null);
                    cekitem10 = false;
                }

                // The next ten fields feed "jumlah_item1" to "jumlah_item10", from signerInput for
                // item 1 to departmentInput for item 10. Reordering these checks only changes
                // which field ends up focused, but reordering the puts below changes what the
                // result screen shows.
                if (UiHelper.textEquals(activity.signerInput, "")) {
                    activity.signerInput.setError("Isi jumlah barang");
                    activity.signerInput.requestFocus();
                    cekqua1= true;
                } else {
                    activity.signerInput.setError(null);
                    cekqua1 = false;
                }
                if (UiHelper.textEquals(activity.driverInput, "")) {
                    activity.driverInput.setError("Isi jumlah barang");
                    activity.driverInput.requestFocus();
                    cekqua2= true;
                } else {
                    activity.driverInput.setError(null);
                    cekqua2 = false;
                }
                if (UiHelper.textEquals(activity.plateInput, "")) {
                    activity.plateInput.setError("Isi jumlah barang");
                    activity.plateInput.requestFocus();
                    cekqua3= true;
                } else {
                    activity.plateInput.setError(null);
                    cekqua3 = false;
                }
                if (UiHelper.textEquals(activity.receiptInput, "")) {
                    activity.receiptInput.setError("Isi jumlah barang");
                    activity.receiptInput.requestFocus();
                    cekqua4= true;
                } else {
                    activity.receiptInput.setError(null);
                    cekqua4 = false;
                }
                if (UiHelper.textEquals(activity.orderNumberInput, "")) {
                    activity.orderNumberInput.setError("Isi jumlah barang");
                    activity.orderNumberInput.requestFocus();
                    cekqua5= true;
                } else {
                    activity.orderNumberInput.setError(null);
                    cekqua5 = false;
                }
                if (UiHelper.textEquals(activity.invoiceInput, "")) {
                    activity.invoiceInput.setError("Isi jumlah barang");
                    activity.invoiceInput.requestFocus();
                    cekqua6= true;
                } else {
                    activity.invoiceInput.setError(null);
                    cekqua6 = false;
                }
                if (UiHelper.textEquals(activity.poNumberInput, "")) {
                    activity.poNumberInput.setError("Isi jumlah barang");
                    activity.poNumberInput.requestFocus();
                    cekqua7= true;
                } else {
                    activity.poNumberInput.setError(null);
                    cekqua7 = false;
                }
                if (UiHelper.textEquals(activity.referenceInput, "")) {
                    activity.referenceInput.setError("Isi jumlah barang");
                    activity.referenceInput.requestFocus();
                    cekqua8= true;
                } else {
                    activity.referenceInput.setError(null);
                    cekqua8 = false;
                }
                if (UiHelper.textEquals(activity.remarkInput, "")) {
                    activity.remarkInput.setError("Isi jumlah barang");
                    activity.remarkInput.requestFocus();
                    cekqua9= true;
                } else {
                    activity.remarkInput.setError(null);
                    cekqua9 = false;
                }
                if (UiHelper.textEquals(activity.departmentInput, "")) {
                    activity.departmentInput.setError("Isi jumlah barang");
                    activity.departmentInput.requestFocus();
                    cekqua10= true;
                } else {
                    activity.departmentInput.setError(null);
                    cekqua10 = false;
                }

                // The last ten fields hold units, prompted with "Pcs/Ltr/Kg", and go out as
                // "satuan_item_1" through "satuan_item_10".
                if (UiHelper.textEquals(activity.shipmentInput, "")) {
                    activity.shipmentInput.setError("Pcs/Ltr/Kg");
                    activity.shipmentInput.requestFocus();
                    cunint1= true;
                } else {
                    activity.shipmentInput.setError(null);
                    cunint1 = false;
                }
                if (UiHelper.textEquals(activity.packagingInput, "")) {
                    activity.packagingInput.setError("Pcs/Ltr/Kg");
                    activity.packagingInput.requestFocus();
                    cunint2= true;
                } else {
                    activity.packagingInput.setError(null);
                    cunint2 = false;
                }
                if (UiHelper.textEquals(activity.containerInput, "")) {
                    activity.containerInput.setError("Pcs/Ltr/Kg");
                    activity.containerInput.requestFocus();
                    cunint3= true;
                } else {
                    activity.containerInput.setError(null);
                    cunint3 = false;
                }
                if (UiHelper.textEquals(activity.sealInput, "")) {
                    activity.sealInput.setError("Pcs/Ltr/Kg");
                    activity.sealInput.requestFocus();
                    cunint4= true;
                } else {
                    activity.sealInput.setError(null);
                    cunint4 = false;
                }
                if (UiHelper.textEquals(activity.weightNoteInput, "")) {
                    activity.weightNoteInput.setError("Pcs/Ltr/Kg");
                    activity.weightNoteInput.requestFocus();
                    cunint5= true;
                } else {
                    activity.weightNoteInput.setError(null);
                    cunint5 = false;
                }
                if (UiHelper.textEquals(activity.lengthInput, "")) {
                    activity.lengthInput.setError("Pcs/Ltr/Kg");
                    activity.lengthInput.requestFocus();
                    cunint6= true;
                } else {
                    activity.lengthInput.setError(null);
                    cunint6 = false;
                }
                if (UiHelper.textEquals(activity.widthInput, "")) {
                    activity.widthInput.setError("Pcs/Ltr/Kg");
                    activity.widthInput.requestFocus();
                    cunint7= true;
                } else {
                    activity.widthInput.setError(null);
                    cunint7 = false;
                }
                if (UiHelper.textEquals(activity.heightInput, "")) {
                    activity.heightInput.setError("Pcs/Ltr/Kg");
                    activity.heightInput.requestFocus();
                    cunint8= true;
                } else {
                    activity.heightInput.setError(null);
                    cunint8 = false;
                }
                if (UiHelper.textEquals(activity.condition1Input, "")) {
                    activity.condition1Input.setError("Pcs/Ltr/Kg");
                    activity.condition1Input.requestFocus();
                    cunint9= true;
                } else {
                    activity.condition1Input.setError(null);
                    cunint9 = false;
                }
                if (UiHelper.textEquals(activity.condition2Input, "")) {
                    activity.condition2Input.setError("Pcs/Ltr/Kg");
                    activity.condition2Input.requestFocus();
                    cunint10= true;
                } else {
                    activity.condition2Input.setError(null);
                    cunint10 = false;
                }
                // Navigation happens only when all 41 flags are false. If only remarkInput is
                // empty, cekqua9 stays true and the tap ends with errors shown and no new screen.
                // A field added to the checks needs its flag added here too, or an empty value
                // would pass.
                if (!(checkdate || cekpengusaha || cekbidang || cekprediksi || ceknotel || cekpara || cekcatatan || cekekspedisi || cekkendaraan || ceknopol || cekdriver || cekitem1 || cekitem2 || cekitem3 || cekitem4 || cekitem5 || cekitem6 || cekitem7 || cekitem8 || cekitem9 || cekitem10 || cekqua1 || cekqua2 || cekqua3 || cekqua4 || cekqua5 || cekqua6 || cekqua7 || cekqua8 || cekqua9 || cekqua10 || cunint1 || cunint2 || cunint3 || cunint4 || cunint5 || cunint6 || cunint7 || cunint8 || cunint9 || cunint10  )) {
                    // Keep the extra keys below in sync with DalviLixHasil10, which reads them
                    // by these exact strings. A renamed key arrives as a missing extra rather than
                    // causing an error here.
                    Intent i = new Intent(activity, DalviLixHasil10.class);
                    // setFlags replaces any flags the intent already had rather than adding to
                    // them.
                    i.setFlags(67108864);
                    // Each call hands a view, the intent and a key to UiHelper.putTextExtra; the
                    // date goes under "periode", and the result screen needs that exact key to
                    // read it back.
                    UiHelper.putTextExtra(activity.dateInput, i, "periode");
                    UiHelper.putTextExtra(activity.recipientInput, i, "perusahaan");
                    UiHelper.putTextExtra(activity.cityInput, i, "bidang_usaha");
                    UiHelper.putTextExtra(activity.addressInput, i, "alamat_kontak");
                    UiHelper.putTextExtra(activity.phoneInput , i, "nama");
                    UiHelper.putTextExtra(activity.introTextView, i, "paragraf");
                    UiHelper.putTextExtra(activity.footerTextView , i, "paragraf22");
                    UiHelper.putTextExtra(activity.extraInput1, i, "kepada");
                    UiHelper.putTextExtra(activity.extraInput2 , i, "kendaraan");
                    UiHelper.putTextExtra(activity.extraInput3, i, "nopol");
                    UiHelper.putTextExtra(activity.extraInput4 , i, "driver");
                    // Item, quantity and unit keys line up by index. For example, itemInput,
                    // signerInput and shipmentInput together make item 1, and item10Input,
                    // departmentInput and condition2Input make item 10.
                    UiHelper.putTextExtra(activity.itemInput , i, "nama_item1");
                    UiHelper.putTextExtra(activity.quantityInput , i, "nama_item2");
                    UiHelper.putTextExtra(activity.unitInput , i, "nama_item3");
                    UiHelper.putTextExtra(activity.weightInput , i, "nama_item4");
                    UiHelper.putTextExtra(activity.volumeInput , i, "nama_item5");
                    UiHelper.putTextExtra(activity.priceInput , i, "nama_item6");
                    UiHelper.putTextExtra(activity.discountInput , i, "nama_item7");
                    UiHelper.putTextExtra(activity.taxInput , i, "nama_item8");
                    UiHelper.putTextExtra(activity.totalInput , i, "nama_item9");
                    UiHelper.putTextExtra(activity.item10Input, i, "nama_item10");
                    // Quantity texts start here, signerInput first, matching the order of the
                    // cekqua checks above.
                    UiHelper.putTextExtra(activity.signerInput , i, "jumlah_item1");
                    UiHelper.putTextExtra(activity.driverInput , i, "jumlah_item2");
                    UiHelper.putTextExtra(activity.plateInput , i, "jumlah_item3");
                    UiHelper.putTextExtra(activity.receiptInput , i, "jumlah_item4");
                    UiHelper.putTextExtra(activity.orderNumberInput , i, "jumlah_item5");
                    UiHelper.putTextExtra(activity.invoiceInput , i, "jumlah_item6");
                    UiHelper.putTextExtra(activity.poNumberInput , i, "jumlah_item7");
                    UiHelper.putTextExtra(activity.referenceInput , i, "jumlah_item8");
                    UiHelper.putTextExtra(activity.remarkInput, i, "jumlah_item9");
                    UiHelper.putTextExtra(activity.departmentInput , i, "jumlah_item10");
                    // Unit texts start here, shipmentInput first, matching the order of the cunint
                    // checks above.
                    UiHelper.putTextExtra(activity.shipmentInput , i, "satuan_item_1");
                    UiHelper.putTextExtra(activity.packagingInput , i, "satuan_item_2");
                    UiHelper.putTextExtra(activity.containerInput , i, "satuan_item_3");
                    UiHelper.putTextExtra(activity.sealInput , i, "satuan_item_4");
                    UiHelper.putTextExtra(activity.weightNoteInput , i, "satuan_item_5");
                    UiHelper.putTextExtra(activity.lengthInput , i, "satuan_item_6");
                    UiHelper.putTextExtra(activity.widthInput , i, "satuan_item_7");
                    UiHelper.putTextExtra(activity.heightInput , i, "satuan_item_8");
                    UiHelper.putTextExtra(activity.condition1Input, i, "satuan_item_9");
                    UiHelper.putTextExtra(activity.condition2Input, i, "satuan_item_10");
                    // The drawing cache renders the view as it currently appears, so the bitmap
                    // reflects whatever photoView is displaying, whether a gallery pick or its
                    // initial image.
                    activity.photoView.buildDrawingCache();
                    // Calling buildDrawingCache first ensures a cache exists when getDrawingCache
                    // reads it.
                    Bitmap performSearch = activity.photoView.getDrawingCache();
                    // A separate bundle carries the image reference; putExtras merges it into the
                    // intent next to the text extras added above instead of replacing them.
                    Bundle b = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    b.putString("imagebitmap", UiHelper.saveToCache(activity, performSearch));
                    // After this merge the intent holds all 41 text extras plus "imagebitmap".
                    i.putExtras(b);
                    // Reached only on the success path; no result is requested, so nothing comes
                    // back to this activity from the result screen.
                    activity.startActivity(i);
                }
            }

            // Show a date picker starting at today's date
                        default -> {
                // The callback receives this listener and the value 1; how the picked date is
                // written back is decided inside DatePickerCallback.
                DatePickerCallback datePickerListener = new DatePickerCallback(this, 1);
                // DatePickerDialog takes a zero-based month, so TodayDate.month must hold 0 for
                // January and 11 for December for the dialog to open on the right month; year and
                // day pass through unchanged.
                int year = TodayDate.year;
                int month = TodayDate.month;
                int day = TodayDate.dayOfMonth;
                // Each tap builds a new dialog and replaces the one held in activity.datePicker,
                // so that field always refers to the most recently created picker.
                activity.datePicker = new DatePickerDialog(activity, datePickerListener, year, month, day);
                // The dialog shows at once; the chosen date arrives later through the callback,
                // not as a return value here.
                activity.datePicker.show();
                    }
        }

    }
}
