/*
 * Declares the entry points through which screens and fragments hand themselves over to be
 * injected. Each method takes one already-created activity or fragment instance and returns
 * nothing, so whatever it provides must land on the object passed in. Methods are told apart by
 * name, not only by parameter type, so one screen class can appear under several methods, as
 * LoginActivity does. Nothing here fixes a call order: each caller picks the method that matches
 * its screen, and the interface keeps no state between calls.
 */
package app.di;

import com.sysavex.tianshui.ui.activity.AboutUsActivity;
import com.sysavex.tianshui.ui.activity.AccountdetailActivity;
import com.sysavex.tianshui.ui.activity.AcctActivity;
import com.sysavex.tianshui.ui.activity.AcctOrderActivity;
import com.sysavex.tianshui.ui.activity.AddPayActivity;
import com.sysavex.tianshui.ui.activity.AuthenticationActivity;
import com.sysavex.tianshui.ui.activity.BalanceChargeActivity;
import com.sysavex.tianshui.ui.activity.BalanceDetialsActivity;
import com.sysavex.tianshui.ui.activity.BerthInfoActivity;
import com.sysavex.tianshui.ui.activity.BindPhoneActivity;
import com.sysavex.tianshui.ui.activity.CarAddActivity;
import com.sysavex.tianshui.ui.activity.CarManagerActivity;
import com.sysavex.tianshui.ui.activity.CardBuyActivity;
import com.sysavex.tianshui.ui.activity.CardBuyActivityCF;
import com.sysavex.tianshui.ui.activity.CardBuyActivityCFNew;
import com.sysavex.tianshui.ui.activity.CardInfoSelectMyActivity;
import com.sysavex.tianshui.ui.activity.CardMineActivity;
import com.sysavex.tianshui.ui.activity.CertificateChangeRecordActivity;
import com.sysavex.tianshui.ui.activity.CertificateInfoActivity;
import com.sysavex.tianshui.ui.activity.CertificateInfoChangeDetialsActivity;
import com.sysavex.tianshui.ui.activity.CertificateInfoListInfoActivity;
import com.sysavex.tianshui.ui.activity.CertificateMyActivity;
import com.sysavex.tianshui.ui.activity.CouponPersonActivity;
import com.sysavex.tianshui.ui.activity.ExamineActivity;
import com.sysavex.tianshui.ui.activity.ExchangeCardActivity;
import com.sysavex.tianshui.ui.activity.HomeActivityListActivity;
import com.sysavex.tianshui.ui.activity.IndexActivity;
import com.sysavex.tianshui.ui.activity.IntegralDetialsActivity;
import com.sysavex.tianshui.ui.activity.LittleCashPriceActivity;
import com.sysavex.tianshui.ui.activity.LittleCashWithoutPwdActivity;
import com.sysavex.tianshui.ui.activity.LoginActivity;
import com.sysavex.tianshui.ui.activity.MessageActivity;
import com.sysavex.tianshui.ui.activity.MessagedetailActivity;
import com.sysavex.tianshui.ui.activity.ModifyLoginPsdActivity;
import com.sysavex.tianshui.ui.activity.NewsListActivity;
import com.sysavex.tianshui.ui.activity.OrderDetialsForBackActivity;
import com.sysavex.tianshui.ui.activity.ParkInfoActivity;
import com.sysavex.tianshui.ui.activity.ParkListActivity;
import com.sysavex.tianshui.ui.activity.ParkListNewActivity;
import com.sysavex.tianshui.ui.activity.ParkPickerActivity;
import com.sysavex.tianshui.ui.activity.ParkPickerActivityCF;
import com.sysavex.tianshui.ui.activity.ParkRecordActivity;
import com.sysavex.tianshui.ui.activity.ParkRecordActivity2;
import com.sysavex.tianshui.ui.activity.PayOkActivity;
import com.sysavex.tianshui.ui.activity.PayOrderActivity;
import com.sysavex.tianshui.ui.activity.PayOrderBackActivity;
import com.sysavex.tianshui.ui.activity.PoiSearchActivity;
import com.sysavex.tianshui.ui.activity.QueryMapActivity;
import com.sysavex.tianshui.ui.activity.RegisterActivity;
import com.sysavex.tianshui.ui.activity.RegisterInfoListActivity;
import com.sysavex.tianshui.ui.activity.RegisterShopActivity;
import com.sysavex.tianshui.ui.activity.RegisterUserActivity;
import com.sysavex.tianshui.ui.activity.ResetPayPwdActivity;
import com.sysavex.tianshui.ui.activity.SetLoginPsdForOldUserActivity;
import com.sysavex.tianshui.ui.activity.SettingActivity;
import com.sysavex.tianshui.ui.activity.ShareActivity;
import com.sysavex.tianshui.ui.activity.ShopCardActivity;
import com.sysavex.tianshui.ui.activity.SuggestActivity;
import com.sysavex.tianshui.ui.activity.SuggestMyActivity;
import com.sysavex.tianshui.ui.activity.SuggestResponseActivity;
import com.sysavex.tianshui.ui.activity.TempPayActivity;
import com.sysavex.tianshui.ui.activity.TicketAddTaiTouActivity;
import com.sysavex.tianshui.ui.activity.TicketEditTaiTouActivity;
import com.sysavex.tianshui.ui.activity.TicketHistoryActivity;
import com.sysavex.tianshui.ui.activity.TicketHistoryDetialsActivity;
import com.sysavex.tianshui.ui.activity.TicketSelectActivity;
import com.sysavex.tianshui.ui.activity.TicketTaiTouActivity;
import com.sysavex.tianshui.ui.activity.UserInfoActivity;
import com.sysavex.tianshui.ui.activity.ViolationsActivity;
import com.sysavex.tianshui.ui.activity.ViolationsListActivity;
import com.sysavex.tianshui.ui.fragment.FrgPoi;
import com.sysavex.tianshui.ui.fragment.FrgPoiHistory;
import com.sysavex.tianshui.ui.fragment.ResetPayPwdCodeGetFragment;
import com.sysavex.tianshui.ui.fragment.SetPayPwdCodeGetFragment;
import com.sysavex.tianshui.wxapi.WXPayEntryActivity;

import app.card.MyInfoFragment;
import app.card.ServiceFragment;

/**
 * Any implementing class must supply every method. Adding a screen means adding a method here and
 * in each implementation, and removing one breaks any screen that still calls it.
 */
public interface ActivityInjector {
    /**
     * Takes a live instance rather than a class, as every method here does, so it can only be
     * called once that screen object exists.
     */
    void injectTicketHistoryDetials(TicketHistoryDetialsActivity activity);

    /**
     * This is the first of three methods that accept LoginActivity; the others are injectLogin and
     * injectQuickLoginNext. All three take the same type, so the caller decides which one a login
     * screen uses; overload resolution plays no part.
     */
    void injectQuickLogin(LoginActivity activity);

    void injectShare(ShareActivity activity);

    void injectResetPayPwd(ResetPayPwdActivity activity);

    void injectExamine(ExamineActivity activity);

    void injectPayOk(PayOkActivity activity);

    void injectIntegralDetials(IntegralDetialsActivity activity);

    void injectPoiSearch(PoiSearchActivity activity);

    /**
     * This shares its parameter type with injectQuickLogin and injectQuickLoginNext. Swapping one
     * of the three for another at a call site still compiles, so the compiler would not catch a
     * wrong choice.
     */
    void injectLogin(LoginActivity activity);

    void injectParkInfo(ParkInfoActivity activity);

    void injectOrderDetialsForBack(OrderDetialsForBackActivity activity);

    void injectViolations(ViolationsActivity activity);

    void injectIndex(IndexActivity activity);

    void injectSuggest(SuggestActivity activity);

    /**
     * ParkListActivity and ParkListNewActivity are separate types, and each has its own method
     * (see injectParkListNew).
     */
    void injectParkList(ParkListActivity activity);

    void injectSetLoginPsdForOldUser(SetLoginPsdForOldUserActivity activity);

    /**
     * ServiceFragment is one of two targets taken from the app.card package rather than
     * ui.fragment. The other is MyInfoFragment, handled by injectView.
     */
    void injectService(ServiceFragment fragment);

    /**
     * Takes the FrgPoiHistory fragment. FrgPoi has its own method, injectPoiFragment, and
     * PoiSearchActivity is handled separately by injectPoiSearch.
     */
    void injectPoiHistoryFragment(FrgPoiHistory frgPoiHistory);

    void injectViolationsList(ViolationsListActivity activity);

    void injectPayOrderBack(PayOrderBackActivity activity);

    void injectQueryMap(QueryMapActivity activity);

    void injectCertificateChangeRecord(CertificateChangeRecordActivity activity);

    void injectTicketEditTaiTou(TicketEditTaiTouActivity activity);

    /**
     * ParkRecordActivity and ParkRecordActivity2 are distinct classes with separate methods (see
     * injectParkRecord2), so neither can be passed to the other's method.
     */
    void injectParkRecord(ParkRecordActivity activity);

    void injectSetting(SettingActivity activity);

    void injectCarManager(CarManagerActivity activity);

    void injectMessageDetail(MessagedetailActivity activity);

    void injectCertificateMy(CertificateMyActivity activity);

    void injectTicketHistory(TicketHistoryActivity activity);

    void injectModifyLoginPsd(ModifyLoginPsdActivity activity);

    /**
     * CardBuyActivity, CardBuyActivityCF and CardBuyActivityCFNew each have their own method. They
     * are separate types, so none can be passed where another is expected.
     */
    void injectCardBuyCF(CardBuyActivityCF activity);

    void injectCarAdd(CarAddActivity activity);

    void injectCertificateInfo(CertificateInfoActivity activity);

    void injectLittleCashWithoutPwd(LittleCashWithoutPwdActivity activity);

    void injectAddPay(AddPayActivity activity);

    void injectPoiFragment(FrgPoi frgPoi);

    void injectMessage(MessageActivity activity);

    void injectNewsList(NewsListActivity activity);

    void injectAboutUs(AboutUsActivity activity);

    /**
     * WXPayEntryActivity comes from the wxapi package. It is the only target outside ui.activity
     * and ui.fragment apart from the two app.card fragments.
     */
    void injectWxPayEntry(WXPayEntryActivity activity);

    void injectParkListNew(ParkListNewActivity activity);

    void injectBerthInfo(BerthInfoActivity activity);

    void injectCardMine(CardMineActivity activity);

    /**
     * Takes ResetPayPwdCodeGetFragment. SetPayPwdCodeGetFragment and ResetPayPwdActivity each have
     * their own method, so a screen involving more than one of them calls each method separately.
     */
    void injectResetPayPwdCodeFragment(ResetPayPwdCodeGetFragment resetPayPwdCodeGetFragment);

    void injectTicketSelect(TicketSelectActivity activity);

    void injectLittleCashPrice(LittleCashPriceActivity activity);

    void injectCardBuy(CardBuyActivity activity);

    void injectAcctOrder(AcctOrderActivity activity);

    /**
     * Despite the general name injectView, the only target is MyInfoFragment, because the
     * parameter type is fixed.
     */
    void injectView(MyInfoFragment fg_my_info);

    void injectPayOrder(PayOrderActivity activity);

    void injectAuthentication(AuthenticationActivity activity);

    void injectCouponPerson(CouponPersonActivity activity);

    void injectSuggestResponse(SuggestResponseActivity activity);

    void injectSuggestMy(SuggestMyActivity activity);

    void injectUserInfo(UserInfoActivity activity);

    void injectBalanceDetials(BalanceDetialsActivity activity);

    void injectBindPhone(BindPhoneActivity activity);

    void injectBalanceCharge(BalanceChargeActivity activity);

    void injectCertificateInfoChangeDetials(CertificateInfoChangeDetialsActivity activity);

    void injectCardBuyCFNew(CardBuyActivityCFNew activity);

    void injectExchangeCard(ExchangeCardActivity activity);

    void injectTempPay(TempPayActivity activity);

    /**
     * ParkPickerActivityCF and ParkPickerActivity are separate types with separate methods (see
     * injectParkPicker), matching the CF split of the card purchase screens.
     */
    void injectParkPickerCF(ParkPickerActivityCF activity);

    void injectTicketAddTaiTou(TicketAddTaiTouActivity activity);

    void injectRegister(RegisterActivity activity);

    void injectTicketTaiTou(TicketTaiTouActivity activity);

    void injectCertificateInfoListInfo(CertificateInfoListInfoActivity activity);

    void injectShopCard(ShopCardActivity activity);

    void injectRegisterInfoList(RegisterInfoListActivity activity);

    void injectAcct(AcctActivity activity);

    void injectSetPayPwdCodeFragment(SetPayPwdCodeGetFragment setPayPwdCodeGetFragment);

    void injectRegisterShop(RegisterShopActivity activity);

    void injectRegisterUser(RegisterUserActivity activity);

    void injectParkPicker(ParkPickerActivity activity);

    /**
     * This is the third method taking LoginActivity; see injectQuickLogin and injectLogin.
     */
    void injectQuickLoginNext(LoginActivity activity);

    void injectHomeActivityList(HomeActivityListActivity activity);

    void injectCardInfoSelectMy(CardInfoSelectMyActivity activity);

    void injectAccountDetail(AccountdetailActivity activity);

    /**
     * ParkRecordActivity2 is not a subtype in the shown code, so it needs this method rather than
     * injectParkRecord.
     */
    void injectParkRecord2(ParkRecordActivity2 activity);
}
