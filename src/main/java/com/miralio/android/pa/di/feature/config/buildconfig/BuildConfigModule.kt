package com.miralio.android.pa.di.feature.config.buildconfig

import com.miralio.commons.config.buildconfig.BuildConfig
import dagger.Binds
import dagger.Module

@Module
interface BuildConfigModule {

    @Binds
    fun bindBuildConfig(impl: BuildConfigImpl): BuildConfig
}
