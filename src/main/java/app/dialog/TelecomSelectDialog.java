/*
 * Builder writes the message, the telecom list, the preselected telecoms, a line list and two show
 * flags into an argument bundle, and onCreate reads them back into fields. onViewCreated then
 * fills the telecom container (one special LG row, or one option per telecom) and the line
 * buttons. Click handlers change the shared selectedTelecom, sohoType and selectedYogumIndex
 * fields. The confirm handler reads those fields, checks that a telecom view is really selected,
 * and passes them to OnSelectListener. Cancel, confirm and detail all end by closing the dialog,
 * except when confirm stops to show a toast.
 */
package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import c7.IntentUtil;
import c7.ToastUtil;

import cb.Telecom;

import e7.CableItem;
import e7.SohoType;

import sjw.core.monkeysphone.R;

/**
 * Dialog for choosing a telecom, a SOHO/NORMAL type for LG, and a line (회선) index. It reports the
 * choice through OnSelectListener. All of its state travels through the argument bundle that
 * Builder writes and onCreate reads back.
 */
public class TelecomSelectDialog extends BaseDialog {
    /**
     * Argument keys that Builder and onCreate share; changing one side without the other makes
     * onCreate read defaults.
     */
    private static String messageKey = "_P_MESSAGE";
    private static String selectedPositionKey = "_P_SELECTED_POSITION";
    private static String isSelectTelecomKey = "_P_IS_SELECT_TELECOM";
    private static String isSelectYogumKey = "_P_IS_SELECT_YOGUM";
    private static String selectedTelecomKey = "_P_SELECTED_TELECOM";
    private static String selectedSubTelecomKey = "_P_SELECTED_SUBTELECOM";
    private static String listSizeKey = "_P_LIST_SIZE";
    /**
     * The trailing space is part of every list key. Builder and onCreate both build keys from this one
     * prefix, so they stay in step.
     */
    private static String listItemKeyPrefix = "_P_LIST_ ";
    private static String yogumListKey = "_P_YOGUM_LIST";

    View.OnClickListener confirmListener;
    OnSelectListener selectListener;

    /**
     * onCreate overwrites this default with the argument value, which is null if the builder
     * message was never set.
     */
    String message = "결합정보가 확인됩니다. 연동하시겠습니까?";
    Telecom selectedTelecom;
    Telecom selectedSubTelecom;
    /**
     * Set from the builder's selectedIndex, and changed only by tapping a line button that has
     * text.
     */
    int selectedYogumIndex = 0;
    Telecom[] telecomList;
    /**
     * Five empty lines by default, so without a list the line container still shows five hint-only
     * buttons.
     */
    CableItem[] yogumList = new CableItem[5];
    LinearLayout telecomContainer, yogumContainer;
    boolean isSelectTelecom, isSelectYogum;
    /**
     * Changes only when a button in the LG row is tapped.
     */
    SohoType sohoType = SohoType.NORMAL;

    public static class Builder {
        String message;
        Telecom telecom, subTelecom;
        int selectedIndex = 0;
        Telecom[] telecomList;
        CableItem[] yogumList;
        boolean isSelectTelecom, isSelectYogum;

        public TelecomSelectDialog build() {
            // argument 값 설정
            Bundle args = new Bundle();
            args.putString(messageKey, message);
            // The builder's selectedIndex is read back in onCreate as selectedYogumIndex, the
            // preselected line, not as a telecom position.
            args.putInt(selectedPositionKey, selectedIndex);
            args.putBoolean(isSelectTelecomKey, isSelectTelecom);
            args.putBoolean(isSelectYogumKey, isSelectYogum);
            args.putSerializable(selectedTelecomKey, telecom);
            args.putSerializable(selectedSubTelecomKey, subTelecom);
            // setTelecoms must be called before build, because telecomList is read here. A list of
            // 3 is written as listSizeKey=3 plus keys prefix+"0" to prefix+"2", and onCreate rebuilds
            // the array from that count.
            args.putInt(listSizeKey, telecomList.length);
            for (int i = 0; i < telecomList.length; i++) {
                args.putSerializable(listItemKeyPrefix + i, telecomList[i]);
            }
            args.putParcelableArray(yogumListKey, yogumList);

            // dialog 생성
            TelecomSelectDialog dialog = new TelecomSelectDialog();
            dialog.setArguments(args);
            return dialog;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSelectedIndex(int idx) {
            this.selectedIndex = idx;
        }

        public void setTelecoms(Telecom[] telecoms) {
            // The first telecom becomes the preselected telecom, so the array needs at least one
            // element.
            this.telecom = telecoms[0];
            this.telecomList = telecoms;
        }

        public void setIsSelectTelecom(boolean isSelectTelecom) {
            this.isSelectTelecom = isSelectTelecom;
        }

        public void setIsSelectYogum(boolean isSelectYogum) {
            this.isSelectYogum = isSelectYogum;
        }

        public void setYogumList(CableItem[] yogumList) {
            this.yogumList = yogumList;
        }
    }

    /**
     * Builds one selectable option with the telecom's icon for the non-LG case.
     */
    private View createTelecomOption(Telecom telecom, boolean hasMargin) {
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.option_padding);
        LinearLayout option = new LinearLayout(getContext());
        option.setLayoutParams(new LinearLayout.LayoutParams(
                0, getResources().getDimensionPixelSize(R.dimen.image_xlarge), 1f));
        option.setOrientation(LinearLayout.HORIZONTAL);
        option.setGravity(Gravity.CENTER);
        option.setBackgroundResource(R.drawable.selector_bg_option_radius2);
        option.setPadding(padding, padding, padding, padding);
        // Only options after the first get a left margin, so the gaps fall between options and not
        // at the edge.
        if (hasMargin) {
            ((LinearLayout.LayoutParams) option.getLayoutParams()).setMargins(padding, 0, 0, 0);
        }

        ImageView icon = new ImageView(getContext());
        icon.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        icon.setImageResource(telecom.getIconRes());
        option.addView(icon);

        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already selected option does nothing; otherwise this option is
                // selected and each sibling is cleared by checking it against the tapped view.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    ViewGroup parent = (ViewGroup) v.getParent();
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        parent.getChildAt(i).setSelected(v.equals(parent.getChildAt(i)));
                    }

                    selectedTelecom = telecom;
                }
            }
        });

        return option;
    }

    /**
     * Inflates the LG row, whose two buttons choose NORMAL or SOHO; both buttons also set
     * selectedTelecom to the row's telecom.
     */
    private View buildTelecomRow(Telecom telecom) {
        View rowView = View.inflate(getContext(), R.layout.row_select_bonded_telecom, null);
        View sktBtn = rowView.findViewById(R.id.btn_skt);
        View lgBtn = rowView.findViewById(R.id.btn_lg);
        View[] buttons = {sktBtn, lgBtn};
        for (int i = 0; i < buttons.length; i++) {
            int position = i;
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!v.isSelected()) {
                        for (int i = 0; i < buttons.length; i++) {
                            buttons[i].setSelected(i == position);
                        }
                        // The second button means SOHO, and the first means NORMAL.
                        if (buttons[1].isSelected()) {
                            sohoType =  SohoType.SOHO;
                        } else {
                            sohoType = SohoType.NORMAL;
                        }
                        selectedTelecom = telecom;
                    }
                }
            });
        }
        rowView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return rowView;
    }

    /**
     * Needs a non-empty telecomList, which onViewCreated checks before calling.
     */
    private void populateTelecoms() {
        Telecom firstTelecom = telecomList[0];
        View telecomView = null;
        // When LG comes first, only the LG row is shown, and the other telecoms in the list are
        // not used.
        if (firstTelecom == Telecom.LG) {
            // LG U+ 통신사는 SOHO / 사업자가 있으므로 다른 통신사와 다르게 처리함.
            telecomView = buildTelecomRow(firstTelecom);
            telecomContainer.addView(telecomView);
            return;
        }
        for (int i = 0; i < telecomList.length; i++) {
            telecomView = createTelecomOption(telecomList[i], i != 0);
            telecomContainer.addView(telecomView);
        }
    }

    /**
     * Makes one button per line entry, so a list of 3 gives buttons hinted "1회선" to "3회선".
     */
    private void populateYogumButtons() {
        for (int i = 0; i < yogumList.length; i++) {
            int index = i;
            TextView btn = new TextView(getContext());
            btn.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getContext().getResources().getDimensionPixelSize(R.dimen.small_textSize)));
            btn.setGravity(Gravity.CENTER);
            btn.setMaxLines(1);
            btn.setEllipsize(TextUtils.TruncateAt.END);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimensionPixelSize(R.dimen.texts));
            btn.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_textColor_sub));
            btn.setHint((i + 1) + "회선");
            btn.setHintTextColor(0xFFaaaaaa);

            // Only lines with a name get text and the filled background; for example, index 1
            // named "A" reads "2회선 (A)".
            if (yogumList[i] != null && !IntentUtil.isEmpty(yogumList[i].getName())) {
                btn.setBackgroundResource(R.drawable.selector_bg_fill_color_sub_radius2);
                btn.setText((i + 1) + "회선 (" + yogumList[i].getName() + ")");
            } else {
                btn.setBackgroundColor(Color.WHITE);
            }
            // The preselected line is highlighted even when it has no name.
            btn.setSelected(i == selectedYogumIndex);

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lines with no text, which show only the hint, cannot be picked; a valid tap
                    // selects this button, clears its siblings and stores its index.
                    if (!v.isSelected() && ((TextView)v).getText().length() > 0) {
                        v.setSelected(true);
                        ViewGroup parent = (ViewGroup) v.getParent();
                        for (int i = 0; i < parent.getChildCount(); i++) {
                            parent.getChildAt(i).setSelected(v.equals(parent.getChildAt(i)));
                        }                    selectedYogumIndex = index;
                    }
                }
            });
            yogumContainer.addView(btn);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads back everything Builder wrote; the bundle from getArguments is used without a null
        // check, so the dialog must be created through Builder.
        Bundle args = getArguments();
        message = args.getString(messageKey);
        selectedYogumIndex = args.getInt(selectedPositionKey);
        isSelectTelecom = args.getBoolean(isSelectTelecomKey);
        isSelectYogum = args.getBoolean(isSelectYogumKey);
        selectedTelecom = (Telecom) IntentUtil.getSerializable(args, selectedTelecomKey, Telecom.class);
        selectedSubTelecom = (Telecom) IntentUtil.getSerializable(args, selectedSubTelecomKey, Telecom.class);
        // The array is sized from the stored count, then each entry is read from the prefixed keys
        // below.
        telecomList = new Telecom[args.getInt(listSizeKey)];
        // Without the key the type stays NORMAL until the LG row is picked.
        if (args.containsKey("_P_SOHO_TYPE")) {
            sohoType = (SohoType) IntentUtil.getSerializable(args, "_P_SOHO_TYPE", SohoType.class);
        }
        for (int i = 0; i < telecomList.length; i++) {
            telecomList[i] = (Telecom) IntentUtil.getSerializable(args, listItemKeyPrefix + i, Telecom.class);
        }
        Parcelable[] yogums = (Parcelable[]) IntentUtil.getParcelableArray(args, yogumListKey, CableItem.class);
        // Elements are cast one at a time, since the returned array's runtime type can be
        // Parcelable[] and not CableItem[]. Without a list the five empty lines stay.
        if (yogums != null) {
            yogumList = new CableItem[yogums.length];
            for (int i = 0; i < yogums.length; i++) {
                yogumList[i] = (CableItem) yogums[i];
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_telecom_select, container, false);
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        telecomContainer = (LinearLayout) getView().findViewById(R.id.container_telecom);
        yogumContainer = (LinearLayout) getView().findViewById(R.id.container_yogum);
        TextView messageView = getView().findViewById(R.id.txt_message);
        // The telecom container is hidden when telecom selection is off or the list is empty.
        if (isSelectTelecom && telecomList.length > 0) {
            populateTelecoms();
        } else {
            telecomContainer.setVisibility(View.GONE);
        }
        if (isSelectYogum) {
            yogumContainer.setVisibility(View.VISIBLE);
            populateYogumButtons();
        } else {
            yogumContainer.setVisibility(View.GONE);
        }

        messageView.setText(message);
        // Shared by cancel and confirm. Cancel, and confirm without a listener, only close the
        // dialog.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_confirm && selectListener != null ) {
                    // If no telecom is set, a toast is shown, and the dialog still closes below.
                    if (selectedTelecom == null) {
                        ToastUtil.show(getContext(), "통신사를 선택해주세요.");
                    } else {
                        // selectedTelecom starts as the builder's first telecom, so a non-null
                        // value does not prove a tap; these view checks look for a selected view
                        // instead.
                        if (telecomContainer.getChildAt(0) != null) { // 선택된 항목이 있는지 확인
                            boolean isSelected = false;
                            String alertMessage = "";
                            // For LG, the container's first child is cast to ConstraintLayout and
                            // its children are checked for one that is selected.
                            if (selectedTelecom == Telecom.LG) {
                                for (int i = 0; i < ((ConstraintLayout) telecomContainer.getChildAt(0)).getChildCount(); i++) {
                                    isSelected = ((ConstraintLayout) telecomContainer.getChildAt(0)).getChildAt(i).isSelected();
                                    if (isSelected) {
                                        break;
                                    }
                                }
                                alertMessage = "연동할 상담을 선택해주세요";
                            } else if (Telecom.isSohoCapable(selectedTelecom)) {
                                for (int i = 0; i < telecomContainer.getChildCount(); i++) {
                                    isSelected = telecomContainer.getChildAt(i).isSelected();
                                    if (isSelected) {
                                        break;
                                    }
                                }
                                alertMessage = "연동할 통신사를 선택해주세요";
                            }
                            // An unselected view with a message stops the confirm and keeps the
                            // dialog open.
                            if (!isSelected && !IntentUtil.isEmpty(alertMessage)) {
                                ToastUtil.show(context, alertMessage);
                                return;
                            }
                        }

                        // The sub telecom comes straight from the arguments; nothing in this
                        // dialog changes it.
                        selectListener.onSelect(selectedTelecom, selectedSubTelecom, selectedYogumIndex, sohoType);
                    }
                }

                dismiss();
            }
        };
        getView().findViewById(R.id.btn_cancel).setOnClickListener(listener);
        getView().findViewById(R.id.btn_confirm).setOnClickListener(listener);
        // The detail button forwards the tap to confirmListener, if one is set, and then closes
        // the dialog.
        getView().findViewById(R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        // Uses 60% of the screen width, so a 1920 px wide screen gives 1152 px.
        return (int) (IntentUtil.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.60f);
    }

    @Override
    protected int getDialogHeight() {
        // The height follows the content, which changes with the telecom and line sections shown.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public interface OnSelectListener {
        void onSelect(Telecom telecom, Telecom subTelecom, int yogumIndex, SohoType sohoType);
    }
}
