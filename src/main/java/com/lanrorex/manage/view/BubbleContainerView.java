/*
 * A ConstraintLayout that lays out bubble views in eight fixed slots, numbered 1 to 8, at
 * fractions of its own size. The slot points are computed at the first pre-draw. setBubbleInfoList
 * stores the list and calls showBubbles, which does nothing while no points exist, so the list is
 * replayed once they are computed. showBubbles reuses or inflates one view per slot, binds its
 * BubbleInfo, and then removes views whose slot no longer appears in the list. The positions,
 * bubbleViews and bubbleAnimators maps are all keyed by slot number.
 */
package com.lanrorex.manage.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Point;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.BubbleInfo;

import app.rx.ValuePredicate;
import app.core.ui.anim.PulseAnimations;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class BubbleContainerView extends ConstraintLayout {

    public BubbleContainerView(@NonNull Context context) {
        this(context, null);
    }

    public BubbleContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleContainerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // The listener removes itself after its first run, so the slot points are computed once. A
        // later size change does not move them, since onSizeChanged only calls super.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                computePositions();
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        bubbleInfoList = new ArrayList<>();
    }

    /**
     * Each point is the slot's start and top margin as a fraction of width and height. For
     * example, with width 1000 and height 2000, slot 1 gets margins (800, 300).
     */
    public final void computePositions() {
        positions.clear();

        int height = getHeight();
        int width = getWidth();

        int radius = getResources().getDimensionPixelSize(R.dimen.float_ad_item_size) / 2;

        positions.put(1, new Point((int) (width * 0.8f), (int) (height * 0.15f)));
        positions.put(2, new Point((int) (width * 0.056f), (int) (height * 0.45f)));
        positions.put(3, new Point((int) (width * 0.808f), (int) (height * 0.4f)));
        positions.put(4, new Point((int) (width * 0.418f), (int) (height * 0.38f)));
        positions.put(5, new Point((int) (width * 0.232f), (int) (height * 0.555f)));
        positions.put(6, new Point((int) (width * 0.618f), (int) (height * 0.54f)));
        positions.put(7, new Point((int) (width * 0.106f), (int) (height * 0.772f)));
        positions.put(8, new Point((int) (width * 0.760f), (int) (height * 0.706f)));
        // Replays whatever list was set before layout, because showBubbles returned early while
        // positions was empty.
        setBubbleInfoList(bubbleInfoList);
    }

    /**
     * Removes the slot from both maps, cancels its animator and removes its view. A slot with no
     * entry is ignored through the null checks.
     */
    public final void removeBubble(int position) {
        final View view = bubbleViews.remove(position);
        final AnimatorSet animator = bubbleAnimators.remove(position);
        if (animator != null) {
            animator.cancel();
        }
        if (view != null) {
            removeView(view);
        }
    }

    public List<BubbleInfo> bubbleInfoList;

    public List<BubbleInfo> getBubbleInfoList() {
        return bubbleInfoList;
    }

    public ValuePredicate<BubbleInfo> onItemClickListener;

    public ValuePredicate<BubbleInfo> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setBubbleInfoList(List<BubbleInfo> bubbleInfoList) {
        this.bubbleInfoList = bubbleInfoList;
        showBubbles(bubbleInfoList);
    }

    public final void showBubbles(List<BubbleInfo> bubbleInfoList) {
        if (ObjectUtils.isEmpty(positions)) {
            return;
        }
        // A null or empty list skips straight to removeStaleBubbles, which then clears every
        // existing bubble.
        if (ObjectUtils.isNotEmpty(bubbleInfoList)) {    //拥有气泡项
            Random random = new Random();
            for (BubbleInfo bubbleInfo : bubbleInfoList) {
                final int position = bubbleInfo.getPosition();
                // Valid slots run from 1 to 8; an out-of-range entry is skipped and the loop goes
                // on with later entries.
                if (position <= 0 || position > 8) {
                    continue;
                }

                View view = bubbleViews.get(position);
                if (view == null) {
                    view = LayoutInflater.from(getContext())
                            .inflate(R.layout.bubble_view, this, false);
                    // The slot number doubles as the view id, which is how ConstraintSet.connect
                    // addresses this view. Other children must not use ids 1 to 8.
                    view.setId(position);
                    addView(view);

                    final ConstraintSet set = new ConstraintSet();
                    // Cloning the current constraints before connecting keeps the constraints of
                    // bubbles already placed when applyTo runs.
                    set.clone(this);

                    final Point point = positions.get(position);

                    //设置气泡位置
                    set.connect(position, ConstraintSet.START, ConstraintSet.PARENT_ID,
                            ConstraintSet.START, point.x);
                    set.connect(position, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP, point.y);
                    set.applyTo(this);

                    //气泡动画
                    AnimatorSet animatorSet =
                            PulseAnimations.createPulse(view, 10, 10, 5000L, random.nextInt(3000));
                    bubbleAnimators.put(position, animatorSet);
                }
                //绑定数据
                bindBubble(view, bubbleInfo);
                // Two entries with the same slot share one view, and the last one bound wins.
                bubbleViews.put(bubbleInfo.getPosition(), view);
            }
        }
        //去掉多余的气泡
        removeStaleBubbles(bubbleInfoList);
    }

    public final void bindBubble(View view, BubbleInfo bubbleInfo) {
        ImageView bgIv = view.findViewById(R.id.bg_iv);
        TextView infoTv = view.findViewById(R.id.info_tv);
        Glide.with(view).load(bubbleInfo.getIcon()).into(bgIv);
        // A negative value leaves the text empty. For example, 5 shows "5" and -1 shows "".
        infoTv.setText(bubbleInfo.getValue() >= 0 ? String.valueOf(bubbleInfo.getValue()) : "");
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks. The test result is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.test(bubbleInfo);
                }
            }
        });
    }

    public final void removeStaleBubbles(List<BubbleInfo> bubbleInfoList) {
        List<Integer> needRemovePositions = new ArrayList<>();
        //填充需要删除的气泡
        needRemovePositions.addAll(bubbleViews.keySet());
        //排除不需要删除的气泡
        for (Integer position : bubbleViews.keySet()) {
            if (ObjectUtils.isNotEmpty(bubbleInfoList)) {
                for (BubbleInfo bubbleInfo : bubbleInfoList) {
                    if (bubbleInfo.getPosition() == position) {
                        // position is an Integer, so this calls List.remove(Object) and removes
                        // the value, not the element at that index.
                        needRemovePositions.remove(position);
                        break;
                    }
                }
            }
        }
        //删除气泡
        for (Integer position : needRemovePositions) {
            removeBubble(position);
        }
    }

    public void setOnItemClickListener(ValuePredicate<BubbleInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HashMap<Integer, Point> positions = new HashMap<>();
    public ArrayMap<Integer, View> bubbleViews = new ArrayMap<>();
    public ArrayMap<Integer, AnimatorSet> bubbleAnimators = new ArrayMap<>();

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
