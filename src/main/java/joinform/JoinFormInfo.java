/*
 * Bundles a customer group, a join type and an option chosen together. All three are final and set
 * once in the constructor, and none is checked, so any of them may be null.
 */
package joinform;

import data.JoinType;
import e7.Category;
import e7.FormGroupType;

/** The join-form choice a popup prints with: the customer group, the join type and the chosen options. */
public class JoinFormInfo {
    private final FormGroupType groupType;
    private final JoinType joinType;
    private final Category option;

    public JoinFormInfo(FormGroupType groupType, JoinType joinType, Category option) {
        this.groupType = groupType;
        this.joinType = joinType;
        this.option = option;
    }
}
