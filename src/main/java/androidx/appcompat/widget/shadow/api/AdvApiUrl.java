/*
 * Builds four endpoint URLs by joining fixed paths onto the base addresses in ApiAdConfig: ad
 * config, video-show callback, ad log collection and ad material.
 */
package androidx.appcompat.widget.shadow.api;

public class AdvApiUrl {
    public static String sAdvConfig = "";
    public static String sAdvVideoCallBack = "";
    public static String adCollect = "";
    public static String myAdvInfo = "";

    /**
     * Run this only after the ApiAdConfig bases are set. Until it runs, every URL is empty, and
     * running it with empty bases gives bare paths with no host.
     */
    public static void init() {
        sAdvConfig = ApiAdConfig.sAdv + "/adv_config/index";
        sAdvVideoCallBack = ApiAdConfig.sCultivate + "/video/show";
        adCollect = ApiAdConfig.sLog + "/log/ad/collect";
        myAdvInfo = ApiAdConfig.sAd + "/advertising/material";
    }
}
