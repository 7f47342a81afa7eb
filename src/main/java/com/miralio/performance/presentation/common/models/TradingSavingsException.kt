/*
 * Abstract exception base holding a BenefitsDataModel, so catch sites can read dataModel from any
 * subtype.
 */
package com.miralio.performance.presentation.common.models

import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

abstract class TradingSavingsException(val dataModel: BenefitsDataModel) : Exception()
