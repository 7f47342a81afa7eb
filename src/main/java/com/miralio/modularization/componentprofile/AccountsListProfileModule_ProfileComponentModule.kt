package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.accountlist.impl.di.AccountsListProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [AccountsListProfileModule::class])
interface AccountsListProfileModule_ProfileComponentModule
