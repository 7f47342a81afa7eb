/*
 * Builds GetAnalyticsItemsImpl objects from a single TradingAnalyticsRepository provider. Each get
 * asks the provider for a repository and passes it to newInstance, which calls the constructor.
 */
package com.miralio.commons.domain.impl.interactor.analytics;

import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAnalyticsItemsImpl_Factory implements Factory<GetAnalyticsItemsImpl> {
  public final Provider<TradingAnalyticsRepository> repositoryProvider;

  public GetAnalyticsItemsImpl_Factory(Provider<TradingAnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A null provider passed to the constructor or create fails here with a NullPointerException,
   * not when the factory is made.
   */
  @Override
  public GetAnalyticsItemsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAnalyticsItemsImpl_Factory create(
      Provider<TradingAnalyticsRepository> repositoryProvider) {
    return new GetAnalyticsItemsImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the object from a repository the caller already has, without a provider.
   */
  public static GetAnalyticsItemsImpl newInstance(TradingAnalyticsRepository repository) {
    return new GetAnalyticsItemsImpl(repository);
  }
}
