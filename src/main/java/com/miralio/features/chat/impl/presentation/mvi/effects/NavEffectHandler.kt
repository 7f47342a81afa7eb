/*
 * Turns the navigation effects of the chat screen into ChatRouter calls on the main dispatcher,
 * and ignores all other effects. The class wraps one handler built by EffectHandlers.default and
 * sends both handle and close to it. Closing this handler therefore closes the wrapped one.
 */
package com.miralio.features.chat.impl.presentation.mvi.effects

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.mvi.ActionConsumer
import com.miralio.commons.mvi.EffectHandler
import com.miralio.commons.mvi.EffectHandlers
import com.miralio.features.chat.impl.presentation.mvi.Action
import com.miralio.features.chat.impl.presentation.routers.ChatRouter
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob

internal class NavEffectHandler
@Inject
constructor(dispatchers: CoroutineDispatchers, router: ChatRouter) : EffectHandler<Action, Effect> {
    // The context joins a SupervisorJob, the logger's exception handler and the main dispatcher.
    // Router failures are reported through the "Chat.NavEffectHandler" logger.
    private val effectHandler: EffectHandler<Action, Effect> = EffectHandlers.default(
            SupervisorJob() +
                    Logger.get("Chat.NavEffectHandler").createExceptionHandler() +
                    dispatchers.main
    ) { effect, _ ->
        // Only navigation effects are handled here, others are ignored
        if (effect is NavEffect) {
            when (effect) {
                is NavEffect.OpenUrl -> router.openUrl(effect.url)
                is NavEffect.OpenEmail -> router.openEmail(effect.email)
                NavEffect.OpenSettings -> router.openSettings()
            }
        }
    }

    override fun handle(effect: Effect, consumer: ActionConsumer<in Action>) {
        effectHandler.handle(effect, consumer)
    }

    override fun close() {
        effectHandler.close()
    }
}
