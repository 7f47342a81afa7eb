/*
 * Builds InitConfigFactoryImpl objects from five providers: a String, an MfpUrlProvider, a
 * PaymentUrlFactory, a ProfileManager and an AppConfig. get resolves all five in constructor order
 * on each call and forwards them to newInstance, which calls the constructor. Nothing is cached,
 * so each get yields a fresh InitConfigFactoryImpl. The metadata records use of
 * javax.inject.Named, and the String is the only argument whose type alone cannot identify its
 * binding.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.factories;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.comons.mfp.api.url.MfpUrlProvider;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.factory.PaymentUrlFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class InitConfigFactoryImpl_Factory implements Factory<InitConfigFactoryImpl> {
  /**
   * The only untyped-by-meaning input. The caller of create must pass the provider for the
   * intended String binding, because any Provider<String> compiles.
   */
  public final Provider<String> stringProvider;

  /**
   * Despite the name, this is a Provider whose get() returns an MfpUrlProvider.
   */
  public final Provider<MfpUrlProvider> mfpUrlProvider;

  public final Provider<PaymentUrlFactory> paymentUrlFactoryProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public InitConfigFactoryImpl_Factory(Provider<String> stringProvider,
      Provider<MfpUrlProvider> mfpUrlProvider,
      Provider<PaymentUrlFactory> paymentUrlFactoryProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AppConfig> appConfigProvider) {
    this.stringProvider = stringProvider;
    this.mfpUrlProvider = mfpUrlProvider;
    this.paymentUrlFactoryProvider = paymentUrlFactoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InitConfigFactoryImpl get() {
    // Every call invokes all five providers, so unscoped dependencies are built anew for each
    // InitConfigFactoryImpl.
    return newInstance(stringProvider.get(), mfpUrlProvider.get(), paymentUrlFactoryProvider.get(), profileManagerProvider.get(), appConfigProvider.get());
  }

  public static InitConfigFactoryImpl_Factory create(Provider<String> stringProvider,
      Provider<MfpUrlProvider> mfpUrlProvider,
      Provider<PaymentUrlFactory> paymentUrlFactoryProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new InitConfigFactoryImpl_Factory(stringProvider, mfpUrlProvider, paymentUrlFactoryProvider, profileManagerProvider, appConfigProvider);
  }

  /**
   * Builds an instance directly from resolved values, skipping the providers entirely.
   */
  public static InitConfigFactoryImpl newInstance(String string, MfpUrlProvider mfpUrlProvider,
      PaymentUrlFactory paymentUrlFactory, ProfileManager profileManager, AppConfig appConfig) {
    return new InitConfigFactoryImpl(string, mfpUrlProvider, paymentUrlFactory, profileManager, appConfig);
  }
}
