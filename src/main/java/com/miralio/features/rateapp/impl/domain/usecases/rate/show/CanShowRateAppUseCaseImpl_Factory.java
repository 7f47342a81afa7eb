/*
 * Builds CanShowRateAppUseCaseImpl for Dagger from a RateAppRepository and a NowDateFactory. Both
 * dependencies are held as providers and resolved each time get() is called. They are then handed
 * to newInstance, which calls the use case constructor with the repository first and the date
 * factory second.
 */
package com.miralio.features.rateapp.impl.domain.usecases.rate.show;

import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CanShowRateAppUseCaseImpl_Factory implements Factory<CanShowRateAppUseCaseImpl> {
  /**
   * The parameter order here is repository first, unlike SaveOpenNowDateUseCaseImpl_Factory, which
   * takes the date factory first. Calls to create must follow this class's own order.
   */
  public final Provider<RateAppRepository> rateAppRepositoryProvider;

  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public CanShowRateAppUseCaseImpl_Factory(Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  @Override
  public CanShowRateAppUseCaseImpl get() {
    return newInstance(rateAppRepositoryProvider.get(), nowDateFactoryProvider.get());
  }

  public static CanShowRateAppUseCaseImpl_Factory create(
      Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    return new CanShowRateAppUseCaseImpl_Factory(rateAppRepositoryProvider, nowDateFactoryProvider);
  }

  public static CanShowRateAppUseCaseImpl newInstance(RateAppRepository rateAppRepository,
      NowDateFactory nowDateFactory) {
    return new CanShowRateAppUseCaseImpl(rateAppRepository, nowDateFactory);
  }
}
