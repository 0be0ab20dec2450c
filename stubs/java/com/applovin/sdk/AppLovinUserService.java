// Stand-in for the AppLovin MAX SDK (not served): user service; consent does not apply, so the
// consent dialog is never shown and is reported dismissed at once.
package com.applovin.sdk;

import android.app.Activity;

public interface AppLovinUserService {
    interface OnConsentDialogDismissListener {
        void onDismiss();
    }

    void showConsentDialog(Activity activity, OnConsentDialogDismissListener listener);
}
