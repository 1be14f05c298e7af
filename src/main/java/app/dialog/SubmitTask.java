package app.dialog;

import Td.ReceiptDialog;

import ab.FormListTask;
import ab.FormResponse;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import c7.ClientUtil;
import c7.ToastUtil;

import e7.FormData;

import k9.Account;

import cb.Telecom;

/**
 * Loads receipt forms for a chosen telecom pair, then lets the user pick an account in
 * ReceiptDialog and writes the result back into the owner fragment.
 */
class SubmitTask extends FormListTask {
	final ReceiptSelectFragment owner;
	final Telecom telecom;
	final Telecom secondaryTelecom;
	final DialogFragment picker;
	final View anchorView;

	SubmitTask(ReceiptSelectFragment owner, Context context, boolean showProgress, FormType type,
			Telecom telecom, Telecom secondaryTelecom, View anchorView, DialogFragment picker) {
		super(context, showProgress, type);
		this.owner = owner;
		this.telecom = telecom;
		this.secondaryTelecom = secondaryTelecom;
		this.anchorView = anchorView;
		this.picker = picker;
	}

	private void onReceiptResult(Telecom mainTelecom, Telecom subTelecom, 
			FormResponse response, View anchorView, Account account) {
		// The first returned form becomes the request. onResponse only gets here once getItems() is
		// known to hold a form.
		if (account != null) {
			account.setTelecom(mainTelecom);
			account.setSecondaryTelecom(subTelecom);
			ReceiptSelectFragment.setSubmitRequest(this.owner, (FormData) response.getItems().get(0));
			// The request prints one copy, like the forms picked on the other cards.
			ReceiptSelectFragment.getSubmitRequest(this.owner).setCheckCount(1);
		}
		else {
			ReceiptSelectFragment.setSubmitRequest(this.owner, null);
		}
		ReceiptSelectFragment.setAccount(this.owner, account);
		// The card is selected only when both the account and the request are set.
		this.owner.setSelectedState(anchorView, ReceiptSelectFragment.getAccount(this.owner) != null
				&& ReceiptSelectFragment.getSubmitRequest(this.owner) != null);
	}

	@Override
	public void onResponse(int code, FormResponse response) {
		// Success needs result "Y" and a form in the list. Otherwise both fields are cleared and
		// a toast is shown.
		if (response.getResult().equals("Y") && response.getItems() != null && !response.getItems().isEmpty()) {
			ReceiptDialog dialog = ReceiptDialog.factory.create(ClientUtil.getClientId(this.owner.requireContext()),
					this.telecom, new Account());
			dialog.setOnSelectedListener(account -> onReceiptResult(this.telecom, this.secondaryTelecom,
					response, this.anchorView, account));
			dialog.show(this.owner.getParentFragmentManager(), ReceiptSelectFragment.class.getSimpleName());
			// The telecom picker is closed only on success; on failure it stays open.
			this.picker.dismiss();
		}
		else {
			ReceiptSelectFragment.setSubmitRequest(this.owner, null);
			ReceiptSelectFragment.setAccount(this.owner, null);
			ToastUtil.show(this.owner.mContext, "등록된 수납요청서가 없습니다.");
		}
	}
}
