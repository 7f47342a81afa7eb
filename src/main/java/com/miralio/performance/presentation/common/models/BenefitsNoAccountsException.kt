/*
 * TradingSavingsException subtype that only forwards a BenefitsDataModel to its parent.
 */
package com.miralio.performance.presentation.common.models

import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel

class BenefitsNoAccountsException(accountModel: BenefitsDataModel) :
    TradingSavingsException(accountModel)
