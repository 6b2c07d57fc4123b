/*
 * Robolectric tests for DalviLixEdit1 and its preview DalviLixHasil1. fill types the fourteen
 * VALUES into the FIELDS ids in order and clicks clearPhoto, which acts as this form's submit
 * view. The tests check the extras the submit intent carries and the header fields a new form
 * instance restores. They also check the error and lack of navigation when recipientInput is
 * empty, the PDF the preview exports and its success dialog, and the toasts shown when the image
 * is missing or the export folder is blocked. delivered and pdfText are also used by the later
 * form tests.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvilix.android.dalvilix.edit.DalviLixEdit1;
import com.dalvilix.android.dalvilix.result.DalviLixHasil1;
import com.dalvilix.android.pdf.PDFActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The first form and its preview, from typing to the exported PDF. */
@RunWith(RobolectricTestRunner.class)
public class Form1Test {
    /**
     * Paired by index with VALUES, so both arrays must keep the same length and order.
     */
    static final int[] FIELDS = {R.id.dateInput, R.id.orderNumberInput, R.id.recipientInput, R.id.cityInput,
            R.id.addressInput, R.id.noteInput, R.id.signerInput, R.id.driverInput, R.id.phoneInput,
            R.id.introTextView, R.id.itemInput, R.id.quantityInput, R.id.unitInput, R.id.footerTextView};
    static final String[] VALUES = {"01-02-2025", "Budi", "PT Maju", "Logistik", "Jl. Mawar 1", "Truk",
            "B 1234 CD", "Slamet", "Andi", "Kiriman pertama", "Semen", "40", "Sak", "Cek barang"};

    /**
     * Each call builds a new form instance; values must have at least FIELDS.length entries or the
     * loop throws.
     */
    private DalviLixEdit1 fill(String... values) {
        DalviLixEdit1 edit = Robolectric.buildActivity(DalviLixEdit1.class).setup().get();
        for (int i = 0; i < FIELDS.length; i++) {
            ((TextInputEditText) edit.findViewById(FIELDS[i])).setText(values[i]);
        }
        edit.findViewById(R.id.clearPhoto).performClick();
        return edit;
    }

    @Test
    public void filledFormOpensPreviewWithExtrasAndRemembersHeader() {
        Intent next = shadowOf(fill(VALUES)).getNextStartedActivity();
        assertEquals(DalviLixHasil1.class.getName(), next.getComponent().getClassName());
        String[] keys = {"periode", "kepada", "perusahaan", "bidang_usaha", "alamat_kontak", "kendaraan", "nopol",
                "driver", "nama", "paragraf", "nama_item1", "jumlah_item1", "satuan_item_1", "paragraf22"};
        // The keys line up with FIELDS by index, not by name: for example, index 2 pairs
        // recipientInput and "PT Maju" with the perusahaan extra.
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], VALUES[i], next.getStringExtra(keys[i]));
        }

        // A second instance of the form must come up with the seven values from recipientInput
        // through phoneInput already filled, while itemInput stays blank.
        DalviLixEdit1 again = Robolectric.buildActivity(DalviLixEdit1.class).setup().get();
        assertEquals("PT Maju", again.recipientInput.getText().toString());
        assertEquals("Logistik", again.cityInput.getText().toString());
        assertEquals("Jl. Mawar 1", again.addressInput.getText().toString());
        assertEquals("Truk", again.noteInput.getText().toString());
        assertEquals("B 1234 CD", again.signerInput.getText().toString());
        assertEquals("Slamet", again.driverInput.getText().toString());
        assertEquals("Andi", again.phoneInput.getText().toString());
        assertEquals("", again.itemInput.getText().toString());
    }

    @Test
    public void emptyFieldShowsItsMessageAndStays() {
        // The clone leaves the shared VALUES array untouched for the other tests.
        String[] values = VALUES.clone();
        // Index 2 is recipientInput, the field behind the perusahaan extra.
        values[2] = "";
        DalviLixEdit1 edit = fill(values);
        assertEquals("Isi nama usaha/perusahaan", edit.recipientInput.getError().toString());
        // Only the empty field gets an error; driverInput is filled and has none.
        assertNull(edit.driverInput.getError());
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "xxhdpi") // a phone screen, where the photo view is 960 by 600 pixels
    public void exportWritesPdfAndShowsSuccessDialog() throws Exception {
        // The intent goes through a Parcel before the preview gets it, as a real delivery would.
        Intent intent = delivered(shadowOf(fill(VALUES)).getNextStartedActivity());
        // The permission is granted before the preview is built so the export may write to
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DalviLixHasil1 hasil = Robolectric.buildActivity(DalviLixHasil1.class, intent).setup().get();
        assertEquals("Semen", ((TextView) hasil.findViewById(R.id.hasil_nama_item1)).getText().toString());

        shadowOf(hasil).clickMenuItem(R.id.export_pdf);
        // pdfText expects exactly one PDF in this folder under Downloads.
        String text = pdfText(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Surat Jalan/Surat Jalan 1 item"));
        assertTrue(text, text.contains("SURAT JALAN"));
        // Every typed value, including the item and footer text, must appear somewhere in the
        // extracted PDF text.
        for (String value : VALUES) {
            assertTrue(value, text.contains(value));
        }

        // Idling lets posted work run so that the success dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sukses to PDF!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog's positive button must lead to PDFActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PDFActivity.class.getName(), shadowOf(hasil).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exportWithoutPhotoOrFolderTellsUserInsteadOfCrashing() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // A plain file takes the name of the export folder, so the folder cannot be created there.
        assertTrue(new File(downloads, "Surat Jalan").createNewFile()); // a file where the folder belongs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = shadowOf(fill(VALUES)).getNextStartedActivity();
        DalviLixHasil1 hasil = Robolectric.buildActivity(DalviLixHasil1.class, intent).setup().get();
        // With the preview's bitmap cleared, export must stop at the image check and show the
        // "Gambar belum dipilih" toast.
        hasil.imageView.setImageBitmap(null); // what a device shows when the form had no photo bitmap
        shadowOf(hasil).clickMenuItem(R.id.export_pdf);
        assertEquals("Gambar belum dipilih", ShadowToast.getTextOfLatestToast());

        // A new preview built from the same intent keeps its image, so export gets past the image
        // check and fails on the blocked folder, showing "Gagal membuat PDF".
        hasil = Robolectric.buildActivity(DalviLixHasil1.class, intent).setup().get();
        shadowOf(hasil).clickMenuItem(R.id.export_pdf);
        assertEquals("Gagal membuat PDF", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The failed export must not be followed by a success dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The intent as the system hands it on: parcelled within Binder's 1 MB limit, then read back. */
    static Intent delivered(Intent intent) {
        // Writing the extras into a parcel means anything that cannot be parcelled, or that pushes
        // the size to 1024 * 1024 bytes or more, fails here rather than passing as an in-memory
        // reference.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        assertTrue(parcel.dataSize() + " bytes", parcel.dataSize() < 1024 * 1024);
        // Writing leaves the position at the end, so the parcel must be rewound before
        // Intent.CREATOR reads it back.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The text of the one PDF in folder, read back with OpenPDF. */
    static String pdfText(File folder) throws Exception {
        // Only names ending in .pdf count, and exactly one must be present.
        File[] pdfs = folder.listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        PdfReader reader = new PdfReader(pdfs[0].getPath());
        List<String> pages = new ArrayList<>();
        // PdfReader numbers pages from 1, so the loop runs up to getNumberOfPages inclusive.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            pages.add(new PdfTextExtractor(reader).getTextFromPage(page));
        }
        reader.close();
        return String.join("\n", pages);
    }
}
