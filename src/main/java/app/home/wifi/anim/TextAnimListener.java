/*
 * Formats each frame of a float animation with GreenWifiActivity's number format and shows it in
 * otherValueText; the end callback does nothing.
 */
package app.home.wifi.anim;

import android.animation.ValueAnimator;

import com.lanrorex.manage.biz.home.activity.wifi.GreenWifiActivity;

import app.features.AnimUtils;

/**
 * 文字变化
 */
public class TextAnimListener implements AnimUtils.ValueAnimatorListener {

    public final GreenWifiActivity activity;

    public TextAnimListener(GreenWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Expects a float animator; any other value type makes this cast fail.
        float value = (float) animation.getAnimatedValue();
        String valueStr = GreenWifiActivity.getValueFormat(activity).format(value);
        GreenWifiActivity.getBinding(activity).otherValueText.setText(valueStr);
    }

    @Override
    public void onAnimationEnd() {
    }
}
