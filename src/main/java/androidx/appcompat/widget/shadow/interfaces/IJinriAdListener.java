/*
 * Listener for click, creative-click and impression events on a shown ad view.
 */
package androidx.appcompat.widget.shadow.interfaces;

import android.view.View;

/**
 *  今日头条监听展示点击接口
 */
public interface IJinriAdListener {


    void onAdClicked(View view);

    void onAdCreativeClick(View view);

    void onAdShow();


}
