/*
 * Supplies the host description JSON nested inside the init config.
 */
package com.miralio.commons.mfp.impl.models.factories

import com.miralio.comons.mfp.api.models.JsonObject

interface HostConfigJsonFactory {
    fun create(): JsonObject
}
