package e7;

import java.io.Serializable;

/**
 * A printable form as the backend lists it: its index, its name and how many copies are printed.
 */
public class FormData implements Serializable {
    private final String formIdx;
    private final String formName;
    private int checkCount;

    public FormData(String formIdx, String formName) {
        this.formIdx = formIdx;
        this.formName = formName;
    }

    public String getFormIdx() {
        return formIdx;
    }

    public String getFormName() {
        return formName;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }
}
