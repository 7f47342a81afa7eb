/*
 * Declares a public ValueContext subclass bound to the Order.Type values.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

import com.miralio.core.utils.ValueContext
import com.miralio.terminal.connection.model.Order

class OrderTypeContext : ValueContext<Order.Type>()
