/*
 * Assembles the init JSON from the access token, the nested host JSON and the widget JSON, adding
 * style and storage only when they are present.
 */
package com.miralio.commons.mfp.impl.models.factories

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.comons.mfp.api.models.JsonObject
import com.miralio.comons.mfp.api.models.JsonRepresentable
import javax.inject.Inject

class InitConfigJsonFactoryImpl @Inject constructor(
    private val loginManager: LoginManager,
    private val hostConfigJsonFactory: HostConfigJsonFactory
) : InitConfigJsonFactory {

    override fun create(initConfig: InitConfig): JsonObject {
        return JsonObject.Builder()
            .put("jwt", loginManager.accessToken.orEmpty())
            .put("host", hostConfigJsonFactory.create())
            .put("widget", initConfig.widget.toJson()).putOptional("style", initConfig.style)
            .putOptional("storage", initConfig.storage)
            .build()
    }

    private fun JsonObject.Builder.putOptional(key: String, value: JsonRepresentable?): JsonObject.Builder {
        // A null value adds no key at all; for example, a null style leaves "style" out rather
        // than writing null.
        return if (value != null) put(key, value.toJson()) else this
    }

}
