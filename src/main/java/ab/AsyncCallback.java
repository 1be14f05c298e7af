/*
 * Sends the chosen Mode's path with type set to the requested ProductType's name. Each listed item
 * is then built according to its own type field, so one reply can mix product kinds.
 */
package ab;

import android.content.Context;

import e7.ChannelProduct;
import e7.PackageProduct;
import e7.PrintItem;
import e7.ProductType;

import org.json.JSONObject;

/**
 * A product request of one type; the reply's items are the products, IoT plans as PackageProduct
 * and IoT terminals as ChannelProduct.
 */
public abstract class AsyncCallback extends DialogRequest {
    public enum Mode {
        /** The products of a type with the code given as {@code code}. */
        PRODUCT("_app/Cable/modeProduct");

        final String path;

        Mode(String path) {
            this.path = path;
        }
    }

    public AsyncCallback(Context context, Mode mode, ProductType requestType) {
        super(context, mode.path);
        put("type", requestType.name());
    }

    @Override
    protected Object readItem(JSONObject item) {
        ProductType type = ProductType.valueOf(item.optString("type"));
        // The fee check comes before the terminal check, so a type that passes both becomes a
        // PackageProduct. Any other type, for example a non-IoT one, becomes a PrintItem.
        return ProductType.isIotFee(type) ? new PackageProduct(item)
                : ProductType.isIotTer(type) ? new ChannelProduct(item) : new PrintItem(item);
    }
}
