// Stand-in for DataTransport's priority mapping (obfuscated t1.a_2): a priority as its stored int.
package t1;

import com.google.android.datatransport.Priority;

public final class a_2 {
    private a_2() {
    }

    public static int a(Priority priority) {
        return priority.ordinal();
    }
}
