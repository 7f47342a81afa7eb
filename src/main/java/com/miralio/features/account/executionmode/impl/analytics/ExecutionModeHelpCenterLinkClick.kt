/*
 * An analytics event with no parameters, sent for a help center link click.
 */
package com.miralio.features.account.executionmode.impl.analytics

import com.miralio.commons.analytics.api.Event

public class ExecutionModeHelpCenterLinkClick : Event("execution_type_hclink_clicked")
