/*
 * Holds the base summary fields in serializable form and can be built from a full ExdSummary.
 */
package com.miralio.features.exd.api.domain.models

import java.io.Serializable

data class ExdShortSummary(
    override val modelType: Int,
    override val walletBalance: Double,
    override val currency: String,
    override val models: List<ExdModel>
) : ExdBaseSummary, Serializable {

    /**
     * Copies the four shared fields and reuses the source's models list instead of duplicating it.
     */
    constructor(summary: ExdSummary) : this(
        modelType = summary.modelType,
        walletBalance = summary.walletBalance,
        currency = summary.currency,
        models = summary.models,
    )
}
