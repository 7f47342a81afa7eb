/*
 * A top-level helper that forwards an event to TradingEventsLog, and JvmName fixes the Java class
 * name.
 */
@file:JvmName("TradingEventsLogKt")

package com.miralio.terminal.connection.events

fun logTradingEvent(event: TradingEventsLog.Event) {
    TradingEventsLog.onEvent(event)
}
