package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.terminal.impl.presentation.order.portfolio.di.OrdersDialogProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [OrdersDialogProfileModule::class])
interface OrdersDialogProfileModule_ProfileComponentModule
