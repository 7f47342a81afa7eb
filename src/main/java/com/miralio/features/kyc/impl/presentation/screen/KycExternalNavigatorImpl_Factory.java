/*
 * Builds KycExternalNavigatorImpl objects for Dagger. Each one wraps a WebViewNavigator taken from
 * the stored provider at the moment get is called. Because this factory holds a provider, create
 * returns a new factory on every call instead of a shared one.
 */
package com.miralio.features.kyc.impl.presentation.screen;

import com.miralio.webview.api.factories.WebViewNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycExternalNavigatorImpl_Factory implements Factory<KycExternalNavigatorImpl> {
  /**
   * Read once per get, so each navigator receives whatever the provider returns at that time.
   */
  public final Provider<WebViewNavigator> webViewNavigatorProvider;

  public KycExternalNavigatorImpl_Factory(Provider<WebViewNavigator> webViewNavigatorProvider) {
    this.webViewNavigatorProvider = webViewNavigatorProvider;
  }

  @Override
  public KycExternalNavigatorImpl get() {
    return newInstance(webViewNavigatorProvider.get());
  }

  /**
   * Does not call get on the provider, so creating the factory does not create a WebViewNavigator.
   */
  public static KycExternalNavigatorImpl_Factory create(
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    return new KycExternalNavigatorImpl_Factory(webViewNavigatorProvider);
  }

  /**
   * Builds the navigator directly from a WebViewNavigator the caller already holds, without a
   * provider.
   */
  public static KycExternalNavigatorImpl newInstance(WebViewNavigator webViewNavigator) {
    return new KycExternalNavigatorImpl(webViewNavigator);
  }
}
