/*
 * Shows a title, a message and two buttons from a layout. The texts and the capture key come from
 * the fragment arguments that newInstance writes. The capture button passes the host activity, the
 * parent's screenshot callback and listener, and the key to captureScreen; while a capture runs,
 * setCapturing hides the button row.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sjw.core.monkeysphone.R;

/**
 * The screen-capture dialog: a titled screen with its message and Capture / Close buttons. Capture
 * hides the buttons, saves the screen under the dialog's capture key through ScreenCaptureDialog,
 * which then closes it as its capture mode says.
 */
public class MessageCaptureDialog extends ScreenCaptureDialog {
    private View buttons;

    /**
     * Values go into the arguments rather than into fields, so they outlive a recreation of the
     * fragment.
     */
    public static MessageCaptureDialog newInstance(String title, String message, String captureKey) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("captureKey", captureKey);
        MessageCaptureDialog dialog = new MessageCaptureDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_screen_capture, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.dialog_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.capture_message)).setText(args.getString("message"));
        buttons = view.findViewById(R.id.capture_buttons);
        view.findViewById(R.id.capture_button).setOnClickListener(v -> captureScreen(requireActivity(),
                getScreenShotCallback(), args.getString("captureKey"), getScreenShotListener()));
        view.findViewById(R.id.close_button).setOnClickListener(v -> dismiss());
    }

    @Override
    public void setCapturing(boolean capturing) {
        // INVISIBLE keeps the row's space, so the rest of the layout does not shift in the
        // captured image.
        buttons.setVisibility(capturing ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public View getCaptureView() {
        // The whole root view is captured, title and message included.
        return requireView();
    }
}
