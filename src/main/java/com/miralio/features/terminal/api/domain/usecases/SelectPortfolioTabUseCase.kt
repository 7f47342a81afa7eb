/*
 * Declares an invokable that takes a connection-layer Order and returns nothing.
 */
package com.miralio.features.terminal.api.domain.usecases

import com.miralio.terminal.connection.model.Order

interface SelectPortfolioTabUseCase {
    operator fun invoke(order: Order)
}
