/*
 * Analytics event with a fixed name, logged when the forced-market execution warning appears.
 */
package com.miralio.features.account.executionmode.api.analytics

import com.miralio.commons.analytics.api.Event

public class ExecutionModeForcedMarketAlertShown : Event("execution_type_forced_market_warning_shown")
