// Stand-in for Firebase encoders' EncodingException (obfuscated p5.b_2).
package p5;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
