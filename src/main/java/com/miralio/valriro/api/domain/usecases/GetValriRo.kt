/*
 * Use case contract, called like a function, that suspends and yields a ValriRo.
 */
package com.miralio.valriro.api.domain.usecases

import com.miralio.valriro.api.domain.models.ValriRo

interface GetValriRo {

    suspend operator fun invoke(): ValriRo

}
