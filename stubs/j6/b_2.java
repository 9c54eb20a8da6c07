// Stand-in for Dagger's Factory type as firebase-sessions names it (obfuscated j6.b_2): a provider of one value.
package j6;

public interface b_2 extends javax.inject.Provider<Object> {
}
