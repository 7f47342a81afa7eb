package com.miralio.android.pa.terminal.context

/**
 * The terminal screen's section that TerminalStateContext holds.
 */
enum class TerminalState {
    ANALYTICS,
    TERMINAL,
    ASSETS
}
