/*
 * Narrows ValueContextFlow to OrderCloseMode.OppositeOrderMode, which gives this mode's holder its
 * own type, separate from the partial-close one.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models

import com.miralio.core.utils.ValueContextFlow
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode

class OppositeOrderCloseModeContext : ValueContextFlow<OrderCloseMode.OppositeOrderMode>()
