/*
 * Maps the position-history repository and sync-config interfaces to their implementations using
 * @Binds, which needs no method bodies. The TerminalScope on each binding means one instance per
 * terminal scope, shared by every consumer inside it.
 */
package com.miralio.android.pa.terminal.di.module.connection

import com.miralio.android.pa.terminal.di.module.connection.config.PositionHistorySyncConfigImpl
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.repository.order.PositionHistoryRepository
import com.miralio.terminal.connection.repository.order.PositionHistoryRepositoryImpl
import com.miralio.terminal.connection.repository.order.PositionHistorySyncConfig
import dagger.Binds
import dagger.Module

@Module
internal interface TerminalRepositoriesModule {
    @TerminalScope
    @Binds
    fun bindPositionHistoryRepository(impl: PositionHistoryRepositoryImpl): PositionHistoryRepository

    @TerminalScope
    @Binds
    fun bindPositionHistorySyncConfig(impl: PositionHistorySyncConfigImpl): PositionHistorySyncConfig
}
