// Stand-in for DataTransport's reason an event was dropped.
package logging;

public enum DropReason {
    INVALID_PAYLOD
}
