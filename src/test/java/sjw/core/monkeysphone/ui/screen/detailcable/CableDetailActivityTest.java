/*
 * Robolectric tests for CableDetailActivity against a local StubBackend whose address is set as
 * the base URL before each test. Each test fills a ConsultingData with product options, a plan or
 * a summary, opens the activity with newIntent, and usually waits with await until
 * loader.finished. It then reads the selection rows, the line rows, the loader's product arrays,
 * toasts and the latest dialog. Result handling for a plan is driven by calling
 * CableDetailResultCallback.onResult directly on a loaded activity. backend.received records every
 * request as a map with its "_path", so the tests can check what was sent as well as what is
 * shown.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import e7.ProductOption;
import e7.ProductType;
import e7.ServiceItem;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import model.ConsultingData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import plan.FamilyPlan;
import plan.PlanItem;
import plan.PlanLinker;
import plan.SalesState;

import sjw.core.monkeysphone.R;

import stubs.StubBackend;

import t8.UpdateResult;

@RunWith(RobolectricTestRunner.class)
public class CableDetailActivityTest {
    /**
     * A new stub per test, so backend.received only holds that test's requests.
     */
    private StubBackend backend;

    @Before
    public void start() throws IOException {
        backend = StubBackend.all();
        // start(0) returns the address the stub serves on, and the system property points the
        // app's base URL at it before any activity is built.
        System.setProperty(La.BaseUrlModule.PROPERTY, backend.start(0));
    }

    @After
    public void stop() {
        // Stopped after each test so that its socket does not outlive the test.
        backend.stop();
    }

    /**
     * Network replies come back off the main thread and post their callbacks to the main looper,
     * so the loop idles the looper, checks the condition, and sleeps 20 ms between tries until it
     * holds.
     */
    private static void await(BooleanSupplier done) {
        // The 10-second limit turns a hang into a clear "timed out" failure.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void pick(ConsultingData data, ProductType slot, ProductType type, String... codes) {
        ProductOption[] options = new ProductOption[codes.length];
        // Each option's id is "o-" plus its code, the code doubles as its name, and the trailing 2
        // is what later shows up as "D100 x2" in the terminal detail.
        for (int i = 0; i < codes.length; i++) options[i] = new ProductOption("o-" + codes[i], type, codes[i], codes[i], 2);
        // The slot and the option type can differ: the IOT_FEE slot is given IOT_PACKAGE options.
        data.setOptions(slot, options);
    }

    private static CableDetailActivity open(ConsultingData data) {
        return Robolectric.buildActivity(CableDetailActivity.class,
                CableDetailActivity.newIntent(RuntimeEnvironment.getApplication(), data)).setup().get();
    }

    private static CableDetailActivity load(ConsultingData data) {
        CableDetailActivity activity = open(data);
        // finished turns true only when every slot has loaded or been cleared, so the rows are
        // settled once it holds.
        await(() -> activity.loader.finished);
        return activity;
    }

    /** Selection rows: 0 base, 1 net, 2 wifi, 3 tv, 4 set-top, ..., 10 result. */
    private static String row(CableDetailActivity activity, int index) {
        // Reads the row by child index, so the row order in the comment above is relied on.
        return ((TextView) activity.selectionView.getChildAt(index)).getText().toString();
    }

    private static ViewGroup line(CableDetailActivity activity, int index) {
        // Each line is a ViewGroup: child 0 is its text, child 1 loads the line and child 2 opens
        // the form picker.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.cable_lines)).getChildAt(index);
    }

    private static String lineText(CableDetailActivity activity, int index) {
        return ((TextView) line(activity, index).getChildAt(0)).getText().toString();
    }

    private static boolean sent(StubBackend backend, String path, String key, String value) {
        // A match needs both the path and the exact string value of one parameter.
        return backend.received.stream().anyMatch(r -> path.equals(r.get("_path")) && value.equals(r.get(key)));
    }

    private static AlertDialog latestDialog() {
        // Robolectric keeps the most recent dialog even after it is dismissed, so callers check
        // isShowing or compare identity.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void loadsEachSlotAndClearsInvalidOnesWithTheirPairs() {
        ConsultingData data = new ConsultingData("C1");
        pick(data, ProductType.NET, ProductType.NET, "N100", "N999");
        // W100 appears twice, so the second wifi option loads even though its net partner N999
        // does not.
        pick(data, ProductType.WIFI, ProductType.WIFI, "W100", "W100");
        pick(data, ProductType.TV, ProductType.TV, "T100", "T999");
        pick(data, ProductType.SETTOP, ProductType.SETTOP, "S100", "S200");
        pick(data, ProductType.IOT_FEE, ProductType.IOT_PACKAGE, "P100");
        pick(data, ProductType.IOT_TER, ProductType.IOT_TER, "D100");
        // The service items are sent when the IoT fee slot loads and are attached to the fee
        // product.
        data.setSelectedServiceItems(new ServiceItem(ProductType.IOT_FEE, "SV1"), new ServiceItem(ProductType.IOT_TER, "SV2"));
        data.setSummary(new ConsultingData.Summary("인터넷+TV 결합", "설명"));
        data.setResult(new UpdateResult("월 55,000원"));
        // The codes ending in 999 are what this stub rejects, which clears their slots and the
        // slots paired with them.
        CableDetailActivity activity = load(data);

        assertNotNull(activity.badgeBinding);
        assertEquals("인터넷: 기가인터넷 500M", row(activity, 1));
        // wifi 1 was loaded, but net 1 is missing; set-top 1 likewise goes with tv 1
        assertEquals("와이파이: 기가 와이파이", row(activity, 2));
        assertEquals("TV: 지니TV 베이직", row(activity, 3));
        assertEquals("셋톱박스: UHD 셋톱", row(activity, 4));
        // Because some slots were cleared, the combination and result rows are emptied even though
        // a summary and a result were set.
        assertEquals("결합: ", row(activity, 0));
        assertEquals("결과: ", row(activity, 10));
        assertEquals("IoT 홈 패키지", activity.loader.iotFeeProducts[0].getName());
        assertEquals("o-P100", activity.loader.iotFeeProducts[0].getOptionId());
        // Compared as a set, so the order and any duplicates in the selected service items do not
        // matter.
        assertEquals(new HashSet<>(List.of(data.getSelectedServiceItems())), activity.loader.iotFeeProducts[0].getServiceItems());
        assertEquals("D100 x2", activity.loader.iotTerProducts[0].getDetail());
        // The service codes are sent joined by commas in the order they were selected.
        assertTrue(sent(backend, "_app/Cable/modeSaveService", "service_codes", "SV1,SV2"));
        // Invalid options are cleared without a toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void allValidKeepsBaseAndResult() {
        ConsultingData data = new ConsultingData("C1");
        pick(data, ProductType.NET, ProductType.NET, "N100");
        pick(data, ProductType.TELL, ProductType.TELL, "L100");
        data.setSummary(new ConsultingData.Summary("인터넷+전화 결합", ""));
        data.setResult(new UpdateResult("월 33,000원"));
        CableDetailActivity activity = load(data);

        // With every slot valid, the summary and the result set before loading are shown
        // unchanged.
        assertEquals("결합: 인터넷+전화 결합", row(activity, 0));
        assertEquals("전화: 인터넷전화", row(activity, 5));
        assertEquals("결과: 월 33,000원", row(activity, 10));
    }

    @Test
    public void iotPackageServiceCodesMustMatchUnlessCareFamily() {
        ConsultingData data = new ConsultingData("C1");
        pick(data, ProductType.IOT_FEE, ProductType.IOT_PACKAGE, "P100");
        data.setSelectedServiceItems(new ServiceItem(ProductType.IOT_FEE, "SV1"), new ServiceItem(ProductType.IOT_TER, "SV3"),
                new ServiceItem(ProductType.IOT_HUB, "HUB1"));
        // The selected service items include SV3 and a hub item, which do not match package P100,
        // so no fee product is kept.
        assertNull(load(data).loader.iotFeeProducts[0]);

        pick(data, ProductType.IOT_FEE, ProductType.IOT_PACKAGE, "P200");
        // P200 is the care family package, which is accepted with the same mismatched service
        // items.
        assertEquals("돌봄이 Family", load(data).loader.iotFeeProducts[0].getName());
    }

    @Test
    public void promotionGuideDefersItsSlotUntilClosed() {
        ConsultingData data = new ConsultingData("C1");
        pick(data, ProductType.NET, ProductType.NET, "N200");
        CableDetailActivity activity = open(data);
        // For N200 the stub returns a promotion, and its guide dialog appears before the slot
        // finishes loading.
        await(() -> latestDialog() != null);

        assertFalse(activity.loader.finished);
        // The promotion view is reported before the user has answered.
        assertTrue(sent(backend, "_app/Cable/modePromotion", "pc_idx", "7"));
        assertTrue(sent(backend, "_app/Cable/modePromotion", "event", "CAB_PROMOTION_VIEW"));
        // Closing the guide with the positive button is what lets the deferred net slot finish.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.loader.finished);
        assertEquals("인터넷: 기가인터넷 1G", row(activity, 1));
    }

    @Test
    public void onlyTheNetworkFailureIsToasted() throws IOException {
        // The socket is bound to a free loopback port and closed at the end of the block, so
        // nothing listens on the base URL and every request fails to connect.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(La.BaseUrlModule.PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        ConsultingData data = new ConsultingData("C1");
        pick(data, ProductType.NET, ProductType.NET, "N100");
        CableDetailActivity activity = load(data);

        // The connection failure gets the two-line network toast, unlike the invalid options
        // above.
        assertEquals("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.", ShadowToast.getTextOfLatestToast());
        // A failed slot shows only its label with no trailing space, unlike the "결합: " form of an
        // emptied row.
        assertEquals("인터넷:", row(activity, 1));
    }

    private static ConsultingData withPlan(FamilyPlan plan) {
        ConsultingData data = new ConsultingData("C1");
        // The summary's plan label is what a sales-state change rewrites, as the tests below
        // check.
        data.setPlan(plan);
        data.setSummary(new ConsultingData.Summary("가족결합", ""));
        return data;
    }

    @Test
    public void lineLoadRecalculatesThePlanOrShowsTheErrorWithRetry() {
        FamilyPlan plan = new FamilyPlan("총액결합할인", SalesState.ALL);
        CableDetailActivity activity = load(withPlan(plan));
        line(activity, 0).getChildAt(1).performClick();
        await(() -> plan.getLineCount() == 1);
        assertEquals("1회선 (5G 프리미어)", lineText(activity, 0));
        // One premium line is not enough to leave ALL.
        assertEquals(SalesState.ALL, plan.getSalesState());

        line(activity, 1).getChildAt(1).performClick();
        await(() -> plan.getLineCount() == 2);
        // The second line meets the condition, so the plan moves to PREMIUM_ALL and both the plan
        // label and the summary label become the premium one.
        assertEquals(SalesState.PREMIUM_ALL, plan.getSalesState());
        assertEquals("프리미엄 가족결합", plan.getLabel());
        assertEquals("프리미엄 가족결합", activity.detailModel.getSummary().getPlanLabel());
        assertEquals("요금제가 조건이 충족되어 프리미엄 가족결합으로 적용됩니다.", ShadowToast.getTextOfLatestToast());
        // Each loaded line counts its fee less a 4935 discount: 84065 + 74065 = 158130.
        assertEquals(89000 - 4935 + 79000 - 4935, plan.getTotal());

        line(activity, 3).getChildAt(1).performClick();
        await(() -> latestDialog() != null);
        assertEquals("회선 정보가 없습니다.", ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        AlertDialog first = latestDialog();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retrying sends the request again and, failing again, shows a new dialog object, so the
        // wait is on identity.
        await(() -> latestDialog() != first);
        // Two requests for line "3" mean exactly one original and one retry.
        assertEquals(2, backend.received.stream().filter(r -> "3".equals(r.get("line"))).count());
        // The negative button closes the dialog without retrying.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void lineLoadWithoutAPlanRedrawsTheLines() {
        CableDetailActivity activity = load(new ConsultingData("C1"));
        ViewGroup first = line(activity, 0);
        first.getChildAt(1).performClick();
        // Without a plan, the lines are rebuilt as new views rather than updated, so the old row
        // object is compared by identity.
        await(() -> line(activity, 0) != first);
        assertEquals("1회선", lineText(activity, 0));
    }

    private static void lines(ConsultingData data, int... fees) {
        // Each member gets a 4935 discount, then the totals are recalculated before the activity
        // loads them.
        for (int i = 0; i < fees.length; i++) data.getPlan().setMember(i, new PlanItem("line" + i, fees[i], 4935));
        data.getPlan().recalculate();
    }

    @Test
    public void premiumFamilyFallsBackWithItsLabelOrKeepsASpecialOne() {
        // Columns: starting state, starting label, expected state, expected label, and a fragment
        // of the expected toast.
        Object[][] cases = {
                {SalesState.PREMIUM_ALL, "프리미엄 가족결합", SalesState.ALL, "총액결합할인", "총액결합할인으로"},
                {SalesState.PREMIUM_FLAT_RATE, "프리미엄 가족결합", SalesState.FLAT_RATE, "정액결합할인", "정액결합할인으로"},
                {SalesState.PREMIUM_CONTRIBUTE, "특별결합할인", SalesState.CONTRIBUTE, "특별결합할인", "총액결합할인으로"},
        };
        for (Object[] c : cases) {
            ConsultingData data = withPlan(new FamilyPlan((String) c[1], (SalesState) c[0]));
            lines(data, 89000, 79000);
            CableDetailActivity activity = load(data);
            data.getPlan().setMember(1, new PlanItem("line1", 33000, 0));
            // The callback is run directly with a null result, so only the plan recheck is
            // exercised and no request is made.
            new CableDetailResultCallback(activity, 1).onResult(null);
            assertEquals(c[2], data.getPlan().getSalesState());
            assertEquals(c[3], data.getPlan().getLabel());
            // The third case keeps its own special label, while its toast still names the total
            // discount.
            assertEquals(c[3], data.getSummary().getPlanLabel());
            assertTrue(ShadowToast.getTextOfLatestToast().contains((String) c[4]));
        }
    }

    @Test
    public void linkedPlanTakesAllInOneUnlessExcluded() {
        // Runs the same setup with the exclusion off and on.
        for (boolean excluded : new boolean[] {false, true}) {
            ConsultingData data = new ConsultingData("C1");
            data.setPlan(new PlanLinker("결합", SalesState.ALL, true, true));
            data.setAllInOneExcluded(excluded);
            CableDetailActivity activity = load(data);
            new CableDetailResultCallback(activity, 0).onResult(null);
            // Only a plan without the exclusion is switched to ALL_IN_ONE.
            assertEquals(excluded ? SalesState.ALL : SalesState.ALL_IN_ONE, data.getPlan().getSalesState());
        }
    }

    @Test
    public void shareSumsAreRoundedBeforeTheyAreCompared() {
        ConsultingData data = new ConsultingData("C1");
        PlanLinker linker = new PlanLinker("나눔할인", SalesState.SHARE, false, false);
        data.setPlan(linker);
        // members bring 2 x 4935 = 9870, which with a tenth added rounds to 10860
        data.getPlan().setMember(0, new PlanItem("A", 50000, 4935));
        data.getPlan().setMember(1, new PlanItem("B", 50000, 4935));
        data.getPlan().recalculate();
        // Discounts summing to 9870 raise neither a toast nor the LinkDialog.
        linker.setDiscounts(new int[] {5000, 4870});
        CableDetailActivity activity = load(data);
        new CableDetailResultCallback(activity, 0).onResult(null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LinkDialog"));
        assertNull(ShadowToast.getLatestToast());

        // Lowering the sum to 9000 leaves discount unused, which brings up the reset toast and the
        // LinkDialog.
        linker.setDiscounts(new int[] {5000, 4000});
        new CableDetailResultCallback(activity, 0).onResult(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("적용할 수 있는 모바일 할인액이 남아있습니다.\n월 할인액을 재설정해주세요.", ShadowToast.getTextOfLatestToast());
        dialog.LinkDialog link = (dialog.LinkDialog) activity.getSupportFragmentManager().findFragmentByTag("LinkDialog");
        ViewGroup inputs = link.requireView().findViewById(R.id.link_lines);
        ((TextView) inputs.getChildAt(0)).setText("5860");
        link.requireView().findViewById(R.id.link_apply).performClick();
        // Apply writes the edited first input and keeps the untouched second value.
        assertEquals(5860, linker.getDiscounts()[0]);
        assertEquals(4000, linker.getDiscounts()[1]);

        // Once both members carry no discount, the callback reports the two-line minimum instead.
        data.getPlan().setMember(0, new PlanItem("A", 50000, 0));
        data.getPlan().setMember(1, new PlanItem("B", 50000, 0));
        new CableDetailResultCallback(activity, 0).onResult(null);
        assertEquals("나눔할인은 모바일 2회선 이상 결합 시 할인 가능합니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formPickAppliesTheFirstFormToModelAndLineAndClosesThePicker() {
        CableDetailActivity activity = load(new ConsultingData("C1"));
        // Child 2 of the line row opens the form picker fragment, tagged "form", as a list dialog.
        line(activity, 0).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps list item 0 with no view, which picks the first form.
        latestDialog().getListView().performItemClick(null, 0, 0);
        // The picker closes only after the form request is answered, so the wait is on its
        // fragment being removed.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("form") == null);

        assertTrue(sent(backend, "_app/Form/modeCableForm", "form_code", "JOIN"));
        assertEquals("유선 가입신청서", activity.detailModel.getPrintItem(0).getName());
        // The picked form is stored as print item 0 and named on the line as "1회선 서식: ...".
        assertEquals("1회선 서식: 유선 가입신청서", lineText(activity, 0));
    }
}
