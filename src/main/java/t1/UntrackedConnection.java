package t1;

import android.content.ServiceConnection;

/**
 * A ServiceConnection that app.connection.ConnectionTracker binds and unbinds directly, without
 * recording it.
 */
public interface UntrackedConnection extends ServiceConnection {
}
