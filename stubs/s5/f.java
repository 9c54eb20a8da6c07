// Stand-in for Firebase encoders' protobuf encoder context (obfuscated s5.f): the stream written to and the encoders it may use.
package s5;

import java.io.OutputStream;
import java.util.Map;

public final class f {
    public final OutputStream a;
    public final Map<Class<?>, ?> b;
    public final Map<Class<?>, ?> c;
    public final p5.d<Object> d;

    public f(OutputStream out, Map<Class<?>, ?> objectEncoders, Map<Class<?>, ?> valueEncoders, p5.d<Object> fallback) {
        this.a = out;
        this.b = objectEncoders;
        this.c = valueEncoders;
        this.d = fallback;
    }
}
