/*
 * Streams margin-call status for the current account, following whichever connection
 * listenConnection last emitted and cancelling the previous connection's work. Each change in
 * account state or margin level, once both have emitted, rebuilds the model; equal consecutive
 * models are dropped.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.logger.Logger
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.domain.models.MarginCallModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow

class ListenMarginCallUseCaseImpl @Inject constructor(
    private val connection: TerminalConnection,
    dispatchers: CoroutineDispatchers,
) : ListenMarginCallUseCase {

    private val logger = Logger.get(this)
    /**
     * The IO dispatcher plus the logger's exception handler, applied through flowOn to the
     * per-connection upstream.
     */
    private val ioContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * hasMarginCall holds when the margin level is at or below the account's call level, so 50
     * against 50 is true.
     */
    override operator fun invoke(): Flow<MarginCallModel> = connection.listenConnection()
        .flatMapLatest { connection ->
            connection.accountProvider().listen().asFlow()
                .combine(
                    flow = connection.marketProvider().marginLevel().asFlow(),
                    transform = { accountState, marginLevel ->
                        MarginCallModel(
                            accountNumber = connection.account().number,
                            hasMarginCall = marginLevel <= accountState.marginCallLevel,
                        )
                    },
                )
                .distinctUntilChanged()
                .flowOn(ioContext)
        }
}
