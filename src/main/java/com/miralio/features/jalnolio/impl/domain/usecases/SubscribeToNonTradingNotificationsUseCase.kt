/*
 * Declares a suspending operation called as a function, taking no arguments and returning nothing.
 */
package com.miralio.features.jalnolio.impl.domain.usecases

internal interface SubscribeToNonTradingNotificationsUseCase {

    suspend operator fun invoke()

}
