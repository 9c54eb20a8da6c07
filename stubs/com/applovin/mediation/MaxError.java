// Stand-in for the AppLovin SDK's MaxError interface: only passed along.
package com.applovin.mediation;

public interface MaxError {
}
