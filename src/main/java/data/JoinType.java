/*
 * Each constant carries a Korean label, read through getLabel.
 */
package data;

/** How the customer joins: new line, number porting or device change; NONE when not chosen. */
public enum JoinType {
    NONE("미선택"), NEW("신규가입"), MNP("번호이동"), CHANGE("기기변경");

    private final String label;

    JoinType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
