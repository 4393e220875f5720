package androidx.appcompat.widget.shadow.model;

import java.io.Serializable;

/**
 * One picture of a news/ad entry (NewsEntity imgstr, lbimg, miniimg); src is its address.
 */
public class Image implements Serializable {
    /**
     * May be null; getSrc returns it as is.
     */
    public String src;

    public String getSrc() {
        return src;
    }
}
