// Stand-in for Gson's ObjectConstructor (obfuscated p6.m_2): t() makes a new instance.
package p6;

public interface m_2 {
    Object t();
}
