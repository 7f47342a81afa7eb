/*
 * Builds DataGetClosedOrderInfoUseCase objects around an OrdersRepository supplied through a
 * Provider; get() asks the Provider for a repository on each call and passes it to newInstance(),
 * which returns a new use case.
 */
package com.miralio.terminal.domain.usecases;

import com.miralio.terminal.domain.repositories.OrdersRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataGetClosedOrderInfoUseCase_Factory implements Factory<DataGetClosedOrderInfoUseCase> {
  // Typed to the OrdersRepository interface, so the concrete repository is chosen by the
  // component's bindings, not here.
  public final Provider<OrdersRepository> repositoryProvider;

  public DataGetClosedOrderInfoUseCase_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataGetClosedOrderInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DataGetClosedOrderInfoUseCase_Factory create(
      Provider<OrdersRepository> repositoryProvider) {
    return new DataGetClosedOrderInfoUseCase_Factory(repositoryProvider);
  }

  public static DataGetClosedOrderInfoUseCase newInstance(OrdersRepository repository) {
    return new DataGetClosedOrderInfoUseCase(repository);
  }
}
