package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit1;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit2;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit3;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit4;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit5;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit6;
import com.dalvilix.android.dalvilix.result.DalviLixHasil2;
import com.dalvilix.android.dalvilix.result.DalviLixHasil3;
import com.dalvilix.android.dalvilix.result.DalviLixHasil4;
import com.dalvilix.android.dalvilix.result.DalviLixHasil5;
import com.dalvilix.android.dalvilix.result.DalviLixHasil6;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Pairs 2-6: fill each form's N rows, submit, export the preview, read the PDF back; date and image pickers of 1-6. */
@RunWith(RobolectricTestRunner.class)
public class Forms2To6Test {
    /**
     * Index n - 2 selects form n in every array below, for n from 2 to 6.
     */
    @SuppressWarnings("unchecked")
    static final Class<? extends Activity>[] EDITS = new Class[]{DalviLixEdit2.class, DalviLixEdit3.class, DalviLixEdit4.class, DalviLixEdit5.class, DalviLixEdit6.class};
    @SuppressWarnings("unchecked")
    static final Class<? extends Activity>[] RESULTS = new Class[]{DalviLixHasil2.class, DalviLixHasil3.class, DalviLixHasil4.class, DalviLixHasil5.class, DalviLixHasil6.class};
    /**
     * The view clicked to submit each form; on forms 4 to 6 it is the view with id image_picker.
     */
    static final int[] SUBMIT = {R.id.tombol_mulai_hitung, R.id.kirim, R.id.image_picker, R.id.image_picker, R.id.image_picker};
    /**
     * The input fill skips, the image picker's; form 2's entry is 0, which is not a resource id,
     * so all of form 2's inputs are filled.
     */
    static final int[] PICK = {0, R.id.logo, R.id.LinearLayoutBarang, R.id.LinearLayoutBarang, R.id.LinearLayoutBarang};
    /**
     * The vehicle input of each form, emptied by the vehicle test.
     */
    static final int[] VEHICLE = {R.id.field_kendaraan, R.id.kendaraan, R.id.senderPhone2, R.id.senderPhone2, R.id.senderPhone2};
    /**
     * The menu item clicked on each preview to export its PDF.
     */
    static final int[] EXPORT = {R.id.action_pdf, R.id.convert, R.id.action_export, R.id.export_pdf, R.id.action_save};
    static final String[] HEADER = {"periode", "perusahaan", "bidang_usaha", "alamat_kontak", "nama", "paragraf",
            "paragraf22", "kepada", "kendaraan", "nopol", "driver"};

    /** Starts form n and types a distinct value into every text field but the image picker's. */
    private Activity fill(int n, Set<String> typed) {
        Activity edit = Robolectric.buildActivity(EDITS[n - 2]).setup().get();
        List<TextInputEditText> fields = new ArrayList<>();
        // Searches only below the content frame.
        collect(edit.findViewById(android.R.id.content), fields);
        for (TextInputEditText field : fields) {
            if (field.getId() != PICK[n - 2]) {
                // Values count up from the set's size, so each stays distinct; e.g. with a fresh
                // set, form 3's first field gets F3V100 and its second F3V101.
                String value = "F" + n + "V" + (100 + typed.size());
                field.setText(value);
                typed.add(value);
            }
        }
        return edit;
    }

    /**
     * Stops at a TextInputEditText without looking inside it; otherwise recurses into the children
     * in order.
     */
    private static void collect(View view, List<TextInputEditText> out) {
        if (view instanceof TextInputEditText) {
            out.add((TextInputEditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void eachFormReachesItsPreviewAndPdf() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int n = 2; n <= 6; n++) {
            Set<String> typed = new HashSet<>();
            Activity edit = fill(n, typed);
            // Expects 11 header fields plus three per row, e.g. 11 + 3 * 4 = 23 for form 4; since
            // typed is a set, this also proves that many distinct inputs were filled.
            assertEquals(11 + 3 * n, typed.size());
            edit.findViewById(SUBMIT[n - 2]).performClick();
            Intent intent = Form1Test.delivered(shadowOf(edit).getNextStartedActivity());
            assertEquals(RESULTS[n - 2].getName(), intent.getComponent().getClassName());

            // Using a set compares the extras with typed regardless of key order; a missing extra
            // adds null and breaks the equality.
            Set<String> sent = new HashSet<>();
            // Item names kept in row order for counting rows in the PDF.
            List<String> items = new ArrayList<>();
            for (String key : HEADER) {
                sent.add(intent.getStringExtra(key));
            }
            for (int row = 1; row <= n; row++) {
                items.add(intent.getStringExtra("nama_item" + row));
                sent.add(intent.getStringExtra("nama_item" + row));
                sent.add(intent.getStringExtra("jumlah_item" + row));
                sent.add(intent.getStringExtra("satuan_item_" + row));
            }
            assertEquals("form " + n, typed, sent);

            Activity result = Robolectric.buildActivity(RESULTS[n - 2], intent).setup().get();
            shadowOf(result).clickMenuItem(EXPORT[n - 2]);
            // The PDF is read from a fixed path under Downloads, e.g. Surat Jalan/Surat jalan 4
            // item for form 4, with two spaces before item.
            String text = Form1Test.pdfText(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "Surat Jalan/Surat jalan " + n + "  item"));
            for (String value : typed) {
                assertTrue("form " + n + ": " + value + " in " + text, text.contains(value));
            }
            int rows = 0;
            for (String item : items) {
                // split with limit -1 keeps trailing empty pieces, so the piece count minus one is
                // the number of times item occurs; one occurrence gives two pieces. item is used
                // as a regex, and these letter-and-digit values match only themselves.
                rows += text.split(item, -1).length - 1;
            }
            assertEquals("form " + n, n, rows);
        }
    }

    @Test
    public void dateAndImagePickersOfForms1To6() {
        Class<?>[] forms = {DalviLixEdit1.class, DalviLixEdit2.class, DalviLixEdit3.class, DalviLixEdit4.class, DalviLixEdit5.class, DalviLixEdit6.class};
        int[] dates = {R.id.dateInput, R.id.field_periode, R.id.periode, R.id.date, R.id.date, R.id.date};
        int[] picks = {R.id.pickPhoto, R.id.tombol_pilih_image, R.id.logo, R.id.LinearLayoutBarang, R.id.LinearLayoutBarang, R.id.LinearLayoutBarang};
        for (int i = 0; i < forms.length; i++) {
            Activity edit = Robolectric.buildActivity(forms[i].asSubclass(Activity.class)).setup().get();
            edit.findViewById(dates[i]).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Months are zero-based, so 0 is January and the field must read 05-01-2025.
            picker.updateDate(2025, 0, 5);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("form " + (i + 1), "05-01-2025", ((TextView) edit.findViewById(dates[i])).getText().toString());

            edit.findViewById(picks[i]).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals("image/*", pick.intent.getType());
            // Every picker must use request code 1.
            assertEquals(1, pick.requestCode);
        }
    }

    @Test
    public void emptyVehicleShowsItsMessageOnEveryForm() {
        for (int n = 2; n <= 6; n++) {
            Activity edit = fill(n, new HashSet<>());
            TextInputEditText vehicle = edit.findViewById(VEHICLE[n - 2]);
            // Empties only the vehicle field after every field was filled.
            vehicle.setText("");
            edit.findViewById(SUBMIT[n - 2]).performClick();
            assertEquals("form " + n, "Isi kendaraan", vehicle.getError().toString());
            assertNull(shadowOf(edit).getNextStartedActivity());
        }
    }
}
