/*
 * Declares a use case taking an Order, invoked on an instance like a function call.
 */
package com.miralio.features.jalnolio.impl.domain.usecases

import com.miralio.terminal.connection.model.Order

interface SelectPortfolioTabUseCase {
    operator fun invoke(order: Order)
}
