/*
 * Keeps two item arrays: members, which setMember grows on demand, and lines, which only
 * recalculate grows and fills. Calls must run setMember, then recalculate, then refresh, because
 * refresh totals lines only. Members not yet recalculated are therefore missing from getTotal and
 * getItem.
 */
package plan;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A cable bundle plan over the mobile lines linked to it. Members are the lines as last loaded;
 * line items are the plan's own copies, rebuilt from the members where cleared.
 */
public class SalesPlan implements Serializable {
    private SalesState salesState;
    private String label;
    private PlanItem[] members = new PlanItem[0];
    private PlanItem[] lines = new PlanItem[0];
    private int total;

    public SalesPlan(String label, SalesState salesState) {
        this.label = label;
        this.salesState = salesState;
    }

    public SalesState getSalesState() {
        return salesState;
    }

    public void setSalesState(SalesState salesState) {
        this.salesState = salesState;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The bundle as one item: its label and monthly total. */
    public PlanItem getItem() {
        return new PlanItem(label, total, 0);
    }

    public int getTotal() {
        return total;
    }

    public PlanItem[] getMembers() {
        return members;
    }

    /** Keeps a loaded line; the plan takes it over on the next recalculate. */
    public void setMember(int index, PlanItem member) {
        // Example: with two members, setMember(4, x) grows the array to five and leaves slots 2
        // and 3 null.
        if (index >= members.length) members = Arrays.copyOf(members, index + 1);
        members[index] = member;
    }

    public void setLineItem(int index, PlanItem item) {
        // An index past the current lines is ignored, so a line cannot be added before recalculate
        // makes room.
        if (index < lines.length) lines[index] = item;
    }

    /** Rebuilds cleared lines from the members and grows the lines to the members' count. */
    public void recalculate() {
        if (lines.length < members.length) lines = Arrays.copyOf(lines, members.length);
        for (int i = 0; i < members.length; i++) {
            // Only null lines are filled, so a line set through setLineItem survives recalculate.
            // Lines are never trimmed when members are fewer.
            if (lines[i] == null) lines[i] = members[i];
        }
    }

    /** Sums the monthly total of the lines, discounts taken off. */
    public void refresh() {
        // Recomputes from zero on each call. Example: 80000 less 5000 plus 50000 less 0 gives
        // 125000.
        total = 0;
        for (PlanItem line : lines) {
            if (line != null) total += line.getFee() - line.getDiscount();
        }
    }

    public int getLineCount() {
        return lines.length;
    }

    /** The lines for the screen, in an array of at least {@code minSize} slots. */
    public PlanItem[] createLineItems(int minSize) {
        // A new array each call, with null padding past the lines. Example: three lines with
        // minSize 5 give five slots.
        return Arrays.copyOf(lines, Math.max(minSize, lines.length));
    }
}
