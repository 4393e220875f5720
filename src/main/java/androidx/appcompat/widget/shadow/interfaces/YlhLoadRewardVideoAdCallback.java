package androidx.appcompat.widget.shadow.interfaces;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * 加载广点通激励视频缓存回调
 */
public interface YlhLoadRewardVideoAdCallback {
    /**
     * 加载视频成功后回调RewardVideoAD
     *
     * @param rewardVideoAD
     */
    void loadSuccess(RewardVideoAD rewardVideoAD);

    /**
     * 加载视频出错后回调
     */
    void loadOnError();
}
