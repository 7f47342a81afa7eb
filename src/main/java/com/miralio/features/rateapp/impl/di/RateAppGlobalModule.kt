/*
 * Application-level Dagger bindings for the rate-app feature. They map domain and data interfaces
 * (storages, repositories, use cases, calculator, event listener and collector) to their
 * implementations. Unscoped @Binds and @Provides bindings give a new instance on every request
 * unless the implementation class carries its own scope annotation. ModuleFactory builds the
 * public RateAppOpener by hand from three layers, because that interface has no single injectable
 * implementation. Both storages injected here read per-user key-value storage.
 */
package com.miralio.features.rateapp.impl.di

import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.rateapp.api.RateAppEventListener
import com.miralio.features.rateapp.api.RateAppOpener
import com.miralio.features.rateapp.api.domain.usecases.HasClosedTpOrSlOrderInThresholdUseCase
import com.miralio.features.rateapp.impl.data.repositories.RateAppAccountsRepositoryImpl
import com.miralio.features.rateapp.impl.data.repositories.RateAppOrdersRepositoryImpl
import com.miralio.features.rateapp.impl.data.repositories.RateAppRepositoryImpl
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

@Module(
    includes = [
        RateAppGlobalModule.ModuleFactory::class
    ]
)
@AttachToApplicationComponent
internal interface RateAppGlobalModule {

    @Binds
    fun bindGetRateAppOrdersUseCase(impl: GetRateAppOrdersUseCaseImpl): GetRateAppOrdersUseCase

    @Binds
    fun bindRateSubmittedStorage(impl: RateSubmittedStorageImpl): RateSubmittedStorage

    @Binds
    fun bindRateAppRepository(impl: RateAppRepositoryImpl): RateAppRepository

    @Binds
    fun bindRateAppOrdersRepository(impl: RateAppOrdersRepositoryImpl): RateAppOrdersRepository

    @Binds
    fun bindRateAppAccountsRepository(impl: RateAppAccountsRepositoryImpl): RateAppAccountsRepository

    @Binds
    fun bindGetProfitInPercentsCalculator(impl: GetProfitInPercentsCalculatorImpl): GetProfitInPercentsCalculator

    @Binds
    fun bindHasClosedTpOrSlOrderInThresholdUseCase(impl: HasClosedTpOrSlOrderInThresholdUseCaseImpl): HasClosedTpOrSlOrderInThresholdUseCase

    @Binds
    fun bindRateAppEventListener(impl: RateAppEventListenerImpl): RateAppEventListener

    @Binds
    fun bindCloseOrdersSucceedCollector(impl: CloseOrdersSucceedCollectorImpl): CloseOrdersSucceedCollector

    /**
     * The binding is keyed by the OpenTimeStorage return type, so the method name has no effect.
     */
    @Binds
    fun bindCloseTimeStorage(impl: OpenTimeStorageImpl): OpenTimeStorage

    /**
     * The name stands as written; only the CanShowRateAppUseCase return type decides what this
     * binding supplies.
     */
    @Binds
    fun bindCanShowLorneZo(impl: CanShowRateAppUseCaseImpl): CanShowRateAppUseCase

    @Module
    object ModuleFactory {

        /**
         * Builds a new opener chain on each request, because this method has no scope annotation.
         */
        @Provides
        fun provideRateAppOpener(
            canOpenUseCase: CanShowRateAppUseCase,
            zaltaRo: ZaltaRo,
            currentActivityProvider: CurrentActivityProvider,
            coroutineDispatchers: CoroutineDispatchers
        ): RateAppOpener {
            // The proxy is the outermost layer and receives the show-check use case and ZaltaRo.
            // Inside it, RateAppOpenerMainThreadDecorator gets the dispatchers and wraps
            // RateAppOpenerImpl, which alone holds the current-activity provider. Changing this
            // nesting changes which layer's checks and dispatching run before the base opener.
            return CanOpenOpenerProxy(
                canOpenUseCase,
                RateAppOpenerMainThreadDecorator(coroutineDispatchers, RateAppOpenerImpl(currentActivityProvider)),
                zaltaRo
            )
        }
    }
}
