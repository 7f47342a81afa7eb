/*
 * Builds GetAvailableAccountTypesImpl objects for Dagger from an account repository and two
 * schedulers, resolving each input only when an object is requested. The component first obtains a
 * factory through create with three providers, then calls get as often as it needs. Each get pulls
 * one value from every provider and passes them to newInstance, which calls the constructor with
 * the same argument order.
 */
package com.miralio.commons.domain.impl.interactor.profile;

import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.android.pa.domain.executor.PostExecutionScheduler;
import com.miralio.android.pa.domain.executor.WorkScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAvailableAccountTypesImpl_Factory implements Factory<GetAvailableAccountTypesImpl> {
    public final Provider<AccountRepository> accountRepositoryProvider;

    public final Provider<WorkScheduler> workSchedulerProvider;

    public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

    public GetAvailableAccountTypesImpl_Factory(
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<WorkScheduler> workSchedulerProvider,
            Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    }

    @Override
    public GetAvailableAccountTypesImpl get() {
        // Each call resolves all three providers again and returns a new object, so nothing is
        // cached here; any sharing depends on what the providers themselves return.
        return newInstance(accountRepositoryProvider.get(), workSchedulerProvider.get(), postExecutionSchedulerProvider.get());
    }

    public static GetAvailableAccountTypesImpl_Factory create(
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<WorkScheduler> workSchedulerProvider,
            Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
        return new GetAvailableAccountTypesImpl_Factory(accountRepositoryProvider, workSchedulerProvider, postExecutionSchedulerProvider);
    }

    /**
     * Takes already resolved values, so the object can be built without any providers.
     */
    public static GetAvailableAccountTypesImpl newInstance(AccountRepository accountRepository, WorkScheduler workScheduler, PostExecutionScheduler postExecutionScheduler) {
        return new GetAvailableAccountTypesImpl(accountRepository, workScheduler, postExecutionScheduler);
    }
}
