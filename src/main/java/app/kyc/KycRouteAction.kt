/*
 * Route action whose name depends on kind. registerRoutes queues a router call that runs when an
 * OpenProfileAction event is dispatched.
 */
package app.kyc

import actions.buffer.PendingActionDispatcher
import analytics4.Origin
import com.miralio.navigation.api.Router
import routing.ActionHandler
import routing.ActionRequest
import routing.OpenProfileAction

// kind 1 handles the KYC stepper local action, any other kind the KYC onboarding
class KycRouteAction(
    private val tabRouter: Router,
    private val kind: Int,
) : ActionHandler(
    if (kind == 1) "kyc_steper_local_action" else "kyc_onboarding"
) {

    override fun registerRoutes(origin: Origin, arguments: ActionRequest, actionsBuffer: PendingActionDispatcher) {
        // Kind 0 queues the KYC onboarding, and every other kind, 1 included, queues openMineNex.
        when (kind) {
            0 -> actionsBuffer.enqueueActionForEvent(OpenProfileAction::class) { tabRouter.openKycOnboarding() }
            else -> actionsBuffer.enqueueActionForEvent(OpenProfileAction::class) { tabRouter.openMineNex() }
        }
    }
}
