/*
 * Empty public final class that declares no fields, methods or constructors.
 */
package com.galdevik.pomni.wallpaper.screen.background;

public final class App_ComponentTreeDeps {
}
