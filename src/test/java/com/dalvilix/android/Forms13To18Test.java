/*
 * Drives six form and preview pairs, numbered 13 to 18, end to end under Robolectric. For each row
 * of PAIRS, fillSubmitPreviewExport picks a logo through a faked content URI and sets the date
 * with the picker. It then types a distinct value into every input except the image-pick view,
 * submits, and checks the parcelled intent and the seven restored header fields. Finally it opens
 * the preview, exports, answers the success dialog, and reads the newest matching PDF back to
 * check its text and numbered rows. The second test checks that an empty company field blocks
 * submission on each form.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvilix.android.dalvilix.edit.*;
import com.dalvilix.android.dalvilix.result.*;
import com.dalvilix.android.pdf.PDFActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Forms 13-18 and their previews: fill, submit, preview, export, read the PDF back; one empty field each. */
@RunWith(RobolectricTestRunner.class)
public class Forms13To18Test {
    // form, preview, rows, image-pick view, submit view, company field, export menu item, date field
    private static final Object[][] PAIRS = {
        {DalviLixEdit13.class, DalviLixHasil13.class, 13, "btnisiForm", "btnambilgambar", "companyInput", "menu_download", "periodeInput"},
        {DalviLixEdit14.class, DalviLixHasil14.class, 14, "btnisiForm", "btnambilgambar", "companyInput", "exportPdfDalviLix", "periodeInput"},
        {DalviLixEdit15.class, DalviLixHasil15.class, 15, "image_launcher", "image_clear", "company", "create_pdf", "period"},
        {DalviLixEdit16.class, DalviLixHasil16.class, 16, "select", "buttonResult", "nameOfCompanyInput", "objekConvert", "dateInput"},
        {DalviLixEdit17.class, DalviLixHasil17.class, 17, "isi", "button", "perusahaan", "item_simpan_pdf", "periode"},
        {DalviLixEdit18.class, DalviLixHasil18.class, 18, "button_addItem", "button_addImage", "editTextCompany", "try_again_item", "editTextPeriodTitle"},
    };

    /**
     * Looks up a view id by its resource name in the app package; getIdentifier returns 0 when no
     * such name exists.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.dalvilix.android");
    }

    /**
     * Collects the TextInputEditTexts under v in depth-first order, v itself first.
     */
    private static void inputs(View v, List<TextInputEditText> out) {
        if (v instanceof TextInputEditText) out.add((TextInputEditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) inputs(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Returns true if v or any descendant is a TextView whose text equals text exactly.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Searches dir and its subfolders for files whose names start with prefix and returns the most
     * recently modified one, or null if there is none. Ties on lastModified go to the file visited
     * later, because the comparison uses >=.
     */
    private static File newestPdf(File dir, String prefix) {
        File best = null;
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) {
            File c = f.isDirectory() ? newestPdf(f, prefix) : f.getName().startsWith(prefix) ? f : null;
            if (c != null && (best == null || c.lastModified() >= best.lastModified())) best = c;
        }
        return best;
    }

    /**
     * The unchecked casts let a caller assign the result to any Activity subtype that PAIRS names.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Class<?> c, Intent intent) {
        return (T) Robolectric.buildActivity((Class<T>) c, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void fillSubmitPreviewExport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 20 by 20 bitmap, compressed to PNG bytes, serves as the image the gallery hands back.
        Bitmap logo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        logo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://test/logo.png");
        for (Object[] p : PAIRS) {
            int rows = (Integer) p[2];
            Activity form = start((Class<?>) p[0], null);
            form.findViewById(id((String) p[3])).performClick();
            Intent pick = shadowOf(form).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // A new stream is registered for each row, since a stream read by an earlier form is
            // left at its end.
            shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
            // Delivers RESULT_OK with the URI as data to the form, as the picker would.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
            TextInputEditText date = form.findViewById(id((String) p[7]));
            date.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The DatePicker month is zero-based, so month 2 shows as 03 in the text checked next.
            picker.updateDate(2024, 2, 7);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("07-03-2024", date.getText().toString());
            List<TextInputEditText> fields = new ArrayList<>();
            inputs(form.getWindow().getDecorView(), fields);
            SparseArray<String> typed = new SparseArray<>();
            // The values take the form "f" + rows + "v" + index, for example f13v0 and f13v1, so
            // each is unique within a form; typed maps each view id to its value. The date field
            // is overwritten here too.
            for (TextInputEditText f : fields) if (f.getId() != id((String) p[3])) {
                f.setText("f" + rows + "v" + typed.size());
                typed.put(f.getId(), f.getText().toString());
            }
            form.findViewById(id((String) p[4])).performClick();
            Intent sent = shadowOf(form).getNextStartedActivity();
            assertNotNull("form " + rows + " did not submit", sent);
            // The intent goes through a Parcel, which also enforces the size limit in
            // Form1Test.delivered.
            sent = Form1Test.delivered(sent);
            assertEquals(((Class<?>) p[1]).getName(), sent.getComponent().getClassName());
            String company = ((TextInputEditText) form.findViewById(id((String) p[5]))).getText().toString();
            assertEquals(company, sent.getStringExtra("perusahaan"));
            // The last item's index equals the row count, for example nama_item13 for form 13;
            // note that the unit key is spelled satuan_item_ with an extra underscore.
            String lastItem = sent.getStringExtra("nama_item" + rows);
            assertNotNull(lastItem);
            assertNotNull(sent.getStringExtra("satuan_item_" + rows));

            // reopening the form fills the 7 header fields back, each with its own value
            List<TextInputEditText> reopened = new ArrayList<>();
            // A new form instance must show seven values with this form's prefix, and each must
            // sit in the view with the same id it was typed into.
            inputs(start((Class<?>) p[0], null).getWindow().getDecorView(), reopened);
            int restored = 0;
            for (TextInputEditText f : reopened) {
                String t = f.getText().toString();
                if (t.startsWith("f" + rows + "v")) { assertEquals(typed.get(f.getId()), t); restored++; }
            }
            assertEquals(7, restored);

            Activity hasil = start((Class<?>) p[1], sent);
            // The preview must show both the company and the last item as the exact text of some
            // TextView.
            assertTrue(shows(hasil.getWindow().getDecorView(), company) && shows(hasil.getWindow().getDecorView(), lastItem));
            shadowOf(hasil).clickMenuItem(id((String) p[6]));
            // Up to ten seconds of idling let the export finish and its dialog appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            Intent folder = null;
            // For preview 15 the positive button opens the export folder with ACTION_VIEW and type
            // resource/folder. A fake viewer is registered so that this intent resolves.
            if (rows == 15) { // "Lihat" of preview 15 views the export folder
                folder = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + "/" + hasil.getString(R.string.save_folder_name) + "/Surat jalan 15  item"), "resource/folder");
                ResolveInfo viewer = new ResolveInfo();
                viewer.activityInfo = new ActivityInfo();
                viewer.activityInfo.packageName = "viewer";
                viewer.activityInfo.name = "Viewer";
                shadowOf(app.getPackageManager()).addResolveInfoForIntent(folder, viewer);
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent lihat = shadowOf(hasil).getNextStartedActivity();
            // filterEquals compares action, data, type, class and categories but ignores extras.
            if (folder != null) assertTrue(folder.filterEquals(lihat));
            else assertEquals(PDFActivity.class.getName(), lihat.getComponent().getClassName());

            // The search runs recursively under Downloads for names starting with
            // surat_jalan_<rows>_item, taking the newest match.
            File pdf = newestPdf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "surat_jalan_" + rows + "_item");
            assertNotNull(pdf);
            PdfReader reader = new PdfReader(pdf.getPath());
            StringBuilder text = new StringBuilder();
            for (int page = 1; page <= reader.getNumberOfPages(); page++) text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
            String all = text.toString();
            assertTrue(pdf + " lacks " + company + ":\n" + all, all.contains(company));
            assertTrue(all.contains(lastItem));
            assertTrue(all.contains("SURAT JALAN"));
            // In multiline mode, any line that starts with optional spaces, then digits, then a
            // space counts as a row. The rows must read 1, 2, 3 in order, and there must be
            // exactly rows of them, for example 1 through 13 for form 13.
            Matcher row = Pattern.compile("(?m)^\\s*(\\d+) ").matcher(all);
            int count = 0;
            while (row.find()) assertEquals(String.valueOf(++count), row.group(1));
            assertEquals(rows, count);
        }
    }

    @Test
    public void emptyCompanyFieldShowsItsMessageAndStays() {
        for (Object[] p : PAIRS) {
            Activity form = start((Class<?>) p[0], null);
            List<TextInputEditText> fields = new ArrayList<>();
            inputs(form.getWindow().getDecorView(), fields);
            for (TextInputEditText f : fields) f.setText("x");
            TextInputEditText company = form.findViewById(id((String) p[5]));
            company.setText("");
            form.findViewById(id((String) p[4])).performClick();
            assertEquals("Isi nama usaha/perusahaan", String.valueOf(company.getError()));
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }
}
