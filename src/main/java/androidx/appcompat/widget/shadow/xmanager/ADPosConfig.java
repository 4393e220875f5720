/*
 * Bundles an ad slot's position ID, style and typed extra data.
 */
package androidx.appcompat.widget.shadow.xmanager;

public class ADPosConfig<T> {
    /**
     * 广告位ID
     */
    public String positionId = "";//必传
    public ADStyle adStyle;

    public T data;
}
