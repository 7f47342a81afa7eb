/*
 * Produces SocialTradingWebRouterImpl instances, which depend on three navigators from other
 * features: payment, chat and KYC screens. The factory keeps one provider per navigator. get
 * resolves them in payment, chat, KYC order and passes them to newInstance, and create is the
 * static way the graph obtains a factory.
 */
package com.miralio.features.socialtrading.impl.presentation.routers;

import com.miralio.features.chat.api.ChatNavigator;
import com.miralio.features.kyc.api.presentation.KycScreenNavigator;
import com.miralio.features.payment.api.PaymentNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialTradingWebRouterImpl_Factory implements Factory<SocialTradingWebRouterImpl> {
  // Only navigator interfaces are injected here; the concrete implementations are whatever the
  // graph binds to these types.
  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public final Provider<ChatNavigator> chatNavigatorProvider;

  public final Provider<KycScreenNavigator> kycScreenNavigatorProvider;

  public SocialTradingWebRouterImpl_Factory(Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider) {
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.kycScreenNavigatorProvider = kycScreenNavigatorProvider;
  }

  @Override
  public SocialTradingWebRouterImpl get() {
    // Providers are queried in argument order. For example, an exception from the chat provider
    // leaves the KYC provider unqueried, and no router is built.
    return newInstance(paymentNavigatorProvider.get(), chatNavigatorProvider.get(), kycScreenNavigatorProvider.get());
  }

  public static SocialTradingWebRouterImpl_Factory create(
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider) {
    return new SocialTradingWebRouterImpl_Factory(paymentNavigatorProvider, chatNavigatorProvider, kycScreenNavigatorProvider);
  }

  // Parameter order must match the SocialTradingWebRouterImpl constructor, since values are
  // forwarded positionally.
  public static SocialTradingWebRouterImpl newInstance(PaymentNavigator paymentNavigator,
      ChatNavigator chatNavigator, KycScreenNavigator kycScreenNavigator) {
    return new SocialTradingWebRouterImpl(paymentNavigator, chatNavigator, kycScreenNavigator);
  }
}
