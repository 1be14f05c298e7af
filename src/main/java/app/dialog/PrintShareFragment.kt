/*
 * Collects the forms a user picks from several print menus and hands them to a PrintTask for
 * printing or sharing. Callers pass cards, sheets, notices, popups and events through setters and
 * the arguments bundle before the fragment starts. onStart then sets menu visibility, rebuilds the
 * consult form list from those inputs and reloads earlier pre-application and join form picks from
 * the server. Each menu button opens a dialog whose callback writes its picks into fields such as
 * printedForms, preApplicationForms, joinFormList, subForms and guideForms, and getSummaryHtml
 * renders these as HTML. onPrint may fetch a print setting first, runPrint merges join and extra
 * forms, and startPrintTask reads the buttons' selected states to choose which lists reach the
 * task before sendPrintLog posts usage logs.
 */
package app.dialog

import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ab.DialogRequest as ApiRequest
import ab.FormResponse as ApiResult
import api.CardLogRequest
import api.FormPrintLogRequest
import ab.ConfirmTask as PaymentRequestLogRequest
import ab.FormListTask as PreApplicationFormRequest
import api.PrintLogRequest
import api.PrintSettingRequest
import cable.CombinedDiscount
import cardinfo.CardInfo
import cardpopup.DiscountCardPopup
import cardpopup.PaymentCardPopup
import common.ConsultFormListRequest
import common.FormListRequest
import common.MobileFormListRequest
import common.Prefs
import common.SheetCapture
import c7.ToastUtil
import c7.IntentUtil as Utils
import common.WiredFormListRequest
import data.AffiliateService
import data.AffiliateServiceItem
import data.AgreementType
import data.CableProductData
import data.FormAttachment
import e7.FormData
import e7.FormGroupType
import e7.Category as FormOption
import data.InsurancePlan
import data.JoinType
import data.MobileGrade
import data.PrintCableData
import e7.OrderInfo as PrintPhoneData
import e7.Filter as PrintSettingData
import event.EventData
import guide.GuideCategory
import guide.ServiceType
import guidebook.GuideBookDialog
import guideitem.GuideFormItem
import joinform.JoinFormInfo
import log.UserLog
import newprint.NewPrintDialogFragment
import newprint.PrintFormKind
import k9.Account as PaymentCardData
import plan.TelecomGuide
import print.PrintTask
import printadapter.PrintCallAdapterFactory
import printapi.PrintApiService
import printheader.PrintHeaderInterceptor
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareTotal
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareYogum
import sjw.core.monkeysphone.ui.screen.main.MainActivity
import cb.Telecom
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import sjw.core.monkeysphone.R

/**
 * Selection state lives in fields that outlast the view. onDestroyView keeps most of them and
 * drops the consult lists in only one case. The buttons' isSelected flags act as a second source
 * of truth: startPrintTask and sendPrintLog read them, not the lists, to decide what was chosen.
 * So a list can be non-empty while its button is unselected, and it is then left out of the print.
 */
class PrintShareFragment : BaseFragment() {

    companion object {
        /**
         * The key is built from the class name so it cannot clash with other extras in the same
         * bundle. setEventDataList writes the event list under it and onStart reads it back.
         */
        private val EVENT_DATA_LIST_KEY = "EVENT_DATA_LIST_" + PrintShareFragment::class.java.name

        /**
         * Factory that carries the wireless flag into the base arguments. createFragment returns a
         * new PrintShareFragment each time, so all other inputs must be set on the instance
         * afterwards.
         */
        class PrintShareArgs(isWireless: Boolean) : BaseFragment.FragmentArgs(isWireless) {

            override fun createFragment(): BaseFragment {
                return PrintShareFragment()
            }

            /**
             * Adds nothing to the base extras. The event list is added to the fragment's own
             * arguments later, by setEventDataList.
             */
            override fun getExtra(): Bundle {
                return super.getExtra()
            }
        }
    }

    /**
     * Card popups and their indexes are set in pairs by setLightCard, setAfterCard and
     * setStorageCard. A non-null popup makes buildConsultForms add the card guide form with id
     * 999995. It also makes sendPrintLog write a user log for that card kind.
     */
    private var lightCard: DiscountCardPopup? = null
    private var afterCard: DiscountCardPopup? = null
    private var storageCard: PaymentCardPopup? = null
    /**
     * Filled together by setServiceCards. Entry i of the index list belongs to card i, and
     * buildConsultForms places both at slot i + 3, after the three fixed card slots.
     */
    private var serviceCardList: ArrayList<PrintPopup>? = null
    private var serviceCardIdxList: ArrayList<String>? = null
    /**
     * Each non-null sheet becomes its own consult form in buildConsultForms, with id 999994 for
     * specSheet, 999993 for planDetail and 999992 for rankingSheet. A non-null specSheet also lets
     * the form button show when telecom is null.
     */
    private var specSheet: SheetCapture? = null
    private var planDetail: SheetCapture? = null
    /**
     * Passed to PrintTask as the print title. setRanking sets it together with rankingSheet.
     */
    private var printTitle: String? = null
    private var rankingSheet: SheetCapture? = null
    /**
     * When non-empty, buildConsultForms adds a form with id 999991 whose URL is this value.
     */
    private var telecomGuideUrl: String? = null
    /**
     * Each non-empty notice string adds one URL form, with ids 999990 and 999986. allCardNotice
     * also triggers a user log in sendPrintLog.
     */
    private var cashReceiptNotice: String? = null
    private var allCardNotice: String? = null
    /**
     * Program names from setTvPrograms. Any non-null array, even an empty one, adds the TV form
     * with id 999989.
     */
    private var tvPrograms: Array<String>? = null
    private var selectedServices: Array<AffiliateServiceItem>? = null
    /**
     * Set when the consult button is toggled without print data. onDestroyView then forces
     * showFormsPanel back to true.
     */
    private var consultToggledWithoutData = false
    private var extraFormList: ArrayList<*>? = null
    private var telecomGuide: TelecomGuide? = null
    private var cardNoticeTitle: String? = null
    private var cardNoticeUrl: String? = null
    /**
     * Built by buildConsultForms and null before it runs. Several methods read it with !!, so
     * openConsultDialog and onConsultFormsLoaded depend on buildConsultForms having run first.
     */
    private var consultForms: ArrayList<FormData>? = null
    private var subPlanName: String? = null
    /**
     * Logged only when subPlanName is non-null, so a price without a name is never sent.
     */
    private var subPlanPrice: Int = 0
    private var printPopup: PrintPopup? = null
    /**
     * Reference date handed to Utils.getTerminationDate when the insurance termination text is
     * built.
     */
    private var selectedDate: Calendar? = null
    private var dismissListener: DismissListener? = null
    /**
     * True once the consult dialog returns a list in new print mode. While it is false,
     * onDestroyView discards the wireless consult lists.
     */
    private var consultConfirmed = false
    private var refreshListener: RefreshListener? = null
    /**
     * When true, buildConsultForms adds only the spec form for the print popup. applyNewPrintForms
     * then runs after the merges in buildConsultForms and onConsultFormsLoaded.
     */
    private var specOnly = false
    /**
     * The spec form beside the purchase and join forms is added only when isShowSpecSheet is true
     * and hideSpecSheet is false.
     */
    private var hideSpecSheet: Boolean = false
    private var isShowSpecSheet: Boolean = false
    /**
     * Before-card amount recorded the last time a pre-application selection existed; 0 means none
     * has been recorded. onStart's reload compares it with 0 to decide whether to reopen the
     * dialog.
     */
    private var beforeCardAmount: Int = 0
    /**
     * Mirrors whether preApplicationForms holds a selection. onStart reloads the forms from the
     * server only when it is true.
     */
    private var hasPreApplication = false
    /**
     * Declared as FormSelectDialog but cast to AutoFormDialog wherever its options are read or
     * set. onStart treats its existence as one of the conditions for reloading join forms.
     */
    private var autoFormDialog: FormSelectDialog? = null
    /**
     * Join forms picked in AutoFormDialog. The join button's tag keeps the group type they were
     * picked under.
     */
    private var joinFormList: ArrayList<FormData>? = null
    /**
     * Built once and reused while subForms is non-null, so the dialog keeps its own state between
     * opens.
     */
    private var subDialog: ReceiptSelectFragment? = null
    private var subForms: ArrayList<FormData>? = null
    /**
     * Both are set together by onSubFormsSelected. They hold values only when a payment form was
     * chosen and are cleared otherwise.
     */
    private var paymentCard: PaymentCardData? = null
    private var paymentForm: FormData? = null
    /**
     * Forms chosen for the guide book. It is set to null rather than left empty when the last form
     * is removed. The methods that add to it rebuild guideBookText from it.
     */
    private var guideForms: ArrayList<FormData>? = null
    private var guideBookText: String? = null
    /**
     * Raw selections from GuideBookDialog. They are stored as copies and passed back as mutable
     * copies on the next open.
     */
    private var transmissions: List<Any?>? = null
    private var bugaServices: List<Any?>? = null
    private var etcs: List<Any?>? = null
    private var mCares: List<Any?>? = null
    /**
     * Records which guide forms came from each service type, so removeServiceForms can later strip
     * exactly those names from guideForms. Null means nothing has been added for that type.
     */
    private var bugaServiceForms: ArrayList<FormData>? = null
    private var rentalForms: ArrayList<FormData>? = null
    private var purchaseSheet: SheetCapture? = null
    private var lightCardIdx: String? = null
    private var afterCardIdx: String? = null
    private var storageCardIdx: String? = null
    /**
     * The current consult selection. mergeForms, applyMcareContract and onConsultFormsAppended add
     * copies, so changing those check counts does not touch consultForms.
     */
    private val printedForms = ArrayList<FormData>()
    /**
     * Whether the consult section is included. getSummaryHtml follows it, and several places set
     * the consult button state from it.
     */
    private var showFormsPanel = true
    /**
     * Loaded from the preference by loadConsultSetting and updated from the consult dialog in new
     * print mode. It is passed to the popup forms through setPrintOptions.
     */
    private var combinedHistory = true
    /**
     * After onStart's reload, index 0 holds the pre-application form itself and later entries are
     * extra forms. getSummaryHtml lists index 0 whenever the list is non-empty, and later entries
     * only when they are checked.
     */
    private var preApplicationForms = ArrayList<FormData>()
    /**
     * Starts as a fresh option so the written flag can be read before any selection. It becomes
     * null after an empty pre-application selection.
     */
    private var writtenOption: FormOption? = FormOption()
    private var transmissionType = GuideCategory.TRANSMISSION
    /**
     * onStart fills it from the arguments and buildConsultForms turns it into consult forms.
     * buildConsultForms clears it afterwards only when purchaseSheet is set.
     */
    private val eventDataList = ArrayList<EventData>()
    /**
     * Ids of event forms that were not auto-checked. The list is handed to ConsultFormDialog.
     */
    private val excludedFormIds = ArrayList<String>()

    /**
     * Returns null whenever printData is null.
     */
    val formOption: FormOption?
        get() {
            return printData?.getFormOption()
        }

    /**
     * Returns an empty string for a null plan, for an end month that Utils.isEmpty reports as
     * empty, or for any exception. A date of "-1" picks the first fixed label; any other date is
     * placed in front of a fixed suffix.
     */
    private fun getInsuranceTerminationText(insurance: InsurancePlan?): String {
        var text = ""
        if (insurance != null) {
            try {
                if (!Utils.isEmpty(insurance.getEndMonth())) {
                    val date = Utils.getTerminationDate(insurance, selectedDate)
                    text = if (date == "-1") "\uc720\uc9c0" else "$date \uc774\ud6c4 \ud574\uc9c0 \uac00\ub2a5"
                }
            } catch (e: Exception) {
            }
        }
        return text
    }

    /**
     * Does nothing once the fragment is detached. The dialog's choice comes back through
     * onPreApplicationSelected.
     */
    private fun openPreApplicationDialog() {
        if (isAdded) {
            val builder = PreApplicationDialog.Builder(telecom, printData)
            builder.setWireless(isWireless)
            builder.setSubTelecom(subTelecom)
            val data = printData
            if (data is PrintPhoneData) {
                // The before-card amount and written flag are given only for handset data. Other
                // data sets neither.
                builder.setBeforeCard(data.getPhoneData().getBeforeCard())
                val option = writtenOption
                // False both when the option is unchecked and when a previous empty selection set
                // writtenOption to null.
                builder.setWritten(option != null && option.isChecked())
            }
            builder.setSelectedForms(preApplicationForms)
            val dialog = builder.build()
            dialog.setOnSelectListener { written, forms -> onPreApplicationSelected(written, forms) }
            dialog.show(requireActivity().supportFragmentManager, PreApplicationDialog::class.java.simpleName)
        }
    }

    /**
     * A null or empty selection clears writtenOption. A non-empty one replaces it with a fresh
     * option holding the written flag. beforeCardAmount records the before-card amount only while a
     * selection exists.
     */
    private fun onPreApplicationSelected(written: Boolean, forms: ArrayList<FormData>?) {
        hasPreApplication = !forms.isNullOrEmpty()
        preApplicationForms.clear()
        // Entries are copied into the field's own list, but the FormData objects themselves are
        // shared with the dialog's list.
        if (forms != null) {
            preApplicationForms.addAll(forms.toList())
        }
        if (hasPreApplication) {
            val option = FormOption()
            writtenOption = option
            option.setChecked(written)
        } else {
            writtenOption = null
        }
        setSelectedState(binding.btnPreApplication.root, hasPreApplication)
        if (hasPreApplication) {
            val data = printData
            if (data is PrintPhoneData) {
                // Example: with a selection and a before-card of 30000, beforeCardAmount becomes
                // 30000. onStart's next reload then sees a non-zero amount and does not reopen the
                // dialog.
                beforeCardAmount = data.getPhoneData().getBeforeCard()
            }
        } else {
            beforeCardAmount = 0
        }
    }

    // Rebuilds the selected consult forms, keeping the check state of forms that were already selected
    private fun mergeForms(forms: ArrayList<FormData>, extraForms: ArrayList<FormData>?) {
        // The snapshot is taken before clearing because the loops below read the old check counts
        // from it.
        val previous = ArrayList(printedForms)
        printedForms.clear()
        for (form in forms) {
            // The first earlier selection with the same id supplies the check count, and the break
            // stops at that match.
            val copy = FormData(form)
            for (old in previous) {
                if (form.getFormIdx() == old.getFormIdx()) {
                    copy.setCheckCount(old.getCheckCount())
                    break
                }
            }
            printedForms.add(copy)
        }
        if (extraForms != null) {
            for (form in extraForms) {
                val copy = FormData(form)
                // The form with this fixed name takes its check count from the preference saved by
                // the consult dialog listener. Every other extra form starts from its
                // default-checked flag.
                if (copy.getFormName().equals("\uad6c\ub9e4 \ud655\uc57d\uc11c")) {
                    copy.setCheckCount(
                        if (Prefs.getString(requireContext(), "_PURCHASE_CONFIRMATION_AUTO_CHECK").equals("Y")) 1 else 0
                    )
                } else {
                    copy.setCheckCount(if (form.isDefaultChecked()) 1 else 0)
                }
                // A previous selection with the same id then overrides both starting values.
                // Example: an extra form that is default-checked but was unchecked before ends
                // with a check count of 0.
                for (old in previous) {
                    if (form.getFormIdx() == old.getFormIdx()) {
                        copy.setCheckCount(old.getCheckCount())
                        break
                    }
                }
                printedForms.add(copy)
            }
        }
    }

    /**
     * Only services[0] decides which branch applies, so an empty array throws. Types other than the
     * listed ones give an empty label.
     */
    private fun getServiceLabel(services: Array<AffiliateServiceItem>): String {
        val type = services[0].getType()
        val label: String
        // SONO594 and SONOLIFECARE use their own short service name. The other listed types
        // produce a label based on which of the selected services are in use.
        if (type != AffiliateService.SONO594 && type != AffiliateService.SONOLIFECARE) {
            if (type == AffiliateService.KYOWON85V3 || type == AffiliateService.KYOWON120 || type == AffiliateService.KYOWON120S
                || type == AffiliateService.BORAM85N || type == AffiliateService.BORAM120
            ) {
                var hasKyowon = false
                var hasBoram = false
                // Only services with a count above 0 are inspected. Matching is by the name
                // containing the short name of KYOWON85V3 or BORAM120, so any type whose name
                // holds either text counts.
                for (service in services) {
                    if (service.getCount() > 0) {
                        val name = service.getType().getServiceName()
                        if (name.contains(AffiliateService.KYOWON85V3.getServiceName(true))) {
                            hasKyowon = true
                        }
                    }
                    if (service.getCount() > 0) {
                        val name = service.getType().getServiceName()
                        if (name.contains(AffiliateService.BORAM120.getServiceName(true))) {
                            hasBoram = true
                        }
                    }
                }
                // Example: services matching only the first text return the first label, only the
                // second return the second, and both return the joined label. A match on neither
                // falls through to the empty label.
                if (hasKyowon && !hasBoram) {
                    return "\uad50\uc6d0\ub77c\uc774\ud504"
                }
                if (!hasKyowon && hasBoram) {
                    return "\ubcf4\ub78c"
                }
                if (hasKyowon) {
                    return "\uad50\uc6d0\ub77c\uc774\ud504/\ubcf4\ub78c"
                }
            }
            label = ""
        } else {
            label = type.getServiceName(true)
        }
        return label
    }

    /**
     * sendPrintLog runs straight after task.start(), before the task finishes. The button states
     * decide what is included. printedForms needs the consult or contract button, the
     * pre-application pair needs its button, and join forms need the join or form button.
     * guideForms needs the guide-book button, while guideBookText is passed regardless.
     */
    private fun startPrintTask(mode: PrintTask.PrintMode, setting: PrintSettingData?, joinForms: ArrayList<FormData>?) {
        // Each call builds a new PrintApiService through createPrintApi.
        val task = PrintTask(
            activity as AppCompatActivity?, mode, printData, setting, printTitle, paymentCard,
            if (!binding.btnConsult.root.isSelected && !binding.btnContract.root.isSelected) null else printedForms,
            if (binding.btnPreApplication.root.isSelected) writtenOption else null,
            if (binding.btnPreApplication.root.isSelected) preApplicationForms else null,
            if (!binding.btnJoinForm.root.isSelected && !binding.btnForm.root.isSelected) null else joinForms,
            guideBookText,
            if (binding.btnGuideBook.root.isSelected) guideForms else null,
            null, null, createPrintApi()
        )
        task.setOnFinishListener { onPrintFinished(mode) }
        task.start()
        sendPrintLog(mode, setting)
    }

    /**
     * The label is chosen by telecom. Only LG depends on the wireless flag, and any other telecom,
     * including null, gets the default label.
     */
    private fun getPreApplicationTitle(wireless: Boolean): String {
        val current = telecom
        return if (current == Telecom.SKT) "T\ud3fc"
        else if (current == Telecom.KT) "\uc2a4\ub9c8\ud2b8 \uc2e0\uccad\uc11c"
        else if (current == Telecom.LG) (if (wireless) "U+ \uc804\uc790\uc2e0\uccad\uc11c" else "U+\ud648 \uccad\uc57d")
        else if (current == Telecom.Telink) "\uc628\ub77c\uc778 \uc11c\uc2dd"
        else "\uc804\uc790\uccad\uc57d"
    }

    /**
     * Refreshes the caller after every mode. PC mode is dismissed here, when the task finishes,
     * because sendPrintLog dismisses only modes other than PREVIEW and PC.
     */
    private fun onPrintFinished(mode: PrintTask.PrintMode) {
        refreshListener?.onRefresh()
        if (mode == PrintTask.PrintMode.PC) {
            dismissListener?.onDismiss()
            dismiss()
        }
    }

    // Gives every menu title the height of the tallest visible one
    private fun equalizeMinHeight(views: Array<View>) {
        var maxHeight = 0
        for (view in views) {
            val title = view.findViewById<TextView>(R.id.btn_share)
            // Hidden titles are skipped, so a GONE button does not set the shared height. Example:
            // visible titles of 40 and 56 and a hidden one of 80 give every title a min height of
            // 56.
            if (title.isShown && maxHeight < title.height) {
                maxHeight = title.height
            }
        }
        // The height is applied to every title, hidden ones included, so a button shown later
        // matches the others.
        for (view in views) {
            view.findViewById<TextView>(R.id.btn_share).minHeight = maxHeight
        }
    }

    private fun sendCardLog(cardIdx: String, cardType: String) {
        // Sends a POPULAR card log keyed by the combined telecom and sub telecom index.
        val request: ApiRequest = CardLogRequest(requireContext(), CardLogRequest.Type.POPULAR)
        request.addParam("tk_idx", Telecom.combine(telecom, subTelecom))
        request.addParam("dcd_idx", cardIdx)
        request.addParam("dcd_type", cardType)
        request.execute(true, false)
    }

    private fun sendPrintLog(mode: PrintTask.PrintMode, setting: PrintSettingData?) {
        // The server logs run inside one try block. Any exception stops the rest of that block and
        // is printed, but the user logs and the dismissal below still run.
        try {
            val cardNotice = allCardNotice
            if (cardNotice != null && cardNotice.length > 0) {
                UserLog.write(context, "\uc804\uc81c \uc81c\ud734\uce74\ub4dc \ucd9c\ub825")
            }
            val data = printData
            // A server print log is sent only when print data exists and at least one of the
            // pre-application, consult or join buttons is selected. The form and guide-book
            // buttons alone send none.
            if (data != null && (binding.btnPreApplication.root.isSelected || binding.btnConsult.root.isSelected
                        || binding.btnJoinForm.root.isSelected)
            ) {
                val request: ApiRequest = PrintLogRequest(context, PrintLogRequest.Mode.ADD, isWireless)
                if (isWireless) {
                    // In wireless mode printData is cast to handset data. A cast failure lands in
                    // the catch below.
                    val phone = (data as PrintPhoneData).getPhoneData()
                    val isNameEmpty = Utils.isEmpty(phone.getDanmalName())
                    val notSelected = "\ubbf8\uc120\ud0dd"
                    // Handset fields are sent only when the handset name is non-empty. The user
                    // logs further down run in either case.
                    if (!isNameEmpty) {
                        request.addParam("ldcp_etong", telecom.getCode())
                        val sub = subTelecom
                        if (sub != null) {
                            request.addParam("ldcp_subEtong", sub.getCode())
                        }
                        request.addParam("ldcp_maker", phone.getDanmalMakerName())
                        request.addParam("ldcp_name", phone.getDanmalName())
                        request.addParam("ldcp_model", if (phone.getDanmal() == null) "" else phone.getDanmal().getModelName())
                        request.addParam(
                            "ldcp_agreementType",
                            if (phone.getAgreementType() == AgreementType.CHOICE) "CHOICE" else "GONGSI"
                        )
                        request.addParam("ldcp_planName", phone.getPlanName(true))
                        request.addParam("ldcp_planAgeType", phone.getAgeType().name)
                        request.addParam("ldcp_printType_subscription", if (binding.btnPreApplication.root.isSelected) "Y" else "N")
                        request.addParam("ldcp_printType_form_join", if (binding.btnJoinForm.root.isSelected) "Y" else "N")
                        request.addParam("ldcp_printType_capture", if (binding.btnConsult.root.isSelected) "Y" else "N")
                        request.addParam(
                            "ldcp_mobileGrade",
                            if (phone.getDanmal() != null && phone.getDanmal().getGrade() != MobileGrade.NONE)
                                phone.getDanmal().getGrade().name else ""
                        )
                        request.addParam("ldcp_factory_price", "" + phone.getFactoryPrice())
                        request.addParam("ldcp_gongsi_price", "" + phone.getGongsiPrice(phone.getGongsiOption(), false))
                        request.addParam("ldcp_contract_type", "" + phone.getContractType())
                        request.addParam("LDCP_gongsi_type", phone.getGongsiType().getCode())
                        request.addParam("ldcp_point", "" + phone.getPoint())
                        request.addParam("ldcp_etcDiscount", "" + phone.getEtcDiscount())
                        request.addParam("ldcp_usedDiscount", "" + phone.getUsedDiscount())
                        request.addParam("ldcp_pointPark", "" + phone.getPointPark())
                        request.addParam("ldcp_familyPoint", "" + phone.getFamilyPoint())
                        request.addParam("ldcp_beforeCard", "" + phone.getBeforeCard())
                        request.addParam("ldcp_cash", "" + phone.getCash())
                        request.addParam("ldcp_halwon", "" + phone.getHalwon().getAmount())
                        request.addParam("ldcp_insurance", phone.getInsurance())
                        request.addParam(
                            "ldcp_insurance_termination",
                            getInsuranceTerminationText(phone.getInsuranceInfo().getPlan())
                        )
                        request.addParam("ldcp_mcare", phone.getMcare())
                        val planName = subPlanName
                        // The sub plan name and price are sent together or not at all.
                        if (planName != null) {
                            request.addParam("LDCP_sub_planName", planName)
                            request.addParam("LDCP_sub_gongsi_price", subPlanPrice.toString())
                        }
                        request.addParam("ldcp_printType_kind", mode.name)
                        val joinType: String
                        val beforeTelecom: String
                        // Join type and previous telecom both fall back to the not-selected value
                        // unless a form option exists and the join button is selected.
                        if (data.getFormOption() != null && binding.btnJoinForm.root.isSelected) {
                            // A preference value of "N" sends the same fixed value for both fields
                            // instead of the real ones.
                            if (Prefs.getString(mContext, "mAutoInputApply") == "N") {
                                joinType = "\ubbf8\uae30\uc785"
                                beforeTelecom = "\ubbf8\uae30\uc785"
                            } else {
                                val type = data.getFormOption().getJoinType()
                                joinType = if (type != null && type != JoinType.NONE) type.getLabel() else notSelected
                                val prevTelecom = data.getPrevTelecom()
                                // The three known codes are sent as they are. Any other non-empty
                                // code becomes "MVNO", and an empty or null code becomes the
                                // not-selected value.
                                beforeTelecom = if (prevTelecom != null) {
                                    if (prevTelecom == Telecom.SKT.getCode()) {
                                        Telecom.SKT.getCode()
                                    } else if (prevTelecom == Telecom.KT.getCode()) {
                                        Telecom.KT.getCode()
                                    } else if (prevTelecom == Telecom.LG.getCode()) {
                                        Telecom.LG.getCode()
                                    } else if (prevTelecom.length > 0) {
                                        "MVNO"
                                    } else {
                                        notSelected
                                    }
                                } else {
                                    notSelected
                                }
                            }
                            val formSetup = StringBuilder()
                            // LDCP_form_setup is sent only from here, and only with a setting. It
                            // lists size, font and style in that order, separated by " / ". The
                            // fill type is appended only for the PEN style, and a fill type other
                            // than SIMPLE or ALL gets a third fixed value.
                            if (setting != null) {
                                if (setting.getSize() == PrintSettingData.Size.BIG) {
                                    formSetup.append("\ud06c\uac8c / ")
                                } else {
                                    formSetup.append("\uc791\uac8c / ")
                                }
                                if (setting.getFont() == PrintSettingData.Font.GOTHIC) {
                                    formSetup.append("\uace0\ub515\uccb4 / ")
                                } else {
                                    formSetup.append("\ud544\uae30\uccb4 / ")
                                }
                                if (setting.getStyle() == PrintSettingData.Style.PEN) {
                                    formSetup.append("\ud615\uad11\ud39c / ")
                                    if (setting.getFillType() == PrintSettingData.FillType.SIMPLE) {
                                        formSetup.append("\uace0\uac1d\uae30\uc785")
                                    } else if (setting.getFillType() == PrintSettingData.FillType.ALL) {
                                        formSetup.append("\uace0\uac1d\uae30\uc785+\ud310\ub9e4\uc790\uae30\uc785")
                                    } else {
                                        formSetup.append("\uc120\ud0dd\uc548\ud568")
                                    }
                                } else {
                                    formSetup.append("\uc6d0\ubcf8")
                                }
                                request.addParam("LDCP_form_setup", formSetup.toString())
                            }
                        } else {
                            joinType = notSelected
                            beforeTelecom = notSelected
                        }
                        request.addParam("ldcp_joinType", joinType)
                        request.addParam("ldcp_beforeTelecom", beforeTelecom)
                    }
                    // These user logs run for wireless data even when the handset name is empty.
                    if (binding.btnPreApplication.root.isSelected || binding.btnJoinForm.root.isSelected) {
                        val halbu = if (phone.isHalbuSupport() && phone.getHalbuSupport() != null)
                            phone.getHalbuSupportName() else notSelected
                        UserLog.write(mContext, "\ucd9c\ub825\ud31d\uc5c5 \ud560\ubd80\uc9c0\uc6d0 \uc120\ud0dd : " + halbu)
                        // The before-card log has three outcomes: a fixed value when auto input is
                        // "N", and otherwise checked or not checked, read from the form option.
                        if (phone.getBeforeCard() > 0 && data.getFormOption() != null) {
                            val message = "\ucd9c\ub825\ud31d\uc5c5 \uc120\ud560\uc778\uce74\ub4dc \ubc18\uc601 \uc5ec\ubd80 : " +
                                    (if (Prefs.getString(mContext, "mAutoInputApply") == "N") "\ubbf8\uae30\uc785"
                                    else if (data.getFormOption().isChecked()) "\ubc18\uc601" else "\ubbf8\ubc18\uc601")
                            UserLog.write(mContext, message)
                        }
                    }
                    if (binding.btnConsult.root.isSelected) {
                        val selectedNames = StringBuilder()
                        UserLog.write(
                            mContext,
                            if (combinedHistory) "\ud1b5\ud569\ub0b4\uc5ed\uc11c \ud074\ub9ad" else "\ubd84\ud560\ub0b4\uc5ed\uc11c \ud074\ub9ad"
                        )
                        // In split mode, only checked printed forms whose name holds one of three
                        // fixed fragments are collected, joined with ", ".
                        if (!combinedHistory) {
                            for (form in printedForms) {
                                if (form.getCheckCount() > 0) {
                                    val name = form.getFormName()
                                    if (name.contains("\uad6c\ub9e4") || name.contains("\uc2a4\ud399")
                                        || name.contains("\uac00\uc785\uc0c1\ud488")
                                    ) {
                                        if (selectedNames.length > 0) {
                                            selectedNames.append(", ")
                                        }
                                        selectedNames.append(form.getFormName())
                                    }
                                }
                            }
                            if (combinedHistory) {
                                UserLog.write(mContext, "\ud1b5\ud569\ub0b4\uc5ed\uc11c : " + selectedNames)
                            } else {
                                UserLog.write(mContext, "\ubd84\ud560\ub0b4\uc5ed\uc11c : " + selectedNames)
                            }
                        }
                    }
                } else {
                    // Cable data is read only in wired mode. A null cable still sends the log,
                    // with m_idx but no cable fields.
                    val cable = (data as PrintCableData).getCableData()
                    if (cable != null) {
                        request.addParam("lccp_etong", telecom.getCode())
                        request.addParam(
                            "lccp_gyeolhabName",
                            if (cable.getCombination() == null) "" else cable.getCombination().getName()
                        )
                        // Only non-null lines with a non-empty number are counted.
                        var lineCount = 0
                        val lines = data.getCombinedLines()
                        if (lines != null) {
                            for (line in lines) {
                                if (line != null && !Utils.isEmpty(line.getLineNumber())) {
                                    lineCount++
                                }
                            }
                        }
                        val discount = cable.getCombinedDiscount()
                        // Example: two numbered lines and a CombinedDiscount reporting 3 lines
                        // send "3". Without such a discount the counted 2 is sent.
                        request.addParam(
                            "lccp_gyeolhabCnt",
                            (if (discount != null && discount is CombinedDiscount)
                                Math.max(lineCount, discount.getLineCount())
                            else lineCount).toString()
                        )
                        val typeNames = StringBuilder()
                        val productNames = StringBuilder()
                        // The flags and lists are parallel arrays: index i of one pairs with index
                        // i of the other. Both must keep the same eight-entry order that the loop
                        // below walks.
                        val checked = booleanArrayOf(
                            cable.isInternetChecked(), cable.isTvChecked(), cable.isPhoneChecked(),
                            cable.isWifiChecked(), cable.isSettopChecked(), cable.isAddServiceChecked(),
                            cable.isIotYogumChecked(), cable.isIotDanmalChecked()
                        )
                        val products = arrayOf<Array<out CableProductData?>>(
                            cable.getInternetList(),
                            cable.getTvList(),
                            cable.getPhoneList(),
                            cable.getWifiList(),
                            cable.getSettopList(),
                            cable.getAddServiceList(),
                            cable.getIOTYogumDataList().toTypedArray(),
                            cable.getIOTDanmalDataList().toTypedArray()
                        )
                        for (i in 0 until 8) {
                            if (checked[i]) {
                                for (product in products[i]) {
                                    if (product != null && !Utils.isEmpty(product.getProductName())) {
                                        // Separators go into both builders together, so the i-th
                                        // entry of TYPE_ARR always matches the i-th entry of
                                        // NAME_ARR. Example: two products give "A,B" and
                                        // "nameA,nameB".
                                        if (typeNames.length > 0) {
                                            typeNames.append(",")
                                            productNames.append(",")
                                        }
                                        typeNames.append(product.getProductType().name)
                                        productNames.append(product.getDisplayName())
                                    }
                                }
                            }
                        }
                        request.addParam("TYPE_ARR", typeNames.toString())
                        request.addParam("NAME_ARR", productNames.toString())
                        request.addParam("lccp_printType_kind", mode.name)
                    }
                }
                // The member index is added for both branches before the request runs.
                request.addParam("m_idx", Prefs.getMemberIdx(context))
                request.execute(true, false)
            }
            // Card logs are sent only when the printed file names include the card guide form and
            // the mode is not PREVIEW. Each card kind with a non-empty index sends one log.
            val fileNames = getFileNameFromList(printedForms, true)
            if (fileNames.contains("\uce74\ub4dc \uc548\ub0b4\uc11c") && mode != PrintTask.PrintMode.PREVIEW) {
                val lightIdx = lightCardIdx
                if (lightIdx != null && lightIdx.length != 0) {
                    sendCardLog(lightIdx, CardInfo.CardType.LIGHTCARD.getCode())
                }
                val afterIdx = afterCardIdx
                if (afterIdx != null && afterIdx.length != 0) {
                    sendCardLog(
                        afterIdx,
                        (if (isWireless) CardInfo.CardType.AFTERCARD else CardInfo.CardType.AFTERCARD_MOB).getCode()
                    )
                }
                val storageIdx = storageCardIdx
                if (storageIdx != null && storageIdx.length != 0) {
                    sendCardLog(storageIdx, CardInfo.CardType.STORAGECARD.getCode())
                }
                val cardIdxList = serviceCardIdxList
                if (cardIdxList != null && cardIdxList.size > 0) {
                    for (cardIdx in cardIdxList) {
                        if (!Utils.isEmpty(cardIdx)) {
                            sendCardLog(cardIdx, CardInfo.CardType.SERVICECARD.getCode())
                        }
                    }
                }
            }
            // The form print log is skipped for PREVIEW and PC.
            if (mode != PrintTask.PrintMode.PREVIEW && mode != PrintTask.PrintMode.PC) {
                sendFormPrintLog()
            }
            if (binding.btnForm.root.isSelected) {
                val forms = subForms
                if (forms != null) {
                    // With the form button selected, one payment request log is sent per extra
                    // form with the fixed name, but only when a payment card was chosen. Its
                    // telecom index comes from the card's telecom code.
                    for (i in 0 until forms.size) {
                        if (forms[i].getFormName() == "\uc218\ub0a9 \uc694\uccad\uc11c") {
                            val request: ApiRequest = PaymentRequestLogRequest(activity)
                            val card = paymentCard
                            if (card != null) {
                                request.addParam("tk_idx", Telecom.getTkIdxByCode(card.getTelecomCode()))
                                request.execute(true, false)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (binding.btnJoinForm.root.isSelected) {
                // An empty preference is logged as "Y".
                val autoInput = Prefs.getString(mContext, "mAutoInputApply")
                UserLog.write(
                    activity,
                    "\uc11c\uc2dd\uc9c0 \uc790\ub3d9\uae30\uc785 : " + (if (Utils.isEmpty(autoInput)) "Y" else autoInput)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The guide-book log is written only when the button is visible, with Y or N taken from
        // its selected state.
        if (binding.btnGuideBook.root.visibility == View.VISIBLE) {
            UserLog.write(
                activity,
                "\ucd9c\ub825\ud31d\uc5c5 \uac00\uc774\ub4dc\ubd81 \ucd9c\ub825 : " +
                        (if (binding.btnGuideBook.root.isSelected) "Y" else "N")
            )
        }
        // Each card popup kind writes Y or N depending on whether the card guide form is among the
        // printed file names. The names are recomputed for each kind.
        if (lightCard != null) {
            val fileNames = getFileNameFromList(printedForms, true)
            UserLog.write(
                activity,
                "\ucd9c\ub825\ud31d\uc5c5 \uc120\ud560\uc778\uce74\ub4dc\ud31d\uc5c5 \ucd9c\ub825 : " +
                        (if (fileNames.contains("\uce74\ub4dc \uc548\ub0b4\uc11c")) "Y" else "N")
            )
        }
        if (afterCard != null) {
            // The wired label is added only when not wireless.
            val wiredLabel = if (!isWireless) "(\uc720\uc120)" else ""
            val fileNames = getFileNameFromList(printedForms, true)
            UserLog.write(
                activity,
                "\ucd9c\ub825\ud31d\uc5c5 \ud6c4\ud560\uc778\uce74\ub4dc" + wiredLabel + "\ud31d\uc5c5 \ucd9c\ub825 : " +
                        (if (fileNames.contains("\uce74\ub4dc \uc548\ub0b4\uc11c")) "Y" else "N")
            )
        }
        if (storageCard != null) {
            val fileNames = getFileNameFromList(printedForms, true)
            UserLog.write(
                activity,
                "\ucd9c\ub825\ud31d\uc5c5 \uc218\ub0a9\uce74\ub4dc\ud31d\uc5c5 \ucd9c\ub825 : " +
                        (if (fileNames.contains("\uce74\ub4dc \uc548\ub0b4\uc11c")) "Y" else "N")
            )
        }
        val cards = serviceCardList
        if (cards != null && cards.size > 0) {
            val fileNames = getFileNameFromList(printedForms, true)
            UserLog.write(
                activity,
                "\ucd9c\ub825\ud31d\uc5c5 \ubd80\uac00\uc11c\ube44\uc2a4\uce74\ub4dc\ud31d\uc5c5 \ucd9c\ub825 : " +
                        (if (fileNames.contains("\uce74\ub4dc \uc548\ub0b4\uc11c")) "Y" else "N")
            )
        }
        // PREVIEW keeps the fragment open and PC is dismissed in onPrintFinished. Every other mode
        // is dismissed here, right after logging.
        if (mode != PrintTask.PrintMode.PREVIEW && mode != PrintTask.PrintMode.PC) {
            dismissListener?.onDismiss()
            dismiss()
        }
    }

    /**
     * Rebuilds consultForms in a fixed order from the injected inputs and restores earlier check
     * counts. It then updates the menu and merges the result into printedForms. With print data
     * the merge follows a server request for extra forms; without it the merge happens at once.
     */
    private fun buildConsultForms() {
        if (consultForms == null) {
            consultForms = ArrayList()
        }
        val telecomGuideName = TelecomGuide.getTitle(telecom) + " \uc548\ub0b4\uc11c"
        val services = selectedServices
        var tvSuffix = ""
        val serviceGuideName = if (services != null) getServiceLabel(services) + " \uc548\ub0b4\uc11c" else ""
        val forms = consultForms!!
        // The old entries are kept so their check counts can be restored after the rebuild.
        val previous = ArrayList(forms)
        forms.clear()
        val sheet = purchaseSheet
        if (sheet != null) {
            val attachment = FormAttachment()
            attachment.setSheet(sheet)
            val purchaseForm = FormData("999999", "\uad6c\ub9e4 \ud655\uc778\uc11c", attachment)
            // On the three compare screens the form keeps id 999999 but gets a different fixed
            // name.
            val form = if (activity != null && (activity == ActCompareTotal.getInstance()
                        || activity == ActCompareYogum.getInstance() || activity == ActCompareSpec.getInstance())
            ) FormData("999999", "\ube44\uad50\uc0c1\ub2f4 \ud655\uc778\uc11c", attachment) else purchaseForm
            forms.add(form)
        }
        val popup = printPopup
        if (popup != null) {
            val popups = arrayOf(popup)
            // With specOnly, only the spec form carries the popup. Otherwise the purchase and join
            // forms are added, and the spec form follows when the show and hide flags allow.
            if (!specOnly) {
                val purchaseAttachment = FormAttachment()
                purchaseAttachment.setPopups(popups)
                forms.add(FormData("999998", "\uad6c\ub9e4 \ud655\uc778\uc11c", purchaseAttachment))
                val joinAttachment = FormAttachment()
                joinAttachment.setPopups(popups)
                val joinForm = FormData("999997", "\uac00\uc785\uc0c1\ud488 \uc548\ub0b4\uc11c", joinAttachment)
                joinForm.setPrintOptions(specOnly, combinedHistory)
                forms.add(joinForm)
                if (isShowSpecSheet && !hideSpecSheet) {
                    val specAttachment = FormAttachment()
                    specAttachment.setPopups(popups)
                    val specForm = FormData("999996", "\ub2e8\ub9d0\uae30 \uc2a4\ud399\uc548\ub0b4\uc11c", specAttachment)
                    specForm.setPrintOptions(specOnly, combinedHistory)
                    forms.add(specForm)
                }
            } else {
                val specAttachment = FormAttachment()
                specAttachment.setPopups(popups)
                val specForm = FormData("999996", "\ub2e8\ub9d0\uae30 \uc2a4\ud399\uc548\ub0b4\uc11c", specAttachment)
                specForm.setPrintOptions(specOnly, combinedHistory)
                forms.add(specForm)
            }
        }
        // Event forms are added only when purchaseSheet is set. The list is cleared afterwards so
        // a later rebuild does not add them twice.
        if (!eventDataList.isEmpty() && purchaseSheet != null) {
            for (i in 0 until eventDataList.size) {
                val event = eventDataList[i]
                if (event.getUrl().length > 0) {
                    val copy = EventData(
                        event.getIdx(), event.getTitle(), event.getCategory(), event.getAutoCheck(),
                        event.getType(), event.getUrl()
                    )
                    // The offset grows with the event's position, so ids count down from 999987.
                    // Example: the first event gets 989987 and the second 979987. An event with an
                    // empty URL is skipped but still uses up its position.
                    forms.add(createEventForm(copy, event.getTitle(), (i + 1) * 10000))
                }
            }
            eventDataList.clear()
        }
        val serviceCards = serviceCardList
        if (lightCard != null || afterCard != null || storageCard != null || (serviceCards != null && serviceCards.size > 0)) {
            var cardCount = if (lightCard != null) 1 else 0
            if (afterCard != null) {
                cardCount++
            }
            if (storageCard != null) {
                cardCount++
            }
            if (serviceCards != null && serviceCards.size > 0) {
                cardCount += serviceCards.size
            }
            // Slots 0 to 2 are reserved for the light, after and storage cards even when they are
            // null, while the count includes only non-null cards. Example: a light card and two
            // service cards give arrays of size 5 and a count of 3.
            val popups = arrayOfNulls<PrintPopup>((serviceCards?.size ?: 0) + 3)
            val cardIdxList = arrayOfNulls<String>((serviceCards?.size ?: 0) + 3)
            popups[0] = lightCard
            popups[1] = afterCard
            popups[2] = storageCard
            cardIdxList[0] = lightCardIdx
            cardIdxList[1] = afterCardIdx
            cardIdxList[2] = storageCardIdx
            if (serviceCards != null && serviceCards.size > 0) {
                for (i in 0 until serviceCards.size) {
                    popups[i + 3] = serviceCards[i]
                    // serviceCardIdxList must hold at least as many entries as serviceCardList.
                    // Otherwise this throws.
                    cardIdxList[i + 3] = serviceCardIdxList!![i]
                }
            }
            val attachment = FormAttachment()
            attachment.setPopups(popups)
            attachment.setCount(cardCount)
            attachment.setIdxList(cardIdxList)
            forms.add(FormData("999995", "\uce74\ub4dc \uc548\ub0b4\uc11c", attachment))
        }
        if (specSheet != null) {
            val attachment = FormAttachment()
            attachment.setSheet(specSheet)
            forms.add(FormData("999994", "\ub2e8\ub9d0\uae30 \uc2a4\ud399\uc548\ub0b4\uc11c", attachment))
        }
        if (planDetail != null) {
            val attachment = FormAttachment()
            attachment.setSheet(planDetail)
            forms.add(FormData("999993", "\uc694\uae08\uc81c \uc0c1\uc138\ub0b4\uc5ed", attachment))
        }
        if (rankingSheet != null) {
            val attachment = FormAttachment()
            attachment.setSheet(rankingSheet)
            forms.add(FormData("999992", "\ub7ad\ud0b9", attachment))
        }
        // The telecom guide form is added only when Utils.isEmpty does not report the URL as
        // empty.
        if (!Utils.isEmpty(telecomGuideUrl)) {
            val form = FormData("999991", telecomGuideName, FormAttachment())
            form.setFormUrl(telecomGuideUrl)
            forms.add(form)
        }
        var formFlags: IntArray? = null
        // Names of services with a count above 0 are joined with commas and counted. The form is
        // added even when no service is counted, with a count of 0.
        if (services != null) {
            val serviceNames = StringBuilder()
            var serviceCount = 0
            for (service in services) {
                if (service.getCount() > 0) {
                    if (serviceNames.length > 0) {
                        serviceNames.append(",")
                    }
                    serviceNames.append(service.getType().name)
                    serviceCount++
                }
            }
            val attachment = FormAttachment()
            attachment.setIdxList(arrayOf(serviceNames.toString()))
            // For LG, having both SONO594 and SONOLIFECARE counts as one service. Example: both
            // selected give the name list "SONO594,SONOLIFECARE" and a count of 1 instead of 2.
            if (telecom == Telecom.LG) {
                if (serviceNames.toString().contains("SONO594") && serviceNames.toString().contains("SONOLIFECARE")) {
                    serviceCount = 1
                }
            }
            attachment.setCount(serviceCount)
            forms.add(FormData("999988", serviceGuideName, attachment))
        }
        if (!Utils.isEmpty(cashReceiptNotice)) {
            val form = FormData("999990", "\ud604\uae08 \uc601\uc218\uc99d \ubc1c\uae09 \uc548\ub0b4\uc11c", FormAttachment())
            form.setFormUrl(cashReceiptNotice)
            forms.add(form)
        }
        if (!Utils.isEmpty(allCardNotice)) {
            val attachment = FormAttachment()
            attachment.setUri(allCardNotice)
            val form = FormData("999986", "\uc804\uccb4 \uce74\ub4dc \uc548\ub0b4\uc11c", attachment)
            form.setFormUrl(allCardNotice)
            forms.add(form)
        }
        if (!Utils.isEmpty(cardNoticeUrl)) {
            val attachment = FormAttachment()
            attachment.setNoticeUrl(cardNoticeUrl)
            val form = FormData("999985", cardNoticeTitle, attachment)
            form.setFormUrl(cardNoticeUrl)
            forms.add(form)
        }
        val programs = tvPrograms
        if (programs != null) {
            val programNames = HashSet<String>()
            var index: Int
            val size: Int
            // Only KT maps program names to labels, through a set that removes duplicates and
            // holds at most two labels. Other telecoms keep an empty set, so their array has one
            // null slot and no suffix.
            if (telecom == Telecom.KT) {
                for (program in programs) {
                    if (!Utils.isEmpty(program)) {
                        if (program.contains("\uc9c0\ub2c8") && !program.contains("\uc2a4\uce74\uc774\ub77c\uc774\ud504")) {
                            programNames.add("\uc9c0\ub2c8TV")
                        } else if (program.contains("\uc2a4\uce74\uc774\ub77c\uc774\ud504")) {
                            programNames.add("\uc9c0\ub2c8TV \uc2a4\uce74\uc774\ub77c\uc774\ud504")
                        }
                    }
                }
                index = 0
                size = programNames.size
            } else {
                index = 0
                size = 1
            }
            val names = arrayOfNulls<String>(size)
            // HashSet order is not defined, so the order of names in the array and suffix can
            // differ between runs.
            for (name in programNames) {
                names[index] = name
                index++
            }
            val attachment = FormAttachment()
            attachment.setIdxList(names)
            attachment.setCount(size)
            if (programNames.size > 0) {
                // The suffix is the set's text with its brackets turned into parentheses. Example:
                // a set holding X and Y gives "(X, Y)".
                tvSuffix = programNames.toString().replace("[", "(").replace("]", ")")
            }
            forms.add(FormData("999989", "TV \ud3b8\uc131\ud45c" + tvSuffix, attachment))
        }
        // Check counts are restored only when a selection already exists. Each form starts from
        // its default flag and takes the count of a previous form with the same id; with no break,
        // the last match wins.
        if (printedForms.size > 0) {
            for (form in forms) {
                form.setCheckCount(if (form.isDefaultChecked()) 1 else 0)
                for (old in previous) {
                    if (form.getFormIdx() == old.getFormIdx()) {
                        form.setCheckCount(old.getCheckCount())
                    }
                }
            }
        }
        // Menu visibility is refreshed after the list is built, so the consult button shows only
        // when the list is non-empty.
        updateMenuVisibility()
        val data = printData
        if (data != null) {
            // Form flags are read only for wireless handset data that has a handset.
            if (isWireless) {
                if ((data as PrintPhoneData).getPhoneData() != null) {
                    if (data.getPhoneData().getDanmal() != null) {
                        formFlags = data.getPhoneData().getDanmal().getFormFlags()
                    }
                }
            }
            val request = ConsultFormListRequest(context, telecom, subTelecom, formFlags)
            request.setPrintData(printData)
            // The request runs asynchronously, and the merge happens in onConsultFormsLoaded.
            request.build(context) { _, resultData -> onConsultFormsLoaded(resultData) }.execute(true, true)
        } else {
            mergeForms(forms, null)
            setSelectedState(binding.btnConsult.root, showFormsPanel)
            // && binds tighter than ||, so specOnly alone is enough. Otherwise new print mode,
            // wireless and a non-empty selection are all needed.
            if (specOnly || isNewPrint && isWireless && !printedForms.isEmpty()) {
                applyNewPrintForms()
            }
        }
    }

    private fun onConsultFormsLoaded(resultData: ApiResult) {
        // A result other than "Y", or null items, still merges, just with no server forms.
        if (resultData.getResult() == "Y" && resultData.getItems<Any>() != null) {
            @Suppress("UNCHECKED_CAST")
            val list = resultData.getItems<Any>() as ArrayList<FormData>
            mergeForms(consultForms!!, list)
        } else {
            mergeForms(consultForms!!, null)
        }
        // The response can arrive after the view is gone, so the button is touched only while the
        // fragment is added.
        if (isAdded) {
            setSelectedState(binding.btnConsult.root, showFormsPanel)
        }
        if (specOnly || isNewPrint && isWireless && !printedForms.isEmpty()) {
            applyNewPrintForms()
        }
    }

    private fun loadConsultSetting() {
        // The preference is read only while nothing is selected, so a choice made in the consult
        // dialog survives later starts. A missing value defaults to "Y", which means combined.
        if (printedForms.isEmpty()) {
            combinedHistory = Prefs.getString(requireContext(), "_SETTING_CONSULTING", "Y") == "Y"
        }
    }

    /**
     * Sets each menu button's visibility and counts the visible ones so the menu layout's weight
     * sum fits them. The contract button is not counted here.
     */
    private fun updateMenuVisibility() {
        val forms = consultForms
        var visibleCount: Int
        if (forms != null) {
            if (forms.size != 0) {
                binding.btnConsult.root.visibility = View.VISIBLE
                setSelectedState(binding.btnConsult.root, showFormsPanel)
                visibleCount = 1
            } else {
                binding.btnConsult.root.visibility = View.GONE
                setSelectedState(binding.btnConsult.root, false)
                visibleCount = 0
            }
        } else {
            binding.btnConsult.root.visibility = View.GONE
            setSelectedState(binding.btnConsult.root, false)
            visibleCount = 0
        }
        // The pre-application button needs print data and a supported telecom, and in wired mode
        // SKB is excluded.
        if (printData != null && Telecom.isPreApplicationSupported(telecom) && (isWireless || telecom != Telecom.SKB)) {
            binding.btnPreApplication.root.visibility = View.VISIBLE
            setSelectedState(binding.btnPreApplication.root, hasPreApplication)
            visibleCount++
        } else {
            binding.btnPreApplication.root.visibility = View.GONE
            setSelectedState(binding.btnPreApplication.root, false)
        }
        if (printData == null) {
            binding.btnJoinForm.root.visibility = View.GONE
        } else {
            binding.btnJoinForm.root.visibility = View.VISIBLE
            visibleCount++
        }
        // With no telecom the fragment must have a tag, or this throws. The form button then shows
        // only for the MainActivity tag or when a spec sheet is set.
        if (telecom == null) {
            if (tag == null) {
                throw IllegalStateException("Required value was null.")
            }
            if (tag != MainActivity::class.java.simpleName && specSheet == null) {
                binding.btnForm.root.visibility = View.GONE
            } else {
                binding.btnForm.root.visibility = View.VISIBLE
                visibleCount++
            }
        } else {
            binding.btnForm.root.visibility = View.VISIBLE
            visibleCount++
        }
        if (isWireless) {
            // Objects.requireNonNull throws when the tag is null. The guide book shows for
            // wireless on every tag except the MainActivity one.
            val fragmentTag = tag
            Objects.requireNonNull(fragmentTag)
            if (fragmentTag != MainActivity::class.java.simpleName) {
                binding.btnGuideBook.root.visibility = View.VISIBLE
                visibleCount++
            } else {
                binding.btnGuideBook.root.visibility = View.GONE
            }
        } else {
            binding.btnGuideBook.root.visibility = View.GONE
        }
        // The weight sum never drops below 3. Example: with only consult and join visible the
        // count is 2, so the sum stays 3.
        binding.layoutMenu.weightSum = Math.max(3, visibleCount).toFloat()
    }

    /**
     * Acts only when the arguments hold a contract URI. The contract form with id 999984 is
     * created once and kept at the front of consultForms; later calls only refresh its URL.
     */
    private fun applyMcareContract(selected: Boolean) {
        val args = arguments
        if (args != null) {
            val uri = args.getString("EXTRA_MCARE_CONTRACT_URI")
            if (uri != null) {
                val name = arguments?.getString("EXTRA_MCARE_CONTRACT_NAME") ?: "M\ucf00\uc5b4+ \uacc4\uc57d\uc11c"
                showFormsPanel = selected
                var forms = consultForms
                if (forms == null) {
                    forms = ArrayList()
                    consultForms = forms
                }
                var contract = forms.firstOrNull { it.getFormIdx() == "999984" }
                if (contract == null) {
                    contract = FormData("999984", name, FormAttachment())
                    contract.setCheckCount(1)
                    forms.add(0, contract)
                }
                contract.setFormUrl(uri)
                val attachment = contract.getAttachment()
                if (attachment != null) {
                    attachment.setUri(uri)
                }
                // Selecting adds one checked copy to the front of printedForms if none exists.
                // Deselecting removes every entry with that id.
                if (selected) {
                    if (printedForms.none { it.getFormIdx() == "999984" }) {
                        val copy = FormData(contract)
                        copy.setCheckCount(1)
                        printedForms.add(0, copy)
                    }
                } else {
                    printedForms.removeAll { it.getFormIdx() == "999984" }
                }
                // The consult button is left unselected whenever the contract is applied.
                binding.btnConsult.root.isSelected = false
                setSelectedState(binding.btnContract.root, showFormsPanel)
            }
        }
    }

    private fun onMenuClick(v: View) {
        // The contract button toggles against its own current state, which the click has not yet
        // changed.
        if (v == binding.btnContract.root) {
            val selected = !v.isSelected
            binding.btnConsult.root.isSelected = false
            applyMcareContract(selected)
            return
        }
        if (v == binding.btnConsult.root) {
            // Only the old wireless flow checks the server before opening the dialog. New print
            // mode and wired mode open it directly.
            if (!isNewPrint && isWireless) {
                val selected = !v.isSelected
                if (printData != null) {
                    // The button is selected while the request runs. onConsultFormsChecked then
                    // either opens the dialog or sets the final state.
                    if (!v.isSelected) {
                        setSelectedState(v, true)
                    }
                    val data = printData
                    if (data != null) {
                        var formFlags: IntArray? = null
                        if (isWireless) {
                            if ((data as PrintPhoneData).getPhoneData() != null) {
                                if (data.getPhoneData().getDanmal() != null) {
                                    formFlags = data.getPhoneData().getDanmal().getFormFlags()
                                }
                            }
                        }
                        val request = ConsultFormListRequest(context, telecom, subTelecom, formFlags)
                        request.setPrintData(printData)
                        request.build(requireContext()) { _, resultData ->
                            onConsultFormsChecked(selected, v, resultData)
                        }.execute(true, true)
                    } else {
                        showFormsPanel = selected
                        setSelectedState(v, selected)
                    }
                } else {
                    // Without print data the click is a plain toggle, and the flag makes
                    // onDestroyView show the panel again.
                    showFormsPanel = selected
                    setSelectedState(v, selected)
                    consultToggledWithoutData = true
                }
            } else {
                openConsultDialog()
            }
        } else if (v == binding.btnPreApplication.root) {
            val data = printData
            if (data == null) {
                ToastUtil.show(context, "\uc785\ub825\ud55c \ub370\uc774\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.")
                return
            }
            if (isWireless) {
                // A wireless handset with a before-card goes straight to the dialog, which carries
                // the written choice, and no server request is made.
                if ((data as PrintPhoneData).getPhoneData().getBeforeCard() > 0) {
                    openPreApplicationDialog()
                    return
                }
            }
            val selected = !v.isSelected
            // A click on a selected button with zero or one form clears the selection. With more
            // forms, the click reloads the pre-application form instead.
            if (v.isSelected && (preApplicationForms.isEmpty() || preApplicationForms.size == 1)) {
                preApplicationForms.clear()
                setSelectedState(v, false)
                hasPreApplication = false
                return
            }
            // The button is selected before the response arrives. A failed response shows a toast
            // and deselects it.
            setSelectedState(v, true)
            val request: ApiRequest = object : PreApplicationFormRequest(
                mContext, isWireless, PreApplicationFormRequest.FormType.PRE_APPLICATION
            ) {
                override fun onResponse(code: Int, resultData: ApiResult) {
                    if (resultData.getResult() == "Y") {
                        val preForm = resultData.getItems<Any>()[0] as FormData
                        preForm.setFormName("\uc0ac\uc804 \uc591\uc2dd\uc9c0")
                        preForm.setPreApplication(true)
                        preForm.setCheckCount(1)
                        preApplicationForms.clear()
                        preApplicationForms.add(preForm)
                        // The flag takes the state the click was meant to give the button. The
                        // dialog then replaces the list through onPreApplicationSelected.
                        hasPreApplication = selected
                        openPreApplicationDialog()
                    } else {
                        ToastUtil.show(
                            getContext(),
                            "\ub4f1\ub85d\ub41c " + getPreApplicationTitle(this@PrintShareFragment.isWireless) +
                                    "\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."
                        )
                        if (isAdded) {
                            setSelectedState(binding.btnPreApplication.root, false)
                        }
                    }
                }
            }
            request.addParam("tk_idx", Telecom.combine(telecom, subTelecom))
            request.addParam("type", if (isWireless) "\ubb34\uc120" else "\uc720\uc120")
            request.execute(true, false)
        } else if (v == binding.btnJoinForm.root) {
            if (printData == null) {
                ToastUtil.show(context, "\uc785\ub825\ud55c \ub370\uc774\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.")
                return
            }
            val builder = AutoFormDialog.Builder(telecom, subTelecom, isWireless)
            builder.setPrintData(printData)
            // The tag holds the group type saved by onJoinFormsSelected, so the dialog reopens on
            // the last group.
            if (v.tag != null) {
                builder.setGroupType(v.tag as FormGroupType)
            }
            builder.setAutoInput(Prefs.getString(context, "mAutoInputApply") != "N")
            builder.setSelectedForms(joinFormList)
            val dialog = builder.build()
            val forms = joinFormList
            // The saved address is filled in only while no join forms have been chosen.
            if (forms == null || forms.isEmpty()) {
                if (!Utils.isEmpty(Prefs.getString(context, "mAddress"))) {
                    (dialog as AutoFormDialog).setAddress(context, Prefs.getString(context, "mAddress"))
                }
            }
            if (isAdded) {
                dialog.setOnFormSelectListener { groupType, selectedForms, option, _, _, _ ->
                    onJoinFormsSelected(groupType, selectedForms, option)
                }
                dialog.show(requireActivity().supportFragmentManager, dialog.javaClass.simpleName)
            }
            // The dialog is kept even when it was not shown, because onStart and applyJoinFormInfo
            // read its options later.
            autoFormDialog = dialog
        } else if (v == binding.btnForm.root) {
            // A new dialog is built only when none exists or no forms were picked; otherwise the
            // old one is reused with its state. The callback, account and submit item are set
            // again each time.
            if (subDialog == null || subForms == null) {
                val builder: BaseFragment.FragmentArgs = ReceiptSelectFragment.Factory(isWireless)
                builder.setTelecom(telecom)
                builder.setSubTelecom(subTelecom)
                subDialog = builder.build() as ReceiptSelectFragment
            }
            subDialog?.setCallback { forms, extraForms, form, card ->
                onSubFormsSelected(forms, extraForms, form, card)
            }
            subDialog?.setTelecomAccount(paymentCard)
            subDialog?.setSubmitItem(paymentForm)
            subDialog?.show(requireActivity().supportFragmentManager, tag)
        } else if (v == binding.btnGuideBook.root) {
            openGuideBookDialog(v)
        }
    }

    /**
     * When the server has forms the dialog opens, after the button is reset if the click was
     * selecting it. Without forms the click becomes a plain toggle.
     */
    private fun onConsultFormsChecked(selected: Boolean, view: View, resultData: ApiResult) {
        if (resultData.getItems<Any>() != null && resultData.getItems<Any>().size > 0) {
            if (selected) {
                setSelectedState(view, false)
            }
            openConsultDialog()
        } else {
            showFormsPanel = selected
            setSelectedState(view, selected)
        }
    }

    private fun onJoinFormsSelected(groupType: FormGroupType?, forms: ArrayList<FormData>?, option: FormOption?) {
        val data = printData
        if (data != null) {
            // Both are stored on printData, where sendPrintLog reads the option and
            // applyJoinFormInfo reads the group type.
            data.setFormOption(option)
            data.setGroupType(groupType)
        }
        joinFormList = forms
        if (isAdded) {
            binding.btnJoinForm.root.tag = groupType
            // The button is selected only for a non-empty list; a null list counts as empty.
            setSelectedState(binding.btnJoinForm.root, (forms?.size ?: 0) > 0)
            applyJoinFormInfo()
        }
    }

    private fun onSubFormsSelected(
        forms: ArrayList<FormData>?,
        extraForms: ArrayList<FormData>?,
        form: FormData?,
        card: PaymentCardData?
    ) {
        // A new list is built on every callback: main forms first, then extra forms, then the
        // payment form last.
        val list = ArrayList<FormData>()
        subForms = list
        if (forms != null) {
            list.addAll(forms)
        }
        if (extraForms != null) {
            subForms?.addAll(extraForms)
        }
        if (form != null) {
            paymentCard = card
            paymentForm = form
            subForms?.add(form)
        } else {
            // Without a payment form both payment fields are cleared, so an earlier card is no
            // longer passed to the print task or the log.
            paymentCard = null
            paymentForm = null
        }
        setSelectedState(binding.btnForm.root, (subForms?.size ?: 0) > 0)
    }

    /**
     * This runs only with a print popup set. It requires autoFormDialog to be an AutoFormDialog
     * and printPopup to be a NewPrintDialogFragment.
     */
    private fun applyJoinFormInfo() {
        if (printPopup != null) {
            val groupType = printData.getGroupType()
            val joinType = printData.getJoinType()
            val option = (autoFormDialog as AutoFormDialog).getSelectedOption()
            val info = JoinFormInfo(groupType, joinType, option)
            (printPopup as NewPrintDialogFragment).setJoinFormInfo(info)
        }
    }

    // Only one of purchase / join / spec carries the new print popup
    private fun applyNewPrintForms() {
        // Every form with one of these ids gets the popup first, whether checked or not. Only
        // forms with a check count of exactly 1 are recorded.
        val popupFormIds = ArrayList(listOf("999998", "999997", "999996"))
        val kinds = ArrayList<PrintFormKind>()
        val popups = arrayOf(printPopup)
        var purchaseForm: FormData? = null
        var specForm: FormData? = null
        var joinForm: FormData? = null
        for (i in 0 until printedForms.size) {
            val form = printedForms[i]
            if (popupFormIds.contains(form.getFormIdx())) {
                form.getAttachment().setPopups(popups)
                if ("999998" == form.getFormIdx() && form.getCheckCount() == 1) {
                    kinds.add(PrintFormKind.Purchase)
                    purchaseForm = form
                } else if ("999997" == form.getFormIdx() && form.getCheckCount() == 1) {
                    kinds.add(PrintFormKind.Join)
                    joinForm = form
                } else if ("999996" == form.getFormIdx() && form.getCheckCount() == 1) {
                    kinds.add(PrintFormKind.Spec)
                    specForm = form
                }
            }
        }
        // The purchase form keeps the popup over the others; otherwise the spec form keeps it over
        // the join form. Example: join and spec both checked leave the popup only on spec, while
        // kinds still lists Join and Spec.
        if (purchaseForm != null) {
            if (specForm != null) {
                specForm.getAttachment().setPopups(null)
            }
            if (joinForm != null) {
                joinForm.getAttachment().setPopups(null)
            }
        } else if (specForm != null && joinForm != null) {
            joinForm.getAttachment().setPopups(null)
        }
        // With nothing checked, the popup's print kinds are left as they were.
        if (kinds.isEmpty()) {
            return
        }
        (printPopup as NewPrintDialogFragment).setPrintKinds(kinds)
    }

    private fun createEventForm(event: EventData, name: String, offset: Int): FormData {
        // Example: an offset of 20000 gives the id "979987".
        val idx = Integer.parseInt("999987") - offset
        val form = FormData("" + idx, name, event.getUrl(), false)
        // Only "Y" checks the form and marks it as an event form. Any other value leaves it
        // unchecked and records its id so ConsultFormDialog can exclude it.
        if (event.getAutoCheck() == "Y") {
            form.setCheckCount(1)
            form.setEventForm(true)
        } else {
            form.setCheckCount(0)
            excludedFormIds.add("" + idx)
        }
        return form
    }

    /**
     * Builds a fresh client for each print with a 15 second read timeout and a 10 second connect
     * timeout. The header interceptor runs ahead of a logging interceptor set to log nothing, and
     * responses use kotlinx JSON conversion and a custom call adapter.
     */
    private fun createPrintApi(): PrintApiService {
        val json = Json { configureJson(this) }
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        val headerInterceptor = PrintHeaderInterceptor()
        val unit = TimeUnit.SECONDS
        val client = OkHttpClient.Builder().readTimeout(15L, unit).connectTimeout(10L, unit).addInterceptor(headerInterceptor).addInterceptor(logging).build()
        return Retrofit.Builder().baseUrl(La.BaseUrlModule.provideBaseUrl()).addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(PrintCallAdapterFactory()).client(client).build().create(PrintApiService::class.java)
    }

    /**
     * Starts a server request that appends missing forms to printedForms, then opens the dialog at
     * once without waiting for it. The dialog needs consultForms to exist, since it is read with
     * !!.
     */
    private fun openConsultDialog() {
        val data = printData
        var formFlags: IntArray? = null
        if (data != null) {
            if (isWireless) {
                if ((data as PrintPhoneData).getPhoneData() != null) {
                    if (data.getPhoneData().getDanmal() != null) {
                        formFlags = data.getPhoneData().getDanmal().getFormFlags()
                    }
                }
            }
            val request = ConsultFormListRequest(context, telecom, subTelecom, formFlags)
            request.setPrintData(printData)
            request.build(context) { _, resultData -> onConsultFormsAppended(resultData) }.execute(true, true)
        }
        // The spec and join popup forms are passed as hidden ids.
        val hiddenFormIds = ArrayList<String>()
        hiddenFormIds.add("999996")
        hiddenFormIds.add("999997")
        val dialog = ConsultFormDialog.newInstance(
            telecom, subTelecom, printedForms, consultForms!!, formFlags, isWireless, combinedHistory,
            hiddenFormIds, excludedFormIds
        )
        dialog.setPrintData(printData)
        dialog.setOnSelectListener(object : ConsultFormDialog.OnSelectListener {
            // A null or empty list hides the panel. The printed list is then replaced by the
            // returned one.
            override fun onSelect(list: ArrayList<FormData>?, combined: Boolean) {
                setShowFormsPanel(!list.isNullOrEmpty())
                printedForms.clear()
                if (list != null) {
                    val forms = list.toList()
                    // Only the first form with the fixed name decides the saved flag: "Y" when it
                    // is checked, "N" when it is unchecked or absent. mergeForms and
                    // onConsultFormsAppended read this flag later.
                    var autoCheck = "N"
                    for (form in forms) {
                        if (!form.getFormName().equals("\uad6c\ub9e4 \ud655\uc57d\uc11c")) {
                            continue
                        }
                        if (form.getCheckCount() > 0) {
                            autoCheck = "Y"
                        }
                        break
                    }
                    Prefs.putString(requireContext(), "_PURCHASE_CONFIRMATION_AUTO_CHECK", autoCheck)
                    printedForms.addAll(forms)
                    // In new print mode a returned list confirms the selection and sets the
                    // combined flag. A null list unconfirms it, so onDestroyView can discard the
                    // wireless lists.
                    if (isNewPrint) {
                        consultConfirmed = true
                        combinedHistory = combined
                        applyNewPrintForms()
                    }
                } else {
                    if (isNewPrint) {
                        consultConfirmed = false
                    }
                }
                setSelectedState(binding.btnConsult.root, isFormsPanelShown())
            }
        })
        dialog.show(childFragmentManager, ConsultFormDialog::class.java.name)
    }

    /**
     * Unknown keys are ignored and loose JSON is accepted. Invalid or null values fall back to
     * defaults, and defaults are written when encoding.
     */
    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.coerceInputValues = true
        builder.encodeDefaults = true
    }

    /**
     * Server forms not yet in the selection are copied before being appended. The form with the
     * fixed name takes its check count from the saved preference.
     */
    private fun onConsultFormsAppended(resultData: ApiResult) {
        if (resultData.getResult() == "Y" && resultData.getItems<Any>() != null) {
            @Suppress("UNCHECKED_CAST")
            val list = resultData.getItems<Any>() as ArrayList<FormData>
            for (form in list) {
                // Forms already selected are skipped by id. The others keep the check count their
                // copy carries unless they have the fixed name.
                if (printedForms.any { it.getFormIdx() == form.getFormIdx() }) continue
                val copy = FormData(form)
                if (copy.getFormName().equals("\uad6c\ub9e4 \ud655\uc57d\uc11c")) {
                    copy.setCheckCount(
                        if (Prefs.getString(requireContext(), "_PURCHASE_CONFIRMATION_AUTO_CHECK").equals("Y")) 1 else 0
                    )
                }
                printedForms.add(copy)
            }
        }
    }

    private fun sendFormPrintLog() {
        val request: ApiRequest = FormPrintLogRequest(requireContext())
        // The HTML summary is sent as the form name.
        request.addParam("form_name", getSummaryHtml())
        request.execute(true, false)
    }

    private fun openGuideBookDialog(button: View) {
        // The dialog gets the current guide forms, with their check counts, as items.
        val items = ArrayList<GuideFormItem>()
        val forms = guideForms
        if (forms != null) {
            for (form in forms) {
                items.add(GuideFormItem(form.getFormIdx(), form.getFormUrl(), form.getFormName(), form.getCheckCount()))
            }
        }
        val dialog = GuideBookDialog.newInstance(
            transmissions?.toMutableList(),
            bugaServices?.toMutableList(),
            etcs?.toMutableList(),
            mCares?.toMutableList(),
            items,
            transmissionType
        )
        dialog.setOnConfirmListener(object : GuideBookDialog.OnConfirmListener {
            override fun onConfirm(
                selectedForms: Array<FormData>,
                transmissions: List<*>,
                bugaServices: List<*>,
                etcs: List<*>,
                mCares: List<*>
            ) {
                // Confirming stores the lists, replaces the guide forms with the selection,
                // rebuilds the text and selects the button. The summary's return value is not
                // used.
                this@PrintShareFragment.transmissions = transmissions.toList()
                this@PrintShareFragment.bugaServices = bugaServices.toList()
                this@PrintShareFragment.etcs = etcs.toList()
                this@PrintShareFragment.mCares = mCares.toList()
                guideForms = ArrayList(listOf(*selectedForms))
                guideBookText = getGuideBookText(guideForms)
                setSelectedState(button, true)
                getSummaryHtml()
            }
        })
        dialog.setOnChangeListener(object : GuideBookDialog.OnChangeListener {
            override fun onChange(transmissionList: List<*>, bugaServiceList: List<*>, etcList: List<*>, mCareList: List<*>) {
                // Changes only update the stored lists; the chosen forms and text stay as they
                // were.
                transmissions = transmissionList.toList()
                bugaServices = bugaServiceList.toList()
                etcs = etcList.toList()
                mCares = mCareList.toList()
            }
        })
        dialog.setOnResetListener(object : GuideBookDialog.OnResetListener {
            override fun onReset(transmissionList: List<*>, bugaServiceList: List<*>, etcList: List<*>, mCareList: List<*>) {
                transmissions = transmissionList.toList()
                bugaServices = bugaServiceList.toList()
                etcs = etcList.toList()
                mCares = mCareList.toList()
                // Reset clears the forms and text and deselects the button.
                guideForms = null
                guideBookText = null
                setSelectedState(button, false)
                getSummaryHtml()
            }
        })
        dialog.show(childFragmentManager, GuideBookDialog::class.java.simpleName)
    }

    fun isFormsPanelShown(): Boolean {
        return showFormsPanel
    }

    /**
     * Joins up to five sections with <br>, each starting with a bold title: consult forms,
     * pre-application forms, join forms, extra forms, then the guide book. Empty sections are left
     * out, so an empty selection returns an empty string.
     */
    override fun getSummaryHtml(): String {
        val sb = StringBuilder()
        if (showFormsPanel && printedForms.size > 0) {
            // The title depends on whether the contract button is visible.
            val label = if (binding.btnContract.root.visibility == View.VISIBLE) "계약서" else "상담내역서"
            sb.append("<B>").append(label).append(" : </B>")
            sb.append(getFileNameFromList(printedForms, true))
        }
        if (preApplicationForms.size > 0) {
            if (sb.length > 0) {
                sb.append("<br>")
            }
            val detail = StringBuilder()
            detail.append(preApplicationForms[0].getFormName())
            val data = printData
            if (data is PrintPhoneData) {
                if (!Utils.isEmpty(data.getPhoneData().getBeforeCardName())) {
                    // The card note is added only with a before-card name, a non-zero amount and a
                    // written option. After the first form, only checked extra forms are listed.
                    if (data.getPhoneData().getBeforeCard() != 0 && writtenOption != null) {
                        detail.append("(")
                        detail.append(CardInfo.getDiscountCardLabel(telecom))
                        detail.append(if (writtenOption!!.isChecked()) " \uae30\uc785" else " \ubbf8\uae30\uc785")
                        detail.append(")")
                    }
                }
            }
            if (preApplicationForms.size > 1) {
                for (i in 1 until preApplicationForms.size) {
                    if (preApplicationForms[i].getCheckCount() > 0) {
                        detail.append(", ")
                        detail.append(preApplicationForms[i].getFormName())
                    }
                }
            }
            sb.append("<B>" + getPreApplicationTitle(isWireless))
            sb.append(" : </B>")
            sb.append(detail)
        }
        val joinForms = joinFormList
        if (joinForms != null && joinForms.size > 0) {
            if (sb.length > 0) {
                sb.append("<br>")
            }
            sb.append("<B>\uac00\uc785 \uc11c\uc2dd\uc9c0 : </B>")
            sb.append(getFileNameFromList(joinFormList, true))
        }
        val forms = subForms
        if (forms != null && forms.size > 0) {
            if (sb.length > 0) {
                sb.append("<br>")
            }
            sb.append("<B>\uc11c\uc2dd\uc9c0 : </B>")
            sb.append(getFileNameFromList(subForms, false))
        }
        if (!Utils.isEmpty(guideBookText)) {
            if (sb.length > 0) {
                sb.append("<br>")
            }
            sb.append("<B>\uac00\uc774\ub4dc\ubd81 : </B>")
            sb.append(guideBookText)
        }
        return sb.toString()
    }

    /**
     * Join forms come before extra forms in the merged list. The list stays null when both sources
     * are null.
     */
    protected open fun runPrint(printMode: PrintTask.PrintMode, setting: PrintSettingData?) {
        if (isAdded) {
            var joinForms: ArrayList<FormData>? = null
            if (joinFormList != null || subForms != null) {
                val list = ArrayList<FormData>()
                joinForms = list
                val selectedJoinForms = joinFormList
                if (selectedJoinForms != null) {
                    list.addAll(selectedJoinForms)
                }
                val selectedSubForms = subForms
                if (selectedSubForms != null) {
                    list.addAll(selectedSubForms)
                }
            }
            Dispatcher.dispatch(this, printData) { startPrintTask(printMode, setting, joinForms) }
        }
    }

    override fun getTitle(): String {
        return "출력&공유"
    }

    fun removeServiceForms(serviceType: ServiceType) {
        // Acts only when the record for the type exists and guideForms is non-null. Guide forms
        // whose names match any recorded form are collected first and removed afterwards, so the
        // list is not changed while being walked.
        if ((serviceType == ServiceType.BUGASERVICE && bugaServiceForms != null
                    || serviceType == ServiceType.RENTAL && rentalForms != null) && guideForms != null
        ) {
            val removed = ArrayList<FormData>()
            val serviceForms = if (serviceType == ServiceType.BUGASERVICE) bugaServiceForms else rentalForms
            for (form in serviceForms!!) {
                for (guideForm in guideForms!!) {
                    if (form.getFormName() == guideForm.getFormName()) {
                        removed.add(guideForm)
                    }
                }
            }
            for (form in removed) {
                guideForms!!.remove(form)
            }
            if (serviceType == ServiceType.BUGASERVICE) {
                bugaServiceForms!!.clear()
                bugaServiceForms = null
            } else if (serviceType == ServiceType.RENTAL) {
                rentalForms!!.clear()
                rentalForms = null
            }
            // An emptied list is set back to null, the same state as before any guide form was
            // added.
            if (guideForms!!.isEmpty()) {
                guideForms = null
            }
        }
        // The text is rebuilt only if it was non-empty, so a cleared guide book stays cleared.
        if (!Utils.isEmpty(guideBookText)) {
            guideBookText = getGuideBookText(guideForms)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A consult toggle made without data is undone here so the panel shows next time.
        if (consultToggledWithoutData) {
            showFormsPanel = true
        }
        // Wireless consult lists are kept only when confirmed. Otherwise the next
        // buildConsultForms starts from nothing.
        if (isWireless && !consultConfirmed) {
            consultForms = null
            printedForms.clear()
        }
    }

    fun setAfterCard(popup: DiscountCardPopup?, cardIdx: String?) {
        afterCard = popup
        afterCardIdx = cardIdx
    }

    override fun onPrint(printMode: PrintTask.PrintMode) {
        // A print setting is fetched only when join forms exist, and a failed fetch prints with a
        // null setting. Without join forms, printing starts at once.
        val forms = joinFormList
        if (forms != null) {
            if (!forms.isEmpty()) {
                val request: ApiRequest = object : PrintSettingRequest(context, PrintSettingRequest.Action.VIEW) {
                    override fun onResponse(code: Int, resultData: ApiResult) {
                        val setting: PrintSettingData? = if (resultData.getResult() == "Y") {
                            resultData.getItems<Any>()[0] as PrintSettingData
                        } else {
                            null
                        }
                        runPrint(printMode, setting)
                    }
                }
                request.addParam("m_idx", Prefs.getMemberIdx(context))
                request.execute(true, true)
                return
            }
        }
        runPrint(printMode, null)
    }

    fun setRanking(title: String?, sheet: SheetCapture?) {
        printTitle = title
        rankingSheet = sheet
    }

    fun setLightCard(popup: DiscountCardPopup?, cardIdx: String?) {
        lightCard = popup
        lightCardIdx = cardIdx
    }

    fun setExtraFormList(list: ArrayList<*>?) {
        extraFormList = list
    }

    fun setPurchaseSheet(sheet: SheetCapture?) {
        purchaseSheet = sheet
    }

    fun setCashReceiptNotice(notice: String?) {
        cashReceiptNotice = notice
    }

    fun setShowFormsPanel(show: Boolean) {
        showFormsPanel = show
    }

    fun setSelectedDate(calendar: Calendar) {
        selectedDate = calendar
    }

    fun setCardNotice(title: String?, url: String?) {
        cardNoticeTitle = title
        cardNoticeUrl = url
    }

    fun setEventDataList(list: List<EventData>?) {
        // Nothing is stored when the list is null or the fragment has no arguments. The list must
        // be an ArrayList at runtime for the cast to succeed.
        if (list != null && arguments != null) {
            requireArguments().putParcelableArrayList(EVENT_DATA_LIST_KEY, list as ArrayList<EventData>)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only while isMinHeightSet is false, and sets it afterwards. Titles are first reset
        // to a small min height so the next layout reflects their content; the posted call
        // equalizes them after that layout.
        if (!isMinHeightSet) {
            val views = arrayOf<View>(
                binding.btnContract.root, binding.btnConsult.root, binding.btnPreApplication.root,
                binding.btnJoinForm.root, binding.btnForm.root, binding.btnGuideBook.root
            )
            for (i in 0 until 6) {
                val btnShare = views[i].findViewById<TextView>(R.id.btn_share)
                btnShare.setMinHeight(10)
            }
            binding.btnConsult.root.post { equalizeMinHeight(views) }
            isMinHeightSet = true
        }
    }

    fun setTransmissionType(type: GuideCategory) {
        transmissionType = type
    }

    /**
     * Appends without checking for duplicates, then rebuilds the text.
     */
    fun addGuideForm(form: FormData) {
        if (guideForms == null) {
            guideForms = ArrayList()
        }
        guideForms!!.add(form)
        guideBookText = getGuideBookText(guideForms)
    }

    override fun onStart() {
        super.onStart()
        // API 33 and later use the typed getter and older versions use the deprecated one. Both
        // append to the existing list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val events = requireArguments().getParcelableArrayList(EVENT_DATA_LIST_KEY, EventData::class.java)
            if (events != null) {
                eventDataList.addAll(events)
            }
        } else {
            @Suppress("DEPRECATION")
            val events = requireArguments().getParcelableArrayList<EventData>(EVENT_DATA_LIST_KEY)
            if (events != null) {
                eventDataList.addAll(events)
            }
        }
        // The order matters. combinedHistory is loaded before buildConsultForms passes it to the
        // popup forms, and the contract is applied after the build so it ends up at the front of
        // consultForms.
        updateMenuVisibility()
        loadConsultSetting()
        buildConsultForms()
        val args = arguments
        if (args != null && args.containsKey("EXTRA_MCARE_CONTRACT_URI")) {
            applyMcareContract(true)
        }
        // The pre-application forms are reloaded only when a selection existed. With no data or an
        // unsupported telecom, the button is deselected.
        if (printData != null && Telecom.isPreApplicationSupported(telecom)) {
            if (hasPreApplication) {
                val request: ApiRequest = object : PreApplicationFormRequest(
                    mContext, isWireless, PreApplicationFormRequest.FormType.PRE_APPLICATION
                ) {
                    // On success the server list replaces preApplicationForms. Default check
                    // counts are overridden by previous counts with the same id, and the last
                    // match wins. The pre-application form goes to index 0 even when this load
                    // fails.
                    private fun onFormsLoaded(previous: ArrayList<FormData>, preForm: FormData, formsResult: ApiResult) {
                        if (formsResult.getResult() == "Y" && formsResult.getItems<Any>() != null) {
                            @Suppress("UNCHECKED_CAST")
                            val list = formsResult.getItems<Any>() as ArrayList<FormData>
                            for (form in list) {
                                form.setCheckCount(if (form.isDefaultChecked()) 1 else 0)
                                for (old in previous) {
                                    if (old != null && form.getFormIdx() == old.getFormIdx()) {
                                        form.setCheckCount(old.getCheckCount())
                                    }
                                }
                            }
                            preApplicationForms = list
                        }
                        preApplicationForms.add(0, preForm)
                        if (isAdded) {
                            setSelectedState(binding.btnPreApplication.root, true)
                        }
                        hasPreApplication = true
                        val data = this@PrintShareFragment.printData
                        // For a wireless handset with a before-card whose amount was never
                        // recorded, the click routes through onMenuClick to
                        // openPreApplicationDialog. This is because the before-card amount is
                        // above zero.
                        if (this@PrintShareFragment.isWireless
                            && !Utils.isEmpty((data as PrintPhoneData).getPhoneData().getBeforeCardName())
                            && data.getPhoneData().getBeforeCard() > 0
                        ) {
                            if (beforeCardAmount == 0) {
                                writtenOption?.setChecked(false)
                            }
                            if (beforeCardAmount == 0) {
                                binding.btnPreApplication.root.performClick()
                            }
                        } else {
                            // Outside that case the written flag is reset to unchecked.
                            writtenOption?.setChecked(false)
                        }
                        // beforeCardAmount is recorded afterwards, so the reopen above happens only
                        // on the first load.
                        val current = this@PrintShareFragment.printData
                        if (current != null && current is PrintPhoneData) {
                            beforeCardAmount = current.getPhoneData().getBeforeCard()
                        }
                    }

                    override fun onResponse(code: Int, resultData: ApiResult) {
                        // The snapshot keeps the old picks so the next request and onFormsLoaded
                        // can restore them. The list is cleared before the response is read.
                        val previous = ArrayList(preApplicationForms)
                        preApplicationForms.clear()
                        if (resultData.getResult() == "Y") {
                            val preForm = resultData.getItems<Any>()[0] as FormData
                            preForm.setFormName("\uc0ac\uc804 \uc591\uc2dd\uc9c0")
                            preForm.setPreApplication(true)
                            preForm.setCheckCount(1)
                            // The follow-up request uses the ADULT group and no print setting, and
                            // it is marked as a pre-application list.
                            val formRequest: FormListRequest = if (this@PrintShareFragment.isWireless) {
                                MobileFormListRequest(
                                    getContext(), this@PrintShareFragment.telecom, FormGroupType.ADULT,
                                    this@PrintShareFragment.printData, null
                                )
                            } else {
                                WiredFormListRequest(
                                    getContext(), this@PrintShareFragment.telecom, FormGroupType.ADULT,
                                    this@PrintShareFragment.printData, null
                                )
                            }
                            formRequest.setPreApplication(true)
                            formRequest.setSelectedForms(previous)
                            formRequest.build(requireContext()) { _, formsResult ->
                                onFormsLoaded(previous, preForm, formsResult)
                            }.execute(true, false)
                        } else {
                            ToastUtil.show(
                                getContext(),
                                "\ub4f1\ub85d\ub41c " + getPreApplicationTitle(this@PrintShareFragment.isWireless) +
                                        "\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."
                            )
                            if (isAdded) {
                                setSelectedState(binding.btnPreApplication.root, false)
                            }
                        }
                    }
                }
                // The telecom index here comes from the print data's telecom code, not from the
                // combined telecom and sub telecom.
                request.addParam("tk_idx", Telecom.getTkIdxByCode(printData.getTelecomCode()))
                request.addParam("type", if (isWireless) "\ubb34\uc120" else "\uc720\uc120")
                request.execute(true, false)
            }
        } else {
            setSelectedState(binding.btnPreApplication.root, false)
        }
        val joinForms = joinFormList
        // Join forms are reloaded only when the dialog exists, a non-empty list was picked and
        // print data exists. Otherwise the button is deselected, and the list is also dropped when
        // there is no data.
        if (autoFormDialog != null && joinForms != null && !joinForms.isEmpty() && printData != null) {
            val request: ApiRequest = object : PrintSettingRequest(context, PrintSettingRequest.Action.VIEW) {
                private fun requestJoinForms(setting: PrintSettingData) {
                    (autoFormDialog as AutoFormDialog).setPrintData(this@PrintShareFragment.printData)
                    try {
                        val formRequest: FormListRequest
                        if (this@PrintShareFragment.isWireless) {
                            formRequest = MobileFormListRequest(
                                getContext(), this@PrintShareFragment.telecom,
                                this@PrintShareFragment.printData.getGroupType(), this@PrintShareFragment.printData, setting
                            )
                            formRequest.setSubTelecom(this@PrintShareFragment.subTelecom)
                        } else {
                            formRequest = WiredFormListRequest(
                                getContext(), this@PrintShareFragment.telecom,
                                this@PrintShareFragment.printData.getGroupType(), this@PrintShareFragment.printData, setting
                            )
                        }
                        // Auto input stays on unless the preference is "N".
                        formRequest.setAutoInput(Prefs.getString(activity, "mAutoInputApply") != "N")
                        val settingRequest = this
                        val apiRequest = formRequest.build(requireContext()) { _, formsResult ->
                            onJoinFormsLoaded(settingRequest, formsResult)
                        }
                        // build may return null; nothing then runs and the old selection stays.
                        apiRequest?.execute(true, true)
                    } catch (e: IllegalStateException) {
                        ToastUtil.show(
                            getContext(),
                            "\uac00\uc785\uc11c\uc2dd\uc9c0 \uc774\ub825\uc744 \ubd88\ub7ec\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc120\ud0dd\ud574\uc8fc\uc138\uc694."
                        )
                        joinFormList = null
                        setSelectedState(binding.btnJoinForm.root, false)
                    }
                }

                private fun onJoinFormsLoaded(settingRequest: PrintSettingRequest, formsResult: ApiResult) {
                    var uncheckedCount: Int
                    val list: ArrayList<FormData>?
                    if (formsResult.getResult() == "Y") {
                        @Suppress("UNCHECKED_CAST")
                        val loaded = formsResult.getItems<Any>() as ArrayList<FormData>
                        list = loaded
                        uncheckedCount = 0
                        // Each loaded form starts from its default flag and takes the auto input
                        // setting. It then takes the check count of an earlier pick with the same
                        // id, the last match winning. Forms left at 0 are counted.
                        for (i in 0 until loaded.size) {
                            loaded[i].setCheckCount(if (loaded[i].isDefaultChecked()) 1 else 0)
                            loaded[i].setAutoInput(Prefs.getString(activity, "mAutoInputApply") != "N")
                            val selected = joinFormList
                            if (selected != null) {
                                for (form in selected) {
                                    try {
                                        if (loaded[i].getFormIdx() == form.getFormIdx()) {
                                            loaded[i].setCheckCount(form.getCheckCount())
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            if (loaded[i].getCheckCount() == 0) {
                                uncheckedCount++
                            }
                        }
                    } else {
                        list = null
                        uncheckedCount = 0
                    }
                    // The reload counts only if at least one form is checked, and the selection is
                    // then replayed through the dialog's listener, which reaches
                    // onJoinFormsSelected. Example: three loaded forms all at 0, or an empty list,
                    // clear the selection instead.
                    if (list != null && uncheckedCount != list.size) {
                        val dialog = autoFormDialog
                        if (dialog != null && dialog.getOnFormSelectListener() != null) {
                            dialog.getOnFormSelectListener().onSelect(
                                dialog.getGroupType(), list, dialog.getFormOption(false), null, null, null
                            )
                        }
                        if (this@PrintShareFragment.isWireless) {
                            if ((this@PrintShareFragment.printData as PrintPhoneData).isWelfare()) {
                                ToastUtil.show(
                                    settingRequest.getContext(),
                                    "\ubcf5\uc9c0 \uc2e0\uccad\uc11c \ucd9c\ub825\uc744 \uc6d0\ud558\uc2e4 \uacbd\uc6b0 \uac00\uc785\uc11c\uc2dd\uc9c0 \ub0b4 '\uc11c\uc2dd\uc9c0 \uc120\ud0dd'\uc5d0\uc11c \ubcf5\uc9c0 \uc2e0\uccad\uc11c\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694.",
                                    Gravity.CENTER, Toast.LENGTH_LONG
                                )
                            }
                        }
                    } else {
                        joinFormList = null
                        setSelectedState(binding.btnJoinForm.root, false)
                    }
                }

                override fun onResponse(code: Int, resultData: ApiResult) {
                    val setting: PrintSettingData
                    if (resultData.getResult() == "Y") {
                        setting = resultData.getItems<Any>()[0] as PrintSettingData
                    } else {
                        // Without a saved setting, the default is FREE font, BIG size, PEN style
                        // and ALL fill.
                        setting = PrintSettingData()
                        setting.setFont(PrintSettingData.Font.FREE)
                        setting.setSize(PrintSettingData.Size.BIG)
                        setting.setStyle(PrintSettingData.Style.PEN)
                        setting.setFillType(PrintSettingData.FillType.ALL)
                    }
                    requestJoinForms(setting)
                }
            }
            request.addParam("m_idx", Prefs.getMemberIdx(context))
            request.execute(true, true)
        } else {
            setSelectedState(binding.btnJoinForm.root, false)
            if (printData == null) {
                joinFormList = null
            }
        }
        // The form and guide-book buttons follow whether their lists are non-empty.
        val forms = subForms
        setSelectedState(binding.btnForm.root, forms != null && !forms.isEmpty())
        val guides = guideForms
        setSelectedState(binding.btnGuideBook.root, guides != null && !guides.isEmpty())
        if (isWireless) {
            val data = printData
            if (data != null) {
                // A missing form option is replaced by a new one, which is written back to
                // printData below.
                var option = data.getFormOption()
                if (option == null) {
                    option = FormOption()
                }
                if (isWireless) {
                    val phoneData = printData
                    if (phoneData != null) {
                        val phone = (phoneData as PrintPhoneData).getPhoneData()
                        val maker = phone.getDanmalMakerName()
                        // Applies only when the maker name holds a fixed fragment and join forms
                        // were picked.
                        if (maker.contains("\ubbf8\uad6c\ub9e4")) {
                            val selectedJoinForms = joinFormList
                            if (selectedJoinForms != null) {
                                // No installment means a principal of 0, and, for telecoms other
                                // than SKT, also an agreement other than CHOICE. Forms that
                                // auto-select for the telecom then get a check count of at least
                                // 1. The exception is unchecked forms when there is no
                                // installment, which stay at 0.
                                var noInstallment = phone.getInstallmentPrincipal(false) == 0
                                if (telecom != Telecom.SKT) {
                                    noInstallment = noInstallment && phone.getAgreementType() != AgreementType.CHOICE
                                }
                                for (form in selectedJoinForms) {
                                    if (form.isAutoSelectFor(telecom)) {
                                        if (noInstallment && form.getCheckCount() == 0) {
                                            form.setCheckCount(0)
                                            continue
                                        }
                                        form.setCheckCount(Math.max(form.getCheckCount(), 1))
                                    }
                                }
                            }
                        }
                    }
                }
                // An empty USIM type is filled with a fixed type when the USIM name holds a fixed
                // fragment. A type made of the three fixed fragments is cleared when the name
                // lacks the first fragment. Other types stay as they are.
                var usimType = option.getUsimType()
                val usimName = (printData as PrintPhoneData).getPhoneData().getUsimName()
                if (Utils.isEmpty(usimType) && usimName.contains("\uae30\uc874")) {
                    usimType = "\uae30\uc874\uc720\uc2ec\uc0ac\uc6a9"
                } else if (!Utils.isEmpty(usimType) && usimType.contains("\uae30\uc874")
                    && usimType.contains("\uc720\uc2ec") && usimType.contains("\uc0ac\uc6a9")
                    && !usimName.contains("\uae30\uc874")
                ) {
                    usimType = ""
                }
                option.setUsimType(usimType)
                printData.setFormOption(option)
                // The normalized option is also pushed into the join dialog so its next open
                // matches.
                val dialog = autoFormDialog
                if (dialog != null) {
                    (dialog as AutoFormDialog).setFormOption(printData.getFormOption())
                }
            }
        }
    }

    /**
     * Only the first call for BUGASERVICE or RENTAL adds forms. Guide forms with the same names
     * are removed first, then copies are added with duplicate names dropped. Later calls for the
     * same type, and calls for any other type, add nothing.
     */
    fun addServiceForms(formDataList: ArrayList<FormData>, serviceType: ServiceType) {
        if (guideForms == null) {
            guideForms = ArrayList()
        }
        var isFirst = true
        if (serviceType == ServiceType.BUGASERVICE) {
            if (bugaServiceForms == null) {
                bugaServiceForms = ArrayList()
            } else {
                isFirst = false
            }
        } else if (serviceType == ServiceType.RENTAL && rentalForms == null) {
            rentalForms = ArrayList()
        } else {
            isFirst = false
        }
        val newForms = ArrayList<FormData>()
        if (isFirst) {
            try {
                for (i in 0 until formDataList.size) {
                    val form = formDataList[i]
                    guideForms!!.removeAll { it.getFormName() == form.getFormName() }
                }
            } catch (e: ConcurrentModificationException) {
                // If removal fails with a ConcurrentModificationException, all guide forms are
                // cleared.
                guideForms!!.clear()
            }
            // Example: forms named A, A and B add copies of A and B only.
            val names = HashSet<String>()
            for (i in 0 until formDataList.size) {
                val copy = FormData(formDataList[i])
                if (!names.contains(copy.getFormName())) {
                    names.add(copy.getFormName())
                    newForms.add(copy)
                }
            }
        }
        // The new copies go into both guideForms and the record for the type, so
        // removeServiceForms can find them by name.
        guideForms!!.addAll(newForms)
        if (serviceType == ServiceType.BUGASERVICE) {
            bugaServiceForms!!.addAll(newForms)
        } else if (serviceType == ServiceType.RENTAL) {
            rentalForms!!.addAll(newForms)
        }
        guideBookText = getGuideBookText(guideForms)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In new print mode the consult panel shows only when a selection exists.
        if (isNewPrint) {
            showFormsPanel = printedForms.size > 0
        }
        val args = arguments
        val hasContract = args != null && args.containsKey("EXTRA_MCARE_CONTRACT_URI")
        // The contract button shows only with a contract URI; otherwise the spacer takes its
        // place.
        binding.btnContract.root.visibility = if (hasContract) View.VISIBLE else View.GONE
        binding.viewSpacer.visibility = if (hasContract) View.GONE else View.VISIBLE
        initMenuButton(binding.btnContract.root, R.drawable.ic_print_form_mobile, "\uacc4\uc57d\uc11c")
        initMenuButton(binding.btnConsult.root, R.drawable.ic_print_form_mobile, "\uc0c1\ub2f4\ub0b4\uc5ed\uc11c")
        initMenuButton(binding.btnPreApplication.root, R.drawable.ic_print_pre_application, getPreApplicationTitle(isWireless))
        initMenuButton(binding.btnJoinForm.root, R.drawable.ic_print_join_form, "\uac00\uc785 \uc11c\uc2dd\uc9c0")
        initMenuButton(binding.btnForm.root, R.drawable.ic_print_form, "\uc11c\uc2dd\uc9c0")
        initMenuButton(binding.btnGuideBook.root, R.drawable.ic_print_guide_book, "\uac00\uc774\ub4dc\ubd81")
        // Every button shares the listener from createMenuClickListener, which routes clicks to
        // onMenuClick.
        binding.btnContract.root.setOnClickListener(createMenuClickListener())
        binding.btnConsult.root.setOnClickListener(createMenuClickListener())
        binding.btnPreApplication.root.setOnClickListener(createMenuClickListener())
        binding.btnJoinForm.root.setOnClickListener(createMenuClickListener())
        binding.btnForm.root.setOnClickListener(createMenuClickListener())
        binding.btnGuideBook.root.setOnClickListener(createMenuClickListener())
    }

    fun setSelectedServices(services: Array<AffiliateServiceItem>?) {
        // A null array keeps the earlier services.
        if (services != null) {
            selectedServices = services
        }
    }

    fun setPrintPopup(popup: PrintPopup?) {
        printPopup = popup
    }

    fun setShowSpecSheet(show: Boolean) {
        isShowSpecSheet = show
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    fun setRefreshListener(listener: RefreshListener?) {
        refreshListener = listener
    }

    fun setSpecOnly(value: Boolean) {
        specOnly = value
    }

    fun setTelecomGuide(guide: TelecomGuide?) {
        telecomGuide = guide
    }

    fun setTelecomGuideUrl(url: String?) {
        telecomGuideUrl = url
    }

    fun setHideSpecSheet(hide: Boolean) {
        hideSpecSheet = hide
    }

    fun setServiceCards(cards: ArrayList<PrintPopup>?, cardIdxList: ArrayList<String>?) {
        serviceCardList = cards
        serviceCardIdxList = cardIdxList
    }

    fun setStorageCard(popup: PaymentCardPopup?, cardIdx: String?) {
        storageCard = popup
        storageCardIdx = cardIdx
    }

    fun setSubPlan(name: String?, price: Int) {
        subPlanName = name
        subPlanPrice = price
    }

    /**
     * Subclasses can override this to route clicks elsewhere.
     */
    protected open fun createMenuClickListener(): View.OnClickListener {
        return View.OnClickListener { view -> onMenuClick(view) }
    }

    fun setTvPrograms(programs: Array<String>?) {
        tvPrograms = programs
    }

    fun setAllCardNotice(notice: String?) {
        allCardNotice = notice
    }

    fun setPlanDetail(sheet: SheetCapture?) {
        planDetail = sheet
    }

    /**
     * Called after a print in any mode other than PREVIEW, right after logging or, for PC, when
     * the task finishes, and always just before dismiss.
     */
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Called when each print task finishes, in every mode.
     */
    interface RefreshListener {
        fun onRefresh()
    }
}
