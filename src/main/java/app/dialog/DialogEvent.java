/*
 * Pairs a CommonDialog with the event code its observable emitted.
 */
package app.dialog;

public class DialogEvent<T> {
    public CommonDialog dialog;
    public int eventType = 0;

    public DialogEvent(CommonDialog dialog, int eventType) {
        this.dialog = dialog;
        this.eventType = eventType;
    }

}
