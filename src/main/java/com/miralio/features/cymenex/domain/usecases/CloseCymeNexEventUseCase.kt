/*
 * Declares the suspend contract for closing one event by its identifier, returning nothing.
 */
package com.miralio.features.cymenex.domain.usecases

internal interface CloseCymeNexEventUseCase {
    suspend operator fun invoke(cymeNexId: String)
}
