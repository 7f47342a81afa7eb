/*
 * A public ValueContext whose Double type argument is non-nullable.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext

class TakeProfitContext : ValueContext<Double>()
