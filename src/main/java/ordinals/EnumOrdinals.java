package ordinals;

/**
 * Maps the 1-based codes that stand for enum constants to their ordinals.
 */
public final class EnumOrdinals {

    public static int ordinal(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }
}
