// Stand-in for the AppLovin SDK's MaxReward interface: only passed along.
package com.applovin.mediation;

public interface MaxReward {
}
