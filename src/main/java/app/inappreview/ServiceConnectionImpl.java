/*
 * Receives the platform's bind callbacks for a ReviewServiceConnector and moves the real work onto
 * its handler thread, so state changes happen in order with the other tasks posted there.
 */
package app.inappreview;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import services.ConnectionRunnable;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ReviewServiceConnector connector;

    public ServiceConnectionImpl(ReviewServiceConnector reviewServiceConnector) {
        this.connector = reviewServiceConnector;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ReviewServiceConnector reviewServiceConnector = this.connector;
        reviewServiceConnector.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The new binder is handed to ConnectionRunnable on that thread rather than handled here.
        reviewServiceConnector.getHandler().post(new ConnectionRunnable(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ReviewServiceConnector reviewServiceConnector = this.connector;
        reviewServiceConnector.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        // Type 1 selects ServiceCleanupTask's disconnect branch, which unlinks from death and
        // clears the service.
        reviewServiceConnector.getHandler().post(new ServiceCleanupTask(this, 1));
    }
}
