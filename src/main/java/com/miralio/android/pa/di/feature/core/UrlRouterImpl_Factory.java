/*
 * Builds UrlRouterImpl objects for Dagger, giving each one the Navigator that the stored provider
 * returns at the moment get() runs.
 */
package com.miralio.android.pa.di.feature.core;

import com.miralio.android.pa.navigation.Navigator;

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
public final class UrlRouterImpl_Factory implements Factory<UrlRouterImpl> {
  public final Provider<Navigator> navigatorProvider;

  public UrlRouterImpl_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UrlRouterImpl get() {
    return newInstance(navigatorProvider.get());
  }

  // Wraps the provider without calling it; no Navigator is requested until get().
  public static UrlRouterImpl_Factory create(Provider<Navigator> navigatorProvider) {
    return new UrlRouterImpl_Factory(navigatorProvider);
  }

  // Constructs a router from a Navigator the caller supplies, with no provider involved.
  public static UrlRouterImpl newInstance(Navigator navigator) {
    return new UrlRouterImpl(navigator);
  }
}
