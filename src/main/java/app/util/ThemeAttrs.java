/*
 * One-element attribute array for reading RWAD_radioButtonDrawableDisabled from a style.
 */
package app.util;

import com.dalvilix.android.R;

public abstract class ThemeAttrs {
    public static final int[] THEME_ATTRS = {R.attr.RWAD_radioButtonDrawableDisabled};
}
