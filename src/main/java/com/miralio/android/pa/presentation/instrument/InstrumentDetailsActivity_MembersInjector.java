/*
 * Sets every injected field of an InstrumentDetailsActivity: a fragment injector inherited from
 * the profile activity base, then navigator, KYC state machine, view-model factory, config,
 * analytics, price-alert navigator and a symbol string. The providers are captured once in the
 * constructor, usually through create. Each injectMembers call asks each of the eight providers
 * for one value and assigns the values in a fixed order. The symbol is a plain String qualified
 * with the name "symbol", which the class-level QualifierMetadata records, so it must come from a
 * String binding that carries that name.
 */
package com.miralio.android.pa.presentation.instrument;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class InstrumentDetailsActivity_MembersInjector implements MembersInjector<InstrumentDetailsActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<PriceAlertNavigator> priceAlertNavigatorProvider;

  /**
   * The qualifier is the only thing that separates this binding from any other String in the
   * graph, because the type alone is just String.
   */
  public final Provider<String> symbolProvider;

  public InstrumentDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppConfig> configProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<PriceAlertNavigator> priceAlertNavigatorProvider,
      Provider<String> symbolProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.priceAlertNavigatorProvider = priceAlertNavigatorProvider;
    this.symbolProvider = symbolProvider;
  }

  public static MembersInjector<InstrumentDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppConfig> configProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<PriceAlertNavigator> priceAlertNavigatorProvider,
      Provider<String> symbolProvider) {
    // Like the constructor, create does not check its arguments, so a null provider only fails
    // later, when injectMembers calls get on it.
    return new InstrumentDetailsActivity_MembersInjector(fragmentInjectorProvider, navigatorProvider, kycStateMachineProvider, factoryProvider, configProvider, appAnalyticsProvider, priceAlertNavigatorProvider, symbolProvider);
  }

  @Override
  public void injectMembers(InstrumentDetailsActivity instance) {
    // The inherited fragment injector is assigned through the base activity's own injector, since
    // that field belongs to the superclass rather than to InstrumentDetailsActivity.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // Values are pulled at injection time, not when this injector is built, so each activity gets
    // whatever its provider yields at that moment. If one get throws, the fields after it stay
    // unset.
    injectNavigator(instance, navigatorProvider.get());
    injectKycStateMachine(instance, kycStateMachineProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectPriceAlertNavigator(instance, priceAlertNavigatorProvider.get());
    injectSymbol(instance, symbolProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity.navigator")
  public static void injectNavigator(InstrumentDetailsActivity instance, Navigator navigator) {
    // This is a direct assignment, so navigator and the other target fields must remain accessible
    // from this package. Making any of them private breaks its setter here.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity.kycStateMachine")
  public static void injectKycStateMachine(InstrumentDetailsActivity instance,
      KYCStateMachine kycStateMachine) {
    instance.kycStateMachine = kycStateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity.factory")
  public static void injectFactory(InstrumentDetailsActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity.config")
  public static void injectConfig(InstrumentDetailsActivity instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity.appAnalytics")
  public static void injectAppAnalytics(InstrumentDetailsActivity instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity.priceAlertNavigator")
  public static void injectPriceAlertNavigator(InstrumentDetailsActivity instance,
      PriceAlertNavigator priceAlertNavigator) {
    instance.priceAlertNavigator = priceAlertNavigator;
  }

  @Named("symbol")
  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity.symbol")
  public static void injectSymbol(InstrumentDetailsActivity instance, String symbol) {
    instance.symbol = symbol;
  }
}
