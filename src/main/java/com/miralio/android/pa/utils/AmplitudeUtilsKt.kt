@file:JvmName("AmplitudeUtilsKt")

package com.miralio.android.pa.utils

import com.amplitude.experiment.ExperimentClient

/**
 * Matching is case-insensitive; a missing value or any other text, such as "1", gives null.
 */
fun ExperimentClient.getBoolean(key: String): Boolean? =
    when (variant(key).value?.lowercase()) {
        "on", "true" -> true
        "off", "false" -> false
        else -> null
    }

/**
 * A missing or non-numeric value gives null.
 */
fun ExperimentClient.getInt(key: String): Int? =
    variant(key).value?.toIntOrNull()

// Without a payload the variant value is returned; a payload is only returned while the flag is enabled.
fun ExperimentClient.getString(key: String): String? {
    val payload = variant(key).payload ?: return variant(key).value
    return if (getBoolean(key) == true) payload.toString() else null
}
