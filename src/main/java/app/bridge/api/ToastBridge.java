/*
 * Shows a centred custom toast through Toasty with the title text and keeps the last one in the
 * toast field, while cancelToast does nothing.
 */
package app.bridge.api;

import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;

import app.base.AppHelper;

import es.dmoral.toasty.Toasty;

import org.json.JSONObject;

/**
 * Toast消息提示接口
 */
public class ToastBridge {
    /**
     * 当前显示的 Toast
     */
    public Toast toast;

    /**
     * 显示一个消息提示框
     * 
     * @param param JSON参数
     *              - title: 要显示的消息内容，为空时不显示
     *              - duration: 显示的时长，默认1500
     *              - icon、image、mask: 会读取，但未使用
     */
    public void showToast(JSONObject param) {
        // 解析参数
        String message = param.optString("title");
        String icon = param.optString("icon");
        String image = param.optString("image");
        int duration = param.optInt("duration");
        // optInt gives 0 both when duration is missing and when it is 0, so either case becomes
        // 1500.
        if (duration == 0) {
            // 默认1500
            duration = 1500;
        }
        long mask = param.optLong("mask");

        // An absent or empty title shows nothing and leaves the toast field unchanged.
        boolean showMessage = ObjectUtils.isNotEmpty(message);
        if (showMessage) {
            // Each call replaces the field without cancelling the earlier toast.
            this.toast = Toasty.custom(AppHelper.getApp(), message, null, duration, false);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    /**
     * 空实现
     * 
     * @param param JSON参数（未使用）
     */
    public void cancelToast(JSONObject param) {
    }
}
