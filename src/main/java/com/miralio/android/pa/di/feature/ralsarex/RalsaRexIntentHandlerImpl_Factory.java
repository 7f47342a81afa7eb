package com.miralio.android.pa.di.feature.ralsarex;

import com.miralio.android.pa.intent.IntentHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified. Every get() asks intentHandlerProvider for an IntentHandler and wraps
 * it in a new RalsaRexIntentHandlerImpl, so no wrapper is shared between injections.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexIntentHandlerImpl_Factory implements Factory<RalsaRexIntentHandlerImpl> {
  public final Provider<IntentHandler> intentHandlerProvider;

  public RalsaRexIntentHandlerImpl_Factory(Provider<IntentHandler> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  @Override
  public RalsaRexIntentHandlerImpl get() {
    return newInstance(intentHandlerProvider.get());
  }

  public static RalsaRexIntentHandlerImpl_Factory create(
      Provider<IntentHandler> intentHandlerProvider) {
    return new RalsaRexIntentHandlerImpl_Factory(intentHandlerProvider);
  }

  public static RalsaRexIntentHandlerImpl newInstance(IntentHandler intentHandler) {
    return new RalsaRexIntentHandlerImpl(intentHandler);
  }
}
