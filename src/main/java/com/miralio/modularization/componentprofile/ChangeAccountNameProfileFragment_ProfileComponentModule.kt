package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.account.changename.impl.di.ChangeAccountNameProfileFragment
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ChangeAccountNameProfileFragment::class])
interface ChangeAccountNameProfileFragment_ProfileComponentModule
