/*
 * Supplies DataGetExdSummaryOnStartScreen objects built from an ExperimentManager and an
 * ExdRepository. The factory keeps both providers, and get() fetches one value from each,
 * experiment manager first. It forwards them to newInstance(), which calls the constructor, while
 * create() is the static entry point that pairs the two providers into a factory.
 */
package com.miralio.features.exd.impl.domain.usecases;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.exd.api.domain.repositories.ExdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DataGetExdSummaryOnStartScreen_Factory implements Factory<DataGetExdSummaryOnStartScreen> {
  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ExdRepository> exdRepositoryProvider;

  public DataGetExdSummaryOnStartScreen_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ExdRepository> exdRepositoryProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.exdRepositoryProvider = exdRepositoryProvider;
  }

  @Override
  public DataGetExdSummaryOnStartScreen get() {
    // The experiment manager is resolved before the repository because Java evaluates arguments
    // left to right. This order matches the constructor's parameters.
    return newInstance(experimentManagerProvider.get(), exdRepositoryProvider.get());
  }

  public static DataGetExdSummaryOnStartScreen_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ExdRepository> exdRepositoryProvider) {
    return new DataGetExdSummaryOnStartScreen_Factory(experimentManagerProvider, exdRepositoryProvider);
  }

  /**
   * Public so that code already holding both dependencies can construct the use case without going
   * through providers.
   */
  public static DataGetExdSummaryOnStartScreen newInstance(ExperimentManager experimentManager,
      ExdRepository exdRepository) {
    return new DataGetExdSummaryOnStartScreen(experimentManager, exdRepository);
  }
}
