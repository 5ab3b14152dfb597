/*
 * Connects app screens and fragments to the presenters and adapters they use, and builds each of
 * those objects when it is asked for. A caller creates the component through Builder, passing an
 * ActivityModule and a parent AppComponent. Construction wraps the module's activity provider in
 * DoubleCheck once. Each public inject method hands its target to a private helper, which calls
 * one or more provideX methods and passes each result to a static setter on that screen's injector
 * class. Most providers fetch Context, the API service, the remote or local service or the POI DAO
 * from the parent at call time, and three take the memoized activity instead. No provider keeps
 * what it builds, so two injections receive separate presenter and adapter objects.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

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

import app.adapter.AccountDetailAdapter;
import app.adapter.AccountListAdapter;
import app.adapter.ActivityListAdapter;
import app.adapter.CardAdapterOld;
import app.adapter.ChargePriceAdapter;
import app.adapter.FragmentTabPagerAdapter;
import adapters.MessageAdapter;
import adapters.MessageDetailAdapter;
import app.adapter.ParkListAdapter2;
import app.adapter.PettyPlateAdapter;
import app.adapter.PlateChooseAdapter;
import app.adapter.PoiAdapter;
import app.adapter.SuggestAdapter2;

import fragment.FrgPoiHistoryInjector;
import fragment.FrgPoiInjector;
import app.card.MyInfoFragment;
import fragment.MyInfoFragmentInjector;
import fragment.ResetPayPwdCodeGetFragmentInjector;
import app.card.ServiceFragment;
import fragment.ServiceFragmentInjector;
import fragment.SetPayPwdCodeGetFragmentInjector;

import app.presenter.AccountBalancePresenter;
import app.presenter.AccountDetailPresenter;
import app.presenter.AccountDetailPresenter2;
import app.presenter.AccountPresenter;
import app.presenter.AcctNoSecretPresenter;
import app.presenter.ActivityPresenter;
import app.presenter.AppUpdatePresenter;
import app.presenter.AuthorizePresenter;
import app.presenter.AvatarPresenter;
import app.presenter.BerthPresenter;
import app.presenter.BindPresenter;
import app.presenter.BusinessListPresenter;
import app.presenter.CarQueryPresenter;
import app.presenter.CarQueryPresenter2;
import app.presenter.CarQueryPresenter3;
import app.presenter.CardActionPresenter;
import app.presenter.CardPresenter;
import app.presenter.CertificatePresenter;
import app.presenter.CertificatePresenter2;
import app.presenter.CityViolationPresenter;
import app.presenter.CouponPresenter;
import app.presenter.CouponPresenter2;
import app.presenter.CustPersonInfoPresenter;
import app.presenter.CustScorePresenter;
import app.presenter.FeedbackPresenter;
import app.presenter.FeedbackPresenter2;
import app.presenter.FreeParkingSpacePresenter;
import app.presenter.IntegralPresenter;
import app.presenter.InvoiceHistoryPresenter;
import app.presenter.InvoicePresenter;
import app.presenter.InvoicePresenter2;
import app.presenter.LoginPresenter;
import app.presenter.LoginPresenter3;
import app.presenter.LoginPresenter4;
import app.presenter.MainPresenter;
import app.presenter.MarkerPresenter;
import app.presenter.MessagePresenter;
import app.presenter.MessagePresenter2;
import app.presenter.NewsPresenter;
import app.presenter.OrderActionPresenter;
import app.presenter.ParkCardRechargePresenter;
import app.presenter.ParkCardRechargePresenter2;
import app.presenter.ParkListPresenter;
import app.presenter.ParkInfoPresenter2;
import app.presenter.ParkOrderPresenter;
import app.presenter.ParkPresenter;
import app.presenter.ParkingRecordPresenter;
import app.presenter.ParkingSpacePresenter;
import presenter.PayResultPresenter;
import app.presenter.PaymentPresenter2;
import app.presenter.PaymentPresenter3;
import app.presenter.PaymentPresenter4;
import app.presenter.PaymentPresenter6;
import app.presenter.PettyPayPresenter;
import app.presenter.PlateBindPresenter;
import app.presenter.PlateUploadPresenter;
import app.presenter.PoiNavigatorPresenter;
import app.presenter.PoiPresenter;
import app.presenter.PoiPresenter2;
import app.presenter.QuickLoginPresenter;
import app.presenter.ScoreDetailPresenter;
import app.presenter.ScoreDetailPresenter2;
import app.presenter.SharePresenter;
import app.presenter.SubmitPresenter;
import app.presenter.SuggestionPresenter;
import app.presenter.UploadPresenter;
import app.presenter.UserInfoPresenter;
import app.presenter.VipAreaCardPresenter;
import app.presenter.VipCardPresenter;
import app.presenter.ViolationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import injector.AboutUsActivityInjector;
import injector.AcctActivityInjector;
import injector.AcctOrderActivityInjector;
import injector.AccountdetailActivityInjector;
import injector.AddPayActivityInjector;
import injector.AuthenticationActivityInjector;
import injector.BalanceChargeActivityInjector;
import injector.BalanceDetialsActivityInjector;
import injector.BerthInfoActivityInjector;
import injector.BindPhoneActivityInjector;
import injector.CardBuyActivityCFInjector;
import injector.CardBuyActivityCFNewInjector;
import injector.CardBuyActivityInjector;
import injector.CardInfoSelectMyActivityInjector;
import injector.CardMineActivityInjector;
import injector.CarAddActivityInjector;
import injector.CarManagerActivityInjector;
import injector.CertificateChangeRecordActivityInjector;
import injector.CertificateInfoActivityInjector;
import injector.CertificateInfoChangeDetialsActivityInjector;
import injector.CertificateInfoListInfoActivityInjector;
import injector.CertificateMyActivityInjector;
import injector.CouponPersonActivityInjector;
import injector.ExamineActivityInjector;
import injector.ExchangeCardActivityInjector;
import injector.HomeActivityListActivityInjector;
import injector.IndexActivityInjector;
import injector.IntegralDetialsActivityInjector;
import injector.LittleCashPriceActivityInjector;
import injector.LittleCashWithoutPwdActivityInjector;
import injector.LoginActivityInjector;
import injector.MessageActivityInjector;
import injector.MessagedetailActivityInjector;
import injector.ModifyLoginPsdActivityInjector;
import injector.NewsListActivityInjector;
import injector.OrderDetialsForBackActivityInjector;
import injector.ParkInfoActivityInjector;
import injector.ParkListActivityInjector;
import injector.ParkListNewActivityInjector;
import injector.ParkPickerActivityCFInjector;
import injector.ParkPickerActivityInjector;
import injector.ParkRecordActivityInjector;
import injector.PayOkActivityInjector;
import injector.PayOrderActivityInjector;
import injector.PayOrderBackActivityInjector;
import injector.PoiSearchActivityInjector;
import injector.QueryMapActivityInjector;
import injector.QuickLoginActivityInjector;
import injector.QuickLoginNextActivityInjector;
import injector.RegisterActivityInjector;
import injector.RegisterInfoListActivityInjector;
import injector.RegisterShopActivityInjector;
import injector.RegisterUserActivityInjector;
import injector.ResetPayPwdActivityInjector;
import injector.SetLoginPsdForOldUserActivityInjector;
import injector.SettingActivityInjector;
import injector.ShareActivityInjector;
import injector.ShopCardActivityInjector;
import injector.SuggestActivityInjector;
import injector.SuggestMyActivityInjector;
import injector.SuggestResponseActivityInjector;
import injector.TempPayActivityInjector;
import injector.TicketAddTaiTouActivityInjector;
import injector.TicketEditTaiTouActivityInjector;
import injector.TicketHistoryActivityInjector;
import injector.TicketHistoryDetialsActivityInjector;
import injector.TicketSelectActivityInjector;
import injector.TicketTaiTouActivityInjector;
import injector.UserInfoActivityInjector;
import injector.ViolationsActivityInjector;
import injector.ViolationsListActivityInjector;

import module.ActivityModule;
import module.ActivityModuleProvider;

/**
 * Implements ActivityInjector. The constructor is private, so the only way to get an instance is
 * Builder.build. An instance holds two things: the parent component, which supplies shared
 * services, and one memoized activity provider.
 */
public final class ActivityComponent implements ActivityInjector {
  /**
   * The parent component. Providers call into it at the moment they run rather than copying its
   * values here, so every injection asks the parent again for Context, the API, remote or local
   * service, or the POI DAO.
   */
  private final AppComponent dependencies;

  private final ActivityComponent self = this;

  /**
   * Assigned once, in initialize. It is read only by provideFragmentTabPagerAdapter,
   * providePoiNavigatorPresenter and provideLoginPresenter4. Because DoubleCheck memoizes, all
   * three receive the same activity object for as long as this component lives.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Only Builder.build calls this, and build has already rejected a missing module or parent. The
   * parent is stored first, and then initialize wraps the module's activity provider.
   */
  private ActivityComponent(ActivityModule appModule, AppComponent appComponent) {
    this.dependencies = appComponent;
    initialize(appModule, appComponent);
  }

  /**
   * Starting point for construction. Call activityModule and either applicationComponent or
   * appComponent on the result, then call build. If either setter is skipped, build throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module's activity provider is wrapped in DoubleCheck here, once, so that later reads in
   * this component go through that single wrapper rather than back to the module each time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModule, final AppComponent appComponent) {
    // The first get() on the wrapper runs the module's provider, and later get() calls return that
    // same result. For example, if IndexActivity and then PoiSearchActivity are injected through
    // one component, both see the activity that was obtained during the first injection.
    this.activityProvider =
            DoubleCheck.provider(ActivityModuleProvider.provideActivity(appModule));
  }

  /**
   * RegisterActivity is given a new LoginPresenter3 on every call, built from the parent's API
   * service, Context and remote service. No other screen here uses that presenter type.
   */
  @Override
  public void injectRegister(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * AcctActivity is given a new AccountPresenter built from Context, the API service and the
   * remote service, in that argument order.
   */
  @Override
  public void injectAcct(AcctActivity activity) {
    injectAcctActivity(activity);
  }

  /**
   * IndexActivity is given three objects: a FragmentTabPagerAdapter built on the memoized
   * activity, a MainPresenter and an AppUpdatePresenter. AboutUsActivity also receives the
   * AppUpdatePresenter type, as a separate instance.
   */
  @Override
  public void injectIndex(IndexActivity activity) {
    injectIndexActivity(activity);
  }

  /**
   * Returns the instance it was given, like every private helper here. The public inject methods
   * discard that return value, so a helper could return void without affecting callers.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivityInjector.injectMembers(instance, provideLoginPresenter3());
    return instance;
  }

  /**
   * RegisterShopActivity is given an UploadPresenter and a CarQueryPresenter, both newly built.
   * This is the same pair that RegisterUserActivity receives.
   */
  @Override
  public void injectRegisterShop(RegisterShopActivity activity) {
    injectRegisterShopActivity(activity);
  }

  /**
   * Wired the same way as RegisterShopActivity, but through its own injector class and with its
   * own new presenter objects.
   */
  @Override
  public void injectRegisterUser(RegisterUserActivity activity) {
    injectRegisterUserActivity(activity);
  }

  /**
   * RegisterInfoListActivity is given a BusinessListPresenter, a type that no other screen in this
   * component receives.
   */
  @Override
  public void injectRegisterInfoList(RegisterInfoListActivity activity) {
    injectRegisterInfoListActivity(activity);
  }

  /**
   * Hands this screen three freshly built presenters: CarQueryPresenter3, CardPresenter and
   * PaymentPresenter4. Calling it again on the same activity builds three more.
   */
  @Override
  public void injectCardBuyCFNew(CardBuyActivityCFNew activity) {
    injectCardBuyActivityCFNew(activity);
  }

  /**
   * CardBuyActivityCF gets CarQueryPresenter, the same type given to CardBuyActivity,
   * CarManagerActivity, CarAddActivity and both register screens, six targets in all. Every one of
   * them receives its own instance.
   */
  @Override
  public void injectCardBuyCF(CardBuyActivityCF activity) {
    injectCardBuyActivityCF(activity);
  }

  /**
   * CardBuyActivity is given four objects, the most of any target here: a PlateChooseAdapter, a
   * CarQueryPresenter, a VipCardPresenter and a PaymentPresenter4.
   */
  @Override
  public void injectCardBuy(CardBuyActivity activity) {
    injectCardBuyActivity(activity);
  }

  /**
   * BalanceChargeActivity is given a ChargePriceAdapter and a PaymentPresenter6. PaymentPresenter6
   * is used by no other screen here.
   */
  @Override
  public void injectBalanceCharge(BalanceChargeActivity activity) {
    injectBalanceChargeActivity(activity);
  }

  /**
   * BalanceDetialsActivity gets AccountDetailPresenter. By contrast, AccountdetailActivity,
   * ResetPayPwdActivity and AuthenticationActivity each receive AccountDetailPresenter2.
   */
  @Override
  public void injectBalanceDetials(BalanceDetialsActivity activity) {
    injectBalanceDetialsActivity(activity);
  }

  /**
   * AcctOrderActivity is given an AccountListAdapter and an AcctNoSecretPresenter. The presenter
   * needs Context, the API service and the remote service, so all three must come back from the
   * parent non-null.
   */
  @Override
  public void injectAcctOrder(AcctOrderActivity activity) {
    injectAcctOrderActivity(activity);
  }

  /**
   * ParkListActivity is given a ParkInfoPresenter2 and a ParkListAdapter2. ParkListNewActivity,
   * which has a similar name, gets FreeParkingSpacePresenter instead.
   */
  @Override
  public void injectParkList(ParkListActivity activity) {
    injectParkListActivity(activity);
  }

  /**
   * ParkRecordActivity is given a ParkingRecordPresenter built from the API service and Context.
   */
  @Override
  public void injectParkRecord(ParkRecordActivity activity) {
    injectParkRecordActivity(activity);
  }

  /**
   * The reset and set pay-password code fragments are the only targets that receive
   * LoginPresenter. Each injection builds its own instance from the API service, Context and
   * remote service.
   */
  @Override
  public void injectResetPayPwdCodeFragment(ResetPayPwdCodeGetFragment fragment) {
    injectResetPayPwdCodeGetFragment(fragment);
  }

  /**
   * Wired like the reset-code fragment, with a separate LoginPresenter per injection, so the two
   * fragments do not share presenter state through this component.
   */
  @Override
  public void injectSetPayPwdCodeFragment(SetPayPwdCodeGetFragment fragment) {
    injectSetPayPwdCodeGetFragment(fragment);
  }

  /**
   * PayOkActivity is given a PayResultPresenter. That type is imported from the presenter package
   * rather than from app.presenter.
   */
  @Override
  public void injectPayOk(PayOkActivity activity) {
    injectPayOkActivity(activity);
  }

  /**
   * CarManagerActivity gets its own CarQueryPresenter. It does not share that object with
   * CarAddActivity, even when both screens exist at once.
   */
  @Override
  public void injectCarManager(CarManagerActivity activity) {
    injectCarManagerActivity(activity);
  }

  /**
   * NewsListActivity is given a NewsPresenter built from the API service and Context.
   */
  @Override
  public void injectNewsList(NewsListActivity activity) {
    injectNewsListActivity(activity);
  }

  /**
   * TicketHistoryDetialsActivity is given a CardActionPresenter. That presenter is constructed
   * with Context first and the API service second.
   */
  @Override
  public void injectTicketHistoryDetials(TicketHistoryDetialsActivity activity) {
    injectTicketHistoryDetialsActivity(activity);
  }

  /**
   * SettingActivity gets PettyPayPresenter, the same type given to LittleCashPriceActivity and
   * LittleCashWithoutPwdActivity. Each of the three screens receives a separate instance.
   */
  @Override
  public void injectSetting(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  /**
   * HomeActivityListActivity is given an ActivityPresenter and an ActivityListAdapter. The helper
   * sets the presenter first.
   */
  @Override
  public void injectHomeActivityList(HomeActivityListActivity activity) {
    injectHomeActivityListActivity(activity);
  }

  /**
   * CouponPersonActivity gets CertificatePresenter, which takes the remote service.
   * CertificateMyActivity gets CertificatePresenter2, which takes only the API service and
   * Context.
   */
  @Override
  public void injectCouponPerson(CouponPersonActivity activity) {
    injectCouponPersonActivity(activity);
  }

  /**
   * IntegralDetialsActivity gets ScoreDetailPresenter. CertificateInfoChangeDetialsActivity gets
   * the three-argument ScoreDetailPresenter2 instead.
   */
  @Override
  public void injectIntegralDetials(IntegralDetialsActivity activity) {
    injectIntegralDetialsActivity(activity);
  }

  /**
   * ExamineActivity is given a PlateUploadPresenter built from Context, the API service and the
   * remote service.
   */
  @Override
  public void injectExamine(ExamineActivity activity) {
    injectExamineActivity(activity);
  }

  /**
   * CarAddActivity is given a new CarQueryPresenter.
   */
  @Override
  public void injectCarAdd(CarAddActivity activity) {
    injectCarAddActivity(activity);
  }

  /**
   * BerthInfoActivity is given a BerthPresenter built from the API service and Context.
   */
  @Override
  public void injectBerthInfo(BerthInfoActivity activity) {
    injectBerthInfoActivity(activity);
  }

  /**
   * ViolationsActivity gets CityViolationPresenter. It is one of two presenters here built on the
   * parent's local service rather than its API service.
   */
  @Override
  public void injectViolations(ViolationsActivity activity) {
    injectViolationsActivity(activity);
  }

  /**
   * ViolationsListActivity gets ViolationPresenter, which is also built on the local service and
   * Context.
   */
  @Override
  public void injectViolationsList(ViolationsListActivity activity) {
    injectViolationsListActivity(activity);
  }

  /**
   * CertificateMyActivity is given CertificatePresenter2.
   */
  @Override
  public void injectCertificateMy(CertificateMyActivity activity) {
    injectCertificateMyActivity(activity);
  }

  /**
   * CertificateInfoActivity is given an IntegralPresenter built from Context, the API service and
   * the remote service.
   */
  @Override
  public void injectCertificateInfo(CertificateInfoActivity activity) {
    injectCertificateInfoActivity(activity);
  }

  /**
   * CertificateChangeRecordActivity is given a CustScorePresenter.
   */
  @Override
  public void injectCertificateChangeRecord(CertificateChangeRecordActivity activity) {
    injectCertificateChangeRecordActivity(activity);
  }

  /**
   * CertificateInfoListInfoActivity gets CouponPresenter. AddPayActivity gets CouponPresenter2,
   * which also needs the remote service.
   */
  @Override
  public void injectCertificateInfoListInfo(CertificateInfoListInfoActivity activity) {
    injectCertificateInfoListInfoActivity(activity);
  }

  /**
   * CertificateInfoChangeDetialsActivity is given a ScoreDetailPresenter2.
   */
  @Override
  public void injectCertificateInfoChangeDetials(CertificateInfoChangeDetialsActivity activity) {
    injectCertificateInfoChangeDetialsActivity(activity);
  }

  /**
   * UserInfoActivity gets AvatarPresenter. MyInfoFragment, by contrast, receives a
   * UserInfoPresenter.
   */
  @Override
  public void injectUserInfo(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  /**
   * AccountdetailActivity is given an AccountDetailPresenter2 and an AccountDetailAdapter.
   */
  @Override
  public void injectAccountDetail(AccountdetailActivity activity) {
    injectAccountdetailActivity(activity);
  }

  /**
   * Despite its general name, this overload serves MyInfoFragment only. It leads to two
   * presenters, CustPersonInfoPresenter and UserInfoPresenter, and both need Context, the API
   * service and the remote service.
   */
  @Override
  public void injectView(MyInfoFragment fragment) {
    injectMyInfoFragmentMembers(fragment);
  }

  /**
   * PayOrderActivity gets PaymentPresenter3. PayOrderBackActivity gets PaymentPresenter2.
   */
  @Override
  public void injectPayOrder(PayOrderActivity activity) {
    injectPayOrderActivity(activity);
  }

  /**
   * PayOrderBackActivity is given a PaymentPresenter2.
   */
  @Override
  public void injectPayOrderBack(PayOrderBackActivity activity) {
    injectPayOrderBackActivity(activity);
  }

  /**
   * SuggestActivity is given a FeedbackPresenter and a SuggestAdapter2. SuggestResponseActivity
   * gets the separate FeedbackPresenter2 type.
   */
  @Override
  public void injectSuggest(SuggestActivity activity) {
    injectSuggestActivity(activity);
  }

  /**
   * SuggestMyActivity is given a SuggestionPresenter built from the API service and Context.
   */
  @Override
  public void injectSuggestMy(SuggestMyActivity activity) {
    injectSuggestMyActivity(activity);
  }

  /**
   * SuggestResponseActivity is given a FeedbackPresenter2.
   */
  @Override
  public void injectSuggestResponse(SuggestResponseActivity activity) {
    injectSuggestResponseActivity(activity);
  }

  /**
   * ShareActivity is given a SharePresenter built with Context first and the API service second.
   */
  @Override
  public void injectShare(ShareActivity activity) {
    injectShareActivity(activity);
  }

  /**
   * ShopCardActivity gets ParkCardRechargePresenter. ExchangeCardActivity gets
   * ParkCardRechargePresenter2.
   */
  @Override
  public void injectShopCard(ShopCardActivity activity) {
    injectShopCardActivity(activity);
  }

  /**
   * ResetPayPwdActivity is given AccountDetailPresenter2, the same type used by
   * AuthenticationActivity and AccountdetailActivity.
   */
  @Override
  public void injectResetPayPwd(ResetPayPwdActivity activity) {
    injectResetPayPwdActivity(activity);
  }

  /**
   * AuthenticationActivity is given a new AccountDetailPresenter2.
   */
  @Override
  public void injectAuthentication(AuthenticationActivity activity) {
    injectAuthenticationActivity(activity);
  }

  /**
   * ParkInfoActivity is given a ParkingSpacePresenter.
   */
  @Override
  public void injectParkInfo(ParkInfoActivity activity) {
    injectParkInfoActivity(activity);
  }

  /**
   * MessageActivity is given a MessagePresenter and a MessageAdapter.
   */
  @Override
  public void injectMessage(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  /**
   * MessagedetailActivity is given a MessagePresenter2 and a MessageDetailAdapter. Its name
   * differs in case from the public method that reaches it.
   */
  @Override
  public void injectMessageDetail(MessagedetailActivity activity) {
    injectMessagedetailActivity(activity);
  }

  /**
   * FrgPoi is given a PoiAdapter built on the POI DAO and a PoiPresenter2 built from Context, the
   * POI DAO and the API service.
   */
  @Override
  public void injectPoiFragment(FrgPoi poiFragment) {
    injectFrgPoiMembers(poiFragment);
  }

  /**
   * FrgPoiHistory gets its own PoiAdapter and the DAO-only PoiPresenter. Because every call builds
   * a new adapter, the two POI fragments do not share one.
   */
  @Override
  public void injectPoiHistoryFragment(FrgPoiHistory fragment) {
    injectFrgPoiHistoryMembers(fragment);
  }

  /**
   * ServiceFragment is given an AccountBalancePresenter, which needs Context, the API service and
   * the remote service.
   */
  @Override
  public void injectService(ServiceFragment fragment) {
    injectSupportMembers(fragment);
  }

  /**
   * PoiSearchActivity gets PoiNavigatorPresenter, which is built on the memoized activity and not
   * on the parent's Context.
   */
  @Override
  public void injectPoiSearch(PoiSearchActivity activity) {
    injectPoiSearchActivity(activity);
  }

  /**
   * ModifyLoginPsdActivity is given a BindPresenter.
   */
  @Override
  public void injectModifyLoginPsd(ModifyLoginPsdActivity activity) {
    injectModifyLoginPsdActivity(activity);
  }

  /**
   * SetLoginPsdForOldUserActivity is given an OrderActionPresenter.
   */
  @Override
  public void injectSetLoginPsdForOldUser(SetLoginPsdForOldUserActivity activity) {
    injectSetLoginPsdForOldUserActivity(activity);
  }

  @Override
  public void injectWxPayEntry(WXPayEntryActivity activity) {}

  /**
   * LittleCashPriceActivity is given a PettyPlateAdapter and a PettyPayPresenter.
   */
  @Override
  public void injectLittleCashPrice(LittleCashPriceActivity activity) {
    injectLLittleCashPriceActivity(activity);
  }

  /**
   * Takes a LoginActivity and goes through QuickLoginNextActivityInjector, which sets only a
   * LoginPresenter4. Unlike injectLogin and injectQuickLogin, this path does not build an
   * AuthorizePresenter.
   */
  @Override
  public void injectQuickLoginNext(LoginActivity activity) {
    injectLQuickLoginNextActivity(activity);
  }

  /**
   * LoginActivity is given a LoginPresenter4, built on the memoized activity, and an
   * AuthorizePresenter, both through LoginActivityInjector.
   */
  @Override
  public void injectLogin(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * ExchangeCardActivity is given a ParkCardRechargePresenter2.
   */
  @Override
  public void injectExchangeCard(ExchangeCardActivity activity) {
    injectExchangeCardActivity(activity);
  }

  /**
   * CardMineActivity is given a VipCardPresenter and a CardAdapterOld.
   */
  @Override
  public void injectCardMine(CardMineActivity activity) {
    injectCardMineActivity(activity);
  }

  /**
   * TempPayActivity gets CarQueryPresenter2, which no other screen here receives.
   */
  @Override
  public void injectTempPay(TempPayActivity activity) {
    injectTempPayActivity(activity);
  }

  @Override
  public void injectParkRecord2(ParkRecordActivity2 activity) {}

  /**
   * BindPhoneActivity is given a QuickLoginPresenter built from the API service, Context and
   * remote service.
   */
  @Override
  public void injectBindPhone(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  /**
   * LittleCashWithoutPwdActivity is given a PettyPayPresenter of its own.
   */
  @Override
  public void injectLittleCashWithoutPwd(LittleCashWithoutPwdActivity activity) {
    injectLittleCashWithoutPwdActivity(activity);
  }

  /**
   * TicketSelectActivity is given an InvoicePresenter2.
   */
  @Override
  public void injectTicketSelect(TicketSelectActivity activity) {
    injectTicketSelectActivity(activity);
  }

  /**
   * TicketHistoryActivity is given an InvoiceHistoryPresenter.
   */
  @Override
  public void injectTicketHistory(TicketHistoryActivity activity) {
    injectTicketHistoryActivity(activity);
  }

  /**
   * TicketTaiTouActivity is given an InvoicePresenter.
   */
  @Override
  public void injectTicketTaiTou(TicketTaiTouActivity activity) {
    injectTicketTaiTouActivity(activity);
  }

  /**
   * TicketEditTaiTouActivity is given a PlateBindPresenter.
   */
  @Override
  public void injectTicketEditTaiTou(TicketEditTaiTouActivity activity) {
    injectTicketEditTaiTouActivity(activity);
  }

  /**
   * TicketAddTaiTouActivity is given a SubmitPresenter.
   */
  @Override
  public void injectTicketAddTaiTou(TicketAddTaiTouActivity activity) {
    injectTicketAddTaiTouActivity(activity);
  }

  /**
   * CardInfoSelectMyActivity is given a VipAreaCardPresenter, through a helper whose name leaves
   * out the word My.
   */
  @Override
  public void injectCardInfoSelectMy(CardInfoSelectMyActivity activity) {
    injectCardInfoSelectActivity(activity);
  }

  /**
   * ParkPickerActivity gets ParkPresenter. ParkPickerActivityCF gets ParkListPresenter.
   */
  @Override
  public void injectParkPicker(ParkPickerActivity activity) {
    injectParkPickerActivity(activity);
  }

  /**
   * ParkPickerActivityCF is given a ParkListPresenter.
   */
  @Override
  public void injectParkPickerCF(ParkPickerActivityCF activity) {
    injectParkPickerActivityCF(activity);
  }

  /**
   * ParkListNewActivity is given a FreeParkingSpacePresenter.
   */
  @Override
  public void injectParkListNew(ParkListNewActivity activity) {
    injectParkListNewActivity(activity);
  }

  /**
   * QueryMapActivity is given a MarkerPresenter.
   */
  @Override
  public void injectQueryMap(QueryMapActivity activity) {
    injectQueryMapActivity(activity);
  }

  /**
   * Also takes a LoginActivity. It goes through QuickLoginActivityInjector but builds the same two
   * presenters, in the same order, as injectLogin.
   */
  @Override
  public void injectQuickLogin(LoginActivity activity) {
    injectQuickLoginActivity(activity);
  }

  /**
   * AddPayActivity is given a CouponPresenter2.
   */
  @Override
  public void injectAddPay(AddPayActivity activity) {
    injectAddPayActivity(activity);
  }

  /**
   * OrderDetialsForBackActivity is given a ParkOrderPresenter.
   */
  @Override
  public void injectOrderDetialsForBack(OrderDetialsForBackActivity activity) {
    injectOrderDetialsForBackActivity(activity);
  }

  /**
   * AboutUsActivity is given an AppUpdatePresenter, separate from the one IndexActivity receives.
   */
  @Override
  public void injectAboutUs(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  /**
   * inject(this), as several screens call it: the same as the named inject method for the type.
   */
  public void inject(TempPayActivity target) {
    injectTempPay(target);
  }

  /**
   * Java picks the overload from the argument's static type. A reference typed only as a general
   * activity therefore cannot reach any of these inject overloads.
   */
  public void inject(CertificateChangeRecordActivity target) {
    injectCertificateChangeRecord(target);
  }

  public void inject(ModifyLoginPsdActivity target) {
    injectModifyLoginPsd(target);
  }

  public void inject(MessagedetailActivity target) {
    injectMessageDetail(target);
  }

  public void inject(CarManagerActivity target) {
    injectCarManager(target);
  }

  public void inject(QueryMapActivity target) {
    injectQueryMap(target);
  }

  public void inject(MessageActivity target) {
    injectMessage(target);
  }

  public void inject(CarAddActivity target) {
    injectCarAdd(target);
  }

  public void inject(PayOrderActivity target) {
    injectPayOrder(target);
  }

  public void inject(CardMineActivity target) {
    injectCardMine(target);
  }

  public void inject(CertificateInfoActivity target) {
    injectCertificateInfo(target);
  }

  public void inject(CertificateInfoChangeDetialsActivity target) {
    injectCertificateInfoChangeDetials(target);
  }

  /**
   * Like the other inject overloads, this one forwards to a named method, which ends up calling
   * both FrgPoiInjector setters.
   */
  public void inject(FrgPoi target) {
    injectPoiFragment(target);
  }

  public void inject(FrgPoiHistory target) {
    injectPoiHistoryFragment(target);
  }

  public void inject(SetPayPwdCodeGetFragment target) {
    injectSetPayPwdCodeFragment(target);
  }

  public void inject(WXPayEntryActivity target) {
    injectWxPayEntry(target);
  }

  /**
   * Sets two fields, each with a newly built presenter: CustPersonInfoPresenter through
   * injectFirst and UserInfoPresenter through injectSecond.
   */
  private MyInfoFragment injectMyInfoFragmentMembers(MyInfoFragment myInfoFragment) {
    MyInfoFragmentInjector.injectFirst(myInfoFragment, provideCustPersonInfoPresenter());
    MyInfoFragmentInjector.injectSecond(myInfoFragment, provideUserInfoPresenter());
    return myInfoFragment;
  }

  private AcctActivity injectAcctActivity(AcctActivity instance) {
    AcctActivityInjector.injectMembers(instance, provideAccountPresenter());
    return instance;
  }

  /**
   * The adapter is built first, so on a fresh component the first activityProvider.get(), and with
   * it the module's activity lookup, happens here before either presenter exists.
   */
  private IndexActivity injectIndexActivity(IndexActivity instance) {
    IndexActivityInjector.injectFirst(instance, provideFragmentTabPagerAdapter());
    IndexActivityInjector.injectSecond(instance, provideMainPresenter());
    IndexActivityInjector.injectThird(instance, provideAppUpdatePresenter());
    return instance;
  }

  /**
   * The upload presenter is set before the car-query presenter. The setters are separate static
   * calls, so this order only decides which presenter is constructed first.
   */
  private RegisterShopActivity injectRegisterShopActivity(RegisterShopActivity instance) {
    RegisterShopActivityInjector.injectSecond(instance, provideUploadPresenter());
    RegisterShopActivityInjector.injectFirst(instance, provideCarQueryPresenter());
    return instance;
  }

  private RegisterUserActivity injectRegisterUserActivity(RegisterUserActivity instance) {
    RegisterUserActivityInjector.injectSecond(instance, provideUploadPresenter());
    RegisterUserActivityInjector.injectFirst(instance, provideCarQueryPresenter());
    return instance;
  }

  private RegisterInfoListActivity injectRegisterInfoListActivity(
      RegisterInfoListActivity instance) {
    RegisterInfoListActivityInjector.injectMembers(instance, provideBusinessListPresenter());
    return instance;
  }

  /**
   * The setters run in the order First, Third, Second. This screen uses CarQueryPresenter3,
   * whereas CardBuyActivityCF below uses CarQueryPresenter in the same slot.
   */
  private CardBuyActivityCFNew injectCardBuyActivityCFNew(CardBuyActivityCFNew instance) {
    // Nothing from this component needs to be set earlier, because each presenter here is built
    // independently from the parent's services.
    CardBuyActivityCFNewInjector.injectFirst(instance, provideCarQueryPresenter3());
    CardBuyActivityCFNewInjector.injectThird(instance, provideCardPresenter());
    CardBuyActivityCFNewInjector.injectSecond(instance, providePaymentPresenter4());
    return instance;
  }

  private CardBuyActivityCF injectCardBuyActivityCF(CardBuyActivityCF instance) {
    CardBuyActivityCFInjector.injectFirst(instance, provideCarQueryPresenter());
    CardBuyActivityCFInjector.injectThird(instance, provideCardPresenter());
    CardBuyActivityCFInjector.injectSecond(instance, providePaymentPresenter4());
    return instance;
  }

  /**
   * The order is Second, First, Fourth, Third, so the plate adapter is built and set before any
   * presenter is constructed.
   */
  private CardBuyActivity injectCardBuyActivity(CardBuyActivity instance) {
    CardBuyActivityInjector.injectSecond(instance, providePlateChooseAdapter());
    CardBuyActivityInjector.injectFirst(instance, provideCarQueryPresenter());
    CardBuyActivityInjector.injectFourth(instance, provideVipCardPresenter());
    CardBuyActivityInjector.injectThird(instance, providePaymentPresenter4());
    return instance;
  }

  /**
   * The presenter (Second) is set before the adapter (First). If the parent returns a null Context
   * while the adapter is being built, the presenter is already in place.
   */
  private BalanceChargeActivity injectBalanceChargeActivity(BalanceChargeActivity instance) {
    BalanceChargeActivityInjector.injectSecond(instance, providePaymentPresenter6());
    BalanceChargeActivityInjector.injectFirst(instance, provideChargePriceAdapter());
    return instance;
  }

  private BalanceDetialsActivity injectBalanceDetialsActivity(BalanceDetialsActivity instance) {
    BalanceDetialsActivityInjector.injectMembers(instance, provideAccountDetailPresenter());
    return instance;
  }

  /**
   * The adapter is set before the presenter. The other two-object helpers in this class do not all
   * follow one order.
   */
  private AcctOrderActivity injectAcctOrderActivity(AcctOrderActivity instance) {
    AcctOrderActivityInjector.injectSecond(instance, provideAccountListAdapter());
    AcctOrderActivityInjector.injectFirst(instance, provideAcctNoSecretPresenter());
    return instance;
  }

  private ParkListActivity injectParkListActivity(ParkListActivity instance) {
    ParkListActivityInjector.injectSecond(instance, provideParkListAdapter2());
    ParkListActivityInjector.injectFirst(instance, provideParkInfoPresenter2());
    return instance;
  }

  private ParkRecordActivity injectParkRecordActivity(ParkRecordActivity instance) {
    ParkRecordActivityInjector.injectMembers(instance, provideParkingRecordPresenter());
    return instance;
  }

  /**
   * Reached only from injectQuickLoginNext. It sets a single presenter, even though it receives
   * the same LoginActivity type as the two-presenter login helpers.
   */
  private LoginActivity injectLQuickLoginNextActivity(LoginActivity instance) {
    QuickLoginNextActivityInjector.injectMembers(instance, provideLoginPresenter4());
    return instance;
  }

  private ResetPayPwdCodeGetFragment injectResetPayPwdCodeGetFragment(
      ResetPayPwdCodeGetFragment instance) {
    ResetPayPwdCodeGetFragmentInjector.injectMembers(instance, provideLoginPresenter());
    return instance;
  }

  private SetPayPwdCodeGetFragment injectSetPayPwdCodeGetFragment(
      SetPayPwdCodeGetFragment instance) {
    SetPayPwdCodeGetFragmentInjector.injectMembers(instance, provideLoginPresenter());
    return instance;
  }

  private PayOkActivity injectPayOkActivity(PayOkActivity instance) {
    PayOkActivityInjector.injectMembers(instance, providePayResultPresenter());
    return instance;
  }

  private CarManagerActivity injectCarManagerActivity(CarManagerActivity instance) {
    CarManagerActivityInjector.injectMembers(instance, provideCarQueryPresenter());
    return instance;
  }

  private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
    NewsListActivityInjector.injectMembers(instance, provideNewsPresenter());
    return instance;
  }

  private TicketHistoryDetialsActivity injectTicketHistoryDetialsActivity(
      TicketHistoryDetialsActivity instance) {
    TicketHistoryDetialsActivityInjector.injectMembers(instance, provideCardActionPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivityInjector.injectMembers(instance, providePettyPayPresenter());
    return instance;
  }

  private HomeActivityListActivity injectHomeActivityListActivity(
      HomeActivityListActivity instance) {
    HomeActivityListActivityInjector.injectSecond(instance, provideActivityPresenter());
    HomeActivityListActivityInjector.injectFirst(instance, provideActivityListAdapter());
    return instance;
  }

  private CouponPersonActivity injectCouponPersonActivity(CouponPersonActivity instance) {
    CouponPersonActivityInjector.injectMembers(instance, provideCertificatePresenter());
    return instance;
  }

  private IntegralDetialsActivity injectIntegralDetialsActivity(
      IntegralDetialsActivity instance) {
    IntegralDetialsActivityInjector.injectMembers(instance, provideScoreDetailPresenter());
    return instance;
  }

  private ParkListNewActivity injectParkListNewActivity(ParkListNewActivity instance) {
    ParkListNewActivityInjector.injectMembers(instance, provideFreeParkingSpacePresenter());
    return instance;
  }

  private ExamineActivity injectExamineActivity(ExamineActivity instance) {
    ExamineActivityInjector.injectMembers(instance, providePlateUploadPresenter());
    return instance;
  }

  private CarAddActivity injectCarAddActivity(CarAddActivity instance) {
    CarAddActivityInjector.injectMembers(instance, provideCarQueryPresenter());
    return instance;
  }

  private BerthInfoActivity injectBerthInfoActivity(BerthInfoActivity instance) {
    BerthInfoActivityInjector.injectMembers(instance, provideBerthPresenter());
    return instance;
  }

  private ViolationsActivity injectViolationsActivity(ViolationsActivity instance) {
    ViolationsActivityInjector.injectMembers(instance, provideCityViolationPresenter());
    return instance;
  }

  private ViolationsListActivity injectViolationsListActivity(ViolationsListActivity instance) {
    ViolationsListActivityInjector.injectMembers(instance, provideViolationPresenter());
    return instance;
  }

  private CertificateMyActivity injectCertificateMyActivity(CertificateMyActivity instance) {
    CertificateMyActivityInjector.injectMembers(instance, provideCertificatePresenter2());
    return instance;
  }

  private CertificateInfoActivity injectCertificateInfoActivity(
      CertificateInfoActivity instance) {
    CertificateInfoActivityInjector.injectMembers(instance, provideIntegralPresenter());
    return instance;
  }

  private CertificateChangeRecordActivity injectCertificateChangeRecordActivity(
      CertificateChangeRecordActivity instance) {
    CertificateChangeRecordActivityInjector.injectMembers(instance, provideCustScorePresenter());
    return instance;
  }

  private CertificateInfoListInfoActivity injectCertificateInfoListInfoActivity(
      CertificateInfoListInfoActivity instance) {
    CertificateInfoListInfoActivityInjector.injectMembers(instance, provideCouponPresenter());
    return instance;
  }

  private CertificateInfoChangeDetialsActivity injectCertificateInfoChangeDetialsActivity(
      CertificateInfoChangeDetialsActivity instance) {
    CertificateInfoChangeDetialsActivityInjector.injectMembers(
        instance, provideScoreDetailPresenter2());
    return instance;
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    AboutUsActivityInjector.injectMembers(instance, provideAppUpdatePresenter());
    return instance;
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    UserInfoActivityInjector.injectMembers(instance, provideAvatarPresenter());
    return instance;
  }

  private AccountdetailActivity injectAccountdetailActivity(AccountdetailActivity instance) {
    AccountdetailActivityInjector.injectSecond(instance, provideAccountDetailPresenter2());
    AccountdetailActivityInjector.injectFirst(instance, provideAccountDetailAdapter());
    return instance;
  }

  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    PayOrderActivityInjector.injectMembers(instance, providePaymentPresenter3());
    return instance;
  }

  private PayOrderBackActivity injectPayOrderBackActivity(PayOrderBackActivity instance) {
    PayOrderBackActivityInjector.injectMembers(instance, providePaymentPresenter2());
    return instance;
  }

  private SuggestActivity injectSuggestActivity(SuggestActivity instance) {
    SuggestActivityInjector.injectFirst(instance, provideFeedbackPresenter());
    SuggestActivityInjector.injectSecond(instance, provideSuggestAdapter2());
    return instance;
  }

  /**
   * This screen is given SuggestionPresenter.
   */
  private SuggestMyActivity injectSuggestMyActivity(SuggestMyActivity instance) {
    SuggestMyActivityInjector.injectMembers(instance, provideSuggestionPresenter());
    return instance;
  }

  private SuggestResponseActivity injectSuggestResponseActivity(
      SuggestResponseActivity instance) {
    SuggestResponseActivityInjector.injectMembers(instance, provideFeedbackPresenter2());
    return instance;
  }

  private ShareActivity injectShareActivity(ShareActivity instance) {
    ShareActivityInjector.injectMembers(instance, provideSharePresenter());
    return instance;
  }

  /**
   * This screen is given ParkCardRechargePresenter.
   */
  private ShopCardActivity injectShopCardActivity(ShopCardActivity instance) {
    ShopCardActivityInjector.injectMembers(instance, provideParkCardRechargePresenter());
    return instance;
  }

  private ResetPayPwdActivity injectResetPayPwdActivity(ResetPayPwdActivity instance) {
    ResetPayPwdActivityInjector.injectMembers(instance, provideAccountDetailPresenter2());
    return instance;
  }

  private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
    AuthenticationActivityInjector.injectMembers(instance, provideAccountDetailPresenter2());
    return instance;
  }

  private ParkInfoActivity injectParkInfoActivity(ParkInfoActivity instance) {
    ParkInfoActivityInjector.injectMembers(instance, provideParkingSpacePresenter());
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    MessageActivityInjector.injectSecond(instance, provideMessagePresenter());
    MessageActivityInjector.injectFirst(instance, provideMessageAdapter());
    return instance;
  }

  private MessagedetailActivity injectMessagedetailActivity(MessagedetailActivity instance) {
    MessagedetailActivityInjector.injectSecond(instance, provideMessagePresenter2());
    MessagedetailActivityInjector.injectFirst(instance, provideMessageDetailAdapter());
    return instance;
  }

  /**
   * Reached from injectService. It sets the one presenter that ServiceFragment takes.
   */
  private ServiceFragment injectSupportMembers(ServiceFragment instance) {
    ServiceFragmentInjector.injectMembers(instance, provideAccountBalancePresenter());
    return instance;
  }

  private PoiSearchActivity injectPoiSearchActivity(PoiSearchActivity instance) {
    PoiSearchActivityInjector.injectMembers(instance, providePoiNavigatorPresenter());
    return instance;
  }

  private ModifyLoginPsdActivity injectModifyLoginPsdActivity(ModifyLoginPsdActivity instance) {
    ModifyLoginPsdActivityInjector.injectMembers(instance, provideBindPresenter());
    return instance;
  }

  private SetLoginPsdForOldUserActivity injectSetLoginPsdForOldUserActivity(
      SetLoginPsdForOldUserActivity instance) {
    SetLoginPsdForOldUserActivityInjector.injectMembers(instance, provideOrderActionPresenter());
    return instance;
  }

  private LittleCashPriceActivity injectLLittleCashPriceActivity(
      LittleCashPriceActivity instance) {
    // The adapter (First) is built and set before the presenter (Second), which is the reverse of
    // the order in injectBalanceChargeActivity.
    LittleCashPriceActivityInjector.injectFirst(instance, providePettyPlateAdapter());
    LittleCashPriceActivityInjector.injectSecond(instance, providePettyPayPresenter());
    return instance;
  }

  /**
   * The login presenter is set before the authorize presenter. The quick-login names (injectQuickLogin,
   * injectQuickLoginNext) are older names of this screen and wire it the same way.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivityInjector.injectSecond(instance, provideLoginPresenter4());
    LoginActivityInjector.injectFirst(instance, provideAuthorizePresenter());
    return instance;
  }

  private ExchangeCardActivity injectExchangeCardActivity(ExchangeCardActivity instance) {
    ExchangeCardActivityInjector.injectMembers(instance, provideParkCardRechargePresenter2());
    return instance;
  }

  /**
   * The adapter is created directly with new, not through a provide method, so it takes nothing
   * from the parent and is the only object here built without a Context, service or DAO.
   */
  private CardMineActivity injectCardMineActivity(CardMineActivity instance) {
    CardMineActivityInjector.injectSecond(instance, provideVipCardPresenter());
    CardMineActivityInjector.injectFirst(instance, new CardAdapterOld());
    return instance;
  }

  private TempPayActivity injectTempPayActivity(TempPayActivity instance) {
    TempPayActivityInjector.injectMembers(instance, provideCarQueryPresenter2());
    return instance;
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BindPhoneActivityInjector.injectMembers(instance, provideQuickLoginPresenter());
    return instance;
  }

  private LittleCashWithoutPwdActivity injectLittleCashWithoutPwdActivity(
      LittleCashWithoutPwdActivity instance) {
    LittleCashWithoutPwdActivityInjector.injectMembers(instance, providePettyPayPresenter());
    return instance;
  }

  private TicketSelectActivity injectTicketSelectActivity(TicketSelectActivity instance) {
    TicketSelectActivityInjector.injectMembers(instance, provideInvoicePresenter2());
    return instance;
  }

  private TicketHistoryActivity injectTicketHistoryActivity(TicketHistoryActivity instance) {
    TicketHistoryActivityInjector.injectMembers(instance, provideInvoiceHistoryPresenter());
    return instance;
  }

  private TicketTaiTouActivity injectTicketTaiTouActivity(TicketTaiTouActivity instance) {
    TicketTaiTouActivityInjector.injectMembers(instance, provideInvoicePresenter());
    return instance;
  }

  private TicketEditTaiTouActivity injectTicketEditTaiTouActivity(
      TicketEditTaiTouActivity instance) {
    TicketEditTaiTouActivityInjector.injectMembers(instance, providePlateBindPresenter());
    return instance;
  }

  private TicketAddTaiTouActivity injectTicketAddTaiTouActivity(
      TicketAddTaiTouActivity instance) {
    TicketAddTaiTouActivityInjector.injectMembers(instance, provideSubmitPresenter());
    return instance;
  }

  private CardInfoSelectMyActivity injectCardInfoSelectActivity(
      CardInfoSelectMyActivity instance) {
    CardInfoSelectMyActivityInjector.injectMembers(instance, provideVipAreaCardPresenter());
    return instance;
  }

  private ParkPickerActivity injectParkPickerActivity(ParkPickerActivity instance) {
    ParkPickerActivityInjector.injectMembers(instance, provideParkPresenter());
    return instance;
  }

  private ParkPickerActivityCF injectParkPickerActivityCF(ParkPickerActivityCF instance) {
    ParkPickerActivityCFInjector.injectMembers(instance, provideParkListPresenter());
    return instance;
  }

  private QueryMapActivity injectQueryMapActivity(QueryMapActivity instance) {
    QueryMapActivityInjector.injectMembers(instance, provideMarkerPresenter());
    return instance;
  }

  /**
   * Same presenters and the same Second-then-First order as injectLoginActivity, routed through
   * QuickLoginActivityInjector instead.
   */
  private LoginActivity injectQuickLoginActivity(LoginActivity instance) {
    QuickLoginActivityInjector.injectSecond(instance, provideLoginPresenter4());
    QuickLoginActivityInjector.injectFirst(instance, provideAuthorizePresenter());
    return instance;
  }

  private AddPayActivity injectAddPayActivity(AddPayActivity instance) {
    AddPayActivityInjector.injectMembers(instance, provideCouponPresenter2());
    return instance;
  }

  private OrderDetialsForBackActivity injectOrderDetialsForBackActivity(
      OrderDetialsForBackActivity instance) {
    OrderDetialsForBackActivityInjector.injectMembers(instance, provideParkOrderPresenter());
    return instance;
  }

  private FrgPoi injectFrgPoiMembers(FrgPoi instance) {
    // Both calls in this helper read the parent's POI DAO, so the parent is asked for it twice per
    // injection: once for the adapter and once for PoiPresenter2.
    FrgPoiInjector.injectSecond(instance, providePoiAdapter());
    FrgPoiInjector.injectFirst(instance, providePoiPresenter2());
    return instance;
  }

  private FrgPoiHistory injectFrgPoiHistoryMembers(FrgPoiHistory instance) {
    // Also reads the POI DAO twice. The adapter and the presenter each get whatever the parent
    // returns at that moment.
    FrgPoiHistoryInjector.injectSecond(instance, providePoiAdapter());
    FrgPoiHistoryInjector.injectFirst(instance, providePoiPresenter());
    return instance;
  }

  private MessageDetailAdapter provideMessageDetailAdapter() {
    // Each adapter built from here on calls dependencies.provideContext() when the adapter is
    // constructed, and receives that Context.
    return new MessageDetailAdapter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  /**
   * Context comes from the parent on every call, and checkNotNullFromComponent throws
   * NullPointerException if the parent returns null.
   */
  private AccountListAdapter provideAccountListAdapter() {
    return new AccountListAdapter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private AccountDetailAdapter provideAccountDetailAdapter() {
    return new AccountDetailAdapter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private ParkListAdapter2 provideParkListAdapter2() {
    return new ParkListAdapter2(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private PlateChooseAdapter providePlateChooseAdapter() {
    return new PlateChooseAdapter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private ActivityListAdapter provideActivityListAdapter() {
    return new ActivityListAdapter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private MessageAdapter provideMessageAdapter() {
    return new MessageAdapter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private ChargePriceAdapter provideChargePriceAdapter() {
    return new ChargePriceAdapter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private SuggestAdapter2 provideSuggestAdapter2() {
    return new SuggestAdapter2(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  /**
   * Takes the memoized activity rather than the parent's Context, and no null check is applied to
   * the value.
   */
  private FragmentTabPagerAdapter provideFragmentTabPagerAdapter() {
    return new FragmentTabPagerAdapter(activityProvider.get());
  }

  /**
   * Takes the parent's POI DAO rather than a Context. This adapter is shared in type, though not
   * in instance, by both POI fragments.
   */
  private PoiAdapter providePoiAdapter() {
    return new PoiAdapter(Preconditions.checkNotNullFromComponent(dependencies.providePoiDao()));
  }

  /**
   * Built on the memoized activity, the same object that IndexActivity's adapter and
   * LoginPresenter4 receive from this component.
   */
  private PoiNavigatorPresenter providePoiNavigatorPresenter() {
    return new PoiNavigatorPresenter(activityProvider.get());
  }

  /**
   * Needs only the POI DAO, with no Context or API service, unlike PoiPresenter2.
   */
  private PoiPresenter providePoiPresenter() {
    return new PoiPresenter(Preconditions.checkNotNullFromComponent(dependencies.providePoiDao()));
  }

  /**
   * Arguments are Context, POI DAO and API service, in that order. The parent is called three
   * times while the arguments are evaluated from left to right.
   */
  private PoiPresenter2 providePoiPresenter2() {
    return new PoiPresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.providePoiDao()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  /**
   * The argument order here is API service, then Context. Constructor parameter order varies
   * between presenters (MarkerPresenter takes Context first), so check the target's signature
   * before copying a call from one provider to another.
   */
  private OrderActionPresenter provideOrderActionPresenter() {
    return new OrderActionPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private MarkerPresenter provideMarkerPresenter() {
    return new MarkerPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  /**
   * Takes Context, API service and remote service. Any of the three that comes back null stops
   * construction at that point.
   */
  private AccountBalancePresenter provideAccountBalancePresenter() {
    return new AccountBalancePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private ActivityPresenter provideActivityPresenter() {
    return new ActivityPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private MainPresenter provideMainPresenter() {
    return new MainPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private AcctNoSecretPresenter provideAcctNoSecretPresenter() {
    return new AcctNoSecretPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private AccountPresenter provideAccountPresenter() {
    return new AccountPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private AccountDetailPresenter provideAccountDetailPresenter() {
    return new AccountDetailPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private AccountDetailPresenter2 provideAccountDetailPresenter2() {
    return new AccountDetailPresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private BerthPresenter provideBerthPresenter() {
    return new BerthPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  /**
   * Trace for CardBuyActivity: the plate adapter has already been built and set when this runs. If
   * the parent now returns a null API service, checkNotNullFromComponent throws, and that screen
   * is left with its adapter set but none of its presenters.
   */
  private CarQueryPresenter provideCarQueryPresenter() {
    return new CarQueryPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private BindPresenter provideBindPresenter() {
    return new BindPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private VipAreaCardPresenter provideVipAreaCardPresenter() {
    return new VipAreaCardPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private QuickLoginPresenter provideQuickLoginPresenter() {
    return new QuickLoginPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  /**
   * The three-argument form with API service, Context and remote service. Only the two
   * pay-password code fragments use this presenter.
   */
  private LoginPresenter provideLoginPresenter() {
    return new LoginPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  /**
   * Takes Context first, then API service, then remote service, which differs from
   * LoginPresenter's API-first order.
   */
  private PettyPayPresenter providePettyPayPresenter() {
    return new PettyPayPresenter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private AppUpdatePresenter provideAppUpdatePresenter() {
    return new AppUpdatePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  /**
   * Context comes before the API service here. The same order is used by VipCardPresenter,
   * CardActionPresenter, SubmitPresenter, InvoicePresenter2 and PlateBindPresenter.
   */
  private CardPresenter provideCardPresenter() {
    return new CardPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  private PaymentPresenter4 providePaymentPresenter4() {
    return new PaymentPresenter4(Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private PaymentPresenter3 providePaymentPresenter3() {
    return new PaymentPresenter3(Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private PaymentPresenter6 providePaymentPresenter6() {
    return new PaymentPresenter6(Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private SuggestionPresenter provideSuggestionPresenter() {
    return new SuggestionPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private NewsPresenter provideNewsPresenter() {
    return new NewsPresenter(Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private VipCardPresenter provideVipCardPresenter() {
    return new VipCardPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  private ParkCardRechargePresenter2 provideParkCardRechargePresenter2() {
    return new ParkCardRechargePresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private UploadPresenter provideUploadPresenter() {
    return new UploadPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private CardActionPresenter provideCardActionPresenter() {
    return new CardActionPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  private SubmitPresenter provideSubmitPresenter() {
    return new SubmitPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  private InvoicePresenter2 provideInvoicePresenter2() {
    return new InvoicePresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  private PlateBindPresenter providePlateBindPresenter() {
    return new PlateBindPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  private LoginPresenter4 provideLoginPresenter4() {
    // The second argument is the activity from activityProvider, passed as a value rather than
    // wrapped with checkNotNullFromComponent like the other two arguments. Each LoginActivity gets its own
    // LoginPresenter4 built this way.
    return new LoginPresenter4(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        activityProvider.get(),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  /**
   * Unlike LoginPresenter4, this receives the parent's Context rather than the memoized activity,
   * and that Context goes through checkNotNullFromComponent.
   */
  private LoginPresenter3 provideLoginPresenter3() {
    return new LoginPresenter3(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private ScoreDetailPresenter provideScoreDetailPresenter() {
    return new ScoreDetailPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private MessagePresenter2 provideMessagePresenter2() {
    return new MessagePresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private MessagePresenter provideMessagePresenter() {
    return new MessagePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  /**
   * Context, API service and remote service. CertificateInfoActivity is the only target that
   * receives this presenter.
   */
  private IntegralPresenter provideIntegralPresenter() {
    return new IntegralPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private CertificatePresenter provideCertificatePresenter() {
    return new CertificatePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private CertificatePresenter2 provideCertificatePresenter2() {
    return new CertificatePresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private ScoreDetailPresenter2 provideScoreDetailPresenter2() {
    return new ScoreDetailPresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private FeedbackPresenter provideFeedbackPresenter() {
    return new FeedbackPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private PaymentPresenter2 providePaymentPresenter2() {
    return new PaymentPresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private ParkCardRechargePresenter provideParkCardRechargePresenter() {
    return new ParkCardRechargePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  /**
   * The only adapter besides ChargePriceAdapter that sits among the presenter providers. It takes
   * just Context.
   */
  private PettyPlateAdapter providePettyPlateAdapter() {
    return new PettyPlateAdapter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private CustPersonInfoPresenter provideCustPersonInfoPresenter() {
    return new CustPersonInfoPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private ParkingSpacePresenter provideParkingSpacePresenter() {
    return new ParkingSpacePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private CouponPresenter provideCouponPresenter() {
    return new CouponPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private CouponPresenter2 provideCouponPresenter2() {
    return new CouponPresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private ParkPresenter provideParkPresenter() {
    return new ParkPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private ParkInfoPresenter2 provideParkInfoPresenter2() {
    return new ParkInfoPresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private ParkListPresenter provideParkListPresenter() {
    return new ParkListPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private FreeParkingSpacePresenter provideFreeParkingSpacePresenter() {
    return new FreeParkingSpacePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private ParkingRecordPresenter provideParkingRecordPresenter() {
    return new ParkingRecordPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private InvoicePresenter provideInvoicePresenter() {
    return new InvoicePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  private PayResultPresenter providePayResultPresenter() {
    return new PayResultPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  /**
   * Built alongside LoginPresenter4 in both two-presenter login helpers, and constructed second in
   * each of them.
   */
  private AuthorizePresenter provideAuthorizePresenter() {
    return new AuthorizePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private CarQueryPresenter2 provideCarQueryPresenter2() {
    return new CarQueryPresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private CarQueryPresenter3 provideCarQueryPresenter3() {
    return new CarQueryPresenter3(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private AvatarPresenter provideAvatarPresenter() {
    return new AvatarPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private BusinessListPresenter provideBusinessListPresenter() {
    return new BusinessListPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private SharePresenter provideSharePresenter() {
    return new SharePresenter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  private UserInfoPresenter provideUserInfoPresenter() {
    return new UserInfoPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private CustScorePresenter provideCustScorePresenter() {
    return new CustScorePresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private PlateUploadPresenter providePlateUploadPresenter() {
    return new PlateUploadPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideRemoteService()));
  }

  private ParkOrderPresenter provideParkOrderPresenter() {
    return new ParkOrderPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private FeedbackPresenter2 provideFeedbackPresenter2() {
    return new FeedbackPresenter2(
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  private InvoiceHistoryPresenter provideInvoiceHistoryPresenter() {
    return new InvoiceHistoryPresenter(Preconditions.checkNotNullFromComponent(dependencies.provideContext()),
        Preconditions.checkNotNullFromComponent(dependencies.provideApiService()));
  }

  /**
   * One of two providers that ask the parent for its local service. No API service is passed here.
   */
  private CityViolationPresenter provideCityViolationPresenter() {
    return new CityViolationPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideLocalService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  /**
   * Local service and Context. A null local service from the parent stops ViolationsListActivity's
   * injection with NullPointerException.
   */
  private ViolationPresenter provideViolationPresenter() {
    return new ViolationPresenter(
        Preconditions.checkNotNullFromComponent(dependencies.provideLocalService()),
        Preconditions.checkNotNullFromComponent(dependencies.provideContext()));
  }

  /**
   * Collects the two required inputs. build reads the stored fields without clearing them, so
   * calling build twice yields two separate components, each with its own activity wrapper.
   */
  public static final class Builder {
    /**
     * Null until activityModule is called, and build rejects it while it is still null.
     */
    private ActivityModule appModule;
    /**
     * Null until applicationComponent or appComponent is called, and build rejects it while it is
     * still null.
     */
    private AppComponent dependencies;

    private Builder() {}

    public Builder activityModule(ActivityModule appModule) {
      // The module passes through checkNotNull before it is stored, so an explicit null is
      // handled here rather than being left for build() to meet.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Checks that both the module and the parent component were supplied, and only then constructs
     * the component.
     */
    public ActivityComponent build() {
      // The module is checked first. If a caller sets neither input, the IllegalStateException
      // names ActivityModule, and the parent is not checked.
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      // Reached only after both checks pass, so the constructor receives two non-null values.
      return new ActivityComponent(appModule, dependencies);
    }

    /**
     * Stores the parent whose Context, services and DAO the providers read. The stored reference
     * is held and used on every injection rather than copied.
     */
    public Builder applicationComponent(AppComponent dependencies) {
      // The parent component also passes through checkNotNull before it is stored.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * An alias for applicationComponent. Both write the same field, so if both are called, the
     * last call wins.
     */
    public Builder appComponent(AppComponent dependencies) {
      return applicationComponent(dependencies);
    }
  }
}
