/*
 * Declares a ValueContext that holds a TerminalState value.
 */
package com.miralio.android.pa.terminal.context

import com.miralio.core.utils.ValueContext

class TerminalStateContext : ValueContext<TerminalState>()
