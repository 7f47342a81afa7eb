/*
 * Contract for a nullable commission per lot for a symbol.
 */
package com.miralio.terminal.connection.usecases.commission

interface GetCommissionPerLot {
    suspend operator fun invoke(symbol: String): Double?
}
