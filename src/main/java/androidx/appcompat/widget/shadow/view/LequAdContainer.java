/*
 * A FrameLayout that can hold back touches from its ad content, deliver them later, and freeze its
 * children. dispatchTouchEvent keeps copies of each down and up event before normal dispatch.
 * onInterceptTouchEvent lets an optional Intercept decide whether the children get the gesture,
 * and resumeClick replays the stored pair to the first child. lockView and resetLock toggle a flag
 * that turns adding views and removeAllViews into no-ops.
 */
package androidx.appcompat.widget.shadow.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.LogUtils;

/**
 * 可拦截广告的容器
 */

public class LequAdContainer extends FrameLayout {
    /**
     * Null until setIntercept is called; while null, interception follows plain FrameLayout
     * behaviour.
     */
    @Nullable
    public Intercept intercept;

    public LequAdContainer(@NonNull Context context) {
        super(context);
    }

    public LequAdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LequAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LequAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Copies of the latest down and up events; each new gesture replaces them, and each stays null
     * until its first such event arrives.
     */
    public MotionEvent downEvent;
    public MotionEvent upEvent;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtils.dTag("MyAdView", "onInterceptTouchEvent");
            // MotionEvent.obtain copies the event because the framework reuses the passed instance
            // after dispatch. Recording happens before super.dispatchTouchEvent, so the down event
            // is stored before the Intercept is consulted.
            downEvent = MotionEvent.obtain(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            LogUtils.dTag("MyAdView", "onInterceptTouchEvent");
            upEvent = MotionEvent.obtain(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercept == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // Consulted for each event the framework offers for interception; returning true takes the
        // gesture away from the children, which then miss the click until resumeClick replays it.
        return intercept.interceptClick(this);
    }

    /**
     * 将记录的按下与抬起事件重新分发给第一个子控件
     */
    public void resumeClick() {
        // Only the first child receives the replay, and nothing happens when there are no
        // children; call this only after a down and an up have been recorded, otherwise a null
        // event is passed on.
        View view = getChildAt(0);
        if (view != null) {
            view.dispatchTouchEvent(downEvent);
            view.dispatchTouchEvent(upEvent);
        }

    }

    /**
     * While locked (an ad is on show), the container keeps its content: new views are not added
     * and removeAllViews does nothing, so a late answer of an earlier request cannot replace it.
     */
    public boolean locked;

    public void lockView() {
        locked = true;
    }

    public void resetLock() {
        locked = false;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The other public addView overloads route through this one, so the lock covers them all;
        // removeView and similar removal calls are not blocked.
        if (locked) {
            return;
        }
        super.addView(child, index, params);
    }

    @Override
    public void removeAllViews() {
        if (locked) {
            return;
        }
        super.removeAllViews();
    }

    public void setIntercept(@NonNull Intercept intercept) {
        this.intercept = intercept;
    }

    public interface Intercept {
        /**
         * 拦截当前广告的点击事件
         *
         * @param adContainer 当前广告的容器
         * @return true 拦截，false将走默认的返回方法
         */
        boolean interceptClick(@NonNull View adContainer);
    }
}
