/*
 * Shows the discount dialog through its factory and checks several things. The title must be the
 * text passed in. The body's escaped line breaks must have become real newlines. The window must
 * have a fixed height. Neither an outside touch nor the back key may dismiss it, and only the
 * confirm button closes it and removes its fragment.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import app.databinding.FreeSettopDiscountBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class FreeSettopDiscountDialogTest {

    @Test
    public void showsTitleAndFormattedBodyCannotBeCancelledConfirmCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FreeSettopDiscountDialog dialog = FreeSettopDiscountDialog.FACTORY.newInstance("무료 셋톱 할인");
        dialog.show(activity.getSupportFragmentManager(), "free");
        // Idling the main looper runs the pending fragment transaction, so the binding and dialog
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        FreeSettopDiscountBinding binding = (FreeSettopDiscountBinding) dialog.getBinding();
        assertEquals("무료 셋톱 할인", binding.tvTitle.getText().toString());
        String body = binding.tvContent.getText().toString();
        // The body must hold a real newline between these two phrases and no literal backslash-n
        // pair, which shows the escapes were converted.
        assertTrue(body.contains("드립니다.\n- 약정"));
        assertFalse(body.contains("\\n"));

        Dialog shown = dialog.requireDialog();
        assertEquals(480, shown.getWindow().getAttributes().height);
        assertFalse(shadowOf(shown).isCancelableOnTouchOutside());
        // The back press is ignored, so the dialog must still be showing after the looper drains.
        shown.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isShowing());

        binding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        // Confirm must remove the fragment itself, not only hide its window, so the tag lookup
        // returns null.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("free"));
    }
}
