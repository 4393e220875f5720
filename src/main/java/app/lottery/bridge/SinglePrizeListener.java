/*
 * Single shared, stateless callback passed to the single-prize lottery dialog; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.lottery.bridge;

import app.dialog.LotteryDialog;

/**
 * 单品抽奖弹窗回调
 *
 */
public final class SinglePrizeListener implements LotteryDialog.DialogCallback {
    public static final SinglePrizeListener INSTANCE = new SinglePrizeListener();

    private SinglePrizeListener() {
    }
}
