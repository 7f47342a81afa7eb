/*
 * Contract for streaming margin-call status as MarginCallModel values.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.terminal.domain.models.MarginCallModel
import kotlinx.coroutines.flow.Flow

interface ListenMarginCallUseCase {

    operator fun invoke(): Flow<MarginCallModel>
}
