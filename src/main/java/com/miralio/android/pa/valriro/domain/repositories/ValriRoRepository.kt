/*
 * Declares suspend lookups for the ValriRo status and for two frame models, SwapFree and
 * MuslimFee, either of which may be null.
 */
package com.miralio.android.pa.valriro.domain.repositories

import com.miralio.android.pa.valriro.domain.models.ValriRo
import com.miralio.android.pa.valriro.domain.models.ValriRoFrameModel

interface ValriRoRepository {
    suspend fun getValriRo(): ValriRo
    suspend fun getSwapFreeFrameModel(): ValriRoFrameModel?
    suspend fun getMuslimFeeFrameModel(): ValriRoFrameModel?
}
