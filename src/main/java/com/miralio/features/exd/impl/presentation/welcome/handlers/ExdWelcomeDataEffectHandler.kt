/*
 * Loads the about model when a RequestAbout data effect arrives and reports the result back to the
 * screen as a GetAbout response action. The work runs through EffectHandlers.default on the io
 * dispatcher, under a supervisor job and a logging exception handler. Other effects are ignored,
 * and handle and close only forward to that inner handler.
 */
package com.miralio.features.exd.impl.presentation.welcome.handlers

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.features.exd.impl.domain.usecases.GetExdAboutModel
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeAction
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeEffect
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob

class ExdWelcomeDataEffectHandler @Inject constructor(
   private val dispatchers: CoroutineDispatchers,
   private val getExdAboutModel: GetExdAboutModel,
) : EffectHandler<ExdWelcomeAction, ExdWelcomeEffect> {

   companion object {
      private val logger = Logger.get("ExdWelcomeDataHandler")
   }

   /**
    * The io dispatcher keeps the use-case call off the main dispatcher that the analytics handler
    * uses.
    */
   private val handler: EffectHandler<ExdWelcomeAction, ExdWelcomeEffect> = EffectHandlers.default(
      SupervisorJob() + logger.createExceptionHandler() + dispatchers.io
   ) { effect, consumer ->
      if (effect is ExdWelcomeEffect.DataEffect) {
         when (effect) {
            is ExdWelcomeEffect.DataEffect.RequestAbout -> {
               // A failed request is logged and reported as a null model
               val aboutModel = runCatching { getExdAboutModel.invoke(effect.summary) }
               // The error is logged here and not rethrown, so the next line still runs and the
               // screen gets a response even when the call throws.
               aboutModel.exceptionOrNull()?.let { logger.error(it) }
               // A successful call passes its model, and a thrown error passes null. The action is
               // consumed from the io context.
               consumer.consume(ExdWelcomeAction.ResponseAction.GetAbout(aboutModel.getOrNull()))
            }
         }
      }
   }

   override fun handle(
      effect: ExdWelcomeEffect,
      consumer: ActionConsumer<in ExdWelcomeAction>
   ) {
      handler.handle(effect, consumer)
   }

   override fun close() {
      handler.close()
   }
}
