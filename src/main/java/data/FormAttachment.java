/*
 * Collects what a locally made form prints from, through setters only. Every field starts empty
 * and may be set in any order.
 */
package data;

import app.dialog.PrintPopup;
import common.SheetCapture;
import java.io.Serializable;

/**
 * What a locally made form prints from: a captured sheet, the popups it shows, a page the form
 * opens (uri or notice), and for card and service forms the count and the idx of each entry.
 */
public class FormAttachment implements Serializable {
    private SheetCapture sheet;
    /**
     * Marked transient, so the popups are dropped when the attachment is serialized and come back
     * as null.
     */
    private transient PrintPopup[] popups;
    private int count;
    private String[] idxList;
    private String uri;
    private String noticeUrl;

    public void setSheet(SheetCapture sheet) {
        this.sheet = sheet;
    }

    public void setPopups(PrintPopup[] popups) {
        this.popups = popups;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIdxList(String[] idxList) {
        this.idxList = idxList;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }
}
