/*
 * Declares a factory that builds an InitConfig from a VerificatorAction; InitConfigFactoryImpl is
 * the injectable implementation.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.viewmodels.factories

import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction

internal interface InitConfigFactory {
    fun create(action: VerificatorAction): InitConfig
}
