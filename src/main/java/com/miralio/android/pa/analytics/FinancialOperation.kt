/*
 * Singleton analytics Origin with the id financial_operation, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object FinancialOperation : Origin("financial_operation")
