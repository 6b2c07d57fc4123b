package binder;

import android.os.Binder;

/**
 * Base of the service-side binder stubs (app.inappreview.InAppReviewServiceStub passes 0).
 */
public abstract class StubBase extends Binder {
    public final int kind;

    protected StubBase(int kind) {
        this.kind = kind;
    }
}
