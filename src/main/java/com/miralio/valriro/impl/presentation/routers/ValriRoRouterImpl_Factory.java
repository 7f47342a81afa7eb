/*
 * Builds ValriRoRouterImpl from a navigation Router, a WebViewIntentFactory and a ValriRoConfig,
 * each pulled from its own provider when get runs. The QualifierMetadata entry records that a
 * dependency here is requested under TabRouterQualifier, so the provider wired in for it must be
 * the one bound with that qualifier.
 */
package com.miralio.valriro.impl.presentation.routers;

import com.miralio.navigation.api.Router;
import com.miralio.valriro.impl.domain.configs.ValriRoConfig;
import com.miralio.webview.api.factories.WebViewIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata(
    "com.miralio.tabs.api.di.TabRouterQualifier"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoRouterImpl_Factory implements Factory<ValriRoRouterImpl> {
  public final Provider<Router> routerProvider;

  public final Provider<WebViewIntentFactory> webViewIntentFactoryProvider;

  public final Provider<ValriRoConfig> configProvider;

  public ValriRoRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider,
      Provider<ValriRoConfig> configProvider) {
    this.routerProvider = routerProvider;
    this.webViewIntentFactoryProvider = webViewIntentFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ValriRoRouterImpl get() {
    // Values are fetched in constructor order, router, intent factory, then config, and a new
    // router implementation is returned each call.
    return newInstance(routerProvider.get(), webViewIntentFactoryProvider.get(), configProvider.get());
  }

  public static ValriRoRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider,
      Provider<ValriRoConfig> configProvider) {
    // Only stores the three providers; nothing is resolved until get.
    return new ValriRoRouterImpl_Factory(routerProvider, webViewIntentFactoryProvider, configProvider);
  }

  public static ValriRoRouterImpl newInstance(Router router,
      WebViewIntentFactory webViewIntentFactory, ValriRoConfig config) {
    return new ValriRoRouterImpl(router, webViewIntentFactory, config);
  }
}
