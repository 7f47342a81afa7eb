/*
 * Dagger factory that builds a LoadExperimentsUseCase around an ExperimentManager, resolving it
 * through the stored Provider each time get() is called.
 */
package com.miralio.android.pa.cases;

import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadExperimentsUseCase_Factory implements Factory<LoadExperimentsUseCase> {
  public final Provider<ExperimentManager> managerProvider;

  public LoadExperimentsUseCase_Factory(Provider<ExperimentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * Unscoped, so every get() constructs a new use case. The same ExperimentManager type also feeds
   * the AppConfigImpl and UserConfigProvider factories, and how far the instance is shared depends
   * only on that binding's own scope.
   */
  @Override
  public LoadExperimentsUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static LoadExperimentsUseCase_Factory create(
      Provider<ExperimentManager> managerProvider) {
    return new LoadExperimentsUseCase_Factory(managerProvider);
  }

  public static LoadExperimentsUseCase newInstance(ExperimentManager manager) {
    return new LoadExperimentsUseCase(manager);
  }
}
