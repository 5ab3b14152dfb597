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

import reactive.ApiCall;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for the parking app backend. Every path is relative, so it resolves against the
 * base URL of the Retrofit instance that builds this interface. Apart from uploadPic, every call
 * sends a JSON body built from a raw Map and is declared with the Content-Type header set to
 * application/json. Each call returns an ApiCall wrapping the response bean named in its
 * signature. The keys each endpoint expects live only in the callers' maps and are not checked
 * here, so a misspelled key reaches the server unchanged.
 */
public interface ParkingApi {

    //注销账号
    @POST("user/clearAccount")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> clearAccount(@Body Map params);

    //登录(快速)
    @POST("user/checkverificode")
    @Headers({"Content-Type: application/json"})
    ApiCall<QuickLoginResponse> checkVerificationCode(@Body Map params);

    //根据登录名查询用户信息
    @POST("user/queryUserInfo")
    @Headers({"Content-Type: application/json"})
    ApiCall<UserInfoNowResponse> queryUserInfo(@Body Map params);


    //通过手机号验证码重置，设置密码
    @POST("user/messCodeBeforeCheck")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> checkMessageCodeBeforehand(@Body Map params);

    //通过手机号验证码重置，设置密码
    @POST("user/userRecoverPasswordCheck")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> checkUserRecoverPassword(@Body Map params);

    //APP注册
    @POST("user/userRegistration")
    @Headers({"Content-Type: application/json"})
    ApiCall<QuickLoginResponse> userRegistration(@Body Map params);

    //发送验证码
    @POST("user/sendverificode")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> sendVerificationCode(@Body Map params);

    //验证码登录
    @POST("user/verificationCodeLogin")
    @Headers({"Content-Type: application/json"})
    ApiCall<QuickLoginResponse> verificationCodeLogin(@Body Map params);

    //密码登录
    @POST("user/passwordLogin")
    @Headers({"Content-Type: application/json"})
    ApiCall<QuickLoginResponse> passwordLogin(@Body Map params);

    //登出
    @POST("user/logout")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> logout(@Body Map params);

    //更新用户别名
    @POST("user/alias")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> updateUserAlias(@Body Map params);

    // 分享app
    @POST("user/shareInfo")
    @Headers({"Content-Type: application/json"})
    ApiCall<ShareInfoResponse> getShareInfo(@Body Map params);

    //设置密码
    @POST("user/setPassword")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> setPassword(@Body Map params);

    //密码修改
    @POST("user/changePassword")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> changePassword(@Body Map params);

    /**
     * Recharges the account with a recharge card. The result type is shared with bindPersonCoupon,
     * so both endpoints must keep a compatible response shape.
     */
    @POST("appAcctRecharge/accountRechargeByRechargeCard")
    @Headers({"Content-Type: application/json"})
    ApiCall<AccountRechargeByParkCardResponse> accountRechargeByRechargeCard(@Body Map params);

    /**
     * Small-payment group. These four calls share the pettyPayment path prefix, and the open/close
     * toggle is separate from the msgPush and acctNoSecret toggles of the same name.
     */
    @POST("pettyPayment/getPettyPayAmountAndDesc")
    @Headers({"Content-Type: application/json"})
    ApiCall<PettyPayAmountAndDescResponse> getPettyPayAmountAndDesc(@Body Map params);

    /**
     * Resets the small-payment password and returns only the common NormalResponse, so success or
     * failure is read from that generic result.
     */
    @POST("pettyPayment/resetPettyPayPass")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> resetPettyPayPass(@Body Map params);

    /**
     * Switches small-payment on or off. The path ends in openOrClose just like
     * msgPush/openOrClose, so changing the prefix would call the message-push switch instead.
     */
    @POST("pettyPayment/openOrClose")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> openOrClosePettyPay(@Body Map params);

    /**
     * Checks the small-payment password and returns only NormalResponse. Callers must read its
     * result fields to know whether the check passed.
     */
    @POST("pettyPayment/checkPettyPayPass")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> checkPettyPayPass(@Body Map params);

    //APP扫码停车
    @POST("keyTopQrCodeInOutPark/noCarQRcodeInOutPark")
    @Headers({"Content-Type: application/json"})
    ApiCall<NoCarQRcodeInOutPark> noCarQrCodeInOutPark(@Body Map params);


    //分页获取消息列表
    @POST("push/getLatestPushedMessages")
    @Headers({"Content-Type: application/json"})
    ApiCall<MessageListResponse> getLatestPushedMessages(@Body Map params);

    //删除推送消息
    @POST("push/deletePushedMessageDetails")
    @Headers({"Content-Type: application/json"})
    ApiCall<DeleteMessageResponse> deletePushedMessageDetails(@Body Map params);

    //消息详情 分页
    @POST("push/getPushedMessageDetailsNewVersion")
    @Headers({"Content-Type: application/json"})
    ApiCall<MessageDetialsListResponse> getPushedMessageDetailsNewVersion(@Body Map params);

    //空闲车位信息推送
    @POST("push/sendFreeParkingSpace")
    @Headers({"Content-Type: application/json"})
    ApiCall<FreeParkingSpace> sendFreeParkingSpace(@Body Map params);

    //消息推送开关
    @POST("msgPush/openOrClose")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> openOrCloseMessagePush(@Body Map params);

    /**
     * 根据跳转类型获取活动列表
     * @param params
     * @return
     */
    @POST("activity/queryActivityListByJumpType")
    @Headers({"Content-Type: application/json"})
    ApiCall<ActivityListByJumpType> queryActivityListByJumpType(@Body Map params);

    /**
     * 根据组织ID获取运营活动
     * @param params
     * @return
     */
    @POST("activity/queryActivityListByOrgId")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryActivityByOrgIdRespnse> queryActivityListByOrgId(@Body Map params);

    /**
     * 查询停车场信息
     * @param params
     * @return
     */
    @POST("park/queryParkingLots")
    @Headers({"Content-Type: application/json"})
    ApiCall<ParkInfoResponse> queryParkingLots(@Body Map params);

    //票据及发票信息 分页
    @POST("invoice/queryCustInvoiceInfoList")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryCustInvoiceInfoListBean> queryCustInvoiceInfoList(@Body Map params);

    //修改票据和发票信息
    @POST("invoice/updateCustInvoiceInfo")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> updateCustInvoiceInfo(@Body Map params);

    //查询开票历史 分页
    @POST("invoice/queryCustInvoiceHistoryList")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryCustInvoiceHistoryListBean> queryCustInvoiceHistoryList(@Body Map params);

    // 新增票据和发票信息
    @POST("invoice/insertCustInvoiceInfo")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> insertCustInvoiceInfo(@Body Map params);

    // 删除票据和发票信息
    @POST("invoice/deleteCustInvoiceInfoByID")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> deleteCustInvoiceInfoById(@Body Map params);

    /**
     * 账单查询
     * @param params
     * @return
     */
    @POST("queryParkOrder/billQuery")
    @Headers({"Content-Type: application/json"})
    ApiCall<BillQueryResponse> billQuery(@Body Map params);

    /**
     * 查询欠费统计
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryArrearageSta")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryArrearageStaBean> queryArrearageSta(@Body Map params);


    /**
     * 按照车牌分页查询停车记录（新版）
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryParkingRecordPageByCarNumbersForNewVersion")
    @Headers({"Content-Type: application/json"})
    ApiCall<ParkingRecordResponse2> queryParkingRecordPageByCarNumbersForNewVersion(@Body Map params);

    /**
     * 根据卡编号查询Vip车场信息
     * @param params
     * @return
     */
    @POST("vipAreaCard/queryVipAreaCardInfo")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryVipAreaCardInfoBean> queryVipAreaCardInfo(@Body Map params);

    /**
     * 根据卡号查询区域包月卡
     * @param params
     * @return
     */
    @POST("vipAreaCard/queryVipAreaCardByCardNo")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryVipAreaCardByCardNoBean> queryVipAreaCardByCardNo(@Body Map params);

    /**
     * 通过车牌号及停车场查询Vip卡信息
     * @param params
     * @return
     */
    @POST("applyVipCard/queryVipCardInfoByPlNo")
    @Headers({"Content-Type: application/json"})
    ApiCall<VipCardInfoByPlNoBean> queryVipCardInfoByPlNo(@Body Map params);

    /**
     * 根据停车场ID获取VIP包月卡类型
     * @param params
     * @return
     */
    @POST("vipAreaCardRule/queryVipAreaCardByOrgId")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryVipAreaCardByOrgIdBean> queryVipAreaCardByOrgId(@Body Map params);

    /**
     * 根据卡类型查询区域包月卡
     * @param params
     * @return
     */
    @POST("vipAreaCardRule/queryVipAreaCardByCardType")
    @Headers({"Content-Type: application/json"})
    ApiCall<VipAreaCardByCardType> queryVipAreaCardByCardType(@Body Map params);



    /**
     * 区域包月列表
     * @param params
     * @return
     */
    @POST("vipAreaCardRule/queryParkListByAreaCardNo")
    @Headers({"Content-Type: application/json"})
    ApiCall<ParkListForVipCardBean> queryParkListByAreaCardNo(@Body Map params);

    /**
     * 单车场包月列表
     * @param params
     * @return
     */
    @POST("applyVipCard/queryParkListForVipCard")
    @Headers({"Content-Type: application/json"})
    ApiCall<ParkListForVipCardBean> queryParkListForVipCard(@Body Map params);

    /**
     * 车辆 分页获取
     * @param params
     * @return
     */
    @POST("user/car/queryUserCars")
    @Headers({"Content-Type: application/json"})
    ApiCall<CarQueryResponse> queryUserCars(@Body Map params);

    /**
     * 编辑车辆信息
     * @param params
     * @return
     */
    @POST("user/car/userCarsInfoEdit")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> editUserCarsInfo(@Body Map params);


    /**
     * 出场申请
     * @param params
     * @return
     */
    @POST("appAccountPay/appApplyParkOut")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> applyParkOut(@Body Map params);

    /**
     * 直接缴费
     * @param params
     * @return
     */
    @POST("appAccountPay/accountPay")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> accountPay(@Body Map params);

    /**
     * 直接缴费
     * @param params
     * @return
     */
    @POST("appAccountPay/accountPay")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> accountPayV2(@Body Map params);

    /**
     * 零元缴费
     * @param params
     * @return
     */
    @POST("appAccountPay/zeroPay")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> zeroPay(@Body Map params);

    /**
     * 根据查询订单 是否有待缴费账单
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryToPayOrderIdByCarNumber")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryToPayOrderIdByCarNumberBean> queryToPayOrderIdByCarNumber(@Body Map params);

    /**
     * 根据车牌查询停车场是否有欠费订单
     * @param params
     * @return
     */
    @POST("home/queryArrearageIsExist")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryArrearageIsExistBean> queryArrearageIsExist(@Body Map params);

    /**
     * 按照车牌查询欠缴费
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryArrearageRecordPageByCarNumbers")
    @Headers({"Content-Type: application/json"})
    ApiCall<ParkingRecordResponse2> queryArrearageRecordPageByCarNumbers(@Body Map params);

    /**
     * 按照车牌查询停车记录
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryParkingRecordPageByCarNumbers")
    @Headers({"Content-Type: application/json"})
    ApiCall<ParkingRecordResponse2> queryParkingRecordPageByCarNumbers(@Body Map params);

    /**
     * 根据订单ID获取订单详情
     * @param params
     * @return
     */
    @POST("queryParkOrder/queryOrderParkMsgByOrderId")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryOrderParkMsgByOrderIdBean> queryOrderParkMsgByOrderId(@Body Map params);

    /**
     * 删除历史订单
     * @param params
     * @return
     */
    @POST("queryParkOrder/appDeleteParkOrder")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> appDeleteParkOrder(@Body Map params);

    /**
     * 查询优惠券规则列表
     * @param params
     * @return
     */
    @POST("couponRule/queryCouponRuleList")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryCouponRuleListResponseBean> queryCouponRuleList(@Body Map params);

    /**
     * 检查升级
     * @param params
     * @return
     */
    @POST("check/checkVersion")
    @Headers({"Content-Type: application/json"})
    ApiCall<UpdateApkResponse> checkVersion(@Body Map params);

    /**
     * 更换组织机构
     * @param params
     * @return
     */
    @POST("user/updateUserChangeOrgId")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> updateUserChangeOrgId(@Body Map params);

    /**
     * 根据组织ID获取组织信息
     * @param params
     * @return
     */
    @POST("appOrg/queryOrgInfoByOrgId")
    @Headers({"Content-Type: application/json"})
    ApiCall<GetTicketResponse> queryOrgInfoByOrgId(@Body Map params);

    /**
     * 获取登录用户可用积分
     * @param params
     * @return
     */
    @POST("integral/queryCustScoreDetail")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryCustScoreDetailResponseBean> queryCustScoreDetail(@Body Map params);

    /**
     * 根据积分兑换优惠卷
     * @param params
     * @return
     */
    @POST("integral/getCouponByScoreDetail")
    @Headers({"Content-Type: application/json"})
    ApiCall<GetCouponByScoreDetailResponseBean> getCouponByScoreDetail(@Body Map params);

    /**
     * 积分兑换优惠券
     * @param params
     * @return
     */
    @POST("integral/tradeIntegral4Coupon")
    @Headers({"Content-Type: application/json"})
    ApiCall<TradeIntegral4CouponResponseBean> tradeIntegral4Coupon(@Body Map params);

    /**
     * 意见反馈
     * @param params
     * @return
     */
    @POST("suggest/saveFeedbackAndSuggest")
    @Headers({"Content-Type: application/json"})
    ApiCall<SaveFeedbackAndSuggestResponse> saveFeedbackAndSuggest(@Body Map params);

    /**
     * 意见反馈类型
     * @param params
     * @return
     */
    @POST("suggest/getFeedbackType")
    @Headers({"Content-Type: application/json"})
    ApiCall<SuggestResponse> getFeedbackType(@Body Map params);

    /**
     * 返回停车场实时信息
     * @param params
     * @return
     */
    @POST("park/queryParkingLotByPlNo")
    @Headers({"Content-Type: application/json"})
    ApiCall<PotInfoDetials> queryParkingLotByPlNo(@Body Map params);


    /**
     * 创建Vip包月订单
     * @param params
     * @return
     */
    @POST("vip/createVipCardOrder")
    @Headers({"Content-Type: application/json"})
    ApiCall<CreateCardCoupons> createVipCardOrder(@Body Map params);

    /**
     * 绑定个人优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/bindingPersonCoupon")
    @Headers({"Content-Type: application/json"})
    ApiCall<AccountRechargeByParkCardResponse> bindPersonCoupon(@Body Map params);

    /**
     * 创建区域Vip包月订单
     * @param params
     * @return
     */
    @POST("areaVipCard/createVipAreaCardOrder")
    @Headers({"Content-Type: application/json"})
    ApiCall<CreateCardCouponsCF> createVipAreaCardOrder(@Body Map params);

    /**
     * 上传头像
     * @return
     */
    @POST("pic/uploadPic")
    ApiCall<UploadHeadBean> uploadPic(@Body RequestBody body);

    /**
     * 更新用户基本信息
     * @param params
     * @return
     */
    @POST("user/updateCustPersonBaseInfo")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> updateCustPersonBaseInfo(@Body Map params);

    /**
     * 获取用户基本信息
     * @param params
     * @return
     */
    @POST("user/queryCustPersonBaseInfo")
    @Headers({"Content-Type: application/json"})
    ApiCall<CustPersonBaseInfo> queryCustPersonBaseInfo(@Body Map params);

    /**
     * 区域包月续费订单
     * @param params
     * @return
     */
    @POST("areaVipCard/renewVipAreaCardOrder")
    @Headers({"Content-Type: application/json"})
    ApiCall<CreateCardCouponsCF> renewVipAreaCardOrder(@Body Map params);

    /**
     * 校验区域包月卡是否可购买或续费
     * @param params
     * @return
     */
    @POST("vipAreaCard/validVipAreaCardBuyOrRenew")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> validVipAreaCardBuyOrRenew(@Body Map params);

    /**
     * 根据卡号获取车牌列表
     * @param params
     * @return
     */
    @POST("vipAreaCardRule/queryCarNumberListByAreaCardNo")
    @Headers({"Content-Type: application/json"})
    ApiCall<CarQueryResponse> queryCarNumberListByAreaCardNo(@Body Map params);

    /**
     * 按名称搜索停车场
     * @param params
     * @return
     */
    @POST("park/queryParkingLotsByParkName")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryParkingLotsByParkNameResponse> queryParkingLotsByParkName(@Body Map params);

    /**
     * 获取自动缴费开关状态
     * @param params
     * @return
     */
    @POST("acctNoSecret/getDirectDebitOpenOrClose")
    @Headers({"Content-Type: application/json"})
    ApiCall<DirectDebitOpenOrCloseBean> getDirectDebitOpenOrClose(@Body Map params);

    /**
     * 修改预授权功能
     * @param params
     * @return
     */
    @POST("acctNoSecret/updateDirectDebitOpenOrClose")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> updateDirectDebitOpenOrClose(@Body Map params);

    /**
     * 获取支持预授权的账号
     * @param params
     * @return
     */
    @POST("acctNoSecret/getAcctNoSecret")
    @Headers({"Content-Type: application/json"})
    ApiCall<AcctNoSecretBean> getAcctNoSecret(@Body Map params);

    /**
     * 后台排序账号
     * @param params
     * @return
     */
    @POST("acctNoSecret/sortAcctNoSecret")
    @Headers({"Content-Type: application/json"})
    ApiCall<SortAcctNoSecretBean> sortAcctNoSecret(@Body Map params);

    /**
     * 删除账号
     * @param params
     * @return
     */
    @POST("acctNoSecret/deleteAcctNoSecretBindAcctType")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> deleteAcctNoSecretBindAcctType(@Body Map params);

    /**
     * 添加账号
     * @param params
     * @return
     */
    @POST("acctNoSecret/saveAcctNoSecretBindAcctType")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> saveAcctNoSecretBindAcctType(@Body Map params);

    /**
     * 获取电子账户余额
     * @param params
     * @return
     */
    @POST("appAcctRecharge/getAccoutBalance")
    @Headers({"Content-Type: application/json"})
    ApiCall<AccountBalanceResponse> getAccountBalance(@Body Map params);

    /**
     * 账户明细 分页
     * @param params
     * @return
     */
    @POST("appAcctRecharge/queryAccountDetailsForPage")
    @Headers({"Content-Type: application/json"})
    ApiCall<AccountDetailResponse> queryAccountDetailsForPage(@Body Map params);

    /**
     * 获取充值金额和赠送金额
     * @param params
     * @return
     */
    @POST("appAcctRecharge/getAccountRechargeAmountPrivilege")
    @Headers({"Content-Type: application/json"})
    ApiCall<BalanceChargeResponse> getAccountRechargeAmountPrivilege(@Body Map params);

    /**
     * 企业发票信息 分页
     * @param params
     * @return
     */
    @POST("custBusiness/queryTdCCustBusinessForPage")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryTdCCustBusinessForPage> queryTdCCustBusinessForPage(@Body Map params);

    /**
     * 保存企业发票信息
     * @param params
     * @return
     */
    @POST("custBusiness/saveTdCCustBusiness")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> saveTdCCustBusiness(@Body Map params);

    /**
     * 查询APP用户反馈
     * @param params
     * @return
     */
    @POST("suggest/queryTdCCustSuggestForAPP")
    @Headers({"Content-Type: application/json"})
    ApiCall<CustSuggestForAPP> queryTdCCustSuggestForApp(@Body Map params);

    /**
     * Fetches the detail of one user feedback entry. It is the detail counterpart of
     * queryTdCCustSuggestForApp, which lists the entries.
     */
    @POST("suggest/queryTdCCustSuggestDetail")
    @Headers({"Content-Type: application/json"})
    ApiCall<CCustSuggestDetail> queryTdCCustSuggestDetail(@Body Map params);

    /**
     * 查询泊位信息
     * @param params
     * @return
     */
    @POST("park/queryParkBerthMsgRes")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryBerthByBerthForPageBean> queryParkBerthMsgRes(@Body Map params);

    /**
     * 根据充值卡获取停车卡信息
     * @param params
     * @return
     */
    @POST("appAcctRecharge/getParkCardByRechargeCard")
    @Headers({"Content-Type: application/json"})
    ApiCall<ParkCardByParkCardTResponse> getParkCardByRechargeCard(@Body Map params);

    /**
     * 根据OpenId获取Token
     * @param params
     * @return
     */
    @POST("wxPublicUser/getTokenByOpenId")
    @Headers({"Content-Type: application/json"})
    ApiCall<QuickLoginResponse> getTokenByOpenId(@Body Map params);

    /**
     * 微信公众号绑定已有用户接口
     * @param params
     * @return
     */
    @POST("wxPublicUser/bindCustByOpenId")
    @Headers({"Content-Type: application/json"})
    ApiCall<QuickLoginResponse> bindCustByOpenId(@Body Map params);

    /**
     * 微信预下单
     * @param params
     * @return
     */
    @POST("weixinpay/unifiedOrder")
    @Headers({"Content-Type: application/json"})
    ApiCall<WeChatPayResponse> weChatPrepay(@Body Map params);

    /**
     * 微信预下单
     * @param params
     * @return
     */
    @POST("weixinpay/unifiedOrder")
    @Headers({"Content-Type: application/json"})
    ApiCall<WeChatPayResponse> weChatPrepayV2(@Body Map params);

    /**
     * 微信预下单
     * @param params
     * @return
     */
    @POST("weixinpay/unifiedOrder")
    @Headers({"Content-Type: application/json"})
    ApiCall<WeChatPayResponse> weChatPrepayV3(@Body Map params);

    /**
     * 微信预下单
     * @param params
     * @return
     */
    @POST("weixinpay/unifiedOrder")
    @Headers({"Content-Type: application/json"})
    ApiCall<WeChatPayResponse> weChatPrepayV4(@Body Map params);

    /**
     * 支付宝下单
     * @param params
     * @return
     */
    @POST("alipay/appPay")
    @Headers({"Content-Type: application/json"})
    ApiCall<AliPayOrderInfoResponse> appPayAlipay(@Body Map params);

    /**
     * 支付宝下单
     * @param params
     * @return
     */
    @POST("alipay/appPay")
    @Headers({"Content-Type: application/json"})
    ApiCall<AliPayOrderInfoResponse> appPayAlipay2(@Body Map params);

    /**
     * 支付宝下单
     * @param params
     * @return
     */
    @POST("alipay/appPay")
    @Headers({"Content-Type: application/json"})
    ApiCall<AliPayOrderInfoResponse> appPayAlipay3(@Body Map params);

    /**
     * 支付宝下单
     * @param params
     * @return
     */
    @POST("alipay/appPay")
    @Headers({"Content-Type: application/json"})
    ApiCall<AliPayOrderInfoResponse> appPayAlipay4(@Body Map params);

    /**
     * 查询用户包月卡
     * @param params
     * @return
     */
    @POST("parkvip/queryVipCardsByCustId")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryUserVipCardsResponse> queryVipCardsByCustId(@Body Map params);


    /**
     * 查询Vip卡信息
     */
    @POST("parkvip/queryVipCardMsgByCardNo")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryVipCardMsgByCardNo> queryVipCardMsgByCardNo(@Body Map params);


    /**
     * 领取优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/userPersoGetCouponAndOpen")
    @Headers({"Content-Type: application/json"})
    ApiCall<UserPersoGetCouponAndOpenBean> userPersoGetCouponAndOpen(@Body Map params);

    /**
     * 可用优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/getCouponPersonAvailable")
    @Headers({"Content-Type: application/json"})
    ApiCall<CertificateMyBean> getCouponPersonAvailable(@Body Map params);

    /**
     * 删除优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/deleteCouponPerson")
    @Headers({"Content-Type: application/json"})
    ApiCall<CertificateMyDeleteBean> deleteCouponPerson(@Body Map params);

    /**
     * 我的优惠券
     * @param params
     * @return
     */
    @POST("couponPerson/getCouponPerson")
    @Headers({"Content-Type: application/json"})
    ApiCall<CertificateMyBean> getCouponPerson(@Body Map params);



    /**
     * 获取最新资讯信息，分页
     * @param params
     * @return
     */
    @POST("appNews/queryAppNewsForPage")
    @Headers({"Content-Type: application/json"})
    ApiCall<AppNewsForPageResponse> queryAppNewsForPage(@Body Map params);

    /**
     * Resends the invoice mail. The server answers with NormalResponse only, so no invoice data
     * comes back here.
     */
    @POST("invoice/resendInvoiceMail")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> resendInvoiceMail(@Body Map params);

    /**
     * 查询订单可开发票的金额及信息
     * @param params
     * @return
     */
    @POST("invoice/queryRntPayOrderForInvoice")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryRntPayOrderForInvoiceBean> queryRntPayOrderForInvoice(@Body Map params);

    /**
     * 查询用户积分
     * @param params
     * @return
     */
    @POST("score/queryCustScoreDetailNewVersion")
    @Headers({"Content-Type: application/json"})
    ApiCall<QueryCustScoreDetailResponse> queryCustScoreDetailNewVersion(@Body Map params);

    /**
     * 缴费后开具发票
     * @param params
     * @return
     */
    @POST("invoice/openTicketForCustInvoiceHisInfo")
    @Headers({"Content-Type: application/json"})
    ApiCall<NormalResponse> openTicketForCustInvoiceHisInfo(@Body Map params);
}
