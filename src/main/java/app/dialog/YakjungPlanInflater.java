/*
 * Wraps YakjungPlanBinding.inflate as a three-argument Kotlin function object. YakjungPlanDialog
 * passes its single INSTANCE to the base constructor. invoke casts its untyped arguments and
 * forwards them to the typed inflate.
 */
package app.dialog;

import app.databinding.YakjungPlanBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates [YakjungPlanBinding] for [YakjungPlanDialog].
 */
final class YakjungPlanInflater
  extends FunctionReferenceImpl
      implements Function3 {

  public static final YakjungPlanInflater INSTANCE = new YakjungPlanInflater();

  /**
   * The super arguments give the arity, the owning class, the method name, a JVM signature string
   * and flags of 0.
   */
  YakjungPlanInflater() { super(3, YakjungPlanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogYakjungPlanBinding;", 0); }

  @Override
  public YakjungPlanBinding invoke(Object layoutInflater, Object parent, Object attach) {
    // A wrong type throws ClassCastException, and a null attach throws NullPointerException on
    // unboxing.
    return inflate((LayoutInflater) layoutInflater, (ViewGroup) parent, (Boolean) attach);
  }

  /**
   * attach decides whether the inflated root is added to parent, as with any generated view
   * binding.
   */
  public final YakjungPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attach) {
    return YakjungPlanBinding.inflate(
      layoutInflater,
      parent,
      attach
    );
  }
}
