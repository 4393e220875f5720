/*
 * Posted by TouchScrollListener.onStop to smoothly scroll the result screen's scrollView back to
 * its top, at position 0,0.
 */
package com.lanrorex.manage.biz.home.goal;

public class ScrollToTopRunnable implements Runnable {

    TouchScrollListener listener;

    public ScrollToTopRunnable(TouchScrollListener listener) {
        this.listener = listener;
    }


    @Override
    public void run() {
        listener.activity.binding.scrollView.smoothScrollTo(0, 0);
    }
}
