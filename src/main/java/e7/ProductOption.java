/*
 * Records one chosen product immutably: the five values are set once in the constructor and only
 * read back. The count is an int here, while Selection keeps its count as text.
 */
package e7;

import java.io.Serializable;

/** A product a consultation picked for one slot: option id, product type and code, name and count. */
public class ProductOption implements Serializable {
    private final String id;
    private final ProductType type;
    private final String code;
    private final String name;
    private final int count;

    public ProductOption(String id, ProductType type, String code, String name, int count) {
        this.id = id;
        this.type = type;
        this.code = code;
        this.name = name;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public ProductType getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
