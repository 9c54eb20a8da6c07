// Stand-in for androidx DataStore's type (androidx.datastore.core.DataStore): a store of one value.
package androidx.datastore.core;

public interface DataStore<T> {
}
