/*
 * Supplies ComplaintsHandlingPolicyUrlFactoryImpl objects from providers of CoroutineDispatchers,
 * a LegalDocumentRepository and an AppConfig. create wraps the three providers once. Each later
 * get call reads one value from each provider and passes them, in that order, to newInstance,
 * which runs the constructor. Callers that already hold the values can use newInstance on its own.
 */
package com.miralio.features.casemanagement.impl.presentation.views.mfp.factories;

import com.miralio.android.pa.api.repository.document.LegalDocumentRepository;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplaintsHandlingPolicyUrlFactoryImpl_Factory implements Factory<ComplaintsHandlingPolicyUrlFactoryImpl> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<LegalDocumentRepository> repositoryProvider;

  public final Provider<AppConfig> configProvider;

  public ComplaintsHandlingPolicyUrlFactoryImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LegalDocumentRepository> repositoryProvider,
      Provider<AppConfig> configProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ComplaintsHandlingPolicyUrlFactoryImpl get() {
    // Nothing is cached here, so two get calls produce two impl objects. The dependencies inside
    // them are shared only if their providers return the same instance.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static ComplaintsHandlingPolicyUrlFactoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LegalDocumentRepository> repositoryProvider,
      Provider<AppConfig> configProvider) {
    return new ComplaintsHandlingPolicyUrlFactoryImpl_Factory(dispatchersProvider, repositoryProvider, configProvider);
  }

  public static ComplaintsHandlingPolicyUrlFactoryImpl newInstance(
      CoroutineDispatchers dispatchers, LegalDocumentRepository repository, AppConfig config) {
    return new ComplaintsHandlingPolicyUrlFactoryImpl(dispatchers, repository, config);
  }
}
