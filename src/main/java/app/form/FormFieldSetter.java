package app.form;

import android.content.Context;

/**
 * Remembers the 7 header fields of the delivery-note forms. Each value is stored under the same
 * key the form sends it to the result screen with; form.FormFieldBinder fills them back in.
 */
public final class FormFieldSetter {
    public static final String PREFS = "form_fields";

    private FormFieldSetter() {
    }

    private static void put(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void setCompany(Context context, String value) {
        put(context, "perusahaan", value);
    }

    public static void setBusinessField(Context context, String value) {
        put(context, "bidang_usaha", value);
    }

    public static void setContactAddress(Context context, String value) {
        put(context, "alamat_kontak", value);
    }

    public static void setName(Context context, String value) {
        put(context, "nama", value);
    }

    public static void setVehicle(Context context, String value) {
        put(context, "kendaraan", value);
    }

    public static void setPoliceNumber(Context context, String value) {
        put(context, "nopol", value);
    }

    public static void setDriver(Context context, String value) {
        put(context, "driver", value);
    }
}
