package com.miralio.features.exd.api.domain.models

fun ExdBaseSummary.findRateByName(name: String): Double? = models.find { it.name == name }?.rate

// Model types 0 and 1 use the "instant" rate, type 3 the "crypto" rate
val ExdBaseSummary.rate: Double?
    get() {
        return when (modelType) {
            0, 1 -> findRateByName("instant")
            3 -> findRateByName("crypto")
            else -> null
        }
    }

/**
 * Non-null only for type 3 with a nonzero crypto rate, since 0.0 means no promo.
 */
fun ExdBaseSummary.getCryptoPromoRateIfAvailable(): Double? =
    rate
        ?.takeIf { modelType == 3 }
        ?.takeIf { it != 0.0 }
