package e7;

/** The print setting handed to the print job; the forms screen prints without one (null). */
public class Filter {
}
