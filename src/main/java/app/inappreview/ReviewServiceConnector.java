/*
 * Holds the connection state of one remote review service and the work waiting on it.
 * ServiceConnectionImpl, ServiceCleanupTask and BinderDeathRecipient read and change its public
 * fields, mostly from tasks posted to the Handler from getHandler, which keeps those changes on
 * one background thread per service name. Callbacks in pendingCallbacks are failed together, under
 * lock, on binder death or unbinding.
 */
package app.inappreview;

import logging.Logger;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnector {
    /**
     * Shared across instances: one Handler per service class name, created on first use.
     */
    public static final HashMap handlers = new HashMap();
    public boolean bound;
    public ServiceConnectionImpl connection;
    public final Context context;
    public IInterface service;
    public final Intent serviceIntent;
    public final String serviceClassName;
    public final ArrayList pendingTasks = new ArrayList();
    public final HashSet pendingCallbacks = new HashSet();
    public final Object lock = new Object();
    public final BinderDeathRecipient deathRecipient = new BinderDeathRecipient(this);
    public final AtomicInteger taskCounter = new AtomicInteger(0);
    public final Logger logger;
    public final WeakReference clientRef;

    public ReviewServiceConnector(Context context, Logger logger, Intent intent) {
        this.context = context;
        this.logger = logger;
        this.serviceClassName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;
        this.clientRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        Handler handler;
        HashMap hashMap = handlers;
        // Locking the shared map makes check-then-create atomic, so one name never gets two
        // threads.
        synchronized (hashMap) {
            if (!hashMap.containsKey(this.serviceClassName)) {
                // Priority 10 is THREAD_PRIORITY_BACKGROUND; the thread is started before
                // getLooper, which returns null for a thread that is not alive.
                HandlerThread handlerThread = new HandlerThread(this.serviceClassName, 10);
                handlerThread.start();
                hashMap.put(this.serviceClassName, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) hashMap.get(this.serviceClassName);
        }
        return handler;
    }

    public final void failPendingCallbacks() {
        synchronized (this.lock) {
            Iterator it = this.pendingCallbacks.iterator();
            while (it.hasNext()) {
                TaskCompletionSource taskCompleter = (TaskCompletionSource) it.next();
                // trySetException skips a task that already completed instead of throwing.
                taskCompleter.trySetException(new RemoteException(String.valueOf(this.serviceClassName).concat(" : Binder has died.")));
            }
            this.pendingCallbacks.clear();
        }
    }
}
