/*
 * Holds one composable lambda, built once from ContentBlocks.iconContent with a fixed key.
 */
package app.wallpaper;

import composable.ComposableLambda;

import shared.Helpers;

import text.ContentBlocks;

public abstract class WallpaperComposables {
    public static final ComposableLambda itemLambda = Helpers.composableLambda(-1447078476, ContentBlocks.iconContent, false);

}
