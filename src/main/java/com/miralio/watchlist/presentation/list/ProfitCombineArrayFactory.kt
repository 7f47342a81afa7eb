/*
 * Supplies an array of nulls with one slot for each profit flow.
 */
package com.miralio.watchlist.presentation.list

import kotlinx.coroutines.flow.Flow

class ProfitCombineArrayFactory(
    private val array: Array<Flow<Double>>
) : Function0<Array<Double?>> {

    /**
     * Each call returns a new array; three flows give [null, null, null].
     */
    override fun invoke(): Array<Double?> = arrayOfNulls(array.size)
}
