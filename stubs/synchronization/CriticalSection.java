// Stand-in for DataTransport's CriticalSection: work run while the store is held.
package synchronization;

public interface CriticalSection {
    Object execute();
}
