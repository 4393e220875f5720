/*
 * Image view that shows animated PNGs and rebuilds them when the skin changes. setImageResource
 * and setBackgroundResource record the id, apply it through the normal view path, then call
 * applySkin, which creates a fresh APNGDrawable for each recorded id. The nested loader supplies
 * the bytes: it asks the skin library for a replacement resource id and opens that from the skin's
 * resources, falling back to the app's own resource otherwise.
 */
package com.lanrorex.manage.skin;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.Utils;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

import java.io.IOException;
import java.io.InputStream;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatImageView;

public class SkinAPNGView extends SkinCompatImageView {
    /**
     * -1 marks an id that was never set; applySkin skips any id still at -1.
     */
    public int imageResId = -1;
    public int backgroundResId = -1;

    public SkinAPNGView(Context context) {
        this(context, null);
    }

    public SkinAPNGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinAPNGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A new loader and drawable are made on each call, so the skin lookup in getInputStream runs
     * again for whichever skin is active now.
     */
    public final void loadApng(int resId) {
        APNGDrawable apngDrawable = new APNGDrawable(new SkinResourceStreamLoader(getContext(), resId));
        setImageDrawable(apngDrawable);
    }

    @Override
    public void applySkin() {
        if (imageResId != -1) {
            loadApng(imageResId);
        }
        if (backgroundResId != -1) {
            loadApng(backgroundResId);
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        backgroundResId = resId;
        super.setBackgroundResource(resId);
        applySkin();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        imageResId = resId;
        // Runs after super, so the plain resource is set first and then replaced by an
        // APNGDrawable built from the same id.
        super.setImageResource(resId);
        applySkin();
    }

    // Reads the APNG from the active skin's resources when it overrides the resource
    public static class SkinResourceStreamLoader extends ResourceStreamLoader {
        public int resId;

        public SkinResourceStreamLoader(Context context, int id) {
            super(context, id);
            resId = id;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            // Maps the app's resource id to the id the active skin uses; when checkResourceId
            // yields Resources.ID_NULL there is no replacement and the app's own resource is
            // opened instead.
            int targetResId = SkinCompatResources.getInstance().getTargetResId(Utils.getApp(),resId);
            if (SkinCompatHelper.checkResourceId(targetResId)!= Resources.ID_NULL){
                return SkinCompatResources.getInstance().getSkinResources().openRawResource(targetResId);
            }
            return super.getInputStream();
        }
    }
}
