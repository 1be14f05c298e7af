/*
 * Shows a drag-to-reorder list of presets and sends the new order back to the server. When the
 * view is created, a PRESET_LIST request runs, and its reply builds the RecyclerView, adapter and
 * ItemTouchHelper in showList. Dragging the handle swaps entries in the adapter's working list.
 * Tapping save turns that order plus the originally loaded sort keys into two comma-separated
 * strings, sends a PRESET_SORT request, closes the dialog, and notifies OnPresetChangedListener
 * when the reply arrives. presetOnly must be set before the view is created, because it picks both
 * the request mode and the parameter name used on save.
 */
package app.dialog;

import Ea.ItemRowBinding;
import Ea.PresetSortBinding;

import ab.ConsultingPresetRequest;
import ab.DialogRequest;
import ab.FormResponse;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import c7.DividerDecoration;
import c7.IntentUtil;

import cb.Telecom;

import e7.PresetItem;

import java.util.ArrayList;
import java.util.Collections;

import sjw.core.monkeysphone.R;

public class PresetSortDialog extends BaseDialog {
    private PresetSortBinding binding;
    /**
     * Read in onCreateView through loadPresets, so setPresetOnly has to run before the dialog is
     * shown to take effect.
     */
    private boolean presetOnly;
    /**
     * Created in showList once the list reply arrives; each row's drag-handle touch listener reads
     * it to start a drag.
     */
    private ItemTouchHelper sortHelper;

    /**
     * Invoked from the save request's reply without a null check, so it must be set before the
     * user can press save.
     */
    private OnPresetChangedListener listener;

    private void onCloseClick(View v) {
        dismiss();
    }

    private void loadPresets() {
        // Starts empty and is filled only in the reply; this same list object becomes the
        // adapter's working list, which drags reorder in place.
        ArrayList<PresetItem> items = new ArrayList<>();
        new ConsultingPresetRequest(requireContext(), presetOnly, ConsultingPresetRequest.RequestType.PRESET_LIST) {
            @Override
            public void onResponse(int id, FormResponse response) {
                // A dialog closed before the reply has no view left to fill.
                if (binding == null) return;
                ArrayList<PresetItem> responseItems = response.getItems();
                items.addAll(responseItems);

                showList(PresetSortDialog.this.presetOnly, items);
                // The empty check uses the reply's own list, so an empty reply hides the list and
                // shows the empty view.
                toggleEmptyView(responseItems.size() == 0);
            }
        }.execute(true, true);
    }

    private void showList(boolean presetOnly, ArrayList<PresetItem> items) {
        RecyclerView recyclerView = binding.recyclerView;
        // Turning off change animations stops rows from cross-fading when they are rebound, for
        // example during a drag.
        if (recyclerView.getItemAnimator() != null && recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerDecoration(0xffd7d7d7,
                getResources().getDimensionPixelSize(R.dimen.uni_divider_height)));
        PresetAdapter adapter = new PresetAdapter(presetOnly, items);
        // The touch helper wraps the adapter through DragSortCallback, so drag moves end up in the
        // adapter's swapPositions.
        sortHelper = new ItemTouchHelper(new DragSortCallback(adapter));
        sortHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private void toggleEmptyView(boolean isEmpty) {
        // INVISIBLE rather than GONE keeps each view's layout space, so the dialog does not change
        // size between the two states.
        binding.recyclerView.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PresetSortBinding.inflate(inflater);

        // The request starts before the view is returned; its reply checks binding, which
        // onDestroyView clears.
        loadPresets();

        binding.btnClose.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

    public void setPresetOnly(boolean presetOnly) {
        this.presetOnly = presetOnly;
    }

    public void setListener(OnPresetChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what lets a late list reply detect that the view is gone.
        binding = null;
    }

    @Override
    protected int getDialogHeight() {
        // The top inset is the larger of the system_bar dimension and twice the status bar height;
        // with a 1080 px screen, a 24 px status bar and a 40 px dimension, 48 is taken and the
        // dialog is 1032 px tall.
        int statusBarHeight = Math.max(requireContext().getResources().getDimensionPixelSize(R.dimen.system_bar),
                IntentUtil.getStatusBarHeight(requireContext()) * 2);
        return IntentUtil.getScreenHeight(getDialog().getWindow().getWindowManager()) - statusBarHeight;
    }

    @Override
    protected int getDialogWidth() {
        int statusBarHeight = Math.max(requireContext().getResources().getDimensionPixelSize(R.dimen.system_bar),
                IntentUtil.getStatusBarHeight(requireContext()) * 2);
        // Uses half the screen width minus the same inset; a 1920 px wide screen with a 48 px
        // inset gives 960 − 48 = 912 px.
        return (int) (IntentUtil.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.5 - statusBarHeight);
    }

    static abstract class BaseItemHolder extends RecyclerView.ViewHolder {
        private final ItemRowBinding binding;

        public BaseItemHolder(ItemRowBinding b) {
            super(b.getRoot());
            binding = b;
            // The binding is inflated without a parent, so the row gets explicit full-width,
            // wrap-height params to fill the list.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Sets the main telecom icon, shows a sub-telecom badge only when a sub telecom exists,
         * and sets the title text.
         */
        private void bindPreset(PresetItem item) {
            binding.imgTelecom.setImageResource(typeIconRes(item.getTelecom()));

            if (item.getSubTelecom() == null) {
                binding.imgSubTelecom.setVisibility(View.GONE);
            } else {
                binding.imgSubTelecom.setVisibility(View.VISIBLE);
                // Any sub telecom other than SKT or KT falls back to the LGU badge.
                int subTelecomRes = R.drawable.sub_lgu;
                if (item.getSubTelecom() == Telecom.SKT) {
                    subTelecomRes = R.drawable.sub_skt;
                } else if (item.getSubTelecom() == Telecom.KT) {
                    subTelecomRes = R.drawable.sub_kt;
                }
                binding.imgSubTelecom.setImageResource(subTelecomRes);
            }

            // An empty title is replaced by a fixed placeholder text, so no row is left blank.
            binding.txtTitle.setText(
                    IntentUtil.isEmpty(item.getTitle()) ? "제목없음" : item.getTitle()
            );
        }

        protected int typeIconRes(Telecom type) {
            return type.getTypeIconRes();
        }
    }

    /**
     * items holds the live order that drags change; loadedItems is a snapshot of the order as
     * loaded, and it keeps the original sort-key slots.
     */
    class PresetAdapter extends RecyclerView.Adapter implements DragSortCallback.PositionSwapListener {
        boolean presetMode;
        ArrayList<PresetItem> items;
        ArrayList<PresetItem> loadedItems = new ArrayList<>();

        public PresetAdapter(boolean presetMode, ArrayList<PresetItem> items) {
            this.presetMode = presetMode;
            this.items = items;
            this.loadedItems.addAll(items);
        }

        public void bindItem(@NonNull BaseItemHolder holder, int position) {
            PresetItem item = items.get(position);
            holder.bindPreset(item);
        }

        @NonNull
        @Override
        public BaseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseItemHolder holder;
            // presetMode picks the holder class, but both classes bind rows the same way through
            // BaseItemHolder.
            if (presetMode) {
                holder = new PresetItemHolder(
                        ItemRowBinding.inflate(
                                LayoutInflater.from(requireContext())));
            } else {
                holder = new SortItemHolder(
                        ItemRowBinding.inflate(
                                LayoutInflater.from(requireContext())));
            }

            // Tints the drag handle's background grey with SRC_IN, so only the drawable's shape
            // takes the colour.
            holder.binding.btnDrag.getBackground().setColorFilter(0xffaaaaaa, PorterDuff.Mode.SRC_IN);

            // 정렬용 터치리스너
            final BaseItemHolder dragHolder = holder;
            holder.binding.btnDrag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        // A drag starts as soon as the finger touches the handle, with no long
                        // press. sortHelper is already set because showList creates it before
                        // attaching the adapter.
                        PresetSortDialog.this.sortHelper.startDrag(dragHolder);
                    }
                    // Returning false leaves the event unconsumed, so the handle's other touch
                    // handling still runs.
                    return false;
                }
            });

            // 저장 버튼 클릭시 리스너
            PresetSortDialog.this.binding.btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 아이템별 시퀀스 및 정렬 순서값 저장
                    StringBuilder seqList = new StringBuilder();
                    StringBuilder sortList = new StringBuilder();
                    // Lists each item's index in the current on-screen order; after dragging
                    // B(index 9) above A(index 7), seqList is "9,7".
                    for (int i = 0; i < items.size(); i++) {
                        if (seqList.length() > 0) {
                            seqList.append(",");
                        }
                        seqList.append(items.get(i).getIndex());
                    }
                    // Sort keys are taken in load order, so each slot keeps its key while a new
                    // item fills it; in the example, with A loaded as key 1 and B as key 2,
                    // sortList is "1,2" and B now gets key 1.
                    for (int i = 0; i < loadedItems.size(); i++) {
                        if (sortList.length() > 0) {
                            sortList.append(",");
                        }
                        sortList.append(loadedItems.get(i).getSortKey());
                    }

                    // 서버로 순서값 전달
                    DialogRequest task = new ConsultingPresetRequest(requireContext(), presetMode, ConsultingPresetRequest.RequestType.PRESET_SORT) {
                        @Override
                        public void onResponse(int id, FormResponse response) {
                            PresetSortDialog.this.listener.onChanged();
                        }
                    };
                    // The same index list goes out under a different parameter name for preset
                    // mode and for the other mode.
                    if (presetMode) {
                        task.put("BMC_idx_arr", seqList.toString());
                    } else {
                        task.put("BMCC_idx_arr", seqList.toString());
                    }
                    task.put("sort_arr", sortList.toString());
                    // The dialog closes right after the request is sent, without waiting; the
                    // listener is told only when the reply comes back.
                    task.execute(true, false);

                    dismiss();
                }
            });
            // Every created holder re-registers the save listener, and each registration reads the
            // same items and loadedItems, so the last one registered behaves the same as the
            // others.
            return holder;
        }

        @Override
        public boolean swapPositions(int beginPosition, int endPosition) {
            // Swaps the backing entries and reports the move, so the order on screen and the order
            // saved stay the same; this always accepts the move.
            Collections.swap(items, beginPosition, endPosition);
            notifyItemMoved(beginPosition, endPosition);
            return true;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((BaseItemHolder) holder, position);
        }
    }

    /**
     * Adds nothing to BaseItemHolder; it is used in preset mode.
     */
    static class PresetItemHolder extends BaseItemHolder {
        public PresetItemHolder(ItemRowBinding b) {
            super(b);
        }
    }

    /**
     * Adds nothing to BaseItemHolder; it is used outside preset mode.
     */
    static class SortItemHolder extends BaseItemHolder {
        public SortItemHolder(ItemRowBinding b) {
            super(b);
        }
    }

    public interface OnPresetChangedListener {
        void onChanged();
    }
}
