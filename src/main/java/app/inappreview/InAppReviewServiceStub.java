/*
 * Abstract base for local implementations of InAppReviewService, passing 0 up to StubBase.
 */
package app.inappreview;

import binder.StubBase;

public abstract class InAppReviewServiceStub extends StubBase implements InAppReviewService {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    protected InAppReviewServiceStub() {
        super(0);
    }
}
