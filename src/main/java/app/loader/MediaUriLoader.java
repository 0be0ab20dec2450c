/*
 * Loads media URIs by giving a fetcher both delegate loaders, the requested size, the options and
 * the data class, keyed on the URI itself; only the application context of the given context is
 * kept.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import keys.ObjectKey;

import models.LoadData;
import models.ModelLoader;

import options.Options;

import shared.Helpers;

public final class MediaUriLoader implements ModelLoader {
    public final Class dataClass;
    public final ModelLoader fileLoader;
    public final Context appContext;
    public final ModelLoader streamLoader;

    public MediaUriLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class cls) {
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = cls;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        return new LoadData(new ObjectKey(uri), new MediaUriFetcher(this.appContext, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Claims a URI only on Android 10 (API 29) or newer, and only when Helpers.isMediaUri
        // accepts it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Helpers.isMediaUri(uri);
    }
}
