/*
 * Shared contract for config objects that render themselves as a JSON string.
 */
package com.miralio.comons.mfp.api.configs.mfp

interface MicroFrontendPlatformConfig {
    fun toJson(): String
}
