/*
 * Supplies one long-lived application scope that runs on the default dispatcher and passes
 * uncaught failures to a handler made by Logger.
 */
package com.miralio.commons.coroutines.impl

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.coroutines.api.CoroutineScopes
import com.miralio.commons.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutineScopesImpl @Inject constructor(
    dispatchers: CoroutineDispatchers
) : CoroutineScopes {
    /**
     * SupervisorJob stops one failing child from cancelling its siblings or the scope itself;
     * uncaught exceptions from launched coroutines go to the AppScope handler.
     */
    private val appScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.default + Logger.get("AppScope").createExceptionHandler())

    override val app: CoroutineScope
        get() = appScope
}
