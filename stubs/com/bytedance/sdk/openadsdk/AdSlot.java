/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

/** Ad request parameters; the stand-in keeps the code id, the count, the express size and the reward. */
public class AdSlot {
    private final String codeId;
    private final int adCount;
    private final float expressWidth;
    private final float expressHeight;
    private final String rewardName;
    private final int rewardAmount;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.adCount = builder.adCount;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.rewardName = builder.rewardName;
        this.rewardAmount = builder.rewardAmount;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getExpressViewAcceptedWidth() {
        return expressWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressHeight;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;
        private String rewardName;
        private int rewardAmount;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public Builder setIsAutoPlay(boolean autoPlay) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String name) {
            this.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            this.rewardAmount = amount;
            return this;
        }

        /**
         * This setter, like setSupportDeepLink, setIsAutoPlay, setImageAcceptedSize, setMediaExtra
         * and setOrientation, drops its argument in this stub, unlike the SDK's AdSlot, which
         * stores the value and returns it from its getters.
         */
        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
