package androidx.appcompat.widget.shadow.model;

/**
 * Base of a news-feed entry that can be an ad: its page url and description, and what kind of
 * entry it is.
 */
public abstract class BaseNewsInfo extends AbstractAd {
    /**
     * Public and unchecked; the getters return it as set, null included.
     */
    public String url;
    public String desc;

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Subclasses say what kind of entry they are.
     */
    public abstract boolean isAd();

    public abstract boolean isVideo();

    public abstract int normalNewsType();
}
