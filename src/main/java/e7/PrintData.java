/*
 * Base of what a print sheet opens with. The telecom code is fixed by the subclass constructor,
 * while the form option and the group start null and are set later.
 */
package e7;

import data.JoinType;
import java.io.Serializable;

/**
 * What a print sheet is opened with: the consult of one telecom (wireless: {@link OrderInfo},
 * wired: data.PrintCableData) and the join-form group and options chosen for it.
 */
public abstract class PrintData implements Serializable {
    private final String telecomCode;
    private Category formOption;
    private FormGroupType groupType;

    protected PrintData(String telecomCode) {
        this.telecomCode = telecomCode;
    }

    public String getTelecomCode() {
        return telecomCode;
    }

    public Category getFormOption() {
        return formOption;
    }

    public void setFormOption(Category formOption) {
        this.formOption = formOption;
    }

    public FormGroupType getGroupType() {
        return groupType;
    }

    public void setGroupType(FormGroupType groupType) {
        this.groupType = groupType;
    }

    /** The join type chosen with the join forms, if any. */
    public JoinType getJoinType() {
        // Derives the join type from the chosen option, so a null option gives null instead of
        // throwing.
        return formOption == null ? null : formOption.getJoinType();
    }
}
