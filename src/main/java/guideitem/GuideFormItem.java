/*
 * An immutable guide form row. GuideBookDialog copies its values into a FormData and checks the
 * row when checkCount is above zero.
 */
package guideitem;

import java.io.Serializable;

/** A guide form as the guide book lists it: its idx, page, name and copies. */
public class GuideFormItem implements Serializable {
    private final String idx;
    private final String url;
    private final String name;
    private final int checkCount;

    public GuideFormItem(String idx, String url, String name, int checkCount) {
        this.idx = idx;
        this.url = url;
        this.name = name;
        this.checkCount = checkCount;
    }

    public String getIdx() { return idx; }
    public String getUrl() { return url; }
    public String getName() { return name; }
    public int getCheckCount() { return checkCount; }
}
