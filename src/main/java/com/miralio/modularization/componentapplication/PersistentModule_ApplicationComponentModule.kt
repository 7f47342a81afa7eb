package com.miralio.modularization.componentapplication

import com.miralio.storage.di.PersistentModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [PersistentModule::class])
interface PersistentModule_ApplicationComponentModule
