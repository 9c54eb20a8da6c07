// Stand-in for DataTransport's event Priority.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
