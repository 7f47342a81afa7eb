/*
 * Specializes ValueContext to Candle and adds no members or overrides.
 */
package com.miralio.terminal.presentation.context

import com.miralio.chart.data.Candle
import com.miralio.core.utils.ValueContext

internal class CandleContext : ValueContext<Candle>()
