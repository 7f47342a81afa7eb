/*
 * Builds SocialTradingWebRouterImpl from a Navigator and a PaymentNavigator. The two providers are
 * stored when the factory is made. Each get resolves both and constructs a new router.
 */
package com.miralio.android.pa.di.feature.socialtrading;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.features.payment.api.PaymentNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialTradingWebRouterImpl_Factory implements Factory<SocialTradingWebRouterImpl> {
  public final Provider<Navigator> navigatorProvider;

  /**
   * The payment navigator comes from another feature's API package, so this binding needs a graph
   * that also binds PaymentNavigator.
   */
  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public SocialTradingWebRouterImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public SocialTradingWebRouterImpl get() {
    // The Navigator is resolved before the PaymentNavigator, and both are resolved before the
    // router's constructor runs.
    return newInstance(navigatorProvider.get(), paymentNavigatorProvider.get());
  }

  public static SocialTradingWebRouterImpl_Factory create(Provider<Navigator> navigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new SocialTradingWebRouterImpl_Factory(navigatorProvider, paymentNavigatorProvider);
  }

  public static SocialTradingWebRouterImpl newInstance(Navigator navigator,
      PaymentNavigator paymentNavigator) {
    return new SocialTradingWebRouterImpl(navigator, paymentNavigator);
  }
}
