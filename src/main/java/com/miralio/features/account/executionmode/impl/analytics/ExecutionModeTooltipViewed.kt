/*
 * An analytics event with no parameters, sent when the execution mode tooltip is viewed.
 */
package com.miralio.features.account.executionmode.impl.analytics

import com.miralio.commons.analytics.api.Event

public class ExecutionModeTooltipViewed : Event("execution_type_tooltip_viewed")
