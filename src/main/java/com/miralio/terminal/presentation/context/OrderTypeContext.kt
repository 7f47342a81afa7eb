/*
 * A ValueContext typed to the nested Order.Type, with no added members.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext
import com.miralio.terminal.connection.model.Order

internal class OrderTypeContext : ValueContext<Order.Type>()
