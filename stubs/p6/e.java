// Stand-in for DataTransport's clocks as R8 merged them (obfuscated p6.e): kind 6 the wall clock, kind 5 the uptime clock.
package p6;

public final class e {
    public final int a;

    public e(int kind) {
        this.a = kind;
    }
}
