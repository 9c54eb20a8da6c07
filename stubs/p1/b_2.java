// Stand-in for DataTransport's per-priority scheduler setting (obfuscated p1.b_2): its constraint flags.
package p1;

import java.util.Set;

public final class b_2 {
    public final Set<c_2> c;

    public b_2(Set<c_2> c) {
        this.c = c;
    }
}
