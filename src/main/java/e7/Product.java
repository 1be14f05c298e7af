/*
 * Extends PrintItem with a set of bundled services and a free-text detail. The JSON constructor
 * reads the item first and then adds one ServiceItem for each services entry. The copy constructor
 * gives the copy its own set.
 */
package e7;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/** An IoT product: the services it bundles and the consultation's detail for its slot. */
public class Product extends PrintItem {
    /**
     * A HashSet relies on ServiceItem equality, which compares only the code, so two services with
     * the same code and different types keep only the first one added.
     */
    private HashSet<ServiceItem> serviceItems = new HashSet<>();
    private String detail;

    public Product() {
    }

    public Product(Product other) {
        super(other);
        this.serviceItems = new HashSet<>(other.serviceItems);
        this.detail = other.detail;
    }

    /** Reads the item and its {@code services} ({@code type, code} each). */
    public Product(JSONObject json) {
        super(json);
        JSONArray services = json.optJSONArray("services");
        // A reply without a services array adds nothing and leaves the set empty.
        for (int i = 0; services != null && i < services.length(); i++) {
            JSONObject service = services.optJSONObject(i);
            serviceItems.add(new ServiceItem(ProductType.valueOf(service.optString("type")), service.optString("code")));
        }
    }

    public HashSet<ServiceItem> getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(HashSet<ServiceItem> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
