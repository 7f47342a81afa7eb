/*
 * Single-method contract for producing an InitConfig; InitConfigFactoryImpl implements it.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.factories

import com.miralio.comons.mfp.api.models.InitConfig

interface InitConfigFactory {
    fun create(): InitConfig
}
