package com.galdevik.pomni.wallpaper.screen.background;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;






/**
 * Sets Glide's default request options so that images and GIFs are decoded
 * with the PREFER_RGB_565 format.
 */
@GlideModule
public final class MyGlideModule extends AppGlideModule {
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // One options object gets both format settings, then it is placed on the builder.
    BaseRequestOptions<?> baseOptions =
        new RequestOptions();
    RequestOptions options =
        (RequestOptions) baseOptions
            .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565);
    builder.setDefaultRequestOptions(options);
	}
}
