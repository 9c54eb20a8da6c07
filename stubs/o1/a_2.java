// Stand-in for DataTransport's event scheduler type (obfuscated o1.a_2).
package o1;

public interface a_2 {
}
