/*
 * Forwards effects to a default effect handler that runs on the main dispatcher inside a
 * SupervisorJob, with exceptions sent to a logger-made exception handler. That inner handler
 * republishes only UI effects to the public eventFlow so a collector can react to them. handle and
 * close just delegate to the inner handler.
 */
package com.miralio.features.exd.impl.presentation.common.handlers

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.features.exd.impl.presentation.common.models.ExdAction
import com.miralio.features.exd.impl.presentation.common.models.ExdEffect
import kotlinx.coroutines.SupervisorJob

internal class ExdUiEffectHandler(
    private val dispatchers: CoroutineDispatchers,
    val eventFlow: EventFlow<ExdEffect.UiEffect> = EventFlow(),
) : EffectHandler<ExdAction, ExdEffect> {

  private val effectHandler: EffectHandler<ExdAction, ExdEffect> = EffectHandlers.default(
      SupervisorJob() + Logger.get("Exd.ExdUiEffectHandler").createExceptionHandler() + dispatchers.main,
  ) { effect: ExdEffect, actionConsumer: ActionConsumer<in ExdAction> ->
    // Only UI effects are forwarded to the event flow
    if (effect is ExdEffect.UiEffect) {
      // Non-UI effects are dropped here, and the action consumer is never called, so this handler
      // never feeds actions back.
      eventFlow.emit(effect)
    }
  }

  override fun handle(effect: ExdEffect, consumer: ActionConsumer<in ExdAction>) {
    effectHandler.handle(effect, consumer)
  }

  override fun close() {
    effectHandler.close()
  }
}
