/*
 * Checks the saved-PDF list screen against real files in the "Surat Jalan" subfolder of the public
 * Downloads folder. setUp grants storage access and registers a provider under the "media"
 * authority, pdf writes a file with a chosen modification time, and list lays the RecyclerView out
 * so its rows exist. One test checks order, opening, deleting and filtering by extension; the
 * other checks the empty state when no PDF is present.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvilix.android.pdf.PDFActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfListTest {
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Surat Jalan");

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * Writes only a PDF header line, then sets the modification time that fixes the list order;
     * mkdirs creates the folder on first use.
     */
    private File pdf(String name, long time) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4\n".getBytes());
        }
        file.setLastModified(time);
        return file;
    }

    private RecyclerView list(PDFActivity activity) {
        RecyclerView list = activity.findViewById(R.id.pdf_list);
        // A RecyclerView creates no row views until it is measured and laid out, so getChildAt
        // would return null without this 480 by 800 px pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void listsPdfsNewestFirstAndDeletesOne() throws IOException {
        File older = pdf("SuratJalan_1.pdf", 1_700_000_000_000L);
        File newer = pdf("SuratJalan_2.pdf", 1_700_000_100_000L);
        // The text file is the newest of the three yet must not be listed, so the count of 2 shows
        // the list keeps only .pdf files.
        pdf("catatan.txt", 1_700_000_200_000L);
        PDFActivity activity = Robolectric.buildActivity(PDFActivity.class).setup().get();
        RecyclerView list = list(activity);

        assertEquals(2, list.getChildCount());
        // SuratJalan_2.pdf is 100 000 ms newer than SuratJalan_1.pdf, so newest-first puts it in
        // row 0.
        assertEquals("SuratJalan_2.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.pdf_name)).getText().toString());
        assertEquals("SuratJalan_1.pdf", ((TextView) list.getChildAt(1).findViewById(R.id.pdf_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        list.getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());

        list.getChildAt(0).findViewById(R.id.pdf_delete).performClick();
        assertFalse(newer.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(older.getPath(), activity.listPdfFiles().get(0));
    }

    @Test
    public void emptyViewShowsWithoutPdfs() {
        PDFActivity activity = Robolectric.buildActivity(PDFActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pdf_list).getVisibility());
    }
}
