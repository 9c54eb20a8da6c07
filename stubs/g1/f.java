// Stand-in for Google DataTransport's schedule callback: told when an event was handed to the transport, with the error if any.
package g1;

public interface f {
    void b(Exception error);
}
