package com.miralio.features.welnelia.activation.impl.domain.usecases

/**
 * Takes the raw response JSON and returns normally only when it reports success.
 */
interface ActivateWelneLiaUseCase {

    /**
     * @throws IllegalStateException Unexpected [json]
     * @throws InvalidCodeException
     * @throws TooManyAttemptsException
     */
    suspend fun execute(json: String)
}
