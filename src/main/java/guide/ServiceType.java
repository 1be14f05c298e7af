/*
 * Two values, BUGASERVICE and RENTAL, with no behavior of their own.
 */
package guide;

/** The services whose join forms the host adds to the guide book: add-on services (부가서비스) and rentals. */
public enum ServiceType {
    BUGASERVICE, RENTAL
}
