/*
 * A mutable bean of three options built with no arguments. A new instance starts unchecked, with a
 * null join type and a null USIM type, so readers must handle null until the setters run.
 */
package e7;

import data.JoinType;
import java.io.Serializable;

/**
 * The options chosen with a set of forms: the join type and USIM type of the join forms, and for
 * the pre-application forms whether the discount card is written on them (checked). The form
 * picker reports it with its forms.
 */
public class Category implements Serializable {
    private boolean checked;
    private JoinType joinType;
    private String usimType;

    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public JoinType getJoinType() { return joinType; }
    public void setJoinType(JoinType joinType) { this.joinType = joinType; }
    public String getUsimType() { return usimType; }
    public void setUsimType(String usimType) { this.usimType = usimType; }
}
