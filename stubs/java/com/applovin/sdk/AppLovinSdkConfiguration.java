// Stand-in for the AppLovin MAX SDK (not served): the configuration handed to the init
// callback; consent never applies here.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    enum ConsentDialogState {
        UNKNOWN,
        APPLIES,
        DOES_NOT_APPLY
    }

    ConsentDialogState getConsentDialogState();
}
