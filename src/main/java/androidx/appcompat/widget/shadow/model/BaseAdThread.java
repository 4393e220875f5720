/*
 * Abstract request base that adds nothing to AbsApiThread except a default doWork() that does
 * nothing. The constructors forward the same name and priority mapping, with dontResendData true
 * giving LOW. Subclasses override doWork() to build their requests.
 */
package androidx.appcompat.widget.shadow.model;

public abstract class BaseAdThread extends AbsApiThread {

    public BaseAdThread() {
        this(null, Priority.NORMAL);
    }

    public BaseAdThread(Priority priority) {
        this(null, priority);
    }

    public BaseAdThread(boolean dontResendData) {
        this(null, dontResendData ? Priority.LOW : Priority.NORMAL);
    }

    public BaseAdThread(String name) {
        this(name, Priority.NORMAL);
    }

    public BaseAdThread(String name, Priority priority) {
        super(name, priority);
    }

    public BaseAdThread(String name, boolean dontResendData) {
        this(name, dontResendData ? Priority.LOW : Priority.NORMAL);
    }

    @Override
    public void doWork() {
    }

}
