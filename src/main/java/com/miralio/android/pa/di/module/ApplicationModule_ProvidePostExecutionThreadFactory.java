package com.miralio.android.pa.di.module;

import com.miralio.android.pa.domain.executor.PostExecutionScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded. providePostExecutionThread runs on every get() unless the
 * caller caches this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionScheduler> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionScheduler get() {
    return providePostExecutionThread(module);
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module);
  }

  public static PostExecutionScheduler providePostExecutionThread(ApplicationModule instance) {
    // There are no dependencies. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread());
  }
}
