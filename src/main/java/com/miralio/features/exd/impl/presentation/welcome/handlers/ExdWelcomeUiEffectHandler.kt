/*
 * Republishes the UI effects of the Exd welcome screen on the public eventFlow and drops all other
 * effects. Emission runs through a delegate from EffectHandlers.default on the main dispatcher,
 * and failures are logged under the same tag as the navigation handler. This class has no @Inject
 * constructor, unlike that handler, so it is built by hand.
 */
package com.miralio.features.exd.impl.presentation.welcome.handlers

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeAction
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeEffect
import kotlinx.coroutines.SupervisorJob

class ExdWelcomeUiEffectHandler(
    private val dispatchers: CoroutineDispatchers,
    val eventFlow: EventFlow<ExdWelcomeEffect.UiEffect> = EventFlow(),
) : EffectHandler<ExdWelcomeAction, ExdWelcomeEffect> {

    /**
     * Only UiEffect instances reach eventFlow, and every other effect passes through without
     * effect.
     */
    private val delegate: EffectHandler<ExdWelcomeAction, ExdWelcomeEffect> = EffectHandlers.default(
        SupervisorJob() + Logger.get("ExdWelcomeNavigationEffect").createExceptionHandler() + dispatchers.main,
    ) { effect: ExdWelcomeEffect, _: ActionConsumer<in ExdWelcomeAction> ->
        if(effect is ExdWelcomeEffect.UiEffect) eventFlow.emit(effect)
    }

    override fun handle(effect: ExdWelcomeEffect, consumer: ActionConsumer<in ExdWelcomeAction>) {
        delegate.handle(effect, consumer)
    }

    /**
     * Only the delegate is closed here, not eventFlow.
     */
    override fun close() {
        delegate.close()
    }
}
