/*
 * Checks, for each of the eleven forms in FORMS, that validating one field neither clears nor sets
 * another field's error. Each form is filled, half of its named fields are emptied and submitted,
 * then it is refilled with the other half emptied and submitted again. After the second click the
 * first-half fields, now filled, must have no error, while their partners, now empty, must still
 * show one, and no activity may have started. Each row holds the activity class, the submit view's
 * id name, the checked field names and then, in the same order, the partner names.
 */
package com.dalvilix.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalvilix.android.dalvilix.edit.*;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each check's else clears its own field's error, not another's (contact/note beside company/paragraph). */
@RunWith(RobolectricTestRunner.class)
public class FieldErrorsTest {
    // form, submit view, then checked fields followed by the fields checked next to them
    private static final Object[][] FORMS = {
        {DalviLixEdit1.class, "clearPhoto", "addressInput", "footerTextView", "recipientInput", "introTextView"},
        {DalviLixEdit6.class, "image_picker", "senderAddressInput", "footerText", "senderNameInput", "introText"},
        {DalviLixEdit9.class, "button", "contactAddressInput", "paragraph2Input", "companyInput", "paragraphInput"},
        {DalviLixEdit10.class, "clearPhoto", "addressInput", "footerTextView", "recipientInput", "introTextView"},
        {DalviLixEdit11.class, "add_photo_button", "addressField", "recipientField"},
        {DalviLixEdit15.class, "image_clear", "contactAddress", "paragraph2", "company", "paragraph1"},
        {DalviLixEdit21.class, "bt_save", "contactAddress", "paragraph2", "company", "paragraph1"},
        {DalviLixEdit22.class, "kirim", "contactAddressField", "paragraph22Field", "companyField", "paragraphField"},
        {DalviLixEdit23.class, "btn_cari", "contactAddressInput", "noteInput", "companyInput", "paragraphInput"},
        {DalviLixEdit26.class, "photoButton", "contactAddress", "note", "companyName", "paragraph"},
        {DalviLixEdit29.class, "show_logo", "alamatKontak", "catatan", "perusahaan", "paragraf"},
    };

    /**
     * Sets "x" into every TextInputEditText under v, recursing depth-first through view groups, so
     * every field on the form passes its own empty check.
     */
    private static void fill(View v) {
        if (v instanceof TextInputEditText) ((TextInputEditText) v).setText("x");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fill(((ViewGroup) v).getChildAt(i));
    }

    /**
     * Reads a private field by name through reflection; getDeclaredField only looks at the form's
     * own class, so the field must be declared there rather than in a superclass.
     */
    private static TextInputEditText field(Activity form, Object name) throws Exception {
        Field f = form.getClass().getDeclaredField((String) name);
        f.setAccessible(true);
        return (TextInputEditText) f.get(form);
    }

    @Test
    public void filledFieldLosesItsErrorWhileEmptyNeighbourKeepsIt() throws Exception {
        for (Object[] p : FORMS) {
            @SuppressWarnings("unchecked")
            Activity form = Robolectric.buildActivity((Class<Activity>) p[0]).setup().get();
            // The submit view's id is resolved from its resource name at runtime, because the rows
            // hold names rather than R constants.
            View submit = form.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier((String) p[1], "id", "com.dalvilix.android"));
            // The entries after the two leading ones split evenly into checked fields and
            // partners: a six-entry row gives half 2, and DalviLixEdit11's four-entry row gives
            // half 1.
            int half = (p.length - 2) / 2;
            fill(form.getWindow().getDecorView());
            // The first round empties only the checked fields, so the first click gives them
            // errors.
            for (int i = 0; i < half; i++) field(form, p[2 + i]).setText("");
            submit.performClick();
            // Refilling the whole window fills the first-half fields again before their partners
            // are emptied for the second click.
            fill(form.getWindow().getDecorView());
            for (int i = 0; i < half; i++) field(form, p[2 + half + i]).setText("");
            submit.performClick();
            for (int i = 0; i < half; i++) {
                // A refilled field must have lost the error from the first click, and its empty
                // partner must now carry one; if a form cleared the partner's error instead, both
                // assertions would fail.
                assertNull(p[0] + " " + p[2 + i], field(form, p[2 + i]).getError());
                assertNotNull(p[0] + " " + p[2 + half + i], field(form, p[2 + half + i]).getError());
            }
            // An empty partner must keep the form from starting the next activity.
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }
}
