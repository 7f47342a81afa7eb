/*
 * Writes ten dependencies into an existing RalsaRexActivity. The constructor or create() stores
 * one provider per dependency without querying any of them. injectMembers() then reads each
 * provider once and writes the value: the fragment injector goes through
 * DaggerProfileActivity_MembersInjector, and the other nine go through the static setters here.
 * Each setter is a bare field assignment, so the activity's fields must be visible from this
 * package. The setters can also be called alone to set one field.
 */
package com.miralio.features.ralsarex.impl;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.entry.api.EntryNavigator;
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
import com.miralio.features.ralsarex.impl.analytics.RalsaRexActivityAnalytics;
import com.miralio.tabs.api.presentation.utils.MainTabsFragmentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a RalsaRexActivity that already exists. The platform creates
 * the activity, so its dependencies arrive by field assignment, not through a constructor.
 */
@DaggerGenerated
@QualifierMetadata
public final class RalsaRexActivity_MembersInjector implements MembersInjector<RalsaRexActivity> {
  /**
   * Named without the Provider suffix, yet it is a provider like the rest; its value goes to
   * DaggerProfileActivity_MembersInjector.injectFragmentInjector instead of to a setter in this
   * class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  /**
   * Read again on every injectMembers call, so injecting the same activity twice can leave it with
   * a different presenter if this provider hands out new objects.
   */
  public final Provider<RalsaRexPresenter> presenterProvider;

  /**
   * Written to the activity field named stateMachine, not kycStateMachine as
   * RalsaRexPresenter_Factory names its provider of the same type.
   */
  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<RalsaRexIntentHandler> intentHandlerProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  public final Provider<RalsaRexActivityAnalytics> ralsaRexActivityAnalyticsProvider;

  public final Provider<ExdFragmentFactory> exdFragmentFactoryProvider;

  public final Provider<EntryNavigator> entryNavigatorProvider;

  public final Provider<MainTabsFragmentFactory> mainTabsFragmentFactoryProvider;

  /**
   * Only stores the providers, so a provider that would fail is not noticed until injectMembers
   * runs.
   */
  public RalsaRexActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<RalsaRexPresenter> presenterProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<RalsaRexIntentHandler> intentHandlerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<JalnoLio> jalnoLioProvider,
      Provider<RalsaRexActivityAnalytics> ralsaRexActivityAnalyticsProvider,
      Provider<ExdFragmentFactory> exdFragmentFactoryProvider,
      Provider<EntryNavigator> entryNavigatorProvider,
      Provider<MainTabsFragmentFactory> mainTabsFragmentFactoryProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.presenterProvider = presenterProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.intentHandlerProvider = intentHandlerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.ralsaRexActivityAnalyticsProvider = ralsaRexActivityAnalyticsProvider;
    this.exdFragmentFactoryProvider = exdFragmentFactoryProvider;
    this.entryNavigatorProvider = entryNavigatorProvider;
    this.mainTabsFragmentFactoryProvider = mainTabsFragmentFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers see only injectMembers. All ten Provider
   * types differ, so arguments passed in the wrong order fail to compile instead of crossing
   * dependencies.
   */
  public static MembersInjector<RalsaRexActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<RalsaRexPresenter> presenterProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<RalsaRexIntentHandler> intentHandlerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<JalnoLio> jalnoLioProvider,
      Provider<RalsaRexActivityAnalytics> ralsaRexActivityAnalyticsProvider,
      Provider<ExdFragmentFactory> exdFragmentFactoryProvider,
      Provider<EntryNavigator> entryNavigatorProvider,
      Provider<MainTabsFragmentFactory> mainTabsFragmentFactoryProvider) {
    return new RalsaRexActivity_MembersInjector(dispatchingAndroidInjector, presenterProvider, stateMachineProvider, intentHandlerProvider, loginManagerProvider, jalnoLioProvider, ralsaRexActivityAnalyticsProvider, exdFragmentFactoryProvider, entryNavigatorProvider, mainTabsFragmentFactoryProvider);
  }

  /**
   * Fields are set in the fixed order below. If a provider throws partway, the exception
   * propagates and the later fields stay as they were; for example, a failure in
   * loginManagerProvider leaves jalnoLio and the four fields after it unset.
   */
  @Override
  public void injectMembers(RalsaRexActivity instance) {
    // The fragment injector field is written by DaggerProfileActivity_MembersInjector, so renaming
    // or retyping that field means changing that class, not adding a setter here.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjector.get());
    injectPresenter(instance, presenterProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectIntentHandler(instance, intentHandlerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectJalnoLio(instance, jalnoLioProvider.get());
    injectRalsaRexActivityAnalytics(instance, ralsaRexActivityAnalyticsProvider.get());
    injectExdFragmentFactory(instance, exdFragmentFactoryProvider.get());
    injectEntryNavigator(instance, entryNavigatorProvider.get());
    injectMainTabsFragmentFactory(instance, mainTabsFragmentFactoryProvider.get());
  }

  /**
   * The annotation must name the exact field the body assigns, so renaming the activity field
   * needs the same change in both the string and the assignment. The setter does no null check, so
   * whatever the caller passes is stored as is.
   */
  @InjectedFieldSignature("com.miralio.features.ralsarex.impl.RalsaRexActivity.presenter")
  public static void injectPresenter(RalsaRexActivity instance,
      RalsaRexPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.miralio.features.ralsarex.impl.RalsaRexActivity.stateMachine")
  public static void injectStateMachine(RalsaRexActivity instance, KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.features.ralsarex.impl.RalsaRexActivity.intentHandler")
  public static void injectIntentHandler(RalsaRexActivity instance,
      RalsaRexIntentHandler intentHandler) {
    instance.intentHandler = intentHandler;
  }

  /**
   * LoginManager is also handed to RalsaRexPresenter through RalsaRexPresenter_Factory; whether
   * the activity and the presenter receive the same instance depends on the binding's scope, not
   * on this class.
   */
  @InjectedFieldSignature("com.miralio.features.ralsarex.impl.RalsaRexActivity.loginManager")
  public static void injectLoginManager(RalsaRexActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.miralio.features.ralsarex.impl.RalsaRexActivity.jalnoLio")
  public static void injectJalnoLio(RalsaRexActivity instance, JalnoLio jalnoLio) {
    instance.jalnoLio = jalnoLio;
  }

  @InjectedFieldSignature("com.miralio.features.ralsarex.impl.RalsaRexActivity.ralsaRexActivityAnalytics")
  public static void injectRalsaRexActivityAnalytics(RalsaRexActivity instance,
      RalsaRexActivityAnalytics ralsaRexActivityAnalytics) {
    instance.ralsaRexActivityAnalytics = ralsaRexActivityAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.ralsarex.impl.RalsaRexActivity.exdFragmentFactory")
  public static void injectExdFragmentFactory(RalsaRexActivity instance,
      ExdFragmentFactory exdFragmentFactory) {
    instance.exdFragmentFactory = exdFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.ralsarex.impl.RalsaRexActivity.entryNavigator")
  public static void injectEntryNavigator(RalsaRexActivity instance,
      EntryNavigator entryNavigator) {
    instance.entryNavigator = entryNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.ralsarex.impl.RalsaRexActivity.mainTabsFragmentFactory")
  public static void injectMainTabsFragmentFactory(RalsaRexActivity instance,
      MainTabsFragmentFactory mainTabsFragmentFactory) {
    instance.mainTabsFragmentFactory = mainTabsFragmentFactory;
  }
}
