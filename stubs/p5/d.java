// Stand-in for Firebase encoders' ObjectEncoder (obfuscated p5.d): writes one object into an encoder context.
package p5;

import java.io.IOException;

public interface d<T> {
    void a(T value, Object context) throws IOException;
}
