package app.layout;

import M.q_2;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for ConstraintLayout subclasses that also implement q_2.
 */
public abstract class BaseConstraintView extends ConstraintLayout implements q_2 {
    public static final int DEFAULT_FLAG = 0;

    protected BaseConstraintView() {
        super(null, null);
    }
}
