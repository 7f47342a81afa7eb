/*
 * Maps the exd screen's navigation effects onto ExdRouter calls and passes along the data each
 * effect carries. handle and close forward to one inner handler built by EffectHandlers.default,
 * which runs on the main dispatcher with a SupervisorJob and a logger-based exception handler. The
 * action consumer is ignored, so navigation never produces follow-up actions.
 */
package com.miralio.features.exd.impl.presentation.common.handlers

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.features.exd.impl.domain.models.ExdAboutModel
import com.miralio.features.exd.impl.presentation.common.models.ExdAction
import com.miralio.features.exd.impl.presentation.common.models.ExdEffect
import com.miralio.features.exd.impl.presentation.common.router.ExdRouter
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject

internal class ExdNavigationEffectHandler @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val router: ExdRouter,
) : EffectHandler<ExdAction, ExdEffect> {

    override fun handle(
        effect: ExdEffect,
        consumer: ActionConsumer<in ExdAction>,
    ) = effectHandler.handle(effect, consumer)

    override fun close() = effectHandler.close()

    /**
     * Other effect types are dropped without routing. So are OpenAbout models that are neither
     * Crypto nor Url.
     */
    private val effectHandler: EffectHandler<ExdAction, ExdEffect> = EffectHandlers.default(
        context = SupervisorJob() +
            Logger.get("Exd.NavigationEffectHandler").createExceptionHandler() +
            dispatchers.main,
    ) { effect, _ ->
        if (effect is ExdEffect.NavigationEffect) when (effect) {
            ExdEffect.NavigationEffect.OpenKyc -> router.openKYC()
            is ExdEffect.NavigationEffect.OpenTransferDone -> router.openTransferSuccess()
            is ExdEffect.NavigationEffect.OpenTransactions -> router.openTransactions(effect.category)
            is ExdEffect.NavigationEffect.OpenWelcome -> router.openWelcome(effect.summary)
            is ExdEffect.NavigationEffect.OpenAbout -> when (val about = effect.about) {
                is ExdAboutModel.Crypto -> router.openCryptoProgram(about.rate)
                is ExdAboutModel.Url -> router.openBrowser(about.url)
                else -> Unit
            }
            is ExdEffect.NavigationEffect.OpenTransfer -> router.openTransfer(effect.limits)
            ExdEffect.NavigationEffect.Back -> router.back()
            else -> Unit
        }
    }
}
