/*
 * Provides a static method that takes a harass intercept listener; its body does no work.
 */
package app.dialog;

public final class HarassDialogHelper {
    public static void attachListener(HarassInterceptDialogBuilder.HarassInterceptListener listener) {
    }
}
