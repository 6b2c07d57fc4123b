/*
 * Turns a tap into one of three actions, chosen by an integer code that is fixed when the listener
 * is built: start an image pick, run a save-and-check pass over the form that may end in the
 * preview, or open a date picker. All state lives on the DalviLixEdit21 screen passed in. The
 * listener reads that screen's text fields, marks errors and moves focus on them, stores seven
 * header values through FormFieldSetter, and assigns the screen's datePickerDialog field. In the
 * save branch the steps run in a fixed order: store the header values, check every required field
 * in turn, then open the preview only if nothing failed. The picked image and the chosen date are
 * handled outside this listener.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit21;
import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;

/**
 * Click handler whose behaviour is chosen by the activity code given at construction. Code 0 opens
 * an image picker, code 1 saves and validates the form and then opens the preview, and any other
 * value shows a date picker. One instance serves one button, so the code must match the view it is
 * attached to.
 */
public final class Edit21ClickListener implements View.OnClickListener {
    /**
     * Every branch works through this field, and every view the listener touches belongs to this
     * object. It is final, so a listener stays tied to one screen for its whole life.
     */
    public final DalviLixEdit21 edit;
    /**
     * Fixed for the listener's life, so the branch a button runs never changes between taps. Only
     * 0 and 1 have their own branches. For example, 2, 5 and -1 all open the date picker.
     */
    public final int activity;

    /**
     * The edit screen is held for the life of the listener. Every branch reads from or writes to
     * its fields.
     */
    public Edit21ClickListener(DalviLixEdit21 edit, int activity) {
        // Both fields are final and set exactly once. Neither assignment reads the other, so their
        // order here has no effect.
        this.activity = activity;
        // No null check is made here. Every branch dereferences the screen, so a null screen fails
        // on the first tap rather than when the listener is built.
        this.edit = edit;
    }

    /**
     * The view argument is never read. The only way to tell which button was pressed is the
     * activity code, so one listener class can serve several buttons only through separate
     * instances.
     */
    @Override
    public final void onClick(View view) {
        // Each branch that uses this local first assigns it this.edit. Below, target and this.edit
        // therefore name the same object, and the branches can mix the two names with no
        // difference in effect.
        DalviLixEdit21 target;

        // Any value other than 0 or 1 falls through to the date picker, including negative or
        // unknown codes.
        switch(this.activity) {
            // The image branch only starts the request and leaves. Nothing on the form is read,
            // saved or marked here.
            case 0:
                // This assignment is needed because Java will not let the local be read in this
                // branch until it has been given a value here.
                target = this.edit;
                // Asks for any image MIME type through the standard pick action. The chosen image
                // comes back to the edit screen, not to this listener.
                Intent intentPickHeaderImage = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                // Request code 1 is how the edit screen's result callback recognises this pick.
                // Changing it here means changing the matching check on the receiving side.
                target.startActivityForResult(intentPickHeaderImage, 1);
                // Without this break, a tap on the image button would fall through into the save
                // branch and run every store and check below.
                break;
            // This branch has three phases in a fixed order: copy seven header values into
            // storage, check every required field, then decide whether the preview opens.
            case 1:
                // target is the same screen as this.edit. The setter calls below that pass target
                // act on the same object whose fields the checks later read.
                target = this.edit;
                // One flag collects the outcome of every check below, detail rows included. Each
                // check runs even after an earlier one fails, so all empty fields show their
                // errors in a single tap.
                Boolean hasInvalidHeaderFields = false;
                // These seven header values are saved before validation runs, so they are stored
                // even when the form is rejected. The paragraphs, addressee, date and item rows
                // are not saved here.
                FormFieldSetter.setCompany(target, target.company.getText().toString());
                // Each setter receives the screen and the field's current text as a String. These
                // calls run before any emptiness check, so an empty field is stored just as a
                // filled one is.
                FormFieldSetter.setBusinessField(target, target.businessField.getText().toString());
                FormFieldSetter.setContactAddress(target, edit.contactAddress.getText().toString());
                // The recipient name is stored here and checked again further down. If that check
                // fails, the value already stored is not undone by this listener.
                FormFieldSetter.setName(target, edit.recipientName.getText().toString());
                FormFieldSetter.setVehicle(target, edit.vehicle.getText().toString());
                // The plate number is stored through setPoliceNumber and the recipient name
                // through setName. The setter names differ from the field names, so searching the
                // code for one name will not find the other.
                FormFieldSetter.setPoliceNumber(target, edit.plateNumber.getText().toString());
                // The driver is the last of the seven stored values. Any field checked below that
                // is not among these seven calls is checked here but not stored by this listener.
                FormFieldSetter.setDriver(target, edit.driver.getText().toString());


                // The date field gets a Toast instead of an inline error, but it still takes focus
                // and still blocks the preview when empty.
                if (UiHelper.textEquals(this.edit.periodDate, "")) {
                        // The toast takes the edit screen as its context and uses the long
                        // duration. Unlike the inline marks below, nothing stays on the date field
                        // once the toast fades.
                        Toast.makeText(this.edit, "Isi tanggal", Toast.LENGTH_LONG).show();
                        // Focus goes to the date field first, but every later failing check takes
                        // it away again. The date field keeps focus only when every other field
                        // below has text.
                        this.edit.periodDate.requestFocus();
                        // Setting the flag here is what lets an empty date stop the preview even
                        // though the field itself gets no inline error.
                        hasInvalidHeaderFields = true;
                } else {
                        // Clearing the mark on a filled field removes one left from an earlier
                        // tap. Every check below has the same else step, so a field the user has
                        // fixed loses its mark on the next save.
                        this.edit.periodDate.setError(null);
                }
                // From here on, each empty field gets its own error text and takes focus. Because
                // focus is requested once per failure, the field that keeps focus is the last
                // empty one in this order. Reordering the checks changes where the cursor lands.
                if (UiHelper.textEquals(this.edit.contactAddress, "")) {
                        // The contact address is checked before the company name, even though the
                        // company was stored first. The order of these checks, not the order of
                        // the stores, decides which field keeps focus.
                        this.edit.contactAddress.setError("Isi kontak usaha/perusahaan");
                        this.edit.contactAddress.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.contactAddress.setError(null);
                }

                // With both the contact address and the company empty, the company is checked
                // second and takes focus, and any later empty field takes it again in turn.
                if (UiHelper.textEquals(this.edit.company, "")) {
                        this.edit.company.setError("Isi nama usaha/perusahaan");
                        this.edit.company.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.company.setError(null);
                }

                // Each failing check marks its own field and also sets the one shared flag. A
                // single empty field, such as this one alone, is enough to keep the preview
                // closed.
                if (UiHelper.textEquals(this.edit.businessField, "")) {
                        this.edit.businessField.setError("Isi bidang usaha");
                        this.edit.businessField.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.businessField.setError(null);
                }

                if (UiHelper.textEquals(this.edit.recipientName, "")) {
                        this.edit.recipientName.setError("Harus di isi");
                        this.edit.recipientName.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.recipientName.setError(null);
                }

                //paragraf 1
                if (UiHelper.textEquals(this.edit.paragraph1, "")) {
                        // Both paragraph fields are required independently. A form with only the
                        // first paragraph filled still fails at the second.
                        this.edit.paragraph1.setError("Isi Paragraf");
                        this.edit.paragraph1.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.paragraph1.setError(null);
                }

                //paragraf 2
                if (UiHelper.textEquals(this.edit.paragraph2, "")) {
                        // The second paragraph has its own error text, different from the first's,
                        // so the two marks can be told apart even though both fields are checked
                        // the same way.
                        this.edit.paragraph2.setError("Isi catatan");
                        this.edit.paragraph2.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.paragraph2.setError(null);
                }

                // The addressee is checked here but is not among the values saved above.
                if (UiHelper.textEquals(this.edit.addressee, "")) {
                        this.edit.addressee.setError("Isi penerima");
                        this.edit.addressee.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        // The addressee's mark is cleared like every other field's, so a value
                        // typed after a failed tap loses its mark on the next save even though it
                        // was never stored here.
                        this.edit.addressee.setError(null);
                }

                // The vehicle, plate number and driver are the last three header checks. They
                // match the last three values stored at the top of this branch.
                if (UiHelper.textEquals(this.edit.vehicle, "")) {
                        this.edit.vehicle.setError("Isi kendaraan");
                        this.edit.vehicle.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.vehicle.setError(null);
                }


                if (UiHelper.textEquals(this.edit.plateNumber, "")) {
                        this.edit.plateNumber.setError("Isi nomor polisi");
                        this.edit.plateNumber.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.plateNumber.setError(null);
                }

                if (UiHelper.textEquals(this.edit.driver, "")) {
                        this.edit.driver.setError("Isi Driver");
                        this.edit.driver.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        // This ends the header checks. Nothing resets the flag between groups, so
                        // a header failure still blocks the preview when every item row below
                        // passes.
                        this.edit.driver.setError(null);
                }
                //detail
                //nama brg
                if (UiHelper.textEquals(this.edit.itemName1, "")) {
                        // The item checks start here. All 21 rows need a name, a quantity and a
                        // unit, so the preview can open only when every row has text in all three
                        // fields, even rows the user does not use.
                        this.edit.itemName1.setError("Isi nama barang");
                        this.edit.itemName1.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName1.setError(null);
                }

                // Names are checked for rows 1 to 21, then quantities for rows 1 to 21, then units
                // in the same way. The checks run column by column, not row by row. For example,
                // with only name 3 and unit 2 empty, focus ends on unit 2, not name 3.
                if (UiHelper.textEquals(this.edit.itemName2, "")) {
                        this.edit.itemName2.setError("Isi nama barang");
                        this.edit.itemName2.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName2.setError(null);
                }


                // Every item name check uses the same error text, so the message does not say
                // which row failed. Only the position of the mark on the screen tells the rows
                // apart.
                if (UiHelper.textEquals(this.edit.itemName3, "")) {
                        this.edit.itemName3.setError("Isi nama barang");
                        this.edit.itemName3.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName3.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName4, "")) {
                        this.edit.itemName4.setError("Isi nama barang");
                        this.edit.itemName4.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName4.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName5, "")) {
                        this.edit.itemName5.setError("Isi nama barang");
                        this.edit.itemName5.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName5.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName6, "")) {
                        this.edit.itemName6.setError("Isi nama barang");
                        this.edit.itemName6.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName6.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName7, "")) {
                        this.edit.itemName7.setError("Isi nama barang");
                        this.edit.itemName7.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName7.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName8, "")) {
                        this.edit.itemName8.setError("Isi nama barang");
                        this.edit.itemName8.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName8.setError(null);
                }

                // For example, if only the ninth name and the fourth quantity are empty, both get
                // marks and the flag turns true at the ninth name. Focus ends on the fourth
                // quantity because quantities are checked after names.
                if (UiHelper.textEquals(this.edit.itemName9, "")) {
                        this.edit.itemName9.setError("Isi nama barang");
                        this.edit.itemName9.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName9.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName10, "")) {
                        this.edit.itemName10.setError("Isi nama barang");
                        this.edit.itemName10.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName10.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName11, "")) {
                        this.edit.itemName11.setError("Isi nama barang");
                        this.edit.itemName11.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName11.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName12, "")) {
                        this.edit.itemName12.setError("Isi nama barang");
                        this.edit.itemName12.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName12.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName13, "")) {
                        this.edit.itemName13.setError("Isi nama barang");
                        this.edit.itemName13.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName13.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName14, "")) {
                        this.edit.itemName14.setError("Isi nama barang");
                        this.edit.itemName14.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName14.setError(null);
                }

                // Nothing in this listener loops over the rows. A row added to the screen is
                // checked only once its name, quantity and unit each get a block of their own
                // here; until then it is accepted empty.
                if (UiHelper.textEquals(this.edit.itemName15, "")) {
                        this.edit.itemName15.setError("Isi nama barang");
                        this.edit.itemName15.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName15.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName16, "")) {
                        this.edit.itemName16.setError("Isi nama barang");
                        this.edit.itemName16.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName16.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName17, "")) {
                        this.edit.itemName17.setError("Isi nama barang");
                        this.edit.itemName17.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName17.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName18, "")) {
                        this.edit.itemName18.setError("Isi nama barang");
                        this.edit.itemName18.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName18.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName19, "")) {
                        this.edit.itemName19.setError("Isi nama barang");
                        this.edit.itemName19.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName19.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName20, "")) {
                        this.edit.itemName20.setError("Isi nama barang");
                        this.edit.itemName20.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.itemName20.setError(null);
                }

                if (UiHelper.textEquals(this.edit.itemName21, "")) {
                        this.edit.itemName21.setError("Isi nama barang");
                        this.edit.itemName21.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        // The last name check. Past this point, whatever name failed loses focus
                        // to any empty quantity or unit that follows.
                        this.edit.itemName21.setError(null);
                }
                //quantity
                if (UiHelper.textEquals(this.edit.quantity1, "")) {
                        // The only test on a quantity here is the comparison with the empty
                        // string. This listener does not parse the text as a number, so it makes
                        // no check on its value or range.
                        this.edit.quantity1.setError("Isi jumlah barang");
                        this.edit.quantity1.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity1.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity2, "")) {
                        this.edit.quantity2.setError("Isi jumlah barang");
                        this.edit.quantity2.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity2.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity3, "")) {
                        this.edit.quantity3.setError("Isi jumlah barang");
                        this.edit.quantity3.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity3.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity4, "")) {
                        this.edit.quantity4.setError("Isi jumlah barang");
                        this.edit.quantity4.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity4.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity5, "")) {
                        this.edit.quantity5.setError("Isi jumlah barang");
                        this.edit.quantity5.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity5.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity6, "")) {
                        this.edit.quantity6.setError("Isi jumlah barang");
                        this.edit.quantity6.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity6.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity7, "")) {
                        this.edit.quantity7.setError("Isi jumlah barang");
                        this.edit.quantity7.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity7.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity8, "")) {
                        this.edit.quantity8.setError("Isi jumlah barang");
                        this.edit.quantity8.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity8.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity9, "")) {
                        this.edit.quantity9.setError("Isi jumlah barang");
                        this.edit.quantity9.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity9.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity10, "")) {
                        this.edit.quantity10.setError("Isi jumlah barang");
                        this.edit.quantity10.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity10.setError(null);
                }

                // Quantity rows use one shared error text, just as the name rows do. A change to
                // the wording has to be made in each of the 21 blocks.
                if (UiHelper.textEquals(this.edit.quantity11, "")) {
                        this.edit.quantity11.setError("Isi jumlah barang");
                        this.edit.quantity11.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity11.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity12, "")) {
                        this.edit.quantity12.setError("Isi jumlah barang");
                        this.edit.quantity12.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity12.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity13, "")) {
                        this.edit.quantity13.setError("Isi jumlah barang");
                        this.edit.quantity13.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity13.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity14, "")) {
                        this.edit.quantity14.setError("Isi jumlah barang");
                        this.edit.quantity14.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity14.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity15, "")) {
                        this.edit.quantity15.setError("Isi jumlah barang");
                        this.edit.quantity15.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity15.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity16, "")) {
                        this.edit.quantity16.setError("Isi jumlah barang");
                        this.edit.quantity16.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity16.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity17, "")) {
                        this.edit.quantity17.setError("Isi jumlah barang");
                        this.edit.quantity17.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity17.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity18, "")) {
                        this.edit.quantity18.setError("Isi jumlah barang");
                        this.edit.quantity18.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity18.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity19, "")) {
                        this.edit.quantity19.setError("Isi jumlah barang");
                        this.edit.quantity19.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity19.setError(null);
                }

                if (UiHelper.textEquals(this.edit.quantity20, "")) {
                        this.edit.quantity20.setError("Isi jumlah barang");
                        this.edit.quantity20.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity20.setError(null);
                }

                // This is the last quantity check. An empty unit field in the next group would
                // still move focus past it.
                if (UiHelper.textEquals(this.edit.quantity21, "")) {
                        this.edit.quantity21.setError("Isi jumlah barang");
                        this.edit.quantity21.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.quantity21.setError(null);
                }

                //item unit
                if (UiHelper.textEquals(this.edit.unitItem1, "")) {
                        // The unit group comes last, so if any unit field is empty, the last empty
                        // one among them ends up with focus.
                        this.edit.unitItem1.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem1.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem1.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem2, "")) {
                        this.edit.unitItem2.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem2.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem2.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem3, "")) {
                        this.edit.unitItem3.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem3.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem3.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem4, "")) {
                        this.edit.unitItem4.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem4.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem4.setError(null);
                }

                // Unit fields also share one error text across all 21 rows. A unit is checked only
                // for being empty, and this listener does not match it against any list of values.
                if (UiHelper.textEquals(this.edit.unitItem5, "")) {
                        this.edit.unitItem5.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem5.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem5.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem6, "")) {
                        this.edit.unitItem6.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem6.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem6.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem7, "")) {
                        this.edit.unitItem7.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem7.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem7.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem8, "")) {
                        this.edit.unitItem8.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem8.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem8.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem9, "")) {
                        this.edit.unitItem9.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem9.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem9.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem10, "")) {
                        this.edit.unitItem10.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem10.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem10.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem11, "")) {
                        this.edit.unitItem11.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem11.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem11.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem12, "")) {
                        this.edit.unitItem12.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem12.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem12.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem13, "")) {
                        this.edit.unitItem13.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem13.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem13.setError(null);
                }

                // For example, with rows 14 and 15 both missing their units, both fields get
                // marks, and focus stays on row 15 because its check runs later.
                if (UiHelper.textEquals(this.edit.unitItem14, "")) {
                        this.edit.unitItem14.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem14.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem14.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem15, "")) {
                        this.edit.unitItem15.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem15.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem15.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem16, "")) {
                        this.edit.unitItem16.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem16.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem16.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem17, "")) {
                        this.edit.unitItem17.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem17.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem17.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem18, "")) {
                        this.edit.unitItem18.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem18.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem18.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem19, "")) {
                        this.edit.unitItem19.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem19.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem19.setError(null);
                }

                if (UiHelper.textEquals(this.edit.unitItem20, "")) {
                        this.edit.unitItem20.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem20.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        this.edit.unitItem20.setError(null);
                }

                // This is the last field checked in the whole branch. Whenever it is empty it ends
                // up with focus, whatever else failed above.
                if (UiHelper.textEquals(this.edit.unitItem21, "")) {
                        this.edit.unitItem21.setError("Pcs/Ltr/Kg");
                        this.edit.unitItem21.requestFocus();
                        hasInvalidHeaderFields = true;
                } else {
                        // After this else, the flag is true if any of the 74 checks failed (11
                        // header fields plus 21 rows of three), and false only when every one of
                        // them found text.
                        this.edit.unitItem21.setError(null);
                }

                // The preview opens only when no check above failed. Otherwise the user stays on
                // the form with the errors shown.
                if (!hasInvalidHeaderFields) {
                        // The preview opens at most once per tap, and only after all the checks
                        // have passed. The seven header values were stored at the top, before any
                        // check ran.
                        this.edit.openResultPreview();
                }
                // Without this break, the validate branch would fall into the default branch and
                // also open the date picker.
                break;

            // Opens a date picker for any code other than 0 and 1.
            default:
                // The callback gets this listener and the value 13, and handles the date the user
                // picks.
                DatePickerCallback callback = new DatePickerCallback(this, 13);
                // The picker starts at the values held in TodayDate. DatePickerDialog expects a
                // zero-based month, 0 to 11, so TodayDate.month must already be in that range; a
                // one-based value would open on the following month.
                int year = TodayDate.year;
                // TodayDate is read through three static fields on every tap, not once per
                // listener. Any change to those fields between taps moves the picker's starting
                // date.
                int month = TodayDate.month;
                // The day is passed on unchanged. DatePickerDialog treats it as a day of the
                // month, from 1 to 31.
                int dayOfMonth = TodayDate.dayOfMonth;
                // The screen acts as both the dialog's context and the holder of its reference, so
                // the same object is passed in and assigned on the next line.
                target = this.edit;
                // A new dialog is built on every tap, and it replaces the reference stored on the
                // edit screen, so that field always points at the most recent picker.
                target.datePickerDialog = new DatePickerDialog(target, callback, year, month, dayOfMonth);
                // The dialog is shown through the field just assigned, the same instance built on
                // the line above.
                this.edit.datePickerDialog.show();
        }

    }
	
}
