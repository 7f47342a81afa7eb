/*
 * Use case whose invoke() suspends and returns a non-null ExdSummary.
 */
package com.miralio.features.exd.api.domain.usecases

import com.miralio.features.exd.api.domain.models.ExdSummary

interface GetExdSummary {

    suspend operator fun invoke(): ExdSummary
}
