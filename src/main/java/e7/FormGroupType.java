/*
 * Names the customer group a form set is for; ADULT is the only value.
 */
package e7;

/** The customer group a form set is chosen for; the form picker reports it with its forms. */
public enum FormGroupType {
    ADULT
}
