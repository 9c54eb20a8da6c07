package y;

/** The options an image loader is built with; the defaults apply. */
public final class ImageLoaderOptions {
}
