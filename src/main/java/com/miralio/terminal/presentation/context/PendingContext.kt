/*
 * A public ValueContext whose type argument Double? admits null as a value.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext

class PendingContext : ValueContext<Double?>()
