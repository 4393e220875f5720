/*
 * Base state for one ad: its topic, source, dialog style, whether it came from a queue, when it
 * was requested and last picked, and its exposure and click counts. requestTime is read from the
 * elapsed-since-boot clock when the object is built, and isExpired reads that same clock, so
 * changes to the wall clock do not affect expiry.
 */
package androidx.appcompat.widget.shadow.model;

import android.os.SystemClock;

/**
 *  广告对象基类.
 */
public abstract class AbstractAd {

    public String topic;
    public boolean isfromqueue;
    public long lastPickedTime;
    public int localAdSource;
    public long requestTime = SystemClock.elapsedRealtime();
    public int dialogStyle;

    /**
     * 曝光次数
     */
    public int exposureCount;

    /**
     * 点击次数
     */
    public int clickcount;

    /**
     * True once exposureCount is positive, for example after one increaseExposureCount call.
     */
    public boolean isExposured() {
        return this.exposureCount > 0;
    }

    public void increaseExposureCount() {
        exposureCount++;
    }

    public void increaseClickCount() {
        clickcount++;
    }

    public int clickCount() {
        return clickcount;
    }

    public int dialogStyle() {
        return dialogStyle;
    }


    /**
     * 是否已过期 (请求后超过30分钟)
     */
    public boolean isExpired() {
        // 1800000 ms is 30 minutes; an ad requested at 1000 ms counts as expired only once the
        // clock is past 1801000 ms.
        return requestTime + 1800000L < SystemClock.elapsedRealtime();
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }

    public void setIsFromQueue(boolean isfromqueue) {
        this.isfromqueue = isfromqueue;
    }

    /**
     * 判断是否是来源于队列(缓存)中的广告
     */
    public boolean isFromQueue() {
        return isfromqueue;
    }

    public void setLastPickedTime(long lastPickedTime) {
        this.lastPickedTime = lastPickedTime;
    }

    public long getLastPickedTIme() {
        return lastPickedTime;
    }

    public int getLocalAdSource() {
        return localAdSource;
    }

    public void setLocalAdSource(final int localAdSource) {
        this.localAdSource = localAdSource;
    }

    public void setDialogStyle(int dialogStyle) {
        this.dialogStyle = dialogStyle;
    }
}
