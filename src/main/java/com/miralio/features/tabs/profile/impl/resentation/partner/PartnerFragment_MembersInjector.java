/*
 * Injects a PartnerFragment's dependencies: app and user config, a view-model factory, analytics,
 * partner and payment navigators, and crypto-wallet strings. injectMembers takes one value from
 * each of eight providers in order. It sends the DispatchingAndroidInjector to the base fragment
 * through DaggerViewBindingFragment_MembersInjector and writes the rest into PartnerFragment
 * fields via the public static setters below. Nothing is cached between calls, so each injection
 * reads fresh results from the providers.
 */
package com.miralio.features.tabs.profile.impl.resentation.partner;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.cryptowallet.api.presentation.CryptoWalletStringsProvider;
import com.miralio.features.partner.api.PartnerNavigator;
import com.miralio.features.payment.api.PaymentNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PartnerFragment_MembersInjector implements MembersInjector<PartnerFragment> {
  /**
   * Used only for the base fragment's child-fragment injector; PartnerFragment gets no field of
   * its own from it.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<PartnerNavigator> partnerNavigatorProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public final Provider<UserConfig> userConfigProvider;

  /**
   * Holds a Provider of CryptoWalletStringsProvider. Its get() result, not this Provider, is what
   * lands in the fragment's field of the same name.
   */
  public final Provider<CryptoWalletStringsProvider> cryptoWalletStringsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs. No argument is checked for null.
   */
  public PartnerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppConfig> configProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<PartnerNavigator> partnerNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<CryptoWalletStringsProvider> cryptoWalletStringsProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.configProvider = configProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.partnerNavigatorProvider = partnerNavigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.userConfigProvider = userConfigProvider;
    this.cryptoWalletStringsProvider = cryptoWalletStringsProvider;
  }

  /**
   * Returns the MembersInjector interface, letting callers inject a PartnerFragment without
   * depending on this class.
   */
  public static MembersInjector<PartnerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppConfig> configProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<PartnerNavigator> partnerNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<CryptoWalletStringsProvider> cryptoWalletStringsProvider) {
    return new PartnerFragment_MembersInjector(dispatchingInjectorProvider, configProvider, viewModelFactoryProvider, appAnalyticsProvider, partnerNavigatorProvider, paymentNavigatorProvider, userConfigProvider, cryptoWalletStringsProvider);
  }

  @Override
  public void injectMembers(PartnerFragment instance) {
    // Set before PartnerFragment's own fields so the base fragment's member is ready first. Here
    // config comes before factory, the reverse of the TabProfileFragment injector. The setters are
    // independent assignments, so this order only decides which fields are already set if a
    // provider throws midway.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectPartnerNavigator(instance, partnerNavigatorProvider.get());
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
    injectUserConfig(instance, userConfigProvider.get());
    injectCryptoWalletStringsProvider(instance, cryptoWalletStringsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment.config")
  public static void injectConfig(PartnerFragment instance, AppConfig config) {
    // Assigns directly to PartnerFragment.config, so that field must be visible in this package.
    // The InjectedFieldSignature string records which field this setter writes.
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment.factory")
  public static void injectFactory(PartnerFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment.appAnalytics")
  public static void injectAppAnalytics(PartnerFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment.partnerNavigator")
  public static void injectPartnerNavigator(PartnerFragment instance,
      PartnerNavigator partnerNavigator) {
    instance.partnerNavigator = partnerNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment.paymentNavigator")
  public static void injectPaymentNavigator(PartnerFragment instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment.userConfig")
  public static void injectUserConfig(PartnerFragment instance, UserConfig userConfig) {
    // UserConfig and AppConfig are separate bindings with their own providers, so the fragment
    // holds both and each is resolved independently.
    instance.userConfig = userConfig;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.partner.PartnerFragment.cryptoWalletStringsProvider")
  public static void injectCryptoWalletStringsProvider(PartnerFragment instance,
      CryptoWalletStringsProvider cryptoWalletStringsProvider) {
    instance.cryptoWalletStringsProvider = cryptoWalletStringsProvider;
  }
}
