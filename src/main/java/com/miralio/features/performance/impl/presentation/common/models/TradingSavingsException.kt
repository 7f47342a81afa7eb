/*
 * Abstract base for trading savings errors, where every subtype must supply a benefits data model
 * that callers can read back.
 */
package com.miralio.features.performance.impl.presentation.common.models

import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

internal abstract class TradingSavingsException(
    val dataModel: BenefitsDataModel,
) : Exception()
