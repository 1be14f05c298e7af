/*
 * Shows a dialog holding a row of equal-width icon buttons, optionally titled, whose labels,
 * enabled states and click actions come from parallel arrays indexed by button position. Builder
 * puts the title and flags into the arguments bundle and hands the arrays to the instance through
 * setOptions, which wraps each listener so a click can also dismiss the dialog. onCreate reads the
 * flags back; onViewCreated then builds the buttons and, when badge observation is on, subscribes
 * to badge counts. Each count update is matched to buttons through the badge key stored as each
 * button's tag.
 */
package app.dialog;

import D9.BadgeBinding;
import D9.BadgeType;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.FlowLiveDataConversions;

import c7.IntentUtil;

import cb.Telecom;

import java.util.Map;

import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.widget.MainButtonView;

public class OptionDialog2 extends Hilt_OptionDialog2 {
    /**
     * Wrapped listeners, one per button index; setupButtons attaches listeners[n] to button n, so
     * this must hold at least as many entries as iconIds.
     */
    private View.OnClickListener[] listeners;
    private String[] labels;
    private String title;
    private int[] iconIds;
    private boolean[] enabled;
    /**
     * Read back from the arguments in onCreate and used only as an argument to each button's
     * setState.
     */
    private boolean isGuide = false;
    private boolean observeBadges = true;
    private LinearLayout buttonContainer;
    /**
     * Buttons in icon order; bindBadgeCounts walks this array and reads each tag as a badge key,
     * and it stays null until setupButtons runs.
     */
    private MainButtonView[] buttons;
    private ImageView closeButton;
    /**
     * Source of badge counts; observeBadgeCounts asks it for the LIBRARY type.
     */
    BadgeBinding binding;

    public static class Builder {
        String title;
        Telecom parentTelecom;
        Telecom[] subTelecoms;
        String[] badgeKeys;
        int[] iconIds;
        String[] labels;
        View.OnClickListener[] listeners;
        /**
         * With the default of true, each wrapped listener dismisses the dialog after calling the
         * caller's listener.
         */
        boolean closeOnClick = true;
        boolean guideDialog = false;
        boolean observeBadges = true;
        boolean[] enabled;

        public Builder(int[] iconIds, String[] labels, View.OnClickListener[] listeners) {
            this.iconIds = iconIds;
            this.labels = labels;
            this.listeners = listeners;
        }

        /**
         * Leaves labels null, which makes setupButtons hide the text of every button.
         */
        public Builder(int[] iconIds, View.OnClickListener[] listeners) {
            this.iconIds = iconIds;
            this.listeners = listeners;
        }

        public void setTitle(String text) {
            this.title = text;
        }

        public Builder setBadgeKeys(String[] keys) {
            this.badgeKeys = keys;
            return this;
        }

        public Builder setEnabled(boolean[] enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setGuideDialog(boolean guide) {
            this.guideDialog = guide;
            return this;
        }

        public Builder setObserveBadges(boolean observe) {
            this.observeBadges = observe;
            return this;
        }

        /**
         * The title and the flags travel in the arguments bundle and are read back in onCreate. Icons,
         * labels and listeners are handed to the instance and live only in its fields.
         */
        public OptionDialog2 build() {
            Bundle args = new Bundle();
            args.putString("_P_TITLE", title);
            args.putBoolean("isGuideDialog", guideDialog);
            args.putBoolean("shouldObserveBadges", observeBadges);
            // Telecoms are stored by enum name, so they travel in the bundle as plain strings.
            if (parentTelecom != null) args.putString("parentTelecom",
                    parentTelecom.name());
            if (subTelecoms != null) {
                String[] names = new String[subTelecoms.length];
                for (int n = 0; n < subTelecoms.length; n++) names[n] =
                        subTelecoms[n].name();
                args.putStringArray("subTelecoms", names);
            }
            if (this.badgeKeys != null) args.putStringArray("badgeKeys", this.badgeKeys);
            OptionDialog2 dialog = new OptionDialog2();
            dialog.setOptions(this.iconIds, this.labels, this.listeners, this.closeOnClick, this.enabled);
            dialog.setArguments(args);
            return dialog;
        }
    }

    private void observeBadgeCounts() {
        // The flow becomes LiveData observed with the view lifecycle owner, so updates stop when
        // the view is destroyed; getViewLifecycleOwner throws before the view exists, which is why
        // this is called from onViewCreated.
        FlowLiveDataConversions.asLiveData(this.binding.getBadgeCounts(BadgeType.LIBRARY)).observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                onBadgesChanged((Map) o);
            }

            public void onBadgesChanged(Map badges) {
                OptionDialog2.updateBadges(OptionDialog2.this, badges);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults of false and true match the field initializers, so a missing key keeps the
        // field's starting value.
        this.title = getArguments().getString("_P_TITLE");
        this.isGuide = getArguments().getBoolean("isGuideDialog", false);
        this.observeBadges = getArguments().getBoolean("shouldObserveBadges", true);
    }

    public void setOptions(int[] iconIds, String[] labels, View.OnClickListener[] listeners,
                           boolean closeOnClick, boolean[] enabled) {
        this.iconIds = iconIds;
        this.labels = labels;
        this.enabled = enabled;
        wrapListeners(listeners, closeOnClick);
    }

    public void wrapListeners(View.OnClickListener[] listeners, boolean closeOnClick) {
        for (int n = 0; n < listeners.length; n++) {
            // Allocated on the first pass with the length of the incoming array; with an empty
            // array the loop never runs and the field keeps its previous value.
            if (this.listeners == null) this.listeners = new View.OnClickListener[listeners.length];
            try {
                // Each wrapper calls the caller's listener at this same index, then dismisses when
                // closeOnClick is set.
                final int index = n;
                this.listeners[n] = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listeners[index].onClick(view);
                        if (closeOnClick) {
                            dismiss();
                        }
                    }
                };
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_option_2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Buttons exist before observation starts, so the first count update finds them.
        setupButtons();
        if (this.observeBadges) {
            observeBadgeCounts();
        }
    }

    private void setupButtons() {
        // Icons and listeners live only in the fields, so a dialog recreated without them closes.
        if (iconIds == null) {
            dismissAllowingStateLoss();
            return;
        }
        closeButton = (ImageView) getView().findViewById(R.id.close_button);
        buttonContainer = (LinearLayout) getView().findViewById(R.id.button_container);
        if (!IntentUtil.isEmpty(title)) {
            ((TextView) getView().findViewById(R.id.dialog_title)).setText(title);
        }
        // A key array shorter than iconIds leaves later buttons untagged, and those always show no
        // badge.
        String[] badgeKeys = getArguments() != null ? getArguments().getStringArray("badgeKeys") : null;
        buttons = new MainButtonView[iconIds.length];
        for (int n = 0; n < iconIds.length; n++) {
            MainButtonView button;
            buttons[n] = button = new MainButtonView(getContext(), 2);
            if (badgeKeys != null && n < badgeKeys.length) {
                button.setTag(badgeKeys[n]);
            }
            button.setIcon(iconIds[n]);
            TextView textView;
            if (labels == null) {
                button.setTextVisibility(View.GONE);
            } else {
                button.setTextVisibility(View.VISIBLE);
                // A labels array shorter than iconIds gives the extra buttons empty text.
                button.setText(labels.length > n ? labels[n] : "");
            }
            button.setBackgroundResource(R.drawable.background_image_button);
            // The size is in pixels, so both setters below use pixel units and it is not scaled a
            // second time.
            int textSize = getResources().getDimensionPixelSize(R.dimen.dialogText_size);
            (textView = (TextView) button.findViewById(android.R.id.text1)).getLayoutParams().height =
                    ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            button.setTextSize(textSize);
            // Zero width with weight 1 gives each button an equal share of the container width.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            button.setOnClickListener(listeners[n]);
            // A null enabled array leaves every button enabled.
            button.setEnabled(enabled == null || enabled[n]);
            buttonContainer.addView(button);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        // 40% of the display width, truncated; a 2000 px display gives 800 px.
        return (int) (IntentUtil.getDisplayWidth(getDialog().getWindow().getWindowManager()) * 0.4f);
    }

    @Override
    protected int getDialogHeight() {
        // 75% of the display height; a 1200 px display gives 900 px.
        return (int) (IntentUtil.getDisplayHeight(getDialog().getWindow().getWindowManager()) * 0.75f);
    }

    /**
     * Static bridge the badge observer calls to reach the instance method.
     */
    private static void updateBadges(final OptionDialog2 optionDialog2, final Map<String, Integer> map) {
        optionDialog2.bindBadgeCounts(map);
    }

    private void bindBadgeCounts(Map<String, Integer> map) {
        if (buttons == null) return;
        for (int n = 0; n < buttons.length; n++) {
            MainButtonView button = buttons[n];
            String key = (String) button.getTag();
            int badgeCount;
            // Untagged buttons, and those tagged with an empty key, get a count of 0.
            if (key != null && !key.isEmpty()) {
                // An exact key wins over summing: tag "a" with counts {"a_1":2, "a_2":3} gives 5,
                // but if "a":0 is also present the result is 0. Appending "_" keeps "ab_1" out of
                // the sum for "a".
                Integer value = map.get(key);
                if (value != null) {
                    badgeCount = value;
                } else {
                    // Sum the counts of all sub-keys of this key
                    badgeCount = 0;
                    for (Map.Entry<String, Integer> entry : map.entrySet()) {
                        if (!entry.getKey().startsWith(key + "_")) continue;
                        badgeCount = badgeCount + entry.getValue();
                    }
                }
            } else {
                badgeCount = 0;
            }
            
            // Any positive count turns the badge state on.
            button.setState(badgeCount > 0, isGuide, iconIds[n]);
        }
    }

}
