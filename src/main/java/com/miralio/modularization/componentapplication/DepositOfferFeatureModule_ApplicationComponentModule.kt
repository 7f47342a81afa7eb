/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes
 * DepositOfferFeatureModule to pass its bindings on.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.deposit.offer.di.DepositOfferFeatureModule

@CollectByApplicationComponent
@dagger.Module(includes = [DepositOfferFeatureModule::class])
interface DepositOfferFeatureModule_ApplicationComponentModule
