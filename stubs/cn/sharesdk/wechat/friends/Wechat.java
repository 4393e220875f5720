// Stand-in for ShareSDK (cn.sharesdk, MobTech) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.sharesdk.wechat.friends;

/** The platform's name. */
public class Wechat {
    public static final String NAME = "Wechat";
}
