/*
 * Builds PaymentRouterImpl objects for dependency injection from five providers: the current
 * activity, a RouterProvider, and the chat, KYC and payment navigators. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() pulls one
 * value from each provider and passes them to newInstance in the constructor's parameter order.
 * newInstance can also be called directly when the caller already holds all five dependencies.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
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
public final class PaymentRouterImpl_Factory implements Factory<PaymentRouterImpl> {
  public final Provider<CurrentActivityProvider> activityProvider;

  public final Provider<RouterProvider> routerProvider;

  public final Provider<ChatNavigator> chatNavigatorProvider;

  public final Provider<KycScreenNavigator> kycScreenNavigatorProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public PaymentRouterImpl_Factory(Provider<CurrentActivityProvider> activityProvider,
      Provider<RouterProvider> routerProvider, Provider<ChatNavigator> chatNavigatorProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.routerProvider = routerProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.kycScreenNavigatorProvider = kycScreenNavigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public PaymentRouterImpl get() {
    // Each call resolves the providers in field order, from the activity provider to the payment
    // navigator. A provider that throws stops the call before any router is built.
    return newInstance(activityProvider.get(), routerProvider.get(), chatNavigatorProvider.get(), kycScreenNavigatorProvider.get(), paymentNavigatorProvider.get());
  }

  public static PaymentRouterImpl_Factory create(
      Provider<CurrentActivityProvider> activityProvider, Provider<RouterProvider> routerProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new PaymentRouterImpl_Factory(activityProvider, routerProvider, chatNavigatorProvider, kycScreenNavigatorProvider, paymentNavigatorProvider);
  }

  /**
   * Keeps the same parameter order as the PaymentRouterImpl constructor it forwards to, and get()
   * relies on that order when it passes in the resolved values.
   */
  public static PaymentRouterImpl newInstance(CurrentActivityProvider activityProvider,
      RouterProvider routerProvider, ChatNavigator chatNavigator,
      KycScreenNavigator kycScreenNavigator, PaymentNavigator paymentNavigator) {
    return new PaymentRouterImpl(activityProvider, routerProvider, chatNavigator, kycScreenNavigator, paymentNavigator);
  }
}
