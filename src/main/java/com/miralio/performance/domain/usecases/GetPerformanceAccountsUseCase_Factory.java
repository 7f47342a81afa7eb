/*
 * Creates GetPerformanceAccountsUseCase from three collaborators: a GetAllAccountList, a
 * WorkScheduler and a PostExecutionScheduler. The factory keeps one provider per collaborator and
 * resolves all three inside get() before handing them to newInstance. The constructor, create and
 * newInstance all take the three types in the same order, which matches the use case constructor.
 * Because each type is distinct, a mismatched order among these signatures would not compile
 * rather than silently swap values.
 */
package com.miralio.performance.domain.usecases;

import com.miralio.android.pa.domain.executor.PostExecutionScheduler;
import com.miralio.android.pa.domain.executor.WorkScheduler;
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetPerformanceAccountsUseCase_Factory implements Factory<GetPerformanceAccountsUseCase> {
  /**
   * One provider per constructor argument. Each is final and set once by the constructor.
   */
  public final Provider<GetAllAccountList> getAllAccountListProvider;

  public final Provider<WorkScheduler> workSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public GetPerformanceAccountsUseCase_Factory(
      Provider<GetAllAccountList> getAllAccountListProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.getAllAccountListProvider = getAllAccountListProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetPerformanceAccountsUseCase get() {
    // Providers are resolved left to right in argument order. If fetching the account list throws,
    // the schedulers are never requested and no use case is built.
    return newInstance(getAllAccountListProvider.get(), workSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetPerformanceAccountsUseCase_Factory create(
      Provider<GetAllAccountList> getAllAccountListProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new GetPerformanceAccountsUseCase_Factory(getAllAccountListProvider, workSchedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Builds the use case directly from already-resolved collaborators, skipping every Provider.
   */
  public static GetPerformanceAccountsUseCase newInstance(GetAllAccountList getAllAccountList,
      WorkScheduler workScheduler, PostExecutionScheduler postExecutionScheduler) {
    return new GetPerformanceAccountsUseCase(getAllAccountList, workScheduler, postExecutionScheduler);
  }
}
