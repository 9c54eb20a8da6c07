// Stand-in for DataTransport's scheduler flags (obfuscated p1.c_2): job constraints.
package p1;

public enum c_2 {
    NETWORK_UNMETERED,
    DEVICE_CHARGING,
    DEVICE_IDLE
}
