package app.dialog;

import D9.BadgeBinding;

/** Members-injector of OptionDialog2: sets its badge binding. */
public final class b1_2 {
    private b1_2() {
    }

    public static void a(OptionDialog2 instance, BadgeBinding binding) {
        instance.binding = binding;
    }
}
