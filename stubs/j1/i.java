// Stand-in for DataTransport's TransportContext value (obfuscated j1.i): backend name, extras, priority.
package j1;

import com.google.android.datatransport.Priority;

public final class i extends o_2 {
    public final String a;
    public final byte[] b;
    public final Priority c;

    public i(String a, byte[] b, Priority c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "TransportContext(" + a + ", " + c + ")";
    }
}
