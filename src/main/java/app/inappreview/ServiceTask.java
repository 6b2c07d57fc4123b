/*
 * Runnable base for work posted to the service handler: run calls execute and routes any exception
 * to the task's completer, or drops it when the task was built without one.
 */
package app.inappreview;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource completer;

    public ServiceTask() {
        this.completer = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompleter = this.completer;
            if (taskCompleter != null) {
                taskCompleter.trySetException(e);
            }
        }
    }

    public ServiceTask(TaskCompletionSource taskCompleter) {
        this.completer = taskCompleter;
    }
}
