/*
 * Analytics event whose action is proceed_close when proceeding and cancel otherwise.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.core.analytics.Event

class TPSLWarningShown(proceed: Boolean) : Event("tpsl_warning_shown", mapOf("action" to if (proceed) "proceed_close" else "cancel"))
