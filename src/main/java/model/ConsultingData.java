/*
 * Holds one consultation as a mutable, serializable record. Options are stored per slot in an
 * EnumMap and read back through one getter per slot. The count, detail and info methods fold those
 * arrays into numbers and text. Print forms sit in a fixed two-slot array whose setter can keep an
 * earlier form, and the cable array is left out of serialization.
 */
package model;

import e7.CableItem;
import e7.PrintItem;
import e7.ProductOption;
import e7.ProductType;
import e7.ServiceItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;

import plan.SalesPlan;

import t8.UpdateResult;

/**
 * A consultation: the products picked per slot (keyed by the slot's main type: NET, WIFI, TV,
 * SETTOP, TELL, CPG, IOT_FEE, IOT_TER, CCTV, CCTV_TER, CCTV_AFFILIATE), the IoT services picked, the
 * bundle plan and summary, the print forms, and the cable item linked to each mobile line.
 */
public class ConsultingData implements Serializable {
    private final String idx;
    /**
     * EnumMap iterates in ProductType declaration order, which fixes the order of names in
     * getJoinInfo.
     */
    private final EnumMap<ProductType, ProductOption[]> options = new EnumMap<>(ProductType.class);
    /**
     * Starts as an empty array rather than null, so getOptionInfo on a fresh consultation loops
     * over nothing and returns an empty string.
     */
    private ServiceItem[] selectedServiceItems = new ServiceItem[0];
    private SalesPlan plan;
    private Summary summary;
    private String contractInfo = "";
    /**
     * A fresh UpdateResult from the start, so getResult has an object to return before setResult
     * is ever called.
     */
    private UpdateResult result = new UpdateResult();
    private boolean allInOneExcluded;
    /**
     * Exactly two slots, so getPrintItem and setPrintItem accept only index 0 or 1; any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    private final PrintItem[] printItems = new PrintItem[2];
    /**
     * Being transient, it is not written when the consultation is serialized. It has five slots
     * until setCables puts in the caller's own array, which may be any length.
     */
    private transient CableItem[] cables = new CableItem[5];

    /** idx: the consultation's index on the backend. */
    public ConsultingData(String idx) {
        this.idx = idx;
    }

    public String getIdx() {
        return idx;
    }

    /**
     * Replaces the slot's whole array with the varargs array as passed, so setting a slot again
     * drops its earlier options.
     */
    public void setOptions(ProductType slot, ProductOption... slotOptions) {
        options.put(slot, slotOptions);
    }

    /**
     * Each slot getter returns the stored array itself, or null when that slot was never set.
     */
    public ProductOption[] getNetOptions() {
        return options.get(ProductType.NET);
    }

    public ProductOption[] getWifiOptions() {
        return options.get(ProductType.WIFI);
    }

    public ProductOption[] getTvOptions() {
        return options.get(ProductType.TV);
    }

    public ProductOption[] getSettopOptions() {
        return options.get(ProductType.SETTOP);
    }

    public ProductOption[] getTellOptions() {
        return options.get(ProductType.TELL);
    }

    public ProductOption[] getCpgOptions() {
        return options.get(ProductType.CPG);
    }

    public ProductOption[] getIotFeeOptions() {
        return options.get(ProductType.IOT_FEE);
    }

    public ProductOption[] getIotTerOptions() {
        return options.get(ProductType.IOT_TER);
    }

    public ProductOption[] getCctvOptions() {
        return options.get(ProductType.CCTV);
    }

    public ProductOption[] getCctvTerOptions() {
        return options.get(ProductType.CCTV_TER);
    }

    public ProductOption[] getCctvAffiliateOptions() {
        return options.get(ProductType.CCTV_AFFILIATE);
    }

    /** How many IoT plans the consultation holds (the counts of its IoT fee options). */
    public int getIotFeeCount() {
        return count(getIotFeeOptions());
    }

    public int getIotTerCount() {
        return count(getIotTerOptions());
    }

    /**
     * Sums getCount over the non-null options, and a null array counts as zero. Example: counts 2
     * and 3 plus a null entry give 5.
     */
    private static int count(ProductOption[] slotOptions) {
        int count = 0;
        for (int i = 0; slotOptions != null && i < slotOptions.length; i++) {
            if (slotOptions[i] != null) count += slotOptions[i].getCount();
        }
        return count;
    }

    /** Per IoT fee slot, the detail a loaded product carries: the picked name and count. */
    public String[] getIotFeeDetails() {
        return details(getIotFeeOptions());
    }

    public String[] getIotTerDetails() {
        return details(getIotTerOptions());
    }

    private static String[] details(ProductOption[] slotOptions) {
        // One string per array position, with null left where the option is null, so indices line
        // up with the slot. A null slot gives an empty array. Example: an option named A with
        // count 2 gives "A x2".
        String[] details = new String[slotOptions == null ? 0 : slotOptions.length];
        for (int i = 0; i < details.length; i++) {
            if (slotOptions[i] != null) details[i] = slotOptions[i].getName() + " x" + slotOptions[i].getCount();
        }
        return details;
    }

    public ServiceItem[] getSelectedServiceItems() {
        return selectedServiceItems;
    }

    public void setSelectedServiceItems(ServiceItem... items) {
        selectedServiceItems = items;
    }

    public SalesPlan getPlan() {
        return plan;
    }

    public void setPlan(SalesPlan plan) {
        this.plan = plan;
    }

    public boolean hasSummary() {
        return summary != null;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public String getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(String contractInfo) {
        this.contractInfo = contractInfo;
    }

    /** The products joined, by name, slot by slot. */
    public String getJoinInfo() {
        ArrayList<String> names = new ArrayList<>();
        // Names come slot by slot in key order, then in array order within a slot, and null
        // options are skipped. Example: P in NET and Q in TV give "P, Q".
        for (ProductOption[] slotOptions : options.values()) {
            for (ProductOption option : slotOptions) {
                if (option != null) names.add(option.getName());
            }
        }
        return String.join(", ", names);
    }

    public String getDiscountInfo() {
        // With no plan set, the discount info is empty rather than null.
        return plan == null ? "" : plan.getLabel();
    }

    /** The IoT services picked, by code. */
    public String getOptionInfo() {
        ArrayList<String> codes = new ArrayList<>();
        // Codes keep the order the items were selected in, joined with ", ".
        for (ServiceItem item : selectedServiceItems) {
            codes.add(item.getCode());
        }
        return String.join(", ", codes);
    }

    public UpdateResult getResult() {
        return result;
    }

    public void setResult(UpdateResult result) {
        this.result = result;
    }

    public boolean isAllInOneExcluded() {
        return allInOneExcluded;
    }

    public void setAllInOneExcluded(boolean allInOneExcluded) {
        this.allInOneExcluded = allInOneExcluded;
    }

    public PrintItem getPrintItem(int index) {
        return printItems[index];
    }

    /** Sets the print form at index; with keep, a form already set stays. */
    public void setPrintItem(int index, PrintItem item, boolean keep) {
        // With keep false, the item always overwrites. With keep true, it is written only into an
        // empty slot. Example: A with keep then B with keep leaves A, and C without keep then
        // leaves C.
        if (!keep || printItems[index] == null) printItems[index] = item;
    }

    public CableItem[] getCables() {
        return cables;
    }

    public void setCables(CableItem[] cables) {
        this.cables = cables;
    }

    /** The bundle's title and description and the plan label shown with it. */
    public static class Summary implements Serializable {
        /**
         * Title and description are fixed at construction. Only the plan label changes later, and
         * it stays null until setPlanLabel is called.
         */
        private final String title;
        private final String description;
        private String planLabel;

        public Summary(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPlanLabel() {
            return planLabel;
        }

        public void setPlanLabel(String planLabel) {
            this.planLabel = planLabel;
        }
    }
}
