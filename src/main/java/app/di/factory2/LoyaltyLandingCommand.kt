/*
 * Handles either "loyalty_landing" (type 1) or "crypto_promo" (other types) by queuing deferred
 * work on ArgumentType events. Type 0 queues a screen coroutine, while other types queue a feature
 * lambda that also receives the request arguments. The companion function turns a raw argument map
 * into a LoyaltyLanding and passes it to the stored ConfigHolder.
 */
package app.di.factory2

import actions.buffer.PendingActionDispatcher
import actions.handlers.ActionHandler
import actions.handlers.ActionRequest
import actions.handlers.ArgumentType
import analytics4.Origin
import app.background.ScreenActionCoroutine
import app.ui.order.ConfigHolder
import app.ui5.FeatureSuspendLambda

// type 1 handles "loyalty_landing", any other value "crypto_promo".
class LoyaltyLandingCommand(
    val openExdLandingPageCommand: ConfigHolder,
    val type: Int,
) : ActionHandler(
    if (type == 1) "loyalty_landing" else "crypto_promo"
) {

    override fun handle(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) {
        // Only type 0 takes the coroutine path; every other value, including 1, reaches
        // FeatureSuspendLambda.
        when (type) {
            0 -> actionsBuffer.enqueueActionForEvents(
                actions = arrayOf(ArgumentType::class),
                execute = ScreenActionCoroutine(this, null, 22)
            )

            else -> actionsBuffer.enqueueActionForEvents(
                actions = arrayOf(ArgumentType::class),
                execute = FeatureSuspendLambda(arguments, this, null, 8)
            )
        }
    }

    companion object {
        /**
         * A missing "landing_id" gives a null id. Both flags are true only when the value is
         * exactly the String "true", so "True" or a Boolean true both give false.
         */
        @JvmStatic
        fun sendLandingArguments(command: LoyaltyLandingCommand, arguments: Map<String, Any?>) {
            val landingId = arguments["landing_id"]?.toString()
            val stayInPlace = arguments["stay_in_place"] == "true"
            val isCtaEnabled = arguments["cta_enabled"] == "true"

            command.openExdLandingPageCommand.handleAction(
                LoyaltyLanding(
                    landingId = landingId,
                    stayInPlace = stayInPlace,
                    ctaEnabled = isCtaEnabled,
                )
            )
        }
    }
}
