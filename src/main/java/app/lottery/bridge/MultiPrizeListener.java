/*
 * Single shared, stateless callback passed to the multi-prize lottery dialog; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.lottery.bridge;

import app.dialog.LotteryDialog;

/**
 * 10连抽奖弹窗回调
 *
 */
public final class MultiPrizeListener implements LotteryDialog.DialogCallback {
    public static final MultiPrizeListener INSTANCE = new MultiPrizeListener();

    private MultiPrizeListener() {
    }
}
