/*
 * Robolectric tests for TelecomSelectDialog, driven through its Builder and its real view tree on
 * a bare AppCompatActivity. Each test builds and shows the dialog with show(), taps views, and
 * then drains the main looper so that fragment transactions and dismissals take effect. Every
 * choice the select listener reports is collected into the shared selected list as {telecom, sub,
 * line, soho}. Whether the dialog is still open is checked by its fragment tag "telecom". The
 * tests cover which options and lines are listed, when confirm is refused with a toast, and the
 * cancel and detail exits.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import cb.Telecom;
import e7.CableItem;
import e7.SohoType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import sjw.core.monkeysphone.R;

@RunWith(RobolectricTestRunner.class)
public class TelecomSelectDialogTest {
    /**
     * Built and set up once per test instance, so each test method starts with an empty fragment
     * manager.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Each array holds the four select-listener arguments in call order, so index 2 is the line
     * and index 3 the SohoType.
     */
    private final List<Object[]> selected = new ArrayList<>();
    private TelecomSelectDialog dialog;

    /**
     * Always starts with index 0 preselected and line selection turned on; the dialog is kept in
     * the field so that tests can add listeners or dismiss it later.
     */
    private View show(Telecom... telecoms) {
        TelecomSelectDialog.Builder builder = new TelecomSelectDialog.Builder();
        builder.setMessage("연동하시겠습니까?");
        builder.setTelecoms(telecoms);
        builder.setSelectedIndex(0);
        // The null middle entry is the case of an unnamed line: row 1 gets no text, only the hint
        // "2회선", and cannot be selected.
        builder.setYogumList(new CableItem[] {new CableItem("인터넷"), null, new CableItem("TV")});
        builder.setIsSelectTelecom(true);
        builder.setIsSelectYogum(true);
        dialog = builder.build();
        dialog.setSelectListener((telecom, sub, line, soho) -> selected.add(new Object[] {telecom, sub, line, soho}));
        dialog.show(activity.getSupportFragmentManager(), "telecom");
        // show() only commits a fragment transaction, so the view exists only after the looper has
        // run.
        idle();
        return dialog.getView();
    }

    /**
     * Runs every pending main-looper task, including fragment commits and dismissals.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the click because confirm and cancel dismiss the dialog through the fragment
     * manager.
     */
    private void click(View view, int id) {
        view.findViewById(id).performClick();
        idle();
    }

    /**
     * A dismissed dialog fragment is removed under its tag, so a null lookup means the dialog has
     * closed.
     */
    private boolean open() {
        return activity.getSupportFragmentManager().findFragmentByTag("telecom") != null;
    }

    @Test
    public void showsOptionsAndNamedLinesAndReportsTheChoice() {
        View view = show(Telecom.SKT, Telecom.KT);
        assertEquals("연동하시겠습니까?", ((TextView) view.findViewById(R.id.txt_message)).getText().toString());
        ViewGroup telecoms = view.findViewById(R.id.container_telecom);
        assertEquals(2, telecoms.getChildCount());
        // Each telecom row is a ViewGroup whose first child is the icon, so child 1 is the KT row
        // in SKT, KT order.
        ImageView ktIcon = (ImageView) ((ViewGroup) telecoms.getChildAt(1)).getChildAt(0);
        assertEquals(R.drawable.ic_telecom_kt, shadowOf(ktIcon.getDrawable()).getCreatedFromResId());

        ViewGroup lines = view.findViewById(R.id.container_yogum);
        assertEquals("1회선 (인터넷)", ((TextView) lines.getChildAt(0)).getText().toString());
        // Named lines read as "N회선 (name)", so "1회선 (인터넷)" comes from the first CableItem; the
        // null entry shows nothing but its hint.
        assertEquals("", ((TextView) lines.getChildAt(1)).getText().toString());
        assertEquals("2회선", ((TextView) lines.getChildAt(1)).getHint().toString());
        lines.getChildAt(1).performClick(); // an unnamed line can't be picked
        assertFalse(lines.getChildAt(1).isSelected());
        // Line rows are single-choice: selecting row 2 clears row 0.
        lines.getChildAt(2).performClick();
        assertTrue(lines.getChildAt(2).isSelected());
        assertFalse(lines.getChildAt(0).isSelected());

        // Tapping a row is what makes KT an explicit choice; the builder's index 0 alone is
        // refused, as the next test shows.
        telecoms.getChildAt(1).performClick();
        click(view, R.id.btn_confirm);
        assertEquals(1, selected.size());
        assertEquals(Telecom.KT, selected.get(0)[0]);
        // The sub value stays null in this flow.
        assertNull(selected.get(0)[1]);
        // The reported line equals the index of the tapped row, 2.
        assertEquals(2, selected.get(0)[2]);
        assertEquals(SohoType.NORMAL, selected.get(0)[3]);
        assertFalse(open());
    }

    @Test
    public void confirmNeedsAnExplicitTelecomOrRowChoice() {
        View view = show(Telecom.SKT, Telecom.KT);
        click(view, R.id.btn_confirm); // SKT is only the builder default
        assertEquals("연동할 통신사를 선택해주세요", ShadowToast.getTextOfLatestToast());
        // A refused confirm leaves the dialog open, so it is dismissed by hand before a second one
        // is shown under the same tag.
        assertTrue(open());
        dialog.dismiss();
        idle();

        // With LG first, the list holds one row and the btn_lg button is used to pick.
        view = show(Telecom.LG, Telecom.SKT);
        ViewGroup telecoms = view.findViewById(R.id.container_telecom);
        assertEquals(1, telecoms.getChildCount()); // the LG row only
        click(view, R.id.btn_confirm);
        // Without an explicit pick, LG gets its own prompt, "연동할 상담을 선택해주세요", rather than the
        // telecom prompt.
        assertEquals("연동할 상담을 선택해주세요", ShadowToast.getTextOfLatestToast());
        assertTrue(open());
        view.findViewById(R.id.btn_lg).performClick();
        click(view, R.id.btn_confirm);
        assertEquals(1, selected.size());
        assertEquals(Telecom.LG, selected.get(0)[0]);
        assertEquals(0, selected.get(0)[2]);
        assertEquals(SohoType.SOHO, selected.get(0)[3]);
        assertFalse(open());
    }

    @Test
    public void cancelAndDetailClose() {
        click(show(Telecom.KT), R.id.btn_cancel);
        assertFalse(open());
        List<View> details = new ArrayList<>();
        View view = show(Telecom.KT);
        // The confirm listener receives a View; the detail button calls it and closes the dialog
        // without ever calling the select listener.
        dialog.setConfirmListener(details::add);
        click(view, R.id.btn_detail);
        assertEquals(1, details.size());
        assertFalse(open());
        assertTrue(selected.isEmpty());
        // Without line selection the builder is given no line list.
        TelecomSelectDialog.Builder builder = new TelecomSelectDialog.Builder();
        builder.setTelecoms(new Telecom[] {Telecom.KT});
        builder.setIsSelectTelecom(true);
        // A dialog built with no message, no line list and no selected index must still inflate
        // and close on cancel.
        builder.build().show(activity.getSupportFragmentManager(), "telecom");
        idle();
        click(activity.getSupportFragmentManager().findFragmentByTag("telecom").requireView(), R.id.btn_cancel);
        assertFalse(open());
    }
}
