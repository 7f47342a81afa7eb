package com.miralio.jalnetra.core.api

/**
 * An entry of the trading events log. name says what happened, message describes it for the log
 * line, properties go along to the analytics upload; localOnly entries stay in the local log.
 */
open class Event(
    val name: String,
    val type: Type,
    val level: Level,
    val accountNumber: String? = null,
    val message: String = "",
    val ticketId: String? = null,
    val properties: Map<String, Any?> = emptyMap(),
    val functionalCategory: Boolean = false,
    val localOnly: Boolean = false,
    val time: Long = System.currentTimeMillis(),
) {

    enum class Type(val id: String) {
        Trade("trade"),
        Service("service"),
        UserAction("user action"),
        Debug("debug"),
    }

    /**
     * Severity, with the syslog levels' numbers.
     */
    enum class Level(val id: Int) {
        Error(3),
        Informational(6),
        Debug(7),
    }
}
