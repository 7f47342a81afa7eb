package com.miralio.commons.experiments.client

import com.google.gson.annotations.SerializedName

interface Client {
    /**
     * Whether experiments are enabled
     */
    val isEnabled: Boolean

    /**
     * Is userId != null
     */
    fun hasUserId(): Boolean

    /**
     * Fetches all variants
     */
    suspend fun fetch()

    /**
     * Suspends till fetch completes
     */
    suspend fun awaitFetch()

    /**
     * Reports exposure
     */
    fun exposure(name: String)

    /**
     * Gets variant, never returns Null
     */
    fun variant(key: String): Variant

    /**
     * SerializedName pins the Gson field names, so renaming these properties leaves the JSON keys
     * unchanged.
     */
    data class Variant(
        /**
         * Value, e.g. 'a', 'b'
         */
        @SerializedName("value")
        val value: String?,

        @SerializedName("payload")
        val payload: Any?
    )
}
