/*
 * Wraps FreeSettopDiscountBinding.inflate as a three-argument Kotlin function object. Its single
 * INSTANCE is what FreeSettopDiscountDialog hands to its base constructor. invoke takes untyped
 * arguments, casts them, and forwards them to the typed inflate.
 */
package app.dialog;

import app.databinding.FreeSettopDiscountBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates the layout for [FreeSettopDiscountDialog].
 */
final class FreeSettopDiscountInflater
  extends FunctionReferenceImpl
      implements Function3 {

  public static final FreeSettopDiscountInflater INSTANCE = new FreeSettopDiscountInflater();

  /**
   * The super arguments are the arity, the owning class, the referenced method name, a JVM
   * signature string and a flags value of 0.
   */
  FreeSettopDiscountInflater() { super(3, FreeSettopDiscountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogFreeSettopDiscountBinding;", 0); }
  @Override
  public FreeSettopDiscountBinding invoke(Object layoutInflater, Object parent, Object attach) {
    // A wrong argument type throws ClassCastException. A null attach throws NullPointerException
    // when it is unboxed to boolean.
    return inflate((LayoutInflater) layoutInflater, (ViewGroup) parent, (Boolean) attach);
  }

  public final FreeSettopDiscountBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attach) {
    return FreeSettopDiscountBinding.inflate(
      layoutInflater,
      parent,
      attach
    );
  }
}
