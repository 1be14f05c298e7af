/*
 * Exercises the launcher against a stub backend whose base URL is passed through a system
 * property. Each test builds the activity, clicks menu buttons found by position or label, and
 * checks what the fragment manager holds or which activity was started. One test also renders the
 * window into a PNG. The others open the print-and-share sheets and check which cards show, that
 * shown cards have a laid-out size, and the summary text.
 */
package sjw.core.monkeysphone.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.OptionDialog2;
import app.dialog.MessageCaptureDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;
import stubs.StubBackend;

/** The launcher's menu; also the start command's run, which leaves target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private StubBackend backend;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.all();
        // The stub listens on a free port (0). Its URL must be in the property before
        // buildActivity runs, so it is in place when the activity is created.
        System.setProperty(La.BaseUrlModule.PROPERTY, backend.start(0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks that setup posted to the main looper, so the menu and any fragments it
        // shows are settled before a test clicks.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared so that a later test in the same JVM does not see this run's port.
        System.clearProperty(La.BaseUrlModule.PROPERTY);
    }

    @Test
    public void menuOpensEachScreenAndIsDrawn() throws Exception {
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup having laid the
        // window out; native graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create it and
        // would throw.
        try (OutputStream out = new FileOutputStream(new File("target", "screenshot.png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }

        LinearLayout menu = activity.findViewById(R.id.menu);
        // One tag per fragment-showing button, in menu order. Two buttons may share a tag, as the
        // two consult buttons do.
        String[] tags = {"option", "capture", "free", "plan", "telecom", "sort", MainActivity.class.getSimpleName(),
                MainActivity.class.getSimpleName(), "consult", "consult", "printReservat"};
        // The 11 tagged buttons are followed by three more: two that start activities and one that
        // shows "store", hence 14 children.
        assertEquals(tags.length + 3, menu.getChildCount());
        assertEquals("자료실 메뉴", ((Button) menu.getChildAt(0)).getText().toString());
        for (int n = 0; n < tags.length; n++) {
            menu.getChildAt(n).performClick();
            // Idling commits the show transaction before isAdded is read, and the tag is the
            // failure message, so a failure names the button. Nothing is dismissed, so "option"
            // and "capture" are still found after the loop.
            ShadowLooper.idleMainLooper();
            assertTrue(tags[n], activity.getSupportFragmentManager().findFragmentByTag(tags[n]).isAdded());
        }
        menu.getChildAt(tags.length).performClick();
        // getNextStartedActivity takes the intent the shadow recorded and removes it, so each
        // check sees only the start caused by the latest click.
        assertEquals(CableDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu.getChildAt(tags.length + 1).performClick();
        assertEquals(MobileDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu.getChildAt(tags.length + 2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("store").isAdded());
        OptionDialog2 options = (OptionDialog2) activity.getSupportFragmentManager().findFragmentByTag("option");
        assertEquals(3, ((LinearLayout) options.requireView().findViewById(R.id.button_container)).getChildCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("capture") instanceof MessageCaptureDialog);
    }

    /** Taps the menu button with this label; returns the sheet it shows under the tag, laid out. */
    private View open(String label, String tag) {
        LinearLayout menu = activity.findViewById(R.id.menu);
        // Clicks every button whose label equals the text. If none matches, no fragment has the
        // tag and the lookup below returns null; requireView also throws if the fragment has no
        // view yet.
        for (int n = 0; n < menu.getChildCount(); n++) {
            if (label.contentEquals(((Button) menu.getChildAt(n)).getText())) menu.getChildAt(n).performClick();
        }
        ShadowLooper.idleMainLooper();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet.requireView();
    }

    /** Exactly these menu cards show, each with a width. */
    private static void assertCards(View sheet, int... shown) {
        // All nine cards are checked, shown or not. Each must be VISIBLE exactly when it is
        // listed, and a listed card must also have a nonzero laid-out width and height, which
        // catches a card that is visible but collapsed.
        int[] cards = {R.id.wireless_card, R.id.wired_card, R.id.receipt_card, R.id.btn_contract, R.id.btn_consult,
                R.id.btn_pre_application, R.id.btn_join_form, R.id.btn_form, R.id.btn_guide_book};
        for (int card : cards) {
            View view = sheet.findViewById(card);
            boolean expected = java.util.Arrays.stream(shown).anyMatch(id -> id == card);
            // The resource entry name labels the failure, so it names the card instead of an id
            // number.
            assertEquals(view.getResources().getResourceEntryName(card), expected, view.getVisibility() == View.VISIBLE);
            if (expected) assertTrue(view.getResources().getResourceEntryName(card), view.getWidth() > 0 && view.getHeight() > 0);
        }
    }

    private static String summary(View sheet) {
        return ((TextView) sheet.findViewById(R.id.summary)).getText().toString();
    }

    @Test
    public void consultPrintWirelessShowsEveryMenuCard() {
        View sheet = open("상담 출력&공유 (무선)", "consult");
        assertCards(sheet, R.id.btn_contract, R.id.btn_consult, R.id.btn_pre_application, R.id.btn_join_form,
                R.id.btn_form, R.id.btn_guide_book);
        assertTrue(sheet.findViewById(R.id.btn_contract).isSelected());
        assertTrue(summary(sheet), summary(sheet).startsWith("계약서 : M케어+ 계약서"));
        assertTrue(summary(sheet), summary(sheet).endsWith("가이드북 : 5G 요금제 안내"));
        // For each action button, the laid-out height must equal the height the button measures to
        // at its own width with no height limit, so a button squeezed by its parent fails. The
        // button is then scrolled into view, and its visible part on screen must be that full
        // height, so it is not cut off at the sheet's edge.
        for (int id : new int[] {R.id.button_print, R.id.button_preview, R.id.button_share}) {
            View button = sheet.findViewById(id);
            int height = button.getHeight();
            button.measure(View.MeasureSpec.makeMeasureSpec(button.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.UNSPECIFIED);
            assertEquals(button.getResources().getResourceEntryName(id), button.getMeasuredHeight(), height);
            // immediate is true so the scroll happens without animation and the visible rect is
            // read after it.
            button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), height), true);
            Rect visible = new Rect();
            assertTrue(button.getGlobalVisibleRect(visible));
            assertEquals(button.getResources().getResourceEntryName(id), height, visible.height());
        }
    }

    @Test
    public void consultPrintWiredShowsTheWiredCards() {
        View sheet = open("상담 출력&공유 (유선)", "consult");
        assertCards(sheet, R.id.btn_pre_application, R.id.btn_join_form, R.id.btn_form);
        assertEquals("스마트 신청서", ((TextView) sheet.findViewById(R.id.btn_pre_application).findViewById(R.id.btn_share)).getText().toString());
    }

    @Test
    public void reservationFormsTakeTheSamsungReservationForm() throws Exception {
        View sheet = open("사전예약 서식지", "printReservat");
        assertCards(sheet, R.id.wireless_card, R.id.wired_card, R.id.receipt_card);
        // The selection arrives from work that completes in real time, so one idle is not enough.
        // The loop runs up to 500 rounds of a 10 ms sleep and an idle, about five seconds, before
        // the summary is checked.
        for (int i = 0; i < 500 && !sheet.findViewById(R.id.wireless_card).isSelected(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("무선 서식지 : 삼성 예약 신청서", summary(sheet));
    }
}
