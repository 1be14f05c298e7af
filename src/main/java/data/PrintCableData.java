/*
 * Extends PrintData, passing the telecom code up, and carries a CableData and the combined lines.
 * CableData groups products per ProductType in an EnumMap and keeps a set of ticked kinds. add
 * files each product and updates its kind's tick. The getters read back per kind: fresh arrays for
 * most kinds, and the stored lists themselves for the two IoT kinds.
 */
package data;

import cable.CombinedDiscount;
import data.CableProductData.ProductType;
import e7.PrintData;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;

/** The wired consult a print sheet is opened with: the chosen products and the numbers of the combined lines. */
public class PrintCableData extends PrintData {
    private final CableData cableData;
    /**
     * Kept as passed, not copied.
     */
    private final List<CombinedLine> combinedLines;

    public PrintCableData(String telecomCode, CableData cableData, List<CombinedLine> combinedLines) {
        super(telecomCode);
        this.cableData = cableData;
        this.combinedLines = combinedLines;
    }

    public CableData getCableData() {
        return cableData;
    }

    public List<CombinedLine> getCombinedLines() {
        return combinedLines;
    }

    /** A line (mobile number) joined to the wired combination. */
    public static class CombinedLine implements Serializable {
        private final String lineNumber;

        public CombinedLine(String lineNumber) {
            this.lineNumber = lineNumber;
        }

        public String getLineNumber() {
            return lineNumber;
        }
    }

    /** The wired products per kind, whether each kind is ticked, the combination and its discount. */
    public static class CableData implements Serializable {
        private final CombinedDiscount combination;
        /**
         * Held as a plain Object and only returned; nothing here reads its type.
         */
        private final Object combinedDiscount;
        /**
         * EnumMap iterates in ProductType order, and each kind's list keeps its products in the
         * order they were added.
         */
        private final EnumMap<ProductType, ArrayList<CableProductData>> products = new EnumMap<>(ProductType.class);
        private final EnumSet<ProductType> checked = EnumSet.noneOf(ProductType.class);

        public CableData(CombinedDiscount combination, Object combinedDiscount) {
            this.combination = combination;
            this.combinedDiscount = combinedDiscount;
        }

        /** Adds a product under its kind; checked ticks or unticks the kind. */
        public void add(CableProductData product, boolean isChecked) {
            // computeIfAbsent creates a kind's list on its first product, so a kind with no
            // products has no entry at all.
            products.computeIfAbsent(product.getProductType(), k -> new ArrayList<>()).add(product);
            // The tick follows the last add for that kind: adding a NET product checked and then
            // another unchecked leaves NET unticked, though both products stay listed.
            if (isChecked) checked.add(product.getProductType()); else checked.remove(product.getProductType());
        }

        private CableProductData[] list(ProductType type) {
            // A kind with no entry gives an empty array. The array is a fresh copy, so changing it
            // leaves the stored list alone.
            return products.getOrDefault(type, new ArrayList<>()).toArray(new CableProductData[0]);
        }

        public CombinedDiscount getCombination() { return combination; }
        public Object getCombinedDiscount() { return combinedDiscount; }
        public boolean isInternetChecked() { return checked.contains(ProductType.NET); }
        public boolean isTvChecked() { return checked.contains(ProductType.TV); }
        public boolean isPhoneChecked() { return checked.contains(ProductType.TELL); }
        public boolean isWifiChecked() { return checked.contains(ProductType.WIFI); }
        public boolean isSettopChecked() { return checked.contains(ProductType.SETTOP); }
        public boolean isAddServiceChecked() { return checked.contains(ProductType.ADD_SERVICE); }
        public boolean isIotYogumChecked() { return checked.contains(ProductType.IOT_YOGUM); }
        public boolean isIotDanmalChecked() { return checked.contains(ProductType.IOT_DANMAL); }
        public CableProductData[] getInternetList() { return list(ProductType.NET); }
        public CableProductData[] getTvList() { return list(ProductType.TV); }
        public CableProductData[] getPhoneList() { return list(ProductType.TELL); }
        public CableProductData[] getWifiList() { return list(ProductType.WIFI); }
        public CableProductData[] getSettopList() { return list(ProductType.SETTOP); }
        public CableProductData[] getAddServiceList() { return list(ProductType.ADD_SERVICE); }
        /**
         * Unlike the array getters, this returns the stored list itself when the kind has one, so
         * changes to it change CableData; a missing kind gives a new empty list that is not
         * stored.
         */
        public List<CableProductData> getIOTYogumDataList() { return products.getOrDefault(ProductType.IOT_YOGUM, new ArrayList<>()); }
        public List<CableProductData> getIOTDanmalDataList() { return products.getOrDefault(ProductType.IOT_DANMAL, new ArrayList<>()); }
    }
}
