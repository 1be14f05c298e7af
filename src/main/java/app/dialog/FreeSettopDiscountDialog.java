/*
 * Shows a non-cancellable dialog whose title comes from a string argument and whose body text
 * comes from the layout. The factory stores the title in the arguments bundle, and readArguments
 * copies it into titleText. refreshContent then writes titleText to tvTitle and reformats the body
 * text. The confirm button only dismisses. The window height is fixed at 60% of the screen height.
 */
package app.dialog;

import app.base.BaseBindingDialog;

import c7.IntentUtil;

import app.databinding.FreeSettopDiscountBinding;

import app.util.TextUtil;

import android.app.Dialog;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.Objects;

import kotlin.TuplesKt;

public final class FreeSettopDiscountDialog extends BaseBindingDialog {

  /* ───────────────────────── Constants ───────────────────────── */
  private static final String TITLE_KEY   = "FREE_SETTOP_TITLE";

  /* ──────────────────────── Factory ──────────────────────── */
  public static final Factory FACTORY = new Factory();

  public static final class Factory {
    private Factory () {}

    public final FreeSettopDiscountDialog newInstance(String title) {
      FreeSettopDiscountDialog dlg = new FreeSettopDiscountDialog();
      // The title is passed only through the arguments bundle under TITLE_KEY, so readArguments
      // can find it later.
      dlg.setArguments(BundleKt.bundleOf(TuplesKt.to(TITLE_KEY, title)));
      return dlg;
    }
  }

  /* ─────────────────────── Members ────────────────────── */
  private String titleText = "";

  public FreeSettopDiscountDialog() {
    super(FreeSettopDiscountInflater.INSTANCE);
  }

  /* ───────────────────── Argument helper ──────────────────── */
  @Override
  public void readArguments() {
    // The base class reads its arguments first. If getArguments() gives no bundle, titleText stays "".
    super.readArguments();
    Bundle args = getArguments();
    if (args != null) {
      titleText = String.valueOf(args.getString(TITLE_KEY));
    }
  }

  @Override
  public void bindListeners() {
    ((FreeSettopDiscountBinding) getBinding()).btnConfirm.setOnClickListener(v -> dismiss());
  }

  @Override
  public void resetDialogState() {
    super.resetDialogState();
    setCanceledOnTouchOutside(false);
    // With touch-outside and cancel both turned off, the confirm button's dismiss() is the way
    // this code closes the dialog.
    setCancelable(false);
  }

  @Override
  public void refreshContent() {
    super.refreshContent();
    ((FreeSettopDiscountBinding) getBinding()).tvTitle.setText(titleText);
    FreeSettopDiscountBinding b   = (FreeSettopDiscountBinding) getBinding();
    // The body text is never set from arguments: formatText is applied to whatever tvContent
    // already holds, so each refreshContent call formats the current text again.
    b.tvContent.setText(TextUtil.formatText(b.tvContent.getText().toString()));

  }

  @Override
  protected int getWindowHeight() {
    Dialog dialog            = getDialog();
    // For example, a 2000 px screen height gives 1200. requireNonNull throws NullPointerException
    // if this runs before the dialog or its window exists.
    return (int) (IntentUtil.getScreenHeight(Objects.requireNonNull(Objects.requireNonNull(dialog).getWindow()).getWindowManager()) * 0.6F);
  }
}
