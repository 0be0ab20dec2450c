/*
 * Bundles many unrelated small callbacks into one class: each instance holds two captured values,
 * target and argument, plus a kind code. invoke switches on kind to run the matching behavior,
 * casting obj, target and argument to the types that behavior needs. Some kinds run inline in
 * invoke, such as scroll dispatch, grid line constraints and font family resolution. Others call
 * helper methods, most of them shared by two or more kinds, and each helper branches on kind
 * again. The three fields are final and set once in the constructor, so an instance is fixed to
 * one behavior, and a kind paired with values of the wrong type fails with ClassCastException only
 * when invoked.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

import com.example.jean.jcplayer.service.JcPlayerService;
import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel;

import runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.net.DeltaAccumulator;

/**
 * The types target and argument must have depend on kind. Each case below casts them to the types
 * it needs, so whoever creates an instance has to pair the two values with a matching kind.
 */
public final class DispatchLambda extends internal.BaseSupplier implements functions.Callback {
    /**
     * Selects the behavior in invoke and in each helper method. A value with no case of its own
     * falls to the default branch of each switch, which in invoke means onCancellation.
     */
    public final int kind;
    /**
     * Main captured object a behavior acts on, for example the scroll logic for kind 4 or the font
     * family resolver for kind 11.
     */
    public final Object target;
    /**
     * Second captured value; depending on kind it is a typeface request, a brush, a callback, a
     * list or an audio item, among others.
     */
    public final Object argument;

    /**
     * Takes target first and kind second. The values are stored as given with no validation, so a
     * mismatch only shows when invoke casts them.
     */
    public DispatchLambda(Object target, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Reached from kind 12. Records a finished typeface result for the request held in argument,
     * in the owner's result cache.
     */
    private void onTypefaceResult(Object obj) {
        font.TypefaceResult finalResult = (font.TypefaceResult) obj;
        checks.Intrinsics.checkNotNullParameter(finalResult, "finalResult");
        androidx.appcompat.widget.b0_2 owner = (androidx.appcompat.widget.b0_2) this.target;
        locks.Lookup lock = (locks.Lookup) owner.d;
        font.TypefaceRequest request = (font.TypefaceRequest) this.argument;
        // The cast lock object is the monitor, so the put or remove does not interleave with other
        // code that synchronizes on the same object.
        synchronized (lock) {
            // A result that may not be cached is removed rather than ignored, so no older entry
            // for the same request is left in the cache.
            if (finalResult.isCacheable()) {
                ((cache.ResultCache) owner.e_3).put(request, finalResult);
            } else {
                ((cache.ResultCache) owner.e_3).remove(request);
            }
        }
    }

    /**
     * Places the target placeable at offset 0,0 with a layer block taken from the argument. Kind 9
     * reads the block from a BlockLayerNode, and every other kind (kind 10 from invoke) reads it
     * from a GraphicsLayerNode.
     */
    public final void place(layout.PlacementScope scope) {
        switch (this.kind) {
            case 9:
                checks.Intrinsics.checkNotNullParameter(scope, "$this$layout");
                layout.PlacementScope.placeWithLayer(scope, (layout.Placeable) this.target, 0, 0, ((graphics.BlockLayerNode) this.argument).layerBlock, 4);
                return;
            default:
                checks.Intrinsics.checkNotNullParameter(scope, "$this$layout");
                layout.PlacementScope.placeWithLayer(scope, (layout.Placeable) this.target, 0, 0, ((graphics.GraphicsLayerNode) this.argument).layerBlock, 4);
                return;
        }
    }

    /**
     * Handles the string passed to invoke for kinds 17 and 18.
     */
    public final void handleUrl(String str) {
        switch (this.kind) {
            case 17: {
                checks.Intrinsics.checkNotNullParameter(str, "it");
                com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager interstitialAdManager = (com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager) ((internal.ObjectHolder) this.target).value;
                // The holder's value may be null; then nothing is shown, but the job below is
                // still built and handed on.
                if (interstitialAdManager != null) {
                    interstitialAdManager.show();
                }
                LiveWallpaperViewModel liveWallpaperViewModel = (LiveWallpaperViewModel) this.argument;
                // getClass() throws NullPointerException when the view model is null, so a missing
                // argument fails before any job is created.
                liveWallpaperViewModel.getClass();
                // A new WallpaperJob for the view model and the string is passed to e_2.Y together
                // with the view model's scope.
                com.bumptech.glide.e_2.Y(lifecycle.ViewModelScopes.of(liveWallpaperViewModel), null, 0, new tasks.WallpaperJob(liveWallpaperViewModel, str, null), 3);
                return;
            }
            default:
                // Kind 18: target is a Context, and argument is a MutableState that is handed on
                // to WallpaperShareTarget.
                checks.Intrinsics.checkNotNullParameter(str, "it");
                try {
                    Context context = (Context) this.target;
                    com.bumptech.glide.o_2 requestBuilder = com.bumptech.glide.c_2.b(context).f(context).a().y(str);
                    // The share target receives the same context, string and state, and the
                    // MAIN_THREAD executor is passed along with it.
                    requestBuilder.w(new app.wallpaper.WallpaperShareTarget((Context) this.target, str, (MutableState) this.argument), null, requestBuilder, executors.CallbackExecutors.MAIN_THREAD);
                } catch (Exception unused) {
                    // Any exception raised while the request is built or registered ends here; the
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText((Context) this.target, "Failed to share wallpaper", 1).show();
                }
                return;
        }
    }

    /**
     * Undoes a pending action on cancellation. The cause is ignored by every branch.
     */
    public final void onCancellation(Throwable cause) {
        switch (this.kind) {
            // Kind 3: the request leaves the node's request collection, so it is no longer tracked
            // after cancellation.
            case 3:
                ((app.net.ContentInViewNode) this.target).requests.remove((app.net.Request) this.argument);
                return;
            // Kind 19: removes the captured runnable from the handler queue, so a cancelled task
            // does not run later.
            case 19:
                ((dispatch.HandlerDispatcher) this.target).handler.removeCallbacks((Runnable) this.argument);
                return;
            // Kind 20 passes the f field of the c_2 argument to b; all other kinds pass the
            // argument itself.
            case 20:
                ((kotlinx.coroutines.sync.g_2) this.target).b(((kotlinx.coroutines.sync.c_2) this.argument).f);
                return;
            default:
                ((kotlinx.coroutines.sync.g_2) this.target).b(this.argument);
                return;
        }
    }

    /**
     * Draws the content first and then a path over it with the argument brush, so the path ends up
     * on top. Kind 0 takes the path from a PathOutline, and other kinds (kind 1) use target itself
     * as the path.
     */
    public final void drawWithContent(draw.DrawContentScope scope) {
        switch (this.kind) {
            case 0:
                checks.Intrinsics.checkNotNullParameter(scope, "$this$onDrawWithContent");
                scope.drawContent();
                drawscope.DrawScopes.drawPath(scope, ((graphics.PathOutline) this.target).path, (graphics.Brush) this.argument, 0.0f, null, 60);
                return;
            default:
                checks.Intrinsics.checkNotNullParameter(scope, "$this$onDrawWithContent");
                scope.drawContent();
                drawscope.DrawScopes.drawPath(scope, (graphics.Path) this.target, (graphics.Brush) this.argument, 0.0f, null, 60);
                return;
        }
    }

    /**
     * Single entry point. obj is converted per kind, and the return is Unit for pure side effects
     * or a value for kinds 4, 6, 7, 11 and 16.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 share drawWithContent, which branches on kind to find the path.
            case 0:
                drawWithContent((draw.DrawContentScope) obj);
                return core.Unit.INSTANCE;
            case 1:
                drawWithContent((draw.DrawContentScope) obj);
                return core.Unit.INSTANCE;
            case 3:
                onCancellation((Throwable) obj);
                return core.Unit.INSTANCE;
            case 4: {
                long offset = ((geometry.Offset) obj).packedValue;
                app.net.ScrollLogic scrollLogic = (app.net.ScrollLogic) this.target;
                // When reverseDirection is set, the offset is negated before dispatch and the
                // consumed amount is negated back, so the caller sees values in its own direction.
                // For example, an offset of (10, 0) is dispatched as (-10, 0); if (-4, 0) is
                // consumed, (4, 0) is returned.
                long consumed = scrollLogic.dispatchScroll((app.net.ScrollScope) this.argument, scrollLogic.reverseDirection ? geometry.Offset.times(offset, -1.0f) : offset, 2);
                long adjusted = scrollLogic.reverseDirection ? geometry.Offset.times(consumed, -1.0f) : consumed;
                return new geometry.Offset(adjusted);
            }
            // Kind 5: obj must be a Number, but its value is discarded.
            case 5: {
                ((Number) obj).longValue();
                DeltaAccumulator accumulator = (DeltaAccumulator) this.target;
                float pending = accumulator.pendingDelta;
                // Clearing the accumulator before invoking the callback means each pending delta
                // is delivered once. Any delta added during the callback waits for the next call.
                accumulator.pendingDelta = 0.0f;
                ((functions.Callback) this.argument).invoke(Float.valueOf(pending));
                return core.Unit.INSTANCE;
            }
            // Kind 6: obj is a line index, and the result holds one (item index, constraints) pair
            // per span on that line.
            case 6: {
                spans.LineConfiguration lineConfiguration = ((lazygrid.SpanLayoutProvider) this.target).getLineConfiguration(((Number) obj).intValue());
                List lineSpans = lineConfiguration.spans;
                // The list is presized to the span count; a line with no spans returns an empty
                // list.
                ArrayList arrayList = new ArrayList(lineSpans.size());
                lazygrid.ChildConstraints childConstraints = (lazygrid.ChildConstraints) this.argument;
                int size = lineSpans.size();
                int itemIndex = lineConfiguration.firstItemIndex;
                int startSlot = 0;
                for (int i = 0; i < size; i++) {
                    // The span count is the low 32 bits of the packed value.
                    int span = (int) ((lazygrid.GridItemSpan) lineSpans.get(i)).packedValue;
                    long constraints = childConstraints.constraintsFor(startSlot, span);
                    arrayList.add(new core.Pair(Integer.valueOf(itemIndex), new codec.Constraints(constraints)));
                    itemIndex++;
                    // Items are numbered consecutively from the line's first item while startSlot
                    // advances by each span. For firstItemIndex 6 and spans [1, 2], the pairs are
                    // (6, constraintsFor(0, 1)) and (7, constraintsFor(1, 2)).
                    startSlot += span;
                }
                return arrayList;
            }
            case 7: {
                checks.Intrinsics.checkNotNullParameter((runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                interaction.ItemRegistry registry = (interaction.ItemRegistry) this.target;
                Collection items = registry.items;
                Object item = this.argument;
                // The item joins the registry as soon as the effect runs. What disposal does is
                // left to RemovalDisposable.
                items.add(item);
                return new effects.RemovalDisposable(registry, 1, item);
            }
            case 9:
                place((layout.PlacementScope) obj);
                return core.Unit.INSTANCE;
            case 10:
                place((layout.PlacementScope) obj);
                return core.Unit.INSTANCE;
            // Kind 11 resolves a typeface for the request in argument. A font-list family goes
            // through weight and style matching and then loading. Any other family type gets a
            // null result here and falls to the platform lookup further down. obj is the
            // completion callback given to any async loader created.
            case 11: {
                functions.Callback onAsyncCompletion = (functions.Callback) obj;
                checks.Intrinsics.checkNotNullParameter(onAsyncCompletion, "onAsyncCompletion");
                font.FontFamilyResolver resolver = (font.FontFamilyResolver) this.target;
                font.FontListResolver listResolver = resolver.fontListResolver;
                font.TypefaceRequest request = (font.TypefaceRequest) this.argument;
                font.PlatformFontLoader loader = resolver.platformFontLoader;
                DefaultTypefaceFactory createDefaultTypeface = resolver.createDefaultTypeface;
                listResolver.getClass();
                checks.Intrinsics.checkNotNullParameter(request, "typefaceRequest");
                checks.Intrinsics.checkNotNullParameter(loader, "platformFontLoader");
                checks.Intrinsics.checkNotNullParameter(createDefaultTypeface, "createDefaultTypeface");
                font.FontFamily family = request.fontFamily;
                Object result;
                if (family instanceof font.FontListFontFamily) {
                    ArrayList fonts = ((font.FontListFontFamily) family).fonts;
                    font.FontWeight weight = request.fontWeight;
                    int style = request.fontStyle;
                    checks.Intrinsics.checkNotNullParameter(fonts, "fontList");
                    checks.Intrinsics.checkNotNullParameter(weight, "fontWeight");
                    ArrayList matching = new ArrayList(fonts.size());
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object entry = fonts.get(i);
                        font.ResourceFont resourceFont = (font.ResourceFont) entry;
                        // The first pass keeps fonts whose weight and style both equal the
                        // request; if any exist, the fallback below is skipped.
                        if (checks.Intrinsics.areEqual(resourceFont.weight, weight) && resourceFont.style == style) {
                            matching.add(entry);
                        }
                    }
                    // No exact match: prefer fonts of the same style, then pick the closest weight
                    if (matching.isEmpty()) {
                        // The fallback narrows to fonts of the requested style when there are any;
                        // otherwise every font stays a candidate, whatever its style.
                        ArrayList sameStyle = new ArrayList(fonts.size());
                        int sizeStyle = fonts.size();
                        for (int i = 0; i < sizeStyle; i++) {
                            Object entry = fonts.get(i);
                            if (((font.ResourceFont) entry).style == style) {
                                sameStyle.add(entry);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // Requests lighter than W400 prefer the closest weight below and fall back
                        // to the closest at or above. Example: W300 with fonts of W100 and W500
                        // picks W100; with only W500 and W700 it picks W500.
                        if (weight.compareTo(font.FontWeight.W400) < 0) {
                            int count = fonts.size();
                            font.FontWeight lower = null;
                            font.FontWeight higher = null;
                            for (int i = 0; i < count; i++) {
                                font.FontWeight candidateWeight = ((font.ResourceFont) fonts.get(i)).weight;
                                // lower tracks the heaviest weight under the request and higher
                                // the lightest weight above it. A weight equal to the request sets
                                // both and ends the scan.
                                if (candidateWeight.compareTo(weight) < 0) {
                                    if (lower == null || candidateWeight.compareTo(lower) > 0) {
                                        lower = candidateWeight;
                                    }
                                } else {
                                    // At this test the candidate is not below the request, so <= 0
                                    // holds only for an exact equal.
                                    if (candidateWeight.compareTo(weight) <= 0) {
                                        lower = candidateWeight;
                                        higher = lower;
                                        break;
                                    }
                                    if (higher == null || candidateWeight.compareTo(higher) < 0) {
                                        higher = candidateWeight;
                                    }
                                }
                            }
                            // With nothing lighter, the closest heavier weight is used. If the
                            // list is empty, both stay null, nothing matches, and the walk below
                            // goes straight to the default typeface.
                            if (lower == null) {
                                lower = higher;
                            }
                            // Every remaining font with the chosen weight is kept, in list order.
                            matching = new ArrayList(fonts.size());
                            int sizeFilter = fonts.size();
                            for (int i = 0; i < sizeFilter; i++) {
                                Object entry = fonts.get(i);
                                if (checks.Intrinsics.areEqual(((font.ResourceFont) entry).weight, lower)) {
                                    matching.add(entry);
                                }
                            }
                        } else {
                            font.FontWeight w500 = font.FontWeight.W500;
                            // Requests heavier than W500 mirror the case above: the closest weight
                            // at or above wins, and the closest below is used only when none is
                            // heavier. Example: W700 with W400 and W900 picks W900.
                            if (weight.compareTo(w500) > 0) {
                                int count = fonts.size();
                                font.FontWeight lower = null;
                                font.FontWeight higher = null;
                                for (int i = 0; i < count; i++) {
                                    font.FontWeight candidateWeight = ((font.ResourceFont) fonts.get(i)).weight;
                                    if (candidateWeight.compareTo(weight) < 0) {
                                        if (lower == null || candidateWeight.compareTo(lower) > 0) {
                                            lower = candidateWeight;
                                        }
                                    } else {
                                        if (candidateWeight.compareTo(weight) <= 0) {
                                            lower = candidateWeight;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || candidateWeight.compareTo(higher) < 0) {
                                            higher = candidateWeight;
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher;
                                }
                                matching = new ArrayList(fonts.size());
                                int sizeFilter = fonts.size();
                                for (int i = 0; i < sizeFilter; i++) {
                                    Object entry = fonts.get(i);
                                    if (checks.Intrinsics.areEqual(((font.ResourceFont) entry).weight, lower)) {
                                        matching.add(entry);
                                    }
                                }
                            } else {
                                // Requests from W400 to W500 first consider only fonts no heavier
                                // than W500, preferring the closest at or above the request, then
                                // the closest below. Example: W400 with W300 and W500 picks W500;
                                // with W300 and W700 it picks W300.
                                int count = fonts.size();
                                font.FontWeight lower = null;
                                font.FontWeight higher = null;
                                for (int i = 0; i < count; i++) {
                                    font.FontWeight candidateWeight = ((font.ResourceFont) fonts.get(i)).weight;
                                    if (candidateWeight.compareTo(w500) <= 0) {
                                        if (candidateWeight.compareTo(weight) < 0) {
                                            if (lower == null || candidateWeight.compareTo(lower) > 0) {
                                                lower = candidateWeight;
                                            }
                                        } else {
                                            if (candidateWeight.compareTo(weight) <= 0) {
                                                lower = candidateWeight;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || candidateWeight.compareTo(higher) < 0) {
                                                higher = candidateWeight;
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher;
                                }
                                matching = new ArrayList(fonts.size());
                                int sizeFilter = fonts.size();
                                for (int i = 0; i < sizeFilter; i++) {
                                    Object entry = fonts.get(i);
                                    if (checks.Intrinsics.areEqual(((font.ResourceFont) entry).weight, lower)) {
                                        matching.add(entry);
                                    }
                                }
                                // matching stays empty only when no font weighs W500 or less,
                                // since any such font sets lower or higher. The second scan then
                                // picks among fonts of at least W500 with the same preference; for
                                // example, W400 with W600 and W800 picks W600.
                                if (matching.isEmpty()) {
                                    font.FontWeight minimum = font.FontWeight.W500;
                                    int countHeavy = fonts.size();
                                    font.FontWeight lowerHeavy = null;
                                    font.FontWeight higherHeavy = null;
                                    for (int i = 0; i < countHeavy; i++) {
                                        font.FontWeight candidateWeight = ((font.ResourceFont) fonts.get(i)).weight;
                                        if (minimum == null || candidateWeight.compareTo(minimum) >= 0) {
                                            if (candidateWeight.compareTo(weight) < 0) {
                                                if (lowerHeavy == null || candidateWeight.compareTo(lowerHeavy) > 0) {
                                                    lowerHeavy = candidateWeight;
                                                }
                                            } else {
                                                if (candidateWeight.compareTo(weight) <= 0) {
                                                    lowerHeavy = candidateWeight;
                                                    higherHeavy = lowerHeavy;
                                                    break;
                                                }
                                                if (higherHeavy == null || candidateWeight.compareTo(higherHeavy) < 0) {
                                                    higherHeavy = candidateWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (higherHeavy != null) {
                                        lowerHeavy = higherHeavy;
                                    }
                                    matching = new ArrayList(fonts.size());
                                    int sizeHeavy = fonts.size();
                                    for (int i = 0; i < sizeHeavy; i++) {
                                        Object entry = fonts.get(i);
                                        if (checks.Intrinsics.areEqual(((font.ResourceFont) entry).weight, lowerHeavy)) {
                                            matching.add(entry);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks the matched fonts in order until one yields a typeface; async fonts
                    // met before it are only queued. pendingFonts stays null until the first async
                    // font is queued, and that null decides below whether the result is immutable
                    // or async.
                    font.AsyncTypefaceCache typefaceCache = listResolver.asyncTypefaceCache;
                    int matchCount = matching.size();
                    List pendingFonts = null;
                    int index = 0;
                    while (true) {
                        core.Pair pair;
                        if (index < matchCount) {
                            font.Font candidate = (font.Font) matching.get(index);
                            int loadingStrategy = ((font.ResourceFont) candidate).loadingStrategy;
                            // loadingStrategy 0 is handled in the final else branch, 1 here and 2
                            // in the nested else; any other value throws IllegalStateException.
                            if (loadingStrategy != 0) {
                                if (loadingStrategy == 1) {
                                    // Optional font: use a cached result or try loading once, skip on failure
                                    locks.Lookup lock = typefaceCache.lock;
                                    Object loaded;
                                    resolved: {
                                        // Both caches are checked under the cache lock, the result
                                        // cache first. A cached entry is used even when its result
                                        // is null, which skips the font without retrying the load.
                                        synchronized (lock) {
                                            font.FontKey key = new font.FontKey(candidate);
                                            font.AsyncTypefaceResult cached = (font.AsyncTypefaceResult) typefaceCache.resultCache.get(key);
                                            if (cached == null) {
                                                cached = (font.AsyncTypefaceResult) typefaceCache.permanentCache.get(key);
                                            }
                                            if (cached != null) {
                                                loaded = cached.result;
                                                break resolved;
                                            }
                                        }
                                        // The load runs after the synchronized block, so the lock
                                        // is not held while the loader works.
                                        try {
                                            loaded = loader.load(candidate);
                                        } catch (Throwable th) {
                                            // For an optional font, any Throwable is caught, not
                                            // only Exception, and what e_2.D returns is then
                                            // tested against core.Failure.
                                            loaded = com.bumptech.glide.e_2.D(th);
                                        }
                                        if (loaded instanceof core.Failure) {
                                            loaded = null;
                                        }
                                        // The outcome, null after a failure, is passed to
                                        // AsyncTypefaceCache.put together with the loader.
                                        font.AsyncTypefaceCache.put(typefaceCache, candidate, loader, loaded);
                                    }
                                    // A font that produced nothing is skipped, and the next match
                                    // is tried.
                                    if (loaded == null) {
                                        index++;
                                        continue;
                                    }
                                    // Synthesis receives the request's weight and style alongside
                                    // the chosen font, and the pair carries any async fonts queued
                                    // so far.
                                    Object typeface = fontutil.TypefaceSynthesis.synthesize(request.fontSynthesis, loaded, candidate, request.fontWeight, request.fontStyle);
                                    pair = new core.Pair(pendingFonts, typeface);
                                } else {
                                    if (loadingStrategy != 2) {
                                        throw new IllegalStateException("Unknown font type " + candidate);
                                    }
                                    // Async font: queue it unless a result is already cached
                                    font.AsyncTypefaceResult cached = typefaceCache.get(candidate, loader);
                                    // An async font without a cache entry is queued for the async
                                    // loader created below, and the walk continues, so a later
                                    // font in the list can supply the initial typeface.
                                    if (cached == null) {
                                        if (pendingFonts == null) {
                                            pendingFonts = internal.Lists.mutableListOf(new font.Font[]{candidate});
                                        } else {
                                            pendingFonts.add(candidate);
                                        }
                                        index++;
                                        continue;
                                    }
                                    Object loaded = cached.result;
                                    // A cached null result skips the font, just as an empty load
                                    // does for an optional font.
                                    if (loaded == null) {
                                        index++;
                                        continue;
                                    }
                                    Object typeface = fontutil.TypefaceSynthesis.synthesize(request.fontSynthesis, loaded, candidate, request.fontWeight, request.fontStyle);
                                    pair = new core.Pair(pendingFonts, typeface);
                                }
                            } else {
                                // Blocking font: must load now
                                locks.Lookup lock = typefaceCache.lock;
                                // A blocking font uses the same two-cache lookup, but failure is
                                // fatal. A load exception becomes IllegalStateException naming the
                                // font, and a null result, cached or fresh, throws too. Only
                                // Exception is wrapped, so an Error escapes unwrapped.
                                Object loaded;
                                resolved: {
                                    synchronized (lock) {
                                        font.FontKey key = new font.FontKey(candidate);
                                        font.AsyncTypefaceResult cached = (font.AsyncTypefaceResult) typefaceCache.resultCache.get(key);
                                        if (cached == null) {
                                            cached = (font.AsyncTypefaceResult) typefaceCache.permanentCache.get(key);
                                        }
                                        if (cached != null) {
                                            loaded = cached.result;
                                            break resolved;
                                        }
                                    }
                                    try {
                                        loaded = loader.load(candidate);
                                    } catch (Exception e) {
                                        throw new IllegalStateException("Unable to load font " + candidate, e);
                                    }
                                    font.AsyncTypefaceCache.put(typefaceCache, candidate, loader, loaded);
                                }
                                if (loaded == null) {
                                    throw new IllegalStateException("Unable to load font " + candidate);
                                }
                                Object typeface = fontutil.TypefaceSynthesis.synthesize(request.fontSynthesis, loaded, candidate, request.fontWeight, request.fontStyle);
                                pair = new core.Pair(pendingFonts, typeface);
                            }
                        } else {
                            // No matched font yielded a typeface, including when the list was
                            // empty, so the default typeface factory builds one from the request.
                            Object typeface = createDefaultTypeface.invoke(request);
                            pair = new core.Pair(pendingFonts, typeface);
                        }
                        List asyncFonts = (List) pair.first;
                        Object initialTypeface = pair.second;
                        if (asyncFonts == null) {
                            result = new font.ImmutableTypefaceResult(initialTypeface, true);
                            break;
                        }
                        // With queued fonts, the loader gets them along with the initial typeface,
                        // the request, the shared cache, the completion callback from obj and the
                        // platform loader. A LoadFontsBlock wrapping it is passed to e_2.Y with
                        // the resolver's scope, and the returned state wraps the same loader.
                        font.AsyncFontListLoader asyncLoader = new font.AsyncFontListLoader(asyncFonts, initialTypeface, request, listResolver.asyncTypefaceCache, onAsyncCompletion, loader);
                        com.bumptech.glide.e_2.Y(listResolver.scope, null, 4, new font.LoadFontsBlock(asyncLoader, null), 1);
                        result = new font.AsyncTypefaceState(asyncLoader);
                        break;
                    }
                } else {
                    result = null;
                }
                // Platform lookup, reached only for families that are not font lists.
                if (result == null) {
                    font.FontFamilyResolver platformFamilyResolver = (font.FontFamilyResolver) this.target;
                    platform.PlatformFontResolver platformResolver = platformFamilyResolver.platformResolver;
                    font.TypefaceRequest platformRequest = (font.TypefaceRequest) this.argument;
                    font.PlatformFontLoader platformLoader = platformFamilyResolver.platformFontLoader;
                    DefaultTypefaceFactory platformDefault = platformFamilyResolver.createDefaultTypeface;
                    platformResolver.getClass();
                    checks.Intrinsics.checkNotNullParameter(platformRequest, "typefaceRequest");
                    checks.Intrinsics.checkNotNullParameter(platformLoader, "platformFontLoader");
                    checks.Intrinsics.checkNotNullParameter(platformDefault, "createDefaultTypeface");
                    font.FontFamily platformFamily = platformRequest.fontFamily;
                    // A null family counts as the default family.
                    boolean isDefault = platformFamily == null ? true : platformFamily instanceof font.DefaultFontFamily;
                    Object platformTypefaces = platformResolver.platformTypefaces;
                    int platformStyle = platformRequest.fontStyle;
                    font.FontWeight platformWeight = platformRequest.fontWeight;
                    font.ImmutableTypefaceResult platformResult;
                    lookupPlatform: {
                        Typeface typeface;
                        // Which lookup runs, h or i, depends on the c field of the platform
                        // typefaces; the default family passes a null name.
                        if (isDefault) {
                            switch (((com.bumptech.glide.manager.e_2) (font.PlatformTypefaces) platformTypefaces).c) {
                                case 0:
                                    checks.Intrinsics.checkNotNullParameter(platformWeight, "fontWeight");
                                    typeface = com.bumptech.glide.manager.e_2.h(null, platformWeight, platformStyle);
                                    break;
                                default:
                                    checks.Intrinsics.checkNotNullParameter(platformWeight, "fontWeight");
                                    typeface = com.bumptech.glide.manager.e_2.i(null, platformWeight, platformStyle);
                                    break;
                            }
                        } else {
                            // A family that is neither default nor generic yields no result, which
                            // leads to the Could not load font exception below.
                            if (!(platformFamily instanceof font.GenericFontFamily)) {
                                platformResult = null;
                                break lookupPlatform;
                            }
                            font.PlatformTypefaces typefaces = (font.PlatformTypefaces) platformTypefaces;
                            font.GenericFontFamily genericFamily = (font.GenericFontFamily) platformFamily;
                            switch (((com.bumptech.glide.manager.e_2) typefaces).c) {
                                case 0:
                                    checks.Intrinsics.checkNotNullParameter(genericFamily, "name");
                                    checks.Intrinsics.checkNotNullParameter(platformWeight, "fontWeight");
                                    typeface = com.bumptech.glide.manager.e_2.h(genericFamily.name, platformWeight, platformStyle);
                                    break;
                                default: {
                                    checks.Intrinsics.checkNotNullParameter(genericFamily, "name");
                                    checks.Intrinsics.checkNotNullParameter(platformWeight, "fontWeight");
                                    String name = genericFamily.name;
                                    checks.Intrinsics.checkNotNullParameter(name, "name");
                                    // Map the weight class onto a family name suffix
                                    int weightClass = platformWeight.weight / 100;
                                    // The weight is divided by 100 with integer division. Classes
                                    // 0-1 add -thin, 2-3 add -light, 5 adds -medium and 8-10 add
                                    // -black, while 4, 6, 7 and anything else keep the bare name.
                                    // Example: W900 gives 9 and name-black; W700 gives 7 and the
                                    // bare name.
                                    String familyName;
                                    if (weightClass >= 0 && weightClass < 2) {
                                        familyName = name.concat("-thin");
                                    } else if (2 <= weightClass && weightClass < 4) {
                                        familyName = name.concat("-light");
                                    } else if (weightClass == 4) {
                                        familyName = name;
                                    } else if (weightClass == 5) {
                                        familyName = name.concat("-medium");
                                    } else if (!(6 <= weightClass && weightClass < 8) && 8 <= weightClass && weightClass < 11) {
                                        familyName = name.concat("-black");
                                    } else {
                                        familyName = name;
                                    }
                                    Typeface candidateTypeface;
                                    // An empty family name is possible only when name itself is
                                    // empty and no suffix was added; it skips the suffixed lookup.
                                    if (familyName.length() != 0) {
                                        candidateTypeface = com.bumptech.glide.manager.e_2.i(familyName, platformWeight, platformStyle);
                                        // A lookup that only yields a default typeface is not a match
                                        if (checks.Intrinsics.areEqual(candidateTypeface, Typeface.create(Typeface.DEFAULT, fontutil.TypefaceSynthesis.typefaceStyle(platformWeight, platformStyle)))
                                                || checks.Intrinsics.areEqual(candidateTypeface, com.bumptech.glide.manager.e_2.i(null, platformWeight, platformStyle))) {
                                            candidateTypeface = null;
                                        }
                                    } else {
                                        candidateTypeface = null;
                                    }
                                    // When the suffixed lookup is skipped or rejected, the bare
                                    // family name is looked up instead.
                                    typeface = candidateTypeface == null
                                            ? com.bumptech.glide.manager.e_2.i(name, platformWeight, platformStyle) : candidateTypeface;
                                    break;
                                }
                            }
                        }
                        platformResult = new font.ImmutableTypefaceResult(typeface, true);
                    }
                    // Reached only through the break for a family that is neither default nor
                    // generic.
                    if (platformResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    result = platformResult;
                }
                return result;
            }
            case 12:
                onTypefaceResult(obj);
                return core.Unit.INSTANCE;
            // Kind 13: enter and exit animations are read from a fresh AnimBuilder after
            // ANIMATIONS has filled it. The pop animations get -1, not values from that builder.
            case 13: {
                navigation.NavOptionsBuilder optionsBuilder = (navigation.NavOptionsBuilder) obj;
                checks.Intrinsics.checkNotNullParameter(optionsBuilder, "$this$navOptions");
                navigation.NavIds navIds = navigation.NavIds.ANIMATIONS;
                navigation.AnimBuilder animBuilder = new navigation.AnimBuilder();
                navIds.invoke(animBuilder);
                int enter = animBuilder.enter;
                navigation.AnimOptions animOptions = optionsBuilder.options;
                animOptions.enterAnim = enter;
                animOptions.exitAnim = animBuilder.exit;
                animOptions.popEnterAnim = -1;
                animOptions.popExitAnim = -1;
                navigation.NavDestination destination = (navigation.NavDestination) this.target;
                Object controller = this.argument;
                // Pop to the start destination unless the current destination's parent is in the hierarchy
                boolean popToStart = false;
                // Only a NavGraph target can trigger the pop; for a plain destination popToStart
                // stays false and no popUpTo is set. The walk stops at the first ancestor equal to
                // the current destination's parent, which is fetched again on each step.
                if (destination instanceof navigation.NavGraph) {
                    int destinationCompanion = navigation.NavDestination.companionId;
                    checks.Intrinsics.checkNotNullParameter(destination, "<this>");
                    sequences.GeneratorSequence hierarchy = generators.SequenceGenerators.generateSequence(destination, navigation.NavIds.PARENT);
                    navigation.NavController navController = (navigation.NavController) controller;
                    Iterator iterator = hierarchy.iterator();
                    popToStart = true;
                    while (iterator.hasNext()) {
                        navigation.NavDestination ancestor = (navigation.NavDestination) iterator.next();
                        navigation.NavDestination current = navController.getCurrentDestination();
                        if (checks.Intrinsics.areEqual(ancestor, current != null ? current.parent : null)) {
                            popToStart = false;
                            break;
                        }
                    }
                }
                if (popToStart) {
                    int graphCompanion = navigation.NavGraph.companionId;
                    navigation.NavGraph graph = ((navigation.NavController) controller).graph;
                    // popUpTo needs the controller's graph. A null graph throws
                    // IllegalStateException after the animations are set but before popUpToId is.
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()".toString());
                    }
                    // The start destination found from the root graph supplies popUpToId, and
                    // inclusiveness comes from a PopUpToBuilder filled by POP_UP_TO.
                    int startId = navutil.GraphStarts.findStartDestination(graph).id;
                    navigation.NavIds popUpToIds = navigation.NavIds.POP_UP_TO;
                    optionsBuilder.popUpToId = startId;
                    navigation.PopUpToBuilder popUpToBuilder = new navigation.PopUpToBuilder();
                    popUpToIds.invoke(popUpToBuilder);
                    optionsBuilder.popUpToInclusive = popUpToBuilder.inclusive;
                }
                return core.Unit.INSTANCE;
            }
            // Kind 14: a null binder gives a null service. The optional callback in argument is
            // invoked first, even with null, and only then does a null service throw
            // SERVICE_NOT_BOUND. The provider keeps the service only when it is present.
            case 14: {
                binding.PlayerBinder playerBinder = (binding.PlayerBinder) obj;
                player.Provider provider = (player.Provider) this.target;
                JcPlayerService jcPlayerService = playerBinder != null ? playerBinder.service : null;
                provider.getClass();
                functions.Callback callback = (functions.Callback) this.argument;
                if (callback != null) {
                    callback.invoke(jcPlayerService);
                }
                if (jcPlayerService == null) {
                    throw errors.PlayerErrors.SERVICE_NOT_BOUND;
                }
                provider.service = jcPlayerService;
                return core.Unit.INSTANCE;
            }
            // Kind 15: the service is stored on the provider before play is called with the
            // captured audio item.
            case 15: {
                JcPlayerService jcPlayerService = (JcPlayerService) obj;
                player.Provider provider = (player.Provider) this.target;
                provider.service = jcPlayerService;
                provider.play((audio.AudioItem) this.argument);
                return core.Unit.INSTANCE;
            }
            // Kind 16: obj is an index into the captured list, and the element goes to the target
            // callback, whose return value is returned. An index out of range throws from
            // List.get.
            case 16: {
                Object item = ((List) this.argument).get(((Number) obj).intValue());
                return ((functions.Callback) this.target).invoke(item);
            }
            case 17:
                handleUrl((String) obj);
                return core.Unit.INSTANCE;
            case 18:
                handleUrl((String) obj);
                return core.Unit.INSTANCE;
            case 19:
                onCancellation((Throwable) obj);
                return core.Unit.INSTANCE;
            case 20:
                onCancellation((Throwable) obj);
                return core.Unit.INSTANCE;
            // Any kind without its own case, 2 and 8 among them, treats obj as a Throwable and
            // runs the default cleanup in onCancellation.
            default:
                onCancellation((Throwable) obj);
                return core.Unit.INSTANCE;
        }
    }
}
