package com.miralio.terminal.connection.model

/**
 * How margin and profit are calculated for an instrument; id is the server's calc_mode code.
 */
enum class CalcMode(val id: Int) {
    Forex(0),
    Cfd(2),
    CfdLeverage(4),
    ForexNoLeverage(5),
    Undefined(-1);

    companion object {
        fun getById(id: Int): CalcMode = values().firstOrNull { it.id == id } ?: Undefined
    }
}
