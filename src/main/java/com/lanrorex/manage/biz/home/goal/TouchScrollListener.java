/*
 * Snaps the result activity's scrollView when a touch ends partway. onStop reads the current
 * offset and, if it lies strictly between 0 and scrollDistance, posts a runnable that scrolls
 * either to scrollDistance or to the top. onDown and onMove do nothing and return false.
 */
package com.lanrorex.manage.biz.home.goal;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.TouchUtils;

public class TouchScrollListener extends TouchUtils.OnTouchUtilsListener {


    OneClickCleaningResultActivity activity;
    int scrollDistance;


    public TouchScrollListener(OneClickCleaningResultActivity resultActivity, int scrollDistance) {
        this.activity = resultActivity;
        this.scrollDistance = scrollDistance;
    }

    @Override
    public boolean onDown(View v, int dx, int dy, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onMove(View v, int dx, int dy, int oldDx, int oldDy, int mDownX, int mDownY, int slop, MotionEvent event) {
        return false;
    }

    // 滑动停在中途时，滚动到偏移位置或顶部
    @Override
    public boolean onStop(View v, int dx, int dy, int oldDx, int oldDy, int mDownX, int mDownY, int slop, MotionEvent event) {
        int scrollY = activity.binding.scrollView.getScrollY();
        Log.e("scrollY---", "onStop" + scrollY + "," + mDownX);
        // With scrollDistance 300, a scrollY of 150 triggers a snap, while 0, 300 or more leave
        // the view where it stopped.
        if (scrollY > 0 && scrollY < scrollDistance) {
            // A negative mDownX sends the view to the offset; zero or positive sends it to the
            // top.
            if (mDownX < 0) {
                // post defers the scroll to the view's message queue, so it runs after the current
                // touch handling ends.
                activity.binding.scrollView.post(new ScrollToOffsetRunnable(this));
            } else {
                activity.binding.scrollView.post(new ScrollToTopRunnable(this));
            }
        }
        return false;
    }

}
