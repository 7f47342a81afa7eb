/*
 * Supplies a coroutine scope whose context joins a supervisor job, the IO dispatcher and an error
 * handler tagged with this class's name.
 */
package app.flow14

import account.create.CreateAccountErrorHandler
import com.miralio.core.utils.CoroutineDispatchers
import app.ui.order.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import verificator.VerificatorActionsRepository
import kotlin.coroutines.CoroutineContext

class AddVerificatorActionFromPushUseCase(
    dispatchers: CoroutineDispatchers,
    private val verificatorActionsRepository: VerificatorActionsRepository
) : CoroutineScope {

    // Own scope: supervisor job on the dispatcher, with a tagged error handler
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.io +
            CreateAccountErrorHandler(AppUtils.createTagFromString("AddVerificatorActionFromPushUseCase"))
    )

    /**
     * Every coroutine launched here uses the private scope's context, so one failing child does
     * not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
