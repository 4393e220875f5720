/*
 * Gives PictureSelector an ImageEngine that loads every image through Glide, tied to the passed
 * context's lifecycle. create returns a new GlideImageEngine on each call. Its methods differ only
 * in the Glide request options: a centre-cropped bitmap for folder covers, centre-crop for grid
 * cells, GIF decoding for animated images, and plain loads for the rest.
 */
package app.main.module.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Image loader handed to PictureSelector (album grid, folders, previews): Glide.
 */
public class ImageEngineFactory {

    public static ImageEngine create() {
        return new GlideImageEngine();
    }

    public static class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The image goes into the plain imageView, as in the three-argument overload;
            // longImageView and callback are not passed to Glide.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // asBitmap decodes a single frame, so an animated folder cover shows as a still
            // picture.
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadAsGifImage(Context context, String url, ImageView imageView) {
            Glide.with(context).asGif().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
