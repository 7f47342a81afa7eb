/*
 * Analytics event with a fixed name, logged when the MT4 execution warning is clicked.
 */
package com.miralio.features.account.executionmode.api.analytics

import com.miralio.commons.analytics.api.Event

public class ExecutionModeMT4AlertClick : Event("execution_type_MT4_warning_clicked")
