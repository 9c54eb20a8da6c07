package io.bidmachine.media3.common;

/**
 * Builder of a media item's live settings (all unset).
 */
public final class t_2 {
}
