// Stand-in for the AppLovin MAX SDK (not served): initialisation answers at once (posted on the
// main Looper) with a configuration whose consent state is DOES_NOT_APPLY; the consent dialog is
// never shown (reported dismissed at once); the mediation debugger only logs.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import com.applovin.impl.StandIn;

import java.util.ArrayList;
import java.util.List;

public final class AppLovinSdk {
    private static final String TAG = "AppLovinStandIn";
    private static AppLovinSdk instance;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final AppLovinSdkConfiguration CONFIGURATION =
            () -> AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY;

    private final List<String> keywords = new ArrayList<>();
    private String mediationProvider;

    private final AppLovinTargetingData targetingData = list -> {
        keywords.clear();
        if (list != null) {
            keywords.addAll(list);
        }
    };

    private final AppLovinUserService userService = (activity, listener) -> {
        if (listener != null) {
            StandIn.post(listener::onDismiss);
        }
    };

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context);
        if (listener != null) {
            StandIn.post(() -> listener.onSdkInitialized(CONFIGURATION));
        }
    }

    public void setMediationProvider(String provider) {
        this.mediationProvider = provider;
    }

    public AppLovinTargetingData getTargetingData() {
        return targetingData;
    }

    public AppLovinUserService getUserService() {
        return userService;
    }

    public void showMediationDebugger() {
        Log.i(TAG, "showMediationDebugger(): no debugger in the stand-in (provider " + mediationProvider + ")");
    }
}
