/*
 * Serializable description of one third-party ad slot, holding channel, app and slot IDs, mode, ad
 * count, picture type and a blocking string. AdStrategy holds a list of these as the candidates it
 * weighs and orders.
 */
package androidx.appcompat.widget.shadow.model;

import java.io.Serializable;

public class AdPosition implements Serializable {
    /**
     * A fixed ID keeps stored instances readable after compatible changes to the class.
     */
    public static final long serialVersionUID = -7476815922795606478L;

    /**
     * 渠道
     */
    public String channel;
    /**
     * 第三方平台渠道ID
     */
    public String appId;
    /**
     * 第三方平台对应的广告位ID
     */
    public String positionId;


    /**
     * 模式
     */
    public String mode;

    /**
     * 广告数量
     */
    public int adCount;

    /**
     * 图片类型
     */
    public int picType;
    /**
     * 屏蔽该条策略的app字符串
     * 例： #appKey_1,#appKey_2,#appKey_3#
     */
    public String shieldCode;

    public AdPosition() {
    }

    public AdPosition(String channel, String appId, String positionId, String mode, int adCount) {
        this.channel = channel;
        this.appId = appId;
        this.positionId = positionId;
        this.mode = mode;
        this.adCount = adCount;
    }

    /**
     * Same as the five-argument form, but also sets shieldCode; both leave picType at zero.
     */
    public AdPosition(String channel, String appId, String positionId, String mode, int adCount,
                      String shieldCode) {
        this.channel = channel;
        this.appId = appId;
        this.positionId = positionId;
        this.mode = mode;
        this.adCount = adCount;
        this.shieldCode = shieldCode;
    }

    @Override
    public String toString() {
        // Leaves out picType and shieldCode.
        return "AdPosition{" + "adCount=" + adCount + ", appId='" + appId + '\'' + ", channel='"
                + channel + '\'' + ", mode='" + mode + '\'' + ", positionId='" + positionId + '\''
                + '}';
    }
}
