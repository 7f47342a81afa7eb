/*
 * Stores the given user id as Talsec's external id, but only when TalsecConfig reports Talsec
 * enabled. Failures from the Talsec call are logged and swallowed.
 */
package com.miralio.talsec.impl

import android.content.Context
import com.zallador.talsec_security.security.api.Talsec
import com.miralio.logger.Logger
import com.miralio.talsec.api.TalsecDataSetter
import javax.inject.Inject

class TalsecDataSetterImpl @Inject constructor(
    private val context: Context,
    private val config: TalsecConfig
) : TalsecDataSetter {

    private val logger = Logger.get(this)

    override suspend fun setUserId(id: String) {
        // Checked on every call, so a later disable stops further writes.
        if (!config.isEnabled()) return
        try {
            Talsec.storeExternalId(context, id)
        } catch (e: Throwable) {
            logger.error(RuntimeException("Could not set user id", e))
        }
    }
}
