package com.miralio.terminal.connection.model

/**
 * What trading an instrument allows; id is the server's trade_mode code. Codes without a constant
 * here (disabled, long or short only) are Undefined.
 */
enum class TradeMode(val id: Int) {
    Regular(4),
    CloseOnly(3),
    Undefined(-1);

    val openEnabled: Boolean
        get() = this == Regular

    companion object {
        fun getById(id: Int): TradeMode = values().firstOrNull { it.id == id } ?: Undefined
    }
}
