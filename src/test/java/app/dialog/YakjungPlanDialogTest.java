/*
 * Robolectric tests for YakjungPlanDialog, created through its FACTORY with a title and a telecom.
 * show() shows the dialog on a bare activity, idles the looper and records every applied PlanType2
 * into a shared list through the apply listener. The tests read the view binding to check which
 * two plans each telecom offers and how the info texts are indented with LeadingMarginSpan.
 * Tapping a plan button applies that plan and removes the "plan" fragment, which is why idling
 * after a click is needed.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import androidx.appcompat.app.AppCompatActivity;
import app.databinding.YakjungPlanBinding;
import app.plan.PlanType2;
import cb.Telecom;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YakjungPlanDialogTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<PlanType2> applied = new ArrayList<>();

    private YakjungPlanDialog show(Telecom telecom) {
        // The telecom may be null, in which case both plan slots show PlanType2.NONE.
        YakjungPlanDialog dialog = YakjungPlanDialog.FACTORY.newInstance("약정 요금제", telecom);
        dialog.setOnApplyListener(applied::add);
        dialog.show(activity.getSupportFragmentManager(), "plan");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheTelecomsPlansIndentedAndAppliesTheTappedOne() {
        YakjungPlanDialog dialog = show(Telecom.SKT);
        // getBinding() is typed loosely, so the cast picks the generated YakjungPlanBinding for
        // this layout.
        YakjungPlanBinding binding = (YakjungPlanBinding) dialog.getBinding();
        assertEquals("약정 요금제", binding.tvTitle.getText().toString());
        assertEquals(PlanType2.SK_PREMIUM_PASS.getTitle(), binding.tvYakjungPlanName1.getText().toString());
        assertEquals(PlanType2.SK_PREMIUM_PASS_NONE.getTitle(), binding.tvYakjungPlanName2.getText().toString());

        // info 1: the "-" lines and the "(단 ... 과)" note each get a leading margin
        Spanned info1 = (Spanned) binding.tvYakjungPlanInfo1.getText();
        // Exactly two spans are expected, so any extra or merged span fails the count before the
        // ranges are checked.
        LeadingMarginSpan[] margins1 = info1.getSpans(0, info1.length(), LeadingMarginSpan.class);
        assertEquals(2, margins1.length);
        String text1 = info1.toString();
        assertEquals(0, info1.getSpanStart(margins1[0]));
        // The first span runs from the start through the last "-" character, so all the dash lines
        // share one margin.
        assertEquals(text1.lastIndexOf("-") + 1, info1.getSpanEnd(margins1[0]));
        assertEquals(text1.indexOf("(단"), info1.getSpanStart(margins1[1]));
        // The second span starts at "(단" and ends just after "과", one character before the closing
        // bracket.
        assertEquals(text1.indexOf("과)") + 1, info1.getSpanEnd(margins1[1]));
        // info 2: the paragraph holding "(단" gets the "※ " indent
        Spanned info2 = (Spanned) binding.tvYakjungPlanInfo2.getText();
        LeadingMarginSpan[] margins2 = info2.getSpans(0, info2.length(), LeadingMarginSpan.class);
        assertEquals(1, margins2.length);
        assertEquals(info2.toString().indexOf("(단"), info2.getSpanStart(margins2[0]));
        // The margin is the measured pixel width of "※ " in this TextView's paint, truncated to
        // int, so the indent tracks the text size and font.
        assertEquals((int) binding.tvYakjungPlanInfo2.getPaint().measureText("※ "), margins2[0].getLeadingMargin(true));

        // Applying closes the dialog, so the fragment lookup below returns null once the looper is
        // idled.
        binding.btnPlan2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(PlanType2.SK_PREMIUM_PASS_NONE), applied);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("plan"));
    }

    @Test
    public void eachTelecomShowsAndAppliesItsOwnPlansOthersNone() {
        // The null telecom has no plans of its own, so both slots fall back to NONE.
        Telecom[] telecoms = {Telecom.KT, Telecom.LG, null};
        PlanType2[][] plans = {
                {PlanType2.KT_SIMPLE_COURSE, PlanType2.KT_BASIC_COURSE},
                {PlanType2.LG_SIX_PLAN, PlanType2.LG_BASIC_PLAN},
                {PlanType2.NONE, PlanType2.NONE}};
        // Each pass shows a fresh dialog under the same tag, taps one plan and lets it close; LG
        // taps its second button and the others their first, giving KT_SIMPLE_COURSE,
        // LG_BASIC_PLAN and NONE in order.
        for (int i = 0; i < telecoms.length; i++) {
            YakjungPlanBinding binding = (YakjungPlanBinding) show(telecoms[i]).getBinding();
            assertEquals(plans[i][0].getTitle(), binding.tvYakjungPlanName1.getText().toString());
            assertEquals(plans[i][1].getTitle(), binding.tvYakjungPlanName2.getText().toString());
            (i == 1 ? binding.btnPlan2 : binding.btnPlan1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(PlanType2.KT_SIMPLE_COURSE, PlanType2.LG_BASIC_PLAN, PlanType2.NONE), applied);
        // Every pass must have closed its dialog, not just the last one.
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof YakjungPlanDialog));
    }
}
