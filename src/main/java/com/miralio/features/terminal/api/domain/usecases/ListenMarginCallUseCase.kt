/*
 * Declares an invokable that returns a Flow of MarginCallModel values to collect.
 */
package com.miralio.features.terminal.api.domain.usecases

import com.miralio.features.terminal.api.domain.model.MarginCallModel
import kotlinx.coroutines.flow.Flow

interface ListenMarginCallUseCase {
    operator fun invoke(): Flow<MarginCallModel>
}
