/*
 * Supplies the kotlinx CoroutineDispatcher chosen by ApplicationModule.provideDispatcher, and
 * throws NullPointerException if the module returns null.
 */
package com.miralio.android.pa.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped: each get() asks the module again, and no instance is held between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDispatcherFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher(module);
  }

  public static ApplicationModule_ProvideDispatcherFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDispatcherFactory(module);
  }

  /**
   * Static form that takes only the module, so it can be called without constructing this factory.
   */
  public static CoroutineDispatcher provideDispatcher(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
