// Stand-in for DataTransport's EventStore: where events wait to be uploaded.
package persistence;

public interface EventStore {
}
