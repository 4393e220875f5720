/*
 * Extends the share library's ShareListener so that each outcome, a cancel with or without a
 * target, an error or a completion, runs the base handler first and then shows a short toast. Both
 * cancel overloads show the same cancel toast.
 */
package app.dialog;

import com.blankj.utilcode.util.ToastUtils;

import share.auth.ShareTarget;
import share.listener.ShareListener;

import java.util.HashMap;

public class ShareToastListener extends ShareListener {
    public ShareToastListener(InviteWxDialog dialog) {
    }

    @Override
    public void onCancel(ShareTarget shareTarget) {
        super.onCancel(shareTarget);

        ToastUtils.showShort("分享取消");
    }

    @Override
    public void onCancel() {
        super.onCancel();
        ToastUtils.showShort("分享取消");
    }

    @Override
    public void onError(ShareTarget shareTarget, Throwable th) {
        super.onError(shareTarget, th);
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onComplete(ShareTarget shareTarget, HashMap<String, Object> hashMap) {
        super.onComplete(shareTarget, hashMap);
        ToastUtils.showShort("分享成功");
    }
}
