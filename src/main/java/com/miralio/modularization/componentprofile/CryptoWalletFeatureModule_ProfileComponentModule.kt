package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.cryptowallet.impl.presentation.preview.di.CryptoWalletFeatureModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [CryptoWalletFeatureModule::class])
interface CryptoWalletFeatureModule_ProfileComponentModule
