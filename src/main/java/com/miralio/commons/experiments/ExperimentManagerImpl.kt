/*
 * Answers experiment and feature-toggle queries from a remote client. A key-value storage serves
 * two purposes: a cache of selected toggle variants, and a per-experiment flag recording that
 * exposure was already reported. A fetch rebuilds the cache only when the client has a user id,
 * and reads made without a user id prefer the cached variants. Activation reports exposure to the
 * client once per experiment name, guarded by the stored flag, which clearing the cache leaves in
 * place.
 */
package com.miralio.commons.experiments

import com.miralio.commons.experiments.api.Experiment
import com.miralio.commons.experiments.api.ExperimentDetailsOld
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.ExperimentVariant
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.experiments.api.Group
import com.miralio.commons.experiments.client.Client
import com.miralio.commons.experiments.client.variantOrNull
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.google.gson.Gson

import java.lang.reflect.Type

internal class ExperimentManagerImpl(
    private val storage: KeyValueStorage,
    private val client: Client,
    private val gson: Gson
) : ExperimentManager {

    /**
     * The cache is rebuilt only after a fetch made with a user id, so later reads without one see
     * variants fetched for a known user.
     */
    override suspend fun fetch() {
        client.fetch()
        if (client.hasUserId()) {
            refreshToggleCache()
        }
    }

    override suspend fun awaitFetch() = client.awaitFetch()

    override fun activate(experiment: String): ExperimentVariant? {
        // A disabled client gives null and records no exposure.
        if (!client.isEnabled) {
            return null
        }
        val variant = client.variant(experiment)
        // Exposure is reported at most once per name while the stored flag remains. The flag is
        // set even when the variant value is null.
        if (!isActivated(experiment)) {
            recordExposure(experiment)
        }
        return ExperimentVariant(variant.value, variant.payload)
    }

    override fun activateOld(experiment: Experiment): ExperimentDetailsOld {
        if (!client.isEnabled) {
            return ExperimentDetailsOld(Group.NOT_PARTICIPATE, null)
        }
        val variant = client.variant(experiment.name)
        // The match is case-insensitive, so ctrl2 maps to CTRL2. A null or unlisted value means
        // not participating, which returns early without reporting exposure.
        val group = when (variant.value?.uppercase()) {
            "A" -> Group.A
            "B" -> Group.B
            "C" -> Group.C
            "CTRL" -> Group.CTRL
            "CTRL2" -> Group.CTRL2
            else -> Group.NOT_PARTICIPATE
        }
        if (group == Group.NOT_PARTICIPATE) {
            return ExperimentDetailsOld(group, null)
        }
        if (!isActivated(experiment.name)) {
            recordExposure(experiment.name)
        }
        return ExperimentDetailsOld(group, variant.payload)
    }

    override fun getPayload(key: String): Any? {
        return resolveVariant(key).payload
    }

    override fun <T : Any> getPayload(key: String, type: Type): T? {
        return runCatching {
            // The raw payload is turned back into text with toString and parsed as the requested
            // type. A null payload becomes the text null and parses to null. Any parse failure is
            // caught and also gives null.
            gson.fromJson<T>(getPayload(key).toString(), type)
        }.getOrNull()
    }

    override fun isFeatureEnabled(featureToggle: FeatureToggle): Boolean {
        return getValue(featureToggle.key) == "on"
    }

    override fun isFeatureEnabled(featureToggle: FeatureToggle, country: String?): Boolean {
        // The payload is either the word all or a comma-separated country list. For example, DE,fr
        // with country de gives true. A non-string payload or a null country gives false.
        val allowedCountriesStr = getPayload(featureToggle.key) as? String
        return when {
            allowedCountriesStr == "all" -> true
            allowedCountriesStr != null && country != null ->
                allowedCountriesStr.split(",").map { it.lowercase() }.contains(country.lowercase())
            else -> false
        }
    }

    override fun getValue(key: String): String? {
        return resolveVariant(key).value
    }

    override fun isParticipant(experiment: Experiment): Boolean {
        // This goes through activateOld, so asking can report exposure as a side effect. Only
        // group B counts.
        return activateOld(experiment).group == Group.B
    }

    override fun clear() {
        clearCache()
    }

    private fun refreshToggleCache() {
        // The cache is cleared first so that toggles the client no longer returns do not keep old
        // cached variants.
        clearCache()
        featureToggles.forEach { featureToggle ->
            client.variantOrNull(featureToggle.key)?.let {
                storage.put(featureToggle.cacheKey, it)
            }
        }
    }

    private fun clearCache() {
        // Only keys with the cache prefix are removed. Exposure flags under exp_activated stay.
        storage.keys.filter { it.startsWith(KEY_CACHE) }.forEach {
            storage.delete(it)
        }
    }

    // Without a user id the cached variant is preferred over the client's one
    private fun resolveVariant(key: String): Client.Variant {
        return if (client.hasUserId()) {
            client.variant(key)
        } else {
            getCachedVariant(key) ?: client.variant(key)
        }
    }

    /**
     * This builds the same key as FeatureToggle.cacheKey, so reads find what refreshToggleCache
     * wrote.
     */
    private fun getCachedVariant(key: String) = storage.get("${KEY_CACHE}_$key", Client.Variant::class.java)

    private fun recordExposure(target: String) {
        // The flag key is the prefix joined directly to the name, with no separator.
        storage.put(KEY_ACCTIVATED + target, true)
        client.exposure(target)
    }

    private fun isActivated(target: String): Boolean {
        return storage.get(KEY_ACCTIVATED + target, Boolean::class.java) == true
    }

    private val FeatureToggle.cacheKey get() = "${KEY_CACHE}_$key"

    private companion object {
        /**
         * Only these toggles are cached for use when there is no user id.
         */
        val featureToggles = listOf(
            FeatureToggle.STOP_OUT_EXPLAINED,
            FeatureToggle.TALSEC
        )
        const val KEY_CACHE = "exp_cache"
        const val KEY_ACCTIVATED = "exp_activated"
    }
}
