/*
 * Static checks that classify a feed item's ad layout, either by how many images a NewsEntity
 * holds or by the image mode a TTNativeAd reports.
 */
package androidx.appcompat.widget.shadow.utils;

import androidx.appcompat.widget.shadow.model.Image;
import androidx.appcompat.widget.shadow.model.NewsEntity;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

/**
 * 穿山甲广告的常用判断方法
 */

public class CSJUtils {


    /**
     * 是否大图广告
     */
    public static boolean isBigImgAd(NewsEntity item){

        // Any non-null large-image list with at least one entry counts; a null item throws
        // NullPointerException.
        List<Image> list = item.getLbimg();
        if (list != null && list.size() >=1 ) {
            return true;
        }else {
            return false;
        }
    }



    /**
     * 是否视频
     */
    public static boolean isBigVideoAd(Object item){

        // A null or non-TTNativeAd object returns false instead of throwing.
        if (item == null) {
            return false;
        }

        if (!(item instanceof TTNativeAd)) {
            return false;
        }

        TTNativeAd ttNativeAd = (TTNativeAd) item;
        // 5 为视频图片模式
        return ttNativeAd.getImageMode() == 5;
    }
    /**
     * 是否三图广告
     */
    public static boolean isThreeImgAd(NewsEntity item){
        List<Image> list = item.getMiniimg();
        if (list !=null && list.size() >= 3){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isOneImgAd(NewsEntity item){
        List<Image> list = item.getMiniimg();
        // A size from one to two matches here, and three or more matches isThreeImgAd, so size 2
        // is one-image while size 3 is three-image.
        if (list !=null && !list.isEmpty() && list.size() < 3){
            return true;
        }else {
            return false;
        }
    }


}
