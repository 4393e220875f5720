package androidx.appcompat.widget.shadow.xmanager;

/**
 * 广告样式
 */
public enum ADStyle {
    SPLASH, //开屏广告
    BANNER, //banner广告
    VIDEO, //激励视频
    INTERSTITIAL, //插屏广告>>可外露的插屏广告
    /**
     * Each value maps to a log start type in AdvLogManager.getLogStartType.
     */
    BUTTON//抽抽乐广告插屏   抽卡广告
}
