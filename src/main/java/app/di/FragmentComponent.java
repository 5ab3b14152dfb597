/*
 * Fills the presenter and adapter fields of ten fragment types, drawing only ParkApi, Context and
 * DataCallback from the parent AppComponent. Each public inject method forwards to a private
 * helper that calls the matching generated MembersInjector with objects made by a create method.
 * Every injection therefore gets new presenters and adapters, while the app-level dependencies
 * stay shared. The component keeps no state besides the parent, and its builder needs only that
 * parent.
 */
package app.di;

import com.sysavex.tianshui.ui.fragment.FrgParkListOne;
import com.sysavex.tianshui.ui.fragment.FrgParkListTwo;
import com.sysavex.tianshui.ui.fragment.FrgParkRecordBack;
import com.sysavex.tianshui.ui.fragment.FrgParkRecordFinish;
import com.sysavex.tianshui.ui.fragment.FrgParkRecordParking;
import com.sysavex.tianshui.ui.fragment.Frg_ParkRecordBackForScan;
import com.sysavex.tianshui.ui.fragment.Frg_ParkRecordParkingForScan;

import app.adapter.CardAdapterOld;
import app.adapter.ParkListAdapter2;
import app.adapter.VipAreaCardAdapter;

import app.card.CardMineNowFragment;
import app.card.CardMineNowFragment_MembersInjector;
import app.card.CardMineOldFragment;
import app.card.CardMineOldFragment_MembersInjector;
import app.card.FrgParkListOne_MembersInjector;
import app.card.FrgParkListTwo_MembersInjector;
import app.card.FrgParkRecordBack_MembersInjector;
import app.card.FrgParkRecordFinish_MembersInjector;
import app.card.FrgParkRecordParking_MembersInjector;
import app.card.Frg_ParkRecordBackForScan_MembersInjector;
import app.card.Frg_ParkRecordParkingForScan_MembersInjector;
import app.card.NearByMapFragment;
import app.card.NearByMapFragment_MembersInjector;

import module.ActivityModule;

import app.presenter.ArrearagePresenter;
import app.presenter.LocationPresenter;
import app.presenter.NearbyPotPresenter;
import app.presenter.OrderOperationPresenter;
import app.presenter.ParkInfoPresenter;
import app.presenter.ParkingRecordPresenter2;
import app.presenter.PaymentPresenter;
import app.presenter.PaymentPresenter5;
import app.presenter.VipAreaPresenter;
import app.presenter.VipCardsPresenter;

import dagger.internal.Preconditions;

public final class FragmentComponent implements FragmentInjector {
  /**
   * This is the only state: the parent component, set once in the constructor and read by every
   * create method.
   */
  private final AppComponent appComponent;

  private final FragmentComponent self = this;

  /**
   * There is no initialize step and nothing is cached here, so each create method asks
   * appComponent afresh; DaggerAppComponent answers with its singletons.
   */
  private FragmentComponent(AppComponent appComponent) {
    this.appComponent = appComponent;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes a NearByMapFragment and sets both its location presenter and its park presenter.
   */
  @Override
  public void injectSettingsFragment(NearByMapFragment fragment) {
    injectSettingsFragment2(fragment);
  }

  /**
   * Takes a CardMineOldFragment, which gets a VipCardsPresenter and a new CardAdapterOld.
   */
  @Override
  public void injectPayFragment(CardMineOldFragment fragment) {
    injectCardMineOldFragment(fragment);
  }

  /**
   * Takes a CardMineNowFragment, which gets a VipAreaPresenter and a new VipAreaCardAdapter.
   */
  @Override
  public void injectLoginFragment(CardMineNowFragment fragment) {
    injectCardMineNowFragment(fragment);
  }

  @Override
  public void injectParkListTwo(FrgParkListTwo fragment) {
    injectFrgParkListTwo2(fragment);
  }

  /**
   * Routes to the helper that sets a PaymentPresenter, the ForScan counterpart of the
   * PaymentPresenter5 given to FrgParkRecordParking.
   */
  @Override
  public void injectParkRecordParkingForScan(Frg_ParkRecordParkingForScan fragment) {
    injectFrg_ParkRecordParkingForScan(fragment);
  }

  @Override
  public void injectRecordFinish(FrgParkRecordFinish fragment) {
    // FrgParkRecordFinish receives an OrderOperationPresenter and no adapter.
    injectFrgParkRecordFinish(fragment);
  }

  @Override
  public void injectRecordBack(FrgParkRecordBack fragment) {
    injectFrgParkRecordBack(fragment);
  }

  @Override
  public void injectRecordParking(FrgParkRecordParking fragment) {
    injectFrgParkRecordParking(fragment);
  }

  /**
   * Also reachable through the public inject overload below.
   */
  @Override
  public void injectRecordBackForScan(Frg_ParkRecordBackForScan fragment) {
    injectFrg_ParkRecordBackForScan(fragment);
  }

  /**
   * FrgParkListOne and FrgParkListTwo are injected identically, each with its own
   * ParkInfoPresenter and ParkListAdapter2.
   */
  @Override
  public void injectParkListOne(FrgParkListOne fragment) {
    injectFrgParkListOne(fragment);
  }

  /**
   * inject(this), as Frg_ParkRecordBackForScan calls it: the same as injectRecordBackForScan.
   */
  public void inject(Frg_ParkRecordBackForScan fragment) {
    injectRecordBackForScan(fragment);
  }

  /**
   * applicationComponent (or appComponent) must be called before build(), or build() throws an IllegalStateException.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null throws NullPointerException; calling this again replaces the stored parent.
     */
    public Builder applicationComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias that delegates to applicationComponent, so either name satisfies build.
     */
    public Builder appComponent(AppComponent appComponent) {
      return applicationComponent(appComponent);
    }

    // The module provides nothing to this component; it is only null-checked.
    @Deprecated
    public Builder activityModule(ActivityModule module) {
      Preconditions.checkNotNull(module);

      return this;
    }

    /**
     * Returns the concrete FragmentComponent rather than FragmentInjector, which is what makes the
     * extra public inject overload callable on a built instance without a cast.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new FragmentComponent(appComponent);
    }
  }

  /**
   * Every presenter factory here takes ParkApi then Context, except VipAreaPresenter,
   * VipCardsPresenter, LocationPresenter and NearbyPotPresenter, which start with Context. Keep
   * each call's argument order in line with its constructor.
   */
  private PaymentPresenter5 createRecordPresenter() {
    return new PaymentPresenter5(Preconditions.checkNotNullFromComponent(appComponent.provideApiService()), Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private PaymentPresenter createScanPresenter() {
    return new PaymentPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideApiService()), Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private OrderOperationPresenter createFinishPresenter() {
    return new OrderOperationPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideApiService()), Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  /**
   * Builds, from Context alone, the ParkListAdapter2 that both park list fragments receive as
   * their adapter.
   */
  private ParkListAdapter2 createBackPresenter() {
    return new ParkListAdapter2(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private VipAreaPresenter createParkListPresenter() {
    return new VipAreaPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideApiService()));
  }

  private VipCardsPresenter createParkListTwoPresenter() {
    return new VipCardsPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideApiService()));
  }

  /**
   * The adapter has no dependencies and is constructed inline with new.
   */
  private CardMineNowFragment injectCardMineNowFragment(CardMineNowFragment instance) {
    CardMineNowFragment_MembersInjector.injectPresenter(instance, createParkListPresenter());
    CardMineNowFragment_MembersInjector.injectAdapter(instance, new VipAreaCardAdapter());
    return instance;
  }

  private CardMineOldFragment injectCardMineOldFragment(CardMineOldFragment instance) {
    CardMineOldFragment_MembersInjector.injectPresenter(instance, createParkListTwoPresenter());
    CardMineOldFragment_MembersInjector.injectAdapter(instance, new CardAdapterOld());
    return instance;
  }

  /**
   * Two presenters are set: a LocationPresenter built from Context only, then a NearbyPotPresenter
   * that also needs ParkApi and the DataCallback.
   */
  private NearByMapFragment injectSettingsFragment2(NearByMapFragment instance) {
    NearByMapFragment_MembersInjector.injectLocationPresenter(instance, createSplashPresenter());
    NearByMapFragment_MembersInjector.injectParkPresenter(instance, createSettingsPresenter());
    return instance;
  }

  private FrgParkListOne injectFrgParkListOne(FrgParkListOne instance) {
    FrgParkListOne_MembersInjector.injectPresenter(instance, createParkListOnePresenter());
    FrgParkListOne_MembersInjector.injectAdapter(instance, createBackPresenter());
    return instance;
  }

  private FrgParkListTwo injectFrgParkListTwo2(FrgParkListTwo instance) {
    // Uses the same two create methods as injectFrgParkListOne, so changing either of them changes
    // both fragments.
    FrgParkListTwo_MembersInjector.injectPresenter(instance, createParkListOnePresenter());
    FrgParkListTwo_MembersInjector.injectAdapter(instance, createBackPresenter());
    return instance;
  }

  private FrgParkRecordBack injectFrgParkRecordBack(FrgParkRecordBack instance) {
    FrgParkRecordBack_MembersInjector.injectPresenter(instance, createRecordBackPresenter());
    return instance;
  }

  private FrgParkRecordFinish injectFrgParkRecordFinish(FrgParkRecordFinish instance) {
    FrgParkRecordFinish_MembersInjector.injectPresenter(instance, createFinishPresenter());
    return instance;
  }

  private FrgParkRecordParking injectFrgParkRecordParking(FrgParkRecordParking instance) {
    FrgParkRecordParking_MembersInjector.injectPresenter(instance, createRecordPresenter());
    return instance;
  }

  private Frg_ParkRecordBackForScan injectFrg_ParkRecordBackForScan(Frg_ParkRecordBackForScan instance) {
    // Frg_ParkRecordBackForScan gets a ParkingRecordPresenter2, whereas FrgParkRecordBack gets an
    // ArrearagePresenter.
    Frg_ParkRecordBackForScan_MembersInjector.injectPresenter(instance, createRecordBackScanPresenter());
    return instance;
  }

  private Frg_ParkRecordParkingForScan injectFrg_ParkRecordParkingForScan(Frg_ParkRecordParkingForScan instance) {
    Frg_ParkRecordParkingForScan_MembersInjector.injectPresenter(instance, createScanPresenter());
    return instance;
  }

  private LocationPresenter createSplashPresenter() {
    return new LocationPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private NearbyPotPresenter createSettingsPresenter() {
    // This is the only presenter here that takes the DataCallback. checkNotNullFromComponent
    // throws NullPointerException if the parent returns null for any of the three.
    return new NearbyPotPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideApiService()), Preconditions.checkNotNullFromComponent(appComponent.provideRemoteService()));
  }

  private ParkInfoPresenter createParkListOnePresenter() {
    return new ParkInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideApiService()), Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private ArrearagePresenter createRecordBackPresenter() {
    return new ArrearagePresenter(Preconditions.checkNotNullFromComponent(appComponent.provideApiService()), Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  /**
   * Built from ParkApi then Context, like the other record presenters, as a new instance for each
   * injection.
   */
  private ParkingRecordPresenter2 createRecordBackScanPresenter() {
    return new ParkingRecordPresenter2(Preconditions.checkNotNullFromComponent(appComponent.provideApiService()), Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }
}
