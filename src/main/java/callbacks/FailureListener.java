package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Ends a failed in-app review request: the failure is logged and the screen carries on. */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("FailureListener", "In-app review request failed", e);
    }
}
