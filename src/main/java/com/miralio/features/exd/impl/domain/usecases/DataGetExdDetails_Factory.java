/*
 * Produces DataGetExdDetails objects from five providers: two other use cases (summary and about
 * model), plus the repository, the profile manager and the experiment manager. get() pulls one
 * value from every provider and hands them to newInstance(), the single place that calls the
 * constructor. create() only wraps the five providers in a new factory.
 */
package com.miralio.features.exd.impl.domain.usecases;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.exd.api.domain.repositories.ExdRepository;
import com.miralio.features.exd.api.domain.usecases.GetExdSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DataGetExdDetails_Factory implements Factory<DataGetExdDetails> {
  public final Provider<GetExdSummary> summaryProvider;

  /**
   * Typed with the GetExdAboutModel interface rather than a concrete class, so the details use
   * case receives whatever object the provider returns for that type.
   */
  public final Provider<GetExdAboutModel> aboutModelProvider;

  public final Provider<ExdRepository> exdRepositoryProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public DataGetExdDetails_Factory(Provider<GetExdSummary> summaryProvider,
      Provider<GetExdAboutModel> aboutModelProvider, Provider<ExdRepository> exdRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.summaryProvider = summaryProvider;
    this.aboutModelProvider = aboutModelProvider;
    this.exdRepositoryProvider = exdRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public DataGetExdDetails get() {
    // All five providers are queried on each call, in argument order. If any provider throws, the
    // exception leaves get() and no DataGetExdDetails is built.
    return newInstance(summaryProvider.get(), aboutModelProvider.get(), exdRepositoryProvider.get(), profileManagerProvider.get(), experimentManagerProvider.get());
  }

  public static DataGetExdDetails_Factory create(Provider<GetExdSummary> summaryProvider,
      Provider<GetExdAboutModel> aboutModelProvider,
      Provider<ExdRepository> exdRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new DataGetExdDetails_Factory(summaryProvider, aboutModelProvider, exdRepositoryProvider, profileManagerProvider, experimentManagerProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the use case directly, without
   * any Provider wrapping.
   */
  public static DataGetExdDetails newInstance(GetExdSummary summary, GetExdAboutModel aboutModel,
      ExdRepository exdRepository, ProfileManager profileManager,
      ExperimentManager experimentManager) {
    return new DataGetExdDetails(summary, aboutModel, exdRepository, profileManager, experimentManager);
  }
}
