/*
 * A trading savings error subtype that only passes its benefits data model up to the base
 * exception.
 */
package com.miralio.features.performance.impl.presentation.common.models

import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

internal class BenefitsNoAccountsException(
    accountModel: BenefitsDataModel,
) : TradingSavingsException(accountModel)
