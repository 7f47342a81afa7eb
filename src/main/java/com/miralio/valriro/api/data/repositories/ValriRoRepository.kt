/*
 * Data-layer contract that suspends until it can return one ValriRo.
 */
package com.miralio.valriro.api.data.repositories

import com.miralio.valriro.api.domain.models.ValriRo

interface ValriRoRepository {

    suspend fun getValriRo(): ValriRo

}
