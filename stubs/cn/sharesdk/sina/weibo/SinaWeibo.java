// Stand-in for ShareSDK (cn.sharesdk, MobTech) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.sharesdk.sina.weibo;

/** The platform's name. */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
