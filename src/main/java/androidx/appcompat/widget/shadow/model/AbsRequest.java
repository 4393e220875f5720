package androidx.appcompat.widget.shadow.model;

/**
 * Base of the framework's requests (AbsApiThread, BaseAdThread): a name, a priority, and the
 * sequence number RequestQueue gives it; start() runs it on the shared pool.
 */
public abstract class AbsRequest implements IRequest {

    /**
     * How long a request may wait in the network queue before it is dropped.
     */
    public static final long ENQUEUE_EXPIRE_MS = 60 * 1000L;

    public final String name;
    public final Priority priority;
    public int sequence;
    public volatile long expireTime;

    public AbsRequest(String name, Priority priority) {
        this.name = name;
        // A null priority becomes NORMAL, so getPriority never returns null.
        this.priority = priority == null ? Priority.NORMAL : priority;
    }

    public String getName() {
        return name;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * A request that waited in the network queue past its expiry is given up.
     */
    public boolean isCanceled() {
        // An expiry of 0 means the request never joined the network queue, so it is never
        // canceled.
        return expireTime > 0 && System.currentTimeMillis() > expireTime;
    }

    /**
     * Called when the request joins the network queue; it expires ENQUEUE_EXPIRE_MS later.
     */
    public void sendEnQueueExpireMsg() {
        // The wait is measured from the time it joined the queue, e.g. a request queued at t runs
        // only if taken by t + 60000 ms.
        expireTime = System.currentTimeMillis() + ENQUEUE_EXPIRE_MS;
    }

    /**
     * Whether the local queue should try to answer this request first (e.g. from a cache).
     */
    public boolean needTryLocal() {
        return false;
    }

    /**
     * Answers the request locally; false when there is nothing local and it must go to the
     * network.
     */
    public boolean run4Local() {
        // The base answers nothing locally, so every request goes to the network unless a subclass
        // overrides this.
        return false;
    }

    public void start() {
        // This runs on the shared pool at once, outside any queue and its priority order.
        ThreadPlus.submitRunnable(this);
    }

    @Override
    public int compareTo(IRequest other) {
        // A higher ordinal sorts first: this IMMEDIATE (2) against other NORMAL (1) gives 1 - 2 =
        // -1, so this runs earlier.
        int byPriority = other.getPriority().ordinal() - getPriority().ordinal();
        // With equal priority, a lower sequence (queued earlier) runs first.
        return byPriority != 0 ? byPriority : getSequence() - other.getSequence();
    }
}
