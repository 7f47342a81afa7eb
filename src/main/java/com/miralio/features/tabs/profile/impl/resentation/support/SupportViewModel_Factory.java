/*
 * Builds SupportViewModel instances from five providers. get resolves every provider and hands the
 * values to newInstance, which calls the view model constructor in a fixed argument order. create
 * wraps the providers in a new factory. Each get call constructs a new view model, and the factory
 * keeps no instance between calls.
 */
package com.miralio.features.tabs.profile.impl.resentation.support;

import com.miralio.android.pa.api.repository.document.LegalDocumentRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.pa.data.datasource.network.api.BackendApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and none of the five constructor
 * arguments is qualified.
 */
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
   * Stores the providers without calling them, so building the factory never triggers construction
   * of the view model's dependencies.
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
    // Calls get on all five providers in constructor order before building; if one of them throws,
    // construction stops and no view model is returned.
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
   * Builds the view model straight from values the caller already holds, with no providers
   * involved; the arguments reach the constructor in the order shown.
   */
  public static SupportViewModel newInstance(BackendApi backendApi,
      CoroutineDispatchers coroutineDispatchers, LegalDocumentRepository legalDocumentRepository,
      ProfileManager profileManager, ExperimentManager experimentManager) {
    return new SupportViewModel(backendApi, coroutineDispatchers, legalDocumentRepository, profileManager, experimentManager);
  }
}
