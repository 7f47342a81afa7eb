/*
 * Groups the partial-close and opposite-order close-mode holders, creating new ones when none are
 * passed.
 */
package com.miralio.terminal.presentation.trade.order.close

class CloseModeContexts(
    val partialCloseModeContext: PartialCloseModeContext = PartialCloseModeContext(),
    val oppositeOrderCloseModeContext: OppositeOrderCloseModeContext = OppositeOrderCloseModeContext(),
)
