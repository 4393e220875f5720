/*
 * Contract for asking an implementer to poll again at a given time.
 */
package androidx.appcompat.widget.shadow.polling;

public interface IRePollScheduler {
    void processToRePoll(long nextTime);
}
