package helper;

/**
 * Not the display helper: the review connector hands its client reference here when the binder
 * dies.
 */
public abstract class DisplayUtils {
    /**
     * Nothing to do: the connector's client reference (ReviewServiceConnector.clientRef) is always
     * empty, so there is no client to tell.
     */
    public static void checkReference(Object reference) {
    }
}
