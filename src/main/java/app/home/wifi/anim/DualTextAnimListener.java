/*
 * Formats each frame of a float animation with the activity's number format and writes the same
 * string to two text views, valueText and valueTextCopy. It reaches both views through
 * GreenWifiActivity's static accessors.
 */
package app.home.wifi.anim;

import android.animation.ValueAnimator;

import com.lanrorex.manage.biz.home.activity.wifi.GreenWifiActivity;

import app.features.AnimUtils;

/**
 * 文字变化
 */
public class DualTextAnimListener implements AnimUtils.ValueAnimatorListener {

    public final GreenWifiActivity activity;

    public DualTextAnimListener(GreenWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; otherwise this cast throws ClassCastException.
        float value = (float) animation.getAnimatedValue();
        String valueStr = GreenWifiActivity.getValueFormat(activity).format(value);
        // Formatting once keeps both views showing an identical string on each frame.
        GreenWifiActivity.getBinding(activity).valueText.setText(valueStr);
        GreenWifiActivity.getBinding(activity).valueTextCopy.setText(valueStr);
    }

    @Override
    public void onAnimationEnd() {
    }
}
