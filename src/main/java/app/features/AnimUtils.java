/*
 * Runs one-shot ValueAnimator counters and a background color transition for views. Each counter
 * method builds an animator with a DecelerateInterpolator. It forwards every frame and the end to
 * an optional ValueAnimatorListener, then starts the animator at once. The counter methods differ
 * only in direction, value type and duration. animateBackgroundGradient instead drives a 0 to 1
 * fraction and repaints the view's background on each frame. Calls must come from a thread with a
 * Looper, usually the main thread.
 */
package app.features;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

public class AnimUtils {

    /**
     * Callback pair used by the counter methods. Read the current value with
     * animation.getAnimatedValue(), which is a Float for animateFloat and an Integer for the int
     * variants.
     */
    public interface ValueAnimatorListener{
        void onAnimationUpdate(ValueAnimator animation);
        void onAnimationEnd();
    }



    /**
     * Animates from 0f to target over a fixed 3000 ms. With the decelerating curve most of the
     * change happens early, so a target of 100 passes 50 well before the 1500 ms mark.
     */
    public static void animateFloat(float target, ValueAnimatorListener listener) {
        ValueAnimator va = ValueAnimator.ofFloat(0f, target);
        int mDuration = 3000;//in millis
        va.setDuration(mDuration);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(listener!=null){
                    listener.onAnimationUpdate(animation);
                }
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // ValueAnimator also calls onAnimationEnd after onAnimationCancel, so the listener
                // hears about a cancelled run here too.
                if(listener!=null){
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        va.start();
    }


    /**
     * Same as animateFloat but with integer values, so updates carry whole numbers from 0 up to
     * target; a negative target counts down from 0.
     */
    public static void animateIntFromZero(int target, ValueAnimatorListener listener) {
        ValueAnimator va = ValueAnimator.ofInt(0, target);
        int mDuration = 3000;//in millis
        va.setDuration(mDuration);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(listener!=null){
                    listener.onAnimationUpdate(animation);
                }
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if(listener!=null){
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        va.start();
    }

    /**
     * Counts down from target to 0 over the given duration in milliseconds. For example, target 10
     * with 500 ms yields Integers falling from 10 to 0, fast at first and then slowing.
     */
    public static void animateInt(int target, int duration, ValueAnimatorListener listener) {
        ValueAnimator va = ValueAnimator.ofInt(target, 0);
        va.setDuration(duration);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(listener!=null){
                    listener.onAnimationUpdate(animation);
                }
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if(listener!=null){
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        va.start();
    }

    /**
     * 可以应用与View的渐变值<br/>
     * @param view
     * @param duration  变色时长
     * @param fromColors 起始颜色
     * @param toColors 目标颜色
     */
    public static void animateBackgroundGradient(View view, int duration, int[]fromColors, int[] toColors) {
        // The animated value is the blend fraction. No interpolator is set, so the ValueAnimator
        // default curve applies.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener((ValueAnimator valueAnimator)->{
            float percent =  (float)valueAnimator.getAnimatedValue();
            // Only indexes 0 and 1 are read, so both arrays need at least two colors and extra
            // entries are ignored. Each pair is blended with the same fraction, giving the top and
            // bottom stops.
            int[] colors = new int[]{
                ArgbEvaluatorHolder.eval(percent, fromColors[0], toColors[0]),
               ArgbEvaluatorHolder.eval(percent, fromColors[1], toColors[1])
            };
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            view.setBackgroundDrawable(drawable);
        });
        animator.setDuration(duration);
        animator.start();
    }
}
