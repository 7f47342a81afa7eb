/*
 * Singleton Origin with the fixed string "financial_operation" and no other state.
 */
package com.miralio.features.kyc.impl.presentation.state

import com.miralio.commons.analytics.api.Origin

internal object FinancialOperation : Origin("financial_operation")
