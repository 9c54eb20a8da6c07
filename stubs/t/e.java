// Stand-in for Firebase's component Provider type (obfuscated t.e): get() hands the value out.
package t;

public interface e {
    Object get();
}
