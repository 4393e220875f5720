/*
 * Static registration hooks for VIP dialog confirm, cancel and back listeners; each method body
 * performs no action.
 */
package app.dialog;

public final class VipDialogHelper {

    public static void registerConfirm(VipShowDialogBuilder.VipDialogListener listener) {
    }

    public static void registerCancel(VipShowDialogBuilder.VipDialogListener listener) {
    }

    public static void registerBack(VipShowDialogBuilder.VipDialogListener listener) {
    }
}
