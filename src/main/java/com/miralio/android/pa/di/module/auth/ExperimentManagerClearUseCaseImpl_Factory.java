/*
 * Builds ExperimentManagerClearUseCaseImpl through its constructor, passing the ExperimentManager
 * resolved from managerProvider. No scope is recorded, so each get() creates a new use case.
 * Whether those instances share one manager depends on how the ExperimentManager binding is
 * scoped.
 */
package com.miralio.android.pa.di.module.auth;

import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperimentManagerClearUseCaseImpl_Factory implements Factory<ExperimentManagerClearUseCaseImpl> {
  public final Provider<ExperimentManager> managerProvider;

  public ExperimentManagerClearUseCaseImpl_Factory(Provider<ExperimentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ExperimentManagerClearUseCaseImpl get() {
    return newInstance(managerProvider.get());
  }

  public static ExperimentManagerClearUseCaseImpl_Factory create(
      Provider<ExperimentManager> managerProvider) {
    return new ExperimentManagerClearUseCaseImpl_Factory(managerProvider);
  }

  /**
   * Only wraps the constructor and passes the manager through as given, so it can also build the
   * use case outside the graph.
   */
  public static ExperimentManagerClearUseCaseImpl newInstance(ExperimentManager manager) {
    return new ExperimentManagerClearUseCaseImpl(manager);
  }
}
