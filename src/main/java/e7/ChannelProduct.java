/*
 * Adds nothing to Product; the three constructors pass straight to Product's no-argument, copy and
 * JSON constructors.
 */
package e7;

import org.json.JSONObject;

/** An IoT terminal product (a device or hub). */
public class ChannelProduct extends Product {
    public ChannelProduct() {
    }

    public ChannelProduct(ChannelProduct other) {
        super(other);
    }

    public ChannelProduct(JSONObject json) {
        super(json);
    }
}
