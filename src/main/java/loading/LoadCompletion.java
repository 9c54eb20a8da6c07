package loading;

/**
 * Told when a load fails.
 */
public interface LoadCompletion {
    void onFailure();
}
