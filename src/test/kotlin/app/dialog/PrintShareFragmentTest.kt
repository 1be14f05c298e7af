/*
 * Tests the print-and-share sheet inside a real MainActivity, backed by a StubBackend on which
 * PrintShareArea and FormArea register and record requests. Each test opens the sheet through its
 * args builder, optionally configures it before it is shown, and clicks its buttons and dialogs.
 * It then checks which buttons are selected, the summary line, and the print jobs and log requests
 * the backend recorded. Replies come over HTTP, so checks poll with waitFor, which idles the main
 * looper between tries, instead of idling once.
 */
package app.dialog

import android.app.ProgressDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cable.CombinedDiscount
import cardpopup.DiscountCardPopup
import cb.Telecom
import common.Prefs
import common.SheetCapture
import data.AgreementType
import data.CableProductData
import data.CableProductData.ProductType
import data.MobileGrade
import data.PhoneData
import data.PrintCableData
import e7.FormData
import e7.OrderInfo
import e7.PrintData
import guidebook.GuideBookDialog
import java.io.File
import k9.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sjw.core.monkeysphone.R
import sjw.core.monkeysphone.ui.screen.main.MainActivity
import stubs.FormArea
import stubs.PrintShareArea
import stubs.PrintShareArea.CONSULT
import stubs.PrintShareArea.JOIN
import stubs.PrintShareArea.PRE_APPLICATION
import stubs.StubBackend

@RunWith(RobolectricTestRunner::class)
class PrintShareFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own backend, and both areas are
     * registered on it before setUp starts it.
     */
    private val backend = StubBackend()
    private val area = PrintShareArea.register(backend)
    private val forms = FormArea.register(backend)
    /**
     * The controller is kept, not only the activity, so a test can drive the same activity through
     * pause, stop, start and resume.
     */
    private val host = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var activity: MainActivity
    private val fm: FragmentManager get() = activity.supportFragmentManager

    @Before fun setUp() {
        System.setProperty(La.BaseUrlModule.PROPERTY, backend.start(0))
        activity = host.setup().get()
        // Stored after setup as the member index. The join test saves its print setting under this
        // same "7", and the usage logs carry m_idx 7.
        Prefs.putString(activity, "m_idx", "7")
    }

    @After fun tearDown() {
        backend.stop()
        System.clearProperty(La.BaseUrlModule.PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        // Up to 500 checks 10 ms apart with an idle between, about five seconds. The condition is
        // checked once more afterwards, so a late success still passes; otherwise the test fails
        // with "timed out".
        repeat(500) { if (done()) return; Thread.sleep(10); idle() }
        assertTrue("timed out", done())
    }

    /**
     * Takes the newest fragment of type T that is not being removed. After a dialog is dismissed
     * and reopened, this finds the new one rather than the old one on its way out. It returns null
     * when there is none.
     */
    private inline fun <reified T : Fragment> find(manager: FragmentManager = fm): T? =
        manager.fragments.filterIsInstance<T>().lastOrNull { !it.isRemoving }

    private fun click(view: View) { view.performClick(); idle() }

    /**
     * The grade, the gongsiPrices entry for the chosen option, halwon and the names set here
     * reappear verbatim in the wireless usage log test.
     */
    private fun phone(welfare: Boolean = false) = OrderInfo("SKT", PhoneData().apply {
        danmal = OrderInfo.Phone("SM-S931N", "갤럭시 S25").apply { grade = MobileGrade.A; formFlags = intArrayOf(3) }
        danmalName = "갤럭시 S25"; danmalMakerName = "삼성"; planName = "5GX 프라임(넷플릭스)"
        agreementType = AgreementType.CHOICE; factoryPrice = 1155000; gongsiOption = "기본"; gongsiPrices["기본"] = 500000
        halwon = PhoneData.Halwon(3000); usimName = "신규 유심"
    }).apply { isWelfare = welfare }

    private fun open(tag: String?, wireless: Boolean, telecom: Telecom?, data: PrintData?, contract: Boolean = false,
                     setUp: PrintShareFragment.() -> Unit = {}): PrintShareFragment {
        val args = PrintShareFragment.Companion.PrintShareArgs(wireless)
        args.setTelecom(telecom)
        args.setPrintData(data)
        // Only added when contract is asked for; with it, the contract button shows, as the
        // contract toggle test checks.
        if (contract) args.extra.putString("EXTRA_MCARE_CONTRACT_URI", "http://127.0.0.1/mcare")
        val sheet = args.build() as PrintShareFragment
        // Runs before show, so the setters take effect before the sheet builds its view.
        sheet.setUp()
        sheet.show(fm, tag)
        idle()
        return sheet
    }

    private fun PrintShareFragment.menu() = with(binding) {
        // Kept in screen order (contract, consult, pre-application, join form, form, guide book),
        // which is the order shown() reports.
        listOf(btnContract, btnConsult, btnPreApplication, btnJoinForm, btnForm, btnGuideBook).map { it.root }
    }

    private fun PrintShareFragment.shown() = menu().map { it.visibility == View.VISIBLE }

    private fun PrintShareFragment.summary() = binding.summary.text.toString()

    /** Checks the rows of a checklist picker by name (once it lists count rows) and confirms it. */
    private fun choose(dialog: Fragment, list: Int, confirm: Int, vararg names: String, count: Int = 1) {
        val rows = dialog.requireView().findViewById<ViewGroup>(list)
        waitFor { rows.childCount >= count }
        // Every row is set, not only the named ones: rows whose text is not in names are
        // unchecked, so calling with no names clears the list. The count wait lets rows loaded
        // from the backend arrive first.
        for (i in 0 until rows.childCount) (rows.getChildAt(i) as CheckBox).apply { isChecked = text in names }
        click(dialog.requireView().findViewById(confirm))
    }

    private fun form(idx: String, name: String, vararg extra: Pair<String, String>) = mapOf("idx" to idx, "name" to name) + extra

    @Test fun menuButtonsFollowTheVisibilityRules() {
        val sheet = open("printShare", true, Telecom.SKT, phone())
        // For wireless SKT with phone data only the last four buttons show, and weightSum 4
        // matches that count.
        assertEquals(listOf(false, false, true, true, true, true), sheet.shown())
        assertEquals(View.VISIBLE, sheet.binding.viewSpacer.visibility)
        assertEquals(4f, sheet.binding.layoutMenu.weightSum)
        assertEquals("T폼", sheet.binding.btnPreApplication.root.findViewById<TextView>(R.id.btn_share).text)
        assertEquals("출력&공유", sheet.binding.title.text)
        sheet.dismiss()
        // From MainActivity's menu (its tag, nothing at hand) only the other forms remain.
        val menu = activity.findViewById<ViewGroup>(R.id.menu)
        // single() fails unless exactly one menu button carries this label.
        click((0 until menu.childCount).map { menu.getChildAt(it) as TextView }.single { it.text == "출력&공유" })
        val main = fm.findFragmentByTag("MainActivity") as PrintShareFragment
        // Opened from the menu under the "MainActivity" tag, only the form button shows, and
        // weightSum drops to 3.
        assertEquals(listOf(false, false, false, false, true, false), main.shown())
        assertEquals(3f, main.binding.layoutMenu.weightSum)
        main.dismiss()
        // No pre-application for wired SKB; no guide book on the wired screen.
        val wired = open("printShare", false, Telecom.SKB, PrintCableData("SKB", null, null))
        assertEquals(listOf(false, false, false, true, true, false), wired.shown())
    }

    @Test fun consultFormsAreAssembledFromTheHostAndTheServerAndChosenInTheDialog() {
        area.addForm(CONSULT, "1", form("c1", "구매 확약서"))
        // default_check Y is the only difference from c1, and only c2 appears in the opening
        // summary.
        area.addForm(CONSULT, "1", form("c2", "요금 안내", "default_check" to "Y"))
        val sheet = open("printShare", false, Telecom.SKT, PrintCableData("SKT", null, null)) {
            setPurchaseSheet(SheetCapture(File("purchase.png")))
            setLightCard(DiscountCardPopup(), "11")
            setCashReceiptNotice("http://127.0.0.1/cash")
            // Of the two events only e1, whose fourth argument is "Y", is in the opening summary.
            setEventDataList(arrayListOf(event.EventData("e1", "봄 이벤트", "A", "Y", "T", "http://127.0.0.1/e1"),
                event.EventData("e2", "가을 이벤트", "A", "N", "T", "http://127.0.0.1/e2")))
        }
        val consult = sheet.binding.btnConsult.root
        waitFor { sheet.summary().contains("요금 안내") }
        assertTrue(consult.isSelected)
        // The host-supplied entries come first and the server's forms follow, in the order they
        // were added.
        assertEquals("상담내역서 : 구매 확인서, 봄 이벤트, 카드 안내서, 현금 영수증 발급 안내서, 요금 안내", sheet.summary())
        // The wired sheet always opens the dialog: every form is offered, checked as chosen.
        click(consult)
        // Waiting until no ProgressDialog is showing means the dialog's list has finished loading.
        waitFor { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        val dialog = find<ConsultFormDialog>(sheet.childFragmentManager)!!
        val rows = dialog.requireView().findViewById<ViewGroup>(R.id.checklist_items)
        // All seven entries are offered, both events and both server forms included, whatever the
        // opening selection was.
        assertEquals(listOf("구매 확인서", "봄 이벤트", "가을 이벤트", "카드 안내서", "현금 영수증 발급 안내서", "구매 확약서", "요금 안내"),
            (0 until rows.childCount).map { (rows.getChildAt(it) as CheckBox).text })
        // Checking only these two replaces the whole selection, as the summary then shows.
        choose(dialog, R.id.checklist_items, R.id.checklist_confirm, "가을 이벤트", "구매 확약서")
        assertTrue(consult.isSelected)
        assertEquals("상담내역서 : 가을 이벤트, 구매 확약서", sheet.summary())
        assertEquals("Y", Prefs.getString(activity, "_PURCHASE_CONFIRMATION_AUTO_CHECK"))
        // Reopened and closed: the server's forms, loaded again, are not added to the selection twice.
        click(consult)
        waitFor { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        find<ConsultFormDialog>(sheet.childFragmentManager)!!.dismiss()
        click(sheet.binding.previewButton)
        waitFor { forms.printJobs.size == 1 }
        // The job lists c1 and c2 once each, although the server forms were fetched a second time
        // when the dialog was reopened.
        assertEquals("999999,989987,979987,999995,999990,c1,c2", forms.printJobs[0]["form_idx_arr"])
        // Nothing chosen: the panel hides and the button is deselected.
        click(consult)
        // No names are given, so every row is unchecked before confirming.
        choose(find<ConsultFormDialog>(sheet.childFragmentManager)!!, R.id.checklist_items, R.id.checklist_confirm)
        assertFalse(consult.isSelected)
        assertFalse(sheet.isFormsPanelShown())
    }

    @Test fun contractToggleAddsAndRemovesTheContractForm() {
        val sheet = open("printShare", true, Telecom.SKT, null, contract = true)
        val contract = sheet.binding.btnContract.root
        assertEquals(View.VISIBLE, contract.visibility)
        // With the contract button shown the spacer is GONE, whereas the first test saw it
        // VISIBLE.
        assertEquals(View.GONE, sheet.binding.viewSpacer.visibility)
        assertTrue(contract.isSelected)
        assertEquals("계약서 : M케어+ 계약서", sheet.summary())
        click(contract)
        assertFalse(contract.isSelected)
        assertEquals("", sheet.summary())
        click(contract)
        assertTrue(contract.isSelected)
        assertEquals("계약서 : M케어+ 계약서", sheet.summary())
    }

    @Test fun preApplicationLoadsTheBaseFormAndPicksTheExtras() {
        // The base form is registered under PRE_APPLICATION and the extras under JOIN with
        // "ADULT|pre".
        area.addForm(PRE_APPLICATION, "1", form("p0", "T폼 기본"))
        area.addForm(JOIN, "ADULT|pre", form("p1", "개인정보 동의서"))
        area.addForm(JOIN, "ADULT|pre", form("p2", "부가서비스 신청서"))
        val sheet = open("printShare", true, Telecom.SKT, phone())
        val button = sheet.binding.btnPreApplication.root
        click(button)
        waitFor { find<PreApplicationDialog>() != null }
        // The checklist is awaited until it holds three rows: one base row and the two extras. The
        // base row is checked by the label it shows, not by p0's name.
        choose(find<PreApplicationDialog>()!!, R.id.checklist_items, R.id.checklist_confirm, "사전 양식지", "부가서비스 신청서", count = 3)
        assertTrue(button.isSelected)
        // The summary prefix is the button label asserted in the first test.
        assertEquals("T폼 : 사전 양식지, 부가서비스 신청서", sheet.summary())
        // Reopened and confirmed with nothing checked: nothing is picked.
        click(button)
        waitFor { find<PreApplicationDialog>() != null }
        choose(find<PreApplicationDialog>()!!, R.id.checklist_items, R.id.checklist_confirm, count = 3)
        assertFalse(button.isSelected)
        sheet.dismiss()
        // No forms for KT: a toast and no selection; no print data: a toast.
        val kt = open("printShare", true, Telecom.KT, OrderInfo("KT", PhoneData()))
        click(kt.binding.btnPreApplication.root)
        // The KT toast follows a backend reply, so it is awaited rather than read at once.
        waitFor { ShadowToast.getTextOfLatestToast() == "등록된 스마트 신청서가 없습니다." }
        assertFalse(kt.binding.btnPreApplication.root.isSelected)
        kt.dismiss()
        val none = open("MainActivity", false, Telecom.KT, null)
        click(none.binding.btnPreApplication.root)
        // With null print data the toast is shown at once, and no wait is needed.
        assertEquals("입력한 데이터가 없습니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test fun joinFormsArePickedThenReloadedWithThePrintSettingOnStart() {
        // Both areas get j1 and j2: the print job checked below is recorded by FormArea, and the
        // join list comes from PrintShareArea.
        forms.addForm("1", true, "j1", "SKT 가입신청서")
        forms.addForm("1", true, "j2", "SKT 유심 신청서")
        area.addForm(JOIN, "ADULT", form("j1", "SKT 가입신청서"))
        area.addForm(JOIN, "ADULT", form("j2", "SKT 유심 신청서"))
        // Saved under member 7. Its values are read back when the activity restarts and when
        // printing.
        area.saveSetting("7", mapOf("size" to "SMALL", "font" to "GOTHIC", "style" to "PEN", "fill_type" to "SIMPLE"))
        val sheet = open("printShare", true, Telecom.SKT, phone(welfare = true).apply { prevTelecom = "KT" })
        val join = sheet.binding.btnJoinForm.root
        click(join)
        val picker = find<AutoFormDialog>()!!
        val types = picker.requireView().findViewById<ViewGroup>(R.id.form_join_type)
        (0 until types.childCount).map { types.getChildAt(it) as RadioButton }.single { it.text == "번호이동" }.isChecked = true
        // Only j1 is checked. The join button's tag then holds the form group, ADULT.
        choose(picker, R.id.form_list, R.id.form_confirm, "SKT 가입신청서")
        assertTrue(join.isSelected)
        assertEquals(e7.FormGroupType.ADULT, join.tag)
        assertEquals("가입 서식지 : SKT 가입신청서", sheet.summary())
        // On the next start the setting and the group's forms are reloaded; the choice stays.
        host.pause().stop()
        // Restarting the same activity makes the sheet reload the setting and its group's join
        // forms without losing the choice.
        host.start().resume()
        waitFor { backend.received.any { it["_path"] == "_app/PrintShare/modeListJoinForm" } }
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("복지 신청서") == true }
        assertTrue(join.isSelected)
        // The reload request carries the saved size.
        assertEquals("SMALL", backend.received.last { it["_path"] == "_app/PrintShare/modeListJoinForm" }["size"])
        assertEquals("가입 서식지 : SKT 가입신청서", sheet.summary())
        // The print fetches the member's setting and prints the join forms with it.
        click(sheet.binding.previewButton)
        waitFor { forms.printJobs.size == 1 && area.logs("_app/PrintLog/modeAddPrintLog").isNotEmpty() }
        assertEquals("j1,j2", forms.printJobs[0]["form_idx_arr"])
        // Both group forms go to the printer, with counts in the same order as form_idx_arr: j1
        // was chosen and gets 1, j2 was not and gets 0.
        assertEquals("1,0", forms.printJobs[0]["count_arr"])
        assertEquals("GOTHIC", forms.printJobs[0]["font"])
        // The print log carries the join type chosen in the picker, the telecom moved from and the setting.
        val log = area.logs("_app/PrintLog/modeAddPrintLog").single()
        assertEquals("번호이동", log["ldcp_joinType"]); assertEquals("KT", log["ldcp_beforeTelecom"])
        // The four saved values SMALL, GOTHIC, PEN and SIMPLE appear as display labels joined with
        // " / ", in the order size, font, style, fill type.
        assertEquals("작게 / 고딕체 / 형광펜 / 고객기입", log["LDCP_form_setup"])
    }

    @Test fun otherFormsAndTheGuideBookComeFromTheirDialogs() {
        val sheet = open("printShare", true, Telecom.SKT, phone()) {
            // checkCount 1 marks the guide form as chosen up front, so the guide button starts
            // selected.
            addGuideForm(FormData("g1", "데이터 안내", "http://127.0.0.1/g1", false).apply { checkCount = 1 })
        }
        click(sheet.binding.btnForm.root)
        val sub = find<ReceiptSelectFragment>()!!
        // The receipt picker is shown under the sheet's own tag.
        assertEquals("printShare", sub.tag)
        // The callback is called directly instead of through the picker's UI. The form and the
        // receipt form passed here both end up in the summary.
        sub.callback.onSelected(arrayListOf(FormData("f1", "위임장")), null, FormData("r1", "수납 요청서"), Account())
        assertTrue(sheet.binding.btnForm.root.isSelected)
        assertTrue(sheet.summary().contains("서식지 : 위임장, 수납 요청서"))

        val guide = sheet.binding.btnGuideBook.root
        assertTrue(guide.isSelected)
        click(guide)
        choose(find<GuideBookDialog>(sheet.childFragmentManager)!!, R.id.checklist_items, R.id.checklist_confirm, "데이터 안내")
        assertTrue(guide.isSelected)
        assertTrue(sheet.summary().endsWith("가이드북 : 데이터 안내"))
        click(guide)
        // Reset alone, with no confirm, clears the guide selection.
        click(find<GuideBookDialog>(sheet.childFragmentManager)!!.requireView().findViewById(R.id.checklist_reset))
        assertFalse(guide.isSelected)
        assertFalse(sheet.summary().contains("가이드북"))
    }

    @Test fun printSendsOnlyTheSelectedGroupsAndClosesByMode() {
        val heard = mutableListOf<String>()
        val sheet = open("printShare", true, Telecom.SKT, phone()) {
            setPurchaseSheet(SheetCapture(File("purchase.png")))
            addGuideForm(FormData("g1", "데이터 안내", null, false).apply { checkCount = 1 })
            setRefreshListener(object : PrintShareFragment.RefreshListener { override fun onRefresh() { heard += "refresh" } })
            setDismissListener(object : PrintShareFragment.DismissListener { override fun onDismiss() { heard += "dismiss" } })
        }
        waitFor { sheet.summary().contains("구매 확인서") }
        click(sheet.binding.previewButton)
        // Preview refreshes once and keeps the sheet open.
        waitFor { heard == listOf("refresh") }
        assertEquals("999999,g1", forms.printJobs[0]["form_idx_arr"])
        assertTrue(sheet.isAdded)
        // The consult toggle (no server forms) drops the consult forms from the next print.
        click(sheet.binding.btnConsult.root)
        waitFor { !sheet.binding.btnConsult.root.isSelected }
        click(sheet.binding.printButton)
        // Print refreshes and then dismisses, giving three events in all, and afterwards no sheet
        // remains.
        waitFor { heard.size == 3 }
        assertEquals("g1", forms.printJobs[1]["form_idx_arr"])
        assertEquals(listOf("refresh", "refresh", "dismiss"), heard)
        assertNull(find<PrintShareFragment>())
    }

    @Test fun usageLogsCarryTheWirelessFields() {
        val sheet = open("printShare", true, Telecom.SKT, phone()) {
            setPurchaseSheet(SheetCapture(File("purchase.png")))
            setLightCard(DiscountCardPopup(), "11")
        }
        waitFor { sheet.summary().contains("카드 안내서") }
        click(sheet.binding.btnForm.root)
        val card = Account().apply { telecom = Telecom.KT }
        // Only a receipt form and the account are passed. The account's telecom is KT while the
        // order's is SKT, and the log below still carries SKT.
        find<ReceiptSelectFragment>()!!.callback.onSelected(null, null, FormData("r1", "수납 요청서"), card)
        click(sheet.binding.shareButton)
        // The wait counts requests whose path contains Log/ or Receipt until there are four. The
        // print log, card log and form print log are checked below.
        waitFor { forms.printJobs.size == 1 && backend.received.count { it["_path"]!!.contains("Log/") || it["_path"]!!.contains("Receipt") } == 4 }
        val log = area.logs("_app/PrintLog/modeAddPrintLog").single()
        assertEquals("SKT", log["ldcp_etong"]); assertEquals("삼성", log["ldcp_maker"]); assertEquals("갤럭시 S25", log["ldcp_model"])
        assertEquals("CHOICE", log["ldcp_agreementType"]); assertEquals("5GX 프라임(넷플릭스)", log["ldcp_planName"])
        assertEquals("A", log["ldcp_mobileGrade"]); assertEquals("500000", log["ldcp_gongsi_price"]); assertEquals("3000", log["ldcp_halwon"])
        // capture is Y because the purchase sheet was set, subscription is N because no join form
        // was picked, and joinType falls back to fixed text because the join picker was never
        // used.
        assertEquals("Y", log["ldcp_printType_capture"]); assertEquals("N", log["ldcp_printType_subscription"])
        // kind is SHARE from the share button, whereas the wired test's print button gives PC.
        assertEquals("SHARE", log["ldcp_printType_kind"]); assertEquals("미선택", log["ldcp_joinType"]); assertEquals("7", log["m_idx"])
        // dcd_idx is the "11" passed to setLightCard.
        assertEquals(mapOf("tk_idx" to "1", "dcd_idx" to "11", "dcd_type" to "L"), area.logs("_app/CardLog/modeAddPopularCardLog").single())
        assertTrue(area.logs("_app/FormPrintLog/modeAddFormPrintLog").single()["form_name"]!!.contains("카드 안내서"))
        assertEquals(listOf("2"), forms.confirms)
        // Sharing closes the sheet, just as printing does.
        assertNull(find<PrintShareFragment>())
    }

    @Test fun usageLogsCarryTheWiredFields() {
        val cable = PrintCableData.CableData(CombinedDiscount("온가족할인", 3), CombinedDiscount("온가족할인", 3)).apply {
            add(CableProductData(ProductType.NET, "기가 인터넷", "인터넷 1G"), true)
            add(CableProductData(ProductType.TV, "지니TV", "TV 베이직"), true)
            // Added with false, this product is left out of TYPE_ARR and NAME_ARR in the log,
            // which list NET and TV in insertion order.
            add(CableProductData(ProductType.TELL, "인터넷전화", "집전화"), false)
        }
        val lines = listOf(PrintCableData.CombinedLine("010-1234-5678"), PrintCableData.CombinedLine(""))
        val sheet = open("printShare", false, Telecom.KT, PrintCableData("KT", cable, lines)) {
            setPurchaseSheet(SheetCapture(File("purchase.png")))
        }
        waitFor { sheet.summary().contains("구매 확인서") }
        click(sheet.binding.printButton)
        waitFor { forms.printJobs.size == 1 && area.logs("_app/PrintLog/modeAddPrintLog").isNotEmpty() }
        val log = area.logs("_app/PrintLog/modeAddPrintLog").single()
        // The whole log map is compared, so no wireless field and nothing from the combined lines
        // may appear. The discount name and count come from the CombinedDiscount.
        assertEquals(mapOf("wireless" to "N", "lccp_etong" to "KT", "lccp_gyeolhabName" to "온가족할인", "lccp_gyeolhabCnt" to "3",
            "TYPE_ARR" to "NET,TV", "NAME_ARR" to "인터넷 1G,TV 베이직", "lccp_printType_kind" to "PC", "m_idx" to "7"), log)
        // No form print log is sent from the wired sheet.
        assertTrue(area.logs("_app/FormPrintLog/modeAddFormPrintLog").isEmpty())
    }
}
