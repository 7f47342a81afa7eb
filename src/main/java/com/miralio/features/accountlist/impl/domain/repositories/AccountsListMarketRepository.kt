/*
 * Provides the equity as a Flow of Double values, obtained through a suspend call.
 */
package com.miralio.features.accountlist.impl.domain.repositories

import kotlinx.coroutines.flow.Flow

interface AccountsListMarketRepository {
    suspend fun getEquity(): Flow<Double>
}
