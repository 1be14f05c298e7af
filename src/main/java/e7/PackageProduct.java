/*
 * Adds no state to Product; each constructor hands its argument straight to the matching Product
 * constructor.
 */
package e7;

import org.json.JSONObject;

/** An IoT fee product (an IoT plan or package). */
public class PackageProduct extends Product {
    public PackageProduct() {
    }

    public PackageProduct(PackageProduct other) {
        super(other);
    }

    public PackageProduct(JSONObject json) {
        super(json);
    }
}
