/*
 * Posted by TouchScrollListener.onStop to smoothly scroll the result screen's scrollView down to
 * the listener's scrollDistance.
 */
package com.lanrorex.manage.biz.home.goal;

public class ScrollToOffsetRunnable implements Runnable {

    TouchScrollListener listener;

    public ScrollToOffsetRunnable(TouchScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Reads scrollDistance when it runs, not when it is constructed.
        listener.activity.binding.scrollView.smoothScrollTo(0, listener.scrollDistance);
    }
}
