/*
 * Binds execution mode use cases, repositories and the MT4 alert storage from their interfaces to
 * implementations. Three of the interfaces come from the feature's api package and the rest from
 * its impl domain package. @Binds adds no scope, so each binding's lifetime follows any scope
 * declared on the implementation class. Dagger must be able to construct every implementation in
 * the component that installs this module.
 */
package com.miralio.features.account.executionmode.impl.di

import com.miralio.features.account.executionmode.api.domain.storage.CreateAccountMT4ExecutionModeAlertStorage
import com.miralio.features.account.executionmode.api.domain.usecases.GetAccountSettingsExecutionModeRestrictionsUseCase
import com.miralio.features.account.executionmode.api.domain.usecases.GetExecutionModeCreateAccountRestrictionsUseCase
import com.miralio.features.account.executionmode.impl.data.repositories.ExecutionModeCurrenciesRepositoryImpl
import com.miralio.features.account.executionmode.impl.data.repositories.UserTraderProfileRepositoryImpl
import com.miralio.features.account.executionmode.impl.domain.repositories.ExecutionModeCurrenciesRepository
import com.miralio.features.account.executionmode.impl.domain.repositories.UserTraderProfileRepository
import com.miralio.features.account.executionmode.impl.domain.storage.CreateAccountMT4ExecutionModeAlertStorageImpl
import com.miralio.features.account.executionmode.impl.domain.usecases.ClearInstrumentsCacheUseCase
import com.miralio.android.pa.di.feature.executionmode.ClearInstrumentsCacheUseCaseImpl
import com.miralio.features.account.executionmode.impl.domain.usecases.GetAccountSettingsExecutionModeRestrictionsUseCaseImpl
import com.miralio.features.account.executionmode.impl.domain.usecases.GetExecutionModeCreateAccountRestrictionsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface ExecutionModeUseCasesModule {
    @Binds
    fun provideCreateAccountRestrictions(useCase: GetExecutionModeCreateAccountRestrictionsUseCaseImpl): GetExecutionModeCreateAccountRestrictionsUseCase

    /**
     * Binds the account settings restriction use case that the api package exposes.
     */
    @Binds
    fun provideIsExecutionModeVisibleForAccount(useCase: GetAccountSettingsExecutionModeRestrictionsUseCaseImpl): GetAccountSettingsExecutionModeRestrictionsUseCase

    @Binds
    fun provideCurrencyRepository(repositoryImpl: ExecutionModeCurrenciesRepositoryImpl): ExecutionModeCurrenciesRepository

    @Binds
    fun provideUserTraderProfileRepository(repositoryImpl: UserTraderProfileRepositoryImpl): UserTraderProfileRepository

    /**
     * The implementation is imported from the com.miralio.android.pa.di package, not from this
     * feature's impl package.
     */
    @Binds
    fun provideClearInstrumentsCacheUseCase(impl: ClearInstrumentsCacheUseCaseImpl): ClearInstrumentsCacheUseCase

    /**
     * The storage interface lives in the api package, so code outside this feature can receive
     * this implementation through it.
     */
    @Binds
    fun provideMT4Storage(repositoryImpl: CreateAccountMT4ExecutionModeAlertStorageImpl): CreateAccountMT4ExecutionModeAlertStorage
}
