/*
 * Produces SupportViewModel instances wired to a backend API, coroutine dispatchers, a legal
 * document repository, a profile manager and an experiment manager. The graph keeps one factory
 * from create and calls get for each view model it needs. get resolves all five providers in
 * constructor order and hands them to newInstance. Nothing is memoised, so two get calls yield two
 * separate view models.
 */
package com.miralio.android.pa.presentation.profile.support;

import com.miralio.android.pa.api.repository.document.LegalDocumentRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.pa.data.datasource.network.api.BackendApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  public final Provider<BackendApi> backendApiProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<LegalDocumentRepository> legalDocumentRepositoryProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Only stores the providers. None is resolved until get, so constructing the factory builds no
   * dependency.
   */
  public SupportViewModel_Factory(Provider<BackendApi> backendApiProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<LegalDocumentRepository> legalDocumentRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.backendApiProvider = backendApiProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.legalDocumentRepositoryProvider = legalDocumentRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public SupportViewModel get() {
    // Providers are resolved left to right in this order: backend API, dispatchers, legal
    // documents, profile manager, experiments. If one throws, the earlier ones have already run
    // and no view model is returned.
    return newInstance(backendApiProvider.get(), coroutineDispatchersProvider.get(), legalDocumentRepositoryProvider.get(), profileManagerProvider.get(), experimentManagerProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<BackendApi> backendApiProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<LegalDocumentRepository> legalDocumentRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new SupportViewModel_Factory(backendApiProvider, coroutineDispatchersProvider, legalDocumentRepositoryProvider, profileManagerProvider, experimentManagerProvider);
  }

  /**
   * Lets callers that already hold the five values skip the providers. Because get delegates here,
   * the constructor call lives in one spot, and its argument order must match SupportViewModel's
   * constructor.
   */
  public static SupportViewModel newInstance(BackendApi backendApi,
      CoroutineDispatchers coroutineDispatchers,
      LegalDocumentRepository legalDocumentRepository, ProfileManager profileManager,
      ExperimentManager experimentManager) {
    return new SupportViewModel(backendApi, coroutineDispatchers, legalDocumentRepository, profileManager, experimentManager);
  }
}
