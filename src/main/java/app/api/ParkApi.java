/*
 * Turns app-level calls into signed requests against the parking backend through one Retrofit
 * service. Most wrappers start from the common parameter map for the given Context and add their
 * own string fields. Lists become JSON arrays, and dates become epoch milliseconds where needed.
 * The wrapper then computes the sign over the finished map, puts it last, and hands the map to the
 * matching ParkApiService method. The only shared state is the service built in the constructor
 * from the caller's OkHttpClient; no request data is kept between calls. The avatar upload is the
 * exception: it sends a multipart form with no common params and no sign.
 */
package app.api;

import app.util.AppUtils2;
import app.util.FormatConverterFactory;
import app.util.SignUtils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysavex.tianshui.bean.AccountBalanceResponse;
import com.sysavex.tianshui.bean.AccountDetailResponse;
import com.sysavex.tianshui.bean.AccountRechargeByParkCardResponse;
import com.sysavex.tianshui.bean.AcctNoSecretBean;
import com.sysavex.tianshui.bean.ActivityListByJumpType;
import com.sysavex.tianshui.bean.AliPayOrderInfoResponse;
import com.sysavex.tianshui.bean.AppNewsForPageResponse;
import com.sysavex.tianshui.bean.BalanceChargeResponse;
import com.sysavex.tianshui.bean.BillQueryResponse;
import com.sysavex.tianshui.bean.CCustSuggestDetail;
import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.bean.CardBuyBean;
import com.sysavex.tianshui.bean.CertificateMyBean;
import com.sysavex.tianshui.bean.CertificateMyDeleteBean;
import com.sysavex.tianshui.bean.CreateCardCoupons;
import com.sysavex.tianshui.bean.CreateCardCouponsCF;
import com.sysavex.tianshui.bean.CustPersonBaseInfo;
import com.sysavex.tianshui.bean.CustSuggestForAPP;
import com.sysavex.tianshui.bean.DeleteMessageResponse;
import com.sysavex.tianshui.bean.DirectDebitOpenOrCloseBean;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.GetCouponByScoreDetailResponseBean;
import com.sysavex.tianshui.bean.GetTicketResponse;
import com.sysavex.tianshui.bean.MessageDetialsListResponse;
import com.sysavex.tianshui.bean.MessageListResponse;
import com.sysavex.tianshui.bean.NoCarQRcodeInOutPark;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.ParkCardByParkCardTResponse;
import com.sysavex.tianshui.bean.ParkInfoResponse;
import com.sysavex.tianshui.bean.ParkListForVipCardBean;
import com.sysavex.tianshui.bean.ParkingRecordResponse2;
import com.sysavex.tianshui.bean.PettyPayAmountAndDescResponse;
import com.sysavex.tianshui.bean.PotInfoDetials;
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.tianshui.bean.QueryArrearageIsExistBean;
import com.sysavex.tianshui.bean.QueryArrearageStaBean;
import com.sysavex.tianshui.bean.QueryBerthByBerthForPageBean;
import com.sysavex.tianshui.bean.QueryCouponRuleListResponseBean;
import com.sysavex.tianshui.bean.QueryCustInvoiceHistoryListBean;
import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.tianshui.bean.QueryCustScoreDetailResponse;
import com.sysavex.tianshui.bean.QueryCustScoreDetailResponseBean;
import com.sysavex.tianshui.bean.QueryOrderParkMsgByOrderIdBean;
import com.sysavex.tianshui.bean.QueryParkingLotsByParkNameResponse;
import com.sysavex.tianshui.bean.QueryRntPayOrderForInvoiceBean;
import com.sysavex.tianshui.bean.QueryTdCCustBusinessForPage;
import com.sysavex.tianshui.bean.QueryToPayOrderIdByCarNumberBean;
import com.sysavex.tianshui.bean.QueryUserVipCardsResponse;
import com.sysavex.tianshui.bean.QueryVipAreaCardByCardNoBean;
import com.sysavex.tianshui.bean.QueryVipAreaCardByOrgIdBean;
import com.sysavex.tianshui.bean.QueryVipAreaCardInfoBean;
import com.sysavex.tianshui.bean.QueryVipCardMsgByCardNo;
import com.sysavex.tianshui.bean.QuickLoginResponse;
import com.sysavex.tianshui.bean.RecordInfo;
import com.sysavex.tianshui.bean.RegisterSopPicBean;
import com.sysavex.tianshui.bean.SaveFeedbackAndSuggestResponse;
import com.sysavex.tianshui.bean.ShareInfoResponse;
import com.sysavex.tianshui.bean.SortAcctNoSecretBean;
import com.sysavex.tianshui.bean.SortAcctNoSecretListBean;
import com.sysavex.tianshui.bean.SuggestResponse;
import com.sysavex.tianshui.bean.TradeIntegral4CouponResponseBean;
import com.sysavex.tianshui.bean.UpdateApkResponse;
import com.sysavex.tianshui.bean.UploadHeadBean;
import com.sysavex.tianshui.bean.UserInfoNowResponse;
import com.sysavex.tianshui.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.tianshui.bean.VipAreaCardByCardType;
import com.sysavex.tianshui.bean.VipCardInfoByPlNoBean;
import com.sysavex.tianshui.bean.WeChatPayResponse;

import app.schedulers.SchedulerUtils;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.ApiCommonParams;
import app.config.ApiConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once and wraps each endpoint so that every request carries the
 * common parameters and an md5 sign. Each method returns an Observable that subscribes on the
 * background scheduler.
 */
public class ParkApi {
    /**
     * Assigned once in the constructor, and every wrapper below sends its request through it.
     * Because it is public, code outside this class can also call its methods directly, and those
     * calls get none of the common params or the sign that the wrappers add.
     */
    public ParkApiService service;

    /**
     * Builds the Gson instance, then the Retrofit instance, then the service proxy. Timeouts,
     * interceptors and logging come from the OkHttpClient passed in, since none are set here.
     * Endpoint paths declared in ParkApiService resolve against ApiConfig.BASE_URL.
     */
    public ParkApi(OkHttpClient okHttpClient) {
        // This is the one Gson instance used by the body converter, so whatever types
        // StringAdapterFactory claims are parsed its way in every response bean in this class.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new StringAdapterFactory<>())
                .create();
        // Retrofit asks converter factories in the order they were added and uses the first one
        // that returns a converter, so the Gson factory is consulted before
        // FormatConverterFactory; swapping the two lines changes which one handles a given type.
        // RxJava3CallAdapterFactory.create() yields Observables that run the call on the
        // subscribing thread, which is why each wrapper adds subscribeOn.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(new FormatConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(ApiConfig.BASE_URL)
                .build();
        // Retrofit parses a ParkApiService method's annotations the first time that method is
        // called, so a malformed endpoint declaration fails at first use rather than here.
        service = retrofit.create(ParkApiService.class);
    }



    /**
     * Sets the pattern that every map-based wrapper follows: common params first, then the
     * request's own fields, then the sign. The str argument is sent under the key token, and
     * scoreDetailId is passed through unchanged.
     */
    public Observable<GetCouponByScoreDetailResponseBean> getCouponByScoreDetail(Context mContext, String str, String scoreDetailId) {
        Map<String, String> map = ApiCommonParams.getCommonParams(mContext);
        map.put("token", str);
        map.put("scoreDetailId", scoreDetailId);
        // signParams reads the map before the sign key exists in it, so the sign covers every
        // other field but not itself.
        map.put("sign", signParams(map));
        // Nothing is sent yet. The request runs when the returned Observable is subscribed, and a
        // second subscription sends the same already-signed map again.
        return service.getCouponByScoreDetail(map).subscribeOn(SchedulerUtils.background());
    }



    /**
     * orgId is not a parameter here; it is whatever AppUtils2.getOrgId returns for this Context at
     * call time. The card lookup therefore follows the organisation the app currently holds.
     */
    public Observable<QueryVipAreaCardByCardNoBean> getVipAreaCardByCardNo(Context mContext, String str, String cardNo) {
        Map<String, String> map = ApiCommonParams.getCommonParams(mContext);
        map.put("token", str);
        map.put("cardNo", cardNo);
        map.put("orgId", AppUtils2.getOrgId(mContext));
        map.put("sign", signParams(map));
        return service.queryVipAreaCardByCardNo(map).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The input argument goes out unchanged under the key isUesed. That spelling is what the
     * server receives, so it must stay as written.
     */
    public Observable<CertificateMyBean> getCertificateList(Context mContext, String str, String input) {
        Map<String, String> map = ApiCommonParams.getCommonParams(mContext);
        map.put("token", str);
        map.put("isUesed", input);
        map.put("sign", signParams(map));
        return service.queryCertificates(map).subscribeOn(SchedulerUtils.background());
    }

    /**
     * Sends a fixed saleChannel of 1 together with the card type and the current orgId.
     * getVipAreaCardByOrgId, buyParkCard and buyAreaCard send the same saleChannel value.
     */
    public Observable<VipAreaCardByCardType> getVipAreaCardByCardType(Context mContext, String str, String cardType) {
        Map<String, String> map = ApiCommonParams.getCommonParams(mContext);
        map.put("token", str);
        map.put("saleChannel", "1");
        map.put("cardType", cardType);
        map.put("orgId", AppUtils2.getOrgId(mContext));
        map.put("sign", signParams(map));
        return service.queryVipAreaCardByCardType(map).subscribeOn(SchedulerUtils.background());
    }



    /**
     * Arguments map to server keys by meaning, not by name: carNumberColor is sent as carType,
     * duration as parkingDura and amount as parkingFee. Every value goes out as the string given,
     * so the caller decides the number format of the fee and duration.
     */
    public Observable<CertificateMyBean> submitParkingPayment(Context context, String token, String plNo, String duration, String amount,
                                                                     String carNumber, String carNumberColor, String payType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("plNo", plNo);
        params.put("payType", payType);
        params.put("carNumber", carNumber);
        params.put("carType", carNumberColor);
        params.put("parkingDura", duration);
        params.put("parkingFee", amount);
        params.put("sign", signParams(params));
        return service.submitParkingPayment(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Same query shape as getVipAreaCardByCardType but without a card type, so the server filters
     * only on the organisation and the sale channel.
     */
    public Observable<QueryVipAreaCardByOrgIdBean> getVipAreaCardByOrgId(Context mContext, String str) {
        Map<String, String> map = ApiCommonParams.getCommonParams(mContext);
        map.put("token", str);
        map.put("orgId", AppUtils2.getOrgId(mContext));
        map.put("saleChannel", "1");
        map.put("sign", signParams(map));
        return service.queryVipAreaCardByOrgId(map).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. updateDirectDebit is the matching write that
     * changes this state.
     */
    public Observable<DirectDebitOpenOrCloseBean> getDirectDebitState(Context mContext, String str) {
        Map<String, String> map = ApiCommonParams.getCommonParams(mContext);
        map.put("token", str);
        map.put("sign", signParams(map));
        return service.queryDirectDebitState(map).subscribeOn(SchedulerUtils.background());
    }

    /**
     * Sends fixed filters: cardRess as the single comma-joined value 1,2,3,4,5, and type 1, plus
     * the current orgId. To change which values are requested, edit the cardRess string; it is one
     * key, not five.
     */
    public Observable<QueryVipAreaCardInfoBean> getVipAreaCardInfo(Context mContext, String str) {
        Map<String, String> map = ApiCommonParams.getCommonParams(mContext);
        map.put("token", str);
        map.put("cardRess", "1,2,3,4,5");
        map.put("type", "1");
        map.put("orgId", AppUtils2.getOrgId(mContext));
        map.put("sign", signParams(map));
        return service.queryVipAreaCardInfo(map).subscribeOn(SchedulerUtils.background());
    }

    /**
     * No token is added, so this request carries only the common params and the sign.
     */
    public Observable<SuggestResponse> getSuggestList(Context mContext) {
        Map<String, String> map = ApiCommonParams.getCommonParams(mContext);
        map.put("sign", signParams(map));
        return service.querySuggestList(map).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The carNo argument is sent under the key plNo. Here orgId comes from the caller, unlike the
     * card lookups above that read it from AppUtils2.
     */
    public Observable<VipCardInfoByPlNoBean> getVipCardInfoByPlNo(Context context, String token, String carNo,
                                                               String orgId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("plNo", carNo);
        params.put("orgId", orgId);
        params.put("sign", signParams(params));
        return service.queryVipCardInfoByPlNo(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * A token-only query. The paged entries for one message type are fetched by getMessageDetails.
     */
    public Observable<MessageListResponse> getMessageList(Context context, String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("sign", signParams(params));
        return service.queryMessageList(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * Sends only the common params and the token. The VIP cards are looked up by the session token
     * alone, with no orgId filter.
     */
    public Observable<QueryUserVipCardsResponse> getUserVipCards(Context context, String token) {
        Map<String, String> map = ApiCommonParams.getCommonParams(context);
        map.put("token", token);
        map.put("sign", signParams(map));
        return service.queryUserVipCards(map).subscribeOn(SchedulerUtils.background());
    }


    /**
     * page is an int turned into text by string concatenation, so 3 becomes "3". pageSize is fixed
     * at 20 whatever the caller wants, unlike getAppNewsPage and getParkingRecord, which take the
     * page size as an argument.
     */
    public Observable<MessageDetialsListResponse> getMessageDetails(Context context, String token, String msgType, int page) {
        Map<String, String> map = ApiCommonParams.getCommonParams(context);
        map.put("token", token);
        map.put("msgType", msgType);
        map.put("pageNum", "" + page);
        map.put("pageSize", "20");
        map.put("sign", signParams(map));
        return service.queryMessageDetails(map).subscribeOn(SchedulerUtils.background());
    }


    /**
     * No token is sent because none exists before login. The device type goes out under the key
     * deivceType, spelled that way in every call in this class that sends it.
     */
    public Observable<QuickLoginResponse> quickLoginByVerifyCode(Context context, String phone, String code, String deviceType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("userPhone", phone);
        params.put("verificode", code);
        params.put("deivceType", deviceType);
        params.put("sign", signParams(params));
        return service.quickLogin(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * The parkCard argument is sent under the key cardNo. Only the token and the card number
     * identify the card.
     */
    public Observable<ParkCardByParkCardTResponse> getParkCardByCardNo(Context context, String token, String parkCard) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("cardNo", parkCard);
        params.put("sign", signParams(params));
        return service.queryParkCardByCardNo(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * Unlike createCardCoupons, this wrapper converts the bean's dates to epoch milliseconds
     * before sending them. orgId and saleChannel are added on top of the bean's fields, and
     * personCardNo comes from the caller rather than from the bean.
     */
    public Observable<CreateCardCouponsCF> buyParkCard(Context context, CardBuyBean cardBuyBean, String token, String personCardNo) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("type", cardBuyBean.getType());
        params.put("cardNo", cardBuyBean.getParkCardId());
        params.put("personCardNo", personCardNo);
        try {
            // SimpleDateFormat keeps mutable parse state, so a new one is built per call rather
            // than shared across callers on different threads. The pattern yyyy-MM-dd has no time
            // part, so each parsed value is local midnight in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // If effDate fails to parse, the exception skips both puts, so neither effDate nor
            // expDate is in the map.
            params.put("effDate", String.valueOf(sdf.parse(cardBuyBean.getEffDate()).getTime()));
            // If only expDate fails, effDate is already in the map and expDate is left out. In
            // both failure cases the request is still signed and sent without the missing keys.
            params.put("expDate", String.valueOf(sdf.parse(cardBuyBean.getExpDate()).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        params.put("carNumber", cardBuyBean.getCarNumber());
        // The bean's card count goes out as cardBuyNum here, while buyCardWithPlates and
        // createCardCoupons send the same value under num.
        params.put("cardBuyNum", cardBuyBean.getCardNum());
        params.put("saleChannel", "1");
        params.put("orgId", AppUtils2.getOrgId(context));
        params.put("sign", signParams(params));
        return service.buyParkCard(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * Sends only the common params and the token. The reply type carries the petty-pay amount and
     * its description.
     */
    public Observable<PettyPayAmountAndDescResponse> getPettyPayAmountAndDesc(Context context, String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("sign", signParams(params));
        return service.queryPettyPayAmountAndDesc(params).subscribeOn(SchedulerUtils.background());
    }




    /**
     * Resends the mail of one invoice by id. Every call in this class sends its params as one string
     * map, so all values must already be strings.
     */
    public Observable<NormalResponse> resendInvoiceMail(Context context, String token, String invoiceId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("invoiceId", invoiceId);
        params.put("sign", signParams(params));
        return service.resendInvoiceMail(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * openid and bindingType are passed through as given. bindThirdPartyAccountWithPhone sends the
     * same two keys plus a phone number and a verify code, and both return QuickLoginResponse like
     * the login calls.
     */
    public Observable<QuickLoginResponse> bindThirdPartyAccount(Context context, String token, String openid, String bindingType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("openid", openid);
        params.put("bindingType", bindingType);
        params.put("sign", signParams(params));
        return service.bindThirdPartyAccount(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Both entries go out as given, under pettyPayPass and pettyPayPassCon. This method does not
     * compare the two values with each other.
     */
    public Observable<NormalResponse> setPettyPayPassword(Context context, String token, String pettyPay, String confirmPay) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("pettyPayPass", pettyPay);
        params.put("pettyPayPassCon", confirmPay);
        params.put("sign", signParams(params));
        return service.setPettyPayPassword(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Invoice-title fields map to shorter server keys: invoiceHead to name, invoiceHeadType to
     * invoiceType, invoiceNo to taxid, bank to bankName and accountNo to cardNo.
     * updateInvoiceTitle sends the same keys plus id, so a key renamed here must also be renamed
     * there to keep add and update alike.
     */
    public Observable<NormalResponse> addInvoiceTitle(Context context, String token, String invoiceHead, String invoiceHeadType, String invoiceNo,
                                                   String bank, String accountNo, String address, String phone, String email, String remark,
                                                   String defaultInvoice) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("name", invoiceHead);
        params.put("invoiceType", invoiceHeadType);
        params.put("taxid", invoiceNo);
        params.put("bankName", bank);
        params.put("cardNo", accountNo);
        params.put("address", address);
        params.put("phone", phone);
        params.put("email", email);
        params.put("remark", remark);
        params.put("isDefault", defaultInvoice);
        params.put("sign", signParams(params));
        return service.addInvoiceTitle(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The four optional fields are added only when non-empty. TextUtils.isEmpty treats null and
     * the empty string alike, so such keys are absent from both the request and the sign. For
     * example, with only picUrl1 set, the map gains suggestImgUrl1 and none of the other three
     * optional keys. The carNo argument is the value sent as suggestId.
     */
    public Observable<SaveFeedbackAndSuggestResponse> submitFeedback(Context context, String token, String code, String suggest,
                                                                  String carNo, String picUrl1, String picUrl2, String picUrl3) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("feedbackCode", code);
        params.put("suggestDesc", suggest);
        if (!TextUtils.isEmpty(carNo)) {
            params.put("suggestId", carNo);
        }
        if (!TextUtils.isEmpty(picUrl1)) {
            params.put("suggestImgUrl1", picUrl1);
        }
        if (!TextUtils.isEmpty(picUrl2)) {
            params.put("suggestImgUrl2", picUrl2);
        }
        if (!TextUtils.isEmpty(picUrl3)) {
            params.put("suggestImgUrl3", picUrl3);
        }
        params.put("sign", signParams(params));
        return service.saveFeedback(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. This wrapper clears no local state; it only
     * builds the request.
     */
    public Observable<NormalResponse> logout(Context context, String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("sign", signParams(params));
        return service.logout(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * Argument names do not match the keys they fill: idCard becomes businessLicenceNumber,
     * operatorPhone becomes contactPhone, operatorIdCard becomes businessAddress and bank becomes
     * businessCarNumber. beginDate and remark are always sent as empty strings.
     */
    public Observable<NormalResponse> submitBusinessCertification(Context context, String token, String type, String name, String idCard,
                                                               String legalPerson, String operatorName, String operatorPhone, String operatorIdCard,
                                                               String bank, ArrayList<RegisterSopPicBean> paths) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("businessType", type);
        params.put("businessName", name);
        params.put("businessLicenceNumber", idCard);
        params.put("beginDate", "");
        params.put("legalPersonName", legalPerson);
        params.put("operatorName", operatorName);
        params.put("contactPhone", operatorPhone);
        params.put("businessAddress", operatorIdCard);
        params.put("businessCarNumber", bank);
        params.put("remark", "");
        // paths is serialised with a fresh Gson that has no StringAdapterFactory. An empty list
        // gives [] and a null list gives the text null, and either is still signed and sent.
        params.put("picPaths", new Gson().toJson(paths));
        params.put("sign", signParams(params));
        return service.submitBusinessCertification(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Unlike sendVerifyCode, this one also sends the token, uses the key userPhone rather than
     * phone, and fixes deivceType to 1.
     */
    public Observable<NormalResponse> getSmsVerifyCode(Context context, String token, String phone) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("userPhone", phone);
        params.put("deivceType", "1");
        params.put("sign", signParams(params));
        return service.sendSmsVerifyCode(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * payType and terminalSource are fixed at 1. Every createAliPay method in this class sends
     * payType 1, and every createWeChat method sends 2, so the payment channel is chosen by which
     * method is called, not by an argument.
     */
    public Observable<AliPayOrderInfoResponse> createAliPayOrder(Context context, String token, String outTradeNo, String paySrcType,
                                                              String couponPersonId, String appId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("orderId", outTradeNo);
        params.put("payType", "1");
        params.put("paySrcType", paySrcType);
        params.put("couponPersonId", couponPersonId);
        params.put("appId", appId);
        params.put("terminalSource", "1");
        params.put("sign", signParams(params));
        return service.createAliPayOrder(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The phone number and both passwords go out as given, with deivceType fixed to 1 as in
     * registerUser and setLoginPassword.
     */
    public Observable<NormalResponse> changePassword(Context context, String token, String userPhone, String oldPass,
                                                  String newPass) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("userPhone", userPhone);
        params.put("oldPassWord", oldPass);
        params.put("newPassWord", newPass);
        params.put("deivceType", "1");
        params.put("sign", signParams(params));
        return service.changePassword(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The payType argument is sent as paySrcType while the payType key itself stays fixed at 1,
     * and payFee is sent as couponPersonId. Callers pass these arguments by position, so check
     * this mapping before reordering parameters.
     */
    public Observable<AliPayOrderInfoResponse> createAliPayParkOrder(Context context, String token, String orderId, String payType,
                                                        String payFee, String appId,String isParkPay,String backDeveloperCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("orderId", orderId);
        params.put("payType", "1");
        params.put("paySrcType", payType);
        params.put("terminalSource", "1");
        params.put("appId", appId);
        params.put("isParkPay", isParkPay);
        params.put("couponPersonId", payFee);
        params.put("backDeveloperCode", backDeveloperCode);
        params.put("sign", signParams(params));
        return service.createAliPayParkOrder(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The state string is passed through unchanged as msgPushState. The server alone interprets
     * its value.
     */
    public Observable<NormalResponse> updateMsgPushState(Context context, String token, String state) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("msgPushState", state);
        params.put("sign", signParams(params));
        return service.updateMsgPushState(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * infos becomes the recordArreaInfos JSON array. Arguments map to keys as follows: payType to
     * paySrcType, payName to appId and cardId to couponPersonId. createWeChatArrearageOrder builds
     * the same map with payType 2.
     */
    public Observable<AliPayOrderInfoResponse> createAliPayArrearageOrder(Context context, String token, String couponCode, String orderId,
                                                             String payMoney, String payType, String carNo,
                                                             ArrayList<RecordInfo> infos, String payName, String cardId, String isParkPay,String backDeveloperCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("payType", "1");
        params.put("orderId", orderId);
        params.put("recordArreaInfos", new Gson().toJson(infos));
        params.put("isParkPay", isParkPay);
        params.put("carNumber", carNo);
        params.put("paySrcType", payType);
        params.put("appId", payName);
        params.put("terminalSource", "1");
        params.put("couponPersonId", cardId);
        params.put("backDeveloperCode", backDeveloperCode);
        params.put("sign", signParams(params));
        return service.createAliPayArrearageOrder(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Writes into the caller's map rather than a copy, so the map must be non-null and mutable.
     * putAll replaces any caller entry that shares a key with the common params, and token,
     * terminalSource and sign then overwrite their keys too. Afterwards the caller's map holds the
     * sign, so if the same map is reused, the previous sign is still in it when the next one is
     * computed.
     */
    public Observable<NoCarQRcodeInOutPark> getNoCarQrCodeInOutPark(Context context, String token, Map<String, String> params) {
        Map<String, String> params1 = ApiCommonParams.getCommonParams(context);
        params.putAll(params1);
        params.put("token", token);
        params.put("terminalSource", "1");
        params.put("sign", signParams(params));
        return service.noCarQrCodeInOutPark(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Shares the arrearage endpoint with createAliPayArrearageOrder but sends backType,
     * backTotalFee and orgId instead of an orderId, with paySrcType fixed at 103 and an empty
     * carNumber. The payType argument fills backType and payMoney fills backTotalFee.
     */
    public Observable<AliPayOrderInfoResponse> createAliPayBackOrder(Context context, String token, String payFee, String payMoney,
                                                                  ArrayList<RecordInfo> infos, String payName, String payType,
                                                                  String orgId,String backDeveloperCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("payType", "1");
        params.put("recordArreaInfos", new Gson().toJson(infos));
        params.put("payFee", payFee);
        params.put("backType", payType);
        params.put("backTotalFee", payMoney);
        params.put("carNumber", "");
        params.put("paySrcType", "103");
        params.put("appId", payName);
        params.put("terminalSource", "1");
        // Writing "2".equals(payType) means a null payType simply fails the test instead of
        // throwing. For any value other than 2, the isParkPay key is left out of the map entirely.
        if ("2".equals(payType)) {
            params.put("isParkPay", "yes");
        }

        params.put("orgId", orgId);
        params.put("backDeveloperCode", backDeveloperCode);
        params.put("sign", signParams(params));
        return service.createAliPayArrearageOrder(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Binds the account type to payment without password.
     */
    public Observable<NormalResponse> bindNoSecretAccountType(Context context, String token, String acctType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("acctType", acctType);
        params.put("sign", signParams(params));
        return service.bindNoSecretAccountType(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Coordinates go out under localongitude and localatitude, spelled as written. parkCode and
     * parkName are sent even when empty.
     */
    public Observable<FreeParkingSpace> getFreeParkingSpace(Context context, String token, String parkCode, String parkName,
                                                         String longitude, String latitude, String distance) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("parkCode", parkCode);
        params.put("parkName", parkName);
        params.put("localongitude", longitude);
        params.put("localatitude", latitude);
        // Round-trips distance through Float, so the server gets Java's float text: "5" becomes
        // "5.0" and "2.50" becomes "2.5". A non-numeric string throws NumberFormatException, and
        // null throws NullPointerException. Either one is thrown in the caller's thread, before
        // any Observable exists.
        params.put("distanceTo", String.valueOf(Float.parseFloat(distance)));
        params.put("sign", signParams(params));
        return service.queryFreeParkingSpace(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * Unlike addInvoiceTitle, the keys here carry the cust prefix (custName, custTaxid,
     * custBankName and so on), invoiceKind is fixed at 0, and the selected orders go as one JSON
     * array under orderList. totalAmount is passed as given; this method does not recompute it
     * from the orders.
     */
    public Observable<NormalResponse> submitRentInvoice(Context context, String token, String invoiceHead,
                                                     String invoiceHeadType, String invoiceNo, String bank, String accountNo,
                                                     String openAddress, String openPhone, String email, String remark,
                                                     ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> selectedRecodeLists,
                                                     String totalAmount) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("orderList", new Gson().toJson(selectedRecodeLists));
        params.put("custName", invoiceHead);
        params.put("invoiceType", invoiceHeadType);
        params.put("custTaxid", invoiceNo);
        params.put("custBankName", bank);
        params.put("custCardNo", accountNo);
        params.put("remark", remark);
        params.put("custAddress", openAddress);
        params.put("custPhone", openPhone);
        params.put("custEmail", email);
        params.put("invoiceKind", "0");
        params.put("invoiceTotalFee", totalAmount);
        params.put("sign", signParams(params));

        return service.submitRentInvoice(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sets a password for the given phone number; pass is sent as userPassword with deivceType
     * fixed to 1.
     */
    public Observable<NormalResponse> setLoginPassword(Context context, String token, String phone, String pass) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("userPhone", phone);
        params.put("userPassword", pass);
        params.put("deivceType", "1");
        params.put("sign", signParams(params));
        return service.setLoginPassword(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Shares its endpoint with getNearbyParkingRecommend. The two differ only in type (01 here, 02
     * there) and limit (2000 here, 3 there). No token is sent, and the coordinates are passed as
     * strings without checks.
     */
    public Observable<ParkInfoResponse> getNearbyParkingLots(Context context, String lon, String lat, String plType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("longitude", lon);
        params.put("latitude", lat);
        params.put("type", "01");
        params.put("plType", plType);
        params.put("limit", "2000");
        params.put("isShowOther", "1");
        params.put("sign", signParams(params));
        return service.queryNearbyParkingLots(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. The reply carries the share information.
     */
    public Observable<ShareInfoResponse> getShareInfo(Context context, String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("sign", signParams(params));
        return service.queryShareInfo(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The same request as getNearbyParkingLots with type 02 and a limit of 3, so the server
     * returns at most a short list.
     */
    public Observable<ParkInfoResponse> getNearbyParkingRecommend(Context context, String lon, String lat, String plType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("longitude", lon);
        params.put("latitude", lat);
        params.put("type", "02");
        params.put("plType", plType);
        params.put("limit", "3");
        params.put("isShowOther", "1");
        params.put("sign", signParams(params));
        return service.queryNearbyParkingLots(params).subscribeOn(SchedulerUtils.background());
    }

    // md5 signature over all request params; empty when signing fails
    public final String signParams(Map<String, String> params) {
        // No wrapper checks the result; whatever this returns is stored under sign and the request
        // is sent.
        String sign = "";
        try {
            // Every wrapper signs with the same ApiCommonParams.SIGN_KEY and md5, so changing
            // either one changes the sign of every request in this class.
            sign = SignUtils.signParams(params, ApiCommonParams.SIGN_KEY, "md5");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sign;
    }


    /**
     * Unlike registerUser and setLoginPassword, the device type comes from the caller here instead
     * of being fixed to 1.
     */
    public Observable<QuickLoginResponse> loginByPassword(Context context, String phone, String pass, String deviceType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("userPhone", phone);
        params.put("userPassword", pass);
        params.put("deivceType", deviceType);
        params.put("sign", signParams(params));
        return service.loginByPassword(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * sortList is serialised to one JSON array with a fresh Gson, so the order of the list is the
     * order the server receives.
     */
    public Observable<SortAcctNoSecretBean> updateAcctSortList(Context context, String token, List<SortAcctNoSecretListBean> sortList) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("sortList", new Gson().toJson(sortList));
        params.put("sign", signParams(params));
        return service.updateAcctSortList(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * status is sent as pettyPayState and limit as pettyPayAmount, both as given. The read side is
     * getPettyPayAmountAndDesc.
     */
    public Observable<NormalResponse> updatePettyPay(Context context, String token, String status, String limit) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("pettyPayState", status);
        params.put("pettyPayAmount", limit);
        params.put("sign", signParams(params));
        return service.updatePettyPay(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * cardId is sent as cardNo and bigType as tradeNum. custId is passed alongside the token and
     * is not derived from it.
     */
    public Observable<TradeIntegral4CouponResponseBean> getTradeIntegralForCoupon(Context context, String token,
                                                                              String cardId, String bigType, String custId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("cardNo", cardId);
        params.put("tradeNum", bigType);
        params.put("custId", custId);
        params.put("sign", signParams(params));
        return service.tradeIntegralForCoupon(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * jumpType is passed through unchanged; the server filters activities by it.
     */
    public Observable<ActivityListByJumpType> getActivityListByJumpType(Context context, String token, String jumpType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("jumpType", jumpType);
        params.put("sign", signParams(params));
        return service.queryActivityListByJumpType(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Builds the same map as createAliPayOrder except that payType is 2. The reply is parsed as
     * WeChatPayResponse instead of AliPayOrderInfoResponse.
     */
    public Observable<WeChatPayResponse> createWeChatOrder(Context context, String token, String outTradeNo,
                                                        String paySrcType, String couponPersonId, String appId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("orderId", outTradeNo);
        params.put("payType", "2");
        params.put("paySrcType", paySrcType);
        params.put("terminalSource","1");
        params.put("appId",appId);
        params.put("couponPersonId",couponPersonId);
        params.put("sign", signParams(params));
        return service.createWeChatOrder(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The pageNo argument is sent as activityType, not as a page number; orgId is not added here.
     */
    public Observable<QueryActivityByOrgIdRespnse> getActivityByOrgId(Context context, String token, String pageNo) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("activityType", pageNo);
        params.put("sign",signParams(params));
        return service.queryActivityByOrgId(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Same keys as addInvoiceTitle, plus id to say which existing title is changed.
     */
    public Observable<NormalResponse> updateInvoiceTitle(Context context, String token, String id, String invoiceHead,
                                                      String invoiceHeadType, String invoiceNo, String bank, String accountNo,
                                                      String address, String phone, String email, String remark,
                                                      String defaultInvoice) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("id", id);
        params.put("name", invoiceHead);
        params.put("invoiceType", invoiceHeadType);
        params.put("taxid", invoiceNo);
        params.put("bankName", bank);
        params.put("cardNo", accountNo);
        params.put("address", address);
        params.put("phone", phone);
        params.put("email", email);
        params.put("remark", remark);
        params.put("isDefault", defaultInvoice);
        params.put("sign", signParams(params));
        return service.updateInvoiceTitle(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Values go out as given, so the caller decides the birthday format and supplies a head
     * picture URL, for example one returned by uploadHead.
     */
    public Observable<NormalResponse> updateCustInfo(Context context, String token, String nickName, String sex,
                                                  String birthday, String headUrl) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("custNickname",nickName);
        params.put("sex",sex);
        params.put("birthDate",birthday);
        params.put("headPicUrl",headUrl);
        params.put("sign",signParams(params));
        return service.updateCustInfo(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * Page number and page size arrive as strings and are sent unchanged, with no default applied.
     */
    public Observable<AppNewsForPageResponse> getAppNewsPage(Context context, String token, String pageNo, String pageSize) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pageNum",pageNo);
        params.put("pageSize",pageSize);
        params.put("sign",signParams(params));
        return service.queryAppNewsPage(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. The reply only says whether arrears exist.
     */
    public Observable<QueryArrearageIsExistBean>getArrearageExist(Context context, String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryArrearageExist(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * status is sent as directDebitState; getDirectDebitState reads it back.
     */
    public Observable<NormalResponse> updateDirectDebit(Context context, String token, String status) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("directDebitState", status);
        params.put("sign", signParams(params));
        return service.updateDirectDebit(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Arguments map to keys as follows: arrears to payFee, payFee to backDeveloperCode, orderType
     * to paySrcType and couponCode to couponPersonId. infos becomes the recordArreaInfos JSON
     * array.
     */
    public Observable<NormalResponse> payArrearage(Context context, String token, String payType, String orderId,
                                                String arrears, String orderType, String carNo,
                                                ArrayList<RecordInfo> infos, String couponCode, String payFee) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("payType", payType);
        params.put("orderId", orderId);
        params.put("payFee", arrears);
        params.put("recordArreaInfos", new Gson().toJson(infos));
        params.put("backDeveloperCode", payFee);
        params.put("carNumber", carNo);
        params.put("terminalSource","1");
        params.put("paySrcType",orderType);
        params.put("couponPersonId", couponCode);
        params.put("sign", signParams(params));
        return service.payArrearage(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * A plain paged query on queryParkingRecord; the filtered record lists use queryParkingRecords
     * instead.
     */
    public Observable<ParkingRecordResponse2> getParkingRecord(Context context, String token, String pageNo, String pageSize) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pageNum",pageNo);
        params.put("pageSize",pageSize);
        params.put("sign",signParams(params));
        return service.queryParkingRecord(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. Nothing local is changed by this wrapper.
     */
    public Observable<NormalResponse> deleteAccount(Context context, String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.deleteAccount(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Posts to the same endpoint as payArrearage with payType fixed at 5, paySrcType 103 and an
     * empty carNumber. payMoney is sent as payFee, payMoney2 as backTotalFee and type as backType.
     */
    public Observable<NormalResponse> createPettyPayOrder(Context context, String token, String payMoney, String payMoney2,
                                                       ArrayList<RecordInfo> infos, String payName,
                                                       String type,String backDeveloperCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token", token);
        params.put("payType", "5");
        params.put("recordArreaInfos", new Gson().toJson(infos));
        params.put("backDeveloperCode", backDeveloperCode);
        params.put("payFee", payMoney);
        params.put("backType", type);
        params.put("backTotalFee", payMoney2);
        params.put("carNumber", "");
        params.put("paySrcType", "103");
        params.put("appId", payName);
        params.put("terminalSource", "1");
        params.put("sign", signParams(params));
        return service.payArrearage(params).subscribeOn(SchedulerUtils.background());
    }


    public Observable<QueryArrearageStaBean> queryArrearageStatus(Context context, String token, String payType, String orderId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("terminalSource", "1");
        if(!TextUtils.isEmpty(orderId)){
            params.put("orderIds",orderId);
        }
        params.put("orderIds",orderId);
        params.put("payType",payType);
        params.put("sign",signParams(params));
        return service.queryArrearageStatus(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends a multipart form instead of the common param map, so no common params and no sign are
     * included. The form has three parts: token, fileType and picFile, which carries the file
     * under its own name.
     */
    public Observable<UploadHeadBean> uploadHead(Context context, String token, File file, String fix) {
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("fileType", fix);
        // OkHttp reads the file only when the body is written during the request. The file must
        // therefore still exist when the Observable is subscribed, not just when this method is
        // called.
        requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        builder.addFormDataPart("picFile", file.getName(), requestBody);
        MultipartBody multipartBody = builder.build();
        return service.uploadHead(multipartBody).subscribeOn(SchedulerUtils.background());
    }


    /**
     * appId is sent as paySrcType and couponMoney as couponPersonId. The payType argument is
     * passed through, unlike the AliPay and WeChat builders, which fix it.
     */
    public Observable<NormalResponse> createPayOrderWithCoupon(Context context, String token, String payType,
                                                            String orderId, String payFee,
                                                            String appId, String couponMoney,String backDeveloperCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("payType",payType);
        params.put("orderId",orderId);
        params.put("payFee",payFee);
        params.put("backDeveloperCode",backDeveloperCode);
        params.put("paySrcType", appId);
        params.put("terminalSource","1");
        params.put("couponPersonId",couponMoney);
        params.put("sign",signParams(params));
        return service.createPayOrderWithCoupon(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * groundCode is sent as plNo, so the berth list is paged within that one parking lot.
     */
    public Observable<QueryBerthByBerthForPageBean> getBerthListByPage(Context context, String token, String pageNo,
                                                  String pageSize, String groundCode) {

        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pageNum",pageNo);
        params.put("pageSize",pageSize);
        params.put("plNo",groundCode);
        params.put("sign",signParams(params));
        return service.queryBerthListByPage(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * type is sent as optType, and data is serialised to one JSON array under carNumbers. The
     * whole list goes in a single request.
     */
    public Observable<NormalResponse>updateCarNumbers(Context context, String token, String type,
                                                   List<CarQueryResponse.DataBean> data) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("optType",type);
        params.put("carNumbers",new Gson().toJson(data));
        params.put("sign",signParams(params));
        return service.updateCarNumbers(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * cardId is sent as cardNo and code as cardSecret. queryParkCardRecharge takes the same card
     * number without the secret.
     */
    public Observable<AccountRechargeByParkCardResponse> rechargeByParkCard(Context context, String token, String cardId,
                                                     String code) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("cardNo",cardId);
        params.put("cardSecret",code);
        params.put("sign",signParams(params));
        return service.rechargeByParkCard(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Looks up cars for a card number; getCarQueryList lists the cars for the token alone.
     */
    public Observable<CarQueryResponse> getCarByCardNo(Context context, String token, String cardNo) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("cardNo",cardNo);
        params.put("sign",signParams(params));
        return service.queryCarByCardNo(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. getCustPersonInfo fetches a different reply type
     * for the same user.
     */
    public Observable<UserInfoNowResponse> getUserInfo(Context context, String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryUserInfo(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * acctType is passed through unchanged to choose which account's balance is returned.
     */
    public Observable<AccountBalanceResponse> getAccountBalance(Context context, String token, String acctType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("acctType",acctType);
        params.put("sign",signParams(params));
        return service.queryAccountBalance(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * cardNo is passed through unchanged; the reply type is the VIP card message bean.
     */
    public Observable<QueryVipCardMsgByCardNo> getCardMsgByCardNo(Context context, String token, String cardNo) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("cardNo",cardNo);
        params.put("sign",signParams(params));
        return service.queryCardMsgByCardNo(params).subscribeOn(SchedulerUtils.background());
    }


    public Observable<UserPersoGetCouponAndOpenBean> getUserCouponAndOpen(Context context, String token, String cardId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryUserCouponAndOpen(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * paySrcType is fixed at 201 and terminalSource at 1. rechargeByWeChat sends exactly the same
     * keys but calls a different endpoint and parses WeChatPayResponse.
     */
    public Observable<AliPayOrderInfoResponse> createRechargeOrder(Context context, String token, String acctType,
                                                                  String acctBalance, String realPayMoney, String rechargeFee,
                                                                  String rechargeType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("acctType",acctType);
        params.put("acctBalance",acctBalance);
        params.put("rechargeFee",rechargeFee);
        params.put("realPayMoney",realPayMoney);
        params.put("rechargeType",rechargeType);
        params.put("paySrcType","201");
        params.put("terminalSource","1");
        params.put("sign",signParams(params));
        return service.createRechargeOrder(params).subscribeOn(SchedulerUtils.background());
    }


    public Observable<QueryCouponRuleListResponseBean> getCouponRuleList(Context context, String token, String acctType,
                                                                      String acctBalance, String cardType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("cardType",cardType);
        params.put("sign",signParams(params));
        return service.queryCouponRuleList(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * No token is sent. The verify code, phone number and password go out as given, and deivceType
     * is fixed to 1.
     */
    public Observable<NormalResponse> registerUser(Context context,String phone,String pass,String code) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("userPhone",phone);
        params.put("verificode",code);
        params.put("userPassword",pass);
        params.put("deivceType","1");
        params.put("sign",signParams(params));
        return service.registerUser(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * alias is passed through unchanged. This call only sends the value to the server and sets
     * nothing locally.
     */
    public Observable<NormalResponse> updateAlias(Context context, String token, String alias) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("alias",alias);
        params.put("sign",signParams(params));
        return service.updateAlias(params).subscribeOn(SchedulerUtils.background());
    }


    public Observable<QueryCustInvoiceHistoryListBean> getInvoiceHistoryList(Context context, String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryInvoiceHistoryList(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends both the password and the verify code, with deivceType fixed to 1, unlike
     * quickLoginByVerifyCode, which takes the device type from the caller and sends no password.
     */
    public Observable<QuickLoginResponse> loginByVerifyCode(Context context,String phone,String pass,String code) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("userPhone",phone);
        params.put("userPassword",pass);
        params.put("verificode",code);
        params.put("deivceType","1");
        params.put("sign",signParams(params));
        return service.loginByVerifyCode(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends the same keys as submitPayOrder but to a different endpoint. terminalSource is fixed
     * at 1.
     */
    public Observable<NormalResponse> createPayOrderByPayType(Context context, String token, String orderId, String couponPersonId,
                                                                 String payOrderType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("orderId",orderId);
        params.put("payOrderType",payOrderType);
        params.put("couponPersonId",couponPersonId);
        params.put("terminalSource","1");
        params.put("sign",signParams(params));
        return service.createPayOrderByPayType(params).subscribeOn(SchedulerUtils.background());
    }


    public Observable<QueryCustInvoiceInfoListBean> getInvoiceInfoList(Context context,String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryInvoiceInfoList(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The bean's card count goes out as num and rechargeType as buyType. orgId comes from
     * AppUtils2, and the bean's dates are not sent.
     */
    public Observable<NormalResponse> buyCardWithPlates(Context context, CardBuyBean cardBuyBean, String token,
                                                        String custCardNo, String rechargeType, ArrayList<String> plNo) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("cardNo",cardBuyBean.getParkCardId());
        params.put("carNumber",cardBuyBean.getCarNumber());
        params.put("custCardNo",custCardNo);
        params.put("type",cardBuyBean.getType());
        params.put("buyType",rechargeType);
        params.put("num",cardBuyBean.getCardNum());
        // Joins plNo with commas and no trailing comma: [A, B, C] gives A,B,C, one entry gives
        // just that entry, and an empty list sends the empty string. plNo must not be null,
        // because size() is called on it.
        if (plNo.size() > 0) {
            String plNos = "";
            for (int i = 0; i < plNo.size(); i++) {
                if (i == plNo.size() - 1) {
                    String parkNo = plNo.get(i);
                    plNos = plNos + parkNo;
                } else {
                    String parkNo = plNo.get(i);
                    plNos = plNos + parkNo + ",";
                }
            }
            params.put("plNos",plNos);
        } else {
            params.put("plNos","");
        }
        params.put("orgId", AppUtils2.getOrgId(context));
        params.put("sign", signParams(params));
        return service.buyCardWithPlates(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Uses the same endpoint as deleteOrders but sends the id under orderId rather than orderIds.
     */
    public Observable<NormalResponse> deleteOrder(Context context,String token,String orderId,String type) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("orderId",orderId);
        params.put("delType",type);
        params.put("sign",signParams(params));
        return service.deleteOrders(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. The reply is the person base-info bean.
     */
    public Observable<CustPersonBaseInfo>getCustPersonInfo(Context context,String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryCustPersonInfo(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the phone number, under the key phone, with no token and no deivceType.
     * getSmsVerifyCode is the variant that sends both.
     */
    public Observable<NormalResponse> sendVerifyCode(Context context,String phone) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("phone",phone);
        params.put("sign",signParams(params));
        return service.sendVerifyCode(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Uses the same endpoint as deleteOrder but sends the value under orderIds. Any joining of
     * several ids is left to the caller.
     */
    public Observable<NormalResponse> deleteOrders(Context context,String token,String orderId,String type) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("orderIds",orderId);
        params.put("delType",type);
        params.put("sign",signParams(params));
        return service.deleteOrders(params).subscribeOn(SchedulerUtils.background());
    }
    /**
     * The type argument is sent as timeType and passed through unchanged.
     */
    public Observable<QueryCustScoreDetailResponseBean> getCustScoreDetail(Context context,String token,String type) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("timeType",type);
        params.put("sign",signParams(params));
        return service.queryCustScoreDetail(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends the same keys as createRechargeOrder, with paySrcType 201, but to the WeChat recharge
     * endpoint.
     */
    public Observable<WeChatPayResponse> rechargeByWeChat(Context context,String token,String acctType,
                                                       String acctBalance,String realPayMoney,String rechargeFee,
                                                       String rechargeType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("acctType",acctType);
        params.put("acctBalance",acctBalance);
        params.put("rechargeFee",rechargeFee);
        params.put("realPayMoney",realPayMoney);
        params.put("rechargeType",rechargeType);
        params.put("terminalSource","1");
        params.put("paySrcType","201");
        params.put("sign",signParams(params));
        return service.rechargeByWeChat(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Arguments map to keys as follows: groundCode to parkCode, carNo to carNumber, channelType to
     * payType, payChannel to cardNo, couponId to couponType and couponMoney to disValue. appId is
     * always empty.
     */
    public Observable<BillQueryResponse> queryBill(Context context,String token,String groundCode,String carNo,
                                                String orderId,String payChannel,
                                                String couponId,String couponMoney,String channelType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("parkCode",groundCode);
        params.put("carNumber",carNo);
        params.put("orderId",orderId);
        params.put("terminalSource","1");
        params.put("appId","");
        params.put("payType",channelType);
        params.put("cardNo",payChannel);
        params.put("couponType",couponId);
        params.put("disValue",couponMoney);
        params.put("sign",signParams(params));
        return service.queryBill(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * pageNo is an int turned into text, and pageSize is fixed at 20. The other arguments are
     * shifted: pageSize is sent as resourceBigType, type as beginTime and startTime as endTime.
     */
    public Observable<QueryCustScoreDetailResponse> getScoreDetailPage(Context context,String token,int pageNo,
                                                               String pageSize,String type,String startTime) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pageNum",""+pageNo);
        params.put("pageSize","20");
        params.put("resourceBigType",pageSize);
        params.put("beginTime",type);
        params.put("endTime",startTime);
        params.put("sign",signParams(params));
        return service.queryScoreDetailPage(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Same keys as createAliPayParkOrder with payType 2. Here couponPersonId is filled from the
     * couponPersonId argument, and paySrcType from the paySrcType argument.
     */
    public Observable<WeChatPayResponse> createWeChatParkOrder(Context context,String token,String orderId,
                                            String paySrcType,String couponPersonId,String appId,
                                            String isParkPay,String backDeveloperCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("orderId",orderId);
        params.put("payType","2");
        params.put("paySrcType",paySrcType);
        params.put("terminalSource","1");
        params.put("appId",appId);
        params.put("isParkPay",isParkPay);
        params.put("couponPersonId",couponPersonId);
        params.put("backDeveloperCode",backDeveloperCode);
        params.put("sign",signParams(params));
        return service.createWeChatParkOrder(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * qqOpenId is sent as openid, type as bindingType, phone as phoneNum and code as verifyCode.
     * The key names differ from the userPhone and verificode used by the login calls.
     */
    public Observable<QuickLoginResponse> bindThirdPartyAccountWithPhone(Context context,String token,String qqOpenId,
                                         String type,String phone,String code) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("openid",qqOpenId);
        params.put("bindingType",type);
        params.put("phoneNum",phone);
        params.put("verifyCode",code);
        params.put("sign",signParams(params));
        return service.bindThirdPartyAccountWithPhone(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * orderId is passed through unchanged; the reply describes the parking behind that order.
     */
    public Observable<QueryOrderParkMsgByOrderIdBean> getOrderParkMsgByOrderId(Context context, String token, String orderId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("orderId",orderId);
        params.put("sign", signParams(params));
        return service.queryOrderParkMsgByOrderId(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Mirrors createAliPayArrearageOrder key for key, except that payType is 2 and the WeChat
     * arrearage endpoint is called.
     */
    public Observable<WeChatPayResponse> createWeChatArrearageOrder(Context context,String token,String couponCode,String orderId,
                                                 String payMoney,String payType,String carNo,
                                                 ArrayList<RecordInfo> infos,String payName,String cardId,
                                                 String isParkPay,String backDeveloperCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("payType","2");
        params.put("orderId",orderId);
        params.put("recordArreaInfos",new Gson().toJson(infos));
        params.put("isParkPay",isParkPay);
        params.put("carNumber",carNo);
        params.put("paySrcType",payType);
        params.put("appId",payName);
        params.put("terminalSource","1");
        params.put("couponPersonId",cardId);
        params.put("backDeveloperCode",backDeveloperCode);
        params.put("sign",signParams(params));
        return service.createWeChatArrearageOrder(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * cardId is sent as cardNo. No card secret is included, unlike rechargeByParkCard.
     */
    public Observable<AccountRechargeByParkCardResponse> queryParkCardRecharge(Context context,String token,String cardId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("cardNo",cardId);
        params.put("sign",signParams(params));
        return service.queryParkCardRecharge(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. The reply is a GetTicketResponse.
     */
    public Observable<GetTicketResponse> getTicket(Context context,String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryTicket(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Mirrors createAliPayBackOrder with payType 2. status fills backType, and isParkPay is set to
     * yes only when status equals 2; for any other value, including null, the key is left out.
     */
    public Observable<WeChatPayResponse> createWeChatBackOrder(Context context,String token,String payFee,
                                         String backTotalFee,ArrayList<RecordInfo>infos,
                                         String appId,String status,String orgId,String backDeveloperCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("payType","2");
        params.put("recordArreaInfos",new Gson().toJson(infos));
        params.put("payFee",payFee);
        params.put("backType",status);
        params.put("backTotalFee",backTotalFee);
        params.put("carNumber","");
        params.put("paySrcType","103");
        params.put("appId",appId);
        params.put("terminalSource","1");
        if ("2".equals(status)) {
            params.put("isParkPay","yes");
        }
        params.put("orgId",orgId);
        params.put("backDeveloperCode",backDeveloperCode);
        params.put("sign",signParams(params));
        return service.createWeChatArrearageOrder(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * payPass is sent as pettyPayPass, the same key setPettyPayPassword uses for the new password.
     */
    public Observable<NormalResponse> verifyPettyPayPassword(Context context,String token,String payPass) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pettyPayPass",payPass);
        params.put("sign",signParams(params));
        return service.verifyPettyPayPassword(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * expDate is always sent empty. This shares its reply type with getParkListForVipCard but uses
     * a different endpoint.
     */
    public Observable<ParkListForVipCardBean> getParkListByPlName(Context context,String token,String groundName) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("plName",groundName);
        params.put("expDate","");
        params.put("sign",signParams(params));
        return service.queryParkListForVipCard(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends the same keys as createPayOrderByPayType to the submit endpoint.
     */
    public Observable<NormalResponse> submitPayOrder(Context context,String token,
                                      String orderId,String couponPersonId,
                                      String payOrderType) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("orderId",orderId);
        params.put("payOrderType",payOrderType);
        params.put("couponPersonId",couponPersonId);
        params.put("terminalSource","1");
        params.put("sign",signParams(params));
        return service.submitPayOrder(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The groundCode argument is the value sent as verificode.
     */
    public Observable<QuickLoginResponse> checkVerifyCode(Context context,String token,String groundCode,String code) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("verificode",groundCode);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.checkVerifyCode(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * orgId comes from AppUtils2, while the argument named orgId is sent as cardNo and fee as
     * areaCardType.
     */
    public Observable<ParkListForVipCardBean> getParkListForVipCard(Context context,String token,
                                                    String groundName,String fee,String orgId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("plName",groundName);
        params.put("orgId",AppUtils2.getOrgId(context));
        params.put("cardNo",orgId);
        params.put("areaCardType",fee);
        params.put("sign",signParams(params));
        return service.queryParkListForAreaCard(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * No token is sent, so this check carries only appType and the common params.
     */
    public Observable<UpdateApkResponse>checkUpdate(Context context,String type) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("appType",type);
        params.put("sign",signParams(params));
        return service.checkUpdate(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Arguments map to keys as follows: type to plNo, payType to longitude and orderId to
     * latitude.
     */
    public Observable<PotInfoDetials> getParkDetails(Context context,String token,String type,String payType,String orderId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("plNo",type);
        params.put("longitude",payType);
        params.put("latitude",orderId);
        params.put("sign",signParams(params));
        return service.queryParkDetails(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * A null or empty orgId falls back to whatever AppUtils2.getOrgId returns for this Context. A
     * non-empty orgId is sent as given.
     */
    public Observable<NormalResponse> updateOrgId(Context context,String token,String orgId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        if (!TextUtils.isEmpty(orgId)) {
            params.put("orgId",orgId);
        } else {
            params.put("orgId",AppUtils2.getOrgId(context));
        }
        params.put("sign",signParams(params));
        return service.updateOrgId(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * No token is sent; searchWord is passed through unchanged as parkName.
     */
    public Observable<QueryParkingLotsByParkNameResponse> searchParkingLotsByName(Context context,String searchWord) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("parkName",searchWord);
        params.put("sign",signParams(params));
        return service.searchParkingLotsByName(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * The token is taken from the argument named cardId. The dates are converted exactly as in
     * buyParkCard, with the same partial-failure behaviour, and parkName is joined into plNos as
     * in buyCardWithPlates.
     */
    public Observable<CreateCardCouponsCF> buyAreaCard(Context context,CardBuyBean cardBuyBean,String cardId,ArrayList<String>parkName) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",cardId);
        params.put("cardNo",cardBuyBean.getParkCardId());
        params.put("type",cardBuyBean.getType());
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            params.put("effDate",String.valueOf(sdf.parse(cardBuyBean.getEffDate()).getTime()));
            params.put("expDate",String.valueOf(sdf.parse(cardBuyBean.getExpDate()).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        params.put("carNumber",cardBuyBean.getCarNumber());
        params.put("cardBuyNum",cardBuyBean.getCardNum());
        // For example, [P1, P2] gives P1,P2 and an empty list sends the empty string. The list
        // must not be null, because size() is called on it.
        if (parkName.size() > 0) {
            String parkNames = "";
            for (int i = 0; i < parkName.size(); i++) {
                if (i == parkName.size() - 1) {
                    String parkName1 = parkName.get(i);
                    parkNames = parkNames + parkName1;
                } else {
                    String parkName1 = parkName.get(i);
                    parkNames = parkNames + parkName1 + ",";
                }
            }
            params.put("plNos",parkNames);
        } else {
            params.put("plNos","");
        }
        params.put("saleChannel","1");
        params.put("orgId",AppUtils2.getOrgId(context));
        params.put("sign",signParams(params));
        return service.buyAreaCard(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends the caller's filters unchanged, carNumberColor included. orgId is not added here; the
     * ByOrg variant adds it.
     */
    public Observable<ParkingRecordResponse2> getParkingRecordList(Context context,String token,String pageNum,String pageSize,String parkState,
                                              String showType,String carNumber,String carNumberColor) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("showType",showType);
        params.put("parkState",parkState);
        params.put("carNumber",carNumber);
        params.put("carNumberColor",carNumberColor);
        params.put("sign",signParams(params));
        return service.queryParkingRecords(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Unlike buyParkCard, effDate and expDate are sent as the bean's raw strings, not converted to
     * milliseconds. The token comes from the argument named cardId, dep fills optType and
     * serviceNumber fills cardCouponsId.
     */
    public Observable<CreateCardCoupons> createCardCoupons(Context context,CardBuyBean cardBuyBean,String cardId,String dep,String serviceNumber) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);

        params.put("token",cardId);
        params.put("plNo",cardBuyBean.getParkId());
        params.put("cardNo",cardBuyBean.getParkCardId());
        params.put("cardType",cardBuyBean.getCardType());
        params.put("carType",cardBuyBean.getCarType());
        params.put("price",cardBuyBean.getCardPrice());
        params.put("totalAmount",cardBuyBean.getCardTotalAmount());
        params.put("num",cardBuyBean.getCardNum());
        params.put("effDate",cardBuyBean.getEffDate());
        params.put("expDate",cardBuyBean.getExpDate());
        params.put("carNumber",cardBuyBean.getCarNumber());
        params.put("optType",dep);
        if ("1".equalsIgnoreCase(dep)) {
            params.put("forceBuy","1");
        } else {
            params.put("forceBuy","1");
        }
        params.put("cardCouponsId",serviceNumber);
        params.put("sign",signParams(params));
        return service.createCardCoupons(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Like getParkingRecordList, but an empty or null orgId falls back to AppUtils2.getOrgId for
     * this Context.
     */
    public Observable<ParkingRecordResponse2> getParkingRecordListByOrg(Context context,String token,String pageNo,String pageSize,
                                              String parkState,String showType,String carNumber,
                                              String orgId,String carNumberColor) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pageNum",pageNo);
        params.put("pageSize",pageSize);
        params.put("showType",showType);
        params.put("parkState",parkState);
        params.put("carNumber",carNumber);
        params.put("carNumberColor",carNumberColor);
        if (TextUtils.isEmpty(orgId)) {
            params.put("orgId", AppUtils2.getOrgId(context));
        } else {
            params.put("orgId",orgId);
        }
        params.put("sign",signParams(params));
        return service.queryParkingRecords(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * groundCode is sent as acctType. bindNoSecretAccountType sends the same key to a different
     * endpoint.
     */
    public Observable<NormalResponse> submitAccountType(Context context,String token,String groundCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("acctType",groundCode);
        params.put("sign",signParams(params));
        return service.submitAccountType(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Uses the queryParkingRecordByCar endpoint, and unlike the other record lists it sends no
     * carNumberColor.
     */
    public Observable<ParkingRecordResponse2> getParkingRecordByCar(Context context,String token,String pageNum,String pageSize,
                                              String parkState,String showType,String carNumber) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("showType",showType);
        params.put("parkState",parkState);
        params.put("carNumber",carNumber);
        params.put("sign",signParams(params));
        return service.queryParkingRecordByCar(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * groundCode is sent as cardNo and number as id, so the server gets both identifiers for one
     * certificate.
     */
    public Observable<CertificateMyDeleteBean> deleteCertificate(Context context,String token,String groundCode,String number) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("cardNo",groundCode);
        params.put("id",number);
        params.put("sign",signParams(params));
        return service.deleteCertificate(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * packageId is sent as invoiceType. The reply's DataBean items are what submitRentInvoice
     * takes back as its order list.
     */
    public Observable<QueryRntPayOrderForInvoiceBean> getRentPayOrderForInvoice(Context context,String token,String packageId) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("invoiceType",packageId);
        params.put("sign",signParams(params));
        return service.queryRentPayOrderForInvoice(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * groundCode is the invoice title's id, the same key updateInvoiceTitle uses.
     */
    public Observable<NormalResponse> removeInvoiceTitle(Context context,String token,String groundCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("id",groundCode);
        params.put("sign",signParams(params));
        return service.removeInvoiceTitle(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * pageNo is an int turned into text, and pageSize is fixed at 20, as in getMessageDetails.
     */
    public Observable<QueryTdCCustBusinessForPage> getCustBusinessPage(Context context,String token,int pageNo) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pageNum",""+pageNo);
        params.put("pageSize","20");
        params.put("sign",signParams(params));
        return service.queryCustBusinessPage(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * type is sent as msgType, the same key getMessageDetails uses to pick a message type.
     */
    public Observable<DeleteMessageResponse> deleteMessages(Context context,String token,String type) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("msgType",type);
        params.put("sign",signParams(params));
        return service.deleteMessages(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * groundCode is sent as suggestId.
     */
    public Observable<CCustSuggestDetail> getSuggestDetail(Context context,String token,String groundCode) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("suggestId",groundCode);
        params.put("sign",signParams(params));
        return service.querySuggestDetail(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Page number and page size are strings passed through unchanged.
     */
    public Observable<AccountDetailResponse> getAccountDetail(Context context,String token,String pageNo,String pageSize) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("pageNum",pageNo);
        params.put("pageSize",pageSize);
        params.put("sign",signParams(params));
        return service.queryAccountDetail(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token, unlike getSuggestList, which sends no token.
     */
    public Observable<CustSuggestForAPP> getCustSuggestList(Context context, String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryCustSuggestList(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. The reply is the balance-charge bean.
     */
    public Observable<BalanceChargeResponse> getBalanceCharge(Context context,String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryBalanceCharge(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Writes into the caller's map as getNoCarQrCodeInOutPark does, so the map must be non-null
     * and mutable. Here orgId is always overwritten with AppUtils2.getOrgId for this Context, even
     * when the caller put one in.
     */
    public Observable<QueryToPayOrderIdByCarNumberBean> getToPayOrderIdByCarNumber(Context context, String token, Map<String, String> params) {
        Map<String, String> params1 = ApiCommonParams.getCommonParams(context);
        params.putAll(params1);
        params.put("orgId", AppUtils2.getOrgId(context));
        params.put("terminalSource","1");
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryToPayOrderIdByCarNumber(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Sends only the common params and the token. The reply lists the no-secret account settings
     * that updateAcctSortList reorders.
     */
    public Observable<AcctNoSecretBean> getAcctNoSecret(Context context,String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryAcctNoSecret(params).subscribeOn(SchedulerUtils.background());
    }


    /**
     * Lists the cars for the session token. updateCarNumbers takes this reply's DataBean items
     * back as its input.
     */
    public Observable<CarQueryResponse> getCarQueryList(Context context,String token) {
        Map<String, String> params = ApiCommonParams.getCommonParams(context);
        params.put("token",token);
        params.put("sign",signParams(params));
        return service.queryCarList(params).subscribeOn(SchedulerUtils.background());
    }
}
