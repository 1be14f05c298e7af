/*
 * Runs the action only while the fragment is added and has an activity; otherwise the call is
 * dropped without notice.
 */
package app.dialog;

/** The gate before a print: the action runs only while the sheet is still added to its host. */
final class Dispatcher {
    private Dispatcher() {
    }

    static void dispatch(BaseFragment fragment, Object printData, Runnable action) {
        if (fragment.isAdded() && fragment.getActivity() != null) {
            action.run();
        }
    }
}
