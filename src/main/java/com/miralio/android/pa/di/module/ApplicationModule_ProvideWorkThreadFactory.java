/*
 * Supplies the WorkScheduler by calling the module's no-argument provideWorkThread method and
 * rejecting a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.domain.executor.WorkScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideWorkThreadFactory implements Factory<WorkScheduler> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideWorkThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public WorkScheduler get() {
    // Calls the module on every invocation; the singleton scope in the metadata is applied outside
    // this class.
    return provideWorkThread(module);
  }

  public static ApplicationModule_ProvideWorkThreadFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWorkThreadFactory(module);
  }

  public static WorkScheduler provideWorkThread(ApplicationModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkThread());
  }
}
