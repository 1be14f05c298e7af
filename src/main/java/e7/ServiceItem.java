/*
 * Names one service by type and code; equality and hashing use the code alone.
 */
package e7;

import java.io.Serializable;
import java.util.Objects;

/** One service of an IoT package or of the consultation's IoT selection; equal by code. */
public class ServiceItem implements Serializable {
    private final ProductType type;
    private final String code;

    public ServiceItem(ProductType type, String code) {
        this.type = type;
        this.code = code;
    }

    public ProductType getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        // The type is ignored, so the same code under two types counts as equal. This object's
        // code must be non-null for equals to run.
        return o instanceof ServiceItem && code.equals(((ServiceItem) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }
}
