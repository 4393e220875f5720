// Stand-in for RollingText (com.github.YvesCheung:RollingText) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Text view that animates to each new text. The stand-in shows the new text at once and runs an
 * animation of the set duration and interpolator, so the added animator listeners are told when
 * the roll starts and ends; the characters themselves do not roll.
 */
public class RollingTextView extends AppCompatTextView {
    private long animationDuration = 750L;
    private Interpolator interpolator;
    private Strategy charStrategy;
    private final StringBuilder charOrder = new StringBuilder();
    private List<Animator.AnimatorListener> listeners;
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setCharStrategy(Strategy strategy) {
        charStrategy = strategy;
    }

    /**
     * Only kept in this stub; RollingText uses these orders for the characters a position rolls
     * through.
     */
    public void addCharOrder(CharSequence order) {
        charOrder.append(order);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The base constructor sets the first text before this class's fields exist.
        if (listeners == null) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        for (Animator.AnimatorListener listener : listeners) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
