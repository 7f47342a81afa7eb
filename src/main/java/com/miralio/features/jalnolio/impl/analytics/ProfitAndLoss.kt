/*
 * Analytics origin that names the pnl_explanation source.
 */
package com.miralio.features.jalnolio.impl.analytics

import com.miralio.commons.analytics.api.Origin

object ProfitAndLoss : Origin("pnl_explanation")
