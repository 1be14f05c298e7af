package app.dialog;

/** A popup of the consult that a print form carries (discount cards, payment cards, the new print popup). */
public interface PrintPopup {
}
