/*
 * Creates GetClosedOrderCommissionUseCaseImpl from a ClosedOrderRepository obtained through its
 * provider. get() asks the provider each time and passes the repository to newInstance, which
 * calls the constructor; create wraps the provider in a new factory.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.features.terminal.impl.domain.repositories.ClosedOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClosedOrderCommissionUseCaseImpl_Factory implements Factory<GetClosedOrderCommissionUseCaseImpl> {
  /**
   * A provider rather than the repository itself, so the repository is not resolved until get()
   * runs.
   */
  public final Provider<ClosedOrderRepository> closedOrderRepositoryProvider;

  public GetClosedOrderCommissionUseCaseImpl_Factory(
      Provider<ClosedOrderRepository> closedOrderRepositoryProvider) {
    this.closedOrderRepositoryProvider = closedOrderRepositoryProvider;
  }

  @Override
  public GetClosedOrderCommissionUseCaseImpl get() {
    return newInstance(closedOrderRepositoryProvider.get());
  }

  public static GetClosedOrderCommissionUseCaseImpl_Factory create(
      Provider<ClosedOrderRepository> closedOrderRepositoryProvider) {
    return new GetClosedOrderCommissionUseCaseImpl_Factory(closedOrderRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static GetClosedOrderCommissionUseCaseImpl newInstance(
      ClosedOrderRepository closedOrderRepository) {
    return new GetClosedOrderCommissionUseCaseImpl(closedOrderRepository);
  }
}
