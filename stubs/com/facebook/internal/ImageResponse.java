// Stand-in for the Facebook SDK's ImageResponse: the result of an image request.
package com.facebook.internal;

/**
 * The result of an image request.
 */
public final class ImageResponse {
}
