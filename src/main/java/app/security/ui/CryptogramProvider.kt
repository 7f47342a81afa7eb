/*
 * Produces an AppiCrypt cryptogram string or null for the security SDK. requestCryptogram gets the
 * SecurityEntry instance and its CryptogramModule, waits up to 120 seconds on the service's ready
 * latch, and then either fetches a cryptogram or builds a DecodedText failure, logging the elapsed
 * nanoseconds. getCryptogram returns a DecodedLabel's value and turns a DecodedText result or any
 * thrown error into a logged RuntimeException and null.
 */
package app.security.ui

import app.logging.Logger2
import app.packageinfo.DecodedLabel
import app.packageinfo.DecodedText
import app.ui.common.UiUtils
import cryptogram.TalsecCryptogramProvider
import hooks.ValueHooks
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import sdk.SecurityEntry
import unnamed.ConfigNode
import unnamed.CryptogramModule
import unnamed.CryptogramService
import unnamed.StringPool

class CryptogramProvider : TalsecCryptogramProvider {
    val logger = Logger2.forClass(this)

    /**
     * Callers need only a null check, because every failure path logs a RuntimeException and
     * returns null instead of throwing.
     */
    fun getCryptogram(): String? {
        return try {
            when (val decoded = requestCryptogram()) {
                is DecodedText -> {
                    val exception =
                        RuntimeException("Could not get cryptogram: ${decoded.value}")
                    logger.logException(exception)
                    null
                }

                is DecodedLabel -> decoded.value
            }
        } catch (throwable: Throwable) {
            logger.logException(RuntimeException("Could not get cryptogram", throwable))
            null
        }
    }

    fun requestCryptogram(): UiUtils {
        val cryptogramStart = System.nanoTime()
        // Without an SDK instance this throws IllegalStateException, which getCryptogram catches.
        val instance = SecurityEntry.instance ?: run {
            val message = byteArrayOf()
            SecurityEntry.decrypt(message, byteArrayOf())
            throw IllegalStateException(String(message, StandardCharsets.UTF_8).intern())
        }

        var result: UiUtils? = null
        // A null component leaves result null, so the later non-null assertion throws a
        // NullPointerException, which getCryptogram reports as null.
        val module = instance.component as CryptogramModule?
        if (module != null) {
            val service = module.cryptogramService
            val timeLimit = ((service.settings as ConfigNode).scope.root as ConfigNode).options.timeLimit
            if (timeLimit == null) {
                StringPool.table
            }
            ValueHooks.consume(timeLimit)

            // Waits up to two minutes for the service to become ready
            val ready = try {
                (service.readyLatch as CountDownLatch).await(120L, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                // An interruption is treated like a timeout, so the not-ready branch builds a
                // DecodedText failure.
                false
            }

            result = if (ready) {
                service.fetchCryptogram("")
            } else {
                val message = byteArrayOf()
                CryptogramService.decrypt(message, byteArrayOf())
                DecodedText(String(message, StandardCharsets.UTF_8).intern())
            }
        }

        val cryptogram = result!!
        // The timing is logged only when a result exists; the throwing paths skip it.
        logger.logVerbose("Talsec.getCryptogram takes ${System.nanoTime() - cryptogramStart}")

        return cryptogram
    }
}
