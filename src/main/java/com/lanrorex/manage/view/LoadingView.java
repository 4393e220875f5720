/*
 * Shows an animated loading image: the view inflates its layout and plays an animated PNG from a
 * drawable resource inside it.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrorex.manage.R;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

public class LoadingView extends RelativeLayout {
    public ImageView loadingImage;

    public LoadingView(Context context) {
        this(context,null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * Every constructor funnels here, so init runs exactly once however the view is created.
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_loading,this,true);
        loadingImage = findViewById(R.id.loading_img);
        // The resource is opened as a stream for APNGDrawable to decode, and the result becomes
        // loading_img's image.
        ResourceStreamLoader drawableSource = new ResourceStreamLoader(getContext(),R.drawable.loading);
        APNGDrawable loadingDrawable = new APNGDrawable(drawableSource);
        loadingImage.setImageDrawable(loadingDrawable);
    }


}
