/*
 * Empty AppGlideModule whose @GlideModule annotation lets Glide's annotation processor generate
 * the app's Glide API with default settings.
 */
package com.lanrorex.basebiz.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {
}
