/*
 * Analytics event with a fixed name, logged when the execution-type currency warning appears.
 */
package com.miralio.features.account.executionmode.api.analytics

import com.miralio.commons.analytics.api.Event

public class ExecutionModeCurrencyWarningShown : Event("execution_type_currency_warning_shown")
