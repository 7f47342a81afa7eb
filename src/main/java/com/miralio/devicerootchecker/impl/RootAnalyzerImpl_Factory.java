/*
 * Creates RootAnalyzerImpl from an Android Context and a RootBeerWrapper, both taken from
 * Providers stored at construction. Each get asks both Providers anew and passes the results to
 * newInstance, which only calls the constructor. No scope is declared, so nothing is cached
 * between calls.
 */
package com.miralio.devicerootchecker.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootAnalyzerImpl_Factory implements Factory<RootAnalyzerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<RootBeerWrapper> rootBeerWrapperProvider;

  public RootAnalyzerImpl_Factory(Provider<Context> contextProvider,
      Provider<RootBeerWrapper> rootBeerWrapperProvider) {
    this.contextProvider = contextProvider;
    this.rootBeerWrapperProvider = rootBeerWrapperProvider;
  }

  @Override
  public RootAnalyzerImpl get() {
    // The Context is fetched before the wrapper, matching the constructor's parameter order, and
    // both come fresh from their Providers on every call.
    return newInstance(contextProvider.get(), rootBeerWrapperProvider.get());
  }

  public static RootAnalyzerImpl_Factory create(Provider<Context> contextProvider,
      Provider<RootBeerWrapper> rootBeerWrapperProvider) {
    return new RootAnalyzerImpl_Factory(contextProvider, rootBeerWrapperProvider);
  }

  public static RootAnalyzerImpl newInstance(Context context, RootBeerWrapper rootBeerWrapper) {
    return new RootAnalyzerImpl(context, rootBeerWrapper);
  }
}
