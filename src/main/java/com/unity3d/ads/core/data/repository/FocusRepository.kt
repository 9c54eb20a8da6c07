package com.unity3d.ads.core.data.repository

/**
 * Window focus of the shown ad (read by the display recoverer).
 */
class FocusRepository
