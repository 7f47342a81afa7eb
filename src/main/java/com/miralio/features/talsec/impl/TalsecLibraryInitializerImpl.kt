/*
 * Starts the security SDK in the background, and only when its config is enabled: init launches a
 * coroutine that checks the config, registers a threat listener and then starts the SDK. Any
 * failure during startup is logged and the config is disabled rather than the failure being passed
 * to the caller.
 */
package com.miralio.features.talsec.impl

import android.content.Context
import com.zallador.talsec_security.security.api.Talsec
import com.zallador.talsec_security.security.api.ThreatListener
import com.miralio.commons.logger.Logger
import com.miralio.talsec.api.TalsecLibraryInitializer
import com.miralio.talsec.impl.TalsecConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class TalsecLibraryInitializerImpl @Inject constructor(
    private val config: TalsecConfig,
    private val context: Context
) : TalsecLibraryInitializer {

    private val logger = Logger.get(this)
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, and the logger's handler
     * receives any uncaught exception from launched work.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + logger.createExceptionHandler())

    private fun startTalsec() {
        try {
            ThreatListener(TalsecListenerCallbacks()).registerListener(context)
            Talsec.start(context)
        } catch (exception: Throwable) {
            logger.error("Talsec.start", exception)
            config.disable()
        }
    }

    override fun init() {
        scope.launch {
            if (config.isEnabled()) {
                startTalsec()
            }
        }
    }
}
