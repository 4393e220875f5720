/*
 * Drives a counting animation on the phone acceleration screen. Each frame writes the current
 * integer into the screen's tvValue text. At the end, the listener marks the scan complete and
 * then sends message 1 to the activity's handler, so the handler already sees the completed flag.
 */
package app.home.acceleration;

import android.animation.ValueAnimator;

import com.lanrorex.manage.biz.home.activity.acceler.PhoneAccelerationActivity;

import app.features.AnimUtils;

public class AccelAnimEndListener implements AnimUtils.ValueAnimatorListener {
    public final PhoneAccelerationActivity activity;

    public AccelAnimEndListener(PhoneAccelerationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd() {
        PhoneAccelerationActivity.setScanComplete(activity, true);
        PhoneAccelerationActivity.getHandler(activity).sendEmptyMessage(1);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator produces Integer values; a float-valued animator would
        // throw ClassCastException.
        int value = (int) animation.getAnimatedValue();
        PhoneAccelerationActivity.getBinding(activity).tvValue.setText(String.valueOf(value));
    }
}
