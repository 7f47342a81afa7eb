/*
 * Dagger module attached to the profile component that binds the ideas fragment factory to its
 * implementation and includes the nested Provider.
 */
package com.miralio.features.ideas.impl.presentation.di

import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.ideas.api.FeaturesIdeasFragmentFactory
import com.miralio.features.ideas.impl.presentation.view.FeaturesIdeasFactoryImpl
import com.miralio.features.ideas.impl.presentation.viewmodel.FeaturedIdeasHandShake
import dagger.Binds
import dagger.Module
import dagger.Provides

@AttachToProfileComponent
@Module(includes = [FeaturesIdeasModule.Provider::class])
interface FeaturesIdeasModule {

    /**
     * Requests for FeaturesIdeasFragmentFactory receive an injected FeaturesIdeasFactoryImpl.
     */
    @Binds
    fun bindFeaturesIdeasFactory(impl: FeaturesIdeasFactoryImpl): FeaturesIdeasFragmentFactory

    @Module
    class Provider {

        /**
         * Unscoped, so each injection builds a new handshake from BuildConfig.
         */
        @Provides
        fun provideFeaturedIdeasHandShake(buildConfig: BuildConfig) =
            FeaturedIdeasHandShake(buildConfig)
    }
}
