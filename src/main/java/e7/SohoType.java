/*
 * A two-valued choice between an ordinary and a SOHO consultation.
 */
package e7;

/** Whether an LG line is linked as an ordinary or a SOHO (business) consultation. */
public enum SohoType {
    NORMAL, SOHO
}
