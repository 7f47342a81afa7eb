/*
 * An analytics event with no parameters, sent when the MT4 warning is viewed.
 */
package com.miralio.features.account.executionmode.impl.analytics

import com.miralio.commons.analytics.api.Event

public class ExecutionModeMT4AlertViewed : Event("execution_type_MT4_warning_viewed")
