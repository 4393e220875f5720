// Stand-in for ShareSDK (cn.sharesdk, MobTech) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.sharesdk.framework;

/**
 * The account a platform holds after the user authorised it; empty before that and after
 * Platform.removeAccount.
 */
public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;

    void set(String userId, String userName, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
