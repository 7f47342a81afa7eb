/*
 * Turns an InitConfig into the JSON object passed to the page's init call.
 */
package com.miralio.commons.mfp.impl.models.factories

import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.comons.mfp.api.models.JsonObject

interface InitConfigJsonFactory {
    fun create(initConfig: InitConfig): JsonObject
}
