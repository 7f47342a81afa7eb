/*
 * Dagger factory that builds EntryDeferredDeeplinkContextImpl around a DeferredDeeplinkContext.
 * Unlike the dependency-free factories, it stores a Provider and asks it for the context only when
 * get runs, so each get call passes whatever that provider returns at that moment.
 */
package com.miralio.android.pa.di.feature.entry;

import com.miralio.android.pa.analytics.DeferredDeeplinkContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryDeferredDeeplinkContextImpl_Factory implements Factory<EntryDeferredDeeplinkContextImpl> {
  public final Provider<DeferredDeeplinkContext> deeplinkContextProvider;

  public EntryDeferredDeeplinkContextImpl_Factory(
      Provider<DeferredDeeplinkContext> deeplinkContextProvider) {
    this.deeplinkContextProvider = deeplinkContextProvider;
  }

  @Override
  public EntryDeferredDeeplinkContextImpl get() {
    return newInstance(deeplinkContextProvider.get());
  }

  public static EntryDeferredDeeplinkContextImpl_Factory create(
      Provider<DeferredDeeplinkContext> deeplinkContextProvider) {
    return new EntryDeferredDeeplinkContextImpl_Factory(deeplinkContextProvider);
  }

  /**
   * Takes an already resolved context, letting callers build an instance without going through a
   * Provider.
   */
  public static EntryDeferredDeeplinkContextImpl newInstance(
      DeferredDeeplinkContext deeplinkContext) {
    return new EntryDeferredDeeplinkContextImpl(deeplinkContext);
  }
}
