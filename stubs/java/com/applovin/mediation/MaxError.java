// Stand-in for the AppLovin MAX SDK (not served): an ad error (never produced for a load here).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
