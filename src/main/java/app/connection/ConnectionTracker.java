/*
 * Wraps Context.bindService and unbindService, recording each tracked ServiceConnection in a
 * concurrent map so that unbind can find it and a failed bind leaves no record behind. One lazily
 * created tracker, built under a shared lock, owns that map. bind first refuses a component whose
 * package is in the stopped state, then either binds an UntrackedConnection directly or registers
 * the connection before binding. unbind follows the same split and always drops the record in a
 * finally block. On API 29 and above, a non-null executor selects the bindService overload that
 * delivers callbacks on that executor.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import t1.UntrackedConnection;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.wrappers.Wrappers;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * Volatile so that a thread passing the first null check without the lock sees a fully
     * constructed tracker.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Each key maps to itself, because bind stores putIfAbsent(conn, conn); whether unbind goes
     * through the map depends only on containsKey.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock so that two threads racing past the first check
                // still create only one tracker.
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        // Reads the volatile field once, so the value that is checked is the value that is
        // returned.
        ConnectionTracker current = instance;
        Preconditions.checkNotNull(current);
        return current;
    }

    public final void unbind(Context ctx, ServiceConnection conn) {
        // UntrackedConnection connections and untracked ones are unbound directly; unbind errors are ignored so
        // calling twice is harmless.
        if (conn instanceof UntrackedConnection || !this.bindings.containsKey(conn)) {
            try {
                ctx.unbindService(conn);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                return;
            }
        }
        try {
            // Yields conn itself, since bind stores each connection as its own value.
            ServiceConnection serviceConnection = (ServiceConnection) this.bindings.get(conn);
            try {
                ctx.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
            }
        } finally {
            // Runs even if unbinding throws something other than the three caught types, so the
            // entry never outlives the unbind call.
            this.bindings.remove(conn);
        }
    }

    public final boolean bind(Context context, String callerName, Intent intent, ServiceConnection conn, int bindFlags, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // An unknown package throws NameNotFoundException, which is swallowed, so binding
                // proceeds as if the package were not stopped.
                int flags = Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags;
                // 2097152 is 0x200000, Android's ApplicationInfo.FLAG_STOPPED bit.
                if ((flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (conn instanceof UntrackedConnection) {
            if (executor == null) {
                executor = null;
            }
            // The executor overload of bindService exists only from API 29; below that, or with no
            // executor, callbacks use the three-argument form.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                return context.bindService(intent, bindFlags, executor, conn);
            }
            return context.bindService(intent, conn, bindFlags);
        }
        // Binding the same object twice finds itself as the previous value and logs nothing; only
        // an equal but distinct connection triggers the warning.
        ServiceConnection serviceConnection = (ServiceConnection) this.bindings.putIfAbsent(conn, conn);
        if (serviceConnection != null && conn != serviceConnection) {
            String format = String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", conn, callerName, intent.getAction());
            Log.w("ConnectionTracker", format);
        }
        if (executor == null) {
            executor = null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bindService = context.bindService(intent, bindFlags, executor, conn);
            } else {
                bindService = context.bindService(intent, conn, bindFlags);
            }
            if (bindService) {
                return true;
            }
            // The two-argument remove deletes the record only while it still maps to conn, so a
            // refused bind leaves the map as it was.
            this.bindings.remove(conn, conn);
            return false;
        } catch (Throwable th) {
            // Undoes the registration before rethrowing, so a bindService that throws leaves no
            // entry behind.
            this.bindings.remove(conn, conn);
            throw th;
        }
    }
}
