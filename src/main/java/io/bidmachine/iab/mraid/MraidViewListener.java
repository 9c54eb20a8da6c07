/*
 * Callback contract for an MraidView's creative. Its ten methods mirror MraidInterstitialListener,
 * with the view in place of the interstitial, and it has no counterpart to onShown.
 */
package io.bidmachine.iab.mraid;

import io.bidmachine.iab.IabError;
import io.bidmachine.iab.utils.IabClickCallback;
import io.bidmachine.rendering.model.PrivacySheetParams;

/**
 * Told what an MRAID view's creative does.
 */
public interface MraidViewListener {
    void onLoaded(MraidView view);

    void onLoadFailed(MraidView view, IabError error);

    void onShowFailed(MraidView view, IabError error);

    void onExpired(MraidView view, IabError error);

    void onClose(MraidView view);

    /**
     * The IabClickCallback passed here and to both calendar methods is how the implementer reports
     * that the click was handled.
     */
    void onOpenBrowser(MraidView view, String url, IabClickCallback callback);

    void onPlayVideo(MraidView view, String url);

    void onCalendarEvent(MraidView view, String event, IabClickCallback callback);

    void onCalendarRequested(MraidView view, String event, IabClickCallback callback);

    void onOpenPrivacySheet(MraidView view, PrivacySheetParams params);
}
