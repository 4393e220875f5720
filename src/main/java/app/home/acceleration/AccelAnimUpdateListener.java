/*
 * Shows each animation frame's integer value in the acceleration screen's tvValue text, like
 * AccelAnimEndListener, but does nothing when the animation ends.
 */
package app.home.acceleration;

import android.animation.ValueAnimator;

import com.lanrorex.manage.biz.home.activity.acceler.PhoneAccelerationActivity;

import app.features.AnimUtils;

public class AccelAnimUpdateListener implements AnimUtils.ValueAnimatorListener {
    public final PhoneAccelerationActivity activity;

    public AccelAnimUpdateListener(PhoneAccelerationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd() {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast throws.
        int value = (int) animation.getAnimatedValue();
        PhoneAccelerationActivity.getBinding(activity).tvValue.setText(String.valueOf(value));
    }
}
