/*
 * Singleton Event built only from the name terminal_reconnect.
 */
package com.miralio.android.pa.analytics

object TerminalReconnect : Event("terminal_reconnect")
