/*
 * Analytics event with a fixed name, logged when the forced-market execution warning closes.
 */
package com.miralio.features.account.executionmode.api.analytics

import com.miralio.commons.analytics.api.Event

public class ExecutionModeForcedMarketAlertClosed : Event("execution_type_forced_market_warning_closed")
