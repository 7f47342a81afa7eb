/*
 * Reports whether the connected account is the configured tutorial demo account, checked again for
 * each provider the connection emits.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl

import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.usecases.ListenTutorialAccountSelectedUseCase
import com.miralio.terminal.connection.provider.TerminalConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class ListenTutorialAccountSelectedUseCaseImpl @Inject constructor(
    private val connection: TerminalConnection,
    private val config: JalnoLioConfig
) : ListenTutorialAccountSelectedUseCase {

    override fun invoke(): Flow<Boolean> {
        // distinctUntilChanged drops repeated results, so collectors only see a new value when the
        // answer flips; for example, reconnecting to the same account emits nothing new.
        return connection.listenConnection()
            .map { provider ->
                provider.account().number == config.tutorialDemoAccount
            }
            .distinctUntilChanged()
    }

}
