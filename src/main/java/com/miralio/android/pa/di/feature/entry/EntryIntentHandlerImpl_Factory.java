/*
 * Dagger factory that wraps an IntentHandler into a new EntryIntentHandlerImpl. The handler comes
 * from a stored Provider resolved inside get, and newInstance does the actual construction.
 */
package com.miralio.android.pa.di.feature.entry;

import com.miralio.android.pa.intent.IntentHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryIntentHandlerImpl_Factory implements Factory<EntryIntentHandlerImpl> {
  public final Provider<IntentHandler> intentHandlerProvider;

  public EntryIntentHandlerImpl_Factory(Provider<IntentHandler> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  @Override
  public EntryIntentHandlerImpl get() {
    // The Provider is asked on every call, so whether the same IntentHandler is reused depends on
    // how that provider is scoped.
    return newInstance(intentHandlerProvider.get());
  }

  public static EntryIntentHandlerImpl_Factory create(
      Provider<IntentHandler> intentHandlerProvider) {
    return new EntryIntentHandlerImpl_Factory(intentHandlerProvider);
  }

  public static EntryIntentHandlerImpl newInstance(IntentHandler intentHandler) {
    return new EntryIntentHandlerImpl(intentHandler);
  }
}
