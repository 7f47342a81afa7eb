/*
 * Maps a shared Exd state to the details screen state; as a fun interface it can also be supplied
 * as a lambda.
 */
package com.miralio.features.exd.impl.presentation.details.factories

import com.miralio.features.exd.impl.presentation.common.models.ExdState
import com.miralio.features.exd.impl.presentation.details.models.ExdDetailsScreenState

internal fun interface ExdDetailsScreenStateFactory {
    fun create(state: ExdState): ExdDetailsScreenState
}
