/*
 * Builds ShowWidgetConfigFactoryImpl instances for Dagger from five injected providers: a campaign
 * name string, an MfpUrlProvider, a PaymentUrlFactory, a WelcomeMinDepositProvider and a
 * ProfileManager. The graph gets the factory through create. Each get call then pulls a value from
 * every provider and hands them, in constructor order, to newInstance, which can also be called
 * directly when the values are already at hand.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.mfp.configs;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.comons.mfp.api.url.MfpUrlProvider;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.factory.PaymentUrlFactory;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.deposit.WelcomeMinDepositProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped. The QualifierMetadata entry records that
 * one of the injected dependencies carries a javax.inject.Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowWidgetConfigFactoryImpl_Factory implements Factory<ShowWidgetConfigFactoryImpl> {
  public final Provider<String> campaignNameProvider;

  public final Provider<MfpUrlProvider> mfpUrlProvider;

  public final Provider<PaymentUrlFactory> paymentUrlFactoryProvider;

  public final Provider<WelcomeMinDepositProvider> welcomeMinDepositProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public ShowWidgetConfigFactoryImpl_Factory(Provider<String> campaignNameProvider,
      Provider<MfpUrlProvider> mfpUrlProvider, Provider<PaymentUrlFactory> paymentUrlFactoryProvider,
      Provider<WelcomeMinDepositProvider> welcomeMinDepositProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.campaignNameProvider = campaignNameProvider;
    this.mfpUrlProvider = mfpUrlProvider;
    this.paymentUrlFactoryProvider = paymentUrlFactoryProvider;
    this.welcomeMinDepositProvider = welcomeMinDepositProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ShowWidgetConfigFactoryImpl get() {
    return newInstance(campaignNameProvider.get(), mfpUrlProvider.get(), paymentUrlFactoryProvider.get(), welcomeMinDepositProvider.get(), profileManagerProvider.get());
  }

  public static ShowWidgetConfigFactoryImpl_Factory create(
      Provider<String> campaignNameProvider, Provider<MfpUrlProvider> mfpUrlProvider,
      Provider<PaymentUrlFactory> paymentUrlFactoryProvider,
      Provider<WelcomeMinDepositProvider> welcomeMinDepositProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ShowWidgetConfigFactoryImpl_Factory(campaignNameProvider, mfpUrlProvider, paymentUrlFactoryProvider, welcomeMinDepositProvider, profileManagerProvider);
  }

  // Argument order must match the ShowWidgetConfigFactoryImpl constructor exactly, since get
  // passes the provider values in this order.
  public static ShowWidgetConfigFactoryImpl newInstance(String campaignName,
      MfpUrlProvider mfpUrlProvider, PaymentUrlFactory paymentUrlFactory,
      WelcomeMinDepositProvider welcomeMinDepositProvider, ProfileManager profileManager) {
    return new ShowWidgetConfigFactoryImpl(campaignName, mfpUrlProvider, paymentUrlFactory, welcomeMinDepositProvider, profileManager);
  }
}
