/*
 * A public ValueContext of non-null Double, so null is not a valid value.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext

class StopLossContext : ValueContext<Double>()
