/*
 * Declares the operation that stores a report link described by an EvreNor.
 */
package com.miralio.premier.impl.domain.usecase.report.save

import com.miralio.premier.impl.domain.models.report.EvreNor

interface SaveReportLinkUseCase {
    suspend fun execute(evreNor: EvreNor)
}
