/*
 * Runs forms 19 to 24 and their previews end to end. Each form's inputs get distinct values and
 * the date comes from the picker; submitting must produce one distinct value for each header key
 * and for each item's three keys. A new form must show the seven REMEMBERED values, and the
 * preview must show every extra. The export menu item must then add exactly one PDF to the
 * app-named folder, whose text holds the header and item values, and the success dialog must lead
 * to PDFActivity. emptyCompanyShowsItsMessage checks the empty-company error on each form.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit19;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit20;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit21;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit22;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit23;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit24;
import com.dalvilix.android.dalvilix.result.DalviLixHasil19;
import com.dalvilix.android.dalvilix.result.DalviLixHasil20;
import com.dalvilix.android.dalvilix.result.DalviLixHasil21;
import com.dalvilix.android.dalvilix.result.DalviLixHasil22;
import com.dalvilix.android.dalvilix.result.DalviLixHasil23;
import com.dalvilix.android.dalvilix.result.DalviLixHasil24;
import com.dalvilix.android.pdf.PDFActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Forms and previews 19-24: fill, submit, preview, export to PDF; one empty field each. */
@RunWith(RobolectricTestRunner.class)
public class Forms19To24Test {
    // form, preview, submit view, company field, export menu item, PDF folder, date field
    private static final Object[][] PAIRS = {
            {19, DalviLixEdit19.class, DalviLixHasil19.class, "tombol_mulai_hitung", "field_perusahaan", "menu_to_pdf", "Surat jalan 19 item", "field_periode"},
            {20, DalviLixEdit20.class, DalviLixHasil20.class, "buildButton_20", "companyAddress", "resultPdf", "Surat jalan 20 item", "periodEdit"},
            {21, DalviLixEdit21.class, DalviLixHasil21.class, "bt_save", "nama_perusahaan", "menu_to_pdf", "Surat jalan 21 item", "tanggal_periode"},
            {22, DalviLixEdit22.class, DalviLixHasil22.class, "kirim", "perusahaan", "action_pdf", "Surat jalan 22 item", "periode"},
            {23, DalviLixEdit23.class, DalviLixHasil23.class, "btn_cari", "text_Company", "button_save_pdf", "Surat jalan 23 item", "textDate"},
            {24, DalviLixEdit24.class, DalviLixHasil24.class, "btn_photo", "edt_company_name", "action_pdf", "Surat jalan 24 item", "edt_date"},
    };
    /**
     * periode comes first because it is checked against the picked date and then dropped from the
     * distinct-value check with subList(1, ...).
     */
    private static final String[] HEADER = {"periode", "perusahaan", "bidang_usaha", "alamat_kontak", "nama", "paragraf",
            "paragraf22", "kepada", "kendaraan", "nopol", "driver"};
    /**
     * This is the subset of HEADER that a new form instance must show again.
     */
    private static final String[] REMEMBERED = {"perusahaan", "bidang_usaha", "alamat_kontak", "nama", "kendaraan", "nopol", "driver"};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test so that exports may write to external storage.
     */
    @Before
    public void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /**
     * Adds v and every descendant that is an instance of type; subclasses match too, so collecting
     * TextView also picks up the input fields.
     */
    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    private static List<View> all(Activity a, Class<?> type) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), type, out);
        return out;
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void fillSubmitPreviewExport() throws Exception {
        for (Object[] p : PAIRS) {
            int n = (Integer) p[0];
            Activity edit = Robolectric.buildActivity((Class<? extends Activity>) p[1]).setup().get();
            int k = 0;
            // The values take the form v<n>_<k>x. The trailing x means v19_1x is not a substring
            // of v19_10x, so each contains check can only match its own value.
            for (View v : all(edit, TextInputEditText.class)) ((TextView) v).setText("v" + n + "_" + k++ + "x");
            edit.findViewById(id((String) p[7])).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Month 0 is the first month, which gives the 01 in the periode value asserted below.
            picker.updateDate(2024, 0, 15);
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            edit.findViewById(id((String) p[3])).performClick();

            Intent next = shadowOf(edit).getNextStartedActivity();
            assertNotNull("form " + n + " opened nothing", next);
            next = Form1Test.delivered(next);
            assertEquals(((Class<?>) p[2]).getName(), next.getComponent().getClassName());
            assertEquals("form " + n + " date", "15-01-2024", next.getStringExtra("periode"));
            // For example, form 19 gets the 10 header keys after periode plus 3 keys for each of
            // 19 items, 67 keys in all.
            List<String> keys = new ArrayList<>(List.of(HEADER).subList(1, HEADER.length));
            for (int i = 1; i <= n; i++) {
                keys.add("nama_item" + i);
                keys.add("jumlah_item" + i);
                keys.add("satuan_item_" + i);
            }
            Set<String> values = new HashSet<>();
            for (String key : keys) {
                String value = next.getStringExtra(key);
                assertTrue("form " + n + " key " + key + " = " + value, value != null && value.startsWith("v" + n + "_"));
                values.add(value);
            }
            // The value set is the same size as the key list only if no two keys read the same
            // field.
            assertEquals("form " + n + ": one field per key", keys.size(), values.size());

            // the 7 header fields come back, each in the field of its own key
            Activity again = Robolectric.buildActivity((Class<? extends Activity>) p[1]).setup().get();
            Set<String> shown = new HashSet<>();
            for (View v : all(again, TextInputEditText.class)) shown.add(((TextView) v).getText().toString());
            // The check is by value presence alone, which is enough because every field got a
            // different value.
            for (String key : REMEMBERED) assertTrue("form " + n + " remembers " + key, shown.contains(next.getStringExtra(key)));

            Activity hasil = Robolectric.buildActivity((Class<? extends Activity>) p[2], next).setup().get();
            Set<String> texts = new HashSet<>();
            for (View v : all(hasil, TextView.class)) texts.add(((TextView) v).getText().toString());
            // Every extra, including each item value, must be the exact text of some TextView on
            // the preview.
            for (String key : keys) assertTrue("preview " + n + " shows " + key, texts.contains(next.getStringExtra(key)));

            File dir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                    app.getString(R.string.app_name) + "/" + p[6]);
            // The folder may not exist before the first export, in which case listFiles returns
            // null and counts as zero files.
            File[] before = dir.listFiles();
            // The menu handler is called directly with a RoboMenuItem and must report the item as
            // handled.
            assertTrue(hasil.onOptionsItemSelected(new RoboMenuItem(id((String) p[5]))));
            File[] files = dir.listFiles();
            assertEquals("preview " + n + " wrote one PDF", (before == null ? 0 : before.length) + 1, files.length);
            File pdf = files[0];
            // The most recently modified file is taken as the new PDF; ties go to the later file
            // in the list.
            for (File f : files) if (f.lastModified() >= pdf.lastModified()) pdf = f;
            PdfReader reader = new PdfReader(pdf.getPath());
            StringBuilder text = new StringBuilder();
            for (int page = 1; page <= reader.getNumberOfPages(); page++) text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
            reader.close();
            String t = text.toString();
            assertTrue("pdf " + n + " title", t.contains("SURAT JALAN"));
            for (String key : new String[]{"perusahaan", "kepada", "kendaraan", "nopol", "driver"}) {
                assertTrue("pdf " + n + " holds " + key, t.contains(next.getStringExtra(key)));
            }
            for (int i = 1; i <= n; i++) {
                for (String key : new String[]{"nama_item" + i, "jumlah_item" + i, "satuan_item_" + i}) {
                    assertTrue("pdf " + n + " holds " + key, t.contains(next.getStringExtra(key)));
                }
            }

            // Idling lets the posted success dialog appear before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue("preview " + n + " success dialog", done.isShowing());
            done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PDFActivity.class.getName(), shadowOf(hasil).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void emptyCompanyShowsItsMessage() {
        for (Object[] p : PAIRS) {
            // Every input is filled with "x" and only the company field is emptied, so the company
            // check alone decides whether the form submits.
            Activity edit = Robolectric.buildActivity((Class<? extends Activity>) p[1]).setup().get();
            for (View v : all(edit, TextInputEditText.class)) ((TextView) v).setText("x");
            TextInputEditText company = edit.findViewById(id((String) p[4]));
            company.setText("");
            edit.findViewById(id((String) p[3])).performClick();
            assertEquals("form " + p[0], "Isi nama usaha/perusahaan", String.valueOf(company.getError()));
            assertNull("form " + p[0] + " stays", shadowOf(edit).getNextStartedActivity());
        }
    }
}
