/*
 * Creates InformationExecutionModeRouterImpl objects from three dependencies: a RouterProvider,
 * the app configuration and a web view intent factory. get() resolves the three providers in
 * constructor order and hands the values to newInstance, which calls the constructor. Because the
 * factory stores no result, every get() builds a fresh router.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.routers;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;
import com.miralio.webview.api.factories.WebViewIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationExecutionModeRouterImpl_Factory implements Factory<InformationExecutionModeRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<WebViewIntentFactory> webViewIntentFactoryProvider;

  public InformationExecutionModeRouterImpl_Factory(Provider<RouterProvider> routerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider) {
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
    this.webViewIntentFactoryProvider = webViewIntentFactoryProvider;
  }

  @Override
  public InformationExecutionModeRouterImpl get() {
    // The provider order here matches the constructor parameters. The values are not checked for
    // null.
    return newInstance(routerProvider.get(), appConfigProvider.get(), webViewIntentFactoryProvider.get());
  }

  /**
   * Only wraps the providers. None is resolved until get() is called.
   */
  public static InformationExecutionModeRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider, Provider<AppConfig> appConfigProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider) {
    return new InformationExecutionModeRouterImpl_Factory(routerProvider, appConfigProvider, webViewIntentFactoryProvider);
  }

  /**
   * Builds the router directly from dependencies that are already resolved.
   */
  public static InformationExecutionModeRouterImpl newInstance(RouterProvider routerProvider,
      AppConfig appConfig, WebViewIntentFactory webViewIntentFactory) {
    return new InformationExecutionModeRouterImpl(routerProvider, appConfig, webViewIntentFactory);
  }
}
