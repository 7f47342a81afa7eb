package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.calculator.impl.di.CalculatorProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [CalculatorProfileModule::class])
interface CalculatorProfileModule_ProfileComponentModule
