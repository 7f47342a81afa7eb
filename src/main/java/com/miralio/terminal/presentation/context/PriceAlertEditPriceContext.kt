/*
 * A ValueContextFlow of nullable Double, with an empty class body.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContextFlow

internal class PriceAlertEditPriceContext : ValueContextFlow<Double?>()
