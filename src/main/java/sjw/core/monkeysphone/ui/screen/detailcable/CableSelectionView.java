/*
 * Shows a consultation's picked products as text rows: a base row, one row per product kind and a
 * result row. Items live in a kind-by-slot table that grows on demand. Each setter writes one slot
 * and may redraw, and render rebuilds every row from the table. A change made with refresh false
 * shows only after a later render, setBaseItem, setResult or a refreshing setter.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import e7.PrintItem;

import java.util.Arrays;

import t8.UpdateResult;

/**
 * The consultation's selected products, one row per kind with the product of each slot, plus the
 * bundle's base item and the saved result. Setters with refresh true redraw at once; otherwise the
 * rows are redrawn by {@link #render()}.
 */
public class CableSelectionView extends LinearLayout {
    /**
     * Row labels in kind order. Each label's index matches the constants below, and the table and
     * row arrays take their length from this array.
     */
    private static final String[] LABELS = {"인터넷", "와이파이", "TV", "셋톱박스", "전화", "CPG", "CCTV", "CCTV 단말", "CCTV 제휴"};
    private static final int NET = 0, WIFI = 1, TV = 2, SETTOP = 3, TELL = 4, CPG = 5, CCTV = 6, CCTV_TER = 7, CCTV_AFFILIATE = 8;

    /**
     * Every kind starts with five slots.
     */
    private final PrintItem[][] items = new PrintItem[LABELS.length][5];
    private final TextView[] rows = new TextView[LABELS.length];
    private final TextView baseRow;
    private final TextView resultRow;
    private PrintItem baseItem;
    /**
     * Starts as the empty result, so render can call getText before any setResult.
     */
    private UpdateResult result = new UpdateResult();

    public CableSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Rows are added in display order: the base row, then one row per kind, then the result
        // row.
        baseRow = addRow();
        for (int i = 0; i < rows.length; i++) rows[i] = addRow();
        resultRow = addRow();
        // Draws at once so every row shows its label before any setter runs.
        render();
    }

    private TextView addRow() {
        TextView row = new TextView(getContext());
        addView(row);
        return row;
    }

    private void set(int kind, int position, PrintItem item, boolean refresh) {
        // Widens only this kind's array when a higher position is written, keeping earlier items.
        // Example: writing position 7 into five slots copies them into an array of 8, with slots 5
        // and 6 left null.
        if (position >= items[kind].length) items[kind] = Arrays.copyOf(items[kind], position + 1);
        items[kind][position] = item;
        if (refresh) render();
    }

    public void setNetItem(int position, PrintItem item, boolean refresh) {
        set(NET, position, item, refresh);
    }

    public void setWifiItem(int position, PrintItem item, boolean refresh) {
        set(WIFI, position, item, refresh);
    }

    /**
     * The TV and set-top setters never redraw. The caller redraws later, for example through
     * setTvAndSettopItems with refresh, or through render.
     */
    public void setTvItem(int position, PrintItem item) {
        set(TV, position, item, false);
    }

    public void setSettopItem(int position, PrintItem item) {
        set(SETTOP, position, item, false);
    }

    public void setTellItem(int position, PrintItem item, boolean refresh) {
        set(TELL, position, item, refresh);
    }

    public void setCpgItem(int position, PrintItem item, boolean refresh) {
        set(CPG, position, item, refresh);
    }

    public void setCctvItem(int position, PrintItem item, boolean refresh) {
        set(CCTV, position, item, refresh);
    }

    public void setCctvTerItem(int position, PrintItem item, boolean refresh) {
        set(CCTV_TER, position, item, refresh);
    }

    public void setCctvAffiliateItem(int position, PrintItem item, boolean refresh) {
        set(CCTV_AFFILIATE, position, item, refresh);
    }

    /**
     * Returns the live array, not a copy, so writes to it change what the next render shows.
     */
    public PrintItem[] getTvItems() {
        return items[TV];
    }

    public PrintItem[] getSettopItems() {
        return items[SETTOP];
    }

    /**
     * Replaces both kinds' arrays whole and keeps them by reference. Their length then follows the
     * given arrays rather than the five-slot default.
     */
    public void setTvAndSettopItems(PrintItem[] tvItems, PrintItem[] settopItems, boolean refresh) {
        items[TV] = tvItems;
        items[SETTOP] = settopItems;
        if (refresh) render();
    }

    public void setBaseItem(PrintItem item) {
        baseItem = item;
        render();
    }

    public void setResult(UpdateResult result) {
        this.result = result;
        render();
    }

    void render() {
        baseRow.setText("결합: " + (baseItem == null ? "" : baseItem.getName()));
        for (int kind = 0; kind < rows.length; kind++) {
            StringBuilder text = new StringBuilder(LABELS[kind]).append(':');
            // Null slots are skipped, so a kind with no items shows only its label and colon.
            for (PrintItem item : items[kind]) {
                if (item != null) text.append(' ').append(item.getName());
            }
            rows[kind].setText(text);
        }
        resultRow.setText("결과: " + result.getText());
    }
}
