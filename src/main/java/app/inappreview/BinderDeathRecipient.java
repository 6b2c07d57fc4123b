/*
 * Fails all outstanding work of a ReviewServiceConnector when the remote service's binder dies, so
 * callers get a RemoteException instead of waiting forever. It first fails each queued ServiceTask
 * in pendingTasks, then empties that list and calls failPendingCallbacks for the separate callback
 * set.
 */
package app.inappreview;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.IBinder;
import android.os.RemoteException;

import helper.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ReviewServiceConnector connector;

    public BinderDeathRecipient(ReviewServiceConnector reviewServiceConnector) {
        this.connector = reviewServiceConnector;
    }

    @Override
    public final void binderDied() {
        ReviewServiceConnector reviewServiceConnector = this.connector;
        reviewServiceConnector.logger.log("reportBinderDeath");
        DisplayUtils.checkReference(reviewServiceConnector.clientRef.get());
        String str = reviewServiceConnector.serviceClassName;
        reviewServiceConnector.logger.log("%s : Binder has died.", str);
        ArrayList arrayList = reviewServiceConnector.pendingTasks;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ServiceTask serviceTask = (ServiceTask) it.next();
            RemoteException remoteException = new RemoteException(String.valueOf(str).concat(" : Binder has died."));
            TaskCompletionSource taskCompleter = serviceTask.completer;
            // Tasks built without a completer have nobody to notify and are simply dropped.
            if (taskCompleter != null) {
                taskCompleter.trySetException(remoteException);
            }
        }
        // Emptied so the same tasks are not failed again by a later death report.
        arrayList.clear();
        reviewServiceConnector.failPendingCallbacks();
    }
}
