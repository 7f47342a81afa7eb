/*
 * Declares the experiment API: fetching variants, activating experiments, and reading values,
 * payloads and feature toggles. A reified extension builds a Gson Type so that callers can request
 * typed payloads.
 */
package com.miralio.commons.experiments.api

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

interface ExperimentManager {
    suspend fun fetch()

    suspend fun awaitFetch()

    fun activate(experiment: String): ExperimentVariant?

    @Deprecated("Use activate instead")
    fun activateOld(experiment: Experiment): ExperimentDetailsOld

    @Deprecated("Will be changed soon")
    fun isParticipant(experiment: Experiment): Boolean

    fun getValue(key: String): String?

    fun getPayload(key: String): Any?

    fun <T : Any> getPayload(key: String, type: Type): T?

    fun isFeatureEnabled(featureToggle: FeatureToggle, country: String?): Boolean

    fun isFeatureEnabled(featureToggle: FeatureToggle): Boolean

    fun clear()
}

inline fun <reified T : Any> ExperimentManager.getTypedPayload(key: String): T? {
    // The anonymous TypeToken subclass keeps the generic argument, so a type such as List<Foo>
    // stays parameterised when passed to getPayload.
    val type = object : TypeToken<T>() {}.type
    return getPayload(key, type)
}
