package app.h5.bridge;

import app.dialog.LotteryDrawDialog;

public final class LuckyWheelStyleB implements LotteryDrawDialog.LotteryListener {
    /**
     * Shared stateless listener; the private constructor keeps this the only instance, used for
     * multi-prize dialogs.
     */
    public static final LuckyWheelStyleB INSTANCE = new LuckyWheelStyleB();

    private LuckyWheelStyleB() {
    }

}
