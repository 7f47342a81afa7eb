/*
 * Declares a public ValueContext subclass that holds a Double take-profit value.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

import com.miralio.core.utils.ValueContext

class TakeProfitContext : ValueContext<Double>()
