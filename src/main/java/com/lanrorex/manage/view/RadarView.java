/*
 * Draws a pulsing ripple effect: several centred circle views grow and fade on an endless,
 * staggered cycle. The constructors that take attributes read size, colour and timing from the
 * RippleBackground styleable, then build one child view and three animators per ripple, all
 * gathered into animatorSet. Each child draws its circle with the shared paint and strokeWidth.
 */
package com.lanrorex.manage.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.lanrorex.manage.R;

import java.util.ArrayList;

public class RadarView extends RelativeLayout {

    public int rippleColor;
    public float strokeWidth;
    public float radius;
    public int duration;
    public int rippleCount;
    public int startDelayStep;
    public float scaleFactor;
    public int style;
    public Paint paint;
    public AnimatorSet animatorSet;
    public ArrayList<Animator> animators;
    /**
     * One child per ripple, in creation order; child i starts i times startDelayStep later.
     */
    public ArrayList<RippleView> rippelViews = new ArrayList<>();
    public LayoutParams layoutParams;

    public RadarView(Context context) {
        super(context);
    }

    public RadarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public RadarView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet);
    }

    public final void init(Context context, AttributeSet attributeSet) {
        // In the layout editor nothing is read or built, so the view stays empty; outside it,
        // missing attributes throw.
        if (isInEditMode()) {
            return;
        } else if (attributeSet == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        } else {
            TypedArray attribute = context.obtainStyledAttributes(attributeSet, R.styleable.RippleBackground);
            // Attributes are read by styleable index with these defaults: 0 colour, 5 stroke
            // width, 2 radius, 1 duration 3000 ms, 3 count 6, 4 scale 6.0, 6 style 0.
            rippleColor = attribute.getColor(0, this.getResources().getColor(R.color.rippelColor));
            strokeWidth = attribute.getDimension(5, this.getResources().getDimension(R.dimen.rippleStrokeWidth));
            radius = attribute.getDimension(2, this.getResources().getDimension(R.dimen.rippleRadius));
            duration = attribute.getInt(1, 3000);
            rippleCount = attribute.getInt(3, 6);
            scaleFactor = attribute.getFloat(4, 6.0F);
            style = attribute.getInt(6, 0);
            attribute.recycle();
            // Spreads ripple starts over one cycle: with the defaults, 3000 / 6 gives each ripple
            // a start 500 ms after the one before.
            startDelayStep = duration / rippleCount;
            paint = new Paint();
            paint.setAntiAlias(true);
            // Style 0 fills the circle and zeroes strokeWidth, so size and drawn radius use radius
            // alone; any other style draws an outline.
            if (style == 0) {
                strokeWidth = 0.0F;
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.STROKE);
            }

            paint.setColor(rippleColor);
            // Each child is a square covering circle and stroke: radius 40 and stroke 2 give 84
            // px, truncated to int.
            layoutParams = new LayoutParams((int) ((radius + strokeWidth) * 2), (int) ((radius + strokeWidth) * 2));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            animatorSet = new AnimatorSet();
            // A set's duration overrides its children's, so every alpha and scale cycle lasts
            // duration.
            animatorSet.setDuration(duration);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animators = new ArrayList<>();

            for (int i = 0; i < rippleCount; i++) {
                final RippleView rippleView = new RippleView(getContext());
                rippleView.setAlpha(0f);
                addView(rippleView, layoutParams);
                rippelViews.add(rippleView);

                // The ten alpha keyframes are evenly spaced, so a ripple stays invisible for the
                // first ninth, peaks four ninths in and fades to zero as it reaches full scale.
                ObjectAnimator alpha = ObjectAnimator.ofFloat(rippleView, "Alpha", .0f, .0f, .2f, .5f, 1.0f, .8f, .6f, .4f, .2f, 0.0f);
                alpha.setRepeatCount(ObjectAnimator.INFINITE);
                alpha.setRepeatMode(ObjectAnimator.RESTART);
                // A start delay applies before the first run only and RESTART repeats back to
                // back, so the stagger holds across cycles.
                alpha.setStartDelay(startDelayStep * i);
                animators.add(alpha);


                ObjectAnimator scaleX = ObjectAnimator.ofFloat(rippleView, "ScaleX", new float[]{1.0f, scaleFactor});
                scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                scaleX.setRepeatMode(ObjectAnimator.RESTART);
                scaleX.setStartDelay(startDelayStep * i);
                animators.add(scaleX);

                ObjectAnimator scaleY = ObjectAnimator.ofFloat(rippleView, "ScaleY", new float[]{1.0f, scaleFactor});
                scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                scaleY.setRepeatMode(ObjectAnimator.RESTART);
                scaleY.setStartDelay(startDelayStep * i);
                animators.add(scaleY);

            }

            animatorSet.playTogether(animators);
        }
    }

    public class RippleView extends View {

        public RippleView(Context context) {
            super(context);

            setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            int wid = getWidth();
            int hei = getHeight();
            int real = Math.min(wid, hei) / 2;
            // Draws the circle centred in the top-left square of the smaller side, inset by
            // strokeWidth: an 84 px child with stroke 2 draws at (42, 42) with radius 40.
            canvas.drawCircle(real, real, real - strokeWidth, paint);
        }

    }


}
