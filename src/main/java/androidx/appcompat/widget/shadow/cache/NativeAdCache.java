/*
 * Keeps a bounded queue of loaded ads for one position. When the list is full, add evicts the
 * first shown or expired ad, or else the head. get pops the head only if it was last picked more
 * than 100 ms ago, and stamps the new pick time. hasMore reports whether the head is still usable.
 * clearAd drops every ad of one local source.
 */
package androidx.appcompat.widget.shadow.cache;

import android.os.SystemClock;

import androidx.appcompat.widget.shadow.model.AbstractAd;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 广告缓存类
 */
public class NativeAdCache<E extends AbstractAd> {
    public static final int DEFAULT_CACHE_SIZE = 4;
    //可缓存的广告数量
    public int cacheSize;

    public String position;

    /**
     * The head of the list is the next ad that get returns.
     */
    public LinkedList<E> cacheList = new LinkedList<>();


    public NativeAdCache(String position, int cacheSize) {
        this.cacheSize = cacheSize;
        this.position = position;
    }

    private E peek() {
        if (cacheList.isEmpty())
            return null;
        return cacheList.peek();
    }

    /**
     * 向缓存中添加广告，缓存已满时先移除已展示或已过期的广告，否则移除最前面的广告
     *
     * @param adv      广告bean
     * @param isPool   true时加入队尾并记录取用时间，false时加入队首
     */
    public void add(E adv, boolean isPool) {
        if (adv == null)
            return;
        // At most one entry is removed per call, so the list is kept at cacheSize only if it never
        // grew past it.
        if (cacheList.size() >= cacheSize) {
            E entity = null;
            for (E iterator : cacheList) {
                if (iterator.isExposured() || iterator.isExpired()) {
                    entity = iterator;
                    break;
                }
            }

            if (entity != null) {
                cacheList.remove(entity);
            } else {
                // With cacheSize 4 and four fresh, unshown ads, the current head is dropped before
                // the new ad is inserted.
                cacheList.removeFirst();
            }
        }
        // Pool ads get the current time, so get refuses them for the next 100 ms. Front-inserted
        // ads get 0, so they are available at once.
        if (isPool) {
            adv.setLastPickedTime(SystemClock.elapsedRealtime());
            cacheList.add(adv);
        } else {
            adv.setLastPickedTime(0);
            cacheList.addFirst(adv);
        }
    }

    /**
     * 清理类型为localAdSource的广告
     *
     * @param localAdSource 需要清理的广告类型
     */
    public void clearAd(int localAdSource) {
        Iterator<E> iterator = cacheList.iterator();
        while (iterator.hasNext()) {
            E bean = iterator.next();
            if (localAdSource == bean.getLocalAdSource()) {
                iterator.remove();
            }
        }
    }

    /**
     * 取出队首广告，距上次取用不足100ms时返回null
     */
    public E get() {
        E adv;
        if (!cacheList.isEmpty()) {
            adv = cacheList.peek();
            // Example: an ad picked at 5000 ms gives null at 5080 and stays in place. At 5101 it
            // is removed and restamped.
            if (adv.getLastPickedTIme() + 100L < SystemClock.elapsedRealtime()) {
                cacheList.removeFirst();
                adv.setLastPickedTime(SystemClock.elapsedRealtime());
                return adv;
            }
        }
        return null;
    }

    /**
     * 是否拥有更多广告
     */
    public boolean hasMore() {
        E adv = peek();

        // Only the head is checked, so a usable ad further back does not count.
        if (adv == null || adv.isExposured() || adv.isExpired()) {
            return false;
        }

        return true;
    }
}
