package y;

/** The request options an image loader starts from (a): its defaults. */
public final class c_2 {
    public static final c_2 a = new c_2();
}
