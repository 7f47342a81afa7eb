/*
 * Supplies VpsFrameRouterImpl instances by resolving a Router and a WebViewIntentFactory from
 * stored Providers on each get() and passing both to the router's constructor through newInstance.
 * create is a static wrapper around this factory's constructor.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.routers;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpsFrameRouterImpl_Factory implements Factory<VpsFrameRouterImpl> {
  public final Provider<Router> routerProvider;

  public final Provider<WebViewIntentFactory> webViewIntentFactoryProvider;

  public VpsFrameRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider) {
    this.routerProvider = routerProvider;
    this.webViewIntentFactoryProvider = webViewIntentFactoryProvider;
  }

  @Override
  public VpsFrameRouterImpl get() {
    // Both providers are resolved on every call. Each call returns a new VpsFrameRouterImpl,
    // because this factory caches nothing.
    return newInstance(routerProvider.get(), webViewIntentFactoryProvider.get());
  }

  public static VpsFrameRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider) {
    return new VpsFrameRouterImpl_Factory(routerProvider, webViewIntentFactoryProvider);
  }

  public static VpsFrameRouterImpl newInstance(Router router,
      WebViewIntentFactory webViewIntentFactory) {
    // Arguments are passed in constructor order, router first and then the intent factory. Since
    // the caller supplies both directly, this method builds a router without touching any
    // Provider.
    return new VpsFrameRouterImpl(router, webViewIntentFactory);
  }
}
