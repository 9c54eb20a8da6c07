package com.unity3d.ads.core.data.repository

/**
 * Screen orientation of the shown ad (read by the display recoverer).
 */
class OrientationRepository
