/*
 * Declares a suspending check with no inputs that yields a Boolean.
 */
package com.miralio.features.rateapp.api.domain.usecases

interface HasClosedTpOrSlOrderInThresholdUseCase {

    suspend fun execute(): Boolean
}
