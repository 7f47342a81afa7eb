/*
 * Builds ExdCryptoPromoRouterImpl instances for Dagger from three providers: a Router, a
 * WebViewIntentFactory and a PaymentNavigator. create wraps the providers once, and each get()
 * pulls one value from every provider and hands them to newInstance, which calls the router
 * constructor.
 */
package com.miralio.features.exd.impl.presentation.cryptopromo.router;

import com.miralio.features.payment.api.PaymentNavigator;
import com.miralio.navigation.api.Router;
import com.miralio.webview.api.factories.WebViewIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
public final class ExdCryptoPromoRouterImpl_Factory implements Factory<ExdCryptoPromoRouterImpl> {
  public final Provider<Router> routerProvider;

  public final Provider<WebViewIntentFactory> webViewIntentFactoryProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public ExdCryptoPromoRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.routerProvider = routerProvider;
    this.webViewIntentFactoryProvider = webViewIntentFactoryProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public ExdCryptoPromoRouterImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order, and every call builds a new router.
    return newInstance(routerProvider.get(), webViewIntentFactoryProvider.get(), paymentNavigatorProvider.get());
  }

  public static ExdCryptoPromoRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new ExdCryptoPromoRouterImpl_Factory(routerProvider, webViewIntentFactoryProvider, paymentNavigatorProvider);
  }

  /**
   * Static so that code already holding the three dependencies can build the router without any
   * provider.
   */
  public static ExdCryptoPromoRouterImpl newInstance(Router router,
      WebViewIntentFactory webViewIntentFactory, PaymentNavigator paymentNavigator) {
    return new ExdCryptoPromoRouterImpl(router, webViewIntentFactory, paymentNavigator);
  }
}
