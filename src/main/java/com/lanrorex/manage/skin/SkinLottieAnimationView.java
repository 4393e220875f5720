/*
 * A Lottie view whose setAnimation(int) loads the active skin's raw animation when the skin
 * library maps one to the given resource, and falls back to the app's own resource otherwise.
 */
package com.lanrorex.manage.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;

public class SkinLottieAnimationView extends LottieAnimationView {
    public SkinLottieAnimationView(Context context) {
        this(context, null);
    }

    public SkinLottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setAnimation(int rawRes) {
        int skinResId = SkinCompatResources.getInstance().getTargetResId(getContext(), rawRes);
        // A zero id means the skin has no replacement. A non-zero id is opened as a raw stream
        // from the skin's own Resources and passed with no cache key.
        if (SkinCompatHelper.checkResourceId(skinResId) != 0) {
            super.setAnimation(SkinCompatResources.getInstance().getSkinResources().openRawResource(skinResId), null);
        } else {
            super.setAnimation(rawRes);
        }
    }
}
