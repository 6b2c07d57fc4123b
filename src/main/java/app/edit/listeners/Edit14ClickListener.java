/*
 * Handles taps on the DalviLixEdit14 form screen, with the int action fixed at construction
 * deciding what a tap does. Action 0 opens the system image picker. Action 1 copies seven text
 * inputs into the screen through FormFieldSetter, marks every empty required input, and calls
 * sendFormToResult only when no input is empty. Every other action value opens a date picker
 * seeded from TodayDate. All state lives on the shared edit screen: the listener reads its input
 * widgets, writes their error marks and focus, and stores the date dialog on it.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.form.FormFieldSetter;
import app.util.TodayDate;
import app.util.UiHelper;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit14;

/*
 * Ini berisikan semua action dari tombol tombol di halaman form
 */
public final class Edit14ClickListener implements View.OnClickListener {

    /**
     * The form screen that every branch of onClick reads or changes: its inputs, their error marks
     * and focus, and its date dialog. It is a shared reference, so each change shows up directly
     * on the live screen this listener was built for.
     */
    public final DalviLixEdit14 edit;
    /**
     * Selects the branch of onClick. 0 opens the image picker, 1 validates and sends, and any
     * other value, negative ones included, opens the date picker. Being final, a given listener
     * always does the same thing on every tap.
     */
    public final int action;

    /**
     * Only stores both arguments and checks neither. A null edit is not caught here; it fails
     * later, the first time onClick dereferences it in whichever branch runs.
     */
    public Edit14ClickListener(
            final DalviLixEdit14 edit,
            final int action
    ) {
        this.action = action;
        this.edit = edit;

    }

    /**
     * The tapped view is ignored and the result depends only on action. So the same listener
     * behaves identically on whatever view it is attached to, and several views may share one
     * instance.
     */
    @Override
    public void onClick(View view) {

        // Arrow-form cases never fall through, so exactly one branch runs per tap. Adding a case
        // value means it is no longer caught by the default date-picker branch.
        switch (action) {

            // tombol untuk memilih gambar
            case 0 -> {
                // intent pick gambar dari galery
                Intent chooseImage = UiHelper.createTypedIntent(
                        Intent.ACTION_PICK, "image/*");

                // Android hands request code 1 back to this activity's result callback together
                // with the picked image, which lets that callback tell this request apart from
                // others the activity starts. This branch only launches the picker and returns at
                // once; the chosen image is handled elsewhere, after the picker closes.
                edit.startActivityForResult(chooseImage, 1);

            }

            // tombol untuk check apakah semua field sudah terisi sesuai ketentuan
            case 1 -> {

                // simpan nilai dari field form
                FormFieldSetter.setCompany(this.edit, this.edit.companyInput.getText().toString());
                // These copies run before any check. The screen's stored values are updated on
                // every tap of this button, even when validation then fails and nothing is sent,
                // so a half-filled form still leaves its current text recorded on the screen.
                FormFieldSetter.setBusinessField(this.edit, this.edit.businessFieldInput.getText().toString());
                FormFieldSetter.setContactAddress(this.edit, this.edit.contactAddressInput.getText().toString());
                FormFieldSetter.setName(this.edit, this.edit.nameInput.getText().toString());
                FormFieldSetter.setVehicle(this.edit, this.edit.vehicleInput.getText().toString());
                // The license plate input is stored through setPoliceNumber, so the plate widget
                // and the police-number setter carry the same value under two names.
                FormFieldSetter.setPoliceNumber(this.edit, this.edit.licensePlateInput.getText().toString());
                // Only seven inputs are copied in this branch. The period, both paragraphs, the
                // addressee and all item rows are validated below but not passed to
                // FormFieldSetter here.
                FormFieldSetter.setDriver(this.edit, this.edit.driverInput.getText().toString());

                // cek apakah form diatas masih kosong atau tidak
                Boolean period; // tanggal
                // Each flag is true when its input was found empty. Every check below assigns its
                // flag in both branches, so none is still unset or null when the final test
                // unboxes it. Java's definite-assignment rule also turns a deleted check into a
                // compile error rather than a silent pass.
                Boolean company; // nama perusahaan
                Boolean businessField; // bidang usaha
                Boolean contactAddress; //kontak
                Boolean name; // nama pelanggan
                Boolean paragraph1; // paragraf pertama
                Boolean paragraph2; //paragraf kedua
                Boolean addressee; // penerima
                Boolean vehilce; // nama kendaraan
                Boolean licensePlate; // nomor polisi
                Boolean driver; // nama sopir

                // One name, one quantity and one unit flag per item row, 14 rows in all. With the
                // 11 header flags above, that gives 53 flags, and every one must be false before
                // the form is sent.
                Boolean itemName1; // nama barang
                Boolean itemName2;
                Boolean itemName3;
                Boolean itemName4;
                Boolean itemName5;
                Boolean itemName6;
                Boolean itemName7;
                Boolean itemName8;
                Boolean itemName9;
                Boolean itemName10;
                Boolean itemName11;
                Boolean itemName12;
                Boolean itemName13;
                Boolean itemName14;

                Boolean itemQuantity1; // jumlah barang
                Boolean itemQuantity2;
                Boolean itemQuantity3;
                Boolean itemQuantity4;
                Boolean itemQuantity5;
                Boolean itemQuantity6;
                Boolean itemQuantity7;
                Boolean itemQuantity8;
                Boolean itemQuantity9;
                Boolean itemQuantity10;
                Boolean itemQuantity11;
                Boolean itemQuantity12;
                Boolean itemQuantity13;
                Boolean itemQuantity14;

                Boolean itemUnit1; // pcs/ltr/kg
                Boolean itemUnit2;
                Boolean itemUnit3;
                Boolean itemUnit4;
                Boolean itemUnit5;
                Boolean itemUnit6;
                Boolean itemUnit7;
                Boolean itemUnit8;
                Boolean itemUnit9;
                Boolean itemUnit10;
                Boolean itemUnit11;
                Boolean itemUnit12;
                Boolean itemUnit13;
                Boolean itemUnit14;


                // cek apakah field diisi sesuai atau tidak

                // periode cannot be empty
                if (UiHelper.textEquals(this.edit.periodInput, "")) {
                    // The date is the only input reported by a long Toast instead of an inline
                    // error mark. It still takes focus, and its else branch still clears any
                    // inline mark left on it.
                    Toast.makeText(this.edit, "Isi tanggal", Toast.LENGTH_LONG).show();
                    // Every failing check calls requestFocus, and the checks run in a fixed order,
                    // so focus ends on the last empty input checked. For example, with company and
                    // item unit 3 both empty, company takes focus first and unit 3 takes it over
                    // later.
                    this.edit.periodInput.requestFocus();
                    period = true;
                } else {
                    this.edit.periodInput.setError(null);
                    // On success, setError(null) removes a mark left by an earlier failed tap once
                    // the user has filled that input, so stale errors never stay after a fix.
                    period = false;
                }

                // alamat atau kontak usaha/perusahaan cannot be empty
                if (UiHelper.textEquals(this.edit.contactAddressInput, "")) {
                    // Contact address is checked before company and business field, unlike the
                    // copy order above. The order has no effect on the result, only on which empty
                    // input ends up holding focus.
                    this.edit.contactAddressInput.setError("Isi kontak usaha/perusahaan");
                    this.edit.contactAddressInput.requestFocus();
                    contactAddress = true;
                } else {
                    this.edit.contactAddressInput.setError(null);
                    contactAddress = false;
                }

                // nama usaha/perusahaan cannot be empty
                if (UiHelper.textEquals(this.edit.companyInput, "")) {
                    this.edit.companyInput.setError("Isi nama usaha/perusahaan");
                    this.edit.companyInput.requestFocus();
                    company = true;
                } else {
                    this.edit.companyInput.setError(null);
                    company = false;
                }

                // bidang usaha cannot be empty
                if (UiHelper.textEquals(this.edit.businessFieldInput, "")) {
                    this.edit.businessFieldInput.setError("Isi bidang usaha");
                    this.edit.businessFieldInput.requestFocus();
                    businessField = true;
                } else {
                    this.edit.businessFieldInput.setError(null);
                    businessField = false;
                }

                // nama pelanggan/client cannot be empty
                if (UiHelper.textEquals(this.edit.nameInput, "")) {
                    // The client name message is generic rather than naming its field, unlike the
                    // inputs checked around it, so the mark beside the input is what tells the
                    // user which one is missing.
                    this.edit.nameInput.setError("Harus di isi");
                    this.edit.nameInput.requestFocus();
                    name = true;
                } else {
                    this.edit.nameInput.setError(null);
                    name = false;
                }

                // paragraph pertama cannot be empty
                if (UiHelper.textEquals(this.edit.paragraph1Input, "")) {
                    this.edit.paragraph1Input.setError("Isi Paragraf");
                    this.edit.paragraph1Input.requestFocus();
                    paragraph1 = true;
                } else {
                    this.edit.paragraph1Input.setError(null);
                    paragraph1 = false;
                }

                // paragraph kedua cannot be empty
                if (UiHelper.textEquals(this.edit.paragraph2Input, "")) {
                    // The second paragraph uses its own message text, distinct from the first
                    // paragraph's. Both are required the same way.
                    this.edit.paragraph2Input.setError("Isi catatan");
                    this.edit.paragraph2Input.requestFocus();
                    paragraph2 = true;
                } else {
                    this.edit.paragraph2Input.setError(null);

                    paragraph2 = false;
                }

                // penerima cannot be empty
                if (UiHelper.textEquals(this.edit.addresseeInput, "")) {
                    this.edit.addresseeInput.setError("Isi penerima");
                    this.edit.addresseeInput.requestFocus();
                    addressee = true;
                } else {
                    this.edit.addresseeInput.setError(null);
                    addressee = false;
                }

                // kendaraan cannot be empty
                if (UiHelper.textEquals(this.edit.vehicleInput, "")) {
                    this.edit.vehicleInput.setError("Isi kendaraan");
                    this.edit.vehicleInput.requestFocus();
                    // The flag is spelled vehilce, and the final test must use the same spelling;
                    // renaming it in only one place fails to compile.
                    vehilce = true;
                } else {
                    this.edit.vehicleInput.setError(null);
                    vehilce = false;
                }

                // nomor polisi cannot be epmty
                if (UiHelper.textEquals(this.edit.licensePlateInput, "")) {
                    this.edit.licensePlateInput.setError("Isi nomor polisi");
                    this.edit.licensePlateInput.requestFocus();
                    licensePlate = true;
                } else {
                    this.edit.licensePlateInput.setError(null);
                    licensePlate = false;
                }

                // driver cannot be empty
                if (UiHelper.textEquals(this.edit.driverInput, "")) {
                    this.edit.driverInput.setError("Isi Driver");
                    this.edit.driverInput.requestFocus();
                    driver = true;
                } else {
                    this.edit.driverInput.setError(null);
                    driver = false;
                }

                // Item rows start here. Every row from 1 to 14 is required in full: name, quantity
                // and unit, with no optional rows. For example, a form listing three items with
                // rows 4 to 14 blank gets 11 × 3 = 33 error marks and is not sent.
                if (UiHelper.textEquals(this.edit.itemName1Input, "")) {
                    this.edit.itemName1Input.setError("Isi nama barang");
                    this.edit.itemName1Input.requestFocus();
                    itemName1 = true;
                } else {
                    this.edit.itemName1Input.setError(null);
                    itemName1 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName2Input, "")) {
                    this.edit.itemName2Input.setError("Isi nama barang");
                    this.edit.itemName2Input.requestFocus();
                    itemName2 = true;
                } else {
                    this.edit.itemName2Input.setError(null);
                    itemName2 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName3Input, "")) {
                    this.edit.itemName3Input.setError("Isi nama barang");
                    this.edit.itemName3Input.requestFocus();
                    itemName3 = true;
                } else {
                    this.edit.itemName3Input.setError(null);
                    itemName3 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName4Input, "")) {
                    this.edit.itemName4Input.setError("Isi nama barang");
                    this.edit.itemName4Input.requestFocus();
                    itemName4 = true;
                } else {
                    this.edit.itemName4Input.setError(null);
                    itemName4 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName5Input, "")) {
                    this.edit.itemName5Input.setError("Isi nama barang");
                    this.edit.itemName5Input.requestFocus();
                    itemName5 = true;
                } else {
                    this.edit.itemName5Input.setError(null);
                    itemName5 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName6Input, "")) {
                    this.edit.itemName6Input.setError("Isi nama barang");
                    this.edit.itemName6Input.requestFocus();
                    itemName6 = true;
                } else {
                    this.edit.itemName6Input.setError(null);
                    itemName6 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName7Input, "")) {
                    this.edit.itemName7Input.setError("Isi nama barang");
                    this.edit.itemName7Input.requestFocus();
                    itemName7 = true;
                } else {
                    this.edit.itemName7Input.setError(null);
                    itemName7 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName8Input, "")) {
                    this.edit.itemName8Input.setError("Isi nama barang");
                    this.edit.itemName8Input.requestFocus();
                    itemName8 = true;
                } else {
                    this.edit.itemName8Input.setError(null);
                    itemName8 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName9Input, "")) {
                    this.edit.itemName9Input.setError("Isi nama barang");
                    this.edit.itemName9Input.requestFocus();
                    itemName9 = true;
                } else {
                    this.edit.itemName9Input.setError(null);
                    itemName9 = false;
                }

                // Rows past the first few follow exactly the same rule. There is no count of used
                // rows, so a blank row 10 blocks sending just as a blank row 1 does.
                if (UiHelper.textEquals(this.edit.itemName10Input, "")) {
                    this.edit.itemName10Input.setError("Isi nama barang");
                    this.edit.itemName10Input.requestFocus();
                    itemName10 = true;
                } else {
                    this.edit.itemName10Input.setError(null);
                    itemName10 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName11Input, "")) {
                    this.edit.itemName11Input.setError("Isi nama barang");
                    this.edit.itemName11Input.requestFocus();
                    itemName11 = true;
                } else {
                    this.edit.itemName11Input.setError(null);
                    itemName11 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName12Input, "")) {
                    this.edit.itemName12Input.setError("Isi nama barang");
                    this.edit.itemName12Input.requestFocus();
                    itemName12 = true;
                } else {
                    this.edit.itemName12Input.setError(null);
                    itemName12 = false;
                }

                if (UiHelper.textEquals(this.edit.itemName13Input, "")) {
                    this.edit.itemName13Input.setError("Isi nama barang");
                    this.edit.itemName13Input.requestFocus();
                    itemName13 = true;
                } else {
                    this.edit.itemName13Input.setError(null);
                    itemName13 = false;
                }

                // This is the last name check. After it only quantity and unit checks remain, so
                // any empty quantity or unit input takes focus away from an empty name input.
                if (UiHelper.textEquals(this.edit.itemName14Input, "")) {
                    this.edit.itemName14Input.setError("Isi nama barang");
                    this.edit.itemName14Input.requestFocus();
                    itemName14 = true;
                } else {
                    this.edit.itemName14Input.setError(null);
                    itemName14 = false;
                }

                // Quantity is only tested for emptiness. Any non-empty text, such as 0 or letters,
                // passes this check, since nothing here parses it as a number.
                if (UiHelper.textEquals(this.edit.itemQuantity1Input, "")) {
                    this.edit.itemQuantity1Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity1Input.requestFocus();
                    itemQuantity1 = true;
                } else {
                    this.edit.itemQuantity1Input.setError(null);
                    itemQuantity1 = false;
                }

                if (UiHelper.textEquals(this.edit.itemQuantity2Input, "")) {
                    this.edit.itemQuantity2Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity2Input.requestFocus();
                    itemQuantity2 = true;
                } else {
                    this.edit.itemQuantity2Input.setError(null);
                    itemQuantity2 = false;
                }
                if (UiHelper.textEquals(this.edit.itemQuantity3Input, "")) {
                    this.edit.itemQuantity3Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity3Input.requestFocus();
                    itemQuantity3 = true;
                } else {
                    this.edit.itemQuantity3Input.setError(null);
                    itemQuantity3 = false;
                }
                if (UiHelper.textEquals(this.edit.itemQuantity4Input, "")) {
                    this.edit.itemQuantity4Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity4Input.requestFocus();
                    itemQuantity4 = true;
                } else {
                    this.edit.itemQuantity4Input.setError(null);
                    itemQuantity4 = false;
                }
                if (UiHelper.textEquals(this.edit.itemQuantity5Input, "")) {
                    this.edit.itemQuantity5Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity5Input.requestFocus();
                    itemQuantity5 = true;
                } else {
                    this.edit.itemQuantity5Input.setError(null);
                    itemQuantity5 = false;
                }
                if (UiHelper.textEquals(this.edit.itemQuantity6Input, "")) {
                    this.edit.itemQuantity6Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity6Input.requestFocus();
                    itemQuantity6 = true;
                } else {
                    this.edit.itemQuantity6Input.setError(null);
                    itemQuantity6 = false;
                }

                if (UiHelper.textEquals(this.edit.itemQuantity7Input, "")) {
                    this.edit.itemQuantity7Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity7Input.requestFocus();
                    itemQuantity7 = true;
                } else {
                    this.edit.itemQuantity7Input.setError(null);
                    itemQuantity7 = false;
                }

                if (UiHelper.textEquals(this.edit.itemQuantity8Input, "")) {
                    this.edit.itemQuantity8Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity8Input.requestFocus();
                    itemQuantity8 = true;
                } else {
                    this.edit.itemQuantity8Input.setError(null);
                    itemQuantity8 = false;
                }

                if (UiHelper.textEquals(this.edit.itemQuantity9Input, "")) {
                    this.edit.itemQuantity9Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity9Input.requestFocus();
                    itemQuantity9 = true;
                } else {
                    this.edit.itemQuantity9Input.setError(null);
                    itemQuantity9 = false;
                }

                if (UiHelper.textEquals(this.edit.itemQuantity10Input, "")) {
                    this.edit.itemQuantity10Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity10Input.requestFocus();
                    itemQuantity10 = true;
                } else {
                    this.edit.itemQuantity10Input.setError(null);
                    itemQuantity10 = false;
                }

                if (UiHelper.textEquals(this.edit.itemQuantity11Input, "")) {
                    this.edit.itemQuantity11Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity11Input.requestFocus();
                    itemQuantity11 = true;
                } else {
                    this.edit.itemQuantity11Input.setError(null);
                    itemQuantity11 = false;
                }

                if (UiHelper.textEquals(this.edit.itemQuantity12Input, "")) {
                    this.edit.itemQuantity12Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity12Input.requestFocus();
                    itemQuantity12 = true;
                } else {
                    this.edit.itemQuantity12Input.setError(null);
                    itemQuantity12 = false;
                }

                if (UiHelper.textEquals(this.edit.itemQuantity13Input, "")) {
                    this.edit.itemQuantity13Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity13Input.requestFocus();
                    itemQuantity13 = true;
                } else {
                    this.edit.itemQuantity13Input.setError(null);
                    itemQuantity13 = false;
                }

                // The last quantity row. Like the other item fields, its flag joins the combined
                // test below with no special case.
                if (UiHelper.textEquals(this.edit.itemQuantity14Input, "")) {
                    this.edit.itemQuantity14Input.setError("Isi jumlah barang");
                    this.edit.itemQuantity14Input.requestFocus();
                    itemQuantity14 = true;
                } else {
                    this.edit.itemQuantity14Input.setError(null);
                    itemQuantity14 = false;
                }

                // The unit check reuses the three example units as its error message. Like
                // quantity, any non-empty text passes; the text is not matched against those
                // units.
                if (UiHelper.textEquals(this.edit.itemUnit1Input, "")) {
                    this.edit.itemUnit1Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit1Input.requestFocus();
                    itemUnit1 = true;
                } else {
                    this.edit.itemUnit1Input.setError(null);
                    itemUnit1 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit2Input, "")) {
                    this.edit.itemUnit2Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit2Input.requestFocus();
                    itemUnit2 = true;
                } else {
                    this.edit.itemUnit2Input.setError(null);
                    itemUnit2 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit3Input, "")) {
                    this.edit.itemUnit3Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit3Input.requestFocus();
                    itemUnit3 = true;
                } else {
                    this.edit.itemUnit3Input.setError(null);
                    itemUnit3 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit4Input, "")) {
                    this.edit.itemUnit4Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit4Input.requestFocus();
                    itemUnit4 = true;
                } else {
                    this.edit.itemUnit4Input.setError(null);
                    itemUnit4 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit5Input, "")) {
                    this.edit.itemUnit5Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit5Input.requestFocus();
                    itemUnit5 = true;
                } else {
                    this.edit.itemUnit5Input.setError(null);
                    itemUnit5 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit6Input, "")) {
                    this.edit.itemUnit6Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit6Input.requestFocus();
                    itemUnit6 = true;
                } else {
                    this.edit.itemUnit6Input.setError(null);
                    itemUnit6 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit7Input, "")) {
                    this.edit.itemUnit7Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit7Input.requestFocus();
                    itemUnit7 = true;
                } else {
                    this.edit.itemUnit7Input.setError(null);
                    itemUnit7 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit8Input, "")) {
                    this.edit.itemUnit8Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit8Input.requestFocus();
                    itemUnit8 = true;
                } else {
                    this.edit.itemUnit8Input.setError(null);
                    itemUnit8 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit9Input, "")) {
                    this.edit.itemUnit9Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit9Input.requestFocus();
                    itemUnit9 = true;
                } else {
                    this.edit.itemUnit9Input.setError(null);
                    itemUnit9 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit10Input, "")) {
                    this.edit.itemUnit10Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit10Input.requestFocus();
                    itemUnit10 = true;
                } else {
                    this.edit.itemUnit10Input.setError(null);
                    itemUnit10 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit11Input, "")) {
                    this.edit.itemUnit11Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit11Input.requestFocus();
                    itemUnit11 = true;
                } else {
                    this.edit.itemUnit11Input.setError(null);
                    itemUnit11 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit12Input, "")) {
                    this.edit.itemUnit12Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit12Input.requestFocus();
                    itemUnit12 = true;
                } else {
                    this.edit.itemUnit12Input.setError(null);
                    itemUnit12 = false;
                }

                if (UiHelper.textEquals(this.edit.itemUnit13Input, "")) {
                    this.edit.itemUnit13Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit13Input.requestFocus();
                    itemUnit13 = true;
                } else {
                    this.edit.itemUnit13Input.setError(null);
                    itemUnit13 = false;
                }

                // The last check in the method. Its requestFocus runs after every other one, so an
                // empty unit 14 always ends up focused, whatever else is empty.
                if (UiHelper.textEquals(this.edit.itemUnit14Input, "")) {
                    this.edit.itemUnit14Input.setError("Pcs/Ltr/Kg");
                    this.edit.itemUnit14Input.requestFocus();
                    itemUnit14 = true;
                } else {
                    this.edit.itemUnit14Input.setError(null);
                    itemUnit14 = false;
                }

                // check apakaha ada yang masih kosong atau tidak
                if (!period &&

                        !company &&
                        !businessField &&
                        !contactAddress &&
                        !name &&
                        !paragraph1 &&
                        !paragraph2 &&
                        !addressee &&
                        !vehilce &&
                        !licensePlate &&
                        !driver &&

                        !itemName1&&
                        !itemName2&&
                        !itemName3&&
                        !itemName4&&
                        !itemName5&&
                        !itemName6&&
                        !itemName7&&
                        !itemName8&&
                        !itemName9&&
                        !itemName10&&
                        !itemName11&&
                        !itemName12&&
                        !itemName13&&
                        !itemName14&&

                        !itemQuantity1 &&
                        !itemQuantity2 &&
                        !itemQuantity3 &&
                        !itemQuantity4 &&
                        !itemQuantity5 &&
                        !itemQuantity6 &&
                        !itemQuantity7 &&
                        !itemQuantity8 &&
                        !itemQuantity9 &&
                        !itemQuantity10 &&
                        !itemQuantity11 &&
                        !itemQuantity12 &&
                        !itemQuantity13 &&
                        !itemQuantity14 &&

                        !itemUnit1 &&
                        !itemUnit2 &&
                        !itemUnit3 &&
                        !itemUnit4 &&
                        !itemUnit5 &&
                        !itemUnit6 &&
                        !itemUnit7 &&
                        !itemUnit8 &&
                        !itemUnit9 &&
                        !itemUnit10 &&
                        !itemUnit11 &&
                        !itemUnit12 &&
                        !itemUnit13 &&
                        !itemUnit14
                ) {
                    // Reached only when all 53 flags are false; one empty input blocks sending,
                    // and the tap then leaves only the error marks and Toast already shown.
                    // Because every check ran first, the user sees all empty inputs marked at once
                    // rather than one per tap.
                    this.edit.sendFormToResult();
                }

            }

            // tampilkan kalender atau date picker
            default -> {
                // Any action value other than 0 and 1 lands here. The callback is built with this
                // listener and the fixed value 5; what happens to a picked date is decided in that
                // callback, not in this class.
                DatePickerDialog.OnDateSetListener dateListener = new DatePickerCallback(this,5);

                // DatePickerDialog expects a zero-based month, January being 0, so TodayDate.month
                // must follow that rule or the dialog opens one month off. The new dialog replaces
                // whatever edit.datePickerDialog held before, so each tap builds a fresh one.
                this.edit.datePickerDialog = new DatePickerDialog(
                        this.edit,
                        dateListener,
                        TodayDate.year,
                        TodayDate.month,
                        TodayDate.dayOfMonth
                );
                // show does not block: onClick returns at once, and the dialog stays open until
                // the user picks a date or dismisses it.
                this.edit.datePickerDialog.show();
            }
        }
    }
}
