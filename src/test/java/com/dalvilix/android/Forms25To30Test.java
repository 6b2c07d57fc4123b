/*
 * Drives each of forms 25 to 30 through Robolectric. It types values shaped like v<number>x into
 * every text input, clicks the first button, and checks that the started intent names the matching
 * preview and carries the header and row extras. The preview is then built from that intent and
 * checked to show every value. It gets a bitmap in each ImageView, is exported through its first
 * menu item, and the newest matching PDF under Downloads is read back. A second test leaves one
 * field empty per form and expects its error text, and a third checks that Hasil30 logs a warning
 * under FailureListener without finishing.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit25;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit26;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit27;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit28;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit29;
import com.dalvilix.android.dalvilix.edit.DalviLixEdit30;
import com.dalvilix.android.dalvilix.result.DalviLixHasil25;
import com.dalvilix.android.dalvilix.result.DalviLixHasil26;
import com.dalvilix.android.dalvilix.result.DalviLixHasil27;
import com.dalvilix.android.dalvilix.result.DalviLixHasil28;
import com.dalvilix.android.dalvilix.result.DalviLixHasil29;
import com.dalvilix.android.dalvilix.result.DalviLixHasil30;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Forms 25 to 30: fill, submit, preview, export, and the review request of Hasil30. */
@RunWith(RobolectricTestRunner.class)
public class Forms25To30Test {
    /**
     * Parallel with RESULTS: index k holds form 25 + k, and RESULTS[k] is the preview that form
     * must start.
     */
    private static final Class<?>[] FORMS = {DalviLixEdit25.class, DalviLixEdit26.class, DalviLixEdit27.class,
            DalviLixEdit28.class, DalviLixEdit29.class, DalviLixEdit30.class};
    private static final Class<?>[] RESULTS = {DalviLixHasil25.class, DalviLixHasil26.class, DalviLixHasil27.class,
            DalviLixHasil28.class, DalviLixHasil29.class, DalviLixHasil30.class};
    /**
     * The eleven extras each form sends besides its rows; the first, periode, is checked in the
     * intent and the preview but skipped when the PDF text is checked.
     */
    private static final String[] HEADER = {"periode", "perusahaan", "bidang_usaha", "alamat_kontak", "nama",
            "paragraf", "paragraf22", "kepada", "kendaraan", "nopol", "driver"};

    /**
     * Runs before each test so the export can write under the public Downloads directory.
     */
    @Before
    public void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Depth-first walk that adds view and every descendant that is an instance of type to out, in
     * layout order; a matching ViewGroup is added and its children are still searched.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /**
     * Starts at the window's decor view, so views outside the content frame are searched too.
     */
    private static List<View> views(Activity activity, Class<?> type) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    /** Types a distinct value into every field of the form, then presses its submit button. */
    private static Activity fillAndSubmit(Class<?> form, String emptyHint) {
        // setup() takes the activity through create, start and resume, so the layout exists before
        // its fields are searched.
        Activity activity = (Activity) Robolectric.buildActivity((Class<Activity>) form).setup().get();
        // i advances only on filled fields, so values stay distinct; e.g. with the emptied field
        // third, the fields get v0x, v1x, empty, v2x.
        int i = 0;
        for (View v : views(activity, TextInputEditText.class)) {
            // A field is the one left empty only when its hint equals emptyHint exactly; with a
            // null emptyHint every field is filled.
            boolean empty = emptyHint != null && emptyHint.contentEquals(((TextInputEditText) v).getHint());
            ((TextInputEditText) v).setText(empty ? "" : "v" + (i++) + "x");
        }
        // The first Button in layout order is taken as the submit button.
        views(activity, Button.class).get(0).performClick();
        // Runs the tasks queued on the main looper so work posted by the click finishes before the
        // caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Pages are read 1-based, as PdfReader numbers them, and their texts are joined with newlines.
     */
    private static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int p = 1; p <= reader.getNumberOfPages(); p++) text.append(new PdfTextExtractor(reader).getTextFromPage(p)).append('\n');
        reader.close();
        return text.toString();
    }

    /**
     * Recursively finds files whose names start with name and keeps the latest modified; because
     * of >=, a tie goes to the one visited later. Returns null when dir can't be listed or nothing
     * matches.
     */
    private static File newestPdf(File dir, String name) {
        File found = null;
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File f : files) {
            File candidate = f.isDirectory() ? newestPdf(f, name) : (f.getName().startsWith(name) ? f : null);
            if (candidate != null && (found == null || candidate.lastModified() >= found.lastModified())) found = candidate;
        }
        return found;
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void eachFormLeadsToItsPreviewAndAPdfWithItsRows() throws Exception {
        for (int k = 0; k < FORMS.length; k++) {
            int n = 25 + k;
            Activity form = fillAndSubmit(FORMS[k], null);
            Intent sent = shadowOf(form).getNextStartedActivity();
            assertNotNull("Edit" + n + " opens its preview", sent);
            // The started intent is passed through Form1Test.delivered, and the intent it returns
            // is the one checked and handed to the preview.
            sent = Form1Test.delivered(sent);
            assertEquals(RESULTS[k].getName(), sent.getComponent().getClassName());
            Bundle extras = sent.getExtras();
            List<String> values = new ArrayList<>();
            // values holds the 11 header values, then three per row for n rows; for form 25 that
            // is 11 + 75 = 86 strings.
            for (String key : HEADER) values.add(extras.getString(key));
            for (int r = 1; r <= n; r++) {
                values.add(extras.getString("nama_item" + r));
                values.add(extras.getString("jumlah_item" + r));
                values.add(extras.getString("satuan_item_" + r));
            }
            // Row n + 1 must be absent, so a form may not send more rows than its number.
            assertNull("Edit" + n + " sends no row " + (n + 1), extras.getString("nama_item" + (n + 1)));
            // Each value must match v<digits>x, the shape fillAndSubmit types, so a missing or
            // defaulted extra fails here.
            for (String v : values) assertTrue("Edit" + n + " extra " + v, v != null && v.matches("v\\d+x"));

            // The preview shows every value it was sent.
            Activity preview = (Activity) Robolectric.buildActivity((Class<Activity>) RESULTS[k], sent).setup().get();
            // A value counts as shown only when a whole TextView's text equals it, so a value
            // inside a longer label would not match.
            List<String> shown = new ArrayList<>();
            for (View v : views(preview, TextView.class)) shown.add(((TextView) v).getText().toString());
            for (String v : values) assertTrue("Hasil" + n + " shows " + v, shown.contains(v));

            // The PDF image is whatever the preview shows; give it a picked picture.
            for (View v : views(preview, ImageView.class)) {
                ((ImageView) v).setImageBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
            }
            // The first options item is taken as the PDF export.
            Menu menu = shadowOf(preview).getOptionsMenu();
            preview.onOptionsItemSelected(menu.getItem(0));
            File pdf = newestPdf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "surat_jalan_" + n + "_item_");
            assertNotNull("Hasil" + n + " writes its PDF", pdf);
            String text = pdfText(pdf);
            assertTrue(text.contains("SURAT JALAN"));
            // Skips values[0], the periode header, which is not required in the PDF text.
            for (String v : values.subList(1, values.size())) assertTrue("PDF " + n + " holds " + v, text.contains(v));
            // The number n itself must appear somewhere in the text, standing for the last row's
            // number.
            assertTrue("PDF " + n + " numbers its last row", text.contains(String.valueOf(n)));

            // Advances the main looper clock two seconds so delayed work, including the success
            // dialog, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("Hasil" + n + " shows the success dialog", dialog != null && dialog.isShowing());
            AlertDialog alert = (AlertDialog) dialog;
            Button lihat = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            // Lihat may sit on the positive or the negative slot, so the negative button is tried
            // when the positive one is not labelled Lihat.
            if (!"Lihat".contentEquals(lihat.getText())) lihat = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            assertEquals("Lihat", lihat.getText().toString());
            lihat.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Lihat must start some activity; which one is not checked here.
            assertNotNull("Hasil" + n + " Lihat shows the PDFs", shadowOf(preview).getNextStartedActivity());
        }
    }

    @Test
    public void anEmptyFieldShowsItsMessageAndStays() {
        // hints[k] is the hint of the field left empty on form 25 + k, and messages[k] is the
        // error expected; e.g. form 27 leaves Driver empty and expects Isi Driver.
        String[] hints = {"Kendaraan", "Nomor polisi", "Driver", "Nama usaha/perusahaan", "Bidang usaha", "Nama"};
        String[] messages = {"Isi kendaraan", "Isi nomor polisi", "Isi Driver", "Isi nama usaha/perusahaan",
                "Isi bidang usaha", "Harus di isi"};
        for (int k = 0; k < FORMS.length; k++) {
            Activity form = fillAndSubmit(FORMS[k], hints[k]);
            // No started activity means the submit was refused.
            assertNull(shadowOf(form).getNextStartedActivity());
            boolean shown = false;
            for (View v : views(form, TextInputEditText.class)) {
                CharSequence error = ((TextInputEditText) v).getError();
                // The test passes if any field carries the message, not only the one emptied.
                shown |= error != null && messages[k].contentEquals(error);
            }
            assertTrue("Edit" + (25 + k) + " shows " + messages[k], shown);
        }
    }

    @Test
    public void hasil30EndsItsReviewRequestInTheFailureListener() {
        // Clears the log so warnings from earlier tests can't satisfy the check.
        ShadowLog.clear();
        DalviLixHasil30 preview = Robolectric.buildActivity(DalviLixHasil30.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean failed = false;
        // Passes if any entry under the FailureListener tag is at WARN level.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FailureListener")) failed |= item.type == Log.WARN;
        assertTrue(failed);
        // The failure path must leave the preview open.
        assertFalse(preview.isFinishing());
    }
}
