/*
 * Declares an operation, called as a function, that returns a Flow of Order values.
 */
package com.miralio.features.jalnolio.impl.domain.usecases

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow

internal interface ListenOrderOpenUseCase {

    operator fun invoke(): Flow<Order>

}
