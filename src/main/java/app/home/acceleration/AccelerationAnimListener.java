/*
 * Drives the acceleration screen's scan animation: each frame shows the animated integer in
 * tvValue, and at the end it flags the scan complete and sends message 1 to the activity's
 * handler.
 */
package app.home.acceleration;

import android.animation.ValueAnimator;

import com.lanrorex.manage.biz.home.activity.acceler.PhoneAccelerationActivity;

import app.features.AnimUtils;

public class AccelerationAnimListener implements AnimUtils.ValueAnimatorListener {

    public final PhoneAccelerationActivity activity;

    public AccelerationAnimListener(PhoneAccelerationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, such as one built with ofInt; other value
        // types fail this cast.
        int val = (int) valueAnimator.getAnimatedValue();
        PhoneAccelerationActivity.getBinding(activity).tvValue.setText(String.valueOf(val));
    }

    @Override
    public void onAnimationEnd() {
        PhoneAccelerationActivity.setScanComplete(activity, true);
        PhoneAccelerationActivity.getHandler(activity).sendEmptyMessage(1);
    }
}
