/*
 * The class holds only the Event enum; its private constructor prevents instances of Analytics
 * itself.
 */
package ab;

/** Events the app reports to the backend with the request they go with. */
public final class Analytics {
    private Analytics() {
    }

    public enum Event {
        /** A cable product's promotion guide was opened. */
        CAB_PROMOTION_VIEW
    }
}
