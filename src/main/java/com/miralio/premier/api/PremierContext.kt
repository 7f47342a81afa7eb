/*
 * Holds the current PremierProgress so callers can save it, read it directly or observe its
 * changes as a Flow.
 */
package com.miralio.premier.api

import com.miralio.android.pa.api.utils.Optional
import com.miralio.premier.api.domain.models.PremierProgress
import kotlinx.coroutines.flow.Flow

interface PremierContext {

    fun save(premierProgress: Optional<PremierProgress>)

    fun getValueOrNull(): PremierProgress?

    fun isPresent(): Boolean

    fun flow(): Flow<Optional<PremierProgress>>
}
