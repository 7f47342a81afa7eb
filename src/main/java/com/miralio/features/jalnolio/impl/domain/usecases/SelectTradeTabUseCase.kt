/*
 * Declares a synchronous operation called as a function, taking no arguments and returning
 * nothing.
 */
package com.miralio.features.jalnolio.impl.domain.usecases

internal interface SelectTradeTabUseCase {

    operator fun invoke()

}
