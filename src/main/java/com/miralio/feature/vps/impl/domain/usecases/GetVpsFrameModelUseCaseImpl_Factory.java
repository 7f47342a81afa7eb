/*
 * Supplies GetVpsFrameModelUseCaseImpl instances by resolving a WidgetIframeRepository from its
 * Provider and passing it to the use case's constructor through newInstance. create is a static
 * shorthand for the constructor.
 */
package com.miralio.feature.vps.impl.domain.usecases;

import com.miralio.widgetiframe.api.data.repositories.WidgetIframeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVpsFrameModelUseCaseImpl_Factory implements Factory<GetVpsFrameModelUseCaseImpl> {
  public final Provider<WidgetIframeRepository> repositoryProvider;

  public GetVpsFrameModelUseCaseImpl_Factory(
      Provider<WidgetIframeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVpsFrameModelUseCaseImpl get() {
    // The repository is fetched on every call, so each new use case receives whatever instance the
    // repository binding hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetVpsFrameModelUseCaseImpl_Factory create(
      Provider<WidgetIframeRepository> repositoryProvider) {
    return new GetVpsFrameModelUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetVpsFrameModelUseCaseImpl newInstance(WidgetIframeRepository repository) {
    return new GetVpsFrameModelUseCaseImpl(repository);
  }
}
