/*
 * Specializes ValueContextFlow to the opposite-order close mode type and adds no members of its
 * own.
 */
package com.miralio.terminal.presentation.trade.order.close

import com.miralio.core.utils.ValueContextFlow
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode

class OppositeOrderCloseModeContext : ValueContextFlow<OrderCloseMode.OppositeOrderMode>()
