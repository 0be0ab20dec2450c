package app.wallpaper;

import network.ConfigHolder;
import network.ConfigKey;
import network.HttpRequest;
import network.Request;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.main.MainActivity;
import com.galdevik.pomni.wallpaper.screen.background.ui.wallpaper.WallpaperViewModel;
import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel;

import media.SourceHolder;

import callbacks.CallbackWrapper;

import handlers.Callback;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Objects;

import lambdas.BaseSupplier;

import functions.Supplier;

import compat.ViewFinder;
import compat.ResourceHolder;
import compat.ContextHolder;

import player.AssetManagerProvider;

import services.Lookup;

import sequences.Sequence;

import streams.ByteSource;

import util.ViewUtils;

import navigation.NavIds;
import navigation.NavController;

/**
 * Supplier whose result depends on {@link #type}; {@link #value} is the input for that kind.
 */
public final class DispatchingProvider extends BaseSupplier implements Supplier {
    public final int type;
    public final Object value;
    
    public DispatchingProvider(Object value, int type) {
        super(0);
        this.type = type;
        this.value = value;
    }
    
    /**
     * Cases 4 and 5 both delegate to openStream, and cases 8 and 9 both delegate to getUrl; those
     * helpers switch on type again to tell each pair apart. Any type not listed returns value
     * unchanged.
     */
    @Override
    public final Object provide() {
        switch (type) {
            default: {
                return value;
            }
            
            case 0: {
                Context context = ((ContextOwner)value).context;
                return new ContextHolder(context);
            }
            
            case 1: {
                Context context = ((JcPlayerView)value).getContext();
                Object assetManagerProvider = Lookup.forContext(context).get();
                Objects.requireNonNull(assetManagerProvider);
                // The lookup result must be non-null; a null result fails here with
                // NullPointerException rather than being returned.
                return (AssetManagerProvider) assetManagerProvider;
            }
            
            case 2: {
                Request request = (Request)value;
                return ((HttpRequest) request.factory.create(request.key, request.source, request.options));
            }
            
            // Yields the length as a boxed Long, or null when there is no length supplier, the
            // supplier returns null, or it reports -1.
            case 3: {
                Supplier supplier = ((SourceHolder)value).lengthSupplier;
                if (supplier != null) {
                    Long duration = (Long)supplier.provide();
                    if (duration != null) {
                        long millis = duration.longValue();
                        // -1 stands for an unknown length
                        if (millis != -1L) {
                            return millis;
                        }
                    }
                }
                return null;
            }
            
            case 4: {
                return openStream();
            }
            
            case 5: {
                return openStream();
            }
            
            case 6: {
                return new CallbackWrapper((Callback)value, 2);
            }
            
            case 7: {
                MainActivity mainActivity = (MainActivity)value;
                Object shared = ResourceHolder.shared;
                
                int viewId = R.id.fragment;
                View resourceView;
                // From API 28 the platform lookup throws on a missing id; older versions return
                // null, so the same exception is raised by hand to keep one behavior across
                // versions.
                if (Build.VERSION.SDK_INT >= 28) {
                    resourceView = (View) ViewFinder.requireViewById(mainActivity, viewId);
                }
                else {
                    resourceView = mainActivity.findViewById(viewId);
                    if (resourceView == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                
                // walk up the view parents and take the first NavController found
                NavController navController = (NavController) Sequence.firstOrNull(Sequence.mapNotNull(ViewUtils.generateSequence(resourceView, NavIds.nextParent), NavIds.findController));
                // Reached when no view from the fragment container up through its parents carries
                // a controller.
                if (navController == null) {
                    throw new IllegalStateException("Activity " + mainActivity + " does not have a NavController set on " + viewId);
                }
                return navController;
            }
            
            case 8: {
                return getUrl();
            }
            
            case 9: {
                return getUrl();
            }
        }
    }
    
    /**
     * Type 4 hands back value as-is; every other type treats value as a ByteSource and buffers it
     * with the configured size. A stream that is already buffered is returned unwrapped, so it is
     * never buffered twice.
     */
    public final InputStream openStream() {
        switch (type) {
            default: {
                ByteSource byteSource = (ByteSource)value;
                int bufferSize = ((ConfigHolder)ConfigHolder.delegate.getValue(ConfigKey.properties[0])).bufferSize;
                return ((Object) byteSource instanceof BufferedInputStream) 
                ? (BufferedInputStream)(Object)byteSource 
                : new BufferedInputStream(byteSource, bufferSize);
            }
            
            case 4: {
                return (InputStream)value;
            }
        }
    }
    
    /**
     * Type 9 reads from LiveWallpaperViewModel and every other type from WallpaperViewModel; a
     * missing "url" entry becomes an empty string, so callers never receive null.
     */
    public final String getUrl() {
        String url;
        switch (type) {
            default: {
                WallpaperViewModel wallpaperViewModel = (WallpaperViewModel) value;
                url = (String) wallpaperViewModel.state.get("url");
                break;
            }
            
            case 9: {
                LiveWallpaperViewModel liveWallpaperViewModel = (LiveWallpaperViewModel) value;
                url = (String) liveWallpaperViewModel.state.get("url");
                break;
            }
        }
        return url != null ? url : "";
    }
}
