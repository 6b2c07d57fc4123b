package androidx.emoji2.text;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's own input check for the profile screens (not part of the emoji2 library, which the app
 * does not use; R8 moved it into this package).
 */
public class InputValidator {
    public final Context context;

    public InputValidator(Context context, boolean unused) {
        this.context = context;
    }

    /** True when the field holds text; otherwise its layout shows the message and the keyboard hides. */
    public boolean isFilled(TextInputEditText editText, TextInputLayout layout, String message) {
        if (editText.getText().toString().trim().isEmpty()) {
            layout.setError(message);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            return false;
        }
        layout.setErrorEnabled(false);
        return true;
    }
}
