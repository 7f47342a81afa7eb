package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.account.details.di.AccountDetailsProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [AccountDetailsProfileModule::class])
interface AccountDetailsProfileModule_ProfileComponentModule
