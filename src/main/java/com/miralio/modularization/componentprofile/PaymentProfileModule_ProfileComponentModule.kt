package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.paymentmethodpicker.impl.di.PaymentProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [PaymentProfileModule::class])
interface PaymentProfileModule_ProfileComponentModule
