/*
 * Turns the exd screen's data effects into use-case and repository calls and feeds the outcomes
 * back as actions. handle and close both forward to one inner handler built by
 * EffectHandlers.default, which runs on the main dispatcher under a SupervisorJob and the logger's
 * exception handler. A fetch effect sends a success action carrying the data, or logs the failure
 * and sends an error action that has no payload. A flag effect only writes to the repository.
 */
package com.miralio.features.exd.impl.presentation.common.handlers

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.impl.domain.usecases.GetExdDetails
import com.miralio.features.exd.impl.presentation.common.models.ExdAction
import com.miralio.features.exd.impl.presentation.common.models.ExdEffect
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject

internal class ExdDataEffectHandler @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val getExdDetails: GetExdDetails,
    private val repository: ExdRepository,
) : EffectHandler<ExdAction, ExdEffect> {

    override fun handle(
        effect: ExdEffect,
        consumer: ActionConsumer<in ExdAction>,
    ) = effectHandler.handle(effect, consumer)

    override fun close() = effectHandler.close()

    /**
     * The inner handler is created while the object is constructed, so it exists before any handle
     * or close call. Effects that are not DataEffect fall through and do nothing.
     */
    private val effectHandler: EffectHandler<ExdAction, ExdEffect> = EffectHandlers.default(
        context = SupervisorJob() + logger.createExceptionHandler() + dispatchers.main,
    ) { effect, consumer ->
        if (effect is ExdEffect.DataEffect) when (effect) {
            ExdEffect.DataEffect.GetDetails -> runCatching { getExdDetails() }
                .onSuccess { data -> consumer.consume(ExdAction.DataAction.GetDetailsSuccess(data)) }
                .onFailure { error ->
                    logger.error(error)
                    consumer.consume(ExdAction.DataAction.GetDetailsError)
                }
            // Limits without a positive maximum are reported as a transfer error
            ExdEffect.DataEffect.GetTransfer -> runCatching {
                // takeIf yields null when maxLimit is 0 or below, so the elvis throws
                // IllegalStateException inside runCatching and the result goes down the onFailure
                // path. For example, maxLimit = 0 is logged and ends as GetTransferError.
                repository.getLimits().takeIf { it.maxLimit > 0 } ?: error("Limit is zero or negative")
            }
                .onSuccess { data -> consumer.consume(ExdAction.DataAction.GetTransferSuccess(data)) }
                .onFailure { error ->
                    logger.error(error)
                    consumer.consume(ExdAction.DataAction.GetTransferError)
                }
            // The two flag writes send no action back to the consumer.
            ExdEffect.DataEffect.SetAfterAllocationScreenShown -> { repository.isAfterAllocationScreenShown = true }
            ExdEffect.DataEffect.CloseTransferInformation -> { repository.isTransferInformationClosed = true }
            else -> Unit
        }
    }

    companion object {
        val logger: Logger by lazy(LazyThreadSafetyMode.NONE) { Logger.get("Exd.ExdDataEffectHandler") }
    }
}
