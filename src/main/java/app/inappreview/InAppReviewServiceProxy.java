/*
 * Client-side proxy that sends launchReviewFlow as one raw Binder transaction to the object it
 * wraps.
 */
package app.inappreview;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import services.ReviewCallbackBinder;

public final class InAppReviewServiceProxy implements InAppReviewService, IInterface {
    public final IBinder remote;

    public InAppReviewServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final void launchReviewFlow(String str, Bundle bundle, ReviewCallbackBinder reviewCallbackBinder) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(str);
        int i = ParcelHelper.initMarker;
        // The 1 marks a present Bundle; since writeToParcel is called on it, the Bundle must not
        // be null.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(reviewCallbackBinder);
        try {
            // Flag 1 is FLAG_ONEWAY: there is no reply parcel and no waiting, so results can only
            // come back through the callback binder.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
