package io.bidmachine

/** Where an ad is placed: its format and placement id. */
class AdPlacementConfig(val adsFormat: AdsFormat, val placementId: String?)
