/*
 * Static hook that accepts a permission-dialog listener; its method body performs no action.
 */
package app.dialog;

public final class DialogListenerUtil {

    public static void handleListener(PermReadUserDialogBuilder.DialogActionListener listener) {
    }
}
