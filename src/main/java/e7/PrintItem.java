/*
 * Carries one backend list item, built empty, from values, from another item or from a reply's
 * JSON. optionId is never read from JSON; it is set afterwards and carried over by the copy
 * constructor.
 */
package e7;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A product or form as the backend lists it: name, title, type, promotion index, and the id of the
 * consultation option it was picked for. An empty item stands for "nothing loaded".
 */
public class PrintItem implements Serializable {
    private String name;
    private String title;
    private ProductType type;
    private String pcIdx;
    private String optionId;

    public PrintItem() {
    }

    public PrintItem(String name, String title, ProductType type, String pcIdx) {
        this.name = name;
        this.title = title;
        this.type = type;
        this.pcIdx = pcIdx;
    }

    public PrintItem(PrintItem other) {
        this(other.name, other.title, other.type, other.pcIdx);
        // The four-value constructor takes no optionId, so the copy sets it separately.
        this.optionId = other.optionId;
    }

    /** Reads an item of a backend reply ({@code name, title, type, pc_idx}). */
    public PrintItem(JSONObject json) {
        // A missing name, title or pc_idx becomes an empty string, and a missing type gives null.
        // A type that is present but not named in ProductType makes valueOf throw
        // IllegalArgumentException.
        this(json.optString("name"), json.optString("title"),
                json.has("type") ? ProductType.valueOf(json.optString("type")) : null, json.optString("pc_idx"));
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public ProductType getType() {
        return type;
    }

    public String getPcIdx() {
        return pcIdx;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
}
