/*
 * Bundles several two-argument callbacks behind one Function2, choosing the body by id and reading
 * two captured objects whose types depend on that id. Ids 2, 4, 5 and 6 go through render with a
 * Composer and a change mask. Id 0 feeds pointer changes to a velocity tracker, 1 advances a float
 * accumulator and 3 wraps a measure scope. Any other id follows an HTTP redirect before handing
 * the response to the next handler. Any throwable, checked ones included, leaves invoke unchanged
 * through rethrow.
 */
package app.net;

import client.Client;
import collections.CollectionUtils;
import common.Intrinsics;
import constraints.Constraints;
import core.Unit;
import effects.EffectLambda;
import functions.Function2;
import functions.Function4;
import geometry.Offset;
import http.Headers;
import http.Method;
import http.Request;
import http.RequestFactory;
import http.RequestSpec;
import http.Response;
import layout.HostState;
import layout.MeasureResult;
import layout.SubcomposeMeasureScope;
import lazyitems.ItemProviderImpl;
import lazylayout.CachedItemContent;
import lazylayout.ItemContentFactory;
import lazylayout.ItemMeasureScope;
import pointer.PointerInputChange;
import redirect.RedirectCodes;
import runtime.Composer;
import runtime.ComposerImpl;
import support.BaseSupplier;
import support.FloatRef;
import support.LongRef;
import text.StringUtils;
import vector.VectorGroup;
import vector.VectorImage;
import velocity.VelocityTracker;
import java.net.URI;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

// Several two-argument lambdas share this class; id selects which body runs.
public final class DispatchLambda extends BaseSupplier implements Function2 {

    /**
     * Selects the body in invoke and render; any value other than 0 to 6 takes the redirect path
     * in invoke, and in render id 6 lands in the default branch.
     */
    public final int id;
    /**
     * First captured object, cast by id: VelocityTracker (0), FloatRef (1), ItemContentFactory (2,
     * 3), Function4 (4), VectorGroup (5), HostState (6) or Client (redirect path).
     */
    public final Object state;
    /**
     * Second captured object, cast by id: LongRef, ScrollScope, CachedItemContent, Function2,
     * VectorImage or Map; on the redirect path it is the next handler that receives the response.
     */
    public final Object target;

    public DispatchLambda(Object state, int id, Object target) {
        super(2);
        this.id = id;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            switch (id) {
                case 0: {
                    PointerInputChange event = (PointerInputChange) p1;
                    long timestamp = ((Offset) p2).packedValue;
                    Intrinsics.checkNotNullParameter(event, "event");
                    // Records the change in the tracker and marks it consumed, then stores the
                    // Offset's packed long in the LongRef so the caller can read the latest value.
                    com.bumptech.glide.g_2.v((VelocityTracker) state, event);
                    event.consume();
                    ((LongRef) target).value = timestamp;
                    return Unit.INSTANCE;
                }
                case 1: {
                    float lastTime = ((Number) p1).floatValue();
                    float wavePos = ((Number) p2).floatValue();
                    FloatRef waveGenerator = (FloatRef) state;
                    float previous = waveGenerator.value;
                    ScrollScope waveFn = (ScrollScope) target;
                    // Scrolls by the gap from the stored value and stores what scrollBy reports as
                    // consumed: stored 3 and p1 = 5 call scrollBy(2), and a return of 1.5 sets the
                    // FloatRef to 4.5.
                    float dt = lastTime - previous;
                    float phase = waveFn.scrollBy(dt);
                    waveGenerator.value = phase + previous;
                    return Unit.INSTANCE;
                }
                case 2:
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                case 3: {
                    SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) p1;
                    long constraints = ((Constraints) p2).value;
                    Intrinsics.checkNotNullParameter(measureScope, "$this$null");
                    ItemContentFactory factory = (ItemContentFactory) state;
                    // The captured measure function gets a scope that also carries the item
                    // factory, plus the packed constraints boxed again into a new Constraints.
                    ItemMeasureScope scope = new ItemMeasureScope(factory, measureScope);
                    return (MeasureResult) ((Function2) target).invoke(scope, new Constraints(constraints));
                }
                case 4:
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                case 5:
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                case 6:
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                default: {
                    Request request = (Request) p1;
                    Response response = (Response) p2;
                    Object result = response;
                    Intrinsics.checkNotNullParameter(request, "request");
                    Intrinsics.checkNotNullParameter(result, "response");
                    int statusCode = response.statusCode;
                    Function2 next;
                    // Only 3xx statuses can redirect: 301 / 100 is 3, while 404 / 100 is 4 and
                    // goes straight to the next handler with the original response.
                    if (statusCode / 100 == 3) {
                        // Redirects are followed unless allowRedirects is exactly Boolean.FALSE,
                        // so a null option still follows them.
                        if (!Intrinsics.areEqual(request.getExecutionOptions().allowRedirects, Boolean.FALSE)) {
                            Headers headers = response.headers;
                            // Content-Location is read only when Location has no values, and only
                            // the first value of whichever header is chosen is used.
                            Collection location = (Collection) headers.get("Location");
                            String redirectTarget = (String) CollectionUtils.firstOrNull((Iterable) (location.isEmpty()
                                    ? (Collection) headers.get("Content-Location") : location));
                            // A missing or empty target leaves result as the original response.
                            if (redirectTarget != null && redirectTarget.length() != 0) {
                                // Absoluteness is judged on the part before the first '?', but the
                                // full target with its query builds the URL; for example
                                // "/next?a=1" is relative and resolves against the request URL.
                                String path = (String) CollectionUtils.first(StringUtils.split(redirectTarget, new char[]{'?'}));
                                URL url;
                                if (new URI(path).isAbsolute()) {
                                    url = new URL(redirectTarget);
                                } else {
                                    URL base = request.getUrl();
                                    url = new URL(base, redirectTarget);
                                }
                                Method method;
                                // Statuses listed in RedirectCodes.codesRedirectingToGet switch
                                // the method to GET; every other 3xx keeps the original method.
                                if (RedirectCodes.codesRedirectingToGet.contains(statusCode)) {
                                    method = Method.GET;
                                } else {
                                    method = request.getMethod();
                                }
                                String newUrl = url.toString();
                                Intrinsics.checkNotNullExpressionValue(newUrl, "newUrl.toString()");
                                RequestSpec spec = new RequestSpec(method, newUrl, null, null);
                                RequestFactory factory = (RequestFactory) ((Client) state).requestFactory;
                                // The client's requestFactory builds the new request, which is
                                // then given headers derived from the original request's headers.
                                Request redirected = factory.request(spec.build());
                                Map defaultHeaders = Headers.defaultHeaders;
                                Request withHeaders = redirected.headers(com.bumptech.glide.f_2.s(request.getHeaders()));
                                // credentials are not forwarded to another host
                                if (!Intrinsics.areEqual(url.getHost(), request.getUrl().getHost())) {
                                    // Only the host is compared, so a redirect that changes just
                                    // the scheme or port keeps Authorization.
                                    withHeaders.getHeaders().remove("Authorization");
                                }
                                // Both the overall and read timeouts carry over from the original
                                // execution options.
                                Request withTimeouts = withHeaders.timeout(request.getExecutionOptions().timeoutMillis)
                                        .timeoutRead(request.getExecutionOptions().timeoutReadMillis);
                                // The body is reattached only if the method is unchanged and the
                                // body is non-empty and not yet consumed; a POST switched to GET
                                // drops it.
                                Request finalRequest = method == request.getMethod() && !request.getBody().isEmpty()
                                        && !request.getBody().isConsumed()
                                        ? withTimeouts.body(request.getBody()) : withTimeouts;
                                next = (Function2) target;
                                // The redirected request runs right away, and its response
                                // replaces the original before the next handler sees it.
                                result = finalRequest.responseResult().response;
                            } else {
                                next = (Function2) target;
                            }
                        } else {
                            next = (Function2) target;
                        }
                    } else {
                        next = (Function2) target;
                    }
                    // Every branch ends here with target as next, called with the original request
                    // and either the original or the redirected response.
                    return (Response) next.invoke(request, result);
                }
            }
        } catch (Throwable thrown) {
            // Failures such as a malformed redirect target leave invoke here as their original
            // type.
            throw rethrow(thrown);
        }
    }

    public final void render(Composer composer, int changed) {
        // Shared composable body for ids 2, 4, 5 and 6; zero is the change mask passed to nested
        // content.
        boolean active = false;
        Integer zero = 0;
        switch (id) {
            case 2: {
                // changed = 2 gives 2 & 11 = 2, so a skipping composer skips the group; changed =
                // 3 gives 3 and the body always runs.
                if ((changed & 11) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                ItemContentFactory factory = (ItemContentFactory) state;
                ItemProviderImpl provider = (ItemProviderImpl) factory.itemProvider.get();
                CachedItemContent content = (CachedItemContent) target;
                // Starts from the cached index: with cached index 4 and only 3 items, or a
                // different key at 4, the key map lookup runs instead.
                int index = content.lastKnownIndex;
                int itemCount = provider.getItemCount();
                Object key = content.key;
                // the cached index is stale when it no longer points at this key
                if (index >= itemCount || !Intrinsics.areEqual(provider.getKey(index), key)) {
                    Intrinsics.checkNotNullParameter(key, "key");
                    index = provider.keyIndexMap.getIndex(key);
                    // A -1 lookup leaves the cache untouched and makes the item inactive below.
                    if (index != -1) {
                        content.lastKnownIndex = index;
                    }
                }
                if (index != -1) {
                    active = true;
                }
                Boolean groupKey = active;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The group is keyed by the active flag, which changes when the item appears or
                // disappears.
                composerImpl.startReusableGroup(groupKey);
                boolean changedActive = composerImpl.changed(active);
                if (active) {
                    com.bumptech.glide.e_2.n(provider, factory.saveableStateHolder, index, content.key, composer, 0);
                } else {
                    // An absent item deactivates the group's content, given whether active changed
                    // since the last composition.
                    composerImpl.deactivateToEndGroup(changedActive);
                }
                composerImpl.endReusableGroup();
                // After the group closes, a disposable effect keyed by the item key is registered
                // with an EffectLambda over the cached content.
                Intrinsics.disposableEffect(key, new EffectLambda(content, 7), composer);
                return;
            }
            case 4: {
                if ((changed & 11) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                Function4 content = (Function4) state;
                VectorImage vector = (VectorImage) target;
                // The captured content receives the vector's viewport width and height, the
                // composer and a zero change mask.
                content.invoke(vector.image.viewportWidth, vector.image.viewportHeight, composer, zero);
                return;
            }
            case 5:
                if ((changed & 11) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                com.bumptech.glide.f_2.f((VectorGroup) state, (Map) target, composer, 64, 0);
                return;
            default: {
                if ((changed & 11) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                // The host's active value is read on every composition, so a change in it switches
                // between running the content and deactivating the group.
                boolean visible = (Boolean) ((HostState) state).active.getValue();
                Function2 content = (Function2) target;
                Boolean groupKey = visible;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReusableGroup(groupKey);
                boolean changedVisible = composerImpl.changed(visible);
                if (visible) {
                    content.invoke(composer, zero);
                } else {
                    composerImpl.deactivateToEndGroup(changedVisible);
                }
                composerImpl.endReusableGroup();
                return;
            }
        }
    }

    // rethrows checked exceptions from URI/URL parsing without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
