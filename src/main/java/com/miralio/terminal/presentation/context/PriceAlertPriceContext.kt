/*
 * A ValueContextFlow of nullable Double, a separate type from the edit-price context.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContextFlow

internal class PriceAlertPriceContext : ValueContextFlow<Double?>()
