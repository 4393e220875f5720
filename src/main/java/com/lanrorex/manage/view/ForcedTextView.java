/*
 * Shows one long string as a vertical ticker. The text is cut into fixed-length chunks sized from
 * the view's width and the configured text size, and the flipper cycles through item views that
 * each show one chunk with the following chunk beneath it. Attributes read in the constructor set
 * the flip interval, text size, an optional animation duration and the in/out animation pair.
 * startMarquee waits for the first layout so the width is known, then splitAndShow fills notices
 * and posts restartFlipping, which builds the first view; each finished in-animation advances
 * currentIndex and prepares the next view.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanrorex.manage.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.sunfusheng.marqueeview.Utils;

import java.util.ArrayList;
import java.util.List;

public class ForcedTextView extends ViewFlipper {

    /**
     * Index into notices of the chunk on the top line of the most recently built item view; it
     * wraps to 0 after the last chunk.
     */
    public int currentIndex;
    /**
     * Milliseconds between flips, passed to setFlipInterval at the end of readAttributes.
     */
    public int flipInterval = 3000;
    public boolean useCustomDuration = false;  // 是否自定义Flipper动画持续时间
    /**
     * Applied to both animations only when useCustomDuration is true.
     */
    public int animDuration = 1000;
    /**
     * Also used by splitAndShow as the width of one character in dp when computing the chunk
     * length.
     */
    public int textSizeSp = 14;
    public int textColor = Color.WHITE;

    public boolean hasAnimStyle = false;
    public int animStyle = 0;
    @AnimRes
    public int inAnim = R.anim.anim_my_bottom_in;
    @AnimRes
    public int outAnim = R.anim.anim_top_out;

    /**
     * Chunks of the current text in display order.
     */
    public List<String> notices;

    public ForcedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        notices = new ArrayList<>();
        readAttributes(context, attrs, 0);
    }

    /**
     * The first line gets the chunk at currentIndex and the second line gets the next chunk, which
     * is hidden when there is none or it is empty. For three chunks and currentIndex 2, the second
     * line is GONE. The tag keeps currentIndex so getPosition can report it.
     */
    public final View createItemView(CharSequence title) {
        final String title1 = notices.get(currentIndex);
        // Three item views take turns (shown, leaving, next), so the next one is reused when it
        // exists.
        View view = getChildAt((getDisplayedChild() + 1) % 3);
        // There is no child at that slot yet, either on the first view or while fewer than three
        // have been added, so a new view is inflated.
        if (view == null) {
            view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.view_marquee, null);
        }
        TextView tvMarquee = (TextView) view.findViewById(R.id.tvMarquee);
        TextView tvMarquee2 = (TextView) view.findViewById(R.id.tvMarquee2);

        tvMarquee.setText(title1);
        tvMarquee2.setVisibility(View.VISIBLE);
        if (currentIndex + 1 < notices.size()) {
            if (notices.get(currentIndex + 1) == null || notices.get(currentIndex + 1).equals("")) {
                tvMarquee2.setVisibility(View.GONE);
            } else {
                tvMarquee2.setText(notices.get(currentIndex + 1));
            }

        } else {
            tvMarquee2.setVisibility(View.GONE);
        }

        view.setTag(currentIndex);
        return view;
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // attribute indices within R.styleable.MarqueeViewStyle
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        flipInterval = typedArray.getInteger(3, flipInterval);
        // Records whether a duration was given, so the 1000 ms default never overrides the
        // animation resources' own durations.
        useCustomDuration = typedArray.hasValue(0);
        animDuration = typedArray.getInteger(0, animDuration);
        typedArray.getBoolean(4, false);

        if (typedArray.hasValue(6)) {
            // getDimension returns pixels, so the value is converted back to sp.
            textSizeSp = (int) typedArray.getDimension(6, textSizeSp);
            textSizeSp = Utils.px2sp(context, textSizeSp);
        }

        textColor = typedArray.getColor(5, textColor);

        typedArray.getInt(2, 0);

        hasAnimStyle = typedArray.hasValue(1);
        animStyle = typedArray.getInt(1, animStyle);
        // Styles 1 to 3 choose a direction pair; any other non-zero value leaves inAnim and
        // outAnim at their current values.
        if (hasAnimStyle && animStyle != 0) {
            switch (animStyle) {
                case 1: {
                    inAnim = R.anim.anim_top_in;
                    outAnim = R.anim.anim_my_bottom_out;
                    break;
                }
                case 2: {
                    inAnim = R.anim.anim_right_in;
                    outAnim = R.anim.anim_left_out;
                    break;
                }
                case 3: {
                    inAnim = R.anim.anim_left_in;
                    outAnim = R.anim.anim_right_out;
                    break;
                }
            }
        } else {
            inAnim = R.anim.anim_my_bottom_in;
            outAnim = R.anim.anim_top_out;
        }
        typedArray.recycle();
        setFlipInterval(flipInterval);
    }


    /**
     * Returns the chunk index tagged on the view now shown, so restartFlipping must already have
     * added a view.
     */
    public int getPosition() {
        return (int) getCurrentView().getTag();
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }


    /**
     * Posting moves the rebuild onto the UI thread's queue, so it runs after the layout pass that
     * triggered splitAndShow has finished.
     */
    public final void postFlipAnimations(final @AnimRes int inAnimResId, final @AnimRes int outAnimResId) {
        post(new Runnable() {
            @Override
            public void run() {
                restartFlipping(inAnimResId, outAnimResId);
            }
        });
    }

    public final void setFlipAnimations(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        // The duration override applies only when an explicit duration attribute was read.
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        if (useCustomDuration) {
            inAnim.setDuration(animDuration);
        }
        setInAnimation(inAnim);

        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        if (useCustomDuration) {
            outAnim.setDuration(animDuration);
        }
        setOutAnimation(outAnim);
    }

    /**
     * notices must be non-empty. With a single chunk, flipping stops and no new animations are
     * set, so the one view stays static.
     */
    public final void restartFlipping(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        // Clears the old views, animation and timer, so new text starts from chunk 0 with a single
        // child. createItemView then finds nothing to reuse and inflates a view.
        removeAllViews();
        clearAnimation();
        stopFlipping();
        currentIndex = 0;
        addView(createItemView(notices.get(0)));
        if (notices.size() > 1) {
            setFlipAnimations(inAnimResId, outAnimResId);
            startFlipping();
        }

        // The flipper only shows existing children, so each finished in-animation builds the view
        // for the next chunk.
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // With three chunks the index runs 0, 1, 2, 0, so the ticker loops.
                    currentIndex++;
                    if (currentIndex >= notices.size()) {
                        currentIndex = 0;
                    }
                    View topView = createItemView(notices.get(currentIndex));
                    // A reused child is already attached, and adding it again would throw
                    // IllegalStateException.
                    if (topView.getParent() == null) {
                        addView(topView);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    public final void splitAndShow(String text,
                              @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        int breakLength = text.length();
        // The width is converted to dp, so dividing it by textSizeSp gives an approximate count of
        // characters per line.
        int screenWidth = Utils.px2dip(getContext(), getWidth());
        if (screenWidth == 0) {
            throw new RuntimeException("Please set the width of MarqueeView !");
        }
        // For a 300 dp wide view and 15 sp text, lineChars is 20.
        int lineChars = screenWidth / textSizeSp;
        List<String> tempTexts = new ArrayList<>();

        if (breakLength <= lineChars) {
            tempTexts.add(text);
        } else {
            // Ceiling division: 45 characters at 20 per line gives 2 + 1 = 3 chunks, [0,20),
            // [20,40) and [40,45).
            int lines = breakLength / lineChars + (breakLength % lineChars != 0 ? 1 : 0);
            for (int i = 0; i < lines; i++) {
                int startIndex = i * lineChars;
                int endIndex = (i + 1) * lineChars;
                if (endIndex >= breakLength) {
                    endIndex = breakLength;
                }
                String subStr = text.substring(startIndex, endIndex);
                tempTexts.add(subStr);
            }
        }

        if (notices == null) {
            notices = new ArrayList<>();
        }
        // The list is cleared and refilled in place, so a list passed to setNotices changes too.
        notices.clear();
        notices.addAll(tempTexts);

        postFlipAnimations(inAnimResId, outAnimResId);
    }

    public void startMarquee(String str) {
        startMarqueeWhenLaidOut(str, inAnim, outAnim);
    }

    public void startMarqueeWhenLaidOut(final String text,
                                        final @AnimRes int inAnimResId, final @AnimRes int outAnimResId) {
        // Null or empty text starts nothing and leaves any running ticker as it is.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // The width is only known after layout, so splitting waits for the next global layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so splitting runs once per call.
                // removeOnGlobalLayoutListener exists only from API 16, and older versions use the
                // deprecated name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                splitAndShow(text, inAnimResId, outAnimResId);
            }
        });
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setNotices(List<String> notices) {
        this.notices = notices;
    }

    public void setOnItemClickListener(MarqueeView.OnItemClickListener onItemClickListener) {
    }

}
