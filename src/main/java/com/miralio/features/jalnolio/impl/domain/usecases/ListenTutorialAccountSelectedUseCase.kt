/*
 * Declares an operation, called as a function, that returns a Flow of Boolean values.
 */
package com.miralio.features.jalnolio.impl.domain.usecases

import kotlinx.coroutines.flow.Flow

internal interface ListenTutorialAccountSelectedUseCase {

    operator fun invoke(): Flow<Boolean>

}
