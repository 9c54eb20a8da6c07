// Stand-in for the AppLovin SDK's MaxAd interface: only passed along.
package com.applovin.mediation;

public interface MaxAd {
}
