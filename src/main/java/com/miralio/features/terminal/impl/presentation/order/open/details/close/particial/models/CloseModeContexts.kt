/*
 * Groups the two close-mode holders, creating a fresh instance of each unless the caller passes
 * one in.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models

class CloseModeContexts(
        val partialCloseModeContext: PartialCloseModeContext = PartialCloseModeContext(),
        val oppositeOrderCloseModeContext: OppositeOrderCloseModeContext = OppositeOrderCloseModeContext(),
)
