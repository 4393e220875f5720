package app.core.ui.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * Endless animations for bubbles and bonus images; each returns the started AnimatorSet so the
 * caller can cancel it.
 */
public class PulseAnimations {

    /**
     * Floats the view offsetX px sideways and offsetY px up and back in each cycle, after the given
     * start delay, repeating forever until cancelled.
     */
    public static AnimatorSet createPulse(View view, int offsetX, int offsetY, long duration,
                                          int startDelay) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Keyframes 0, offsetX, 0 end each cycle at rest, so the infinite repeats join without a
        // jump.
        ObjectAnimator translationX =
                ObjectAnimator.ofFloat(view, "translationX", 0f, offsetX, 0f);
        // Negated because translationY grows downward, so a positive offsetY lifts the view.
        ObjectAnimator translationY =
                ObjectAnimator.ofFloat(view, "translationY", 0f, -offsetY, 0f);
        translationX.setRepeatCount(ValueAnimator.INFINITE);
        translationY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.play(translationX).with(translationY);
        // The set's duration overrides each animator's, so both axes share one cycle of duration
        // ms.
        animatorSet.setDuration(duration);
        // The delay applies once, before the first cycle. The inner repeats run back to back with
        // no delay.
        animatorSet.setStartDelay(startDelay);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * Scales the image 1.0 to scale and back in each cycle of duration ms, repeating forever until
     * cancelled.
     */
    public static AnimatorSet startScalePulse(ImageView targetView, long duration, float scale) {
        AnimatorSet scaleAnimator = new AnimatorSet();
        // With scale 1.2 and 1000 ms, the image reaches 1.2 at about 500 ms and is back at 1.0 at
        // 1000 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, scale, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, scale, 1.0f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        // Both axes play together so the image grows evenly.
        scaleAnimator.play(scaleX).with(scaleY);
        // Returned while running. The repeats are infinite, so it ends only when the caller
        // cancels it.
        scaleAnimator.setDuration(duration).start();
        return scaleAnimator;
    }
}
