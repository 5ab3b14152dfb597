/*
 * Declares the Retrofit endpoints the parking app calls for accounts and login, petty payment,
 * pushed messages, invoices, parking orders and arrears, monthly VIP cards, coupons, points,
 * feedback, and WeChat or Alipay payment orders. A caller builds a Map and calls a method, and
 * nothing is sent until the returned Observable is subscribed. Several methods share one path:
 * accountPay is declared twice, and weixinpay/unifiedOrder and alipay/appPay four times each. For
 * those, the order the server creates depends entirely on the map the caller passes, not on which
 * method is chosen. No state is held here; the Retrofit instance that creates this interface
 * supplies the base URL, client and converters.
 */
package app.api;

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
import com.sysavex.tianshui.bean.SaveFeedbackAndSuggestResponse;
import com.sysavex.tianshui.bean.ShareInfoResponse;
import com.sysavex.tianshui.bean.SortAcctNoSecretBean;
import com.sysavex.tianshui.bean.SuggestResponse;
import com.sysavex.tianshui.bean.TradeIntegral4CouponResponseBean;
import com.sysavex.tianshui.bean.UpdateApkResponse;
import com.sysavex.tianshui.bean.UploadHeadBean;
import com.sysavex.tianshui.bean.UserInfoNowResponse;
import com.sysavex.tianshui.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.tianshui.bean.VipAreaCardByCardType;
import com.sysavex.tianshui.bean.VipCardInfoByPlNoBean;
import com.sysavex.tianshui.bean.WeChatPayResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for the parking app backend. Every path is relative, so it resolves against the
 * base URL of the Retrofit instance that builds this interface. Apart from uploadPic, every call
 * sends a JSON body built from a raw Map and is declared with the Content-Type header set to
 * application/json. Each call returns an Observable of the response bean named in its
 * signature. The keys each endpoint expects live only in the callers' maps and are not checked
 * here, so a misspelled key reaches the server unchanged.
 */
public interface ParkApiService {

    //注销账号
    @POST("user/clearAccount")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> deleteAccount(@Body Map params);

    //登录(快速)
    @POST("user/checkverificode")
    @Headers({"Content-Type: application/json"})
    Observable<QuickLoginResponse> checkVerifyCode(@Body Map params);

    //根据登录名查询用户信息
    @POST("user/queryUserInfo")
    @Headers({"Content-Type: application/json"})
    Observable<UserInfoNowResponse> queryUserInfo(@Body Map params);


    //通过手机号验证码重置，设置密码
    @POST("user/messCodeBeforeCheck")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> sendSmsVerifyCode(@Body Map params);

    //通过手机号验证码重置，设置密码
    @POST("user/userRecoverPasswordCheck")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> registerUser(@Body Map params);

    //APP注册
    @POST("user/userRegistration")
    @Headers({"Content-Type: application/json"})
    Observable<QuickLoginResponse> loginByVerifyCode(@Body Map params);

    //发送验证码
    @POST("user/sendverificode")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> sendVerifyCode(@Body Map params);

    //验证码登录
    @POST("user/verificationCodeLogin")
    @Headers({"Content-Type: application/json"})
    Observable<QuickLoginResponse> quickLogin(@Body Map params);

    //密码登录
    @POST("user/passwordLogin")
    @Headers({"Content-Type: application/json"})
    Observable<QuickLoginResponse> loginByPassword(@Body Map params);

    //登出
    @POST("user/logout")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> logout(@Body Map params);

    //更新用户别名
    @POST("user/alias")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> updateAlias(@Body Map params);

    // 分享app
    @POST("user/shareInfo")
    @Headers({"Content-Type: application/json"})
    Observable<ShareInfoResponse> queryShareInfo(@Body Map params);

    //设置密码
    @POST("user/setPassword")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> setLoginPassword(@Body Map params);

    //密码修改
    @POST("user/changePassword")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> changePassword(@Body Map params);

    /**
     * Credits the account from a recharge card: the request goes to accountRechargeByRechargeCard
     * even though the method and response names say park card. bindingPersonCoupon also answers
     * with AccountRechargeByParkCardResponse, so any change to that bean affects both calls.
     */
    @POST("appAcctRecharge/accountRechargeByRechargeCard")
    @Headers({"Content-Type: application/json"})
    Observable<AccountRechargeByParkCardResponse> rechargeByParkCard(@Body Map params);

    /**
     * Reads the petty payment amount and its description in one bean. The other pettyPayment calls
     * below set, toggle and check the password and switch for the same feature, and each returns
     * only NormalResponse.
     */
    @POST("pettyPayment/getPettyPayAmountAndDesc")
    @Headers({"Content-Type: application/json"})
    Observable<PettyPayAmountAndDescResponse> queryPettyPayAmountAndDesc(@Body Map params);

    /**
     * Sets the petty payment password through the resetPettyPayPass path, so this interface has
     * one endpoint for both setting and resetting it.
     */
    @POST("pettyPayment/resetPettyPayPass")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> setPettyPayPassword(@Body Map params);

    /**
     * Switches petty payment on or off. The path ends in openOrClose like msgPush/openOrClose, but
     * the prefixes differ, so they are separate endpoints; swapping the prefix would toggle the
     * message push setting instead.
     */
    @POST("pettyPayment/openOrClose")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> updatePettyPay(@Body Map params);

    /**
     * Checks a petty payment password. The outcome arrives only as a NormalResponse, so the caller
     * reads success or failure from that bean rather than from a dedicated type.
     */
    @POST("pettyPayment/checkPettyPayPass")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> verifyPettyPayPassword(@Body Map params);

    //APP扫码停车
    @POST("keyTopQrCodeInOutPark/noCarQRcodeInOutPark")
    @Headers({"Content-Type: application/json"})
    Observable<NoCarQRcodeInOutPark> noCarQrCodeInOutPark(@Body Map params);


    //分页获取消息列表
    @POST("push/getLatestPushedMessages")
    @Headers({"Content-Type: application/json"})
    Observable<MessageListResponse> queryMessageList(@Body Map params);

    //删除推送消息
    @POST("push/deletePushedMessageDetails")
    @Headers({"Content-Type: application/json"})
    Observable<DeleteMessageResponse> deleteMessages(@Body Map params);

    //消息详情 分页
    @POST("push/getPushedMessageDetailsNewVersion")
    @Headers({"Content-Type: application/json"})
    Observable<MessageDetialsListResponse> queryMessageDetails(@Body Map params);

    //空闲车位信息推送
    @POST("push/sendFreeParkingSpace")
    @Headers({"Content-Type: application/json"})
    Observable<FreeParkingSpace> queryFreeParkingSpace(@Body Map params);

    //消息推送开关
    @POST("msgPush/openOrClose")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> updateMsgPushState(@Body Map params);

    /**
     * 根据跳转类型获取活动列表
     * @param params
     * @return
     */
    @POST("activity/queryActivityListByJumpType")
    @Headers({"Content-Type: application/json"})
    Observable<ActivityListByJumpType> queryActivityListByJumpType(@Body Map params);

    /**
     * 根据组织ID获取运营活动
     * @param params
     * @return
     */
    @POST("activity/queryActivityListByOrgId")
    @Headers({"Content-Type: application/json"})
    Observable<QueryActivityByOrgIdRespnse> queryActivityByOrgId(@Body Map params);

    /**
     * 查询停车场信息
     * @param params
     * @return
     */
    @POST("park/queryParkingLots")
    @Headers({"Content-Type: application/json"})
    Observable<ParkInfoResponse> queryNearbyParkingLots(@Body Map params);

    //票据及发票信息 分页
    @POST("invoice/queryCustInvoiceInfoList")
    @Headers({"Content-Type: application/json"})
    Observable<QueryCustInvoiceInfoListBean> queryInvoiceInfoList(@Body Map params);

    //修改票据和发票信息
    @POST("invoice/updateCustInvoiceInfo")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> updateInvoiceTitle(@Body Map params);

    //查询开票历史 分页
    @POST("invoice/queryCustInvoiceHistoryList")
    @Headers({"Content-Type: application/json"})
    Observable<QueryCustInvoiceHistoryListBean> queryInvoiceHistoryList(@Body Map params);

    // 新增票据和发票信息
    @POST("invoice/insertCustInvoiceInfo")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> addInvoiceTitle(@Body Map params);

    // 删除票据和发票信息
    @POST("invoice/deleteCustInvoiceInfoByID")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> removeInvoiceTitle(@Body Map params);

    /**
     * 账单查询
     * @param params
     * @return
     */
    @POST("queryParkOrder/billQuery")
    @Headers({"Content-Type: application/json"})
    Observable<BillQueryResponse> queryBill(@Body Map params);

    /**
     * 查询欠费统计
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryArrearageSta")
    @Headers({"Content-Type: application/json"})
    Observable<QueryArrearageStaBean> queryArrearageStatus(@Body Map params);


    /**
     * 按照车牌分页查询停车记录（新版）
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryParkingRecordPageByCarNumbersForNewVersion")
    @Headers({"Content-Type: application/json"})
    Observable<ParkingRecordResponse2> queryParkingRecords(@Body Map params);

    /**
     * 根据卡编号查询Vip车场信息
     * @param params
     * @return
     */
    @POST("vipAreaCard/queryVipAreaCardInfo")
    @Headers({"Content-Type: application/json"})
    Observable<QueryVipAreaCardInfoBean> queryVipAreaCardInfo(@Body Map params);

    /**
     * 根据卡号查询区域包月卡
     * @param params
     * @return
     */
    @POST("vipAreaCard/queryVipAreaCardByCardNo")
    @Headers({"Content-Type: application/json"})
    Observable<QueryVipAreaCardByCardNoBean> queryVipAreaCardByCardNo(@Body Map params);

    /**
     * 通过车牌号及停车场查询Vip卡信息
     * @param params
     * @return
     */
    @POST("applyVipCard/queryVipCardInfoByPlNo")
    @Headers({"Content-Type: application/json"})
    Observable<VipCardInfoByPlNoBean> queryVipCardInfoByPlNo(@Body Map params);

    /**
     * 根据停车场ID获取VIP包月卡类型
     * @param params
     * @return
     */
    @POST("vipAreaCardRule/queryVipAreaCardByOrgId")
    @Headers({"Content-Type: application/json"})
    Observable<QueryVipAreaCardByOrgIdBean> queryVipAreaCardByOrgId(@Body Map params);

    /**
     * 根据卡类型查询区域包月卡
     * @param params
     * @return
     */
    @POST("vipAreaCardRule/queryVipAreaCardByCardType")
    @Headers({"Content-Type: application/json"})
    Observable<VipAreaCardByCardType> queryVipAreaCardByCardType(@Body Map params);



    /**
     * 区域包月列表
     * @param params
     * @return
     */
    @POST("vipAreaCardRule/queryParkListByAreaCardNo")
    @Headers({"Content-Type: application/json"})
    Observable<ParkListForVipCardBean> queryParkListForAreaCard(@Body Map params);

    /**
     * 单车场包月列表
     * @param params
     * @return
     */
    @POST("applyVipCard/queryParkListForVipCard")
    @Headers({"Content-Type: application/json"})
    Observable<ParkListForVipCardBean> queryParkListForVipCard(@Body Map params);

    /**
     * 车辆 分页获取
     * @param params
     * @return
     */
    @POST("user/car/queryUserCars")
    @Headers({"Content-Type: application/json"})
    Observable<CarQueryResponse> queryCarList(@Body Map params);

    /**
     * 编辑车辆信息
     * @param params
     * @return
     */
    @POST("user/car/userCarsInfoEdit")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> updateCarNumbers(@Body Map params);


    /**
     * 出场申请
     * @param params
     * @return
     */
    @POST("appAccountPay/appApplyParkOut")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> createPayOrderByPayType(@Body Map params);

    /**
     * 直接缴费
     * @param params
     * @return
     */
    @POST("appAccountPay/accountPay")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> createPayOrderWithCoupon(@Body Map params);

    /**
     * 直接缴费
     * @param params
     * @return
     */
    @POST("appAccountPay/accountPay")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> payArrearage(@Body Map params);

    /**
     * 零元缴费
     * @param params
     * @return
     */
    @POST("appAccountPay/zeroPay")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> submitPayOrder(@Body Map params);

    /**
     * 根据查询订单 是否有待缴费账单
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryToPayOrderIdByCarNumber")
    @Headers({"Content-Type: application/json"})
    Observable<QueryToPayOrderIdByCarNumberBean> queryToPayOrderIdByCarNumber(@Body Map params);

    /**
     * 根据车牌查询停车场是否有欠费订单
     * @param params
     * @return
     */
    @POST("home/queryArrearageIsExist")
    @Headers({"Content-Type: application/json"})
    Observable<QueryArrearageIsExistBean> queryArrearageExist(@Body Map params);

    /**
     * 按照车牌查询欠缴费
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryArrearageRecordPageByCarNumbers")
    @Headers({"Content-Type: application/json"})
    Observable<ParkingRecordResponse2> queryParkingRecord(@Body Map params);

    /**
     * 按照车牌查询停车记录
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryParkingRecordPageByCarNumbers")
    @Headers({"Content-Type: application/json"})
    Observable<ParkingRecordResponse2> queryParkingRecordByCar(@Body Map params);

    /**
     * 根据订单ID获取订单详情
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryOrderParkMsgByOrderId")
    @Headers({"Content-Type: application/json"})
    Observable<QueryOrderParkMsgByOrderIdBean> queryOrderParkMsgByOrderId(@Body Map params);

    /**
     * 删除历史订单
     * @param params
     * @return
     */
    @POST("queryParkOrder/appDeleteParkOrder")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> deleteOrders(@Body Map params);

    /**
     * 查询优惠券规则列表
     * @param params
     * @return
     */
    @POST("couponRule/queryCouponRuleList")
    @Headers({"Content-Type: application/json"})
    Observable<QueryCouponRuleListResponseBean> queryCouponRuleList(@Body Map params);

    /**
     * 检查升级
     * @param params
     * @return
     */
    @POST("check/checkVersion")
    @Headers({"Content-Type: application/json"})
    Observable<UpdateApkResponse> checkUpdate(@Body Map params);

    /**
     * 更换组织机构
     * @param params
     * @return
     */
    @POST("user/updateUserChangeOrgId")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> updateOrgId(@Body Map params);

    /**
     * 根据组织ID获取组织信息
     * @param params
     * @return
     */
    @POST("appOrg/queryOrgInfoByOrgId")
    @Headers({"Content-Type: application/json"})
    Observable<GetTicketResponse> queryTicket(@Body Map params);

    /**
     * 获取登录用户可用积分
     * @param params
     * @return
     */
    @POST("integral/queryCustScoreDetail")
    @Headers({"Content-Type: application/json"})
    Observable<QueryCustScoreDetailResponseBean> queryCustScoreDetail(@Body Map params);

    /**
     * 根据积分兑换优惠卷
     * @param params
     * @return
     */
    @POST("integral/getCouponByScoreDetail")
    @Headers({"Content-Type: application/json"})
    Observable<GetCouponByScoreDetailResponseBean> getCouponByScoreDetail(@Body Map params);

    /**
     * 积分兑换优惠券
     * @param params
     * @return
     */
    @POST("integral/tradeIntegral4Coupon")
    @Headers({"Content-Type: application/json"})
    Observable<TradeIntegral4CouponResponseBean> tradeIntegralForCoupon(@Body Map params);

    /**
     * 意见反馈
     * @param params
     * @return
     */
    @POST("suggest/saveFeedbackAndSuggest")
    @Headers({"Content-Type: application/json"})
    Observable<SaveFeedbackAndSuggestResponse> saveFeedback(@Body Map params);

    /**
     * 意见反馈类型
     * @param params
     * @return
     */
    @POST("suggest/getFeedbackType")
    @Headers({"Content-Type: application/json"})
    Observable<SuggestResponse> querySuggestList(@Body Map params);

    /**
     * 返回停车场实时信息
     * @param params
     * @return
     */
    @POST("park/queryParkingLotByPlNo")
    @Headers({"Content-Type: application/json"})
    Observable<PotInfoDetials> queryParkDetails(@Body Map params);


    /**
     * 创建Vip包月订单
     * @param params
     * @return
     */
    @POST("vip/createVipCardOrder")
    @Headers({"Content-Type: application/json"})
    Observable<CreateCardCoupons> createCardCoupons(@Body Map params);

    /**
     * 绑定个人优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/bindingPersonCoupon")
    @Headers({"Content-Type: application/json"})
    Observable<AccountRechargeByParkCardResponse> queryParkCardRecharge(@Body Map params);

    /**
     * 创建区域Vip包月订单
     * @param params
     * @return
     */
    @POST("areaVipCard/createVipAreaCardOrder")
    @Headers({"Content-Type: application/json"})
    Observable<CreateCardCouponsCF> buyAreaCard(@Body Map params);

    /**
     * 上传头像
     * @return
     */
    @POST("pic/uploadPic")
    Observable<UploadHeadBean> uploadHead(@Body RequestBody body);

    /**
     * 更新用户基本信息
     * @param params
     * @return
     */
    @POST("user/updateCustPersonBaseInfo")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> updateCustInfo(@Body Map params);

    /**
     * 获取用户基本信息
     * @param params
     * @return
     */
    @POST("user/queryCustPersonBaseInfo")
    @Headers({"Content-Type: application/json"})
    Observable<CustPersonBaseInfo> queryCustPersonInfo(@Body Map params);

    /**
     * 区域包月续费订单
     * @param params
     * @return
     */
    @POST("areaVipCard/renewVipAreaCardOrder")
    @Headers({"Content-Type: application/json"})
    Observable<CreateCardCouponsCF> buyParkCard(@Body Map params);

    /**
     * 校验区域包月卡是否可购买或续费
     * @param params
     * @return
     */
    @POST("vipAreaCard/validVipAreaCardBuyOrRenew")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> buyCardWithPlates(@Body Map params);

    /**
     * 根据卡号获取车牌列表
     * @param params
     * @return
     */
    @POST("vipAreaCardRule/queryCarNumberListByAreaCardNo")
    @Headers({"Content-Type: application/json"})
    Observable<CarQueryResponse> queryCarByCardNo(@Body Map params);

    /**
     * 按名称搜索停车场
     * @param params
     * @return
     */
    @POST("park/queryParkingLotsByParkName")
    @Headers({"Content-Type: application/json"})
    Observable<QueryParkingLotsByParkNameResponse> searchParkingLotsByName(@Body Map params);

    /**
     * 获取自动缴费开关状态
     * @param params
     * @return
     */
    @POST("acctNoSecret/getDirectDebitOpenOrClose")
    @Headers({"Content-Type: application/json"})
    Observable<DirectDebitOpenOrCloseBean> queryDirectDebitState(@Body Map params);

    /**
     * 修改预授权功能
     * @param params
     * @return
     */
    @POST("acctNoSecret/updateDirectDebitOpenOrClose")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> updateDirectDebit(@Body Map params);

    /**
     * 获取支持预授权的账号
     * @param params
     * @return
     */
    @POST("acctNoSecret/getAcctNoSecret")
    @Headers({"Content-Type: application/json"})
    Observable<AcctNoSecretBean> queryAcctNoSecret(@Body Map params);

    /**
     * 后台排序账号
     * @param params
     * @return
     */
    @POST("acctNoSecret/sortAcctNoSecret")
    @Headers({"Content-Type: application/json"})
    Observable<SortAcctNoSecretBean> updateAcctSortList(@Body Map params);

    /**
     * 删除账号
     * @param params
     * @return
     */
    @POST("acctNoSecret/deleteAcctNoSecretBindAcctType")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> submitAccountType(@Body Map params);

    /**
     * 添加账号
     * @param params
     * @return
     */
    @POST("acctNoSecret/saveAcctNoSecretBindAcctType")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> bindNoSecretAccountType(@Body Map params);

    /**
     * 获取电子账户余额
     * @param params
     * @return
     */
    @POST("appAcctRecharge/getAccoutBalance")
    @Headers({"Content-Type: application/json"})
    Observable<AccountBalanceResponse> queryAccountBalance(@Body Map params);

    /**
     * 账户明细 分页
     * @param params
     * @return
     */
    @POST("appAcctRecharge/queryAccountDetailsForPage")
    @Headers({"Content-Type: application/json"})
    Observable<AccountDetailResponse> queryAccountDetail(@Body Map params);

    /**
     * 获取充值金额和赠送金额
     * @param params
     * @return
     */
    @POST("appAcctRecharge/getAccountRechargeAmountPrivilege")
    @Headers({"Content-Type: application/json"})
    Observable<BalanceChargeResponse> queryBalanceCharge(@Body Map params);

    /**
     * 企业发票信息 分页
     * @param params
     * @return
     */
    @POST("custBusiness/queryTdCCustBusinessForPage")
    @Headers({"Content-Type: application/json"})
    Observable<QueryTdCCustBusinessForPage> queryCustBusinessPage(@Body Map params);

    /**
     * 保存企业发票信息
     * @param params
     * @return
     */
    @POST("custBusiness/saveTdCCustBusiness")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> submitBusinessCertification(@Body Map params);

    /**
     * 查询APP用户反馈
     * @param params
     * @return
     */
    @POST("suggest/queryTdCCustSuggestForAPP")
    @Headers({"Content-Type: application/json"})
    Observable<CustSuggestForAPP> queryCustSuggestList(@Body Map params);

    /**
     * Fetches one feedback entry in detail. It is the counterpart of queryCustSuggestList above,
     * which returns the user's feedback list as CustSuggestForAPP.
     */
    @POST("suggest/queryTdCCustSuggestDetail")
    @Headers({"Content-Type: application/json"})
    Observable<CCustSuggestDetail> querySuggestDetail(@Body Map params);

    /**
     * 查询泊位信息
     * @param params
     * @return
     */
    @POST("park/queryParkBerthMsgRes")
    @Headers({"Content-Type: application/json"})
    Observable<QueryBerthByBerthForPageBean> queryBerthListByPage(@Body Map params);

    /**
     * 根据充值卡获取停车卡信息
     * @param params
     * @return
     */
    @POST("appAcctRecharge/getParkCardByRechargeCard")
    @Headers({"Content-Type: application/json"})
    Observable<ParkCardByParkCardTResponse> queryParkCardByCardNo(@Body Map params);

    /**
     * 根据OpenId获取Token
     * @param params
     * @return
     */
    @POST("wxPublicUser/getTokenByOpenId")
    @Headers({"Content-Type: application/json"})
    Observable<QuickLoginResponse> bindThirdPartyAccount(@Body Map params);

    /**
     * 微信公众号绑定已有用户接口
     * @param params
     * @return
     */
    @POST("wxPublicUser/bindCustByOpenId")
    @Headers({"Content-Type: application/json"})
    Observable<QuickLoginResponse> bindThirdPartyAccountWithPhone(@Body Map params);

    /**
     * 微信预下单
     * @param params
     * @return
     */
    @POST("weixinpay/unifiedOrder")
    @Headers({"Content-Type: application/json"})
    Observable<WeChatPayResponse> createWeChatOrder(@Body Map params);

    /**
     * 微信预下单
     * @param params
     * @return
     */
    @POST("weixinpay/unifiedOrder")
    @Headers({"Content-Type: application/json"})
    Observable<WeChatPayResponse> rechargeByWeChat(@Body Map params);

    /**
     * 微信预下单
     * @param params
     * @return
     */
    @POST("weixinpay/unifiedOrder")
    @Headers({"Content-Type: application/json"})
    Observable<WeChatPayResponse> createWeChatParkOrder(@Body Map params);

    /**
     * 微信预下单
     * @param params
     * @return
     */
    @POST("weixinpay/unifiedOrder")
    @Headers({"Content-Type: application/json"})
    Observable<WeChatPayResponse> createWeChatArrearageOrder(@Body Map params);

    /**
     * 支付宝下单
     * @param params
     * @return
     */
    @POST("alipay/appPay")
    @Headers({"Content-Type: application/json"})
    Observable<AliPayOrderInfoResponse> createAliPayOrder(@Body Map params);

    /**
     * 支付宝下单
     * @param params
     * @return
     */
    @POST("alipay/appPay")
    @Headers({"Content-Type: application/json"})
    Observable<AliPayOrderInfoResponse> createAliPayParkOrder(@Body Map params);

    /**
     * 支付宝下单
     * @param params
     * @return
     */
    @POST("alipay/appPay")
    @Headers({"Content-Type: application/json"})
    Observable<AliPayOrderInfoResponse> createAliPayArrearageOrder(@Body Map params);

    /**
     * 支付宝下单
     * @param params
     * @return
     */
    @POST("alipay/appPay")
    @Headers({"Content-Type: application/json"})
    Observable<AliPayOrderInfoResponse> createRechargeOrder(@Body Map params);

    /**
     * 查询用户包月卡
     * @param params
     * @return
     */
    @POST("parkvip/queryVipCardsByCustId")
    @Headers({"Content-Type: application/json"})
    Observable<QueryUserVipCardsResponse> queryUserVipCards(@Body Map params);


    /**
     * 查询Vip卡信息
     */
    @POST("parkvip/queryVipCardMsgByCardNo")
    @Headers({"Content-Type: application/json"})
    Observable<QueryVipCardMsgByCardNo> queryCardMsgByCardNo(@Body Map params);


    /**
     * 领取优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/userPersoGetCouponAndOpen")
    @Headers({"Content-Type: application/json"})
    Observable<UserPersoGetCouponAndOpenBean> queryUserCouponAndOpen(@Body Map params);

    /**
     * 可用优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/getCouponPersonAvailable")
    @Headers({"Content-Type: application/json"})
    Observable<CertificateMyBean> submitParkingPayment(@Body Map params);

    /**
     * 删除优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/deleteCouponPerson")
    @Headers({"Content-Type: application/json"})
    Observable<CertificateMyDeleteBean> deleteCertificate(@Body Map params);

    /**
     * 我的优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/getCouponPerson")
    @Headers({"Content-Type: application/json"})
    Observable<CertificateMyBean> queryCertificates(@Body Map params);



    /**
     * 获取最新资讯信息，分页
     * @param params
     * @return
     */
    @POST("appNews/queryAppNewsForPage")
    @Headers({"Content-Type: application/json"})
    Observable<AppNewsForPageResponse> queryAppNewsPage(@Body Map params);

    /**
     * Asks the server to send an invoice mail again. It returns only NormalResponse, so no invoice
     * data comes back from this call.
     */
    @POST("invoice/resendInvoiceMail")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> resendInvoiceMail(@Body Map params);

    /**
     * 查询订单可开发票的金额及信息
     * @param params
     * @return
     */
    @POST("invoice/queryRntPayOrderForInvoice")
    @Headers({"Content-Type: application/json"})
    Observable<QueryRntPayOrderForInvoiceBean> queryRentPayOrderForInvoice(@Body Map params);

    /**
     * 查询用户积分
     * @param params
     * @return
     */
    @POST("score/queryCustScoreDetailNewVersion")
    @Headers({"Content-Type: application/json"})
    Observable<QueryCustScoreDetailResponse> queryScoreDetailPage(@Body Map params);

    /**
     * 缴费后开具发票
     * @param params
     * @return
     */
    @POST("invoice/openTicketForCustInvoiceHisInfo")
    @Headers({"Content-Type: application/json"})
    Observable<NormalResponse> submitRentInvoice(@Body Map params);
}
