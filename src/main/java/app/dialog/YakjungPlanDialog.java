/*
 * Offers two contract plans for the carrier passed as an argument and reports the one the user
 * picks. readArguments reads the title and Telecom value. refreshContent maps the carrier to two
 * PlanType2 values, fills names and info, then formatPlanInfo reformats the info text and adds
 * indent and justify spans. Each button passes its plan to OnApplyListener and dismisses, so
 * setOnApplyListener must be called before a tap.
 */
package app.dialog;

import app.base.BaseBindingDialog;

import c7.IntentUtil;
import app.common.JustifySpan;

import app.databinding.YakjungPlanBinding;

import cb.Telecom;

import app.plan.PlanType2;

import app.util.TextUtil;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import java.io.Serializable;
import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.text.StringsKt;

/** Dialog showing available contract plans (약정 요금제) */
public final class YakjungPlanDialog
    extends BaseBindingDialog {

  /* ──────── factory ──────── */
  public static final Factory FACTORY = new Factory();

  /**
   * The keys are prefixed with the Factory class's name, and that prefix is the same for every
   * instance.
   */
  private static final String TAG = FACTORY.getClass().getName();
  private static final String titleKey  = TAG + "_KEY_YAKJUGN_PLAN_TITLE";
  private static final String telecomKey= TAG + "_KEY_YAKJUGN_PLAN_TELECOM";

  public static final class Factory {
    private Factory() {}
    public final YakjungPlanDialog newInstance(String title, Telecom telecom) {
      YakjungPlanDialog dlg = new YakjungPlanDialog();
      // The telecom value is read back with getSerializable, so it must be stored as a
      // Serializable by bundleOf.
      dlg.setArguments(BundleKt.bundleOf(
        TuplesKt.to(titleKey, title),
        TuplesKt.to(telecomKey, telecom)
      ));
      return dlg;
    }
  }

  public interface OnApplyListener { void onApply(PlanType2 plan); }

  /* ───────────── properties ───────────── */
  private String titleText                = "";
  private Telecom telecom;
  private OnApplyListener onApplyListener;

  public YakjungPlanDialog() {
    super(YakjungPlanInflater.INSTANCE);
  }

  /* ───────────── argument helpers ───────────── */
  @Override
  public void readArguments() {
    // requireArguments throws IllegalStateException when no arguments are set, so instances need
    // FACTORY. A missing title becomes "".
    Bundle args = requireArguments();
    titleText = args.getString(titleKey, "");

    // API 33 and up use the typed overload, and older versions use the untyped one. The instanceof
    // check turns a missing or mistyped value into null, which leads to the NONE fallback.
    @SuppressWarnings("deprecation")
    Serializable telecomValue = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ? args.getSerializable(telecomKey, Telecom.class)
        : args.getSerializable(telecomKey);
    telecom = telecomValue instanceof Telecom ? (Telecom)telecomValue : null;
  }

  public final void setOnApplyListener(OnApplyListener l) {
    onApplyListener = l;
  }

  /* ───────────── lifecycle & layout ───────────── */
  @Override
  public void refreshContent() {
    YakjungPlanBinding b = (YakjungPlanBinding) getBinding();

    /* update texts -------------------------------------------------------- */
    PlanType2 first;
    // second keeps NONE when telecom is null or any other carrier, so both rows then show NONE.
    PlanType2 second = PlanType2.NONE;

    // This mapping must stay in step with planForOption; otherwise a button would apply a plan
    // other than the one it displays.
    if (telecom == Telecom.SKT) {
      first  = PlanType2.SK_PREMIUM_PASS;
      second = PlanType2.SK_PREMIUM_PASS_NONE;
    } else if (telecom == Telecom.KT) {
      first  = PlanType2.KT_SIMPLE_COURSE;
      second = PlanType2.KT_BASIC_COURSE;
    } else if (telecom == Telecom.LG) {
      first  = PlanType2.LG_SIX_PLAN;
      second = PlanType2.LG_BASIC_PLAN;
    } else {
      first  = PlanType2.NONE;     // fallback
    }

    b.tvYakjungPlanName1.setText(first.getTitle());
    b.tvYakjungPlanInfo1   .setText(first.getInfo());
    b.tvYakjungPlanName2.setText(second.getTitle());
    b.tvYakjungPlanInfo2   .setText(second.getInfo());

    b.tvTitle.setText(titleText);
    // The second info shows the first info's text as its hint, which TextView displays only while
    // its own text is empty.
    b.tvYakjungPlanInfo2.setHint     (b.tvYakjungPlanInfo1.getText());
    // Must come after the texts are set, because formatPlanInfo reads and rewrites them.
    formatPlanInfo();
  }

  @Override
  protected int getWindowHeight() {
    Dialog dialog = Objects.requireNonNull(getDialog());
    Window window = Objects.requireNonNull(dialog.getWindow());
    // Height is 70% of the screen, so a 2000 px screen gives 1400. Width wraps content.
    return (int)(IntentUtil.getScreenHeight(window.getWindowManager()) * 0.7f);
  }

  @Override
  protected int getWindowWidth() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  /* ───────────── UI logic ───────────── */
  @Override
  public void bindListeners() {
    YakjungPlanBinding b = (YakjungPlanBinding) getBinding();

    b.btnPlan1.setOnClickListener(v -> {
      // A null onApplyListener throws NullPointerException here, before dismiss runs.
      onApplyListener.onApply(planForOption(0)); // first button
      dismiss();
    });
    b.btnPlan2.setOnClickListener(v -> {
      onApplyListener.onApply(planForOption(1)); // second button
      dismiss();
    });
  }

  /**
   * idx 0 gives the first plan and any other value gives the second. A null or unknown telecom
   * gives NONE.
   */
  private PlanType2 planForOption(int idx) {
    PlanType2 plan = PlanType2.NONE;
    if (idx == 0) {
      if      (telecom == Telecom.SKT) plan = PlanType2.SK_PREMIUM_PASS;
      else if (telecom == Telecom.KT ) plan = PlanType2.KT_SIMPLE_COURSE;
      else if (telecom == Telecom.LG ) plan = PlanType2.LG_SIX_PLAN;
    } else {
      if      (telecom == Telecom.SKT) plan = PlanType2.SK_PREMIUM_PASS_NONE;
      else if (telecom == Telecom.KT ) plan = PlanType2.KT_BASIC_COURSE;
      else if (telecom == Telecom.LG ) plan = PlanType2.LG_BASIC_PLAN;
    }
    return plan;
  }

  /* ---------------------------------------------------------------------
     text-formatting helper
     --------------------------------------------------------------------- */
  private void formatPlanInfo() {
    YakjungPlanBinding b = (YakjungPlanBinding) getBinding();

    TextView v1 = b.tvYakjungPlanInfo1;
    TextView v2 = b.tvYakjungPlanInfo2;

    // Formatting comes first, so every index below refers to the formatted text.
    v1.setText(TextUtil.formatText(v1.getText().toString()));
    v2.setText(TextUtil.formatText(v2.getText().toString()));

    /* -------------------- 1st-section indent -------------------- */
    CharSequence cs1 = v1.getText();
    // Each search returns -1 when the text is absent. start finds the first "-", end the last one,
    // brace1 the last "(단" and brace2 the last "과)".
    int start  = StringsKt.indexOf(cs1, "-", 0, false);
    int end    = StringsKt.lastIndexOf(cs1, "-", StringsKt.getLastIndex(cs1), false);
    int brace1 = StringsKt.lastIndexOf(cs1, "(단", StringsKt.getLastIndex(cs1), false);
    int brace2 = StringsKt.lastIndexOf(cs1, "과)", StringsKt.getLastIndex(cs1), false);
    int bracketIdx = StringsKt.indexOf(v2.getText(), "(단", 0, false);

    SpannableStringBuilder sb1 = new SpannableStringBuilder(v1.getText());
    int bulletWidth = (int)v1.getPaint().measureText("① ");

    // Example: with a single "-" at 5 and "과)" at 40, start == end, so the indent covers 5..40.
    // With dashes at 5 and 20 it covers 5..21. The margin equals the measured width of "① ".
    sb1.setSpan(
      new LeadingMarginSpan.Standard(bulletWidth),
      start,
      (start == end && brace2 >= 0) ? brace2 : end + 1,
      0
    );
    // Indents from "(단" through the "과" of "과)" by the width of "- ".
    if (brace1 >= 0) {
      int bracketWidth = (int)v1.getPaint().measureText("- ");
      sb1.setSpan(new LeadingMarginSpan.Standard(bracketWidth), brace1, brace2 + 1, 0);
    }
    v1.setText(sb1);

    /* -------------------- 2nd-section indent -------------------- */
    if (bracketIdx >= 0) {
      SpannableStringBuilder sb2 = new SpannableStringBuilder(v2.getText());
      // Uses the width of "※ " if the second text contains ※, otherwise the width of "② ".
      int bullet2Width = (int)v2.getPaint().measureText(
          StringsKt.contains(v2.getText(), "※", false) ? "※ " : "② ");

      // The span covers only the single character at the "(단" index in the second text.
      sb2.setSpan(
        new LeadingMarginSpan.Standard(bullet2Width),
        bracketIdx,
        bracketIdx + 1,
        0
      );
      v2.setText(sb2);
    }

    /* span over the whole first plan info ----------------------------- */
    SpannableStringBuilder justify = new SpannableStringBuilder(v1.getText());
    justify.setSpan(new JustifySpan(), 0, justify.length(), 0);
    v1.setText(justify);
  }
}
