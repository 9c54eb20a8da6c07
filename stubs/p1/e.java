// Stand-in for DataTransport's Uploader type (obfuscated p1.e).
package p1;

public interface e {
}
