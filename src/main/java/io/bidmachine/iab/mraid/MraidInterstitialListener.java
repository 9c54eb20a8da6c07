/*
 * Callback contract through which an MraidInterstitial reports load, show, expiry and close. It
 * also carries the creative's requests to open a browser, play a video, add a calendar event or
 * show the privacy sheet. Each call passes the interstitial itself, so one listener can serve
 * several ads.
 */
package io.bidmachine.iab.mraid;

import io.bidmachine.iab.IabError;
import io.bidmachine.iab.utils.IabClickCallback;
import io.bidmachine.rendering.model.PrivacySheetParams;

/**
 * Told what an MRAID interstitial does.
 */
public interface MraidInterstitialListener {
    void onLoaded(MraidInterstitial interstitial);

    void onLoadFailed(MraidInterstitial interstitial, IabError error);

    void onShown(MraidInterstitial interstitial);

    /**
     * MraidInterstitial.handleShowError calls this when a listener is set.
     */
    void onShowFailed(MraidInterstitial interstitial, IabError error);

    void onExpired(MraidInterstitial interstitial, IabError error);

    void onClose(MraidInterstitial interstitial);

    void onOpenBrowser(MraidInterstitial interstitial, String url, IabClickCallback callback);

    void onPlayVideo(MraidInterstitial interstitial, String url);

    void onCalendarEvent(MraidInterstitial interstitial, String event, IabClickCallback callback);

    void onCalendarRequested(MraidInterstitial interstitial, String event, IabClickCallback callback);

    void onOpenPrivacySheet(MraidInterstitial interstitial, PrivacySheetParams params);
}
