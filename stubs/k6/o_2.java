// Stand-in for firebase-sessions' settings cache (obfuscated k6.o_2): keeps its context, clock and data store.
package k6;

public final class o_2 {
    public final kotlin.coroutines.CoroutineContext a;
    public final app.session.TimeProvider b;
    public final androidx.datastore.core.DataStore<?> c;

    public o_2(kotlin.coroutines.CoroutineContext backgroundContext, app.session.TimeProvider timeProvider, androidx.datastore.core.DataStore<?> dataStore) {
        this.a = backgroundContext;
        this.b = timeProvider;
        this.c = dataStore;
    }
}
