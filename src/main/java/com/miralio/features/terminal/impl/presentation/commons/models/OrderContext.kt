/*
 * Declares a distinct ValueContext subclass, internal to this module, bound to Order values.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

import com.miralio.core.utils.ValueContext
import com.miralio.terminal.connection.model.Order

internal class OrderContext : ValueContext<Order>()
