/*
 * Declares an operation, called as a function, that returns a Flow of Unit signals.
 */
package com.miralio.features.jalnolio.impl.domain.usecases

import kotlinx.coroutines.flow.Flow

internal interface ListenRealDepositActionUseCase {

    operator fun invoke(): Flow<Unit>

}
