/*
 * Wraps ActivationFlowOpenerImpl with a check. Plain open() delegates straight away, while the
 * suspending variant runs both use cases on the IO dispatcher and opens the flow only when the
 * check passes.
 */
package com.miralio.features.welnelia.activation.impl.presentation.utils

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.welnelia.activation.api.presentation.utils.ActivationFlowOpener
import com.miralio.features.welnelia.activation.impl.domain.usecases.SaveActivationFlowShownUseCase
import com.miralio.features.welnelia.activation.impl.domain.usecases.ShouldOpenActivationFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class CheckingActivationFlowOpener @Inject constructor(
    private val opener: ActivationFlowOpenerImpl,

    private val dispatchers: CoroutineDispatchers,
    private val saveActivationFlowShownUseCase: SaveActivationFlowShownUseCase,
    private val shouldOpenActivationFlowUseCase: ShouldOpenActivationFlowUseCase,
) : ActivationFlowOpener {
    override fun open() {
        opener.open()
    }

    override suspend fun openIfConditionsAreMet() {
        withContext(dispatchers.io) {
            if (shouldOpenActivationFlowUseCase.execute()) {
                // The shown flag is saved before opening, so it is recorded even when no activity
                // is available and nothing appears; the inner opener then moves to the main
                // dispatcher.
                saveActivationFlowShownUseCase.execute()
                opener.openIfConditionsAreMet()
            }
        }
    }
}
