/*
 * Tests MessageCaptureDialog inside MainActivity. Tapping capture shows a progress dialog and
 * hides the button bar. After the main looper advances, the dialog's view is drawn to a bitmap and
 * saved under the app's screenShot directory in a file named from the dialog's key. The file and
 * bitmap are reported through callbacks, and the dialog closes. In multi-capture mode the dialog
 * stays open until a set number of captures, and its numbered file suffix keeps counting after the
 * dialog is reopened.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureDialogTest {
    /**
     * These fields initialise per test, so each test has its own activity and an empty saved list.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<File> saved = new ArrayList<>();
    private final File dir = new File(activity.getFilesDir(), "screenShot");

    private MessageCaptureDialog show() {
        // The last argument, consult, is the key that becomes the stem of each saved file name.
        MessageCaptureDialog dialog = MessageCaptureDialog.newInstance("상담 내역", "내용", "consult");
        dialog.show(activity.getSupportFragmentManager(), "capture");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private void capture(MessageCaptureDialog dialog) {
        dialog.requireView().findViewById(R.id.capture_button).performClick();
        // Advances the looper by 500 ms so that the delayed steps posted by the capture run.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void singleCaptureShowsProgressWritesTheKeysFileAndCloses() {
        MessageCaptureDialog dialog = show();
        List<Integer> drawn = new ArrayList<>();
        // The first callback receives each saved file; the second receives the drawn bitmap,
        // recorded here by its width.
        dialog.setCaptureCallbacks((key, file) -> saved.add(file), bitmap -> drawn.add(bitmap.getWidth()));
        int width = dialog.requireView().getWidth();
        // The looper is not idled yet, so the test can see the in-progress state before the
        // capture runs.
        dialog.requireView().findViewById(R.id.capture_button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("화면을 캡쳐중입니다.", ((TextView) progress.findViewById(android.R.id.message)).getText().toString());
        // The button bar becomes INVISIBLE rather than GONE, so it is not drawn into the image but
        // still keeps its layout space.
        assertEquals(View.INVISIBLE, dialog.requireView().findViewById(R.id.capture_buttons).getVisibility());
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(List.of(new File(dir, "consult.png")), saved);
        assertTrue(saved.get(0).length() > 0);
        // The bitmap is as wide as the dialog's view, so the view is captured at its laid-out
        // size.
        assertEquals(List.of(width), drawn);
        assertFalse(progress.isShowing());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void multiCaptureClosesAfterTheSetCountThenCountsAgain() {
        MessageCaptureDialog dialog = show();
        // true turns on multi-capture with a count of 2; no bitmap callback is passed.
        dialog.setCaptureCallbacks((key, file) -> saved.add(file), true, 2, null);
        capture(dialog);
        // After one of the two captures, the dialog stays open.
        assertTrue(dialog.isAdded());
        capture(dialog);
        assertFalse(dialog.isAdded());
        // Multi-capture file names take a numbered suffix starting at 1.
        assertEquals(List.of(new File(dir, "consult_1.png"), new File(dir, "consult_2.png")), saved);

        // When the same instance is reshown, the close count starts over but the file number
        // continues: the next capture writes consult_3 and the dialog stays open.
        dialog.show(activity.getSupportFragmentManager(), "capture");
        ShadowLooper.idleMainLooper();
        capture(dialog);
        assertTrue(dialog.isAdded());
        assertEquals(new File(dir, "consult_3.png"), saved.get(2));
    }
}
