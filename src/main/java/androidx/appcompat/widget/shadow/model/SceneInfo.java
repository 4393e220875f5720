/*
 * Carries the context of one ad slot request: slot and page identifiers, source URL, slot type and
 * page number, plus flags that are set after construction. Builder collects the seven constructor
 * values, and clone uses it to copy an existing SceneInfo.
 */
package androidx.appcompat.widget.shadow.model;

public class SceneInfo {
    public int index;
    public int localAdPosition;
    /**
     * Defaults to true for new and cloned instances alike.
     */
    public boolean forceTimeout = true;
    public boolean filterBaiduJsV1;
    public boolean filterJSSDK;
    public String slot;
    public String pageType;
    public String newsType;
    public String fromUrl;
    public String slotId;
    public String gameType;
    public int slotType;
    public int pageNum;

    public SceneInfo(String slot, String pageType, String newsType, String fromUrl, String slotId, int slotType, int pageNum) {
        this.slot = slot;
        this.pageType = pageType;
        this.newsType = newsType;
        this.fromUrl = fromUrl;
        this.slotId = slotId;
        this.slotType = slotType;
        this.pageNum = pageNum;

        // Every new instance starts at -1; clone overwrites it with the source value.
        localAdPosition = -1;
    }

    /**
     * Unset Builder fields stay null for the strings and 0 for slotType and pageNum, and build
     * passes them on as they are.
     */
    public static class Builder {
        public String slot;
        public String pageType;
        public String newsType;
        public String fromUrl;
        public String slotId;
        public int slotType;
        public int pageNum;

        public Builder() {
        }

        public SceneInfo build() {
            return new SceneInfo(slot, pageType, newsType, fromUrl, slotId, slotType, pageNum);
        }

        public Builder setFromUrl(String fromUrl) {
            this.fromUrl = fromUrl;
            return this;
        }

        public Builder setNewsType(String newsType) {
            this.newsType = newsType;
            return this;
        }

        public Builder setPageNum(int pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public Builder setPageType(String pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder setSlot(String slot) {
            this.slot = slot;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setSlotType(int slotType) {
            this.slotType = slotType;
            return this;
        }
    }

    /**
     * Copies the seven constructor values through the Builder, then index, localAdPosition and
     * gameType. forceTimeout, filterBaiduJsV1 and filterJSSDK are not copied, so the copy holds
     * true, false and false for them. A null argument throws NullPointerException.
     */
    public static SceneInfo clone(SceneInfo oldSceneInfo) {
        SceneInfo info = new SceneInfo.Builder()
                .setSlot(oldSceneInfo.slot)
                .setPageType(oldSceneInfo.pageType)
                .setNewsType(oldSceneInfo.newsType)
                .setFromUrl(oldSceneInfo.fromUrl)
                .setSlotId(oldSceneInfo.slotId)
                .setSlotType(oldSceneInfo.slotType)
                .setPageNum(oldSceneInfo.pageNum)
                .build();
        info.index = oldSceneInfo.index;
        info.localAdPosition = oldSceneInfo.localAdPosition;
        info.gameType = oldSceneInfo.gameType;
        return info;
    }
}
