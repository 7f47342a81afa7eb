/*
 * Defines the shared summary fields: model type, wallet balance, currency and model rates.
 */
package com.miralio.features.exd.api.domain.models

interface ExdBaseSummary {

    val modelType: Int

    val walletBalance: Double

    val currency: String

    val models: List<ExdModel>
}
