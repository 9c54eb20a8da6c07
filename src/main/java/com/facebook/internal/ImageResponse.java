package com.facebook.internal;

/**
 * The result of an image request.
 */
public final class ImageResponse {
}
