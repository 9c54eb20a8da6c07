package primitives;

import java.util.Arrays;

/**
 * Digit values of the ASCII characters: '0'-'9' are 0-9, letters are 10-35 in either case, and
 * everything else is -1.
 */
public final class AsciiDigits {

    public static final byte[] table = new byte[128];

    static {
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < 10; i++) {
            table['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            table['a' + i] = (byte) (10 + i);
            table['A' + i] = (byte) (10 + i);
        }
    }
}
