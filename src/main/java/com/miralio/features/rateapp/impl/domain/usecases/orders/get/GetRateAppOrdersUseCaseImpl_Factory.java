/*
 * Builds GetRateAppOrdersUseCaseImpl for Dagger from an orders repository, an accounts repository
 * and a NowDateFactory. The factory keeps one Provider per dependency and resolves all three
 * inside get(), so each call makes a new use case unless the binding is cached elsewhere. create
 * and the constructor do the same wiring, while newInstance skips providers entirely for callers
 * that already hold the dependencies.
 */
package com.miralio.features.rateapp.impl.domain.usecases.orders.get;

import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.features.rateapp.impl.domain.repositories.RateAppAccountsRepository;
import com.miralio.features.rateapp.impl.domain.repositories.RateAppOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRateAppOrdersUseCaseImpl_Factory implements Factory<GetRateAppOrdersUseCaseImpl> {
  public final Provider<RateAppOrdersRepository> rateAppOrdersRepositoryProvider;

  public final Provider<RateAppAccountsRepository> rateAppAccountsRepositoryProvider;

  /**
   * Taken as a provider like the others, so no date value is fixed when this factory is created.
   * The use case receives the NowDateFactory object itself.
   */
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public GetRateAppOrdersUseCaseImpl_Factory(
      Provider<RateAppOrdersRepository> rateAppOrdersRepositoryProvider,
      Provider<RateAppAccountsRepository> rateAppAccountsRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    this.rateAppOrdersRepositoryProvider = rateAppOrdersRepositoryProvider;
    this.rateAppAccountsRepositoryProvider = rateAppAccountsRepositoryProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  @Override
  public GetRateAppOrdersUseCaseImpl get() {
    return newInstance(rateAppOrdersRepositoryProvider.get(), rateAppAccountsRepositoryProvider.get(), nowDateFactoryProvider.get());
  }

  public static GetRateAppOrdersUseCaseImpl_Factory create(
      Provider<RateAppOrdersRepository> rateAppOrdersRepositoryProvider,
      Provider<RateAppAccountsRepository> rateAppAccountsRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    return new GetRateAppOrdersUseCaseImpl_Factory(rateAppOrdersRepositoryProvider, rateAppAccountsRepositoryProvider, nowDateFactoryProvider);
  }

  /**
   * The argument order matches the use case constructor: orders repository, accounts repository,
   * then the date factory.
   */
  public static GetRateAppOrdersUseCaseImpl newInstance(
      RateAppOrdersRepository rateAppOrdersRepository,
      RateAppAccountsRepository rateAppAccountsRepository, NowDateFactory nowDateFactory) {
    return new GetRateAppOrdersUseCaseImpl(rateAppOrdersRepository, rateAppAccountsRepository, nowDateFactory);
  }
}
