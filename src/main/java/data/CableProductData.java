/*
 * Holds a wired product's kind, its product name and the name shown for it, all fixed at
 * construction. PrintCableData.CableData files these products by their kind.
 */
package data;

import java.io.Serializable;

/** A wired product chosen in the consult (internet, TV, phone, Wi-Fi, set-top, add-on, IoT). */
public class CableProductData implements Serializable {
    /** The kind of wired product. */
    public enum ProductType { NET, TV, TELL, WIFI, SETTOP, ADD_SERVICE, IOT_YOGUM, IOT_DANMAL }

    private final ProductType productType;
    private final String productName;
    private final String displayName;

    public CableProductData(ProductType productType, String productName, String displayName) {
        this.productType = productType;
        this.productName = productName;
        this.displayName = displayName;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getProductName() {
        return productName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
