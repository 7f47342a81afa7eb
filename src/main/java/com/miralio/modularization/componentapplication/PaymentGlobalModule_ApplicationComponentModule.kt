package com.miralio.modularization.componentapplication

import com.miralio.features.paymentmethodpicker.impl.di.PaymentGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [PaymentGlobalModule::class])
interface PaymentGlobalModule_ApplicationComponentModule
