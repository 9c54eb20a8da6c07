package y;

/** The request options an image loader starts from (a): its defaults. */
public final class DefaultRequestOptions {
    public static final DefaultRequestOptions a = new DefaultRequestOptions();
}
