/*
 * Builds WebViewNavigatorImpl instances for Dagger from a WebViewIntentFactory and the AppConfig.
 * Both providers are stored when the factory is built and resolved only when get() runs, so each
 * navigator gets whatever those bindings return at that moment. newInstance is static, so it can
 * build a navigator directly from values already in hand.
 */
package com.miralio.webview.impl.presentation.factories;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.webview.api.factories.WebViewIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewNavigatorImpl_Factory implements Factory<WebViewNavigatorImpl> {
  public final Provider<WebViewIntentFactory> intentFactoryProvider;

  public final Provider<AppConfig> configProvider;

  public WebViewNavigatorImpl_Factory(Provider<WebViewIntentFactory> intentFactoryProvider,
      Provider<AppConfig> configProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WebViewNavigatorImpl get() {
    // Arguments are resolved in constructor order: the intent factory first, then the config.
    return newInstance(intentFactoryProvider.get(), configProvider.get());
  }

  public static WebViewNavigatorImpl_Factory create(
      Provider<WebViewIntentFactory> intentFactoryProvider, Provider<AppConfig> configProvider) {
    return new WebViewNavigatorImpl_Factory(intentFactoryProvider, configProvider);
  }

  public static WebViewNavigatorImpl newInstance(WebViewIntentFactory intentFactory,
      AppConfig config) {
    return new WebViewNavigatorImpl(intentFactory, config);
  }
}
