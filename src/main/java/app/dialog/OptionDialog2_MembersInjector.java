/*
 * Writes the given BadgeBinding into the dialog's package-visible binding field; the private
 * constructor blocks instances.
 */
package app.dialog;

import D9.BadgeBinding;

/** Members-injector of OptionDialog2: sets its badge binding. */
public final class OptionDialog2_MembersInjector {
    private OptionDialog2_MembersInjector() {
    }

    public static void injectBinding(OptionDialog2 instance, BadgeBinding binding) {
        instance.binding = binding;
    }
}
