/*
 * Builds load data for URL models, first swapping each model for an equal instance already held in
 * the optional model cache so repeated requests share one object, and attaching the timeout read
 * from the request options.
 */
package app.loader;

import androidx.annotation.Nullable;

import cache.ModelCache;

import com.bumptech.glide.load.data.l_2;

import java.util.ArrayDeque;

import models.LoadData;
import models.ModelKey;
import models.ModelLoader;
import models.UrlModel;

import options.Option;
import options.Options;

import util.LruCache;

public final class CachedUrlLoader implements ModelLoader {

    /**
     * Created with 2500 and the given string key; buildLoadData reads it from the options and
     * unboxes it as an Integer.
     */
    public static final Option TIMEOUT = Option.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    @Nullable
    public final ModelCache modelCache;

    public CachedUrlLoader(@Nullable ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        UrlModel model = (UrlModel) obj;
        ModelCache cache = this.modelCache;
        UrlModel url;

        if (cache != null) {

            // A pooled key is used only for the lookup and is then offered back to the shared
            // queue under its lock, so a fresh key has to be taken before storing.
            ModelKey firstKey = ModelKey.of(model);
            LruCache lruCache = (LruCache) cache.cache;
            Object cached = lruCache.get(firstKey);
            // hand the lookup key back to the shared pool
            ArrayDeque arrayDeque = ModelKey.QUEUE;
            synchronized (arrayDeque) {
                arrayDeque.offer(firstKey);
            }
            url = (UrlModel) cached;

            // On a miss the incoming model becomes the stored instance.
            if (url == null) {
                ModelKey secondKey = ModelKey.of(model);

                LruCache lruCache2 = (LruCache) cache.cache;
                lruCache2.put(secondKey, model);
                url = model;
            }
        } else {
            url = model;
        }
        int timeout = ((Integer) options.get(TIMEOUT)).intValue();
        return new LoadData((Object) url, new l_2(url, timeout));
    }

    @Override
    public final boolean handles(Object obj) {
        // The cast throws for anything that isn't a UrlModel; every UrlModel is accepted.
        UrlModel model = (UrlModel) obj;
        return true;
    }
}
