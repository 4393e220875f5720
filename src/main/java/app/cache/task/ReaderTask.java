/*
 * Runnable whose run body is empty; it only carries a CacheTasks.Task in task.
 */
package app.cache.task;

public final class ReaderTask implements Runnable {
    public CacheTasks.Task task;

    @Override
    public void run() {
    }
}
