/*
 * Provides ExdCryptoPromoRouterImpl objects, each built around the Navigator the graph returns at
 * get() time. The factory keeps only the navigator provider and never reuses a router between
 * calls.
 */
package com.miralio.android.pa.di.feature.exd.presentation;

import com.miralio.android.pa.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdCryptoPromoRouterImpl_Factory implements Factory<ExdCryptoPromoRouterImpl> {
  public final Provider<Navigator> navigatorProvider;

  public ExdCryptoPromoRouterImpl_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExdCryptoPromoRouterImpl get() {
    return newInstance(navigatorProvider.get());
  }

  public static ExdCryptoPromoRouterImpl_Factory create(Provider<Navigator> navigatorProvider) {
    return new ExdCryptoPromoRouterImpl_Factory(navigatorProvider);
  }

  /**
   * Constructs the router from a Navigator already in hand; get() ends here after resolving its
   * provider.
   */
  public static ExdCryptoPromoRouterImpl newInstance(Navigator navigator) {
    return new ExdCryptoPromoRouterImpl(navigator);
  }
}
