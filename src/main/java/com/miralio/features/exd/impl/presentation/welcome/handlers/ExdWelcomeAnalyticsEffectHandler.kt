/*
 * Turns welcome-screen analytics effects into analytics events and sends no action back. Both
 * handle and close forward to an inner handler built by EffectHandlers.default. That handler runs
 * the lambda in a context made of a supervisor job, a logging exception handler and the main
 * dispatcher. Effects that are not AnalyticsEffect are skipped.
 */
package com.miralio.features.exd.impl.presentation.welcome.handlers

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.features.exd.impl.analytics.welcome.ExdWelcomeScreenCloseEvent
import com.miralio.features.exd.impl.analytics.welcome.ExdWelcomeScreenContinueClickedEvent
import com.miralio.features.exd.impl.analytics.welcome.ExdWelcomeScreenLearnMoreClickedEvent
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeAction
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeEffect
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob

class ExdWelcomeAnalyticsEffectHandler @Inject constructor(
   private val dispatchers: CoroutineDispatchers,
   val analytics: AppAnalytics,
) : EffectHandler<ExdWelcomeAction, ExdWelcomeEffect> {

   /**
    * With a SupervisorJob, a failing child coroutine does not cancel its siblings, so one send
    * error does not stop later effects from being handled.
    */
   private val handler: EffectHandler<ExdWelcomeAction, ExdWelcomeEffect> = EffectHandlers.default(
      SupervisorJob() + Logger.get("ExdWelcomeNavigationEffect").createExceptionHandler() + dispatchers.main,
   ) { effect, _ ->
      if (effect is ExdWelcomeEffect.AnalyticsEffect) {
         // Each analytics effect maps to exactly one event object, for example Close to
         // ExdWelcomeScreenCloseEvent.
         when (effect) {
            ExdWelcomeEffect.AnalyticsEffect.Close -> analytics.sendEvent(
               ExdWelcomeScreenCloseEvent
            )

            ExdWelcomeEffect.AnalyticsEffect.Continue -> analytics.sendEvent(
               ExdWelcomeScreenContinueClickedEvent
            )

            ExdWelcomeEffect.AnalyticsEffect.LearnMore -> analytics.sendEvent(
               ExdWelcomeScreenLearnMoreClickedEvent
            )
         }
      }
   }

   override fun handle(
      effect: ExdWelcomeEffect,
      consumer: ActionConsumer<in ExdWelcomeAction>
   ) {
      handler.handle(effect, consumer)
   }

   /**
    * Close is forwarded so that the inner handler built above is closed together with this one.
    */
   override fun close() {
      handler.close()
   }
}
