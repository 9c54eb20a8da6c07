// Stand-in for the AppLovin SDK's MaxAdReviewListener interface: only passed along.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
