/*
 * Exposes one yes/no check for whether the Laliga feature is available.
 */
package com.miralio.laliga.api.domain.repositories

interface LaligaRepository {
    fun isEnabled(): Boolean
}
