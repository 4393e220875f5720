// Stand-in for ShareSDK (cn.sharesdk, MobTech) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.sharesdk.framework;

/**
 * The stored account of a platform, which is always empty here.
 */
public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }
}
