/*
 * Deposit click from the terminal, which passes Terminal and the server type to
 * DepositClickedEvent.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.api.model.ServerType

class DepositClickedFromTerminalEvent(
        server: ServerType
) : DepositClickedEvent(Terminal, server)
