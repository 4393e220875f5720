/*
 * Runnable whose run body is empty; it only carries a ReaderTask in owner.
 */
package app.cache.task;

public final class CacheRefreshTask implements Runnable {
    public ReaderTask owner;

    @Override
    public void run() {
    }
}
