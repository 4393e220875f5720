package app.cache.task;

/**
 * Holds the task type that ReaderTask refers to.
 */
public final class CacheTasks {

    /**
     * A cache task; it has no members of its own.
     */
    public interface Task {
    }
}
