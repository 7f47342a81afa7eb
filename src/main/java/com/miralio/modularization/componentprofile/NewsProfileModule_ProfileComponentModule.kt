package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.news.presentation.di.NewsProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [NewsProfileModule::class])
interface NewsProfileModule_ProfileComponentModule
