/*
 * Two constants; PhoneData takes the subsidy off the instalment principal only under GONGSI.
 */
package data;

/** How the handset discount is taken: the telecom's subsidy (공시지원금) or the 25% plan discount (선택약정). */
public enum AgreementType {
    GONGSI, CHOICE
}
