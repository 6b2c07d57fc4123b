/*
 * Restores a delivery-note form's header fields from the preferences file that FormFieldSetter
 * writes. Each public method passes its field and preference key to bind. The keys must stay
 * identical to the ones FormFieldSetter uses, or a stored value is never found.
 */
package form;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

import app.form.FormFieldSetter;

/**
 * Fills the 7 remembered header fields of a delivery-note form with the values that
 * app.form.FormFieldSetter stored; a field with nothing stored keeps its layout text.
 */
public final class FormFieldBinder {
    private FormFieldBinder() {
    }

    private static void bind(Activity activity, TextInputEditText field, String key) {
        // A key that was never stored returns null, so the field keeps its layout text. A stored
        // empty string is not null, so it is written and clears the field.
        String value = activity.getSharedPreferences(FormFieldSetter.PREFS, Context.MODE_PRIVATE).getString(key, null);
        if (value != null) {
            field.setText(value);
        }
    }

    public static void bindCompany(Activity activity, TextInputEditText field) {
        bind(activity, field, "perusahaan");
    }

    public static void bindBusinessField(Activity activity, TextInputEditText field) {
        bind(activity, field, "bidang_usaha");
    }

    public static void bindContactAddress(Activity activity, TextInputEditText field) {
        bind(activity, field, "alamat_kontak");
    }

    public static void bindName(Activity activity, TextInputEditText field) {
        bind(activity, field, "nama");
    }

    public static void bindVehicle(Activity activity, TextInputEditText field) {
        bind(activity, field, "kendaraan");
    }

    /**
     * Reads "nopol", the key that FormFieldSetter.setPoliceNumber writes.
     */
    public static void bindLicensePlate(Activity activity, TextInputEditText field) {
        bind(activity, field, "nopol");
    }

    public static void bindDriver(Activity activity, TextInputEditText field) {
        bind(activity, field, "driver");
    }
}
