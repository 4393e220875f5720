package androidx.appcompat.widget.shadow.model;

/**
 * A queued request of the feed-ad request framework. Queues (PriorityBlockingQueue) hand out the
 * higher priority first, then the earlier sequence.
 */
public interface IRequest extends Runnable, Comparable<IRequest> {

    enum Priority {
        /**
         * The queue order follows these ordinals, so reordering them changes which requests run
         * first.
         */
        LOW, NORMAL, IMMEDIATE
    }

    Priority getPriority();

    int getSequence();
}
