/*
 * Binds the execution-mode repository, storage and use-case interfaces to their implementations,
 * so feature code requests only the interfaces. No binding here is scoped, so any caching depends
 * on annotations on the implementation classes.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode

import com.miralio.features.account.executionmode.api.domain.storage.CreateAccountMT4ExecutionModeAlertStorage
import com.miralio.features.account.executionmode.api.domain.usecases.GetAccountSettingsExecutionModeRestrictionsUseCase
import com.miralio.features.account.executionmode.api.domain.usecases.GetExecutionModeCreateAccountRestrictionsUseCase
import com.miralio.features.account.executionmode.impl.data.repositories.ExecutionModeCurrenciesRepositoryImpl
import com.miralio.features.account.executionmode.impl.data.repositories.UserTraderProfileRepositoryImpl
import com.miralio.features.account.executionmode.impl.domain.repositories.ExecutionModeCurrenciesRepository
import com.miralio.features.account.executionmode.impl.domain.repositories.UserTraderProfileRepository
import com.miralio.features.account.executionmode.impl.domain.storage.CreateAccountMT4ExecutionModeAlertStorageImpl
import com.miralio.features.account.executionmode.impl.domain.usecases.GetAccountSettingsExecutionModeRestrictionsUseCaseImpl
import com.miralio.features.account.executionmode.impl.domain.usecases.GetExecutionModeCreateAccountRestrictionsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface ExecutionModeUseCasesModule {

    @Binds
    fun provideCurrencyRepository(repositoryImpl: ExecutionModeCurrenciesRepositoryImpl): ExecutionModeCurrenciesRepository

    /**
     * Requesting GetExecutionModeCreateAccountRestrictionsUseCase yields the Impl, built from its
     * own injected dependencies.
     */
    @Binds
    fun provideCreateAccountRestrictions(useCase: GetExecutionModeCreateAccountRestrictionsUseCaseImpl): GetExecutionModeCreateAccountRestrictionsUseCase

    @Binds
    fun provideIsExecutionModeVisibleForAccount(useCase: GetAccountSettingsExecutionModeRestrictionsUseCaseImpl): GetAccountSettingsExecutionModeRestrictionsUseCase

    @Binds
    fun provideMT4Storage(repositoryImpl: CreateAccountMT4ExecutionModeAlertStorageImpl): CreateAccountMT4ExecutionModeAlertStorage

    /**
     * Declaration order within the module carries no meaning; this binding can sit anywhere.
     */
    @Binds
    fun provideUserTraderProfileRepository(repositoryImpl: UserTraderProfileRepositoryImpl): UserTraderProfileRepository
}
