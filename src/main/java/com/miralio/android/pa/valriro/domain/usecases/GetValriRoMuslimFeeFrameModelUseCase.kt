/*
 * Returns the repository's MuslimFee frame model through the shared frame-model use case contract.
 * A null from the repository passes through unchanged.
 */
package com.miralio.android.pa.valriro.domain.usecases

import com.miralio.android.pa.valriro.domain.models.ValriRoFrameModel
import com.miralio.android.pa.valriro.domain.repositories.ValriRoRepository
import javax.inject.Inject

class GetValriRoMuslimFeeFrameModelUseCase @Inject constructor(
    private val repository: ValriRoRepository
) : GetValriRoFrameModelUseCase {
    override suspend fun invoke(): ValriRoFrameModel? {
        return repository.getMuslimFeeFrameModel()
    }
}
