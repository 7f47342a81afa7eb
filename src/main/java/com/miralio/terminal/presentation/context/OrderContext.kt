/*
 * A ValueContext of Order, declared public so code outside the module can reference it.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext
import com.miralio.terminal.connection.model.Order

class OrderContext : ValueContext<Order>()
