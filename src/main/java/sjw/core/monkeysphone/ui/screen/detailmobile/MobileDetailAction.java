/*
 * A SelectionListener that captures a cable handler and the current selection state. When a cable
 * item is chosen, it forwards that item with all captured values to the handler's static
 * onCableSelected.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import e7.CableItem;
import model.ConsultingData;

public final class MobileDetailAction implements SelectionListener
{
	public final MobileDetailCableHandler handler;
    public final CableItem[] cables;
    public final int selectedIndex;
    public final boolean[] checked;
    public final String[] names;
    public final int[] counts;
    public final ConsultingData model;
    
    /**
     * The arrays are stored as given, not copied, so changes the caller makes later are visible
     * when onSelected runs.
     */
    public MobileDetailAction(MobileDetailCableHandler handler, CableItem[] cables, int selectedIndex, boolean[] checked, String[] names, int[] counts, ConsultingData model)
    {
    	this.handler = handler;
        this.cables = cables;
        this.selectedIndex = selectedIndex;
        this.checked = checked;
        this.names = names;
        this.counts = counts;
        this.model = model;
    }
    
    @Override
    public final void onSelected(CableItem item)
    {
        MobileDetailCableHandler.onCableSelected(handler, cables, selectedIndex, checked, names, counts, model, item);
    }
}
