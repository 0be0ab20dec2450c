// Stand-in for the AppLovin MAX SDK (not served): targeting data (keywords are accepted, unused).
package com.applovin.sdk;

import java.util.List;

public interface AppLovinTargetingData {
    void setKeywords(List<String> keywords);
}
