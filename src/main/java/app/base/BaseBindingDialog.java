/*
 * The stored inflater function runs on every onCreateView, and the binding it returns is kept
 * until onDestroyView clears it. getBinding therefore returns a binding only between those two
 * calls. Only bindListeners must be overridden; the other hooks do nothing by default.
 * getDialogWidth and getDialogHeight just forward to the window-size hooks, which return
 * wrap_content unless overridden.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.BaseDialog;

import kotlin.jvm.functions.Function3;

/**
 * A dialog whose view is a view binding made by the inflater handed to the constructor. The hooks
 * run in this order: readArguments (on create), then bindListeners, resetDialogState and
 * refreshContent once the view exists. The window is sized from getWindowWidth/getWindowHeight.
 */
public abstract class BaseBindingDialog<VB extends BaseBindingDialog.Binding> extends BaseDialog {
    /** A view binding: the inflated layout's root view. */
    public interface Binding {
        View getRoot();
    }

    /**
     * The function takes the inflater, the container and an attach flag. onCreateView always
     * passes false for attach, so the root comes back unattached, as onCreateView must return it.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater;
    private VB binding;

    protected BaseBindingDialog(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater) {
        this.inflater = inflater;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = this.inflater.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        resetDialogState();
        refreshContent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops references to the old views; getBinding returns null from
        // here until the next onCreateView.
        binding = null;
    }

    public void readArguments() {
    }

    public abstract void bindListeners();

    public void resetDialogState() {
    }

    public void refreshContent() {
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        // requireDialog throws while the dialog does not exist yet, so this belongs in
        // bindListeners or a later hook, not in readArguments, which runs during onCreate.
        requireDialog().setCanceledOnTouchOutside(cancel);
    }

    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return getWindowWidth();
    }

    @Override
    protected int getDialogHeight() {
        return getWindowHeight();
    }
}
