/*
 * Handles clicks on one edit screen, with the mode given to the constructor choosing among three
 * actions: mode 0 opens an image picker, mode 1 checks the form and sends it on, and any other
 * mode opens a date dialog set to today. In mode 1 the listener first copies seven field texts
 * into FormFieldSetter. It then checks 47 fields one after another and marks each empty one with
 * an error. Only when none is empty does it pack every field text, plus a cached copy of the photo
 * view, into an Intent for the DalviLixHasil12 screen. All state read or written lives on the
 * shared editScreen, and the listener keeps nothing between clicks.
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

import com.dalvilix.android.dalvilix.edit.DalviLixEdit12;
import com.dalvilix.android.dalvilix.result.DalviLixHasil12;

/**
 * A click listener whose behaviour is fixed at construction by mode. It holds only the screen and
 * the mode, so every click starts from the screen's current field contents.
 */
public final class Edit12ClickListener implements View.OnClickListener {

    /**
     * The edit activity whose fields, photo view and datePicker slot this listener reads and
     * writes. It is also the Context for every Intent, toast and dialog created here, and it
     * receives the image-pick result.
     */
    public final DalviLixEdit12 editScreen;
    /**
     * Selects the action in onClick: 0 picks an image, 1 checks and submits the form, and any
     * other value shows the date dialog.
     */
    public final int mode;

    /**
     * Neither argument is checked. Every branch of onClick dereferences editScreen, so a null edit
     * fails on the first click rather than here.
     */
    public Edit12ClickListener(DalviLixEdit12 edit, int mode) {
        this.mode = mode;
        this.editScreen = edit;
    }

    @Override
    public final void onClick(View view) {
        // The switch runs once per click on the UI thread. In mode 1 the checks, the bitmap saving
        // and the activity start therefore all happen synchronously inside the click.
        switch (mode) {
            case 0:
                Intent intent = UiHelper.createTypedIntent("android.intent.action.PICK", "image/*");
                // Request code 1 tags this pick so the screen's onActivityResult can tell the
                // result apart from others. The chosen image comes back to the screen, not to this
                // listener.
                editScreen.startActivityForResult(intent, 1);
                break;
            // Mode 1 has no early return: it runs every check, then decides once at the end
            // whether to navigate.
            case 1:
                // One flag for each checked field, all false at the start of each click, so an
                // earlier click's results never carry over. There are 11 flags for header fields
                // and 36 for the twelve item rows.
                boolean dateEmpty = false;
                boolean perusahaanEmpty = false;
                boolean bidang_usahaEmpty = false;
                boolean alamat_kontakEmpty = false;
                boolean namaEmpty = false;
                boolean paragrafEmpty = false;
                boolean paragraf2Empty = false;
                boolean kepadaEmpty = false;
                boolean kendaraanEmpty = false;
                boolean nopolEmpty = false;
                boolean driverEmpty = false;
                boolean nama_item1Empty = false;
                boolean nama_item2Empty = false;
                boolean nama_item3Empty = false;
                boolean nama_item4Empty = false;
                boolean nama_item5Empty = false;
                boolean nama_item6Empty = false;
                boolean nama_item7Empty = false;
                boolean nama_item8Empty = false;
                boolean nama_item9Empty = false;
                boolean nama_item10Empty = false;
                boolean nama_item11Empty = false;
                boolean nama_item12Empty = false;
                boolean jumlah_item1Empty = false;
                boolean jumlah_item2Empty = false;
                boolean jumlah_item3Empty = false;
                boolean jumlah_item4Empty = false;
                boolean jumlah_item5Empty = false;
                boolean jumlah_item6Empty = false;
                boolean jumlah_item7Empty = false;
                boolean jumlah_item8Empty = false;
                boolean jumlah_item9Empty = false;
                boolean jumlah_item10Empty = false;
                boolean jumlah_item11Empty = false;
                boolean jumlah_item12Empty = false;
                boolean satuan_item_1Empty = false;
                boolean satuan_item_2Empty = false;
                boolean satuan_item_3Empty = false;
                boolean satuan_item_4Empty = false;
                boolean satuan_item_5Empty = false;
                boolean satuan_item_6Empty = false;
                boolean satuan_item_7Empty = false;
                boolean satuan_item_8Empty = false;
                boolean satuan_item_9Empty = false;
                boolean satuan_item_10Empty = false;
                boolean satuan_item_11Empty = false;
                boolean satuan_item_12Empty = false;

                // These seven copies run before any check and regardless of its outcome, so
                // FormFieldSetter gets the current text even when the click ends in errors with no
                // navigation. The source fields do not follow the setter names: recipientField
                // feeds setCompany, phoneField setBusinessField, addressField setContactAddress
                // and noteField setName, while signatureField1 to 3 feed vehicle, police number
                // and driver. The same pairing holds in the error texts and extra keys below.
                FormFieldSetter.setCompany(editScreen, editScreen.recipientField.getText().toString());
                FormFieldSetter.setBusinessField(editScreen, editScreen.phoneField.getText().toString());
                FormFieldSetter.setContactAddress(editScreen, editScreen.addressField.getText().toString());
                FormFieldSetter.setName(editScreen, editScreen.noteField.getText().toString());
                FormFieldSetter.setVehicle(editScreen, editScreen.signatureField1.getText().toString());
                FormFieldSetter.setPoliceNumber(editScreen, editScreen.signatureField2.getText().toString());
                FormFieldSetter.setDriver(editScreen, editScreen.signatureField3.getText().toString());

                // Only the date field reports emptiness with a toast instead of an inline error,
                // though it still takes focus. The else branch clears any error left by an earlier
                // click. Every check below follows this shape, so one click flags all empty fields
                // at once.
                if (UiHelper.textEquals(editScreen.dateField, "")) {
                    Toast.makeText(editScreen, "Isi tanggal", 1).show();
                    editScreen.dateField.requestFocus();
                    dateEmpty = true;
                } else editScreen.dateField.setError(null);
                // Each failing check calls requestFocus, so focus ends on the last empty field in
                // check order. For example, with dateField and itemField36 both empty, focus lands
                // on itemField36, not on the date. The checks run address, recipient, phone, which
                // differs from the order of the setter calls above.
                if (UiHelper.textEquals(editScreen.addressField, "")) {
                    editScreen.addressField.setError("Isi kontak usaha/perusahaan");
                    editScreen.addressField.requestFocus();
                    alamat_kontakEmpty = true;
                } else editScreen.addressField.setError(null);
                if (UiHelper.textEquals(editScreen.recipientField, "")) {
                    editScreen.recipientField.setError("Isi nama usaha/perusahaan");
                    editScreen.recipientField.requestFocus();
                    perusahaanEmpty = true;
                } else editScreen.recipientField.setError(null);
                if (UiHelper.textEquals(editScreen.phoneField, "")) {
                    editScreen.phoneField.setError("Isi bidang usaha");
                    editScreen.phoneField.requestFocus();
                    bidang_usahaEmpty = true;
                } else editScreen.phoneField.setError(null);
                // noteField is the field copied by setName above and sent under the nama key; its
                // check sets namaEmpty.
                if (UiHelper.textEquals(editScreen.noteField, "")) {
                    editScreen.noteField.setError("Harus di isi");
                    editScreen.noteField.requestFocus();
                    namaEmpty = true;
                } else editScreen.noteField.setError(null);
                // introText, closingText and footerField set the paragrafEmpty, paragraf2Empty and
                // kepadaEmpty flags. They are sent below under paragraf, paragraf22 and kepada.
                if (UiHelper.textEquals(editScreen.introText, "")) {
                    editScreen.introText.setError("Isi Paragraf");
                    editScreen.introText.requestFocus();
                    paragrafEmpty = true;
                } else editScreen.introText.setError(null);
                if (UiHelper.textEquals(editScreen.closingText, "")) {
                    editScreen.closingText.setError("Isi catatan");
                    editScreen.closingText.requestFocus();
                    paragraf2Empty = true;
                } else editScreen.closingText.setError(null);
                if (UiHelper.textEquals(editScreen.footerField, "")) {
                    editScreen.footerField.setError("Isi penerima");
                    editScreen.footerField.requestFocus();
                    kepadaEmpty = true;
                } else editScreen.footerField.setError(null);
                // signatureField1, 2 and 3 are checked as vehicle, police number and driver. These
                // are the same three fields copied into FormFieldSetter before the checks.
                if (UiHelper.textEquals(editScreen.signatureField1, "")) {
                    editScreen.signatureField1.setError("Isi kendaraan");
                    editScreen.signatureField1.requestFocus();
                    kendaraanEmpty = true;
                } else editScreen.signatureField1.setError(null);
                if (UiHelper.textEquals(editScreen.signatureField2, "")) {
                    editScreen.signatureField2.setError("Isi nomor polisi");
                    editScreen.signatureField2.requestFocus();
                    nopolEmpty = true;
                } else editScreen.signatureField2.setError(null);
                if (UiHelper.textEquals(editScreen.signatureField3, "")) {
                    editScreen.signatureField3.setError("Isi Driver");
                    editScreen.signatureField3.requestFocus();
                    driverEmpty = true;
                } else editScreen.signatureField3.setError(null);


                // itemField1 to itemField36 form twelve rows of three: for N from 1 to 12,
                // itemFieldN is the name of item N, itemField(N+12) its quantity and
                // itemField(N+24) its unit. For example, itemField17 sets jumlah_item5 because 17
                // - 12 = 5, and itemField30 sets satuan_item_6 because 30 - 24 = 6. All 36 are
                // required, so a form with fewer than twelve filled rows can never pass this
                // click.
                if (UiHelper.textEquals(editScreen.itemField1, "")) {
                    editScreen.itemField1.setError("Isi nama barang");
                    editScreen.itemField1.requestFocus();
                    nama_item1Empty = true;
                } else editScreen.itemField1.setError(null);
                if (UiHelper.textEquals(editScreen.itemField2, "")) {
                    editScreen.itemField2.setError("Isi nama barang");
                    editScreen.itemField2.requestFocus();
                    nama_item2Empty = true;
                } else editScreen.itemField2.setError(null);
                if (UiHelper.textEquals(editScreen.itemField3, "")) {
                    editScreen.itemField3.setError("Isi nama barang");
                    editScreen.itemField3.requestFocus();
                    nama_item3Empty = true;
                } else editScreen.itemField3.setError(null);
                if (UiHelper.textEquals(editScreen.itemField4, "")) {
                    editScreen.itemField4.setError("Isi nama barang");
                    editScreen.itemField4.requestFocus();
                    nama_item4Empty = true;
                } else editScreen.itemField4.setError(null);
                if (UiHelper.textEquals(editScreen.itemField5, "")) {
                    editScreen.itemField5.setError("Isi nama barang");
                    editScreen.itemField5.requestFocus();
                    nama_item5Empty = true;
                } else editScreen.itemField5.setError(null);
                if (UiHelper.textEquals(editScreen.itemField6, "")) {
                    editScreen.itemField6.setError("Isi nama barang");
                    editScreen.itemField6.requestFocus();
                    nama_item6Empty = true;
                } else editScreen.itemField6.setError(null);
                if (UiHelper.textEquals(editScreen.itemField7, "")) {
                    editScreen.itemField7.setError("Isi nama barang");
                    editScreen.itemField7.requestFocus();
                    nama_item7Empty = true;
                } else editScreen.itemField7.setError(null);
                if (UiHelper.textEquals(editScreen.itemField8, "")) {
                    editScreen.itemField8.setError("Isi nama barang");
                    editScreen.itemField8.requestFocus();
                    nama_item8Empty = true;
                } else editScreen.itemField8.setError(null);
                if (UiHelper.textEquals(editScreen.itemField9, "")) {
                    editScreen.itemField9.setError("Isi nama barang");
                    editScreen.itemField9.requestFocus();
                    nama_item9Empty = true;
                } else editScreen.itemField9.setError(null);
                if (UiHelper.textEquals(editScreen.itemField10, "")) {
                    editScreen.itemField10.setError("Isi nama barang");
                    editScreen.itemField10.requestFocus();
                    nama_item10Empty = true;
                } else editScreen.itemField10.setError(null);
                if (UiHelper.textEquals(editScreen.itemField11, "")) {
                    editScreen.itemField11.setError("Isi nama barang");
                    editScreen.itemField11.requestFocus();
                    nama_item11Empty = true;
                } else editScreen.itemField11.setError(null);
                if (UiHelper.textEquals(editScreen.itemField12, "")) {
                    editScreen.itemField12.setError("Isi nama barang");
                    editScreen.itemField12.requestFocus();
                    nama_item12Empty = true;
                } else editScreen.itemField12.setError(null);
                // From here the messages ask for a quantity. The test is still only for empty
                // text, so nothing in this listener checks that a quantity is a number.
                if (UiHelper.textEquals(editScreen.itemField13, "")) {
                    editScreen.itemField13.setError("Isi jumlah barang");
                    editScreen.itemField13.requestFocus();
                    jumlah_item1Empty = true;
                } else editScreen.itemField13.setError(null);
                if (UiHelper.textEquals(editScreen.itemField14, "")) {
                    editScreen.itemField14.setError("Isi jumlah barang");
                    editScreen.itemField14.requestFocus();
                    jumlah_item2Empty = true;
                } else editScreen.itemField14.setError(null);
                if (UiHelper.textEquals(editScreen.itemField15, "")) {
                    editScreen.itemField15.setError("Isi jumlah barang");
                    editScreen.itemField15.requestFocus();
                    jumlah_item3Empty = true;
                } else editScreen.itemField15.setError(null);
                if (UiHelper.textEquals(editScreen.itemField16, "")) {
                    editScreen.itemField16.setError("Isi jumlah barang");
                    editScreen.itemField16.requestFocus();
                    jumlah_item4Empty = true;
                } else editScreen.itemField16.setError(null);
                if (UiHelper.textEquals(editScreen.itemField17, "")) {
                    editScreen.itemField17.setError("Isi jumlah barang");
                    editScreen.itemField17.requestFocus();
                    jumlah_item5Empty = true;
                } else editScreen.itemField17.setError(null);
                if (UiHelper.textEquals(editScreen.itemField18, "")) {
                    editScreen.itemField18.setError("Isi jumlah barang");
                    editScreen.itemField18.requestFocus();
                    jumlah_item6Empty = true;
                } else editScreen.itemField18.setError(null);
                if (UiHelper.textEquals(editScreen.itemField19, "")) {
                    editScreen.itemField19.setError("Isi jumlah barang");
                    editScreen.itemField19.requestFocus();
                    jumlah_item7Empty = true;
                } else editScreen.itemField19.setError(null);
                if (UiHelper.textEquals(editScreen.itemField20, "")) {
                    editScreen.itemField20.setError("Isi jumlah barang");
                    editScreen.itemField20.requestFocus();
                    jumlah_item8Empty = true;
                } else editScreen.itemField20.setError(null);
                if (UiHelper.textEquals(editScreen.itemField21, "")) {
                    editScreen.itemField21.setError("Isi jumlah barang");
                    editScreen.itemField21.requestFocus();
                    jumlah_item9Empty = true;
                } else editScreen.itemField21.setError(null);
                if (UiHelper.textEquals(editScreen.itemField22, "")) {
                    editScreen.itemField22.setError("Isi jumlah barang");
                    editScreen.itemField22.requestFocus();
                    jumlah_item10Empty = true;
                } else editScreen.itemField22.setError(null);
                if (UiHelper.textEquals(editScreen.itemField23, "")) {
                    editScreen.itemField23.setError("Isi jumlah barang");
                    editScreen.itemField23.requestFocus();
                    jumlah_item11Empty = true;
                } else editScreen.itemField23.setError(null);
                if (UiHelper.textEquals(editScreen.itemField24, "")) {
                    editScreen.itemField24.setError("Isi jumlah barang");
                    editScreen.itemField24.requestFocus();
                    jumlah_item12Empty = true;
                } else editScreen.itemField24.setError(null);

                // For units the error text is the hint Pcs/Ltr/Kg rather than a sentence. Any
                // non-empty text passes, so the listed units are shown but not enforced.
                if (UiHelper.textEquals(editScreen.itemField25, "")) {
                    editScreen.itemField25.setError("Pcs/Ltr/Kg");
                    editScreen.itemField25.requestFocus();
                    satuan_item_1Empty = true;
                } else editScreen.itemField25.setError(null);
                if (UiHelper.textEquals(editScreen.itemField26, "")) {
                    editScreen.itemField26.setError("Pcs/Ltr/Kg");
                    editScreen.itemField26.requestFocus();
                    satuan_item_2Empty = true;
                } else editScreen.itemField26.setError(null);
                if (UiHelper.textEquals(editScreen.itemField27, "")) {
                    editScreen.itemField27.setError("Pcs/Ltr/Kg");
                    editScreen.itemField27.requestFocus();
                    satuan_item_3Empty = true;
                } else editScreen.itemField27.setError(null);
                if (UiHelper.textEquals(editScreen.itemField28, "")) {
                    editScreen.itemField28.setError("Pcs/Ltr/Kg");
                    editScreen.itemField28.requestFocus();
                    satuan_item_4Empty = true;
                } else editScreen.itemField28.setError(null);
                if (UiHelper.textEquals(editScreen.itemField29, "")) {
                    editScreen.itemField29.setError("Pcs/Ltr/Kg");
                    editScreen.itemField29.requestFocus();
                    satuan_item_5Empty = true;
                } else editScreen.itemField29.setError(null);
                if (UiHelper.textEquals(editScreen.itemField30, "")) {
                    editScreen.itemField30.setError("Pcs/Ltr/Kg");
                    editScreen.itemField30.requestFocus();
                    satuan_item_6Empty = true;
                } else editScreen.itemField30.setError(null);
                if (UiHelper.textEquals(editScreen.itemField31, "")) {
                    editScreen.itemField31.setError("Pcs/Ltr/Kg");
                    editScreen.itemField31.requestFocus();
                    satuan_item_7Empty = true;
                } else editScreen.itemField31.setError(null);
                if (UiHelper.textEquals(editScreen.itemField32, "")) {
                    editScreen.itemField32.setError("Pcs/Ltr/Kg");
                    editScreen.itemField32.requestFocus();
                    satuan_item_8Empty = true;
                } else editScreen.itemField32.setError(null);
                if (UiHelper.textEquals(editScreen.itemField33, "")) {
                    editScreen.itemField33.setError("Pcs/Ltr/Kg");
                    editScreen.itemField33.requestFocus();
                    satuan_item_9Empty = true;
                } else editScreen.itemField33.setError(null);
                if (UiHelper.textEquals(editScreen.itemField34, "")) {
                    editScreen.itemField34.setError("Pcs/Ltr/Kg");
                    editScreen.itemField34.requestFocus();
                    satuan_item_10Empty = true;
                } else editScreen.itemField34.setError(null);
                if (UiHelper.textEquals(editScreen.itemField35, "")) {
                    editScreen.itemField35.setError("Pcs/Ltr/Kg");
                    editScreen.itemField35.requestFocus();
                    satuan_item_11Empty = true;
                } else editScreen.itemField35.setError(null);
                if (UiHelper.textEquals(editScreen.itemField36, "")) {
                    editScreen.itemField36.setError("Pcs/Ltr/Kg");
                    editScreen.itemField36.requestFocus();
                    satuan_item_12Empty = true;
                } else editScreen.itemField36.setError(null);


                // The result screen opens only when all 47 flags are false. Each flag is set only
                // by its own check, so a new required field needs a flag, a check and a term in
                // this condition; otherwise its emptiness will not block navigation.
                if (!(dateEmpty || perusahaanEmpty || bidang_usahaEmpty || alamat_kontakEmpty ||
                        namaEmpty || paragrafEmpty || paragraf2Empty || kepadaEmpty || kendaraanEmpty || nopolEmpty || driverEmpty ||

                        nama_item1Empty || nama_item2Empty || nama_item3Empty || nama_item4Empty ||
                        nama_item5Empty || nama_item6Empty || nama_item7Empty || nama_item8Empty ||
                        nama_item9Empty || nama_item10Empty || nama_item11Empty || nama_item12Empty||

                        jumlah_item1Empty || jumlah_item2Empty || jumlah_item3Empty || jumlah_item4Empty ||
                        jumlah_item5Empty || jumlah_item6Empty || jumlah_item7Empty || jumlah_item8Empty ||
                        jumlah_item9Empty || jumlah_item10Empty || jumlah_item11Empty || jumlah_item12Empty||

                        satuan_item_1Empty || satuan_item_2Empty || satuan_item_3Empty || satuan_item_4Empty ||
                        satuan_item_5Empty || satuan_item_6Empty || satuan_item_7Empty || satuan_item_8Empty ||
                        satuan_item_9Empty || satuan_item_10Empty || satuan_item_11Empty || satuan_item_12Empty))
                {

                    // An explicit Intent, with the edit screen as Context, targets DalviLixHasil12
                    // by class, so no other activity can receive it.
                    Intent intent1 = new Intent(this.editScreen, DalviLixHasil12.class);

                    // setFlags replaces any flags already on the Intent with this value rather
                    // than adding to them. It is the only flag setting the Intent gets here.
                    intent1.setFlags(67108864);

                    // Each putTextExtra call pairs a field's text with a string key, and
                    // DalviLixHasil12 must read these exact keys. Renaming a key here without
                    // changing the reader loses that value. The date text travels under periode,
                    // and recipientField's text under perusahaan.
                    UiHelper.putTextExtra(editScreen.dateField, intent1, "periode");
                    UiHelper.putTextExtra(editScreen.recipientField, intent1, "perusahaan");
                    UiHelper.putTextExtra(editScreen.phoneField, intent1, "bidang_usaha");
                    UiHelper.putTextExtra(editScreen.addressField, intent1, "alamat_kontak");
                    UiHelper.putTextExtra(editScreen.noteField, intent1, "nama");
                    UiHelper.putTextExtra(editScreen.introText, intent1, "paragraf");
                    // closingText is sent under paragraf22, a spelling that differs from its
                    // paragraf2Empty flag, so the reader must use paragraf22.
                    UiHelper.putTextExtra(editScreen.closingText, intent1, "paragraf22");
                    UiHelper.putTextExtra(editScreen.footerField, intent1, "kepada");
                    UiHelper.putTextExtra(editScreen.signatureField1, intent1, "kendaraan");
                    UiHelper.putTextExtra(editScreen.signatureField2, intent1, "nopol");
                    UiHelper.putTextExtra(editScreen.signatureField3, intent1, "driver");

                    // Item keys follow the same row numbering as the checks: nama_itemN,
                    // jumlah_itemN and satuan_item_N. Only the unit keys have an underscore before
                    // the number, so itemField25 goes under satuan_item_1.
                    UiHelper.putTextExtra(editScreen.itemField1, intent1, "nama_item1");
                    UiHelper.putTextExtra(editScreen.itemField2, intent1, "nama_item2");
                    UiHelper.putTextExtra(editScreen.itemField3, intent1, "nama_item3");
                    UiHelper.putTextExtra(editScreen.itemField4, intent1, "nama_item4");
                    UiHelper.putTextExtra(editScreen.itemField5, intent1, "nama_item5");
                    UiHelper.putTextExtra(editScreen.itemField6, intent1, "nama_item6");
                    UiHelper.putTextExtra(editScreen.itemField7, intent1, "nama_item7");
                    UiHelper.putTextExtra(editScreen.itemField8, intent1, "nama_item8");
                    UiHelper.putTextExtra(editScreen.itemField9, intent1, "nama_item9");
                    UiHelper.putTextExtra(editScreen.itemField10, intent1, "nama_item10");
                    UiHelper.putTextExtra(editScreen.itemField11, intent1, "nama_item11");
                    UiHelper.putTextExtra(editScreen.itemField12, intent1, "nama_item12");

                    UiHelper.putTextExtra(editScreen.itemField13, intent1, "jumlah_item1");
                    UiHelper.putTextExtra(editScreen.itemField14, intent1, "jumlah_item2");
                    UiHelper.putTextExtra(editScreen.itemField15, intent1, "jumlah_item3");
                    UiHelper.putTextExtra(editScreen.itemField16, intent1, "jumlah_item4");
                    UiHelper.putTextExtra(editScreen.itemField17, intent1, "jumlah_item5");
                    UiHelper.putTextExtra(editScreen.itemField18, intent1, "jumlah_item6");
                    UiHelper.putTextExtra(editScreen.itemField19, intent1, "jumlah_item7");
                    UiHelper.putTextExtra(editScreen.itemField20, intent1, "jumlah_item8");
                    UiHelper.putTextExtra(editScreen.itemField21, intent1, "jumlah_item9");
                    UiHelper.putTextExtra(editScreen.itemField22, intent1, "jumlah_item10");
                    UiHelper.putTextExtra(editScreen.itemField23, intent1, "jumlah_item11");
                    UiHelper.putTextExtra(editScreen.itemField24, intent1, "jumlah_item12");

                    UiHelper.putTextExtra(editScreen.itemField25, intent1, "satuan_item_1");
                    UiHelper.putTextExtra(editScreen.itemField26, intent1, "satuan_item_2");
                    UiHelper.putTextExtra(editScreen.itemField27, intent1, "satuan_item_3");
                    UiHelper.putTextExtra(editScreen.itemField28, intent1, "satuan_item_4");
                    UiHelper.putTextExtra(editScreen.itemField29, intent1, "satuan_item_5");
                    UiHelper.putTextExtra(editScreen.itemField30, intent1, "satuan_item_6");
                    UiHelper.putTextExtra(editScreen.itemField31, intent1, "satuan_item_7");
                    UiHelper.putTextExtra(editScreen.itemField32, intent1, "satuan_item_8");
                    UiHelper.putTextExtra(editScreen.itemField33, intent1, "satuan_item_9");
                    UiHelper.putTextExtra(editScreen.itemField34, intent1, "satuan_item_10");
                    UiHelper.putTextExtra(editScreen.itemField35, intent1, "satuan_item_11");
                    UiHelper.putTextExtra(editScreen.itemField36, intent1, "satuan_item_12");

                    // Pass the photo view's rendered content along as a bitmap
                    editScreen.photoView.buildDrawingCache();
                    // getDrawingCache returns the bitmap built by the buildDrawingCache call just
                    // above. That bitmap renders whatever the photo view shows at click time,
                    // whether or not an image was picked through mode 0.
                    Bitmap bitmap = editScreen.photoView.getDrawingCache();
                    Bundle bundle = new Bundle();
                    // Only the path of a cache file holding the bitmap goes under "imagebitmap", as
                    // the pixels themselves could pass the size limit on data sent between
                    // activities.
                    bundle.putString("imagebitmap", UiHelper.saveToCache(editScreen, bitmap));
                    // putExtras merges the bundle's single entry into the Intent's extras next to
                    // the text extras added above. The receiver finds imagebitmap among the same
                    // extras as the rest.
                    intent1.putExtras(bundle);

                    // Launched with startActivity, not startActivityForResult, so DalviLixHasil12
                    // returns no result to the edit screen from this launch.
                    editScreen.startActivity(intent1);
                }
                // On failure the case ends here, leaving the errors, toast and focus set above and
                // starting nothing.
                break;
            // Every mode other than 0 and 1 lands here, so an unexpected mode value opens the date
            // dialog instead of failing.
            default:
                // DatePickerCallback is built from this listener and the number 3. It is passed as
                // the dialog's date-set listener, so the dialog invokes it when the user confirms
                // a date.
                DatePickerCallback datePickerCallback = new DatePickerCallback(this, 3);
                // The dialog starts on the date held in TodayDate's static fields.
                // DatePickerDialog treats its month argument as 0 to 11, so TodayDate.month must
                // use that range, with January as 0.
                int year = TodayDate.year;
                int month = TodayDate.month;
                int date = TodayDate.dayOfMonth;
                DatePickerDialog CreatePickerDialog;
                CreatePickerDialog = new DatePickerDialog(editScreen, datePickerCallback, year, month, date);
                // The dialog is stored on editScreen before show, so the screen holds a reference
                // to the dialog on display. Each click on this mode replaces that reference with a
                // newly built dialog.
                editScreen.datePicker = CreatePickerDialog;
                editScreen.datePicker.show();
        }
    }

}
