/*
 * Runs one of two teardown steps on the connector's handler thread, chosen by type: 0 unbinds the
 * service and fails pending callbacks, and any other value detaches the death recipient after a
 * disconnect.
 */
package app.inappreview;

public final class ServiceCleanupTask extends ServiceTask {
    public final int type;
    public final Object target;

    public ServiceCleanupTask(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                ReviewServiceConnector reviewServiceConnector = (ReviewServiceConnector) this.target;
                // Only unbinds when a service is held; pending callbacks are failed either way.
                if (reviewServiceConnector.service != null) {
                    reviewServiceConnector.logger.log("Unbind from service.");
                    reviewServiceConnector.context.unbindService(reviewServiceConnector.connection);
                    reviewServiceConnector.bound = false;
                    reviewServiceConnector.service = null;
                    reviewServiceConnector.connection = null;
                }
                reviewServiceConnector.failPendingCallbacks();
                return;
            default:
                ServiceConnectionImpl serviceConnectionImpl = (ServiceConnectionImpl) this.target;
                ReviewServiceConnector reviewServiceConnector2 = serviceConnectionImpl.connector;
                reviewServiceConnector2.logger.log("unlinkToDeath");
                // Unlinking stops a later death of the old binder from reaching
                // BinderDeathRecipient. Unlike type 0, the connection object is left in place
                // here.
                reviewServiceConnector2.service.asBinder().unlinkToDeath(reviewServiceConnector2.deathRecipient, 0);
                ReviewServiceConnector reviewServiceConnector3 = serviceConnectionImpl.connector;
                reviewServiceConnector3.service = null;
                reviewServiceConnector3.bound = false;
                return;
        }
    }
}
