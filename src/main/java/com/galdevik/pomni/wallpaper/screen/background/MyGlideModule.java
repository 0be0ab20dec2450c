package com.galdevik.pomni.wallpaper.screen.background;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.d_2;

import k6.b_2;

import t6.r_2;

import v6.i_2;

import x6.a_2;

import z6.f_2;

/**
 * Sets Glide's default request options so that images and GIFs are decoded
 * with the PREFER_RGB_565 format.
 */
public final class MyGlideModule extends a_2 {
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // One options object gets both format settings, then it is wrapped and placed on the builder.
    z6.a_2 baseOptions =
        new f_2();
    f_2 options =
        (f_2) baseOptions
            .l(r_2.f, b_2.PREFER_RGB_565)
            .l(i_2.a, b_2.PREFER_RGB_565);
    d_2 requestOptions = new d_2(options);
    builder.m = requestOptions;
	}
}
