/*
 * Start-screen summary use case; unlike GetExdSummary, invoke() may return null.
 */
package com.miralio.features.exd.api.domain.usecases

import com.miralio.features.exd.api.domain.models.ExdSummary

interface GetExdSummaryOnStartScreen {

    suspend operator fun invoke(): ExdSummary?
}
