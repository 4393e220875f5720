/*
 * Holds an int result code; the builder argument is not stored.
 */
package app.dialog;

public class DialogResult<T> {
    public int code = 0;
    public DialogResult(CommonDialogBuilder builder, int code) {
        this.code = code;
    }

}
