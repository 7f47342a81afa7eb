/*
 * Holds the rate-app bindings meant for the wider graph: storages, repositories, use cases, the
 * profit calculator, the event listener and the order collector are bound from interface to
 * implementation. RateAppOpener is instead built by hand as a chain of wrappers. A caller of
 * RateAppOpener reaches the proxy first, then the main-thread decorator, then the opener that
 * holds the CurrentActivityProvider. None of these bindings carries a scope annotation here, so
 * Dagger creates a fresh instance for each injection unless an implementation class declares its
 * own scope.
 */
package com.miralio.android.pa.di.feature.rateapp

import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.features.rateapp.api.RateAppEventListener
import com.miralio.features.rateapp.api.RateAppOpener
import com.miralio.features.rateapp.api.domain.usecases.HasClosedTpOrSlOrderInThresholdUseCase
import com.miralio.features.rateapp.impl.data.repositories.AccountRepositoryProvider
import com.miralio.features.rateapp.impl.data.repositories.RateAppAccountsRepositoryImpl
import com.miralio.features.rateapp.impl.data.repositories.RateAppOrdersRepositoryImpl
import com.miralio.features.rateapp.impl.data.repositories.RateAppRepositoryImpl
import com.miralio.features.rateapp.impl.data.repositories.RateAppTerminalConnectionProvider
import com.miralio.features.rateapp.impl.data.storages.open.time.OpenTimeStorage
import com.miralio.features.rateapp.impl.data.storages.open.time.OpenTimeStorageImpl
import com.miralio.features.rateapp.impl.data.storages.submitted.RateSubmittedStorage
import com.miralio.features.rateapp.impl.data.storages.submitted.RateSubmittedStorageImpl
import com.miralio.features.rateapp.impl.domain.calculator.GetProfitInPercentsCalculator
import com.miralio.features.rateapp.impl.domain.calculator.GetProfitInPercentsCalculatorImpl
import com.miralio.features.rateapp.impl.domain.repositories.RateAppAccountsRepository
import com.miralio.features.rateapp.impl.domain.repositories.RateAppOrdersRepository
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository
import com.miralio.features.rateapp.impl.domain.usecases.orders.HasClosedTpOrSlOrderInThresholdUseCaseImpl
import com.miralio.features.rateapp.impl.domain.usecases.orders.get.GetRateAppOrdersUseCase
import com.miralio.features.rateapp.impl.domain.usecases.orders.get.GetRateAppOrdersUseCaseImpl
import com.miralio.features.rateapp.impl.domain.usecases.rate.show.CanShowRateAppUseCase
import com.miralio.features.rateapp.impl.domain.usecases.rate.show.CanShowRateAppUseCaseImpl
import com.miralio.features.rateapp.impl.presentation.tradingevents.RateAppEventListenerImpl
import com.miralio.features.rateapp.impl.presentation.tradingevents.collector.CloseOrdersSucceedCollector
import com.miralio.features.rateapp.impl.presentation.tradingevents.collector.CloseOrdersSucceedCollectorImpl
import com.miralio.features.rateapp.impl.presentation.utils.opener.CanOpenOpenerProxy
import com.miralio.features.rateapp.impl.presentation.utils.opener.RateAppOpenerImpl
import com.miralio.features.rateapp.impl.presentation.utils.opener.RateAppOpenerMainThreadDecorator

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [RateAppGlobalModule.ModuleFactory::class])
internal interface RateAppGlobalModule {

    @Module
    object ModuleFactory {

        @Provides
        fun provideRateAppOpener(
            canOpenUseCase: CanShowRateAppUseCase,
            zaltaRo: ZaltaRo,
            currentActivityProvider: CurrentActivityProvider,
            coroutineDispatchers: CoroutineDispatchers
        ): RateAppOpener {
            // Order matters: the proxy gets the use case and ZaltaRo and wraps the decorator,
            // which gets the dispatchers and wraps RateAppOpenerImpl. Swapping the layers changes
            // which wrapper sees a call first.
            return CanOpenOpenerProxy(
                canOpenUseCase,
                RateAppOpenerMainThreadDecorator(
                    coroutineDispatchers,
                    RateAppOpenerImpl(currentActivityProvider)
                ),
                zaltaRo
            )
        }
    }

    @Binds
    fun bindAccountRepositoryProvider(impl: AccountRepositoryProviderImpl): AccountRepositoryProvider

    /**
     * RateAppEventListener and HasClosedTpOrSlOrderInThresholdUseCase come from the feature's api
     * package, while the other interfaces here stay in impl. These bindings let code outside the
     * feature receive the impl types through those api interfaces.
     */
    @Binds
    fun bindRateAppEventListener(impl: RateAppEventListenerImpl): RateAppEventListener

    @Binds
    fun bindCanShowLorneZo(impl: CanShowRateAppUseCaseImpl): CanShowRateAppUseCase

    @Binds
    fun bindCloseTimeStorage(impl: OpenTimeStorageImpl): OpenTimeStorage

    @Binds
    fun bindRateSubmittedStorage(impl: RateSubmittedStorageImpl): RateSubmittedStorage

    @Binds
    fun bindGetRateAppOrdersUseCase(impl: GetRateAppOrdersUseCaseImpl): GetRateAppOrdersUseCase

    @Binds
    fun bindHasClosedTpOrSlOrderInThresholdUseCase(impl: HasClosedTpOrSlOrderInThresholdUseCaseImpl): HasClosedTpOrSlOrderInThresholdUseCase

    @Binds
    fun bindGetProfitInPercentsCalculator(impl: GetProfitInPercentsCalculatorImpl): GetProfitInPercentsCalculator

    @Binds
    fun bindRateAppAccountsRepository(impl: RateAppAccountsRepositoryImpl): RateAppAccountsRepository

    @Binds
    fun bindRateAppTerminalConnectionProviderImpl(impl: RateAppTerminalConnectionProviderImpl): RateAppTerminalConnectionProvider

    @Binds
    fun bindRateAppOrdersRepository(impl: RateAppOrdersRepositoryImpl): RateAppOrdersRepository

    @Binds
    fun bindRateAppRepository(impl: RateAppRepositoryImpl): RateAppRepository

    @Binds
    fun bindCloseOrdersSucceedCollector(impl: CloseOrdersSucceedCollectorImpl): CloseOrdersSucceedCollector
}
