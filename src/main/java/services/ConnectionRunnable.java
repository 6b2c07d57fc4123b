package services;

import android.os.IBinder;
import android.os.RemoteException;

import app.inappreview.InAppReviewServiceProxy;
import app.inappreview.ReviewServiceConnector;
import app.inappreview.ServiceConnectionImpl;

/**
 * Runs on the connector's handler once the service is connected: keeps the service, watches for
 * its death, ends the binding state and runs the queued tasks.
 */
public final class ConnectionRunnable implements Runnable {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public ConnectionRunnable(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        ReviewServiceConnector connector = connection.connector;
        connector.service = new InAppReviewServiceProxy(binder);
        connector.logger.log("linkToDeath");
        try {
            binder.linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException e) {
            connector.logger.log("linkToDeath failed: %s", e);
        }
        connector.bound = false;
        for (Object task : connector.pendingTasks) {
            ((Runnable) task).run();
        }
        connector.pendingTasks.clear();
    }
}
