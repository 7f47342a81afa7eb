/*
 * Builds GetTradingAccountsImpl use cases for Dagger; instead of a repository, it depends on a
 * GetAccountList use case along with the work and post-execution schedulers. Each get() obtains
 * all three from their providers, left to right, and passes them to newInstance(), so a new
 * trading-accounts use case is built on every call.
 */
package com.miralio.commons.domain.impl.interactor.account;

import com.miralio.android.pa.domain.executor.PostExecutionScheduler;
import com.miralio.android.pa.domain.executor.WorkScheduler;
import com.miralio.android.pa.domain.interactor.account.GetAccountList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTradingAccountsImpl_Factory implements Factory<GetTradingAccountsImpl> {
  /**
   * The factory never builds the list use case itself; it only calls this provider, so the
   * provider passed in decides which GetAccountList is received.
   */
  public final Provider<GetAccountList> getAccountListProvider;

  public final Provider<WorkScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public GetTradingAccountsImpl_Factory(Provider<GetAccountList> getAccountListProvider,
      Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.getAccountListProvider = getAccountListProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetTradingAccountsImpl get() {
    return newInstance(getAccountListProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Takes the same argument order as the constructor and stores the providers without checking
   * them.
   */
  public static GetTradingAccountsImpl_Factory create(
      Provider<GetAccountList> getAccountListProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new GetTradingAccountsImpl_Factory(getAccountListProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static GetTradingAccountsImpl newInstance(GetAccountList getAccountList,
      WorkScheduler scheduler, PostExecutionScheduler postExecutionScheduler) {
    return new GetTradingAccountsImpl(getAccountList, scheduler, postExecutionScheduler);
  }
}
