/*
 * Dagger factory for the singleton-scoped CoroutineDispatchers binding, which delegates to
 * ApplicationModule.provideDispatchers() and rejects null. This class keeps no instance itself;
 * the single shared value depends on the component wrapping this factory with its scoping.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDispatchersFactory implements Factory<CoroutineDispatchers> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDispatchersFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return provideDispatchers(module);
  }

  public static ApplicationModule_ProvideDispatchersFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDispatchersFactory(module);
  }

  public static CoroutineDispatchers provideDispatchers(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }
}
