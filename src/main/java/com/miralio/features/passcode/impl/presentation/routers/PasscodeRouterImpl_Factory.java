/*
 * Builds PasscodeRouterImpl objects from a Router and a ResultKey, each taken from its own
 * provider at the moment get() runs. create() only wraps the two providers in a factory, and
 * newInstance() does the actual construction. As a result, get() is just two provider lookups
 * followed by newInstance().
 */
package com.miralio.features.passcode.impl.presentation.routers;

import com.miralio.navigation.api.Router;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.passcode.impl.di.Passcode")
@DaggerGenerated
public final class PasscodeRouterImpl_Factory implements Factory<PasscodeRouterImpl> {
  public final Provider<Router> routerProvider;

  public final Provider<ResultKey> resultKeyProvider;

  public PasscodeRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<ResultKey> resultKeyProvider) {
    this.routerProvider = routerProvider;
    this.resultKeyProvider = resultKeyProvider;
  }

  @Override
  public PasscodeRouterImpl get() {
    // Java evaluates arguments left to right, so the Router provider is asked before the ResultKey
    // provider. The scope metadata is empty, so each call builds a new router.
    return newInstance(routerProvider.get(), resultKeyProvider.get());
  }

  public static PasscodeRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<ResultKey> resultKeyProvider) {
    return new PasscodeRouterImpl_Factory(routerProvider, resultKeyProvider);
  }

  public static PasscodeRouterImpl newInstance(Router router, ResultKey resultKey) {
    return new PasscodeRouterImpl(router, resultKey);
  }
}
