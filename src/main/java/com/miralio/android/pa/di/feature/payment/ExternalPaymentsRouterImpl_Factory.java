/*
 * Builds ExternalPaymentsRouterImpl from a CurrentActivityProvider, the app Navigator and a
 * PaymentNavigator. get() resolves all three providers in constructor order and passes them to
 * newInstance. create() only stores the providers, so nothing is resolved until get() runs. Each
 * get() constructs a new router, because this factory has no caching of its own.
 */
package com.miralio.android.pa.di.feature.payment;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.payment.api.PaymentNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalPaymentsRouterImpl_Factory implements Factory<ExternalPaymentsRouterImpl> {
  /**
   * The CurrentActivityProvider itself is injected, not an Activity, so the router receives an
   * object it can query for the current activity when it needs one.
   */
  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public ExternalPaymentsRouterImpl_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Navigator> navigatorProvider, Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.navigatorProvider = navigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public ExternalPaymentsRouterImpl get() {
    // All three dependencies are resolved on every call. Any provider that throws aborts
    // construction before the router exists.
    return newInstance(currentActivityProvider.get(), navigatorProvider.get(), paymentNavigatorProvider.get());
  }

  public static ExternalPaymentsRouterImpl_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Navigator> navigatorProvider, Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new ExternalPaymentsRouterImpl_Factory(currentActivityProvider, navigatorProvider, paymentNavigatorProvider);
  }

  /**
   * This bypasses the providers, so tests or callers that already hold the three dependencies can
   * build a router directly. The argument order has to match the ExternalPaymentsRouterImpl
   * constructor.
   */
  public static ExternalPaymentsRouterImpl newInstance(
      CurrentActivityProvider currentActivityProvider, Navigator navigator,
      PaymentNavigator paymentNavigator) {
    return new ExternalPaymentsRouterImpl(currentActivityProvider, navigator, paymentNavigator);
  }
}
