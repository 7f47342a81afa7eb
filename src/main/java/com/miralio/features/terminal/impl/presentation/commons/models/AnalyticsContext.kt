/*
 * Declares a distinct ValueContext subclass, internal to this module, bound to TradingAnalytics
 * values.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.core.utils.ValueContext

internal class AnalyticsContext : ValueContext<TradingAnalytics>()
