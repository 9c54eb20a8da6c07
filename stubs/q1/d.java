// Stand-in for DataTransport's event store type (obfuscated q1.d).
package q1;

public interface d {
}
