/*
 * Hilt_OptionDialog2 casts its fragment component to this and calls inject once.
 */
package app.dialog;

/** Injects OptionDialog2; the fragment component implements it. */
public interface OptionDialogInjector {
    void inject(OptionDialog2 optionDialog2);
}
