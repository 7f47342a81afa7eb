/*
 * Models how loading the details can end as a sealed hierarchy: loading, failure with its cause,
 * or loaded data.
 */
package com.miralio.features.exd.impl.presentation.details.models

import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.domain.models.ExdAboutModel

internal sealed interface ExdDetailsModel {
    object Loading : ExdDetailsModel

    data class Error(
        val error: Throwable,
    ) : ExdDetailsModel

    /**
     * about is nullable, so loaded data may lack that section.
     */
    data class Data(
        val summary: ExdSummary,
        val about: ExdAboutModel?,
        val totalAllocated: Double,
        val isGracePeriodPassed: Boolean,
    ) : ExdDetailsModel
}
