/*
 * Supplies PerformanceSelectAccountViewModel instances from three providers: a balance-hiding
 * context, coroutine dispatchers and a GetAccountsUseCase. get() resolves all three in that order,
 * and newInstance constructs the view model. Its CoroutineDispatchers comes from the commons
 * coroutines API. That is a different type from the app.flow13 CoroutineDispatchers that the
 * select-accounts dialog injector uses, so the two need separate bindings.
 */
package com.miralio.features.performance.impl.presentation.account.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.performance.impl.domain.usecases.GetAccountsUseCase;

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
public final class PerformanceSelectAccountViewModel_Factory implements Factory<PerformanceSelectAccountViewModel> {
  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<GetAccountsUseCase> getAccountsUseCaseProvider;

  public PerformanceSelectAccountViewModel_Factory(
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider) {
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
  }

  @Override
  public PerformanceSelectAccountViewModel get() {
    // Each call builds a fresh view model. This factory holds no instance, so keeping one view
    // model per screen has to happen in whatever calls get().
    return newInstance(hideBalanceContextProvider.get(), coroutineDispatchersProvider.get(), getAccountsUseCaseProvider.get());
  }

  public static PerformanceSelectAccountViewModel_Factory create(
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider) {
    return new PerformanceSelectAccountViewModel_Factory(hideBalanceContextProvider, coroutineDispatchersProvider, getAccountsUseCaseProvider);
  }

  // Builds the view model directly from objects that are already resolved, without any provider.
  // get() also goes through this method, so both paths construct the view model the same way.
  public static PerformanceSelectAccountViewModel newInstance(HideBalanceContext hideBalanceContext,
      CoroutineDispatchers coroutineDispatchers, GetAccountsUseCase getAccountsUseCase) {
    return new PerformanceSelectAccountViewModel(hideBalanceContext, coroutineDispatchers, getAccountsUseCase);
  }
}
