package com.miralio.modularization.componentapplication

import com.miralio.news.presentation.di.NewsGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [NewsGlobalModule::class])
interface NewsGlobalModule_ApplicationComponentModule
