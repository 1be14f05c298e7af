/*
 * Wraps the File of a captured sheet so it can travel inside Serializable holders such as
 * FormAttachment; the file is fixed at construction.
 */
package common;

import java.io.File;
import java.io.Serializable;

/** A screen of the consult captured to an image file, printed as a sheet. */
public class SheetCapture implements Serializable {
    private final File file;

    public SheetCapture(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
