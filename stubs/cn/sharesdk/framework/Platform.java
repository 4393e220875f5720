// Stand-in for ShareSDK (cn.sharesdk, MobTech) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

/**
 * The platform's client is present and signed in with one user that this stand-in makes up (an
 * openid, a unionid and a nickname). showUser answers through the listener on the main thread, as
 * a client's answer comes back: with that user, or with a cancel or an error when a test's own
 * call (cancelNext / failNext) says so.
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

    private final String openId;
    private final String unionId;
    private final String nickname;
    private boolean cancelNext;
    private Throwable errorNext;

    public Platform(String name, int id) {
        this.name = name;
        this.id = id;
        String made = UUID.randomUUID().toString().replace("-", "");
        openId = "o" + made.substring(0, 16);
        unionId = "u" + made.substring(16);
        nickname = name + "-" + made.substring(0, 4);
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

    /**
     * Always true here; ShareSDK returns whether the platform's client app is installed on the
     * device.
     */
    public boolean isClientValid() {
        return true;
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null);
    }

    /**
     * Ignored here; in ShareSDK, true makes authorisation go through a web page instead of the
     * client.
     */
    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Test hook: the user cancels the next authorisation. */
    public void cancelNext() {
        cancelNext = true;
    }

    /** Test hook: the next authorisation fails with this error. */
    public void failNext(Throwable error) {
        errorNext = error;
    }

    /** Asks for the signed-in user (account null: the client's own user). */
    public void showUser(String account) {
        final PlatformActionListener target = listener;
        final boolean cancel = cancelNext;
        final Throwable error = errorNext;
        cancelNext = false;
        errorNext = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (cancel) {
                    target.onCancel(Platform.this, ACTION_USER_INFOR);
                } else if (error != null) {
                    target.onError(Platform.this, ACTION_USER_INFOR, error);
                } else {
                    db.set(openId, nickname, "");
                    HashMap<String, Object> user = new HashMap<>();
                    user.put("openid", openId);
                    user.put("unionid", unionId);
                    user.put("nickname", nickname);
                    user.put("sex", 0);
                    user.put("headimgurl", "");
                    target.onComplete(Platform.this, ACTION_USER_INFOR, user);
                }
            }
        });
    }
}
