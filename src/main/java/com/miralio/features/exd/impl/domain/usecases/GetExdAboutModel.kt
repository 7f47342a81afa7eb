package com.miralio.features.exd.impl.domain.usecases

import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.domain.models.ExdAboutModel

interface GetExdAboutModel {
    suspend operator fun invoke(summary: ExdShortSummary): ExdAboutModel?

    suspend operator fun invoke(summary: ExdSummary): ExdAboutModel?
}
