/*
 * Binder interface with a single call that sends a string, a Bundle and a callback binder to the
 * remote review service.
 */
package app.inappreview;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import services.ReviewCallbackBinder;

public interface InAppReviewService extends IInterface {
    void launchReviewFlow(String str, Bundle bundle, ReviewCallbackBinder reviewCallbackBinder) throws RemoteException;
}
