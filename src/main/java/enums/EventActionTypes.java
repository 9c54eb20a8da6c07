package enums;

/**
 * Maps an event item's type to the action case that runs it (0 to 25).
 */
public final class EventActionTypes {

    private EventActionTypes() {
    }

    public static int classify(int type) {
        if (type < 0 || type > 25) {
            throw new IllegalArgumentException("Unknown event action type: " + type);
        }
        return type;
    }
}
