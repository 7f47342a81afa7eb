/*
 * Emits a margin-call flag for whichever terminal connection is current. Each provider from
 * listenConnection() replaces the previous one, and its account stream is combined with its
 * margin-level stream into a MarginCallModel.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.features.terminal.api.domain.model.MarginCallModel
import com.miralio.features.terminal.api.domain.usecases.ListenMarginCallUseCase
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

class ListenMarginCallUseCaseImpl @Inject constructor(
    private val connection: TerminalConnection,
    dispatchers: CoroutineDispatchers
) : ListenMarginCallUseCase {

    private val logger = Logger[this]
    /**
     * Applied by flowOn only to the combined upstream, so both Rx sources run on the IO dispatcher
     * with the logger's exception handler.
     */
    private val context: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    override operator fun invoke(): Flow<MarginCallModel> {
        // transformLatest cancels the inner flow for the old provider whenever a new connection
        // arrives.
        return connection.listenConnection().transformLatest { provider ->
            emitAll(
                combine(
                    provider.accountProvider().listen().asFlow(),
                    provider.marketProvider().marginLevel().asFlow()
                ) { account, marginLevel ->
                    MarginCallModel(
                        provider.account().number,
                        marginLevel <= account.marginCallLevel
                    )
                }.distinctUntilChanged().flowOn(context)
            )
        }
    }
}
