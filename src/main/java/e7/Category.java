package e7;

/** The form category the form picker reports with its forms; the picker here has none and reports null. */
public class Category {
}
