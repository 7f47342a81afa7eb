/*
 * Builds GetPerformanceAccountsUseCase from an account-list interactor, a work scheduler and a
 * post-execution scheduler. The three providers are stored at construction and only read inside
 * get(). get() pulls one value from each provider and forwards them to newInstance in the same
 * order as the use-case constructor's parameters.
 */
package com.miralio.features.performance.impl.domain.usecases;

import com.miralio.android.pa.domain.executor.PostExecutionScheduler;
import com.miralio.android.pa.domain.executor.WorkScheduler;
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList;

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
public final class GetPerformanceAccountsUseCase_Factory implements Factory<GetPerformanceAccountsUseCase> {
  public final Provider<GetAllAccountList> getAllAccountListProvider;

  public final Provider<WorkScheduler> workSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public GetPerformanceAccountsUseCase_Factory(Provider<GetAllAccountList> getAllAccountListProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.getAllAccountListProvider = getAllAccountListProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetPerformanceAccountsUseCase get() {
    // Providers are asked in argument order: account list, then work scheduler, then
    // post-execution scheduler. If an earlier one throws, the later ones are never called and no
    // use case is made.
    return newInstance(getAllAccountListProvider.get(), workSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetPerformanceAccountsUseCase_Factory create(
      Provider<GetAllAccountList> getAllAccountListProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new GetPerformanceAccountsUseCase_Factory(getAllAccountListProvider, workSchedulerProvider, postExecutionSchedulerProvider);
  }

  // The parameter order must match the GetPerformanceAccountsUseCase constructor. WorkScheduler
  // and PostExecutionScheduler are distinct types, so swapping them here would fail to compile
  // rather than miswire.
  public static GetPerformanceAccountsUseCase newInstance(GetAllAccountList getAllAccountList,
      WorkScheduler workScheduler, PostExecutionScheduler postExecutionScheduler) {
    return new GetPerformanceAccountsUseCase(getAllAccountList, workScheduler, postExecutionScheduler);
  }
}
