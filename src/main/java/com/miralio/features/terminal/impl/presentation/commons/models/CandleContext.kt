/*
 * Declares a distinct ValueContext subclass, internal to this module, bound to Candle values.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

import com.miralio.chart.data.Candle
import com.miralio.core.utils.ValueContext

internal class CandleContext : ValueContext<Candle>()
