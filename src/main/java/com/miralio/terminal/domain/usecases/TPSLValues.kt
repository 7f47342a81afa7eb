package com.miralio.terminal.domain.usecases

/**
 * Take profit and stop loss values kept as one pair.
 */
data class TPSLValues(

    /**
     * take profit value
     */
    val tp: Double,

    /**
     * stop loss value
     */
    val sl: Double,

) {
    override fun toString(): String {
        return "TPSLValues(tp=$tp, sl=$sl)"
    }
}
