/*
 * Builds SaveOpenNowDateUseCaseImpl for Dagger from a NowDateFactory and a RateAppRepository. The
 * constructor stores the providers only. get() resolves both on each call and passes them to
 * newInstance, so every call yields a new use case object.
 */
package com.miralio.features.rateapp.impl.domain.usecases.date;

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
public final class SaveOpenNowDateUseCaseImpl_Factory implements Factory<SaveOpenNowDateUseCaseImpl> {
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public final Provider<RateAppRepository> rateAppRepositoryProvider;

  public SaveOpenNowDateUseCaseImpl_Factory(Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<RateAppRepository> rateAppRepositoryProvider) {
    this.nowDateFactoryProvider = nowDateFactoryProvider;
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
  }

  @Override
  public SaveOpenNowDateUseCaseImpl get() {
    return newInstance(nowDateFactoryProvider.get(), rateAppRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static SaveOpenNowDateUseCaseImpl_Factory create(
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<RateAppRepository> rateAppRepositoryProvider) {
    return new SaveOpenNowDateUseCaseImpl_Factory(nowDateFactoryProvider, rateAppRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without any Provider
   * wrapping, passing the date factory first and the repository second.
   */
  public static SaveOpenNowDateUseCaseImpl newInstance(NowDateFactory nowDateFactory,
      RateAppRepository rateAppRepository) {
    return new SaveOpenNowDateUseCaseImpl(nowDateFactory, rateAppRepository);
  }
}
