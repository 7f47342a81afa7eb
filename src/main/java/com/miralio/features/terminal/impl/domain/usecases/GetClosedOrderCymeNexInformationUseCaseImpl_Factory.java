/*
 * Supplies GetClosedOrderCymeNexInformationUseCaseImpl with a ClosedOrderRepository and a
 * NowDateFactory. get() resolves both providers, repository first, and passes the values to
 * newInstance, which invokes the constructor; create wraps the two providers in a new factory.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.features.terminal.impl.domain.repositories.ClosedOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GetClosedOrderCymeNexInformationUseCaseImpl. It keeps only providers, so each
 * get() builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClosedOrderCymeNexInformationUseCaseImpl_Factory implements Factory<GetClosedOrderCymeNexInformationUseCaseImpl> {
  public final Provider<ClosedOrderRepository> closedOrderRepositoryProvider;

  /**
   * Resolved on each get() after closedOrderRepositoryProvider, following argument order.
   */
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public GetClosedOrderCymeNexInformationUseCaseImpl_Factory(
      Provider<ClosedOrderRepository> closedOrderRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    this.closedOrderRepositoryProvider = closedOrderRepositoryProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  @Override
  public GetClosedOrderCymeNexInformationUseCaseImpl get() {
    return newInstance(closedOrderRepositoryProvider.get(), nowDateFactoryProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the dependency-free chart periods factory, there
   * is no shared instance.
   */
  public static GetClosedOrderCymeNexInformationUseCaseImpl_Factory create(
      Provider<ClosedOrderRepository> closedOrderRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    return new GetClosedOrderCymeNexInformationUseCaseImpl_Factory(closedOrderRepositoryProvider, nowDateFactoryProvider);
  }

  /**
   * Direct constructor call with resolved values, in the constructor's parameter order.
   */
  public static GetClosedOrderCymeNexInformationUseCaseImpl newInstance(
      ClosedOrderRepository closedOrderRepository, NowDateFactory nowDateFactory) {
    return new GetClosedOrderCymeNexInformationUseCaseImpl(closedOrderRepository, nowDateFactory);
  }
}
