package v5;

/** The shared store that instance-id results are handed to. */
public final class ResultDispatcher {
}
