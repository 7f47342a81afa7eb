/*
 * Contract for a suspend call that yields a frame model or null.
 */
package com.miralio.android.pa.valriro.domain.usecases

import com.miralio.android.pa.valriro.domain.models.ValriRoFrameModel

interface GetValriRoFrameModelUseCase {
    suspend operator fun invoke(): ValriRoFrameModel?
}
