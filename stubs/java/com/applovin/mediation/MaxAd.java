// Stand-in for AppLovin MAX: MaxAd; never loaded here.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();
}
