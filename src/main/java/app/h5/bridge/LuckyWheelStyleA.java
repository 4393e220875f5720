package app.h5.bridge;

import app.dialog.LotteryDrawDialog;

public final class LuckyWheelStyleA implements LotteryDrawDialog.LotteryListener {
    /**
     * Shared stateless listener; the private constructor keeps this the only instance, used for
     * single-prize dialogs.
     */
    public static final LuckyWheelStyleA INSTANCE = new LuckyWheelStyleA();

    private LuckyWheelStyleA() {
    }


}
