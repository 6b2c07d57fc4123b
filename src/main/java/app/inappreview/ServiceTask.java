package app.inappreview;

import task.TaskCompleter;

/**
 * Work queued for the connector; any exception from execute fails the completer instead of
 * escaping run.
 */
public abstract class ServiceTask implements Runnable {
    public final TaskCompleter completer;

    public ServiceTask() {
        this.completer = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompleter taskCompleter = this.completer;
            // Tasks built with the no-arg constructor have no completer, so failures are dropped.
            if (taskCompleter != null) {
                taskCompleter.fail(e);
            }
        }
    }

    public ServiceTask(TaskCompleter taskCompleter) {
        this.completer = taskCompleter;
    }
}
