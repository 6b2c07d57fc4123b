/*
 * Runs forms 7 to 12 through one table-driven test. PAIRS gives each form its preview class, row
 * count, the id names of its image-pick and submit views, seven header field ids in KEYS order, an
 * export item name and the dialog slot of its Lihat button. Each pass feeds a 20x20 PNG through a
 * faked content URI as the picked image, fills every input, and checks that an empty driver blocks
 * submission. It then checks the sent extras, the refill on a new form instance, the export
 * dialog, the start of PDFActivity and the PDF's text. Ids are resolved by name at run time.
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Forms 7-12 and their previews: an empty driver shows its message; the filled form sends every
 * header field under its key, remembers the seven header fields, and the preview exports a PDF
 * holding what was typed, one numbered row per item; "Lihat" opens the PDF list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Forms7To12Test {
    /**
     * Extras checked per form, in the same order as each form's header field ids; index 6, driver,
     * is the field emptied first.
     */
    private static final String[] KEYS = {"perusahaan", "bidang_usaha", "alamat_kontak", "nama", "kendaraan", "nopol", "driver"};
    /**
     * Header field id names shared by forms 7 to 9.
     */
    private static final String[] F789 = {"autocomplete_to", "autocomplete_from", "autocomplete_address", "autocomplete_carnumber",
        "autocomplete_driver", "autocomplete_vendor", "autocomplete_committed_vendor"};
    /**
     * Header field id names shared by forms 11 and 12.
     */
    private static final String[] F1112 = {"recepient_textedit", "phone_textedit", "address_textedit", "notes_textedit",
        "signature_1_textedit", "signature_2_textedit", "signature_3_textedit"};
    // form, preview, rows, image-pick view, submit view, header fields (KEYS order), export item, "Lihat" button
    private static final Object[][] PAIRS = {
        {DalviLixEdit7.class, DalviLixHasil7.class, 7, "photo_btn", "button", F789, "action_to_pdf", AlertDialog.BUTTON_POSITIVE},
        {DalviLixEdit8.class, DalviLixHasil8.class, 8, "photo_btn", "button", F789, "action_save", AlertDialog.BUTTON_POSITIVE},
        {DalviLixEdit9.class, DalviLixHasil9.class, 9, "photo_btn", "button", F789, "item1", AlertDialog.BUTTON_POSITIVE},
        {DalviLixEdit10.class, DalviLixHasil10.class, 10, "pickPhoto", "clearPhoto", new String[]{"recipientInput", "cityInput",
            "addressInput", "phoneInput", "noteInput", "signerInput", "driverInput"}, "clickPdf", AlertDialog.BUTTON_NEUTRAL},
        {DalviLixEdit11.class, DalviLixHasil11.class, 11, "add_photo_view_textedit", "add_photo_button", F1112, "convertPdf10", AlertDialog.BUTTON_NEGATIVE},
        {DalviLixEdit12.class, DalviLixHasil12.class, 12, "add_photo_view_textedit", "add_photo_button", F1112, "action_buat", AlertDialog.BUTTON_NEUTRAL},
    };

    /**
     * Resolves an id name through the application's resources; getIdentifier returns 0 for a name
     * it doesn't know.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.dalvilix.android");
    }

    /**
     * Adds v if it is a TextInputEditText and, if it is a ViewGroup, searches its children too, in
     * layout order.
     */
    private static void inputs(View v, List<TextInputEditText> out) {
        if (v instanceof TextInputEditText) out.add((TextInputEditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) inputs(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Returns the first match found depth-first in listFiles order, which is unspecified, so with
     * several matching files which one comes back isn't fixed.
     */
    private static File pdf(File dir, String prefix) {
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) {
            File found = f.isDirectory() ? pdf(f, prefix) : f.getName().startsWith(prefix) ? f : null;
            if (found != null) return found;
        }
        return null;
    }

    private static String text(Activity a, String id) {
        return ((TextInputEditText) a.findViewById(id(id))).getText().toString();
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void fillSubmitPreviewExport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The blank 20x20 bitmap is encoded as PNG once, and its bytes serve every form's pick.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://test/logo.png");
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        for (Object[] p : PAIRS) {
            int rows = (Integer) p[2];
            String[] header = (String[]) p[5];
            Activity form = Robolectric.buildActivity((Class<? extends Activity>) p[0]).setup().get();
            form.findViewById(id((String) p[3])).performClick();
            Intent pick = shadowOf(form).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // A new stream over the same bytes is registered on each pass, before the result
            // arrives, so each form reads the image from its start.
            shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
            // Delivers the picker's result to the form as if a picture at uri had been chosen.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
            List<TextInputEditText> fields = new ArrayList<>();
            inputs(form.getWindow().getDecorView(), fields);
            int n = 0;
            // Every input except the picker's gets v<rows>x<index>, e.g. v7x0 and v7x1 on form 7.
            for (TextInputEditText f : fields) if (f.getId() != id((String) p[3])) f.setText("v" + rows + "x" + (n++));
            // an empty driver field keeps the user on the form with its message
            TextInputEditText driver = form.findViewById(id(header[6]));
            driver.setText("");
            form.findViewById(id((String) p[4])).performClick();
            // No started activity means the empty driver stopped the submit.
            assertNull(shadowOf(form).getNextStartedActivity());
            assertEquals("Isi Driver", String.valueOf(driver.getError()));
            // Gives the driver a value of its own before submitting again.
            driver.setText("v" + rows + "driver");
            form.findViewById(id((String) p[4])).performClick();
            Intent sent = shadowOf(form).getNextStartedActivity();
            assertNotNull("form " + rows + " did not submit", sent);
            sent = Form1Test.delivered(sent);
            assertEquals(((Class<?>) p[1]).getName(), sent.getComponent().getClassName());
            // each header field goes out under its key and is filled back in when the form opens again
            Activity again = Robolectric.buildActivity((Class<? extends Activity>) p[0]).setup().get();
            // Form text is compared with both the sent extra and the new instance's field, so each
            // header value must be sent on submit and restored when the form is created again.
            for (int k = 0; k < KEYS.length; k++) {
                assertEquals(KEYS[k], text(form, header[k]), sent.getStringExtra(KEYS[k]));
                assertEquals(KEYS[k], text(form, header[k]), text(again, header[k]));
            }

            Activity hasil = Robolectric.buildActivity((Class<? extends Activity>) p[1], sent).setup().get();
            shadowOf(hasil).clickMenuItem(id((String) p[6]));
            // Advances the clock two seconds so the delayed success dialog gets to show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The slot holding Lihat differs per form and comes from PAIRS.
            Button lihat = dialog.getButton((Integer) p[7]);
            assertEquals("Lihat", lihat.getText().toString());
            lihat.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PDFActivity.class.getName(), shadowOf(hasil).getNextStartedActivity().getComponent().getClassName());

            File file = pdf(downloads, "surat_jalan_" + rows + "_item_");
            // The file must sit in a folder whose path ends in /Surat jalan <rows>  item, with two
            // spaces before item.
            assertTrue(file.getParent(), file.getParent().endsWith("/Surat jalan " + rows + "  item"));
            PdfReader reader = new PdfReader(file.getPath());
            StringBuilder all = new StringBuilder();
            for (int page = 1; page <= reader.getNumberOfPages(); page++) all.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
            String pdf = all.toString();
            assertTrue(pdf.contains("SURAT JALAN"));
            // Every extra but imagebitmap must appear somewhere in the PDF text.
            for (String key : sent.getExtras().keySet()) {
                if (key.equals("imagebitmap")) continue;
                assertTrue(file + " lacks " + key + ":\n" + pdf, pdf.contains(sent.getStringExtra(key)));
            }
            for (int row = 1; row <= rows; row++) {
                // Rows print as their number, a space, then the item name; e.g. row 3 must read 3
                // followed by a space and the value of nama_item3.
                assertTrue("row " + row + " of " + rows, pdf.contains(row + " " + sent.getStringExtra("nama_item" + row)));
            }
        }
    }
}
