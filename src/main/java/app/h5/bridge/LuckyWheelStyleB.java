/*
 * Stateless singleton dialog callback that SpinPrizeHandler passes to the multi-prize dialog.
 */
package app.h5.bridge;

import app.dialog.LotteryDialog;

public final class LuckyWheelStyleB implements LotteryDialog.DialogCallback {
    public static final LuckyWheelStyleB INSTANCE = new LuckyWheelStyleB();

    private LuckyWheelStyleB() {
    }

}
