package app.layout;

import androidx.core.view.NestedScrollingParent3;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for ConstraintLayout subclasses that also implement NestedScrollingParent3.
 */
public abstract class BaseConstraintView extends ConstraintLayout implements NestedScrollingParent3 {
    public static final int DEFAULT_FLAG = 0;

    protected BaseConstraintView() {
        super(null, null);
    }
}
