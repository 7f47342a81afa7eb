/*
 * Dagger module that maps each terminal connection use-case interface, and the market-state
 * provider, to the concrete class behind it, so consumers inject only the interface. It is an
 * interface of abstract @Binds methods, so it holds no code or state of its own. Dagger generates
 * the wiring, and each bound class must itself be constructible by Dagger. The bindings run in no
 * fixed order: Dagger resolves each one when something first depends on it.
 */
package com.miralio.android.pa.terminal.di.module.connection

import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import com.miralio.terminal.connection.usecases.candle.GetCandleStartTimeUseCase
import com.miralio.terminal.connection.usecases.candle.GetCandleStartTimeUseCaseImpl
import com.miralio.terminal.connection.usecases.candle.GetLastCandleUseCase
import com.miralio.terminal.connection.usecases.candle.GetLastCandleUseCaseImpl
import com.miralio.terminal.connection.usecases.candle.GetNextCandleStartTimeUseCase
import com.miralio.terminal.connection.usecases.candle.GetNextCandleStartTimeUseCaseImpl
import com.miralio.terminal.connection.usecases.commission.GetCommissionPerLot
import com.miralio.terminal.connection.usecases.instrument.GetCommissionPerLotImpl
import com.miralio.terminal.connection.usecases.order.CloseAllPositions
import com.miralio.terminal.connection.usecases.order.CloseAllPositionsImpl
import com.miralio.terminal.connection.usecases.order.ClosePosition
import com.miralio.terminal.connection.usecases.order.ClosePositionImpl
import com.miralio.terminal.connection.usecases.order.ModifyOrder
import com.miralio.terminal.connection.usecases.order.ModifyOrderImpl
import com.miralio.terminal.connection.usecases.order.ModifyOrdersSlTp
import com.miralio.terminal.connection.usecases.order.ModifyOrdersSlTpImpl
import com.miralio.terminal.connection.usecases.order.OpenOrder
import com.miralio.terminal.connection.usecases.order.OpenOrderImpl
import com.miralio.terminal.connection.usecases.order.RemoveOrder
import com.miralio.terminal.connection.usecases.order.RemoveOrderImpl

import dagger.Binds
import dagger.Module

/**
 * Being internal, only code in the same Kotlin module can add this to a component. Any component
 * that also binds one of these interfaces elsewhere fails to compile with a duplicate binding.
 */
@Module
internal interface TerminalUseCaseModule {

    /**
     * No binding here declares a scope, so each interface takes whatever scope its implementation
     * class carries.
     */
    @Binds
    fun provideGetLastCandleUseCase(useCase: GetLastCandleUseCaseImpl): GetLastCandleUseCase

    @Binds
    fun provideGetCandleStartTimeUseCase(useCase: GetCandleStartTimeUseCaseImpl): GetCandleStartTimeUseCase

    @Binds
    fun provideGetNextCandleStartTimeUseCase(useCase: GetNextCandleStartTimeUseCaseImpl): GetNextCandleStartTimeUseCase

    /**
     * Unlike the others, the bound class here is BaseMarketStateProvider rather than an Impl
     * class, but consumers still ask for MarketStateProvider.
     */
    @Binds
    fun provideGetMarketState(useCase: BaseMarketStateProvider): MarketStateProvider

    @Binds
    fun provideGetCommission(useCase: GetCommissionPerLotImpl): GetCommissionPerLot

    @Binds
    fun provideOpenOrder(useCase: OpenOrderImpl): OpenOrder

    @Binds
    fun provideRemoveOrder(useCase: RemoveOrderImpl): RemoveOrder

    @Binds
    fun provideModifyOrder(useCase: ModifyOrderImpl): ModifyOrder

    @Binds
    fun provideModifyOrdersSlTp(useCase: ModifyOrdersSlTpImpl): ModifyOrdersSlTp

    @Binds
    fun provideClosePosition(useCase: ClosePositionImpl): ClosePosition

    @Binds
    fun provideCloseAllPositions(useCase: CloseAllPositionsImpl): CloseAllPositions

}
