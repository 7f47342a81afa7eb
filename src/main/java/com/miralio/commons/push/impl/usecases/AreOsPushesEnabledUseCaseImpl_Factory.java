/*
 * Builds AreOsPushesEnabledUseCaseImpl objects for Dagger from an Android Context. The Context is
 * fetched from the stored provider on each get() and passed to newInstance().
 */
package com.miralio.commons.push.impl.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AreOsPushesEnabledUseCaseImpl_Factory implements Factory<AreOsPushesEnabledUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public AreOsPushesEnabledUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AreOsPushesEnabledUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AreOsPushesEnabledUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new AreOsPushesEnabledUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Takes the Context directly, so callers that already hold one can build the use case without a
   * provider.
   */
  public static AreOsPushesEnabledUseCaseImpl newInstance(Context context) {
    return new AreOsPushesEnabledUseCaseImpl(context);
  }
}
