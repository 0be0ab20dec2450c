package com.galdevik.pomni.wallpaper.screen.background;

/**
 * The entry point into the app.
 */
public final class App extends Hilt_App {
}
