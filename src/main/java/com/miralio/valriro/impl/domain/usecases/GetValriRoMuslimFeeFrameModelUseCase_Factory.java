/*
 * Turns a provider of WidgetIframeRepository into GetValriRoMuslimFeeFrameModelUseCase objects:
 * get takes a repository from the provider and passes it to the static newInstance, which calls
 * the constructor.
 */
package com.miralio.valriro.impl.domain.usecases;

import com.miralio.widgetiframe.api.data.repositories.WidgetIframeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds GetValriRoMuslimFeeFrameModelUseCase from a WidgetIframeRepository that is
 * resolved each time get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetValriRoMuslimFeeFrameModelUseCase_Factory implements Factory<GetValriRoMuslimFeeFrameModelUseCase> {
  public final Provider<WidgetIframeRepository> repositoryProvider;

  public GetValriRoMuslimFeeFrameModelUseCase_Factory(
      Provider<WidgetIframeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetValriRoMuslimFeeFrameModelUseCase get() {
    // A fresh use case is built on each call and nothing is cached here, so whether two use cases
    // share a repository depends only on what the provider hands back.
    return newInstance(repositoryProvider.get());
  }

  public static GetValriRoMuslimFeeFrameModelUseCase_Factory create(
      Provider<WidgetIframeRepository> repositoryProvider) {
    // Wrapping the provider fetches nothing yet.
    return new GetValriRoMuslimFeeFrameModelUseCase_Factory(repositoryProvider);
  }

  public static GetValriRoMuslimFeeFrameModelUseCase newInstance(
      WidgetIframeRepository repository) {
    return new GetValriRoMuslimFeeFrameModelUseCase(repository);
  }
}
