/*
 * Dagger factory that builds GetPremierUseCaseImpl, taking its PremierProgress from a provider
 * passed in through create() or the constructor.
 */
package com.miralio.premier.impl.domain.usecase;

import com.miralio.premier.api.domain.models.PremierProgress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPremierUseCaseImpl_Factory implements Factory<GetPremierUseCaseImpl> {
  public final Provider<PremierProgress> progressProvider;

  public GetPremierUseCaseImpl_Factory(Provider<PremierProgress> progressProvider) {
    this.progressProvider = progressProvider;
  }

  @Override
  public GetPremierUseCaseImpl get() {
    // The provider is queried on every get(), not when the factory is made, so each new use case
    // gets whatever PremierProgress the provider returns at that call.
    return newInstance(progressProvider.get());
  }

  public static GetPremierUseCaseImpl_Factory create(Provider<PremierProgress> progressProvider) {
    return new GetPremierUseCaseImpl_Factory(progressProvider);
  }

  public static GetPremierUseCaseImpl newInstance(PremierProgress progress) {
    return new GetPremierUseCaseImpl(progress);
  }
}
