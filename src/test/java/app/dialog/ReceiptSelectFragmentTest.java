/*
 * Covers ReceiptSelectFragment, a sheet where forms are chosen for a wireless card, a wired card
 * and a receipt card, then reported through a callback or printed. A StubBackend seeded through
 * FormArea serves the forms and receipts, and records print jobs and confirmations. Its address
 * reaches the app through a system property set before MainActivity starts. Helpers open the sheet
 * either from the main menu or through its Factory, then work through the telecom SelectDialog,
 * the AutoFormDialog checklist and the ReceiptDialog as a user would. They drain the main looper
 * after each click and poll while network replies arrive.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import Td.ReceiptDialog;
import cb.Telecom;
import e7.OrderInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import re.SelectDialog;
import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import stubs.FormArea;
import stubs.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class ReceiptSelectFragmentTest {
    private static final String MAIN = MainActivity.class.getSimpleName();
    private StubBackend backend;
    private FormArea area;
    private MainActivity activity;
    private FragmentManager fm;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new backend, because print jobs, confirmations and received requests
        // accumulate and several tests count them.
        backend = new StubBackend();
        area = FormArea.register(backend);
        System.setProperty(La.BaseUrlModule.PROPERTY, backend.start(0));
        // Forms are keyed by a telecom code: code 1 has m1, and code 2 has k1 and k2. The same k2
        // is added once with each flag value. Later tests pick forms by these index strings.
        area.addForm("1", true, "m1", "SKT 가입신청서");
        area.addForm("2", true, "k1", "KT 가입신청서");
        area.addForm("2", true, "k2", "KT 인터넷 신청서");
        area.addForm("2", false, "k2", "KT 인터넷 신청서");
        // The only receipt, r1, is seeded under code 2, so picking any other telecom for the
        // receipt card finds none.
        area.addReceipt("2", "r1", "KT 수납 요청서");
        // MainActivity is built only after the property is set, so its network setup sees this
        // backend.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the screen from MainActivity's menu, under MainActivity's tag. */
    private ReceiptSelectFragment openFromMenu() {
        ViewGroup menu = activity.findViewById(R.id.menu);
        // Clicks every menu entry whose text matches the forms label. click drains the looper, so
        // the sheet is already attached when it is looked up.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("서식지".contentEquals(((TextView) menu.getChildAt(i)).getText())) click(menu.getChildAt(i));
        }
        return (ReceiptSelectFragment) fm.findFragmentByTag(MAIN);
    }

    /**
     * Builds the sheet through its Factory with a telecom and optional order data. Each callback
     * is recorded as an array of its four arguments so tests can inspect them later.
     */
    private ReceiptSelectFragment show(String tag, Telecom telecom, OrderInfo order, List<Object[]> calls) {
        ReceiptSelectFragment.Factory factory = new ReceiptSelectFragment.Factory(true);
        factory.setTelecom(telecom);
        factory.setPrintData(order);
        ReceiptSelectFragment sheet = (ReceiptSelectFragment) factory.build();
        sheet.setCallback((main, sub, submit, account) -> calls.add(new Object[] {main, sub, submit, account}));
        sheet.show(fm, tag);
        idle();
        return sheet;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times, 10 ms apart, about five seconds in all, draining the looper each
     * round; it fails with a timed out message.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private <T extends Fragment> T find(Class<T> type) {
        // A fragment that is being removed is skipped, so a dialog in the middle of dismissal
        // already counts as gone; returns null when nothing matches.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f) && !f.isRemoving()) return type.cast(f);
        return null;
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /** Picks the telecom pair in the open SelectDialog (second may be null). */
    private void pickTelecoms(Telecom first) {
        SelectDialog picker = find(SelectDialog.class);
        RadioGroup group = picker.requireView().findViewById(R.id.first_group);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Tags are compared by reference, so the checked button is the one tagged with exactly
            // this Telecom value.
            if (group.getChildAt(i).getTag() == first) ((RadioButton) group.getChildAt(i)).setChecked(true);
        }
        click(picker.requireView().findViewById(R.id.select_confirm));
    }

    /** Taps a form card, picks the telecom when one is given (else none may be asked), confirms exactly the forms named. */
    private void chooseForms(View card, Telecom telecom, String... idx) throws InterruptedException {
        click(card);
        if (telecom != null) pickTelecoms(telecom);
        // After the telecom step, or right away when no telecom is given, no telecom picker may
        // remain open.
        assertNull(find(SelectDialog.class));
        AutoFormDialog picker = find(AutoFormDialog.class);
        ViewGroup list = picker.requireView().findViewById(R.id.form_list);
        // The form list fills from a network reply, so the helper waits for its first row.
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i);
            // Each row is a CheckBox tagged with its FormData. Only rows whose index appears in
            // idx end up checked, so a call with no idx unchecks every row.
            box.setChecked(List.of(idx).contains(((e7.FormData) box.getTag()).getFormIdx()));
        }
        click(picker.requireView().findViewById(R.id.form_confirm));
    }

    /** Taps the receipt card, picks the telecom, and confirms the account in ReceiptDialog. */
    private void chooseReceipt(ReceiptSelectFragment sheet, Telecom telecom) throws InterruptedException {
        click(sheet.binding.receiptCard.getRoot());
        pickTelecoms(telecom);
        // The account dialog opens only after the receipt list reply arrives, hence the wait.
        waitFor(() -> find(ReceiptDialog.class) != null);
        ReceiptDialog dialog = find(ReceiptDialog.class);
        ((EditText) dialog.requireView().findViewById(R.id.receipt_holder)).setText("홍길동");
        // The holder typed here is what later assertions expect back, both in the reopened dialog
        // and in the print job.
        click(dialog.requireView().findViewById(R.id.receipt_confirm));
    }

    @Test
    public void pickFormsKeepsThemAndSelectsTheCardOnlyWhenNotEmpty() throws Exception {
        ReceiptSelectFragment sheet = openFromMenu();
        View wireless = sheet.binding.wirelessCard.getRoot();
        // Choosing m1 for the first telecom selects the card and puts the form's name in the
        // summary.
        chooseForms(wireless, Telecom.SKT, "m1");
        assertTrue(wireless.isSelected());
        assertTrue(sheet.binding.summary.getText().toString().contains("무선 서식지 : SKT 가입신청서"));
        // Reopened for the telecom kept from the last choice, without asking for telecoms again.
        chooseForms(wireless, null);
        // The reopened checklist is confirmed with nothing checked, and an empty choice unselects
        // the card.
        assertFalse(wireless.isSelected());
    }

    @Test
    public void receiptRequestTakesTheFirstFormAndTheAccount() throws Exception {
        ReceiptSelectFragment sheet = openFromMenu();
        View card = sheet.binding.receiptCard.getRoot();
        click(card);
        // No receipt is seeded for this telecom, so a toast reports that none exists and the
        // telecom picker stays open for another choice.
        pickTelecoms(Telecom.LG);
        waitFor(() -> "등록된 수납요청서가 없습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(find(SelectDialog.class));
        // The picker is closed by hand, so chooseReceipt starts with no dialog open.
        find(SelectDialog.class).dismiss();
        idle();

        chooseReceipt(sheet, Telecom.KT);
        assertTrue(card.isSelected());
        // A successful receipt choice leaves no telecom picker behind.
        assertNull(find(SelectDialog.class));
        assertTrue(sheet.binding.summary.getText().toString().contains("수납 요청서 : KT 수납 요청서"));
        // With request and account set, the card reopens the account; deleting it drops both.
        click(card);
        ReceiptDialog dialog = find(ReceiptDialog.class);
        assertEquals("홍길동", ((EditText) dialog.requireView().findViewById(R.id.receipt_holder)).getText().toString());
        click(dialog.requireView().findViewById(R.id.receipt_delete));
        assertFalse(card.isSelected());
        // Deleting the account clears the receipt part of the summary, leaving the summary HTML
        // empty.
        assertEquals("", sheet.getSummaryHtml());
        // A success that lists no form is no request either: a toast, and no account is asked for.
        backend.on("_app/Form/modeListReceipt", fields -> StubBackend.result("Y", ""));
        // The toast count taken before the click lets the wait detect a new toast, not the earlier
        // one.
        int toasts = ShadowToast.shownToastCount();
        click(card);
        pickTelecoms(Telecom.KT);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // No account dialog opens, and the telecom picker stays open for another pick.
        assertNull(find(ReceiptDialog.class));
        assertNotNull(find(SelectDialog.class));
    }

    @Test
    public void clearResetAndConfirmReportAndClose() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        // The sheet is built with a telecom and no order data, and in this setup the printer area
        // is GONE.
        ReceiptSelectFragment sheet = show("PrintShare", Telecom.KT, null, calls);
        assertEquals(View.GONE, sheet.binding.printerLayout.getVisibility());
        // The telecom comes from the factory, so chooseForms expects no picker.
        chooseForms(sheet.binding.wirelessCard.getRoot(), null, "k1");
        click(sheet.binding.confirmButton);
        assertEquals(1, calls.size());
        // Confirm passes the chosen wireless forms as the callback's first argument, a list whose
        // first element is k1, and then closes the sheet.
        assertEquals("k1", ((e7.FormData) ((List<?>) calls.get(0)[0]).get(0)).getFormIdx());
        assertNull(find(ReceiptSelectFragment.class));

        // The same instance is shown again and still holds its confirmed choice.
        sheet.show(fm, "PrintShare");
        idle();
        chooseForms(sheet.binding.wirelessCard.getRoot(), null, "k1", "k2");
        // Cancel closes without a callback and discards the k1,k2 choice. On reopening, the card
        // is selected and the summary names only k1's form.
        click(sheet.binding.cancelButton);
        assertEquals(1, calls.size());
        sheet.show(fm, "PrintShare");
        idle();
        assertTrue(sheet.binding.wirelessCard.getRoot().isSelected());
        // The summary HTML is a bold label followed by the chosen form names.
        assertEquals("<B>무선 서식지 : </B>KT 가입신청서", sheet.getSummaryHtml());

        click(sheet.binding.clearButton);
        assertEquals(2, calls.size());
        // Clear reports once more through the callback with all four arguments null, then closes
        // the sheet.
        assertEquals(List.of(), java.util.Arrays.stream(calls.get(1)).filter(o -> o != null).toList());
        assertNull(find(ReceiptSelectFragment.class));
    }

    @Test
    public void printSendsWirelessWiredThenRequestAndConfirmsTheReceipt() throws Exception {
        ReceiptSelectFragment sheet = openFromMenu();
        chooseForms(sheet.binding.wirelessCard.getRoot(), Telecom.SKT, "m1");
        chooseForms(sheet.binding.wiredCard.getRoot(), Telecom.KT, "k2");
        chooseReceipt(sheet, Telecom.KT);
        // One print job goes out, and after it the backend also receives one receipt confirmation.
        click(sheet.binding.printButton);
        waitFor(() -> area.printJobs.size() == 1 && area.confirms.size() == 1);
        assertEquals("PC", area.printJobs.get(0).get("mode"));
        // The form_idx_arr field lists wireless, wired, then receipt indexes in that order,
        // m1,k2,r1. Each form gets a count of 1, the mode is PC, and the holder is the one typed
        // in chooseReceipt.
        assertEquals("m1,k2,r1", area.printJobs.get(0).get("form_idx_arr"));
        assertEquals("1,1,1", area.printJobs.get(0).get("count_arr"));
        assertEquals("홍길동", area.printJobs.get(0).get("holder"));
        // The confirmation carries 2, the code the receipt r1 was seeded under.
        assertEquals("2", area.confirms.get(0));
        assertNull(find(ReceiptSelectFragment.class));
    }

    @Test
    public void reservationFormsFollowTheNameRulesAndUnselectedCardsPrintNothing() throws Exception {
        // Two reservation forms are seeded under code 2; which one is picked depends on the
        // order's phone.
        area.addForm("2", true, "s1", "삼성 예약 신청서");
        area.addForm("2", true, "n1", "아이폰 예약 신청서");
        OrderInfo samsung = new OrderInfo(new OrderInfo.Phone("SM-S931N", "삼성 갤럭시 S25"));
        ReceiptSelectFragment sheet = show("printReservat", Telecom.KT, samsung, new ArrayList<>());
        // With a telecom and an order given, the wireless card is selected by itself once the
        // forms load: this phone picks s1, and the phone below picks n1.
        waitFor(() -> sheet.binding.wirelessCard.getRoot().isSelected());
        assertEquals("<B>무선 서식지 : </B>삼성 예약 신청서", sheet.getSummaryHtml());
        sheet.dismiss();

        OrderInfo other = new OrderInfo(new OrderInfo.Phone("A3090", "아이폰 16"));
        ReceiptSelectFragment second = show("printReservat", Telecom.KT, other, new ArrayList<>());
        waitFor(() -> second.binding.wirelessCard.getRoot().isSelected());
        assertEquals("<B>무선 서식지 : </B>아이폰 예약 신청서", second.getSummaryHtml());
        second.dismiss();

        // No reservation form for SKT: the forms chosen before stay but their card is unselected, so
        // the print carries no forms.
        ReceiptSelectFragment none = show("printReservat", Telecom.SKT, samsung, new ArrayList<>());
        // Waits until the backend has received three requests, one from each sheet built in this
        // test, so this sheet's lookup has gone out before forms are chosen.
        waitFor(() -> backend.received.size() == 3);
        // No telecom picker appears, because the sheet already has its telecom from the factory.
        chooseForms(none.binding.wirelessCard.getRoot(), null, "m1");
        none.dismiss();
        idle();
        none.show(fm, "printReservat");
        idle();
        // The form chosen before survives dismissal and reshow; the wait covers the sheet's new
        // lookup on reshow.
        waitFor(() -> none.binding.summary.getText().toString().contains("SKT 가입신청서"));
        assertFalse(none.binding.wirelessCard.getRoot().isSelected());
        // The print is still sent as one job even though no card is selected.
        click(none.binding.printButton);
        waitFor(() -> area.printJobs.size() == 1);
        assertEquals("", area.printJobs.get(0).get("form_idx_arr"));
    }
}
