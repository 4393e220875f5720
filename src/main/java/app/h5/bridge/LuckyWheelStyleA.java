/*
 * Stateless singleton dialog callback that SpinPrizeHandler passes to the single-prize lottery
 * dialog.
 */
package app.h5.bridge;

import app.dialog.LotteryDialog;

public final class LuckyWheelStyleA implements LotteryDialog.DialogCallback {
    public static final LuckyWheelStyleA INSTANCE = new LuckyWheelStyleA();

    private LuckyWheelStyleA() {
    }


}
