/*
 * Analytics origin that tags trade-tab events with the value "trade".
 */
package com.miralio.feature.tabs.trade.impl.presentation.analytics

import com.miralio.commons.analytics.api.Origin

internal object Trade : Origin("trade")
