/*
 * Turns navigation effects from the Exd welcome screen into router calls, run through a delegate
 * that EffectHandlers.default builds with a SupervisorJob, a logging exception handler and the
 * main dispatcher. handle and close only forward to that delegate, so the coroutine context and
 * error logging are set up in one place. The lambda ignores the action consumer, so these effects
 * feed no actions back.
 */
package com.miralio.features.exd.impl.presentation.welcome.handlers

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.features.exd.impl.domain.models.ExdAboutModel
import com.miralio.features.exd.impl.presentation.common.router.ExdRouter
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeAction
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeEffect
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject

class ExdWelcomeNavigationEffectHandler @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val router: ExdRouter,
) : EffectHandler<ExdWelcomeAction, ExdWelcomeEffect> {

    private val delegate: EffectHandler<ExdWelcomeAction, ExdWelcomeEffect> = EffectHandlers.default(
        SupervisorJob() + Logger.get("ExdWelcomeNavigationEffect").createExceptionHandler() + dispatchers.main,
    ) { effect: ExdWelcomeEffect, _: ActionConsumer<in ExdWelcomeAction> ->
        when (effect) {
            is ExdWelcomeEffect.NavigationEffect.OpenAbout -> {
                // The destination depends on the model's subtype: a Crypto model opens the crypto
                // program with its rate, and a Url model opens the browser at its URL.
                when (val model = effect.aboutModel) {
                    is ExdAboutModel.Crypto -> router.openCryptoProgram(model.rate)
                    is ExdAboutModel.Url -> router.openBrowser(model.url)
                }
            }
            // Close goes back through the router. Any other effect, UI effects included, reaches
            // else and does nothing.
            ExdWelcomeEffect.NavigationEffect.Close -> router.back()
            else -> Unit
        }
    }

    override fun handle(effect: ExdWelcomeEffect, consumer: ActionConsumer<in ExdWelcomeAction>) {
        delegate.handle(effect, consumer)
    }

    /**
     * Closing is passed to the delegate, which owns the coroutine context.
     */
    override fun close() {
        delegate.close()
    }
}
