// Stand-in for coil's network observer type (obfuscated l1.b_2): whether the device is online, and its shutdown.
package l1;

public interface b_2 {
    boolean i();

    void shutdown();
}
