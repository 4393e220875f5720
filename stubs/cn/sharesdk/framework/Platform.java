// Stand-in for ShareSDK (cn.sharesdk, MobTech) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * No platform client is present here: isClientValid answers false, and a user request reports an
 * error through the listener.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    /**
     * Parameters of a share; the stand-in carries none of its own.
     */
    public static class ShareParams extends HashMap<String, Object> {
    }

    private final String name;
    private final int id;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public Platform(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /** The platform's number, as the callers switch on it: 1 Sina Weibo, 4 WeChat, 7 QQ. */
    public int getId() {
        return id;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isClientValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no " + name + " client"));
        }
    }
}
