/*
 * Contract for loading the list of EvreNor reports.
 */
package com.miralio.premier.impl.domain.usecase.report.get

import com.miralio.premier.impl.domain.models.report.EvreNor

internal interface GetPremierReportsUseCase {
    suspend fun execute(): List<EvreNor>
}
