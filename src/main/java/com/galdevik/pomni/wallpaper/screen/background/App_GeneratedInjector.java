/*
 * Single-method interface that SingletonC implements; Hilt_App calls injectApp during onCreate.
 */
package com.galdevik.pomni.wallpaper.screen.background;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
