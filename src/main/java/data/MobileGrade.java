/*
 * Plain constants with no data; their ordinals run from NONE at 0 to C at 4.
 */
package data;

/** The grade of a used handset; NONE for a new one. */
public enum MobileGrade {
    NONE, S, A, B, C
}
