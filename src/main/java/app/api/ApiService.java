/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit interface, one method per server
 * path. Most methods are Kotlin suspend functions seen from Java: they take a trailing
 * Continuation, return Object, and resolve to the server's answer wrapped in ApiResponse. A few
 * methods return a plain Call instead, and the caller runs it. Requests go out as URL-encoded
 * forms, as multipart bodies for uploads, or as GET queries. The methods share no state and impose
 * no call order, and each invocation sends exactly one request.
 */
package app.api;

import banner.Banner;
import banner.BannerCount;
import banner.BannerImage;
import banner.BannerPopup;
import banner.BannerPopupImage;

import discountcard.Cards;
import discountcard.DiscountBookmarkResult;
import discountcard.DiscountBookmarks;
import discountcard.DiscountCardDetail;
import discountcard.DiscountCardList;
import discountcard.SelectDiscountCards;

import join.JoinCheck;
import join.JoinResult;
import join.Terms;

import guide.AppShowGuides;
import guide.AppUseGuides;
import guide.ConsultingGuides;
import guide.EtcGuides;
import guide.ServiceJoinGuides;
import guide.TransmissionGuides;

import kotlin.coroutines.Continuation;

import mcare.BankList;
import mcare.BaseUrl;
import mcare.BizInfo;
import mcare.BiznoCheck;
import mcare.BiznoInsert;
import mcare.EnvelopeResult;
import mcare.McareCalculation;
import mcare.McareConsultingGuides;
import mcare.McareJoinResult;
import mcare.McareKey;
import mcare.McareList;
import mcare.McareNotice;
import mcare.McarePolicies;
import mcare.MonthCommission;
import mcare.TempCert;

import mobile.BookmarkResult;
import mobile.Carrier;
import mobile.MobileEvent;
import mobile.MobileEvents;
import mobile.MobileSpecs;
import mobile.MobileTrend;
import mobile.PhoneMakers;
import mobile.PhoneSeries;
import mobile.ResponseBody;
import mobile.SalePrice;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import phonespec.ModelBySpec;
import phonespec.PhoneSpecDetail;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import servertime.ServerTime;
import serverdatetime.ServerDateTime;
import printhelp.PrintHelpCategories;
import printhelp.PrintHelpList;
import supportamount.SupportAmount;
import textbaustein.TextBaustein;
import textbaustein.TextBausteinList;
import consultingstorage.ConsultingDelete;
import consultingstorage.ConsultingDeleteAll;
import consultingstorage.StorageList;
import consultingstorage.StorageReplace;
import customer.FaQuestions;
import customer.Inquiry;
import storecode.StoreCode;
import telecomsales.TelecomSales;
import member.IdFind;
import member.PasswordFind;
import customsetup.CustomSetup;
import customsetup.CustomSetupList;
import customsetup.CustomSetupOnce;
import insurance.Insurance;
import insurance.InsuranceCategories;
import memberstore.StoreAdd;
import memberstore.StoreDelete;
import memberstore.StoreName;
import plan.PlanDetail;
import installmentpenalty.InstallmentPenaltyCategories;
import installmentpenalty.InstallmentPenalties;
import chulgong.ChulGongDetails;
import chulgong.ChulGongEntire;
import chulgong.ChulGongRecords;
import pointpark.PointPark;
import logincode.LoginCode;
import images.EanseImages;
import more.MoreCategories;
import more.MoreDetail;
import daemyeong.DaemyeongCategories;
import daemyeong.DaemyeongDetail;
import customnote.NoteData;
import customnote.NoteSave;
import dualnumber.DualNumberCategories;
import dualnumber.DualNumberDetail;
import qna.QnaAdd;
import qna.QnaDelete;
import qna.QnaDetail;
import qna.QnaList;
import faq.FrequentQuestions;
import consult.ConsultAdd;
import cablestorage.CableConsultingDelete;
import cablestorage.CableStorageList;
import cablestorage.CableStorageReplace;
import cablestorage.ConsultingCableDeleteAll;
import preview.AppPreviewData;
import gongsi.GongsiWords;
import dataplan.DataPlanList;

import java.util.List;
import java.util.Map;

import sjw.core.monkeysphone.data.network.retrofit.ApiResponse;

/**
 * Retrofit builds the implementation at runtime from these annotations. A trailing Continuation
 * parameter marks a method as suspending. Its Object return is either the finished value or the
 * coroutine suspension marker, so Java callers must not cast it directly.
 */
public interface ApiService {

    /**
     * A POST with no parameters still sends a request body, because Retrofit substitutes an empty
     * body for POST. The server therefore receives a zero-length request.
     */
    @POST("_app/ServerTime/modeGetTime")
    public Object getServerTime(Continuation<? super ApiResponse<ServerTime>> continuation);

    /**
     * A leading slash makes Retrofit resolve the path against the host root and drop any path
     * segment in the base URL. Paths without the slash are appended to the base URL's path
     * instead.
     */
    @POST("/_app/ServerTime/modeGetDateTime")
    public Object getServerDateTime(Continuation<? super ApiResponse<ServerDateTime>> continuation);

    /**
     * With a null ui_category, Retrofit omits the field, and the form is sent with an empty body
     * rather than with the text "null".
     */
    @FormUrlEncoded
    @POST("_app/popupPrintHelp/modeListPrintHelp")
    public Object listPrintHelp(@Field("ui_category") String ui_category, Continuation<? super ApiResponse<PrintHelpList>> continuation);

    @POST("_app/popupPrintHelp/modeListCategory")
    public Object listPrintHelpCategories(Continuation<? super ApiResponse<PrintHelpCategories>> continuation);

    /**
     * This takes no input and returns the whole question list in one response; the method has no
     * paging parameters.
     */
    @POST("_app/FaQuestion/modeListFaQuestion")
    public Object listFaQuestions(Continuation<? super ApiResponse<FaQuestions>> continuation);

    /**
     * Saving and deleting a bookmark send the same three fields under different paths. Callers can
     * therefore build the same arguments and pick the operation by method.
     */
    @FormUrlEncoded
    @POST("_app/bookMarker/modeSaveBookMarker")
    public Object saveBookmark(@Field("fn_memberIdx") String fn_memberIdx, @Field("serviceType") String serviceType, @Field("productIdx") String productIdx, Continuation<? super ApiResponse<BookmarkResult>> continuation);

    /**
     * The response is typed as Carrier even though the request is a bookmark listing. Callers must
     * read the result through that type.
     */
    @FormUrlEncoded
    @POST("_app/bookMarker/modeListBookMarker")
    public Object listBookmarks(@Field("fn_memberIdx") String fn_memberIdx, @Field("serviceType") String serviceType, Continuation<? super ApiResponse<Carrier>> continuation);

    /**
     * The leading slash resolves this path from the host root, unlike saveBookmark, which resolves
     * relative to the base URL.
     */
    @FormUrlEncoded
    @POST("/_app/bookMarker/modeDeleteBookMarker")
    public Object deleteBookmark(@Field("fn_memberIdx") String fn_memberIdx, @Field("serviceType") String serviceType, @Field("productIdx") String productIdx, Continuation<? super ApiResponse<BookmarkResult>> continuation);

    /**
     * The replacement data travels as a single string field, ds_data_1, sent verbatim. Any
     * structure inside it is up to the caller and the server.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage/modeReplaceListStorage")
    public Object replaceStorageList(@Field("ds_m_idx") String ds_m_idx, @Field("ds_data_1") String ds_data_1, Continuation<? super ApiResponse<StorageReplace>> continuation);

    /**
     * This is one of three calls on the bizno endpoints. checkBizno sends a number, getBizno
     * fetches by m_idx, and insertBizno stores an m_idx and bizno pair.
     */
    @FormUrlEncoded
    @POST("_app/Mcare/modeCheckBizno")
    public Object checkBizno(@Field("bizno") String bizno, Continuation<? super ApiResponse<BiznoCheck>> continuation);

    /**
     * This call, getBannerByIdx and addBannerCount are all keyed by tk_idx. addBannerCount
     * additionally sends a title.
     */
    @FormUrlEncoded
    @POST("_app/BannerManagerMobile/modeBannerImg")
    public Object getBannerImage(@Field("tk_idx") String tk_idx, Continuation<? super ApiResponse<BannerImage>> continuation);

    /**
     * This takes no arguments and returns a BaseUrl payload. It sends an empty POST body like the
     * other no-argument POSTs.
     */
    @POST("_app/Mcare/modeGetAssurantBaseUrl")
    public Object getAssurantBaseUrl(Continuation<? super ApiResponse<BaseUrl>> continuation);

    @FormUrlEncoded
    @POST("_app/customer/modeWriteInquiry")
    public Object writeInquiry(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<Inquiry>> continuation);

    /**
     * Listing, saving and updating store codes all use SC_m_idx as the first field. Save and
     * update send identical fields to different paths.
     */
    @FormUrlEncoded
    @POST("_app/StoreCode/modeListStoreCode")
    public Object listStoreCodes(@Field("SC_m_idx") String SC_m_idx, Continuation<? super ApiResponse<StoreCode>> continuation);

    @FormUrlEncoded
    @POST("_app/StoreCode/modeUpdateStoreCode")
    public Object updateStoreCode(@Field("SC_m_idx") String SC_m_idx, @Field("SC_code") String SC_code, @Field("SC_mail") String SC_mail, Continuation<? super ApiResponse<StoreCode>> continuation);

    /**
     * Several ids go in one string field, ds_idx_arr, sent as given. Retrofit does no splitting or
     * joining.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage/modeDeleteConsultingData")
    public Object deleteConsultingData(@Field("ds_m_idx") String ds_m_idx, @Field("ds_idx_arr") String ds_idx_arr, Continuation<? super ApiResponse<ConsultingDelete>> continuation);

    /**
     * This shares its form map and TelecomSales response type with analyzeAllTelecomSales; only
     * the server path differs.
     */
    @FormUrlEncoded
    @POST("_app/analyticeSaleTelecom/modeAnalyticeTelecom")
    public Object analyzeTelecomSales(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<TelecomSales>> continuation);

    /**
     * All form fields come from the map, so its keys must be the server's field names exactly.
     */
    @FormUrlEncoded
    @POST("/_app/member/modeFindPassword")
    public Object findPassword(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<PasswordFind>> continuation);

    /**
     * m_hp is the only field sent; a null value omits it and leaves an empty form.
     */
    @FormUrlEncoded
    @POST("_app/member/modeFindID")
    public Object findId(@Field("m_hp") String m_hp, Continuation<? super ApiResponse<IdFind>> continuation);

    /**
     * All six setup values are sent as strings. A null argument drops that field from the form
     * rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("_app/MobileCustomSetup/modeSaveDataSetup")
    public Object saveCustomSetup(@Field("MCS_m_idx") String MCS_m_idx, @Field("MCS_tk_idx") String MCS_tk_idx, @Field("MCS_installment_month") String MCS_installment_month, @Field("MCS_installment_month_position") String MCS_installment_month_position, @Field("MCS_contract_month") String MCS_contract_month, @Field("MCS_contract_month_position") String MCS_contract_month_position, Continuation<? super ApiResponse<CustomSetup>> continuation);

    /**
     * This lists insurance entries for a tk_idx. listInsuranceCategories adds an IS_ALL_LIST flag
     * on a separate path.
     */
    @FormUrlEncoded
    @POST("_app/insurance/modeListInsurance")
    public Object listInsurance(@Field("tk_idx") String tk_idx, Continuation<? super ApiResponse<Insurance>> continuation);

    /**
     * The payload is a List of StoreName rather than a wrapper object, so the server's JSON root
     * is expected to be an array.
     */
    @FormUrlEncoded
    @POST("/_app/MemberStore/modeGetStoreName")
    public Object getStoreName(@Field("MS_m_idx") String MS_m_idx, @Field("MS_use") String MS_use, @Field("MS_tk_idx") String MS_tk_idx, Continuation<? super ApiResponse<? extends List<StoreName>>> continuation);

    /**
     * The request is keyed by the pair tk_idx and md_model, both sent as form strings.
     */
    @FormUrlEncoded
    @POST("_app/plan/modeDetailData_mobile")
    public Object getPlanDetailMobile(@Field("tk_idx") String tk_idx, @Field("md_model") String md_model, Continuation<? super ApiResponse<PlanDetail>> continuation);

    @FormUrlEncoded
    @POST("_app/SupportAmount/modeDetailData")
    public Object getSupportAmountDetail(@Field("tk_idx") String tk_idx, @Field("type_idx") String type_idx, Continuation<? super ApiResponse<SupportAmount>> continuation);

    /**
     * PIPD_category is the only field sent. listInstallmentPenaltyCategories takes no input and
     * returns the category set.
     */
    @FormUrlEncoded
    @POST("_app/PopupInstallmentPenalty/modeListInstallmentPenalty")
    public Object listInstallmentPenalties(@Field("PIPD_category") String PIPD_category, Continuation<? super ApiResponse<InstallmentPenalties>> continuation);

    @POST("_app/PopupInstallmentPenalty/modeListCategory")
    public Object listInstallmentPenaltyCategories(Continuation<? super ApiResponse<InstallmentPenaltyCategories>> continuation);

    /**
     * This, listChulGongEntireDetails and listChulGongEntireRecords all post a field map to the
     * same path and share the ChulGongEntire response type.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongEntireList_part")
    public Object listChulGongEntirePart(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<ChulGongEntire>> continuation);

    /**
     * Only cb_m_idx is sent. deleteCableConsulting is the variant that also carries cb_idx_arr.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage_cable/modeDeleteAllConsultingData")
    public Object deleteAllCableConsulting(@Field("cb_m_idx") String cb_m_idx, Continuation<? super ApiResponse<ConsultingCableDeleteAll>> continuation);

    /**
     * ps_idx keys the spec detail. getModelBySpecIdx sends the same ps_idx together with a tk_idx
     * on a separate path.
     */
    @FormUrlEncoded
    @POST("_app/phoneSpec/modeDetailData")
    public Object getPhoneSpecDetail(@Field("ps_idx") String ps_idx, Continuation<? super ApiResponse<PhoneSpecDetail>> continuation);

    /**
     * Card filters come entirely from the map, and the response is parsed as Cards.
     */
    @FormUrlEncoded
    @POST("_app/CardList/modeCardList")
    public Object listCards(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<Cards>> continuation);

    /**
     * This returns the saved setup list for MCS_m_idx. listCustomSetupOnce also sends MCS_tk_idx
     * on its own path.
     */
    @FormUrlEncoded
    @POST("_app/MobileCustomSetup/modeListDataSetup")
    public Object listCustomSetup(@Field("MCS_m_idx") String MCS_m_idx, Continuation<? super ApiResponse<CustomSetupList>> continuation);

    /**
     * This and listMobileMakers both return PhoneMakers. This one sends only showAllMaker, while
     * listMobileMakers adds tk_idx.
     */
    @FormUrlEncoded
    @POST("_app/phoneSpec/modeListPhoneMaker")
    public Object listPhoneMakers(@Field("showAllMaker") String showAllMaker, Continuation<? super ApiResponse<PhoneMakers>> continuation);

    @GET("_app/PopupGuide_appShow/modeAppshow")
    public Object getAppShowGuide(Continuation<? super ApiResponse<AppShowGuides>> continuation);

    /**
     * start_num is an int that Retrofit writes with its string form; for example, 20 is sent as
     * start_num=20. cb_data_1 and cb_data_2 go as given.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage_cable/modeListStorage")
    public Object listCableStorage(@Field("cb_m_idx") String cb_m_idx, @Field("start_num") int start_num, @Field("cb_data_1") String cb_data_1, @Field("cb_data_2") String cb_data_2, Continuation<? super ApiResponse<CableStorageList>> continuation);

    @GET("_app/EanseImages/modeEanseDetailImageData")
    public Object getEanseDetailImages(Continuation<? super ApiResponse<EanseImages>> continuation);

    /**
     * m_idx alone keys the bookmark list. deleteOrSaveDiscountBookmark changes entries through a
     * field map.
     */
    @FormUrlEncoded
    @POST("_app/DiscountCardBookMarker/modeListData")
    public Object listDiscountCardBookmarks(@Field("m_idx") String m_idx, Continuation<? super ApiResponse<DiscountBookmarks>> continuation);

    @GET("_app/EanseTerms/modeListTermsData")
    public Object listTerms(Continuation<? super ApiResponse<Terms>> continuation);

    /**
     * E_m_id is sent as the only form field, and the result is parsed as JoinCheck.
     */
    @FormUrlEncoded
    @POST("_app/EanseConsultJoin/modeCheckJoinData")
    public Object checkJoinData(@Field("E_m_id") String E_m_id, Continuation<? super ApiResponse<JoinCheck>> continuation);

    /**
     * listMobileTrendItems posts to this same path with the same map and MobileTrend type, so the
     * two are interchangeable on the wire.
     */
    @FormUrlEncoded
    @POST("_app/mobile/modeListMobile_trend")
    public Object listMobileTrend(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<MobileTrend>> continuation);

    @FormUrlEncoded
    @POST("_app/Mcare/modeGetBizno")
    public Object getBizno(@Field("m_idx") String m_idx, Continuation<? super ApiResponse<BizInfo>> continuation);

    /**
     * This mirrors replaceStorageList, but the cable variant uses cb_ prefixed field names.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage_cable/modeReplaceListStorage")
    public Object replaceCableStorageList(@Field("cb_m_idx") String cb_m_idx, @Field("cb_data_1") String cb_data_1, Continuation<? super ApiResponse<CableStorageReplace>> continuation);

    @GET("_app/EanseQna/modeListFreqData")
    public Object listFrequentQuestions(Continuation<? super ApiResponse<FrequentQuestions>> continuation);

    @GET("_app/popupGuide_appUse/modeListAppUseGuide_new")
    public Object listAppUseGuide(Continuation<? super ApiResponse<AppUseGuides>> continuation);

    /**
     * Adding keys the text by m_idx as a string. Editing and deleting key it by the int t_idx,
     * which is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("_app/textBaustein/modeAddTextBau")
    public Object addTextBaustein(@Field("m_idx") String m_idx, @Field("t_macro") String t_macro, Continuation<? super ApiResponse<TextBaustein>> continuation);

    @FormUrlEncoded
    @POST("_app/textBaustein/modeEditTextBau")
    public Object editTextBaustein(@Field("t_idx") int t_idx, @Field("t_macro") String t_macro, Continuation<? super ApiResponse<TextBaustein>> continuation);

    /**
     * This POST sends a type field and returns McareConsultingGuides. listConsultingGuidesNew is a
     * GET on a different path with a different response type.
     */
    @FormUrlEncoded
    @POST("_app/McareGuide/modeListConsultingGuide")
    public Object listConsultingGuides(@Field("type") String type, Continuation<? super ApiResponse<McareConsultingGuides>> continuation);

    @GET("_app/PopupGuide_etc_Guide/modeListEtcGuide_new")
    public Object listEtcGuides(Continuation<? super ApiResponse<EtcGuides>> continuation);

    /**
     * The popup is looked up by the title field, not by an index parameter.
     */
    @FormUrlEncoded
    @POST("_app/BannerManagerPopup/modeBannerPopupByIdx")
    public Object getBannerPopupByIdx(@Field("title") String title, Continuation<? super ApiResponse<BannerPopup>> continuation);

    @POST("_app/BannerManagerPopup/modeBannerPopupImg")
    public Object getBannerPopupImage(Continuation<? super ApiResponse<BannerPopupImage>> continuation);

    /**
     * tk_idx selects the banner. A null tk_idx omits the field entirely.
     */
    @FormUrlEncoded
    @POST("_app/BannerManagerMobile/modeBannerByIdx")
    public Object getBannerByIdx(@Field("tk_idx") String tk_idx, Continuation<? super ApiResponse<Banner>> continuation);

    /**
     * This returns a plain Call, so nothing is sent until the caller runs execute or enqueue. A
     * Call runs only once; use clone to repeat it.
     */
    @FormUrlEncoded
    @POST("_app/discountCard/modeListSelectDiscountCard")
    public Call<SelectDiscountCards> listSelectDiscountCards(@FieldMap Map<String, String> map);

    /**
     * The path and types match listChulGongEntirePart, so the request differs only by the map
     * contents the caller supplies.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongEntireList_part")
    public Object listChulGongEntireDetails(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<ChulGongEntire>> continuation);

    /**
     * This no-argument POST is one of several on the McareIns endpoints that take no input and
     * return one payload each.
     */
    @POST("_app/McareIns/modeGetMcareList")
    public Object getMcareList(Continuation<? super ApiResponse<McareList>> continuation);

    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongDtls")
    public Object getChulGongDetails(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<ChulGongDetails>> continuation);

    /**
     * EQ_idx is an int. getQnaDetail uses the same field name and type for lookup.
     */
    @FormUrlEncoded
    @POST("_app/EanseQna/modeDeleteQnaData")
    public Object deleteQna(@Field("EQ_idx") int EQ_idx, Continuation<? super ApiResponse<QnaDelete>> continuation);

    @FormUrlEncoded
    @POST("_app/EanseQna/modeDetailQnaData")
    public Object getQnaDetail(@Field("EQ_idx") int EQ_idx, Continuation<? super ApiResponse<QnaDetail>> continuation);

    /**
     * MS_idx identifies the entry to delete. Adding and fetching store names use the MS_m_idx and
     * MS_tk_idx fields instead.
     */
    @FormUrlEncoded
    @POST("/_app/MemberStore/modeDeleteStoreName")
    public Object deleteStoreName(@Field("MS_idx") String MS_idx, Continuation<? super ApiResponse<StoreDelete>> continuation);

    /**
     * page and per_page are sent as decimal text. A null kind or keyword drops that field, so the
     * server sees no filter for it.
     */
    @FormUrlEncoded
    @POST("_app/EanseQna/modeListQnaData")
    public Object listQna(@Field("page") int page, @Field("per_page") int per_page, @Field("kind") String kind, @Field("keyword") String keyword, Continuation<? super ApiResponse<QnaList>> continuation);

    /**
     * PPD_type is sent alongside tk_idx, and both are strings.
     */
    @FormUrlEncoded
    @POST("_app/pointPark/modePointPark")
    public Object getPointPark(@Field("tk_idx") String tk_idx, @Field("PPD_type") String PPD_type, Continuation<? super ApiResponse<PointPark>> continuation);

    @FormUrlEncoded
    @POST("_app/consultingStorage/modeDeleteAllConsultingData")
    public Object deleteAllConsulting(@Field("ds_m_idx") String ds_m_idx, Continuation<? super ApiResponse<ConsultingDeleteAll>> continuation);

    /**
     * This fetches the TextBaustein list for an m_idx. Add, edit, delete and sort return a single
     * TextBaustein result.
     */
    @FormUrlEncoded
    @POST("_app/textBaustein/modeTextBau")
    public Object getTextBaustein(@Field("m_idx") String m_idx, Continuation<? super ApiResponse<TextBausteinList>> continuation);

    /**
     * reset is sent as a string field with the member key. saveNoteData repeats both and adds
     * noticeType and notice_datalist.
     */
    @FormUrlEncoded
    @POST("/_app/CustomNoteSet/modeListDataNote")
    public Object listNoteData(@Field("CDN_m_idx") String CDN_m_idx, @Field("reset") String reset, Continuation<? super ApiResponse<NoteData>> continuation);

    /**
     * The path differs from listPhoneMakers, but the PhoneMakers response type is the same.
     */
    @FormUrlEncoded
    @POST("_app/mobile/modeListMobileMaker")
    public Object listMobileMakers(@Field("tk_idx") String tk_idx, @Field("showAllMaker") String showAllMaker, Continuation<? super ApiResponse<PhoneMakers>> continuation);

    /**
     * This Call variant and getMcareListByIdx below hit the same path with the same PS_idx field.
     * This one is run by the caller, and the other one suspends.
     */
    @FormUrlEncoded
    @POST("_app/McareIns/modeGetMcareListbyIdx")
    public Call<McareList> getMcareListByIdxCall(@Field("PS_idx") String PS_idx);

    @FormUrlEncoded
    @POST("_app/McareIns/modeGetMcareListbyIdx")
    public Object getMcareListByIdx(@Field("PS_idx") String PS_idx, Continuation<? super ApiResponse<McareList>> continuation);

    /**
     * The request is keyed by both tk_idx and ps_idx.
     */
    @FormUrlEncoded
    @POST("_app/mobile/modeGetModelBySpecIdx")
    public Object getModelBySpecIdx(@Field("tk_idx") String tk_idx, @Field("ps_idx") String ps_idx, Continuation<? super ApiResponse<ModelBySpec>> continuation);

    /**
     * All login-code fields come from the map, so its null rules apply.
     */
    @FormUrlEncoded
    @POST("_app/loginCode/modeEditLoginCode")
    public Object editLoginCode(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<LoginCode>> continuation);

    /**
     * This sends cellPhone, clientProductCode and code as form fields to request a temporary
     * certificate number.
     */
    @FormUrlEncoded
    @POST("_app/McareEnrollment/modeGetTempCertNumber")
    public Object getTempCertNumber(@Field("cellPhone") String cellPhone, @Field("clientProductCode") String clientProductCode, @Field("code") String code, Continuation<? super ApiResponse<TempCert>> continuation);

    /**
     * The index and sort arrays each travel as one string field, sent verbatim.
     */
    @FormUrlEncoded
    @POST("_app/textBaustein/modeEditSort")
    public Object editBaustenSort(@Field("t_idx_arr") String t_idx_arr, @Field("t_sort_arr") String t_sort_arr, Continuation<? super ApiResponse<TextBaustein>> continuation);

    /**
     * This sends two keys, PDN_tk_idx and PDN_pdnc_idx. listDualNumberCategories sends only
     * PDN_tk_idx.
     */
    @FormUrlEncoded
    @POST("_app/PopupDualNumber/modeDetailData")
    public Object getDualNumberDetail(@Field("PDN_tk_idx") String PDN_tk_idx, @Field("PDN_pdnc_idx") String PDN_pdnc_idx, Continuation<? super ApiResponse<DualNumberDetail>> continuation);

    @POST("_app/BankCode/modeBankDataList")
    public Object listBankData(Continuation<? super ApiResponse<BankList>> continuation);

    /**
     * A single path handles both deletion and saving. What happens is decided by the map contents
     * the caller passes.
     */
    @FormUrlEncoded
    @POST("_app/discountCardBookMarker/modeDeleteOrSaveData")
    public Object deleteOrSaveDiscountBookmark(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<DiscountBookmarkResult>> continuation);

    @FormUrlEncoded
    @POST("_app/discountCard/modeListDiscountCard")
    public Object listDiscountCards(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<DiscountCardList>> continuation);

    /**
     * Categories are fetched with a field map. getDaemyeongDetail fetches one entry by dg_idx.
     */
    @FormUrlEncoded
    @POST("_app/popupDaemyeong/modeListCategory")
    public Object listDaemyeongCategories(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<DaemyeongCategories>> continuation);

    /**
     * Only chGhDate is sent. listChulGongSelectData returns the same ChulGongRecords type from a
     * field map.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongEntireList")
    public Object listChulGongEntire(@Field("chGhDate") String chGhDate, Continuation<? super ApiResponse<ChulGongRecords>> continuation);

    @FormUrlEncoded
    @POST("_app/popupMore/modeListCategory")
    public Object listMoreCategories(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<MoreCategories>> continuation);

    @FormUrlEncoded
    @POST("_app/popupMore/modeDetailData")
    public Object getMoreDetail(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<MoreDetail>> continuation);

    @FormUrlEncoded
    @POST("_app/Mcare/modeGetEnvelopeDocuments")
    public Object getEnvelopeDocuments(@Field("bizNo") String bizno, Continuation<? super ApiResponse<? extends okhttp3.ResponseBody>> continuation);

    @FormUrlEncoded
    @POST("_app/PhoneSeries/modeListPhoneSeries")
    public Object listPhoneSeries(@Field("mk_idx") String mk_idx, @Field("tk_idx") String tk_idx, Continuation<? super ApiResponse<PhoneSeries>> continuation);

    @FormUrlEncoded
    @POST("_app/StoreCode/modeSaveStoreCode")
    public Object saveStoreCode(@Field("SC_m_idx") String SC_m_idx, @Field("SC_code") String SC_code, @Field("SC_mail") String SC_mail, Continuation<? super ApiResponse<StoreCode>> continuation);

    /**
     * Here ResponseBody is the imported mobile type, not OkHttp's, so the detail is parsed into
     * that model instead of being returned raw.
     */
    @FormUrlEncoded
    @POST("_app/mobile/modeDetailData")
    public Object getMobileDetail(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<ResponseBody>> continuation);

    /**
     * This is the Call counterpart of getMobileDetail, on the same path with the same map. The
     * caller runs it, and each Call instance can run only once.
     */
    @FormUrlEncoded
    @POST("_app/mobile/modeDetailData")
    public Call<ResponseBody> getMobileDetailCall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("_app/mobile/modeDetailMobileEvent")
    public Object getMobileEventDetail(@Field("PE_idx") String PE_idx, Continuation<? super ApiResponse<MobileEvent>> continuation);

    /**
     * A store name is added with four fields. A null MS_use or MS_tk_idx omits that field from the
     * form.
     */
    @FormUrlEncoded
    @POST("/_app/MemberStore/modeAddStoreName")
    public Object addStoreName(@Field("MS_m_idx") String MS_m_idx, @Field("MS_store_name") String MS_store_name, @Field("MS_use") String MS_use, @Field("MS_tk_idx") String MS_tk_idx, Continuation<? super ApiResponse<StoreAdd>> continuation);

    /**
     * tk_idx and title are sent together, and the result is parsed as BannerCount.
     */
    @FormUrlEncoded
    @POST("_app/BannerManagerMobile/modeBannerAddCnt")
    public Object addBannerCount(@Field("tk_idx") String tk_idx, @Field("title") String title, Continuation<? super ApiResponse<BannerCount>> continuation);

    /**
     * This uses the same map as analyzeTelecomSales but a different path, and the response is
     * parsed into the same TelecomSales type.
     */
    @FormUrlEncoded
    @POST("_app/analyticeSaleTelecom/modeAnalyticeTelecomAll")
    public Object analyzeAllTelecomSales(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<TelecomSales>> continuation);

    @POST("_app/McareIns/modeGetMcarePolicyList")
    public Object getMcarePolicyList(Continuation<? super ApiResponse<McarePolicies>> continuation);

    /**
     * All four values are strings, and a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("_app/EanseQna/modeAddQnaData")
    public Object addQna(@Field("m_id") String m_id, @Field("EQ_writer") String EQ_writer, @Field("EQ_title") String EQ_title, @Field("EQ_content") String EQ_content, Continuation<? super ApiResponse<QnaAdd>> continuation);

    /**
     * The path starts with a slash, so it is resolved from the host root rather than from the base
     * URL's path.
     */
    @GET("/_app/appPreviewData/modeListAppPreviewData_new")
    public Object listAppPreviewData(Continuation<? super ApiResponse<AppPreviewData>> continuation);

    /**
     * IS_ALL_LIST travels as a string field next to tk_idx.
     */
    @FormUrlEncoded
    @POST("_app/insurance/modeListCategory")
    public Object listInsuranceCategories(@Field("tk_idx") String tk_idx, @Field("IS_ALL_LIST") String IS_ALL_LIST, Continuation<? super ApiResponse<InsuranceCategories>> continuation);

    @GET("_app/ChulGongHistory/modeGongsiWordsData")
    public Object getGongsiWords(Continuation<? super ApiResponse<GongsiWords>> continuation);

    @POST("_app/McareIns/modeGetMcareCalculation")
    public Object getMcareCalculation(Continuation<? super ApiResponse<McareCalculation>> continuation);

    /**
     * This is a third method on the ChulGongEntire path with the same map and response type.
     */
    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongEntireList_part")
    public Object listChulGongEntireRecords(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<ChulGongEntire>> continuation);

    @POST("_app/Mcare/modeGetBrarerKey")
    public Object getBrarerKey(Continuation<? super ApiResponse<McareKey>> continuation);

    @GET("_app/McareGuide/modeListConsultingGuide_new")
    public Object listConsultingGuidesNew(Continuation<? super ApiResponse<ConsultingGuides>> continuation);

    /**
     * Each named RequestBody becomes a form-data part under its exact name, so case such as
     * MONTHLYPREMIUM and PASS_CI must match the server. The three file parts carry their own
     * headers and names. Null parts are skipped. If every part is null, OkHttp fails to build the
     * body with IllegalStateException.
     */
    @Multipart
    @POST("_app/McareJoin/ProcessMcareJoin")
    public Object processMcareJoin(@Part("productSalesDate") RequestBody productSalesDate, @Part("clientProductCode") RequestBody clientProductCode, @Part("clientProductName") RequestBody clientProductName, @Part("manufacturerId") RequestBody manufacturerId, @Part("manufacturerName") RequestBody manufacturerName, @Part("model") RequestBody model, @Part("description") RequestBody description, @Part("color") RequestBody color, @Part("color_eng") RequestBody color_eng, @Part("capacity") RequestBody capacity, @Part("carrier") RequestBody carrier, @Part("equipmentTypeId") RequestBody equipmentTypeId, @Part("equipmentType") RequestBody equipmentType, @Part("serialNumber") RequestBody serialNumber, @Part("equipmentSalesDate") RequestBody equipmentSalesDate, @Part("equipmentSalesPrice") RequestBody equipmentSalesPrice, @Part("code") RequestBody code, @Part("clientReferenceNumber") RequestBody clientReferenceNumber, @Part("MONTHLYPREMIUM") RequestBody MONTHLYPREMIUM, @Part("firstName") RequestBody firstName, @Part("lastName") RequestBody lastName, @Part("dateOfBirth") RequestBody dateOfBirth, @Part("gender") RequestBody gender, @Part("PASS_CI") RequestBody PASS_CI, @Part("address1") RequestBody address1, @Part("address2") RequestBody address2, @Part("address3") RequestBody address3, @Part("city") RequestBody city, @Part("state") RequestBody state, @Part("postalCode") RequestBody postalCode, @Part("homePhone") RequestBody homePhone, @Part("cellPhone") RequestBody cellPhone, @Part("emailAddress") RequestBody emailAddress, @Part("mongToken") RequestBody mongToken, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3, Continuation<? super ApiResponse<McareJoinResult>> continuation);

    @GET("_app/popupGuide_transmission/modeListTranmissionGuide_new")
    public Object listTransmissionGuides(Continuation<? super ApiResponse<TransmissionGuides>> continuation);

    /**
     * Query values are URL-encoded into the query string, and a null value drops that parameter.
     * getSalePriceCall sends the same request as a Call.
     */
    @GET("/_app/PhoneSale/modeGetSalePrice")
    public Object getSalePrice(@Query("tk_idx") String tk_idx, @Query("PS_idx") String PS_idx, Continuation<? super ApiResponse<SalePrice>> continuation);

    /**
     * dg_idx is sent as the only field, on a path spelled with a capital P unlike the categories
     * path.
     */
    @FormUrlEncoded
    @POST("_app/PopupDaemyeong/modeDetailData")
    public Object getDaemyeongDetail(@Field("dg_idx") String dg_idx, Continuation<? super ApiResponse<DaemyeongDetail>> continuation);

    @GET("_app/PopupGuide_serviceJoin/modeListServiceJoinGuide_new")
    public Object listServiceJoinGuides(Continuation<? super ApiResponse<ServiceJoinGuides>> continuation);

    /**
     * All consult fields come from the map, so a null key or value throws before sending.
     */
    @FormUrlEncoded
    @POST("_app/EanseConsultJoin/modeAddConsultData")
    public Object addConsult(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<ConsultAdd>> continuation);

    /**
     * date goes into the query string as given. A null date sends the request without it.
     */
    @GET("_app/Mcare/modeGetMonthCommission")
    public Object getMonthCommission(@Query("date") String date, Continuation<? super ApiResponse<MonthCommission>> continuation);

    /**
     * Events are listed for the pair tk_idx and PS_idx. getMobileEventDetail fetches one event by
     * PE_idx.
     */
    @FormUrlEncoded
    @POST("_app/mobile/modeListMobileEvent")
    public Object listMobileEvents(@Field("tk_idx") String tk_idx, @Field("PS_idx") String PS_idx, Continuation<? super ApiResponse<MobileEvents>> continuation);

    /**
     * cb_idx_arr carries several ids in one string, mirroring deleteConsultingData for the cable
     * storage.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage_cable/modeDeleteConsultingData")
    public Object deleteCableConsulting(@Field("cb_m_idx") String cb_m_idx, @Field("cb_idx_arr") String cb_idx_arr, Continuation<? super ApiResponse<CableConsultingDelete>> continuation);

    /**
     * The field order here is MCS_tk_idx then MCS_m_idx, which is the reverse of saveCustomSetup.
     * Form fields are keyed by name, so the order has no effect.
     */
    @FormUrlEncoded
    @POST("_app/MobileCustomSetup/modeListDataSetupOnce")
    public Object listCustomSetupOnce(@Field("MCS_tk_idx") String MCS_tk_idx, @Field("MCS_m_idx") String MCS_m_idx, Continuation<? super ApiResponse<CustomSetupOnce>> continuation);

    @FormUrlEncoded
    @POST("_app/mobile/modeListMobile_trend")
    public Object listMobileTrendItems(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<MobileTrend>> continuation);

    /**
     * Each list element is added as its own part, in list order and unchanged. A null list adds
     * nothing, and an empty body makes OkHttp throw.
     */
    @Multipart
    @POST("_app/EanseConsultJoin/modeAddJoinData")
    public Object addJoinData(@Part List<MultipartBody.Part> list, Continuation<? super ApiResponse<JoinResult>> continuation);

    /**
     * This posts the map and reads the result as DataPlanList.
     */
    @FormUrlEncoded
    @POST("_app/mobileCustomDataPlan/modeListDataPlanOnce")
    public Object listDataPlanOnce(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<DataPlanList>> continuation);

    /**
     * Parts are written in parameter order: the named text parts, then five file parts, then the
     * bank and niceConnInfo parts. Null parts are omitted.
     */
    @Multipart
    @POST("_app/Mcare/createEnvelopeAndRecipientView")
    public Object createEnvelopeAndRecipientView(@Part("returnUrl") RequestBody returnUrl, @Part("email") RequestBody email, @Part("userName") RequestBody userName, @Part("clientUserId") RequestBody clientUserId, @Part("branchName") RequestBody branchName, @Part("branchRegion") RequestBody branchRegion, @Part("branchCity") RequestBody branchCity, @Part("branchAddressFullText") RequestBody branchAddressFullText, @Part("branchAddress1") RequestBody branchAddress1, @Part("branchAddress2") RequestBody branchAddress2, @Part("branchAddress3") RequestBody branchAddress3, @Part("branchPostcode") RequestBody branchPostcode, @Part("representName") RequestBody representName, @Part("representBirth") RequestBody representBirth, @Part("representGender") RequestBody representGender, @Part("contractDateYear") RequestBody contractDateYear, @Part("contractDateMonth") RequestBody contractDateMonth, @Part("contractDateDay") RequestBody contractDateDay, @Part("branchBizNo") RequestBody branchBizNo, @Part("branchEstablishDate") RequestBody branchEstablishDate, @Part("branchPhone") RequestBody branchPhone, @Part("branchEmail") RequestBody branchEmail, @Part("signDate") RequestBody signDate, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3, @Part MultipartBody.Part file4, @Part MultipartBody.Part file5, @Part("bankCode") RequestBody bankCode, @Part("bankAccountNumber") RequestBody bankAccountNumber, @Part("bankAccountHolderName") RequestBody bankAccountHolderName, @Part("niceConnInfo") RequestBody niceConnInfo, Continuation<? super ApiResponse<EnvelopeResult>> continuation);

    /**
     * This stores a bizno for m_idx. checkBizno and getBizno use the same Mcare path group.
     */
    @FormUrlEncoded
    @POST("_app/Mcare/modeInsertBizno")
    public Object insertBizno(@Field("m_idx") String m_idx, @Field("bizno") String bizno, Continuation<? super ApiResponse<BiznoInsert>> continuation);

    @POST("_app/Mcare/modeGetMcareNotice")
    public Object getMcareNotice(Continuation<? super ApiResponse<McareNotice>> continuation);

    /**
     * This is the non-cable twin of listCableStorage: start_num is sent as decimal text and the
     * ds_ fields are sent as strings.
     */
    @FormUrlEncoded
    @POST("_app/consultingStorage/modeListStorage")
    public Object listStorage(@Field("ds_m_idx") String ds_m_idx, @Field("start_num") int start_num, @Field("ds_data_1") String ds_data_1, @Field("ds_data_2") String ds_data_2, Continuation<? super ApiResponse<StorageList>> continuation);

    /**
     * t_idx is an int sent as decimal text, and the response is a single TextBaustein.
     */
    @FormUrlEncoded
    @POST("_app/textBaustein/modeDelTextBau")
    public Object deleteTextBaustein(@Field("t_idx") int t_idx, Continuation<? super ApiResponse<TextBaustein>> continuation);

    /**
     * The PhoneSpec path segment is capitalised, unlike phoneSpec used elsewhere; Retrofit sends
     * paths exactly as written.
     */
    @FormUrlEncoded
    @POST("_app/PhoneSpec/modeListMobileSpec")
    public Object listMobileSpecs(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<MobileSpecs>> continuation);

    /**
     * The server field is dcd_idx even though the parameter is named idx.
     */
    @FormUrlEncoded
    @POST("_app/discountCard/modeDetailData")
    public Object getDiscountCardDetail(@Field("dcd_idx") String idx, Continuation<? super ApiResponse<DiscountCardDetail>> continuation);

    @FormUrlEncoded
    @POST("_app/ChulGongHistory/modeChulGongListSelectData")
    public Object listChulGongSelectData(@FieldMap Map<String, String> map, Continuation<? super ApiResponse<ChulGongRecords>> continuation);

    /**
     * This is the Call form of getSalePrice, with the same path and query parameters. Nothing is
     * sent until the caller runs it.
     */
    @GET("/_app/PhoneSale/modeGetSalePrice")
    public Call<SalePrice> getSalePriceCall(@Query("tk_idx") String tk_idx, @Query("PS_idx") String PS_idx);

    @FormUrlEncoded
    @POST("_app/PopupDualNumber/modeListCategory")
    public Object listDualNumberCategories(@Field("PDN_tk_idx") String PDN_tk_idx, Continuation<? super ApiResponse<DualNumberCategories>> continuation);

    /**
     * notice_datalist is one string field sent as given, together with the member key, the reset
     * flag and noticeType.
     */
    @FormUrlEncoded
    @POST("/_app/CustomNoteSet/modeSaveDataNote")
    public Object saveNoteData(@Field("CDN_m_idx") String CDN_m_idx, @Field("reset") String reset, @Field("noticeType") String noticeType, @Field("notice_datalist") String notice_datalist, Continuation<? super ApiResponse<NoteSave>> continuation);
}
