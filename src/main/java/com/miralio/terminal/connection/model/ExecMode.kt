package com.miralio.terminal.connection.model

/**
 * How an instrument's orders are executed; id is the server's exec_mode code.
 */
enum class ExecMode(val id: Int) {
    Instant(1),
    Market(2);

    companion object {
        fun getById(id: Int): ExecMode = values().firstOrNull { it.id == id } ?: Market
    }
}
