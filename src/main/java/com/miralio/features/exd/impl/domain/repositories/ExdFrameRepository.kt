/*
 * Contract for suspending to load an ExdFrameModel, which may be null.
 */
package com.miralio.features.exd.impl.domain.repositories

import com.miralio.features.exd.impl.domain.models.ExdFrameModel

internal interface ExdFrameRepository {

    suspend fun getFrameModel(): ExdFrameModel?
}
