/*
 * Holds two one-argument callbacks for BrowserFullscreenActivity, chosen by kind. Kind 0 takes a
 * URL string and loads it into the activity's WebView. Any other kind handles back presses: it
 * steps the WebView back through its history and finishes the activity once there is no page to go
 * back to. Both paths read activity.binding on each call and throw if it is unset.
 */
package app.browser.support;

import androidx.activity.OnBackPressedCallback;

import com.galdevik.pomni.wallpaper.screen.background.ui.browser_fullscreen.BrowserFullscreenActivity;

import app.databinding.BrowserFullscreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrowserNavLambda extends Lambda implements Function1 {
    public final int kind;
    public final BrowserFullscreenActivity activity;

    public BrowserNavLambda(BrowserFullscreenActivity activity, int kind) {
        // super(1) declares arity one for the Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BrowserFullscreenActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    String url = (String) value;
                    BrowserFullscreenBinding binding = activity.binding;
                    if (binding == null) {
                        // throwUninitializedPropertyAccessException always throws, and throw null
                        // only marks the path as ending.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.webView.loadUrl(url);
                    return unit;
                }
            default:
                {
                    // The argument must be a non-null OnBackPressedCallback. A null fails here
                    // before the WebView is touched, and a wrong type fails at the cast.
                    Intrinsics.checkNotNullParameter((OnBackPressedCallback) value, "$this$addCallback");
                    BrowserFullscreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding.webView.canGoBack()) {
                        // binding is read from the activity again and rechecked, not reused from
                        // the first read.
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.webView.goBack();
                    } else {
                        // With no history left the back press closes the activity rather than
                        // being ignored.
                        activity.finish();
                    }
                    return unit;
                }
        }
    }
}
