// Stand-in for Walle (com.meituan.android.walle:library) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.meituan.android.walle;

/** The channel read from the APK. */
public class ChannelInfo {
    private final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
