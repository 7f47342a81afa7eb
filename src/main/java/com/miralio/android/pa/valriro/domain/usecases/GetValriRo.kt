package com.miralio.android.pa.valriro.domain.usecases

import com.miralio.android.pa.valriro.domain.models.ValriRo

/**
 * Callers must handle null, although DataGetValriRo never returns it.
 */
interface GetValriRo {
    suspend operator fun invoke(): ValriRo?
}
