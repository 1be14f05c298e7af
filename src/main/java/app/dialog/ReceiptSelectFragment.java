/*
 * Lets the user pick wireless forms, wired forms and a payment request on three cards, then prints
 * them or hands them back. The selection lives in mainList, subList, submitRequest and account,
 * and each card's selected state mirrors whether its part is filled. Card clicks open telecom
 * pickers, form selectors or the receipt dialog, and their callbacks store the result and update
 * the card; SubmitTask does this for the request. The fragment tag decides the mode:
 * "printReservat" preloads reservation forms in onStart, while tags other than MainActivity's
 * replace the print options with buttons that report through Callback.
 */
package app.dialog;

import Td.ReceiptDialog;

import ab.FormListTask;
import ab.FormResponse;
import ab.ConfirmTask;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import c7.ClientUtil;

import e7.FormGroupType;
import e7.OrderInfo;
import e7.Category;
import e7.FormData;
import e7.Filter;

import k9.Account;

import cb.Telecom;

import print.PrintTask;

import re.SelectDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import java.util.ArrayList;

import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

public class ReceiptSelectFragment extends BaseFragment {
    /**
     * The payment request form; cleared whenever the chosen account is cleared.
     */
    private FormData submitRequest;
    private Account account;
    /**
     * Forms chosen on the wireless card; subList holds those from the wired card.
     */
    private ArrayList mainList;
    private ArrayList subList;
    /**
     * Last lists handed to the callback, restored by the reset button.
     */
    private ArrayList backupMainList;
    private ArrayList backupSubList;

    /**
     * Telecoms from the last wireless selection, reused when the card is reopened under the
     * MainActivity tag; wiredTelecom plays the same role for the wired card.
     */
    private Telecom mainTelecom;
    private Telecom secondaryTelecom;
    private Telecom wiredTelecom;
    
    Callback callback;

    // Accessors used by SubmitTask.
    static Account getAccount(ReceiptSelectFragment fragment) {
        return fragment.account;
    }

    static FormData getSubmitRequest(ReceiptSelectFragment fragment) {
        return fragment.submitRequest;
    }

    /**
     * Setting state through these accessors does not update any card; SubmitTask calls
     * setSelectedState itself afterwards.
     */
    static void setAccount(ReceiptSelectFragment fragment, Account account) {
        fragment.account = account;
    }

    static void setSubmitRequest(ReceiptSelectFragment fragment, FormData submitRequest) {
        fragment.submitRequest = submitRequest;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setTelecomAccount(Account account) {
        this.account = account;
        
    }

    public void setSubmitItem(FormData submitRequest) {
        this.submitRequest = submitRequest;
    }

    @Override
    protected String getSummaryHtml() {
        // Sections are joined with <br> only between present parts; with just wired forms and a
        // request, the wired line comes first, then one <br>, then the request name.
        StringBuilder buff = new StringBuilder();
        if (this.mainList != null && this.mainList.size() > 0) {
            if (buff.length() > 0) buff.append("<br>");
            buff.append("<B>무선 서식지 : </B>");
            buff.append(getFileNameFromList(this.mainList, false));
        }
        if (this.subList != null && this.subList.size() > 0) {
            if (buff.length() > 0) buff.append("<br>");
            buff.append("<B>유선 서식지 : </B>");
            buff.append(getFileNameFromList(this.subList, false));
        }
        if (this.submitRequest != null) {
            if (buff.length() > 0) buff.append("<br>");
            buff.append("<B>수납 요청서 : </B>");
            buff.append(this.submitRequest.getFormName());
        }
        return buff.toString();
    }

    @Override
    protected String getTitle() {
        return "서식지";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onPrint(PrintTask.PrintMode mode) {
        // Submission is dispatched before the confirm request goes out for the selected receipt
        // card.
        submitWithItems(mode, null);
        if (binding.receiptCard.getRoot().isSelected()) {
            ConfirmTask task = new ConfirmTask(getActivity());
            // The confirm request is keyed by the chosen account's telecom.
            task.put("tk_idx", Telecom.keyOf(this.account.getTelecom()));
            task.execute(true, false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showCategories();
        // getTag must be non-null here, unlike the Objects.equals check in setupButtons.
        if (getTag().equals("printReservat")) {
            FormListTask task = new FormListTask(mContext, true, FormListTask.FormType.FORM_LIST) {
                @Override
                public void onResponse(int code, FormResponse response) {
                    ArrayList forms = new ArrayList();
                    // Only a "Y" result is read; any other result just unselects the wireless
                    // card.
                    if (response.getResult().equals("Y")) {
                        boolean reserve = false;
                        ArrayList received = response.getItems();
                        for (int n = 0; n < received.size(); n++) {
                            // Samsung devices on KT only take the Samsung reservation form
                            if (telecom == Telecom.KT && ((OrderInfo) printData).getPhone() != null && ((OrderInfo) printData).getPhone().getModelCode() != null && ((OrderInfo) printData).getPhone().getModelName().contains("삼성")) {
                                if (((FormData) received.get(n)).getFormName().contains("삼성") 
                                    && ((FormData) received.get(n)).getFormName().contains("예약") 
                                    && ((FormData) received.get(n)).getFormName().contains("신청서")) {
                                    reserve = true;
                                    ((FormData) received.get(n)).setCheckCount(1);
                                    forms.add(received.get(n));
                                }
                            } else {
                                // In the other branch, forms matching the first name test are left
                                // out, and a form is kept only when its name holds both strings
                                // tested next.
                                if (((FormData) received.get(n)).getFormName().contains("삼성")) {

                                } else if (((FormData) received.get(n)).getFormName().contains("예약") && ((FormData) received.get(n)).getFormName().contains("신청서")) {
                                    reserve = true;
                                    ((FormData) received.get(n)).setCheckCount(1);
                                    forms.add(received.get(n));
                                }
                            }
                        }
                        // On a match mainList is replaced by only the matching forms, each with a
                        // check count of 1; otherwise mainList is left as it was but the card is
                        // shown unselected.
                        if (reserve) {
                            mainList = forms;
                            setSelectedState(binding.wirelessCard.getRoot(), true);
                        } else {
                            setSelectedState(binding.wirelessCard.getRoot(), false);
                        }
                    } else {
                        setSelectedState(binding.wirelessCard.getRoot(), false);
                    }
                }
            };
            // Requests the wireless form list for the fragment's current telecom.
            task.put("tk_idx", Telecom.keyOf(telecom));
            task.put("wireless", "Y");
            task.execute(true, false);

        } else {
            // Outside reservation mode each card simply reflects whether its stored selection is
            // non-empty.
            setSelectedState(binding.wirelessCard.getRoot(), this.mainList != null && !this.mainList.isEmpty());
            setSelectedState(binding.wiredCard.getRoot(), this.subList != null && !this.subList.isEmpty());
            setSelectedState(binding.receiptCard.getRoot(), this.submitRequest != null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMenuButton(binding.wirelessCard.getRoot(), R.drawable.ic_print_form_mobile, "무선 서식지");
        initMenuButton(binding.wiredCard.getRoot(), R.drawable.ic_print_form_cable, "유선 서식지");
        initMenuButton(binding.receiptCard.getRoot(), R.drawable.ic_print_receipt, "수납 요청서");
        binding.wirelessCard.getRoot().setOnClickListener(createClickListener());
        binding.wiredCard.getRoot().setOnClickListener(createClickListener());
        binding.receiptCard.getRoot().setOnClickListener(createClickListener());
        setupButtons();
    }

    protected View.OnClickListener createClickListener() {
        return view -> onCardClick(view);
    }

    private void onCardClick(View view) {
        if (view == binding.receiptCard.getRoot()) {
            if (this.submitRequest != null && this.account != null) {
                // requireNonNull throws when the stored account has no telecom.
                ReceiptDialog dialog = ReceiptDialog.factory.create(ClientUtil.getClientId(requireContext()),
                        Objects.requireNonNull(this.account.getTelecom()), this.account);
                dialog.setOnSelectedListener(account -> onAccountSelected(view, account));
                dialog.show(getParentFragmentManager(), ReceiptSelectFragment.class.getSimpleName());
            }
            else {
            	// Without both a request and an account, telecoms are picked first and loadReceipt
            	// fetches the request form.
            	SelectDialog.Companion.Builder builder = new SelectDialog.Companion.Builder();
            	builder.setWireless(isWireless);
            	SelectDialog dialog = builder.build();
            	dialog.setCallback((picker, firstTel, secondTel) -> loadReceipt(view, picker, firstTel, secondTel));
            	dialog.show(getParentFragmentManager(), SelectDialog.class.getSimpleName());
            }
        }
        else {
            // main is true for the wireless card; any other card reaching here is the wired one.
            boolean main = view == binding.wirelessCard.getRoot();
            Telecom firstTelecom = null, secondTelecom = null;
            // Under the MainActivity tag remembered telecoms are reused only once a list was
            // chosen for that card; the wired card never has a second telecom.
            if (getTag().equals(MainActivity.class.getSimpleName())) {
                if (main) {
                    if (this.mainList != null) {
                        firstTelecom = mainTelecom;
                        secondTelecom = secondaryTelecom;
                    }
                }
                else if (this.subList != null) {
                    firstTelecom = wiredTelecom;
                }
            }
            else {
                firstTelecom = telecom;
                secondTelecom = subTelecom;
            }
            // The wireless card needs isPrimary to hold and the wired card needs isCompatible;
            // failing either, or having no first telecom, falls back to the picker below.
            if (firstTelecom != null && (main || Telecom.isCompatible(firstTelecom, secondTelecom)) && (!main || Telecom.isPrimary(firstTelecom, secondTelecom))) {
                openSelector(firstTelecom, secondTelecom, main);
            }
            else {
            	SelectDialog.Companion.Builder builder = new SelectDialog.Companion.Builder();
            	// With no current telecom, the card type sets the wireless flag; otherwise it is the
            	// negation of isWireless.
            	builder.setWireless(telecom == null ? main : !isWireless);
            	SelectDialog dialog = builder.build();
            	dialog.setCallback((picker, firstTel, secondTel) -> applyResult(main, picker, firstTel, secondTel));
            	dialog.show(getParentFragmentManager(), SelectDialog.class.getSimpleName());
            }
        }
    }

    private void loadReceipt(View view, DialogFragment dialog, Telecom mainTelecom, Telecom subTelecom) {
        // On success SubmitTask dismisses the picker and opens the receipt dialog; on failure it
        // clears request and account, shows a toast and leaves the picker open.
        SubmitTask task = new SubmitTask(this, getContext(), true, FormListTask.FormType.RECEIPT,
        		mainTelecom, subTelecom, view, dialog);
        // The request key combines both picked telecoms.
        task.put("tk_idx", Telecom.combine(mainTelecom, subTelecom));
        task.execute(true, true);
    }

    private void applyResult(boolean main, DialogFragment dialog, Telecom mainTelecom, Telecom subTelecom) {
        openSelector(mainTelecom, subTelecom, main);
        // The picker stays open until the form selector has been shown.
        dialog.dismiss();
    }

    private void openSelector(Telecom mainTelecom, Telecom subTelecom, boolean main) {
        openSelectorWithTag(mainTelecom, subTelecom, main, "");
    }

    private void openSelectorWithTag(Telecom mainTelecom, Telecom subTelecom, boolean main, String tag) {
        FormSelectDialog.Builder builder = new AutoFormDialog.Builder(mainTelecom, subTelecom, main);
        // The card's current list is passed in as the preselected forms.
        builder.setSelectedForms(main ? this.mainList : this.subList);
        FormSelectDialog dialog = builder.build();
        ((AutoFormDialog) dialog).setTag(tag);
        dialog.setOnFormSelectListener((groupType, list, category, firstTel, secondTel, subTel) -> onSelectionChanged(main, groupType, list, category, firstTel, secondTel, subTel));
        // The selector is shown under this fragment's own tag.
        dialog.show(getParentFragmentManager(), getTag());
    }

    private void onAccountSelected(View view, Account account) {
        this.account = account;
        // Without an account the request cannot stand, so it is cleared as well.
        if (account == null) this.submitRequest = null;
        setSelectedState(view, account != null);
    }

    private void onSelectionChanged(boolean main, FormGroupType groupType, ArrayList list, Category category, Telecom firstTel, Telecom secondTel, Telecom subTel) {
        final ConstraintLayout card;
        if (main) {
            // The wireless branch keeps the first and second telecoms; the wired branch keeps only
            // subTel.
            this.mainTelecom = firstTel;
            this.secondaryTelecom = secondTel;
            card = binding.wirelessCard.getRoot();
            this.mainList = list;
        }
        else {
            this.wiredTelecom = subTel;
            card = binding.wiredCard.getRoot();
            this.subList = list;
        }
        // An empty list still replaces the stored one but leaves the card unselected.
        setSelectedState(card, list != null && list.size() > 0);
    }

    private void bindButtons() {
        View.OnClickListener listener = view -> onButtonClick(view);
        binding.clearButton.setOnClickListener(listener);
        binding.cancelButton.setOnClickListener(listener);
        binding.confirmButton.setOnClickListener(listener);
    }

    private void showCategories() {
        binding.wirelessCard.getRoot().setVisibility(View.VISIBLE);
        binding.wiredCard.getRoot().setVisibility(View.VISIBLE);
        binding.receiptCard.getRoot().setVisibility(View.VISIBLE);
        // The weight sum is set to 3 for the three cards shown.
        binding.cardContainer.setWeightSum(3f);
    }

    private void setupButtons() {
        // Objects.equals also copes with a null tag.
        if (!Objects.equals(getTag(), MainActivity.class.getSimpleName()) && !Objects.equals(getTag(), "printReservat")) {
            // Print settings are hidden in this mode and the guideline moves to 90% to make room
            // for the buttons.
            binding.buttonGuideline.setGuidelinePercent(0.9f);
            binding.printerLayout.setVisibility(View.GONE);
            binding.paperLayout.setVisibility(View.GONE);
            binding.duplexLayout.setVisibility(View.GONE);
            binding.copiesLayout.setVisibility(View.GONE);
            binding.previewLayout.setVisibility(View.GONE);
            binding.clearButton.setVisibility(View.VISIBLE);
            binding.confirmButton.setVisibility(View.VISIBLE);
            bindButtons();
        }
    }

    private void onButtonClick(View view) {
        // Clears the whole selection, including backups, and reports all nulls through the
        // callback.
        if (view.getId() == R.id.button_select_all) {
            this.mainList = null;
            this.subList = null;
            this.backupMainList = null;
            this.backupSubList = null;
            this.submitRequest = null;
            this.account = null;
            callback.onSelected(null, null, null, null);
        }
        else if (view.getId() == R.id.button_reset_all) {
            this.mainList = this.backupMainList;
            this.subList = this.backupSubList;
        }
        else {
            // Confirm snapshots the lists as the new backups before reporting them.
            this.backupMainList = this.mainList;
            this.backupSubList = this.subList;
            callback.onSelected(this.mainList, this.subList, this.submitRequest, this.account);
        }
        // Every branch ends by dismissing the fragment.
        dismiss();
    }

    protected void submitWithItems(PrintTask.PrintMode mode, Filter filter) {
        ArrayList items = null;
        // Items are ordered wireless forms, wired forms, then the request; the list stays null
        // when nothing is chosen.
        if (this.mainList != null || this.subList != null || this.submitRequest != null) {
            items = new ArrayList();
            if (this.mainList != null) items.addAll(this.mainList);
            if (this.subList != null) items.addAll(this.subList);
            if (this.submitRequest != null) items.add(this.submitRequest);
        }
        // items is assigned twice, so the lambda captures this single-assignment copy instead.
        ArrayList selectedItems = items;
        // startSubmission is handed to Dispatcher.dispatch together with printData.
        Dispatcher.dispatch(this, printData, () -> {
            this.startSubmission(mode, filter, selectedItems);
        });
    }

    private void startSubmission(PrintTask.PrintMode mode, Filter filter, ArrayList items) {
        PrintTask thread = null;
        // Items are only printed when at least one card is selected
        if (!binding.wirelessCard.getRoot().isSelected() && !binding.wiredCard.getRoot().isSelected() && !binding.receiptCard.getRoot().isSelected()) {
            items = null;
        }
        // The account and items go to PrintTask in their argument slots; every other optional
        // argument is null.
        thread = new PrintTask((AppCompatActivity) getActivity(), mode, printData, filter, null, this.account, null, null, null, items, 
                null, null, null, null, null);
        thread.start();
        // Dismisses right after starting the thread without waiting for printing.
        dismiss();
    }

    /**
     * Creates ReceiptSelectFragment instances; the flag and extras pass through to FragmentArgs
     * unchanged.
     */
    public static class Factory extends FragmentArgs {
        public Factory(boolean normal) {
            super(normal);
        }

        @Override
        protected BaseFragment createFragment() {
            return new ReceiptSelectFragment();
        }

        @Override
        public Bundle getExtra() {
            return super.getExtra();
        }
    }

    public interface Callback {
        /**
         * All four arguments are null after the select-all button.
         */
        void onSelected(ArrayList<FormData> main, ArrayList<FormData> sub, FormData submit, Account account);
    }
}
