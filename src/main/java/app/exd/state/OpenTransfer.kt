package app.exd.state

import app.model2.LimitRange

/**
 * An effect that opens a transfer, carrying its limit range and a first-time flag.
 */
internal data class OpenTransfer(val limits: LimitRange, val isFirstTime: Boolean) : ExdEffect
