/*
 * Contract for loading an event's ticks from the event identifier and account number.
 */
package com.miralio.features.cymenex.domain.usecases

import com.miralio.features.cymenex.domain.models.ticks.CymeNexEventTicks

internal interface GetCymeNexEventTicksUseCase {

    suspend operator fun invoke(params: Params): CymeNexEventTicks

    class Params(
        val cymeNexId: String,
        val accountNumber: String,
    )
}
