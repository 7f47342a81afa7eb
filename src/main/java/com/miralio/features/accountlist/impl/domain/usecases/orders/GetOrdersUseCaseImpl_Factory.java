/*
 * Supplies GetOrdersUseCaseImpl objects to Dagger from two providers: one for
 * RequestOrdersForAccountUseCase and one for CoroutineDispatchers. Both are stored at construction
 * and resolved only inside get(), which passes them to newInstance in constructor order. The
 * RequestOrdersForAccountUseCase provider is typically backed by
 * RequestOrdersForAccountUseCaseImpl_Factory.
 */
package com.miralio.features.accountlist.impl.domain.usecases.orders;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrdersUseCaseImpl_Factory implements Factory<GetOrdersUseCaseImpl> {
  public final Provider<RequestOrdersForAccountUseCase> requestOrdersForAccountUseCaseProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public GetOrdersUseCaseImpl_Factory(
      Provider<RequestOrdersForAccountUseCase> requestOrdersForAccountUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.requestOrdersForAccountUseCaseProvider = requestOrdersForAccountUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public GetOrdersUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the orders use case is resolved before the
    // dispatchers. If the first provider throws, the second is never asked.
    return newInstance(requestOrdersForAccountUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static GetOrdersUseCaseImpl_Factory create(
      Provider<RequestOrdersForAccountUseCase> requestOrdersForAccountUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new GetOrdersUseCaseImpl_Factory(requestOrdersForAccountUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * The parameter order must match the use case constructor; both of these parameters are
   * different types, so swapping them would not compile.
   */
  public static GetOrdersUseCaseImpl newInstance(
      RequestOrdersForAccountUseCase requestOrdersForAccountUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new GetOrdersUseCaseImpl(requestOrdersForAccountUseCase, coroutineDispatchers);
  }
}
