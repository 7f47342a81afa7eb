package com.miralio.modularization.componentapplication

import com.miralio.persistence.keyvalue.impl.KeyValueStorageModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [KeyValueStorageModule::class])
interface KeyValueStorageModule_ApplicationComponentModule
