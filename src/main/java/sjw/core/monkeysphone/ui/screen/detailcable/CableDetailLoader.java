/*
 * A FormLoader that finishes a print form request for the cable detail screen. When the response
 * arrives it may store the first returned item as the model's print item at slot 0. It then
 * applies print items to the activity at the given position and dismisses the dialog it was given.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import form.FormLoader;
import ab.FormResponse;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import model.FormSource;
import e7.PrintItem;

class CableDetailLoader extends FormLoader
{
	final CableDetailActivity activity;
	final int position;
	private final DialogFragment dialog;
	private final PrintItem first;
	private final PrintItem second;
	
	CableDetailLoader(CableDetailActivity activity, Context context, FormLoader.Config config, FormSource item, int position, PrintItem first, PrintItem second, DialogFragment dialog)
	{
		super(context, config, item);
		this.activity = activity;
		this.position = position;
		this.first = first;
		this.second = second;
		this.dialog = dialog;
	}
	
	@Override
	public void onResponse(int id, FormResponse response)
	{
		activity.detailModel.setContractInfo(activity.detailModel.getContractInfo());
		
		// Only a "Y" result with at least one item replaces print item 0, and only the first item
		// is used. Otherwise the model keeps its current print item.
		if (response.getResult().equals("Y") && response.getItems() != null && response.getItems().size() > 0)
			activity.detailModel.setPrintItem(0, (PrintItem)response.getItems().get(0), false);
		
		// Runs whatever the response was, so the screen and dialog are updated even when the
		// request did not succeed.
		CableDetailActivity.applyPrintItems(activity, position, first, second);
		dialog.dismiss();
	}
}
