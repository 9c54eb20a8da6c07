// Stand-in for DataTransport's TransportContext (obfuscated j1.o_2): the destination of events.
package j1;

public abstract class o_2 {
}
