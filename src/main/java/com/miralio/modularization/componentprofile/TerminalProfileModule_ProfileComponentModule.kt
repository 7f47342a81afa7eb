package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.terminal.impl.di.TerminalProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [TerminalProfileModule::class])
interface TerminalProfileModule_ProfileComponentModule
