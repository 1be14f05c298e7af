/*
 * A launcher screen that fills the layout's menu container with one button per screen or dialog
 * and opens each with fixed sample data. Every button runs a Runnable. Dialogs are shown through
 * the support fragment manager under a tag, and the detail screens start from intents built by
 * their newIntent helpers. Most dialog results only raise a toast. The cable and mobile detail
 * buttons use a sample consultation that consultation() builds fresh on each tap.
 */
package sjw.core.monkeysphone.ui.screen.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import D9.BadgeBinding;

import app.dialog.FreeSettopDiscountDialog;
import app.dialog.OptionDialog2;
import app.dialog.PresetSortDialog;
import app.dialog.PrintShareFragment;
import app.dialog.ReceiptSelectFragment;
import app.dialog.TelecomSelectDialog;
import app.dialog.YakjungPlanDialog;
import app.dialog.MessageCaptureDialog;
import app.items.StoreNamesDialog;

import c7.ToastUtil;

import cable.CombinedDiscount;

import cb.Telecom;

import common.SheetCapture;

import data.CableProductData;
import data.PhoneData;
import data.PrintCableData;

import e7.CableItem;
import e7.FormData;
import e7.OrderInfo;
import e7.ProductOption;
import e7.ProductType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.ConsultingData;

import plan.FamilyPlan;
import plan.SalesState;

import sjw.core.monkeysphone.HiltActivityBase;
import sjw.core.monkeysphone.ActivityC;
import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * The launcher: a plain menu with one button per screen that no other screen of this part of the
 * app opens, each opened as its builder asks.
 */
public class MainActivity extends HiltActivityBase {
    /** The tag a consultation screen shows the print sheets under. */
    private static final String CONSULT_TAG = "consult";

    /**
     * Package-private so the members-injector in this package can assign it.
     */
    BadgeBinding badgeBinding;

    @Override
    protected void inject(ActivityC component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the first addMenu call, because addMenu looks up the menu
        // container by id each time.
        setContentView(R.layout.activity_main);
        // Buttons appear in the order they are added here.
        addMenu("자료실 메뉴", this::showLibraryMenu);
        addMenu("화면 캡쳐", this::showScreenCapture);
        // The free set-top discount dialog comes from its factory with a title and is shown under
        // its own tag.
        addMenu("무료 셋톱 할인", () -> FreeSettopDiscountDialog.FACTORY.newInstance("무료 셋톱 할인").show(getSupportFragmentManager(), "free"));
        addMenu("약정 요금제", this::showContractPlans);
        addMenu("통신사 선택", this::showTelecomSelect);
        addMenu("프리셋 정렬", this::showPresetSort);
        addMenu("서식지", () -> new ReceiptSelectFragment.Factory(true).build()
                .show(getSupportFragmentManager(), MainActivity.class.getSimpleName()));
        addMenu("출력&공유", () -> new PrintShareFragment.Companion.PrintShareArgs(true).build()
                .show(getSupportFragmentManager(), MainActivity.class.getSimpleName()));
        addMenu("상담 출력&공유 (무선)", this::showConsultPrintWireless);
        addMenu("상담 출력&공유 (유선)", this::showConsultPrintWired);
        addMenu("사전예약 서식지", this::showReservationForms);
        addMenu("유선 상품 상세", this::showCableDetail);
        addMenu("무선 상품 상세", this::showMobileDetail);
        addMenu("매장명 관리", () -> new StoreNamesDialog().show(getSupportFragmentManager(), "store"));
    }

    private void toast(String text) {
        ToastUtil.show(this, text);
    }

    private void addMenu(String label, Runnable open) {
        Button button = new Button(this);
        button.setText(label);
        // The action runs on every click, so each tap builds a fresh dialog or intent instead of
        // reusing an earlier one.
        button.setOnClickListener(v -> open.run());
        ((LinearLayout) findViewById(R.id.menu)).addView(button);
    }

    /** The library's option menu; each button's badge follows the LIBRARY counts of its key. */
    private void showLibraryMenu() {
        // Icons, labels, listeners and badge keys are parallel arrays: index n of each belongs to
        // the same button. All four must keep the same length and order.
        String[] labels = {"서식지", "계약서", "가이드북"};
        View.OnClickListener[] listeners = new View.OnClickListener[labels.length];
        for (int n = 0; n < labels.length; n++) {
            String label = labels[n];
            // Copied into a local so each lambda captures its own label; the loop variable n
            // cannot be captured.
            listeners[n] = v -> toast(label);
        }
        OptionDialog2.Builder builder = new OptionDialog2.Builder(
                new int[]{R.drawable.ic_menu_form, R.drawable.ic_menu_contract, R.drawable.ic_menu_guide}, labels, listeners);
        builder.setTitle("자료실");
        builder.setBadgeKeys(new String[]{"form", "contract", "guide"}).build().show(getSupportFragmentManager(), "option");
    }

    /** Captures the consultation summary screen under the key "consult". */
    private void showScreenCapture() {
        MessageCaptureDialog dialog = MessageCaptureDialog.newInstance("상담 내역", "고객님의 상담 내역입니다.", "consult");
        // Only the first callback is given, and the second is null. On capture, the saved file's
        // name is toasted.
        dialog.setCaptureCallbacks((key, file) -> toast(file.getName()), null);
        dialog.show(getSupportFragmentManager(), "capture");
    }

    private void showContractPlans() {
        // Opens on a fixed telecom. Applying a plan toasts that plan's title.
        YakjungPlanDialog dialog = YakjungPlanDialog.FACTORY.newInstance("약정 요금제", Telecom.SKT);
        dialog.setOnApplyListener(plan -> toast(plan.getTitle()));
        dialog.show(getSupportFragmentManager(), "plan");
    }

    private void showTelecomSelect() {
        TelecomSelectDialog.Builder builder = new TelecomSelectDialog.Builder();
        builder.setMessage("연동할 통신사와 회선을 선택해주세요.");
        // The three telecoms and two line items are the choices offered, and the two setters below
        // turn on both kinds of selection.
        builder.setTelecoms(new Telecom[]{Telecom.SKT, Telecom.KT, Telecom.LG});
        builder.setYogumList(new CableItem[]{new CableItem("인터넷"), new CableItem("TV")});
        builder.setIsSelectTelecom(true);
        builder.setIsSelectYogum(true);
        TelecomSelectDialog dialog = builder.build();
        dialog.setSelectListener((telecom, sub, line, soho) -> toast(telecom + " " + (line + 1) + "회선"));
        dialog.show(getSupportFragmentManager(), "telecom");
    }

    private void showPresetSort() {
        PresetSortDialog dialog = new PresetSortDialog();
        dialog.setPresetOnly(true);
        // The listener takes no arguments, so the toast is all that confirms a save.
        dialog.setListener(() -> toast("프리셋 순서를 저장했습니다."));
        dialog.show(getSupportFragmentManager(), "sort");
    }

    /**
     * The print &amp; share sheet of a wireless consultation, as the consultation screen opens it: a
     * Samsung handset on SKT moving from KT, with an up-front discount card, the M-care contract,
     * the purchase sheet and a guide form.
     */
    private void showConsultPrintWireless() {
        PhoneData phone = new PhoneData();
        phone.danmal = new OrderInfo.Phone("SM-S931N", "삼성 갤럭시 S25");
        phone.danmalName = "갤럭시 S25";
        phone.danmalMakerName = "삼성";
        phone.planName = "5GX 프라임";
        phone.factoryPrice = 1155000;
        phone.beforeCard = 100000;
        phone.beforeCardName = "T 라이트 할부카드";
        // The order carries the chosen telecom's code and the phone data. The previous telecom's
        // code is set on the order separately.
        OrderInfo order = new OrderInfo(Telecom.SKT.getCode(), phone);
        order.setPrevTelecom(Telecom.KT.getCode());
        PrintShareFragment.Companion.PrintShareArgs args = new PrintShareFragment.Companion.PrintShareArgs(true);
        args.setTelecom(Telecom.SKT);
        args.setSubTelecom(Telecom.KT);
        args.setPrintData(order);
        // The contract address is the base URL plus a fixed path, passed as a string extra under
        // that exact key.
        args.getExtra().putString("EXTRA_MCARE_CONTRACT_URI", La.BaseUrlModule.provideBaseUrl() + "_app/Mcare/contract");
        // build returns a broader type, so the cast is needed to reach setPurchaseSheet and
        // addGuideForm. Both are called before show.
        PrintShareFragment sheet = (PrintShareFragment) args.build();
        // The purchase image path sits in the app's cache directory under a fixed file name.
        sheet.setPurchaseSheet(new SheetCapture(new File(getCacheDir(), "purchase.png")));
        FormData guide = new FormData("g1", "5G 요금제 안내", La.BaseUrlModule.provideBaseUrl() + "_app/Guide/g1", false);
        guide.setCheckCount(1);
        sheet.addGuideForm(guide);
        sheet.show(getSupportFragmentManager(), CONSULT_TAG);
    }

    /** The print &amp; share sheet of a wired consultation: internet and TV on KT, on a family bundle. */
    private void showConsultPrintWired() {
        // Both bundle discounts are the same named entry. Each product below is added with the
        // flag set.
        PrintCableData.CableData cable = new PrintCableData.CableData(
                new CombinedDiscount("총액결합할인", 2), new CombinedDiscount("총액결합할인", 2));
        cable.add(new CableProductData(CableProductData.ProductType.NET, "기가인터넷", "기가인터넷 500M"), true);
        cable.add(new CableProductData(CableProductData.ProductType.TV, "지니TV", "지니TV 베이직"), true);
        PrintShareFragment.Companion.PrintShareArgs args = new PrintShareFragment.Companion.PrintShareArgs(false);
        args.setTelecom(Telecom.KT);
        // The print data pairs the telecom code with the cable data and a list holding one
        // combined line.
        args.setPrintData(new PrintCableData(Telecom.KT.getCode(), cable,
                List.of(new PrintCableData.CombinedLine("010-1234-5678"))));
        // Shown under the same tag as the wireless sheet.
        args.build().show(getSupportFragmentManager(), CONSULT_TAG);
    }

    /** The forms screen of a pre-order (사전예약) on KT for a Samsung handset. */
    private void showReservationForms() {
        // Unlike the plain forms button, this factory also gets a telecom and an order that holds
        // only the handset.
        ReceiptSelectFragment.Factory factory = new ReceiptSelectFragment.Factory(true);
        factory.setTelecom(Telecom.KT);
        factory.setPrintData(new OrderInfo(new OrderInfo.Phone("SM-S931N", "삼성 갤럭시 S25")));
        factory.build().show(getSupportFragmentManager(), "printReservat");
    }

    /** The cable detail of the consultation. */
    private void showCableDetail() {
        // The intent carries the sample consultation built just before.
        startActivity(CableDetailActivity.newIntent(this, consultation()));
    }

    /** The mobile detail of the consultation, whose lines take its internet or TV product. */
    private void showMobileDetail() {
        ConsultingData data = consultation();
        ArrayList<CableItem> cables = new ArrayList<>();
        // Takes the first option of each kind, so the consultation must have internet and TV
        // options set, as consultation() does. If either array were empty, the index would throw.
        cables.add(new CableItem(data.getNetOptions()[0].getName()));
        cables.add(new CableItem(data.getTvOptions()[0].getName()));
        startActivity(MobileDetailActivity.newIntent(this, data, cables));
    }

    /** A consultation with internet and TV picked, on a family bundle. */
    private static ConsultingData consultation() {
        // Built anew on every call, so each tap starts from the same data whatever a detail screen
        // did earlier.
        ConsultingData data = new ConsultingData("C1");
        data.setOptions(ProductType.NET, new ProductOption("1", ProductType.NET, "N100", "기가인터넷 500M", 1));
        data.setOptions(ProductType.TV, new ProductOption("2", ProductType.TV, "T100", "지니TV 베이직", 1));
        data.setSummary(new ConsultingData.Summary("인터넷+TV 결합", "인터넷과 TV를 함께 가입합니다."));
        // The plan uses the same bundle discount name as the wired print sheet.
        data.setPlan(new FamilyPlan("총액결합할인", SalesState.ALL));
        return data;
    }
}
